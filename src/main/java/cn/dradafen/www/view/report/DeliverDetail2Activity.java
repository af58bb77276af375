/*
 * Shows a paged delivery report as a two-part table: a narrow left column with each row's
 * formatted order date and a right area whose cells are read from each record by field name. The
 * search comes from a JSON string saved under phone + "params" when that is non-empty, otherwise
 * from the intent extra. doBusiness requests page 1, and a scroll that reaches the bottom and
 * comes to rest requests the next page while fewer than totalcount rows are loaded. A 1011
 * response starts a re-login whose callback sends the same request again, and setting outformat to
 * 1 turns that request into an Excel export. RightAdapter binds rows by looping over headShows,
 * which sourcetitle builds in resume.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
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
import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.view.modle.DeliverReportBack2;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.uploadexcel.ExcelListActivity;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.dialog.DialogShowCancle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

public class DeliverDetail2Activity extends BaseActivity {
    /**
     * Set to this in initView and used as the context for layout managers, dialogs, requests and
     * screen starts; destroy sets it back to null.
     */
    private DeliverDetail2Activity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_table_title_left)
    TextView tvTableTitleLeft;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.left_container_listview)
    RecyclerView leftListView;
    @BindView(R.id.rl_left_top)
    RelativeLayout rl_left_top;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;//表头
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    private LayoutInflater from;
    private ArrayList<HeadsBean> headShows;
    private DeliverReportSearch searchBean;

    private LeftAdapter mLeftAdapter;
    private RightAdapter mRightAdapter;
    private int grouptype1 = 1;
    private int pageNumber = 1;
    private int hp = 0;
    /**
     * Column width in pixels: one eighth of the display width in landscape, 0 in portrait. 0 means
     * cells keep their XML widths. Each right-hand cell uses width, and the left column and its
     * top cell use width * 2.
     */
    private int width = 0;
    private ArrayList<SearchItemBean> listDatas;
    public static final String EXTRA_BEAN = "bean";
    public static final String EXTRA_NAME = "name";
    private String payType = "";
    /**
     * Set by onComplexScrollListener when a downward scroll can go no further, and cleared by
     * loadData2 once it has been checked.
     */
    private boolean isLoadEnd = false;
    private boolean isLoadStart = false;
    private int ordertype;
    /**
     * callBack reissues the request only while this is 0; OrderReport sets it to 0 before starting
     * a re-login.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin after a 1011 response; back() repeats OrderReport with the current
     * searchBean, so the same page is fetched again after login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                OrderReport();
            }
        }
    };

    /**
     * Starts the screen when no top activity is recorded, or when the top one is not already this
     * class, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String name, DeliverReportSearch bean) {
        Intent intent = new Intent(activity, DeliverDetail2Activity.class);
        intent.putExtra(EXTRA_BEAN, bean);
        intent.putExtra(EXTRA_NAME, name);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof DeliverDetail2Activity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    // 按 375 宽度适配屏幕密度
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Density is converted on the base resources each time they are fetched, scaled to a
        // 375-wide design; the same Resources object is then returned.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 375, true);
        return res;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_deliverdetail2;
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
    public void initView(View view, Bundle savedInstanceState) {
        Log.e("--------", "initView");
        payType = ToolString.getInstance().getPayType();
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.toexcel);
        tvCenter.setText(getIntent().getStringExtra(EXTRA_NAME));
        activity = this;
        from = LayoutInflater.from(this);
        // The header and body scroll views are linked both ways, so a sideways scroll of either
        // moves the other and columns stay under their titles.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
        // A non-empty saved search takes precedence over the intent extra. Both exit paths in this
        // class write an empty string back to this key.
        String params = ToolFile.getString(phone + "params", "");
        if (!params.equals("")) {
            searchBean = ToolGson.getInstance().jsonToBean(params, DeliverReportSearch.class);
        } else {
            searchBean = (DeliverReportSearch) getIntent().getSerializableExtra(EXTRA_BEAN);
        }
        // initTableView must run before setListener, because setListener attaches a listener to
        // mLeftAdapter, which is created there.
        initTableView();
        setListener();
    }

    private void loadData() {
        Log.e("--------", pageNumber + "=======" + "加载更多数据");
        // The page number is raised before the request. setDatas then sees a value other than 1
        // and appends the rows instead of replacing them.
        pageNumber++;
        initData(true);
    }

    public void initTableView() {
        // Each adapter starts with its own empty list; setDatas later gives them the same rows in
        // separate lists.
        ArrayList<DeliverReportBack2> list = new ArrayList<>();
        mLeftAdapter = new LeftAdapter(R.layout.table_left_item, list);
        LinearLayoutManager manager1 = new LinearLayoutManager(activity);
        leftListView.setLayoutManager(manager1);
        leftListView.setAdapter(mLeftAdapter);


        ArrayList<DeliverReportBack2> list2 = new ArrayList<>();
        mRightAdapter = new RightAdapter(R.layout.table_right_item, list2);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        rightListView.setLayoutManager(manager2);
        manager2.setMeasurementCacheEnabled(false); // rows measured again on each layout: one run at 0 width from the left list's mirrored scroll would keep them 0 wide
        rightListView.setAdapter(mRightAdapter);

        // 左右两个列表同步滚动；滚动对方时先摘掉对方的监听，避免相互回调
        RecyclerView.OnScrollListener[] scrollListeners = new RecyclerView.OnScrollListener[2];
        scrollListeners[0] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                leftListView.removeOnScrollListener(scrollListeners[1]);
                leftListView.scrollBy(dx, dy);
                leftListView.addOnScrollListener(scrollListeners[1]);
            }
        };
        scrollListeners[1] = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                rightListView.removeOnScrollListener(scrollListeners[0]);
                rightListView.scrollBy(dx, dy);
                rightListView.addOnScrollListener(scrollListeners[0]);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reaching idle on the left list also runs loadData2; it does nothing unless the
                // right list set isLoadEnd.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }
        };
        rightListView.addOnScrollListener(scrollListeners[0]);
        leftListView.addOnScrollListener(scrollListeners[1]);

        // Attached only to the right list. It records whether a downward scroll hit the bottom: a
        // fling that ends with canScrollVertically(1) false sets isLoadEnd, and the idle state
        // then calls loadData2.
        RecyclerView.OnScrollListener onComplexScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    loadData2();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (!recyclerView.canScrollVertically(1)) {
                        isLoadEnd = true;
                    } else {
                        isLoadEnd = false;
                    }
                } else if (dy < 0) {
                    if (!recyclerView.canScrollVertically(-1)) {
                        isLoadStart = true;
                    } else {
                        isLoadStart = false;
                    }
                }
            }
        };
        rightListView.addOnScrollListener(onComplexScrollListener);


    }

    /**
     * Loads more only when the last downward scroll hit the bottom. For example, with totalcount
     * 45 and 20 rows loaded it fetches the next page, and with 45 loaded it fetches nothing. The
     * flag is cleared in both cases, so a second idle callback from the other list does not
     * request again.
     */
    private void loadData2() {
        if (isLoadEnd) {
            if (mRightAdapter != null && mRightAdapter.getData() != null) {
                if (totalcount > mRightAdapter.getData().size()) {
                    loadData();
                }
                isLoadEnd = false;
            }
        }
    }

    private void setListener() {
        //刷新
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                // After 30 ms the spinner is hidden, paging restarts at 1 and the first page is
                // requested again, replacing both tables.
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
        //子条目长按监听
        mLeftAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int i) {
                if (mLeftAdapter != null) {
                    List<DeliverReportBack2> data1 = mLeftAdapter.getData();
                    if (data1 == null) {
                        data1 = new ArrayList<>();
                    }
                    if (i < data1.size()) {
                        DeliverReportBack2 data = data1.get(i);
                        ToolAlert.showShortToast(ToolString.getInstance().geTime3(data.getOrderdate()));
                    }
                }
                return false;
            }
        });
    }

    @Override
    public void destroy() {
        // Empties both adapters and drops the references held by this screen once the base
        // teardown has run.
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
        searchBean = null;
        activity = null;
        pageNumber = 0;
        listDatas = null;
        headShows = null;
        ordertype = 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the back key's ACTION_DOWN finishes the screen and clears the saved search.
                // Back key events are consumed; other keys go to the default handling.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    ToolFile.putString(phone + "params", "");
                    activity.finish();
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void doBusiness() {
        // First load: always page 1, which also sets totalcount from the response.
        pageNumber = 1;
        initData(true);
    }

    private void initData(boolean isFirst) {
        // In normal mode (outformat 0) the current page is written into the search. During an
        // Excel export, topdfexcel has already set the page index to 1, so it is left as is.
        if (searchBean.outformat == 0) {
            searchBean.setPageindex(pageNumber);
        }
        OrderReport();
    }

    private void OrderReport() {
        // Sends searchBean to the api2 service. HttpResultFuncAll maps the result, and the
        // ProgressSubscriber is tied to activity, with true and a label string passed in.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DeliverReport2(searchBean)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DeliverReportBack2>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DeliverReportBack2>> response) {
                        // 1011 starts a login using the JSON stored under "loginPost". When that
                        // login finishes, callBack runs OrderReport again; every other code goes
                        // to show.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            show(response);
                        }
                    }
                }, activity, true, api2 + "report_v1/orderreport_v1 "));
    }

    private void show(GlobalResponse<ArrayList<DeliverReportBack2>> bean) {
        if (bean.code == 0) {
            ArrayList<DeliverReportBack2> list = bean.data;
            // An export response leaves the table unchanged. outformat goes back to 0 and the page
            // index to the current page, so later paging requests work normally, and the Excel
            // list screen is opened.
            if (searchBean.outformat == 1) {
                searchBean.outformat = 0;
                searchBean.setPageindex(pageNumber);
                ExcelListActivity.start(activity, 0);
            } else {
                if (pageNumber == 1) {
                    // totalcount is taken only from the first page, and loadData2 compares the
                    // loaded row count against it.
                    totalcount = bean.totalCount;
                }
                if (list != null) {
                    setDatas(list, pageNumber);
                }
            }
        } else {
            String api2 = this.api2;
            String msg = bean.message;
            int code = bean.code;
            // Any nonzero code is shown to the user as a dialog with the server's code and
            // message.
            ToolDialog.dialogNetShow(activity, bean.code, bean.message);
        }
    }

    /**
     * Builds six header columns. Each one pairs a display title with the field name RightAdapter
     * reads from a record, so the order here is also the cell order of every row. It is called
     * from resume, so a width change after rotation is applied to the titles.
     */
    private void sourcetitle() {
        // Returns early while the header container is not bound.
        if (right_title_container == null) return;
        //刷新表头
        headShows = new ArrayList<>();
        //表头设置
        HeadsBean title6 = new HeadsBean("货号", "itemno");
        headShows.add(title6);
        HeadsBean title5 = new HeadsBean("品名", "productname");
        headShows.add(title5);
        HeadsBean title = new HeadsBean("颜色", "colorname");
        headShows.add(title);
        HeadsBean title2 = new HeadsBean("尺码", "sizename");
        headShows.add(title2);
        HeadsBean title3 = new HeadsBean("数量", "orderquantity");
        headShows.add(title3);
        HeadsBean title4 = new HeadsBean("单据号", "orderno");
        headShows.add(title4);
        // Old titles are removed first, otherwise every resume would add another set of six.
        right_title_container.removeAllViews();
        for (HeadsBean headsBean : headShows) {
            View titleItemView = from.inflate(R.layout.item_include_report, null);
            TextView tv_table_title_0 = titleItemView.findViewById(R.id.tv_table_title_0);
            View rl_headitem = titleItemView.findViewById(R.id.rl_item);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = rl_headitem.getLayoutParams();// 取控件当前的布局参数
                layoutParams.width = width;// 设置当前控件布layoutParams局参数
                rl_headitem.setLayoutParams(layoutParams);
            }
            tv_table_title_0.setText(headsBean.getTitlename());
            right_title_container.addView(titleItemView);
        }
    }

    /**
     * Refresh versus append is decided by the field this.pageNumber; the pageNumber argument
     * passed in is not read.
     */
    private void setDatas(ArrayList<DeliverReportBack2> list, int pageNumber) {
        if (this.pageNumber == 1 && pulltorefreshview != null) {
            pulltorefreshview.setRefreshing(false);
        }
        boolean haveData = false;
        if (list != null && list.size() != 0) {
            haveData = true;
        }
        /*
         * 如果是一页，说明是刷新，否则就是加载更多
         */
        if (haveData) {
            //因为左侧RecycleView跟随，数据设置一样就可以了
            ArrayList<DeliverReportBack2> list1 = new ArrayList<>();
            // The left adapter gets its own copy of the page, so the two adapters do not hold the
            // same list when data is replaced or appended.
            list1.addAll(list);
            if (this.pageNumber == 1) {
                mRightAdapter.setNewData(list);
                mLeftAdapter.setNewData(list1);
            } else {
                mRightAdapter.addData(list);
                mLeftAdapter.addData(list1);
                mLeftAdapter.loadMoreComplete();
                mRightAdapter.loadMoreComplete();
            }
        } else {
            // An empty first page clears both tables. An empty later page leaves the rows already
            // shown in place.
            if (this.pageNumber == 1) {
                ArrayList<DeliverReportBack2> list2 = new ArrayList<>();
                mLeftAdapter.setNewData(list2);
                mRightAdapter.setNewData(list2);
            }

        }

    }

    @Override
    public void resume() {
        // In landscape a display 2400 px wide gives width 300, so each right-hand cell is 300 and
        // the left column and its top cell are 600. In portrait width is reset to 0 and the back
        // button is shown.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {    // 横屏
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            width = wm.getDefaultDisplay().getWidth() / 8;
            this.setStatusBarTranslucent(this);
            if (width != 0) {
                ViewGroup.LayoutParams layoutParams = rl_left_top.getLayoutParams();// 取控件当前的布局参数
                layoutParams.width = width * 2;// 设置当前控件布layoutParams局参数
                rl_left_top.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParamsleft = leftListView.getLayoutParams();// 取控件当前的布局参数
                layoutParamsleft.width = width * 2;// 设置当前控件布layoutParams局参数
                leftListView.setLayoutParams(layoutParamsleft);
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {    // 竖屏
            llBack.setVisibility(View.VISIBLE);
            width = 0;
        }
        // The header is rebuilt after width is known. Rows must not bind before this has run,
        // because RightAdapter loops over headShows.
        sourcetitle();
    }


    /**
     * Draws the fixed left column: only the formatted order date is shown, on a fixed background,
     * and the name field is hidden.
     */
    public class LeftAdapter extends BaseQuickAdapter<DeliverReportBack2, BaseViewHolder> {
        public LeftAdapter(int layoutResId, @Nullable List<DeliverReportBack2> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverReportBack2 data) {
            if (data != null && helper != null) {
                TextView tv_table_no = helper.getView(R.id.tv_table_no);
                TextView tv_table_name = helper.getView(R.id.tv_table_name);
                LinearLayout ll_item = helper.getView(R.id.ll_item);
                // Width is doubled to match rl_left_top, which resume sizes the same way, so the
                // left rows line up with the top-left cell.
                if (width != 0) {
                    ViewGroup.LayoutParams layoutParams = ll_item.getLayoutParams();// 取控件当前的布局参数
                    layoutParams.width = width * 2;// 设置当前控件布layoutParams局参数
                    ll_item.setLayoutParams(layoutParams);
                }
                helper.itemView.setBackgroundResource(R.color.textF4F8f8);
                helper.addOnLongClickListener(R.id.ll_item);
                tv_table_name.setVisibility(View.GONE);
                tv_table_no.setText(ToolString.getInstance().geTime3(data.getOrderdate()));
            }
        }

        /**
         * The item id is the row position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public class RightAdapter extends BaseQuickAdapter<DeliverReportBack2, BaseViewHolder> {
        public RightAdapter(int layoutResId, @Nullable List<DeliverReportBack2> data) {
            super(layoutResId, data);
        }

        /**
         * Each cell's text comes from serialising the record to JSON and reading the key named by
         * the header. For example, the 数量 column reads the "orderquantity" value, so the row
         * follows headShows order.
         */
        @Override
        protected void convert(BaseViewHolder helper, DeliverReportBack2 data) {
            if (data != null && helper != null) {
                LinearLayout ll_item = helper.getView(R.id.ll_item);
                // Row views are recycled, so old cells are removed before new ones are added;
                // without this, cells would pile up on rebound rows.
                ll_item.removeAllViews();
                for (HeadsBean headsBean : headShows) {
                    // A fresh reader for each column makes each lookup start from the beginning of
                    // the JSON.
                    StringReader js = new StringReader(ToolGson.getInstance().toJson(data));
                    String value = ToolString.getInstance().readString(headsBean.getFieldname(), js);
                    View titleItemView = from.inflate(R.layout.item_include_report, null);
                    TextView tv_table_title_0 = titleItemView.findViewById(R.id.tv_table_title_0);
                    RelativeLayout rl_headitem = titleItemView.findViewById(R.id.rl_item);
                    if (width != 0) {
                        ViewGroup.LayoutParams layoutParams = rl_headitem.getLayoutParams();// 取控件当前的布局参数
                        layoutParams.width = width;// 设置当前控件布layoutParams局参数
                        rl_headitem.setLayoutParams(layoutParams);
                    }
                    tv_table_title_0.setText(value);
                    ll_item.addView(titleItemView);
                }
            }
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Asks for confirmation, then exports. Type 3 passes a cloned search to the PDF screen, so
     * that screen cannot change this one's criteria. Any other type sets outformat to 1 and page 1
     * and reissues the normal request, and show then opens the Excel list.
     */
    private void topdfexcel(int type) {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText(type == 3 ? "确定导出pdf ?" : "确定导出Excel ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        if (type == 3) {
                            DeliverReportSearch search = BeanCloneUtil.getInstance().cloneTo(searchBean);
                            DeliverPDFActivity.start(activity, tvCenter.getText().toString(), search);
                        } else {
                            if (searchBean != null) {
                                searchBean.outformat = 1;
                                searchBean.setPageindex(1);
                            }
                            initData(true);
                        }
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * The toolbar button exports Excel (type 1), tv_pdf exports a PDF (type 3), and the back
     * button clears the saved search and finishes.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_pdf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_btn:
                topdfexcel(1);
                break;
            case R.id.ll_back:
                ToolFile.putString(phone + "params", "");
                finish();
                break;
            case R.id.tv_pdf:
                topdfexcel(3);
                break;
        }
    }
}
