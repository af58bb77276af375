package cn.dradafen.www.pad.view.order;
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
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Sale order screen. All button taps go through onViewClicked. inventoryDate holds the order being
 * edited.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    private boolean customerEditor;
    private boolean productEdit;
    private SaleOrderActivity activity;
    private String sguid;
    private String cguid;
    private int getId = 2;
    private int size = 0;
    private String guid = null;
    private Customer customer = null;
    private Customer newcustomer;
    private Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;//跟订单相关的整体数据
    private String clientguid;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private MyHandler mMyHandler;
    private boolean isxuan = false;

    /**
     * Builds a new local customer from the name and mobile fields with rebate 100, balance 0 and
     * client type 1. It replaces whatever customer was held before.
     */
    private void addCustomer() {
        customer = new Customer();
        customer.setRebate(100);
        customer.setBalance(0L);
        customer.setCguid(cguid);
        customer.setGuid("00000000-0000-0000-0000-000000000000");
        customer.setLguid("00000000-0000-0000-0000-000000000000");
        customer.setClienttype(1);
        customer.setName(met_customer_name.getText().toString());
        customer.setMobile(met_customer_mobile.getText().toString());
    }


    /**
     * Requires inventoryDate to be non-null. Shows the order's client name, or the input prompt
     * when no client guid is set, and switches from the customer editor back to the detail view.
     */
    private void supplierclose() {
        clientguid = inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(clientguid)) {
            tvCustomerShow.setText("「输入客户」");
        } else {
            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
        }
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        if (rl_show != null) {
            // The keyboard is opened 100 ms later, after the visibility changes above have been
            // queued on the UI thread. It is skipped when rl_show is not bound.
            rl_show.postDelayed(new Runnable() {
                @Override
                public void run() {
                    forceOpenSoftKeyboard();
                }
            }, 100);
        }
    }

    @OnClick({R.id.cet_add_goods, R.id.ll_back, R.id.ll_requst_blue2, R.id.ll_requst_blue,
            R.id.fl_show, R.id.ll_addgoods, R.id.tv_addgoods_more,
            R.id.tv_customer_show, R.id.tv_center, R.id.tv_save_pending, R.id.tv_right_btn,
            R.id.tv_addsupplier_more, R.id.ll_addsupplier, R.id.tx_requst_blue, R.id.fl_show_size, R.id.fl_pic,
            R.id.iv_saomiao, R.id.tv_save_owing, R.id.tv_save_pay, 2131231947})
    public void onViewClicked(View view) {
        // The keyboard is closed before every tap is handled. Some branches reopen it afterwards.
        closeKeyboard();
        switch (view.getId()) {
            case R.id.cet_add_goods:
                goodskeyboard("");
                break;
            case R.id.iv_saomiao://扫描二维码
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    if (!ToolString.getInstance().isEmpty(sguid)) {
                        camera();
                    } else {
                        show();
                    }
                }
                break;
            case R.id.fl_pic://上传图片
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                // A guid is given to a new product before the image screen opens. It is set only
                // when empty, so later taps reuse the same guid.
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.fl_show://上传图案
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                // Same guid rule as above, so pattern and size choices attach to one product guid.
                GoodsTypeActivity.start(SaleOrderActivity.this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 23, 0);
                break;
            case R.id.fl_show_size://上传尺码
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(SaleOrderActivity.this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            case R.id.ll_addsupplier://确定添加客户
                // The customer object is rebuilt from the input fields on every tap, so earlier
                // edits to it are dropped.
                if (customerEditor) {
                    addCustomer();
                    final String name = met_customer_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    } else {
                        //名称不能全是数字（少于11位时）
                        if (ToolPhoneEmail.getInstance().isNumber(name)) {
                            if (name.length() < 11) {
                                ToolDialog.dialogShow(activity, "名称不允许全数字");
                                return;
                            }
                        }
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    if (customer.getRebate() == 0) {
                        customer.setRebate(100);
                    }
                    RetrofitManager.getInstance().toSubscribe(
                            RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<Customer>()),
                            new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                                @Override
                                public void onNext(GlobalResponse<Customer> globalResponse) {
                                    // Only code 0 counts as saved. The returned customer's name is
                                    // shown, sync 4 runs, and an RxList with client type 1 is
                                    // posted on the EventBus. Any other code shows the server's
                                    // code and message.
                                    if (globalResponse.code == 0) {
                                        newcustomer = globalResponse.data;
                                        String name = newcustomer.getName();
                                        tvCustomerShow.setText("「" + name + "」");
                                        tvCustomer.setText("「" + name + "」");
                                        tvCustomerShow.setVisibility(View.VISIBLE);
                                        tvCustomer.setVisibility(View.GONE);
                                        syssql(4);//同步
                                        RxList list = new RxList(true, 3);
                                        list.setClienttype(1);
                                        EventBus.getDefault().post(list);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                    }
                                }

                            }, activity, true, api2 + "client/ClientSave "));
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.tv_customer_show:
            case R.id.tv_center: //选择客户
                // inventoryDate is created first so that getReserveguid() has an object to read.
                // The customer input opens only when the order has no reserveguid.
                if (inventoryDate == null) {
                    initObject();
                }
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    cet_add_goods.setText("");
                    forceOpenSoftKeyboardCustomer();
                }
                break;
            case R.id.ll_requst_blue:
            case R.id.ll_requst_blue2:
                gone();
                break;
            case R.id.tx_requst_blue:
                // The button text decides the action. "选好了" closes the panel. Any other text sets
                // isxuan and opens the goods input.
                if (tx_requst_blue.getText().toString().equals("选好了")) {
                    gone();
                } else {
                    isxuan = true;
                    goodskeyboard("");
                }
                break;
            case R.id.ll_back:
                SaleOrderActivity.this.back();
                break;
            case R.id.ll_addgoods://确定添加商品
                if (productEdit) {
                    addPro();
                    String name = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(name)) {
                        // The trimmed name must be non-empty and at most 100 characters.
                        if (name.length() > 100) {
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        } else {
                            save_v2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more://跳转到添加商品
                if (productEdit) {
                    addPro();
                    if (!TextUtils.isEmpty(metProductName.getText().toString().trim())) {
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000",
                                goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.tv_addsupplier_more://跳转到添加客户
                // The customer passed on is freshly built from the input fields, so its guid is
                // the fixed value set in addCustomer().
                if (customerEditor) {
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 1, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_save_pending://保存草稿
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    // A draft needs an sguid and at least one detail line, otherwise show() is
                    // called. isauto is cleared before orderUpSave(0).
                    if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                        inventoryDate.setIsauto(false);
                        SaleOrderActivity.this.orderUpSave(0);
                    } else {
                        show();
                    }
                }
                break;
            case R.id.tv_right_btn:
                gone();
                // Message 100 is sent to the handler 200 ms after the panel is hidden.
                mMyHandler.sendEmptyMessageDelayed(100, 200);
                break;
            case R.id.tv_save_owing://欠款
                if (inventoryDate != null) {
                    String sguid = inventoryDate.getSguid();
                    String clientguid = inventoryDate.getClientguid();
                    // A missing client is replaced by the default customer's guid, name, lguid,
                    // rebate and balance. The sguid/detail check below runs either way.
                    if (ToolString.getInstance().isEmpty(clientguid)) {
                        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                        if (defaultCustomer != null) {
                            String guid = defaultCustomer.getGuid();
                            inventoryDate.setHisbalance(defaultCustomer.getBalance());
                            inventoryDate.setLguid(defaultCustomer.getLguid());
                            inventoryDate.setClientrebate(defaultCustomer.getRebate());
                            inventoryDate.setClientguid(guid);
                            inventoryDate.setClientname(defaultCustomer.getName());
                        }
                    }
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                        owing();
                    } else {
                        show();
                    }
                }
                break;
            case R.id.tv_save_pay:
                savepay();
                break;
            default:
                break;

        }
    }

    /**
     * 付款
     */
    private void savepay() {
        // Does nothing when inventoryDate is null. An empty client guid is filled from the default
        // customer the same way tv_save_owing does it. If there is no default customer, the client
        // stays empty.
        if (inventoryDate != null) {
            String sguid = inventoryDate.getSguid();
            String clientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(clientguid)) {
                Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
                if (defaultCustomer != null) {
                    String guid = defaultCustomer.getGuid();
                    inventoryDate.setHisbalance(defaultCustomer.getBalance());
                    inventoryDate.setLguid(defaultCustomer.getLguid());
                    inventoryDate.setClientrebate(defaultCustomer.getRebate());
                    inventoryDate.setClientguid(guid);
                    inventoryDate.setClientname(defaultCustomer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = this.inventoryDate.getDetails();
            // Payment needs an sguid and at least one detail line, otherwise show() is called.
            // Pays, small amount, consumption and integral are reset, the rebate is set to 100 and
            // the order type to 1 before the JSON snapshot is written to the phone + "order" file.
            if (!ToolString.getInstance().isEmpty(sguid) && details != null && details.size() != 0) {
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0L);
                inventoryDate.setRebate(100);//折扣
                inventoryDate.setOrdertype(1);//赋值零售单
                inventoryDate.setConsumptionamount(0L);
                inventoryDate.setConsumptionintegral(0L);
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                try {
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        // Pay accounts for this sguid, ordered by orderno. If getDaoSession2()
                        // returns null, nothing happens after the file write above.
                        ArrayList<Pay> list = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2()
                                .getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid()))
                                .orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Only when exactly one account exists and its type is 1 is the whole
                        // total paid at once. Owing becomes 0, and actamount, payamount and the
                        // account amount all take the total. The account's name and guid are
                        // copied to accountname and aguid only when non-empty. Any other account
                        // setup opens the pay screen with request code 15.
                        if (list.size() == 1 && list.get(0).getAccounttype() == 1) {//只有一个类型为1的账户时直接支付
                            inventoryDate.setSmallamount(0L);
                            inventoryDate.setOwing(0L);//应收
                            inventoryDate.setActamount(inventoryDate.getTotalamount());//实收
                            list.get(0).setAmount(inventoryDate.getTotalamount());//全部付款 总价
                            if (list.get(0).getName() != null && !list.get(0).getName().equals("")) {
                                list.get(0).setAccountname(list.get(0).getName());
                            }
                            if (list.get(0).getGuid() != null && !list.get(0).getGuid().equals("")) {
                                list.get(0).setAguid(list.get(0).getGuid());
                            }
                            inventoryDate.setPayamount(inventoryDate.getTotalamount());//全部付款
                            inventoryDate.setPays(list);
                            owingsaveall();
                        } else {
                            inventoryDate.setOwing(0L);//应收
                            InInventoryPayActivity.start(this, 15);
                        }
                    }
                } catch (Exception e) {
                    ToolSql.getInstance().down(activity, e);
                    inventoryDate.setOwing(0L);//应收
                    InInventoryPayActivity.start(this, 15);
                }

            } else {
                show();
            }
        }
    }

    /**
     * 欠款
     */
    private void owing() {
        // A reserveguid on the order means it must have at least one line with a nonzero quantity
        // before it can be put on credit.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            int i = clearsourceFinish(inventoryDate);
            if (i == 0) {//判断商品是否选择
                ToolDialog.dialogShow(activity, "请选择商品");
                return;
            }
        }
        //判断是什么客户，如果是非实名客户要提示用户不能欠账
        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
        if (defaultCustomer != null && !ToolString.getInstance().isEmpty(defaultCustomer.getGuid())) {
            if (!ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) &&//当前客户与非实名客户相同
                    inventoryDate.getClientguid().equals(defaultCustomer.getGuid())) {
                DialogShow show = new DialogShow(this);
                show.setCanceledOnTouchOutside(true);
                show.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShow dialogShow) {
                        dialogShow.dismiss();
                        forceOpenSoftKeyboardCustomer();
                    }
                }).setTitleText("非实名客户不能欠款。");
                show.show();
                return;
            }
        }
        DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        // Only the confirm button writes the credit amounts. The owing amount and the actual
        // amount both equal the total, paid is 0, and the pays list is replaced by an empty one. A
        // total of 5000 gives owing 5000 and payamount 0.
        cancle.setTitleText("确定欠款开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
                inventoryDate.paysource = 0;
                inventoryDate.setRebate(100);//默认折扣100
                inventoryDate.setSmallamount(0L);
                inventoryDate.setActamount(inventoryDate.getTotalamount());//实收等于总计
                inventoryDate.setPayamount(0L);//付款金额
                inventoryDate.setOwing(inventoryDate.getTotalamount());//应收
                inventoryDate.setConsumptionamount(0L);//默认积分消费为0
                inventoryDate.setConsumptionintegral(0L);//默认积分消费为0
                ArrayList<Pay> list = new ArrayList<>();
                inventoryDate.setPays(list);//清除支付方式数据
                owingsaveall();
            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialogShowCancle) {
                dialogShowCancle.dismiss();
            }
        });
        cancle.show();
    }

    private void owingsaveall() {
        // Runs clearsource() only for orders that carry a reserveguid. Name and mobile are cleared
        // from the order before it is saved.
        String reserveguid = inventoryDate.getReserveguid();
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        // An order number is generated only when none is set yet, so saving again keeps the
        // existing number.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        // The version goes up by one on every save, for example 3 becomes 4. The JSON written to
        // the "XS" file therefore carries the new version before owingsave() runs.
        inventoryDate.setVersion(++version);//每次保存前+1
        ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
        this.owingsave();
    }

    /**
     * 统计有数量的商品条数
     */
    public int clearsourceFinish(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        ArrayList<InventoryDateDetail> detailsNew = new ArrayList<>();
        int details_size = details.size();
        for (int i = 0; i < details_size; i++) {
            InventoryDateDetail item = details.get(i);
            ArrayList<InventoryItemData> colorsizes = item.getColorsizes();
            int size_size = colorsizes.size();
            boolean productCount = false;
            ArrayList<InventoryItemData> arrayList = new ArrayList<>();
            for (int j = 0; j < size_size; j++) {
                InventoryItemData color = colorsizes.get(j);
                long quantity = color.getQuantity();
                if (quantity != 0) {
                    productCount = true;
                    arrayList.add(color);
                }
            }
            if (productCount) {
                detailsNew.add(item);
            }
        }
        return detailsNew.size();
    }
}
