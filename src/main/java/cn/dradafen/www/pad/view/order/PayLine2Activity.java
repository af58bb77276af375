/*
 * Runs a scan-to-pay screen in which a scanned or typed customer barcode is sent as a PayOrder and
 * the order is then polled with PayState until it settles. initView takes one of two paths. If no
 * payguid came in the intent, it resumes a stored payment and starts polling. Otherwise it submits
 * the intent's barcode, or after one second opens a keyboard dialog to type one. checkOrder
 * reschedules itself through action2 every two seconds until status "7" (back) or "6" (backCancel)
 * arrives. A response code of 1011 from any request runs ToolLogin with callBack, which reruns the
 * request recorded in netType. Switching to the QR-code screen first cancels a resumed order with
 * PayCancel_V2 and then finishes this screen.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.IsPayInfoBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PayOrder;
import cn.dradafen.www.view.modle.PayOrderBack;

import org.greenrobot.eventbus.EventBus;

public class PayLine2Activity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.textview)
    TextView textview;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_show)
    TextView tv_show;
    private String payguid;

    /**
     * Barcode passed through the intent; an empty string makes initView ask for one through the
     * dialog instead.
     */
    String result;
    /**
     * Kept on the instance so callBack's retry after code 1011 calls PayCancel_V2 with the same
     * argument.
     */
    int paytype;
    /**
     * Set when a stored payment is resumed. finish then blanks the phone + "XS" file, and the flag
     * is handed to PayErcodeActivity and reset so this screen no longer clears it.
     */
    boolean isclear;
    /**
     * While true, finish sends PayCancel_V2(0) for the order; back() and the switch to the QR
     * screen reset it so no cancel is sent.
     */
    boolean ispayorder;
    private Handler mHandler;

    /**
     * Redraws the in-progress text every 500 ms with a dot suffix that cycles "", ".", "..", "..."
     * and then starts over.
     */
    private Runnable mDotAnimRunable = new Runnable() {
        private String dotStr = "";

        @Override
        public void run() {

            // destroy nulls mHandler, which ends the loop at its next run.
            if (mHandler == null || textview== null)
                return;
            textview.setText("正在支付中" + dotStr);
            mHandler.postDelayed(this, 500);
            // Example: after "..." (length 3) no branch matches, so the suffix goes back to "".
            dotStr = (dotStr.length() == 0) ? "." : (dotStr.length() == 1) ? ".." : (dotStr.length() == 2) ? "..." : "";

        }
    };



    /**
     * Launches only if the top activity is missing or is not already a PayLine2Activity, so a
     * second copy is not stacked on the first.
     */
    public static void start(Activity context, String payguid, String result, int type, int requestcode) {
        Intent intent = new Intent();
        intent.setClass(context, PayLine2Activity.class);
        intent.putExtra("payguid", payguid);
        intent.putExtra("type", type);
        intent.putExtra("result", result);
        if (MyApplication.getInstance().activityTop() == null ||
                (MyApplication.getInstance().activityTop() != null &&
                        !(MyApplication.getInstance().activityTop() instanceof PayLine2Activity))) {
            context.startActivityForResult(intent, requestcode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Mapped in barcode to bustype: 0 gives 1 and 1 gives 2; any other value leaves bustype unset.
     */
    private int type = 0;

    @Override
    protected void onDestroy() {


        super.onDestroy();

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Cancels the pending action poll and stops the dot animation; nulling mHandler also makes the
     * animation and the later handler posts no-ops.
     */
    @Override
    public void destroy() {
        if (tvCenter != null) {
            tvCenter.removeCallbacks(action);
        }
        payguid = null;
        phone = null;
        api2 = null;
        if (mHandler != null) {
            mHandler.removeCallbacks(mDotAnimRunable);
            mHandler = null;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_payline2hd;

    }

    /**
     * Records which request got code 1011 so callBack reruns it after login: 0 runs
     * barcode(result), 1 runs checkOrder, 2 runs paystate and 5 runs PayCancel_V2(paytype).
     */
    private int netType = 0;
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
                case 2:
                    paystate();
                    break;
                case 5:
                    PayCancel_V2(paytype);
                    break;
            }
        }
    };


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        payguid = getIntent().getStringExtra("payguid");
        type = getIntent().getIntExtra("type",0);
        tvCenter.setText("扫码支付(我扫客户)");
        // The user name prefixes the keys of stored data such as phone + "IsPayInfo" and phone +
        // "XS".
        phone = ToolFile.getString("sp_user_name");

        mHandler = new Handler(getMainLooper());
        result = getIntent().getStringExtra("result");
        // A missing payguid means a payment already placed is resumed from the JSON stored under
        // phone + "IsPayInfo", and the order is polled at once instead of being submitted again.
        if (payguid == null) {
            String payjson = ToolFile.getString(phone + "IsPayInfo");
            IsPayInfoBack infoBack = ToolGson.getInstance().jsonToBean(payjson, IsPayInfoBack.class);
            payguid = infoBack.getPayguid();
            isclear = true;
            tv_amount.setText("客户：" + infoBack.getClientname());
            // The stored amount is divided by 100 for display, so 1250 shows as 12.5.
            tv_amount2.setText(infoBack.getAmount()/100.0 + "");
            amountzfb = "支付宝支付 " + infoBack.getAmount()/100.0 + "元";
            amountwx = "微信支付 " + infoBack.getAmount()/100.0 + "元";
            paysource = infoBack.getPaysource();
            ispayorder = true;
            // Passed to the PayState request on every poll from now on.
            fromPayService = true;
            if (tvCenter != null) {
                tv_show.setVisibility(View.VISIBLE);
                checkOrder();
                iv_icon.setVisibility(View.VISIBLE);
                // Paysource 12 or 9 picks the WeChat icon here; any other value shows the Alipay
                // icon.
                iv_icon.setImageResource(paysource == 12 || paysource == 9 ? R.drawable.iconwx : R.drawable.iconzfb);
            }
            if (mHandler != null) {
                mHandler.post(mDotAnimRunable);
            }
        } else {
            // An empty barcode opens the input dialog after a one-second delay; any other value is
            // submitted right away.
            if (result.equals("")) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog();
                        }
                    }, 1000);
                }
            } else {
                barcode(result);
            }
        }

    }

    @Override
    public void doBusiness() {
    }

    /**
     * The cleanup runs after super.finish, so the cancel request is sent while the screen is
     * already closing.
     */
    @Override
    public void finish() {

        super.finish();
        Log.e("-----payline-finish", "关闭界面");
        if (isclear) {
            ToolFile.writeFile(phone + "XS", "");
        }
        if (ispayorder) {
            PayCancel_V2(0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and handled like the cancel button, which posts an empty RxPay
        // before finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Paysource 12, or 9 on a resumed payment, sends the WeChat amount text and any other
        // value sends the Alipay text.
        EventBus.getDefault().post(new RxPay(1, paysource == 12 || (ispayorder && paysource == 9) ? amountwx : amountzfb));
        // Cleared before finish so finish does not cancel an order that has just reached status
        // "7".
        ispayorder = false;
        finish();
    }

    private void backCancel() {
        EventBus.getDefault().post(new RxPay());
        finish();
    }

    /**
     * With paytype 0 (from finish) a successful reply does nothing more. With any other value it
     * opens PayErcodeActivity for request 1000 and finishes this screen. Nothing is sent when
     * payguid is null.
     */
    private void PayCancel_V2(final int paytype) {
        this.paytype = paytype;
        if (payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayCancel_V2(payguid).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {

                @Override
                public void onNext(GlobalResponse globalResponse) {
                    if (globalResponse.code == 1011) {
                        netType = 5;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);

                    } else if (globalResponse.code == 0) {
                        if (paytype != 0) {
                            PayErcodeActivity.start(PayLine2Activity.this, payguid, type, isclear, 1000);
                            // The flags are handed off or reset before finish, so finish neither
                            // blanks the stored file nor sends a second cancel.
                            isclear = false;
                            ispayorder = false;
                            finish();
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayLine2Activity.this, globalResponse.code, globalResponse.message);
                    }

                }
            }, null, true, api2 + "Order/PayCancel_V2"));
        }
    }

    /**
     * Empty or null input just closes the dialog; anything else is sent through barcode.
     */
    private void dialog() {

        KeyboardViewDialog dialog = new KeyboardViewDialog(this, "", "请输入条码数据");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String authcode = dialog.getText();
                if (authcode == null || authcode.equals("")) {

                } else {
                    barcode(authcode);
                }
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 3, false);
        dialog.show();
    }

    /**
     * All five clickable views share this handler, which tells them apart by id.
     */
    @OnClick({R.id.tv_cancle, R.id.tv_ercodepay, R.id.tv_paystate, R.id.ll_back, R.id.tv_qsm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
            case R.id.ll_back:
                backCancel();
                break;
            case R.id.tv_ercodepay:
                // A resumed order must be cancelled on the server first; PayCancel_V2(1) opens the
                // QR screen only when the cancel succeeds.
                if (ispayorder) {
                    PayCancel_V2(1);
                } else {
                    PayErcodeActivity.start(this, payguid, type, isclear, 1000);
                    isclear = false;
                    finish();
                }
                break;
            case R.id.tv_paystate:
                // Both pending polls are removed before a poll runs at once, so at most one
                // polling chain stays active.
                if (tvCenter != null) {
                    tvCenter.removeCallbacks(action);
                    tvCenter.removeCallbacks(action2);
                }
                fromPayService = true;
                paystate();
                break;
            case R.id.tv_qsm:
                dialog();
                break;
        }
    }

    private String amountzfb = "";
    private String amountwx = "";
    /**
     * Defaults to 9, the value that counts as WeChat in initView's icon choice but not in back().
     */
    int paysource = 9;
    private Runnable action = new Runnable() {
        @Override
        public void run() {
            checkOrder();
        }
    };
    private Runnable action2 = new Runnable() {
        @Override
        public void run() {
            paystate();
        }
    };
    boolean fromPayService = false;

    /**
     * Only delegates to checkOrder; action2 and the tv_paystate button both reach the poll this
     * way.
     */
    private void paystate() {
        checkOrder();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 closes this screen for RESULT_CANCELED or RESULT_OK. Other
        // codes are ignored.
        if (resultCode == RESULT_CANCELED) {
            switch (requestCode) {
                case 1000:
                    finish();
                    break;
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    finish();
                    break;
            }
        }
    }

    /**
     * 扫描返回
     */
    private void barcode(final String authcode) {
        PayOrder order = new PayOrder();
        order.payguid = payguid;
        order.authcode = authcode;
        // Sets scantype 1, and bustype is filled in below from type before the request is sent.
        order.scantype = 1;
        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<PayOrderBack>>() {

            @Override
            public void onNext(GlobalResponse<PayOrderBack> payOrderBackGlobalResponse) {
                if (payOrderBackGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else if (payOrderBackGlobalResponse.code == 0) {
                    PayOrderBack order = payOrderBackGlobalResponse.data;
                    tv_amount.setText("客户：" + order.clientname);
                    tv_amount2.setText(order.amount + "");
                    amountzfb = "支付宝支付 " + order.amount + "元";
                    amountwx = "微信支付 " + order.amount + "元";
                    paysource = order.paysource;
                    if (tvCenter != null) {
                        tv_show.setVisibility(View.VISIBLE);
                        // The first status check runs 500 ms after the order is accepted; after
                        // that, checkOrder keeps rescheduling itself.
                        tvCenter.postDelayed(action, 500);
                        iv_icon.setVisibility(View.VISIBLE);
                        // Unlike initView, only paysource 12 shows the WeChat icon here.
                        iv_icon.setImageResource(order.paysource == 12 ? R.drawable.iconwx : R.drawable.iconzfb);
                    }
                    if (mHandler != null) {
                        mHandler.post(mDotAnimRunable);
                    }

                } else if (payOrderBackGlobalResponse.code == 2 && payOrderBackGlobalResponse.message.equals("正在【等待支付】,不能下单"))
                {
                    if (tvCenter != null) {
                        tvCenter.removeCallbacks(action);
                        tvCenter.postDelayed(action, 500);
                    }
                    if (mHandler != null) {
                        mHandler.removeCallbacks(mDotAnimRunable);
                        mHandler.post(mDotAnimRunable);
                    }
                } else {
                    ToolDialog.dialogNetShow(PayLine2Activity.this, payOrderBackGlobalResponse.code, payOrderBackGlobalResponse.message);
                }
            }
        }, null, true, api2 + "Order/PayOrder_V1");
     if (type == 0) {
            order.bustype = 1;
        } else if (type == 1) {
            order.bustype = 2;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).payOrder(order).map(new HttpResultFuncAll<GlobalResponse<PayOrderBack>>()), subscriber);

    }

    /**
     * Returns without a request when payguid is null. Status "7" calls back() and "6" calls
     * backCancel(); any other status, or null data, polls again 2000 ms later through action2.
     */
    private void checkOrder() {

        if (payguid != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PayState(payguid, fromPayService).map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> globalResponse) {
                    if (globalResponse.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);

                    } else if (globalResponse.code == 0) {
                        String str = globalResponse.data;
                        if (str != null) {
                            if (str.equals("7")) {
                                back();
                            } else if (str.equals("6")) {
                                backCancel();
                            } else {
                                // The null check skips rescheduling once the views are gone, which
                                // ends the polling loop.
                                if (tvCenter != null) {
                                    tvCenter.postDelayed(action2, 2000);
                                }
                            }
                        } else {
                            if (tvCenter != null) {
                                tvCenter.postDelayed(action2, 2000);
                            }
                        }
                    } else {
                        ToolDialog.dialogNetShow(PayLine2Activity.this, globalResponse.code, globalResponse.message);
                    }

                }
            }, null, true, api2 + "Order/PayState"));
        }
    }
}
