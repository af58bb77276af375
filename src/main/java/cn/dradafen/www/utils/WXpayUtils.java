/*
 * Starts a WeChat payment. Pay takes the shared API object and request from Constants and checks
 * that the WeChat app is installed. It then copies the server's unified-order fields into the
 * request and sends it. Both objects sit in static fields, so judgeCanGo relies on Pay having set
 * iwxapi first.
 */
package cn.dradafen.www.utils;

import android.util.Log;
import android.widget.Toast;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.modle.UnifiedOrderBack;
import cn.dradafen.www.wxapi.Constants;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class WXpayUtils {

    private static IWXAPI iwxapi; //微信API
    private static BaseActivity activty;
    /**
     * Shared request object taken from Constants; genPayReq overwrites its fields in place on each
     * payment.
     */
    private static PayReq req; //支付参数
    /**
     * 微信支付
     */   private static void genPayReq(UnifiedOrderBack baoDanPayResult) {
        req.appId = baoDanPayResult.getAppid();
        req.partnerId = baoDanPayResult.getPartnerid();
        req.prepayId = baoDanPayResult.getPrepayid();
        req.packageValue = baoDanPayResult.getPackageX();
        req.nonceStr = baoDanPayResult.getNoncestr();
        // The request's timeStamp field is a String, so the timestamp value is converted to text
        // here.
        req.timeStamp = baoDanPayResult.getTimestamp() + "";
        Log.e("----sign-",baoDanPayResult.getSign());
        req.sign = baoDanPayResult.getSign();
    }

    //支付接口地址
    public static String url() {
        return "http://www.weixin.qq.com/wxpay/pay.php";
    }

    public static void Pay(UnifiedOrderBack result) {
        iwxapi = Constants.wx_api;
        req = Constants.req;

        // When WeChat is not installed, judgeCanGo has already shown a toast and no request is
        // sent.
        if (judgeCanGo()) {
            //支付
            genPayReq(result);
            iwxapi.registerApp(result.getAppid());  //注册AppId到微信中
            iwxapi.sendReq(req);
        }
    }

    //判断是否可以进行微信支付
    public static boolean judgeCanGo() {
        if (!iwxapi.isWXAppInstalled()) {
            Toast.makeText(MyApplication.getInstance(), "请先安装微信应用", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }

    public static BaseActivity getActivty() {
        return activty;
    }

    public static void setActivty(BaseActivity activty) {
        WXpayUtils.activty = activty;
    }

}
