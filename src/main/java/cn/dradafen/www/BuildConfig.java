package cn.dradafen.www;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "cn.dradafen.www";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 1220;

  public static final String VERSION_NAME = "2.7.11";

  public static final String API_HOST = "https://api.shop.example/";

  public static final String SERVER_URL = "https://restapi.getui.com/";

  public static final String APPKEY = "YOUR_APPKEY";

  public static final String MASTERSECRET = "";
}
