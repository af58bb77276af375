/*
 * Lets the user split a payment for the selected documents across the accounts of one store, then
 * hands the edited FeeForCustomerPost back to the caller. The post arrives through the intent from
 * start, initView shows the due amount, and initData loads every store with its accounts and
 * copies earlier entries onto the matching accounts. Amounts are typed through a keypad in
 * itemclick, or the whole due amount is placed on one account by tapping its row. The post's sguid
 * acts as a lock so that only one store holds amounts at a time. Saving in onViewClicked rebuilds
 * the fee list, compares its total with the due amount and returns through back().
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeeforPayActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_payamount)
    TextView tv_payamount;

    /**
     * Working copy received from the caller. Its sguid and sname mark the store that currently
     * owns the entered amounts, and back() returns it after editing.
     */
    private FeeForCustomerPost feeForCustomerPost;

    private FeeforPayActivity activity;
    private FinancesFeeforPayAdapter financesListAdapter;
    /**
     * Set to 0 just before the login redirect; callBack reloads the list only while it is still 0.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when the session has expired, so a successful re-login reloads the
     * accounts without a progress dialog.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(false);
            }
        }
    };

    /**
     * Opens the screen for a result with request code 5, but only when this screen is not already
     * on top, so repeated taps don't stack copies. The result comes back under the extra key
     * feeForCustomer, not the key used here.
     */
    public static void start(Activity context, FeeForCustomerPost feeForCustomerPost) {
        Intent intent = new Intent(context, FeeforPayActivity.class);
        intent.putExtra("feeForCustomerPost", feeForCustomerPost);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof FeeforPayActivity)) {
            context.startActivityForResult(intent, 5);
            context.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        }
    }

    /**
     * Drops the adapter data and the object references when the screen is torn down, and resets
     * the saved total to 0.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (financesListAdapter != null) {
            financesListAdapter.setNewData(null);
        }
        financesListAdapter = null;
        activity = null;
        feeForCustomerPost = null;
        amount = 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feeforpay;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The post is a required extra; the next line dereferences it at once.
        feeForCustomerPost = (FeeForCustomerPost) getIntent().getSerializableExtra("feeForCustomerPost");
        // An empty list lets initData walk the earlier entries without a null check.
        if (feeForCustomerPost.getFeeinfoes() == null) {
            feeForCustomerPost.setFeeinfoes(new ArrayList<>());
        }
        tvCenter.setText("收款列表");
        // Amounts are longs that are divided by 1000.0 for display, e.g. 125500 becomes 125.5
        // before formatting and comma insertion.
        String money = ToolString.getInstance().insertComma(ToolString.getInstance().format(feeForCustomerPost.getActamount() / 1000.0) + "",3);
        // clienttype 1 selects the receivable label; any other value selects the payable label.
        tv_payamount.setText(feeForCustomerPost.getClienttype() == 1 ? "所选单据应收金额: " + money : "所选单据应付金额: " + money);
        // The total line is shown only when the post carries at least one statement detail.
        tv_payamount.setVisibility(feeForCustomerPost.getStatementdetails() != null && feeForCustomerPost.getStatementdetails().size() != 0 ? View.VISIBLE : View.GONE);
        activity = this;
        List<AccountList> listEntity = new ArrayList<>();
        // Starts empty; initData fills it once the account list arrives.
        financesListAdapter = new FinancesFeeforPayAdapter(activity, R.layout.item_fianacesaccount, listEntity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(financesListAdapter);
    }

    @Override
    public void doBusiness() {
        // The first load shows a progress dialog; reloads after a re-login do not.
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Fetches all stores with their accounts and branches on the reply code: 1011 means the
     * session must be renewed, 0 carries the data, and any other code is shown as an error dialog.
     */
    private void initData(boolean isProgress) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountListAll(false, false).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<AccountList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AccountList>> t) {
                // The saved login record is read back from file storage and used to log in again;
                // callBack then reloads the list.
                if (t.code == 1011) {
                    netType = 0;
                    //跳转登陆界面
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    ArrayList<AccountList> lists = t.data;
                    List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomerPost.getFeeinfoes();
                    for (AccountList accountList : lists) {
                        ArrayList<AccountList.AccountsBean> accounts = accountList.getAccounts();
                        // Earlier entries are restored only into the store named by sguid. With a
                        // null sguid nothing matches, and every account keeps the amount from the
                        // server reply.
                        if (accountList.getGuid().equals(feeForCustomerPost.getSguid())) {
                            // Each earlier fee entry is copied onto the first account with the
                            // same guid; entries whose guid is not found are ignored.
                            for (FeeForCustomerPost.Feeinfo info : feeinfoes) {
                                for (AccountList.AccountsBean bean : accounts) {
                                    if (info.getAguid().equals(bean.getGuid())) {
                                        bean.setAmount(info.getAmount());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // Replacing the data rebinds every store row, and each rebind builds a fresh
                    // inner account list.
                    financesListAdapter.setNewData(lists);
                } else {
                    String apiI = api2;
                    String m = t.message;
                    int c = t.code;
                    // The server message is shown in a dialog, and the list keeps its previous
                    // contents.
                    ToolDialog.dialogNetShow(FeeforPayActivity.this, t.code, t.message);
                }
            }
        }, this, true, api2 + "Finance/FeeforPay"));
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Clicks on both ll_back and ll_save arrive here.
     */
    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // Rebuilds the fee list from the accounts that hold a non-zero amount, one store
                // at a time. It stops at the first store that has any, so the amount field then
                // holds that store's total.
                List<AccountList> data = financesListAdapter.getData();
                List<FeeForCustomerPost.Feeinfo> feeinfoes = new ArrayList<>();
                for (AccountList accountList : data) {
                    ArrayList<AccountList.AccountsBean> accounts = accountList.getAccounts();
                    // Reset for each store, so the total covers one store only.
                    amount = 0;
                    for (AccountList.AccountsBean accountsBean : accounts) {
                        if (accountsBean.getAmount() != 0) {
                            amount += accountsBean.getAmount();
                            FeeForCustomerPost.Feeinfo feeinfo = new FeeForCustomerPost.Feeinfo();
                            feeinfo.setAguid(accountsBean.getGuid());
                            feeinfo.setAname(accountsBean.getName());
                            feeinfo.setAmount(accountsBean.getAmount());
                            feeinfo.setSguid(accountList.getGuid());
                            feeinfo.setSname(accountList.getName());
                            feeinfoes.add(feeinfo);
                        }
                    }
                    // Written on every pass. If no store has amounts, the last store's pass leaves
                    // an empty list and a zero total.
                    feeForCustomerPost.setAmount(amount);
                    feeForCustomerPost.setFeeinfoes(feeinfoes);
                    if (feeinfoes.size() != 0) {
                        break;
                    }
                }

                // Nothing was entered, so the user is asked for an amount and the screen stays
                // open.
                if (feeForCustomerPost.getFeeinfoes() == null || feeForCustomerPost.getFeeinfoes().size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入金额");
                    return;
                }

                // The entered total and the due amount are compared in the same scaled units.
                long actamount = feeForCustomerPost.getActamount();
                if (amount == actamount) {
                    back();
                } else if (amount > actamount) {
                    String price = ToolString.getInstance().format((amount - actamount) / 1000.0).toString();
                    DialogShowCancle overCancle = new DialogShowCancle(activity);
                    overCancle.setCanceledOnTouchOutside(true);
                    overCancle.setTitleText("多收" + price + "元，是否确定", "确定", "核对")
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle confirmCancle) {
                                    confirmCancle.dismiss();
                                    feeForCustomerPost.setSmallamount(0);
                                }
                            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle confirmCancle) {
                            confirmCancle.dismiss();
                            feeForCustomerPost.setSmallamount(0);
                            back();
                        }
                    });
                    overCancle.show();
                } else if (actamount / 1000.0 * 0.05 > (actamount - amount) / 1000.0) {
                    // shortfall below 5% of the due amount: offer to write it off as small change
                    String price = ToolString.getInstance().format((actamount - amount) / 1000.0).toString();
                    // Example: a due amount of 100000 with 97000 entered gives 5.0 > 3.0, so this
                    // dialog appears. With 90000 entered the test is 5.0 > 10.0, which is false,
                    // and the final else returns at once with no prompt.
                    DialogShowCancle shortCancle = new DialogShowCancle(activity);
                    shortCancle.setCanceledOnTouchOutside(true);
                    shortCancle.setTitleText("少收" + price + "元，是否抹零", "是", "否")
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle confirmCancle) {
                                    confirmCancle.dismiss();
                                    feeForCustomerPost.setSmallamount(0);
                                    back();
                                }
                            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle confirmCancle) {
                            confirmCancle.dismiss();
                            // The confirm listener records the formatted shortfall as the
                            // write-off and sets actamount to the entered total plus that
                            // write-off. The cancel listener keeps the due amount and returns with
                            // no write-off.
                            feeForCustomerPost.setSmallamount(ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(price)));
                            feeForCustomerPost.setActamount(amount + feeForCustomerPost.getSmallamount());
                            back();
                        }
                    });
                    shortCancle.show();
                } else {
                    // A shortfall of 5% or more is returned as entered, with no prompt.
                    back();
                }
                break;
        }
    }

    /**
     * Total of the store whose entries were saved. The save loop sets it, and the dialog listeners
     * read it later.
     */
    long amount = 0;

    /**
     * Hands the edited post to the caller under feeForCustomer with RESULT_OK, then closes the
     * screen.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("feeForCustomer", feeForCustomerPost);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * One row per store: the store name plus an inner list of that store's accounts.
     */
    private class FinancesFeeforPayAdapter extends BaseQuickAdapter<AccountList, BaseViewHolder> {
        private Context context;

        public FinancesFeeforPayAdapter(Context context, int layoutResId, List<AccountList> data) {
            super(layoutResId, data);
            this.context = context;
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountList item) {
            if (item == null || helper == null) return;
            TextView tvName = helper.itemView.findViewById(R.id.tv_name);
            tvName.setText(item.getName());
            RecycleInScrollView itemRlList = helper.getView(R.id.rl_list);
            List<AccountList.AccountsBean> accountsBeans = new ArrayList<>();
            // The row position is passed down so that inner rows can find their store in the outer
            // data.
            int cPosition = helper.getLayoutPosition();
            // A new inner adapter is built on every bind, so the rows show whatever amounts the
            // account beans hold at that moment.
            FinancesFeeforPayItemAdapter accountItemAdapter = new FinancesFeeforPayItemAdapter(R.layout.item_add_pay, accountsBeans, cPosition);
            LinearLayoutManager taglayoutManager = new LinearLayoutManager(context);
            taglayoutManager.setSmoothScrollbarEnabled(true);
            taglayoutManager.setAutoMeasureEnabled(true);
            itemRlList.setLayoutManager(taglayoutManager);
            itemRlList.setHasFixedSize(true);
            itemRlList.setNestedScrollingEnabled(false);
            itemRlList.setAdapter(accountItemAdapter);
            accountItemAdapter.setNewData(item.getAccounts());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Account rows inside one store; parentpos is that store's index in the outer list.
     */
    public class FinancesFeeforPayItemAdapter extends BaseQuickAdapter<AccountList.AccountsBean, BaseViewHolder> {
        int parentpos;

        public FinancesFeeforPayItemAdapter(int layoutResId, List<AccountList.AccountsBean> data, int parentpos) {
            super(layoutResId, data);
            this.parentpos = parentpos;
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountList.AccountsBean item) {
            if (item == null || helper == null) return;
            ImageView ivIcon = helper.itemView.findViewById(R.id.iv_icon);
            TextView tvAddMoney = helper.itemView.findViewById(R.id.tv_add_money);
            LinearLayout llShow = helper.itemView.findViewById(R.id.ll_show);
            TextView btvAddMoney = helper.itemView.findViewById(R.id.cet_add_money);
            tvAddMoney.setText(item.getName());
            // accounttype values 1 to 4 pick their own icons; any other value falls back to the
            // generic icon.
            ivIcon.setImageResource(item.getAccounttype() == 1 ? R.drawable.iconxj : (item.getAccounttype() == 2 ? R.drawable.iconyhk : (item.getAccounttype() == 3 ? R.drawable.iconzfb : item.getAccounttype() == 4 ? R.drawable.iconwx : R.drawable.iconqita)));
            // Captured at bind time; both click handlers use it to index the account bean.
            final int isfianal = helper.getLayoutPosition();
            btvAddMoney.setText(ToolString.getInstance().format(item.getAmount() / 1000.0) + "");
            btvAddMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemclick(isfianal, parentpos);
                }
            });
            // Tapping the row puts the whole due amount on this account. Every amount in every
            // store is zeroed first. The store is then locked when there is a due amount to hold,
            // or unlocked when that amount is 0.
            llShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final List<AccountList> data = financesListAdapter.getData();
                    for (AccountList accountList : data) {
                        ArrayList<AccountList.AccountsBean> accounts = accountList.getAccounts();
                        for (AccountList.AccountsBean accountsBean : accounts) {
                            accountsBean.setAmount(0);
                        }
                    }
                    AccountList accountList = data.get(parentpos);
                    if (feeForCustomerPost.getActamount() != 0) {
                        feeForCustomerPost.setSguid(accountList.getGuid());
                        feeForCustomerPost.setSname(accountList.getName());
                        //当第一个有金额时，就只能由这一个输金额
                    } else {
                        feeForCustomerPost.setSguid(null);
                        feeForCustomerPost.setSname("");
                    }
                    long amount = feeForCustomerPost.getActamount();
                    // Example: a due amount of 50000 tapped on the second account of store 0
                    // leaves only that bean at 50000 and all others at 0.
                    data.get(parentpos).getAccounts().get(isfianal).setAmount(amount);
                    financesListAdapter.setNewData(data);
                }
            });

        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Tells whether any account of the store other than index position still holds a non-zero
     * amount. For example, amounts [0, 500, 0] give false at position 1 and true at position 0.
     */
    private boolean hasOtherAmount(AccountList accountList, int position) {
        ArrayList<AccountList.AccountsBean> accounts = accountList.getAccounts();
        for (int i = 0; i < accounts.size(); i++) {
            if (i != position && accounts.get(i).getAmount() != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens amount entry for one account. If no store is locked, or the locked store is this one,
     * the keypad opens at once; otherwise the user must first agree to clear every entered amount.
     */
    private void itemclick(final int position, final int parentpos) {
        final List<AccountList> data = financesListAdapter.getData();
        AccountList accountList = data.get(parentpos);
        // A null sguid means no store is locked yet.
        if (feeForCustomerPost.getSguid() == null || accountList.getGuid().equals(feeForCustomerPost.getSguid())) {
            AccountList.AccountsBean accountsBean = financesListAdapter.getData().get(parentpos).getAccounts().get(position);
            String textString = ToolString.getInstance().format(accountsBean.getAmount() / 1000.0).toString();
            KeyboardViewDialog dialog = new KeyboardViewDialog(activity, textString, "请输入金额");
            dialog.setCanceledOnTouchOutside(true);
            dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    String enterString = dialog.getText().trim();
                    double money = 0;
                    // Blank or non-numeric input counts as 0.
                    if (!TextUtils.isEmpty(enterString) && ToolPhoneEmail.getInstance().isrealNumber(enterString)) {
                        money = ToolPhoneEmail.getInstance().number(enterString);
                    }
                    // A non-zero entry locks this store. Entering 0 releases the lock only when
                    // no other account in the store still holds an amount.
                    if (money != 0) {
                        feeForCustomerPost.setSguid(accountList.getGuid());
                        feeForCustomerPost.setSname(accountList.getName());
                    } else if (!hasOtherAmount(accountList, position)) {
                        feeForCustomerPost.setSguid(null);
                        feeForCustomerPost.setSname("");
                    }
                    // Only this store's row is rebound, and its inner list is rebuilt from the
                    // updated bean.
                    financesListAdapter.getData().get(parentpos).getAccounts().get(position).setAmount(ToolPhoneEmail.getInstance().doubleToLong(money));
                    financesListAdapter.notifyItemChanged(parentpos);
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            }).setTop(false, false, 1, false);
            dialog.show();
        } else {
            // amounts may only be entered for one store at a time
            DialogShowCancle storeCancle = new DialogShowCancle(activity);
            storeCancle.setCanceledOnTouchOutside(true);
            storeCancle.setTitleText("只能在同一门店下进行数据输入，是否清空已输入的金额?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle confirmCancle) {
                            confirmCancle.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle confirmCancle) {
                    confirmCancle.dismiss();
                    // Every amount is cleared before the keypad opens, so the keypad starts at 0
                    // and only the chosen store can end up holding amounts.
                    for (AccountList accountList : data) {
                        ArrayList<AccountList.AccountsBean> accounts = accountList.getAccounts();
                        for (AccountList.AccountsBean accountsBean : accounts) {
                            accountsBean.setAmount(0);
                        }
                    }
                    financesListAdapter.setNewData(data);
                    AccountList.AccountsBean accountsBean = data.get(parentpos).getAccounts().get(position);
                    String textString = ToolString.getInstance().format(accountsBean.getAmount() / 1000.0).toString();
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, textString + "", "请输入金额");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String enterString = dialog.getText().trim();
                            double money = 0;
                            if (!TextUtils.isEmpty(enterString) && ToolPhoneEmail.getInstance().isrealNumber(enterString)) {
                                money = ToolPhoneEmail.getInstance().number(enterString);
                            }
                            // Here an entry of 0 always unlocks, since all other amounts were just
                            // cleared.
                            if (money != 0) {
                                feeForCustomerPost.setSguid(accountList.getGuid());
                                feeForCustomerPost.setSname(accountList.getName());
                            } else {
                                feeForCustomerPost.setSguid(null);
                                feeForCustomerPost.setSname("");
                            }
                            data.get(parentpos).getAccounts().get(position).setAmount(ToolPhoneEmail.getInstance().doubleToLong(money));
                            financesListAdapter.setNewData(data);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    dialog.show();
                }
            });
            storeCancle.show();
        }
    }
}
