package cn.dradafen.www.view.order;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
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
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for entering and updating a reservation order. Tapping, expanding or deleting rows in the
 * HomeAdapter list edits inventoryDate, and the save methods send it to the api2 endpoints.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    /**
     * Mode flag. After an update save, 1 sends handler message 2 and any other value restarts the
     * order. With 3, rows or entries that have a non-zero finishquantity cannot be deleted.
     */
    private int getId = 1;
    /**
     * 6 picks the "XD" local file and, after a successful save, calls start() with the returned
     * orderid. Any other value uses "RD", clears phone+"order2" and finishes with result -1.
     */
    private int orderType = 6;

    public HomeAdapter adapter;
    private ReserveOrderActivity activity;

    private String pguid = null;
    private String sname = null;
    private MyHandler mMyHandler;
    /**
     * Set to 3 by Saveinvent and to 1 by ClientSave just before a 1011 re-login, so the two cases
     * can be told apart.
     */
    private int netType = 0;
    private int size = 0;
    private long quantity = 0;
    private String guid = null;
    private boolean isBillOfGoods = false;
    private Customer customer = null;

    int value;

    private InventoryDate inventoryDate;
    private String sguid;

    private Customer newcustomer;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    /**
     * Editor name and mobile are cleared, and details are taken from the adapter so the upload
     * matches the list on screen.
     */
    private void orderUpSave(int getId) {
        inventoryDate.setEditmobile(null);
        inventoryDate.setEditname(null);
        inventoryDate.setDetails(adapter.getT());
        Saveinvent();
    }

    /**
     * 定单保存
     */
    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ReserveUpSave(inventoryDate)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // After a successful update, upid and both consumption values are
                            // reset to 0.
                            inventoryDate.setUpid(0);
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            if (getId == 1) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                restartOrder();
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "order/ReserveUpSave "));
    }

    /**
     * Keeps only colour/size entries with a non-zero quantity and sets each one's unfinished count
     * to quantity minus finishquantity. For example, 5 ordered and 2 finished gives 3. A product
     * with no kept entries is dropped. The totals are summed per product and then for the whole
     * order.
     */
    private void clearsource2(InventoryDate inventoryDate2) {
        ArrayList<InventoryDateDetail> dets = inventoryDate2.getDetails();
        int size = dets.size();
        int unfinishquantity = 0;
        ArrayList<InventoryDateDetail> details = new ArrayList<InventoryDateDetail>();
        for (int i = 0; i < size; i++) {
            InventoryDateDetail detail = dets.get(i);
            int flag = 0;
            // Entries are changed in place, so the same objects in the caller's list also get the
            // new unfinishquantity.
            ArrayList<InventoryItemData> item = detail.getColorsizes();
            int yj = item.size();
            ArrayList<InventoryItemData> items = new ArrayList<InventoryItemData>();
            int unfinishquantity1 = 0;
            for (int j = 0; j < yj; j++) {
                InventoryItemData data = item.get(j);
                if (data.getQuantity() != 0) {//数量不为零
                    long r = data.getQuantity() - data.getFinishquantity();
                    data.setUnfinishquantity(r);
                    // The long difference is cast to int before it is summed, so the totals are
                    // int.
                    unfinishquantity1 = unfinishquantity1 + (int) r;
                    items.add(data);
                    flag = 1;
                }
            }
            // flag is 1 only if at least one entry had a non-zero quantity.
            if (flag == 1) {
                detail.setColorsizes(items);
                detail.setUnfinishquantity(unfinishquantity1);
                unfinishquantity = unfinishquantity + unfinishquantity1;
                details.add(detail);
            }
        }
        inventoryDate2.setUnfinishquantity(unfinishquantity);
        inventoryDate2.setDetails(details);
    }

    private void ReserveSave() {
        // Computed before the dialog and again on success.
        value = ToolString.getInstance().printReserverOrder();
        clearsource2(inventoryDate);
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        // The order is saved as unpaid with no discount. A total of 300 gives
                        // actamount 300, payamount 0, owing 300 and an empty pays list.
                        inventoryDate.setRebate(100);
                        inventoryDate.setSmallamount(0);
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        ArrayList<Pay> pays = new ArrayList<Pay>();
                        inventoryDate.setPays(pays);
                        // An id is generated only when empty, so later saves of the same order
                        // keep its id.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        int version = inventoryDate.getVersion();

                        // Incremented on every confirm, including ones whose request later fails.
                        inventoryDate.setVersion(version + 1);
                        inventoryDate.setDetails(adapter.getT());
                        String filename = phone + ((orderType == 6) ? "XD" : "RD");
                        // Written before name and mobile are set below, so the file copy holds
                        // whatever values they had before.
                        ToolFile.writeFile(filename, ToolGson.getInstance().toJson(inventoryDate));
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                        .ReserveSave_V1(inventoryDate)
                                        .map(new HttpResultFuncAll<>())
                                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                    @Override
                                    public void onNext(GlobalResponse<OrderSaveBack> globalResponse) {
                                        if (globalResponse.code == 0) {
                                            // The store is saved under phone-prefixed keys so it
                                            // can be read back on a later order.
                                            sguid = inventoryDate.getSguid();
                                            sname = inventoryDate.getSname();
                                            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                            ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                            // restartOrder runs before orderType is checked, so
                                            // both branches see a fresh order.
                                            restartOrder();
                                            if (orderType == 6) {
                                                value = ToolString.getInstance().printReserverOrder();
                                                OrderSaveBack orderSaveBack = globalResponse.data;
                                                isBillOfGoods = false;
                                                start(value, orderSaveBack.getOrderid());
                                            } else {
                                                ToolFile.writeFile(phone + "order2", "");
                                                // -1 is Activity.RESULT_OK.
                                                activity.setResult(-1);
                                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                                activity.finish();
                                            }

                                        } else {
                                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                        }
                                    }
                                }, activity, true, api2 + "/order/ReserveSave_V1"));
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ClientSave(customer)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                    @Override
                    public void onNext(GlobalResponse<Customer> globalResponse) {
                        // Code 1011 starts a login with the stored loginPost instead of showing an
                        // error.
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // The customer returned by the server replaces the typed one. Its name
                            // is shown in 「」 brackets in a read-only view, and the edit field is
                            // hidden.
                            newcustomer = globalResponse.data;
                            String name = newcustomer.getName();
                            tvCustomerShow.setText("「" + name + "」");
                            tvCustomer.setText("「" + name + "」");
                            tvCustomerShow.setVisibility(View.VISIBLE);
                            tvCustomer.setVisibility(View.GONE);

                            syssql(4);

                            // Other screens listening on EventBus are told a client of type 1 was
                            // added.
                            RxList rxList = new RxList(true, 3);
                            rxList.setClienttype(1);
                            EventBus.getDefault().post(rxList);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "client/ClientSave "));
    }

    private void show() {
        // Does nothing until an order is loaded. Otherwise it only warns when no store is set.
        if (null == inventoryDate) {
            return;
        }
        String sguid = inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    @Override
    public void onDelClick(final int position) {
        closeKeyboard();
        closedelayRun();
        // The position can be out of range if the list changed before the click arrived.
        if (adapter == null || adapter.getGroupCount() <= position) {
            return;
        }
        // In mode 3, a product that has any finished quantity cannot be deleted.
        if (getId==3&&adapter.getT().get(position).getFinishquantity()!=0){
            ToolDialog.dialogShow(activity, "[" + adapter.getT().get(position).getName() + "/" + adapter.getT().get(position).getItemno() + "]" + "已发货不能删除");
            return;
        }
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定删除[" +
                adapter.getT().get(position).getName() +
                "/" +
                adapter.getT().get(position).getItemno() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        ArrayList<InventoryDateDetail> data = adapter.getT();
                        // This edits the adapter's own list. setDetails and allNum then keep the
                        // order and its totals in step with it.
                        data.remove(position);
                        inventoryDate.setDetails(data);
                        allNum();
                        adapter.updateListView(data);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    @Override
    public void onViewChidenClick(final int groupPosition, final int position) {
        closeKeyboard();
        closedelayRun();
        // Both the group and the entry index are checked, and a null colorsizes list counts as out
        // of range.
        if (adapter == null || adapter.getGroupCount() <= groupPosition ||
                null == adapter.getT().get(groupPosition).getColorsizes() || position >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        if (getId==3&&adapter.getT().get(groupPosition).getColorsizes().get(position).getFinishquantity()!=0){
            ToolDialog.dialogShow(activity, "[" + adapter.getT().get(groupPosition).getName() + "/" +
                    adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(position).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(position).getSizename() + "]" + "已发货不能删除");
            return;
        }
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("确定删除[" +
                adapter.getT().get(groupPosition).getName() +
                "/" +
                adapter.getT().get(groupPosition).getItemno() + "/" +
                adapter.getT().get(groupPosition).getColorsizes().get(position).getColorname() + "/" +
                adapter.getT().get(groupPosition).getColorsizes().get(position).getSizename() + "]?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                        ArrayList<InventoryDateDetail> data = adapter.getT();
                        // The entry's amount and quantity are taken off its product before the
                        // entry is removed, because they cannot be read after removal. For
                        // example, a product quantity of 10 with a 4-piece entry becomes 6.
                        data.get(groupPosition).setAmount(data.get(groupPosition).getAmount() - data.get(groupPosition).getColorsizes().get(position).getAmount());
                        data.get(groupPosition).setQuantity(data.get(groupPosition).getQuantity() - data.get(groupPosition).getColorsizes().get(position).getQuantity());
                        data.get(groupPosition).getColorsizes().remove(position);
                        // A product left with no colour/size entries is removed entirely.
                        if (data.get(groupPosition).getColorsizes() == null || data.get(groupPosition).getColorsizes().size() == 0) {
                            data.remove(groupPosition);
                        }
                        inventoryDate.setDetails(data);
                        allNum();
                        adapter.updateListView(data);
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
        dialogShow.show();

    }

    /**
     * Accordion behaviour: opening one group first collapses all the others, and tapping an open
     * group closes it.
     */
    public void onGroupExpand(int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) return;

        ArrayList<InventoryDateDetail> data = adapter.getT();
        if (!data.get(groupPosition).isExpand) {
            int size2 = data.size();
            for (int i = 0; i < size2; i++) {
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
    public void onViewClick(final int groupPosition) {
        closeKeyboard();
        closedelayRun();
        if (adapter == null || groupPosition >= adapter.getGroupCount()) {
            return;
        }

        ArrayList<InventoryDateDetail> data = adapter.getT();

        // Records the group count, product guid and quantity of the tapped row before adding
        // goods, and marks the row with flag true and as the current position.
        size = adapter.getGroupCount();
        guid = data.get(groupPosition).getPguid();
        adapter.getT().get(groupPosition).setFlag(true);
        adapter.setCurrentposition(groupPosition);
        quantity = data.get(groupPosition).getQuantity();
        // Goods can be added only once a store is chosen. Otherwise the same warning as show()
        // appears.
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = data.get(groupPosition).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }
}
