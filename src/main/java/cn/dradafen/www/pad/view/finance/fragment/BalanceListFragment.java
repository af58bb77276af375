/*
 * Shows a paged list of date-settle records for one shop and date range, fetched from the
 * DateSettleList endpoint 20 rows at a time. initView reads the shop from ToolFile, sets a default
 * range and builds the list. doBusiness, pull-to-refresh, the date popup and a new shop choice
 * each reset pageNumber to 1 and call initData, while reaching the list's end raises pageNumber
 * for the next page. Each reply is checked against the page it asked for before it touches the
 * adapter.
 */
package cn.dradafen.www.pad.view.finance.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.finance.BalanceActivity;
import cn.dradafen.www.pad.view.finance.adapter.BalanceListRecycleAdapter;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.fragment.FinancesFragment;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DateSettleListBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 功能：结算记录
 */
public class BalanceListFragment extends BaseFragmentV4 implements BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * 1-based page sent to the server. It is raised before a load-more request and lowered again
     * if that request fails.
     */
    private int pageNumber = 1;
    private BalanceListRecycleAdapter adapter;
    private boolean isRefresh = true;
    private BaseActivity aty;

    private String sguid = null;
    private String bdate = null;
    private String edate = null;
    /**
     * Held so the back key and the click handler can cancel a request still in flight.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<DateSettleListBack>>>> progressSubscriber = null;
    private int netType = 0;

    public BalanceListFragment() {
    }

    public static BalanceListFragment newInstance() {
        return new BalanceListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_balance_listhd;
    }

    @Override
    public void destroy() {
        // With sguid null a later load() returns at once, and with adapter null a late onNext
        // returns before touching the list.
        if (adapter!=null)adapter.setNewData(null);
        adapter=null;
        sguid=null;
        bdate=null;
        edate=null;
        progressSubscriber=null;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void initView(View v) {
        super.initView(v);
        tvCenter.setText("结算记录");
        // Inside MainActivity the fragment hides its own toolbar; in any other host it calls
        // WindowUtils.showRight on the activity instead.
        if (getActivity() instanceof MainActivity) {
            toolbar.setVisibility(View.GONE);
        } else {
            WindowUtils.showRight((AppCompatActivity) getActivity());
        }
        //门店名称
        String sname = ToolFile.getString(phone + "sname");
        // Shop name and guid are read from ToolFile under keys prefixed by phone, and a null sguid
        // leaves load() doing nothing.
        sguid = ToolFile.getString(phone + "sguid");
        tvShop.setText(sname);

        // The default range is whatever getdateOlderMonth2 and getdate return, and the date popup
        // later replaces both ends.
        bdate = ToolDateTime.getInstance().getdateOlderMonth2();
        edate = ToolDateTime.getInstance().getdate();
        tv_date.setText(bdate + " 到 " + edate);
        tv_date.setOnTouchListener(touchListener);

        aty = (BaseActivity) getActivity();

        setListener();

        ArrayList<DateSettleListBack> list = new ArrayList<>();
        adapter = new BalanceListRecycleAdapter(R.layout.item_balancelisthd, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions past the current data are ignored, for example a tap that lands while
                // the list is being replaced.
                if (BalanceListFragment.this.adapter != null && BalanceListFragment.this.adapter.getData() != null && position < BalanceListFragment.this.adapter.getData().size()) {
                    onNewsItemClick(null, BalanceListFragment.this.adapter.getItem(position));
                }
            }
        });
        // Binding load-more to rl_list makes the adapter call onLoadMoreRequested when the list's
        // end comes into view.
        adapter.setOnLoadMoreListener(this, rl_list);

        MyLinearLayoutManager manager=new MyLinearLayoutManager((aty));
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * 添加监听器事件
     */
    private void setListener() {
        //设置下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 30 ms delay the spinner is cleared and page 1 is reloaded. The null
                // checks cover a view torn down during that delay.
                sw_layout.setRefreshing(true);
                //延时后重新加载第一页
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);
                        }
                    }, 30L);
            }
        });
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }


    private void initData(boolean load) {
        // When the parent is FinancesFragment, nothing loads unless its getPos() is 3; with any
        // other parent, or none, the load goes ahead.
        Fragment fragment = this.getParentFragment();
        //此Fragment的父Fragment是主页的FinancesFragment
        if (fragment instanceof FinancesFragment) {
            if (((FinancesFragment) fragment).getPos() != 3) {
                return;
            } else {
                load();
            }
        } else {
            load();
        }
    }

    private void load() {
        // With no shop guid or either date missing there is nothing to ask for, so no request is
        // made.
        if (sguid == null || bdate == null || edate == null) return;
        // Captured for the stale check in onNext. If page 2 is requested and a refresh then sets
        // pageNumber to 1, the page-2 reply arrives with 2 != 1 and is dropped.
        final int page = pageNumber;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DateSettleListBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<DateSettleListBack>> po) {
                // A response for a page other than the current one belongs to an earlier load.
                if (page != pageNumber || adapter == null) return;
                // Code 1011 starts a login through ToolLogin with callBack, which reruns initData
                // once it reports back.
                if (po.code == 1011) {//未登录
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (po.code == 0) {
                    ArrayList<DateSettleListBack> list = po.data;
                    // totalcount is taken from the first page only, and onLoadMoreRequested
                    // compares it with the rows loaded so far.
                    if (pageNumber == 1) {
                        totalcount = po.totalcount;
                    }
                    // An empty page 1 clears the list, and an empty reply on any page ends
                    // load-more.
                    if (list == null || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<DateSettleListBack> datas = new ArrayList<>();
                            adapter.setNewData(datas);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {//服务器返回、程序异常
                    String tag = api2;
                    String message = po.message;
                    int code = po.code;
                    ToolDialog.dialogNetShow(aty, po.code, po.message);
                    // A failed later page is rolled back so the next load-more asks for it again.
                    // If page 3 fails, pageNumber drops to 2 until the retry raises it to 3.
                    if (page > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, aty, true, sw_layout, api2 + "DateSettle/DateSettleList");
        // The page number goes as a string and the page size is fixed at "20". HttpResultFuncAll
        // maps the result before it reaches progressSubscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DateSettleList(sguid, bdate, edate, pageNumber + "", "20")
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    /**
     * Raises pageNumber before loading, so the request and its stale check both use the new page.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Only a back press on key down is consumed: it cancels the request and closes the activity.
     * Other keys go to the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) progressSubscriber.onCancelProgress();
            aty.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            aty.finish();
            return true;
        }
        return false;
    }

    /**
     * Handles ll_back, tv_date and tv_shop. The shop choice comes back in onActivityResult, which
     * treats request code 1 as the shop.
     */
    @OnClick({R.id.ll_back,R.id.tv_date, R.id.tv_shop})
    public void onViewClicked(View view) {
        //取消进行中的请求
        if (progressSubscriber != null) progressSubscriber.onCancelProgress();

        switch (view.getId()) {
            case R.id.ll_back:
                aty.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                aty.finish();
                break;
            case R.id.tv_shop:
                //门店点击
                ShopActivity.start(this, true, 1, "选择门店", "1", 1);
                break;
            case R.id.tv_date:
                // The popup starts from the current range, and picking new dates updates the label
                // and reloads from page 1. It is shown at the x, y position.
                final PopDialogDate dialogDate = new PopDialogDate(aty, bdate, edate, new PopDialogDate.DateBack() {
                    @Override
                    public void date(String b, String e) {
                        bdate = b;
                        edate = e;
                        tv_date.setText(bdate + " 到 " + edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                dialogDate.showUp(tv_date, x, y);
                break;
        }
    }

    /**
     * Loads another page only while fewer rows than totalcount are shown. With totalcount 45 and
     * 20 per page, 20 and 40 rows each trigger a load, and 45 turns load-more off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {//可以再次请求数据
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    public void onNewsItemClick(View view, DateSettleListBack item) {
        // The record is identified by its guid, and the trimmed shop label is passed with it.
        BalanceActivity.start(aty,item.getGuid(),tvShop.getText().toString().trim());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request 1 is used. The shop guid and name from the returned Intent
        // replace the current shop, and the list reloads from page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1://门店
                    String guid = data.getStringExtra("guid");
                    String name = data.getStringExtra("name");
                    tvShop.setText(name);
                    sguid = guid;
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }
}
