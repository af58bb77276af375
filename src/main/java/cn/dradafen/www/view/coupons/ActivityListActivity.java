/*
 * Shows one screen that lists either promotional activities or coupons in a single RecyclerView,
 * switching between two adapters and layout managers according to typeId (1 for activities, 2 for
 * coupons). Each list is fetched 20 items per page with its own page counter: page 1 replaces the
 * adapter data and records the server's total count, later pages append, and the load-more
 * listener requests the next page only while that total exceeds the items loaded. Tapping an item
 * opens a dialog of actions chosen by the item's status. Edit opens the add/edit screen; every
 * other action posts a status change and then reloads page 1 of that list. When a response carries
 * code 1011, ToolLogin is run with the saved login request, and netType records which request
 * callBack should repeat.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.view.coupons.adapter.ActivityAdapter;
import cn.dradafen.www.view.coupons.adapter.CouponAdapter;
import cn.dradafen.www.view.modle.ActivitygetList;
import cn.dradafen.www.view.modle.ActivityupOrDown;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.CouponupOrDown;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SelectActivity;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Screen with two tabs, an add button and swipe-to-refresh, all feeding the same loaders, act()
 * and loadCouponList().
 */
public class ActivityListActivity extends BaseActivity {

    @Override
    public int bindLayout() {
        return R.layout.act_list;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    /**
     * Selects the visible list and decides which page counter, adapter and add screen the refresh,
     * tab and add-button handlers use.
     */
    private int typeId = 1;//1活动2优惠券
    private ActivityAdapter adapter;
    private CouponAdapter couponAdapter;
    private MyLinearLayoutManager linearLayoutManagerAct, linearLayoutManager2;
    /**
     * Activity and coupon lists page independently; every fresh load resets the matching counter
     * to 1 so the loader replaces the data instead of appending.
     */
    public int pageNumber = 1,pageNumberCou=1;
    /**
     * Request to replay when callBack fires: 1 activity status change, 2 coupon status change, 7
     * coupon list, 8 activity list; the initial 0 matches no case, so back() does nothing before a
     * 1011 response has set it.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin after a 1011 response; it re-runs the request netType points at, and
     * that request reuses the field state (bean, couponupOrDown, page counters) left by the failed
     * call.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1:
                    activityupOrDown();
                    break;
                case 2:
                    couponOrDown();
                    break;
                case 7:
                    loadCouponList();
                    break;
                case 8:
                    act();
                    break;
            }
        }

    };


    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Applies the transition and launches this screen only when the top activity is not already an
     * ActivityListActivity, so repeated calls do not stack duplicates; with no tracked top
     * activity it always launches.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, ActivityListActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ActivityListActivity)) {
                context.startActivity(starter);
            }
        } else {
            context.startActivity(starter);
        }
    }


    /**
     * Builds both adapters up front so initData can attach either one to rl_list when the tab
     * changes; typeId is reset so the activity tab is shown first.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        typeId = 1;
        setListener();
        adapteract();
        adaterCoupon();
    }

    //加载优惠券
    private void adaterCoupon() {
        ArrayList<CouponsInfoList> list = new ArrayList<>();
        couponAdapter = new CouponAdapter(R.layout.item_actitem, list);
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // Skips taps whose position lies beyond the data list, so getItem is only called
                // for real coupons.
                if (position < couponAdapter.getData().size())
                    ItemClickcoupon(couponAdapter.getItem(position));
            }
        });

        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (couponAdapter != null && couponAdapter.getData() != null) {
                    // Example: totalcountcount 45 with 40 loaded requests page 3; once 45 are
                    // loaded, load-more is switched off instead.
                    if (totalcountcount > couponAdapter.getData().size()) {
                        pageNumberCou++;
                        loadCouponList();
                    } else {
                        couponAdapter.setEnableLoadMore(false);

                    }
                }
            }
        }, rl_list);

        // Kept apart from the activity layout manager because initData swaps whichever one matches
        // the list into rl_list.
        linearLayoutManager2 = new MyLinearLayoutManager(this);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
    }

    //加载活动
    private void adapteract() {
        ArrayList<SelectActivity> list = new ArrayList<>();
        adapter = new ActivityAdapter(R.layout.item_actitem2, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (position < adapter.getData().size())
                    ItemClick(adapter.getItem(position));
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    // Same rule as the coupon list, against the activity total stored on page 1;
                    // e.g. total 20 with 20 loaded disables load-more.
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        act();
                    } else {
                        adapter.setEnableLoadMore(false);

                    }
                }
            }
        }, rl_list);

        linearLayoutManagerAct = new MyLinearLayoutManager(this);
        linearLayoutManagerAct.setSmoothScrollbarEnabled(true);
        linearLayoutManagerAct.setAutoMeasureEnabled(true);
    }

    /**
     * Edit is always offered; status 0 and 2 add put-on-shelf and void, 1 adds take-down, 3 adds
     * put-on-shelf and delete, and any other status offers edit only.
     */
    private void ItemClickcoupon(CouponsInfoList item) {
        final int couponStStatus = item.couponStatus;
        ArrayList<String> list = new ArrayList<>();
        list.add("编辑");
        switch (couponStStatus) {
            case 0:
                list.add("优惠卷上架");
                list.add("优惠卷作废");
                break;
            case 1:
                list.add("优惠卷下架");
                break;
            case 2:
                list.add("优惠卷上架");
                list.add("优惠卷作废");
                break;
            case 3:
                list.add("优惠卷上架");
                list.add("优惠卷删除");
                break;

        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String position) {
                if (position.equals("编辑")) {
                    CouponAddActivity.start(ActivityListActivity.this, item.id);
                } else {
                    // Maps the chosen label to a status code: take down 2, put on shelf 1, void 3,
                    // delete 4, with 4 as the default. The request is kept in a field so a replay
                    // after re-login sends the same body.
                    int status = 4;
                    if (position.equals("优惠卷下架")) {
                        status = 2;
                    } else if (position.equals("优惠卷上架")) {
                        status = 1;
                    } else if (position.equals("优惠卷作废")) {
                        status = 3;
                    } else if (position.equals("优惠卷删除")) {
                        status = 4;
                    }
                    couponupOrDown = new CouponupOrDown();
                    couponupOrDown.id = item.id;
                    couponupOrDown.couponStatus = status;
                    couponOrDown();
                }
            }
        }, this, list, item.couponName);
        dialogList.show();

    }

    /**
     * Last activity status request, held in a field so activityupOrDown can resend it unchanged
     * when callBack replays it.
     */
    private ActivityupOrDown bean;

    private void ItemClick(SelectActivity item) {

        final int couponStStatus = item.activityStatus;

        ArrayList<String> list = new ArrayList<>();
        list.add("编辑");
        // Status 1 offers take offline; status 2 offers bring online and delete; other statuses
        // offer edit only.
        switch (couponStStatus) {
            case 1:
                list.add("活动下线");
                break;
            case 2:
                list.add("活动上线");
                list.add("活动删除");
                break;


        }
        DialogList dialogList = new DialogList(this);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String position) {
                if (position.equals("编辑")) {
                    ActivityAddActivity.start(ActivityListActivity.this, item.id);
                } else {
                    // Any label other than offline or online is the delete entry, which maps to
                    // status 4.
                    int status;
                    if (position.equals("活动下线")) {
                        status = 2;
                    } else if (position.equals("活动上线")) {
                        status = 1;
                    } else {
                        status = 4;
                    }

                    bean = new ActivityupOrDown();
                    bean.id = item.id;
                    bean.activityStatus = status;
                    activityupOrDown();
                }

            }
        }, this, list, item.activityName);
        dialogList.show();

    }

    // 上下架优惠卷
    private CouponupOrDown couponupOrDown;

    /**
     * Posts couponupOrDown. Code 0 reloads the coupon list from page 1, 1011 starts the re-login
     * replay, and any other code is shown in a dialog with the server message.
     */
    private void couponOrDown() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponOrDown(couponupOrDown).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    // Back to page 1 so loadCouponList replaces the list and the changed status is
                    // shown.
                    pageNumberCou = 1;
                    loadCouponList();
                } else {
                    ToolDialog.dialogNetShow(ActivityListActivity.this, t.code, t.message);
                }

            }


        }, this, true, api2 + "coupon/coupon/upOrDown"));
    }
    // 上下架优惠卷  END

    // 上下架活动
    private void activityupOrDown() {
        // Posts bean in the same way; on success the activity list is reloaded from page 1, and
        // other codes follow the coupon flow.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).activityupOrDown(bean).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    pageNumber = 1;
                    act();
                } else {
                    ToolDialog.dialogNetShow(ActivityListActivity.this, t.code, t.message);

                }
            }


        }, this, true, api2 + "coupon/activity/upOrDown"));
    }
    // 上下架活动 END


    private void setListener() {
        // The refresh handler stops the spinner after 30 ms, resets the counter of the visible
        // list and reloads it.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            if (typeId==1){
                                pageNumber = 1;
                            }else if (typeId==2){
                                pageNumberCou=1;
                            }

                            initData(true);
                        }
                    }, 30L);
                }
            }
        });

    }



    @Override
    public void doBusiness() {
        // Initial load of the current tab, starting from page 1.
        if (typeId==1){
            pageNumber = 1;
        }else if (typeId==2){
            pageNumberCou=1;
        }

        initData(true);

    }

    /**
     * Coupon total from the page-1 response; it stays fixed while later pages load and is compared
     * with the adapter size to decide on load-more.
     */
    private int totalcountcount=0;

    /**
     * Points the shared RecyclerView at the adapter and layout manager of the current tab before
     * requesting data; rl_list is null-checked, but the request is still sent when it is null.
     */
    private void initData(boolean reflash) {
        if (typeId == 1) {//活动
            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManagerAct);
                rl_list.setAdapter(adapter);
            }
            act();
        } else if (typeId == 2) {//优惠券

            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManager2);
                rl_list.setAdapter(couponAdapter);
            }
            loadCouponList();
        }
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<SelectActivity>>> subscriberFeelist = null;

    // 优惠券列表
    private void loadCouponList() {

        // A fresh request body on each call, carrying the current coupon page counter and a fixed
        // page size of 20.
        final CouponsPost couponsPost = new CouponsPost();
        couponsPost.pageNumber = pageNumberCou;
        couponsPost.pageSize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponList(couponsPost).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<CouponsInfoList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> t) {
                if (t.code == 1011) {
                    netType = 7;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (t.code == 0) {
                    ArrayList<CouponsInfoList> list = t.data;
                    // The total is read only from the first page, so the load-more comparison uses
                    // one consistent value.
                    if (pageNumberCou==1){
                        totalcountcount = t.totalCount;
                    }
                    // An empty result clears the list only on page 1; loadMoreEnd runs in both
                    // cases so the adapter stops asking for more, e.g. an empty page 3 after 40
                    // items ends paging.
                    if (list == null || list.size() == 0) {
                        if (pageNumberCou == 1) {
                            ArrayList<CouponsInfoList> new_list = new ArrayList<>();
                            couponAdapter.setNewData(new_list);
                            sw_layout.setRefreshing(false);
                        }
                        couponAdapter.loadMoreEnd();
                    } else {
                        // Page 1 replaces the data; later pages append and call loadMoreComplete
                        // so the adapter can request the next page.
                        if (pageNumberCou == 1) {
                            sw_layout.setRefreshing(false);
                            couponAdapter.setNewData(list);
                        } else {
                            couponAdapter.addData(list);
                            couponAdapter.loadMoreComplete();
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(ActivityListActivity.this, t.code, t.message);
                }
            }


        }, this, true, api2 + "coupon/coupon/couponList"));
    }
    // 优惠券列表 END


    // 活动列表
    private void act() {
        // Builds the request from pageNumber with the same page size of 20 and handles the result
        // like the coupon list, using totalcount and the activity adapter.
        ActivitygetList activitygetList = new ActivitygetList();
        activitygetList.pageNumber = pageNumber;
        activitygetList.pageSize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).activitygetList(activitygetList).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ArrayList<SelectActivity>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SelectActivity>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SelectActivity>> t) {
                if (t.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (t.code == 0) {
                    ArrayList<SelectActivity> list = t.data;
                    if (pageNumber==1){
                        totalcount = t.totalCount;
                    }
                    if (list == null || list.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<SelectActivity> new_list = new ArrayList<>();
                            adapter.setNewData(new_list);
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
                } else {
                    ToolDialog.dialogNetShow(ActivityListActivity.this, t.code, t.message);
                }
            }


        }, this, true, api2 + "coupon/activity/getList "));
    }
    // 活动列表 END


    @OnClick({R.id.ll_back, R.id.tv_left, R.id.tv_right, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        // The tab buttons restyle both tabs, switch typeId, reset that tab's counter and reload
        // it; the add button stays visible on both tabs.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_left:
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                tv_right_btn.setVisibility(View.VISIBLE);
                typeId = 1;
                pageNumber=1;
                initData(true);
                break;
            case R.id.tv_right:
                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                typeId = 2;
                tv_right_btn.setVisibility(View.VISIBLE);
                pageNumberCou=1;
                initData(true);
                break;
            case R.id.tv_right_btn:
                // Opens the add screen for the current tab; id 0 marks a new item, while editing
                // passes the item's id.
                if (typeId == 2) {
                    CouponAddActivity.start(this, 0L);
                } else {

                    ActivityAddActivity.start(this, 0L);
                }
                break;
        }
    }

    /**
     * Reloads the current list from page 1 only for request code 1 with a non-null result Intent;
     * any other result leaves the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1:
                    if (typeId == 1) {
                        pageNumber = 1;
                    } else if (typeId == 2) {
                        pageNumberCou = 1;
                    }
                    initData(true);
                    break;

            }
        }
    }
}
