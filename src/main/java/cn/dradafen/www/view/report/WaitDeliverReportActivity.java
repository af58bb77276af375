/*
 * Shows a paged table of rows from the ReportShip request, with ordered, finished and unfinished
 * quantities grouped either by client (grouptype 1) or by product (grouptype 2). The criteria live
 * in searchBean, and sourceChange copies them into the reused orderReportPost request that
 * initData sends. A page-1 response rebuilds the sortable header and the totals row from
 * headShows, and setDatas fills both lists. The left RecyclerView (name or product picture) and
 * the right one (one cell per headShows column) hold parallel copies of the same rows and mirror
 * each other's scrolling. Reaching the bottom while idle loads the next page. The toexcel flag
 * sends the same request as an export that opens ExcelListActivity instead of refreshing the
 * table.
 */
package cn.dradafen.www.view.report;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.databinding.ActDeliverreportBinding;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.adapter.OrderTypeAdapter;
import cn.dradafen.www.view.search.DeliverReportReportSearchActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WaitDeliverReportActivity extends BaseActivity {

    /**
     * Both adapters hold the same rows in the same order, so left row N and right row N always
     * describe one record.
     */
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;

    /**
     * Page index starting at 1. Every change of criteria, grouping, sort or refresh resets it to
     * 1, and setDatas replaces data on page 1 but appends on later pages.
     */
    private int pageNumber = 1;
    /**
     * Criteria shown and sent. They are saved as JSON under phone + "paramsdeli_wait" before the
     * orientation toggle and cleared on back, so the saved copy only outlives a rotation.
     */
    private SearchBean searchBean;
    private ActDeliverreportBinding binding;
    /**
     * Created lazily and mutated on each sourceChange call. fh reads its grouptype, so the detail
     * screen follows the grouping of the last request sent.
     */
    private DeliverReportSearch orderReportPost = null;

    /**
     * Replaced only by page-1 responses; sourceBottom and the totals click handlers read it.
     */
    private DeliverReport summaryBean;

    /**
     * Column definitions. Their order fixes the order of header cells, total cells and each row's
     * cells, which keeps the three aligned.
     */
    private ArrayList<HeadsBean> headShows;
    private WaitDeliverReportActivity activity;
    private OrderTypeAdapter adapter;
    /**
     * The two grouping choices. Their guid strings "1" and "2" are parsed into the grouptype value
     * on click.
     */
    private ArrayList<UsersBean> shops;
    /**
     * One sixth of the screen width. The left column takes two sixths and each of the four right
     * columns one sixth; e.g. 1080 px gives 180, a 360 px left column and 4 × 180 = 720 px on the
     * right.
     */
    int width = 0;
    String payType = "";
    /**
     * Set when a downward scroll of the right list can scroll no further; loadData2 consumes it
     * and resets it.
     */
    private boolean isLoadEnd = false;
    /**
     * Copy of the current grouping, restored onto the bean the search screen returns, since that
     * bean may carry a different value.
     */
    private int grouptype;
    /**
     * When true the next initData call requests an export; the success callback clears it again.
     */
    boolean toexcel = false;

    /**
     * Launches only when the top activity is not already this screen, so repeated calls cannot
     * stack a second copy.
     */
    public static void start(Activity activity, SearchBean searchBean) {
        Intent intent = new Intent(activity, WaitDeliverReportActivity.class);
        intent.putExtra("bean", searchBean);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof WaitDeliverReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    /**
     * Default criteria: grouptype 1, ordertype 1 and every filter list null, meaning no client,
     * product, shop, colour, property or size filter.
     */
    public static void start(Activity activity) {
        SearchBean bean = new SearchBean();
        bean.setGrouptype(1);//默认客户分组
        bean.setOrdertype(1);
        bean.setClientguids(null);
        bean.setPguids(null);
        bean.setShops(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        WaitDeliverReportActivity.start(activity, bean);
    }

    @Override
    public void initView(View rootView, @Nullable Bundle savedInstanceState) {
        binding = ActDeliverreportBinding.bind(rootView);
        binding.incToolbarTitle.tvRightBtn.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvRightBtn.setImageResource(R.drawable.iconhsp);
        // Landscape hides the search button and makes the status bar translucent; portrait shows
        // the button.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.incToolbarTitle.tvRightSearch.setVisibility(View.GONE);
            setStatusBarTranslucent(this);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            binding.incToolbarTitle.tvRightSearch.setVisibility(View.VISIBLE);
        }


        payType = ToolString.getInstance().getPayType();
        // A non-empty saved copy wins over the Intent extra. It is written just before the
        // orientation toggle, so a screen rebuilt after rotation resumes with the same criteria
        // and grouping.
        String searchBeanTemp = ToolFile.getString(phone + "paramsdeli_wait", "");
        if (!searchBeanTemp.isEmpty()) {
            searchBean = ToolGson.getInstance().jsonToBean(searchBeanTemp, SearchBean.class);
        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }
        // The shop filter is always cleared and shopshow forced true, here and again in
        // onActivityResult.
        searchBean.setShops(null);
        searchBean.shopshow = true;
        binding.llTime.setVisibility(View.GONE);


        width = getResources().getDisplayMetrics().widthPixels / 6;

        binding.tvToexcel.setVisibility(View.VISIBLE);
        binding.tvSend.setVisibility(View.GONE);

        // A zero width leaves the layout's own widths in place, here and wherever rows are sized.
        if (width != 0) {
            ViewGroup.LayoutParams layoutParams = binding.llLeftBottom.getLayoutParams();
            layoutParams.width = width * 2;
            binding.llLeftBottom.setLayoutParams(layoutParams);
            //左上
            ViewGroup.LayoutParams layoutParams1 = binding.rlLeftTop.getLayoutParams();
            layoutParams1.width = width * 2;
            binding.rlLeftTop.setLayoutParams(layoutParams1);

            ViewGroup.LayoutParams layoutParamsleftListView = binding.leftContainerListview.getLayoutParams();
            layoutParamsleftListView.width = width * 2;
            binding.leftContainerListview.setLayoutParams(layoutParamsleftListView);

        }
        // Must be assigned before initTableView, which passes activity to the layout managers.
        activity = this;

        grouptype = searchBean.getGrouptype();

        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText("待发报表");

        // initTableView must run before setListener, because setListener attaches the long-click
        // handler to mLeftAdapter, which initTableView creates.
        initTableView();

        setListener();
        setViewClickListeners();

    }

    /**
     * 初始化数据
     */
    private void data() {
        // The fieldname strings select values in sourceBottom and RightAdapter and are sent as
        // orderfield when sorting. "fh" is an action column, never sorted and never given a
        // number.
        headShows = new ArrayList<>();
        HeadsBean head = new HeadsBean("下单", "orderquantity");
        headShows.add(head);

        HeadsBean head1 = new HeadsBean("已发", "finishquantity");
        headShows.add(head1);

        HeadsBean head2 = new HeadsBean("未发", "unfinishquantity");
        headShows.add(head2);

        HeadsBean head3 = new HeadsBean("发货", "fh");
        headShows.add(head3);


        shops = new ArrayList<>();
        UsersBean respBean = new UsersBean();
        respBean.setGuid("1");
        // The first option's label depends on payType: "批发" gives the client label, any other
        // value the member label.
        respBean.setName(payType.equals("批发") ? "客户分组" : "会员分组");

        UsersBean respBean1 = new UsersBean();
        respBean1.setGuid("2");
        respBean1.setName("产品分组");

        shops.add(respBean);
        shops.add(respBean1);
    }

    private void adapter() {
        data();
        // The selector is built with the current grouping, so the matching option starts
        // highlighted.
        adapter = new OrderTypeAdapter(R.layout.item_ordertype, shops, searchBean.getGrouptype());

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        binding.rlOrdertype.setLayoutManager(linearLayoutManager);
        binding.rlOrdertype.setHasFixedSize(true);
        binding.rlOrdertype.setNestedScrollingEnabled(false);

        binding.rlOrdertype.setAdapter(adapter);


        // A tap on a different group parses its guid into the new grouptype, updates highlight and
        // field, resets page and export flag, and reloads. Tapping the current group does nothing.
        // A guid that fails to parse is swallowed and changes nothing.
        adapter.setOnItemClickListener(((adapter1, view1, position) -> {
            // Guards against a position beyond the adapter's current list.
            if (position >= adapter.getData().size()) {
                return;
            }
            UsersBean users = adapter.getData().get(position);
            try {
                final int i = Integer.parseInt(users.getGuid());
                if (i != searchBean.getGrouptype()) {
                    searchBean.setGrouptype(i);
                    adapter.setGrouptype(i);
                    grouptype = searchBean.getGrouptype();
                    pageNumber = 1;
                    toexcel = false;
                    initData();
                }

            } catch (Exception ignored) {

            }

        }));

    }

    /**
     * 分页加载下一页数据
     */
    private void loadData() {
        // Requests the next page; setDatas appends it because pageNumber is now above 1.
        pageNumber = pageNumber + 1;
        initData();
    }


    public void initTableView() {
        // Each adapter starts with its own list. setDatas keeps them separate later by giving the
        // left one a copy.
        final List<DeliverReport> leftData = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item2, leftData);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);

        binding.leftContainerListview.setLayoutManager(linearLayoutManager);
        binding.leftContainerListview.setAdapter(mLeftAdapter);

        List<DeliverReport> rightData = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rightData);
        LinearLayoutManager rightLM = new LinearLayoutManager(activity);
        binding.rightContainerListview.setLayoutManager(rightLM);
        rightLM.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        binding.rightContainerListview.setAdapter(mRightAdapter);
        //左右滑动。
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        //右边列表的滑动
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The other list's listener is removed around scrollBy because scrollBy dispatches
                // onScrolled there; without this, each mirrored scroll would bounce back and loop.
                // The same holds for the left-to-right listener below.
                super.onScrolled(recyclerView, dx, dy);
                //1. 移除左边recyclerview的滑动监听
                binding.leftContainerListview.removeOnScrollListener(scrollListeners[1]);
                //2. 左边recyclerview滑动
                binding.leftContainerListview.scrollBy(dx, dy);
                //3. 添加左边recyclerview的滑动监听
                binding.leftContainerListview.addOnScrollListener(scrollListeners[1]);

            }
        };
        //左边列表的滑动
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //1. 移除右边recyclerview的滑动监听
                binding.rightContainerListview.removeOnScrollListener(scrollListeners[0]);
                //2. 右边recyclerview滑动
                binding.rightContainerListview.scrollBy(dx, dy);
                //3. 添加右边recyclerview的滑动监听
                binding.rightContainerListview.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Settling the left list can also trigger paging. isLoadEnd itself is set only by
                // the right list's listener, which also receives the mirrored scrolls.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        binding.rightContainerListview.addOnScrollListener(scrollListeners[0]);
        binding.leftContainerListview.addOnScrollListener(scrollListeners[1]);
        //加载翻页
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Paging is checked once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward movement updates the flag. canScrollVertically(1) is false once
                // the list bottom is visible.
                if (dy > 0) {//向下
                    isLoadEnd = !recyclerView.canScrollVertically(1);

                }
            }
        };
        binding.rightContainerListview.addOnScrollListener(scrollListener);
    }

    /**
     * Loads more only while rows remain; e.g. totalcount 45 with 40 loaded fetches page 3, while
     * 45 loaded sends nothing. The flag is reset either way, so the two idle listeners firing
     * together start at most one request.
     */
    private void loadData2() {
        if (isLoadEnd) {
            if (mRightAdapter == null) {
                return;
            }
            if (totalcount > mRightAdapter.getData().size()) {
                loadData();
            }
            isLoadEnd = false;
        }
    }

    private void setListener() {
        adapter();

        // Pull to refresh cancels any export and reloads page 1.
        binding.pulltorefreshview.setOnRefreshListener(
                () -> {
                    binding.pulltorefreshview.setRefreshing(true);
                    toexcel = false;
                    pageNumber = 1;
                    initData();
                });

        // A long press on a left row shows its full label as a toast. Returning false does not
        // consume the event.
        mLeftAdapter.setOnItemChildLongClickListener((adapter1, view, position) -> {
            if (mLeftAdapter != null) {
                List<DeliverReport> data = mLeftAdapter.getData();
                if (position < data.size()) {
                    DeliverReport item = data.get(position);
                    ToolAlert.showShortToast(formatLeftItemLabel(item));
                }
            }
            return false;
        });

    }

    /**
     * Product grouping returns the name alone when it equals the item number, otherwise name and
     * item number on two lines, with null parts shown as "". Client grouping returns the client
     * name, where null becomes the text "null".
     */
    private String formatLeftItemLabel(DeliverReport item) {
        if (searchBean.getGrouptype() == 2) {
            String no = item.getItemno();
            String name = item.getProductname();
            if (no != null && name != null && name.equals(no)) {
                return item.getProductname();
            }
            return Objects.toString(item.getProductname(), "") + '\n' + Objects.toString(item.getItemno(), "");

        }
        return Objects.toString(item.getClientname());
    }

    private void fh(DeliverReport deliverReport) {
        // Grouptype 1 opens client detail by client guid and name. Any other value builds a
        // Goodsinfo from pguid, name and item number for product detail.
        if (orderReportPost.getGrouptype() == 1) {
            DeliverReport3DetailActivity.startForPartner(activity, deliverReport.getClientguid(), deliverReport.getClientname());
        } else {
            Goodsinfo goodsinfo = new Goodsinfo();
            goodsinfo.setGuid(deliverReport.getPguid());
            goodsinfo.setName(deliverReport.getProductname());
            goodsinfo.setItemno(deliverReport.getItemno());
            DeliverReport3DetailActivity.startForProduct(activity, goodsinfo);
        }
    }


    @Override
    public void destroy() {
        // After this, binding is null; setDatas checks binding before stopping the refresh
        // spinner.
        super.destroy();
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
        summaryBean = null;

        headShows = null;

        activity = null;

        pageNumber = 0;

        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        shops = null;
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back clears the saved criteria so the next fresh launch uses the Intent extra, and
        // returns true so the default back handling is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {// 按下的如果是BACK
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            ToolFile.putString(phone + "paramsdeli_wait", "");
            activity.finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void doBusiness() {
        // First load after setup, always from page 1.
        pageNumber = 1;
        initData();
    }

    private void initData() {
        // sourceChange refreshes every field from searchBean. The next line then overrides its
        // page index, so an export always asks for page 1.
        orderReportPost = sourceChange();
        orderReportPost.setPageindex(toexcel ? 1 : pageNumber);
        orderReportPost.toexcel = toexcel;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ReportShip(orderReportPost)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse response) -> {
                    // An export response skips the table entirely: it clears the flag, records the
                    // current page on searchBean and opens the Excel list.
                    if (toexcel) {
                        toexcel = false;//恢复
                        searchBean.setPageindex(pageNumber);
                        ExcelListActivity.start(activity, 0);
                    } else {
                        // Header and totals are rebuilt only on page 1, so later pages keep the
                        // sort state and totals shown with the first page.
                        if (pageNumber == 1) {
                            summaryBean = ((DeliverReportBack) response.data).summary;
                            totalcount = summaryBean.totalcount;
                            sourcetitle();
                            sourceBottom();
                        }
                        List<DeliverReport> orderReportBeans = ((DeliverReportBack) response.data).details;
                        // A null details list becomes empty, so page 1 clears both tables and
                        // later pages change nothing.
                        setDatas(orderReportBeans == null ? new ArrayList<>() : orderReportBeans);
                    }
                }, activity, true, binding.pulltorefreshview, api2 + "OrderSR/ReportShip"));
    }

    /**
     * Mutates and returns the single orderReportPost. Page size is fixed at 20 and shops is always
     * sent as null.
     */
    private DeliverReportSearch sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new DeliverReportSearch();
        }
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);

        orderReportPost.setShops((null));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        orderReportPost.setGrouptype(searchBean.getGrouptype());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));


        orderReportPost.setPropertys(searchBean.getPropertys());


        int king = searchBean.getOrderkind();// 0 默认 1升  2 降
        String fieldname = searchBean.getOrderfield();//0 默认  value 对应title
        // A null sort field is normalised to "" on searchBean too, so later equals checks and
        // clicks see a non-null value.
        if (fieldname == null) {
            searchBean.setOrderfield("");
            fieldname = "";
        }
        String kingname = "";
        // The sort direction is derived only when a field is set: orderkind 1 gives "asc", and any
        // other value, including 0, gives "desc". E.g. field "finishquantity" with kind 2 sends
        // sort "desc"; an empty field sends "".
        if (!fieldname.isEmpty()) {
            if (king == 1) {
                kingname = "asc";

            } else {
                kingname = "desc";
            }

        }
        orderReportPost.setSort((kingname));
        orderReportPost.setOrderfield((fieldname));

        return orderReportPost;
    }

    /**
     * Gives the inflated cell the column width, creating LinearLayout params when it has none, and
     * makes the inner layout fill that width so header, totals and rows line up.
     */
    private void applyColumnWidth(View root, View itemLayout, int width) {
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = width;
        }
        root.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams11 = itemLayout.getLayoutParams();
        layoutParams11.width = ViewGroup.LayoutParams.MATCH_PARENT;// 占满
        itemLayout.setLayoutParams(layoutParams11);
    }

    /**
     * 标题
     */
    @SuppressLint("SetTextI18n")
    private void sourcetitle() {
        // Old header cells are removed first because this runs on every page-1 response.
        binding.rightTitleContainer.removeAllViews();
        // Grouptype 1 labels the left header as client or member by payType, and 2 as item
        // number/name. Any other value leaves the text as it was.
        switch (searchBean.getGrouptype()) {
            case 1:
                binding.tvTableTitleLeft.setText(payType.equals("批发") ? "客户" : "会员");
                break;
            case 2:
                binding.tvTableTitleLeft.setText("货号/品名");
                break;
        }

        for (HeadsBean item : headShows) {//右边

            View root = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsortde, binding.rightTitleContainer, false);
            TextView title = root.findViewById(R.id.tv_table_title_0);
            ImageView ivsort = root.findViewById(R.id.iv_sort);

            View itemLayout = root.findViewById(R.id.ll_sort);
            if (width != 0) {
                applyColumnWidth(root, itemLayout, width);
            }

            title.setText(item.getTitlename());
            String fieldname = item.getFieldname();
            if (searchBean.getOrderfield() != null) {
                // Only the column that matches the sort field gets an icon: iconxll2 for kind 1,
                // iconxll for kind 2, none otherwise.
                if (fieldname.equals(searchBean.getOrderfield())) {
                    if (searchBean.getOrderkind() == 1) {
                        ivsort.setImageResource(R.drawable.iconxll2);
                    } else if (searchBean.getOrderkind() == 2) {
                        ivsort.setImageResource(R.drawable.iconxll);
                    } else {
                        ivsort.setImageResource(0);
                    }
                }
            }

            // Tapping a sortable title stores it as the sort field, takes the next kind from
            // ToolString.getKind's result, and reloads page 1; the "fh" title gets no click
            // handler.
            if (fieldname != null && !fieldname.equals("fh")) {
                title.setOnClickListener(v -> {
                    searchBean.setOrderfield(fieldname);
                    int king = ToolString.getInstance().getKing(searchBean);
                    searchBean.setOrderkind(king);
                    pageNumber = 1;
                    initData();
                });
            }


            binding.rightTitleContainer.addView(root);
        }

    }

    /**
     * 底部合计
     */
    private void sourceBottom() {
        // Old total cells are removed first; the left cell shows totalcount, the record count that
        // also limits paging.
        binding.rightTitleBottom.removeAllViews();
        int totalqty = totalcount;
        binding.TextViewTableRight.setText(String.format("汇总 %d", totalqty));
        for (HeadsBean item : headShows) {
            View root = LayoutInflater.from(activity).inflate(R.layout.item_include_report, binding.rightTitleBottom, false);
            TextView title = root.findViewById(R.id.tv_table_title_0);
            String fieldname = item.getFieldname();

            // Anything other than the two finish fields falls back to orderquantity. The "fh"
            // column gets that value too, but the next line shows it as empty text.
            int amt = fieldname.equals("finishquantity") ? summaryBean.getFinishquantity() : (fieldname.equals("unfinishquantity") ? summaryBean.getUnfinishquantity() : summaryBean.getOrderquantity());
            title.setText(fieldname.equals("fh") ? "" : String.valueOf(amt));

            RelativeLayout itemLayout = root.findViewById(R.id.rl_item);

            if (width != 0) {
                applyColumnWidth(root, itemLayout, width);
            }
            // A tap shows the full total as a toast lasting 10000; the "fh" cell matches no case
            // and does nothing.
            title.setOnClickListener(v -> {
                switch (fieldname) {
                    case "orderquantity":
                        String order = String.valueOf(summaryBean.getOrderquantity());
                        MyToast.makeTextAnim(activity, order, 10000, R.style.anim_view).show();
                        break;
                    case "finishquantity":
                        String finishquantity = String.valueOf(summaryBean.getFinishquantity());
                        MyToast.makeTextAnim(activity, finishquantity, 10000, R.style.anim_view).show();
                        break;
                    case "unfinishquantity":
                        String unfinishquantity = String.valueOf(summaryBean.getUnfinishquantity());
                        MyToast.makeTextAnim(activity, unfinishquantity, 10000, R.style.anim_view).show();
                        break;
                }
            });
            binding.rightTitleBottom.addView(root);
        }
    }

    /**
     * 初始化table
     */
    private void setDatas(List<DeliverReport> dataList) {
        // The refresh spinner is stopped on page 1 only. The binding null check covers a response
        // arriving after destroy.
        if (pageNumber == 1) {
            if (binding != null) {
                binding.pulltorefreshview.setRefreshing(false);
            }
        }
        if (dataList == null || dataList.isEmpty()) {
            // An empty first page clears both tables, while an empty later page leaves the loaded
            // rows in place.
            if (pageNumber == 1) {//第一页 但没数据
                List<DeliverReport> temp1 = new ArrayList<>();
                mLeftAdapter.setNewData(temp1);
                mRightAdapter.setNewData(temp1);
            }
            return;
        }
        // The left adapter gets a copy because each adapter keeps the list it is handed and
        // appends to it; sharing one list would add every later page twice.
        List<DeliverReport> temp = new ArrayList<>(dataList);

        if (pageNumber == 1) {
            mRightAdapter.setNewData(dataList);
            mLeftAdapter.setNewData(temp);
        } else {
            mRightAdapter.addData(dataList);
            mLeftAdapter.addData(temp);
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
    }

    private void setViewClickListeners() {
        binding.incToolbarTitle.tvRightBtn.setOnClickListener(l -> {
            // Criteria are saved before the orientation request so the rebuilt screen reads them
            // back in initView.
            ToolFile.putString(phone + "paramsdeli_wait", ToolGson.getInstance().toJson(searchBean));
            if (WaitDeliverReportActivity.this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (WaitDeliverReportActivity.this.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });

        binding.incToolbarTitle.llBack.setOnClickListener(l -> {
            ToolFile.putString(phone + "paramsdeli_wait", "");
            finish();
        });

        // The search screen's result is handled in onActivityResult under request code 1.
        binding.incToolbarTitle.tvRightSearch.setOnClickListener(l -> DeliverReportReportSearchActivity.start(WaitDeliverReportActivity.this,
                searchBean, 1, true, true, true));
        binding.tvToexcel.setOnClickListener(l -> {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定导出Excel ?");
            // Confirming sets the export flag before initData, which reads it to choose page 1 and
            // the export branch.
            dialogShowCancle.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                toexcel = true;
                initData();
            })
                    .setCancerClickListener(DialogShowCancle::dismiss);
            dialogShowCancle.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned bean replaces searchBean, but the grouping shown here is kept. The shop
        // reset is applied again and the selector highlight refreshed before reloading page 1.
        if (resultCode == RESULT_OK && requestCode == 1) {//查询返回
            pageNumber = 1;
            toexcel = false;
            searchBean = (SearchBean) data.getSerializableExtra("bean");

            searchBean.setGrouptype(grouptype);
            searchBean.setShops((null));
            searchBean.shopshow = true;
            if (adapter != null) {
                adapter.setGrouptype(searchBean.getGrouptype());//更新分组
            }
            initData();

        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /********************************************************************************************
     *                          LeftAdapter
     ********************************************************************************************/
    public class LeftAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {

        /**
         * Rows for the fixed left column. Their layout depends on searchBean's grouptype at bind
         * time.
         */
        public LeftAdapter(int resouseId, @Nullable List<DeliverReport> datas) {
            super(resouseId, datas);
        }


        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }

            TextView tv_table_no = helper.getView(R.id.tv_table_no);
            TextView tvName = helper.getView(R.id.tv_table_name);
            LinearLayout itemLayout = helper.getView(R.id.ll_item);

            // The row is two column widths wide, matching the left header and bottom cell set in
            // initView.
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = itemLayout.getLayoutParams();
                layoutParams.width = width * 2;
                itemLayout.setLayoutParams(layoutParams);
            }

            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers the row for the activity's child long-click handler, which shows the
            // formatted label.
            helper.addOnLongClickListener(R.id.ll_item);
            tv_table_no.setVisibility(View.GONE);

            int groupType = searchBean.getGrouptype();
            View carView = helper.getView(R.id.carview);
            ImageView imageview = helper.getView(R.id.iv_pic);

            // Product grouping shows a picture and item details; client grouping shows only the
            // client name.
            if (groupType == 2) {
                final String pic = item.picurl == null ? "" : item.picurl;


                // 图片显示处理逻辑：
                // 1. tag存的最后一次显示的地址
                // 2. 切换显示新图时，要调用defalt 取消上次的
                final String lastUrl = (String) imageview.getTag();
                if (pic.isEmpty()) {
                    carView.setVisibility(View.GONE);
                    ImageShowManager.getInstance().defalt(imageview);
                } else {
                    carView.setVisibility(View.VISIBLE);
                    // A picture URL gets "?width=200" appended. When there is no URL the picture
                    // card is hidden.
                    final String temp2 = pic + "?width=200" ;
                    if (lastUrl == null) {
                        if (imageview.getBackground() != null) {
                            ImageShowManager.getInstance().defalt(imageview);
                            ImageShowManager.getInstance().setNormalImage(temp2, imageview);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(temp2, imageview);
                        }
                    } else {
                        if (lastUrl.equals(temp2)) {//相同
                            ImageShowManager.getInstance().setNormalImage(temp2, imageview);
                        } else {
                            ImageShowManager.getInstance().defalt(imageview);
                            ImageShowManager.getInstance().setNormalImage(temp2, imageview);
                        }
                    }

                }


                LinearLayout llitem = helper.getView(R.id.ll_item);
                // A tap opens the enlarged picture when a URL exists, otherwise toasts name and
                // item number, joined on two lines when they differ.
                llitem.setOnClickListener(v -> {

                    String textFirst = Objects.toString(item.getProductname());
                    String textSecond = Objects.toString(item.getItemno());
                    if (!Objects.equals(textFirst, textSecond)) {
                        textFirst = textFirst + '\n' + textSecond;
                    }
                    if (item.picurl == null || item.picurl.isEmpty()) {
                        ToolAlert.showShortToast(textFirst);
                    } else {
                        GoodsPicMaxActivity.start(activity, item.picurl, null,
                                item.getProductname(),
                                item.getItemno()
                                );
                    }
                });


                // Equal name and item number show once. An empty item number shows the name alone.
                // Otherwise the name goes in tv_table_no and the item number in tvName.
                if (item.getItemno() != null && item.getProductname() != null && item.getProductname().equals(item.getItemno())) {
                    tvName.setText(String.format("%s", item.getItemno()));
                    tv_table_no.setVisibility(View.GONE);
                } else {
                    if (item.getItemno() != null && item.getItemno().isEmpty()) {
                        tvName.setText(Objects.toString(item.getProductname()));
                        tv_table_no.setVisibility(View.GONE);
                    } else {
                        tv_table_no.setText(Objects.toString(item.getProductname()));
                        tvName.setText(Objects.toString(item.getItemno()));
                        tv_table_no.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                carView.setVisibility(View.GONE);
                // Rows are recycled, so a click handler set while product grouping was shown must
                // be removed for client rows.
                itemLayout.setOnClickListener(null);
                tvName.setText(item.getClientname());
            }
        }
    }


    /********************************************************************************************
     *                          RightAdapter
     ********************************************************************************************/
    public class RightAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {

        /**
         * Rows for the scrolling right columns, one cell per headShows entry.
         */
        public RightAdapter(int resouseId, @Nullable List<DeliverReport> datas) {
            super(resouseId, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            LinearLayout ll_item = helper.getView(R.id.ll_item);


            // Cells are rebuilt on every bind because recycled rows would otherwise keep the
            // previous record's cells.
            ll_item.removeAllViews();

            for (HeadsBean bean : headShows) {//右边
                View root = LayoutInflater.from(activity).inflate(R.layout.item_include_report, ll_item, false);

                TextView tvType = root.findViewById(R.id.tv_table_title_0);

                RelativeLayout itemLayout = root.findViewById(R.id.rl_item);
                if (width != 0) {
                    applyColumnWidth(root, itemLayout, width);
                }

                String fieldname = bean.getFieldname();
                // Same value choice as the totals row; the "fh" cell shows the fixed 发货 label
                // instead of a number.
                int amt = fieldname.equals("finishquantity") ? item.getFinishquantity() : (fieldname.equals("unfinishquantity") ? item.getUnfinishquantity() : item.getOrderquantity());
                tvType.setText(fieldname.equals("fh") ? "发货" : String.valueOf(amt));

                if (fieldname.equals("fh")) {
                    tvType.setTextColor(ContextCompat.getColor(activity, R.color.text_6897a7));
                    // The record is stored in the view tag and read back on click. Rows with no
                    // unfinished quantity show a notice; others open the detail screen through fh.
                    tvType.setTag(item);
                    tvType.setOnClickListener(v -> {
                        DeliverReport data = (DeliverReport) v.getTag();
                        if (data.getUnfinishquantity() == 0) {
                            ToolDialog.dialogShow(activity, "已发完");
                        } else {
                            fh(data);
                        }
                    });
                }

                ll_item.addView(root);

            }

        }
    }
}
