/*
 * Shows and edits one customer or supplier record and saves it through the ClientSave endpoint;
 * the integer id extra picks the side, where 1 gives the customer titles and any other value the
 * supplier title. initView reads the intent extras and permission flags, showinfo picks the add,
 * edit or view layout from customerGuid, and doBusiness loads data: the default level and shop
 * list for a record without a guid, or ClientInfo followed by its shop list for an existing one.
 * All data lives in customerInfo: date() copies it into the views and save() copies the views
 * back, so save() must run before customerInfo is sent or serialized. A server reply with code
 * 1011 records a netType and passes the stored loginPost to ToolLogin with callBack, which then
 * reruns the matching request; results of the sub-screens come back through onActivityResult.
 */
package cn.dradafen.www.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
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
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.report.BuyReportActivity;
import cn.dradafen.www.view.search.SelectProAreaActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseActivity, which drives the bindLayout, initView, doBusiness and destroy hooks
 * overridden here. The fields used but not declared in this class, such as permisstionsUtils,
 * phone and api2, are inherited.
 */
public class CustomerAddActivity extends BaseActivity{

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.met_customer_name)
    EditText metCustomerName;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.met_customer_phone)
    EditText metCustomerPhone;
    @BindView(R.id.met_balance)
    TextView met_balance;
    @BindView(R.id.met_customer_linkman)
    EditText metCustomerLinkman;
    @BindView(R.id.met_customer_linkmanmobile)
    EditText met_customer_linkmanmobile;
    @BindView(R.id.met_customer_tel)
    EditText metCustomerTel;
    @BindView(R.id.tv_customer_province)
    TextView tvCustomerProvince;
    @BindView(R.id.met_customer_row)
    EditText metCustomerRow;
    @BindView(R.id.met_customer_rebate)
    EditText metCustomerRebate;
    @BindView(R.id.ll_customer_more)
    LinearLayout llCustomerMore;
    @BindView(R.id.ll_customer_add_more)
    LinearLayout llCustomerAddMore;
    @BindView(R.id.tv_uptime)
    TextView tvUptime;
    @BindView(R.id.tv_customer_type)
    TextView tvCustomerType;
    @BindView(R.id.ll_save)
    TextView ll_save;
    @BindView(R.id.ll_saveadd)
    TextView ll_saveadd;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_balance)
    RelativeLayout ll_balance;
    @BindView(R.id.ll_birthday)
    LinearLayout ll_birthday;
    @BindView(R.id.ll_supplier_no)
    LinearLayout ll_supplier_no;
    @BindView(R.id.ll_integral)
    RelativeLayout ll_integral;
    @BindView(R.id.ll_uptime)
    LinearLayout llUptime;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.tv_birthday)
    TextView tv_birthday;
    @BindView(R.id.met_integral)
    TextView met_integral;

    /**
     * Self reference used as the Context inside listeners, subscribers and the handler; destroy()
     * sets it to null.
     */
    private CustomerAddActivity activity;
    /**
     * Area code returned by the phone lookup in delayRun. save() compares the tel field with it,
     * so an area code that was filled in automatically and left untouched is not written into tel.
     */
    private String zoneCode = null;
    /**
     * Side of the record: 1 selects the customer titles, the birthday row and the customer_*
     * permissions, while 2 selects the supplier permissions in MyHandler. initView reads it from
     * the "id" extra, with 0 when the extra is missing, and save paths copy it into clienttype.
     */
    private int id=1;

    /**
     * Selects the screen mode in showinfo and doBusiness: null for a blank record, the all-zero
     * GUID for a record filled from the "cus" extra, and any other value for loading an existing
     * record by guid.
     */
    private String customerGuid;
    /**
     * The single model that every view reads from and writes into. ClientInfo's reply, setempty
     * after a save-and-add, and state restore each replace it.
     */
    private Customer customerInfo;
    /**
     * Last default level fetched from the server; setempty applies it again to the fresh record.
     */
    private Level levels;

    /**
     * Runs the debounced phone lookup and receives popup menu choices as messages with what 2;
     * destroy() clears its queue before dropping it.
     */
    private MyHandler mMyHandler = null;
    /**
     * Read in initView from ToolFile under the key phone + "cguid" and set on each blank Customer
     * built in doBusiness and setempty.
     */
    private String cguid;
    /**
     * Noun placed after 新增, 编辑 or 查看 in the title bar.
     */
    private String titlename;

    /**
     * Birthdays chosen for a record that has no saved guid yet. BirthdayListActivity edits them
     * under request 29, applyBirthdaysToCustomer copies them into customerInfo during save(), and
     * setempty clears them for the next record.
     */
    private ArrayList<BirthdaySave> pendingBirthdays = new ArrayList<>();
    /**
     * Launch without a result. The check on MyApplication's top activity skips the launch when a
     * CustomerAddActivity is already on top, so repeated taps do not stack copies; each start and
     * startWith variant repeats this guard.
     */
    public static void start(Activity activity , String customerGuid, int id)
    {
        Intent intent = new Intent();
        intent.setClass(activity, CustomerAddActivity.class);
        intent.putExtra("customer", customerGuid);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_out,R.anim.layout_next_out);
        }

    }
    /**
     * Fragment overload without a Customer; it forwards null, so the "cus" extra is empty and
     * initView reads customerInfo as null.
     */
    public static void start(Fragment fragment, String customerGuid, int id, int requestCode) {
        start(fragment, customerGuid, id, null,requestCode);
    }

    /**
     * Same extras as buildIntent, but started for a result under requestCode, so the caller
     * receives what ClientSave4 or BatchDelete_V1 set before finishing.
     */
    public static void start(Activity activity , String customerGuid,int id, Customer customer, int requestCode){
        Intent intent = new Intent();
        intent.setClass(activity,CustomerAddActivity.class);
        intent.putExtra("customer", customerGuid);
        intent.putExtra("cus", customer);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_out,R.anim.layout_next_out);
        }
    }

    /**
     * fragment.startActivityForResult routes the result to the fragment, while the transition runs
     * on the host activity, so fragment.getActivity() must be non-null when this is called.
     */
    public static void start(Fragment fragment, String customerGuid, int id, Customer customer, int requestCode) {
        Activity context = fragment.getActivity();
        Intent intent = buildIntent(context, customerGuid, id, customer);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerAddActivity)) {
            fragment.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_out,R.anim.layout_next_out);
        }
    }

    /**
     * Puts the three extras that initView reads back: "customer" for the guid, "cus" for the
     * Customer (read with getSerializableExtra) and "id" for the side.
     */
    public static Intent buildIntent(Activity context, String customerGuid, int id, Customer customer) {
        Intent intent = new Intent(context, CustomerAddActivity.class);
        intent.putExtra("customer", customerGuid);
        intent.putExtra("cus", customer);
        intent.putExtra("id", id);
        return intent;
    }

    /**
     * 使用IntentLauncher跳转CustomerAddActivity
     */
    public static void startWith(IntentLauncher launcher, Activity context, String customerGuid,
                                 int id, Customer customer, IntentLauncher.Callback callback) {
        // Without an activity there is nothing to build the intent from, so the call returns
        // silently.
        if (context == null) {
            return;
        }
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof CustomerAddActivity) {
            return;
        }
        // With IntentLauncher the result is delivered to callback instead of this caller's
        // onActivityResult.
        launcher.launch(buildIntent(context, customerGuid, id, customer), callback);
        context.overridePendingTransition(R.anim.layout_next_out, R.anim.layout_next_out);
    }

    /**
     * 使用IntentLauncher跳转CustomerAddActivity
     */
    public static void startWith(IntentLauncher launcher, Activity context, String customerGuid, int id,
                                 IntentLauncher.Callback callback) {
        startWith(launcher, context, customerGuid, id, null, callback);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_customeradd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Removing the handler's callbacks and messages before dropping it keeps a pending delayRun or
     * menu message from running after the screen is gone. The remaining lines return every field,
     * including all twelve permission flags, to its default.
     */
    @Override
    public void destroy() {
        super.destroy();
        areaCodeDao = null;
        customerInfo = null;
        levels = null;
        if (mMyHandler!=null)
        {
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
    }

    @Override
    public void resume() {

    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // activity is assigned first because the listeners and subscribers created below and later
        // use it as their context.
        activity = this;
        Intent intent = getIntent();
        customerGuid  = intent.getStringExtra("customer");
        mMyHandler = new MyHandler();
        tv_save.setVisibility(View.GONE);
        // A missing "id" extra gives 0, which takes the supplier path wherever the code tests id
        // == 1.
        id = intent.getIntExtra("id",0);
        customerInfo = (Customer)intent.getSerializableExtra("cus");
        // Each permission is read once here; showinfo, onViewClicked and MyHandler test these
        // cached values instead of asking permisstionsUtils again.
        supply_edit = permisstionsUtils.getPermissions("supply_edit");
        customer_edit = permisstionsUtils.getPermissions("customer_edit");
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        supply_stop = permisstionsUtils.getPermissions("supply_stop");
        customer_stop = permisstionsUtils.getPermissions("customer_stop");
        customer_fee = permisstionsUtils.getPermissions("customer_fee");
        supply_fee= permisstionsUtils.getPermissions("supply_fee");
        report_buy = permisstionsUtils.getPermissions("report_buy");
        report_sell = permisstionsUtils.getPermissions("report_sell");
        supply_account = permisstionsUtils.getPermissions("supply_account");
        customer_account = permisstionsUtils.getPermissions("customer_account");
        areaCodeDao = MyApplication.getInstance().getDaoSession().getAreaCodeDao();
        cguid = ToolFile.getString(phone + "cguid");
        String customer = ToolString.getInstance().getPayType();
        // For side 1 the noun is 客户 when the pay type string is 批发 and 会员 for any other pay type;
        // every other id uses 供应商.
        if(id==1){
            titlename = customer.equals("批发")?"客户":"会员";
        }else{
            titlename = "供应商";
        }
        // Not focusable, so the balance is changed only by tapping it, which opens
        // CustomerBalanceActivity through onViewClicked.
        met_balance.setFocusable(false);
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
                // Only an entry of exactly 11 characters is examined: ten typed digits post
                // nothing, and the eleventh posts delayRun for a record without a guid when
                // isMobileNO accepts it. For an existing record, 11 characters that fail
                // isMobileNO show an error dialog at once instead.
                if (s.toString().length() == 11) {
                    if (ToolPhoneEmail.getInstance().isMobileNO(metCustomerPhone.getText().toString()) && customerGuid == null) {
                        //延迟1000ms，如果不再输入字符，则执行该线程的run方法
                        mMyHandler.postDelayed(delayRun, 1000);
                    }else if(customerGuid!=null&&!ToolPhoneEmail.getInstance().isMobileNO(metCustomerPhone.getText().toString())){
                        ToolDialog.dialogShow(activity,"手机号不正确");
                    }
                }
            }
        });
        //  触摸滚动区域时隐藏键盘
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // Must come after titlename and id are set above, because showinfo uses both.
        showinfo();
    }

    /**
     * Three layouts keyed on customerGuid. With no guid the extra rows wait behind the 更多 toggle
     * and balance and integral stay hidden; with the all-zero GUID the extra rows and balance show
     * and the fields are filled from the "cus" extra; any other guid gives the edit layout.
     */
    private void showinfo() {
        if (customerGuid == null) {
            tvCenter.setText("新增"+titlename);
            ll_integral.setVisibility(View.GONE);
            llCustomerAddMore.setVisibility(View.GONE);
            ll_balance.setVisibility(View.GONE);
            llCustomerMore.setVisibility(View.VISIBLE);
        } else if (customerGuid.equals("00000000-0000-0000-0000-000000000000")) {
            tvCenter.setText("新增"+titlename);
            ll_balance.setVisibility(View.VISIBLE);
            llCustomerAddMore.setVisibility(View.VISIBLE);
            llCustomerMore.setVisibility(View.GONE);
            ll_saveadd.setVisibility(View.GONE);
            date(customerInfo);
        } else {
            // tv_save is relabelled 复制 and acts as the copy button in onViewClicked; the
            // update-time row appears only in this mode.
            tv_save.setVisibility(View.VISIBLE);
            tv_save.setText("复制");
            ll_balance.setVisibility(View.VISIBLE);
            llCustomerAddMore.setVisibility(View.VISIBLE);
            llCustomerMore.setVisibility(View.GONE);
            ll_saveadd.setVisibility(View.GONE);
            llUptime.setVisibility(View.VISIBLE);
            if(id==1){
                // The integral row shows only when the getIntegralget string parses to a non-zero
                // int, for example "0" hides it and "1" shows it.
                int integrallist = Integer.parseInt(ToolString.getInstance().getIntegralget());
                ll_integral.setVisibility(integrallist == 0?View.GONE:View.VISIBLE);
                tvCenter.setText("编辑"+titlename);
            }else{
                ll_integral.setVisibility(View.GONE);
                tvCenter.setText("编辑"+titlename);
            }
        }
        // A missing edit right for the side replaces the add or edit title with 查看; only the title
        // changes, and ll_save checks the right again before saving.
        if(id==1)
        {
            ll_birthday.setVisibility(View.VISIBLE);
            if (!customer_edit) {
                tvCenter.setText("查看"+titlename);
            }
        }else{
            if (!supply_edit) {
                tvCenter.setText("查看"+titlename);
            }
        }
    }

    @Override
    public void doBusiness() {
        // setlevel in the level reply writes lguid into customerInfo, which this branch sets right
        // after the request is made.
        if (customerGuid == null) {
            getCustomerLevel();
            customerInfo = new Customer();
            customerInfo.setCguid(cguid);
            customerInfo.setBalance(0);
            customerInfo.setClienttype(id);
            // The shop list for a record without a saved guid is requested with the all-zero GUID.
            getClientShops("00000000-0000-0000-0000-000000000000");
        }else if (customerGuid.equals("00000000-0000-0000-0000-000000000000")) {
            getCustomerLevel();
            getClientShops("00000000-0000-0000-0000-000000000000");
        }else {
            // ClientInfo loads the record, and its reply then requests the shop list for the
            // loaded guid.
            ClientInfo();
        }
    }

    /**
     * Runs once the phone text stops changing for 1000 ms. It queries the mobile-address service
     * only while customerInfo is present and any of tel, mobile or areanamefull is still null.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            //在这里调用服务器的接口，获取数据
            if(customerInfo!=null&&(customerInfo.getTel()==null||customerInfo.getMobile()==null||customerInfo.getAreanamefull()==null)){
                RetrofitManager.getInstance().getApiServiceMobile().GetMobileAddress(metCustomerPhone.getText().toString(),"YOUR_MOBILE_ADDRESS_KEY").enqueue(new Callback<MobileAddress>() {
                    @Override
                    public void onResponse(Call<MobileAddress> call, Response<MobileAddress> response) {
                        if(response.isSuccessful()){
                            MobileAddress mobileAddress = response.body();
                            // Only a trimmed result code of "200" is used; other codes,
                            // unsuccessful responses and failures leave every field as it was.
                            if(mobileAddress.getResultcode().trim().equals("200")){
                                MobileAddress.ResultBean result=mobileAddress.getResult();
                                if(result!=null&&metCustomerTel!=null&&tvCustomerProvince!=null&&customerInfo!=null){
                                    // The tel field takes the returned area code only while it is
                                    // empty, so a typed number is kept.
                                    if(TextUtils.isEmpty(metCustomerTel.getText().toString())){
                                        metCustomerTel.setText(result.getAreacode());
                                    }
                                    if(TextUtils.isEmpty(tvCustomerProvince.getText().toString())) {
                                        // zoneCode is set only on this branch, where the area was
                                        // empty, so save() can tell an auto-filled tel from a
                                        // typed one.
                                        zoneCode = result.getAreacode();
                                        // Requires a matching zone code, an area code ending in 00
                                        // and a name containing the returned city; the first row
                                        // found supplies code, name and full name.
                                        ArrayList<AreaCode> cs = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.ZoneCode.eq(result.getAreacode())).where(AreaCodeDao.Properties.AreaCode.like("%" + "00")).where(AreaCodeDao.Properties.AreaName.like("%" + result.getCity() + "%")).list();
                                        if (cs != null&&cs.size()!=0) {
                                            customerInfo.setAreacode(cs.get(0).getAreaCode());
                                            customerInfo.setAreaname(cs.get(0).getAreaName());
                                            customerInfo.setAreanamefull(cs.get(0).getareanamefull());
                                            tvCustomerProvince.setText(customerInfo.getAreanamefull());
                                        } else {
                                            // Fallback that matches the city name alone; if it
                                            // finds nothing, customerInfo and the area view stay
                                            // unchanged.
                                            ArrayList<AreaCode> cs2 = (ArrayList<AreaCode>) areaCodeDao.queryBuilder().where(AreaCodeDao.Properties.AreaName.like("%" + result.getCity() + "%")).list();
                                            if (cs2 != null&&cs2.size()!=0) {
                                                customerInfo.setAreacode(cs2.get(0).getAreaCode());
                                                customerInfo.setAreaname(cs2.get(0).getAreaName());
                                                customerInfo.setAreanamefull(cs2.get(0).getareanamefull());
                                                tvCustomerProvince.setText(customerInfo.getAreanamefull());
                                            }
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
    /**
     * save() runs first so the serialized "cus" holds edits not yet sent; onRestoreInstanceState
     * reads the same three keys back and rebinds the views through date().
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        save();
        outState.putInt("id", id);
        outState.putString("customerGuid", customerGuid);
        outState.putSerializable("cus", customerInfo);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        id = savedInstanceState.getInt("id");
        customerGuid = savedInstanceState.getString("customerGuid");
        customerInfo =(Customer) savedInstanceState.getSerializable("cus");
        date(customerInfo);
    }

    /**
     * Copies customerInfo into the views; a null record changes nothing. Null text fields are
     * skipped, so earlier view text stays in place for them.
     */
    private void date(Customer customerInfo) {
        if(customerInfo!=null) {
            if (customerInfo.getMobile() != null) {
                metCustomerPhone.setText(customerInfo.getMobile());
            }
            metCustomerName.setText(customerInfo.getName());
            // The balance is stored in thousandths, so a stored 12345 is formatted from 12.345.
            met_balance.setText(ToolString.getInstance().formatString(customerInfo.getBalance() / 1000d));
            if (customerInfo.getContract() != null) {
                metCustomerLinkman.setText(customerInfo.getContract());
            }
            if (customerInfo.getContractmobile() != null) {
                met_customer_linkmanmobile.setText(customerInfo.getContractmobile());
            }
            if (customerInfo.getTel() != null) {
                metCustomerTel.setText(customerInfo.getTel());
            }
            if (customerInfo.getAddress() != null) {
                metCustomerRow.setText(customerInfo.getAddress());
            }
            if (customerInfo.getRemark() != null) {
                etMemo.setText(customerInfo.getRemark());
            }
            if(!TextUtils.isEmpty(this.customerInfo.getAreanamefull())){
                tvCustomerProvince.setText(this.customerInfo.getAreanamefull());
            }else{
                tvCustomerProvince.setText("");
            }
            // getLguid must be non-null, since equals is called on it; the level name is shown
            // only when lguid differs from the all-zero GUID that setlevel writes for no level.
            if(!customerInfo.getLguid().equals("00000000-0000-0000-0000-000000000000")){
                tvCustomerType.setText(customerInfo.getLname());
            }
            metCustomerRebate.setText(customerInfo.getRebate()+"");
            met_integral.setText(customerInfo.getIntegral()+"");
            // birthinfo is a comma list of MMDD items: "0315,1201" becomes "03 月 15日 ,12 月 01日 ,".
            // Items shorter than four characters are skipped, and a null birthinfo leaves the view
            // untouched.
            String str = customerInfo.birthinfo;
            String text = "";
            if (str != null) {
                String[] arr = str.split(",");
                if (arr == null || arr.length == 0) {
                    text = "";
                } else {
                    for (String s : arr) {
                        if (s != null && s.length() >= 4) {
                            String mouth = s.substring(0, 2);
                            String day = s.substring(2, 4);
                            mouth = mouth + " 月 " + day;
                            mouth = mouth + "日 ,";
                            text = text + mouth;
                        }
                    }
                }
                tv_birthday.setText(text);
            }
            // Shows lasttime when it has text, falling back to updatetime when lasttime is null or
            // empty.
            if(customerInfo.getLasttime()==null||customerInfo.getLasttime().equals("")||customerInfo.getLasttime().length()==0){
                tvUptime.setText(ToolString.getInstance().geTime3(customerInfo.getUpdatetime()));
            }else {
                tvUptime.setText(ToolString.getInstance().geTime3(customerInfo.getLasttime()));
            }
        }
    }
    /**
     * The loading subscribers are kept as fields so onKeyDown and onViewClicked can cancel their
     * progress indicators.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>> subscriberCustomer;
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Level>>> subscriberLevel = null;
    //客户信息
    private void ClientInfo() {
        subscriberCustomer = new ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> listData) {
                // Code 1011 records netType 0, so after ToolLogin finishes, callBack calls
                // ClientInfo again.
                if(listData.code==1011){
                    netType = 0;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(listData.code==0){
                    // The reply replaces customerInfo, refreshes every view, then loads that
                    // record's shops.
                    customerInfo = listData.data;
                    date(customerInfo);
                    getClientShops(customerInfo.getGuid());
                }else{
                    ToolDialog.dialogNetShow(activity,listData.code,listData.message);
                }
            }
        }, activity, false, api2 + "Client/ClientInfo");
        // The guid and the side, sent as a string, identify the record to load.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientInfo(customerGuid, id+"").map(new HttpResultFuncAll<>()), subscriberCustomer);
    }
    /**
     * Last guid passed to getClientShops, kept so callBack's retry repeats the request with the
     * same guid.
     */
    String getClientShops = null;

    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ClientShopList>>>> progressSubscriberClienshopList=null;
    /**
     * Latest shop list. It is passed to CustomerBalanceActivity, and for a record without a guid
     * it is replaced by the "clientShopLists" extra in onActivityResult and copied into
     * customerInfo.
     */
    private ArrayList<ClientShopList> clientShopLists = null;
    //客户店铺列表
    private void getClientShops(String customerGuid) {
        getClientShops = customerGuid;
        progressSubscriberClienshopList = new ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<ClientShopList>>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ClientShopList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ClientShopList>> listData) {
                if(listData.code==1011){
                    // netType 1 makes callBack rerun this request with the guid saved in
                    // getClientShops.
                    netType = 1;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(listData.code==0){
                    clientShopLists = listData.data;
                }else{
                    ToolDialog.dialogNetShow(activity,listData.code,listData.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientShopList(getClientShops,id).map(new HttpResultFuncAll<>()), progressSubscriberClienshopList);
    }

    //默认客户等级
    private void getCustomerLevel() {
        // The reply stores levels and applies it through setlevel, which updates the type text and
        // customerInfo's lguid; code 1011 retries through netType 2.
        subscriberLevel = new ProgressSubscriber<GlobalResponse<GlobalResponse<Level>>>(new SubscriberOnNextListener<GlobalResponse<Level>>() {
            @Override
            public void onNext(GlobalResponse<Level> listData) {
                if(listData.code==1011){
                    netType = 2;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(listData.code==0){
                    levels = listData.data;
                    setlevel(levels);
                }else{
                    ToolDialog.dialogNetShow(activity,listData.code,listData.message);
                }
            }
        }, activity, false, api2 + "client/ClientShopList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetDefaultLevel(id+"").map(new HttpResultFuncAll<>()), subscriberLevel);

    }

    /**
     * Messages with what 2 carry an Integer in obj that selects an action. showOrder hands this
     * handler and 2 to its popup, whose entries carry 12 and 13. Actions with a matching
     * permission flag show 没有权限 when the flag is false.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (null == msg) {
                return;
            }
            // super.dispatchMessage runs first, so posted Runnables such as delayRun still execute
            // normally; the what 2 handling is added on top.
            super.dispatchMessage(msg);
            if(msg.what==2){
                int postion1 = (Integer) msg.obj;
                switch (postion1) {
                    // Deletes the current record at once through BatchDelete_V1, with no further
                    // prompt in this handler.
                    case 8:
                        BatchDelete_V1();
                        break;
                    // Writes an empty string to the file phone + "XS" or phone + "RK", opens the
                    // sale or inbound order screen with this record, then finishes this screen.
                    case 3:
                        if (id == 1) {
                            if(sellorder_save){
                                ToolFile.writeFile(phone+"XS","");
                                SaleOrderActivity.start(activity,2,customerInfo);
                                activity.finish();
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }else if(id == 2) {
                            if(buyorder_save){
                                ToolFile.writeFile(phone+"RK","");
                                InInventoryActivity.start(activity,1,customerInfo);
                                activity.finish();
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }
                        break;
                    case 12:
                        IntegralSaveActivity.start(activity,customerInfo.getGuid());
                        break;
                    case 13:
                        IntegralListActivity.start(activity,customerInfo.getGuid());
                        break;
                    // Case 11 dials the main mobile and case 10 the contact mobile; permissiontype
                    // records which, so onRequestPermissionsResult can repeat the call after
                    // CALL_PHONE is granted. An empty number does nothing.
                    case 11:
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
                    // Passes the stored balance undivided, in thousandths, and finishes this
                    // screen after opening the fee screen.
                    case 4:
                        if(id==1){
                            if(customer_fee){
                                FeeForCustomerActivity.start(activity,1,customerInfo.getGuid(),customerInfo.getName(),customerInfo.getBalance());
                                activity.finish();
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }else if(id==2){
                            if(supply_fee){
                                FeeForCustomerActivity.start(activity,2,customerInfo.getGuid(),customerInfo.getName(),customerInfo.getBalance());
                                activity.finish();
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }
                        break;
                    // Cases 5 and 6 open their screens without finishing, so going back returns
                    // here.
                    case 5:
                        if(id==1){
                            if(customer_account){
                                ClientFeeInfoListActivity.start(activity,customerInfo.getName(),customerInfo.getGuid(),1);
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }else if(id==2){
                            if(supply_account){
                                ClientFeeInfoListActivity.start(activity,customerInfo.getName(),customerInfo.getGuid(),2);
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }
                        break;
                    case 6:
                        if(id==1){
                            if(report_sell){
                                BuyReportActivity.start(activity,customerInfo.getName(),customerInfo.getGuid(),1);
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }else if(id==2){
                            if(report_buy){
                                BuyReportActivity.start(activity,customerInfo.getName(),customerInfo.getGuid(),2);
                            }else{
                                ToolDialog.dialogShow(activity,"没有权限");
                            }
                        }
                        break;

                }
            }
        }
    }

    //    设置客户等级
    private void setlevel(Level levels) {
        if(levels!=null)
        {
            tvCustomerType.setText(levels.getName());
            customerInfo.setLguid(levels.getGuid());
        }else{
            tvCustomerType.setText("");
            customerInfo.setLguid("00000000-0000-0000-0000-000000000000");
        }
    }
    /**
     * Runs after ToolLogin completes and reruns the request that hit code 1011: 0 ClientInfo, 1
     * shops, 2 level, 3 ClientSave, 4 ClientSave4, 5 delete, 6 GetDefaultLevel. netType holds one
     * value, so the rerun request is the one whose 1011 reply arrived last.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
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
    private int netType=0;
    /**
     * Set by a successful save-and-add; leaving through back or ll_back then returns RESULT_OK
     * with an empty Intent, otherwise the screen finishes with no result set.
     */
    private boolean refresh = false;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels the three loading progress indicators and finishes, setting RESULT_OK only
        // when refresh is set. The back key is consumed, and every other key reaches default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(subscriberCustomer!=null)
            subscriberCustomer.onCancelProgress();
            if(subscriberLevel!=null)
            subscriberLevel.onCancelProgress();
            if(progressSubscriberClienshopList!=null)
                progressSubscriberClienshopList.onCancelProgress();
            if(refresh){
                setResult(RESULT_OK, new Intent());
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }else{
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Clears focus from every editable field so none keeps the cursor once onViewClicked hides the
     * keyboard.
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

    /**
     * Each handled click first cancels the three loading indicators, hides the keyboard and clears
     * focus, then branches on the view id.
     */
    @OnClick({R.id.ll_back, R.id.ll_customer_more, R.id.ll_save, R.id.ll_saveadd, R.id.tv_customer_province, R.id.tv_customer_type, R.id.tv_birthday, R.id.tv_save, R.id.met_balance, R.id.met_integral})
    public void onViewClicked(View view) {
        if(subscriberCustomer!=null)
            subscriberCustomer.onCancelProgress();
        if(subscriberLevel!=null)
            subscriberLevel.onCancelProgress();
        if(progressSubscriberClienshopList!=null)
            progressSubscriberClienshopList.onCancelProgress();
        ToolSoft.getInstance().hideKeyboard(activity);
        clearfouce();
        switch (view.getId()) {
            case R.id.ll_back:
                if(refresh){
                    setResult(RESULT_OK, new Intent());
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }else{
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
            break;
            case R.id.ll_customer_more://更多
                llCustomerAddMore.setVisibility(View.VISIBLE);
                llCustomerMore.setVisibility(View.GONE);
            break;
            // Saves and finishes: save() runs before the name check so both the check and the
            // request use the current text, and ClientSave4 returns the saved Customer in the
            // "customer" extra.
            case R.id.ll_save://保存并返回
                if (customerInfo == null)
                    break;
                // Without the edit right of this side the screen only views the record.
                if (!(id == 1 ? customer_edit : supply_edit)) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    break;
                }
                save();
            if(TextUtils.isEmpty(metCustomerName.getText().toString())){
                ToolDialog.dialogShow(activity,"你输入名称不能为空");
                break;
            }
            // Side is written again just before sending, so clienttype always matches id.
            customerInfo.setClienttype(id);
            final DialogShowCancle dialogShowCancle1 = new DialogShowCancle(activity);
            dialogShowCancle1.setCanceledOnTouchOutside(true);
            dialogShowCancle1.setTitleText("确定保存?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialogShowCancle) {
                    dialogShowCancle.dismiss();
                    if(customerInfo.getRebate()==0){
                        customerInfo.setRebate(100);
                    }
                    ClientSave4();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialogShowCancle) {
                    dialogShowCancle.dismiss();
                }
            }).show();
            break;
            // Saves and stays: ClientSave keeps the screen open, sets refresh and resets the form
            // through setempty for the next entry.
            case R.id.ll_saveadd://保存并添加
                save();
            if(TextUtils.isEmpty(metCustomerName.getText().toString())){
                ToolDialog.dialogShow(activity,"你输入名称不能为空");
                break;
            }
            customerInfo.setClienttype(id);
            final DialogShowCancle dialogShowCancle2 = new DialogShowCancle(activity);
            dialogShowCancle2.setCanceledOnTouchOutside(true);
            dialogShowCancle2.setTitleText("确定保存?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialogShowCancle) {
                    dialogShowCancle.dismiss();
                    if(customerInfo.getRebate()==0){
                        customerInfo.setRebate(100);
                    }
                    ClientSave();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialogShowCancle) {
                    dialogShowCancle.dismiss();
                }
            }).show();
            break;
            // Opens the balance screen with the shop list; a record without a guid passes the
            // all-zero GUID instead of its own guid.
            case R.id.met_balance://期初金额
                if(customerInfo==null){
                    break;
                }
                CustomerBalanceActivity.start(activity,2,id,clientShopLists,customerGuid==null?"00000000-0000-0000-0000-000000000000":customerInfo.getGuid());
            break;
            // Opens the two-entry integral menu built in showOrder.
            case R.id.met_integral://积分
                if(customerInfo!=null){
                    showOrder();
                }
                break;
                // A saved record edits its birthdays by guid; otherwise the local pendingBirthdays
                // list is edited under request 29 and applied on save.
                case R.id.tv_birthday:
                if(hasSavedCustomerGuid()){
                    BirthdayListActivity.start(activity, customerInfo.getGuid());
                }else {
                    BirthdayListActivity.startForResult(activity, pendingBirthdays, 29);
                }
            break;
            // Area selection opens only when the stored flag issaveDB equals "1".
            case R.id.tv_customer_province://地址
                if(ToolFile.getString("issaveDB","0").equals("1")){
                    selectorPro();
                }
            break;
            // Needs customerInfo for its current lguid, passed with the side to the category
            // screen.
            case R.id.tv_customer_type://类型
                if(customerInfo==null){
                    break;
                }
                CustomerCategoryActivity.start(this,id,customerInfo.getLguid());
            break;
            // Builds the name, mobile, area and address text, with missing parts as empty strings;
            // a record without an address yields a line ending in 地址：. The text is copied to the
            // clipboard and shown in a dialog.
            case R.id.tv_save://复制
                if(customerInfo==null){
                    break;
                }
                String address2=customerInfo.getAreanamefull();
                if(TextUtils.isEmpty(address2)){
                    address2="";
                }
                String address=customerInfo.getAddress();
                if(TextUtils.isEmpty(address)){
                    address="";
                }
                String mainContact = customerInfo.getName();
                if(TextUtils.isEmpty(mainContact)){
                    mainContact="";
                }
                String mainPhone =customerInfo.getMobile();
                if(TextUtils.isEmpty(mainPhone)){
                    mainPhone="";
                }
                String textCopy="姓名："+mainContact+"\n 电话："+mainPhone+"\n 地区："+address2+"\n 地址："+address;
                ToolString.getInstance().CopyToClipboard(activity,textCopy);
                final DialogShow dialogShowCancle3 = new DialogShow(activity);
                dialogShowCancle3.setCanceledOnTouchOutside(true);
                dialogShowCancle3.setTitleText(textCopy);
                dialogShowCancle3.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow dialogShowCancle) {
                        dialogShowCancle.dismiss();
                    }
                });
                dialogShowCancle3.show();
            break;
        }
    }
    private PopMenuViewGridview ppMenuView2=null;
    /**
     * Entries 12 and 13 reach MyHandler as what 2 and open the integral edit and integral history
     * screens; the menu appears at the bottom of ll_root.
     */
    private void showOrder() {
        ArrayList<GvDate> dates2 = new ArrayList<>();
        dates2.add(new GvDate(12, "修改积分", "iconxgtb"));
        dates2.add(new GvDate(13, "积分记录", "icongdlb"));
        ppMenuView2 = new PopMenuViewGridview(activity, dates2, mMyHandler, 2);
        ppMenuView2.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the whole customerInfo. On success it runs ToolSql.sql(null) when isComplete reports
     * true, returns the server's Customer under "customer" with RESULT_OK and finishes; code 1011
     * retries through netType 4.
     */
    private void ClientSave4() {
        ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>> progressSubscriberNet = new ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> upClientResultData) {
                if (upClientResultData.code == 1011) {
                    netType = 4;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (upClientResultData.code == 0) {
                    // toolSql is fetched on first use, so it stays null until a save succeeds.
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    if (toolSql.isComplete()) {
                        toolSql.sql(null);
                    }
                    Intent data = new Intent();
                    data.putExtra("customer", upClientResultData.data);
                    setResult(RESULT_OK, data);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }else{
                    ToolDialog.dialogNetShow(activity,upClientResultData.code,upClientResultData.message);
                }
            }
        }, activity, true, api2 + "client/ClientSave");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customerInfo).map(new HttpResultFuncAll<>()), progressSubscriberNet);
    }
    /**
     * Same request as ClientSave4, but success sets refresh and calls setempty instead of
     * finishing; code 1011 retries through netType 3.
     */
    private void ClientSave() {
        ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>> progressSubscriberNet = new ProgressSubscriber<GlobalResponse<GlobalResponse<Customer>>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> upClientResultData) {
                if (upClientResultData.code == 1011) {
                    netType = 3;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (upClientResultData.code == 0) {
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    if (toolSql.isComplete()) {
                        toolSql.sql(null);
                    }
                    refresh = true;
                    setempty();
                }else{
                    ToolDialog.dialogNetShow(activity,upClientResultData.code,upClientResultData.message);
                }
            }
        }, activity, true, api2 + "Client/ClientSave");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customerInfo).map(new HttpResultFuncAll<>()), progressSubscriberNet);
    }

    /**
     * A null, empty or all-zero guid gives false, so only a record the server has stored counts as
     * saved.
     */
    private boolean hasSavedCustomerGuid() {
        return customerInfo != null
                && !TextUtils.isEmpty(customerInfo.getGuid())
                && !"00000000-0000-0000-0000-000000000000".equals(customerInfo.getGuid());
    }

    /**
     * Only side 1 records without a saved guid take pendingBirthdays here; saved records edit
     * birthdays by guid in BirthdayListActivity.
     */
    private void applyBirthdaysToCustomer() {
        if (id != 1 || hasSavedCustomerGuid()) {
            return;
        }
        ToolString.getInstance().applyCustomerBirthdays(customerInfo, pendingBirthdays, id);
    }

    /**
     * Obtained from ToolSql.getInstance() after the first successful save.
     */
    private ToolSql toolSql = null;
    /**
     * Permission flags cached from permisstionsUtils in initView and each reset to false in
     * destroy().
     */
    private boolean sellorder_save; //销售
    private boolean supply_edit,customer_edit;  //客户供应商编辑
    private boolean buyorder_save; //进货
    private boolean supply_stop,customer_stop; //暂停欠款
    private boolean customer_fee,supply_fee; //收付款
    private boolean report_buy,report_sell;
    private boolean customer_account,supply_account;
    /**
     * 2 repeats call() and 3 repeats call2() once CALL_PHONE is granted; 0 does nothing.
     */
    private int permissiontype = 0;

    /**
     * Finds the first denied permission; if any is denied nothing more happens. With empty arrays
     * no index is denied, so call() or call2() runs and checks the permission again, dialing or
     * asking anew.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                // 找到第一个被拒绝的权限
                int grantResult = -1;
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        grantResult = index;
                        break;
                    }
                }
                if (grantResult != -1) {
                    String persimmion = permissions[grantResult];
                } else {
                    switch (permissiontype) {
                        case 2:
                            call();
                            break;
                        case 3:
                            call2();
                            break;
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dials customerInfo's main mobile when CALL_PHONE is held, otherwise requests it;
     * onRequestPermissionsResult calls this again after a grant.
     */
    private void call2() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(activity, customerInfo.getMobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Same flow as call2 but dials the contact mobile.
     */
    private void call() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CALL_PHONE)) {
            ToolString.getInstance().call2(activity, customerInfo.getContractmobile());
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CALL_PHONE});
        }
    }

    /**
     * Sends a one-element list holding this record's guid with the side. Success sets RESULT_OK
     * and finishes; code 1011 retries through netType 5.
     */
    private void BatchDelete_V1() {
        BatchDelete data=new BatchDelete();
        List<String> clients = new ArrayList<>();
        clients.add(customerInfo.getGuid());
        data.setClienttype(id);
        data.setClients(clients);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BatchDelete_V1(data).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse listData) {
                if(listData.code==1011){
                    netType = 5;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(listData.code==0){
                    Intent data = new Intent();
                    activity.setResult(RESULT_OK, data);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }else{
                    ToolDialog.dialogNetShow(activity,listData.code,listData.message);
                }
            }
        }, activity, true, api2 + "Client/BatchDelete_V1"));
    }

    /**
     * Local AreaCode table taken from the app DaoSession in initView and queried only by delayRun.
     */
    private AreaCodeDao areaCodeDao;
    //选择地址
    private void selectorPro() {
        // Passes the current area code with the side value 1 to the area picker.
        SelectProAreaActivity.start(this,customerInfo.getAreacode(),1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. The birthday helper looks first and returns true when it
        // consumed the result, which ends handling here.
        if (resultCode == RESULT_OK) {
            if (ToolString.getInstance().onBirthdayListResult(requestCode, resultCode, data, pendingBirthdays, tv_birthday)) {
                return;
            }
            switch (requestCode) {
                // Applies the chosen level, then refetches the default level, which only updates
                // levels and leaves the view alone.
                case 5://客户等级
                    Level level = (Level) data.getSerializableExtra("level");
                    setlevel(level);
                    GetDefaultLevel();
                    break;
                case 6://期初金额
                    // Missing extras fall back to the current stored values divided by 1000, so an
                    // absent "balance" leaves the balance unchanged after rounding back.
                    double balanceget = data.getDoubleExtra("balance", customerInfo.getBalance() / 1000d);
                    double initamountget = data.getDoubleExtra("initamount", customerInfo.getInitamount() / 1000d);
                    met_balance.setText(ToolString.getInstance().format(balanceget).toString());
                    // Balance is kept as an integer in thousandths and rounded, so 12.3456
                    // becomes 12346. date() divides by 1000 to show it again.
                    customerInfo.setBalance(ToolPhoneEmail.getInstance().doubleToLong(balanceget));
                    // A record without a guid keeps the returned shops in customerInfo to send
                    // with the save; an existing record reloads its shops from the server.
                    if (customerGuid==null)
                    {
                        clientShopLists = (ArrayList<ClientShopList>) data.getSerializableExtra("clientShopLists");
                        customerInfo.setShops(clientShopLists);
                    }else {
                        getClientShops(customerInfo.getGuid());
                    }
                    break;
                // "area" is space separated: "浙江省 杭州市 西湖区" sets areaname to 西湖区 and areanamefull
                // to the whole string. The extra must be non-null because split is called on it.
                case 1://选择地址
                    String address = data.getStringExtra("area");
                    String areacode = data.getStringExtra("areacode");
                    String[] addresss = address.split(" ");
                    if(addresss!=null&&addresss.length!=0){
                        for (int i = 0; i < addresss.length; i++) {
                            if(i==addresss.length-1){
                                customerInfo.setAreaname(addresss[i]);
                            }
                        }
                    }
                    customerInfo.setAreanamefull(address);
                    customerInfo.setAreacode(areacode);
                    tvCustomerProvince.setText(address);
                    break;
                // Adds the returned increase to the stored integral: 200 plus 50 gives 250, and a
                // missing extra adds 0.
                case 12://积分
                    long increasingintegral = data.getLongExtra("increasingintegral", 0);
                    long integral = customerInfo.getIntegral();
                    customerInfo.setIntegral(integral+increasingintegral);
                    met_integral.setText(customerInfo.getIntegral()+"");
                    break;
            }

        }
    }

    /**
     * Same endpoint as getCustomerLevel, but the reply only stores levels without calling
     * setlevel, and the subscriber is not kept, so back cannot cancel its progress; code 1011
     * retries through netType 6.
     */
    private void GetDefaultLevel() {
        // 默认客户等级
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetDefaultLevel(id+"").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Level>>() {
            @Override
            public void onNext(GlobalResponse<Level> listData) {
                if(listData.code==1011){
                    netType = 6;
                    String login = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(login, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(listData.code==0){
                    levels = listData.data;
                }else{
                    ToolDialog.dialogNetShow(activity,listData.code,listData.message);
                }
            }
        }, activity, false, api2 + "Client/GetDefaultLevel"));
    }

    /**
     * Builds a fresh Customer before requesting the level so the reply's setlevel writes into the
     * new record. The final setlevel applies the previously loaded levels at once, and
     * pendingBirthdays is cleared so the next record starts with no birthdays.
     */
    private void setempty() {
        customerInfo = new Customer();
        customerInfo.setCguid(cguid);
        customerInfo.setClienttype(id);
        customerInfo.setBalance(0);
        getCustomerLevel();
        customerInfo.setRebate(100);
        metCustomerRebate.setText(100 + "");
        metCustomerRebate.clearFocus();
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
        pendingBirthdays.clear();
        tv_birthday.setText("");
        setlevel(levels);
    }

    /**
     * Copies the view text into customerInfo; a null record does nothing. Empty contact, contact
     * mobile, address and memo become "" rather than null.
     */
    private void save() {
        if (customerInfo == null) {
            return;
        }
        customerInfo.setName(metCustomerName.getText().toString());
        customerInfo.setMobile(metCustomerPhone.getText().toString());
        if (!TextUtils.isEmpty(metCustomerLinkman.getText().toString())) {
            customerInfo.setContract(metCustomerLinkman.getText().toString());
        } else {
            customerInfo.setContract("");
        }
        if (!TextUtils.isEmpty(met_customer_linkmanmobile.getText().toString())) {
            customerInfo.setContractmobile(met_customer_linkmanmobile.getText().toString());
        } else {
            customerInfo.setContractmobile("");
        }
        // Rebate is clamped: empty or 0 gives 100, 150 gives 100, 85 stays 85. The text must parse
        // as an int, since Integer.parseInt reads it directly.
        if (!TextUtils.isEmpty(metCustomerRebate.getText().toString())) {
            int intrebate = Integer.parseInt(metCustomerRebate.getText().toString());
            if (intrebate == 0) {
                intrebate = 100;
            }
            if(intrebate>100){
                intrebate=100;
            }
            customerInfo.setRebate(intrebate);
        }else{
            customerInfo.setRebate(100);
        }
        // A non-empty tel equal to zoneCode leaves the stored tel unchanged; an empty field clears
        // it to "".
        if (!TextUtils.isEmpty(metCustomerTel.getText().toString())) {
            if(!metCustomerTel.getText().toString().equals(zoneCode)){
                customerInfo.setTel(metCustomerTel.getText().toString());
            }
        } else {
            customerInfo.setTel("");
        }
        if (!TextUtils.isEmpty(metCustomerRow.getText().toString())) {
            customerInfo.setAddress(metCustomerRow.getText().toString());
        } else {
            customerInfo.setAddress("");
        }
        if (!TextUtils.isEmpty(etMemo.getText().toString())) {
            customerInfo.setRemark(etMemo.getText().toString());
        } else {
            customerInfo.setRemark("");
        }
        // Postcode is always sent as an empty string.
        customerInfo.setPostcode("");
        // Birthdays are applied last, after every other field is copied.
        applyBirthdaysToCustomer();
    }
}
