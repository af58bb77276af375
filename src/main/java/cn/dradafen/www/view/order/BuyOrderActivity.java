/*
 * Lets the user enter quantities for one product on a colour-by-size grid and save them, either as
 * an order through the order service (ordertype 2, or 3 for a stock-check) or, when a Goodsinfo
 * extra is passed, as a direct store-quantity update. initView reads the extras and builds an
 * empty InventoryDate. Product data then comes from one of two routes. The local-database route
 * runs initDate, then delayRunSql, initDatenet and network. The server route runs initDateinfo,
 * then source(SKUGet, Goodsinfo). Both routes end in sourceChange, which fills colorSizes with one
 * InventoryItemData per colour/size pair and binds the two grid adapters to proColorses. Tapping a
 * cell opens a keypad whose value source(String, int, int) writes into colorSizes. Saving sends
 * only the non-zero or zero-flagged entries.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.CompanyConfigs;
import cn.dradafen.www.view.modle.CompanyConfigsDao;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GoodStore;
import cn.dradafen.www.view.modle.GoodStoreSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.SKUGet;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 入库单
 */
public class BuyOrderActivity extends BaseActivity {
    /**
     * Comes from the "supplierguid" extra. initView replaces a missing value with the all-zero
     * guid, and getSupplierInfo replaces it with the default supplier's guid when no local
     * customer row matches.
     */
    private String supplierguid = null;
    private String pguid;
    private Goodsinfo info;
    /**
     * stockboolean controls whether stock figures are shown and is stored under phone + "stock".
     * tgpacboolean makes entry and display use pack counts (groupcount) instead of piece counts,
     * and is stored under phone + "tg_pac".
     */
    private boolean stockboolean, tgpacboolean;
    /**
     * Always the inverse of tg_pd's checked state. saveorder sends it as checkzero on stock-check
     * orders.
     */
    private boolean tgpdboolean = true;//盘点
    /**
     * Kind of cell last tapped: 0 for header cells and 1 for quantity cells. It chooses which
     * background colour is put back after the keypad closes.
     */
    private int type;
    /**
     * Cell currently highlighted by onClickView. It is restored when the keypad is confirmed or
     * cancelled.
     */
    private TextView textView;
    /**
     * Product being edited. Its colours hold one SkuEntity per colour, each with one Sku per size,
     * and these are the source that sourceChange turns into colorSizes.
     */
    private ProInfo goodsinfo;
    /**
     * Set from the "ordertype" extra, with 2 as the default. The value 3 switches the screen to
     * stock-check mode: the zero toggle is hidden, the tg_pd row is shown, a store is required and
     * OrderCheckSave is used.
     */
    private int orderType = 2;

