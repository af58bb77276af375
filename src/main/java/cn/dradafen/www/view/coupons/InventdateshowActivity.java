/*
 * Shows the coupons passed in as a JSON list in the "coupons" extra. The first element decides the
 * source of the rows: if its couponType is 4, the passed list is shown directly; otherwise a
 * Coupon request is built from that element's userCouponId, and doBusiness fetches the rows from
 * the server. The fetched rows replace the adapter's data only when the response code is 0.
 */
package cn.dradafen.www.view.coupons;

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
import cn.dradafen.www.view.coupons.adapter.CouponshowAdapter;
import cn.dradafen.www.view.modle.Coupon;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * 查看优惠券
 */
public class InventdateshowActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_center)
    TextView tv_center;
    private CouponshowAdapter adapter;
    private String guid;
    private Coupon coupon;

    /**
     * couponsList is a JSON string, not a list object; initView parses it into CouponsInvenDate
     * entries.
     */
    public static void start(Activity act, String couponsList) {
        Intent intent = new Intent(act, InventdateshowActivity.class);
        intent.putExtra("coupons", couponsList);
        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InventdateshowActivity))
            act.startActivity(intent);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String counpons = getIntent().getStringExtra("coupons");
        tv_center.setText("优惠券");
       ArrayList<CouponsInvenDate> couponsList = ToolGson.getInstance().jsonToList(counpons,CouponsInvenDate.class);;
        // The extra must hold at least one element, since only the first is read to decide how the
        // list is filled.
        CouponsInvenDate couponsInvenDate = couponsList.get(0);
        ArrayList<CouponsInvenDate> couponsInvenDates = new ArrayList<>();
        adapter = new CouponshowAdapter(R.layout.item_counshow2,couponsInvenDates);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        // For example, a first element of type 1 with userCouponId 7 produces a request for
        // userCouponId [7], and the other passed elements are not shown.
        if (couponsInvenDate.couponType!=4){
            coupon = new Coupon();
            coupon.userCouponId = new ArrayList<>();
            coupon.userCouponId.add(couponsInvenDate.userCouponId);
        }else {
            // For type 4, coupon stays null, so initdata sends no request.
            adapter.setNewData(couponsList);
        }
    }

    @Override
    public void doBusiness() {
        initdata();
    }
    private void initdata() {
        // The request is sent only when initView built a Coupon, which happens when the first
        // coupon's type is not 4.
        if (coupon!=null){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).getCoupon(coupon).map(new HttpResultFuncAll<ArrayList<CouponsInvenDate>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<CouponsInvenDate>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInvenDate>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CouponsInvenDate>> data) {
                        // On code 0 the server's list replaces the rows; any other code leaves the
                        // list empty and shows the message.
                        if (data.code == 0) {
                            ArrayList<CouponsInvenDate> couponsPostList = data.data;
                            adapter.setNewData(couponsPostList);

                        } else {
                            ToolDialog.dialogNetShow(InventdateshowActivity.this, data.code, data.message);
                        }
                    }
                }, this, true, api2 + "coupon/use/getCoupon"));
    }}


    @Override
    public int bindLayout() {
        return R.layout.act_listshow;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;

        }
    }
}
