/*
 * Shows the finance accounts as a grouped list that can be refreshed by swiping, loaded from the
 * Finance/AccountList endpoint, and works either for browsing or for picking an account. initView
 * reads the launch extras and sets up an empty adapter, doBusiness sends the first request, and
 * the listener in initData hands the adapter a new list on success. When launched with id 1,
 * tapping a child account returns its fields to the caller through setResult; otherwise the tap
 * opens the account detail screen, and a RESULT_OK coming back under request code 1 triggers a
 * reload. A 1011 response code starts the saved-login flow and then requests again through
 * callBack.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import cn.dradafen.www.view.finance.adapter.FinancesAccountListAdapter;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

public class FinancesAccountListActivity extends BaseActivity implements FinancesAccountListAdapter.IOnItemClickListener , SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Sent unchanged as the argument of the AccountList request; initView overwrites it from the
     * launch extra and uses false when the extra is absent.
     */
    private boolean showzero=true;
    /**
     * When false, initData puts a synthetic group ahead of the server groups; it is read with
     * default true, so the one-argument start leaves it true.
     */
    private boolean isall = true;
    private FinancesAccountListAdapter financesListAdapter;
    private FinancesAccountListActivity activity;
    /**
     * Mode switch read from the id extra, -1 when absent: the value 1 means picker mode, which
     * hides the add button and makes item taps return a result instead of opening details.
     */
    private int getId;
    private boolean finance_accountedit;
    /**
     * Kept so the back key and the click handler can cancel the pending progress; each initData
     * call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AccountList>>>> progressSubscriber = null;

    /**
     * Chooses which request callBack re-runs after the login flow; only 0 is ever set, and it maps
     * to initData.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
            }
        }
    };

    /**
     * Opens the list for browsing with showzero set to true and no id extra, so the screen runs in
     * browse mode. Nothing is started when the top activity is already this class, so at most one
     * copy is launched on top.
     */
    public static void start(Activity context, String title) {
        Intent intent = new Intent();
        intent.setClass(context, FinancesAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("showzero", true);
        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else {
            if (MyApplication.getInstance().activityTop() instanceof FinancesAccountListActivity) {

            } else {
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        }
    }
    /**
     * Passes every flag explicitly and uses the resultCode argument as the request code of
     * startActivityForResult, so a pick made in onItemClick reaches the caller's onActivityResult
     * under that code. The same top-activity check applies.
     */
    public static void start(Activity context, String title,boolean isall,boolean showzero,int id,int resultCode) {
        Intent intent = new Intent();
        intent.setClass(context, FinancesAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isall", isall);
        intent.putExtra("showzero", showzero);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivityForResult(intent,resultCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else {
            if (MyApplication.getInstance().activityTop() instanceof FinancesAccountListActivity) {

            } else {
                context.startActivityForResult(intent,resultCode);
                context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount;
    }

    /**
     * Empties the adapter and clears references and flags; the flags go back to false or 0, not to
     * the defaults initView would give them.
     */
    @Override
    public void destroy() {
        if (financesListAdapter!=null){
            financesListAdapter.setNewData(null);
        }
        financesListAdapter=null;
        progressSubscriber = null;
        activity=null;
        showzero=false;
        getId=0;
        isall=false;
        finance_accountedit=false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        getId = getIntent().getIntExtra("id", -1);
        isall = getIntent().getBooleanExtra("isall", true);
        showzero = getIntent().getBooleanExtra("showzero", false);
        String title = getIntent().getStringExtra("title");
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(title);
        activity=FinancesAccountListActivity.this;
        // In picker mode (id 1) the add button is hidden.
        if (getId==1){
            tvRightBtn.setVisibility(View.GONE);
        }else {
            tvRightBtn.setVisibility(View.VISIBLE);
        }
        sw_layout.setOnRefreshListener(this);
        // The edit permission is read once here, and the add button later tests this cached value.
        finance_accountedit=permisstionsUtils.getPermissions("finance_accountedit");
        ArrayList<AccountList> lists = new ArrayList<>();
        // The adapter starts with an empty list and only gets rows through setNewData after a
        // successful response; this activity is passed in as its item-click listener.
        financesListAdapter = new FinancesAccountListAdapter(FinancesAccountListActivity.this, R.layout.item_fianacesaccount, lists,this);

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
        initData(true);
    }

    /**
     * Builds a new subscriber on each call and subscribes it to AccountList(showzero), mapped
     * through HttpResultFuncAll; the isNet argument is not read. The response is routed by code:
     * 1011 starts the saved-login flow, 0 fills the list, and any other code shows an error dialog
     * with the server code and message.
     */
    private void initData(boolean isNet) {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<AccountList>> result) {
                if (result.code==1011){
                    netType=0;
                    // The stored login JSON is parsed back into a LoginPost and handed to
                    // ToolLogin together with callBack, whose back() re-runs initData because
                    // netType was just set to 0.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if (result.code == 0) {
                    ArrayList<AccountList> financeAccountLists = new ArrayList<>();
                    ArrayList<AccountList> list = result.data;
                    if (!isall){
                        // prepend an "all accounts" entry with an empty guid
                        AccountList accountList = new AccountList();
                        accountList.setName("全部");
                        ArrayList<AccountList.AccountsBean> accounts = new ArrayList<>();
                        AccountList.AccountsBean bean = new AccountList.AccountsBean();
                        bean.setName("全部");
                        bean.setBalanceamount(0L);
                        bean.setGuid("00000000-0000-0000-0000-000000000000");
                        accounts.add(bean);
                        accountList.setAccounts(accounts);
                        // The synthetic entry holds one account with a zero balance and a fixed
                        // guid constant; with isall false, three server groups become four rows,
                        // with the synthetic one first.
                        financeAccountLists.add(accountList);
                    }
                    // A null data field counts as an empty list, so the adapter gets just the
                    // synthetic group when isall is false, or an empty list otherwise.
                    if (list==null){
                        list=new ArrayList<>();
                    }
                    financeAccountLists.addAll(list);
                    financesListAdapter.setNewData(financeAccountLists);
                } else {
                    ToolDialog.dialogNetShow(activity,result.code,result.message);
                }
            }
        }, activity, true, api2 +"Finance/AccountList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .AccountList(showzero).map(new HttpResultFuncAll<>()), progressSubscriber);
    }
    /**
     * Consumes back only; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels the pending progress before the screen closes with the reverse slide animation.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber!=null){
                progressSubscriber.onCancelProgress();
            }

            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        // Every handled click cancels the pending progress first, including the add button, even
        // though the screen stays open in that case.
        if (progressSubscriber!=null){
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                // The add screen opens only when both the inherited ispay flag and the cached edit
                // permission are set; ispay false shows a contact dialog, and a missing permission
                // shows a no-permission dialog.
                if (ispay){
                    if (finance_accountedit){
                        FinancesAccountAddActivity.start(this,-1,1);
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }else {
                    ToolDialog.dialogShowPer(activity,"请联系400-000-0000，开通相关的功能");
                }

                break;
        }
    }
    @Override
    public boolean isNeedRefreshBroadcast() { return false; }
    @Override
    public int setMenuResId() { return 0; }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK under request code 1 reloads; FinancesAccountShowActivity.start launches
        // with code 1 and its back paths return RESULT_OK, so returning from a detail screen
        // refreshes the list.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 1:
                    initData(true);
                    break;
            }
        }
    }
    @Override
    public void onItemClick(View view, AccountList ite, AccountList.AccountsBean childitem) {
        // Picker mode returns the tapped child account's name, guid, id, type and balance, plus
        // the name and guid of its parent group. The balance is divided by 1000.0 into a double,
        // so 152500 becomes 152.5.
        if (getId==1){
            Intent intent = new Intent();
            intent.putExtra("name",childitem.getName());
            intent.putExtra("guid",childitem.getGuid());
            intent.putExtra("sname",ite.getName());
            intent.putExtra("sguid",ite.getGuid());
            intent.putExtra("id",childitem.getId());
            intent.putExtra("accounttype",childitem.getAccounttype());
            intent.putExtra("amount",childitem.getBalanceamount()/1000.0);
            activity.setResult(RESULT_OK,intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }else {
            // Browse mode opens the detail screen for the child account's id; its result comes
            // back as request code 1.
            FinancesAccountShowActivity.start(this,childitem.getId());
        }

    }

    @Override
    public void onRefresh() {
        // The spinner is stopped and the list requested again after a 30 ms post, so each swipe
        // issues a new request through initData.
        sw_layout.setRefreshing(true);
        if ( sw_layout!=null){
            sw_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (sw_layout!=null){
                        sw_layout.setRefreshing(false);
                    }

                    initData(true);
                }
            }, 30);
        }

    }
}
