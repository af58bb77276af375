/*
 * Holds app-wide constants: endpoint base URLs, backend status codes, colors, paging sizes,
 * request codes, storage paths and paper and command option lists. As interface fields, all of
 * them are implicitly public static final. Two static helpers return the key for storing the API
 * address and map the active API address to a build label. The storage path is computed once, when
 * the interface is initialized, from the application instance's external files directory.
 */
package cn.dradafen.www.manager;

import android.os.Environment;

import cn.dradafen.www.app.MyApplication;

import java.util.Objects;

/**
 * 键管理器
 */
public interface ConstantManager {
    /**
     * Base addresses end in a slash so relative endpoint paths can be appended directly. The g3api
     * marker in API makes getFlavorDisplayName report prod.
     */
    String API = "https://g3api.shop.example/";
    String ORDERAPI = "https://order.shop.example/";

    static String getApiStorageKey() {
        return "API1";
    }

    static String getFlavorDisplayName() {
       // 优先从本地保存读取API地址，如果没有则使用默认值
       String api = null;
       if (MyApplication.getInstance() != null) {
           api = MyApplication.getInstance().getApi();
       } else {
           api = API; // 默认使用 ConstantManager 中的 API
       }
       if (api != null) {
           if (api.contains("g3api")) return "prod";
           if (api.contains("g2api")) return "staging";
           if (api.contains("g1api")) return "dev";
       }
       return "dev";
   }

    int SUCCESS_REQUEST = 0;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST3 = 1000;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST2 = 1107;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST10 = 1010;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST11 = 1011;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST12 = 1012;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST4 = 130;//取决于后台 响应成功的状态码
    int SUCCESS_REQUEST5 = 1002;//获取首页推荐成功
    int SUCCESS_VERTIONCODE = 1003;//版本code
    /**
     * Hex color strings in #RRGGBB form.
     */
    String bgF5 = "#f5f5f5";
    String bgF4F8f8 = "#F0F8F8";
    String GREEN = "#A7C81F";
    String RED = "#F13030";
    String COLORRED = "#FF0000";
    String FA952E = "#FA952E";
    String bg58899D = "#58899D";
    String COLORBLUE = "#E7F1F5";
    String COLORBLUELOGIN = "#63A2B4";
    String COLORFA8072 = "#FA8072";
    String COLORF3 = "#f3f3f3";
    String COLORB3 = "#b3b3b3";
    String color1577FF = "#58b6f4";
    String COLOR6E = "#6e6e6e";
    String BLACK33 = "#333333";
    String ORANGE = "#FFA500";
    String COLORBLACK = "#0d0d0d";

    /**
     * These refresh and load-more flags are 0 and 1, while RefreshParams uses 1 and 2 for its
     * refresh and load modes, so the two sets are not interchangeable.
     */
    int onLoadMore = 1;
    int onRefresh = 0;
    int PAGESIZE = 20;// 一页请求的个数
    int PAGESIZE2 = 40;// 一页请求的个数

    // 后台返回 session 的过期时间间隔  (分钟)
    int SESSION_REFRESH_MINUTES = 12 * 60;


    String WXPAYAPI = "https://pay.shop.example";

    /**
     * Base for WeChat open-platform sns endpoints; the trailing slash lets endpoint names be
     * appended as-is.
     */
    String WX_URL="https://api.weixin.qq.com/sns/";
    String UPLOAD_URL  ="https://pic.shop.example/";

    // 本地保存的用户和 sys 信息 key
    String SP_USER_URL = "sp_user_url";
    String SP_USER_NAME = "sp_user_name";
    String SP_USER_PSW = "sp_user_psw";
    int SYSID = 10;

    String TAG = "PrintSystem";


    String NOPRES = "没有权限";
    String NOPRES2 = "请联系400-000-0000，开通相关的功能";
    String NOPRESSMONEY = "您的年费已到期，为了不影响您的使用，请尽快联系客服:4000000000";
    int BEDATE = 99;
    int EDATE = 100;

