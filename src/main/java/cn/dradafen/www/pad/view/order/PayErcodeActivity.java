/*
 * Shows a scannable payment code for one order, identified by the payguid that start() passes in.
 * On start it places the order with the server and loads the returned code URL as an image. It
 * then polls the order state on tvCenter's message queue until the state reports paid or
 * cancelled, posts an RxPay event and finishes. Switching between the wx and zfb sources, or
 * choosing offline pay, cancels an already placed order first. A 1011 response triggers a re-login
 * whose callback uses netType to repeat a request. On a matching device with two displays, a
 * presentation mirrors the code on the second screen.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.present.MyPrePays;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PayOrder;
import cn.dradafen.www.view.modle.PayOrderBack;

import org.greenrobot.eventbus.EventBus;

public class PayErcodeActivity extends BaseActivity {
    /**
     * Set to false each time an order is placed and to true by the tv_paystate click; its value is
     * sent with every PayState request.
     */
    boolean fromPayService;
    /**
     * Read from the intent extra and false by default; when true, finish() overwrites the file
     * named from phone plus "XS" with an empty string.
     */
    boolean iclear;
    /**
     * Becomes true once PayOrder_V1 answers code 0 and is never reset here. While true, a source
     * switch, offline pay and finish() all cancel the order through PayCancel_V2 before doing
     * anything else.
     */
    boolean ispayorder;
    @BindView(R.id.iv_ercode)
    ImageView iv_ercode;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    private Handler mHandler;
    MyPrePays mPresentation;
    /**
     * Request body shared by every PayOrder_V1 call. initView sets payguid and scantype 2, and
     * each send sets paysource and bustype again. destroy() sets it to null.
     */
    private PayOrder payOrder;
    private String payguid;
    /**
     * Only records the last PayCancel_V2 argument; that method's callback branches on its own
     * parameter, not on this field.
     */
    int paytype;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_zfb)
    TextView tv_zfb;
    /**
     * Label animation on mHandler, reposted every 500 ms. The text uses the current suffix before
     * it advances, so runs show "", ".", "..", "..." and then start over. It stops once mHandler
     * is null, because the repost happens inside the null check.
     */
    private Runnable mDotAnimRunable = new Runnable() {
        private String dotStr = "";

        @Override
        public void run() {
            if (PayErcodeActivity.this.mHandler != null) {
                textview.setText("正在支付中" + this.dotStr);
                PayErcodeActivity.this.mHandler.postDelayed(this, 500);
                if (this.dotStr.length() == 0) {
                    this.dotStr = ".";
                } else if (this.dotStr.length() == 1) {
                    this.dotStr = "..";
                } else if (this.dotStr.length() == 2) {
                    this.dotStr = "...";
                } else {
                    this.dotStr = "";
                }
            }
        }
    };

    private String title;
    /**
     * Read from the intent: 0 gives bustype 1 and 1 gives bustype 2. Any other value leaves
     * bustype as it was.
     */
    private int type = 0;
    /**
     * Current pay source: 9 is the wx tab and 8 the zfb tab. The tab handlers only switch between
     * these two values, and back() chooses the amount text by checking for 9.
     */
    private int paysource = 9;
    /**
     * The code-image URL for each source is kept so its cached bitmap can be evicted from
     * LruImageLoader on a switch or at destroy.
     */
    private String urlwx = "";
    private String urlzfb = "";
    /**
     * Prebuilt result texts for back(), filled from the amount of the last placed order.
     */
    private String amountzfb = "";
    private String amountwx = "";

    /**
     * Status poll. It is always posted on tvCenter, so tvCenter.removeCallbacks(action) is what
     * stops polling.
     */
    private Runnable action = new Runnable() {
        @Override
        public void run() {
            checkOrder();
        }
    };
    // The delayed second-screen update of the last placed order, removed at destroy.
    private Runnable showAction;

    /**
     * Which request callBack repeats after re-login: 0 repeats payOrder2, 1 repeats checkOrder and
     * 2 repeats paystate.
     */
    private int netType = 0;
    // Retries the request that was interrupted by a re-login
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                payOrder2();
            } else if (netType == 1) {
                checkOrder();
            } else if (netType == 2) {
                paystate();
            }
        }
    };

    /**
     * Applies the transition on the caller and then starts for a result. It does nothing if the
     * top activity is already a PayErcodeActivity, which keeps a second copy from stacking.
     */
    public static void start(Activity activity, String payGuid, int type, boolean iclear, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayErcodeActivity.class);
        intent.putExtra("payguid", payGuid);
        intent.putExtra("iclear", iclear);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop()
                instanceof PayErcodeActivity)) {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    /**
     * Same as the other overload, but it puts no iclear extra, so initView reads false.
     */
    public static void start(Activity activity, String payGuid, int type, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayErcodeActivity.class);
        intent.putExtra("payguid", payGuid);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop()
                instanceof PayErcodeActivity)) {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ercodehd;
    }

    /**
     * Reads the extras into payOrder. A missing "type" keeps the field default of 0. mHandler is
     * created on the main looper here, and the dot animation depends on it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("客户扫我");
        WindowUtils.showRight300(this);

        payguid = getIntent().getStringExtra("payguid");
        type = getIntent().getIntExtra("type", type);
        payOrder = new PayOrder();
        payOrder.payguid = payguid;
        iclear = getIntent().getBooleanExtra("iclear", false);
        payOrder.scantype = 2;
        mHandler = new Handler(getMainLooper());
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * super.finish() runs first, then the cleanup. PayCancel_V2(0) cancels a placed order, and its
     * success branch for 0 does nothing more.
     */
    @Override
    public void finish() {
        super.finish();
        Log.e("-----ercode-finish", "关闭界面");
        if (this.iclear) {
            ToolFile.writeFile(this.phone + "XS", "");
        }
        if (this.ispayorder) {
            PayCancel_V2(0);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Stops the status polling and the second-screen update before the fields they read are
        // nulled below.
        tvCenter.removeCallbacks(action);
        tvCenter.removeCallbacks(showAction);
        // Evicts the cached code bitmaps before the URLs are set to null, because eviction needs
        // the URL as its key.
        if (this.urlwx != null && !this.urlwx.equals("")) {
            LruImageLoader.getInstance().removeImage(this.urlwx);
        }
        payOrder = null;
        this.urlwx = null;
        if (this.urlzfb != null && !this.urlzfb.equals("")) {
            LruImageLoader.getInstance().removeImage(this.urlzfb);
        }
        this.urlzfb = null;
        paysource = 0;
        payguid = null;
        // Removing the runnable and nulling the handler together make sure that a run already in
        // progress does not post itself again.
        if (this.mHandler != null) {
            this.mHandler.removeCallbacks(this.mDotAnimRunable);
            this.mHandler = null;
        }
    }

    /**
     * Sets paysource and hands off to payOrder2, which sets it again before sending.
     */
    private void payOrder() {
        payOrder.paysource = paysource;
        payOrder2();
    }

    /**
     * Places the order for the current paysource and bustype and routes the response. On success
     * it shows the code, starts polling after 1 s and starts the dot animation.
     */
    private void payOrder2() {
        payOrder.paysource = paysource;
        ProgressSubscriber<GlobalResponse<PayOrderBack>> subscriber =
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PayOrderBack>>() {
                    @Override
                    public void onNext(GlobalResponse<PayOrderBack> response) {
                        // Session expired: re-login with the stored LoginPost, and netType 0 makes
                        // callBack place the order again.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost login =
                                    ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(login, 0);
                        } else if (response.code == 0) {
                            ispayorder = true;
                            fromPayService = false;
                            PayOrderBack data = response.data;

                            String qrurl = data.qrurl;
                            // Builds the 300x300 code-image address on api2 from the server's
                            // qrurl, encoded with getUTF8XMLString so it can travel as a query
                            // value.
                            final String url = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content="
                                    + ToolString.getInstance().getUTF8XMLString(qrurl);
                            // The URL is stored under the source the request was sent with, so a
                            // later switch evicts the right bitmap.
                            if (payOrder.paysource == 9) {
                                urlwx = url;
                            } else {
                                urlzfb = url;
                            }
                            tv_amount.setText("客户：" + data.clientname);
                            tv_amount2.setText("" + data.amount);
                            ImageShowManager.getInstance().setNormalImage(url, iv_ercode);
                            amountzfb = "支付宝支付 " + data.amount + "元";
                            amountwx = "微信支付 " + data.amount + "元";
                            if (tvCenter != null) {
                                tv_show.setVisibility(View.VISIBLE);
                                // Removing before posting leaves only one poll pending, even when
                                // an order is placed again after a source switch.
                                tvCenter.removeCallbacks(action);
                                tvCenter.postDelayed(action, 1000);
                                // After 1 s it updates the existing presentation, or tries to
                                // create one. The reference is kept so destroy() can remove the
                                // post if it has not run yet.
                                tvCenter.postDelayed(showAction = new Runnable() {
                                    @Override
                                    public void run() {
                                        if (mPresentation != null) {
                                            mPresentation.setUrl(url, payOrder.paysource);
                                        } else {
                                            showPresentatio(PayErcodeActivity.this, data);
                                        }
                                    }
                                }, 1000);
                            }
                            // Removing first keeps the animation to one chain; a second chain
                            // would double the update rate.
                            if (mHandler != null) {
                                mHandler.removeCallbacks(mDotAnimRunable);
                                mHandler.post(mDotAnimRunable);
                            }
                        } else if (response.code == 2 && response.message.equals("正在【等待支付】,不能下单")) {
                            if (tvCenter != null) {
                                tvCenter.removeCallbacks(action);
                                tvCenter.postDelayed(action, 1000);
                            }
                            if (mHandler != null) {
                                mHandler.removeCallbacks(mDotAnimRunable);
                                mHandler.post(mDotAnimRunable);
                            }
                        } else if (response.code == 17) {
                            call(response.message);
                        } else {
                            ToolDialog.dialogNetShow(PayErcodeActivity.this, response.code, response.message);
                        }
                    }
                }, null, true, this.api2 + "Order/PayOrder_V1");
        // bustype is set after the subscriber is built but before the request is subscribed, so
        // the body is complete when it is sent.
        if (this.type == 0) {
            payOrder.bustype = 1;
        } else if (this.type == 1) {
            payOrder.bustype = 2;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).payOrder(payOrder)
                .map(new HttpResultFuncAll<GlobalResponse<PayOrderBack>>()), subscriber);
    }

    /**
     * Keeps the title so the permission callback can repeat the call. Without CALL_PHONE it only
     * requests the permission, and onRequestPermissionsResult retries.
     */
    private void call(String title) {
        this.title = title;
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(this, this.title, "4000000000");
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled. The loop finds the first result that was not granted.
        // If one exists, the method returns without calling; otherwise it retries call() with the
        // saved title.
        if (requestCode != 123) {
            return;
        }
        int not = -1;
        for (int ii = 0; ii < permissions.length; ii++) {
            if (grantResults[ii] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            not = ii;
            break;
        }
        if (not != -1) {
            String permissionName = permissions[not];
            return;
        }
        call(title);
    }

    /**
     * Dismisses the second-screen presentation, if one was created, along with the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.mPresentation != null) {
            this.mPresentation.dismiss();
        }
    }

    /**
     * Creates the presentation only when the brand property matches a fixed value and exactly two
     * displays exist; index 1 is the second one. Otherwise mPresentation stays null, and the next
     * placed order's showAction tries again.
     */
    public void showPresentatio(Context context, PayOrderBack data) {
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = mDisplayManager.getDisplays();
        Log.e("--------DISPLAY_SERVICE", displays.length + "=====");
        final String rom = SystemProperties.get("ro.product.brand");
        if (rom != null && rom.equals("SUNMI") && displays.length == 2) {
            this.mPresentation = new MyPrePays(context, displays[1]);
            this.mPresentation.setPic(this.api2, data);
            this.mPresentation.show();
        }
    }


    /**
     * Posts an RxPay with no payment data and then finishes. finish() still cancels a placed
     * order.
     */
    private void backCancel() {
        EventBus.getDefault().post(new RxPay());
        finish();
    }

    /**
     * What happens after a successful cancel depends on paytype. 0 (from finish) does nothing
     * more. 1 (offline pay) stops polling and opens PayLine2Activity or PayLineActivity, depending
     * on isCarmer. Any other value, 2 from a source switch, places a new order with the new
     * paysource. Nothing is sent once destroy() has nulled payguid.
     */
    private void PayCancel_V2(final int paytype) {
        this.paytype = paytype;
        if (this.payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).PayCancel_V2(this.payguid)
                    .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                @Override
                public void onNext(GlobalResponse response) {
                    if (response.code == 1011) {
                        netType = 5;
                        LoginPost login =
                                ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(login, 0);
                    } else if (response.code == 0) {
                        if (paytype == 0) {
                        } else if (paytype == 1) {
                            if (tvCenter != null) {
                                tvCenter.removeCallbacks(action);
                            }
                            if (!ToolSysEnv.isCarmer(PayErcodeActivity.this)) {
                                PayLine2Activity.start(PayErcodeActivity.this, payguid, "", type, 1000);
                                finish();
                            } else {
                                PayLineActivity.start(PayErcodeActivity.this, payguid, type, 1000);
                                finish();
                            }
                        } else {
                            payOrder2();
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayErcodeActivity.this, response.code, response.message);
                    }
                }
            }, null, true, this.api2 + "Order/PayCancel_V2"));
        }
    }

    /**
     * One status request. State "7" ends in back() with the amount text. State "6" ends in
     * backCancel(). Any other or null state polls again after 2 s. An error code other than 1011
     * shows a dialog and does not repost, so polling stops. With no payguid, it only removes a
     * pending poll.
     */
    private void checkOrder() {
        if (this.payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).PayState(this.payguid, fromPayService)
                    .map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> response) {
                    if (response.code == 1011) {
                        netType = 1;
                        LoginPost login =
                                ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(login, 0);
                    } else if (response.code == 0) {
                        String state = response.data;
                        if (state != null) {
                            if (state.equals("7")) {
                                back();
                            } else if (state.equals("6")) {
                                backCancel();
                            } else {
                                if (tvCenter != null) {
                                    tvCenter.postDelayed(action, 2000);
                                }
                            }
                        } else if (tvCenter != null) {
                            tvCenter.postDelayed(action, 2000);
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayErcodeActivity.this, response.code, response.message);
                    }
                }
            }, null, true, this.api2 + "Order/PayState"));
        } else {
            tvCenter.removeCallbacks(action);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_paystate, R.id.tv_cancle, R.id.tv_ercodepay, R.id.tv_wx, R.id.tv_zfb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back: {
                backCancel();
            }
            break;
            case R.id.tv_wx: {
                // Acts only when the other source is selected, so tapping the active tab sends
                // nothing. The tab styling and prompt are swapped, and the old code image is
                // cleared before the new order arrives.
                if (paysource == 8) {
                    paysource = 9;
                    if (this.urlzfb != null && !this.urlzfb.equals("")) {
                        LruImageLoader.getInstance().removeImage(this.urlzfb);
                    }
                    this.urlzfb = null;
                    tv_text.setText("请用微信扫码");
                    iv_icon.setImageResource(R.drawable.iconwx);
                    tv_wx.setBackgroundResource(R.drawable.shape_select_1577ffleft);
                    tv_wx.setTextColor(Color.WHITE);
                    tv_zfb.setBackgroundResource(0);
                    tv_zfb.setTextColor(Color.BLACK);
                    iv_ercode.setImageResource(0);
                    // An order that is already placed must be cancelled first; PayCancel_V2(2)
                    // then places the new one. Otherwise a new order is placed at once.
                    if (this.ispayorder) {
                        PayCancel_V2(2);
                    } else {
                        payOrder2();
                    }
                }
            }
            break;
            case R.id.tv_zfb: {
                // Mirror of the wx case for moving from source 9 to 8.
                if (paysource == 9) {
                    paysource = 8;
                    if (this.urlwx != null && !this.urlwx.equals("")) {
                        LruImageLoader.getInstance().removeImage(this.urlwx);
                    }
                    this.urlwx = null;
                    tv_zfb.setBackgroundResource(R.drawable.shape_select_1577ffright);
                    tv_wx.setBackgroundResource(0);
                    tv_zfb.setTextColor(Color.WHITE);
                    tv_wx.setTextColor(Color.BLACK);
                    iv_icon.setImageResource(R.drawable.iconzfb);
                    tv_text.setText("请用支付宝扫码");
                    iv_ercode.setImageResource(0);
                    if (this.ispayorder) {
                        PayCancel_V2(2);
                    } else {
                        payOrder2();
                    }
                }
            }
            break;
            case R.id.tv_cancle: {
                backCancel();
            }
            break;
            // Manual check: it clears the pending poll and sends one PayState with fromPayService
            // true. If the state is still open, checkOrder resumes polling every 2 s.
            case R.id.tv_paystate: {
                if (tvCenter != null) {
                    tvCenter.removeCallbacks(action);
                }
                fromPayService = true;
                paystate();
            }
            break;
            // Offline pay. A placed order is cancelled first, and PayCancel_V2(1) then opens the
            // offline screen. Otherwise polling is stopped and the offline screen opens directly,
            // chosen by isCarmer in the same way.
            case R.id.tv_ercodepay: {
                if (ispayorder) {
                    PayCancel_V2(1);
                } else {
                    if (!ToolSysEnv.isCarmer(PayErcodeActivity.this)) {
                        if (tvCenter != null) {
                            tvCenter.removeCallbacks(action);
                        }
                        PayLine2Activity.start(PayErcodeActivity.this, payguid, "", type, 1000);
                        finish();
                    } else {
                        if (tvCenter != null) {
                            tvCenter.removeCallbacks(action);
                        }
                        PayLineActivity.start(PayErcodeActivity.this, payguid, type, 1000);
                        finish();
                    }
                }
                break;
            }

        }
    }

    /**
     * Entry point that callBack uses for netType 2; it skips the request when payguid is null.
     */
    private void paystate() {
        if (this.payguid != null) {
            checkOrder();
        }
    }

    /**
     * Reports success. For example, with paysource 9 and an amount of 12.5, it posts RxPay(1,
     * "微信支付 12.5元") and then finishes.
     */
    private void back() {
        EventBus.getDefault().post(new RxPay(1, (paysource == 9) ? (amountwx)
                : (amountzfb)));
        finish();
    }

    /**
     * The hardware back key goes through backCancel(), so the caller always gets an RxPay event
     * and a placed order is cancelled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //判断触发事件是否是keyDown
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Places the first order, using the default paysource of 9.
     */
    @Override
    public void doBusiness() {
        payOrder();
    }

}
