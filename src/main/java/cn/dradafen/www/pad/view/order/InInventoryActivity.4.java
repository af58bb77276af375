package cn.dradafen.www.pad.view.order;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

/**
 * 盘点
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    private InInventoryActivity activity;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private boolean allocationorder_printtemp;
    private boolean buyorder_printtemp;
    private boolean checkorder_printtemp;
    private String clientguid;
    private Goodsinfo goodsinfo;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    private String packageUnit;
    private String productUnit;
    private boolean share;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private String uname;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    /**
     * getId and orderType both start at 2. The code compares orderType with 2, 3 and 4, and getId
     * with 10 and 11.
     */
    private int getId = 2;
    private int orderType = 2;
    private String pguid = null;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    private int size = 0;
    private String guid = null;
    private String sname = null;
    private String sguid;
    private String keyword = "";
    /**
     * -1 means no order has been chosen for loading. inputorder sends this value as a string.
     */
    private int orderinputid = -1;

    @Override
    public void onClickView(int position) {
        // size records the adapter's group count at the moment of the click. It is read again just
        // before startAddGoods.
        size = adapter.getGroupCount();
        // Does nothing when the goods adapter is missing or the position is past its current
        // count.
        if (adapterGoods == null || adapterGoods.getCount() <= position) return;
        Goodsinfo goodsinfo = adapterGoods.getT().get(position);
        // For a non-regular item the keyword always becomes the product name, and becomes the
        // product number only if isItemNo accepts it. addPro() runs before GoodsAddActivity opens,
        // and the field this.goodsinfo is passed, not the clicked local goodsinfo.
        if (goodsinfo.isIsnosource()) {//点击了非常规商品
            if (ToolPhoneEmail.getInstance().isItemNo(keyword)) {
                metProductNo.setText(keyword);
            } else {
                metProductNo.setText("");
            }
            metProductName.setText(keyword);
            addPro();
            GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", this.goodsinfo, 1, 102, 1);
        } else {//点击了常规商品
            guid = goodsinfo.getGuid();
            // A regular item can only be added once the order has a shop (sguid). Otherwise show()
            // is called and nothing is added.
            if (inventoryDate == null || ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                show();
                return;
            }
            size = adapter.getGroupCount();
            // pguid takes the clicked item's guid before the add screen starts.
            pguid = guid;
            startAddGoods();
        }
    }

    //通过webapi获取订单详情
    private void inputorder() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Info("" + orderinputid, true).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> result) {
                                if (result.code == 0) {
                                    String json = ToolGson.getInstance().toJson(result.data);
                                    // The same json is saved under both the "order" and "order2"
                                    // keys. restartOrder clears "order2" only when orderType is 4.
                                    ToolFile.writeFile(phone + "order", json);
                                    ToolFile.writeFile(phone + "order2", json);
                                    // inventoryDate is parsed back from the json just written
                                    // under phone + "order", not taken from result.data directly.
                                    // check() and source() run only when that parse gives a
                                    // non-null order.
                                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                                    if (inventoryDate != null) {
                                        check();
                                        source(inventoryDate);
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "OrderUp/Info"));
    }

    //使用商品搜索
    private void goodskey() {
        if (cet_add_goods != null) {
            cet_add_goods.requestFocus();
            cet_add_goods.setFocusable(true);
            immcustomer = null;
            immgoods = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            goSearchGoodsInfoByWords(keyword, 0, false);
        }
    }

    /**
     * Switches to the detail panel, then asks whether to update prices. Keeping the old prices
     * only redraws the loaded details and totals. Updating sends the whole order through
     * change2().
     */
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setTitleText("价格更新?",
                "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                if (adapter != null) {
                    // Reads inventoryDate.getDetails() directly, so an order must already be
                    // loaded when this dialog is shown.
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle customDialog) {
                customDialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();

    }

    /**
     * Sends the whole current order to OrderPriceUpDate and redraws the list and totals from the
     * returned order.
     */
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> result) {
                                if (result.code == 0) {
                                    // On success inventoryDate is replaced even when result.data
                                    // is null. The list and totals are then left as they were. On
                                    // a non-zero code inventoryDate keeps its old value.
                                    inventoryDate = result.data;
                                    //还需要刷新
                                    if (inventoryDate != null) {
                                        if (adapter != null) {
                                            adapter.updateListView(inventoryDate.getDetails());
                                            allNum();
                                            gone();
                                        }
                                    }
                                } else {

                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "order/OrderPriceUpDate"));
    }

    private void allNum() {
        // The summary text depends on packageUnit and productUnit, so those must be set first, as
        // restartOrder does. tvPack is null-checked because the view may not be bound.
        String allNum = ToolOrder.getInstance().allNum(inventoryDate, packageUnit, productUnit, 1);
        if (tvPack != null) {
            tvPack.setText(allNum);
        }
    }

    /**
     * Dispatches one action code: 1 client, 2 restart, 3 remark, 4 salesperson, 5 date, 6 print, 7
     * share, 20 shop, 21 clear stock, 23 price update, 14 price toggle. Branches 3 and 21, and the
     * restart confirm, read inventoryDate without a null check, so they expect an order to exist.
     */
    private void code(int richscan) {
        if (richscan == 1) {//客户
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                String tvnostoge = inventoryDate.getSguid();
                // Only for orderType 2, and only when the order has no client guid yet: the
                // default supplier's guid, name, balance, lguid and rebate are copied in before
                // the list opens.
                if (orderType == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    //  再去赋值
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // With no detail lines the shop may still be unset. Once goods exist, an empty
                // sguid stops here with a prompt.
                if (list == null || list.size() <= 0) {//没有商品的时候可以重新设置门店
                } else {
                    if (ToolString.getInstance().isEmpty(tvnostoge)) {//存在商品有算，看门店guid是否存在。
                        ToolDialog.dialogShow(activity, "请选择门店");
                        return;
                    }
                }
                tvCustomer.clearFocus();
                StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
            }
        } else if (richscan == 2) {//重新开单
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle customDialog) {
                    customDialog.dismiss();
                    closeKeyboard();
                    // A non-zero upid is cancelled through EditCancel. Otherwise an unlock is sent
                    // only if editlguid is set. The saved draft under getKey() is then emptied
                    // before restartOrder rebuilds the order.
                    int upid = inventoryDate.getUpid();
                    String editlguid = inventoryDate.getEditlguid();
                    if (upid != 0) {
                        EditCancel(0, upid);
                    } else {
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                    }
                    ToolFile.writeFile(getKey(), "");
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle customDialog) {
                    customDialog.dismiss();
                }
            });
            dialogShowCancle.show();
        } else if (richscan == 3) {//备注
            ArrayList<OrderRemark> remerk = inventoryDate.getRemarks();
            OrderRemark remark = new OrderRemark();
            // Only the first remark is edited. A null or empty list passes a new OrderRemark.
            if (remerk != null && remerk.size() != 0) {
                remark = remerk.get(0);
            }
            RemarkActivity.start(activity, remark, 2, null, 21);
        } else if (richscan == 5) {//改时间
            TextView textView = new TextView(activity);
            String orderdate = inventoryDate != null ? inventoryDate.getOrderdate() : null;
            // The current order date is formatted into a temporary TextView only to seed the
            // picker. The chosen date comes back through mMyHandler.
            textView.setText(orderdate != null && !orderdate.equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99, 0, 0);
        } else if (richscan == 4) {//修改业务员
            if (inventoryDate != null) {
                String salemobile = inventoryDate != null ? inventoryDate.getSalemobile() : null;
                ShopUserActivity.start(activity, 1, "选择业务员", salemobile, null, 99);
            }
        } else if (richscan == 6) {//临时打印
            if (inventoryDate != null) {
                String tvnostoge = inventoryDate.getSguid();
                String tvOutCustomerShow = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                if (list != null && list.size() > 0) {
                    //调拨单 临时打印
                    if (orderType != 2 && orderType != 3) {
                        if ((ToolString.getInstance().isEmpty(tvOutCustomerShow)
                                || ToolString.getInstance().isEmpty(tvnostoge))) {
                            show();
                        } else {
                            if (allocationorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    } else if (orderType == 2) {//进货单  临时打印
                        if (ToolString.getInstance().isEmpty(tvnostoge)) {
                            show();
                        } else {
                            if (buyorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    } else {//盘点
                        if (ToolString.getInstance().isEmpty(tvnostoge)) {
                            show();
                        } else {
                            if (checkorder_printtemp) {
                                printOrder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (richscan == 7) {//临时分享
            if (inventoryDate != null) {
                String tvnostoge = inventoryDate.getSguid();
                String tvOutCustomerShow = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();
                // Unlike branch 1, sharing fills in the default supplier whenever clientguid is
                // empty, whatever the orderType is.
                if (ToolString.getInstance().isEmpty(tvOutCustomerShow)) {//没客户带个默认客户
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    //  再去赋值
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                if (list != null && list.size() > 0) {
                    if (ToolString.getInstance().isEmpty(tvnostoge)) {
                        show();
                    } else {
                        if (share) {
                            sharepermission();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (richscan == 20) {//调入/调出门店
            if (inventoryDate != null) {
                // getId 10 or 11 always opens the shop picker. Otherwise orderType 2 opens it only
                // while reserveguid is empty, and other types only while the order has no details.
                if (getId == 10 || getId == 11) {
                    ShopActivity.start(this, true, 1, "选择调出门店", "1", 2);
                } else {
                    if (orderType == 2) {
                        String msatguid = inventoryDate.getReserveguid();
                        if (ToolString.getInstance().isEmpty(msatguid)) {
                            ShopActivity.start(this, true, 1, "选择门店", "1",
                                    2);
                        }
                    } else if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                        ShopActivity.start(this, true, 1, "选择门店", "1",
                                2);
                    }
                }
            }
        } else if (richscan == 21) {//清空库存
            // Only a null sguid is rejected here. clearStore then calls Stocktaking for the
            // current sguid, after confirmation.
            if (inventoryDate.getSguid() == null) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定是清空该店库存吗?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle customDialog) {
                        customDialog.dismiss();
                        clearStore();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle customDialog) {
                        customDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        } else if (richscan == 23) {
            change2();
        } else if (richscan == 14) {
            changeprice();
        }
    }

    /**
     * With no order or no detail lines, only the iscprice flag flips. initObject() must leave
     * inventoryDate set, or the next line fails. With details, ToolCprice converts the whole order
     * and resume2() redraws it.
     */
    private void changeprice() {
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            if (inventoryDate == null) {
                initObject();
            }
            inventoryDate.iscprice = !inventoryDate.iscprice;
            return;
        }
        inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
        resume2();
    }

    //清除该门店库存
    private void clearStore() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).Stocktaking("" + inventoryDate.getSguid()).map(
                        new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(
                        new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse result) {
                                if (result.code == 0) {
                                    ToolDialog.dialogShow(activity, "清除完成");
                                } else {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "OrderCheck/Stocktaking "));
    }

    //重新开单
    private void restartOrder() {
        // Builds an empty order of the current orderType and resets both adapters and the header.
        if (orderType == 4) {
            ToolFile.writeFile(phone + "order2", "");
        }
        ToolFile.writeFile(getKey(), "");
        // New order defaults: upid 0, rebate 100, checktype 0, zero amounts, and the current user
        // as salesperson. The setDetails(null) above is overridden by the empty list set later.
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setEditlguid(null);
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
//        获取门店guid
        sname = ToolFile.getString(this.phone + "sname");
        sguid = ToolFile.getString(this.phone + "sguid");
        tvCustomer.setText("");
        clientguid = null;
        // The shop saved for this phone becomes the order's shop unless it equals the all-zero
        // guid. In that case sguid and sname stay null.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Unit names fall back to 件 and 手 when the settings return null. The header then shows
        // zero styles, zero packs, zero pieces and the default amount text.
        productUnit = productUnit == null ? "件" : productUnit;
        packageUnit = packageUnit == null ? "手" : packageUnit;
        String pack = " 0" + "款" + " 0" + packageUnit + " 0 " + productUnit +
                " 共：" + "0" + " " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tvPack.setText(pack);
        tvCustomerShow.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("图片选款");
        tvCustomer.setVisibility(View.GONE);
        // Only orderType 2 applies a default supplier on restart. Type 3 and the other types only
        // change the prompt.
        if (orderType == 2) {
            tvCustomerShow.setText("「输入供应商」");
            applyDefaultSupplierIfNeeded();
        } else if (orderType == 3) {
            tvCustomerShow.setText("「盘点」");
        } else {
            tvCustomerShow.setText("「选择调入门店」");
        }
        gone();
    }

    //修改后解锁订单
    private void ordereditunlock() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ordereditunlock("" + inventoryDate.getEditlguid(), orderType).map(
                        new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(
                        new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse result) {
                                if (result.code != 0) {
                                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                                }
                            }
                        }, activity, true
                        , api2 + "Order/ordereditunlock"));
    }


}
