/*
 * Lets the user enter quantities for one product's colour and size combinations and saves them
 * into a pending order held as JSON under the "item" key. initView loads that order and sets up
 * the colour grid and the size list. doBusiness reads the product, its SKUs, colours and sizes
 * from the local database, then requests stock from the server. The response drives price,
 * soucreChange and inventtotal, which build one row per colour and size and pre-fill quantities
 * saved earlier. Each edit changes those rows and then refreshes the totals and both adapters; the
 * confirm button keeps only rows with a nonzero quantity, writes the order back and returns
 * RESULT_OK.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.AddCounponsAdapter;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：新添加商品
 */
public class AddCounponsActivity extends BaseActivity {


    @BindView(R.id.iv_oval)
    ImageView ivOval;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;

    @BindView(R.id.tv_num_all)
    TextView tv_num_all;//数量
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;//输入数量

    @BindView(R.id.tv_add)
    TextView tvAdd;//加

    @BindView(R.id.tv_recede)
    TextView tvRecede;//减

    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;


    @BindView(R.id.gv_pro)
    GridViewInListView listView;

    /**
     * Index into the colour grid adapter's list; getdata2, update and every quantity change use it
     * to pick the selected colour, so it must stay below that list's size.
     */
    private int colorSelector = 0;
    /**
     * Read only in addnum, where it decides whether the per-colour totals in the grid are
     * recomputed after a bulk change.
     */
    private boolean selectNoColor = false;


    /**
     * Colour entities shared with the grid; adapternotify points this at the product's colour list
     * before summing quantities per colour.
     */
    private ArrayList<SkuEntity> colors;//页面颜色数据

    /**
     * Colours of this product read from the ProColors table, in ProDicts orderno order; initDate
     * turns them into grid entries.
     */
    private ArrayList<ProColors> proColorses;

    /**
     * Sizes of this product read from the ProSizes table, in the same dictionary order; each
     * colour gets one entry per size.
     */
    private ArrayList<ProSizes> proSizes;

    /**
     * Last stock payload received from ProStoreInfo_v2, kept after a response with code 0.
     */
    private ProStoreInfoV proStoreInfoV;


    /**
     * Pending order read from the "item" JSON in initView; its colorsizes list is replaced while
     * editing and written back to the same key on confirm.
     */
    private InventoryDateDetail inventoryDateDetail;//订单对象

    /**
     * Self reference used by the anonymous listeners and dialogs as their context.
     */
    private AddCounponsActivity activity;
    /**
     * Adapter for the size rows of the selected colour; its add and recede callbacks route into
     * addItmenum.
     */
    private AddCounponsAdapter addGoodsItemAdapter;



    /**
     * Adapter for the colour grid; its list's flags mark the selected colour and its quantities
     * show per-colour totals.
     */
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Every colour and size row of the product, built in soucreChange; it stays null until the
     * stock response is handled, so confirm falls back to colorsizesadd in that case.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;//挂单页面数据库数据
    /**
     * Rows of inventoryItemDatas2all whose colour matches the selected colour, as returned by
     * getdata2 and shown in the size list.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Product header built from the local Goodsinfo record, with the colour and size matrix
     * attached in initDate and stock filled in by price.
     */
    private ProInfo goodsinfo;
    /**
     * Holds the product guid from the "goods" extra, not a kind or category; it is the key for
     * every database query and for the stock request.
     */
    private String type;//商品GUID


    /**
     * Working list built by soucreChange and then set as the order's colorsizes.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * One of "货号级", "颜色级" or "尺码级", chosen in initDate from how many colours and sizes the product
     * has; inventtotal reads it to decide whether to open the quantity keypad.
     */
    private String configValue = "货号级";//商品规格值
    /**
     * Rows saved in the order before this screen opened, never null after initView; getQuantity
     * reads them to pre-fill quantities.
     */
    private ArrayList<InventoryItemData> colorsizesadd;//挂单页面的颜色尺码

