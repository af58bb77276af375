/*
 * Shows a paged detail table of purchase, sales, stock-take, transfer and disabled quantities for
 * one item, grouped by date, colour, size or colour-and-size. start opens the screen with a
 * SearchBean and an item name. initView forces colour grouping, builds the grouping tabs and both
 * adapters, and links the three horizontal scroll views. doBusiness, swipe refresh, tab clicks and
 * load-more all go through initData, which builds the request in sourceChange and passes the reply
 * to show. On page 1, show rebuilds the columns, header row and summary row before setDatas fills
 * the rows; later pages are appended. pageNumber is the shared paging state: it is reset to 1,
 * incremented by loadData and rolled back when a later page fails.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import cn.dradafen.www.pad.view.report.adapter.GvdateAdapter;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.HeadsBean;
import cn.dradafen.www.view.modle.InvoicingReportDetail;
import cn.dradafen.www.view.modle.InvoicingReportDetailBack;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderInvoicingReport;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 进销存报表详情
 */

public class InvoicingReportDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.right_container_listview)
    RecyclerView rightListView;
    @BindView(R.id.rl_ordertype)
    RecyclerView rl_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView titleHorsv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;

    /**
     * Created from the activity in initView and shared by the header, summary and row-cell
     * inflation, so initView must run before any response is shown.
     */
    private LayoutInflater from;
    private String name;
    /**
     * One-based page index sent as pageindex; page 1 means replace the table and rebuild columns,
     * any higher page means append.
     */
    private int pageNumber = 1;

    private RightAdapter mRightAdapter;
    private GvdateAdapter mAdapter;
    /**
     * Replaced on every request; the back key and back button use the latest one to cancel its
     * progress display before finishing.
     */
    private ProgressSubscriber< GlobalResponse<GlobalResponse<InvoicingReportDetailBack>>> progressSubscriber;
    private BaseActivity activity;
    @BindView(R.id.right_title_bottom)
    LinearLayout right_title_bottom;
    @BindView(R.id.title_horsvtotle)
    SyncHorizontalScrollView titleHorsvtotle;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private boolean isRefresh = true;
    private int state = 1;
    private SearchBean searchBean;
    /**
     * Created once by sourceChange and reused, with every field overwritten on each request.
     */
    private OrderInvoicingReport orderReportPost;
    /**
     * Taken from the page-1 reply; both the summary cells and their click handlers read it.
     */
    private InvoicingReportDetail summaryBean;
    /**
     * Column list for the current grouping, rebuilt by data() on each page-1 reply; RightAdapter
     * walks it for every row it binds.
     */
    private ArrayList<HeadsBean> headShows;
    int typeId = 1;

    /**
     * 550dp converted to pixels in initView; it is the total width shared equally by the columns.
     */
    int width;
    int widthme;//单个的宽度


    /**
     * Callers must pass a Serializable SearchBean, because initView reads it back with
     * getSerializableExtra and dereferences it at once.
     */
    public static void start(Activity activity, SearchBean  searchBean , String name) {
        Intent intent = new Intent();
        intent.setClass(activity, InvoicingReportDetailActivity.class );
        intent.putExtra("bean" , searchBean );
        intent.putExtra("name"  , name);
        // Nothing opens when this screen is already on top, so repeated taps cannot stack copies
        // of it.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InvoicingReportDetailActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Empties both adapters before dropping them, and clears the request, summary, column list and
     * search references.
     */
    @Override
    public void destroy() {
        super.destroy();
        searchBean = null;
        activity = null;
        typeId = 0;
        progressSubscriber = null;
        if (mRightAdapter!=null){
            mRightAdapter .setNewData(null);
            mRightAdapter =null;
        }
        orderReportPost = null;
        summaryBean = null;
        headShows = null;
        searchBean = null;
        activity = null;
        pageNumber = 0;
       if ( mAdapter!=null){
           mAdapter.setNewData(null);
       }
        mAdapter=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_invoic_detail2hd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight( this);
        Intent intent = getIntent();
        activity = this;
        // The "bean" extra must be present: the next line calls a method on it and would throw if
        // it were null.
        searchBean = (SearchBean) intent.getSerializableExtra("bean");
        // The screen always opens grouped by colour (11), whatever grouping the caller had set;
        // this matches case 11 in data() and the 颜色 tab.
        searchBean.setGrouptype( 11 );
        name = intent.getStringExtra("name");
        width = DisplayUtil.dip2px( this, 550.0F);
        tvCenter.setText( "进销存报表详情" );
        String  orderfield = searchBean.getOrderfield();
        // A sort field of kc, itemno or name, or a missing one, is cleared, so sourceChange sends
        // no sort field and an empty direction.
        if (orderfield == null || orderfield.equals( "kc" )|| orderfield.equals( "itemno" )|| orderfield.equals( "name" ) ){
            searchBean.setOrderfield( "" );
        }
        pageNumber = 1;
        tv_title .setText( "货号/品名："+name );

        from = LayoutInflater.from(activity);
        // Links each of the three horizontal scroll views (header, body and summary) to the other
        // two.
        titleHorsv.setScrollView(contentHorsv , titleHorsvtotle );
        contentHorsv.setScrollView(titleHorsv , titleHorsvtotle );
        titleHorsvtotle.setScrollView(titleHorsv , contentHorsv );

        initTableView();
        setListener();

        // Each tab's num is the grouptype that a click writes into searchBean: 2 date, 11 colour,
        // 12 size, 13 colour-and-size. data() handles 13 through its default case.
        ArrayList<GvDate> list = new ArrayList<>();
        GvDate gvDate = new GvDate();
        gvDate.setNum( 2 );
        gvDate.setName( "日期" );
        list.add( gvDate );

        GvDate gvDate1 = new GvDate();
        gvDate1.setNum( 11 );
        gvDate1.setName( "颜色" );
        list.add( gvDate1 );

        GvDate gvDate2 = new GvDate();
        gvDate2.setNum( 12 );
        gvDate2.setName( "尺码" );
        list.add( gvDate2 );

        GvDate gvDate4 = new GvDate();
        gvDate4.setNum( 13 );
        gvDate4.setName( "颜色尺码" );
        list.add( gvDate4 );

        mAdapter .setNewData( list );

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Always produces seven columns: one grouping column chosen by grouptype, then six fixed
     * quantity columns. Each fieldname is the key that RightAdapter reads from a row's JSON and
     * that sourceBottom matches against the summary getters.
     */
    private void data(){
        headShows = new ArrayList<HeadsBean>();
        HeadsBean bean = null ;

        int grouptype = searchBean.getGrouptype();

        switch (grouptype){
            case  2:
                bean = new HeadsBean( "日期" ,"orderdate" );
                headShows.add( bean );
                break;
            case  11:
                bean = new HeadsBean( "颜色" , "colorname"  );
                headShows.add( bean );
                break;
            case  12:
                bean = new HeadsBean( "尺码" , "sizename"  );
                headShows.add( bean );
                break;
            // Reached for 13 and any other value. Its title, not its field name, is what
            // RightAdapter checks to print colour and size together.
            default:
                bean = new HeadsBean( "颜色/尺码" , "colorname/sizename"  );
                headShows.add( bean );
                break;
        }

        bean = new HeadsBean( "采购数量" , "cg"  );
        headShows.add( bean );
        bean = new HeadsBean( "销售数量" , "xs"  );
        headShows.add( bean );
        bean = new HeadsBean( "盘点盈亏" , "pd"  );
        headShows.add( bean );
        bean = new HeadsBean( "调出" , "dc"  );
        headShows.add( bean );
        bean = new HeadsBean( "调入" , "dr"  );
        headShows.add( bean );
        bean = new HeadsBean( "停用" , "ty"  );
        headShows.add( bean );

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        isRefresh = true;
        initData( true );
    }

    @Override
    public void resume() {

    }

    /**
     * Each call builds a new request body and subscriber and posts them to the api2 service. The
     * reply goes to show, except code 1011, which starts a login with the stored loginPost;
     * callBack then repeats this same request.
     */
    private void initData(boolean show) {
        orderReportPost = sourceChange();

        progressSubscriber = new ProgressSubscriber<GlobalResponse<GlobalResponse<InvoicingReportDetailBack>>>(new SubscriberOnNextListener<GlobalResponse<InvoicingReportDetailBack>>() {
            @Override
            public void onNext(GlobalResponse<InvoicingReportDetailBack> response) {
                if (response.code == 1011) {
                    // Keeps netType at 0 so callBack.back reissues the request after the login
                    // finishes.
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString( "loginPost" ), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    show(response);
                }
            }
        }, activity, true, api2 + "report_v1/InvoiceDetail_V2" );

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).InvoicingDetail_v1(orderReportPost)
                .map(new HttpResultFuncAll<GlobalResponse<InvoicingReportDetailBack>>()), progressSubscriber);
    }

    /**
     * 数据处理
     */
    private OrderInvoicingReport sourceChange() {
        if (orderReportPost == null) {
            orderReportPost = new  OrderInvoicingReport();
        }
        orderReportPost.setBdate(searchBean.getBdate());
        orderReportPost.setEdate(searchBean.getEdate());
        orderReportPost.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        orderReportPost.setPguid(searchBean.getPguid());

        orderReportPost.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        orderReportPost.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        orderReportPost.setPropertys(searchBean.getPropertys());
        orderReportPost.setSort(searchBean.getSort());
        orderReportPost.setOrderfield(searchBean.getOrderfield());

        // With 20 rows per page, the load-more check against totalcount decides whether another
        // page exists.
        orderReportPost.setPagesize(20);

        orderReportPost.setPageindex(pageNumber);

        searchBean.getOrderby();
        //排序类型 1升序，其他降序
        int orderkind = searchBean.getOrderkind();
        String order =  searchBean.getOrderfield();

        if (order==null || order.equals( "name" )){
            searchBean.setOrderfield( "" );
            order = "" ;
        }

        String remark = "";
        if (!order.equals( "" )){
            if (orderkind == 1) {
                remark = "asc";
            } else {
                remark = "desc";
            }
        }

        // The direction sent is this computed remark, which replaces the sort copied from
        // searchBean above.
        orderReportPost.setSort( remark );
        orderReportPost.setOrderfield( order );

        int grouptype = searchBean.getGrouptype();
        orderReportPost.grouptype  = grouptype;

        return orderReportPost;
    }

    /**
     * An empty page 1 clears the table. An empty later page calls loadMoreEnd, so the adapter
     * stops asking for more. Otherwise page 1 replaces the rows, and a later page appends them and
     * ends the loading footer.
     */
    private void setDatas(List<InvoicingReportDetail> datas, int state) {
        if (datas == null || datas.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<InvoicingReportDetail> rightData = new ArrayList<>();
                mRightAdapter .setNewData( rightData );
            } else {
                mRightAdapter.loadMoreEnd();
            }
            return;
        }
        if (pageNumber == 1) {
            mRightAdapter.setNewData(datas);
        } else {
            mRightAdapter.addData(datas);
            mRightAdapter.loadMoreComplete();
        }
    }

    /**
     * Code 0 is success. On page 1 the summary, columns, column width, header and summary rows are
     * rebuilt before the rows are set, so rows are bound against the new headShows. On failure, a
     * later page rolls pageNumber back so the next load-more asks for the same page again. A
     * failed page 1 leaves the table as it was, and both cases show the error dialog.
     */
    private void show(GlobalResponse<InvoicingReportDetailBack> mResponse) {
        if (mResponse.code == 0) {
            List<InvoicingReportDetail> datas = mResponse.data.details;
            if (datas==null){
                datas =  new ArrayList<>();
            }

            if (pageNumber == 1) {
                summaryBean = mResponse.data.summary;
                // The load-more listener compares this total with the number of rows already
                // loaded.
                totalcount = summaryBean .totalcount ;

                // data() must run before the width division and before sourcetitle and
                // sourceBottom, all of which read headShows.
                data();

                // headShows always holds seven entries, so this is width/7 with the remainder
                // dropped; for example, 1100px gives 157px per column and 1px unused.
                widthme = width/headShows.size();

                sourcetitle();
                sourceBottom();
            }

            setDatas(datas, state);

        } else {

            if (pageNumber > 1) {
                pageNumber = pageNumber - 1;
                mRightAdapter.loadMoreFail();
            }
            ToolDialog.dialogNetShow(activity, mResponse.code , mResponse.message  );
        }
    }

    /**
     * Advances the page before requesting; show decrements it again if that page fails.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true);
    }

    /**
     * Sets up the horizontal tab list and the vertical row list, both with empty data. The tab
     * adapter receives the current grouping, which is 11 when called from initView.
     */
    public void initTableView() {

        ArrayList<GvDate> navs = new ArrayList<>();
        mAdapter = new GvdateAdapter( R.layout.item_ordertype40hd, navs ,  searchBean.getGrouptype());

        MyLinearLayoutManager manager1 = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        manager1.setSmoothScrollbarEnabled( true);
        manager1 .setAutoMeasureEnabled( true );
        rl_list.setLayoutManager(manager1);
        rl_list .setHasFixedSize( true );
        rl_list .setNestedScrollingEnabled( false );
        rl_list.setAdapter(mAdapter);

        ArrayList<InvoicingReportDetail> rightData = new ArrayList<>();
        mRightAdapter =
                new RightAdapter(R.layout.table_right_itemhd, rightData);

        final LinearLayoutManager manager = new LinearLayoutManager(this);

        rightListView.setLayoutManager(manager);
        rightListView.setAdapter(mRightAdapter);

    }


    /**
     * Repeats the request after the login started from initData completes, but only while netType
     * is 0.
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

    /**
     * Builds the summary row with one cell of width widthme per column. The first cell shows the
     * 汇总 (total) label. Each quantity cell shows its summary value, or stays blank when that value
     * is 0; for example, xs 35 shows "35" and xs 0 shows nothing.
     */
    private void sourceBottom(){

        right_title_bottom.removeAllViews();

        searchBean.getGrouptype();
        int size = headShows.size();

        for (int  i = 0 ; i<size  ; i++){
            HeadsBean headsBean = headShows.get( i);
            View view = from.inflate(R.layout.item_include_reporthd, null);

            String fieldname = headsBean .getFieldname();

            TextView  tv_table_title_0 =  view.findViewById( R.id.tv_table_title_0 );

            ViewGroup.LayoutParams linearParams = tv_table_title_0.getLayoutParams(); //取控件当前的布局参数
            linearParams .width = widthme;// 控件的宽强制设成单个的宽度
            tv_table_title_0.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

            int backdata = 0 ;
            switch (fieldname){
                case  "cg":
                    backdata = summaryBean.getCg();
                    break;
                case  "xs":
                    backdata = summaryBean.getXs();
                    break;
                case  "pd":
                    backdata = summaryBean.getPd();
                    break;
                case  "dc":
                    backdata = summaryBean.getDc();
                    break;
                case  "dr":
                    backdata = summaryBean.getDr();
                    break;
                case  "ty":
                    backdata = summaryBean.getTy();
                    break;
            }
            String data = "" ;

            // The grouping column's field name, such as colorname, matches no case, so its
            // backdata stays 0 and it gets the label instead.
            if ( i == 0 ){
                data = "汇总";
            }else {
                if (backdata == 0){
                    data = "";
                }else {
                    data = backdata+ "" ;
                }
            }

            tv_table_title_0.setText( data );

            // Tapping a cell shows its full summary value, zero included, in a toast. The label
            // cell's field name matches no case, so tapping it shows nothing.
            tv_table_title_0.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String data = "" ;
                    switch (fieldname){
                        case  "cg":
                            data = summaryBean.getCg()+ "";
                            break;
                        case  "xs":
                            data = summaryBean.getXs()+ "";
                            break;
                        case  "pd":
                            data = summaryBean.getPd()+ "";
                            break;
                        case  "dc":
                            data = summaryBean.getDc()+ "";
                            break;
                        case  "dr":
                            data = summaryBean.getDr()+ "";
                            break;
                        case  "ty":
                            data = summaryBean.getTy() + "";
                            break;
                    }
                    if (!data.equals( "" )){
                        MyToast.makeTextAnim(activity, data , 10000, R.style.anim_view).show();
                    }

                }
            } );

            right_title_bottom.addView( view );
        }

    }

    /**
     * Builds the header row, one cell of width widthme per column with the column title. Every
     * sort icon is hidden, so the header offers no sorting on this screen.
     */
    private void sourcetitle(){
        right_title_container.removeAllViews();

        if (searchBean.getOrderfield()==null){
            searchBean.setOrderfield( "" );
        }

        int size = headShows.size();
        for (int  i = 0 ; i<size  ; i++){
            HeadsBean headsBean = headShows.get( i);
            View  view = from.inflate(R.layout.item_include_reportsorthd, null);

            TextView  tv_table_title_0 = (TextView)view.findViewById( R.id.tv_table_title_0 );
            View   ll_sort = view.findViewById( R.id.ll_sort );

            ViewGroup.LayoutParams linearParams1 = ll_sort.getLayoutParams(); //取控件当前的布局参数
            linearParams1 .width = widthme;// 控件的宽强制设成单个的宽度
            ll_sort.setLayoutParams(linearParams1); //使设置好的布局参数应用到控件

            tv_table_title_0.setText( headsBean.getTitlename() );

            ImageView iv_sort = view.findViewById( R.id.iv_sort );
            iv_sort .setVisibility( View.GONE );

            right_title_container .addView( view );

        }

    }

    /**
     * Wires swipe refresh, load-more, the swipe enable toggle and tab clicks. It must run after
     * initTableView has created both adapters.
     */
    private void setListener() {
        // The spinner is shown, then hidden after 30ms, and page 1 is requested.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (sw_layout != null) {
                    sw_layout.setRefreshing(true);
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
            }
        });
        // Fetches the next page only while totalcount exceeds the loaded rows. For example, with
        // total 45 and 40 rows loaded, page 3 is requested; with 45 loaded, load-more is switched
        // off through a post to the UI thread.
        mRightAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (mRightAdapter != null && mRightAdapter.getData() != null) {
                    if (totalcount > mRightAdapter.getData().size()) {
                        loadData();
                    } else {
                        if (tvCenter != null) {
                            tvCenter.post(new Runnable() {
                                public void run() {
                                    mRightAdapter.setEnableLoadMore(false);
                                }
                            });
                        }
                    }
                }
            }
        }, rightListView);

        rightListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstItemTop = 0;
                // An empty list leaves firstItemTop at 0, so refresh stays enabled.
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    firstItemTop = recyclerView.getChildAt(0).getTop();
                }

                // 列表滚动到顶部时才允许下拉刷新
                sw_layout.setEnabled(firstItemTop >= 0);

            }
        });

        // Ignores a click on the grouping already shown. Otherwise it stores the new grouptype in
        // searchBean and the tab adapter and reloads page 1, whose reply rebuilds the columns.
        mAdapter .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position<mAdapter .getData() .size()){
                    int grouptype = mAdapter .getData() .get(position).getNum();
                    if (grouptype!=searchBean.getGrouptype()){
                        searchBean.setGrouptype(grouptype);
                        mAdapter .setGrouptype(grouptype);
                        pageNumber = 1;
                        initData(true);
                    }
                }
            }
        });
    }

    /**
     * Both ACTION_DOWN and ACTION_UP of the back key return true, so default back handling never
     * runs; only the down event cancels progress and finishes with the reverse animation.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (progressSubscriber != null)
                    progressSubscriber.onCancelProgress();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }
            return true;
        }
        // Only the back key is consumed; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Does the same as the back key: cancels any running progress, then finishes with the
            // reverse animation.
            case R.id.ll_back:
                if (progressSubscriber != null)
                    progressSubscriber.onCancelProgress();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * As an inner class it reads the activity's headShows, inflater and widthme, so rows always
     * follow the current column set.
     */
    public class RightAdapter extends BaseQuickAdapter<InvoicingReportDetail, BaseViewHolder> {
        /**
         * Never returns null: a missing list yields a new empty one rather than the adapter's own.
         */
        public List<InvoicingReportDetail> getDatas() {
            if (mData == null) {
                return new ArrayList<>();
            }
            return mData;
        }

        public int getCount() {
            if (mData == null) {
                return 0;
            }
            return mData.size();
        }

        public RightAdapter(int layoutResId, List<InvoicingReportDetail> data) {
            super(layoutResId, data);

        }

        /**
         * Uses the row position as its id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(final BaseViewHolder holder, InvoicingReportDetail entry) {
            if (entry == null) {
                return;
            }

            if (holder == null) {
                return;
            }

            LinearLayout ll_item = (LinearLayout)   holder.getView( R.id.ll_item );
            // Recycled holders still hold the previous row's cells, so without this clearing the
            // cells would accumulate.
            ll_item .removeAllViews();


            for (HeadsBean headsBean  : headShows){

                View view = from.inflate(R.layout.item_include_reporthd, null);

                TextView  tv_table_title_0 =  view.findViewById( R.id.tv_table_title_0 );

                ViewGroup.LayoutParams linearParams = tv_table_title_0.getLayoutParams(); //取控件当前的布局参数
                linearParams .width = widthme;// 控件的宽强制设成单个的宽度
                tv_table_title_0.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

                if (headsBean .getTitlename().equals( "颜色/尺码" )){
                    // The colour-and-size column shows the colour name and size name on two lines.
                    tv_table_title_0.setText( entry.getColorname()+"\n"+entry.getSizename() );
                }else {
                    // 按字段名从实体的JSON中读取对应的值
                    String str = ToolGson.getInstance().toJson( entry );
                    StringReader read = new StringReader(str);
                    String data = ToolString.getInstance().readString(  headsBean .getFieldname() , read   );
                    // A value that reads back as "0" is shown blank, in the same way as the
                    // summary row.
                    if (data.equals( "0" )){
                        data = "" ;
                    }
                    tv_table_title_0.setText( data );
                }

                ll_item .addView( view );
            }


        }
    }

}
