/*
 * Shows a paged list of in-transit report rows fetched from the server, with pull-to-refresh,
 * load-more and drill-down. The request object arrives in the launching intent, initView wires the
 * list, doBusiness loads page one, and initdata and show fetch and render each page. The current
 * page is kept in pageNumber and the server's row total in totalcount. Tapping a row of a summary
 * list (iscolorsize false) opens this same activity again with a narrowed request for color/size
 * detail. A 1011 response starts a re-login whose callback repeats the same request.
 */
package cn.dradafen.www.view.report.onwayreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.report.adapter.OnWayReportAdapter;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportBack;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class OnWayReportDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.lv_source)
    RecyclerView lv_source;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    @BindView(R.id.tv_colorsize)
    TextView tv_colorsize;

    /**
     * Set to this in initView so the anonymous listeners below can pass the activity to start and
     * to the dialog helper.
     */
    OnWayReportDetailActivity activity;
    private OnWayReportAdapter onWayReportAdapter;
    private DeliverReport summaryBean;
    /**
     * Read from the intent in initView; its pageindex is overwritten before every fetch, so it
     * must be set before adapter() or initdata() run.
     */
    OnWayReportPost onWayReportPost=null;

    /**
     * 1-based page index: reset to 1 by doBusiness and pull-to-refresh, incremented by load-more,
     * and read by show to choose between replacing and appending rows.
     */
    private int pageNumber=1;
    private int netType = 0;
    private CallBack callBack = new CallBack(){
        @Override
        public void back(){
            // Runs after re-login finishes and reloads the current page, since pageNumber is left
            // unchanged; both 1011 branches set netType to 0 right before logging in.
            if (netType==0){
                initdata();
            }
        }
    };

    /**
     * The request goes in as a Serializable extra under "bean" and the toolbar title under "name",
     * matching the keys initView reads back.
     */
    public static void start(Activity activity, OnWayReportPost onWayReportPost,String name) {
        Intent starter = new Intent(activity, OnWayReportDetailActivity.class);
        starter.putExtra("bean", onWayReportPost);
        starter.putExtra("name", name);
        activity.startActivity(starter);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Must come first, because adapter() and the two visibility lines below dereference
        // onWayReportPost.
        onWayReportPost=(OnWayReportPost) getIntent().getSerializableExtra("bean");

        tvCenter.setText(getIntent().getStringExtra("name"));
        activity = this;

        adapter();
        tv_colorsize.setVisibility(onWayReportPost.iscolorsize?View.VISIBLE:View.GONE);
        ((TextView) findViewById(R.id.tv_left)).setText(onWayReportPost.grouptype == 1 ? "货号" : "门店名称");
        ll_top.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        if (view.getId()== R.id.ll_back){

            finish();
        }
    }

    private void adapter() {
        pulltorefreshview.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The spinner is cleared after a 30 ms delay; the null check guards
                        // against the view having been unbound in the meantime.
                        pulltorefreshview.setRefreshing(true);
                        pulltorefreshview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (pulltorefreshview != null) {
                                    pulltorefreshview.setRefreshing(false);
                                }
                                // Refresh always restarts from page 1, so show() replaces the list
                                // instead of appending.
                                pageNumber = 1;
                                initdata();
                            }
                        }, 30);
                    }
                });
        ArrayList<OnWayReportBack> sizeBeans = new ArrayList<>();
        // Starts with an empty list; the first page arrives through show() and setNewData.
        onWayReportAdapter = new OnWayReportAdapter(R.layout.item_report_source, sizeBeans, this,onWayReportPost.iscolorsize);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lv_source.setLayoutManager(linearLayoutManager);
        lv_source.setHasFixedSize(true);
        lv_source.setNestedScrollingEnabled(false);
        lv_source.setAdapter(onWayReportAdapter);
        onWayReportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (onWayReportAdapter != null && onWayReportAdapter.getData() != null) {
                    // More pages are requested only while the server total exceeds the rows held,
                    // e.g. totalcount 45 with 40 loaded fetches the next page, while 45 loaded
                    // turns load-more off.
                    if (totalcount > onWayReportAdapter.getData().size()) {
                        pageNumber++;
                        initdata();
                    } else {
                        if (tvCenter != null) {
                            // Disabling is posted to the view's queue rather than done inline, so
                            // it runs after this load-more callback has returned.
                            tvCenter.post(new Runnable() {
                                @Override
                                public void run() {
                                    onWayReportAdapter.setEnableLoadMore(false);
                                }
                            });
                        }
                    }
                }
            }
        }, lv_source);


        onWayReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
               // Only summary lists drill down; taps on color/size detail rows do nothing.
               if (!onWayReportPost.iscolorsize){
                   if (onWayReportAdapter!=null&&onWayReportAdapter.getData()!=null){
                       OnWayReportBack onWayReportBack = onWayReportAdapter.getData().get(position);

                       OnWayReportPost onWayReportPost1=new OnWayReportPost();
                       onWayReportPost1.pagesize=20;
                       onWayReportPost1.pageindex=1;

                       // The company id comes from local storage under a key built from phone plus
                       // "cguid".
                       onWayReportPost1.cguid=ToolFile.getString(phone+"cguid");

                       // These assignments share the current request's list references; only the
                       // list replaced below gets a new object.
                       onWayReportPost1.pguids=onWayReportPost.pguids;
                       onWayReportPost1.tosguids=onWayReportPost.tosguids;
                       onWayReportPost1.fromsguids=onWayReportPost.fromsguids;
                       onWayReportPost1.source=onWayReportPost.source;
                       int  grouptype=onWayReportPost.grouptype;
                       onWayReportPost1.iscolorsize=true;
                       // grouptype 1 puts the tapped row's guid into pguids; otherwise source 2
                       // puts it into fromsguids and any other source into tosguids. Every case
                       // ends with grouptype 2.
                       if (grouptype==1){
                           onWayReportPost1.pguids = new ArrayList<>();
                           onWayReportPost1.pguids.add(onWayReportBack.guid);
                           onWayReportPost1.grouptype=2;
                       }else {
                           if (onWayReportPost.source==2){
                               onWayReportPost1.fromsguids = new ArrayList<>();
                               onWayReportPost1.fromsguids.add(onWayReportBack.guid);

                           }else {
                               onWayReportPost1.tosguids = new ArrayList<>();
                               onWayReportPost1.tosguids.add(onWayReportBack.guid);

                           }

                           onWayReportPost1.grouptype=2;

                       }
                       Log.e("------", ToolGson.getInstance().toJson(onWayReportPost1));
                       // The new title appends the row name after three spaces, e.g. a title
                       // "Report" and row "A" give "Report   A".
                       OnWayReportDetailActivity.start(activity,onWayReportPost1,tvCenter.getText()+"   "+onWayReportBack.name);

                   }
               }
            }
        });
    }

    @Override
    public void doBusiness() {

        // Initial load always starts at page 1.
        this.pageNumber = 1;
        initdata();

    }


    private void initdata() {
        // pageindex is written into the shared request object itself, so retries and later pages
        // reuse the same instance.
        onWayReportPost.pageindex = pageNumber;
        // The color/size detail request goes to OnWayReportDetail; summary requests go to
        // OnWayReport below.
        if (onWayReportPost.iscolorsize){
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .OnWayReportDetail(onWayReportPost)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OnWayReportBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OnWayReportBack>> reportDetailBackGlobalResponse) {
                            // 1011: log in again, then reload through callBack
                            if (reportDetailBackGlobalResponse.code == 1011) {

                                netType = 0;
                                // Re-login reuses the login request stored locally as JSON under
                                // "loginPost"; callBack then calls initdata again.
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else {

                                // Any code other than 1011 is handled by show, including errors.
                                show(reportDetailBackGlobalResponse);
                            }
                        }
                    }, this, true, "OrderAllocate/OnWayReport"));


        }else {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                            .OnWayReport(onWayReportPost)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OnWayReportBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<OnWayReportBack>> reportDetailBackGlobalResponse) {
                            // Same 1011 re-login handling as the detail branch above.
                            if (reportDetailBackGlobalResponse.code == 1011) {

                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                toolLogin.jump(loginPost, 0);
                            } else {

                                show(reportDetailBackGlobalResponse);
                            }
                        }
                    }, this, true, "OrderAllocate/OnWayReport"));

        }

    }

    private void show(GlobalResponse<ArrayList<OnWayReportBack>> onWayReportBackGlobalResponse) {

        // Code 0 means success; any other code is shown in a dialog with the server's message.
        if (onWayReportBackGlobalResponse.code == 0) {
            if (pageNumber == 1){
                // The total is taken only from the first page and is what the load-more listener
                // compares against.
                totalcount = onWayReportBackGlobalResponse.totalcount;}

            ArrayList<OnWayReportBack> listBeans;
            if (onWayReportBackGlobalResponse != null) {
                listBeans = onWayReportBackGlobalResponse.data;
                if (pageNumber == 1) {
                    if (pulltorefreshview != null) {
                        pulltorefreshview.setRefreshing(false);
                    }
                }
                // An empty first page clears the list; an empty later page tells the adapter there
                // is no more data.
                if (listBeans == null || listBeans.size() == 0) {
                    if (pageNumber == 1) {
                        ArrayList<OnWayReportBack> sizeBeans = new ArrayList<>();
                        onWayReportAdapter.setNewData(sizeBeans);
                    } else {
                        onWayReportAdapter.loadMoreEnd();
                    }
                    return;
                }
                // Page 1 replaces the rows; later pages append and end the adapter's loading state
                // so load-more can fire again.
                if (pageNumber == 1){
                    onWayReportAdapter.setNewData(listBeans);
                }else {
                    onWayReportAdapter.addData(listBeans);
                    onWayReportAdapter.loadMoreComplete();
                }
            }
        } else {
            ToolDialog.dialogNetShow(activity, onWayReportBackGlobalResponse.code, onWayReportBackGlobalResponse.message);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        // This layout must contain every view id the generated binding looks up, since each lookup
        // is required.
        return R.layout.act_onwayreport;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


}
