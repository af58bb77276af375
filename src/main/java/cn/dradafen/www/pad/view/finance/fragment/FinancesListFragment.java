/*
 * Shows fee-dictionary entries from the Finance/FeeDictList request in a two-column grid, with
 * pull-to-refresh and an add button. initView reads the optional arguments (querytype, isall, id,
 * title); these choose the query parameters and decide whether a tap opens the editor or returns
 * the picked entry to the caller. doBusiness, swipe-to-refresh and a successful result from
 * FinancesAddActivity all go through initData, which may skip loading when nested in
 * FinancesFragment. load sends the request and fills the adapter, or re-logs in and retries on
 * code 1011. The progressSubscriber field is shared state: each load replaces it, and every
 * navigation path cancels it before leaving.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.finance.FinancesAddActivity;
import cn.dradafen.www.pad.view.finance.adapter.FinancesListAdapter;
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
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 功    能：财务账目管理
 */
public class FinancesListFragment extends BaseFragmentV4 {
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
     * Cached host taken in initView; used as context, dialog owner and the activity finished by
     * the back and picker paths, and cleared in destroy.
     */
    private BaseActivity activity;

    private FinancesListAdapter financesListAdapter;

    public static FinancesListFragment newInstance() {
        return new FinancesListFragment();
    }

    /**
     * Sent as the first request parameter; initView always overwrites this start value, with 2
     * when there are no arguments or the bundle lacks "querytype".
     */
    private int querytype = 1;
    private int getId = -1; //-1，编辑  其他判断要 选中的参数
    /**
     * Sent as the second request parameter; together with querytype 1 it also adds the "所有账目"
     * entry at the top.
     */
    private boolean isall = true;


    /**
     * Cancels any pending request, then clears references and the adapter's data so a late
     * response or refresh finds a null adapter and does nothing.
     */
    @Override
    public void destroy() {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber = null;
        activity = null;
        isall = false;
        querytype = 0;
        getId = 0;
        if (financesListAdapter != null) {
            financesListAdapter.setNewData(null);
        }
        financesListAdapter = null;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账目类型管理");
        activity = (BaseActivity) getActivity();
        if (!(getActivity() instanceof MainActivity)) {
            WindowUtils.showRight300((AppCompatActivity) getActivity());
        }
        // No arguments means embedded use: query type 2, taps open the editor, and the toolbar is
        // hidden.
        if (getArguments() == null) {
            querytype = 2;
            isall = true;
            getId = -1;
            toolbar.setVisibility(View.GONE);
        } else {
            Bundle bun = getArguments();
            querytype = bun.getInt("querytype", 2);
            isall = bun.getBoolean("isall", true);
            getId = bun.getInt("id", -1);
            tvCenter.setText(bun.getString("title"));
        }
        setListener();
        // An id of exactly 1 hides the add button; any other value, including the default -1,
        // shows it.
        if (getId == 1) {
            tvRightBtn.setVisibility(View.GONE);
        } else {
            tvRightBtn.setVisibility(View.VISIBLE);
        }
        // The adapter starts empty; load fills it with setNewData once the response arrives.
        ArrayList<FeeDictList> financeslist = new ArrayList<>();

        financesListAdapter = new FinancesListAdapter(R.layout.item_fianaceslisthd, financeslist);
        financesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions past the data list are ignored, so only real entries reach
                // onViewClick.
                if (position < financesListAdapter.getData().size()) {
                    onViewClick(financesListAdapter.getData().get(position));
                }
            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(gridLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(financesListAdapter);
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新业务请求
                //刷新所有
                sw_layout.setRefreshing(true);
                // The spinner is shown, then hidden after 30 ms, and the reload starts at that
                // point.
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            // A null adapter means destroy has run, so no request is sent after
                            // teardown.
                            if (financesListAdapter != null) {
                                initData(true);
                            }
                        }
                    }, 30);
                }
            }
        });

    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * Inside FinancesFragment, loading only happens while the parent's getPos returns 1; for
     * example, getPos 0 returns without a request. Under any other parent it always loads.
     */
    private void initData(boolean isReload) {
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof FinancesFragment) {
            int parpos = ((FinancesFragment) parentFragment).getPos();
            if (parpos != 1) {
                return;
            } else {
                load();
            }
        } else {
            load();
        }

    }

    /**
     * Replaced on every load, so cancelling it only affects the most recent request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<FeeDictList>>>> progressSubscriber = null;

    private void load() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeeDictList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<FeeDictList>> o) {
                // Code 1011 reads the saved "loginPost" JSON and logs in again through ToolLogin;
                // its callBack calls load once more while netType is 0.
                if (o.code == 1011) {
                    netType = 0;
                    LoginPost loginpost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginpost, 0);
                } else if (o.code == 0) {
                    ArrayList<FeeDictList> list = o.data;
                    // A null list becomes empty so the insert below and setNewData always receive
                    // a list.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // Example: querytype 1, isall true and three entries from the server give four
                    // rows, with "所有账目" first.
                    if (querytype == 1 && isall) {
                        FeeDictList feels = new FeeDictList();
                        feels.setName("所有账目");
                        feels.setGuid("00000000-0000-0000-0000-000000000000");
                        feels.setRemark("");
                        list.add(0, feels);
                    }
                    if (financesListAdapter != null) {
                        financesListAdapter.setNewData(list);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, sw_layout, api2 + "Finance/FeeDictList");
        // querytype is sent as a string; the response is mapped by HttpResultFuncAll before it
        // reaches progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).FeeDictList(querytype + "", isall).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * On a back key-down it cancels the request and closes the host with the reverse animation; it
     * returns true for every key and action, so all of them are reported as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }


    /**
     * Each click cancels the pending request first so no response arrives while the screen is
     * being left.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn://添加账目类型
                // A null entry opens the editor for a new item, while onViewClick passes the
                // tapped entry to edit it.
                FinancesAddActivity.start(this, null);
                break;
        }
    }

    /**
     * Cancels the pending request before either opening the editor or closing the picker.
     */
    public void onViewClick(FeeDictList feedink) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // With getId -1 a tap opens the editor, and system types are blocked there. Any other
        // getId makes this a picker: it returns name and guid as RESULT_OK and closes the
        // activity.
        if (getId == -1) {
            if (feedink.isIssys()) {
                ToolDialog.dialogShow(activity, "系统账目类型不可以更改");
            } else {
                FinancesAddActivity.start(this, feedink);
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", feedink.getName());
            intent.putExtra("guid", feedink.getGuid());
            // The caller reads the picked entry from the "name" and "guid" extras.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is expected from FinancesAddActivity after an add or
        // edit, and it triggers a reload.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            initData(true);
        }
    }


    /**
     * Only ever set to 0 here, so callBack always retries load after a re-login.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin on code 1011; back() is the retry hook after login completes.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) { //0,正常 1，重新请求
                load();
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccounthd;
    }


    @Override
    public boolean isActionBusiness() {
        return true;
    }
}
