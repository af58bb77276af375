package cn.dradafen.www.pad.view.order;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.adapter.DetailOrderPicAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolOrder;
import cn.dradafen.www.pad.view.order.fragment.GoodListPicOrderFrament;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import java.util.ArrayList;

/**
 * 订货单、采购单、盘点单、调拔单、
 */
public class InventOrderPicActivity extends BaseActivity implements TextView.OnEditorActionListener, DetailOrderPicAdapter.IOnItemClickListener {

    private String saleorderfile = "";

    private GoodListPicOrderFrament goodListOrderFrament;
    private InventOrderPicActivity activity;
    private String sname = null;
    private String sguid;
    private String pguid = null;
    private String clientguid;
    private String type = "";
    private String uname;

    private String productUnit;//商品基本单位
    private String packageUnit;//包装单位
    private int ordertype;
    private int position = -1;// 表身集合中当前单据数据的索引


    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    String etcode;

    boolean product_costprice;
    private boolean isplay;
    private int netType = 0;
    private int size = -1;

    private String currentpos = null;

    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayerFaile;
    private ScanCodeOrder scanCodeOrder = null;


    @BindView(R.id.tv_customer)
    ClearEditTextRed tvCustomer;

    @BindView(R.id.tv_customer_show)
    TextView tvCustomerShow;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.iv_remarkpic)
    ImageView iv_remarkpic;

    @BindView(R.id.cet_add_goods)
    ClearEditTextRed cet_add_goods;

    private ArrayList<GvDate> mlist = null;

    /**
     * K 删除
     * @param groupPosition
     */
    @Override
    public void onDelClick(final int groupPosition) {
        if (adapter != null) {
            if (adapter.getGroupCount() > groupPosition) {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                        ArrayList<InventoryDateDetail> mlist = adapter.getT();
                        // Read the pguid before the row is removed; afterwards this index points
                        // at a different item or past the end.
                        String pguid = mlist.get(groupPosition).getPguid();

                        if (goodListOrderFrament != null)
                            goodListOrderFrament.clearNum(pguid);

                        mlist.remove(groupPosition);
                        // Totals are recomputed only after the shortened list has been handed back
                        // to inventoryDate.
                        inventoryDate.setDetails(mlist);
                        allNum();
                        adapter.updateListView(mlist);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                    }
                });
                dialogShowCancle.show();
            }
        }
    }

    /**
     * K 添加
     * @param i
     */
    @Override
    public void onViewClick(int i) {
        // Indexes outside the current list are ignored without a message.
        if (adapter == null || i >= adapter.getGroupCount()) {
            return;
        }

        ArrayList<InventoryDateDetail> mlist = adapter.getT();
        size = adapter.getGroupCount();
        adapter.getT().get(i).setFlag(false);
        adapter.setCurrentposition(i);

        // Adding goods needs a store; without one the user is asked to pick a store first.
        if (!ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            pguid = mlist.get(i).getPguid();
            startAddGoods();
        } else if (ToolString.getInstance().isEmpty(inventoryDate.getSguid())) {
            ToolDialog.dialogShow(activity, "请先选择门店");
        }
    }

    private DetailOrderPicAdapter adapter;

    /**
     * K 删除
     * @param groupPosition
     * @param childPosition
     */
    @Override
    public void onViewChidenClick(final int groupPosition, final int childPosition) {
        if (adapter == null || adapter.getGroupCount() <= groupPosition || adapter.getT().get(groupPosition).getColorsizes() == null || childPosition >= adapter.getT().get(groupPosition).getColorsizes().size()) {
            return;
        }
        DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
        dialogShowCancle.setCanceledOnTouchOutside(true);
        dialogShowCancle.setTitleText("确定删除[" + adapter.getT().get(groupPosition).getName() + "/" + adapter.getT().get(groupPosition).getItemno() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getColorname() + "/" + adapter.getT().get(groupPosition).getColorsizes().get(childPosition).getSizename() + "]?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                ArrayList<InventoryDateDetail> mlist = adapter.getT();
                // Subtract the child's amount and quantity from the group totals before removing
                // the child, because after removal its values can no longer be read.
                mlist.get(groupPosition).setAmount(mlist.get(groupPosition).getAmount() - mlist.get(groupPosition).getColorsizes().get(childPosition).getAmount());
                mlist.get(groupPosition).setQuantity(mlist.get(groupPosition).getQuantity() - mlist.get(groupPosition).getColorsizes().get(childPosition).getQuantity());
                mlist.get(groupPosition).getColorsizes().remove(childPosition);

                if (goodListOrderFrament != null) {
                    // The pguid is read here, before the group may be removed below, so that it
                    // still belongs to the deleted item and not to the next one.
                    goodListOrderFrament.clearNum(mlist.get(groupPosition).getPguid());
                }

                // A group whose last colour/size row was deleted is dropped as a whole, so no
                // empty product line stays in the order.
                if (mlist.get(groupPosition).getColorsizes() == null || mlist.get(groupPosition).getColorsizes().size() == 0) {
                    mlist.remove(groupPosition);
                }

                inventoryDate.setDetails(mlist);
                allNum();
                adapter.updateListView(mlist);

            }
        }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });
        dialogShowCancle.show();
    }

    //弹出添加更多
    private void showOrder() {
        mlist = new ArrayList<GvDate>();
        GvDate ep0 = new GvDate(5, inventoryDate == null ? "单据日期" : ToolDateTime.getInstance().amountAndDay(inventoryDate.getOrderdate()), "icondjrq");
        mlist.add(ep0);
        GvDate ep1 = new GvDate(2, "重新开单", "iconcxkd");
        mlist.add(ep1);

        GvDate ep4 = new GvDate(20, inventoryDate == null || inventoryDate.getSname() == null ? "门店" : inventoryDate.getSname(), "iconmdxz");
        mlist.add(ep4);

        // Only the stocktake order (type 3) gets the clear-stock entry.
        if (ordertype == 3) {
            GvDate ep = new GvDate(21, "库存清零", "iconqcjg");
            mlist.add(ep);
        }

        if (ordertype == 4) {
            boolean iscprice = inventoryDate == null ? false : inventoryDate.iscprice;

            // With product_costprice on, the label names the current transfer price mode;
            // otherwise it always shows cost price.
            if (product_costprice) {
                GvDate ep14 = new GvDate(14, iscprice == false ? "销售价调拨" : "成本价调拨", "iconcz");
                mlist.add(ep14);
            } else {
                GvDate ep14 = new GvDate(14, "成本价调拨", "iconcz");
                mlist.add(ep14);
            }
        }

        PopDialogGridview popDialogGridview = new PopDialogGridview(activity, 1, mlist, mMyHandler, 70);
        popDialogGridview.showUp(tv_remark);

    }

    //重新开单
    private void restartOrder() {
        currentpos = null;
        if (goodListOrderFrament != null) {
            goodListOrderFrament.clear();
        }

        // Both saved drafts are emptied so that a restart cannot restore the old order.
        ToolFile.writeFile(phone + "order2", "");
        ToolFile.writeFile(ToolOrder.getInstance().getKey(ordertype), "");

        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setOrdertype(ordertype);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0L);
        inventoryDate.setConsumptionintegral(0L);
        inventoryDate.setChecktype(0);
        inventoryDate.setRebate(100);
        inventoryDate.setClientname(null);
        // The all-zero GUID stands for "no client" and "no lguid" rather than null.
        inventoryDate.setClientguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setLguid("00000000-0000-0000-0000-000000000000");
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0L);
        inventoryDate.setPays(null);
        inventoryDate.setOrderno(null);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uname);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setEditlguid(null);
        inventoryDate.setRemark("");
        inventoryDate.setDetails(new ArrayList<>());


        if (adapter != null) {
            adapter.clear();
            adapter.notifyDataSetChanged();
        }

        sname = ToolFile.getString(phone + "sname");
        sguid = ToolFile.getString(phone + "sguid");
        clientguid = null;
        pguid = null;

        String guid = "00000000-0000-0000-0000-000000000000";

        // An all-zero stored store guid means no default store, so sguid stays null and adding
        // goods will prompt for a store.
        if (!sguid.equals(guid)) {
            inventoryDate.setSname(sname);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }

        packageUnit = ToolString.getInstance().getPackageUnit();

        productUnit = ToolString.getInstance().getProductUnit();
        // Fallback units when none are configured, so the summary never shows "null".
        if (productUnit == null)
            productUnit = "件";
        if (packageUnit == null)
            packageUnit = "手";
        String gus = "";
        // For example " 0款    共：0 件 金额：" followed by ToolString's default amount.
        gus = " 0款    共：0 " + productUnit + " 金额：" + ToolString.getInstance().doudefalt();
        tv_all.setText(gus);
        iv_remarkpic.setVisibility(View.GONE);



        // A stocktake has no customer: checktype 2, client name fixed to "盘点", and both customer
        // fields hidden.
        if (inventoryDate.getOrdertype() == 3) {
            clientguid = null;
            inventoryDate.setChecktype(2);
            inventoryDate.setClientname("盘点");
            tvCustomerShow.setText("「盘点」");
            tvCustomerShow.setVisibility(View.GONE);
            tvCustomer.setVisibility(View.GONE);

        } else if (inventoryDate.getOrdertype() == 4) {
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);
            tvCustomerShow.setText("「选择调入门店」");

        } else {
            tvCustomerShow.setText("「输入供应商」");
            tvCustomerShow.setVisibility(View.VISIBLE);
            tvCustomer.setVisibility(View.GONE);

            applyDefaultSupplierIfNeeded();
        }

        showGoodListFragment();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Fields are lost when the activity is recreated, so the order type and user phone are
        // read again before the order is rebuilt.
        ordertype = savedInstanceState.getInt("ordertype");
        phone = ToolFile.getString("sp_user_name");

        initoff();
    }

    private void initoff() {

        ToolString.getInstance().init();
        // An empty saved order means a fresh start; otherwise the order is rebuilt from its JSON.
        if (saleorderfile.trim().equals("")) {
            initsource();
            showGoodListFragment();
        } else {
            inventoryDate = ToolGson.getInstance().jsonToBean(saleorderfile, InventoryDate.class);

            inventoryDate.getReserveguid();

            source();
        }
    }

    private void barcodeAll(String etcode) {
        // Kept in a field so the scanned code is still there after this method returns, for
        // example across the re-login below.
        this.etcode = etcode;
        // Scanning this exact code saves the order through savepay() and skips the product lookup.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            savepay();
            return;
        }

        // Null client and lguid values are sent as the all-zero GUID.
        String clientGuid = inventoryDate.getClientguid() == null
                ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid();

        String lguid = inventoryDate.getLguid() == null
                ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid();

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, clientGuid, lguid, ordertype + "", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<ScanCodeOrder>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                // On an expired login the scan result is not used here; a re-login is started with
                // the saved login data.
                if (response.code == 1011) {// 1011:登录过期
                    netType = 2;
                    String loginPost=ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);

                } else {
                    // For any other response the input is cleared and refocused so the next scan
                    // can follow at once.
                    cet_add_goods.setText("");
                    // 重新设置焦点
                    cet_add_goods.requestFocus();
                    cet_add_goods.setFocusable(true);
                    if (response.code == 0) {
                        scanCodeOrder = response.data;

                        // Code 0 with no data means the tag code is unknown to the system.
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            scanCodeOrder.setCode(etcode);
                            sourceScan();
                        }
                    } else {
                        // The failure sound plays only when sound is enabled.
                        if (isplay) {
                            mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayerFaile.start();// 播放声音
                        }

                        String message = response.message;
                        String api = api2;
                        int code = response.code;
                        // Code 358 uses the red dialog, which also shows the scanned code.
                        if (response.code == 358) {
                            ToolDialog.dialogShowRed(activity, response.code, message, etcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, message);
                        }
                    }
                }
            }

        }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }

    private void sourceScan() {
        type = scanCodeOrder.getPguid();

        // A scan result without a pguid is ignored.
        if (type != null) {
            //判断表身中是否已有该商品
            position = getPosition(type);

            // A new product starts a new detail row with an empty colour/size list.
            if (position == -1) {//表身中没有该商品
                inventoryDateDetail = new InventoryDateDetail();
                inventoryItemDatas2all = new ArrayList<>();
            } else {
                // A product already in the order reuses its row, so the scan adds to that line
                // instead of creating a duplicate.
                inventoryDateDetail = inventoryDate.getDetails().get(position);
                inventoryItemDatas2all = inventoryDate.getDetails().get(position).getColorsizes();
            }
            soucreChange();
        }

    }

}
