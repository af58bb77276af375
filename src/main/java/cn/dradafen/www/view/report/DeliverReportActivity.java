/*
 * Shows a delivery or arrival report as a two-part table: a fixed left column of client or product
 * names and a right grid of ordered, finished and unfinished quantities, plus an action column.
 * The query conditions live in searchBean. initData turns them into a DeliverReportSearch through
 * sourceChange and posts it. Page 1 rebuilds the header and totals rows, and every page feeds both
 * adapters through setDatas. Each filter (dates, state, shops, grouping, sort, search screen)
 * resets pageNumber to 1 and calls initData, while scrolling the right list to its bottom requests
 * the next page. Row taps open a popup whose chosen code reaches order() through mHandler; order()
 * narrows a clone of the last request and opens a detail screen.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.adapter.OrderTypeAdapter;
import cn.dradafen.www.view.search.DeliverReportReportSearchActivity;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopGvDate;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.popmenu.PopShop;
import cn.dradafen.www.widget.popmenu.PopShowDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * 发货报表
 */
public class DeliverReportActivity extends BaseActivity {

    /**
     * Filled only from a page-1 response; its totalcount limits paging and its quantities fill the
     * bottom totals row.
     */
    private DeliverReport summaryBean;//汇总信息
    /**
     * Column definitions built in data(). RightAdapter, sourcetitle and sourceBottom all walk this
     * list in the same order, which keeps body cells, header cells and total cells aligned by
     * column.
     */
    private ArrayList<HeadsBean> headShows;
    private DeliverReportActivity activity;
    private MyHandler mMyHandler;
    private int currentPosition = 0;
    /**
     * State filter: 0 is all, 3 is in progress and 4 is finished, matching the codes offered by
     * the tvState popup.
     */
    private int checktype;
    /**
     * Request object reused across calls; sourceChange overwrites its fields each time. fh and
     * order clone it, so drill-downs start from the last request sent.
     */
    private DeliverReportSearch orderReportPost = null;//请求参数
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private SearchBean searchBean;
    /**
     * 1 means delivery; any other value is treated as arrival for labels and permissions.
     * sourceChange sends 6 as 1.
     */
    private int ordertype = 1;
    /**
     * 1-based page index. Page 1 replaces the table contents, and any later page appends to them.
     */
    private int pageNumber = 1;
    private OrderTypeAdapter adapter;
    private ArrayList<SearchItemBean> listDatas;
    private DeliverReport detailsBeanItem;
    private ArrayList<UsersBean> shops;
    /**
     * Kept apart from searchBean so that onActivityResult can put the current grouping back onto
     * the bean returned by the search screen.
     */
    private int grouptype;
    /**
     * One sixth of the screen width in pixels. The left column takes two sixths and each right
     * column takes one.
     */
    private int width = 0;
    private String fh = "";
    private PopGvDate popGvDateState;
    private PopShop popShop;
    String payType = "";
    /**
     * Set while scrolling down once the right list can no longer scroll further; loadData2
     * consumes it.
     */
    private boolean isLoadEnd = false;
    /**
     * Receives the code picked in the row popup as msg.obj with what == 1 and runs order with it
     * on the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == 1) {
            order((int) msg.obj);
        }
        return false;
    });
    /**
     * When true, the next initData always asks for page 1 with the export flag, and the response
     * opens the Excel list instead of filling the table.
     */
    boolean toexcel = false;
    private ArrayList<GvDate> mStateList = null;

