/*
 * Shows an inventory, purchase and sales report as a frozen-column table: a left list of item
 * number and name, and a right grid of seven quantity columns with a header row and a totals row.
 * Filters live in one SearchBean, which comes from saved JSON, from defaults or from the search
 * screen, shop picker and date popup. Every filter or sort change sets pageNumber to 1 and calls
 * initData. initData turns the bean into an OrderInvoicingReport through sourceChange and sends
 * it; show() then rebuilds the header and totals on page 1 and passes the rows to setDatas.
 * Scrolling to the bottom loads the next 20-row page while the server total is still larger than
 * the row count.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.InvoicingReport;
import cn.dradafen.www.view.modle.InvoicingReportBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderInvoicingReport;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.search.InvoicingReportSearchActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopGvDate;
import cn.dradafen.www.widget.popmenu.PopShop;
import cn.dradafen.www.widget.popmenu.PopShowDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 进销存报表
 */
public class InvoicingReportActivity extends BaseActivity {
    private InvoicingReportActivity activity;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.iv_sortpic)
    ImageView iv_sortpic;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Holds the subscriber of the most recent request, replaced on each initData call, so that
     * onNews can cancel its progress before opening the detail screen.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<InvoicingReportBack>>> progressSubscriber;
    /**
     * Summary row from the page-1 response. sourceBottom reads it for the totals row and for the
     * toasts shown when a total is tapped; later pages do not replace it.
     */
    private InvoicingReport summaryBean;
    private PopShop popShop;
    private PopGvDate popGvDateDay;
    private PopGvDate popGvDateState;
    private MyHandler mMyHandler;
    /**
     * Shop picker rows, built from ShopDao the first time the shop selector is opened and reused
     * after that; their check flags are reset and set again on every open.
     */
    private ArrayList<SearchItemBean> listDatas;
    /**
     * One-based page index sent as pageindex. Pull-to-refresh, sorting, date, shop and search
     * changes reset it to 1; loadData increments it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private SearchBean searchBean;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private int state = 1;//1:下拉刷新，2：加载更多
    /**
     * Left column width in pixels, set only in landscape; when width is 0 the layout's own widths
     * are kept.
     */
    private int widthleft = 0;
    private boolean product_costprice;
    /**
     * Width of each quantity cell in landscape. The value 0 means portrait, and every width
     * override in this class is skipped when it is 0.
     */
    private int width = 0;
    private LayoutInflater from;
    /**
     * Set by the right list's load listener when a downward scroll can go no further; loadData2
     * reads it and clears it after checking.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;

    private int currentPosition = 0;

    /**
     * Starts the report screen with the slide-in animation, but only when the top activity is not
     * already this screen, so repeated taps do not stack copies.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, InvoicingReportActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InvoicingReportActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the plain start, plus extra id=1 and the chosen goods item. initView turns these
     * into a one-item pguids filter, but only when no saved parameters exist.
     */
    public static void start(Activity context, SearchItemBean searchItemBean) {
        Intent intent = new Intent(context, InvoicingReportActivity.class);
        intent.putExtra("id", 1);
        intent.putExtra("goods", searchItemBean);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InvoicingReportActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Stays 0 in the code shown, so after the automatic re-login the callback below always reloads
     * the current page.
     */
    private int netType = 0;
    /**
     * Called back by ToolLogin after the re-login that a response with code 1011 starts; it
     * repeats the same request with the same pageNumber.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Request body, created once by sourceChange and then updated in place for each request.
     */
    OrderInvoicingReport orderReportPost;

    /**
     * Flips the screen orientation. The current filter is first saved as JSON under the
     * phone-prefixed "paramsinvo" key, so the recreated activity restores it in initView instead
     * of falling back to defaults.
     */
    @OnClick({R.id.tv_right_btn})
    void tv_right_btnClick() {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            ToolFile.putString(phone + "paramsinvo", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            ToolFile.putString(phone + "paramsinvo", ToolGson.getInstance().toJson(searchBean));
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.iconhsp);
        // In landscape the screen width is split into ninths: the left column gets two ninths plus
        // 35 px, and each quantity cell gets one ninth minus 5 px.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            tvRightSearch.setVisibility(View.GONE);

            setStatusBarTranslucent(this);
            WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
            // Example: a 1920 px wide display gives width 1920/9 = 213, widthleft 2*213+35 = 461,
            // and then width 213-5 = 208.
            width = wm.getDefaultDisplay().getWidth();
            width = width / 9;
            if (width != 0) {
                widthleft = 2 * width + 35;

                width = width - 5;
                // The same left width is forced onto the bottom totals label, the top-left header
                // and the left list, so the three stay aligned vertically.
                ViewGroup.LayoutParams linearParams = ll_left_bottom.getLayoutParams(); //取控件当前的布局参数
                linearParams.width = widthleft;// 控件的宽强制设成
                ll_left_bottom.setLayoutParams(linearParams);
                ViewGroup.LayoutParams linearParams3 = rl_left_top.getLayoutParams(); //取控件当前的布局参数
                linearParams3.width = widthleft;// 控件的宽强制设成
                rl_left_top.setLayoutParams(linearParams3);
                ViewGroup.LayoutParams linearParams2 = leftListView.getLayoutParams(); //取控件当前的布局参数
                linearParams2.width = widthleft;// 控件的宽强制设成
                leftListView.setLayoutParams(linearParams2);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            tvRightSearch.setVisibility(View.VISIBLE);
            llBack.setVisibility(View.VISIBLE);
            // Portrait keeps width at 0, so adapters and header builders leave the cell widths
            // from the layout files.
            width = 0;
        }

        activity = this;
        mMyHandler = new MyHandler();
        from = LayoutInflater.from(activity);
        product_costprice = permisstionsUtils.getPermissions("product_costprice");//查看成本权限
        //读取全局参数
        String paramsinvo = ToolFile.getString(phone + "paramsinvo", "");
        // A non-empty saved value exists only after an orientation flip; the back button and back
        // key clear it, so a fresh entry starts from the defaults below.
        if (!paramsinvo.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(paramsinvo, SearchBean.class);
        } else {
            // Default filter: sorted by name, descending, bdate from getdateOlderMonth(-6), edate
            // from getdate, with all shops, goods, colors, sizes and properties left unset.
            Intent intent = getIntent();
            searchBean = new SearchBean();
            searchBean.type = 12;
            searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
            searchBean.setEdate(ToolDateTime.getInstance().getdate());
            searchBean.setOrderfield("name");
            searchBean.setSort("desc");
            searchBean.setShops(null);
            searchBean.setPguids(null);
            // Only the goods-specific start method puts id 1; the default of 0 leaves pguids null.
            int id = intent.getIntExtra("id", 0);
            if (id == 1) {
                SearchItemBean goods = (SearchItemBean) getIntent().getSerializableExtra("goods");
                if (goods != null) {
                    ArrayList<SearchItemBean> pguids = new ArrayList<>();
                    pguids.add(goods);
                    searchBean.setPguids(pguids);
                }
            }
            searchBean.setColors(null);
            searchBean.setPropertys(null);
            searchBean.setSizes(null);
            searchBean.setOrderkind(3);
            searchBean.setOrderby(9);
        }
        // When ShowShop returns true, the shop selector is hidden, and the flag is also stored on
        // the bean for other screens.
        boolean showShop = ToolString.getInstance().ShowShop();
        searchBean.shopshow = showShop;
        if (showShop) tvShop.setVisibility(View.GONE);
        showDay();//显示日期
        tvCenter.setText("进销存报表");
// 对ScrollView的监听
        titleHorsv.setScrollView(contentHorsv, titleHorsvtotle);
        contentHorsv.setScrollView(titleHorsv, titleHorsvtotle);
        titleHorsvtotle.setScrollView(titleHorsv, contentHorsv);
        // initTableView must run before setListener, which registers click listeners on the
        // adapters it creates. data() fills headShows, which the adapters and header builders read
        // once the first response arrives.
        initTableView();
        setListener();
        data();
    }

    /**
     * Defines the seven report columns in display order. The fieldname keys must match the
     * branches in sourceBottom and RightAdapter, and the sort field sent to the server; a key with
     * no matching branch shows blank cells.
     */
    private void data() {
        headShows = new ArrayList<>();
        HeadsBean headsBeankc = new HeadsBean("库存", "kc");
        headShows.add(headsBeankc);

        HeadsBean headsBeancg = new HeadsBean("采购数量", "cg");
        headShows.add(headsBeancg);
        HeadsBean headsBeanxs = new HeadsBean("销售数量", "xs");
        headShows.add(headsBeanxs);
        HeadsBean headsBeanpd = new HeadsBean("盘点盈亏", "pd");
        headShows.add(headsBeanpd);
        HeadsBean headsBeandc = new HeadsBean("调出", "dc");
        headShows.add(headsBeandc);
        HeadsBean headsBeandr = new HeadsBean("调入", "dr");
        headShows.add(headsBeandr);
        HeadsBean headsBeanty = new HeadsBean("停用", "ty");
        headShows.add(headsBeanty);
    }

    /**
     * Column definitions shared by the header row, the totals row and every right-hand row, so all
     * three have the same column count and order.
     */
    private ArrayList<HeadsBean> headShows;

    /*
        * 加载更多
        * */
    private void loadData() {
        // Advances to the next page; initData then sends state 2, and setDatas appends the rows
        // instead of replacing them.
        pageNumber++;
        initData(true);
    }

    /**
     * Builds two lists side by side: the left one holds item numbers and names, the right one
     * holds the quantities. Both use the same row data, and their vertical scrolling is mirrored.
     */
    public void initTableView() {
        // 左侧列表
        ArrayList<InvoicingReport> list = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, list);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(layoutManager);
        leftListView.setAdapter(mLeftAdapter);

        // 右侧列表
        ArrayList<InvoicingReport> rowList = new ArrayList<InvoicingReport>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rowList);
        LinearLayoutManager rightListLayoutManager = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(rightListLayoutManager);
        rightListLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        // An array is used so that each anonymous listener can refer to the other one, which is
        // only created afterwards.
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        // 右侧列表的滚动监听
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The left list's listener is removed before scrollBy and attached again after it.
                // Otherwise the mirrored scroll would fire that listener and scroll the right list
                // back, looping between the two.
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        // 左侧列表的滚动监听
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx,
                                   int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rightListView.removeOnScrollListener(scrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping a drag on the left list also checks for the next page. That check
                // depends on isLoadEnd, which only the right list's load listener sets.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);

        // 右侧列表的滚动监听
        final RecyclerView.OnScrollListener onScrollListenerLoad = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //因为是在屏幕停止滚动之后发起的请求，所以判断屏幕是否完全停止，如果是就加载下一页数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //刷新并且滑动到了底部后加载数据
                    loadData2();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
//                向下滚动
                    boolean canscroll = recyclerView.canScrollVertically(1);
                    if (!canscroll) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {
//                向上滚动
                    boolean canscroll = recyclerView.canScrollVertically(-1);
                    if (!canscroll) {
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(onScrollListenerLoad);
    }

    /*
     * 加载更多
     * */
    private void loadData2() {
        if (isLoadEnd) {
            //到底部
            if (mRightAdapter != null && mRightAdapter.getData() != null) {
                // Example: with totalcount 45 and 20 rows per page, 20 loaded gives page 2, 40
                // loaded gives page 3, and 45 loaded stops loading.
                if (totalcount > mRightAdapter.getData().size()) {
                    loadData();
                }
                // Cleared after each check, so one stop at the bottom starts at most one page
                // request.
                isLoadEnd = false;
            }
        }
    }

    private void setListener() {
        // Pull-to-refresh reloads from page 1. The spinner is stopped after a 30 ms delay, and the
        // page-1 response stops it again in setDatas.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);//停止刷新
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30L);//30毫秒后执行Runnable
            }
        });
        // Tapping a left row opens the detail report for that row. The position is checked against
        // the data size because footer or stale positions can go beyond it.
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mLeftAdapter) {
                    List<InvoicingReport> datas = mLeftAdapter.getData();
                    if (datas == null) datas = new ArrayList<>();
                    if (position < datas.size()) {
                        // Group types 7 and 10 have no detail screen, so taps on those rows do
                        // nothing.
                        if (searchBean.getGrouptype() != 7 && searchBean.getGrouptype() != 10) {
                            currentPosition = position;
                            onNews(datas.get(currentPosition));
                        }
                    }
                }
            }
        });
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mRightAdapter) {
                    List<InvoicingReport> datas = mRightAdapter.getData();
                    if (datas == null) datas = new ArrayList<>();
                    if (position < datas.size()) {
                        if (searchBean.getGrouptype() != 7 && searchBean.getGrouptype() != 10) {
                            currentPosition = position;
                            onNews(datas.get(currentPosition));
                        }
                    }
                }
            }
        });
        // A long press on a child view of a left row shows the full name and item number in a
        // toast. It returns false, so the event is not marked as consumed.
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int i) {
                if (null != mLeftAdapter) {
                    List<InvoicingReport> datas = mLeftAdapter.getData();
                    if (datas == null) datas = new ArrayList<>();
                    if (i < datas.size()) {
                        InvoicingReport itemData = datas.get(i);
                        String show = "";
                        // When the name equals the item number, it is shown once; otherwise both
                        // are shown on two lines. A null item number always takes the two-line
                        // branch.
                        if (itemData.getItemno() != null && itemData.getName() != null && itemData.getName().equals(itemData.getItemno())) {
                            show = itemData.getName();
                        } else {
                            show = itemData.getName() + "\n" + itemData.getItemno();
                        }
                        ToolAlert.showShortToast(show);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Opens the detail report for one row, passing a clone of the current filter from
     * BeanCloneUtil with the row's pguid set, instead of searchBean itself.
     */
    private void onNews(InvoicingReport data) {
        //防止后面的进度再来一次
        if (progressSubscriber != null) {
            // Ends the progress display of the request in flight before the detail screen starts.
            progressSubscriber.onCancelProgress();
        }
        if (null != data) {
            SearchBean cloneBean = BeanCloneUtil.getInstance().cloneTo(searchBean);
            cloneBean.setPguid(data.getPguid());
            // Detail title: the name alone when it equals the item number, otherwise
            // "itemno/name".
            if (data.getItemno() != null && data.getName() != null && data.getName().equals(data.getItemno())) {
                InvoicingReportDetailActivity.start(activity, cloneBean, data.getName());
            } else {
                InvoicingReportDetailActivity.start(activity, cloneBean, data.getItemno() + "/" + data.getName());
            }
        }
    }

    /**
     * Releases screen state: pending handler messages are removed, both adapters are emptied and
     * dropped, and the popups and cached lists are cleared.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (null != mMyHandler) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        searchBean = null;

        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }

        orderReportPost = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        listDatas = null;
        isRefresh = false;
        currentPosition = 0;
        mdateList = null;
        mStateList = null;
        mShops = null;
        popGvDateDay = null;
        popGvDateState = null;
        popShop = null;
        dayInt = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key clears the saved filter, so the next entry starts from the defaults, and
        // leaves with the reverse animation. It returns true for both down and up events, so the
        // framework's default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                ToolFile.putString(phone + "paramsinvo", "");
                activity.finish();
            }
            return true;
        }
        // Only the back key is consumed here; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Sends one report request for the current pageNumber. Page 1 means replace (state 1), any
     * other page means append (state 2). A response with code 1011 starts an automatic login with
     * the stored login post instead of showing data.
     */
    private void initData(boolean xianshijindu) {
        if (pageNumber == 1) {
            state = 1;
        } else {
            state = 2;
        }
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InvoicingReportBack>>() {
            @Override
            public void onNext(GlobalResponse<InvoicingReportBack> t) {
                if (t.code == 1011) {
                    netType = 0;//自动登录
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    show(t);
                }
            }
        }, activity, true, api2 + "report_v1/Invoicing_V2");
        // The request body is rebuilt from searchBean just before sending, so any filter change
        // made before this call is included.
        orderReportPost = sourceChange();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Invoicing_V2(orderReportPost).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    /**
     * Copies the filter into the reused request body: shop, goods, color, size and supplier lists
     * become strings through getArrayString, the page size is fixed at 20, and the sort direction
     * comes from orderkind.
     */
    private OrderInvoicingReport sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new OrderInvoicingReport();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setSuppliers(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        orderReportPost.setPagesize(20);
        orderReportPost.setPageindex(pageNumber);
        int orderby = searchBean.getOrderby();
        int orderkind = searchBean.getOrderkind();
        String orderStr = searchBean.getOrderfield();
        // A null orderfield is turned into "" and written back to the bean, so sourcetitle and
        // later requests see the same value.
        if (orderStr == null) {
            orderStr = "";
            searchBean.setOrderfield(orderStr);
        }
        String sort = "";
        // With no order field, the sort direction is also sent as "". Otherwise orderkind 1 gives
        // "asc" and any other value gives "desc"; for example, field "kc" with orderkind 2 is sent
        // as kc desc.
        if (!orderStr.equals("")) {
            if (orderkind == 1) {
                sort = "asc";
            } else {
                sort = "desc";
            }
        }

        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderStr);
        return orderReportPost;
}

    /**
     * Rebuilds the totals row under the header, one cell per column, from summaryBean. It is
     * called from show() only on page 1, after summaryBean has been set.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        for (int i = 0; i < headShows.size(); i++) {
            final HeadsBean headsBean = headShows.get(i);
            View view = from.inflate(R.layout.item_include_report, null);//往标题里填数据的行
            TextView tvTableTitle0 = view.findViewById(R.id.tv_table_title_0);
            RelativeLayout rlItem = view.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams linearParams = rlItem.getLayoutParams();
                linearParams.width = width;// 控件的宽强制设成
                rlItem.setLayoutParams(linearParams);
            }
            String fieldname = headsBean.getFieldname();
            final String finalFieldname = fieldname;
            // Starts at 0, so a fieldname with no matching branch shows a blank cell.
            int number = 0;
            if (fieldname.equals("cg")) {
                number = summaryBean.getCg();
            } else if (fieldname.equals("xs")) {
                number = summaryBean.getXs();
            } else if (fieldname.equals("pd")) {
                number = summaryBean.getPd();
            } else if (fieldname.equals("dc")) {
                number = summaryBean.getDc();
            } else if (fieldname.equals("dr")) {
                number = summaryBean.getDr();
            } else if (fieldname.equals("ty")) {
                number = summaryBean.getTy();
            }else if (fieldname.equals("kc")) {
                number = summaryBean.getKc();
            }
            String s = "";
            // Zero totals are shown blank rather than as "0"; tapping the cell still shows the
            // number in the toast.
            if (number != 0) {
                s = "" + number;
            }
            tvTableTitle0.setText(s);
            // Tapping a total shows its exact value in a toast that lasts 10000 ms, useful when
            // the narrow landscape cell cuts the number off.
            tvTableTitle0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String show = "";
                    switch (finalFieldname) {
                        case "cg":
                            show = "" + summaryBean.getCg();
                            break;
                        case "xs":
                            show = "" + summaryBean.getXs();
                            break;
                        case "pd":
                            show = "" + summaryBean.getPd();
                            break;
                        case "dc":
                            show = "" + summaryBean.getDc();
                            break;
                        case "dr":
                            show = "" + summaryBean.getDr();
                            break;
                        case "ty":
                            show = "" + summaryBean.getTy();
                            break;
                        case "kc":
                            show = "" + summaryBean.getKc();
                            break;
                        default:
                            break;
                    }
                    MyToast.makeTextAnim(activity, show, 10000, R.style.anim_view).show();
                }
            });
            right_title_bottom.addView(view);
        }
    }

    /**
     * Rebuilds the clickable header row and the sort arrow for the left column. The arrows depend
     * on orderfield and orderkind: kind 1 uses iconxll2, kind 2 uses iconxll.
     */
    private void sourcetitle() {
        right_title_container.removeAllViews();
        int grouptype = searchBean.getGrouptype();
        tvTableTitleLeft.setText("货号/品名");
        String orderfield = searchBean.getOrderfield();
        if (orderfield == null) {
            orderfield = "";
            searchBean.setOrderfield(orderfield);
        }
        // The left header sorts by "name"; its arrow is cleared whenever another column is the
        // sort field.
        if (orderfield.equals("name")) {
            if (searchBean.getOrderkind() == 1) {
                iv_sortpic.setImageResource(R.drawable.iconxll2);
            } else if (searchBean.getOrderkind() == 2) {
                iv_sortpic.setImageResource(R.drawable.iconxll);
            }
        } else {
            iv_sortpic.setImageResource(0);
        }
        for (int i = 0; i < headShows.size(); i++) {
            final HeadsBean headsBean = headShows.get(i);
            View view = from.inflate(R.layout.item_include_reportsort, null);//往标题里填数据的行
            TextView tvTableTitle0 = view.findViewById(R.id.tv_table_title_0);
            ImageView ivSort = view.findViewById(R.id.iv_sort);
            tvTableTitle0.setText(headsBean.getTitlename());
            String fieldname = headsBean.getFieldname();
            View llSort = view.findViewById(R.id.ll_sort);
            if (width != 0) {
                ViewGroup.LayoutParams linearParams = llSort.getLayoutParams();
                linearParams.width = width;// 控件的宽强制设成
                llSort.setLayoutParams(linearParams);
            }
            // Only the column whose fieldname equals the current orderfield gets an arrow image
            // set; all other header cells keep the image from the layout.
            if (fieldname.equals(searchBean.getOrderfield())) {
                if (searchBean.getOrderkind() == 1) {
                    ivSort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    ivSort.setImageResource(R.drawable.iconxll);
                } else {
                    ivSort.setImageResource(0);
                }
            }
            final String finalFieldname = fieldname;
            // Tapping a column header makes it the sort field, takes the new order kind from
            // ToolString.getKing for the current bean, and reloads from page 1.
            tvTableTitle0.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    searchBean.setOrderfield(finalFieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData(true);
                }
            });
            right_title_container.addView(view);
        }
    }

    /**
     * Handles a successful HTTP result. Code 0 delivers rows; any other code shows ToolDialog's
     * network dialog with the server message. Null details are treated as an empty page.
     */
    private void show(GlobalResponse<InvoicingReportBack> t) {
        if (t.code == 0) {
            List<InvoicingReport> items = t.data.details;
            if (items == null)
                items = new ArrayList<>();
            // Only page 1 carries the summary that is used: it sets totalcount for paging and
            // rebuilds the header and totals rows.
            if (pageNumber == 1) {
                summaryBean = t.data.summary;
                totalcount = summaryBean.totalcount;
                sourcetitle();
                sourceBottom();
            }
            setDatas(items, state);
        } else {
            ToolDialog.dialogNetShow(activity, t.code, t.message);
        }
    }

    /**
     * @param state 1:下拉刷新，2：加载更多
     */
    private void setDatas(List<InvoicingReport> items, int state) {
        // The spinner is stopped on every page-1 result, even when the result is empty.
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }
        //不为空加载数据
        if (null != items && items.size() != 0) {
            // The left adapter gets its own ArrayList holding the same rows, so the two adapters
            // do not hold the same list object when later pages are appended to each.
            ArrayList<InvoicingReport> leftDatas = new ArrayList<InvoicingReport>();
            leftDatas.addAll(items);
            // 如果是第一页，那么直接设置数据
            if (pageNumber == 1) {
                // Page 1 replaces both lists, so a new sort or filter never mixes with rows from
                // an earlier query.
                mRightAdapter.setNewData(items);
                mLeftAdapter.setNewData(leftDatas);
            } else {
                // 不是第一页，那么追加右侧列表数据到后面
                mRightAdapter.addData(items);
                mLeftAdapter.addData(leftDatas);
                // Appended pages also call loadMoreComplete on both adapters to end the adapter's
                // load-more state.
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        } else {
            //清空
            if (pageNumber == 1) {
                // An empty first page empties both lists; an empty later page changes nothing.
                ArrayList<InvoicingReport> leftDatas = new ArrayList<>();
                mLeftAdapter.setNewData(leftDatas);
                mRightAdapter.setNewData(leftDatas);
            }
        }
    }

    /**
     * Left frozen column. Each row shows the item number, plus the name when it differs; pictures
     * are shown only when grouptype is 1.
     */
    public class LeftAdapter extends BaseQuickAdapter<InvoicingReport, BaseViewHolder> {

        public LeftAdapter(int layoutResId, List<InvoicingReport> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoicingReport item) {
            if (item == null || helper == null) return;
            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tv_table_name = helper.getView(R.id.tv_table_name);
            LinearLayout llItem = helper.getView(R.id.ll_item);
            // Landscape only: the row is forced to widthleft so it lines up with the left header
            // and totals label.
            if (width != 0) {
                ViewGroup.LayoutParams linearParams = llItem.getLayoutParams();
                linearParams.width = widthleft;// 控件的宽强制设成
                llItem.setLayoutParams(linearParams);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            View carview = helper.getView(R.id.carview);
            ImageView ivPic = helper.getView(R.id.iv_pic);
            // With no bean or a grouptype other than 1, the picture card is hidden and no row
            // click listener is set here.
            if (searchBean == null || searchBean.getGrouptype() != 1) {
                carview.setVisibility(View.GONE);
            } else {
                if (item.picurl == null) item.picurl = "";
                String picurl = item.picurl;
                String url = picurl;
                String tag = (String) ivPic.getTag();
                if (url.equals("")) {
                    //默认图片
                    carview.setVisibility(View.GONE);
                    ImageShowManager.getInstance().defalt(ivPic);
                } else {
                    carview.setVisibility(View.VISIBLE);
                    // A width=200 query is appended to the picture URL before loading, so a
                    // request for a smaller image is sent.
                    url += "?width=200";
                    // The image view's tag is compared with the new URL. A recycled view that
                    // showed another URL is first reset to the default image, so the old picture
                    // does not appear while the new one loads.
                    if (tag == null) {
                        //为空则联网刷新图片
                        if (ivPic.getBackground() != null) {
                            ImageShowManager.getInstance().defalt(ivPic);
                            ImageShowManager.getInstance().setNormalImage(url, ivPic);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(url, ivPic);
                        }
                    } else {
                        //不为空
                        if (tag.equals(url)) {
                            ImageShowManager.getInstance().setNormalImage(url, ivPic);
                        } else {
                            //path不相等
                            ImageShowManager.getInstance().defalt(ivPic);
                            ImageShowManager.getInstance().setNormalImage(url, ivPic);
                        }
                    }
                }
                View llItemC = helper.getView(R.id.ll_item);
                // Tapping the row opens the large-picture screen when a picture URL exists;
                // without one it shows the name and item number in a toast instead.
                llItemC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String show = "";
                        if (item.getName().equals(item.getItemno())) {
                            show = (item.getName());
                        } else {
                            show = (item.getName() + "\n" + item.getItemno());
                        }
                        if (item.picurl == null || item.picurl.equals("")) {
                            ToolAlert.showShortToast(show);
                            return;
                        }
                        GoodsPicMaxActivity.start(activity, item.picurl, null, item.getName(), item.getItemno());
                    }
                });
            }
            // The same name-versus-item-number rule as the toasts: if they are equal, only the
            // number is shown and the name view is hidden.
            if (item.getItemno() != null && item.getName() != null && item.getName().equals(item.getItemno())) {
                tv_table_no.setText("" + item.getItemno());
                tv_table_name.setVisibility(View.GONE);
            } else {
                tv_table_name.setText("" + item.getName());
                tv_table_no.setText("" + item.getItemno());
                tv_table_name.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public long getItemId(int i) {
            // Uses the position as the stable id, the same as RightAdapter, so the two columns
            // number rows the same way.
            return i;
        }
    }

    /**
     * Right-hand quantity grid. Each row gets one cell per headShows entry, in the same order as
     * the header and totals rows.
     */
    public class RightAdapter extends BaseQuickAdapter<InvoicingReport, BaseViewHolder> {

        public RightAdapter(int layoutResId, List<InvoicingReport> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final InvoicingReport item) {
            if (item == null || helper == null) return;
            LinearLayout llItem = helper.getView(R.id.ll_item);
            // Recycled rows keep their old cells, so they are removed and inflated again on each
            // bind. Without this, every rebind would add another seven cells.
            llItem.removeAllViews();
            for (int i = 0; i < headShows.size(); i++) {
                final HeadsBean headsBean = headShows.get(i);
                View view = from.inflate(R.layout.item_include_report, null);//往标题里填数据的行
                TextView tvTableTitle0 = view.findViewById(R.id.tv_table_title_0);
                RelativeLayout rlItem = view.findViewById(R.id.rl_item);
                if (width != 0) {
                    ViewGroup.LayoutParams linearParams = rlItem.getLayoutParams();
                    linearParams.width = width;// 控件的宽强制设成
                    rlItem.setLayoutParams(linearParams);
                }
                String fieldname = headsBean.getFieldname();
                int number = 0;
                if (fieldname.equals("cg")) {
                    number = item.getCg();
                } else if (fieldname.equals("xs")) {
                    number = item.getXs();
                } else if (fieldname.equals("pd")) {
                    number = item.getPd();
                } else if (fieldname.equals("dc")) {
                    number = item.getDc();
                } else if (fieldname.equals("dr")) {
                    number = item.getDr();
                } else if (fieldname.equals("ty")) {
                    number = item.getTy();
                }else if (fieldname.equals("kc")) {
                    number = item.getKc();
                }

                // Zero quantities are shown blank, the same as in the totals row.
                String s = "";
                if (number != 0) {
                    s = "" + number;
                }

                tvTableTitle0.setText(s);
                llItem.addView(view);
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }
    }


    /**
     * 返回、搜索、日期、门店及表头的点击事件
     *
     * @param view
     */
    @OnClick({R.id.ll_back, R.id.tv_right_search, R.id.tv_day, R.id.tv_shop, R.id.tv_table_title_left})
    public void onViewClicked(View view) {
        // Handles the back button, the date picker, the search screen, the shop picker and the
        // left-header sort. Every filter change resets pageNumber to 1 before reloading.
        switch (view.getId()) {
            case R.id.ll_back:
                // Clears the saved filter, the same as the back key, but leaves without setting
                // the reverse animation.
                ToolFile.putString(phone + "paramsinvo", "");
                finish();
                break;
            case R.id.tv_day:
                // The date popup starts from the current range. Picking a range updates the bean
                // and the date label, then reloads from page 1.
                PopShowDate popShowDate = new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), new PopShowDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        searchBean.setBdate(bdate);
                        searchBean.setEdate(edate);
                        showDay();
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popShowDate.showAsDropDown(tvDay, 0, 0);
                break;
            case R.id.tv_right_search:
                // Opens the search screen with request code 1; the edited bean comes back through
                // onActivityResult case 1.
                InvoicingReportSearchActivity.start(this, searchBean, 1);
                break;
            case R.id.tv_shop:
                // The popup and its shop list are built only once per screen. The popup is given
                // mMyHandler and the value 4, which MyHandler handles as a shop selection.
                if (popShop == null) {
                    ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                    ArrayList<Shop> shops = new ArrayList<>();
                    if (shopDao != null)
                        shops = (ArrayList<Shop>) shopDao.queryBuilder().list();
                    listDatas = new ArrayList<>();
                    for (Shop shop : shops) {
                        SearchItemBean searchItemBean = new SearchItemBean();
                        searchItemBean.setGuid(shop.getGuid());
                        searchItemBean.setName(shop.getName());
                        listDatas.add(searchItemBean);
                    }
                    ArrayList<SearchItemBean> shopIDs = new ArrayList<>();
                    popShop = new PopShop(InvoicingReportActivity.this, shopIDs, mMyHandler, 4);
                }
                // All checks are cleared and then set again from the bean's current shops, matched
                // by guid, so the popup always reflects the active filter.
                for (SearchItemBean searchItemBean : listDatas) {
                    searchItemBean.setIscheck(false);
                }
                ArrayList<SearchItemBean> shops = searchBean.getShops();
                if (shops != null)
                    for (SearchItemBean searchItemBean : listDatas) {
                        for (SearchItemBean shopItem : shops) {
                            if (searchItemBean.getGuid().equals(shopItem.getGuid())) {
                                searchItemBean.setIscheck(true);
                            }
                        }
                    }
                popShop.setListDatas(listDatas);
                popShop.showAsDropDown(tvShop, 0, 0);
                break;
            case R.id.tv_table_title_left:
                // 点击标题
                searchBean.setOrderfield("name");
                // Sorting by the left column sets orderfield to "name" and takes the next order
                // kind from ToolString.getKing.
                searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                pageNumber = 1;
                initData(true);
                break;
        }
    }

    /**
     * Only request code 1 with RESULT_OK is handled. The returned bean replaces the whole filter,
     * and the shop and date labels are refreshed from it before reloading page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    ArrayList<SearchItemBean> shops = searchBean.getShops();
                    if (shops == null) shops = new ArrayList<>();
                    // Shop label: no shops shows "全部门店", one shop shows its name, and several show
                    // the first name followed by "等". For example, shops A and B show "A等".
                    int size = shops.size();
                    if (size == 0) {
                        tvShop.setText("全部门店");
                    } else if (size == 1) {
                        tvShop.setText(shops.get(0).getName());
                    } else {
                        tvShop.setText(shops.get(0).getName() + "等");
                    }
                    showDay();
                    initData(true);
                    break;
            }

        }
    }

    /**
     * Result of ToolDateTime.showDay for the current range; destroy resets it to 0.
     */
    private int dayInt = 0;
    private ArrayList<GvDate> mdateList = null;

    private void showDay() {
        // Writes the label for the current bdate and edate range into tvDay, and keeps the
        // returned value in dayInt.
        dayInt = ToolDateTime.getInstance().showDay(tvDay, searchBean.getBdate(), searchBean.getEdate());
    }

    private ArrayList<GvDate> mStateList = null;

    private ArrayList<GvDate> mShops = null;

    /**
     * 选择门店后的回调
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Runs on the main thread that created the handler. Only what == 4 is handled: the
            // PopShop selection list becomes the shop filter, the label follows the same zero, one
            // or many rule as onActivityResult, and page 1 is reloaded.
            switch (msg.what) {
                case 4:
                    ArrayList<SearchItemBean> shops = (ArrayList<SearchItemBean>) msg.obj;
                    searchBean.setShops(shops);
                    int size = shops.size();
                    if (size == 0) {
                        tvShop.setText("全部门店");
                    } else if (size == 1) {
                        tvShop.setText(shops.get(0).getName());
                    } else {
                        tvShop.setText(shops.get(0).getName() + "等");
                    }
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        // Layout that BaseActivity inflates before initView runs; it holds all the views bound
        // above.
        return R.layout.act_invoic;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
