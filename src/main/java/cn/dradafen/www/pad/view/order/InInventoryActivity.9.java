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
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.GoodsTypeActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for building an inventory order. It handles picking the supplier or shop, scanning,
 * holding the order as pending, paying or saving on credit, and quick-adding customers and goods.
 * orderType 3 and 2 need only a shop; every other type also needs a supplier.
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private InInventoryActivity activity;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private String clientguid;
    private String sguid;

    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;

    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_addsupplier_more)
    TextView tv_addsupplier_more;
    @BindView(R.id.tv_save_owing)
    TextView tv_save_owing;
    @BindView(R.id.tv_save_pay)
    TextView tv_save_pay;
    @BindView(R.id.tv_save_pending)
    TextView tv_save_pending;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    private Customer newcustomer;

    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    private MyHandler mMyHandler;
    private boolean customerEditor;
    private boolean productEdit;

    private String appStr = null;
    private boolean isxuan = false;

    @OnClick({ R.id.tv_addgoods_more, R.id.tv_addsupplier_more, R.id.tx_requst_blue, R.id.tv_right_btn,  R.id.ll_back, R.id.ll_addgoods, R.id.ll_addsupplier,
            R.id.ll_requst_blue,R.id.tv_save_owing,R.id.tv_save_pay,R.id.iv_saomiao,R.id.cet_add_goods,R.id.ll_requst_blue2,R.id.fl_pic,R.id.tv_save_pending,R.id.tv_customer_show,R.id.tv_center,R.id.fl_show,R.id.fl_show_size,
            2131231947})
    public void onViewClicked(View view) {
        // 关闭键盘
        closeKeyboard();

        switch (view.getId()) {

            case R.id.tv_center:
            case R.id.tv_customer_show://供应商
                if (inventoryDate ==null ) {
                    initObject();
                }
                // orderType 3 never picks a counterpart, so this click does nothing for it.
                if (orderType == 3){
                    return;//盘
                }
                // The shop picker opens only when getId is 10, or when getId is 11 and an order
                // exists. Otherwise the supplier input opens, but only while the order has no
                // reserveguid.
                if (getId != 10 && (getId != 11 || inventoryDate == null)){
                    String reserveguid = inventoryDate.getReserveguid();
                    if (ToolString.getInstance().isEmpty(reserveguid)){

                        cet_add_goods.setText("");
                        forceOpenSoftKeyboardCustomer();
                    }
                } else {
                    ShopActivity.start(activity,18);
                }
                break;//选择对象
            case R.id.iv_saomiao://扫码
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    if (orderType == 3 || orderType == 2){//盘点.退货
                        if (ToolString.getInstance().isEmpty(sguid)){
                            show();
                        } else {
                            camera();
                        }
                    } else {//采购
                        // Other order types may scan only once both the supplier and the shop are
                        // set. Otherwise show() is called instead of opening the camera.
                        if (ToolString.getInstance().isEmpty(clientguid) || sguid == null || ToolString.getInstance().isEmpty(sguid)){
                            show();
                        } else {
                            camera();
                        }
                    }
                }
                break;//扫码
            case R.id.ll_back:

                back();

                break;
            case R.id.tv_save_pending://挂单
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    if (details !=null && details.size() > 0){
                        if (orderType == 3 || orderType == 2){//盘点.退货
                            if (!ToolString.getInstance().isEmpty(sguid)){//店铺
                                // isauto is cleared before every pending save made from this
                                // button.
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            } else {
                                show();
                            }
                        } else {//采购
                            if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)){
                                show();
                            } else {
                                inventoryDate.setIsauto(false);
                                orderUpSave(0);
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity,"请选择商品");
                    }
                }


                break;//挂单
            case R.id.tx_requst_blue:
                // The branch depends on the button's visible text. If that label's wording
                // changes, this check will always choose the else path.
                if (tx_requst_blue.getText().toString().equals("选好了")){

                    gone();
                } else {
                    isxuan =true;
                    goodskeyboard("");
                }
                break;
            //付款
            case R.id.tv_save_pay:

                savepay();
                break;
            //欠款
            case R.id.tv_save_owing:
                if (inventoryDate !=null ){
                    //inType 单子类型
                    String sguid = inventoryDate.getSguid();//店铺
                    String clientguid = inventoryDate.getClientguid();//供应商
                    ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                    // For orderType 2 with no supplier, the default supplier is used, and its
                    // balance, lguid, rebate, guid and name are copied into the order. If there is
                    // no default, clientguid stays empty; type 2 is checked only for a shop below,
                    // so saving still goes on.
                    if (orderType == 2){
                        if (ToolString.getInstance().isEmpty(clientguid)){
                            Customer customer = ToolString.getInstance().getDefaultSupplier();

                            if (customer !=null ){
                                clientguid = customer.getGuid();
                                inventoryDate.setHisbalance(customer.getBalance());
                                inventoryDate.setLguid(customer.getLguid());
                                inventoryDate.setClientrebate(customer.getRebate());
                                inventoryDate.setClientguid(clientguid);
                                inventoryDate.setClientname(customer.getName());
                            }
                        }
                    }
                    if (details !=null && details.size() > 0){
                        if (orderType == 3 || orderType == 2){//盘点
                            if (!ToolString.getInstance().isEmpty(sguid)){//店铺
                                owing();
                            } else {
                                show();
                            }
                        } else {//采购
                            if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)){
                                show();
                            } else {
                                owing();
                            }
                        }
                    } else {
                        ToolDialog.dialogShow(activity,"请选择商品");
                    }
                }
                break;
            case R.id.ll_addsupplier://添加客户
                // addCustomer() fills the customer from the form, so it must run before the name
                // is read and checked.
                if (customerEditor){
                    addCustomer();
                    String trim =met_customer_name.getText().toString().trim();

                    if (TextUtils.isEmpty(trim)){
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                        return;
                    }
                    // All-digit names shorter than 11 characters are rejected. For example,
                    // "12345" fails, while an 11-digit number such as "13800000000" is accepted.
                    if (ToolPhoneEmail.getInstance().isNumber(trim) && trim.length() < 11){
                        ToolDialog.dialogShow(activity, "名称不允许全数字");
                        return;
                    }
                    customer.setMobile(met_customer_mobile.getText().toString());
                    // A rebate of 0 counts as unset and becomes 100.
                    if (customer.getRebate() ==0){
                        customer.setRebate(100);
                    }
                    ProgressSubscriber<GlobalResponse<Customer>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Customer>>() {
                        @Override
                        public void onNext(GlobalResponse<Customer> arcModelGlobalResponse) {
                            if (arcModelGlobalResponse.code == 0){
                                newcustomer = arcModelGlobalResponse.data;
                                String name = newcustomer.getName();
                                tvCustomerShow.setText("「"+name+"」");
                                tvCustomer.setText("「"+name+"」");
                                tvCustomerShow.setVisibility(View.VISIBLE);
                                tvCustomer.setVisibility(View.GONE);
                                syssql(4);
                                // Other screens are told, through the bus, that the type-2 client
                                // list changed.
                                RxList rxList = new RxList(true, 3);
                                rxList.setClienttype(2);
                                EventBus.getDefault().post(rxList);
                            } else {
                                ToolDialog.dialogNetShow(activity,arcModelGlobalResponse.code,arcModelGlobalResponse.message);
                            }
                        }
                    }, activity, true, api2+"client/ClientSave ");
                    RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientSave(customer).map(new HttpResultFuncAll<>()), progressSubscriber);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_requst_blue2://关闭
                gone();
                break;
            case R.id.ll_requst_blue:
                gone();

                break;

            case R.id.ll_addgoods://添加商品

                if (productEdit){
                    addPro();
                    String trim = metProductName.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)){
                        // Names longer than 100 characters are refused. The version is bumped on
                        // every save attempt that passes this check.
                        if (trim.length() > 100){
                            ToolDialog.dialogShow(activity, "商品名称最大长度100");
                            return;
                        }
                        goodsinfo.version ++;
                        Save_V2();
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }


                break;
            case R.id.cet_add_goods:
                goodskeyboard("");
                break;
            case R.id.fl_show_size:
                // The goods record gets a guid before the type picker opens, so a picked size type
                // has a record to attach to even before the goods is saved. This path passes mode
                // 2 with request code 22.
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }

                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(),goodsinfo.getId(),22,0);

                break;
            case R.id.fl_show:
                // Same guid rule as the size picker, but with mode 1 and request code 23.
                if (goodsinfo == null) {
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(),goodsinfo.getId(),23,0);
                break;

            case R.id.tv_addsupplier_more://添加客户
                if (customerEditor){
                    addCustomer();
                    CustomerAddActivity.start(this, customer.getGuid(), 2, customer, 100);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_addgoods_more://商品更多编辑


                if (productEdit){
                    addPro();

                    String trim = metProductName.getText().toString().trim();

                    if (!TextUtils.isEmpty(trim)){
                        GoodsAddActivity.start(activity, "00000000-0000-0000-0000-000000000000", goodsinfo, 1, 102, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "你输入名称不能为空");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_right_btn:
                {
                    rl_spplier.setVisibility(View.GONE);
                    ll_detail.setVisibility(View.VISIBLE);
                    rl_show.setVisibility(View.GONE);
                    // Message 100 reaches the handler 200 ms after the panels switch to the detail
                    // view.
                    mMyHandler.sendEmptyMessageDelayed(100, 200);
                }
                break;

            case R.id.fl_pic:

                // The guid is set even when the image permission is missing, so later opens reuse
                // it.
                if (goodsinfo == null){
                    goodsinfo = new Goodsinfo();
                }
                if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())){
                    goodsinfo.setGuid(ToolString.getInstance().uuid());
                }
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            default:
                break;
        }
    }

    private int getId = 2;
    private InventoryDate inventoryDate;

    private int orderType = 2;

    private int size = 0;

    /**
     * 付款
     */
    private void savepay() {
        if (inventoryDate !=null ) {

            //inType 单子类型
            String sguid = inventoryDate.getSguid();//店铺
            String clientguid = inventoryDate.getClientguid();//供应商
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (orderType == 2) {
                clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultSupplier();

                    if (customer != null) {
                        clientguid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
            }
            // An order with no detail lines cannot be paid.
            if (details != null && details.size() > 0) {
                if (orderType == 3) {//盘点
                    if (!ToolString.getInstance().isEmpty(sguid)) {//店铺
                        // A rebate of 0 counts as unset and becomes 100.
                        if (inventoryDate.getRebate() == 0){
                            inventoryDate.setRebate(100);
                        }
                        inventoryDate.setCname(appStr);
                        inventoryDate.setSalesname(null);
                        inventoryDate.setSalemobile(null);
                        inventoryDate.setSmallamount(0);
                        // A stocktake settles nothing now: the whole total is owed. For example, a
                        // total of 250 gives actamount 250, payamount 0 and owing 250.
                        inventoryDate.setActamount(inventoryDate.getTotalamount());
                        inventoryDate.setPayamount(0);
                        inventoryDate.setOwing(inventoryDate.getTotalamount());
                        inventoryDate.setClientname("盘点");
                        // The order id is created only once, so repeated saves keep the same id.
                        // The version goes up by one on each save.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version+1);
                        start();
                    } else {
                        show();
                    }
                } else {//采购.退货.调整
                    if (ToolString.getInstance().isEmpty(clientguid) || ToolString.getInstance().isEmpty(sguid)) {
                        show();
                    } else {
                        // This checks the order's own ordertype field, not the activity's
                        // orderType. Type 4 takes the same all-owed settings but keeps its client
                        // name and goes to start4().
                        if (inventoryDate.getOrdertype() == 4){//调整
                            inventoryDate.setCname(appStr);
                            inventoryDate.setSalesname(null);
                            inventoryDate.setSalemobile(null);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                                inventoryDate.setOrderid(ToolString.getInstance().uuid());
                            }
                            int version = inventoryDate.getVersion();
                            inventoryDate.setVersion(version+1);
                            start4();
                        } else {
                            // Without product_costprice the order cannot go to the pay screen.
                            if (product_costprice){
                                inventoryDate.setPays(null);
                                inventoryDate.setSmallamount(0);
                                // Rebate is forced to 100, and payments, small change and
                                // consumption are cleared, so the pay screen starts from the full
                                // total.
                                inventoryDate.setRebate(100);
                                inventoryDate.setOrdertype(2);
                                inventoryDate.setConsumptionamount(0);
                                inventoryDate.setConsumptionintegral(0);
                                inventoryDate.setActamount(inventoryDate.getTotalamount());
                                // The order is written to the file keyed by the phone before
                                // InPayOrderActivity starts with request code 19.
                                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                                InPayOrderActivity.start(this,19);
                            } else {
                                ToolDialog.dialogShow(activity,"请选择欠款");
                            }

                        }
                    }
                }
            } else {
                ToolDialog.dialogShow(activity,"请选择商品");
            }
        }
    }


    /**
     * 欠款
     */
    private void owing() {

            // Orders with a reserveguid must still have at least one line with a nonzero quantity
            // before owing is allowed.
            String reserveguid = inventoryDate.getReserveguid();
            if (!ToolString.getInstance().isEmpty(reserveguid)){
                //商品数量为0-提示选择商品
                int i = clearsourceFinish(inventoryDate);
                if (i == 0){
                    ToolDialog.dialogShow(activity,"请选择商品");
                    return;
                }
            }

        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定欠款开单?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // save() sets the amounts first. The id, version and user fields are then
                        // stamped before ordersavesource().
                        save();

                        // An existing order id is kept, so a retried save reuses it. The version
                        // grows by one per confirmation.
                        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())){
                            inventoryDate.setOrderid(ToolString.getInstance().uuid());
                        }
                        inventoryDate.paysource = 0;
                        int version = inventoryDate.getVersion();
                        inventoryDate.setVersion(version+1);

                        // The user name is read from the file keyed by the phone, and the phone is
                        // used as the order's mobile.
                        String userppname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(userppname);
                        inventoryDate.setMobile(phone);
                        ordersavesource();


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
     * Prepares a credit sale. Unlike savepay(), rebate is forced to 100 even if already set. The
     * whole total becomes owing with an empty pay list. For example, a total of 180 gives
     * actamount 180, payamount 0 and owing 180.
     */
    private void save() {

        inventoryDate.setRebate(100);
        inventoryDate.setSmallamount(0);
        inventoryDate.setActamount(inventoryDate.getTotalamount());
        inventoryDate.setPayamount(0);
        inventoryDate.setOwing(inventoryDate.getTotalamount());
        ArrayList<Pay> pays = new ArrayList<>();
        inventoryDate.setPays(pays);
        inventoryDate.setCname(appStr);
    }

    /**
     * 统计有数量的商品数
     * @param date
     * @return
     */
    private int clearsourceFinish(InventoryDate date) {
        ArrayList<InventoryDateDetail> detail = date.getDetails();
        ArrayList<InventoryDateDetail> new_details = new ArrayList<>();
        int size = detail.size();

        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = detail.get(i);

            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            int size2 = colorsizes.size();
            ArrayList<InventoryItemData> new_InventoryItemData = new ArrayList<>();
            boolean otherCloro = false;
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {

                    new_InventoryItemData.add(inventoryItemData);
                    otherCloro = true;
                }
            }

            if (otherCloro) {
                new_details.add(inventoryDateDetail);
            }

        }

        return new_details.size();
    }

    /**
     * 清除数据无用的数据--列表
     * @param date
     */
    private void clearsource(InventoryDate date) {
        ArrayList<InventoryDateDetail> detail = date.getDetails();
        ArrayList<InventoryDateDetail> new_details = new ArrayList<>();
        int size = detail.size();

        int newunfinishquantity = 0;
        for (int i = 0; i < size; i++) {
            InventoryDateDetail inventoryDateDetail = detail.get(i);

            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();

            int size2 = colorsizes.size();
            ArrayList<InventoryItemData> new_InventoryItemData = new ArrayList<>();
            boolean otherCloro = false;
            for (int j = 0; j < size2; j++) {
                InventoryItemData inventoryItemData = colorsizes.get(j);
                if (inventoryItemData.getQuantity() != 0) {

                    // Each kept entry's unfinished amount is reduced by its quantity. For example,
                    // unfinished 5 with quantity 2 becomes 3.
                    inventoryItemData.setUnfinishquantity(inventoryItemData.getUnfinishquantity() - inventoryItemData.getQuantity());
                    new_InventoryItemData.add(inventoryItemData);
                    otherCloro = true;
                }
            }

            if (otherCloro) {

                inventoryDateDetail.setColorsizes(new_InventoryItemData);
                // The line's unfinished amount is reduced the same way, using the line's own
                // quantity.
                inventoryDateDetail.setUnfinishquantity(inventoryDateDetail.getUnfinishquantity() - inventoryDateDetail.getQuantity());
                // The order total is the sum over kept lines only. Removed lines add nothing, so
                // an order with no nonzero quantities ends with 0.
                newunfinishquantity += inventoryDateDetail.getUnfinishquantity();
                // Store info is cleared on kept lines before the list is replaced.
                inventoryDateDetail.setProStoreInfoV(null);
                new_details.add(inventoryDateDetail);
            }

        }
       date.setUnfinishquantity(newunfinishquantity);
        date.setDetails(new_details);
    }

    private Goodsinfo goodsinfo;//添加商品

    private Customer customer = null;

    private boolean product_costprice;
}
