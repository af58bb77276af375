package cn.dradafen.www.pad.view.order;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardLevelDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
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
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.SkuEntity;
import java.util.ArrayList;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    private ArrayList<ProColors> proColorses;
    private ProInfo goodsinfo;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    private ArrayList<GvDate> mlist;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    private ArrayList<String> mlist3;
    private String packageUnit;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    private String productUnit;
    private boolean isAddNum = false;
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    private long price = 0;
    private int colorSelector = 0;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsActivity activity;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private MyHandler mMyHandler;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private int rebate = 100;
    private String type;
    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    private GoodDefaultSave goodDefaultSave = null;
    private String clevel = "[]";
    private String currentlguid;
    private int netType = 0;
    int size = 0;
    private ArrayList<String> stringlist = null;
    private ArrayList<String> stringDatelist = null;
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;
    private boolean shownum = true;
    private boolean erwei = false;
    private boolean isOffline = false;
    private PopDialogGridview ppMenuView = null;

    /**
     * Only the confirm button goes on to save; cancel just closes the dialog and leaves the order
     * unsaved.
     */
    private void showPriceBelowCostWarning() {
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("请检查销售价是否正确", "继续", "取消");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                doSaveback();
            }
        }).setshow(false);
        dialogShow.show();
    }

    /**
     * Expects stringlist and stringDatelist to be built by the confirm branch of onViewClicked
     * first. With no over-return and no overdue-return messages it saves the filtered rows
     * directly; otherwise saving goes through saveback2.
     */
    private void doSaveback() {
        if (stringlist.size() == 0 && stringDatelist.size() == 0) {
            saveback(detailsInventoryItemDataback);
        } else {
            saveback2();
        }
    }

    @OnClick({2131231127, 2131232867, 2131231249, 2131231485, 2131232228, 2131232224, 2131232833, 2131232229,
            2131232225, 2131232834, 2131232452, 2131232255, 2131232573, 2131231135, 2131231136, 2131231093, 2131231045,
            2131232574})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                back();
                break;
            case R.id.tv_amount://自动折扣
                // The product whose pguid matches the saved default goods record cannot be
                // discounted, so the tap is ignored.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null) {
                    if (type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                KeyboardViewDialog dialogshow = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                dialogshow.setCanceledOnTouchOutside(true);
                dialogshow.setTitleText("请输入商品折扣(1-100)");
                dialogshow.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String vipDiscount = dialog.getText();
                        // Empty input gives 0, which is then clamped to 1. Any entry is kept
                        // within 1 to 100.
                        int d = 0;
                        if (vipDiscount != null && !vipDiscount.equals("")) {
                            d = Integer.parseInt(vipDiscount);
                        }
                        if (d >= 100) {
                            d = 100;
                        } else {
                            if (d < 1) {
                                d = 1;
                            }
                        }
                        tvAmount.setText(d + "%");
                        rebate = d;
                        inventoryDateDetail.setRebate(rebate);
                        // Each row is repriced from its base, client and sku components rather
                        // than from its current price, so repeated discounts do not compound. For
                        // example, with d=85 and p=200 the price becomes 170.
                        for (int x = 0, SizeX = inventoryItemDatas2all.size(); x < SizeX; x++) {
                            long p = inventoryItemDatas2all.get(x).getBaseprice() + inventoryItemDatas2all.get(x).getClientprice() + inventoryItemDatas2all.get(x).getSkuprice();
                            inventoryItemDatas2all.get(x).setPrice((int) ToolString.getInstance().format(d * p / 100.0).doubleValue());
                        }
                        adapternotify();
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                dialogshow.show();
                break;
            case R.id.tv_right_btn://更多
                // The menu is rebuilt on every tap. The numeric codes are passed through
                // mMyHandler, so they must match what the handler expects. Offline mode hides the
                // stock-detail and customer-level-price entries.
                mlist = new ArrayList<>();
                GvDate popData = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(popData);
                if (!isOffline) {
                    popData = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(popData);
                }
                popData = new GvDate(2, "特/促", "icontc");
                mlist.add(popData);
                if (!isOffline) {
                    popData = new GvDate(30, "客户级别价", "iconkhjb");
                    mlist.add(popData);
                }
                // The return entry is offered only when the package count is exactly 1.
                if (goodsinfo.getPackagecount() == 1) {
                    popData = new GvDate(12, "退货", "iconth");
                    mlist.add(popData);
                }
                popData = new GvDate(13, "备注", "iconbz38");
                mlist.add(popData);
                ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showUp(tvRightBtn);
                break;
            case R.id.tv_recede:
            case R.id.tv_recede2:
                recede();
                // The second button of each pair passes 2 instead of 1 to addnum. The adjacent
                // buttons below follow the same rule.
                addnum(-1, view.getId() == R.id.tv_recede2 ? 2 : 1);
                break;
            case R.id.tv_add:
            case R.id.tv_add2:
                plus();
                addnum(1, view.getId() == R.id.tv_add2 ? 2 : 1);
                break;
            case R.id.tv_add_num:
            case R.id.tv_add_num2:
                addnumAll(view.getId() == R.id.tv_add_num2 ? 2 : 1);
                break;
            case R.id.iv_pricechange://切换数字输入界面
                // Both adapters are refreshed so that every cell redraws in the newly chosen input
                // mode.
                if ((shownum = !shownum)) {
                    iv_pricechange.setImageResource(R.drawable.btn_offls);
                    tv_pricename.setText("价格输入界面");
                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_onls);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses, false);//刷新左外边
                mRightAdapter.addData(proColorses, false);
                break;
            case R.id.iv_add_num://自动加当前颜色号,否则所有
                if ((isAddNum = !isAddNum)) {
                    iv_add_num.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_offls);
                    // When auto-add is switched off, any multi-colour selection shrinks to just
                    // the current colour. The flags are reset so that only that colour stays
                    // highlighted. The highlight is skipped when colorSelector is past the end of
                    // the list.
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        if (colorSelector < horizontalAdapter.getCount()) {
                            ArrayList<SkuEntity> t = horizontalAdapter.getT();
                            for (int i = 0, Size = t.size(); i < Size; i++) {
                                t.get(i).setFlag(false);
                            }
                            t.get(colorSelector).setFlag(true);
                            show(t);
                        }
                    }
                }
                break;
            case R.id.ll_requst_blue://确定
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }

                // Only the rows returned by nozero are checked and saved. An empty result stops
                // the save with a prompt.
                detailsInventoryItemDataback = nozero(inventoryItemDatas2all);
                if (detailsInventoryItemDataback == null || detailsInventoryItemDataback.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                stringlist = new ArrayList<>();
                stringDatelist = new ArrayList<>();

                // A value of 0 turns off the return-date check.
                int rebackCount = ToolString.getInstance().getRebackNum();
                //当前系统时间
                String systemTime;
                //订单操作时间
                String orderTime;
                boolean boo = false;
                for (int y = 0, IniSize = detailsInventoryItemDataback.size(); y < IniSize; y++) {
                    InventoryItemData InventoryItemData = detailsInventoryItemDataback.get(y);
                    if (InventoryItemData.getPrice() == 0 && !boo) {
                        boo = true;
                    }
                    //退货时间判断
                    if (rebackCount != 0) {
                        // Only return rows (negative quantity) with a non-empty operation time are
                        // checked. The time's "T" separator is replaced with a space before it is
                        // compared with the system time. The limit is rebackCount * 24, so with
                        // rebackCount=7 a difference above 168 triggers the message.
                        if (InventoryItemData.getQuantity() < 0) {
                            orderTime = InventoryItemData.getOpttime();
                            if (!orderTime.equals("")) {
                                systemTime = ToolDateTime.getInstance().getdateTime();
                                if (ToolDateTime.getInstance().getTimeDifference(orderTime.replace("T", " "), systemTime) > rebackCount * 24) {
                                    stringDatelist.add(InventoryItemData.getColorname() + "/" + InventoryItemData.getSizename() + "超出退货日期");
                                }
                            }
                        }
                    }
                    //退货判断
                    if (InventoryItemData.getQuantity() < 0) {
                        // A return larger than the quantity sold is recorded with the excess. For
                        // example, quantity -5 against 3 sold adds "超出退货--2".
                        if ((0 - InventoryItemData.getQuantity()) > InventoryItemData.getSaleQuantity()) {
                            String er = InventoryItemData.getColorname() + "/" + InventoryItemData.getSizename() + "超出退货--" + ((0 - InventoryItemData.getQuantity()) - InventoryItemData.getSaleQuantity());
                            stringlist.add(er);
                        }
                    }
                }
                // When any row has price 0, the save waits for the user's confirmation. The return
                // keeps proceedSaveAfterPriceChecks from also running directly below.
                if (boo) {
                    DialogShowCancle dialogShows = new DialogShowCancle(activity);
                    dialogShows.setCanceledOnTouchOutside(true);
                    dialogShows.setTitleText("存在价格为0的数据，是否确定保存?", "确定", "取消");
                    dialogShows.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
                    dialogShows.show();
                    return;
                }
                proceedSaveAfterPriceChecks();

                break;
            case R.id.iv_oval://查看图片
                // A missing detail shows the same offline message.
                if (isOffline || inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }
                GoodDefaultSave goodDefaultSaves = ToolString.getInstance().getGoodDefaultSave();
                if (goodDefaultSaves != null) {
                    // No picture action is taken for the saved default goods product.
                    if (goodDefaultSaves.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                }
                String imgurl = inventoryDateDetail.getPicurl();
                // Without a picture URL the user goes to pic() if the product_image permission
                // allows. Otherwise the permission message is shown.
                if (imgurl == null || imgurl.length() == 0) {
                    if (permisstionsUtils.getPermissions("product_image")) {
                        pic();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    return;
                }
                GoodsPicMaxActivity.start(activity, imgurl, inventoryDateDetail.getPguid(),
                        inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                break;
            case R.id.tv_editor://客户级别价
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null) {
                    if (type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) {
                    return;
                }

                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                // Level prices are fetched from the server only once per detail. LevelList caches
                // the result on inventoryDateDetail, so later taps open the dialog straight from
                // that cache.
                if (inventoryDateDetail.customerPriceArrayList == null || inventoryDateDetail.customerPriceArrayList.size() == 0) {
                    LevelList();
                } else {

                    showcusPrice();
                }
                break;
            case R.id.tv_jian:
                // The unit list is built only on first use, so later changes to productUnit or
                // packageUnit are not reflected. The third entry is the package unit joined to the
                // product unit.
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit + productUnit);
                }
                PopMenuView popMenuViewtijian = new PopMenuView(activity, mlist3, mMyHandler, 10);
                popMenuViewtijian.showAsDropDown(tv_jian);
                break;
            case R.id.tv_jl://记录
                // The purchase history needs a specific client. An empty client guid shows a
                // prompt instead.
                String clientguids = inventoryDate.getClientguid();
                if (clientguids == null || clientguids.equals("")) {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                } else {
                    DetailHistoryActivity.start(activity, type, clientguids);
                }
                break;
            case R.id.iv_er://开启二维码
                erwei = !erwei;
                // The QR-code toggle is stored per phone, under the phone value followed by
                // "erwei".
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
        }
    }

    private void LevelList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList("1").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> response) {
                // Code 1011 starts a new login from the stored loginPost and sets netType to 3.
                // Code 0 builds the level prices. Any other code is shown as a network error.
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<Level> level = response.data;
                    //1. 更改集合类型
                    ArrayList<CustomerPrice> cplprice = new ArrayList<>();
                    int sizeLevel = level.size();
                    for (int i = 0; i < sizeLevel; i++) {
                        CustomerPrice property = new CustomerPrice();
                        property.setName(level.get(i).getName());
                        property.setGuid(level.get(i).getGuid());
                        property.setPosition(i);
                        cplprice.add(property);
                    }
                    // The value "[]" means there are no saved level prices to overlay.
                    if (!clevel.equals("[]")) {
                        //2.反序列化排除数据
                        String Prices = clevel;
                        ArrayList<CustomerPrice> mBeanList = ToolGson.getInstance().jsonToList(Prices, CustomerPrice.class);
                        for (int i = 0, sign = mBeanList.size(); i < sign; i++) {
                            // Saved entries are matched to levels by guid, and the first match
                            // takes the saved rate and tprice. Saved entries with no matching
                            // level are ignored.
                            for (int j = 0; j < sizeLevel; j++) {
                                if (cplprice.get(j).getGuid().equals(mBeanList.get(i).getGuid())) {
                                    cplprice.get(j).setRate(mBeanList.get(i).getRate());
                                    cplprice.get(j).setTprice(mBeanList.get(i).getTprice());
                                    break;
                                }
                            }
                        }
                    }
                    // Cached on the detail so the next tap skips the request.
                    inventoryDateDetail.customerPriceArrayList = cplprice;
                    showcusPrice();
                } else {
                    String s = api2;
                    String value = response.message;
                    ToolDialog.dialogNetShow(AddGoodsActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "level/LevelList"));
    }

    private void showcusPrice() {
        // The dialog's two OK buttons differ only in the mode passed to sourceChangeColorPrice: 1
        // for the first and 0 for the second.
        KeyboardLevelDialog dialogshow5 = new KeyboardLevelDialog(activity, inventoryDateDetail.customerPriceArrayList, currentlguid, goodsinfo.getTprice());
        dialogshow5.setCanceledOnTouchOutside(true);
        dialogshow5.setOkClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String vipDiscount = dialog.getText();
                sourceChangeColorPrice(vipDiscount, 1);
            }
        }).setOkClickListener2(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String vipDiscount = dialog.getText();
                sourceChangeColorPrice(vipDiscount, 0);
            }
        }).setCancerClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(true, true, 4, false);
        dialogshow5.show();
    }

    /**
     * 再当前库存数据中查找数据
     */
    private int getPosition(String pguid) {
        // A null details list is replaced with an empty one so that the loop below can call
        // size().
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
            }
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null) {
                // No match is reported while the current inventoryDateDetail or its pguid is null,
                // even if a row has the requested pguid.
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                        return i;
                    }
                }
            }
        }
        // The result is the index of the first matching row, or -1 when none matches.
        return -1;
    }
}
