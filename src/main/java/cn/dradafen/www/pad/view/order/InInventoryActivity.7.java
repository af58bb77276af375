package cn.dradafen.www.pad.view.order;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

/**
 * 入库单
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//供应商搜索
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;//挂单提示
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    private boolean product_costprice;
    private int getId = 2;
    private int rebate = 100;
    private int orderinputid = -1;
    private int orderType = 2;
    private int orderType2 = 1;//判断调货单进货单
    private int orderId = -1;
    private int size = 0;
    private long quantity = 0;
    private InventoryDate inventoryDate;
    public HomeAdapter adapter;
    private String clientguid;
    private String toguid;
    private String sguid;
    private String key;
    private InputMethodManager immcustomer;
    private InputMethodManager immgoods;//查询键盘
    private String pguid = null;
    private String packageUnit;//包装单位
    private String productUnit;//商品单位

    private Intent bundle;
    private InInventoryActivity activity;
    private GoodsSelectGridViewAdapter adapterGoods;//查询用
    private int pageNumber = 1;


    /**
     * 得到外界工作单
     */
    private void initsource() {
        initObject();
        if (bundle == null)
            bundle = getIntent();
        String name = bundle.getStringExtra("name");
        String lguid = bundle.getStringExtra("lguid");
        // Rebate defaults to 100 and balance to 0 when the intent does not carry them.
        rebate = bundle.getIntExtra("rebate", 100);
        long settleAmount = bundle.getLongExtra("balance", 0);
        // Only a new inbound order with no client yet takes the default supplier. Otherwise the
        // client comes from the intent extras.
        if (clientguid == null && orderType == 2) {
            applyDefaultSupplierIfNeeded();
            gone();
        } else {
            pguid = null;
            tvCustomer.setText(name);
            inventoryDate.setHisbalance(settleAmount);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientrebate(rebate);
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(name);
            gone();
        }

        // The intent's pguid replaces the null set above. A non-empty one goes straight to adding
        // that good.
        String d_pguid = bundle.getStringExtra("pguid");
        pguid = d_pguid;
        if (d_pguid != null && !d_pguid.equals("")) {
            //跳转进货,具体商品
            startAddGoods();
        }
    }

    /**
     * 根据默认供应商单据配置自动填充供应商单据
     */
    private void applyDefaultSupplierIfNeeded() {
        if (orderType != 2) {
            return;
        }
        // The default supplier is only applied when this setting is exactly 1.
        if (ToolString.getInstance().getAutoLoadDefaultSupplier() != 1) {
            return;
        }
        Customer mSupplier = ToolString.getInstance().getDefaultSupplier();
        if (mSupplier == null) {
            return;
        }
        String name = mSupplier.getName();
        // The name is wrapped in 「」 in the same way source() shows it.
        tvCustomerShow.setText("「" + name + "」");
        tvCustomer.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setHisbalance(mSupplier.getBalance());
        inventoryDate.setLguid(mSupplier.getLguid());
        rebate = mSupplier.getRebate();
        clientguid = mSupplier.getGuid();
        inventoryDate.setClientrebate(mSupplier.getRebate());
        inventoryDate.setClientguid(clientguid);
        inventoryDate.setClientname(mSupplier.getName());
    }

    /**
     * getId 判断工作的状态，读取本地工作单并重置单据信息
     */
    private void orderInfo(int redirectId) {
        // Reads the saved work order. If it parses to null, nothing is reset and nothing is shown.
        String jsonInventoryDate = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(jsonInventoryDate, InventoryDate.class);
        if (inventoryDate != null) {
            inventoryDate.setExpress(null);
            inventoryDate.setChecktype(0);
            if (getId == 9) {
                inventoryDate.setReserveguid(null);
                orderType2 = inventoryDate.getOrdertype();
                inventoryDate.setRemark("");
                inventoryDate.setEditlguid(null);
                // Only remainders 1 and 2 are changed, e.g. 6 becomes 1 and 7 becomes 2. Any other
                // value is kept as read.
                if (orderType2 % 5 == 1)//调货出仓
                    orderType2 = 1;
                else if (orderType2 % 5 == 2)//调货进仓
                    orderType2 = 2;
                inventoryDate.setOrderdate(null);
            } else if (getId == 16) {
                orderType = 2;
                inventoryDate.setOrdertype(orderType);
                inventoryDate.setRemark("");
                // Must run before setOrderid(null) below, otherwise editlguid would be null.
                inventoryDate.setEditlguid(inventoryDate.getOrderid());
            } else {//进货情况
                inventoryDate.setReserveguid(null);
            }
            inventoryDate.setUpid(0);//订单
            inventoryDate.setConsumptionamount(0);//本次消费
            inventoryDate.setConsumptionintegral(0);//消费积分
            // Deposit info is kept only when reopening with getId 16.
            if (getId != 16)
                inventoryDate.setDepositinfo(null);//定金信息
            inventoryDate.setRemarks(null);
            inventoryDate.setDelivers(null);
            inventoryDate.setOrderno(null);
            inventoryDate.setOrderid(null);
            inventoryDate.setId(0);
            inventoryDate.setOwing(0);
            inventoryDate.setPayamount(0);
            inventoryDate.setPays(null);
            inventoryDate.setSmallamount(0);
            inventoryDate.setSalesname(null);
            inventoryDate.setSalemobile(null);
            // The work order type always ends up as the current orderType, whatever branch ran
            // above.
            inventoryDate.setOrdertype(orderType);
            //判断入库单数据是否转货
            if (getId == 9) {
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
                inventoryDate.setHisbalance(0);
                clientguid = null;//用于判断是否选择进货单
                inventoryDate.setClientname("");
                inventoryDate.setClientrebate(100);
                inventoryDate.setRebate(100);
                // Must run before totalamount is zeroed below, so actamount keeps the total from
                // before the transfer.
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                // For an outgoing transfer, all prices and amounts are cleared down to each
                // color/size entry. An incoming transfer keeps them.
                if (orderType2 == 1) {
                    inventoryDate.setTotalamount(0);
                    int size1 = inventoryDate.getDetails().size();
                    for (int j = 0; j < size1; j++) {
                        inventoryDate.getDetails().get(j).setAmount(0);
                        inventoryDate.getDetails().get(j).setRebate(100);
                        inventoryDate.getDetails().get(j).setClientguid("00000000-0000-0000-0000-000000000000");
                        inventoryDate.getDetails().get(j).setLguid("00000000-0000-0000-0000-000000000000");
                        int sizesize = inventoryDate.getDetails().get(j).getColorsizes().size();
                        for (int k = 0; k < sizesize; k++) {
                            inventoryDate.getDetails().get(j).getColorsizes().get(k).setPrice(0);
                            inventoryDate.getDetails().get(j).getColorsizes().get(k).setAmount(0);
                        }
                    }
                }
                // Special info is cleared for both transfer directions.
                int size1 = inventoryDate.getDetails().size();
                for (int i = 0; i < size1; i++) {
                    inventoryDate.getDetails().get(i).setSpecialinfo("");
                }
                source(inventoryDate);

            } else {//进货
                String oldReserveId = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(oldReserveId)) {
                    // Locks the unit price for lines that come from a reservation.
                    adapter.setGetId(1);//入库不可修改单价
                    ReserveInfoGet(oldReserveId, 0);
                }


                source(inventoryDate);
            }

        }

    }


    /**
     * 更新工作单
     *
     * @param bundle 得到工作单信息
     */
    private void upInfo(Intent bundle) {
        String jsonInventoryDate = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(jsonInventoryDate, InventoryDate.class);

        if (inventoryDate != null) {
            check();
            source(inventoryDate);
        }
    }

    //入库单修改 判断是否有差异
    private void check() {
        String oldReserveId = inventoryDate.getReserveguid();
        // Reservation counts are refreshed only for inbound orders that carry a reservation.
        if (orderType == 2 && !ToolString.getInstance().isEmpty(oldReserveId)) {
            adapter.setGetId(1);//入库不可修改单价
            ReserveInfoGet(oldReserveId, 1);
        }
    }

    /**
     * 预定信息查询
     *
     * @param bizguid
     */
    private void ReserveInfoGet(String bizguid, int getId) {
        // The getId parameter hides the field of the same name: orderInfo passes 0 for a new work
        // order and check passes 1 for an edit.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ReserveInfo(bizguid)
                        .map(new HttpResultFuncAll<InventoryDate>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> inventoryDateGlobalResponse) {
                        // Code 0 means success. Any other code only shows the server message and
                        // leaves the work order as it is.
                        if (inventoryDateGlobalResponse.code == 0) {//预定单数据
                            InventoryDate inventoryDate1 = inventoryDateGlobalResponse.data;
                            ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate1.getDetails();//预定单
                            ArrayList<InventoryDateDetail> inventoryDateDetails2 = inventoryDate.getDetails();//本地工作单
                            int listSize1 = inventoryDateDetails2.size();
                            int listSize2 = inventoryDateDetails.size();
                            for (int i = 0; i < listSize1; i++) {
                                for (int j = 0; j < listSize2; j++) {
                                    InventoryDateDetail item = inventoryDateDetails.get(j);
                                    InventoryDateDetail wanted = inventoryDateDetails2.get(i);
                                    // Lines are matched by pguid only. The reservation lines are
                                    // changed in place, so a later local line with the same pguid
                                    // reads the already adjusted values.
                                    if (item.getPguid().equals(wanted.getPguid())) {//查询到相同
                                        long reservefinishquantity = inventoryDateDetails.get(j).getFinishquantity();
                                        long reserveunfinishquantity = inventoryDateDetails.get(j).getUnfinishquantity();
                                        long reservequantity = inventoryDateDetails.get(j).getQuantity();
                                        long ownfinishquantity = inventoryDateDetails2.get(i).getQuantity();
                                        if (getId == 0) {
                                            // Backs this work order's own quantity out of the
                                            // reservation so the re-entered lines are not counted
                                            // twice, e.g. reserved 10, finished 6, own 4 gives
                                            // finished 2 and unfinished 8. Both the reservation
                                            // copy and the local line get the same numbers.
                                            inventoryDateDetails.get(j).setFinishquantity(reservefinishquantity - ownfinishquantity);
                                            inventoryDateDetails.get(j).setUnfinishquantity(reservequantity - reservefinishquantity + ownfinishquantity);
                                            inventoryDateDetails2.get(i).setFinishquantity(reservefinishquantity - ownfinishquantity);
                                            inventoryDateDetails2.get(i).setUnfinishquantity(reservequantity - reservefinishquantity + ownfinishquantity);
                                        } else {
                                            // When editing (getId 1), the server's finished and
                                            // unfinished counts are copied unchanged and the
                                            // reservation lines are left as they are.
                                            inventoryDateDetails2.get(i).setFinishquantity(reservefinishquantity);
                                            inventoryDateDetails2.get(i).setUnfinishquantity(reserveunfinishquantity);
                                        }

                                        ArrayList<InventoryItemData> list_detialData = inventoryDateDetails.get(j).getColorsizes();//预定单
                                        ArrayList<InventoryItemData> list_detialData2 = inventoryDateDetails2.get(i).getColorsizes();//本地
                                        int listSize1_ColorSizes = list_detialData2.size();
                                        int listSize2_ColorSizes = list_detialData.size();
                                        for (int k = 0; k < listSize1_ColorSizes; k++) {
                                            for (int m = 0; m < listSize2_ColorSizes; m++) {
                                                // A color/size entry matches only when both sizeguid
                                                // and colorguid are equal. Entries with no match
                                                // keep their old counts.
                                                if (list_detialData.get(m).getSizeguid().equals(list_detialData2.get(k).getSizeguid()) &&
                                                        (list_detialData.get(m).getColorguid().equals(list_detialData2.get(k).getColorguid()))) {//查询到相同sizecolor
                                                    long reservefinishquantity2 = list_detialData.get(m).getFinishquantity();
                                                    long reserveunfinishquantity2 = list_detialData.get(m).getUnfinishquantity();
                                                    long reservequantity2 = list_detialData.get(m).getQuantity();
                                                    long ownfinishquantity2 = list_detialData2.get(k).getQuantity();
                                                    // Same arithmetic as for the whole line, applied to
                                                    // one color/size entry.
                                                    if (getId == 0) {
                                                        list_detialData.get(m).setFinishquantity(reservefinishquantity2 - ownfinishquantity2);
                                                        list_detialData.get(m).setUnfinishquantity(reservequantity2 - reservefinishquantity2 + ownfinishquantity2);
                                                        list_detialData2.get(k).setFinishquantity(reservefinishquantity2 - ownfinishquantity2);
                                                        list_detialData2.get(k).setUnfinishquantity(reservequantity2 - reservefinishquantity2 + ownfinishquantity2);
                                                    } else {
                                                        list_detialData2.get(k).setFinishquantity(reservefinishquantity2);
                                                        list_detialData2.get(k).setUnfinishquantity(reserveunfinishquantity2);
                                                    }

                                                }

                                            }
                                        }
                                        inventoryDateDetails.get(j).setColorsizes(list_detialData);
                                        inventoryDateDetails2.get(i).setColorsizes(list_detialData2);

                                    }
                                }
                            }

                            adapter.updateListView(inventoryDateDetails2);
                            inventoryDate.setDetails(inventoryDateDetails2);
                            inventoryDate1.setDetails(inventoryDateDetails);
                            // The adjusted reservation is kept under phone + "reserinfo", apart
                            // from the work order itself.
                            ToolFile.writeFile(phone + "reserinfo", ToolGson.getInstance().toJson(inventoryDate1));

                        } else {
                            ToolDialog.dialogNetShow(activity, inventoryDateGlobalResponse.code, inventoryDateGlobalResponse.message);

                        }
                    }

                }, activity, true, api2 + "order/ReserveInfo")
        );
    }


    /**
     * 本地工作单，数据处理加上订单提示,并存入本地
     *
     * @param inventoryDate
     */
    private void source(InventoryDate inventoryDate) {
        clientguid = inventoryDate.getClientguid();
        sguid = inventoryDate.getSguid();
        // Stocktaking has no client, so clientguid is cleared and a fixed label is shown.
        if (inventoryDate.getOrdertype() == 3) {//盘点
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("盘点");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
        } else if (inventoryDate.getOrdertype() == 4) {//选择调货店铺
            // For a transfer, the stored client is the target store. It moves to toguid and
            // clientguid is cleared.
            toguid = clientguid;//存储调货门店guid
            clientguid = null;
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            String clientname = inventoryDate.getClientname();
            if (clientname == null || clientname.equals(""))
                tvCustomerShow.setText("「选择调入门店」");
            else
                tvCustomerShow.setText("「" + clientname + "」");
        } else {
            String clientname = inventoryDate.getClientname();
            tvCustomerShow.setText("「" + clientname + "」");
            tvCustomer.setText("「" + clientname + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            // With no supplier chosen, a prompt replaces the empty name.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }
        ArrayList<InventoryDateDetail> list = inventoryDate.getDetails();

        //更新列表
        adapter.updateListView(list);
        //合计，默认商品不计入
        GoodDefaultSave mGoodDefault = ToolString.getInstance().getGoodDefaultSave();
        // The style count starts at the number of lines. Each color/size entry of the default good
        // takes one off it and is left out of the package and piece totals.
        int size = list.size();
        int totalp = 0;
        int totalpc = 0;
        for (InventoryDateDetail detial : list) {
            for (InventoryItemData itemdata : detial.getColorsizes()) {
                if (null != mGoodDefault && mGoodDefault.getPguid().equals(itemdata.getPguid())) {
                    size--;
                } else {
                    totalp += itemdata.getGroupcount();
                    totalpc += itemdata.getPiececount();
                }
            }
        }
        String amountStr = "";
        if (totalp != 0) {
            // Amounts are stored in thousandths, e.g. 12345 is shown as 12.345.
            amountStr = totalp + packageUnit + " " + totalpc + productUnit + " 共："
                    + inventoryDate.getTotalquantity() + productUnit
                    + "金额：" + ToolString.getInstance()
                    .insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);

        } else
            amountStr = totalpc + productUnit + "金额：" + ToolString.getInstance().insertComma(
                    ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, (double) inventoryDate.getTotalamount() / 1000.0), 3);

        tvPack.setText(size + "款 " + amountStr);


        int k = -1;
        orderId = k;
        gone();


        // A set orderinputid skips one sync and is reset to -1, so the next call syncs again.
        if (orderinputid == -1) {
            syssql(0);
        } else
            orderinputid = -1;


        allNum();
        //存入本地
        ToolFile.writeFile(getKey(), ToolGson.getInstance().toJson(inventoryDate));


    }


    /**
     * Maps getId to the order type and file key, e.g. 5 or 22 gives type 3 and phone + "PD". Any
     * other getId leaves orderType and key as they were.
     */
    private String getKey() {
        if (getId == 1 || getId == 4 || getId == 7 || getId == 9 || getId == 16 || getId == 18) {
            orderType = 2;
            key = phone + "RK";
        } else {
            // The held-order hint is only shown for inbound orders.
            tv_save_owing.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {
                orderType = 3;
                key = phone + "PD";
            } else if (getId == 10 || getId == 11) {
                orderType = 4;
                key = phone + "DC";
            }
        }
        return key;
    }


    private void startAddGoods() {
        closeKeyboard();
        if (null == inventoryDate) {
            initsource();
        }
        // The add-goods screen reads the work order from phone + "order", so it must be written
        // before starting it.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        AddGoodsInIventoryActivity.start(this, pguid);
        // Cleared so the passed good is used for one launch only.
        pguid = null;
    }


    //关闭键盘
    private void closeKeyboard() {
        // After goodskeyboard, immcustomer is null, so the keyboard is hidden from cet_add_goods.
        if (immcustomer == null) closemkeyboard(cet_add_goods);
        if (immgoods == null) closemkeyboard(tvCustomer);
    }

    private void goodskeyboard(String type) {
        pageNumber = 1;
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        tx_requst_blue.setText("选好了");
        if (adapterGoods != null)
            adapterGoods.clear();
        cet_add_goods.setText("");
        cet_add_goods.requestFocus();
        cet_add_goods.setFocusable(true);
        immcustomer = null;
        immgoods = ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));
        // Toggles the soft keyboard, so it opens when it is hidden.
        immgoods.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

    }


    private void closemkeyboard(EditText tv_customer) {
        if (tv_customer != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // A view that is not attached has no window token, and then there is nothing to hide.
            if (tv_customer.getWindowToken() != null) {
                imm.hideSoftInputFromWindow(tv_customer.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDelClick(int groupPosition) {//删除操作
        closeKeyboard();
        closedelayRun();
        // Ignores a stale position that is past the end of the current list.
        if (adapter != null && adapter.getGroupCount() > groupPosition) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/"
                    + adapter.getT().get(groupPosition).getItemno() + "]?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle cancle) {
                            cancle.dismiss();
                            ArrayList<InventoryDateDetail> list = adapter.getT();
                            // The order's unfinished quantity is reduced before the line is
                            // removed, while the line can still be read.
                            inventoryDate.setUnfinishquantity(inventoryDate.getUnfinishquantity() - list.get(groupPosition).getUnfinishquantity());
                            list.remove(groupPosition);
                            inventoryDate.setDetails(list);
                            // Totals are recounted before the list is redrawn.
                            allNum();
                            adapter.updateListView(list);
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle cancle) {
                    cancle.dismiss();
                }
            });
            dialog.show();
        }
    }
}
