/*
 * Lets the user review an imported order's payment and then submit it. The order is read as JSON
 * from ToolFile and shown with its salesperson, store, supplier and item totals. The store's Pay
 * accounts from the local greenDAO session become editable rows. Every money value is a long in
 * thousandths: the amount array holds the order total at index 0 and each row's entry after it,
 * and show() recomputes the owing value from them. A debounced supplier search fills a
 * RecyclerView and offers ways to create a supplier through ClientSave or CustomerAddActivity.
 * Saving may first create or default the supplier, then asks for confirmation, keeps the non-zero
 * pays and posts the order through DoImport, finishing with RESULT_OK on success.
 */
package cn.dradafen.www.view.importorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Extends BaseActivity, from which the fields phone, api2 and permisstionsUtils and the initView,
 * doBusiness and destroy hooks overridden here are inherited.
 */
public class PayActivity extends BaseActivity {

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private PayActivity activity;

    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_shopname)
    TextView tv_shopname;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.ll_act)
    LinearLayout ll_act;
    @BindView(R.id.tv_actamount)
    TextView tvActamount;
    @BindView(R.id.tv_shouamount)
    TextView tv_shouamount;
    @BindView(R.id.tv_amount2)
    TextView tv_amount2;
    @BindView(R.id.ll_add_money)
    LinearLayout ll_add_money;
    @BindView(R.id.tv_pack)
    TextView tv_pack;

    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    /**
     * The order being imported, parsed in initView. Supplier, store, salesperson, owing and pays
     * changes are all written into it, and DoImport sends it as the request body.
     */
    private ImportBody inventoryDate;
    /**
     * Money in thousandths: index 0 is the order total and index i+1 belongs to pay row i, so its
     * length is the pay count plus one once creatview has run.
     */
    private long amount[];
    private InputMethodManager immcustomer;
    CustomerSelectAdapter adapterSupplier;

    /**
     * Account id read in initView from ToolFile and copied into every Customer built by
     * addCustomer.
     */
    private String cguid;
    /**
     * The order id, passed as the first argument of the DoImport request.
     */
    private String guid;
    private String packageUnit;
    private String productUnit;

    /**
     * Read once in initView from the supply_edit permission; it gates the two add-supplier buttons
     * in onViewClicked.
     */
    private boolean customerEditor;// 供应商编辑权限

    @BindView(R.id.ll_addsupplier)
    TextView llAddsupplier;
    @BindView(R.id.lvis_supplier)
    RecyclerView lvis_supplier;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;

    @BindView(R.id.view_supplier)
    View view_supplier;//供应商选择

    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    /**
     * Pay accounts for the order's store, loaded in pay(). Each row's amount is mirrored in
     * amount[i+1] and read back by save().
     */
    private ArrayList<Pay> pays = null;
    private String appStr = null;

    /**
     * start 入口
     */
    public static void start(final Activity activity, int req) {
        Intent intent = new Intent();
        intent.setClass(activity, PayActivity.class);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, req);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//切换动画
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof PayActivity)) {
                activity.startActivityForResult(intent, req);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//切换动画
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_scan_pay;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        // After the base cleanup, drops the references to order data and resets the total and row
        // count.
        super.destroy();
        if (pays != null) {
            pays = null;
        }
        if (inventoryDate != null) {
            inventoryDate = null;
        }
        if (amount != null) {
            amount = null;
        }
        if (packageUnit != null) {
            packageUnit = null;
        }
        if (productUnit != null) {
            productUnit = null;
        }
        if (appStr != null) {
            appStr = null;
        }
        zheamount = 0;
        size = 0;
        if (cet_add_moneyFocus != null) {
            cet_add_moneyFocus = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Looked up once here, so a permission change takes effect only when the screen is opened
        // again.
        customerEditor = permisstionsUtils.getPermissions("supply_edit");
        cguid = ToolFile.getString(phone + "cguid");
        // The order JSON is stored per user under phone plus the orderimport key. The getOrderId
        // call on the next line needs jsonToBean to return a non-null ImportBody.
        String orderimport = ToolFile.getRead(phone + "orderimport");
        inventoryDate = ToolGson.getInstance().jsonToBean(orderimport, ImportBody.class);
        guid = inventoryDate.getOrderId();
        tv_right_btn.setVisibility(View.GONE);
        tv_username.setText(inventoryDate.getSalename());
        tv_shopname.setText(inventoryDate.getSname());
        String supplierName = inventoryDate.getSupplierName();
        String supplierguid = inventoryDate.getSupplierguid();
        // When the supplier guid is the all-zero string, no database lookup is made: the stored
        // name is shown in corner brackets, or a hint is set when the name is empty.
        if (supplierguid.equals("00000000-0000-0000-0000-000000000000")) {
            if (supplierName.equals("")) {
                tvCustomerShow.setHint("选择供应商");
            } else {
                tvCustomerShow.setText("「" + supplierName + "」");
            }
        } else {
            // Otherwise the name is looked up in DaoSession2 as a client of type 2 with this guid,
            // limited to one row. If there is no session or no single match, the supplier view is
            // left unchanged.
            if (MyApplication.getInstance().getDaoSession2() != null) {
                QueryBuilder builder = MyApplication.getInstance()
                        .getDaoSession2()
                        .getCustomerDao()
                        .queryBuilder().where(CustomerDao.Properties.clienttype.eq(2))
                        .where(CustomerDao.Properties.guid.like(supplierguid)).limit(1);
                if (builder != null) {
                    ArrayList<Customer> suppliers = (ArrayList<Customer>) builder
                            .distinct().list();
                    if (suppliers != null && suppliers.size() == 1) {
                        Customer customer = suppliers.get(0);
                        tvCustomerShow.setText("「" + customer.getName() + "」");
                    }
                }
            }
        }
        activity = this;
        //初始化
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        if (productUnit == null) {
            productUnit = "件";
        }
        if (packageUnit == null) {
            packageUnit = "手";
        }

        tv_shouamount.setText("应付");
        if (inventoryDate != null) {
            // allNum needs productUnit, which is why the units are resolved before it.
            allNum();

            appStr = ToolFile.getString(phone + "cname");

            // getAmount must be an integer string in thousandths, because Long.parseLong throws on
            // a decimal such as 12.5.
            zheamount = Long.parseLong(inventoryDate.getAmount());

            // A one-slot array, so show() can write the total before creatview resizes it for the
            // pay rows.
            amount = new long[1];
            show();
        }

        adapter();
    }

    /**
     * Builds the supplier suggestion list with an empty list and the argument 2 for
     * CustomerSelectAdapter. Item taps go to onClickCustomer, and starting a finger drag hides the
     * keyboard so the results can be scrolled.
     */
    private void adapter() {
        ArrayList<Customer> list = new ArrayList<>();
        adapterSupplier = new CustomerSelectAdapter(R.layout.item_activtiy_customer, list, 2);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        lvis_supplier.setLayoutManager(linearLayoutManager);
        lvis_supplier.setHasFixedSize(true);
        lvis_supplier.setNestedScrollingEnabled(false);
        lvis_supplier.setAdapter(adapterSupplier);
        adapterSupplier.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int postion) {
                onClickCustomer(view, postion);
            }
        });
        lvis_supplier.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {//滑动状态改变时
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {//拖拽滑动：用手指接触屏幕拖动
                    closeKeyboard();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {//recylerView滑动时回调
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Draft supplier built by addCustomer, then sent by ClientSave or handed to
     * CustomerAddActivity. Each addCustomer call replaces it.
     */
    private Customer customer = null;

    /**
     * Fills a fresh Customer with rebate 100, zero balance, this account's cguid, the all-zero
     * guid and lguid, and client type 2, the type the supplier queries here filter on. Name and
     * mobile are taken from the two entry fields as they are at call time, so callers fill those
     * fields first.
     */
    private void addCustomer() {
        customer = new Customer();

        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(2);
        customer.setName(met_customer_name.getText()
                .toString());
        customer.setMobile(met_customer_mobile.getText()
                .toString());
    }

    public void onClickCustomer(final View view, int posit) {
        // Cancels the pending debounced search, so it cannot refill the list after a choice has
        // been made.
        if (delayRunCustomer != null) {
            if (tvCustomer != null) {
                tvCustomer.removeCallbacks(delayRunCustomer);
            }
        }
        // Guards against a position beyond the adapter's current items.
        if (adapterSupplier != null && adapterSupplier.getCount() > posit) {
            Customer customer = adapterSupplier.getT().get(posit);
            // An isnosource item is the extra entry appended by sourcecustomer. Tapping it opens
            // the full add-supplier screen, prefilled from the typed keyword.
            if (customer.isIsnosource()) {
                String mobile = keywordcustomer.trim();
                // The keyword goes into the mobile field only if it passes isMobileNO. The name
                // field always receives it.
                if (ToolPhoneEmail.getInstance().isMobileNO(mobile)) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                // Request code 100 returns through onActivityResult, which passes the saved
                // supplier to showcus.
                CustomerAddActivity.start(this, this.customer.getGuid(), 2,
                        this.customer, 100);
            } else {
                // A real supplier is written into the order at once. The editable field is swapped
                // back to the display view and the suggestion panel is hidden.
                String name = customer.getName();
                inventoryDate.setSupplierName(name);
                inventoryDate.setSupplierguid(customer.getGuid());
                tvCustomerShow.setText("「" + name + "」");
                tvCustomer.setText("「" + name + "」");
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                rl_spplier.setVisibility(View.GONE);
                closemkeyboard(tvCustomer);
            }
        }
    }

    /**
     * Builds the summary line from the detail count, quantity and amount. Example: 3 details,
     * quantity 20, unit 件 and amount "12500" give 3 款 20件 金额：12.5, with the quantity printed as
     * stored.
     */
    private void allNum() {
        if (tv_pack != null && inventoryDate != null && inventoryDate.getDetails() != null) {
            tv_pack.setText(inventoryDate.getDetails().size() + " 款 "
                    + inventoryDate.getQuantity() + productUnit
                    + " 金额："
                    + (Double.parseDouble(inventoryDate.getAmount()) / 1000));
        }
    }

    /**
     * Posts the order under its id with a progress indicator tied to this activity. The last
     * argument is the endpoint path string given to ProgressSubscriber.
     */
    private void DoImport() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DoImport(guid, inventoryDate)
                .map(new HttpResultFuncAll<GlobalResponse<ImportBody>>()), new ProgressSubscriber<GlobalResponse<ImportBody>>(new SubscriberOnNextListener<GlobalResponse<ImportBody>>() {
            @Override
            public void onNext(GlobalResponse<ImportBody> baseResult) {
                // Code 1011 sets netType to 0 and runs ToolLogin.jump with the stored loginPost.
                // Its callBack then calls DoImport again.
                if (baseResult.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (baseResult.code == 0) {
                    payshow2();
                } else {
                    ToolDialog.dialogNetShow(activity, baseResult.code, baseResult.message);
                }
            }
        }, activity, true, api2 + "Import2/DoImport"));
    }

    @Override
    public void resume() {
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Turns the keypad text for pay row pos-1 into thousandths, stores it at amount[pos],
     * refreshes the totals through show() and returns the stored value. Null, blank, or a lone
     * minus sign gives 0.
     */
    private long showNum(String string, int pos) {
        if (string != null && string.toString().trim().length() != 0 && !string.toString().trim().equals("-") && !string.toString().trim().equals("")) {
            // A trailing dot is completed before parsing, so "12." becomes "12.0".
            String trim = string.substring(string.length() - 1, string.length()).trim();
            if (trim.equals(".")) {
                string = string + ("0");
            }
            if (!TextUtils.isEmpty(string)) {
                double number = 0.0;
                // Text that fails isrealNumber leaves number at 0.0, so 0 is stored for that row.
                boolean realNumber = ToolPhoneEmail.getInstance().isrealNumber(string.toString());
                if (realNumber) {
                    number = ToolString.getInstance().format(ToolPhoneEmail.getInstance().number(string.toString())).doubleValue();
                }
                // The value is rounded to the nearest thousandth. Example: 12.5 becomes 12500.
                amount[pos] = Math.round(number * 1000);
            }
        } else {
            amount[pos] = 0;
        }
        show();
        return amount[pos];
    }

    /**
     * Sums the pay rows from index 1 on into bluo, reloads the order total into amount[0] and sets
     * owing to total minus paid. Example: a total of 12500 with rows 5000 and 2500 gives bluo
     * 7500, shows 12.5 and 7.5, and sets owing to "5000".
     */
    private void show() {
        long bluo = 0;
        for (int i = 1; i < amount.length; i++) {
            bluo += amount[i];
        }
        // The labels and owing are only updated when tvCenter is bound.
        if (tvCenter != null) {
            // amount[0] is re-read from the order each time, so it follows inventoryDate rather
            // than any earlier value.
            zheamount = Long.parseLong(inventoryDate.getAmount());
            amount[0] = zheamount;
            tvActamount.setText(ToolString.getInstance().format("" + amount[0] / 1000.0) + "");
            tv_amount2.setText(ToolString.getInstance().format(bluo / 1000.0) + "");
            long l = amount[0] - bluo;
            inventoryDate.setOwing(l + "");
        }
    }

    @Override
    public void doBusiness() {
        pay();
    }

    /**
     * Loads the Pay accounts for the order's store sguid, ordered by orderno, then builds the
     * rows. This reads inventoryDate, so it relies on initView having parsed the order. Without a
     * DaoSession2, pays becomes empty and creatview is not called, so amount keeps its single
     * slot. Exceptions go to ToolSql.down.
     */
    private void pay() {
        try {
            if (MyApplication.getInstance().getDaoSession2() != null) {
                pays = (ArrayList<Pay>) MyApplication.getInstance()
                        .getDaoSession2().getPayDao().queryBuilder()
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

    /**
     * Number of pay rows built by creatview. The select-all handler loops over it to zero every
     * row.
     */
    private int size = 0;
    /**
     * Order total in thousandths, set from the order amount and copied into amount[0].
     */
    long zheamount = 0;

    /**
     * Rebuilds every pay row view from pays and resizes amount to size+1, so row i maps to
     * amount[i+1]. A row's select handler calls it again, which is why the old views are removed
     * first.
     */
    private void creatview() {
        ll_add_money.removeAllViews();

        size = pays.size();
        amount = new long[size + 1];
        amount[0] = zheamount;
        for (int i = 0; i < size; i++) {
            // Copies a non-empty name and guid into accountname and aguid. accountname is the text
            // the row label shows.
            if (pays.get(i).getName() != null && !pays.get(i).getName().equals("")) {
                pays.get(i).setAccountname(pays.get(i).getName());
            }
            if (pays.get(i).getGuid() != null && !pays.get(i).getGuid().equals("")) {
                pays.get(i).setAguid(pays.get(i).getGuid());
            }
            View viewa = LayoutInflater.from(activity).inflate(R.layout.item_add_pay, null);
            ImageView iv_icon = viewa.findViewById(R.id.iv_icon);
            TextView tv_add_money = viewa.findViewById(R.id.tv_add_money);
            LinearLayout ll_show = viewa.findViewById(R.id.ll_show);
            final TextView cet_add_money = viewa.findViewById(R.id.cet_add_money);
            tv_add_money.setText(pays.get(i).getAccountname());
            int accounttype = pays.get(i).getAccounttype();
            // Account types 1 to 4 each get their own drawable; any other value gets iconqita.
            iv_icon.setImageResource(accounttype == 1 ? R.drawable.iconxj : accounttype == 2 ? R.drawable.iconyhk : accounttype == 3 ? R.drawable.iconzfb : accounttype == 4 ? R.drawable.iconwx : R.drawable.iconqita);
            // Stored amounts are thousandths, so 2500 shows as 2.5.
            cet_add_money.setText(ToolString.getInstance().format(pays.get(i).getAmount() / 1000.0) + "");
            // A final copy of the index, so the listeners below update the row they were built
            // for.
            final int isfianal = i;
            cet_add_money.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keypad dialog opens seeded with the row's current text. Only OK writes
                    // back; cancel just dismisses.
                    KeyboardViewDialog customDialog = new KeyboardViewDialog(activity, cet_add_money.getText().toString(), "请输入金额");
                    customDialog.setCanceledOnTouchOutside(true);
                    customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String textshow = dialog.getText();
                            cet_add_money.setText(textshow);
                            // Row i writes amount[i+1] through showNum and mirrors the same
                            // thousandths into its Pay, which save() reads later.
                            long aLong = showNum(cet_add_money.getText().toString()
                                    .trim(), isfianal + 1);
                            if (pays != null) {
                                pays.get(isfianal).setAmount(aLong);
                            }
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 1, false);
                    customDialog.show();
                }
            });
            // Seeds the row's slot from the stored Pay amount, so show() counts preset amounts
            // before any edit.
            amount[i + 1] = pays.get(i).getAmount();
            // Puts the whole order total on this row. Every slot and Pay is zeroed, then this one
            // gets amount[0]; creatview redraws the texts and show() brings owing to 0. Example:
            // total 12500 with rows 5000 and 2500; tapping the second row leaves 0 and 12500.
            ll_show.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < size; j++) {
                        amount[j + 1] = 0;
                        pays.get(j).setAmount(0L);
                    }
                    if (cet_add_moneyFocus != null && cet_add_moneyFocus.isFocusable()) {
                        closemkeyboard(cet_add_moneyFocus);
                    }
                    amount[isfianal + 1] = amount[0];
                    pays.get(isfianal).setAmount(amount[0]);
                    creatview();
                    show();
                }
            });
            ll_add_money.addView(viewa);
        }
    }
    private ClearEditText cet_add_moneyFocus = null;
    /***
     * 关闭输入法 edittext
     */
    private void closemkeyboard(EditText editext) {
        if (editext != null) {
            editext.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editext.getWindowToken(), 0);
        }
    }

    /**
     * 关闭输入法 view
     */
    public void closeKeyboard() {
        // peekDecorView returns null before the window's decor view exists; in that case nothing
        // is hidden.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns RESULT_OK with an empty intent to the caller that used start(), then finishes with
     * the back animation.
     */
    private void payshow2() {
        Intent intent2 = new Intent();
        activity.setResult(RESULT_OK, intent2);
        activity.overridePendingTransition(R.anim.layout_pre_in,
                R.anim.layout_pre_out);
        activity.finish();
    }

    private void payline(int newpos) {
        int leng = amount.length;
        long fee = 0;
        for (int i = 1; i < leng; i++) {
            fee += amount[i];
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    if (inventoryDate != null) {
                        String guid = data.getStringExtra("guid");
                        String name = data.getStringExtra("name");
                        inventoryDate.setSguid(guid);
                        inventoryDate.setSname(name);
                        tv_shopname.setText(name);
                    }
                    break;
                case 99:
                    if (inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalename(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                        tv_username.setText(usersBean.getName());
                    }
                    break;
                case 100:
                    Customer customer = (Customer) data.getSerializableExtra("customer");
                    showcus(customer);
                    break;
            }
        }
    }

    /**
     * Makes the given customer the order's supplier. Its name is shown in both supplier views, its
     * name and guid are stored in the order, the entry fields are emptied and the suggestion panel
     * is hidden. ToolSql.sql then runs with this activity when isComplete reports true.
     */
    private void showcus(Customer customer) {
        met_customer_name.setText(customer.getName());
        met_customer_mobile.setText(customer.getMobile());
        String name = customer.getName();
        tvCustomerShow.setText("「" + name + "」");
        tvCustomer.setText("「" + name + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        inventoryDate.setSupplierName(name);
        inventoryDate.setSupplierguid(customer.getGuid());
        met_customer_name.setText("");
        met_customer_mobile.setText("");
        rl_spplier.setVisibility(View.GONE);

        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
        }
        if (toolSql.isComplete()) {
            toolSql.sql(activity);
        }
    }

    /**
     * Switches from the supplier display to the editable field. Its setText("") fires the text
     * listener, which shows rl_spplier and schedules a search with an empty keyword.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (inventoryDate != null) {
            String supplierguid = inventoryDate.getSupplierguid();
            if (ToolString.getInstance().isEmpty(supplierguid)) {
                tvCustomerShow.setText("「输入供应商」");
            }
        }
        tvCustomer.setVisibility(View.VISIBLE);
        tvCustomerShow.setVisibility(View.GONE);
        tvCustomer.setText("");
        tvCustomer.requestFocus();
        tvCustomer.setFocusable(true);
        // The keyboard toggle is posted 100 ms after focus is requested instead of running at
        // once.
        tvCustomer.postDelayed(new Runnable() {
            public void run() {
                immcustomer = (InputMethodManager) activity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                immcustomer.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 100);
    }


    // 输出框字符监听
    @OnTextChanged(R.id.tv_customer)
    void tv_customeronTextChanged(CharSequence s) {
        // Each keystroke reopens the suggestion panel and schedules a search, including after a
        // selection has hidden it.
        rl_spplier.setVisibility(View.VISIBLE);
        String string = s.toString();
        goSearchGoodsInfoByWordsCustomer(string, 0, false);
    }

    private String keywordcustomer = "";

    private void goSearchGoodsInfoByWordsCustomer(String words, int vision,
                                                  boolean isclearActivity) {
        if (vision == 1) {// 强制打开输入法
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Keeps the latest text for the delayed runnable and for onClickCustomer, with null stored
        // as an empty string.
        keywordcustomer = words;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        // Removing the pending post before posting again debounces typing: quickly typing a, b, c
        // runs one query, for abc, 100 ms after the last key.
        if (delayRunCustomer != null) {
            if (delayRunCustomer != null) {
                if (tvCustomer != null) {
                    tvCustomer.removeCallbacks(delayRunCustomer);
                }
            }
        }
        if (tvCustomer != null) {
            tvCustomer.postDelayed(delayRunCustomer, 100);
        }

    }

    /**
     * Reads keywordcustomer when it runs rather than when it was posted, so it always searches the
     * latest text.
     */
    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    /**
     * Queries up to 40 type-2 clients whose mobile, name or shortspell contains the keyword,
     * sorted by shortspell, and hands them to sourcecustomer. An exception is printed and leaves
     * the list as it was.
     */
    private void initDataCustomer(boolean isAsc, String keyword) {
        try {
            if (keyword == null || keyword.trim().equals("")) {
            }
            CustomerDao customerDao = MyApplication.getInstance().getDaoSession2().getCustomerDao();
            // Wildcards on both sides make this a substring match, so ab matches the name xaby.
            String likeKeyword = "%" + keyword + "%";
            QueryBuilder builder = customerDao.queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(2))
                    .whereOr(CustomerDao.Properties.mobile
                                    .like(likeKeyword),
                            CustomerDao.Properties.name
                                    .like(likeKeyword),
                            CustomerDao.Properties.shortspell.like(likeKeyword))
                    .orderAsc(CustomerDao.Properties.shortspell)
                    .limit(40);
            if (builder != null) {
                ArrayList<Customer> suppliers = (ArrayList<Customer>) builder
                        .distinct().list();
                sourcecustomer(suppliers, keyword);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the suggestion panel from the query result and the keyword.
     */
    private void sourcecustomer(ArrayList<Customer> suppliers, String keyword) {
        if (adapterSupplier != null) {
            // With no match for a non-empty keyword, the list is cleared and the quick-add view is
            // shown with the keyword prefilled as the name, and as the mobile when it passes
            // isMobileNO.
            if (suppliers.size() == 0 && !keyword.equals("")) {
                view_supplier.setVisibility(View.VISIBLE);
                met_customer_name.setText(keyword);
                adapterSupplier.clear();
                adapterSupplier.notifyDataSetChanged();
                String keywordSend = keyword.trim();
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordSend)) {
                    met_customer_mobile.setText(keyword);
                } else {
                    met_customer_mobile.setText("");
                }
            } else {
                view_supplier.setVisibility(View.GONE);
                // Results shorter than 6 get an extra isnosource entry appended, so a result list
                // of 6 to 40 suppliers has no add entry in the list.
                if (suppliers.size() < 6) {
                    Customer customer = new Customer();
                    customer.setIsnosource(true);
                    suppliers.add(customer);
                }
                adapterSupplier.updateListView(suppliers, keyword);
            }
        }
    }


    private int netType = 0;
    /**
     * Runs after ToolLogin.jump completes. With netType 0, which DoImport's 1011 branch sets, it
     * repeats the import.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    DoImport();
                    break;
            }
        }
    };

    /**
     * Saves the draft supplier on the server. Type 1, used by the quick-add button, selects the
     * returned supplier at once through showcus. Any other type, used by pays() with 2, stores the
     * returned guid on the order and moves on to paysorder.
     */
    private void ClientSave(int type) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer)
                .map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            public void onNext(GlobalResponse<Customer> baseResult) {
                // Code 1011 sets netType to 1 before running the same re-login flow with callBack.
                if (baseResult.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (baseResult.code == 0) {
                    if (type == 1) {
                        Customer customer = baseResult.data;
                        showcus(customer);
                    } else {
                        inventoryDate.setSupplierguid(baseResult.data.getGuid());
                        paysorder();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, baseResult.code, baseResult.message);
                }

            }
        }, activity, true, api2 + "client/ClientSave "));
    }

    private DaoSession2 daoSession2;
    ToolSql toolSql;

    @OnClick({R.id.tv_customer_show, R.id.ll_back, R.id.tv_shopname, R.id.tv_username,
            R.id.ll_save, R.id.ll_addsupplier, R.id.tv_addsupplier_more, R.id.rl_spplier})
    public void onViewClicked(final View view) {
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_shopname:// 门店
                ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                break;
            case R.id.tv_username:// 业务员
                if (inventoryDate != null) {
                    String mobile = null;
                    if (inventoryDate != null) {
                        mobile = inventoryDate.getSalemobile();
                    }
                    ShopUserActivity.start(activity, 1, "选择业务员",
                            mobile, null, 99);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.rl_spplier:
                rl_spplier.setVisibility(View.GONE);
                break;
            case R.id.tv_customer_show:
                // Opening supplier editing requires the supply_view permission; without it the tap
                // is ignored.
                boolean permisstions = permisstionsUtils
                        .getPermissions("supply_view");
                if (!permisstions) {
                    return;
                }
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.ll_addsupplier:
                // Quick add rejects an empty name, and an all-digit name shorter than 11
                // characters. An 11-digit string is therefore accepted as a name.
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText()
                            .toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    } else if (ToolPhoneEmail.getInstance().isNumber(name)
                            && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                    } else {
                        customer.setMobile(met_customer_mobile.getText()
                                .toString());
                        if (customer.getRebate() == 0) {
                            customer.setRebate(100);
                        }
                        ClientSave(1);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    // Opens the full form with the draft built from whatever the entry fields
                    // hold; the result arrives as request 100.
                    CustomerAddActivity.start(this, this.customer.getGuid(), 2,
                            this.customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_save:
                // Saving starts with supplier resolution in pays(), then confirmation and
                // submission in paysorder and save.
                pays();
                break;
            default:
                break;
        }
    }

    /**
     * Resolves the supplier before submitting. When the order's supplier guid is the all-zero
     * string, a typed name leads to an offer to create that supplier first; with no name, the
     * default supplier from ToolString is tried. Any other guid goes straight to paysorder.
     */
    private void pays() {
        if (inventoryDate != null && inventoryDate.getSupplierguid().equals("00000000-0000-0000-0000-000000000000")) {
            if (!inventoryDate.getSupplierName().equals("")) {
                Spanned spanned = Html.fromHtml("是否创建供应商 -->" + inventoryDate.getSupplierName());
                DialogShowCancle dialogShow = new DialogShowCancle(activity);
                dialogShow.setCanceledOnTouchOutside(true);
                // Confirm creates the supplier through ClientSave(2), which continues to paysorder
                // on success. Cancel submits without creating it.
                dialogShow.setTitleText(spanned).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        addCustomer();
                        customer.setName(inventoryDate.getSupplierName());
                        ClientSave(2);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        paysorder();
                    }
                });
                dialogShow.show();
            } else {
                if (daoSession2 == null) {
                    daoSession2 = MyApplication.getInstance().getDaoSession2();
                }
                Customer customer1 = ToolString.getInstance().getDefaultSupplier();
                // The lookup is skipped when the session or the default supplier is missing.
                List<Customer> customers = null;
                if (daoSession2 != null && customer1 != null) {
                    customers = daoSession2.getCustomerDao().queryBuilder().where(CustomerDao.Properties.guid.eq(customer1.getGuid())).list();
                }
                Customer customer = null;
                // Only the first matching row is used. With no match, the order keeps its all-zero
                // guid and is still submitted.
                if (customers != null && customers.size() != 0) {
                    customer = customers.get(0);
                    inventoryDate.setSupplierguid(customer.getGuid());
                    inventoryDate.setSupplierName(customer.getName());
                    inventoryDate.setSupplierAddress(customer.getAddress());
                    inventoryDate.setSupplierMobile(customer.getMobile());
                }
                paysorder();
            }
        } else {
            paysorder();
        }
    }

    /**
     * Asks for confirmation. Only confirm calls save(); cancel just closes the dialog.
     */
    private void paysorder() {
        Spanned spanned = Html.fromHtml("确定提交");
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText(spanned).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                save();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        dialogShow.show();
    }

    /**
     * Copies each Pay amount into its amount slot and keeps only the Pay rows with a non-zero
     * amount as the order's pays, then posts through DoImport. Example: rows of 5000, 0 and 2500
     * send two pays. The local size shadows the field of the same name.
     */
    private void save() {
        if (pays == null) {
            pays = new ArrayList<>();
        }
        ArrayList<Pay> pays2 = new ArrayList<>();
        int size = pays.size();
        for (int i = 0; i < size; i++) {
            amount[i + 1] = pays.get(i).getAmount();
            if (pays.get(i).getAmount() != 0)
                pays2.add(pays.get(i));
        }
        inventoryDate.setPays(pays2);
        DoImport();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
