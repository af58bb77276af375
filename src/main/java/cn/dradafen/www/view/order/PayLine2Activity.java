/*
 * Runs the payment-wait screen that follows scanning a customer's payment code: it submits the
 * code as an order, then polls the order state until the order is paid or cancelled. initView
 * either sends the scanned code through barcode or, when no code was passed, restores a pending
 * payment cached in ToolFile and polls at once. checkOrder repeats itself through action2 every 2
 * seconds until the state is "7" (back) or "6" (backCancel). Once ispayorder is set, leaving or
 * switching to PayErcodeActivity first cancels the order on the server. A 1011 reply records
 * netType and starts a re-login, and callBack then repeats the matching request.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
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
import cn.dradafen.www.view.modle.IsPayInfoBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PayOrder;
import cn.dradafen.www.view.modle.PayOrderBack;

import org.greenrobot.eventbus.EventBus;

public class PayLine2Activity extends BaseActivity {

    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Mode of the last PayCancel_V2 call, kept so callBack can repeat it after a re-login: 0
     * closes the screen, 1 moves on to PayErcodeActivity.
     */
    int paytype;
    /**
     * Animates the status text: each run shows the current dots, reposts itself 500 ms later and
     * then advances dotStr "" -> "." -> ".." -> "..." -> "", so one full cycle takes 2 seconds. It
     * goes quiet once destroy removes it and nulls mHandler.
     */
    private Runnable mDotAnimRunable = new Runnable() {
        private String dotStr = "";

        @Override
        public void run() {
            if (mHandler != null) {
                textview.setText("正在支付中" + dotStr);
                mHandler.postDelayed(this, 500);
                // The text is set before dotStr advances, so the first frame shows no dots.
                dotStr = dotStr.length() == 0 ? "." : (dotStr.length() == 1 ? ".." : (dotStr.length() == 2 ? "..." : ""));
            }
        }
    };
    /**
     * Starts the payment-wait screen unless one is already on top, so a second scan cannot stack a
     * duplicate. The transition is overridden only when it starts.
     */
    public static void start(Activity activity, String payguid, String result, int type, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayLine2Activity.class);
        intent.putExtra("payguid", payguid);
        intent.putExtra("result", result);
        intent.putExtra("type", type);
        // Compares against the activity the application reports as topmost; when the check fails,
        // nothing is started and the caller gets no result.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PayLine2Activity)) {
            activity.startActivityForResult(intent,requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Set only when resuming the cached payment; finish then blanks the phone+"XS" entry. It is
     * handed to PayErcodeActivity and reset, so this screen leaves that clearing to the next one.
     */
    boolean isclear = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_payline2;
    }

    @Override
    public void destroy() {
        // Stops the first-poll callback posted on tvCenter and the dot animation; nulling mHandler
        // also makes an animation run that is already queued skip its work.
        if (tvCenter != null) tvCenter.removeCallbacks(action);
        payguid = null;
        phone = null;
        api2 = null;

        if (mHandler != null) {
            mHandler.removeCallbacks(mDotAnimRunable);
            mHandler = null;
        }
    }

    private int type;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        payguid = getIntent().getStringExtra("payguid");
        type = getIntent().getIntExtra("type", 0);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("扫码支付(我扫客户)");
        // The saved user name is the prefix of the cached keys phone+"IsPayInfo" and phone+"XS".
        phone = ToolFile.getString("sp_user_name");
        result = getIntent().getStringExtra("result");
           // Created before either branch because both post the dot animation to it.
           mHandler = new Handler(getMainLooper());
        // Without a scanned code, resume the pending payment cached locally
        if (result==null){

            String string = ToolFile.getString(phone + "IsPayInfo");
            // The cached amount is divided by 100 for display, so a stored 1250 shows as 12.5.
            IsPayInfoBack back = ToolGson.getInstance().jsonToBean(string, IsPayInfoBack.class);
            payguid = back.getPayguid();
            tv_amount.setText("客户：" + back.getClientname());
            tv_amount2.setText(back.getAmount() / 100d + "");
            amountzfb = "支付宝支付 " + back.getAmount() / 100d + "元";
            amountwx = "微信支付 " + back.getAmount() / 100d + "元";
            paysource = back.getPaysource();
            isclear = true;

            // ispayorder makes back and cancel go through PayCancel_V2. fromPayService is sent
            // with every PayState request.
            ispayorder = true;
            fromPayService = true;
            if (tvCenter != null) {
                tv_show.setVisibility(View.VISIBLE);
                // Unlike the barcode path, this path polls immediately instead of after a 1 s
                // delay.
                checkOrder();


                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(paysource == 12 || paysource == 9 ? R.drawable.iconwx : R.drawable.iconzfb);

            }
            if (mHandler != null) mHandler.post(mDotAnimRunable);
        } else {
        barcode(result);
        }
    }
    @BindView(R.id.textview)
    TextView textview;

    private String payguid;
    private String title;
    private Handler mHandler;


    /**
     * Routes the hardware back key through backCancel and consumes it, so an open order is
     * cancelled before the screen closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Overwritten from the cache or the order reply; it picks the icon and the amount text that
     * back reports.
     */
    private int paysource = 12;

    /**
     * Paysource 12 or 9 reports the amountwx text, as the icon shows. Every other source reports
     * amountzfb.
     */
    private void back() {
        EventBus.getDefault().post(new RxPay(1, paysource == 12 || paysource == 9 ?
                amountwx : amountzfb+""));
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        if (isclear) {
            ToolFile.writeFile(phone + "XS", "");
        }

    }

    /**
     * With an order placed, the screen closes only after the server accepts the cancel. Without
     * one, an empty RxPay is posted and the screen closes at once.
     */
    private void backCancel() {
        if (ispayorder) {
            PayCancel_V2(0);
        } else {
            EventBus.getDefault().post(new RxPay());
            finish();
        }
    }

    /**
     * Does nothing when payguid is null. On code 0, paytype 0 posts an empty RxPay and closes, and
     * paytype 1 stops the first poll, opens PayErcodeActivity with request code 1000 and closes.
     * Any other code shows a dialog and keeps the screen open.
     */
    private void PayCancel_V2(final int paytype) {
        this.paytype = paytype;
        if (payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayCancel_V2(payguid).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {

                @Override
                public void onNext(GlobalResponse baseResponse) {
                    if (baseResponse.code == 1011) {
                        // netType 5 makes callBack repeat this cancel with the saved paytype once
                        // the re-login finishes.
                        netType = 5;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (baseResponse.code == 0) {
                        if (paytype == 0) {
                            EventBus.getDefault().post(new RxPay());
                            finish();
                        } else {
                            if (tvCenter != null) tvCenter.removeCallbacks(action);
                            PayErcodeActivity.start(PayLine2Activity.this, payguid, type, isclear, 1000);
                            // Reset after being passed on, so this screen's finish leaves the
                            // cache entry alone.
                            isclear = false;
                            finish();
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayLine2Activity.this, baseResponse.code, baseResponse.message);
                    }
                }

            }, null, true, api2 + "Order/PayCancel_V2"));

        }
    }

    @OnClick({R.id.ll_back, R.id.tv_cancle, R.id.tv_ercodepay, R.id.tv_paystate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                backCancel();
                break;
            case R.id.tv_cancle:
                backCancel();
                break;
            case R.id.tv_ercodepay:
                Log.e("------", ispayorder + "====");
                // With an order already placed, it is cancelled first (PayCancel_V2(1)), and the
                // switch happens in that reply.
                if (ispayorder) {
                    PayCancel_V2(1);
                } else {
                    if (tvCenter != null) tvCenter.removeCallbacks(action);
                    PayErcodeActivity.start(PayLine2Activity.this, payguid, type, isclear, 1000);
                    isclear = false;
                    finish();
                }

                break;
            case R.id.tv_paystate:
                // Both pending polls are removed before the manual query, so a single polling loop
                // continues. From then on PayState is sent fromPayService = true.
                if (tvCenter != null) tvCenter.removeCallbacks(action);
                if (tvCenter != null) tvCenter.removeCallbacks(action2);
                fromPayService = true;
                paystate();
                break;
        }
    }

    private boolean ispayorder = false;

    private void paystate() {
        checkOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1000 the screen closes on both a cancelled result and an OK result.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1000) {
                finish();
            }
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                finish();
            }
        }
    }

    /**
     * Builds a PayOrder with the scanned authcode and scantype 1, then submits it. On code 0 it
     * shows the returned amount as is (not divided by 100), schedules the first poll after 1 s and
     * starts the animation. Code 2 with the waiting message restarts polling on the existing
     * order, and code 17 starts a phone call.
     */
    private void barcode(String result) {
        Log.e("------barcode-", result);
        final PayOrder payOrder = new PayOrder();
        payOrder.payguid = payguid;
        payOrder.authcode = result;
        payOrder.scantype = 1;
        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<PayOrderBack>>() {

            @Override
            public void onNext(GlobalResponse<PayOrderBack> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                        PayOrderBack payOrderBack = response.data;
                    tv_amount.setText("客户：" + payOrderBack.clientname);
                    tv_amount2.setText(payOrderBack.amount + "");
                    amountzfb = "支付宝支付 " + payOrderBack.amount + "元";
                    amountwx = "微信支付 " + payOrderBack.amount + "元";
                    paysource = payOrderBack.paysource;
                    ispayorder = true;
                    // Orders placed here poll with fromPayService = false until the state button
                    // is pressed.
                    fromPayService = false;
                    if (tvCenter != null) {
                        tv_show.setVisibility(View.VISIBLE);
                        tvCenter.postDelayed(action, 1000);
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(payOrderBack.paysource == 12 ?
                                R.drawable.iconwx : R.drawable.iconzfb);
                    }
                    if (mHandler != null) mHandler.post(mDotAnimRunable);
                } else if (response.code == 2 && response.message.equals("正在【等待支付】,不能下单")) {
                    // An order is already awaiting payment: keep polling its state
                    if (tvCenter != null) {
                        // Removing before posting leaves exactly one pending poll and one
                        // animation loop, even when this reply arrives more than once.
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
                    ToolDialog.dialogNetShow(PayLine2Activity.this, response.code, response.message);
                }
            }
        }, null, true, api2 + "Order/PayOrder_V1");
        // Type 0 maps to bustype 1 and type 1 to bustype 2; any other type leaves bustype at its
        // default. This runs before the subscribe below, so the value is sent.
        if (type == 0) {
            payOrder.bustype = 1;
        } else if (type == 1) {
            payOrder.bustype = 2;
        }

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).payOrder(payOrder).map(new HttpResultFuncAll<PayOrderBack>()), subscriber);

    }

    /**
     * First poll, posted on tvCenter 1 s after an order is placed. Later polls use action2.
     */
    private Runnable action = new Runnable() {
        @Override
        public void run() {

            checkOrder();

        }
    };

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_show)
    TextView tv_show;

    /**
     * Keeps msg in title so onRequestPermissionsResult can repeat the call with the same text
     * after CALL_PHONE is granted.
     */
    private void call(String msg) {
        title = msg;
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(this, title, "4000000000");
        } else {
            PermissionMUtil.requestMPermission(this,
                    new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] paramArrayOfInt) {

        super.onRequestPermissionsResult(requestCode, permissions, paramArrayOfInt);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            boolean isPermit = true;
            for (int i = 0; i < permissions.length; i++) {
                // A nonzero result counts as a denial, since PackageManager.PERMISSION_GRANTED is
                // 0.
                if (paramArrayOfInt[i] != 0) {
                    isPermit = false;
                    break;
                }
            }
            // Retry the call only when every requested permission was granted
            if (isPermit) {
                call(title);
            }
        }
    }
    boolean fromPayService = false;
    /**
     * Runs after a re-login started by a 1011 reply and repeats the request recorded in netType: 0
     * barcode, 1 checkOrder, 5 PayCancel_V2, 2 paystate.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    barcode(result);
                    break;
                case 1:
                    checkOrder();
                    break;
                case 5:
                    PayCancel_V2(paytype);
                    break;
                case 2:
                    paystate();
                    break;

            }

        }

    };
      /**
       * The scanned code. Null means resume the payment cached under phone+"IsPayInfo".
       */
      String  result;
    private String amountzfb = "",amountwx = "";
    private int netType = 0;
    /**
     * Sends payguid and fromPayService. Each reply other than "7" or "6" schedules action2 2 s
     * later, so at most one request is in flight per loop. A null payguid sends nothing, so
     * polling stops.
     */
    private void checkOrder() {
        Log.e("------", payguid + "====" + fromPayService);
        if (payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayState(payguid, fromPayService).map(new HttpResultFuncAll<String>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> response) {
                    if (response.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        String data = response.data;
                        // "7" finishes with the paid amount, "6" cancels; any other state is polled again
                        if (data != null) {
                            if (data.equals("7")) {
                                back();
                            } else if (data.equals("6")) {
                                backCancel();
                            } else {
                                if (tvCenter != null) tvCenter.postDelayed(action2, 2000);
                            }
                        } else {
                            if (tvCenter != null) tvCenter.postDelayed(action2, 2000);
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayLine2Activity.this, response.code, response.message);
                    }
                }

            }, null, true, api2 + "Order/PayState"));
        }
    }
    /**
     * Repeating poll step, reposted by checkOrder after each pending reply.
     */
    private Runnable action2 = new Runnable() {
        @Override
        public void run() {
            paystate();
        }
    };

    @Override
    public void doBusiness() {

    }

}
