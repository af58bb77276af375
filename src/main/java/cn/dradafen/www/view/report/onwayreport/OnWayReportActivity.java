/*
 * Shows a paged report list whose request filters all live in one OnWayReportPost that every
 * reload sends. initView builds that post with defaults, and adapter() wires pull-to-refresh,
 * load-more, row taps and two horizontal option strips; each of these resets or advances
 * pageNumber and calls initdata, which copies pageNumber into the post and sends it. show() then
 * replaces the list on page 1 or appends on later pages, using totalcount from page 1 to decide
 * when load-more stops. Tapping a row opens a pop menu whose choice builds a fresh post for a
 * detail screen, and the search screen can return a replacement post.
 */
package cn.dradafen.www.view.report.onwayreport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.DeliverReport;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.adapter.OnWayReportAdapter;
import cn.dradafen.www.view.report.adapter.OrderTypeAdapter;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportBack;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportPost;
import cn.dradafen.www.view.search.OnWaySearchActivity;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class OnWayReportActivity extends BaseActivity {
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    /**
     * Set to this in initView before adapter() runs, because adapter() uses it as the context for
     * its layout managers; later used for dialogs and screen launches.
     */
    OnWayReportActivity activity;
    /**
     * Filters and paging shared by every load; replaced as a whole when the search screen returns
     * one.
     */
    OnWayReportPost onWayReportPost = null;
    @BindView(R.id.rl_dc)
    RecyclerView rl_list;
    @BindView(R.id.rl_cs)
    RecyclerView rl_cs;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * adapter fills rl_list and chooses the post's source; adapterPro fills rl_cs and chooses its
     * grouptype.
     */
    OrderTypeAdapter adapter, adapterPro;

    @BindView(R.id.ll_back)
    ImageView llBack;
    private DeliverReport summaryBean;
    @BindView(R.id.ll_root_add)
    LinearLayout ll_root_add;
    private OnWayReportAdapter onWayReportAdapter;
    /**
     * Row last tapped, stored before the menu opens so next() can read that row after a choice; -1
     * until the first tap.
     */
    private int curposition = -1;
    /**
     * 1-based page to request next: 1 means show() replaces the list, above 1 means it appends.
     */
    private int pageNumber = 1;
    @BindView(R.id.lv_source)
    RecyclerView lv_source;
    @BindView(R.id.pulltorefreshview)
    SwipeRefreshLayout pulltorefreshview;
    /**
     * Selects what callBack re-runs once the re-login finishes; only 0, reloading the list, is
     * handled.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initdata();
                    break;

            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.act_onwayreport;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Default request: 20 rows per page, cguid read from the value stored under phone +
        // "cguid", empty filter lists, and source 2, matching the strip adapter created with 2 in
        // adapter().
        onWayReportPost = new OnWayReportPost();
        onWayReportPost.pagesize = 20;
        onWayReportPost.cguid = ToolFile.getString(phone + "cguid");
        onWayReportPost.pguids = new ArrayList<>();
        onWayReportPost.tosguids = new ArrayList<>();
        onWayReportPost.fromsguids = new ArrayList<>();
        onWayReportPost.source = 2;
        tvRightSearch.setVisibility(View.VISIBLE);
        tvCenter.setText("在途报表");
        activity = this;
        adapter();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_search:
                // Hands the current post to the search screen under request code 1, the only code
                // onActivityResult acts on.
                OnWaySearchActivity.start(activity, onWayReportPost, 1);
                break;

        }
    }

    /**
     * The transition is set first; the launch is then skipped when the top activity is already
     * this report, so repeated calls do not stack copies.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, OnWayReportActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof OnWayReportActivity) {
            return;
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 is handled: the returned "bean" replaces the whole post,
        // source and grouptype included, and the list reloads from page 1.
        if (resultCode == RESULT_OK)
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    onWayReportPost = (OnWayReportPost) data.getSerializableExtra("bean");
                    initdata();
                    break;

            }
    }

    private ArrayList<UsersBean> shops, proshop;

    /**
     * The guid strings are parsed as ints by the strip click handlers: shops yields source values
     * 2 and 1, proshop yields grouptype values 1 and 2.
     */
    private void data() {
        shops = new ArrayList<>();
        UsersBean bean2 = new UsersBean();
        bean2.setGuid("2");
        bean2.setName("调出分组");
        shops.add(bean2);
        UsersBean bean = new UsersBean();
        bean.setGuid("1");
        bean.setName("调入分组");
        shops.add(bean);

        proshop = new ArrayList<>();
        UsersBean bean1 = new UsersBean();
        bean1.setGuid("1");
        bean1.setName("商品分组");
        proshop.add(bean1);
        UsersBean bean0 = new UsersBean();
        bean0.setGuid("2");
        bean0.setName("门店分组");
        proshop.add(bean0);
    }

    private void adapter() {
        // Shows the spinner, then after 30 ms hides it and reloads page 1; show() also hides it
        // when page 1 arrives.
        pulltorefreshview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pulltorefreshview.setRefreshing(true);
                pulltorefreshview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pulltorefreshview != null) {
                            pulltorefreshview.setRefreshing(false);//刷新完毕关闭刷新动画
                        }
                        pageNumber = 1;
                        initdata();//刷新数据
                    }
                }, 30);
            }
        });
        ArrayList<OnWayReportBack> strings = new ArrayList<>();
        onWayReportAdapter = new OnWayReportAdapter(R.layout.item_report_source, strings, this, false);
        //布局管理器
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        lv_source.setLayoutManager(mLayoutManager);
        lv_source.setHasFixedSize(true);
        lv_source.setNestedScrollingEnabled(false);

        lv_source.setAdapter(onWayReportAdapter);
        // Requests the next page while totalcount exceeds the rows held, e.g. totalcount 45 with
        // 40 rows loaded moves pageNumber from 2 to 3; once all rows are held, load-more is
        // switched off on a later UI pass through post.
        onWayReportAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (onWayReportAdapter != null && onWayReportAdapter.getData() != null) {
                    if (totalcount > onWayReportAdapter.getData().size()) {
                        pageNumber = pageNumber + 1;
                        initdata();
                    } else {
                        if (tvCenter != null) {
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
        // Stores the tapped position first, since next() reads the row only after the menu choice
        // arrives.
        onWayReportAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                curposition = position;
                showOrder();
            }
        });


        data();
        // A tap parses the row's guid and, only when it differs from the current source, stores
        // it, moves the highlight and reloads from page 1; repeat taps on the selected item do
        // nothing.
        adapter = new OrderTypeAdapter(R.layout.item_ordertype, shops, 2);
        //布局管理器
        MyLinearLayoutManager MLayoutManager;
        MLayoutManager = new MyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        MLayoutManager.setSmoothScrollbarEnabled(true);
        MLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(MLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                if (adapter != null && adapter.getData() != null && position < adapter.getData().size()) {
                    int ordertype = Integer.parseInt(adapter.getData().get(position).getGuid());
                    if (ordertype != onWayReportPost.source) {
                        onWayReportPost.source = ordertype;
                        adapter.setGrouptype(ordertype);
                        pageNumber = 1;
                        initdata();
                    }
                }
            }
        });
        // Same pattern for grouptype, started on 1; a change also relabels the tv_left column
        // header, one label for grouptype 1 and another for any other value.
        adapterPro = new OrderTypeAdapter(R.layout.item_ordertype, proshop, 1);
        //布局管理器
        MyLinearLayoutManager ProLayoutManager;
        ProLayoutManager = new MyLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        ProLayoutManager.setSmoothScrollbarEnabled(true);
        ProLayoutManager.setAutoMeasureEnabled(true);
        rl_cs.setLayoutManager(ProLayoutManager);
        rl_cs.setHasFixedSize(true);
        rl_cs.setNestedScrollingEnabled(false);
        rl_cs.setAdapter(adapterPro);

        adapterPro.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapterPro != null && adapterPro.getData() != null && position < adapterPro.getData().size()) {
                    int ordertype = Integer.parseInt(adapterPro.getData().get(position).getGuid());
                    if (ordertype != onWayReportPost.grouptype) {
                        onWayReportPost.grouptype = ordertype;
                        adapterPro.setGrouptype(ordertype);
                        pageNumber = 1;
                        initdata();
                        tv_left.setText(onWayReportPost.grouptype == 1 ? "货号" : "门店名称");
                    }
                }
            }
        });
    }


    /**
     * The menu holds two entries: type 1 when grouptype is 1, otherwise type 2, plus type 3 in
     * either case; the handler takes message what 1 and passes the int in msg.obj to next().
     */
    private void showOrder() {

        ArrayList<GvDate> strings = new ArrayList<>();
        /**type：1-门店 2-商品 3-商品明细*/
        if (onWayReportPost.grouptype == 1) {
            strings.add(new GvDate(1, "门店", "iconmdxz"));
        } else {
            strings.add(new GvDate(2, "商品", "iconcp"));
        }

        strings.add(new GvDate(3, "商品明细", "icongdlb"));

        PopMenuViewGridview gridView = new PopMenuViewGridview(this, strings, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        int type = (int) msg.obj;
                        next(type);
                        break;
                }
                return false;
            }
        }), 1);
        gridView.setType(1);
        // Shown at the bottom, anchored on the root layout.
        gridView.showAtLocation(ll_root_add, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds a new post for the detail screen rather than editing the list's post: page 1, 20
     * rows, the same cguid and source, filtered by the tapped row's guid, and opens it with the
     * row's name.
     */
    private void next(int type) {
        Log.e("------", type + "=====" + curposition);

        if (onWayReportAdapter != null && onWayReportAdapter.getData() != null) {
            // Relies on curposition having been set by the row tap that opened the menu.
            OnWayReportBack bean = onWayReportAdapter.getData().get(curposition);
            OnWayReportPost post = new OnWayReportPost();
            post.pagesize = 20;
            post.pageindex = 1;
            post.cguid = ToolFile.getString(phone + "cguid");
            post.pguids = new ArrayList<>();
            post.tosguids = new ArrayList<>();
            post.fromsguids = new ArrayList<>();
            post.source = this.onWayReportPost.source;
            // Type 1 treats the row guid as a pguids entry and asks for grouptype 2; type 2 treats
            // it as a store id, fromsguids when source is 2, else tosguids, and asks for grouptype
            // 1.
            if (type == 1) {
                post.pguids.add(bean.guid);
                post.grouptype = 2;
            } else if (type == 2) {
                if (onWayReportPost.source == 2) {
                    post.fromsguids.add(bean.guid);
                } else {
                    post.tosguids.add(bean.guid);
                }
                post.grouptype = 1;
            } else {
                int grouptype = this.onWayReportPost.grouptype;
                post.iscolorsize = true;
                if (grouptype == 1) {
                    post.pguids.add(bean.guid);
                    post.grouptype = 2;
                } else {
                    if (onWayReportPost.source == 2) {
                        post.fromsguids.add(bean.guid);
                    } else {
                        post.tosguids.add(bean.guid);
                    }
                    post.grouptype = 2;
                }
            }

            Log.e("------", ToolGson.getInstance().toJson(post));
            OnWayReportDetailActivity.start(activity, post, bean.name);
        }
    }


    /**
     * First load always starts from page 1.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initdata();
    }


    /**
     * Copies pageNumber into the post just before sending, so callers only set pageNumber; the
     * response goes to onNext through a ProgressSubscriber.
     */
    private void initdata() {
        onWayReportPost.pageindex = pageNumber;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                        getApiService(api2).OnWayReport(onWayReportPost)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<OnWayReportBack>>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OnWayReportBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OnWayReportBack>> response) {
                        // Code 1011 skips show(): the stored "loginPost" JSON is rebuilt into a
                        // LoginPost and passed to ToolLogin with callBack, whose back() reruns
                        // initdata while netType is 0.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost,0);
                        } else {
                            show(response);
                        }
                    }
                }, this, true, "OrderAllocate/OnWayReport"));
    }

    private void show(GlobalResponse<ArrayList<OnWayReportBack>> response) {
        if (response.code == 0) {
            // totalcount is taken from page 1 only and stays fixed while later pages append.
            if (pageNumber == 1)
                totalcount = response.totalcount;
            if (response != null) {
                ArrayList<OnWayReportBack> arrayList = response.data;
                if (pageNumber == 1) {
                    if (pulltorefreshview != null) {
                        pulltorefreshview.setRefreshing(false);
                    }
                }
                // An empty page 1 clears the list; an empty later page ends load-more.
                if (arrayList == null || arrayList.size() == 0) {
                    if (pageNumber == 1) {
                        ArrayList<OnWayReportBack> dataBeanArrays = new ArrayList<>();
                        onWayReportAdapter.setNewData(dataBeanArrays);
                    } else {
                        onWayReportAdapter.loadMoreEnd();
                    }
                } else {
                    if (pageNumber == 1) {
                        onWayReportAdapter.setNewData(arrayList);


                    } else {
                        // Later pages append and mark the current load-more finished so the next
                        // one can fire.
                        onWayReportAdapter.addData(arrayList);
                        onWayReportAdapter.loadMoreComplete();
                    }
                }
            }
        } else {
            // Any code other than 0 leaves the list as it is and shows a dialog with the code and
            // message.
            ToolDialog.dialogNetShow(activity, response.code, response.message);
        }
    }
}
