package cn.dradafen.www.pad.view.order;

import android.app.DatePickerDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, SaleOrderAdapter.IOnItemClickListener {
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    private String appStr = null;
    private String showcustext = "「选择客户」";
    private InventoryDate inventoryDate;
    private SaleOrderPicActivity activity;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.tv_owing)
    TextView tv_owing;//挂单
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_zksx)
    TextView tv_zksx;//属性显示开关
    @BindView(R.id.tv_date)
    TextView tv_date;//日期
    @BindView(R.id.tv_share)
            TextView tv_share;
    @BindView(R.id.tv_username)
    TextView tv_username;//业务员
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;//类型转换
    private String sguid;

    private MyHandler mMyHandler;

    private int typekeyboard;
    private String clientguid;

    //点击事件
    @OnClick({R.id.ll_back, R.id.tv_zksx, R.id.tv_staylist, R.id.tv_share, R.id.tv_username, R.id.tv_neworder, R.id.tv_more, R.id.tv_stay, R.id.tv_owing, R.id.tv_pay, R.id.tv_refresh, R.id.ll_remark, R.id.tv_textchange, R.id.tv_date, R.id.tv_pic, R.id.tv_print, R.id.iv_saomiao, R.id.tv_customer_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saomiao:
                gone();
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    // The scanner opens only once the order has an sguid. Otherwise show() is
                    // called.
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {
                        show();
                    }

                }
                break;
            case R.id.ll_back:
                gone();
                back();
                break;
            case R.id.tv_username:
                gone();
                if (inventoryDate != null) {
                    ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
                }
                break;
            case R.id.tv_zksx:
                isopen = !isopen;
                if (goodListOrderFrament != null) {
                    goodListOrderFrament.setOpen(isopen);
                }
                // The label depends on isopen and is updated after the fragment is told the new
                // state.
                tv_zksx.setText(!isopen ? "关闭属性" : "显示属性");
                break;
            case R.id.tv_share:
                shareper();
                break;
            case R.id.ll_remark:
                gone();
                ArrayList<OrderRemark> ramerks = inventoryDate.getRemarks();
                OrderRemark orderRemark = new OrderRemark();
                if (ramerks != null && ramerks.size() != 0) {
                    orderRemark = ramerks.get(0);
                }
                RemarkActivity.start(activity, orderRemark, 1, null, 21);
                break;
            case R.id.tv_pic:
                // Setting "ordershow" to 0 switches to SaleOrderNewActivity, and this screen is
                // closed.
                ToolFile.putInt(phone + "ordershow", 0);
                SaleOrderNewActivity.start(this);
                finish();
                break;
            case R.id.tv_refresh:
                // The empty-goods check only applies when an order exists. With no order,
                // change2() still runs.
                if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                    ToolAlert.showLengthToast("请选择商品");
                    break;
                }
                change2();
                break;
            case R.id.tv_print:

                printtemp();
                break;
            case R.id.tv_textchange:
                // goodshow toggles between 0 (search by item number/name, goods list shown) and 1
                // (barcode entry, ll_recede visible).
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("输入条码");
                    cb_recede.setVisibility(View.VISIBLE);
                    tv_textchange.setText("条码");
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }
                break;
            case R.id.tv_staylist:
                staylist();
                break;
            case R.id.tv_date:
                gone();
                //更改日期
                if (inventoryDate == null) {
                    initObject();
                }
                String orderdate = inventoryDate.getOrderdate();
                // An order with no date yet opens the picker on getdate() instead.
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    orderdate = ToolDateTime.getInstance().getdate();
                }
                Calendar mycalendar = Calendar.getInstance();//获取Calendar对象
                long longtian = ToolDateTime.getInstance().longtian(orderdate);//获取时间戳
                mycalendar.setTime(new Date(longtian));

                DatePickerDialog datedialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        Log.d("info", "返回的日期是==" + y + "年" + m + "月" + d + "日");
                        // DatePicker months are 0-based, so m+1 is needed. January comes in as m=0
                        // and is written as "y-1-d", with month and day not zero-padded.
                        String a = y + "-" + (m + 1) + "-" + d;
                        long timeout = ToolDateTime.getInstance().getTimeDay(a);
                        // When getTimeDay returns a positive value, the picked date is discarded
                        // and the order date is reset to getdate().
                        if (timeout > 0) {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(a);
                            }
                        }
                        tv_date.setText("日期：" + inventoryDate.getOrderdate());
                    }
                }, ToolDateTime.getInstance().getYear(), mycalendar.get(Calendar.MONTH), mycalendar.get(Calendar.DAY_OF_MONTH));
                datedialog.show();
                break;
            case R.id.tv_stay:
                gone();
                savepanding();
                break;
            case R.id.tv_customer_show:
                // The customer label can be tapped before any order exists. An order is created
                // first, but only when an edit field is active.
                if (currentEdit != null && inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                // An order taken from a reservation (reserveguid set) keeps its customer, so the
                // keyboard never opens.
                if (!ToolString.getInstance().isEmpty(reserveguid)) {

                    break;
                }
                if (currentEdit != null) {
                    // typekeyboard 3 and above keeps the edit field's white outlined background.
                    // Lower values clear it.
                    if (typekeyboard >= 3) {
                        currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                    } else {
                        currentEdit.setBackgroundResource(0);
                    }
                }
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            case R.id.tv_owing:
                //开始挂单了
                gone();
                payowingsave();
                break;
            case R.id.tv_more:
                gone();
                showOrder();
                break;
            case R.id.tv_neworder:
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        // The lock is released from the current order before restartOrder() runs.
                        // An order with upid uses EditCancel, and an edited order with only a lock
                        // number uses ordereditunlock.
                        int upid = inventoryDate.getUpid();
                        String editlguid = inventoryDate.getEditlguid();
                        if (upid != 0) {
                            EditCancel(0, upid);
                        } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ordereditunlock();
                        }
                        restartOrder();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();

                break;

        }
    }

    private void hideCustomerlistFrament() {

        this.top_custlayout.setVisibility(View.GONE);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (customerOrderFrament != null) {
            transaction.hide(customerOrderFrament);
        }
        if (inventoryDate != null) {
            // This also refreshes the clientguid field. An order with no customer gets the 「选择客户」
            // placeholder, otherwise the client name in 「」.
            clientguid = this.inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText(showcustext);
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }
        }
        this.tvCustomerShow.setVisibility(View.VISIBLE);
    }

    public void back() {

        // Back first closes the customer picker overlay if it is open. Only a second Back reaches
        // the order checks.
        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
            return;
        }
        // With no order or no goods there is nothing to save, so message 2 is sent straight away.
        if (inventoryDate == null) {
            mMyHandler.sendEmptyMessage(2);
            return;
        }
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
            if (inventoryDate.getDetails().size() <= 0) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
        }

        String sguid = inventoryDate.getSguid();
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        // An order without sguid goes to show() instead of the save-or-exit dialog. Upload, hold
        // and print follow the same rule.
        if (ToolString.getInstance().isEmpty(sguid)) {
            show();
        } else {
            if (details == null) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }
            if (details.size() == 0) {
                mMyHandler.sendEmptyMessage(2);
                return;
            }

            DialogShowCancle dialogShowCancle1 = new DialogShowCancle(activity);
            dialogShowCancle1.setCanceledOnTouchOutside(true);
            dialogShowCancle1.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();

                    // Compares the saved "order2" snapshot with the current order's JSON. If they
                    // match, nothing changed since the snapshot, so leave without saving.
                    if (ToolFile.getString(phone + "order2").equals(ToolGson.getInstance().toJson(inventoryDate))) {
                        mMyHandler.sendEmptyMessage(2);
                        return;
                    }

                    // An order opened for editing carries a lock number. Exiting here leaves it
                    // without an automatic save.
                    String editlguid = inventoryDate.getEditlguid();// 单据号的锁号
                    if (!ToolString.getInstance().isEmpty(editlguid)) {
                        mMyHandler.sendEmptyMessage(2);
                        return;
                    }

                    int upid = inventoryDate.getUpid();
                    // Only a new order that was never held (upid 0) is auto-saved on exit, flagged
                    // isauto=true. An order that was already held just exits.
                    if (upid == 0) {
                        // 新单没有挂单就直接进此处
                        inventoryDate.setIsauto(true);
                        orderUpSave(1);
                    } else {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    // The "挂单" button holds the order manually, so isauto is false. It uses the
                    // same orderUpSave(1) as the auto-save path.
                    inventoryDate.setIsauto(false);
                    orderUpSave(1);
                }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                }
            }).setshow(true);

            dialogShowCancle1.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key is consumed because this returns true on all paths. KEYCODE_X is swallowed
        // outright, and Back runs gone() before back().
        if (event.getKeyCode() == KeyEvent.KEYCODE_X)
            return true;
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            gone();
            back();
            return true;
        }
        return true;
    }

    private boolean isBillOfGoods;

    private void printtemp() {

        if (inventoryDate != null) {
            // This sets the sguid field, not a local variable.
            sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果打印的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (!ToolString.getInstance().isEmpty(sguid)) {
                if (details != null && details.size() != 0) {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // The balance after this order is the previous balance minus what is owed now.
                    // For example, hisbalance 500 with owing 120 gives orderbalance 380. The shop
                    // balance is worked out the same way.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    // Temporary printing needs the "sellorder_printtemp" permission.
                    if (permisstionsUtils.getPermissions("sellorder_printtemp")) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            } else {
                if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        }
    }

    private void savepanding() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    // A manual hold sends orderUpSave(0), while the back-dialog paths send 1.
                    inventoryDate.setIsauto(false);
                    orderUpSave(0);
                } else {
                    show();
                }
            }
        }

    }

    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果支付的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    // 先设置成现金开的单子
                    inventoryDate.setPays(null);
                    inventoryDate.setSmallamount(0);
                    inventoryDate.setRebate(100);
                    inventoryDate.setOrdertype(1);
                    inventoryDate.setConsumptionamount(0);
                    inventoryDate.setConsumptionintegral(0);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    allNum();

                    // 判断付款方式有没有只有一个现金或者没有付款方式的情况
                    try {
                        // Pay accounts are read for this sguid, ordered by orderno.
                        if (MyApplication.getInstance().getDaoSession2() != null) {
                            ArrayList<Pay> payts = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2()
                                    .getPayDao()
                                    .queryBuilder()
                                    .where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                                    .orderAsc(PayDao.Properties.orderno)
                                    .distinct()
                                    .list();
                            if (payts == null) {
                                payts = new ArrayList<Pay>();
                            }
                            // With exactly one account of type 1, the pay screen is skipped. The
                            // whole total goes to that account and owing is 0. For example,
                            // totalamount 250 gives actamount 250, payamount 250 and a pay amount
                            // of 250.
                            if (payts.size() == 1 && payts.get(0).getAccounttype() == 1) {
                                inventoryDate.setSmallamount(0);
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                payts.get(0).setAmount(inventoryDate.getTotalamount());

                                // The account name and aguid are copied from the pay's own name
                                // and guid only when those are non-empty.
                                if (payts.get(0).getName() != null && !payts.get(0).getName().equals("")) {
                                    payts.get(0).setAccountname((payts.get(0).getName()));
                                }
                                if (payts.get(0).getGuid() != null && !payts.get(0).getGuid().equals("")) {
                                    payts.get(0).setAguid(payts.get(0).getGuid());
                                }
                                inventoryDate.setPayamount(inventoryDate.getTotalamount());
                                inventoryDate.setPays(payts);
                                owingsaveall();

                            } else {
                                // Any other account set, or a failed query, opens the pay screen
                                // (request 15) with owing cleared first.
                                inventoryDate.setOwing(0);
                                InInventoryPayActivity.start(this, 15);
                            }
                        }
                    } catch (Exception e) {
                        ToolSql.getInstance().down(activity, e);
                        inventoryDate.setOwing(0);
                        InInventoryPayActivity.start(this, 15);

                    }
                } else {
                    show();

                }
            }
        }

    }

    private void owingsaveall() {
        // 把预定的单号清空 如果有的话
        String reserveguid = inventoryDate.getReserveguid();
        // A reserved order has its reservation source cleared before it is saved as a sale.
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        String string = ToolFile.getString(phone + "uname");
        inventoryDate.setName(string);
        inventoryDate.setMobile(phone);
        // 先给单号
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        // The version goes up on every save, for example 3 becomes 4. The order is then written to
        // phone+"XS" before owingsave().
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        owingsave();
    }

    private void payowingsave() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();

            // 如果挂单的时候 如果还没有选择客户就给默认值
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    clientguid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(clientguid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }

            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

            // Holding goes to owing() only when the order has an sguid and at least one item.
            if (ToolString.getInstance().isEmpty(sguid)) {
                show();
            } else {
                if (details != null && details.size() != 0) {
                    owing();
                } else {
                    show();
                }
            }
        }
    }

    private int getId = 2;
    /**
     * 0 means goods search mode and 1 means barcode mode. The value is toggled by tv_textchange.
     */
    private int goodshow = 0;
    /**
     * 是否打开辅助属性
     */
    private boolean isopen = false;

    private TextView currentEdit = null;

    private int size = -1;

}