    private InventoryDate inventoryDate;
    private InventoryDateDetail inventoryDateDetail;
    /**
     * The left adapter draws the first column of colour names, and the right adapter draws one row
     * of size cells per colour. Both are given the same proColorses list, so row positions line up
     * across the two list views.
     */
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * After right() runs, index 0 is the header row with dguid "-1", and a total row with dguid
     * "-2" may be at the end. Adapter positions are therefore indices into this list.
     */
    private ArrayList<ProColors> proColorses;
    /**
     * May end with a total column with dguid "-2", added by right() when there is more than one
     * colour and more than one size.
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * Holds one entry for each real colour/size pair, built in sourceChange. Header and total rows
     * have no entries, so lookups for them find nothing and their sums are computed on the fly.
     */
    private ArrayList<InventoryItemData> colorSizes;
    private String phone;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.ll_stock)
    LinearLayout ll_stock;
    @BindView(R.id.ll_pd)
    LinearLayout ll_pd;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_pac)
    LinearLayout ll_pac;
    @BindView(R.id.tg_pac)
    ToggleButton tg_pac;
    @BindView(R.id.tg_iszero)
    ToggleButton tg_iszero;
    @BindView(R.id.tg_pd)
    ToggleButton tg_pd;
    @BindView(R.id.tg_stock)
    ToggleButton tg_stock;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Current stock per colour/size returned by ProStoreInfo_v2. It stays null on the server
     * route, when the product matches the default product, and when the request fails.
     * sourceChange then leaves the Sku quantities unchanged.
     */
    private ProStoreInfoV proStoreInfoV = null;
    private ToolSql toolSql;
    /**
     * Polls every 500 ms on tvCenter until ToolSql reports completion, then loads the product from
     * the local database. It is first posted by initDate, and destroy removes it and sets it to
     * null.
     */
    private Runnable delayRunSql = new Runnable() {
        @Override
        public void run() {
            if (toolSql != null) {
                if (toolSql.isComplete()) {
                    // Clears any other pending copy of this runnable, so initDatenet runs once per
                    // completed sync.
                    if (delayRunSql != null && tvCenter != null) {
                        tvCenter.removeCallbacks(delayRunSql);
                    }
                    initDatenet();
                } else {
                    // Re-posts itself until the sync completes. The null check skips re-posting
                    // once the view is gone.
                    if (tvCenter != null) {
                        tvCenter.postDelayed(delayRunSql, 500);
                    }
                }
            }
        }
    };
    /**
     * Supplier resolved by getSupplierInfo. Its price level (lguid), balance and rebate are copied
     * onto inventoryDate.
     */
    private Customer customer;//供应商
    /**
     * Company config row with configid 37, cached after the first zero-toggle change so later
     * toggles reuse it.
     */
    private CompanyConfigs companyConfig;

    /**
     * Starts a stock-in (ordertype 2) for a supplier and waits for a result. Nothing happens when
     * the top activity is already a BuyOrderActivity, so a second launch does not stack another
     * copy.
     */
    public static void start(Fragment mContext, String pguid, String supplierguid, int requestCode) {
        Activity activity = mContext.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", 2);
        intent.putExtra("supplierguid", supplierguid);
        intent.putExtra("pguid", pguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)) {
            mContext.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Starts with any order type and no supplier, so initView falls back to the default supplier
     * set in newInventdate.
     */
    public static void start(Fragment mContext, String pguid, int ordertype, int requestCode) {
        Activity activity = mContext.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", ordertype);
        intent.putExtra("pguid", pguid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)) {
            mContext.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Passing a Goodsinfo makes initView take the server route, and saving then goes through
     * saveinfo (StoreSave_V2) rather than creating an order.
     */
    public static void start(Activity activity, String Guid, int type, Goodsinfo goodsinfo, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", type);
        intent.putExtra("pguid", Guid);
        intent.putExtra("goodsinfo", goodsinfo);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the Activity variant, but the result is delivered to the Fragment.
     */
    public static void start(Fragment mContext, String Guid, int type, Goodsinfo goodsinfo, int requestCode) {
        Activity activity = mContext.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, BuyOrderActivity.class);
        intent.putExtra("ordertype", type);
        intent.putExtra("pguid", Guid);
        intent.putExtra("goodsinfo", goodsinfo);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyOrderActivity)) {
            mContext.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // phone must be read before newInventdate, because that method builds its file keys and
        // sales fields from phone and orderType.
        orderType = getIntent().getIntExtra("ordertype", 2);
        pguid = getIntent().getStringExtra("pguid");
        info = (Goodsinfo) getIntent().getSerializableExtra("goodsinfo");
        phone = ToolFile.getString("sp_user_name");
        newInventdate();
        stockboolean = ToolFile.getBoolean(phone + "stock", false);
        tg_stock.setChecked(stockboolean);
        // In stock-check mode the zero toggle row (ll_top) is hidden and the check-zero row
        // (ll_pd) is shown. Other modes start the zero toggle from ToolString's zero setting,
        // checked when it is 1.
        if (orderType == 3) {
            ll_top.setVisibility(View.GONE);
            ll_pd.setVisibility(View.VISIBLE);
            tvCenter.setText("开盘点单");
        } else {
            tvCenter.setText("添加库存");
            int iszero = ToolString.getInstance().getZero();
            boolean isopen = iszero == 1;
            tg_iszero.setChecked(isopen);
        }
        supplierguid = getIntent().getStringExtra("supplierguid");
        if (supplierguid == null) {
            supplierguid = "00000000-0000-0000-0000-000000000000";
        }
        // Chooses the data route. A Goodsinfo extra uses the server. A real supplier guid first
        // loads that supplier from the database. Anything else goes straight to the local-database
        // load.
        if (info == null) {
            if (supplierguid != null && !supplierguid.equals("00000000-0000-0000-0000-000000000000")) {
                getSupplierInfo(supplierguid);
            } else {
                initDate();
            }
        } else {
            // Stock columns are forced off on the store-update route, whatever the saved
            // preference says.
            stockboolean = false;
            ll_stock.setVisibility(View.GONE);
            initDateinfo();
        }
        // Listeners are attached only after the initial setChecked calls above. Otherwise
        // restoring tg_iszero would run zero() and send a config save on every open, and restoring
        // tg_stock would rewrite the preference.
        checked();
    }

    /***
     * 查询供应商信息
     */
    private void getSupplierInfo(String guid) {
        // Looks up a customer with this guid and clienttype 2. No row or any exception leaves
        // customer null, which leads to the default supplier. initDate runs in every case.
        MyApplication instance = MyApplication.getInstance();
        try {
            List<Customer> daoList = instance.getDaoSession2().getCustomerDao().queryBuilder().where(CustomerDao.Properties.guid.eq(guid)
                    , CustomerDao.Properties.clienttype.eq(2)

            ).distinct().list();
            if (daoList != null && daoList.size() != 0) {
                customer = daoList.get(0);
            } else {
                customer = null;
            }
        } catch (Exception e) {
            customer = null;
        }
        if (customer == null) {
            // If a default supplier exists, supplierguid switches to its guid. Otherwise
            // supplierguid keeps the value passed in and inventoryDate is left as newInventdate
            // set it.
            customer = ToolString.getInstance().getDefaultSupplier();
            if (customer != null) {
                supplierguid = customer.getGuid();
            }
        }
        // Copying lguid here matters: initDatenet matches the product's slevel price entries
        // against inventoryDate's lguid to pick the client price and rate.
        if (inventoryDate != null && customer != null) {
            inventoryDate.setLguid(customer.getLguid());
            inventoryDate.setHisbalance(customer.getBalance());
            inventoryDate.setLguid(customer.getLguid());
            inventoryDate.setClientrebate(customer.getRebate());
            inventoryDate.setClientguid(supplierguid);
            inventoryDate.setClientname(customer.getName());
        }
        initDate();
    }

    private void checked() {
        tg_pd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stored inverted, so a checked tg_pd sends checkzero false.
                BuyOrderActivity.this.tgpdboolean = !isChecked;
            }
        });
        tg_pac.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Re-rendering the right grid switches its cells between pack counts and piece
                // counts.
                BuyOrderActivity.this.tgpacboolean = isChecked;
                ToolFile.putBoolean(phone + "tg_pac", isChecked);

                if (mRightAdapter != null) {
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });
        tg_stock.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                BuyOrderActivity.this.stockboolean = isChecked;
                ToolFile.putBoolean(phone + "stock", isChecked);

                // Both adapters are created together in initTableView, so checking only
                // mRightAdapter is enough. Both must refresh because the stock line appears in
                // both columns.
                if (mRightAdapter != null) {
                    mLeftAdapter.notifyDataSetChanged();
                    mRightAdapter.notifyDataSetChanged();
                }
            }
        });
        tg_iszero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                zero(isChecked);
            }
        });
    }

    /**
     * Writes "1" or "0" into config 37 and saves it to the server. On the first toggle the row is
     * loaded from the local database. If no such row exists, nothing is saved and the next toggle
     * tries again.
     */
    private void zero(boolean isChecked) {
        if (companyConfig == null) {
            List<CompanyConfigs> list = MyApplication.getInstance().getDaoSession2().getCompanyConfigsDao().queryBuilder().where(CompanyConfigsDao.Properties.configid.eq(37)).distinct().list();
            if (list != null && list.size() != 0) {
                companyConfig = list.get(0);//更改
                companyConfig.setValue(isChecked ? "1" : "0");
                userSave();
            }
        } else {
            companyConfig.setValue(isChecked ? "1" : "0");
            userSave();
        }
    }

    @OnClick({R.id.tv_save_add, R.id.ll_stock, R.id.ll_pac, R.id.ll_pd, R.id.ll_back, R.id.ll_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Flips the field, then sets tg_pd to its inverse. The listener then recomputes the
            // same value, so the field and the toggle stay consistent.
            case R.id.ll_pd:
                BuyOrderActivity.this.tgpdboolean = !tgpdboolean;
                tg_pd.setChecked(!tgpdboolean);
                break;
            case R.id.ll_stock:
                tg_stock.setChecked(!tg_stock.isChecked());
                break;
            case R.id.ll_top:
                tg_iszero.setChecked(!tg_iszero.isChecked());
                break;
            // Sets the field before setChecked. The listener then stores the preference and
            // refreshes the grid with the new mode.
            case R.id.ll_pac:
                tgpacboolean = !tgpacboolean;
                tg_pac.setChecked(tgpacboolean);
                break;
            // Only entries with a quantity, or flagged as zero, are submitted. An empty selection
            // shows a prompt instead. The presence of a Goodsinfo decides between a store update
            // and an order.
            case R.id.tv_save_add:
                ArrayList<InventoryItemData> zero = nozero();
                if (zero == null || zero.size() == 0) {
                    ToolDialog.dialogShow(this, "请输入数量");
                } else {
                    if (info != null) {
                        saveinfo(zero);
                    } else {
                        saveorder(zero);
                    }
                }
                break;
        }
    }

    /**
     * Puts the selected entries into the single detail and makes it the order's only detail.
     * Entries left out have quantity 0 and so amount 0, which means the totals computed by
     * allNumItem over all of colorSizes still hold for the order.
     */
    private void saveorder(ArrayList<InventoryItemData> zero) {
        inventoryDateDetail.setColorsizes(zero);
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
        inventoryDateDetails.add(inventoryDateDetail);
        inventoryDate.setDetails(inventoryDateDetails);
        // With the zero toggle on, every submitted entry's price and amount are set to 0 before
        // the header totals are derived.
        if (tg_iszero != null && tg_iszero.isChecked()) {
            zerochage();
        }
        allNum();
        String sguid = inventoryDate.getSguid();
        String uName = ToolFile.getString(phone + "cname");
        // A stock-check needs a store guid. For example, if the saved store was the all-zero guid,
        // newInventdate left sguid null and the user gets the store prompt. A rebate of 0 is saved
        // as 100, sales fields are cleared, an order id is created if missing, and checktype is
        // set to 2.
        if (orderType == 3) {
            if (!ToolString.getInstance().isEmpty(sguid)) {
                if (inventoryDate.getRebate() == 0) {
                    inventoryDate.setRebate(100);
                }
                inventoryDate.setCname(uName);
                inventoryDate.setSalesname(null);
                inventoryDate.setSalemobile(null);
                inventoryDate.setSmallamount(0L);
                inventoryDate.setActamount(inventoryDate.getTotalamount());
                inventoryDate.setPayamount(0L);
                inventoryDate.setOwing(inventoryDate.getTotalamount());

                inventoryDate.setClientname("盘点");
                if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) {
                    inventoryDate.setOrderid(ToolString.getInstance().uuid());
                }
                inventoryDate.setChecktype(2);
                inventoryDate.setCheckzero(tgpdboolean);
                ordersavesource();
            } else {
                ToolDialog.dialogShow(this, "请选择门店");
            }
        } else {
            // Stock-in is recorded as fully unpaid. For example, a totalamount of 5000 gives
            // actamount 5000, payamount 0 and owing 5000.
            inventoryDate.setSmallamount(0L);
            inventoryDate.setActamount(inventoryDate.getTotalamount());
            inventoryDate.setPayamount(0L);
            inventoryDate.setOwing(inventoryDate.getTotalamount());
            ordersavesource();

        }

    }

    /**
     * Converts each selected entry into a GoodStore (colour, size, quantity) and posts them with
     * the product's guid and id. On code 0 the list is returned in the "store" extra and the
     * screen closes. Any other code shows the server message.
     */
    private void saveinfo(ArrayList<InventoryItemData> inventoryItemData) {
        ArrayList<GoodStore> arrayList = new ArrayList<>();
        int size = inventoryItemData.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData1 = inventoryItemData.get(i);
            GoodStore goodStore = new GoodStore();
            goodStore.setColorguid(inventoryItemData1.getColorguid());
            goodStore.setSizeguid(inventoryItemData1.getSizeguid());
            goodStore.setQuantity(inventoryItemData1.getQuantity());
            arrayList.add(goodStore);
        }
        GoodStoreSave goodStoreSave = new GoodStoreSave();
        goodStoreSave.setGuid(info.getGuid());
        goodStoreSave.setId(info.getId());
        goodStoreSave.setStores(arrayList);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StoreSave_V2(goodStoreSave).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("store", arrayList);
                    BuyOrderActivity.this.setResult(RESULT_OK, intent);
                    BuyOrderActivity.this.finish();
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String url = "Product/StoreSave_V2";
                    String r = globalResponse.message;
                    int code = globalResponse.code;
                    ToolDialog.dialogNetShow(BuyOrderActivity.this, globalResponse.code, globalResponse.message);
                }
            }
        }, this, true, "Product/StoreSave_V2"));
    }

    /**
     * Posts the changed company config. On success, if ToolSql has finished a sync, it starts
     * another one with no activity attached, so local data picks up the new setting.
     */
    private void userSave() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).CompanyConfigSave(companyConfig).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 0) {
                    ToolSql instance = ToolSql.getInstance();
                    if (instance.isComplete()) {
                        instance.sql(null);
                    }
                } else {
                    String url = api2 + "company/CompanyConfigSave";
                    String r = globalResponse.message;
                    int code = globalResponse.code;
                    ToolDialog.dialogNetShow(BuyOrderActivity.this, globalResponse.code, globalResponse.message);
                }
            }
        }, this, true, api2 + "company/CompanyConfigSave"));
    }

    /***
     * 商品
     */
    private void initDateinfo() {

        // Server route for the product passed as an extra. The pack toggle is restored only when
        // packagecount is not 1; otherwise its row is hidden. StoreGet_V2 is called with 0 as its
        // second argument, and its stores are attached to the Goodsinfo before source builds the
        // grid.
        inventoryDateDetail = new InventoryDateDetail();
        final Goodsinfo goodsinfoSource = info;
        if (goodsinfoSource != null) {
            goodsinfo = new ProInfo();
            if (goodsinfoSource.getPackagecount() != 1) {
                boolean aBoolean = ToolFile.getBoolean(phone + "tg_pac", false);
                tgpacboolean = aBoolean;
                tg_pac.setChecked(aBoolean);
            } else {
                ll_pac.setVisibility(View.GONE);
            }
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).StoreGet_V2(info.getGuid(), 0).map(new HttpResultFuncAll<GlobalResponse<SKUGet>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SKUGet>>() {
                @Override
                public void onNext(GlobalResponse<SKUGet> response) {
                    if (response.code == 0) {
                        goodsinfoSource.setStores(response.data.getStores());
                        source(response.data, goodsinfoSource);

                    } else {
                        String api = api2;
                        String url = "Product/CodeGet_V2";
                        String r = response.message;
                        int code = response.code;
                        ToolDialog.dialogNetShow(BuyOrderActivity.this, response.code, response.message);
                    }
                }
            }, this, true, api2 + "Product/CodeGet_V2"));
        }
    }

    /**
     * Builds proColorses and proSizes from the server's colour and size lists. A null or empty
     * list becomes one entry with the all-zero dguid and ToolString's display name, so the grid
     * always has at least one cell.
     */
    private void source(SKUGet string, Goodsinfo goodsinfo) {
        ArrayList<ProStoreInfo> proStoreInfos = new ArrayList<>();
        //颜色
        proColorses = new ArrayList<>();
        if (string.getColors() != null) {
            ArrayList<PicDictSave> picDictSaves = string.getColors();
            int size = picDictSaves.size();
            for (int i = 0; i < size; i++) {
                ProColors proColors = new ProColors();
                PicDictSave picDictSave = picDictSaves.get(i);
                String guid = picDictSave.getDguid();
                String name = picDictSave.getName();
                String picurl = picDictSave.getPicurl();
                proColors.setPicurl(picurl);
                proColors.setDguid(guid);
                proColors.setName(name);
                proColorses.add(proColors);
            }
            if (size == 0) {
                ProColors proColors = new ProColors();
                proColors.setPicurl("");
                proColors.setDguid("00000000-0000-0000-0000-000000000000");
                proColors.setName(ToolString.getInstance().getColorNameShow());
                proColorses.add(proColors);
            }
        } else {
            ProColors proColors = new ProColors();
            proColors.setPicurl("");
            proColors.setDguid("00000000-0000-0000-0000-000000000000");
            proColors.setName(ToolString.getInstance().getColorNameShow());
            proColorses.add(proColors);
        }
        //尺码
        proSizes = new ArrayList<>();
        if (string.getSizes() != null) {
            ArrayList<PicDictSave> picDictSaves = string.getSizes();
            int size = picDictSaves.size();
            for (int i = 0; i < size; i++) {
                ProSizes proSizes1 = new ProSizes();
                PicDictSave picDictSave = picDictSaves.get(i);
                String guid = picDictSave.getDguid();
                String name = picDictSave.getName();
                proSizes1.setDguid(guid);
                proSizes1.setName(name);
                proSizes.add(proSizes1);
            }
            if (size == 0) {
                ProSizes proSizes1 = new ProSizes();
                proSizes1.setDguid("00000000-0000-0000-0000-000000000000");
                proSizes1.setName(ToolString.getInstance().getSizeNameShow());
                proSizes.add(proSizes1);
            }
        } else {
            ProSizes proSizes1 = new ProSizes();
            proSizes1.setDguid("00000000-0000-0000-0000-000000000000");
            proSizes1.setName(ToolString.getInstance().getSizeNameShow());
            proSizes.add(proSizes1);
        }
        // Crosses every colour with every size. For example, 2 colours and 3 sizes give 2
        // SkuEntity objects, each holding 3 Sku objects with quantity 0 and price 0.
        ArrayList<SkuEntity> skuEntities = new ArrayList<>();
        int size = proColorses.size();
        int size1 = proSizes.size();
        for (int i = 0; i < size; i++) {
            ProColors proColors = proColorses.get(i);
            SkuEntity skuEntity = new SkuEntity();
            String dguid = proColors.getDguid();
            skuEntity.setColorguid(dguid);
            skuEntity.setPicurl(proColors.getPicurl());
            skuEntity.setName(proColors.getName());
            ArrayList<Sku> skus = new ArrayList<>();
            for (int j = 0; j < size1; j++) {
                ProSizes sizes = proSizes.get(j);
                String sizeguid = sizes.getDguid();
                Sku sku = new Sku(pguid, dguid, sizeguid, 0, 0);
                sku.setName(sizes.getName());
                skus.add(sku);
            }
            skuEntity.setSizes(skus);
            skuEntities.add(skuEntity);
        }
        // initDateinfo creates this ProInfo without setting a guid, so on that route the else
        // branch fills it from the Goodsinfo, with client price 0 and rate 100.
        if (this.goodsinfo != null && this.goodsinfo.getGuid() != null) {
            this.goodsinfo.setColors(skuEntities);
        } else {
            this.goodsinfo = new ProInfo();
            this.goodsinfo.setPicurl(goodsinfo.getPicurl());
            this.goodsinfo.setName(goodsinfo.getName());
            this.goodsinfo.setSunit(goodsinfo.getSunit());
            this.goodsinfo.setBunit(goodsinfo.getBunit());

            this.goodsinfo.setGuid(pguid);
            this.goodsinfo.setItemnum(goodsinfo.getItemnum());
            this.goodsinfo.setItemno(goodsinfo.getItemno());
            this.goodsinfo.setCprice(goodsinfo.getCprice());
            this.goodsinfo.setTprice(goodsinfo.getTprice());
            this.goodsinfo.setClientprice(0);
            this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
            this.goodsinfo.setColors(skuEntities);
            this.goodsinfo.setClientprice(0);
            this.goodsinfo.setRate(100);
        }
        sourceChange();
    }

    public void initTableView() {
        // First column. A cell's tag is "position%-1", which source reads as the whole row.
        // Position 0 is the header cell, and tapping it sets every cell.
        mLeftAdapter = new AbsCommonAdapter<ProColors>(this, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder viewHolder, ProColors item, int position) {
                TextView tv_table_title_0 = viewHolder.getView(R.id.tv_table_title_0);
                tv_table_title_0.setText(item.getName());
                // A colour's row gains its cells' stock line (the header and 合计 rows show none).
                viewHolder.getView(R.id.tv_num).setVisibility(stockboolean && !item.getDguid().equals("-1") && !item.getDguid().equals("-2") ? View.VISIBLE : View.GONE);
                // Tag format "row%column" is parsed back by onClickView. A column of -1 means the
                // tap applies to the whole row.
                tv_table_title_0.setTag(position + "%" + "-1");
                if (item.getName().equals("合计")) {
                    tv_table_title_0.setOnClickListener(null);
                } else {
                    tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickView(v, 0);
                        }
                    });
                }
            }
        };
        mRightAdapter = new AbsCommonAdapter<ProColors>(this, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder viewHolder, ProColors item, int position) {
                // One list row per colour. Each row holds one inflated cell per entry in proSizes,
                // tagged "position%i".
                LinearLayout ll_item = viewHolder.getView(R.id.ll_item);
                LinearLayout ll = ll_item;
                // List rows are recycled, so old cells must be removed; otherwise a reused row
                // would keep the previous row's cells and add new ones after them.
                ll.removeAllViews();
                int size = proSizes.size();
                for (int i = 0; i < size; i++) {
                    View include_report2 = LayoutInflater.from(BuyOrderActivity.this).inflate(R.layout.item_include_report2, null);
                    TextView tv_table_title_0 = include_report2.findViewById(R.id.tv_table_title_0);
                    TextView tv_table_title_1 = include_report2.findViewById(R.id.tv_table_title_1);
                    tv_table_title_0.setTag(position + "%" + i);
                    // In the header row, a size name cell opens the keypad with type 0, and source
                    // applies the value to that whole size column (row 0). The total column's
                    // header cell is not clickable.
                    if (item.getDguid().equals("-1")) {
                        if (!proSizes.get(i).getDguid().equals("-2")) {
                            tv_table_title_0.setText(proSizes.get(i).getName());
                            tv_table_title_1.setVisibility(View.GONE);
                            tv_table_title_0.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickView(v, 0);
                                }
                            });
                        } else {
                            tv_table_title_0.setText("合计");
                            tv_table_title_0.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            tv_table_title_1.setVisibility(View.GONE);
                            tv_table_title_0.setOnClickListener(null);
                        }
                    } else if (item.getDguid().equals("-2") || proSizes.get(i).getDguid().equals("-2")) {
                        if (proSizes.get(i).getDguid().equals("-2") && item.getDguid().equals("-1")) {
                            tv_table_title_0.setText("合计");
                            tv_table_title_0.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        } else {

                            tv_table_title_0.setText(getquantity(position, i));
                            tv_table_title_0.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        }
                        tv_table_title_1.setVisibility(View.GONE);
                        tv_table_title_0.setOnClickListener(null);
                    } else {
                        // An ordinary cell shows the entered quantity and, when stock display is
                        // on, the current stock below it. Tapping it edits just that colour/size
                        // entry.
                        String s = getquantity(position, i);
                        String storequantity = getstorequantity(position, i);
                        tv_table_title_0.setText(s);
                        tv_table_title_1.setVisibility(stockboolean ? View.VISIBLE : View.GONE);
                        tv_table_title_1.setText(storequantity);
                        tv_table_title_0.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickView(v, 1);
                            }
                        });
                    }
                    ll.addView(include_report2);
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Returns the stock (originstore) for one colour/size as text. It returns empty for total
     * cells, for header cells (no entry has dguid "-1") and for zero stock, so blank and 0 look
     * the same.
     */
    private String getstorequantity(int postion, int postion1) {
        String dguid = proColorses.get(postion).getDguid();
        String dguid1 = proSizes.get(postion1).getDguid();
        int size = colorSizes.size();
        int i = -1;
        String s = "";
        if (dguid.equals("-2") || dguid1.equals("-2")) {
            return s;
        }

        for (int j = 0; j < size; j++) {
            InventoryItemData inventoryItemData = colorSizes.get(j);
            String colorguid = inventoryItemData.getColorguid();
            String sizeguid = inventoryItemData.getSizeguid();
            if (colorguid.equals(dguid) && sizeguid.equals(dguid1)) {
                i = j;
                break;
            }
        }
        if (i == -1) {

            return s;
        }

        long originstore = colorSizes.get(i).getOriginstore();
        if (originstore == 0) {
            return s;
        }
        s = (originstore + "");
        return s;
    }

    /**
     * Text for one grid cell, using pack counts when tgpacboolean is set and piece counts
     * otherwise. For example, with pieces (A,S)=2, (A,M)=3 and (B,S)=1, colour A's total shows
     * "5", size S's total shows "3" and the corner shows "6". Zero sums show blank.
     */
    private String getquantity(int postion, int postion1) {
        String dguid = proColorses.get(postion).getDguid();
        String dguid1 = proSizes.get(postion1).getDguid();
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int size = colorSizes.size();
        String s = "";
        int i = 0;
        if (dguid.equals("-2") && dguid1.equals("-2")) {
            //颜色/尺码 右下角
            int quantity = 0;
            int groupcount = 0;
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                quantity += inventoryItemData.getPiececount();
                groupcount += inventoryItemData.getGroupcount();
            }
            if (tgpacboolean) {
                return groupcount != 0 ? groupcount + "" : s;
            } else {
                return quantity != 0 ? quantity + "" : s;
            }

        } else if (dguid.equals("-2")) {
            //单尺码
            int quantity = 0;
            int groupcount = 0;
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                if (inventoryItemData.getSizeguid().equals(dguid1)) {
                    quantity += inventoryItemData.getPiececount();
                    groupcount += inventoryItemData.getGroupcount();
                }
            }
            if (tgpacboolean) {
                return groupcount != 0 ? groupcount + "" : s;
            } else {
                return quantity != 0 ? quantity + "" : s;
            }

        } else if (dguid1.equals("-2")) {
            // 单颜色
            int quantity = 0;
            int groupcount = 0;
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                if (inventoryItemData.getColorguid().equals(dguid)) {
                    quantity += inventoryItemData.getPiececount();
                    groupcount += inventoryItemData.getGroupcount();
                }
            }
            if (tgpacboolean) {
                return groupcount != 0 ? groupcount + "" : s;
            } else {
                return quantity != 0 ? quantity + "" : s;
            }

        }
        // Single cell: a zero count shows "0" only when the entry is flagged zero (set in
        // stock-check when 0 is entered) and blank otherwise. With no matching entry, as for
        // header rows, the result is empty.
        while (i < size) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            String colorguid = inventoryItemData.getColorguid();
            String sizeguid = inventoryItemData.getSizeguid();

            if (colorguid.equals(dguid) && sizeguid.equals(dguid1)) {
                long piececount = inventoryItemData.getPiececount();
                int groupcount = inventoryItemData.getGroupcount();
                if (tgpacboolean) {
                    s = (groupcount != 0 ? (groupcount + "") : (inventoryItemData.iszero() ? "0" : ""));

                } else {
                    s = (piececount != 0 ? (piececount + "") : (inventoryItemData.iszero() ? "0" : ""));

                }
                break;
            }
            i++;
        }
        return s;

    }

    /**
     * Adds a total column and a total row only when there are at least two colours and two sizes,
     * and always puts the header row first. For example, 2 colours and 3 sizes give [header, A, B,
     * total] by [S, M, L, total], while 1 colour and 3 sizes get no totals.
     */
    private void right() {
        int size = proColorses.size();
        int size1 = proSizes.size();
        if (size1 > 1 && size > 1) {
            ProSizes sizes = new ProSizes();
            sizes.setDguid("-2");
            sizes.setName("合计");
            proSizes.add(sizes);
        }
        if (size > 1 && size1 > 1) {
            ProColors colors = new ProColors();
            colors.setDguid("-2");
            colors.setName("合计");
            proColorses.add(colors);
        }
        ProColors colors = new ProColors();
        colors.setDguid("-1");
        colors.setName("颜色/尺码");
        proColorses.add(0, colors);
    }

    /**
     * Highlights the tapped cell, remembers it and its kind for later restoring, and opens the
     * keypad for the row and column parsed from its tag.
     */
    private void onClickView(View v, int type) {
        textView = (TextView) v;
        this.type = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String tag = (String) v.getTag();
        String[] split = tag.split("%");
        int i = Integer.parseInt(split[0]);
        int j = Integer.parseInt(split[1]);
        addnumAll(i, j);
    }

    /**
     * Gets the shared ToolSql once and registers this activity with it. When it reports complete,
     * a sync is started and delayRunSql polls until that sync finishes before reading the
     * database.
     */
    private void initDate() {

        // 检查数据库
        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
            toolSql.setActivity(this);
        }
        if (toolSql.isComplete()) {
            toolSql.sql(this);
            if (tvCenter != null)
                tvCenter.postDelayed(delayRunSql, 500);
        }
    }

    /**
     * Local-database route. It reads the product by pguid, then its SKU prices, colours and sizes,
     * builds the SkuEntity grid and continues to network for stock. When no product row exists,
     * both lists are set empty and no grid is built. Any exception is passed to ToolSql.down.
     */
    private void initDatenet() {
        inventoryDateDetail = new InventoryDateDetail();
        MyApplication applicationContext = MyApplication.getInstance();
        //商品基础数据
        try {
            DaoSession2 daoSession2 = applicationContext.getDaoSession2();
            if (pguid != null) {
                List<Goodsinfo> goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(pguid)).distinct().list();
                if (goodsinfos.size() != 0) {
                    Goodsinfo goodsinfo = goodsinfos.get(0);
                    this.goodsinfo = new ProInfo();
                    this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                    this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                    this.goodsinfo.setName(goodsinfo.getName());
                    this.goodsinfo.setGuid(pguid);
                    this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                    this.goodsinfo.setItemno(goodsinfo.getItemno());
                    this.goodsinfo.setCprice(goodsinfo.getCprice());
                    this.goodsinfo.setTprice(goodsinfo.getTprice());
                    this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                    this.goodsinfo.setSunit(goodsinfo.getSunit());
                    this.goodsinfo.setBunit(goodsinfo.getBunit());
                    // With packagecount 1 there is no pack unit, so the pack toggle row is hidden
                    // and counts stay in pieces.
                    if (goodsinfo.getPackagecount() != 1) {
                        boolean aBoolean = ToolFile.getBoolean(phone + "tg_pac", false);
                        tgpacboolean = aBoolean;
                        tg_pac.setChecked(aBoolean);
                    } else {
                        ll_pac.setVisibility(View.GONE);
                    }
                    //slevel
                    long tPrice = 0;
                    int rate = 100;
                    String slevel = goodsinfo.getSlevel();
                    // slevel is a JSON list of price levels. The first one whose guid equals the
                    // supplier's lguid provides the client price and rate. With no match, or a
                    // null lguid, these stay at 0 and 100.
                    if (slevel != null && !slevel.equals("[]") && !slevel.equals("")) {
                        List<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(slevel, CustomerPrice.class);
                        for (CustomerPrice customerPrice : customerPrices) {
                            if (customerPrice.getGuid().equals(inventoryDate.getLguid())) {
                                tPrice = customerPrice.getTprice();
                                this.goodsinfo.setClientprice(tPrice);
                                rate = customerPrice.getRate();
                                this.goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    }
                    //商品属性子表
                    Cursor cursor = applicationContext.getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where " + "ProSKUs.pguid = ?", new String[]{pguid});
                    ArrayList<Sku> skus = new ArrayList<>();
                    if (cursor != null) {
                        // On an empty cursor moveToFirst leaves it after the last row, so the loop
                        // does not run and skus stays empty.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            Sku itemSku = new Sku();
                            String colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                            String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                            long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                            long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                            itemSku.setColorguid(colorguid);
                            itemSku.setSizeguid(sizeguid);
                            itemSku.setCprice(cprice);
                            itemSku.setTprice(tprice);
                            skus.add(itemSku);
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }
                    //颜色
                    Cursor cursor1 = applicationContext.getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from " + "ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{pguid});
                    proColorses = new ArrayList<>();
                    if (cursor1 != null) {
                        cursor1.moveToFirst();
                        while (!cursor1.isAfterLast()) {
                            ProColors proColors = new ProColors();
                            String dguid = cursor1.getString(cursor1.getColumnIndex("dguid"));
                            String name = cursor1.getString(cursor1.getColumnIndex("name"));
                            String picurl = cursor1.getString(cursor1.getColumnIndex("picurl"));
                            proColors.setPicurl(picurl);
                            proColors.setDguid(dguid);
                            proColors.setName(name);
                            proColorses.add(proColors);
                            cursor1.moveToNext();
                        }
                        cursor1.close();
                    }
                    //尺码
                    Cursor cursor2 = applicationContext.getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts " + " on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{pguid});
                    proSizes = new ArrayList<>();
                    if (cursor2 != null) {
                        cursor2.moveToFirst();
                        while (!cursor2.isAfterLast()) {
                            ProSizes proSizes1 = new ProSizes();
                            String dguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                            String name = cursor2.getString(cursor2.getColumnIndex("name"));
                            proSizes1.setDguid(dguid);
                            proSizes1.setName(name);
                            proSizes.add(proSizes1);
                            cursor2.moveToNext();
                        }
                        cursor2.close();
                    }
                    //组装数据
                    ArrayList<SkuEntity> skuEntities = new ArrayList<>();
                    int size = proColorses.size();
                    int size1 = proSizes.size();
                    for (int i = 0; i < size; i++) {
                        ProColors proColors = proColorses.get(i);
                        SkuEntity skuEntity = new SkuEntity();
                        String dguid = proColors.getDguid();
                        skuEntity.setColorguid(dguid);
                        skuEntity.setPicurl(proColors.getPicurl());
                        skuEntity.setName(proColors.getName());
                        ArrayList<Sku> skus1 = new ArrayList<>();
                        for (int j = 0; j < size1; j++) {
                            ProSizes proSizes1 = proSizes.get(j);
                            String sizedguid = proSizes1.getDguid();
                            Sku sku = new Sku(pguid, dguid, sizedguid, 0, 0);
                            sku.setName(proSizes1.getName());
                            // Copies per-SKU cost and sale prices onto the matching colour/size.
                            // If several rows match, the last one wins. Unmatched cells keep 0,
                            // which adds nothing in sourceChange's price sum.
                            if (skus.size() != 0) {
                                for (Sku sku2 : skus) {

                                    if (sku2.getColorguid().equals(dguid) && sku2.getSizeguid().equals(sizedguid)) {
                                        sku.setTprice(sku2.getTprice());
                                        sku.setCprice(sku2.getCprice());
                                    }
                                }
                            }
                            skus1.add(sku);
                        }
                        skuEntity.setSizes(skus1);
                        skuEntities.add(skuEntity);
                    }
                    int skuEntitiesSize = skuEntities.size();
                    //获取sotre
                    if (goodsinfo.getStores() != null) {
                        ArrayList<GoodStore> stores = goodsinfo.getStores();
                        int size2 = stores.size();
                        for (int j = 0; j < skuEntitiesSize; j++) {
                            ArrayList<Sku> sizes = skuEntities.get(j).getSizes();
                            int size3 = sizes.size();
                            for (int k = 0; k < size3; k++) {
                                Sku sku = sizes.get(k);
                                for (int i = 0; i < size2; i++) {
                                    GoodStore goodStore = stores.get(i);
                                    if (sku.getColorguid().equals(goodStore.getColorguid()) && sku.getSizeguid().equals(goodStore.getSizeguid())) {
                                        skuEntities.get(j).getSizes().get(k).setQuantity((int) goodStore.getQuantity());
                                    }
                                }
                            }
                        }
                    }
                    if (this.goodsinfo != null) {
                        this.goodsinfo.setColors(skuEntities);
                    } else {
                        this.goodsinfo = new ProInfo();
                        this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                        this.goodsinfo.setName(goodsinfo.getName());
                        this.goodsinfo.setGuid(pguid);
                        this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                        this.goodsinfo.setItemno(goodsinfo.getItemno());
                        this.goodsinfo.setCprice(goodsinfo.getCprice());
                        this.goodsinfo.setTprice(goodsinfo.getTprice());
                        this.goodsinfo.setClientprice(0);
                        this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                        this.goodsinfo.setColors(skuEntities);
                        this.goodsinfo.setClientprice(tPrice);
                        this.goodsinfo.setRate(rate);
                    }
                    network();
                } else {
                    proSizes = new ArrayList<>();
                    proColorses = new ArrayList<>();
                }
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(this, e);
        }

    }

    /**
     * Fetches current stock for this product, store, supplier and order type. When pguid equals
     * the stored default product's pguid, no request is made. If none is stored, a new
     * GoodDefaultSave with the all-zero pguid is compared instead. Success and failure both go on
     * to sourceChange, so the grid is built either way.
     */
    private void network() {
        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        String pguid = goodDefaultSave.getPguid();
        if (this.pguid.equals(pguid)) {
            proStoreInfoV = null;
            sourceChange();
        } else

            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(this.pguid, inventoryDate.getSguid(), inventoryDate.getClientguid(), orderType).map(new HttpResultFuncAll<GlobalResponse<ProStoreInfoV>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                @Override
                public void onNext(GlobalResponse<ProStoreInfoV> response) {
                    if (response.code == 0) {
                        proStoreInfoV = response.data;
                        sourceChange();
                    } else {
                        proStoreInfoV = null;
                        sourceChange();
                    }
                }
            }, null, true, api2 + "Product/ProStoreInfo_v2"));

    }

    /**
     * Applies any fetched stock to the Skus, then rebuilds colorSizes from goodsinfo's colours
     * with counts reset. It also renders the grid and fills the detail header from the product and
     * the order.
     */
    private void sourceChange() {
        boolean zero = tg_iszero.isChecked();
        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        // Each stock row with a matching colour and size overwrites that Sku's quantity, which
        // becomes the entry's originstore below.
        if (proStoreInfoV != null) {
            ArrayList<ProStoreInfo> proStoreInfos = proStoreInfoV.getStores();
            if (proStoreInfos != null && proStoreInfos.size() != 0) {
                for (ProStoreInfo proStoreInfo : proStoreInfos) {
                    for (SkuEntity skuEntity : colors) {
                        ArrayList<Sku> sizes = skuEntity.getSizes();
                        if (sizes != null && proStoreInfo.getColorguid() != null && proStoreInfo.getColorguid().equals(skuEntity.getColorguid())) {
                            for (Sku sku : sizes) {
                                if (sku != null && proStoreInfo.getSizeguid() != null && proStoreInfo.getSizeguid().equals(sku.getSizeguid())) {
                                    sku.setQuantity(proStoreInfo.getQuantity());
                                }
                            }
                        }
                    }

                }

            }
        }
        colorSizes = new ArrayList<InventoryItemData>();
        if (colors != null) {
            int size = colors.size();
            for (int i = 0; i < size; i++) {
                ArrayList<Sku> sizes = colors.get(i).getSizes();
                if (sizes != null) {
                    int size1 = sizes.size();
                    for (int j = 0; j < size1; j++) {
                        InventoryItemData inventoryItemData = new InventoryItemData();
                        inventoryItemData.setCguid(inventoryDate.getCguid());
                        inventoryItemData.setSguid(inventoryDate.getSguid());
                        inventoryItemData.setOguid(inventoryDate.getOrderid());
                        inventoryItemData.setPicurl(goodsinfo.getPicurl());
                        inventoryItemData.setPguid(goodsinfo.getGuid());
                        inventoryItemData.setPackagecount(goodsinfo.getPackagecount());
                        inventoryItemData.setSizename(sizes.get(j).getName());
                        inventoryItemData.setSizeguid(sizes.get(j).getSizeguid());
                        inventoryItemData.setOriginstore(sizes.get(j).getQuantity());
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        inventoryItemData.setBaseprice(goodsinfo.getCprice());
                        inventoryItemData.setSkuprice(sizes.get(j).getCprice());
                        // Unit price = (base + client + SKU price) × rate / 100, then reduced by
                        // the supplier rebate when that is not 100. For example, base 1000, client
                        // 0 and SKU 200 at rate 100 give 1200.0; with rebate 90, 1080.0 is passed
                        // to formatYuan.
                        long cprice = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                        // A rate of 0 is treated as 100 and written back to goodsinfo, so later
                        // entries skip this step.
                        if (goodsinfo.getRate() == 0) {
                            goodsinfo.setRate(100);
                        }
                        double doubleCprice = cprice * goodsinfo.getRate() / 100.0;
                        inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(doubleCprice).doubleValue());
                        int rebate = inventoryDate.getClientrebate();
                        if (rebate != 100) {
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(doubleCprice * rebate / 100).doubleValue());
                        }
                        inventoryItemData.setColorguid(colors.get(i).getColorguid());
                        inventoryItemData.setColorname(colors.get(i).getName());
                        inventoryItemData.setAmount(0);
                        inventoryItemData.setQuantity(0);
                        inventoryItemData.setGroupcount(0);
                        inventoryItemData.setPiececount(0);
                        inventoryItemData.setId(0);
                        // On the store-update route, existing stored quantities pre-fill the
                        // entries as piece counts. The grid then opens with the current figures,
                        // and unchanged entries are still submitted by nozero.
                        if (info != null) {
                            ArrayList<GoodStore> stores = info.getStores();
                            if (stores != null) {
                                for (GoodStore store : stores) {
                                    if (store.getSizeguid().equals(inventoryItemData.getSizeguid()) && store.getColorguid().equals(inventoryItemData.getColorguid())) {
                                        inventoryItemData.setPiececount(store.getQuantity());
                                        inventoryItemData.setQuantity(store.getQuantity());
                                        break;
                                    }
                                }
                            }
                        }
                        colorSizes.add(inventoryItemData);

                    }
                }

            }
        }
        // adapter must run after colorSizes is complete, because the adapters read it through
        // getquantity and getstorequantity while binding.
        adapter();
        //detail
        inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setLguid(inventoryDate.getLguid());

        inventoryDateDetail.setPguid(goodsinfo.getGuid());
        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());

        inventoryDateDetail.setItemno(goodsinfo.getItemno());
        inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
        inventoryDateDetail.setName(goodsinfo.getName());

        inventoryDateDetail.setQuantity(0);
        inventoryDateDetail.setSunit(goodsinfo.getSunit());
        inventoryDateDetail.setBunit(goodsinfo.getBunit());
        inventoryDateDetail.setGroupcount(0);
        inventoryDateDetail.setPiececount(0);
        inventoryDateDetail.setAmount(0);
        inventoryDateDetail.setId(0);
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
        inventoryDateDetail.setRebate(100);
        inventoryDateDetail.setPrice(goodsinfo.getCprice());

        inventoryDateDetail.setSpecialinfo("");
        allNumItem();
        // With a single colour/size pair, the keypad opens at once for (0,0). Row 0 is the header,
        // so source applies the value to size column 0, which holds that single entry.
        if (colorSizes.size() == 1) {
            addnumAll(0, 0);
        }
    }

    /**
     * right() must run first so the header row and total rows exist before both adapters receive
     * the same proColorses list.
     */
    void adapter() {
        right();
        initTableView();
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);

    }

    /**
     * Applies the keypad value; blank input counts as 0. (0,-1) sets every entry, (0,j) sets size
     * column j, (i,-1) sets colour row i and any other pair sets one cell. Only the count for the
     * current mode (packs or pieces) is replaced.
     */
    private void source(String str, int i, int j) {
        int quantity = 0;
        if (str == null || str.trim().equals("") || str.trim().length() == 0) {

        } else {
            quantity = Integer.parseInt(str);
        }

        if (i == 0 && j == -1) {
            //全部
            int size = colorSizes.size();
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (tgpacboolean) {
                    inventoryItemData.setGroupcount(quantity);
                } else {
                    inventoryItemData.setPiececount(quantity);
                }
                // Total pieces = groupcount × packagecount + piececount. For example, 2 packs of 6
                // plus 3 pieces give 15. In stock-check a total of 0 flags the entry as zero, so
                // nozero still submits it and the cell shows "0".
                long total = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
                inventoryItemData.setQuantity(total);
                if (total == 0 && orderType == 3) {
                    inventoryItemData.setIszero(true);
                }
            }

        } else if (i == 0) {
            //单个右边横向尺码
            int size = colorSizes.size();
            String dguid = proSizes.get(j).getDguid();
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                String sizeguid = inventoryItemData.getSizeguid();
                if (sizeguid.equals(dguid)) {
                    if (tgpacboolean) {
                        inventoryItemData.setGroupcount(quantity);
                    } else {
                        inventoryItemData.setPiececount(quantity);
                    }
                    long total = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
                    inventoryItemData.setQuantity(total);
                    if (total == 0 && orderType == 3) {
                        inventoryItemData.setIszero(true);
                    }
                }
            }

        } else if (j == -1) {
            //右边横向颜色
            int size = colorSizes.size();
            String dguid = proColorses.get(i).getDguid();
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                String colorguid = inventoryItemData.getColorguid();

                if (colorguid.equals(dguid)) {
                    if (tgpacboolean) {
                        inventoryItemData.setGroupcount(quantity);
                    } else {
                        inventoryItemData.setPiececount(quantity);
                    }
                    long total = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
                    inventoryItemData.setQuantity(total);
                    if (total == 0 && orderType == 3) {
                        inventoryItemData.setIszero(true);
                    }
                }
            }
        } else {
            //单个
            int size = colorSizes.size();
            String dguid = proColorses.get(i).getDguid();
            String dguid1 = proSizes.get(j).getDguid();
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                String colorguid = inventoryItemData.getColorguid();
                String sizeguid = inventoryItemData.getSizeguid();
                if (colorguid.equals(dguid) && sizeguid.equals(dguid1)) {
                    if (tgpacboolean) {
                        inventoryItemData.setGroupcount(quantity);
                    } else {
                        inventoryItemData.setPiececount(quantity);
                    }
                    long total = inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount();
                    inventoryItemData.setQuantity(total);
                    if (total == 0 && orderType == 3) {
                        inventoryItemData.setIszero(true);
                    }
                }
            }

        }
        // Recomputes the detail totals before re-rendering. A header cell gets its header colour
        // back here, while a quantity cell gets new text in place of the highlight when the row is
        // re-drawn.
        allNumItem();
        if (type == 0) {
            if (textView != null) textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
        }
        mRightAdapter.addData(proColorses, false);
    }

    /**
     * Pre-fills the keypad with the current cell text. Whole-row taps (j = -1) start empty, and
     * header-row taps also start empty because no entry matches the header dguid. Confirming
     * applies the value to the tapped row and column; cancelling only removes the highlight.
     */
    private void addnumAll(int i, int j) {
        String str = "";
        if (i != -1 && j != -1) {
            str = getquantity(i, j);
        }
        KeyboardViewDialog dialog = new KeyboardViewDialog(this, str, "请输入数量");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                source(text, i, j);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                if (textView != null) {
                    if (type == 0) {
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    } else {
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
            }
        }).setTop(false, false, 2, false);
        dialog.show();
    }

    /**
     * 单品数量修改
     */
    private void allNumItem() {
        int size1 = colorSizes.size();
        int quantity = 0;
        int packagecount = 0;
        int piececount = 0;
        long amout = 0;
        for (int i = 0; i < size1; i++) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            quantity += inventoryItemData.getQuantity();
            piececount += inventoryItemData.getPiececount();
            packagecount += inventoryItemData.getGroupcount();
            inventoryItemData.setAmount(inventoryItemData.getQuantity() * inventoryItemData.getPrice());
            amout += inventoryItemData.getAmount();
        }
        inventoryDateDetail.setAmount(amout);
        inventoryDateDetail.setQuantity(quantity);
        inventoryDateDetail.setGroupcount(packagecount);

        if (goodsinfo.getPackagecount() != 1) {
            tvAll.setText("共计：" + packagecount + goodsinfo.getBunit() + piececount + goodsinfo.getSunit());
        } else {
            tvAll.setText("共计：" + piececount + goodsinfo.getSunit());
        }
    }

    /**
     * Stock-in uses phone + "RK"; every other order type uses phone + "PD".
     */
    private String getKey() {
        if (orderType == 2) {
            return phone + "RK";
        } else {
            return phone + "PD";
        }
    }

    /**
     * Builds an empty order header and clears the file stored under getKey(). Stock-in starts with
     * the default supplier's balance, price level, rebate, guid and name. The saved store is used
     * unless its guid is the all-zero guid, in which case store name and guid stay null.
     */
    private void newInventdate() {
        String uName = ToolFile.getString(phone + "uname");
        ToolFile.writeFile(getKey(), "");
        inventoryDate = new InventoryDate();
        inventoryDate.setOrderid(null);
        inventoryDate.setName(null);
        inventoryDate.setMobile(null);
        inventoryDate.setOrdertype(orderType);
        inventoryDate.setUpid(0);
        inventoryDate.setConsumptionamount(0);
        inventoryDate.setConsumptionintegral(0);
        inventoryDate.setRebate(100);
        inventoryDate.setChecktype(0);
        inventoryDate.setOrderno(null);
        inventoryDate.setClientname(null);
        inventoryDate.setClientguid(null);
        inventoryDate.setSguid(null);
        inventoryDate.setSname(null);
        inventoryDate.setDetails(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setOrderdate(null);
        inventoryDate.setSalesname(uName);
        inventoryDate.setSalemobile(phone);
        inventoryDate.setRemark("");
        inventoryDate.setPays(null);
        inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        inventoryDate.setEditlguid(null);
        if (orderType == 2) {
            Customer supplier = ToolString.getInstance().getDefaultSupplier();
            if (supplier != null) {
                String supplierguid = supplier.getGuid();
                inventoryDate.setHisbalance(supplier.getBalance());
                inventoryDate.setLguid(supplier.getLguid());
                inventoryDate.setClientrebate(supplier.getRebate());
                inventoryDate.setClientguid(supplierguid);
                inventoryDate.setClientname(supplier.getName());
            }
        }

        String shopstr = ToolFile.getString(phone + "sname");
        String sguid = ToolFile.getString(phone + "sguid");
        if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
            inventoryDate.setSname(shopstr);
            inventoryDate.setSguid(sguid);
        } else {
            inventoryDate.setSname(null);
            inventoryDate.setSguid(null);
        }
    }

    /***
     * 数量不为零或标记为零的条目
     * @return
     */
    public ArrayList<InventoryItemData> nozero() {
        ArrayList<InventoryItemData> arr = new ArrayList<>();
        if (colorSizes != null) {
            for (InventoryItemData inventoryItemData : colorSizes) {
                if (inventoryItemData.getQuantity() != 0) {
                    arr.add(inventoryItemData);
                } else {
                    if (inventoryItemData.iszero()) {
                        arr.add(inventoryItemData);
                    }
                }
            }
        }
        return arr;
    }

    /**
     * Sets the price and amount of every entry in the first detail to 0, clears the detail amount
     * and refreshes the header totals. It relies on saveorder having set exactly one detail.
     */
    private void zerochage() {
        ArrayList<InventoryItemData> details1 = inventoryDate.getDetails().get(0).getColorsizes();
        int size = details1.size();
        for (int i = 0; i < size; i++) {
            details1.get(i).setPrice(0);
            details1.get(i).setAmount(0);
        }
        inventoryDate.getDetails().get(0).setAmount(0);
        inventoryDate.getDetails().get(0).setColorsizes(details1);
        allNum();

    }

    private void orderNo() {
        if (inventoryDate != null) {

            inventoryDate.setOrderid(ToolString.getInstance().uuid());
        }
    }

    /**
     * Makes sure an order id exists and increments the version before sending. ToolCprice.cprice
     * returns the order whose field is then used, and the success listener reads that field when
     * the response arrives.
     */
    private void ordersavesource() {
        inventoryDate.setOrdertype(orderType);
        if (ToolString.getInstance().isEmpty(inventoryDate.getOrderid())) orderNo();
        int v = inventoryDate.getVersion();
        inventoryDate.setVersion(v + 1);

        inventoryDate = ToolCprice.getInstance().cprice(inventoryDate);
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse<InventoryDate>>() {

            @Override
            public void onNext(GlobalResponse<InventoryDate> response) {
                if (response.code != 0) {
                    ToolDialog.dialogNetShow(BuyOrderActivity.this, response.code, response.message);
                    return;
                }
                // On success the caller gets the total quantity, order type, store, and the
                // submitted colour/size entries when there are any.
                Intent intent = new Intent();
                intent.putExtra("num", (int) inventoryDate.getTotalquantity());
                intent.putExtra("ordertype", orderType);
                intent.putExtra("sguid", inventoryDate.getSguid());
                intent.putExtra("sname", inventoryDate.getSname());
                ArrayList<InventoryItemData> invData = collectOrderColorSizes();
                if (!invData.isEmpty()) {
                    intent.putExtra("colorsizes", invData);
                }
                setResult(RESULT_OK, intent);
                finish();

            }

        };
        ProgressSubscriber subscriber = new ProgressSubscriber<GlobalResponse<InventoryDate>>(onNextListener, this, true, api2 + "order/OrderSave_V2");
        // If the order has no name yet, it is filled with the saved user name and the phone as
        // mobile before sending.
        if (inventoryDate.getName() == null) {
            String uname = ToolFile.getString(phone + "uname");
            inventoryDate.setName(uname);
            inventoryDate.setMobile(phone);
        }
        // Stock-checks go to OrderCheckSave; every other type goes to OrderSave. The same
        // subscriber handles both responses.
        if (orderType == 3) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderCheckSave(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()), subscriber);
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceLSOrder(api2).OrderSave(inventoryDate).map(new HttpResultFuncAll<GlobalResponse<InventoryDate>>()), subscriber);
    }

    /**
     * Stock-check returns every entry in the order's details, including zero-flagged ones. Other
     * types return only entries with a non-zero quantity. Null details, null lists and null
     * entries are skipped.
     */
    private ArrayList<InventoryItemData> collectOrderColorSizes() {
        ArrayList<InventoryItemData> invData = new ArrayList<>();
        if (inventoryDate == null || inventoryDate.getDetails() == null) {
            return invData;
        }
        for (InventoryDateDetail detail : inventoryDate.getDetails()) {
            ArrayList<InventoryItemData> cs = detail.getColorsizes();

            if (cs == null) continue;
            for (InventoryItemData i : cs) {
                if (i == null) continue;
                if ((orderType == 3) || (i.getQuantity() != 0)) {
                    invData.add(i);
                }
            }
        }
        return invData;
    }

    /***
     * 检查价格
     * @param inventoryDate
     */
    public InventoryDate cprice(InventoryDate inventoryDate) {
        ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
        int size2 = inventoryDateDetails.size();

        MyApplication applicationContext = MyApplication.getInstance();
        long cprice = 0;
        for (int i = 0; i < size2; i++) {
            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
            String guid = inventoryDateDetail.getPguid();
            List<Goodsinfo> goodsinfos = applicationContext.getDaoSession2().getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(guid)).distinct().list();
            if (goodsinfos.size() != 0) {
                Goodsinfo goodsinfo = goodsinfos.get(0);
                cprice = goodsinfo.getCprice();
            }
            Cursor cursor = applicationContext.getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where " + "ProSKUs.pguid = ?", new String[]{String.valueOf(guid)});
            ArrayList<Sku> skus = new ArrayList<>();
            if (cursor != null) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Sku itemSku = new Sku();
                    String colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                    String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                    int cprice1 = cursor.getInt(cursor.getColumnIndex("cprice"));
                    itemSku.setColorguid(colorguid);
                    itemSku.setSizeguid(sizeguid);
                    itemSku.setCprice(cprice1);
                    skus.add(itemSku);
                    cursor.moveToNext();
                }
                cursor.close();
            }

            ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();

            int size = inventoryItemDatas.size();

            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
                int skusize = skus.size();

                inventoryItemData.setCprice(cprice);
                for (int k = 0; k < skusize; k++) {
                    Sku sku = skus.get(k);
                    if (inventoryItemData.getColorguid().equals(sku.getColorguid())
                            && inventoryItemData.getSizeguid().equals(sku.getSizeguid())) {
                        inventoryItemData.setCprice(sku.getCprice() + cprice);
                    }
                }
            }

        }
        return inventoryDate;
    }

    /**
     * all
     */
    private void allNum() {
        if (inventoryDate == null) {
            return;
        }
        InventoryDateDetail detail = inventoryDate.getDetails().get(0);
        inventoryDate.setTotalquantity(detail.getQuantity());
        inventoryDate.setTotalamount(detail.getAmount());
        inventoryDate.setActamount(detail.getAmount());
        inventoryDate.setPays(null);
        inventoryDate.setSmallamount(0);
        inventoryDate.setPayamount(0);
        inventoryDate.setOwing(inventoryDate.getTotalamount());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Clears both adapters and all state. The pending poll is removed before delayRunSql is
        // set to null, so it cannot run initDatenet against the cleared fields.
        if (mLeftAdapter != null) {
            mLeftAdapter.addData(null, false);
        }
        if (mRightAdapter != null) {

            mRightAdapter.addData(null, false);

        }
        inventoryDate = null;
        phone = null;
        orderType = 0;
        pguid = null;
        inventoryDateDetail = null;
        colorSizes = null;
        goodsinfo = null;
        proSizes = null;
        proColorses = null;
        info = null;
        stockboolean = false;
        tgpacboolean = false;
        proStoreInfoV = null;
        type = 0;

        textView = null;
        companyConfig = null;
        if (delayRunSql != null && tvCenter != null) tvCenter.removeCallbacks(delayRunSql);
        delayRunSql = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_buyorder;
    }

    @Override
    public void doBusiness() {

    }
}
