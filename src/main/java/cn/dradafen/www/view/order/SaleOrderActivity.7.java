package cn.dradafen.www.view.order;
import android.Manifest;
import android.view.Gravity;
import android.widget.RelativeLayout;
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
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceQtViewActivity;
import cn.dradafen.www.view.good.GoodsTempCodeSufaceViewActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.view.usershop.ShopActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity;
    private String cguid;
    private InventoryDate inventoryDate;
    private boolean printTemp;
    private boolean share;
    private boolean shareTemp;
    boolean SUNMI = false;
    boolean isSumiRecede = false;
    private int netType = 0;
    private boolean isBillOfGoods = false;
    private int value;
    private int size = 0;
    private String clientguid;
    private String sguid;
    private String guid = null;
    private String appStr = null;
    private MyHandler mMyHandler;

    private ArrayList<GvDate> mlist = null;
    private Goodsinfo goodsinfo;

    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    private void EditCancel(int type, int upid) {
        // The upid is kept in a field before the request is sent.
        EditCancelupid = upid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).
                        Cancel(upid + "")
                        .map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // Code 1011 starts a re-login from the login data saved under "loginPost",
                        // with netType set to 7 first. Any other nonzero code is shown in a
                        // dialog, and 0 needs no action.
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "OrderUP/Cancel"));


    }

    int EditCancelupid;


    /**
     * Each GvDate id is the type that code() receives when the item is picked. Labels fall back to
     * fixed text when the order or its field is missing.
     */
    private void showOrder() {
        mlist = new ArrayList<>();
        GvDate gvDate1 = new GvDate(1, "挂单列表", "icongdlb");
        mlist.add(gvDate1);
        GvDate gvDate12 = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(gvDate12);
        GvDate gvDate13 = new GvDate(4, inventoryDate != null && inventoryDate.getSalesname() != null ? inventoryDate.getSalesname() : "业务员", "iconywy");
        mlist.add(gvDate13);
        GvDate gvDate = new GvDate(20, inventoryDate != null && inventoryDate.getSname() != null ? inventoryDate.getSname() : "门店", "iconmdxz");
        mlist.add(gvDate);
        GvDate gvDate2 = new GvDate(5, inventoryDate != null ? ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()) : "单据日期", "icondjrq");
        mlist.add(gvDate2);
        GvDate gvDate3 = new GvDate(6, "临时打印", "icondy");
        mlist.add(gvDate3);
        GvDate gvDate4 = new GvDate(7, "临时分享", "iconfx");
        mlist.add(gvDate4);
        GvDate gvDate5 = new GvDate(3, "备注", "iconbz38");
        mlist.add(gvDate5);
        GvDate gvDate8 = new GvDate(21, "物流", "iconwl");
        mlist.add(gvDate8);

        GvDate gvDate9 = new GvDate(23, "价格刷新", "iconsx");
        mlist.add(gvDate9);

        if (SUNMI) {
            // The label shows the mode a tap switches to; type 25 in code() only flips
            // isSumiRecede. This item exists only when SUNMI is true.
            GvDate gvDate10 = new GvDate(25, !isSumiRecede ? "PAD退货" : "PAD出货", "iconsx");
            mlist.add(gvDate10);
        }

        PopMenuViewGridview popMenu = new PopMenuViewGridview(activity, mlist, mMyHandler, 70);
        popMenu.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    private void code(int type) {

        if (type == 1) {

            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> inventoryDateDetailArrayList = inventoryDate.getDetails();
                String temclientguid = inventoryDate.getClientguid();
                // With no customer on the order, the default customer fills in the balance, lguid,
                // rebate, guid and name. If there is no default, the order keeps an empty
                // customer.
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // Items with no store block the pending-orders list. An empty order may open it
                // without a store.
                if (inventoryDateDetailArrayList != null && inventoryDateDetailArrayList.size() > 0 && ToolString.getInstance().isEmpty(tempsguid)) {
                    ToolDialog.dialogShow(activity, "请选择门店");
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                }

            }
        } else if (type == 2) {
            DialogShowCancle dialogShowCancle1 = new DialogShowCancle(activity);
            dialogShowCancle1.setCanceledOnTouchOutside(true);
            dialogShowCancle1.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            int retype = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            // A saved order (upid nonzero) is cancelled on the server. An order
                            // under edit (editlguid set) is unlocked instead. restartOrder runs
                            // straight after either call without waiting for the server reply.
                            if (retype != 0) {
                                EditCancel(0, retype);
                            } else if (!ToolString.getInstance().isEmpty(editlguid)) {
                                ordereditunlock();
                            }
                            restartOrder();
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            dialogShowCancle1.show();


        } else if (type == 3) {
            ArrayList<OrderRemark> orderRemarks = inventoryDate.getRemarks();
            OrderRemark orderRemark = new OrderRemark();
            // The first existing remark is edited; otherwise a blank one is passed.
            if (orderRemarks != null && orderRemarks.size() != 0) {
                orderRemark = orderRemarks.get(0);
            }
            RemarkActivity.start(activity, orderRemark, 1, null, 21);
        } else if (type == 5) {
            TextView textView = new TextView(activity);
            // An empty or missing order date starts the picker with empty text.
            String time = inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals("") ? ToolString.getInstance().geTime3(inventoryDate.getOrderdate()) : "";
            textView.setText(time);
            TimePickerHelp.showDatePicker(activity, textView, mMyHandler, 99);
        } else if (type == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (type == 6) {
            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                String temclientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> rowsArrayList = inventoryDate.getDetails();
                // Printing needs both a store and at least one item. If items exist, the store
                // must be missing, so show() runs; with no items only a message appears.
                if (ToolString.getInstance().isEmpty(tempsguid) || rowsArrayList == null || rowsArrayList.size() == 0) {
                    if (rowsArrayList != null && rowsArrayList.size() != 0) {
                        show();
                    } else {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                    }
                } else {

                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // Order balance is the customer's prior balance minus what this order leaves
                    // owing, e.g. 500 - 120 = 380. The shop balance is worked out the same way.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }

                }
            }


        } else if (type == 7) {
            if (inventoryDate != null) {
                String tempsguid = inventoryDate.getSguid();
                String temclientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(temclientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String valueCus = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(valueCus);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> rowsArrayList = inventoryDate.getDetails();
                // Same guard as temporary printing: items without a store go to show(), and no
                // items gives a message.
                if (ToolString.getInstance().isEmpty(tempsguid) || rowsArrayList == null || rowsArrayList.size() == 0) {
                    if (rowsArrayList != null && rowsArrayList.size() != 0) {
                        show();
                    } else {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                    }
                } else {
                    if (shareTemp) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }


                }
            }
        } else if (type == 20) {
            if (inventoryDate != null) {
                String reserveguid = inventoryDate.getReserveguid();
                // The store can be changed only when the order has no reserveguid.
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (type == 21) {
            ExpressInfo expressInfo = inventoryDate.getExpress();
            // An order with no logistics info gets a fresh ExpressInfo with an empty code list and
            // the current cguid.
            if (expressInfo == null) {
                expressInfo = new ExpressInfo();
                expressInfo.setCodelist(new ArrayList<>());
                expressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, expressInfo);
        } else if (type == 23) {
            change2();
        } else if (type == 25) {
            isSumiRecede = !isSumiRecede;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only results for request code 123 are handled; all others are ignored.
        if (requestCode == 123) {
            // index of the first denied permission, -1 when all were granted
            int permissionIndex = -1;
            for (int i = 0; i < permissions.length; i++) {
                // A nonzero result means not granted, since PackageManager.PERMISSION_GRANTED is
                // 0.
                if (grantResults[i] != 0) {
                    permissionIndex = i;
                    break;
                }
            }
            // If any permission was denied, the pending action is dropped and nothing is retried.
            if (permissionIndex != -1) {
                String permission = permissions[permissionIndex];
                return;
            }
            // permissiontype records which action asked for the permission (pic sets 1,
            // sharepermission sets 2, camera sets 3), so a full grant reruns that same action.
            switch (permissiontype) {
                case 1:
                    pic();
                    break;
                case 2:
                    // isshare picks which share path resumes; sharepermission sets it to 0 before
                    // asking.
                    if (isshare == 0) {
                        sharepermission();
                    } else if (isshare == 1) {
                        sharepermission2();
                    }
                    break;
                case 3:
                    camera();
                    break;
                default:
                    break;
            }
        }
    }

    private void camera() {
        permissiontype = 3;
        boolean camera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (camera) {
            String saomiao = ToolString.getInstance().valueSaomiao();
            // A scan mode other than these two values does nothing even with the camera granted.
            if (saomiao.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (saomiao.trim().equals("标签码")) {
                // In label-code mode the current order is written as JSON under phone + "order"
                // before the scanner opens. scanQ equal to 1 selects the Qt scanner.
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                int qt = ToolFile.getInt(phone + "scanQ", 0);
                if (qt == 1) {
                    GoodsTempCodeSufaceQtViewActivity.start(activity, 1, phone + "XS", 27);
                } else {
                    GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);
                }
            }


        } else {
            // On Huawei devices an explanation dialog comes first, and the permission is requested
            // only if the user confirms.
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dialogQx = new DialogQx(activity);
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请相机权限\n  扫描吊牌上的条码，快速查找商品数据")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                            }
                        });
                dialogQx.show();
            } else {
                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
            }
        }
    }

    long ispic = -1;
    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String services = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> serviceBeans = ToolGson.getInstance().jsonToList(services, LoginResponse.ServiceBean.class);
        if (serviceBeans != null) {
            // If several entries have pstype 103, the last one's remaining days win. ispic stays
            // -1 when none match.
            for (LoginResponse.ServiceBean serviceBean : serviceBeans) {
                if ((serviceBean.getPstype() == 103)) {
                    ispic = serviceBean.getRemaindays();

                }
            }
        }
        // With more than 7 remaining days on service 103, pictures can be added without the count
        // check. Otherwise at most 9 images are allowed: 6 images leaves qt = 3 and opens the
        // picker, while 9 or more opens the payment flow for service 103.
        if(ispic>7){
            pic();
            return;
        }else {
            List<ImagePic> images = goodsinfo.getProimages();

            if (images == null) {
                images = new ArrayList<>();
                goodsinfo.setProimages(images);
            }
            int size = images.size();
            if (size > 9) {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103", 1);

            } else {
                int qt = 9 - size;
                if (qt > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103", 1);

                }
            }
        }
    }

    /**
     * Priority 100 lets this handler receive the event ahead of lower-priority subscribers on the
     * main thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int value = rxList.getValue();
            // Value 4 is a WeChat payment result and 5 is an Alipay result. Both are handled only
            // while the pay helper's current activity is ProServiceListActivity.
            if (value == 4) {
                if ((WXpayUtils.getActivty() != null && WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    // errCode 2 clears the helper's activity and ends handling with no success
                    // call.
                    if (rxList.errCode == 2) {
                        WXpayUtils.setActivty(null);
                        return;
                    }
                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter != null) {
                        // The WeChat success call is delayed 5 seconds (5 * 1000 ms) while the
                        // progress dialog shows. It is skipped if tvCenter is not bound.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5 * 1000);
                    }
                }


            } else if (value == 5) {
                if ((AiPayUtils.getInstance().getActivty() != null && AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                    if (rxList.errCode == 2) {
                        AiPayUtils.getInstance().setActivty(null);

                        return;
                    }
                    PayUtils.getInstance().payAliSuccess();
                }


            }
        }
    }
    private void pic() {
        permissiontype = 1;
        boolean homeWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        // Camera and storage are both needed; if either is missing, both are requested together.
        if (!homeWrite || !camera) {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        } else {
            uppic();
        }
    }

    private void sharepermission() {
        isshare = 0;
        permissiontype = 2;
        boolean homeWrite = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Sharing needs only storage write permission.
        if (!homeWrite) {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            share();
        }
    }

    private int permissiontype = 0;
    private int isshare = 0;
}
