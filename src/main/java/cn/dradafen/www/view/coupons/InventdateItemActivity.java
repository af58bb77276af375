/*
 * Lists the coupons that can be applied to the current order and returns the chosen one to the
 * caller. initView loads the order saved under phone + "order"; doBusiness posts it to the check
 * endpoint and shows the result. Tapping an unusable coupon shows a dialog, a coupon of type 4
 * goes on to CouponsGoodsActivity, and any other coupon is returned at once as the "counpons"
 * extra. finish() always blanks the stored "counpons" entry, so stored data lasts only for one
 * visit.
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
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.coupons.adapter.CouponInventAdapter;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 选择优惠券
 */
public class InventdateItemActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_center)
    TextView tv_center;
    /**
     * Order data read from local storage; every check request posts it, and its sguid is copied
     * onto type-4 coupons.
     */
    private InventoryDate inventoryDate;
    private CouponInventAdapter adapter;
    public static void start(Activity act) {
        Intent intent = new Intent(act, InventdateItemActivity.class);

        act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Started for a result with request code 25, so the caller must handle code 25 to receive
        // the selected coupon.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InventdateItemActivity))
            act.startActivityForResult(intent,25);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The storage key depends on the phone field from the base class, so the order must have
        // been saved under the same phone.
        String message = ToolFile.getRead(phone+"order");
        inventoryDate = ToolGson.getInstance().jsonToBean(message, InventoryDate.class);
        tv_center.setText("选择优惠券");
        ArrayList<CouponsInvenDate> couponsInvenDates = new ArrayList<>();
        adapter = new CouponInventAdapter(R.layout.item_counshow,couponsInvenDates);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if(position<InventdateItemActivity.this.adapter.getData().size()) {
                    CouponsInvenDate coupons = InventdateItemActivity.this.adapter.getData().get(position);
                    // useFlag 2 marks a coupon as unusable: only a dialog appears and nothing is
                    // returned.
                    if(coupons.useFlag==2){
                        ToolDialog.dialogShow(InventdateItemActivity.this,"优惠券不可用");
                    }else {
                        if (coupons.couponType==4){
                            // A type-4 coupon is handed on through storage, not through an Intent,
                            // with the order's sguid attached before it is saved as JSON.
                            coupons.sguid=inventoryDate.getSguid();
                            ToolFile.putString("counpons",ToolGson.getInstance().toJson(coupons));
                            CouponsGoodsActivity.start(InventdateItemActivity.this);
                        }else {
                            Intent intent = new Intent();
                            intent.putExtra("counpons", coupons);
                            // The chosen coupon goes back to the caller in the "counpons" extra
                            // with RESULT_OK.
                            InventdateItemActivity.this.setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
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



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data Intent is ignored, so the screen stays open.
        if (data!=null){
            // Matches RESULT_OK with code 25 and reads the coupon saved under "counpons". This
            // must happen before finish(), because finish() blanks that entry.
            if(resultCode==RESULT_OK&&requestCode==25){
                String message = ToolFile.getString("counpons");
                CouponsInvenDate couponsInvenDate=ToolGson.getInstance().jsonToBean(message,CouponsInvenDate.class);
                Intent intent = new Intent();
                intent.putExtra("counpons", couponsInvenDate);
                setResult(RESULT_OK, intent);
                finish();
            }else {
                // Any other result that still carries data closes the screen with an empty
                // RESULT_OK Intent.
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
    }

    @Override
    public void finish() {
        // Clearing after super.finish() covers every exit path: back, clear, a selection, or a
        // forwarded result.
        super.finish();
        ToolFile.putString("counpons","");
    }

    @Override
    public void doBusiness() {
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

    private int netType = 0;
    /**
     * Only netType 1, which is set just before a re-login, reruns the check; the initial 0 does
     * nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
             if (netType == 1) {
                CouponsInvenDatecheck();
            }
        }
    };

    /**
     * Posts inventoryDate; code 0 fills the list, with null or empty data clearing it, 1011
     * re-logs in and retries, and other codes show the server message.
     */
    private void CouponsInvenDatecheck() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Couponscheck(inventoryDate).map(new HttpResultFuncAll<ArrayList<CouponsInvenDate>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<CouponsInvenDate>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInvenDate>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CouponsInvenDate>> data) {
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else {
                            if (data.code == 0) {
                                if (data.data == null || data.data.size() == 0) {
                                  ArrayList<CouponsInvenDate> couponsList = new ArrayList<CouponsInvenDate>();
                                    adapter.setNewData(couponsList);
                                } else {

                                    ArrayList<CouponsInvenDate> items=data.data;
                                    adapter.setNewData(items);
                                }
                            } else {
                                ToolDialog.dialogNetShow(InventdateItemActivity.this, data.code, data.message);
                            }
                        }
                    }
                }, this, true, api2 + "coupon/use/check"));
    }
    @OnClick({R.id.ll_back,R.id.tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_clear:
                // Clearing returns RESULT_OK without a "counpons" extra, unlike a real selection.
                setResult(RESULT_OK, new Intent());
                finish();
                break;
        }
    }
}