    /**
     * Set in inventtotal, only at "货号级" level, to the first row's piece count as text.
     */
    String num;

    /**
     * Passes the product guid under "goods" and starts with request code 70, so results arrive in
     * the caller's onActivityResult for that code.
     */
    public static void start(Activity tempActivity, String guid) {
        Intent intent = new Intent(tempActivity, AddCounponsActivity.class);
        intent.putExtra("goods", guid);
        // Skips the launch when this screen is already the top activity, which stops a second copy
        // from stacking on a repeated tap.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof AddCounponsActivity)
            return;
        tempActivity.startActivityForResult(intent, 70);
        tempActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_addcounpons;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runs before doBusiness, so inventoryDateDetail and both adapters exist by the time database
     * and network data arrive.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        WindowUtils.showRight(this); // 右边显示


        type = getIntent().getStringExtra("goods");//商品GUID
        // The order JSON must already be stored under "item"; this screen edits it and writes it
        // back to the same key on confirm.
        inventoryDateDetail = ToolGson.getInstance().jsonToBean(ToolFile.getString("item"),InventoryDateDetail.class);
        colorsizesadd = inventoryDateDetail.getColorsizes();
        // A saved order with no colour and size rows still gets an empty list, so getQuantity can
        // loop over it without a null check.
        if (colorsizesadd == null) colorsizesadd = new ArrayList<>();
        ArrayList<SkuEntity> array = new ArrayList<>();
        listView.setNumColumns(4); // 每行展示4个
        // Both adapters start empty; update and updateListView fill them once the product rows
        // exist.
        horizontalAdapter = new HorizontalListViewAdapter(array, activity, new HorizontalListViewAdapter.OnClickListener() {
            @Override
            public void onClickHorizontalListView(int position) {
                if (position < horizontalAdapter.getCount()) {
                    if (horizontalAdapter != null) {
                        ArrayList<SkuEntity> array = horizontalAdapter.getT(); // 颜色

                        // Clicking the colour that is already flagged changes no flags but still
                        // refreshes the size list. Otherwise the old selection is cleared before
                        // the new one is set, so only one colour stays flagged.
                        if (!array.get(position).isFlag()) {
                            array.get(colorSelector).setFlag(false); // 之前选择的
                            array.get(position).setFlag(true); // 选择的新的
                        }

                        colorSelector = position;
                        show(array);
                    }
                }
            }
        });
        listView.setAdapter(horizontalAdapter);


        ArrayList<InventoryItemData> array2 = new ArrayList<>();
        // Each size row's plus and minus buttons change that row by one piece, through addItmenum.
        addGoodsItemAdapter = new AddCounponsAdapter(activity, array2, new AddCounponsAdapter.OnClickListener() {
            @Override
            public void onClickRecede(int position) {
                addItmenum(-1,position);
            }

            @Override
            public void onClickAdd(int position) {
                addItmenum(1,position);
            }
            @Override
            public void onClick3(int position) {

            }
        });
        explvIn.setAdapter(addGoodsItemAdapter);





    }

