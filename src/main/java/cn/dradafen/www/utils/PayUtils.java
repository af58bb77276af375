/*
 * Drives one purchase at a time through a lazily created singleton. A caller sets the activity,
 * then calls pstypeinfo or pstypeinfo2 to fetch the item info for a pstype. onPstypeInfoLoaded
 * then either runs a one-shot hook or opens the pay-method dialog. From that dialog a zero price
 * goes to YearFree and any other price to UnifiedOrdercguid, whose reply goes to AiPayUtils when
 * paysource is 6 and to WXpayUtils otherwise. paySuccess and payAliSuccess end the flow with a
 * success dialog and, for pstype 102, a fresh login. The activity, pstype, quantity, paysource and
 * pstypeInfo are shared fields that every step reads.
 */
package cn.dradafen.www.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PstypeInfo;
import cn.dradafen.www.view.modle.UnifiedOrder;
import cn.dradafen.www.view.modle.UnifiedOrderBack;
import cn.dradafen.www.widget.dialog.DialogSelectPay;
import cn.dradafen.www.widget.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;

public class PayUtils {


    /**
     * Host for the dialogs and progress subscribers; when it is null the success methods and
     * UnifiedOrder skip showing their dialogs.
     */
    private BaseActivity activity;
    /**
     * getInstance creates this on first use without any locking.
     */
    private static PayUtils mInstance;

    private PayUtils() {
    }

    public static PayUtils getInstance() {
        if (mInstance == null) {
            mInstance = new PayUtils();
        }
        return mInstance;
    }

    /**
     * Pay method chosen in DialogSelectPay; it stays 10 until a choice is confirmed, and
     * UnifiedOrdercguid reads it both in the request and in its response handler.
     */
    private int paysource = 10;
    private PstypeInfo pstypeInfo = null;
    private int quantity;
    String pstype;
    /**
     * One-shot hook: when set, a successful info load runs it instead of opening the pay dialog.
     */
    private Runnable onPstypeInfoSuccess;

    public void pstypeinfo(String pstype, int quantity) {
        // Clears any hook left from an earlier call, so this overload ends in the pay dialog.
        this.onPstypeInfoSuccess = null;
        this.quantity = quantity;
        this.pstype = pstype;
        pstypeinfo(pstype);
    }

    public void pstypeinfo(String pstype, int quantity, Runnable onPstypeInfoSuccess) {
        // The request starts first and the hook is set afterwards, because the inner overload
        // clears it; the hook is seen only if the response is delivered after this line returns.
        pstypeinfo(pstype, quantity);
        this.onPstypeInfoSuccess = onPstypeInfoSuccess;
    }

