package cn.dradafen.www.view.order;
import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private MyHandler mMyHandler;
    private ReserveOrderActivity activity;
    private int getId = 1;
    private String clientguid;
    private String sguid;
    private boolean share;
    int value;

    Goodsinfo goodsinfo;

    private int orderType = 6;
    private InventoryDate inventoryDate;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    private boolean printTemp = true;

    private String appStr = null;
    private int netType = 0;
    private int size = 0;
    private String guid = null;
    private boolean isBillOfGoods = false;
    private int permissiontype = 0;//留样要权限 1是加载图片 2是分享 3是扫码取图片
    long ispic = -1L;

    /**
     * Handles the menu entry at the given position. Entries 1, 6 and 7 first fill in the default
     * customer (orderType 6) or the default supplier (any other type) when the order has no client
     * yet, so later steps always see a client if a default exists.
     */
    private void code(int position) {
        if (position == 1) {

            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid1 = customer.getGuid();
                        double balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid1);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // With items on the order, a store must be chosen before moving on. With no items,
                // it goes ahead whether or not a store is set.
                if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), orderType, 20);
                }
            }
        } else if (position == 2) {
            final DialogShowCancle hintDialog = new DialogShowCancle(activity);
            hintDialog.setCanceledOnTouchOutside(true);
            hintDialog.setTitleText("确定重新开单?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    hintDialog.dismiss();
                    closeKeyboard();
                    // A non-zero upid cancels the edit with that id. Without an upid, only getId 3
                    // cancels. restartOrder runs in every case.
                    int upid = inventoryDate.getUpid();
                    if (upid != 0) {
                        EditCancel(0, upid);
                    } else {
                        if (getId == 3) {
                            EditCancel(0);
                        }
                    }
                    restartOrder();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    hintDialog.dismiss();

                }
            });
            hintDialog.show();
        } else if (position == 3) {
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            // Only the first remark is edited. An empty or null list falls back to a new blank
            // OrderRemark.
            if (remarks != null && remarks.size() != 0) {
                orderRemark = remarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 1, null, 21);

        } else if (position == 5) {
            // This TextView is never shown. It only carries the current order date, in geTime3
            // form, into the picker. The picked value comes back through mMyHandler with tag 99.
            TextView tv = new TextView(activity);
            tv.setText(inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "");
            TimePickerHelp.showDatePicker(activity, tv, mMyHandler, 99);

        } else if (position == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }

        } else if (position == 6) {
            if (inventoryDate != null) {

                String sguid = inventoryDate.getSguid();
                String clientguid1 = inventoryDate.getClientguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid1)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid = customer.getGuid();
                        double balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Temporary print needs both a store and at least one item. Items without a store
                // go to show(), and an empty order only gets a message.
                if (!ToolString.getInstance().isEmpty(sguid)&& details != null && details.size() != 0) {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // The order balance is the prior balance minus the amount owing. For example,
                    // hisbalance 500 and owing 120 give 380. The shop balance is worked out the
                    // same way.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                }
            }
        } else if (position == 7) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid1 = inventoryDate.getClientguid();
                Customer customer;
                if (ToolString.getInstance().isEmpty(clientguid1)) {
                    if (orderType == 6) {
                        customer = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer != null) {
                        String clientguid = customer.getGuid();
                        double balance = customer.getBalance();
                        inventoryDate.setHisbalance(balance);
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                boolean empty = ToolString.getInstance().isEmpty(sguid);
                // Same rule as printing: store plus items leads to share, items alone lead to
                // show(), and no items lead to a message.
                if (!empty && details != null && details.size() != 0) {
                    if (share) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (details != null && details.size() != 0) {
                    show();
                } else {
                    ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                }
            }
        } else if (position == 23) {
            change2();
        } else if (position == 20) {
            if (inventoryDate != null) {
                // The store can only be changed while finishquantity is 0.
                long finishquantity = inventoryDate.getFinishquantity();
                if (finishquantity == 0) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. On a full grant, the action recorded in permissiontype
        // is run again. Every entry point must therefore set permissiontype before it checks
        // permissions, or the wrong action resumes. On any denial nothing further happens.
        if (requestCode == 123) {
            int tag = -1;
            //判断用户是否全部同意，若同意则tag = -1；否则，记录被拒绝的权限的index
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    tag = i;
                    break;
                }
            }
            if (tag != -1) {
                //获取被拒绝的权限名字
                String permission = permissions[tag];
            } else {
                switch (permissiontype) {
                    case 1:
                        pic();
                        break;
                    case 2:
                        sharepermission();
                        break;
                    case 3:
                        camera();
                        break;
                }
            }
        }

    }
    //扫码
    private void camera() {
        // Set before the check so a later grant resumes scanning.
        permissiontype = 3;
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (b) {
            String s = ToolString.getInstance().valueSaomiao();
            // The scan mode is compared after trimming. Any value other than these two does
            // nothing.
            if ((s.trim()).equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if ((s.trim()).equals("标签码")) {
                // The current order is written to file under phone + "order" before the label-code
                // scanner opens. The scanner key ends in XD for orderType 6 and RD otherwise.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int anInt = ToolFile.getInt(phone + "scanQ", 0);
                String s1 = phone;
                if (orderType == 6) {
                    s1 = s1 + "XD";
                } else {
                    s1 = s1 + "RD";
                }
                // A stored scanQ of 1 picks the Qt scanner. A missing value reads as 0 and picks
                // the plain one.
                if (anInt == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, s1, 70);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, s1, 70);
                }
            }
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    //添加图片
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();

            goodsinfo.setProimages(null);
        }
        String s = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> list = ToolGson.getInstance().jsonToList(s, LoginResponse.ServiceBean.class);
        // ispic takes the remaining days of the last service entry with pstype 103. It keeps its
        // previous value, starting at -1, when no such entry exists, and it is never reset between
        // calls.
        if (list != null) {
            for (LoginResponse.ServiceBean serviceBean : list) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        // With more than 7 days remaining, picking goes ahead without the image-count limit.
        if (ispic > 7) {
            pic();
            return;
        }
        ArrayList<ImagePic> proimages = goodsinfo.getProimages();
        if (proimages == null) {
            proimages = new ArrayList<>();
            goodsinfo.setProimages(proimages);
        }
        int image = size;
        // Up to 9 images are allowed. For example, size 6 leaves 3 free slots and opens the
        // picker, while size 9 or more opens the 103 service purchase instead.
        if (image <= 9) {
            int i = 9 - image;
            if (i > 0) {
                pic();
            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        } else {
            PayUtils.getInstance().setActivty(activity);
            PayUtils.getInstance().pstypeinfo("103", 1);
        }
    }

    /**
     * Priority 100 on the main thread. Only refresh events with value 4 or 5 are acted on.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList event) {
        boolean refresh = event.isRefresh();
        if (refresh) {
            int valuelist = event.getValue();
            if (valuelist == 4) {
                // Ignored unless the registered pay screen is ProServiceListActivity. errCode 2
                // only clears that registration.
                if (WXpayUtils.getActivty() == null || !(WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    return;
                }
                if (event.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {

                    activity.initProgressDialog("微信支付中...");
                    // paySuccess runs 5000 ms later through tvCenter, so it is skipped entirely
                    // when the view is not bound.
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }

                }
            } else if (valuelist == 5) {
                if (AiPayUtils.getInstance().getActivty() == null || !(AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {

                    return;
                }
                if (event.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }
        }
    }

    //添加图片

    private void pic() {
        // All three permissions are needed. If any one is missing, all three are requested again.
        permissiontype = 1;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean phone_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        boolean camera_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (permission && phone_ && camera_) {//授权了
            uppic();
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA});
        }
    }


    //分享图
    private void sharepermission() {
        // Sharing needs storage and phone-state permissions only, not the camera.
        permissiontype = 2;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean phone_ = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        if (permission && phone_) {//授权了
            share();
        } else {
            //请求权限
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    //直接分享不打印
    private void share() {
        // Stops with a toast when WeChat is not installed, before any request is sent.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String s = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(4);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(s);
        // Works on a clone so the date, name and cname fill-ins below stay out of the live order.
        InventoryDate inventoryDate = BeanCloneUtil.getInstance().cloneTo(this.inventoryDate);
        inventoryDate.setCname(ToolFile.getString(phone + "cname"));
        String orderdate = inventoryDate.getOrderdate();
        // A null, blank or "0001-01-01T00:00:00" date is replaced with the current date. The order
        // time gets the same treatment just below.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            inventoryDate.setOrderdate(ToolDateTime.getInstance().getdate());
        }
        String ordertime = inventoryDate.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            inventoryDate.setOrdertime(ToolDateTime.getInstance().getdate());
        }
        if (inventoryDate.getName() == null) {
            inventoryDate.setName(s);
        }
        shareSave.setShareparam(ToolGson.getInstance().toJson(inventoryDate));
        String uid = ToolFile.getString(phone + "cguid");
        shareSave.setCguid(uid);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> result) {
                // Code 1011 starts a re-login from the stored loginPost, with netType set to 11
                // beforehand. Code 0 returns the share guid in data. Any other code is shown as an
                // error.
                if (result.code == 1011) {
                    netType = 11;
                    LoginPost loginpost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginpost, 0);
                } else if (result.code == 0) {
                    // The share title uses the live order's client name, not the clone's, and sets
                    // cname on the live order to appStr.
                    ReserveOrderActivity.this.inventoryDate.setCname(appStr);
                    ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + result.data, "「" + appStr + "」" + ReserveOrderActivity.this.inventoryDate.getClientname() + "的" + (orderType == 6 ? "销售订单" : "采购订单"), "临时分享");
                } else {
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));

    }

    private void restartOrder() {
        restartOrderShow();
    }

}
