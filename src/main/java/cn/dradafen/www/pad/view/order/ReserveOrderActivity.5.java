package cn.dradafen.www.pad.view.order;
import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.pad.view.usershop.ShopActivity;
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order entry screen. The order lives in inventoryDate. orderType 6 is a sales order with a
 * customer, and any other value is a purchase order with a supplier.
 */
public class ReserveOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    public HomeAdapter adapter;
    private GoodsSelectGridViewAdapter adapterGoods;
    private int getId = 1;
    private MyHandler mMyHandler;
    private boolean supply_view;
    private int orderType = 6;
    private boolean printTemp = true;
    private InventoryDate inventoryDate;

    private String appStr = null;
    private String sname = null;
    private int netType = 0;
    private int size = 0;
    private String guid = null;
    private ReserveOrderActivity activity;

    private boolean isBillOfGoods = false;
    private int permissiontype = 0;
    long ispic = -1;
    Goodsinfo goodsinfo;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 123: {
                // i ends as the index of the first denied permission, or stays -1 when all were
                // granted. An empty permissions array also leaves it at -1, so the recorded action
                // still runs.
                int i = -1;
                for (int i1 = 0; i1 < permissions.length; i1++) {
                    if (grantResults[i1] != PackageManager.PERMISSION_GRANTED) {

                        i = i1;
                        break;
                    }
                }
                // If any permission was denied, nothing runs and the user has to start the action
                // again.
                if (i != -1) {
                    String per = permissions[i];
                    return;
                } else {        //用户授权
                    // permissiontype records which action asked for permission: 1 is pic, 2 is
                    // sharepermission, 3 is camera. Each of those sets it before checking, so a
                    // grant resumes the same action.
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
                        default:
                            break;
                    }
                }
                break;
            }
            default:
                break;
        }

    }
    private void camera(){
        permissiontype = 3;
        boolean ci = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);

        if (ci) {
            String sm = ToolString.getInstance().valueSaomiao();
            // Only the scan modes "货号" and "标签码" start a scanner. Any other value does nothing.
            if (sm.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (sm.trim().equals("标签码")) {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                // Before the label-code scanner starts, the current order is saved under phone +
                // "order". The key suffix XD or RD follows orderType, as in restartOrderShow.
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + (orderType == 6 ? "XD" : "RD"), 70);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.CAMERA});
        }
    }
    /**
     * goodsinfo is created on first use. Its picture list is created when empty, unless the 103
     * service check sends the flow straight to pic.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String sjon = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> servicelist = ToolGson.getInstance().jsonToList(sjon, LoginResponse.ServiceBean.class);
        if(servicelist != null){
            for (LoginResponse.ServiceBean serviceBean:servicelist){
                if (serviceBean.getPstype() == 103){
                    ispic =serviceBean.getRemaindays();
                }
            }
        }
        // More than 7 remaining days on service 103 skips the picture-count limit. If several
        // services have pstype 103, the last one in the list sets ispic.
        if(ispic > 7){
            pic();
        }else {
            if (goodsinfo.getProimages() == null) {
                ArrayList<ImagePic> imags = new ArrayList<>();
                goodsinfo.setProimages(imags);
            }
            // At most 9 pictures without the service. For example, size 6 gives ag 3, so pic runs.
            // Size 9 or more goes to payment for service 103, and so does the else branch below.
            if (size <= 9) {
                int ag = 9 - size;
                if(ag > 0){
                    pic();
                }else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103",1);
                }
            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103",1);
            }
        }
    }
    /**
     * Handles payment results posted on the event bus.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList messageEvent) {
        if (messageEvent.isRefresh()) {
            int re = messageEvent.getValue();
            // Only payments started from ProServiceListActivity are handled. errCode 2 just clears
            // the stored activity and confirms nothing.
            if(re == 4){//wx
                if(WXpayUtils.getActivty() != null &&  WXpayUtils.getActivty() instanceof ProServiceListActivity){
                    if(messageEvent.errCode == 2){
                        WXpayUtils.setActivty(null);
                    }else{
                        activity.initProgressDialog("微信支付中...");
                        if(tvCenter != null){
                            // paySuccess runs 5000 ms after the event while the progress dialog
                            // shows. If tvCenter is not bound, the dialog opens but paySuccess is
                            // never posted.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            },5000);
                        }
                    }
                }
            }
            else if(re == 5){//Ai
                if(AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity){
                    if(messageEvent.errCode == 2){
                        AiPayUtils.getInstance().setActivty(null);
                    }else{
                        PayUtils.getInstance().payAliSuccess();
                    }
                }
            }
        }
    }
    private void pic() {
        permissiontype = 1;
        boolean pr = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean ph = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.READ_PHONE_STATE);
        boolean ma = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);

        // All three permissions are needed, and if any one is missing, all three are requested
        // together.
        if (pr && ph && ma) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE,android.Manifest.permission.CAMERA});
        }
    }
    private void sharepermission() {
        permissiontype = 2;
        boolean pr = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean ph = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.READ_PHONE_STATE);
        // Sharing needs storage and phone state, but not the camera.
        if (pr && ph) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_PHONE_STATE});
        }
    }
    private boolean share = false;
    private void share() {
        // Without the WeChat client nothing is saved or shared.
        boolean installed = Constants.wx_api.isWXAppInstalled();
        if (!installed) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        //保存
        String spname2 = ToolFile.getString(phone + "uname");
        ShareSave ss = new ShareSave();
        ss.setSharetype(4);
        String mianapi = api2;
        ss.setHost(mianapi);
        ss.setSharemobile(phone);
        ss.setSharename(spname2);
        // The defaulted date, time, name and cname are written to the object from cloneTo, not to
        // inventoryDate.
        InventoryDate inventoryDate1 = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

        inventoryDate1.setCname(ToolFile.getString(phone + "cname"));

        String cdate = inventoryDate1.getOrderdate();
        // An empty date or "0001-01-01T00:00:00" counts as unset and is replaced with the current
        // date. Ordertime below gets the same value.
        if (cdate == null || cdate.trim().equals("") || cdate.equals("0001-01-01T00:00:00")) {
            inventoryDate1.setOrderdate(ToolDateTime.getInstance().getdate());
        }


        String ctime = inventoryDate1.getOrdertime();
        if (ctime == null || ctime.trim().equals("") || ctime.equals("0001-01-01T00:00:00")) {
            inventoryDate1.setOrdertime(ToolDateTime.getInstance().getdate());
        }


        String uname = inventoryDate1.getName();
        if (uname == null) {
            inventoryDate1.setName(spname2);
        }
        ss.setShareparam(ToolGson.getInstance().toJson(inventoryDate1));
        ss.setCguid(ToolFile.getString(phone + "cguid"));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(mianapi).save(ss).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> sharesaveGlobalResponse) {
                // Code 1011 sets netType to 11 and logs in again with the saved loginPost. The
                // share is not sent again here.
                if (sharesaveGlobalResponse.code == 1011) {
                    netType = 11;
                    LoginPost loginPostFromFile = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPostFromFile, 0);
                } else if (sharesaveGlobalResponse.code == 0) {

                    inventoryDate.setCname(appStr);
                    inventoryDate.setCname(appStr);
                    // On code 0, data is the share guid appended to the order detail path. The
                    // title reads 「appStr」 + client name + the order type.
                    String sharestr = "/pages/orderdetail/orderdetail?shareguid=" + sharesaveGlobalResponse.data;
                    String orderTypestr = "「" + appStr + "」" + inventoryDate.getClientname() + "的" + (orderType == 6 ? "销售订单" : "采购订单");
                    ToolShare.getInstance().showShareDemoNoPic(sharestr, orderTypestr, "临时分享");
                } else {
                    String msgerror = api2 + sharesaveGlobalResponse.message + sharesaveGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, sharesaveGlobalResponse.code, sharesaveGlobalResponse.message);
                }


            }
        }, activity, true, api2 + "LoginService/sharesave"));
    }
    int value;
    /**
     * order is a menu action code: 1 draft, 2 cancel, 3 remark, 4 salesman, 5 date, 6 temporary
     * print, 7 temporary share, 20 shop, 23 cost price. Other codes do nothing.
     */
    private void code(int order){
        if (order == 1) {//暂存单
            if (inventoryDate != null) {
                String clientguid = inventoryDate.getClientguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                String sguid = inventoryDate.getSguid();
                // With no client chosen, the default customer (orderType 6) or default supplier
                // fills the client fields. If none is configured, clientguid stays empty.
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }

                // An order with items but no shop is blocked. An empty order, or one with a shop,
                // opens the draft list with its upid.
                if (details != null && details.size() > 0 && ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {

                    int upid = inventoryDate.getUpid();
                    StayListActivity.start(activity, 1, upid, orderType, 20);
                }


            }
        } else if (order == 2) {//取消
            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            closeKeyboard();

                            // An order with a nonzero upid cancels that edit. Otherwise, getId 3
                            // uses the other EditCancel. restartOrder runs in every case.
                            int upid = inventoryDate.getUpid();
                            if (upid != 0) {
                                EditCancel(0, upid);
                            } else if (getId == 3) {
                                EditCancel(0);
                            }
                            restartOrder();
                        }
                    }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialog.show();


        } else if (order == 3) {//备注
            //调整备注界面
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark remark2 = new OrderRemark();
            // Only the first remark is edited. With none, an empty OrderRemark is passed.
            if (remarks != null && remarks.size() != 0) {
                remark2 = remarks.get(0);
            }
            RemarkActivity.start(activity, remark2, 1, null, 21);

        } else if (order == 5) {//日期
            TextView tv = new TextView(activity);
            // The date is converted with geTime3 only when it is non-empty. The picker reports
            // back to mMyHandler with 99.
            String orderdate = inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "";
            tv.setText(orderdate);
            TimePickerHelp.showDatePicker(activity, tv, mMyHandler, 99, x, y);
        } else if (order == 4) {//业务员
            if (inventoryDate != null) {
                String salemobile = null;
                if (inventoryDate != null) {
                    salemobile = inventoryDate.getSalemobile();
                }
                ShopUserActivity.start(activity, 1, "选择业务员", salemobile, null, 99);
            }
        } else if (order == 6) {//临时打印

            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }


                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // Temporary print needs a shop and at least one item. Items without a shop lead to
                // show(), and no items gives a message.
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details != null && details.size() != 0) {
                        //请选择门店
                        show();
                    } else {
                        //没有单不能打印
                        String s = "未添加商品不能临时打印";
                        ToolDialog.dialogShow(activity, s);

                    }
                } else {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // Both balances are the history balance minus owing. For example, hisbalance
                    // 500 and owing 120 give orderbalance 380. The shop balance works the same way
                    // from hisbalanceshop.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());//欠款


                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());//欠款
                    // printTemp gates printing, and the order fields above are already updated
                    // when it is false.
                    if(printTemp){
                        printnet(1, null);
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }

                }
            }
        } else if (order == 7) {//临时分享
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {//未选客户时使用默认客户
                    Customer customer1 = null;
                    if (orderType == 6) {
                        customer1 = ToolString.getInstance().getDefaultCustomer();
                    } else {
                        customer1 = ToolString.getInstance().getDefaultSupplier();
                    }
                    if (customer1 != null) {
                        clientguid = customer1.getGuid();
                        inventoryDate.setHisbalance(customer1.getBalance());//历史
                        inventoryDate.setLguid(customer1.getLguid());//客户ID
                        inventoryDate.setClientrebate(customer1.getRebate());//整单折扣
                        inventoryDate.setClientguid(clientguid);
                        inventoryDate.setClientname(customer1.getName());
                    }

                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details != null && details.size() != 0) {
                        //请选择门店
                        show();
                    } else {
                        //没有单不能分享
                        String s = "未添加商品不能临时分享";
                        ToolDialog.dialogShow(activity, s);

                    }
                } else {//临时分享
                    // Sharing also needs the share flag, which starts false.
                    if(share){
                        sharepermission();
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }


                }
            }
        } else if (order == 20) {//门店选择
            if (inventoryDate != null) {
                long finishquantity = inventoryDate.getFinishquantity();
                // The shop can only be chosen while finishquantity is 0. Otherwise the tap does
                // nothing.
                if (finishquantity == 0) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (order == 23) {//显示成本价
            change2();
        }
    }
    private void restartOrder() {
        restartOrderShow();
    }
    private String sguid = null;
    private String clientguid = null;
    private String packageUnit;
    private String productUnit;


    private void restartOrderShow() {
        //最后校验完成之后 才可以清除数据
        if (orderType == 6) {
            // The saved draft for this order type is cleared before initObject builds the new
            // order.
            ToolFile.writeFile(phone + "XD", "");
        } else {
            ToolFile.writeFile(phone + "RD", "");
        }
        initObject();
        //判断门店存在
        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        // The shop saved for this phone is copied into the new order. Otherwise the shop fields
        // are set to null.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }


        packageUnit = ToolString.getInstance().getPackageUnit();


        productUnit = ToolString.getInstance().getProductUnit();


        //=============单据===============
        if(productUnit == null){
            productUnit = "件";
        }
        if(packageUnit == null){
            packageUnit = "手";
        }
        String values = "" + 0+ "款";
        String counts = "" + 0+ packageUnit;
        String lines = "" + 0+ " "+productUnit;
        String timer = "" + ToolString.getInstance().doudefalt();
        String tx = " " + values + " " + counts + " " + lines + " " + "共：" + 0+ " " + productUnit+ " " + "金额：" + timer;
        tvPack.setText(tx);
        tx_requst_blue.setText("图片选款");


        //刷新客户
        final String cname = "「***」";
        // Sale orders ask for a customer. Other orders ask for a supplier only when supply_view is
        // set, and otherwise show 「***」.
        tvCustomerShow.setText(orderType == 6 ? "「输入客户」" : supply_view ? "「输入供应商」" : cname);

        gone();

        //刷新数据
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }
    }}
