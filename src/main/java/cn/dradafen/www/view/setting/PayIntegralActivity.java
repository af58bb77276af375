/*
 * A points top-up screen. It takes a ProServiceList from the intent and loads its PstypeInfo
 * pricing, reusing the copy cached in PayUtils when the pstype matches. It also fetches the shop's
 * current points. The user sets a quantity with the minus/plus buttons or by typing, and the
 * amount shown is quantity × price / 100 yuan. Save passes the pstype and quantity to PayUtils.
 * Payment results come back as RxList EventBus events, and a success dialog resets the quantity
 * and reloads. When a request returns code 1011, ToolLogin runs a re-login and its callback reruns
 * the request named by netType.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProServiceList;
import cn.dradafen.www.view.modle.PstypeInfo;
import cn.dradafen.www.widget.dialog.DialogShow;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayIntegralActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_integralnumber)
    EditText tv_integralnumber;
    @BindView(R.id.tv_currentinte)
    TextView tv_currentinte;


    /**
     * Pricing for the chosen pstype. It is null until a load succeeds, and every quantity handler
     * does nothing until then.
     */
    private PstypeInfo proServiceList;
    /**
     * The item from the launching intent, which supplies the pstype to look up.
     */
    private ProServiceList proService;

    /**
     * The current count. The text watcher overwrites it on every edit, so the buttons and the
     * field stay in step.
     */
    private int quantity = 1;
    /**
     * One shared instance, so onDestroy can remove exactly the callback that was posted.
     */
    private final Runnable isokRunnable = this::isok;
    /**
     * Selects the request the re-login callback reruns: 0 reruns CompanySimpleInfo and 1 reruns
     * pstypeinfo. Each request sets it just before it starts a re-login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    CompanySimpleInfo();
                    break;
                case 1:
                    pstypeinfo(proService.getPstype() + "");
                    break;
            }

        }
    };


    /**
     * Launches nothing if the application's top activity is already a PayIntegralActivity, so
     * repeated taps do not stack copies.
     */
    public static void start(Activity activity, ProServiceList item) {
        Intent intent = new Intent(activity, PayIntegralActivity.class);
        intent.putExtra("proServiceList", item);
        MyApplication myApplication = MyApplication.getInstance();
        if (myApplication.activityTop() == null || !(myApplication.activityTop() instanceof PayIntegralActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @OnClick(R.id.ll_back)
    public void onViewLlBackClicked() {
        finish();
    }

    /**
     * Does nothing before pricing loads, or when the price is 1, because that price locks the
     * count at 1.
     */
    @OnClick(R.id.tv_recede)
    public void tv_recedeClicked() {
        if (proServiceList == null || proServiceList.getPrice() == 1) {
            return;
        }
        // The count never drops below 1. Reaching 1 switches the minus button to the bgeb colour.
        if (quantity <= 1) {
            quantity = 1;
        } else {
            quantity = quantity - 1;
            if (quantity == 1) {
                tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
            } else {
                tv_recede.setTextColor(getResources().getColor(R.color.text4));
            }
        }
        if (proServiceList != null) {
            if (proServiceList.getPrice() != 0) {
                // For example, a price of 250 with the count going from 3 to 2 shows 2*250/100.0,
                // which is "5.0元".
                tv_amount.setText(quantity * proServiceList.getPrice() / 100.0 + "元");
            }
        }
        // Setting the text also fires the text watcher, which parses the same value back into
        // quantity.
        tv_integralnumber.setText(quantity + "");
    }

    @OnClick(R.id.tv_add)
    public void tv_addClicked() {
        if (proServiceList == null) {
            return;
        }
        if (proServiceList.getPrice() == 1) {
            return;
        }
        // A count below 1 (for example 0 after the field was cleared) jumps straight to 1 instead
        // of being incremented.
        if (quantity < 1) {
            quantity = 1;
            tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
        } else {
            quantity = quantity + 1;
            tv_recede.setTextColor(getResources().getColor(R.color.text4));
        }
        if (proServiceList != null) {
            if (proServiceList.getPrice() != 0) {
                tv_amount.setText(quantity * proServiceList.getPrice() / 100.0 + "元");
            }
        }
        tv_integralnumber.setText(quantity + "");
    }

    @OnClick(R.id.ll_save)
    public void onViewTvSettingClicked() {
        if (proServiceList == null) {
            return;
        }
        String text = tv_integralnumber.getText().toString();
        // An empty field counts as 0, as in the text watcher
        int num;
        try {
            // Non-numeric text aborts silently. An empty field gives 0, and a count of 0 still
            // goes on to PayUtils.
            num = text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        if (num < 0) {
            num = 1;
        }
        // A price of 1 always buys exactly one unit, whatever was typed. The amount then reads
        // 1*1/100.0, which is "0.01元".
        if (proServiceList.getPrice() == 1) {
            num = 1;
        }
        tv_amount.setText(proServiceList.getPrice() * num / 100.0 + "元");

        // PayUtils keeps this activity until the payment result, the success dialog or onDestroy clears it.
        PayUtils.getInstance().setActivty(this);
        PayUtils.getInstance().pstypeinfo(proServiceList.getPstype() + "", num);
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_payintegral;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // proService must be read before initdate, which needs its pstype.
        proService = (ProServiceList) getIntent().getSerializableExtra("proServiceList");
        tvCenter.setText("积分充值");
        // EventBus throws on a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initdate();
        // Puts the cursor after any existing text.
        tv_integralnumber.setSelection(tv_integralnumber.getText().toString().length());
        tv_integralnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text gives 0, and a negative number gives 1. The watcher
                // never calls setText itself, so it cannot loop.
                String aa = s.toString();
                quantity = 0;
                if (aa != null && !aa.equals("")) {
                    try {
                        quantity = Integer.parseInt(aa);
                    } catch (NumberFormatException e) {
                        quantity = 0;
                    }
                } else {
                    quantity = 0;
                }
                if (quantity < 0) {
                    quantity = 1;
                }
                if (quantity == 1) {
                    tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
                } else {
                    tv_recede.setTextColor(getResources().getColor(R.color.text4));
                }
                if (proServiceList != null) {
                    if (proServiceList.getPrice() != 0) {
                        tv_amount.setText(quantity * proServiceList.getPrice() / 100.0 + "元");
                    }
                }

            }
        });
        // When the field loses focus it is rewritten with the normalised count. For example, typed
        // "-3" leaves quantity 1 and the field then shows "1".
        tv_integralnumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (proServiceList == null) {
                    return;
                }
                if (proServiceList.getPrice() == 1) {
                    return;
                }
                if (!hasFocus) {
                    if (tv_integralnumber != null) {
                        tv_integralnumber.setText(quantity + "");
                    }
                }
            }
        });
    }

    public void pstypeinfo(String pstype) {
        // The cguid is stored under a key built from the saved user name, so it follows whichever
        // user last logged in.
        String userName = ToolFile.getString("sp_user_name");
        String cguid = ToolFile.getString(userName + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .pstypeinfo(cguid, pstype)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PstypeInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<PstypeInfo> subjects) {
                        // Sets netType to 1 before the re-login so that the callback reruns this
                        // lookup.
                        if (subjects.code == 1011) {// token失效
                            netType = 1;
                            String s = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (subjects.code != 0) {// 异常提示
                            String api = MyApplication.getInstance().getApi();
                            String message = subjects.message;
                            int code = subjects.code;
                            ToolDialog.dialogNetShow(PayIntegralActivity.this, subjects.code,subjects.message);
                            return;
                        }
                        // applyPstypeInfo ignores a null data payload.
                        applyPstypeInfo(subjects.data);
                    }
                }, null, true, MyApplication.getInstance().getApi() + "pay/pstypeinfo"));

    }

    private void initdate() {
        PstypeInfo data = PayUtils.getInstance().getPstypeInfo();
        // Uses the cached PayUtils pricing only when it belongs to the same pstype, and fetches
        // otherwise. The point balance is fetched either way.
        if (data == null || proService == null || data.getPstype() != proService.getPstype()) {
            pstypeinfo(proService.getPstype() + "");
        } else {
            applyPstypeInfo(data);
        }
        CompanySimpleInfo();
    }

    /**
     * Stores the pricing that the quantity handlers depend on.
     */
    private void applyPstypeInfo(PstypeInfo proServiceList) {
        if (proServiceList == null) {
            return;
        }
        this.proServiceList = proServiceList;
        // A price of 1 puts both buttons in the bgeb colour, shows tv_show and drops focus from
        // the field. Any other price enables typing.
        if (this.proServiceList.getPrice() == 1) {
            tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
            tv_add.setTextColor(getResources().getColor(R.color.bgeb));
            tv_show.setVisibility(View.VISIBLE);
            tv_integralnumber.clearFocus();
        } else {
            tv_integralnumber.requestFocus();
            tv_integralnumber.setFocusableInTouchMode(true);
            tv_show.setVisibility(View.GONE);
            tv_add.setTextColor(getResources().getColor(R.color.text4));
        }
        // Both labels show the unit price, for example 1500 becomes "15.0元". The amount changes
        // later only through the quantity handlers.
        tv_integral.setText(this.proServiceList.getPrice() / 100.0 + "元");
        tv_amount.setText(this.proServiceList.getPrice() / 100.0 + "元");
    }


    /**
     * 获取店铺积分数量
     */
    private void CompanySimpleInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .CompanySimpleInfo()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CompanySave>>() {
                    @Override
                    public void onNext(GlobalResponse<CompanySave> subjects) {
                        if (subjects.code == 1011) {// token失效
                            // Marks this request for the re-login callback to rerun.
                            netType = 0;
                            String s = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(s, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                            return;
                        }
                        if (subjects.code != 0) {// 异常提示
                            String api = api2;
                            String message = subjects.message;
                            int code = subjects.code;
                            ToolDialog.dialogNetShow(PayIntegralActivity.this, subjects.code,subjects.message);
                            return;
                        }
                        CompanySave companySave =  subjects.data;
                        if (companySave != null) {
                            // Only the balance label changes. A null payload leaves the old value
                            // in place.
                            tv_currentinte.setText(companySave.currintegral+"");
                        }
                    }
                }, this, true, api2 + " company/CompanySimpleInfo"));

    }


    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Priority 100 and MAIN delivery let it update views directly. It only reacts when the payment
     * helper's registered activity is a PayIntegralActivity.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rx) {
        if (rx.isRefresh()) {
            int value = rx.getValue();
            if (value == 4) {
                if (WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof PayIntegralActivity) {
                    // errCode 2 only releases the helper references and shows no dialog.
                    if (rx.errCode == 2) {
                        WXpayUtils.setActivty(null);
                        PayUtils.getInstance().setActivty(null);
                    } else {
                        // The WeChat path shows a progress dialog and waits 5 s before the success
                        // dialog. The AiPayUtils path shows it at once.
                        initProgressDialog("微信支付中...");
                        if (tvCenter != null) {
                            tvCenter.postDelayed(isokRunnable, 5000); //延迟5S执行
                        }
                    }
                }
            } else if (value == 5) {
                if (AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof PayIntegralActivity) {
                    if (rx.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);
                        PayUtils.getInstance().setActivty(null);
                    } else {
                        isok();
                    }
                }
            }
        }
    }

    /**
     * The dialog's cancel handler releases both helper references and resets the count to 1. It
     * then stores 1 under the phone-based "inte" key and reruns initdate to refresh the pricing
     * and the balance.
     */
    private void isok() {
        dismissProgressDialog();
        DialogShow dialog = new DialogShow(PayIntegralActivity.this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("支付成功");
        dialog.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShow dialogShow) {
                dialogShow.dismiss();
                AiPayUtils.getInstance().setActivty(null);
                PayUtils.getInstance().setActivty(null);
                quantity = 1;
                tv_integralnumber.setText(quantity + "");
                ToolFile.putInt(phone + "inte", 1);
                initdate();

            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        if (tvCenter != null) {
            // Removes a pending delayed isok so no dialog is built for a destroyed activity.
            tvCenter.removeCallbacks(isokRunnable);
        }
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears a helper reference only if it still points to this instance, so a newer screen's
        // registration survives.
        if (WXpayUtils.getActivty() == this) {
            WXpayUtils.setActivty(null);
        }
        if (PayUtils.getInstance().getActivty() == this) {
            PayUtils.getInstance().setActivty(null);
        }
        proServiceList = null;
        proService = null;
        quantity = 0;
    }
}
