/*
 * Shows a pull-to-refresh list of customer levels and lets the user pick one to return to the
 * caller. start() opens the screen for a result with the customer's saved levels as JSON, a price
 * and a level guid; initView reads them back and builds the list, and initData fetches all levels
 * from the server. Each fetched level is merged with the saved entry of the same guid to fill in
 * its rate and price, and tapping a row asks for confirmation before returning that CustomerPrice
 * with RESULT_OK. A 1011 response starts a login and hands over callBack to repeat the fetch.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.order.adapter.LevelPriceAdapter;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 说明：  客户级别价界面
 */


public class LevelPriceActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    /**
     * Compared with the literal "[]" in initData to skip JSON parsing when there are no saved
     * levels.
     */
    private String clevel = "[]";//客户所属级别（json）
    /**
     * Passed to the adapter and added to each level's own tprice in showselect before the division
     * there.
     */
    private long tprice = 0;//实际零售价
    private String lguid = ""; //级别guid
    private LevelPriceAdapter adapter;//级别价格适配器
    /**
     * Tells callBack which request to repeat after a re-login; 0, meaning initData, is the only
     * case handled.
     */
    private int netType = 0;//0.级别价格
    /**
     * Handed to ToolLogin when the server answers 1011; back() then runs the request selected by
     * netType.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData();
                    break;
            }
        }
    };//网络调用回掉

    /**
     * Opens the screen with request code 10, which the calling activity uses to recognise the
     * returned CustomerPrice. If a LevelPriceActivity is already on top, the call returns without
     * starting anything, so repeated taps do not stack copies; the Intent built above is then
     * discarded.
     */
    public static void start(Activity context, String clevel, long tprice, String lguid) {
        Intent starter = new Intent(context, LevelPriceActivity.class);
        starter.putExtra("clevel", clevel);
        starter.putExtra("tprice", tprice);
        starter.putExtra("lguid", lguid);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof LevelPriceActivity) {
            return;
        }
        context.startActivityForResult(starter, 10);
    }

    /**
     * Removing the handler's callbacks cancels a pending pull-to-refresh reload so it cannot run
     * after the activity is gone; the adapter is also emptied.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        lguid = null;
        tprice = 0;
        clevel = null;
        adapter = null;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * The extras are read before the adapter is created, because the adapter receives lguid and
     * tprice at construction; getLongExtra falls back to 0 when tprice is missing.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("客户级别价");
        clevel = getIntent().getStringExtra("clevel");//客户所属级别（json）
        tprice = getIntent().getLongExtra("tprice", 0);//实际零售价
        lguid = getIntent().getStringExtra("lguid");//级别guid
        setListener();
        ArrayList<CustomerPrice> list = new ArrayList<>();
        // The adapter starts on an empty list and is filled only when initData's response arrives.
        adapter = new LevelPriceAdapter(R.layout.item_level_pricehd, list, lguid, tprice);
        MyLinearLayoutManager dlayoutManager = new MyLinearLayoutManager(this);
        dlayoutManager.setSmoothScrollbarEnabled(true);
        dlayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(dlayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position at or beyond the adapter's item count is ignored, so a click cannot
                // index past the current data.
                if(position < LevelPriceActivity.this.adapter.getItemCount()){
                    CustomerPrice customerPrice = LevelPriceActivity.this.adapter.getData().get(position);
                    showselect(customerPrice);
                }


            }
        });
        // The first fetch starts only after the adapter and listeners are in place.
        initData();
    }

    /**
     * 获取网络数据
     */
    private void initData() {
        // Requests the level list with argument "1"; the response is passed to onNext, which
        // branches on its code.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).LevelList("1")
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<Level>> globalResponse) {
                                switch (globalResponse.code) {
                                    case 0:
                                        ArrayList<Level> levels = globalResponse.data;

                                        // Builds one CustomerPrice per level, copying name and
                                        // guid and recording the level's index in the server's
                                        // list as its position.
                                        ArrayList<CustomerPrice> customerPrices = new ArrayList<>();
                                        int size = levels.size();
                                        for (int i = 0; i < size; i++) {
                                            CustomerPrice customerPrice = new CustomerPrice();
                                            customerPrice.setName(levels.get(i).getName());
                                            customerPrice.setGuid(levels.get(i).getGuid());
                                            customerPrice.setPosition(i);
                                            customerPrices.add(customerPrice);
                                        }

                                        // Merges the saved levels by guid: for each saved entry
                                        // the first level with the same guid gets its rate and
                                        // tprice, and the inner loop stops there. Saved entries
                                        // whose guid matches no level are ignored, and levels with
                                        // no saved entry keep the values of a new CustomerPrice.
                                        // For example, with levels A, B, C and saved JSON holding
                                        // only B at rate 80, only the second row gets rate 80.
                                        if (!clevel.equals("[]")) {
                                            ArrayList<CustomerPrice> customerPrices1 = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);

                                            int size1 = customerPrices1.size();
                                            for (int i = 0; i < size1; i++) {
                                                for (int j = 0; j < size; j++) {
                                                    if (customerPrices.get(j).getGuid().equals(customerPrices1.get(i).getGuid())) {
                                                        customerPrices.get(j).setRate(customerPrices1.get(i).getRate());
                                                        customerPrices.get(j).setTprice(customerPrices1.get(i).getTprice());
                                                        break;
                                                    }
                                                }
                                            }

                                        }


                                        // Replaces the whole list, so a refresh shows the newly
                                        // merged result rather than appending to the old one.
                                        adapter.setNewData(customerPrices);
                                        break;
                                    // Sets netType to 0 and starts a login with the loginPost JSON
                                    // stored through ToolFile, passing callBack, whose back()
                                    // re-runs initData.
                                    case 1011:
                                        netType = 0;
                                        LoginPost lpost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        new ToolLogin(null, 2, callBack).jump(lpost, 0);
                                        break;
                                    // Any other code is reported to the user with its message
                                    // through ToolDialog.
                                    default:
                                        ToolDialog.dialogNetShow(LevelPriceActivity.this, globalResponse.code, globalResponse.message);
                                        break;
                                }
                            }
                        }, this, true, api2 + "level/LevelList")
        );

    }

    /***
     * 监听触发(下拉刷新)
     */
    private Handler mHandler = new Handler();

    /**
     * On a pull, the spinner is turned off after 30 ms on mHandler and initData is called in the
     * same runnable.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        // Guards against a null sw_layout when the delayed runnable runs.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        initData();
                    }
                }, 30);
            }
        });

    }

    /**
     * Back closes the screen without setting a result.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 说明： 提示框
     */
    private void showselect(final CustomerPrice customerPrice) {
        // Price shown in the prompt: the level's tprice plus this screen's tprice, cast to double,
        // divided by 1000, times the level's rate, divided by 100. For example, 500 + 10000 =
        // 10500, / 1000 = 10.5, * 80 = 840, / 100 = 8.4.
        double rate = (double) (customerPrice.getTprice() + tprice) / 1000 * customerPrice.getRate() / 100;
        DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("您确定用" + ToolString.getInstance().formatString(rate) + "价格替换？"
                , "确定", " 取消");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                // Confirming returns the chosen CustomerPrice under the key "customerPrice" with
                // RESULT_OK and closes the screen; cancelling, tapping the close image or touching
                // outside only dismisses the dialog.
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("customerPrice", customerPrice);
                setResult(RESULT_OK, intent);
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out); //为了显示弹出的效果加个弹出动画
                finish();
            }
        }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setshow(true);
        dialogShowCancle.show();
    }


    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
