/*
 * Shows a paged list of either activities or coupons in one RecyclerView, with two tabs to switch
 * between them, and lets the user edit, publish, unpublish, void or delete an entry from a pop-up
 * list. typeId picks the tab. initData attaches that tab's layout manager and adapter, then calls
 * act() or cou(), which fetch 20 rows per page and either replace the list (page 1) or append to
 * it. Status changes go through activityupOrDown or couponOrDown, and on success these reload page
 * 1. A request answered with code 1011 records its kind in netType and starts a login whose
 * callback resends that request.
 */
package cn.dradafen.www.pad.view.coupons;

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
import cn.dradafen.www.pad.widget.dialog.DialogList;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.ActivityAdapter;
import cn.dradafen.www.view.coupons.adapter.CouponAdapter;
import cn.dradafen.www.view.modle.ActivitygetList;
import cn.dradafen.www.view.modle.ActivityupOrDown;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.CouponupOrDown;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SelectActivity;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 优惠券活动列表
 */
public class ActivityListActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_dx)
    TextView tvDx;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;


    /**
     * Each tab keeps its own layout manager because initData swaps the manager together with the
     * adapter whenever the tab changes.
     */
    private MyLinearLayoutManager linearLayoutManager2, linearLayoutManagerAct;//竖向布局
    private ActivityAdapter adapter;
    private CouponAdapter couponAdapter;
    /**
     * Holds the last activity status change, kept in a field so callBack can resend the same
     * request after a re-login.
     */
    private ActivityupOrDown bean;
    /**
     * Holds the last coupon status change, kept in a field for the same re-login resend as bean.
     */
    private CouponupOrDown couponupOrDown;

    /**
     * Selects which list initData, pull-to-refresh, the add button and onActivityResult act on;
     * any value other than 1 or 2 makes initData load nothing.
     */
    private int typeId = 1; //1 活动 2 优惠券

    /**
     * Page indexes start at 1 and each tab counts separately; page 1 means the response replaces
     * the list instead of appending to it.
     */
    public int pageNumber = 1, pageNumberCou = 1;

    /**
     * Total coupon count reported by the server, taken only from page-1 responses; the activity
     * tab uses the inherited totalcount field the same way.
     */
    private int totalcountcount = 0;

    /**
     * Records which request last got code 1011: 1 activity status, 2 coupon status, 7 activity
     * list, 8 coupon list; any other value makes callBack do nothing.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when a request gets code 1011; when back() runs it resends the request
     * netType names, using the current page numbers and the stored bean or couponupOrDown.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1: //活动
                    activityupOrDown();
                    break;
                case 2:
                    couponOrDown();
                    break;
                case 7:
                    act();
                    break;
                case 8:
                    cou();
                    break;

            }

        }
    };

    /**
     * Opens this screen unless the application's top activity is already one, so repeated taps
     * don't stack copies; with no top activity it always opens.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof ActivityListActivity)) {
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_list;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Starts on the activity tab and builds both adapters up front, so switching tabs later
        // only swaps adapters and layout managers.
        WindowUtils.showRight(this);
        typeId = 1;
        setListener();
        adapteract();
        adaterCoupon();
    }

    /******************************************************* 优惠券 *********************************************************/
    private void adaterCoupon() {
        // Starts empty; cou() fills it later through setNewData or addData.
        ArrayList<CouponsInfoList> list = new ArrayList<>();
        couponAdapter = new CouponAdapter(R.layout.item_actitem, list);
        //设置item点击器
        couponAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores clicks at positions past the data list, so getItem is only called for
                // real rows.
                if (position < couponAdapter.getData().size()) {
                    ItemClickcoupon(couponAdapter.getItem(position));
                }
            }
        });
        couponAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (couponAdapter != null && couponAdapter.getData() != null) {
                    // Asks for the next page only while fewer rows are shown than the server's
                    // total; e.g. a total of 45 at 20 per page loads pages 2 and 3, then with 45
                    // shown turns load-more off.
                    if (totalcountcount > couponAdapter.getData().size()) {
                        pageNumberCou++;
                        cou();
                    } else {
                        couponAdapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        linearLayoutManager2 = new MyLinearLayoutManager(this);
        linearLayoutManager2.setSmoothScrollbarEnabled(true);
        linearLayoutManager2.setAutoMeasureEnabled(true);
    }

    /**
     * 活动
     */

    private void adapteract() {
        ArrayList<SelectActivity> list = new ArrayList<>();
        adapter = new ActivityAdapter(R.layout.item_actitem2, list);
        //设置item点击器
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same guard as the coupon list: only positions inside the data list open a menu.
                if (position < ActivityListActivity.this.adapter.getData().size()) {
                    ItemClick(ActivityListActivity.this.adapter.getItem(position));
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    // totalcount is the inherited activity total set from page 1; the same paging
                    // rule as the coupon list applies.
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

    private void ItemClickcoupon(CouponsInfoList item) {
        // Builds the menu from the coupon's status: 3 gets publish and delete, 0 and 2 get publish
        // and void, 1 gets unpublish, any other status offers only edit.
        int couponStatus = item.couponStatus;
        ArrayList<String> list1 = new ArrayList<>();
        list1.add("编辑");
        switch (couponStatus) {
            case 3:
                list1.add("优惠卷上架");
                list1.add("优惠卷删除");
                break;
            case 0:
            case 2:
                list1.add("优惠卷上架");
                list1.add("优惠卷作废");
                break;
            case 1:
                list1.add("优惠卷下架");
                break;

        }

        DialogList dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);  //可以取消
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String typeOwned) {
                if (typeOwned.equals("编辑")) {
                    // Edit opens the coupon editor with this item's id, unlike the add button,
                    // which passes 0L.
                    CouponAddActivity.start(ActivityListActivity.this, item.id);
                } else {
                    // Maps the chosen label to a status code: unpublish 2, publish 1, void 3; the
                    // only other label offered here is delete, which becomes 4.
                    int type;
                    if (typeOwned.equals("优惠卷下架")) {
                        type = 2;
                    } else if (typeOwned.equals("优惠卷上架")) {
                        type = 1;
                    } else if (typeOwned.equals("优惠卷作废")) {
                        type = 3;
                    } else {
                        type = 4;
                    }
                    // Stored in the field rather than a local so a re-login can resend exactly
                    // this change.
                    couponupOrDown = new CouponupOrDown();
                    couponupOrDown.id = item.id;
                    couponupOrDown.couponStatus = type;
                    couponOrDown();
                }
            }
        }, this, list1, item.couponName);
        dialog.show();
    }

    private void couponOrDown() {
        // Sends the stored couponupOrDown; code 0 reloads the coupon list from page 1 so the new
        // status shows, 1011 starts the re-login path, and any other code shows the server message
        // in a dialog.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .couponOrDown(couponupOrDown).map(new HttpResultFuncAll()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost car = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(car, 0);
                        } else if (response.code == 0) {
                            pageNumberCou = 1;
                            cou();
                        } else {
                            ToolDialog.dialogNetShow(ActivityListActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "coupon/coupon/upOrDown"));
    }

    /**************************************************************************************************************************/
    /**
     * 用户操作（活动）
     *
     * @param item
     */
    private void ItemClick(SelectActivity item) {
        // Builds the activity menu from its status: 1 gets take offline, 2 gets put online and
        // delete, any other status offers only edit.
        int activityStatus = item.activityStatus;
        ArrayList<String> list = new ArrayList<>();
        list.add("编辑");
        switch (activityStatus) {
            case 1:
                list.add("活动下线");
                break;
            case 2:
                list.add("活动上线");
                list.add("活动删除");
                break;
        }

        DialogList dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);  //可以取消
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String typeOwned) {
                if (typeOwned.equals("编辑")) {
                    ActivityAddActivity.start(ActivityListActivity.this, item.id);
                } else {
                    // Label to status code: offline 2, online 1; the only other label offered here
                    // is delete, which becomes 4.
                    int type;
                    if (typeOwned.equals("活动下线")) {
                        type = 2;
                    } else if (typeOwned.equals("活动上线")) {
                        type = 1;
                    } else {
                        type = 4;
                    }
                    bean = new ActivityupOrDown();
                    bean.id = item.id;
                    bean.activityStatus = type;
                    activityupOrDown();
                }
            }
        }, this, list, item.activityName);
        dialog.show();
    }

    private void activityupOrDown() {
        // Sends the stored bean; code 0 reloads the activity list from page 1, 1011 starts the
        // re-login with netType 1, and any other code shows the server message.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .activityupOrDown(bean).map(new HttpResultFuncAll()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost car = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(car, 0);
                        } else if (response.code == 0) {
                            pageNumber = 1;
                            act();
                        } else {
                            ToolDialog.dialogNetShow(ActivityListActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "coupon/activity/upOrDown"));
    }


    private void setListener() {
        // Pull-to-refresh resets the current tab to page 1 and reloads it after a 30 ms post; the
        // spinner is stopped both here and by the page-1 response.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);//显示加载进度
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed run may arrive after the bound views are cleared, hence
                            // the repeated null check.
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            if (typeId == 1) {
                                pageNumber = 1;
                            } else if (typeId == 2) {
                                pageNumberCou = 1;
                            }
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        // Reloads whichever tab is current from page 1, so it also works if typeId changed before
        // this runs.
        if (typeId == 1) {
            pageNumber = 1;
        } else if (typeId == 2) {
            pageNumberCou = 1;
        }
        initData(true);
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<SelectActivity>>> subscriberFeelist = null;


    private void initData(boolean type) {
        // Attaches the current tab's layout manager and adapter before requesting, so the response
        // fills the adapter that is on screen.
        if (typeId == 1) {
            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManagerAct);
                rl_list.setAdapter(adapter);
            }
            act();
        } else if (typeId == 2) {
            if (rl_list != null) {
                rl_list.setLayoutManager(linearLayoutManager2);
                rl_list.setAdapter(couponAdapter);
            }
            cou();
        }
    }

    /**
     * 优惠卷列表
     */
    private void cou() {
        // Requests one coupon page of 20 rows at pageNumberCou; the load-more rule depends on this
        // page size only through the total comparison.
        CouponsPost bean = new CouponsPost();
        bean.pageNumber = pageNumberCou;
        bean.pageSize = 20;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .couponList(bean).map(new HttpResultFuncAll()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> response) {
                        if (response.code == 1011) {
                            netType = 8;
                            LoginPost car = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(car, 0);
                        } else if (response.code == 0) {
                            ArrayList<CouponsInfoList> data = response.data;
                            //总数据条数
                            if (pageNumberCou == 1) {
                                totalcountcount = response.totalCount;
                            }

                            // An empty page clears the list and stops the spinner when it is page
                            // 1, and always ends load-more so the footer stops asking.
                            if (data == null || data.size() == 0) {
                                if (pageNumberCou == 1) {
                                    ArrayList<CouponsInfoList> list = new ArrayList<>();
                                    couponAdapter.setNewData(list);
                                    sw_layout.setRefreshing(false);
                                }
                                couponAdapter.loadMoreEnd();

                            } else {
                                // Page 1 replaces the rows and stops the spinner; later pages
                                // append and mark load-more complete so the next scroll can
                                // request again.
                                if (pageNumberCou == 1) {
                                    sw_layout.setRefreshing(false);
                                    couponAdapter.setNewData(data);
                                } else {
                                    couponAdapter.addData(data);
                                    couponAdapter.loadMoreComplete();
                                }
                            }
                        } else {
                            ToolDialog.dialogNetShow(ActivityListActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "coupon/coupon/couponList"));
    }


    /**
     * 活动列表
     */
    private void act() {
        // Requests one activity page of 20 rows at pageNumber, handled the same way as the coupon
        // list but with netType 7 for the re-login resend.
        ActivitygetList bean = new ActivitygetList();
        bean.pageNumber = pageNumber;
        bean.pageSize = 20;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .activitygetList(bean).map(new HttpResultFuncAll()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SelectActivity>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<SelectActivity>> response) {
                        if (response.code == 1011) {
                            netType = 7;
                            LoginPost car = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(car, 0);
                        } else if (response.code == 0) {
                            ArrayList<SelectActivity> data = response.data;
                            //总数据条数
                            if (pageNumber == 1) {
                                totalcount = response.totalCount;
                            }

                            // An empty page clears the list on page 1 and ends load-more in every
                            // case.
                            if (data == null || data.size() == 0) {
                                if (pageNumber == 1) {
                                    ArrayList<SelectActivity> list = new ArrayList<>();
                                    adapter.setNewData(list);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();

                            } else {
                                // Page 1 replaces the data and stops the spinner; later pages
                                // append and reopen load-more.
                                if (pageNumber == 1) {
                                    sw_layout.setRefreshing(false);
                                    adapter.setNewData(data);
                                } else {
                                    adapter.addData(data);
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            ToolDialog.dialogNetShow(ActivityListActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "coupon/activity/getList "));
    }

    @OnClick({R.id.ll_back, R.id.tv_right_btn, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        // Back closes the screen; the add button opens the editor for the current tab; each tab
        // button restyles both tabs, sets typeId, resets that tab to page 1 and reloads.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_btn:
                if (typeId == 2) {
                    // 0L is passed in place of an item id, as opposed to the edit path, which
                    // passes item.id.
                    CouponAddActivity.start(ActivityListActivity.this, 0L);
                } else {
                    ActivityAddActivity.start(ActivityListActivity.this, 0L);
                }
                break;

            case R.id.tv_left:
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tv_right_btn.setVisibility(View.VISIBLE);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                // Activity tab: set typeId before initData so it attaches the activity adapter and
                // calls act().
                typeId = 1;
                pageNumber = 1;
                initData(true);
                break;
            case R.id.tv_right:
                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.bg_157ff_line_9e_25);
                tv_right_btn.setVisibility(View.VISIBLE);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                // Coupon tab: set typeId before initData so it attaches the coupon adapter and
                // calls cou().
                typeId = 2;
                pageNumberCou = 1;
                initData(true);
                break;

        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads the current tab from page 1 only when a result carries data and uses request
        // code 1; other results leave the list as it is.
        if (data != null) {
            if (requestCode == 1) {
                if (typeId == 1) {
                    pageNumber = 1;
                } else if (typeId == 2) {
                    pageNumberCou = 1;
                }

                initData(true);
            }
        }
    }

}
