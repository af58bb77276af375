/*
 * Shows a paged report table with a fixed left column of client or product names and a right grid
 * of ordered, finished and unfinished quantities, plus a sortable header row and a footer row of
 * totals. The DeliverReportSearch from the intent is sent to the report endpoint with a page index
 * and size of 20. A successful page 1 rebuilds the header and footer from the summary and replaces
 * both adapters' rows, and later pages append. The two RecyclerViews mirror each other's
 * scrolling, and when scrolling stops at the bottom the next page is requested while totalcount
 * exceeds the loaded rows. Tapping a row opens DeliverReportColorSizeActivity with a copy of the
 * search narrowed to that row, and the export button reruns the search with toexcel set before
 * opening ExcelListActivity.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.DeliverReportBack;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货报表
 */

public class DeliverReportDetailActivity extends BaseActivity {

    /**
     * Intent extra keys; EXTRA_BEAN must carry a DeliverReportSearch, because initView reads
     * ordertype and grouptype from it without a null check.
     */
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_NAME = "name";


    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.ll_left_bottom)
    LinearLayout ll_left_bottom;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;

    /**
     * Set in initView and used by RightAdapter.convert and sourceBottom, so rows and the footer
     * can only be built after initView has run.
     */
    private LayoutInflater from;
    private boolean isRefresh = true;
    /**
     * One-based page index sent as pageindex. A value of 1 means replace all rows and rebuild the
     * header and footer, and any larger value appends.
     */
    private int pageNumber = 1;
    /**
     * When this is 1 the column titles and the left heading use the first label variant, and any
     * other value uses the second variant and the supplier label.
     */
    private int ordertype;
    /**
     * 1 groups rows by client and 2 by product (itemno/productname). It decides the left column
     * text and whether order() narrows by clientguid or pguid.
     */
    private int grouptype;
    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private int state = 1;

    /**
     * Ordered column list shared by the right rows, the header and the footer; each HeadsBean's
     * field name is matched in convert and sourceBottom to pick the value.
     */
    private ArrayList<HeadsBean> headShows;
    private DeliverReportDetailActivity activity;
    private DeliverReportSearch deliverReportSearch;
    /**
     * Totals from the page 1 response. The footer's click handlers read it when clicked, so it
     * must be set before sourceBottom runs.
     */
    private DeliverReport summaryBean;
    /**
     * A quarter of the screen width in pixels, applied to the left column and to every right cell,
     * so the name column plus three quantity columns span the screen; for example, 1080 px gives
     * 270 px each. A value of 0 leaves the layout widths as they are.
     */
    private int width=0;
    private String payType;
    private String name;
    /**
     * Set by the export confirmation. initData then sends page 1 with the flag on, and show()
     * clears it on code 0 or an error, but not on the 1011 re-login path, so the retry is still an
     * export.
     */
    private boolean toexcel=false;

    /**
     * Opens the screen with a forward transition, but not when the top activity is already this
     * class, so repeated taps do not stack copies. If no top activity is known, it always opens.
     */
    public static void start(Activity activity, String name,DeliverReportSearch deliverSearch) {
        Intent intent = new Intent(activity, DeliverReportDetailActivity.class);
        intent.putExtra(EXTRA_BEAN, deliverSearch);
        intent.putExtra(EXTRA_NAME, name);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof DeliverReportDetailActivity)) {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * The confirm button only sets toexcel and calls initData. pageNumber is left as it is because
     * initData forces page 1 for exports and show() puts the index back.
     */
    @OnClick(R.id.tv_right_btn)
    void tv_right_btnClick() {
        DialogShowCancle dialogCancle = new DialogShowCancle(activity);
        dialogCancle.setCanceledOnTouchOutside(true);
        dialogCancle.setTitleText("确定导出Excel ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        toexcel=true;
                        initData(true);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialogCancle.show();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverreport;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_right_btn.setVisibility(View.VISIBLE);

        payType=ToolString.getInstance().getPayType();
        tv_right_btn.setImageResource(R.drawable.toexcel);
        // A translucent status bar is applied only in landscape.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarTranslucent(this);
        }
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        // Display width in pixels, split into four equal columns below.
        int width1 = wm.getDefaultDisplay().getWidth();
        width=width1/4;
        if(width!=0){
            ViewGroup.LayoutParams cd = ll_left_bottom.getLayoutParams();
            cd.width=width;
            ll_left_bottom.setLayoutParams(cd);
            ViewGroup.LayoutParams cd2 = rl_left_top.getLayoutParams();
            cd2.width=width;
            rl_left_top.setLayoutParams(cd2);
            ViewGroup.LayoutParams cd3 = leftListView.getLayoutParams();
            cd3.width=width;
            leftListView.setLayoutParams(cd3);
        }
        Intent intent = getIntent();
        activity = this;
        from = LayoutInflater.from(this);
        ll_top.setVisibility(View.GONE);
        // A missing extra gives null here, and the getOrdertype call below would then throw.
        deliverReportSearch= (DeliverReportSearch)intent.getSerializableExtra(EXTRA_BEAN);
        name = intent.getStringExtra(EXTRA_NAME);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText(name);
        ordertype = deliverReportSearch.getOrdertype();
        grouptype = deliverReportSearch.getGrouptype();
        data();
        initTableView();
        setListener();
    }

    /**
     * Builds the three right-hand columns in a fixed order: ordered, finished and unfinished. The
     * last two titles switch wording on ordertype == 1.
     */
    private void data() {
        headShows = new ArrayList<>();
        HeadsBean clientname1 = new HeadsBean("下单量", "orderquantity");
        headShows.add(clientname1);
        HeadsBean clientname2 = new HeadsBean(ordertype == 1 ? "已发数量" : "已到数量", "finishquantity");
        headShows.add(clientname2);
        HeadsBean clientname3 = new HeadsBean(ordertype == 1 ? "未发数量" : "未到数量", "unfinishquantity");
        headShows.add(clientname3);

    }

    /**
     * Moves to the next page and requests it; setDatas sees pageNumber > 1 and appends.
     */
    private void loadData() {
        pageNumber++;
        initData(true);
    }

    /**
     * Creates the two adapters over separate empty lists and links the lists so vertical scrolling
     * stays in step.
     */
    public void initTableView() {

        List<DeliverReport> leftDataList = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, leftDataList);
        LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(layoutManagerLeft);
        leftListView.setAdapter(mLeftAdapter);

        List<DeliverReport> rightDataList = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, rightDataList);
        LinearLayoutManager layoutManagerRight = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(layoutManagerRight);
        layoutManagerRight.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);
        // An array lets each anonymous listener refer to the other one, which is created after it;
        // a final local array is the only way the inner classes can capture both.
        final RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The partner's listener is removed before scrollBy so the mirrored scroll does
                // not call back into this listener and bounce between the lists forever. It is
                // added again afterwards.
                leftListView.removeOnScrollListener(scrollListeners[1]);//减少监听
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);

            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                rightListView.removeOnScrollListener(scrollListeners[0]);//减少监听
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Stopping a drag on the left list also tries to load more. isLoadEnd is still up
                // to date here, because the right list receives the mirrored scroll and its bottom
                // listener updates the flag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);

        // Tracks whether the right list has reached its bottom. Loading more is only tried once
        // scrolling of either list has stopped.
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved up, and canScrollVertically(1) is false
                // once the last row is fully shown. A dy of 0 leaves both flags unchanged.
                if (dy > 0) {
                    //检测向上滚动到底部
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {
                    //检测向下滚动到顶部
                    if (!recyclerView.canScrollVertically(-1)) {
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(onScrollListener);
    }

    /**
     * Written by the right list's onScrolled and read and reset by loadData2 when a scroll stops.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = true;

    //加载更多
    private void loadData2() {
        // Loads only when the bottom was reached and fewer rows are loaded than totalcount; for
        // example, with totalcount 45 and 40 rows on page 2, page 3 is requested. The flag is
        // reset even when nothing loads, so a later idle event without new scrolling does not
        // request again.
        if (isLoadEnd) {
            if (mRightAdapter != null && mRightAdapter.getData() != null) {
                if (totalcount > mRightAdapter.getData().size()) {
                    loadData();
                }
                isLoadEnd = false;
            }
        }
    }


    /**
     * Wires pull-to-refresh, row taps on both lists and the long press on the name column.
     */
    private void setListener() {
        //下拉刷新
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                // After 30 ms the spinner is stopped and the table reloads from page 1, which also
                // rebuilds the header and footer.
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);
            }
        });
        mRightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mRightAdapter != null) {
                    List<DeliverReport> data = mRightAdapter.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    // The bounds check uses the right list, but the row is taken from the left
                    // adapter. setDatas fills both adapters with the same rows in the same order,
                    // so the positions match.
                    if (position < data.size()) {
                        currentPosition = position;
                        DeliverReport bean = mLeftAdapter.getData().get(currentPosition);
                        order(bean);
                    }
                }
            }
        });
        mLeftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<DeliverReport> data = mLeftAdapter.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (position < data.size()) {
                        currentPosition = position;
                        DeliverReport bean = mLeftAdapter.getData().get(currentPosition);
                        order(bean);
                    }
                }
            }
        });
        // A long press shows the full row name as a toast. Returning true consumes the event, so
        // the tap listener does not also open the detail screen.
        mLeftAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                if (mLeftAdapter != null) {
                    List<DeliverReport> data = mLeftAdapter.getData();
                    if (data == null) {
                        data = new ArrayList<>();
                    }

                    if (position < data.size()) {
                        DeliverReport bean = data.get(position);
                        String name = "";
                        if (grouptype != 2) {
                            name = "" + bean.getClientname();
                        } else {
                            // For products whose name equals the item number the text is shown
                            // once; otherwise the name and item number are shown on two lines.
                            if (bean.getItemno() != null && bean.getProductname() != null && bean.getProductname().equals(bean.getItemno())) {
                                name = bean.getProductname();
                            } else {
                                name = bean.getProductname() + "\n" + bean.getItemno();
                            }
                        }
                        ToolAlert.showShortToast(name);
                    }
                }
                return true;
            }
        });


    }


    /**
     * Fixed name column. The width is applied again on every bind because row views are recycled.
     */
    public class LeftAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {

        public LeftAdapter(int layoutResId, @Nullable List<DeliverReport> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            TextView tv_table_name_1 = helper.getView(R.id.tv_table_no);
            TextView tv_table_name_2 = helper.getView(R.id.tv_table_name);
            LinearLayout ll_item= helper.getView(R.id.ll_item);
            if(width!=0){
                ViewGroup.LayoutParams cd = ll_item.getLayoutParams();
                cd.width=width;
                ll_item.setLayoutParams(cd);
            }
            helper.itemView.setBackgroundResource(R.color.textF4F8f8);

            // The second line is hidden first on each bind, so only the product branch with a
            // differing name and item number makes it visible again.
            tv_table_name_2.setVisibility(View.GONE);
            if (grouptype != 2) {
                tv_table_name_1.setText("" + item.getClientname());
            } else {
                if (item.getItemno() != null && item.getProductname() != null && item.getProductname().equals(item.getItemno())) {
                    tv_table_name_1.setText("" + item.getItemno());
                    tv_table_name_2.setVisibility(View.GONE);
                } else {
                    tv_table_name_1.setText("" + item.getItemno());
                    tv_table_name_2.setText("" + item.getProductname());
                    tv_table_name_2.setVisibility(View.VISIBLE);
                }
            }

        }


        @Override
        public long getItemId(int position) {
            // Uses the adapter position as the row id.
            return position;
        }
    }

    /**
     * Quantity grid. Each row gets one inflated cell per entry in headShows, in the same order as
     * the header.
     */
    public class RightAdapter extends BaseQuickAdapter<DeliverReport, BaseViewHolder> {
        public RightAdapter(int layoutResId, @Nullable List<DeliverReport> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, DeliverReport item) {
            if (item == null || helper == null) {
                return;
            }
            LinearLayout ll = helper.getView(R.id.ll_item);
            // Recycled row holders still hold the previous bind's cells, so without this the cells
            // would pile up on each rebind.
            ll.removeAllViews();
            for (HeadsBean bean : headShows) {
                View itemInclude = from.inflate(R.layout.item_include_report, null);
                TextView tvTableTitle = (TextView) itemInclude.findViewById(R.id.tv_table_title_0);
                RelativeLayout rlitem = (RelativeLayout) itemInclude.findViewById(R.id.rl_item);
                if(width!=0){
                    ViewGroup.LayoutParams cd = rlitem.getLayoutParams();
                    cd.width=width;
                    rlitem.setLayoutParams(cd);
                }
                String showText = "";
                String fieldname = bean.getFieldname();
                // Any field name other than the two matched here, including orderquantity, shows
                // the ordered quantity.
                if (fieldname.equals("finishquantity")) {
                    showText = "" + item.getFinishquantity();
                } else if (fieldname.equals("unfinishquantity")) {
                    showText = "" + item.getUnfinishquantity();
                } else {
                    showText = "" + item.getOrderquantity();
                }
                tvTableTitle.setText(showText);
                ll.addView(itemInclude);
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Index of the last tapped row.
     */
    private int currentPosition = 0;
    private int netType = 0;
    /**
     * Passed to ToolLogin after a 1011 response. back() reruns initData with the current
     * pageNumber and toexcel when netType is 0.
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
     * Works on a clone so the narrowing does not change this screen's own search. grouptype 1
     * narrows by the row's clientguid and any other value by its pguid; the title puts the client
     * name first, or the report name first followed by product/item number.
     */
    private void order(DeliverReport bean) {
        DeliverReportSearch clone = BeanCloneUtil.getInstance().cloneTo(deliverReportSearch);
        if (grouptype == 1) {
            ArrayList<String> list = new ArrayList<>();
            list.add(bean.getClientguid());
            clone.setClientguids(list);
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(bean.getPguid());
            clone.setPguids(list);
        }
        if (grouptype == 1) {
            DeliverReportColorSizeActivity.start(activity, bean.getClientname() + "\n" + name, clone);
        } else {
            DeliverReportColorSizeActivity.start(activity, name + "\n" + bean.getProductname() + "/" + bean.getItemno(), clone);
        }
    }

    @Override
    public void resume() {

    }


    @Override
    public void destroy() {
        super.destroy();
        if (mLeftAdapter != null) {
            mLeftAdapter.setNewData(null);
            mLeftAdapter = null;
        }
        if (mRightAdapter != null) {
            mRightAdapter.setNewData(null);
            mRightAdapter = null;
        }
        activity = null;
        isRefresh = false;
        summaryBean = null;
        headShows = null;

        deliverReportSearch = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            finish();
        }
    }



    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    /**
     * Sends the shared search object with a page size of 20. During an export the index is forced
     * to 1 while pageNumber keeps its value, and show() restores pageindex from it.
     * ProgressSubscriber gets the activity and the endpoint path.
     */
    private void initData(boolean isShowDialog) {
        deliverReportSearch.setPagesize(20);
        deliverReportSearch.setPageindex(pageNumber);
        if(toexcel) {
            deliverReportSearch.setPageindex(1);
        }
        deliverReportSearch.toexcel=toexcel;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DeliverReport(deliverReportSearch)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<DeliverReportBack>>() {
            @Override
            public void onNext(GlobalResponse<DeliverReportBack> response) {
                // 1011: login expired, log in again and retry
                if (response.code == 1011) {
                    netType = 0;
                    // The saved login request is read back from the stored JSON under "loginPost"
                    // and replayed, and callBack reruns this request once login succeeds.
                    LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(bean, 0);
                } else {
                    show(response);
                }

            }
        }, activity, true, api2 + "OrderSR/Report_V2"));
    }

    /**
     * Handles a response code other than 1011. Code 0 either finishes an export or shows a page,
     * and any other code clears the export flag and shows an error dialog.
     */
    private void show(GlobalResponse<DeliverReportBack> response) {
        if (response.code == 0) {
            // An export does not touch the table. It restores pageindex to the current page,
            // clears both flags so later paging is normal again, and opens ExcelListActivity.
            if(toexcel){
                deliverReportSearch.setPageindex(pageNumber);
                toexcel=false;
                deliverReportSearch.toexcel=false;
                ExcelListActivity.start(activity,0);
                return;
            }
                // Only page 1 carries the totals used for paging and the footer. The header is
                // rebuilt as well, because a sort change reloads from page 1 and the arrows must
                // follow it.
                if (pageNumber == 1) {
                    summaryBean = response.data.summary;
                    totalcount=summaryBean.totalcount;
                    sourcetitle();
                    sourceBottom();
                }
                if (response != null) {
                    List<DeliverReport> data = response.data.details;
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    setDatas(data, state);
                }
        } else {
            String url =api2;
            // Cleared so that a failed export does not turn the next paging or refresh request
            // into an export.
            toexcel=false;
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }

    /**
     * Builds the clickable header cells with sort arrows. It returns early when the header
     * container is not bound.
     */
    private void sourcetitle() {
        if (right_title_container == null) {
            return;
        }
        right_title_container.removeAllViews();
        // grouptype 1 shows a client, member or supplier heading based on ordertype and payType,
        // and 2 shows the item number/name heading. Any other value keeps the layout's text.
        if (grouptype != 1) {
            if (grouptype == 2) {
                tvTableTitleLeft.setText("货号/品名");
            }
        } else {
            tvTableTitleLeft.setText((ordertype == 1 ? (payType.equals("批发") ? "客户" : "会员") : "供应商"));
        }
        for (HeadsBean bean : headShows) {
            View itemInclude = LayoutInflater.from(activity).inflate(R.layout.item_include_reportsortde, null);
            TextView tvTableTitle =  itemInclude.findViewById(R.id.tv_table_title_0);
            ImageView iv_sort = (ImageView) itemInclude.findViewById(R.id.iv_sort);
            View ll_sort = itemInclude.findViewById(R.id.ll_sort);
            if(width!=0){
                ViewGroup.LayoutParams cd = ll_sort.getLayoutParams();
                cd.width=width;
                ll_sort.setLayoutParams(cd);
            }
            tvTableTitle.setText(bean.getTitlename());
            String fieldname = bean.getFieldname();
            String sort = deliverReportSearch.getSort();
            if (sort == null) {
                sort = "";
            }
            // Only the column that is the current order field gets an arrow: asc, desc or none.
            if (deliverReportSearch.getOrderfield() != null && fieldname.equals(deliverReportSearch.getOrderfield())) {
                if (sort.equals("asc")) {
                    iv_sort.setImageResource(R.drawable.iconxll2);
                } else if (sort.equals("desc")) {
                    iv_sort.setImageResource(R.drawable.iconxll);
                } else {
                    iv_sort.setImageResource(0);
                }
            }
            tvTableTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The sort direction is one value shared by all columns, so a tap moves it to
                    // the next step whichever column had it; for example, with sort "asc" on
                    // ordered quantity, tapping finished quantity sorts it "desc".
                    deliverReportSearch.setOrderfield(fieldname);
                    deliverReportSearch.setSort(getSort());
                    pageNumber=1;
                    initData(true);
                }
            });
            right_title_container.addView(itemInclude);
        }

    }

    /**
     * Cycles the sort value asc → desc → "" → asc, with null counted as "". The empty value lets
     * the server use its default order.
     */
    private String getSort() {
        String sort = deliverReportSearch.getSort();
        if (sort == null) {
            sort = "";
        }
        if (sort.equals("asc")) {
            return "desc";
        }
        if (sort.equals("desc")) {
            return "";
        }
        return "asc";
    }

    /**
     * Builds the footer totals from summaryBean using the same column order and width as the grid.
     * A tap shows the full value as a toast with a duration argument of 10*1000.
     */
    private void sourceBottom() {
        right_title_bottom.removeAllViews();
        for (HeadsBean bean : headShows) {
            View itemInclude = from.inflate(R.layout.item_include_report, null);
            TextView tvTableTitle =  itemInclude.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item =  itemInclude.findViewById(R.id.rl_item);
            if(width!=0){
                ViewGroup.LayoutParams cd = rl_item.getLayoutParams();
                cd.width=width;
                rl_item.setLayoutParams(cd);
            }
            String showText = "";
            String fieldname = bean.getFieldname();
            if (fieldname.equals("finishquantity")) {
                showText = "" + summaryBean.getFinishquantity();
            } else if (fieldname.equals("unfinishquantity")) {
                showText = "" + summaryBean.getUnfinishquantity();
            } else {
                showText = "" + summaryBean.getOrderquantity();
            }
            tvTableTitle.setText(showText);
            tvTableTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String showText = "";
                    switch (fieldname) {
                        case "finishquantity":
                            showText = ("" + summaryBean.getFinishquantity());
                            break;
                        case "unfinishquantity":
                            showText = ("" + summaryBean.getUnfinishquantity());
                            break;
                        default:
                            showText = ("" + summaryBean.getOrderquantity());
                            break;
                    }
                    MyToast.makeTextAnim(activity, showText, 10*1000, R.style.anim_view).show();
                }
            });
            right_title_bottom.addView(itemInclude);
        }

    }

    /**
     * Page 1 stops the pull spinner and replaces the rows, and later pages append and end the
     * adapters' load-more state.
     */
    private void setDatas(List<DeliverReport> datas, int state) {
        if (pageNumber == 1) {
            if (pulltorefreshview != null) {
                pulltorefreshview.setRefreshing(false);
            }
        }
        if (datas != null && datas.size() != 0) {
            // The left adapter gets its own copy of the list. Appending through one adapter then
            // cannot also add the rows to the other adapter's list.
            ArrayList<DeliverReport> listNext = new ArrayList<>();
            listNext.addAll(datas);
            if (pageNumber == 1) {
                mRightAdapter.setNewData(datas);
                mLeftAdapter.setNewData(listNext);
            } else {
                mRightAdapter.addData(datas);
                mLeftAdapter.addData(listNext);
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        } else {
            // An empty page 1 clears both lists. An empty later page leaves the loaded rows as
            // they are and does not call loadMoreComplete.
            if (pageNumber == 1) {

                List<DeliverReport> listNext = new ArrayList<>();
                mLeftAdapter.setNewData(listNext);
                mRightAdapter.setNewData(listNext);
            }
        }
    }

}
