package cn.dradafen.www.pad.view.order;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.bus.AddCustomer;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.CustomerOrderPicFrament;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.view.order.fragment.KeyBoardPicFragment;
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
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order screen for a stock transfer between stores, with picture-based goods entry. Input is split
 * across keyboard, customer and goods-list fragments. The working order lives in inventoryDate and
 * is also stored as JSON under phone + "order" while other screens edit it.
 */
public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener{

    @BindView(R.id.tv_username)
    TextView tv_username;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    private InventoryDate inventoryDate;
    private DetailOrderPicAdapter adapter;
    private InventOrderPicActivity activity;
    private Intent bundle;

    private String cguid;
    private String sguid;
    private String clientguid;
    private String pguid;
    private String uname;
    private boolean isBillOfGoods;

    private MyHandler mMyHandler;
    private ToolSql toolSql;
    private ProInfo goodsinfo;
    private ScanCodeOrder scanCodeOrder;

    private MediaPlayer mediaPlayeSmwc;
    private MediaPlayer mediaPlayerFaile;

    private int ordertype;

    private String packageUnit;
    private String productUnit;

    private String toguid;
    private int orderid;
    boolean saomiao;

    private int typekeyboard;
    private boolean isplay;

    private KeyBoardPicFragment keyBoardFragment;
    private CustomerOrderPicFrament customerOrderFrament;
    private GoodListPicOrderFrament goodListOrderFrament;

    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private String saleorderfile = "";
    private String appStr = null;
    private String sname = null;
    private int rebate = 100;
    private int getId = 2;
    private int ordertype2 = 1;
    private int orderId = -1;
    private long price = 0L;
    private String specialinfo = "";
    private int packagecount = 1;
    private String type = "";
    private int position = -1;
    private boolean ishistoryprice = true;
    private int scan = 0;
    private boolean ismedia = false;
    private int netType = 0;
    private boolean refresh = false;
    private ArrayList<GvDate> mlist = null;
    private TextView currentEdit = null;
    boolean issaomiao = false;
    private int size = -1;
    private int permissiontype = 0;
    private boolean isprint = false;

    @Override
    public void destroy() {
        // Teardown order matters. Pending handler messages are removed before the handler is
        // dropped so no delayed message runs against cleared fields. Media players are released
        // before being nulled. The child fragments are destroyed last.
        super.destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ismedia = false;
        scan = 0;
        if (mMyHandler != null) {
            // A null token removes every pending message and callback, including the delayed 201
            // refocus posted from the 70 result.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        saomiao = false;
        toolSql = null;
        inventoryDate = null;
        mlist = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRunSql = null;
        }
        toolSql = null;
        inventoryDate = null;
        if (adapter != null)
            adapter.destroy();
        inventoryDate = null;
        bundle = null;
        getId = 0;
        ordertype2 = 0;
        orderId = 0;
        cguid = null;
        sguid = null;
        clientguid = null;
        pguid = null;
        uname = null;
        rebate = 0;
        size = 0;
        saleorderfile = null;
        appStr = null;
        sname = null;
        packageUnit = null;
        productUnit = null;
        mlist = null;
        goodsinfo = null;
        orderid = 0;
        issaomiao = false;
        refresh = false;
        scan = 0;
        isplay = false;
        scanCodeOrder = null;
        type = null;
        position = 0;
        ishistoryprice = false;
        inventoryDateDetail = null;
        inventoryItemDatas2all = null;
        price = 0;
        specialinfo = null;
        packagecount = 0;
        isBillOfGoods = false;
        phone = null;
        if (mediaPlayeSmwc != null) {
            mediaPlayeSmwc.release();
            mediaPlayeSmwc = null;
        }
        if (mediaPlayerFaile != null) {
            mediaPlayerFaile.release();
            mediaPlayerFaile = null;
        }
        isprint = false;

        if (customerOrderFrament != null){
            customerOrderFrament.destroy();
        }
        if (goodListOrderFrament != null){
            goodListOrderFrament.destroy();
        }
        if (keyBoardFragment != null){
            keyBoardFragment.destroy();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void resume2() {
        if (adapter != null) {
            adapter.updateListView(inventoryDate.getDetails());
        }
        allNum();
    }

    /**
     * Runs on the main thread because it touches views. Priority 100 places it ahead of
     * lower-priority subscribers to the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(AddCustomer addCustomer) {
        Customer customer = addCustomer.customer;
        // Only type 1 events change the order's customer. closeCustomer() below runs for every
        // event, even one with no customer.
        if (customer != null && addCustomer.type ==1) {
            syssql(4);
            tvCustomerShow.setText("「" + customer.getName() + "」");
            inventoryDate.setHisbalance(customer.getBalance());
            inventoryDate.setLguid(customer.getLguid());
            inventoryDate.setClientrebate(customer.getRebate());
            inventoryDate.setClientguid(customer.getGuid());
            inventoryDate.setClientname(customer.getName());
        }
        closeCustomer();
    }

    /**
     * Every branch first checks resultCode. RESULT_OK dispatches on the request code. Code 2 means
     * the chosen goods were deleted or disabled. Code 1 is only handled for request 70.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InventOrderPicActivity activity = this.activity;
        String stringExtra2;
        String name;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 15:
                    int value = data.getIntExtra("value", 0);
                    data.getStringExtra("orderid");
                    refresh = true;
                    // A value of 3 reloads the draft saved under phone + "order" and resets size
                    // to -1. Any other value starts a new order.
                    if (value == 3) {
                        size = -1;
                        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone+"order"), InventoryDate.class);
                        resume2();
                        showGoodListFragment();
                    } else {
                        restartOrder();
                    }
                    break;
                case 10:
                    issaomiao = true;
                    String stringExtra = data.getStringExtra("no");
                    cet_add_goods.setText(stringExtra);
                    // The cursor goes to the end of the scanned code before the search, so further
                    // typing appends to it.
                    cet_add_goods.setSelection(stringExtra.length());
                    goSearchGoodsInfoByWords(stringExtra,0,false);
                    break;
                case 2:
                    sguid = data.getStringExtra("guid");
                    name = data.getStringExtra("name");
                    inventoryDate.setSguid(sguid);
                    inventoryDate.setSname(name);
                    // Goods entry only starts once both a goods guid and a non-empty store guid
                    // are present. Picking a store alone only records it.
                    if (this.pguid != null) {
                        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                            startAddGoods();
                        }
                    }
                    break;
                case 20:
                    orderid = data.getIntExtra("orderid", -1);
                    // The order is held as pending only if it has at least one line, the returned
                    // orderid is not -1, and a store is set.
                    if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0 && orderid != -1 && !ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                        stringExtra2 = ToolFile.getString(phone+"uname");
                        inventoryDate.setName(stringExtra2);
                        inventoryDate.setMobile(phone);
                        String  editlguid=inventoryDate.getEditlguid();
                        // An order being edited (non-empty editlguid) cannot be held. The user
                        // gets a dialog and nothing is saved.
                        if(!ToolString.getInstance().isEmpty(editlguid)){
                            ToolDialog.dialogShow(activity, "修改单据不能挂单");
                        }else {
                            inventoryDate.paysource = 0;
                            SaveinventoryDate();
                        }
                    } else if ((inventoryDate != null && inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) && orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, data, toolBack);
                    }
                    break;
                case 70:
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    resume2();
                    // When the search box is empty, the first line's quantity is pushed to the
                    // goods list. Keyboard focus then returns to the search box.
                    if (cet_add_goods.getText().toString().equals("")) {
                        if (inventoryDate != null && inventoryDate.getDetails() != null && !inventoryDate.getDetails().isEmpty()) {
                            InventoryDateDetail detail = inventoryDate.getDetails().get(0);
                            if (goodListOrderFrament != null) {
                                goodListOrderFrament.addNum(detail.getPguid(), detail.getQuantity());
                            }
                        }
                        if (mMyHandler != null) {
                            // Any pending 201 is cleared before posting a new one, so at most one
                            // refocus fires, 100 ms later.
                            mMyHandler.removeMessages(201);
                        }
                        currentEdit = cet_add_goods;
                        typekeyboard = 2;
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(201, 100L);
                        }
                    } else {
                        showGoodListFragment();
                    }
                    break;
                case 18:
                    sguid = data.getStringExtra("guid");
                    if (sguid == null) {
                        return;
                    } else
                        name = data.getStringExtra("name");
                    // The receiving store must differ from the sending store toguid. On a match
                    // the client guid and name are cleared rather than kept.
                    if (sguid.equals(toguid)) {
                        sguid = null;
                        inventoryDate.setClientguid(null);
                        inventoryDate.setClientname(null);
                        ToolDialog.dialogShow(activity, "调入门店调出门店不能相同");
                    } else {
                        tvCustomerShow.setText("「" + name + "」");
                        tvCustomerShow.setVisibility(View.VISIBLE);
                        tvCustomer.setVisibility(View.GONE);
                        inventoryDate.setClientguid(sguid);
                        inventoryDate.setClientname(name);
                    }
                    break;
                case 99:
                    if(inventoryDate != null) {
                        UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                        inventoryDate.setSalesname(usersBean.getName());
                        inventoryDate.setSalemobile(usersBean.getMobile());
                        tv_username.setText( "业务员："+usersBean.getName());
                    }
                    break;
                case 21:
                    // Remarks are replaced, not appended. The order ends up with exactly the one
                    // remark returned.
                    ArrayList<OrderRemark> list = new ArrayList<>();
                    OrderRemark orderRemarkSave = (OrderRemark) data.getSerializableExtra("orderRemarkSave");
                    list.add(orderRemarkSave);
                    if (inventoryDate != null) {
                        inventoryDate.setRemarks(list);
                    }
                    ToolOrder.getInstance().remark(orderRemarkSave,tv_remark,iv_remarkpic);
                    if (list.size() != 0) {
                        ToolOrder.getInstance().remark(orderRemarkSave,tv_remark,iv_remarkpic);
                    } else {
                        iv_remarkpic.setVisibility(View.GONE);
                        tv_remark.setText("备注:");
                    }
                    break;
                case 27:
                    // The label-code scanner was started only after the draft was written to phone
                    // + "order". This branch reads that file back, then marks the order as coming
                    // from a scan.
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    saomiao = true;
                    resume2();
                    showGoodListFragment();
                    break;
            }
        } else if (resultCode == 2) {
            ToolDialog.dialogShow(activity, "该商品已被删除/停用");
        } else {
            if (resultCode == 1) {
                if (requestCode == 70) {
                    // Result 1 from request 70 also reloads the stored draft before the list is
                    // redrawn.
                    inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
                    List<InventoryDateDetail> details = new ArrayList<InventoryDateDetail>();
                    if (inventoryDate != null) {
                        details = inventoryDate.getDetails();
                    }
                    resume2();
                    showGoodListFragment();
                }
            }
        }
    }

    /**
     * Posts the whole order to OrderUp/save_v1. A 1011 response sets netType to 8 and logs in
     * again from the stored loginPost.
     */
    private void SaveinventoryDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save(inventoryDate).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 8;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    // On success the stored draft for this order type is overwritten with an empty
                    // string. If a valid orderid came back, upInfo then runs.
                    refresh = true;
                    ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");
                    if (orderid != -1) {
                        ToolOrder.getInstance().upInfo(orderid, null, toolBack);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true,api2+"OrderUp/save_v1"));
    }

    /**
     * permissiontype is set to 3 before the check, so a granted permission result calls camera()
     * again.
     */
    private void camera() {
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String e = ToolString.getInstance().valueSaomiao();
            // The scan mode comes from the saved setting. "货号" opens the code scanner, whose
            // result returns as request 10. "标签码" opens the label scanner, returning as request
            // 27. Any other value does nothing.
            if (e.trim().equals("货号")) {
                //扫描器
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (e.trim().equals("标签码")) {
                // The draft must be on disk before the label scanner starts, because the 27 result
                // rebuilds inventoryDate from this file.
                ToolFile.writeFile(phone+"order",ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity,1, ToolOrder.getInstance().getKey(ordertype), 27);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request 123 is handled. If any permission was refused, no action follows.
        if (requestCode == 123) {//权限申请结果
            int granted = -1;
            for (int i = 0; i < permissions.length; i++) {//遍历所有的权限，找出第一个被拒绝的
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = i;
                    break;
                }
            }
            if (granted != -1) {
                String permission = permissions[granted];
            } else {
                // Once everything is granted, the action that asked for permission runs again: 3
                // for camera, 2 for share.
                switch (permissiontype) {
                    case 3:
                        camera();
                        break;
                    case 2:
                        sharepermission();
                        break;
                }
            }
        }
    }

    private int isshare = 0;

    private void sharepermission() {
        isshare = 0;
        // permissiontype 2 makes a granted storage permission resume share().
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void share() {
        // Sharing needs WeChat installed. Without it only a toast is shown and no request is sent.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信供应商端。");
        } else {
            ShareSave shareSave = new ShareSave();
            shareSave.setCguid(cguid);
            shareSave.setSharetype(2);
            shareSave.setHost(api2);
            shareSave.setSharemobile(phone);
            shareSave.setSharename(uname);
            InventoryDate date = ToolClear.clearsource(inventoryDate);

            String cname = ToolFile.getString(phone+"cname");
            date.setCname(cname);

            // Print mode is taken from the saved setting. "尺码" gives 3, "颜色" gives 2, and anything
            // else stays 1.
            String s1 = ToolString.getInstance().valueprintmode();
            int printmode=1;
            if (s1.equals("尺码")){
                printmode=3;
            }else if (s1.equals("颜色")){
                printmode=2;
            }
            date.printmode=printmode;
            String orderDate = date.getOrderdate();
            // An order date that is null, blank or the default "0001-01-01T00:00:00" is replaced
            // with the current date before sharing. The order time gets the same treatment below.
            if (orderDate == null || orderDate.trim().equals("") || orderDate.equals("0001-01-01T00:00:00")) {
                orderDate = ToolDateTime.getInstance().getdate();
                date.setOrderdate(orderDate);
            }
            String settlementdate = date.getOrdertime();
            if (settlementdate == null || settlementdate.trim().equals("") || settlementdate.equals("0001-01-01T00:00:00")) {
                settlementdate = ToolDateTime.getInstance().getdate();
                date.setOrdertime(settlementdate);
            }

            // A missing name falls back to the logged-in user's name.
            if (date.getName() == null) {
                date.setName(uname);
            }
            shareSave.setShareparam(ToolGson.getInstance().toJson(date));
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                @Override
                public void onNext(GlobalResponse<String> response) {
                    // A 1011 response sets netType to 11 and logs in again, the same way the save
                    // does with 8.
                    if (response.code == 1011) {
                        netType = 11;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    } else if (response.code == 0) {
                        inventoryDate.setCname(appStr);
                        ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                            @Override
                            public void back(Bitmap bitmap) {
                                // response.data is the share guid returned by sharesave. It
                                // becomes the shareguid query of the order-detail page path.
                                String path = "/pages/orderdetail/orderdetail?shareguid=" + response.data;
                                ToolShare.getInstance().showShareDemo(path, "「 " + inventoryDate.getClientname() + " 」 采购单", "临时分享", bitmap);
                            }
                        });
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }, activity, true, api2+"LoginService/sharesave"));
        }
    }
}
