package cn.dradafen.www.pad.view.order;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.pad.view.order.adapter.HomeAdapter;
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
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
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InInventoryActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.iv_pic_show)
    ImageView ivPicShow;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.view_addgoods)
    View view_addgoods;
    @BindView(R.id.tv_show_pic)
    TextView tv_show_pic;

    private InInventoryActivity activity;
    public HomeAdapter adapter;
    private MyHandler mMyHandler;
    private ArrayList<PicDictSave> colors, sizes;
    private ToolPrint toolPrint;
    private boolean isprint;
    private Goodsinfo goodsinfo;
    private int orderType = 2;//订单类型
    private String pguid = null;
    private int size = 0;
    private String guid = null;
    private boolean isLoading = false, isComp = false;
    private InventoryDate inventoryDate;
    private int pageNumber = 1;
    private String appStr = null;
    private String key;
    private ToolSql toolSql = null;
    private ArrayList<GvDate> mlist = null;
    private boolean isBillOfGoods = false;

    private void EditCancel(int i, final int id) {
        int cid = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Cancel(cid + "").map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // A successful cancel is silent; only a non-zero code shows a dialog.
                        if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel "
                ));
    }

    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> guidGlobalResponse) {
                        if (guidGlobalResponse.code == 0) {
                            // Both guids are taken from goodsinfo here, before setGuid(null) below
                            // clears it for the next product.
                            guid = goodsinfo.getGuid();
                            pguid = goodsinfo.getGuid();
                            metProductName.setText("");
                            metProductCostprice.setText(ToolString.getInstance().doudefalt());
                            metProductRetailprice.setText(ToolString.getInstance().doudefalt());
                            metProductNo.setText("");
                            // goodsinfo is reused for the next entry, so its colors, sizes,
                            // pictures, guid and id are reset rather than the object being
                            // replaced.
                            goodsinfo.setColors(null);
                            goodsinfo.setSizes(null);
                            goodsinfo.setPicurl(null);
                            goodsinfo.setProimages(null);
                            goodsinfo.setGuid(null);
                            goodsinfo.setId(0);
                            ivPicShow.setVisibility(View.GONE);
                            ImageShowManager.getInstance().setNormalImage(0, ivPicShow);
                            view_addgoods.setVisibility(View.GONE);
                            colors = null;
                            sizes = null;
                            // The adapter's group count is recorded at the moment of saving, after
                            // the form is cleared and before syssql(1) runs.
                            size = adapter.getGroupCount();
                            ivPicShow.setVisibility(View.GONE);
                            tv_show_pic.setVisibility(View.VISIBLE);
                            syssql(1);
                        } else {
                            ToolDialog.dialogNetShow(activity, guidGlobalResponse.code, guidGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/productsave_v2"
                ));
    }

    /**
     * 提示尚未选择的门店或商品
     */
    private void show() {
        if (inventoryDate == null) return;
        // This local orderType comes from inventoryDate and hides the field of the same name for
        // the rest of the method.
        int orderType = inventoryDate.getOrdertype();
        String sguid = inventoryDate.getSguid();
        String cguid = inventoryDate.getClientguid();
        if (orderType == 2) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");

            }
        } else if (orderType == 3) {
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择门店");
            } else {
                ToolDialog.dialogShow(activity, "请选择商品");

            }
            ToolDialog.dialogShow(activity, "请先选择门店");
        } else {
            // Any order type other than 2 or 3 needs both an outgoing store (sguid) and an
            // incoming store (cguid) before goods can be chosen.
            if (ToolString.getInstance().isEmpty(sguid)) {
                ToolDialog.dialogShow(activity, "请选择调出门店");
            } else {
                if (ToolString.getInstance().isEmpty(cguid)) {
                    ToolDialog.dialogShow(activity, "请选择调入门店");
                } else {
                    ToolDialog.dialogShow(activity, "请选择商品");

                }
            }
        }
    }

    //申请权限的用途
    private int permissiontype = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Request code 123 is the one used when this screen asks for permissions; other
            // request codes are ignored here.
            case 123: {
                // Scans for the first permission that was not granted. If every one was granted, i
                // becomes -1, and only then is the pending action resumed.
                int i = 0;
                for (; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        break;
                    }
                }
                if (i >= permissions.length) {
                    i = -1;
                }
                if (i != -1) {
                    String permission = permissions[i];
                } else {
                    // permissiontype is set by pic(), sharepermission() and camera() before they
                    // check permissions, so a grant resumes whichever of them asked. A new request
                    // must set it first.
                    switch (permissiontype) {
                        //相机相册权限
                        case 1:
                            pic();
                            break;
                        //分享权限
                        case 2:
                            sharepermission();
                            break;
                        //相机扫码
                        case 3:
                            camera();
                            break;
                    }
                }
            }
            return;
        }
    }

    //    相机扫码
    private void camera() {
        // Set before the check so a granted camera request comes back to this method.
        permissiontype = 3;
        if (PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA")) {
            String n = ToolString.getInstance().valueSaomiao();
            // The scan mode text picks the scanner: "货号" opens the goods scanner with request 10,
            // "标签码" the label-code scanner with request 70. Any other value does nothing.
            if (n.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (n.trim().equals("标签码")) {
                String data = ToolGson.getInstance().toJson(inventoryDate);
                // The current order is saved as JSON under phone + "order" before the label-code
                // scanner starts.
                ToolFile.writeFile(phone + "order", data);
                GoodsTempCodeSufaceViewActivity.start(activity, 1, key, 70);
            }
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.CAMERA"});
        }
    }

    /**
     * Service type 103 decides whether the picture picker opens directly. It opens if that service
     * has more than 7 remaining days. Otherwise the product may hold at most 9 images: with 9
     * already attached, ant is 9 - 9 = 0 and the payment flow for "103" opens instead.
     */
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String server = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> jsonToList = ToolGson.getInstance().jsonToList(server, LoginResponse.ServiceBean.class);
        if (jsonToList != null) {
            for (LoginResponse.ServiceBean s : jsonToList) {
                int ant = s.getPstype();
                if (ant == 103) {
                    // If no type-103 service is stored, ispic keeps its previous value, which
                    // starts at -1, so the image-count limit applies.
                    ispic = s.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> pros = goodsinfo.getProimages();
            // A missing image list is replaced and stored back on goodsinfo, so later additions go
            // to the same list.
            if (pros == null) {
                pros = new ArrayList<>();
                goodsinfo.setProimages(pros);

            }
            int piccount = pros.size();
            if (piccount <= 9) {
                int ant = 9 - piccount;
                if (ant > 0) {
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

    }

    private boolean share;

    //接收支付结果

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList list) {
        // Event value 4 is handled through WXpayUtils and value 5 through AiPayUtils. Either one
        // is acted on only when that payment was started from ProServiceListActivity.
        if (list.isRefresh()) {
            int atv = list.getValue();
            if (atv == 4) {
                if (WXpayUtils.getActivty() != null) {
                    if (WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                        // errCode 2 only clears the stored payment activity, with no success
                        // handling.
                        if (list.errCode == 2) {
                            WXpayUtils.setActivty(null);
                        } else {
                            activity.initProgressDialog("微信支付中...");
                            // Success is reported 5 seconds after the event, with the progress
                            // dialog shown meanwhile. If tvCenter is null, paySuccess() is never
                            // called.
                            if (tvCenter != null) tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000L);
                        }
                    }
                }
            } else if (atv == 5) {
                if (AiPayUtils.getInstance().getActivty() != null) {
                    if (AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                        if (list.errCode == 2) {
                            AiPayUtils.getInstance().setActivty(null);
                        } else {
                            PayUtils.getInstance().payAliSuccess();
                        }
                    }
                }
            }
        }
    }

    long ispic = -1;

    private void pic() {
        // Storage, phone-state and camera must all be granted before uppic(); otherwise all three
        // are requested together.
        permissiontype = 1;
        boolean b = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean phone = PermissionMUtil.checkMPermission(activity, "android.permission.READ_PHONE_STATE");
        boolean camera = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (b && phone && camera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE", "android.permission.CAMERA"});
        }
    }

    //分享所需权限

    private void sharepermission() {
        permissiontype = 2;
        boolean b = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean phone = PermissionMUtil.checkMPermission(activity, "android.permission.READ_PHONE_STATE");
        if (b && phone) {
            share();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"});
        }
    }

    //分享微信
    private void share() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
        } else {
            String n = ToolFile.getString(phone + "uname");
            ShareSave shareSave = new ShareSave();
            shareSave.setSharetype(2);
            shareSave.setHost(api2);
            shareSave.setSharemobile(phone);
            shareSave.setSharename(n);
            // The share payload is built from the result of ToolClear.clearsource, not from
            // inventoryDate itself.
            InventoryDate indentinfo = ToolClear.clearsource(inventoryDate);
            indentinfo.setCname(ToolFile.getString(phone + "cname"));
            String print = ToolString.getInstance().valueprintmode();
            int printmode = 1;
            // Print mode mapping: "尺码" gives 3, "颜色" gives 2, anything else gives 1.
            if (print.equals("尺码")) {
                printmode = 3;
            } else if (print.equals("颜色")) {
                printmode = 2;
            } else {
                printmode = 1;
            }
            indentinfo.printmode = printmode;
            String odate = indentinfo.getOrderdate();

            // An empty date or "0001-01-01T00:00:00" counts as unset and is replaced with the
            // current date. The order time gets the same treatment below.
            if (odate == null || odate.trim().equals("") || odate.equals("0001-01-01T00:00:00")) {
                odate = ToolDateTime.getInstance().getdate();
                indentinfo.setOrderdate(odate);
            }
            String otate = indentinfo.getOrdertime();
            if (otate == null || otate.trim().equals("") || otate.equals("0001-01-01T00:00:00")) {
                indentinfo.setOrdertime(ToolDateTime.getInstance().getdate());
            }
            if (indentinfo.getName() == null) indentinfo.setName(n);
            String shareparam = ToolGson.getInstance().toJson(indentinfo);
            shareSave.setShareparam(shareparam);
            String cguid = ToolFile.getString(phone + "cguid");

            shareSave.setCguid(cguid);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).save(shareSave).map(new HttpResultFuncAll<GlobalResponse<String>>()),
                    new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                        @Override
                        public void onNext(GlobalResponse<String> globalResponse) {
                            if (globalResponse.code != 0) {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }, activity, true, api2 + "LoginService/sharesave"
                    ));
        }
    }

    //打印
    private void printnet(final int power, String pguid) {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void faile() {
                }

                @Override
                public void sucess() {
                }

                @Override
                public void share(String shareurl) {
                }

                @Override
                public void back() {
                    // The print callback may arrive after the screen has gone, so a null activity
                    // ends it early.
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();

                    // Message 2 is sent only for non-bill prints. printOrder() sets isBillOfGoods
                    // to true, so a temporary bill print does not trigger it.
                    if (!isBillOfGoods && mMyHandler != null) {
                        mMyHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                public void prinyType(boolean isPrint) {
                    isprint = isPrint;
                }

                @Override
                public void printprinters(List<String> prinbanrdnames) {
                    print2(prinbanrdnames);
                }

            }, power, pguid);
        }
    }

    //打印单据
    private void printOrder() {
        isBillOfGoods = true;
        inventoryDate.setCname(appStr);
        // Order balance is the historic balance minus the amount owing, e.g. 500 - 120 = 380. The
        // shop balance uses the same formula.
        inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
        inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
        // Temporary printing needs at least one detail line; an order with no lines only shows a
        // message.
        if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
            printnet(1, null);
        } else {
            ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
        }
    }

    private void print2(final List<String> prints) {
        InventoryDate print_indent = ToolClear.clearsource(inventoryDate);
        if (print_indent.getDetails() == null || print_indent.getDetails().size() == 0) {
            ToolDialog.dialogShow(activity, "明细数据不能为空");
        } else {
            OrderPrint print = new OrderPrint();
            // Print source "1" marks a temporary print of an unsaved order.
            print.setPrintsource("1");//临时打印

            print.setPrinters(prints);
            print.setOrdertype(inventoryDate.getOrdertype());//设置打印单据类型
            print.setOrderinfo(print_indent);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).OrderTemp(print).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintBack>>>()),
                    new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                        @Override
                        public void onNext(GlobalResponse<ArrayList<PrintBack>> printbackGlobalResponse) {
                            if (printbackGlobalResponse.code == 0) {
                                //打印接口 成功
                                ArrayList<PrintBack> printBacks = printbackGlobalResponse.data;
                                // On success the server's print results are handed to ToolPrint
                                // for output.
                                if (toolPrint != null) toolPrint.Print(printBacks);
                            } else {
                                // The subscriber gets a null context, so on failure the print
                                // progress dialog is dismissed here before the error is shown.
                                if (activity != null) activity.dismissProgressDialog();
                                ToolDialog.dialogNetShow(activity, printbackGlobalResponse.code, printbackGlobalResponse.message);
                            }
                        }
                    }, null, true, api2 + "Print_V5/OrderTemp"
                    ));
        }
    }


    private void showOrder() {
        // The grid shows items in insertion order. The numeric ids are the values the popup
        // reports back through mMyHandler.
        mlist = new ArrayList<>();
        GvDate g = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(g);
        // Order type 3 has no "重新开单" or order date item, but adds "库存清零".
        if (orderType != 3) {
            g = new GvDate(2, "重新开单", "iconcxkd");
            mlist.add(g);
        }
        String ywy = null;
        if (inventoryDate != null) {
            ywy = inventoryDate.getSalesname();
        }
        // Salesperson and store labels fall back to fixed text when the order or its name is
        // missing.
        if (ywy == null) ywy = "业务员";
        g = new GvDate(4, ywy, "iconywy");
        mlist.add(g);
        String mdname = "门店";
        if (inventoryDate != null) {
            mdname = inventoryDate.getSname();
        }
        if (mdname == null) mdname = "门店";

        g = new GvDate(20, mdname, "iconmdxz");
        mlist.add(g);
        if (orderType != 3) {
            g = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
            mlist.add(g);
        }
        g = new GvDate(6, "临时打印", "icondy");
        mlist.add(g);
        if (orderType == 2) {
            g = new GvDate(3, "备注", "iconbz38");
            mlist.add(g);
            g = new GvDate(7, "临时分享", "iconfx");
            mlist.add(g);
            g = new GvDate(23, "价格刷新", "iconsx");
            mlist.add(g);
        } else if (orderType == 3) {

            g = new GvDate(3, "备注", "iconbz38");
            mlist.add(g);
            g = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(g);
        }
        PopDialogGridview popDialogHome = new PopDialogGridview(activity, mlist, mMyHandler, 70);
        popDialogHome.showUp(tv_right_btn);
    }


    private void loadMoreData() {

        // Once isComp is true no further pages are requested.
        if (isComp == false) {
            isLoading = true;
            loadData();
        }
    }

    private void loadData() {
        // The page number is advanced before the request, and the current keyword is reused for
        // the next page.
        pageNumber++;

        initData2(true, keyword);
    }

    private String keyword = "";


    @Override
    public void doBusiness() {
        // toolSql is obtained before initObject() and init() run.
        toolSql = ToolSql.getInstance();
        initObject();
        init();
    }
}
