package cn.dradafen.www.view.order;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.iv_er)
    ImageView iv_er;



    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_jian)
            TextView tv_jian;
    @BindView(R.id.tv_editor)
            TextView tv_editor;


    private InventoryDate inventoryDate;
    private boolean isAddNum = false;
    private MyHandler mMyHandler;
    private AbsCommonAdapter<ProColors> mLeftAdapter, mRightAdapter;


    private AddGoodsActivity activity;
    private String type;
    private ProInfo goodsinfo;

    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private boolean isOffline;
    private ArrayList<ProColors> proColorses;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    /**
     * Index of the currently selected colour in horizontalAdapter.
     */
    private int colorSelector = 0;
    /**
     * Discount percent applied to row prices; 100 means full price.
     */
    private int rebate = 100;
    private InventoryDateDetail inventoryDateDetail;
    private GoodDefaultSave goodDefaultSave = null;
    /**
     * Customer levels as a JSON-style list string; "[]" means none.
     */
    private String clevel = "[]";
    int size = 0;
    private ArrayList<String> stringlist = null;
    private ArrayList<String> stringDatelist = null;
    private ArrayList<String> stringRecedeslist = null;
    private String productUnit;
    private String packageUnit;
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;
    private HorizontalListViewAdapter horizontalAdapter;
    private boolean shownum = true;
    private boolean product_costprice;
    private boolean erwei = false;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist3;
    private PopMenuViewGridview ppMenuView = null;

    boolean zeroprice = false;
    /**
     * First save gate: a zero-priced row must be confirmed before saving continues. Cancelling any
     * dialog in the chain abandons the save with nothing written.
     */
    private void show(boolean zeroprice) {
        if (zeroprice) {


            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("存在价格为0的数据，是否确定保存?","确定", "取消");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    proceedSaveAfterPriceChecks();
                }
            }).setshow(false);
            dialog.show();

        } else {
            proceedSaveAfterPriceChecks();
        }

    }

    /**
     * Second save gate: the below-cost warning appears only when product_costprice is on, an order
     * is loaded, the order type asks for the check, and at least one row is below cost. Otherwise
     * the save goes straight ahead.
     */
    private void proceedSaveAfterPriceChecks() {
        if (product_costprice && inventoryDate != null
                && ToolCprice.getInstance().shouldWarnPriceBelowCost(inventoryDate.getOrdertype())
                && ToolCprice.getInstance().hasPriceBelowCost(detailsInventoryItemDataback)) {
            showPriceBelowCostWarning();

        } else {
            doSaveback();
        }
    }

    private void showPriceBelowCostWarning() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请检查销售价是否正确", "继续", "取消");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle confirmDialog) {
                confirmDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle confirmDialog) {
                confirmDialog.dismiss();
                doSaveback();
            }
        }).setshow(false);
        dialog.show();
    }

    /**
     * Final step of the save chain. It uses saveback(detailsInventoryItemDataback) only when no
     * row over-returns and no return is past the return window; otherwise it uses saveback2().
     * Both lists are rebuilt on every save attempt before any path reaches here.
     */
    private void doSaveback() {
        if (stringlist.size() == 0 && stringDatelist.size() == 0) {
            saveback(detailsInventoryItemDataback);
        } else {
            saveback2();
        }
    }

    @OnClick({R.id.tv_right_btn, R.id.tv_amount, R.id.tv_recede,R.id.tv_recede2,
            R.id.tv_add, R.id.tv_add2, R.id.tv_add_num, R.id.tv_add_num2, R.id.iv_add_num, R.id.tv_jl,R.id.tv_jian,R.id.tv_editor,
            R.id.ll_requst_blue, R.id.iv_er,R.id.iv_oval, 2131231135, 2131231136, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_requst_blue:

                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }

                detailsInventoryItemDataback = nozero(inventoryItemDatas2all);
                if (detailsInventoryItemDataback == null || detailsInventoryItemDataback.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");

                    return;
                }
                // An order that holds both sale and return rows: the same product, colour and size
                // may not be positive on both sides or negative on both sides. Zero quantities
                // were already filtered out by nozero.
                if (inventoryDateDetail.isContanstwo()) {

                    ArrayList<InventoryItemData> return1 = nozeroReturn(detailsInventoryItemDataback);
                    ArrayList<InventoryItemData> return2 = nozero2(detailsInventoryItemDataback);
                    if (return1.size() != 0 && return2.size() != 0) {
                        for (InventoryItemData inventoryItemData : return2
                        ) {
                            for (InventoryItemData inventoryItemData1 : return1
                            ) {
                                if (inventoryItemData.getPguid().equals(inventoryItemData1.getPguid())
                                        && inventoryItemData.getColorguid().equals(inventoryItemData1.getColorguid())
                                        && inventoryItemData.getSizeguid().equals(inventoryItemData1.getSizeguid())
                                ) {

                                    if (inventoryItemData1.getQuantity() >= 1 && inventoryItemData.getQuantity() >= 1) {

                                        ToolDialog.dialogShow(activity, "退货不能输入正数");
                                        return;
                                    } else if (inventoryItemData1.getQuantity() <= -1 && inventoryItemData.getQuantity() <= -1) {
                                        ToolDialog.dialogShow(activity, "销售数量不能输入负数");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Otherwise each product, colour and size must appear exactly once. t counts
                    // row a itself, so t == 1 means unique. The first duplicate found is written
                    // to the local log and the save stops.
                    for (int a = 0; a < detailsInventoryItemDataback.size(); a++) {
                        int t = 0;
                        for (int b = 0; b < detailsInventoryItemDataback.size(); b++) {

                            if (detailsInventoryItemDataback.get(a).getPguid().equals(detailsInventoryItemDataback.get(b).getPguid())
                                    && detailsInventoryItemDataback.get(a).getColorguid().equals(detailsInventoryItemDataback.get(b).getColorguid())
                                    && detailsInventoryItemDataback.get(a).getSizeguid().equals(detailsInventoryItemDataback.get(b).getSizeguid())
                            ) {
                                t++;
                            }
                        }
                        if (t != 1) {
                            ToolDialog.dialogShow(activity, "存在重复颜色尺码数据，请检查数据");
                            ArrayList<String> stringslist = new ArrayList<>();
                            stringslist.add("商品  " + detailsInventoryItemDataback.get(a).getPguid() + " 颜色 " + detailsInventoryItemDataback.get(a).getColorguid() + " 尺码" + detailsInventoryItemDataback.get(a).getSizeguid());
                            ToolSql.getInstance().logsave(stringslist);
                            return;
                        }
                    }
                }
                stringlist = new ArrayList<>();
                stringDatelist = new ArrayList<>();
                stringRecedeslist = new ArrayList<>();

                int reback = ToolString.getInstance().getRebackNum();
                // Reset on every attempt so a zero price seen in an earlier, abandoned attempt
                // does not trigger the prompt again.
                zeroprice = false;
                for (int i = 0, size = detailsInventoryItemDataback.size(); i < size; i++) {

                    InventoryItemData inventoryItemData = detailsInventoryItemDataback.get(i);
                    Log.e("-------测试-",0-inventoryItemData.getQuantity()+"====="+inventoryItemData.getQuantity()+"===="+inventoryItemData.getSaleQuantity());
                    if (inventoryItemData.getPrice() == 0) {
                        if (!zeroprice) zeroprice = true;
                    }
                    // A return row whose hcount is 2 or more is listed in the restock/return
                    // summary. The summary shows hcount and the quantitycount total.
                    if (inventoryItemData.getQuantity() < 0 && inventoryItemData.hcount >= 2) {

                        int hcount = inventoryItemData.hcount;
                        long count = inventoryItemData.quantitycount;
                        String ssa = hcount + "次，" + inventoryItemData.getColorname() + "，" + inventoryItemData.getSizename() + "，总拿货数  " + count;


                        stringRecedeslist.add(ssa);
                    }


                    Log.e("--------rebackNum", reback + "===");
                    // A reback of 0 turns off the return-window check. Rows with an empty opttime
                    // are skipped.
                    if (reback != 0 && inventoryItemData.getQuantity() < 0) {
                        String opttime = inventoryItemData.getOpttime();
                        if (!opttime.equals("")) {
                            String time = ToolDateTime.getInstance().getdateTime();
                            // The "T" separator in opttime is replaced with a space so both
                            // timestamps share one format. The limit is reback * 24, so reback 7
                            // gives 168.
                            int timeDifference = ToolDateTime.getInstance().getTimeDifference(opttime.replace("T", " "), time);
                            Log.e("---------", timeDifference + "=====" + opttime + "============" + reback);
                            if (timeDifference > reback * 24) {
                                String ss = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货日期";
                                stringDatelist.add(ss);
                            }
                        }
                    }
                    Log.e("---------", inventoryItemData.getQuantity() + "=====" + inventoryItemData.getSaleQuantity());
                    // The returned amount may not exceed saleQuantity. For example, a quantity of
                    // -5 against saleQuantity 3 is listed with an excess of 2.
                    if (inventoryItemData.getQuantity() < 0 && ( (0-inventoryItemData.getQuantity()) > inventoryItemData.getSaleQuantity())) {
                        String ss = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货--" + (0-inventoryItemData.getQuantity() - inventoryItemData.getSaleQuantity());
                        stringlist.add(ss);
                    }
                }
                // Confirming the summary passes on to the zero-price gate. Touching outside cannot
                // dismiss it, so a choice is forced.
                if (stringRecedeslist.size() != 0) {


                    DialogShowList dialog3 = new DialogShowList(activity);
                    dialog3.setCanceledOnTouchOutside(false);
                    dialog3.setTitleText("补货退货信息", "仍然保存", "取消,不保存");
                    dialog3.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowList dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowList dialog) {
                            dialog.dismiss();
                            show(zeroprice);
                        }
                    }).setArrayList(stringRecedeslist).setshow(false);
                    dialog3.show();


                } else {
                    show(zeroprice);

                }


                break;
            case R.id.tv_right_btn:

                mlist = new ArrayList<>();
                GvDate modle = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(modle);

                // Stock details and customer-level price are offered only when online.
                if (!isOffline) {
                    modle = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(modle);
                }
                modle = new GvDate(2, "特/促", "icontc");
                mlist.add(modle);
                if (!isOffline) {
                    GvDate modle1 = new GvDate(30, "客户级别价", "iconkhjb");
                    mlist.add(modle1);
                }

                // A missing goodsinfo defaults to a package count of 1. The returns entry
                // therefore still appears.
                if (goodsinfo == null) {
                    goodsinfo = new ProInfo();
                    goodsinfo.setPackagecount(1);
                }

                // Returns are offered only when the package count is 1.
                if (goodsinfo.getPackagecount() == 1) {
                    modle = new GvDate(12, "退货", "iconth");
                    mlist.add(modle);
                }
                GvDate modle2 = new GvDate(13, "备注", "iconbz38");
                mlist.add(modle2);


                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showAtLocation(tvRightBtn, Gravity.BOTTOM, 0, 0);


                break;
            case R.id.tv_amount:
                // When the default-saved goods match type, discount editing is ignored without a
                // message. The same rule applies to tv_editor.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null) {
                    if (goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) return;

                // Here a true result means the user is denied price editing.
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                KeyboardViewDialog dialog = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入商品折扣(1-100)");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        int price = 0;
                        String priceStr = dialog.getText();
                        // Empty input becomes 0, which the clamp below raises to 1. The discount
                        // always ends in the range 1–100.
                        if (!(priceStr == null || priceStr.equals(""))) {
                            price = Integer.parseInt(priceStr);
                        }
                        if (price >= 100) {
                            price = 100;
                        } else if (price < 1) {
                            price = 1;
                        }
                        tvAmount.setText(price + "%");
                        rebate = price;
                        inventoryDateDetail.setRebate(rebate);

                        // Every row is repriced from baseprice + clientprice + skuprice, scaled by
                        // the discount. For example, 1000 + 0 + 200 at 85 gives 1020. Any previous
                        // manual price is overwritten.
                        for (int i = 0, size = inventoryItemDatas2all.size(); i < size; i++) {
                            long basePrice = (inventoryItemDatas2all.get(i).getBaseprice() +
                                    inventoryItemDatas2all.get(i).getClientprice() +
                                    inventoryItemDatas2all.get(i).getSkuprice());


                            inventoryItemDatas2all.get(i).setPrice((int) ToolString.getInstance().format(basePrice * price / 100.0).doubleValue());
                        }
                        adapternotify();

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                dialog.show();

                break;

            case R.id.tv_editor:

                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null) {
                    if (goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) return;

                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                // "[]" means there are no customer levels. The customer price list is emptied, or
                // created if null, before showcusPrice runs, so stale level prices never show.
                if (clevel != null && clevel.equals("[]")) {
                    if (inventoryDateDetail.customerPriceArrayList == null) {
                        inventoryDateDetail.customerPriceArrayList = new ArrayList<>();
                    } else {
                        inventoryDateDetail.customerPriceArrayList.clear();
                    }
                    showcusPrice();
                    return;
                }

                // Cached customer prices are reused; LevelList() runs only when none are held yet.
                if (inventoryDateDetail.customerPriceArrayList != null && inventoryDateDetail.customerPriceArrayList.size() != 0) {
                    showcusPrice();
                } else {
                    LevelList();
                }

                break;
            // Each button and its "2" twin run the same steps. They differ only in the group
            // argument (1 or 2) passed to addnum/addnumAll.
            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_recede2:
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.tv_recede:
                recede();
                addnum(-1, 1);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.ll_back:
                back();
                break;

            case R.id.iv_add_num:
                isAddNum = !isAddNum;
                if (isAddNum) {
                    iv_add_num.setImageResource(R.drawable.btn_on);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_off);
                    // Switching multi-select off collapses the selection back to the single colour
                    // at colorSelector. The bounds check keeps t.get(colorSelector) inside the
                    // adapter's list.
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        if (horizontalAdapter != null) {
                            if (colorSelector < horizontalAdapter.getCount()) {
                                ArrayList<SkuEntity> t = horizontalAdapter.getT();
                                for (int i = 0, size = t.size(); i < size; i++) {
                                    t.get(i).setFlag(false);
                                }
                                t.get(colorSelector).setFlag(true);
                                show(t);
                            }

                        }
                    }
                }
                break;
            case R.id.tv_jl:
                // History lookup needs a concrete client; an empty client guid is refused.
                String clientguid = inventoryDate.getClientguid();
                if (clientguid == null || clientguid.equals("")) {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                    return;
                }
                DetailHistoryActivity.start(activity, type, clientguid);
                break;
            case R.id.tv_jian:
                // The menu is built once and cached in mlist3. Unit changes made after the first
                // open are not reflected. The third entry is packageUnit and productUnit joined.
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit+productUnit);
                }

                PopMenuView menuView = new PopMenuView(activity, mlist3, mMyHandler, 10);
                menuView.showAsDropDown(tv_jian);

                break;
            case R.id.iv_er:
                erwei = !erwei;
                // The preference is stored per phone, under the phone value followed by "erwei".
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
            case R.id.iv_pricechange:


                // shownum switches the grids between price input and quantity input. Both adapters
                // are reloaded so every cell redraws in the new mode.
                shownum = !shownum;
                if (shownum) {
                    iv_pricechange.setImageResource(R.drawable.btn_off);
                    tv_pricename.setText("价格输入界面");

                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_on);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses, false);
                mRightAdapter.addData(proColorses, false);
                break;
            case R.id.iv_oval:

                // A missing inventoryDateDetail is refused with the same message as offline mode.
                if (isOffline || inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }

                GoodDefaultSave good = ToolString.getInstance().getGoodDefaultSave();
                if (good != null) {
                    // When the current goods are the default-saved goods, the tap is ignored.
                    if (good.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                }
                String picurl = inventoryDateDetail.getPicurl();
                // With no picture yet, adding one requires the product_image permission; an
                // existing picture opens the enlarged view.
                if (picurl == null || picurl.length() == 0) {

                    if (permisstionsUtils.getPermissions("product_image")) {
                        pic();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(),
                            inventoryDateDetail.getName(), inventoryDateDetail.getItemno());


                }
                break;
        }
    }
}
