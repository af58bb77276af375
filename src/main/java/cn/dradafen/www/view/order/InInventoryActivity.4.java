package cn.dradafen.www.view.order;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

// Inventory order screen: customer and goods selection, price and quantity totals, and order actions.
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    public HomeAdapter adapter;
    private CustomerSelectAdapter adapterSupplier;
    private boolean allocationorder_printtemp;
    private boolean buyorder_printtemp;
    private String cguid;
    private boolean checkorder_printtemp;
    private String clientguid;
    private String key;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    private MyHandler mMyHandler;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    private String packageUnit;
    private String productUnit;
    private boolean product_costprice;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private String sguid;
    private boolean share;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private int getId = 2;
    private int orderType = 2;
    private String pguid = null;
    private int rebate = 100;
    private int size = 0;
    private String guid = null;
    boolean SUNMI = false;
    private String keywordcustomer = "";
    private int netType = 0;

    private InventoryDate inventoryDate;
    private GoodsSelectGridViewAdapter adapterGoods;

    private Customer customer = null;//客户对象


    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    private int orderinputid = -1;


    public void onClickCustomer(View view, int position) {
        closedelayRun();
        CustomerSelectAdapter adapterSupplier = this.adapterSupplier;
        // Positions beyond the adapter's count are ignored.
        if (adapterSupplier != null && adapterSupplier.getCount() > position) {
            Customer customer = (Customer) this.adapterSupplier.getT().get(position);
            // The "no source" row opens the add-customer form prefilled with the typed keyword.
            // The mobile field is filled only when the keyword is a valid mobile number.
            if (customer.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                // This reads the field customer, not the picked row, and it must be non-null when
                // reached. The result comes back with request code 100.
                CustomerAddActivity.start(this, this.customer.getGuid(), 2, this.customer, 100);
                return;
            }
            String name = customer.getName();
            String lguid = customer.getLguid();
            rebate = customer.getRebate();
            // A rebate of 0 is stored as 100, the same value allnum uses when resetting an order.
            if (rebate == 0) {
                rebate = 100;
            }
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(customer.getGuid());
            inventoryDate.setHisbalance(customer.getBalance());
            inventoryDate.setLguid(lguid);
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = customer.getGuid();
            // 已有商品时询问是否按新客户更新价格
            if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                // With goods already on the order, the user chooses whether to reprice. Otherwise
                // the goods search is reset and the keyboard opens.
                changesource();
            } else {
                keyword = "";
                goodskey();
            }
        }
    }

    /**
     * 更新价格
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)

                .OrderPriceUpDate(inventoryDate)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> inventoryDateList) {
                // Code 1011 sets netType to 5 and re-logs in with the saved loginPost. Code 0
                // replaces the whole order with the server copy. Any other code only shows the
                // message.
                if (inventoryDateList.code == 1011) {
                    netType = 5;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if (inventoryDateList.code == 0) {
                        // The field is replaced before the null check, so a code 0 reply without
                        // data leaves inventoryDate null and the list unchanged.
                        inventoryDate = inventoryDateList.data;
                        if (inventoryDate != null) {
                            // The list refresh and the recount both depend on adapter; without it
                            // the new order is held but not shown or totalled.
                            if (adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        }
                    } else {
                        ToolDialog.dialogNetShow(activity, inventoryDateList.code, inventoryDateList.message);
                    }
                }
            }
        }, activity, true, api2 + "order/OrderPriceUpDate"));
    }

    /**
     * 功能 : 总数量设置
     */
    private void allnum() {
        if (inventoryDate != null) {
            long totalQuantity = 0;
            long totalMoney = 0;
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
            // With no details, the order is reset: client, store and order id are cleared, rebate
            // is set back to 100, and cguid and orderType are applied. All totals then come out as
            // 0.
            if (details == null) {
                details = new ArrayList<>();
                clientguid = null;
                sguid = null;
                inventoryDate.setOrderid(null);
                inventoryDate.setRebate(100);
                inventoryDate.setCguid(cguid);
                inventoryDate.setOrdertype(orderType);
            } else if (details != null) {
                int sizeOfColor = details.size();
                for (int i = 0; i < sizeOfColor; i++) {
                    InventoryDateDetail inventoryDetailLocal = details.get(i);
                    long quantityColor = 0;
                    long amountColor = 0;
                    ArrayList<InventoryItemData> list = inventoryDetailLocal.getColorsizes();
                    // getColorsizes() must not be null here; size() is called on it directly.
                    int sizeOfDetailList = list.size();
                    for (int j = 0; j < sizeOfDetailList; j++) {
                        InventoryItemData itemList = list.get(j);
                        itemList.setPrice(itemList.getPrice());
                        // Line amount is quantity times price; for example 3 pieces at 2500 gives
                        // 7500. The per-detail and order totals are sums of these values.
                        long amountSize = itemList.getQuantity() * itemList.getPrice();
                        list.get(j).setAmount(amountSize);

                        quantityColor += itemList.getQuantity();
                        amountColor += amountSize;
                        totalMoney += amountSize;
                    }
                    inventoryDetailLocal.setQuantity(quantityColor);
                    inventoryDetailLocal.setAmount(amountColor);
                    // A detail whose pguid matches the default good stays out of totalQuantity,
                    // but its amount is still added to totalMoney, so the total amount covers
                    // every line.
                    if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(inventoryDetailLocal.getPguid())) {
                        totalQuantity += inventoryDetailLocal.getQuantity();
                    }
                }
            }
            inventoryDate.setTotalquantity(totalQuantity);
            inventoryDate.setTotalamount(totalMoney);
            // Actual amount and owing are both reset to the full total on every recount, so any
            // earlier values are overwritten.
            inventoryDate.setActamount(totalMoney);
            inventoryDate.setOwing(totalMoney);
            // This checks the order's own list, not the local replacement above. So an order that
            // arrived with null details gets an empty list here and its cache file at key is
            // written empty instead of holding the JSON.
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<>());
                ToolFile.writeFile(key, "");
            } else {
                ToolFile.writeFile(key, ToolGson.getInstance().toJson(inventoryDate));
            }
        }
    }


    private void allNum() {
        // Totals are recomputed first so the summary text below reads fresh values; the text is
        // skipped if the view is not bound.
        allnum();
        if (inventoryDate == null) {
            return;
        }
        if (tvPack == null) {
            return;
        }
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        int goodsCount = details.size();
        int packageUnit = 0;
        int quantityAll = 0;
        for (InventoryDateDetail detailLocal : details) {
            ArrayList<InventoryItemData> list = detailLocal.getColorsizes();
            for (InventoryItemData itemList : list) {
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(itemList.getPguid())) {
                    // goodsCount starts at the number of details and drops by one for each item
                    // row matching the default good. Those rows also add nothing to the piece and
                    // package counts.
                    goodsCount--;
                    continue;
                }
                quantityAll += itemList.getPiececount();
                packageUnit += itemList.getGroupcount();
            }
        }
        String mm = "";
        if (packageUnit != 0) {
            mm = packageUnit + this.packageUnit;
        }
        // The stored amount is divided by 1000.0 for display, so 12500 shows as 12.5 before
        // permission formatting and insertComma. The package part appears only when the package
        // count is non-zero.
        String totalMessage = goodsCount + "款  " + mm + "  " + quantityAll + productUnit + " 共：" + inventoryDate.getTotalquantity() + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        if (packageUnit == 0) {
            totalMessage = goodsCount + "款 " + quantityAll + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, inventoryDate.getTotalamount() / 1000.0), 3);
        }
        tvPack.setText(totalMessage);
    }


    /**
     * 商品搜索关键字
     */
    private String keyword = "";


    private void code(int type) {

        if (type == 1) {//挂单列表
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                // Only purchase-type orders (orderType 2) get the default supplier filled in when
                // no client is set.
                if (orderType == 2) {
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer customer = ToolString.getInstance().getDefaultSupplier();
                        if (customer != null) {
                            String cguid = customer.getGuid();
                            inventoryDate.setHisbalance(customer.getBalance());
                            inventoryDate.setLguid(customer.getLguid());
                            inventoryDate.setClientrebate(customer.getRebate());
                            inventoryDate.setClientguid(cguid);
                            inventoryDate.setClientname(customer.getName());
                        }
                    }
                }
                // A store is required only when the order already has goods; an empty order can
                // open the pending list without one.
                if (details != null && details.size() > 0) {
                    if (ToolString.getInstance().isEmpty(sguid)) {
                        ToolDialog.dialogShow(activity, "请选择门店");
                    } else {

                        tvCustomer.clearFocus();
                        StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                    }
                } else {

                    tvCustomer.clearFocus();
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                }
            }
        } else if (type == 2) {//重新开单
            DialogShowCancle showCancle = new DialogShowCancle(activity);
            showCancle.setCanceledOnTouchOutside(true);
            showCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    closeKeyboard();
                    int stayId = inventoryDate.getUpid();
                    String editlguid = inventoryDate.getEditlguid();
                    // A pending order (upid non-zero) is cancelled on the server. Otherwise an
                    // order being edited is unlocked. The local cache is cleared in either case
                    // before restarting.
                    if (stayId != 0) {
                        EditCancel(0, stayId);
                    } else {
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    ToolFile.writeFile(key, "");
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            showCancle.show();
        } else if (type == 3) {//备注
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            // Only the first remark is edited; with none, a new empty remark is passed.
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 2, null, 21);
        } else if (type == 5) {//日期

            TextView view = new TextView(activity);
            view.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            // The picked date is delivered to mMyHandler with code 99.
            TimePickerHelp.showDatePicker(activity, view, mMyHandler, 99);

        } else if (type == 4) {//业务员

            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (type == 6) {//打印
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() > 0) {
                    // Printing needs goods and a store. Each order type is checked against its own
                    // print permission, and the last branch, for any other type, also needs a
                    // client.
                    if (orderType == 3) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (checkorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else if (orderType == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (buyorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else {
                        if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                            if (allocationorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (type == 7) {//分享
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Unlike the pending list, sharing fills the default supplier for any order type
                // when no client is set.
                if (ToolString.getInstance().isEmpty(clientguid)) {

                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    if (customer != null) {
                        String cguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(cguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (details != null && details.size() > 0) {
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        if (share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else {
                        show();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (type == 20) {//门店
            if (inventoryDate != null) {

                // For getId 10 or 11 the picker asks for the transfer-out store. For orderType 2
                // the store can be changed only while no reserveguid is set.
                if (getId == 10 || getId == 11) {
                    ShopActivity.start(this, true, 1, "选择调出门店", "1", 2);
                } else {
                    if (orderType == 2) {

                        String reserveguid = inventoryDate.getReserveguid();
                        if (ToolString.getInstance().isEmpty(reserveguid)) {
                            ShopActivity.start(this, true, 1, "选择门店", "1", 2);
                        }

                    } else {
                        ShopActivity.start(this, true, 1, "选择门店", "1", 2);

                    }
                }

            }
        } else if (type == 21) {//清空门店库存
            // This is checked with == null rather than isEmpty as elsewhere, so an empty sguid
            // string reaches the confirm dialog.
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                DialogShowCancle showCancle = new DialogShowCancle(activity);
                showCancle.setCanceledOnTouchOutside(true);
                showCancle.setTitleText("确定是清空该店库存吗?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        clearStore();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                showCancle.show();
            }
        } else if (type == 14) {
            changeprice();//改价
        } else if (type == 23) {//改价
            change2();
        }
    }

    public void onClickView(int position) {
        // size is read before the bounds check, so adapter must be non-null even when position is
        // out of range.
        size = adapter.getGroupCount();
        if (adapterGoods != null && adapterGoods.getCount() > position) {
            Goodsinfo goodsinfo = (Goodsinfo) adapterGoods.getT().get(position);
            // The "no source" row opens the add-goods form with the keyword. The item number field
            // is filled only when the keyword passes isItemNo.
            if (goodsinfo.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                    metProductNo.setText(keyword);
                } else {
                    metProductNo.setText("");
                }
                metProductName.setText(keyword);
                addPro();
                GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", this.goodsinfo, 1, 102, 1);
            } else {
                guid = goodsinfo.getGuid();
                // Goods can be added only after a store is chosen; otherwise show() is called
                // instead.
                if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    size = adapter.getGroupCount();
                    pguid = guid;
                    startAddGoods();
                } else {
                    show();
                }
            }
        }
    }


    private Goodsinfo goodsinfo;
    /**
     * 获取订单详情
     */
    private void inputorder() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .Info("" + orderinputid, true)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> inventoryDateList) {
                if (inventoryDateList.code == 0) {
                    // The reply is cached under phone+"order" and phone+"order2", then
                    // inventoryDate is parsed from the first file. The order in memory therefore
                    // matches the cached JSON.
                    String inventoryDate2 = ToolGson.getInstance().toJson(inventoryDateList.data);
                    ToolFile.writeFile(phone + "order", inventoryDate2);
                    ToolFile.writeFile(phone + "order2", inventoryDate2);
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    // check() and source() run only when parsing produced an order.
                    if (inventoryDate != null) {
                        check();
                        source(inventoryDate);
                    }

                } else {
                    ToolDialog.dialogNetShow(activity, inventoryDateList.code, inventoryDateList.message);
                }
            }
        }, activity, true, api2 + "OrderUp/Info"));
    }

    private void goodskey() {
        // On SUNMI devices the on-screen goods keyboard is not opened.
        if (!SUNMI) {
            goodskeyboard("");
        }
    }

    private void changesource() {
        // The view switches to the detail list before asking, so it shows whichever choice is
        // made.
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                // Keeping the old prices only refreshes the list and totals; nothing is sent to
                // the server.
                sweetAlertDialog.dismiss();
                if (adapter != null) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                change2();
            }
        });
        dialogShow.show();
    }
}
