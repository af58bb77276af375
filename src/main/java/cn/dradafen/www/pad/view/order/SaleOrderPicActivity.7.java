package cn.dradafen.www.pad.view.order;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.order.adapter.SaleOrderAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;

/**
 * Activity for building a sale order from pictures. It handles results from picker and scanner
 * screens, suspends orders, and shares them through WeChat.
 */
public class SaleOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener,
        SaleOrderAdapter.IOnItemClickListener {

    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    private GoodListPicOrderFrament goodListOrderFrament;

    private String appStr = null;
    private String sguid;
    private String cguid;
    private InventoryDate inventoryDate;
    private String pguid = null;

    private boolean refresh = false;
    private int orderid;

    private TextView currentEdit = null;
    private int typekeyboard;

    private SaleOrderPicActivity activity;
    private MyHandler mMyHandler;
    boolean saomiao;
    boolean issaomiao = false;
    private String sharecustomername;
    private String uname;
    /**
     * -1 is the reset value used when a preview returns value 3.
     */
    private int size = -1;
    private int netType = 0;

    @BindView(R.id.tv_remark)
            TextView tv_remark;
    @BindView(R.id.tv_username)
            TextView tv_username;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 2:
                    sguid = data.getStringExtra("guid");
                    String sname = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(sname);
                    // Adding goods starts only once both a pending product guid and a store guid
                    // are known.
                    if (pguid != null && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        startAddGoods();
                    }
                    break;
                case 10: //扫描货号
                    issaomiao = true;
                    String no = data.getStringExtra("no");
                    cet_add_goods.setText(no);
                    cet_add_goods.setSelection(no.length());
                    goSearchGoodsInfoByWords(no, 0, false);
                    break;
                case 27: //本地订单
                    // The draft is read from the phone + "order" file and the file is then
                    // emptied, so each stored draft is loaded once.
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;
                case 99://业务员
                    if (inventoryDate != null) {
                        UsersBean user = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(user.getName());
                        inventoryDate.setSalemobile(user.getMobile());
                        tv_username.setText("业务员：" + user.getName());
                    }
                    break;
                case 70: //本地订单
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    ToolFile.writeFile(phone + "order", "");
                    resume2();
                    if (cet_add_goods.getText().toString().equals("")) {
                        if (inventoryDate != null && inventoryDate.getDetails() != null) {
                            // Only the first detail line is passed to the fragment, with its
                            // product guid and quantity.
                            InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(0);
                            if (goodListOrderFrament != null) {
                                goodListOrderFrament.addNum(inventoryDateDetail.getPguid(), inventoryDateDetail.getQuantity());
                            }
                        }
                        // Any pending 201 message is dropped before a new one is sent, so only one
                        // is queued; currentEdit and typekeyboard are set before it fires 100 ms
                        // later.
                        if (mMyHandler != null) {
                            mMyHandler.removeMessages(201);
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100);
                        }
                    } else {
                        showGoodListFragment();
                    }
                    break;
                case 15: //预览
                    int value = data.getIntExtra("value", 0);
                    String orid = data.getStringExtra("orderid");
                    refresh = true;
                    // Value 3 reloads the stored draft and resets size to -1; any other value
                    // continues to sharing for the returned order id.
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                        ToolFile.writeFile(phone + "order", "");
                        resume2();
                        showGoodListFragment();
                    } else {
                        // The customer label is captured here, before the share steps run.
                        sharecustomername = tvCustomerShow.getText().toString();
                        imageUrl(orid, value);
                    }
                    break;
                case 14: //快递
                    ExpressInfo ex = (ExpressInfo) data.getSerializableExtra("info");
                    inventoryDate.setExpress(ex);
                    break;
                case 21: //备注
                    ArrayList<OrderRemark> list = new ArrayList<>();
                    OrderRemark remark = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    list.add(remark);
                    if (inventoryDate != null) {
                        inventoryDate.setRemarks(list);
                    }
                    ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
                    if (list.size() != 0) {
                        ToolOrder.getInstance().remark(remark, tv_remark, iv_remarkpic);
                    } else {
                        iv_remarkpic.setVisibility(View.GONE);
                        tv_remark.setText("备注:");
                    }
                    break;
                case 10000: //更改客户
                    Customer customer = (Customer) data.getSerializableExtra("customer");
                    if (customer != null) {
                        if (inventoryDate != null && tvCustomerShow != null) {
                            inventoryDate.setClientname(customer.getName());
                            tvCustomerShow.setText("「" + inventoryDate.getClientname() + "」");
                            tvCustomer.setText("「" + inventoryDate.getClientname() + "」");
                        }
                    }
                    break;
                case 20:   //挂单
                    orderid = data.getIntExtra("orderid", -1);

                    // The order is suspended only when it has at least one line, a returned order
                    // id (not the -1 default) and a chosen store.
                    if (inventoryDate != null && inventoryDate.getDetails() != null
                            && inventoryDate.getDetails().size() != 0
                            && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        String uname = ToolFile.getString(phone + "uname");
                        inventoryDate.setName(uname);
                        inventoryDate.setMobile(phone);

                        String editlguid = inventoryDate.getEditlguid();
                        // An order that carries an editlguid is being edited; suspending it is
                        // refused with a dialog instead of saving.
                        if (!ToolString.getInstance().isEmpty(editlguid)) {
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        } else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if ((inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0)
                            && orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                    }
                    break;

            }
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else if (resultCode == 1) {
            if (requestCode == 70) {
                inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                ToolFile.writeFile(phone + "order", "");
                ArrayList<InventoryDateDetail> goodsList = new ArrayList<>();
                if (inventoryDate != null) {
                    goodsList = inventoryDate.getDetails();
                }
                resume2();
                showGoodListFragment();
            }
        }
    }

    /************************************挂单**********************************************************/

    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // Code 1011 starts a new login from the stored loginPost JSON. netType is set to 8
                // first, so it holds the tag of the last request that hit this code.
                if (response.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    refresh = true;
                    // On success the phone + "XS" file is emptied. If an order id was returned,
                    // the order info is then refreshed.
                    ToolFile.writeFile(phone + "XS", "");
                    if (orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "OrderUp/save_v1"));
    }

    /**
     * The callback replaces the whole current order with the returned one before source() runs.
     */
    private ToolOrder.ToolBack toolBack = new ToolOrder.ToolBack() {
        @Override
        public void callBack(InventoryDate inventoryDateBack) {
            inventoryDate = inventoryDateBack;
            source();
        }
    };

    /*****************************分享*********************/

    private boolean isBillOfGoods;
    private String OrderidShow = null;
    private int permissiontype = 0;

    private int isshare = 0;

    String orderidimageUrl;

    private void imageUrl(String orderid, int size) {
        isBillOfGoods = false;
        orderidimageUrl = orderid;
        // Size 2 with an order id first asks for the WeChat QR code URL. Every other case goes to
        // start() without data.
        if (size == 2 && orderidimageUrl != null) {
            GetWXQRCodeURL();
        } else {
            start(size, orderid, null);
        }
    }


    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 9;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // Both the success and error branches continue to start(2, ...); on error data
                    // is null, so sharing goes on without the URL.
                    start(2, orderidimageUrl, response.data);
                } else {
                    start(2, orderidimageUrl, null);
                    inventoryDate.getClientguid();
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    //分享
    private void start(int size, String orderid, String data) {
        // Sizes 0 and 4 both post message 103: 0 after 100 ms, 4 at once and only when the handler
        // exists. Other sizes print or share.
        switch (size) {
            case 0:
                mMyHandler.sendEmptyMessageDelayed(103, 100);
                break;
            case 4:
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
                break;
            default:
                // The order id is kept in OrderidShow for shareorder(), and sguid is taken from
                // the current order before restartOrder().
                OrderidShow = orderid; //保存订单id
                sguid = inventoryDate.getSguid();
                restartOrder();
                isBillOfGoods = false;
                printnet(size, data);
                break;
        }
    }


    //分享开单页面
    private void shareorder() {
        // Without the WeChat client installed, a toast is shown and nothing is sent.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);  //接口
        shareSave.setSharemobile(phone);  //手机号
        shareSave.setSharename(uname);    //用户名
        ShareSave.ShareSaveEntity shareSaveEntity = new ShareSave.ShareSaveEntity();
        // The same value is sent as both orderid and oguid.
        shareSaveEntity.setOrderid(OrderidShow);
        shareSaveEntity.setOguid(OrderidShow);
        shareSaveEntity.setOrdertype(1);
        String cguidload = ToolFile.getString(phone + "cguid"); //保存客户guid
        shareSave.setShareparam(ToolGson.getInstance().toJson(shareSaveEntity));  //对象转换成字符串
        shareSave.setCguid(cguidload);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 10;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    orderinfoshare(OrderidShow, response.data);
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

    private void orderinfoshare(String orderid, final String shareguid) {
        // The shared picture is built from the snapshot in the phone + "share" file, not from the
        // current order.
        final InventoryDate inventoryDateShare = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "share", ""), InventoryDate.class);
        inventoryDateShare.setCname(appStr);
        ToolBitmap.getNewBitMap(activity, inventoryDateShare, "临时分享", new ShareBitmap() {
            @Override
            public void back(Bitmap bitmap) {
                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + shareguid
                        , "「" + inventoryDateShare.getClientname() + "」销售单", "单据号：" + inventoryDateShare.getOrderno(), bitmap);
            }
        });
        // Message 103 is posted 2000 ms after the bitmap is requested, independent of the bitmap
        // callback.
        mMyHandler.sendEmptyMessageDelayed(103, 2000);
    }

    //扫描权限
    private void camera() {
        // permissiontype is set before the check, so a granted permission result calls camera()
        // again.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {

            String saomiaomode = ToolString.getInstance().valueSaomiao();
            // The scan mode is compared after trimming; a mode other than these two starts no
            // scanner.
            if (saomiaomode.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (saomiaomode.trim().equals("标签码")) {
                // The current order is written to phone + "order" before the label scanner opens;
                // result 27 reads it back and empties the file.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
            }

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    //申请权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        if (requestCode == 123) {
            // index of the first permission that was not granted
            int index = -1;
            // A pending action is retried only when every requested permission was granted; any
            // denial drops it.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                switch (permissiontype) {
                    case 2: //分享
                        if (isshare == 0) {
                            sharepermission();
                        } else if (isshare == 1) {
                            sharepermission2();
                        }
                        break;
                    case 3: //扫描
                        camera();
                        break;
                }
            }
        }
    }

    private void sharepermission() {
        // isshare and permissiontype are set before asking, so a later grant reruns this method.
        isshare = 0;
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    //发送微信请求
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave shareSave = new ShareSave();
        shareSave.setCguid(cguid);
        shareSave.setSharetype(2);
        shareSave.setHost(api2);  //接口
        shareSave.setSharemobile(phone);  //手机号
        shareSave.setSharename(uname);    //用户名
        InventoryDate inventoryDateShare = ToolClear.clearsource(inventoryDate);
        String customername = ToolFile.getString(phone + "cname");
        inventoryDateShare.setCname(customername);
        String printmodestr = ToolString.getInstance().valueprintmode();
        // The print mode setting maps to a number: size gives 3, colour gives 2, anything else
        // gives 1. The starting value 2 is always overwritten.
        int printmode = 2;
        if (printmodestr.equals("尺码")) {
            printmode = 3;
        } else if (printmodestr.equals("颜色")) {
            printmode = 2;
        } else {
            printmode = 1;
        }
        inventoryDateShare.printmode = printmode;

        String savedate = inventoryDateShare.getOrderdate();
        // A missing, blank or "0001-01-01T00:00:00" date is replaced with the current date; the
        // time gets the same getdate() value.
        if (savedate == null || savedate.trim().equals("") || savedate.equals("0001-01-01T00:00:00")) {
            inventoryDateShare.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String savetime = inventoryDateShare.getOrdertime();
        if (savetime == null || savetime.trim().equals("") || savetime.equals("0001-01-01T00:00:00")) {
            inventoryDateShare.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        // When the order has no name, both the name and the mobile are filled from the logged-in
        // user.
        if (inventoryDateShare.getName() == null) {
            inventoryDateShare.setName(uname);
            inventoryDateShare.setMobile(phone);
        }
        shareSave.setShareparam(ToolGson.getInstance().toJson(inventoryDateShare));  //对象转换成字符串

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave)
                        .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(final GlobalResponse<String> response) {
                if (response.code == 1011) {
                    netType = 11;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    // After a successful save, the picture is drawn from the current order with
                    // appStr as cname, not from the payload that was sent.
                    inventoryDate.setCname(appStr);
                    ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data
                                    , "「 " + inventoryDate.getClientname() + " 」 销售单", "临时分享", bitmap);
                        }
                    });
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }

}
