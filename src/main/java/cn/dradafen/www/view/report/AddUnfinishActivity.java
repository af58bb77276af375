/*
 * Lets the user enter quantities for each color and size of one product and returns them to the
 * calling screen as a result. initDate reads the product, its SKU prices, its colors and its sizes
 * from the local database on a background thread. On the main thread, sourceall then builds one
 * ReportModle row for each color/size pair in inventoryItemDatas2all, and every edit writes to
 * that one list. colorSelector and selectNoColor decide which rows getdata shows; each edit
 * re-filters the list, refreshes the row adapter, and recomputes per-color totals through
 * getColorNum and update.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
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
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ReportModle;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.report.adapter.AddReportItemAllAdapter;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.popmenu.PopCusListView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for both the color grid adapter (color selection) and the row adapter
 * (per-row plus, minus and manual entry), so all quantity changes pass through this class.
 */
public class AddUnfinishActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddReportItemAllAdapter.OnClickListener {


    public static final String EXTRA_GOODS = "goods";
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;


    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_recede)
    TextView tvRecede;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.ll_requst_blue2)
    TextView llRequstBlue2;

    @BindView(R.id.ll_size)
    LinearLayout llSize;


    @BindView(R.id.tv_page)
    TextView tv_page;

    @BindView(R.id.tv_show)
    TextView tv_show;


    private AddUnfinishActivity activity;
    /**
     * Set in sourceall to one of three fixed labels based on the product's color and size layout,
     * then copied into the row adapter.
     */
    private String configValue = "尺码级";

    /**
     * Template rows built once in sourceall, in the same order as inventoryItemDatas2all; getdata
     * reads colors from here by index, so both lists must keep the same size and order.
     */
    private ArrayList<ReportModle> colorSizes;
    /**
     * Rows currently shown in the row list: either the selected color's rows, or the full list
     * itself when selectNoColor is set.
     */
    private ArrayList<ReportModle> inventoryItemDatas2;
    /**
     * The full editable list holding one row per color/size pair; every quantity change is written
     * here and returned by saveback.
     */
    private ArrayList<ReportModle> inventoryItemDatas2all;
    private HorizontalListViewAdapter horizontalAdapter;

    private boolean isPackege = false;

    private ProInfo goodsinfo;
    private ArrayList<SkuEntity> colors;
    ArrayList<ProColors> proColorses;
    ArrayList<ProSizes> proSizes;

    private AddReportItemAllAdapter addGoodsItemAdapter;


    private String type;

    private MyHandler mMyHandler;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private int allpie = 1;
    int pack = 1;

    /**
     * True when the product has a single size with the fixed guid constant; the color grid is then
     * hidden and edits apply to all rows instead of one color's rows.
     */
    private boolean selectNoColor = false;
    private boolean isplay = false;
    /**
     * Initial text shown in the bulk-quantity dialog.
     */
    private String num = "0";
    private int position = -1;
    /**
     * Index of the selected color in the color adapter's list; update uses it to flag exactly one
     * color.
     */
    private int colorSelector = 0;
    private int packagecount = 0;

    /**
     * Opens this screen for a result with the product guid, the "all" flag and the order type. It
     * does nothing when the top activity is already an AddUnfinishActivity, so repeated taps
     * cannot stack two copies.
     */
    public static void start(Activity context, String guid, int requestCode, int all, int ordertype) {
        Intent intent = new Intent(context, AddUnfinishActivity.class);
        intent.putExtra(EXTRA_GOODS, guid);
        intent.putExtra("all", all);
        intent.putExtra("ordertype", ordertype);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof AddUnfinishActivity)) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_deliver_report;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Clears pending handler messages first so a late message cannot act on fields that are being
     * nulled, then empties both adapters and releases both MediaPlayer instances.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        colorSizes = null;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        if (addGoodsItemAdapter != null)
            addGoodsItemAdapter.updateListView(null);
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null)
            horizontalAdapter.updateListView(null);
        horizontalAdapter = null;
        type = null;
        colorSelector = 0;
        position = 0;
        colorSizes = null;
        configValue = null;
        selectNoColor = false;
        activity = null;
        isplay = false;
        if (mediaPlayerRecede != null)
            mediaPlayerRecede.release();
        mediaPlayerRecede = null;
        if (mediaPlayerplus != null)
            mediaPlayerplus.release();
        mediaPlayerplus = null;
        num = null;
        packagecount = 0;
        proSizes = null;
        proColorses = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // In landscape the status bar is made translucent before the views are set up.
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setStatusBarTranslucent(this);
        }
        // Any "all" value other than 1 is treated as 0; only 1 shows the second confirm button and
        // the longer label on the first.
        int all = getIntent().getIntExtra("all", 0) == 1 ? 1 : 0;
        llRequstBlue2.setVisibility(all != 0 ? View.VISIBLE : View.GONE);

        llRequstBlue2.setText("所填数量去选合作伙伴转单据");
        llRequstBlue.setText(all != 0 ? "所有合作伙伴\n按所填数量转单据" : "确定");
        tv_show.setText("当数量为-1时表示转单数\n按当前未转数自动填充");

        tvCenter.setText("选择转单据数量");
        activity = this;
        mMyHandler = new MyHandler();
        type = getIntent().getStringExtra(EXTRA_GOODS);

        ArrayList<SkuEntity> undateData = new ArrayList<>();
        listView.setNumColumns(4);
        // Both adapters start empty; real colors and rows arrive only after initDate finishes and
        // sourceall runs.
        horizontalAdapter = new HorizontalListViewAdapter(undateData, activity, this);
        listView.setAdapter(horizontalAdapter);

        ArrayList<ReportModle> data = new ArrayList<>();
        addGoodsItemAdapter = new AddReportItemAllAdapter(activity, data, this);
        explvIn.setAdapter(addGoodsItemAdapter);


        // Click sounds are on only when the setting returns 1; plus and recede check this flag
        // before playing.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
    }

    @Override
    public void doBusiness() {
        initDate();
    }


    /**
     * Runs the database work on the computation scheduler and delivers a status code on the main
     * thread. "0" means continue to sourceall; "1" means the product was not found or an exception
     * was logged through ToolSql, and the screen finishes.
     */
    private void initDate() {
        Observable.create((Observable.OnSubscribe<String>) subscriber -> {
            try {
                Goodsinfo goodsinfo2;
                ArrayList<Sku> szieAll;
                DaoSession2 dao = MyApplication.getInstance().getDaoSession2();
                if (type != null) {

                    // Looks up the product by the guid passed in EXTRA_GOODS; only the first match
                    // is used.
                    List<Goodsinfo> list = dao.getGoodsinfoDao()
                            .queryBuilder()
                            .where(GoodsinfoDao.Properties.guid.eq(type))
                            .distinct()
                            .list();
                    if (list.size() != 0) {
                        goodsinfo2 = list.get(0);
                        goodsinfo = new ProInfo();
                        // A freshly loaded product always starts with a package count of 1 and a
                        // rate of 100.
                        packagecount = 1;
                        goodsinfo.setPicurl(goodsinfo2.getPicurl());
                        goodsinfo.setName(goodsinfo2.getName());
                        goodsinfo.setGuid(type);
                        goodsinfo.setItemnum(goodsinfo2.getItemnum());
                        goodsinfo.setItemno(goodsinfo2.getItemno());
                        goodsinfo.setCprice(goodsinfo2.getCprice());
                        goodsinfo.setTprice(goodsinfo2.getTprice());
                        goodsinfo.setClientprice(0);
                        goodsinfo.setPackagecount(1);
                        goodsinfo.setSunit(goodsinfo2.getSunit());
                        goodsinfo.setBunit(goodsinfo2.getBunit());
                        goodsinfo.setRate(100);

                        // Collects every SKU row of the product with its prices; these are matched
                        // to color/size pairs further down.
                        Cursor c2 = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                        szieAll = new ArrayList<>();

                        String colorguid;
                        String sizeguid;
                        long cprice;
                        long tprice;
                        Sku sku;
                        if (c2 != null) {
                            // Each cursor is walked from first row to after-last and closed
                            // afterwards; an empty result leaves the list empty.
                            c2.moveToFirst();
                            while (!c2.isAfterLast()) {
                                sku = new Sku();
                                colorguid = c2.getString(c2.getColumnIndex("colorguid"));
                                sizeguid = c2.getString(c2.getColumnIndex("sizeguid"));
                                cprice = c2.getLong(c2.getColumnIndex("cprice"));
                                tprice = c2.getLong(c2.getColumnIndex("tprice"));
                                sku.setColorguid(colorguid);
                                sku.setSizeguid(sizeguid);
                                sku.setCprice(cprice);
                                sku.setTprice(tprice);
                                szieAll.add(sku);
                                c2.moveToNext();
                            }
                            c2.close();
                        }


                        /**
                         * 颜色列表查询
                         */
                        String dguid;
                        String name;
                        String picurl;
                        ProColors proColors;

                        // The left outer join keeps colors that have no ProDicts row, and
                        // ProDicts.orderno sets the display order of the rest. The same pattern is
                        // used for sizes below.
                        c2 = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                        proColorses = new ArrayList<>();
                        if (c2 != null) {
                            c2.moveToFirst();
                            while (!c2.isAfterLast()) {
                                proColors = new ProColors();
                                dguid = c2.getString(c2.getColumnIndex("dguid"));
                                name = c2.getString(c2.getColumnIndex("name"));
                                picurl = c2.getString(c2.getColumnIndex("picurl"));
                                proColors.setPicurl(picurl);
                                proColors.setDguid(dguid);
                                proColors.setName(name);
                                proColorses.add(proColors);
                                c2.moveToNext();
                            }
                            c2.close();
                        }


                        String dname;
                        ProSizes proSizes2;
                        c2 = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});
                        proSizes = new ArrayList<>();
                        if (c2 != null) {
                            c2.moveToFirst();
                            while (!c2.isAfterLast()) {
                                proSizes2 = new ProSizes();
                                dname = c2.getString(c2.getColumnIndex("dguid"));
                                String name2 = c2.getString(c2.getColumnIndex("name"));
                                proSizes2.setDguid(dname);
                                proSizes2.setName(name2);
                                proSizes.add(proSizes2);
                                c2.moveToNext();
                            }
                            c2.close();
                        }

                        int size = proColorses.size();
                        int s = proSizes.size();

                        ArrayList<SkuEntity> undateData2 = new ArrayList<>();
                        // Builds the full color-by-size matrix whether or not a SKU row exists.
                        // For example, 2 colors and 3 sizes give 6 Sku entries, 3 under each
                        // color, each starting at price 0.
                        for (int i = 0; i < size; i++) {
                            ProColors proColors2 = proColorses.get(i);
                            SkuEntity undateBean = new SkuEntity();

                            String colorguid2 = proColors2.getDguid();
                            undateBean.setColorguid(colorguid2);
                            undateBean.setPicurl(proColors2.getPicurl());
                            undateBean.setName(proColors2.getName());
                            ArrayList<Sku> sizes = new ArrayList<>();
                            for (int j = 0; j < s; j++) {
                                ProSizes sizes1 = proSizes.get(j);
                                String sizeguid2 = sizes1.getDguid();
                                Sku sizeBean = new Sku(type, colorguid2, sizeguid2, 0, 0);
                                sizeBean.setName(sizes1.getName());
                                // Copies prices from the first SKU row whose color and size guids
                                // both match; pairs with no SKU row keep price 0.
                                if (szieAll.size() != 0) {
                                    for (Sku xx : szieAll) {
                                        if (xx.getColorguid().equals(colorguid2) && xx.getSizeguid().equals(sizeguid2)) {
                                            sizeBean.setTprice(xx.getTprice());
                                            sizeBean.setCprice(xx.getCprice());

                                            break;
                                        }
                                    }
                                }

                                sizes.add(sizeBean);
                            }
                            undateBean.setSizes(sizes);

                            undateData2.add(undateBean);
                        }

                        if (goodsinfo != null) {
                            goodsinfo.setColors(undateData2);

                        } else {
                            goodsinfo = new ProInfo();
                            goodsinfo.setPicurl(goodsinfo2.getPicurl());
                            goodsinfo.setName(goodsinfo2.getName());
                            goodsinfo.setGuid(type);
                            goodsinfo.setItemnum(goodsinfo2.getItemnum());
                            goodsinfo.setItemno(goodsinfo2.getItemno());
                            goodsinfo.setCprice(goodsinfo2.getCprice());
                            goodsinfo.setTprice(goodsinfo2.getTprice());
                            goodsinfo.setClientprice(0);
                            goodsinfo.setPackagecount(packagecount);
                            goodsinfo.setColors(undateData2);
                            goodsinfo.setClientprice(0);
                            goodsinfo.setRate(100);

                        }
                    } else {
                        // No product with this guid: emit failure so the screen closes.
                        subscriber.onNext("1");
                        return;
                    }

                }
                // Also reached when type is null, in which case nothing was loaded.
                subscriber.onNext("0");
            } catch (Exception ex) {
                ToolSql.getInstance().down(activity, ex);
                subscriber.onNext("1");
            }
        }).subscribeOn(Schedulers.computation()) // 执行之前的操作在computation线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> {
                    // The activity may be destroyed before the background work finishes; destroy
                    // nulls activity, so the result is dropped.
                    if (activity == null) return;
                    if (code.equals("0")) {
                        sourceall();
                    } else {
                        activity.finish();
                    }
                });
    }


    /**
     * Fills the header, chooses the layout mode, and builds the editable rows. It depends on
     * goodsinfo, proColorses and proSizes being set by initDate.
     */
    private void sourceall() {
        if (goodsinfo.getPicurl() != null && !goodsinfo.getPicurl().trim().equals("")) {
            // Requests a 200-pixel-wide version of the picture for the round image; a blank or
            // missing URL shows the built-in placeholder.
            ImageShowManager.getInstance().setNormalImageCircle(goodsinfo.getPicurl() + "?width=200", ivOval);
        } else {
            ivOval.setImageResource(R.drawable.wutupian);
        }
        String name = "";
        // Shows "name / itemno" unless the two are equal. For example, name "A1" and itemno "A1"
        // show just "A1"; name "Shirt" and itemno "A1" show "Shirt / A1".
        if (goodsinfo.getItemno() == null || goodsinfo.getName() == null || !goodsinfo.getName().equals(goodsinfo.getItemno())) {
            name = goodsinfo.getName() + " / " + goodsinfo.getItemno();
        } else {
            name = goodsinfo.getItemno();
        }
        int size = proColorses.size();
        int s = proSizes.size();
        colors = goodsinfo.getColors();
        // Three cases: a single size with the fixed guid and a single color with it; a single size
        // with it and real colors; and everything else. Only the last shows the color grid and
        // filters rows by color.
        if (s == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
            if (size == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
                configValue = "货号级";
                tv_sizecolorname.setText("颜色/尺码");
            } else {
                tv_sizecolorname.setText("颜色");
                configValue = "颜色级";
            }
            selectNoColor = true;
            listView.setVisibility(View.GONE);
        } else {
            selectNoColor = false;
            tv_sizecolorname.setText("尺码");
            configValue = "尺码级";
            listView.setVisibility(View.VISIBLE);

        }
        // The row adapter reads configValue, so it must be set before rows are pushed to it.
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.configValue = configValue;
        }


        tvName.setText(name);

        ArrayList<SkuEntity> reportItems = goodsinfo.getColors();
        // One row per color/size pair, all starting at quantity 0. The nesting order (colors
        // outer, sizes inner) is the order that getdata's index-based filter relies on.
        colorSizes = new ArrayList<>();
        if (reportItems != null) {
            int c = reportItems.size();
            ReportModle report;
            for (int m = 0; m < c; m++) {
                ArrayList<Sku> sizes = reportItems.get(m).getSizes();
                if (sizes != null) {
                    int t = sizes.size();
                    for (int k = 0; k < t; k++) {
                        Sku inventoryItem = sizes.get(k);
                        report = new ReportModle();
                        report.setPguid(goodsinfo.getGuid());
                        report.setColorguid(reportItems.get(m).getColorguid());
                        report.setColorname(reportItems.get(m).getName());
                        report.setSizename(inventoryItem.getName());
                        report.setSizeguid(inventoryItem.getSizeguid());
                        report.setQuantity(0);
                        colorSizes.add(report);
                    }
                }
            }
        }

        // The editable list starts with the same row objects as colorSizes, so a quantity written
        // through either list is seen through the other.
        inventoryItemDatas2all = new ArrayList<>();
        inventoryItemDatas2all.addAll(colorSizes);


        soucreChange(0);

    }


    /**
     * Pushes the colors, with their totals and the selection flag, to the color adapter before
     * getdata runs, because getdata reads the colors back from that adapter. The pos argument is
     * not read.
     */
    private void soucreChange(int pos) {
        update(getColorNum(colors, inventoryItemDatas2all));

        //单个颜色尺码数量
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
    }


    /**
     * Buttons that change quantities act on the selected color's rows, or on every row when
     * selectNoColor is set.
     */
    @OnClick({R.id.tv_add, R.id.tv_recede, R.id.tv_add_num, R.id.ll_back, R.id.ll_back, R.id.ll_requst_blue, R.id.ll_requst_blue2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                plus();
                // Adds 1 to each affected row; the second argument is not read by addnum.
                addnum(1, 1);
                break;
            case R.id.tv_recede:
                recede();
                //数量
                addnum(-1, 1);
                break;
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.ll_back:
                back();
                break;
            case R.id.ll_requst_blue:
                // Confirm needs a non-empty row list, otherwise a prompt is shown. Rows left at 0
                // are still returned.
                if (inventoryItemDatas2all == null || inventoryItemDatas2all.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                // Type 0 marks a plain confirm; the handler's message 1 returns the same list with
                // type 1.
                saveback(inventoryItemDatas2all, 0);
                break;
            case R.id.ll_requst_blue2:
                // The popup is given mMyHandler and reports back through messages that MyHandler
                // processes.
                PopCusListView popCusListView = new PopCusListView(this, mMyHandler);
                popCusListView.showAtLocation(llRequstBlue2, Gravity.CENTER, 0, 0);
                break;
            default:
                break;

        }
    }

    private KeyboardViewDialog customDialogShowNumber = null;
    private KeyboardViewDialog customDialogShowDouble = null;

    /**
     * Opens the numeric keypad dialog; on OK the entered value replaces the quantity of every size
     * of the selected color.
     */
    private void addnumAll(final int allpie) {
        this.allpie = allpie;
        customDialogShowNumber = new KeyboardViewDialog(activity, num, "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog Dialog) {
                Dialog.dismiss();
                String returnNumber = Dialog.getText();
                int itmenumpie = 0;
                // An empty entry counts as 0.
                if (returnNumber != null && !returnNumber.equals("")) {
                    itmenumpie = Integer.parseInt(returnNumber);
                }

                changeItmenum(itmenumpie);
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog customDialog) {
                customDialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 3, false);

        customDialogShowNumber.show();
    }

    /**
     * Sets every row of the selected color to the same number. For example, entering 5 while the
     * second color is selected sets all of that color's sizes to 5, and the color's total becomes
     * 5 times its size count.
     */
    private void changeItmenum(int number) {
        if (inventoryItemDatas2all == null) return;
        int size = inventoryItemDatas2all.size();
        ArrayList<SkuEntity> colors = horizontalAdapter.getT();
        for (int i = 0; i < size; i++) {
            if (inventoryItemDatas2all.get(i).getColorguid().equals(colors.get(colorSelector).getColorguid())) {
                inventoryItemDatas2all.get(i).setQuantity(number);
            }
        }

        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        update(getColorNum(colors, inventoryItemDatas2all));
    }

    /**
     * Returns the rows to display. With selectNoColor it returns the full list object itself, not
     * a copy, so rows shown and rows edited are the same. Otherwise it keeps the rows whose color
     * matches the selected color, reading colors from colorSizes by the same index as
     * inventoryItemDatas2all.
     */
    public ArrayList<ReportModle> getdata() {
        ArrayList<ReportModle> newData = new ArrayList<>();
        ArrayList<SkuEntity> colors = horizontalAdapter.getT();
        if (selectNoColor) {//无尺码时不按颜色筛选
            return inventoryItemDatas2all;
        }
        Log.e("----colors-", ToolGson.getInstance().toJson(colors));
        int size = inventoryItemDatas2all.size();
        for (int i = 0; i < size; i++) {
            // Example: colors A and B with sizes S and M give the order A-S, A-M, B-S, B-M, so
            // selecting B returns the last two rows.
            if (colorSizes.get(i).getColorguid().equals(colors.get(colorSelector).getColorguid())) {
                newData.add(inventoryItemDatas2all.get(i));
            }
        }
        Log.e("----getdata-", ToolGson.getInstance().toJson(newData));
        return newData;
    }

    /**
     * Writes each color's total into that color object and returns the same list. For example,
     * rows A:2, A:-1 and B:3 give A = 1 and B = 3. A -1 row lowers the total by one.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<ReportModle> sources) {
        int sizec = colors.size();
        int sizes = sources.size();
        for (int i = 0; i < sizec; i++) {
            int num = 0;
            for (int j = 0; j < sizes; j++) {
                if (colors.get(i).getColorguid().equals(sources.get(j).getColorguid())) {
                    num += sources.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(num);
        }
        return colors;
    }

    @Override
    public void onClickHorizontalListView(int position) {
        // Positions beyond the adapter's count are ignored.
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> reportItems = horizontalAdapter.getT();
            // Flags move only when the tapped color is not already flagged; tapping the selected
            // color again just refreshes the list.
            if (!reportItems.get(position).isFlag()) {//原来是false才可以
                reportItems.get(colorSelector).setFlag(false);
                reportItems.get(position).setFlag(true);
            }
            // Changing colorSelector before show makes getdata filter by the newly tapped color.
            colorSelector = position;

            //颜色改变
            show(reportItems);
            horizontalAdapter.updateListView(reportItems);
        }

    }

    private void show(ArrayList<SkuEntity> colors) {
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(colors);
    }

    /**
     * Releases and recreates the player on every click so each press plays the sound from the
     * start, even during rapid taps.
     */
    private void plus() {
        if (isplay) {
            // The old player must be released before it is replaced, or its native resources stay
            // held.
            if (mediaPlayerplus != null) mediaPlayerplus.release();
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();
        }
    }

    private void recede() {
        if (isplay) {
            if (mediaPlayerRecede != null) mediaPlayerRecede.release();
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();
        }
    }

    @Override
    public void onClickRecede(int position) {
        recede();
        addItmenum(-1, position);
    }

    @Override
    public void onClickAdd(int position) {
        plus();
        addItmenum(1, position);
    }

    /**
     * Manual entry for one row. pis is an index into the displayed list, not the full list; the
     * row is located in the full list by the selected color guid and the displayed row's size
     * guid.
     */
    private void changeItmenum(int itmenumpie, int pis) {//手动输入
        if (pis == -1) return;
        ArrayList<SkuEntity> colors = null;
        // An out-of-range index changes nothing, but the lists and totals are still refreshed.
        if (inventoryItemDatas2 != null && pis < inventoryItemDatas2.size()) {
            colors = horizontalAdapter.getT();
            if (inventoryItemDatas2all != null) {
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    if (inventoryItemDatas2all.get(i).getColorguid().equals(colors.get(colorSelector).getColorguid())) {
                        if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(pis).getSizeguid())) {
                            inventoryItemDatas2all.get(i).setQuantity(itmenumpie);
                        }
                    }
                }
            }
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        update(getColorNum(colors, inventoryItemDatas2all));
    }

    /**
     * Opens the keypad prefilled with the row's current quantity; on OK the value is written with
     * changeItmenum for that row, and an empty entry gives 0.
     */
    @Override
    public void onClick3(final int groupPosition) {
        pack = 1;
        if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size()) {
            String number = "" + inventoryItemDatas2.get(groupPosition).getQuantity();
            KeyboardViewDialog customDialog = new KeyboardViewDialog(activity, number, "请输入数量");
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setTitleText("请输入数量");
            customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog Dialog) {
                    Dialog.dismiss();
                    String returnNumber = Dialog.getText();
                    int itmenumpie = 0;
                    if (returnNumber != null && !returnNumber.equals("")) {
                        itmenumpie = Integer.parseInt(returnNumber);
                    }

                    changeItmenum(itmenumpie, groupPosition);
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            }).setTop(false, false, 3, false);

            customDialog.show();
        }
    }

    /**
     * Adds plus or minus 1 to one displayed row, using the same color and size matching as the
     * manual-entry path.
     */
    private void addItmenum(int itmenumpie, int pis) {
        if (pis == -1) return;
        ArrayList<SkuEntity> reportItems = null;
        if (inventoryItemDatas2 != null && pis < inventoryItemDatas2.size()) {
            reportItems = horizontalAdapter.getT();
            if (inventoryItemDatas2all != null) {
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    if (inventoryItemDatas2all.get(i).getColorguid().equals(reportItems.get(colorSelector).getColorguid())) {
                        if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(pis).getSizeguid())) {
                            int n = inventoryItemDatas2all.get(i).getQuantity() + itmenumpie;
                            // -1 is the lowest value allowed, which the on-screen hint describes
                            // as the special auto-fill amount. For example, 0 minus 1 gives -1,
                            // and -1 minus 1 gives -2, which is raised back to -1.
                            if (n < -1) n = -1;
                            inventoryItemDatas2all.get(i).setQuantity(n);
                        }
                    }
                }
            }
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        update(getColorNum(reportItems, inventoryItemDatas2all));

    }


    /**
     * 按当前选中颜色设置选中状态并刷新颜色列表
     */

    private void update(ArrayList<SkuEntity> colors) {
        // Clears every flag, then sets only the one at colorSelector, so exactly one color is
        // highlighted even after the list is rebuilt.
        int size = colors.size();
        for (int i = 0; i < size; i++) {
            colors.get(i).setFlag(false);
            if (i == colorSelector) {
                colors.get(i).setFlag(true);
            }
        }
        horizontalAdapter.updateListView(colors);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on ACTION_DOWN. Other key events go to default handling.
        switch (keyCode) {
            // Key repeats and the up event are left to the default handling; only the first down
            // event closes the screen.
            case KeyEvent.KEYCODE_BACK://返回事件
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    back();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Closes the screen with the reverse slide animation and no result set, so the caller sees a
     * cancel.
     */
    private void back() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * The type argument shadows the field of the same name and reaches the caller as the "type"
     * extra.
     */
    private void saveback(ArrayList<ReportModle> strlist, int type) {
        Intent mIntent = new Intent();
        // The list goes into the extra as a Serializable, so every ReportModle in it must be
        // serializable when the result is delivered.
        mIntent.putExtra("colorsize", strlist);
        mIntent.putExtra("type", type);
        setResult(Activity.RESULT_OK, mIntent);
        finish();
    }


    /**
     * Runs on the main thread that created it in initView. Messages arriving after destroy are
     * dropped because activity is null by then.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) return;
            switch (msg.what) {
                // Returns every row with result type 1, following the popup's choice.
                case 1:
                    saveback(inventoryItemDatas2all, 1);
                    break;
                // Resets the selection to the first color and reloads the product from the
                // database; all entered quantities are replaced by fresh zero rows.
                case 2:
                    colorSelector = 0;
                    initDate();
                    break;


            }
        }
    }


    /**
     * Adds up to every row of the selected color, or to all rows when selectNoColor is set, never
     * going below -1. The pos argument is not read.
     */
    private void addnum(int up, int pos) {

        // A null list becomes an empty one, so a press before loading finishes changes nothing.
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int length = inventoryItemDatas2all.size();

        // This early return skips the refresh when the adapter has already been cleared by
        // destroy.
        if (horizontalAdapter == null) return;

        ArrayList<SkuEntity> ksize = horizontalAdapter.getT();
        for (int i = 0; i < length; i++) {
            // Without a color grid, each row is affected regardless of its color.
            if (selectNoColor) {
                int allNum = inventoryItemDatas2all.get(i).getQuantity() + up;
                if (allNum < -1) allNum = -1;

                inventoryItemDatas2all.get(i).setQuantity(allNum);
            } else {
                if (inventoryItemDatas2all.get(i).getColorguid().equals(ksize.get(colorSelector).getColorguid())) {//最外层勾选
                    int allNum = inventoryItemDatas2all.get(i).getQuantity() + up;
                    if (allNum < -1) allNum = -1;
                    inventoryItemDatas2all.get(i).setQuantity(allNum);
                }
            }
        }
        inventoryItemDatas2 = getdata();
        allNum();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);

        update(getColorNum(ksize, inventoryItemDatas2all));
    }

    private void allNum() {
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


}
