/*
 * Runs a label-printing screen for one product. It loads a print template from the server, either
 * by tguid or as the user's default for typeid, and it loads the product's color and size lists.
 * From these it builds one quantity row per color and size, takes each row's stock from a
 * store-stock request, and lets the user edit print quantities before previewing or printing
 * through ToolPrint. Loading is a chain: initdata, then initDate (local queries on a computation
 * thread), then ProStoreInfo_v2, price, storadd, and finally showView on the main thread. All rows
 * live in inventoryItemDatas2all, and getdata rebuilds the shown slice inventoryItemDatas2 after
 * every edit from colorSelector and selectNoColor.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.Manifest;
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
import cn.dradafen.www.pad.view.good.GoodsTempPicActivity;
import cn.dradafen.www.pad.view.good.TemplateProAttrInfoActivity;
import cn.dradafen.www.pad.view.good.adapter.AddGoodsTempItemAdapter;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Receives two kinds of taps from its own adapters: color chip taps from the horizontal list, and
 * per-row add, subtract and number taps from the quantity list.
 */
public class GoodTempActivity extends BaseActivity implements HorizontalListViewAdapter.OnClickListener, AddGoodsTempItemAdapter.OnClickRecedeListener {

    /**
     * Shows the quantity rows; every load and every edit ends by handing it the result of getdata.
     */
    private AddGoodsTempItemAdapter addGoodsItemAdapter;
    /**
     * Shows the color chips. getdata, addnum and the quantity edits read its current colors and
     * index them with colorSelector, so update must have given it the colors first.
     */
    private HorizontalListViewAdapter horizontalAdapter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    /**
     * Product guid. It comes from the launching intent or from a request-18 result, and it keys
     * the color/size request, both local queries and the stock request; when it is null, initDate
     * loads nothing.
     */
    private String pguid = null;
    /**
     * Template guid. Null makes doBusiness ask for the default template of typeid instead, and
     * every successful template response overwrites it with the returned template's guid.
     */
    private String tguid;

    private GoodTempActivity activity;