    int MID = 0;
    int OTHER = 79831;
    int DELAYMILLIS = 500;
    String productprice = "请检查销售价是否正确";
    String prindeDefultMax = "最大";
    String prindeDefultMin = "最小";
    String prindeDeMax = "上次最大";
    String prindeDeMin = "上次最小";
    String prindeDefultinput = "输入值";
    int NETPORT = 9100;

    /**
     * Bare REQUESTCODE is 1, and every numbered one equals its suffix, so all values are distinct
     * and a result handler can tell them apart.
     */
    int REQUESTCODE = 1;
    int REQUESTCODE0 = 0;
    int REQUESTCODE2 = 2;
    int REQUESTCODE3 = 3;
    int REQUESTCODE4 = 4;
    int REQUESTCODE5 = 5;
    int REQUESTCODE6 = 6;
    int REQUESTCODE7 = 7;
    int REQUESTCODE8 = 8;
    int REQUESTCODE9 = 9;
    int REQUESTCODE10 = 10;
    int REQUESTCODE11 = 11;
    int REQUESTCODE12 = 12;
    int REQUESTCODE13 = 13;
    int REQUESTCODE14 = 14;
    int REQUESTCODE15 = 15;
    int REQUESTCODE16 = 16;
    int REQUESTCODE17 = 17;
    int REQUESTCODE18 = 18;
    int REQUESTCODE19 = 19;
    int REQUESTCODE20 = 20;
    int REQUESTCODE21 = 21;
    int REQUESTCODE22 = 22;
    int REQUESTCODE23 = 23;
    int REQUESTCODE24 = 24;
    int REQUESTCODE25 = 25;
    int REQUESTCODE26 = 26;
    int REQUESTCODE27 = 27;
    int REQUESTCODE28 = 28;
    int REQUESTCODE29 = 29;
    int REQUESTCODE30 = 30;
    int REQUESTCODE31 = 31;
    int REQUESTCODE60 = 60;
    int REQUESTCODE70 = 70;
    int REQUESTCODE71 = 71;
    int REQUESTCODE101 = 101;
    int REQUESTCODE102 = 102;
    int REQUESTCODE103 = 103;
    int REQUESTCODE108 = 108;
    int REQUESTCODE109 = 109;
    int REQUESTCODE1011 = 1011;
    int DELAYMILLIS2 = 30;
    int DELAYMILLISWAIT = 200;
    int RESULT_CODE_GALLERY = 144;
    int RESULT_CODE_GALLERY_MORE = 244;
    int RESULT_CODE_CAMERA = 44;
    /**
     * The initializer dereferences MyApplication.getInstance(), so the instance must exist by the
     * time this interface is first initialized. If the app-specific external files directory is
     * unavailable, it falls back to the shared external storage root.
     */
    String pathAbsolutePath =
            MyApplication.getInstance().getExternalFilesDir(null) != null ?
                    Objects.requireNonNull(MyApplication.getInstance().getExternalFilesDir(null)).getAbsolutePath()
                    : Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * Folder lsxb under that base. orderPath adds /order/ with a trailing slash so file names can
     * be concatenated directly.
     */
    String path = pathAbsolutePath + "/lsxb";
    String XLS = "application/vnd.ms-excel";
    String paystr ="http://weixin.qq.com/r/PLACEHOLDER_QR_ID";
    String orderPath =  path+"/order/";


    String allNumberZero ="00000000-0000-0000-0000-000000000000";

    /**
     * Index 0 is the 无 (none) entry; the rest name thermal receipt widths and multi-part paper
     * sizes.
     */
    String[] PAPERS = {"无", "热敏小票57mm(二寸)", "热敏小票80mm(三寸)", "热敏小票110mm(四寸)"
            , "多联彩-241*140", "多联彩-120*140", "多联彩-140*190", "多联彩-241*93"};

    /**
     * Entry 0 is blank, so real command-set names start at index 1.
     */
    String[] CMDS = {"","远程打印","热转印系列B","标签票据B","标签票据C","标签票据E","多联彩","标签票据Z","BMP","热转印200"};


}
