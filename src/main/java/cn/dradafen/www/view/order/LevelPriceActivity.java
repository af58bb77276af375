/*
 * Shows the customer price levels fetched from the server and lets the user pick one to return to
 * the caller. start launches the screen for a result with request code 10. It passes the caller's
 * saved level entries as JSON, a base price and an id that go to the adapter. initData loads the
 * level list, builds one CustomerPrice per level and overlays the saved rate and price by guid.
 * Tapping a row computes a price and asks for confirmation; on confirm, the screen finishes with
 * RESULT_OK and the chosen entry. A session-expired reply starts a re-login whose callback reloads
 * the list.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.adapter.LevelPriceAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class LevelPriceActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;//下拉刷新
    private LevelPriceAdapter adapter;

    /**
     * JSON array of previously saved CustomerPrice entries. "[]" means there are none, and
     * initData then skips the merge.
     */
    private String clevel = "[]";
    /**
     * Base price added to each level's own tprice before scaling in showselect.
     */
    private long tprice = 0;
    private String lguid = "";
    /**
     * Guard for the re-login callback. The shown code only ever sets it to 0, so every callback
     * reloads the list.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType==0) {
                initData();
            }
        }
    };
    /**
     * Runs the delayed refresh. onDestroy clears its queue so a pending reload cannot run after
     * the activity is destroyed.
     */
    private Handler mHandler = new Handler();

    public static void start(Activity activity, String clevel,long tprice,String  lguid) {
        Intent intent = new Intent(activity, LevelPriceActivity.class);
        intent.putExtra("clevel", clevel);
        intent.putExtra("tprice", tprice);
        intent.putExtra("lguid", lguid);
        // Returns without launching when a LevelPriceActivity is already on top, so quick repeated
        // calls cannot stack two copies. The intent built above is then discarded.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof LevelPriceActivity) {
            return;
        }
        // The chosen entry comes back to the caller's onActivityResult under request code 10.
        activity.startActivityForResult(intent, 10);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the adapter's data and cancels pending handler messages before dropping the
        // references.
        if (adapter != null) {
            adapter.setNewData(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        lguid = null;
        tprice = 0;
        clevel =null;
        adapter = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("客户级别价");
        // Reads the extras written by start. getStringExtra returns null for any extra that is
        // missing.
        clevel = getIntent().getStringExtra("clevel");
        tprice = getIntent().getLongExtra("tprice",0);
        lguid = getIntent().getStringExtra("lguid");
        setListener();
        ArrayList<CustomerPrice> mData = new ArrayList<>();
        // The adapter receives lguid and tprice when it is constructed, so they must be read from
        // the intent first.
        adapter = new LevelPriceAdapter(R.layout.item_level_price, mData,  lguid, tprice);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Ignores a position at or past the current item count. The data is read from the
                // activity's own adapter field, not from the callback argument.
                if(position>= LevelPriceActivity.this.adapter.getItemCount())return;

                CustomerPrice customerPrice = LevelPriceActivity.this.adapter.getData().get(position);
                showselect(customerPrice);
            }
        });
        initData();
    }

    private void initData() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList("1")
                .map(new HttpResultFuncAll<ArrayList<Level>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> response) {
                // Code 1011 starts a re-login with the stored login data. It passes callBack,
                // which calls initData again when invoked.
                if(response.code==1011){
                    netType = 0;
                    String loginPostString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostString,LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2, callBack);
                    toolLogin.jump(loginPost,0);
                }else if(response.code==0){
                    ArrayList<Level> res = response.data;

                    ArrayList<CustomerPrice> customerPrices = new ArrayList<>();

                    int length = res.size();
                    for (int i = 0; i < length; i++) {
                        CustomerPrice customerPrice = new CustomerPrice();
                        customerPrice.setName(res.get(i).getName());
                        customerPrice.setGuid(res.get(i).getGuid());
                        customerPrice.setPosition(i);
                        customerPrices.add(customerPrice);
                    }
                    // Overlays each saved entry on the level with the same guid. The inner loop
                    // stops at the first match, and saved entries whose guid no longer appears are
                    // ignored. Example: saved [{guid A, rate 90}] with levels B, A sets rate 90 on
                    // the second row only.
                    if (!clevel.equals("[]")) {
                        ArrayList<CustomerPrice> list = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                        int lLength = list.size();
                        for (int i = 0; i < lLength; i++) {
                            for (int j = 0; j < length; j++) {
                                if (customerPrices.get(j).getGuid().equals(list.get(i).getGuid())) {
                                    customerPrices.get(j).setRate(list.get(i).getRate());
                                    customerPrices.get(j).setTprice(list.get(i).getTprice());
                                    break;
                                }
                            }
                        }
                    }
                    adapter.setNewData(customerPrices);
                }else{
                    ToolDialog.dialogNetShow(LevelPriceActivity.this,response.code,response.message);
                }
            }
        }, this, true, api2 + "level/LevelList"));
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then after 30 ms hides it and reloads. The null check covers
                // a view that was cleared before the delayed task ran.
                sw_layout.setRefreshing(true);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData();
                    }
                }, 30);
            }
        });
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * The price shown is (level tprice + base tprice) / 1000 × rate / 100. Example: level tprice
     * 1000, base 5000 and rate 90 give 6000 / 1000 × 90 / 100 = 5.4. Only the chosen CustomerPrice
     * is returned, not this computed value.
     */
    private void showselect(final CustomerPrice customerPrice) {

        //计算出价格
         double price =(customerPrice.getTprice()+tprice)/1000.00*customerPrice.getRate()/100.00;

        final DialogShowCancle dialogShowDelete = new DialogShowCancle(this);
        // Tapping outside closes the dialog the same way cancel does, and the activity stays open.
        dialogShowDelete.setCanceledOnTouchOutside(true);
        dialogShowDelete.setTitleText("您确定用"+ ToolString.getInstance().formatString(price)+"价格替换？", "确定"," 取消");
        // The cancel button and the close image both just dismiss the dialog; no result is set.
        dialogShowDelete.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // putExtra only compiles here if CustomerPrice is Parcelable or Serializable.
                // setResult must come before finish for the caller to receive it.
                Intent data = new Intent();
                data.putExtra("customerPrice",customerPrice);
                setResult(Activity.RESULT_OK,data);
                // Applies the custom exit animation pair to this finish.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setshow(true);
        dialogShowDelete.show();

    }
}