    /**
     * @param activity 上下文
     * @param bean     查询条件
     */
    public static void start(Activity activity, SearchBean bean) {
        // The bean travels as a Serializable extra, and initView reads it back under the same
        // "bean" key.
        Intent intent = new Intent(activity, DeliverReportActivity.class);
        // 传递参数给目标活动：查询条件
        intent.putExtra("bean", bean);
        // If the top activity is already this report, no new screen is started, so taps from this
        // screen cannot stack a second copy.
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof DeliverReportActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Builds a default query with grouping 1, state 0, a date range from getdateOlderMonth(-6) to
     * getdate, no list filters and the given order type, then delegates to the bean-based start.
     */
    public static void start(Activity activity, int type) {
        SearchBean searchBean = new SearchBean();
        searchBean.setGrouptype(1);
        searchBean.setChecktype(0);
        String edate = ToolDateTime.getInstance().getdate();
        searchBean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        searchBean.setEdate(edate);
        searchBean.setClientguids(null);
        searchBean.setPguids(null);
        searchBean.setShops(null);
        searchBean.setColors(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setOrdertype(type);
        start(activity, searchBean);
    }

    private ActDeliverreportBinding binding;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Wires the toolbar and layout, restores the query, and sizes the fixed columns. It must
        // run before doBusiness, because initData reads searchBean and the adapters created here.
        binding = ActDeliverreportBinding.bind(view);
        binding.incToolbarTitle.tvRightBtn.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvRightBtn.setImageResource(R.drawable.iconhsp);
        // Landscape hides the search button and makes the status bar translucent. Portrait shows
        // the search button.
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            binding.incToolbarTitle.tvRightSearch.setVisibility(View.GONE);
            setStatusBarTranslucent(this);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            binding.incToolbarTitle.tvRightSearch.setVisibility(View.VISIBLE);
        }
        payType = ToolString.getInstance().getPayType();
        // A saved query exists only after the orientation toggle wrote it. The back button and the
        // back key clear it, so a fresh open falls through to the intent extra.
        String paramsStr = ToolFile.getString(phone + "paramsdeli", "");
        if (!paramsStr.isEmpty()) {
            searchBean = ToolGson.getInstance().jsonToBean(paramsStr, SearchBean.class);
        } else {
            searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        }
        ordertype = searchBean.getOrdertype();
        // For example, a 1080-pixel-wide screen gives 180, so the left column and its header and
        // footer become 360 pixels wide.
        width = getResources().getDisplayMetrics().widthPixels / 6;
        binding.tvToexcel.setVisibility(View.VISIBLE);
        binding.tvSend.setVisibility(View.VISIBLE);
        if (width != 0) {
            ViewGroup.LayoutParams params = binding.llLeftBottom.getLayoutParams();
            params.width = width * 2;
            binding.llLeftBottom.setLayoutParams(params);

            ViewGroup.LayoutParams parent = binding.rlLeftTop.getLayoutParams();
            parent.width = width * 2;
            binding.rlLeftTop.setLayoutParams(parent);

            ViewGroup.LayoutParams layoutParams = binding.leftContainerListview.getLayoutParams();
            layoutParams.width = width * 2;
            binding.leftContainerListview.setLayoutParams(layoutParams);
        }
        activity = this;
        mMyHandler = new MyHandler();
        checktype = searchBean.getChecktype();
        binding.tvState.setText(ToolString.getInstance().getDeliverstate(checktype, ordertype));
        grouptype = searchBean.getGrouptype();
        // When shop display is on, the shop filter row is hidden. The flag is also stored on the
        // bean so it travels with the query.
        boolean ShowShop = ToolString.getInstance().ShowShop();
        searchBean.shopshow = ShowShop;
        if (ShowShop) {
            binding.llShop.setVisibility(View.GONE);
        }
        fh = ordertype == 1 ? "发货" : "到货";
        binding.incToolbarTitle.tvCenter.setVisibility(View.VISIBLE);
        binding.incToolbarTitle.tvCenter.setText(String.format("%s报表", fh));
        binding.tvSend.setText(String.format("%s记录", fh));
        // showDay needs searchBean. initTableView must come before setListener, because
        // setListener attaches listeners to the adapters it creates. setListener also runs
        // adapter(), whose data() call builds headShows before the first response draws any rows.
        showDay();
        initTableView();
        setListener();
        setViewClickListeners();
    }
    private void data() {
        // The four columns in display order. "fh" is the action column, showing the label rather
        // than a number.
        headShows = new ArrayList<>();
        HeadsBean heads0 = new HeadsBean("下单", "orderquantity");
        headShows.add(heads0);
        HeadsBean heads1 = new HeadsBean(ordertype == 1 ? "已发" : "已到", "finishquantity");
        headShows.add(heads1);
        HeadsBean heads2 = new HeadsBean(ordertype == 1 ? "未发" : "未到", "unfinishquantity");
        headShows.add(heads2);
        HeadsBean heads3 = new HeadsBean(fh, "fh");
        headShows.add(heads3);

        // Grouping choices whose guids "1" and "2" are parsed back into grouptype values when
        // tapped; the label of choice 1 depends on ordertype and payType.
        shops = new ArrayList<>();
        UsersBean s0 = new UsersBean();
        s0.setGuid("1");
        s0.setName(ordertype == 1 ? (payType.equals("批发") ? "客户分组" : "会员分组") : "供应商分组");
        shops.add(s0);
        UsersBean s1 = new UsersBean();
        s1.setGuid("2");
        s1.setName("产品分组");
        shops.add(s1);
    }

