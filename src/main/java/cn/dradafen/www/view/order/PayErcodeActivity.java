/*
 * Shows a payment QR code for the order named by payguid, lets the cashier switch between two scan
 * sources, and polls the server until the order reaches a final state. doBusiness calls payOrder,
 * which evicts cached code images and then calls payOrder2 to create the order. A success response
 * builds the code image URL and sets ispayorder, then starts two loops: the action polling loop on
 * tvCenter and the dot animation on mHandler. checkOrder re-posts action every 2000 ms until the
 * state is "7" (handled by back) or "6" (handled by backCancel). Each request that gets code 1011
 * stores a netType and re-logs in, and callBack then replays that request; once an order exists,
 * switching source or leaving first goes through PayCancel_V2, whose state argument decides what
 * follows.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PayOrder;
import cn.dradafen.www.view.modle.PayOrderBack;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 扫码
 */
public class PayErcodeActivity extends BaseActivity {

    /**
     * Bound by PayErcodeActivity_ViewBinding; tv_text names the chosen source, textview shows the
     * animated waiting text, and tv_show is made visible once an order exists.
     */
    @BindView(R.id.tv_text)
    TextView tv_text;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_ercode)
    ImageView iv_ercode;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.tv_zfb)
    TextView tv_zfb;

    /**
     * Request body reused for every PayOrder_V1 call: initView sets payguid and scantype once, and
     * payOrder2 overwrites paysource and bustype before each send. destroy sets it to null, which
     * is why the success handler checks it before reading paysource.
     */
    private PayOrder payOrder;
    private String payguid;

    /**
     * When true, finish() empties the phone + "XS" file; the paths that hand over to
     * PayLineActivity set it to false first so that file is kept.
     */
    public boolean iclear;//是否清空
    /**
     * Intent extra, default 0; payOrder2 maps 0 to bustype 1 and 1 to bustype 2, any other value
     * leaves bustype as it was, and it is passed on to PayLineActivity.
     */
    public int type;//业务类型

    /**
     * Starts this screen for a result unless the application's top activity is already a
     * PayErcodeActivity, so a repeated call does not stack a second copy; the transition override
     * runs either way. Only this overload passes iclear.
     */
    public static void start(Activity activity, String payguid, int type, boolean iclear, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayErcodeActivity.class);
        intent.putExtra("payguid", payguid);
        intent.putExtra("iclear", iclear);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PayErcodeActivity)) {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    /**
     * Same as the overload above but without the iclear extra, so initView reads false and
     * finish() leaves the file alone.
     */
    public static void start(Activity activity, String payguid, int type, int resultCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayErcodeActivity.class);
        intent.putExtra("payguid", payguid);
        intent.putExtra("type", type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof PayErcodeActivity)) {
            activity.startActivityForResult(intent, resultCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_ercode;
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
     * Reads the extras and prepares the request body; paysource is filled later by payOrder2.
     * mHandler is created here on the main looper, and the dot animation only runs while it is
     * non-null.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setText("客户扫我");
        payguid = getIntent().getStringExtra("payguid");
        type = getIntent().getIntExtra("type", 0);

        payOrder = new PayOrder();
        payOrder.payguid = payguid;
        iclear = getIntent().getBooleanExtra("iclear", false);//是否清空
        payOrder.scantype = 2;
        mHandler = new Handler(getMainLooper());
    }

    /**
     * The clearing runs after super.finish() on every path that finishes this screen, including
     * back() and cancel responses, unless iclear was turned off first.
     */
    @Override
    public void finish() {
        super.finish();
        if (iclear)
            ToolFile.writeFile(phone + "XS", "");
    }

    /**
     * Stops both repeating loops: removing action ends checkOrder polling, and nulling mHandler
     * makes a still-queued mDotAnimRunable do nothing. Cached images are evicted only for
     * non-empty URLs, since "" and null both mean no image was loaded.
     */
    @Override
    public void destroy() {
        super.destroy();
        tvCenter.removeCallbacks(action);
        if (urlwx != null) {
            if (!urlwx.equals(""))
                LruImageLoader.getInstance().removeImage(urlwx);
            urlwx = null;
        }
        payOrder = null;
        if (urlzfb != null) {
            if (!urlzfb.equals(""))
                LruImageLoader.getInstance().removeImage(urlzfb);
            urlzfb = null;
        }
        urlzfb = null;
        paysource = 0;
        payguid = null;
        if (mHandler != null) {
            mHandler.removeCallbacks(mDotAnimRunable);
            mHandler = null;
        }
    }

    @Override
    public void doBusiness() {
        //生成二维码
        payOrder();
    }

    //支付方式（8：支付宝扫码 9：微信扫码）
    private int paysource = 9;
    /**
     * URL of the code image last loaded for source 9 (urlwx) or for the other source (urlzfb);
     * they start as "" and become null after eviction, and both states skip removeImage.
     */
    private String urlwx = "";
    private String urlzfb = "";

    /**
     * Evicts any cached image for either URL and nulls both before delegating to payOrder2, which
     * loads the new one.
     */
    private void payOrder() {
        payOrder.paysource = paysource;

        if (urlwx != null) {
            if (!urlwx.equals(""))
                LruImageLoader.getInstance().removeImage(urlwx);
            urlwx = null;
        }
        if (urlzfb != null) {
            if (!urlzfb.equals(""))
                LruImageLoader.getInstance().removeImage(urlzfb);
            urlzfb = null;
        }
        payOrder2();
    }

    /**
     * Creates or re-creates the order for the current paysource through Order/PayOrder_V1. On the
     * result code: 0 shows the new code and starts polling; 2 with the waiting message starts
     * polling without a new code; 17 offers a phone call titled with the server message; 1011
     * re-logs in and repeats this call; anything else shows a dialog.
     */
    private void payOrder2() {
        payOrder.paysource = paysource;
        SubscriberOnNextListener<GlobalResponse<PayOrderBack>> onNextListener = new SubscriberOnNextListener<GlobalResponse<PayOrderBack>>() {

            @Override
            public void onNext(GlobalResponse<PayOrderBack> baseBack) {
                // netType 0 makes callBack call payOrder2 again once ToolLogin finishes, using the
                // loginPost JSON stored through ToolFile.
                if (baseBack.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (baseBack.code == 0) {
                    PayOrderBack back = baseBack.data;
                    String message = back.qrurl;

                    //二维码字符串编码
                    String encoding = ToolString.getInstance().getUTF8XMLString(message);

                    // The server renders the code image: qrurl, escaped by getUTF8XMLString,
                    // becomes the content parameter of a 300 by 300 GetQrCode stream request. The
                    // resulting URL is also the key later passed to removeImage.
                    String url = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + encoding;

                    // Decided by the source that was requested, before paysource is overwritten
                    // from the response below, so the URL is filed under the source the code was
                    // asked for.
                    if (payOrder != null && payOrder.paysource == 9)
                        urlwx = url;//微信
                    else
                        urlzfb = url;

                    Log.e("---------", url);

                    tv_amount.setText("客户：" + back.clientname);
                    tv_amount2.setText(back.amount + "");//金额
                    ImageShowManager.getInstance().setNormalImage(url, iv_ercode);

                    // Both labels are built because back() picks one by paysource when the result
                    // is reported; for example, amount 12.5 makes amountwx end in " 12.5元".
                    amountzfb = "支付宝支付 " + back.amount + "元";
                    amountwx = "微信支付 " + back.amount + "元";


                    // From here on the response decides the active source, which the tv_wx and
                    // tv_zfb handlers compare against.
                    paysource = back.paysource;
                    // Once set, leaving or switching source cancels the order on the server first.
                    // fromPayService is reset so that automatic polls send false.
                    ispayorder = true;
                    fromPayService = false;//是否从手动点击检查支付状态进来
                    if (tvCenter != null) {
                        tv_show.setVisibility(View.VISIBLE);
                        // Removing before posting keeps one polling chain; a repeated success
                        // would otherwise run two checkOrder loops side by side. The first poll
                        // comes after 500 ms, and later ones every 2000 ms.
                        tvCenter.removeCallbacks(action);
                        tvCenter.postDelayed(action, 500);
                    }
                    if (mHandler != null) {
                        // The same remove-then-post guard for the dot animation, which would
                        // otherwise advance twice per 500 ms tick.
                        mHandler.removeCallbacks(mDotAnimRunable);
                        mHandler.post(mDotAnimRunable);
                    }

                } else if (baseBack.code == 2 && baseBack.message.equals("正在【等待支付】,不能下单")) {
                    // The order is already waiting for payment, so only polling and the animation
                    // restart; ispayorder and the shown image stay as they were.
                    if (tvCenter != null) {
                        tvCenter.removeCallbacks(action);
                        tvCenter.postDelayed(action, 500);
                    }
                    //进入正在等待支付状态
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mDotAnimRunable);
                        mHandler.post(mDotAnimRunable);
                    }
                } else if (baseBack.code == 17) {
                    PayErcodeActivity.this.call(baseBack.message);
                } else {
                    ToolDialog.dialogNetShow(PayErcodeActivity.this, baseBack.code, baseBack.message);
                }
            }
        };

        String url = api2 + "Order/PayOrder_V1";
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<PayOrderBack>>(onNextListener, null, true, url);
        if (type == 0)
            payOrder.bustype = 1;
        else if (type == 1)
            payOrder.bustype = 2;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .payOrder(payOrder)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    //动态权限适配
    private String title;

    /**
     * Stores the title in a field so onRequestPermissionsResult can retry with it. With CALL_PHONE
     * granted, it passes the title and the fixed number to ToolString.call2; otherwise it requests
     * the permission and returns.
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
        // Only PermissionMUtil's request code is handled. The first denied permission aborts; if
        // all were granted, call(title) runs again and now takes the granted branch.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            //说明有权限没有获取
            int j = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    j = i;
                    break;
                }
            }
            if (j != -1) {

                String noPermission = permissions[j];
                //没有权限 不能执行下一步
                return;
            }
            call(title);
        }
    }

    /**
     * With no order yet, it notifies RxPay subscribers and finishes; once an order exists, it
     * cancels first with state 0, whose success does the same notify and finish.
     */
    private void backCancel() {
        if (ispayorder) {
            //取消支付
            PayCancel_V2(0);
        } else {
            EventBus.getDefault().post(new RxPay());
            finish();
        }
    }

    //取消支付
    private void PayCancel_V2(int state) {
        // paytype keeps the state so that a 1011 re-login (netType 5) can replay this cancel with
        // the same follow-up. On success, state 0 posts RxPay and finishes, 1 hands over to
        // PayLineActivity, and any other value (2 from a source switch) creates a new order
        // through payOrder2.
        this.paytype = state;
        // Without an order id nothing is sent, and the follow-up for state never runs.
        if (payguid == null) {
            return;
        }

        SubscriberOnNextListener<GlobalResponse> onNextListener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse responseBody) {
                if (responseBody.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (responseBody.code == 0) {
                    if (state == 0) {
                        EventBus.getDefault().post(new RxPay());
                        finish();
                    } else if (state == 1) {
                        PayLineActivity.start(PayErcodeActivity.this, payguid, type, 1000);
                        // Turned off before finish() so the phone + "XS" file is not cleared.
                        iclear = false;
                        finish();
                    } else
                        payOrder2();
                } else {
                    ToolDialog.dialogNetShow(PayErcodeActivity.this, responseBody.code, responseBody.message);
                }
            }
        };

        String url = api2 + "Order/PayCancel_V2";
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse>(onNextListener, null, true, url);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PayCancel_V2(payguid)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * ispayorder is set by a successful PayOrder_V1 response; fromPayService is sent with PayState
     * and stays true after a tv_paystate tap until the next successful order; paytype is the state
     * of the last PayCancel_V2 call.
     */
    boolean ispayorder = false;
    boolean fromPayService = false;//是否从手动点击检查支付状态进来
    int paytype = 0;

    /**
     * Poll step posted on tvCenter, so it runs on the main thread and destroy can cancel it with
     * removeCallbacks.
     */
    private Runnable action = new Runnable() {
        @Override
        public void run() {
            checkOrder();
        }
    };

    /**
     * Asks Order/PayState for the state of payguid: "7" ends with back(), "6" with backCancel(),
     * and any other or null data re-posts action after 2000 ms. A non-zero code other than 1011
     * shows a dialog and does not re-post, so polling stops. With payguid null it only removes
     * pending polls.
     */
    private void checkOrder() {
        Log.e("-----", payguid + "===" + fromPayService);
        if (payguid != null) {
            SubscriberOnNextListener<GlobalResponse<String>> onNextListener = new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> baseBack) {
                    if (baseBack.code == 1011) {
                        // netType 1 makes callBack re-run checkOrder after re-login.
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (baseBack.code == 0) {
                        String data = baseBack.data;
                        if (data != null) {
                            if (data.equals("7")) {
                                back();
                            } else if (data.equals("6")) {
                                backCancel();
                            } else {
                                if (tvCenter != null)
                                    tvCenter.postDelayed(action, 2000);
                            }
                        } else {
                            if (tvCenter != null)
                                tvCenter.postDelayed(action, 2000);
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayErcodeActivity.this, baseBack.code, baseBack.message);
                    }
                }
            };
            String url = api2 + "Order/PayState";
            ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<String>>(onNextListener, null, true, url);

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .PayState(payguid, fromPayService)
                    .map(new HttpResultFuncAll<>()), subscriber);
        } else {
            tvCenter.removeCallbacks(action);
        }
    }

    /**
     * Records which request failed with 1011 so callBack can replay it: 0 payOrder2, 1 checkOrder,
     * 2 paystate, 5 PayCancel_V2(paytype); any other value replays nothing.
     */
    private int netType = 0;//登录失效后重试的请求
    /**
     * Passed to each ToolLogin; its back() is where the replay happens.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 1:
                    checkOrder();//检查结账
                    break;
                case 2:
                    paystate();//检查结账
                    break;
                case 5:
                    PayCancel_V2(paytype);//取消
                    break;
                case 0:
                    payOrder2();
                    break;
            }
        }
    };

    /**
     * The back row and the cancel button both go through backCancel. tv_ercodepay moves to
     * PayLineActivity, cancelling an open order first with state 1. tv_wx and tv_zfb act only when
     * they switch to the other source; a tap on the current one is ignored.
     */
    @OnClick({R.id.ll_back, R.id.tv_cancle, R.id.tv_ercodepay, R.id.tv_wx, R.id.tv_zfb, R.id.tv_paystate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                backCancel();
                break;
            case R.id.tv_cancle:
                backCancel();
                break;
            case R.id.tv_ercodepay:
                if (ispayorder) {
                    //取消支付
                    PayCancel_V2(1);
                } else {
                    PayLineActivity.start(PayErcodeActivity.this, payguid, type, 1000);
                    iclear = false;
                    finish();
                }
                break;

            case R.id.tv_wx:
                // Switching from source 8 to 9: evict the old image, blank the view and restyle
                // the buttons. Then either cancel the open order with state 2, whose success calls
                // payOrder2, or request directly when no order exists.
                if (paysource == 8) {
                    if (urlzfb != null) {
                        if (!urlzfb.equals(""))
                            LruImageLoader.getInstance().removeImage(urlzfb);
                        urlzfb = null;
                    }

                    paysource = 9;
                    iv_ercode.setImageResource(0);

                    tv_text.setText("请用微信扫码");//微信
                    iv_icon.setImageResource(R.drawable.iconwx);
                    tv_wx.setBackgroundResource(R.drawable.shape_select_5falb0left);
                    tv_wx.setTextColor(0xffffffff);
                    tv_zfb.setBackgroundResource(0);
                    tv_zfb.setTextColor(0xff000000);

                    //取消支付
                    if (ispayorder) {
                        PayCancel_V2(2);
                    } else
                        payOrder2();
                }
                break;
            case R.id.tv_zfb:
                // Mirror of the tv_wx branch, switching from 9 to 8.
                if (paysource == 9) {
                    paysource = 8;
                    if (urlwx != null) {
                        if (!urlwx.equals(""))
                            LruImageLoader.getInstance().removeImage(urlwx);
                        urlwx = null;
                    }

                    iv_ercode.setImageResource(0);

                    tv_zfb.setBackgroundResource(R.drawable.shape_select_5falb0right);
                    tv_wx.setBackgroundResource(0);
                    tv_zfb.setTextColor(0xffffffff);
                    tv_wx.setTextColor(0xff000000);

                    iv_icon.setImageResource(R.drawable.iconzfb);
                    tv_text.setText("请用支付宝扫码");//支付宝

                    //取消支付
                    if (ispayorder) {
                        PayCancel_V2(2);
                    } else
                        payOrder2();
                }
                break;
            case R.id.tv_paystate:
                //检查支付状态
                if (tvCenter != null)
                    tvCenter.removeCallbacks(action);
                // The pending poll is removed first so the manual check does not run beside the
                // automatic one. This and later polls send true until a successful PayOrder_V1
                // response resets it, and a response with other data re-posts action, so automatic
                // polling resumes.
                fromPayService = true;
                paystate();// 是否支付完成
                break;
        }
    }

    private String amountzfb = "";
    private String amountwx = "";

    /**
     * Guard and delegate, used by the tv_paystate tap and by netType 2 replays.
     */
    private void paystate() {
        if (payguid != null) {
            checkOrder();
        }
    }

    /**
     * Reports result 1 with the amount label of the active source (paysource 8 sends amountzfb),
     * then finishes, which clears the file when iclear is set.
     */
    private void back() {
        EventBus.getDefault().post(new RxPay(1, (paysource == 9 ? amountwx : amountzfb)));
        finish();
    }

    /**
     * Every 500 ms it shows the current dots and then advances them "" -> "." -> ".." -> "..." ->
     * "". It re-posts itself on mHandler and stops when destroy removes it and nulls mHandler.
     */
    private Runnable mDotAnimRunable = new Runnable() {
        private String dotStr = "";

        public void run() {
            if (mHandler != null) {
                textview.setText("正在支付中" + dotStr);
                mHandler.postDelayed(this, 500);
                dotStr = (dotStr.length() == 0 ? "." :
                        dotStr.length() == 1 ? ".." :
                                dotStr.length() == 2 ? "..." :
                                        "");
            }
        }
    };

    /**
     * A back-key press is consumed and routed to backCancel, so an open order is cancelled before
     * the screen closes instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Main-looper handler created in initView and nulled in destroy; mDotAnimRunable checks it for
     * null and stops when it is.
     */
    private Handler mHandler;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
