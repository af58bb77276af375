/*
 * Lets the user enter per-colour and per-size quantities and prices for one product, then writes
 * that product's line into a pending order kept as JSON on disk. initView reads the order saved
 * under phone + "order" and prepares the adapters. doBusiness runs initDate, which loads the
 * product, colours, sizes and SKU prices from the local database; for sales orders socktInfo,
 * network and price may then fetch stock and history prices. soucreChange then builds colorSizes,
 * one InventoryItemData per colour-size pair, and merges in any line the order already has for
 * this product. Taps, keypads, scanner broadcasts and popup messages change inventoryItemDatas2all
 * and end in adapternotify, which recomputes totals and redraws either the colour tabs with the
 * item list or the colour-by-size table. The confirm button writes the non-zero rows into the
 * order and returns RESULT_OK, while back() writes the object taken from cloneTo before any edit
 * and returns 1.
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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyViewDialog;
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
 * 编辑商品
 * 销售订单（添加商品）
 */
public class AddGoodsReserveOrderActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.iv_oval)
    ImageView ivOval;

    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;

    /**
     * Colour tab grid; initView gives it four columns and a HorizontalListViewAdapter, whose
     * SkuEntity list is the list that every colour-selection loop below indexes with the numbers
     * stored in arrayListSelect.
     */
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    /**
     * One-dimensional row list for the selected colour, fed by AddGoodsItemAllAdapter; its adapter
     * calls back into onClickAdd, onClickRecede, onClick3, onClickNum2, onClickChange and
     * onClickStockChange.
     */
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;

    /**
     * Container for the colour-by-size table. adapter() and showerwei always set it and
     * include_size_lever to opposite visibilities, so exactly one layout shows at a time.
     */
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;

    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;

    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    /**
     * Left list of the two-dimensional table, holding the colour names and the header row; the
     * right list in the horizontal scroller holds one cell per size. Both are filled from the same
     * proColorses list, so their row positions line up.
     */
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    /**
     * TextView that opened the current keypad in onClick3 or onClickNum2; both dialog buttons
     * reset its highlight through this field rather than through the parameter.
     */
    TextView currentText;
    /**
     * Set only when Build.BRAND matches in initView; onDestroy unregisters or unbinds only when
     * these fields are non-null, so other devices skip that cleanup.
     */
    private BroadcastReceiver receiver;
    private ServiceConnection conn;
    /**
     * Action the scan receiver filters on; the scanned text is read from the extra named by DATA.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * When true, tapping a colour tab toggles it into a multi-selection; when false, a tap moves
     * the single selection. The iv_add_num button flips it.
     */
    boolean isAddNum = false;//是否下排的编辑数量
    /**
     * Indices of selected colour tabs stored as strings; every edit loop parses them with
     * Integer.parseInt and uses them to index horizontalAdapter's list, so each entry must stay a
     * valid index into that list.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<String>();//选中的列表

    private String type;
    private long price = 0;
    /**
     * Index of the primary colour tab. getdata2 keeps only the rows whose colorguid equals the
     * colour at this index, so it decides which rows the one-dimensional list shows.
     */
    private int colorSelector = 0;
    private InventoryDate inventoryDate;
    /**
     * Result of BeanCloneUtil.cloneTo taken in initView before any edit; back() serialises this
     * object, not inventoryDate, so leaving by back does not save the session's entries.
     */
    private InventoryDate inventoryDateSource;//用来记录的原版本
    /**
     * Discount percentage applied to computed prices; a stored 0 is read as 100 in initView, and
     * the tv_amount dialog keeps user input between 1 and 100.
     */
    private int rebate = 100;
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    private HorizontalListViewAdapter horizontalAdapter;//上层适配器
    private MyHandler mMyHandler;
    /**
     * Object produced by upsource from cloneTo on the order; onActivityResult case 1 and the
     * iv_price toggle assign it back to inventoryDate before rebuilding, so entries made before
     * those actions are kept.
     */
    private InventoryDate inventoryDateEditor;
    private InventoryDate inventoryDateReserveInfo;
    private String specialinfo = "";
    private ProInfo goodsinfo;
    private int position = -1;
    /**
     * Order line being built for this product. soucreChange refills it, the edit paths change its
     * colorsizes through inventoryItemDatas2all, and finishAddToOrder inserts it into
     * inventoryDate's details.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Full colour-by-size grid built by soucreChange, one row per colour and size; the table cells
     * and source() read and write it directly.
     */
    private ArrayList<InventoryItemData> colorSizes;//中间列表进行分析的列表
    private ArrayList<SkuEntity> colors;
    private boolean ishistoryprice = true;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    /**
     * Entry level decided in initDate from the colour and size lists: "尺码级" shows size rows per
     * colour, "颜色级" one row per colour, "货号级" a single row.
     */
    private String configValue = "尺码级";//等级：尺码级、颜色级、货号级
    /**
     * True for the colour and item-number levels. Edit paths then take the adapter's whole list
     * and skip colour-selection matching.
     */
    private boolean selectNoColor = false;
    /**
     * Rows currently shown in the list: either the primary colour's rows from getdata2 or the full
     * list from getdata. Row positions from adapter callbacks index this list.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    /**
     * Every row of this product. Quantity and price edits write here, and allNum totals it into
     * inventoryDateDetail.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2all;//全部的商品列表
    private boolean product_costprice;//查看采购价权限
    private AddGoodsReserveOrderActivity activity;
    private boolean product_edit;
    private GoodDefaultSave goodDefaultSave = null;
    private String packageUnit;
    private String productUnit;
    /**
     * 6 selects sale-order behaviour (label "销售价", the clevel price levels, stock and history
     * price fetch, cost check on confirm); any other value uses "进价" and the slevel price levels,
     * and several permission checks test for 7.
     */
    private int ordertype = 6;
    private String imageFilePath;
    private String url = "";
    /**
     * Set to 1 when returning from the product editor; inventtotal then resets the selection to
     * colour 0 and sets this back to 0.
     */
    private int onac = 0;
    private boolean ishistory = false;
    private ProStoreInfoV proStoreInfoV = null;

    private int typeItem;
    private TextView textView;

    private IScanInterface scanInterface;
    private boolean isConn = false;
    private ScanCodeOrder scanCodeOrder = null;
    private MediaPlayer mediaPlayerFaile;
    private String pricedeafault = "输入值";
    private boolean isplay = false;//是否有声音
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    /**
     * Customer price-level guid used to pick the matching CustomerPrice in initDate. It falls back
     * to the order's lguid, then to the all-zero GUID, and case 10 of onActivityResult replaces
     * it.
     */
    private String currentlguid;
    private boolean isclevel = false;

    private String num = "0";
    /**
     * Pieces per package, read from the product row. Each row's quantity is groupcount *
     * packagecount + piececount; for example 2 packages of 6 plus 3 pieces gives 15. A value of 1
     * hides the package controls.
     */
    private int packagecount = 1;//包装数量 ，判断是不是有包装。
    /**
     * packagecount before returning from the product editor. soucreChange uses it to turn saved
     * package counts into pieces when the product no longer has packages: 2 packages of 6 plus 1
     * piece become 13 pieces.
     */
    private int packagecountUp = 1;//修改商品前的包装数量
    private ArrayList<InventoryDateDetail> details;//原始数组
    private PicUpLoad picUpLoad;

    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    private String etcode;//最后输入的code
    /**
     * Records which request the re-login callback must repeat after a 1011 response: 0 the scan
     * lookup for etcode, 1 the stock and price fetch, 2 the picture save.
     */
    private int netType = 0;//重新登录后要重发的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                barcodeAll(etcode);
            } else if (netType == 1) {
                ProStoreInfo_v2();
            } else if (netType == 2) {
                PicUpLoadsave();
            }
        }
    };
    /**
     * Reload helper used after the product editor returns; delayRun polls it until its load
     * completes.
     */
    private ToolSql toolSql = null;
    /**
     * Polls toolSql every 500 ms. Once isComplete is true it removes itself and sends message 2,
     * which resets the colour selection and reruns initDate on the new data.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                if (mMyHandler != null) {
                    mMyHandler.sendEmptyMessage(2);
                }
            } else if (mMyHandler != null) {
                mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };
    /**
     * True shows quantities in the two-dimensional table, false shows prices; it also chooses
     * whether source() writes piececount or price.
     */
    private boolean shownum = true;
    private PopMenuViewGridview ppMenuView = null;
    long finishquantity = 0L;
    /**
     * Ensures the unit mode is guessed from saved rows once per load in soucreChange; case 1 of
     * onActivityResult clears it so the guess runs again after a reload.
     */
    private boolean isPackege = false;

    /**
     * Does nothing when the top activity is already this class, so a second tap cannot stack two
     * editors. Request code 70 reaches the caller's onActivityResult, which receives RESULT_OK on
     * confirm, 1 on back and 2 when the product is not found.
     */
    public static void start(Activity activity, String type) {
        Intent intent = new Intent(activity, AddGoodsReserveOrderActivity.class);
        intent.putExtra("goods", type);

        boolean isRun = true;
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof AddGoodsReserveOrderActivity) {
                isRun = false;
            }
        }
        if (isRun) {
            activity.startActivityForResult(intent, 70);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoods;
    }

    /**
     * Reads the order from local storage and sets the labels, discount, adapters and sound
     * settings; the product data itself is loaded later in initDate through doBusiness. When no
     * order was saved, the adapters are never created.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        shownum = true;
        activity = this;
        ll_show_tgb2.setVisibility(View.VISIBLE);
        mMyHandler = new MyHandler();
        // Falls back to a default record whose pguid is the all-zero GUID, so later comparisons of
        // getPguid() against type do not meet a null default. Many handlers stop early when type
        // equals this default's pguid.
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");
        Intent intent = getIntent();
        type = intent.getStringExtra("goods");
        // The order is a JSON file named from the user's phone plus "order"; finishAddToOrder and
        // back() write the same name, so this screen round-trips that file.
        String json = ToolFile.getRead(phone + "order");
        inventoryDate = ToolGson.getInstance().jsonToBean(json, InventoryDate.class);
        tv_show_stock.setText("未发");
        if (inventoryDate != null) {
            ordertype = inventoryDate.getOrdertype();
            if (ordertype == 6) {
                tv_editor.setText("销售价");
            } else {
                tv_editor.setText("进价");
            }

            // Starting display mode read from storage, defaulting to the two-dimensional table;
            // initDate may still force it off for colour or item-number products or a single
            // colour.
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            // Taken before the discount is normalised below, so back() writes the order exactly as
            // read.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            rebate = inventoryDate.getClientrebate();
            // A stored 0 means no discount was set: it is stored back as 100. A non-zero value is
            // still overridden to 100 for the default product, but only in the field, not in
            // inventoryDate.
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(rebate);
            } else {
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid() != null && type != null) {
                        if (goodDefaultSave.getPguid().equals(type)) {
                            rebate = 100;
                        }
                    }
                }
            }
            // Local permission helper taken from the application, with the singleton as fallback;
            // only the cost-price and store-report checks below use it.
            ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils==null){
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            product_costprice = permisstionsUtils.getPermissions("product_costprice");
            ArrayList<SkuEntity> integers = new ArrayList<>();
            //--------------编辑数量--------------------
            listView.setNumColumns(4);
            // Both adapters start empty and are filled by show and adapternotify after initDate
            // has built the rows.
            horizontalAdapter = new HorizontalListViewAdapter(integers, activity, this);
            listView.setAdapter(horizontalAdapter);
            ArrayList<InventoryItemData> itemDatas = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, itemDatas, this);
            addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
            addGoodsItemAdapter.setProduct_costprice(product_costprice);
            addGoodsItemAdapter.setSource(ordertype, null);
            explvIn.setAdapter(addGoodsItemAdapter);
            // The label shows how many product lines the order holds before this product is added.
            details = inventoryDate.getDetails();
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText("" + details.size());
            }
        }

        //------------------声音------------------
        pricedeafault = ToolString.getInstance().pricedeafault();

        // Scan sounds are enabled only when the setting returns 1; recede, plus and the scan
        // failure path check isplay before playing.
        int saomiao = ToolString.getInstance().printAddRecede();
        if (saomiao == 1) {
            isplay = true;
        } else {
            isplay = false;
        }
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
        // The scanner binding and broadcast receiver are set up only when Build.BRAND equals the
        // fixed value; elsewhere scanning relies on other input and no unbinding happens in
        // onDestroy.
        String brand = android.os.Build.BRAND;
        if (brand != null && brand.equals("SUNMI")) {
            bindScannerService();
            registerReceiver();
        }
    }

    /**
     * 颜色选择
     */
    @Override
    public void onClickHorizontalListView(int position0) {
        // In multi-select mode a tap toggles the tab. The last remaining selection cannot be
        // cleared because its flag is restored, and removing the primary moves the primary to the
        // first remaining entry; for example, selection ["2","5"] with primary 2 becomes ["5"]
        // with primary 5 after tapping 2. In single mode the old flag is cleared, the tapped tab
        // becomes primary and the selection becomes that one index.
        if (position0 < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
            SkuEntity skuEntity = skuEntities.get(position0);
            if (isAddNum) {
                boolean flag = skuEntity.isFlag();
                skuEntity.setFlag(!flag);
                if (skuEntity.isFlag()) {
                    if (arrayListSelect.size() == 0) {
                        colorSelector = position0;
                        arrayListSelect = new ArrayList<String>();
                        arrayListSelect.add(colorSelector + "");
                        show(skuEntities);
                    } else {
                        arrayListSelect.add(position0 + "");
                    }
                } else {
                    if (arrayListSelect.size() == 1) {
                        skuEntity.setFlag(flag);
                    } else {
                        // remove is called with the string, so it removes the matching element by
                        // value, not the element at index position0.
                        arrayListSelect.remove(position0 + "");
                    }
                    if (arrayListSelect.size() == 1 || position0 == colorSelector) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(skuEntities);
                    }
                }

                horizontalAdapter.updateListView(skuEntities);
            } else {
                if (!skuEntity.isFlag()) {
                    skuEntities.get(colorSelector).setFlag(false);
                    skuEntities.get(position0).setFlag(true);
                }
                colorSelector = position0;
                arrayListSelect = new ArrayList<String>();
                arrayListSelect.add(colorSelector + "");
                show(skuEntities);
            }
        }
    }

    /**
     * Refilters the visible rows to the primary colour and redraws both the row list and the tabs.
     */
    private void show(ArrayList<SkuEntity> skuEntities) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(skuEntities);
    }

    /**
     * Keeps the rows of inventoryItemDatas2all whose colorguid equals the primary tab's colorguid,
     * in their original order. The rows are the same objects, so edits made through the result
     * change the full list too.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
        ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
        for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
            InventoryItemData inventoryItemData2 = inventoryItemDatas2all.get(i);
            if (inventoryItemData2.getColorguid().equals(skuEntities.get(colorSelector).getColorguid())) {
                inventoryItemDatas.add(inventoryItemData2);
            }
        }
        return inventoryItemDatas;
    }

    /**
     * 绑定扫码服务
     */
    public void bindScannerService() {
        // Binds by package and action with BIND_AUTO_CREATE; scanInterface and isConn are valid
        // only between onServiceConnected and onServiceDisconnected.
        Intent intent0;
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
        intent0 = new Intent();
        intent0.setPackage("com.sunmi.scanner");
        intent0.setAction("com.sunmi.scanner.IScanInterface");
        bindService(intent0, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * 接收扫码结果的广播
     */
    private void registerReceiver() {
        // The receiver passes a code on only when the receiving context is this activity and the
        // code is non-empty; saomiaocode then decides by the scan-mode setting whether to look it
        // up.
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
     * Cleans up the scanner receiver and service binding; destroy() handles the handler, media
     * players and data.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != receiver) {
            unregisterReceiver(receiver);
        }
        if (null != conn) {
            unbindService(conn);
        }
    }

    /**
     * Scanned codes are looked up only when the trimmed scan-mode setting equals "标签码"; any other
     * mode ignores the code.
     */
    private void saomiaocode(String code) {
        String tag = ToolString.getInstance().valueSaomiao();
        tag = tag.trim();
        if (tag.equals("标签码")) {
            barcodeAll(code);
        }
    }

    /**
     * Saves the code in etcode so a re-login can repeat this lookup through callBack with netType
     * 0. A null client or price-level guid is sent as the all-zero GUID.
     */
    private void barcodeAll(String code) {
        etcode = code;
        // One fixed code string is skipped with no request and no message.
        if (!code.equals("http://weixin.qq.com/r/EXAMPLE_CODE")) {
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ScanCodeOrder(code, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(),
                            inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1",
                            inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {

                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> response) {
                            // 1011 starts ToolLogin with the stored loginPost and callBack; 0 with
                            // data goes to sourceScan; any other code may play the failure sound
                            // and shows a dialog, a separate red one for 358.
                            if (response.code == 1011) {
                                netType = 0;
                                String json = ToolFile.getString("loginPost");
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                                new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                            } else if (response.code == 0) {
                                scanCodeOrder = response.data;
                                //商品中没有该标签
                                if (scanCodeOrder == null) {
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                } else {
                                    scanCodeOrder.setCode(code);
                                    sourceScan();
                                }
                            } else {
                                if (isplay) {
                                    final MediaPlayer mediaPlayer = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayer.setOnCompletionListener(MediaPlayer::release);
                                    mediaPlayer.start();
                                }
                                String msg = response.message;
                                String api2New = api2;
                                int onTransact = response.code;
                                if (response.code == 358) {
                                    ToolDialog.dialogShowRed(activity, response.code, msg, code);
                                } else {
                                    ToolDialog.dialogNetShow(activity, response.code, msg);
                                }
                            }
                        }
                    }, activity, false, api2 + "LBLabel/ScanCodeOrder "));
        }
    }

    /**
     * A label for another product is rejected with a dialog. Otherwise each row whose saved code
     * equals the scan, or whose colour and size match it and which is not a return row, gains one
     * piece, or one package when packagecount is not 1, and its quantity is recomputed. For
     * example, packagecount 6 with 1 package and 0 pieces becomes quantity 12. Rows change only
     * when the visible list is non-empty, and the screen refreshes in every accepted case.
     */
    private void sourceScan() {
        if (type == null || !scanCodeOrder.getPguid().equals(type)) {
            ToolDialog.dialogShow(activity, "商品中没有该标签码");
        } else {
            if (inventoryItemDatas2 != null && inventoryItemDatas2.size() != 0) {
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {
                        if (inventoryItemDatas2all.get(i).getCode() != null && inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())) {
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            if (packagecount == 1) {
                                long piececount = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(piececount);
                            } else {
                                int groupcount = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(groupcount);
                            }
                            int groupcount = inventoryItemDatas2all.get(i).getGroupcount() * packagecount;
                            long quantity = groupcount + inventoryItemDatas2all.get(i).getPiececount();
                            inventoryItemDatas2all.get(i).setQuantity(quantity);
                        } else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid())) {
                            if (inventoryItemDatas2all.get(i).isReturngoods()) {
                                continue;
                            }
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            if (packagecount == 1) {
                                long piececount = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(piececount);
                            } else {
                                int groupcount = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(groupcount);
                            }
                            int groupcount = inventoryItemDatas2all.get(i).getGroupcount() * packagecount;
                            long quantity = groupcount + inventoryItemDatas2all.get(i).getPiececount();
                            inventoryItemDatas2all.get(i).setQuantity(quantity);
                        }
                    }
                }
            }
            adapternotify();
        }
    }

    /**
     * Both branches call initDate, so the order type does not change how loading starts.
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
     * Builds goodsinfo from the local Goodsinfo table and the ProSKUs, ProColors and ProSizes
     * tables, decides the entry level and layout, then goes on to prices: socktInfo for sale
     * orders, soucreChange directly otherwise. An unknown product finishes the screen with result
     * 2, and any exception is passed to ToolSql.down.
     */
    private void initDate() {
        // A new detail is created on each load, so a reload after editing the product starts from
        // a fresh line and soucreChange merges saved rows back into it.
        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(type);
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
                List<Goodsinfo> temps = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                if (temps.size() != 0) {
                    Goodsinfo temp = temps.get(0);
                    goodsinfo = new ProInfo();
                    packagecount = temp.getPackagecount();
                    goodsinfo.setPicurl(temp.getPicurl());
                    goodsinfo.setName(temp.getName());
                    goodsinfo.setGuid(type);
                    goodsinfo.setItemnum(temp.getItemnum());
                    goodsinfo.setItemno(temp.getItemno());
                    goodsinfo.setCprice(temp.getCprice());
                    goodsinfo.setTprice(temp.getTprice());
                    goodsinfo.setClientprice(0L);
                    goodsinfo.setPackagecount(temp.getPackagecount());
                    goodsinfo.setSunit(temp.getSunit());
                    goodsinfo.setBunit(temp.getBunit());
                    packageUnit = goodsinfo.getBunit();
                    productUnit = goodsinfo.getSunit();
                    // Unit names fall back from the product row to the global setting and then to
                    // the built-in "件" for pieces and "手" for packages; these strings label the
                    // unit buttons, keypads and totals.
                    if (productUnit == null) {
                        if (ToolString.getInstance().getProductUnit() == null) {
                            productUnit = "件";
                        } else {
                            productUnit = ToolString.getInstance().getProductUnit();
                        }
                    }

                    if (packageUnit == null) {
                        if (ToolString.getInstance().getPackageUnit() == null) {
                            packageUnit = "手";
                        } else {
                            packageUnit = ToolString.getInstance().getPackageUnit();
                        }
                    }
                    addGoodsItemAdapter.set(productUnit, packageUnit);
                    tv_page.setText(packageUnit);
                    tv_page2.setText(productUnit);
                    // Packaged products start in unit mode 1, counting packages; others use mode
                    // -1, which counts pieces with the package row hidden.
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
                    long clientprice = 0L;
                    int rate = 100;
                    String levelStr;
                    // Sale orders read price levels from clevel and other orders from slevel. The
                    // JSON is parsed only when it is not null, "null", "[]" or empty, and the
                    // first entry whose guid equals currentlguid supplies the extra clientprice
                    // and the rate; the default product keeps rate 100.
                    if (ordertype == 6) {
                        levelStr = temp.getClevel();
                    } else {
                        levelStr = temp.getSlevel();
                    }
                    if (levelStr != null && !levelStr.equals("null") && !levelStr.equals("[]") && !levelStr.equals("")) {
                        List<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(levelStr, CustomerPrice.class);
                        for (CustomerPrice price : customerPrices) {
                            if (price.getGuid().equals(currentlguid)) {
                                clientprice = price.getTprice();
                                goodsinfo.setClientprice(clientprice);
                                rate = price.getRate();
                                if (goodDefaultSave != null) {
                                    if (goodDefaultSave.getPguid() != null && type != null) {
                                        if (goodDefaultSave.getPguid().equals(type)) {
                                            rate = 100;
                                        }
                                    }
                                }
                                goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    }
                    // SKU-specific cost and sale surcharges per colour and size; the matching pair
                    // is looked up in the nested loop below and missing pairs keep 0.
                    Cursor cursor = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                    ArrayList<Sku> skuInfos = new ArrayList<>();
                    if (cursor != null) {
                        // moveToFirst followed by the isAfterLast check means an empty result
                        // skips the loop, leaving skuInfos empty.
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            Sku sku = new Sku();
                            String colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                            String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                            long cprice2 = cursor.getLong(cursor.getColumnIndex("cprice"));
                            long tprice2 = cursor.getLong(cursor.getColumnIndex("tprice"));
                            sku.setColorguid(colorguid);
                            sku.setSizeguid(sizeguid);
                            sku.setCprice(cprice2);
                            sku.setTprice(tprice2);
                            skuInfos.add(sku);
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }

                    // The left outer join keeps colours that have no ProDicts row and orders the
                    // rest by the dictionary's orderno; sizes below are read the same way.
                    String sql2 = "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors" +
                            " left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno";
                    Cursor cursor2 = MyApplication.getInstance().getDb2().rawQuery(sql2, new String[]{type});

                    proColorses = new ArrayList<>();
                    if (cursor2 != null) {
                        cursor2.moveToFirst();
                        while (!cursor2.isAfterLast()) {
                            ProColors proColors = new ProColors();
                            String dguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                            String name = cursor2.getString(cursor2.getColumnIndex("name"));
                            String picurl = cursor2.getString(cursor2.getColumnIndex("picurl"));

                            proColors.setPicurl(picurl);
                            proColors.setDguid(dguid);
                            proColors.setName(name);

                            proColorses.add(proColors);

                            cursor2.moveToNext();
                        }
                        cursor2.close();
                    }
                    String sql3 = "select ProSizes.dguid,ProSizes.name from ProSizes" +
                            " left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno";
                    Cursor cursor3 = MyApplication.getInstance().getDb2().rawQuery(sql3, new String[]{type});

                    proSizes = new ArrayList<>();
                    if (cursor3 != null) {
                        cursor3.moveToFirst();
                        while (!cursor3.isAfterLast()) {
                            ProSizes proSizes2 = new ProSizes();
                            String dguid = cursor3.getString(cursor3.getColumnIndex("dguid"));
                            String name = cursor3.getString(cursor3.getColumnIndex("name"));
                            proSizes2.setDguid(dguid);
                            proSizes2.setName(name);
                            proSizes.add(proSizes2);
                            cursor3.moveToNext();
                        }
                        cursor3.close();
                    }

                    ArrayList<SkuEntity> skuEntitiesInit = new ArrayList<>();
                    int size = proColorses.size();
                    int size1 = proSizes.size();

                    // The level follows the shape of the lists. One size with the all-zero GUID
                    // and one colour with the all-zero GUID gives "货号级"; one such size with 3
                    // colours gives "颜色级"; anything else is "尺码级". The size tabs are hidden for
                    // the first two.
                    if (size1 == 1 && proSizes.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
                        if (size == 1 && proColorses.get(0).getDguid().equals("00000000-0000-0000-0000-000000000000")) {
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
                    if (addGoodsItemAdapter != null) {
                        addGoodsItemAdapter.setConfigValue(configValue);
                    }
                    // Colour and item-number levels set selectNoColor, so edits skip colour
                    // matching, and turn the two-dimensional view off; a size-level product with a
                    // single colour also hides the colour tabs and turns that view off.
                    if (configValue.equals("颜色级")) {//如果是颜色级
                        selectNoColor = true;
                        erwei = false;

                        tv_sizecolorname.setText("颜色");
                    } else if (configValue.equals("货号级")) {//如果是货号级
                        selectNoColor = true;
                        tv_sizecolorname.setVisibility(View.GONE);
                        erwei = false;
                    } else if (configValue.equals("尺码级")) {//如果是尺码级
                        selectNoColor = false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        if (size == 1) {
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.GONE);
                            erwei = false;
                        } else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }
                    }

                    // One SkuEntity per colour, holding one Sku per size in proSizes order. A Sku
                    // takes its prices from the first matching skuInfos row, else keeps 0. The
                    // do/while(false) only gives the lookup a block that break can leave.
                    for (int i = 0; i < size; i++) {
                        ProColors proColors = proColorses.get(i);
                        SkuEntity skuEntity = new SkuEntity();
                        String colorguid = proColors.getDguid();
                        skuEntity.setColorguid(colorguid);
                        skuEntity.setPicurl(proColors.getPicurl());
                        skuEntity.setName(proColors.getName());
                        ArrayList<Sku> skuEntityArrayList = new ArrayList<>();
                        for (int j = 0; j < size1; j++) {
                            ProSizes proSizes = this.proSizes.get(j);
                            String sizeguid = proSizes.getDguid();
                            Sku sku = new Sku(type, colorguid, sizeguid, 0, 0);
                            sku.setName(proSizes.getName());
                            do {
                                if (skuInfos.size() == 0) {
                                    break;
                                }

                                boolean isNext = true;
                                for (Sku sku2 : skuInfos) {
                                    if (sku2.getColorguid().equals(colorguid) && sku2.getSizeguid().equals(sizeguid)) {
                                        isNext = false;
                                        sku.setTprice(sku2.getTprice());
                                        sku.setCprice(sku2.getCprice());
                                        break;
                                    }
                                }
                                if (!isNext) {
                                    break;
                                }
                            } while (false);
                            //找不到时价格保持为0
                            skuEntityArrayList.add(sku);
                        }
                        skuEntity.setSizes(skuEntityArrayList);
                        skuEntitiesInit.add(skuEntity);
                    }
                    // goodsinfo was assigned above in this branch, so only the colour list is
                    // attached here.
                    if (goodsinfo != null) {
                        goodsinfo.setColors(skuEntitiesInit);
                    } else {
                        goodsinfo = new ProInfo();
                        goodsinfo.setPicurl(temp.getPicurl());
                        goodsinfo.setName(temp.getName());
                        goodsinfo.setGuid(type);
                        goodsinfo.setItemnum(temp.getItemnum());
                        goodsinfo.setItemno(temp.getItemno());
                        goodsinfo.setCprice(temp.getCprice());
                        goodsinfo.setTprice(temp.getTprice());
                        goodsinfo.setClientprice(0L);
                        goodsinfo.setPackagecount(packagecount);
                        goodsinfo.setColors(skuEntitiesInit);
                        goodsinfo.setClientprice(clientprice);
                        goodsinfo.setRate(rate);
                    }

                    // Only sale orders look for stored or remote stock and history prices before
                    // the rows are built.
                    if (ordertype == 6) {
                        socktInfo();
                    } else {
                        soucreChange(0);
                    }
                } else {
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
     * Switches to the colour-by-size table. right() adds the header row and the total row and
     * column, the adapters are created on first use, and both are refilled from proColorses.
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
     * Each left cell is tagged "row%-1" and each right cell "row%column", which onClickView splits
     * to find what was tapped. Row 0 is the header row that right() inserts, and the "合计" rows and
     * columns get no listener.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorder) {
            @Override
            public void convert(AbsViewHolder holder, ProColors proColors, int position) {
                TextView textView1 = (TextView) holder.getView(R.id.tv_table_title_0);
                textView1.setText(proColors.getName());
                textView1.setTag(position + "%" + "-1");
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_num = (TextView) holder.getView(R.id.tv_num);
                if (proColors.getName().equals("合计")) {
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    textView1.setOnClickListener(null);
                } else {
                    if (position == 0) {
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    } else {
                        // Cell sub-labels (price and remaining stock) show only in price mode,
                        // when shownum is false; the header row never shows them.
                        if (!shownum) {
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        } else {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        }
                    }
                    textView1.setOnClickListener(new View.OnClickListener() {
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
            public void convert(AbsViewHolder holder, ProColors proColors, int position) {
                LinearLayout ll_layout = (LinearLayout) holder.getView(R.id.ll_item);
                ll_layout.removeAllViews();
                int size = proSizes.size();
                for (int i = 0; i < size; i++) {
                    View item_include_report = LayoutInflater.from(activity).inflate(R.layout.item_include_report2, null);
                    TextView textView1 = item_include_report.findViewById(R.id.tv_table_title_0);
                    TextView textView2 = item_include_report.findViewById(R.id.tv_table_title_1);
                    if (shownum) {
                        textView2.setVisibility(View.GONE);
                    } else {
                        textView2.setVisibility(View.VISIBLE);
                    }
                    textView1.setTag(position + "%" + i);
                    // Header-row cells display the size names and, when tapped, open a keypad for
                    // that whole size column; the total column in the header row falls through to
                    // the "合计" label below.
                    if (proColors.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        textView1.setText(proSizes.get(i).getName());
                        textView2.setVisibility(View.GONE);

                        textView1.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        textView1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onClickView(view, 0);
                            }
                        });
                    } else {
                        // Ordinary cells show the quantity, or the price in price mode, plus
                        // remaining stock; in quantity mode a value containing "-" turns red.
                        // Tapping opens the single-cell keypad.
                        if (!proColors.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                            String quantity = getquantity(position, i);
                            textView1.setText(quantity);
                            String storequantity = getstorequantity(position, i);
                            if (shownum) {
                                int indexOf = quantity.indexOf("-");
                                if (indexOf != -1) {
                                    textView1.setTextColor(Color.parseColor("#ff0000"));
                                } else {
                                    textView1.setTextColor(Color.parseColor("#0D0D0D"));

                                }
                            } else {
                                textView1.setTextColor(Color.parseColor("#0D0D0D"));
                            }
                            textView2.setText(storequantity);
                            textView1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            textView1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onClickView(view, 1);
                                }
                            });
                        } else {
                            //合计 的两个地方是空的
                            if (proSizes.get(i).getDguid().equals("-2") && proColors.getDguid().equals("-1")) {
                                textView1.setText("合计");
                                textView1.setBackgroundColor(Color.parseColor("#F0F8F8"));
                            } else {
                                // Total cells show sums from getquantity and are not editable.
                                textView1.setText(getquantity(position, i));
                                textView1.setBackgroundColor(Color.parseColor("#f5f5f5"));
                            }

                            textView1.setOnClickListener(null);
                            textView2.setVisibility(View.GONE);
                        }
                    }
                    ll_layout.addView(item_include_report);
                }
            }
        };
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);
    }

    /**
     * Highlights the cell, remembers it and its kind for later colour restore (0 header, 1 data
     * cell), then opens the keypad for the row and column held in the tag.
     */
    private void onClickView(View view, int type) {
        textView = (TextView) view;
        typeItem = type;
        textView.setBackgroundColor(Color.parseColor("#58899D"));
        String tag = (String) view.getTag();
        String[] split = tag.split("%");
        addnumAll(Integer.parseInt(split[0]), Integer.parseInt(split[1]));
    }

    /**
     * Returns stock still available: originstore minus finishquantity of the matching row. For
     * example, 20 in stock with 5 finished gives "15". Totals, rows not found and a zero result
     * return an empty string.
     */
    private String getstorequantity(int i, int j) {
        long originstore = 0;
        String colorguid = proColorses.get(i).getDguid();
        String sizeguid = proSizes.get(j).getDguid();

        int skuEntities = colorSizes.size();
        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return "";
        } else {
            int k;
            for (k = 0; k < skuEntities; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    break;
                }
            }
            if (k == skuEntities) return "";
            originstore = colorSizes.get(k).getOriginstore()-colorSizes.get(k).getFinishquantity();
            if (originstore == 0) {
                return "";
            } else {
                return originstore + "";
            }
        }
    }

    /**
     * Total cell (both guids "-2") sums every row, a total row sums one size, and a total column
     * sums one colour; totals show as "" in price mode or when zero. A data cell shows its
     * quantity, "0" only when iszero() is set, or in price mode "¥" plus the price divided by
     * 1000, so 12500 shows as 12.5 before ToolString's formatting.
     */
    private String getquantity(int i, int j) {
        String colorguid = proColorses.get(i).getDguid();
        String sizeguid = proSizes.get(j).getDguid();
        if (colorSizes == null) colorSizes = new ArrayList<>();
        int skuEntities = colorSizes.size();
        int quantity = 0;
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int k = 0; k < skuEntities; k++) {
                quantity += colorSizes.get(k).getQuantity();
            }
            return shownum ? (quantity == 0 ? "" : quantity + "") : "";
        } else if (colorguid.equals("-2")) {
            for (int k = 0; k < skuEntities; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                    quantity += inventoryItemData.getQuantity();
                }
            }
            return shownum ? (quantity == 0 ? "" : quantity + "") : "";
        } else if (sizeguid.equals("-2")) {
            for (int k = 0; k < skuEntities; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    quantity += inventoryItemData.getQuantity();
                }
            }
            return shownum ? (quantity == 0 ? "" : quantity + "") : "";
        } else {
            for (int k = 0; k < skuEntities; k++) {
                InventoryItemData inventoryItemData = colorSizes.get(k);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    long itemQuantity = inventoryItemData.getQuantity();
                    if (shownum) {
                        if (itemQuantity == 0) {
                            if (inventoryItemData.iszero()) return "0";
                            return "";
                        } else {
                            return itemQuantity + "";
                        }
                    } else {
                        double price = inventoryItemData.getPrice() / 1000.0;
                        String cPriceFromPermosstion2Show = ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, price);
                        return "¥" + cPriceFromPermosstion2Show;
                    }
                }
            }
        }
        return "";
    }

    /**
     * The total column and total row are added only when there are more than one colour and more
     * than one size; the header row is inserted at index 0. Each addition first checks its
     * sentinel guid, so repeated calls do not duplicate rows. For example, 2 colours and 3 sizes
     * become proColorses [header, c1, c2, total] and proSizes [s1, s2, s3, total].
     */
    private void right() {
        int size = proColorses.size();
        int size1 = proSizes.size();
        if (size1 > 1 && size > 1) {
            if (!proSizes.get(size1 - 1).getDguid().equals("-2")) {
                ProSizes proSizes0 = new ProSizes();
                proSizes0.setDguid("-2");
                proSizes0.setName("合计");
                proSizes.add(proSizes0);
            }
        }
        if (size > 1 && size1 > 1) {
            if (!proColorses.get(size - 1).getDguid().equals("-2")) {
                ProColors proColors = new ProColors();
                proColors.setDguid("-2");
                proColors.setName("合计");
                proColorses.add(proColors);
            }
        }
        if (!proColorses.get(0).getDguid().equals("-1")) {
            ProColors proColorss = new ProColors();
            proColorss.setDguid("-1");
            proColorss.setName("颜色/尺码");
            proColorses.add(0, proColorss);
        }
    }

    /**
     * 判断这个商品是否有保存的库存价格信息
     */
    private void socktInfo() {
        // Uses the stock and price data saved on an existing order line for this product when
        // there is one, avoiding a request; otherwise it fetches.
        int i = getPosition(type);
        if (i != -1) {
            InventoryDateDetail inventoryDateDetail = inventoryDate.getDetails().get(i);
            ProStoreInfoV proStoreInfoV = inventoryDateDetail.getProStoreInfoV();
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
     * The default product skips the request and builds rows with list prices only; other products
     * fetch stock and history prices.
     */
    private void network() {
        //1、先本地  ，2网络请求结果
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }

    }

    /**
     * Requests stock and price data for this product, store, client and order type. 1011 triggers
     * re-login with netType 1 so callBack repeats this call, 0 passes the data to price(), and
     * other codes show the server message.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(
                        new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                            @Override
                            public void onNext(GlobalResponse<ProStoreInfoV> response) {
                                if (response.code == 1011) {
                                    netType = 1;
                                    String json = ToolFile.getString("loginPost");
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else if (response.code == 0) {
                                    proStoreInfoV = response.data;
                                    price(proStoreInfoV);
                                } else {
                                    String api2New = api2;
                                    String msg = response.message;
                                    int onTransact = response.code;
                                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                                }
                            }
                        }, activity, true, api2 + "Product/ProStoreInfo_v2"));

    }

    /**
     * For sale orders with data, ToolCprice.setPrice applies the store and price lists onto
     * goodsinfo's SKUs and reports whether history prices were applied, which tints the content
     * background. Every call then rebuilds the rows through soucreChange(0).
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        if (proStoreInfoV != null && ordertype == 6) {
            pricedeafault = ToolString.getInstance().pricedeafault();
            ArrayList<ProStoreInfo> stores = proStoreInfoV.getStores();
            ArrayList<ProStoreInfoV.Price> prices = proStoreInfoV.getPrices();
            ishistory = ToolCprice.getInstance().setPrice(stores, prices, goodsinfo, ishistoryprice, pricedeafault);
            if (ishistory) {
                ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
            } else {
                ll_content.setBackgroundColor(Color.WHITE);
            }
        }
        soucreChange(0);
    }


    /**
     * Moves this product's line, with only its non-zero rows, to the front of the order's details,
     * replacing any existing entry, then keeps the result of cloneTo in inventoryDateEditor so a
     * later reload can restore these entries.
     */
    private void upsource() {
        ArrayList<InventoryItemData> sources = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail != null) {
            inventoryDateDetail.setColorsizes(sources);
            position = getPosition(type);
            if (position == -1) {
                if (inventoryDate.getDetails() == null) {
                    ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                    inventoryDateDetails.add(inventoryDateDetail);
                    inventoryDate.setDetails(inventoryDateDetails);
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
     * Saves the current entries before opening the product editor with request code 1, whose
     * return triggers a reload.
     */
    private void upToGoods() {
        upsource();
        GoodsAddActivity.start(activity, type, -1, 1, 1);
    }

    /**
     * Only RESULT_OK is handled. 44 uses the camera file path set in uppic, 144 and 244 read
     * gallery picks (244 allows up to 9), 1 reloads after a product edit and 10 applies a chosen
     * price level.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imgpath) {
        super.onActivityResult(requestCode, resultCode, imgpath);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 44://拍照
                    ArrayList<String> list = new ArrayList<>();
                    list.add(imageFilePath);
                    savePic(list);
                    break;
                case 144://相册
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, imgpath);
                    ArrayList<String> list2 = new ArrayList<>();
                    list2.add(imageFilePath);
                    savePic(list2);
                    break;
                // After a product edit the order is restored from inventoryDateEditor and the old
                // package size is kept in packagecountUp. A database reload starts only when none
                // is running, and delayRun polls every 500 ms until it ends.
                case 1:
                    //编辑商品返回后重新加载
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

                    if (mMyHandler != null) {
                        mMyHandler.postDelayed(delayRun, 500);
                    }
                    break;
                case 10://选择客户价格等级
                    // Price for every row is (product tprice + level tprice) * rate / 100; for
                    // example (10000 + 2000) * 90 / 100 = 10800. The level guid is stored first,
                    // but the default product returns before prices change, and SKU surcharges are
                    // not added here.
                    CustomerPrice customerPrice = (CustomerPrice) imgpath.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();
                    inventoryDateDetail.setLguid(customerPrice.getGuid());
                    long comtprice2 = goodsinfo.getTprice();
                    long clientprice = customerPrice.getTprice();
                    long comrate = customerPrice.getRate();
                    long price2 = (comtprice2 + clientprice) * comrate / 100L;
                    int len = inventoryItemDatas2all.size();
                    if (goodDefaultSave != null) {
                        if (goodDefaultSave.getPguid() != null && type != null) {
                            if (goodDefaultSave.getPguid().equals(type)) {
                                return;
                            }
                        }
                    }
                    for (int i = 0; i < len; i++) {
                        inventoryItemDatas2all.get(i).setPrice(price2);
                    }
                    adapternotify();
                    break;
                case 244://相册多选
                    Log.e("---------", "返回数据");
                    List<String> data = new ArrayList<>();
                    data = ImgUtil.getInstance().handleImageOnKitKatList(activity, imgpath, 9);
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (data.size() != 0) {
                        savePic(data);
                    }
                    break;

            }
        }
    }

    /**
     * Uploads the chosen files through ToolUpPic. The progress dialog is dismissed after 300 ms, a
     * null result shows a failure toast, and otherwise the first file URL becomes the product and
     * line picture. JPEG files use their file URL as picurl, while other types store it as the
     * media URL with the returned picurl. The save request is posted 10 ms later, and only when
     * tvCenter is still bound.
     */
    private void savePic(List<String> urls) {
        if (urls != null) {
            ToolUpPic.getInstance().savePic(urls, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> data) {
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
                        List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack datum : data) {
                            ImagePic imagePic = new ImagePic();
                            if (!datum.getMinetype().equals("image/jpg") && !datum.getMinetype().equals("image/jpeg")) {
                                imagePic.setMediaurl(datum.getFileurl());
                                imagePic.setPicurl(datum.getPicurl());
                            } else {
                                imagePic.setPicurl(datum.getFileurl());
                            }
                            imagePic.setPictype(datum.getMinetype());
                            proimages.add(imagePic);
                        }
                        if (tvCenter != null) {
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
                }
            });

        }
    }

    /**
     * Sends picUpLoad; 1011 triggers re-login with netType 2 so callBack repeats this save, and
     * success shows the first image with the "?width=200" suffix in the round thumbnail.
     */
    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ImagePic imagePic = picUpLoad.getProimages().get(0);
                    String picurl = imagePic.getPicurl();
                    ImageShowManager.getInstance().setNormalImageCircle(picurl+"?width=200", ivOval);
                } else {
                    String api2New = api2;
                    String msg = response.message;
                    int onTransact = response.code;
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }

    /**
     * Removes pending handler callbacks first so delayRun and message 2 cannot call initDate after
     * teardown, releases both media players, then clears data and adapters.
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
        this.price = 0;

        this.colorSelector = 0;
        this.rebate = 0;

        this.inventoryDate = null;
        this.inventoryDateSource = null;
        this.inventoryDateEditor = null;
        this.inventoryDateReserveInfo = null;
        this.specialinfo = null;
        this.goodsinfo = null;
        this.position = 0;
        this.inventoryDateDetail = null;
        this.colorSizes = null;
        this.mlist = null;
        this.mlist2 = null;
        this.mlist3 = null;
        this.configValue = null;
        this.selectNoColor = false;
        this.product_edit = false;
        this.goodDefaultSave = null;
        this.packageUnit = null;
        this.productUnit = null;
        activity = null;
        this.imageFilePath = null;
        this.url = null;
        this.onac = 0;
        ishistory = false;

        proStoreInfoV = null;
        this.typeItem = 0;
        this.textView = null;
        this.scanCodeOrder = null;
        this.mediaPlayerFaile = null;
        this.pricedeafault = null;
        this.isplay = false;
        if (this.mediaPlayerRecede != null) this.mediaPlayerRecede.release();
        this.mediaPlayerRecede = null;
        if (this.mediaPlayerplus != null) this.mediaPlayerplus.release();
        this.mediaPlayerplus = null;
        this.currentlguid = null;
        this.isclevel = false;

        this.num = null;
        this.packagecount = 0;
        this.packagecountUp = 0;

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
     * 其他
     *
     * @param type
     */
    private void showtype(int type) {
        // Menu actions: 1 opens the product editor when product_edit is granted, 2 shows the
        // special-mark grid whose choice comes back as message 3 on mMyHandler, and 26 opens stock
        // details when report_store is granted.
        switch (type) {
            case 1:
                //编辑
                if (product_edit) {
                    upToGoods();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case 2:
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
                PopMenuGridViewString ppMenuView = new PopMenuGridViewString(activity, mlist2, mMyHandler, specialinfo, 3, 3);
                ppMenuView.showAtLocation(ll_root,
                        Gravity.CENTER, 0, 0);
                break;
            case 26:
                boolean report_store = permisstionsUtils.getPermissions("report_store");
                if (report_store) {
                    StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back ACTION_DOWN is consumed; it leaves through back(). Other keys go to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 本地存储一些信息
     */
    private void back() {
        // Writes back the order as read in initView and returns result 1, so nothing entered here
        // is saved.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }


    /**
     * 判断这个商品是否在原先的数据表当中
     */
    private int getPosition(String type) {
        // Creates an empty details list when it is null, then returns the index of the first line
        // whose pguid equals type, or -1. The search also returns -1 while inventoryDateDetail or
        // its pguid is null.
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null)
                inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null) {
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(type)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Keeps order lines whose own quantity or any row quantity is non-zero; each line's colorsizes
     * list must be non-null.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> details) {
        ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
        for (InventoryDateDetail dateDetail : details) {
            boolean iszero = false;
            for (InventoryItemData inventoryItemData : dateDetail.getColorsizes()) {
                if (inventoryItemData.getQuantity() != 0) {
                    iszero = true;
                    break;
                }
            }
            if (dateDetail.getQuantity() != 0 || iszero) {
                inventoryDateDetails.add(dateDetail);
            }
        }
        return inventoryDateDetails;
    }

    /**
     * Applies a plus or minus button to every row of the selected colours, or to every row at
     * colour and item-number level. With food 1 a packaged product in a package mode changes
     * groupcount, otherwise piececount changes; for example packagecount 6 in mode 1 adds 6 to
     * quantity per tap. food 2 always changes pieces.
     */
    private void addnum(int flag, int food) {
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount2 = 0;//是否只有件码
        if (addGoodsItemAdapter != null) {
            ispackagecount2 = addGoodsItemAdapter.ispackagecount();
        }
        colors = horizontalAdapter.getT();
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            // At these levels the adapter's list replaces the full list before editing, so edits
            // land on the rows the list shows.
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int size = inventoryItemDatas2all.size();
            for (int i = 0; i < size; i++) {
                if (food == 1) {
                    if (ispackagecount2 == 0 || packagecount == 1) {
                        changgeqan(i, flag, 0);
                    } else {
                        changgegrop(i, flag, 0);
                    }
                } else {
                    changgeqan(i, flag, 0);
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
            int size1 = arrayListSelect.size();
            // Each row is compared with each selected colour whose tab flag is set, so one tap
            // changes every size of every selected colour.
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size1; j++) {
                    int i1 = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(i1);
                    if (skuEntity.isFlag()) {
                        //判读这个颜色对象是不是一致
                        InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                        if (inventoryItemData.getColorguid().equals(skuEntity.getColorguid())) {
                            if (food == 1) {
                                if (ispackagecount2 == 0 || packagecount == 1) {
                                    changgeqan(i, flag, 0);
                                } else {
                                    changgegrop(i, flag, 0);
                                }
                            } else {
                                changgeqan(i, flag, 0);
                            }
                        }

                    }
                }
            }
        }
        colors = goodsinfo.getColors();
        adapternotify();
    }


    /**
     * 删除其中是0的那段
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> temp) {
        // Keeps rows with a non-zero piece or package count, negative values included; a null
        // input yields an empty list. The confirm button and upsource use this to drop untouched
        // rows.
        ArrayList<InventoryItemData> itemDataArrayList = new ArrayList<>();
        if (temp != null) {
            for (InventoryItemData itemDataArrayList2 : temp) {
                long piececount = itemDataArrayList2.getPiececount();
                int groupcount = itemDataArrayList2.getGroupcount();
                if (piececount != 0 || groupcount != 0) {
                    itemDataArrayList.add(itemDataArrayList2);
                }
            }
        }
        return itemDataArrayList;
    }



    /**
     * Shows the order line's picture with a width hint, or the placeholder drawable when the URL
     * is null or blank.
     */
    private void showPic(ArrayList<SkuEntity> skuEntities, int colorSelector) {
        String picurl = inventoryDateDetail.getPicurl();
        if (picurl != null && !picurl.trim().equals("")) {
            ImageShowManager.getInstance().setNormalImageCircle((picurl + "?width=200"), ivOval);
        } else {
            ivOval.setImageResource(R.drawable.wutupian);
        }
    }


    /**
     * Sets the unit mode and keeps the adapter's ispackagecount in step: 0 and -1 count pieces, 1
     * counts packages, 2 shows a second row so packages and pieces are both entered. The adapter
     * is only updated when its mode differs.
     */
    private void show(int type) {

        switch (type) {
            case 0://件
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            case 1://父单位
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;
            case 2://父单位+件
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
        }
    }

    /**
     * 根据商品信息和订单中已有的明细生成颜色尺码列表
     */
    private void soucreChange(int type) {
        // Builds one row per colour and size with its computed price, fills the line header from
        // the order and product, then copies counts, prices and notes from any saved line for this
        // product before handing over to inventtotal.
        specialinfo = "";
        if (goodsinfo == null) {
            return;
        }
        colorSizes = new ArrayList<>();
        // Starts from the discount stored on this product's saved line, if any.
        if (inventoryDate != null) {
            ArrayList<InventoryDateDetail> detailsnew = inventoryDate.getDetails();
            if (detailsnew != null) {
                if (detailsnew.size() != 0) {
                    int size1 = detailsnew.size();
                    for (int i = 0; i < size1; i++) {
                        InventoryDateDetail inventoryDateDetail = detailsnew.get(i);
                        if (inventoryDateDetail.getPguid().equals(this.type)) {
                            rebate = inventoryDateDetail.getRebate();
                            break;
                        }
                    }
                }
            }
        }
        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        if (colors != null) {
            for (int i = 0, size = colors.size(); i < size; i++) {
                ArrayList<Sku> sizes =  colors.get(i).getSizes();
                if (sizes != null) {
                    for (int j = 0, size0 = sizes.size(); j < size0; j++) {
                        Sku sku = sizes.get(j);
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
                        inventoryItemData.setOriginstore(sku.getQuantity());
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        // Base price is the product's sale price for sale orders and its cost
                        // price otherwise; cost is tracked only on sale orders, as product cost
                        // plus SKU cost surcharge, for the below-cost check.
                        if (ordertype == 6) {
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());
                        } else {
                            inventoryItemData.setBaseprice(goodsinfo.getCprice());
                        }
                        inventoryItemData.setSkuprice(sku.getTprice());
                        if (ordertype == 6) {
                            inventoryItemData.setCprice(goodsinfo.getCprice()+sku.getCprice());
                        } else {
                            inventoryItemData.setCprice(0);
                        }
                        // Price is (base + level price + SKU surcharge) * rate / 100, then times
                        // rebate / 100 when rebate is not 100. For example 10000 + 2000 + 500 at
                        // rate 90 gives 11250, and rebate 80 gives 9000. On sale orders a SKU
                        // history price other than -1 replaces this while ishistoryprice is on.
                        price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();

                        double price1 = price * goodsinfo.getRate() / 100.0;
                        inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price1).doubleValue());

                        if (rebate != 100) {
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(price1 * rebate / 100.0).doubleValue());
                        }
                        if (ordertype == 6) {
                            if (sku.getPrice() != -1) {
                                if (ishistoryprice) {
                                    inventoryItemData.setPrice(sku.getPrice());
                                }
                            }
                        }
                        inventoryItemData.setColorguid(colors.get(i).getColorguid());
                        inventoryItemData.setColorname(colors.get(i).getName());
                        inventoryItemData.setAmount(0);
                        inventoryItemData.setQuantity(0);
                        inventoryItemData.setGroupcount(0);
                        inventoryItemData.setPiececount(0);
                        inventoryItemData.setId(0);
                        colorSizes.add(inventoryItemData);//总list
                    }
                }
            }
        }

        // Header fields are reset to zero totals here; allNum or allNumItem recomputes them after
        // rows are filled.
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
        inventoryDateDetail.setAmount(0);
        inventoryDateDetail.setSunit(goodsinfo.getSunit());
        inventoryDateDetail.setBunit(goodsinfo.getBunit());
        inventoryDateDetail.setGroupcount(0);
        inventoryDateDetail.setPiececount(0);
        inventoryDateDetail.setId(0);
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
        inventoryDateDetail.setRebate(rebate);
        tvAmount.setText(inventoryDateDetail.getRebate() + "%");
        inventoryDateDetail.setPrice(goodsinfo.getTprice());

        // When the order already has this product, its discount, finished quantity and special
        // mark are taken, and each saved row is matched to the new row with the same colour and
        // size.
        ArrayList<InventoryDateDetail> detailsnew = inventoryDate.getDetails();
        if (detailsnew != null) {
            if (detailsnew.size() != 0) {
                int size1 = detailsnew.size();
                position = -1;
                for (int i = 0; i < size1; i++) {
                    InventoryDateDetail inventoryDateDetail = detailsnew.get(i);
                    if (inventoryDateDetail.getPguid().equals(this.inventoryDateDetail.getPguid())) {
                        // Uses the same index i in inventoryDateSource and refreshes its name,
                        // item number and picture when the names differ, so back() writes the
                        // product's current naming.
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                            InventoryDateDetail inventoryDateDetail2 = inventoryDateSource.getDetails().get(i);
                            if (inventoryDateDetail2.getPguid().equals(inventoryDateDetail.getPguid())) {
                                if (!inventoryDateDetail2.getName().equals(inventoryDateDetail.getName())) {
                                    inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                    inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                    inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                    inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                                }
                            }
                        }
                        finishquantity = inventoryDateDetail.getFinishquantity();//记录原始的已执行数量
                        rebate = inventoryDateDetail.getRebate();
                        this.inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate + "%");
                        this.inventoryDateDetail.setFinishquantity(inventoryDateDetail.getFinishquantity());
                        specialinfo = inventoryDateDetail.getSpecialinfo();
                        if (specialinfo == null || specialinfo.equals("空")) {
                            specialinfo = "";
                            inventoryDateDetail.setSpecialinfo("");
                        }

                        position = i;
                        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
                        int size2 = colorsizes.size();
                        int size3 = colorSizes.size();
                        for (int k = 0; k < size2; k++) {
                            for (int j = 0; j < size3; j++) {
                                if (colorsizes.get(k).getColorguid().equals(colorSizes.get(j).getColorguid()) && colorsizes.get(k).getSizeguid().equals(colorSizes.get(j).getSizeguid())) {
                                    // For packaged products the unit mode is guessed once per load
                                    // from the saved counts with getType.
                                    if (packagecount != 1) {
                                        if (!isPackege) {
                                            isPackege = true;
                                            int type2 = getType(colorsizes);
                                            show(type2);
                                        }
                                    }
                                    // A saved row with quantity 0 keeps the freshly computed price
                                    // and gets amount 0; otherwise its amount and manually set
                                    // price are kept.
                                    if (colorsizes.get(k).getQuantity() == 0) {
                                        colorSizes.get(j).setAmount(colorSizes.get(j).getPrice() * colorsizes.get(k).getQuantity());
                                    } else {
                                        colorSizes.get(j).setAmount(colorsizes.get(k).getAmount());
                                        colorSizes.get(j).setPrice(colorsizes.get(k).getPrice());
                                    }

                                    colorSizes.get(j).setPackagecount(packagecount);
                                    // When the product has lost its packaging since the last load,
                                    // old packages are converted into pieces; otherwise the counts
                                    // are copied and quantity is recomputed with the current
                                    // packagecount.
                                    if (packagecountUp != 1 && packagecount == 1) {
                                        long quantity = colorsizes.get(k).getGroupcount() * packagecountUp + colorsizes.get(k).getPiececount();
                                        colorSizes.get(j).setPiececount(quantity);
                                        colorSizes.get(j).setQuantity(quantity);
                                        colorSizes.get(j).setGroupcount(0);
                                    } else {
                                        colorSizes.get(j).setGroupcount(colorsizes.get(k).getGroupcount());
                                        colorSizes.get(j).setPiececount(colorsizes.get(k).getPiececount());
                                        colorSizes.get(j).setQuantity(colorsizes.get(k).getGroupcount()*packagecount+colorsizes.get(k).getPiececount());
                                    }

                                    colorSizes.get(j).setFinishquantity(colorsizes.get(k).getFinishquantity());
                                    // If the line's own finished quantity was 0, the first
                                    // non-zero row value is used.
                                    if (colorsizes.get(k).getFinishquantity() != 0 && finishquantity == 0) {
                                        finishquantity = colorsizes.get(k).getFinishquantity();
                                    }
                                    colorSizes.get(j).setId(colorsizes.get(k).getId());
                                    break;
                                }
                            }

                        }
                        this.inventoryDateDetail.setColorsizes(colorSizes);
                        break;
                    }
                }
            }
        }
        inventoryDateDetail.setPrice(goodsinfo.getTprice());
        if (packagecount == 1) {
            tv_packagecount.setVisibility(View.INVISIBLE);
        } else {
            tv_packagecount.setText("包装:" + packagecount);
        }

        // "空" is stored as an empty mark; the title shows a non-empty mark in brackets before the
        // name and item number.
        if (specialinfo.equals("空")) {
            specialinfo = "";
        }
        inventoryDateDetail.setSpecialinfo(specialinfo);
        tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
        inventtotal(type, colors);
    }

    /**
     * 根据已有的包数和件数判断输入方式
     * 2 包数件数都有
     * 0 有件数
     * 1 只有包数
     * -1 列表为空
     *
     * @param detailsInventoryItemData
     */
    private int getType(ArrayList<InventoryItemData> detailsInventoryItemData) {
        // A row with both pieces and packages returns 2 at once. Otherwise each row overwrites the
        // result, 1 when it has no pieces and 0 when it has pieces, so the last row decides: rows
        // (3 pieces, 0 packages) then (0 pieces, 2 packages) give 1, and the reverse order gives
        // 0. An empty list returns -1.
        int type = -1;
        int size = detailsInventoryItemData.size();
        for (int i = 0; i < size; i++) {
            if (detailsInventoryItemData.get(i).getPiececount() != 0 && detailsInventoryItemData.get(i).getGroupcount() != 0) {
                type = 2;
                break;
            } else {
                if (detailsInventoryItemData.get(i).getPiececount() == 0) {
                    if (type <= 1) {
                        type = 1;
                    }
                } else {
                    type = 0;
                }
            }
        }
        return type;
    }

    private void inventtotal(int type, ArrayList<SkuEntity> temp) {
        // From here the full row list and the line's colorsizes are the same list object, so row
        // edits also change the line.
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        temp = getColorNum(temp, inventoryItemDatas2all);
        if (onac == 1) {
            arrayListSelect = new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector = 0;
            onac = 0;
        }
        showPic(temp, colorSelector);
        // For the item-number level the keypad's starting value is the single row's piece or
        // package count.
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null) {
                if (inventoryDateDetail.getColorsizes() != null) {
                    if (inventoryDateDetail.getColorsizes().size() != 0) {
                        if (packagecount == 1) {
                            num = inventoryDateDetail.getColorsizes().get(0).getPiececount() + "";
                        } else {
                            num = inventoryDateDetail.getColorsizes().get(0).getGroupcount() + "";
                        }
                    }
                }
            }
            //货号级首次进入时直接弹出数量输入
            if (type == 0 && !inventoryDateDetail.isContanstwo()) {
                // Opens the keypad straight away when the single row is still empty; packaged
                // products start with packages (1) and others with pieces (2).
                if (inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                    int i = 1;
                    if (packagecount == 1) {
                        i = 2;
                    }
                    addnumAll(i);
                }
            }
        }
        adapternotify();
        // Only the two-dimensional view needs a second redraw; otherwise adapternotify has already
        // filled the list.
        if (erwei) {
            showerwei();
        }
    }


    /**
     * 根据颜色获取数量
     *
     * @param temp
     * @param inventoryItemDatas
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> temp, ArrayList<InventoryItemData> inventoryItemDatas) {
        // Sums quantities per colour into each SkuEntity, so the tabs can show counts; a colour
        // with rows of 3 and 4 gets 7. The sum is held in an int.
        int size = temp.size();
        int size1 = inventoryItemDatas.size();
        for (int j = 0; j < size; j++) {
            int skucount = 0;
            for (int i = 0; i < size1; i++) {
                if (temp.get(j).getColorguid().equals(inventoryItemDatas.get(i).getColorguid())) {
                    long quantity = inventoryItemDatas.get(i).getQuantity();
                    skucount += quantity;
                }
            }
            temp.get(j).setQuantity(skucount);
        }
        return temp;
    }

    /**
     * Row callbacks from the list adapter play the matching sound, then change by one unit on row
     * i and on the same size of the other selected colours.
     */
    @Override
    public void onClickRecede(int i) {
        recede();
        addItmenum(-1, i);
    }

    @Override
    public void onClickAdd(int i) {
        plus();
        addItmenum(1, i);
    }


    /**
     * 直接编辑数量，弹出框中的两个按钮
     */
    @Override
    public void OnRecedeOnClickListener2(int position) {
        // Buttons inside the direct-edit popup always change pieces, whatever the unit mode.
        recede();
        addItmenumPie(-1, position, 0);
    }

    @Override
    public void onClickAdd2(int position) {
        plus();
        addItmenumPie(1, position, 1);
    }

    /**
     * Sets pack to 1, so the result changes packages when the product is packaged and the mode is
     * not 0, otherwise pieces. The keypad starts with the matching count, empty input counts as 0,
     * and the value replaces the count rather than adding to it.
     */
    @Override
    public void onClick3(int groupPosition, TextView textView) {
        pack =1;
        if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size()) {
            this.currentText = textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num = "";
            int ispackagecount2 = 0;
            if (addGoodsItemAdapter != null) {
                ispackagecount2 = addGoodsItemAdapter.ispackagecount();
            }
            if (packagecount == 1 || ispackagecount2 == 0) {
                num = inventoryItemDatas2.get(groupPosition).getPiececount() + "";
            } else {
                num = inventoryItemDatas2.get(groupPosition).getGroupcount() + "";
            }
            KeyViewDialog dialog = new KeyViewDialog(activity, num);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String value) {
                    dialog.dismiss();
                    int value2 = 0;
                    if (value != null && !value.equals("")) {
                        value2 = Integer.parseInt(value);
                    }
                    //用刷新状态处理
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                    changeItmenum(value2, groupPosition);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String value) {
                    dialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                }
            });
            dialog.setIsdecimal(2);
            dialog.show();
        }
    }

    /**
     * Sets pack to 2, so the entered value always replaces the piece count.
     */
    @Override
    public void onClickNum2(int groupPosition, TextView textView) {
        pack = 2;
        if (inventoryItemDatas2 != null && groupPosition < inventoryItemDatas2.size()) {
            this.currentText = textView;
            textView.setBackgroundResource(R.drawable.bg_orgle_e5_2);
            String num = inventoryItemDatas2.get(groupPosition).getPiececount() + "";
            KeyViewDialog dialog = new KeyViewDialog(activity, num);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String value) {
                    dialog.dismiss();
                    int value2 = 0;
                    if (value != null && !value.equals("")) {
                        value2 = Integer.parseInt(value);
                    }
                    //用刷新状态处理
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                    changeItmenum(value2, groupPosition);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String value) {
                    dialog.dismiss();
                    currentText.setBackgroundResource(R.drawable.bg_f4_e5_2);
                }
            });
            dialog.setIsdecimal(2);
            dialog.show();
        }
    }

    /**
     * Recomputes each row amount as quantity * price and totals both into the line, without
     * recomputing quantity from the counts. For example 3 pieces at 11250 give 33750, shown
     * through ToolString as 33.75 subject to the cost-price permission.
     */
    private void allNum() {
        long amount = 0;
        int quantity = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                long quantity2 = inventoryItemDatas2all.get(i).getQuantity();
                quantity += quantity2;
                InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                long price = inventoryItemData.getPrice();
                inventoryItemDatas2all.get(i).setAmount(quantity2 * price);
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(quantity);
        tv_num_all.setText("已选" + quantity + (goodsinfo == null ? "件" : goodsinfo.getSunit() == null ? productUnit : goodsinfo.getSunit()));
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, inventoryDateDetail.getAmount() / 1000.0));
    }

    /**
     * 直接编辑数量的添加的方法
     */
    private void addItmenumPie(int flag, int position, int food) {
        // Same row matching as addItmenum, selected colours with the tapped row's size and return
        // flag, but always changes pieces.
        if (!selectNoColor) {
            //不是货号级的判断
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int size1 = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < size1; j++) {
                            int i1 = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(i1);
                            if (skuEntity.isFlag()) {
                                //判读这个颜色对象是不是一致
                                InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                                if (inventoryItemData.getColorguid().equals(skuEntity.getColorguid())) {
                                    inventoryItemData = inventoryItemDatas2all.get(i);
                                    if (inventoryItemData.getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                                        if (inventoryItemData.isReturngoods() == (inventoryItemDatas2.get(position).isReturngoods())) {
                                            changgeqan(i, flag, 0);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                //获取全量表
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                changgeqan(position, flag, 0);
            }
        }
        adapternotify();
    }

    /**
     * Central refresh after any edit: recomputes totals, then redraws the full list at colour and
     * item-number level, the table when the two-dimensional view is on, or the colour tabs and the
     * primary colour's rows otherwise.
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
                colors = getColorNum(colors, inventoryItemDatas2all);
                update(colors);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }

    /**
     * Sets flags from arrayListSelect without clearing others. With several entries the first
     * becomes primary; an empty selection adds the current primary to the list.
     */
    private void update(ArrayList<SkuEntity> skuEntities) {
        if (skuEntities == null) {
            skuEntities = new ArrayList<>();
        }
        if (arrayListSelect.size() != 0) {
            if (arrayListSelect.size() != 1) {
                int size1 = skuEntities.size();
                colorSelector = Integer.parseInt(arrayListSelect.get(0));
                for (int i = 0; i < size1; i++) {
                    for (String position : arrayListSelect) {
                        if (position.equals(i + "")) {
                            skuEntities.get(i).setFlag(true);
                        }
                    }
                }
            } else {
                skuEntities.get(colorSelector).setFlag(true);
            }
        } else {
            skuEntities.get(colorSelector).setFlag(true);
            arrayListSelect.add(colorSelector + "");
        }
        horizontalAdapter.updateListView(skuEntities);
    }

    /**
     * With id 0 adds flag to the piece count, with id 1 sets it to flag, then recomputes quantity.
     * For example, 2 packages of 6 and 1 piece with +1 gives 2 pieces and quantity 14. No lower
     * bound is applied, so counts below zero are stored as given.
     */
    private void changgeqan(int i, int flag, int id) {
        long piececount = inventoryItemDatas2all.get(i).getPiececount();
        piececount += flag;
        if (id == 1) {
            piececount = flag;
        }
        long quantity = inventoryItemDatas2all.get(i).getGroupcount() * packagecount + piececount;
        inventoryItemDatas2all.get(i).setPiececount(piececount);
        inventoryItemDatas2all.get(i).setQuantity(quantity);
    }

    /**
     * Same as changgeqan for the package count: 1 package of 6 and 2 pieces with +1 gives 2
     * packages and quantity 14.
     */
    private void changgegrop(int i, int flag, int id) {
        int groupcount = inventoryItemDatas2all.get(i).getGroupcount();
        groupcount += flag;
        if (id == 1) {
            groupcount = flag;
        }
        long piececount = inventoryItemDatas2all.get(i).getPiececount();
        long quantity = packagecount * groupcount + piececount;
        inventoryItemDatas2all.get(i).setGroupcount(groupcount);
        inventoryItemDatas2all.get(i).setQuantity(quantity);
    }


    /**
     * 根据删除和新增的 position 选择是删除还是增加 flag = -1 就是删除
     */
    private void addItmenum(int flag, int position) {
        // A tap on a visible row changes the same size in every selected colour, provided the
        // return-goods flag matches. For example, with red and blue selected, + on size M adds to
        // red M and blue M. Packaged products in a package mode change packages, others change
        // pieces.
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();

        int ispackagecount2 = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount2 = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            //不是货号级的判断
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int size1 = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < size1; j++) {
                            int i1 = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(i1);
                            if (skuEntity.isFlag()) {
                                //判读这个颜色对象是不是一致
                                InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                                if (inventoryItemData.getColorguid().equals(skuEntity.getColorguid())) {
                                    inventoryItemData = inventoryItemDatas2all.get(i);
                                    if (inventoryItemData.getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                                        if (inventoryItemData.isReturngoods() == (inventoryItemDatas2.get(position).isReturngoods())) {
                                            if (packagecount == 1 || ispackagecount2 == 0) {
                                                changgeqan(i, flag, 0);
                                            } else {
                                                changgegrop(i, flag, 0);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                //获取全量表
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || ispackagecount2 == 0) {
                    changgeqan(position, flag, 0);
                } else {
                    changgegrop(position, flag, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * Unit the bulk keypad writes: 1 means packages, 2 means pieces.
     */
    private int allpie = 1;//编辑数量
    /**
     * Bulk keypad for all rows of the selected colours. allpie becomes 2 when the adapter is
     * missing or in mode 0, the prompt names the package unit only for a packaged product with p
     * 1, and the value replaces counts through changeItmenum(int).
     */
    private void addnumAll(int p) {
        allpie = p;
        if (addGoodsItemAdapter == null || addGoodsItemAdapter.ispackagecount() == 0) {
            allpie = 2;
        }
        String num = this.num;
        String text = (packagecount == 1 || p != 1) ? productUnit : packageUnit;
        String hit = "请输入" + text + "数";
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity, num, hit);
        dialog.setCanceledOnTouchOutside(true);
        String title ="请输入" + ((packagecount == 1 || p != 1) ? productUnit : packageUnit) + "数";
        dialog.setTitleText(title);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String value = dialog.getText();
                int intPrice = 0;
                if (value != null && !value.equals("")) {
                    intPrice = Integer.parseInt(value);
                }
                changeItmenum(intPrice);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.setTop(false, false, 2, false);
        dialog.show();
    }

    /**
     * Keypad for a table cell: in price mode on order type 7 without cost-price permission it only
     * restores the cell colour and returns. Data cells start with their current text, headers
     * start empty, and price mode uses keypad style 4 instead of 2.
     */
    private void addnumAll(int colorid, int sizeid) {
        if (!shownum && !product_costprice && ordertype == 7) {
            if (textView != null) {
                if (typeItem == 0) {
                    textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                } else {
                    textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                }
            }
            return;
        }
        String hit = shownum ? "请输入数量" : "请输入金额";
        String num = "";
        if (typeItem == 1) {
            if (!proColorses.get(colorid).getDguid().equals("-2") && !proSizes.get(sizeid).getDguid().equals("-2")) {
                num = getquantity(colorid, sizeid);
            }
        }
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity, num, hit);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String price = dialog.getText();
                source(price, colorid, sizeid);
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
        });
        dialog.setTop(false, false, shownum ? 2 : 4, false);
        dialog.show();
    }

    /**
     * 输入数量输入价格的地方，根据结果来判断
     *
     * @param value
     * @param colorid
     * @param sizeid
     */
    private void source(String value, int colorid, int sizeid) {
        // Quantity mode sets piececount to the integer entered, blank giving 0; price mode parses
        // a decimal and rejects negatives. Row 0 with column -1 (the header corner) applies to
        // every row, row 0 alone to one size, column -1 to one colour, else to one cell. Totals
        // are then recomputed and the right table redrawn.
        int intPrice = 0;
        long longPrice = 0;
        if (shownum) {
            if (value != null && !value.trim().equals("") && value.trim().length() != 0) {
                intPrice = Integer.parseInt(value);
            }
        } else {
            boolean real2 = ToolPhoneEmail.getInstance().isrealNumber(value);
            if (real2) {
                double aDouble = ToolPhoneEmail.getInstance().number(value);
                longPrice = ToolPhoneEmail.getInstance().doubleToLong(aDouble);
            } else {
                longPrice = 0;
            }
            if (longPrice < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
        }

        //总-1
        if (colorid == 0 && sizeid == -1) {
            int size = colorSizes.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (shownum) {
                    inventoryItemData.setPiececount(intPrice);
                } else {
                    inventoryItemData.setPrice(longPrice);
                }
            }
        } else if (colorid == 0) {
            //0 等于所有
            int size = colorSizes.size();
            String guid = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getSizeguid().equals(guid)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(intPrice);
                    } else {
                        inventoryItemData.setPrice(longPrice);
                    }
                }
            }
        } else if (sizeid == -1) {
            int size = colorSizes.size();
            String guid = proColorses.get(colorid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(guid)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(intPrice);
                    } else {
                        inventoryItemData.setPrice(longPrice);
                    }
                }
            }
        } else {
            int size = colorSizes.size();
            String guid = proColorses.get(colorid).getDguid();
            String guid1 = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(guid) && inventoryItemData.getSizeguid().equals(guid1)) {
                    if (shownum) {
                        inventoryItemData.setPiececount(intPrice);
                    } else {
                        inventoryItemData.setPrice(longPrice);
                    }
                }
            }
        }
        allNumItem();
        if (typeItem == 0) {
            if (textView != null) {
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }
        }
        inventoryItemDatas2all = colorSizes;
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses, true);
    }

    /**
     * Unlike allNum, recomputes each quantity from the row's own packagecount, groupcount and
     * piececount before amounts and totals; source() needs this because it writes only piece
     * counts.
     */
    private void allNumItem() {
        long totalamount = 0;
        int quantity = 0;
        int size = colorSizes.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            long groupcount = inventoryItemData.getPackagecount() * inventoryItemData.getGroupcount();
            groupcount += inventoryItemData.getPiececount();
            inventoryItemData.setQuantity(groupcount);
            quantity += inventoryItemData.getQuantity();
            inventoryItemData.setAmount((inventoryItemData.getQuantity() * inventoryItemData.getPrice()));
            totalamount += inventoryItemData.getAmount();
        }
        inventoryDateDetail.setAmount(totalamount);
        inventoryDateDetail.setQuantity(quantity);
        tv_num_all.setText("已选" + quantity + (goodsinfo.getSunit() == null ? productUnit : goodsinfo.getSunit()));
        tv_amout_all.setText("" + ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, totalamount / 1000.0));
    }
    /**
     * 直接输入某个尺码的数量，pack = 2 时按件数输入
     */
    int pack=1;
    /**
     * Replaces the count on each row of the selected colours with the tapped row's size and return
     * flag. Pieces are set when the product is unpackaged, the mode is 0 or pack is 2, otherwise
     * packages.
     */
    private void changeItmenum(int value, int position) {
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackagecount2 = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount2 = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    int size1 = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < size1; j++) {
                            int i1 = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(i1);
                            if (skuEntity.isFlag()) {
                                //判读这个颜色对象是不是一致
                                InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                                if (inventoryItemData.getColorguid().equals(skuEntity.getColorguid())) {
                                    inventoryItemData = inventoryItemDatas2all.get(i);
                                    if (inventoryItemData.getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                                        if (inventoryItemData.isReturngoods() == (inventoryItemDatas2.get(position).isReturngoods())) {
                                            //产生数量通过件数
                                            if (packagecount == 1 || ispackagecount2 == 0 ||pack==2) {
                                                changgeqan(i, value, 1);
                                            } else {
                                                changgegrop(i, value, 1);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount == 1 || ispackagecount2 == 0||pack==2) {
                    changgeqan(position, value, 1);
                } else {
                    changgegrop(position, value, 1);
                }
            }
        }
        adapternotify();
    }

    /**
     * Replaces counts on every row of the selected colours, or every row at colour and item-number
     * level. With allpie 1 on a packaged product packages are set, otherwise pieces: allpie 1,
     * packagecount 6 and value 3 give each row 18 plus its pieces.
     */
    private void changeItmenum(int p) {
        //筛选没选择的
        if (inventoryItemDatas2all != null) {
            colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            if (!selectNoColor) {
                int size1 = arrayListSelect.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size1; j++) {
                        int i1 = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(i1);
                        if (skuEntity.isFlag()) {
                            //判读这个颜色对象是不是一致
                            InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                            if (inventoryItemData.getColorguid().equals(skuEntity.getColorguid())) {
                                //产生数量通过件数
                                if (allpie == 1 && packagecount != 1) {
                                    changgegrop(i, p, 1);
                                } else {
                                    changgeqan(i, p, 1);
                                }
                            }
                        }
                    }
                }
            } else {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int i = 0; i < size; i++) {
                    if (allpie == 1 && packagecount != 1) {
                        changgegrop(i, p, 1);
                    } else {
                        changgeqan(i, p, 1);
                    }
                }
            }
            adapternotify();
        }
    }

    /**
     * The default product and a missing order are ignored, and the order-type permissions can
     * block editing. The dialog shows the original price, base plus level plus SKU divided by
     * 1000, and starts from the current price. OK applies the entered value; the second button
     * restores the original price without rate or discount.
     */
    @Override
    public void onClickChange(int groupPosition) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null
                && goodDefaultSave.getPguid().equals(type)) {
            return;
        }
        if (inventoryDate == null) {
            return;
        }
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else {
            if (addGoodsItemAdapter != null && groupPosition < addGoodsItemAdapter.getCount()) {
                ArrayList<InventoryItemData> itemDatas = addGoodsItemAdapter.getT();
                InventoryItemData itemData = itemDatas.get(groupPosition);
                String originalPrice = "原价: " + ToolString.getInstance()
                        .format((itemData.getBaseprice() + itemData.getClientprice() + itemData.getSkuprice()) / 1000.0);
                KeyboardViewDialog dialog = new KeyboardViewDialog(activity,
                        "" + ToolString.getInstance().format(itemData.getPrice() / 1000.0), originalPrice);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText(originalPrice);
                dialog.setShow("恢复原价");
                dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String value = dialog.getText();
                        sourceClickChange(value, groupPosition);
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
                        //恢复原价
                        if (inventoryItemDatas2all != null) {
                            InventoryItemData inventoryItemData = itemDatas.get(groupPosition);
                            inventoryItemData.setPrice(inventoryItemData.getBaseprice() + inventoryItemData.getSkuprice() + inventoryItemData.getClientprice());
                            adapternotify();
                        }
                    }
                });
                dialog.setTop(true, true, 4, false);
                dialog.show();
            }
        }
    }

    /**
     * Invalid or empty input becomes 0 and negatives are rejected; the visible row is one of the
     * objects in the full list, so the new price is written there too.
     */
    private void sourceClickChange(String value, int position) {
        if (position == -1) {
            return;
        }
        if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
            double aDouble = 0.0;
            if (value != null && !value.equals("") && ToolPhoneEmail.getInstance().isrealNumber(value)) {
                aDouble = ToolPhoneEmail.getInstance().number(value);
            }
            if (aDouble < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
            if (inventoryItemDatas2all != null) {
                inventoryItemDatas2.get(position).setPrice(ToolPhoneEmail.getInstance().doubleToInt(aDouble));
                adapternotify();
            }
        }
    }

    /**
     * Toast for 5 s shows stock and stock remaining after this entry: originstore, then unfinished
     * plus quantitycash minus quantity. For example 50, 10 and 5 with 3 entered gives "50/12".
     */
    @Override
    public void onClickStockChange(int position, TextView view) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter != null && position < addGoodsItemAdapter.getCount()) {
            InventoryItemData inventoryItemData = addGoodsItemAdapter.getT().get(position);
            long originstore = inventoryItemData.getOriginstore();
            long quantity = inventoryItemData.getQuantity();
            String stock = originstore + "/" + (inventoryItemData.getUnfinishquantity() + inventoryItemData.getQuantitycash() - quantity);
            MyToast.makeTextAnim(activity, stock, 5000, R.style.anim_view).show();
        }
    }

    /**
     * Plays only when sounds are enabled; plus() handles the add sound the same way.
     */
    private void recede() {
        if (isplay) {
            // A new MediaPlayer is created for every click; the previous one is released.
            if (mediaPlayerRecede != null) mediaPlayerRecede.release();
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();
        }
    }

    private void plus() {
        if (isplay) {
            if (mediaPlayerplus != null) mediaPlayerplus.release();
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();
        }
    }

    /**
     * Offers gallery (144), camera (44) and multi-pick (244). The camera writes to a fixed file
     * name under ConstantManager's path; from Android M the file is shared through FileProvider
     * with authority package name plus ".fileprovider" and read permission.
     */
    private void uppic() {
        DialogAddPic dialogAddPic = new DialogAddPic(activity, true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")//
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog2) {
                        Intent intent = new Intent(
                                Intent.ACTION_PICK,
                                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 144);
                        dialog2.dismissWithAnimation();
                    }
                })//
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog2) {
                        dialog2.dismissWithAnimation();
                        Uri imageUri;
                        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                        File file = new File(imageFilePath);
                        Intent intent3 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageUri = FileProvider.getUriForFile(activity, authority, file);
                            intent3.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageUri = Uri.fromFile(file);
                        }
                        intent3.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                        startActivityForResult(intent3, 44);
                    }
                }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog2) {
                dialog2.dismissWithAnimation();
                Intent intent = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        })
                .show();
    }

    /**
     * Any denied permission stops here; when all are granted, pic() checks again and opens the
     * picker.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int permisstion = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    permisstion = i;
                    break;
                }
            }
            if (permisstion != -1) {
                String s = permissions[permisstion];
                return;
            } else {
                pic();
            }
        }
    }


    /**
     * 动态申请权限
     */
    private void pic() {
        // Both storage and camera permissions are required before uppic runs; otherwise they are
        // requested and the result arrives in onRequestPermissionsResult.
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /**
     * True shows the colour-by-size table; the iv_er button toggles it and stores it per phone.
     */
    private boolean erwei = false;

    /**
     * Off shows the colour tabs and row list, restoring the package row for packaged products; on
     * builds the table through adapter() and hides the package controls.
     */
    private void showerwei() {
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
            colors = getColorNum(colors, inventoryItemDatas2all);
            update(colors);
            inventoryItemDatas2 = getdata2();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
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

    /**
     * 销售价低于成本价时先提示确认
     */
    private void confirmAddToOrder(ArrayList<InventoryItemData> goods) {
        // Only sale orders with the cost-price permission are checked for rows priced below cost;
        // then a dialog must be confirmed before saving.
        boolean b = product_costprice && ordertype == 6;
        if (b && ToolCprice.getInstance().hasPriceBelowCost(goods)) {
            DialogShowCancle.OnCustomDialogClickListener listener = new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    finishAddToOrder(goods);
                }
            };
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("请检查销售价是否正确", "继续", "取消");
            dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            }).setConfirmClickListener(listener);
            dialogShowCancle.setshow(false);
            dialogShowCancle.show();
        } else {
            finishAddToOrder(goods);
        }
    }

    /**
     * 加入到订单中
     */
    private void finishAddToOrder(ArrayList<InventoryItemData> detailsInventoryItemData) {
        // Clears cached price and stock data from the line before saving. The default product is
        // placed last and other products first, replacing any existing line for the product, and
        // the order is written to the same file read in initView.
        inventoryDateDetail.setColorsizes(detailsInventoryItemData);
        inventoryDateDetail.isAndroid = true;
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;

        position = getPosition(type);
        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> inventoryDateDetails = new ArrayList<>();
                inventoryDateDetails.add(inventoryDateDetail);
                inventoryDate.setDetails(inventoryDateDetails);
            } else {
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null){
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())){
                        inventoryDate.getDetails().add(inventoryDateDetail);
                    } else{
                        inventoryDate.getDetails().add(0, inventoryDateDetail);
                    }
                }else{
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }
            }
        } else {
            inventoryDate.getDetails().remove(position);
            if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null){
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())){
                    inventoryDate.getDetails().add(inventoryDateDetail);
                } else{
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }
            }else{
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent intent = new Intent();
        activity.setResult(RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Switch over the screen buttons; several price actions stop early for the default product,
     * for a missing order or when permissions forbid them.
     */
    @OnClick({R.id.iv_pricechange, R.id.ll_requst_blue, R.id.iv_add_num, R.id.tv_jian, R.id.tv_right_btn
            , R.id.tv_recede, R.id.tv_add, R.id.tv_recede2, R.id.tv_add2, R.id.ll_back, R.id.iv_er, R.id.iv_oval, R.id.iv_price
            , R.id.tv_amount, R.id.tv_editor, R.id.tv_add_num, R.id.tv_add_num2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Turning multi-select off collapses a multi-selection to the primary colour and
            // clears the other tab flags.
            case R.id.iv_add_num:
                isAddNum = !isAddNum;
                if (isAddNum) {
                    iv_add_num.setImageResource(R.drawable.btn_on);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_off);
                    //后边的清空，定位到正确的位置
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<String>();
                        arrayListSelect.add(colorSelector + "");
                        if (colorSelector >= horizontalAdapter.getCount()) {
                            return;
                        }
                        ArrayList<SkuEntity> integers = horizontalAdapter.getT();
                        int size = integers.size();
                        for (int i = 0; i < size; i++) {
                            integers.get(i).setFlag(false);
                        }
                        integers.get(colorSelector).setFlag(true);
                        show(integers);
                    }
                }
                break;
            // Saves only rows with counts; with none the user is asked for a quantity.
            case R.id.ll_requst_blue:
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }
                ArrayList<InventoryItemData> detailsInventoryItemData = nozero(inventoryItemDatas2all);
                if (detailsInventoryItemData != null) {
                    if (detailsInventoryItemData.size() == 0) {
                        ToolDialog.dialogShow(activity, "请输入数量");
                    } else {
                        confirmAddToOrder(detailsInventoryItemData);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "请输入数量");
                }
                break;
            // Switches the table between quantities and prices and redraws both table adapters.
            case R.id.iv_pricechange:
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
            case R.id.ll_back:
                back();
                break;
            // The default product has no picture action. Without a picture the upload picker opens
            // if product_image is granted; otherwise the large picture opens.
            case R.id.iv_oval://是否显示大图片
                if (inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }
                GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())) {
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
                    GoodsPicMaxActivity.start(activity, picurl, inventoryDateDetail.getPguid(), inventoryDateDetail.getName(), inventoryDateDetail.getItemno());
                }
                break;
            case R.id.iv_er:
                erwei = !erwei;
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
            // Saves the current entries, restores them into inventoryDate, flips history pricing
            // and rebuilds the rows, so counts survive while prices are recomputed.
            case R.id.iv_price:
                upsource();
                inventoryDate = inventoryDateEditor;
                ishistoryprice = !ishistoryprice;
                if (ishistoryprice) {
                    iv_price.setImageResource(R.drawable.btn_on);
                } else {
                    iv_price.setImageResource(R.drawable.btn_off);
                }
                if (inventoryDate != null) {
                    soucreChange(1);
                }
                break;
            // Discount input is clamped to 1..100: 150 becomes 100 and 0 becomes 1. Each row's
            // price becomes discount * (base + level + SKU) / 100 without the level rate, and
            // history pricing is switched off.
            case R.id.tv_amount:
                if (!product_costprice && ordertype == 7) {
                    return;
                }
                if (this.goodDefaultSave != null) {
                    if (this.goodDefaultSave.getPguid() != null && type != null) {
                        if (this.goodDefaultSave.getPguid().equals(type)) {
                            return;
                        }
                    }
                }
                if (inventoryDate == null) {
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else {
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("请输入商品折扣(1-100)");
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String value = dialog.getText();
                            int intPrice = 0;
                            if (value != null && !value.equals("")) {
                                intPrice = Integer.parseInt(value);
                            }
                            if (intPrice >= 100) {
                                intPrice = 100;
                            } else if (intPrice < 1) {
                                intPrice = 1;
                            }
                            tvAmount.setText(intPrice + "%");
                            rebate = intPrice;
                            inventoryDateDetail.setRebate(rebate);
                            int size = inventoryItemDatas2all.size();
                            long price = 0;
                            for (int i = 0; i < size; i++) {
                                price = inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getClientprice() + inventoryItemDatas2all.get(i).getSkuprice();
                                double v = intPrice * price / 100.0;
                                inventoryItemDatas2all.get(i).setPrice((int) ToolString.getInstance().format(v).doubleValue());
                            }
                            adapternotify();
                            ishistoryprice = false;
                            iv_price.setImageResource(R.drawable.btn_off);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTop(false, false, 3, false);
                    dialog.show();
                }
                break;
            // OK sets the entered price on the selected colours' rows, and the second button on
            // all rows.
            case R.id.tv_editor:
                if (this.goodDefaultSave != null) {
                    if (this.goodDefaultSave.getPguid() != null && type != null) {
                        if (this.goodDefaultSave.getPguid().equals(type)) {
                            return;
                        }
                    }
                }
                if (!product_costprice && ordertype == 7) {
                    return;
                }
                if (inventoryDate == null) {
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice") && ordertype == 6) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else if (permisstionsUtils.getPermissions("buyorder_cannoteditprice") && ordertype == 7) {
                    ToolDialog.dialogShow(activity, "没有权限");
                } else {
                    KeyboardViewDialog dialog = new KeyboardViewDialog(activity, "请输入价格", "请输入价格");
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("请输入价格");
                    dialog.setShow("修改所有价格");
                    dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String value = dialog.getText();
                            sourceChangeColorPrice(value, 1);
                        }
                    }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String value = dialog.getText();
                            sourceChangeColorPrice(value, 0);
                        }
                    }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setTop(true, true, 4, false);
                    dialog.show();
                }
                break;
            // The two unit keypads: 1 writes packages when the product is packaged, 2 always
            // writes pieces.
            case R.id.tv_add_num:
                addnumAll(1);
                break;
            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_recede:
                recede();
                addnum(-1, 1);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_recede2:
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            // Unit menu lists pieces, packages, then both; the choice comes back as message 10.
            case R.id.tv_jian:
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit + productUnit);
                }
                PopMenuView unitMenuView = new PopMenuView(activity, mlist3, mMyHandler, 10);
                unitMenuView.showAsDropDown(tv_jian);
                break;
            // Sale orders add stock details and special-mark entries to the edit entry; the choice
            // comes back as message 1.
            case R.id.tv_right_btn://1:编辑 26:库存详情 2:特/促
                mlist = new ArrayList<>();
                GvDate date = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(date);
                if (ordertype == 6) {
                    GvDate date2 = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(date2);
                    GvDate date3 = new GvDate(2, "特/促", "icontc");
                    mlist.add(date3);
                }
                ppMenuView = new PopMenuViewGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showAtLocation(tvRightBtn,
                        Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * 改变编辑价格
     */
    private void sourceChangeColorPrice(String value, int key) {
        // Invalid input becomes 0 and negatives are rejected. At colour and item-number level
        // every row gets the price; otherwise key 0 sets all rows and key 1 only rows of flagged
        // selected colours.
        double aDouble = 0.0f;
        if (value != null && !value.equals("") && ToolPhoneEmail.getInstance().isrealNumber(value)) {
            aDouble = ToolPhoneEmail.getInstance().number(value);
        }
        if (aDouble < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all == null) {
            return;
        }
        int size = inventoryItemDatas2all.size();
        if (selectNoColor) {
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int i = 0; i < size; i++) {
                long price = ToolPhoneEmail.getInstance().doubleToInt(aDouble);
                inventoryItemDatas2all.get(i).setPrice(price);
            }
        } else {
            ArrayList<SkuEntity> temp = horizontalAdapter.getT();
            int size1 = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                if (key == 0) {
                    long price = ToolPhoneEmail.getInstance().doubleToInt(aDouble);
                    inventoryItemDatas2all.get(i).setPrice(price);
                } else {
                    for (int j = 0; j < size1; j++) {
                        int i1 = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = temp.get(i1);
                        if (skuEntity.isFlag()) {
                            //判读这个颜色对象是不是一致
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                long price = ToolPhoneEmail.getInstance().doubleToInt(aDouble);
                                inventoryItemDatas2all.get(i).setPrice(price);
                            }
                        }
                    }
                }
            }
        }

        adapternotify();
    }

    /**
     * Returns the full row list itself, not a copy.
     */
    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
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

    /**
     * Runs on the main thread; message 2 reloads product data, and the popup messages are handled
     * in dispatchMessage.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // After destroy() clears activity, a late reload message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 2://加载数据库
                    colorSelector = 0;
                    initDate();
                    break;
            }
        }

        /**
         * 其他回调
         * @param msg
         */
        @Override
        public void dispatchMessage(Message msg) {
            // super.dispatchMessage has already run handleMessage, so each message goes through
            // both switches; 2 is handled there, and 10, 1 and 3 here.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 10:
                    int unitMode = msg.arg1;
                    String title = (String) msg.obj;
                    // Mode 1 counts packages, 0 pieces, and any other value both.
                    if (unitMode == 1) {
                        show(1);
                    } else if (unitMode == 0) {
                        show(0);
                    } else {
                        show(2);
                    }
                    break;
                case 1:
                    int types = (Integer) msg.obj;
                    showtype(types);
                    break;
                case 3:
                    // "空" clears the mark and sets iskong. Any mark updates the title, and for
                    // products other than the default one "赠" sets every row price to 0 and
                    // refreshes.
                    String gettext = (String) msg.obj;
                    if (gettext.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);
                    } else {
                        specialinfo = gettext.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(gettext);
                    }
                    tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                    if (goodDefaultSave != null) {
                        if (goodDefaultSave.getPguid() != null && type != null) {
                            if (goodDefaultSave.getPguid().equals(type)) {
                                return;
                            }
                        }
                    }
                    if (specialinfo.equals("赠")) {
                        int size = inventoryItemDatas2all.size();
                        for (int i = 0; i < size; i++) {
                            inventoryItemDatas2all.get(i).setPrice(0);
                        }
                        adapternotify();
                    }
                    break;
            }
        }
    }
}