    public void pstypeinfo(String pstype) {
        // Per-user values are stored with the login name as a prefix, e.g. user "a" reads the keys
        // "acguid" and "aapi".
        String loginName = ToolFile.getString("sp_user_name");
        String cguid = ToolFile.getString(loginName + "cguid");
        String api = ToolFile.getString(loginName + "api");
        Log.e("-----", api + "+====" + cguid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api)
                        .pstypeinfo(cguid, pstype)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<PstypeInfo> response) -> {
                    // A null response or null data is not treated as an error: onPstypeInfoLoaded
                    // substitutes fallback info.
                    PstypeInfo data = response != null ? response.data : null;
                    onPstypeInfoLoaded(data);
                }, activity, true, api + "pay/pstypeinfo"));
    }

    public void pstypeinfo2(String pstype, int quantity) {
        // Unlike the pstypeinfo overloads, this one leaves onPstypeInfoSuccess untouched, so a
        // hook left from an earlier call would run instead of the dialog.
        this.quantity = quantity;
        this.pstype = pstype;
        pstypeinfo2(pstype);
    }

    public void pstypeinfo2(String pstype) {
        String loginName = ToolFile.getString("sp_user_name");
        String cguid = ToolFile.getString(loginName + "cguid");
        String api = ToolFile.getString(loginName + "api");
        Log.e("-----", api + "+====" + cguid);
        // This uses the default api service rather than the per-user api, though the stored api
        // still forms the request tag.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService()
                        .pstypeinfo2(cguid, pstype)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<PstypeInfo> response) -> {
                    PstypeInfo data = response != null ? response.data : null;
                    onPstypeInfoLoaded(data);
                }, activity, true, api + "pay/pstypeinfo"));
    }

    private void onPstypeInfoLoaded(PstypeInfo data) {
        this.pstypeInfo = data != null ? data : buildFallbackPstypeInfo();
        if (onPstypeInfoSuccess != null) {
            // The hook is copied and cleared before it runs, so it fires once even if it starts
            // another load.
            Runnable callback = onPstypeInfoSuccess;
            onPstypeInfoSuccess = null;
            callback.run();
            return;
        }
        UnifiedOrder();
    }

    /**
     * Builds info from local data when the server returns none. An empty or non-numeric pstype
     * becomes 102; e.g. "abc" gives 102 and "205" gives 205.
     */
    private PstypeInfo buildFallbackPstypeInfo() {
        PstypeInfo info = new PstypeInfo();
        int parsedPstype;
        try {
            parsedPstype = TextUtils.isEmpty(pstype) ? 102 : Integer.parseInt(pstype);
        } catch (NumberFormatException e) {
            parsedPstype = 102;
        }
        info.setPstype(parsedPstype);
        info.setName(parsedPstype == 102 ? "年费" : "增值服务");
        // Price comes from the user's stored yearfee and is raised to 1 when missing or not
        // positive, so fallback info never takes the zero-price YearFree branch.
        long yearFee = ToolFile.getLong(ToolFile.getString("sp_user_name") + "yearfee", 0);
        if (yearFee <= 0) {
            yearFee = 1;
        }
        info.setPrice(yearFee);
        info.setBaseprice(yearFee);
        return info;
    }

    public void paySuccess() {
        // Only pstype 102 triggers the re-login; pstype must already be set by an earlier
        // pstypeinfo or pstypeinfo2 call.
        if (pstype.equals("102")) {
            gettime();
        }
        if (activity == null) {
            return;
        }
        activity.dismissProgressDialog();
        DialogShow dialogShow = new DialogShow(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("支付成功");
        // Dismissing the dialog clears the activity held by all three pay helpers.
        dialogShow.setCancerClickListener(dialog -> {
            dialog.dismiss();
            WXpayUtils.setActivty(null);
            AiPayUtils.getInstance().setActivty(null);
            PayUtils.getInstance().setActivty(null);
        });
        // Checked after the dialog is built, so that no dialog is shown on a finishing activity.
        if (activity.isFinishing()) {
            return;
        }
        dialogShow.show();
    }

    /**
     * Logs in again with the stored name and password. It stores the returned authorization and
     * remaining days under the user prefix, then posts RxList(true, 6) on EventBus; it runs with a
     * null activity.
     */
    private void gettime() {
        String loginName = ToolFile.getString("sp_user_name");
        String password = ToolFile.getString("sp_user_psw");
        LoginPost loginPost = new LoginPost(loginName, password);
        loginPost.setVersion(ToolSysEnv.getInstance().getVersion());
        loginPost.setMobiletype(Build.MODEL);
        loginPost.setRemark(ToolSysEnv.getInstance().getBrand());
        String jsonStr = ToolGson.getInstance().toJson(loginPost);
        // Saves the login request as JSON and rewrites the user name key before sending.
        ToolFile.putString("loginPost", jsonStr);
        ToolFile.putString("sp_user_name", loginPost.getUsername());
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService().login_v6(loginPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<LoginResponse> response) -> {
                    ToolSql.getInstance().setComplete(true);
                    LoginResponse data = response.data;
                    ToolFile.putString(loginName + "authorization", data.getMac());
                    int currentDate = data.getRemainday();
                    ToolFile.putString(loginName + "date", currentDate + "");
                    RxList rxActionTag = new RxList(true, 6);
                    EventBus.getDefault().post(rxActionTag);
                }, null, false, MyApplication.getInstance().getApi() + "app/login_v6"));
    }

    /**
     * Repeats paySuccess step for step.
     */
    public void payAliSuccess() {
        if (pstype.equals("102")) {
            gettime();
        }
        if (activity == null) {
            return;
        }
        activity.dismissProgressDialog();
        DialogShow dialogShow = new DialogShow(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("支付成功");
        dialogShow.setCancerClickListener(dialog -> {
            dialog.dismiss();
            WXpayUtils.setActivty(null);
            AiPayUtils.getInstance().setActivty(null);
            PayUtils.getInstance().setActivty(null);
        });
        if (activity.isFinishing()) {
            return;
        }
        dialogShow.show();
    }

    private void UnifiedOrder() {
        // Copies the requested quantity onto the info shown in the dialog; pstypeInfo is non-null
        // here because onPstypeInfoLoaded sets it before calling.
        pstypeInfo.quantity = quantity;
        DialogSelectPay dialogSelectPay = new DialogSelectPay(activity);
        dialogSelectPay.setCanceledOnTouchOutside(true);
        dialogSelectPay.setTitleText(pstypeInfo);
        dialogSelectPay.setConfirmClickListener((dialog, paySource) -> {
            dialog.dismiss();
            paysource = paySource;
            String loginName = ToolFile.getString("sp_user_name");
            String cguid = ToolFile.getString(loginName + "cguid");
            // A price of 0 skips payment and calls YearFree, which ends in paySuccess; any other
            // price creates an order.
            if (pstypeInfo.getPrice() == 0) {
                String api = ToolFile.getString(loginName + "api");
                YearFree(api, cguid);
            } else {
                UnifiedOrdercguid(cguid);
            }
        });
        // The confirm listener is attached even when the dialog is not shown, but it can only fire
        // from a shown dialog.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        dialogSelectPay.show();
    }

    private void UnifiedOrdercguid(String cguid) {
        UnifiedOrder unifiedOrder = new UnifiedOrder();
        unifiedOrder.quantity = quantity;
        unifiedOrder.setLoginhost(MyApplication.getInstance().getApi());
        unifiedOrder.setCguid(cguid);
        // pstype is sent as text from the loaded info, so fallback info sends its parsed number,
        // e.g. "102".
        unifiedOrder.setPstype(pstypeInfo.getPstype() + "");
        unifiedOrder.setPaysource(paysource);
        unifiedOrder.setAppid("YOUR_WECHAT_APP_ID");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceWxpay()
                        .UnifiedOrder(unifiedOrder)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<String> response) -> {
                    // paysource 6 passes the raw response string to AiPayUtils; any other value
                    // parses it as JSON into UnifiedOrderBack for WXpayUtils.
                    if (paysource == 6) { //支付宝
                        AiPayUtils.getInstance().setActivty(activity);
                        AiPayUtils.getInstance().payV2(response.data);
                    } else {//微信
                        UnifiedOrderBack unifiedOrderBack = ToolGson.getInstance().jsonToBean(response.data, UnifiedOrderBack.class);
                        WXpayUtils.setActivty(activity);
                        WXpayUtils.Pay(unifiedOrderBack);
                    }
                }, activity, true, "https://api.weixin.qq.com/sns/WXPay/UnifiedOrder"));
    }

    /**
     * Any successful reply leads to paySuccess, whatever its content.
     */
    private void YearFree(String api, String cguid) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api)
                        .YearFree(cguid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> paySuccess(), activity, true, api + "LoginService/YearFree"));
    }


    public BaseActivity getActivty() {
        return activity;
    }

    public PstypeInfo getPstypeInfo() {
        return pstypeInfo;
    }

    /**
     * Must be set before a flow starts; the success dialog sets it back to null.
     */
    public void setActivty(BaseActivity activty) {
        this.activity = activty;
    }
}
