/*
 * This activity is the payment page for one order, either a sale (ordertype 1) or a purchase
 * (ordertype 2). It reads the order from the JSON cache under phone + "order", then recomputes
 * line totals, whole-order rebate, rounding ("small amount"), points redemption, coupon and
 * balance deduction on screen. The long array amount is the shared pricing state, held in
 * thousandths of a currency unit: slot 0 is the amount due and slots 1..n hold what was entered
 * for each payment method loaded by pay(). show() derives the owing and balance figures from that
 * array and writes them back into inventoryDate. The save buttons lead through payline/payline2,
 * owingsave and OrderSaveModel, and the pending button leads to SaveinventoryDate2. Every request
 * re-logs in on code 1011 and is replayed through callBack and netType, and the page hands its
 * outcome to the caller as an int "value" extra.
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
import cn.dradafen.www.pad.view.customer.DepositActivity;
import cn.dradafen.www.pad.view.customer.DepositNewActivity;
import cn.dradafen.www.pad.view.order.adapter.CouponsInvenDateShowAdapter;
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
import cn.dradafen.www.view.coupons.CouponsGoodsActivity;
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
import cn.dradafen.www.view.modle.User;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InInventoryPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_sdmf)
    TextView iv_sdmf;
    @BindView(R.id.tvyeamout)
    TextView tvyeamout;
    @BindView(R.id.tv_yedkshow)
    TextView tv_yedkshow;
    @BindView(R.id.ll_yedk)
    LinearLayout ll_yedk;
    @BindView(R.id.tv_name_amountall)
    TextView tv_name_amountall;
    @BindView(R.id.tv_shouamount2)
    TextView tv_shouamount2;
    @BindView(R.id.tv_shouamount)
    TextView tv_shouamount;
    @BindView(R.id.ll_custoemr)
    LinearLayout ll_custoemr;
    @BindView(R.id.tv_rabate)
    TextView tvRabate;
    @BindView(R.id.sv_view)
    ScrollView sv_view;
    @BindView(R.id.rlv_goodsdetail)
    RecyclerView lvShow;

    @BindView(R.id.cet_consumptionintegral)
    ClearEditText cet_consumptionintegral;
    @BindView(R.id.et_memo)
    EditText et_memo;

    @BindView(R.id.tv_pack)
    TextView tv_pack;
    @BindView(R.id.rl_ywy)
    RecyclerView rl_ywy;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.tv_dkrecede)
    TextView tv_dkrecede;
    @BindView(R.id.tv_owing_shop)
    TextView tv_owing_shop;

    @BindView(R.id.tv_cz)
    //充值
            TextView tv_cz;

    @BindView(R.id.tgbtn_addpay)
    ToggleButton tgbtn_addpay;

    @BindView(R.id.tv_coupon)
    //优惠券
            TextView tv_coupon;
    @BindView(R.id.ll_coupon)
    LinearLayout ll_coupon;//优惠券逻辑

    @BindView(R.id.ll_payline)
            TextView ll_payline;
    @BindView(R.id.ll_save)
            TextView llSave;
    @BindView(R.id.ll_save_pending)//挂单
            TextView ll_save_pending;

    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.ll_act2)
    LinearLayout ll_act2;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.ll_addpay2)
    LinearLayout ll_addpay2;
    /**
     * Payment methods of the current shop, loaded by pay() and ordered by orderno. Entry i is
     * paired with amount[i + 1], so this list and the amount array have to be rebuilt together,
     * which creatview does. save() copies the per-method amounts back into the order.
     */
    private ArrayList<Pay> pays = null;
    @BindView(R.id.tv_smallamount)
    TextView tvSmallamount;
    @BindView(R.id.tv_rabate_amount)
    TextView tvRabateAmount;
    @BindView(R.id.tv_rabate2)
    TextView tv_rabate2;
    /**
     * Step used by the step-rounding button, in whole currency units. The first tap sets it to 1
     * or 10 depending on newScale(), and each later tap multiplies it by 10. smallamout() then
     * removes zheamount modulo small*1000.
     */
    private double small = 0;//为0不抹零
    /**
     * Whole-order discount percent applied as zheamount = (total - coupon) * rebate / 100. The
     * keyboard entry clamps it to 1..100. The step button lowers it by 5 and wraps back to 100
     * once it would fall below 1.
     */
    private int rebate = 100;//默认100折

    /**
     * Set to true only by the temporary-print path in code(6), so that the print callback in
     * printnet skips sending message 2 to the handler.
     */
    private boolean isBillOfGoods = false;
    private boolean isprint;

    private String appStr = null;
    /**
     * 1 is a sale and 2 is a purchase. The value comes from the cached order and selects the
     * default client or supplier, the permission keys, the labels ("应收"/"应付"), the points section,
     * and the cache key suffix "XS" or "RK".
     */
    private int ordertype = 1;
    /**
     * Read from ToolString in initView. "零售" enables the recharge buttons, lets yeshow fill a
     * balance deduction and blocks retail owing in payline. "批发" hides the coupon row.
     */
    private String payType = "批发";
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_owing2)
    TextView tv_owing2;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_remark)
    LinearLayout ll_pic;
    @BindView(R.id.ll_molshow)
    LinearLayout ll_molshow;

    @BindView(R.id.tv_owing)
    TextView tv_owing;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;
    @BindView(R.id.tv_actamount2)
    TextView tvActamount2;

    /**
     * Number of points that redeem one currency unit, parsed from ToolString.getIntegralget().
     * When it is 0 the points section is hidden and any entered points redeem nothing.
     */
    private int integral;
    @BindView(R.id.tv_allintegral)
    TextView tv_allintegral;//当前积分
    @BindView(R.id.tv_owingintegral)
    TextView tv_owingintegral;//余分
    @BindView(R.id.tv_owing_balance)
    TextView tv_owing_balance;
    @BindView(R.id.tv_owing_balance_shop)
    TextView tv_owing_balance_shop;
    @BindView(R.id.tv_allintegralamount)
    TextView tv_allintegralamount;//兑换现金

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_select_icon)
    TextView tvSelectIcon;
    @BindView(R.id.iv_btn_del)
    ImageView ivBtnDel;
    /**
     * Coupon picked from the list. A null value means no coupon. counpons() turns it into
     * inventoryDate.coupons and couponamount.
     */
    CouponsInvenDate counpons;
    /**
     * Default customer (sales) or default supplier (purchases). Its fields fill an order that has
     * no client. payline also compares against it, because the default client is not allowed to
     * leave an amount owing.
     */
    Customer data;
    /**
     * Print request built by print2 and sent by OrderTemp. It is kept in a field so that the
     * re-login replay (netType 4) can send the same request again.
     */
    OrderPrint orderPrint;

    private CouponsInvenDateShowAdapter couponsInvenDateShowAdapter;//优惠券列表

    private UserAdapter adapter;

    /**
     * The order being paid. owingsave replaces it with the priced copy from ToolCprice, the
     * save-failure paths replace it with the cached copy or a backup, and destroy sets it to null.
     */
    private InventoryDate inventoryDate;//单据

    /**
     * Index 0 holds the amount due after coupon, rebate, rounding and points. Indexes 1..n hold
     * the amount entered per payment method, all in thousandths. initView creates it with one
     * slot, and creatview resizes it to pays.size() + 1 whenever the rows are rebuilt.
     */
    private long[] amount;

    /**
     * Reference to this activity used inside anonymous listeners. The handler and the print
     * callback check it for null before acting.
     */
    private InInventoryPayActivity activity;
    private String imageFilePath;
    /**
     * Receives date-picker results (what 99), code() dispatches (what 70) and message 3. destroy
     * removes its pending messages.
     */
    private MyHandler mMyHandler;
    /**
     * Order id returned by request 7. -1 means none was picked. After a pending save succeeds,
     * SaveinventoryDate loads this order through upInfo.
     */
    private int orderid;
    private String productUnit, packageUnit;
    private boolean printTemp;//打印
    private boolean share;//分享
    private ToolPrint toolPrint;

    /**
     * Set to true by allNum when any colour/size line has a negative quantity.
     */
    boolean isrecede = false;
    /**
     * The client's points in this shop, taken from ClientShopInfo_V1. Both points listeners use it
     * as the upper bound for redemption.
     */
    private long integralShop = 0;
    /**
     * Gates the hardware back key in onKeyDown. owingsave sets it to false while an order save is
     * in flight, and the success paths set it back to true before finishing.
     */
    private boolean isback = true;

    /**
     * Launches the page for a result, but only when the top activity is not already this page.
     * This stops a repeated tap from stacking two payment pages. The transition is set on the
     * calling activity before the launch.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, InInventoryPayActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof InInventoryPayActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    //抵扣余额开关
    @OnCheckedChanged(R.id.tgbtn_addpay)
    void tgbtn_addpayOnCheckedChanged(CompoundButton button, boolean checked) {
        // Only the two due-amount labels change here; amount[0] and inventoryDate are left alone.
        // When the toggle is checked the label shows the due amount minus the client's balance:
        // for example, 50000 due with 20000 balance shows 30. show() applies the same rule each
        // time it runs.
        tvActamount2.setText(ToolString.getInstance().format((checked ? amount[0] - inventoryDate.getHisbalance() : amount[0]) / 1000.0 + "") + "");
        tvActamount.setText(ToolString.getInstance().format((checked ? amount[0] - inventoryDate.getHisbalance() : amount[0]) / 1000.0 + "") + "");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_in_invent_payhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registers for RxPay events handled by onDataSynEvent. The guard avoids a second
        // registration, which EventBus rejects. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // These are the sales permission keys. For purchases they are replaced below with the
        // buyorder_ keys.
        printTemp = permisstionsUtils.getPermissions("sellorder_printtemp");
        share = permisstionsUtils.getPermissions("sellorder_sharetemp");

        activity = this;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        integral = Integer.parseInt(ToolString.getInstance().getIntegralget());
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }
        // Reads the order cached under the login phone plus "order", the same key that back() and
        // ClientInfo write. If the JSON does not parse, inventoryDate stays null, the whole block
        // below is skipped, and only the scroll and salesperson list are set up.
        String date = ToolFile.getRead(phone + "order");

        inventoryDate = ToolGson.getInstance().jsonToBean(date, InventoryDate.class);

        if (inventoryDate != null) {
            // Clears any owing stored in the cache, so that stale values do not feed checks before
            // show() recomputes them.
            inventoryDate.setOwing(0);

            // Must run before zheamount is derived below, because it sets totalamount and
            // actamount from the line prices and quantities.
            allNum();

            payType = ToolString.getInstance().getPayType();
            ordertype = this.inventoryDate.getOrdertype();
            if (ordertype == 2) {//采购
                data = ToolString.getInstance().getDefaultSupplier();
                printTemp = permisstionsUtils.getPermissions("buyorder_printtemp");
                share = permisstionsUtils.getPermissions("buyorder_sharetemp");
            } else {//销售
                data = ToolString.getInstance().getDefaultCustomer();
                if (this.inventoryDate.getClientguid() != null) {
                    // The recharge buttons appear only for retail sales whose client differs from
                    // the default customer.
                    if (data != null && !this.inventoryDate.getClientguid().equals(data.getGuid())) {//如果当前用户不是默认用户
                        if (payType.equals("零售")) {//零售
                            tv_cz.setVisibility(View.VISIBLE);
                            iv_sdmf.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Stamps the company guid cached for this login onto the order before it is sent
            // anywhere.
            this.inventoryDate.setCguid(ToolFile.getString(phone + "cguid"));

            // Builds the coupon list and sends the coupon check with inventoryDate as it is at
            // this point, before any client fields below are filled from data.
            adapter();

            //如果默认单据名字不为null
            if (this.inventoryDate.getClientname() != null) {
                tvCenter.setText(this.inventoryDate.getClientname());
            } else {
                if (data != null) {
                    // When the cached order has no client name, the default client's balance,
                    // ledger guid, rebate, guid and name are copied in, so the order has a client.
                    this.inventoryDate.setHisbalance(data.getBalance());

                    this.inventoryDate.setLguid(data.getLguid());
                    this.inventoryDate.setClientrebate(data.getRebate());

                    this.inventoryDate.setClientguid(data.getGuid());

                    this.inventoryDate.setClientname(data.getName());
                }
                tvCenter.setText(this.inventoryDate.getClientname());//客户名字
            }

            tv_shouamount.setText(ordertype == 2 ? "应付" : "应收");
            tv_shouamount2.setText((ordertype == 2 ? "应付" : "应收"));
            tv_name_amountall.setText((ordertype == 2 ? "本单实付" : "本单实收"));//本单实收


            if (ordertype != 2) {
                // The points section appears only for sales and only when a redemption rate is
                // configured.
                if (integral != 0) {//有积分才显示
                    llIntegral.setVisibility(View.VISIBLE);
                } else {
                    llIntegral.setVisibility(View.GONE);
                }
            } else {
                llIntegral.setVisibility(View.GONE);
            }

            mMyHandler = new MyHandler();
            appStr = ToolFile.getString(phone + "cname");

            // Listeners are attached in code, not through @OnClick, so the save paths can detach
            // them with setOnClickListener(null) and reattach them after a failure, an RxPay value
            // 0 or a cancelled payment page.
            llSave.setOnClickListener(this);//保存并提交;
            ll_save_pending.setOnClickListener(this);
            ll_payline.setOnClickListener(this);//收款

            // The online-payment button is shown only for sales orders.
            ll_payline.setVisibility(ordertype == 1 ? View.VISIBLE : View.GONE);//只有销售显示收款

            //批发没有优惠券
            if (payType.equals("批发")) {
                ll_coupon.setVisibility(View.GONE);
            }

            // allNumStr builds the quantity summary text using the package and product unit names
            // resolved above.
            String num1 = ToolOrder.getInstance().allNumStr(inventoryDate, packageUnit, productUnit, 1);
            if (tv_pack != null) {
                tv_pack.setText(num1);
            }

            // Balances are stored in thousandths. Dividing by 1000.0 turns 123450 into 123.45
            // before formatting.
            tv_owing_balance.setText("" + ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0));
            tv_owing_balance_shop.setText("" + ToolString.getInstance().format(inventoryDate.getHisbalanceshop() / 1000.0));

            // First pass at the discounted total. For example, a total of 100000 at rebate 90
            // gives 90000, which formatLong then normalises. This pass does not subtract
            // couponamount, but show() and rebate() later recompute it with the coupon subtracted.
            rebate = this.inventoryDate.getRebate();
            zheamount = this.inventoryDate.getTotalamount() * rebate / 100;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            // A single slot is enough until pay() -> creatview resizes the array once the payment
            // methods are known.
            amount = new long[1];

            tvRabate.setText(rebate + "");

            rebate2();

            // Rounding starts at zero on every visit. smallamout2(0) then sets amount[0] to
            // zheamount minus redeemed points and refreshes the labels.
            small = 0;
            this.inventoryDate.setSmallamount(0);
            tvSmallamount.setText(ToolString.getInstance().doudefalt());

            smallamout2(inventoryDate.getSmallamount());

            tv_rabate2.setText(rebate + "");


            // When the field loses focus, the entered points are clamped to 0..integralShop and
            // rounded down to a multiple of integral. For example, integral 100, entry 250 and
            // integralShop 1000 give actintegral2 2 and actintegral 200. That redeems 2.00 (stored
            // as 2000), leaves 800 points, and rewrites the field to 200.
            cet_consumptionintegral.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (cet_consumptionintegral != null) {
                        if (!hasFocus) {
                            long inte = 0;
                            if (cet_consumptionintegral != null && !cet_consumptionintegral.getText().toString().trim().equals("")) {
                                inte = Integer.parseInt(cet_consumptionintegral.getText().toString());
                            }
                            if (inte < 0) {
                                inte = 0;
                            }

                            if (inte > integralShop) {
                                inte = integralShop;
                            }

                            long actintegral2 = 0;
                            if (integral == 0) {
                                actintegral2 = 0;
                            } else {
                                actintegral2 = inte / integral;
                            }
                            long actintegral = actintegral2 * integral;

                            tv_allintegralamount.setText(ToolString.getInstance().format(actintegral2) + "");//当前积分兑换金额
                            tv_owingintegral.setText((integralShop - actintegral) + "");
                            // The field is rewritten only when rounding changed the value. The
                            // text watcher then fires again and computes the same figures.
                            if (inte != actintegral) {
                                cet_consumptionintegral.setText(actintegral + "");
                            }

                            if (inventoryDate != null) {
                                inventoryDate.setConsumptionamount(actintegral2 * 1000);
                                inventoryDate.setConsumptionintegral(actintegral);
                            }
                            show();
                        }
                    }
                }
            });
            // Applies the same clamp and rounding as the focus listener on every edit, but does
            // not rewrite the text. An entry of 250 therefore stays visible while 200 points are
            // applied, until focus leaves the field.
            cet_consumptionintegral.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (cet_consumptionintegral != null) {
                        long inte = 0;
                        if (editable.toString().trim().equals("")) {
                            inte = 0;
                        } else {
                            inte = Integer.parseInt(editable.toString());
                        }

                        if (inte < 0) {
                            inte = 0;
                        }

                        if (inte > integralShop) {
                            inte = integralShop;
                        }

                        long actintegral2 = 0;
                        if (integral == 0) {
                            actintegral2 = 0;
                        } else {
                            actintegral2 = inte / integral;
                        }
                        long actintegral = actintegral2 * integral;

                        tv_allintegralamount.setText(ToolString.getInstance().format(actintegral2) + "");//当前积分兑换金额
                        tv_owingintegral.setText((integralShop - actintegral) + "");

                        if (inventoryDate != null) {
                            inventoryDate.setConsumptionamount(actintegral2 * 1000);
                            inventoryDate.setConsumptionintegral(actintegral);
                        }
                        show();
                    }
                }
            });

            // First full calculation of due, paid, owing and balances. It runs after rebate,
            // rounding and points are initialised.
            show();//开始计算

            // Restores the remark editor from the first remark, whose text holds a RemarkBean JSON
            // with text and image. An image URL is shown with "?width=200" appended, and the caret
            // is moved to the end of the restored text.
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }

            orderRemark.getRemarktype();//备注类型

            String text = orderRemark.getRemark();//json串 RemarkBean

            if (text != null) {
                RemarkBean remarkBean = ToolGson.getInstance().jsonToBean(text, RemarkBean.class);

                if (remarkBean != null) {
                    String remarkStr = remarkBean.getText();
                    String image = remarkBean.getImage();
                    if (image != null && image.trim().length() != 0) {
                        ivSelectIcon.setVisibility(View.VISIBLE);
                        tvSelectIcon.setVisibility(View.GONE);
                        this.image = image;
                        ImageShowManager.getInstance().setNormalImage(image + "?width=200", ivSelectIcon);
                    }
                    if (remarkStr != null && remarkStr.trim().length() != 0) {
                        et_memo.setText(remarkStr);
                        et_memo.setSelection(et_memo.getText().toString().length());
                    }
                }
            }
        }


        // Hides the soft keyboard on a scroll touch. It returns false so the ScrollView still
        // handles the gesture.
        sv_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                return false;
            }
        });

        //数据
        ArrayList<UsersBean> userBeans = new ArrayList<>();

        // The salesperson adapter is keyed by mobile number. The order's current salemobile is
        // passed in so that person starts selected.
        adapter = new UserAdapter(R.layout.item_userhd, userBeans, inventoryDate != null ? (inventoryDate).getSalemobile() : "");
        //水平或者垂直样式
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rl_ywy.setLayoutManager(manager);
        rl_ywy.setHasFixedSize(true);
        rl_ywy.setNestedScrollingEnabled(false);
        rl_ywy.setAdapter(adapter);
        // Tapping a salesperson moves the adapter's selection key to that mobile and writes the
        // name and mobile into the order. A position outside the data is ignored.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                if (adapter.getData() != null && position < adapter.getData().size()) {
                    UsersBean usersBean = adapter.getData().get(position);
                    if (inventoryDate != null) {
                        adapter.setGuid(usersBean.getMobile());
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                    }
                }
            }
        });

        // Loads the shop's salespeople. This runs even when no order was cached, in which case the
        // fixed default GUID is used.
        UserList();
    }

    /**
     * Coupon list setup. A coupon with useFlag 2 is refused with a dialog. A goods coupon
     * (couponType 4) gets the shop guid, is cached as JSON under "counpons" and opens the goods
     * picker. Any other coupon is applied at once through counpons().
     */
    private void adapter() {
        ArrayList<CouponsInvenDate> list = new ArrayList<>();
        lvShow.setLayoutManager(new MyLinearLayoutManager(activity));
        couponsInvenDateShowAdapter = new CouponsInvenDateShowAdapter(R.layout.item_counshow, list);
        lvShow.setAdapter(couponsInvenDateShowAdapter);
        couponsInvenDateShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < couponsInvenDateShowAdapter.getData().size()) {
                    counpons = couponsInvenDateShowAdapter.getData().get(position);
                    if (counpons.useFlag == 2) {//已用过
                        ToolDialog.dialogShow(activity, "优惠券不可用");
                    } else {
                        if (counpons.couponType == 4) {//商品券 进入列表
                            counpons.sguid = inventoryDate.getSguid();
                            ToolFile.putString("counpons", ToolGson.getInstance().toJson(counpons));
                            CouponsGoodsActivity.start(activity);
                        } else {
                            counpons();//返回
                        }
                    }
                }
            }
        });
        CouponsInvenDatecheck();//查询可用优惠券
    }

    /**
     * Posts the whole order to coupon/use/check. Code 0 replaces the list with the returned
     * coupons, or with an empty list when none come back. On 1011, netType 1 is stored before
     * re-login, so callBack then runs its case 1.
     */
    private void CouponsInvenDatecheck() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                .Couponscheck(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<CouponsInvenDate>>>())
                        , new ProgressSubscriber<GlobalResponse<ArrayList<CouponsInvenDate>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInvenDate>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<CouponsInvenDate>> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 1;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    ArrayList<CouponsInvenDate> counpons = postGlobalResponse.data;
                                    if (counpons == null || counpons.size() == 0) {
                                        ArrayList<CouponsInvenDate> list = new ArrayList<>();
                                        couponsInvenDateShowAdapter.setNewData(list);
                                        return;
                                    }
                                    couponsInvenDateShowAdapter.setNewData(counpons);
                                } else {
                                    ToolDialog.dialogNetShow(null, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, null, true, api2 + "coupon/use/check"));
    }

    /**
     * Loads the shop's staff and maps each User to a UsersBean carrying its list position. A null
     * data list gives an empty adapter. On 1011, netType 10 makes callBack call this method again
     * after login.
     */
    private void UserList() {
        String guid = "00000000-0000-0000-0000-000000000000";
        if (inventoryDate != null && inventoryDate.getSguid() != null) {
            guid = inventoryDate.getSguid();
        }

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).ShopUserList(guid)
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<User>>>())
                        , new ProgressSubscriber<GlobalResponse<ArrayList<User>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<User>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<User>> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 10;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    ArrayList<User> users = postGlobalResponse.data;
                                    ArrayList<UsersBean> list = new ArrayList<>();
                                    if (users != null) {
                                        for (int i = 0, len = users.size(); i < len; i++) {
                                            UsersBean usersBean = new UsersBean();
                                            usersBean.setMobile(users.get(i).getMobile());
                                            usersBean.setName(users.get(i).getName());
                                            usersBean.setPos(i);
                                            list.add(usersBean);
                                        }
                                    }

                                    if (adapter != null) {
                                        adapter.setNewData(list);
                                    }

                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, null, true, api2 + "shop/UserList "));
    }

    /**
     * URL of the remark image. savePic or the cached remark sets it, the delete button clears it,
     * and remark() writes it into the RemarkBean.
     */
    private String image = null;

    /**
     * Shared re-login continuation. Each request's onNext, on code 1011, stores a netType, reads
     * the cached "loginPost" and calls ToolLogin.jump with this callback. back() then repeats the
     * request that matches netType. Because netType is a single field, the most recent 1011
     * decides what gets replayed.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0://刷新订单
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

    private int netType = 0;

    /**
     * Parses a typed amount into thousandths and stores it at amount[pos], then calls show().
     * Null, blank or "-" store 0. A trailing "." gets a "0" appended ("12." becomes "12.0"), and a
     * non-numeric string stores 0. For example, "12.5" stores 12500, which is also the return
     * value.
     */
    private long showNum(String num, int pos) {
        if (num == null || num.toString().trim().length() == 0 || num.toString().trim().equals("-") || num.toString().trim().equals(""))
        {
            amount[pos] = 0;
        }
        else {
            if (num.substring(num.length() - 1, num.length()).trim().equals(".")){
                num = num + "0";
            }
            if (!TextUtils.isEmpty(num)) {
                double number = ToolPhoneEmail.getInstance().isrealNumber(num.toString()) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(num.toString())).doubleValue() : 0;
                amount[pos] = (long) (number * 1000);
            }
        }

        show();
        return amount[pos];
    }
    /**
     * 收款后余额 = 最初余额 - 应收 + 收款
     */
    private void show() {
        // Payments are summed from index 1 onward, because index 0 is the amount due, not a
        // payment.
        long allpay = 0;//收款
        for (int i = 1; i < amount.length; i++) {
            allpay = allpay + amount[i];
        }


        // The null check on a bound view skips the whole calculation when the views are not bound.
        if (tv_amount2 != null) {
            long actintegral = inventoryDate.getConsumptionamount();

            // Due amount: (total - coupon) * rebate / 100, then minus rounding and minus redeemed
            // points. For example, total 100000, coupon 10000 and rebate 90 give 81000. With
            // smallamount 1000 and points 2000, amount[0] is 78000 (78.00).
            zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
            zheamount = ToolString.getInstance().formatLong(zheamount);
            long actpay = zheamount - inventoryDate.getSmallamount() - actintegral;
            amount[0] = ToolString.getInstance().formatLong(actpay);

            boolean checked = tgbtn_addpay.isChecked();
            tvActamount.setText(checked ? (ToolString.getInstance().format((amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "") + "") : (ToolString.getInstance().format((amount[0]) / 1000.0 + "") + ""));
            tvActamount2.setText((checked ? (ToolString.getInstance().format((amount[0] - inventoryDate.getHisbalance()) / 1000.0 + "") + "") : (ToolString.getInstance().format((amount[0]) / 1000.0 + "") + "")) + "");

            // Continuing the example, payments of 50000 leave an owing of 28000. With a balance of
            // 30000, the new client balance is 30000 - 78000 + 50000 = 2000. The owing label also
            // subtracts dkamount, which is a decimal string in whole units.
            tv_amount2.setText(ToolString.getInstance().format(allpay / 1000.0) + "");
            long aa = amount[0] - allpay;//应收-收款
            tv_owing2.setText(ToolString.getInstance().format((aa / 1000.0) - Double.parseDouble(dkamount)) + "");//欠款-抵扣金额
            tv_owing.setText(ToolString.getInstance().format((inventoryDate.getHisbalance() - amount[0] + allpay) / 1000.0) + "");
            tv_owing_shop.setText(ToolString.getInstance().format((inventoryDate.getHisbalanceshop() - amount[0] + allpay) / 1000.0) + "");

            // The owing label is red when money is still owed, green when overpaid, and near-black
            // at exactly zero.
            tv_owing2.setTextColor(aa > 0 ? Color.RED : (aa < 0 ? Color.parseColor("#A7C81F") : Color.parseColor("#0d0d0d")));//剩余余额

            // Writes the derived paid, owing and balance figures back into the order, so that the
            // save and check paths read the same values shown on screen.
            inventoryDate.setPayamount(allpay);
            inventoryDate.setOwing(amount[0] - allpay);
            inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - amount[0] + allpay);//客户余额
            inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - amount[0] + allpay);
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
     * Fills the balance deduction with the smaller of the client balance and the amount due. For
     * example, balance 30000 and due 78000 give "30.00", while balance 90000 gives "78.00".
     * Outside retail the deduction is forced to 0, and the owing label is then recomputed with it.
     */
    private void yeshow() {
        String yedk = ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0) + "";

        Log.e("-----yeshow--", inventoryDate.getHisbalance() + "=====" + amount[0]);
        if (inventoryDate.getHisbalance() > amount[0]) {//余额大于需要付款
            yedk = (ToolString.getInstance().format((amount[0]) / 1000.0) + "");
        }
        if (payType.equals("零售")) {//零售
            dkamount = yedk;
            tvyeamout.setText(yedk + "");
        } else {
            dkamount = "0";
            tvyeamout.setText("0");
        }

        long allpay = 0;//收款
        for (int i = 1; i < amount.length; i++) {
            allpay = allpay + amount[i];
        }
        long aa = amount[0] - allpay;//应收-收款
        tv_owing2.setText(ToolString.getInstance().format((aa / 1000.0) - Double.parseDouble(dkamount)) + "");//欠款-抵扣金额
    }

    //客户门店余额与积分
    private void ClientShopInfo_V1() {
        // Fetches the client's total balance, shop balance and points. When an existing order is
        // being edited for the same client, the points and balances this order already used are
        // added back. For example, 500 points with actamountChange 30000 (30 points earned) and
        // consumptionintegralChange 200 give 500 - 30 + 200 = 670. The balance deduction is then
        // reset, show() runs, and pay() builds the payment rows.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                                .ClientShopInfo_V1(inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                        inventoryDate.getSguid(), inventoryDate.getOrdertype() + "")
                                .map(new HttpResultFuncAll<GlobalResponse<ClientShopList>>())
                        , new ProgressSubscriber<GlobalResponse<ClientShopList>>(new SubscriberOnNextListener<GlobalResponse<ClientShopList>>() {
                            @Override
                            public void onNext(GlobalResponse<ClientShopList> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 7;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    ClientShopList shopList = postGlobalResponse.data;
                                    integralShop = shopList.getIntegral();
                                    inventoryDate.setHisbalanceshop(shopList.getShopbalance());
                                    inventoryDate.setHisbalance(shopList.getBalance());
                                    //修改单据且客户未变 还原本单已占用的积分与余额
                                    if (!ToolString.getInstance().isEmpty(inventoryDate.getEditlguid())
                                            && inventoryDate.getClientguid().equals(inventoryDate.getClientguidChange())) {
                                        integralShop = integralShop - inventoryDate.getActamountChange() / 1000 + inventoryDate.getConsumptionintegralChange();
                                        inventoryDate.setHisbalanceshop(shopList.getShopbalance() + inventoryDate.getOwingChange());
                                        inventoryDate.setHisbalance(shopList.getBalance() + inventoryDate.getOwingChange());
                                    }
                                    String balance = ToolString.getInstance().format(inventoryDate.getHisbalance() / 1000.0) + "";
                                    tv_owing_balance.setText(balance);
                                    tv_owing_balance_shop.setText(ToolString.getInstance().format(inventoryDate.getHisbalanceshop() / 1000.0) + "");
                                    ll_yedk.setVisibility(inventoryDate.getHisbalance() == 0 ? View.GONE : View.VISIBLE);
                                    tv_yedkshow.setText(balance);
                                    dkamount = "0";
                                    tvyeamout.setText("0");
                                    tv_allintegral.setText(integralShop + "");
                                    tv_owingintegral.setText(integralShop + "");
                                    tv_allintegralamount.setText(ToolString.getInstance().doudefalt());
                                    show();
                                    // pay() runs last because creatview resizes amount and
                                    // recomputes amount[0] from the balances and totals set above.
                                    pay();
                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, false, api2 + "client/ClientShopInfo_V1"));
    }

    //读取门店支付方式
    private void pay() {
        // Queries the local PayDao for the shop's payment methods, de-duplicated and ordered by
        // orderno, then builds the rows. Without a DAO session pays is empty and no rows are
        // built, so amount keeps its single slot. Database exceptions are passed to ToolSql.down.
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {
                pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder()
                        .where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                        .orderAsc(PayDao.Properties.orderno)
                        .distinct().list();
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

    //客户信息
    private void ClientInfo(InventoryDate p) {
        // Refreshes the client balance on the given order (0 when the server returns no client),
        // caches that order under phone + "order", and closes the page with value 3. upInfo
        // reaches it after loading an order.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(p.getClientguid(), "1")
                                .map(new HttpResultFuncAll<GlobalResponse<Customer>>())
                        , new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                            @Override
                            public void onNext(GlobalResponse<Customer> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 1;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    if (postGlobalResponse.data != null) {
                                        p.setHisbalance(postGlobalResponse.data.getBalance());//客户余额
                                    } else {
                                        p.setHisbalance(0);
                                    }
                                    ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(p));
                                    Intent intent = new Intent();
                                    intent.putExtra("value", 3);
                                    activity.setResult(RESULT_OK, intent);
                                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                    activity.finish();
                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, false, api2 + "Client/ClientInfo"));
    }

    private InventoryDate inventoryDateback;
    private int orderidupInfo;

    //查看单据数据 更新客户金额
    private void upInfo(int orderid) {
        // The id is kept in a field so that the netType 0 replay after re-login can reload the
        // same order.
        orderidupInfo = orderid;
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info(orderid + "", true)
                                .map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>())
                        , new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                            @Override
                            public void onNext(GlobalResponse<InventoryDate> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 0;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    inventoryDateback = postGlobalResponse.data;
                                    ClientInfo(inventoryDateback);
                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                    // On code 138, an order with no lines gets its ordertype set
                                    // back to this page's ordertype.
                                    if (postGlobalResponse.code == 138 && inventoryDate != null) {
                                        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {//没有商品信息
                                            inventoryDate.setOrdertype(ordertype);
                                        }
                                    }
                                }
                            }
                        }, activity, true, api2 + "OrderUp/Info"));
    }

    private void uppic() {
        // Offers album or camera. The album result arrives as request 144. The camera writes to a
        // fixed filename.jpg and returns as request 44. From Android M the file is shared through
        // this app's FileProvider with read permission granted; older versions use a file Uri.
        PopAddPic pic = new PopAddPic(activity, true);
        pic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                //调用图库
                startActivityForResult(intent, 144);
                popAddPic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File outputImage = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    imageUri = FileProvider.getUriForFile(activity, authority, outputImage);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, 44);
            }
        });
        pic.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Records which action asked for permissions, so onRequestPermissionsResult can resume it: 1
     * picks a picture, 2 shares, and 3 opens the payment page.
     */
    int permissiontype = 0;

    private void savePic(List<String> files) {
        // Uploads the chosen files. The progress dialog is dismissed 300 ms later. A null result
        // shows an upload-failed toast. Otherwise the first returned URL becomes the remark image
        // and is shown round, with the delete button, after 10 ms.
        ToolUpPic.getInstance().savePic(files, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(final ArrayList<PicturePostBack> picturePostBack) {
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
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
                                String path = picturePostBack.get(0).getFileurl();

                                ivSelectIcon.setVisibility(View.VISIBLE);
                                ivBtnDel.setVisibility(View.VISIBLE);
                                tvSelectIcon.setVisibility(View.GONE);
                                image = path;
                                ImageShowManager.getInstance().setNormalImageCircle(path + "?width=200", ivSelectIcon);
                            }
                        }, 10);
                    }
                }
            }
        });
    }

    private ArrayList<GvDate> mlist = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // A held order was picked. If the current order has lines, it is first saved
                    // as pending, and SaveinventoryDate then loads the picked order. If it has no
                    // lines, the picked order is loaded directly. Orders being edited cannot be
                    // held.
                    case 7://挂单状态 点击掐单
                        orderid = intent.getIntExtra("orderid", -1);
                        if (orderid != -1) {
                            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                                String orderGuid = inventoryDate.getEditlguid();////修改商品
                                if (!ToolString.getInstance().isEmpty(orderGuid)) {//修改单据不能挂单
                                    ToolDialog.dialogShow(activity, "修改单据不能挂单");
                                    return;
                                }
                                inventoryDate.paysource = 0;
                                SaveinventoryDate();
                            } else if (inventoryDate != null && (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)) {
                                upInfo(orderid);
                            }
                        }
                        break;
                    case 25://优惠券选择回传
                        CouponsInvenDate couponsInvenDate = ToolGson.getInstance().jsonToBean(ToolFile.getString("counpons"), CouponsInvenDate.class);
                        // Re-applies the coupon stored in the counpons field and recomputes the
                        // pricing.
                        counpons();
                        break;
                    case 44://拍照
                        ArrayList<String> dd = new ArrayList<>();
                        // The camera wrote its photo to imageFilePath, set before launch, so that
                        // path is uploaded.
                        dd.add(imageFilePath);
                        savePic(dd);
                        break;
                    case 99://选择操作员
                        if (inventoryDate != null) {
                            // Returns from the salesperson picker (code 4 in code()) with a
                            // serialized UsersBean. Its name and mobile become the order's
                            // salesperson.
                            UsersBean usersBean = (UsersBean) intent.getSerializableExtra("user");
                            inventoryDate.setSalesname(usersBean.getName());
                            inventoryDate.setSalemobile(usersBean.getMobile());
                        }
                        break;
                    case 144://相册
                        imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, intent);
                        ArrayList<String> files = new ArrayList<>();
                        files.add(imageFilePath);
                        savePic(files);
                        break;
                    case 1000://收款页返回
                        // Returning from the payment page closes this page too, passing on the
                        // saved order id when orderSaveBack is set.
                        payshow(null);
                        break;
                    case 101://刷新客户余额
                        if (inventoryDate != null) {
                            if (inventoryDate.getClientguid() == null) {
                                inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
                            }
                            // After a recharge or account change, balance and points are fetched
                            // again, which also rebuilds the payment rows.
                            ClientShopInfo_V1();
                        }
                        break;
                    case 102:
                        // The whole due amount is moved into rounding and every payment is zeroed.
                        // Rebate is reset to 100 and owing to 0, and the order is then saved
                        // through owingsave with num 0, which closes the page on success.
                        tvSmallamount.setText(tvActamount.getText().toString());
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
                }
                break;
            case RESULT_CANCELED:
                switch (requestCode) {
                    case 1000://收款
                        // The payment page was cancelled, so the buttons detached by owingsave are
                        // reattached.
                        llSave.setOnClickListener(activity);//保存并提交;
                        ll_save_pending.setOnClickListener(activity);
                        ll_payline.setOnClickListener(activity);//收款
                        isback = false;
                        break;
                }
                break;
        }
    }

    private void counpons() {
        // The clear button is shown only while a coupon is selected.
        findViewById(R.id.tv_clear).setVisibility(counpons == null ? View.GONE : View.VISIBLE);
        if (counpons == null) {//使用
            // Without a coupon, nothing changes when none was applied before. Otherwise the coupon
            // list and couponamount are cleared and the prices are recomputed below.
            if (inventoryDate.getCoupons() == null && inventoryDate.couponamount == 0) {//活动
                tv_coupon.setText("0.00");
                return;
            } else {
                inventoryDate.setCoupons(null);
                inventoryDate.couponamount = 0;
                tv_coupon.setText("0.00");
            }
        } else {
            // Only one coupon is kept on the order at a time. Its amount is already in
            // thousandths. If formatting the amount in whole units changes its value, the
            // formatted value times 1000 is stored instead, so the stored amount matches the one
            // displayed.
            inventoryDate.setCoupons(new ArrayList<CouponsInvenDate>());
            inventoryDate.getCoupons().add(counpons);

            inventoryDate.couponamount = counpons.couponAmount.intValue();
            tv_coupon.setText(ToolString.getInstance().format((counpons.couponAmount.intValue() / 1000.0)) + "");

            BigDecimal bd = ToolString.getInstance().format((counpons.couponAmount.intValue() / 1000.0));
            if (counpons.couponAmount.intValue() != (bd.doubleValue() * 1000)) {
                inventoryDate.couponamount = (long) (bd.doubleValue() * 1000);
            }
        }

        // Recomputing through rebate() also resets rounding, because the old rounding was based on
        // the pre-coupon total.
        rebate();
    }

    private void SaveinventoryDate() {
        // Pending save used before loading a held order (request 7). On success it clears the XS
        // or RK order cache and, when an order was picked, loads it. On 1011, netType 2 replays
        // this save.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 2;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                                    if (orderid != -1) {
                                        upInfo(orderid);
                                    }
                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, true, api2 + "OrderUp/save_v1"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_payline:
                // Online payment skips the owing checks and goes straight to owingsave with num 1,
                // which opens the payment page after the order is saved.
                payline2(1);
                break;
            case R.id.ll_save:
                // Plain save runs the owing and rounding checks in payline before confirming.
                payline(0);
                break;
            case R.id.ll_save_pending:
                // Orders with a reserveguid are trimmed by clearsource, which changes unfinished
                // quantities, once the checks below have passed.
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


                // Orders being edited cannot be held as pending.
                String editlguid = inventoryDate.getEditlguid();////修改商品
                if (!ToolString.getInstance().isEmpty(editlguid)) {
                    ToolDialog.dialogShow(activity, "修改单据不能挂单");
                    return;
                }

                // The buttons stay detached until SaveinventoryDate2 fails, which reattaches
                // them, or the page closes.
                llSave.setOnClickListener(null);
                ll_save_pending.setOnClickListener(null);
                ll_payline.setOnClickListener(null);

                if (!ToolString.getInstance().isEmpty(reserveguid)) {
                    // clearsource changes the order in place, so a deep copy is kept.
                    // SaveinventoryDate2's failure branch restores it.
                    pendingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
                    clearsource(inventoryDate);//得到数据
                }
                // Brings remark, payment amounts, rebate and company name into the order before
                // actamount is taken from amount[0].
                save();//得到并缓存价格

                inventoryDate.setActamount(amount[0]);

                inventoryDate.setName(null);
                inventoryDate.setMobile(null);

                inventoryDate.setName(null);
                inventoryDate.setMobile(null);

                // paysource 0 marks this as a save without online payment, as in owingsave.
                inventoryDate.paysource = 0;
                SaveinventoryDate2();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_right_btn, R.id.ll_back, R.id.ll_save, R.id.tv_smallamount_onclick, R.id.tv_rabate_onclick, R.id.ll_owingbalance, R.id.iv_btn_del, R.id.tv_select_icon,
            R.id.iv_select_icon, R.id.tv_smallamount, R.id.tv_rabate, R.id.tv_yedkshow, R.id.tvyeamout, R.id.tv_dkrecede, R.id.tv_cz, R.id.iv_sdmf, R.id.tv_clear})
    public void onViewClicked(View v) {
        // ButterKnife passes the clicked view. A null view is ignored before switching on its id.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_sdmf://充值
                // Recharge needs the customer_fee permission and a client. The new deposit screen
                // also receives the shop, the amount due and the current balance.
                if (permisstionsUtils.getPermissions("customer_fee")) {
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                        DepositNewActivity.start(this,
                                inventoryDate.getClientguid(),
                                inventoryDate.getClientname(),
                                inventoryDate.getSguid(),
                                inventoryDate.getSname(),
                                amount[0], inventoryDate.getHisbalance());
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_yedkshow:
                // Tapping the balance figure fills the largest deduction allowed (see yeshow).
                yeshow();
                break;
            case R.id.tvyeamout://余额抵扣
                // Manual balance deduction. A typed amount larger than the balance falls back to
                // yeshow's maximum. For example, a balance of 20000 and an entry of "25" give
                // 25000 > 20000, so the deduction is reset. Otherwise the typed text becomes
                // dkamount and the owing label is recomputed.
                KeyboardViewDialog dialogkeyboard1 = new KeyboardViewDialog(activity, this.tvyeamout.getText().toString(), "请输入抵扣余额");
                dialogkeyboard1.setCanceledOnTouchOutside(true);

                dialogkeyboard1.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String txt = dialog.getText();
                        tvyeamout.setText(txt);

                        double txtd = ToolPhoneEmail.getInstance().isrealNumber(txt.toString()) ? ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(txt.toString())).doubleValue() : 0;

                        double amunount = txtd * 1000;//应收
                        if (amunount > inventoryDate.getHisbalance()) {//抵扣大于余额
                            yeshow();
                            return;
                        }

                        dkamount = txt;
                        tvyeamout.setText(txt);

                        long allpay = 0;//收款
                        for (int i = 1; i < amount.length; i++) {
                            allpay = allpay + amount[i];
                        }
                        long aa = amount[0] - allpay;//应收
                        tv_owing2.setText(ToolString.getInstance().format((aa / 1000.0) - Double.parseDouble(dkamount)) + "");//欠款-抵扣金额
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                dialogkeyboard1.show();
                break;
            case R.id.tv_dkrecede://打折
                // Deducts a percentage of the amount due from the balance. Entries above 100
                // become 100, entries below 1 become 0, and blank means 100. For example, 50% of
                // 78000 is 39000; with a 30000 balance the deduction is capped at 30.00.
                KeyboardViewDialog dialogkeyboard3 = new KeyboardViewDialog(activity, "", "请输入折扣");
                dialogkeyboard3.setCanceledOnTouchOutside(true);

                dialogkeyboard3.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String txt = dialog.getText();

                        int irebate = 100;
                        if (txt == null || txt.toString().trim().equals("") || txt.toString().trim().length() == 0) {
                            irebate = 100;
                        } else {
                            irebate = Integer.parseInt(txt.toString());
                        }
                        if (irebate > 100) {
                            irebate = 100;
                        } else if (irebate < 1) {
                            irebate = 0;
                        }
                        long amouRec = ((amount[0] * irebate) / 100);

                        String dkamount2;

                        if (amouRec > inventoryDate.getHisbalance()) {//抵扣大于余额
                            dkamount2 = ToolString.getInstance().format(((inventoryDate.getHisbalance()) / 1000.0)) + "";
                        } else {
                            dkamount2 = ToolString.getInstance().format((amouRec / 1000.0)) + "";
                        }

                        dkamount = dkamount2;
                        tvyeamout.setText(dkamount2);

                        long allpay = 0;//收款
                        for (int i = 1; i < amount.length; i++) {
                            allpay = allpay + amount[i];
                        }
                        long aa = amount[0] - allpay;//应收
                        tv_owing2.setText(ToolString.getInstance().format((aa / 1000.0) - Double.parseDouble(dkamount)) + "");//欠款-抵扣金额
                        tv_dkrecede.setText(irebate + "%");
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                dialogkeyboard3.show();
                break;
            case R.id.tv_rabate://整单折扣
                // Whole-order discount. A blank entry is treated as 0 and then clamped to 1..100.
                // rebate() recomputes the discounted total and clears the rounding.
                KeyboardViewDialog dialogkeyboard = new KeyboardViewDialog(activity, this.tvRabate.getText().toString(), "请输入折扣");
                dialogkeyboard.setCanceledOnTouchOutside(true);

                dialogkeyboard.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String txt = dialog.getText();

                        int irebate = 0;

                        if (txt == null || txt.toString().trim().equals("") || txt.toString().trim().length() == 0) {
                            irebate = 0;
                        } else {
                            irebate = Integer.parseInt(txt.toString());
                        }


                        rebate = irebate;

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
                dialogkeyboard.show();
                break;
            // Each tap lowers the discount by 5: 100, 95 and so on down to 5. A step below 1 wraps
            // back to 100. The
            // small amount is cleared first because it was based on the old zheamount.
            case R.id.tv_rabate_onclick://折扣每次减5
                rebate = rebate - 5;
                if (rebate < 1) {
                    rebate = 100;
                }
                tvRabate.setText(rebate + "");
                small = 0;
                inventoryDate.setSmallamount(0);
                tvSmallamount.setText(ToolString.getInstance().doudefalt());

                rebate();
                break;
            case R.id.tv_smallamount://抹零
                // Manual rounding amount. Incomplete inputs such as ".", "-" or "0." become 0. An
                // entry above the discounted total (or below it when negative) is capped at the
                // total, except when the total is negative and the entry is positive. For example,
                // zheamount 78000 with an entry of 100 becomes 78.0.
                KeyboardViewDialog dialogkeyboard2 = new KeyboardViewDialog(activity, tvSmallamount.getText().toString(), "请输入抹零金额");
                dialogkeyboard2.setCanceledOnTouchOutside(true);

                dialogkeyboard2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String txt = dialog.getText();

                        double dd = 0;
                        if (txt != null && txt.toString().trim().length() != 0 && !txt.toString().trim().equals(".") && !txt.toString().equals("-") && !txt.toString().equals("-.") && !txt.toString().trim().equals("0.") && !txt.toString().trim().equals("-0.")) {
                            dd = Double.parseDouble(txt.toString());
                        } else {
                            dd = 0;
                        }
                        if (inventoryDate != null) {
                            if (!(zheamount < 0 && (dd * 1000 > 0)) && (((dd * 1000) > zheamount && dd > 0) || ((dd * 1000) < zheamount && dd < 0))) {
                                dd = zheamount / 1000.0;
                            }

                            tvSmallamount.setText(dd + "");
                            smallamout2(dd);
                        }
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                dialogkeyboard2.show();
                break;
            case R.id.tv_smallamount_onclick://逐级抹零
                // The first tap picks the step from newScale(): 0 gives 10, 1 to 3 give 1. Each
                // later tap multiplies the step by 10. When the remainder would swallow the whole
                // total, the step resets to 0 and rounding is cleared. For example, with 78.56
                // due, a step of 1 removes 0.56, 10 removes 8.56, and 100 would remove everything,
                // so it resets.
                if (small == 0) {
                    int dateToWeek = ToolString.getInstance().newScale();
                    switch (dateToWeek) {
                        case 0:
                            small = 10;
                            break;
                        case 1:
                        case 2:
                        case 3:
                            small = 1;
                            break;
                        default:
                            break;
                    }
                } else {
                    small = small * 10;
                }

                double diff = (zheamount / 1000.0) - ToolString.getInstance().format((zheamount / 1000.0) % small).doubleValue();
                if (diff == 0) {
                    small = 0;
                }
                if (small == 0) {
                    tvSmallamount.setText(ToolString.getInstance().doudefalt());
                    smallamout2(0);
                } else {
                    smallamout();
                }
                break;
            case R.id.tv_cz://充值
                if (permisstionsUtils.getPermissions("customer_fee")) {
                    if (inventoryDate != null && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid())) {
                        // The older deposit screen needs the same customer_fee permission and a
                        // client. It receives only the client and the current balance.
                        DepositActivity.start(this, inventoryDate.getClientguid(), inventoryDate.getClientname(), inventoryDate.getHisbalance());
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.iv_btn_del://删除图片
                // Deleting the image only clears the field and the preview. remark() will then
                // save the text without an image.
                closemkeyboard(et_memo);
                tvSelectIcon.setVisibility(View.VISIBLE);
                ivSelectIcon.setVisibility(View.GONE);
                image = null;
                break;
            case R.id.iv_select_icon:
            case R.id.tv_select_icon:
                this.closemkeyboard(et_memo);
                // permissiontype 1 lets a granted permission request resume pic().
                permissiontype = 1;
                pic();
                break;
            case R.id.ll_back://返回
                back();
                break;
            case R.id.tv_clear:
                // Clearing the coupon goes through counpons(), which removes it from the order and
                // recomputes the prices.
                counpons = null;
                counpons();
                break;

            case R.id.ll_owingbalance:
                // Opens the client's account history: customer accounts for sales and supplier
                // accounts for purchases, each behind its own permission.
                if (inventoryDate != null && inventoryDate.getClientguid() != null) {
                    if (ordertype == 1) {//销售
                        if (permisstionsUtils.getPermissions("customer_account")) {
                            ClientFeeInfoListActivity.start(activity, inventoryDate.getClientname(), inventoryDate.getClientguid(), 1);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else if (ordertype == 2) {//采购
                        if (permisstionsUtils.getPermissions("supply_account")) {
                            ClientFeeInfoListActivity.start(activity, inventoryDate.getClientname(), inventoryDate.getClientguid(), 2);
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns true, so nothing reaches the default handling. The back key acts only
        // while isback is true.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isback) {
                back();
            }
        }
        return true;
    }

    private void back() {
        // The order, including the current remark, is cached under phone + "order", so reopening
        // the page restores it. If the phone is not yet known, it is read from "sp_user_name"
        // first.
        if (inventoryDate != null) {
            remark();
            if (phone == null) {
                phone = ToolFile.getString("sp_user_name");
            }
            ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        }

        Intent intent = new Intent();
        intent.putExtra("value", 3);
        activity.setResult(RESULT_OK, intent);
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * 总数量统计
     */
    private void allNum() {
        // Recomputes every line from its colour/size entries. Each entry's amount is quantity *
        // price, the line's quantity and amount are their sums, and the order total is the sum of
        // all amounts. For example, sizes with quantities 2 and 3 at a price of 10000 give a line
        // quantity of 5 and an amount of 50000.
        ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();

        long totalnum = 0;
        long totalAmount = 0;

        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();

        if (details != null) {
            for (int i = 0, len = details.size(); i < len; i++) {
                InventoryDateDetail detail = details.get(i);
                long amount = 0;
                long qty = 0;
                ArrayList<InventoryItemData> itemDatas = detail.getColorsizes();

                for (int j = 0, length = itemDatas.size(); j < length; j++) {
                    InventoryItemData inventoryItemData = itemDatas.get(j);
                    long d = inventoryItemData.getQuantity();
                    if (inventoryItemData.getQuantity() < 0) {//退货
                        isrecede = true;
                    }
                    inventoryItemData.setPrice(inventoryItemData.getPrice());
                    long price = inventoryItemData.getPrice();
                    long amt = d * price;

                    itemDatas.get(j).setAmount(amt);

                    amount += amt;
                    qty += d;

                    totalAmount = totalAmount + amt;
                }

                detail.setQuantity(qty);//项目总数量
                detail.setAmount(amount);//项目总金额

                // Lines for the saved default good still count toward the money total, but not
                // toward the total quantity.
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid().equals(detail.getPguid())) {
                        continue;
                    }
                }
                //明细总数量
                totalnum = totalnum + detail.getQuantity();
            }
        }

        // actamount starts equal to the full total. show() and the rounding paths overwrite it
        // later.
        this.inventoryDate.setTotalquantity(totalnum);

        //应收总金额
        this.inventoryDate.setTotalamount(totalAmount);

        //本单实收
        this.inventoryDate.setActamount(totalAmount);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Removes pending handler messages and resets the pricing state, so late callbacks that
        // check for null find nothing to act on.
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
    public int setMenuResId() {
        return 0;
    }

    /**
     * Clearing focus first also triggers the focus listener on the points field, which applies the
     * clamp and rounding before the keyboard hides.
     */
    private void closemkeyboard(EditText edittext) {
        if (edittext != null) {
            edittext.clearFocus();
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edittext.getWindowToken(), 0);
        }
    }

    public void closeKeyboard() {
        // Uses the decor view's window token, so the keyboard hides whatever view holds focus.
        // Nothing happens before the decor view exists.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private void code(int num) {
        // Handles handler message 70. 5 opens the order date picker, whose result returns as
        // handler message 99. 4 opens the salesperson picker with request 99. 6 prints a temporary
        // copy, and 7 shares one.
        if (num == 5) {
            TextView tvupdate = new TextView(activity);
            if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("")) {
                String orderTime = ToolString.getInstance().geTime3(inventoryDate.getOrderdate());
                tvupdate.setText(orderTime);
            } else {
                tvupdate.setText("");
            }
            TimePickerHelp.showDatePicker(activity, tvupdate, mMyHandler, 99, 0, 0);
        } else if (num == 4) {//修改业务员
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? (inventoryDate.getSalemobile()) : null, null, 99);
            }
        } else if (num == 6) {//临时打印
            if (inventoryDate == null) {
                return;
            }
            // Printing needs a shop guid and at least one line. If the order has no client yet, it
            // takes the default client's fields first. With lines but no shop only show() runs.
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
                isBillOfGoods = true;

                inventoryDate.setCname(appStr);

                // Balance after this order is the previous balance minus the current owing, for
                // both the total balance and the shop balance.
                inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());//客户余额
                inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());//客户余额

                if (printTemp)
                    printnet(1, null);
                else
                    ToolDialog.dialogShow(activity, "没有权限");
            } else if (details != null && details.size() != 0) {
                show();
            } else {//没有商品不能打印
                ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
            }

        } else if (num == 7) {//临时分享
            if (inventoryDate == null) {
                return;
            }

            // Same preconditions as printing. permissiontype 2 is set before sharing so a later
            // permission grant resumes it.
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
                    permissiontype = 2;
                    share();
                } else
                    ToolDialog.dialogShow(activity, "没有权限");
            } else if (details != null && details.size() != 0) {
                show();
            } else {
                ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
            }
        }
    }

    private void printnet(int source, String orderid) {
        // Starts the printer flow. When printers are reported, printprinters calls print2 to build
        // the request. back dismisses the progress dialog and sends message 2 except for temporary
        // prints.
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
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
                public void faile() {

                }

                @Override
                public void prinyType(boolean print2) {
                    isprint = print2;
                }

                @Override
                public void sucess() {
                }

                @Override
                public void printprinters(List<String> printers) {
                    print2(printers);
                }

                @Override
                public void share(String orderGuid) {

                }
            }, source, orderid);
        }
    }

    private void sharepermission() {
        // Sharing first needs external storage write permission. A denial ends in
        // onRequestPermissionsResult, which calls this method again through permissiontype 2.
        boolean mim = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (mim) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    //临时分享
    private void share() {
        // The WeChat app must be installed before any request is sent.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        String cguid = ToolFile.getString(phone + "cguid");
        String name = ToolFile.getString(phone + "uname");

        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(name);

        // Sends a trimmed copy from ToolClear, not the live order. Missing date, time or operator
        // name are filled on the copy only.
        InventoryDate show = ToolClear.clearsource(inventoryDate);
        show.setCname(ToolFile.getString(phone + "cname"));
        String orderdate = show.getOrderdate();
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            show.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String ordertime = show.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            show.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        if (show.getName() == null) {
            show.setName(name);
        }
        String shareparam = ToolGson.getInstance().toJson(show);
        shareSave.setShareparam(shareparam);
        // Saves the share payload as share type 2. On success the returned guid goes into the
        // mini-program page path. Sales share a rendered order image, while purchases share text
        // carrying the company name.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                                .map(new HttpResultFuncAll<GlobalResponse<String>>())
                        , new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                            @Override
                            public void onNext(final GlobalResponse<String> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 3;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    inventoryDate.setCname(appStr);
                                    if (inventoryDate.getOrdertype() == 1) {
                                        ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                                            @Override
                                            public void back(Bitmap bitmap) {
                                                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + postGlobalResponse.data, "「" + inventoryDate.getClientname() + "」销售单", "临时分享", bitmap);
                                            }
                                        });
                                    } else {
                                        ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + postGlobalResponse.data, "「" + appStr + "」 " + inventoryDate.getClientname() + "采购单", "临时分享");
                                    }

                                } else {
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, true, api2 + "LoginService/sharesave"));
    }

    private void print2(List<String> printers) {
        // Prints from a trimmed copy. An order without lines is refused before any request is
        // built.
        InventoryDate show = ToolClear.clearsource(inventoryDate);

        if (show == null || show.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
            return;
        }
        orderPrint = new OrderPrint();
        orderPrint.setPrintsource("1");
        orderPrint.setPrinters(printers);
        orderPrint.setOrdertype(inventoryDate.getOrdertype());
        orderPrint.setOrderinfo(show);
        OrderTemp();
    }

    private void OrderTemp() {
        // Uses the application's API2 base, not the activity's api2 field. The returned print jobs
        // go to toolPrint.Print. On error the progress dialog is closed before the error dialog.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(orderPrint)
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>())
                        , new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<PrintBack>> listGlobalResponse) {
                                if (listGlobalResponse.code == 1011) {
                                    netType = 4;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (listGlobalResponse.code == 0) {
                                    ArrayList<PrintBack> printBacks = listGlobalResponse.data;
                                    if (toolPrint != null) {
                                        toolPrint.Print(printBacks);
                                    }
                                } else {
                                    if (activity != null) {
                                        activity.dismissProgressDialog();
                                    }
                                    ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                                }
                            }
                        }, null, true, api2 + "Print_V5/OrderTemp"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any denied permission stops here. Otherwise permissiontype picks the action to resume.
        // Case 3 checks the camera separately, asking again if needed, and opens the payment page
        // only once a save has produced orderSaveBack.
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                boolean isAllGranted = true;
                // 判断是否所有的权限都已经授予了
                for (int i = 0, len = permissions.length; i < len; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                //有权限没有通过
                if (!isAllGranted) {
                    return;
                }
                switch (permissiontype) {
                    case 1:
                        pic();
                        break;
                    case 2:
                        sharepermission();
                        break;
                    case 3:
                        permissiontype = 3;
                        boolean mim = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
                        if (mim) {
                            if (orderSaveBack != null) {
                                PayLineActivity.start(InInventoryPayActivity.this, orderSaveBack.payguid, 0, 1000);
                            }
                        } else {
                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                        }
                        break;
                }
                break;
        }
    }

    private void pic() {
        // Both storage and camera must be granted before the picture menu opens. Otherwise both
        // are requested together, and the result resumes this method through permissiontype 1.
        boolean mim = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean cameraPermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (mim && cameraPermission) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
            });
        }
    }

    /**
     * dispatchMessage calls super first, which runs handleMessage for what 3 (clear cache and load
     * the picked order). It then handles 70, whose obj is the Integer passed to code(), and 99,
     * whose Bundle "popvalue" is the new order date.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(final Message msg) {
            if (activity == null) {
                return;
            }
            if (msg == null) {
                return;
            }
            if (activity == null) {
                return;
            }


            if (msg.what == 3) {//单据并且关闭页面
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
                        int num = (Integer) msg.obj;
                        code(num);
                    }
                    break;
                case 99://修改时间
                    Bundle b = msg.getData();
                    if (b.getString("popvalue") != null) {
                        String date = b.getString("popvalue");
                        if (inventoryDate != null) {
                            inventoryDate.setOrderdate(date);
                        }
                    }
                    break;
            }
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)//ui线程优先
    public void onDataSynEvent(RxPay pay) {
        if (pay.value == 0) {
            llSave.setOnClickListener(activity);//保存并提交;
            ll_save_pending.setOnClickListener(activity);
            ll_payline.setOnClickListener(activity);//收款
        } else if (pay.value == 1) {
            payshow(pay.amount);
        }
    }

    private void payshow(String amount) {


        // After an order save the page closes with the print order value (always 4 for purchases)
        // and the new order id. Without a saved order it closes with value 3. Both paths cache
        // shop guid and name for the order query screen.
        if (orderSaveBack != null) {
            ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");

            int printorder = ToolString.getInstance().printorder();
            if (ordertype == 2) {
                printorder = 4;
            }

            isback = true;

            //缓存查询单据使用
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());

            Intent intent = new Intent();
            intent.putExtra("value", printorder);
            intent.putExtra("orderid", orderSaveBack.getOrderid());

            activity.setResult(RESULT_OK, intent);

            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            ToolString.getInstance().printorder();
            isback = true;

            //缓存查询单据使用
            ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
            ToolFile.putString(phone + "sname", inventoryDate.getSname());

            Intent intent = new Intent();
            intent.putExtra("value", 3);
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
    }

    /**
     * 有数量的商品条数
     *
     * @param inventoryDates1
     * @return
     */
    private int clearsourceFinish(InventoryDate inventoryDates1) {
        // Counts lines that have at least one non-zero colour/size quantity, without changing the
        // order. A count of 0 blocks saving reservation orders.
        ArrayList<InventoryDateDetail> details = inventoryDates1.getDetails();
        ArrayList<InventoryDateDetail> oders = new ArrayList<>();

        for (int i = 0, len = details.size(); i < len; i++) {
            InventoryDateDetail detail = details.get(i);
            ArrayList<InventoryItemData> itemDatas = detail.getColorsizes();
            boolean removeP = true;
            ArrayList<InventoryItemData> inventoryItemDatas2 = new ArrayList<>();
            for (int j = 0, length = itemDatas.size(); j < length; j++) {
                InventoryItemData inventoryItemData = itemDatas.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    removeP = false;
                    inventoryItemDatas2.add(inventoryItemData);
                }
            }
            if (!removeP) {
                oders.add(detail);
            }
        }
        return oders.size();
    }


    private void pays(int num) {
        // Confirms before saving. For a sale with nothing paid and an owing amount, where the
        // client balance is below the amount due, the message shows the owing in red through
        // Html.fromHtml. For example, a balance of 20000 and 78000 due shows the owing. Confirm
        // calls owingsave(num).
        String tvdialog = ordertype == 1 ? "确定收款?" : "确定付款";

        if (inventoryDate != null && ordertype == 1 && inventoryDate.getPayamount() == 0 && inventoryDate.getOwing() != 0) {
            long value = inventoryDate.getHisbalance() - amount[0];

            Log.e("---------pays-", value + "=======" + inventoryDate.getHisbalance() + "=====" + amount[0]);
            if (value < 0) {//客户余额小于需要付款
                tvdialog = "确定欠款 <font color=#ff0000>" + (ToolString.getInstance().format(inventoryDate.getOwing() / 1000.0)) + "</font> 去收款";
            }
        }
        Spanned msg = Html.fromHtml(tvdialog);

        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);

        dialogShowCancle.setTitleText(msg).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                owingsave(num);
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    private void paysye(int num) {
        // Confirmation used when the client's balance covers the amount due. Confirm goes straight
        // to owingsave.
        String tvdialog = ordertype == 1 ? "确定充值抵扣?" : "确定付款";

        Spanned msg = Html.fromHtml(tvdialog);

        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);

        dialogShowCancle.setTitleText(msg).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                owingsave(num);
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
     * 只保留有数量的明细 并扣减未完成数量
     *
     * @param inventoryDates1
     */
    private void clearsource(InventoryDate inventoryDates1) {

        // Changes the order in place. It drops colour/size entries with zero quantity and lines
        // with none left, subtracts this order's quantity from each unfinished quantity, and
        // stores the remaining total. For example, 10 unfinished minus 4 ordered leaves 6. Callers
        // clone the order first so a failed save can undo this.
        ArrayList<InventoryDateDetail> details = inventoryDates1.getDetails();
        ArrayList<InventoryDateDetail> oders = new ArrayList<>();

        int qty2 = 0;
        for (int i = 0, len = details.size(); i < len; i++) {
            InventoryDateDetail detail = details.get(i);
            detail.setProStoreInfoV(null);
            ArrayList<InventoryItemData> itemDatas = detail.getColorsizes();
            boolean removeP = true;
            ArrayList<InventoryItemData> inventoryItemDatas2 = new ArrayList<>();
            for (int j = 0, length = itemDatas.size(); j < length; j++) {
                InventoryItemData inventoryItemData = itemDatas.get(j);
                if (inventoryItemData.getQuantity() != 0) {
                    inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity() - inventoryItemData.getQuantity());

                    inventoryItemDatas2.add(inventoryItemData);
                    removeP = false;
                }
            }
            if (!removeP) {
                detail.setColorsizes(inventoryItemDatas2);

                detail.setUnfinishquantity(detail.getUnfinishquantity() - detail.getQuantity());
                qty2 = (int) (qty2 + detail.getUnfinishquantity());
                oders.add(detail);
            }
        }

        inventoryDates1.setUnfinishquantity(qty2);
        inventoryDates1.setDetails(oders);
    }

    /**
     * Set by owingsave. 1 makes a successful OrderSaveModel open the payment page; any other value
     * closes the page with the print value.
     */
    private int payline = 0;

    private void owingsave(final int num) {
        // Detaches the buttons first, so a second tap cannot start a second save while this one is
        // in flight.
        payline = num;
        llSave.setOnClickListener(null);
        ll_save_pending.setOnClickListener(null);
        ll_payline.setOnClickListener(null);

        // Gives a new order an id once. The version is bumped on each attempt.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
        int version = inventoryDate.getVersion();
        inventoryDate.setVersion(version + 1);

        String reserveguid = inventoryDate.getReserveguid();
        // Reservation orders are trimmed after a deep copy is taken. OrderSaveModel's failure
        // branch restores that copy, so a retry trims only once.
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            owingOrderBackup = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            clearsource(inventoryDate);//得到数据
        }
        isback = false;

        String name = ToolFile.getString(phone + "uname");
        inventoryDate.setName(name);
        inventoryDate.setMobile(phone);
        inventoryDate.setOrdertype(ordertype);
        // The order is cached under phone + "order" before pricing, and the priced copy from
        // ToolCprice then replaces inventoryDate.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));


        InventoryDate inventoryDate2 = ToolCprice.getInstance().cprice(inventoryDate);

        inventoryDate = inventoryDate2;

        // paysource 10 marks a save that continues to online payment. 0 is a plain save.
        if (num == 1) {//收款
            inventoryDate.paysource = 10;
        } else {
            inventoryDate.paysource = 0;
        }


        // This priced JSON is what OrderSaveModel's failure branch reads back under the XS or RK
        // key.
        ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), ToolGson.getInstance().toJson(inventoryDate));//更新单据缓存

        OrderSaveModel();

    }

    private void OrderSaveModel() {
        // The name can be missing when this runs as a re-login replay (netType 5), so it is filled
        // again from the cache.
        if (inventoryDate.getName() == null) {
            String name = ToolFile.getString(phone + "uname");
            inventoryDate.setName(name);
            inventoryDate.setMobile(phone);
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                                .OrderSave(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse<OrderSaveBack>>())
                        , new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                            @Override
                            public void onNext(GlobalResponse<OrderSaveBack> postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    netType = 5;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    // For online payment the returned payguid opens
                                    // PayLineActivity with request 1000, but only once the camera
                                    // is granted. Otherwise permissiontype 3 resumes it after the
                                    // grant.
                                    if (payline == 1) {//收款
                                        orderSaveBack = postGlobalResponse.data;
                                        permissiontype = 3;
                                        boolean mim = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
                                        if (mim) {
                                            PayLineActivity.start(InInventoryPayActivity.this, postGlobalResponse.data.payguid, 0, 1000);
                                        } else {
                                            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                                        }
                                    } else {
                                        // A plain save clears the draft cache and closes the page
                                        // with the print order value (4 for purchases) and the
                                        // saved order id.
                                        ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");

                                        int printorder = ToolString.getInstance().printorder();
                                        if (ordertype == 2) {
                                            printorder = 4;
                                        }

                                        isback = true;

                                        //缓存查询单据使用
                                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                        ToolFile.putString(phone + "sname", inventoryDate.getSname());

                                        Intent intent = new Intent();
                                        intent.putExtra("value", printorder);
                                        intent.putExtra("orderid", postGlobalResponse.data.getOrderid());
                                        activity.setResult(RESULT_OK, intent);

                                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                        activity.finish();
                                    }
                                } else {//保存失败
                                    // On failure the order is restored from the cached priced copy
                                    // (a reservation order from before its trim, so a retry trims
                                    // it once) and all three buttons are reattached, so the user
                                    // can try again.
                                    String data2 = ToolFile.getRead(phone + (ordertype == 1 ? "XS" : "RK"), "");

                                    inventoryDate = ToolGson.getInstance().jsonToBean(data2, InventoryDate.class);
                                    if (owingOrderBackup != null) {
                                        inventoryDate = owingOrderBackup;
                                        owingOrderBackup = null;
                                    }

                                    ll_payline.setOnClickListener(activity);//收款
                                    llSave.setOnClickListener(activity);//保存并提交;
                                    ll_save_pending.setOnClickListener(activity);

                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, true, api2 + "order/OrderSave_V2 "));
    }

    /**
     * Result of the last successful order save. payshow and the camera-permission path use it to
     * open or close with the saved order.
     */
    private OrderSaveBack orderSaveBack;

    private void payline2(final int num) {
        // Same line checks as payline. It then prices the order and fills in the default client,
        // but runs none of the owing, rounding or retail checks before owingsave.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int num2 = clearsourceFinish(inventoryDate);
            if (num2 == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        } else {
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }

        save();//得到并缓存价格

        long actpay = 0;//实际收款
        for (int i = 1; i < amount.length; i++) {
            actpay = actpay + amount[i];//加上之前收款的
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

        owingsave(num);

    }

    /**
     * 欠款判断
     *
     * @param num
     */
    private void payline(final int num) {
        // Decides how a plain save proceeds, based on the owing figure show() left on the order.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int num2 = clearsourceFinish(inventoryDate);
            if (num2 == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        } else {
            if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }

        save();//得到并缓存价格

        long actpay = 0;//实际收款
        for (int i = 1; i < amount.length; i++) {
            actpay = actpay + amount[i];//加上之前收款的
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

        boolean sameClient = true;
        if (data == null || data.getGuid() == null || clientguid == null || !clientguid.equals(data.getGuid())) {
            sameClient = false;
        }

        long payamount = inventoryDate.getOwing();

        // Purchases, and sales with nothing owing, go straight to confirmation.
        if (ordertype != 1 || payamount == 0) {//非销售或者欠款是0 直接收款
            pays(num);
            return;
        }

        // The default client cannot leave money owing, so any non-zero owing stops the save.
        if (sameClient) {//默认用户不能欠款
            ToolDialog.dialogShow(activity, "请核对收款金额");
            return;
        }

        // 10000 thousandths is 10.00. A small owing such as 3500 with no rounding yet, where the
        // balance cannot cover the amount due, gets a prompt. Confirm keeps the owing. Cancel
        // moves the owing into rounding, sets owing to 0 and lowers actamount by the same amount.
        if (payamount > 0 && inventoryDate.getSmallamount() == 0 && payamount < 10000) {//未收款完 抹零金额为0 且欠款小于10
            //欠款或者零售模式
            long value = inventoryDate.getHisbalance() - amount[0];

            Log.e("---------pays-", value + "=======" + inventoryDate.getHisbalance() + "=====" + amount[0]);
            if (value < 0) {//客户余额小于需要付款
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("\n欠款" + (payamount / 1000.0) + ",是否抹零?", "不抹零", "抹零")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                pays(num);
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

                                inventoryDate.setSmallamount(payamount);//抹零金额
                                inventoryDate.setOwing(0);
                                inventoryDate.setActamount(inventoryDate.getActamount() - payamount);
                                pays(num);
                            }
                        })
                        .setshow(true);

                dialogShowCancle.show();
            } else {//余额足够抵扣
                paysye(num);
            }
        } else if (payamount < 0 && inventoryDate.getPayamount() != 0 && inventoryDate.getSmallamount() != 0) {//收款完成有剩余
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("\n您" + (ordertype == 1 ? "收款" : "付款") + "金额超出" + ((0 - payamount) / 1000.0) + ",是否补正金额吗?", "补正", "不补正")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            ArrayList<Pay> payments = inventoryDate.getPays();
                            ArrayList<Pay> payarr = new ArrayList<>();
                            if (payments != null && payments.size() != 0) {
                                for (Pay p : payments) {
                                    if (p.getAmount() != 0) {
                                        payarr.add(p);
                                    }
                                }
                            }

                            if (payarr.size() != 0) {
                                payarr.get(0).setAmount(payarr.get(0).getAmount() + payamount);
                                inventoryDate.setPays(payarr);

                                inventoryDate.setPayamount(inventoryDate.getPayamount() + payamount);
                                inventoryDate.setOwing(0);
                            }
                            pays(num);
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
                            pays(num);
                        }
                    })
                    .setshow(true);
            dialogShowCancle.show();
        } else {
            long oldhisbalance = inventoryDate.getHisbalance();
            // The balance is taken from the label text. For example, "5.00" becomes 5000. A retail
            // sale owing more than that, or any owing with a balance of zero or less, is refused.
            oldhisbalance = (long) (Double.parseDouble(tv_owing_balance.getText().toString().trim()) * 1000);
            if (payamount > 0 && payType.equals("零售") && (oldhisbalance <= 0 || oldhisbalance < payamount)) {//余额不足
                ToolDialog.dialogShow(activity, "零售模式不能欠款");
                return;
            }
            pays(num);
        }

    }


    @Override
    public void onDestroy() {
        // Unregisters from EventBus after super.onDestroy, which pairs with the registration in
        // initView.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //--------------------------------保存单据以及一系列操作-----------------------------------

    private InventoryDate pendingOrderBackup = null;
    /**
     * Deep copies of a reservation order taken before clearsource trims it. The pending copy is
     * restored by SaveinventoryDate2's failure branch and the owing copy by OrderSaveModel's. Each
     * is set back to null once used.
     */
    private InventoryDate owingOrderBackup = null;

    private void SaveinventoryDate2() {
        // Pending save. Success clears the cache and closes with value 4. Failure restores the
        // order as it was before trimming and reattaches the buttons.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                                .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse postGlobalResponse) {
                                if (postGlobalResponse.code == 1011) {
                                    // netType 6 makes callBack replay this pending save after
                                    // re-login.
                                    netType = 6;
                                    String loginPostStr = ToolFile.getString("loginPost");
                                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                } else if (postGlobalResponse.code == 0) {
                                    ToolFile.writeFile(phone + (ordertype == 1 ? "XS" : "RK"), "");
                                    closeKeyboard();

                                    Intent intent = new Intent();
                                    intent.putExtra("value", 4);
                                    activity.setResult(RESULT_OK, intent);

                                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                    activity.finish();
                                } else {
                                    if (pendingOrderBackup != null) {
                                        inventoryDate = pendingOrderBackup;
                                        pendingOrderBackup = null;
                                    }
                                    llSave.setOnClickListener(activity);//保存并提交;
                                    ll_save_pending.setOnClickListener(activity);
                                    ll_payline.setOnClickListener(activity);//收款
                                    ToolDialog.dialogNetShow(activity, postGlobalResponse.code, postGlobalResponse.message);
                                }
                            }
                        }, activity, true, api2 + "OrderUp/save_v1 "));
    }

    //备注文字和图片
    private void remark() {
        // Stores the memo text and image as RemarkBean JSON with remark type 3 in the first
        // remark. The list is replaced only when there is text or an image. Because the first
        // existing remark is the same object, it is updated in place even when both are empty.
        String text = et_memo.getText().toString();
        ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
        OrderRemark orderRemark = new OrderRemark();
        if (remarks != null && remarks.size() != 0) {
            orderRemark = remarks.get(0);
        }
        if (orderRemark == null) {
            orderRemark = new OrderRemark();
        }
        orderRemark.setRemarktype(3);
        RemarkBean remarkBean = new RemarkBean();
        remarkBean.setImage(image);
        remarkBean.setText(text);
        orderRemark.setRemark(ToolGson.getInstance().toJson(remarkBean));
        if (!text.equals("") || image != null) {
            ArrayList<OrderRemark> list = new ArrayList<>();
            list.add(orderRemark);
            inventoryDate.setRemarks(list);
        }
    }

    private void save() {
        // Copies each method's amount into amount[i + 1]. This depends on amount having been sized
        // by creatview for the current pays. Then show() refreshes the due amount, and payments,
        // rebate and company name are written onto the order.
        remark();
        if (pays == null) {
            pays = new ArrayList<>();
        }
        for (int i = 0, len = pays.size(); i < len; i++) {
            amount[i + 1] = pays.get(i).getAmount();
        }
        show();
        inventoryDate.setPays(pays);
        inventoryDate.setRebate(rebate);
        inventoryDate.setCname(appStr);
    }

    //----------------------------------------------------------价格----------------------------------------------------------

    long zheamount = 0;//本单应收
    /**
     * Number of payment rows built by the last creatview.
     */
    int size = 0;
    private ClearEditText cet_add_moneyFocus = null;

    /**
     * Balance deduction as a decimal string in whole currency units, not thousandths. It is parsed
     * with Double.parseDouble wherever the owing label or a full-amount payment is derived, and
     * reset to "0" when balances are reloaded.
     */
    String dkamount = "0";

    private void rebate() {
        // Recomputes the discounted total with the coupon removed and clears rounding. For
        // example, (100000 - 10000) * 90 / 100 = 81000. smallamout2(0) then sets amount[0] and
        // actamount and refreshes the labels.
        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
        zheamount = ToolString.getInstance().formatLong(zheamount);
        long actpay = zheamount - inventoryDate.getConsumptionamount();
        amount[0] = ToolString.getInstance().formatLong(actpay);
        small = 0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        inventoryDate.setRebate(rebate);

        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        smallamout2(0);
    }

    private void rebate2() {
        // Updates the labels only, using the zheamount already computed by initView. Rounding is
        // reset and the rebate is stored on the order.
        tvRabateAmount.setText(ToolString.getInstance().format(zheamount / 1000.0) + "");
        small = 0;
        tvSmallamount.setText(ToolString.getInstance().doudefalt());
        inventoryDate.setRebate(rebate);
    }

    private void smallamout() {
        if (inventoryDate != null) {
            if (small == 0) {
                tvSmallamount.setText(ToolString.getInstance().doudefalt());

                inventoryDate.setSmallamount(0);
            } else {
                // Removes the remainder below the step. For example, zheamount 78560 with a step
                // of 10 removes 78560 % 10000 = 8560, so rounding shows 8.56 and 70000 is left
                // before points.
                tvSmallamount.setText(ToolString.getInstance().format((zheamount % (small * 1000)) / 1000.0) + "");
                inventoryDate.setSmallamount((long) (zheamount % (small * 1000)));
            }

            // The due amount is rebuilt in whole units and formatted before being scaled back to
            // thousandths, so it matches the displayed figure.
            double diff = (zheamount - inventoryDate.getSmallamount() - inventoryDate.getConsumptionamount()) / 1000.0;
            double result = ToolString.getInstance().format(diff).doubleValue();

            amount[0] = (long) (result * 1000);

            inventoryDate.setActamount(amount[0]);

            show();
        }
    }

    private void smallamout2(double amount) {
        // The argument is in whole units and shadows the amount field, so the array is reached
        // through this.amount. For example, 0.5 becomes 500, and with zheamount 78000 and no
        // points amount[0] becomes 77500.
        long smallamount = (long) (amount * 1000);
        long big = ToolString.getInstance().formatLong(zheamount - smallamount);
        this.amount[0] = ToolString.getInstance().formatLong(big - inventoryDate.getConsumptionamount());
        if (inventoryDate != null) {
            inventoryDate.setSmallamount(smallamount);
            inventoryDate.setActamount(this.amount[0]);

            show();
        }
    }

    private void creatview() {
        // Rebuilds every payment row and resizes amount to size + 1. Each slot is refilled from
        // the amount on its Pay, so totals survive the rebuild. amount[0] is recomputed from
        // total, coupon, rebate, rounding and points.
        ll_add_money.removeAllViews();
        size = pays.size();
        amount = new long[size + 1];


        //金额
        zheamount = (inventoryDate.getTotalamount() - inventoryDate.couponamount) * rebate / 100;
        zheamount = ToolString.getInstance().formatLong(zheamount);

        long allpay = zheamount - inventoryDate.getSmallamount() - inventoryDate.getConsumptionamount();

        amount[0] = ToolString.getInstance().formatLong(allpay);

        for (int i = 0; i < size; i++) {
            // The row's label and account guid are taken from the method's name and guid when
            // those are present.
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }

            final int payPos = i;

            View view_count = LayoutInflater.from(activity).inflate(R.layout.item_add_payhd, null);
            ImageView ivIcon = (ImageView) view_count.findViewById(R.id.iv_icon);
            TextView tvAddMoney = (TextView) view_count.findViewById(R.id.tv_add_money);
            LinearLayout llShow = (LinearLayout) view_count.findViewById(R.id.ll_show);
            final TextView cetAddMoney = (TextView) view_count.findViewById(R.id.cet_add_money);

            // 支付方式名称与图标
            tvAddMoney.setText(pays.get(payPos).getAccountname());
            // Account type picks the icon: 1 cash, 2 bank card, 3 Alipay, 4 WeChat, and anything
            // else gets the generic icon.
            int type = pays.get(payPos).getAccounttype();
            if (type == 1) {//现金
                ivIcon.setImageResource(R.drawable.iconxj);
            } else if (type == 2) {//银行卡
                ivIcon.setImageResource(R.drawable.iconyhk);
            } else if (type == 3) {//支付宝
                ivIcon.setImageResource(R.drawable.iconzfb);
            } else if (type == 4) {//微信
                ivIcon.setImageResource(R.drawable.iconwx);
            } else {
                ivIcon.setImageResource(R.drawable.iconqita);
            }
            cetAddMoney.setText(ToolString.getInstance().format(pays.get(payPos).getAmount() / 1000.0) + "");


            cetAddMoney.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v1) {
                    KeyboardViewDialog dialogkeyboard = new KeyboardViewDialog(activity, cetAddMoney.getText().toString(), "请输入金额");
                    dialogkeyboard.setCanceledOnTouchOutside(true);

                    dialogkeyboard.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {

                            dialog.dismiss();
                            String txt = dialog.getText();
                            cetAddMoney.setText(txt);

                            // The typed amount is parsed into thousandths at this method's slot
                            // (payPos + 1) and also stored on the Pay, so save() and later
                            // rebuilds keep it.
                            long rebatea = showNum(cetAddMoney.getText().toString().trim(), payPos + 1);
                            if (pays != null) {
                                pays.get(payPos).setAmount(rebatea);
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    dialogkeyboard.show();
                }
            });

            amount[payPos + 1] = pays.get(payPos).getAmount();

            llShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a method puts the whole amount due, less the balance deduction, on
                    // that method and zeroes all others. For example, 78000 due with dkamount
                    // "30.00" puts 48000 on it. Open keyboards are closed first, and the rows are
                    // then rebuilt and recalculated.
                    for (int o = 0; o < size; o++) {
                        amount[o + 1] = 0;
                        pays.get(o).setAmount(0);
                    }

                    if (cet_consumptionintegral.isFocusable()) {
                        closemkeyboard(cet_consumptionintegral);
                    }
                    if (cet_add_moneyFocus != null && cet_add_moneyFocus.isFocusable()) {//有选中的 清除激活
                        closemkeyboard(cet_add_moneyFocus);
                    }

                    boolean checked = tgbtn_addpay.isChecked();

                    amount[payPos + 1] = amount[0] - (long) (Double.parseDouble(dkamount) * 1000);//点击后全额
                    pays.get(payPos).setAmount(amount[0] - (long) (Double.parseDouble(dkamount) * 1000));
                    creatview();

                    show();
                }
            });

            ll_add_money.addView(view_count);
        }
    }


}
