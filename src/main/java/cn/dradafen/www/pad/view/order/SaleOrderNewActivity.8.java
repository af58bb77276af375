package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardFragment;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardWordFragment;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;//商品搜索框
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;//客户搜索框
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;//显示客户
    @BindView(R.id.tv_date)
    TextView tv_date;

    private String clientguid;
    private String cguid;
    private String uname;

    private SaleOrderNewActivity activity;
    private int rebate = 100;//客户折扣
    private String sguid;//门店id
    private String sname = null;//门店名称
    private int getId = 2;
    private DetailOrderAdapter adapter;//明细信息的adapter
    private String OrderidShow = null;
    private String appStr = null;
    private int goodshow = 0;// 是否显示商品fragment
    private boolean isBillOfGoods;    //是否为配货单
    private int currentpos = -1;
    private TextView currentEdit = null;
    private int typekeyboard = 2;
    private KeyBoardFragment keyBoardFragment;
    private KeyBoardWordFragment keyBoardWordFragment;
    private int netType = 0;// 请求网络类型
    private boolean refresh = false;
    private CustomerOrderFrament customerOrderFrament;
    private ToolPrint toolPrint;
    private OrderPrint orderPrint;
    private InventoryDate inventoryDate;
    private MyHandler mMyHandler;

    private int permissiontype = 0;//分享权限
    private int isshare = 0;//分享权限
    @BindView(R.id.tv_nofinish)
    TextView tv_nofinish;//挂单数量

    /**
     * The server must be able to save the share before anything is drawn. The request body is a
     * cleared copy of the current order, so the page's own inventoryDate is only touched again in
     * the success branch.
     */
    private void share(){

        boolean wxAppInstalled = Constants.wx_api.isWXAppInstalled();
        if (!wxAppInstalled) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        InventoryDate source = ToolClear.clearsource(inventoryDate);
        String cname = ToolFile.getString(phone + "cname");
        source.setCname(cname);
        String printmode1 = ToolString.getInstance().valueprintmode();
        int printmode = 2;
        // Maps the print-mode setting to a number: "尺码" gives 3, "颜色" gives 2, and any other value
        // gives 1.
        if (printmode1.equals("尺码")) {
            printmode = 3;
        } else if (!printmode1.equals("颜色")) {
            printmode = 1;
        }
        source.printmode = printmode;
        String orderdate = source.getOrderdate();
        // An empty date or the placeholder "0001-01-01T00:00:00" counts as unset and is replaced
        // with today's date, so the shared order always carries a date. The order time gets the
        // same treatment below.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            String date = ToolDateTime.getInstance().getdate();
            source.setOrderdate(date);
        }

        String ordertime1 = source.getOrdertime();

        if (ordertime1 == null || ordertime1.trim().equals("") || ordertime1.equals("0001-01-01T00:00:00")) {
            String date = ToolDateTime.getInstance().getdate();
            source.setOrdertime(date);
        }

        if (source.getName() == null) {
            source.setName(uname);
        }
        String shareparam = ToolGson.getInstance().toJson(source);
        shareSave.setShareparam(shareparam);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        // Code 1011 makes the page log in again with the saved loginPost. netType
                        // records which request was running when this happened; here the value is
                        // 11 for sharing.
                        if (result.code == 1011) {
                            netType = 11;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            String data = result.data;
                            // The page's own order gets appStr as cname before the bitmap is
                            // drawn. The copy sent to the server used the cname stored under phone
                            // + "cname".
                            inventoryDate.setCname(appStr);
                            ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                                @Override
                                public void back(Bitmap bitmapInfoData) {
                                    // The id returned by the server becomes the shareguid in the
                                    // page path of the share.
                                    String path = "/pages/orderdetail/orderdetail?shareguid=" + data;
                                    String title = "「" + appStr + "」销售单";
                                    ToolShare.getInstance().showShareDemo(path, title, "临时分享", bitmapInfoData);
                                }
                            });

                        } else {
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }
    //分享单据
    private void sharepermission2() {
        // Both flags are set before the permission check, so they already hold these values if the
        // permission request has to be shown.
        isshare = 1;
        permissiontype = 2;
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean b2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        // Sharing goes ahead only when both storage and phone-state permissions are granted;
        // otherwise both are requested together.
        if (b && b2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }
    boolean isprintorder = false;
    private void printnet(int is_pc_print, String userguid) {
        // Resets the order-print flag each time a print job starts.
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, is_pc_print, userguid);
        }
    }

    /*
     * 云打印
     * */
    private void StickerPrint() {
        // Cloud sticker print. It passes no activity to ProgressSubscriber, so the progress dialog
        // is dismissed by hand on failure.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StickerPrint(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            netType = 12;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                            // Only this print call posts message 103 after 100 ms on failure. The
                            // order and temporary print calls do not.
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }
    /*
     * 打印
     * */
    private void print2(List<String> printernames) {
        // A bill of goods is printed from a cleared copy of the current order as a temporary
        // document, and it must have at least one detail line. Other orders are printed by their
        // saved id instead.
        if (isBillOfGoods) {
            InventoryDate source = ToolClear.clearsource(inventoryDate);
            List<InventoryDateDetail> details = source.getDetails();
            if (details == null || details.size() == 0) {
                ToolDialog.dialogShow(activity,"明细数据不能为空");
                return;
            }

            orderPrint = new OrderPrint();
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printernames);
            orderPrint.setOrdertype(1);
            orderPrint.setOrderinfo(source);
            OrderTemp();
        } else {
            // Details are reset before printing. Nothing is sent without a saved order id or
            // without at least one printer name.
            restartOrder();// 重新设置明细
            if (OrderidShow == null || printernames.size() == 0) {
                return;
            }
            orderPrint = new OrderPrint();
            orderPrint.setOguid(OrderidShow);
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(printernames);
            orderPrint.setOrdertype(1);
            OrderPrintModle();
        }
    }
    /*
     * 实体单据打印
     * */
    private void OrderPrintModle() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderPrint(orderPrint)
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            // netType 14 marks the order-print request for the re-login path.
                            netType = 14;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderPrint"));
    }
    /*
     *  临时单据打印
     * */
    private void OrderTemp() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderTemp((orderPrint))
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> result) {
                        if (result.code == 1011) {
                            // netType 13 marks the temporary-print request for the re-login path.
                            netType = 13;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ArrayList<PrintBack> data = result.data;
                            if (toolPrint != null) {
                                toolPrint.Print(data);
                            }
                        } else {
                            if (activity != null)
                                activity.dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/OrderTemp"));
    }
    /*
     * 挂单
     * */
    private void owingsaveall() {
        String reserveguid = inventoryDate.getReserveguid();
        // When the order came from a reservation, it goes through ToolCprice.clearsource before
        // being held.
        if (!ToolString.getInstance().isEmpty(reserveguid)) {
            ToolCprice.getInstance().clearsource(inventoryDate);
        }
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        // A held order needs an id, so one is generated here if it has none.
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
            orderNo();
        }
        int version = inventoryDate.getVersion();
        // The version goes up before the order is written, so the file stored under phone + "XS"
        // already holds the new number. For example, version 3 is saved as 4.
        inventoryDate.setVersion(version + 1);
        String str_save = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "XS", str_save);
        owingsave();

    }

    /**
     * 生成订单号
     */
    private void orderNo() {
        inventoryDate.setOrderid(ToolString.getInstance().uuid());
    }

    /**
     * 显示提示
     */
    private void show() {
        // Asks for a store while the order has none. Once a store is set, asks for goods.
        if (inventoryDate == null) return;
        String sguid = inventoryDate.getSguid();
        inventoryDate.getClientguid();
        if (ToolString.getInstance().isEmpty(sguid)) {
            ToolDialog.dialogShow(activity, "请选择门店");
        } else {
            ToolDialog.dialogShow(activity, "请选择商品");
        }
    }

    /**
     * 保存挂单
     */
    private void orderUpSave(int type) {
        // Details are taken from the adapter and name, mobile and owing are cleared before the
        // edit check. These changes remain on inventoryDate even when the save is refused.
        inventoryDate.setDetails(adapter.getT());
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOwing(0);
        String editlguid = inventoryDate.getEditlguid();
        // An order opened for editing, with a non-empty editlguid, cannot be held.
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            ToolDialog.dialogShow(activity,"修改单据不能挂单");
            return;
        }
        inventoryDate.paysource = 0;
        Saveinvent();
    }
    /*
     * 保存挂单数据
     */
    private void Saveinvent() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                        .map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 3;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            refresh = true;
                            // After a successful save, getId 1 posts message 2 at once. Any other
                            // value posts 103 after 100 ms.
                            if (getId == 1) {
                                mMyHandler.sendEmptyMessage(2);
                            } else {
                                mMyHandler.sendEmptyMessageDelayed(103, 100);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity,result.code,result.message);
                        }
                    }
                }, activity, true, api2 + "OrderUp/save_v1"));
    }
    /*
     * 键盘切换
     * */
    private int fourcus = 0;//0 商品 1客户
    /**
     * Switches input to the customer search box. The field that was being edited is returned to
     * its normal look first.
     */
    private void forceOpenSoftKeyboardCustomer() {
        if (currentEdit != null) {
            currentEdit.setTextColor(getResources().getColor(R.color.black));
            // On keyboard type 5 with a row selected, the quantity being typed is applied to that
            // row before focus leaves it.
            if (typekeyboard == 5)
                if (currentpos != -1) {
                    changeitemnum((InventoryDateDetail) adapter.getData().get(currentpos));
                }
            // Keyboard types 3 and above use a lined background; lower types have none.
            if (typekeyboard >= 3) {
                currentEdit.setBackgroundResource(R.drawable.bg_white_line_0d05);
            } else {
                currentEdit.setBackgroundResource(0);
            }
        }
        if (typekeyboard == 2) {
            hideGoodListFragment();
        }
        // Pending 201 messages are removed first, so only the one posted after the focus delay
        // remains.
        if (mMyHandler != null)
            mMyHandler.removeMessages(201);
        // fourcus 1 means the customer box has focus; 0 means the goods box.
        fourcus = 1;
        if (inventoryDate != null) {
            String originClientguid = inventoryDate.getClientguid();
            if (ToolString.getInstance().isEmpty(originClientguid)) {
                tvCustomer.setHint("「输入客户」");
            }
        }
        showCustomerListFragment();
        tvCustomer.setVisibility(View.VISIBLE);
        typekeyboard = 1;
        currentEdit = tvCustomer;
        tvCustomerShow.setVisibility(View.GONE);
        // 设置可获得焦点
        tvCustomer.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvCustomer.setText("");
                tvCustomer.requestFocus();
                tvCustomer.setFocusable(true);
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessageDelayed(201, 100);
            }
        }, 100);
    }
    /**
     * 初始化订单对象
     */
    private void initObject() {
        inventoryDate = ToolOrder.getInstance().initObject(inventoryDate);
        // A new order starts with a customer discount of 100.
        rebate = 100;
        if (adapter!=null){
            adapter.setGetId(0);
        }
        tv_nofinish.setVisibility(View.GONE);
        tv_date.setText("日期：" + ToolString.getInstance().geTime3(inventoryDate.getOrderdate()));
        // The store name and id are copied into the new order unless sguid is the all-zero GUID.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        }

    }

    @OnTextChanged(value = R.id.tv_customer, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void tv_customeronTextChanged(CharSequence s) {
        String keyWord = s.toString();
        // The keyword is copied into both keyboard fragments so their text matches the search box.
        if (keyBoardFragment != null) {
            keyBoardFragment.text = keyWord;
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyWord;
        }
        goSearchGoodsInfoByWordsCustomer(keyWord, 0, false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.e("----onEditorAction----", v.getId()+"=======" +  actionId+"=========" + cet_add_goods.getText().toString());
        if (v.getId() == R.id.cet_add_goods) {

            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                // While the goods list is shown, IME actions are consumed without starting a
                // search.
                if (goodshow == 1) {
                    return true;
                }
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                // The hardware Enter key searches only on ACTION_DOWN, so one press gives one
                // search. The matching key-up is not consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    Log.e("----event----", v.getId()+"=======" + event.getKeyCode() +"=========" + cet_add_goods.getText().toString());
                    goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                    return true;
                }
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND ||
                    actionId == EditorInfo.IME_ACTION_NEXT) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                return true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                    return true;
                }
            }
        }
        // Any other action is left to the default handling.
        return false;
    }

    @OnTextChanged(value = R.id.cet_add_goods, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void cet_add_goodsTextChanged(CharSequence s) {
        String keyWord = s.toString();
        if (keyBoardFragment != null) {
            keyBoardFragment.text = keyWord;
        }
        if (keyBoardWordFragment != null) {
            keyBoardWordFragment.text = keyWord;
        }
        // While the goods list is shown, typing searches only once the text contains whitespace or
        // a line break. For example, "abc" does not search, but "abc\n" (length 4, 3 once
        // stripped) does.
        if (goodshow == 1) {
            if (keyWord != null && keyWord.length() != keyWord.replaceAll("\\s*|\r|\n|\t", "").length()) {
                Log.e("-------onTextChanged 2", keyWord.toString());
                goSearchGoodsInfoByWords(keyWord, 0, false);
            }
        } else {
            goSearchGoodsInfoByWords(keyWord, 0, false);
        }
    }   //监听关键字搜索的变化

    /**
     * 客户查询：把关键字交给客户列表
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyWord, int cruxSpace, boolean print) {
        // Only the keyword is passed on. Nothing happens before the customer list fragment exists.
        if (customerOrderFrament != null) {
            customerOrderFrament.setKeywordcustomer(keyWord);
        }
    }

    // 关闭客户列表
    public void closeCustomer() {
        gone();
        showGoodListFragment();
    }


    // 选中客户后回调
    public void upCustomer(Customer customer) {
        // The search text is cleared even when no customer was picked.
        tvCustomer.setText("");
        if (customer == null) {
            return;
        }
        hideCustomerlistFrament();
        String clientname = customer.getName();
        String lgguid = customer.getLguid();
        // clientguid briefly holds the previous customer's id, and is overwritten with the new one
        // below.
        clientguid = inventoryDate.getClientguid();
        // The customer's discount is stored both on the page and on the order.
        rebate = customer.getRebate();
        inventoryDate.setClientrebate(rebate);
        long hisbalance = customer.getBalance();
        inventoryDate.setHisbalance(hisbalance);
        inventoryDate.setLguid(lgguid);
        inventoryDate.setClientname(clientname);
        inventoryDate.setClientguid(customer.getGuid());
        tvCustomerShow.setText("「" + clientname + "」");
        tvCustomerShow.setVisibility(View.VISIBLE);
        tvCustomer.setVisibility(View.GONE);
        clientguid = customer.getGuid();
        List<InventoryDateDetail> details = inventoryDate.getDetails();
        // With no detail lines yet, the goods list opens next. Existing lines are passed through
        // changesource for the new customer.
        if (details == null || details.size() == 0) {
            showGoodListFragment();
        } else {
            changesource();
        }
        ClientShopInfo_V1();
    }


}
