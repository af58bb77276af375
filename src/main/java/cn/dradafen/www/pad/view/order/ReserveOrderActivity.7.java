package cn.dradafen.www.pad.view.order;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import java.util.ArrayList;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    public HomeAdapter adapter;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;
    private String pguid = null, sname = null, guid = null, sguid;
    /**
     * orderType 6 selects the "XD" local file and printing after save. Any other value selects
     * "RD" and closes the screen after save.
     */
    private int netType = 0, size = 0, getId = 1, orderType = 6;
    private long quantity = 0;
    private boolean isBillOfGoods = false;
    private ReserveOrderActivity activity;
    int value;

    private void Saveinvent() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                .ReserveUpSave(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse>()),
                        new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globale) {
                                // On code 1011 the order is left as is: netType becomes 3 and
                                // login is run again from the stored loginPost with callBack, then
                                // this handler returns.
                                if (globale.code == 1011) {
                                    netType = 3;
                                    LoginPost lp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin tl = new ToolLogin(null, 2, callBack);
                                    tl.jump(lp, 0);
                                    return;
                                }
                                if (globale.code == 0) {
                                    // On success these three fields go back to 0 before the next
                                    // step, so they do not carry over into what follows.
                                    inventoryDate.setUpid(0);
                                    inventoryDate.setConsumptionamount(0);
                                    inventoryDate.setConsumptionintegral(0);
                                    // When getId is 1, the handler is sent message 2. Any other
                                    // getId restarts the order directly.
                                    if (getId == 1) {
                                        mMyHandler.sendEmptyMessage(2);
                                    } else {
                                        restartOrder();
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, globale.code, globale.message);
                                }
                            }
                        }, activity, true, api2+"order/ReserveUpSave "));

    }
    /**
     * 只保留数量不为0的颜色尺码，并计算未完成数量
     *
     * @param newdate 要处理的单据
     */
    private void clearsource2(InventoryDate newdate) {
        // Details and their colorsizes must be non-null. Colorsize items are changed in place, and
        // only the lists are rebuilt.
        ArrayList<InventoryDateDetail> ds = newdate.getDetails();
        ArrayList<InventoryDateDetail> dss = new ArrayList<InventoryDateDetail>();
        int sum = 0;
        for (int i = 0, l = ds.size(); i < l; i++) {
            boolean flag =false;
            int count=0;
            InventoryDateDetail dd = ds.get(i);
            ArrayList<InventoryItemData> cs = dd.getColorsizes();
            ArrayList<InventoryItemData> cc = new ArrayList<InventoryItemData>();
            for (int j = 0, k = cs.size(); j < k; j++) {
                InventoryItemData c = cs.get(j);
                long qty = c.getQuantity();
                if(qty!=0){
                    long finish=c.getFinishquantity();
                    // Unfinished is ordered minus finished, e.g. quantity 5 with 2 finished gives
                    // 3. Negative quantities also pass the non-zero check and are kept.
                    long unfinish=qty-finish;
                    c.setUnfinishquantity(unfinish);
                    count+=unfinish;
                    cc.add(c);
                    flag=true;
                }
            }
            // A detail with no non-zero colorsize is dropped whole, so an order of all-zero rows
            // ends with empty details and unfinished quantity 0.
            if(flag){
                dd.setColorsizes(cc);
                dd.setUnfinishquantity(count);
                sum+=count;
                dss.add(dd);
            }
        }
        newdate.setUnfinishquantity(sum);
        newdate.setDetails(dss);
    }

    private void ReserveSave() {

        // The print mode is read before the dialog and read again after a successful save, so the
        // value used for printing is the one current at that point.
        value = ToolString.getInstance().printReserverOrder();//查询打印的方式

        // Rows with zero quantity are removed and unfinished counts are filled in before the user
        // confirms.
        clearsource2(inventoryDate);

        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // Confirming always resets payment to nothing paid: for a total of 500,
                        // actamount and owing become 500, payamount is 0, rebate is 100 and the
                        // pay list is empty.
                        inventoryDate.setRebate(100);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        ArrayList<Pay> p = new ArrayList<Pay>();
                        inventoryDate.setPays(p);
                        // An order id is made only when none exists, so saving the same order
                        // again keeps its id.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {//没有订单号
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        // The version goes up once per confirmed save, before the local write, so
                        // the stored copy and the request both carry the new number.
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version + 1);
                        // Details are taken from the adapter's list at confirm time, replacing the
                        // list that clearsource2 set on inventoryDate.
                        inventoryDate.setDetails(adapter.getT());
                        // The local copy is written before name and mobile are set below, so the
                        // saved file does not carry the values from those two calls.
                        ToolFile.writeFile(phone + (orderType == 6 ? "XD" : "RD"), ToolGson.getInstance().toJson(inventoryDate));
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);
                        RetrofitManager.getInstance()
                                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                                .ReserveSave_V1(inventoryDate)
                                                .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>()),
                                        new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                            @Override
                                            public void onNext(GlobalResponse<OrderSaveBack> response) {
                                                if (response.code == 0) {

                                                    // The store of a successful order is kept in memory
                                                    // and in the phone-keyed files for the next order.
                                                    sguid = inventoryDate.getSguid();
                                                    sname = inventoryDate.getSname();
                                                    ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                                    ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                                    restartOrder();
                                                    // orderType 6 prints the saved order by the returned
                                                    // id and stays open. Other types clear the "order2"
                                                    // file and close with RESULT_OK.
                                                    if(orderType==6){
                                                        value = ToolString.getInstance().printReserverOrder();//查询打印的方式
                                                        isBillOfGoods = false;
                                                        ReserveOrderActivity.this.start(value, response.data.getOrderid());
                                                    }else{
                                                        ToolFile.writeFile(phone + "order2", "");
                                                        activity.setResult(RESULT_OK);
                                                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                                        activity.finish();
                                                    }
                                                } else {
                                                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                                                }
                                            }
                                        }, activity, true, api2 + "/order/ReserveSave_V1"));
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    private void show() {
        // Does nothing until an order exists. Otherwise it prompts for a store when none is set.
        if(inventoryDate==null){
            return;
        }
        String sguid=inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    @Override
    public void onDelClick(final int groupPosition) {
        closeKeyboard();
        closedelayRun();
        // An out-of-range position or a missing adapter ends the call with no dialog.
        if (adapter == null || adapter.getGroupCount() <= groupPosition) {
            return;
        }
        // When getId is 3, a product with any finished quantity cannot be deleted.
        if (getId == 3) {
            if (adapter.getT().get(groupPosition).getFinishquantity() != 0) {
                ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]已发货不能删除");
                return;
            }
        }
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> t = adapter.getT();
                        t.remove(groupPosition);
                        inventoryDate.setDetails(t);
                        // Totals are recomputed after the list changes and before the view is
                        // refreshed.
                        allNum();
                        adapter.updateListView(t);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();

    }

    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        // When getId is 3, a colorsize row with finished quantity cannot be deleted.
        if (getId == 3) {
            if (adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getFinishquantity() != 0) {
                ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]已发货不能删除");
                return;
            }

        }
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> t = adapter.getT();
                        // Amount and quantity of the group are reduced before the row is removed,
                        // because the row's values must still be readable. Group quantity 10 with
                        // a row of 4 leaves 6.
                        t.get(groupPosition).setAmount(t.get(groupPosition).getAmount() - t.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        t.get(groupPosition).setQuantity(t.get(groupPosition).getQuantity() - t.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        t.get(groupPosition).getColorsizes().remove(childPosition);
                        // A group left with no colorsize rows is removed as well.
                        if (t.get(groupPosition).getColorsizes() == null || t.get(groupPosition).getColorsizes().size() == 0) {
                            t.remove(groupPosition);
                        }
                        inventoryDate.setDetails(t);
                        allNum();
                        adapter.updateListView(t);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        dialog.show();
    }

    /**
     * Only one group is open at a time. Opening a closed group first collapses all others, and
     * tapping an open group closes it.
     */
    public void onGroupExpand(int groupPosition) {//二级列表展开模式
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        final ArrayList<InventoryDateDetail> detail = adapter.getT();
        if (!detail.get(groupPosition).isExpand) {
            int count = detail.size();
            for (int i = 0; i < count; i++) {
                //收起除当前组以外的其他组
                if (i != groupPosition) {
                    adapter.collapseGroup(i);
                }
            }
            adapter.expandGroup(groupPosition);
        } else {
            adapter.collapseGroup(groupPosition);
        }
    }

    @Override
    public void onViewClick(int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }
        final ArrayList<InventoryDateDetail> detail = adapter.getT();
        // Group count, product guid and quantity of the tapped group are stored before adding
        // goods starts.
        size = adapter.getGroupCount();
        guid = detail.get(groupPosition).getPguid();
        adapter.getT().get(groupPosition).setFlag(false);
        adapter.setCurrentposition(groupPosition);
        quantity = detail.get(groupPosition).getQuantity();
        // Adding goods needs a chosen store. Without a store sguid, only a prompt is shown.
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = detail.get(groupPosition).getPguid();

            startAddGoods();
        } else {
            if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }
        }
    }
}
