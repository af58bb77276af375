/*
 * Shows one product's stored color-by-size quantities as a read-only grid beside an editable copy,
 * lets the user swap in new sizes and enter quantities, then saves the result back. initView reads
 * the saved detail from the "cm" file. initsource queries the product's SKUs, colors and sizes,
 * builds one row per color-size pair (reusing saved rows where the guids match), lets right() add
 * header and total sentinels, and makes the editable lists as JSON copies. A size choice from
 * GoodsTypeActivity returns through onActivityResult, which rebuilds the editable rows, while taps
 * on labels and cells go through onClickView, addnumAll and source to set quantities. The add
 * button writes the non-zero editable rows back to the "cm" file and returns RESULT_OK, but only
 * after sizes were picked.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodsTypeActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;

/**
 * Screen for a single product where a table's row index always equals an index into its colors
 * list and its column index an index into its sizes list, which is how cell tags map back to data.
 */
public class InInCmActivity extends BaseActivity {
    /**
     * Held so the anonymous adapters and listeners can reach the activity; set first thing in
     * initView.
     */
    private InInCmActivity activity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_new)
    ListViewInScrollView right_new;
    @BindView(R.id.left_new)
    ListViewInScrollView left_new;
    /**
     * Inflater for the per-size cells built in the right-hand adapters; created in initView before
     * initsource builds the adapters that use it.
     */
    LayoutInflater from;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private AbsCommonAdapter<ProColors> mLeftnewAdapter;
    private AbsCommonAdapter<ProColors> mRightnewAdapter;
    /**
     * Size columns of the read-only table in dictionary order, plus a trailing total entry with
     * guid "-2" when there are at least two colors and two sizes.
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * Color rows of the read-only table; after right() index 0 is the header entry with guid "-1",
     * and a "-2" total row may end the list.
     */
    private ArrayList<ProColors> proColorses;
    /**
     * One row per real color and size pair of the read-only table; built before right() runs, so
     * it holds no sentinel rows.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * Detail parsed from the "cm" file; the same object, with its rows replaced, is serialized
     * back to that file on save.
     */
    private InventoryDateDetail inventoryDateDetail;
    private String pguid;
    /**
     * Application singleton whose getDb2() database serves the SKU, color and size queries.
     */
    MyApplication instance;
    /**
     * Editable axes and rows; replaced by new lists whenever sizes are chosen, and the only data
     * that source() changes and nozero() saves.
     */
    private ArrayList<ProSizes> proSizesnew;
    private ArrayList<ProColors> proColorsesnew;
    private ArrayList<InventoryItemData> colorSizesnew;
    /**
     * Rows read from the "cm" file; getIndex searches them so saved quantities and prices carry
     * over into both tables.
     */
    private ArrayList<InventoryItemData> colorSizessouce;
    /**
     * Becomes true once a size choice has come back; until then the add button just closes without
     * writing anything.
     */
    private boolean isadd = false;
    private ArrayList<InventoryItemData> colorsizes;
    /**
     * Base price taken from the first saved row and copied into every newly built row.
     */
    private long baseprice;
    /**
     * Discount percent from the launching intent, where 100 means no discount.
     */
    private int rebate;
    /**
     * Last tapped label or cell, kept so the dialog callbacks can reset its background.
     */
    private TextView textView;

    /**
     * Opens the screen with request code 3, so the caller receives the result in its own
     * onActivityResult; trebate is a percent, e.g. 80 scales every computed price to 80 percent.
     */
    public static void start(
            Activity activity,
            int trebate) {
        Intent intent = new Intent(activity, InInCmActivity.class);
        intent.putExtra("rebate", trebate);
        activity.startActivityForResult(intent, 3);

    }

    @Override
    public int bindLayout() {
        return R.layout.act_inincm;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // Depends on the "cm" file already holding the JSON of an InventoryDateDetail, written by
        // the caller or an earlier save.
        String cminvdetail = ToolFile.getRead("cm");
        // Falls back to 100, i.e. full price, when the caller put no rebate extra.
        rebate = getIntent().getIntExtra("rebate", 100);
        inventoryDateDetail = ToolGson.getInstance().jsonToBean(cminvdetail, InventoryDateDetail.class);
        tvCenter.setText(inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName());
        colorSizessouce = inventoryDateDetail.getColorsizes();
        // Needs at least one saved row; get(0) throws on an empty list.
        baseprice = colorSizessouce.get(0).getBaseprice();
        from = LayoutInflater.from(this);
        // Must run after from, rebate and baseprice are set, since the rows and adapters it builds
        // use all three.
        initsource();

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Handles taps on the three views bound through ButterKnife.
     */
    @OnClick({R.id.ll_back, R.id.tv_add, R.id.tv_newsize})
    public void clickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_newsize:
                // onActivityResult handles the reply for request code 22, the same value passed
                // here as the fifth argument.
                GoodsTypeActivity.start(this, 2, inventoryDateDetail.getPguid(), 1, 22, 0, 1);
                break;
            case R.id.tv_add:
            // Saving happens only after a completed size choice: the non-zero editable rows
            // replace the detail's rows, the whole detail is rewritten to the "cm" file and
            // RESULT_OK is set; otherwise the screen closes with no result.
            if (isadd == true) {
                ArrayList<InventoryItemData> nozero = nozero();
                inventoryDateDetail.setColorsizes(nozero);
                String inventoryDateDetail1 = ToolGson.getInstance().toJson(inventoryDateDetail);
                ToolFile.writeFile("cm", inventoryDateDetail1);
                Log.e("------", colorSizesnew.toString());
                Log.e("------", colorSizes.toString());
                Log.e("------", nozero.toString());
                activity.setResult(RESULT_OK, new Intent());
                activity.finish();
            } else {
                finish();
            }
            break;
    }

}

    /**
     * Collects the editable rows worth saving: rows for the header or total sentinels (color guid
     * "-1" or "-2") are dropped, as are rows with quantity 0. Returns an empty list when the
     * editable rows were never built. Example: rows A=5, "-1"=5 and B=0 keep only the A row.
     */
    public ArrayList<InventoryItemData> nozero() {
        ArrayList<InventoryItemData> nozeros = new ArrayList<>();
        if (colorSizesnew != null) {
            for (InventoryItemData itemData : colorSizesnew) {
                if (!itemData.getColorguid().equals("-1") && !itemData.getColorguid().equals("-2") && itemData.getQuantity() != 0) {
                    nozeros.add(itemData);
                }
            }
        }
        return nozeros;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the size picker's OK result is handled; an empty selection or an empty saved list
        // leaves the editable table unchanged.
        if (requestCode == 22 && resultCode == RESULT_OK) {
            // The picker returns its chosen sizes as a serializable list under the "type" extra.
            ArrayList<PicDictSave> typeList = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
            if (typeList.size() != 0) {
                if (colorSizessouce.size() != 0) {
                    // The chosen sizes fully replace the editable columns, so no total column is
                    // added to them here.
                    proSizesnew = new ArrayList<>();
                    ProSizes proSizes = null;
                    PicDictSave picDictSave;
                    for (int i = 0; i < typeList.size(); i++) {
                        picDictSave = typeList.get(i);
                        proSizes = new ProSizes();
                        String guid = picDictSave.getGuid();
                        String name = picDictSave.getName();
                        proSizes.setDguid(guid);
                        proSizes.setName(name);
                        proSizesnew.add(proSizes);
                    }
                    // Starting quantity for rows not found in the saved data. It is shared out
                    // only when exactly one row was saved and its quantity divides evenly: 12
                    // pieces over 3 chosen sizes gives 4 each, while 10 over 3 leaves 0 and shows
                    // a message asking for manual entry.
                    long quantity = 0;
                    if (colorSizessouce.size() == 1) {
                        // This reads the single stored row from the "cm" data.
                        if (colorSizessouce.get(0).getQuantity() % typeList.size() == 0) {
                            quantity = colorSizessouce.get(0).getQuantity() / typeList.size();
                        } else {
                            ToolDialog.dialogShow(this, "\u8bf7\u624b\u52a8\u586b\u5145\u6570\u91cf");
                        }
                    } else {
                        ToolDialog.dialogShow(this, "\u8bf7\u624b\u52a8\u586b\u5145\u6570\u91cf");
                    }
                    // From here on the add button saves.
                    isadd = true;
                    colorSizesnew = new ArrayList<>();
                    // proColorsesnew was copied after right() ran, so it includes the header entry
                    // and any total entry; rows are made for them too, which is why nozero filters
                    // guids "-1" and "-2".
                    if (proColorsesnew != null) {
                        int colorcount = proColorsesnew.size();
                        for (int i = 0; i < colorcount; i++) {
                            int size = proSizesnew.size();
                            for (int y = 0; y < size; y++) {
                                // A pair already in the saved data keeps its stored row, quantity
                                // and price; only new pairs get the computed defaults below.
                                InventoryItemData item = getIndex(proColorsesnew.get(i).getDguid(), proSizesnew.get(y).getDguid());
                                if (item == null) {
                                    item = new InventoryItemData();
                                    item.setCguid(inventoryDateDetail.getCguid());
                                    item.setSguid(inventoryDateDetail.getSguid());
                                    item.setPicurl(item.getPicurl());
                                    item.setPguid(pguid);
                                    item.setPackagecount(item.getPackagecount());
                                    item.setSizename(proSizesnew.get(y).getName());
                                    item.setSizeguid(proSizesnew.get(y).getDguid());
                                    item.setBaseprice(baseprice);
                                    item.setColorguid(proColorsesnew.get(i).getDguid());
                                    item.setColorname(proColorsesnew.get(i).getName());
                                    // Unit price is base plus client plus SKU parts; with a rebate
                                    // it is scaled first, e.g. 200 at rebate 90 becomes 180 before
                                    // formatYuan, and the formatted value is cast to int.
                                    long price = item.getBaseprice() + item.getClientprice() + item.getSkuprice();
                                    item.setPrice((int) ToolString.getInstance().formatYuan(price).doubleValue());
                                    if (rebate != 100) {
                                        item.setPrice((int) ToolString.getInstance().formatYuan(price * rebate / 100.0).doubleValue());
                                    }
                                    // Amount is unit price times the shared starting quantity, so
                                    // it stays 0 when no even split was possible.
                                    item.setAmount(item.getPrice() * quantity);
                                    item.setQuantity(quantity);
                                    item.setGroupcount(0);
                                    item.setPiececount(quantity);
                                    item.setId(0);
                                }
                                colorSizesnew.add(item);
                            }
                        }
                    }
                    // Redraws the editable grid so the new size columns and starting quantities
                    // show.
                    mRightnewAdapter.addData(proColorses, false);
                    ToolSql.getInstance().sql(null);
                }
            }
        }
    }

    /**
     * Builds both tables for the detail's product from three queries bound to the same pguid. The
     * SKU query collects per color-size prices; the color and size queries give the axes, ordered
     * by the dictionary's orderno through a left outer join, so entries without a dictionary row
     * still appear. Each stage feeds the next: prices fill the SKU grid, the grid becomes rows,
     * and right() must come after the rows so the sentinels get none of their own.
     */
    private void initsource() {
        pguid = inventoryDateDetail.getPguid();
        instance = MyApplication.getInstance();
        String color = "select ProSKUs.colorguid," +
                "ProSKUs.sizeguid," +
                "ProSKUs.cprice," +
                "ProSKUs.tprice " +
                "from ProSKUs where ProSKUs.pguid = ?";
        String colorr = "select ProColors.dguid,ProColors.name,ProColors.picurl " +
                "from ProColors left outer join ProDicts " +
                " on ProColors.dguid = ProDicts.guid " +
                "where ProColors.pguid = ? " +
                "order by ProDicts.orderno";
        String sizer = "select ProSizes.dguid,ProSizes.name " +
                "from ProSizes left outer join ProDicts" +
                "  on ProSizes.dguid = ProDicts.guid " +
                "where ProSizes.pguid = ? " +
                "order by ProDicts.orderno";
        // bound as a parameter so quotes in the guid cannot alter the query
        String[] args = new String[]{String.valueOf(pguid)};
        android.database.Cursor cursor = instance.getDb2().rawQuery(color, args);
        String colorguid;
        String colorname;
        String sizeguid;
        String sizename;
        String picurl;
        long cprice;
        long tprice;
        ArrayList<Sku> skus = new ArrayList<>();
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and the list stays empty.
        if (cursor != null) {
            cursor.moveToFirst();
            Sku info = null;
            while (!cursor.isAfterLast()) {
                info = new Sku();
                colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                info.setColorguid(colorguid);
                info.setSizeguid(sizeguid);
                info.setCprice(cprice);
                info.setTprice(tprice);
                skus.add(info);
                cursor.moveToNext();
            }
            cursor.close();

        }

        android.database.Cursor cursor2 = instance.getDb2().rawQuery(colorr, args);
        proColorses = new ArrayList<>();
        ProColors info = null;
        if (cursor2 != null) {
            cursor2.moveToFirst();
            while (!cursor2.isAfterLast()) {
                info = new ProColors();
                colorguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                colorname = cursor2.getString(cursor2.getColumnIndex("name"));
                picurl = cursor2.getString(cursor2.getColumnIndex("picurl"));
                info.setPicurl(picurl);
                info.setDguid(colorguid);
                info.setName(colorname);
                proColorses.add(info);
                cursor2.moveToNext();
            }
            cursor2.close();
        }

        android.database.Cursor cursor3 = instance.getDb2().rawQuery(sizer, args);
        proSizes = new ArrayList<>();
        if (cursor3 != null) {
            cursor3.moveToFirst();
            ProSizes infor = null;
            while (!cursor3.isAfterLast()) {
                infor = new ProSizes();
                sizeguid = cursor3.getString(cursor3.getColumnIndex("dguid"));
                sizename = cursor3.getString(cursor3.getColumnIndex("name"));
                infor.setDguid(sizeguid);
                infor.setName(sizename);
                proSizes.add(infor);
                cursor3.moveToNext();
            }
            cursor3.close();
        }

        // Builds one SkuEntity per color holding one Sku per size, each Sku starting at price 0.
        ArrayList<SkuEntity> colorsize = new ArrayList<>();
        int colorcount = proColorses.size();
        int sizecount = proSizes.size();
        for (int i = 0; i < colorcount; i++) {
            ProColors proColor = proColorses.get(i);
            SkuEntity item = new SkuEntity();
            colorguid = proColor.getDguid();
            item.setColorguid(colorguid);
            item.setPicurl(proColor.getPicurl());
            item.setName(proColor.getName());
            ArrayList<Sku> images2 = new ArrayList<>();
            for (int j = 0; j < sizecount; j++) {
                ProSizes size = proSizes.get(j);
                sizeguid = size.getDguid();
                Sku sku = new Sku(pguid, colorguid, sizeguid, 0L, 0L);
                sku.setName(size.getName());
                // Scans every SKU row for the pair; if several match, the last one's prices are
                // kept, and pairs with no SKU row keep 0.
                if (skus.size() != 0) {
                    for (Sku item1 : skus) {
                        if (item1.getColorguid().equals(colorguid) && item1.getSizeguid().equals(sizeguid)) {
                            sku.setTprice(item1.getTprice());
                            sku.setCprice(item1.getCprice());
                        }
                    }
                }
                images2.add(sku);
            }
            item.setSizes(images2);
            colorsize.add(item);
        }

        // Flattens the grid to rows in color-major order: colors A,B and sizes S,M give A-S, A-M,
        // B-S, B-M.
        colorSizes = new ArrayList<>();
        if (proColorses != null) {
            int colorsizecount = colorsize.size();
            for (int i = 0; i < colorsizecount; i++) {
                ArrayList<Sku> images2 = colorsize.get(i).getSizes();
                if (images2 != null) {
                    int sizecount2 = images2.size();
                    for (int j = 0; j < sizecount2; j++) {
                        // Saved rows take precedence over fresh ones, so quantities already in the
                        // "cm" file show in the read-only grid.
                        InventoryItemData item = getIndex(colorsize.get(i).getColorguid(), images2.get(j).getSizeguid());
                        if (item == null) {
                            item = new InventoryItemData();
                            item.setCguid(inventoryDateDetail.getCguid());
                            item.setSguid(inventoryDateDetail.getSguid());
                            item.setPicurl(item.getPicurl());
                            item.setPguid(pguid);
                            item.setPackagecount(item.getPackagecount());
                            item.setSizename(images2.get(j).getName());
                            item.setSizeguid(images2.get(j).getSizeguid());
                            item.setBaseprice(baseprice);
                            // Unlike rows built in onActivityResult, these carry the SKU's tprice
                            // as skuprice, so it enters the price sum.
                            item.setSkuprice(images2.get(j).getTprice());
                            long price = item.getBaseprice() + item.getClientprice() + item.getSkuprice();
                            item.setPrice((int) ToolString.getInstance().formatYuan(price).doubleValue());
                            if (rebate != 100) {
                                item.setPrice((int) ToolString.getInstance().formatYuan(price * rebate / 100.0).doubleValue());
                            }
                            item.setColorguid(colorsize.get(i).getColorguid());
                            item.setColorname(colorsize.get(i).getName());
                            // Fresh pairs start empty: amount, quantity and pieces are 0.
                            item.setAmount(0);
                            item.setQuantity(0);
                            item.setGroupcount(0);
                            item.setPiececount(0);
                            item.setId(0);
                        }
                        colorSizes.add(item);
                    }
                }
            }
        }
        // Sentinels are added only now, after colorSizes is complete.
        right();
        // A Gson JSON round trip creates new objects, so edits through the editable lists never
        // touch the read-only rows or axes.
        String sku = ToolGson.getInstance().toJson(colorSizes);
        colorSizesnew = ToolGson.getInstance().jsonToList(sku, InventoryItemData.class);
        String proColorsess = ToolGson.getInstance().toJson(proColorses);
        proColorsesnew = ToolGson.getInstance().jsonToList(proColorsess, ProColors.class);
        String proSizesss = ToolGson.getInstance().toJson(proSizes);
        proSizesnew = ToolGson.getInstance().jsonToList(proSizesss, ProSizes.class);
        // Adapters must exist before they are filled; each left and right pair gets the same row
        // list so labels and cells stay aligned.
        initTableView();
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);
        mLeftnewAdapter.addData(proColorsesnew, false);
        mRightnewAdapter.addData(proColorsesnew, false);
    }

    /**
     * Adds the sentinel entries that the adapters and quantity lookups recognise. A total entry
     * with guid "-2" and a fixed label is appended to both axes only when there are at least two
     * colors and two sizes, e.g. 3 colors and 4 sizes become 5 rows and 5 columns. The header
     * entry with guid "-1" is always inserted at index 0 of the colors, so row 0 is the header
     * row, which source() treats as "all colors".
     */
    private void right() {
        int colorcount = proColorses.size();
        int sizecount = proSizes.size();
        if (sizecount > 1 && colorcount > 1) {
            ProSizes pro = new ProSizes();
            pro.setDguid("-2");
            pro.setName("\u5408\u8ba1");
            proSizes.add(pro);
        }
        if (colorcount > 1 && sizecount > 1) {
            ProColors proColors = new ProColors();
            proColors.setDguid("-2");
            proColors.setName("\u5408\u8ba1");
            proColorses.add(proColors);
        }
        ProColors proColors = new ProColors();
        proColors.setDguid("-1");
        proColors.setName("\u989c\u8272/\u5c3a\u7801");
        proColorses.add(0, proColors);
    }

    /**
     * Linear search of the saved rows for the first one whose color and size guids both match;
     * returns null when none does, and callers then build a new row.
     */
    private InventoryItemData getIndex(String colorguid, String sizeguid) {
        int colorsizecount = colorSizessouce.size();
        for (InventoryItemData item : colorSizessouce) {
            if (item.getColorguid().equals(colorguid)) {
                if (item.getSizeguid().equals(sizeguid)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Creates the four adapters: left ones show one label per color row, and right ones inflate
     * one cell per size column into each row's layout. Every label and cell is tagged
     * "row%column", with column -1 for left labels, and onClickView later parses that tag back
     * into indexes. Only the two editable adapters attach click listeners.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder holder, ProColors itemBean, int pos) {
                TextView textView = (TextView) holder.getView(R.id.tv_table_title_0);
                textView.setText(itemBean.getName());
                textView.setTag(pos + "%" + "-1");
            }
        };

        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder helper, ProColors itemObject, int pos) {
                // Cells are rebuilt on each bind because a row layout can be rebound for a
                // different row.
                LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);
                ll_item.removeAllViews();
                int sizecount = proSizes.size();
                for (int i = 0; i < sizecount; i++) {
                    View view = from.inflate(R.layout.item_include_report3, null);
                    TextView textViews = view.findViewById(R.id.tv_table_title_0);
                    textViews.setTag(pos + "%" + i);
                    // Four cases: the header row shows size names; a real row in a real column
                    // shows one quantity; the header row over the total column shows the total
                    // label; any cell in the total row or total column shows a sum from
                    // getquantity.
                    if (itemObject.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        textViews.setText(proSizes.get(i).getName());
                        textViews.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    } else if (!itemObject.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                        textViews.setText(getquantity(pos, i));
                        textViews.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    } else if (proSizes.get(i).getDguid().equals("-2") && itemObject.getDguid().equals("-1")) {
                        textViews.setText("\u5408\u8ba1");
                        textViews.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    } else {
                        textViews.setText(getquantity(pos, i));
                        textViews.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                    ll_item.addView(view);
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

        mLeftnewAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder helper, ProColors itemObject, int pos) {
                TextView textView = (TextView) helper.getView(R.id.tv_table_title_0);
                textView.setText(itemObject.getName());
                textView.setTag(pos + "%" + "-1");
                // The total row's label, matched by its label text, gets no listener, so totals
                // cannot be edited by row; every other label, the header at row 0 included, opens
                // input as type 0.
                if (itemObject.getName().equals("\u5408\u8ba1")) {
                    textView.setOnClickListener(null);
                } else {
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClickView(view, 0);
                        }
                    });
                }
            }
        };

        mRightnewAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder helper, ProColors itemObject, int pos) {
                LinearLayout ll_item = (LinearLayout) helper.getView(R.id.ll_item);
                ll_item.removeAllViews();
                // Columns come from proSizesnew, so after a size choice this grid follows the
                // picked sizes while the read-only grid keeps the original ones.
                int sizecount = proSizesnew.size();
                for (int i = 0; i < sizecount; i++) {
                    View view = from.inflate(R.layout.item_include_report3, null);
                    final TextView textViews = view.findViewById(R.id.tv_table_title_0);
                    textViews.setTag(pos + "%" + i);
                    // Size names open input for their whole column as type 0, single quantity
                    // cells open it as type 1, and totals and the total heading get no listener.
                    if (itemObject.getDguid().equals("-1") && !proSizesnew.get(i).getDguid().equals("-2")) {
                        textViews.setText(proSizesnew.get(i).getName());
                        textViews.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textViews.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 0);
                            }
                        });
                    } else if (!itemObject.getDguid().equals("-2") && !proSizesnew.get(i).getDguid().equals("-2")) {
                        textViews.setText(getquantitynew(pos, i));
                        textViews.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        textViews.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 1);
                            }
                        });
                    } else if (proSizesnew.get(i).getDguid().equals("-2") && itemObject.getDguid().equals("-1")) {
                        textViews.setText("\u5408\u8ba1");
                        textViews.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textViews.setOnClickListener(null);
                    } else {
                        textViews.setText(getquantitynew(pos, i));
                        textViews.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        textViews.setOnClickListener(null);
                    }
                    ll_item.addView(view);
                }
            }
        };
        left_new.setAdapter(mLeftnewAdapter);
        right_new.setAdapter(mRightnewAdapter);

    }

    /**
     * Returns the text for one editable cell, with sentinel guids selecting a sum: "-2" on both
     * axes sums piececount over every row, "-2" on the color sums that size's column, "-2" on the
     * size sums that color's row, and any other pair shows the matching row's piececount. A sum of
     * 0 shows as empty text. Example: rows A-S=3 and B-S=2 give "5" in the total row under S.
     */
    private String getquantitynew(int pos, int i) {
        String colorguid = proColorsesnew.get(pos).getDguid();
        String sizeguid = proSizesnew.get(i).getDguid();
        // Creates the list when no rows exist yet, so the loops below see an empty list instead of
        // null.
        if (colorSizesnew == null) {
            colorSizesnew = new ArrayList<>();
        }
        int size = colorSizesnew.size();
        String hj = "";
        long count = 0;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizesnew.get(j);
                count = (int) (count + itemData2.getPiececount());
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else if (colorguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizesnew.get(j);
                if (itemData2.getSizeguid().equals(sizeguid)) {
                    count = (int) (count + itemData2.getPiececount());
                }
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else if (sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizesnew.get(j);
                if (itemData2.getColorguid().equals(colorguid)) {
                    count = (int) (count + itemData2.getPiececount());
                }
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else {
            // Stops at the first matching row; a single 0 shows "0" only when the row's iszero()
            // is true, and with no match the text stays empty.
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizesnew.get(j);
                if (itemData2.getColorguid().equals(colorguid)) {
                    if (itemData2.getSizeguid().equals(sizeguid)) {
                        count = itemData2.getPiececount();
                        if (count == 0) {
                            if (itemData2.iszero()) {
                                hj = "0";
                            }
                            return hj;
                        } else {
                            hj = hj + count;
                            return hj;
                        }
                    }
                }
            }
        }
        return hj;
    }

    /**
     * Same computation as getquantitynew but over the read-only axes and rows, so the original
     * grid never reflects edits.
     */
    private String getquantity(int pos, int i) {
        String colorguid = proColorses.get(pos).getDguid();
        String sizeguid = proSizes.get(i).getDguid();
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int size = colorSizes.size();
        String hj = "";
        long count = 0;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizes.get(j);
                count = (int) (count + itemData2.getPiececount());
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else if (colorguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizes.get(j);
                if (itemData2.getSizeguid().equals(sizeguid)) {
                    count = (int) (count + itemData2.getPiececount());
                }
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else if (sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizes.get(j);
                if (itemData2.getColorguid().equals(colorguid)) {
                    count = (int) (count + itemData2.getPiececount());
                }
            }
            if (count != 0) {
                return hj + count;
            } else {
                return hj;
            }
        } else {
            for (int j = 0; j < size; j++) {
                InventoryItemData itemData2 = colorSizes.get(j);
                if (itemData2.getColorguid().equals(colorguid)) {
                    if (itemData2.getSizeguid().equals(sizeguid)) {
                        count = itemData2.getPiececount();
                        if (count == 0) {
                            if (itemData2.iszero()) {
                                hj = "0";
                            }
                            return hj;
                        } else {
                            hj = hj + count;
                            return hj;
                        }
                    }
                }
            }
        }
        return hj;
    }

    /**
     * 0 when the tapped view is a header label, 1 when it is a quantity cell; decides which
     * background the view gets back after the dialog.
     */
    private int type=0;
    /**
     * Highlights the tapped view and opens input for the range its tag names; only the last tap is
     * remembered in textView and type. Example tags: "2%1" is one cell, "2%-1" is all of row 2,
     * and "0%1" is all of column 1 because row 0 is the header.
     */
    private void onClickView(View view, int type) {
        textView = ((TextView) view);
        this.type = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String[] split = ((String) view.getTag()).split("%");
        addnumAll(Integer.parseInt(split[0]), Integer.parseInt(split[1]));

    }

    /**
     * Writes the entered number into both piececount and quantity of every editable row in the
     * chosen range. Null, empty or blank input counts as 0; text that is not an integer makes
     * parseInt throw NumberFormatException. Row 0 with column -1 means every row, row 0 with a
     * column means that size across all colors, column -1 means that color across all sizes, and
     * otherwise only the matching pair changes.
     */
    private void source(String inp, final int colorid, final int sizeid) {
        int num = 0;
        if (inp == null || inp.trim().equals("") || inp.trim().length() == 0) {
        } else {
            num = Integer.parseInt(inp);
        }
        if (colorid == 0 && sizeid == -1) {
            int colorucount = colorSizesnew.size();
            for (int i = 0; i < colorucount; i++) {
                colorSizesnew.get(i).setPiececount(num);
                colorSizesnew.get(i).setQuantity(num);
            }
        } else if (colorid == 0) {
            int colorucount = colorSizesnew.size();
            // Indexes come straight from adapter positions, so they address proSizesnew and
            // proColorsesnew without any offset.
            String sizeguid = proSizesnew.get(sizeid).getDguid();
            for (int i = 0; i < colorucount; i++) {
                if (colorSizesnew.get(i).getSizeguid().equals(sizeguid)) {
                    colorSizesnew.get(i).setPiececount(num);
                    colorSizesnew.get(i).setQuantity(num);
                }
            }
        } else if (sizeid == -1) {
            int colorucount = colorSizesnew.size();
            String colorguid = proColorsesnew.get(colorid).getDguid();
            for (int i = 0; i < colorucount; i++) {
                if (colorSizesnew.get(i).getColorguid().equals(colorguid)) {
                    colorSizesnew.get(i).setPiececount(num);
                    colorSizesnew.get(i).setQuantity(num);
                }
            }
        } else {
            int colorucount = colorSizesnew.size();
            String colorguid = proColorsesnew.get(colorid).getDguid();
            String sizeguid = proSizesnew.get(sizeid).getDguid();
            for (int i = 0; i < colorucount; i++) {
                if (colorSizesnew.get(i).getColorguid().equals(colorguid)) {
                    if (colorSizesnew.get(i).getSizeguid().equals(sizeguid)) {
                        colorSizesnew.get(i).setPiececount(num);
                        colorSizesnew.get(i).setQuantity(num);
                    }
                }
            }
        }
        // Header labels get their header background back here; a tapped quantity cell needs
        // nothing, since the redraw below inflates its view again.
        if (type==0){
            if (textView != null) {
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }
        }
        // Redraws the editable grid so changed cells and totals show the new numbers.
        mRightnewAdapter.addData(proColorses, false);
    }

    /**
     * Opens the numeric keyboard dialog for the range: confirm passes the typed text to source,
     * while cancel only restores the tapped view's background according to type. The dialog is
     * prefilled with the current text from getquantitynew unless the column is -1, i.e. a row
     * label was tapped.
     */
    private void addnumAll(final int colorid, final int sizeid) {
        String hj = "";
        if (colorid != -1 && sizeid != -1) {
            hj = getquantitynew(colorid, sizeid);
        }
        KeyboardViewDialog customDialogCommon = new KeyboardViewDialog(this, hj, "\u8bf7\u8f93\u5165\u6570\u91cf");
        customDialogCommon.setCanceledOnTouchOutside(true);
        customDialogCommon.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String numm = dialog.getText();
                source(numm, colorid, sizeid);

            }
        })
                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        if (textView != null) {
                            if (type==0) {
                                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            } else {
                                textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }
                        }
                    }
                })
                .setTop(false, false, 2, false);
        customDialogCommon.show();
    }
}
