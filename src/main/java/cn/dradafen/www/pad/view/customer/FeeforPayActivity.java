/*
 * Lets the user split the expected amount of a fee post across payment accounts grouped by store,
 * then hands the edited post back to the screen that opened it. The post comes in through the
 * intent, and initData loads every store with its accounts. It then copies amounts already in the
 * post onto the matching accounts of the post's store. Outer rows show stores and nested rows show
 * accounts. Tapping an amount opens a keypad, and sguid and sname keep all entries inside one
 * store. Saving turns the non-zero accounts into fee entries and compares their sum with
 * actamount. It may ask about an excess or about rounding off a small shortfall before back()
 * returns the post.
 */
package cn.dradafen.www.pad.view.customer;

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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.FeeForCustomerPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/** 收付款 */
public class FeeforPayActivity extends BaseActivity {
    /**
     * Outer adapter over the store list. Its data is the live model that the item adapters,
     * itemclick and the save handler all read and change in place.
     */
    private FinancesFeeforPayAdapter financesListAdapter;

    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private FeeforPayActivity activity;
    /**
     * Checked by callBack before it reloads. initData sets it to 0 again when the server asks for
     * a new login.
     */
    private int netType = 0;

    /**
     * The post received through start. The list handlers edit it in place, and back() returns the
     * whole object. Its amounts are shown on screen divided by 1000.
     */
    private FeeForCustomerPost feeForCustomerPost;// 之前的FeeForCustomerPost保存数据

    @BindView(R.id.tv_payamount)
    TextView tv_payamount;