    /**
     * Index of the selected color chip in the adapter's color list; showView sets it back to 0 on
     * every load, and onClickHorizontalListView moves it.
     */
    private int colorSelector = 0;
    /**
     * 无颜色
     */
    private boolean selectNoColor = false;
    /**
     * Rows currently shown. When selectNoColor is set it is the very same list object as
     * inventoryItemDatas2all; otherwise it is a new list holding the selected color's row objects,
     * so edits to either reach the same rows.
     */
    private ArrayList<InventoryItemDataTemp> inventoryItemDatas2;
    /**
     * Every color-by-size row of the product, in color-then-size order as built by storadd; all
     * quantity edits and the reset write into these objects.
     */
    private ArrayList<InventoryItemDataTemp> inventoryItemDatas2all;
    /**
     * Payload handed to ToolPrint: product fields plus the rows, filled by storadd and given a
     * filtered row list by printblue.
     */
    private InventoryDateDetailTemp inventoryDateDetail;
    private ArrayList<InventoryItemDataTemp> detailsInventoryItemData = null;
    /**
     * Product built from the first matching local Goodsinfo, carrying one SkuEntity per color with
     * one Sku per size.
     */
    private ProInfo goodsinfo = null;
    /**
     * Split from the server's comma-separated sizes and colors. After initDate neither array is
     * empty; an absent list becomes a single empty string.
     */
    String[] size;
    String[] color;
    /**
     * Local size records for pguid in dictionary order; storadd uses them to turn a size name into
     * its dguid.
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * The template last returned by either template request.
     */
    private TemplateList templateDefult;
    /**
     * Local color records for pguid in dictionary order; storadd uses them to turn a color name
     * into its dguid.
     */
    private ArrayList<ProColors> proColorses;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_sizecolorname)
    TextView tvSizecolorname;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    /**
     * Template image address, set only by the template responses; tapping the thumbnail opens it
     * at full size when it is non-empty.
     */
    private String url;
    /**
     * Template type. It is sent to the default-template request and to the template list, and it
     * is replaced by the type of whatever template loads.
     */
    private int typeid;
    /**
     * Server color and size lists for pguid, stored by initdata and parsed by initDate.
     */
    private TemplateColorSize templateColorSize;


    /**
     * Launches for result with request code 70 and typeid 1 and passes no tguid, so doBusiness
     * loads the user's default template.
     */
    public static void start(Fragment fragment,String pguid) {
        Activity activity = fragment.getActivity();
        Intent starter = new Intent(activity, GoodTempActivity.class);
        starter.putExtra("pguid",pguid);
        starter.putExtra("typeid",1);
        fragment.startActivityForResult(starter,70);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    /**
     * Launches for result with request code 70, passing a chosen template guid so doBusiness
     * fetches that template instead of the default.
     */
    public static void start(Activity activity,String pguid,String tguid,String url,int typeid) {
        Intent starter = new Intent(activity, GoodTempActivity.class);
        starter.putExtra("pguid",pguid);
        starter.putExtra("tguid",tguid);
        starter.putExtra("url",url);
        starter.putExtra("type",1);
        starter.putExtra("typeid",typeid);
        activity.startActivityForResult(starter,70);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }


    @Override
    public void initView(View view, Bundle bundle) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("标签打印");
        tvSave.setText("模版");
        tvSave.setVisibility(View.VISIBLE);
        activity = this;
        pguid = getIntent().getStringExtra("pguid");
        tguid = getIntent().getStringExtra("tguid");
        // Falls back to type 1 when the extra is missing.
        typeid = getIntent().getIntExtra("typeid",1);

        //横向
        ArrayList<SkuEntity> SkuEntity5 = new ArrayList<>();
        horizontalAdapter = new HorizontalListViewAdapter(SkuEntity5, activity, (HorizontalListViewAdapter.OnClickListener) this);
        listView.setAdapter(horizontalAdapter);

        ArrayList<InventoryItemDataTemp> list = new ArrayList<>();
        addGoodsItemAdapter = new AddGoodsTempItemAdapter(activity, list, this);
        explvIn.setAdapter(addGoodsItemAdapter);
    }

    @Override
    public void doBusiness() {
        // The template request and the color/size request go out back to back and do not wait on
        // each other, so their responses may arrive in either order.
        if(tguid == null){
            //获取默认样式
            teminfo();
        }else {
            //获取样式
            teminfotguid();
        }

        //获取后台参数颜色尺码
        initdata();
    }

    private void teminfotguid(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid2(tguid).map(new HttpResultFuncAll<GlobalResponse<TemplateList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
            @Override
            public void onNext(GlobalResponse<TemplateList> objectGlobalResponse) {
                //如果网络请求成功
                if (objectGlobalResponse.code==1011){
                    // Records that this request is the one to retry, so callBack re-runs
                    // teminfotguid once the re-login finishes.
                    netType = 0;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    // Code 1011 triggers a re-login with the login data saved as JSON under
                    // "loginPost"; the callBack passed here runs afterwards.
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);
                }else if (objectGlobalResponse.code==0) {
                    templateDefult = objectGlobalResponse.data;
                    // Takes over the returned template's type, guid and image, so the template
                    // list, preview and printing all use what was loaded.
                    typeid = templateDefult.getTypeid();
                    tguid = templateDefult.getTguid();
                    url = templateDefult.getImgurl();
                    if (url != null){
                        // Loads a thumbnail by asking the image address for a 200-pixel width.
                        ImageShowManager.getInstance().setNormalImage(url+"?width=200", iv_show);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);
                }

            }
        }, null, true,api2+"LBLabel/TemplateInfo_tguid"));
    }
    /**
     * Fetches the user's default template for the current typeid; the response handling matches
     * teminfotguid except that a re-login retries this method.
     */
    private void teminfo(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserDefaultGetByType(typeid).map(new HttpResultFuncAll<GlobalResponse<TemplateList>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateList>>() {
            @Override
            public void onNext(GlobalResponse<TemplateList> objectGlobalResponse) {
                //如果网络请求成功
                if (objectGlobalResponse.code==1011){
                    // Records that this request is the one to retry, so callBack re-runs teminfo
                    // after the re-login.
                    netType = 1;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);
                }else if (objectGlobalResponse.code==0) {
                    templateDefult = objectGlobalResponse.data;
                    typeid = templateDefult.getTypeid();
                    tguid = templateDefult.getTguid();
                    url = templateDefult.getImgurl();
                    if (url != null){
                        ImageShowManager.getInstance().setNormalImage(url+"?width=200", iv_show);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);
                }

            }
        }, null, true,api2+"LBLabel/UserDefaultGet"));

    }
    /**
     * Runs after a re-login and repeats one request chosen by netType: 0 re-runs teminfotguid, 1
     * re-runs teminfo and 2 re-runs initdata; any other value does nothing.
     */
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
     * 获取后台参数颜色尺码
     */
    private void initdata(){
        // Requests the color and size lists for pguid. On code 0 it stores them and starts
        // initDate, on 1011 it re-logs in with netType 2, and any other code shows the server
        // message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).Template_1_ColorSize(pguid).map(new HttpResultFuncAll<GlobalResponse<TemplateColorSize>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<TemplateColorSize>>() {
            @Override
            public void onNext(GlobalResponse<TemplateColorSize> objectGlobalResponse) {
                //如果网络请求成功
                if (objectGlobalResponse.code==1011){
                    // Records that this request is the one to retry, so callBack re-runs initdata
                    // after the re-login.
                    netType = 2;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);
                }else if (objectGlobalResponse.code==0) {
                    templateColorSize = objectGlobalResponse.data;
                    initDate();
                } else {
                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);
                }

            }
        }, activity, true,api2+"LBLabel/Template_1_v1 "));

    }
    private void initDate() {
        // An absent or empty color list becomes one empty-named color, so the color-by-size grid
        // below always has at least one entry per axis.
        String colors = templateColorSize.getColors();
        if (colors == null || colors.equals("")) {
            color = new String[1];
            color[0] = "";
        } else {
            color = colors.split(",");
            // String.split drops trailing empty strings, so a list ending in a comma gets its
            // empty last entry added back. For example "S,M," splits to ["S","M"] and becomes
            // ["S","M",""], which is three entries.
            if (colors.lastIndexOf(",") == colors.length() - 1) {
                int length = color.length;
                String[] strings = new String[length + 1];
                for (int i = 0; i < length; i++) {
                    strings[i] = color[i];
                }
                strings[length] = "";
                color = strings;
            }
        }
        String sizes = templateColorSize.getSizes();
        // Sizes get the same handling as colors: absent or empty gives one empty size, and a
        // trailing comma gives an extra empty entry.
        if (sizes == null || sizes.equals("")) {
            size = new String[1];
            size[0] = "";
        } else {
            size = sizes.split(",");
            if (sizes.lastIndexOf(",") == sizes.length() - 1) {
                int length = size.length;
                String[] strings = new String[length + 1];
                for (int i = 0; i < length; i++) {
                    strings[i] = size[i];
                }
                strings[length] = "";
                size = strings;
            }
        }
        // length is the size count and length1 is the color count; both are at least 1 here.
        int length = size.length;
        int length1 = color.length;

        inventoryDateDetail = new InventoryDateDetailTemp();
        try {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            List<Goodsinfo> goodsinfos = null;
            // With a null pguid, no local query runs, no dialog opens and the chain stops here.
            if (pguid != null) {
                // Looks up the product locally by guid; only the first match is used below.
                goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
                if (goodsinfos.size() != 0) {
                    List<Goodsinfo> finalGoodsinfos1 = goodsinfos;
                    // Builds the product, the color-by-size grid and the local dictionaries on a
                    // computation thread, then hands over to the main thread.
                    Observable.<String>create(subscriber -> {
                        Goodsinfo goodsinfo = finalGoodsinfos1.get(0);
                        this.goodsinfo = new ProInfo();
                        this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                        this.goodsinfo.setName(goodsinfo.getName());
                        this.goodsinfo.setGuid(pguid);
                        this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                        this.goodsinfo.setItemno(goodsinfo.getItemno());


                        // Chooses the level from the counts. Sizes "S,M" with no colors give 2
                        // sizes, so 尺码级. No sizes with colors "A,B" give 1 size and 2 colors, so
                        // 颜色级. One entry on each axis gives 货号级.
                        if (length == 1) {
                            if (length1 == 1) {
                                configValue = "货号级";
                            } else {
                                configValue = "颜色级";
                            }
                        } else {
                            configValue = "尺码级";
                        }
                        ArrayList<SkuEntity> SkuEntity = new ArrayList<>();

                        // Builds one SkuEntity per color, each holding a fresh Sku per size; 2
                        // colors and 3 sizes give 2 entries with 3 Sku each.
                        for (int k = 0; k < length1; k++) {

                            SkuEntity Skuentity = new SkuEntity();
                            Skuentity.setName(color[k]);
                            ArrayList<Sku> sizes1 = new ArrayList<>();
                            for (int j = 0; j < length; j++) {
                                Sku sku = new Sku();
                                sku.setName(size[j]);
                                sizes1.add(sku);
                            }
                            Skuentity.setSizes(sizes1);
                            Log.e("-------skuEntity-", ToolGson.getInstance().toJson(Skuentity));
                            SkuEntity.add(Skuentity);
                        }


                        Cursor cursor = null;
                        // Reads this product's colors, ordered by their dictionary entry's
                        // orderno; the left outer join keeps colors that have no dictionary row.
                        cursor = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{pguid});
                        proColorses = new ArrayList<>();
                        if (cursor != null) {
                            // On an empty result moveToFirst leaves the cursor after the last row,
                            // so the loop is skipped and proColorses stays empty.
                            cursor.moveToFirst();
                            while (!cursor.isAfterLast()) {
                                ProColors proColors = new ProColors();
                                String dguid = cursor.getString(cursor.getColumnIndex("dguid"));
                                String name = cursor.getString(cursor.getColumnIndex("name"));
                                String picurl1 = cursor.getString(cursor.getColumnIndex("picurl"));
                                proColors.setPicurl(picurl1);
                                proColors.setDguid(dguid);
                                proColors.setName(name);
                                proColorses.add(proColors);
                                cursor.moveToNext();
                            }
                            cursor.close();
                            cursor = null;
                        }
                        Cursor cursor1 = null;
                        // Reads the product's sizes with the same ordering and join as the colors.
                        cursor1 = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{pguid});

                        proSizes = new ArrayList<>();
                        if (cursor1 != null) {
                            cursor1.moveToFirst();
                            while (!cursor1.isAfterLast()) {
                                ProSizes proSizes1 = new ProSizes();
                                String dguid = cursor1.getString(cursor1.getColumnIndex("dguid"));
                                String name = cursor1.getString(cursor1.getColumnIndex("name"));
                                proSizes1.setDguid(dguid);
                                proSizes1.setName(name);
                                proSizes.add(proSizes1);
                                cursor1.moveToNext();
                            }
                            cursor1.close();
                            cursor1 = null;
                        }


                        // Attaches the grid; storadd later walks it to create the rows.
                        if (this.goodsinfo != null) {
                            this.goodsinfo.setColors(SkuEntity);
                        } else {
                            this.goodsinfo = new ProInfo();
                            this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                            this.goodsinfo.setName(goodsinfo.getName());
                            this.goodsinfo.setGuid(pguid);
                            this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                            this.goodsinfo.setItemno(goodsinfo.getItemno());
                            this.goodsinfo.setColors(SkuEntity);
                        }
                        // The emitted empty string only signals that the background work is done.
                        subscriber.onNext("");
                    }).subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    // activity is null once destroy has run, so a late result
                                    // after the screen closed stops the chain here.
                                    if (activity == null) {
                                        return;
                                    }
                                    ProStoreInfo_v2();
                                }
                            });


                } else {
                    // With no local product, shows a prompt whose cancel button closes the dialog
                    // and finishes the screen.
                    DialogShow customDialog = new DialogShow(activity);
                    customDialog.setCanceledOnTouchOutside(true);
                    customDialog.setTitleText("请更新数据").setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShow dialog) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    }).show();
                }
            }

        } catch (Exception e) {
            // Exceptions thrown on this thread by the local query are passed to ToolSql.down with
            // the activity.
            ToolSql.getInstance().down(activity, e);
        }


    }
    private void ProStoreInfo_v2(){
        // Reads the store guid saved under the key phone + "sguid", with a fixed fallback, and
        // asks for this product's stock; a code-0 response goes on to price.
        String replace = ToolFile.getString(phone + "sguid", "00000000-0000-0000-0000-000000000000");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(pguid, replace, "00000000-0000-0000-0000-000000000000", 1).map(new HttpResultFuncAll<GlobalResponse<ProStoreInfoV>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> objectGlobalResponse) {
                //如果网络请求成功
                if (objectGlobalResponse.code==1011){
                    netType = 1;
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost loginPost1 = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost1, 0);
                }else if (objectGlobalResponse.code==0) {
                    ProStoreInfoV data = objectGlobalResponse.data;
                    price(data);
                } else {
                    ToolDialog.dialogNetShow(activity, objectGlobalResponse.code, objectGlobalResponse.message);
                }
            }
        }, activity, true,api2+"Product/ProStoreInfo_v2"));
    }
    /**
     * Builds the rows on a computation thread, then calls showView on the main thread, unless the
     * screen was destroyed in the meantime.
     */
    private void price(ProStoreInfoV data){
        if (activity == null) {
            return;
        }
        ArrayList<ProStoreInfo> stores1 = data.getStores();
        Observable.<String>create(subscriber -> {
            storadd(stores1);

            subscriber.onNext("");
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                            if (activity == null) {
                                return;
                            }
                            showView();
                    }
                });
    }
    /**
     * Creates one row per color and size of goodsinfo, all with quantity 0. Each row gets its
     * stock in originstore by resolving the color and size names to dguids and finding the store
     * entry with both, then copies the product fields and rows into inventoryDateDetail.
     */
    private void storadd(ArrayList<ProStoreInfo> stores1){
        ArrayList<InventoryItemDataTemp> inventoryItemDatas1 = new ArrayList<>();
        //显示库存信息
        ArrayList<SkuEntity> colors1 = goodsinfo.getColors();
        if (colors1 != null) {
            int size3 = colors1.size();
            for (int i = 0; i < size3; i++) {
                ArrayList<Sku> sizes = colors1.get(i).getSizes();
                if (sizes != null) {
                    int size2 = sizes.size();
                    for (int j = 0; j < size2; j++) {
                        Sku mSizes = sizes.get(j);
                        InventoryItemDataTemp inventoryItemDataTemp = new InventoryItemDataTemp();
                        inventoryItemDataTemp.setPicurl(goodsinfo.getPicurl());
                        inventoryItemDataTemp.setSizename(mSizes.getName());
                        inventoryItemDataTemp.setColorname(colors1.get(i).getName());
                        inventoryItemDataTemp.setQuantity(0);
                        // These stay empty when no local record has the row's name; then only a
                        // store entry with empty guids could match.
                        String d = "";
                        String dd = "";
                        if (proColorses != null && proColorses.size() != 0){
                            for (ProColors proColorse : proColorses) {
                                // The first local color with the same name wins; duplicate names
                                // resolve to the earliest in dictionary order.
                                if(proColorse.getName().equals(colors1.get(i).getName())){
                                    d = proColorse.getDguid();
                                    break;
                                }
                            }
                        }
                        if (proSizes !=null && proSizes.size() != 0){
                            for (ProSizes proSize : proSizes) {
                                if(proSize.getName().equals(mSizes.getName())){
                                    dd = proSize.getDguid();
                                    break;
                                }
                            }
                        }
                        if (stores1 != null){
                            for (ProStoreInfo proStoreInfo : stores1) {
                                // For example, a row Red/M resolves Red to color dguid a and M to
                                // size dguid b, and a store entry with color a and size b sets
                                // originstore. With no match, originstore keeps the value it had
                                // at construction.
                                if (proStoreInfo.getColorguid().equals(d) && proStoreInfo.getSizeguid().equals(dd)){
                                    inventoryItemDataTemp.originstore = proStoreInfo.getQuantity();
                                    break;
                                }
                            }
                        }
                        inventoryItemDatas1.add(inventoryItemDataTemp);
                    }
                }
            }
        }
        inventoryDateDetail.setPguid(goodsinfo.getGuid());
        inventoryDateDetail.setItemno(goodsinfo.getItemno());
        inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
        inventoryDateDetail.setName(goodsinfo.getName());
        inventoryDateDetail.setQuantity(0);
        inventoryDateDetail.setColorsizes(inventoryItemDatas1);
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
    }


    /**
     * Level chosen in initDate: 货号级, 颜色级 or 尺码级; it decides filtering and visible controls in
     * showView.
     */
    private String configValue = "尺码级";

    /**
     * Applies the level to the screen and loads the first view of the rows. Both 货号级 and 颜色级 set
     * selectNoColor, so every row is listed; only 尺码级 shows the color chips and lists one color's
     * sizes at a time.
     */
    private void showView(){

        if (configValue.equals("货号级")){
            //货号级
            selectNoColor = true;
            listView.setVisibility(View.GONE);
            tvSizecolorname.setVisibility(View.GONE);
        }else {
            tvSizecolorname.setVisibility(View.VISIBLE);
            if (configValue.equals("颜色级")){
                //颜色级
                selectNoColor = true;
                listView.setVisibility(View.GONE);
                tvSizecolorname.setText("颜色");
            }else {
                //尺码级
                selectNoColor = false;
                listView.setVisibility(View.VISIBLE);
                tvSizecolorname.setText("尺码");
            }
        }
        // The row adapter also gets the level, presumably to lay out its rows to match.
        addGoodsItemAdapter.setConfigValue(configValue);

        // Color totals are computed before getdata. In 尺码级, getdata then filters by colorSelector,
        // which starts again at 0 on every load.
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        colorSelector = 0;
        update(getColorNum(goodsinfo.getColors(), inventoryItemDatas2all));
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (configValue.equals("货号级")){
            if (inventoryDateDetail != null &&
                    inventoryDateDetail.getColorsizes() != null &&
                    inventoryDateDetail.getColorsizes().size() != 0){

                    // At 货号级 there is only one row, so the quantity dialog opens at once,
                    // prefilled with that row's quantity, which is 0 on a fresh load.
                    String s = inventoryDateDetail.getColorsizes().get(0).getQuantity() + "";

                    addnumAll(s);

            }
        }else {
            llSize.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and finishes the screen on its down event only, so it fires once per
        // press. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only down events act, so back runs once per press; the event is still consumed on
            // release.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        activity.finish();
    }

    /**
     * One handler for all toolbar and bottom-bar buttons, dispatched by view id.
     */
    @OnClick({R.id.ll_back,
            R.id.tv_template, R.id.tv_add, R.id.tv_recede, R.id.ll_printstore, R.id.tv_save, R.id.ll_requst_blue, R.id.ll_requst_yl, R.id.tv_add_num,R.id.iv_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.iv_show:
                // The thumbnail opens full size only once a template with an image has loaded.
                if (url != null &&url.length() != 0){
                    GoodsPicMaxActivity.start(activity,url,null);
                }
                break;
            case R.id.tv_template:
                // Opens the product's template attribute screen only after the product has loaded.
                if (goodsinfo != null) {
                    TemplateProAttrInfoActivity.start(activity, goodsinfo.getGuid(),1,20);
                }
                break;
            case R.id.tv_save:
                TemplateListActivity.start(activity,typeid,1);
                break;
            case R.id.tv_add:
                // Adds 1 to every row in scope, which is all rows when selectNoColor is set and
                // otherwise the selected color's rows; tv_recede subtracts 1 the same way.
                addnum(1,1);
                break;
            case R.id.tv_recede:
                addnum(-1,1);
                break;
            case R.id.tv_add_num:
                // Opens a number dialog starting at "0" whose value is written to every row in
                // scope.
                addnumAll("0");
                break;
            case R.id.ll_printstore:
                //还原
                if (inventoryItemDatas2all == null) {
                    break;
                }
                for (InventoryItemDataTemp inventoryItemData : inventoryItemDatas2all) {
                    // Sets each row's print quantity to the size of its stock: originstore -3
                    // gives 3 and originstore 5 gives 5.
                    if( inventoryItemData.originstore < 0){
                        inventoryItemData.setQuantity(0 -inventoryItemData.originstore);
                    }else {
                        inventoryItemData.setQuantity(inventoryItemData.originstore);
                    }
                }
                inventoryItemDatas2 = getdata();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
                // Chip totals are only shown at 尺码级, so they are only recomputed there.
                if (!selectNoColor) {
                    update(getColorNum(horizontalAdapter.getT(), inventoryItemDatas2all));
                }
                break;

            case R.id.ll_requst_blue:
                printblue();
                break;
            case R.id.ll_requst_yl:
                yl();
                break;

            default:
                break;
        }
    }

    /**
     * The number dialog currently open; it is set back to null when the dialog is confirmed or
     * cancelled.
     */
    private KeyboardViewDialog customDialogShowNumber = null;
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int i = -1;
                for (int j = 0; j < permissions.length; j++) {
                    if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                        i = j;
                        break;
                    }
                }
                if (i != -1) {
                    String permission = permissions[i];
                } else {
                    yl();
                }
                return;
        }
    }

    private int type = 0;
    /**
     * Which request callBack repeats after a re-login: 0 teminfotguid, 1 teminfo, 2 initdata. Each
     * request's 1011 branch sets it before the re-login.
     */
    private int netType = 0;
    /**
     * Previews labels for all rows when external storage can be written; otherwise asks for the
     * permission, and onRequestPermissionsResult calls back here once it is granted.
     */
    private void yl(){
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ToolPrint.getInstance().startPicYlGoods(this, printIntePic,inventoryItemDatas2all,inventoryDateDetail,typeid,tguid);
        }else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }


    /**
     * Callbacks from ToolPrint for both preview and printing.
     */
    PrintInteface printIntePic = new PrintInteface() {
        @Override
        public void prinyType(boolean isBlue) {
        }


        @Override
        public void printprinters(List<String> printername) {
            Log.e("---------printprinters", printername.toString());
        }

        @Override
        public void back() {
            // The screen may be destroyed by the time printing reports back.
            if (activity == null) {
                return;
            }
            dismissProgressDialog();
        }

        @Override
        public void share(String share) {

        }

        @Override
        public void faile() {

        }

        @Override
        public void sucess() {
            // On success opens the generated label pictures screen.
            GoodsTempPicActivity.start(activity,null,1);
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        // Empties the adapters before dropping them. The async callbacks above check activity
        // and stop once it is null.
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.updateListView(null);
        }
        addGoodsItemAdapter = null;

        if (horizontalAdapter != null){
            horizontalAdapter.updateListView(null);
        }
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
    public int bindLayout() {
        return R.layout.act_goodtemphd;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored, whatever the
        // code.
        if (data == null){
            return;
        }
        if (resultCode == RESULT_OK){
            switch (requestCode) {
                // A template was chosen, so the new tguid is loaded without touching the rows.
                case 1:
                    tguid = data.getStringExtra("tguid");
                    teminfotguid();
                    break;
                case 18:
                    //获取商品引到打印界面
                    pguid = data.getStringExtra("guid");
                    initdata();
                    break;
                case 20:
                    // Reloads the color and size lists for the same product; rows are rebuilt with
                    // quantity 0.
                    initdata();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 打印蓝牙标签*/
    private void printblue(){
        // Keeps only rows ToolPrint.nozero returns and makes them the payload's rows before
        // printing.
        detailsInventoryItemData = ToolPrint.getInstance().nozero(inventoryItemDatas2all);
        inventoryDateDetail.setColorsizes(detailsInventoryItemData);
            // Printing needs at least one row left; otherwise a toast says there is nothing to
            // print.
            if (detailsInventoryItemData != null && detailsInventoryItemData.size() != 0) {
                ToolPrint.getInstance().startPrintPicYlGoods(this, printIntePic, inventoryDateDetail,typeid,tguid);
            } else {
                ToolAlert.showShortToast("暂无数量,无法打印标签");
            }
    }

    /**
     * 有库存输入数量
     * @param number*/
    private void addnumAll(String number){
        // Number dialog whose confirmed value goes to changeItmenum(int), so it sets every row in
        // scope; number is the starting text.
        customDialogShowNumber = new KeyboardViewDialog(activity, number, "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog2) {
                dialog2.dismiss();
                String number1 = dialog2.getText();
                int numberAll = 0;
                // Empty input counts as 0, which sets every row in scope to 0.
                if (number1 == null || number1.equals("")) {
                    numberAll = 0;
                } else {
                    numberAll = Integer.parseInt(number1);
                }

                changeItmenum(numberAll);
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }

    /**
     * Selects a tapped color chip. With chip 0 selected and chip 2 tapped, chip 0 is unflagged,
     * chip 2 is flagged and colorSelector becomes 2. Re-tapping a chip that is already flagged
     * changes no flags.
     */
    @Override
    public void onClickHorizontalListView(int groupPosition) {
        // Taps past the end of the adapter are ignored.
        if (groupPosition < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> SkuEntity = horizontalAdapter.getT();
            if (!SkuEntity.get(groupPosition).isFlag()) {
                SkuEntity.get(colorSelector).setFlag(false);
                SkuEntity.get(groupPosition).setFlag(true);
            }
            colorSelector = groupPosition;
            show(SkuEntity);
        }
    }

    /**
     * Refreshes the row list for the newly selected color and redraws the chips with the new
     * flags.
     */
    private void show(ArrayList<SkuEntity> SkuEntityss) {
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(SkuEntityss);
    }

    /**
     * 得到数据
     *
     * @return
     */
    public ArrayList<InventoryItemDataTemp> getdata() {
        // At 货号级 and 颜色级 the full list itself is returned, not a copy.
        if (selectNoColor) {
            return inventoryItemDatas2all;
        } else {
            ArrayList<InventoryItemDataTemp> inventoryItemDatas1 = new ArrayList<>();
            ArrayList<SkuEntity> SkuEntityss = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            for (int j = 0; j < size; j++) {
                // At 尺码级 rows are matched to the selected chip by color name; two colors with the
                // same name would share rows.
                if (inventoryItemDatas2all.get(j).getColorname().equals(SkuEntityss.get(colorSelector).getName())) {
                    inventoryItemDatas1.add(inventoryItemDatas2all.get(j));
                }
            }
            Log.e("-------getdata-", ToolGson.getInstance().toJson(inventoryItemDatas1));
            return inventoryItemDatas1;
        }
    }

    @Override
    public void onClickRecede(int position) {
        // Subtracts one from the tapped row; onClickAdd adds one the same way.
        addItmenum(-1, position);
    }

    /**
     * 点击加按钮
     *
     * @param groupPosition
     */
    @Override
    public void onClickAdd(int groupPosition) {
        addItmenum(1, groupPosition);
    }

    /**
     * Adds num to every row in scope. Each row is checked on its own: with quantities 0 and 2 and
     * num -1, the first row shows a toast and stays 0 while the second becomes 1. The width
     * parameter is not read.
     */
    private void addnum(int num, int width) {
        if (selectNoColor) {
            //货号级
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int j = 0, size = inventoryItemDatas2all.size(); j < size; j++) {
                long number = inventoryItemDatas2all.get(j).getQuantity();
                number = number + num;
                if (number < 0) {
                    ToolAlert.showShortToast("输入的打印数量不能小于0");
                } else {
                    inventoryItemDatas2all.get(j).setQuantity(number);
                }
            }
        } else {
            if (inventoryItemDatas2all == null) {
                inventoryItemDatas2all = new ArrayList<>();
            }
            int size = inventoryItemDatas2all.size();
            ArrayList<SkuEntity> SkuEntityss = horizontalAdapter.getT();
            if (colorSelector < size) {
                for (int j = 0; j < size; j++) {
                    SkuEntity SkuEntity = SkuEntityss.get(colorSelector);
                    // Rows change only while the selected chip is flagged.
                    if (SkuEntity.isFlag()) {
                        if ((inventoryItemDatas2all.get(j).getColorname().equals(SkuEntity.getName()))) {
                            long number = inventoryItemDatas2all.get(j).getQuantity();
                            number = number + num;
                            if (number < 0) {
                                ToolAlert.showShortToast("输入的打印数量不能小于0");
                            } else {
                                inventoryItemDatas2all.get(j).setQuantity(number);
                            }
                        }
                    }
                }
            }
        }
        // Every edit path ends the same way: rebuild the shown slice, redraw the list and, at 尺码级,
        // refresh chip totals.
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            update(getColorNum(horizontalAdapter.getT(), inventoryItemDatas2all));
        }
    }

    /**
     * 点击输入数量
     *
     * @param groupPosition
     */
    @Override
    public void onClick3(int groupPosition) {
        // Ignores positions outside the shown rows, including taps before the first load.
        if (inventoryItemDatas2 == null || groupPosition >= inventoryItemDatas2.size()) {
            return;
        }
        // Prefills the dialog with the tapped row's current quantity.
        customDialogShowNumber = new KeyboardViewDialog(activity, "" + inventoryItemDatas2.get(groupPosition).getQuantity(), "请输入数量");
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setTitleText("请输入数量");
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog2) {
                dialog2.dismiss();
                String number1 = dialog2.getText();
                int numberAll = 0;
                if (number1 == null || number1.equals("")) {
                    numberAll = 0;
                } else {
                    numberAll = Integer.parseInt(number1);
                }
                // The confirmed value replaces that one row's quantity.
                changeItmenum(numberAll, groupPosition);
                customDialogShowNumber = null;
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }

    /**
     * Adds num to the row at position id of the shown list; a position of -1 is ignored.
     */
    private void addItmenum(int num, int id) {
        if (id == -1) {
            return;
        }
        ArrayList<SkuEntity> SkuEntityss = null;
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && id < inventoryItemDatas2.size()) {
                SkuEntityss = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    if (colorSelector < size) {
                        for (int j = 0; j < size; j++) {
                            SkuEntity SkuEntity = SkuEntityss.get(colorSelector);
                            if (SkuEntity.isFlag()) {
                                // At 尺码级 the shown position is mapped back to the full list by
                                // color and size name. For example, with Red selected and a tapped
                                // row of size M at quantity 2, num -1 sets the Red/M row to 1.
                                if ((inventoryItemDatas2all.get(j).getColorname().equals(SkuEntity.getName())) &&
                                        (inventoryItemDatas2all.get(j).getSizename().equals(inventoryItemDatas2.get(id).getSizename())
                                        )) {
                                    long number = inventoryItemDatas2all.get(j).getQuantity();
                                    number = number + num;
                                    // A result below 0 is rejected with a toast and the quantity
                                    // is left unchanged.
                                    if (number < 0) {
                                        ToolAlert.showShortToast("输入的打印数量不能小于0");
                                    } else {
                                        inventoryItemDatas2all.get(j).setQuantity(number);
                                    }

                                }

                            }
                        }
                    }
                }
            }
        } else {
            //货号级
            if (inventoryItemDatas2all != null && id < inventoryItemDatas2all.size()) {
                // At 货号级 and 颜色級 the shown position equals the position in the full list, so it is
                // edited directly.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                long number = inventoryItemDatas2all.get(id).getQuantity();

                number = number + num;
                if (number < 0) {
                    ToolAlert.showShortToast("输入的打印数量不能小于0");
                } else {
                    inventoryItemDatas2all.get(id).setQuantity(number);
                }
            }
        }
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            update(getColorNum(SkuEntityss, inventoryItemDatas2all));
        }
    }

    /**
     * Sets every row in scope to num. A negative value is refused before any row changes; at 尺码级
     * only the selected color's rows are written.
     */
    private void changeItmenum(int num) {
        if (num < 0) {
            ToolAlert.showShortToast("输入的打印数量不能小于0");
            return;
        }
        if (inventoryItemDatas2all != null) {
            int size = inventoryItemDatas2all.size();
            ArrayList<SkuEntity> SkuEntityss = null;
            if (!selectNoColor) {
                SkuEntityss = horizontalAdapter.getT();
                if (colorSelector < size) {
                    for (int j = 0; j < size; j++) {
                        SkuEntity SkuEntity = SkuEntityss.get(colorSelector);
                        if (SkuEntity.isFlag()) {
                            if ((inventoryItemDatas2all.get(j).getColorname().equals(SkuEntity.getName()))) {
                                inventoryItemDatas2all.get(j).setQuantity(num);
                            }
                        }
                    }
                }
            } else {
                //货号级
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j = 0; j < size; j++) {
                    // At 货号级 and 颜色级 every row gets the same value.
                    inventoryItemDatas2all.get(j).setQuantity(num);
                }
            }
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            if (!selectNoColor) {
                update(getColorNum(SkuEntityss, inventoryItemDatas2all));
            }
        }
    }

    /**
     * Sets the single row at shown position id to num, matched by color and size name at 尺码级. A
     * negative value or a position of -1 is refused first.
     */
    private void changeItmenum(int num, int id) {
        if (num < 0) {
            ToolAlert.showShortToast("输入的打印数量不能小于0");
            return;
        }
        if (id == -1) {
            return;
        }
        ArrayList<SkuEntity> SkuEntityss = null;
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && id < inventoryItemDatas2.size()) {
                SkuEntityss = horizontalAdapter.getT();
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    if (colorSelector < SkuEntityss.size()) {
                        for (int j = 0; j < size; j++) {
                            SkuEntity SkuEntity = SkuEntityss.get(colorSelector);
                            if (SkuEntity.isFlag()) {
                                if ((inventoryItemDatas2all.get(j).getColorname().equals(SkuEntity.getName())) &&
                                        (inventoryItemDatas2all.get(j).getSizename().equals(inventoryItemDatas2.get(id).getSizename()))) {
                                    inventoryItemDatas2all.get(j).setQuantity(num);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //货号级
            if (inventoryItemDatas2all != null && id < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                inventoryItemDatas2all.get(id).setQuantity(num);
            }
        }
        inventoryItemDatas2 = getdata();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        if (!selectNoColor) {
            update(getColorNum(SkuEntityss, inventoryItemDatas2all));
        }
    }

    /**
     * 获得SkuEntity所有颜色总和
     *
     * @param SkuEntity
     * @return
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> SkuEntity, ArrayList<InventoryItemDataTemp> item) {
        // Writes each color's total quantity into its SkuEntity. For example, Red rows with
        // quantities 2 and 3 give Red a total of 5, and a color with no rows gets 0.
        int size = SkuEntity.size();
        int size1 = item.size();
        for (int i = 0; i < size; i++) {
            int qq = 0;
            for (int j = 0; j < size1; j++) {
                if (SkuEntity.get(i).getName().equals(item.get(j).getColorname())) {
                    qq += item.get(j).getQuantity();
                }
            }
            SkuEntity.get(i).setQuantity(qq);
        }
        // Returns the same list it was given, now holding the totals.
        return SkuEntity;
    }

    /**
     * 更新列表
     *
     * @param SkuEntity
     */
    private void update(ArrayList<SkuEntity> SkuEntity) {
        // Keeps the selected chip flagged whenever the color list is redrawn, including on first
        // load when colorSelector is 0.
        if (colorSelector < SkuEntity.size()) {
            SkuEntity.get(colorSelector).setFlag(true);
        }
        horizontalAdapter.updateListView(SkuEntity);
    }

    private void print() {}

}
