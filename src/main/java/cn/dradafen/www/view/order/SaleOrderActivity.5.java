package cn.dradafen.www.view.order;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Sale-order screen. Goods and customers can be added inline here, and the order can be saved as
 * pending, as owing, or sent to payment. Each save path first requires an order sguid and at least
 * one detail line.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private boolean productEdit;
    private boolean customerEditor;
    private SaleOrderActivity activity;
    private InventoryDate inventoryDate;
    private String pguid = null;
    private String sguid;
    private String clientguid;
    private Goodsinfo goodsinfo;
    private int size = 0;
    public HomeAdapter adapter;
    private MyHandler mMyHandler;

    /**
     * Stays null until a product save succeeds. It then holds that product's guid, as does pguid.
     */
    private String guid = null;
    private String title = "";

    /**
     * When true, tx_requst_blue only clears the goods input instead of opening the goods keyboard.
     */
    boolean SUNMI = false;

    private ArrayList<PicDictSave> colors;
    private ArrayList<PicDictSave> sizes;
    private int netType = 0;
    private Customer customer = null;

    /**
     * Set only on the non-SUNMI path at 151, just before the goods keyboard opens.
     */
    private boolean isxuan = false;


    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            // With no client, the display shows the title as an input prompt.
            tvCustomerShow.setText("「输入" + title + "」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
        }
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        if (null != rl_show)
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
    }


    @OnClick({R.id.tv_save_pay, R.id.fl_pic, R.id.tv_save_pending, R.id.iv_saomiao, R.id.tv_save_owing, R.id.tv_customer_show, R.id.ll_addsupplier, R.id.ll_requst_blue2, R.id.ll_requst_blue, R.id.tv_customer, R.id.fl_show, R.id.fl_show_size, R.id.tx_requst_blue, R.id.cet_add_goods, R.id.ll_addgoods
            , R.id.ll_back, R.id.tv_center, R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.tv_right_btn})
    public void onViewClicked(View v) {

        // Every click closes the keyboard before dispatch, so branches that need typing (186, 152,
        // 233) must reopen it themselves.
        closeKeyboard();

        switch (v.getId()) {

            case R.id.tv_save_pay:
                savepay();
                break;

            case R.id.tx_requst_blue:

                // The button label doubles as state. "选好了" means the selection panel is open, so a
                // click closes it instead of opening the goods keyboard.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                    // On SUNMI the goods input is only cleared and unfocused, and the goods
                    // keyboard is never opened from this button.
                    if (SUNMI) {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                } else {
                    if (!SUNMI) {
                        isxuan = true;
                        goodskeyboard("");
                    } else {
                        cet_add_goods.setText("");
                        cet_add_goods.clearFocus();
                    }
                }
                break;
            case R.id.ll_requst_blue2:
            case R.id.ll_requst_blue:
                gone();
                break;
            case R.id.tv_addgoods_more:
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_center:
            case R.id.tv_customer_show:
                // initObject() is expected to leave inventoryDate non-null, because the next line
                // dereferences it.
                if (inventoryDate == null) {
                    initObject();
                }
                String serveguid = inventoryDate.getReserveguid();
                // When a reserveguid is set, the customer cannot be changed. This returns from
                // onViewClicked, so the keyboard stays closed.
                if (!ToolString.getInstance().isEmpty(serveguid)) {
                    return;
                }
                cet_add_goods.setText("");
                forceOpenSoftKeyboardCustomer();
                break;
            case R.id.tv_addsupplier_more:
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_addsupplier:
                if (customerEditor) {
                    addCustomer();
                    String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    } else if (ToolPhoneEmail.getInstance().isNumber(name) && name.length() < 11) {
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                    } else {
                        customer.setMobile(met_customer_mobile.getText().toString());
                        // A rebate of 0 is treated as unset and saved as 100.
                        if (customer.getRebate() == 0) {
                            customer.setRebate(100);
                        }
                        ClientSave();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_addgoods:
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The length limit applies to the trimmed name, so surrounding spaces do
                        // not count toward the 100.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            Save_V2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.cet_add_goods:
                goodskeyboard2("");
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:
                gone();
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            case R.id.tv_save_owing:
                if (inventoryDate != null) {
                    // These locals shadow the fields of the same name; the fields are not updated
                    // here.
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    // With no client chosen, the default customer fills the client fields. If
                    // there is no default customer, the order still proceeds with an empty
                    // clientguid.
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer customer = ToolString.getInstance().getDefaultCustomer();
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
                    // An order needs an sguid and at least one detail line before it can be saved
                    // as owing.
                    if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                        show();
                    } else {
                        owing();
                    }
                }
                break;
            case R.id.tv_save_pending:

                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                        show();
                    } else {
                        // A pending save is always marked non-automatic.
                        inventoryDate.setIsauto(false);
                        orderUpSave(0);
                    }
                }
                break;
            case R.id.iv_saomiao:
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        closeKeyboard();
                        camera();
                    } else {
                        show();
                    }
                }
                break;
            case R.id.fl_pic:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                // The guid is assigned before the permission check, so a denied click still leaves
                // goodsinfo with a guid.
                if (!permisstionsUtils.getPermissions("product_image")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                add();
                break;
            case R.id.fl_show:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                // This matches fl_show_size except for the type argument (1 vs 2) and request code
                // (23 vs 22).
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size:
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    String uuid = ToolString.getInstance().uuid();
                    goodsinfo.setGuid(uuid);
                }
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);

                break;
        }
    }


    private void Save_V2() {

        // The version is raised before the request, so every attempt sends a higher version than
        // the last one.
        goodsinfo.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<GlobalResponse<String>>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> httpResult) {

                // Code 1011 starts a re-login with the stored loginPost. netType records which
                // request hit it: 16 here, 1 in ClientSave.
                if (httpResult.code == 1011) {
                    netType = 16;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (httpResult.code == 0) {
                    // Both ids must be copied before 348 clears the goodsinfo guid.
                    guid = goodsinfo.getGuid();
                    pguid = goodsinfo.getGuid();
                    metProductName.setText("");
                    metProductCostprice.setText(ToolString.getInstance().doudefalt());
                    metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                    metProductNo.setText("");
                    // Clearing id and guid means the next fl_pic, fl_show or fl_show_size click
                    // assigns a fresh uuid, so the next product gets its own key.
                    goodsinfo.setId(0);
                    goodsinfo.setGuid(null);
                    goodsinfo.setColors(null);
                    goodsinfo.setSizes(null);
                    goodsinfo.setPicurl(null);
                    goodsinfo.setProimages(null);
                    ivPicShow.setVisibility(View.GONE);
                    ImageShowManager.getInstance().setNormalImage(0, ivPicShow);

                    view_addgoods.setVisibility(View.GONE);
                    colors = null;
                    sizes = null;
                    // The group count is recorded before syssql(1) runs.
                    size = adapter.getGroupCount();
                    ivPicShow.setVisibility(View.GONE);
                    tv_show_pic.setVisibility(View.VISIBLE);
                    syssql(1);
                } else {
                    if (goodsinfo != null) {
                        goodsinfo.version += 1;
                    }

                    ToolDialog.dialogNetShow(activity, httpResult.code, httpResult.message);
                }


            }
        }, activity, true, api2 + "Product/productsave_v2"));
    }


    private void ClientSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<GlobalResponse<Customer>>()), new ProgressSubscriber<GlobalResponse<Customer>>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
            @Override
            public void onNext(GlobalResponse<Customer> httpResult) {

                if (httpResult.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (httpResult.code == 0) {
                    // The saved customer comes from the server response, not from the local form
                    // object.
                    newcustomer = httpResult.data;
                    String name = newcustomer.getName();
                    tvCustomerShow.setText("「" + name + "」");
                    tvCustomer.setText("「" + name + "」");
                    tvCustomerShow.setVisibility(View.VISIBLE);
                    tvCustomer.setVisibility(View.GONE);
                    syssql(4);
                    // Other screens listening on EventBus are told that the client list changed
                    // (type 3, clienttype 1).
                    RxList rxList = new RxList(true, 3);
                    rxList.setClienttype(1);
                    EventBus.getDefault().post(rxList);
                } else {
                    ToolDialog.dialogNetShow(activity, httpResult.code, httpResult.message);
                }

            }
        }, activity, true, api2 + "client/ClientSave "));
    }


    private Customer newcustomer;

    /**
     * Settles the order for payment. A single payment method of accounttype 1 pays the full total
     * and saves at once. Any other set goes to the payment screen.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer customer = ToolString.getInstance().getDefaultCustomer();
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
                show();
            } else {
                //清空支付方式
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0L);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(1);
                inventoryDate.setConsumptionamount(0L);
                inventoryDate.setConsumptionintegral(0L);
                //保存子订单数据
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                //获取一个支付方式列表
                try {
                    // Without a second DAO session neither branch runs, and the screen stays as it
                    // is.
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        // Only this order's payment methods are read, in ascending orderno.
                        ArrayList<Pay> pays = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (pays == null) {
                            pays = new ArrayList<Pay>();
                        }
                        // With one accounttype-1 method, the whole total goes to it. Actual and
                        // paid amounts equal the total, and nothing is owed.
                        if (pays.size() == 1 && pays.get(0).getAccounttype() == 1) {
                            inventoryDate.setSmallamount(0L);
                            inventoryDate.setOwing(0L);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            pays.get(0).setAmount(inventoryDate.getTotalamount());
                            // Name and guid are copied to accountname and aguid only when
                            // non-empty, so existing values survive blank sources.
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
                            inventoryDate.setOwing(0L);
                            // The payment screen reads the order from the phone + "share" file, so
                            // it must be written before start().
                            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(this, 15);
                        }
                    }
                } catch (Exception e) {
                    //去支付
                    ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                    ToolSql.getInstance().down(activity, e);
                    inventoryDate.setOwing(0L);
                    InInventoryPayActivity.start(this, 15);
                }
            }
        }
    }
}
