/*
 * Lets the user set per-color, per-size quantities and prices for one product, whose guid arrives
 * in the "goods" extra, and merges the result into a pending order kept as JSON in the file phone
 * + "order". initDate reads the product, its colors, sizes and SKU prices from the local database.
 * For sale orders it may first fetch store prices from the server. soucreChange then builds one
 * InventoryItemData row per color×size pair, pre-filled from any quantities the order already
 * holds for this product. That row list becomes the shared master list (inventoryItemDatas2all,
 * the same object as colorSizes). Both views edit it: a list mode with a horizontal color strip,
 * and a two-dimensional color×size grid. Every edit ends in adapternotify or allNumItem, which
 * recompute quantity and amount totals. Confirming writes the edited order back and finishes with
 * RESULT_OK; the back key writes the untouched snapshot taken at start instead.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyViewDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.pad.widget.popmenu.PopMenuGridViewString;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopMenuViewGridview;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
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
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives row callbacks from AddGoodsItemAllAdapter (plus, minus, quantity and price edits on one
 * size row) and color taps from HorizontalListViewAdapter. Each callback ends in a recount and
 * redraw, so totals and views stay in step with the master row list.
 */
public class AddGoodsReserveOrderActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;

    @BindView(R.id.tv_amount)
    TextView tvAmount;

    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;


    @BindView(R.id.iv_oval)
    ImageView ivOval;

    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;

    @BindView(R.id.tv_pricename)
    TextView tv_pricename;

    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;

    @BindView(R.id.gv_pro)
    GridViewInListView listView;

    @BindView(R.id.tv_recede)
    TextView tvRecede;

    @BindView(R.id.tv_recede2)
    TextView tvRecede2;

    @BindView(R.id.tv_add)
    TextView tvAdd;

    @BindView(R.id.tv_add2)
    TextView tvAdd2;

    @BindView(R.id.tv_add_num)
    TextView tvAddNum;

    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;

    @BindView(R.id.tv_all)
    TextView tvAll;

    @BindView(R.id.ll_amount)
    LinearLayout llAmount;

    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;

    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    @BindView(R.id.bottom)
    View bottom;

    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.iv_er)
    ImageView iv_er;

    @BindView(R.id.tv_er)
    TextView tv_er;

    @BindView(R.id.tv_editor)
    TextView tv_editor;

    @BindView(R.id.ll_package)
    LinearLayout ll_package;

    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;

    @BindView(R.id.tv_page)
    TextView tv_page;

    @BindView(R.id.tv_page2)
    TextView tv_page2;

    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;

    /**
     * List adapter for the size rows of the current color, or for all rows when there is no color
     * choice; inventoryItemDatas2 is what it shows.
     */
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;
    private MyHandler mMyHandler;
    /**
     * When true, the color strip allows several colors to be selected at once, and plus/minus/set
     * operations apply to the same size in every selected color.
     */
    boolean isAddNum = false;
    /**
     * Selected color indexes in the strip, held as strings. The first entry is normally the
     * primary color whose rows the list shows. Because they are strings, remove(position + "")
     * removes by value, not by index.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    /**
     * Last undiscounted unit price computed in soucreChange (base + client + SKU price), kept as a
     * field and reset to 0 in destroy.
     */
    private long price = 0;
    /**
     * Index in the color strip of the primary color; getdata2 and showPic read it, so it must stay
     * within the strip's size.
     */
    private int colorSelector = 0;
    /**
     * Discount percentage applied to computed prices. 100 means no discount; the discount dialog
     * clamps input to 1..100.
     */
    private int rebate = 100;
    /**
     * Tag such as special price or promotion chosen from the popup grid. It is shown in brackets
     * before the product name, and "空" is normalised to an empty string.
     */
    private String specialinfo = "";
    /**
     * Index of this product in the order's detail list, or -1 when the product is not yet in the
     * order; refreshed through getPosition before each write.
     */
    private int position = -1;


    /**
     * Whether prices follow per-SKU history prices in soucreChange. Editing the discount turns it
     * off, and the iv_price button toggles it.
     */
    private boolean ishistoryprice = true;
    /**
     * Display level chosen in initDate from the number of colors and sizes: size level, color
     * level (one size) or item level (one size and one color).
     */
    private String configValue = "尺码级";//尺码级  颜色级 货号级

    /**
     * True for color level and item level. The color strip is then ignored and every operation
     * applies to the rows the list adapter holds.
     */
    private boolean selectNoColor = false;

    /**
     * Settings record for a default product. When its pguid equals this product's guid, price
     * edits, discounts and picture changes are skipped, and rebate stays at 100.
     */
    private GoodDefaultSave goodDefaultSave = null;

    /**
     * Order kind read from the saved order. 6 takes the sale-price path (tprice, client level
     * prices, server store prices); other values take the cost-price path, and several permission
     * gates check for 7.
     */
    private int ordertype = 6;
    /**
     * Set by the scanner service connection callbacks; true while the service is bound.
     */
    private boolean isConn = false;
    /**
     * Last successful label scan result; sourceScan matches its product, color, size and code
     * against the rows.
     */
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * Records which request hit a session-expired reply (code 1011), so callBack can replay that
     * same request after re-login: 0 label scan, 1 store prices, 2 picture save.
     */
    private int netType = 0;//0  获取扫描 1获取门店最新价格 2 修改照片

    @BindView(R.id.iv_price)
    ImageView iv_price;

    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;

    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;

    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;

    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;

    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    /**
     * Run by ToolLogin after a re-login; dispatches on netType to resend the request that failed.
     * barcodeAll reuses etcode, the last scanned text.
     */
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
            }

        }
    };

    /**
     * Default-price setting passed to ToolCprice.setPrice; re-read from settings before each
     * store-price update.
     */
    private String pricedeafault = "输入值";
    /**
     * Whether plus, minus and failure sounds play, read from the printAddRecede setting (1 means
     * on).
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerFaile;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    private boolean isclevel = false;
    /**
     * Client level guid used to pick the client price entry. It is taken from the order when null,
     * then from a fixed GUID constant, and changed by the customer switch result.
     */
    private String currentlguid;//客户guid;
    /**
     * Text pre-filled into the bulk quantity dialog; at item level inventtotal sets it to the
     * single row's piece or group count.
     */
    private String num = "0";
    /**
     * Pieces per package for this product, read from the database. With 1 there is no package
     * unit, and all counts go to piececount.
     */
    private int packagecount = 1;
    /**
     * Package size from before the product was edited. It is set in onActivityResult before the
     * reload, so soucreChange can turn old group counts into pieces when the new package size is
     * 1.
     */
    private int packagecountUp = 1;
    /**
     * Permission to see cost prices. It gates the below-cost warning on sale orders and price
     * edits on purchase orders.
     */
    private boolean product_costprice;
    /**
     * Color rows for the grid. After right() it also holds a header row with dguid "-1" at index 0
     * and, when there are several colors and sizes, a total row with dguid "-2" at the end.
     */
    private ArrayList<ProColors> proColorses;
    /**
     * Size columns for the grid; right() may append a total column with dguid "-2".
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * Left grid column (color names) and right grid body (one cell per size per color row). Both
     * are created lazily by initTableView the first time the grid is shown.
     */
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * URL of the first uploaded file from the last picture upload.
     */
    private String url = "";
    /**
     * Finished quantity taken from the saved order detail for this product, or from the first row
     * that has one.
     */
    long finishquantity = 0L;

    /**
     * Opens the screen with request code 70 and a slide animation. When the app's top activity is
     * already this screen it returns without starting a second copy; when there is no top activity
     * it starts normally.
     */
    public static void start(Activity mActivity, String mStartTag) {
        Intent intent = new Intent(mActivity, AddGoodsReserveOrderActivity.class);
        intent.putExtra("goods", mStartTag);
        if (MyApplication.getInstance().activityTop() == null) {
            mActivity.startActivityForResult(intent, 70);
            mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            return;
        }
        if (MyApplication.getInstance().activityTop() instanceof AddGoodsReserveOrderActivity) {
            return;
        }
        mActivity.startActivityForResult(intent, 70);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Broadcast action the scanner service sends with the decoded text in the DATA extra;
     * registerReceiver listens for it.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Remote scanner interface obtained when the service binds; cleared again on disconnect.
     */
    private IScanInterface scanInterface;
    private ServiceConnection conn;

    /**
     * Loads the saved order and sets up the two adapters and sound players before any product data
     * is read. Everything from the order (ordertype, rebate, details) is read only when the order
     * file parses; initDate relies on inventoryDate being set here.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        shownum = true;
        activity = this;
        this.mMyHandler = new MyHandler();
        // Uses an empty settings record with a fixed guid when none is saved, so the later
        // getPguid().equals(type) checks cannot meet a null record.
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");
        type = getIntent().getStringExtra("goods");
        // The pending order is stored per phone as JSON; a missing or unreadable file leaves
        // inventoryDate null and skips the order-dependent setup below.
        String s = ToolFile.getRead(phone + "order");

        inventoryDate = ToolGson.getInstance().jsonToBean(s, InventoryDate.class);
        tv_show_stock.setText("未发");
        if (inventoryDate != null) {
            ordertype = inventoryDate.getOrdertype();

            tv_editor.setText(ordertype == 6 ? "销售价" : "进价");

            // Grid-or-list preference saved per phone by the iv_er button; initDate turns it off
            // again when the product has only one color or one size.
            erwei = ToolFile.getBoolean(phone + "erwei", true);


            // Deep copy of the order as it was on entry; back() writes this copy back, so leaving
            // with the back key drops every change made here.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            rebate = inventoryDate.getClientrebate();
            // A stored client rebate of 0 is treated as no discount and written back as 100. For
            // the default product, any nonzero rebate is also forced to 100, but only locally.
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(100);
            } else {
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type))
                    rebate = 100;
            }
            ToolPermisstionsUtils toolPermisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (toolPermisstionsUtils == null) {
                toolPermisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            product_costprice = toolPermisstionsUtils.getPermissions("product_costprice");


            ArrayList<SkuEntity> colors = new ArrayList<>();
            // The color strip is laid out as a grid of eight columns, starting empty until
            // initDate fills it.
            listView.setNumColumns(8);
            horizontalAdapter = new HorizontalListViewAdapter(colors, activity, this);
            listView.setAdapter(horizontalAdapter);


            ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDatas, this);
            addGoodsItemAdapter.setReport_store(toolPermisstionsUtils.getPermissions("report_store"));
            addGoodsItemAdapter.setProduct_costprice(product_costprice);
            // Tells the list adapter the order kind so it can choose which prices and stock
            // figures to show.
            addGoodsItemAdapter.setSource(ordertype, null);
            explvIn.setAdapter(addGoodsItemAdapter);
            details = inventoryDate.getDetails();

            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText(details.size() + "");
            }
        }

        // Reads the sale-price default setting once here; price() reads it again before each
        // store-price update.
        pricedeafault = ToolString.getInstance().pricedeafault();


        // Sound players are created up front, and plus() and recede() release and recreate them on
        // every tap so each tap restarts the sound.
        isplay = ToolString.getInstance().printAddRecede() == 1;


        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);

        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);


        // Only devices whose brand property equals the fixed brand string bind the scanner service
        // and register for its scan broadcasts; on others scanning through this path is simply
        // absent.
        String BRAND = SystemProperties.get("ro.product.brand");
        String MODEL = SystemProperties.get("ro.product.model");
        if (BRAND != null) {
            if (BRAND.equals("SUNMI")) {
                bindScannerService();
                registerReceiver();
            }
        }


    }

    /**
     * Color strip tap. In single mode it moves the selection flag to the tapped color and makes it
     * the primary and only selection, so the list shows its sizes. In multi mode it toggles the
     * tapped color. The first color selected becomes primary, later ones are appended, and the
     * last selected color cannot be cleared. Taps at or beyond the adapter count are ignored.
     */
    @Override
    public void onClickHorizontalListView(int position) {
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            SkuEntity entity = colors.get(position);   // 先取出保存的对象
            // Clears the flag of the previous primary color before setting the new one, so in
            // single mode exactly one strip item is flagged.
            if (!isAddNum) {
                if (!entity.isFlag()) {
                    colors.get(colorSelector).setFlag(false);
                    colors.get(position).setFlag(true);
                }
                colorSelector = position;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(colorSelector + "");
                show(colors);
            } else {
                // Multi mode: for example, with colors 0 and 2 selected and 0 primary, tapping 0
                // clears it, removes "0" and makes "2" primary; tapping 2 instead only removes "2"
                // from the list.
                boolean flag = entity.isFlag();
                entity.setFlag(!flag);
                if (entity.isFlag()) {
                    if (arrayListSelect.size() == 0) {
                        colorSelector = position;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        show(colors);
                    } else {
                        arrayListSelect.add(position + "");
                    }

                } else {
                    // Deselecting the only selected color restores its flag, so a selection of one
                    // can never become empty.
                    if (arrayListSelect.size() == 1) {
                        entity.setFlag(flag);
                    } else {
                        arrayListSelect.remove(position + "");
                    }
                    // Re-centres the list when one color is left or the primary color itself was
                    // cleared; the first remaining entry becomes the primary color.
                    if (arrayListSelect.size() == 1 || position == colorSelector) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(colors);
                    }
                }
                // Redraws the strip flags even when the list rows did not change.
                horizontalAdapter.updateListView(colors);

            }
        }
    }

    /**
     * Refreshes the size list for the primary color, the strip flags and the product picture, in
     * that order, so the picture matches colorSelector.
     */
    private void show(ArrayList<SkuEntity> colors) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(colors);
        showPic(colors, colorSelector);
    }

    /**
     * Filters the master rows to those of the primary color, keeping the same row objects, so
     * edits made through the list change the master rows directly. Other selected colors are
     * edited by the operations but are not listed.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> inventoryItemDatas2 = new ArrayList<>();
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntities.get(colorSelector).getColorguid())) {
                inventoryItemDatas2.add(inventoryItemDatas2all.get(j));
            }
        }
        return inventoryItemDatas2;
    }

    /**
     * Binds the scanner service by package and action; BIND_AUTO_CREATE starts the service if
     * needed. onDestroy unbinds using the same connection object.
     */
    public void bindScannerService() {
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                scanInterface = IScanInterface.Stub.asInterface(iBinder);
                isConn = true;
                Log.i("setting", "Scanner Service Connected!");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                isConn = false;
                scanInterface = null;
            }
        };
        Intent intent = new Intent();
        intent.setPackage("com.sunmi.scanner");
        intent.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private BroadcastReceiver receiver;

    /**
     * Listens for scan broadcasts and passes each non-empty decoded string on; null or empty data
     * is dropped.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String code = intent.getStringExtra(DATA);
                if (context instanceof AddGoodsReserveOrderActivity) {
                    if (code != null && !code.isEmpty()) {
                        saomiaocode(code);
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }

    /**
     * Undoes the receiver registration and the service binding made in initView, each only if it
     * happened.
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
     * A scanned code is used only when the scan-mode setting equals "标签码"; otherwise the scan is
     * ignored.
     */
    private void saomiaocode(String etcode) {
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(etcode);
        }
    }

    /**
     * Saves the uploaded picture list for the product on the server. Code 1011 re-logs in and
     * replays through netType 2, code 0 shows the first picture in the round image, and any other
     * code shows a network error dialog.
     */
    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .PicUpLoad(picUpLoad)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        switch (globalResponse.code) {
                            case 1011:
                                netType = 2;
                                LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(post, 0);
                                break;

                            case 0:
                                // The picture shown is the first entry of the list built in
                                // savePic, requested at a width of 200.
                                String url = picUpLoad.getProimages().get(0).getPicurl();
                                ImageShowManager.getInstance().setNormalImageCircle(url + "?width=200", ivOval);
                                break;
                            default:
                                String error = api2 + globalResponse.message;
                                int code = globalResponse.code;
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                break;
                        }
                    }
                }, activity, true, api2 + "product/picUpLoad"));
    }


    /**
     * Last scanned text, kept so callBack can resend the same scan after a re-login.
     */
    String etcode;

    /**
     * Looks up a scanned label on the server with the order's client, level guid and store. Code 0
     * either reports an unknown label or records the code and applies it through sourceScan, and
     * code 1011 re-logs in. Other codes play the failure sound if enabled and show an error; code
     * 358 uses a red dialog that includes the scanned text. One fixed scanned value is ignored
     * without a request.
     */
    private void barcodeAll(String Proguid) {
        this.etcode = Proguid;
        if (!Proguid.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                            .getApiService(api2)
                            .ScanCodeOrder(Proguid,
                                    inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                                    inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(),
                                    "1",
                                    inventoryDate.getSguid(),
                                    true)
                            .map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> globalResponse) {
                            switch (globalResponse.code) {
                                case 1011:
                                    netType = 0;
                                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(post, 0);
                                    break;
                                case 0:
                                    // A successful reply with no data means the label is not in
                                    // the system; a reply with data gets the scanned text attached
                                    // so sourceScan can match rows by code.
                                    scanCodeOrder = globalResponse.data;
                                    if (scanCodeOrder == null) {
                                        ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                    } else {
                                        scanCodeOrder.setCode(Proguid);
                                        sourceScan();
                                    }
                                    break;
                                default:
                                    if (isplay) {
                                        // A fresh player per failure releases itself on
                                        // completion, so repeated failures do not keep players
                                        // alive.
                                        final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fail);
                                        mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                        mediaPlayer.start();
                                    }
                                    String error = globalResponse.message;
                                    String api2 = AddGoodsReserveOrderActivity.this.api2;
                                    int code = globalResponse.code;

                                    if (globalResponse.code == 358) {
                                        ToolDialog.dialogShowRed(activity, globalResponse.code, error, Proguid);
                                    } else {
                                        ToolDialog.dialogNetShow(activity, globalResponse.code, error);
                                    }
                                    break;
                            }

                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * Adds one unit to rows of this product for a scanned label. Only labels whose product guid
     * equals this screen's product count; others show a "not in this product" message. A row is
     * bumped when its stored code equals the scan, or when its color and size match and it is not
     * a return row. Every matching row is bumped, and nothing changes while the displayed list is
     * empty.
     */
    private void sourceScan() {

        if (type != null && scanCodeOrder.getPguid().equals(type)) {
            if (inventoryItemDatas2 != null && inventoryItemDatas2.size() != 0) {
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {
                        if (inventoryItemDatas2all.get(i).getCode() != null && inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())) {
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            // Without a package size the scan adds a piece; with one it adds a
                            // package. Example: packagecount 6, groupcount 1 and piececount 3
                            // become groupcount 2, so quantity is 2×6+3 = 15.
                            if (packagecount == 1) {
                                long piececount = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(piececount);
                            } else {
                                int groupcount = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(groupcount);

                            }
                            long quantity = inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount();
                            inventoryItemDatas2all.get(i).setQuantity(quantity);
                        } else {
                            // A row with no matching code but the scanned color and size also
                            // takes the scan and remembers the code for later scans.
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid())
                                    && inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid())
                                    && !inventoryItemDatas2all.get(i).isReturngoods()) {
                                inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                                if (packagecount == 1) {
                                    long piececount = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                    inventoryItemDatas2all.get(i).setPiececount(piececount);
                                } else {
                                    int groupcount = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                    inventoryItemDatas2all.get(i).setGroupcount(groupcount);

                                }
                                long quantity = inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount();
                                inventoryItemDatas2all.get(i).setQuantity(quantity);
                            }
                        }

                    }

                }
            }
            // Recounts and redraws whether or not any row matched.
            adapternotify();
        } else {
            ToolDialog.dialogShow(activity, "商品中没有该标签码");
        }
    }

    /**
     * Both order kinds start the same way through initDate; the kind only matters inside it.
     */
    @Override
    public void doBusiness() {
        if (ordertype == 6) {
            initDate();
        } else {
            initDate();
        }
    }


    /**
     * Left empty; data is reloaded only through initDate, not on every resume.
     */
    @Override
    public void resume() {

    }

    /**
     * Rebuilds everything for the product guid in type from the local database. It fills the
     * ProInfo, units, client price and rate, the SKU price list, colors and sizes ordered by their
     * dictionary order, and the color-to-size tree. It also picks the display level, then
     * continues into pricing and row building. If the product is not found the screen finishes
     * with result 2. Any exception is handed to ToolSql.down.
     */
    private void initDate() {

        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(type);
        // Keeps a level guid chosen by a customer switch across reloads; only when none was chosen
        // does the order's own guid apply.
        if (currentlguid == null) {
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null) {
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (type != null) {
                List<Goodsinfo> goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder()
                        .where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();

                // The first matching database product is used; duplicates by guid are not expected
                // past distinct().
                if (goodsinfos.size() != 0) {
                    Goodsinfo goodsinfo = goodsinfos.get(0);
                    this.goodsinfo = new ProInfo();
                    // The package size decides below whether the package controls are shown and
                    // which unit mode the list starts in.
                    this.packagecount = goodsinfo.getPackagecount();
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

                    // Product units fall back first to app settings and then to "件" for pieces and
                    // "手" for packages, so unit labels are never null.
                    packageUnit = this.goodsinfo.getBunit();//获取包装;
                    productUnit = this.goodsinfo.getSunit();
                    if (productUnit == null) {
                        productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                    }
                    if (packageUnit == null) {
                        packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                    }
                    addGoodsItemAdapter.set(productUnit, packageUnit);
                    tv_page.setText(packageUnit);
                    tv_page2.setText(productUnit);
                    // With a package size the list starts in package mode (show(1)); without one
                    // it starts in the piece-only mode (show(-1)).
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


                    // Client price and rate start as 0 and 100, meaning no client adjustment when
                    // no level entry matches.
                    long tprice = 0;//客户价格
                    int rate = 100;
                    // Sale orders read the client level list (clevel) and other orders the
                    // supplier level list (slevel), both JSON arrays of CustomerPrice.
                    String clevel = ordertype == 6 ? goodsinfo.getClevel() : goodsinfo.getSlevel();
                    // Skips parsing when the stored text is null, "null", an empty array or empty.
                    if (clevel != null && !clevel.equals("null") && !clevel.equals("[]") && !clevel.equals("")) {

                        ArrayList<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                        for (CustomerPrice customerPrice : customerPrices) {
                            if (customerPrice.getGuid().equals(currentlguid)) {
                                tprice = customerPrice.getTprice();
                                this.goodsinfo.setClientprice(tprice);
                                // The first entry whose guid equals the current level guid
                                // supplies the client price. Its rate is used except for the
                                // default product, which keeps 100.
                                if (!(goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type))) {
                                    rate = customerPrice.getRate();
                                }
                                this.goodsinfo.setRate(rate);
                                break;
                            }

                        }
                    }
                    // Per-SKU price offsets for this product; combinations without a row get 0 in
                    // the tree below.
                    Cursor cursor2 = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                    ArrayList<Sku> skus = new ArrayList<>();

                    if (cursor2 != null) {
                        cursor2.moveToFirst();
                        while (!cursor2.isAfterLast()) {
                            Sku sku = new Sku();
                            String colorguid = cursor2.getString(cursor2.getColumnIndex("colorguid"));
                            String sizeguid = cursor2.getString(cursor2.getColumnIndex("sizeguid"));
                            long cprice = cursor2.getLong(cursor2.getColumnIndex("cprice"));
                            long tprice2 = cursor2.getLong(cursor2.getColumnIndex("tprice"));
                            sku.setColorguid(colorguid);
                            sku.setSizeguid(sizeguid);
                            sku.setCprice(cprice);
                            sku.setTprice(tprice2);
                            skus.add(sku);
                            cursor2.moveToNext();


                        }
                        cursor2.close();
                    }

                    // The left join keeps colors whose dictionary entry is missing; they are
                    // placed by the null sort key.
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


                    Cursor cSize = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});
                    proSizes = new ArrayList<>();


                    if (cSize != null) {
                        cSize.moveToFirst();
                        while (!cSize.isAfterLast()) {
                            ProSizes proSizes = new ProSizes();
                            String dguid = cSize.getString(cSize.getColumnIndex("dguid"));
                            String name = cSize.getString(cSize.getColumnIndex("name"));
                            proSizes.setDguid(dguid);
                            proSizes.setName(name);
                            this.proSizes.add(proSizes);
                            cSize.moveToNext();
                        }

                        cSize.close();
                    }
                    ArrayList<SkuEntity> colors = new ArrayList<>();
                    int size = proColorses.size();
                    int sizemore = proSizes.size();
                    // One size gives color level, or item level when there is also one color. With
                    // several sizes the strip is shown and the level is size level.
                    if (sizemore == 1) {
                        configValue = size == 1 ? "货号级" : "颜色级";
                        listView.setVisibility(View.GONE);
                        ll_show_tgb.setVisibility(View.INVISIBLE);
                    } else {
                        configValue = "尺码级";
                        listView.setVisibility(View.VISIBLE);
                    }

                    if (addGoodsItemAdapter != null) {
                        addGoodsItemAdapter.setConfigValue(configValue);
                    }

                    // Color and item levels have no per-color choice, so they set selectNoColor
                    // and turn off the grid regardless of the saved preference.
                    if (configValue.equals("颜色级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色");
                    } else if (configValue.equals("货号级")) {
                        selectNoColor = true;
                        tv_sizecolorname.setText("颜色/尺码");
                        erwei = false;

                    } else if (configValue.equals("尺码级")) {
                        selectNoColor = false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        // Size level with a single color hides the strip and its toggle and turns
                        // off the grid.
                        if (size == 1) {
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.GONE);
                            erwei = false;
                        } else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }

                    }


                    // Builds one entry per color, each holding one Sku per size with prices copied
                    // from the matching SKU row. Example: 2 colors and 3 sizes give 6 Sku objects,
                    // and soucreChange later makes 6 rows from them.
                    for (int i = 0; i < size; i++) {
                        ProColors proColors = proColorses.get(i);
                        SkuEntity entity = new SkuEntity();
                        String colorguid = proColors.getDguid();
                        entity.setColorguid(colorguid);
                        entity.setPicurl(proColors.getPicurl());
                        entity.setName(proColors.getName());

                        ArrayList<Sku> skus2 = new ArrayList<>();
                        for (int k = 0; k < sizemore; k++) {
                            ProSizes proSize = proSizes.get(k);
                            String sizeguid = proSize.getDguid();
                            Sku sku = new Sku(type, colorguid, sizeguid, 0, 0);
                            sku.setName(proSize.getName());
                            if (skus.size() != 0) {
                                for (Sku sku2 : skus) {
                                    if (sku2.getColorguid().equals(colorguid) && sku2.getSizeguid().equals(sizeguid)) {
                                        sku.setTprice(sku2.getTprice());
                                        sku.setCprice(sku2.getCprice());
                                        break;
                                    }
                                }
                            }
                            skus2.add(sku);
                        }
                        entity.setSizes(skus2);
                        colors.add(entity);
                    }

                    // Attaches the color tree to the ProInfo built above; soucreChange,
                    // getColorNum and adapternotify all read colors from it.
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
                        this.goodsinfo.setClientprice(tprice);
                        this.goodsinfo.setRate(rate);
                    }
                    // Sale orders get store and history prices first (socktInfo ends in
                    // soucreChange(0)); other orders build rows directly.
                    if (ordertype == 6) {
                        socktInfo();
                    } else {
                        soucreChange(0);
                    }
                } else {
                    // A guid with no local product closes the screen with result code 2 and no
                    // order change.
                    Intent intent = new Intent();
                    activity.setResult(2, intent);
                    activity.finish();
                }
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }


    /**
     * Switches to the grid. right() must run before the adapters are filled because it adds the
     * header and total rows and columns the cells rely on.
     */
    private void adapter() {

        include_sizemore.setVisibility(View.VISIBLE);
        include_size_lever.setVisibility(View.GONE);
        ll_show_price.setVisibility(View.VISIBLE);
        ll_package.setVisibility(View.GONE);
        tv_packagecount.setVisibility(View.INVISIBLE);
        right();
        if (mLeftAdapter == null) {
            initTableView();
        }

        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);
    }


    /**
     * Creates the two grid adapters. Every cell's tag is "row%column", which onClickView parses to
     * decide which cells an input applies to. Column -1 marks a color name in the left column, and
     * row 0 is the size header.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorderhd) {
            @Override
            public void convert(AbsViewHolder holder, ProColors proColors, int position) {
                TextView tv_table_title_0 = (TextView) holder.getView(R.id.tv_table_title_0);
                tv_table_title_0.setText(proColors.getName());
                tv_table_title_0.setTag(position + "%" + -1);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_num = (TextView) holder.getView(R.id.tv_num);
                // Total rows show only their label and cannot be tapped.
                if (proColors.getName().equals("合计")) {
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    tv_table_title_0.setOnClickListener(null);
                } else {

                    // The header row never shows the stock and price sub-labels; data rows show
                    // them only in price mode.
                    if (position == 0) {
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    } else {
                        if (!shownum) {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        } else {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        }
                    }

                    tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickView(v, 0);
                        }
                    });
                }
            }
        };

        // Each grid row is rebuilt from scratch: its container is emptied and one inflated cell is
        // added per size column, including the total column.
        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_itemhd) {
            @Override
            public void convert(AbsViewHolder holder, ProColors proColors, final int position) {
                LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);

                ll_item.removeAllViews();


                int proSizeCount = proSizes.size();

                for (int i = 0; i < proSizeCount; i++) {
                    View view = LayoutInflater.from(activity).inflate(R.layout.item_include_report2hd, null);
                    TextView tv_table_title_0 = (TextView) view.findViewById(R.id.tv_table_title_0);
                    TextView tv_table_title_1 = (TextView) view.findViewById(R.id.tv_table_title_1);
                    if (!shownum) {
                        tv_table_title_1.setVisibility(View.VISIBLE);
                    } else {
                        tv_table_title_1.setVisibility(View.GONE);
                    }
                    tv_table_title_0.setTag(position + "%" + i);
                    // Header row cells show size names and are tappable as whole-column targets,
                    // with tag 0%column.
                    if (proColors.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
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
                        // Any cell in the total row or total column is read-only. It shows a sum
                        // from getquantity, or the word "合计" where the header row meets the total
                        // column.
                        if (proColors.getDguid().equals("-2") || proSizes.get(i).getDguid().equals("-2")) {
                            if (proSizes.get(i).getDguid().equals("-2") && proColors.getDguid().equals("-1")) {
                                tv_table_title_0.setText("合计");
                                tv_table_title_0.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            } else {
                                tv_table_title_0.setText(getquantity(position, i));
                                tv_table_title_0.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }
                            tv_table_title_0.setOnClickListener(null);
                            tv_table_title_1.setVisibility(View.GONE);
                        } else {

                            // A data cell shows its quantity or price and the remaining stock. In
                            // quantity mode, text containing "-" (a negative count) is drawn red.
                            String quantity = getquantity(position, i);
                            tv_table_title_0.setText(quantity);
                            String storequantity = getstorequantity(position, i);
                            if (shownum) {
                                if (quantity.indexOf("-") != -1) {
                                    tv_table_title_0.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    tv_table_title_0.setTextColor(Color.parseColor("#0D0D0D"));
                                }

                            } else {
                                tv_table_title_0.setTextColor(Color.parseColor("#0D0D0D"));
                            }
                            tv_table_title_1.setText(storequantity);
                            tv_table_title_0.setBackgroundColor(Color.parseColor("#f5f5f5"));

                            tv_table_title_0.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickView(v, 1);
                                }
                            });
                        }


                    }
                    ll_item.addView(view);
                }

            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);


    }

    /**
     * Cell last tapped in the grid, highlighted while its dialog is open; its background is
     * restored on cancel or after input.
     */
    TextView textView;
    /**
     * Kind of the tapped cell: 0 for a header or color label, 1 for a data cell. It decides the
     * colour restored afterwards and whether the dialog is pre-filled.
     */
    int typeItem = 0;//0是 表头;

    /**
     * Highlights the tapped cell and splits its tag into row and column. Example: "2%3" targets
     * color row 2 and size column 3, "2%-1" every size of color row 2, and "0%3" every color in
     * size column 3.
     */
    private void onClickView(View v, int type) {
        textView = (TextView) v;
        typeItem = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String tag = (String) v.getTag();
        String[] split1 = tag.split("%");
        addnumAll(Integer.parseInt(split1[0]), Integer.parseInt(split1[1]));
    }

    /**
     * Returns the remaining stock text for one color and size: original stock minus finished
     * quantity. It returns "" for total rows or columns, for combinations without a row, and for a
     * result of 0. Example: originstore 20 and finishquantity 5 give "15".
     */
    private String getstorequantity(int i, int j) {
        String colorguid = proColorses.get(i).getDguid();
        String sizeguid = proSizes.get(j).getDguid();
        int size = colorSizes.size();
        int deleposition = -1;
        if (!colorguid.equals("-2") && !sizeguid.equals("-2")) {
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    deleposition = k;
                    break;


                }
            }

            if (deleposition == -1) {
                return "";
            }
            long quantity = colorSizes.get(deleposition).getOriginstore() - colorSizes.get(deleposition).getFinishquantity();
            if (quantity == 0) {
                return "";
            }
            return "" + quantity;
        }

        return "";
    }

    /**
     * Text for one grid cell. A total of both row and column sums every row, a total row sums a
     * size column, and a total column sums a color row. Totals appear only in quantity mode, and
     * as "" when zero. A data cell shows its quantity in quantity mode, or its price divided by
     * 1000 with a "¥" prefix in price mode.
     */
    private String getquantity(int i, int j) {
        String colorguid = proColorses.get(i).getDguid();
        String sizeguid = proSizes.get(j).getDguid();
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int size = colorSizes.size();
        int deleposition = -1;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            int quantitysum = 0;
            for (int k = 0; k < size; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                quantitysum += inventoryItemData.getQuantity();
            }
            return shownum ? ((quantitysum == 0) ? "" : ("" + quantitysum)) : "";
        } else {
            if (colorguid.equals("-2")) {
                int quantitysum = 0;
                for (int k = 0; k < size; k++) {
                    InventoryItemData inventoryItemData = colorSizes.get(k);
                    if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                        quantitysum += inventoryItemData.getQuantity();
                    }
                }
                return shownum ? ((quantitysum == 0) ? "" : ("" + quantitysum)) : "";
            } else if (sizeguid.equals("-2")) {
                int quantitysum = 0;
                for (int k = 0; k < size; k++) {
                    InventoryItemData inventoryItemData = colorSizes.get(k);
                    if (inventoryItemData.getColorguid().equals(colorguid)) {
                        quantitysum += inventoryItemData.getQuantity();
                    }
                }
                return shownum ? ((quantitysum == 0) ? "" : quantitysum + "") : "";
            } else {
                for (int k = 0; k < size; k++) {
                    InventoryItemData inventoryItemData = colorSizes.get(k);
                    if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                        deleposition = k;
                        break;
                    }
                }

                if (deleposition == -1) {
                    return "";
                }
                long quantity = colorSizes.get(deleposition).getQuantity();
                if (shownum) {
                    // A zero quantity shows "0" only when the row's iszero flag is set, and
                    // otherwise shows blank.
                    return quantity == 0 ? colorSizes.get(deleposition).iszero() ? "0" : ("") : (quantity + "");
                }
                // Stored prices are integers that the display divides by 1000; for example 12500
                // is formatted from 12.5.
                double doublesoucre = colorSizes.get(deleposition).getPrice() / 1000.0;
                String format = ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, doublesoucre);
                return "¥" + format;
            }
        }


    }


    /**
     * Adds the sentinel entries the grid expects. It adds a "-2" total column and a "-2" total row
     * only when there are more than one color and more than one size, and always adds a "-1"
     * header row at index 0. Each check looks at the last or first entry, so calling it again adds
     * nothing. Example: 3 colors and 4 sizes become 5 rows (header, 3 colors, total) and 5
     * columns.
     */
    private void right() {
        int procolor = proColorses.size();
        int proSize = proSizes.size();
        if (proSize > 1 && procolor > 1) {//合计项
            if (!proSizes.get(proSize - 1).getDguid().equals("-2")) {
                ProSizes proSizes = new ProSizes();
                proSizes.setDguid("-2");
                proSizes.setName("合计");
                this.proSizes.add(proSizes);
            }
        }

        if (procolor > 1 && proSize > 1) {
            if (!proColorses.get(procolor - 1).getDguid().equals("-2")) {
                ProColors proColors = new ProColors();
                proColors.setDguid("-2");
                proColors.setName("合计");
                proColorses.add(proColors);
            }
        }

        //适应配置头项
        if (!proColorses.get(0).getDguid().equals("-1")) {
            // The header row shifts every real color down by one, so grid row r maps to
            // proColorses.get(r), and row 0 is never a real color.
            ProColors proColors = new ProColors();
            proColors.setDguid("-1");
            proColors.setName("颜色/尺码");
            proColorses.add(0, proColors);
        }

    }

    /**
     * Sale-order pricing. A product already in the order reuses the store price data cached on its
     * detail; otherwise the data is fetched. Both ways end in price(), then soucreChange(0).
     */
    private void socktInfo() {// 销售价格;

        int position = getPosition(type);
        if (position != -1) {
            ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(position).getProStoreInfoV();
            if (proStoreInfoV != null) {
                price(proStoreInfoV);
            } else {
                network();
            }

        } else {
            network();
        }
    }

    /**
     * The default product skips the store-price request and goes straight to row building with no
     * store data.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }


    /**
     * Fetches store and price data for this product, store, client and order kind. Code 0 applies
     * it through price(), code 1011 re-logs in and replays through netType 1, and other codes show
     * an error dialog.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ProStoreInfo_v2(
                                type,
                                inventoryDate.getSguid(),
                                inventoryDate.getClientguid(),
                                inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> globalResponse) {
                        switch (globalResponse.code) {
                            case 1011:
                                netType = 1;
                                LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(post, 0);
                                break;
                            case 0:
                                proStoreInfoV = globalResponse.data;
                                price(proStoreInfoV);
                                break;
                            default:
                                String error = api2 + globalResponse.message;
                                int code = globalResponse.code;
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                break;
                        }
                    }
                }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }


    // 零售价格;
    private void price(ProStoreInfoV body) {
        // For sale orders with store data, ToolCprice.setPrice updates the ProInfo prices, with
        // ishistoryprice telling it whether to follow history prices, and stores its result in
        // ishistory. Rows are rebuilt in every case.
        if (body != null) {
            if (ordertype == 6) {
                pricedeafault = ToolString.getInstance().pricedeafault();
                ArrayList<ProStoreInfo> proStoreInfos = body.getStores();
                ArrayList<ProStoreInfoV.Price> prices = body.getPrices();
                ishistory = ToolCprice.getInstance().setPrice(proStoreInfos, prices, goodsinfo, ishistoryprice, pricedeafault);//ishistoryprice 表示跟随状态 false不跟随;
            }
        }

        soucreChange(0);
    }


    /**
     * Makes soucreChange pick the saved unit mode through getType only once per load; an edit
     * result resets it before the reload.
     */
    boolean isPackege = false;

    /**
     * Stores the rows with a non-zero piece or group count into this product's detail and moves
     * that detail to the front of the order. It then takes a deep copy in inventoryDateEditor.
     * That copy replaces inventoryDate after the product editor returns or the price-follow toggle
     * changes, so entered quantities survive the rebuild.
     */
    private void upsource() {
        ArrayList<InventoryItemData> nozero = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail != null) {

            inventoryDateDetail.setColorsizes(nozero);
            position = getPosition(type);

            if (position == -1) {
                if (inventoryDate.getDetails() == null) {
                    ArrayList<InventoryDateDetail> list = new ArrayList<>();
                    list.add(inventoryDateDetail);
                    inventoryDate.setDetails(list);
                } else {

                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }
            } else {
                inventoryDate.getDetails().remove(position);
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }

        }
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
    }

    /**
     * Saves current edits with upsource before opening the product editor, because its result
     * (request 1) reloads from that saved copy.
     */
    private void upToGoods() {
        upsource();
        GoodsAddActivity.start(activity, type, -1, 1, 1);
    }

    /**
     * Set to 1 when returning from the product editor, so inventtotal resets the selection to the
     * first color once and then clears the flag.
     */
    int onac = 0;//商品带回某一类进行选中元素。


    /**
     * Handles results only when resultCode is RESULT_OK; others are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After a product edit, the order is replaced by the copy saved in upsource and
                // the old package size is kept in packagecountUp. initDate is delayed until the
                // database sync reports complete, polled every 500 ms by delayRun.
                case 1: // 修改后回调;
                    onac = 1;
                    isPackege = false;
                    packagecountUp = packagecount;
                    inventoryDate = inventoryDateEditor;
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    if (toolSql.isComplete()) {
                        toolSql.sql(activity);
                    }
                    if (mMyHandler != null)
                        mMyHandler.postDelayed(delayRun, 500);
                    break;
                case 10://切换客户;
                    CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();
                    inventoryDateDetail.setLguid(currentlguid);
                    // Customer switch: the new unit price is (product tprice + customer tprice) ×
                    // rate / 100 and replaces every row's price. Example: 100000 + 20000 at rate
                    // 90 gives 108000, shown as 108. The default product keeps its prices, but the
                    // level guid still changes.
                    long price = (goodsinfo.getTprice() + customerPrice.getTprice()) * customerPrice.getRate() / 100;
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                    int size = inventoryItemDatas2all.size();

                    for (int i = 0; i < size; i++) {
                        inventoryItemDatas2all.get(i).setPrice(price);
                    }
                    adapternotify();
                    break;

                // Camera result: the picture was written to imageFilePath by the camera intent, so
                // that path is uploaded.
                case 44://拍照
                    ArrayList<String> filespath = new ArrayList<>();
                    filespath.add(imageFilePath);
                    savePic(filespath);
                    break;

                case 144://  处理图片，选择图片;

                    // Single album pick: the returned content is turned into a file path and
                    // uploaded.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    filespath = new ArrayList<>();
                    filespath.add(imageFilePath);
                    savePic(filespath);
                    break;

                // Multiple pick: at most 9 paths are taken, and nothing is uploaded when none come
                // back.
                case 244:// 选择多张图片
                    Log.e("---------", "返回数据");
                    List<String> selectedPaths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (selectedPaths == null) {
                        selectedPaths = new ArrayList<>();
                    }
                    if (selectedPaths.size() != 0) {
                        savePic(selectedPaths);
                    }
                    break;
            }
        }
    }

    /**
     * Uploads local files through ToolUpPic and then saves them as the product's pictures on the
     * server. The progress dialog is dismissed 300 ms after the upload returns, whether it
     * succeeded or not.
     */
    private void savePic(List<String> filespath) {

        if (filespath != null) {
            ToolUpPic.getInstance().savePic(filespath, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBacks) {

                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    // A null result means the upload failed; a toast is shown and the product
                    // picture is left unchanged.
                    if (picturePostBacks == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The first uploaded file becomes the product picture in the ProInfo and in
                    // the order detail.
                    url = picturePostBacks.get(0).getFileurl();


                    goodsinfo.setPicurl(url);
                    if (inventoryDateDetail != null) {
                        inventoryDateDetail.setPicurl(url);
                    }


                    picUpLoad = new PicUpLoad();

                    List<ImagePic> imagePics = new ArrayList<>();
                    for (PicturePostBack picturePostBack : picturePostBacks) {
                        ImagePic imagePic = new ImagePic();
                        // JPEG files are stored as pictures. Any other MIME type is stored as
                        // media with the preview picture the upload returned.
                        if (picturePostBack.getMinetype().equals("image/jpg") || picturePostBack.getMinetype().equals("image/jpeg"))
                            imagePic.setPicurl(picturePostBack.getFileurl());
                        else {
                            imagePic.setMediaurl(picturePostBack.getFileurl());
                            imagePic.setPicurl(picturePostBack.getPicurl());
                        }
                        imagePic.setPictype(picturePostBack.getMinetype());
                        imagePics.add(imagePic);
                    }
                    picUpLoad.setProimages(imagePics);
                    picUpLoad.setGuid(goodsinfo.getGuid());

                    // Saving to the server runs 10 ms later on the UI thread, after picUpLoad is
                    // fully built.
                    if (tvCenter != null)
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PicUpLoadsave();
                            }
                        }, 10);

                }
            });
        }

    }

    /**
     * Clears shared state when the screen goes away. Pending handler callbacks and messages are
     * removed first, so delayRun and queued menu results cannot run against the cleared fields.
     * Both sound players are released.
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
        activity = null;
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
        if (mediaPlayerRecede != null) mediaPlayerRecede.release();
        mediaPlayerRecede = null;
        if (mediaPlayerplus != null) mediaPlayerplus.release();
        mediaPlayerplus = null;
        currentlguid = null;
        isclevel = false;
        num = null;
        packagecount = 0;
        packagecountUp = 0;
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
     * Acts on a menu choice sent through mMyHandler as message 1. It handles 1 (edit product,
     * needs product_edit), 2 (special-tag popup whose result comes back as message 3) and 26
     * (stock detail, needs report_store).
     */
    private void showtype(int type) {
        switch (type) {
            case 1:
                if (product_edit) {
                    upToGoods();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 2://特价促销值;


                // The tag list is built once and kept; its first entry "空" means no tag.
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
                PopMenuGridViewString popMenuGridViewString = new PopMenuGridViewString(activity, mlist2, mMyHandler, specialinfo, 3);
                popMenuGridViewString.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
                break;
            case 26://查看库存
                if (permisstionsUtils.getPermissions("report_store")) {
                    StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * The back key goes through back(), so it restores the saved copy of the order instead of
     * finishing plainly.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keyboard callbacks required by the base class; this screen takes input through dialogs
     * instead.
     */
    @Override
    public void onKeyClick(View keyView, int numCode, int position) {

    }

    @Override
    public void onKeyDelClick(View delView, int position, int longClick) {

    }


    /**
     * Writes back the order copy taken on entry and finishes with result 1, discarding all edits
     * made on this screen.
     */
    private void back() {
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    /**
     * Keeps order details whose own quantity is non-zero or that have at least one color/size row
     * with a non-zero quantity; an empty input gives an empty list.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> detailsclear) {
        ArrayList<InventoryDateDetail> details = new ArrayList<>();
        for (InventoryDateDetail inventoryDateDetail : detailsclear) {
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            boolean grop = false;
            for (InventoryItemData info : colorsizes) {
                if (info.getQuantity() != 0) {
                    grop = true;
                    break;
                }
            }

            if (inventoryDateDetail.getQuantity() != 0 || grop) {
                details.add(inventoryDateDetail);
            }
        }
        return details;
    }

    /**
     * Order detail being built for this product; soucreChange fills it and finishAddToOrder
     * inserts it into the order.
     */
    private InventoryDateDetail inventoryDateDetail;//详情;
    private InventoryDate inventoryDateSource;
    private InventoryDate inventoryDateEditor;
    private ArrayList<InventoryItemData> colorSizes;
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Master row list, one row per color×size. After inventtotal it is the same list object as
     * colorSizes and the detail's color-size list, so grid and list edits affect each other.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    private ArrayList<InventoryDateDetail> details;
    private ArrayList<SkuEntity> colors;
    /**
     * Guid of the product being edited, from the "goods" extra.
     */
    private String type;
    private InventoryDate inventoryDate;
    private InventoryDate inventoryDateReserveInfo;
    private ProInfo goodsinfo;

    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private boolean product_edit;
    private String packageUnit;
    private String productUnit;
    private AddGoodsReserveOrderActivity activity;

    private String imageFilePath;

    private PicUpLoad picUpLoad;


    /**
     * Sets one unit price from the price dialog. Text that is not a real number counts as 0, and
     * negative values are refused with a message. With no color choice every row takes the price.
     * Otherwise type 0 sets every row and type 1 only rows of the flagged selected colors.
     */
    private void sourceChangeColorPrice(String text, int type) {
        double value = 0;
        if (text != null && !text.equals("") && ToolPhoneEmail.getInstance().isrealNumber(text)) {
            value = ToolPhoneEmail.getInstance().number(text);
        }
        if (value < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all != null) {

            int size = inventoryItemDatas2all.size();
            // Rows are taken from the list adapter here, but the loop count comes from the earlier
            // list size.
            if (selectNoColor) {//选择无颜色
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j = 0; j < size; j++) {
                    inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(value));
                }
            } else {
                ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
                int seleccolor = arrayListSelect.size();//选中颜色
                for (int j = 0; j < size; j++) {
                    if (type == 0) {
                        inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(value));
                    } else {
                        for (int i = 0; i < seleccolor; i++) {

                            SkuEntity entity = skuEntities.get(Integer.parseInt(arrayListSelect.get(i)));  // 先取出保存的对象
                            if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())) {
                                inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(value));
                            }

                        }
                    }
                }
            }
            adapternotify();
        }


    }


    /**
     * Opens the bulk quantity dialog for the current selection. type 1 asks for packages when the
     * product has a package size; otherwise pieces are asked for. allpie records the choice for
     * changeItmenum and is forced to pieces (2) when the list is in piece mode (ispackagecount 0).
     */
    private void addnumAll(int type) {
        allpie = type;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0) {
            allpie = 2;
        }
        // The prompt names the package unit only for package input on a product with a package
        // size, and the product unit otherwise.
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, num, "请输入" + (packagecount != 1 && type == 1 ? packageUnit : productUnit) + "数");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入" + (packagecount != 1 && type == 1 ? packageUnit : productUnit) + "数");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String s = dialog.getText();
                int packagenum = 0;
                if (s != null && !s.equals("")) {
                    packagenum = Integer.parseInt(s);
                }
                changeItmenum(packagenum);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        keyboardViewDialog.show();
    }

    /**
     * Unit of the bulk dialog: 1 sets package counts, 2 sets piece counts.
     */
    private int allpie = 1;//1批  2件

    // 件数输入;
    private void addnumAll(int colorid, int sizeid) {

        // In price mode, purchase orders without cost-price permission cannot edit prices; the
        // tapped cell's colour is restored and no dialog opens.
        if (!shownum) {
            if (!product_costprice && ordertype == 7) {
                if (textView != null) {
                    if (typeItem == 0) {
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    } else {
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                return;
            }
        }
        String title = shownum ? "请输入数量" : "请输入金额";
        // Only single data cells get their current value pre-filled; header and total targets
        // start empty.
        String num = typeItem == 1 && !(proColorses.get(colorid).getDguid().equals("-2") || proSizes.get(sizeid).getDguid().equals("-2")) ? getquantity(colorid, sizeid) : "";
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, num, title);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String s = dialog.getText();
                source(s, colorid, sizeid);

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
        keyboardViewDialog.show();
    }

    /**
     * Applies grid dialog input to every row covered by the tapped target. Quantity mode sets
     * piece counts and leaves group counts unchanged; price mode sets prices. The grid is then
     * recounted and redrawn. Price text that is not a real number counts as 0, and negative prices
     * are refused.
     */
    private void source(String s, int colorid, int sizeid) {
        long value = 0;
        int packagenum = 0;
        if (shownum) {
            if (s != null && !s.trim().equals("") && s.trim().length() != 0) {
                packagenum = Integer.parseInt(s);
            }
        } else {
            if (ToolPhoneEmail.getInstance().isrealNumber(s)) {
                double aDouble = ToolPhoneEmail.getInstance().number(s);
                value = ToolPhoneEmail.getInstance().doubleToLong(aDouble);
            }
            if (value < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }

        }


        // Row 0 with column -1 is the corner header cell, so the input applies to every row.
        if (colorid == 0 && sizeid == -1) {

            int size = colorSizes.size();
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                if (shownum)
                    inventoryItemData.setPiececount(packagenum);
                else
                    inventoryItemData.setPrice(value);
            }
        } else {
            // The header row targets a whole size column; for example tag 0%2 sets every color in
            // size column 2.
            if (colorid == 0) {
                int size = colorSizes.size();
                String sizeguid = proSizes.get(sizeid).getDguid();
                for (int j = 0; j < size; j++) {
                    InventoryItemData inventoryItemData = colorSizes.get(j);
                    if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                        if (shownum)
                            inventoryItemData.setPiececount(packagenum);
                        else
                            inventoryItemData.setPrice(value);
                    }
                }
            } else {
                // A color name cell targets every size of that color.
                if (sizeid == -1) {
                    int size = colorSizes.size();
                    String colorguid = proColorses.get(colorid).getDguid();
                    for (int j = 0; j < size; j++) {
                        InventoryItemData inventoryItemData = colorSizes.get(j);
                        if (inventoryItemData.getColorguid().equals(colorguid)) {
                            if (shownum)
                                inventoryItemData.setPiececount(packagenum);
                            else
                                inventoryItemData.setPrice(value);
                        }
                    }
                } else {
                    int size = colorSizes.size();
                    String colorguid = proColorses.get(colorid).getDguid();
                    String sizeguid = proSizes.get(sizeid).getDguid();
                    for (int j = 0; j < size; j++) {
                        InventoryItemData inventoryItemData = colorSizes.get(j);
                        if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid))
                            if (shownum)
                                inventoryItemData.setPiececount(packagenum);
                            else
                                inventoryItemData.setPrice(value);
                    }
                }

            }
        }
        allNumItem();
        if (typeItem == 0) {
            if (textView != null)
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
        }
        // The grid rows become the master list again, so the list mode and the final save see grid
        // edits.
        inventoryItemDatas2all = colorSizes;
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses, true);
    }

    /**
     * Recomputes every grid row and the detail totals. Quantity = pieces + row package size ×
     * groups, amount = quantity × price. Example: 4 pieces, package size 6 and 1 group give 10; at
     * price 12500 the amount is 125000, shown as 125.
     */
    private void allNumItem() {
        long amount = 0;
        int sum = 0;
        int size = colorSizes.size();
        for (int j = 0; j < size; j++) {
            InventoryItemData inventoryItemData = colorSizes.get(j);
            long quantity = inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount();
            inventoryItemData.setQuantity(quantity);
            sum += inventoryItemData.getQuantity();
            inventoryItemData.setAmount(inventoryItemData.getQuantity() * inventoryItemData.getPrice());
            amount += inventoryItemData.getAmount();
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(sum);
        tv_num_all.setText("已选" + sum + goodsinfo.getSunit());
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, amount / 1000.0));
    }

    /**
     * Releases and recreates the plus sound each time so quick taps restart it rather than being
     * ignored while it plays.
     */
    private void plus() {
        if (isplay) {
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


    /**
     * Offers three picture sources under the round image: album pick (result 144), camera (44) and
     * multiple pick (244). onActivityResult handles each.
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144); // 打开相册
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                //拍照;
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                // The camera writes into a fixed file under the app's path, and the 44 result
                // uploads that same path.
                File outputImage = new File(imageFilePath);
                Uri imageUri;
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From API level 23 the file is shared through the app's FileProvider with a read
                // grant; older levels pass a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authorities = activity.getPackageName() + ".fileprovider";
                    imageUri = FileProvider.getUriForFile(activity, authorities, outputImage);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(outputImage);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                Intent intent1 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent1.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                startActivityForResult(intent1, 244); // 打开相册
            }
        });

        popAddPic.showAsDropDown(ivOval, 0, 0);
    }

    /**
     * Grants and names share indexes. Picture choosing resumes only when every requested
     * permission was granted; a denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int flag = -1;
                for (int i = 0; i < permissions.length; i++) {//grantResults 跟 permissions 的序号是对应的
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = i;
                        break;
                    }
                }
                if (flag == -1) {
                    pic();
                }
                break;
        }
    }


    /**
     * Asks for storage and camera together when either is missing; otherwise opens the picture
     * menu directly.
     */
    private void pic() {
        boolean isStorage = PermissionMUtil.checkMPermission(activity,
                "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean isCamera = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");

        if (!isStorage || !isCamera) {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        } else {
            uppic();
        }
    }


    /**
     * Grid display mode: true shows and edits quantities, false shows and edits prices.
     */
    boolean shownum = true;//true 显示数量  false 显示金额
    /**
     * Whether the grid is shown instead of the list; saved per phone and forced off for
     * single-color or single-size products.
     */
    private boolean erwei = false;


    /**
     * Applies the erwei flag. When false it shows the list with its package controls and refreshes
     * the strip totals and size list. When true it builds the grid and hides the package controls,
     * because grid input edits piece counts.
     */
    private void showerwei() {
        if (!erwei) {
            iv_er.setImageResource(R.drawable.btn_offls);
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

            colors = goodsinfo.getColors();
            update(getColorNum(colors, inventoryItemDatas2all));

            inventoryItemDatas2 = getdata2();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);


        } else {
            adapter();
            iv_er.setImageResource(R.drawable.btn_onls);
            tv_er.setText("一维显示");
            ll_show_tgb.setVisibility(View.GONE);
            include_sizemore.setVisibility(View.VISIBLE);
            include_size_lever.setVisibility(View.GONE);
            ll_show_price.setVisibility(View.VISIBLE);
            ll_package.setVisibility(View.GONE);
            tv_packagecount.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * Click handler for all bound buttons; each case uses the shared row lists and usually ends in
     * a recount and redraw.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn,
            //商品属性

            R.id.tv_add_num, R.id.iv_oval, R.id.tv_amount, R.id.tv_add_num2,
            R.id.tv_add, R.id.tv_recede,
            //同个商品异色异码
            R.id.iv_add_num, R.id.iv_er, R.id.ll_requst_blue, R.id.tv_jian, R.id.tv_recede2,
            R.id.tv_add2, R.id.iv_pricechange, R.id.iv_price, R.id.tv_editor

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_right_btn:

                // The action menu is rebuilt on every open; stock detail and special tag appear
                // only for sale orders. The choice returns through mMyHandler as message 1.
                mlist = new ArrayList<>();
                GvDate gvDate = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(gvDate);

                if (ordertype == 6) {

                    GvDate gvDate3 = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(gvDate3);

                    GvDate gvDate2 = new GvDate(2, "特/促", "icontc");
                    mlist.add(gvDate2);

                }
                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showAtLocation(tvRightBtn, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.iv_oval:
                // No detail means data did not load, which the message treats as offline login.
                // For the default product the tap does nothing. Without a picture the upload path
                // opens if product_image is granted; with one, the full-size viewer opens.
                if (inventoryDateDetail != null) {
                    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                    if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                    String picurl = inventoryDateDetail.getPicurl();

                    if (picurl == null || picurl.length() == 0) {
                        if (permisstionsUtils.getPermissions("product_image")) {
                            pic();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }

                    } else {
                        GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                    }
                } else {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                }
                break;
            // Toggles history-price following. Current quantities are saved into the order copy
            // first and the rows rebuilt with soucreChange(1), so prices are recomputed while
            // quantities are kept and no quantity dialog opens by itself.
            case R.id.iv_price:
                upsource();
                inventoryDate = inventoryDateEditor;
                ishistoryprice = !ishistoryprice;
                if (ishistoryprice) {
                    iv_price.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_price.setImageResource(R.drawable.btn_offls);
                }
                if (inventoryDate != null) {
                    soucreChange(1);
                }

                break;

            // Switches the grid between quantity and price mode and redraws both grid adapters.
            case R.id.iv_pricechange:
                shownum = !shownum;
                if (shownum) {
                    iv_pricechange.setImageResource(R.drawable.btn_offls);
                    tv_pricename.setText("价格输入界面");

                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_onls);
                    tv_pricename.setText("数量输入界面");
                }

                mLeftAdapter.addData(proColorses, false);
                mRightAdapter.addData(proColorses, false);
                break;
            // Discount dialog, refused for purchase orders without cost permission, for the
            // default product, with no order, or when the order kind's no-edit-price permission is
            // set.
            case R.id.tv_amount:
                if (!product_costprice && ordertype == 7) {//无成本价;
                    return;
                }
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    return;
                }
                if (inventoryDate == null) {
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else {//修改折扣
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "" + rebate, "请输入商品折扣(1-100)");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setTitleText("请输入商品折扣(1-100)");
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String s = dialog.getText();
                            int packagenum = 0;
                            if (s != null && !s.equals("")) {
                                packagenum = Integer.parseInt(s);
                            }
                            // Discount input is clamped to 1..100, and empty input becomes 0 and
                            // then 1. Example: 150 becomes 100 and 0 becomes 1.
                            if (packagenum >= 100) {
                                packagenum = 100;
                            } else if (packagenum < 1) {
                                packagenum = 1;
                            }
                            tvAmount.setText(packagenum + "%");
                            rebate = packagenum;
                            inventoryDateDetail.setRebate(rebate);
                            int size = inventoryItemDatas2all.size();

                            for (int j = 0; j < size; j++) {
                                // Each row's price is recomputed from its undiscounted parts.
                                // Example: base 100000 + client 0 + SKU 5000 at 85% gives 89250.
                                long price = inventoryItemDatas2all.get(j).getBaseprice() + inventoryItemDatas2all.get(j).getClientprice() + inventoryItemDatas2all.get(j).getSkuprice();
                                inventoryItemDatas2all.get(j).setPrice((int) ToolString.getInstance().format(price * packagenum / 100D).doubleValue());
                            }
                            adapternotify();
                            // A manual discount stops prices following history, and the toggle
                            // icon shows off.
                            ishistoryprice = false;
                            iv_price.setImageResource(R.drawable.btn_offls);

                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(false, false, 3, false);
                    keyboardViewDialog.show();


                }

                break;
            // Unit price dialog under the same gates as the discount. Its first button changes
            // selected colors only, and the "修改所有价格" button changes every row.
            case R.id.tv_editor://修改价格
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    return;
                }
                if (inventoryDate == null) {
                    return;
                }
                if (!product_costprice && ordertype == 7) {//无成本价;
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else {//修改价格
                    KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "0", "请输入单价");
                    keyboardViewDialog.setCanceledOnTouchOutside(true);
                    keyboardViewDialog.setTitleText("请输入单价");
                    keyboardViewDialog.setShow("修改所有价格");
                    keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String s = dialog.getText();
                            sourceChangeColorPrice(s, 1);
                        }
                    }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String s = dialog.getText();
                            sourceChangeColorPrice(s, 0);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    }).setTop(true, true, 4, false);
                    keyboardViewDialog.show();
                }
                break;

            // The second plus/minus pair always works in pieces (type 2); the first pair works in
            // packages when the list is in a package mode.
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            case R.id.tv_add_num2://中批修改
                addnumAll(2);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_recede2:
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            // Turning multi-color off collapses any multi selection back to the primary color
            // alone and clears every other flag.
            case R.id.iv_add_num:
                isAddNum = !isAddNum;
                if (isAddNum) {
                    iv_add_num.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_offls);
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        if (colorSelector < horizontalAdapter.getCount()) {
                            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
                            for (int j = 0; j < colors.size(); j++) {
                                colors.get(j).setFlag(false);

                            }
                            colors.get(colorSelector).setFlag(true);

                            show(colors);
                        }

                    }
                }
                break;
            case R.id.tv_recede://退
                recede();
                addnum(-1, 1);
                break;

            // Unit menu of pieces, packages, or both; the choice returns as message 10 and
            // switches the list's unit mode.
            case R.id.tv_jian://单位切换
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit + productUnit);
                }
                PopMenuView popMenuView = new PopMenuView(activity, mlist3, mMyHandler, 10);
                popMenuView.showAsDropDown(tv_jian);
                break;
            // The grid/list choice is saved per phone before the view switches.
            case R.id.iv_er://二维切换
                erwei = !erwei;
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
            // Confirmation needs a loaded product and at least one row with a non-zero piece or
            // group count; otherwise it asks for a quantity.
            case R.id.ll_requst_blue:

                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }


                ArrayList<InventoryItemData> inventoryItemData = nozero(inventoryItemDatas2all);


                if (inventoryItemData == null || inventoryItemData.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                } else {
                    confirmAddToOrder(inventoryItemData);
                }

                break;

        }
    }

    /**
     * On sale orders, users with cost-price permission get a continue/cancel warning when any row
     * is priced below cost. All other cases save directly.
     */
    private void confirmAddToOrder(ArrayList<InventoryItemData> inventoryItemData) {
        if (product_costprice && ordertype == 6) {

            if (ToolCprice.getInstance().hasPriceBelowCost(inventoryItemData)) {

                DialogShowCancle mWasReserveStockDialog = new DialogShowCancle(activity);
                mWasReserveStockDialog.setCanceledOnTouchOutside(true);
                mWasReserveStockDialog.setTitleText("请检查销售价是否正确", "继续", "取消");
                mWasReserveStockDialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        finishAddToOrder(inventoryItemData);
                    }
                }).setshow(false);
                mWasReserveStockDialog.show();
            } else {
                finishAddToOrder(inventoryItemData);
            }


        } else {
            finishAddToOrder(inventoryItemData);
        }
    }

    /**
     * Writes this product's non-zero rows into the order and saves the whole order as JSON, then
     * finishes with RESULT_OK. An existing entry is removed and reinserted. The default product
     * goes to the end of the list, and any other product to the front. Cached client price and
     * store data are cleared from the detail before saving.
     */
    private void finishAddToOrder(ArrayList<InventoryItemData> inventoryItemData) {
        inventoryDateDetail.setColorsizes(inventoryItemData);

        position = getPosition(type);

        inventoryDateDetail.isAndroid = true;
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;
        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> list = new ArrayList<>();
                list.add(inventoryDateDetail);
                inventoryDate.setDetails(list);
            } else {
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && goodDefaultSave != null && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                    inventoryDate.getDetails().add(inventoryDateDetail);
                } else {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }

            }
        } else {
            inventoryDate.getDetails().remove(position);
            if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && goodDefaultSave != null && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                inventoryDate.getDetails().add(inventoryDateDetail);
            } else {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }

        }


        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent intent = new Intent();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Finds this product in the order's details, creating an empty detail list when there is none.
     * It returns -1 when nothing matches and also whenever the current detail or its pguid is
     * null, so callers then treat the product as new.
     */
    private int getPosition(String type) {

        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        int size2 = inventoryDate.getDetails().size();
        for (int j = 0; j < size2; j++) {
            if (inventoryDate.getDetails().get(j).getPguid() != null && inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && inventoryDate.getDetails().get(j).getPguid().equals(type)) {
                return j;
            }
        }
        return -1;
    }

    /**
     * Adds i (+1 or -1) to every row of the selected colors, or to every row when there is no
     * color choice. Packages change when type is 1, the list is in a package mode and the product
     * has a package size; otherwise pieces change.
     */
    private void addnum(int i, int type) {
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        colors = horizontalAdapter.getT();
        if (selectNoColor) {//选择无颜色

            if (addGoodsItemAdapter == null) {
                return;
            }

            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int size = inventoryItemDatas2all.size();
            for (int j = 0; j < size; j++) {
                if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                    changgegrop(j, i, 0);
                } else {
                    changgeqan(j, i, 0);
                }
            }
        } else {
            int size = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) {
                return;
            }

            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            // Multi-color case: every row whose color is a flagged selected color changes; each
            // selected color is checked against each row.
            int seleccolor = arrayListSelect.size();//选中颜色
            for (int j = 0; j < size; j++) {
                for (int k = 0; k < seleccolor; k++) {
                    int aIntcolor = Integer.parseInt(arrayListSelect.get(k));
                    SkuEntity entity = colors.get(aIntcolor);  // 先取出保存的对象
                    if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())) {


                        if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                            changgegrop(j, i, 0);
                        } else {
                            changgeqan(j, i, 0);
                        }
                    }
                }
            }
        }

        // Restores colors to the product's color tree before redrawing, as adapternotify expects.
        colors = goodsinfo.getColors();
        adapternotify();

    }

    /**
     * Returns the rows with a non-zero piece or group count, keeping the same objects. A null
     * input gives an empty list, and rows with only a derived quantity are dropped.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> inventoryItemDatas2all) {
        ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
        if (inventoryItemDatas2all != null) {
            for (InventoryItemData itemData : inventoryItemDatas2all) {
                if (itemData.getPiececount() != 0 || itemData.getGroupcount() != 0) {
                    inventoryItemDatas.add(itemData);
                }
            }
        }
        return inventoryItemDatas;
    }

    /**
     * Shows the color's own picture when it has one. Otherwise it falls back to the product
     * picture, then to a placeholder, each requested at width 200.
     */
    private void showPic(ArrayList<SkuEntity> colors, int i) {

        String picurl = colors.get(i).getPicurl();
        if (picurl == null || picurl.trim().equals("")) {
            if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals("")) {
                ivOval.setImageResource(R.drawable.wutupian);
            } else {
                ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);
            }

        } else {
            ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200", ivOval);
        }
    }


    private PopMenuViewGridview ppMenuView = null;

    /**
     * Sets the list's unit mode and its labels. -1 and 0 are piece-only, 1 is package-only, and 2
     * shows both package and piece inputs. The adapter is updated only when its mode differs.
     */
    private void show(int type) {

        switch (type) {
            case -1:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != -1) {
                    addGoodsItemAdapter.setIspackagecount(-1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            case 0:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            case 1:
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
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

        }

    }

    /**
     * Builds the master rows from the product's color tree. Each row gets base, client and SKU
     * prices, with rate, discount and optional history price applied. When the product is already
     * in the order, the saved quantities, prices, finished counts and ids are laid over matching
     * color/size rows. type 1 skips the automatic quantity dialog in inventtotal.
     */
    private void soucreChange(int type) {//异色异码数据进行转换成同个标准.
        specialinfo = "";
        if (goodsinfo != null) {

            colorSizes = new ArrayList<>();


            // A discount saved on this product's existing detail takes priority over the one read
            // in initView.
            if (inventoryDate != null && inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                int sizemory = inventoryDate.getDetails().size();
                for (int i = 0; i < sizemory; i++) {
                    InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(i);
                    if (inventoryDateDetail.getPguid().equals(this.type)) {
                        rebate = inventoryDateDetail.getRebate();
                        break;
                    }
                }
            }
            // Row order follows the color tree: every size of the first color, then every size of
            // the next.
            ArrayList<SkuEntity> skuEntities = goodsinfo.getColors();
            if (skuEntities != null) {
                int sizes = skuEntities.size();
                for (int k = 0; k < sizes; k++) {
                    SkuEntity skuEntity = skuEntities.get(k);
                    ArrayList<Sku> skus = skuEntity.getSizes();
                    if (skus != null) {
                        int size = skus.size();
                        for (int i = 0; i < size; i++) {

                            Sku sku = skus.get(i);
                            InventoryItemData inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(goodsinfo.getPicurl());
                            inventoryItemData.setPguid(goodsinfo.getGuid());
                            inventoryItemData.setPackagecount(packagecount);
                            inventoryItemData.setFinishquantity(0);
                            inventoryItemData.setSizename(sku.getName());
                            inventoryItemData.setSizeguid(sku.getSizeguid());
                            inventoryItemData.setOriginstore(sku.getQuantity());//原有库存
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());//客户价格

                            // Sale orders start from the product's selling price (tprice), other
                            // orders from its cost price (cprice).
                            long baseprice = ordertype == 6 ? goodsinfo.getTprice() : goodsinfo.getCprice();
                            inventoryItemData.setBaseprice(baseprice); //基价

                            long skuprice = sku.getTprice();
                            inventoryItemData.setSkuprice(skuprice);  //sku价格;

                            // The row cost price is filled only for sale orders (product cost plus
                            // SKU cost), for the below-cost check; other orders keep 0.
                            long cprice = 0;
                            if (ordertype == 6) {
                                cprice = goodsinfo.getCprice() + sku.getCprice();
                            }
                            inventoryItemData.setCprice(cprice);  //sku 进货价格;
                            // Example: base 100000, client 0, SKU 5000 and rate 90 give 105000 ×
                            // 90 / 100 = 94500; a discount of 80 then gives 75600, before
                            // formatYuan rounding.
                            price = baseprice + inventoryItemData.getClientprice() + skuprice;
                            double aDoublePrice = price * goodsinfo.getRate() / 100D;
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(aDoublePrice).doubleValue());
                            if (rebate != 100) {
                                inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(aDoublePrice * rebate / 100D).doubleValue());
                            }

                            // For sale orders following history, a per-SKU price other than -1
                            // overrides both rate and discount.
                            if (ordertype == 6 && sku.getPrice() != -1 && ishistoryprice)
                                inventoryItemData.setPrice(sku.getPrice());


                            inventoryItemData.setColorguid(skuEntity.getColorguid());
                            inventoryItemData.setColorname(skuEntity.getName());
                            inventoryItemData.setAmount(0);
                            inventoryItemData.setQuantity(0);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(0);
                            inventoryItemData.setId(0);
                            colorSizes.add(inventoryItemData);
                        }
                    }
                }
            }

            // The detail takes its identifiers and names from the order and product, and starts at
            // zero quantity and amount until the saved rows are merged.
            this.inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
            this.inventoryDateDetail.setCguid(inventoryDate.getCguid());
            this.inventoryDateDetail.setSguid(inventoryDate.getSguid());
            this.inventoryDateDetail.setOguid(inventoryDate.getOrderid());
            this.inventoryDateDetail.setLguid(inventoryDate.getLguid());
            this.inventoryDateDetail.setPguid(goodsinfo.getGuid());
            this.inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
            this.inventoryDateDetail.setItemno(goodsinfo.getItemno());
            this.inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
            this.inventoryDateDetail.setName(goodsinfo.getName());
            this.inventoryDateDetail.setQuantity(0);
            this.inventoryDateDetail.setAmount(0);
            this.inventoryDateDetail.setSunit(goodsinfo.getSunit());
            this.inventoryDateDetail.setBunit(goodsinfo.getBunit());
            this.inventoryDateDetail.setGroupcount(0);
            this.inventoryDateDetail.setPiececount(0);
            this.inventoryDateDetail.setId(0);
            this.inventoryDateDetail.setColorsizes(colorSizes);
            inventoryDateDetail.setPicurl(goodsinfo.getPicurl());

            inventoryDateDetail.setRebate(rebate);
            tvAmount.setText(inventoryDateDetail.getRebate() + "%");
            this.inventoryDateDetail.setPrice(goodsinfo.getTprice());
            // Looks for this product in the order; when found, its saved values replace the fresh
            // defaults.
            if (inventoryDate.getDetails() != null && inventoryDate.getDetails().size() != 0) {
                position = -1;
                int size2 = inventoryDate.getDetails().size();
                for (int j = 0; j < size2; j++) {

                    InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(j);


                    if (inventoryDateDetail.getPguid().equals(this.inventoryDateDetail.getPguid())) {
                        // The source copy entry at the same index gets the current item number,
                        // picture and name only when it is the same product and its name differs,
                        // so back() also keeps the updated names.
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {

                            InventoryDateDetail inventoryDateDetail1 = inventoryDateSource.getDetails().get(j);
                            if (inventoryDateDetail1.getPguid().equals(inventoryDateDetail.getPguid())) {
                                if (!inventoryDateDetail1.getName().equals(inventoryDateDetail.getName())) {

                                    inventoryDateSource.getDetails().get(j).setItemno(goodsinfo.getItemno());
                                    inventoryDateSource.getDetails().get(j).setItemnum(goodsinfo.getItemnum());
                                    inventoryDateSource.getDetails().get(j).setPicurl(goodsinfo.getPicurl());
                                    inventoryDateSource.getDetails().get(j).setName(goodsinfo.getName());

                                }
                            }
                        }

                        // Finished quantity and discount come from the saved detail, and the
                        // discount label is refreshed.
                        position = j;
                        finishquantity = inventoryDateDetail.getFinishquantity();
                        rebate = inventoryDateDetail.getRebate();
                        this.inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate + "%");
                        this.inventoryDateDetail.setFinishquantity(inventoryDateDetail.getFinishquantity());

                        specialinfo = inventoryDateDetail.getSpecialinfo();

                        // A missing tag or "空" is stored as empty on the saved detail.
                        if (specialinfo == null || specialinfo.equals("空")) {
                            specialinfo = "";
                            inventoryDateDetail.setSpecialinfo("");
                        }
                        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();


                        int size3 = inventoryItemDatas.size();

                        int size = colorSizes.size();
                        for (int k = 0; k < size3; k++) {
                            for (int l = 0; l < size; l++) {
                                if (inventoryItemDatas.get(k).getColorguid().equals(colorSizes.get(l).getColorguid()) && inventoryItemDatas.get(k).getSizeguid().equals(colorSizes.get(l).getSizeguid())) {
                                    // The saved rows choose the unit mode once per load, for
                                    // products with a package size.
                                    if (packagecount != 1 && !isPackege) {
                                        isPackege = true;
                                        show(getType(inventoryItemDatas));
                                    }
                                    // A row saved with 0 quantity keeps the freshly computed price
                                    // and an amount of 0. Otherwise the saved price and amount are
                                    // restored as they were.
                                    if (inventoryItemDatas.get(k).getQuantity() == 0) {
                                        colorSizes.get(l).setAmount(colorSizes.get(l).getPrice() * inventoryItemDatas.get(k).getQuantity());
                                    } else {
                                        colorSizes.get(l).setAmount(inventoryItemDatas.get(k).getAmount());
                                        colorSizes.get(l).setPrice(inventoryItemDatas.get(k).getPrice());//获取金额。
                                    }
                                    colorSizes.get(l).setPackagecount(packagecount);
                                    // If the package size dropped to 1 after an edit, saved
                                    // packages are turned into pieces. Example: 2 packages of old
                                    // size 6 plus 3 pieces become 15 pieces and 0 packages.
                                    if (packagecountUp != 1 && packagecount == 1) {//计量单位合并处理
                                        long quantity = inventoryItemDatas.get(k).getGroupcount() * packagecountUp + inventoryItemDatas.get(k).getPiececount();
                                        colorSizes.get(l).setPiececount(quantity);
                                        colorSizes.get(l).setQuantity(quantity);
                                        colorSizes.get(l).setGroupcount(0);
                                    } else {
                                        colorSizes.get(l).setGroupcount(inventoryItemDatas.get(k).getGroupcount());
                                        colorSizes.get(l).setPiececount(inventoryItemDatas.get(k).getPiececount());
                                        long quantity = inventoryItemDatas.get(k).getGroupcount() * packagecount + inventoryItemDatas.get(k).getPiececount();
                                        colorSizes.get(l).setQuantity(quantity);
                                    }

                                    // Each matched row carries its saved finished quantity and id;
                                    // the first non-zero finished quantity fills the detail-level
                                    // value when that is still 0.
                                    colorSizes.get(l).setFinishquantity(inventoryItemDatas.get(k).getFinishquantity());
                                    if (inventoryItemDatas.get(k).getFinishquantity() != 0 && finishquantity == 0) {
                                        finishquantity = inventoryItemDatas.get(k).getFinishquantity();
                                    }
                                    colorSizes.get(l).setId(inventoryItemDatas.get(k).getId());
                                    break;
                                }
                            }

                        }
                        this.inventoryDateDetail.setColorsizes(colorSizes);


                        break;
                    }
                }
            }
            this.inventoryDateDetail.setPrice(goodsinfo.getTprice());


            if (packagecount == 1) {

                tv_packagecount.setVisibility(View.INVISIBLE);
            } else {
                tv_packagecount.setText("包装:" + packagecount);
            }

            // The tag is checked again because the saved detail path can leave it as read.
            if (specialinfo.equals("空"))
                specialinfo = "";
            inventoryDateDetail.setSpecialinfo(specialinfo);

            // The title is the product name and item number, prefixed by the tag in brackets when
            // there is one.
            tvName.setText((!specialinfo.equals("") ? "(" + specialinfo + ")" : "") + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
            inventtotal(type, skuEntities);
        }
    }


    /**
     * Makes the detail's rows the master list and updates the per-color totals and the picture. At
     * item level it may open the quantity dialog by itself, then redraws and applies grid mode if
     * it is on.
     */
    private void inventtotal(int type, ArrayList<SkuEntity> colors) {
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        colors = getColorNum(colors, inventoryItemDatas2all);
        // After a product edit the selection restarts at the first color, because the color list
        // may have changed.
        if (this.onac == 1) {
            arrayListSelect = new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector = 0;
            this.onac = 0;
        }


        showPic(colors, colorSelector);
        // Item level has a single row, so its current piece count (no package size) or group count
        // pre-fills the bulk dialog.
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {
                num = packagecount == 1 ? inventoryDateDetail.getColorsizes().get(0).getPiececount() + "" : inventoryDateDetail.getColorsizes().get(0).getGroupcount() + "";
            }
            // On a normal load of an empty single row, the quantity dialog opens straight away, in
            // packages when there is a package size and in pieces otherwise.
            if (type == 0 && !inventoryDateDetail.isContanstwo() && inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                addnumAll(packagecount == 1 ? 2 : 1);
            }
        }// 一个颜色，一个尺码，自带出数量;

        adapternotify();
        // Grid mode is applied after the redraw so it can replace the list view.
        if (erwei)
            showerwei();
    }


    /**
     * Picks the unit mode for saved rows. A row with both pieces and packages returns 2 at once.
     * Otherwise each row sets 1 (no pieces) or 0 (pieces only), so the last row decides. Example:
     * rows (0 pieces, 2 packages) then (3 pieces, 0 packages) give 0. An empty list gives -1.
     */
    private int getType(ArrayList<InventoryItemData> inventoryItemDataArrayList) {
        int isstyle = -1;
        int size2 = inventoryItemDataArrayList.size();
        for (int j2 = 0; j2 < size2; j2++) {
            if (inventoryItemDataArrayList.get(j2).getPiececount() != 0 && inventoryItemDataArrayList.get(j2).getGroupcount() != 0) {
                return 2;
            } else if (inventoryItemDataArrayList.get(j2).getPiececount() == 0) {
                isstyle = isstyle <= 1 ? 1 : isstyle;
            } else {
                isstyle = 0;
            }
        }
        return isstyle;
    }

    /**
     * Writes into each color the sum of its rows' quantities and returns the same list, changed in
     * place. Example: red rows with 2 and 3 give red 5, and a color with no rows gives 0.
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> inventoryItemDatas) {

        int siz = colors.size();
        int siinventoryItemDatas = inventoryItemDatas.size();
        for (int i = 0; i < siz; i++) {
            int num = 0;
            for (int j = 0; j < siinventoryItemDatas; j++) {
                if (colors.get(i).getColorguid().equals(inventoryItemDatas.get(j).getColorguid())) {
                    num += inventoryItemDatas.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(num);
        }
        return colors;
    }


    /**
     * Result of ToolCprice.setPrice for the last store-price update.
     */
    private boolean ishistory = false;

    /**
     * Row minus and plus in the list change the row's size in every selected color, in the list's
     * current unit.
     */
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
     * The second minus/plus pair on a row always changes pieces.
     */
    @Override
    public void OnRecedeOnClickListener2(int position) {
        recede();
        addItmenumPie(-1, position, 0);
    }

    @Override
    public void onClickAdd2(int position) {
        plus();
        addItmenumPie(1, position, 1);
    }

    /**
     * Which row counter was tapped: 1 is the main counter, 2 the piece counter. With 2,
     * changeItmenum always sets pieces.
     */
    int pack = 1;//用于判断件还是手

    /**
     * Direct entry for the main counter of a displayed row. It is pre-filled with pieces when
     * there is no package size or the list is in piece mode, and with packages otherwise. Empty
     * input sets 0.
     */
    @Override
    public void onClick3(TextView textView, final int position) {
        pack = 1;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) {
            return;
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();

        }

        String num = packagecount == 1 || ispackagecount == 0 ? "" + inventoryItemDatas2.get(position).getPiececount() : "" + inventoryItemDatas2.get(position).getGroupcount();
        KeyViewDialog keyboardViewDialog = new KeyViewDialog(activity, num);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String mString) {
                dialog.dismiss();
                String s = mString;
                int packagenum = 0;
                if (s != null && !s.equals("")) {
                    packagenum = Integer.parseInt(s);
                }
                changeItmenum(packagenum, position);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String mString) {
                dialog.dismiss();
            }
        }).setIsdecimal(2);
        keyboardViewDialog.show();
    }

    /**
     * Direct entry for a row's piece counter; the value always replaces piececount.
     */
    @Override
    public void onClickNum2(final int position) {
        pack = 2;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) {
            return;
        }

        String num = inventoryItemDatas2.get(position).getPiececount() + "";
        KeyViewDialog keyboardViewDialog = new KeyViewDialog(activity, num);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String mString) {
                dialog.dismiss();
                String s = mString;
                int packagenum = 0;
                if (s != null && !s.equals("")) {
                    packagenum = Integer.parseInt(s);
                }
                changeItmenum(packagenum, position);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String mString) {
                dialog.dismiss();
            }
        }).setIsdecimal(2);
        keyboardViewDialog.show();
    }


    /**
     * Totals the master rows into the detail and the footer labels: each row's amount is quantity
     * × price. The unit label falls back from the product's unit to productUnit, and to "件" when
     * the ProInfo is missing.
     */
    private void allNum() {//计算总数;
        int sum = 0;
        long amount = 0;
        if (inventoryItemDatas2all != null) {
            for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
                sum += inventoryItemDatas2all.get(j).getQuantity();
                inventoryItemDatas2all.get(j).setAmount(inventoryItemDatas2all.get(j).getQuantity() * inventoryItemDatas2all.get(j).getPrice());
                amount += inventoryItemDatas2all.get(j).getAmount();

            }
        }

        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(sum);

        tv_num_all.setText("已选" + sum + (goodsinfo == null ? "件" : goodsinfo.getSunit() == null ? productUnit : goodsinfo.getSunit()));
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, inventoryDateDetail.getAmount() / 1000.0));
    }

    /**
     * Adds i pieces to the tapped row's size in each flagged selected color, matching return rows
     * only with return rows. With no color choice it changes only the tapped row.
     */
    private void addItmenumPie(int i, int position, int type) {

        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                //修改颜色;
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int seleccolor = arrayListSelect.size();//选中颜色

                    for (int j = 0; j < size; j++) {

                        for (int k = 0; k < seleccolor; k++) {
                            int aIntcolor = Integer.parseInt(arrayListSelect.get(k));
                            SkuEntity entity = colors.get(aIntcolor);  // 先取出保存的对象
                            // Example: with red and blue selected, pressing plus on the M row of
                            // the shown color adds one piece to red M and one to blue M.
                            if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())
                                    && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())
                                    && inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                changgeqan(j, i, 0);
                            }

                        }
                    }


                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                changgeqan(position, i, 0);
            }
        }

        adapternotify();
    }


    /**
     * Recounts totals, then redraws the active view. With no color choice the list shows every
     * row; in grid mode the grid is rebuilt; otherwise the strip totals are refreshed and the list
     * is filtered to the primary color.
     */
    private void adapternotify() {
        allNum();
        if (selectNoColor) {//选择无颜色
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        } else {
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                colors = goodsinfo.getColors();
                colors = getColorNum(colors, inventoryItemDatas2all);
                update(colors);

                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }

    /**
     * Sets strip flags from the selection. With none or one selected the primary color is flagged,
     * and is added when the selection is empty. With several, the first selected becomes primary
     * and each selected index is flagged. Other flags are left as they are.
     */
    private void update(ArrayList<SkuEntity> colors) {
        if (colors == null) {
            colors = new ArrayList<>();
        }

        if (arrayListSelect.size() == 0 || arrayListSelect.size() == 1) {
            colors.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add(colorSelector + "");
            }

        } else {
            int size = colors.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < size; i++) {
                for (String name : arrayListSelect) {
                    if (name.equals(i + ""))
                        colors.get(i).setFlag(true);
                }
            }
        }
        horizontalAdapter.updateListView(colors);
    }

    /**
     * Changes a row's piece count: type 0 adds i, type 1 sets it to i. Quantity is then packages ×
     * packagecount + pieces. Example: 2 packages of 6 and 3 pieces, adding 1, gives 4 pieces and
     * 16; setting 5 gives 17.
     */
    private void changgeqan(int j, int i, int type) {// 0表示增减  1表示等于 改

        long piececount = inventoryItemDatas2all.get(j).getPiececount() + (type != 1 ? i : 0);
        long quantity = inventoryItemDatas2all.get(j).getGroupcount() * packagecount + ((type != 1) ? piececount : i);
        inventoryItemDatas2all.get(j).setPiececount(type != 1 ? piececount : i);
        inventoryItemDatas2all.get(j).setQuantity(quantity);
    }

    /**
     * Changes a row's package count the same way. Example: 1 package of 6 and 2 pieces, adding 1,
     * gives 2 packages and 14; setting 3 gives 20.
     */
    private void changgegrop(int j, int i, int type) {// 0表示增减  1表示等于 改


        int groupcount = inventoryItemDatas2all.get(j).getGroupcount() + ((type != 1) ? i : 0);
        long quantity = ((type != 1) ? groupcount : i) * packagecount + inventoryItemDatas2all.get(j).getPiececount();
        inventoryItemDatas2all.get(j).setGroupcount(type != 1 ? groupcount : i);
        inventoryItemDatas2all.get(j).setQuantity(quantity);
    }

    private ProStoreInfoV proStoreInfoV = null;

    /**
     * Applies a plus or minus tap on list row position. It changes packages when there is a
     * package size and the list is not in piece mode, otherwise pieces. A position of -1 is
     * ignored.
     */
    private void addItmenum(int i, int position) {
        if (position == -1) return;
        colors = horizontalAdapter.getT();
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (selectNoColor) {//选择无颜色
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount != 1 && ispackagecount != 0) {
                    changgegrop(position, i, 0);
                } else {
                    changgeqan(position, i, 0);
                }
            }

        } else {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {

                //修改颜色;
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int seleccolor = arrayListSelect.size();//选中颜色

                    for (int j = 0; j < size; j++) {
                        for (int k = 0; k < seleccolor; k++) {
                            int aIntcolor = Integer.parseInt(arrayListSelect.get(k));
                            SkuEntity entity = colors.get(aIntcolor);  // 先取出保存的对象
                            if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())
                                    && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())
                                    && inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                if (packagecount != 1 && ispackagecount != 0) {
                                    changgegrop(j, i, 0);
                                } else {
                                    changgeqan(j, i, 0);
                                }
                            }

                        }
                    }


                }
            }
        }

        adapternotify();

    }

    /**
     * Sets the tapped row's size in every flagged selected color to i. It sets packages when the
     * list is in a package mode and the main counter was used, otherwise pieces.
     */
    private void changeItmenum(int i, int position) {
        if (position == -1) return;
        colors = horizontalAdapter.getT();
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (selectNoColor) {//选择无颜色
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount != 1 && ispackagecount != 0 && pack != 2) {
                    changgegrop(position, i, 1);
                } else {
                    changgeqan(position, i, 1);
                }
            }

        } else {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {

                //修改颜色;
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int seleccolor = arrayListSelect.size();//选中颜色

                    for (int j = 0; j < size; j++) {
                        for (int k = 0; k < seleccolor; k++) {
                            int aIntcolor = Integer.parseInt(arrayListSelect.get(k));
                            SkuEntity entity = colors.get(aIntcolor);  // 先取出保存的对象
                            if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())
                                    && inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())
                                    && inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                if (packagecount != 1 && ispackagecount != 0 && pack != 2) {
                                    changgegrop(j, i, 1);
                                } else {
                                    changgeqan(j, i, 1);
                                }
                            }

                        }
                    }


                }
            }
        }

        adapternotify();

    }

    /**
     * Bulk entry: sets every row of the flagged selected colors, or every row when there is no
     * color choice, to i. Whether packages or pieces are set depends on allpie and the package
     * size. Nothing happens when there are no rows.
     */
    private void changeItmenum(int i) {


        if (inventoryItemDatas2all != null) {
            this.colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            int ispackagecount = 0;
            if (addGoodsItemAdapter != null) {
                ispackagecount = addGoodsItemAdapter.ispackagecount();
            }
            if (selectNoColor) {//选择无颜色
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j = 0; j < size; j++) {
                    if (allpie == 1 && packagecount != 1) {
                        changgegrop(j, i, 1);
                    } else {
                        changgeqan(j, i, 1);
                    }
                }
            } else {
                int seleccolor = arrayListSelect.size();//选中颜色
                for (int j = 0; j < size; j++) {
                    for (int k = 0; k < seleccolor; k++) {
                        int aIntcolor = Integer.parseInt(arrayListSelect.get(k));
                        SkuEntity entity = colors.get(aIntcolor);  // 先取出保存的对象
                        if (entity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(entity.getColorguid())) {
                            if (allpie == 1 && packagecount != 1) {
                                changgegrop(j, i, 1);
                            } else {
                                changgeqan(j, i, 1);
                            }
                        }
                    }
                }
            }

            adapternotify();
        }


    }

    /**
     * Sets the price of one displayed row. That row is the same object as in the master list, so
     * the change carries over. Non-numeric text counts as 0, and negatives are refused.
     */
    private void sourceClickChange(String editTextString, int postion) {
        if (postion == -1) return;
        if (inventoryItemDatas2 == null || postion >= inventoryItemDatas2.size()) {
            return;
        }


        double value = 0;
        if (editTextString != null && !editTextString.equals("") && ToolPhoneEmail.getInstance().isrealNumber(editTextString)) {
            value = ToolPhoneEmail.getInstance().number(editTextString);
        }
        if (value < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all != null) {
            inventoryItemDatas2.get(postion).setPrice(ToolPhoneEmail.getInstance().doubleToInt(value));
            adapternotify();
        }
    }

    /**
     * Per-row price dialog, with the same gates as the bulk price edit. It is pre-filled with the
     * current price divided by 1000, and its title shows the undiscounted price. "恢复原价" resets the
     * row to base + client + SKU price, without discount or rate.
     */
    @Override
    public void onClickChange(int position) {

        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
            return;
        }

        if (inventoryDate == null) {
            return;
        }
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else {//修改价格
            if (addGoodsItemAdapter == null || position >= addGoodsItemAdapter.getCount()) {
                return;
            }
            ArrayList<InventoryItemData> inventoryItemData = addGoodsItemAdapter.getT();
            KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(inventoryItemData.get(position).getPrice() / 1000D), "原价: " + ToolString.getInstance().format((inventoryItemData.get(position).getBaseprice() + inventoryItemData.get(position).getClientprice() + inventoryItemData.get(position).getSkuprice()) / 1000D));
            keyboardViewDialog.setCanceledOnTouchOutside(true);
            keyboardViewDialog.setTitleText("原价: " + ToolString.getInstance().format((inventoryItemData.get(position).getBaseprice() + inventoryItemData.get(position).getClientprice() + inventoryItemData.get(position).getSkuprice()) / 1000D));
            keyboardViewDialog.setShow("恢复原价");
            keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    String s = dialog.getText();
                    sourceClickChange(s, position);
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();

                }
            }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    if (inventoryItemDatas2all != null) {
                        inventoryItemData.get(position).setPrice(inventoryItemData.get(position).getBaseprice() + inventoryItemData.get(position).getSkuprice() + inventoryItemData.get(position).getClientprice());
                        adapternotify();
                    }
                }
            }).setTop(true, true, 4, false);
            keyboardViewDialog.show();
        }
    }

    /**
     * Shows a row's stock for 5 seconds as original stock "/" (unfinished + cash quantity − this
     * quantity), for users with report_store. Example: 50, 10, 2 and 4 show "50/8".
     */
    @Override
    public void onClickStockChange(int position, TextView tv_stock) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null || position >= addGoodsItemAdapter.getCount()) {
            return;
        }
        ArrayList<InventoryItemData> inventoryItemData = addGoodsItemAdapter.getT();
        InventoryItemData itemData = inventoryItemData.get(position);
        long originstore = itemData.getOriginstore();
        long quantity = itemData.getQuantity();
        long unfinishquantity = itemData.getUnfinishquantity();
        long quantitycash = itemData.getQuantitycash();
        String strinng = originstore + "/" + (unfinishquantity + quantitycash - quantity);

        MyToast.makeTextAnim(activity, strinng, 5000, R.style.anim_view).show();

    }

    /**
     * Carries popup results back to the screen. dispatchMessage handles menu choice (1), unit mode
     * (10) and special tag (3) after the normal handling. handleMessage reloads the product on 2.
     * Runnables posted here, such as delayRun, match none of these codes.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // A message that arrives after destroy finds activity null and is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 2:
                    colorSelector = 0;
                    initDate();
                    break;
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    int menuType = (int) msg.obj;
                    showtype(menuType);
                    break;
                // arg1 selects the unit mode: 1 packages only, 0 pieces only, any other value
                // both.
                case 10:
                    int unitMode = msg.arg1;
                    String name = (String) msg.obj;
                    if (unitMode == 1) {
                        show(1);

                    } else if (unitMode == 0) {
                        show(0);

                    } else {
                        show(2);

                    }
                    break;
                // "空" clears the tag and marks the detail as untagged; any other value becomes the
                // tag and the title is updated. For the default product only the title and tag
                // change.
                case 3:
                    String string = (String) msg.obj;
                    if (string.trim().equals("空")) {
                        specialinfo = "";

                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);
                    } else {
                        specialinfo = string.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(string);
                    }
                    tvName.setText((!specialinfo.equals("") ? "(" + specialinfo + ")" : "") + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());

                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }

                    // The "赠" tag sets every row's price to 0 and recounts.
                    if (specialinfo.equals("赠")) {
                        int size = inventoryItemDatas2all.size();
                        for (int j = 0; j < size; j++) {
                            inventoryItemDatas2all.get(j).setPrice(0);
                        }
                        adapternotify();
                    }


                    break;
            }

        }
    }

    /**
     * Database sync helper polled by delayRun after a product edit.
     */
    private ToolSql toolSql = null;//轮询数据是否插入完成。。。

    /**
     * Checks every 500 ms whether the database sync has finished, and sends message 2 to reload
     * the product once it has. It stops rescheduling when the handler has been cleared.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            boolean complete = toolSql.isComplete();
            if (complete) {

                if (delayRun != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                if (mMyHandler != null)
                    mMyHandler.sendEmptyMessage(2);

            } else {
                if (mMyHandler != null)
                    mMyHandler.postDelayed(delayRun, 500);

            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoodshd;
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
     * Returns the master row list itself, not a copy; adapternotify shows it whole when there is
     * no color choice.
     */
    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }
}
