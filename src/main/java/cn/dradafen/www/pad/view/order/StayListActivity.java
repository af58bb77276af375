/*
 * Shows the held orders ("挂单") of one order type and lets the user reopen or delete one. onResume,
 * pull to refresh and the auto toggle all call initData, which posts OrderUp/List and passes the
 * rows to the adapter through source. A row tap goes through onItemClick to info(), which fetches
 * the full order, writes it to ToolFile under phone + "order" and then finishes with RESULT_OK and
 * the row id. A delete tap asks for confirmation, then Delete posts the id and reloads the list. A
 * reply with code 1011 records the request kind in netType and hands callBack to ToolLogin, so
 * back() can repeat that same request.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.adapter.StayRecyclerAdapter;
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
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * 订单挂单列表
 */
public class StayListActivity extends BaseActivity implements StayRecyclerAdapter.IOnItemClickListener {

    /**
     * Id of the last row tapped for opening or deleting. info() and Delete() read it, so it must
     * be set before either runs, including when callBack repeats them.
     */
    int orderUpListId;

    private int getId = 0;
    /**
     * Order type from the "ordertype" extra. Values 1 to 3 pick the column label, 4 hides the
     * amount and auto-toggle views, and 6 and 7 switch info() to the reserve endpoint. It is also
     * sent as the list filter.
     */
    private int ordertype = 0;
    /**
     * Id of the order the caller is editing. A row with this id is neither reopened nor deleted;
     * only the "editing" notice is shown.
     */
    private int upid = 0;

    /**
     * Self reference used for setResult, finish, dialogs and requests; cleared in destroy().
     */
    private StayListActivity activity;
    private StayRecyclerAdapter stayListAdapter;
    /**
     * Permissions read in initView: sellorder_save gates deletion, and product_costprice is passed
     * to the adapter.
     */
    private boolean sellorder_save, product_costprice;

    /**
     * Opens the held-order list for a result. Closing with back returns RESULT_CANCELED; picking a row
     * returns RESULT_OK with "orderid". It is not opened when a StayListActivity is already on top, so
     * repeated taps do not stack copies.
     */
    public static void start(Activity activity, int id, int upid, int ordeType, int reqCode) {
        Intent intent = new Intent(activity, StayListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("upid", upid);
        intent.putExtra("ordertype", ordeType);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StayListActivity)) {
            activity.startActivityForResult(intent, reqCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Variant with no result: id and upid are 0 and ordertype is 1. It uses startActivity, so the
     * setResult from a row pick has no caller to reach.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StayListActivity.class);
        intent.putExtra("id", 0);
        intent.putExtra("upid", 0);
        intent.putExtra("ordertype", 1);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StayListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Empties the adapter and resets every field to its default after the base cleanup has run.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        stayListAdapter = null;
        getId = 0;
        ordertype = 0;
        upid = 0;
        sellorder_save = false;
        product_costprice = false;
        activity = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stayhd;
    }

