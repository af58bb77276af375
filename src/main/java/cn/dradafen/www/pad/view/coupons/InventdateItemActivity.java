/*
 * Lets the user pick a coupon for the InventoryDate stored in ToolFile under the key built from
 * phone and "order", and hands the choice back to the caller through setResult. doBusiness sends
 * that InventoryDate to Couponscheck and fills the list with the returned coupons. Tapping a
 * usable coupon either returns it at once or, for couponType 4, saves it to ToolFile under
 * "counpons" and opens CouponsGoodsActivity, whose result onActivityResult handles. The clear
 * button returns RESULT_OK with an empty intent that carries no coupon.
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
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.CouponInventAdapter;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：优惠券可用列表
 */

public class InventdateItemActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;

    @BindView(R.id.tv_center)
    TextView tv_center;

    private CouponInventAdapter adapter;
    private InventoryDate inventoryDate;
    /**
     * Only 1 has an effect in callBack, where it repeats CouponsInvenDatecheck; it is set to 1
     * right before ToolLogin is started.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1:     //重新登录
                    CouponsInvenDatecheck();
                    break;
            }
        }
    };

    /**
     * Opens the screen for a result with request code 25, unless the top activity is already this
     * screen. The transition is set on the calling activity before the start check.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, InventdateItemActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InventdateItemActivity)) {
            context.startActivityForResult(intent, 25);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // inventoryDate is read once here. It is sent unchanged to Couponscheck and also supplies
        // sguid for couponType 4 selections.
        String inventStr = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(inventStr, InventoryDate.class);
        tv_center.setText("选择优惠券");
        List<CouponsInvenDate> list = new ArrayList();
        adapter = new CouponInventAdapter(R.layout.item_counshow, list);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < adapter.getData().size()) {
                    CouponsInvenDate counponBean = (CouponsInvenDate) adapter.getData().get(position);
                    // A coupon with useFlag 2 only shows a dialog and keeps this screen open.
                    if (counponBean.useFlag == 2) {
                        ToolDialog.dialogShow(InventdateItemActivity.this, "优惠券不可用");

                    } else {
                        // couponType 4 goes through CouponsGoodsActivity. The coupon, with the
                        // order's sguid copied in, is saved as JSON under "counpons" so
                        // onActivityResult can read it back. Other types are put straight into the
                        // result intent and the screen closes.
                        if (counponBean.couponType == 4) {
                            counponBean.sguid = inventoryDate.getSguid();
                            //保存优惠券
                            String jarry = ToolGson.getInstance().toJson(counponBean);
                            ToolFile.putString("counpons", jarry);
                            CouponsGoodsActivity.start(InventdateItemActivity.this);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("counpons", counponBean);
                            InventdateItemActivity.this.setResult(RESULT_OK, intent);
                            InventdateItemActivity.this.finish();
                        }
                    }
                }
            }
        });
        MyLinearLayoutManager linearlayoutmanage = new MyLinearLayoutManager(this);
        linearlayoutmanage.setSmoothScrollbarEnabled(true);
        linearlayoutmanage.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearlayoutmanage);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        // Coupons load once on start; this screen has no pull-to-refresh.
        CouponsInvenDatecheck();
    }

    @Override
    public int bindLayout() {
        return R.layout.act_listshoworder;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_clear:
                // Returns RESULT_OK with an empty intent, so the caller receives no "counpons"
                // extra.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }


    /**
     * 优惠券校验
     */
    private void CouponsInvenDatecheck() {
        // Code 0 replaces the adapter data, and null or empty data becomes a fresh empty list.
        // 1011 sets netType to 1 and starts ToolLogin with the saved login post. Other codes show
        // the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Couponscheck(inventoryDate).map(new HttpResultFuncAll<ArrayList<CouponsInvenDate>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInvenDate>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CouponsInvenDate>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else {
                    if (response.code == 0) {
                        ArrayList<CouponsInvenDate> list = response.data;
                        if (list == null || list.size() == 0) {
                            List<CouponsInvenDate> listNew = new ArrayList();
                            adapter.setNewData(listNew);
                            return;
                        }
                        adapter.setNewData(list);
                    } else {
                        ToolDialog.dialogNetShow(InventdateItemActivity.this, response.code, response.message);
                    }
                }
            }
        }, this, true, api2 + "coupon/use/check"));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an intent stops here and leaves this screen open, whatever the codes.
        if(data == null){
            return;
        }
        // With RESULT_OK and request code 25, the coupon saved before opening CouponsGoodsActivity
        // is read back from ToolFile and returned. Any other pair still returns RESULT_OK with an
        // empty intent. Both paths finish this screen.
        if (resultCode == RESULT_OK && requestCode == 25) {
            String jarry = ToolFile.getString("counpons");
            CouponsInvenDate bean = ToolGson.getInstance().jsonToBean(jarry, CouponsInvenDate.class);
            Intent intent = new Intent();
            intent.putExtra("counpons", bean);
            setResult(RESULT_OK, intent);
            finish();
        }else{
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
