/*
 * Drives the payment screen for a sales or purchase order draft. It loads the draft as JSON from a
 * per-user file, recomputes its totals, and lets the user apply a percentage discount, a coupon, a
 * small-amount write-off and points, then split the amount due across payment methods read from a
 * local database. All money is held as long values in thousandths, so 1000 is one unit on screen.
 * The shared InventoryDate and the amount array carry every figure from the input listeners into
 * show(). The order is then submitted, kept as pending, or sent to a scan-to-pay screen, and the
 * activity finishes with a result code for the caller.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.coupons.InventdateItemActivity;
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.RemarkBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The draft is written back to the file keyed by phone + "order" on pause, on back and before
 * coupon selection, so other screens read the latest figures from that file.
 */
public class InInventoryPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.et_memo)
    EditText et_memo;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_owing_shop)
    TextView tv_owing_shop;
    @BindView(R.id.tv_owing_balance_shop)
    TextView tv_owing_balance_shop;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    @BindView(R.id.ll_smal)
    LinearLayout ll_smal;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_owing2)
    TextView tv_owing2;
    @BindView(R.id.tv_shouamount)
    TextView tv_shouamount;
    @BindView(R.id.tv_shouamount2)
    TextView tv_shouamount2;
    @BindView(R.id.tv_name_amountall)
    TextView tv_name_amountall;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_smallamount2)
    TextView tv_smallamount2;
    @BindView(R.id.tv_rabate2)
    TextView tv_rabate2;
    @BindView(R.id.tv_rabate_amount)
    TextView tvRabateAmount;
    @BindView(R.id.tv_rabate)
    EditText tvRabate;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.cet_consumptionintegral)
    ClearEditText cet_consumptionintegral;
    @BindView(R.id.tv_owingintegral)
    TextView tv_owingintegral;
    @BindView(R.id.tv_allintegral)
    TextView tv_allintegral;
    @BindView(R.id.tv_allintegralamount)
    TextView tv_allintegralamount;
    @BindView(R.id.tv_smallamount)
    EditText tvSmallamount;
    @BindView(R.id.ll_moling)
    LinearLayout ll_moling;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.ll_act2)
    LinearLayout ll_act2;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.tgbtn_addpay)
    ToggleButton tgbtn_addpay;
    @BindView(R.id.ll_addpay)
    LinearLayout ll_addpay;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;
    @BindView(R.id.tv_actamount2)
    TextView tvActamount2;
    @BindView(R.id.ll_custoemr)
    LinearLayout ll_custoemr;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_save_pending)
    TextView ll_save_pending;
    @BindView(R.id.ll_payline)
    TextView ll_payline;
    /**
     * Order fetched by upInfo, kept so a re-login retry of ClientInfo can reuse it.
     */
    private InventoryDate inventoryDateback;
    /**
     * Payment methods loaded by pay(); index i here matches slot i + 1 in amount.
     */
    private ArrayList<Pay> pays = null;
    /**
     * Slot 0 holds the amount due after discount, write-off and points; slots 1..n hold the amount
     * typed for each payment method. initView creates a one-slot array, so show() counts nothing
     * as paid until creatview() resizes it.
     */
    private long[] amount;
    private InventoryDate inventoryDate;
    /**
     * Current write-off step in whole units (0, 1, 10, 100...), advanced by the write-off tap.
     */
    private double small = 0;
    /**
     * Discount percentage, kept within 1..100 by the text watcher; 100 means no discount.
     */
    private int rebate = 100;
    private boolean isBillOfGoods = false;
    private String appStr = null;
    private int ordertype = 1;
    private String payType = "批发";
    /**
     * Set by allNum() when any line has a negative quantity.
     */
    private boolean isrecede = false;
    /**
     * Customer points available, from ClientShopInfo_V1; the points field clamps input to this.
     */
    private long integralShop = 0;
    /**
     * Amount after coupon and discount: (totalamount - couponamount) * rebate / 100, passed
     * through formatLong. Example: 125500 total, 5000 coupon, rebate 90 gives 120500 * 90 / 100 =
     * 108450, shown as 108.45.
     */
    long zheamount = 0L;
    private int size = 0;
    private ClearEditText cet_add_moneyFocus = null;
    private ArrayList<GvDate> mlist = null;
    /**
     * Records which request last got code 1011 so callBack can repeat it once ToolLogin has logged
     * in again.
     */
    private int netType = 0;
    /**
     * Reruns the request that needed a new login: 0 upInfo, 1 ClientInfo, 2 SaveinventoryDate, 3
     * share, 4 OrderTemp, 5 OrderSaveModel, 6 SaveinventoryDate2, 7 ClientShopInfo_V1.
     */
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0:
                    upInfo(orderidupInfo);
                    break;
                case 1:
                    ClientInfo(inventoryDateback);
                    break;
                case 2:
                    SaveinventoryDate();
                    break;
                case 3:
                    share();
                    break;
                case 4:
                    OrderTemp();
                    break;
                case 5:
                    OrderSaveModel();
                    break;
                case 6:
                    SaveinventoryDate2();
                    break;
                case 7:
                    ClientShopInfo_V1();
                    break;
            }
        }
    };
    /**
     * Order id last passed to upInfo, so a re-login retry asks for the same order.
     */
    private int orderidupInfo;
    /**
     * Uploaded remark image URL; null means no image.
     */
    private String image = null;
    private DialogShow mDialogShow = null;
    /**
     * Chooses what onRequestPermissionsResult continues with once permissions are granted: 1
     * picture upload, 2 share, 3 scan-to-pay screen.
     */
    int permissiontype = 0;
    /**
     * When false, the back key does nothing; owingsave sets it false while a submission is in
     * flight.
     */
    private boolean isback = true;
    /**
     * Server reply for a scan-to-pay order, kept until the pay-line screen returns.
     */
    OrderSaveBack orderSaveBack = null;
    /**
     * 1 for scan-to-pay, 0 for immediate payment; read when OrderSaveModel succeeds.
     */
    int payline;
    OrderPrint orderPrint;
    private boolean isprint;
    private boolean printTemp;
    private boolean share;
    private ToolPrint toolPrint;
    private String packageUnit;
    private String productUnit;
    /**
     * Points per one unit of money when points are spent; 0 hides the points row.
     */
    private int integral;
    private MyHandler mMyHandler;
    private InInventoryPayActivity activity;
    /**
     * Order id returned with request code 7; the handler and SaveinventoryDate only load it when
     * it is not -1.
     */
    private int orderid;
    /**
     * Kept in a field because the camera result only reports success, and the path must still be
     * known when result 44 arrives.
     */
    private String imageFilePath;

    /**
     * Starts the screen for a result unless an instance is already the top activity, so repeated
     * taps do not stack copies.
     */
    public static void start(Activity activity, int value) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryPayActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InInventoryPayActivity))
            activity.startActivityForResult(intent, value);
    }

    /**
     * With the toggle on, the customer's historic balance is shown subtracted from the amount due.
     * Example: due 108000 and balance 20000 show 88.0; off shows 108.0.
     */
    @OnCheckedChanged(R.id.tgbtn_addpay)
    void tgbtn_addpayOnCheckedChanged(CompoundButton view, boolean ischeck) {
        tvActamount2.setText("" + ToolString.getInstance().format((!ischeck ? amount[0] : amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "") + "");
        tvActamount.setText("" + ToolString.getInstance().format("" + (!ischeck ? amount[0] : amount[0] - inventoryDate.getHisbalance()) / 1000.0) + "");
    }

    /**
     * Handles the result posted by the popup menu (70) and by the date picker (99).
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            if (msg == null) return;
            if (activity == null) return;
            // Message 3 clears the stored draft for the current order type and loads the chosen
            // order.
            if (msg.what == 3) {
                ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                if (orderid != -1) {
                    upInfo(orderid);
                }
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) return;
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        // The popup menu sends its entry code (4 to 7) in obj, which code() acts
                        // on.
                        int code = (int) msg.obj;
                        code(code);
                    }
                    break;
                case 99:
                    Bundle bundle1 = msg.getData();
                    // The date picker returns the chosen date under "popvalue", which becomes the
                    // order date.
                    if (bundle1.getString("popvalue") != null) {
                        String string = bundle1.getString("popvalue");
                        if (inventoryDate != null) {
                            inventoryDate.setOrderdate(string);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        pays = null;
        mlist = null;
        inventoryDate = null;
        amount = null;
        small = 0;
        rebate = 0;
        printTemp = false;
        share = false;
        isBillOfGoods = false;
        packageUnit = null;
        productUnit = null;
        appStr = null;
        ordertype = 0;
        payType = null;
        integral = 0;
        integralShop = 0;
        zheamount = 0L;
        size = 0;
        cet_add_moneyFocus = null;
        isprint = false;
        permissiontype = 0;
    }

    /**
     * Recomputes every line amount as price * quantity, sums them per product and for the order,
     * and sets actamount to the undiscounted total. Example: one product with sizes at price 50000
     * and quantities 2 and -1 gives amounts 100000 and -50000, product amount 50000, quantity 1,
     * and marks isrecede. The product whose pguid matches goodDefaultSave is left out of
     * totalquantity but still counts toward totalamount.
     */
    private void allNum() {
        long totalamount = 0;
        long totalquantity = 0;
        ArrayList<InventoryDateDetail> detail = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (detail != null) {
            int sizefor = detail.size();
            for (int i = 0; i < sizefor; i++) {
                InventoryDateDetail inventoryDateDetail = detail.get(i);
                ArrayList<InventoryItemData> itemDates = inventoryDateDetail.getColorsizes();
                long amount = 0;
                long quantity = 0;
                int size = itemDates.size();
                for (int k = 0; k < size; k++) {
                    InventoryItemData itemDate = itemDates.get(k);
                    if (itemDate.getQuantity() < 0) {
                        isrecede = true;
                    }
                    long price = itemDate.getPrice();
                    itemDate.setPrice(price);
                    long amountItem = price * itemDate.getQuantity();
                    itemDates.get(k).setAmount(amountItem);
                    amount += amountItem;
                    quantity += itemDate.getQuantity();
                    totalamount += amountItem;
                }
                inventoryDateDetail.setQuantity(quantity);
                inventoryDateDetail.setAmount(amount);
                if (goodDefaultSave == null || !goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {
                    totalquantity += inventoryDateDetail.getQuantity();
                }
            }
        }
        inventoryDate.setTotalquantity(totalquantity);
        inventoryDate.setTotalamount(totalamount);
        inventoryDate.setActamount(totalamount);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxPay rxObject) {
        if (rxObject.value == 0) {
            llSave.setOnClickListener(activity);
            ll_save_pending.setOnClickListener(activity);
            ll_payline.setOnClickListener(activity);
        } else if (rxObject.value == 1) {
            payshow(rxObject.amount);
        }

    }

    @Override
    public void initView(View view, Bundle localBundle) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icongd);
        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");
        share = permisstionsUtils.getPermissions("sellorder_sharetemp");
        activity = this;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // Parsed as an int, so getIntegralget() must return digits.
        integral = Integer.parseInt(ToolString.getInstance().getIntegralget());
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        String json = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(json, InventoryDate.class);
        if (inventoryDate != null) {
            // Any owing stored with the draft is dropped; show() derives it again from the current
            // inputs.
            inventoryDate.setOwing(0L);
            allNum();
            payType = ToolString.getInstance().getPayType();
            ordertype = inventoryDate.getOrdertype();
            // ordertype 2 switches every label to the paying-out wording; anything else uses the
            // receiving wording.
            tvCenter.setText(ordertype == 2 ? "付款" : "收款");
            tv_shouamount.setText(ordertype == 2 ? "应付" : "应收");
            tv_shouamount2.setText(ordertype == 2 ? "应付" : "应收");
            tv_name_amountall.setText(ordertype == 2 ? "本单实付" : "本单实收");
            tv_smallamount2.setText(ToolString.getInstance().doudefalt());
            // Points and write-off rows only apply to sales orders when a points rate is set;
            // otherwise the plain amount row ll_act2 replaces them.
            if (ordertype == 2 || integral == 0) {
                llIntegral.setVisibility(View.GONE);
                ll_moling.setVisibility(View.GONE);
                ll_act.setVisibility(View.GONE);
                ll_act2.setVisibility(View.VISIBLE);
            } else {
                llIntegral.setVisibility(View.VISIBLE);
                ll_act.setVisibility(View.VISIBLE);
                ll_act2.setVisibility(View.GONE);
            }
            // Coupons are hidden for purchase orders and when the pay type equals the field's
            // default value.
            ll_coupon.setVisibility(ordertype == 2 || payType.equals("批发") ? View.GONE : View.VISIBLE);
            ll_payline.setVisibility(ordertype == 1 ? View.VISIBLE : View.GONE);
            mMyHandler = new MyHandler();
            appStr = ToolFile.getString(phone + "cname");
            llSave.setOnClickListener(this);
            ll_save_pending.setOnClickListener(this);
            ll_payline.setOnClickListener(this);
            String packnum = ToolOrder.getInstance().allNumStr(inventoryDate, packageUnit, productUnit, 1);
            if (tv_pack != null)
                tv_pack.setText(packnum);
            tv_owing_balance.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0) + "");
            tv_owing_balance_shop.setText(ToolString.getInstance().format(inventoryDate.getHisbalanceshop() / 1000.0) + "");
            // 当前金额
            rebate = inventoryDate.getRebate();
            // Same formula that show(), rebate() and creatview() use, so the discounted amount is
            // consistent before any network reply arrives.
            zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100L;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            tv_smallamount2.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
            // One slot only, for the amount due; creatview() adds the payment slots later.
            amount = new long[1];
            tvRabate.setText(rebate + "");
            rebate2();
            small = 0.0;
            // The write-off always starts at zero on entry, whatever the draft held.
            inventoryDate.setSmallamount(0);
            tvSmallamount.setText(ToolString.getInstance().doudefalt());
            smallamout2(inventoryDate.getSmallamount());
            tvSmallamount.setSelection(tvSmallamount.getText().toString().length());
            tvRabate.setSelection(tvRabate.getText().toString().length());
            tv_rabate2.setText(rebate + "");
            Log.e("--------------", permisstionsUtils.getPermissions("sellorder_cannoteditprice") + "=====" + ordertype);
            Log.e("--------------", permisstionsUtils.getPermissions("buyorder_cannoteditprice") + "=====" + ordertype);
            tv_rabate2.setVisibility(View.GONE);
            tvRabate.setVisibility(View.VISIBLE);
            //折扣<1-100>
            tvRabate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (tvRabate != null) {
                        ToolEditText.getInstance().edittextset(s, tvRabate);
                        int rabate = 0;
                        if (s != null && !s.toString().trim().equals("") && s.toString().trim().length() != 0) {
                            rabate = Integer.parseInt(s.toString());
                        }
                        rebate = rabate;
                        if (rebate > 100) {
                            rebate = 100;
                        } else if (rebate < 1) {
                            rebate = 1;
                        }
                        if (inventoryDate != null)
                            rebate();
                    }
                }
            });
            //折扣确定
            tvRabate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // On leaving the field, the clamped value is written back, so "150" becomes
                    // "100" and an empty field becomes "1".
                    if (!hasFocus && tvRabate != null)
                        tvRabate.setText(rebate + "");
                }
            });

            //优惠
            tvSmallamount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (tvSmallamount != null) {
                        double samll2 = 0.0;
                        ToolEditText.getInstance().edittextset(s, tvSmallamount);
                        if (s != null && s.toString().trim().length() != 0 && !s.toString().trim().equals(".") && !s.toString().equals("-")
                                && !s.toString().equals("-.") && !s.toString().trim().equals("0.") && !s.toString().trim().equals("-0."))
                            samll2 = Double.parseDouble(s.toString());
                        if (inventoryDate != null) {
                            if (!(zheamount < 0 && samll2 * 1000.0 > 0) && ((samll2 * 1000.0 > zheamount && samll2 > 0) || (samll2 * 1000.0 < zheamount && samll2 < 0))) {
                                samll2 = zheamount / 1000.0;
                                tvSmallamount.setText("" + samll2);
                            }
                            smallamout2(samll2);
                        }
                    }
                }
            });
            //优惠确定
            tvSmallamount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (tvSmallamount != null) {
                        if (!hasFocus) {
                            double samll2 = 0.0;
                            if (tvSmallamount != null && !tvSmallamount.getText().toString().equals("") && !tvSmallamount.getText().toString().equals("-")
                                    && !tvSmallamount.getText().toString().equals("-.") && !tvSmallamount.getText().toString().equals("0.") && !tvSmallamount.getText().toString().equals("-0."))
                                samll2 = Double.parseDouble(tvSmallamount.getText().toString());
                            if (inventoryDate != null) {
                                // A write-off that reaches or passes the whole discounted amount
                                // is reset to zero when the field loses focus. The final setText
                                // retriggers the text watcher, so smallamout2 runs again with the
                                // formatted value.
                                if ((samll2 >= zheamount / 1000.0 && zheamount / 1000.0 > 0) || (samll2 <= zheamount / 1000.0 && zheamount / 1000.0 < 0)) {
                                    samll2 = 0.0;
                                    small = 0.0;
                                    tvSmallamount.setText(ToolString.getInstance().doudefalt());
                                }
                            }
                            if (tvSmallamount != null) {
                                tvSmallamount.setText(ToolString.getInstance().format(samll2) + "");
                            }
                        }
                    }
                }
            });

            // 积分抵额监听
            cet_consumptionintegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (cet_consumptionintegral != null) {
                        // Input is clamped to 0..integralShop, then rounded down to a whole
                        // multiple of the points rate. Example: rate 100, available 350, input 350
                        // gives 3 units (3000 thousandths), 300 points used and 50 left; the field
                        // is rewritten to 300.
                        if (!hasFocus) {
                            long integrals = 0;
                            if (cet_consumptionintegral != null && !cet_consumptionintegral.getText().toString().trim().equals(""))
                                integrals = Integer.parseInt(cet_consumptionintegral.getText().toString());
                            if (integrals < 0)
                                integrals = 0;
                            if (integrals > integralShop)
                                integrals = integralShop;
                            // 换算金额
                            long total = 0L;
                            // A rate of 0 leaves both the money and the points used at zero.
                            if (integral != 0L)
                                total = integrals / integral;
                            long moling = 0L;
                            if (integral != 0)
                                moling = integral * total;
                            tv_allintegralamount.setText(ToolString.getInstance().format(total) + "");
                            tv_owingintegral.setText(integralShop - moling + "");
                            if (integrals != moling)
                                cet_consumptionintegral.setText(moling + "");

                            if (inventoryDate != null) {
                                inventoryDate.setConsumptionamount(total * 1000);
                                inventoryDate.setConsumptionintegral(moling);
                            }
                            show();
                        }
                    }
                }
            });
            cet_consumptionintegral.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (cet_consumptionintegral != null) {
                        long integrals = 0L;
                        if (!s.toString().trim().equals(""))
                            integrals = Integer.parseInt(s.toString());
                        if (integrals < 0)
                            integrals = 0;
                        if (integrals > integralShop)
                            integrals = integralShop;
                        // 换算金额
                        long total = 0L;
                        if (integral != 0L)
                            total = integrals / integral;
                        long moling = 0L;
                        if (integral != 0)
                            moling = integral * total;
                        tv_allintegralamount.setText(ToolString.getInstance().format(total) + "");
                        tv_owingintegral.setText(integralShop - moling + "");

                        if (inventoryDate != null) {
                            inventoryDate.setConsumptionamount(total * 1000);
                            inventoryDate.setConsumptionintegral(moling);
                        }
                        show();
                    }
                }
            });

            // show() runs before coupon() here, so the first totals use couponamount as stored in
            // the draft.
            show();
            coupon();
            remarkshow();
        }
        sv_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the keyboard as soon as the user touches or scrolls the form; returning
                // false lets the scroll view still scroll.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                }
                return false;
            }
        });
    }

    @Override
    public void onPause() {
        if (inventoryDate != null) {
            remark();
            // Falls back to the stored user name when phone is not set, because every file key is
            // built from it.
            if (phone == null)
                phone = ToolFile.getString("sp_user_name");
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        }
        super.onPause();
    }

    /**
     * 备注文件
     */
    private void remarkshow() {
        // Only the first remark is read; its remark string is JSON holding text and an image URL.
        ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (orderRemarks == null || orderRemarks.size() == 0) {
            orderRemark = new OrderRemark();
        } else {
            orderRemark = orderRemarks.get(0);
        }
        int remarktype = orderRemark.getRemarktype();
        String remark = orderRemark.getRemark();
        if (remark != null) {
            RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(remark, RemarkBean.class);
            if (remarkBean != null) {
                String text = remarkBean.getText();
                String image2 = remarkBean.getImage();
                if (image2 != null && image2.trim().length() != 0) {
                    ivSelectIcon.setVisibility(View.VISIBLE);
                    tvSelectIcon.setVisibility(View.GONE);
                    image = image2;
                    // The "?width=200" suffix requests a small thumbnail for the preview.
                    ImageShowManager.getInstance().setNormalImage(image + "?width=200", ivSelectIcon);
                }
                if (text != null && text.trim().length() != 0) {
                    et_memo.setText(text);
                    et_memo.setSelection(et_memo.getText().toString().length());
                }
            }
        }
    }
    /**
     * 优惠与合计
     *******/
    private long showNum(String s, int i) {
        // Converts a typed amount into thousandths and stores it in slot i, then refreshes the
        // totals. Empty or "-" gives 0. A trailing "." gets a "0" appended, so "12." is read as
        // 12.0. Text that isRealNumber rejects also gives 0. Example: "12.5" becomes 12500.
        if (s == null || s.toString().trim().length() == 0 || s.toString().trim().equals("-") || s.toString().trim().equals("")) {
            amount[i] = 0L;
        } else {
            if (s.substring(s.length() - 1, s.length()).trim().equals(".")) {
                s = s + "0";
            }
            if (!TextUtils.isEmpty(s)) {
                double mPrice = 0.0;
                if (ToolPhoneEmail.getInstance().isrealNumber(s.toString()))
                    mPrice = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(s.toString())).doubleValue();
                amount[i] = (long) (mPrice * 1000);
            }
        }
        show();
        return amount[i];
    }

    /**
     * Rebuilds every shown total from the shared state. Paid is the sum of slots 1..n; owing is
     * amount due minus paid; the new balances are the historic balances minus that owing. Example:
     * due 108000, paid 100000 and balance 20000 give owing 8000, shown in red, and order balance
     * 12000. Negative owing shows green and zero shows near black.
     */
    private void show() {
        long actamount = 0;
        for (int i = 1; i < amount.length; i++) {
            actamount += amount[i];
        }
        if (tv_amount2 != null) {
            long intergralAmount = inventoryDate.getConsumptionamount();
            // 当前金额
            zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100L;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            // 当前实际金额
            long actentual = zheamount - inventoryDate.getSmallamount();
            // Amount due = discounted amount - write-off - points money, passed through
            // formatLong.
            amount[0] = ToolString.getInstance().formatLong(actentual - intergralAmount);

            Log.e("------ amount[0]--", (actentual - intergralAmount) + "==== =====" + amount[0]);
            tv_smallamount2.setText(ToolString.getInstance().format(actentual / 1000.0) + "");
            boolean ischeck = tgbtn_addpay.isChecked();

            // The toggle changes only the amount shown here; owing below is always computed from
            // the full amount[0].
            tvActamount.setText(!ischeck ? "" + ToolString.getInstance().format("" + amount[0] / 1000.0) : "" + ToolString.getInstance().format("" + (amount[0] - inventoryDate.getHisbalance()) / 1000.0));
            tvActamount2.setText(!ischeck ? ToolString.getInstance().format((amount[0] / 1000.0) + "") + "" : ToolString.getInstance().format((amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "") + "");
            // 实收
            tv_amount2.setText(ToolString.getInstance().format(actamount / 1000.0) + "");
            long owing = amount[0] - actamount;
            tv_owing2.setText(ToolString.getInstance().format(owing / 1000.0) + "");
            tv_owing.setText(ToolString.getInstance().format((inventoryDate.getHisbalance() - (amount[0] - actamount)) / 1000.0) + "");
            tv_owing_shop.setText(ToolString.getInstance().format((inventoryDate.getHisbalanceshop() - (amount[0] - actamount)) / 1000.0) + "");
            tv_owing2.setTextColor(owing > 0 ? Color.RED : Color.parseColor(owing < 0 ? "#A7C81F" : "#0d0d0d"));
            // These four setters keep the order ready to submit; the submit paths read payamount
            // and owing back from it.
            inventoryDate.setPayamount(actamount);
            inventoryDate.setOwing((amount[0] - actamount));
            inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - (amount[0] - actamount));
            inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - (amount[0] - actamount));
        }
    }

    @Override
    public void doBusiness() {
        // A missing client guid is filled with a fixed placeholder value before the account
        // request, which sends the same placeholder when the guid is null.
        if (inventoryDate != null) {
            if (inventoryDate.getClientguid() == null) {
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            }
            ClientShopInfo_V1();
        }
    }

    /**
     * 请求账户
     **/
    private void ClientShopInfo_V1() {
        // Fetches the client's balances and points for this shop and order type. On success the
        // payment methods are loaded, so the payment rows always appear after the balances are
        // known.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ClientShopInfo_V1(inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getSguid(), inventoryDate.getOrdertype() + "").map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
            @Override
            public void onNext(GlobalResponse<ClientShopList> t) {
                if (t.code == 1011) {
                    netType = 7;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    ClientShopList customer = t.data;
                    integralShop = customer.getIntegral();
                    inventoryDate.setHisbalanceshop(customer.getShopbalance());
                    inventoryDate.setHisbalance(customer.getBalance());
                    // When editing an existing order for the same client, the old order's effect
                    // is added back: its owing is added to both balances, its earned points
                    // (actamountChange / 1000) are removed and its spent points are returned.
                    // Example: 500 points, old amount 80000 and 100 points spent give 500 - 80 +
                    // 100 = 520.
                    if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid()) && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                        integralShop = integralShop - inventoryDate.getActamountChange() / 1000 + inventoryDate.getConsumptionintegralChange();
                        inventoryDate.setHisbalanceshop(customer.getShopbalance() + inventoryDate.getOwingChange());
                        inventoryDate.setHisbalance(customer.getBalance() + inventoryDate.getOwingChange());
                    }
                    tv_owing_balance.setText(ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0) + "");
                    tv_owing_balance_shop.setText(ToolString.getInstance().format(inventoryDate.getHisbalanceshop() / 1000.0) + "");
                    // 积分
                    tv_allintegral.setText(integralShop + "");
                    tv_owingintegral.setText(integralShop + "");
                    tv_allintegralamount.setText(ToolString.getInstance().doudefalt());
                    // INVISIBLE rather than GONE keeps the row's space when there is no balance to
                    // offset.
                    if (inventoryDate.getHisbalance() == 0L) {
                        ll_addpay.setVisibility(View.INVISIBLE);
                    } else {
                        ll_addpay.setVisibility(View.VISIBLE);
                    }
                    show();
                    pay();
                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopInfo_V1"));
    }

    /**
     * 支付方式
     */
    private void pay() {
        // Loads the payment methods saved locally for this shop, ordered by orderno. Without a
        // database session the list is empty and no rows are built, so amount keeps one slot. Any
        // database error is passed to ToolSql.down.
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {
                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                if (pays == null)
                    pays = new ArrayList();
                creatview();
            } else {
                pays = new ArrayList();
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * 抹零
     */
    private void smallamout() {
        if (tvRabate.getText().toString().equals("")) {
            rebate = 1;
        }
        if (tvSmallamount.getText().toString().equals("")) {
            small = 0.0;
        }
        if (inventoryDate != null) {
            if (small == 0.0) {
                tvSmallamount.setText(ToolString.getInstance().doudefalt());
                inventoryDate.setSmallamount(0);
            } else {
                tvSmallamount.setText((ToolString.getInstance().format((zheamount % (small * 1000)) / 1000.0) + ""));
                inventoryDate.setSmallamount((long) (zheamount % (small * 1000)));
            }
            tvSmallamount.setSelection(tvSmallamount.getText().length());
            long ent = zheamount - inventoryDate.getSmallamount();
            double zhe = (ent - inventoryDate.getConsumptionamount()) / 1000.0;
            double temp = ToolString.getInstance().format(zhe).doubleValue();

            amount[0] = (long) (temp * 1000);
            tv_smallamount2.setText(ToolString.getInstance().format(ent / 1000.0) + "");
            inventoryDate.setActamount(amount[0]);

            show();
        }
    }

    /**
     * Takes the write-off in units, converts it to thousandths and recomputes the due amount. An
     * empty write-off field forces 0, and an empty discount field sets rebate to 1. Example:
     * zheamount 108450 and write-off 8.45 give 100000 before points are subtracted.
     */
    private void smallamout2(double samll2) {
        if (tvRabate.getText().toString().equals("")) {
            rebate = 1;
        }
        if (tvSmallamount.getText().toString().equals("")) {
            samll2 = small = 0.0;
        }
        long ent = ToolString.getInstance().formatLong(zheamount - (long) (samll2 * 1000));
        amount[0] = ToolString.getInstance().formatLong(ent - inventoryDate.getConsumptionamount());
        tv_smallamount2.setText(ToolString.getInstance().format(ent / 1000.0) + "");
        if (inventoryDate != null) {
            inventoryDate.setSmallamount((long) (samll2 * 1000));
            inventoryDate.setActamount(amount[0]);

            show();
        }
    }


    /**
     * 折扣
     */
    private void rebate2() {
        if (tvRabate.getText().toString().equals("")) {
            rebate = 1;
        }
        if (tvSmallamount.getText().toString().equals("")) {
            small = 0.0;
        }
        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        small = 0.0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        tvSmallamount.setSelection(tvSmallamount.getText().length());
        inventoryDate.setRebate(rebate);
    }

    /**
     * 折扣
     */
    private void rebate() {
        if (tvRabate.getText().toString().equals("")) {
            rebate = 1;
        }
        if (tvSmallamount.getText().toString().equals("")) {
            small = 0.0;
        }

        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100L;
        zheamount = ToolString.getInstance().formatLong(zheamount);
        Log.e("-----------", (inventoryDate.getTotalamount()) + "-----------" + inventoryDate.couponamount + "-----------" + zheamount);
        amount[0] = ToolString.getInstance().formatLong(zheamount - inventoryDate.getConsumptionamount());
        small = 0.0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        tvSmallamount.setSelection(tvSmallamount.getText().length());
        inventoryDate.setRebate(rebate);
        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        tv_smallamount2.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        smallamout2(0.0);
    }

    /**
     * 动态生成支付方式
     *******************/
    private void creatview() {
        ll_add_money.removeAllViews();
        size = pays.size();
        amount = new long[size + 1];
        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100L;
        zheamount = ToolString.getInstance().formatLong(zheamount);
        long ent = zheamount - inventoryDate.getSmallamount() - inventoryDate.getConsumptionamount();
        amount[0] = ToolString.getInstance().formatLong(ent);
        for (int i = 0; i < size; i++) {
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                // Copies name and guid into the account fields that submission uses, when they are
                // set.
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            final int finalI = i;
            View view = LayoutInflater.from(activity).inflate(R.layout.item_add_pay, null);
            ImageView iv_icon = view.findViewById(R.id.iv_icon);
            TextView tv_add_money = view.findViewById(R.id.tv_add_money);
            LinearLayout ll_show = view.findViewById(R.id.ll_show);
            final TextView cet_add_money = view.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pays.get(i).getAccountname());
            final int accounttype = pays.get(i).getAccounttype();
            // Account types 1 to 4 have their own icons; any other value uses the generic one.
            iv_icon.setImageResource(accounttype == 1 ? R.drawable.iconxj :
                    accounttype == 2 ? R.drawable.iconyhk :
                            accounttype == 3 ? R.drawable.iconzfb :
                                    accounttype == 4 ? R.drawable.iconwx :
                                            R.drawable.iconqita
            );
            cet_add_money.setText(ToolString.getInstance().format(pays.get(i).getAmount() / 1000.0) + "");
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    KeyboardViewDialog customDialog = new KeyboardViewDialog(activity, cet_add_money.getText().toString(), "请输入金额");
                    customDialog.setCanceledOnTouchOutside(true);
                    customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog pop) {
                            pop.dismiss();
                            String text = pop.getText();
                            cet_add_money.setText(text);
                            // finalI + 1 because slot 0 holds the amount due; the returned
                            // thousandths are saved on the Pay so the next rebuild keeps them.
                            long show = showNum(cet_add_money.getText().toString().trim(), finalI + 1);
                            if (pays != null) {
                                pays.get(finalI).setAmount(show);
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog pop) {
                            pop.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    customDialog.show();
                }
            });
            amount[i + 1] = pays.get(i).getAmount();
            ll_show.setOnClickListener(new View.OnClickListener() {
                // One-tap full payment: every method is zeroed, then this one takes the whole
                // amount due, or due minus historic balance when the toggle is on. Example: due
                // 108000 and balance 20000 with the toggle on put 88000 here. Open inputs are
                // unfocused first so their focus listeners do not overwrite the result.
                @Override
                public void onClick(View v) {
                    for (int k = 0; k < size; k++) {
                        amount[k + 1] = 0L;
                        pays.get(k).setAmount(0L);
                    }
                    if (cet_consumptionintegral.isFocusable())
                        closemkeyboard(cet_consumptionintegral);
                    if (tvSmallamount.isFocusable())
                        closemkeyboard(tvSmallamount);
                    if (tvRabate.isFocusable())
                        closemkeyboard(tvRabate);
                    if (cet_add_moneyFocus != null && cet_add_moneyFocus.isFocusable())
                        closemkeyboard(cet_add_moneyFocus);
                    boolean ischeck = tgbtn_addpay.isChecked();
                    amount[finalI + 1] = !ischeck ? amount[0] : amount[0] - inventoryDate.getHisbalance();
                    pays.get(finalI).setAmount(!ischeck ? amount[0] : amount[0] - inventoryDate.getHisbalance());
                    creatview();
                    show();
                }
            });

            ll_add_money.addView(view);
        }
    }

    /**
     * Clears focus before hiding the keyboard, so the field's focus-loss listener runs and commits
     * its value.
     */
    private void closemkeyboard(EditText text) {
        if (text != null) {
            text.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(text.getWindowToken(), 0);
        }
    }

    public void closeKeyboard() {
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_in_invent_pay;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Builds the four-entry popup with codes 4 to 7; a selection comes back to the handler as
     * message 70 and is sent to code().
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate gvDate = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(gvDate);
        gvDate = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(gvDate);
        gvDate = new GvDate(6, "临时打印", "icondy");
        mlist.add(gvDate);
        gvDate = new GvDate(7, "临时分享", "iconfx");
        mlist.add(gvDate);

        PopMenuViewGridview mPopMenuViewGridview = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        mPopMenuViewGridview.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads a saved order by id. On success the client's balance is fetched before the order
     * replaces the draft. Code 138 shows the error; if the draft has no lines, its order type is
     * restored.
     */
    private void upInfo(int orderid) {
        this.orderidupInfo = orderid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        Info(orderid + "", true).map(new HttpResultFuncAll())
                , new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
            @Override
            public void onNext(GlobalResponse<InventoryDate> t) {
                if (t.code == 1011) {
                    netType = 0;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    inventoryDateback = t.data;
                    ClientInfo(inventoryDateback);
                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                    if (t.code == 138) {
                        if (inventoryDate != null && (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)) {
                            inventoryDate.setOrdertype(ordertype);
                        }
                    }
                }
            }
        }, activity, true, api2 + "OrderUp/Info"));
    }

    /**
     * Puts the client's current balance into the loaded order (0 when no client data comes back),
     * saves it as the draft and finishes with value 3 so the caller reopens it.
     */
    private void ClientInfo(InventoryDate t) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ClientInfo(t.getClientguid(), "1").map(new HttpResultFuncAll())
                , new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> t2) {
                if (t2.code == 1011) {
                    netType = 1;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t2.code == 0) {
                    if (t2.data != null) {
                        t.setHisbalance(t2.data.getBalance());
                    } else {
                        t.setHisbalance(0);
                    }
                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(t));
                    inventoryDate = null;
                    Intent intent = new Intent();
                    intent.putExtra("value", 3);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, t2.code, t2.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo"));
    }

    /**
     * 图片上传
     */
    private void uppic() {
        // Offers the album (request 144) or the camera (request 44); both results are uploaded by
        // savePic.
        final DialogAddPic dialogAddPic = new DialogAddPic(activity);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                //相册选择
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialogAddPic) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialogAddPic.dismissWithAnimation();
                    }
                })
                //照相上传
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialogAddPic) {
                        dialogAddPic.dismissWithAnimation();
                        // The camera always writes to the same file name, so each photo replaces
                        // the last one.
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File file = new File(imageFilePath);
                        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                        Uri uri = null;
                        // From Android 6.0 a content URI from FileProvider is passed with read
                        // permission granted; the authority, package name + ".fileprovider", must
                        // match the provider declared for the app.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //大于6.0用的
                            String auth = activity.getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(activity, auth, file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 44);

                    }
                })
                .show();
    }

    /**
     * 保存图片
     */
    private void savePic(final List<String> imagePathList) {
        // Uploads the picked images. The progress dialog is dismissed after a short delay; a null
        // result shows a failure toast. On success only the first URL is kept as the remark image.
        ToolUpPic.getInstance().savePic(imagePathList, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                if (tvCenter != null)
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    }, 300);
                if (picturePostBack == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String image = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                ivBtnDel.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                InInventoryPayActivity.this.image = image;
                                ImageShowManager.getInstance().setNormalImageCircle(image + "?width=200", ivSelectIcon);
                            }
                        }, 10);
                }

            }
        });
    }


    /**
     * 提交订单
     */
    private void payshow(String amount) {
        // Finishes after the scan-to-pay screen reports success. With a saved order, the stored
        // draft is cleared and the caller gets the print-order code (always 4 for purchases), the
        // spoken amount and the order id. Without one, it returns plain value 3. Both paths
        // remember the shop guid and name for the next order.
        if (orderSaveBack != null) {
            // 清空单据
            ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
            int reOrder = ToolString.getInstance().printorder();
            if (ordertype == 2)
                reOrder = 4;
            isback = true;
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());
            Intent intent = new Intent();
            intent.putExtra("value", reOrder);
            intent.putExtra("speek", amount);
            intent.putExtra("orderid", orderSaveBack.getOrderid());
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            int reOrder;
            reOrder = ToolString.getInstance().printorder();
            isback = true;
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());
            Intent intent = new Intent();
            intent.putExtra("value", 3);
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    private void coupon() {
        // Only the first coupon is used. If its amount changes when formatted to the displayed
        // precision, the formatted value becomes couponamount, so the discount math matches what
        // is shown.
        List<CouponsInvenDate> coupons = inventoryDate.getCoupons();
        if (coupons == null || coupons.size() < 1) {

        } else {
            CouponsInvenDate couponsDate = coupons.get(0);
            tv_coupon.setText(ToolString.getInstance().format(couponsDate.couponAmount.intValue() / 1000.0) + "");
            BigDecimal coupon = ToolString.getInstance().format(couponsDate.couponAmount.intValue() / 1000.0);
            if (couponsDate.couponAmount.intValue() != (coupon.doubleValue() * 1000)) {
                inventoryDate.couponamount = (long) (coupon.doubleValue() * 1000);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InInventoryPayActivity activity = this.activity;
        // Cancelling the scan-to-pay screen (request 1000) reattaches the submit buttons so the
        // order can be submitted again.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 1000) {
                isback = false;
                llSave.setOnClickListener(activity);
                ll_save_pending.setOnClickListener(this.activity);
                ll_payline.setOnClickListener(this.activity);
            }
        } else if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // With an empty draft the returned order is loaded directly. Otherwise the current
                // draft is first saved as pending, and that save loads the order when it succeeds.
                // Orders being edited cannot be saved as pending.
                case 7:  //修改
                    orderid = data.getIntExtra("orderid", -1);
                    if (orderid != -1) {
                        if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                                upInfo(orderid);
                            }
                        } else {
                            String editlguid = inventoryDate.getEditlguid();
                            if (!ToolString.getInstance().isEmpty(editlguid)) {
                                ToolDialog.dialogShow(activity, "修改单据不能挂单");
                                return;
                            } else {
                                //单据来源
                                inventoryDate.paysource = 0;
                                SaveinventoryDate();
                            }
                        }
                    }
                    break;
                case 144: //相册选择
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> imagePathList = new ArrayList<>();
                    imagePathList.add(imageFilePath);
                    savePic(imagePathList);
                    break;
                case 44:  //拍照上传
                    List<String> imagePathList2 = new ArrayList<>();
                    imagePathList2.add(imageFilePath);
                    savePic(imagePathList2);
                    break;
                case 25: //优惠券
                    CouponsInvenDate coupons = (CouponsInvenDate) data.getSerializableExtra("counpons");
                    if (coupons == null) {
                        // A null coupon means the user cleared it; the due is only recomputed if a
                        // coupon was applied before.
                        if (inventoryDate.getCoupons() == null && inventoryDate.couponamount == 0) {
                            tv_coupon.setText("0.00");
                        } else {
                            inventoryDate.setCoupons(null);
                            inventoryDate.couponamount = 0L;
                            tv_coupon.setText("0.00");
                            rebate();
                            return;
                        }
                    } else {
                        inventoryDate.setCoupons(new ArrayList<>());
                        inventoryDate.getCoupons().add(coupons);
                        // intValue() is taken from the coupon amount, so couponamount holds a
                        // whole number of thousandths.
                        inventoryDate.couponamount = coupons.couponAmount.intValue();
                        coupon();
                        rebate();
                    }
                    break;
                case 99: //业务员修改返回
                    if (inventoryDate != null) {
                        UsersBean userData = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(userData.getName());
                        inventoryDate.setSalemobile(userData.getMobile());
                    }
                    break;
                case 1000:
                    payshow(null);
                    break;

            }
        }
    }

    /**
     * 提交订单
     */
    private void SaveinventoryDate() {
        // Saves the current draft as pending; on success the stored draft is cleared and the order
        // from request 7 is loaded.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        Save(inventoryDate).map(new HttpResultFuncAll())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.code == 1011) {
                    netType = 2;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                    if (orderid != -1) {
                        upInfo(orderid);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }

    /**
     * Acts on the popup code: 5 date picker, 4 salesperson picker, 6 temporary print, 7 temporary
     * share.
     */
    private void code(int code) {
        if (code == 5) {
            TextView temp = new TextView(activity);
            temp.setText((inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : ""));
            TimePickerHelp.showDatePicker(activity, temp, mMyHandler, 99);
        } else if (code == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (code == 6) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                //为空使用默认客户
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer clientstr = ToolString.getInstance().getDefaultCustomer();
                    if (clientstr != null) {
                        String clientGuid = clientstr.getGuid();
                        inventoryDate.setHisbalance(clientstr.getBalance());
                        inventoryDate.setLguid(clientstr.getLguid());
                        inventoryDate.setClientrebate(clientstr.getRebate());
                        inventoryDate.setClientguid(clientGuid);
                        inventoryDate.setClientname(clientstr.getName());
                    }
                }
                ArrayList<InventoryDateDetail> temp = inventoryDate.getDetails();
                // Printing needs a shop and at least one line. The order balances are set from the
                // current owing so the printout shows them, and the print permission is checked
                // last.
                if (!ToolString.getInstance().isEmpty(sguid) && temp != null && temp.size() != 0) {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                } else if (temp == null || temp.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                } else {
                    show();
                }
            }
        } else if (code == 7) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer clientstr = ToolString.getInstance().getDefaultCustomer();
                    if (clientstr != null) {
                        String clientGuid = clientstr.getGuid();
                        inventoryDate.setHisbalance(clientstr.getBalance());
                        inventoryDate.setLguid(clientstr.getLguid());
                        inventoryDate.setClientrebate(clientstr.getRebate());
                        inventoryDate.setClientguid(clientGuid);
                        inventoryDate.setClientname(clientstr.getName());
                    }
                }
                ArrayList<InventoryDateDetail> temp = inventoryDate.getDetails();
                if (!ToolString.getInstance().isEmpty(sguid) && temp != null && temp.size() != 0) {
                    // permissiontype 2 lets a storage permission grant resume the share.
                    if (share) {
                        permissiontype = 2;
                        share();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (temp == null || temp.size() == 0) {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                } else {
                    show();
                }
            }
        }
    }

    /**
     * 打印
     */
    private void printnet(int type, String bluename) {
        // Starts the printer flow. When ToolPrint reports the available printers, print2 builds
        // the print job and OrderTemp sends it; back() dismisses the progress dialog.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null)
            toolPrint.start(new PrintInteface() {
                @Override
                public void sucess() {

                }

                @Override
                public void faile() {

                }

                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                @Override
                public void back() {
                    if (activity == null) return;
                    dismissProgressDialog();
                    if (!isBillOfGoods) {
                        if (mMyHandler != null)
                            mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void share(String sharedimageurl) {

                }

                @Override
                public void prinyType(boolean isprinttype) {
                    isprint = isprinttype;
                }
            }, type, bluename);
    }

    /**
     * 分享权限
     */
    private void sharepermission() {
        // Sharing needs write access to storage; if it is missing, the request is made and
        // onRequestPermissionsResult calls this again.
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void share() {
        // Sharing goes through the app client behind Constants.wx_api; if it is not installed, a
        // toast is shown and nothing is sent.
        boolean wxpich = Constants.wx_api.isWXAppInstalled();
        if (!wxpich) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String cguid = ToolFile.getString(phone + "cguid");
        String uname = ToolFile.getString(phone + "uname");
        final ShareSave model = new ShareSave();
        model.setCguid(cguid);
        model.setSharetype(2);
        model.setHost(api2);
        model.setSharemobile(phone);
        model.setSharename(uname);
        // The share is built from a cleaned copy of the order. Empty dates, or the minimum date
        // string, become today, and a missing name becomes the user's name.
        InventoryDate new_inventoryDate = ToolClear.clearsource(inventoryDate);
        new_inventoryDate.setCname(ToolFile.getString(phone + "cname"));
        String orderdate = new_inventoryDate.getOrderdate();
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00"))
            new_inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
        orderdate = new_inventoryDate.getOrdertime();
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00"))
            new_inventoryDate.setOrdertime(ToolDateTime.getInstance().getdate());
        if (new_inventoryDate.getName() == null)
            new_inventoryDate.setName(uname);
        model.setShareparam(ToolGson.getInstance().toJson(new_inventoryDate));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        save(model).map(new HttpResultFuncAll()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> t) {
                        if (t.code == 1011) {
                            netType = 3;
                            String mbody = ToolFile.getString("loginPost");
                            LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                            ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                            mToolLogin.jump(mLoginPost, 0);
                        } else if (t.code == 0) {
                            inventoryDate.setCname(appStr);
                            // Sales orders are shared with a rendered image of the order; other
                            // types are shared as a link with a purchase-order title only.
                            if (inventoryDate.getOrdertype() == 1) {
                                ShopPrintConfigInfo(inventoryDate, t.data, 0);
                            } else {
                                ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + t.data, "「" + appStr + "」 " + inventoryDate.getClientname() + "采购单", "临时分享");
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, t.code, t.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Reads the shop's print settings to decide whether the image shows the shop title, then
     * renders the order to a bitmap and shares it with the link for the shared record.
     */
    private void ShopPrintConfigInfo(InventoryDate inventoryDate, String data, int i) {
        inventoryDate.setCname(appStr);
        String sguid = inventoryDate.getSguid();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ShopPrintConfigInfo(sguid, "1").map(new HttpResultFuncAll())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
            @Override
            public void onNext(GlobalResponse<ShowPrintRemarkInfo> t) {
                if (t.code == 0) {
                    boolean shoptitle = t.data.printshoptitle;
                    ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", shoptitle, new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「" + inventoryDate.getClientname() + "」销售单", "临时分享", bitmap);
                        }
                    });
                }
            }
        }, null, true, api2 + "shop/ShopPrintConfigInfo"));

    }


    private void print2(List<String> printers) {
        // A cleaned copy with no lines is refused. The job records print source "1", the chosen
        // printers and the order type before OrderTemp sends it.
        InventoryDate new_inventoryDate = ToolClear.clearsource(inventoryDate);
        if (new_inventoryDate == null || new_inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
            return;
        }
        orderPrint = new OrderPrint();
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setOrdertype(inventoryDate.getOrdertype());
        orderPrint.setOrderinfo(new_inventoryDate);
        OrderTemp();

    }

    /**
     * 临时打印
     */
    private void OrderTemp() {
        // Asks the server to lay out the temporary print; the returned pages go to ToolPrint.
        // Errors dismiss the progress dialog before the error dialog is shown.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                        OrderTemp(orderPrint).map(new HttpResultFuncAll())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintBack>> t) {
                if (t.code == 1011) {
                    netType = 4;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    ArrayList<PrintBack> printList = t.data;
                    if (toolPrint != null)
                        toolPrint.Print(printList);
                } else {
                    if (activity != null)
                        activity.dismissProgressDialog();
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If any permission in the request was denied, nothing continues; otherwise the pending
        // action chosen by permissiontype resumes.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int denied = -1;
            for (int i1 = 0; i1 < permissions.length; i1++) {
                if (grantResults[i1] != PackageManager.PERMISSION_GRANTED) {
                    denied = i1;
                    break;
                }
            }
            if (denied != -1) {
                String permis = permissions[denied];
                return;
            }
            switch (permissiontype) {
                case 1: {
                    pic();
                }
                break;
                case 2: {
                    sharepermission();
                }
                break;
                case 3: {
                    // The scan-to-pay screen also needs the camera, so a grant of an earlier
                    // request may lead to one more request.
                    if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
                        if (orderSaveBack != null) {
                            PayLineActivity.start(this, orderSaveBack.payguid, 0, 1000);

                        }
                    } else {
                        PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                    }
                }
                break;
            }
        }

    }

    /**
     * sd卡读写以及摄像头权限
     */
    private void pic() {
        // Picture upload needs both storage and camera; if either is missing, both are requested,
        // and a grant calls this again through permissiontype 1.
        boolean mSdCardPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (mSdCardPermission && cameraPermission) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_owingbalance, R.id.tv_right_btn, R.id.iv_select_icon,
            R.id.iv_btn_del, R.id.tv_smallamount_onclick, R.id.tv_rabate_onclick, R.id.tv_coupon, R.id.tv_select_icon})
    public void onViewClicked(View view) {
        if (view == null) return;
        switch (view.getId()) {
            case R.id.ll_back: //返回
                back();
                break;
            case R.id.iv_select_icon: //添加图片
            case R.id.tv_select_icon: //添加图片
                closemkeyboard(et_memo);
                permissiontype = 1;
                pic();
                break;
            case R.id.iv_btn_del: //删除图片
                closemkeyboard(et_memo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            case R.id.ll_owingbalance: //欠款金额
                // Opens the account history for the client or supplier, matched to the order type
                // and its permission; nothing happens when no client is set.
                if (inventoryDate != null && inventoryDate.getClientguid() != null) {
                    if (ordertype == 1) {
                        if (permisstionsUtils.getPermissions("customer_account")) {
                            ClientFeeInfoListActivity.start(activity, inventoryDate.getClientname(), inventoryDate.getClientguid(), 1);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (ordertype == 2) {
                        if (permisstionsUtils.getPermissions("supply_account")) {
                            ClientFeeInfoListActivity.start(activity, inventoryDate.getClientname(), inventoryDate.getClientguid(), 2);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }
                }
                break;
            case R.id.tv_right_btn: //更多
                closeKeyboard();
                showOrder();
                break;
            case R.id.tv_coupon: // 优惠券
                // The current payments and due amount are saved into the draft file before the
                // coupon screen opens.
                save();
                for (int i = 1; i < amount.length; i++) {
                    long temp = amount[i];
                }
                inventoryDate.setActamount(amount[0]);
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                InventdateItemActivity.start(this);
                break;
            case R.id.tv_rabate_onclick: // 折扣
                // Each tap lowers the rebate by 5 points. Going below 1 wraps back to 100:
                // 100, 95, ... 5, then 100 again. Any small amount is
                // cleared because it was computed from the old discounted amount.
                rebate -= 5;
                if (rebate < 1) {
                    rebate = 100;
                }
                tvRabate.setText(rebate + "");
                small = 0.0;
                inventoryDate.setSmallamount(0);
                tvSmallamount.setText(ToolString.getInstance().doudefalt());
                rebate();
                break;
            case R.id.tv_smallamount_onclick: // 抹零
                // The first tap sets the step from the amount scale (10 for scale 0, 1 for 1 to
                // 3); each later tap multiplies it by 10. When rounding to the step would leave
                // zero, the write-off resets. Example: 108.45 gives steps 1, 10 and 100 with
                // write-offs 0.45, 8.45 and 8.45; step 1000 would leave 0, so the write-off is
                // cleared.
                if (small == 0.0) {
                    int modle = ToolString.getInstance().newScale();
                    switch (modle) {
                        case 0:
                            small = 10.0;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            small = 1.0;
                            break;
                    }
                } else {
                    small = small * 10.0;
                }
                BigDecimal bigDecimal = ToolString.getInstance().format((zheamount / 1000.0) % small);
                double zhe = (zheamount / 1000.0 - bigDecimal.doubleValue());
                if (zhe == 0) {
                    small = 0.0;
                }
                if (small == 0.0) {
                    tvSmallamount.setText(ToolString.getInstance().doudefalt());
                    smallamout2(0);
                    tvSmallamount.setSelection(tvSmallamount.getText().length());
                } else
                    smallamout();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isback)//判断是否按下的是BACK键，且效果与toolbar的NavigationOnClickListener一致
                back();
        }
        return true;
    }

    /**
     * Saves the remark and draft and returns value 3, so the caller keeps the order open for
     * editing.
     */
    private void back() {
        if (inventoryDate != null) {
            remark();
            if (phone == null)
                phone = ToolFile.getString("sp_user_name");
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        }
        Intent intent = new Intent();
        intent.putExtra("value", 3);
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * 清理多余数据结构
     **/
    private int clearsourceFinish(InventoryDate inventoryDate) {
        // Counts products that have at least one size with a non-zero quantity, without changing
        // the order. Example: a product whose sizes are all 0 is not counted.
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> newdetails = new ArrayList<>();
        int detailsize = details.size();
        for (int i = 0; i < detailsize; i++) {
            InventoryDateDetail detail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            int colorsizesize = colorsizes.size();
            ArrayList<InventoryItemData> newColors = new ArrayList<>();
            boolean ischeck = false;
            for (int j = 0; j < colorsizesize; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    newColors.add(inventoryItemData);
                    ischeck = true;
                    continue;
                }
            }
            if (ischeck) {
                newdetails.add(detail);
            }
        }
        return newdetails.size();
    }

    /**
     * 清理多余数据结构
     **/
    private void clearsource(InventoryDate inventoryDate) {
        // Trims the order in place. Zero-quantity sizes and products are dropped, the unfinished
        // quantities are reduced by the quantities on this order, and the remaining unfinished
        // total is stored on the order. Each call subtracts again, so it must run once per
        // submission. Example: size unfinished 10 with quantity 3 becomes 7.
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> newdetails = new ArrayList<>();
        int detailsize = details.size();
        int unfinishquantity = 0;
        for (int i = 0; i < detailsize; i++) {
            InventoryDateDetail detail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
            int colorsizesize = colorsizes.size();
            ArrayList<InventoryItemData> newColors = new ArrayList<>();
            boolean ischeck = false;
            for (int j = 0; j < colorsizesize; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    long unfinishquantityDetail = inventoryItemData.getUnfinishquantity();
                    inventoryItemData.setUnfinishquantity(unfinishquantityDetail - inventoryItemData.getQuantity());
                    newColors.add(inventoryItemData);
                    ischeck = true;
                    continue;
                }
            }
            if (ischeck) {
                detail.setColorsizes(newColors);
                detail.setUnfinishquantity(detail.getUnfinishquantity() - detail.getQuantity());
                unfinishquantity += detail.getUnfinishquantity();
                detail.setProStoreInfoV(null);
                newdetails.add(detail);
            }
        }
        inventoryDate.setUnfinishquantity(unfinishquantity);
        inventoryDate.setDetails(newdetails);
    }


    /**
     * Prepares the order for immediate or scan-to-pay submission. Buttons are detached to stop a
     * second tap, a missing order id gets a new UUID, and the version is raised. The draft is
     * saved before cprice transforms the order. The transformed copy is also written to the
     * per-type file, which OrderSaveModel reloads on failure.
     */
    private void owingsave(int pay) {
        payline = pay;
        llSave.setOnClickListener(null);
        ll_save_pending.setOnClickListener(null);
        ll_payline.setOnClickListener(null);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        int temp = inventoryDate.getVersion();
        inventoryDate.setVersion(temp + 1);
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            owingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            clearsource(inventoryDate);
        }
        isback = false;
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOrdertype(ordertype);
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);

        // paysource 10 marks a scan-to-pay order and 0 a direct payment.
        if (pay == 1) {
            inventoryDate.paysource = 10;
        } else {
            inventoryDate.paysource = 0;
        }
        ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), ToolGson.getInstance().toJson(inventoryDate));
        OrderSaveModel();
    }

    /**
     * 提交
     */
    private void OrderSaveModel() {
        // Name and mobile were cleared in owingsave; they are filled from the logged-in user if
        // still empty.
        if (inventoryDate.getName() == null) {
            String uname = ToolFile.getString(phone + "uname");
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).
                        OrderSave(inventoryDate).map(new HttpResultFuncAll())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
            @Override
            public void onNext(GlobalResponse<OrderSaveBack> t) {
                if (t.code == 1011) {
                    netType = 5;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    // Clearing the order id on success means a later save of this object would get
                    // a new one.
                    inventoryDate.setOrderid(null);
                    // For scan-to-pay, the server reply and its payguid are kept, and the pay-line
                    // screen opens with request 1000 once the camera is allowed.
                    if (payline == 1) {
                        orderSaveBack = t.data;
                        permissiontype = 3;
                        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
                            PayLineActivity.start(InInventoryPayActivity.this, t.data.payguid, 0, 1000);
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                        }
                    } else {
                        // 清空单据
                        ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                        int reOrder = ToolString.getInstance().printorder();
                        if (ordertype == 2)
                            reOrder = 4;
                        isback = true;
                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                        Intent intent = new Intent();
                        intent.putExtra("value", reOrder);
                        intent.putExtra("orderid", t.data.getOrderid());
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                } else {
                    // On failure the order is restored from the backup (a reservation order from
                    // before its trim, so a retry trims it once) and the buttons are reattached
                    // so the user can retry.
                    String reserver = ToolFile.getRead(phone + (ordertype == 1 ? "XS" : "RK"), "");
                    inventoryDate = ToolGson.getInstance().jsonToBean(reserver, InventoryDate.class);
                    if (owingOrderBackup != null) {
                        inventoryDate = owingOrderBackup;
                        owingOrderBackup = null;
                    }
                    ll_payline.setOnClickListener(activity);
                    llSave.setOnClickListener(activity);
                    ll_save_pending.setOnClickListener(activity);
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, true, api2 + "order/OrderSave_V2 "));
    }

    /**
     * 适用金额
     ****************/
    private void paysye(int pay) {
        // Confirms using the customer's balance to cover the owing before submitting.
        String message = ordertype == 1 ? "确定充值抵扣?" : "确定付款？";
        Spanned spanned = Html.fromHtml(message);
        DialogShowCancle stopTimeTxt2 = new DialogShowCancle(activity);
        stopTimeTxt2.setCanceledOnTouchOutside(true);
        stopTimeTxt2.setTitleText(spanned)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        owingsave(pay);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        stopTimeTxt2.show();
    }

    private void pays(int pay) {//付款
        int type = ordertype;
        String message = type == 1 ? "确定收款?" : "确定付款";
        // For sales with nothing paid and a balance too small to cover the due amount, the
        // confirmation shows the owing in red.
        if (inventoryDate != null && type == 1) {
            long temp = inventoryDate.getPayamount();
            if ((temp == 0 && inventoryDate.getOwing() != 0) && inventoryDate.getHisbalance() - amount[0] < 0) {
                message = "确定欠款 <font color=#ff0000>" + ToolString.getInstance().format(inventoryDate.getOwing() / 1000.0) + "</font> 去收款";
            }
        }
        Spanned spanned = Html.fromHtml(message);
        DialogShowCancle stopTimeTxt2 = new DialogShowCancle(activity);
        stopTimeTxt2.setCanceledOnTouchOutside(true);
        stopTimeTxt2.setTitleText(spanned)
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        owingsave(pay);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        stopTimeTxt2.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Immediate payment checks owing in payline; scan-to-pay goes through payline2, which
            // skips those checks.
            case R.id.ll_save: //立即收款
                payline(0);
                break;
            case R.id.ll_payline: //扫码收款
                payline2(1);
                break;
            case R.id.ll_save_pending: //挂单
                // Pending orders need goods. Reservation orders are counted first and trimmed
                // once the checks have passed, other orders are checked as they are.
                String reserveguid = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    if (clearsourceFinish(inventoryDate) == 0) {
                        ToolDialog.dialogShow(activity, "请选择商品");
                        return;
                    }
                } else {
                    if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                        ToolDialog.dialogShow(activity, "请选择商品");
                        return;
                    }
                }
                String editlguid = inventoryDate.getEditlguid();
                if (!ToolString.getInstance().isEmpty(editlguid)) {
                    ToolDialog.dialogShow(activity, "修改单据不能挂单");
                    return;
                }
                llSave.setOnClickListener(null);
                ll_save_pending.setOnClickListener(null);
                ll_payline.setOnClickListener(null);
                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    pendingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
                    clearsource(inventoryDate);
                }
                save();
                inventoryDate.setActamount(amount[0]);
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                inventoryDate.setName(null);
                inventoryDate.setMobile(null);
                inventoryDate.paysource = 0;
                SaveinventoryDate2();
                break;
        }
    }

    private InventoryDate pendingOrderBackup = null;
    private InventoryDate owingOrderBackup = null;

    /**
     * 提交订单
     */

    private void SaveinventoryDate2() {
        // Saves the order as pending. Success clears the stored draft for the order type and
        // finishes with value 4.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        Save(inventoryDate).map(new HttpResultFuncAll())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.code == 1011) {
                    netType = 6;
                    String mbody = ToolFile.getString("loginPost");
                    LoginPost mLoginPost = ToolGson.getInstance().jsonToBean(mbody, LoginPost.class);
                    ToolLogin mToolLogin = new ToolLogin(null, 2, callBack);
                    mToolLogin.jump(mLoginPost, 0);
                } else if (t.code == 0) {
                    // 清空单据
                    ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                    closeKeyboard();
                    Intent intent = new Intent();
                    intent.putExtra("value", 4);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    // Restores the order as it was before trimming and reattaches the buttons on
                    // failure so the user can retry.
                    if (pendingOrderBackup != null) {
                        inventoryDate = pendingOrderBackup;
                        pendingOrderBackup = null;
                    }
                    llSave.setOnClickListener(activity);
                    ll_save_pending.setOnClickListener(activity);
                    ll_payline.setOnClickListener(activity);
                    ToolDialog.dialogNetShow(activity, t.code, t.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1 "));
    }


    /**
     * 检验收款
     */
    private void payline2(int pay) {
        // Same checks for goods as payline, then fills the default customer when none is set and
        // submits with no owing dialogs.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int finishtemp = clearsourceFinish(inventoryDate);
            if (finishtemp == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }
        save();
        for (int i = 1; i < amount.length; i++) {
            long temp = amount[i];
        }
        inventoryDate.setActamount(amount[0]);
        String clientguid = inventoryDate.getClientguid();
        Customer clientstr = ToolString.getInstance().getDefaultCustomer();
        if (ToolString.getInstance().isEmpty(clientguid) && clientstr != null) {
            clientguid = clientstr.getGuid();
            inventoryDate.setHisbalance(clientstr.getBalance());
            inventoryDate.setLguid(clientstr.getLguid());
            inventoryDate.setClientrebate(clientstr.getRebate());
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(clientstr.getName());
        }
        owingsave(pay);
    }

    /**
     * 检验收款
     */
    private void payline(int pay) {
        // Validates and submits an immediate payment. A single product with one all-zero size
        // counts as no goods.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int finishtemp = clearsourceFinish(inventoryDate);
            if (finishtemp == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }
        if (inventoryDate.getDetails().size() == 1) {
            if (inventoryDate.getDetails().get(0).getQuantity() == 0 && inventoryDate.getDetails().get(0).getAmount() == 0
                    && inventoryDate.getDetails().get(0).getColorsizes().size() == 1
                    && inventoryDate.getDetails().get(0).getColorsizes().get(0).getAmount() == 0
                    && inventoryDate.getDetails().get(0).getColorsizes().get(0).getQuantity() == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        save();
        for (int i = 1; i < amount.length; i++) {
            long temp = amount[i];
        }
        inventoryDate.setActamount(amount[0]);
        String clientguid = inventoryDate.getClientguid();
        Customer clientstr = ToolString.getInstance().getDefaultCustomer();
        // Purchase orders fall back to the default supplier instead of the default customer.
        if (inventoryDate.getOrdertype() == 2) {
            clientstr = ToolString.getInstance().getDefaultSupplier();
        }
        if (ToolString.getInstance().isEmpty(clientguid) && clientstr != null) {
            clientguid = clientstr.getGuid();
            inventoryDate.setHisbalance(clientstr.getBalance());
            inventoryDate.setLguid(clientstr.getLguid());
            inventoryDate.setClientrebate(clientstr.getRebate());
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(clientstr.getName());
        }

        // True when the order's client is the default customer or supplier; such sales may not
        // leave any owing.
        boolean ischeck = false;
        if (clientstr != null) {
            if (clientstr.getGuid() != null && clientguid != null && clientguid.equals(clientstr.getGuid())) {
                ischeck = true;
            }
        }
        long owing = inventoryDate.getOwing();
        if (ordertype == 1 && owing != 0) {

            if (ischeck) { //零售不能欠款
                ToolDialog.dialogShow(activity, "请核对收款金额");
                return;
            } else if (owing > 0 && inventoryDate.getSmallamount() == 0 && owing < 10000) { //抹零
                long hislast = inventoryDate.getHisbalance() - amount[0];
                String s = permisstionsUtils.getPermissions("sellorder_cannoteditprice") + "";
                Log.e("---------pays-", s + "====" + hislast + "=======" + inventoryDate.getHisbalance() + "=====" + amount[0]);
                if (hislast < 0) {
                    if (!permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                        DialogShowCancle stopTimeTxt2 = new DialogShowCancle(activity);
                        stopTimeTxt2.setCanceledOnTouchOutside(true);
                        stopTimeTxt2.setTitleText("\n欠款" + owing / 1000.0 + ",是否抹零?", "不抹零", "抹零")
                                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                    @Override
                                    public void onClick(DialogShowCancle dialog) {
                                        dialog.dismiss();
                                        pays(pay);
                                    }
                                }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                inventoryDate.setSmallamount(owing);
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getActamount() - owing);
                                pays(pay);
                            }
                        }).setshow(true);
                        stopTimeTxt2.show();
                    } else {
                        pays(pay);
                    }
                } else {
                    paysye(pay);
                }

            } else if (owing < 0 && inventoryDate.getPayamount() != 0 && inventoryDate.getSmallamount() != 0) {
                if (!permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    DialogShowCancle stopTimeTxt2 = new DialogShowCancle(activity);
                    stopTimeTxt2.setCanceledOnTouchOutside(true);
                    stopTimeTxt2.setTitleText("\n您" + ((ordertype == 1) ? "收款" : "付款") + "金额超出" + (0 - owing) / 1000.0 + ",是否补正金额吗?", "补正", "不补正")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    ArrayList<Pay> pays2 = inventoryDate.getPays();
                                    ArrayList<Pay> arrayList = new ArrayList<>();
                                    if (pays2 != null && pays2.size() != 0) {
                                        for (Pay pay : pays2) {
                                            if (pay.getAmount() != 0) {
                                                arrayList.add(pay);
                                            }
                                        }
                                    }
                                    if (arrayList.size() != 0) {
                                        arrayList.get(0).setAmount(arrayList.get(0).getAmount() + owing);
                                        inventoryDate.setPays(arrayList);
                                        inventoryDate.setPayamount(inventoryDate.getPayamount() + owing);
                                        inventoryDate.setOwing(0);
                                    }
                                    pays(pay);

                                }
                            }).setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            pays(pay);
                        }
                    }).setshow(true);
                    stopTimeTxt2.show();
                } else {
                    pays(pay);
                }
            } else {
                // In retail mode a positive owing is refused when the displayed balance is zero or
                // less, or smaller than the owing; the balance is parsed from the on-screen text.
                String paytype = ToolString.getInstance().getPayType();
                long hisbalance = inventoryDate.getHisbalance();
                long tempBalance = (long) (Double.parseDouble(tv_owing_balance.getText().toString().trim()) * 1000);
                if (owing > 0 && paytype.equals("零售") && (tempBalance <= 0 || (tempBalance < owing))) {
                    ToolDialog.dialogShow(activity, "零售模式不能欠款");
                    return;
                }
                pays(pay);
            }
        } else {
            pays(pay);
        }
    }

    /**
     * 保存备注
     */
    private void remark() {
        // Stores the memo text and image as JSON in the first remark with type 3. The list is only
        // replaced when there is text or an image; an existing first remark is still updated in
        // place.
        String editRemark = et_memo.getText().toString();
        ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (orderRemarks == null || orderRemarks.size() == 0) {
            orderRemark = new OrderRemark();
        } else {
            orderRemark = orderRemarks.get(0);
        }
        if (orderRemark == null) {
            orderRemark = new OrderRemark();
        }
        orderRemark.setRemarktype(3);
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setImage(image);
        remarkBean.setText(editRemark);
        orderRemark.setRemark(ToolGson.getInstance().toJson(remarkBean));
        if (!editRemark.equals("") || image != null) {
            orderRemarks = new ArrayList<>();
            orderRemarks.add(orderRemark);
            inventoryDate.setRemarks(orderRemarks);
        }
    }

    /**
     * Copies each method's amount into its slot, refreshes totals, and writes payments, discount
     * and company name into the order. amount must already have size + 1 slots, which creatview()
     * ensures.
     */
    private void save() {
        remark();
        if (pays == null)
            pays = new ArrayList<>();
        int size = pays.size();
        for (int i = 0; i < size; i++)
            amount[i + 1] = pays.get(i).getAmount();
        show();
        inventoryDate.setPays(pays);
        inventoryDate.setRebate(rebate);
        inventoryDate.setCname(appStr);
    }
}
