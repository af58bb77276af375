package cn.dradafen.www.view.order;
import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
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
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.order.adapter.GoodsSelectGridViewAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order entry screen for purchase (type 2), stocktaking (type 3) and store transfer (other types),
 * with sharing, printing, scanning and photo-service payment.
 */
public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;

    private String key;
    private String clientguid;

    private boolean isprint;

    private boolean product_costprice;
    private String packageUnit,productUnit;

    //用来打印的
    OrderPrint orderPrint;

    int EditCancelupid;

    public HomeAdapter adapter;
    //选择商品
    private GoodsSelectGridViewAdapter adapterGoods;
    private InInventoryActivity activity;
    private Goodsinfo goodsinfo;

    private boolean share;

    private MyHandler mMyHandler;

    /**
     * 2 is purchase from a supplier, 3 is stocktaking, any other value is a store transfer;
     * restartOrder and show branch on it.
     */
    private int orderType = 2;

    private int size = 0;

    private String uname;

    private String appStr = null;

    private String sname = null;

    private boolean isBillOfGoods = false;

    /**
     * Action waiting for a permission result: 1 photo, 2 share, 3 scan. Each entry point sets it
     * before asking.
     */
    private int permissiontype = 0;

    /**
     * Remaining days of the type-103 photo service. It keeps its last value when no such service
     * is stored, and the starting -1 falls into the limited-photo branch of add.
     */
    long ispic = -1;
    private String sguid;

    /**
     * Records which request led to a re-login: 6 for unlock, 7 for edit cancel.
     */
    private int netType = 0;

    private ToolPrint toolPrint;

    private InventoryDate inventoryDate;



    private void changeprice() {
        if (inventoryDate == null) {
            initObject();
        }

        if (!product_costprice && !inventoryDate.iscprice) {
            ToolDialog.dialogShow(this, "没有权限");
        } else {
            if (inventoryDate == null || inventoryDate.getDetails() == null || inventoryDate.getDetails().size() == 0) {
                inventoryDate.iscprice = !inventoryDate.iscprice;
                return;
            }
            inventoryDate = ToolCprice.getInstance().changeprice(inventoryDate);
            resume2();
        }
    }

    private void clearStore() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Stocktaking("" + inventoryDate.getSguid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 0) {
                            ToolDialog.dialogShow(activity, "清除完成");
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "OrderCheck/Stocktaking "));
    }

    private void restartOrder() {
        if (orderType == 4) {
            // Transfer orders (type 4) also keep a draft under phone + "order2", so it is emptied
            // along with the main draft.
            ToolFile.writeFile(phone + "order2", "");
        }
        ToolFile.writeFile(key, "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        // A rebate of 100 is the starting value for a new order.
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);

        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);

        inventoryDate.setSmallamount(0);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        inventoryDate.setDetails(new ArrayList<>());
        inventoryDate.setEditlguid(null);
        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }
        if (adapterGoods != null) {
            adapterGoods.clear();
            adapterGoods.notifyDataSetChanged();
        }

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        // A stored all-zero GUID means no default store, so the new order gets null store fields.
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
        packageUnit= ToolString.getInstance().getPackageUnit();
        productUnit= ToolString.getInstance().getProductUnit();
        // Units fall back to 件 and 手 when none are configured. With those, the summary below reads
        // " 0款 0手 0 件 共：0 件 金额：" followed by the default amount.
        if(productUnit==null) {
            productUnit="件";
        }
        if(packageUnit==null) {
            packageUnit="手";
        }

        String packStr = " 0款 0" + packageUnit + " 0 "
                + productUnit + " 共：0 "
                + productUnit + " 金额："
                + ToolString.getInstance().doudefalt();
        tvPack.setText(packStr);

        tx_requst_blue.setText("图片选款");

        if (orderType == 2) {
            // The supplier entry is shown only with the "supply_view" permission. Otherwise both
            // supplier views stay hidden.
            if(permisstionsUtils.getPermissions("supply_view")) {
                tvCustomerShow.setVisibility(View.VISIBLE);
                tvCustomer.setVisibility(View.GONE);
                tvCustomer.setText("");
                tvCustomerShow.setText("「输入供应商」");
            }else{
                tvCustomerShow.setVisibility(View.GONE);
                tvCustomer.setVisibility(View.GONE);
            }
            applyDefaultSupplierIfNeeded();
        } else if (orderType == 3) {
            tvCustomerShow.setText("「盘点」");
        } else {
            tvCustomerShow.setText("「选择调入门店」");
        }
        gone();
    }

    /*解锁*/
    private void ordereditunlock() {
        // The local edit marker is cleared before the request, whatever the server answers.
        ToolFile.writeFile(phone + "orderchange", "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ordereditunlock(inventoryDate.getEditlguid(), orderType).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        // 1011 starts a re-login with the stored login post. netType 6 marks the
                        // unlock as the request that triggered it.
                        if (result.code == 1011) {
                            netType = 6;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(post, 0);
                        } else if (result.code != 0) {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "Order/ordereditunlock"));
    }

    private void EditCancel(int type, int upid) {
        // upid is kept in a field before the request so the re-login path (netType 7) still has
        // it.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel("" + upid).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 7;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(post, 0);
                        } else if (result.code != 0) {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel "));
    }

    private void show() {
        if (inventoryDate == null) {
            return;
        }
        int type = inventoryDate.getOrdertype();
        String sguid = inventoryDate.getSguid();
        String clientguid = inventoryDate.getClientguid();
        if (type == 2) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        } else if (type == 3) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
            ToolDialog.dialogShow(activity, "请先选择门店");
        } else {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else if (ToolString.getInstance().isEmpty(clientguid)) {
                ToolDialog.dialogShow(activity, "请选择调入门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 123) {
            int result = -1;
            // Finds the first denied permission. Only when all are granted does the action in
            // permissiontype resume; after a denial nothing further runs.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    continue;
                } else {
                    result = i;
                    break;
                }
            }
            if (result != -1) {
                String permission = permissions[result];

            } else {
                if (permissiontype == 1) {
                    pic();
                } else if (permissiontype == 2) {
                    sharepermission();
                } else if (permissiontype == 3) {
                    camera();
                }
            }
        }
    }

    /**
     * 扫码
     */
    private void camera() {
        // Set before the check so onRequestPermissionsResult can resume scanning once the camera
        // is granted.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            String valueSaoMiao = ToolString.getInstance().valueSaomiao();
            if (valueSaoMiao.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (valueSaoMiao.trim().equals("标签码")) {
                // Before the label-code scanner opens, the current order is saved as JSON under
                // phone + "order". scanQ 1 picks the Qt scanner. A scan mode other than 货号 or 标签码
                // does nothing.
                String order = ToolGson.getInstance().toJson(inventoryDate);
                ToolFile.writeFile(phone + "order", order);

                int scanQ = ToolFile.getInt(phone + "scanQ", 0);
                if (scanQ == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, key, 70);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, key, 70);
                }
            }

        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * 添加
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        //读取拍照服务的剩余天数
        String services = ToolFile.getString(phone + "services");
        // Only the entry with pstype 103 sets ispic. If several match, the last one wins.
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            for (LoginResponse.ServiceBean serviceBean : serviceBeans) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        // More than 7 days left allows unlimited photos. Otherwise up to 9 images: with 6 images,
        // 9 - 6 = 3 slots remain and pic runs; with 9, the purchase prompt for service 103 opens.
        if (ispic > 7) {//允许拍照
            pic();
        } else {
            List<ImagePic> proimages = goodsinfo.getProimages();
            if (proimages == null) {
                proimages = new ArrayList<>();
                goodsinfo.setProimages(proimages);
            }
            //图片未满9张时可继续拍照
            int size = proimages.size();
            if (size <= 9) {
                int i = 9 - size;
                if (i > 0) {
                    pic();
                } else {
                    //提示购买拍照服务
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }

            } else {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        }
    }

    /**
     * 支付回调通知
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int type = rxList.getValue();
            if (type == 4) {
                if (WXpayUtils.getActivty() != null && (WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        WXpayUtils.setActivty(null);
                    } else {
                        activity.initProgressDialog("微信支付中...");
                        if (tvCenter != null) {
                            // WeChat success is confirmed 5000 ms later through tvCenter, so
                            // nothing is posted once the view is gone.
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000);
                        }
                    }
                }

            } else if (type == 5) {
                if (AiPayUtils.getInstance().getActivty() != null && (AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);
                    } else {
                        PayUtils.getInstance().payAliSuccess();
                    }
                }

            }
        }
    }


    private void pic() {
        permissiontype = 1;
        // Photos need storage, phone state and camera. A denial leaves permissiontype at 1 so a
        // later grant goes back to pic.
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE) &&
                PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA)) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA});
        }
    }

    private void sharepermission() {
        permissiontype = 2;
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE)) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {//微信未安装
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }

        // This local uname, read from storage, shadows the field and is used both as the sharer
        // name and as the default order name.
        String uname = ToolFile.getString(phone + "uname");
        ShareSave shareSave = new ShareSave();
        shareSave.setSharetype(2);
        shareSave.setHost(api2);
        shareSave.setSharemobile(phone);
        shareSave.setSharename(uname);
        InventoryDate od = ToolClear.clearsource(inventoryDate);
        od.setCname(ToolFile.getString(phone + "cname"));
        String str = ToolString.getInstance().valueprintmode();
        // The 2 is always replaced: 尺码 gives 3, 颜色 gives 2, anything else gives 1.
        int printmode = 2;
        if (str.equals("尺码")) {
            printmode = 3;
        } else if (str.equals("颜色")) {
            printmode = 2;
        } else {
            printmode = 1;
        }
        od.printmode = printmode;
        String orderdate = od.getOrderdate();
        // An empty date or "0001-01-01T00:00:00" counts as unset and is replaced by today's date.
        // The same rule applies to ordertime.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            orderdate = ToolDateTime.getInstance().getdate();
            od.setOrderdate(orderdate);
        }

        String ordertime = od.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            ordertime = ToolDateTime.getInstance().getdate();
            od.setOrdertime(ordertime);
        }


        if (od.getName() == null) {
            od.setName(uname);
        }

        String json = ToolGson.getInstance().toJson(od);
        shareSave.setShareparam(json);
        String cguid = ToolFile.getString(phone + "cguid");
        shareSave.setCguid(cguid);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> result) {
                        if (result.code == 0) {
                            String data = result.data;
                            inventoryDate.setCname(appStr);
                            // The share path carries the guid returned by sharesave. The title
                            // uses the client name of inventoryDate, not of od.
                            ToolShare.getInstance().showShareDemoNoPic("/pages/orderdetail/orderdetail?shareguid=" + data
                                    , "「" + appStr + "」" + inventoryDate.getClientname() + "的 采购单", "临时分享");
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    //组装打印的信息
    private void printnet(int content,String printerName) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if(toolPrint!=null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> cprinters) {
                    print2(cprinters);
                }

                @Override
                public void faile() {

                }

                @Override
                public void sucess() {

                }

                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                    // isBillOfGoods marks a distribution bill print, which must not close the
                    // screen. Any other print sends message 2 to the handler.
                    if (!isBillOfGoods&&mMyHandler!=null) {//是否是打印配货单，如果是就不做关闭操作
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean bool) {
                    // Stores whether the print tool reports printing as done, in isprint.
                    isprint = bool;
                }

                @Override
                public void share(String str) {

                }
            },content,printerName);
        }

    }

    private void printOrder() {
        // Set before printing so the back callback of printnet does not close the screen.
        isBillOfGoods = true;
        inventoryDate.setCname(appStr);
        // Order balance is history balance minus owing, e.g. 500 - 120 = 380. The shop balance is
        // worked out the same way.
        inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
        inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
        if(inventoryDate==null || inventoryDate.getDetails()==null || inventoryDate.getDetails().size()==0) {
            ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
        }else{
            printnet(1,null);
        }
    }

    private void print2(List<String> cprinters) {
        // The emptiness check is made on the object returned by clearsource, which is also what
        // goes into the print job as orderinfo.
        InventoryDate od = ToolClear.clearsource(inventoryDate);
        if (od.getDetails() == null || od.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
        } else {
            orderPrint = new OrderPrint();
            // Print source "1" tags this as a print made from this screen.
            orderPrint.setPrintsource("1");
            orderPrint.setPrinters(cprinters);
            orderPrint.setOrdertype(inventoryDate.getOrdertype());
            orderPrint.setOrderinfo(od);
            OrderTemp();
        }
    }

}
