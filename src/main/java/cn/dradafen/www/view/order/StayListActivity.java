/*
 * Lists held orders from OrderUp/List in a pull-to-refresh list and lets the user reopen or delete
 * one. Tapping an entry fetches its details, caches them as JSON in files keyed by phone, and
 * either returns the id to the caller or opens SaleOrderActivity, depending on the "id" extra.
 * Tap, delete and retry share state: orderUpListId holds the chosen entry's id for info() and
 * Delete(). When a reply carries code 1011, a re-login runs, and callBack repeats the request that
 * netType names. The list reloads on every onResume and after each successful delete.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.view.main.adapter.StayRecyclerAdapter;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.util.ArrayList;

/**
 * Acts as the adapter's row listener: onItemClick and onDelClick get the tapped OrderUpList.
 */
public class StayListActivity extends BaseActivity implements StayRecyclerAdapter.IOnItemClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private StayListActivity activity;
    /**
     * Copied from the "id" extra; 1 makes info() finish with the entry id as a result, and any
     * other value opens the sale order screen instead.
     */
    private int getId = 0;
    /**
     * Sent as the list filter and handed to the adapter; when getId is 1, values 6 and 7 switch
     * detail loading to order/ReserveUpInfo.
     */
    private int ordertype = 0;
    /**
     * Id of the entry the caller is already editing; tapping or deleting that entry only shows a
     * notice.
     */
    private int upid = 0;
    /**
     * Gates the new-order button, opening entries when getId is not 1, and deleting.
     */
    private boolean sellorder_save;
    private boolean product_costprice;


    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }


    /**
     * Empties the adapter and resets every field to its default.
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

    private StayRecyclerAdapter stayListAdapter;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("挂单列表");
        // The right button opens a new sale order, if sellorder_save allows it.
        findViewById(R.id.tv_right_btn).setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Defaults when extras are missing: id 0 (open sale order), ordertype 1, upid 0 (matches
        // no real entry unless one has id 0).
        getId = intent.getIntExtra("id", 0);
        ordertype = intent.getIntExtra("ordertype", 1);
        upid = intent.getIntExtra("upid", 0);

        activity = this;
        setListener();
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");

        // Starts empty; rows arrive through source() once initData's request succeeds.
        ArrayList<OrderUpList> orderUpLists = new ArrayList<>();
        stayListAdapter = new StayRecyclerAdapter(R.layout.item_stay, orderUpLists, this);
        // The adapter receives ordertype here, not getId.
        stayListAdapter.setGetId(ordertype);
        // supply_view is read only to pass it on to the adapter.
        boolean permissions = permisstionsUtils.getPermissions("supply_view");
        stayListAdapter.setSupply_view(permissions);
        stayListAdapter.setProduct_costprice(product_costprice);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(stayListAdapter);

    }

    @Override
    public void doBusiness() {

    }

    /**
     * Opens the screen for a result under request code type; upsource later returns "orderid".
     * Nothing starts when this screen is already on top, so a repeated call stacks no second copy.
     */
    public static void start(Activity activity, int id, int upId, int ordertype, int type) {
        Intent intent = new Intent(activity, StayListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("upid", upId);
        intent.putExtra("ordertype", ordertype);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof StayListActivity)) {
            activity.startActivityForResult(intent, type);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Passes the same values as the defaults in initView, so taps open the sale order screen, and
     * no result comes back.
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

    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn:
                // Without sellorder_save, only a dialog shows.
                if (sellorder_save) {
                  SaleOrderActivity.start(this, null, 2);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            default:
                break;
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows, then after 30 ms it is cleared and the list reloads.
                sw_layout.setRefreshing(true);
                if (sw_layout == null) {
                    return;
                }
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        initData(true);
                    }
                }, 30);
            }
        });
    }

    /**
     * Posts an OrderUpPost filtered by ordertype with empty dates. Code 0 fills the list, and 1011
     * sets netType 0 and logs in again so callBack reloads. Any other code shows the server
     * message.
     */
    private void initData(boolean is_default) {
        String url = api2 + "OrderUp/List";
        // The subscriber gets sw_layout and the url along with the activity.
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<OrderUpList>> it) {
                if (it.code == 1011) {
                    netType = 0;
                    String string1 = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(string1, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (it.code == 0) {
                    ArrayList<OrderUpList> data = it.data;
                    source(data);
                } else {
                    ToolDialog.dialogNetShow(activity, it.code, it.message);
                }

            }
        }, activity, true, sw_layout, url);
        OrderUpPost orderUpPost = new OrderUpPost();
        orderUpPost.ordertype = ordertype;
        orderUpPost.isauto = false;
        orderUpPost.bdate = "";
        orderUpPost.edate = "";

        // Only the first page is asked for, so at most 100 entries show.
        orderUpPost.pagesize = 100;
        orderUpPost.pageindex = 1;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
        ).getApiService(api2
        ).List_V1(orderUpPost
        ).map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    /**
     * A null list becomes empty, so the adapter always gets a list and a missing payload clears
     * the rows.
     */
    private void source(ArrayList<OrderUpList> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        stayListAdapter.setNewData(data);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Reloads each time the screen comes back to the front, so entries changed on other screens
     * show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData(true);
    }

    @Override
    public void resume() {

    }

    // After re-login, repeats the request that netType names
    CallBack callBack = new CallBack() {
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
                default:
            }

        }
    };
    // 0: list, 1: info, 2: delete
    private int netType = 0;

    /**
     * Keeps the tapped id in orderUpListId, which info() and a later retry read. The entry being
     * edited (upid) only shows a notice.
     */
    @Override
    public void onItemClick(View view, OrderUpList position) {
        orderUpListId = position.getId();
        if (upid == orderUpListId) {
            showDialog();
        } else {
            info();
        }
    }

    private void info() {
        // getId 1: load the details, cache them, and hand the id back through upsource.
        if (getId == 1) {
            // Order types 6 and 7 use order/ReserveUpInfo. Its reply handler has no 1011 branch,
            // so no re-login happens on this path.
            if (ordertype == 6 || ordertype == 7) {
                ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> it) {

                        if (it.code == 0) {
                            InventoryDate dateBean = it.data;
                            // The JSON goes only to the phone + "order" file here; the
                            // OrderUp/Info paths also write phone + "order2".
                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(dateBean));
                            upsource(orderUpListId);
                        } else {
                            ToolDialog.dialogNetShow(activity, it.code, it.message);
                        }
                    }
                }, activity, true, api2 + "order/ReserveUpInfo");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
                ).getApiService(api2
                ).ReserveUpInfo(orderUpListId + ""
                ).map(new HttpResultFuncAll<>()), progressSubscriber);
            } else {
                ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> it) {
                        // netType 1 makes callBack rerun info() for the same orderUpListId after
                        // logging in.
                        if (it.code == 1011) {
                            netType = 1;
                            String string1 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string1, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (it.code == 0) {
                            InventoryDate dateBean = it.data;
                            String s = ToolGson.getInstance().toJson(dateBean);
                            // The same JSON goes into both files.
                            ToolFile.writeFile(phone + "order", s);
                            ToolFile.writeFile(phone + "order2", s);
                            upsource(orderUpListId);

                        } else {
                            ToolDialog.dialogNetShow(activity, it.code, it.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
                ).getApiService(api2
                ).Info(orderUpListId + "", true
                ).map(new HttpResultFuncAll<>()), progressSubscriber);
            }
        } else {
            // Otherwise opening an entry needs sellorder_save; it caches the details and starts
            // SaleOrderActivity with 3 and the entry id.
            if (sellorder_save) {
                ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> it) {
                        if (it.code == 1011) {
                            netType = 1;
                            String string1 = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string1, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (it.code == 0) {
                            InventoryDate dateBean = it.data;
                            String s = ToolGson.getInstance().toJson(dateBean);
                            ToolFile.writeFile(phone + "order", s);
                            // phone + "XS" is overwritten with an empty string before the sale
                            // order screen opens.
                            ToolFile.writeFile(phone + "XS", "");
                            ToolFile.writeFile(phone + "order2", s);
                            SaleOrderActivity.start(activity, 3, orderUpListId);

                        } else {
                            ToolDialog.dialogNetShow(activity, it.code, it.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info");
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
                ).getApiService(api2
                ).Info(orderUpListId + "", true
                ).map(new HttpResultFuncAll<>()), progressSubscriber);

            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Hands the id back to the caller as "orderid" with RESULT_OK and closes the screen.
     */
    private void upsource(int orderUpListId) {
        Intent intent = new Intent();
        intent.putExtra("orderid", orderUpListId);
        // The result is set before finish so the caller started by start(activity, id, upId,
        // ordertype, type) receives "orderid" in onActivityResult.
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Id of the entry last tapped or chosen for delete; it stays 0 until then. info(), Delete()
     * and the re-login retry all use it.
     */
    int orderUpListId = 0;

    private void showDialog() {
        ToolDialog.dialogShow(activity, "您正在编辑本单据");
    }

    /**
     * Guarded like onItemClick; the entry is deleted only after sellorder_save passes and the user
     * confirms in the dialog.
     */
    @Override
    public void onDelClick(View view, OrderUpList position) {
        orderUpListId = position.getId();
        if (upid == orderUpListId) {
            showDialog();
        } else {
            if (sellorder_save) {
                DialogShowCancle dialogShowDelete = new DialogShowCancle(activity);
                dialogShowDelete.setCanceledOnTouchOutside(true);
                dialogShowDelete.setTitleText("是否删除?").
                        setCancerClickListener
                                (new DialogShowCancle.OnCustomDialogClickListener() {

                                    @Override
                                    public void onClick(DialogShowCancle sDialog) {
                                        sDialog.dismiss();
                                    }
                                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sDialog) {
                        sDialog.dismiss();
                        Delete();
                    }
                });
                dialogShowDelete.show();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        }
    }

    /**
     * Deletes the entry with id orderUpListId and reloads the list on code 0. Code 1011 sets
     * netType 2, so after re-login callBack repeats the delete for the same id.
     */
    private void Delete() {
        ProgressSubscriber progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse it) {
                if (it.code == 1011) {
                    netType = 2;
                    String string1 = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(string1, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (it.code == 0) {
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, it.code, it.message);
                }
            }
        }, activity, true, api2 + "orderup/delete");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance(
        ).getApiService(api2
        ).Delete(orderUpListId + ""
        ).map(new HttpResultFuncAll<>()), progressSubscriber);
    }
}
