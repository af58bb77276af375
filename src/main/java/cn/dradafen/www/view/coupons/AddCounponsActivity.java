/*
 * Lets the user set gift quantities per color and size for one product, whose guid arrives as the
 * "goods" extra, and hands the result back through an InventoryDateDetail stored as JSON under the
 * ToolFile key "item". initView reads that stored detail and wires two adapters: a four-column
 * color grid (HorizontalListViewAdapter) and a list of size rows (AddCounponsAdapter). doBusiness
 * then loads the product, its SKU prices, colors and sizes from the local database, picks an entry
 * mode, and asks the ProStoreInfo_v2 service for stock. The response flows through price and
 * soucreChange, which build inventoryItemDatas2all, the flat list of every color-by-size row
 * carrying a quantity. Every button and the keyboard dialog edit rows of that list and then
 * recompute totals, per-color sums and both lists; confirming writes the non-zero rows back and
 * finishes with RESULT_OK.
 */
package cn.dradafen.www.view.coupons;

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
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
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
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//赠送品
public class AddCounponsActivity extends BaseActivity {
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;

    /**
     * Index into the color adapter's list; getdata2, addnum, addItmenum, addnumAll and update all
     * use it to decide which color is being edited or highlighted.
     */
    private int colorSelector = 0;//选中的颜色
    private ProInfo goodsinfo;
    private boolean selectNoColor = false;
    private ProStoreInfoV proStoreInfoV;
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    /**
     * Holds the product guid from the "goods" extra; it is the guid or pguid parameter of every
     * local query and of the stock request.
     */
    private String type ;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    String num;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddCounponsAdapter addGoodsItemAdapter;
    private AddCounponsActivity activity;
    /**
     * The detail loaded from the "item" key; soucreChange replaces its colorsizes, allNum writes
     * its total quantity, and the confirm button saves it back under the same key.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Rows chosen on an earlier visit; getQuantity seeds new rows from them, and confirm falls
     * back to them if the full row list was never built.
     */
    private ArrayList<InventoryItemData> colorsizesadd;
    /**
     * Rows of the selected color only, as last handed to the size list.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * inventoryItemDatas2all holds one row per color and size pair for the whole product; it stays
     * null until soucreChange runs after the stock response.
     */
    private ArrayList<SkuEntity> colors; private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * One of "货号级", "颜色级" or "尺码级"; initDate sets it before any rows exist, and inventtotal and
     * the size adapter read it.
     */
    private String configValue = "货号级";
    /**
     * Opens the screen with request code 70 and the custom slide transition, but does nothing if
     * the application's tracked top activity is already an AddCounponsActivity, so a double tap
     * cannot stack two copies.
     */
    public static void start(Activity context, String type) {
        Intent intent = new Intent(context, AddCounponsActivity.class);
        intent.putExtra("goods",type);
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof AddCounponsActivity)) {
            context.startActivityForResult(intent, 70);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_addcounpons;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }



    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Expects an InventoryDateDetail to be stored as JSON under "item" before the screen opens,
     * and dereferences it at once. Both adapters start with empty lists; initDate and the stock
     * response fill them later.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity=this;
        type = getIntent().getStringExtra("goods");
        inventoryDateDetail = ToolGson.getInstance().jsonToBean(ToolFile.getString("item"), InventoryDateDetail.class);
        colorsizesadd = inventoryDateDetail.getColorsizes();
        if (colorsizesadd==null){
            colorsizesadd=new ArrayList<>();
        }
        ArrayList<SkuEntity> t = new ArrayList<>();
        listView.setNumColumns(4);//每行显示4个
        // The color adapter starts empty; update hands it the real color list once rows exist, so
        // clicks before that find no position below getCount and are ignored.
        horizontalAdapter = new HorizontalListViewAdapter(t, activity,new HorizontalListViewAdapter.OnClickListener(){

            @Override
            public void onClickHorizontalListView(int position) {
                if (position<horizontalAdapter.getCount()){
                if (horizontalAdapter != null) {
                    ArrayList<SkuEntity> t = horizontalAdapter.getT();
                    if (!t.get(position).isFlag()) {
                        t.get(colorSelector).setFlag(false);
                        t.get(position).setFlag(true);
                    }
                    colorSelector=position;
                    show(t);
                }
            }
            }
        });
        listView.setAdapter(horizontalAdapter);
        ArrayList<InventoryItemData> t2 = new ArrayList<>();
        // Minus and plus on a size row become addItmenum with -1 and +1; the third callback does
        // nothing.
        addGoodsItemAdapter = new AddCounponsAdapter(activity, t2, new AddCounponsAdapter.OnClickListener() {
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
     * position is a row of the size list, which shows only the selected color, so the row is
     * mapped back into the full list by matching the selected color's guid and the row's sizeguid.
     * Example: selected color C, tapping minus on row 1 with size S finds the (C, S) entry and
     * changes its count from 3 to 2. A position of -1 is ignored.
     */
    private void addItmenum(int num, int position) {
        if (position==-1){
            return;
        }
        if (horizontalAdapter==null){
            return;
        }
        colors = horizontalAdapter.getT();
        ArrayList<InventoryItemData> t = addGoodsItemAdapter.getT();
        if (t!=null&&position<t.size()){
             if (t!=null) {
                 int size = inventoryItemDatas2all.size();
                 String colorguid = horizontalAdapter.getT().get(colorSelector).getColorguid();
                 for (int i = 0; i < size; i++) {
                     if (inventoryItemDatas2all.get(i).getColorguid().equals(colorguid) && inventoryItemDatas2all.get(i).getSizeguid().equals(t.get(position).getSizeguid())) {
                         changgeqan(i, num,0);
                     }
                 }
             }
        }
        // Runs even when no row matched, so totals, color sums and the size list are redrawn on
        // every tap.
        adapternotify();
    }
    /**
     * With type 0 the value a is added to the row's count; with type 1 the count is replaced by a.
     * The result is clamped at zero and written to both piececount and quantity, which stay equal.
     * Example: count 1 with a = -3 and type 0 gives -2, clamped to 0; count 5 with a = 8 and type
     * 1 gives 8.
     */
    private void changgeqan(int position, int a, int type) {
        long piececount = inventoryItemDatas2all.get(position).getPiececount();
        piececount = piececount + a;
        if (type == 1) {
            piececount = a;
        }
        if (piececount < 0) {
            piececount = 0;
        }
            inventoryItemDatas2all.get(position).setPiececount(piececount);
            inventoryItemDatas2all.get(position).setQuantity(piececount);
        }

    @OnClick({R.id.ll_back, R.id.ll_requst_blue, R.id.tv_recede, R.id.tv_add, R.id.tv_add_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the number keyboard to set one value for every size of the selected color.
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.ll_back:
                finish();
                break;
            // Keeps only rows whose quantity is not zero, stores the updated detail under "item"
            // for the caller to read back, and closes. If the stock response never arrived, the
            // rows from the earlier visit are saved instead.
            case R.id.ll_requst_blue:
                ArrayList<InventoryItemData> objects = new ArrayList<>();
                if (inventoryItemDatas2all == null) {
                    inventoryItemDatas2all = colorsizesadd;
                }
                for (InventoryItemData inventoryItemData : inventoryItemDatas2all) {
                    if (inventoryItemData.getQuantity() != 0) {
                        objects.add(inventoryItemData);
                    }
                }
                inventoryDateDetail.setColorsizes(objects);
                ToolFile.putString("item",ToolGson.getInstance().toJson(inventoryDateDetail));
                // The caller sees 2 instead when the product guid is not
                // found locally.
                setResult(RESULT_OK,new Intent());
               finish();
                break;
            // The minus and plus buttons at the top change every size of the selected color by
            // one, unlike the per-row buttons.
            case R.id.tv_recede:
                addnum(-1,1);
                break;
            case R.id.tv_add:
                addnum(1,1);
                break;
        }
    }

    /**
     * Adds a to every row of the selected color, clamping each at zero, then rebuilds the selected
     * color's rows, the overall total and the per-color sums in the grid. Example: sizes S, M, L
     * at 0, 2, 1 become 0, 1, 0 after minus. If the full list is still null it is replaced by an
     * empty one, so only the refresh runs.
     */
    private void addnum(int a,int type) {
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
         }
        int size = inventoryItemDatas2all.size();
        if (horizontalAdapter==null){
            return;
        }
        ArrayList<SkuEntity> t = horizontalAdapter.getT();
        for (int i = 0; i < size; i++) {
            if (inventoryItemDatas2all.get(i).getColorguid().equals(horizontalAdapter.getT().get(colorSelector).getColorguid())) {
                long piececount = inventoryItemDatas2all.get(i).getPiececount();
                piececount+=a;
                if (piececount<0){
                    piececount=0;
                }
                inventoryItemDatas2all.get(i).setPiececount(piececount);
                inventoryItemDatas2all.get(i).setQuantity(piececount);
            }

        }
        inventoryItemDatas2 = getdata2();

        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            update(getColorNum(t, inventoryItemDatas2all));
        }
    }

    @Override
    public void doBusiness() {
        initDate();
    }

    /**
     * Reads the product, its SKUs, colors and sizes from the local database and builds the color
     * tree that price and soucreChange use; if the guid matches no product the screen closes with
     * result 2 and nothing is written to "item".
     */
    private void initDate() {
        DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
        if (type!=null){
            List<Goodsinfo> goodsinfolist = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();

            if (goodsinfolist.size()==0){
                Intent intent = new Intent();
                activity.setResult(2,intent);
                activity.finish();
            }else {
                // Copies the first matching product into a ProInfo whose client price is set to 0;
                // the item number and name are shown on two lines under a round picture.
                Goodsinfo goodsinfo = goodsinfolist.get(0);
                    this.goodsinfo = new ProInfo();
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
                    // A blank or missing picture URL shows the placeholder drawable; otherwise
                    // "?width=200" is appended before the URL is loaded into the round image.
                    if (this.goodsinfo.getPicurl() == null || this.goodsinfo.getPicurl().trim().equals("")) {
                        ivOval.setImageResource(R.drawable.wutupian);
                    } else {
                        ImageShowManager.getInstance().setNormalImageCircle(this.goodsinfo.getPicurl()+"?width=200", ivOval);
                    }
                    tvName.setText(this.goodsinfo.getItemno()+"\n"+this.goodsinfo.getName());
                    // Collects every SKU row of the product with its own cost and price; the loop
                    // below looks up these prices for each color and size pair.
                    Cursor cursorq = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                ArrayList<Sku> skus = new ArrayList<>();

                // For an empty cursor moveToFirst finds nothing and isAfterLast is already true,
                // so the loop body does not run and skus stays empty.
                if (cursorq != null) {
                    cursorq.moveToFirst();
                    while (!cursorq.isAfterLast()) {
                        Sku sku = new Sku();
                        String colorguid2 = cursorq.getString(cursorq.getColumnIndex("colorguid"));
                        String sizeguid2 = cursorq.getString(cursorq.getColumnIndex("sizeguid"));
                        long cprice = cursorq.getLong(cursorq.getColumnIndex("cprice"));
                        long tprice = cursorq.getLong(cursorq.getColumnIndex("tprice"));
                        sku.setColorguid(colorguid2);
                        sku.setSizeguid(sizeguid2);
                        sku.setCprice(cprice);
                        sku.setTprice(tprice);
                        skus.add(sku);
                        cursorq.moveToNext();
                    }
                    cursorq.close();
                }
                // The left outer join keeps colors that have no ProDicts row, and the order of the
                // grid follows ProDicts.orderno.
                Cursor cursor = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                proColorses = new ArrayList<>();
                if (cursor != null) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        ProColors proColors = new ProColors();
                        String dguid = cursor.getString(cursor.getColumnIndex("dguid"));
                        String name = cursor.getString(cursor.getColumnIndex("name"));
                        String picurl = cursor.getString(cursor.getColumnIndex("picurl"));
                        proColors.setPicurl(picurl);
                        proColors.setDguid(dguid);
                        proColors.setName(name);
                        proColorses.add(proColors);
                        cursor.moveToNext();
                    }
                    cursor.close();
                }
                // Sizes are read the same way, ordered by ProDicts.orderno, and give the order of
                // the size rows within each color.
                Cursor cursor2 = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid =? order by ProDicts.orderno", new String[]{type});
                proSizes = new ArrayList<>();
                if (cursor2 != null) {
                    cursor2.moveToFirst();
                    while (!cursor2.isAfterLast()) {
                        ProSizes proSizes = new ProSizes();
                        String dguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                        String name = cursor2.getString(cursor2.getColumnIndex("name"));
                        proSizes.setDguid(dguid);
                        proSizes.setName(name);
                        this.proSizes.add(proSizes);
                        cursor2.moveToNext();
                    }
                    cursor2.close();
                }
                ArrayList<SkuEntity> colors = new ArrayList<>();
                int colornum = proColorses.size();
                int sizenum = proSizes.size();
                // Picks the entry mode. With exactly one size whose guid is all zeros, the mode is
                // item level (grid hidden) if there is also exactly one all-zero color, otherwise
                // color level. Color and size level show the grid.
                if (sizenum==1){
                    String guid = proSizes.get(0).getDguid();
                    if (guid.equals("00000000-0000-0000-0000-000000000000")){
                         colornum = proColorses.size();
                        if (colornum==1&&proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")){
                            configValue="货号级";
                            listView.setVisibility(View.GONE);
                        }else {
                            configValue="颜色级";
                            listView.setVisibility(View.VISIBLE);
                        }
                    }else {
                        listView.setVisibility(View.VISIBLE);
                        configValue="尺码级";
                    }

                }else {
                    listView.setVisibility(View.VISIBLE);
                    configValue="尺码级";
                }
                // Only the three values set here reach the adapter; the heading above the size
                // list reads "颜色", is hidden, or reads "尺码" to match.
                addGoodsItemAdapter.setConfigValue(configValue);
                if (configValue.equals("颜色级"))
                tv_sizecolorname.setText("颜色");
                else if (configValue.equals("货号级"))
                    tv_sizecolorname.setVisibility(View.GONE);
                else if (configValue.equals("尺码级")){
                    tv_sizecolorname.setText("尺码");
                    tv_sizecolorname.setVisibility(View.VISIBLE);
                }

                // Builds the full cross product: each color gets a Sku for every size, even where
                // ProSKUs has no row for that pair. Example: 2 colors and 3 sizes give 6 Skus.
                // Where a matching SKU row exists, the first match supplies its cost and price.
                for (int i = 0; i < colornum; i++) {
                    ProColors proColors = proColorses.get(i);
                    SkuEntity color = new SkuEntity();
                    String dguid = proColors.getDguid();
                    color.setColorguid(dguid);
                    color.setPicurl(proColors.getPicurl());
                    color.setName(proColors.getName());
                    ArrayList<Sku> p = new ArrayList<>();
                    for (int j = 0; j < sizenum; j++) {
                        ProSizes prosize = proSizes.get(j);
                        String dguid2 = prosize.getDguid();
                        Sku sku = new Sku(type, dguid, dguid2, 0L, 0L);
                        sku.setName(prosize.getName());
                        if (skus.size()!=0){
                        for (Sku skudao : skus) {
                            if (skudao.getColorguid().equals(dguid) && skudao.getSizeguid().equals(dguid2)) {
                                sku.setTprice(skudao.getTprice());
                                sku.setCprice(skudao.getCprice());
                                break;
                            }
                        }
                        }

                        p.add(sku);
                    }
                    color.setSizes(p);
                    colors.add(color);
                }
                // The finished color tree is kept on the ProInfo, which is where price and
                // soucreChange read it.
                if (this.goodsinfo!=null){
                    this.goodsinfo.setColors(colors);
                }else {
                    this.goodsinfo = new ProInfo();
                    this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                    this.goodsinfo.setName(goodsinfo.getName());
                    this.goodsinfo.setGuid(type);
                    this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                    this.goodsinfo.setItemno(goodsinfo.getItemno());
                    this.goodsinfo.setCprice(goodsinfo.getCprice());
                    this.goodsinfo.setTprice(goodsinfo.getTprice());
                    this.goodsinfo.setClientprice(0);
                    this.goodsinfo.setPackagecount(1);
                    this.goodsinfo.setColors(colors);
                    this.goodsinfo.setClientprice(0);
                    this.goodsinfo.setRate(100);
                }

                // The stock request is sent only after the color tree exists, because its handler
                // walks goodsinfo.getColors().
                ProStoreInfo_v2();
            }

        }
    }

    /**
     * Requests stock for this product in the detail's warehouse. A response with code 0 is kept
     * and passed to price, which leads to the rows being built; any other code shows a dialog with
     * the code and message and leaves inventoryItemDatas2all unchanged.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(
                type, inventoryDateDetail.getSguid(), "00000000-0000-0000-0000-000000000000", 1)
                .map(new HttpResultFuncAll<GlobalResponse<ProStoreInfoV>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoVGlobalResponse) {
                if (proStoreInfoVGlobalResponse.code == 0) {
                    proStoreInfoV = proStoreInfoVGlobalResponse.data;
                    price(proStoreInfoV);
                } else {
                    ToolDialog.dialogNetShow(activity, proStoreInfoVGlobalResponse.code, proStoreInfoVGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    /**
     * Matches each store entry to the Sku with the same color and size and copies its quantity,
     * which is stock rather than the chosen count. Example: an entry (C, S) with quantity 7 sets
     * Sku (C, S) to 7, which soucreChange later records as originstore 7. soucreChange(0) runs
     * even when there are no store entries.
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        // 按仓库库存设置每个SKU的数量
       if (proStoreInfoV!=null) {
           ArrayList<ProStoreInfo> stores = proStoreInfoV.getStores();
           if (proStoreInfoV!=null&&stores!=null&&stores.size()!=0){

               ArrayList<SkuEntity> colors = goodsinfo.getColors();
               for (ProStoreInfo proStoreInfo : stores) {
                   Iterator<SkuEntity> iterator = colors.iterator();
                   while (iterator.hasNext()){
                       SkuEntity next = iterator.next();
                       for (Sku sku : next.getSizes()) {
                           if (sku.getColorguid().equals(proStoreInfo.getColorguid()) && sku.getSizeguid().equals(proStoreInfo.getSizeguid())) {
                               sku.setQuantity(proStoreInfo.getQuantity());
                           }
                       }
                   }
               }

            }
       }
        soucreChange(0);
    }

    //获取数量
    private long getQuantity(String colorguid, String sizeguid) {
        if (colorsizesadd.size() == 0) {
            return 0;
        }
        for (InventoryItemData inventoryItemData : colorsizesadd) {
            if (inventoryItemData.getSizeguid().equals(sizeguid)&&inventoryItemData.getColorguid().equals(colorguid)){
                return inventoryItemData.getQuantity();
            }
        }
        return 0;
    }
    /**
     * Flattens the color tree into one InventoryItemData per Sku, in color order and then size
     * order, with the chosen quantity seeded from getQuantity and the stock kept as originstore.
     * Cost is the product cost plus the SKU cost, for example 100 + 5 = 105. The rows replace the
     * detail's colorsizes, inventoryItemDatas2all is pointed at them, and inventtotal refreshes
     * the screen.
     */
    private void soucreChange(int fistshow) {
        if (goodsinfo!=null){
                    colorSizes = new ArrayList<>();
                    ArrayList<SkuEntity> list = goodsinfo.getColors();//颜色
                    if (list!=null) {

                        int size = list.size();
                        for (int i = 0; i < size; i++) {
                            ArrayList<Sku> list1 = list.get(i).getSizes();//尺码
                            if (list1!=null) {
                                int size1 = list1.size();

                                for (int j = 0; j < size1; j++) {
                                    Sku sku = list1.get(j);
                                    InventoryItemData inventoryItemData = new InventoryItemData();
                                    inventoryItemData.setCguid(inventoryDateDetail.getCguid());
                                    inventoryItemData.setSguid(inventoryDateDetail.getSguid());//仓库id
                                    inventoryItemData.setPguid(goodsinfo.getGuid());//商品id
                                    inventoryItemData.setPackagecount(1);
                                    inventoryItemData.setSizename(sku.getName());//尺码名
                                    inventoryItemData.setSizeguid(sku.getSizeguid());//尺码id
                                    inventoryItemData.setOriginstore(sku.getQuantity());//原库存
                                    inventoryItemData.setClientprice(goodsinfo.getClientprice());//客户价
                                    inventoryItemData.setBaseprice(goodsinfo.getTprice());//货品价格</Baseprice>
                                    inventoryItemData.setSkuprice(sku.getTprice());//SKU价格</SKUprice>
                                    inventoryItemData.setCprice(goodsinfo.getCprice()+sku.getCprice());//商品成本</cost>
                                    long quantity = getQuantity(list.get(i).getColorguid(), sku.getSizeguid());
                                    inventoryItemData.setPrice(0);//价格</price>//单品折扣价格
                                    inventoryItemData.setColorguid(list.get(i).getColorguid());//颜色id
                                    inventoryItemData.setColorname(list.get(i).getName());//颜色名
                                    inventoryItemData.setAmount(0);//总金额
                                    inventoryItemData.setQuantity(quantity);//数量
                                    inventoryItemData.setGroupcount(0);//组数
                                    inventoryItemData.setPiececount(quantity);//件数
                                    inventoryItemData.setId(0);
                                    colorSizes.add(inventoryItemData);

                                }
                            }
                        }

                    }
                    inventoryDateDetail.setColorsizes(colorSizes);//颜色尺码
                    inventoryDateDetail.setPackagecount(1);
                    inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
            inventoryDateDetail.setRebate(100);
                    inventoryDateDetail.setPrice(goodsinfo.getTprice());
                    inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
            inventtotal(fistshow, list);
                }
        Log.e("--------开始-3", ToolDateTime.getInstance().getdateTimeShow());
    }


    /**
     * Stores on each color the sum of quantities of all rows carrying its guid, then returns the
     * same list. Example: a color whose sizes hold 2, 0 and 3 gets 5; a color with no rows gets 0.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors,ArrayList<InventoryItemData> inventoryItemDatas) {
        int sizeColor = colors.size();
        int size = inventoryItemDatas.size();
        for (int i = 0; i < sizeColor; i++) {
            int num = 0;//必须写到这
            for (int j = 0; j < size; j++) {
                if (colors.get(i).getColorguid().equals(inventoryItemDatas.get(j).getColorguid())) {
                    num+= inventoryItemDatas.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(num);
        }
        return colors;
    }

    /**
     * Sums rows per color first. In "货号级" mode there is one row; when fistshow is 0 and that row's
     * quantity is still 0, the keyboard opens straight away so the count can be typed in.
     */
    private void inventtotal(int fistshow, ArrayList<SkuEntity> list) {
        getColorNum(list,inventoryItemDatas2all);//计算颜色数量
        if (configValue.equals("货号级")){
        if (inventoryDateDetail != null&&inventoryDateDetail.getColorsizes()!=null&&inventoryDateDetail.getColorsizes().size()!=0) {
            long piececount = inventoryDateDetail.getColorsizes().get(0).getPiececount();

            num = "" + piececount;
        }
            if (fistshow==0&&inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0){
                addnumAll(2);

            }
        }
        adapternotify();
        Log.e("--------开始-4", ToolDateTime.getInstance().getdateTimeShow());
    }


    /**
     * Refreshes the size rows for the new selection before the color grid, so the grid redraws
     * with the flags already changed by the click.
     */
    private void show(ArrayList<SkuEntity> t) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(t);//最后更新颜色颜色数量
    }

    /**
     * Recomputes in a fixed order: the overall total, then per-color sums and highlight, then the
     * size rows of the selected color. Callers run it after any change to row quantities.
     */
    private void adapternotify() {
        allNum();
        colors = goodsinfo.getColors();//颜色
        update(getColorNum(colors,inventoryItemDatas2all));//计算颜色数量
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
    }

    /**
     * Returns rows whose color guid equals the selected color's guid, keeping their order in the
     * full list; the result is empty while the color adapter is null.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> t2 = new ArrayList<>();
        if (horizontalAdapter!=null) {
            ArrayList<SkuEntity> t1 = horizontalAdapter.getT();
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                if (inventoryItemDatas2all.get(i).getColorguid().equals(t1.get(colorSelector).getColorguid())) {
                    t2.add(inventoryItemDatas2all.get(i));
                }
            }
        }
        return t2;
    }

    /**
     * Adds the quantity of every row into the detail's total and the "已选N件" label. Example: rows
     * 2, 3 and 0 show 5; a null list shows 0.
     */
    private void allNum() {
        int allnum = 0;
        if (inventoryItemDatas2all != null)
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                allnum += inventoryItemDatas2all.get(i).getQuantity();
            }
        inventoryDateDetail.setQuantity(allnum);
        tv_num_all.setText("已选"+allnum+"件");
    }

    /**
     * Clears every flag and then sets the one at colorSelector if it is in range, so at most one
     * color is highlighted; a null list becomes an empty one before the adapter update.
     */
    private void update(ArrayList<SkuEntity> t) {
        if (t==null){
            t= new ArrayList<>();
        }
        int size = t.size();
        for (int i = 0; i < size; i++) {
            t.get(i).setFlag(false);
        }
        if (colorSelector < size) {
            t.get(colorSelector).setFlag(true);
        }
        horizontalAdapter.updateListView(t);
    }
    /**
     * On OK, an empty entry counts as 0 and any other entry is parsed as an int; every size of the
     * selected color is then set to that value through changgeqan with type 1. Example: entering 4
     * sets each size of the color to 4. Cancel only closes the dialog.
     */
    private void addnumAll(int type) {
        final KeyboardViewDialog customDialog = new KeyboardViewDialog(activity, "", "请输入赠送数量");
        customDialog.setCanceledOnTouchOutside(true);
        String s = "请输入赠送数量";
        customDialog.setTitleText(s);
        customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                customDialog.dismiss();
                String inventory = customDialog.getText();
                int a;
                if (inventory==null||inventory.equals("")){
                    a=0;
                }else {
                    a=Integer.parseInt(inventory);
                }
                String colorguid = horizontalAdapter.getT().get(colorSelector).getColorguid();
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i <size ; i++) {
                    if (inventoryItemDatas2all.get(i).getColorguid().equals(colorguid)) {
                        changgeqan(i, a,1);
                    }
                }

                adapternotify();
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                customDialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        customDialog.show();
    }


}
