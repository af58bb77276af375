/*
 * Lets the user enter a shipped or received quantity for each color and size of one product, and
 * hands the full set back to the caller as an activity result. The static start method stores the
 * allowed color/size rows as JSON in ToolFile before launching. initView reads them back, and
 * doBusiness loads the product from the local database on a computation thread, builds the color
 * tabs and row list, and finishes the activity if anything needed is missing. Each quantity change
 * edits the shared rows in inventoryItemDatas2all, then re-derives the visible rows for the
 * selected color and each color's total. This covers row plus/minus, keypad entry and the bulk
 * buttons. The confirm button returns the rows directly, while the second button first opens a
 * client or supplier picker and returns them when that screen reports success.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.DeliveColorSize;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ReportModle;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.report.adapter.AddReportItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 补清单-发货/到货
 */
public class AddReportDeliverActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddReportItemAllAdapter.OnClickListener {

    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.tv_show)
    TextView tv_show;

    public static final String EXTRA_GOODS = "goods";
    /**
     * Holds this instance for use inside callbacks and dialog listeners; set in initView and
     * cleared to null in destroy.
     */
    private AddReportDeliverActivity activity;
    /**
     * Product guid read from EXTRA_GOODS; it is the lookup key for the product and the pguid
     * written into every generated row.
     */
    private String type;
    private ProInfo goodsinfo;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    /**
     * Grouping level chosen in sourceall from the color and size counts, then copied onto the row
     * adapter.
     */
    private String configValue = "尺码级";
    /**
     * Initial text shown in the bulk quantity keypad opened by addnumAll.
     */
    private String num = "0";
    private List<DeliveColorSize> proColorses;
    private List<DeliveColorSize> proSizes;
    /**
     * Rows currently shown in the list: only the selected color's rows, or the full list object
     * itself when selectNoColor is set. Positions from the row adapter callbacks index into this
     * list, not into the full one.
     */
    private ArrayList<ReportModle> inventoryItemDatas2  ;
    /**
     * Every color/size row for the product and the single store of quantities. It is built as a
     * shallow copy of colorSizes, so both lists hold the same ReportModle objects.
     */
    private ArrayList<ReportModle> inventoryItemDatas2all  ;
    private AddReportItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private KeyboardViewDialog customDialogShowNumber = null;
    private Subscription subscription;
    /**
     * Index of the selected color tab within horizontalAdapter's list; getdata, update, addnum and
     * changeItmenum(int) all read it.
     */
    private int colorSelector=0;
    private ArrayList<SkuEntity> colors;
    private ArrayList<ReportModle> colorSizes;
    /**
     * True when the product has exactly one size; then the color grid is hidden and bulk edits
     * reach all rows instead of one color.
     */
    private boolean selectNoColor=false;
    int pack = 1;

    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.ll_requst_blue2)
    TextView llRequstBlue2;
    /**
     * Rows allowed on this screen, read back in initView from the JSON that start stored; an empty
     * list when nothing could be parsed.
     */
    private List<DeliverReportColorSizeBack> scopeDetails;
    /**
     * Stores scope_details as JSON in ToolFile under report_scope_details, because initView reads
     * them from there rather than from the intent, then launches for a result. The launch is
     * skipped when the topmost activity is already this screen, so a second copy is not stacked on
     * an open one; the stored JSON is still overwritten in that case.
     */
    public static void start(Activity activity, String item_guid, int requestCode, int ordertype, List<DeliverReportColorSizeBack> scope_details, int all) {
        ToolFile.putString("report_scope_details", ToolGson.getInstance().toJson(scope_details));
        Intent intent = new Intent(activity, AddReportDeliverActivity.class);
        intent.putExtra(EXTRA_GOODS, item_guid);
        intent.putExtra("ordertype", ordertype);
        //0没有全部按钮  1有全部按钮
        intent.putExtra("all", all);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AddReportDeliverActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        // Unsubscribing stops the loading callback from reaching this activity after teardown.
        if (subscription != null) subscription.unsubscribe();
        colorSizes=null ;
        inventoryItemDatas2  =null ;
        inventoryItemDatas2all =null;
        if(addGoodsItemAdapter!=null)addGoodsItemAdapter.updateListView(null);
        addGoodsItemAdapter = null ;
        if(horizontalAdapter!=null)horizontalAdapter.updateListView(null);
        horizontalAdapter = null ;
        type=null;
        colorSelector=0;
        colorSizes=null;
        configValue=null;
        selectNoColor=false;
        activity=null;
        isplay = false;
        if (mediaPlayerRecede != null) mediaPlayerRecede.release();
        mediaPlayerRecede = null;
        if (mediaPlayerplus != null) mediaPlayerplus.release();
        mediaPlayerplus = null;
        num = null;
        proSizes=null;
        proColorses=null;
        // Blanks the stored scope JSON so a later start reads only what it writes itself.
        ToolFile.putString("report_scope_details", "");
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_deliver_report;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        //透明
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            setStatusBarTranslucent(this);

        // Reads back what start stored under this key.
        scopeDetails = ToolGson.getInstance().jsonToList(ToolFile.getString("report_scope_details"), DeliverReportColorSizeBack.class);
        if (scopeDetails == null) {
            scopeDetails = new ArrayList<>();
        }
        // ordertype 1 selects the shipping texts and any other value the arrival texts; the extra
        // defaults to 1 when absent.
        int ordertype = getIntent().getIntExtra("ordertype", 1);
        String goodsInfo=(ordertype==1?"发货":"到货");
        int allnum=getIntent().getIntExtra("all",0);
        // With all set to 1, the second button, which opens the client or supplier picker,
        // replaces the plain confirm button.
        if (allnum==1){
            llRequstBlue2.setVisibility(View.VISIBLE);
            llRequstBlue2.setText(ordertype==1?getString(R.string.select_client):getString(R.string.select_supplier));
            llRequstBlue.setVisibility(View.GONE);
        }else {
            llRequstBlue2.setVisibility(View.GONE);
            llRequstBlue.setVisibility(View.VISIBLE);
            llRequstBlue.setText("确定");
        }
        tv_show.setText(ordertype==1?"当数量为-1时表示发货数\n按当前未发数自动填充":"当数量为-1时表示到货数按当前未到数自动填充");
        tvCenter.setText(String.format("选择%s数量",goodsInfo));
        activity = this;
        type = getIntent().getStringExtra(EXTRA_GOODS);

        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        // The color tab grid starts empty with four columns; soucreChange fills it once loading
        // finishes.
        listView.setNumColumns(4);
        horizontalAdapter = new HorizontalListViewAdapter(skuEntities, activity,this);
        listView.setAdapter(horizontalAdapter);

        ArrayList<ReportModle> inventoryItemDatas = new ArrayList<>();
        addGoodsItemAdapter = new AddReportItemAllAdapter(activity,inventoryItemDatas,this) ;
        explvIn.setAdapter(addGoodsItemAdapter);

        // Plus and minus sounds play only when this setting returns 1.
        if (ToolString.getInstance().printAddRecede() == 1) {
            isplay = true;
        } else {
            isplay = false;
        }

        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
    }

    @Override
    public void doBusiness() {
        initDate();
    }

    private void initDate() {
        // Runs the database reads on a computation thread and reports back on the main thread. "0"
        // means the product and its rows are ready and triggers sourceall; "1" closes the screen.
        subscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();

                    if (type != null) {
                        // Looks the product up by guid; with no match the screen closes.
                        List<Goodsinfo> goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                        if (goodsinfos.isEmpty()) {
                            subscriber.onNext("1");
                            return;
                        }
                        Goodsinfo goodsinfo = goodsinfos.get(0);

                        // Copies the display fields into a ProInfo kept in the goodsinfo field,
                        // which sourceall and the picker button read later.
                        ProInfo goodsinfoTeambuy;
                        goodsinfoTeambuy = new ProInfo();
                        AddReportDeliverActivity.this.goodsinfo = goodsinfoTeambuy;
                        goodsinfoTeambuy.setPicurl(goodsinfo.getPicurl());
                        goodsinfoTeambuy.setName(goodsinfo.getName());
                        goodsinfoTeambuy.setGuid(type);
                        goodsinfoTeambuy.setItemnum(goodsinfo.getItemnum());
                        goodsinfoTeambuy.setItemno(goodsinfo.getItemno());
                        goodsinfoTeambuy.setCprice(goodsinfo.getCprice());
                        goodsinfoTeambuy.setTprice(goodsinfo.getTprice());
                        goodsinfoTeambuy.setClientprice(0L);
                        goodsinfoTeambuy.setPackagecount(1);
                        goodsinfoTeambuy.setSunit(goodsinfo.getSunit());
                        goodsinfoTeambuy.setBunit(goodsinfo.getBunit() );
                        goodsinfoTeambuy.setRate(100);

                        // With no scope rows there is nothing to edit, so the screen closes.
                        if (scopeDetails == null || scopeDetails.isEmpty()) {
                            subscriber.onNext("1");
                            return;
                        }
                        buildFromScopeDetails();
                        // Closes the screen when no scope entry produced a color/size row.
                        if (colorSizes.isEmpty()) {
                            subscriber.onNext("1");
                            return;
                        }
                        goodsinfoTeambuy.setColors(colors);
                    }
                    subscriber.onNext("0");
                } catch (Exception e) {
                    // A failure during loading is passed to ToolSql and closes the screen.
                    ToolSql.getInstance().down(activity, e);
                    subscriber.onNext("1");
                }
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String o) {
                //全部 颜色尺码
                if (o.equals("0")) {
                    sourceall();
                } else {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Turns the scope entries into the color tabs (colors, proColorses), the size headers
     * (proSizes) and the editable rows (colorSizes). Entries are first deduplicated and indexed by
     * color+size key. Colors and sizes are then emitted in the product's dictionary order, with
     * guids the product does not list appended in the order they first appear. Each row starts
     * with the quantity carried by its scope entry.
     */
    private void buildFromScopeDetails() {
        List<DeliverReportColorSizeBack> unique = DeliverReportColorSizeBack.dedupeBySku(scopeDetails);
        LinkedHashMap<String, DeliverReportColorSizeBack> skuMap = new LinkedHashMap<>();
        LinkedHashMap<String, Set<String>> colorToSizes = new LinkedHashMap<>();
        for (DeliverReportColorSizeBack detail : unique) {
            String key = DeliverReportColorSizeBack.skuKey(detail.colorguid, detail.sizeguid);
            // Entries for which skuKey returns null are dropped and never become rows.
            if (key == null) continue;
            skuMap.put(key, detail);
            Set<String> sizes = colorToSizes.computeIfAbsent(detail.colorguid, k -> new LinkedHashSet<>());
            sizes.add(detail.sizeguid);
        }
        // Returns without touching colors, proColorses, proSizes or colorSizes when no usable
        // entry remains.
        if (skuMap.isEmpty()) return;

        LinkedHashMap<String, String> colorOrder = loadProductColorMeta(type);
        LinkedHashMap<String, String> sizeOrder = loadProductSizeMeta(type);

        colors = new ArrayList<>();
        proColorses = new ArrayList<>();
        proSizes = new ArrayList<>();
        colorSizes = new ArrayList<>();
        LinkedHashMap<String, DeliveColorSize> sizeMap = new LinkedHashMap<>();

        for (String colorguid : orderGuidsInScope(colorOrder, colorToSizes.keySet())) {
            Set<String> sizeguids = colorToSizes.get(colorguid);
            if (sizeguids == null || sizeguids.isEmpty()) continue;
            // The color name comes from the product's color list first. Failing that, it comes
            // from the first scope entry of that color that carries one, and otherwise it is
            // empty.
            String colorname = colorOrder.get(colorguid);
            if (colorname == null) {
                for (String sizeguid : sizeguids) {
                    DeliverReportColorSizeBack r = skuMap.get(DeliverReportColorSizeBack.skuKey(colorguid, sizeguid));
                    if (r != null && r.colorname != null) {
                        colorname = r.colorname;
                        break;
                    }
                }
            }
            if (colorname == null) colorname = "";

            SkuEntity skuEntity = new SkuEntity();
            skuEntity.setColorguid(colorguid);
            skuEntity.setName(colorname);
            skuEntity.setSizes(new ArrayList<>());
            proColorses.add(new DeliveColorSize(colorguid, colorname));

            for (String sizeguid : orderGuidsInScope(sizeOrder, sizeguids)) {
                DeliverReportColorSizeBack r = skuMap.get(DeliverReportColorSizeBack.skuKey(colorguid, sizeguid));
                if (r == null) continue;
                // Sizes inside a color tab carry zero in both numeric fields; only the name comes
                // from the scope entry.
                Sku sku = new Sku(type, colorguid, sizeguid, 0L, 0L);
                sku.setName(r.sizename);
                skuEntity.getSizes().add(sku);
                // Each size enters the header list once, on its first appearance under any color.
                // It is named from the product list if present, else from the entry.
                if (!sizeMap.containsKey(sizeguid)) {
                    String sizename = sizeOrder.get(sizeguid);
                    if (sizename == null) sizename = r.sizename;
                    sizeMap.put(sizeguid, new DeliveColorSize(sizeguid, sizename));
                }
                ReportModle reportModle = new ReportModle();
                reportModle.setPguid(type);
                reportModle.setColorguid(colorguid);
                reportModle.setColorname(colorname);
                reportModle.setSizeguid(sizeguid);
                reportModle.setSizename(r.sizename);
                reportModle.setQuantity(r.quantity);
                colorSizes.add(reportModle);
            }
            colors.add(skuEntity);
        }

        // Header sizes follow the same ordering rule as the rows: dictionary order first, then
        // unlisted sizes.
        for (String sizeguid : orderGuidsInScope(sizeOrder, sizeMap.keySet())) {
            DeliveColorSize size = sizeMap.get(sizeguid);
            if (size != null) proSizes.add(size);
        }
    }

    /**
     * Maps each color dictionary guid of the product to its name, in ProDicts.orderno order, which
     * the LinkedHashMap keeps as insertion order. The left outer join keeps colors that have no
     * dictionary entry. A repeated dguid keeps its first position but takes the later name. A null
     * pguid yields an empty map without querying.
     */
    private LinkedHashMap<String, String> loadProductColorMeta(String pguid) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (pguid == null) return map;
        Cursor cursor = null;
        try {
            cursor = MyApplication.getInstance().getDb2().rawQuery(
                    "select ProColors.dguid,ProColors.name from ProColors left outer join ProDicts on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno",
                    new String[]{pguid});
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    String dguid = cursor.getString(cursor.getColumnIndex("dguid"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    if (dguid != null) map.put(dguid, name);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return map;
    }

    /**
     * Same lookup as loadProductColorMeta but over ProSizes, giving the size order and names.
     */
    private LinkedHashMap<String, String> loadProductSizeMeta(String pguid) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (pguid == null) return map;
        Cursor cursor = null;
        try {
            cursor = MyApplication.getInstance().getDb2().rawQuery(
                    "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno",
                    new String[]{pguid});
            if (cursor != null) {
                for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                    String dguid = cursor.getString(cursor.getColumnIndex("dguid"));
                    String name = cursor.getString(cursor.getColumnIndex("name"));
                    if (dguid != null) map.put(dguid, name);
                }
            }
        } finally {
            if (cursor != null) cursor.close();
        }
        return map;
    }

    /**
     * Returns the scope guids, first those the metadata lists, in metadata order, then the
     * remaining ones in the scope's own order. Example: metadata keys A, B, C with scope X, C, A
     * give A, C, X. A null or empty scope gives an empty list.
     */
    private List<String> orderGuidsInScope(LinkedHashMap<String, String> orderedMeta, Set<String> scopeGuids) {
        ArrayList<String> ordered = new ArrayList<>();
        if (scopeGuids == null || scopeGuids.isEmpty()) return ordered;
        for (String guid : orderedMeta.keySet()) {
            if (scopeGuids.contains(guid)) ordered.add(guid);
        }
        for (String guid : scopeGuids) {
            if (!ordered.contains(guid)) ordered.add(guid);
        }
        return ordered;
    }
    //全部颜色尺码
    private void sourceall() {
        //加载图片
        if (goodsinfo.getPicurl() == null || goodsinfo.getPicurl().trim().isEmpty()) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            // The image request appends a width parameter to the stored picture URL.
            ImageShowManager.getInstance().setNormalImageCircle(goodsinfo.getPicurl() + "?width=200", ivOval);
        }

        //显示名字
        String itemNameAndNo = goodsinfo.getItemno() == null || goodsinfo.getName() == null || !goodsinfo.getName().equals(goodsinfo.getItemno()) ? goodsinfo.getName() + " / " + goodsinfo.getItemno() : goodsinfo.getItemno();
        // Shows name / item number, or only the item number when it equals the name.
        tvName.setText(itemNameAndNo);
        //开始颜色尺码
        int colorSize = proColorses.size();
        // Exactly one size means one row per color, so the color grid is hidden and the label
        // names rows by color. When the sole color has the guid compared below, the label names
        // them by color/size. Two or more sizes show the grid and one row per size of the selected
        // color.
        int sizeSize = proSizes.size();
        // Reads back the same tab list that buildFromScopeDetails attached to the ProInfo.
        colors = goodsinfo.getColors();
        if (sizeSize == 1) {//只有一个尺码
            if (colorSize == 1 && proColorses.get(0).guid.equals("00000000-0000-0000-0000-000000000000")) {//并且只有一个默认颜色
                /*当前商品有且仅有单个默认颜色列和默认尺寸列时，显示列为"颜色/尺码"；
                当前商品只有单个颜色列时，显示列为"颜色"；
                当前商品只有单个尺码时，显示列为"尺码"*/
                configValue = "货号级";
                tv_sizecolorname.setText("颜色/尺码");
            } else {
                tv_sizecolorname.setText("颜色");
                configValue = "颜色级";
            }
            // selectNoColor makes getdata, addnum and changeItmenum(int) work on the whole list
            // rather than one color.
            selectNoColor = true;
            listView.setVisibility(View.GONE);
        } else {//尺码不是一个
            selectNoColor = false;
            tv_sizecolorname.setText("尺码");
            configValue = "尺码级";
            listView.setVisibility(View.VISIBLE);
        }
        if(addGoodsItemAdapter!=null) {
            addGoodsItemAdapter.configValue=configValue;
        }

        if(colorSizes==null)colorSizes = new ArrayList<>();
        // A new list over the same row objects, so quantities edited through it are the ones later
        // returned.
        inventoryItemDatas2all =  new ArrayList<>(colorSizes);
        soucreChange();
    }

    /**
     * Recomputes color totals and tab flags, then shows the selected color's rows; both adapters
     * must already exist.
     */
    private void soucreChange() {
        //颜色列表
        ArrayList<SkuEntity> skuEntities = getColorNum(colors, inventoryItemDatas2all);
        update(skuEntities);
        //选中颜色的数量
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        addGoodsItemAdapter.updateListView(getdata);
    }

    /**
     * 全部加号
     */
    private void addnumAll() {
        //显示输入数量
        customDialogShowNumber = new KeyboardViewDialog(activity, num, "请输入数量");
        // The keypad opens prefilled with num. OK writes the entered value to every row of the
        // selected color, or to all rows in single-size mode. An empty entry counts as 0.
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(dialog -> {
            dialog.dismiss();
            String num = dialog.getText();
            changeItmenum(num == null || num.isEmpty() ? 0 : Integer.parseInt(num));
            customDialogShowNumber = null;

        }).setCancerClickListener(dialog -> {
            dialog.dismiss();
            customDialogShowNumber = null;
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }

    /**
     * 改变数量（选中颜色 或 全部）
     *
     * @param num
     */
    private void changeItmenum(int num) {
        // Sets an absolute quantity, not a delta. Example: with the selected red tab's three sizes
        // at 2, 0 and 5, entering 4 leaves all three at 4 and the red total at 12.
        if (inventoryItemDatas2all == null) return;
        if (horizontalAdapter == null) return;
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();

        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            ReportModle reportModle = inventoryItemDatas2all.get(i);
            if (selectNoColor) {
                reportModle.setQuantity(num);
            } else {
                String colorguid0 = reportModle.getColorguid();
                String colorguid1 = skuEntities.get(colorSelector).getColorguid();
                if (colorguid0.equals(colorguid1)) {
                    reportModle.setQuantity(num);
                }
            }
        }
        //选中颜色的数量
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        addGoodsItemAdapter.updateListView(getdata);
        // Totals are recomputed from the full list so each tab's count matches its rows.
        update(getColorNum(skuEntities, inventoryItemDatas2all));
    }

    /**
     * Marks only the tab at colorSelector as selected before handing the list to the adapter.
     */
    private void update(ArrayList<SkuEntity> skuEntities) {
        int size = skuEntities.size();
        for (int j = 0; j < size; j++) {
            skuEntities.get(j).setFlag(false);
            if (j == colorSelector) {
                skuEntities.get(j).setFlag(true);
            }
        }
        horizontalAdapter.updateListView(skuEntities);
    }

    /**
     * 选中颜色的数量
     *
     * @return
     */
    public ArrayList<ReportModle> getdata() {
        //只选中某个颜色的尺码
        ArrayList<ReportModle> reportModles = new ArrayList<>();
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        // In single-size mode the full list itself is returned, so the visible and full lists
        // become the same object.
        if (selectNoColor) return inventoryItemDatas2all;

        // Otherwise keeps rows whose color guid matches the tab at colorSelector, in full-list
        // order.
        String guid1 = skuEntities.get(colorSelector).getColorguid();
        for (ReportModle reportModle : inventoryItemDatas2all) {
            if (guid1 != null && guid1.equals(reportModle.getColorguid())) {
                reportModles.add(reportModle);
            }
        }
        return reportModles;
    }

    /**
     * Writes into each tab the sum of quantities of the rows with its color guid. A -1 counts as
     * -1, so rows at 3, -1 and 2 give 4.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> skuEntities, ArrayList<ReportModle> inventoryItemDatas2all) {
        // 每个颜色的数量合计
        int size = skuEntities.size();
        int size1 = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            int num = 0;
            for (int j = 0; j < size1; j++) {
                String guid44 = skuEntities.get(i).getColorguid();
                String guid47 = inventoryItemDatas2all.get(j).getColorguid();
                if (guid44.equals(guid47)) {
                    num += inventoryItemDatas2all.get(j).getQuantity();
                }
            }
            skuEntities.get(i).setQuantity(num);
        }
        return skuEntities;
    }

    @Override
    public void onClickHorizontalListView(int position) {
        int count = horizontalAdapter.getCount();
        //选中颜色
        if (position < count) {
            ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
            // Moves the selection flag from the old tab to the tapped one; tapping the already
            // selected tab leaves the flags as they are.
            if (!skuEntities.get(position).isFlag()) {
                skuEntities.get(colorSelector).setFlag(false);
                skuEntities.get(position).setFlag(true);
            }
            colorSelector = position;
            show(skuEntities);
            horizontalAdapter.updateListView(skuEntities);
        }
    }

    /**
     * Refreshes the row list for the newly selected color and redraws the tabs.
     */
    private void show(ArrayList<SkuEntity> skuEntities) {
        //显示数量
        //选中颜色的数量
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        addGoodsItemAdapter.updateListView(getdata);
        horizontalAdapter.updateListView(skuEntities);
    }


    /**
     * 播放加法音乐
     */
    private void plus() {
        // Releases the previous player and creates a new one on each tap, so every tap plays the
        // sound from its start.
        if (isplay) {
            if (mediaPlayerplus != null) mediaPlayerplus.release();
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();//播放音乐

        }
    }

    /**
     * 播放减法音乐
     */
    private void recede() {
        if (isplay) {
            if (mediaPlayerRecede != null) mediaPlayerRecede.release();
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();//播放音乐
        }
    }

    @Override
    public void onClickRecede(int position) {
        // Row minus button: plays the minus sound and lowers that row by one, not below -1.
        recede();
        addItmenum(-1, position);
    }

    @Override
    public void onClickAdd(int position) {
        // Row plus button: plays the plus sound and raises that row by one.
        plus();
        addItmenum(1, position);
    }

    /**
     * Keypad result for one row: finds the row in the full list by color and size guid and sets it
     * to num. A position of -1 or past the visible list is ignored.
     */
    private void changeItmenum(int num, int position) {
        if (position == -1) return;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) return;
        if (inventoryItemDatas2all == null) return;
        ReportModle reportModle = inventoryItemDatas2.get(position);
        String colorguid = reportModle.getColorguid();
        String sizeguid = reportModle.getSizeguid();
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            ReportModle reportModle1 = inventoryItemDatas2all.get(i);
            if (colorguid!=null&&colorguid.equals(reportModle1.getColorguid()) && sizeguid!=null&&sizeguid.equals(reportModle1.getSizeguid())) {
                reportModle1.setQuantity(num);
                break;
            }
        }
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        addGoodsItemAdapter.updateListView(getdata);
        update(getColorNum(skuEntities, inventoryItemDatas2all));
    }

    @Override
    public void onClick3(int position) {
        pack = 1;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) return;
        // The keypad opens prefilled with the row's current quantity; OK stores the entry through
        // changeItmenum(int, int).
        String itmenumOld = inventoryItemDatas2.get(position).getQuantity() + "";
        //显示输入数量
        KeyboardViewDialog customDialogShowNumber = new KeyboardViewDialog(activity, itmenumOld, "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(dialog -> {
            dialog.dismiss();
            String num = dialog.getText();
            changeItmenum(num == null || num.isEmpty() ? 0 : Integer.parseInt(num), position);

        }).setCancerClickListener(dialog -> {
            dialog.dismiss();
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }

    /**
     * @param num
     * @param position
     */
    private void addItmenum(int num, int position) {
        // Applies a delta to one row, clamped at -1. Example: 1 - 1 = 0 is kept, 0 - 1 = -1 is
        // kept, and -1 - 1 = -2 becomes -1. The row is found in the full list by color and size
        // guid, since the position refers only to the visible list.
        if (position == -1) return;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) return;
        if (inventoryItemDatas2all == null) return;
        ReportModle reportModle = inventoryItemDatas2.get(position);
        String colorguid = reportModle.getColorguid();
        String sizeguid = reportModle.getSizeguid();
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            ReportModle reportModle1 = inventoryItemDatas2all.get(i);
            if (colorguid!=null&&colorguid.equals(reportModle1.getColorguid()) && sizeguid!=null&&sizeguid.equals(reportModle1.getSizeguid())) {
                int quantity = reportModle1.getQuantity();
                int num1 = quantity + num;
                reportModle1.setQuantity(num1 >= -1 ? num1 : -1);
                break;
            }
        }
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        addGoodsItemAdapter.updateListView(getdata);
        update(getColorNum(skuEntities, inventoryItemDatas2all));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs back() so the exit animation plays, and the event is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        //添加上下掉落效果
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //选择发货或收货明细
            if (requestCode == 71) {
                saveback( inventoryItemDatas2all,1);
            }
        }
    }

    /**
     * Any nonzero quantity counts as input, including -1.
     */
    private boolean hasQuantityInput() {
        if (inventoryItemDatas2all == null || inventoryItemDatas2all.isEmpty()) return false;
        for (ReportModle reportModle : inventoryItemDatas2all) {
            if (reportModle.getQuantity() != 0) return true;
        }
        return false;
    }

    /**
     * The bottom plus and minus buttons change every row of the selected color, or every row in
     * single-size mode. The confirm and picker buttons both require some quantity first.
     */
    @OnClick({R.id.ll_back, R.id.tv_add, R.id.tv_recede, R.id.ll_requst_blue,R.id.ll_requst_blue2, R.id.tv_add_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();

                break;
            case R.id.tv_add:
                plus();
                addnum(1);
                break;
            case R.id.tv_recede:
                recede();
                addnum(-1);
                break;
            case R.id.tv_add_num:
                addnumAll();
                break;
            case R.id.ll_requst_blue:
                //保存
                if (hasQuantityInput()) {
                    saveback( inventoryItemDatas2all,0);
                } else {
                    ToolDialog.dialogShow(activity, "请输入数量");
                }
                break;
            case R.id.ll_requst_blue2:
                //选择发货或收货明细
                if (goodsinfo == null) return;
                if (hasQuantityInput()) {
                    SelectDeliverClientActivity.start(activity, goodsinfo.getName() , goodsinfo.getItemno(),getIntent().getIntExtra("ordertype",1),71);
                } else {
                    ToolDialog.dialogShow(activity, "请输入数量");
                }

                break;
        }
    }

    /**
     * Returns the full row list and the type to the caller and closes the screen. The type is 0
     * from the confirm button and 1 after the picker.
     */
    private void saveback(ArrayList<ReportModle> inventoryItemDatas2all, int type) {
        Intent intent = new Intent();
        intent.putExtra("colorsize", inventoryItemDatas2all);
        intent.putExtra("type",type);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Bulk delta over the selected color's rows, or all rows in single-size mode, clamped at -1
     * per row. Example: rows at 0 and 2, after minus twice, end at -1 and 0.
     */
    private void addnum(int num) {
        if(inventoryItemDatas2all==null)inventoryItemDatas2all = new ArrayList<>();
        //选中颜色的数量
        int size = inventoryItemDatas2all.size();
        if (horizontalAdapter == null) return;
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        for (int i = 0; i < size; i++) {
            if (selectNoColor) {
                int quantity = inventoryItemDatas2all.get(i).getQuantity();
                quantity = quantity + num;
                inventoryItemDatas2all.get(i).setQuantity(quantity >= -1 ? quantity : -1);
            } else {
                String colorguid0 = inventoryItemDatas2all.get(i).getColorguid();
                String colorguid1 = skuEntities.get(colorSelector).getColorguid();
                if (colorguid0.equals(colorguid1)) {
                    int quantity = inventoryItemDatas2all.get(i).getQuantity();
                    quantity = quantity + num;
                    inventoryItemDatas2all.get(i).setQuantity(quantity >= -1 ? quantity : -1);
                }
            }

        }
        //选中颜色的数量
        ArrayList<ReportModle> getdata = getdata();
        inventoryItemDatas2 = getdata;
        allNum();
        addGoodsItemAdapter.updateListView(getdata);
        update(getColorNum(skuEntities, inventoryItemDatas2all));
    }

    private void allNum() {
    }

}