    /**
     * Horizontal chip list for switching between the two groupings.
     */
    private void adapter() {
        data();
        adapter = new OrderTypeAdapter(R.layout.item_ordertype, shops, searchBean.getGrouptype());
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        manager.setSmoothScrollbarEnabled(true);
        binding.rlOrdertype.setLayoutManager(manager);
        binding.rlOrdertype.setHasFixedSize(true);
        binding.rlOrdertype.setNestedScrollingEnabled(false);
        binding.rlOrdertype.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (this.adapter == null) return;
            if (position < this.adapter.getData().size()) {
                UsersBean temp = this.adapter.getData().get(position);
                // Only a different grouping triggers a reload from page 1 with export off. A guid
                // that is not numeric is ignored through the caught NumberFormatException.
                try {
                    int num = Integer.parseInt(temp.getGuid());
                    if (num != searchBean.getGrouptype()) {
                        searchBean.setGrouptype(num);
                        this.adapter.setGrouptype(num);
                        grouptype = searchBean.getGrouptype();
                        pageNumber = 1;
                        toexcel = false;
                        initData();
                    }
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    /*
        加载更多页面数据
    */
    private void loadData() {
        // Called by loadData2 only when more rows exist than are loaded; advances the page and
        // appends through setDatas.
        pageNumber += 1;
        initData();
    }

    /**
     * Renders the fixed left column. Its rows stay in step with RightAdapter because setDatas
     * feeds both adapters the same items in the same order.
     */
    public class LeftAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {

        public LeftAdapter(int layoutResId, List<DeliverReport> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tvTableNo = helper.getView(R.id.tv_table_no);
            TextView tvTableName = helper.getView(R.id.tv_table_name);
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();
                layoutParams.width = width * 2;
                ll_item.setLayoutParams(layoutParams);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);
            // Registers ll_item as a child long-click target; the listener in setListener then
            // shows the full label.
            helper.addOnLongClickListener(R.id.ll_item);
            tvTableNo.setVisibility(View.GONE);
            // Grouping 2 (products) shows a picture and item labels. Any other grouping shows the
            // client name only.
            int grouptype = searchBean.getGrouptype();
            View viewCar = helper.getView(R.id.carview);
            ImageView ivPic = helper.getView(R.id.iv_pic);
            if (grouptype == 2) {
                String picurl = item.picurl == null ? "" : item.picurl;
                // The view's tag is compared with the sized URL. Null means nothing has loaded
                // yet, equal means the same picture, and anything else means a recycled row
                // showing another product, which is reset to the default image before loading.
                String tag = (String) ivPic.getTag();
                if (picurl.isEmpty()) {
                    viewCar.setVisibility(View.GONE);
                    ImageShowManager.getInstance().defalt(ivPic);
                } else {
                    viewCar.setVisibility(View.VISIBLE);
                    // The picture URL gets "?width=200" appended, and that sized URL is what gets
                    // compared with the tag.
                    String _itemPic = picurl + "?width=200";
                    if (tag == null) {
                        if (ivPic.getBackground() != null) {//先显示默认图片
                            ImageShowManager.getInstance().defalt(ivPic);
                            ImageShowManager.getInstance().setNormalImage(_itemPic, ivPic);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(_itemPic, ivPic);
                        }
                    } else if (tag.equals(_itemPic)) {//之前有加载过图片
                        ImageShowManager.getInstance().setNormalImage(_itemPic, ivPic);
                    } else {//不同的商品，重新加载图片。
                        ImageShowManager.getInstance().defalt(ivPic);
                        ImageShowManager.getInstance().setNormalImage(_itemPic, ivPic);
                    }
                }
                // Tapping a product cell opens the full picture when a URL exists; otherwise it
                // toasts the name, with the item number on a second line when they differ.
                helper.getView(R.id.ll_item).setOnClickListener(v -> {
                    String pname = Objects.toString(item.getProductname(), "");
                    String ino = Objects.toString(item.getItemno(), "");
                    if (pname.equals(ino)) {
                        pname = Objects.toString(item.getProductname(), "");
                    } else {
                        pname += "\n" + ino;
                    }
                    if (item.picurl == null || item.picurl.isEmpty()) {
                        ToolAlert.showShortToast(pname);
                    } else {
                        GoodsPicMaxActivity.start(activity, item.picurl, null, item.getProductname(), item.getItemno());
                    }
                });
                // Example: name "A01" with item no "A01" shows one line "A01"; an empty item no
                // shows only the name; name "Shirt" with item no "A01" shows "Shirt" above "A01".
                if (item.getItemno() != null && item.getProductname() != null && item.getProductname().equals(item.getItemno())) {

                    tvTableName.setText(Objects.toString(item.getItemno(), ""));
                    tvTableNo.setVisibility(View.GONE);
                } else if (item.getItemno() != null && item.getItemno().isEmpty()) {
                    tvTableName.setText(Objects.toString(item.getProductname(), ""));
                    tvTableNo.setVisibility(View.GONE);
                } else {

                    tvTableNo.setText(Objects.toString(item.getProductname(), ""));
                    tvTableName.setText(Objects.toString(item.getItemno(), ""));
                    tvTableNo.setVisibility(View.VISIBLE);
                }
            } else {
                viewCar.setVisibility(View.GONE);
                // Rows are recycled across groupings, so the product click listener must be
                // removed here or a client row would open a picture.
                helper.getView(R.id.ll_item).setOnClickListener(null);
                tvTableName.setText(Objects.toString(item.getClientname(), ""));
            }
        }
    }

    /**
     * Renders one right-hand row per item by inflating one cell for each entry of headShows.
     */
    public class RightAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {
        public RightAdapter(int layoutResId, List<DeliverReport> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            LinearLayout ll_item = helper.getView(R.id.ll_item);
            // Recycled rows still hold the previous item's cells, so they are cleared before
            // rebuilding or cells would pile up.
            ll_item.removeAllViews();
            for (HeadsBean temp : headShows) {
                View itemView = LayoutInflater.from(activity).inflate(R.layout.item_include_report, ll_item, false);
                TextView tvtTableRight = itemView.findViewById(R.id.tv_table_title_0);
                RelativeLayout rlItem = itemView.findViewById(R.id.rl_item);
                if (width != 0) {
                    applyColumnWidth(itemView, rlItem, width);
                }
                String fieldname = temp.getFieldname();
                // Picks the quantity by field name. Any other name falls through to orderquantity,
                // including "fh", whose text is then replaced by the label.
                int count = fieldname.equals("finishquantity") ? item.getFinishquantity() : (fieldname.equals("unfinishquantity") ? item.getUnfinishquantity() : (item.getOrderquantity()));
                tvtTableRight.setText(fieldname.equals("fh") ? fh : String.valueOf(count));
                if (fieldname.equals("fh")) {
                    tvtTableRight.setTextColor(ContextCompat.getColor(activity, R.color.text_6897a7));
                    tvtTableRight.setTag(item);
                    // An item with nothing left unfinished gets a message instead. Otherwise the
                    // tapped item, read back from the view tag, goes to fh().
                    tvtTableRight.setOnClickListener(v -> {
                        DeliverReport temp1 = (DeliverReport) v.getTag();
                        if (item.getUnfinishquantity() == 0) {
                            ToolDialog.dialogShow(activity, "已发完不能" + fh);
                        } else {
                            fh(temp1);
                        }
                    });
                }
                ll_item.addView(itemView);
            }
        }
    }

    public void initTableView() {
        // Both adapters start empty; setDatas fills them after each response.
        ArrayList<DeliverReport> list = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item2, list);
        //设置表格滚动视图--------------------------------------------------
        LinearLayoutManager leftLayoutManager = new LinearLayoutManager(activity);
        binding.leftContainerListview.setLayoutManager(leftLayoutManager);
        binding.leftContainerListview.setAdapter(mLeftAdapter);
        //设置表格滚动视图---------------------------------------------------
        ArrayList<DeliverReport> list2 = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, list2);
        LinearLayoutManager rightLayoutManager = new LinearLayoutManager(activity);
        binding.rightContainerListview.setLayoutManager(rightLayoutManager);
        rightLayoutManager.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        binding.rightContainerListview.setAdapter(mRightAdapter);

        //联动设置--------------------------------------//注意顺序
        final RecyclerView.OnScrollListener[] scrollls = new RecyclerView.OnScrollListener[2];//左右列表滚动联动。
        // Mirrors right-list scrolling onto the left list. The left list's own listener is removed
        // around scrollBy, so the mirrored scroll does not echo back and scroll the right list
        // again in an endless loop.
        scrollls[0] = new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.leftContainerListview.removeOnScrollListener(scrollls[1]);
                binding.leftContainerListview.scrollBy(dx, dy);
                binding.leftContainerListview.addOnScrollListener(scrollls[1]);
            }
        };
        // Mirrors left-list scrolling onto the right list in the same way, removing the right
        // list's mirroring listener around scrollBy.
        scrollls[1] = new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                binding.rightContainerListview.removeOnScrollListener(scrollls[0]);
                binding.rightContainerListview.scrollBy(dx, dy);
                binding.rightContainerListview.addOnScrollListener(scrollls[0]);
            }

            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A left-list drag that comes to rest can also trigger paging, using the flag that
                // the right list's mirrored scroll has set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        binding.rightContainerListview.addOnScrollListener(scrollls[0]);
        binding.leftContainerListview.addOnScrollListener(scrollls[1]);
        // The right list drives paging. A downward scroll records whether the list has reached its
        // bottom, and loadData2 acts on that flag only once either list's scroll has come to rest.
        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 滚动停止时检查是否需要加载下一页
                    loadData2();
                }
            }

            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward movement updates the flag. canScrollVertically(1) returns false
                // once the list's bottom edge is visible.
                if (dy > 0) {//向下滚动
                    isLoadEnd = !recyclerView.canScrollVertically(1);
                }
            }
        };

        binding.rightContainerListview.addOnScrollListener(scrollListener);
        //联动设置--------------------------------------
    }

    /**
     * 加载下一页的数据
     */
    private void loadData2() {
        // Example: totalcount 45 with 40 rows loaded requests page 3 of size 20; 45 rows loaded
        // requests nothing. The flag is cleared either way, so the second idle callback from the
        // other list cannot load the same page twice.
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

    /**
     * Builds the grouping chips first, then attaches refresh, row-tap and long-press handling to
     * the adapters made in initTableView.
     */
    private void setListener() {
        adapter();
        //下拉刷新-----------------------------------
        binding.pulltorefreshview.setOnRefreshListener(() -> {
            binding.pulltorefreshview.setRefreshing(true);
            // After a short 30 ms delay it stops the spinner, resets to page 1 with export off and
            // reloads. binding is checked because destroy sets it to null.
            binding.pulltorefreshview.postDelayed(() -> {
                if (binding != null) {
                    binding.pulltorefreshview.setRefreshing(false);
                }
                toexcel = false;
                pageNumber = 1;
                initData();
            }, 30);
        });
        //下拉刷新-----------------------------------
        mRightAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mRightAdapter == null) return;
            List<DeliverReport> data = mRightAdapter.getData();
            if (position < data.size()) {
                currentPosition = position;
                detailsBeanItem = data.get(position);
                showOrder();
            }
        });
        // Returns false, so the long press is not consumed.
        mLeftAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (mLeftAdapter == null) return false;
            List<DeliverReport> data = mLeftAdapter.getData();
            if (position < data.size()) {
                ToolAlert.showShortToast(formatLeftItemLabel(data.get(position)));
            }
            return false;
        });
    }

    /**
     * Example: in grouping 2, name "Shirt" with item no "A01" gives "Shirt\nA01", and name and
     * item no both "A01" give "A01". Other groupings give the client name.
     */
    private String formatLeftItemLabel(DeliverReport item) {
        if (searchBean.getGrouptype() == 2) {
            if (item.getItemno() != null && item.getProductname() != null && item.getProductname().equals(item.getItemno())) {
                return Objects.toString(item.getProductname(), "");
            }
            return Objects.toString(item.getProductname(), "") + "\n"
                    + Objects.toString(item.getItemno(), "");
        }
        return Objects.toString(item.getClientname(), "");
    }

    /*
     * 发货-----------------------------------------------------
     */
    private void fh(DeliverReport bean) {
        // Works on a clone, so the report's own request keeps its filters. orderReportPost is
        // already set, because rows only exist after initData has built it.
        DeliverReportSearch temp = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        // The grouping comes from the request that produced the rows, so the row's client guid or
        // product guid matches what the row stands for.
        int grouptype = temp.getGrouptype();
        ArrayList<String> clientguids = new ArrayList<>();
        if (grouptype == 1) {
            clientguids.add(bean.getClientguid());
            temp.setClientguids(clientguids);
        } else {
            clientguids.add(bean.getPguid());
            temp.setPguids(clientguids);
        }
        if (grouptype == 1) {//提交参数中，其他参数全保留，只改变clientguids
            DeliverReport3DetailActivity.start(activity, bean.getClientname(), "", temp);
        } else {//提交参数中，其他参数全保留，只改变pguids
            DeliverReport3DetailActivity.start(activity, bean.getProductname(), bean.getItemno(), temp);
        }
    }

    /**
     * 共用弹窗
     */
    private void showOrder() {
        // Uses the grouping of the last request sent, not searchBean, so the popup choices fit the
        // rows currently shown.
        int grouptype = orderReportPost.getGrouptype();
        ArrayList<GvDate> mList = getGvDates(grouptype);
        PopMenuViewGridview menu = new PopMenuViewGridview(activity, mList, mHandler, 1);
        menu.setType(1);
        menu.showAtLocation(binding.llRootAdd, Gravity.BOTTOM, 0, 0);
    }

    private ArrayList<GvDate> getGvDates(int grouptype) {
        // Codes 2 and 4 act on the row's client; codes 1 and 3 act on the row's product. order()
        // branches on these numbers.
        ArrayList<GvDate> mList = new ArrayList<>();
        if (grouptype == 1) {
            mList.add(new GvDate(2, "商品", "iconcp"));
            mList.add(new GvDate(4, "明细", "icongdlb"));

        } else {
            mList.add(new GvDate(1, ordertype == 1 ? (payType.equals("批发") ? "客户" : "会员") : "供应商", "icongys"));
            mList.add(new GvDate(3, "商品明细", "icongdlb"));
        }
        return mList;
    }

    /**
     * The codes come from getGvDates. Code 2 opens products for the selected client and code 4
     * opens its detail list. Code 3 (shown under product grouping) opens the detail list of the
     * row's pguid. Code 1 filters by the row's pguid and groups by 1.
     */
    private void order(int position) {
        // Cloned so the drill-down's narrowed filters and grouping never leak back into this
        // report's request.
        DeliverReportSearch temp = BeanCloneUtil.getInstance().cloneTo(orderReportPost);
        if (position == 2) {
            ArrayList<String> clientguids = new ArrayList<>();
            clientguids.add(detailsBeanItem.getClientguid());
            temp.setClientguids(clientguids);//提交参数中，其他参数全保留，只改变clientguids

            temp.setGrouptype(2);
            DeliverReportDetailActivity.start(activity, detailsBeanItem.getClientname(), temp);
        } else if (position == 4) {

            ArrayList<String> clientguids = new ArrayList<>();
            clientguids.add(detailsBeanItem.getClientguid());
            temp.setClientguids(clientguids);//提交参数中，其他参数全保留，只改变clientguids

            temp.setGrouptype(0);
            DeliverDetail2Activity.start(activity, detailsBeanItem.getClientname(), temp);
        } else if (position == 3) {

            ArrayList<String> pguids = new ArrayList<>();
            pguids.add(detailsBeanItem.getPguid());
            temp.setPguids(pguids);//提交参数中，其他参数全保留，只改变pguids

            temp.setGrouptype(0);
            DeliverDetail2Activity.start(activity, Objects.toString(detailsBeanItem.getProductname(), "")
                    + "/" + Objects.toString(detailsBeanItem.getItemno(), ""), temp);
        } else {

            // Any code other than 2, 3 or 4 reaches this branch, which is where code 1 from
            // getGvDates is handled.
            ArrayList<String> pguids = new ArrayList<>();
            pguids.add(detailsBeanItem.getPguid());
            temp.setPguids(pguids);//提交参数中，其他参数全保留，只改变pguids

            temp.setGrouptype(1);

            DeliverReportDetailActivity.start(activity, Objects.toString(detailsBeanItem.getProductname(), "")
                    + "/" + Objects.toString(detailsBeanItem.getItemno(), ""), temp);
        }
    }

    @Override
    public void destroy() {
        // Pending handler messages are dropped first, so a popup result queued before teardown
        // cannot reach initData after the fields below are cleared.
        super.destroy();
        if (mMyHandler != null) {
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
        summaryBean = null;
        headShows = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        listDatas = null;
        currentPosition = 0;
        shops = null;
        mStateList = null;
        popGvDateState = null;
        popShop = null;
        binding = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            ToolFile.putString(phone + "paramsdeli", "");
            activity.finish();
            activity.overridePendingTransition(R.anim.layout_pre_in,
                    R.anim.layout_pre_out);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void doBusiness() {
        // First load after initView; always starts from page 1.
        pageNumber = 1;
        initData();
    }

    /*
        初始化数据
    */
    private void initData() {
        // sourceChange copies the current filters into the request. An export always asks for page
        // 1, with the export flag carried on the request.
        orderReportPost = sourceChange();
        orderReportPost.setPageindex(toexcel ? 1 : pageNumber);
        orderReportPost.toexcel = toexcel;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager
                .getInstance()
                .getApiService(api2)
                .DeliverReport(orderReportPost)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>((GlobalResponse response) -> {
            // The export response is not drawn. The flag is reset so the next load fills the table
            // again, and the Excel list screen is opened.
            if (toexcel) {
                toexcel = false;
                searchBean.setPageindex(pageNumber);
                ExcelListActivity.start(activity, 0);
            } else {
                // Only page 1 carries a summary that is used: it sets totalcount for paging and
                // rebuilds the header and totals rows before the rows arrive.
                if (pageNumber == 1) {
                    summaryBean = ((DeliverReportBack) response.data).summary;
                    totalcount = summaryBean.totalcount;
                    sourcetitle();
                    sourceBottom();
                }
                if (response != null) {
                    List<DeliverReport> details = ((DeliverReportBack) response.data).details;
                    // A missing details list is treated as empty, so page 1 clears the table and a
                    // later page changes nothing.
                    details = details == null ? new ArrayList<>() : details;
                    setDatas(details);
                }
            }

        }, activity, true, api2 + "OrderSR/Report_V2"));
    }

    /**
     * Copies every filter from searchBean into the reused request, with a fixed page size of 20.
     * List filters are converted through ToolString helpers, and pguids use their own converter.
     */
    private DeliverReportSearch sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new DeliverReportSearch();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setPageindex(pageNumber);
        orderReportPost.setPagesize(20);
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        orderReportPost.setPguids(ToolString.getInstance().getArrayStringPguid(searchBean.getPguids()));
        // Order type 6 is sent as 1; every other value is sent as-is.
        orderReportPost.setOrdertype(ordertype == 6 ? 1 : ordertype);
        orderReportPost.setGrouptype(searchBean.getGrouptype());
        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setChecktype(searchBean.getChecktype());

        int kind = searchBean.getOrderkind();
        String orderFild = searchBean.getOrderfield();
        // A null sort field is normalized to "" on searchBean too, so sourcetitle's field
        // comparison works afterward.
        if (orderFild == null) {
            searchBean.setOrderfield("");
            orderFild = "";
        }
        // Example: orderfield "finishquantity" with kind 1 sends "asc", and with any other kind
        // sends "desc". An empty field sends an empty sort.
        String sort = "";
        if (!orderFild.isEmpty()) {
            sort = kind == 1 ? "asc" : "desc";
        }
        orderReportPost.setSort(sort);
        orderReportPost.setOrderfield(orderFild);
        return orderReportPost;
    }

    /**
     * Sets the cell's width to the given value, used directly as pixels; callers pass width. A
     * cell with no layout params gets new LinearLayout params of that width and full height, and
     * the inner view is stretched to fill the cell.
     */
    private void applyColumnWidth(@NonNull View container,
                                  @NonNull View inner,
                                  int widthDp) {
        ViewGroup.LayoutParams containerLp = container.getLayoutParams();
        if (containerLp == null) {
            containerLp = new LinearLayout.LayoutParams(widthDp, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            containerLp.width = widthDp;
        }
        container.setLayoutParams(containerLp);

        ViewGroup.LayoutParams innerLp = inner.getLayoutParams();
        innerLp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        inner.setLayoutParams(innerLp);
    }

    private void sourcetitle() {
        // Rebuilt from scratch on every page-1 response, so sort arrows and click handlers reflect
        // the current searchBean.
        binding.rightTitleContainer.removeAllViews();

        int grouptype = searchBean.getGrouptype();
        // Grouping 1 labels the left header by client, member or supplier; grouping 2 by item no
        // and name. Other values leave the text unchanged.
        switch (grouptype) {
            case 1:
                binding.tvTableTitleLeft.setText(ordertype == 1 ? (payType.equals("批发") ? "客户" : "会员") : "供应商");
                break;
            case 2:
                binding.tvTableTitleLeft.setText("货号/品名");
                break;
        }

        for (HeadsBean temp : headShows) {
            View tempView = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsortde, binding.rightTitleContainer, false);
            TextView tvTableTitleRight = tempView.findViewById(R.id.tv_table_title_0);
            ImageView ivSort = tempView.findViewById(R.id.iv_sort);
            View ll_sort = tempView.findViewById(R.id.ll_sort);
            if (width != 0) {
                applyColumnWidth(tempView, ll_sort, width);
            }
            tvTableTitleRight.setText(temp.getTitlename());
            String fieldname = temp.getFieldname();
            // Only the column matching the current sort field gets an icon: kind 1 and kind 2
            // select different icons, and any other kind clears it.
            if (searchBean.getOrderfield() != null && (fieldname.equals(searchBean.getOrderfield()))) {
                if (searchBean.getOrderkind() == 1) {
                    ivSort.setImageResource(R.drawable.iconxll2);
                } else if (searchBean.getOrderkind() == 2) {
                    ivSort.setImageResource(R.drawable.iconxll);
                } else {
                    ivSort.setImageResource(0);
                }
            }
            // The action column is not sortable. Tapping any other header sets it as the sort
            // field, asks getKing for the next sort kind and reloads from page 1.
            if (fieldname == null || fieldname.equals("fh")) {
            } else {
                tvTableTitleRight.setOnClickListener(v -> {
                    searchBean.setOrderfield(fieldname);
                    searchBean.setOrderkind(ToolString.getInstance().getKing(searchBean));
                    pageNumber = 1;
                    initData();
                });
            }
            binding.rightTitleContainer.addView(tempView);
        }
    }

    /**
     * Rebuilds the totals row from summaryBean and labels the left footer with totalcount, for
     * example "汇总 45".
     */
    private void sourceBottom() {
        binding.rightTitleBottom.removeAllViews();
        binding.TextViewTableRight.setText(String.format(Locale.getDefault(), "汇总 %d", totalcount));
        for (HeadsBean temp : headShows) {
            View tempView = LayoutInflater.from(activity).inflate(R.layout.item_include_report, binding.rightTitleBottom, false);
            TextView tvTableTitleRight = tempView.findViewById(R.id.tv_table_title_0);
            String fieldname = temp.getFieldname();
            int count = fieldname.equals("finishquantity") ? summaryBean.getFinishquantity() : (fieldname.equals("unfinishquantity") ? summaryBean.getUnfinishquantity() : (summaryBean.getOrderquantity()));
            // The action column has no total, so its cell stays blank.
            tvTableTitleRight.setText(fieldname.equals("fh") ? "" : String.valueOf(count));
            RelativeLayout rlItem = tempView.findViewById(R.id.rl_item);
            if (width != 0) {
                applyColumnWidth(tempView, rlItem, width);
            }
            //点击显示完整汇总数
            tvTableTitleRight.setOnClickListener(view -> {
                // Shows the tapped column's full total in an animated toast created with a
                // duration argument of 10000; tapping the action column does nothing.
                switch (fieldname) {
                    case "finishquantity":
                        MyToast.makeTextAnim(activity, String.valueOf(summaryBean.getFinishquantity()), 10000, R.style.anim_view).show();
                        break;
                    case "unfinishquantity":
                        MyToast.makeTextAnim(activity, String.valueOf(summaryBean.getUnfinishquantity()), 10000, R.style.anim_view).show();
                        break;
                    case "orderquantity":
                        MyToast.makeTextAnim(activity, String.valueOf(summaryBean.getOrderquantity()), 10000, R.style.anim_view).show();
                        break;
                }
            });
            binding.rightTitleBottom.addView(tempView);
        }
    }

    private void setDatas(List<DeliverReport> details) {
        // Page 1 also ends the pull-to-refresh spinner.
        if (pageNumber == 1 && binding != null) {
            binding.pulltorefreshview.setRefreshing(false);
        }
        // An empty page 1 clears both lists to one shared empty list; an empty later page leaves
        // the table untouched.
        if (details == null || details.isEmpty()) {
            if (pageNumber == 1) {
                ArrayList<DeliverReport> temp = new ArrayList<>();
                mLeftAdapter.setNewData(temp);
                mRightAdapter.setNewData(temp);
            }
            return;
        }
        // 左右两个列表各用一份独立的列表
        ArrayList<DeliverReport> tempList = new ArrayList<>(details);
        if (pageNumber == 1) {
            mRightAdapter.setNewData(details);
            mLeftAdapter.setNewData(tempList);
        } else {
            mRightAdapter.addData(details);
            mLeftAdapter.addData(tempList);
            // Ends any load-more state the adapters show after an appended page.
            mLeftAdapter.loadMoreComplete();
            mRightAdapter.loadMoreComplete();
        }
    }

    /**
     * 设置点击监听事件
     */
    private void setViewClickListeners() {
        // Saves the query as JSON under the key that initView reads before the intent extra, then
        // flips between portrait and landscape.
        binding.incToolbarTitle.tvRightBtn.setOnClickListener(view -> {
            //保存当前查询条件，切换横竖屏
            ToolFile.putString(phone + "paramsdeli", ToolGson.getInstance().toJson(searchBean));
            Configuration mConfiguration = getResources().getConfiguration(); //获取设置的配置信息
            int ori = mConfiguration.orientation; //获取屏幕方向
            if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        });


        // Clears the saved query, as the back key does, before closing.
        binding.incToolbarTitle.llBack.setOnClickListener(v -> {
            ToolFile.putString(phone + "paramsdeli", "");
            finish();
        });

        binding.incToolbarTitle.tvRightSearch.setOnClickListener(view -> {
            // Opens the search screen with request code 1; the returned query is handled in
            // onActivityResult.
            DeliverReportReportSearchActivity.start(this, searchBean, 1);
        });
        binding.tvToexcel.setOnClickListener(view -> {
            DialogShowCancle dialogShow = new DialogShowCancle(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            // Export runs only after the dialog is confirmed, by setting toexcel before initData.
            dialogShow.setTitleText("确定导出Excel ?").setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                toexcel = true;
                initData();
            }).setCancerClickListener(DialogShowCancle::dismiss);
            dialogShow.show();
        });

        binding.tvSend.setOnClickListener(v -> {
            // Delivery needs "sellorder_deliver". Arrival needs both "buyorder_receive" and
            // "supply_view"; missing either shows a dialog and stops.
            if (ordertype == 1) {
                if (!ToolPermisstionsUtils.getInstance().getPermissions("sellorder_deliver")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                ListSRActivity.start(activity, 9, 1);
            } else {
                if (!ToolPermisstionsUtils.getInstance().getPermissions("buyorder_receive") || !ToolPermisstionsUtils.getInstance().getPermissions("supply_view")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                ListSRActivity.start(activity, 101, 1);
            }
        });

        //按时间筛选
        binding.tvDay.setOnClickListener(v -> new PopShowDate(activity, searchBean.getBdate(), searchBean.getEdate(), (bdate, edate) -> {
            // The chosen range replaces both dates, refreshes the date label and reloads from page
            // 1 with export off.
            searchBean.setBdate(bdate);
            searchBean.setEdate(edate);
            showDay();
            pageNumber = 1;
            toexcel = false;
            initData();
        }).showAsDropDown(binding.tvDay, 0, 0));

        //1、订单状态
        binding.tvState.setOnClickListener(s -> {
            // The state popup is built once with codes 0, 3 and 4; a pick comes back through
            // mMyHandler as what 3.
            if (mStateList == null) {
                mStateList = new ArrayList<>();
                GvDate mList = new GvDate(0, "全部");
                mStateList.add(mList);
                GvDate mList2 = new GvDate(3, fh + "中");
                mStateList.add(mList2);
                GvDate mList3 = new GvDate(4, ordertype == 1 ? "已发完" : "已到完");
                mStateList.add(mList3);
                popGvDateState = new PopGvDate(this, null, null, mStateList, mMyHandler, 3);
            }
            // Maps the state to its popup row: 0 is row 0, 3 is row 1, and any other value, such
            // as 4, is row 2.
            int pos = checktype == 0 ? 0 : checktype == 3 ? 1 : 2;
            popGvDateState.setPos(pos);
            popGvDateState.showAsDropDown(binding.tvState, 0, 0);
        });

        binding.tvShop.setOnClickListener(v -> {
            // The shop list is read once from the local ShopDao and then reused; a missing DAO
            // gives an empty list. The popup reports picks through mMyHandler as what 4.
            if (popShop == null) {
                ArrayList<Shop> list;
                ShopDao dao = MyApplication.getInstance().getDaoSession2().getShopDao();
                if (dao == null) {
                    list = new ArrayList<>();
                } else {
                    list = (ArrayList<Shop>) dao.queryBuilder().list();
                }
                listDatas = new ArrayList<>();
                for (Shop item : list) {
                    SearchItemBean bean = new SearchItemBean();
                    bean.setGuid(item.getGuid());
                    bean.setName(item.getName());
                    listDatas.add(bean);
                }
                ArrayList<SearchItemBean> datas = new ArrayList<>();
                popShop = new PopShop(this, datas, mMyHandler, 4);
            }
            // Each opening clears every check mark, then re-checks shops whose guid appears in the
            // current filter, so the popup always reflects searchBean.
            for (SearchItemBean item : listDatas) {
                item.setIscheck(false);
            }
            ArrayList<SearchItemBean> shops = searchBean.getShops();
            if (shops != null) {
                for (SearchItemBean item : listDatas) {
                    for (SearchItemBean item2 : shops) {
                        if (item.getGuid().equals(item2.getGuid()))
                            item.setIscheck(true);
                    }
                }
            }
            popShop.setListDatas(listDatas);
            popShop.showAsDropDown(binding.tvShop, 0, 0);
        });
    }

    /**
     * Handles the state and shop popup results on the main thread. The base dispatch runs first,
     * then the message code is acted on.
     */
    private class MyHandler extends Handler {
        MyHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 3:
                    GvDate bean = (GvDate) msg.obj;
                    // The picked code becomes the new state filter on both the field and
                    // searchBean, and the report reloads from page 1 with export off.
                    checktype = bean.getNum();
                    if (binding != null) {
                        binding.tvState.setText(bean.getName());
                    }
                    searchBean.setChecktype(checktype);
                    toexcel = false;
                    pageNumber = 1;
                    initData();
                    break;
                case 4:
                    // Only SearchItemBean entries are kept from the returned list. The result
                    // replaces the shop filter, even when it is empty.
                    if (msg.obj instanceof List) {
                        ArrayList<SearchItemBean> beanList = new ArrayList<>();
                        List<?> list1 = (List<?>) msg.obj;
                        for (Object object : list1) {
                            if (object instanceof SearchItemBean) {
                                beanList.add((SearchItemBean) object);
                            }
                        }
                        searchBean.setShops(beanList);
                        int size = beanList.size();
                        if (binding != null) {
                            // Example: no shops shows "全部门店"; ["A"] shows "A"; ["A", "B"] shows
                            // "A等".
                            binding.tvShop.setText(String.valueOf(size == 0 ? "全部门店" : (size == 1 ? (Objects.toString(beanList.get(0).getName(), "")) : (Objects.toString(beanList.get(0).getName(), "")) + "等")));
                        }
                        pageNumber = 1;
                        toexcel = false;
                        initData();
                    }
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only with RESULT_OK. Code 1 replaces the whole query; code 2 just
        // reloads from page 1.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    toexcel = false;
                    // The returned bean replaces the whole query. The state comes from its
                    // deliverstate, and the grouping is put back from the cached field.
                    searchBean = (SearchBean) data.getSerializableExtra("bean");
                    checktype = searchBean.getDeliverstate();
                    searchBean.setGrouptype(grouptype);

                    if (binding != null) {
                        binding.tvState.setText(ToolString.getInstance().getDeliverstate(checktype, ordertype));

                        ArrayList<SearchItemBean> shops = searchBean.getShops();
                        if (shops == null) {
                            shops = new ArrayList<>();
                        }
                        int size2 = shops.size();
                        // Same shop label rule as the shop popup; a null shop list counts as none.
                        binding.tvShop.setText(String.valueOf(size2 == 0 ? "全部门店" : (size2 == 1 ? (Objects.toString(shops.get(0).getName(), "")) : (Objects.toString(shops.get(0).getName(), "")) + "等")));
                    }
                    showDay();
                    initData();
                    break;
                case 2:
                    pageNumber = 1;
                    toexcel = false;
                    initData();
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }


    private void showDay() {
        // Skipped once destroy has cleared binding; otherwise shows searchBean's current date
        // range on tvDay.
        if (binding != null) {
            ToolDateTime.getInstance().showDay(binding.tvDay, searchBean.getBdate(), searchBean.getEdate());
        }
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
