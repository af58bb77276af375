/*
 * Lets the user set how many labels to print for each colour and size of one product, then hands
 * the quantities to the print helpers. doBusiness loads a label template (by tguid when one was
 * passed in, else the user default for typeid) and the product's colour and size strings. initDate
 * then builds a colour-by-size grid from the local product record on a computation thread, after
 * which ProStoreInfo_v2, price, storadd and showView run in turn to attach stock and fill both
 * adapters. All edits change the shared master list inventoryItemDatas2all; inventoryItemDatas2 is
 * the part shown, picked by colorSelector and selectNoColor. A server code of 1011 records the
 * request in netType, logs in again, and callBack re-runs one of the loading requests.
 */
package cn.dradafen.www.view.lblabel;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.inteface.PrintInteface;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.good.GoodsTempPicActivity;
import cn.dradafen.www.view.good.TemplateProAttrInfoActivity;
import cn.dradafen.www.view.good.adapter.AddGoodsTempItemAdapter;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDateDetailTemp;
import cn.dradafen.www.view.modle.InventoryItemDataTemp;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.TemplateColorSize;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The two listener interfaces send colour-chip clicks (onClickHorizontalListView) and per-row add,
 * subtract and type-a-number clicks (onClickAdd, onClickRecede, onClick3) back into this activity,
 * which changes the master list and redraws both adapters.
 */
