package cn.dradafen.www.view.order;
import android.Manifest;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.inteface.ShareBitmap;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolBitmap;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderPrint;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;
import cn.dradafen.www.view.order.adapter.CustomerSelectAdapter;
import cn.dradafen.www.view.order.adapter.HomeAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.wxapi.Constants;
import java.util.ArrayList;

public class SaleOrderActivity extends BaseActivity implements TextView.OnEditorActionListener, HomeAdapter.IOnItemClickListener {
    @BindView(R.id.met_customer_mobile)
    EditText met_customer_mobile;
    @BindView(R.id.met_customer_name)
    EditText met_customer_name;
    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;
    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;
    @BindView(R.id.tx_requst_blue)
    TextView tx_requst_blue;
    @BindView(R.id.rl_spplier)
    LinearLayout rl_spplier;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.rl_show)
    LinearLayout rl_show;

    private SaleOrderActivity activity;
    public HomeAdapter adapter;
    private String uname;
    private String pguid = null;
    /**
     * 100 is the default rebate for a new order, and the value that replaces a customer rebate of
     * 0.
     */
    private int rebate = 100;
    private int size = 0;
    private long quantity = 0L;
    private String guid = null;
    private String appStr = null;
    boolean SUNMI = false;
    private String clientguid;
    private int netType = 0;
    private InventoryDate inventoryDate;
    private Customer customer = null;
    private boolean isBillOfGoods = false;
    private int permissiontype = 0;
    private int isshare = 0;
    private String keyword = "";
    private String keywordcustomer = "";
    private String OrderidShow = null;//单据编号
    boolean isprintorder = false;
    private String cguid;
    private CustomerSelectAdapter adapterSupplier;
    private MyHandler mMyHandler;
    OrderPrint orderPrint;

    /**
     * 删除
     *
     * @param groupPosition
     */
    @Override
    public void onDelClick(final int groupPosition) {
        closedelayRun();
        // Only positions inside the current group count get a dialog. Any other index is ignored.
        if (adapter != null && adapter.getGroupCount() > groupPosition) {
            final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    ArrayList<InventoryDateDetail> list1 = adapter.getT();
                    list1.remove(groupPosition);
                    inventoryDate.setDetails(list1);
                    allNum();
                    adapter.updateListView(list1);
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            });
            dialogShowCancle.show();
        }
    }

    /**
     * 删除
     *
     * @param groupPosition
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        closedelayRun();
        if (adapter != null) {
            // The group index and the child index are both range-checked, and colorsizes is
            // null-checked, before the dialog is built. The confirm callback reuses these same
            // captured indexes.
            if (adapter.getGroupCount() > groupPosition && adapter.getT().get(groupPosition).getColorsizes() != null && childPosition < adapter.getT().get(groupPosition).getColorsizes().size()) {
                final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/"
                        + adapter.getT().get(groupPosition).getItemno() + "/"
                        + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/"
                        + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        ArrayList<InventoryDateDetail> list1 = adapter.getT();

                        // The child's amount and quantity are read and subtracted from the group
                        // before the child is removed, so the group totals still match its
                        // remaining colour/size rows. Reordering these lines would subtract the
                        // wrong row or read past the end.
                        list1.get(groupPosition).setAmount(list1.get(groupPosition).getAmount() - list1.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                        list1.get(groupPosition).setQuantity(list1.get(groupPosition).getQuantity() - list1.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                        list1.get(groupPosition).getColorsizes().remove(childPosition);
                        // Removing the last colour/size row also removes the whole goods line, so
                        // no empty groups are left in the order.
                        if (list1.get(groupPosition).getColorsizes() == null || list1.get(groupPosition).getColorsizes().size() == 0) {
                            list1.remove(groupPosition);
                        }

                        // The edited list is written back to inventoryDate before allNum() and the
                        // adapter refresh, so the totals and the display use the same data.
                        inventoryDate.setDetails(list1);
                        allNum();
                        adapter.updateListView(list1);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        }
    }

    public void onGroupExpand(int index) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && index < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> lastdata = adapter.getT();
            // The group works as a toggle driven by the isExpand flag on the data item. Opening
            // one group collapses every other group, so at most one stays open.
            boolean isexit = lastdata.get(index).isExpand;
            if (!isexit) {
                int count = lastdata.size();
                for (int i = 0; i < count; i++) {
                    if (i != index) {
                        adapter.collapseGroup(i);
                    }
                }
                adapter.expandGroup(index);
            } else {
                adapter.collapseGroup(index);
            }
        }
    }

    /**
     * 条目按钮点击
     *
     * @param index 角标
     */
    @Override
    public void onViewClick(int index) {
        closeKeyboard();
        closedelayRun();
        if (adapter != null && index < adapter.getGroupCount()) {
            ArrayList<InventoryDateDetail> list1 = adapter.getT();
            size = adapter.getGroupCount();
            // The tapped line is flagged and becomes the adapter's current position before the
            // goods screen opens.
            adapter.getT().get(index).setFlag(true);
            adapter.setCurrentposition(index);
            guid = list1.get(index).getPguid();

            quantity = list1.get(index).getQuantity();
            // Adding goods requires a store (sguid) on the order. Without one, the user is asked
            // to choose a store first.
            if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                pguid = list1.get(index).getPguid();
                startAddGoods();
            } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
                ToolDialog.dialogShow(activity, "请先选择门店");
            }

        }
    }

    /**
     * 顾客选择
     *
     * @param pos 角标
     */
    public void onClickCustomer(View view, final int pos) {
        closedelayRun();
        // The order is created on first use with default values (rebate 100, order type 1, check
        // type 0), with the adapter's current list as its details.
        if (inventoryDate == null) {
            inventoryDate = new InventoryDate();
            inventoryDate.setOrderid(null);
            rebate = 100;
            inventoryDate.setOrderid(null); //单据guid(商品单据)
            inventoryDate.setSalesname(uname); //销售员
            inventoryDate.setSalemobile(phone);
            inventoryDate.setRebate(100);
            inventoryDate.setCguid(cguid);
            inventoryDate.setOrdertype(1);
            inventoryDate.setDetails(adapter.getT());
            inventoryDate.setChecktype(0);
            inventoryDate.setDetails(adapter.getT());
        }
        if (adapterSupplier != null && adapterSupplier.getCount() != 0 && adapterSupplier.getCount() > pos) {
            Customer data = adapterSupplier.getT().get(pos);
            // A row flagged isIsnosource opens the add-customer screen instead of selecting a
            // customer. The search keyword always fills the name field, and fills the mobile field
            // only when it passes the mobile-number check.
            if (data.isIsnosource()) {
                if (ToolPhoneEmail.getInstance().isMobileNO(keywordcustomer.trim())) {
                    met_customer_mobile.setText(keywordcustomer);
                } else {
                    met_customer_mobile.setText("");
                }
                met_customer_name.setText(keywordcustomer);
                addCustomer();
                closeKeyboard();
                // Request code 100 starts the add-customer screen, and this method returns without
                // changing the order's customer.
                CustomerAddActivity.start(this, this.customer.getGuid(), 1, this.customer, 100);
                return;
            }
            String name = data.getName();
            String lguid = data.getLguid();
            clientguid = inventoryDate.getClientguid();
            rebate = data.getRebate();
            // A rebate of 0 from the customer is replaced with 100, the same default used for a
            // new order.
            if (rebate == 0) {
                rebate = 100;
            }
            inventoryDate.setClientrebate(rebate);
            long balance = data.getBalance();
            inventoryDate.setHisbalance(balance);
            inventoryDate.setLguid(lguid);
            inventoryDate.setClientname(name);
            inventoryDate.setClientguid(data.getGuid());
            tvCustomerShow.setText("「" + name + "」");
            tvCustomer.setText("「" + name + "」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            closemkeyboard(tvCustomer);

            clientguid = data.getGuid();
            // If the order already has goods, the new customer may change prices, so the user is
            // asked whether to update them. An empty order goes straight to goods entry with a
            // cleared keyword.
            ArrayList<InventoryDateDetail> list1 = inventoryDate.getDetails();
            if (list1 != null && list1.size() != 0) {
                changesource();
            } else {
                keyword = "";
                goodskey();
            }
        }

    }

    private void goodskey() {
        // Devices with SUNMI set skip the on-screen goods keyboard.
        if (!SUNMI) {
            goodskeyboard("");
        }
    }

    public void gone() {
        tx_requst_blue.setText("图片选款");
        closeKeyboard();
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        if (mMyHandler != null) {
            // The list view is shown again, and message 200 is posted to the handler after 50 ms.
            mMyHandler.sendEmptyMessageDelayed(200, 50);
        }
    }

    private void changesource() {
        rl_spplier.setVisibility(View.GONE);
        ll_detail.setVisibility(View.VISIBLE);
        rl_show.setVisibility(View.GONE);
        final DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        // The cancel button keeps the existing line prices and only refreshes the view. The
        // confirm button asks the server to reprice the order through change2().
        dialogShowCancle.setTitleText("价格更新?", "更新", "维持原单价格");
        dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                if (adapter != null) {
                    adapter.updateListView(inventoryDate.getDetails());
                    allNum();
                    gone();
                }
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                change2();
            }
        });
        dialogShowCancle.show();
    }

    private void change2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .OrderPriceUpDate(inventoryDate)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<InventoryDate>>(new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {
                    @Override
                    public void onNext(GlobalResponse<InventoryDate> response) {
                        // Code 1011 starts a re-login through ToolLogin. netType is set for each
                        // request first: 5 here, 10 for sharing and 12 for sticker printing.
                        if (response.code == 1011) {
                            netType = 5;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            // The whole order is replaced by the server's copy with updated
                            // prices. The list, the totals and the view are refreshed only when
                            // the returned data is not null.
                            inventoryDate = response.data;
                            if (inventoryDate != null && adapter != null) {
                                adapter.updateListView(inventoryDate.getDetails());
                                allNum();
                                gone();
                            }
                        } else {
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "order/OrderPriceUpDate"));
    }


    private void start(int Type, String Host, String param) {
        // Types 0 and 4 only post message 103, with type 0 posting it after 100 ms. Every other
        // type records Host as the displayed order number, restarts the order and prints.
        if (Type != 0) {
            if (Type == 4) {
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(103);
                }
            } else {
                OrderidShow = Host;
                restartOrder();
                // isBillOfGoods is cleared after restartOrder() and before printing starts.
                isBillOfGoods = false;
                printnet(Type, param);
            }
        } else {
            mMyHandler.sendEmptyMessageDelayed(103, 100);
        }
    }

    private void shareorder() {
        // Sharing stops with a toast when the WeChat client is not installed. No request is sent
        // in that case.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        String uname = ToolFile.getString(phone + "uname");
        ShareSave ss = new ShareSave();
        ss.setSharetype(1);
        ss.setHost(api2);
        ss.setSharemobile(phone);
        ss.setSharename(uname);
        ShareSave.ShareSaveEntity shareparm = new ShareSave.ShareSaveEntity();
        shareparm.setOrderid(OrderidShow);
        shareparm.setOguid(OrderidShow);
        shareparm.setOrdertype(1);
        String cguid = ToolFile.getString(phone + "cguid");
        ss.setShareparam(ToolGson.getInstance().toJson(shareparm));
        ss.setCguid(cguid);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .save(ss)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        if (response.code == 1011) {
                            netType = 10;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            // The share image is built from the order JSON cached under phone +
                            // "share", not from the order being edited. This local variable
                            // shadows the field of the same name.
                            String s = ToolFile.getRead(phone + "share", "");
                            InventoryDate inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
                            inventoryDate.setCname(appStr);
                            ShopPrintConfigInfo(inventoryDate, response.data, 1);

                        } else {
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, api2 + "LoginService/sharesave"));
    }

    private void ShopPrintConfigInfo(final InventoryDate inventoryDate, final String data, final int type) {

        String sguid  = inventoryDate.getSguid();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ShopPrintConfigInfo(sguid, "1")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ShowPrintRemarkInfo>>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShowPrintRemarkInfo> response) {
                        if (response.code == 0) {
                            boolean printshoptitle = response.data.printshoptitle;
                            // A type of 0 builds a temporary-share image. Any other type builds a
                            // sale-order image whose subtitle carries the order number.
                            // printshoptitle from the shop config is passed through to the bitmap.
                            if (type == 0) {
                                ToolBitmap.getNewBitMap(activity, inventoryDate, "临时分享", printshoptitle, new ShareBitmap() {
                                    @Override
                                    public void back(Bitmap bitmap) {
                                        ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「" + inventoryDate.getClientname() + "」销售单", "临时分享", bitmap);
                                    }
                                });
                            } else {
                                ToolBitmap.getNewBitMap(activity, inventoryDate, "销售单", printshoptitle, new ShareBitmap() {
                                    @Override
                                    public void back(Bitmap bitmap) {
                                        ToolShare.getInstance().showShareDemo("/pages/orderdetail/orderdetail?shareguid=" + data, "「 " + inventoryDate.getClientname() + " 」 " + inventoryDate.getClientname() + "的销售单", "单据号：" + inventoryDate.getOrderno(), bitmap);
                                    }
                                });
                            }
                        }
                    }
                }, null, true, api2 + "shop/ShopPrintConfigInfo"));
    }

    private void sharepermission2() {
        // isshare and permissiontype are set before the check, so they are already in place
        // whether sharing runs now or after the permission request.
        isshare = 1;
        permissiontype = 2;
        boolean resultO1 = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean resultO2 = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_PHONE_STATE);
        // Sharing needs both storage write and phone-state permissions. If either one is missing,
        // both are requested together.
        if (resultO1 && resultO2) {
            shareorder();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE});
        }
    }

    private void printnet(int Type, String param) {
        // isprintorder is cleared each time a print starts.
        isprintorder = false;
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(printInteface, Type, param);
        }
    }

    private ToolPrint toolPrint;

    private void StickerPrint() {

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2())
                        .StickerPrint(orderPrint)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<PrintBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        if (response.code == 1011) {
                            netType = 12;
                            LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printBack = response.data;
                            // The returned print data is handed to the same ToolPrint instance
                            // that printnet() set up. Nothing is printed if that instance is null.
                            if (toolPrint != null) {
                                toolPrint.Print(printBack);
                            }
                        } else {
                            // On a printing error the progress dialog is closed before the error
                            // dialog is shown, and message 103 is then posted after 100 ms.
                            if (activity != null) {
                                activity.dismissProgressDialog();
                            }
                            String message = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                            mMyHandler.sendEmptyMessageDelayed(103, 100);
                        }


                    }
                }, null, true, api2 + "Print_V5/StickerPrint"));
    }
}