    /**
     * Here the parameter type is the step (+1 or -1), not the product guid field, and position
     * indexes the visible size list of the selected colour. The matching entry in the full list is
     * found by the selected colour guid plus that row's size guid and then changed through
     * changgeqan.
     */
    private void addItmenum(int type,int position) {
        if (position == -1)
            return;
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        ArrayList<InventoryItemData> list = addGoodsItemAdapter.getT();
        if (list != null) {

            if (position < list.size()) {
                if (list != null) {
                    // Scans the full list rather than the visible one because the full list is
                    // what totals, the colour grid and the saved order read from.
                    int num = inventoryItemDatas2all.size();
                    String colorguid = horizontalAdapter.getT().get(colorSelector).getColorguid();
                    for (int i = 0; i < num; i++) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(colorguid)&&
                                inventoryItemDatas2all.get(i).getSizeguid().equals(list.get(position).getSizeguid())) {
                            changgeqan(i,type,0);

                        }
                    }
                }
            }
        }
        // Refreshes the grand total, the per-colour totals and the size list even when no row
        // matched.
        adapternotify();
    }

    /**
     * With kind 0 the value is a delta added to the current piece count; with kind 1 it replaces
     * the count. Results below zero become zero, so a count of 0 with delta -1 stays 0, while kind
     * 1 with value 5 sets 5. Piece count and quantity are always written together, so they stay
     * equal.
     */
    private void changgeqan(int i,int type,int kind) {
        long qunatity =
                inventoryItemDatas2all.get(i).getPiececount()+type;
        if(kind == 1){
            qunatity = type;
        }
        if (qunatity < 0)
            qunatity = 0;
        inventoryItemDatas2all.get(i).setPiececount(qunatity);
        inventoryItemDatas2all.get(i).setQuantity(qunatity);
    }


    @OnClick({R.id.ll_back,R.id.tv_recede, R.id.tv_add,R.id.tv_add_num,R.id.ll_requst_blue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_requst_blue:

                // Rows with a zero quantity are dropped, so the saved order lists only
                // combinations the user actually chose.
                ArrayList<InventoryItemData> inventoryItemDatas3 = new ArrayList<>();
                if (inventoryItemDatas2all == null)
                    inventoryItemDatas2all = colorsizesadd;
                for (InventoryItemData item:
                        inventoryItemDatas2all) {
                    if(item.getQuantity() != 0){
                        inventoryItemDatas3.add(item);
                    }
                }
                inventoryDateDetail.setColorsizes(inventoryItemDatas3);
                // Writing the whole order back under "item" is how the caller sees the new rows
                // once it gets RESULT_OK.
                ToolFile.putString("item",ToolGson.getInstance().toJson(inventoryDateDetail));
                Intent intent = new Intent();
                // The back button finishes without setting a result
                // code, so the caller gets RESULT_CANCELED.
                setResult(RESULT_OK, intent);
                finish();
                break;

            case R.id.ll_back:
                finish();
                break;


            case R.id.tv_add:
                // The header plus and minus buttons move every size of the selected colour by one
                // piece.
                addnum(1,1);
                break;
            case R.id.tv_recede:
                addnum(-1,1);
                break;

            case R.id.tv_add_num:
               // Opens the keypad so one typed number becomes the quantity of every size of the
               // selected colour.
               addnumAll(1);
               break;
        }
    }

    /**
     * The kind argument is not read. Each row of the selected colour gets i added and is clamped
     * at zero. For example, sizes at 2 and 0 with i = -1 become 1 and 0. The visible list, total
     * and grid are then refreshed step by step instead of through adapternotify.
     */
    private void addnum(int i,int kind ) {
        // Guards the loop before the stock response has built the rows; an empty list just leaves
        // nothing to change.
        if (inventoryItemDatas2all == null)
            inventoryItemDatas2all = new ArrayList<>();
        int num = inventoryItemDatas2all.size();
        if (horizontalAdapter == null)
            return;
        ArrayList<SkuEntity> array = horizontalAdapter.getT();
        for (int i1 = 0; i1 < num; i1++) {
            if (inventoryItemDatas2all.get(i1).getColorguid().equals(array.get(colorSelector).getColorguid())) {

                long qty = inventoryItemDatas2all.get(i1).getPiececount() + i;
                if (qty < 0)
                    qty = 0;

                inventoryItemDatas2all.get(i1).setPiececount(qty);
                inventoryItemDatas2all.get(i1).setQuantity(qty);
            }
        }
        // The visible list is rebuilt before the total so the size adapter shows the rows that
        // were just changed.
        inventoryItemDatas2 = getdata2();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        if (!selectNoColor) {
            ArrayList<SkuEntity> colors = getColorNum(array, inventoryItemDatas2all);
            update(colors);
        }
    }


    @Override
    public void doBusiness() {
        // Loading starts after initView has set up the views and adapters that initDate and the
        // network callback fill.
        initDate();
    }


    /**
     * 获取本地信息
     */
    private void initDate() {
        DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
        // With no "goods" extra nothing is loaded, and the screen stays empty.
        if (type != null) {
            // Reads the local product record by guid; only the first match is used.
            List<Goodsinfo> goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
            if (goodsinfos.size() != 0) {
                Goodsinfo goodsinfosin = goodsinfos.get(0);
                //获取商品基本信息
                goodsinfo = new ProInfo();
                goodsinfo.setPicurl(goodsinfosin.getPicurl());
                goodsinfo.setName(goodsinfosin.getName());
                goodsinfo.setGuid(type);
                goodsinfo.setItemnum(goodsinfosin.getItemnum());
                goodsinfo.setItemno(goodsinfosin.getItemno());
                goodsinfo.setCprice(goodsinfosin.getCprice());
                goodsinfo.setTprice(goodsinfosin.getTprice());
                goodsinfo.setClientprice(0);
                goodsinfo.setPackagecount(goodsinfosin.getPackagecount());
                goodsinfo.setSunit(goodsinfosin.getSunit());
                goodsinfo.setBunit(goodsinfosin.getBunit());
                // Blank picture URLs fall back to the bundled placeholder; otherwise a
                // 200-pixel-wide circular image is requested by appending a width parameter.
                if (goodsinfo.getPicurl() != null && !goodsinfo.getPicurl().trim().equals("")) {
                    ImageShowManager.getInstance().setNormalImageCircle(goodsinfo.getPicurl() + "?width=" + 200, ivOval);
                } else {
                    ivOval.setImageResource(R.drawable.wutupian);
                }
                tvName.setText(goodsinfo.getItemno() + "\n" + goodsinfo.getName());
                //获取商品sku
                Cursor cursor_pro = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                ArrayList<Sku> skus = new ArrayList<>();   // 获取颜色、尺码价格
                String colorguid;
                String sizeguid;
                long  cprice;
                long  tprice;
                // The cursor is walked from moveToFirst until isAfterLast, so an empty result adds
                // no SKUs, and the cursor is closed afterwards.
                if (cursor_pro != null) {
                    cursor_pro.moveToFirst();
                    while (!cursor_pro.isAfterLast()) {
                        Sku sku = new Sku();
                        colorguid = cursor_pro.getString(cursor_pro.getColumnIndex("colorguid"));
                        sizeguid = cursor_pro.getString(cursor_pro.getColumnIndex("sizeguid"));
                        cprice = cursor_pro.getLong(cursor_pro.getColumnIndex("cprice"));
                        tprice = cursor_pro.getLong(cursor_pro.getColumnIndex("tprice"));
                        sku.setColorguid(colorguid);
                        sku.setSizeguid(sizeguid);
                        sku.setCprice(cprice);
                        sku.setTprice(tprice);
                        skus.add(sku);
                        cursor_pro.moveToNext();
                    }
                    cursor_pro.close();
                }
                //获取颜色
                String colorname;
                String picurl;
                // The left outer join keeps colours that have no ProDicts row while sorting by
                // that table's orderno, so the grid follows the dictionary order.
                Cursor cursor_prodicts = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors " +
                        "left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                ProColors proColors;
                proColorses = new ArrayList<>();
                if (cursor_prodicts != null) {
                    cursor_prodicts.moveToFirst();
                    while (!cursor_prodicts.isAfterLast()) {
                        proColors = new ProColors();
                        colorguid = cursor_prodicts.getString(cursor_prodicts.getColumnIndex("dguid"));
                        colorname = cursor_prodicts.getString(cursor_prodicts.getColumnIndex("name"));
                        picurl = cursor_prodicts.getString(cursor_prodicts.getColumnIndex("picurl"));
                        proColors.setPicurl(picurl);
                        proColors.setDguid(colorguid);
                        proColors.setName(colorname);
                        proColorses.add(proColors);
                        cursor_prodicts.moveToNext();
                    }
                    cursor_prodicts.close();
                }
                //获取尺码
                ProSizes proSizes1;
                String sizename;
                // Sizes are read the same way as colours, so the size columns follow the same
                // dictionary ordering.
                Cursor cursor_szie = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes " +
                        "left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});
                proSizes = new ArrayList<>();
                if (cursor_szie != null) {
                    cursor_szie.moveToFirst();
                    while (!cursor_szie.isAfterLast()) {
                        proSizes1 = new ProSizes();
                        sizeguid = cursor_szie.getString(cursor_szie.getColumnIndex("dguid"));
                        sizename = cursor_szie.getString(cursor_szie.getColumnIndex("name"));
                        proSizes1.setDguid(sizeguid);
                        proSizes1.setName(sizename);
                        proSizes.add(proSizes1);
                        cursor_szie.moveToNext();
                    }
                    cursor_szie.close();
                }
                int num_color = proColorses.size();//颜色数量
                int num_size = proSizes.size();//尺码数量
                ArrayList<SkuEntity> colorlist = new ArrayList<>();//颜色的集合
                // The level depends on whether the product has exactly one size, and one colour,
                // whose guid equals the fixed constant. One such size and one such colour give
                // "货号级", one such size with real colours gives "颜色级", and any other size set gives
                // "尺码级".
                if (num_size == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {//尺寸没有信息
                    if (num_color == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {//颜色没有信息
                        configValue = "货号级";
                        listView.setVisibility(View.GONE);
                    } else {
                        configValue = "颜色级";
                        listView.setVisibility(View.VISIBLE);
                    }
                    // The colour grid is hidden at item level and shown otherwise.
                } else {
                    configValue = "尺码级";
                    listView.setVisibility(View.VISIBLE);
                }
                // The size adapter gets the same level so its rows can follow the choice made
                // here.
                addGoodsItemAdapter.setConfigValue(configValue);
                if (configValue.equals("颜色级")) {
                    tv_sizecolorname.setText("颜色");
                } else if (configValue.equals("货号级")) {
                    tv_sizecolorname.setVisibility(View.GONE);
                } else if (configValue.equals("尺码级")) {
                    tv_sizecolorname.setText("尺码");
                    tv_sizecolorname.setVisibility(View.VISIBLE);
                }

                // Builds the full colour by size matrix whether or not ProSKUs has a row for each
                // pair. With 2 colours and 3 sizes, 6 Sku cells are created, three under each
                // colour.
                for (int i = 0; i < num_color; i++) {
                    ProColors proColors1 = proColorses.get(i);
                    SkuEntity color = new SkuEntity();//新建颜色对象
                    colorguid = proColors1.getDguid();//颜色的guid
                    color.setColorguid(colorguid);
                    color.setPicurl(proColors1.getPicurl());
                    color.setName(proColors1.getName());
                    ArrayList<Sku> sizes = new ArrayList<>();
                    for (int j = 0; j < num_size; j++) {
                        ProSizes proSizes11 = proSizes.get(j);
                        sizeguid = proSizes11.getDguid();

                        // Each cell starts at zero prices; the first ProSKUs row with the same
                        // colour and size guids overwrites both, and the break stops at that row.
                        Sku sku = new Sku(type,colorguid, sizeguid, 0, 0);
                        sku.setName(proSizes11.getName());
                        if(skus.size() != 0) {
                            for (Sku sku1 : skus) {
                                if (sku1.getColorguid().equals(colorguid)) {
                                    if (sku1.getSizeguid().equals(sizeguid)) {
                                        sku.setTprice(sku1.getTprice());
                                        sku.setCprice(sku1.getCprice());
                                        break;
                                    }
                                }
                            }
                        }
                        sizes.add(sku);
                    }
                    color.setSizes(sizes);
                    colorlist.add(color);
                }
                if (goodsinfo != null) {
                    // The matrix is attached to the product header that price and soucreChange
                    // read.
                    goodsinfo.setColors(colorlist);
                } else {
                    goodsinfo = new ProInfo();
                    goodsinfo.setPicurl(goodsinfosin.getPicurl());
                    goodsinfo.setName(goodsinfosin.getName());
                    goodsinfo.setGuid(type);
                    goodsinfo.setItemnum(goodsinfosin.getItemnum());
                    goodsinfo.setItemno(goodsinfosin.getItemno());
                    goodsinfo.setCprice(goodsinfosin.getCprice());
                    goodsinfo.setTprice(goodsinfosin.getTprice());
                    goodsinfo.setClientprice(0);
                    goodsinfo.setPackagecount(1);
                    goodsinfo.setColors(colorlist);
                    goodsinfo.setClientprice(0);
                    goodsinfo.setRate(100);
                }

                // The stock request is sent only after the matrix exists, because its response is
                // merged into these cells.
                ProStoreInfo_v2();
            } else {
                // When the guid matches no local product, the screen closes with result code 2,
                // which callers can tell apart from RESULT_OK and RESULT_CANCELED.
                Intent intent = new Intent();
                activity.setResult(2, intent);
                activity.finish();
            }
        }

    }

    /**
     * 获取商品数量
     */
    private void ProStoreInfo_v2() {
        // A response with code 0 continues into price, which builds the editable rows. Any other
        // code only shows the server message, so the rows are not built and confirm keeps the
        // earlier saved rows.
        ProgressSubscriber subscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoVGlobalResponse) {
                if (proStoreInfoVGlobalResponse.code == 0) {
                    proStoreInfoV = proStoreInfoVGlobalResponse.data;
                    price(proStoreInfoV);
                } else {
                    ToolDialog.dialogNetShow(activity, proStoreInfoVGlobalResponse.code, proStoreInfoVGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Product/ProStoreInfo_v2");
        // Asks for stock of this product in the order's sguid store, passing the fixed guid
        // constant and 1, and maps the response through HttpResultFuncAll before handing it to the
        // subscriber.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(type, inventoryDateDetail.getSguid(), "00000000-0000-0000-0000-000000000000", 1).map(new HttpResultFuncAll<>()), subscriber);

    }

    /**
     * Copies each store row's quantity onto the matrix cell with the same colour and size guid;
     * cells with no store row keep their previous quantity.
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        if (proStoreInfoV != null) {
            ArrayList<ProStoreInfo> stores = proStoreInfoV.getStores();
            if (proStoreInfoV != null) {
                if (stores != null) {
                    if (stores.size() != 0) {

                        ArrayList<SkuEntity> colors = goodsinfo.getColors();
                        for (ProStoreInfo store :
                                stores) {
                            for (SkuEntity sku:
                                 colors) {
                                for (Sku sku1 :
                                        sku.getSizes()) {
                                    if(sku1.getColorguid().equals(store.getColorguid())){
                                        if(sku1.getSizeguid().equals(store.getSizeguid())){
                                            sku1.setQuantity(store.getQuantity());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs even when the payload or its store list is null or empty, so the editable rows are
        // always built after a response with code 0.
        soucreChange(0);

    }

    /**
     * Returns the quantity saved earlier for one colour and size pair, taken from the first
     * matching row, or 0 if none matches. This is how reopening the screen restores what the user
     * entered before.
     */
    private long getQuantity(String colorguid,String sizeguid) {
        if(colorsizesadd.size() == 0)
            return  0;
       for(InventoryItemData item:colorsizesadd){
            if(item.getSizeguid().equals(sizeguid)&&item.getColorguid().equals(colorguid))
                return item.getQuantity();
      }

        return 0;
    }

    /**
     * 对原始库存   未添加商品或者没有输入商品信息
     */
    private void soucreChange(int type) {
        if (goodsinfo != null) {
            colorSizes = new ArrayList<>();
            InventoryItemData colorSize;
            ArrayList<SkuEntity> colors = goodsinfo.getColors();
            if (colors != null) {

                int num = colors.size();
                ArrayList<Sku> skus;
                int num2;
                for (int i = 0; i < num; i++) {
                    skus = colors.get(i).getSizes();
                    if (skus != null) {
                        num2 = skus.size();
                        for (int j = 0; j < num2; j++) {
                            Sku sku = skus.get(j);


                            // Each row carries the order's customer and store guids, the product
                            // guid and the size details, with the server stock stored as
                            // originstore.
                            colorSize = new InventoryItemData();
                            colorSize.setCguid(inventoryDateDetail.getCguid());
                            colorSize.setSguid(inventoryDateDetail.getSguid());
                            colorSize.setPguid(goodsinfo.getGuid());
                            colorSize.setPackagecount(1);
                            colorSize.setSizename(sku.getName());
                            colorSize.setSizeguid(sku.getSizeguid());
                            colorSize.setOriginstore(sku.getQuantity());
                            colorSize.setClientprice(goodsinfo.getClientprice());
                            colorSize.setBaseprice(goodsinfo.getTprice());
                            colorSize.setSkuprice(sku.getTprice());
                            // Cost is the product cost plus the SKU's extra cost, for example 1000
                            // + 50 = 1050. Base price and SKU price are stored separately.
                            colorSize.setCprice(goodsinfo.getCprice() + sku.getCprice());
                            long quantity = getQuantity(colors.get(i).getColorguid(),sku.getSizeguid());
                            colorSize.setPrice(0);
                            colorSize.setColorguid(colors.get(i).getColorguid());
                            colorSize.setColorname(colors.get(i).getName());
                            colorSize.setAmount(0);
                            // Quantity and piece count start from the saved value, so both stay
                            // equal, as changgeqan also keeps them.
                            colorSize.setQuantity(quantity);
                            colorSize.setGroupcount(0);
                            colorSize.setPiececount(quantity);
                            colorSize.setId(0);
                            colorSizes.add(colorSize);
                        }
                    }
                }
            }

            inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPackagecount(1);
            inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
            inventoryDateDetail.setRebate(100);
            // The order's price is set to the product's tprice and its rebate to 100.
            inventoryDateDetail.setPrice(goodsinfo.getTprice());

            // Every later edit goes through this list, and confirm filters and saves it.
            inventoryItemDatas2all = inventoryDateDetail.getColorsizes();

            inventtotal(type,colors);
        }
        Log.e("--------开始-3", ToolDateTime.getInstance().getdateTimeShow());
    }


    /**
     * Sums row quantities per colour guid into each colour entity and returns the same list it was
     * given. For example, rows of one colour holding 2, 0 and 3 give that colour 5. Colours with
     * no rows get 0.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> colorSizes) {
        int colorsnum = colors.size();
        int colorSizesnum = colorSizes.size();
        for (int i = 0; i < colorsnum; i++) {
            int colorscount = 0;
            for (int j = 0; j < colorSizesnum; j++) {
                if (colors.get(i).getColorguid().equals(colorSizes.get(j).getColorguid())) {
                    colorscount += colorSizes.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(colorscount);
        }
        return colors;
    }

    /**
     * Refreshes per-colour totals and, at "货号级" level, reads the single row's piece count. When
     * called with type 0 and that row still has quantity 0, the keypad opens at once, since that
     * level has no colour grid or size buttons to choose from.
     */
    private void inventtotal(int type, ArrayList<SkuEntity> colors) {
        getColorNum(colors, inventoryItemDatas2all);
        if (configValue.equals("货号级")) {
            if(inventoryDateDetail != null) {
                if (inventoryDateDetail.getColorsizes() != null) {
                    if (inventoryDateDetail.getColorsizes().size() != 0) {
                        num = inventoryDateDetail.getColorsizes().get(0).getPiececount() + "";
                    }
                }
            }

            if(type == 0){
                if(inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0)
                addnumAll(2);
            }

        }

        adapternotify();
        Log.e("--------开始-4", ToolDateTime.getInstance().getdateTimeShow());
    }

    /**
     * Rebuilds the size rows for the newly selected colour and redraws the grid with the flags set
     * by the click handler.
     */
    private void show(ArrayList<SkuEntity>array) {
        ArrayList<InventoryItemData> array2 = getdata2();
        inventoryItemDatas2 = array2;
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(array);
    }

    /**
     * The order matters: the total comes first, the colour list is taken from goodsinfo before
     * summing, update resets the flags, and the visible rows are rebuilt last. goodsinfo must
     * exist, so this runs only after initDate has built it.
     */
    private void adapternotify() {
        allNum();
        colors = goodsinfo.getColors();
        ArrayList<SkuEntity> colors = getColorNum(this.colors, inventoryItemDatas2all);
        update(colors);
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
    }


    /**
     * Returns only the rows of the selected colour, in their order in the full list. It returns an
     * empty list when the grid adapter is missing, and it expects colorSelector to be a valid
     * index.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> arrayList = new ArrayList<>();
        if (horizontalAdapter != null) {
            ArrayList<SkuEntity> arraySku = horizontalAdapter.getT();
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                if (inventoryItemDatas2all.get(i).getColorguid().equals(arraySku.get(colorSelector).getColorguid())) {
                    arrayList.add(inventoryItemDatas2all.get(i));
                }
            }

        }
        return arrayList;
    }

    /**
     * 计算订单总数量
     */
    private void allNum() {
        // Quantities are summed as long and cast to int on each step. Rows holding 2 and 3 give 5,
        // which is stored on the order and shown as "已选5件".
        int qunatity = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                qunatity = (int) (qunatity + inventoryItemDatas2all.get(i).getQuantity());
            }
        }
        inventoryDateDetail.setQuantity(qunatity);


        tv_num_all.setText("已选" + qunatity + "件");
    }

    /**
     * Clears every colour's flag and then flags colorSelector if it is in range, so the grid
     * always shows at most one selected colour. A null list is treated as empty.
     */
    private void update(ArrayList<SkuEntity> color) {
        if (color == null) color = new ArrayList<>();
        final int s = color.size();
        for (int i = 0; i < s; i++) {
            color.get(i).setFlag(false);
        }

        if (colorSelector < s)
            color.get(colorSelector).setFlag(true);
        horizontalAdapter.updateListView(color);
    }

    /**
     * The kind argument is not read. The typed value replaces the quantity of every size of the
     * selected colour, so entering 4 sets each of them to 4.
     */
    private void addnumAll(int kind) {

        final KeyboardViewDialog keyboardViewDialog2 = new KeyboardViewDialog(activity, "", "请输入赠送数量");
        keyboardViewDialog2.setCanceledOnTouchOutside(true); // 设置窗口外点击隐藏
        keyboardViewDialog2.setTitleText("请输入赠送数量");//设置提示信息
        keyboardViewDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();

                String number = dialog.getText();
                int num = 0;
                if (number != null && !number.equals("")) {
                    // An empty entry counts as 0 and clears the colour. Text that Integer.parseInt
                    // cannot read throws NumberFormatException.
                    num = Integer.parseInt(number); // 总数量
                }

                String colorguid = horizontalAdapter.getT().get(colorSelector).getColorguid();
                int em = inventoryItemDatas2all.size();
                for (int i = 0; i < em; i++) {
                    if (inventoryItemDatas2all.get(i).getColorguid().equals(colorguid)) {
                        // kind 1 makes changgeqan set the value instead of adding it; a negative
                        // value would still become zero there.
                        changgeqan(i,num,1);
                    }
                }

                // One refresh after all rows change updates the total, the colour totals and the
                // size list together.
                adapternotify();
            }
        });
        keyboardViewDialog2.setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                // Cancel only closes the dialog; no row is changed.
                dialog.dismiss();
            }
        });

        keyboardViewDialog2.setTop(false,false,2,false);
        keyboardViewDialog2.show();

    }

}
