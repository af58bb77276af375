package cn.dradafen.www.pad.view.order;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.KeyboardPicBack;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private static String KWYBOARD_SHOW = "KWYBOARD_SHOW";
    private InventoryDate inventoryDate;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_numjp)
    TextView tv_numjp;
    private String clientguid;
    private InventOrderPicActivity activity;
    private String sguid;
    private String appStr = null;
    private KeyBoardPicFragment keyBoardFragment;
    @BindView(R.id.right_keyboard)
    FrameLayout right_keyboard;
    /**
     * Null until the shop popup is first opened; it then holds one GvDate per shop.
     */
    private ArrayList<GvDate> shops = null;
    private int ordertype;
    /**
     * Null means keyboard input falls back to the add-goods box.
     */
    private TextView currentEdit = null;

    private MyHandler mMyHandler;

    boolean product_costprice;

    private void onshopClick() {
        // The shop list is built once and cached. Shops added to the database later do not appear
        // until the activity is recreated.
        if (shops == null) {
            ArrayList<Shop> shiplist = null;
            ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            // With no DAO the popup still opens, with an empty list.
            if (shopDao != null) {
                shiplist = (ArrayList<Shop>) shopDao.queryBuilder().list();
            } else {
                shiplist = new ArrayList<>();
            }
            shops = new ArrayList<>();
            Shop shop = null;
            GvDate shipdate = null;
            for (int i = 0; i < shiplist.size(); i++) {
                shop = shiplist.get(i);
                shipdate = new GvDate(shop.getName(), shop.getGuid());
                shops.add(shipdate);
            }
        }
        PopGvDateListMenuView popListMenuView = new PopGvDateListMenuView(activity, shops,mMyHandler,18);
        popListMenuView.showAsDropDown(tvCustomerShow);
    }

    /**
     * 取消
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed because this always returns true. Back acts only on ACTION_DOWN,
        // and never when the event's key code is KEYCODE_X.
        if (event.getKeyCode() != KeyEvent.KEYCODE_X) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                gone();
                back();
            }
        }
        return true;
    }

    private void printtemp() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            // Only for ordertype 2 is an empty client filled with the default supplier, before the
            // checks run, so printing proceeds under that supplier.
            if (ordertype == 2 && ToolString.getInstance().isEmpty(clientguid)) {
                Customer customer = ToolString.getInstance().getDefaultSupplier();
                if (customer != null) {
                    clientguid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            // An empty detail list gets its own message. Details without an sguid go to show()
            // instead.
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();
                }
            } else {
                // This flag is set before the permission checks, so it stays true even when
                // printing is refused.
                isBillOfGoods = true;
                inventoryDate.setCname(appStr);
                // Balance after this order is the history balance minus what is still owed. For
                // example, 500 - 120 = 380, and the same is done for the shop balance.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                if (details != null && details.size() > 0) {
                    // Each ordertype checks its own permission key. Types other than 2 and 3 also
                    // need a client before they may print.
                    if (ordertype == 3) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (permisstionsUtils.getPermissions("checkorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else if (ordertype == 2) {
                        if (!ToolString.getInstance().isEmpty(sguid)) {
                            if (permisstionsUtils.getPermissions("buyorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        } else {
                            show();
                        }
                    } else {
                        if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)) {
                            show();
                        } else {
                            if (permisstionsUtils.getPermissions("allocationorder_printtemp")) {
                                printnet(1, null);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                        }
                    }
                }
            }
        }
    }

    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            // A pending save needs an sguid and at least one detail. It is stored with isauto
            // false.
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                inventoryDate.setIsauto(false);
                orderUpSave(0);
            }
        }
    }

    private boolean isBillOfGoods;

    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            if (ordertype == 2) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    if (customer != null) {
                        clientguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
            }
                // Totals are recomputed first. All payment fields are then reset so that the whole
                // total starts as owing, with rebate 100 and no pays.
                allNum();
                inventoryDate.setCname(appStr);
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                inventoryDate.setPayamount(0);
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(ordertype);
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                inventoryDate.setOwing(inventoryDate.getTotalamount());
                if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                    inventoryDate.setOrderid(ToolString.getInstance().uuid());
                }
                int version = inventoryDate.getVersion();
                inventoryDate.setVersion(version + 1);
                // The draft is written to local storage before the sguid and details check, so it
                // is saved even when the order cannot go on. The version is raised by one on every
                // write.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    show();
                } else {
                    try {
                        if (MyApplication.getInstance().getDaoSession() != null) {
                            ArrayList<Pay> pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(
                                    inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                            if (pays == null) {
                                pays = new ArrayList<>();
                            }
                            // Only a single pay account with accounttype 1 counts as paid in full.
                            // It takes the whole total as its amount, and owing becomes 0.
                            if (pays.size() == 1 && pays.get(0).getAccounttype() == 1) {
                                inventoryDate.setSmallamount(0);
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                pays.get(0).setAmount(inventoryDate.getTotalamount());
                                // Name is copied into accountname, and guid into aguid, only when
                                // they are non-empty, so an existing value is never blanked.
                                if (pays.get(0).getName() != null && !pays.get(0).getName().equals("")) {
                                    pays.get(0).setAccountname(pays.get(0).getName());
                                }
                                if (pays.get(0).getGuid() != null && !pays.get(0).getGuid().equals("")) {
                                    pays.get(0).setAguid(pays.get(0).getGuid());
                                }
                                inventoryDate.setPayamount(inventoryDate.getTotalamount());
                                inventoryDate.setPays(pays);
                                owingsaveall();
                            } else {
                                // Without product_costprice the order is saved fully owing after a
                                // confirmation. With it, owing is set to 0 and the payment screen
                                // is opened with 15.
                                if (!product_costprice) {
                                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                                    inventoryDate.setPayamount(0);
                                    saveowingadd();
                                } else {
                                    inventoryDate.setOwing(0);
                                    InPayOrderActivity.start(InventOrderPicActivity.this, 15);
                                }
                            }
                        }
                    } catch (Exception e) {
                        ToolSql.getInstance().down(activity, e);
                        inventoryDate.setOwing(0);
                        if (!product_costprice) {
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            saveowingadd();
                        } else {
                            InPayOrderActivity.start(InventOrderPicActivity.this, 15);
                        }
                    }
                }
        }
    }

    private void saveowingadd() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(this);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("没成本价权限, 确定欠款开单").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Cancel only closes the dialog and nothing is saved.
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        sweetAlertDialog.show();
    }

    private void start4() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("确定调拨");
        sweetAlertDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Transfer saving happens only on confirm; cancel leaves the order unchanged.
                owingsaveall();
            }
        });
        sweetAlertDialog.show();
    }

    private void start() {
        DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        sweetAlertDialog.setTitleText("确定盘点?");
        sweetAlertDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                // Checktype 2 and checkzero are set only after the user confirms, just before
                // saving.
                inventoryDate.setChecktype(2);
                inventoryDate.setCheckzero(true);
                owingsaveall();
            }
        });
        sweetAlertDialog.show();
    }

    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        // Source data is cleared only for orders that carry a reserveguid.
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        // An order number is fetched only once; an order that already has an orderid keeps it.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        // Orderid, version and the cleared name and mobile are settled before the write, so the
        // file under the ordertype key holds the same data that owingsave submits.
        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), ToolGson.getInstance().toJson(inventoryDate));
        owingsave();
    }

    private void payowingsave() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // As in printing, ordertype 2 falls back to the default supplier before the owing
            // dialog.
            if (ordertype == 2) {
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();
                    if (customer != null) {
                        clientguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                show();
            } else {
                owing();
            }
        }
    }

    private void owing() {
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            // For reserved orders, clearsourceFinish returns how many items remain. At 0 there is
            // nothing to bill, so the flow stops here.
            int count = ToolCprice.getInstance().clearsourceFinish(inventoryDate);
            if (count == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        Customer customer = ToolString.getInstance().getDefaultSupplier();
        // A bill made out to the default supplier may not be left owing. Closing this dialog
        // reopens the customer input so another supplier can be chosen.
        if (customer != null && !ToolString.getInstance().isEmpty(customer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(customer.getGuid())) {
            DialogShow sweetAlertDialog = new DialogShow(this);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    forceOpenSoftKeyboardCustomer();
                }
            }).setTitleText("非实名供应商不能欠款。");
            sweetAlertDialog.show();
        } else {
            DialogShowCancle sweetAlertDialog = new DialogShowCancle(activity);
            sweetAlertDialog.setCanceledOnTouchOutside(true);
            sweetAlertDialog.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // On confirm the whole total becomes owing: payamount 0, rebate 100, paysource
                    // 0, and an empty pays list rather than null.
                    inventoryDate.setRebate(100);
                    inventoryDate.setSmallamount(0);
                    inventoryDate.setActamount(inventoryDate.getTotalamount());
                    inventoryDate.setPayamount(0);
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    inventoryDate.setConsumptionamount(0);
                    inventoryDate.setConsumptionintegral(0);
                    inventoryDate.paysource = 0;
                    ArrayList<Pay> pays = new ArrayList<Pay>();
                    inventoryDate.setPays(pays);
                    owingsaveall();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            });
            sweetAlertDialog.show();
        }
    }

    private void shareper() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            // Unlike the other flows, this one fills the default supplier for every ordertype. It
            // checks the buyorder_sharetemp permission for all of them.
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer customer = ToolString.getInstance().getDefaultSupplier();
                if (customer != null) {
                    clientguid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                if (details == null || details.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                } else {
                    show();
                }
            } else {
                if (permisstionsUtils.getPermissions("buyorder_sharetemp")) {
                    sharepermission();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    private int typekeyboard;
    /**
     * Barcode events are handled only while this is 1.
     */
    private int goodshow = 0;

    /**
     * Runs on the main thread with priority 100. For type 1 the text is treated as a barcode, but
     * only while goodshow is 1 and the text is non-empty.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(KeyboardPicBack result) {
        String mascode = result.keyboard;
        if (result.type == 1) {
            if (goodshow == 1) {
                if (!mascode.equals("")) {
                    barcodeAll(mascode);
                }
            }
        } else {
            Log.e("--------", typekeyboard + "====" + mascode);
            // With no field focused, input goes to the add-goods box and typekeyboard becomes 2.
            if (currentEdit == null) {
                currentEdit = cet_add_goods;
                typekeyboard = 2;
            }
            if (currentEdit != null) {
                currentEdit.setText(mascode);
                // The cursor is moved to the end so that further key input appends.
                if (currentEdit instanceof EditText) {
                    ((EditText) currentEdit).setSelection(mascode.length());
                }
            }
        }
    }

    boolean isopenword = false;

    /**
     * 显示键盘
     */
    private void showkeyBoardFragment() {
        right_keyboard.setVisibility(View.VISIBLE);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The keyboard fragment is created once and added under the KWYBOARD_SHOW tag. Later calls
        // only show it again.
        if (keyBoardFragment == null) {
            keyBoardFragment = KeyBoardPicFragment.newInstance();
            transaction.add(R.id.right_keyboard, keyBoardFragment, KWYBOARD_SHOW).commit();
        } else {
            transaction.show(keyBoardFragment).commit();
        }
        tv_numjp.setVisibility(View.VISIBLE);
        // When isopenword is set, the word keyboard is opened as well.
        if (isopenword) {
            showkeyBoardWordFragment();
        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (keyBoardFragment != null) {
            transaction.hide(keyBoardFragment);
        }
        // Hiding the container and the tv_numjp label keeps the fragment instance for the next
        // show.
        tv_numjp.setVisibility(View.GONE);
        right_keyboard.setVisibility(View.GONE);
    }
}
