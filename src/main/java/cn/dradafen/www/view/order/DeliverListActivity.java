/*
 * Shows, in a refreshable list, the delivery or arrival records linked to one source order, and
 * lets the user open a record or start a new order. start passes ordertype, guid and the expected
 * total quantity; initView reads them and builds the list, and doBusiness loads the records
 * through initData. When a load finds that the records' quantities do not add up to the expected
 * total, the right button appears, and pressing it calls orderCguid. Either request answering code
 * 1011 triggers a re-login whose callback repeats the request chosen by netType. isrefresh decides
 * whether leaving returns RESULT_OK with oguid.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.view.modle.DeliverList;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.ListOrder;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeliverListActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Holds the records shown; each successful load replaces its data, and destroy clears it.
     */
    private DeliverListAdapter adapter;
    /**
     * Source order id from the starting intent; sent as originguid when listing and as the first
     * argument when opening a new order.
     */
    private String guid = "";
    /**
     * Expected quantity total, compared with the sum of the loaded records to decide whether the
     * right button shows.
     */
    private long totalquantity = 0;
    /**
     * Set only from a request-3 result and handed back to the caller by back().
     */
    private String oguid;
    /**
     * 9 picks the delivery wording for the title and creator label; any other value picks the
     * arrival wording.
     */
    private int ordertype = 0;

    // which request to repeat after a re-login: 0 = list, 1 = new order
    private int netType = 0;
    /**
     * Passed to ToolLogin by both response handlers; after re-login it reruns the request chosen
     * by netType, and any other netType value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    orderCguid();
                    break;
            }
        }
    };

    /**
     * Starts this screen for result with request code 10, and does nothing when MyApplication
     * reports a DeliverListActivity already on top, so a second call in a row does not stack a
     * duplicate screen.
     */
    public static void start(Activity activity, int ordertype, String guid, long totalquantity) {
        Intent intent = new Intent();
        intent.putExtra("totalquantity", totalquantity);
        intent.putExtra("guid", guid);
        intent.putExtra("ordertype", ordertype);
        intent.setClass(activity, DeliverListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DeliverListActivity)) {
            activity.startActivityForResult(intent, 10);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        guid = null;
        oguid = null;
        ordertype = 9;
        totalquantity = 0;
        if (adapter != null) adapter.setNewData(null);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra defaults to 9, so the screen falls back to delivery wording.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        tvCenter.setText(ordertype == 9 ? "发货记录" : "到货记录");
        guid = getIntent().getStringExtra("guid");
        totalquantity = getIntent().getLongExtra("totalquantity", 0);
        ArrayList<DeliverList> deliverlists = new ArrayList<>();
        adapter = new DeliverListAdapter(R.layout.item_deliverlist, deliverlists);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the current data size are ignored; a valid one opens that
                // record's detail by its order id.
                if (position < DeliverListActivity.this.adapter.getData().size()) {
                    final DeliverList order = DeliverListActivity.this.adapter.getData().get(position);
                    DeliverDetailActivity.start(DeliverListActivity.this, ordertype, order.getOrderid());
                }
            }
        });
        setListener();
    }

    /**
     * Pull-to-refresh shows the indicator, turns it off after 30 ms and reloads with initData; the
     * null checks skip views that are already gone.
     */
    private void setListener() {
        if (sw_layout != null)
            sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    sw_layout.setRefreshing(true);
                    if (sw_layout != null) {
                        sw_layout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (sw_layout != null) sw_layout.setRefreshing(false);
                                initData(true);
                            }
                        }, 30);
                    }
                }
            });
    }

    /**
     * Back leaves through back() so a pending result is delivered; the right button opens a new
     * order.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:
                orderCguid();
                break;
        }
    }

    /**
     * Becomes true once a new order is opened or a request-3 result arrives; back() then returns
     * RESULT_OK with oguid instead of only finishing.
     */
    boolean isrefresh = false;

    /**
     * Requests a new order for guid. Code 0 caches the returned InventoryDate as JSON under the
     * user name plus "order" and opens DeliverOrderActivity. Code 1011 re-logs in and, through
     * netType 1, calls this method again. Other codes show an error dialog.
     */
    private void orderCguid() {
        //开单
        SubscriberOnNextListener<GlobalResponse<InventoryDate>> onNextListener = new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                String userName = ToolFile.getString("sp_user_name");
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // Marks that the caller should refresh once this screen closes.
                    isrefresh = true;
                    InventoryDate inventoryDate = response.data;
                    ToolFile.writeFile(userName + "order", ToolGson.getInstance().toJson(inventoryDate));
                    DeliverOrderActivity.start(DeliverListActivity.this, 0, ordertype, "");
                } else {
                    String ip = ToolFile.getString(userName + "orderhost");
                    ToolDialog.dialogNetShow(DeliverListActivity.this, response.code, response.message);
                }
            }
        };
        // host only builds the label given to ProgressSubscriber; the request itself goes to
        // host2, which, like cguid, is read under the phone prefix.
        String host = ToolFile.getString(ToolFile.getString("sp_user_name") + "snaphost");
        ProgressSubscriber subscriber = new ProgressSubscriber<>(onNextListener, this, true, host + "LSOrder/orderCguid");
        String cguid = ToolFile.getString(phone + "cguid");
        String host2 = ToolFile.getString(phone + "orderhost");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiServiceOrderInfo(host2).orderCguid(guid, false, 3, cguid)
                        .map(new HttpResultFuncAll<>()), subscriber);

    }

    @Override
    public void doBusiness() {
        // Loads the list once the screen is set up.
        initData(true);
    }

    /**
     * Fetches the records for guid with showcancel false. On code 0 it treats a null list as
     * empty, sums each record's quantity, and shows the right button only when that sum differs
     * from totalquantity. For example, records of 3 and 5 against an expected 10 show it, and
     * against 8 hide it. Code 1011 re-logs in and reloads through netType 0; other codes show a
     * dialog.
     */
    private void initData(boolean progress) {
        ListOrder listOrder = new ListOrder();
        listOrder.ordertype = ordertype;
        listOrder.originguid = guid;
        listOrder.showcancel = false;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).deliverlist(listOrder)
                        .map(new HttpResultFuncAll<ArrayList<DeliverList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<DeliverList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<DeliverList>> response) {
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ArrayList<DeliverList> showorders = response.data;
                            if (showorders == null) showorders = new ArrayList<>();
                            int size = showorders.size();
                            long totalquantitytem = 0;
                            for (int i = 0; i < size; i++) {
                                totalquantitytem += showorders.get(i).getTotalquantity();
                            }
                            tvRightBtn.setVisibility(totalquantitytem != totalquantity ? View.VISIBLE : View.GONE);
                            // setNewData replaces the whole list rather than appending.
                            adapter.setNewData(showorders);
                        } else {
                            String ip = api2 + "order/deliverlist";
                            ToolDialog.dialogNetShow(DeliverListActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, sw_layout, api2 + "order/deliverlist"));
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    isrefresh = true;
                    initData(true);
                    oguid = data.getStringExtra("oguid");
                    break;
            }
        }
    }

    private class DeliverListAdapter extends BaseQuickAdapter<DeliverList, BaseViewHolder> {

        public DeliverListAdapter(int layoutResId, List<DeliverList> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * 设置item中view的控件的在值，供显示
         */
        @Override
        protected void convert(BaseViewHolder helper, DeliverList deliver) {
            if (deliver == null || helper == null) return;

            // Stores the item's current on-screen position in the record.
            deliver.setPosition(helper.getLayoutPosition());
            helper.getView(R.id.rl_item);
            // A zero amount prints a plain 0; otherwise the amount is divided by 1000 and passed
            // through owing and insertComma with 3 before display.
            if (deliver.getTotalamount() == 0) {
                helper.setText(R.id.tv_show, "共 " + deliver.getTotalcount() + " 款  " + deliver.getTotalquantity() + "件  ¥: " + 0);
            } else {
                helper.setText(R.id.tv_show, "共 " + deliver.getTotalcount() + " 款  " + deliver.getTotalquantity() + "件  ¥: " + ToolString.getInstance().insertComma(ToolString.getInstance().owing(deliver.getTotalamount() / 1000), 3));
            }
            // The creator label follows ordertype the same way the title does.
            helper.setText(R.id.tv_creater, (ordertype == 9 ? "发货人: " : "到货人: ") + deliver.getSalesname());
            helper.setText(R.id.tv_time, "时间: " + ToolString.getInstance().geTime3(deliver.getOrdertime()));
        }
    }

    /**
     * With isrefresh set, returns RESULT_OK plus oguid, which is null unless a request-3 result
     * supplied it. Otherwise it plays the reverse slide animation and finishes without setting a
     * result.
     */
    private void back() {
        if (isrefresh) {
            Intent intent = new Intent(); // 要返回给上一个Activity的数据
            intent.putExtra("oguid", oguid);
            this.setResult(RESULT_OK, intent); //设置返回数据
            finish(); //finish当前Activity
        } else {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of Back is consumed and routed through back(), so the hardware key
        // also delivers any pending result.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
