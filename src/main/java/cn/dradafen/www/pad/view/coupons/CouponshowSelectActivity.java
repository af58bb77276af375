/*
 * Shows the coupons belonging to one client, picked by the guid extra, in a pull-to-refresh list,
 * and lets the user delete an entry after confirming in a dialog. start passes guid and title,
 * initView reads them and wires the adapter, and doBusiness triggers the first load through
 * initData. A tap stores the chosen coupon's ids in the bean field, which delete later sends; a
 * successful delete reloads the list. When either request gets response code 1011, a ToolLogin is
 * started with callBack, and netType records which of the two requests callBack.back() should
 * repeat.
 */
package cn.dradafen.www.pad.view.coupons;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.CouponItemshowAdapter;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.Coupons;
import cn.dradafen.www.view.modle.CouponsListPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponshowSelectActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView rl_list;

    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private CouponItemshowAdapter adapter;

    private String guid;
    /**
     * Request body for delete; it holds the ids of the last in-range row tapped, so a repeated
     * delete after login reuses it.
     */
    private Activityget bean;

    /**
     * Set just before each ToolLogin call: 0 makes callBack reload the list, and 1 repeats delete
     * with the bean still held. Any other value does nothing in back().
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:     //初始化数据
                    initData(true);
                    break;

                case 1:     //重新登录
                    delete();
                    break;
            }
        }
    };

    private ProgressSubscriber<GlobalResponse<GlobalResponse<Coupons>>> subscriberFeelist = null;

    /**
     * Builds the intent with guid and name extras and opens the screen with a slide transition. It
     * does nothing when the top activity reported by MyApplication is already this screen, so
     * repeated taps do not stack copies.
     */
    public static void start(Activity context, String guid, String title) {
        Intent intent = new Intent(context, CouponshowSelectActivity.class);
        intent.putExtra("guid", guid);
        intent.putExtra("name", title);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CouponshowSelectActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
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
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        setListener();
        guid = getIntent().getStringExtra("guid");
        String title = getIntent().getStringExtra("name");
        // The title from the extra goes on the first line and the coupon label on a second line.
        tv_center.setText(title+"\n优惠券");
        // The adapter starts empty; initData later replaces its data through setNewData.
        List<Coupons> list = new ArrayList();
        adapter = new CouponItemshowAdapter(R.layout.item_counshow, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions at or past the current data size.
                if (position < adapter.getData().size()) {
                    Coupons bean_item = (Coupons) adapter.getItem(position);
                    // bean is filled before the check, so a row with userCouponId 0 still replaces
                    // the stored ids but returns without offering deletion.
                    bean = new Activityget();
                    bean.id = bean_item.couponId;
                    bean.userCouponId = bean_item.userCouponId;
                    if (bean_item.userCouponId == 0) {
                        return;
                    }
                    DialogShowCancle dialogShowCancle = new DialogShowCancle(CouponshowSelectActivity.this);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    // Cancel only dismisses the dialog; confirm dismisses it and then calls
                    // delete, which sends the bean set above.
                    dialogShowCancle.setTitleText("是否删除?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            delete();
                        }
                    });
                    dialogShowCancle.show();
                }
            }
        });
        MyLinearLayoutManager linearlayoutmanage = new MyLinearLayoutManager(this);
        linearlayoutmanage.setSmoothScrollbarEnabled(true);
        linearlayoutmanage.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearlayoutmanage);
        rl_list.setHasFixedSize(true);
        // Nested scrolling is off, so the list does not pass nested scroll events to a scrolling
        // parent.
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        // The first load runs here, after initView has created the adapter that initData writes
        // to.
        initData(true);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Shows the spinner, then 30 ms later hides it and reloads the list. The null
                // checks cover sw_layout being cleared by unbind before the delayed task runs.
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

    /**
     * Posts the client guid as a CouponsListPost to selectCoupons; HttpResultFuncAll maps the
     * reply into a GlobalResponse holding the coupon list.
     */
    private void initData(boolean isFreeSh) {
        CouponsListPost bean = new CouponsListPost();
        bean.clientguid = guid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).selectCoupons(bean).map(new HttpResultFuncAll<ArrayList<Coupons>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Coupons>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Coupons>> response) {
                // Code 1011 marks the list load as the request to repeat and starts ToolLogin with
                // the login post saved in ToolFile under "loginPost".
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin  toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else {
                    if (response.code == 0) {
                        // Code 0 with null or empty data puts a fresh empty list in the adapter
                        // rather than leaving old rows. Both paths stop the refresh spinner.
                        ArrayList<Coupons> coupons = response.data;
                        if (coupons == null || coupons.size() == 0) {
                            List<Coupons> list = new ArrayList();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                            return;
                        }
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(coupons);
                    } else {
                        // Any other code is shown through ToolDialog with the server's message.
                        ToolDialog.dialogNetShow(CouponshowSelectActivity.this, response.code, response.message);
                    }
                }
            }
        }, this, true, api2 + "coupon/activity/getList "));
    }

    /**
     * Sends the bean from the last item tap to deleteCoupon. Code 0 reloads the list through
     * initData; 1011 sets netType to 1 so callBack repeats this delete; other codes show the
     * server message.
     */
    private void delete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).deleteCoupon(bean).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else {
                    if (response.code == 0) {
                        initData(true);
                    } else {
                        ToolDialog.dialogNetShow(CouponshowSelectActivity.this, response.code, response.message);
                    }
                }
            }
        }, this, true, api2 + "coupon/activity/upOrDown"));
    }
}
