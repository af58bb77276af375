package cn.dradafen.www.pad.view.order;
import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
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
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolClear;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.ExpressInfo;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.OrderRemark;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Sale order screen. It handles the order menu actions, runtime permission results, payment result
 * events, temporary sharing and the customer keyword search.
 */
public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener,
        HomeAdapter.IOnItemClickListener {

    private SaleOrderActivity activity;
    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private MyHandler mMyHandler;
    private Goodsinfo goodsinfo;
    private InventoryDate inventoryDate;
    private String clientguid;
    private String sguid;
    private String cguid;
    private String uname;
    private boolean printTemp;
    private boolean shareTemp;
    private boolean share;
    private int size = 0;
    private int value;
    private String guid = null;
    private String appStr = null;
    private boolean isBillOfGoods = false;
    private int permissiontype = 0;
    private int isshare = 0;
    /**
     * Remaining days of the service with pstype 103, as read by add(). It starts at -1. Because it
     * is a field, a value read on an earlier call stays when a later service list has no type 103
     * entry.
     */
    long ispic = -1;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    /**
     * Runs one order menu action chosen by value. Several branches read inventoryDate, so the
     * order must be loaded first.
     */
    private void code(int value) {
        //挂单
        if (value == 1) {
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();

                // An order with no client gets the default customer's guid, name, balance, lguid
                // and rebate before it is held. Actions 6 and 7 repeat this fill.
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                // A store is required only when the order has goods. An empty order opens the held
                // list without the store check.
                if (details != null && details.size() > 0) {
                    if (ToolString.getInstance().isEmpty(sguid))
                        ToolDialog.dialogShow(activity, "请选择门店");
                    else
                        StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                } else {
                    StayListActivity.start(activity, 1, inventoryDate.getUpid(), 1, 20);
                }
            }
            //重新开单
        } else if (value == 2) {
            DialogShowCancle dialogShow = new DialogShowCancle(activity);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText("确定重新开单?")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            int upid = inventoryDate.getUpid();
                            String editlguid = inventoryDate.getEditlguid();
                            // An upid of 0 takes the unlock path, and only when an edit lock guid
                            // is set. Any other upid is passed to EditCancel. Message 103 is sent
                            // in both cases after 100 ms.
                            if (upid == 0) {
                                if (!ToolString.getInstance().isEmpty(editlguid))
                                    ordereditunlock();
                            } else {
                                EditCancel(0, upid);
                            }
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                        }
                    });
            dialogShow.show();
        } else if (value == 3) {
            ArrayList<OrderRemark> remarks = inventoryDate.getRemarks();
            OrderRemark mOrderremark = new OrderRemark();
            // Only the first remark is edited. With none, a blank OrderRemark is passed.
            if (remarks != null && remarks.size() != 0) {
                mOrderremark = remarks.get(0);
            }
            RemarkActivity.start(activity, mOrderremark, 1, null, 21);
        } else if (value == 5) {
            TextView tv_title = new TextView(activity);
            String geTime3 = "";
            // A null or empty order date leaves the picker title blank. The picked date comes back
            // to the handler as message 99.
            if (inventoryDate != null && inventoryDate.getOrderdate() != null && !inventoryDate.getOrderdate().equals(""))
                geTime3 = ToolString.getInstance().geTime3(inventoryDate.getOrderdate());
            tv_title.setText(geTime3);
            TimePickerHelp.showDatePicker(activity, tv_title, mMyHandler, 99, 0, 0);
        } else if (value == 4) {
            if (inventoryDate != null) {
                ShopUserActivity.start(activity, 1, "选择业务员", inventoryDate != null ? inventoryDate.getSalemobile() : null, null, 99);
            }
        } else if (value == 6) {
            //临时打印
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                // A missing store only shows the show() prompt when goods exist. With no goods,
                // the no-goods message wins.
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details == null || details.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时打印");
                    } else {
                        show();
                    }
                } else {
                    isBillOfGoods = true;
                    inventoryDate.setCname(appStr);
                    // The printed balance is the prior balance minus what is still owed. For
                    // example, hisbalance 500 and owing 120 give 380. The shop balance is worked
                    // out the same way.
                    inventoryDate.setOrderbalance(inventoryDate.getHisbalance() - inventoryDate.getOwing());
                    inventoryDate.setOrderbalanceshop(inventoryDate.getHisbalanceshop() - inventoryDate.getOwing());
                    // printTemp is the permission for temporary printing. Without it, only a
                    // message is shown.
                    if (printTemp) {
                        printnet(1, null);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }
        } else if (value == 7) {
            //临时分享
            if (inventoryDate != null) {
                String sguid = inventoryDate.getSguid();
                String clientguid = inventoryDate.getClientguid();
                if (ToolString.getInstance().isEmpty(clientguid)) {
                    Customer customer = ToolString.getInstance().getDefaultCustomer();
                    if (customer != null) {
                        String guid = customer.getGuid();
                        inventoryDate.setHisbalance(customer.getBalance());
                        inventoryDate.setLguid(customer.getLguid());
                        inventoryDate.setClientrebate(customer.getRebate());
                        inventoryDate.setClientguid(guid);
                        inventoryDate.setClientname(customer.getName());
                    }
                }
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (ToolString.getInstance().isEmpty(sguid) || details == null || details.size() == 0) {
                    if (details == null || details.size() == 0) {
                        ToolDialog.dialogShow(activity, "未添加商品不能临时分享");
                    } else {
                        show();
                    }
                } else {
                    // shareTemp is the permission for temporary sharing. With it, the storage
                    // permission check runs before share().
                    if (shareTemp) {
                        sharepermission();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
            }
        } else if (value == 20) {
            //门店，已关联预订单时不能更换
            if (inventoryDate != null) {
                String reserveguid = inventoryDate.getReserveguid();
                if (ToolString.getInstance().isEmpty(reserveguid)) {
                    ShopActivity.start(activity, true, 1, "选择门店", "1", 2);
                }
            }
        } else if (value == 21) {
            ExpressInfo mExpressInfo = inventoryDate.getExpress();
            // With no express info yet, the screen gets an empty code list and the current cguid.
            if (mExpressInfo == null) {
                mExpressInfo = new ExpressInfo();
                mExpressInfo.setCodelist(new ArrayList<>());
                mExpressInfo.setCguid(cguid);
            }
            ExpressActivity.start(activity, 14, mExpressInfo);
        } else if (value == 23) {
            change2();
        }
    }




    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled. If any permission is denied, nothing resumes.
        if (requestCode == 123) {
            boolean flag = true;
            int value = -1;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    value = i;
                    flag = false;
                    break;
                }
            }
            if (!flag) {
                String permission = permissions[value];
                return;
            }
            // permissiontype is set by the method that asked, so the grant resumes that same
            // action. For type 2, isshare picks between the two share variants.
            if (permissiontype == 1) {
                pic();
            } else if (permissiontype == 2) {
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

    private void camera() {
        // Set before the check so a later grant resumes camera().
        permissiontype = 3;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (permission) {
            String scanType = ToolString.getInstance().valueSaomiao();
            // The trimmed scan setting chooses the scanner. Any value other than the two shown
            // does nothing.
            if (scanType.trim().equals("货号")) {
                GoodsAddSufaceViewActivity.start(activity, 0, 10);
            } else if (scanType.trim().equals("标签码")) {
                //先保存当前单据，再进入标签码扫描
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
                // The current order was written to a file first, so it can be read back after the
                // label scan returns with request 27.
                GoodsTempCodeSufaceViewActivity.start(activity, 1, phone + "XS", 27);

            }
        } else {
            String[] permissions = new String[]{Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    private void add() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
            goodsinfo.setProimages(null);
        }
        String string = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> module = ToolGson.getInstance().jsonToList(string, LoginResponse.ServiceBean.class);
        if (module != null) {
            for (LoginResponse.ServiceBean src : module) {
                if (src.getPstype() == 103) {
                    ispic = src.getRemaindays();
                }
            }
        }
        // More than 7 remaining days of service 103 allows pictures with no count limit.
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> proimages = goodsinfo.getProimages();
            if (proimages == null) {
                proimages = new ArrayList<>();
                goodsinfo.setProimages(proimages);
            }
            int size = proimages.size();
            if (size > 9) {
                PayUtils.getInstance().setActivty(activity);
                PayUtils.getInstance().pstypeinfo("103",1);
            } else {
                // Without that service, up to 9 images are allowed. For example, 7 images leave 2
                // slots and pictures open. At 9 or more, the service purchase prompt for type 103
                // opens instead.
                int value = 9 - size;
                if (value > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(activity);
                    PayUtils.getInstance().pstypeinfo("103",1);
                }
            }



        }

    }

    /**
     * Runs on the main thread at priority 100. It only acts on refresh events for a payment
     * started from ProServiceListActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 100)
    public void onDataSynEvent(RxList list) {
        if (list.isRefresh()) {
            int value = list.getValue();
            if (value == 4) {
                if (WXpayUtils.getActivty()!=null&&WXpayUtils.getActivty() instanceof ProServiceListActivity) {
                    // errCode 2 drops the stored WeChat pay activity, and no success handling
                    // runs.
                    if (list.errCode == 2) {
                        WXpayUtils.setActivty(null);
                    }else{
                        activity.initProgressDialog("微信支付中...");
                        if (tvCenter != null)
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PayUtils.getInstance().paySuccess();
                                }
                            }, 5000);
                    }

                }
            } else if (value == 5) {
                if (AiPayUtils.getInstance().getActivty()!=null&&AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity) {
                    // errCode 2 drops the stored Alipay activity. Any other code is treated as
                    // success right away.
                    if (list.errCode == 2) {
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
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permission2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        // Storage and camera are both required, and they are requested together.
        if (permission && permission2) {
            uppic();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    private void sharepermission() {
        // isshare 0 makes a later grant resume share() rather than sharepermission2().
        isshare = 0;
        permissiontype = 2;
        boolean permission = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission) {
            share();
        } else {
            String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            PermissionMUtil.requestMPermission(activity, permissions);
        }
    }

    private void share() {
        // Sharing needs the WeChat app. Without it, only a toast is shown and nothing is sent.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        ShareSave mShare = new ShareSave();
        mShare.setCguid(cguid);
        mShare.setSharetype(2);
        mShare.setHost(api2);
        mShare.setSharemobile(phone);
        mShare.setSharename(uname);

        // The edits below go to the object clearsource returns. inventoryDate itself is changed
        // only by setCname on success.
        InventoryDate inventorydm = ToolClear.clearsource(inventoryDate);
        inventorydm.setCname(ToolFile.getString(phone + "cname"));
        String valueprintmode = ToolString.getInstance().valueprintmode();
        int value = 1;
        // The print mode setting maps size to 3, colour to 2 and anything else to 1.
        if (valueprintmode.equals("尺码")) {
            value = 3;
        } else if (valueprintmode.equals("颜色")) {
            value = 2;
        } else {
            value = 1;
        }
        inventorydm.printmode = value;

        //判断下单日期是否为空，为空则获取当前日期
        String orderdate = inventorydm.getOrderdate();
        // Null, blank and the 0001-01-01T00:00:00 placeholder all count as no date.
        if (orderdate == null || orderdate.trim().equals("") || orderdate.equals("0001-01-01T00:00:00")) {
            inventorydm.setOrderdate(ToolDateTime.getInstance().getdate());
        }

        //判断下单时间是否为空，为空则获取当前时间
        String ordertime = inventorydm.getOrdertime();
        if (ordertime == null || ordertime.trim().equals("") || ordertime.equals("0001-01-01T00:00:00")) {
            // The time is also filled from getdate(), the same call used for the date.
            inventorydm.setOrdertime(ToolDateTime.getInstance().getdate());
        }

        //判断用户名是否为空，
        String name = inventorydm.getName();
        if (name == null) {
            inventorydm.setName(uname);
        }

        mShare.setShareparam(ToolGson.getInstance().toJson(inventorydm));
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .save(mShare)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(final GlobalResponse<String> response) {
                // On success, response.data is the share guid put into the shared page path. The
                // bitmap is built from the live order with the app name restored.
                if (response.code == 0) {
                    inventoryDate.setCname(appStr);
                    ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", new ShareBitmap() {
                        @Override
                        public void back(Bitmap bitmap) {
                            ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + response.data, "「" + appStr + "」销售单", "临时分享", bitmap);
                        }
                    });
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "LoginService/sharesave"));

    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean handled = false;
        if (v.getId() == R.id.cet_add_goods) {
            // The search, next, done and send IME actions, or a hardware Enter, start a search.
            // Only Enter key-down counts, so one press searches once.
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                handled = true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(cet_add_goods.getText().toString(), 1, false);
                handled = true;
            }
        } else if (v.getId() == R.id.tv_customer) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    actionId == EditorInfo.IME_ACTION_NEXT ||
                    actionId == EditorInfo.IME_ACTION_DONE ||
                    actionId == EditorInfo.IME_ACTION_SEND) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                handled = true;
            } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWordsCustomer(tvCustomer.getText().toString(), 1, false);
                handled = true;
            }
        }
        // Returning true consumes the action, so the IME does not also act on it.
        return handled;

    }


    private String keywordcustomer = "";

    /**
     * type 1 toggles the soft keyboard off first. The query runs 100 ms later on the handler.
     */
    private void goSearchGoodsInfoByWordsCustomer(String keyWords, int type, boolean isuptop) {
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // A null keyword becomes an empty one. The runnable reads this field when it runs, so the
        // last keyword set before then is used.
        keywordcustomer = keyWords;
        if (keywordcustomer == null) {
            keywordcustomer = "";
        }
        if (delayRunCustomer != null) {
            closedelayRun();
        }
        mMyHandler.postDelayed(delayRunCustomer, 100);
    }

    private Runnable delayRunCustomer = new Runnable() {
        @Override
        public void run() {
            initDataCustomer(true, keywordcustomer);
        }
    };

    private void initDataCustomer(boolean clearAll, String keyWords) {
        try {
            if (keyWords != null) {
                keyWords.trim().equals("");
            }
            // A null keyword searches with "%" and an empty one with "%%". Both match every row.
            String likeWords = "%";
            if (keyWords != null) {
                likeWords = "%" + keyWords + "%";
            }
            // Only clienttype 1 rows are returned. Mobile, name or shortspell may match, sorted by
            // shortspell, with at most 40 distinct rows.
            QueryBuilder<Customer> goodsinfo2 = MyApplication.getInstance().getDaoSession2().getCustomerDao().queryBuilder()
                    .where(CustomerDao.Properties.clienttype.eq(1))
                    .whereOr(CustomerDao.Properties.mobile.like(likeWords), CustomerDao.Properties.name.like(likeWords), CustomerDao.Properties.shortspell.like(likeWords))
                    .orderAsc(CustomerDao.Properties.shortspell).limit(40);
            if (goodsinfo2 != null) {
                ArrayList<Customer> list = (ArrayList<Customer>) goodsinfo2.distinct().list();
                sourcecustomer(list, keyWords);
            }

        } catch (Exception ex) {
            // Any query failure is passed to ToolSql rather than thrown.
            ToolSql.getInstance().down(activity, ex);
        }
    }

}