    @Override
    public void resume() {

    }

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_auto)
    LinearLayout ll_auto;
    @BindView(R.id.tgbtn_auto)
    ToggleButton tgbtn_auto;
    @BindView(R.id.tv_custmer1)
    TextView tv_custmer1;
    @BindView(R.id.tv_amount)
    TextView tv_amount;


    /**
     * Reads the extras, sets the labels, then builds the adapter on an empty list. No request is
     * sent here; the first load comes from onResume.
     */
    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        tvCenter.setText("挂单列表");
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        getId = intent.getIntExtra("id", 0);
        // A missing extra defaults to 1, the same type the no-result start() passes.
        ordertype = intent.getIntExtra("ordertype", 1);
        this.upid = intent.getIntExtra("upid", 0);
        // Label of the party column: 1 customer, 2 supplier, 3 stocktake type, any other value the
        // receiving store.
        tv_custmer1.setText(ordertype == 1 ? "客户" : (ordertype == 2 ? "供应商" : (ordertype == 3 ? "盘点类型" : "调入门店")));
        activity = this;
        // Type 4 lists have no amount column and no auto filter.
        tv_amount.setVisibility(ordertype == 4?View.GONE:View.VISIBLE);
        ll_auto.setVisibility(ordertype == 4?View.GONE:View.VISIBLE);
        setListener();
        // Both permissions are read before the adapter is built, because the adapter is given
        // product_costprice right after.
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        ArrayList<OrderUpList> datas = new ArrayList<>();


        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stayhd, datas, this);
        // The adapter receives ordertype through setGetId, not the "id" extra.
        stayListAdapter.setGetId(ordertype);
        stayListAdapter.setProduct_costprice(product_costprice);
        MyLinearLayoutManager linearlayoutManager = new MyLinearLayoutManager(activity);
        linearlayoutManager.setSmoothScrollbarEnabled(true);
        linearlayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearlayoutManager);  // 设置 recyclerview 布局方式为线性布局
        rl_list.setHasFixedSize(true);//如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(stayListAdapter);
        // Each toggle stores the new state in isauto and reloads at once, so the request carries
        // the current toggle value.
        tgbtn_auto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isauto = isChecked;
                initData(true);
            }
        });
    }

    /**
     * Back in the title bar returns RESULT_CANCELED with an empty intent, so the caller loads no order.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ll_back) {
            Intent intent = new Intent();
            activity.setResult(RESULT_CANCELED, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Returns true for every key, so no key reaches default handling. Only back key-down closes
     * with RESULT_CANCELED.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            activity.setResult(RESULT_CANCELED, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;
    }

    /**
     * Pull to refresh shows the spinner, hides it again after 30 ms and then reloads. The reload's
     * own progress handling is left to the ProgressSubscriber, which is given sw_layout.
     */
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                    }, 30L);
                }

            }
        });
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Posts the list filter and routes the reply by code. Code 0 fills the list; 1011 sets netType
     * to 0 and starts ToolLogin with callBack so back() reloads; any other code shows the server's
     * message.
     */
    private void initData(boolean meno) {
        SubscriberOnNextListener getMode = new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {

            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> infoBeanGlobalResponse) {
                if (infoBeanGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost exitLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(exitLogin, 0);
                } else if (infoBeanGlobalResponse.code == 0) {
                    ArrayList<OrderUpList> infoBean = infoBeanGlobalResponse.data;
                    source(infoBean);
                } else {
                    ToolDialog.dialogNetShow(activity, infoBeanGlobalResponse.code, infoBeanGlobalResponse.message);
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(getMode, activity, true, sw_layout, api2 + "OrderUp/List");
        OrderUpPost orderUpPost = new OrderUpPost();
        orderUpPost.ordertype = this.ordertype;
        orderUpPost.isauto = isauto;
        orderUpPost.bdate = "";
        orderUpPost.edate = "";
        // Only page 1 with a page size of 100 is requested, and no later page is fetched here.
        // bdate and edate are sent empty.
        orderUpPost.pagesize = 100;
        orderUpPost.pageindex = 1;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost)
                .map(new HttpResultFuncAll<>()), subscriber);
    }

    /**
     * State of the auto toggle, false until it is first changed; sent as OrderUpPost.isauto.
     */
    private boolean isauto = false;

    /**
     * A null data field becomes an empty list, so the adapter is cleared instead of keeping the
     * old rows.
     */
    private void source(ArrayList<OrderUpList> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        stayListAdapter.setNewData(list);

    }

    /**
     * Reloads each time the activity comes back to the front, which also provides the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);

    }

    /**
     * Selects the request that callBack.back() repeats: 0 list, 1 info, 2 delete. It is set just
     * before each hand-off to ToolLogin.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 1:
                    info();
                    break;
                case 2:
                    Delete();
                    break;
            }

        }
    };

    private void showDialog() {
        ToolDialog.dialogShow(activity, "您正在编辑本单据");
    }

    /**
     * Finishes with RESULT_OK and "orderid" = id. info() calls this only after the order JSON has
     * been written to ToolFile.
     */
    private void upsource(int id) {
        Intent intent = new Intent();
        intent.putExtra("orderid", id);
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Tapping the order already being edited shows a notice instead of loading it. For example,
     * with upid 12 a row with id 12 opens the dialog, while id 13 goes to info().
     */
    @Override
    public void onItemClick(View view, OrderUpList orderBean) {
        orderUpListId = orderBean.getId();
        if (upid == orderUpListId) {
            showDialog();
        } else {
            info();
        }
    }

    private void info() {
        // Types 6 and 7 use order/ReserveUpInfo and write only phone + "order". Every other type
        // uses OrderUp/Info with true as its second argument and writes the same JSON under both
        // phone + "order" and phone + "order2".
        if (ordertype == 6 || ordertype == 7) {

            SubscriberOnNextListener getMode = new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                @Override
                public void onNext(GlobalResponse<InventoryDate> infoBeanGlobalResponse) {
                    // Code 1011 sets netType to 1, so callBack repeats info() for the same
                    // orderUpListId.
                    if (infoBeanGlobalResponse.code == 1011) {
                        netType = 1;
                        LoginPost exitLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(exitLogin, 0);
                    } else if (infoBeanGlobalResponse.code == 0) {
                        InventoryDate infoBean = infoBeanGlobalResponse.data;
                        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(infoBean));
                        upsource(orderUpListId);
                    } else {
                        ToolDialog.dialogNetShow(activity, infoBeanGlobalResponse.code, infoBeanGlobalResponse.message);
                    }
                }
            };
            ProgressSubscriber subscriber = new ProgressSubscriber(getMode, activity, true, api2 + "order/ReserveUpInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ReserveUpInfo(orderUpListId + "")
                    .map(new HttpResultFuncAll<>()), subscriber);

        } else {
            SubscriberOnNextListener getMode = new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                @Override
                public void onNext(GlobalResponse<InventoryDate> infoBeanGlobalResponse) {
                    if (infoBeanGlobalResponse.code == 1011) {
                        netType = 1;
                        LoginPost exitLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(exitLogin, 0);
                    } else if (infoBeanGlobalResponse.code == 0) {
                        String infoBean = ToolGson.getInstance().toJson(infoBeanGlobalResponse.data);
                        ToolFile.writeFile(phone + "order", infoBean);
                        ToolFile.writeFile(phone + "order2", infoBean);
                        upsource(orderUpListId);
                    } else {
                        ToolDialog.dialogNetShow(activity, infoBeanGlobalResponse.code, infoBeanGlobalResponse.message);
                    }
                }
            };
            ProgressSubscriber subscriber = new ProgressSubscriber(getMode, activity, true, api2 + "OrderUp/Info");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderUpListId + "", true)
                    .map(new HttpResultFuncAll<>()), subscriber);

        }
    }

    /**
     * Uses the same upid guard as onItemClick. Otherwise deletion needs the sellorder_save
     * permission and a confirmation in the dialog; without the permission a no-permission notice
     * is shown.
     */
    @Override
    public void onDelClick(View view, OrderUpList orderUpList) {
        orderUpListId = orderUpList.getId();
        if (upid == orderUpListId) {
            showDialog();
        } else {
            if (sellorder_save) {
                DialogShowCancle cancle = new DialogShowCancle(activity);
                cancle.setCanceledOnTouchOutside(true);
                cancle.setTitleText("是否删除?")
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                // The dialog is dismissed before the request starts, and Delete
                                // reads orderUpListId as set above.
                                Delete();
                            }
                        });
                cancle.show();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }

        }
    }

    /**
     * Deletes row orderUpListId and, on code 0, reloads the list so the removed row disappears.
     * Code 1011 sets netType to 2 so callBack repeats the delete.
     */
    private void Delete() {
        SubscriberOnNextListener getMode = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse GlobalResponse) {
                if (GlobalResponse.code == 1011) {
                    netType = 2;
                    LoginPost exitLogin = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(exitLogin, 0);
                } else if (GlobalResponse.code == 0) {
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, GlobalResponse.code, GlobalResponse.message);
                }
            }
        };
        ProgressSubscriber subscriber = new ProgressSubscriber(getMode, activity, true, api2 + "orderup/delete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Delete(orderUpListId + "")
                .map(new HttpResultFuncAll<GlobalResponse>()), subscriber);
    }
}
