/*
 * Lets the user enter quantities and prices for every colour and size of one product and stores
 * the result in an order that is kept as JSON in a local file keyed by the phone prefix. initView
 * loads the order and the permissions, and doBusiness calls initDate, which reads the product, its
 * SKUs, colours and sizes from the local database. socktInfo or ProStoreInfo_v2 then supplies
 * stock, price() merges it, and soucreChange builds one row per colour-size pair and lays any
 * quantities already in the order over those rows. Taps, keypad dialogs, scanned label codes and
 * price dialogs all change inventoryItemDatas2all and end in adapternotify, which recomputes the
 * totals and redraws either the per-colour list or the colour-by-size table. Confirming writes the
 * detail back into the order file, back() writes the clone taken at load, and any request answered
 * with code 1011 logs in again and is retried through callBack.
 */
package cn.dradafen.www.view.order;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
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
import cn.dradafen.www.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.InputPriceDialog;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;

import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements both adapter click interfaces, so taps on the size rows and on the colour strip come
 * back here. Almost all state is held in fields that the load, edit and save paths share, so the
 * order of those paths matters more than any single method.
 */
public class AddGoodsInIventoryActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    //商品图片
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    //编辑
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    //金额
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    //左
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    //右listview
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    //颜色列表
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    //进销存 数量 金额
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;

    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    //数量单位
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    //尺码 二维
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    //包 加减
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    //包称 单位
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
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
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    /**
     * Working copy of the order, parsed from the phone+"order" file in initView. Confirming
     * through ll_requst_blue puts the edited detail into it and writes it back. When it is null,
     * doBusiness skips loading entirely.
     */
    private InventoryDate inventoryDate;

    /**
     * Deep clone that upsource takes just before the product editor opens. Result code 1 from the
     * editor copies it back into inventoryDate, so the reload starts from the state the user had
     * reached.
     */
    private InventoryDate inventoryDateEditor;

    /**
     * One InventoryItemData per colour-size pair of the current product, built by soucreChange and
     * set as the detail's colorsizes. The table view reads and edits this list directly through
     * getquantity, getstorequantity and source.
     */
    private ArrayList<InventoryItemData> colorSizes;

    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    /**
     * Kept only when ordertype is 2 and the order's guid is neither blank nor the all-zero GUID;
     * otherwise it is null. When it is set, stock cells use the "stock/outstanding" form and the
     * adapter gets the same guid through setSource.
     */
    private String reserveguid;
    /**
     * Multi-select switch for the colour strip. When it is false, tapping a colour replaces the
     * selection. When it is true, taps toggle colours, and the +/- and keypad paths apply to every
     * selected colour.
     */
    boolean isAddNum = false;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    /**
     * Selected colour-strip indexes, stored as decimal strings so that remove("" + position)
     * removes by value and not by index. update() takes its first entry as colorSelector whenever
     * more than one colour is selected.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<>(); //多个选中颜色
    private HorizontalListViewAdapter horizontalListViewAdapter;
    private AddGoodsItemAllAdapter addGoodsItemAllAdapter;
    /**
     * Read only to show how many products the order already holds in tv_pro_num.
     */
    private ArrayList<InventoryDateDetail> detailList;
    private String PGuid;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;


    /**
     * Sum of base, client and SKU price that soucreChange computes last, in the same units as item
     * prices, which the display code divides by 1000.
     */
    private long price = 0;
    /**
     * Index in the colour strip of the colour whose sizes the list shows. getdata2 filters rows by
     * it, so it must stay inside the strip's range.
     */
    private int colorSelector = 0;
    /**
     * Discount percentage from 1 to 100 applied to item prices; 100 leaves prices unchanged. An
     * order value of 0 is turned into 100 at load, and the tv_amount dialog clamps input into this
     * range.
     */
    private int rebate = 100;
    private String specialinfo = "";
    private ProInfo goodsinfo;
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Index of this product's detail in the order, as getPosition found it, or -1 when the detail
     * is not there yet.
     */
    private int position = -1;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private AddGoodsInIventoryActivity activity;
    private String imageFilePath;
    private boolean product_edit; //编辑商品权限
    /**
     * Level string chosen by initDate from the colour and size lists; it decides between the
     * single-row, per-colour and per-size layouts. destroy sets it to null.
     */
    private String configValue = "尺码级";
    private boolean selectNoColor = false;//颜色级或货号级时为 true
    private boolean product_costprice; //是否能查看成本价
    private GoodDefaultSave goodDefaultSave = null;
    private String packageUnit;
    private String productUnit;
    /**
     * Checked before editing the product, before viewing its image and when the menu is built; it
     * hides the stock-detail entry and blocks the other two actions when true.
     */
    private boolean isOffline;
    private PicUpLoad picUpLoad;
    /**
     * Order type copied from the order. Type 2 allows editing the purchase price, type 3 tracks
     * breakqty against original stock and hides the amount, and type 4 picks sale prices and its
     * own permission check.
     */
    private int ordertype = 1;
    private boolean showstorenumber;
    private String url = "";
    /**
     * Reload mode. 1 makes the next inventtotal reset the colour selection to the first colour. 2,
     * set after a product save, makes inventtotal and the handler's reload return at once.
     */
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;
    /**
     * 0 when the tapped table cell is a header or the left column and 1 when it is a quantity
     * cell. The value chooses the background colour restored after the keypad closes and whether
     * the keypad is prefilled.
     */
    private int typeItem;
    /**
     * Table cell tapped last, highlighted by onClickView and repainted when the keypad is
     * confirmed or cancelled.
     */
    private TextView textView;
    private boolean isConn = false;
    /**
     * Scanner binder obtained in onServiceConnected and cleared on disconnect; isConn follows the
     * same two callbacks.
     */
    private IScanInterface scanInterface;
    private ScanCodeOrder scanCodeOrder = null;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    /**
     * Sound feedback for +/- taps and failed scans, on when ToolString's printAddRecede() returns
     * 1.
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    /**
     * Price-level guid written into the detail. It starts from the order's lguid, falls back to
     * the all-zero GUID, and request 10 replaces it with the chosen customer price's guid.
     */
    private String currentlguid;
    private MyHandler mMyHandler;
    private boolean isclevel = false;
    /**
     * Text shown first in the keypad that inventtotal opens in the single-row layout: the first
     * row's pieces, or its packages when packagecount is not 1.
     */
    private String num = "0";
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    /**
     * Pieces per package, read from the local product row. At 1 the package controls stay hidden
     * and every change goes to piece counts.
     */
    private int packagecount = 1;
    /**
     * Package size from before the product editor opened. If the editor changes packaging to 1,
     * soucreChange turns the saved packages into pieces with this old size; for example 2 packages
     * of 6 plus 3 pieces become 15 pieces.
     */
    private int packagecountUp = 1;
    private String clevel = "[]";
    private BroadcastReceiver receiver;
    @BindView(R.id.bottom)
    View bottom;
    private ToolSql toolSql = null;
    /**
     * Clone of the order taken at load. back() writes this clone to the file, so leaving without
     * confirming throws the edits away; soucreChange only updates product name, item number and
     * picture in it.
     */
    private InventoryDate inventoryDateSource;
    /**
     * Last scanned code, kept so that callBack can call barcodeAll again with it after the login
     * is refreshed.
     */
    private String etcode;
    /**
     * Reservation order read from phone+"reserinfo" when reserveguid is set. soucreChange copies
     * its finished and unfinished quantities onto matching rows.
     */
    private InventoryDate inventoryDateReserveInfo;
    /**
     * Rows that the list adapter currently shows: all rows in the single-row and per-colour
     * layouts, or only the colorSelector colour's rows in the per-size layout.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Every row of the product across all colours and sizes. All the quantity and price edits
     * change these objects, and allNum totals over them.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * Polls every 500 ms until ToolSql reports isComplete, then sends message 2 so that MyHandler
     * runs initDate again with refreshed local data. destroy sets this to null and clears the
     * handler, which stops a pending poll.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // The callbacks are removed before message 2 is sent, so that a copy still queued
            // cannot start a second reload.
            if (toolSql.isComplete()) {
                if (delayRun != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(2);
                }
            } else {
                if (mMyHandler != null)
                    mMyHandler.postDelayed(this, 500);
            }
        }
    };
    /**
     * Target of the next keypad value from addnumAll(int): 1 sets package counts when packagecount
     * is not 1, and 2 sets pieces. It is forced to 2 when there is no adapter or the adapter is in
     * piece mode.
     */
    private int allpie = 1;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;
    /**
     * True for quantity entry in the table and false for price entry. getquantity, the cell
     * visibility and the keypad title all switch on it.
     */
    private boolean shownum = true;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    /**
     * Shows the colour-by-size table when true and the per-colour list when false. It is stored
     * under phone+"erwei" and forced to false for products that have no sizes or only one colour.
     */
    private boolean erwei = false;
    private Goodsinfo goodsinfonew;
    private PopMenuViewGridview ppMenuView = null;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;


    /**
     * Adapter for the table's left column of colour names, built once in initTableView.
     */
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    /**
     * Adapter for the table's grid; each row inflates one cell per entry of proSizes.
     */
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * Sizes in dictionary order. right() may append a total entry with dguid "-2", which the table
     * code checks for.
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * Colours in dictionary order. right() puts a header entry with dguid "-1" at index 0 and may
     * append a total entry with dguid "-2", so index 0 never stands for a real colour in the
     * table.
     */
    private ArrayList<ProColors> proColorses;
    /**
     * Makes sure that soucreChange picks the unit mode from saved rows only once per load; it is
     * reset before the reload that follows the product editor.
     */
    private boolean isPackege = false;

    //令牌刷新后要重试的请求
    private int netType = 0;
    /**
     * Runs after ToolLogin has refreshed the login: it repeats the request that received code
     * 1011, chosen by netType. 0 repeats the scan with etcode, 1 the stock fetch, 2 the picture
     * save, and 3 the store-number toggle with its saved arguments.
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
                case 3:
                    UpDateUserShowStoreNumber(shownum2, groupPosition, tv_invent);
                    break;
            }
        }
    };

    /**
     * 栈顶已是本界面时不再重复启动
     */
    public static void start(Activity activity, String value) {
        // The product guid travels as the "goods" extra, and initView reads it back as PGuid.
        Intent intent = new Intent(activity, AddGoodsInIventoryActivity.class);
        intent.putExtra("goods", value);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof AddGoodsInIventoryActivity) {
            return;
        }
        // Request code 70. The caller gets result 1 from back(), 2 when the product is missing
        // from the local database, and RESULT_OK when the user confirms.
        activity.startActivityForResult(intent, 70);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoods;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The screen always opens in quantity-entry mode, whatever it was left in last time.
        shownum = true;
        activity = this;
        mMyHandler = new MyHandler();
        if ((goodDefaultSave = ToolString.getInstance().getGoodDefaultSave()) == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }

        product_edit = permisstionsUtils.getPermissions("product_edit");
        // Guid of the product being edited, from the "goods" extra; every database query and
        // request on this screen uses it.
        PGuid = getIntent().getStringExtra("goods");
        String string = ToolFile.getRead(phone + "order");
        // If the file is missing or the JSON cannot be read, inventoryDate stays null, the
        // order-dependent setup below is skipped and doBusiness loads nothing.
        inventoryDate = ToolGson.getInstance().jsonToBean(string, InventoryDate.class);
        showstorenumber = ToolFile.getBoolean(phone + "showstorenumber", false);

        // Falls back to the ToolPermisstionsUtils singleton when the inherited helper was not set.
        if (permisstionsUtils == null) {
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The colour strip uses four columns and starts with an empty list; update() fills it once
        // the colours have been read.
        listView.setNumColumns(4);
        ArrayList<SkuEntity> list = new ArrayList<>();
        horizontalListViewAdapter = new HorizontalListViewAdapter(list, activity, this);
        listView.setAdapter(horizontalListViewAdapter);

        ArrayList<InventoryItemData> list2 = new ArrayList<>();
        // The list adapter starts empty; the first adapternotify or showerwei fills it.
        addGoodsItemAllAdapter = new AddGoodsItemAllAdapter(activity, list2, this, showstorenumber);
        addGoodsItemAllAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
        // Called again after ordertype and reserveguid are known, because here both still hold
        // their defaults.
        addGoodsItemAllAdapter.setSource(ordertype, reserveguid);
        addGoodsItemAllAdapter.setProduct_costprice(product_costprice);
        explvIn.setAdapter(addGoodsItemAllAdapter);
        if (inventoryDate != null) {
            // The table is the default display; initDate turns it off for products that cannot use
            // it.
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            ordertype = inventoryDate.getOrdertype();

            // Order type 4 labels the price-edit button "价格"; every other type labels it "进价".
            if (ordertype == 4) {
                tv_editor.setText("价格");
            } else {
                tv_editor.setText("进价");
            }
            // Taken before any change, so that back() can restore the order exactly as it was
            // loaded.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // Reservation data is used only for order type 2; other types drop the guid even when
            // the order carries one.
            if (ordertype != 2) {
                reserveguid = null;
            }
            // A usable reservation guid is one that is not blank and not the all-zero GUID.
            // Anything else clears it together with the reservation data read from the file.
            if (reserveguid != null && !reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") && !reserveguid.trim().equals("")) {
                tv_show_stock.setText("库/未");
                String readfor = ToolFile.getRead(phone + "reserinfo");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(readfor, InventoryDate.class);
            } else {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            }
            // A rebate of 0 in the order counts as no discount and is stored back as 100. A
            // non-zero rebate is ignored for the default product.
            rebate = inventoryDate.getClientrebate();

            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(100);
            } else {
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
                    rebate = 100;
                }
            }
            addGoodsItemAllAdapter.setSource(ordertype, reserveguid);
            // Order type 3 hides the amount row; missing cost-price permission hides the rebate
            // button.
            if (ordertype == 3) {
                ll_amount.setVisibility(View.GONE);
            }
            if (!product_costprice) {
                tvAmount.setVisibility(View.GONE);
            }

            detailList = inventoryDate.getDetails();
            if (detailList == null) {
                tv_pro_num.setText("" + 0);
            } else {
                tv_pro_num.setText("" + detailList.size());
            }
        }
        // The players made here are replaced on each tap by plus() and recede(), which create a
        // fresh player per sound and release it when it finishes.
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);

        //商米设备绑定扫码服务
        String systemBrand = SystemProperties.get("ro.product.brand");
        SystemProperties.get("ro.product.model");
        if (systemBrand != null && systemBrand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
    }

    //点击事件
    @Override
    public void onClickHorizontalListView(int position) {

        // Ignores positions beyond the strip's current list, which can happen while the list is
        // being replaced.
        if (position < horizontalListViewAdapter.getCount()) {

            ArrayList<SkuEntity> list = horizontalListViewAdapter.getT();
            SkuEntity skuEntity = list.get(position);
            // Single-select mode moves the flag from the previous colour to the tapped one, resets
            // the selection to that index alone and rebuilds the size rows for it.
            if (!isAddNum) {
                if (!skuEntity.isFlag()) {
                    list.get(colorSelector).setFlag(false);
                    list.get(position).setFlag(true);
                }
                colorSelector = position;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add("" + colorSelector);
                show(list);
            } else {
                if (skuEntity.isFlag()) {
                    skuEntity.setFlag(!skuEntity.isFlag());
                } else {
                    skuEntity.setFlag(!skuEntity.isFlag());
                }
                if (skuEntity.isFlag()) {
                    // The first colour turned on after an empty selection becomes the shown
                    // colour. Later ones are only added to the selection, and the list keeps
                    // showing the first.
                    if (arrayListSelect.size() == 0) {
                        colorSelector = position;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add("" + colorSelector);
                        show(list);
                    } else {
                        arrayListSelect.add("" + position);
                    }

                } else {
                    // The last selected colour cannot be turned off: its flag is flipped back and
                    // the selection stays as it is. For example, with ["2","5"] and colorSelector
                    // 2, tapping 2 removes "2", leaves ["5"] and switches the list to colour 5.
                    if (arrayListSelect.size() == 1) {
                        skuEntity.setFlag(!skuEntity.isFlag());
                    } else {
                        arrayListSelect.remove("" + position);
                    }
                    // When exactly one color remains, or the shown color was turned off, the first
                    // selected color becomes colorSelector, and the size list switches to it.
                    if (arrayListSelect.size() == 1 || position == colorSelector) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(list);
                    }
                }
                // The strip is redrawn in every multi-select case, because flags may have changed
                // even when the size list did not.
                horizontalListViewAdapter.updateListView(list);
            }
        }
    }

    /**
     * Rebuilds the size rows for colorSelector first, because the strip's redraw and later totals
     * rely on inventoryItemDatas2 matching the shown colour.
     */
    private void show(ArrayList<SkuEntity> list) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAllAdapter.updateListView(inventoryItemDatas2);
        horizontalListViewAdapter.updateListView(list);
    }

    /**
     * Filters all rows down to those of the colorSelector colour in the strip by colour guid. For
     * a product with 3 colours and 4 sizes it returns the 4 rows of the shown colour. It needs
     * inventoryItemDatas2all to be set and colorSelector to be in range.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> list = new ArrayList<>();
        ArrayList<SkuEntity> color = horizontalListViewAdapter.getT();
        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            if (inventoryItemDatas2all.get(i).getColorguid().equals(color.get(colorSelector).getColorguid())) {
                list.add(inventoryItemDatas2all.get(i));
            }
        }
        return list;
    }

    public void bindScannerService() {
        // The connection is kept in conn so that onDestroy can unbind it; isConn and scanInterface
        // follow its connect and disconnect callbacks.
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
        // BIND_AUTO_CREATE starts the scanner service if it is not running yet.
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    private void registerReceiver() {
        // Handles scan results sent as broadcasts: the code string under the "data" extra goes to
        // saomiaocode.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                // Acts only when the receiving context is this activity, and skips null or empty
                // codes.
                if (context instanceof AddGoodsInIventoryActivity) {
                    if (data != null && !data.isEmpty()) {
                        saomiaocode(data);
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        // Registered with the activity; onDestroy unregisters it whenever it was created.
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        // Both checks are needed because receiver and conn are only set on the scanner device
        // branch of initView.
        super.onDestroy();

        if (receiver != null) {
            unregisterReceiver(receiver);
        }

        if (conn != null) {
            unbindService(conn);
        }
    }

    /**
     * Action string and extra keys used by the scanner broadcast; only DATA and the action are
     * read here.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String SOURCE = "source_byte";
    private static final String DATA = "data";

    private void saomiaocode(String code) {
        // Only the configured scan mode "标签码" handles scans; any other mode ignores the code.
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(code);
        }
    }

    private void barcodeAll(final String etcode) {
        // Stored before the guards, so that a retry from callBack after login uses the same code.
        this.etcode = etcode;
        // One fixed URL value is ignored without a request or a message.
        if (etcode.equals("http://weixin.qq.com/r/PLACEHOLDER")) {
            return;
        }
        // Scanning does nothing before an order has been loaded.
        if (inventoryDate == null) {
            return;
        }

        // Sends the code with the order's client and price-level guids, which fall back to the
        // all-zero GUID when null, plus "1" and the store guid. Code 1011 triggers login and a
        // retry with netType 0, code 0 with data goes to sourceScan, and any other code plays the
        // fail sound and shows a dialog, with a separate red dialog for code 358.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ScanCodeOrder>>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (response.code == 0) {
                        scanCodeOrder = response.data;
                        // A success response without data means the label is unknown, so nothing
                        // is counted.
                        if (scanCodeOrder == null) {
                            ToolDialog.dialogShow(activity, "系统中没有该标签码");
                            return;
                        }
                        // The scanned code is copied onto the result, because sourceScan matches
                        // rows by it.
                        scanCodeOrder.setCode(etcode);
                        sourceScan();
                    } else {
                        if (isplay) {
                            MediaPlayer mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                            mediaPlayerFaile.start();
                            // Each failure sound gets its own player, which is released when
                            // playback completes.
                            mediaPlayerFaile.setOnCompletionListener(MediaPlayer::release);
                        }
                        String message = response.message;
                        String url = api2;
                        int code = response.code;
                        if (response.code == 358) {
                            ToolDialog.dialogShowRed(activity, response.code, message, etcode);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, message);
                        }
                    }
                }
            }
        }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
    }

    private void sourceScan() {
        // The label must belong to the product on this screen; otherwise a dialog reports that
        // this product has no such label and no row changes.
        if (PGuid != null && scanCodeOrder.getPguid().equals(PGuid)) {
            // Rows are only touched once the list has been built.
            if (inventoryItemDatas2 != null && inventoryItemDatas2.size() != 0 && inventoryItemDatas2all != null) {
                int i1 = inventoryItemDatas2all.size();
                for (int i = 0; i < i1; i++) {
                    // A row that already carries this code is counted first. Other rows match on
                    // colour and size, skip return rows, and take the code so that the next scan
                    // finds them directly.
                    if (inventoryItemDatas2all.get(i).getCode() != null && inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())) {
                        inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                        // Without packaging a scan adds one piece; with packaging it adds one
                        // package. For example, with packagecount 6 and one package, a scan makes
                        // it 2 packages and quantity 12.
                        if (packagecount == 1) {
                            long i2 = inventoryItemDatas2all.get(i).getPiececount() + 1;
                            inventoryItemDatas2all.get(i).setPiececount(i2);
                        } else {
                            int i2 = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                            inventoryItemDatas2all.get(i).setGroupcount(i2);
                        }
                        inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());
                    } else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid()) && !inventoryItemDatas2all.get(i).isReturngoods()) {
                        //给code赋值
                        inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                        if (packagecount == 1) {
                            long i2 = inventoryItemDatas2all.get(i).getPiececount() + 1;
                            inventoryItemDatas2all.get(i).setPiececount(i2);
                        } else {
                            int i2 = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                            inventoryItemDatas2all.get(i).setGroupcount(i2);
                        }
                        inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());
                        // For order type 3, breakqty is quantity minus original stock, and a row
                        // that reaches zero is marked iszero so that nozero still keeps it.
                        if (ordertype == 3) {
                            long i2 = inventoryItemDatas2all.get(i).getQuantity();
                            long quantity = inventoryItemDatas2all.get(i).getOriginstore();
                            inventoryItemDatas2all.get(i).setBreakqty(i2 - quantity);
                            if (inventoryItemDatas2all.get(i).getQuantity() == 0) {
                                inventoryItemDatas2all.get(i).setIszero(true);
                            }
                        }

                    }
                }
            }
            // Totals and views are refreshed even when no row matched, so the display always
            // reflects the current rows.
            adapternotify();

        } else {
            ToolDialog.dialogShow(activity, "商品中没有该标签码");
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {
        // Loading needs the order, because prices, store guids and the existing detail all come
        // from it.
        if (inventoryDate != null) {
            initDate();
        }

    }

    private void initDate() {

        // A fresh detail is made on every load, so reloads after the editor or a sync never reuse
        // old rows.
        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(PGuid);
        // The price level keeps a value chosen earlier in this screen; it falls back to the
        // order's lguid and then to the all-zero GUID.
        if (currentlguid == null) {
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null) {
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (PGuid != null) {
                GoodsinfoDao goodsinfoDao = daoSession2.getGoodsinfoDao();
                List<Goodsinfo> goodsinfos = goodsinfoDao.queryBuilder().where(GoodsinfoDao.Properties.guid.eq(PGuid)).distinct().list();
                // When the product is not in the local database, the screen closes with result 2
                // and builds nothing.
                if (goodsinfos.size() != 0) {
                    Goodsinfo goodsinfoSql = goodsinfos.get(0);
                    goodsinfo = new ProInfo();
                    // Package size is read first, because the unit labels and the package controls
                    // below depend on it.
                    packagecount = goodsinfoSql.getPackagecount();
                    goodsinfo.setPicurl(goodsinfoSql.getPicurl());
                    goodsinfo.setName(goodsinfoSql.getName());
                    goodsinfo.setGuid(PGuid);
                    goodsinfo.setItemnum(goodsinfoSql.getItemnum());
                    goodsinfo.setItemno(goodsinfoSql.getItemno());
                    goodsinfo.setCprice(goodsinfoSql.getCprice());
                    goodsinfo.setTprice(goodsinfoSql.getTprice());
                    goodsinfo.setClientprice(0);
                    goodsinfo.setPackagecount(goodsinfoSql.getPackagecount());
                    goodsinfo.setSunit(goodsinfoSql.getSunit());
                    goodsinfo.setBunit(goodsinfoSql.getBunit());
                    packageUnit = goodsinfo.getBunit();
                    productUnit = goodsinfo.getSunit();
                    // The units fall back first to the app-wide settings from ToolString and then
                    // to the literals "件" and "手".
                    if (productUnit == null) {
                        productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                    }
                    if (packageUnit == null) {
                        packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                    }
                    addGoodsItemAllAdapter.set(productUnit, packageUnit);
                    tv_page.setText(packageUnit);
                    tv_page2.setText(productUnit);
                    // A package size other than 1 shows the package row and starts in package mode
                    // with show(1); a size of 1 starts in show(-1), with piece units only.
                    if (packagecount != 1) {
                        ll_package.setVisibility(View.VISIBLE);
                        tv_packagecount.setVisibility(View.VISIBLE);
                        show(1);
                    } else {
                        if (addGoodsItemAllAdapter != null) {
                            show(-1);
                            tv_packagecount.setVisibility(View.INVISIBLE);
                            ll_package.setVisibility(View.GONE);
                        }
                    }
                    // Order type 4 with the order's iscprice flag reads the customer levels from
                    // clevel; everything else reads slevel.
                    String slevel = goodsinfoSql.getSlevel();
                    if (inventoryDate != null && inventoryDate.iscprice && ordertype == 4) {
                        slevel = goodsinfoSql.getClevel();
                    }

                    //未找到对应客户价时按原价
                    int rate = 100;
                    // Client price and rate stay 0 and 100 unless a level entry matches.
                    long clientprice = 0;
                    // The first level entry whose guid equals the order's lguid supplies the
                    // client price and the rate; the loop stops there, so later duplicates are
                    // ignored.
                    if (slevel != null && !slevel.equals("[]") && !slevel.equals("")) {
                        List<CustomerPrice> clevels = ToolGson.getInstance().jsonToList(slevel, CustomerPrice.class);
                        for (CustomerPrice customerPrice : clevels) {
                            if (customerPrice.getGuid().equals(inventoryDate.getLguid())) {
                                clientprice = customerPrice.getTprice();
                                goodsinfo.setClientprice(clientprice);
                                rate = customerPrice.getRate();
                                goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    }
                    // Reads every SKU of the product with its cost and sale price; these prices
                    // are added per size later and are not complete prices.
                    Cursor skus = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{PGuid});
                    ArrayList<Sku> skuList = new ArrayList<>();
                    if (skus != null) {
                        for (skus.moveToFirst(); !skus.isAfterLast(); skus.moveToNext()) {
                            Sku sku = new Sku();
                            String colorguid = skus.getString(skus.getColumnIndex("colorguid"));
                            String sizeguid = skus.getString(skus.getColumnIndex("sizeguid"));
                            long cprice = skus.getLong(skus.getColumnIndex("cprice"));
                            long tprice = skus.getLong(skus.getColumnIndex("tprice"));
                            sku.setColorguid(colorguid);
                            sku.setSizeguid(sizeguid);
                            sku.setCprice(cprice);
                            sku.setTprice(tprice);
                            skuList.add(sku);
                        }
                        skus.close();
                    }
                    // The left join keeps colours that have no dictionary entry, and the order
                    // follows the dictionary's orderno.
                    Cursor colors = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{PGuid});
                    proColorses = new ArrayList<>();
                    if (colors != null) {
                        for (colors.moveToFirst(); !colors.isAfterLast(); colors.moveToNext()) {
                            ProColors proColors = new ProColors();
                            String dguid = colors.getString(colors.getColumnIndex("dguid"));
                            String name = colors.getString(colors.getColumnIndex("name"));
                            String picurl = colors.getString(colors.getColumnIndex("picurl"));
                            proColors.setPicurl(picurl);
                            proColors.setDguid(dguid);
                            proColors.setName(name);
                            proColorses.add(proColors);
                        }
                        colors.close();
                    }
                    // Sizes are read the same way as colours, so both axes follow the same
                    // dictionary order.
                    Cursor sizes = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{PGuid});
                    proSizes = new ArrayList<>();
                    if (sizes != null) {
                        for (sizes.moveToFirst(); !sizes.isAfterLast(); sizes.moveToNext()) {
                            ProSizes proSizes2 = new ProSizes();
                            String dguid = sizes.getString(sizes.getColumnIndex("dguid"));
                            String name = sizes.getString(sizes.getColumnIndex("name"));
                            proSizes2.setDguid(dguid);
                            proSizes2.setName(name);
                            proSizes.add(proSizes2);
                        }
                        sizes.close();
                    }
                    ArrayList<SkuEntity> skuEntityArr = new ArrayList<>();
                    int colorSize = proColorses.size();
                    int sizeSize = proSizes.size();
                    // A single size with the all-zero GUID chooses the per-colour level, or the
                    // single-row level when the only colour also has the all-zero GUID; both hide
                    // the size grid. Any other size list chooses the per-size level.
                    if (sizeSize == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
                        if (colorSize == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
                            configValue = "货号级";
                        } else {
                            configValue = "颜色级";
                        }

                        listView.setVisibility(View.GONE);
                        ll_show_tgb.setVisibility(View.INVISIBLE);
                    } else {
                        configValue = "尺码级";
                        listView.setVisibility(View.VISIBLE);
                    }
                    if (addGoodsItemAllAdapter != null) {
                        addGoodsItemAllAdapter.setConfigValue(configValue);
                    }
                    // The per-colour and single-row levels set selectNoColor and turn the table
                    // off, so all edits then go to every row at once.
                    if (configValue.equals("颜色级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色");

                    } else if (configValue.equals("货号级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setVisibility(View.GONE);
                    } else if (configValue.equals("尺码级")) {
                        selectNoColor = false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        // A per-size product with one colour has nothing to compare across
                        // colours, so the table and the colour switch are hidden.
                        if (colorSize == 1) {
                            erwei = false;
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.INVISIBLE);
                        } else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }

                    }

                    // Builds one SkuEntity per colour holding one Sku per size, so 3 colours and 4
                    // sizes give 12 Sku objects. Each Sku takes its prices from the first matching
                    // SKU row and keeps the constructor's values when none matches.
                    for (int i = 0; i < colorSize; i++) {
                        ProColors colo = proColorses.get(i);
                        SkuEntity skuEntity = new SkuEntity();
                        String colorval = colo.getDguid();
                        skuEntity.setColorguid(colorval);
                        skuEntity.setPicurl(colo.getPicurl());
                        skuEntity.setName(colo.getName());
                        ArrayList<Sku> skuSizeList = new ArrayList<>();
                        for (int j = 0; j < sizeSize; j++) {
                            ProSizes si = proSizes.get(j);
                            String sizeval = si.getDguid();
                            Sku skusize = new Sku(PGuid, colorval, sizeval, 0, 0);
                            skusize.setName(si.getName());
                            if (skuList.size() != 0) {
                                for (Sku sku : skuList) {
                                    if (sku.getColorguid().equals(colorval) && sku.getSizeguid().equals(sizeval)) {
                                        skusize.setTprice(sku.getTprice());
                                        skusize.setCprice(sku.getCprice());
                                        break;
                                    }
                                }
                            }
                            skuSizeList.add(skusize);
                        }
                        skuEntity.setSizes(skuSizeList);
                        skuEntityArr.add(skuEntity);
                    }
                    // goodsinfo was created earlier in this branch, so the colour list is attached
                    // to that object.
                    if (goodsinfo != null) {
                        goodsinfo.setColors(skuEntityArr);
                    } else {
                        goodsinfo = new ProInfo();
                        goodsinfo.setPicurl(goodsinfoSql.getPicurl());
                        goodsinfo.setName(goodsinfoSql.getName());
                        goodsinfo.setGuid(PGuid);
                        goodsinfo.setItemnum(goodsinfoSql.getItemnum());
                        goodsinfo.setItemno(goodsinfoSql.getItemno());
                        goodsinfo.setCprice(goodsinfoSql.getCprice());
                        goodsinfo.setTprice(goodsinfoSql.getTprice());
                        goodsinfo.setClientprice(0);
                        goodsinfo.setPackagecount(packagecount);
                        goodsinfo.setColors(skuEntityArr);
                        //客户价
                        goodsinfo.setClientprice(clientprice);
                        goodsinfo.setRate(rate);
                    }

                    // Stock comes next; every path through socktInfo ends in soucreChange, which
                    // builds the rows.
                    socktInfo();
                } else {
                    Intent intent = new Intent();
                    activity.setResult(2, intent);
                    activity.finish();
                }

            }
        } catch (Exception e) {
            // Any failure while reading the local database goes to ToolSql.down with this
            // activity.
            ToolSql.getInstance().down(activity, e);
        }

    }

    private void adapter() {
        // Switches the layout to the table before the adapters are filled, hides the package
        // controls and makes sure right() has added the header and total entries.
        include_sizemore.setVisibility(View.VISIBLE);
        include_size_lever.setVisibility(View.GONE);
        ll_show_price.setVisibility(View.VISIBLE);
        ll_package.setVisibility(View.GONE);
        tv_packagecount.setVisibility(View.INVISIBLE);
        right();
        // The adapters are created once and filled again on every call with the current colour
        // list.
        if (mLeftAdapter == null) {
            initTableView();
        }
        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);
    }

    public void initTableView() {
        //设置适配器
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder holder, final ProColors o, final int posit) {
                TextView tvTableTitle = holder.getView(R.id.tv_table_title_0);
                tvTableTitle.setText(o.getName());
                tvTableTitle.setTag(posit + "%" + -1);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView tv_num = holder.getView(R.id.tv_num);
                // The total row is only a label and cannot be clicked.
                if (o.getName().equals("合计")) {
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    tvTableTitle.setOnClickListener(null);
                } else {
                    if (posit == 0) {
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    } else {
                        // The number and price subviews are shown only in price-entry mode and
                        // never on the header row.
                        if (!shownum) {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        } else {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        }

                    }
                    tvTableTitle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            onClickView(view, 0);
                        }
                    });
                }
            }
        };

        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_item) {
            @Override
            public void convert(AbsViewHolder holder, final ProColors o, final int posit) {
                // Cells are rebuilt from scratch for each row, because the views are reused and
                // the size count can change between loads.
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_item);
                linearLayout.removeAllViews();
                int size = proSizes.size();
                for (int i = 0; i < size; i++) {
                    View itemView = LayoutInflater.from(activity).inflate(R.layout.item_include_report2, null);
                    TextView textView = itemView.findViewById(R.id.tv_table_title_0);
                    TextView textView1 = itemView.findViewById(R.id.tv_table_title_1);
                    if (!shownum) {
                        textView1.setVisibility(View.VISIBLE);
                    } else {
                        textView1.setVisibility(View.GONE);
                    }
                    // The tag "row%column" lets onClickView choose the colour row and size column
                    // that source should change.
                    textView.setTag(posit + "%" + i);
                    // The header row shows size names. Tapping one edits a whole size column,
                    // because its row index is 0.
                    if (o.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        textView.setText(proSizes.get(i).getName());
                        textView1.setVisibility(View.GONE);
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 0);
                            }
                        });
                    } else if (o.getDguid().equals("-2") || proSizes.get(i).getDguid().equals("-2")) {
                        if (proSizes.get(i).getDguid().equals("-2") && o.getDguid().equals("-1")) {
                            textView.setText("合计");
                            textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        } else {
                            textView.setText(getquantity(posit, i));
                            textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        }
                        textView.setOnClickListener(null);
                        textView1.setVisibility(View.GONE);
                    } else {
                        // Quantity cells show the entered value, with stock under it when in price
                        // mode. A "-" in the text turns it red in quantity mode, because nothing
                        // stops piece counts from going below zero.
                        String t1 = getquantity(posit, i);
                        textView.setText(t1);

                        String t = getstorequantity(posit, i);
                        if (shownum) {
                            if (t1.indexOf("-") != -1) {
                                textView.setTextColor(Color.parseColor("#ff0000"));
                            } else {
                                textView.setTextColor(Color.parseColor("#0D0D0D"));
                            }
                        } else {
                            textView.setTextColor(Color.parseColor("#0D0D0D"));
                        }

                        textView1.setText(t);
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 1);
                            }
                        });
                    }
                    linearLayout.addView(itemView);
                }
            }
        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    private void onClickView(View view, int type) {
        // Highlights the tapped cell and remembers it with its type, so the keypad callbacks can
        // restore the colour afterwards.
        textView = (TextView) view;
        typeItem = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String sizeitem = (String) view.getTag();
        // For example, a tag of "3%-1" edits every size of table row 3, and "0%2" edits size
        // column 2 in every colour.
        String[] size = sizeitem.split("%");
        addnumAll(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
    }

    private String getstorequantity(int position1, int position) {
        String c = "";
        String colorguid = proColorses.get(position1).getDguid();
        String sizeguid = proSizes.get(position).getDguid();
        int size = colorSizes.size();
        // Total rows and columns have no stock, and a pair that has no row also gives an empty
        // string.
        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return c;
        }
        int i1 = -1;
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                i1 = i;
                break;
            }
        }
        if (i1 == -1) {
            return "";
        }
        long originstore = colorSizes.get(i1).getOriginstore();
        // Without a reservation, stock shows as a bare number, with 0 hidden. With one it shows
        // "stock/w", where w = unfinished + quantitycash - stock; for example 10, 4 and 2 give
        // "10/-4".
        if (reserveguid == null) {
            if (originstore == 0) {
                return c;
            } else {
                return originstore + "";
            }
        } else {
            long unfinishquantity = colorSizes.get(i1).getUnfinishquantity();
            long quantitycash = colorSizes.get(i1).getQuantitycash();
            long w = unfinishquantity + quantitycash - originstore;
            return originstore + "/" + w;
        }
    }

    private String getquantity(int position1, int position) {
        String colorguid = proColorses.get(position1).getDguid();
        String sizeguid = proSizes.get(position).getDguid();
        // Makes an empty list when the rows are not built yet, so the table can draw before stock
        // has arrived.
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int size = colorSizes.size();
        long temp = 0;

        // The corner total sums every row, a "-2" colour sums one size column, and a "-2" size
        // sums one colour row. Sums of 0, and all sums in price mode, show as empty.
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                temp += inventoryItemData.getQuantity();
            }
            if (shownum == false) {
                return "";
            } else if (temp == 0) {
                return "";
            } else {
                return temp + "";
            }
        } else if (colorguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                    temp += inventoryItemData.getQuantity();
                }
            }
            if (shownum == false) {
                return "";
            } else if (temp == 0) {
                return "";
            } else {
                return temp + "";
            }
        } else if (sizeguid.equals("-2")) {
            for (int j = 0; j < size; j++) {
                InventoryItemData inventoryItemData = colorSizes.get(j);
                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    temp += inventoryItemData.getQuantity();
                }
            }
            if (shownum == false) {
                return "";
            } else if (temp == 0) {
                return "";
            } else {
                return temp + "";
            }
        }
        for (int j = 0; j < size; j++) {
            InventoryItemData inventoryItemData = colorSizes.get(j);
            if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                long pieceCount2 = inventoryItemData.getQuantity();

                // In quantity mode a zero shows as empty, unless the row is flagged iszero, in
                // which case it shows "0".
                if (shownum) {
                    if (pieceCount2 == 0) {
                        if (inventoryItemData.iszero()) {
                            return "0";
                        }
                        return "";
                    }
                    return pieceCount2 + "";
                }
                // In price mode the cell shows the row price divided by 1000, so 12500 is passed
                // as 12.5 to the formatter that applies the cost-price permission.
                return "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(inventoryDate.getOrdertype(), product_costprice, inventoryItemData.getPrice() / 1000.0);
            }
        }
        return "";
    }


    private void right() {
        int colorsize = proColorses.size();
        int sizesize = proSizes.size();
        // A total column and a total row are added only when there is more than one size and more
        // than one colour. The tail checks keep repeated calls from adding them twice.
        if (sizesize > 1 && colorsize > 1) {
            if (!proSizes.get(sizesize - 1).getDguid().equals("-2")) {
                ProSizes tol = new ProSizes();
                tol.setDguid("-2");
                tol.setName("合计");
                proSizes.add(tol);
            }
        }

        if (colorsize > 1 && sizesize > 1) {
            if (!proColorses.get(colorsize - 1).getDguid().equals("-2")) {
                ProColors tol = new ProColors();
                tol.setDguid("-2");
                tol.setName("合计");
                proColorses.add(tol);
            }
        }
        // The header entry is always put at index 0, and only once. With 3 colours and 4 sizes the
        // table becomes 5 rows (header, 3 colours, total) by 5 columns.
        if (!proColorses.get(0).getDguid().equals("-1")) {
            ProColors firstProColors = new ProColors();
            firstProColors.setDguid("-1");
            firstProColors.setName("颜色/尺码");
            proColorses.add(0, firstProColors);
        }

    }

    private void socktInfo() {
        // Stock data already cached on this product's detail in the order is used without a
        // request; otherwise network() decides.
        int resultpition = getPosition(PGuid);
        if (resultpition != -1) {
            ProStoreInfoV storeInfoV = inventoryDate.getDetails().get(resultpition).getProStoreInfoV();
            if (storeInfoV != null) {
                price(storeInfoV);
            } else {
                network();
            }
        } else {
            network();
        }
    }

    private void network() {
        // The default product never asks the server; price(null) builds rows without stock.
        if (goodDefaultSave.getPguid().equals(PGuid)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }

    //根据供应商的Guid获取商品的库存相关数据
    private void ProStoreInfo_v2() {
        // Asks for stock of this product for the order's store, client and order type. Code 1011
        // logs in again and retries with netType 1, and code 0 keeps the result and merges it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStoreInfo_v2(PGuid, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype()).map(new HttpResultFuncAll<ProStoreInfoV>()), new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreInfoV> response) {
                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (response.code == 0) {
                        proStoreInfoV = response.data;
                        price(proStoreInfoV);
                    } else {
                        String url = api2;
                        String message = response.message;
                        int code = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    private void price(ProStoreInfoV proStoreInfoV) {
        // A null result or an empty store list leaves the stock quantities at their defaults.
        if (proStoreInfoV != null) {
            ArrayList<ProStoreInfo> details2 = proStoreInfoV.getStores();
            if (details2 == null || details2.size() == 0) {

            } else {

                //获取商品信息的颜色尺码表
                ArrayList<SkuEntity> colors = goodsinfo.getColors();
                // Each store entry sets the stock of the first Sku with the same colour and size
                // in each colour, so the loop is stores × colours × sizes.
                for (ProStoreInfo skuStoreInfo : details2) {

                    for (SkuEntity skuEntity : colors) {
                        for (Sku sku : skuEntity.getSizes()) {
                            if (sku.getColorguid().equals(skuStoreInfo.getColorguid()) && sku.getSizeguid().equals(skuStoreInfo.getSizeguid())) {
                                sku.setQuantity(skuStoreInfo.getQuantity());
                                break;
                            }
                        }
                    }
                }
            }
        }
        // Rows are rebuilt whether or not stock arrived, so the screen always comes up.
        soucreChange();
    }

    private void upsource() {
        // Only rows with pieces or packages go into the detail (plus zeroed rows for order type
        // 3), and the detail moves to the front of the order's details.
        ArrayList<InventoryItemData> nozeroList = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail != null) {
            inventoryDateDetail.setColorsizes(nozeroList);
            position = getPosition(PGuid);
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
        // The snapshot keeps edits made so far, so that they survive when the editor returns with
        // code 1.
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
    }

    //编辑商品,去修改商品属性
    private void upToGoods() {
        upsource();
        // The rows are saved first, because the editor's result reloads everything from the saved
        // snapshot.
        GoodsAddActivity.start(activity, PGuid, -1, 1, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Camera result: the photo was written to imageFilePath, which uppic set before
                // the camera was started.
                case 44:
                    List<String> paths = new ArrayList<>();
                    paths.add(imageFilePath);
                    savePic(paths);
                    break;
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    List<String> paths2 = new ArrayList<>();
                    paths2.add(imageFilePath);
                    savePic(paths2);
                    break;
                // Multi-pick result: ImgUtil gets up to 9 paths; an empty selection uploads
                // nothing.
                case 244:
                    Log.e("---------", "返回数据");
                    List<String> paths3 = new ArrayList<>();
                    paths3 = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (paths3 == null) {
                        paths3 = new ArrayList<>();
                    }
                    if (paths3.size() != 0) {
                        savePic(paths3);
                    }
                    break;
                case 10: {
                    // A chosen customer price gives every row rateValue = (product sale price +
                    // customer price) × rate / 100; for example (100000 + 5000) × 90 / 100 =
                    // 94500. The price-level guid changes even for the default product, but its
                    // prices stay as they are.
                    CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();
                    inventoryDateDetail.setLguid(currentlguid);
                    long productprice = goodsinfo.getTprice();
                    long customerprice = customerPrice.getTprice();
                    int rate = customerPrice.getRate();
                    long rateValue = (productprice + customerprice) * rate / 100;
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
                        return;
                    }
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {
                        inventoryItemDatas2all.get(i).setPrice(rateValue);
                    }
                    adapternotify();

                    break;
                }
                case 1:
                    // On return from the product editor, the snapshot is restored, the next
                    // inventtotal resets the colour selection, the package state is reset, and the
                    // local database is reloaded before delayRun triggers initDate.
                    onac = 1;
                    isPackege = false;
                    packagecountUp = packagecount;
                    inventoryDate = inventoryDateEditor;
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    // sql is started only when ToolSql reports it is not busy; either way delayRun
                    // polls until it is.
                    if (toolSql.isComplete()) {
                        toolSql.sql(activity);
                    }
                    if (mMyHandler != null)
                        mMyHandler.postDelayed(delayRun, 500);
                    break;
            }
        }
    }

    private void savePic(List<String> picpath) {
        if (picpath != null) {
            //上传图片,获取图片地址
            ToolUpPic.getInstance().savePic(picpath, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> imglist) {

                    if (tvCenter != null) {
                        // The progress dialog is dismissed 300 ms after the upload callback,
                        // whether or not the upload worked.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (imglist == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {

                        // The first uploaded file becomes the product's picture at once, in the
                        // detail as well.
                        url = imglist.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }

                        picUpLoad = new PicUpLoad();
                        final List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack picturePostBack : imglist) {
                            ImagePic imagePic1 = new ImagePic();
                            // JPEG files are stored as pictures. Other types keep the file as
                            // media and use the preview picture that the server returned.
                            if (picturePostBack.getMinetype().equals("image/jpg") || picturePostBack.getMinetype().equals("image/jpeg")) {
                                imagePic1.setPicurl(picturePostBack.getFileurl());
                            } else {
                                imagePic1.setMediaurl(picturePostBack.getFileurl());
                                //设置上传时服务器返回的小图
                                imagePic1.setPicurl(picturePostBack.getPicurl());
                            }
                            imagePic1.setPictype(picturePostBack.getMinetype());
                            proimages.add(imagePic1);
                        }

                        if (tvCenter != null)
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // The save request is posted 10 ms later. picUpLoad stays in a
                                    // field, so a retry after login with netType 2 sends the same
                                    // payload.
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

    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad).map(new HttpResultFuncAll()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {


                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (response.code == 0) {
                        // After saving, the first image is shown in the round view, requested at
                        // width 200.
                        String picurl = picUpLoad.getProimages().get(0).getPicurl();
                        ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200", ivOval);
                    } else {
                        String url = api2;
                        String message = response.message;
                        int code = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }

    @Override
    public void destroy() {
        super.destroy();

        // The handler and delayRun are cleared first, so that a queued poll or reload cannot run
        // initDate on a torn-down screen; handleMessage also checks activity for null.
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
        detailList = null;
        if (addGoodsItemAllAdapter != null) {
            // Both adapters are emptied before their references are dropped, so their views hold
            // no rows.
            addGoodsItemAllAdapter.updateListView(null);
        }
        addGoodsItemAllAdapter = null;
        if (horizontalListViewAdapter != null) {
            horizontalListViewAdapter.updateListView(null);
        }
        horizontalListViewAdapter = null;
        isAddNum = false;
        arrayListSelect = null;
        detailList = null;
        PGuid = null;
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
        isplay = false;
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        currentlguid = null;
        isclevel = false;
        num = null;
        packagecount = 0;
        packagecountUp = 0;
        clevel = null;
        proSizes = null;
        proColorses = null;

        // The table adapters are emptied the same way when the table was built.
        if (mLeftAdapter != null) {
            mLeftAdapter.addData(null, false);
        }
        if (mRightAdapter != null) {
            mRightAdapter.addData(null, false);
        }
    }

    private void showtype(int viewId) {

        // The ids come from the GvDate entries built for the top-right menu: 1 edits the product
        // and 26 opens stock details.
        switch (viewId) {
            case 1:
                //编辑商品OnClick
                if (product_edit) {
                    // Editing needs the product_edit permission and an online session; upToGoods
                    // saves the rows first.
                    if (!isOffline) {
                        upToGoods();
                    } else {
                        ToolDialog.dialogShow(activity, "离线登录不能编辑商品");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case 26:
                //库存详情OnClick
                if (permisstionsUtils.getPermissions("report_store")) {
                    //开启库存详情代码
                    StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                    return;
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the system back never skips back() and its file write.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {

            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Writes the order as it was loaded, which discards every change made on this screen, and
        // returns result 1.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    /**
     * Keeps details whose own quantity is not zero or which have at least one row with a non-zero
     * quantity, in their original order.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> detailList) {
        ArrayList<InventoryDateDetail> detailedit = new ArrayList<>();

        for (InventoryDateDetail detail : detailList) {
            boolean E = false;
            for (InventoryItemData itemDatas : detail.getColorsizes()) {
                if (itemDatas.getQuantity() != 0) {
                    E = true;
                    break;
                }
            }
            if (detail.getQuantity() != 0 || E) {
                detailedit.add(detail);
            }
        }


        return detailedit;
    }

    private void sourceChangeColorPrice(String str, int itemposition) {
        double price = 0;
        // Text that is empty or not a number counts as price 0; negative prices are refused with a
        // dialog.
        if (str != null && !str.equals("")) {
            if (ToolPhoneEmail.getInstance().isrealNumber(str)) {
                price = ToolPhoneEmail.getInstance().number(str);
            } else {
                price = 0;
            }
        } else {
            price = 0;
        }

        if (price < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all == null) {
            return;
        }
        int size = inventoryItemDatas2all.size();
        // For per-size products, itemposition 0 changes every row, and any other value changes
        // only rows whose colour is flagged in the selection. Per-colour and single-row products
        // always change every row.
        if (!selectNoColor) {
            ArrayList<SkuEntity> color = horizontalListViewAdapter.getT();
            int s = arrayListSelect.size();
            for (int i = 0; i < size; i++) {

                if (itemposition == 0) {
                    inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                    // pricechange marks the row as edited by hand.
                    inventoryItemDatas2all.get(i).setPricechange(true);
                } else {

                    for (int j = 0; j < s; j++) {
                        int itemmax = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = color.get(itemmax);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                                inventoryItemDatas2all.get(i).setPricechange(true);
                            }
                        }

                    }
                }
            }

        } else {
            inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
            for (int i = 0; i < size; i++) {
                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                inventoryItemDatas2all.get(i).setPricechange(true);
            }
        }
        adapternotify();
    }

    private void addnumAll(int item) {
        allpie = item;
        // A missing adapter or piece mode sends the value to pieces, whatever the button was.
        if (addGoodsItemAllAdapter == null || addGoodsItemAllAdapter.ispackagecount() == 0) {
            allpie = 2;
        }

        // The title names the package unit only when the product has packaging and the package
        // button was used; otherwise it names the piece unit.
        String title = "请输入" + ((packagecount != 1 && item == 1) ? packageUnit : productUnit) + "数";
        KeyboardViewDialog animDialog = new KeyboardViewDialog(activity, num, title);
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setTitleText(title);
        animDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String str = dialog.getText();
                int value2 = 0;
                if (str != null && !str.equals("")) {
                    // Empty input counts as 0. changeItmenum then sets this value as an absolute
                    // count on every row in scope.
                    value2 = Integer.parseInt(str);
                }
                changeItmenum(value2);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        animDialog.show();

    }

    /**
     * Saved show-state argument that callBack passes again when UpDateUserShowStoreNumber is
     * retried after login.
     */
    private int shownum2;

    //二维点击事件

    private void addnumAll(final int colorid, final int sizeid) {
        // Without cost-price permission, price entry is blocked for order types 2 and 3: the cell
        // colour is restored and no dialog opens.
        if (!shownum && !product_costprice) {
            if (ordertype == 2 || ordertype == 3) {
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
        String title = "";
        if (shownum) {
            title = "请输入数量";
        } else {
            title = "请输入金额";
        }
        String s = "";
        // Only quantity cells get the current value as the keypad's starting text; header cells
        // start empty.
        if (typeItem == 1 && !proColorses.get(colorid).getDguid().equals("-2") && !proSizes.get(sizeid).getDguid().equals("-2"))
            s = getquantity(colorid, sizeid);
        KeyboardViewDialog animDialog = new KeyboardViewDialog(activity, s, title);
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String s = dialog.getText();
                source(s, colorid, sizeid);
            }
        })
            .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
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
        animDialog.show();
    }

    private void source(String str, int colorid, int sizeid) {
        int value = 0;
        long price = 0;
        // In quantity mode the text is parsed as a whole number, and blank counts as 0. In price
        // mode a non-number counts as 0 and a negative value is refused.
        if (shownum) {

            if (str != null && !str.trim().equals("")) {
                if ((str.trim()).length() != 0)
                    value = Integer.parseInt(str);
            } else {
                value = 0;
            }
        } else {


            if (ToolPhoneEmail.getInstance().isrealNumber(str)) {
                double price2 = ToolPhoneEmail.getInstance().number(str);
                price = ToolPhoneEmail.getInstance().doubleToLong(price2);
            } else {
                price = 0;
            }

            if (price < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
        }
        int size = 0;

        // Index pairs come from the cell tags: (0, -1) is the corner and changes every row, colour
        // index 0 changes one size column, size -1 changes one colour row, and any other pair
        // changes one cell.
        if (colorid == 0 && sizeid == -1) {
            size = colorSizes.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData itemDatas = colorSizes.get(i);
                if (shownum) {
                    // The value replaces the piece count and keeps packages, so with packagecount
                    // 6, 1 package and input 4 the quantity becomes 10.
                    itemDatas.setPiececount(value);
                    itemDatas.setQuantity(itemDatas.getPiececount() + itemDatas.getPackagecount() * itemDatas.getGroupcount());
                    if (ordertype == 3) {
                        long q = itemDatas.getQuantity();
                        long o = itemDatas.getOriginstore();
                        itemDatas.setBreakqty(q - o);
                        if (itemDatas.getQuantity() == 0) {
                            itemDatas.setIszero(true);
                        }
                    }

                } else {
                    itemDatas.setPrice(price);
                }
            }
        } else if (colorid == 0) {
            size = colorSizes.size();
            String sizeguid = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(value);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount());
                        if (ordertype == 3) {
                            long pieceCount2 = inventoryItemData.getQuantity();
                            long pieceCount = inventoryItemData.getOriginstore();
                            inventoryItemData.setBreakqty(pieceCount2 - pieceCount);
                            if (inventoryItemData.getQuantity() == 0) {
                                inventoryItemData.setIszero(true);
                            }
                        }
                    } else {
                        inventoryItemData.setPrice(price);
                    }

                }
            }
        } else if (sizeid == -1) {
            size = colorSizes.size();
            String colorguid = proColorses.get(colorid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(value);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount());
                        if (ordertype == 3) {
                            long pieceCount2 = inventoryItemData.getQuantity();
                            long pieceCount = inventoryItemData.getOriginstore();
                            inventoryItemData.setBreakqty(pieceCount2 - pieceCount);
                            if (inventoryItemData.getQuantity() == 0) {
                                inventoryItemData.setIszero(true);
                            }
                        }
                    } else {
                        inventoryItemData.setPrice(price);
                    }

                }
            }
        } else {
            size = colorSizes.size();
            String colorguid = proColorses.get(colorid).getDguid();
            String sizeguid = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(value);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount() + inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount());
                        if (ordertype == 3) {
                            long pieceCount2 = inventoryItemData.getQuantity();
                            long pieceCount = inventoryItemData.getOriginstore();
                            inventoryItemData.setBreakqty(pieceCount2 - pieceCount);
                            if (inventoryItemData.getQuantity() == 0) {
                                inventoryItemData.setIszero(true);
                            }
                        }
                    } else {
                        inventoryItemData.setPrice(price);
                    }

                }
            }
        }

        // Totals are recomputed before the table redraws, so the total cells and labels agree.
        allNumItem();
        if (typeItem == 0) {
            if (textView != null) {
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }
        }
        // The table's rows become the shared rows, so the list view and the save path see the
        // table edits.
        inventoryItemDatas2all = colorSizes;
        // Only the right grid is redrawn; the left column's labels do not depend on quantities.
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses, true);
    }


    private void allNumItem() {
        int s = 0;
        long quantity = 0;
        long amount = 0;
        s = colorSizes.size();
        for (int i = 0; i < s; i++) {
            InventoryItemData itemDatas = colorSizes.get(i);
            // Recomputes each row's quantity as pieces + packagecount × packages and its amount as
            // quantity × price, then writes the totals to the detail and the labels; the amount is
            // divided by 1000 for display.
            itemDatas.setQuantity(itemDatas.getPiececount() + itemDatas.getPackagecount() * itemDatas.getGroupcount());
            quantity += itemDatas.getQuantity();
            itemDatas.setAmount(itemDatas.getQuantity() * itemDatas.getPrice());
            amount += itemDatas.getAmount();
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity((int) quantity);
        tv_num_all.setText("已选" + quantity + productUnit);
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, amount / 1000.0));
    }

    private MediaPlayer mediaPlayerFaile;

    /**
     * Each tap makes a new player that releases itself when it finishes, so rapid taps can
     * overlap.
     */
    private void plus() {
        if (isplay) {
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();
            mediaPlayerplus.setOnCompletionListener(MediaPlayer::release);
        }
    }

    private void recede() {
        if (isplay) {
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();
            mediaPlayerRecede.setOnCompletionListener(MediaPlayer::release);
        }
    }

    private void uppic() {
        DialogAddPic animDialog = new DialogAddPic(activity, true);
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setTitleText("选择要上传的照片").setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                // Album pick returns with request 144 and is handled by ImgUtil.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                // The camera writes to a fixed file name, so every capture replaces the one
                // before. On M and later the file is shared through the app's FileProvider
                // authority with read permission.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File file = new File(imageFilePath);
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri imageUri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //参数1 上下文  参数2 fileprovider 的 authority  参数3 共享的文件
                    imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    imageUri = Uri.fromFile(file);
                }
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(takePictureIntent, 44);
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Multi-select pick returns with request 244.
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);

            }
        }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A single denied permission stops the flow with no message; only full approval opens the
        // picture dialog.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    //有权限被拒绝
                    String permission = permissions[i];
                    return;
                }
            }
            pic();
        }
    }

    //检查存储和相机权限,具备后选择图片
    private void pic() {
        boolean storagePermission = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean cameraPermission = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (storagePermission && cameraPermission) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        }
    }

    @OnClick({R.id.iv_er, R.id.ll_back, R.id.tv_add, R.id.tv_recede, R.id.tv_add_num, R.id.ll_requst_blue, R.id.iv_oval, R.id.tv_editor, R.id.tv_amount, R.id.tv_right_btn, R.id.tv_jian, R.id.tv_recede2, R.id.tv_add2, R.id.tv_add_num2, R.id.iv_add_num, R.id.iv_price, R.id.iv_pricechange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pricechange:
                // Switches between quantity and price entry and redraws both table adapters, which
                // must already exist because this control belongs to the table layout.
                shownum = !shownum;
                if (shownum == true) {
                    iv_pricechange.setImageResource(R.drawable.btn_off);
                    tv_pricename.setText("价格输入界面");
                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_on);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses, false);
                mRightAdapter.addData(proColorses, false);
                break;
            case R.id.iv_er:
                // The choice is saved under phone+"erwei", so the next product opens in the same
                // layout.
                erwei = !erwei;
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
            case R.id.iv_add_num:
                //加减

                isAddNum = !isAddNum;

                // Turning multi-select off brings the selection back to colorSelector alone and
                // clears every other flag, so later edits touch one colour.
                if (isAddNum) {
                    //加减 true
                    iv_add_num.setImageResource(R.drawable.btn_on);
                } else {
                    //加减 false
                    iv_add_num.setImageResource(R.drawable.btn_off);
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add("" + colorSelector);
                        if (colorSelector < horizontalListViewAdapter.getCount()) {
                            ArrayList<SkuEntity> list = horizontalListViewAdapter.getT();
                            int size = list.size();
                            for (int i = 0; i < size; i++) {
                                list.get(i).setFlag(false);
                            }
                            list.get(colorSelector).setFlag(true);
                            show(list);
                        }
                    }

                }
                break;
            case R.id.ll_requst_blue: {
                // Confirming needs a loaded product, and at least one row with a count (or a
                // zeroed row for order type 3).
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }
                ArrayList<InventoryItemData> temp = nozero(inventoryItemDatas2all);
                if (temp == null || temp.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                inventoryDateDetail.setColorsizes(temp);
                // The cached customer prices and stock are cleared before saving, so they are not
                // written into the order file.
                inventoryDateDetail.isAndroid = true;
                inventoryDateDetail.customerPriceArrayList = null;
                inventoryDateDetail.proStoreInfoV = null;
                position = getPosition(PGuid);
                if (position == -1) {
                    if (inventoryDate.getDetails() == null) {
                        ArrayList<InventoryDateDetail> list = new ArrayList<>();
                        list.add(inventoryDateDetail);
                        inventoryDate.setDetails(list);
                    } else {
                        // The default product's detail goes to the end of the order's details and
                        // any other product's detail to the front, replacing this product's
                        // earlier entry if there is one.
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

                // The whole order is written back to the phone+"order" file and RESULT_OK is
                // returned.
                String json1 = ToolGson.getInstance().toJson(inventoryDate);
                ToolFile.writeFile(phone + "order", json1);
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();

                break;
            }

            case R.id.ll_back: {
                back();
                break;
            }
            case R.id.iv_oval: {

                if (isOffline || inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                } else {
                    // The default product has no picture action.
                    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                    if (goodDefaultSave != null && goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                    String url = inventoryDateDetail.getPicurl();
                    // Without a picture, users with the product_image permission are offered an
                    // upload; with one, the picture opens in the viewer.
                    if (url == null || url.length() == 0) {
                        if (permisstionsUtils.getPermissions("product_image")) {
                            pic();
                        } else {
                            //不允许上传 提示没有权限
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else {
                        GoodsPicMaxActivity.start(activity, url, inventoryDateDetail.getPguid(), inventoryDateDetail.getName(), inventoryDateDetail.getItemno());
                    }
                }


                break;
            }

            case R.id.tv_recede2: {//点击包 减
                recede();
                // Package-row buttons pass 2, so they always change pieces, even when package mode
                // is on.
                addnum(-1, 2);

                break;
            }

            case R.id.tv_add2: { //点击包 加
                plus();
                addnum(1, 2);
                break;
            }

            case R.id.tv_add_num2: { //点击包 → 加
                // Package-row keypad: allpie 2 sends the value to pieces.
                addnumAll(2);
                break;
            }

            case R.id.tv_add_num: { //点击 →加减
                // Main keypad: allpie 1 sends the value to packages when the product has packaging
                // and the adapter is not in piece mode.
                addnumAll(1);
                break;
            }

            case R.id.tv_jian: {  //包 加减选择
                // The unit menu lists piece, package and both; the choice comes back to MyHandler
                // as message 10 with arg1 telling show() which mode to use.
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit + productUnit);
                }
                PopMenuView ppMenuView = new PopMenuView(activity, mlist3, mMyHandler, 10);
                ppMenuView.showAsDropDown(tv_jian);
                break;
            }


            case R.id.tv_recede: {  //点击加减 减
                recede();
                // Main +/- buttons pass 1, so the change goes to packages when packaging exists
                // and the adapter is not in piece mode.
                addnum(-1, 1);
                break;
            }

            case R.id.tv_add: {  //点击加减 加
                plus();
                addnum(1, 1);
                break;
            }

            case R.id.tv_right_btn: { //右上方菜单按钮
                // The menu ids 1 and 26 go back through MyHandler message 1 into showtype; stock
                // details are left out when offline.
                mlist = new ArrayList<>();
                GvDate gvDate = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(gvDate);
                if (!isOffline) {
                    GvDate gvDate4 = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(gvDate4);
                }

                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showAtLocation(tvRightBtn, Gravity.BOTTOM, 0, 0);
                break;
            }
            case R.id.tv_amount: {  //调价

                // The rebate needs cost-price permission, is never allowed for the default
                // product, and is blocked by the buy-order or sell-order no-edit permission for
                // the matching order types.
                if (!product_costprice) {
                    return;
                }
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
                    return;
                }
                if (!product_costprice) {
                    return;
                }
                if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")) {
                    if (ordertype == 2 || ordertype == 3) {
                        ToolDialog.dialogShow(activity, "没有权限");
                        return;
                    }
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    if (ordertype == 4) {
                        ToolDialog.dialogShow(activity, "没有权限");
                        return;
                    }
                }


                KeyboardViewDialog animDialog = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                animDialog.setCanceledOnTouchOutside(true);
                animDialog.setTitleText("请输入商品折扣(1-100)");
                animDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getText();
                        int value = 0;
                        if (str != null && !str.equals("")) {
                            value = Integer.parseInt(str);
                        }
                        // The value is clamped to 1–100, and each row price is recomputed from its
                        // base + client + SKU price; for example 85000 at 90% becomes 76500. The
                        // product rate is not applied here.
                        if (value >= 100) {
                            value = 100;
                        } else if (value < 1) {
                            value = 1;
                        }
                        tvAmount.setText(value + "%");
                        rebate = value;
                        inventoryDateDetail.setRebate(rebate);
                        int s = inventoryItemDatas2all.size();
                        for (int i = 0; i < s; i++) {
                            long dd = inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getClientprice() + inventoryItemDatas2all.get(i).getSkuprice();
                            inventoryItemDatas2all.get(i).setPrice((int) ToolString.getInstance().format(dd * value / 100.0).doubleValue());
                        }

                        adapternotify();
                        iv_price.setBackgroundResource(R.drawable.btn_off);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                animDialog.show();
                break;
            }
            case R.id.tv_editor: { //修改进价

                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
                    return;
                }

                if (inventoryItemDatas2all == null) {
                    return;
                }

                if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")) {
                    if (ordertype == 2 || ordertype == 3) {
                        ToolDialog.dialogShow(activity, "没有权限");
                        return;
                    }
                }

                if (!product_costprice) {
                    return;
                }
                // Changing the purchase price for several rows needs cost-price permission and
                // works only for order type 2.
                if (ordertype != 2) {
                    return;
                }
                inventoryItemDatas2all.get(0).getPrice();
                KeyboardViewDialog animDialog = new KeyboardViewDialog(activity, "请输入价格", "请输入价格");
                animDialog.setCanceledOnTouchOutside(true);
                animDialog.setTitleText("请输入价格");
                animDialog.setShow("修改所有价格");
                animDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getText();
                        // The first confirm button changes rows of the selected colours; the
                        // second ("修改所有价格") changes every row.
                        sourceChangeColorPrice(str, 1);
                    }
                }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String str = dialog.getText();
                        sourceChangeColorPrice(str, 0);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(true, true, 4, false);
                animDialog.show();

                break;
            }
        }
    }

    private int getPosition(String pguid) {
        // Puts in an empty details list when the order has none, so that callers can add to it
        // without a null check.
        if (inventoryDate != null && inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            // Matching happens only while the detail being edited has a pguid; otherwise the
            // result is -1.
            if (inventoryDate.getDetails().get(i).getPguid() != null && (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null)) {
                if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void addnum(int plus, int pie) {
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount = 0;
        if (addGoodsItemAllAdapter != null) {
            ispackagecount = addGoodsItemAllAdapter.ispackagecount();
        }
        // Per-colour and single-row products change every row; per-size products change rows whose
        // colour is flagged in the selection.
        if (selectNoColor) //颜色级或货号级
        {
            if (addGoodsItemAllAdapter == null) {
                return;
            }
            inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
            int size = inventoryItemDatas2all.size();
            for (int i = 0; i < size; i++) {
                // Packages change only when the main row was used (pie 1), the adapter is not in
                // piece mode and the product has packaging; every other case changes pieces.
                if (pie == 1 && ispackagecount != 0 && packagecount != 1) //点击了 包
                {
                    changgegrop(i, plus, 0);
                } else {
                    changgeqan(i, plus, 0);
                }

            }

        } else {  //所有颜色 和 尺码

            if (horizontalListViewAdapter == null) {
                return;
            }
            colors = horizontalListViewAdapter.getT();
            int size = inventoryItemDatas2all.size();
            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            int s = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < s; j++) {
                    int itemmax = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(itemmax);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {

                            if (pie == 1 && ispackagecount != 0 && packagecount != 1) //点击了 包
                            {
                                changgegrop(i, plus, 0);
                            } else {
                                changgeqan(i, plus, 0);
                            }
                        }
                    }

                }
            }
        }

        if (goodsinfo != null) {
            // The colour list goes back to the product's colours, which adapternotify counts and
            // flags next.
            colors = goodsinfo.getColors();
        }

        adapternotify();
    }


    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> inventoryItemDatas) {
        ArrayList<InventoryItemData> listout = new ArrayList<>();
        if (inventoryItemDatas != null) {
            for (InventoryItemData inventoryItemData : inventoryItemDatas) {
                // A row with neither pieces nor packages is dropped. For order type 3 it is kept
                // when it was zeroed on purpose (iszero with quantity 0). A null list gives an
                // empty list.
                if (inventoryItemData.getPiececount() == 0 && inventoryItemData.getGroupcount() == 0) {
                    if (ordertype == 3) {
                        if (inventoryItemData.getQuantity() == 0 && inventoryItemData.iszero()) {
                            listout.add(inventoryItemData);
                        }
                    }
                } else {
                    listout.add(inventoryItemData);
                }

            }
        }
        return listout;
    }

    private void showPic(ArrayList<SkuEntity> colors, int colorposition) {
        // A blank picture URL shows the placeholder; otherwise the picture is loaded at width 200.
        if (inventoryDateDetail.getPicurl() == null || inventoryDateDetail.getPicurl().trim().equals("")) {
            ivOval.setImageResource(R.drawable.wutupian);
        } else {
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=200", ivOval);

        }
    }

    private void show(int pie) {
        // -1 means no packaging, 0 pieces, 1 packages, and 2 both, which shows the second unit
        // row. The adapter's mode is set only when it differs from the current one.
        switch (pie) {
            case -1:
                //没有包 只有手
                tv_page.setText(productUnit);
                if (addGoodsItemAllAdapter != null && addGoodsItemAllAdapter.ispackagecount() != -1) {
                    addGoodsItemAllAdapter.setIspackagecount(-1);
                }

                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            case 0:
                //点击了手
                tv_page.setText(productUnit);
                if (addGoodsItemAllAdapter != null && addGoodsItemAllAdapter.ispackagecount() != 0) {
                    addGoodsItemAllAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;

            case 1:
                //点击了 包
                if (addGoodsItemAllAdapter != null && addGoodsItemAllAdapter.ispackagecount() != 1) {
                    addGoodsItemAllAdapter.setIspackagecount(1);
                }

                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;
            case 2:
                //点击了 包手
                if (addGoodsItemAllAdapter != null && addGoodsItemAllAdapter.ispackagecount() != 2) {
                    addGoodsItemAllAdapter.setIspackagecount(2);
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                tv_jian.setText(packageUnit + productUnit);
                break;
        }
    }

    private void soucreChange() {


        // Rows are always rebuilt from the product's colours and sizes, so colours or sizes added
        // in the editor appear and removed ones disappear.
        colorSizes = new ArrayList<>();
        if (inventoryDate != null) {
            // Starts with the rebate saved on this product's detail in the order, when there is
            // one.
            ArrayList<InventoryDateDetail> detailList = inventoryDate.getDetails();
            if (detailList != null && detailList.size() != 0) {
                int size = detailList.size();
                for (int i = 0; i < size; i++) {
                    InventoryDateDetail ba = detailList.get(i);
                    if (ba.getPguid().equals(PGuid)) {
                        rebate = ba.getRebate();
                        break;
                    }
                }
            }
        }

        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        if (colors != null) {
            int s = colors.size();
            for (int i = 0; i < s; i++) {
                ArrayList<Sku> skuList = colors.get(i).getSizes();
                if (skuList != null) {
                    int l = skuList.size();
                    for (int j = 0; j < l; j++) {
                        InventoryItemData itemData = new InventoryItemData();
                        itemData.setCguid(inventoryDate.getCguid());
                        itemData.setSguid(inventoryDate.getSguid());
                        itemData.setOguid(inventoryDate.getOrderid());
                        itemData.setPicurl(goodsinfo.getPicurl());
                        itemData.setPguid(goodsinfo.getGuid());
                        itemData.setPackagecount(packagecount);
                        itemData.setSizename(skuList.get(j).getName());
                        itemData.setSizeguid(skuList.get(j).getSizeguid());
                        itemData.setOriginstore(skuList.get(j).getQuantity());
                        // Order type 4 uses cost or sale price depending on the order's iscprice
                        // flag; every other type uses cost price. The SKU adds its own price of
                        // the same kind.
                        if (ordertype == 4) {
                            itemData.setCprice(goodsinfo.getCprice() + skuList.get(j).getCprice());
                            itemData.setClientprice(goodsinfo.getClientprice());
                            if (inventoryDate != null && inventoryDate.iscprice) {
                                //客户价
                                itemData.setBaseprice(goodsinfo.getCprice());
                                itemData.setSkuprice(skuList.get(j).getCprice());
                            } else {
                                //客户价
                                itemData.setBaseprice(goodsinfo.getTprice());
                                itemData.setSkuprice(skuList.get(j).getTprice());
                            }
                        } else {
                            itemData.setClientprice(goodsinfo.getClientprice());
                            //客户价
                            itemData.setBaseprice(goodsinfo.getCprice());
                            itemData.setSkuprice(skuList.get(j).getCprice());
                        }

                        // Price = (base + client + SKU) × rate / 100, then × rebate / 100 when the
                        // rebate is not 100. For example 50000 + 2000 + 3000 at rate 90 gives
                        // 49500, and a rebate of 80 makes it 39600.
                        price = itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice();
                        double p = price * goodsinfo.getRate() / 100.0;
                        itemData.setPrice((int) ToolString.getInstance().formatYuan(p).doubleValue());
                        if (rebate != 100) {
                            itemData.setPrice((int) ToolString.getInstance().formatYuan(p * rebate / 100.0).doubleValue());
                        }
                        itemData.setColorguid(colors.get(i).getColorguid());
                        itemData.setColorname(colors.get(i).getName());
                        itemData.setAmount(0);
                        itemData.setQuantity(0);
                        itemData.setGroupcount(0);
                        itemData.setPiececount(0);
                        itemData.setId(0);
                        // For order type 3 a fresh row has quantity 0, so breakqty starts at minus
                        // the original stock.
                        if (ordertype == 3) {
                            long quantity = itemData.getQuantity();
                            long origin = itemData.getOriginstore();
                            itemData.setBreakqty(quantity - origin);
                            itemData.setIszero(false);
                        }
                        colorSizes.add(itemData);
                    }
                }
            }
        }

        // The detail takes the order's guids and the product's details, with zero totals, before
        // any saved quantities are laid over it.
        inventoryDateDetail.setPackagecount(packagecount);
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setLguid(currentlguid);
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
        inventoryDateDetail.setRebate(rebate);
        tvAmount.setText(inventoryDateDetail.getRebate() + "%");

        ArrayList<InventoryDateDetail> orderDetails = inventoryDate.getDetails();
        if (orderDetails != null && orderDetails.size() != 0) {
            int l = orderDetails.size();
            position = -1;
            for (int i = 0; i < l; i++) {
                InventoryDateDetail detailt = orderDetails.get(i);
                // When the order already holds this product, its saved rows are laid over the
                // fresh ones by colour and size, and pairs that no longer exist are dropped.
                if (detailt.getPguid().equals(inventoryDateDetail.getPguid())) {
                    if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                        // The load-time clone entry at the same index takes the current product
                        // name, item number and picture when the names differ, so that back()
                        // saves up-to-date product text.
                        if (inventoryDateSource.getDetails().get(i).getPguid().equals(detailt.getPguid())) {
                            if (!inventoryDateSource.getDetails().get(i).getName().equals(detailt.getName())) {
                                inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                            }
                        }
                    }

                    inventoryDateDetail.setFinishquantity(detailt.getFinishquantity());
                    inventoryDateDetail.setUnfinishquantity(detailt.getUnfinishquantity());
                    rebate = detailt.getRebate();
                    inventoryDateDetail.setRebate(rebate);
                    tvAmount.setText(rebate + "%");
                    specialinfo = detailt.getSpecialinfo();
                    if (specialinfo == null || specialinfo.equals("空")) {
                        specialinfo = "";
                        detailt.setSpecialinfo("");
                    }
                    position = i;
                    ArrayList<InventoryItemData> inventoryItemDatas = detailt.getColorsizes();
                    int k = inventoryItemDatas.size();
                    int sl = colorSizes.size();
                    for (int m = 0; m < sl; m++) {
                        for (int n = 0; n < k; n++) {
                            if (inventoryItemDatas.get(n).getColorguid().equals(colorSizes.get(m).getColorguid()) && inventoryItemDatas.get(n).getSizeguid().equals(colorSizes.get(m).getSizeguid())) {
                                // The unit mode is taken from the first saved row that matches,
                                // and only once per load.
                                if (packagecount != 1 && !isPackege) {
                                    isPackege = true;
                                    show(getType(inventoryItemDatas));
                                }
                                colorSizes.get(m).setAmount(inventoryItemDatas.get(n).getAmount());
                                colorSizes.get(m).setPrice(inventoryItemDatas.get(n).getPrice());
                                colorSizes.get(m).setPackagecount(packagecount);
                                // If packaging was removed in the editor, saved packages become
                                // pieces at the old package size; otherwise packages and pieces
                                // are copied and quantity = packages × packagecount + pieces.
                                if (packagecountUp != 1 && packagecount == 1) {
                                    long aa = inventoryItemDatas.get(n).getGroupcount() * packagecountUp + inventoryItemDatas.get(n).getPiececount();
                                    colorSizes.get(m).setPiececount(aa);
                                    colorSizes.get(m).setQuantity(aa);
                                    colorSizes.get(m).setGroupcount(0);
                                } else {
                                    colorSizes.get(m).setGroupcount(inventoryItemDatas.get(n).getGroupcount());
                                    colorSizes.get(m).setPiececount(inventoryItemDatas.get(n).getPiececount());
                                    colorSizes.get(m).setQuantity(inventoryItemDatas.get(n).getGroupcount() * packagecount + inventoryItemDatas.get(n).getPiececount());
                                }
                                if (ordertype == 3) {
                                    colorSizes.get(m).setBreakqty(inventoryItemDatas.get(n).getBreakqty());
                                    if (inventoryItemDatas.get(n).getQuantity() == 0) {
                                        colorSizes.get(m).setIszero(true);
                                    }
                                }

                                colorSizes.get(m).setFinishquantity(inventoryItemDatas.get(n).getFinishquantity());
                                colorSizes.get(m).setUnfinishquantity(inventoryItemDatas.get(n).getUnfinishquantity());
                                colorSizes.get(m).setId(inventoryItemDatas.get(n).getId());
                                break;
                            }
                        }
                    }
                    inventoryDateDetail.setColorsizes(colorSizes);
                    break;
                }
            }
        }

        int pozir = getPositionres(PGuid);
        // Reservation finished and unfinished quantities are copied onto the detail and onto
        // matching rows.
        if (pozir != -1 && inventoryDateReserveInfo != null) {
            InventoryDateDetail reinventoryDateDetail = inventoryDateReserveInfo.getDetails().get(pozir);
            long q2 = reinventoryDateDetail.getFinishquantity();
            long q3 = reinventoryDateDetail.getUnfinishquantity();
            inventoryDateDetail.setFinishquantity(q2);
            inventoryDateDetail.setUnfinishquantity(q3);


            ArrayList<InventoryItemData> inventoryItemDatas = reinventoryDateDetail.getColorsizes();
            int k = inventoryItemDatas.size();
            int sl = colorSizes.size();
            for (int m = 0; m < k; m++) {
                for (int n = 0; n < sl; n++) {
                    if (inventoryItemDatas.get(m).getColorguid().equals(colorSizes.get(n).getColorguid()) && inventoryItemDatas.get(m).getSizeguid().equals(colorSizes.get(n).getSizeguid())) {
                        colorSizes.get(n).setFinishquantity(inventoryItemDatas.get(m).getFinishquantity());
                        colorSizes.get(n).setUnfinishquantity(inventoryItemDatas.get(m).getUnfinishquantity());
                        break;
                    }
                }
            }
            inventoryDateDetail.setColorsizes(colorSizes);
        }
        // The detail price follows the same choice of cost or sale price as the rows, without the
        // SKU part.
        if (ordertype == 4) {
            if (inventoryDate != null && inventoryDate.iscprice) {
                inventoryDateDetail.setPrice(goodsinfo.getCprice());
            } else {
                inventoryDateDetail.setPrice(goodsinfo.getTprice());
            }
        } else {
            inventoryDateDetail.setPrice(goodsinfo.getCprice());
        }

        if (inventoryDateDetail.getPackagecount() == 1) {
            tv_packagecount.setVisibility(View.INVISIBLE);
        }
        tv_packagecount.setText("包装:" + inventoryDateDetail.getPackagecount() + "");

        // A special-info value of "空" is shown as empty.
        if (specialinfo.equals("空")) {
            specialinfo = "";
        }
        inventoryDateDetail.setSpecialinfo(specialinfo);
        //货号
        String itemno; //货号或者货号和商品名称
        // The title shows item number and name joined by "/", only the item number when both are
        // the same, and the special info in brackets in front when it is not empty.
        if (inventoryDateDetail.getItemno() == null || inventoryDateDetail.getName() == null) {
            itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
        } else if (inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
            itemno = inventoryDateDetail.getItemno();
        } else {
            itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
        }
        tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + itemno);
        inventtotal(0, colors);
    }

    private void inventtotal(int type, ArrayList<SkuEntity> colorSkuEntity) {
        // After a product save (onac 2) the rows are left as they are.
        if (onac == 2) {
            return;
        }
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        // Fills each colour's quantity total for the strip before it is drawn.
        colorSkuEntity = getColorNum(colorSkuEntity, inventoryItemDatas2all);
        if (onac == 1) {
            arrayListSelect = new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector = 0;
            onac = 0;
        }
        showPic(colorSkuEntity, colorSelector);
        // In the single-row layout the keypad opens straight away with the current count when the
        // detail's isContanstwo is false and the row is still empty. It asks for pieces when there
        // is no packaging and for packages otherwise.
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {
                if (packagecount == 1) {
                    num = inventoryDateDetail.getColorsizes().get(0).getPiececount() + "";
                } else {
                    num = inventoryDateDetail.getColorsizes().get(0).getGroupcount() + "";
                }
            }

            if (type == 0) {
                if (!inventoryDateDetail.isContanstwo()) {
                    if (inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                        addnumAll(packagecount == 1 ? 2 : 1);
                    }
                }


            }
        }
        adapternotify();
        if (erwei) {
            showerwei();
        }

    }

    //更新二维显示
    private void showerwei() {
        // Off: shows the list with the colour strip and package controls matching packagecount,
        // then rebuilds the strip flags and the shown colour's rows. On: builds the table through
        // adapter() and hides the list controls.
        if (!erwei) {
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
            colors = goodsinfo.getColors();

            ArrayList<SkuEntity> colors2 = getColorNum(colors, inventoryItemDatas2all);
            update(colors2);
            inventoryItemDatas2 = getdata2();
            addGoodsItemAllAdapter.updateListView(inventoryItemDatas2);
        } else {
            adapter();
            iv_er.setImageResource(R.drawable.btn_on);
            tv_er.setText("一维显示");
            ll_show_tgb.setVisibility(View.GONE);
            include_sizemore.setVisibility(View.VISIBLE);
            include_size_lever.setVisibility(View.GONE);
            ll_show_price.setVisibility(View.VISIBLE);
            ll_package.setVisibility(View.GONE);
            tv_packagecount.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private int getPositionres(String pguid) {

        // Index of this product in the reservation order, or -1 when there is no reservation or no
        // match.
        if (inventoryDateReserveInfo != null && inventoryDateReserveInfo.getDetails() != null) {
            int position = -1;
            int s2 = inventoryDateReserveInfo.getDetails().size();
            for (int i = 0; i < s2; i++) {
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid() != null)
                    if (inventoryDateReserveInfo.getDetails().get(i).getPguid().equals(pguid)) {
                        position = i;
                        break;
                    }
            }
            return position;
        }
        return -1;
    }

    private int getType(ArrayList<InventoryItemData> inventoryItemDatas) {
        // Returns 2 as soon as a row has both pieces and packages; otherwise the last row decides,
        // 0 if it has pieces and 1 if not. For example rows (3 pieces) then (2 packages) give 1.
        // An empty list gives -1.
        int type = -1;
        int size = inventoryItemDatas.size();
        for (int i = 0; i < size; i++) {
            if (inventoryItemDatas.get(i).getPiececount() != 0 && inventoryItemDatas.get(i).getGroupcount() != 0) {
                type = 2;
                break;
            }
            if (inventoryItemDatas.get(i).getPiececount() != 0) {
                type = 0;
            } else {
                if (type <= 1) {
                    type = 1;
                }
            }
        }
        return type;
    }


    //获取color的显示Sum
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> inventoryItemDatas) {
        // Writes each colour's summed quantity into the same SkuEntity objects and returns that
        // list; for example rows of 2 and 5 in one colour make that colour show 7.
        int size = colors.size();
        int s2 = inventoryItemDatas.size();
        int allnum;
        for (int i = 0; i < size; i++) {
            allnum = 0;
            for (int j = 0; j < s2; j++) {
                if (colors.get(i).getColorguid().equals(inventoryItemDatas.get(j).getColorguid())) {
                    allnum += inventoryItemDatas.get(j).getQuantity();
                }
            }
            colors.get(i).setQuantity(allnum);
        }
        return colors;
    }


    @Override
    public void onClickRecede(int position) {
        recede();
        // Minus on a size row changes that size in every selected colour, in packages or pieces
        // depending on the mode.
        addItmenum(-1, position);
    }

    @Override
    public void onClickAdd(int position) {
        plus();
        addItmenum(1, position);
    }

    @Override
    public void OnRecedeOnClickListener2(int position) {
        recede();
        // Second-row buttons always change pieces through addItmenumPie.
        addItmenumPie(-1, position, 0);
    }

    @Override
    public void onClickAdd2(int position) {
        plus();
        addItmenumPie(1, position, 1);
    }

    /**
     * Count cell being edited; it is repainted when its keypad closes.
     */
    private TextView currentText;

    /**
     * 1 for the main count cell and 2 for the piece cell; at 2 changeItmenum(value, position)
     * always sets pieces.
     */
    private int pack = 1;

    @Override
    public void onClick3(final int position, final TextView textView) {
        pack = 1;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) {
            return;
        }
        currentText = textView;
        textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
        if (addGoodsItemAllAdapter != null) {
            addGoodsItemAllAdapter.ispackagecount();
        }

        String num = "";
        // The keypad starts with pieces when there is no packaging and with packages otherwise.
        if (packagecount == 1) {
            num = inventoryItemDatas2.get(position).getPiececount() + "";
        } else {
            num = inventoryItemDatas2.get(position).getGroupcount() + "";
        }

        KeyViewDialog animDialog = new KeyViewDialog(activity, num);
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                int value2 = 0;
                if (str != null && !str.equals("")) {
                    value2 = Integer.parseInt(str);
                }
                currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                changeItmenum(value2, position);

            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
            }
        }).setIsdecimal(2);
        animDialog.show();
    }

    @Override
    public void onClickNum2(final int position, final TextView textView) {
        pack = 2;
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) {
            return;
        }
        currentText = textView;
        textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
        // The second cell always shows and sets pieces.
        String num = "" + inventoryItemDatas2.get(position).getPiececount();
        KeyViewDialog animDialog = new KeyViewDialog(activity, num);
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                int value2 = 0;
                if (str != null && !str.equals("")) {
                    value2 = Integer.parseInt(str);
                }
                currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                changeItmenum(value2, position);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String str) {
                dialog.dismiss();
                currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
            }
        }).setIsdecimal(2);
        animDialog.show();
    }

    /**
     * Non-null only after bindScannerService, so onDestroy unbinds only what was bound.
     */
    private ServiceConnection conn;

    //合计全部商品的数量和金额
    private void allNum() {
        // The quantity total is an int and each amount is quantity × price; the unit falls back to
        // "件" before the product is loaded.
        int allnum = 0;
        long amount = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                allnum += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }

        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(allnum);
        tv_num_all.setText("已选" + allnum + (goodsinfo != null ? productUnit : "件"));
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, amount / 1000.0));
    }

    //point → 加减数量
    private void addItmenumPie(int plus, int position, int pie) {

        if (position == -1) {
            return;
        }
        // For per-size products, every selected colour's row with the same size and the same
        // returngoods flag changes. Other products change the row at that index.
        if (!selectNoColor) //所有尺码
        {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int s1 = inventoryItemDatas2all.size();
                int s2 = arrayListSelect.size();
                for (int i = 0; i < s1; i++) {
                    for (int j = 0; j < s2; j++) {
                        int itemmax = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(itemmax);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                    changgeqan(i, plus, 0);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
                changgeqan(position, plus, 0);
            }
        }

        adapternotify();
    }

    /**
     * Colour strip list stored last by addnum, addItmenum, the change methods, adapternotify or
     * showerwei; addItmenumPie reads it without fetching it again.
     */
    private ArrayList<SkuEntity> colors;

    private void adapternotify() {
        // Totals come first, because the redraw paths below show values that allNum writes into
        // the rows.
        allNum();

        if (selectNoColor) {
            inventoryItemDatas2 = getdata();
            addGoodsItemAllAdapter.updateListView(inventoryItemDatas2);
        } else {
            // The table layout redraws the table; the list layout recounts colour totals, updates
            // the strip flags and filters rows to the shown colour.
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                colors = goodsinfo.getColors();
                //计算点击完之后 左侧数量
                ArrayList<SkuEntity> colors2 = getColorNum(colors, inventoryItemDatas2all);
                update(colors2);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAllAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }

    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }

    private void update(ArrayList<SkuEntity> colors2) {
        if (colors2 == null) {
            colors2 = new ArrayList<>();
        }
        // With several colours selected, the first one becomes colorSelector and each selected
        // index is flagged. Otherwise only colorSelector is flagged, and it seeds an empty
        // selection.
        if (arrayListSelect.size() != 0 && arrayListSelect.size() != 1) {
            int sz = colors2.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < sz; i++) {
                for (String str : arrayListSelect) {
                    if (str.equals("" + i)) {
                        colors2.get(i).setFlag(true);
                    }
                }
            }

        } else {
            colors2.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add("" + colorSelector);
            }
        }

        horizontalListViewAdapter.updateListView(colors2);
    }

    private void changgeqan(int i, int plus, int typezcs) {

        long pieceCount2;
        //按件数修改
        pieceCount2 = inventoryItemDatas2all.get(i).getPiececount();
        pieceCount2 += plus;
        // typezcs 1 sets the piece count to the value; 0 adds it. Quantity = packages ×
        // packagecount + pieces, so packagecount 6, 2 packages and 3 pieces give 15. Nothing
        // clamps below zero.
        if (typezcs == 1) {  //为1是直接输入数量
            pieceCount2 = plus;
        }
        long quan = 0;
        quan += inventoryItemDatas2all.get(i).getGroupcount() * packagecount;
        quan += pieceCount2;
        inventoryItemDatas2all.get(i).setPiececount(pieceCount2);
        inventoryItemDatas2all.get(i).setQuantity(quan);
        if (ordertype == 3) {
            long q = inventoryItemDatas2all.get(i).getQuantity();
            long quantity = inventoryItemDatas2all.get(i).getOriginstore();
            inventoryItemDatas2all.get(i).setBreakqty(q - quantity);
            if (inventoryItemDatas2all.get(i).getQuantity() == 0) {
                inventoryItemDatas2all.get(i).setIszero(true);
            }
        }
    }

    //包装个数
    private void changgegrop(int i, int plus, int typezcs) {
        // Same rule for packages: the value is added, or set when typezcs is 1, and pieces are
        // kept in the quantity.
        int groupCount2 = inventoryItemDatas2all.get(i).getGroupcount();
        groupCount2 += plus;
        if (typezcs == 1) { //直接输入数量
            groupCount2 = plus;
        }
        long quan = 0;
        quan += groupCount2 * packagecount;
        quan += inventoryItemDatas2all.get(i).getPiececount();
        inventoryItemDatas2all.get(i).setGroupcount(groupCount2);
        inventoryItemDatas2all.get(i).setQuantity(quan);
        if (ordertype == 3) {
            long q = inventoryItemDatas2all.get(i).getQuantity();
            long quantity = inventoryItemDatas2all.get(i).getOriginstore();
            inventoryItemDatas2all.get(i).setBreakqty(q - quantity);
            if (inventoryItemDatas2all.get(i).getQuantity() == 0) {
                inventoryItemDatas2all.get(i).setIszero(true);
            }
        }
    }

    //+ / - 加减数量
    private void addItmenum(int plus, int position) {
        if (position == -1) {
            return;
        }
        colors = horizontalListViewAdapter.getT();
        int ispackagecount = 0;
        if (addGoodsItemAllAdapter != null) {
            ispackagecount = addGoodsItemAllAdapter.ispackagecount();
        }
        if (!selectNoColor) //所有尺码
        {

            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int s1 = inventoryItemDatas2all.size();
                int s2 = arrayListSelect.size();
                for (int i = 0; i < s1; i++) {
                    for (int j = 0; j < s2; j++) {
                        int itemmax = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(itemmax);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                    // Packages change when the product has packaging and the
                                    // adapter is not in piece mode; otherwise pieces change.
                                    if (packagecount != 1 && ispackagecount != 0) //点击了 包
                                    {
                                        changgegrop(i, plus, 0);
                                    } else {
                                        changgeqan(i, plus, 0);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
                if (packagecount != 1 && ispackagecount != 0) //点击了 包
                {
                    changgegrop(position, plus, 0);
                } else {
                    changgeqan(position, plus, 0);
                }
            }
        }

        adapternotify();
    }

    private void changeItmenum(int value2) {

        if (inventoryItemDatas2all != null) {
            colors = horizontalListViewAdapter.getT();
            int s1 = inventoryItemDatas2all.size();
            int ispackagecount = 0;
            if (addGoodsItemAllAdapter != null) {
                ispackagecount = addGoodsItemAllAdapter.ispackagecount();
            }
            if (!selectNoColor) { //所有尺码
                int s2 = arrayListSelect.size();
                for (int i = 0; i < s1; i++) {
                    for (int j = 0; j < s2; j++) {
                        int itemmax = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(itemmax);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                // allpie chooses the unit here, not the adapter's mode, so the
                                // value the keypad was opened for is set as an absolute count on
                                // every row in scope.
                                if (allpie == 1 && packagecount != 1) //点击了 包
                                {
                                    changgegrop(i, value2, 1);
                                } else {
                                    changgeqan(i, value2, 1);
                                }
                            }
                        }
                    }
                }
            } else {
                inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
                for (int i = 0; i < s1; i++) {
                    if (allpie == 1 && packagecount != 1) //点击了 包
                    {
                        changgegrop(i, value2, 1);
                    } else {
                        changgeqan(i, value2, 1);
                    }
                }
            }
        }

        adapternotify();
    }

    private void changeItmenum(int value3, int position2) {
        if (position2 == -1) {
            return;
        }
        colors = horizontalListViewAdapter.getT();
        int ispackagecount = 0;
        if (addGoodsItemAllAdapter != null) {
            ispackagecount = addGoodsItemAllAdapter.ispackagecount();
        }
        if (!selectNoColor) { //所有尺码
            if (inventoryItemDatas2 != null && position2 < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int s1 = inventoryItemDatas2all.size();
                int s2 = arrayListSelect.size();
                for (int i = 0; i < s1; i++) {
                    for (int j = 0; j < s2; j++) {
                        int itemmax = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(itemmax);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position2).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position2).isReturngoods()) {
                                    // The count cell sets packages in package mode; the piece cell
                                    // (pack 2) always sets pieces.
                                    if (packagecount != 1 && ispackagecount != 0 && pack != 2) //点击了 包
                                    {
                                        changgegrop(i, value3, 1);
                                    } else {
                                        changgeqan(i, value3, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position2 < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAllAdapter.getT();
                if (packagecount != 1 && ispackagecount != 0 && pack != 2) //点击了 包
                {
                    changgegrop(position2, value3, 1);
                } else {
                    changgeqan(position2, value3, 1);
                }
            }
        }
        adapternotify();
    }

    @Override
    public void onClickChange(int position) {


        // Per-row price edits are refused for the default product and under the matching no-edit
        // permissions, before the row index is checked.
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
            return;
        }
        if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")) {
            if (ordertype == 2 || ordertype == 3) {
                ToolDialog.dialogShow(activity, "没有权限");
                return;
            }
        }
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
            if (ordertype == 4) {
                ToolDialog.dialogShow(activity, "没有权限");
                return;
            }
        }
        if ((addGoodsItemAllAdapter == null || position >= addGoodsItemAllAdapter.getCount())) {
            return;
        }

        changeprice(addGoodsItemAllAdapter.getT(), position);
    }


    private void changeprice2() {

        // The first field sets the price of the selected colours at once; when either field is not
        // zero, both are also sent to the server as the product's cost and sale price.
        InputPriceDialog inputPriceDialog = new InputPriceDialog(this, "");
        inputPriceDialog.setCanceledOnTouchOutside(true);
        inputPriceDialog.setOkClickListener(new InputPriceDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputPriceDialog dialog) {
                dialog.dismiss();
                String etRemark = dialog.getet_price().getText().toString();
                if (etRemark.equals("")) {
                    etRemark = "0";
                }
                sourceChangeColorPrice(etRemark, 1);
                String etRemark2 = dialog.getet_price2().getText().toString();
                if (etRemark2.equals("")) {
                    etRemark2 = "0";
                }


                if (etRemark.equals("0") && etRemark2.equals("0")) {

                } else {
                    changeproduct(etRemark, etRemark2);
                }


            }
        }).setCancerClickListener(new InputPriceDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputPriceDialog dialog) {
                dialog.dismiss();
                String etRemark = dialog.getet_price().getText().toString();
                sourceChangeColorPrice(etRemark, 1);
            }
        });
        inputPriceDialog.show();

    }

    private void changeproduct(final String etRemark, final String etRemark2) {
        // Loads the full product from the server, replaces its cost and sale price with the
        // entered values and passes it to Save_V2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info_V2(PGuid, "2").map(new HttpResultFuncAll<Goodsinfo>()), new ProgressSubscriber<GlobalResponse<Goodsinfo>>(new SubscriberOnNextListener<GlobalResponse<Goodsinfo>>() {
            @Override
            public void onNext(GlobalResponse<Goodsinfo> response) {
                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (response.code == 0) {
                        goodsinfonew = response.data;


                        double price = 0;
                        double price2 = 0;
                        if (ToolPhoneEmail.getInstance().isrealNumber(etRemark)) {
                            price = ToolPhoneEmail.getInstance().number(etRemark);
                        } else {
                            price = 0;
                        }

                        if (ToolPhoneEmail.getInstance().isrealNumber(etRemark2)) {
                            price2 = ToolPhoneEmail.getInstance().number(etRemark2);
                        } else {
                            price2 = 0;
                        }
                        goodsinfonew.setCprice(ToolPhoneEmail.getInstance().doubleToLong(price));
                        goodsinfonew.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price2));
                        Save_V2();
                    } else {
                        String url = api2;
                        String message = response.message;
                        int code = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, null, false, api2 + "Product/Info_V2"));
    }

    private void Save_V2() {
        if (goodsinfonew == null) {
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfonew).map(new HttpResultFuncAll<String>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else {
                    if (response.code == 0) {
                        // After a save, onac 2 keeps the reload from rebuilding rows, and the
                        // detail takes the new cost price; the local database is still resynced.
                        onac = 2;
                        inventoryDateDetail.setPrice(goodsinfonew.getCprice());
                        if (toolSql == null) {
                            toolSql = ToolSql.getInstance();
                        }
                        if (toolSql.isComplete()) {
                            toolSql.sql(activity);
                        }
                        if (mMyHandler != null)
                            mMyHandler.postDelayed(delayRun, 500);
                    }
                }
            }
        }, null, true, api2 + "Product/productsave_v2"));
    }

    private void changeprice(final ArrayList<InventoryItemData> list, final int position) {
        double price = 0;
        // The keypad starts with the row's price divided by 1000, and the title shows the original
        // price base + client + SKU, also divided by 1000.
        price = ToolString.getInstance().format(list.get(position).getPrice() / 1000.0).doubleValue();

        KeyboardViewDialog animDialog = new KeyboardViewDialog(activity, "" + price, "原价: " + ToolString.getInstance().format((list.get(position).getBaseprice() + list.get(position).getClientprice() + list.get(position).getSkuprice()) / 1000.0));
        animDialog.setCanceledOnTouchOutside(true);
        animDialog.setTitleText("原价: " + ToolString.getInstance().format((list.get(position).getBaseprice() + list.get(position).getClientprice() + list.get(position).getSkuprice()) / 1000.0));
        animDialog.setShow("恢复原价");
        animDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String p = dialog.getText();
                sourceClickChange(p, position);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                // The restore button sets price back to base + SKU + client. Per-size products do
                // this for the same size in every selected colour; other products do it for the
                // row at that index.
                dialog.dismiss();
                if (inventoryItemDatas2all != null) {
                    if (selectNoColor) {
                        inventoryItemDatas2all.get(position).setPrice(inventoryItemDatas2all.get(position).getBaseprice() + inventoryItemDatas2all.get(position).getSkuprice() + inventoryItemDatas2all.get(position).getClientprice());
                    } else {
                        ArrayList<SkuEntity> colorso = horizontalListViewAdapter.getT();
                        int s1 = inventoryItemDatas2all.size();
                        int s2 = arrayListSelect.size();
                        for (int i = 0; i < s1; i++) {
                            for (int j = 0; j < s2; j++) {
                                int itemmax = Integer.parseInt(arrayListSelect.get(j));
                                SkuEntity skuEntity = colorso.get(itemmax);
                                if (skuEntity.isFlag()) {
                                    if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                        if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                            inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getSkuprice() + inventoryItemDatas2all.get(i).getClientprice());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    adapternotify();
                }
            }
        }).setTop(true, true, 4, false);
        animDialog.show();

    }

    private void sourceClickChange(String str, int position) {
        if (position == -1) {
            return;
        }
        if (inventoryItemDatas2 == null || position >= inventoryItemDatas2.size()) {
            return;
        }
        double price = 0;
        if (str != null && !str.equals("")) {
            if (ToolPhoneEmail.getInstance().isrealNumber(str)) {
                price = ToolPhoneEmail.getInstance().number(str);
            } else {
                price = 0;
            }
        } else {
            price = 0;
        }

        if (price < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        colors = horizontalListViewAdapter.getT();
        if (inventoryItemDatas2all == null) {
            return;
        }
        int size = inventoryItemDatas2all.size();


        // The typed price replaces the row's price; for per-size products it also goes to the same
        // size in every selected colour with a matching returngoods flag.
        if (selectNoColor) {

            inventoryItemDatas2all.get(position).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
        } else {
            int s2 = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < s2; j++) {
                    int itemmax = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(itemmax);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid()) && inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price));
                            }
                        }
                    }
                }
            }
        }

        adapternotify();
    }

    //查看库存
    @Override
    public void onClickStockChange(int position, TextView textView) {
        //report_store 有没有显示商品库存权限
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if ((addGoodsItemAllAdapter == null || position >= addGoodsItemAllAdapter.getCount())) {
            return;
        }

        InventoryItemData inventoryItemData = addGoodsItemAllAdapter.getT().get(position);
        // With a reservation the toast shows "stock/w" for 5 seconds, where w = unfinished +
        // quantitycash - quantity; for example 10, 4, 2 and 1 give "10/5".
        if (addGoodsItemAllAdapter.getGuid() != null) //订货单时显示 库存/未完成
        {
            long q2 = inventoryItemData.getOriginstore();
            long q3 = inventoryItemData.getUnfinishquantity();
            long quantitycash = inventoryItemData.getQuantitycash();
            long quantity = inventoryItemData.getQuantity();
            long w = q3 + quantitycash - quantity;
            String s = q2 + "/" + w;
            MyToast.makeTextAnim(activity, s, 5000, R.style.anim_view).show();
            return;
        }


        UpDateUserShowStoreNumber(inventoryItemData.getShownum(), position, textView);
    }

    private int groupPosition;
    private TextView tv_invent;

    private void UpDateUserShowStoreNumber(int storeShownum, final int position, final TextView textView) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        // The arguments are saved in fields so callBack can repeat this request after login.
        shownum2 = storeShownum;
        groupPosition = position;
        tv_invent = textView;

        // Sends whether the row's show state is anything but 2. On success, a row state of 0 first
        // takes 2 when showstorenumber is on and 1 when it is off; the state is then switched
        // between 1 and 2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpDateUserShowStoreNumber(phone, storeShownum != 2).map(new HttpResultFuncAll()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {

                if (response.code == 1011) {
                    // 真-令牌过期，需要刷新令牌
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    //登陆
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else {
                    if (response.code == 0) {
                        InventoryItemData itemData = addGoodsItemAllAdapter.getT().get(position);
                        int shownum = itemData.getShownum();
                        if (shownum == 0) {
                            if (showstorenumber) {
                                shownum = 2;
                            } else {
                                shownum = 1;
                            }
                        }
                        addGoodsItemAllAdapter.getT().get(position).setShownum(shownum == 2 ? 1 : 2);
                        int newShownum = addGoodsItemAllAdapter.getT().get(position).getShownum();
                        long q2 = itemData.getOriginstore();
                        long quantity = itemData.getQuantity();
                        long w = q2 + quantity;

                        // State 2 shows the stock number. Otherwise the text says whether stock
                        // plus quantity is above zero.
                        if (w <= 0) {
                            //没货
                            if (newShownum == 2) {
                                textView.setText(q2 + "");
                            } else {
                                textView.setText("没货");
                            }
                        } else {
                            //有货
                            if (newShownum == 2) {
                                textView.setText(q2 + "");
                            } else {
                                textView.setText("有货");
                            }
                        }
                        // Stores true when the row moved to state 2, so the next screen starts by
                        // showing numbers.
                        ToolFile.putBoolean(phone + "showstorenumber", shownum == 2 ? false : true);
                    } else {
                        String url = api2;
                        String message = response.message;
                        int code = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, null, true, api2 + "LoginService/UpDateUserShowStoreNumber "));
    }

    /**
     * Runs on the main thread. Message 2 rebuilds the screen, and dispatchMessage handles menu,
     * unit and special-info choices after the normal dispatch.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            // Reload from delayRun; it is skipped after a product save and starts again from the
            // first colour.
            if (msg.what == 2) {
                if (onac == 2) {
                    return;
                }
                colorSelector = 0;
                initDate();
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Posted Runnables also pass through here with what 0, so the switch ignores them
            // after super runs them.
            super.dispatchMessage(msg);
            int what = msg.what;
            String str;
            int ispackagecount;
            switch (what) {
                case 1:
                    int value = (Integer) msg.obj;
                    showtype(value);
                    break;
                // The unit menu's arg1 picks packages (1), pieces (0) or both (any other value).
                case 10:
                    ispackagecount = msg.arg1;
                    str = (String) msg.obj;
                    if (ispackagecount == 1) {
                        show(1);  //切换包
                    } else if (ispackagecount == 0) {
                        show(0);  //切换手
                    } else {
                        show(2);  //切换合并
                    }
                    break;
                case 3:
                    str = (String) msg.obj;
                    // "空" clears the special info and marks the detail iskong; any other text is
                    // stored trimmed for the title.
                    if (str.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);
                    } else {
                        specialinfo = str.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(str);
                    }
                    String itemno; //货号或者货号和商品名称
                    if (inventoryDateDetail.getItemno() == null || inventoryDateDetail.getName() == null) {
                        itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                    } else if (inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                        itemno = inventoryDateDetail.getItemno();
                    } else {
                        itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                    }
                    tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + itemno);

                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && PGuid != null && goodDefaultSave.getPguid().equals(PGuid)) {
                        return;
                    }
                    // Special info "赠" sets every row's price to 0, except for the default
                    // product.
                    if (specialinfo.equals("赠")) {
                        int s = inventoryItemDatas2all.size();
                        for (int i = 0; i < s; i++) {
                            inventoryItemDatas2all.get(i).setPrice(0);
                        }

                        adapternotify();
                    }
                    break;
            }
        }
    }
}
