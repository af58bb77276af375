/*
 * Edits one product's line inside an order draft, where the product guid arrives as the "goods"
 * extra and the draft is JSON in the file named by phone plus "order". The flow runs initView,
 * then doBusiness, then initDate. initView reads the draft and settings. initDate reads the
 * product, its colors, sizes and SKU prices from the local database. socktInfo and price merge
 * stock and price data, and soucreChange then builds colorSizes: one InventoryItemData per color
 * and size, doubled with return rows when the line mixes sales and returns. Plus and minus
 * buttons, keyboard dialogs, the two-dimensional table, scanned label codes and popup menus all
 * edit inventoryItemDatas2all, and adapternotify recomputes the totals and redraws the chips, list
 * or table. Saving checks duplicates, signs, zero prices, below-cost prices and over-return
 * warnings, then saveback moves the line into the draft's details and writes the file, while back
 * writes the untouched copy instead.
 */
package cn.dradafen.www.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolCprice;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
import cn.dradafen.www.widget.dialog.KeyboardLevelDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuGridViewString;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;

import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 订货---添加商品
 */
/**
 * Screen for adding goods, with their quantities and prices, to an order.
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    /**
     * Holds the color chips rather than a product list: initView gives it four columns and
     * horizontalAdapter, and initDate hides it unless the product is at size level.
     */
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    /**
     * Shows one row per size for the selected color, or every row at color and item level, through
     * addGoodsItemAdapter; row indexes reported by its callbacks refer to inventoryItemDatas2.
     */
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.bottom)
    View bottom;
    /**
     * Left column of the two-dimensional table, holding color names from mLeftAdapter; the right
     * list holds the size cells built by mRightAdapter, and both are fed the same proColorses
     * list.
     */
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    /**
     * Built in savePic from the uploaded files and sent by PicUpLoadsave; kept as a field so the
     * relogin retry in callBack can resend the same payload.
     */
    PicUpLoad picUpLoad;
    /**
     * Product guid taken from the "goods" extra; it is the pguid used for every lookup in the
     * draft, the local database and the network requests.
     */
    private String type;
    /**
     * Kind of table cell last tapped: 0 for header cells and 1 for quantity cells; decides which
     * background color is restored after the number dialog closes.
     */
    private int typeItem;
    /**
     * Must refer to this screen before initDate runs; it is used for setResult, finish and
     * dialogs.
     */
	//开单新增商品页面
    private AddGoodsActivity activity;
    /**
     * Receives popup menu results as messages 1, 3 and 10 and the reload signal as message 2;
     * nulled in destroy so delayRun stops re-posting itself.
     */
    private MyHandler mMyHandler;
    /**
     * inventoryDate is the working draft; inventoryDateSource is the copy taken in initView that
     * back() writes back; inventoryDateReserveInfo is read from the "reserinfo" file only when the
     * draft has a reserveguid.
     */
    private InventoryDate inventoryDate, inventoryDateSource, inventoryDateReserveInfo;
    /**
     * Taken by upsource before the product editor opens, and made the working draft again when
     * request code 1 returns RESULT_OK.
     */
    private InventoryDate inventoryDateEditor;
    /**
     * The line being edited; initDate replaces it with a fresh instance on every load, and
     * saveback inserts this instance into the draft's details.
     */
    private InventoryDateDetail inventoryDateDetail;
    private ArrayList<InventoryDateDetail> details;
    private String reserveguid;
    /**
     * Price level guid for this line: from the product's existing detail, else from the draft,
     * else the fixed zero guid; changed by the level price result.
     */
    private String currentlguid;
    /**
     * Rows currently shown in the list, either one color's rows from getdata2 or the full list
     * from getdata; the adapters' row indexes point into it.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Every row of the product, sale and return rows alike; inventtotal makes it the same list as
     * the detail's colorsizes, and source() sets it to colorSizes.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Rows built by soucreChange for every color and size; the table reads and writes it directly.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * Reassigned from horizontalAdapter.getT() before edits and from goodsinfo.getColors()
     * afterwards; the chip flags read during edits come from the adapter list.
     */
    private ArrayList<SkuEntity> colors;
    private ProInfo goodsinfo;
    private HorizontalListViewAdapter horizontalAdapter;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
	/**
	 * 颜色适配器
	 */
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * Color and size lists read from the local database; right() later adds a header row and total
     * entries with dguid "-1" and "-2" for the table.
     */
    private ArrayList<ProColors> proColorses;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private String imageFilePath;
    /**
     * When true, soucreChange runs without any network request, and editing the product, stock
     * details and pictures are refused.
     */
    private boolean isOffline;
    private MediaPlayer mediaPlayerFaile;
    private String packageUnit;
    private String productUnit;
    private TextView textView;
    /**
     * Multi-color mode toggled by iv_add_num: when on, chip taps add or remove colors from
     * arrayListSelect instead of switching the single shown color.
     */
    private boolean isAddNum = false;

    /**
     * Starts this screen with request code 70 and the product guid as the "goods" extra, using the
     * next-in and next-out animations.
     */
    public static void start(Activity context, String str) {

        Log.e("--------开始-start--", ToolDateTime.getInstance().getdateTimeShow() + "");
        Intent intent = new Intent(context, AddGoodsActivity.class);
        intent.putExtra("goods", str);
        // Does not start a second copy when this activity is already on top of the stack.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AddGoodsActivity)) {

            context.startActivityForResult(intent, 70);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    /**
     * Selected chip indexes stored as strings; in single mode it holds only colorSelector, and
     * edits loop over it to find the flagged colors.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    /**
     * Last computed standard price in soucreChange; prices are kept in thousandths, as the
     * division by 1000.0 for display shows.
     */
    private long price = 0;
    /**
     * Index of the chip whose rows are listed; getdata2 and update read it.
     */
    private int colorSelector = 0;
    /**
     * Discount percent from 1 to 100, where 100 leaves prices unchanged; restored from the saved
     * detail in soucreChange.
     */
    private int rebate = 100;
    /**
     * Tag or remark text shown in brackets before the product name and saved on the detail.
     */
    private String specialinfo = "";
    /**
     * Index of this product in the draft's details, or -1 when absent; saveback uses it to remove
     * the old entry before reinserting.
     */
    private int position = -1;
    /**
     * Grid level chosen in initDate from the product's colors and sizes: size level, color level
     * or item level.
     */
    private String configValue = "尺码级";
    /**
     * True at color and item level, where edits apply to every row of the adapter list instead of
     * only the rows of selected colors.
     */
    private boolean selectNoColor = false;

    /**
     * Runs before doBusiness and prepares everything the later steps fill in. It sets activity and
     * the handler, loads the default-product setting, permissions and the draft, and resolves
     * reserve info and rebate. It creates empty chip and row adapters, reads the price settings
     * and builds the table adapters once. When the brand property matches, it also binds the
     * scanner service and registers the scan receiver, which onDestroy undoes.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Log.e("--------开始-1--", ToolDateTime.getInstance().getdateTimeShow() + "");
        tv_jl.setVisibility(View.VISIBLE);
        shownum = true;
        activity = this;
        mMyHandler = new MyHandler();
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        // With no stored setting, a holder with a fixed pguid is created so the many
        // goodDefaultSave.getPguid().equals(type) checks never meet a null pguid.
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");

        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        type = getIntent().getStringExtra("goods");
        // When this yields null, nothing in the block below runs, and doBusiness returns at once
        // without loading the product.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        tv_editor.setText("销售价");
        if (inventoryDate != null) {
            // Stored preference for the two-dimensional table, default true; initDate forces it
            // off at color and item level and for single-color products.
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            // inventoryDateSource is what back() writes to the file, so leaving with back drops
            // every edit made on this screen.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // A null, blank or fixed zero reserveguid counts as no reserve; otherwise the stock
            // column label changes and reserve quantities are read from the "reserinfo" file.
            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") || reserveguid.trim().equals("")) {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            } else {
                tv_show_stock.setText("库/未");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "reserinfo"), InventoryDate.class);

            }
            // A zero client rebate becomes 100 in both the field and the draft; for the default
            // product the field is also set to 100 while the draft keeps its value.
            rebate = inventoryDate.getClientrebate();
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(rebate);
            } else {
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        rebate = 100;
                    }
                }

            }
            ArrayList<SkuEntity> list = new ArrayList<>();
            listView.setNumColumns(4);
            horizontalAdapter = new HorizontalListViewAdapter(list, activity, this);
            listView.setAdapter(horizontalAdapter);
            ArrayList<InventoryItemData> inventoryItemDataArrayList = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDataArrayList, this);
            // The adapter receives the store-report permission and the reserve guid so it can
            // decide what stock figures to show.
            addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
            addGoodsItemAdapter.setSource(1, reserveguid);
            explvIn.setAdapter(addGoodsItemAdapter);

            details = inventoryDate.getDetails();

            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                // Shows how many product lines the draft already holds.
                tv_pro_num.setText(details.size() + "");
            }
        }
        pricedeafault = ToolString.getInstance().pricedeafault();
        // Sounds on plus, minus and scan failure play only when the setting returns 1.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        // The table adapters are created once and fed later by adapter().
        if (mLeftAdapter == null) {
            initTableView();
        }
        String brand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        // The scanner binding and receiver are only set up when the brand property equals one
        // fixed value, so receiver and conn stay null elsewhere.
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
    }

    /**
     * Last scanned code, kept so callBack can resend barcodeAll after a relogin.
     */
    String etcode;

    /**
     * Handles a chip tap. In single mode the flag moves from colorSelector to the tapped chip and
     * the list is rebuilt for it. In multi mode the chip toggles. Example: selection ["2"], tap 5,
     * flag set, list not empty, so it becomes ["2","5"] while color 2 stays listed. Tap 2 again,
     * flag cleared, two selected, so "2" is removed and ["5"] remains. One is left, so
     * colorSelector becomes 5 and the list is rebuilt.
     */
    @Override
    public void onClickHorizontalListView(final int index) {
        // Ignores indexes past the adapter count, which can be reported by a stale view.
        if (index >= horizontalAdapter.getCount()) {
            return;
        }
        HorizontalListViewAdapter adapter = horizontalAdapter;
        if (adapter != null) {
            ArrayList<SkuEntity> skuEntities = adapter.getT();
            SkuEntity skuEntitiesSelect = skuEntities.get(index);
            if (!isAddNum) {
                // Tapping the chip that is already shown keeps the flags but still rebuilds the
                // list.
                if (!skuEntitiesSelect.isFlag()) {
                    skuEntities.get(colorSelector).setFlag(false);
                    skuEntities.get(index).setFlag(true);
                }
                colorSelector = index;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(colorSelector + "");
                show(skuEntities);
            } else {
                boolean isSelect = skuEntitiesSelect.isFlag();
                skuEntitiesSelect.setFlag(!isSelect);
                if (skuEntitiesSelect.isFlag()) {
                    if (arrayListSelect.size() == 0) {
                        colorSelector = index;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        show(skuEntities);
                    } else {
                        arrayListSelect.add(index + "");
                    }
                } else {
                    // The last selected color cannot be deselected
                    if (arrayListSelect.size() == 1) {
                        skuEntitiesSelect.setFlag(isSelect);
                    } else {
                        // index + "" is a String, so List.remove(Object) removes that entry by
                        // value rather than by position.
                        arrayListSelect.remove(index + "");
                    }

                    // Once exactly one color is left selected, or the shown color was deselected,
                    // the first selected color becomes colorSelector and the item list is rebuilt
                    // for it. This also runs when a blocked deselect leaves the single selection
                    // in place.
                    if (arrayListSelect.size() == 1 || index == colorSelector) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(skuEntities);
                    }
                }
                // Refreshes the chips even when show() was not called, so the toggled flag is
                // drawn.
                horizontalAdapter.updateListView(skuEntities);
            }
        }
    }

    /**
     * Rebuilds the listed rows for colorSelector and keeps them in inventoryItemDatas2, which
     * later row callbacks index into, then redraws the list and chips.
     */
    private void show(ArrayList<SkuEntity> skuEntities) {
        ArrayList<InventoryItemData> itemList = getdata2();
        inventoryItemDatas2 = itemList;
        addGoodsItemAdapter.updateListView(itemList);
        horizontalAdapter.updateListView(skuEntities);
    }

    /**
     * Returns every row, sale and return alike, whose colorguid equals that of the chip at
     * colorSelector; the list is empty while horizontalAdapter is null.
     */
    public ArrayList<InventoryItemData> getdata2() {

        ArrayList<InventoryItemData> itemList = new ArrayList<>();
        if (horizontalAdapter != null) {
            ArrayList<SkuEntity> entities = horizontalAdapter.getT();
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                if (inventoryItemDatas2all.get(i).getColorguid().equals(entities.get(colorSelector).getColorguid())) {
                    itemList.add(inventoryItemDatas2all.get(i));
                }
            }
        }

        return itemList;

    }


    /**
     * Broadcast action the receiver listens for and the extra holding the scanned text; only DATA
     * is read.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Set when the scanner service connects and cleared on disconnect, together with isConn.
     */
    private IScanInterface scanInterface;
    private ServiceConnection conn;
    private BroadcastReceiver receiver;

    private boolean isConn = false;

    /**
     * 绑定服务
     */
    private void bindScannerService() {
        conn = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                isConn = false;
                scanInterface = null;
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, BIND_AUTO_CREATE);

    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        // The receiver hands non-empty scan text to saomiaocode; the check on context limits it to
        // deliveries made to this activity.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // hasScanData is true only when the scan has non-empty data and the context is this
                // activity.
                boolean hasScanData = (context instanceof AddGoodsActivity) && data != null && !data.isEmpty();
                //处理扫描到的数据
                if (hasScanData) {
                    saomiaocode(data);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        // Registered at runtime, so it lives only until onDestroy unregisters it.
        registerReceiver(receiver, filter);
    }

    /**
     * Unregisters and unbinds only what initView set up; unregistering a receiver that was never
     * registered throws IllegalArgumentException, hence the null checks.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
    }

    /**
     * Scans are handled only when the scan mode setting is "标签码"; in any other mode the code is
     * ignored.
     */
    private void saomiaocode(String data) {
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(data);
        }
    }

    /**
     * Looks up a scanned label code. etcode is kept for the relogin retry, and one fixed string is
     * never sent. Null client and level guids are replaced with the fixed zero guid. Code 0 with
     * data goes to sourceScan, and code 0 without data shows a not-found dialog. Other codes play
     * the failure sound when enabled, and code 358 gets the red dialog that also receives the
     * scanned code.
     */
    private void barcodeAll(String data) {
        this.etcode = data;
        if (!data.equals("http://weixin.qq.com/r/exampleQrCode0000")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(data, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<GlobalResponse<ScanCodeOrder>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                @Override
                public void onNext(GlobalResponse<ScanCodeOrder> info) {
                    if (info.code == 0) {
                        scanCodeOrder = info.data;
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                        } else {
                            // The returned record is tagged with the scanned text so sourceScan
                            // can match rows by code.
                            scanCodeOrder.setCode(data);
                            sourceScan();

                        }
                    } else {
                        if (isplay) {
                            playOnce(R.raw.fail);
                        }
                        String s = info.message;
                        int code = info.code;
                        if (info.code == 358) {
                            ToolDialog.dialogShowRed(activity, info.code, s, data);
                        } else {
                            ToolDialog.dialogNetShow(activity, info.code, s);
                        }

                    }

                }
            }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }

    }

    /**
     * Setting for one default product: when its pguid equals type, discount, level price and price
     * edits are blocked and saveback appends the line at the end instead of the top.
     */
    private GoodDefaultSave goodDefaultSave = null;
    /**
     * product_edit gates the product editor; product_costprice enables the below-cost warning on
     * save.
     */
    private boolean product_edit;
    private boolean product_costprice;
    /**
     * Whether historical prices apply: from the print price setting, overridden by the saved
     * detail, passed to ToolCprice.setPrice and stored on the detail by saveback.
     */
    private boolean ishistoryprice;

    /**
     * URL of the first uploaded file from the last picture upload.
     */
    private String url = "";
    /**
     * Set to 1 when the product editor returns, so the next inventtotal selects the first color
     * again.
     */
    private int onac = 0;
	/**
	 * 开单历史
	 */
    private boolean ishistory = false;
    /**
     * Stock and price data from the network, or cached on the existing detail; saveback clears it
     * before the line is saved.
     */
    private ProStoreInfoV proStoreInfoV = null;
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * Default price input setting passed to ToolCprice.setPrice.
     */
    private String pricedeafault = "输入值";
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private boolean isclevel = false;
    /**
     * Starting text of the quantity dialog at item level: the first row's piece count, or its
     * group count when the product is packed.
     */
    private String num = "0";
    /**
     * Pieces per package from the local product row; 1 means no packaging, and quantity is
     * groupcount × packagecount + piececount.
     */
    private int packagecount = 1;
    /**
     * Package size before the product editor opened. When it was above 1 and the product now has
     * 1, soucreChange converts saved groups to pieces: 2 groups of 6 plus 3 pieces become 15
     * pieces.
     */
    private int packagecountUp = 1;
    /**
     * JSON list of per-level prices from the product row, normalised to "[]" when empty.
     */
    private String clevel = "[]";
    /**
     * Which request callBack resends after relogin: 1 stock info, 2 picture upload, 3 level list;
     * it starts at 0, which selects barcodeAll.
     */
    private int netType = 0;

    // Re-runs the request chosen by netType
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    barcodeAll(etcode);
                    break;
                case 1:
                    ProStoreInfo_v2();
                    break;
                case 2:
                    PicUpLoadsave();
                    break;
                case 3:
                    LevelList();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Obtained when the product editor returns; its sync is started only if the previous run has
     * completed, and delayRun polls it.
     */
    private ToolSql toolSql = null;

    // Polls every 500 ms until toolSql is complete, then sends message 2 to the handler
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // The pending re-post is removed before message 2 is sent, so the poll stops; message
            // 2 reloads the product through initDate with the first color.
            if (toolSql.isComplete()) {
                if (AddGoodsActivity.this.delayRun != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(AddGoodsActivity.this.delayRun);
                }
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(2);
                }
            } else if (mMyHandler != null) {
                // Polls again in 500 ms; the chain ends once destroy nulls mMyHandler.
                mMyHandler.postDelayed(AddGoodsActivity.this.delayRun, 500L);
            }
        }
    };

    /**
     * Input mode of the last bulk entry: 1 sets package counts and 2 sets piece counts; it is
     * forced to 2 when the adapter's mode is 0.
     */
    private int allpie = 1;

    /**
     * Rows with negative quantity counted by saveback(list); compared with size to decide the
     * remark.
     */
    int recedenum = 0;

    int size = 0;

    /**
     * Messages built on each save tap: stringlist for returns above the sold quantity,
     * stringDatelist for returns past the day limit, stringRecedeslist for returns of items taken
     * two or more times.
     */
    private ArrayList<String> stringlist = null;

    private ArrayList<String> stringDatelist = null;
    private ArrayList<String> stringRecedeslist = null;

    /**
     * Non-zero rows collected on the save tap and reused by the confirmation dialogs that follow.
     */
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;

    /**
     * True when the table shows and edits quantities, false when it shows and edits prices.
     */
    private boolean shownum = true;
    /**
     * True when the two-dimensional table replaces the list.
     */
    private boolean erwei = false;
    /**
     * Set during the save tap when any row has price 0, so a confirmation is asked first.
     */
    boolean zeroprice = false;
    private PopMenuViewGridview ppMenuView = null;
    /**
     * Ensures soucreChange switches the unit mode from saved counts only at the first matching
     * row; reset when the product editor returns.
     */
    private boolean isPackege = false;

    /**
     * List cell highlighted while its number dialog is open; both dialog buttons restore its
     * background.
     */
    TextView currentText = null;

    /**
     * Which list field opened the dialog: 1 for the main count and 2 for pieces; 2 makes
     * changeItmenum set pieces even when packages are shown.
     */
    int pack = 1;

    /**
     * Applies a scanned label to the rows. The product on the label must equal type, otherwise a
     * dialog reports it. Each row whose code matches, or each sale row with the label's color and
     * size, gets one piece, or one package when packed. Its quantity is then recomputed, so with
     * packagecount 6, a row of 1 group and 2 pieces becomes 2 groups, 14. Nothing changes while no
     * rows are listed, but adapternotify still refreshes.
     */
    private void sourceScan(){//扫描标签码

        if (this.type!=null&&scanCodeOrder.getPguid().equals(type)){

            if (inventoryItemDatas2==null||inventoryItemDatas2.size()==0){

            }else {
                if (inventoryItemDatas2all==null){

                }else {
                    int size=inventoryItemDatas2all.size();
                    for(int i=0;i<size;i++){
                        if (inventoryItemDatas2all.get(i).getCode()!=null&&inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())){
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                                if(packagecount==1){
                                    long lo=inventoryItemDatas2all.get(i).getPiececount();
                                    lo++;
                                    inventoryItemDatas2all.get(i).setPiececount(lo);
                                }else {
                                    int ig=inventoryItemDatas2all.get(i).getGroupcount();
                                    ig++;
                                    inventoryItemDatas2all.get(i).setGroupcount(ig);
                                }
                                inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount()*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                        }else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid())&&inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid())&&!inventoryItemDatas2all.get(i).isReturngoods()){
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                                if(packagecount==1){
                                    long lo=inventoryItemDatas2all.get(i).getPiececount();
                                    lo++;
                                    inventoryItemDatas2all.get(i).setPiececount(lo);
                                }else {
                                    int ig=inventoryItemDatas2all.get(i).getGroupcount();
                                    ig++;
                                    inventoryItemDatas2all.get(i).setGroupcount(ig);
                                }
                                inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount()*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                        }
                    }

                }

            }
            adapternotify();
        }else {
            ToolDialog.dialogShow(activity,"商品中没有该标签码");
        }
    }
    /**
     * 处理业务逻辑，状态恢复等操作
     */
    @Override
    public void doBusiness() {
        Log.e("--------开始-0", ToolDateTime.getInstance().getdateTimeShow());
        if (inventoryDate == null) {
            return;
        }
		int printPrice = ToolString.getInstance().printPrice();
		this.ishistoryprice = printPrice == 1;

        if (this.type!=null){
            ArrayList<InventoryDateDetail> details=inventoryDate.getDetails();
            if (details==null||details.size()==0){

            }else {
                int size=details.size();
                for (int i=0;i<size;i++){

                    if (details.get(i).getPguid().equals(type)){
                        currentlguid=details.get(i).getLguid();
                        ishistoryprice=details.get(i).ishistoryprice();
                        break;

                    }
                }
            }
        }

        initDate();
    }

	/**
	 * Loads the product from the local database and prepares its chips. An unknown guid returns
	 * result 2 and closes the screen. It fills goodsinfo, the picture, the name and units, and
	 * takes the level price matching currentlguid from clevel. It reads SKU prices, colors and
	 * sizes, picks the grid level, and builds one SkuEntity per color holding a Sku per size. Then
	 * it continues offline with soucreChange or online with socktInfo. Any exception is passed to
	 * ToolSql.down.
	 */
	private void initDate() {

        inventoryDateDetail = new InventoryDateDetail();

        inventoryDateDetail.setPguid(this.type);
        // The level falls back from the saved detail, to the draft's level, to the fixed zero
        // guid, so the detail never gets a null lguid.
        if (currentlguid== null){
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null){
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            DaoSession2 daoSession2=MyApplication.getInstance().getDaoSession2();
            if (this.type!=null){
                List<Goodsinfo> goodsinfos=daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(this.type)).distinct().list();
                // A product missing from the local table ends the screen with result 2, and return
                // skips the rest of the load.
                if (goodsinfos.size()==0){
                    Intent intent = new Intent();
                    activity.setResult(2, intent);
                    activity.finish();
                    return;
                }
                Goodsinfo goodsinfo=goodsinfos.get(0);
                this.goodsinfo=new ProInfo();
                packagecount=goodsinfo.getPackagecount();
                this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                this.goodsinfo.setName(goodsinfo.getName());
                this.goodsinfo.setGuid(this.type);
                this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                this.goodsinfo.setItemno(goodsinfo.getItemno());
                this.goodsinfo.setCprice(goodsinfo.getCprice());
                this.goodsinfo.setTprice(goodsinfo.getTprice());//price
                // Client price starts at 0 and is only set when clevel has an entry for
                // currentlguid.
                this.goodsinfo.setClientprice( 0L );//price
                this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                this.goodsinfo.setSunit(goodsinfo.getSunit());
                this.goodsinfo.setBunit(goodsinfo.getBunit());
                if (this.goodsinfo.getPicurl() == null || this.goodsinfo.getPicurl().trim().equals("")) {
                    this.ivOval.setImageResource(R.drawable.wutupian);
                } else {
                    ImageShowManager.getInstance().setNormalImageCircle(this.goodsinfo.getPicurl()+"?width=200", this.ivOval);
                }
                String no ;
                // The label joins item number and name with "/" unless they are equal: "A1" and
                // "Coat" give "A1/Coat", "A1" and "A1" give "A1".
                if (this.goodsinfo.getItemno() == null || this.goodsinfo.getName() == null || !this.goodsinfo.getName().equals(this.goodsinfo.getItemno())){
                    no = this.goodsinfo.getItemno() + "/" + this.goodsinfo.getName();
                }else{
                    no = this.goodsinfo.getItemno();
                }
                this.tvName.setText(no);
                this.packageUnit = this.goodsinfo.getBunit();
                this.productUnit = this.goodsinfo.getSunit();
                // Units fall back to the shop setting and then to fixed defaults, so the titles
                // built from them are never "null".
                if (this.productUnit == null) {
                    this.productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                }

                if (this.packageUnit == null) {
                    this.packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                }
                this.addGoodsItemAdapter.set(this.productUnit, this.packageUnit);
                this.tv_page.setText(this.packageUnit);
                this.tv_page2.setText(this.productUnit);
                // Packed products start in package mode 1 with the package controls shown;
                // unpacked ones use mode -1 and hide them.
                if (packagecount!=1) {
                    this.ll_package.setVisibility(View.VISIBLE);
                    this.tv_packagecount.setVisibility(View.VISIBLE);
                    show(1);
                }else if (addGoodsItemAdapter != null) {
                    show(-1);
                    this.tv_packagecount.setVisibility(View.INVISIBLE);
                    this.ll_package.setVisibility(View.GONE);
                }
               String clevel1=goodsinfo.getClevel();
                this.clevel=clevel1;
                long clientprice=0;
                int rate=100;
                // Null, "null", "" and "[]" all mean no level prices and are stored as "[]", which
                // other code compares against.
                if (clevel1==null||clevel1.equals("null")||this.clevel.equals("null")||this.clevel.equals("[]")||this.clevel.equals("")){
                    this.clevel="[]";
                }else {
                    List<CustomerPrice> customerPrices=ToolGson.getInstance().jsonToList(this.clevel,CustomerPrice.class);

                    for (CustomerPrice pr:customerPrices
                         ) {
                        // Only the first entry for the current level is used. For the default
                        // product the local price and rate return to 0 and 100, but the client
                        // price was already stored, so only the rate of 100 reaches goodsinfo.
                        if (pr.getGuid().equals(currentlguid)){
                            clientprice=pr.getTprice();
                            this.goodsinfo.setClientprice( clientprice );//price
                            rate=pr.getRate();
                            if (this.goodDefaultSave != null && this.goodDefaultSave.getPguid() != null && this.type != null && this.goodDefaultSave.getPguid().equals(this.type)) {
                                clientprice=0;
                                rate=100;
                            }
                            this.goodsinfo.setRate(rate);
                            break;
                        }
                    }
                }
                // SKU-specific cost and sale prices for this product. On an empty cursor
                // isAfterLast is true after moveToFirst, so the loop adds nothing; each cursor is
                // closed after reading.
                Cursor cursorSku=MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                ArrayList<Sku> skus=new ArrayList<>();
                if (cursorSku!=null){
                    cursorSku.moveToFirst();
                    while(!cursorSku.isAfterLast()){
                        Sku sku=new Sku();
                        String colorguid=cursorSku.getString(cursorSku.getColumnIndex("colorguid"));
                        String sizeguid=cursorSku.getString(cursorSku.getColumnIndex("sizeguid"));
                        long cprice=cursorSku.getLong(cursorSku.getColumnIndex("cprice"));
                        long tprice=cursorSku.getLong(cursorSku.getColumnIndex("tprice"));
                        sku.setColorguid(colorguid);
                        sku.setSizeguid(sizeguid);
                        sku.setCprice(cprice);
                        sku.setTprice(tprice);
                        skus.add(sku);
                        cursorSku.moveToNext();
                    }
                    cursorSku.close();
                }

                // The left outer join keeps colors with no dictionary entry while ordering by the
                // dictionary order number; sizes below are read the same way.
                Cursor cursorColor=MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts " +
                        " on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});//color排序
                proColorses=new ArrayList<>();
                if (cursorColor!=null){
                    cursorColor.moveToFirst();
                    while(!cursorColor.isAfterLast()){
                        ProColors proColors=new ProColors();
                        String dguid_color=cursorColor.getString(cursorColor.getColumnIndex("dguid"));
                        String name_color=cursorColor.getString(cursorColor.getColumnIndex("name"));
                        String picurl=cursorColor.getString(cursorColor.getColumnIndex("picurl"));
                        proColors.setPicurl(picurl);
                        proColors.setDguid(dguid_color);
                        proColors.setName(name_color);
                        proColorses.add(proColors);
                        cursorColor.moveToNext();
                    }
                    cursorColor.close();
                }

                Cursor cursorSize=MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts " +
                        " on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});//size排序
                proSizes=new ArrayList<>();
                if (cursorSize!=null){
                    cursorSize.moveToFirst();
                    while(!cursorSize.isAfterLast()){
                        ProSizes proSizesDB=new ProSizes();
                        String dguid_size=cursorSize.getString(cursorSize.getColumnIndex("dguid"));
                        String name_size=cursorSize.getString(cursorSize.getColumnIndex("name"));
                        proSizesDB.setDguid(dguid_size);
                        proSizesDB.setName(name_size);

                        proSizes.add(proSizesDB);
                        cursorSize.moveToNext();
                    }
                    cursorSize.close();
                }

                ArrayList<SkuEntity> colors = new ArrayList<>();
                int colorNum=proColorses.size();
                int sizeNum=proSizes.size();
                // A product whose only size has the fixed zero guid has no size grid: it is item
                // level when its only color also has that guid, otherwise color level. Every other
                // product is size level and shows the chips.
                if (sizeNum==1&&proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")){
                    if (colorNum==1&&proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")){

                        configValue= "货号级";
                    }else {
                        configValue= "颜色级";
                    }
                    this.listView.setVisibility(View.GONE);
                    this.ll_show_tgb.setVisibility(View.INVISIBLE);
                }else {
                    configValue= "尺码级";
                    this.listView.setVisibility(View.VISIBLE);
                }

				if (addGoodsItemAdapter != null) {
					addGoodsItemAdapter.setConfigValue(configValue);
				}


				// At color and item level edits apply to the whole adapter list and the table is
				// switched off; a single-color product at size level also hides the chips and
				// table.
				if (configValue.equals("颜色级")){
                    selectNoColor=true;
                    erwei=false;
                    tv_sizecolorname.setText("颜色");

                }else if (configValue.equals("货号级")){
                    selectNoColor=true;
                    erwei=false;
                    tv_sizecolorname.setVisibility(View.GONE);

                }else if (configValue.equals("尺码级")){
                    selectNoColor=false;
                    tv_sizecolorname.setText("尺码");
                    tv_sizecolorname.setVisibility(View.VISIBLE);
                    if (colorNum==1){
                        erwei=false;
                        this.ll_tgb.setVisibility(View.GONE);
                        this.ll_show_tgb.setVisibility(View.INVISIBLE);
                    }else {
                        this.ll_tgb.setVisibility(View.VISIBLE);
                        this.ll_show_tgb.setVisibility(View.VISIBLE);
                    }

                }
                // Builds the full color × size matrix: 2 colors and 3 sizes give 2 SkuEntity
                // objects of 3 Sku each. A Sku takes the prices of the ProSKUs row with the same
                // color and size, or keeps 0 when there is none.
                for (int i = 0; i < colorNum; i++)
                {
                    ProColors proColors=proColorses.get(i);
                    SkuEntity skuEntity=new SkuEntity();
                    String colorguid=proColors.getDguid();
                    skuEntity.setColorguid(colorguid);

					//颜色处理
					skuEntity.setPicurl(proColors.getPicurl());
					skuEntity.setName(proColors.getName());

					ArrayList<Sku> sizes=new ArrayList<>();
					for (int j=0;j<sizeNum;j++){
						ProSizes proSizes1=proSizes.get(j);
						String sizeguid=proSizes1.getDguid();
						Sku sku=new Sku(this.type,colorguid,sizeguid,0L,0L);
						sku.setName(proSizes1.getName());
						if (skus.size()!=0){
							for (Sku sku1:skus
									) {
								if (sku1.getColorguid().equals(colorguid)&&sku1.getSizeguid().equals(sizeguid)){
									sku.setTprice(sku1.getTprice());
									sku.setCprice(sku1.getCprice());
									break;
								}
							}
						}

						sizes.add(sku);
					}
					skuEntity.setSizes(sizes);
					colors.add(skuEntity);
				}

                if (this.goodsinfo != null) {
                    this.goodsinfo.setColors(colors);
                } else {
                    this.goodsinfo = new ProInfo();
                    this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                    this.goodsinfo.setName(goodsinfo.getName());
                    this.goodsinfo.setGuid(this.type);
                    this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                    this.goodsinfo.setItemno(goodsinfo.getItemno());
                    this.goodsinfo.setCprice(goodsinfo.getCprice());
                    this.goodsinfo.setTprice(goodsinfo.getTprice());//price
                    this.goodsinfo.setClientprice( 0L );//price
                    this.goodsinfo.setPackagecount(packagecount);
                    this.goodsinfo.setColors(colors);
                    this.goodsinfo.setClientprice( clientprice );//price
                    this.goodsinfo.setRate(rate);
                }

                // Offline, the rows are built from local data without requesting stock or prices.
                if (isOffline) {
                    soucreChange(0);
                } else {
                    socktInfo();
                }
            }


        }catch (Exception e){
            ToolSql.getInstance().down(activity, e);
        }
    }
    /**
     * Adds the table's header row and total entries, then gives both table adapters the same
     * proColorses list.
     */
    private void adapter() {

		right();
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);

    }


    /**
     * Builds the two table adapters. The left one shows a name cell per color row. The right one
     * inflates one cell per size in each row: size names in the header row, totals in the "-2" row
     * and column, and quantities or prices elsewhere. Each clickable cell's tag is "row%column",
     * with -1 as the column for left cells, and onClickView parses it.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder holder, ProColors item, final int position) {
                TextView textViewRight = (TextView) holder.getView(R.id.tv_table_title_0);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_num = (TextView) holder.getView(R.id.tv_num);
                textViewRight.setText(item.getName());
                textViewRight.setTag(position + "%" + "-1");
                // The total row's name cell has no click handler and hides the small number and
                // price texts.
                if (item.getName().equals("合计")) {
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    textViewRight.setOnClickListener(null);
                } else {
                    // Only rows below the header show the extra number and price texts, and only
                    // in price mode.
                    if (position != 0) {
                        if (shownum) {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        } else {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        }
                    } else {
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    }


                    textViewRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickView(v, 0);
                        }
                    });
                }

            }
        };
        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder holder, final ProColors item, final int position) {
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
                linearLayout.removeAllViews();
                int length = proSizes.size();
                for (int i = 0; i < length; i++) {
                    View textviews = LayoutInflater.from(activity).inflate(R.layout.item_include_report2, null);
                    TextView textViewRight = (TextView) textviews.findViewById(R.id.tv_table_title_0);
                    TextView textViewQuantity = (TextView) textviews.findViewById(R.id.tv_table_title_1);
                    if (shownum) {
                        textViewQuantity.setVisibility(View.GONE);
                    } else {
                        textViewQuantity.setVisibility(View.VISIBLE);
                    }
                    textViewRight.setTag(position + "%" + i);
                    // Header row cells show size names and open a column-wide entry; the total
                    // column keeps the other branch.
                    if (item.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        textViewRight.setText(proSizes.get(i).getName());
                        textViewQuantity.setVisibility(View.GONE);
                        textViewRight.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textViewRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 0);
                            }
                        });
                    } else {
                        // Ordinary cells show getquantity and the store figure and open a
                        // single-cell entry; negative quantities are red in quantity mode.
                        if (!item.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                            final String qun = getquantity(position, i);
                            textViewRight.setText(qun);
                            if (shownum) {
                                if (qun.indexOf("-") != -1) {
                                    textViewRight.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    textViewRight.setTextColor(Color.parseColor("#0D0D0D"));
                                }
                            } else {
                                textViewRight.setTextColor(Color.parseColor("#0D0D0D"));
                            }

                            textViewQuantity.setText(getstorequantity(position, i));
                            textViewRight.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            textViewRight.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onClickView(view, 1);
                                }
                            });

                        } else {
                            // The corner of the header row and total column reads "合计"; other
                            // total cells show sums and are not clickable.
                            if (proSizes.get(i).getDguid().equals("-2") && item.getDguid().equals("-1")) {
                                textViewRight.setText("合计");
                                textViewRight.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            } else {
                                textViewRight.setText(getquantity(position, i));
                                textViewRight.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }
                            textViewRight.setOnClickListener(null);
                            textViewQuantity.setVisibility(View.GONE);
                        }
                    }
                    linearLayout.addView(textviews);
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Parses the cell tag and opens the entry dialog. "3%2" edits color row 3, size 2, and "3%-1"
     * from the left column edits all of row 3. "0%2" from the header row edits column 2, and
     * "0%-1" edits every cell. The cell is highlighted until the dialog closes.
     */
    private void onClickView(View view, int type) {
        textView = (TextView) view;
        typeItem = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String ids = (String) view.getTag();
        String[] split = ids.split("%");
        addnumAll(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }


    /**
     * Store figure for one cell: empty for totals or a missing row. Without a reserve it is
     * originstore, left blank when 0. With a reserve it is "store/(unfinish + cash − store)", so
     * store 10, unfinished 4, cash 8 give "10/2".
     */
    private String getstorequantity(int colorpostion, int sizeposition) {
        String colorguid = proColorses.get(colorpostion).getDguid();
        String sizeguid = proSizes.get(sizeposition).getDguid();
        String store = "";
        int leng = colorSizes.size();
        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return "";
        }
        int flag = -1;
        for (int i = 0; i < leng; i++) {
            InventoryItemData colorSize = colorSizes.get(i);
            if (colorSize.getColorguid().equals(colorguid) && colorSize.getSizeguid().equals(sizeguid)) {
                flag = i;
                break;
            }
        }
        if (flag == -1) {
            return "";
        }
        long value = colorSizes.get(flag).getOriginstore();
        if (reserveguid == null) {
            if (value != 0) {
                store = value + "";
            }
            return store;
        } else {
            long reserve = colorSizes.get(flag).getUnfinishquantity();
            long dispacth = colorSizes.get(flag).getQuantitycash();
            reserve = reserve + dispacth;
            return value + "/" + (reserve - value);
        }
    }

    /**
     * 获取数量
     */
    private String getquantity(int colorpostion, int sizeposition) {
        String colorguid = proColorses.get(colorpostion).getDguid();
        String sizeguid = proSizes.get(sizeposition).getDguid();
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int leng = colorSizes.size();
        String store = "";
        int number = 0;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                // Each long quantity is narrowed to int as it is added.
                number = (int) (number + colorSizes.get(i).getQuantity());
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        if (colorguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                InventoryItemData colorSize = colorSizes.get(i);
                if (colorSize.getSizeguid().equals(sizeguid)) {
                    number = (int) (number + colorSize.getQuantity());
                }
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        if (sizeguid.equals("-2")) {
            for (int i = 0; i < leng; i++) {
                InventoryItemData colorSize = colorSizes.get(i);
                if (colorSize.getColorguid().equals(colorguid)) {
                    number = (int) (number + colorSize.getQuantity());
                }
            }
            if (shownum) {
                if (number != 0) {
                    store = number + "";
                }
            }
            return store;
        }

        for (int i = 0; i < leng; i++) {
            InventoryItemData colorSize = colorSizes.get(i);
            if (colorSize.getColorguid().equals(colorguid) && colorSize.getSizeguid().equals(sizeguid)) {
                long quantity = colorSize.getQuantity();
                if (shownum) {
                    if (quantity == 0) {
                        if (colorSize.iszero()) {
                            store = "0";
                        }
                    } else {
                        store = quantity + "";
                    }
                    return store;
                } else {
                    double price = colorSize.getPrice() / 1000.0;
                    return "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, price);
                }
            }
        }
        return "";
    }

    /**
     * Adds the table's synthetic entries. A "合计" total column and total row are added only when
     * both lists hold more than one entry, and a "颜色/尺码" header row goes first. Checking the last
     * and first dguid keeps repeated calls from adding the same entry twice.
     */
    private void right() {
        int colorsize = proColorses.size();
        int sizeszie = proSizes.size();
        if (sizeszie > 1 && colorsize > 1 && !proSizes.get(sizeszie - 1).getDguid().equals("-2")) {
            ProSizes reSize = new ProSizes();
            reSize.setDguid("-2");
            reSize.setName("合计");
            proSizes.add(reSize);
        }

        if (colorsize > 1 && sizeszie > 1 && !proColorses.get(colorsize - 1).getDguid().equals("-2")) {
            ProColors reSize = new ProColors();
            reSize.setDguid("-2");
            reSize.setName("合计");
            proColorses.add(reSize);
        }


        if (!proColorses.get(0).getDguid().equals("-1")) {
            ProColors reSize = new ProColors();
            reSize.setDguid("-1");
            reSize.setName("颜色/尺码");
            proColorses.add(0, reSize);
        }
    }

    /**
     * Chooses the price source. The draft's existing line is used only when the draft is not an
     * edit of a saved order and the line holds cached stock data; otherwise network() runs.
     */
    private void socktInfo() {
        int postion = getPosition(type);
        if (postion != -1) {
            InventoryDateDetail dateDetail = inventoryDate.getDetails().get(postion);
            proStoreInfoV = dateDetail.getProStoreInfoV();
            String editlguid = inventoryDate.getEditlguid();
            if (!ToolString.getInstance().isEmpty(editlguid)) {
                network();
            } else {
                if (proStoreInfoV != null) {
                    price(proStoreInfoV);
                } else {
                    network();
                }
            }
        } else {
            network();
        }
    }

    /**
     * The default product skips the request, so price(null) goes straight to soucreChange with the
     * local prices.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }


    /**
     * Requests stock and price data for this product, store, client and order type. Code 1011 logs
     * in again with netType 1 so callBack repeats this request, code 0 hands the data to price,
     * and other codes show the error.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> globalResponse) {
                final GlobalResponse<ProStoreInfoV> globalResponse1 = globalResponse;
                if (globalResponse1.code == 1011) {
                    netType = 1;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse1.code == 0) {
                    proStoreInfoV = globalResponse1.data;
                    price(proStoreInfoV);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse1.code, globalResponse1.message);
                }
            }
        }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    /**
     * 针对历史单的商品
     */
    private InventoryDateDetail orderchange() {
        InventoryDateDetail detail = null;
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {
            String textString = ToolFile.getRead(phone + "orderchange");
            if (!ToolString.getInstance().isEmpty(textString)) {
                final InventoryDate dates = ToolGson.getInstance().jsonToBean(textString, InventoryDate.class);
                List<InventoryDateDetail> dateDetails = dates.getDetails();
                for (int i = 0; i < dateDetails.size(); i++) {
                    if (dateDetails.get(i).getPguid().equals(type)) {
                        detail = dateDetails.get(i);
                        break;
                    }
                }
            }
        }
        return detail;
    }

    /**
     * 获取商品的价格
     */
    private void price(final ProStoreInfoV proStoreInfoV) {
        if (proStoreInfoV != null) {
            ArrayList<ProStoreInfo> proStoreInfos;
            ArrayList<ProStoreInfoV.Price> prices;
            proStoreInfos = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate, type);
            prices = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate, type);
            ishistory = ToolCprice.getInstance().setPrice(proStoreInfos, prices, goodsinfo, ishistoryprice, pricedeafault);
            if (ishistory) {
                ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
            } else {
                ll_content.setBackgroundColor(Color.WHITE);
            }
        }
        soucreChange(0);
    }

    /**
     * Stores the non-zero rows on the detail and moves it to the front of the draft's details,
     * then copies the draft into inventoryDateEditor for when the editor returns.
     */
    private void upsource() {
        ArrayList<InventoryItemData> inventoryItemDatas = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail != null) {
            inventoryDateDetail.setColorsizes(inventoryItemDatas);
            position = getPosition(type);
            if (position == -1) { //当前商品不在购货单里面
                if (inventoryDate.getDetails() == null) {
                    ArrayList<InventoryDateDetail> indata = new ArrayList<>();
                    indata.add(inventoryDateDetail);
                    inventoryDate.setDetails(indata);
                } else {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);   //在第一个位置加
                }
            } else {
                inventoryDate.getDetails().remove(position);
                inventoryDate.getDetails().add(0, inventoryDateDetail);   //在第一个位置加
            }
        }
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
    }

    /**
     * upsource runs first so inventoryDateEditor holds the current counts when the product editor
     * hands control back.
     */
    private void upToGoods() {
        upsource();
        GoodsAddActivity.start(activity, type, -1, 1, 1);
    }

    /**
     * Ignores every result but RESULT_OK. Code 1 restores inventoryDateEditor, keeps the old
     * package size, starts the sync and polls until it reloads. Codes 144, 244 and 44 upload one
     * picked image, up to 9 picked images, or the camera file. Code 10 applies a level price to
     * every row: (level tprice + product tprice) × rate / 100, so (50000 + 120000) × 90 / 100 =
     * 153000.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) { // 说明没有执行成功，一般是直接返回
            return;
        }
        switch (requestCode) {
            case 1:
                onac = 1;
                isPackege = false;
                packagecountUp = packagecount;
                inventoryDate = inventoryDateEditor;
                // The sync restarts only after the previous one has completed; delayRun then polls
                // every 500 ms.
                if (toolSql == null)
                    toolSql = ToolSql.getInstance();
                if (toolSql.isComplete())
                    toolSql.sql(activity);
                if (null != mMyHandler)
                    mMyHandler.postDelayed(delayRun, 500);
                break;
            case 144:
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                final List<String> arrayList = new ArrayList<>();
                arrayList.add(imageFilePath);
                savePic(arrayList);
                break;
            case 244://获取相册
                new ArrayList<>();
                Log.e("---------", "返回数据");
                // 处理获取到的图片
                List<String> photoList = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                if (photoList == null) {
                    photoList = new ArrayList<>();
                }
                if (photoList.size() != 0) {
                    savePic(photoList);
                }

                break;

            case 10://选择价格体系
                final CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");  //修改价格体系
                currentlguid = customerPrice.getGuid();
                inventoryDateDetail.setLguid(customerPrice.getGuid());
                long newprice = customerPrice.getTprice() + goodsinfo.getTprice();
                newprice = newprice * customerPrice.getRate() / 100;
                // For the default product the new level is recorded but prices stay as they are.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null
                        && (goodDefaultSave.getPguid().equals(type))) {
                    return;
                }
                int size = inventoryItemDatas2all.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData item = inventoryItemDatas2all.get(i);
                    item.setPrice(newprice);
                }
                adapternotify();
                break;
            case 44://获取相机
                final List<String> arrayList4 = new ArrayList<>();
                arrayList4.add(imageFilePath);
                savePic(arrayList4);
                break;
        }
    }

    /**
     * Uploads the images and handles the reply. The progress dialog closes 300 ms later, and a
     * null reply shows a failure toast. Otherwise the first file's URL becomes the product and
     * line picture. jpg and jpeg files become picture entries; other types keep their file as
     * media with the returned picture as preview. PicUpLoadsave runs 10 ms later unless the views
     * are already gone.
     */
    private void savePic(final List<String> list) {
        if (list != null) {
            ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(final ArrayList<PicturePostBack> data) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    }

                    if (data == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        url = data.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }

                        picUpLoad = new PicUpLoad();
                        final List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack item : data) {
                            ImagePic pic = new ImagePic();
                            if (item.getMinetype().equals("image/jpg") || item.getMinetype().equals("image/jpeg")) {
                                pic.setPicurl(item.getFileurl());
                            } else {
                                pic.setMediaurl(item.getFileurl());
                                pic.setPicurl(item.getPicurl());
                            }
                            pic.setPictype(item.getMinetype());
                            proimages.add(pic);
                        }

                        if (tvCenter == null) return;
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                picUpLoad.setProimages(proimages);
                                picUpLoad.setGuid(goodsinfo.getGuid());
                                PicUpLoadsave();
                            }
                        }, 10);
                    }
                }
            });
        }
    }

    /**
     * Clears callbacks, state and adapters after super.destroy(). Nulling activity makes MyHandler
     * drop message 2, and nulling delayRun and mMyHandler ends the sync polling.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }

        toolSql = null;
        inventoryDate = null;
        inventoryDateEditor = null;
        inventoryDateSource = null;
        goodsinfo = null;
        inventoryDateDetail = null;
        colorSizes = null;
        inventoryItemDatas2 = null;
        inventoryItemDatas2all = null;
        details = null;
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.updateListView(null);
        }
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null) {
            horizontalAdapter.updateListView(null);
        }
        horizontalAdapter = null;
        isAddNum = false;
        arrayListSelect = null;
        details = null;
        type = null;
        price = 0;
        colorSelector = 0;
        rebate = 0;
        inventoryDate = null;
        inventoryDateSource = null;
        inventoryDateEditor = null;
        inventoryDateReserveInfo = null;
        specialinfo = null;
        goodsinfo = null;
        position = 0;
        inventoryDateDetail = null;
        colorSizes = null;
        mlist = null;
        mlist2 = null;
        mlist3 = null;
        configValue = null;
        selectNoColor = false;
        product_edit = false;
        goodDefaultSave = null;
        packageUnit = null;
        productUnit = null;
        isOffline = false;
        activity = null;
        reserveguid = null;
        imageFilePath = null;
        url = null;
        onac = 0;
        ishistory = false;
        proStoreInfoV = null;
        typeItem = 0;
        textView = null;
        scanCodeOrder = null;
        mediaPlayerFaile = null;
        pricedeafault = null;
        isplay = false;
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        ishistoryprice = false;
        currentlguid = null;
        isclevel = false;
        num = null;
        packagecount = 0;
        packagecountUp = 0;
        clevel = null;
        proSizes = null;
        proColorses = null;
        if (mLeftAdapter != null) {
            mLeftAdapter.addData(null, false);
        }
        if (mRightAdapter != null) {
            mRightAdapter.addData(null, false);
        }


    }


    /**
     * Runs a popup menu action. 1 opens the product editor, 2 the tag grid and 13 the remark
     * dialog. 12 switches the line to return mode. 25 shows the client's history, 26 stock details
     * and 30 the level prices. Each action first checks its permission, online state or client.
     */
    private void showtype(int integer) {
        switch (integer) {
            case 1://编辑商品
                if (product_edit) {
                    if (!isOffline) {//离线状态只有查看权限
                        upToGoods();
                    } else {
                        ToolDialog.dialogShow(activity, "离线登录不能编辑商品");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 2://特殊符号
                // Built once; PopMenuGridViewString receives mMyHandler and returns the chosen tag
                // through message 3.
                if (mlist2 == null) {
                    mlist2 = new ArrayList<>();
                    mlist2.add("空");
                    mlist2.add("特");
                    mlist2.add("促");
                    mlist2.add("补");
                    mlist2.add("赠");
                    mlist2.add("换");
                    mlist2.add("退");
                }
                PopMenuGridViewString popMenuGridViewString = new PopMenuGridViewString(activity, mlist2, mMyHandler, specialinfo, 3, 3);
                popMenuGridViewString.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
                break;
            case 13://商品备注
                InputRemarkDialog remarkDialog = new InputRemarkDialog(activity, "");
                remarkDialog.setCanceledOnTouchOutside(true);
                remarkDialog.setTitleText("请输入商品备注信息");

                remarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        // The trimmed remark is stored on the detail and shown in brackets before
                        // the label.
                        specialinfo = dialog.getEt_dialog_remark().getText().toString().trim();
                        inventoryDateDetail.setSpecialinfo(specialinfo);

                        String bn = (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && (inventoryDateDetail.getName()).equals(inventoryDateDetail.getItemno())) ? inventoryDateDetail.getItemno() : inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                        tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + bn);
                    }
                });
                remarkDialog.show();
                break;

            case 12://退货
                // Return mode is entered only once; later taps change nothing.
                if (inventoryDateDetail.isContanstwo()) {
                    break;
                }
                inventoryDateDetail.setContanstwo(true);

                // Creates a sale copy and a return copy of every row with zero counts. Saved
                // quantities then move by sign: a saved Red/M of -2 lands on the return copy of
                // Red/M as quantity and pieces -2. Only quantity and piece count carry over, so
                // group counts start at 0.
                ArrayList<InventoryItemData> selectData = inventoryDateDetail.getColorsizes();
                ArrayList<InventoryItemData> inventoryNew = new ArrayList<>();
                int big = colorSizes.size();
                int six;
                for (six = 0; six < big; six++) {
                    InventoryItemData inventoryItem = colorSizes.get(six);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(inventoryItem.getCguid());
                    inventoryItemData.setSguid(inventoryItem.getSguid());
                    inventoryItemData.setOguid(inventoryItem.getOguid());
                    inventoryItemData.setPicurl(inventoryItem.getPicurl());
                    inventoryItemData.setPguid(inventoryItem.getPguid());
                    inventoryItemData.setPackagecount(inventoryItem.getPackagecount());
                    inventoryItemData.setSizename(inventoryItem.getSizename());
                    inventoryItemData.setSizeguid(inventoryItem.getSizeguid());
                    inventoryItemData.setOriginstore(inventoryItem.getOriginstore());
                    inventoryItemData.setClientprice(inventoryItem.getClientprice());
                    inventoryItemData.setBaseprice(inventoryItem.getBaseprice());
                    inventoryItemData.setSkuprice(inventoryItem.getSkuprice());
                    inventoryItemData.setCprice(inventoryItem.getCprice());
                    inventoryItemData.setPrice(inventoryItem.getPrice());
                    inventoryItemData.setColorguid(inventoryItem.getColorguid());
                    inventoryItemData.setColorname(inventoryItem.getColorname());
                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setId(0);
                    inventoryItemData.setReturngoods(false);
                    inventoryItemData.setSaleQuantity(inventoryItem.getSaleQuantity());
                    inventoryItemData.setSysprice(inventoryItem.getSysprice());
                    inventoryNew.add(inventoryItemData);
                }

                for (six = 0; six < big; six++) {
                    InventoryItemData inventoryItem = colorSizes.get(six);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(inventoryItem.getCguid());
                    inventoryItemData.setSguid(inventoryItem.getSguid());
                    inventoryItemData.setOguid(inventoryItem.getOguid());
                    inventoryItemData.setPicurl(inventoryItem.getPicurl());
                    inventoryItemData.setPguid(inventoryItem.getPguid());
                    inventoryItemData.setPackagecount(inventoryItem.getPackagecount());
                    inventoryItemData.setSizename(inventoryItem.getSizename());
                    inventoryItemData.setSizeguid(inventoryItem.getSizeguid());
                    inventoryItemData.setOriginstore(inventoryItem.getOriginstore());
                    inventoryItemData.setClientprice(inventoryItem.getClientprice());
                    inventoryItemData.setBaseprice(inventoryItem.getBaseprice());
                    inventoryItemData.setSkuprice(inventoryItem.getSkuprice());
                    inventoryItemData.setCprice(inventoryItem.getCprice());
                    inventoryItemData.setPrice(inventoryItem.getPrice());
                    inventoryItemData.setColorguid(inventoryItem.getColorguid());
                    inventoryItemData.setColorname(inventoryItem.getColorname());
                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setId(0);
                    inventoryItemData.setReturngoods(true);
                    inventoryItemData.setSaleQuantity(inventoryItem.getSaleQuantity());
                    inventoryItemData.setSysprice(inventoryItem.getSysprice());
                    inventoryNew.add(inventoryItemData);
                }

                int smallOne = selectData.size();
                int smallTwo = inventoryNew.size();
                InventoryItemData sourceData;
                InventoryItemData targetData;

                for (int i = 0; i < smallOne; i++) {
                    for (int j = 0; j < smallTwo; j++) {
                        sourceData = selectData.get(i);
                        targetData = inventoryNew.get(j);
                        long quantity = sourceData.getQuantity();
                        long piececount = sourceData.getPiececount();

                        if (sourceData.getColorguid().equals(targetData.getColorguid()) && sourceData.getSizeguid().equals(targetData.getSizeguid())) {
                            if (quantity < 0 && targetData.isReturngoods()) {
                                targetData.setQuantity(quantity);
                                targetData.setPiececount(piececount);
                                break;
                            }
                            if (quantity > 0 && !targetData.isReturngoods()) {
                                targetData.setQuantity(quantity);
                                targetData.setPiececount(piececount);
                                break;
                            }

                        }
                    }
                }
                inventoryDateDetail.setColorsizes(inventoryNew);
                // ints 1 keeps inventtotal from opening the item-level quantity dialog.
                inventtotal(1, goodsinfo.getColors());
                break;

            case 25://商品拿货
                String guid = inventoryDate.getClientguid();
                // Purchase history needs a chosen client.
                if (guid != null && !guid.equals("")) {
                    DetailHistoryActivity.start(activity,  type, guid);
                } else {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                }

                break;
            case 26:
                if (permisstionsUtils.getPermissions("report_store")) {
                    StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case 30://等级价
                LevelPriceActivity.start(activity, clevel, goodsinfo.getTprice(), currentlguid);
                break;

        }
    }


    /**
     * 物理按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    back();
                    return true;
                }
                break;
            default:
                break;
        }
        // Only the back key is consumed; other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Writes the untouched copy over the draft file, sets result 1 and closes, so nothing changed
     * here is kept.
     */
    private void back() {
                ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
                Intent intent = new Intent();
                activity.setResult(1, intent);
                activity.finish();
    }


    /**
     * Keeps the details whose own quantity is non-zero or that have any non-zero row.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> details) {
        ArrayList<InventoryDateDetail> items = new ArrayList<>();
        for (InventoryDateDetail item : details) {
            ArrayList<InventoryItemData> colorsizes = item.getColorsizes();
            boolean flg = false;
            for (InventoryItemData data : colorsizes) {
                if (data.getQuantity() != 0) {
                    flg = true;
                    break;
                }
            }
            if (item.getQuantity() != 0 || flg) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Applies a price from the level dialog: type 0 sets every row and type 1 only rows of flagged
     * selected colors. At color and item level every adapter row is set. Non-numeric text counts
     * as 0, negatives are refused, blank text changes nothing, and each changed row gets
     * pricechange set.
     */
    private void sourceChangeColorPrice(String pricequanyity, int type) {
        double price = 0;
        if (pricequanyity != null && !pricequanyity.equals("")) {
            if (ToolPhoneEmail.getInstance().isrealNumber(pricequanyity)) {
                price = ToolPhoneEmail.getInstance().number(pricequanyity);
            }
            if (price < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
            if (inventoryItemDatas2all != null) {
                ArrayList<SkuEntity> skus;
                int bit = inventoryItemDatas2all.size();
                if (!selectNoColor) {
                    if (horizontalAdapter == null) return;
                    skus = horizontalAdapter.getT();
                    int smallest = arrayListSelect.size();
                    for (int h = 0; h < bit; h++) {
                        if (type == 0) {//修改所有颜色价格
                            inventoryItemDatas2all.get(h).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                            inventoryItemDatas2all.get(h).setPricechange(true);
                        } else {//只修改所选颜色

                            for (int k = 0; k < smallest; k++) {
                                SkuEntity skuEntity = skus.get(Integer.parseInt(arrayListSelect.get(k)));
                                if (skuEntity.isFlag() && inventoryItemDatas2all.get(h).getColorguid().equals(skuEntity.getColorguid())) {
                                    inventoryItemDatas2all.get(h).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                                    inventoryItemDatas2all.get(h).setPricechange(true);
                                }
                            }

                        }
                    }
                } else {
                    inventoryItemDatas2all = addGoodsItemAdapter.getT();
                    for (int index = 0; index < bit; index++) {
                        inventoryItemDatas2all.get(index).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                        inventoryItemDatas2all.get(index).setPricechange(true);
                    }
                }

                adapternotify();
            }
        }
    }


    /**
     * Opens a bulk entry for every row of the selected colors. allpie 1 asks for packages and 2
     * for pieces, and mode 0 forces pieces. The entered number replaces the counts through
     * changeItmenum(num); blank input sets 0.
     */
    private void addnumAll(int allpie) {
        this.allpie = allpie;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0)
            this.allpie = 2;
        // The product unit is shown when packagecount is 1 or the stored mode is not 1. Otherwise
        // the package unit is shown.
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, num, "请输入" + ((packagecount == 1 || this.allpie != 1) ? productUnit : packageUnit) + "数");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入" + ((packagecount == 1 || this.allpie != 1) ? productUnit : packageUnit) + "数");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String texttime = dialog.getText();
                int mTextTime = (texttime == null || texttime.equals("")) ? 0 : Integer.parseInt(texttime);
                changeItmenum(mTextTime);
            }

        })
                .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setTop(false, false, 2, false);
        keyboardViewDialog.show();
    }

    /**
     * Sends picUpLoad. Code 1011 logs in again with netType 2 so callBack resends it; code 0 shows
     * the first image's picture URL in the round icon; other codes show the error.
     */
    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(
                picUpLoad).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                if (o.code == 1011) {//账号已经在别地登录，重新登录
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (o.code == 0) {
                    String picurl1 = picUpLoad.getProimages().get(0).getPicurl();
                    ImageShowManager.getInstance().setNormalImageCircle(picurl1 + "?width=200", ivOval);
                } else {
                    ToolDialog.dialogNetShow(activity, o.code, o.message);
                }
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }


	/**
	 * Opens the number dialog for a table cell. Only ordinary quantity cells are prefilled, with
	 * "¥" stripped in price mode. Cancelling restores the cell's background, and OK passes the
	 * text to source.
	 */
	private void addnumAll(final int color, final int size) {
		Log.e("------addnumAll", color + "=====" + size);
		String title = shownum ? "请输入数量" : "请输入金额";
		String before = "";
		if (typeItem == 1 && !proColorses.get(color).getDguid().equals("-2") && !proSizes.get(size).getDguid().equals("-2")) {
			before = getquantity(color, size).replace("¥", "");
		}
		KeyboardViewDialog quantityViewDialog = new KeyboardViewDialog(activity, before, title);
		quantityViewDialog.setCanceledOnTouchOutside(true);
		quantityViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog dialog) {
				dialog.dismiss();
				String numstring = dialog.getText();
				source(numstring, color, size);
			}
		}).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
			@Override
			public void onClick(KeyboardViewDialog dialog) {
				dialog.dismiss();
				if (textView != null) {
					if (typeItem == 0) {
						textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
					} else {
						textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
					}
				}
			}
		}).setTop(false, false, shownum ? 2 : 4, false);
		quantityViewDialog.show();
	}

	//颜色下标0且尺码下标-1表示全部,颜色下标0表示整列,尺码下标-1表示整行
	private void source(String numstring, int color, int size) {
		int num = 0;
		long price = 0;
		// In quantity mode blank text means 0. In price mode non-numeric text means 0 and a
		// negative price is refused before anything changes.
		if (shownum) {
			if (numstring != null && !numstring.trim().equals("") && numstring.trim().length() != 0) {
				num = Integer.parseInt(numstring);
			}
		} else {
			Log.e("------1--", numstring + "=========" + price);
			if (ToolPhoneEmail.getInstance().isrealNumber(numstring)) {
				double pricestring = ToolPhoneEmail.getInstance().number(numstring);
				price = ToolPhoneEmail.getInstance().doubleToLong(pricestring);
				Log.e("------2--", pricestring + "=========" + price);
			}
			if (price < 0) {
				ToolDialog.dialogShow(activity, "输入价格不能是负数");
				return;
			}
		}
		Log.e("------2--", numstring + "=========" + price);
		// The entered number replaces the piece count of every affected row, sale and return
		// alike, and leaves group counts as they were; in price mode it replaces the price and
		// marks pricechange.
		if (color == 0 && size == -1) {
			for (int i = 0, count = inventoryItemDatas2all.size(); i < count; i++) {
				InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
				if (shownum) {
					inventoryItemData.setPiececount(num);
				} else {
					inventoryItemData.setPrice(price);
					inventoryItemData.setPricechange(true);
				}
			}
		} else if (color == 0) {
			String sizeguid = proSizes.get(size).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getSizeguid().equals(sizeguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		} else if (size == -1) {
			String colorguid = proColorses.get(color).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getColorguid().equals(colorguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		} else {
			String colorguid = proColorses.get(color).getDguid();
			String sizeguid = proSizes.get(size).getDguid();
			for (int i = 0, count = colorSizes.size(); i < count; i++) {
				InventoryItemData inventoryItemData = colorSizes.get(i);
				if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
					if (shownum) {
						inventoryItemData.setPiececount(num);
					} else {
						inventoryItemData.setPrice(price);
						inventoryItemData.setPricechange(true);
					}
				}
			}
		}
		// Totals are recomputed before the list is repointed at colorSizes, so list and table
		// share the edited rows.
		allNumItem();
		if (textView != null) {
			if (typeItem == 0) {
				textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
			} else {
				textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
			}
		}
		inventoryItemDatas2all = colorSizes;
		// Only the right table is rebuilt, since the left column shows names only.
		mRightAdapter.clearData(true);
		mRightAdapter.addData(proColorses, true);
	}

	/**
	 * Rebuilds quantity and amount for every row and shows the totals. Quantity is pieces +
	 * packagecount × groups, so 3 pieces and 2 groups of 6 give 15. Amount is quantity × price, so
	 * a price of 12000 gives 180000, shown as format(180.0).
	 */
	private void allNumItem() {
		int num = 0;
		long amount = 0;
		for (int i = 0, count = colorSizes.size(); i < count; i++) {
			InventoryItemData inventoryItemData = colorSizes.get(i);
			inventoryItemData.setQuantity(inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount());
			num = (int) (num + inventoryItemData.getQuantity());
			inventoryItemData.setAmount(inventoryItemData.getQuantity() * inventoryItemData.getPrice());
			amount += inventoryItemData.getAmount();
		}
		inventoryDateDetail.setAmount(amount);
		inventoryDateDetail.setQuantity(num);
		tv_num_all.setText("已选" + num + goodsinfo.getSunit());
		tv_amout_all.setText(ToolString.getInstance().format(amount / 1000.0) + "");
	}

	private void plus() {
		if (isplay) {
			playOnce(R.raw.plus);
		}
	}

	private void recede() {
		if (isplay) {
			playOnce(R.raw.recede);
		}
	}

	/**
	 * Each sound gets its own MediaPlayer, released when playback completes.
	 */
	private void playOnce(int resId) {
		MediaPlayer mp = MediaPlayer.create(activity, resId);
		mp.setOnCompletionListener(MediaPlayer::release);
		mp.start();
	}

	/**
	 * Finalises the line before saving. It stores the rows and the history flag, clears the cached
	 * level list and stock data so they are not written, and counts negative and positive rows.
	 * With the restock setting on and a client chosen, it may retag the remark. Without history
	 * prices the tag becomes "退" when every row is negative. Otherwise a blank, "空", "补" or "退"
	 * tag not set through "空" becomes "退" for all negative, "补" for all positive, or stays.
	 */
	private void saveback(ArrayList<InventoryItemData> detailsInventoryItemData) {
		inventoryDateDetail.setColorsizes(detailsInventoryItemData);
		inventoryDateDetail.setIshistoryprice(ishistoryprice);
		inventoryDateDetail.isAndroid = true;
		inventoryDateDetail.customerPriceArrayList = null;
		inventoryDateDetail.proStoreInfoV = null;
		position = getPosition(type);
		inventoryDateDetail.setLguid(currentlguid);
		int size = detailsInventoryItemData.size();
		this.size = size;
		boolean isis = inventoryDateDetail.isIskong();
		ToolString.getInstance().getPayType();
		String editlguid = inventoryDate.getEditlguid();
		boolean emptyinfo = false;
		int maxhcount = 0;
		int addnum = 0;
		for (int i = 0; i < size; i++) {
			long quantity = detailsInventoryItemData.get(i).getQuantity();
			// maxhcount keeps the highest times-taken count, so a single positive row taken once
			// keeps its tag instead of becoming "补" when editing a saved order.
			if (maxhcount < detailsInventoryItemData.get(i).hcount) {
				maxhcount = detailsInventoryItemData.get(i).hcount;
			}
			if (quantity < 0) {
				recedenum++;
			} else {
				addnum++;
			}
		}
		boolean ishisway = (ToolString.getInstance().getBu() == 1);
		if (ishisway) {
			String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
			// Without a chosen client no retagging happens.
			if (clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000")) {
				saveback();
				return;
			}
			//备注为空或只是"空""补""退"时,按数量重新标记
			if (specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空")
					|| specialinfo.trim().equals("补") || specialinfo.trim().equals("退")) {
				emptyinfo = true;
			}
			if (!ishistory) {
				inventoryDateDetail.setSpecialinfo(recedenum != size ? specialinfo : "退");
			} else if (!ToolString.getInstance().isEmpty(editlguid)) {
				if (!isis && emptyinfo) {
					if (recedenum == size) {
						inventoryDateDetail.setSpecialinfo("退");
					} else if (addnum == size) {
						if (size == 1 && maxhcount == 1) {
							inventoryDateDetail.setSpecialinfo(specialinfo);
						} else {
							inventoryDateDetail.setSpecialinfo("补");
						}
					} else {
						inventoryDateDetail.setSpecialinfo(specialinfo);
					}
				}
			} else if (!isis && emptyinfo) {
				if (recedenum == size) {
					inventoryDateDetail.setSpecialinfo("退");
				} else if (addnum == size) {
					inventoryDateDetail.setSpecialinfo("补");
				} else {
					inventoryDateDetail.setSpecialinfo(specialinfo);
				}
			}
		}
		saveback();
	}

	/**
	 * Inserts the line into the draft and closes. An existing entry is removed first. The line
	 * then goes to the top, or to the end for the default product, and the draft is written to the
	 * file with RESULT_OK.
	 */
	private void saveback() {
		if (inventoryDateDetail != null) {
			inventoryDateDetail.isAndroid = true;
			inventoryDateDetail.customerPriceArrayList = null;
			inventoryDateDetail.proStoreInfoV = null;
		}
		ArrayList<InventoryDateDetail> inventoryDateDetails;
		if (position == -1) {
			inventoryDateDetail.setProStoreInfoV(null);
			if (inventoryDate.getDetails() == null) {
				inventoryDateDetails = new ArrayList<>();
				inventoryDateDetails.add(inventoryDateDetail);
				inventoryDate.setDetails(inventoryDateDetails);
			} else {
				if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
					inventoryDate.getDetails().add(0, inventoryDateDetail);
				} else {
					if (goodDefaultSave == null || goodDefaultSave.getPguid() == null || !inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
						inventoryDate.getDetails().add(0, inventoryDateDetail);//到最上面
					} else {
						inventoryDate.getDetails().add(inventoryDateDetail);
					}
				}
			}
		} else {
			inventoryDate.getDetails().remove(position);
			if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
				inventoryDate.getDetails().add(0, inventoryDateDetail);
			} else {
				if (goodDefaultSave == null || goodDefaultSave.getPguid() == null || !inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
					inventoryDate.getDetails().add(0, inventoryDateDetail);//到最上面
				} else {
					inventoryDate.getDetails().add(inventoryDateDetail);
				}
			}
		}
		ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
		Intent intent = new Intent();
		activity.setResult(RESULT_OK, intent);
		activity.finish();
	}

	/**
	 * Offers three picture sources: one album image (144), a camera shot (44) or several album
	 * images (244). The camera writes to a fixed path, so each shot replaces the last; on M and
	 * above it gets a FileProvider content URI with read permission, earlier a file URI.
	 */
	private void uppic() {
		DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
		dialogAddPic.setCanceledOnTouchOutside(true);
		dialogAddPic.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 144);
				dialog.dismissWithAnimation();
			}
		}).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				dialog.dismissWithAnimation();
				imageFilePath = ConstantManager.pathAbsolutePath + "/" + "filename" + ".jpg";
				File imageFile = new File(imageFilePath); // 通过路径创建保存文件
				Intent intent4Camear = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				Uri imageFileUri;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					String authority = activity.getPackageName() + ".fileprovider";
					imageFileUri = FileProvider.getUriForFile(activity, authority, imageFile);
					intent4Camear.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					imageFileUri = Uri.fromFile(imageFile);
				}
				intent4Camear.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
				startActivityForResult(intent4Camear, 44);
			}
		}).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
			@Override
			public void onClick(DialogAddPic dialog) {
				dialog.dismissWithAnimation();
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//设置为可以多选
				startActivityForResult(intent, 244);
			}
		}).show();
	}

	/**
	 * Any denied permission stops here; when all are granted, pic() checks again and opens the
	 * source dialog.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
			int deniedIndex = -1;
			//第一个未授予的权限下标
			for (int i = 0; i < permissions.length; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					deniedIndex = i;
					break;
				}
			}
			if (deniedIndex != -1) {
				return;
			}
			pic();
		}
	}

	/**
	 * Needs both storage write and camera permission; otherwise it requests them and waits for
	 * onRequestPermissionsResult.
	 */
	private void pic() {
		boolean permission = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
		boolean permission2 = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
		if (permission && permission2) {
			uppic();
		} else {
			String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
			PermissionMUtil.requestMPermission(activity, permissions);
		}
	}


	/**
	 * Saves when returns exceed limits. With no client, the default customer's guid, balance,
	 * level, rebate and name fill the draft. The default customer, or any other client with pay
	 * type "零售", saves at once. Otherwise a warning lists the over-sold returns, or the late
	 * returns when there are none, and lets the user save anyway or open the client's history.
	 */
	private void saveback2() {
		String clientguid = inventoryDate.getClientguid();
		String payType = ToolString.getInstance().getPayType();
		Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
		if (ToolString.getInstance().isEmpty(clientguid) && defaultCustomer != null) {
			clientguid = defaultCustomer.getGuid();
			inventoryDate.setHisbalance(defaultCustomer.getBalance());
			inventoryDate.setLguid(defaultCustomer.getLguid());
			inventoryDate.setClientrebate(defaultCustomer.getRebate());
			inventoryDate.setClientguid(clientguid);
			inventoryDate.setClientname(defaultCustomer.getName());
		}
		boolean isDefaultCustomer = (defaultCustomer != null && defaultCustomer.getGuid() != null && clientguid != null && (clientguid.equals(defaultCustomer.getGuid())));
		if ((!isDefaultCustomer && payType.equals("零售")) || isDefaultCustomer) {
			saveback(detailsInventoryItemDataback);
		} else {//超退货预警
			DialogShowList dialogShowList = new DialogShowList(activity);
			dialogShowList.setCanceledOnTouchOutside(false);
			dialogShowList.setTitleText("超退货预警", "确定", "检查");
			dialogShowList.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
				@Override
				public void onClick(DialogShowList dialog) {
					dialog.dismiss();
					String guid = inventoryDate.getClientguid();
					if (guid == null || guid.equals("")) {
						ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
					} else {
						DetailHistoryActivity.start(activity, type, guid);
					}
				}
			}).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
				@Override
				public void onClick(DialogShowList dialog) {
					dialog.dismiss();
					saveback(detailsInventoryItemDataback);
				}
			}).setArrayList(((stringlist.size() == 0) ? stringDatelist : stringlist)).setshow(false);
			dialogShowList.show();
		}
	}

	/**
	 * Switches between table and list. The table branch adds the totals and feeds both table
	 * adapters. The list branch shows the package controls when packed, recounts the chip
	 * quantities and lists the selected color's rows.
	 */
	private void showerwei() {
		if (erwei) {
			adapter();
			iv_er.setImageResource(R.drawable.btn_on);
			tv_er.setText("一维显示");
			ll_show_tgb.setVisibility(View.GONE);
			include_sizemore.setVisibility(View.VISIBLE);
			include_size_lever.setVisibility(View.GONE);
			ll_show_price.setVisibility(View.VISIBLE);
			ll_package.setVisibility(View.GONE);
			tv_packagecount.setVisibility(View.INVISIBLE);
		} else {
			iv_er.setImageResource(R.drawable.btn_off);
			tv_er.setText("二维显示");
			ll_show_tgb.setVisibility(View.VISIBLE);
			ll_show_price.setVisibility(View.GONE);
			include_sizemore.setVisibility(View.GONE);
			include_size_lever.setVisibility(View.VISIBLE);
			if (packagecount != 1) {
				ll_package.setVisibility(View.VISIBLE);
			} else {
				ll_package.setVisibility(View.GONE);
			}
			if (packagecount == 1) {
				tv_packagecount.setVisibility(View.INVISIBLE);
			} else {
				tv_packagecount.setVisibility(View.VISIBLE);
			}
			colors = goodsinfo.getColors();//获取当前商品所有颜色
			update(getColorNum(colors, inventoryItemDatas2all));
			inventoryItemDatas2 = getdata2();
			addGoodsItemAdapter.updateListView(inventoryItemDatas2);
			Log.e("--------开始-7", ToolDateTime.getInstance().getdateTimeShow());
		}
		Log.e("--------开始-8", ToolDateTime.getInstance().getdateTimeShow());
	}

    /**
     * Asks for confirmation when any row has price 0 before going on to the cost check.
     */
    private void show(boolean zeroprice) {
        if (zeroprice) {


            DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("存在价格为0的数据，是否确定保存?","确定", "取消");
            dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
            dialog.show();

        } else {
            proceedSaveAfterPriceChecks();
        }

    }

    /**
     * The below-cost warning appears only with the cost price permission, an order type that
     * ToolCprice says to warn for, and at least one row below cost.
     */
    private void proceedSaveAfterPriceChecks() {
        if (product_costprice && inventoryDate != null
                && ToolCprice.getInstance().shouldWarnPriceBelowCost(inventoryDate.getOrdertype())
                && ToolCprice.getInstance().hasPriceBelowCost(detailsInventoryItemDataback)) {
            showPriceBelowCostWarning();

        } else {
            doSaveback();
        }
    }

    private void showPriceBelowCostWarning() {
        DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请检查销售价是否正确", "继续", "取消");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle confirmDialog) {
                confirmDialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle confirmDialog) {
                confirmDialog.dismiss();
                doSaveback();
            }
        }).setshow(false);
        dialog.show();
    }

    /**
     * Saves directly when no return warning was found; otherwise saveback2 decides whether to warn
     * first.
     */
    private void doSaveback() {
        if (stringlist.size() == 0 && stringDatelist.size() == 0) {
            saveback(detailsInventoryItemDataback);
        } else {
            saveback2();
        }
    }

    /**
     * Handles the toolbar and footer buttons; the save tap runs the checks and dialogs, and the
     * other taps open menus, dialogs or toggles.
     */
    @OnClick({R.id.tv_right_btn, R.id.tv_amount, R.id.tv_recede,R.id.tv_recede2,
            R.id.tv_add, R.id.tv_add2, R.id.tv_add_num, R.id.tv_add_num2, R.id.iv_add_num, R.id.tv_jl,R.id.tv_jian,R.id.tv_editor,
            R.id.ll_requst_blue, R.id.iv_er,R.id.iv_oval, R.id.iv_price, R.id.iv_pricechange, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_requst_blue:

                // Saving needs a loaded line with a product guid and at least one row with pieces
                // or groups.
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }

                detailsInventoryItemDataback = nozero(inventoryItemDatas2all);
                if (detailsInventoryItemDataback == null || detailsInventoryItemDataback.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");

                    return;
                }
                // In return mode a sale row and a return row for the same product, color and size
                // may not carry the same sign: sale 2 with return 1 is refused as positive
                // returns, sale -1 with return -3 as negative sales.
                if (inventoryDateDetail.isContanstwo()) {

                    ArrayList<InventoryItemData> return1 = nozeroReturn(detailsInventoryItemDataback);
                    ArrayList<InventoryItemData> return2 = nozero2(detailsInventoryItemDataback);
                    if (return1.size() != 0 && return2.size() != 0) {
                        for (InventoryItemData inventoryItemData : return2
                        ) {
                            for (InventoryItemData inventoryItemData1 : return1
                            ) {
                                if (inventoryItemData.getPguid().equals(inventoryItemData1.getPguid())
                                        && inventoryItemData.getColorguid().equals(inventoryItemData1.getColorguid())
                                        && inventoryItemData.getSizeguid().equals(inventoryItemData1.getSizeguid())
                                ) {

                                    if (inventoryItemData1.getQuantity() >= 1 && inventoryItemData.getQuantity() >= 1) {

                                        ToolDialog.dialogShow(activity, "退货不能输入正数");
                                        return;
                                    } else if (inventoryItemData1.getQuantity() <= -1 && inventoryItemData.getQuantity() <= -1) {
                                        ToolDialog.dialogShow(activity, "销售数量不能输入负数");
                                        return;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Outside return mode each product, color and size may appear only once; a
                    // duplicate is logged through ToolSql and refused.
                    for (int a = 0; a < detailsInventoryItemDataback.size(); a++) {
                        int t = 0;
                        for (int b = 0; b < detailsInventoryItemDataback.size(); b++) {

                            if (detailsInventoryItemDataback.get(a).getPguid().equals(detailsInventoryItemDataback.get(b).getPguid())
                                    && detailsInventoryItemDataback.get(a).getColorguid().equals(detailsInventoryItemDataback.get(b).getColorguid())
                                    && detailsInventoryItemDataback.get(a).getSizeguid().equals(detailsInventoryItemDataback.get(b).getSizeguid())
                            ) {
                                t++;
                            }
                        }
                        if (t != 1) {
                            ToolDialog.dialogShow(activity, "存在重复颜色尺码数据，请检查数据");
                            ArrayList<String> stringslist = new ArrayList<>();
                            stringslist.add("商品  " + detailsInventoryItemDataback.get(a).getPguid() + " 颜色 " + detailsInventoryItemDataback.get(a).getColorguid() + " 尺码" + detailsInventoryItemDataback.get(a).getSizeguid());
                            ToolSql.getInstance().logsave(stringslist);
                            return;
                        }
                    }
                }
                // The warning lists are rebuilt on each save tap so older messages do not carry
                // over.
                stringlist = new ArrayList<>();
                stringDatelist = new ArrayList<>();
                stringRecedeslist = new ArrayList<>();

                int reback = ToolString.getInstance().getRebackNum();
                zeroprice = false;
                for (int i = 0, size = detailsInventoryItemDataback.size(); i < size; i++) {

                    InventoryItemData inventoryItemData = detailsInventoryItemDataback.get(i);
                    Log.e("-------测试-",0-inventoryItemData.getQuantity()+"====="+inventoryItemData.getQuantity()+"===="+inventoryItemData.getSaleQuantity());
                    if (inventoryItemData.getPrice() == 0) {
                        if (!zeroprice) zeroprice = true;
                    }
                    // Returns of a row taken at least twice are listed with the times taken,
                    // color, size and total quantity taken.
                    if (inventoryItemData.getQuantity() < 0 && inventoryItemData.hcount >= 2) {

                        int hcount = inventoryItemData.hcount;
                        long count = inventoryItemData.quantitycount;
                        String ssa = hcount + "次，" + inventoryItemData.getColorname() + "，" + inventoryItemData.getSizename() + "，总拿货数  " + count;


                        stringRecedeslist.add(ssa);
                    }


                    Log.e("--------rebackNum", reback + "===");
                    // With a return day limit set, a return whose opttime, with "T" replaced by a
                    // space, lies more than reback × 24 units from now is listed; a limit of 7
                    // gives 168.
                    if (reback != 0 && inventoryItemData.getQuantity() < 0) {
                        String opttime = inventoryItemData.getOpttime();
                        if (!opttime.equals("")) {
                            String time = ToolDateTime.getInstance().getdateTime();
                            int timeDifference = ToolDateTime.getInstance().getTimeDifference(opttime.replace("T", " "), time);
                            Log.e("---------", timeDifference + "=====" + opttime + "============" + reback);
                            if (timeDifference > reback * 24) {
                                String ss = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货日期";
                                stringDatelist.add(ss);
                            }
                        }
                    }
                    Log.e("---------", inventoryItemData.getQuantity() + "=====" + inventoryItemData.getSaleQuantity());
                    // A return larger than the sold quantity is listed with the excess: quantity
                    // -5 against 3 sold gives 2.
                    if (inventoryItemData.getQuantity() < 0 && ( (0-inventoryItemData.getQuantity()) > inventoryItemData.getSaleQuantity())) {
                        String ss = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货--" + (0-inventoryItemData.getQuantity() - inventoryItemData.getSaleQuantity());
                        stringlist.add(ss);
                    }
                }
                // The dialogs run in order: repeat returns, then zero price in show(zeroprice),
                // then below cost, then doSaveback.
                if (stringRecedeslist.size() != 0) {


                    DialogShowList dialog3 = new DialogShowList(activity);
                    dialog3.setCanceledOnTouchOutside(false);
                    dialog3.setTitleText("补货退货信息", "仍然保存", "取消,不保存");
                    dialog3.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowList dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowList dialog) {
                            dialog.dismiss();
                            show(zeroprice);
                        }
                    }).setArrayList(stringRecedeslist).setshow(false);
                    dialog3.show();


                } else {
                    show(zeroprice);

                }


                break;
            // Builds the action menu whose ids match showtype's cases. Stock details and level
            // prices are offered only online, and returns only for unpacked products. A missing
            // goodsinfo is created with package size 1 first.
            case R.id.tv_right_btn:

                mlist = new ArrayList<>();
                GvDate modle = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(modle);

                if (!isOffline) {
                    modle = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(modle);
                }
                modle = new GvDate(2, "特/促", "icontc");
                mlist.add(modle);
                if (!isOffline) {
                    GvDate modle1 = new GvDate(30, "客户级别价", "iconkhjb");
                    mlist.add(modle1);
                }

                if (goodsinfo == null) {
                    goodsinfo = new ProInfo();
                    goodsinfo.setPackagecount(1);
                }

                if (goodsinfo.getPackagecount() == 1) {
                    modle = new GvDate(12, "退货", "iconth");
                    mlist.add(modle);
                }
                GvDate modle2 = new GvDate(13, "备注", "iconbz38");
                mlist.add(modle2);


                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showAtLocation(tvRightBtn, Gravity.BOTTOM, 0, 0);


                break;
            // Sets a discount from 1 to 100, where blank input gives 1. It is refused for the
            // default product, before loading, or when the "cannot edit price" permission is set.
            // Each row's price becomes (base + client + sku) × discount / 100, so 120000 at 85
            // gives 102000.
            case R.id.tv_amount:
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null) {
                    if (goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) return;

                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                KeyboardViewDialog dialog = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("请输入商品折扣(1-100)");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        int price = 0;
                        String priceStr = dialog.getText();
                        if (!(priceStr == null || priceStr.equals(""))) {
                            price = Integer.parseInt(priceStr);
                        }
                        if (price >= 100) {
                            price = 100;
                        } else if (price < 1) {
                            price = 1;
                        }
                        tvAmount.setText(price + "%");
                        rebate = price;
                        inventoryDateDetail.setRebate(rebate);

                        for (int i = 0, size = inventoryItemDatas2all.size(); i < size; i++) {
                            long basePrice = (inventoryItemDatas2all.get(i).getBaseprice() +
                                    inventoryItemDatas2all.get(i).getClientprice() +
                                    inventoryItemDatas2all.get(i).getSkuprice());


                            inventoryItemDatas2all.get(i).setPrice((int) ToolString.getInstance().format(basePrice * price / 100.0).doubleValue());
                        }
                        adapternotify();

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                dialog.show();

                break;

            // Changes prices by level, with the same checks as the discount. With no level prices
            // the dialog opens on an empty list; cached levels open it directly, and otherwise
            // LevelList fetches them first.
            case R.id.tv_editor:

                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null) {
                    if (goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) return;

                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                if (clevel != null && clevel.equals("[]")) {
                    if (inventoryDateDetail.customerPriceArrayList == null) {
                        inventoryDateDetail.customerPriceArrayList = new ArrayList<>();
                    } else {
                        inventoryDateDetail.customerPriceArrayList.clear();
                    }
                    showcusPrice();
                    return;
                }

                if (inventoryDateDetail.customerPriceArrayList != null && inventoryDateDetail.customerPriceArrayList.size() != 0) {
                    showcusPrice();
                } else {
                    LevelList();
                }

                break;
            // The "2" buttons change the piece counts and the others the main count: packages when
            // packed and in a package mode, otherwise pieces.
            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_recede2:
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.tv_recede:
                recede();
                addnum(-1, 1);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.ll_back:
                back();
                break;

            // Turning multi-color mode off with several colors selected leaves only colorSelector
            // flagged and listed.
            case R.id.iv_add_num:
                isAddNum = !isAddNum;
                if (isAddNum) {
                    iv_add_num.setImageResource(R.drawable.btn_on);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_off);
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        if (horizontalAdapter != null) {
                            if (colorSelector < horizontalAdapter.getCount()) {
                                ArrayList<SkuEntity> t = horizontalAdapter.getT();
                                for (int i = 0, size = t.size(); i < size; i++) {
                                    t.get(i).setFlag(false);
                                }
                                t.get(colorSelector).setFlag(true);
                                show(t);
                            }

                        }
                    }
                }
                break;
            case R.id.tv_jl:
                String clientguid = inventoryDate.getClientguid();
                if (clientguid == null || clientguid.equals("")) {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                    return;
                }
                DetailHistoryActivity.start(activity, type, clientguid);
                break;
            // The unit menu is built once from the units; the handler's message 10 switches the
            // unit mode with arg1.
            case R.id.tv_jian:
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit+productUnit);
                }

                PopMenuView menuView = new PopMenuView(activity, mlist3, mMyHandler, 10);
                menuView.showAsDropDown(tv_jian);

                break;
            case R.id.iv_er:
                // The table choice is stored per phone so the next load starts in the same view.
                erwei = !erwei;
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
            case R.id.iv_pricechange:


                // Switches the table between quantities and prices and redraws both table
                // adapters.
                shownum = !shownum;
                if (shownum) {
                    iv_pricechange.setImageResource(R.drawable.btn_off);
                    tv_pricename.setText("价格输入界面");

                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_on);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses, false);
                mRightAdapter.addData(proColorses, false);
                break;
            case R.id.iv_oval:

                // Pictures need online mode and a loaded line; the default product does nothing.
                // With no picture it offers an upload, given the image permission; otherwise the
                // full-size viewer opens.
                if (isOffline || inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }

                GoodDefaultSave good = ToolString.getInstance().getGoodDefaultSave();
                if (good != null) {
                    if (good.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                }
                String picurl = inventoryDateDetail.getPicurl();
                if (picurl == null || picurl.length() == 0) {

                    if (permisstionsUtils.getPermissions("product_image")) {
                        pic();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(),
                            inventoryDateDetail.getName(), inventoryDateDetail.getItemno());


                }
                break;
        }
    }


    /**
     * Fetches the client levels and pairs them with this product's prices. Each level becomes a
     * CustomerPrice with its list position, and the rate and price saved in clevel are copied onto
     * entries with the same guid. The list is cached on the line and the level dialog opens. Code
     * 1011 logs in again with netType 3 so callBack repeats this.
     */
    private void LevelList() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList("1")
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<Level>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<Level>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<Level>> o) {
                        if (o.code == 1011) {
                            netType = 3;
                            String loginPostStr = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPostStr, LoginPost.class);

                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (o.code == 0) {
                            ArrayList<Level> lv = o.data;

                            ArrayList<CustomerPrice> customerPrices = new ArrayList<CustomerPrice>();
                            int size = lv.size();
                            //设置后台客户等级的ID
                            for (int i = 0; i < size; i++) {
                                CustomerPrice customerPrice = new CustomerPrice();
                                customerPrice.setName(lv.get(i).getName());
                                customerPrice.setGuid(lv.get(i).getGuid());
                                customerPrice.setPosition(i);
                                customerPrices.add(customerPrice);
                            }
                            //设置已保存的数据
                            if (!(clevel.equals("[]"))) {
                                ArrayList<CustomerPrice> tempArrayList = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                                int tempsize = tempArrayList.size();
                                for (int i = 0; i < tempsize; i++) {
                                    for (int j = 0; j < size; j++) {
                                        if (customerPrices.get(j).getGuid().equals(tempArrayList.get(i).getGuid())) {
                                            customerPrices.get(j).setRate(tempArrayList.get(i).getRate());
                                            customerPrices.get(j).setTprice(tempArrayList.get(i).getTprice());
                                            break;
                                        }
                                    }
                                }
                            }
                            inventoryDateDetail.customerPriceArrayList = customerPrices;
                            showcusPrice();
                        } else

                            ToolDialog.dialogNetShow(AddGoodsActivity.this, o.code, o.message);


                    }
                }, this, true,
                api2 + "level/LevelList"));
    }

    /**
     * The dialog's first OK prices only the flagged selected colors (type 1) and the second prices
     * every color (type 0).
     */
    private void showcusPrice() {
        //弹出键盘dialog
        final KeyboardLevelDialog keyBoardDialog = new KeyboardLevelDialog(activity, inventoryDateDetail.customerPriceArrayList, currentlguid, goodsinfo.getTprice());
        keyBoardDialog.setCanceledOnTouchOutside(true);
        keyBoardDialog.setOkClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();

                String price = dialog.getText();
                sourceChangeColorPrice(price, 1);
            }
        }).setOkClickListener2(new KeyboardLevelDialog.OnCustomDialogClickListener() {

            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String price = dialog.getText();
                sourceChangeColorPrice(price, 0);
            }
        }).setCancerClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(true, true, 4, false);
        keyBoardDialog.show();
    }

    /**
     * Returns the index of the first detail whose pguid equals pGuid, or -1. A missing details
     * list is replaced with an empty one, and -1 also results while inventoryDateDetail or its
     * pguid is null.
     */
    private int getPosition(String pGuid) {
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null && inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && inventoryDate.getDetails().get(i).getPguid().equals(pGuid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Steps counts by type, +1 or -1, for every size of the flagged selected colors, or for every
     * adapter row at color and item level. Packages step only for the main button in a package
     * mode of a packed product; otherwise pieces step. With packagecount 6, 1 group and 2 pieces,
     * one package step gives 2 groups and quantity 14.
     */
    private void addnum(int type, int ispackage) {

        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (horizontalAdapter == null) {
            return;
        }
        colors = horizontalAdapter.getT();
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int inventoryItemDatassize = inventoryItemDatas2all.size();
            for (int t = 0; t < inventoryItemDatassize; t++) {
                if (ispackage == 1) {
                    if (ispackagecount != 0) {//判断先根据尺码组分的时候入库量的输入方式
                        if (packagecount != 1) {
                            changgegrop(t, type, 0);
                        } else {
                            changgeqan(t, type, 0);
                        }
                    } else {
                        changgeqan(t, type, 0);
                    }
                } else {
                    changgeqan(t, type, 0);
                }
            }
        } else {
            int inventoryItemDatassize = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) {
                return;
            }
            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            int stringsize = arrayListSelect.size();
            for (int t = 0; t < inventoryItemDatassize; t++) {
                for (int j = 0; j < stringsize; j++) {
                    int j1 = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(j1);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(t).getColorguid().equals(skuEntity.getColorguid())) {
                            if (ispackage == 1) {
                                if (ispackagecount != 0) {
                                    if (packagecount != 1) {
                                        changgegrop(t, type, 0);
                                    } else {
                                        changgeqan(t, type, 0);
                                    }
                                } else {
                                    changgeqan(t, type, 0);
                                }
                            } else {
                                changgeqan(t, type, 0);
                            }
                        }
                    }
                }
            }
        }
        if (goodsinfo != null) {
            colors = goodsinfo.getColors();
        } else {
            colors = new ArrayList<>();
        }
        adapternotify();
    }

    /**
     * Keeps rows not marked as returns, whatever their quantity.
     */
    private ArrayList<InventoryItemData> nozero2(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (!i.isReturngoods()) {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    /**
     * Keeps only rows marked as returns.
     */
    private ArrayList<InventoryItemData> nozeroReturn(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (i.isReturngoods()) {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    /**
     * Drops rows whose piece and group counts are both 0; save and upsource use it so empty sizes
     * are not written.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> data) {
        ArrayList<InventoryItemData> inventoryItemData = new ArrayList<>();
        if (data != null) {
            for (InventoryItemData i : data) {
                if (i.getPiececount() == 0 && i.getGroupcount() == 0) {
                } else {
                    inventoryItemData.add(i);
                }
            }
        }

        return inventoryItemData;

    }

    /**
     * Shows the line's picture at width 200, or the placeholder when it has none.
     */
    private void showPic(ArrayList<SkuEntity> s, int select) {
        if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);
        }
    }

    /**
     * Sets the unit mode in the adapter and labels: 0 pieces, 1 packages, 2 packages and pieces
     * with the second row shown, -1 unpacked. ispackagecount() on the adapter is read back by the
     * step and entry methods.
     */
    private void show(int choose) {
        switch (choose) {
            case 0:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;

            case 1:
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;

            case 2:
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 2) {
                    addGoodsItemAdapter.setIspackagecount(2);
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                tv_jian.setText(packageUnit + productUnit);
                break;
            case -1:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != -1) {
                    addGoodsItemAdapter.setIspackagecount(-1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            default:
                break;

        }
    }

    /**
     * Decides whether the line holds both sales and returns. Once set, contanstwo stays true.
     * Otherwise it becomes true only when the saved line has a positive row and a zero or negative
     * row with the same color and size: Red/M +3 with Red/M -1 counts, Red/M +3 with Blue/M -1
     * does not.
     */
    private void isreturn() {

            if (!(inventoryDateDetail.isContanstwo())) {
                int pos = getPosition(type);
                if (pos == -1) {
                    inventoryDateDetail.setContanstwo(false);
                } else {
                    ArrayList<InventoryItemData> colorsizes = inventoryDate.getDetails().get(pos).getColorsizes();
                    if (colorsizes == null || colorsizes.size() == 0) {
                        inventoryDateDetail.setContanstwo(false);
                    } else {
                        ArrayList<InventoryItemData> pData = new ArrayList<InventoryItemData>();
                        ArrayList<InventoryItemData> nData = new ArrayList<InventoryItemData>();
                        int size = colorsizes.size();
                        for (int i = 0; i < size; i++) {
                            InventoryItemData inventoryItemData = colorsizes.get(i);
                            if (inventoryItemData.getQuantity() > 0) {
                                pData.add(inventoryItemData);
                            } else
                                nData.add(inventoryItemData);
                        }
                        int pDataSize = pData.size();
                        int nDataSize = nData.size();
                        if (pDataSize == 0) {
                            inventoryDateDetail.setContanstwo(false);
                        } else if (nDataSize == 0) {
                            inventoryDateDetail.setContanstwo(false);
                        } else {
                            inventoryDateDetail.setContanstwo(false);
                            for (int i = 0; i < pDataSize; i++) {
                                for (int j = 0; j < nDataSize; j++) {
                                    InventoryItemData inventoryItemData1 = pData.get(i);
                                    InventoryItemData inventoryItemData2 = nData.get(j);
                                    if (inventoryItemData1.getColorguid().equals(inventoryItemData2.getColorguid()) && inventoryItemData1.getSizeguid().equals(inventoryItemData2.getSizeguid())) {
                                        inventoryDateDetail.setContanstwo(true);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }

    }


    /**
     * 读取商品信息
     */
    private void soucreChange(int ints) {

        isreturn();
        // The remark is cleared and then reloaded from the saved line, so a product without a
        // saved line starts untagged.
        specialinfo="";//清空特殊提示语
        if (goodsinfo != null) {
            ArrayList<InventoryItemData> colorSizes2 = new ArrayList<>();


            //计算并填充colorSizes
            // 颜色尺码数据
            ArrayList<SkuEntity> colors = goodsinfo.getColors();
            //折扣
            if (inventoryDate != null){
                ArrayList<InventoryDateDetail> details2 = inventoryDate.getDetails();
                int sizeDetail2=0;
                if(details2 != null && details2.size() != 0){
                    sizeDetail2=details2.size();
                }
                InventoryDateDetail inventoryDateDetai;
                for(int i=0;i<sizeDetail2;i++){
                      inventoryDateDetai=details2.get(i);
                      if (inventoryDateDetai.getPguid().equals(type)){
                          rebate=inventoryDateDetai.getRebate();
                          break;
                      }
                }
            }
            if (colors != null) {
                int size1 = colors.size();
                //得到颜色
                for (int i = 0; i < size1; i++) {
                    ArrayList<Sku> sizes = colors.get(i).getSizes();
                    if (sizes != null) {
                        int size2 = sizes.size();
                        //得到尺码
                        for (int j = 0; j < size2; j++) {
                            Sku size = sizes.get(j);
                            InventoryItemData inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(goodsinfo.getPicurl());
                            inventoryItemData.setPguid(goodsinfo.getGuid());
                            inventoryItemData.setPackagecount(packagecount);

                            inventoryItemData.setSizename(size.getName());
                            inventoryItemData.setSizeguid(size.getSizeguid());
                            inventoryItemData.setOriginstore(size.getQuantity());
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());
                            inventoryItemData.setSkuprice(size.getTprice());
                            inventoryItemData.setCprice(goodsinfo.getCprice() + size.getCprice());//成本价
                            // Price is (base + client + sku) × rate / 100, further × discount /
                            // 100 when the discount is not 100. Base 100000, SKU 5000, rate 90 and
                            // discount 80 give 75600.0 before formatYuan and the int cast.
                            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price * goodsinfo.getRate() / 100.0).doubleValue());
                            //折扣
                            if (rebate != 100) {
                                inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price * goodsinfo.getRate() / 100.0*rebate / 100.0).doubleValue());
                            }
                            //特殊计价
                            if (size.getPrice() != -1) {
                                inventoryItemData.setPrice(size.getPrice());
                            }

                            inventoryItemData.setColorguid(colors.get(i).getColorguid());
                            inventoryItemData.setColorname(colors.get(i).getName());

                            inventoryItemData.setAmount(0);
                            inventoryItemData.setQuantity(0l);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(0l);
                            inventoryItemData.setId(0);
                            inventoryItemData.setSysprice(size.getSysprice());
                            inventoryItemData.setSaleQuantity(size.getSaleQuantity());
                            inventoryItemData.setOpttime(size.getOpttime());
                            inventoryItemData.hcount = size.hcount;
                            inventoryItemData.quantitycount = size.quantitycount;
                            inventoryItemData.setReturngoods(false);

                            colorSizes2.add(inventoryItemData);
                        }
                    }
                }


            }
            //退货的数据
            if(inventoryDateDetail.isContanstwo()){
                int colorSizes2Size=colorSizes2.size();
                for (int i = 0; i < colorSizes2Size; i++) {
                    //复制尺码
                    InventoryItemData sizes_old = colorSizes2.get(i);
                    InventoryItemData inventoryItemData = new InventoryItemData();
                    inventoryItemData.setCguid(sizes_old.getCguid());
                    inventoryItemData.setSguid(sizes_old.getSguid());
                    inventoryItemData.setOguid(sizes_old.getOguid());
                    inventoryItemData.setPicurl(sizes_old.getPicurl());
                    inventoryItemData.setPguid(sizes_old.getPguid());
                    inventoryItemData.setPackagecount(sizes_old.getPackagecount());

                    inventoryItemData.setSizename(sizes_old.getSizename());
                    inventoryItemData.setSizeguid(sizes_old.getSizeguid());
                    inventoryItemData.setOriginstore(sizes_old.getOriginstore());
                    inventoryItemData.setClientprice(sizes_old.getClientprice());
                    inventoryItemData.setBaseprice(sizes_old.getBaseprice());
                    inventoryItemData.setSkuprice(sizes_old.getSkuprice());
                    inventoryItemData.setCprice(sizes_old.getCprice());
                    inventoryItemData.setPrice(sizes_old.getPrice());
                    inventoryItemData.setColorguid(sizes_old.getColorguid());
                    inventoryItemData.setColorname(sizes_old.getColorname());

                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0l);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0l);
                    inventoryItemData.setId(0);
                    inventoryItemData.setSaleQuantity(sizes_old.getSaleQuantity());
                    inventoryItemData.setSysprice(sizes_old.getSysprice());
                    inventoryItemData.setReturngoods(true);

                    colorSizes2.add(inventoryItemData);
                }

            }

            colorSizes = colorSizes2;

            inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
            inventoryDateDetail.setCguid(inventoryDate.getCguid());
            inventoryDateDetail.setSguid(inventoryDate.getSguid());
            inventoryDateDetail.setOguid(inventoryDate.getOrderid());
            inventoryDateDetail.setPguid(goodsinfo.getGuid());
            inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
            inventoryDateDetail.setItemno(goodsinfo.getItemno());
            inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
            inventoryDateDetail.setName(goodsinfo.getName());
            inventoryDateDetail.setQuantity(0l);
            inventoryDateDetail.setAmount(0l);
            inventoryDateDetail.setSunit(goodsinfo.getSunit());
            inventoryDateDetail.setBunit(goodsinfo.getBunit());
            inventoryDateDetail.setGroupcount(0);
            inventoryDateDetail.setPiececount(0);
            inventoryDateDetail.setId(0);
            inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
            inventoryDateDetail.setRebate(rebate);
            tvAmount.setText(inventoryDateDetail.getRebate()+"%");
            inventoryDateDetail.setPrice(goodsinfo.getTprice());

            //获取该商品的数量和金额
            if (inventoryDate.getDetails() != null
                    && inventoryDate.getDetails().size() != 0) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                int size = details.size();
                int i;
                for (i = 0; i < size; i++) {
                    InventoryDateDetail detail = details.get(i);
                    // Restores this product's saved line by position. If the line at the same
                    // index of the untouched copy has this product under another name, that copy
                    // takes the current number, name and picture. Discount, remark and position
                    // come back, with a remark of "空" cleared.
                    if (detail.getPguid().equals(inventoryDateDetail.getPguid())){//相同商品
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0 && i<inventoryDateSource.getDetails().size()){//原 库存单
                            InventoryDateDetail detail2=inventoryDateSource.getDetails().get(i);
                            if (detail2.getPguid().equals(detail.getPguid())&&!detail2.getName().equals(detail.getName())){//商品名称
                                inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                            }
                        }

                        rebate=detail.getRebate();//折扣
                        inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate+"%");
                        specialinfo=detail.getSpecialinfo();//特殊提示语
                        if (specialinfo==null||specialinfo.equals("空")){
                            specialinfo="";
                            detail.setSpecialinfo("");
                        }
                        position=i;//得到当前位置

                        ArrayList<InventoryItemData> colorsizes = detail.getColorsizes();
                        int size2 = colorsizes.size();//库存单数量
                        int size3 = colorSizes.size();//新的数量
                        for (int x = 0; x < size3; x++) {
                            for (int y = 0; y < size2; y++) {
                                if (colorsizes.get(y).getColorguid().equals(colorSizes.get(x).getColorguid())
                                        && colorsizes.get(y).getSizeguid().equals(colorSizes.get(x).getSizeguid())) {
                                    // The unit mode follows how the saved counts were entered,
                                    // decided once by getType.
                                    if (packagecount!=1 && !isPackege){//切换了包装
                                        isPackege=true;
                                        int ints2=getType(colorsizes);
                                        show(ints2);
                                    }

                                    // Saved rows with quantity 0 keep the current price; others
                                    // keep their saved price and amount.
                                    if (colorsizes.get(y).getQuantity() ==0){//如果为0，金额就按现在的价格计算
                                        colorSizes.get(x).setAmount(colorSizes.get(x).getPrice()*colorsizes.get(y).getQuantity());
                                    }else {//如果有数量就库存单的价格
                                        colorSizes.get(x).setAmount(colorsizes.get(y).getAmount());
                                        colorSizes.get(x).setPrice(colorsizes.get(y).getPrice());
                                    }

                                    colorSizes.get(x).setPackagecount(packagecount);
                                    // Packaging removed since the editor opened: groups are
                                    // converted at the old size, so 2 groups of 6 and 3 pieces
                                    // become 15 pieces with no groups.
                                    if (packagecountUp != 1 && packagecount == 1) {
                                        long quantity = colorsizes.get(y).getGroupcount() * packagecountUp + colorsizes.get(y).getPiececount();
                                        // In return mode a positive saved quantity fills only the
                                        // sale row and a negative one only the return row; a zero
                                        // quantity fills neither.
                                        if(inventoryDateDetail.isContanstwo()){
                                            if (quantity>0&&!colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setPiececount(quantity);
                                                colorSizes.get(x).setQuantity(quantity);
                                                colorSizes.get(x).setGroupcount(0);
                                            }else if (quantity<0&&colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setPiececount(quantity);
                                                colorSizes.get(x).setQuantity(quantity);
                                                colorSizes.get(x).setGroupcount(0);
                                            }
                                        }else {
                                            colorSizes.get(x).setPiececount(quantity);
                                            colorSizes.get(x).setQuantity(quantity);
                                            colorSizes.get(x).setGroupcount(0);
                                        }
                                    } else {
                                        long quantity = colorsizes.get(y).getGroupcount() * packagecount + colorsizes.get(y).getPiececount();
                                        int groupcount = colorsizes.get(y).getGroupcount();
                                        long piececount = colorsizes.get(y).getPiececount();
                                        if(inventoryDateDetail.isContanstwo()){
                                            if (quantity>0&&!colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setGroupcount(groupcount);
                                                colorSizes.get(x).setPiececount(piececount);
                                                colorSizes.get(x).setQuantity(quantity);
                                            }else if (quantity<0&&colorSizes.get(x).isReturngoods()){
                                                colorSizes.get(x).setGroupcount(groupcount);
                                                colorSizes.get(x).setPiececount(piececount);
                                                colorSizes.get(x).setQuantity(quantity);
                                            }
                                        }else {
                                            colorSizes.get(x).setGroupcount(groupcount);
                                            colorSizes.get(x).setPiececount(piececount);
                                            colorSizes.get(x).setQuantity(quantity);
                                        }

                                    }
                                    colorSizes.get(x).setId(colorsizes.get(y).getId());

                                    // Outside return mode each new row takes the first saved
                                    // match; in return mode the scan goes on so the
                                    // opposite-signed saved row is also seen.
                                    if (!inventoryDateDetail.isContanstwo()){
                                        break;
                                    }

                                }
                            }
                        }
                        inventoryDateDetail.setColorsizes(colorSizes);

                        break;

                    }
                }
                // The loop ran out without a match, so the product is not yet in the draft.
                if (i >= size) {//没有找到相同商品
                    position=-1;
                }

            }

            // With reserve data for this product, finished and unfinished quantities are copied
            // onto rows of the same color and size.
            int positionres=getPositionres(type);
            if (positionres!=-1){
                if (inventoryDateReserveInfo!=null)
                {
                    InventoryDateDetail inventoryDateDetail2=inventoryDateReserveInfo.getDetails().get(positionres);
                    inventoryDateDetail.setFinishquantity(inventoryDateDetail2.getFinishquantity());
                    inventoryDateDetail.setUnfinishquantity(inventoryDateDetail2.getUnfinishquantity());
                    ArrayList<InventoryItemData> colorsizes = inventoryDateDetail2.getColorsizes();
                    int sizecolorsizes=colorsizes.size();
                    int size4 = colorSizes.size();
                    for (int x = 0; x < sizecolorsizes; x++) {
                        for (int y = 0; y < size4; y++) {
                            if (colorsizes.get(x).getColorguid().equals(colorSizes.get(y).getColorguid())
                                    && colorsizes.get(x).getSizeguid().equals(colorSizes.get(y).getSizeguid())) {
                                colorSizes.get(y).setFinishquantity(colorsizes.get(x).getFinishquantity());
                                colorSizes.get(y).setUnfinishquantity(colorsizes.get(x).getUnfinishquantity());
                                break;
                            }
                        }
                    }
                    inventoryDateDetail.setColorsizes(colorSizes);
                }

            }


            inventoryDateDetail.setPrice(goodsinfo.getTprice());

            if (packagecount == 1) {
                tv_packagecount.setVisibility(View.INVISIBLE);
            }
            tv_packagecount.setText("包装:"+ packagecount);
            //填充数据
            if (specialinfo.equals("空")){//去掉空的特殊提示语
                specialinfo="";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);


            String specialinfo_title="";
            if(!specialinfo.equals("")){
                specialinfo_title="("+specialinfo+")";
            }
            String itmeName="";
            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                itmeName=inventoryDateDetail.getItemno();
            } else {
                itmeName=inventoryDateDetail.getItemno()+ "/" +inventoryDateDetail.getName();
            }
            tvName.setText( specialinfo_title+itmeName);

            //详细尺码
            inventtotal(ints,colors);

        }

        Log.e("--------开始-3", ToolDateTime.getInstance().getdateTimeShow());// 当前时间
    }

    /**
     * 获取预定数据中该商品的位置
     */
    private int getPositionres(String pguid) {
        if (inventoryDateReserveInfo!=null&&inventoryDateReserveInfo.getDetails()!=null){
            int size4=inventoryDateReserveInfo.getDetails().size();
            for (int i=0;i<size4;i++){
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid()!=null&&inventoryDateReserveInfo.getDetails().get(i).getPguid().equals(pguid)){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 详细尺码
     */
    private void inventtotal(int ints,ArrayList<SkuEntity> skuEntities) {//读取得到的colors信息

        skuEntities=getColorNum(skuEntities,inventoryItemDatas2all=inventoryDateDetail.getColorsizes());//计算颜色的数量

        if (onac==1){//弹出选中第一种颜色
            onac=0;
            arrayListSelect=new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector=0;

        }
        showPic(skuEntities,colorSelector);//显示当前选中的颜色

        if (configValue.equals("货号级")){//如果是货号级

            if(inventoryDateDetail!=null&&inventoryDateDetail.getColorsizes() != null
                    && inventoryDateDetail.getColorsizes().size() != 0){
                if (packagecount==1){
                    num=""+inventoryDateDetail.getColorsizes().get(0).getPiececount();
                }else {
                    num=""+inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }


            if (ints==0&&!inventoryDateDetail.isContanstwo()&&inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0){//第一次才显示
                addnumAll(packagecount==1?2:1);
            }
        }

        adapternotify();
        if (erwei){
            showerwei();
        }

        Log.e("--------开始-4", ToolDateTime.getInstance().getdateTimeShow());// 当前时间
    }


    /**
     * 判断原来是按箱进货还是按件进货
     */
    private int getType(ArrayList<InventoryItemData> colorsizes) {
        int sizeeee=colorsizes.size();
        int ints=-1;

        for(int i=0;i<sizeeee;i++){
            if(colorsizes.get(i).getPiececount()!=0&&colorsizes.get(i).getGroupcount()!=0){
                ints=2;
                break;
            }else if(colorsizes.get(i).getPiececount()==0){
                if(ints<=1){
                    ints=1;
                }
            }else {
                ints=0;
            }

        }
       return ints;
    }

    /**
     * 计算颜色的数量
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> skuEntities, ArrayList<InventoryItemData> inventoryItemDatas) {
        int size = skuEntities.size();
        int size2 = inventoryItemDatas.size();
        for (int i = 0; i < size; i++) {
            int quantity = 0;
            for (int j = 0; j < size2; j++) {
                if (skuEntities.get(i).getColorguid().equals(inventoryItemDatas.get(j).getColorguid())) {
                    quantity +=  inventoryItemDatas.get(j).getQuantity();
                }
            }
            skuEntities.get(i).setQuantity(quantity);
        }
        return skuEntities;
    }


    /**
     * Row callbacks from the list adapter: minus and plus step the main count, while the piece
     * variants step only pieces; each plays its sound first.
     */
    @Override
    public void onClickRecede(int i) {//尺码-
        recede();
        addItmenum(-1,i);
    }

    @Override
    public void onClickAdd(int i) {//尺码+
        plus();
        addItmenum(1,i);
    }

    @Override
    public void OnRecedeOnClickListener2(int i) {//件-
        recede();
        addItmenumPie(-1,i,0);
    }

    @Override
    public void onClickAdd2(int i) {//件+
        plus();
        addItmenumPie(1,i,1);
    }

    /**
     * 输入数量
     */
    @Override
    public void onClick3(final int i,TextView textView) {//输入数量
        pack=1;
        if (inventoryItemDatas2 != null && i<inventoryItemDatas2.size()) {
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            currentText=textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num;
            if (packagecount == 1) {
                num="" + inventoryItemDatas2.get(i).getPiececount();
            } else {
                num="" + inventoryItemDatas2.get(i).getGroupcount();
            }

            KeyViewDialog customDialogLook = new KeyViewDialog(activity, num);
            customDialogLook.setCanceledOnTouchOutside(true);
            customDialogLook.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String inptns) {
                    int ints=0;
                    dialog.dismiss();
                    if (inptns!=null&&!inptns.equals("")){
                        ints=Integer.parseInt(inptns);
                    }
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                    changeItmenum(ints,i);

                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String inputNumber) {
                    dialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                }
            }).setIsdecimal(2);
            customDialogLook.show();//显示数据
        }
    }


    /**
     * Opens the number dialog for a row's piece count; pack 2 makes changeItmenum set pieces even
     * when packages are shown.
     */
    @Override
    public void onClickNum2(int groupPosition, TextView textView) {
        pack = 2;
        if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size()) {
            currentText = textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num = inventoryItemDatas2.get(groupPosition).getPiececount() + "";
            KeyViewDialog keyboardViewDialog = new KeyViewDialog(activity, num);
            keyboardViewDialog.setCanceledOnTouchOutside(true);
            keyboardViewDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog clickDialog, String text) {
                    clickDialog.dismiss();
                    int num = 0;
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);

                    changeItmenum(num, groupPosition);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog clickDialog, String text) {
                    clickDialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);

                }
            });
            keyboardViewDialog.setIsdecimal(2);
            keyboardViewDialog.show();
        }

    }

    /**
     * Totals every row from its stored quantity, without rebuilding quantity from counts as
     * allNumItem does; amount is quantity × price, shown divided by 1000.
     */
    private void allNum() {
        long amount = 0;
        int num = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                num += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(num);
        tv_num_all.setText("已选" + num + (goodsinfo != null ? goodsinfo.getSunit() : "件"));
        tv_amout_all.setText("" + ToolString.getInstance().format(amount / 1000.0));
    }

    /**
     * Steps the piece count of the tapped row's size for every flagged selected color, matching
     * the row's return flag; at color and item level the index points straight into the adapter
     * list.
     */
    private void addItmenumPie(int num, int groupPosition, int isgroup) {
        if (groupPosition == -1) {
            return;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                changgeqan(i, num, 0);
                            }
                        }
                    }
                }
        } else {
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                changgeqan(groupPosition, num, 0);
            }
        }
        adapternotify();
    }

    /**
     * Central refresh after edits: totals first. Color and item level show the full list, and the
     * table redraws from all rows. Otherwise the chip counts are updated and the selected color's
     * rows listed.
     */
    private void adapternotify() {
        allNum();
        if (selectNoColor) {
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        } else {
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                colors = goodsinfo.getColors();
                update(getColorNum(colors, inventoryItemDatas2all));
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }

    }

    /**
     * Sets the chip flags. With none or one selected it flags colorSelector, and adds it when none
     * is selected. With several, colorSelector becomes the first selected and each selected chip
     * is flagged; other flags are not cleared.
     */
    private void update(ArrayList<SkuEntity> colors) {
        int Size = 0;
        if (colors == null) {
            colors = new ArrayList<>();
        }
        if (arrayListSelect.size() == 0 || arrayListSelect.size() == 1) {
            colors.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add("" + colorSelector);
            }

        } else {
            Size = colors.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < Size; i++) {
                for (String keyset : arrayListSelect) {
                    if (keyset.equals("" + i)) {
                        colors.get(i).setFlag(true);
                    }
                }
            }
        }
        horizontalAdapter.updateListView(colors);
    }

    // jia == 1 sets the piece count to num, otherwise num is added to it
    private void changgeqan(int groupPosition, int num, int jia) {
        // Example: 3 pieces + 1 gives 4; with 2 groups of 6 the quantity becomes 16.
        long piececount = inventoryItemDatas2all.get(groupPosition).getPiececount() + num;
        if (jia == 1) {
            piececount = num;
        }
        long qan = piececount + inventoryItemDatas2all.get(groupPosition).getGroupcount() * packagecount;
        inventoryItemDatas2all.get(groupPosition).setPiececount(piececount);
        inventoryItemDatas2all.get(groupPosition).setQuantity(qan);
    }

    // jia == 1 sets the group count to num, otherwise num is added to it
    private void changgegrop(int groupPosition, int num, int jia) {
        // Example: 2 groups + 1 gives 3; with packagecount 6 and 2 pieces the quantity becomes 20.
        int groupNum = inventoryItemDatas2all.get(groupPosition).getGroupcount() + num;

        if (jia == 1) {
            groupNum = num;
        }
        long qan = groupNum * packagecount + inventoryItemDatas2all.get(groupPosition).getPiececount();

        inventoryItemDatas2all.get(groupPosition).setGroupcount(groupNum);
        inventoryItemDatas2all.get(groupPosition).setQuantity(qan);
    }

    /**
     * Steps the main count of the tapped row's size for every flagged selected color with the same
     * return flag. Packages step when packed and the adapter is in a package mode, otherwise
     * pieces.
     */
    private void addItmenum(int num, int groupPosition) {
        if (groupPosition == -1) {
            return;
        }
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        boolean ispack = false;
        int iscount = 0;
        if (addGoodsItemAdapter != null) {
            iscount = addGoodsItemAdapter.ispackagecount();
            ispack = (iscount == 0 ? false : true);
        }
        if (!selectNoColor) {

            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();

                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                if (packagecount == 1 || !ispack) {
                                    changgeqan(i, num, 0);
                                } else {
                                    changgegrop(i, num, 0);
                                }
                            }
                        }
                    }
                }
        } else {
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || !ispack) {
                    changgeqan(groupPosition, num, 0);
                } else {
                    changgegrop(groupPosition, num, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * Replaces counts with num for every row of the flagged selected colors, or every adapter row
     * at color and item level. Packed products in bulk mode 1 set groups; others set pieces.
     */
    private void changeItmenum(int num) {
        if (inventoryItemDatas2all == null)
            return;
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        int size2 = inventoryItemDatas2all.size();
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            int mapSize = arrayListSelect.size();

            for (int i = 0; i < size2; i++) {
                for (int j = 0; j < mapSize; j++) {
                    int curposition = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(curposition);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            if (allpie == 1 && packagecount != 1) {
                                changgegrop(i, num, 1);
                            } else {
                                changgeqan(i, num, 1);
                            }
                        }
                    }
                }
            }
        } else {
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int i = 0; i < size2; i++) {
                if (allpie == 1 && packagecount != 1) {
                    changgegrop(i, num, 1);
                } else {
                    changgeqan(i, num, 1);
                }
            }
        }
        adapternotify();
    }


    /**
     * Replaces the count of the tapped row's size for every flagged selected color with the same
     * return flag. Pieces are set when unpacked, in mode 0 or when the piece field opened the
     * dialog; otherwise groups.
     */
    private void changeItmenum(int num, int groupPosition) {
        if (groupPosition == -1) {
            return;
        }
        if (horizontalAdapter == null)
            return;
        colors = horizontalAdapter.getT();
        boolean ispack = false;
        if (addGoodsItemAdapter != null) {
            int iscount = addGoodsItemAdapter.ispackagecount();
            ispack = iscount == 0 ? false : true;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size())
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                    && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                if (packagecount == 1 || !ispack || pack == 2) {
                                    changgeqan(i, num, 1);
                                } else {
                                    changgegrop(i, num, 1);
                                }
                            }

                        }
                    }
                }
        } else {
            if (inventoryItemDatas2all != null && groupPosition < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || !ispack || pack == 2) {
                    changgeqan(groupPosition, num, 1);
                } else {
                    changgegrop(groupPosition, num, 1);
                }

            }
        }
        adapternotify();
    }


    /**
     * Opens the price dialog for a row, with the same blocks as the discount. It is prefilled with
     * the current price / 1000 and shows the standard price of base + client + sku. OK applies the
     * entered price through sourceClickChange. The second button restores the standard price
     * without rate or discount and clears pricechange.
     */
    @Override
    public void onClickChange(int groupPosition) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
            return;
        }
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null || groupPosition >= addGoodsItemAdapter.getCount()) {
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas = addGoodsItemAdapter.getT();
        long normalprice = inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice();
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(inventoryItemDatas.get(groupPosition).getPrice() / 1000.0), "原价: " + ToolString.getInstance().format(normalprice / 1000.0));
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("标准销售价: " + ToolString.getInstance().format((inventoryItemDatas.get(groupPosition).getBaseprice() + inventoryItemDatas.get(groupPosition).getClientprice() + inventoryItemDatas.get(groupPosition).getSkuprice()) / 1000.0));
        keyboardViewDialog.setShow("恢复原价");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();
                String text = clickDialog.getText();
                sourceClickChange(text, groupPosition);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();
            }
        }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog clickDialog) {
                clickDialog.dismiss();

                if (inventoryItemDatas2all == null) {
                    return;
                }
                if (selectNoColor) {
                    inventoryItemDatas2all.get(groupPosition).setPrice(inventoryItemDatas2all.get(groupPosition).getBaseprice() + inventoryItemDatas2all.get(groupPosition).getSkuprice() + inventoryItemDatas2all.get(groupPosition).getClientprice());
                    inventoryItemDatas2all.get(groupPosition).setPricechange(false);
                } else {
                    if (horizontalAdapter == null)
                        return;
                    ArrayList<SkuEntity> colors = horizontalAdapter.getT();
                    int size2 = inventoryItemDatas2all.size();
                    int mapSize = arrayListSelect.size();
                    for (int i = 0; i < size2; i++) {
                        for (int j = 0; j < mapSize; j++) {
                            int curposition = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(curposition);
                            if (skuEntity.isFlag()) {
                                if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                        && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())
                                        && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(groupPosition).isReturngoods()) {
                                    inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getSkuprice() + inventoryItemDatas2all.get(i).getClientprice());
                                    inventoryItemDatas2all.get(i).setPricechange(false);
                                }
                            }
                        }
                    }
                }

                adapternotify();


            }
        }).setTop(true, true, 4, false);
        keyboardViewDialog.show();
    }


    //价格输入完成的时候的切换
    private void sourceClickChange(String source, int spPosition) {
        double price = 0;
        if (spPosition == -1) {
            return;
        } else if (inventoryItemDatas2 != null && spPosition < inventoryItemDatas2.size()) {

        } else return;
        if (source != null && !source.equals("") && ToolPhoneEmail.getInstance().isrealNumber(source)) {
            price = ToolPhoneEmail.getInstance().number(source);
        }
        if (price < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all == null) {
            return;
        }
        if (selectNoColor) {
            inventoryItemDatas2all.get(spPosition).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
            inventoryItemDatas2all.get(spPosition).setPricechange(true);
        } else {
            if (horizontalAdapter == null) {
                return;
            }
            colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            int colorsize = arrayListSelect.size();

            for (int i = 0; i < size; i++) {
                for (int j = 0; j < colorsize; j++) {
                    int position = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(position);
                    if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(spPosition).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(spPosition).isReturngoods()) {
                        inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                        inventoryItemDatas2all.get(i).setPricechange(true);
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * Handles the popup results and the reload signal. Handler.dispatchMessage calls handleMessage
     * for plain messages, so message 2 reloads there while the switch below handles 1, 3 and 10.
     * Posted runnables such as delayRun carry what 0 and match no case.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg.what == 2) {
                colorSelector = 0;
                initDate();
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    int res01 = (int) msg.obj;
                    showtype(res01);
                    break;
                case 3:
                    String str = (String) msg.obj;
                    boolean iskong = false;
                    String show = "";
                    // "空" marks the line as explicitly blank and shows no tag; any other choice
                    // becomes the remark.
                    if (str.trim().equals("空")) {
                        iskong = true;
                    } else {
                        iskong = false;
                        show = str;
                    }
                    specialinfo = show.trim();
                    inventoryDateDetail.setIskong(iskong);
                    inventoryDateDetail.setSpecialinfo(show);
                    String realName;
                    if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                        realName = inventoryDateDetail.getItemno();
                    } else {
                        realName = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();//货号名称
                    }
                    tvName.setText((!specialinfo.equals("")?"(" + specialinfo + ")":"") + realName);

                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    } else {
                        // The "赠" tag sets every row's price to 0, except for the default product.
                        if (specialinfo.equals("赠")) {
                            int size = inventoryItemDatas2all.size();
                            for (int i = 0; i < size; i++) {
                                inventoryItemDatas2all.get(i).setPrice(0);
                            }
                            adapternotify();
                        }
                    }
                    break;
                case 10:

                    int type = msg.arg1;
                    String text = (String) msg.obj;
                    // arg1 1 shows packages, 0 pieces, and any other value both units.
                    if (type == 1) {
                        show(1);
                    } else if (type == 0) {
                        show(0);
                    } else {
                        show(2);
                    }

                    break;
            }
        }
    }

    /**
     * Shows a row's stock as "store/occupied" for 5 seconds, where occupied is cash + unfinished −
     * current quantity: 20 stored, 5 cash, 3 unfinished and 2 entered give "20/6"; it needs the
     * store report permission.
     */
    @Override
    public void onClickStockChange(final int position, TextView view) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null) return;
        if (position >= addGoodsItemAdapter.getCount()) return;
        InventoryItemData item = addGoodsItemAdapter.getT().get(position);
        long originStore = item.getOriginstore();
        long occupy = item.getQuantitycash() + item.getUnfinishquantity();
        long quantity = item.getQuantity();
        occupy = occupy - quantity;
        String realStockResult = originStore + "/" + occupy;
        MyToast.makeTextAnim(activity, realStockResult, 5000, R.style.anim_view).show();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoods;
    }

    /**
     * Returns the same list object, not a copy, so the adapter and the edit methods share the
     * rows.
     */
    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void resume() {

    }

    private void savebackedit() {
    }
}
