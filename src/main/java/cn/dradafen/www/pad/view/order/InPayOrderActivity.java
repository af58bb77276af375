/*
 * Runs checkout for a draft sales order (ordertype 1) or purchase order (ordertype 2) read as JSON
 * from a per-user file. It totals the lines, applies a percent discount, rounding and points
 * redemption, and splits the receivable across payment methods loaded from a local database. The
 * long array amount holds the receivable in slot 0 and one payment per method after it, with money
 * scaled by 1000, and show() rebuilds every total and balance label from it. Each server request
 * logs in again on code 1011 and is then repeated through callBack, chosen by netType. A finished
 * save, hold or exit reports a value code through setResult and finishes the screen.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.pad.view.order.adapter.UserAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ClientShopList;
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
import cn.dradafen.www.view.modle.User;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InPayOrderActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_remark)
    LinearLayout ll_pic;
    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.tv_rabate)
    TextView tvRabate;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_smallamount)
    TextView tvSmallamount;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.et_memo)
    EditText et_memo;
    /**
     * Points the user wants to redeem; its focus and text listeners in initView turn the entry
     * into a money deduction.
     */
    @BindView(R.id.cet_consumptionintegral)
    ClearEditText cet_consumptionintegral;
    /**
     * Shows the balance deduction held in dkamount; tapping it opens a keypad to type one.
     */
    @BindView(R.id.tvyeamout)
    TextView tvyeamout;
    @BindView(R.id.tv_yedkshow)
    TextView tv_yedkshow;
    @BindView(R.id.ll_yedk)
    LinearLayout ll_yedk;
    @BindView(R.id.tv_rabate_amount)
    TextView tvRabateAmount;
    @BindView(R.id.tv_shouamount)
    TextView tv_shouamount;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_molshow)
    LinearLayout ll_molshow;
    @BindView(R.id.ll_custoemr)
    LinearLayout ll_custoemr;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_name_amountall)
    TextView tv_name_amountall;
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_owing_balance_shop)
    TextView tv_owing_balance_shop;
    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_owing_shop)
    TextView tv_owing_shop;
    @BindView(R.id.tv_rabate2)
    TextView tv_rabate2;
    @BindView(R.id.tv_shouamount2)
    TextView tv_shouamount2;
    @BindView(R.id.ll_addpay2)
    LinearLayout ll_addpay2;
    @BindView(R.id.tv_owing2)
    TextView tv_owing2;
    @BindView(R.id.tv_allintegral)
    TextView tv_allintegral;
    @BindView(R.id.tv_allintegralamount)
    TextView tv_allintegralamount;
    @BindView(R.id.tv_owingintegral)
    TextView tv_owingintegral;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;
    @BindView(R.id.tv_actamount2)
    TextView tvActamount2;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.ll_act2)
    LinearLayout ll_act2;
    /**
     * When checked, the actual-amount labels show the receivable minus the client's prior balance
     * instead of the plain receivable.
     */
    @BindView(R.id.tgbtn_addpay)
    ToggleButton tgbtn_addpay;
    @BindView(R.id.ll_payline)
    TextView ll_payline;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_save_pending)
    TextView ll_save_pending;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    @BindView(R.id.rl_ywy)
    RecyclerView rl_ywy;
    @BindView(R.id.tv_dkrecede)
    TextView tv_dkrecede;
    @BindView(R.id.tv_cz)
    TextView tv_cz;
    @BindView(R.id.iv_sdmf)
    TextView iv_sdmf;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;


    /**
     * Payment methods for the order's shop, filled by pay(); index i matches slot amount[i + 1]
     * and row i of ll_add_money, and each Pay keeps its own amount so rows can be rebuilt.
     */
    private ArrayList<Pay> pays = null;
    /**
     * Slot 0 is the receivable after discount, rounding and points; slots 1 onward are the entered
     * payments. It starts with one slot in initView, and creatview replaces it with pays.size() +
     * 1 slots reloaded from the Pay objects.
     */
    private long[] amount;
    /**
     * Rounding step in whole money units (1, 10, 100 and so on) chosen by the rounding button; 0
     * means no stepped rounding is active.
     */
    private double small = 0.0;
    /**
     * Discount percent, where 100 is full price; initView reads it from the order, and the keypad
     * path keeps it within 1 to 100.
     */
    private int rebate = 100;
    private MyHandler mMyHandler;
    private InventoryDate inventoryDate;
    private boolean printTemp;
    private boolean share;
    private boolean isBillOfGoods = false;
    private String packageUnit;
    private String productUnit;
    private String appStr = null;
    /**
     * 1 for sales and 2 for purchases; it picks the labels, the permissions and the draft file
     * suffix XS or RK.
     */
    private int ordertype = 1;
    /**
     * Compared with the retail type "零售" to allow a balance deduction and to refuse owing beyond
     * the balance.
     */
    private String payType = "批发";
    /**
     * Set by allNum when any size row has a negative quantity.
     */
    boolean isrecede = false;
    /**
     * Points needed for one whole money unit of deduction; 0 hides the points section and the
     * listeners then deduct nothing.
     */
    private int integral;

    /**
     * The client's available points from ClientShopInfo_V1, used as the upper bound for
     * redemption.
     */
    private long integralShop = 0;
    /**
     * Balance deduction in money units kept as text; every owing label parses it with
     * Double.parseDouble, so it has to hold a number.
     */
    String dkamount = "0";
    /**
     * Total after coupon and discount, scaled by 1000; show, rebate and creatview all recompute it
     * from the order.
     */
    long zheamount = 0;
    /**
     * Number of payment rows, read by the row click handler when it zeroes every method.
     */
    int size = 0;
    private ClearEditText cet_add_moneyFocus = null;
    private boolean isprint;
    private InPayOrderActivity activity;
    Customer data;
    /**
     * Camera output path set before the capture starts; the result for request 44 uploads the file
     * found at this path.
     */
    private String imageFilePath;
    /**
     * URL of the uploaded remark image, or null when there is none; remark() writes it into the
     * memo JSON.
     */
    private String image = null;
    private ToolPrint toolPrint;

    /**
     * Starts checkout for a result only when the app's top activity is absent or is not already
     * this screen, so a repeated tap does not stack two checkouts. The transition animation is set
     * on the caller first.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, InPayOrderActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof InPayOrderActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    @OnCheckedChanged(R.id.tgbtn_addpay)
    void tgbtn_addpayOnCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        tvActamount2.setText("" + ToolString.getInstance().format(
                isChecked ? (amount[0] - this.inventoryDate.getHisbalance()) / 1000.0 + "" : amount[0] / 1000.0 + ""
        ) + "");
        tvActamount.setText("" + ToolString.getInstance().format(
                isChecked ? (amount[0] - this.inventoryDate.getHisbalance()) / 1000.0 + "" : amount[0] / 1000.0 + ""
        ) + "");
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_in_invent_payhd2;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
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
        zheamount = 0;
        size = 0;
        cet_add_moneyFocus = null;
        isprint = false;
        permissiontype = 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Recomputes each size row's amount as quantity times unit price, then each detail's quantity
     * and amount, then the order totals, and the money total also becomes the starting actual
     * amount. For example, rows of 2 and 3 pieces at a price of 10000 give amounts 20000 and
     * 30000, and a detail of 5 pieces worth 50000.
     */
    private void allNum() {

        long maxallNum = 0;
        long maxallamount = 0;

        ArrayList<InventoryDateDetail> Detaillists = inventoryDate.getDetails();
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (Detaillists != null) {
            int size = Detaillists.size();
            for (int i = 0; i < size; i++) {

                InventoryDateDetail inventoryDateDetail = Detaillists.get(i);
                ArrayList<InventoryItemData> imteDatalist = inventoryDateDetail.getColorsizes();
                int size2 = imteDatalist.size();
                long quantity = 0;
                long amount = 0;
                for (int j = 0; j < size2; j++) {

                    InventoryItemData inventoryItemData = imteDatalist.get(j);
                    // Any negative quantity marks the order as containing returns.
                    if (inventoryItemData.getQuantity() < 0) {

                        isrecede = true;
                    }
                    inventoryItemData.setPrice(inventoryItemData.getPrice());
                    // Quantity is a plain count and price is already scaled, so the product is the
                    // scaled row amount.
                    long total = inventoryItemData.getQuantity() * inventoryItemData.getPrice();

                    imteDatalist.get(j).setAmount(total);
                    amount += total;
                    quantity += inventoryItemData.getQuantity();
                    maxallamount += total;
                }

                inventoryDateDetail.setQuantity(quantity);
                inventoryDateDetail.setAmount(amount);

                // The detail whose pguid matches the stored default product still counts toward
                // the money total but is left out of the total quantity.
                if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {

                } else {

                    maxallNum += inventoryDateDetail.getQuantity();
                }
            }
        }
        //======================商品
        inventoryDate.setTotalquantity(maxallNum);
        inventoryDate.setTotalamount(maxallamount);
        inventoryDate.setActamount(maxallamount);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxPay payEventBus) {
        if (payEventBus.value == 0) {
            llSave.setOnClickListener(activity);
            ll_save_pending.setOnClickListener(activity);
            ll_payline.setOnClickListener(activity);
        } else if (payEventBus.value == 1) {
            payshow(payEventBus.amount);
        }
    }

    /**
     * Ends checkout after payment. With a saved order result it clears the XS or RK draft and
     * returns the configured print choice, which is forced to 4 for purchases, together with the
     * order id; otherwise it returns value 3. Both branches store the shop guid and name for the
     * next order and set isback so the back key works again.
     */
    private void payshow(String amount) {

        if (orderSaveBack != null) {
            ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
            int printorder = ToolString.getInstance().printorder();
            if (ordertype == 2) {
                printorder = 4;
            }
            isback = true;
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());
            Intent intent = new Intent();
            intent.putExtra("value", printorder);
            intent.putExtra("orderid", orderSaveBack.getOrderid());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {

            ToolString.getInstance().printorder();
            isback = true;
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());
            Intent intent = new Intent();
            intent.putExtra("value", 3);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    /**
     * 商品信息
     */
    @Override
    public void initView(View mContentView, Bundle savedInstanceState) {
        // Registers for payment events first. The rest of setup runs only when the draft under
        // phone + "order" parses to an order; otherwise only the scroll view and the staff list
        // are set up. allNum has to fill the totals before the discount and rounding steps read
        // them.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WindowUtils.showRight23(this);
        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");
        share = permisstionsUtils.getPermissions("sellorder_sharetemp");
        activity = this;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        // The points rate arrives as text, and Integer.parseInt throws if it is not an integer.
        integral = Integer.parseInt(ToolString.getInstance().getIntegralget());
        // Fallback unit names are used when none are configured; they feed the quantity summary
        // shown in tv_pack.
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        //======================商品
        String orderdetail = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(orderdetail, InventoryDate.class);
        if (inventoryDate != null) {
            // Owing starts at zero and is rebuilt by show() once the amounts are known.
            inventoryDate.setOwing(0);
            allNum();
            payType = ToolString.getInstance().getPayType();
            ordertype = inventoryDate.getOrdertype();
            // A purchase order takes the default supplier and the purchase print and share
            // permissions in place of the sales ones read above.
            if (ordertype == 2) {
                data = ToolString.getInstance().getDefaultSupplier();
                printTemp = permisstionsUtils.getPermissions("buyorder_printtemp");
                share = permisstionsUtils.getPermissions("buyorder_sharetemp");
            } else {
                data = ToolString.getInstance().getDefaultCustomer();
                String clientguid = inventoryDate.getClientguid();
                if (clientguid != null && data != null) {
                    String guid = data.getGuid();

                    // For a retail sale to a client other than the default customer, the views
                    // tv_cz and iv_sdmf are made visible.
                    if (!clientguid.equals(guid) && payType.equals("零售")) {
                        tv_cz.setVisibility(View.VISIBLE);
                        iv_sdmf.setVisibility(View.VISIBLE);
                    }
                }
            }

            if (inventoryDate.getClientname() != null) {
                tvCenter.setText(inventoryDate.getClientname() + "");

            } else {
                // An order without a client name is filled from the default customer or supplier,
                // including its balance, account guid and discount.
                if (data != null) {
                    inventoryDate.setHisbalance(data.getBalance());
                    inventoryDate.setLguid(data.getLguid());
                    inventoryDate.setClientrebate(data.getRebate());
                    inventoryDate.setClientguid(data.getGuid());
                    inventoryDate.setClientname(data.getName());
                }
                tvCenter.setText(inventoryDate.getClientname());
            }
            tv_shouamount.setText(ordertype == 2 ? "应付" : "应收");
            tv_shouamount2.setText(ordertype == 2 ? "应付" : "应收");

            tv_name_amountall.setText(ordertype == 2 ? "本单实付" : "本单实收");
            if (ordertype == 2) {
                llIntegral.setVisibility(View.GONE);
            } else {
                // The points section is shown only for sales when a non-zero points rate is
                // configured.
                if (integral == 0) {
                    llIntegral.setVisibility(View.GONE);
                } else {
                    llIntegral.setVisibility(View.VISIBLE);
                }
            }
            mMyHandler = new MyHandler();
            // The company name stored for this user is written into the order as cname at every
            // save, print and share.
            appStr = ToolFile.getString(phone + "cname");
            llSave.setOnClickListener(this);
            ll_save_pending.setOnClickListener(this);
            ll_payline.setOnClickListener(this);
            // The online payment button is offered for sales only.
            if (ordertype == 1) {
                ll_payline.setVisibility(View.VISIBLE);
            } else {
                ll_payline.setVisibility(View.GONE);
            }

            String allNumstr = ToolOrder.getInstance().allNumStr(inventoryDate, packageUnit, productUnit, 1);
            if (tv_pack != null) {
                tv_pack.setText(allNumstr);
            }
            tv_owing_balance.setText(ToolString.getInstance().format(inventoryDate.getHisbalance()) + "");
            tv_owing_balance_shop.setText(ToolString.getInstance().format(inventoryDate.getHisbalanceshop()) + "");
            // Here rebate still holds its initial 100, so this is the total without discount or
            // coupon; show() recomputes zheamount with the order's rebate once the next lines read
            // it.
            zheamount = inventoryDate.getTotalamount() * rebate / 100;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            // One slot holds only the receivable until creatview sizes the array for the payment
            // methods.
            amount = new long[1];
            rebate = inventoryDate.getRebate();
            tvRabate.setText(rebate + "");
            rebate2();
            // Any rounding stored in the draft is dropped: small and smallamount are reset to zero
            // and smallamout2 recomputes the receivable from them.
            small = 0.0;
            inventoryDate.setSmallamount(0);
            tvSmallamount.setText(ToolString.getInstance().doudefalt());
            smallamout2(inventoryDate.getSmallamount());
            tv_rabate2.setText(rebate + "");

            // When the points box loses focus, the entry is clamped to 0 through integralShop and
            // rounded down to a whole multiple of the rate, and the box is rewritten with the
            // points actually used. For example, rate 100 and entry 250 give a deduction of 2
            // units with 200 points used, and the text becomes 200.
            cet_consumptionintegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (cet_consumptionintegral != null && !hasFocus) {

                        // Integer.parseInt throws on text that is not a whole number.
                        long res = (cet_consumptionintegral != null && !cet_consumptionintegral.getText().toString().trim().equals("")) ? Integer.parseInt(cet_consumptionintegral.getText().toString()) : 0;

                        if (res < 0) {
                            res = 0;
                        }
                        if (res > integralShop) {
                            res = integralShop;
                        }

                        // Integer division drops leftover points that do not make up a whole unit.
                        long amount = integral != 0 ? res / integral : 0;
                        long useIntegral = integral * amount;
                        tv_allintegralamount.setText("" + ToolString.getInstance().format(amount).toString());
                        tv_owingintegral.setText((integralShop - useIntegral) + "");
                        if (res != useIntegral) {
                            cet_consumptionintegral.setText(useIntegral + "");
                        }
                        if (inventoryDate != null) {
                            // The deduction is stored scaled by 1000 like other money, so 2 units
                            // become 2000.
                            inventoryDate.setConsumptionamount(amount * 1000);
                            inventoryDate.setConsumptionintegral(useIntegral);
                        }
                        show();
                    }

                }
            });
            // Applies the same clamping and rounding on every edit but leaves the text as typed,
            // because a setText here would call this watcher again; the text is corrected when
            // focus leaves.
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

                        long res = s.toString().trim().equals("") ? 0 : Integer.parseInt(s.toString());
                        if (res < 0) {
                            res = 0;
                        }
                        if (res > integralShop) {
                            res = integralShop;
                        }
                        long amount = integral != 0 ? res / integral : 0;
                        // The deduction and stored points follow the rounded value even while the
                        // box still shows the raw entry.
                        res = integral * amount;

                        tv_allintegralamount.setText("" + ToolString.getInstance().format(amount).toString());
                        tv_owingintegral.setText((integralShop - res) + "");

                        if (inventoryDate != null) {
                            inventoryDate.setConsumptionamount(amount * 1000);
                            inventoryDate.setConsumptionintegral(res);
                        }
                        show();
                    }
                }
            });
            show();
            // Only the first remark is read; its text is JSON holding the memo and an image URL.
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }
            int remarktype = orderRemark.getRemarktype();
            String strremark = orderRemark.getRemark();

            if (strremark != null) {
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(strremark, RemarkBean.class);
                if (remarkBean != null) {
                    String remark = remarkBean.getText();
                    String remarkIcon = remarkBean.getImage();
                    if (remarkIcon != null && remarkIcon.trim().length() != 0) {
                        ivSelectIcon.setVisibility(View.VISIBLE);
                        tvSelectIcon.setVisibility(View.GONE);
                        image = remarkIcon;
                        // The image is requested with a width=200 query for a small preview.
                        ImageShowManager.getInstance().setNormalImage(image + "?width=200", ivSelectIcon);
                    }
                    if (remark != null && remark.trim().length() != 0) {
                        et_memo.setText(remark);
                        et_memo.setSelection(et_memo.getText().toString().length());
                    }
                }
            }
        }


        // Touching or dragging the scroll view hides the keyboard, since ACTION_DOWN falls through
        // to ACTION_MOVE. Returning false leaves the scroll view free to handle the touch itself.
        sv_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:

                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(InPayOrderActivity.this.activity);

                        break;
                }
                return false;
            }
        });


        ArrayList<UsersBean> list = new ArrayList<>();
        // The adapter gets the order's current salesperson mobile so that entry can be marked; the
        // list stays empty until UserList returns.
        adapter = new UserAdapter(R.layout.item_userhd, list, inventoryDate != null ? inventoryDate.getSalemobile() : "");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rl_ywy.setLayoutManager(mLayoutManager);
        rl_ywy.setHasFixedSize(true);
        rl_ywy.setNestedScrollingEnabled(false);
        rl_ywy.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a staff member marks them in the list and records their name and mobile
                // as the order's salesperson.
                if (InPayOrderActivity.this.adapter.getData() != null && position < InPayOrderActivity.this.adapter.getData().size()) {
                    UsersBean source = InPayOrderActivity.this.adapter.getData().get(position);
                    if (inventoryDate != null) {
                        InPayOrderActivity.this.adapter.setGuid(source.getMobile());
                        inventoryDate.setSalesname(source.getName());
                        inventoryDate.setSalemobile(source.getMobile());
                    }
                }
            }
        });
        UserList();
    }

    private UserAdapter adapter;


    private void UserList() {
        // Without an order or shop guid, a fixed guid is sent in its place.
        String shopguid = inventoryDate != null && inventoryDate.getSguid() != null ? inventoryDate.getSguid() : "00000000-0000-0000-0000-000000000000";
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ShopUserList(shopguid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<User>> response) {
                        // Code 1011 leads to a new login with the parameters saved under
                        // loginPost; netType records this request so callBack repeats it once
                        // ToolLogin succeeds. Each request in this class follows the same pattern
                        // with its own netType.
                        if (response.code == 1011) {
                            netType = 10;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (response.code == 0) {
                            // Each user becomes a UsersBean that keeps its list position; a null
                            // list gives an empty adapter.
                            ArrayList<User> list2 = response.data;
                            ArrayList<UsersBean> usersBeans = new ArrayList<>();
                            if (list2 != null) {
                                int size2 = list2.size();
                                for (int i = 0; i < size2; i++) {
                                    UsersBean usersBean = new UsersBean();
                                    usersBean.setMobile(list2.get(i).getMobile());
                                    usersBean.setName(list2.get(i).getName());
                                    usersBean.setPos(i);
                                    usersBeans.add(usersBean);
                                }
                            }

                            if (adapter != null) {
                                adapter.setNewData(usersBeans);
                            }

                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, null, true, api2 + "shop/UserList "));
    }

    /**
     * Parses a payment entry into amount[index], scaled by 1000, and refreshes all totals. Null,
     * blank or "-" give 0, a trailing dot gets a 0 appended so "12." becomes "12.0", and text
     * rejected by isrealNumber also gives 0. For example, "12.5" stores 12500. The stored value is
     * returned so the caller can copy it into the Pay.
     */
    private long showNum(String str, int index) {
        if (str != null && str.trim().length() != 0 && !str.trim().equals("-") && !str.trim().equals("")) {
            if (str.substring(str.length() - 1, str.length()).trim().equals(".")) {
                str = str + "0";
            }
            if (!TextUtils.isEmpty(str)) {
                double value = ToolPhoneEmail.getInstance().isrealNumber(str)
                        ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(str)).doubleValue() : 0.0;
                amount[index] = (long) (value * 1000.0);
            }
        } else {
            amount[index] = 0;
        }
        show();
        return amount[index];
    }

    /**
     * Central recalculation: amount[0] = rounded((total - coupon) * rebate / 100) - rounding -
     * points deduction, and payments are the sum of amount[1] onward. For example, a total of
     * 200000, rebate 90, no coupon, no rounding and a points deduction of 2000 give zheamount
     * 180000 and amount[0] 178000; with 100000 paid, the owing is 78000.
     */
    private void show() {
        long payamount = 0;
        for (int i = 1; i < amount.length; i++) {
            payamount += amount[i];
        }
        // Runs only while the views are bound, and it writes owing, payamount and both new
        // balances back into the order, so the save paths call it before sending.
        if (tv_amount2 != null) {
            long consumptionamount = inventoryDate.getConsumptionamount();
            zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            long zheamount2 = zheamount - inventoryDate.getSmallamount();
            amount[0] = ToolString.getInstance().formatLong(zheamount2 - consumptionamount);
            boolean isChecked = tgbtn_addpay.isChecked();
            tvActamount.setText("" + ToolString.getInstance().format(
                    isChecked ? (amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "" : amount[0] / 1000.0 + ""));
            tvActamount2.setText("" + ToolString.getInstance().format(
                    isChecked ? (amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "" : amount[0] / 1000.0 + "") + "");
            tv_amount2.setText("" + ToolString.getInstance().format(payamount / 1000.0));
            long ow = amount[0] - payamount;
            // The owing label also subtracts the balance deduction, while the owing stored in the
            // order below does not.
            tv_owing2.setText("" + ToolString.getInstance().format(ow / 1000.0 - Double.parseDouble(dkamount)));
            // The new balance is the prior balance minus the receivable plus payments; for
            // example, -10000 - 178000 + 100000 gives -88000.
            tv_owing.setText("" + ToolString.getInstance().format((inventoryDate.getHisbalance() - amount[0] + payamount) / 1000.0));
            tv_owing_shop.setText("" + ToolString.getInstance().format((inventoryDate.getHisbalanceshop() - amount[0] + payamount) / 1000.0));
            // Red while money is still owed, with one fixed color when overpaid and another when
            // settled.
            tv_owing2.setTextColor(ow > 0 ? Color.RED : Color.parseColor(ow < 0 ? "#A7C81F" : "#0d0d0d"));
            inventoryDate.setPayamount(payamount);
            inventoryDate.setOwing(amount[0] - payamount);
            inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - amount[0] + payamount);
            inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - amount[0] + payamount);
        }
    }


    @Override
    public void doBusiness() {
        if (inventoryDate != null) {
            if (inventoryDate.getClientguid() == null) {
                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
            }
            ClientShopInfo_V1();
        }
    }


    /**
     * For retail orders, fills the balance deduction with the client's whole prior balance, capped
     * at the receivable; for other pay types the deduction is 0. For example, a balance of 80000
     * and a receivable of 50000 give 50. The owing label is then recalculated with the new
     * deduction.
     */
    private void yeshow() {
        long c = inventoryDate.getHisbalance();
        String str = ToolString.getInstance().format(c / 1000.0) + "";
        Log.e("-----yeshow--", inventoryDate.getHisbalance() + "=====" + amount[0]);
        if (inventoryDate.getHisbalance() > amount[0]) {
            str = ToolString.getInstance().format(amount[0] / 1000.0) + "";
        }
        if (payType.equals("零售")) {
            dkamount = str;
            tvyeamout.setText(str);
        } else {
            dkamount = String.valueOf(0);
            tvyeamout.setText(String.valueOf(0));
        }
        long payamount = 0;
        for (int i = 1; i < amount.length; i++) {
            payamount += amount[i];
        }
        long ow = amount[0] - payamount;
        tv_owing2.setText("" + ToolString.getInstance().format(ow / 1000.0 - Double.parseDouble(dkamount)) + "");
    }

    /**
     * 获取应收款
     */
    private void ClientShopInfo_V1() {
        // Fetches the client's points and both balances for this shop and order type, refreshes
        // the labels and totals, and then builds the payment rows through pay(). The rows
        // therefore appear only after this request succeeds.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ClientShopInfo_V1(inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid()
                                , inventoryDate.getSguid(), inventoryDate.getOrdertype() + "")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {

                    @Override
                    public void onNext(GlobalResponse<ClientShopList> response) {
                        if (response.code == 1011) {
                            netType = 7;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (response.code == 0) {
                            ClientShopList clientShopList = response.data;
                            integralShop = clientShopList.getIntegral();
                            inventoryDate.setHisbalanceshop(clientShopList.getShopbalance());
                            inventoryDate.setHisbalance(clientShopList.getBalance());
                            // When an earlier order of the same client is being edited, that
                            // order's effect is taken out of the fetched figures. Its owing is
                            // added back to both balances, and the points drop by its actual
                            // amount in whole units while its redeemed points come back. For
                            // example, 500 points, an old actual amount of 30000 and 100 redeemed
                            // give 500 - 30 + 100 = 570.
                            if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid())
                                    && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())
                            ) {
                                integralShop = integralShop - inventoryDate.getActamountChange() / 1000 + inventoryDate.getConsumptionintegralChange();
                                inventoryDate.setHisbalanceshop(clientShopList.getShopbalance() + inventoryDate.getOwingChange());
                                inventoryDate.setHisbalance(clientShopList.getBalance() + inventoryDate.getOwingChange());
                            }

                            String yueStr = ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0) + "";
                            tv_owing_balance.setText(yueStr + "");
                            tv_owing_balance_shop.setText(ToolString.getInstance().format(inventoryDate.getHisbalanceshop() / 1000.0) + "");
                            // The deduction row is shown only when the prior balance is non-zero,
                            // and the deduction itself restarts at 0.
                            ll_yedk.setVisibility(inventoryDate.getHisbalance() != 0 ? View.VISIBLE : View.GONE);
                            tv_yedkshow.setText(yueStr + "");
                            dkamount = "0";
                            tvyeamout.setText("0");

                            tv_allintegral.setText(integralShop + "");
                            tv_owingintegral.setText(integralShop + "");
                            tv_allintegralamount.setText("" + ToolString.getInstance().doudefalt());
                            show();

                            pay();
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, activity, false, api2 + "client/ClientShopInfo_V1"));
    }


    /**
     * ----------初始化支付方式
     */
    private void pay() {
        // Loads the payment methods of the order's shop from the local database session in orderno
        // order and builds their rows. Without a session the list is empty, no rows are built and
        // amount keeps its single slot. Any exception is passed to ToolSql.down.
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {
                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder()
                        .where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                        .orderAsc(PayDao.Properties.orderno).distinct().list();
                if (pays == null) {
                    pays = new ArrayList<>();
                }

                creatview();
            } else {
                pays = new ArrayList<>();
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }

    }


    /**
     * Applies stepped rounding: the remainder of zheamount by the step becomes the rounding
     * amount, and the receivable is the total minus rounding and points. For example, zheamount
     * 123450 with step 10 gives a remainder of 3450, so 3.45 is dropped.
     */
    private void smallamout() {
        if (inventoryDate != null) {
            if (small == 0) {
                tvSmallamount.setText(ToolString.getInstance().doudefalt());
                inventoryDate.setSmallamount(0);
            } else {
                tvSmallamount.setText("" + ToolString.getInstance().format(zheamount % (small * 1000) / 1000.0));
                inventoryDate.setSmallamount((long) (zheamount % (small * 1000)));
            }
            // The formatted receivable is cast to int before it is stored as a long.
            amount[0] = (int) (ToolString.getInstance().format((zheamount - inventoryDate.getSmallamount() - inventoryDate.getConsumptionamount()) / 1000.0).doubleValue() * 1000);
            inventoryDate.setActamount(amount[0]);
            show();
        }
    }

    /**
     * Applies a rounding amount given in money units, so 1.5 becomes 1500, and sets the receivable
     * to zheamount minus that amount and minus the points deduction, both rounded through
     * formatLong.
     */
    private void smallamout2(double small2) {
        long zheamount2 = ToolString.getInstance().formatLong(zheamount - (long) (small2 * 1000));
        amount[0] = ToolString.getInstance().formatLong(zheamount2 - inventoryDate.getConsumptionamount());
        if (inventoryDate != null) {
            inventoryDate.setSmallamount((long) (small2 * 1000));
            inventoryDate.setActamount(amount[0]);
            show();
        }
    }

    /**
     * 折扣
     */
    private void rebate2() {
        // Shows the discounted total and stores rebate in the order; stepped rounding is cleared,
        // but the receivable is left for the later calls in initView to set.
        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        small = 0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        inventoryDate.setRebate(rebate);
    }

    /**
     * Recomputes after a discount change and clears any rounding; smallamout2(0) then stores the
     * new receivable and refreshes the labels. For example, a total of 100000 with no coupon and
     * rebate 85 gives zheamount 85000.
     */
    private void rebate() {

        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
        zheamount = ToolString.getInstance().formatLong(zheamount);
        amount[0] = ToolString.getInstance().formatLong(zheamount - inventoryDate.getConsumptionamount());
        small = 0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        inventoryDate.setRebate(rebate);
        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        smallamout2(0);
    }

    /**
     * Rebuilds one row per payment method and replaces amount with pays.size() + 1 slots,
     * reloading each slot from its Pay, so entries survive a rebuild only through the Pay objects.
     * A method with a non-empty name or guid copies it into accountname or aguid. Account types 1
     * to 4 get their own icons, and any other type gets the fallback icon.
     */
    private void creatview() {
        ll_add_money.removeAllViews();
        size = pays.size();
        amount = new long[size + 1];
        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
        zheamount = ToolString.getInstance().formatLong(zheamount);
        long zheamount2 = zheamount - inventoryDate.getSmallamount() - inventoryDate.getConsumptionamount();
        amount[0] = ToolString.getInstance().formatLong(zheamount2);
        for (int i = 0; i < size; i++) {
            // Copy of the loop index that the row's click handlers capture.
            final int isfianal = i;
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            View view = LayoutInflater.from(activity).inflate(R.layout.item_add_payhd, null);

            final ImageView iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            final TextView tv_add_money = (TextView) view.findViewById(R.id.tv_add_money);
            final LinearLayout ll_show = (LinearLayout) view.findViewById(R.id.ll_show);
            final TextView cet_add_money = (TextView) view.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pays.get(i).getAccountname());
            int type = pays.get(i).getAccounttype();
            if (type == 1) {
                iv_icon.setImageResource(R.drawable.iconxj);
            } else if (type == 2) {
                iv_icon.setImageResource(R.drawable.iconyhk);
            } else if (type == 3) {
                iv_icon.setImageResource(R.drawable.iconzfb);
            } else if (type == 4) {
                iv_icon.setImageResource(R.drawable.iconwx);
            } else {
                iv_icon.setImageResource(R.drawable.iconqita);
            }
            cet_add_money.setText(ToolString.getInstance().format(pays.get(i).getAmount() / 1000.0) + "");

            // Tapping the amount opens the numeric keypad prefilled with the current text; OK
            // stores the value both in amount and in the Pay, so a later rebuild keeps it.
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, cet_add_money.getText().toString(), "请输入金额");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String text = dialog.getText();
                            cet_add_money.setText(text);
                            long amount = showNum(cet_add_money.getText().toString().trim(), isfianal + 1);
                            if (pays != null) {
                                pays.get(isfianal).setAmount(amount);
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    keyboardViewDialog.show();
                }
            });
            amount[i + 1] = pays.get(i).getAmount();

            // Tapping the row puts the whole receivable, minus any balance deduction, on this
            // method and zeroes every other method. For example, a receivable of 178000 with a
            // deduction of 20 sets this method to 158000. The rows are then rebuilt so every
            // amount text shows the new values.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < size; i++) {
                        amount[i + 1] = 0;
                        pays.get(i).setAmount(0);
                    }

                    // Closing the points box clears its focus, which also runs its clamping
                    // listener if it held focus.
                    if (cet_consumptionintegral.isFocusable()) {
                        closemkeyboard(cet_consumptionintegral);
                    }
                    if (cet_add_moneyFocus != null) {
                        if (cet_add_moneyFocus.isFocusable()) {
                            closemkeyboard(cet_add_moneyFocus);
                        }
                    }
                    tgbtn_addpay.isChecked();
                    amount[isfianal + 1] = amount[0] - (long) (Double.parseDouble(dkamount) * 1000);
                    pays.get(isfianal).setAmount(amount[0] - (long) (Double.parseDouble(dkamount) * 1000));

                    creatview();
                    show();
                }
            });
            ll_add_money.addView(view);
        }
    }

    /**
     * 关闭键盘
     */
    private void closemkeyboard(EditText view) {
        // Clearing focus before hiding the keyboard lets the field's focus listener run.
        if (view != null) {
            view.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 关闭键盘
     */
    public void closeKeyboard() {
        // Hides the keyboard using the window's decor view token, whichever field holds focus.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Runs after a successful re-login and repeats the request recorded in netType: 0 order info,
     * 1 client balance, 2 hold before switching orders, 3 share, 4 print, 5 final save, 6 hold, 7
     * client shop info and 10 staff list.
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
                case 10:
                    UserList();
                    break;


            }
        }

    };
    /**
     * Set by each request just before it logs in again; the starting value 0 maps to the order
     * info request.
     */
    private int netType = 0;

    /**
     * 获取客户最新余额
     */
    private void ClientInfo(InventoryDate inventoryDate) {
        // Refreshes the loaded order's client balance, using 0 when the server sends no data,
        // writes that order as the new draft under phone + "order", and finishes with value 3.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ClientInfo(inventoryDate.getClientguid(), "1")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {

                    @Override
                    public void onNext(GlobalResponse<Customer> baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 1;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            if (baseResultEntity.data != null) {
                                inventoryDate.setHisbalance(baseResultEntity.data.getBalance());
                            } else {
                                inventoryDate.setHisbalance(0);
                            }

                            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                            Intent intent = new Intent();
                            intent.putExtra("value", 3);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {


                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, activity, false, api2 + "Client/ClientInfo"));
    }

    /**
     * Order fetched by upInfo, kept so a retry of ClientInfo after re-login has the same order.
     */
    private InventoryDate inventoryDateback;
    /**
     * Order id returned for request 7, or -1 when none was given.
     */
    private int orderid;
    /**
     * Last id passed to upInfo, so a retry after re-login loads the same order.
     */
    private int orderidupInfo;

    /**
     * Loads a held order by id and hands it to ClientInfo, which refreshes its balance and
     * replaces the draft. On code 138, when the current order has no lines, its order type is set
     * again from ordertype.
     */
    private void upInfo(int orderid) {
        orderidupInfo = orderid;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Info(orderid + "", true)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                    @Override
                    public void onNext(GlobalResponse<InventoryDate> baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 0;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            inventoryDateback = baseResultEntity.data;
                            ClientInfo(inventoryDateback);
                        } else {
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                            if (baseResultEntity.code == 138 && inventoryDate != null) {

                                if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                                    inventoryDate.setOrdertype(ordertype);
                                }
                            }
                        }
                    }
                }, activity, true, api2 + "OrderUp/Info"));
    }

    /**
     * 选择照片
     */
    private void uppic() {
        // Offers the album (request 144) or the camera (request 44); onActivityResult uploads
        // whichever image comes back.
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                //打开相册
                Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent1, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                //拍照
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File file = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri;
                //拍照的照片存储位置
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //Android 6.0及以上使用FileProvider获取Uri
                    String authority = activity.getPackageName() + ".fileprovider";
                    imageUri = FileProvider.getUriForFile(activity, authority, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {    //否则使用Uri.fromFile(file)方法获取Uri
                    imageUri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 44);
            }
        });
        popAddPic.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Uploads the chosen image and, when the upload succeeds, shows the first returned URL as the
     * remark image and keeps it in image for remark(). The progress dialog is dismissed after 300
     * ms and the views change after 10 ms, both posted through tvCenter so they run on the main
     * thread. A null result shows an upload-failed toast.
     */
    private void savePic(List<String> mPictureList) {
        ToolUpPic.getInstance().savePic(mPictureList, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            InPayOrderActivity.this.dismissProgressDialog();
                        }
                    }, 300);
                }


                if (picturePostBack == null) {

                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();

                } else {

                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                String s = picturePostBack.get(0).getFileurl();
                                ivSelectIcon.setVisibility(View.VISIBLE);
                                ivBtnDel.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                image = s;
                                ImageShowManager.getInstance().setNormalImageCircle(image + "?width=200", ivSelectIcon);

                            }
                        }, 10);
                    }
                }
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled online payment (request 1000) reattaches the submit buttons; isback stays
        // false, so the back key still does nothing.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 1000) {
                llSave.setOnClickListener(this);
                ll_save_pending.setOnClickListener(this);
                ll_payline.setOnClickListener(this);
                isback = false;
            }
        } else if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                // A held order was picked. If the current order has lines, it is held first
                // through SaveinventoryDate, which then loads the picked order, unless it is an
                // edit, which cannot be held; an empty current order just loads the picked one.
                case 7:
                    orderid = data.getIntExtra("orderid", -1);
                    if (orderid != -1) {
                        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                            String editlguid = inventoryDate.getEditlguid();
                            if (!ToolString.getInstance().isEmpty(editlguid)) {
                                ToolDialog.dialogShow(activity, "修改单据不能挂单");
                            } else {

                                inventoryDate.paysource = 0;
                                SaveinventoryDate();
                            }
                        } else if (inventoryDate != null && (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)) {
                            upInfo(orderid);
                        }
                    }
                    break;
                case 144:
                    // The album returns a content Uri, which handleImageOnKitKat turns into a file
                    // path for upload.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    ArrayList<String> picturePost = new ArrayList<>();
                    picturePost.add(imageFilePath);
                    savePic(picturePost);
                    break;
                case 44:
                    ArrayList<String> picturePost2 = new ArrayList<>();
                    // The camera wrote to imageFilePath, which was set before the capture started.
                    picturePost2.add(imageFilePath);
                    savePic(picturePost2);
                    break;
                case 101:
                    // Refetches balances and points after returning, replacing a missing client
                    // guid as doBusiness does.
                    if (inventoryDate != null) {
                        if (inventoryDate.getClientguid() == null) {
                            inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                        }
                        ClientShopInfo_V1();
                    }
                    break;
                case 102:
                    // Writes the whole receivable off as rounding: payments, actual amount, paid
                    // and owing become 0 and rebate returns to 100, and then the order is saved
                    // through owingsave(0) without the confirmation dialogs.
                    tvSmallamount.setText(tvActamount.getText().toString() + "");
                    remark();
                    for (Pay p : pays) {
                        p.setAmount(0);
                    }
                    inventoryDate.setActamount(0);
                    inventoryDate.setSmallamount(amount[0]);
                    inventoryDate.setRebate(100);
                    inventoryDate.setPayamount(0);
                    inventoryDate.setCname(appStr);
                    inventoryDate.setOwing(0);

                    owingsave(0);
                    break;
                case 1000:
                    // The online payment screen finished, so checkout ends with the saved order
                    // result.
                    payshow(null);
                    break;
                case 99://选择业务员
                    if (inventoryDate != null) {
                        // The staff picker returns a UsersBean, whose name and mobile become the
                        // order's salesperson.
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                    break;
            }
        }

    }

    /**
     * 1 while the current save is an online payment and 0 for a normal save; OrderSaveModel reads
     * it to choose between opening the payment screen and finishing.
     */
    private int payline;

    /**
     * 挂单
     */
    private void SaveinventoryDate() {
        // Holds the current order before switching to the one picked under request 7; on success
        // it clears the XS or RK draft and loads the picked order through upInfo when an id was
        // given.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Save(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 2;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                            if (orderid != -1) {
                                upInfo(orderid);
                            }

                        } else {
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1"));
    }


    /**
     * Handles actions posted to MyHandler as message 70. Position 5 opens a date picker whose
     * result returns as message 99, 4 opens the staff picker with request 99, 6 prints a temporary
     * copy and 7 shares one.
     */
    private void code(int postion) {
        if (postion == 5) {
            TextView akeycodename = new TextView(activity);
            akeycodename.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, akeycodename, mMyHandler, 99, 0, 0);
        } else if (postion == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (postion == 6) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    // With no client on the order, the default customer or supplier is filled in
                    // first, balance and discount included.
                    if (data != null) {
                        clientguid = data.getGuid();
                        inventoryDate.setHisbalance(data.getBalance());
                        inventoryDate.setLguid(data.getLguid());
                        inventoryDate.setClientrebate(data.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(data.getName());
                    }
                }

                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Printing needs a shop guid and at least one line; with lines but no shop guid,
                // the totals are only recalculated.
                if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                    // Marks this as a temporary print, so the printer's back callback does not
                    // post message 2.
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // The printed balances are the prior balances minus the current owing.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (postion == 7) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    if (data != null) {
                        clientguid = data.getGuid();
                        inventoryDate.setHisbalance(data.getBalance());
                        inventoryDate.setLguid(data.getLguid());
                        inventoryDate.setClientrebate(data.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(data.getName());
                    }
                }

                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                    if (share) {
                        // Recorded so that a later permission grant resumes sharing.
                        permissiontype = 2;
                        share();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        }
    }

    /**
     * Result of the last successful final save with online payment; payshow and the
     * camera-permission path read it.
     */
    private OrderSaveBack orderSaveBack;

    /**
     * 查询已订阅的打印机信息
     */

    private void printnet(int printType, String orderStatus) {
        // Hands printing to ToolPrint, which reports the chosen printers to print2. Its back
        // callback dismisses the progress dialog and, outside temporary printing, posts message 2
        // to MyHandler; prinyType records isprint.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> printers2) {
                    InPayOrderActivity.this.print2(printers2);
                }

                @Override
                public void sucess() {

                }

                @Override
                public void faile() {

                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    if (!isBillOfGoods) {
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessage(2);
                        }
                    }
                }

                @Override
                public void share(String ditName) {

                }

                @Override
                public void prinyType(boolean isprint) {
                    InPayOrderActivity.this.isprint = isprint;
                }
            }, printType, orderStatus);
        }
    }

    /**
     * Which action a permission grant resumes: 1 picture, 2 share, 3 the camera for online
     * payment.
     */
    int permissiontype = 0;

    /**
     * Sharing needs storage permission; if it is missing the permission is requested, and
     * onRequestPermissionsResult resumes through permissiontype 2.
     */
    private void sharepermission() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void share() {
        // Sharing stops with a toast when the app checked through Constants.wx_api is not
        // installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        // Saves a share record whose parameter is the JSON of a cleaned copy of the order, then
        // shares a page path built from the guid the server returns. Sales orders share with an
        // image rendered from the order, and purchase orders share without one.
        String cGuid = ToolFile.getString(phone + "cguid");
        String userName = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cGuid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(userName);
        InventoryDate inventoryDate2 = ToolClear.clearsource(inventoryDate);
        inventoryDate2.setCname(ToolFile.getString(phone + "cname"));
        String orderdate = inventoryDate2.getOrderdate();
        // A null, blank or minimum default date is replaced with the current date, and the order
        // time gets the same treatment.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            inventoryDate2.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String ordertime = inventoryDate2.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            inventoryDate2.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        if (inventoryDate2.getName() == null) {
            inventoryDate2.setName(userName);
        }
        String shareparam = ToolGson.getInstance().toJson(inventoryDate2);
        shareSave.setShareparam(shareparam);


        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .save(shareSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {

                    @Override
                    public void onNext(GlobalResponse<String> baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 3;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            final String guid = baseResultEntity.data;
                            inventoryDate.setCname(appStr);
                            if (inventoryDate.getOrdertype() == 1) {

                                ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                                    @Override
                                    public void back(Bitmap bitmap) {
                                        ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + guid,
                                                "「" + inventoryDate.getClientname() + "」销售单", "临时分享", bitmap);
                                    }
                                });
                            } else {
                                ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + guid,
                                        "「" + appStr + "」 " + inventoryDate.getClientname() + "采购单", "临时分享");
                            }

                        } else {
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    /**
     * Builds the print request from a cleaned copy of the order; a null copy or one without lines
     * stops with a message.
     */
    private void print2(List<String> printers2) {
        InventoryDate inventoryDate2 = ToolClear.clearsource(inventoryDate);
        if (inventoryDate2 == null || inventoryDate2.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
            return;
        }
        orderPrint = new OrderPrint();
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers2);
        orderPrint.setOrdertype(inventoryDate.getOrdertype());
        orderPrint.setOrderinfo(inventoryDate2);
        OrderTemp();
    }

    OrderPrint orderPrint;

    /**
     * Posts the print request to the API2 host and hands the returned print jobs to toolPrint; an
     * error dismisses the progress dialog before the server message is shown.
     */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(MyApplication.getInstance().getAPI2())
                        .OrderTemp(orderPrint)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 4;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {
                            ArrayList<PrintBack> printBack = baseResultEntity.data;
                            if (toolPrint != null) {
                                toolPrint.Print(printBack);
                            }

                        } else {
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    private ArrayList<GvDate> mlist = null;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int hasPermission = -1;

            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermission = i;
                    break; //记录第一个未授权的权限
                }
            }
            if (hasPermission != -1) {//有权限未授权
                return;
            } else {
                switch (permissiontype) {
                    case 1:
                        pic();
                        break;
                    case 2:
                        sharepermission();
                        break;
                    case 3:
                        permissiontype = 3;
                        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
                            if (orderSaveBack != null) {
                                PayLineActivity.start(this, orderSaveBack.payguid, 0, 1000);
                            }
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                        }
                        break;
                    default:
                        break;

                }

            }

        }

    }

    private void pic() {
        // Picking a picture needs both storage and camera permission, and both are requested
        // together when either is missing.
        boolean storagePermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (storagePermission && cameraPermission) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }


    @OnClick({R.id.iv_select_icon, R.id.tv_rabate_onclick,
            R.id.tv_smallamount, R.id.iv_btn_del, R.id.tv_smallamount_onclick, R.id.tv_select_icon,
            R.id.tvyeamout, R.id.tv_yedkshow, R.id.tv_dkrecede, R.id.tv_rabate, R.id.ll_owingbalance, R.id.ll_back})
    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_owingbalance:
                // Opens the account history for a sales client or a purchase supplier, each behind
                // its own permission.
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
            case R.id.tv_dkrecede:
                // Sets the balance deduction as a percent of the receivable, capped at the prior
                // balance. Blank means 100, values over 100 become 100 and values under 1 become
                // 0. For example, a receivable of 200000 at 50 percent gives 100000, and with a
                // balance of 80000 the deduction becomes 80.
                KeyboardViewDialog c = new KeyboardViewDialog(activity, "", "请输入折扣");
                c.setCanceledOnTouchOutside(true);
                c.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        int newrebate = (text != null && !text.toString().trim().equals("") && text.toString().trim().length() != 0) ? Integer.parseInt(text.toString()) : 100;
                        newrebate = newrebate <= 100 ? newrebate < 1 ? 0 : newrebate : 100;
                        long dkamouint = amount[0] * newrebate / 100;
                        if (dkamouint > inventoryDate.getHisbalance()) {
                            dkamouint = inventoryDate.getHisbalance();
                            dkamount = ToolString.getInstance().format(dkamouint / 1000.0) + "";
                        } else {
                            dkamount = ToolString.getInstance().format(dkamouint / 1000.0) + "";
                        }
                        tvyeamout.setText(dkamount + "");

                        long payamount = 0;
                        for (int i = 1; i < amount.length; i++) {
                            payamount += amount[i];
                        }
                        long ow = amount[0] - payamount;

                        tv_owing2.setText("" + ToolString.getInstance().format(ow / 1000.0 - Double.parseDouble(dkamount)) + "");
                        tv_dkrecede.setText(newrebate + "%");
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                c.show();
                break;
            case R.id.tvyeamout:
                // A typed deduction above the prior balance is replaced by the yeshow value;
                // otherwise the text is kept as typed and the owing label is recalculated with it.
                KeyboardViewDialog c2 = new KeyboardViewDialog(activity, tvyeamout.getText().toString(), "请输入抵扣余额");
                c2.setCanceledOnTouchOutside(true);
                c2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();

                        tvyeamout.setText(text);
                        double selectamount = ToolPhoneEmail.getInstance().isrealNumber(text.toString()
                        ) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(text.toString())).doubleValue() : 0;
                        if (selectamount * 1000 > inventoryDate.getHisbalance()) {

                            yeshow();
                        } else {

                            dkamount = text + "";
                            tvyeamout.setText(dkamount + "");

                            long payamount = 0;
                            for (int i = 1; i < amount.length; i++) {
                                payamount += amount[i];
                            }
                            long ow = amount[0] - payamount;
                            tv_owing2.setText("" + ToolString.getInstance().format(ow / 1000.0 - Double.parseDouble(dkamount)) + "");
                        }
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                c2.show();
                break;
            case R.id.iv_btn_del:
                // Removing the image hides the preview and clears image, so remark() stores no
                // image.
                closemkeyboard(et_memo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            case R.id.iv_select_icon:
            case R.id.tv_select_icon:
                closemkeyboard(et_memo);
                // Recorded so that a permission grant resumes picking a picture.
                permissiontype = 1;
                pic();
                break;

            // 抹零
            case R.id.tv_smallamount_onclick:
                // Each tap raises the rounding step tenfold, starting at 10 when the configured
                // scale is 0 and at 1 for scales 1 to 3.
                if (small == 0) {
                    int bitNumberint = ToolString.getInstance().newScale();
                    switch (bitNumberint) {
                        case 0:
                            small = 10;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            small = 1;
                            break;
                    }
                } else {
                    small = small * 10;
                }
                // zpb is what the total would be after rounding; when the step would remove all of
                // it, rounding switches off. For example, with 123.45, step 1 drops 0.45, 10 drops
                // 3.45, 100 drops 23.45, and 1000 would leave 0, so rounding clears.
                double zpb = zheamount / 1000.0 - ToolString.getInstance().format(zheamount / 1000.0 % small).doubleValue();
                if (zpb == 0) {
                    small = 0;
                }

                if (small == 0) {
                    tvSmallamount.setText(ToolString.getInstance().doudefalt());
                    smallamout2(0);
                } else {
                    smallamout();
                }
                break;
            case R.id.tv_smallamount:
                // Lets the user type an exact rounding amount instead of stepping through powers
                // of ten.
                KeyboardViewDialog c3 = new KeyboardViewDialog(activity, tvSmallamount.getText().toString(), "请输入抹零金额");
                c3.setCanceledOnTouchOutside(true);
                c3.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        double text2 = (text != null && text.toString().trim().length() != 0) && (!text.toString().trim().equals(".") && !text.toString().equals("-") && !text.toString().equals("-.") && !text.toString().trim().equals("0.") && !text.toString().trim().equals("-0.")) ? Double.parseDouble(text.toString()) : 0;
                        if (inventoryDate != null) {

                            // Keeps the rounding from going past the total. With zheamount 50000,
                            // an entry of 60 becomes 50, and a negative entry also becomes 50.
                            // With a negative total, a positive entry is kept as typed.
                            if (!(zheamount < 0 && text2 * 1000 > 0) &&
                                    (text2 * 1000 > zheamount && text2 > 0 ||
                                            text2 * 1000 < zheamount && text2 < 0)) {
                                text2 = zheamount / 1000.0;
                            }
                            tvSmallamount.setText("" + text2);
                            smallamout2(text2);
                        }
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                c3.show();
                break;
            case R.id.tv_rabate_onclick:
                // Each tap lowers the discount by 5 points. Below 1 it wraps back to 100.
                rebate -= 5;
                if (rebate < 1) {
                    rebate = 100;
                }
                tvRabate.setText(rebate + "");
                small = 0;
                // The rounding is zeroed in the order too, so the receivable computed by rebate()
                // starts from no rounding.
                inventoryDate.setSmallamount(0);
                tvSmallamount.setText(ToolString.getInstance().doudefalt());
                rebate();
                break;
            case R.id.tv_rabate:

                // Blank counts as 0, and the value is kept within 1 to 100, so 150 becomes 100 and
                // 0 becomes 1; with an order loaded, rebate() then recomputes everything.
                KeyboardViewDialog c4 = new KeyboardViewDialog(activity, tvRabate.getText().toString(), "请输入折扣");
                c4.setCanceledOnTouchOutside(true);
                c4.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        Integer text2 = (text == null || text.toString().trim().equals("") || text.toString().trim().length() == 0) ? 0 : Integer.parseInt(text.toString());
                        rebate = text2;
                        if (rebate > 100) {
                            rebate = 100;
                        } else if (rebate < 1) {
                            rebate = 1;
                        }
                        tvRabate.setText(rebate + "");
                        if (inventoryDate != null) {
                            rebate();
                        }
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                c4.show();
                break;
            case R.id.tv_yedkshow:
                // Tapping the balance shown fills the deduction with as much of it as the
                // receivable allows.
                yeshow();
                break;
        }
    }

    /**
     * False while a final save or online payment is in progress, so the back key does nothing;
     * payshow, the success path and a failed order lookup leave it as they set it.
     */
    private boolean isback = true;

    /**
     * Consumes every key event by returning true; the back key leaves only through back(), which
     * saves the draft first.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isback) {
                back();
            }
        }

        return true;
    }

    /**
     * Writes the memo and image into the order, stores it as the draft under phone + "order"
     * (reading the phone key again when unset), and returns value 3.
     */
    private void back() {
        if (inventoryDate != null) {
            remark();
            if (phone == null) {
                phone = ToolFile.getString("sp_user_name");
            }
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        }
        Intent intent = new Intent();
        intent.putExtra("value", 3);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Counts the details that have at least one non-zero quantity row, without changing the order;
     * 0 means nothing would be left after trimming.
     */
    private int clearsourceFinish(InventoryDate fromInventoryDate) {
        ArrayList<InventoryDateDetail> details = fromInventoryDate.getDetails();
        ArrayList<InventoryDateDetail> list2 = new ArrayList<>();
        int size = details.size();
        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            int size2 = colorsizes.size();
            boolean isOrder = false;
            ArrayList<InventoryItemData> list22 = new ArrayList<>();
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    isOrder = true;
                    list22.add(inventoryItemData);
                }
            }
            if (isOrder) {
                list2.add(inventoryDateDetail);
            }
        }
        return list2.size();
    }

    /**
     * 是否提交单据
     *
     * @param payline
     */
    private void pays(int payline) {
        // Confirms before submitting. For a sales order with no payment but some owing, when the
        // prior balance is below the receivable, the prompt shows the owing in red through
        // Html.fromHtml; confirming calls owingsave.
        String msg = ordertype == 1 ? "确定收款?" : "确定付款";
        if (inventoryDate != null
                && ordertype == 1
                &&
                inventoryDate.getPayamount() == 0 &&
                inventoryDate.getOwing() != 0
        ) {
            long ow2 = inventoryDate.getHisbalance() - amount[0];
            Log.e("---------pays-", ow2 + "=======" + inventoryDate.getHisbalance() + "=====" + amount[0]);
            if (ow2 < 0) {
                msg = "确定欠款 <font color=#ff0000>" + ToolString.getInstance().format(inventoryDate.getOwing() / 1000.0) + "</font> 去收款";
            }
        }

        Spanned msgSpanned = Html.fromHtml(msg);
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText(msgSpanned).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                owingsave(payline);
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();

    }

    /**
     * 是否提交单据
     */
    private void paysye(int payline) {
        // Confirmation used when a small owing falls within the prior balance; for sales it asks
        // to confirm the recharge deduction, and confirming calls owingsave.
        String msg = ordertype == 1 ? "确定充值抵扣?" : "确定付款";

        Spanned msgSpanned = Html.fromHtml(msg);
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText(msgSpanned).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                owingsave(payline);
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();

    }


    /**
     * Trims a reservation-based order in place: size rows with quantity 0 are removed, details
     * with no ordered row are dropped, and each unfinished quantity drops by what is ordered now.
     * For example, a row with 10 unfinished and 4 ordered keeps 6, and the order's unfinished
     * total is the sum over the kept details. Every detail also has its ProStoreInfoV cleared.
     */
    private void clearsource(InventoryDate fromInventoryDate) {
        ArrayList<InventoryDateDetail> details = fromInventoryDate.getDetails();
        int size = details.size();
        ArrayList<InventoryDateDetail> list2 = new ArrayList<>();
        int unfinishquantity = 0;
        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = details.get(i);
            inventoryDateDetail.setProStoreInfoV(null);
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            int size2 = colorsizes.size();
            boolean isOrder = false;
            ArrayList<InventoryItemData> list22 = new ArrayList<>();
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    isOrder = true;
                    inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity() - inventoryItemData.getQuantity());
                    list22.add(inventoryItemData);
                }
            }
            if (isOrder) {
                inventoryDateDetail.setColorsizes(list22);
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                unfinishquantity += inventoryDateDetail.getUnfinishquantity();
                list2.add(inventoryDateDetail);
            }
        }
        fromInventoryDate.setUnfinishquantity(unfinishquantity);
        fromInventoryDate.setDetails(list2);
    }

    @Override
    public void onClick(View v) {
        // The three submit buttons are detached before a request and reattached on failure or
        // cancel, so one tap sends one save.
        switch (v.getId()) {
            case R.id.ll_payline:
                // Online payment skips the owing checks and dialogs that the normal save runs.
                payline2(1);
                break;
            case R.id.ll_save:
                payline(0);
                break;
            case R.id.ll_save_pending:
                // A reservation-based order is counted first, so an order with only zero
                // quantities is caught by the empty check; it is trimmed once the checks pass.
                String reserveguid2 = inventoryDate.getReserveguid();
                if (!ToolString.getInstance().isEmpty(reserveguid2)) {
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
                } else {
                    llSave.setOnClickListener(null);
                    ll_save_pending.setOnClickListener(null);
                    ll_payline.setOnClickListener(null);
                    if (!ToolString.getInstance().isEmpty(reserveguid2)) {
                        // The untrimmed order is copied first so a failed hold can restore it.
                        pendingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
                        clearsource(inventoryDate);
                    }

                    // save() pushes payments, memo, rebate and company name into the order and
                    // recalculates owing before the hold is sent.
                    save();
                    inventoryDate.setActamount(amount[0]);

                    // The operator name and mobile are cleared before a hold.
                    inventoryDate.setName(null);
                    inventoryDate.setMobile(null);
                    inventoryDate.setName(null);
                    inventoryDate.setMobile(null);
                    inventoryDate.paysource = 0;
                    SaveinventoryDate2();
                }
                break;
        }
    }


    /**
     * Copy of a reservation order taken before trimming for a hold, restored if the hold fails.
     */
    private InventoryDate pendingOrderBackup = null;
    /**
     * Copy of a reservation order taken before trimming for a final save, restored if the save
     * fails.
     */
    private InventoryDate owingOrderBackup = null;

    /**
     * 挂单
     */
    private void SaveinventoryDate2() {
        // Holds the order on the server; on success it clears the XS or RK draft, hides the
        // keyboard and finishes with value 4.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .Save(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

                    @Override
                    public void onNext(GlobalResponse baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 6;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                            closeKeyboard();
                            Intent intent = new Intent();
                            intent.putExtra("value", 4);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();


                        } else {
                            // Restores the order as it was before trimming and reattaches the
                            // buttons so the user can retry.
                            if (pendingOrderBackup != null) {
                                inventoryDate = pendingOrderBackup;
                                pendingOrderBackup = null;
                            }
                            llSave.setOnClickListener(activity);
                            ll_save_pending.setOnClickListener(activity);
                            ll_payline.setOnClickListener(activity);
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1 "));
    }

    /**
     * Writes the memo text and image URL as JSON into the first remark with type 3. The remark
     * list is replaced only when there is text or an image; otherwise an existing first remark is
     * still updated in place, but no new one is added.
     */
    private void remark() {
        String remark = et_memo.getText().toString();
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            orderRemark = remarks.get(0);
        }
        if (orderRemark == null) {
            orderRemark = new OrderRemark();
        }
        int remarktype = 3;
        orderRemark.setRemarktype(remarktype);
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setImage(image);
        remarkBean.setText(remark);
        String jsonString = ToolGson.getInstance().toJson(remarkBean);
        orderRemark.setRemark(jsonString);
        if (!remark.equals("") || image != null) {
            ArrayList<OrderRemark> data = new ArrayList<>();
            data.add(orderRemark);
            inventoryDate.setRemarks(data);
        }
    }

    /**
     * Copies each method's amount back into its slot before show(), because show() sums amount
     * rather than pays; then it stores payments, rebate and company name in the order.
     */
    private void save() {
        remark();
        if (pays == null) {
            pays = new ArrayList<>();
        }
        int size = pays.size();
        for (int i = 0; i < size; i++) {
            amount[i + 1] = pays.get(i).getAmount();
        }
        show();
        inventoryDate.setPays(pays);
        inventoryDate.setRebate(rebate);
        inventoryDate.setCname(appStr);
    }

    /**
     * Prepares the final save: detaches the buttons, gives a new order a uuid, raises the version,
     * trims a reservation order after backing it up, and stamps the operator. The order is written
     * to phone + "order", passed through ToolCprice.cprice, marked with paysource 10 for online
     * payment or 0 otherwise, and stored in the XS or RK file before OrderSaveModel sends it.
     */
    private void owingsave(int payline) {
        this.payline = payline;
        llSave.setOnClickListener(null);
        ll_save_pending.setOnClickListener(null);
        ll_payline.setOnClickListener(null);

        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        int version = inventoryDate.getVersion();
        // The version goes up on every attempt, retries included.
        inventoryDate.setVersion(version + 1);
        String reserveguid2 = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid2)) {
            owingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            clearsource(inventoryDate);
        }
        // Blocks the back key until the save ends.
        isback = false;
        String userName = ToolFile.getString(phone + "uname");
        inventoryDate.setName(userName);
        inventoryDate.setMobile(phone);
        inventoryDate.setOrdertype(ordertype);
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);

        if (payline == 1) {
            inventoryDate.paysource = 10;
        } else {
            inventoryDate.paysource = 0;
        }

        ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), ToolGson.getInstance().toJson(inventoryDate));
        OrderSaveModel();
    }

    private void OrderSaveModel() {
        // A missing operator is filled here as well, which covers a retry that reaches this method
        // from callBack.
        if (inventoryDate.getName() == null) {
            String userName = ToolFile.getString(phone + "uname");
            inventoryDate.setName(userName);
            inventoryDate.setMobile(phone);
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiServiceLSOrder(api2)
                        .OrderSave(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {

                    @Override
                    public void onNext(GlobalResponse<OrderSaveBack> baseResultEntity) {
                        if (baseResultEntity.code == 1011) {
                            netType = 5;
                            LoginPost httpRequestParams = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(httpRequestParams, 0);

                        } else if (baseResultEntity.code == 0) {

                            // Online payment keeps the save result and opens the payment screen
                            // with request 1000, which needs the camera; without that permission
                            // it is requested, and permissiontype 3 resumes the flow.
                            if (payline == 1) {
                                orderSaveBack = baseResultEntity.data;

                                permissiontype = 3;
                                if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
                                    PayLineActivity.start(InPayOrderActivity.this, baseResultEntity.data.payguid, 0, 1000);
                                } else {
                                    PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                                }
                            } else {
                                // A normal save clears the draft and returns the print choice (4
                                // for purchases) together with the new order id.
                                ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                                int printorder = ToolString.getInstance().printorder();
                                if (ordertype == 2) {
                                    printorder = 4;
                                }
                                isback = true;
                                ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                Intent intent = new Intent();
                                intent.putExtra("value", printorder);
                                intent.putExtra("orderid", baseResultEntity.data.getOrderid());
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            }

                        } else {
                            // On failure the in-memory order is replaced by the copy stored just
                            // before the request, which undoes any field the request path changed;
                            // a reservation order is restored from before its trim, so a retry
                            // trims it once.
                            String localOrder = ToolFile.getRead(phone + (ordertype == 1 ? "XS" : "RK"), "");
                            inventoryDate = ToolGson.getInstance().jsonToBean(localOrder, InventoryDate.class);
                            if (owingOrderBackup != null) {
                                inventoryDate = owingOrderBackup;
                                owingOrderBackup = null;
                            }
                            ll_payline.setOnClickListener(activity);
                            llSave.setOnClickListener(activity);
                            ll_save_pending.setOnClickListener(activity);
                            ToolDialog.dialogNetShow(activity, baseResultEntity.code, baseResultEntity.message);
                        }
                    }
                }, activity, true, api2 + "order/OrderSave_V2 "));
    }

    /**
     * Online payment path: the same line checks and save() as payline, then a missing client is
     * filled from the default and the order goes straight to owingsave.
     */
    private void payline2(int payline) {
        String reserveguid2 = inventoryDate.getReserveguid();
        // A reservation order must keep at least one ordered line after trimming.
        if (!ToolString.getInstance().isEmpty(reserveguid2) && clearsourceFinish(inventoryDate) == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }
        // The check runs on the untrimmed details, so a reservation order that passed the count
        // above passes here too.
        if (!(inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0)) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }

        save();

        long payamount2 = 0;
        int size = amount.length;
        for (int i = 1; i < size; i++) {
            payamount2 += amount[i];
        }
        inventoryDate.setActamount(amount[0]);

        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            if (data != null) {
                clientguid = data.getGuid();
                inventoryDate.setHisbalance(data.getBalance());
                inventoryDate.setLguid(data.getLguid());
                inventoryDate.setClientrebate(data.getRebate());
                inventoryDate.setClientguid(clientguid);
                inventoryDate.setClientname(data.getName());
            }
        }
        owingsave(payline);
    }

    /**
     * 是否提交单据
     */
    private void payline(int payline) {

        // Validates lines, syncs and recalculates through save(), fills a missing client from the
        // default, and then chooses a confirmation by the sales owing: none, refused, offered
        // rounding, offered correction, or a plain confirm.
        String reserveguid2 = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid2) && clearsourceFinish(inventoryDate) == 0) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }
        if (!(inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0)) {
            ToolDialog.dialogShow(activity, "请选择商品");
            return;
        }

        save();

        long payamount2 = 0;
        int size = amount.length;
        for (int i = 1; i < size; i++) {
            payamount2 += amount[i];
        }
        inventoryDate.setActamount(amount[0]);

        String clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            if (data != null) {
                clientguid = data.getGuid();
                inventoryDate.setHisbalance(data.getBalance());
                inventoryDate.setLguid(data.getLguid());
                inventoryDate.setClientrebate(data.getRebate());
                inventoryDate.setClientguid(clientguid);
                inventoryDate.setClientname(data.getName());
            }
        }
        // True when the order's client is the default customer; a sales owing for that client is
        // refused with a prompt to check the amount received.
        boolean flag = data != null && (data.getGuid() != null) && (clientguid != null && clientguid.equals(data.getGuid()));
        long owing = inventoryDate.getOwing();
        if (ordertype == 1 &&
                owing != 0) {
            if (flag) {
                ToolDialog.dialogShow(activity, "请核对收款金额");
            } else if (owing > 0 && inventoryDate.getSmallamount() == 0 && owing < 10000) {
                long ow2 = inventoryDate.getHisbalance() - amount[0];
                Log.e("---------pays-", ow2 + "=======" + inventoryDate.getHisbalance() + "=====" + amount[0]);
                if (ow2 < 0) {
                    DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                    dialogShowCancle.setCanceledOnTouchOutside(true);
                    dialogShowCancle.setTitleText("\n欠款" + (owing / 1000.0) + ",是否抹零?", "不抹零", "抹零")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    pays(payline);
                                }
                            })
                            .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            })
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    // Choosing rounding moves the owing into smallamount and
                                    // lowers the actual amount by it before confirming.
                                    inventoryDate.setSmallamount(owing);
                                    inventoryDate.setOwing(0);
                                    inventoryDate.setActamount(inventoryDate.getActamount() - owing);
                                    pays(payline);
                                }
                            }).setshow(true);
                    dialogShowCancle.show();
                } else {
                    paysye(payline);
                }
            } else if (owing < 0 && inventoryDate.getPayamount() != 0 && inventoryDate.getSmallamount() != 0) {

                // When more was paid than owed and rounding is set, the user is offered a
                // correction that takes the excess off the first method with a non-zero amount;
                // methods with zero amounts are then dropped from the order's list. For example,
                // an owing of -2000 with cash at 50000 sets cash to 48000.
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("\n您" + (ordertype == 1 ? "收款" : "付款") + "金额超出" + ((0 - owing) / 1000.0) + ",是否补正金额吗?", "补正", "不补正")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();

                                ArrayList<Pay> pays = inventoryDate.getPays();
                                ArrayList<Pay> lists = new ArrayList<>();
                                if (pays != null && pays.size() != 0) {
                                    for (Pay pay : pays) {
                                        if (pay.getAmount() != 0) {
                                            lists.add(pay);
                                        }
                                    }
                                }
                                if (lists.size() != 0) {
                                    lists.get(0).setAmount(lists.get(0).getAmount() + owing);
                                    inventoryDate.setPays(lists);
                                    inventoryDate.setPayamount(inventoryDate.getPayamount() + owing);
                                    inventoryDate.setOwing(0);
                                }
                                pays(payline);
                            }
                        })
                        .setmCancerImageClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();

                                pays(payline);
                            }
                        }).setshow(true);
                dialogShowCancle.show();

            } else {
                // Retail refuses an owing larger than the balance shown on screen, read back from
                // the label text. For example, an owing of 5000 with a shown balance of 3 (3000)
                // is refused; a zero or negative shown balance refuses any positive owing.
                double hisbalance = inventoryDate.getHisbalance();
                double hisbalanceetText = Double.parseDouble(tv_owing_balance.getText().toString().trim());
                long yuamout = (long) (hisbalanceetText * 1000);
                if (owing > 0 && payType.equals("零售") && (yuamout <= 0 || yuamout < owing)) {
                    ToolDialog.dialogShow(activity, "零售模式不能欠款");
                } else {
                    pays(payline);
                }
            }
        } else {
            pays(payline);
        }
    }

    /**
     * Handles messages from the date picker, the printer callback and other senders on the main
     * thread. dispatchMessage first passes every message to handleMessage through super, and then
     * handles 70 and 99 itself.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            // Message 3 clears the draft and loads orderid when one was returned.
            if (msg.what == 3) {
                ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                if (orderid != -1) {
                    upInfo(orderid);
                }
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 70:
                    if (msg.obj != null) {
                        // The action position arrives boxed in obj and is handed to code().
                        int position = (Integer) msg.obj;
                        code(position);
                    }
                    break;
                case 99:
                    // The date picker returns the chosen date under popvalue, which becomes the
                    // order date.
                    Bundle bundle = msg.getData();
                    if (bundle.getString("popvalue") != null) {
                        String orderdate = bundle.getString("popvalue");
                        if (inventoryDate != null) {
                            inventoryDate.setOrderdate(orderdate);
                        }
                    }
                    break;
            }
        }
    }
}
