package cn.dradafen.www.pad.view.order;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderSaveBack;
import cn.dradafen.www.view.modle.Pay;
import cn.dradafen.www.view.modle.PayDao;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.wxapi.Constants;

import java.util.ArrayList;

/**
 * 销售开单
 */
public class SaleOrderNewActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private InventoryDate inventoryDate;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;


    private String sguid;
    private String clientguid;
    private String sharecustomername;
    private MyHandler mMyHandler;
    private SaleOrderNewActivity activity;
    private String appStr = null;
    private String sname = null;

    /**
     * This holds the code of the request interrupted by an expired login: 15 for save, 9 for QR,
     * 10 for share.
     */
    private int netType = 0;
    private boolean refresh = false;
    private int size = 0;
    private String OrderidShow = null;
    /**
     * 2 means a pending share, 3 means a pending camera scan.
     */
    private int permissiontype = 0;
    /**
     * Chooses between sharepermission() (0) and sharepermission2() (1) after a storage grant.
     */
    private int isshare = 0;

    /**
     * This method only runs when there is an order. An empty clientguid is filled from the default
     * customer first. A missing sguid or an empty detail list calls show() instead of saving.
     */
    private void savepay() {
        if (inventoryDate != null) {
            String sguids = inventoryDate.getSguid();
            String clientGuid = inventoryDate.getClientguid();
            Customer customer;
            //客户为空时使用默认客户
            if (ToolString.getInstance().isEmpty(clientGuid)) {
                customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    clientGuid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientGuid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguids) || details == null || details.size() == 0) {
                show();
            } else {
                // Discounts, rebate and consumption values are reset before the payment path is
                // chosen, so earlier entries never carry over.
                inventoryDate.setPays(null);
                inventoryDate.setSmallamount(0);
                inventoryDate.setRebate(100);
                inventoryDate.setOrdertype(1);
                inventoryDate.setConsumptionamount(0);
                inventoryDate.setConsumptionintegral(0);
                // This snapshot is written before allNum() runs.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                allNum();
                try {
                    // When DaoSession2 is null, nothing further happens after the snapshot and
                    // allNum().
                    if (MyApplication.getInstance().getDaoSession2() != null) {
                        ArrayList<Pay> list = (ArrayList<Pay>) MyApplication.getInstance().getDaoSession2().getPayDao().queryBuilder().where(PayDao.Properties.sguid.eq(inventoryDate.getSguid())).orderAsc(PayDao.Properties.orderno).distinct().list();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        Log.e("-------", ToolGson.getInstance().toJson(list));

                        // When exactly one stored payment method exists and its account type is 1,
                        // the whole total is paid to it and the order is saved without opening the
                        // payment screen. For example, a total of 250 gives actamount 250,
                        // payamount 250 and owing 0.
                        if (list.size() == 1 && list.get(0).getAccounttype() == 1) {
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setOwing(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            list.get(0).setAmount(inventoryDate.getTotalamount());
                            // The name and guid are copied only when they are non-empty, so
                            // existing account values are never overwritten with blanks.
                            if (list.get(0).getName() != null && !list.get(0).getName().equals("")) {
                                list.get(0).setAccountname(list.get(0).getName());
                            }
                            if (list.get(0).getGuid() != null && !list.get(0).getGuid().equals("")) {
                                list.get(0).setAguid(list.get(0).getGuid());
                            }
                            inventoryDate.setPayamount(inventoryDate.getTotalamount());
                            inventoryDate.setPays(list);
                            owingsaveall();
                        } else {
                            inventoryDate.setOwing(0);
                            // The pay screen is opened with request code 15 after the order has
                            // been stored under phone + "share".
                            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                            InInventoryPayActivity.start(SaleOrderNewActivity.this, 15);
                        }
                    }
                } catch (Exception e) {
                    ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
                    ToolSql.getInstance().down(activity,e);
                    inventoryDate.setOwing(0);
                    InInventoryPayActivity.start(SaleOrderNewActivity.this, 15);
                }

            }
        }
    }


    /**
     * This uses the same default-customer and validation rules as savepay(), then asks to confirm
     * a credit sale.
     */
    private void payowingsave() {
        if (inventoryDate != null) {
            String sguids = inventoryDate.getSguid();
            String clientGuid = inventoryDate.getClientguid();
            Customer customer;
            //客户为空时使用默认客户
            if (ToolString.getInstance().isEmpty(clientGuid)) {
                customer = ToolString.getInstance().getDefaultCustomer();
                if (customer != null) {
                    clientGuid = customer.getGuid();
                    inventoryDate.setHisbalance(customer.getBalance());
                    inventoryDate.setLguid(customer.getLguid());
                    inventoryDate.setClientrebate(customer.getRebate());
                    inventoryDate.setClientguid(clientGuid);
                    inventoryDate.setClientname(customer.getName());
                }
            }
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (ToolString.getInstance().isEmpty(sguids) || details == null || details.size() == 0) {
                show();
            } else {
                owing();
            }
        }
    }

    /**
     * 欠款操作
     */
    private void owing() {
        String reserveId = inventoryDate.getReserveguid();
        // Orders with a reserve guid must keep at least one line after clearsourceFinish. A result
        // of 0 stops here with a dialog.
        if (!ToolString.getInstance().isEmpty(reserveId)) {
            int i = ToolCprice.getInstance().clearsourceFinish(inventoryDate);
            if (i == 0) {
                ToolDialog.dialogShow(activity, "\u8bf7\u9009\u62e9\u5546\u54c1");
                return;
            }
        }
        Customer customer = ToolString.getInstance().getDefaultCustomer();
        // When the order's client is the default customer, the credit sale does not go ahead. Only
        // a dialog is shown, and closing it calls forceOpenSoftKeyboardCustomer().
        if (customer != null && !ToolString.getInstance().isEmpty(customer.getGuid()) && !ToolString.getInstance().isEmpty(inventoryDate.getClientguid()) && inventoryDate.getClientguid().equals(customer.getGuid())) {
            final DialogShow dialog = new DialogShow(this);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShow dialog) {
                    dialog.dismiss();
                    forceOpenSoftKeyboardCustomer();
                }
            }).setTitleText("\u975e\u5b9e\u540d\u5ba2\u6237\u4e0d\u80fd\u6b20\u6b3e\u3002");
            dialog.show();
        } else {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("\u786e\u5b9a\u6b20\u6b3e\u5f00\u5355?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            // Confirming a credit sale books the whole total as owing. For
                            // example, a total of 250 gives payamount 0 and owing 250. Pays is an
                            // empty list rather than null.
                            inventoryDate.paysource = 0;
                            inventoryDate.setRebate(100);
                            inventoryDate.setSmallamount(0);
                            inventoryDate.setActamount(inventoryDate.getTotalamount());
                            inventoryDate.setPayamount(0);
                            inventoryDate.setOwing(inventoryDate.getTotalamount());
                            inventoryDate.setConsumptionamount(0);
                            inventoryDate.setConsumptionintegral(0);
                            ArrayList<Pay> list = new ArrayList<>();
                            inventoryDate.setPays(list);
                            owingsaveall();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }

    }


    /**
     * 欠款操作
     */
    private void owingsave() {
        // cprice returns a new reference, so the detail check has to run on the result.
        inventoryDate.setOrdertype(1);
        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        if (inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "\u8bf7\u9009\u62e9\u5546\u54c1");
        } else {
            // This snapshot is what orderinfoshare() later reads to draw the shared bill.
            ToolFile.writeFile(phone + "share", ToolGson.getInstance().toJson(inventoryDate));
            // A missing operator name is filled from the stored user name and this phone.
            if (inventoryDate.getName() == null) {
                String userName = ToolFile.getString(phone + "uname");
                inventoryDate.setName(userName);
                inventoryDate.setMobile(phone);
            }
            RetrofitManager.getInstance()
                    .toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2)
                            .OrderSave(inventoryDate).map(new HttpResultFuncAll<OrderSaveBack>()), new ProgressSubscriber<GlobalResponse<OrderSaveBack>>(
                            new SubscriberOnNextListener<GlobalResponse<OrderSaveBack>>() {
                                @Override
                                public void onNext(GlobalResponse<OrderSaveBack> result) {
                                    // Code 1011 starts a re-login. netType 15 marks this request
                                    // for callBack, and nothing else in this response runs.
                                    if (result.code == 1011) {
                                        //登录过期
                                        netType = 15;
                                        LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                        toolLogin.jump(bean, 0);
                                        return;
                                    } else if (result.code == 0) {
                                        // The sguid and sname are kept both in fields and in
                                        // files, the "XS" draft is emptied, and orderid is cleared
                                        // before printing or sharing starts.
                                        refresh =true;
                                        sharecustomername = tvCustomerShow.getText().toString();

                                        int type = ToolString.getInstance().printorder();
                                        ToolFile.writeFile(phone + "XS", "");
                                        ToolFile.putString(phone + "sguid", inventoryDate.getSguid());
                                        ToolFile.putString(phone + "sname", inventoryDate.getSname());
                                        sguid = inventoryDate.getSguid();
                                        sname = inventoryDate.getSname();
                                        inventoryDate.setOrderid(null);
                                        imageUrl(result.data.getOrderid(), type);
                                    } else {
                                        // On failure the order is rebuilt from the phone + "XS"
                                        // draft, which replaces the repriced object that cprice
                                        // returned.
                                        String s = ToolFile.getRead(phone + "XS");
                                        inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
                                        inventoryDate.getClientguid();
                                        ToolDialog.dialogNetShow(activity, result.code, result.message);
                                    }
                                }
                            }, activity, true, api2 + "order/OrderSave_V2 "));
        }


    }

    private boolean isBillOfGoods;
    String orderidimageUrl;

    private void imageUrl(String orderId, final int type) {
        isBillOfGoods = false;
        orderidimageUrl = orderId;
        // Print type 2 with an order id fetches the QR URL first. Every other case prints straight
        // away with a null key.
        if (type == 2 && orderId != null) {
            GetWXQRCodeURL();
        } else {
            start(type, orderId, null);
        }

    }

    private void GetWXQRCodeURL() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).GetWXQRCodeURL(orderidimageUrl)
                                .map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(
                                new SubscriberOnNextListener<GlobalResponse<String>>() {

                                    @Override
                                    public void onNext(GlobalResponse<String> alljF) {
                                        if (alljF.code == 1011) {
                                            //登录过期
                                            netType = 9;
                                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(bean, 0);
                                        } else if (alljF.code == 0) {
                                            start(2, orderidimageUrl, alljF.data);
                                        } else {
                                            // A failed QR lookup still prints, only without the
                                            // key.
                                            start(2, orderidimageUrl, null);
                                            inventoryDate.getClientguid();
                                            ToolDialog.dialogNetShow(activity, alljF.code, alljF.message);
                                        }
                                    }
                                }, activity, true, api2 + "order/GetWXQRCodeURL "));
    }

    private void start(int type, String orderId, String key) {
        // Types 0 and 4 only post message 103. Type 0 posts it 100 ms later and type 4 posts it at
        // once.
        if (type == 0) {//不打印
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        } else if (type == 4) {
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessage(103);
            }
        } else {
            //订单id
            OrderidShow = orderId;
            sguid = inventoryDate.getSguid();
            restartOrder();
            isBillOfGoods = false;
            printnet(type, key);
        }
    }


    /**
     * 分享订单
     */
    private void shareorder() {
        // Sharing needs the WeChat client and stops with a toast when it is missing.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("\u60a8\u8fd8\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\u3002");
            return;
        }
        String name = ToolFile.getString(phone + "uname");
        final ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(1);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(name);
        ShareSave.ShareSaveEntity share = new ShareSave.ShareSaveEntity();
        share.setOrderid(OrderidShow);
        // The same order id is sent as both orderid and oguid.
        share.setOguid(OrderidShow);
        share.setOrdertype(1);
        String cguid = ToolFile.getString(phone + "cguid");

        shareSave.setShareparam(ToolGson.getInstance().toJson(share));
        shareSave.setCguid(cguid);

        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<String>()),
                        new ProgressSubscriber<GlobalResponse<String>>(
                                new SubscriberOnNextListener<GlobalResponse<String>>() {
                                    @Override
                                    public void onNext(GlobalResponse<String> result) {
                                        if (result.code == 1011) {
                                            //登录过期
                                            netType = 10;
                                            LoginPost bean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                            toolLogin.jump(bean, 0);
                                        } else if (result.code == 0) {
                                            orderinfoshare(OrderidShow, result.data);
                                        } else {
                                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                                        }
                                    }
                                }, activity, true, api2 + "LoginService/sharesave"));
    }


    /**
     * 分享销售单
     */
    private void orderinfoshare(String OrderidShow, final String shareguid) {
        String s = ToolFile.getRead(phone + "share", "");
        // This rebuilds the order from the phone + "share" snapshot written before saving, because
        // the field inventoryDate has its orderid cleared after a successful save. The local
        // variable shadows that field.
        final InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        inventoryDate.setCname(appStr);
        ToolBitmap.getNewBitMap(activity, inventoryDate, "\u9500\u552e\u5355", new ShareBitmap() {
            @Override
            public void back(Bitmap bit) {
                ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + shareguid, "\u300c " + inventoryDate.getClientname() + " \u300d \u7684\u9500\u552e\u5355", "\u5355\u636e\u53f7\uff1a" + inventoryDate.getOrderno(), bit);
            }
        });
        // Message 103 is posted 2000 ms after the bitmap is requested.
        mMyHandler.sendEmptyMessageDelayed(103, 2000);
    }


    private void sharepermission() {
        // Values isshare 0 and permissiontype 2 let onRequestPermissionsResult call this method
        // again after a grant.
        isshare = 0;
        permissiontype = 2;
        if (!PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 没有权限。
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        } else {
            share();
        }
    }

    /**
     * 二维码扫码
     */
    private void camera() {
        // permissiontype 3 lets a granted camera request resume the scan.
        permissiontype = 3;
        if (!PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA")) {
            // 没有权限。
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        } else {
            String value = ToolString.getInstance().valueSaomiao();
            if (value.trim().equals("\u8d27\u53f7")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (value.trim().equals("\u6807\u7b7e\u7801")) {
                // The current order is stored under phone + "order" before the tag-code scan
                // screen opens. That screen is given phone + "XS" and request code 27.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            // 查找第一个被拒绝的权限
            int deniedIndex = -1;
            // If permissions is empty, nothing counts as denied and the pending action runs again,
            // which checks the permission once more.
            for (int index = 0; index < permissions.length; index++) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    deniedIndex = index;
                    break;
                }
            }
            // Any denied permission ends handling without retrying.
            if (deniedIndex != -1) {
                return;
            }

            // permissiontype and isshare were set before the request, so a grant resumes the
            // action that asked for it.
            if (permissiontype == 2) {
                if (isshare == 0) {
                    sharepermission();
                } else if (isshare == 1) {
                    sharepermission2();
                }

            } else if (permissiontype == 3) {
                camera();
            }
        }
    }
}
