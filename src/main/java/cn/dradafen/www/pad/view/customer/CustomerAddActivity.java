/*
 * Creates, views or edits one customer or supplier record. The "id" extra picks the side, and the
 * "customer" guid extra picks the mode: null builds a blank record, the all-zero guid builds one
 * prefilled from the "cus" extra, and any other guid loads the record from the server. initView
 * sets up the views and reads the permission flags, and doBusiness starts the network loads.
 * save() then copies the form into the shared customerInfo object before ClientSave or ClientSave4
 * posts it. Any request answered with code 1011 records its kind in netType and re-runs login,
 * after which callBack repeats that request. Popup menu actions and dialer calls go through
 * MyHandler, and child screens report back through onActivityResult.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemProperties;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.report.BuyReportActivity;
import cn.dradafen.www.pad.view.search.SelectProAreaActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.present.MyPresentationCusinfo;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.ClientShopList;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.MobileAddress;
import cn.dradafen.www.view.modle.daoarea.AreaCode;
import cn.dradafen.www.view.modle.daoarea.AreaCodeDao;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerAddActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    TextView ll_save;
    @BindView(R.id.ll_saveadd)
    TextView ll_saveadd;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_customer_more)
    LinearLayout llCustomerMore;
    @BindView(R.id.ll_customer_add_more)
    LinearLayout llCustomerAddMore;
    @BindView(R.id.met_customer_name)
    EditText metCustomerName;
    @BindView(R.id.met_customer_phone)
    EditText metCustomerPhone;
    @BindView(R.id.met_customer_linkman)
    EditText metCustomerLinkman;
    @BindView(R.id.met_customer_linkmanmobile)
    EditText met_customer_linkmanmobile;
    @BindView(R.id.met_customer_rebate)
    TextView metCustomerRebate;
    @BindView(R.id.met_customer_tel)
    EditText metCustomerTel;
    @BindView(R.id.tv_customer_province)
    TextView tvCustomerProvince;
    @BindView(R.id.met_customer_row)
    EditText metCustomerRow;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_uptime)
    TextView tvUptime;
    @BindView(R.id.ll_uptime)
    LinearLayout llUptime;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_supplier_no)
    LinearLayout ll_supplier_no;
    @BindView(R.id.met_balance)
    TextView met_balance;
    @BindView(R.id.met_integral)
    TextView met_integral;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;

    @BindView(R.id.ll_integral)
    RelativeLayout ll_integral;
    @BindView(R.id.ll_balance)
    RelativeLayout ll_balance;
    /**
     * Area code filled in by the phone lookup in delayRun. save() does not copy a phone field
     * whose text equals it into the record, so that record's tel keeps its earlier value.
     */
    private String zoneCode = null;
    private CustomerAddActivity activity;
    private ToolSql toolSql = null;

    /**
     * Opens the screen without expecting a result. The start is skipped when the top activity is
     * already this screen, so a repeated tap cannot stack two copies. The transition override
     * still runs on the caller when the start is skipped.
     */
    public static void start(Activity activity, String customer, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, CustomerAddActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_out, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Same duplicate guard, but starts for a result with the given request code. The prefilled
     * Customer travels as "cus", and initView reads it only when the guid is the all-zero guid.
     */
    public static void start(Activity activity, String customer, int id, Customer cus, int code) {
        Intent intent = new Intent();
        intent.setClass(activity, CustomerAddActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("cus", cus);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_out, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            activity.startActivityForResult(intent, code);
        }
    }


    /**
     * Fragment variant without a prefilled record; it delegates with cus set to null.
     */
    public static void start(Fragment fragment, String customer, int id, int code) {
        start(fragment, customer, id, null, code);
    }

    /**
     * Starts through the fragment, so the result is delivered to that fragment's onActivityResult.
     * The host activity is used only to build the intent and to apply the transition.
     */
    public static void start(Fragment fragment, String customer, int id, Customer cus, int code) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, CustomerAddActivity.class);
        intent.putExtra("customer", customer);
        intent.putExtra("cus", cus);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_out, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            fragment.startActivityForResult(intent, code);
        }
    }

    /**
     * Opens the numeric keypad dialog for the discount percentage. The confirmed value is written
     * to the view and also to customerInfo when a record exists.
     */
    @OnClick({R.id.met_customer_rebate})
    void onRebateClick() {
        KeyboardViewDialog editTexDialog = new KeyboardViewDialog(activity,metCustomerRebate.getText().toString(),"请输入折扣");
        editTexDialog.setCanceledOnTouchOutside(true);
        editTexDialog.showint(metCustomerRebate);
        editTexDialog.setTitleText("请输入折扣");
        editTexDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                String str = sweetAlertDialog.getText();
                // An empty input keeps 0, which the clamp below lifts to 1.
                int rebate = 0;
                if (str!=null&&!str.equals("")) {
                    rebate = Integer.parseInt(str);
                }
                // Clamps the value to 1..100: "150" becomes 100, "0" becomes 1 and "85" stays 85.
                rebate = rebate >= 100 ? 100 : rebate < 1 ? 1 : rebate;
                metCustomerRebate.setText(rebate + "");
                if (customerInfo != null)
                    customerInfo.setRebate(rebate);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        }).setTop(false,false,3,false);
        editTexDialog.show();
    }

    /**
     * Set once a save-and-add succeeds. Leaving by the back key or the back button then returns
     * RESULT_OK, so the caller learns that records were added while this screen stayed open.
     */
    private boolean refresh = false;


    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Value stored under the logged-in phone plus "cguid". It is copied into every blank record
     * that doBusiness and setempty create.
     */
    private String cguid;
    /**
     * When the "id" extra is missing, id becomes 0, and the title then uses the supplier word
     * because only id == 1 selects the customer words.
     */
    private int id = 1; //1客户，2供应商
    private String customerGuid, titlename = "";
    /**
     * Latest default level from the server. setempty applies it to each fresh record, and
     * GetDefaultLevel keeps it current after the user picks a level.
     */
    private Level levels;
    private Customer customerInfo;
    /**
     * Read once in initView. Each action checks the customer flag or the supplier flag, depending
     * on id.
     */
    private boolean sellorder_save, supply_edit, customer_edit, buyorder_save, supply_stop, customer_stop, customer_fee, supply_fee, report_buy, report_sell, supply_account, customer_account;
    private MyHandler mMyHandler = null;
    private AreaCodeDao areaCodeDao;
    /**
     * Birthdays collected for a record that has no saved guid yet. applyBirthdaysToCustomer copies
     * them into the record during save(), and setempty clears them.
     */
    private ArrayList<BirthdaySave> pendingBirthdays = new ArrayList<>();

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = this;
        Intent intent = getIntent();
        customerGuid = intent.getStringExtra("customer");
        mMyHandler = new MyHandler();
        // The copy button stays hidden unless the edit mode below shows it.
        tv_save.setVisibility(View.GONE);
        id = intent.getIntExtra("id", 0);
        supply_edit = permisstionsUtils.getPermissions("supply_edit");
        customer_edit = permisstionsUtils.getPermissions("customer_edit");
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        supply_stop = permisstionsUtils.getPermissions("supply_stop");
        customer_stop = permisstionsUtils.getPermissions("customer_stop");
        customer_fee = permisstionsUtils.getPermissions("customer_fee");
        supply_fee = permisstionsUtils.getPermissions("supply_fee");
        report_buy = permisstionsUtils.getPermissions("report_buy");
        report_sell = permisstionsUtils.getPermissions("report_sell");
        supply_account = permisstionsUtils.getPermissions("supply_account");
        customer_account = permisstionsUtils.getPermissions("customer_account");
        areaCodeDao = MyApplication.getInstance().getDaoSession().getAreaCodeDao();
        cguid = ToolFile.getString(phone + "cguid");
        // The balance is never typed in; tapping it opens the balance screen instead.
        met_balance.setFocusable(false);

        String payType = ToolString.getInstance().getPayType();
        // A missing pay type counts as "批发", which picks "客户" rather than "会员" as the title word
        // for the customer side.
        payType = payType == null ? "批发" : payType;
        if (id == 1)
            titlename = payType.equals("批发") ? "客户" : "会员";
        else
            titlename = "供应商";
        // New blank record: the integral and balance rows are hidden.
        if (customerGuid == null) {
            tvCenter.setText("新增" + titlename);
            ll_integral.setVisibility(View.GONE);
            ll_balance.setVisibility(View.GONE);
        } else if (customerGuid != null && customerGuid.equals("00000000-0000-0000-0000-000000000000")) {
            customerInfo = (Customer) intent.getSerializableExtra("cus");
            tvCenter.setText("新增" + titlename);
            ll_integral.setVisibility(View.GONE);
            ll_balance.setVisibility(View.GONE);
            ll_saveadd.setVisibility(View.GONE);
            date(customerInfo);
        } else {
            // Existing record: the button is relabelled "复制" and copies contact details, and the
            // balance and update-time rows are shown.
            tv_save.setVisibility(View.VISIBLE);
            tv_save.setText("复制");
            ll_balance.setVisibility(View.VISIBLE);
            ll_saveadd.setVisibility(View.GONE);
            llUptime.setVisibility(View.VISIBLE);
            tvCenter.setText("编辑" + titlename);
            if (id == 1) {
                // For customers, the integral row appears only when the stored integral setting,
                // parsed with Integer.parseInt, is non-zero.
                int integralGet = Integer.parseInt(ToolString.getInstance().getIntegralget());
                ll_integral.setVisibility(integralGet == 0 ? View.GONE : View.VISIBLE);
            } else {
                ll_integral.setVisibility(View.GONE);
            }
        }
        // Birthdays are offered for the customer side only.
        if (id == 1) {
            ll_birthday.setVisibility(View.VISIBLE);
        }
        // Drives the mobile-number lookup with a one-second debounce.
        metCustomerPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    //每次editText有变化的时候，则移除上次发出的延迟线程
                    mMyHandler.removeCallbacks(delayRun);
                }
                // Only an entry of exactly 11 characters is checked. A valid number on a new
                // record posts the lookup. An invalid number on an existing record shows a
                // warning. An invalid number on a new record is ignored. For example, typing the
                // eleventh digit posts the lookup, and deleting a digit within a second cancels it
                // through the removeCallbacks above.
                if (s.toString().length() == 11) {
                    if (ToolPhoneEmail.getInstance().isMobileNO(metCustomerPhone.getText().toString()) && customerGuid == null)
                        mMyHandler.postDelayed(delayRun, 1000);
                    else {
                        if (customerGuid!=null&&!ToolPhoneEmail.getInstance().isMobileNO(metCustomerPhone.getText().toString())) {
                            ToolDialog.dialogShow(activity,"手机号不正确");
                        }
                    }
                }
            }
        });
        // Without the edit right of this side, the title switches to the view-only word. ll_save
        // checks the same right again before saving.
        if (id == 1) {
            if (!customer_edit)
                tvCenter.setText("查看" + titlename);
        } else {
            if (!supply_edit)
                tvCenter.setText("查看" + titlename);
        }

        // Hides the soft keyboard as soon as the form is touched or dragged. Returning false
        // leaves the event to the ScrollView, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);

                        break;

                    case MotionEvent.ACTION_UP:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * View of the record on a second display; destroy dismisses it.
     */
    MyPresentationCusinfo mPresentation;

    /**
     * Shows the record on displays[1] only when the "ro.product.brand" property equals one
     * specific brand and exactly two displays are reported. Otherwise nothing is shown.
     */
    public void showPresentatio(Context context) {
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = mDisplayManager.getDisplays();
        Log.e("--------DISPLAY_SERVICE", "" + displays.length + "=====");
        String hitBrand = SystemProperties.get("ro.product.brand");
        if((null != hitBrand) && (hitBrand.equals("SUNMI")) && displays.length==2){
            mPresentation = new MyPresentationCusinfo(context,displays[1]);
            mPresentation.setCustomerInfo(customerInfo);
            mPresentation.show();
        }
    }

    /**
     * Fills the form from a record. Null text fields leave their views untouched, while an empty
     * area clears the province view. The area and the times are read from the field, which every
     * caller sets to this same object just before the call.
     */
    private void date(Customer customerInfo) {
        if (customerInfo != null) {
            if (customerInfo.getMobile() != null)
                metCustomerPhone.setText(customerInfo.getMobile());
            metCustomerName.setText(customerInfo.getName());
            // The balance is stored in thousandths, so a stored 12500 is passed to the formatter
            // as 12.5.
            met_balance.setText(ToolString.getInstance().formatString(customerInfo.getBalance() / 1000.0));
            if (customerInfo.getContract() != null)
                metCustomerLinkman.setText(customerInfo.getContract());
            if (customerInfo.getContractmobile() != null)
                met_customer_linkmanmobile.setText(customerInfo.getContractmobile());
            if (customerInfo.getTel() != null)
                metCustomerTel.setText(customerInfo.getTel());
            if (customerInfo.getAddress() != null)
                metCustomerRow.setText(customerInfo.getAddress());
            if (customerInfo.getRemark() != null)
                etMemo.setText(customerInfo.getRemark());
            if (!TextUtils.isEmpty(this.customerInfo.getAreanamefull()))
                tvCustomerProvince.setText(this.customerInfo.getAreanamefull());
            else
                tvCustomerProvince.setText("");
            // A record whose level guid is the all-zero guid leaves the type view unchanged.
            if (!customerInfo.getLguid().equals("00000000-0000-0000-0000-000000000000"))
                tvCustomerType.setText(customerInfo.getLname());
            metCustomerRebate.setText(customerInfo.getRebate() + "");
            met_integral.setText(customerInfo.getIntegral() + "");

            // birthinfo holds comma-separated MMDD entries. For example, "0315,1201" is shown as
            // "03 月 15日 ,12 月 01日 ,". Entries shorter than four characters are skipped.
            if (customerInfo.birthinfo != null) {
                String birthinfo = customerInfo.birthinfo;
                String[] birthDays = birthinfo.split(",");
                String brinfo = "";
                if (birthDays.length != 0) {
                    for (String birthday : birthDays) {
                        if (birthday.length() >= 4) {
                            String month = birthday.substring(0, 2);
                            String day = birthday.substring(2, 4);
                            String brstr = month + " 月 " + day;
                            brinfo = brinfo + brstr + "日 ,";
                        }
                    }
                }
                tv_birthday.setText(brinfo);
            }
            // The last-activity time is shown when it is non-empty; otherwise the update time is
            // shown.
            if (this.customerInfo.getLasttime() != null && !this.customerInfo.getLasttime().equals("") && this.customerInfo.getLasttime().length() != 0) {
                tvUptime.setText(ToolString.getInstance().geTime3(this.customerInfo.getLasttime()));
            } else
                tvUptime.setText(ToolString.getInstance().geTime3(this.customerInfo.getUpdatetime()));

        }
    }

    @Override
    public void doBusiness() {
        // New blank record: the level request is asynchronous, and customerInfo is assigned right
        // after it is sent, so setlevel finds the record when the response arrives.
        if (customerGuid == null) {
            getCustomerLevel();
            customerInfo = new Customer();
            customerInfo.setCguid(cguid);
            customerInfo.setBalance(0);
            customerInfo.setClienttype(id);
            getClientShops("00000000-0000-0000-0000-000000000000");
        } else if (customerGuid.equals("00000000-0000-0000-0000-000000000000")) {
            getCustomerLevel();
            getClientShops("00000000-0000-0000-0000-000000000000");
        } else {
            // Existing record: ClientInfo loads the shop list itself once the record arrives.
            ClientInfo();
        }
    }

    /**
     * Kept in fields so that the back key and every click can cancel their progress display.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>> subscriberCustomer;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Level>>> subscriberLevel;
    private PopMenuViewGridview ppMenuView2 = null;
    /**
     * Shop list passed to the balance screen; for a new record it is also attached to the record
     * after the balance screen returns.
     */
    private ArrayList<ClientShopList> clientShopLists = null;

    /**
     * Loads the record by guid and side. On success it fills the form and only then requests the
     * record's shop list, so the shops always follow the record.
     */
    private void ClientInfo() {
        subscriberCustomer = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> response) {
                // netType 0 makes callBack repeat this load after ToolLogin has logged in again
                // with the login stored as "loginPost" JSON.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);
                } else if (response.code == 0) {
                    customerInfo = response.data;
                    date(customerInfo);
                    getClientShops(customerInfo.getGuid());
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientInfo(customerGuid, id + ""
                ).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), subscriberCustomer);
    }

    /**
     * Last shop guid requested, kept so the retry after re-login asks for the same list.
     */
    String getClientShops = null;

    private void getClientShops(String shopGuid) {
        getClientShops = shopGuid;
        progressSubscriberClienshopList = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ClientShopList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ClientShopList>> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);

                } else if (response.code == 0) {
                    clientShopLists = response.data;
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopList");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientShopList(
                        shopGuid, id
                ).map(new HttpResultFuncAll<GlobalResponse<ArrayList<ClientShopList>>>()), progressSubscriberClienshopList);
    }

    /**
     * Requests the default level for this side. Success stores it and applies it through setlevel,
     * which needs customerInfo to be non-null.
     */
    private void getCustomerLevel() {
        subscriberLevel = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Level>>() {
            @Override
            public void onNext(GlobalResponse<Level> response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);
                } else if (response.code == 0) {
                    levels = response.data;
                    setlevel(levels);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopList");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).GetDefaultLevel(
                        id + ""
                ).map(new HttpResultFuncAll<GlobalResponse<Level>>()), subscriberLevel);
    }

    /**
     * A null level clears the type text and sets the all-zero level guid, the same value date()
     * treats as having no level.
     */
    private void setlevel(Level levels) {
        if (levels != null) {
            tvCustomerType.setText(levels.getName());
            customerInfo.setLguid(levels.getGuid());
        } else {
            tvCustomerType.setText("");
            customerInfo.setLguid("00000000-0000-0000-0000-000000000000");
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    /**
     * Removes every pending handler callback before dropping the handler, so a queued phone lookup
     * cannot run after teardown. It then resets the fields and dismisses the second-display view.
     */
    @Override
    public void destroy() {
        super.destroy();
        areaCodeDao = null;
        customerInfo = null;
        levels = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        cguid = null;
        zoneCode = null;
        customerInfo = null;
        customerGuid = null;
        id = 1;
        levels = null;
        sellorder_save = false;
        supply_edit = false;
        customer_edit = false;
        buyorder_save = false;
        supply_stop = false;
        customer_stop = false;
        customer_fee = false;
        supply_fee = false;
        customer_account = false;
        supply_account = false;
        report_buy = false;
        report_sell = false;
        areaCodeDao = null;
        activity = null;
        subscriberCustomer = null;
        progressSubscriberClienshopList = null;
        subscriberLevel = null;
        ppMenuView2 = null;
        clientShopLists = null;

        if (mPresentation!=null)
            mPresentation .dismiss();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_customeraddhd;
    }


    @Override
    public void finish() {
        super.finish();
        Log.e("------finish-", "======finish=");
    }

    /**
     * Back (on key down) cancels pending progress loads before finishing and is consumed; every
     * other key reaches default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("------addcus-", keyCode + "=======" + event.getKeyCode());
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (subscriberCustomer != null)
                subscriberCustomer.onCancelProgress();
            if (subscriberLevel != null)
                subscriberLevel.onCancelProgress();
            if (progressSubscriberClienshopList != null)
                progressSubscriberClienshopList.onCancelProgress();
            // Both branches finish with the same back transition; only refresh adds RESULT_OK.
            if (refresh) {
                setResult(RESULT_OK, new Intent());
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            } else {
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
        }
        // Back events, both down and up, return true, so the system back handling never runs.
        // Other keys reach super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Drops focus from every input field; onViewClicked calls this after hiding the keyboard.
     */
    private void clearfouce() {
        metCustomerName.clearFocus();
        metCustomerPhone.clearFocus();
        metCustomerRebate.clearFocus();
        met_customer_linkmanmobile.clearFocus();
        metCustomerLinkman.clearFocus();
        metCustomerTel.clearFocus();
        metCustomerRow.clearFocus();
        etMemo.clearFocus();
    }

    @OnClick({R.id.ll_back, R.id.ll_customer_more, R.id.ll_save, R.id.ll_saveadd, R.id.tv_customer_province, R.id.tv_customer_type, R.id.tv_save, R.id.met_balance ,R.id.met_integral,R.id.tv_birthday})
    public void onViewClicked(View view) {
        // Every click first stops the progress display of any in-flight load, then hides the
        // keyboard and clears focus.
        if (subscriberCustomer != null)
            subscriberCustomer.onCancelProgress();
        if (subscriberLevel != null)
            subscriberLevel.onCancelProgress();
        if (progressSubscriberClienshopList != null)
            progressSubscriberClienshopList.onCancelProgress();
        ToolSoft.getInstance().hideKeyboard(activity);
        clearfouce();
        switch (view.getId()) {
            case R.id.ll_back:
                if (refresh) {
                    setResult(RESULT_OK, new Intent());
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
                break;
            case R.id.ll_customer_more:
                llCustomerAddMore.setVisibility(View.VISIBLE);
                llCustomerMore.setVisibility(View.GONE);
                break;
            case R.id.ll_save: {
                if (customerInfo == null)
                    break;
                // Without the edit right of this side the screen only views the record.
                if (!(id == 1 ? customer_edit : supply_edit)) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    break;
                }
                // save() runs before the name check, so customerInfo already holds the form's
                // values even when the empty-name warning stops the save.
                save();
                if (TextUtils.isEmpty(metCustomerName.getText().toString())) {
                    ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    break;
                }
                customerInfo.setClienttype(id);
                DialogShowCancle dialogVerify3 = new DialogShowCancle(activity);
                dialogVerify3.setCanceledOnTouchOutside(true);
                dialogVerify3.setTitleText("确定保存?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        // A discount of zero is sent as 100.
                        if (customerInfo.getRebate() == 0)
                            customerInfo.setRebate(100);
                        // ClientSave4 finishes the screen and hands the saved record back to the
                        // caller.
                        ClientSave4();
                    }

                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();
                break;
            }
            // Save-and-add: the same name check and confirmation, but ClientSave keeps the screen
            // open and empties the form for the next entry.
            case R.id.ll_saveadd: {
                save();
                if (TextUtils.isEmpty(metCustomerName.getText().toString())) {
                    ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    break;
                }
                customerInfo.setClienttype(id);
                DialogShowCancle dialogVerify3 = new DialogShowCancle(activity);
                dialogVerify3.setCanceledOnTouchOutside(true);
                dialogVerify3.setTitleText("确定保存?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        if (customerInfo.getRebate() == 0)
                            customerInfo.setRebate(100);
                        ClientSave();
                    }

                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                }).show();
                break;
            }
            case R.id.met_integral:
                // Opens the integral popup with edit and history entries.
                if (customerInfo!=null)
                showOrder();
                break;
            case R.id.tv_customer_province:
                // The area picker opens only when the stored flag "issaveDB" is "1"; otherwise the
                // tap does nothing.
                if (ToolFile.getString("issaveDB", "0").equals("1"))
                    selectorPro();
                break;
            case R.id.tv_save:
                // Builds four labelled lines from the loaded record, not from unsaved form edits,
                // puts them on the clipboard and shows them. Empty fields become empty strings, so
                // a record without an area yields "地区：" with nothing after it.
                if (customerInfo == null)
                    break;
                String addressstr = TextUtils.isEmpty(customerInfo.getAreanamefull())?"":customerInfo.getAreanamefull();
                String addrs =TextUtils.isEmpty(customerInfo.getAddress())?"":customerInfo.getAddress();
                String name = TextUtils.isEmpty(customerInfo.getName())?"":customerInfo.getName();
                String mobile = TextUtils.isEmpty(customerInfo.getMobile())?"":customerInfo.getMobile();
                String adds = "姓名："+name+"\n 电话："+mobile +"\n 地区："+addressstr+"\n 地址："+(addrs);
                ToolString.getInstance().CopyToClipboard(activity,adds);
                DialogShow dialogShow = new DialogShow(activity);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText(adds);
                dialogShow.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShow.show();
                break;
            case R.id.tv_customer_type:
                if (customerInfo == null)
                    break;
                CustomerCategoryActivity.start(this, id, customerInfo.getLguid());
                break;
            case R.id.met_balance:
                if (customerInfo == null)
                    break;
                // The balance screen gets the shop list together with either the all-zero guid for
                // a blank new record or the record's own guid.
                CustomerBalanceActivity.start(activity, 2, id, clientShopLists, customerGuid == null ? "00000000-0000-0000-0000-000000000000" : customerInfo.getGuid());
                break;
            case R.id.tv_birthday:
                // A saved record edits its birthdays through its guid. An unsaved one collects
                // them into pendingBirthdays through request code 29, and onActivityResult handles
                // that code before its switch.
                if (hasSavedCustomerGuid()) {
                    BirthdayListActivity.start(activity, customerInfo.getGuid());
                } else {
                    BirthdayListActivity.startForResult(activity, pendingBirthdays, 29);
                }
                break;
        }
    }

    /**
     * Posts the record. On success it runs ToolSql.sql(null) when ToolSql reports complete,
     * returns the saved Customer under "customer" with RESULT_OK and finishes. Code 1011 sets
     * netType 4 so that this save is retried.
     */
    private void ClientSave4() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientSave(customerInfo
                ).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> customerGlobalResponse) {
                if (customerGlobalResponse.code == 1011) {
                    netType = 4;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);

                } else if (customerGlobalResponse.code == 0) {
                    if (toolSql == null)
                        toolSql = ToolSql.getInstance();
                    if (toolSql.isComplete())
                        toolSql.sql(null);
                    Intent intent = new Intent();
                    intent.putExtra("customer", customerGlobalResponse.data);
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(activity, customerGlobalResponse.code, customerGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "client/ClientSave"));
    }

    /**
     * Kind of the last request answered with 1011: 0 record load, 1 shop list, 2 default level, 3
     * save-and-add, 4 save, 5 delete, 6 default-level refresh.
     */
    private int netType = 0;

    /**
     * Posts the record like ClientSave4, but on success it sets refresh and resets the form
     * through setempty instead of finishing.
     */
    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientSave(customerInfo
                ).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> customerGlobalResponse) {
                if (customerGlobalResponse.code == 1011) {
                    netType = 3;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);

                } else if (customerGlobalResponse.code == 0) {
                    if (toolSql == null)
                        toolSql = ToolSql.getInstance();
                    if (toolSql.isComplete())
                        toolSql.sql(null);
                    refresh = true;
                    setempty();
                } else {
                    ToolDialog.dialogNetShow(activity, customerGlobalResponse.code, customerGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Client/ClientSave"));
    }

    /**
     * Handed to ToolLogin and run after re-login to repeat the request that netType names. Because
     * netType is a single field, when two requests hit 1011 only the later one is repeated.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ClientInfo();
                    break;
                case 1:
                    getClientShops(getClientShops);
                    break;
                case 2:
                    getCustomerLevel();
                    break;
                case 3:
                    ClientSave();
                    break;
                case 4:
                    ClientSave4();
                    break;
                case 5:
                    BatchDelete_V1();
                    break;
                case 6:
                    GetDefaultLevel();
                    break;
            }
        }
    };
    /**
     * Suppliers and saved customers are skipped; only an unsaved customer receives the collected
     * birthdays when save() runs.
     */
    private void applyBirthdaysToCustomer() {
        if (id != 1 || hasSavedCustomerGuid()) {
            return;
        }
        ToolString.getInstance().applyCustomerBirthdays(customerInfo, pendingBirthdays, id);
    }

    /**
     * True only for a non-empty guid other than the all-zero guid. A blank record therefore gives
     * false, and a loaded or prefilled record that carries a real guid gives true.
     */
    private boolean hasSavedCustomerGuid() {
        return customerInfo != null
                && !TextUtils.isEmpty(customerInfo.getGuid())
                && !"00000000-0000-0000-0000-000000000000".equals(customerInfo.getGuid());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            //查找第一个未授权的权限，全部授权时为 -1
            int verifyPermissions = -1;
            for (int a = 0; a < permissions.length; a++) {
                if (grantResults[a] != PackageManager.PERMISSION_GRANTED) {
                    verifyPermissions = a;
                    break;
                }
            }
            if (verifyPermissions != -1) {
                //有权限没有通过
                String info = permissions[verifyPermissions];
            } else {
                // permissiontype was set by MyHandler before the permission request: 2 redials the
                // contact mobile and 3 redials the main mobile. A denial leads to no call.
                if (permissiontype == 2) {
                    call();
                } else if (permissiontype == 3) {
                    call2();
                }
            }
        }
    }


    /**
     * Which number to dial once CALL_PHONE is granted; 0 until a call action sets it.
     */
    private int permissiontype = 0;

    /**
     * Dials the record's mobile when CALL_PHONE is granted. Otherwise it requests the permission,
     * and onRequestPermissionsResult dials after the grant.
     */
    private void call2() {
        boolean mpermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE);
        if (mpermission) {
            ToolString.getInstance().call2(activity, customerInfo.getMobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }


    /**
     * Same flow as call2, but dials the contact person's mobile.
     */
    private void call() {
        boolean mpermission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE);
        if (mpermission) {
            ToolString.getInstance().call2(activity, customerInfo.getContractmobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Popup with entries 12 and 13. It is built with mMyHandler and 2, the message what value that
     * MyHandler switches on.
     */
    private void showOrder() {
        ArrayList<GvDate> gvDates = new ArrayList<>();
        gvDates.add(new GvDate(12, "修改积分", "iconxgtb"));
        gvDates.add(new GvDate(13, "积分记录", "icongdlb"));
        ppMenuView2 = new PopMenuViewGridview(activity, gvDates, mMyHandler, 2);
        ppMenuView2.showAtLocation(ll_integral, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Messages with what 2 carry an int action in obj. Each action that has a permission check
     * tests the flag of the current side and shows the "没有权限" dialog when the flag is missing.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message message) {
            if (message == null)
                return;
            super.dispatchMessage(message);
            switch (message.what) {
                case 2:
                    switch ((int) message.obj) {
                        case 3:
                            //1 开单  2  入库
                            if (id == 1) {
                                if (sellorder_save) {
                                    // Clears the stored draft under phone plus "XS" before opening
                                    // a new sale order for this customer. A stored "ordershow" of
                                    // 0 opens SaleOrderNewActivity; any other value, with 1 as the
                                    // default, opens SaleOrderPicActivity. This screen then
                                    // finishes.
                                    ToolFile.writeFile(phone + "XS", "");
                                    if (ToolFile.getInt(phone + "ordershow", 1) == 0) {
                                        SaleOrderNewActivity.start(activity, 2, customerInfo);
                                    } else
                                        SaleOrderPicActivity.start(activity, 2, customerInfo);
                                    activity.finish();
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (id == 2) {
                                if (buyorder_save) {
                                    // On the supplier side, the draft under phone plus "RK" is
                                    // cleared before the stock-in order opens.
                                    ToolFile.writeFile(phone + "RK", "");
                                    InventOrderPicActivity.start(activity, 1, customerInfo);
                                    activity.finish();
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 4:
                            if (id == 1) {
                                if (customer_fee) {
                                    // The balance is passed in its stored thousandths.
                                    FeeForCustomerActivity.start(activity, 1, customerInfo.getGuid(), customerInfo.getName(), customerInfo.getBalance());
                                    activity.finish();
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (id == 2) {
                                if (supply_fee) {
                                    FeeForCustomerActivity.start(activity, 2, customerInfo.getGuid(), customerInfo.getName(), customerInfo.getBalance());
                                    activity.finish();
                                } else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 5:
                            if (id == 1) {
                                if (customer_account)
                                    ClientFeeInfoListActivity.start(activity, customerInfo.getName(), customerInfo.getGuid(), 1);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (id == 2) {
                                if (supply_account)
                                    ClientFeeInfoListActivity.start(activity, customerInfo.getName(), customerInfo.getGuid(), 2);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 6:
                            // Customers need report_sell and suppliers need report_buy to open the
                            // report.
                            if (id == 1) {
                                if (report_sell)
                                    BuyReportActivity.start(activity, customerInfo.getName(), customerInfo.getGuid(), 1);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            } else if (id == 2) {
                                if (report_buy)
                                    BuyReportActivity.start(activity, customerInfo.getName(), customerInfo.getGuid(), 2);
                                else
                                    ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 8:
                            // Deletes this record through BatchDelete_V1.
                            BatchDelete_V1();
                            break;
                        case 11:
                            // Dials only when a number is present; permissiontype remembers which
                            // number to dial if the permission has to be requested first.
                            if (!TextUtils.isEmpty(customerInfo.getMobile())) {
                                permissiontype = 3;
                                call2();
                            }
                            break;
                        case 10:
                            if (!TextUtils.isEmpty(customerInfo.getContractmobile())) {
                                permissiontype = 2;
                                call();
                            }
                            break;
                        case 12:
                            IntegralSaveActivity.start(activity,customerInfo.getGuid());
                            break;
                        case 13:
                            IntegralListActivity.start(activity,customerInfo.getGuid());
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Wraps this record's guid in a one-entry list for the batch delete. Success returns RESULT_OK
     * and finishes; code 1011 sets netType 5 so the delete is retried.
     */
    private void BatchDelete_V1() {
        BatchDelete batchDelete = new BatchDelete();
        List<String> list = new ArrayList<>();
        list.add(customerInfo.getGuid());
        batchDelete.setClienttype(id);
        batchDelete.setClients(list);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).BatchDelete_V1(batchDelete
                ).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse baseM) {
                if (baseM.code == 1011) {
                    netType = 5;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);

                } else if (baseM.code == 0) {
                    Intent intent = new Intent();
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, baseM.code, baseM.message);
                }
            }
        }, activity, true, api2 + "Client/BatchDelete_V1"));
    }

    /**
     * Opens the area picker with request code 1, passing the record's current area code.
     */
    private void selectorPro() {
        SelectProAreaActivity.start(this,customerInfo.getAreacode(),1);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. The birthday helper is consulted first, and when it
        // consumes the result the switch is skipped.
        if (resultCode == RESULT_OK) {

            if(ToolString.getInstance().onBirthdayListResult(requestCode, resultCode, data, pendingBirthdays, tv_birthday))
                return;
            switch (requestCode) {
                case 1:
                    String area = data.getStringExtra("area");
                    String arecode = data.getStringExtra("areacode");
                    // The last space-separated token becomes the short area name. For example, "A
                    // B C" stores "C" as areaname and the whole string as areanamefull.
                    String[] spl = area.split(" ");
                    if (spl != null && spl.length != 0) {
                        customerInfo.setAreaname(spl[spl.length - 1]);
                    }
                    customerInfo.setAreanamefull(area);
                    customerInfo.setAreacode(arecode);
                    tvCustomerProvince.setText(area);
                    break;
                case 5:
                    Level levelx = (Level) data.getSerializableExtra("level");
                    setlevel(levelx);
                    // After the picked level is applied, the cached default level is refreshed for
                    // later resets.
                    GetDefaultLevel();
                    break;
                case 6:
                    // Missing extras fall back to the current values in display units, for example
                    // 12500 stored becomes 12.5.
                    double balance = data.getDoubleExtra("balance", customerInfo.getBalance() / 1000.0);
                    double initamount = data.getDoubleExtra("initamount", customerInfo.getInitamount() / 1000.0);
                    met_balance.setText(ToolString.getInstance().format(balance).toString());
                    customerInfo.setBalance(ToolPhoneEmail.getInstance().doubleToInt(balance));
                    // A new record takes the shop list edited on the balance screen and attaches
                    // it; a saved record reloads its shops from the server.
                    if (customerGuid == null) {
                        ArrayList<ClientShopList> list = (ArrayList<ClientShopList>) data.getSerializableExtra("clientShopLists");
                        clientShopLists = list;
                        customerInfo.setShops(clientShopLists);
                    } else
                        getClientShops(customerInfo.getGuid());
                    break;
                case 12:
                    long increasingintegral = data.getLongExtra("increasingintegral",0);
                    // The returned increase is added to the shown total, so 40 plus 10 displays 50
                    // without a reload.
                    long integral = customerInfo.getIntegral() +increasingintegral;

                    customerInfo.setIntegral(integral);
                    met_integral.setText(integral+"");
                    break;

            }
        }
    }


    /**
     * Refreshes only the cached levels field and leaves the views alone, so the next setempty
     * applies the refreshed level. Code 1011 sets netType 6.
     */
    private void GetDefaultLevel() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).GetDefaultLevel(
                        id + ""
                ).map(new HttpResultFuncAll<GlobalResponse<Level>>()), new ProgressSubscriber<GlobalResponse<Level>>(new SubscriberOnNextListener<GlobalResponse<Level>>() {
            @Override
            public void onNext(GlobalResponse<Level> response) {
                if (response.code == 1011) {
                    netType = 6;
                    LoginPost loginPostSp = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPostSp, 0);
                } else if (response.code == 0) {
                    levels = response.data;
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, false, api2 + "Client/GetDefaultLevel"));
    }

    /**
     * Replaces the record with a blank one and clears the form for the next entry.
     * getCustomerLevel is asynchronous, so the setlevel(levels) call at the end applies the cached
     * level at once, and the response applies it again later.
     */
    private void setempty() {
        customerInfo = new Customer();
        customerInfo.setCguid(cguid);
        customerInfo.setClienttype(id);
        customerInfo.setBalance(0);
        getCustomerLevel();
        customerInfo.setRebate(100);
        metCustomerRebate.setText("100");
        metCustomerRebate.clearFocus();
        // The balance view shows the default amount text rather than being left empty.
        met_balance.setText(ToolString.getInstance().doudefalt());
        met_balance.clearFocus();
        metCustomerPhone.setText("");
        metCustomerPhone.clearFocus();
        metCustomerLinkman.setText("");
        metCustomerLinkman.clearFocus();
        met_customer_linkmanmobile.setText("");
        met_customer_linkmanmobile.clearFocus();
        metCustomerTel.setText("");
        metCustomerTel.clearFocus();
        tvCustomerProvince.setText("");
        tvCustomerProvince.clearFocus();
        metCustomerRow.setText("");
        metCustomerRow.clearFocus();
        etMemo.setText("");
        etMemo.clearFocus();
        metCustomerName.setText("");
        // Birthdays collected for the previous record must not carry over to the next one.
        pendingBirthdays.clear();
        tv_birthday.setText("");
        setlevel(levels);
    }


    /**
     * Copies the form into customerInfo. Empty optional fields become "" so that they overwrite
     * older values.
     */
    private void save() {
        customerInfo.setName(metCustomerName.getText().toString());
        customerInfo.setMobile(metCustomerPhone.getText().toString());
        if (!TextUtils.isEmpty(metCustomerLinkman.getText().toString()))
            customerInfo.setContract(metCustomerLinkman.getText().toString());
        else
            customerInfo.setContract("");
        if (!TextUtils.isEmpty(met_customer_linkmanmobile.getText().toString()))
            customerInfo.setContractmobile(met_customer_linkmanmobile.getText().toString());
        else
            customerInfo.setContractmobile("");
        if (!TextUtils.isEmpty(metCustomerRebate.getText().toString())) {
            int rebaet = Integer.parseInt(metCustomerRebate.getText().toString());
            // A discount of 0 or above 100 becomes 100, so "0" and "120" both save as 100 and "85"
            // stays 85. An empty field also saves as 100.
            rebaet = rebaet == 0 ? 100 : rebaet > 100 ? 100 : rebaet;
            customerInfo.setRebate(rebaet);
        } else
            customerInfo.setRebate(100);
        if (!TextUtils.isEmpty(metCustomerTel.getText().toString())) {
            // A phone field equal to zoneCode, the value the lookup filled in, is not written, so
            // the record keeps its earlier tel.
            if (!metCustomerTel.getText().toString().equals(zoneCode))
                customerInfo.setTel(metCustomerTel.getText().toString());
        } else
            customerInfo.setTel("");
        if (!TextUtils.isEmpty(metCustomerRow.getText().toString()))
            customerInfo.setAddress(metCustomerRow.getText().toString());
        else
            customerInfo.setAddress("");
        if (!TextUtils.isEmpty(etMemo.getText().toString()))
            customerInfo.setRemark(etMemo.getText().toString());
        else
            customerInfo.setRemark("");
        // The postcode is always sent blank.
        customerInfo.setPostcode("");
        // Birthdays are attached last, after all the form fields.
        applyBirthdaysToCustomer();
    }

    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ClientShopList>>>> progressSubscriberClienshopList = null;

    /**
     * Mobile-number lookup posted by the phone watcher. It runs only when a record exists and
     * lacks a tel, a mobile or a full area name.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            /**
             * 这里处理网络请求返回的结果
             */
            if (customerInfo!=null&&(customerInfo.getTel()==null||customerInfo.getMobile()==null||customerInfo.getAreanamefull()==null)) {
                // The request is queued asynchronously, and the form is updated only from its
                // response callback.
                RetrofitManager.getInstance().getApiServiceMobile().GetMobileAddress(metCustomerPhone.getText().toString(), "YOUR_MOBILE_API_KEY").enqueue(new Callback<MobileAddress>() {
                    @Override
                    public void onResponse(Call<MobileAddress> call, Response<MobileAddress> response) {
                        if (response.isSuccessful()) {
                            MobileAddress mobileAddress = response.body();
                            // Any result code other than "200" after trimming leaves the form
                            // untouched.
                            if (mobileAddress.getResultcode().trim().equals("200")) {
                                MobileAddress.ResultBean result = mobileAddress.getResult();
                                // Stops when the result is missing or the views or record are
                                // gone, for example after destroy has cleared customerInfo.
                                if (result == null||metCustomerTel==null||tvCustomerProvince==null||customerInfo==null)
                                    return;
                                // Fills the phone field only when it is still empty, so a typed
                                // value is never overwritten.
                                if (TextUtils.isEmpty(metCustomerTel.getText().toString()))
                                    metCustomerTel.setText(result.getAreacode());
                                // The area is resolved only while the province field is empty. The
                                // first query needs the same zone code, an area code ending in
                                // "00" and a name containing the city; the fallback matches the
                                // city name alone. The first row found is used, and when nothing
                                // matches the area stays blank while zoneCode is still recorded.
                                if (TextUtils.isEmpty(tvCustomerProvince.getText().toString())) {
                                    zoneCode = result.getAreacode();
                                    ArrayList<AreaCode> areaCode1 = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.ZoneCode.eq(result.getAreacode())).where(AreaCodeDao.Properties.AreaCode.like("%00")).where(AreaCodeDao.Properties.AreaName.like("%" + result.getCity() + "%")).list();


                                    if (areaCode1 != null && areaCode1.size() != 0) {
                                        customerInfo.setAreacode(areaCode1.get(0).getAreaCode());
                                        customerInfo.setAreaname(areaCode1.get(0).getAreaName());
                                        customerInfo.setAreanamefull(areaCode1.get(0).getareanamefull());
                                        tvCustomerProvince.setText(customerInfo.getAreanamefull());
                                    } else {
                                        ArrayList<AreaCode> areaCode2 = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.AreaName.like("%" + result.getCity() + "%")).list();
                                        if (areaCode2 != null && areaCode2.size() != 0) {
                                            customerInfo.setAreacode(areaCode2.get(0).getAreaCode());
                                            customerInfo.setAreaname(areaCode2.get(0).getAreaName());
                                            customerInfo.setAreanamefull(areaCode2.get(0).getareanamefull());
                                            tvCustomerProvince.setText(customerInfo.getAreanamefull());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<MobileAddress> call, Throwable t) {
                    }
                });
            }
        }
    };


}
