/*
 * Shows a side panel where the user chooses how many units of a priced item to buy, sees the
 * total, and starts a payment through PayUtils. On setup it reads the ProServiceList extra. It
 * reuses the PstypeInfo cached in PayUtils when its pstype matches, otherwise it fetches one, and
 * it also fetches the company's current balance. The text watcher, the minus and plus buttons and
 * the save handler all share the quantity field, and totals are price times quantity divided by
 * 100. Payment results arrive as RxList events on EventBus, which initView registers and onDestroy
 * unregisters.
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CompanySave;
import cn.dradafen.www.view.modle.ProServiceList;
import cn.dradafen.www.view.modle.PstypeInfo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 积分充值
 */
public class PayIntegralActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_integralnumber)
    EditText tv_integralnumber;
    @BindView(R.id.tv_currentinte)
    TextView tv_currentinte;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_recede)
    TextView tv_recede;
    @BindView(R.id.tv_add)
    TextView tv_add;
    @BindView(R.id.tv_show)
    TextView tv_show;
    /**
     * Holds the PstypeInfo and is set only by applyPstypeInfo. The minus, plus and save handlers
     * return early while it is null, so they do nothing until price data has been applied.
     */
    private PstypeInfo proServiceList;
    private ProServiceList proService;
    /**
     * Starts at 1, but the text watcher sets it to 0 when the field is empty or cannot be parsed.
     */
    private int quantity=1;
    /**
     * Kept in a field so that onDestroy can remove the exact instance that onDataSynEvent posts.
     */
    private final Runnable isokRunnable = this::isok;

    public static void start(Activity activity, ProServiceList proServiceList) {
        Intent intent = new Intent(activity, PayIntegralActivity.class);
        intent.putExtra("proServiceList", proServiceList);
        // Skips the launch when MyApplication reports a PayIntegralActivity already on top, so
        // repeated taps do not stack duplicate screens.
        if (MyApplication.getInstance().activityTop()==null || ! (MyApplication.getInstance().activityTop() instanceof PayIntegralActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_payintegralhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        proService= (ProServiceList) getIntent().getSerializableExtra("proServiceList");
        tvCenter.setText("\u79ef\u5206\u5145\u503c");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        initdate();
        // Puts the cursor after any existing text.
        tv_integralnumber.setSelection(tv_integralnumber.getText().toString().length());
        tv_integralnumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Examples: "12" gives 12, "" or "abc" gives 0, and "-3" parses to -3 and is then
                // forced to 1.
                String number =editable.toString();
                quantity=0;
                if (!number.isEmpty()){
                    try {
                        quantity=Integer.parseInt(number);
                    } catch (NumberFormatException e) {
                        quantity=0;
                    }
                }
                 if (quantity < 0) {
                    quantity = 1;
                }

                // The minus button is greyed only at exactly 1. At 0 it keeps the active colour.
                if (quantity == 1)
                    tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
                else
                    tv_recede.setTextColor(getResources().getColor(R.color.text4));

                // Example: a price of 250 with quantity 3 gives 750 / 100.0 = 7.5 followed by the
                // suffix. The total is not updated while no price data is applied or the price is
                // 0.
                if (proServiceList!=null && proServiceList.getPrice()!=0)
                    tv_amount.setText(proServiceList.getPrice() * quantity / 100.0+"\u5143");
            }
        });
        // On losing focus, writes the parsed quantity back into the field, so an empty field shows
        // "0" and "-3" shows "1". This is skipped in the price-1 mode.
        tv_integralnumber.setOnFocusChangeListener((view1, hasFocus) -> {
            if (proServiceList!=null && proServiceList.getPrice()!=1){
                if (!hasFocus && tv_integralnumber!=null){
                    tv_integralnumber.setText(quantity+"");
                }
            }

        });
    }

    public void pstypeinfo(String pstype) {
        // The cguid is read from preferences under a key made of the stored user name plus
        // "cguid".
        final String cgid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
         String url = api2 + "pay/pstypeinfo";
        // The response's data goes to applyPstypeInfo, which ignores a null result.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).pstypeinfo(cgid, pstype).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<PstypeInfo> response) -> applyPstypeInfo(response.data), null, true, url));
    }

    private void initdate() {
        PstypeInfo pstypeInfo = PayUtils.getInstance().getPstypeInfo();
        // Uses the cached PstypeInfo only when its pstype equals the launching item's pstype.
        // Otherwise it issues a network request whose result is applied later, on arrival.
        if (pstypeInfo != null && proService!=null && pstypeInfo.getPstype() == proService.getPstype()) {
            applyPstypeInfo(pstypeInfo);
        }else {
            pstypeinfo(proService.getPstype()+"");
        }
        // The balance request is independent of the price request, and it runs on both branches.
        CompanySimpleInfo();
    }

    private void applyPstypeInfo(PstypeInfo pstypeInfo) {
        if (pstypeInfo == null) {
            return;
        }
        proServiceList =pstypeInfo;
        // A price of 1 is treated as a fixed single-unit mode. Both buttons are greyed, tv_show is
        // shown and the field loses focus, and the minus, plus and focus handlers all ignore this
        // mode.
        if (proServiceList.getPrice() == 1) {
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
        // Both labels show the one-unit price whatever the current quantity. For example, 1999
        // becomes 19.99.
        tv_integral.setText(proServiceList.getPrice() / 100.0 + "\u5143");
        tv_amount.setText(proServiceList.getPrice() / 100.0 + "\u5143");
    }

    /**
     * Loads the company's current integral balance.
     */
    private void CompanySimpleInfo() {
        String url = api2 + " company/CompanySimpleInfo";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanySimpleInfo().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse<CompanySave> response) -> {
            CompanySave companySave = response.data;
            // When no data arrives, the balance label keeps its previous text.
            if (companySave != null) {
                tv_currentinte.setText(companySave.currintegral + "");
            }
        },this, true, url));
    }

    @OnClick(R.id.tv_recede)
    public void tv_recedeClicked() {
        if (proServiceList == null || proServiceList.getPrice()==1) {
            return;
        }
        // At or below 1 the quantity is clamped to 1 instead of being decremented. For example, 3
        // becomes 2, while 1 or 0 becomes 1.
        if (quantity<=1) quantity=1;
        else {
            quantity -= 1;
            if(quantity==1){
                tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
            }
            else
                tv_recede.setTextColor(getResources().getColor(R.color.text4));
        }
        if (proServiceList!=null && proServiceList.getPrice()!=0)
            tv_amount.setText(String.format("%s\u5143", proServiceList.getPrice() * quantity / 100.0));
        // Setting the text fires the text watcher, which re-parses the same value and recomputes
        // the colour and the total.
        tv_integralnumber.setText(quantity+"");
    }

    @OnClick(R.id.tv_add)
    public void tv_addClicked() {
        if (proServiceList == null) {
            return;
        }
        if (proServiceList.getPrice()==1)
            return;

        // An empty or zero field jumps straight to 1 rather than to 2.
        if (quantity<1) {
            quantity=1;
            tv_recede.setTextColor(getResources().getColor(R.color.bgeb));
        }
        else {
            quantity += 1;
            tv_recede.setTextColor(getResources().getColor(R.color.text4));
        }
        if (proServiceList!=null && proServiceList.getPrice()!=0)
            tv_amount.setText((proServiceList.getPrice() * quantity / 100.0)+"\u5143");
        tv_integralnumber.setText(quantity+"");
    }
    @OnClick(R.id.ll_back)
    public void onViewLlBackClicked() {
        finish();
    }

    @OnClick(R.id.ll_save)
    public void onViewTvSettingClicked() {
        if (proServiceList == null) {
            return;
        }
        String text = tv_integralnumber.getText().toString();
        // an empty field counts as 0, as in the text watcher
        int num;
        try {
            // A value outside the int range, such as "99999999999", makes parseInt throw, and the
            // payment is then not started.
            num= text.isEmpty() ? 0 : Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return;
        }
        if (num<0) num=1;
        // The fixed single-unit mode always pays for exactly one unit, whatever the field says.
        if (proServiceList.getPrice()==1)
            num=1;
        tv_amount.setText((proServiceList.getPrice() * num / 100.0)+"\u5143");
        // PayUtils keeps this activity so the payment result can be routed back. onDataSynEvent,
        // isok and onDestroy clear it.
        PayUtils.getInstance().setActivty(this);
        // The pstype is passed as a decimal string together with the chosen count.
        PayUtils.getInstance().pstypeinfo(proServiceList.getPstype()+"",num);
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Priority 100 delivers this event ahead of lower-priority subscribers on the same posting
     * thread. Values 4 and 5 are checked against WXpayUtils and AiPayUtils, and each one acts only
     * when that helper currently holds a PayIntegralActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(RxList list) {
        if (list.isRefresh()) {
            int data = list.getValue();
            if (data == 4 && WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof PayIntegralActivity) {
                // errCode 2 clears the stored activity references without showing any dialog.
                if (list.errCode == 2){
                    WXpayUtils.setActivty(null);
                    PayUtils.getInstance().setActivty(null);
                }
                else {
                    initProgressDialog("\u5fae\u4fe1\u652f\u4ed8\u4e2d...");
                    if (tvCenter!=null)
                         tvCenter.postDelayed(isokRunnable,5000);
                }
            } else if (data==5 && AiPayUtils.getInstance().getActivty()!=null && AiPayUtils.getInstance().getActivty() instanceof PayIntegralActivity){
                if (list.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                    PayUtils.getInstance().setActivty(null);
                }
                else {
                    isok();
                }
            }
        }
    }

    /**
     * The dialog's cancel listener clears the AiPayUtils and PayUtils references, resets the
     * quantity to 1, stores 1 under the phone plus "inte" key, and reruns initdate to reload the
     * price and the balance.
     */
    private void isok(){
        dismissProgressDialog();
        DialogShow dialogShow = new DialogShow(this);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("\u652f\u4ed8\u6210\u529f");
        dialogShow.setCancerClickListener(dialog -> {
            dialog.dismiss();
            AiPayUtils.getInstance().setActivty(null);
            PayUtils.getInstance().setActivty(null);
            quantity = 1;
            tv_integralnumber.setText(quantity + "");
            ToolFile.putInt(phone + "inte", 1);
            initdate();
        });
        dialogShow.show();
    }

    @Override
    public void onDestroy() {
        // Drops a pending isok so that no dialog is built for an activity that is being destroyed.
        if (tvCenter!=null)
            tvCenter.removeCallbacks(isokRunnable);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Each reference is cleared only when it points to this instance, so a registration by
        // another screen is left alone.
        if (WXpayUtils.getActivty() == this)
            WXpayUtils.setActivty(null);
        if (PayUtils.getInstance().getActivty() == this)
            PayUtils.getInstance().setActivty(null);
        proServiceList=null;
        proService=null;
        quantity=0;
    }

}
