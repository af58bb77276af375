package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

/**
 * 选品页面
 */

public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {

    /**
     * Shown only while no customer is chosen; once one is set it is hidden and tvCustomerShow
     * shows the name.
     */
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//选择客户
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//选择客户
    @BindView(R.id.tv_all)
    TextView tv_all;//所有合计
    boolean product_costprice;//是否有修改成本价的权限
    private String clientguid;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    private InventOrderPicActivity activity;
    /**
     * Client rebate, defaulting to 100 when the intent carries none.
     */
    private int rebate = 100;
    private DetailOrderPicAdapter adapter;
    /**
     * Remembers the last sync request so the delayed retry can reuse it.
     */
    private int sqslId = 0;
    private ToolSql toolSql = null;
    /**
     * Records which request got code 1011 before the relogin hands control to callBack: 5 price
     * update, 6 unlock, 7 cancel.
     */
    private int netType = 0;
    private TextView currentEdit = null;
    private int typekeyboard;
    private String packageUnit;//包装单位设置
    private String productUnit;//商品显示单位
    private int size = -1;
    private Intent bundle;
    private int ordertype;//订单类型
    private String sguid;
    int EditCancelupid;
    private String pguid = null;

    private void allNum() {
        String alltotal = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        if (tv_all != null) {
            tv_all.setText(alltotal);
        }

    }

    /**
     * With a sync helper, runs the sync when it is complete and reschedules delayRunSql either
     * way. Without one, maps the request id to a handler message: 1→3, 2→4, 4→5, -1→6, 5→10. Any
     * other id sends nothing.
     */
    private void syssql(int sqslId) {
        Log.e("----测试-  -------syssql-", "pic进入");
        this.sqslId = sqslId;
        if (toolSql != null) {
            Log.e("----测试-  -------syssql-" + this.sqslId, toolSql.isComplete() + "===");
            if (toolSql.isComplete()) {
                toolSql.sql(activity);
                Log.e("----测试2-----syssql-" + this.sqslId, toolSql.isComplete() + "===");
                if (mMyHandler != null) {
                    if (sqslId == -1) {
                        // Only the -1 request waits before the retry; the others queue it at once.
                        mMyHandler.postAtTime(delayRunSql, 500);
                    } else {
                        mMyHandler.post(delayRunSql);
                    }
                }
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postAtTime(delayRunSql, 500);
                }
            }
        } else {
            if (sqslId == 1) {
                mMyHandler.sendEmptyMessage(3);
            } else if (sqslId == 2) {
                mMyHandler.sendEmptyMessage(4);
            } else if (sqslId == 4) {
                mMyHandler.sendEmptyMessage(5);
            } else if (sqslId == -1) {
                mMyHandler.sendEmptyMessage(6);
            } else if (sqslId == 5) {
                mMyHandler.sendEmptyMessage(10);
            }
        }
    }

    private void startAddGoods() {
        if (currentEdit == null) {
            // Falls back to the add-goods box so the keyboard has a target (type 2) when the user
            // comes back.
            currentEdit = cet_add_goods;
            typekeyboard = 2;
        }
        if (mMyHandler != null) {//清除信息
            // Drops a pending refocus from change2 so it does not fire after leaving the page.
            mMyHandler.removeMessages(201);
        }
        if (inventoryDate == null) {
            initsource();//初始化
        }
        // Saves the current order under the phone key before switching pages, so it can be
        // restored later.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));//往手机上保存一份数据
        //进入商品添加
        AddGoodNewActivity.start(this, pguid, 2);//开始跳转
        // Cleared after the jump so a later initsource does not open goods selection again.
        pguid = null;
    }

    //初始化
    private void initsource() {
        initObject();
        if (bundle == null) {
            bundle = getIntent();
        }
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        // Intent values apply only when clientguid is already set; otherwise the default supplier
        // may fill them.
        rebate = bundle.getIntExtra("rebate", 100);
        long balance = bundle.getLongExtra("balance", 0);
        if (clientguid != null) {
            tvCustomerShow.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
        } else if (ordertype == 2) {
            // Purchase orders (type 2) with no customer may take the default supplier.
            applyDefaultSupplierIfNeeded();
        }
        if (pguid != null) {
            startAddGoods();//直接启动选品
        }
    }

    private void applyDefaultSupplierIfNeeded() {
        // Needs both a purchase order and the auto-load setting equal to 1.
        if (ordertype != 2 || ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }

        Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
        if (defaultSupplier == null) {
            return;
        }

        String name = defaultSupplier.getName();
        tvCustomerShow.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(defaultSupplier.getBalance());
        inventoryDate.setLguid(defaultSupplier.getLguid());
        // Keeps the page fields rebate and clientguid in step with the order, as upCustomer does.
        rebate = defaultSupplier.getRebate();
        clientguid = defaultSupplier.getGuid();
        inventoryDate.setClientrebate(defaultSupplier.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(defaultSupplier.getName());
    }

    private void staylist() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> tmpOGoodses = inventoryDate.getDetails();
            String clientguid = inventoryDate.getClientguid();
            // Fills the default supplier here whenever a purchase order has no client, even if
            // auto-load is off.
            if (ordertype == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultSupplier = ToolString.getInstance().getDefaultSupplier();
                if (defaultSupplier != null) {
                    String guid = defaultSupplier.getGuid();
                    inventoryDate.setHisbalance(defaultSupplier.getBalance());
                    inventoryDate.setLguid(defaultSupplier.getLguid());
                    inventoryDate.setClientrebate(defaultSupplier.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(defaultSupplier.getName());
                }
            }
            //已经选择了商品
            if (tmpOGoodses != null && tmpOGoodses.size() > 0) {
                //还没有选择门店
                if (ToolString.getInstance().isEmpty(sguid)) {
                    // A store is required only once goods are in the order; an empty order opens
                    // the list directly.
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), ordertype, 20);
                }
            } else {
                StayListActivity.start(activity, 1, inventoryDate.getUpid(), ordertype, 20);
            }
        }
    }

    /**
     * 编辑 清空 进入 挂单
     */
    private void code(int code) {
        /**
         * 1,挂单  2,清空 5,日期 6.打印模板 7,分享
         */
        if (code == 1) {//挂单
            staylist();
        } else if (code == 2) {
            //清空
            final DialogShowCancle dia8 = new DialogShowCancle(activity);
            dia8.setCanceledOnTouchOutside(true);
            dia8.setTitleText("确定重新开单?")
                    .setConfirmClickListener((DialogShowCancle.OnCustomDialogClickListener) customDialog -> {
                        customDialog.dismiss();
                        int upid = inventoryDate.getUpid();
                        String editLguid = inventoryDate.getEditlguid();
                        // An uploaded order (upid non-zero) is cancelled on the server; otherwise
                        // an edit lock, if any, is released.
                        if (upid != 0) {
                            EditCancel(0, upid);
                        } else {
                            if (!ToolString.getInstance().isEmpty(editLguid)) {
                                ordereditunlock();
                            }
                        }
                        // Runs at once, without waiting for the cancel or unlock result.
                        restartOrder();
                    }).setCancerClickListener(customDialog -> customDialog.dismiss());
            dia8.show();
        } else if (code == 6) {
            printtemp();
        } else if (code == 7) {
            shareper();
        } else if (code == 20) {//选择门店
            if (inventoryDate != null) {
                String rguid = inventoryDate.getReserveguid();
                // The store can be changed only when the order has no reserve guid.
                if (ToolString.getInstance().isEmpty(rguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (code == 21) {
            // clearStore sends the store guid as a string, so a null guid must stop here.
            if (inventoryDate.getSguid() == null)
                ToolDialog.dialogShow(activity, "请选择门店");
            else {
                final DialogShowCancle dia8 = new DialogShowCancle(activity);
                dia8.setCanceledOnTouchOutside(true);
                dia8.setTitleText("确定是清空该店库存吗?")
                        .setConfirmClickListener((DialogShowCancle.OnCustomDialogClickListener) customDialog -> {
                            customDialog.dismiss();
                            clearStore();
                        }).setCancerClickListener(customDialog -> customDialog.dismiss());
                dia8.show();
            }
        } else if (code == 23) {
            // An empty goods list blocks repricing; a null order still goes on to change2.
            if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                ToolAlert.showLengthToast("请选择商品");
            } else {
                change2();
            }
        } else if (code == 5) {//日期
            TextView textView2 = new TextView(activity);
            if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("")) {
                textView2.setText(ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
            } else {
                textView2.setText("");
            }
            // The chosen date comes back through mMyHandler with code 99.
            TimePickerHelp.showDatePicker(activity, textView2, mMyHandler, 99);
        } else if (code == 14) {//修改成本价model
            changeprice();
        }
    }

    private void changeprice() {
        if (this.inventoryDate == null) {
            initObject();
        }
        // Allowed if the user may edit cost prices or the order is already in cost-price mode, so
        // the mode can always be switched back.
        if (!product_costprice && !inventoryDate.iscprice) {
            ToolDialog.dialogShow(this, "没有权限");
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                // With no goods there are no prices to convert, so only the flag flips.
                inventoryDate.iscprice = !inventoryDate.iscprice;
            } else {
                inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
                resume2();
            }
        }
    }

    public void closeCustomer() {
        gone();
        showGoodListFragment();
    }

    public void upCustomer(Customer customer) {
        tvCustomer.setText("");
        if (customer != null) {
            //隐藏联系人
            hideCustomerlistFrament();
            String name;
            name = customer.getName();
            String lguid = customer.getLguid();
            // Briefly holds the previous customer's guid; set to the new one below.
            clientguid = inventoryDate.getClientguid();    //之前的客户guid
            rebate = customer.getRebate();                    //客户返利率
            inventoryDate.setClientrebate(rebate);
            long balance = customer.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());        //这一次的客户guid

            tvCustomerShow.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            clientguid = customer.getGuid();
            //如果已经选择的商品
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            // With goods already chosen, the user decides whether prices follow the new customer.
            if (details == null || details.size() == 0) {
                showGoodListFragment();
            } else {
                changesource();
            }
            ClientShopInfo_V1();
        }

    }

    //改变客户
    private void changesource() {
        hideCustomerlistFrament();
        DialogShowCancle dia8 = new DialogShowCancle(activity);
        dia8.setTitleText("价格更新?", "更新", "维持原单价格");
        // Keeps the current prices and only refreshes the list and totals.
        dia8.setCancerClickListener(dialog -> {
            dialog.dismiss();
            if (adapter != null) {
                adapter.updateListView(inventoryDate.getDetails());
                allNum();
            }
            showGoodListFragment();
        }).setConfirmClickListener(dialog -> {
            dialog.dismiss();
            // Lets the server reprice every line for the new customer.
            change2();
        });
        dia8.show();

    }

    private void clearStore() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Stocktaking(inventoryDate.getSguid() + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 0) {
                    ToolDialog.dialogShow(activity, "清除完成");
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "OrderCheck/Stocktaking "));
    }

    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> response1) {
                // Code 1011 starts a fresh login from the saved loginPost.
                if (response1.code == 1011) {
                    netType = 5;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response1.code == 0) {
                    // The server's copy replaces the whole local order, totals included.
                    inventoryDate = response1.data;
                    if (inventoryDate != null) {
                        //同步价格
                        allNum();
                        if (adapter != null) {
                            adapter.updateListView(inventoryDate.getDetails());
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            // Refocuses the add-goods box 100 ms later; startAddGoods removes this
                            // message.
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response1.code, response1.message);
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));
    }


    //解锁编辑中的订单
    private void ordereditunlock() {
        // Clears the local copy of the edited order before asking the server to unlock it.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), 1).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 6;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "Order/ordereditunlock"));
    }

    //选品页取消
    private void EditCancel(int state, int upid) {
        // Kept so the cancel can use the same upid after a relogin.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(upid + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 7;
                    String string = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean((string), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }

        }, activity, true, api2 + "OrderUP/Cancel"));
    }

}
