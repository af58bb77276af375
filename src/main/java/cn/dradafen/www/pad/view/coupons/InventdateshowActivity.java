/*
 * Shows coupon details from a JSON list passed in the "coupons" extra. initView decodes the list
 * and checks its first entry. For couponType 4 the decoded list is shown as it is; otherwise that
 * entry's userCouponId is wrapped in a Coupon request. doBusiness then calls initdata, which
 * queries getCoupon only when that request was built and fills the list from the reply.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.CouponshowAdapter;
import cn.dradafen.www.view.modle.Coupon;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class InventdateshowActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView rl_list;

    @BindView(R.id.tv_center)
    TextView tv_center;

    private CouponshowAdapter adapter;

    private String guid;
    private Coupon coupon;

    /**
     * The extra is a JSON string. The transition is set before the check, and the screen is not
     * opened when it is already on top.
     */
    public static void start(Activity context, String coupons) {
        Intent intent = new Intent(context, InventdateshowActivity.class);
        intent.putExtra("coupons", coupons);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InventdateshowActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_listshow;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        String coupons = getIntent().getStringExtra("coupons");
        tv_center.setText("优惠券");
        // The extra must decode to a list with at least one element, because its first entry
        // decides how the screen is filled.
        List<CouponsInvenDate> bean = ToolGson.getInstance().jsonToList(coupons, CouponsInvenDate.class);
        CouponsInvenDate cd = bean.get(0);
        List<CouponsInvenDate> list = new ArrayList();
        adapter = new CouponshowAdapter(R.layout.item_counshow2, list);
        MyLinearLayoutManager linearlayoutmanage = new MyLinearLayoutManager(this);
        linearlayoutmanage.setSmoothScrollbarEnabled(true);
        linearlayoutmanage.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearlayoutmanage);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        if (cd.couponType == 4) {
            adapter.setNewData(bean);
        } else {
            coupon = new Coupon();
            // The request carries a list of ids, so the single id is wrapped; for example,
            // userCouponId 57 becomes [57].
            ArrayList<Long> coup = new ArrayList<>();
            coup.add(cd.userCouponId);
            coupon.userCouponId = coup;
        }
    }

    @Override
    public void doBusiness() {
        initdata();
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

    /**
     * 查询优惠券
     */
    private void initdata() {
        // coupon stays null for couponType 4, so that case sends no request and keeps the list set
        // in initView.
        if (coupon != null) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).getCoupon(coupon).map(new HttpResultFuncAll<ArrayList<CouponsInvenDate>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInvenDate>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<CouponsInvenDate>> response) {
                    // There is no separate 1011 branch here: every code other than 0 goes to the
                    // dialog with the server's message.
                    if (response.code == 0) {
                        ArrayList<CouponsInvenDate> bean = response.data;
                        adapter.setNewData(bean);
                    } else {
                        ToolDialog.dialogNetShow(InventdateshowActivity.this, response.code, response.message);
                    }
                }
            }, this, true, api2 + "coupon/use/getCoupon"));
        }
    }
}
