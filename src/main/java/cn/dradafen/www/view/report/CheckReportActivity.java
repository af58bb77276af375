/*
 * Shows a paged stocktake report as a grouped, expandable list, with count, quantity and amount
 * totals above it. initData copies the search state from searchBean into a reused OrderReportPost
 * through sourceChange and sends it. show handles the reply: page 1 replaces the list and redraws
 * the totals, and later pages append to it. When scrolling comes to rest with no request running,
 * the next page is requested, while pull-to-refresh, the total headers and a returned search reset
 * pageNumber to 1 and reload. These paths share isLoading, isComp, pageNumber and
 * progressSubscriber, and only the newest request's subscriber is kept.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderReportPost;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.report.adapter.CheckReportExpandableAdapter;
import cn.dradafen.www.view.search.InvoicingReportSearchActivity;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

import java.util.ArrayList;

/**
 * 盘点报表
 */
public class CheckReportActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tv_right_search;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_view)
    RecyclerView rvList;
    @BindView(R.id.sticky_layout)
    StickyHeaderLayout stickyLayout;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_totalcount)
    TextView tvTotalcount;
    @BindView(R.id.tv_totalquantity)
    TextView tvTotalquantity;
    @BindView(R.id.tv_totalamount)
    TextView tvTotalamount;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    private boolean isLastItem = false;
    /**
     * True from the moment a next-page request starts until show handles its reply, so the scroll
     * listener does not start a second page request in the meantime.
     */
    private boolean isLoading = false;
    // 数据是否加载完毕
    private boolean isComp = false;
    /**
     * 1-based page to request. It is incremented before a next-page request and stepped back by
     * one on a failed or empty reply, so the same page is asked for again; e.g. a failure on page
     * 3 leaves it at 2, and the next scroll asks for 3 again.
     */
    private int pageNumber = 1;
    public CheckReportExpandableAdapter adapter;
    private SearchBean searchBean;
    /**
     * Request body reused across calls; sourceChange overwrites its fields from searchBean every
     * time.
     */
    private OrderReportPost orderListPost = null;

    /**
     * Opens the report from another activity, but only when this report is not already the top
     * activity, so repeated taps don't stack duplicate instances. The transition is set on the
     * caller right after the launch.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CheckReportActivity.class);

        // When activityTop is null no activity is tracked, and the launch goes ahead.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CheckReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_checkreport;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        // Releases the list data and cancels any request in flight, so a late reply does not reach
        // a finished screen.
        super.destroy();
        if (adapter != null) {
            adapter.updateListView(null);
        }
        adapter = null;
        searchBean = null;
        isLastItem = false;
        isLoading = false;
        isComp = false;
        pageNumber = 0;
        product_costprice = false;
        orderListPost = null;
        summaryBean = null;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
            progressSubscriber = null;
        }
    }

    /**
     * Whether the user holds the product_costprice permission. It is passed to the adapter and
     * gates the amount shown in the header, sorting by amount and the long-press amount toast.
     */
    private boolean product_costprice;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_search.setVisibility(View.VISIBLE);
        tvCenter.setText("盘点报表");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        // Default search: ascending by break quantity (orderby 2, orderkind 1), dates from
        // getdateOlderMonth(-6) to getdate, and every filter cleared. An existing bean is kept as
        // it is.
        if (searchBean == null) {
            searchBean = new SearchBean();
            searchBean.setOrderkind(1);//从小到大(只传breakqty)
            searchBean.setOrderby(2);
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
            searchBean.setEdate(ToolDateTime.getInstance().getdate());
            searchBean.setOrderno(null);
            searchBean.setPguids(null);
            searchBean.setShops(null);
            searchBean.setColors(null);
            searchBean.setPropertys(null);
            searchBean.setSizes(null);
            searchBean.setMobiles(null);
            searchBean.setSalemobiles(null);
        }

        // Written onto the bean every time the view is set up, even when the bean already existed.
        boolean shopshow = ToolString.getInstance().ShowShop();
        searchBean.shopshow = shopshow;

        setListener();
        ArrayList<CheckReport.DetailsBean> list = new ArrayList<>();

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The list starts empty; page 1 fills it through updateListView in show.
        adapter = new CheckReportExpandableAdapter(this, list, product_costprice, new CheckReportExpandableAdapter.OnViewClickListener() {
            @Override
            public void onViewChidenClick(int groupPosition, int position) {
                // The group and child positions are checked against the adapter's current data
                // before the color/size row is opened in CheckDetailActivity, so a stale index
                // cannot go out of range.
                if (adapter != null && adapter.getGroupCount() > groupPosition && adapter.getT().get(groupPosition).getColorsizes() != null && position < adapter.getT().get(groupPosition).getColorsizes().size()) {
                    CheckReport.DetailsBean.ColorsizesBean objectsBean = adapter.getT().get(groupPosition).getColorsizes().get(position);
                    CheckDetailActivity.start(CheckReportActivity.this, objectsBean);

                }
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.e("-----", isLastItem + "+===" + isLoading + "===" + newState + "===" + isComp);
                // Each time scrolling comes to rest with no request running, the next page is
                // requested, unless isComp says every row is already loaded.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading) {
                    if (!isComp) {
                        loadMoreData();
                    }
                    isLastItem = false;
                }


            }
        });
        adapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
            @Override
            public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                // The group's flag is read as its expanded state: false expands the group and true
                // collapses it.
                if (CheckReportActivity.this.adapter != null && groupPosition < CheckReportActivity.this.adapter.getGroupCount()) {
                    if (!CheckReportActivity.this.adapter.getT().get(groupPosition).flag) {
                        CheckReportActivity.this.adapter.expandGroup(groupPosition);
                    } else {
                        CheckReportActivity.this.adapter.collapseGroup(groupPosition);
                    }
                }
            }
        });

        rvList.setLayoutManager(new MyLinearLayoutManager(this));
        rvList.setAdapter(adapter);
        tvTotalamount.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Shows the full amount, divided by 1000 as in the header, for 10 seconds (10 *
                // 1000 ms). It needs the permission and a loaded summary. Returning false leaves
                // the long press unconsumed.
                if (product_costprice && summaryBean != null)
                    MyToast.makeTextAnim(CheckReportActivity.this, "" + ToolString.getInstance().format(summaryBean.getTotalamount() / 1000.0), 10 * 1000, R.style.anim_view).show();
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        // First load: page 1 with the progress display on.
        initData(true);
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runs after the re-login started in show. netType is 0 there, so the report request is sent
     * again with the current page and search.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };
    private int netType = 0;

    private void initData(boolean show) {
        // Same defaults as initView, but no filters are cleared. This covers a bean that was
        // cleared, for example by destroy.
        if (searchBean == null) {
            searchBean = new SearchBean();
            searchBean.setOrderkind(1);//从小到大(只传breakqty)
            searchBean.setOrderby(2);
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
            searchBean.setEdate(ToolDateTime.getInstance().getdate());
        }
        searchBean.setPageindex(pageNumber);
        searchBean.setPagesize(20);
        orderListPost = sourceChange();
        // The previous request is cancelled before a new subscriber replaces it, so only the
        // newest reply reaches show.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CheckReport>>() {
            @Override
            public void onNext(GlobalResponse<CheckReport> globalResponse) {
                show(globalResponse);
            }
        }, this, show, sw_layout, api2 + "report_v1/checkreport_V1");
        // toSubscribe ties the request to progressSubscriber, whose onNext hands each reply to
        // show after HttpResultFuncAll has mapped it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CheckReport(orderListPost).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    private ProgressSubscriber<GlobalResponse<CheckReport>> progressSubscriber = null;

    /**
     * Copies paging, the date range and the filters from searchBean into the reused request; list
     * filters go through getArrayString first.
     */
    private OrderReportPost sourceChange() {
        if (orderListPost == null) {
            orderListPost = new OrderReportPost();
        }
        // Order type is always 3 for this report.
        orderListPost.setOrdertype(3);
        orderListPost.setBdate(searchBean.getBdate());
        orderListPost.setEdate(searchBean.getEdate());
        orderListPost.setPageindex(searchBean.getPageindex());
        orderListPost.setPagesize(searchBean.getPagesize());
        orderListPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderListPost.setOrderno(searchBean.getOrderno());
        orderListPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderListPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderListPost.setPropertys(searchBean.getPropertys());
        orderListPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));
        String orderfield = null;
        // Maps the sort key to a server field: orderby 0 or 1 sends no field, 2 sorts by breakqty,
        // and any other value by breakamount. Orderkind 1 gives asc and any other value desc; e.g.
        // orderby 3 with orderkind 2 sends breakamount desc.
        if (searchBean.getOrderby() == 0 || searchBean.getOrderby() == 1) {
            orderfield = null;
        } else if (searchBean.getOrderby() == 2) {
            orderfield = "breakqty";
        } else {
            orderfield = "breakamount";
        }
        orderListPost.setOrderfield(orderfield);
        orderListPost.setSort(searchBean.getOrderkind() == 1 ? "asc" : "desc");
        orderListPost.withstopsguid = searchBean.withstopsguid;
        return orderListPost;
    }

    /**
     * Totals from the last page-1 reply; the amount long press reads them.
     */
    private CheckReport.SummaryBean summaryBean = null;

    private void show(GlobalResponse<CheckReport> globalResponse) {
        // Code 1011 replays the saved login request stored in ToolFile through ToolLogin, and
        // callBack then reloads.
        if (globalResponse.code == 1011) {
            netType = 0;
            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
            toolLogin.jump(post, 0);
        } else if (globalResponse.code == 0) {
            CheckReport data = globalResponse.data;
            // A success with no data is treated like a failure for paging: the page number steps
            // back so that page is fetched again.
            if (data == null) {
                if (pageNumber > 1) {
                    pageNumber--;
                }
                isLoading = false;
                return;
            }
            ArrayList<CheckReport.DetailsBean> details = data.getDetails();
            if (details == null) {
                details = new ArrayList<>();
            }
            // Only page 1 updates the totals. A missing summary becomes an empty SummaryBean, so
            // the headers still get values.
            if (pageNumber == 1) {
                summaryBean = data.getSummary();
                if (summaryBean == null) {
                    summaryBean = new CheckReport.SummaryBean();
                }
                totalcount = summaryBean.getTotalcount();
                int countAll = summaryBean.getTotalcount();
                tvTotalcount.setText("款数  \n" + countAll);
                int breakqty = summaryBean.getTotalquantity();
                // A red arrow marks the column the list is sorted by: quantity when orderby is 2,
                // with ↓ for orderkind 1 and ↑ for orderkind 2. Any other combination shows plain
                // text.
                if (searchBean.getOrderby() == 2 && searchBean.getOrderkind() == 1) {
                    String qty = "盈亏数<font color=#ff0000 > ↓</font><br/> " + breakqty;
                    tvTotalquantity.setText(Html.fromHtml(qty));
                } else if (searchBean.getOrderby() == 2 && searchBean.getOrderkind() == 2) {
                    String qty = "盈亏数<font color=#ff0000 > ↑</font><br/>" + breakqty;
                    tvTotalquantity.setText(Html.fromHtml(qty));
                } else {
                    tvTotalquantity.setText("盈亏数  \n" + breakqty);
                }

                // The amount is divided by 1000 before formatting, e.g. 1234500 becomes 1234.5,
                // and getCPriceFromPermosstionStock receives the permission flag along with it.
                String sum = ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, summaryBean.getTotalamount() / 1000.0).toString();
                sum = ToolString.getInstance().insertComma(sum, 3);
                if (searchBean.getOrderby() == 3 && searchBean.getOrderkind() == 1) {

                    String amount = "盈亏金额<font color=#ff0000 >  ↓</font><br/>" + sum;
                    tvTotalamount.setText(Html.fromHtml(amount));
                } else if (searchBean.getOrderby() == 3 && searchBean.getOrderkind() == 2) {

                    String amount = "盈亏金额<font color=#ff0000 > ↑</font><br/>" + sum;
                    tvTotalamount.setText(Html.fromHtml(amount));
                } else {
                    tvTotalamount.setText("盈亏金额  \n" + sum);
                }
                // Page 1 replaces the list; later pages append to it.
                adapter.updateListView(details);
            } else {
                adapter.addData(details);
            }
            // Loading stops when the group count reaches the server's total or a page comes back
            // empty. For example, with a total of 45 and pages of 20, 5 and 5 groups, the third
            // page brings the count to 45 and sets isComp.
            if (adapter.getGroupCount() == totalcount || details.size() == 0) {
                isComp = true;
                isLastItem = false;
            } else {
                isComp = false;
            }

            isLoading = false;
        } else {
            // Any other code steps the page back and shows the server's code and message in a
            // dialog.
            if (pageNumber > 1) {
                pageNumber--;
            }
            isLoading = false;
            ToolDialog.dialogNetShow(this, globalResponse.code, globalResponse.message);
        }

    }

    private void loadMoreData() {
        // isLoading is raised before the request, so the scroll listener skips further pages until
        // show clears it.
        if (!isComp) {
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // Advances the page before initData copies it into the request.
        pageNumber++;
        initData(true);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden after 30 ms and the list is reloaded from page 1; the
                // reply then replaces the list in show.
                sw_layout.setRefreshing(true);
                if (sw_layout != null)
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here; other keys get the default handling. On back press the
        // pending request is cancelled before the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按返回键操作
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search, R.id.tv_totalcount, R.id.tv_totalquantity, R.id.tv_totalamount})
    public void onViewClicked(View view) {
        // A click that re-sorts or leaves the screen cancels the request in flight, so it cannot be
        // overwritten by an older response.
        if (progressSubscriber != null && view.getId() != R.id.tv_right_search && (view.getId() != R.id.tv_totalamount || product_costprice)) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_totalcount:
                // Each total header sorts by its own column. Orderby is set first, then the bean
                // is handed to getKing for the new direction, and the list reloads from page 1.
                searchBean.setOrderby(1);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_totalquantity:
                searchBean.setOrderby(2);
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));

                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_totalamount:
                // Sorting by amount needs the cost permission; without it the tap is ignored.
                if (product_costprice) {
                    searchBean.setOrderby(3);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));

                    pageNumber = 1;
                    initData(true);
                }
                break;
            case R.id.tv_right_search: {
                // Type 1 and request code 1 go to the search screen, and onActivityResult checks
                // for request code 1.
                searchBean.type = 1;
                InvoicingReportSearchActivity.start(this, searchBean, 1);
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed search replaces the whole bean with the one returned under "bean" and
        // reloads from page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            pageNumber = 1;
            searchBean = (SearchBean) data.getSerializableExtra("bean");
            initData(true);
        }
    }
}
