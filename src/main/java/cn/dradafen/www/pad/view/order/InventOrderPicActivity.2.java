package cn.dradafen.www.pad.view.order;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_saomiao)
    ImageView ivSaomiao;
    @BindView(R.id.tv_textchange)
    TextView tv_textchange;
    @BindView(R.id.tv_refresh)
    TextView tv_refresh;
    @BindView(R.id.tv_numjp)
    TextView tv_numjp;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.top_custlayout)
    FrameLayout top_custlayout;
    @BindView(R.id.ll_recede)
    LinearLayout cb_recede;

    private InventOrderPicActivity activity;
    private Intent bundle;
    private CustomerOrderPicFrament customerOrderFrament;
    private String saleorderfile = "";
    private String appStr = null;
    private String sname = null;
    private String pguid = null;
    private GoodListPicOrderFrament goodListOrderFrament;
    private static String GOODLIST = "GOODLIST";
    private DetailOrderPicAdapter adapter;
    private String packageUnit;
    private String productUnit;
    private InventoryDate inventoryDate;
    private boolean isplay;
    private GoodDefaultSave goodDefaultSave;
    public String str;

    private String toguid;
    private String sguid;
    private String clientguid;
    private ToolSql toolSql = null;
    private int getId = 2;
    private int orderId = -1;
    private int ordertype;
    private int typeback;
    private int typekeyboard;
    private int scan = 0;
    private int goodshow = 0;
    private boolean ismedia = false;

    boolean isopenword = false;
    private TextView currentEdit = null;
    private int size = -1;


    private MyHandler mMyHandler;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ismedia = ToolString.getInstance().printAddRecede() == 1;
        tv_pic.setVisibility(View.GONE);
        // The check keeps the activity from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Devices without a camera never see the scan button.
        if (!ToolSysEnv.isCarmer(this)) {
            ivSaomiao.setVisibility(View.GONE);
        }
        // Settings are keyed by the phone prefix, so each account keeps its own values.
        isopenword = ToolFile.getInt(phone + "isopenword", 0) == 1;
        toolSql = ToolSql.getInstance();
        tv_date.setOnTouchListener(baseTouchListener);
        activity = this;
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        tv_username.setText("选择业务员");
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // When no units are configured, the summary line and labels fall back to these defaults.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        // The summary starts at zero items and zero quantity until goods are added.
        str = " 0款   0 " + productUnit + " 共：0 " + productUnit + "  ¥" + ToolString.getInstance().doudefalt();
        tv_all.setText(str);
        mMyHandler = new MyHandler();
        bundle = getIntent();
        typeback = bundle.getIntExtra("type", 0);
        getId = bundle.getIntExtra("id", 2);
        pguid = bundle.getStringExtra("pguid");
        clientguid = bundle.getStringExtra("guid");
        orderId = bundle.getIntExtra("orderid", -1);
        ordertype = bundle.getIntExtra("ordertype", 2);
        // The launch id picks the order kind. Ids 1, 4, 7, 9, 16 and 18 give a purchase order
        // (ordertype 2). 5 and 22 give a stocktake (3), and 10 and 11 give a transfer (4). Any
        // other id keeps the "ordertype" extra, which defaults to 2, and hides the pay button.
        if (getId != 1 && getId != 4 && getId != 7 && getId != 9 && getId != 16 && getId != 18) {
            tv_pay.setVisibility(View.GONE);
            if (getId == 5 || getId == 22) {
                tvCenter.setText("盘点单");
                tv_share.setVisibility(View.GONE);
                tv_refresh.setVisibility(View.GONE);
                tv_owing_balance.setVisibility(View.GONE);
                tv_owing.setText("盘点");
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomerShow.setText("「盘点」");
                ordertype = 3;
            } else if (getId == 10 || getId == 11) {
                tvCenter.setText("调拨单");
                tv_refresh.setVisibility(View.GONE);
                tv_share.setVisibility(View.GONE);
                tv_owing_balance.setVisibility(View.GONE);
                tv_owing.setText("确定");
                tvCustomerShow.setText("「选择调入门店」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                // For a transfer, toguid takes the stored store guid.
                ordertype = 4;
                toguid = ToolFile.getString(phone + "sguid");
                sguid = null;
            }
        } else {
            tv_owing_balance.setVisibility(View.VISIBLE);
            tvCenter.setText("采购单");
            ordertype = 2;
            tvCustomer.setHint("「输入供应商」");
            tvCustomerShow.setText("「输入供应商」");
            tv_pay.setText("付款");
            tv_share.setVisibility(View.VISIBLE);
            tv_refresh.setVisibility(View.VISIBLE);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // ordertype must be final before this point, because the goods list fragment is created
        // with it and the draft key below depends on it.
        if (goodListOrderFrament == null) {

            goodListOrderFrament = GoodListPicOrderFrament.newInstance(ordertype);
            transaction.add(R.id.rl_goodlist, goodListOrderFrament, GOODLIST).commit();
        }

        // Drafts are stored under a key built from ordertype, so each order kind reads its own
        // saved draft.
        saleorderfile = ToolFile.getRead(ToolOrder.getInstance().getKey(ordertype));
        appStr = ToolFile.getString(phone + "cname");
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        tvCustomer.setOnEditorActionListener(this);
        cet_add_goods.setOnEditorActionListener(this);
        tvCustomer.setOnTouchListener(touchListener);
        cet_add_goods.setOnTouchListener(touchListener);
        adapter();
        isplay = ToolString.getInstance().printAddRecede() == 1;
        scan = ToolFile.getInt(phone + "scan", 0);
        String getstring = ToolString.getInstance().valueSaomiao();
        // Label-code search is the starting mode only when scan is 1 and the scan setting reads
        // 标签码.
        if (scan == 1 && getstring.equals("标签码")) {
            tv_textchange.setText("条码");
            goodshow = 1;
            cet_add_goods.setHint("搜索标签码");
            tv_textchange.setVisibility(View.VISIBLE);
            cb_recede.setVisibility(View.VISIBLE);
            // commit() above is asynchronous, so the keyword reset is posted with a delay to give
            // the fragment time to attach. The null check covers the case where it is still
            // absent.
            tv_textchange.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (goodListOrderFrament != null) {
                        goodListOrderFrament.setKeywordcustomer("");
                    }

                }
            }, 200);
        } else {
            cb_recede.setVisibility(View.GONE);
            cet_add_goods.setHint("搜索货号、品名");
            goodshow = 0;
            tv_textchange.setVisibility(View.GONE);
            tv_textchange.setText("商品");
        }
    }


    /**
     * Back runs in this order. An open customer list is closed first. An empty order leaves
     * straight away. An order without a store guid goes to show(). Anything else asks before
     * discarding.
     */
    public void back() {
        if (top_custlayout.getVisibility() == View.VISIBLE) {
            hideCustomerlistFrament();
            return;
        }
        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() <= 0) {
            mMyHandler.sendEmptyMessage(2);
            return;
        }
        String sguid = inventoryDate.getSguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            show();
            return;
        }

        ArrayList<InventoryDateDetail> detailsss = inventoryDate.getDetails();
        if (detailsss == null || detailsss.size() == 0) {
            mMyHandler.sendEmptyMessage(2);
        } else {

            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("单据尚未保存，是否退出?", " 挂单", "退出");
            // Leaving without confirming auto-saves only a new order (upid 0, no editlguid) whose
            // JSON differs from the copy stored under phone + "order2". Matching JSON, an edit of
            // an existing order or a nonzero upid just sends message 2.
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    String order2 = ToolFile.getString(phone + "order2");
                    String json = ToolGson.getInstance().toJson(inventoryDate);
                    // The comparison is on serialized JSON, so any field change, including the
                    // version counter, counts as unsaved.
                    if (order2.equals(json)) {
                        mMyHandler.sendEmptyMessage(2);
                    } else {
                        String editlguid = inventoryDate.getEditlguid();
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            mMyHandler.sendEmptyMessage(2);
                        } else {
                            if (inventoryDate.getUpid() == 0) {
                                inventoryDate.setIsauto(true);
                                orderUpSave(1);
                            } else {
                                mMyHandler.sendEmptyMessage(2);
                            }
                        }

                    }
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // The confirm path always saves, marked as not automatic.
                    inventoryDate.setIsauto(false);
                    orderUpSave(1);
                }
            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            }).setshow(true);
            dialog.show();
        }
    }

    /**
     * Every view handled by a case below must also be in this id list, or its clicks never reach
     * this method.
     */
    @OnClick({2131231249, 2131233027, 2131232659, 2131232760, 2131232939, 2131232773, 2131232841, 2131232990,
            2131231163, 2131232409, 2131233073, 2131232603, 2131231479, 2131232308, 2131232395, 2131232989, 2131232717,
            2131232734})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_remark:
                gone();
                // Only the first remark is edited. With no remarks, a blank one is passed. The
                // result returns under request code 21.
                ArrayList<OrderRemark> arrayList = inventoryDate.getRemarks();
                OrderRemark orderRemark = new OrderRemark();
                if (arrayList != null && arrayList.size() != 0) {
                    orderRemark = arrayList.get(0);
                }
                RemarkActivity.start(activity, orderRemark, 1, null, 21);
                break;
            case R.id.tv_pay:
                gone();
                savepay();
                break;
            case R.id.tv_customer_show:
                if (inventoryDate == null) {
                    initObject();
                }
                // A stocktake has no counterparty, so the tap does nothing. A transfer opens the
                // store picker instead.
                if (ordertype == 3) {
                    break;
                }
                if (ordertype == 4) {
                    onshopClick();
                    break;
                }

                String reserveguid = inventoryDate.getReserveguid();

                // The supplier can be typed only while no reserveguid is set. The previously
                // focused field gets its border back when typekeyboard is 3 or more, and no
                // background otherwise.
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    if (currentEdit != null) {
                        if (typekeyboard >= 3) {
                            currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
                        } else {
                            currentEdit.setBackgroundResource(0);
                        }
                    }
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            case R.id.tv_refresh:
                if (inventoryDate != null && inventoryDate.getDetails().size() == 0) {
                    ToolAlert.showLengthToast("请选择商品");
                } else {
                    change2();
                }
                break;
            case R.id.tv_textchange:
                // Toggles between label-code search and goods search. Returning to goods search
                // shows the goods list again.
                goodshow = goodshow == 0 ? 1 : 0;
                if (goodshow == 1) {
                    cet_add_goods.setHint("搜索标签码");
                    cb_recede.setVisibility(View.VISIBLE);
                    tv_textchange.setText("条码");
                } else {
                    cb_recede.setVisibility(View.GONE);
                    cet_add_goods.setHint("搜索货号、品名");
                    tv_textchange.setText("商品");
                    showGoodListFragment();
                }
                break;
            case R.id.tv_print:
                printtemp();
                break;
            case R.id.tv_stay:
                gone();
                savepanding();
                break;
            // Purchase orders settle through payowingsave. Every other kind is saved fully unpaid:
            // payment 0 and owing equal to the total.
            case R.id.tv_owing:
                gone();
                if (ordertype == 2) {
                    payowingsave();
                    break;
                }
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    inventoryDate.getDetails();
                    // allNum() runs first so that the total copied into actamount and owing is
                    // current.
                    allNum();
                    inventoryDate.setCname(appStr);
                    inventoryDate.setSalesname(null);
                    inventoryDate.setSalemobile(null);
                    inventoryDate.setActamount(inventoryDate.getTotalamount());
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    inventoryDate.setPayamount(0L);
                    inventoryDate.setPays(null);
                    inventoryDate.setSmallamount(0l);
                    inventoryDate.setRebate(100);
                    inventoryDate.setOrdertype(ordertype);
                    inventoryDate.setConsumptionamount(0l);
                    inventoryDate.setConsumptionintegral(0l);
                    inventoryDate.setOwing(inventoryDate.getTotalamount());
                    // The order id is generated only once, so repeated presses keep the same id.
                    if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                        inventoryDate.setOrderid(ToolString.getInstance().uuid());
                    }
                    // Each press bumps the version before the draft is written under phone +
                    // "order".
                    int version = inventoryDate.getVersion();
                    inventoryDate.setVersion(version + 1);
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                    // The stocktake name is set after the draft is written, so the saved copy does
                    // not carry it. A stocktake proceeds without a client. Other kinds go on only
                    // when both client and store guids were set before this press.
                    if (ordertype == 3) {
                        inventoryDate.setClientname("盘点");
                        start();
                        break;
                    }
                    if (!ToolString.getInstance().isEmpty(clientguid) && !ToolString.getInstance().isEmpty(sguid)) {
                        start4();
                    }
                }
                break;
            case R.id.tv_username:
                gone();
                // The salesperson picker returns under request code 99 with the current
                // salesperson's mobile preselected.
                if (inventoryDate != null)
                    ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
                break;
            case R.id.ll_back:
                gone();
                back();
                break;
            case R.id.tv_date:
                gone();
                if (inventoryDate == null) {
                    initObject();
                }
                String date = inventoryDate.getOrderdate();
                // An order without a date opens the picker at today.
                if (inventoryDate != null && inventoryDate.getOrderdate() == null) {
                    date = ToolDateTime.getInstance().getdate();
                }
                // 日历控件
                Calendar calendar = Calendar.getInstance();
                long longt = ToolDateTime.getInstance().longtian(date);
                calendar.setTime(new Date(longt));
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        Log.d("info", "返回的日期是==" + year + "年" + month + "月" + dayOfMonth + "日");
                        // The picker's month is zero-based, hence the +1. The result is not
                        // zero-padded, so month and day can be single digits.
                        String pay = year + "-" + (month + 1) + "-" + dayOfMonth;
                        //判断选择的时间是否大于当前时间//大于当前时间后显示当前时间
                        long timeDay = ToolDateTime.getInstance().getTimeDay(pay);
                        if (timeDay > 0) {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            if (inventoryDate != null) {
                                inventoryDate.setOrderdate(pay);
                            }
                        }
                        tv_date.setText("日期：" + inventoryDate.getOrderdate());
                    }
                }, ToolDateTime.getInstance().getYear(), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();


                break;

            case R.id.tv_more:
                gone();
                showOrder();
                break;
            case R.id.tv_numjp:
                // The choice is saved per account, so the next launch starts in the same keyboard
                // mode.
                isopenword = !isopenword;
                ToolFile.putInt(phone + "isopenword", isopenword ? 1 : 0);
                if (isopenword) {
                    tv_numjp.setVisibility(View.GONE);
                    showkeyBoardWordFragment();
                } else {
                    hidekeyBoardWordFragment();
                }

                break;
            case R.id.tv_staylist:
                staylist();
                break;

            case R.id.iv_saomiao:
                gone();
                // Scanning needs a store on the order. Without one, show() is used, as on back.
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {

                        show();
                    }
                }
                break;
            case R.id.tv_share:
                shareper();
                break;
        }

    }

    /**
     * The label is rebuilt from the order's client. It shows the supplier prompt when no client is
     * chosen.
     */
    private void hideCustomerlistFrament() {
        top_custlayout.setVisibility(View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (customerOrderFrament != null)
            transaction.hide(customerOrderFrament);

        if (inventoryDate != null) {
            clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                tvCustomerShow.setText("「输入供应商」");
            } else {
                tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            }

        }
        tvCustomerShow.setVisibility(View.VISIBLE);

    }

}
