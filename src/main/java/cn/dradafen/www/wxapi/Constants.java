/*
 * Shared static holder for the WeChat SDK handle, a pay request and the app credentials. wx_api
 * must be assigned before WXEntryActivity starts, because its onCreate reads it.
 */
package cn.dradafen.www.wxapi;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Constants {

    public static IWXAPI wx_api;

    public static PayReq req;

    // 微信支付ID
    public static final String APP_ID = "YOUR_WX_APP_ID";
    // 微信凭证
    public static final String AUTHOR = "YOUR_WX_AUTHOR";
    // 微信密钥
    public final static String APP_SCRET = "YOUR_WX_APP_SECRET";
}
