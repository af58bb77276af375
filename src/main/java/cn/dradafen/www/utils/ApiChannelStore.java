package cn.dradafen.www.utils;

import cn.dradafen.www.manager.ConstantManager;

/**
 * 服务器主地址的保存与读取（登录页长按图标 -> "IP设置" 或 "切换版本"）。
 * MyApplication.getApi() 读取它；没有保存或不含 http 时用默认地址。
 */
public class ApiChannelStore {

    private ApiChannelStore() {
    }

    /**
     * 保存地址，如 http://127.0.0.1:8080/ 。首尾空白去掉；http 地址缺少结尾的 "/" 时补上（Retrofit 要求）。
     */
    public static void save(String api) {
        String value = api == null ? "" : api.trim();
        if (value.startsWith("http") && !value.endsWith("/")) {
            value = value + "/";
        }
        ToolFile.putString(ConstantManager.getApiStorageKey(), value);
    }

    /**
     * 读取保存的地址，未保存时为空字符串。
     */
    public static String load() {
        return ToolFile.getString(ConstantManager.getApiStorageKey());
    }
}
