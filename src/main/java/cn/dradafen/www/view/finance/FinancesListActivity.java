/*
 * Shows a pull-to-refresh list of account (fee) types fetched from the Finance/FeeDictList
 * endpoint and runs in one of two modes chosen by the launching intent. With id -1 a tap opens the
 * editor for a non-system entry; with any other id a tap returns the chosen name and guid to the
 * caller and closes the screen. initView reads the extras and builds the adapter, doBusiness then
 * loads through initData, and refresh, login retry and result callbacks all call that same loader.
 * The current request is kept in progressSubscriber so back and click handlers can cancel it
 * before leaving.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.view.finance.adapter.FinancesListAdapter;
import cn.dradafen.www.view.modle.FeeDictList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 账目类型管理
 */
public class FinancesListActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Set to this in initView and cleared in destroy, so it is only usable between those two
     * calls.
     */
    private FinancesListActivity activity;
    private FinancesListAdapter financesListAdapter;


    /**
     * Overwritten in initView from the "querytype" extra, which defaults to 2, so the 1 here is
     * never used for a request.
     */
    private int querytype = 1;
    /**
     * -1 means edit mode; any other value means pick mode. A value of 1 also hides the add button.
     */
    private int getId = -1;
    private boolean isall = true;//是否在列表顶部加入"所有账目"

    /**
     * Passes only the title, so initView falls back to querytype 2, isall true and id -1: edit
     * mode with no "所有账目" row.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", title);
        // Does nothing when a FinancesListActivity is already on top, so repeated taps cannot
        // stack a second copy of this screen.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Launches for a result, so the pick made in onViewClick is delivered to this fragment's
     * onActivityResult under requestCode.
     */
    public static void start(Fragment fragment, String title, int id, int querytype, boolean isall, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("querytype", querytype);
        intent.putExtra("isall", isall);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            fragment.startActivityForResult(intent,requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the fragment overload, but the result goes to the given activity.
     */
    public static void start(Activity activity, String title, int id, int querytype, boolean isall, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("id", id);
        intent.putExtra("querytype", querytype);
        intent.putExtra("isall", isall);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            activity.startActivityForResult(intent,requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    //视图销毁的时候走--用于释放变量
    @Override
    public void destroy() {
        // Resets every field after the base teardown. Handing the adapter null data lets it drop
        // its list before the reference itself is released.
        super.destroy();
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

    //View的配置，初始化
    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账目类型管理");
        activity = this;
        Intent intent = getIntent();
        querytype = intent.getIntExtra("querytype", 2);
        isall = intent.getBooleanExtra("isall", true);
        getId = intent.getIntExtra("id", -1);
        tvCenter.setText(intent.getStringExtra("title"));
        setListener();
        // In pick mode with id 1 there is no add button, so the user can only choose among the
        // existing types.
        if (getId == 1) {
            tvRightBtn.setVisibility(View.GONE);
        } else {
            tvRightBtn.setVisibility(View.VISIBLE);
        }
        // Starts empty; rows appear only when initData's success branch calls setNewData.
        ArrayList<FeeDictList> list = new ArrayList<>();
        financesListAdapter = new FinancesListAdapter(R.layout.item_fianaceslist, list);
        financesListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Checks the position against the current data, because the list can be replaced
                // by a reload or cleared in destroy between layout and tap.
                if (financesListAdapter != null && financesListAdapter.getData() != null && position < financesListAdapter.getData().size()) {
                    onViewClick(financesListAdapter.getData().get(position));
                }
            }
        });
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);
        // Fixed size and no nested scrolling let the list measure itself once and leave scrolling
        // to the enclosing layout.
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(financesListAdapter);
    }

    //下拉刷新
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ends the swipe spinner after 30 ms and then reloads, so the visible progress
                // comes from initData's ProgressSubscriber rather than the swipe indicator.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    //初始化数据
    @Override
    public void doBusiness() {
        initData(true);
    }

    /**
     * isDialog is not read; every caller passes true, and the subscriber is always built with its
     * progress flag set.
     */
    private void initData(boolean isDialog) {
        // A new subscriber replaces the field on each load, so the cancel calls elsewhere only
        // reach the most recent request.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<FeeDictList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<FeeDictList>> result) {
                //重新登录
                if (result.code == 1011) {
                    // Code 1011 logs in again with the stored loginPost. netType is 0 here, so the
                    // callback's back() calls doBusiness and the list request is sent again.
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (result.code == 0) {
                    ArrayList<FeeDictList> data = result.data;
                    // A missing list is treated as empty, so the "所有账目" row below can still be
                    // inserted.
                    if (data == null) data = new ArrayList<>();
                    // Example: querytype 1, isall true, and the server returns 3 types. The
                    // adapter then shows 4 rows with "所有账目" first, and picking it returns that
                    // name and the fixed guid set here.
                    if (querytype == 1 && isall) {//在顶部加入"所有账目"
                        FeeDictList feeDictList = new FeeDictList();
                        feeDictList.setName("所有账目");
                        feeDictList.setGuid("00000000-0000-0000-0000-000000000000");
                        feeDictList.setRemark("");
                        data.add(0, feeDictList);
                    }
                    financesListAdapter.setNewData(data);
                } else {
                    // Any code other than 0 or 1011 shows the server's code and message in a
                    // dialog and leaves the current rows as they are.
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }
            }
        }, activity, true, sw_layout, api2 + "Finance/FeeDictList");
        // The same querytype and isall go to the server, and the response is mapped by
        // HttpResultFuncAll before reaching the subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).FeeDictList(querytype + "", isall)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<FeeDictList>>>()), progressSubscriber);
    }

    //点击返回键退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back on ACTION_DOWN is consumed: it cancels the pending load and closes the screen.
        // Other keys get the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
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
        // Cancels any running load before every button action, including opening the add screen.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                FinancesAddActivity.start(this, null);//添加账目
                break;
        }
    }

    public void onViewClick(FeeDictList bean) {
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // In edit mode, entries whose isIssys() is true are blocked with a dialog and all other
        // entries open in FinancesAddActivity. Any other id is pick mode.
        if (getId == -1) {
            if (bean.isIssys()) {//如果是系统--则不能更改
                ToolDialog.dialogShow(activity, "系统账目类型不可以更改");
            } else {
                FinancesAddActivity.start(this, bean);//修改账目
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("name", bean.getName());
            intent.putExtra("guid", bean.getGuid());
            // Callers that check RESULT_OK accept this pick and its name and guid extras.
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    /***
     * 返回结果成功且请求码为1时刷新数据
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the list only for requestCode 1 with RESULT_OK. Other results are only passed to
        // the superclass.
        if (resultCode == RESULT_OK && requestCode == 1) {
            initData(true);
        }
    }

    private ProgressSubscriber<GlobalResponse<ArrayList<FeeDictList>>> progressSubscriber = null;
    /**
     * Only ever set to 0, which is the value back() requires before it retries.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin in the 1011 branch, so its back() runs after the re-login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {//重新登录后重试请求
            if (netType == 0) {

                doBusiness();
            }
        }
    };

}
