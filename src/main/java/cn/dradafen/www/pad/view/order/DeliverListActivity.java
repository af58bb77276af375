/*
 * Shows the records for one order fetched from the order/deliverlist endpoint and lets the user
 * add a new one; ordertype 9 picks one set of labels and any other value the second set. The
 * launcher passes ordertype, the order guid and its total quantity, which initView reads before it
 * builds the list. doBusiness and swipe-to-refresh call initData, and the right button calls
 * orderCguid, which stores the returned InventoryDate and opens DeliverOrderActivity. A 1011 reply
 * to either request starts a re-login through ToolLogin, and netType tells callBack which request
 * to replay. Once something changed, isrefresh makes back() return RESULT_OK with oguid to the
 * caller.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DeliverList;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.ListOrder;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeliverListActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    TextView tvRightBtn;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;


    private DeliverListAdapter adapter;

    private String guid = "";
    private String oguid;
    /**
     * Order total passed in at start; initData compares it with the sum of the listed records'
     * quantities to decide whether the right button is shown.
     */
    private long totalquantity = 0;
    /**
     * Chooses the title, button and row labels, and is also sent as the list query's ordertype and
     * passed on to the detail and order screens.
     */
    private int ordertype = 0;
    /**
     * Which request callBack replays after re-login: 0 for initData, 1 for orderCguid; it is set
     * just before the login jump.
     */
    private int netType = 0;


    /**
     * Launches with request code 10 so the caller receives the result set in back(). The launch is
     * skipped when the top activity is already a DeliverListActivity, so a repeated tap does not
     * stack a second copy.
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clears the order identity and empties the adapter; ordertype goes back to its default of
        // 9.
        guid = null;
        oguid = null;
        ordertype = 9;
        totalquantity = 0;
        if (adapter != null) adapter.setNewData(null);
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deliverlisthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // Defaults to 9 when the extra is absent, which also selects the first label set.
        ordertype = getIntent().getIntExtra("ordertype", 9);
        tvCenter.setText(ordertype == 9 ? "发货记录" : "到货记录");
        tvRightBtn.setText(ordertype == 9 ? "发货" : "到货");

        guid = getIntent().getStringExtra("guid");
        totalquantity = getIntent().getLongExtra("totalquantity", 0);


        // Starts empty; rows appear only when initData's response calls setNewData.
        ArrayList<DeliverList> list = new ArrayList<>();
        adapter = new DeliverListAdapter(R.layout.item_deliverlisthd, list);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(ms);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a click whose position is no longer in the data, for example after
                // setNewData replaced the list with a shorter one.
                if (position < DeliverListActivity.this.adapter.getData().size()) {
                    DeliverList entity = DeliverListActivity.this.adapter.getData().get(position);
                    DeliverDetailActivity.start(DeliverListActivity.this,ordertype, entity.getOrderid());
                }
            }
        });

        setListener();
    }

    private void setListener() {
        if (sw_layout != null)
            sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Shows the spinner, clears it after 30 ms and then reloads the list through
                    // initData.
                    sw_layout.setRefreshing(true);
                    if (sw_layout != null) sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) sw_layout.setRefreshing(false);
                            initData(true);
                        }
                    }, 30);
                }
            });
    }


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

    private void orderCguid() {


        SubscriberOnNextListener<GlobalResponse<InventoryDate>> onNext = new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> t) {
                String userName = ToolFile.getString("sp_user_name");


                    // 1011 starts a re-login with the stored LoginPost; netType 1 makes callBack
                    // call orderCguid again once login completes.
                    if (t.code == 1011) {
                        netType = 1;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin tl = new ToolLogin(null, 2, callBack);
                        tl.jump(loginPost, 0);
                    } else if (t.code == 0) {
                        // Makes back() report RESULT_OK to the caller even if no result comes back
                        // through onActivityResult.
                        isrefresh = true;
                        InventoryDate orderBean = t.data;
                        // The returned InventoryDate is saved as JSON under the user name followed
                        // by "order".
                        ToolFile.writeFile(userName + "order", ToolGson.getInstance().toJson(orderBean));
                        DeliverOrderActivity.start(DeliverListActivity.this,0,ordertype,"");
                    } else {
                        String sHost = ToolFile.getString(userName + "orderhost");
                        // Any other code is shown in a network dialog with the server's message.
                        ToolDialog.dialogNetShow(DeliverListActivity.this, t.code, t.message );
                    }

            }
        };

        ProgressSubscriber networkCall = new ProgressSubscriber(onNext, this, true, ToolFile.getString(ToolFile.getString("sp_user_name") + "snaphost") + "LSOrder/orderCguid");
        // The storehouse and the API host are read from stored values keyed by phone plus "cguid"
        // and phone plus "orderhost"; the request also sends the guid with false and 3.
        String storehouse = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceOrderInfo(ToolFile.getString(phone + "orderhost")).orderCguid(guid, false, 3,storehouse).map(new HttpResultFuncAll()), networkCall);
    }


    // After re-login, repeats the request that ran into the expired session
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


    @Override
    public void doBusiness() {
        initData(true);
    }

    private void initData(final boolean isShow) {

        SubscriberOnNextListener<GlobalResponse<ArrayList<DeliverList>>> onNext = new SubscriberOnNextListener<GlobalResponse<ArrayList<DeliverList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<DeliverList>> t) {


                // Same re-login path as orderCguid, but netType 0 makes callBack reload this list
                // instead.
                if (t.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tl = new ToolLogin(null, 2, callBack);
                    tl.jump(loginPost, 0);
                } else if (t.code == 0) {


                    ArrayList<DeliverList> list = t.data;
                    // A null data field becomes an empty list, so the sum below is 0 and the
                    // adapter is cleared rather than left with old rows.
                    if (list == null) list = new ArrayList<>();


                    // Sums each record's quantity. With records of 60 and 40 against a total of
                    // 100 the sum is 100 and the button is hidden, while a single record of 60
                    // leaves it visible. With no records the sum is 0, so the button is hidden
                    // only when the total is also 0.
                    int size = list.size();
                    long totalqty=0;
                    for (int i = 0; i < size; i++) {
                        totalqty=totalqty+list.get(i).getTotalquantity();
                    }
                    tvRightBtn.setVisibility(totalqty==totalquantity?View.GONE:View.VISIBLE);
                    adapter.setNewData(list);
                } else {
                    String path = api2 + "order/deliverlist";
                    ToolDialog.dialogNetShow(DeliverListActivity.this, t.code, t.message );
                }

            }
        };


        // Queries this order's records of the current ordertype, with isall set to false.
        ListOrder listOrder = new ListOrder();
        listOrder.ordertype = ordertype;
        listOrder.originguid = guid;
        listOrder.isall = false;
        ProgressSubscriber subscriber1 = new ProgressSubscriber(onNext, this, true, sw_layout, api2 + "order/deliverlist");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).deliverlist(listOrder).map(new HttpResultFuncAll()), subscriber1);

    }

    /**
     * Set once a record was added or the order screen was opened from here; makes back() return
     * RESULT_OK and oguid instead of a plain finish.
     */
    boolean isrefresh=false;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 with RESULT_OK reloads the list and keeps the oguid from the returning
        // screen, which back() passes on to this screen's caller.
        if (resultCode == RESULT_OK && requestCode == 3) {
            isrefresh=true;
            initData(true);
            oguid=data.getStringExtra("oguid");
        }

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Fills one row per record: count, quantity and amount, the person label chosen by the outer
     * ordertype, and the formatted order time.
     */
    private class DeliverListAdapter extends BaseQuickAdapter<DeliverList, BaseViewHolder> {

        public DeliverListAdapter(int layoutResId, List<DeliverList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeliverList item) {


            if (item == null || helper == null) return;

            // Stores the row's layout position on the record itself.
            item.setPosition(helper.getLayoutPosition());
            helper.getView(R.id.rl_item);
            // A zero amount is printed as a bare 0; otherwise the amount divided by 1000 goes
            // through owing and then insertComma with group size 3.
            if (item.getTotalamount() == 0) {
                helper.setText(R.id.tv_show, "共 " + item.getTotalcount() + " 款  " + item.getTotalquantity() + "件  \u00a5: 0");
            } else {
                helper.setText(R.id.tv_show, "共 " + item.getTotalcount() + " 款  " + item.getTotalquantity() + "件  \u00a5: " + ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getTotalamount() / 1000), 3));
            }
            helper.setText(R.id.tv_creater, (ordertype == 9 ? "发货人: " : "到货人: ") + item.getSalesname());
            helper.setText(R.id.tv_time, "时间: " + ToolString.getInstance().geTime3(item.getOrdertime()));

        }

        /**
         * The item id is the adapter position, so ids are not tied to record identity.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Routes the hardware back key through back() so its result rules also apply there, and
     * returns true to consume the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With isrefresh set, returns RESULT_OK and oguid without the exit animation; oguid is null
     * when no result came back through onActivityResult. Otherwise it finishes with the reverse
     * slide animation and no result.
     */
    private void back() {
        if (isrefresh) {
            Intent intent = new Intent();
            intent.putExtra("oguid", oguid);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }
}
