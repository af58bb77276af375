package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;
import com.project.ls.IScanInterface;
import java.util.ArrayList;
import java.util.List;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity;
    public HomeAdapter adapter;
    private CustomerSelectAdapter adapterSupplier;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;
    private String cguid;
    private String clientguid;
    private InventoryDate inventoryDate;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    private MyHandler mMyHandler;
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    private String packageUnit;
    private String productUnit;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    private IScanInterface scanInterface;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    private String uname;
    private int rebate = 100;
    private Customer customer = null;
    private boolean isBillOfGoods = false;
    private String keyword = "";
    private String keywordcustomer = "";

    private  String OrderidShow=null;
    private InputMethodManager immgoods;

    boolean isprintorder=false;
    private InputMethodManager immcustomer;//展示键盘


    public void onClickCustomer(View v, final int p) {
        closedelayRun();
        // With no order yet, a new sale draft (ordertype 1, rebate 100, no orderid) is built
        // around the adapter's current lines before the customer is attached.
        if (inventoryDate==null){
            inventoryDate = new InventoryDate();
            inventoryDate.setOrderid(null);
            rebate = 100;//客户返点
            inventoryDate.setOrderid(null);
            inventoryDate.setSalesname(uname);
            inventoryDate.setSalemobile(phone);
            inventoryDate.setRebate(100);
            inventoryDate.setCguid(cguid);
            inventoryDate.setOrdertype(1);
            inventoryDate.setDetails(adapter.getT());
            inventoryDate.setChecktype(0);
            inventoryDate.setDetails(adapter.getT());
        }
        // p must fall inside the adapter's list, and an empty or missing adapter ignores the
        // click.
        if (adapterSupplier !=null&&adapterSupplier.getCount()!= 0&&adapterSupplier.getCount() > p) {

            Customer c = adapterSupplier.getT().get(p);
            // The "新增" row is not a real customer. The typed keyword fills the mobile field only
            // when it looks like a mobile number; the name field always gets it. The add screen
            // opens in place of a selection.
            if (c.isIsnosource()){//新增
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())){
                    met_customer_mobile.setText(keywordcustomer);
                    }else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                 closeKeyboard();
                CustomerAddActivity.start(SaleOrderActivity.this,customer.getGuid(), 1, customer, 100);
                return;
            }

            String name = c.getName();
            String lguid = c.getLguid();
            // clientguid briefly holds the order's previous client and is replaced by the chosen
            // one further down.
            clientguid=inventoryDate.getClientguid();

            rebate = c.getRebate();
            inventoryDate.setClientrebate(rebate);
            long balance = c.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(c.getGuid());
            tvCustomerShow.setText("「"+name+"」");
            
            tvCustomer.setText("「"+name+"」");//客户姓名1
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);
            clientguid = c.getGuid();

            // An order without lines goes straight to the goods search with an empty keyword. An
            // order with lines first asks whether prices should follow the new customer.
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details==null||details.size()==0){
                keyword = "";
                goodskey();
            }else {
                changesource();
            }
        }
    }

    private void goodskey() {
        if (cet_add_goods!=null){
            cet_add_goods.requestFocus();//让它成为焦点
            cet_add_goods.setFocusable(true);//触屏需要
            // Only the goods keyboard handle is kept, so the customer field's handle is dropped
            // here.
            immcustomer =null;
            immgoods = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            immgoods.toggleSoftInput(0,InputMethodManager.HIDE_NOT_ALWAYS);
            goSearchGoodsInfoByWords(keyword, 0,false);

        }
    }

    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null) {
            // Message 200 is queued 50 ms later on the handler, after the layout switch above.
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        }
    }
    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        final DialogShowCancle ds=new DialogShowCancle(activity);
        ds.setTitleText("价格更新?","更新","维持原单价格");
        // Cancel keeps the current prices and only redraws the existing lines. Confirm asks the
        // server to reprice them.
        ds.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle ds) {
                ds.dismiss();
                if (adapter!=null){
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone() ;
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle ds) {
                ds.dismiss();
                change2();

            }
        });
        ds.show();
    }
    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        OrderPriceUpDate(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

                    @Override
                    public void onNext(GlobalResponse<InventoryDate> baseBean) {

                        // On success the whole local order is replaced by the server's copy. If
                        // data comes back null, inventoryDate stays null and the next customer
                        // click starts a fresh draft.
                        if (baseBean.code==0){
                            inventoryDate = baseBean.data;
                            if (inventoryDate!=null&&adapter!=null){
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone() ;
                            }
                        }else {
                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                        }


                    }


                }, activity, true, api2 + "order/OrderPriceUpDate"));


    }

    private void start(int printtype, String order, String phone) {
        // Types 0 and 4 skip printing and only post message 103, after 100 ms for type 0 and at
        // once for type 4.
        if (printtype==0){
            mMyHandler.sendEmptyMessageDelayed(103, 100);
            return;
        }else if (printtype==4){
            if (mMyHandler!=null){
                mMyHandler.sendEmptyMessage(103);
            }
            return;
        }
        // The order id is kept for sharing and printing, and isBillOfGoods is cleared so print2
        // prints the saved order by id rather than the draft.
        OrderidShow = order;
        restartOrder();
        isBillOfGoods =false;
        printnet(printtype, phone);

    }

    private void shareorder() {

        // Sharing goes through WeChat, so it stops with a toast when the client is not installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String sharename = ToolFile.getString(phone + "uname");
        final ShareSave share = new ShareSave();
        share.setSharetype(1);
        share.setHost(api2);
        share.setSharemobile(phone);
        share.setSharename(sharename);
        ShareSave.ShareSaveEntity shareparam=new ShareSave.ShareSaveEntity();
        // The same order id is sent as both orderid and oguid.
        shareparam.setOrderid(OrderidShow);
        shareparam.setOguid(OrderidShow);
        shareparam.setOrdertype(1);
        // The company guid is read from storage keyed by the phone, not from the cguid field.
        String shareCguid = ToolFile.getString(phone+"cguid");
        share.setShareparam(ToolGson.getInstance().toJson(shareparam));
        share.setCguid(shareCguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        save(share).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {

                    @Override
                    public void onNext(GlobalResponse<String> baseBean) {

                        if (baseBean.code==0){

                            // The shared picture is built from the order stored locally under
                            // phone + "share", and the guid the server returns becomes the
                            // shareguid in the page path.
                            final InventoryDate order = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "share", ""), InventoryDate.class);
                            order.setCname(appStr);

                            ToolBitmap.getNewBitMap(activity, order, "销售单", new ShareBitmap() {


                                @Override
                                public void back(Bitmap bitmap) {

                                    ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid="+baseBean.data,
                                            "「 "+order.getClientname()+" 」 "+order.getClientname()+"的销售单",
                                            "单据号："+order.getOrderno(), bitmap);

                                }
                            });
                            // Message 103 is posted 2 s after the share is saved, whether or not
                            // the bitmap callback has run yet.
                            mMyHandler.sendEmptyMessageDelayed(103,2000);
                        }else {
                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                        }


                    }
 

                }, activity, true, api2 + "LoginService/sharesave"));


    }
    private void  sharepermission2() {
        // These flags are set before the check, so they are already in place whether sharing
        // starts now or only after the permission request.
        isshare=1;
        permissiontype=2;
        boolean per = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionStatePhoneState = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        // Sharing needs both storage write and phone-state permission.
        if (per && permissionStatePhoneState) {//有权限
            shareorder();

        } else {//无权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE});

        }

    }
    private String appStr=null;

    private void printnet(int printtype,String enablePrinterNumstr) {
        isprintorder=false;
          // ToolPrint is a shared instance and is rebound to this activity on every print.
          toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint !=null){
            toolPrint.start(printInteface,printtype,enablePrinterNumstr);
        }
    }
    private void StickerPrint(){
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                        StickerPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {

                        if (baseBean.code == 0) {
                            final ArrayList<PrintBack> list = baseBean.data;
                            if (toolPrint !=null){
                                toolPrint.Print(list);
                            }

                        } else {
                            // On failure the activity's progress dialog is closed here before the
                            // error dialog, and message 103 is still posted.
                            if (activity!=null){
                                activity.dismissProgressDialog();
                            }

                            ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                            mMyHandler.sendEmptyMessageDelayed(103,100);
                        }
                    }
                }, null, true, api2+"Print_V5/StickerPrint"));

    }
    private ToolPrint toolPrint;
    private void print2(List<String> ePnum) {

        if (isBillOfGoods) {
            InventoryDate AorderFinal = ToolClear.clearsource(inventoryDate);
            // A draft with no lines is refused before anything is sent for printing.
            if (AorderFinal.getDetails()==null||AorderFinal.getDetails().size()==0){
                ToolDialog.dialogShow(activity, "明细数据不能为空");
                return;
            }
            // These locals shadow the orderPrint field, so StickerPrint does not see them.
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(ePnum);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(AorderFinal);
            // A bill of goods prints the unsaved draft through OrderTemp using the cleared copy,
            // so no order id is needed.
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                            OrderTemp(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {

                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {
                            if (baseBean.code == 0) {
                                final ArrayList<PrintBack> list = baseBean.data;
                                if (toolPrint !=null){
                                    toolPrint.Print(list);
                                }
                            } else {
                                if (activity!=null){
                                    activity.dismissProgressDialog();
                                }

                                ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);

                            }
                        }
                    }, null, true, api2+"Print_V5/OrderTemp"));
        } else {
            restartOrder();
            // Without a saved order id or any selected printer, nothing is printed and no message
            // is shown.
            if (OrderidShow==null||ePnum.size()==0){
                return;
            }
            OrderPrint orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(ePnum);
            orderPrint.setOrdertype(1);
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).
                            OrderPrint(orderPrint).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> baseBean) {
                            if (baseBean.code == 0) {
                                final ArrayList<PrintBack> list = baseBean.data;
                                if (toolPrint !=null){
                                    toolPrint.Print(list);
                                }
                            } else {
                                if (activity!=null){
                                    activity.dismissProgressDialog();
                                }

                                ToolDialog.dialogNetShow(activity, baseBean.code, baseBean.message);
                            }
                        }
                    }, null, true, api2+"Print_V5/OrderPrint"));
        }


    }
    private int permissiontype = 0;
    private int isshare = 0;

    OrderPrint orderPrint;

    private void allNum() {
            if (inventoryDate!=null){
                tvPack.setText("");

                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                long summation=0;
                long summation1=0;
                int pricesum = 0;
                long allquantity = 0;
                long amount = 0;
                long price = 0;
                long actamount = 0;
                GoodDefaultSave gds1 = ToolString.getInstance().getGoodDefaultSave();
                if (details!=null){
                    int size=details.size();
                    for (int i=0;i<size;i++){
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();

                        int size1= colorsizes.size();
                        for (int j=0;j<size1;j++){
                            InventoryItemData data = colorsizes.get(j);

                            price = data.getPrice();
                            data.setPrice(price);
                            // Each line's amount is quantity times unit price, both kept in
                            // thousandths of the display currency: 3 pieces at 12500 give 37500,
                            // which the summary later shows as 37.5 before formatting.
                            amount = data.getQuantity()*price;
                            colorsizes.get(j).setAmount(amount);
                            // Despite its name, allquantity sums money, not pieces; it becomes
                            // both totalamount and actamount below.
                            allquantity+=amount;
                            actamount+=amount;
                            summation1+=data.getQuantity();

                        }
                        inventoryDateDetail.setQuantity(summation1);
                        inventoryDateDetail.setAmount(actamount);
                        // A line whose pguid matches the saved default goods is left out of
                        // totalquantity, but its amount still counts in the total amount.
                        if (gds1!=null&&gds1.getPguid().equals(inventoryDateDetail.getPguid())){
                        }else{
                            summation+=inventoryDateDetail.getQuantity();
                        }
                        // Both per-line sums must be reset after they are written, or the next
                        // line would include this line's pieces and amount.
                        summation1=0;
                        actamount = 0;
                    }
                }

                inventoryDate.setTotalquantity(summation);
                inventoryDate.setTotalamount(allquantity);//总数量 金额
                inventoryDate.setActamount(allquantity);
                // With no details, an empty list is put on the order and the draft saved under
                // phone + "XS" is cleared; otherwise the whole order is saved there on every
                // recalculation.
                if (details==null){
                    details =  new ArrayList<>();
                    inventoryDate.setDetails(details);
                    ToolFile.writeFile(phone + "XS", "");
                }else{
                    ToolFile.writeFile(phone + "XS", ToolGson.getInstance().toJson(inventoryDate));
                }
                if (tvPack!=null){
                    int tatal1 = 0;
                    int back = 0;
                    int tvpack1 = 0;
                    // size starts at the number of detail lines and drops by one for each
                    // colour/size entry whose pguid matches the default goods. It is local,
                    // separate from the size field.
                    int size=details.size();
                    for (InventoryDateDetail idd:details){
                        ArrayList<InventoryItemData> colorsizes = idd.getColorsizes();
                        for (InventoryItemData iid:colorsizes){
                            if (gds1!=null&&gds1.getPguid().equals(iid.getPguid())){
                                size--;
                            }else{
                                // Negative group and piece counts are returns and are tallied
                                // apart from sales; the text shows them negated, so a back of -2
                                // prints as 2 followed by packageUnit.
                                if (iid.getGroupcount()<0){

                                    back+= iid.getGroupcount();

                                }else{
                                    tatal1 += iid.getGroupcount();
                                }

                                if (iid.getPiececount()<0){
                                    tvpack1+= iid.getPiececount();
                                }else{

                                    // pricesum holds the sold piece count, not a price.
                                    pricesum += iid.getPiececount();

                                }
                            }

                          
                        }
                       
                    }
                    String str = size + "款 " + (tatal1 != 0 ? tatal1 + packageUnit : "") + " " + (pricesum) + productUnit +
                            "  共：" + inventoryDate.getTotalquantity() + " " + productUnit + " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3);
                    // Any return switches to the sold/returned layout. With no returns and no
                    // packs, the pack part and the total quantity are left out.
                    if (back!=0||tvpack1!=0){
                        str = size + "款 销 " + (tatal1 != 0 ? tatal1+packageUnit : "") + " " + (pricesum != 0 ? pricesum + productUnit : "") +
                                "  退 " + (back != 0 ? 0 - back + packageUnit : "") + " " + (tvpack1 != 0 ? 0 - tvpack1+productUnit : "") +
                                " 金额：" + (ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3));
                    }else{
                        if (tatal1==0){
                            str = size + "款 " + (pricesum) + productUnit +
                                    " 金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDate.getTotalamount() / 1000.0).toString(), 3);
                        }
                    }
                    tvPack.setText(str);
                }
            }




    }

    private int size = 0;



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The X key is handed to the scanner interface, and any exception from it is swallowed.
        if (event.getKeyCode() == KeyEvent.KEYCODE_X) {
            try {
                if (scanInterface != null) {
                    scanInterface.sendKeyEvent(event);
                }

            } catch (Exception e) {
            }
        } else if (keyCode == event.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closeKeyboard();
            closedelayRun();
            back();

        }
        // Every key is reported as handled, so the default back behaviour never runs and back() is
        // the only exit path.
        return true;
    }
}