    /**
     * Opens the screen for a result with request code 5, passing the post under the key
     * "feeForCustomerPost". Nothing is started when activityTop() already returns a
     * FeeforPayActivity, so a repeated call cannot stack a second copy.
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


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_feeforpayhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Empties the adapter's rows and drops the references this screen holds, so none of them
     * outlive it.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (financesListAdapter != null) {
            financesListAdapter.setNewData(null);
        }
        financesListAdapter = null;
        activity=null;
        feeForCustomerPost=null;
        amount=0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // The extra must be present, since a missing post makes the next call throw. A null fee
        // list is replaced by an empty one so the loop in initData can run over it.
        feeForCustomerPost = (FeeForCustomerPost) getIntent().getSerializableExtra("feeForCustomerPost");
        if (feeForCustomerPost.getFeeinfoes() == null)
            feeForCustomerPost.setFeeinfoes(new ArrayList<FeeForCustomerPost.Feeinfo>());
        tvCenter.setText("收款列表");
        // Amounts are divided by 1000 before formatting, so an actamount of 1234500 becomes 1234.5
        // before insertComma groups its digits.
        String s = ToolString.getInstance().format(feeForCustomerPost.getActamount() / (1000.0)) + "";
        // A clienttype of 1 gets the receivable label; any other value gets the payable label.
        tv_payamount.setText((feeForCustomerPost.getClienttype() == 1 ? "所选单据应收金额: " : "所选单据应付金额: ") + ToolString.getInstance().insertComma(s, 3));
        // The total is shown only when the post carries at least one statement detail.
        tv_payamount.setVisibility(feeForCustomerPost.getStatementdetails() != null && feeForCustomerPost.getStatementdetails().size() != 0 ? View.VISIBLE : View.GONE);
        activity = this;
        List<AccountList> accountLists = new ArrayList<>();
        // Starts empty; initData fills it once the server answers.
        this.financesListAdapter = new FinancesFeeforPayAdapter(activity, R.layout.item_fianacesaccounthd, accountLists);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(financesListAdapter);

    }

    /**
     * Run after the re-login started by initData; it reloads the account list when netType is 0.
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
     * Fetches all stores with their accounts. A code of 1011 means the session must be renewed.
     * The saved login post is read from file and ToolLogin logs in again, calling callBack to
     * retry.
     */
    private void initData(boolean isMemory) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .AccountListAll(false, false)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AccountList>> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else
                    // 数据不等于1011 返回0 为正常
                if (response.code == 0) {
                    ArrayList<AccountList> accountLists = response.data;
                    List<FeeForCustomerPost.Feeinfo> feeinfoes = feeForCustomerPost.getFeeinfoes();
                    for (AccountList ac : accountLists) {
                        ArrayList<AccountList.AccountsBean> accountLists1 = ac.getAccounts();
                        // Only the store whose guid equals the post's sguid receives earlier
                        // amounts. A null sguid matches no store, so a post without a locked store
                        // leaves every account as loaded.
                        if(ac.getGuid().equals(feeForCustomerPost.getSguid())){
                            for (FeeForCustomerPost.Feeinfo info : feeinfoes) {
                                // Each saved entry goes onto the first account whose guid equals
                                // its aguid, and the labeled break ends the inner scan there. An
                                // entry with no matching account is ignored.
                                loop:
                                for (AccountList.AccountsBean bean1:accountLists1){
                                    if(info.getAguid().equals(bean1.getGuid())){
                                        bean1.setAmount(info.getAmount());
                                        break loop;
                                    }
                                }
                            }

                        }
                    }
                    // Replacing the outer data rebinds every store row, which rebuilds each nested
                    // account list.
                    financesListAdapter.setNewData(accountLists);
                } else {
                    // Any code other than 0 or 1011 shows the server's code and message in a
                    // dialog.
                    ToolDialog.dialogNetShow(FeeforPayActivity.this, response.code, response.message);
                }

            }
        }, this, true, api2 + "Finance/FeeforPay"));
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:

                // Walks the stores in list order. For each store, every account with a non-zero
                // amount becomes a fee entry that carries the account's and the store's guid and
                // name.
                List<AccountList> datas = financesListAdapter.getData();
                 List<FeeForCustomerPost.Feeinfo> feeinfoes=new ArrayList<>();
                for (AccountList accountList : datas) {
                    ArrayList<AccountList.AccountsBean> accounts=accountList.getAccounts();
                    // The total restarts for each store, and the loop stops at the first store
                    // that yields an entry. So only that store's total and entries are kept. When
                    // stores exist but none holds an amount, the post ends with an empty list and
                    // a total of 0.
                    amount=0;
                    for(AccountList.AccountsBean ac:accounts){
                        if(ac.getAmount()!=0){
                            amount+=ac.getAmount();
                            FeeForCustomerPost.Feeinfo feeinfo=new FeeForCustomerPost.Feeinfo();
                           feeinfo.setAguid(ac.getGuid());
                           feeinfo.setAname(ac.getName());
                           feeinfo.setAmount(ac.getAmount());
                           feeinfo.setSguid(accountList.getGuid());
                           feeinfo.setSname(accountList.getName());
                            feeinfoes.add(feeinfo);
                        }
                    }
                    feeForCustomerPost.setAmount(amount);
                    feeForCustomerPost.setFeeinfoes(feeinfoes);
                    if(feeinfoes.size()!=0){
                        break;
                    }
                }
                // No entries means nothing was typed, so the user is asked for an amount and the
                // screen stays open.
                if (feeForCustomerPost.getFeeinfoes() == null || feeForCustomerPost.getFeeinfoes().size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入金额");
                    return;
                }
                // amount now holds the kept store's total in the same units as actamount. Equal
                // totals return at once.
                if (feeForCustomerPost.getActamount() == amount) {
                    back();
                } else if (amount > feeForCustomerPost.getActamount()) {
                    String amount2 =ToolString.getInstance().format(  (amount - feeForCustomerPost.getActamount())/ (1000.0)).toString();

                    DialogShowCancle dialogShow = new DialogShowCancle(activity);
                    dialogShow.setCanceledOnTouchOutside(true);
                    dialogShow.setTitleText("多收" + amount2 + "元，是否确定","确定","核对").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {

                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            feeForCustomerPost.setSmallamount(0);
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            feeForCustomerPost.setSmallamount(0);
                            back();
                        }
                    });
                    dialogShow.show();
                } else {
                    // 少收不超过应收的5%时提示抹零
                    double ifzero = (feeForCustomerPost.getActamount() / (1000.0)) * 0.05;
                    // Rounding is offered only when the shortfall is under 5% of actamount.
                    // Example: an actamount of 100000 gives ifzero 5.0. A total of 97000 leaves
                    // 3.0 short and opens the dialog, while 90000 leaves 10.0 and returns with no
                    // rounding.
                    if (ifzero > (feeForCustomerPost.getActamount() - amount) / (1000.0)) {
                        String amount2 =ToolString.getInstance().format((feeForCustomerPost.getActamount() - amount )/ (1000.0)).toString();

                        DialogShowCancle dialogShow = new DialogShowCancle(activity);
                        dialogShow.setCanceledOnTouchOutside(true);
                        // The cancel listener returns without rounding. The confirm listener
                        // converts the shown shortfall text with doubleToLong and stores it as
                        // smallamount. It then sets actamount to the collected total plus
                        // smallamount and returns.
                        dialogShow.setTitleText("少收" + amount2 + "元，是否抹零", "是", "否").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {

                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                feeForCustomerPost.setSmallamount(0);
                                back();
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                // Reads amount2, the formatted shortfall, so the value saved is
                                // the rounded figure the user saw.
                                feeForCustomerPost.setSmallamount(ToolPhoneEmail.getInstance().doubleToLong(Double.parseDouble(amount2)));
                                feeForCustomerPost.setActamount(amount + feeForCustomerPost.getSmallamount());


                                back();
                            }
                        });
                        dialogShow.show();
                    } else
                        back();
                }
                break;
        }
    }

    /**
     * Returns the edited post under the key "feeForCustomer" with RESULT_OK and closes. Every save
     * path that succeeds ends here.
     */
    private void back() {
        Intent intent = new Intent();
        intent.putExtra("feeForCustomer", feeForCustomerPost);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Loads the stores and accounts once the base activity asks for data.
     */
    @Override
    public void doBusiness() {
        initData(true);
    }


    /**
     * Total of the kept store's entries, set by the save handler. The dialog listeners read it
     * only when tapped, so it must still hold that total then.
     */
    long amount = 0;

    @Override
    public void resume() {
    }

    /**
     * Binds the account rows of one store. parentpos is the store's row position when this nested
     * list was built. The handlers use it, together with the account's own position, to reach the
     * model in the outer adapter's data.
     */
    public class FinancesFeeforPayItemAdapter extends BaseQuickAdapter<AccountList.AccountsBean, BaseViewHolder> {
        int parentpos;

        public FinancesFeeforPayItemAdapter(int layoutResId, List<AccountList.AccountsBean> data, int parentpos) {
            super(layoutResId, data);
            this.parentpos = parentpos;
        }

        @Override
        protected void convert(BaseViewHolder helper, AccountList.AccountsBean item) {
            if (item == null || helper == null) {
                return;
            }
            ImageView iv_icon = helper.itemView.findViewById(R.id.iv_icon);
            TextView tv_add_money = helper.itemView.findViewById(R.id.tv_add_money);
            LinearLayout ll_show = helper.itemView.findViewById(R.id.ll_show);
            TextView cet_add_money = helper.itemView.findViewById(R.id.cet_add_money);

            tv_add_money.setText(item.getName());
            int accounttype = item.getAccounttype();
            // Accounttypes 1 to 4 each map to their own drawable; any other value uses the
            // fallback icon.
            int resid = accounttype == 1 ? R.drawable.iconxj : accounttype == 2 ? R.drawable.iconyhk : accounttype == 3 ? R.drawable.iconzfb :
                    accounttype == 4 ? R.drawable.iconwx : R.drawable.iconqita;
            iv_icon.setImageResource(resid);
            // The account's position inside its store, captured at bind time for both click
            // handlers.
            int isfianal = helper.getLayoutPosition();
            cet_add_money.setText("" + ToolString.getInstance().format(item.getAmount() / (1000.0)));
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   itemclick(isfianal,parentpos);
                }
            });

            // 清空所有金额，把应收金额全部填入当前账户
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All stores are cleared first, so after this tap exactly one account holds an
                    // amount and the store lock can be moved safely.
                    List<AccountList> datas=financesListAdapter.getData();
                    for (AccountList accountList : datas) {
                        ArrayList<AccountList.AccountsBean> accounts=accountList.getAccounts();
                        for(AccountList.AccountsBean ac:accounts){
                            ac.setAmount(0);
                        }
                    }
                        AccountList accountList=datas.get(parentpos);

                     // An actamount of zero leaves nothing to collect, so the store lock is
                     // released instead of set to this store.
                     if(feeForCustomerPost.getActamount()!=0){
                         feeForCustomerPost.setSguid(accountList.getGuid());
                         feeForCustomerPost.setSname(accountList.getName());
                         }else{
                         feeForCustomerPost.setSguid(null);
                         feeForCustomerPost.setSname("");
                       }


                    // This local hides the field of the same name. setNewData then redraws every
                    // store so the zeroed rows refresh too.
                    long amount=feeForCustomerPost.getActamount();
                    datas.get(parentpos).getAccounts().get(isfianal).setAmount(amount);
                    financesListAdapter.setNewData(datas);

                }
            });
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Tells whether any account of the store other than the given index holds a non-zero amount.
     * Example: amounts [0, 500, 0] give false for position 1 and true for positions 0 and 2.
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
     * Opens the amount keypad for one account. sguid names the store that currently holds amounts,
     * and a tap in a different store first asks whether to clear everything. Input that is empty
     * or fails isrealNumber counts as zero.
     */
    private void itemclick(int position,int parentpos) {

        List<AccountList> datas=financesListAdapter.getData();
        AccountList accountList=datas.get(parentpos);

       // A null sguid means no store is locked yet, so any store may be edited directly.
       if(feeForCustomerPost.getSguid()!=null&&!accountList.getGuid().equals(feeForCustomerPost.getSguid())){
           String str = "只能在同一门店下进行数据输入，是否清空已输入的金额?";
           DialogShowCancle dialogShow = new DialogShowCancle(activity);
           dialogShow.setCanceledOnTouchOutside(true);
           dialogShow.setTitleText(str).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {

               @Override
               public void onClick(DialogShowCancle dialog) {
                   dialog.dismiss();

               }
           }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
               @Override
               public void onClick(DialogShowCancle dialog) {
                   dialog.dismiss();
                   // On confirm, every amount in every store is wiped and redrawn before the
                   // keypad opens, so the keypad starts from the cleared value.
                   for (AccountList list : datas) {
                       ArrayList<AccountList.AccountsBean> accounts=list.getAccounts();
                        for(AccountList.AccountsBean info: accounts){
                            info.setAmount(0);
                        }
                   }
                   financesListAdapter.setNewData(datas);
                   final AccountList.AccountsBean accountsBean = datas.get(parentpos).getAccounts().get(position);

                   KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, ToolString.getInstance().format(accountsBean.getAmount()/(1000.0)).toString().toString(), "请输入金额");
                   keyboardViewDialog.setCanceledOnTouchOutside(true);
                   keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                       @Override
                       public void onClick(KeyboardViewDialog dialog) {
                           dialog.dismiss();


                           String inputNumber = dialog.getText().trim();
                           double n = 0;
                           if (!TextUtils.isEmpty(inputNumber) && ToolPhoneEmail.getInstance().isrealNumber(inputNumber)) {

                               n = ToolPhoneEmail.getInstance().number(inputNumber);

                           }
                           // Nothing else holds an amount after the clear, so a zero entry can
                           // release the lock without calling hasOtherAmount.
                           if (n != 0) {
                               feeForCustomerPost.setSguid(accountList.getGuid());
                               feeForCustomerPost.setSname(accountList.getName());
                           } else {
                               feeForCustomerPost.setSguid(null);
                               feeForCustomerPost.setSname("");
                           }
                           // doubleToLong turns the typed value into the stored units, and the
                           // whole list is redrawn.
                           datas.get(parentpos).getAccounts().get(position).setAmount(ToolPhoneEmail.getInstance().doubleToLong(n));
                           financesListAdapter.setNewData(datas);
                       }
                   }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                       @Override
                       public void onClick(KeyboardViewDialog dialog) {
                           dialog.dismiss();

                       }
                   }).setTop(false, false,1,false);
                   keyboardViewDialog.show();

               }
           });
           dialogShow.show();
       }
      else{
           // Same store, or no lock yet: the keypad opens on the account's current amount.
           final AccountList.AccountsBean accountsBean = financesListAdapter.getData().get(parentpos).getAccounts().get(position);
           final KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, ToolString.getInstance().format(accountsBean.getAmount() / (1000.0)).toString().toString(), "请输入金额");
           keyboardViewDialog.setCanceledOnTouchOutside(true);
           keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
               @Override
               public void onClick(KeyboardViewDialog dialog) {
                   dialog.dismiss();

                   // Empty or non-numeric input leaves n at 0, which clears the account's amount.
                   String inputNumber = dialog.getText().trim();
                   double n = 0;
                   if (!TextUtils.isEmpty(inputNumber) && ToolPhoneEmail.getInstance().isrealNumber(inputNumber)) {

                       n = ToolPhoneEmail.getInstance().number(inputNumber);

                   }
                   // A zero entry releases the store lock only when no other account of the
                   // store still holds an amount.
                   if (n != 0) {
                       feeForCustomerPost.setSguid(accountList.getGuid());
                       feeForCustomerPost.setSname(accountList.getName());
                   } else if (!hasOtherAmount(accountList, position)) {
                       feeForCustomerPost.setSguid(null);
                       feeForCustomerPost.setSname("");
                   }
                   financesListAdapter.getData().get(parentpos).getAccounts().get(position).setAmount(ToolPhoneEmail.getInstance().doubleToLong(n));
                   // Only this store's row is rebound. Its convert builds a fresh nested adapter,
                   // so the account shows the new amount.
                   financesListAdapter.notifyItemChanged(parentpos);

               }
           }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
               @Override
               public void onClick(KeyboardViewDialog dialog) {
                   dialog.dismiss();

               }
           }).setTop(false, false,1,false);
           keyboardViewDialog.show();
       }

    }

    /**
     * Binds one store row: the store name and a nested list of its accounts. A new item adapter is
     * made on each bind, and it takes the row's layout position as parentpos.
     */
    private class FinancesFeeforPayAdapter extends BaseQuickAdapter<AccountList, BaseViewHolder> {

        private Context context;

        public FinancesFeeforPayAdapter(Context context, int layoutResId, List<AccountList> data) {
            super(layoutResId, data);
            this.context = context;
        }


        @Override
        protected void convert(BaseViewHolder helper, AccountList item) {
            if (item == null || helper == null) {
                return;
            }

            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            RecycleInScrollView rl_list = (RecycleInScrollView) helper.getView(R.id.rl_list);
            tv_name.setText(item.getName());

            List<AccountList.AccountsBean> list = new ArrayList<>();
            // Passed to the item adapter so its handlers can find this store in the outer data.
            int pos = helper.getLayoutPosition();
            FinancesFeeforPayItemAdapter financesListAdapter = new FinancesFeeforPayItemAdapter(R.layout.item_add_payhd, list, pos);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rl_list.setLayoutManager(linearLayoutManager);
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(financesListAdapter);
            // The nested rows show the store's own account list, so amounts changed through the
            // outer data appear on the next bind.
            financesListAdapter.setNewData(item.getAccounts());

        }

        @Override
        public long getItemId(int position) {
            return position;
        }



    }


}