public class GoodTempActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddGoodsTempItemAdapter.OnClickRecedeListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_sizecolorname)
    TextView tvSizecolorname;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    /**
     * Index into the colour list of the colour whose sizes are shown. showView resets it to 0 and
     * onClickHorizontalListView moves it; it is only read while selectNoColor is false.
     */
    private int colorSelector = 0;//选中的颜色下标

    /**
     * True in 货号级 and 颜色级 modes. In those modes getdata returns the whole master list and the
     * colour grid is hidden. False in 尺码级 mode, where only the selected colour's rows are shown.
     */
    private boolean selectNoColor = false;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsTempItemAdapter addGoodsItemAdapter;
    /**
     * Rebuilt by getdata after every change and passed to addGoodsItemAdapter. Row positions from
     * the adapter callbacks index into this list, not into the master list.
     */
    private ArrayList<InventoryItemDataTemp> inventoryItemDatas2;//默认选中的颜色对应的尺码列表
    /**
     * Master list with one item per colour and size pair, in colour-major order. It is filled by
     * storadd and edited in place by every quantity method.
     */
    private ArrayList<InventoryItemDataTemp> inventoryItemDatas2all;//所有数据
    private InventoryDateDetailTemp inventoryDateDetail;
    private GoodTempActivity activity;
    private String pguid = null;
    /**
     * Set only by printblue to the non-zero rows; it also replaces the colour/size list inside
     * inventoryDateDetail.
     */
    private ArrayList<InventoryItemDataTemp> detailsInventoryItemData = null;//有数量的
    private TemplateColorSize templateColorSize;
    private ProInfo goodsinfo = null;//当前显示的商品信息
    private ArrayList<ProSizes> proSizes;//原数据的尺码列表(伪装)
    private ArrayList<ProColors> proColorses;//原数据的颜色列表(伪装)
    /**
     * Colour and size names split from the server's comma-separated strings. Each array always has
     * at least one entry, which is "" when the string was null or empty.
     */
    String color[];
    String size[];

    /**
     * Holds one of 货号级, 颜色级 or 尺码级. It is chosen in initDate from the array lengths and read by
     * showView and the adapter.
     */
    private String configValue = "尺码级";//商品规格
    private int type = 0;
    private TemplateList templateDefult;
    private int typeid;
    private String tguid;
    private String url;

    /**
     * Opens the screen from a fragment with request code 70. No tguid is passed, so doBusiness
     * loads the default template for typeid 1.
     */
    public static void start(Fragment fragment, String pguid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, GoodTempActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("typeid", 1);
        fragment.startActivityForResult(intent, 70);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Opens the screen with a chosen template. Because tguid is non-null, doBusiness asks for that
     * template instead of the user default. initView reads only pguid, tguid and typeid from these
     * extras.
     */
    public static void start(Activity activity, String pguid, String tguid, String url, int typeid) {
        Intent intent = new Intent(activity, GoodTempActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("tguid", tguid);//模板的guid
        intent.putExtra("url", url);//详情图
        intent.putExtra("type", 1);
        intent.putExtra("typeid", typeid);
        activity.startActivityForResult(intent, 70);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Clears the adapters and the state fields. The async callbacks below check activity for null,
     * so results that arrive after this point stop early instead of touching the views.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (addGoodsItemAdapter != null)
            addGoodsItemAdapter.updateListView(null);
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null)
            horizontalAdapter.updateListView(null);
        horizontalAdapter = null;
        pguid = null;
        colorSelector = 0;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        inventoryDateDetail = null;
        selectNoColor = false;
        activity = null;
        templateColorSize = null;
        detailsInventoryItemData = null;
        goodsinfo = null;
        configValue = null;
    }

    @Override
    public void resume() {

    }


    /**
     * Reads the extras, with typeid defaulting to 1, and attaches both adapters with empty lists.
     * Clicks before loading finishes therefore see empty data, not null adapters.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签打印");
        tvSave.setText("模版");
        tvSave.setVisibility(View.VISIBLE);
        activity = this;
        pguid = getIntent().getStringExtra("pguid");
        tguid = getIntent().getStringExtra("tguid");
        typeid = getIntent().getIntExtra("typeid", 1);
        ArrayList<SkuEntity> mTitles = new ArrayList<SkuEntity>();
        // The colour chips are laid out four per row in the grid.
        listView.setNumColumns(4);
        horizontalAdapter = new HorizontalListViewAdapter(mTitles, activity, this);
        listView.setAdapter(horizontalAdapter);

        ArrayList<InventoryItemDataTemp> inventoryItemData2s = new ArrayList<InventoryItemDataTemp>();
        addGoodsItemAdapter = new AddGoodsTempItemAdapter(activity, inventoryItemData2s, this);
        explvIn.setAdapter(addGoodsItemAdapter);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_goodtemp;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * initdata runs right after the template request is issued; the shown code does not chain the
     * two. The template only feeds the thumbnail, typeid and tguid used when printing.
     */
    @Override
    public void doBusiness() {
        if (tguid == null)
            teminfo();//模板信息(默认)
        else
            teminfotguid();//模板信息(上个页面传过来)
        initdata();//项目信息
    }

    //模板信息--tguid
    private void teminfotguid() {
        // Fetches the template named by tguid. On code 0 it replaces typeid, tguid and url with
        // the server's values, so later prints and the template list use those.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid).map(new HttpResultFuncAll<GlobalResponse<TemplateList>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
                    @Override
                    public void onNext(GlobalResponse<TemplateList> data) {
                        // Code 1011 starts a new login with the saved loginPost JSON. netType 0
                        // makes callBack re-run this same request once the login finishes.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            templateDefult = data.data;
                            typeid = templateDefult.getTypeid();
                            tguid = templateDefult.getTguid();
                            url = templateDefult.getImgurl();
                            if (url != null) {
                                // The thumbnail is requested at width 200 by adding a query
                                // string. The full url is kept for the enlarged view opened from
                                // iv_show.
                                ImageShowManager.getInstance().setNormalImage(url + "?width=200", iv_show);
                            }
                        } else
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }, null, true, api2 + "LBLabel/TemplateInfo_tguid"));
    }

    //模板信息
    private void teminfo() {
        // Same handling as teminfotguid, but asks for the user's default template for the current
        // typeid. netType 1 makes callBack re-run it after a new login.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UserDefaultGetByType(typeid).map(new HttpResultFuncAll<GlobalResponse<TemplateList>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
                    @Override
                    public void onNext(GlobalResponse<TemplateList> data) {
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            templateDefult = data.data;
                            typeid = templateDefult.getTypeid();
                            tguid = templateDefult.getTguid();
                            url = templateDefult.getImgurl();
                            if (url != null) {
                                ImageShowManager.getInstance().setNormalImage(url + "?width=200", iv_show);
                            }
                        } else
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }, null, true, api2 + "LBLabel/UserDefaultGet"));
    }

    //库存信息
    private void initdata() {
        // Fetches the colour and size strings for pguid. On success initDate builds the grid, and
        // the rest of the loading chain follows from there. netType 2 makes callBack re-run this
        // request after a new login.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).Template_1_ColorSize(pguid).map(new HttpResultFuncAll<GlobalResponse<TemplateColorSize>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateColorSize>>() {
                    @Override
                    public void onNext(GlobalResponse<TemplateColorSize> data) {
                        if (data.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            templateColorSize = data.data;
                            initDate();
                        } else
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }, activity, true, api2 + "LBLabel/Template_1_v1 "));
    }

    //初始化商品原数据数据----初始化页面
    private void initDate() {
        /**
         * 颜色
         */
        String colorsNew = templateColorSize.getColors();

        // String.split drops trailing empty strings, so a value ending in a comma loses its last,
        // empty name. The copy below adds it back: "Red,Blue," splits to [Red, Blue] and becomes
        // [Red, Blue, ""].
        if (colorsNew != null && !colorsNew.equals("")) {
            color = colorsNew.split(",");
            if (colorsNew.lastIndexOf(",") == colorsNew.length() - 1) {//解决有颜色，但是最后没有颜色名称
                int length0 = color.length;
                String[] texts0 = new String[length0 + 1];
                for (int i = 0; i < length0; i++) {
                    texts0[i] = color[i];
                }
                texts0[length0] = "";
                color = texts0;
            }
        } else {
            // With no colours at all, the grid still gets one unnamed colour, so every product has
            // at least one row per size.
            color = new String[1];
            color[0] = "";
        }

        /**
         * 尺码.
         */

        String sizesNew = templateColorSize.getSizes();
        if (sizesNew != null && !sizesNew.equals("")) {
            size = sizesNew.split(",");
            // Same trailing-comma repair as for colours: "S,M," becomes [S, M, ""].
            if (sizesNew.lastIndexOf(",") == sizesNew.length() - 1) {//解决有尺码，但是最后没有尺码名称
                int length0 = size.length;
                String[] texts0 = new String[length0 + 1];
                for (int i = 0; i < length0; i++) {
                    texts0[i] = size[i];
                }
                texts0[length0] = "";
                size = texts0;
            }
        } else {
            size = new String[1];
            size[0] = "";
        }


        //获取尺码数组和颜色数组
        final int size_max = size.length;// 尺码个数
        final int color_max = color.length;//颜色个数
        inventoryDateDetail = new InventoryDateDetailTemp();
        try {
            DaoSession2 daoSession = MyApplication.getInstance().getDaoSession2();
            if (pguid != null) {
                // Looks up the product in the local database by pguid. When it is missing, the
                // dialog in the else branch tells the user to update data, and cancelling it
                // closes the screen.
                final List<Goodsinfo> goodsinfoCar1 = daoSession.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
                if (goodsinfoCar1.size() != 0)//找到商品数据,有可能删除掉了
                    Observable.create((Subscriber<? super String> subscriber) -> {
                        Goodsinfo goodsinfoCar = goodsinfoCar1.get(0);
                        goodsinfo = new ProInfo();
                        goodsinfo.setPicurl(goodsinfoCar.getPicurl());
                        goodsinfo.setName(goodsinfoCar.getName());
                        goodsinfo.setGuid(pguid);
                        goodsinfo.setItemnum(goodsinfoCar.getItemnum());
                        goodsinfo.setItemno(goodsinfoCar.getItemno());


                        //************* 伪装商品规格数据 ***************
                        //颜色字典
                        String colorsql = "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors "
                                + "left outer join ProDicts  on ProColors.dguid = ProDicts.guid "//连表，按ProDicts中的orderno排序
                                + "where ProColors.pguid = ? order by ProDicts.orderno";
                        // Colours are ordered by ProDicts.orderno through the outer join. Each
                        // row's dguid is later matched by name in storadd to find stock records.
                        Cursor cursor1 = MyApplication.getInstance().getDb2().rawQuery(colorsql, new String[]{pguid});
                        proColorses = new ArrayList<>();
                        // moveToFirst on an empty cursor leaves isAfterLast true, so the loop adds
                        // nothing and the list stays empty.
                        if (cursor1 != null) {
                            cursor1.moveToFirst();
                            while (!cursor1.isAfterLast()) {
                                ProColors p = new ProColors();
                                String dguid = cursor1.getString(cursor1.getColumnIndex("dguid"));
                                String name = cursor1.getString(cursor1.getColumnIndex("name"));
                                p.setDguid(dguid);
                                p.setName(name);
                                proColorses.add(p);
                                cursor1.moveToNext();
                            }
                            cursor1.close();
                        }

                        //尺码字典
                        String usql = "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid =? order by ProDicts.orderno";
                        // Same lookup as for colours, for size names and dguids, ordered the same
                        // way.
                        Cursor cursor11 = MyApplication.getInstance().getDb2().rawQuery(usql, new String[]{pguid});
                        proSizes = new ArrayList<>();
                        if (cursor11 != null) {
                            cursor11.moveToFirst();
                            while (!cursor11.isAfterLast()) {
                                ProSizes p = new ProSizes();
                                String dguid = cursor11.getString(cursor11.getColumnIndex("dguid"));
                                String name = cursor11.getString(cursor11.getColumnIndex("name"));
                                p.setDguid(dguid);
                                p.setName(name);
                                proSizes.add(p);
                                cursor11.moveToNext();
                            }
                            cursor11.close();
                        }

                        // Picks the mode from the array lengths. 1 size and 1 colour gives 货号级; 1
                        // size and 3 colours gives 颜色级; 4 sizes gives 尺码级 whatever the colour
                        // count.
                        if (size_max == 1) {//只有一个尺码
                            if (color_max == 1) {//一个尺码，一个颜色
                                configValue = "货号级";//商品规格
                            } else {
                                configValue = "颜色级";//商品规格
                            }
                        } else {//有多个尺码
                            configValue = "尺码级";//商品规格
                        }

                        //商品尺码数量-----伪装数据
                        ArrayList<SkuEntity> colors = new ArrayList<>();
                        for (int j = 0; j < color_max; j++) {//颜色
                            SkuEntity skuEntity = new SkuEntity();
                            skuEntity.setName(color[j]);
                            ArrayList<Sku> sizes = new ArrayList<>();
                            for (int k = 0; k < size_max; k++) {//尺码
                                Sku sku = new Sku();
                                sku.setName(size[k]);
                                sizes.add(sku);
                            }
                            skuEntity.setSizes(sizes);
                            colors.add(skuEntity);
                        }

                        if (goodsinfo != null) {
                            goodsinfo.setColors(colors);//商品规格(伪装数据)
                        } else {
                            goodsinfo = new ProInfo();
                            goodsinfo.setPicurl(goodsinfoCar.getPicurl());//商品的详情图
                            goodsinfo.setName(goodsinfoCar.getName()); //商品名称
                            goodsinfo.setGuid(pguid);
                            goodsinfo.setItemnum(goodsinfoCar.getItemnum());
                            goodsinfo.setItemno(goodsinfoCar.getItemno());
                            goodsinfo.setColors(colors);//商品规格(伪装数据)
                        }
                        subscriber.onNext("");
                    }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
                        @Override
                        public void call(String t) {
                            // Stops if destroy ran while the background work was in progress.
                            if (activity == null) {
                                return;
                            }
                            ProStoreInfo_v2();//模板打印，请求库存.
                        }
                    });
                else {
                    final DialogShow dialogSHow = new DialogShow(activity);
                    dialogSHow.setCanceledOnTouchOutside(true);
                    dialogSHow.setTitleText("请更新数据")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow dialog) {
                                    dialog.dismiss();
                                    activity.finish();
                                }
                            })
                            .show();
                }
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Requests stock for pguid in the store saved under phone + "sguid", falling back to the
     * literal default shown when nothing is stored. On a 1011 it sets netType 1, so callBack
     * re-runs teminfo after the login.
     */
    private void ProStoreInfo_v2() {
        String sguid = ToolFile.getString(phone + "sguid", "00000000-0000-0000-0000-000000000000");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(pguid, sguid, "00000000-0000-0000-0000-000000000000", 1).map(new HttpResultFuncAll<GlobalResponse<ProStoreInfoV>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> data) {
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            price(data.data);
                        } else
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    private int netType;
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            switch (netType) {
                case 0:
                    teminfotguid();
                    break;
                case 1:
                    teminfo();
                    break;
                case 2:
                    initdata();
                    break;
            }
        }
    };


    /**
     * Builds the rows off the main thread through storadd, then calls showView on the main thread.
     * Both steps are skipped once destroy has cleared activity.
     */
    private void price(final ProStoreInfoV proStoreInfos) {
        if (activity == null) {
            return;
        }
        Observable.create((Subscriber<? super String> subscriber) -> {
            storadd(proStoreInfos.getStores());
            subscriber.onNext("");
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String t) {
                if (activity == null) {
                    return;
                }
                showView();
            }
        });
    }

    /**
     * Builds one row per colour and size pair of goodsinfo's grid, starting at quantity 0. Each
     * row also gets originstore, the stock matched through the dictionary guids. With colours Red
     * and Blue and sizes S and M, the order is Red/S, Red/M, Blue/S, Blue/M.
     */
    private void storadd(ArrayList<ProStoreInfo> stores) {
        //初始化数据
        ArrayList<InventoryItemDataTemp> inventoryItemDatas = new ArrayList<>();

        //获取当前商品规格
        ArrayList<SkuEntity> schemes = goodsinfo.getColors();
        if (schemes != null) {
            for (int i = 0, size = schemes.size(); i < size; i++) {
                //商品尺码
                ArrayList<Sku> sizes = schemes.get(i).getSizes();
                if (sizes != null) {
                    //颜色尺码相同，不相同是不可能的
                    for (int j = 0, size2 = sizes.size(); j < size2; j++) {
                        Sku sizesTarget = sizes.get(j);
                        InventoryItemDataTemp ii = new InventoryItemDataTemp();
                        ii.setPicurl(goodsinfo.getPicurl());
                        ii.setSizename(sizesTarget.getName());
                        ii.setColorname(schemes.get(i).getName());
                        ii.setQuantity(0);

                        // A name's dguid is taken from the first dictionary entry with that name.
                        // If none matches, it stays "", and the stock search can then only match
                        // records whose guid is "".
                        String colorguid = "";
                        if (proColorses != null && proColorses.size() != 0)
                            for (ProColors color2 : proColorses) {
                                if (color2.getName().equals(ii.getColorname())) {
                                    colorguid = color2.getDguid();
                                    break;
                                }
                            }
                        String sizeguid = "";
                        if (proSizes != null && proSizes.size() != 0)
                            for (ProSizes color2 : proSizes) {
                                if (color2.getName().equals(ii.getSizename())) {
                                    sizeguid = color2.getDguid();
                                    break;
                                }
                            }
                        //3、对应对应的原始库存、打印库存
                        Log.e("-------", colorguid + "=====" + sizeguid);
                        // Takes the quantity from the first stock record matching both guids. When
                        // none matches, originstore keeps its default value.
                        if (stores != null)
                            for (ProStoreInfo pro : stores) {
                                if (pro.getColorguid().equals(colorguid) && pro.getSizeguid().equals(sizeguid)) {
                                    //原库存
                                    ii.originstore = pro.getQuantity();
                                    break;
                                }
                            }

                        inventoryItemDatas.add(ii);
                    }
                }
            }
        }

        Log.e("----", ToolGson.getInstance().toJson(inventoryItemDatas));
        //各种赋值
        inventoryDateDetail.setPguid(goodsinfo.getGuid());//商品guid
        inventoryDateDetail.setItemno(goodsinfo.getItemno());
        inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
        inventoryDateDetail.setName(goodsinfo.getName());//商品名称
        inventoryDateDetail.setQuantity(0);
        inventoryDateDetail.setColorsizes(inventoryItemDatas);//商品尺码数量信息
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
    }


    PrintInteface printIntePic = new PrintInteface() {

        @Override
        public void share(String report) {

        }

        // After a successful picture print, opens GoodsTempPicActivity.
        @Override
        public void sucess() {
            GoodsTempPicActivity.start(activity, null, 1);
        }

        @Override
        public void faile() {

        }

        @Override
        public void prinyType(boolean success) {

        }

        @Override
        public void printprinters(List<String> data) {

        }

        // Closes the progress dialog when printing reports back, unless the screen is already
        // gone.
        @Override
        public void back() {
            if (activity == null) return;
            dismissProgressDialog();
        }
    };

    //显示商品信息到界面
    private void showView() {
        if (configValue.equals("货号级")) {//如果商品规格设置为货号级的话，那么将ListView隐藏
            selectNoColor = true;//不选择颜色，默认显示所有的颜色尺码数量
            listView.setVisibility(View.GONE);
            tvSizecolorname.setVisibility(View.GONE);
        } else {
            tvSizecolorname.setVisibility(View.VISIBLE);
            if (configValue.equals("颜色级")) {//如果商品规格设置为颜色级的话，显示所有的数量
                selectNoColor = true;//不选择颜色
                listView.setVisibility(View.GONE);
                tvSizecolorname.setText("颜色");//列表中显示"颜色"
            } else {
                selectNoColor = false;//选择颜色
                listView.setVisibility(View.VISIBLE);
                tvSizecolorname.setText("尺码");//对以尺码的列表中显示"尺码"
                //当为尺码级的时候，默认显示的尺码数量为第一个颜色下面的尺码数量
            }
        }
        addGoodsItemAdapter.setConfigValue(configValue);

        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        colorSelector = 0;
        //商品信息，商品规格。 商品尺码数量列表
        update(getColorNum(goodsinfo.getColors(), inventoryItemDatas2all));//取得颜色下面的数量
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        // In 货号级 mode there is one row only, so the size list is hidden and the number dialog
        // opens at once, prefilled with that row's quantity (0 at this point).
        if (configValue.equals("货号级")) {//如果商品规格设置为货号级的话，那么将ListView隐藏
            llSize.setVisibility(View.GONE);
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0)
                addnumAll(inventoryDateDetail.getColorsizes().get(0).getQuantity() + "");
        } else {
            llSize.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and finishes only on ACTION_DOWN; other keys reach default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ends the screen without setting a result.
     */
    private void back() {
        activity.finish();
    }

    private void print() {
    }

    /**
     * One handler for every button on the screen, bound by ButterKnife.
     */
    @OnClick({R.id.ll_back, R.id.tv_save, R.id.tv_template, R.id.ll_printstore, R.id.iv_show, R.id.ll_requst_yl, R.id.ll_requst_blue, R.id.tv_add, R.id.tv_recede, R.id.tv_add_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_show:
                // The enlarged image opens only once a template has supplied a non-empty url.
                if (url != null && url.length() != 0) {
                    GoodsPicMaxActivity.start(activity, url, null);
                }
                break;
            case R.id.ll_back:
                back();
                break;
            // Opens the template list for the current typeid. A tguid returned with request code 1
            // is handled in onActivityResult.
            case R.id.tv_save:
                TemplateListActivity.start(activity, typeid, 1);
                break;
            case R.id.tv_template:
                if (goodsinfo != null) {
                    TemplateProAttrInfoActivity.start(activity, goodsinfo.getGuid(), 1, 20);
                }
                break;
            // Sets each row's print quantity to its stock, turning negative stock positive:
            // originstore -3 gives 3, and 5 gives 5. Then redraws and, in colour mode, recounts
            // the chip totals.
            case R.id.ll_printstore://打印原库存
                if (inventoryItemDatas2all == null) {
                    break;
                }
                for (InventoryItemDataTemp i : inventoryItemDatas2all) {
                    if (i.originstore < 0)
                        i.setQuantity(0 - i.originstore);
                    else
                        i.setQuantity(i.originstore);
                }
                inventoryItemDatas2 = getdata();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
                if (!selectNoColor)
                    update(getColorNum(horizontalAdapter.getT(), inventoryItemDatas2all));
                break;
            case R.id.ll_requst_yl:
                printPicLabels();
                break;
            case R.id.ll_requst_blue:
                printblue();
                break;
            case R.id.tv_add:
                addnum(1, 1);
                break;
            case R.id.tv_recede:
                addnum(-1, 1);
                break;
            case R.id.tv_add_num:
                addnumAll("0");
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // printPicLabels is retried only when every result equals PERMISSION_GRANTED;
        // any denial stops there. An empty permissions array counts as all granted.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Records whether any permission was refused; the loop stops at the first refused one.
            boolean hasPermissionDismiss = false;//有权限没有通过
            int i;
            for (i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {//没有同时开启权限
                    hasPermissionDismiss = true;
                    break;
                }
            }
            if (hasPermissionDismiss) {
                //如果有权限没有被允许
                String permission = permissions[i];
            } else {
                //如果都被同意
                printPicLabels();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, even when resultCode is RESULT_OK.
        if (data == null) return;
        if (resultCode == RESULT_OK) {
            // Code 1 reloads the template from the returned tguid. Code 18 switches to the
            // returned product guid and reloads its grid. Code 20 reloads the grid for the same
            // product.
            if (requestCode == 1) {
                //刷新
                tguid = data.getStringExtra("tguid");
                teminfotguid();//模板信息
            } else if (requestCode == 18) {
                pguid = data.getStringExtra("guid");
                initdata();//项目信息
            } else if (requestCode == 20) {
                initdata();//项目信息
            }
        }
    }

    /**
     * Storage permission is needed before the picture labels are produced. When it is missing, the
     * request's result reaches onRequestPermissionsResult, which calls this method again if
     * everything was granted. The full master list is passed, rows at zero included.
     */
    private void printPicLabels() {
        if (PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE"))
            ToolPrint.getInstance().startPicYlGoods(this, printIntePic, inventoryItemDatas2all, inventoryDateDetail, typeid, tguid);
        else
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});//申请权限
    }

    /**
     * Unlike printPicLabels, this path sends only rows with a non-zero quantity. It does so by
     * swapping the filtered list into inventoryDateDetail, while inventoryItemDatas2all still
     * holds every row.
     */
    private void printblue() {
        detailsInventoryItemData = ToolPrint.getInstance().nozero(inventoryItemDatas2all);//去掉0数量
        inventoryDateDetail.setColorsizes(detailsInventoryItemData);
        if (detailsInventoryItemData != null && detailsInventoryItemData.size() != 0)
            ToolPrint.getInstance().startPrintPicYlGoods(this, printIntePic, inventoryDateDetail, typeid, tguid);
        else
            ToolAlert.showShortToast("暂无数量,无法打印标签");
    }

    //添加数量
    private void addnumAll(String startnum) {
        customDialogShowNumber = new KeyboardViewDialog(activity, startnum, "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String num = dialog.getText();
                int numing = 0;
                if (num != null && !num.equals("")) {
                    numing = Integer.parseInt(num);
                }
                changeItmenum(numing);//改变指定数量文本
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        })
                .setTop(false, false, 3, false)
        ;
        customDialogShowNumber.show();
    }

    /**
     * Holds the open number dialog; both buttons reset it to null after dismissing.
     */
    private KeyboardViewDialog customDialogShowNumber = null;

    //横向滑动的ListView的Item被点击，切换颜色
    @Override
    public void onClickHorizontalListView(int position) {

        // Ignores positions past the adapter's count. Clicking the colour that is already selected
        // leaves the flags alone but still refreshes.
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            if (!colors.get(position).isFlag()) {//如果点击为false才设置为true
                // The old selection is cleared through colorSelector before it moves, so only one
                // chip keeps its flag.
                colors.get(colorSelector).setFlag(false);//将原来选中的取消选中
                colors.get(position).setFlag(true);//设置新点击的为选中
            }
            colorSelector = position;
            show(colors);
        }
    }

    //显示各颜色的尺码数量
    private void show(ArrayList<SkuEntity> mTitles) {
        // Rebuilds the visible rows for the new colour and redraws the chips.
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(mTitles);
    }

    /**
     * Returns the rows to display. With selectNoColor it returns the master list itself, not a
     * copy. Otherwise it makes a new list of the master rows whose colour name matches the
     * selected chip, and these are the same objects, so edits through either list show in both.
     * Example: colour 1 is Blue, giving [Blue/S, Blue/M].
     */
    public ArrayList<InventoryItemDataTemp> getdata() {
        ArrayList<InventoryItemDataTemp> inventoryItemDatas = null;
        if (selectNoColor) {//判断是选中颜色还是所有颜色
            inventoryItemDatas = inventoryItemDatas2all;
        } else {//转换数据
            inventoryItemDatas = new ArrayList<InventoryItemDataTemp>();
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
                if (inventoryItemDatas2all.get(j).getColorname().equals(colors.get(colorSelector).getName())) {
                    inventoryItemDatas.add(inventoryItemDatas2all.get(j));
                }
            }
        }
        return inventoryItemDatas;
    }


    @Override
    public void onClickRecede(int position) {
        addItmenum(-1, position);
    }

    @Override
    public void onClickAdd(int position) {
        addItmenum(1, position);
    }

    //添加对应数量
    private void addnum(int num, int position) {

        if (selectNoColor) {//选择尺码选择无色
            // Uses the adapter's current list as the master list; in this mode getdata gave the
            // adapter the master list.
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int j = 0, inventoryItemDatas2allSize = inventoryItemDatas2all.size(); j < inventoryItemDatas2allSize; j++) {
                long quantity = inventoryItemDatas2all.get(j).getQuantity() + num;
                if (quantity < 0) {
                    ToolAlert.showShortToast("输入的打印数量不能小于0");
                } else {
                    inventoryItemDatas2all.get(j).setQuantity(quantity);
                }
            }
        } else {//选择尺码选择有色
            if (inventoryItemDatas2all == null)
                inventoryItemDatas2all = new ArrayList<>();
            int size = inventoryItemDatas2all.size();
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            // Runs only while colorSelector is below the number of rows, and only changes rows of
            // a colour whose chip is flagged as selected.
            if (colorSelector < size) {
                for (int j = 0; j < size; j++) {
                    SkuEntity colorIn = colors.get(colorSelector);
                    if (colorIn.isFlag() && inventoryItemDatas2all.get(j).getColorname().equals(colorIn.getName())) {
                        long quantity = inventoryItemDatas2all.get(j).getQuantity() + num;
                        if (quantity < 0) {
                            ToolAlert.showShortToast("输入的打印数量不能小于0");
                        } else {
                            inventoryItemDatas2all.get(j).setQuantity(quantity);
                        }
                    }
                }
            }
        }
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        // Chip totals are recounted only in colour mode, the only mode where the chips are
        // visible.
        if (!selectNoColor)
            update(getColorNum(horizontalAdapter.getT(), inventoryItemDatas2all));


    }

    @Override
    public void onClick3(final int position) {
        // position comes from the visible rows. The dialog is prefilled with that row's quantity,
        // and OK overwrites it through changeItmenum(int, int).
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size())
            return;
        customDialogShowNumber = new KeyboardViewDialog(activity, "" + inventoryItemDatas2.get(position).getQuantity(), "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String num = dialog.getText();
                int numing = 0;
                if (num != null && !num.equals("")) {
                    numing = Integer.parseInt(num);
                }
                changeItmenum(numing, position);//改变指定数量文本
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        })
                .setTop(false, false, 3, false)
        ;
        customDialogShowNumber.show();
    }

    /**
     * Adds num to one visible row. In colour mode the row's size name is used to find the master
     * row of the selected colour with that size. In the other modes position indexes the master
     * list directly. A result below 0 leaves the quantity unchanged and shows a toast.
     */
    private void addItmenum(int num, int position) {
        if (position == -1) return;
        ArrayList<SkuEntity> colors = null;
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                colors = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    if (colorSelector < size) {
                        for (int j = 0; j < size; j++) {
                            SkuEntity colorIn = colors.get(colorSelector);
                            if (colorIn.isFlag() && inventoryItemDatas2all.get(j).getColorname().equals(colorIn.getName()) && inventoryItemDatas2all.get(j).getSizename().equals(inventoryItemDatas2.get(position).getSizename())) {
                                long quantity = inventoryItemDatas2all.get(j).getQuantity() + num;
                                if (quantity < 0) {
                                    ToolAlert.showShortToast("输入的打印数量不能小于0");
                                } else {
                                    inventoryItemDatas2all.get(j).setQuantity(quantity);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                long quantity = inventoryItemDatas2all.get(position).getQuantity() + num;
                if (quantity < 0) {
                    ToolAlert.showShortToast("输入的打印数量不能小于0");
                } else {
                    inventoryItemDatas2all.get(position).setQuantity(quantity);
                }
            }
        }
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(colors, inventoryItemDatas2all));
    }

    //改变指定数量文本
    private void changeItmenum(int num) {
        if (num < 0) {
            ToolAlert.showShortToast("输入的打印数量不能小于0");
            return;
        }
        if (inventoryItemDatas2all == null) return;
        int size = inventoryItemDatas2all.size();
        ArrayList<SkuEntity> colors = null;
        if (!selectNoColor) {//按颜色排序的时候，根据选择的颜色改变全部所对应尺码的数量
            colors = horizontalAdapter.getT();
            // The guard compares colorSelector with the number of rows, as in addnum.
            if (colorSelector < size) {//当选择的色块和当前列表项所属的颜色相同的时候修改数量
                for (int j = 0; j < size; j++) {
                    SkuEntity colorIn = colors.get(colorSelector);
                    if (colorIn.isFlag() && inventoryItemDatas2all.get(j).getColorname().equals(colorIn.getName())) {
                        inventoryItemDatas2all.get(j).setQuantity(num);
                    }
                }
            }
        } else {//不按颜色排序的时候直接修改全部的数量
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int j = 0; j < size; j++) {
                inventoryItemDatas2all.get(j).setQuantity(num);
            }
        }
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(colors, inventoryItemDatas2all));
    }

    /**
     * Sets one visible row to num. In colour mode it writes the master row with the selected
     * colour and that row's size name. Otherwise it writes master row position.
     */
    private void changeItmenum(int num, int position) {
        if (num < 0) {
            ToolAlert.showShortToast("输入的打印数量不能小于0");
            return;
        }
        if (position == -1) return;
        ArrayList<SkuEntity> colors = null;
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                colors = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    // Here the guard compares colorSelector with the number of colours, not rows.
                    if (colorSelector < colors.size()) {
                        for (int j = 0; j < size; j++) {
                            SkuEntity colorIn = colors.get(colorSelector);
                            if (colorIn.isFlag() && inventoryItemDatas2all.get(j).getColorname().equals(colorIn.getName()) && inventoryItemDatas2all.get(j).getSizename().equals(inventoryItemDatas2.get(position).getSizename())) {
                                inventoryItemDatas2all.get(j).setQuantity(num);
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                inventoryItemDatas2all.get(position).setQuantity(num);
            }
        }

        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor)
            update(getColorNum(colors, inventoryItemDatas2all));
    }

    /**
     * Writes onto each colour entry the sum of its rows' quantities and returns the same list.
     * Red/S 2 and Red/M 3 give Red 5. The compound += narrows each long quantity into the int
     * total.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> mTitles, ArrayList<InventoryItemDataTemp> inventoryItemData2s) {
        int color_max = mTitles.size();
        int size_max = inventoryItemData2s.size();
        for (int i = 0; i < color_max; i++) {
            int num = 0;
            for (int j = 0; j < size_max; j++) {
                if (mTitles.get(i).getName().equals(inventoryItemData2s.get(j).getColorname())) {
                    num += inventoryItemData2s.get(j).getQuantity();
                }
            }
            mTitles.get(i).setQuantity(num);//初始化对应颜色上的商品数量
        }
        return mTitles;
    }

    /**
     * Flags the entry at colorSelector as selected when it is in range and sends the list to the
     * colour adapter. It never clears other flags; onClickHorizontalListView does that.
     */
    private void update(ArrayList<SkuEntity> mTitles) {
        if (colorSelector < mTitles.size()) {
            mTitles.get(colorSelector).setFlag(true);
        }
        horizontalAdapter.updateListView(mTitles);

    }

}
