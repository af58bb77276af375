/*
 * Shows the coupons of one client, identified by the "guid" extra, and lets the user delete a
 * coupon after confirming. doBusiness and pull-to-refresh both call initData, which posts the guid
 * and replaces the adapter's rows with the returned list. Tapping a row builds the shared bean and
 * opens a confirm dialog whose confirm button calls delete(); a successful delete reloads the
 * list. A response code of 1011 from either request sets netType and starts a re-login through
 * ToolLogin with callBack, whose back() reruns whichever request netType names.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.view.coupons.adapter.CouponItemshowAdapter;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.Coupons;
import cn.dradafen.www.view.modle.CouponsListPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * Launched through start(), which supplies the "guid" and "name" extras that initView reads.
 */
public class CouponshowSelectActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Client identifier from the "guid" extra, sent as clientguid on every list request.
     */
    private String guid;
    private CouponItemshowAdapter adapter;
    /**
     * Request body for delete(); it is replaced on each row tap and reused unchanged if delete()
     * is rerun after re-login.
     */
    private Activityget bean;

    public static void start(Activity act, String id, String name) {
        Intent intent = new Intent(act, CouponshowSelectActivity.class);
        intent.putExtra("guid",id);
        intent.putExtra("name",name);
        // Launches only when the top activity is not already this screen, so a repeated tap cannot
        // stack two copies; a null top activity also lets the launch through.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CouponshowSelectActivity)) {
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        setListener();
        guid=getIntent().getStringExtra("guid");
        String name=getIntent().getStringExtra("name");
        // The title is the passed name on one line with a fixed second line below it.
        tv_center.setText(name+"\n优惠券");


        // The adapter starts empty and gets its rows only from initData's response.
        ArrayList<Coupons> itemlist = new ArrayList<>();
        adapter = new CouponItemshowAdapter(R.layout.item_counshow, itemlist);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions at or beyond the data size, so getItem is only called for a
                // real entry.
                if(position<CouponshowSelectActivity.this.adapter.getData().size()) {
                    Coupons coupons = CouponshowSelectActivity.this.adapter.getItem(position);
                    bean=new Activityget();
                    bean.id=coupons.couponId;
                    bean.userCouponId=coupons.userCouponId;
                    // A coupon whose userCouponId is 0 opens no dialog, so it cannot be deleted
                    // from this screen.
                    if(coupons.userCouponId==0) {
                        return;
                    }
                    DialogShowCancle mCustomDialog = new DialogShowCancle(CouponshowSelectActivity.this);
                    mCustomDialog.setCanceledOnTouchOutside(true);
                    mCustomDialog.setTitleText("是否删除?")
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            // The dialog is closed first, then delete() posts the bean built for
                            // this tap.
                            delete();
                        }
                    });
                    mCustomDialog.show();
                }
            }
        });
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }





    /**
     * Posts bean to the delete endpoint: code 0 reloads the list, 1011 re-logs in and retries
     * through callBack, and any other code shows the server message.
     */
    private void delete(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).deleteCoupon(bean).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    // Setting 1 before the re-login makes callBack rerun delete() rather than the
                    // list load.
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (data.code == 0) {
                        initData(true);
                    } else
                        ToolDialog.dialogNetShow(CouponshowSelectActivity.this, data.code, data.message);
                }
            }
        }, this, true, api2 + "coupon/activity/upOrDown"));
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 30 ms the spinner is hidden and the list is requested again; sw_layout can
                // be null once the view bindings are cleared, hence the checks.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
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
        initData(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_listselect;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<Coupons>>> subscriberFeelist = null;
    /**
     * Chooses what callBack retries after re-login: 0 reloads the list, 1 repeats the delete. Any
     * other value does nothing.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin on a 1011 response; back() dispatches on the netType stored just before
     * that re-login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    delete();
                    break;

            }
        }
    };
    /**
     * Requests the coupons for guid; code 0 replaces the rows, 1011 re-logs in with netType 0, and
     * other codes show a dialog.
     */
    private void initData(boolean refresh) {
        CouponsListPost listPost=new CouponsListPost();
        listPost.clientguid=guid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).selectCoupons(listPost).map(new HttpResultFuncAll<ArrayList<Coupons>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<Coupons>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Coupons>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Coupons>> data) {
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            if (data.code == 0) {
                                // A null or empty list installs an empty list, which clears rows
                                // left from an earlier load.
                                if (data.data == null || data.data.size() == 0) {
                                    ArrayList<Coupons> itemlist = new ArrayList<Coupons>();
                                    adapter.setNewData(itemlist);
                                    sw_layout.setRefreshing(false);
                                } else {

                                    ArrayList<Coupons> items=data.data;
                                    sw_layout.setRefreshing(false);
                                    adapter.setNewData(items);
                                }
                            } else {
                                ToolDialog.dialogNetShow(CouponshowSelectActivity.this, data.code, data.message);
                            }
                        }
                    }
                }, this, true, api2+"coupon/activity/getList "));
    }
    /**
     * The back bar simply closes the screen.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

}
