/*
 * Lists the settlement account groups returned by the Finance/AccountList endpoint in a
 * pull-to-refresh list. Depending on its arguments, it either opens the tapped account or returns
 * the tapped account to the calling activity. initView reads the arguments that set the mode, the
 * title and whether zero balances are requested. doBusiness, pull-to-refresh and a successful add
 * all go through initData, which loads only when the fragment is not inside a FinancesFragment
 * whose position is nonzero. load keeps its ProgressSubscriber in a field so that back and toolbar
 * clicks can cancel it. A reply with code 1011 starts a re-login, and the re-login's callback runs
 * load again.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.finance.FinancesAccountAddActivity;
import cn.dradafen.www.pad.view.finance.FinancesAccountShowActivity;
import cn.dradafen.www.pad.view.finance.adapter.FinancesAccountListAdapter;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.fragment.FinancesFragment;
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
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;

/**
 * 资金账户列表
 */
public class FinancesAccountListFragment extends BaseFragmentV4 implements FinancesAccountListAdapter.IOnItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    View tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * The host activity. It is used for dialogs, for finishing with an animation, and for
     * returning a selection.
     */
    private BaseActivity activity;
    private FinancesAccountListAdapter financesListAdapter;

    /**
     * Passed directly to the AccountList request. Without arguments it is true; with arguments it
     * defaults to false.
     */
    private boolean showzero = true;
    /**
     * The mode flag. A value of 1 means selection mode: the add button is hidden, and a tapped
     * account is returned to the caller instead of opened. Without arguments it is -1.
     */
    private int getId;
    /**
     * When false, load puts a synthetic "全部" group at the front of the list.
     */
    private boolean isall = true;

    public static FinancesAccountListFragment newInstance() {
        return new FinancesAccountListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccounthd;
    }

    /**
     * Empties the adapter and drops the references so that the fragment holds no list data or
     * activity after teardown.
     */
    @Override
    public void destroy() {
        if (null != financesListAdapter) {
            financesListAdapter.setNewData(null);
        }
        financesListAdapter = null;
        progressSubscriber = null;
        activity = null;

        showzero = false;
        getId = 0;
        isall = false;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The window is adjusted through WindowUtils.showRight300 only when the fragment is hosted
        // outside MainActivity.
        if (!(getActivity() instanceof MainActivity)) {
            WindowUtils.showRight300((AppCompatActivity) getActivity());
        }
        Bundle bundle = getArguments();
        tvCenter.setVisibility(View.VISIBLE);
        // With no arguments, the fragment browses every account with zero balances included, hides
        // the toolbar and uses a fixed title.
        if (null == bundle) {
            getId = -1;
            isall = true;
            showzero = true;
            toolbar.setVisibility(View.GONE);
            tvCenter.setText("结算账户");
        } else {
            getId = bundle.getInt("id", -1);
            isall = bundle.getBoolean("isall", true);
            // showzero defaults to false here but to true in the no-bundle branch. Callers that
            // pass a bundle must set it explicitly to see zero balances.
            showzero = bundle.getBoolean("showzero", false);
            String title = bundle.getString("title");
            tvCenter.setText(title);
            if (getId == 1) {
                tvRightBtn.setVisibility(View.GONE);
            } else {
                tvRightBtn.setVisibility(View.VISIBLE);
            }
        }
        activity = (BaseActivity) getActivity();
        sw_layout.setOnRefreshListener(this);
        // The adapter starts with an empty list. load later replaces its contents with setNewData.
        ArrayList<AccountList> data = new ArrayList<>();
        financesListAdapter = new FinancesAccountListAdapter(activity, R.layout.item_fianacesaccounthd, data, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(financesListAdapter);
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Loading is skipped when a FinancesFragment parent reports a position other than 0. The first
     * parameter does not affect the result.
     */
    private void initData(boolean first) {
        Fragment fragment = getParentFragment();
        if (fragment instanceof FinancesFragment) {
            if (((FinancesFragment) fragment).getPos() != 0) {
                return;
            }
            load();
        } else {
            load();
        }
    }

    private void load() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<AccountList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<AccountList>> userBeanHttpResult) {
                // Code 1011 starts a re-login with the saved LoginPost. netType is reset to 0
                // first so that callBack.back calls load again when the login completes.
                if (userBeanHttpResult.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (userBeanHttpResult.code == 0) {
                    ArrayList<AccountList> list = new ArrayList<>();
                    ArrayList<AccountList> datas = userBeanHttpResult.data;
                    // In "全部" mode, the prepended group holds one child with a zero balance. A tap
                    // on it flows through onItemClick like any real account.
                    if (!isall) {
                        AccountList accountList = new AccountList();
                        accountList.setName("全部");
                        ArrayList<AccountList.AccountsBean> sx = new ArrayList();
                        AccountList.AccountsBean accountsBean = new AccountList.AccountsBean();
                        accountsBean.setName("全部");
                        accountsBean.setBalanceamount(0L);
                        accountsBean.setGuid("00000000-0000-0000-0000-000000000000");
                        sx.add(accountsBean);
                        accountList.setAccounts(sx);
                        list.add(accountList);
                    }
                    // A null data field is treated as an empty list. The adapter then shows only
                    // the optional "全部" group.
                    list.addAll(null == datas ? new ArrayList<AccountList>() : datas);
                    financesListAdapter.setNewData(list);
                } else {
                    // Any other code is shown to the user in a dialog together with the server
                    // message.
                    ToolDialog.dialogNetShow(activity, userBeanHttpResult.code, userBeanHttpResult.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountList");
        // The request goes to the api2 base URL. HttpResultFuncAll maps the response before
        // progressSubscriber receives it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountList(showzero).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * The back key consumes only its ACTION_DOWN. It cancels any pending request and finishes the
     * activity with the reverse transition, and every other key returns false.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (null != progressSubscriber) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        // Any pending request is cancelled before either button acts.
        if (null != progressSubscriber) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                // Adding an account requires two checks in order: the paid-feature flag stored
                // under the phone-prefixed "ispay" key, then the finance_accountedit permission.
                // Failing the first shows a contact dialog, and failing the second shows a
                // no-permission dialog.
                if (ToolFile.getBoolean(phone + "ispay", false)) {
                    if (!permisstionsUtils.getPermissions("finance_accountedit")) {
                        ToolDialog.dialogShow(activity, "没有权限");
                        break;
                    }
                    FinancesAccountAddActivity.start(this, -1, 1);
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0000，开通相关的功能");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request code 1 reloads the list. Other results leave it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            initData(true);
        }
    }

    //返回选择
    @Override
    public void onItemClick(View view, AccountList group, AccountList.AccountsBean child) {
        // In selection mode, the child's name and guid, the group's name and guid, and the balance
        // go back to the caller, and then the activity finishes.
        if (getId == 1) {
            Intent intent = new Intent();
            intent.putExtra("name", child.getName());
            intent.putExtra("guid", child.getGuid());

            intent.putExtra("sname", group.getName());
            intent.putExtra("sguid", group.getGuid());

            // The stored balance is divided by 1000 to produce a decimal amount. For example,
            // 12500 becomes 12.5.
            intent.putExtra("amount", (child.getBalanceamount() / 1000d));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            // In any other mode, the account detail screen opens with the child's id.
            FinancesAccountShowActivity.start(getActivity(), child.getId());
        }
    }

    // 下拉刷新
    @Override
    public void onRefresh() {
        // The spinner is shown briefly. After 30 ms it is hidden and initData reloads. The null
        // check inside the Runnable guards against the view having been released in the meantime.
        sw_layout.setRefreshing(true);
        if (null != sw_layout) {
            sw_layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != sw_layout) {
                        sw_layout.setRefreshing(false);
                    }
                    initData(true);
                }
            }, 30);
        }
    }

    /**
     * The in-flight request. It is replaced on each load and cleared in destroy.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<AccountList>>>> progressSubscriber = null;

    /**
     * Gates the re-login callback. load runs again only while this is 0, and the 1011 branch sets
     * it to 0 before logging in.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                load();
            }
        }
    };
}
