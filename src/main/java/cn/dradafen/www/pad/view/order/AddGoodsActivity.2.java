package cn.dradafen.www.pad.view.order;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.listview.GridViewInListView;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    private AddGoodsActivity activity;

    private String productUnit;
    private String packageUnit;
    private boolean ishistoryprice;///判断是否显示该商品的价格策略
    private String type;///商品的guid
    private boolean isOffline;//是否是离线模式
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    private ProInfo goodsinfo;//商品信息
    private InventoryDate inventoryDate;//单据信息
    private InventoryDateDetail inventoryDateDetail;//单据里面有关商品的信息
    private String currentlguid;//客户的guid
    private ArrayList<ProColors> proColorses;///颜色集合
    private ArrayList<InventoryDateDetail> details;//查询商品的集合
    private ArrayList<ProSizes> proSizes;///尺码集合
    private ArrayList<SkuEntity> colors;
    private long price = 0L;
    /**
     * This is the default level until initDate derives it from the color and size counts.
     */
    private String configValue = "尺码级";
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;

    @BindView(R.id.tv_page2)
    TextView tv_page2; //件显示器

    @BindView(R.id.tv_page)
    TextView tv_page;//包显示器

    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;

    private boolean selectNoColor = false;

    private GoodDefaultSave goodDefaultSave = null;

    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;

    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;

    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;

    private ScanCodeOrder scanCodeOrder = null;


    private ArrayList<InventoryItemData> inventoryItemDatas2;
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * A value of 1 means pieces only. Larger values are the number of pieces per package.
     */
    private int packagecount = 1;  //件包转换
    /**
     * "[]" is the normalized form for "no customer price strategy".
     */
    private String clevel = "[]";
    int size = 0;
    private boolean erwei = false;

    /**
     * 条码的处理
     */
    private void sourceScan() {
        // A scan is rejected unless it belongs to the product this screen was opened for. A null
        // type means no product is loaded, so every scan is refused.
        if (type == null || !scanCodeOrder.getPguid().equals(type)) {

            ToolDialog.dialogShow(activity, "商品中没有该标签码");

        } else {

            // With no item rows nothing is counted, but the adapter is still refreshed below.
            if (inventoryItemDatas2 != null && inventoryItemDatas2.size() != 0) {


                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {

                        if (inventoryItemDatas2all.get(i).getCode() != null && inventoryItemDatas2all.get(i).getCode() == scanCodeOrder.getCode()) {

                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            // A packagecount of 1 means the product has no package unit, so a scan
                            // adds one piece. Otherwise each scan adds one whole package (group).
                            if (packagecount == 1) {

                                long count = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(count);

                            } else {

                                int j = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(j);
                            }
                            // Quantity is always recomputed from both counters, never incremented
                            // directly. For example, packagecount 6, groupcount 2 and piececount 3
                            // give 2 * 6 + 3 = 15.
                            inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());


                        } else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid()) && !inventoryItemDatas2all.get(i).isReturngoods()) {
                            // The scanned code is stored on the row so it is linked to this
                            // barcode from now on.
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            if (packagecount == 1) {

                                long count = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(count);

                            } else {

                                int j = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(j);
                            }
                            inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());

                        }
                    }
                }
            }
            adapternotify();
        }
    }

    @Override
    public void doBusiness() {
        // Without a document nothing is loaded, so the screen stays empty.
        if (inventoryDate != null) {
            int printPrice = ToolString.getInstance().printPrice();
            // The global print-price setting is only the default. An existing detail line for the
            // same product overrides it, and the first matching line wins.
            ishistoryprice = printPrice == 1;
            if (type != null) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() != 0) {
                    int size = details.size();
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        if (inventoryDateDetail.getPguid().equals(type)) {
                            ishistoryprice = inventoryDateDetail.ishistoryprice();
                            currentlguid = inventoryDateDetail.getLguid();
                            break;
                        }
                    }
                }
            }

            initDate();
        }
    }


    /**
     * 初始化数据
     */
    private void initDate() {

        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(type);
        // The customer guid is resolved from the detail line first, then from the document, then
        // from the fixed fallback, so it is never null afterwards.
        if (currentlguid == null) {
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null) {
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            MyApplication myApplication = MyApplication.getInstance();
            DaoSession2 daoSession = myApplication.getDaoSession2();
            if (type != null) {
                // Only the first matching row is used. If there are none, the activity finishes
                // with result code 2.
                List<Goodsinfo> goodsinfos = daoSession.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                if (goodsinfos.size() != 0) {
                    Goodsinfo goodsinfo = goodsinfos.get(0);
                    this.goodsinfo = new ProInfo();
                    // This value drives every quantity computed in sourceScan.
                    packagecount = goodsinfo.getPackagecount();
                    this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                    this.goodsinfo.setName(goodsinfo.getName());
                    this.goodsinfo.setGuid(type);
                    this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                    this.goodsinfo.setItemno(goodsinfo.getItemno());
                    this.goodsinfo.setCprice(goodsinfo.getCprice());
                    this.goodsinfo.setTprice(goodsinfo.getTprice());
                    this.goodsinfo.setClientprice(0);
                    this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                    this.goodsinfo.setSunit(goodsinfo.getSunit());
                    this.goodsinfo.setBunit(goodsinfo.getBunit());
                    //  计量单位的设置
                    packageUnit = this.goodsinfo.getBunit();
                    productUnit = this.goodsinfo.getSunit();

                    // Units are resolved in order: the product's own unit, then the global
                    // setting, then the built-in default.
                    if (productUnit == null) {
                        productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                    }
                    if (packageUnit == null) {
                        packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                    }

                    addGoodsItemAdapter.set(productUnit,packageUnit);

                    tv_page.setText(packageUnit);  //包
                    tv_page2.setText(productUnit); //件

                    // Package controls are shown only when a package holds more than one piece.
                    if (packagecount != 1) {
                        ll_package.setVisibility(View.VISIBLE);
                        tv_packagecount.setVisibility(View.VISIBLE);
                        show(1);

                    } else {
                        if (addGoodsItemAdapter != null) {
                            show(-1);
                            tv_packagecount.setVisibility(View.INVISIBLE);
                            ll_package.setVisibility(View.GONE);
                        }
                    }

                    /**
                     * 客户价格策略
                     */
                    clevel = goodsinfo.getClevel();
                    // These defaults apply when no entry matches the current customer.
                    long defaulttprice = 0; ///价格策略价格
                    int rate = 100; ///价格策略比例
                    // A null value, the literal text "null", "[]" and an empty string all mean "no
                    // customer price strategy". They are normalized to "[]" below.
                    if (clevel != null && !clevel.equals("null") && !clevel.equals("[]") && !clevel.equals("")) {
                        List<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                        for (CustomerPrice customerPrice : customerPrices) {
                            // Only the first strategy entry for this customer is applied.
                            if (customerPrice.getGuid().equals(currentlguid)) {
                                defaulttprice = customerPrice.getTprice();
                                this.goodsinfo.setClientprice(defaulttprice);
                                rate = customerPrice.getRate();
                                // When the saved defaults belong to this product, the local price
                                // and rate are reset. The client price set just above keeps the
                                // strategy price.
                                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                                    defaulttprice = 0;
                                    rate = 100;
                                }
                                this.goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    } else {
                        clevel = "[]";
                    }

                    //查询skus集合
                    Cursor cursor = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs" +
                                    ".pguid = ?", new String[]{type});
                    ArrayList<Sku> skus = new ArrayList<>();
                    if (cursor != null) {
                        // On an empty result moveToFirst leaves the cursor after the last row, so
                        // the loop does not run.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            Sku sku = new Sku();
                            String colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                            String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                            long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                            long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                            sku.setColorguid(colorguid);
                            sku.setSizeguid(sizeguid);
                            sku.setCprice(cprice);
                            sku.setTprice(tprice);
                            skus.add(sku);
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }


                    //查询商品颜色集合
                    Cursor cursor2 = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors" +
                                    ".dguid = " +
                                    "ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                    proColorses = new ArrayList<>();
                    if (cursor2 != null) {
                        cursor2.moveToFirst();
                        while (!cursor2.isAfterLast()) {
                            ProColors proColors = new ProColors();
                            String dguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                            String name = cursor2.getString(cursor2.getColumnIndex("name"));
                            proColors.setDguid(dguid);
                            proColors.setName(name);
                            proColorses.add(proColors);
                            cursor2.moveToNext();
                        }
                        cursor2.close();
                    }

                    //查询商品尺寸集合
                    Cursor cursor3 = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = " +
                                    "ProDicts.guid where ProSizes" +
                                    ".pguid = ? order by ProDicts.orderno", new String[]{type});
                    proSizes = new ArrayList<>();
                    if (cursor3 != null) {
                        cursor3.moveToFirst();
                        while (!cursor3.isAfterLast()) {
                            ProSizes proSizes1 = new ProSizes();
                            String dguid = cursor3.getString(cursor3.getColumnIndex("dguid"));
                            String name = cursor3.getString(cursor3.getColumnIndex("name"));
                            proSizes1.setDguid(dguid);
                            proSizes1.setName(name);
                            proSizes.add(proSizes1);
                            cursor3.moveToNext();
                        }
                        cursor3.close();
                    }


                    ArrayList<SkuEntity> colors = new ArrayList<>();

                    int size = proColorses.size();
                    int size2 = proSizes.size();
                    // The entry level depends on the dimensions. One size and one color gives item
                    // level. One size and several colors gives color level. Anything else gives
                    // size level, which shows the size grid.
                    if (size2 == 1) {

                        if (size == 1) {
                            configValue = "货号级";
                        } else {
                            configValue = "颜色级";
                        }

                        listView.setVisibility(View.GONE);
                        ll_show_tgb.setVisibility(View.INVISIBLE);
                    } else {
                        configValue = "尺码级";
                        listView.setVisibility(View.VISIBLE);
                    }


                    // The adapter must know the level before rows are built, because it decides
                    // how they are rendered.
                    if (addGoodsItemAdapter != null) {
                        addGoodsItemAdapter.setConfigValue(configValue);
                    }


                    // Only size level with several colors leaves erwei unchanged. Every other
                    // branch sets it to false.
                    if (configValue.equals("颜色级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色");
                    } else if (configValue.equals("货号级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色/尺码");
                    } else if (configValue.equals("尺码级")) {
                        selectNoColor = false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        // With size level and only one color, the color tabs serve no purpose and
                        // are hidden.
                        if (size == 1) {
                            erwei = false;
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.INVISIBLE);
                        } else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }
                    }
                    // This builds the full color × size matrix. For example, 3 colors and 4 sizes
                    // give 12 Skus, even for combinations that have no ProSKUs row.
                    for (int i = 0; i < size; i++) {
                        ProColors proColors = proColorses.get(i);
                        SkuEntity color = new SkuEntity();
                        String dguid = proColors.getDguid();
                        color.setColorguid(dguid);
                        color.setPicurl(proColors.getPicurl());
                        color.setName(proColors.getName());
                        ArrayList<Sku> skuSeries = new ArrayList<>();

                        for (int j2 = 0; j2 < size2; j2++) {
                            ProSizes proSizes1 = proSizes.get(j2);
                            String dguid2 = proSizes1.getDguid();
                            // Prices start at 0 and stay 0 unless a stored SKU with the same color
                            // and size exists.
                            Sku sku = new Sku(type, dguid, dguid2, 0L, 0L);
                            sku.setName(proSizes1.getName());
                            if (skus.size() != 0) {
                                for (Sku sku1 : skus) {
                                    // The first stored SKU with the same color and size supplies
                                    // the prices.
                                    if (sku1.getColorguid().equals(dguid) && sku1.getSizeguid().equals(dguid2)) {
                                        sku.setTprice(sku1.getTprice());
                                        sku.setCprice(sku1.getCprice());
                                        break;
                                    }
                                }
                            }
                            skuSeries.add(sku);
                        }
                        color.setSizes(skuSeries);
                        colors.add(color);

                    }
                    if (this.goodsinfo != null) {
                        this.goodsinfo.setColors(colors);
                    } else {
                        this.goodsinfo = new ProInfo();
                        this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                        this.goodsinfo.setName(goodsinfo.getName());
                        this.goodsinfo.setGuid(type);
                        this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                        this.goodsinfo.setItemno(goodsinfo.getItemno());
                        this.goodsinfo.setCprice(goodsinfo.getCprice());
                        this.goodsinfo.setTprice(goodsinfo.getTprice());
                        this.goodsinfo.setClientprice(0);
                        this.goodsinfo.setPackagecount(packagecount);
                        this.goodsinfo.setColors(colors);
                        this.goodsinfo.setClientprice(defaulttprice);
                        this.goodsinfo.setRate(rate);
                    }

                    // Online mode continues through socktInfo. Offline mode goes straight to
                    // soucreChange(0).
                    if (!isOffline) {
                        socktInfo();
                    } else {
                        soucreChange(0);
                    }


                } else {
                    Intent intent = new Intent();
                    activity.setResult(2, intent);
                    activity.finish();
                }

            }


        } catch (Exception e) {
            // Any failure while loading is passed to ToolSql.down instead of propagating.
            ToolSql.getInstance().down(activity, e);
        }

    }

    /**
     * 适配器的适配
     */
    private void adapter() {
        // right() runs before the null check, so it runs on every call. initTableView runs only
        // while mLeftAdapter is still null.
        right();
        if (mLeftAdapter == null) {
            initTableView();
        }

        // Both adapters receive the same color list, so their rows line up one to one.
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);
    }

}
