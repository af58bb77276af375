package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.good.adapter.HorizontalListViewAdapter;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.dialog.KeyViewDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardLevelDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.pad.widget.popmenu.PopMenuGridViewString;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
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
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.GridViewInListView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;

import com.project.ls.IScanInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 添加商品页面
 */
public class AddGoodsActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {

    /**
     * Reference to this screen used by dialogs and callbacks; destroy clears it, and
     * MyHandler.handleMessage ignores messages once it is null.
     */
    private AddGoodsActivity activity;
    /**
     * When true (the printAddRecede setting equals 1), the add and subtract actions play a short
     * sound through plus and recede.
     */
    private boolean isplay = false;
    /**
     * Created in initView and released in destroy; the click sounds themselves are played by
     * playOnce, which builds a fresh player for each sound.
     */
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    /**
     * Backs the colour grid. Its getT() list holds one SkuEntity per colour whose flag marks it as
     * selected, and the indexes stored in arrayListSelect point into that list.
     */
    private HorizontalListViewAdapter horizontalAdapter;
    /**
     * Backs the list of rows for the selected colour. Its ispackagecount() value (-1, 0, 1 or 2,
     * set through show(int)) tells the add and set methods whether a tap changes packages or
     * pieces.
     */
    private AddGoodsItemAllAdapter addGoodsItemAdapter;

    /**
     * 应该是经过处理后的颜色 颜色列表
     **/
    private ArrayList<SkuEntity> colors;
    /**
     * One row per colour and size, plus a return copy of each row when the line holds both sales
     * and returns, built by soucreChange. The two-dimensional table reads it and source() writes
     * into it directly.
     */
    private ArrayList<InventoryItemData> colorSizes;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;

    /**
     * Multi-colour mode toggled by iv_add_num. When on, tapping a colour adds it to or removes it
     * from arrayListSelect instead of replacing the selection.
     */
    private boolean isAddNum = false;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.bottom)
    View bottom;
    //传递过这来的数据 需要处理的数据
    private InventoryDate inventoryDate;
    /**
     * The order line for this product that is being edited. initDate creates it, soucreChange
     * fills it and its rows, and saveback inserts it into inventoryDate.
     */
    private InventoryDateDetail inventoryDateDetail;
    //传递的数据  此商品所对应的 商品库存信息
    private ArrayList<InventoryItemData> inventoryItemDatas2;
    //排列好的数据
    private ArrayList<InventoryItemData> inventoryItemDatas2all;
    /**
     * The draft's lines as read in initView; here they feed only the product count shown in
     * tv_pro_num.
     */
    private ArrayList<InventoryDateDetail> details;

    /**
     * Indexes into the colour list, stored as text.
     */
    //选择的颜色信息
    //被选择变色的颜色
    private ArrayList<String> arrayListSelect = new ArrayList<>();

    /**
     * Whether history prices apply. It starts from the printPrice setting (1 means yes), is
     * overridden by the draft's existing line for this product, goes to ToolCprice.setPrice, and
     * is stored on the line at save.
     */
    private boolean ishistoryprice;
    /**
     * Scratch value in soucreChange: base price plus client level price plus SKU surcharge, before
     * the rate and rebate are applied.
     */
    private long price = 0;
    //第一个颜色选择器
    private int colorSelector = 0;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Right half of the two-dimensional table: one row per entry of proColorses, each row holding
     * one cell per entry of proSizes.
     */
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * Left half of the two-dimensional table: one cell per entry of proColorses showing the colour
     * name. Both halves get the same list, so their rows line up.
     */
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    /**
     * The table cell last tapped. It stays tinted while the entry dialog is open, and its normal
     * background is restored when the dialog closes.
     */
    private TextView textView;
    /**
     * Sizes of the product in dictionary order; right() may append a "-2" entry that acts as the
     * total column.
     */
    private ArrayList<ProSizes> proSizes;
    /**
     * Colours of the product in dictionary order. right() inserts a "-1" header entry at index 0
     * and may append a "-2" total entry, so table row indexes are one higher than the plain colour
     * indexes.
     */
    private ArrayList<ProColors> proColorses;
    /**
     * Discount percent applied to computed prices. 100 means no discount, and the discount dialog
     * clamps input to 1..100.
     */
    private int rebate = 100;
    /**
     * Line remark or tag (such as 特, 促, 补, 退 or 赠). It is shown in brackets before the product
     * name and stored on the line.
     */
    private String specialinfo = "";
    /**
     * Index of this product in inventoryDate.getDetails(), or -1 when the draft has no line for it
     * yet; saveback() reads it to choose between replacing and inserting.
     */
    private int position = -1;
    /**
     * Display level chosen in initDate from the number of colours and sizes: 货号级 for one colour
     * and one size, 颜色级 for several colours and one size, 尺码级 otherwise.
     */
    private String configValue = "尺码级";
    /**
     * Receives menu picks (what 1), remark tags (3), unit choices (10) and the reload request (2)
     * that is posted after the product editor returns.
     */
    private MyHandler mMyHandler;
    //多选关闭
    private boolean selectNoColor = false;
    /**
     * Deep copy of the draft taken on entry. back() writes this copy to the order file, so leaving
     * without confirming drops every change made on this screen.
     */
    private InventoryDate inventoryDateSource;
    /**
     * Guid of the product being edited, taken from the "goods" extra. It is also used to check
     * barcode scans and to find draft lines.
     */
    private String type;
    /**
     * Saved default product. When its pguid equals type, discounts, level prices and price edits
     * are skipped, and the line is stored at the end of the draft instead of the front.
     */
    private GoodDefaultSave goodDefaultSave = null;
    private boolean product_edit;
    private boolean product_costprice;
    /**
     * Address of the last uploaded picture, copied to goodsinfo and to the line.
     */
    private String url = "";
    /**
     * Set to 1 when the product editor returns, so that the next inventtotal resets the colour
     * selection to index 0 and then clears this flag.
     */
    private int onac = 0;
    /**
     * Result of ToolCprice.setPrice in price(). When true, ll_content is tinted and saveback(list)
     * may rewrite the remark automatically.
     */
    private boolean ishistory = false;
    //最新补货
    private ProStoreInfoV proStoreInfoV = null;
    /**
     * Result of the last barcode lookup; the scanned text is stored in its code before sourceScan
     * applies it.
     */
    private ScanCodeOrder scanCodeOrder = null;
    /**
     * Default price setting read in initView and passed to ToolCprice.setPrice.
     */
    private String pricedeafault = "输入值";

    private boolean isclevel = false;
    /**
     * Initial text for the whole-colour quantity dialog; in 货号级 mode inventtotal sets it to the
     * first row's pieces or packages.
     */
    private String num = "0";
    /**
     * A value of 1 means pieces only. Larger values are the number of pieces per package.
     */
    //购买数量
    private int packagecount = 1;
    /**
     * Package count saved when the product editor returns. If the product is now sold by the piece
     * (packagecount 1) while this value is larger, soucreChange uses it to turn old package counts
     * into pieces.
     */
    private int packagecountUp = 1;
    /**
     * JSON list of customer level prices for the product. An empty or "null" stored value becomes
     * "[]", so the string check in LevelList stays valid.
     */
    private String clevel = "[]";

    /**
     * Set when the scanner service connects and cleared when it disconnects.
     */
    private boolean isConn = false; // 标志位，是否已绑定
    /**
     * Which request to repeat after a 1011 response forces a new login: 0 barcode lookup, 1 store
     * info, 2 picture save, 3 level list.
     */
    private int netType = 0;
    /**
     * Retry hook handed to ToolLogin. When it fires, it repeats the request chosen by netType,
     * using the fields that request reads (etcode for the barcode, picUpLoad for the picture
     * save).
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
                    LevelList();
                    break;
            }

        }
    };
    /**
     * Database sync helper fetched when the product editor returns; delayRun polls it.
     */
    private ToolSql toolSql = null;
    /**
     * Checks every 500 ms until toolSql reports completion, then posts message 2 so MyHandler
     * reruns initDate on fresh data. destroy nulls it and clears the handler, which ends the
     * polling.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {

                if (delayRun != null && mMyHandler != null) mMyHandler.removeCallbacks(delayRun);
                if (mMyHandler != null) mMyHandler.sendEmptyMessage(2);

            } else {
                if (mMyHandler != null) mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };

    private static final String SOURCE = "source_byte";
    /**
     * Broadcast action whose "data" extra carries text scanned by the device scanner.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    /**
     * Binder proxy for the scanner service, set in onServiceConnected and cleared on disconnect.
     */
    private IScanInterface scanInterface;
    /**
     * Kept so onDestroy can unbind; it stays null on devices where the service is never bound.
     */
    private ServiceConnection conn;
    /**
     * Kept so onDestroy can unregister; it stays null when the receiver was never registered.
     */
    private BroadcastReceiver receiver;
    /**
     * Customer level guid whose level price applies. It comes from the existing draft line, then
     * from the draft, then falls back to an all-zero id, and it is replaced when a level is picked
     * (request 10).
     */
    private String currentlguid;
    /**
     * Lines whose return quantity is larger than the sold quantity, filled when the confirm button
     * runs its checks.
     */
    private ArrayList<String> stringlist = null;
    /**
     * Lines whose return is older than the allowed number of days, filled by the same checks.
     */
    private ArrayList<String> stringDatelist = null;
    /**
     * The non-zero rows about to be saved. They are kept in a field so the warning dialogs can
     * finish the save later.
     */
    private ArrayList<InventoryItemData> detailsInventoryItemDataback = null;

    /**
     * True while the table edits quantities, false while it edits prices; toggled by
     * iv_pricechange.
     */
    private boolean shownum = true;
    /**
     * Whether the two-dimensional table is shown. The value is stored per phone and forced off for
     * 颜色级, 货号级 and single-colour products.
     */
    private boolean erwei = false;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    private PopDialogGridview ppMenuView = null;

    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    /**
     * Product data built in initDate from the local database. Its colours hold one Sku per size,
     * and those SKUs later receive store and price data through ToolCprice.
     */
    private ProInfo goodsinfo;
    /**
     * Path of the picture file: either the fixed camera output or the file picked from the
     * gallery.
     */
    private String imageFilePath;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    /**
     * Copy of the draft taken in upsource just before the product editor opens; it replaces
     * inventoryDate when the editor returns.
     */
    private InventoryDate inventoryDateEditor;
    /**
     * Reserve snapshot read from the phone+"reserinfo" file. It exists only when the draft has a
     * reserve id, and soucreChange copies finished and unfinished quantities from it.
     */
    private InventoryDate inventoryDateReserveInfo;
    /**
     * When true, store info is not requested (prices come straight from soucreChange), and
     * editing, stock details, level prices and pictures are refused.
     */
    private boolean isOffline;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.ll_amount)
    LinearLayout llAmount;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    private MediaPlayer mediaPlayerFaile;
    private ArrayList<GvDate> mlist;
    private ArrayList<String> mlist2;
    private ArrayList<String> mlist3;
    private String packageUnit;
    /**
     * Picture save payload, kept in a field so PicUpLoadsave can be repeated after a new login.
     */
    PicUpLoad picUpLoad;
    private String productUnit;
    private String reserveguid;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    /**
     * Kind of the table cell last tapped: 0 for a header cell, 1 for a data cell. It decides which
     * background is restored after entry and whether the dialog is prefilled.
     */
    private int typeItem;
    /**
     * Unit for the whole-colour quantity dialog: 1 for packages, 2 for pieces.
     */
    private int allpie = 1;
    /**
     * Count of rows with a negative quantity; saveback(list) adds to it.
     */
    int recedenum = 0;
    /**
     * Row count of the last list passed to saveback(list).
     */
    int size = 0;
    /**
     * Makes soucreChange call show(getType(...)) at most once while merging, so the unit mode
     * follows the saved rows.
     */
    private boolean isPackege = false;
    /**
     * Set to 1 by the quantity dialog and to 2 by the piece dialog; 2 makes changeItmenum(num,
     * position) change pieces even on packaged products.
     */
    int pack = 1;

    /**
     * Opens this screen for one product with request code 70, unless this screen is already on
     * top, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String goods) {
        Intent intent = new Intent(activity, AddGoodsActivity.class);
        intent.putExtra("goods", goods);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof AddGoodsActivity)) {
            activity.startActivityForResult(intent, 70);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Runs before doBusiness. It loads the draft, creates both list adapters with empty lists,
     * reads the display settings and, on the matching device brand, binds the scanner service.
     * Later steps rely on inventoryDate: when the order file gives no draft, the adapters are not
     * created.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tv_jl.setVisibility(View.VISIBLE);
        shownum = true;
        activity = this;
        mMyHandler = new MyHandler();

        // Without a saved default product, an object with an all-zero pguid is used, so later
        // comparisons against goodDefaultSave.getPguid() need no null check on the object.
        goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
        if (goodDefaultSave == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        product_edit = permisstionsUtils.getPermissions("product_edit");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        type = getIntent().getStringExtra("goods");
        // The draft is read from the phone-prefixed "order" file, the same file that back() and
        // saveback() write.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);
        tv_editor.setText("销售价");
        if (inventoryDate != null) {
            erwei = ToolFile.getBoolean(phone + "erwei", true);
            // A deep copy, so edits to inventoryDate made on this screen do not reach the copy
            // that back() restores.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // A null, blank or all-zero reserve id counts as no reservation. Otherwise the stock
            // header reads 库/未 and the reserve snapshot is loaded for soucreChange.
            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") || reserveguid.trim().equals("")) {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            } else {
                tv_show_stock.setText("库/未");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "reserinfo"), InventoryDate.class);
            }
            // A client rebate of 0 is read as 100 (no discount) and written back to the draft. For
            // the default product the working rebate is also 100, but the draft keeps its own
            // value.
            rebate = inventoryDate.getClientrebate();
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(100);
            } else {
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                    rebate = 100;
                }
            }
            ArrayList<SkuEntity> skuEntities = new ArrayList<>();
            // Colour chips are laid out eight per row.
            listView.setNumColumns(8);
            horizontalAdapter = new HorizontalListViewAdapter(skuEntities, activity, this);
            listView.setAdapter(horizontalAdapter);
            ArrayList<InventoryItemData> inventoryItemDatas2 = new ArrayList<>();
            addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDatas2, this);
            addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
            // Source 1 and the reserve id tell the row adapter how to show stock.
            addGoodsItemAdapter.setSource(1, reserveguid);
            explvIn.setAdapter(addGoodsItemAdapter);
            details = inventoryDate.getDetails();
            if (details == null) {
                tv_pro_num.setText("0");
            } else {
                tv_pro_num.setText("" + details.size());
            }
        }
        pricedeafault = ToolString.getInstance().pricedeafault();
        isplay = ToolString.getInstance().printAddRecede() == 1 ? true : false;
        mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
        // The scanner service is bound and the scan broadcast registered only when the brand
        // property equals the one brand string checked here; on other devices conn and receiver
        // stay null.
        String phoneType = SystemProperties.get("ro.product.brand");
        String phoneVersion = SystemProperties.get("ro.product.model");
        if (phoneType != null) {
            if (phoneType.equals("SUNMI")) {
                bindScannerService();
                registerReceiver();
            }
        }
    }


    /**
     * In single mode a tap makes that colour the only selection and reloads its rows. In multi
     * mode (isAddNum) a tap toggles the colour; at least one colour stays selected, and when the
     * primary one is dropped the first remaining index becomes colorSelector. Example: selection
     * ["2"], tap 5 gives ["2","5"]; tap 2 gives ["5"] with colorSelector 5 and colour 5's rows
     * shown; tapping 5 again restores its flag and leaves the selection as it is.
     */
    @Override
    public void onClickHorizontalListView(int position) {
        if (position < horizontalAdapter.getCount()) {
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            SkuEntity c = colors.get(position);
            if (!isAddNum) {
                // The old primary chip is cleared only when the tapped chip is not already set, so
                // tapping the selected colour keeps its flag.
                if (!c.isFlag()) {
                    colors.get(colorSelector).setFlag(false);
                    colors.get(position).setFlag(true);
                }
                colorSelector = position;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(colorSelector + "");
                show(colors);
            } else {
                // 多选模式：切换当前颜色的选中状态，至少保留一个
                boolean flag = c.isFlag();
                c.setFlag(!flag);
                if (c.isFlag()) {
                    // An empty selection means this is the first colour chosen, so it also becomes
                    // the primary colour and its rows are loaded.
                    if (arrayListSelect.size() == 0) {
                        colorSelector = position;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        show(colors);
                    } else {
                        arrayListSelect.add(position + "");
                    }
                } else {
                    // Unchecking the last selected colour is refused by putting its flag back.
                    if (arrayListSelect.size() == 1) {
                        c.setFlag(flag);
                    } else {
                        // Removes by text because the list stores indexes as strings; the String
                        // argument makes this remove(Object), not removal by list index.
                        arrayListSelect.remove(position + "");
                    }

                    // The list reloads when one colour is left or when the primary colour was the
                    // one unchecked, with the first remaining index as the new primary.
                    if (arrayListSelect.size() == 1 || position == colorSelector) {
                        colorSelector = Integer.parseInt(arrayListSelect.get(0));
                        show(colors);
                    }
                }
                horizontalAdapter.updateListView(colors);
            }
        }


    }


    /**
     * Rebuilds the shown rows for colorSelector and refreshes both adapters.
     */
    private void show(ArrayList<SkuEntity> colors) {
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(colors);
    }

    /**
     * Picks the master rows whose colour matches the primary chip, keeping sale and return rows
     * alike. The result shares the row objects, so edits made through it also reach
     * inventoryItemDatas2all.
     */
    public ArrayList<InventoryItemData> getdata2() {
        ArrayList<InventoryItemData> b = new ArrayList<>();
        ArrayList<SkuEntity> mm = horizontalAdapter.getT();
        for (int j = 0; j < inventoryItemDatas2all.size(); j++) {
            if (inventoryItemDatas2all.get(j).getColorguid().equals(mm.get(colorSelector).getColorguid())) {
                b.add(inventoryItemDatas2all.get(j));
            }
        }
        return b;
    }

    /**
     * Binds by package and action with BIND_AUTO_CREATE; isConn and scanInterface track the
     * connection state.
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
        bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }

    /**
     * Each broadcast's "data" text goes to saomiaocode; empty or missing text is ignored.
     */
    private void registerReceiver() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String data = intent.getStringExtra(DATA);
                if (context instanceof AddGoodsActivity) {
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    saomiaocode(data);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
        registerReceiver(receiver, filter);
    }


    /**
     * Unregisters and unbinds only what initView set up, since both fields stay null on other
     * devices.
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
     * Scans are used only when the scan setting reads 标签码.
     */
    private void saomiaocode(String etcode) {
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(etcode);
        }
    }

    String etcode;

    /**
     * Keeps the code in etcode so the login retry (netType 0) can resend it. A missing client or
     * level guid is sent as an all-zero id. Response 0 with data passes the result to sourceScan,
     * and 0 without data reports an unknown code. Code 358 gets a dialog that also shows the
     * scanned code; any other code plays the failure sound when sounds are on and shows the server
     * message.
     */
    private void barcodeAll(String etcode) {
        this.etcode = etcode;
        // This one fixed code string is ignored.
        if (etcode.equals("http://weixin.qq.com/r/oUQRCT7EXGMjrXpq9xGz")) {
            return;
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(etcode, inventoryDate.getClientguid() == null ? "00000000-0000-0000-0000-000000000000" :
                inventoryDate.getClientguid(), inventoryDate.getLguid() == null ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
            @Override
            public void onNext(GlobalResponse<ScanCodeOrder> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);

                } else if (response.code == 0) {
                    scanCodeOrder = response.data;
                    if (scanCodeOrder == null) {
                        ToolDialog.dialogShow(activity, "系统中没有该标签码");
                    } else {
                        scanCodeOrder.setCode(etcode);
                        sourceScan();
                    }

                } else {
                    if (isplay)
                        playOnce(R.raw.fail);
                    String data = response.message;
                    String url1 = api2;
                    int code = response.code;
                    if (response.code == 358) {
                        ToolDialog.dialogShowRed(activity, response.code, data, etcode);
                    } else {
                        ToolDialog.dialogNetShow(activity, response.code, data);
                    }
                }
            }
        }, activity, false, api2 + "LBLabel/ScanCodeOrder "));

    }


    /**
     * 条码的处理
     */
    private void sourceScan() {
        // A scan counts only when the code belongs to this product. Each row is then checked: a
        // row already carrying this code, or a sale row with the scanned colour and size, gains
        // one unit. Every such row counts, because the loop does not stop at the first match, and
        // on packaged products the unit is one package. Example: packagecount 6, groups 1, pieces
        // 3 gives groups 2 and quantity 2*6+3 = 15. Nothing changes while the shown list is empty.
        if (type == null || !scanCodeOrder.getPguid().equals(type)) {

            ToolDialog.dialogShow(activity, "商品中没有该标签码");

        } else {

            if (inventoryItemDatas2 != null && inventoryItemDatas2.size() != 0) {


                if (inventoryItemDatas2all != null) {
                    int size = inventoryItemDatas2all.size();
                    for (int i = 0; i < size; i++) {

                        if (inventoryItemDatas2all.get(i).getCode() != null && inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())) {

                            // Stamping the code on the row lets the next scan of the same code
                            // match this row directly.
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            if (packagecount == 1) {

                                long count = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(count);

                            } else {

                                int j = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(j);
                            }
                            inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());


                        } else if (inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid()) && !inventoryItemDatas2all.get(i).isReturngoods()) {
                            inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                            if (packagecount == 1) {

                                long count = inventoryItemDatas2all.get(i).getPiececount() + 1;
                                inventoryItemDatas2all.get(i).setPiececount(count);

                            } else {

                                int j = inventoryItemDatas2all.get(i).getGroupcount() + 1;
                                inventoryItemDatas2all.get(i).setGroupcount(j);
                            }
                            inventoryItemDatas2all.get(i).setQuantity(inventoryItemDatas2all.get(i).getGroupcount() * packagecount + inventoryItemDatas2all.get(i).getPiececount());

                        }
                    }
                }
            }
            adapternotify();
        }
    }

    /**
     * Takes the history-price flag and level guid from the draft's existing line for this product,
     * if there is one, before initDate uses them.
     */
    @Override
    public void doBusiness() {
        if (inventoryDate != null) {
            int printPrice = ToolString.getInstance().printPrice();
            // Default from the print-price setting; an existing line overrides it below.
            ishistoryprice = printPrice == 1;
            if (type != null) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() != 0) {
                    int size = details.size();
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        if (inventoryDateDetail.getPguid().equals(type)) {
                            ishistoryprice = inventoryDateDetail.ishistoryprice();
                            currentlguid = inventoryDateDetail.getLguid();
                            break;
                        }
                    }
                }
            }

            initDate();
        }
    }


    /**
     * 初始化数据
     */
    private void initDate() {

        // Builds a fresh line, then reads the product from the local database. A missing product
        // finishes the screen with result 2. Otherwise it sets units and package mode, applies the
        // customer level price, builds the colour by size SKU matrix with prices, picks the
        // display level, and then fetches or computes store data. Any exception goes to
        // ToolSql.down.
        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(type);
        // Level guid fallback order: the existing line (found in doBusiness), then the draft, then
        // an all-zero id.
        if (currentlguid == null) {
            currentlguid = inventoryDate.getLguid();
        }
        if (currentlguid == null) {
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            MyApplication myApplication = MyApplication.getInstance();
            DaoSession2 daoSession = myApplication.getDaoSession2();
            if (type != null) {
                List<Goodsinfo> goodsinfos = daoSession.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                if (goodsinfos.size() != 0) {
                    Goodsinfo goodsinfo = goodsinfos.get(0);
                    this.goodsinfo = new ProInfo();
                    // packagecount is the number of pieces per package for this product; 1 means
                    // it is sold by the piece.
                    packagecount = goodsinfo.getPackagecount();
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
                    //  计量单位的设置
                    packageUnit = this.goodsinfo.getBunit();
                    productUnit = this.goodsinfo.getSunit();

                    // Missing units fall back to the saved settings, and then to 件 for pieces and
                    // 手 for packages.
                    if (productUnit == null) {
                        productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
                    }
                    if (packageUnit == null) {
                        packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
                    }

                    addGoodsItemAdapter.set(productUnit,packageUnit);

                    tv_page.setText(packageUnit);  //包
                    tv_page2.setText(productUnit); //件

                    // Packaged products start in package mode (show(1)); piece-only products use
                    // mode -1 and hide the package controls.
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

                    /**
                     * 客户价格策略
                     */
                    clevel = goodsinfo.getClevel();
                    long defaulttprice = 0; ///价格策略价格
                    int rate = 100; ///价格策略比例
                    // Finds the level entry whose guid equals currentlguid, stores its extra price
                    // as goodsinfo's client price, and stores its rate; for the default product
                    // the stored rate is 100. Example: an entry with tprice 20000 and rate 90
                    // gives client price 20000 and rate 90, which soucreChange folds into each row
                    // price.
                    if (clevel != null && !clevel.equals("null") && !clevel.equals("[]") && !clevel.equals("")) {
                        List<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(clevel, CustomerPrice.class);
                        for (CustomerPrice customerPrice : customerPrices) {
                            if (customerPrice.getGuid().equals(currentlguid)) {
                                defaulttprice = customerPrice.getTprice();
                                this.goodsinfo.setClientprice(defaulttprice);
                                rate = customerPrice.getRate();
                                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                                    defaulttprice = 0;
                                    rate = 100;
                                }
                                this.goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    } else {
                        // An empty or "null" level list is normalised to "[]".
                        clevel = "[]";
                    }

                    //查询skus集合
                    Cursor cursor = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs" +
                                    ".pguid = ?", new String[]{type});
                    // SKU rows give per colour and size cost and sale surcharges; combinations
                    // without a row keep 0.
                    ArrayList<Sku> skus = new ArrayList<>();
                    if (cursor != null) {
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            Sku sku = new Sku();
                            String colorguid = cursor.getString(cursor.getColumnIndex("colorguid"));
                            String sizeguid = cursor.getString(cursor.getColumnIndex("sizeguid"));
                            long cprice = cursor.getLong(cursor.getColumnIndex("cprice"));
                            long tprice = cursor.getLong(cursor.getColumnIndex("tprice"));
                            sku.setColorguid(colorguid);
                            sku.setSizeguid(sizeguid);
                            sku.setCprice(cprice);
                            sku.setTprice(tprice);
                            skus.add(sku);
                            cursor.moveToNext();
                        }
                        cursor.close();
                    }


                    //查询商品颜色集合
                    Cursor cursor2 = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors" +
                                    ".dguid = " +
                                    "ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                    // Colours are ordered by their dictionary order number; the outer join keeps
                    // colours that have no dictionary entry.
                    proColorses = new ArrayList<>();
                    if (cursor2 != null) {
                        cursor2.moveToFirst();
                        while (!cursor2.isAfterLast()) {
                            ProColors proColors = new ProColors();
                            String dguid = cursor2.getString(cursor2.getColumnIndex("dguid"));
                            String name = cursor2.getString(cursor2.getColumnIndex("name"));
                            proColors.setDguid(dguid);
                            proColors.setName(name);
                            proColors.setPicurl(cursor2.getString(cursor2.getColumnIndex("picurl")));
                            proColorses.add(proColors);
                            cursor2.moveToNext();
                        }
                        cursor2.close();
                    }

                    //查询商品尺寸集合
                    Cursor cursor3 = MyApplication.getInstance().getDb2().rawQuery(
                            "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = " +
                                    "ProDicts.guid where ProSizes" +
                                    ".pguid = ? order by ProDicts.orderno", new String[]{type});
                    // Sizes are read the same way, in dictionary order.
                    proSizes = new ArrayList<>();
                    if (cursor3 != null) {
                        cursor3.moveToFirst();
                        while (!cursor3.isAfterLast()) {
                            ProSizes proSizes1 = new ProSizes();
                            String dguid = cursor3.getString(cursor3.getColumnIndex("dguid"));
                            String name = cursor3.getString(cursor3.getColumnIndex("name"));
                            proSizes1.setDguid(dguid);
                            proSizes1.setName(name);
                            proSizes.add(proSizes1);
                            cursor3.moveToNext();
                        }
                        cursor3.close();
                    }


                    ArrayList<SkuEntity> colors = new ArrayList<>();

                    int size = proColorses.size();
                    int size2 = proSizes.size();
                    // Example: 3 colours and 1 size gives 颜色级 and hides the size grid; 1 colour
                    // and 1 size gives 货号级; 3 colours and 4 sizes gives 尺码级.
                    if (size2 == 1) {

                        if (size == 1) {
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


                    // Levels without sizes hide the colour chips and turn the table off
                    // (selectNoColor on, erwei off), so edits apply to every row of the adapter
                    // list.
                    if (configValue.equals("颜色级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色");
                    } else if (configValue.equals("货号级")) {
                        selectNoColor = true;
                        erwei = false;
                        tv_sizecolorname.setText("颜色/尺码");
                    } else if (configValue.equals("尺码级")) {
                        selectNoColor = false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        // 尺码级 with a single colour hides the colour bar and turns the table off.
                        if (size == 1) {
                            erwei = false;
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.INVISIBLE);
                        } else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }
                    }
                    // Builds one SkuEntity per colour, each holding one Sku per size, and copies
                    // prices from the matching SKU row. Example: 3 colours by 4 sizes gives 12 Sku
                    // objects, and soucreChange later makes one row per Sku.
                    for (int i = 0; i < size; i++) {
                        ProColors proColors = proColorses.get(i);
                        SkuEntity color = new SkuEntity();
                        String dguid = proColors.getDguid();
                        color.setColorguid(dguid);
                        color.setPicurl(proColors.getPicurl());
                        color.setName(proColors.getName());
                        ArrayList<Sku> skuSeries = new ArrayList<>();

                        for (int j2 = 0; j2 < size2; j2++) {
                            ProSizes proSizes1 = proSizes.get(j2);
                            String dguid2 = proSizes1.getDguid();
                            Sku sku = new Sku(type, dguid, dguid2, 0L, 0L);
                            sku.setName(proSizes1.getName());
                            if (skus.size() != 0) {
                                for (Sku sku1 : skus) {
                                    if (sku1.getColorguid().equals(dguid) && sku1.getSizeguid().equals(dguid2)) {
                                        sku.setTprice(sku1.getTprice());
                                        sku.setCprice(sku1.getCprice());
                                        break;
                                    }
                                }
                            }
                            skuSeries.add(sku);
                        }
                        color.setSizes(skuSeries);
                        colors.add(color);

                    }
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
                        this.goodsinfo.setClientprice(defaulttprice);
                        this.goodsinfo.setRate(rate);
                    }

                    // Online, the store info decides prices first; offline, soucreChange builds
                    // the rows straight away.
                    if (!isOffline) {
                        socktInfo();
                    } else {
                        soucreChange(0);
                    }


                } else {
                    // An unknown product closes the screen with result 2.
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
     * 适配器的适配
     */
    private void adapter() {
        // right() runs on every call but adds the header and total entries only once, so repeated
        // calls keep the lists stable.
        right();
        if (mLeftAdapter == null) {
            initTableView();
        }

        mLeftAdapter.addData(proColorses, false);
        mRightAdapter.addData(proColorses, false);
    }


    /**
     * Creates both table adapters. Each tappable cell's tag is "row%column", where column -1
     * stands for a whole colour row, and onClickView parses it. Row 0 is the header: its left cell
     * "0%-1" targets every row, and its size cells "0%n" target one size in all colours.
     */
    public void initTableView() {
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorderhd) {
            @Override
            public void convert(final AbsViewHolder holder, final ProColors item, final int position) {

                final TextView stick = (TextView) holder.getView(R.id.tv_table_title_0);
                TextView price = (TextView) holder.getView(R.id.tv_price);
                TextView num = (TextView) holder.getView(R.id.tv_num);

                stick.setText(item.getName());

                stick.setTag(position + "%-1");

                // The total row shows no stock or price text and cannot be tapped.
                if (item.getName().equals("合计")) {
                    num.setVisibility(View.GONE);
                    price.setVisibility(View.GONE);
                    stick.setOnClickListener(null);
                } else {


                    if (position == 0) {
                        num.setVisibility(View.GONE);
                        price.setVisibility(View.GONE);
                    } else {
                        // The small count and price texts are shown only in price mode.
                        if (!shownum) {

                            num.setVisibility(View.VISIBLE);
                            price.setVisibility(View.VISIBLE);
                        } else {
                            num.setVisibility(View.GONE);
                            price.setVisibility(View.GONE);
                        }
                    }
                    stick.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {//颜色选择

                            onClickView(v, 0);
                        }
                    });
                }


            }
        };

        // Right rows rebuild all their size cells on each bind. The cell kind follows from the
        // colour and size guids: the header row shows size names, "-2" on either side marks a
        // total, and everything else is a data cell.
        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_itemhd) {
                    @Override
                    public void convert(final AbsViewHolder holder, final ProColors item, final int position) {
                        LinearLayout item_nestedhorizontalscrollview = (LinearLayout) holder.getView(R.id.ll_item);
                        item_nestedhorizontalscrollview.removeAllViews();

                        //宽度
                        int width = proSizes.size();

                        for (int i = 0; i < width; i++) {
                            final View table_rows = LayoutInflater.from(activity).inflate(R.layout.item_include_report2hd, null);
                            TextView stick = (TextView) table_rows.findViewById(R.id.tv_table_title_0);
                            final TextView price = (TextView) table_rows.findViewById(R.id.tv_table_title_1);

                            // In price mode each data cell also shows the stock text below the
                            // price.
                            if (!shownum)
                                price.setVisibility(View.VISIBLE);
                            else
                                price.setVisibility(View.GONE);


                            stick.setTag(position + "%" + i);

                            //尺码
                            if (item.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                                stick.setText(proSizes.get(i).getName());
                                price.setVisibility(View.GONE);
                                stick.setBackgroundColor(Color.parseColor("#F0F8F8"));

                                stick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onClickView(v, 0);

                                    }
                                });

                            }
                            //普通数据
                            else if (!item.getDguid().equals("-2") && !proSizes.get(i).getDguid().equals("-2")) {
                                String quantity = getquantity(position, i);

                                stick.setText(quantity);
                                if (shownum) {

                                    // Negative quantities (returns) are shown in red.
                                    if (quantity.indexOf("-") != -1)
                                        stick.setTextColor(Color.parseColor("#ff0000"));
                                    else
                                        stick.setTextColor(Color.parseColor("#0D0D0D"));

                                } else {
                                    stick.setTextColor(Color.parseColor("#0D0D0D"));

                                }


                                price.setText(getstorequantity(position, i));
                                stick.setBackgroundColor(Color.parseColor("#f5f5f5"));


                                stick.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        onClickView(v, 1);

                                    }
                                });


                            } else { //合计
                                // The corner where the header row meets the total column reads 合计.
                                // Other total cells show sums from getquantity and cannot be
                                // tapped.
                                if (proSizes.get(i).getDguid().equals("-2") && item.getDguid().equals("-1")) {
                                    stick.setText("合计");
                                    stick.setBackgroundColor(Color.parseColor("#F0F8F8"));

                                } else {
                                    stick.setText(getquantity(position, i));
                                    stick.setBackgroundColor(Color.parseColor("#f5f5f5"));
                                }


                                stick.setOnClickListener(null);
                                price.setVisibility(View.GONE);

                            }

                            item_nestedhorizontalscrollview.addView(table_rows);


                        }
                    }

        };

        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);


    }


    /**
     * Tints the tapped cell, records whether it is a header (0) or data cell (1), and opens the
     * entry dialog for the row and column taken from its tag. Example: tag "3%2" targets colour
     * row 3, size 2; "3%-1" every size of colour 3; "0%2" size 2 in every colour; "0%-1" every
     * row.
     */
    private void onClickView(View view, int k) {

        textView = (TextView)view;

        typeItem =  k;
        view.setBackgroundColor(Color.parseColor("#58899D"));
        String tag = (String) view.getTag();
        String[] tags = tag.split("%");
        addnumAll(Integer.parseInt(tags[0]), Integer.parseInt(tags[1]));

    }


    /**
     * Stock text for one table cell, where k and m index proColorses and proSizes. Totals and
     * combinations without a row give "". Without a reserve it is the stock, or "" when zero; with
     * a reserve it is "stock/(unfinished + quantitycash − stock)". Example: stock 5, unfinished 3,
     * quantitycash 4 gives "5/2".
     */
    private String getstorequantity(int k, int m) {


        String colorguid = proColorses.get(k).getDguid();
        String sizeguid = proSizes.get(m).getDguid();
        int size = colorSizes.size();
        String result = "";


        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
            return result;
        } else {//不等于其它，就是数量

            int j = -1;
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {

                    j = i;
                    break;
                }
            }

            if (j == -1)
                return "";


            long  quantity = colorSizes.get(j).getOriginstore();
            if (reserveguid == null) {
                if (quantity != 0)
                    result = "" + quantity;

            }
            else
                result = quantity + "/" +(colorSizes.get(j).getUnfinishquantity() + colorSizes.get(j).getQuantitycash()-quantity);
            return result;

        }


    }

    /**
     * Text for one table cell. Both guids "-2" give the grand total, colour "-2" a size column
     * total, and size "-2" a colour row total; totals appear only in quantity mode and only when
     * non-zero. A data cell shows its quantity, "0" when the row is flagged iszero, or in price
     * mode its price divided by 1000 with a ¥ prefix. Example: rows of one colour with quantities
     * 2, -1 and 3 give a row total of "4".
     */
    private String getquantity(int k, int m) {

        int i;
        String colorguid = proColorses.get(k).getDguid();
        String sizeguid = proSizes.get(m).getDguid();
        // The table can draw before soucreChange has built rows, so an empty list is used and the
        // sums come out blank.
        if (colorSizes == null)
            colorSizes = new ArrayList<>();
        int size = colorSizes.size();
        String result = "";


        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                quantity += inventoryItemData.getQuantity();

            }


            if (shownum && quantity != 0)
                result = "" + quantity;

            return result;

        }


        if (colorguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getSizeguid().equals(sizeguid)) {
                    quantity += inventoryItemData.getQuantity();

                }


            }

            if (shownum && quantity != 0)
                result = "" + quantity;

            return result;
        }


        //等于其它，就是数量
        if (sizeguid.equals("-2")) {
            int quantity = 0;
            for (i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);

                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    quantity += inventoryItemData.getQuantity();

                }


            }

           if (shownum && quantity != 0)
                result = "" + quantity;

            return result;
        }


        //不等于其它，就是数量
        for (int n = 0; n < size; n++) {
            InventoryItemData inventoryItemData = colorSizes.get(n);
            if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {

                long quantity = inventoryItemData.getQuantity();
                if (shownum) {
                    if (quantity != 0)
                        result = "" + quantity;
                    else     if(inventoryItemData.iszero()) {
                        result ="0";
                    }
                } else
                    result = "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(1, true, inventoryItemData.getPrice() / 1000.0);


                break;
            }


        }
        return result;
    }


    /**
     * Adds the table markers: a "-2" total column and a "-2" total row when there are several
     * colours and several sizes, and a "-1" header row at index 0 in every case. Each is added
     * only if it is not already at the end or front, so a second call changes nothing. Example: 3
     * colours and 4 sizes give 5 colour entries (header, 3 colours, total) and 5 size entries.
     */
    private void right() {

        int color = proColorses.size();
        int size = proSizes.size();

        if (size > 1 && color > 1 && !proSizes.get(size - 1).getDguid().equals("-2")) {

            ProSizes proSize = new ProSizes();
            proSize.setDguid("-2");
            proSize.setName("合计");
            proSizes.add(proSize);
        }

        if (color > 1 && size > 1 && !proColorses.get(color - 1).getDguid().equals("-2")) {

            ProColors proColors = new ProColors();
            proColors.setDguid("-2");
            proColors.setName("合计");
            proColorses.add(proColors);
        }
        if (!proColorses.get(0).getDguid().equals("-1")) {

            ProColors proColors = new ProColors();
            proColors.setDguid("-1");
            proColors.setName("颜色/尺码");
            proColorses.add(0, proColors);
        }


    }


    /**
     * Uses the store info already cached on the draft's line for this product when there is one
     * and the draft is not an edit of an existing order; otherwise it calls network. Both paths
     * lead to price() and then soucreChange.
     */
    private void socktInfo() {


        int position = getPosition(type);
        if (position != -1) {
            // The draft line at this index belongs to this product, since getPosition matched its
            // pguid.
            proStoreInfoV = inventoryDate.getDetails().get(position).getProStoreInfoV();
            String editlguid = inventoryDate.getEditlguid();
            if (!ToolString.getInstance().isEmpty(editlguid)) {
                network();
            } else if (proStoreInfoV != null) {


                price(proStoreInfoV);
            } else {
                network();

            }

        } else {
            network();
        }


    }

    /**
     * Saves the uploaded picture list for the product. On success the first picture appears in the
     * round view; on 1011 a new login starts with netType 2, so the save is repeated.
     */
    private void PicUpLoadsave() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse>(
                new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {//切换登铭号，或重新登录2，，其它提示

                        if (globalResponse.code==1011)
                        {
                            netType =2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost,0);
                        }

                        else  if (globalResponse.code == 0) {

                            String picurl = picUpLoad.getProimages().get(0).getPicurl();

                            ImageShowManager.getInstance().setNormalImageCircle(picurl + "?width=200",ivOval
                            );

                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }
                , activity, true, api2 + "product/picUpLoad"));

    }


    /**
     * The default product never fetches store info; price(null) builds the rows from local data
     * only.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }


    /**
     * Fetches store and price info for this product, store, client and order type; on success
     * price() applies it. A 1011 response starts a new login with netType 1.
     */
    private void ProStoreInfo_v2() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<ProStoreInfoV>>(
                new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> globalResponse) {//切换登铭号，或重新登录2，，其它提示

                        if (globalResponse.code==1011)
                        {
                            netType =1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                            toolLogin.jump(loginPost,0);
                        }

                        else  if (globalResponse.code == 0) {

                            proStoreInfoV = globalResponse.data;
                            price(proStoreInfoV);

                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }
                , activity, true, api2 + "Product/ProStoreInfo_v2"));

    }


    /**
     * When the draft edits an existing order, reads the phone+"orderchange" file and returns its
     * line for this product, or null when the file or the line is missing. For a new order it
     * returns null.
     */
    private InventoryDateDetail orderchange() {
        String editlguid = inventoryDate.getEditlguid();
        if (!ToolString.getInstance().isEmpty(editlguid)) {// orderchange
            InventoryDateDetail inventoryDateDetail = null;
            String orderschangestr = ToolFile.getRead(phone + "orderchange");
            if (!ToolString.getInstance().isEmpty(orderschangestr)) {


                InventoryDate inventorychange = ToolGson.getInstance().jsonToBean(orderschangestr, InventoryDate.class);

                ArrayList<InventoryDateDetail> inventoryDateDetails = inventorychange.getDetails();

                int size = inventoryDateDetails.size();
                for (int i = 0; i < size; i++) {
                    InventoryDateDetail inventoryDateDetail2 = inventoryDateDetails.get(i);
                    if (inventoryDateDetail2.getPguid().equals(type)) {
                        inventoryDateDetail = inventoryDateDetail2;
                        break;
                    }

                }
            }


            return inventoryDateDetail;

        }
        return null;
    }


    /**
     * With store info, ToolCprice builds store and price lists for this product, and setPrice
     * writes them into goodsinfo's SKUs. soucreChange(0) then builds the rows; the 0 allows the
     * automatic quantity dialog in 货号级 mode.
     */
    private void price(ProStoreInfoV proStoreInfoV) {


        if (proStoreInfoV != null) {

            ArrayList<ProStoreInfo> proStoreChange = ToolCprice.getInstance().pro(proStoreInfoV, inventoryDate,
                    type);
            ArrayList<ProStoreInfoV.Price> lists2 = ToolCprice.getInstance().qan(proStoreInfoV, inventoryDate,
                    type);
            // A true result means history prices were used; the page background is tinted so the
            // user can see it.
            ishistory = (ToolCprice.getInstance().setPrice(proStoreChange, lists2, goodsinfo, ishistoryprice, pricedeafault));

            if (ishistory) {
                ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
            } else {
                ll_content.setBackgroundColor(Color.parseColor("#ffffff"));
            }
        }


        soucreChange(0);


    }


    /**
     * Puts the non-zero rows into the line and moves the line to the front of the draft, replacing
     * any older copy, then keeps a deep copy in inventoryDateEditor for when the product editor
     * returns.
     */
    private void upsource() {
        ArrayList<InventoryItemData> results = nozero(inventoryItemDatas2all);


        if (inventoryDateDetail != null) {


            inventoryDateDetail.setColorsizes(results);


            //如果当前数据已经存在补货去掉，否则添加ac

            position = getPosition(type);


            if (position == -1) {

                if (inventoryDate.getDetails() == null) {

                    ArrayList<InventoryDateDetail> lists = new ArrayList<>();
                    lists.add(inventoryDateDetail);
                    inventoryDate.setDetails(lists);


                } else {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);

                }

            } else {//覆盖

                inventoryDate.getDetails().remove(position);

                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }

        }

        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);

    }


    /**
     * Saves the current entries into a draft copy before opening the product editor, so they are
     * restored after the edit.
     */
    private void upToGoods() {//保存列表

        upsource();


        GoodsAddActivity.start(activity, type, -1, 1, 1);

    }

    /**
     * Handles picture picks (244 for several, 144 for one, 44 for the camera), a level choice (10)
     * and the product editor's return (1). Results other than RESULT_OK are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case 244:
                    Log.e("---------", "返回数据");
                    List<String> photos = new ArrayList<>();
                    // At most 9 pictures are taken from the multi-pick result.
                    photos = ImgUtil.getInstance().handleImageOnKitKatList(activity,
                            data, 9);


                    if (photos == null)
                        photos = new ArrayList<>();


                    if (photos.size() != 0)
                        savePic(photos);
                    break;

                case 44:

                    photos = new ArrayList<>();
                    // The camera wrote to the fixed path set in uppic.
                    photos.add(imageFilePath);
                    savePic(photos);


                    break;


                case 10://常用客户

                    // A level pick sets the level guid on the line and reprices every row; the
                    // default product keeps its prices.
                    CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();

                    inventoryDateDetail.setLguid(currentlguid);


                    // Integer arithmetic on prices in thousandths. Example: tprice 100000, level
                    // tprice 20000 and rate 90 give 120000*90/100 = 108000, shown as 108.
                    long price = (goodsinfo.getTprice() + customerPrice.getTprice()) * customerPrice.getRate() / 100L;

                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    } else {
                        int size = inventoryItemDatas2all.size();
                        for (int i = 0; i < size; i++) {

                            InventoryItemData inventoryItemData = inventoryItemDatas2all.get(i);
                            inventoryItemData.setPrice(price);

                        }
                        adapternotify();

                    }


                    break;


                case 144:

                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);

                    ArrayList<String> result = new ArrayList<>();
                    result.add(imageFilePath);
                    savePic(result);

                    break;


                case 1:


                    // Reload after the product editor: onac resets the colour selection, isPackege
                    // lets the unit mode be chosen again, packagecountUp keeps the old package
                    // count, and the draft copy from upsource is restored.
                    onac = 1;
                    isPackege = false;
                    packagecountUp = packagecount;


                    inventoryDate = inventoryDateEditor;
                    if(toolSql==null)
                        toolSql = ToolSql.getInstance();
                    // A sync starts only when none is running; delayRun then waits for it to
                    // finish before initDate runs again through message 2.
                    if(toolSql.isComplete()){
                        toolSql.sql(activity);
                    }

                    if (mMyHandler != null)
                        mMyHandler.postDelayed(delayRun,500);

                    break;
                default:


            }

        }

    }


    /**
     * 保存图片
     * @param path
     */
    private void savePic(List<String> path){
        // Uploads the files through ToolUpPic; the callback hides the progress dialog after 300
        // ms. On success the first file's address becomes the product and line picture, and each
        // result becomes an ImagePic: jpg and jpeg results as pictures, anything else as media
        // with its cover picture. PicUpLoadsave is then posted to run after 10 ms.
        if (path != null) {
            ToolUpPic.getInstance().savePic(path, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> imgURL) {
                    if(tvCenter!=null){
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        },300);
                    }
                    // A null result means the upload failed, so nothing is saved.
                    if (imgURL == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        // The first uploaded file becomes the main picture, even when several were
                        // picked.
                        url = imgURL.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }
                        picUpLoad = new PicUpLoad();
                        List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack postBack : imgURL){
                            ImagePic imagePic = new ImagePic();
                            // MIME types other than jpg and jpeg keep the file as media and take
                            // the returned cover as the picture.
                            if(postBack.getMinetype().equals("image/jpg")||postBack.getMinetype().equals("image/jpeg")){
                                imagePic.setPicurl(postBack.getFileurl());
                            }else {
                                imagePic.setMediaurl(postBack.getFileurl());
                                imagePic.setPicurl(postBack.getPicurl());
                            }
                            imagePic.setPictype(postBack.getMinetype());
                            proimages.add(imagePic);
                        }
                        picUpLoad.setProimages(proimages);
                        picUpLoad.setGuid(goodsinfo.getGuid());
                        if(tvCenter!=null){
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    PicUpLoadsave();
                                }
                            },10);
                        }
                    }
                }
            });
        }
    }

    /**
     * Stops the handler and the polling first, so no queued message runs initDate on cleared
     * state. It then releases both media players and drops lists and adapters.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(mMyHandler!=null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
       if(addGoodsItemAdapter!=null){
           addGoodsItemAdapter.clearall();
           addGoodsItemAdapter = null;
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
        if(horizontalAdapter!=null){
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
        if (mediaPlayerRecede != null) mediaPlayerRecede.release();
        mediaPlayerRecede = null;
        if (mediaPlayerplus != null) mediaPlayerplus.release();
        mediaPlayerplus = null;
        ishistoryprice = false;
        currentlguid = null;
        isclevel = false;
        num = null;
        packagecount = 0;
        packagecountUp= 0;
        clevel =null;
        proSizes=null;
        proColorses=null;
        if(mLeftAdapter!=null)
         mLeftAdapter.addData(null,false);
         if(mRightAdapter!=null)
         mRightAdapter.addData(null,false);
    }

    //判断当前头部部分数据点了是哪个
    private void  showtype(int position){
        // Menu actions arrive from the popup as message 1, with ids matching the menu built in
        // onViewClicked: 1 edit product, 2 tag grid, 13 remark, 12 return split, 25 history, 26
        // stock detail, 30 level prices.
        switch (position){
            case 1: //修改商品
                // Editing needs the product_edit permission and an online login.
                if(product_edit){
                    if (!isOffline)
                        upToGoods();
                    else
                        ToolDialog.dialogShow(activity,"离线登录不能编辑商品");
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case 2:
                if (mlist2 == null){
                    mlist2 = new ArrayList<>();
                    mlist2.add("空");
                    mlist2.add("特");
                    mlist2.add("促");
                    mlist2.add("补");
                    mlist2.add("赠");
                    mlist2.add("换");
                    mlist2.add("退");
                }
                // The tag grid answers through mMyHandler as message 3.
                PopMenuGridViewString popMenuMore = new PopMenuGridViewString(activity,mlist2,
                        mMyHandler,specialinfo,3);
                popMenuMore.showAtLocation(ll_root, Gravity.CENTER,0,0);
                break;
            case 13://商品备注
                InputRemarkDialog remarkDialog = new InputRemarkDialog(activity, "");
                remarkDialog.setCanceledOnTouchOutside(true);
                remarkDialog.setTitleText("请输入商品备注信息");
                remarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog dialog) {
                        dialog.dismiss();
                        // The typed remark replaces specialinfo, and the title is redrawn as
                        // "(remark)" followed by the item number and name, or by the item number
                        // alone when it equals the name.
                        specialinfo = dialog.getEt_dialog_remark().getText().toString().trim();
                        inventoryDateDetail.setSpecialinfo(specialinfo);
                        String message ;
                        if(inventoryDateDetail.getItemno()!=null&&inventoryDateDetail.getName()!=null&&inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())){
                            message = inventoryDateDetail.getItemno();
                        }else {
                            message = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                        }
                        tvName.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + message);
                    }
                });
                remarkDialog.show();
                break;
            case 12:
                // Splits the rows into sale and return copies once. Two zeroed copies of every
                // colorSizes row are made, sale copies first and return copies after. Each current
                // row then fills the sale copy if its quantity is positive or the return copy if
                // it is negative. Example: a row with quantity 3 fills the sale copy with 3, one
                // with -2 fills the return copy with -2, and zero rows fill neither.
                if (!inventoryDateDetail.isContanstwo()) {
                    inventoryDateDetail.setContanstwo(true);
                    ArrayList<InventoryItemData> inventoryItemDatas = inventoryDateDetail.getColorsizes();
                    ArrayList<InventoryItemData> temp = new ArrayList<>();
                    InventoryItemData colorsize;
                    int length = colorSizes.size();
                    for (int i = 0; i < length; i++) {
                        colorsize = colorSizes.get(i);
                        InventoryItemData goodSize = new InventoryItemData();
                        goodSize.setCguid(colorsize.getCguid());
                        goodSize.setSguid(colorsize.getSguid());
                        goodSize.setOguid(colorsize.getOguid());
                        goodSize.setPicurl(colorsize.getPicurl());

                        goodSize.setPguid(colorsize.getPguid());
                        goodSize.setPackagecount(colorsize.getPackagecount());
                        goodSize.setSizename(colorsize.getSizename());
                        goodSize.setSizeguid(colorsize.getSizeguid());
                        goodSize.setOriginstore(colorsize.getOriginstore());
                        goodSize.setClientprice(colorsize.getClientprice());
                        goodSize.setBaseprice(colorsize.getBaseprice());
                        goodSize.setSkuprice(colorsize.getSkuprice());
                        goodSize.setCprice(colorsize.getCprice());
                        goodSize.setPrice(colorsize.getPrice());
                        goodSize.setColorguid(colorsize.getColorguid());
                        goodSize.setColorname(colorsize.getColorname());
                        goodSize.setAmount(0);
                        goodSize.setQuantity(0);
                        goodSize.setGroupcount(0);
                        goodSize.setPiececount(0);
                        goodSize.setId(0);
                        goodSize.setReturngoods(false);
                        goodSize.setSaleQuantity(colorsize.getSaleQuantity());
                        goodSize.setSysprice(colorsize.getSysprice());
                        temp.add(goodSize);
                    }
                    for (int i = 0; i < length; i++) {
                        colorsize = colorSizes.get(i);
                        InventoryItemData goodSize = new InventoryItemData();
                        goodSize.setCguid(colorsize.getCguid());
                        goodSize.setSguid(colorsize.getSguid());
                        goodSize.setOguid(colorsize.getOguid());
                        goodSize.setPicurl(colorsize.getPicurl());

                        goodSize.setPguid(colorsize.getPguid());
                        goodSize.setPackagecount(colorsize.getPackagecount());
                        goodSize.setSizename(colorsize.getSizename());
                        goodSize.setSizeguid(colorsize.getSizeguid());
                        goodSize.setOriginstore(colorsize.getOriginstore());
                        goodSize.setClientprice(colorsize.getClientprice());
                        goodSize.setBaseprice(colorsize.getBaseprice());
                        goodSize.setSkuprice(colorsize.getSkuprice());
                        goodSize.setCprice(colorsize.getCprice());
                        goodSize.setPrice(colorsize.getPrice());
                        goodSize.setColorguid(colorsize.getColorguid());
                        goodSize.setColorname(colorsize.getColorname());
                        goodSize.setAmount(0);
                        goodSize.setQuantity(0);
                        goodSize.setGroupcount(0);
                        goodSize.setPiececount(0);
                        goodSize.setId(0);
                        goodSize.setReturngoods(true);
                        goodSize.setSaleQuantity(colorsize.getSaleQuantity());
                        goodSize.setSysprice(colorsize.getSysprice());
                        temp.add(goodSize);
                    }
                    //遍历颜色尺码的数据项
                    InventoryItemData inventoryItemData;
                    InventoryItemData goodSize;
                    long quantity;
                    long piececount;
                    int inventoryItemDatasLength = inventoryItemDatas.size();
                    int inventoryItemDataLength = temp.size();

                    for (int i = 0; i < inventoryItemDatasLength; i++) {
                        for (int j = 0; j < inventoryItemDataLength; j++) {
                            inventoryItemData = inventoryItemDatas.get(i);
                            goodSize = temp.get(j);
                            quantity = inventoryItemData.getQuantity();
                            piececount = inventoryItemData.getPiececount();
                            if (inventoryItemData.getColorguid().equals(goodSize.getColorguid()) && inventoryItemData.getSizeguid().equals(goodSize.getSizeguid())) {
                                if (quantity < 0 && goodSize.isReturngoods()) {
                                    goodSize.setQuantity(quantity);
                                    goodSize.setPiececount(piececount);
                                    break;
                                } else if (quantity > 0 && !goodSize.isReturngoods()) {
                                    goodSize.setQuantity(quantity);
                                    goodSize.setPiececount(piececount);
                                    break;
                                }
                            }
                        }
                    }
                    inventoryDateDetail.setColorsizes(temp);
                    // Position 1 redraws without opening the automatic quantity dialog.
                    inventtotal(1,goodsinfo.getColors());
                }
                break;
            case 25:
                // History needs a specific client.
                String clientguid = inventoryDate.getClientguid();//客户GUID
                if (clientguid==null||clientguid.equals("")){
                    ToolDialog.dialogShow(activity,"拿货记录需要选择具体客户");
                }else {
                    DetailHistoryActivity.start(activity,type,clientguid);
                }
                break;
            case 26:
                if (permisstionsUtils.getPermissions("report_store")){
                    StockDetailActivity.start(activity,goodsinfo.getGuid(),goodsinfo.getName()+"/"+goodsinfo.getItemno());
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case 30:
                LevelPriceActivity.start(activity,clevel,goodsinfo.getTprice(),currentlguid);
                break;
            default:
                break;
        }
    }

    /**
     * key实现返回按钮
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is consumed; other keys go to the default handling. Only the back key
        // on press-down leaves the page, so a key release never triggers a second back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //返回
    private void back() {
        // Writes the copy taken on entry back to the order file and finishes with result 1, so
        // changes made on this screen are not kept.
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));/*保存订单数据*/
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    //去掉没有数量的商品
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> list) {
        // Keeps only lines whose own quantity or any row quantity is non-zero.
        ArrayList<InventoryDateDetail> result = new ArrayList<>();
        for (InventoryDateDetail detail : list) {
            boolean hasQuantity = false;
            Iterator<InventoryItemData> iterator = detail.getColorsizes().iterator();
            while (iterator.hasNext()) {
                if (iterator.next().getQuantity() != 0) {
                    hasQuantity = true;
                    break;
                }
            }
            if (detail.getQuantity() != 0 || hasQuantity) {
                result.add(detail);
            }
        }
        return result;
    }

    //修改价格，i为0时修改全部，否则只修改选中的颜色
    private void sourceChangeColorPrice(String s, int i) {
        // Sets one typed price on rows. Blank or non-numeric text counts as 0, and a negative
        // number is refused. With colours, i 0 reprices every row and any other i reprices only
        // the rows of selected, flagged colours; without colours every row of the adapter list is
        // repriced. Changed rows are marked with pricechange.
        double number;
        if (s != null && !s.equals("") && ToolPhoneEmail.getInstance().isrealNumber(s)) {
            number = ToolPhoneEmail.getInstance().number(s);
        } else {
            number = 0;
        }
        if (number < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all != null) {
            int length = inventoryItemDatas2all.size();
            if (!selectNoColor) {
                ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
                int selectLength = arrayListSelect.size();
                for (int j = 0; j < length; j++) {
                    if (i == 0) {
                        // doubleToInt turns the typed price into the stored integer form.
                        inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                        inventoryItemDatas2all.get(j).setPricechange(true);
                    } else {
                        for (int k = 0; k < selectLength; k++) {
                            SkuEntity skuEntity = skuEntities.get(Integer.parseInt(arrayListSelect.get(k)));
                            if (skuEntity.isFlag() && inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())) {
                                inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                                inventoryItemDatas2all.get(j).setPricechange(true);
                            }
                        }
                    }
                }
            } else {
                // Without colours the rows are taken from the adapter list first.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j = 0; j < length; j++) {
                    inventoryItemDatas2all.get(j).setPrice(ToolPhoneEmail.getInstance().doubleToInt(number));
                    inventoryItemDatas2all.get(j).setPricechange(true);
                }
            }
            adapternotify();
        }
    }

    /**
     * 输入商品数量
     */
    private void addnumAll(int allpie) {
        // Asks for one count for every size of the selected colours; changeItmenum(int) applies
        // it. When the row adapter is missing or in mode 0 the count is taken as pieces. Example:
        // with packagecount 6 and allpie 1 the prompt names the package unit and the count sets
        // packages.
        this.allpie = allpie;
        // Mode 0 has no package entry, so the dialog switches to pieces.
        if(addGoodsItemAdapter==null||addGoodsItemAdapter.ispackagecount()==0){
            this.allpie = 2;
        }
        // The package unit is named only when the package count is not 1 and the stored mode is
        // 1. Otherwise the product unit is used.
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity,this.num,"请输入"+((packagecount!=1&&this.allpie==1)?packageUnit:productUnit)+"数");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入"+((packagecount!=1&&this.allpie==1)?packageUnit:productUnit)+"数");
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String va = dialog.getText();
                int newnum = 0;
                if(va!=null&&!va.equals("")){
                    newnum = Integer.parseInt(va);
                }
                changeItmenum(newnum);

            }
        });
        dialog.setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false, false, 2, false);
        dialog .show();
    }

    /**
     * Applies a value typed in the table. In quantity mode the number replaces the piece count of
     * the target rows; in price mode it replaces their price and marks it changed (negative
     * refused, non-numeric read as 0). Targets: (0,-1) every row, (0,n) size n in all colours,
     * (r,-1) every size of colour r, (r,n) one cell. Totals are then recomputed, the cell
     * background restored, colorSizes made the master list and the right table redrawn.
     */
    private void source(String num,int groupIndex,int childIndex) {

        long pricetotal = 0;
        int numnum =0;
        if (shownum) {
            // A blank entry counts as 0.
            if (num == null||num.trim().equals("")||num.trim().length() == 0) {
                num = "0";
            }
            numnum = Integer.parseInt(num);
        }
        else {
            if (ToolPhoneEmail.getInstance().isrealNumber(num)) {
                double number = ToolPhoneEmail.getInstance().number(num);
                pricetotal = ToolPhoneEmail.getInstance().doubleToLong(number);
            }else{
                pricetotal = 0;
            }
            if(pricetotal < 0){
                ToolDialog.dialogShow(activity,"输入价格不能是负数");
                return;
            }
        }
        if (groupIndex == 0 && childIndex == -1) {
            //点的全部尺码设置数量和价格
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int small = 0;
            int size = colorSizes.size();
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);

                if (shownum) {
                    item.setPiececount(numnum);
                } else {
                    item.setPrice(pricetotal);
                    item.setPricechange(true);
                }

                small++;
            }
        } else if (groupIndex == 0) {
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String sizeGuid = proSizes.get(childIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getSizeguid().equals(sizeGuid)) {
                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }

                }
                small++;
            }
        } else if (childIndex == -1) {
            //点的全部尺码设置数量和价格
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String colorGuid = proColorses.get(groupIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getColorguid().equals(colorGuid) ) {

                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }

                }
                small++;
            }
        }else{
            ArrayList<InventoryItemData> colorSizes = this.colorSizes;
            int size = colorSizes.size();
            String colorguid = proColorses.get(groupIndex).getDguid();
            String sizeguid = proSizes.get(childIndex).getDguid();
            int small = 0;
            while (small < size) {
                InventoryItemData item = colorSizes.get(small);
                if (item.getColorguid().equals(colorguid) && item.getSizeguid().equals(sizeguid)) {
                    if (shownum) {
                        item.setPiececount(numnum);
                    } else {
                        item.setPrice(pricetotal);
                        item.setPricechange(true);
                    }
                }

                small++;
            }

        }

        allNumItem();
        if (textView != null) {
            if(typeItem==0){
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }else{
                textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
            }
        }

        // colorSizes becomes the master list again, so later list edits and the save see these
        // changes.
        inventoryItemDatas2all = colorSizes;
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses, true);
    }
    /**
     * Recomputes each row's quantity as pieces + packagecount * groups and its amount as quantity
     * * price, then the line totals and footer. Example: 2 pieces and 1 group of 6 at price 15000
     * give quantity 8 and amount 120000, shown as 120.
     */
    private void allNumItem() {
        long amountallall = 0;
        int allpiececount = 0;
        ArrayList<InventoryItemData> colorSizes = this.colorSizes;
        int size = colorSizes.size();

        int small = 0;
        while (small < size) {
            InventoryItemData item = colorSizes.get(small);
            item.setQuantity(item.getPiececount() + item.getPackagecount() * item.getGroupcount());
            allpiececount = (int) (allpiececount + item.getQuantity());
            long itemamount = item.getQuantity() * item.getPrice();
            item.setAmount(itemamount);
            amountallall = amountallall + item.getAmount();

            small++;
        }
        inventoryDateDetail.setAmount(amountallall);
        inventoryDateDetail.setQuantity(allpiececount);
        tv_num_all.setText("已选" + allpiececount + goodsinfo.getSunit());
        // Amounts are kept in thousandths, so they are divided by 1000 for display.
        double v = amountallall / 1000.0;
        tv_amout_all.setText("" + ToolString.getInstance().format(v));
    }
    private void plus() {
        if (isplay) {
            playOnce(R.raw.plus);
        }
    }
    private void recede(){
        if (isplay) {
            playOnce(R.raw.recede);
        }
    }
    /**
     * Each sound gets its own player, which is released when playback completes.
     */
    private void playOnce(int resId) {
        MediaPlayer mp = MediaPlayer.create(activity, resId);
        mp.setOnCompletionListener(MediaPlayer::release);
        mp.start();
    }
    /**
     * Finishes the line before saveback(): it stores the rows, the history-price flag and the
     * level guid, drops cached level and store data, and counts negative rows. With the 补/退
     * setting on and a client chosen, the remark may be rewritten. Without history prices it
     * becomes 退 when every row is negative. Retail leaves it alone. Otherwise, unless the line is
     * marked 空 or has another remark, it becomes 退 when every row is negative, 补 when none is, and
     * stays as it is otherwise. Example: rows -1, -2, -3 give 退; rows 1, 0, 2 give 补.
     */
    private void saveback(ArrayList<InventoryItemData> inventoryItemDatas) {
        inventoryDateDetail.setColorsizes(inventoryItemDatas);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        inventoryDateDetail.isAndroid = true;
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;
        position = getPosition(type);
        inventoryDateDetail.setLguid(currentlguid);

        size = inventoryItemDatas.size();
        boolean iskong = inventoryDateDetail.isIskong();

        // A pay type of 零售 means retail.
        String allswitch = ToolString.getInstance().getPayType();
        // 数量为负的行计入退货数，其余计入有货数
        int ishavepiece = 0;
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = inventoryItemDatas.get(i);
            if(inventoryItemData.getQuantity()<0){
                recedenum++;
            }else{
                ishavepiece++;
            }
        }
        int showBu = ToolString.getInstance().getBu();
        boolean isBu = (showBu == 1);
        if(isBu){
            String clientguid =  inventoryDate==null?"":inventoryDate.getClientguid();
            // Without a specific client (null, blank or all-zero id) the remark is left as it is.
            if(clientguid == null||clientguid.equals("")||clientguid.equals("00000000-0000-0000-0000-000000000000")){
                saveback();
                return;
            }
        }

        if(isBu) {//补退开关打开
            // 备注为空或为“空”“补”“退”时才自动改写备注
            boolean isspecial = true;
            // Only a blank remark or one of 空, 补 and 退 may be replaced automatically.
            if(specialinfo!=null&&!specialinfo.trim().equals("")&&!specialinfo.trim().equals("空")
                    &&!specialinfo.trim().equals("补")&&!specialinfo.trim().equals("退")){
                isspecial = false;
            }
            if(!ishistory){
                if(recedenum == size){
                    inventoryDateDetail.setSpecialinfo("退");
                }else {
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                }
                saveback();
                return;
            }
            // Retail saves without changing the remark.
            if (allswitch.equals("零售")) {//零售
                saveback();
                return;
            }else{

                String editlguid = inventoryDate.getEditlguid();
                // When an existing order is edited, the 空 mark or a free remark blocks the
                // rewrite.
                if (!ToolString.getInstance().isEmpty(editlguid)) {
                    if(!iskong&&isspecial){
                        if(recedenum == size){
                            inventoryDateDetail.setSpecialinfo("退");
                        }else if(ishavepiece==size){
                            inventoryDateDetail.setSpecialinfo("补");
                        }
                        else{
                            inventoryDateDetail.setSpecialinfo(specialinfo);
                        }
                    }
                    saveback();
                    return;
                }
                if(iskong||!isspecial){//无调整
                    saveback();
                    return;
                }
                if(recedenum == size){
                    inventoryDateDetail.setSpecialinfo("退");
                }else if(ishavepiece==size){
                    inventoryDateDetail.setSpecialinfo("补");
                }
                else{
                    inventoryDateDetail.setSpecialinfo(specialinfo);
                }
                saveback();
                return;
            }
        }
          saveback();

    }
    /**
     * Places the line in the draft: an existing line is replaced; the default product's line goes
     * to the end, any other to the front. The draft is then written to the order file and the
     * screen finishes with RESULT_OK.
     */
    private void saveback() {

        if (position == -1) {
            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> list = new ArrayList<InventoryDateDetail>();
                list.add(inventoryDateDetail);
                inventoryDate.setDetails(list);

            } else {
                // The default product is appended so it stays after the real products.
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && (goodDefaultSave != null) && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {//添加
                    inventoryDate.getDetails().add(inventoryDateDetail);
                } else {//添加
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                }
            }


        } else {
            inventoryDate.getDetails().remove(position);
            if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null && (goodDefaultSave != null) && goodDefaultSave.getPguid() != null && inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {//添加
                inventoryDate.getDetails().add(inventoryDateDetail);
            } else {//添加
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            }


        }

        // The whole draft, including lines of other products, is written back as JSON.
        String json = ToolGson.getInstance().toJson(inventoryDate);
        ToolFile.writeFile(phone + "order", json);
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Offers three sources: one gallery picture (144), a camera shot saved to a fixed file (44),
     * or several gallery pictures (244). onActivityResult uploads whatever comes back.
     */
    private void uppic() {

        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {

                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent,
                        144);
                popAddPic.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic PopAddPic) {
                PopAddPic.dismissWithAnimation();
                //拍照
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File out = new File(imageFilePath);
                Uri uri;
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From Android M on, the file is shared through the app's FileProvider
                        // with read permission; earlier versions get a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority  = activity.getPackageName() + ".fileprovider";
                            uri = FileProvider.getUriForFile(activity, authority, out);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            uri =  Uri.fromFile(out);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic popAddPic) {
                popAddPic.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent,
                        244);
            }
        });

        popAddPic.showAsDropDown(ivOval, 0, 0);


    }
    /**
     * The camera and storage request continues with pic() only when every requested permission was
     * granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 這個加照相
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int flag = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = i;
                        break;
                    }
                }
                if (flag != -1) {
                    String s = permissions[flag];
                } else {
                    pic();
                }
                break;
            default:
                break;

        }

    }
    /**
     * 先判斷有無權限 ，沒有就在這裡進行權限的申請
     */
    private void pic() {
        //先判斷有無權限
        boolean b = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Both storage and camera permission are needed before the picture menu opens; otherwise
        // they are requested, and the answer comes back to onRequestPermissionsResult.
        boolean b1 = PermissionMUtil.checkMPermission(activity, android.Manifest.permission.CAMERA);
        if (b && b1) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA});
        }
    }
    /**
     * Opens the keyboard for a table cell. Data cells are prefilled with their current text with ¥
     * removed; headers and totals start empty. OK sends the text to source, and cancel restores
     * the cell background. Quantity mode uses keyboard mode 2 and price mode uses 4.
     */
    private void addnumAll(final int groupIndex, final int childIndex) {
        String hint;
        if (shownum) {
            hint = "请输入数量";
        } else {
            hint = "请输入金额";
        }
        String text;
        if(typeItem==1&&!proColorses.get(groupIndex).getDguid().equals("-2")&&!proSizes.get(childIndex).getDguid().equals("-2")){
            text = getquantity(groupIndex, childIndex).replace("¥", "") ;
        }else{
            text = "";
        }
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity, text, hint);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog keyboardViewDialog) {
                keyboardViewDialog.dismiss();
                String num = keyboardViewDialog.getText();
                source(num,groupIndex,childIndex);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog customDialog) {
                customDialog.dismiss();
                if (textView != null) {
                    if(typeItem==0){
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    }else{
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
            }
        }).setTop(false, false,  shownum ? 2 : 4, false);
        keyboardViewDialog.show();
    }

    /**
     * Decides on the over-return warning. When the draft has no client, the saved default customer
     * is filled in. The same customer or a retail sale saves at once; otherwise a dialog lists the
     * over-quantity lines (or the over-date lines when there are none), where 确定 saves and 检查
     * opens the client's history.
     */
    private void saveback2() {
        String clientguid =  inventoryDate.getClientguid();
        String allswitch = ToolString.getInstance().getPayType();


        Customer defaultCustomer = ToolString.getInstance().getDefaultCustomer();
            //原数据的客户为空
        if(ToolString.getInstance().isEmpty(clientguid)&&defaultCustomer!=null){
            clientguid = defaultCustomer.getGuid();
            inventoryDate.setHisbalance(defaultCustomer.getBalance());
            inventoryDate.setLguid(defaultCustomer.getLguid());
            inventoryDate.setClientrebate(defaultCustomer.getRebate());
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(defaultCustomer.getName());
        }
        boolean iscurstomerdere = false;//相同的客户
        // The check compares the draft's client with the saved default customer by guid.
        if(defaultCustomer!=null&&defaultCustomer.getGuid()!=null&&clientguid!=null&&clientguid.equals(defaultCustomer.getGuid())){//原数据的客户和默认客户相同
            iscurstomerdere = true;
        }

        // Same customer, or retail with a different one, skips the warning.
        if(iscurstomerdere||(!iscurstomerdere && allswitch.equals("零售"))){//原数据的客户为空 和默认客户不同时候并且为零售不用判断
            saveback(detailsInventoryItemDataback);
        } else {
                        DialogShowList dialogShowList = new DialogShowList(activity);
                        dialogShowList.setCanceledOnTouchOutside(false);
                        dialogShowList.setTitleText("超退货预警", "确定", "检查");
                        dialogShowList.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowList customDialog) {
                                customDialog.dismiss();
                                String clientguid = inventoryDate.getClientguid();
                                if (clientguid == null || clientguid.equals("")) {
                                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                                } else {
                                            DetailHistoryActivity.start(activity, type, clientguid);
                                }

                            }
                        }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowList customDialog) {
                                customDialog.dismiss();
                                saveback(detailsInventoryItemDataback);
                            }

                        }).setArrayList((stringlist.size() == 0 ? stringDatelist : stringlist)).setshow(false);
                        dialogShowList.show();
        }


    }

    /**
     * Switches between the list view (colour chips and package controls) and the two-dimensional
     * table; the caller has already flipped erwei.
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
            if(packagecount==1){
                tv_packagecount.setVisibility(View.INVISIBLE);
            }else{
                tv_packagecount.setVisibility(View.VISIBLE);
            }
            // Colour totals are refreshed before the chips redraw.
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
     * With cost-price permission and an order type that warns, a price below cost asks first;
     * otherwise the save continues.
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
        DialogShowCancle dialogShow = new DialogShowCancle(activity);
        dialogShow.setCanceledOnTouchOutside(true);
        dialogShow.setTitleText("请检查销售价是否正确", "继续", "取消");
        dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                doSaveback();
            }
        }).setshow(false);
        dialogShow.show();
    }

    /**
     * Without warnings the rows are saved directly; otherwise saveback2 shows the warning dialog.
     */
    private void doSaveback() {
        if (stringlist.size() == 0 && stringDatelist.size() == 0) {
            saveback(detailsInventoryItemDataback);
        } else {
            saveback2();
        }
    }

    /**
     * All buttons of the page; each case below handles one of them.
     */
    @OnClick({R.id.iv_oval, R.id.tv_right_btn, R.id.ll_back, R.id.ll_requst_blue, R.id.tv_add_num, R.id.tv_add, R.id.tv_recede, R.id.tv_add_num2,
            R.id.tv_add2, R.id.tv_recede2, R.id.tv_editor, R.id.tv_amount, R.id.tv_jian, R.id.iv_price, R.id.iv_pricechange, R.id.iv_er, R.id.iv_add_num,
            R.id.tv_jl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back://返回
                back();
                break;
            case R.id.tv_amount://自动折扣
                // The default product gets no discount.
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null) {
                    if (type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }

                // Discount input is clamped to 1..100 and applied to every row from its original
                // price (base + client + SKU). Example: 85 on an original 100000 gives 85000.
                KeyboardViewDialog dialogshow = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
                dialogshow.setCanceledOnTouchOutside(true);
                dialogshow.setTitleText("请输入商品折扣(1-100)");
                dialogshow.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String vipDiscount = dialog.getText();
                        int d = 0;
                        if (vipDiscount != null && !vipDiscount.equals("")) {
                            d = Integer.parseInt(vipDiscount);
                        }
                        if (d >= 100) {
                            d = 100;
                        } else {
                            if (d < 1) {
                                d = 1;
                            }
                        }
                        tvAmount.setText(d + "%");
                        rebate = d;
                        inventoryDateDetail.setRebate(rebate);
                        // Prices are recomputed from the original parts, so discounts do not
                        // compound when applied twice.
                        for (int x = 0, SizeX = inventoryItemDatas2all.size(); x < SizeX; x++) {
                            long p = inventoryItemDatas2all.get(x).getBaseprice() + inventoryItemDatas2all.get(x).getClientprice() + inventoryItemDatas2all.get(x).getSkuprice();
                            inventoryItemDatas2all.get(x).setPrice((int) ToolString.getInstance().format(d * p / 100.0).doubleValue());
                        }
                        adapternotify();
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 3, false);
                dialogshow.show();
                break;
            case R.id.tv_right_btn://更多
                // Menu ids match the cases in showtype. Online-only entries are added only when
                // online, and the return split only when the product is sold by the piece.
                mlist = new ArrayList<>();
                GvDate popData = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(popData);
                if (!isOffline) {
                    popData = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(popData);
                }
                popData = new GvDate(2, "特/促", "icontc");
                mlist.add(popData);
                if (!isOffline) {
                    popData = new GvDate(30, "客户级别价", "iconkhjb");
                    mlist.add(popData);
                }
                if (goodsinfo.getPackagecount() == 1) {
                    popData = new GvDate(12, "退货", "iconth");
                    mlist.add(popData);
                }
                popData = new GvDate(13, "备注", "iconbz38");
                mlist.add(popData);
                ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showUp(tvRightBtn);
                break;
            case R.id.tv_recede:
            case R.id.tv_recede2:
                recede();
                // tv_recede2 and tv_add2 are the piece buttons (type 2); the others are the
                // package buttons (type 1).
                addnum(-1, view.getId() == R.id.tv_recede2 ? 2 : 1);
                break;
            case R.id.tv_add:
            case R.id.tv_add2:
                plus();
                addnum(1, view.getId() == R.id.tv_add2 ? 2 : 1);
                break;
            case R.id.tv_add_num:
            case R.id.tv_add_num2:
                addnumAll(view.getId() == R.id.tv_add_num2 ? 2 : 1);
                break;
            case R.id.iv_pricechange://切换数字输入界面
                // shownum flips first and the icon follows the new value; both table halves then
                // redraw in the new mode.
                if ((shownum = !shownum)) {
                    iv_pricechange.setImageResource(R.drawable.btn_offls);
                    tv_pricename.setText("价格输入界面");
                } else {
                    iv_pricechange.setImageResource(R.drawable.btn_onls);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses, false);//刷新左外边
                mRightAdapter.addData(proColorses, false);
                break;
            case R.id.iv_add_num://自动加当前颜色号,否则所有
                // Leaving multi mode collapses the selection to the primary colour and redraws.
                if ((isAddNum = !isAddNum)) {
                    iv_add_num.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_add_num.setImageResource(R.drawable.btn_offls);
                    if (arrayListSelect.size() != 1) {
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(colorSelector + "");
                        if (colorSelector < horizontalAdapter.getCount()) {
                            ArrayList<SkuEntity> t = horizontalAdapter.getT();
                            for (int i = 0, Size = t.size(); i < Size; i++) {
                                t.get(i).setFlag(false);
                            }
                            t.get(colorSelector).setFlag(true);
                            show(t);
                        }
                    }
                }
                break;
            case R.id.ll_requst_blue://确定
                if (inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
                    return;
                }

                // Confirm: only rows with pieces or packages are saved; when there are none the
                // user is asked for a quantity.
                detailsInventoryItemDataback = nozero(inventoryItemDatas2all);
                if (detailsInventoryItemDataback == null || detailsInventoryItemDataback.size() == 0) {
                    ToolDialog.dialogShow(activity, "请输入数量");
                    return;
                }
                stringlist = new ArrayList<>();
                stringDatelist = new ArrayList<>();

                // Allowed return age in days; 0 turns the date check off.
                int rebackCount = ToolString.getInstance().getRebackNum();
                //当前系统时间
                String systemTime;
                //订单操作时间
                String orderTime;
                boolean boo = false;
                for (int y = 0, IniSize = detailsInventoryItemDataback.size(); y < IniSize; y++) {
                    InventoryItemData InventoryItemData = detailsInventoryItemDataback.get(y);
                    // One zero-priced row is enough to ask for confirmation.
                    if (InventoryItemData.getPrice() == 0 && !boo) {
                        boo = true;
                    }
                    //退货时间判断
                    if (rebackCount != 0) {
                        if (InventoryItemData.getQuantity() < 0) {
                            orderTime = InventoryItemData.getOpttime();
                            if (!orderTime.equals("")) {
                                systemTime = ToolDateTime.getInstance().getdateTime();
                                // Return rows older than rebackCount * 24 hours (opttime with T
                                // replaced by a space) are listed. Example: rebackCount 7 means
                                // older than 168 hours.
                                if (ToolDateTime.getInstance().getTimeDifference(orderTime.replace("T", " "), systemTime) > rebackCount * 24) {
                                    stringDatelist.add(InventoryItemData.getColorname() + "/" + InventoryItemData.getSizename() + "超出退货日期");
                                }
                            }
                        }
                    }
                    //退货判断
                    if (InventoryItemData.getQuantity() < 0) {
                        // Example: quantity -5 with 3 sold gives the text ending "超出退货--2".
                        if ((0 - InventoryItemData.getQuantity()) > InventoryItemData.getSaleQuantity()) {
                            String er = InventoryItemData.getColorname() + "/" + InventoryItemData.getSizename() + "超出退货--" + ((0 - InventoryItemData.getQuantity()) - InventoryItemData.getSaleQuantity());
                            stringlist.add(er);
                        }
                    }
                }
                // When any row is priced 0, confirmation comes before the cost check and the
                // warnings.
                if (boo) {
                    DialogShowCancle dialogShows = new DialogShowCancle(activity);
                    dialogShows.setCanceledOnTouchOutside(true);
                    dialogShows.setTitleText("存在价格为0的数据，是否确定保存?", "确定", "取消");
                    dialogShows.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
                    dialogShows.show();
                    return;
                }
                proceedSaveAfterPriceChecks();

                break;
            case R.id.iv_oval://查看图片
                // Pictures need an online login and a line.
                if (isOffline || inventoryDateDetail == null) {
                    ToolDialog.dialogShow(activity, "离线登录不能查看图片");
                    return;
                }
                GoodDefaultSave goodDefaultSaves = ToolString.getInstance().getGoodDefaultSave();
                if (goodDefaultSaves != null) {
                    if (goodDefaultSaves.getPguid().equals(inventoryDateDetail.getPguid())) {
                        return;
                    }
                }
                String imgurl = inventoryDateDetail.getPicurl();
                // Without a picture, users with the product_image permission go to the upload
                // flow.
                if (imgurl == null || imgurl.length() == 0) {
                    if (permisstionsUtils.getPermissions("product_image")) {
                        pic();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                    return;
                }
                GoodsPicMaxActivity.start(activity, imgurl, inventoryDateDetail.getPguid(),
                        inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                break;
            case R.id.tv_editor://客户级别价
                if (goodDefaultSave != null && goodDefaultSave.getPguid() != null) {
                    if (type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
                if (inventoryDateDetail == null) {
                    return;
                }

                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                // Level prices are fetched once and cached on the line; later taps reuse them.
                if (inventoryDateDetail.customerPriceArrayList == null || inventoryDateDetail.customerPriceArrayList.size() == 0) {
                    LevelList();
                } else {

                    showcusPrice();
                }
                break;
            case R.id.tv_jian:
                if (mlist3 == null) {
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit + productUnit);
                }
                // The choice comes back as message 10, with arg1 picking the unit mode.
                PopMenuView popMenuViewtijian = new PopMenuView(activity, mlist3, mMyHandler, 10);
                popMenuViewtijian.showAsDropDown(tv_jian);
                break;
            case R.id.tv_jl://记录
                String clientguids = inventoryDate.getClientguid();
                if (clientguids == null || clientguids.equals("")) {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                } else {
                    DetailHistoryActivity.start(activity, type, clientguids);
                }
                break;
            case R.id.iv_er://开启二维码
                // The table choice is stored per phone before the view redraws.
                erwei = !erwei;
                ToolFile.putBoolean(phone + "erwei", erwei);
                showerwei();
                break;
        }
    }

    /**
     * Fetches the level list and turns it into CustomerPrice entries in server order (position =
     * index). Where the product's clevel JSON has an entry with the same guid, its rate and extra
     * price are copied over. The list is cached on the line and the price dialog opens. A 1011
     * response starts a new login with netType 3.
     */
    private void LevelList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList("1").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<Level>> response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (response.code == 0) {
                    ArrayList<Level> level = response.data;
                    //1. 更改集合类型
                    ArrayList<CustomerPrice> cplprice = new ArrayList<>();
                    int sizeLevel = level.size();
                    for (int i = 0; i < sizeLevel; i++) {
                        CustomerPrice property = new CustomerPrice();
                        property.setName(level.get(i).getName());
                        property.setGuid(level.get(i).getGuid());
                        property.setPosition(i);
                        cplprice.add(property);
                    }
                    if (!clevel.equals("[]")) {
                        //2.反序列化排除数据
                        String Prices = clevel;
                        ArrayList<CustomerPrice> mBeanList = ToolGson.getInstance().jsonToList(Prices, CustomerPrice.class);
                        for (int i = 0, sign = mBeanList.size(); i < sign; i++) {
                            for (int j = 0; j < sizeLevel; j++) {
                                if (cplprice.get(j).getGuid().equals(mBeanList.get(i).getGuid())) {
                                    cplprice.get(j).setRate(mBeanList.get(i).getRate());
                                    cplprice.get(j).setTprice(mBeanList.get(i).getTprice());
                                    break;
                                }
                            }
                        }
                    }
                    inventoryDateDetail.customerPriceArrayList = cplprice;
                    showcusPrice();
                } else {
                    String s = api2;
                    String value = response.message;
                    ToolDialog.dialogNetShow(AddGoodsActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "level/LevelList"));
    }

    /**
     * The level dialog shows the levels, the current level and the base price; its first OK
     * reprices the selected colours (1), its second OK every row (0).
     */
    private void showcusPrice() {
        KeyboardLevelDialog dialogshow5 = new KeyboardLevelDialog(activity, inventoryDateDetail.customerPriceArrayList, currentlguid, goodsinfo.getTprice());
        dialogshow5.setCanceledOnTouchOutside(true);
        dialogshow5.setOkClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String vipDiscount = dialog.getText();
                sourceChangeColorPrice(vipDiscount, 1);
            }
        }).setOkClickListener2(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
                String vipDiscount = dialog.getText();
                sourceChangeColorPrice(vipDiscount, 0);
            }
        }).setCancerClickListener(new KeyboardLevelDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardLevelDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(true, true, 4, false);
        dialogshow5.show();
    }

    /**
     * 再当前库存数据中查找数据
     */
    private int getPosition(String pguid) {
        // Returns the index of the draft line whose pguid equals the argument, or -1. A missing
        // details list is first replaced by an empty one. A match counts only once
        // inventoryDateDetail exists with a pguid, so the result is -1 while the line has not been
        // built.
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
            }
        }
        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null) {
                if (inventoryDateDetail != null && inventoryDateDetail.getPguid() != null) {
                    if (inventoryDate.getDetails().get(i).getPguid().equals(pguid)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 数量改变
     */
    private void addnum(int thenum, int type) {
        // Adds thenum (+1 or -1) to the rows of the selected colours, or to every adapter row when
        // there are no colours. With type 1 (package buttons), groups change when the adapter mode
        // is not 0 and the product is packaged; otherwise pieces change.
        if (inventoryItemDatas2all == null) {
            inventoryItemDatas2all = new ArrayList<>();
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        colors = horizontalAdapter.getT();
        if (selectNoColor) {
            if (addGoodsItemAdapter == null) {
                return;
            }
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int saixuanSize = inventoryItemDatas2all.size();
            for (int i = 0; i < saixuanSize; i++) {
                // Example: packagecount 6 in package mode, + adds one group (6 pieces) to each
                // row.
                if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                    changgegrop(i, thenum, 0);
                } else {
                    changgeqan(i, thenum, 0);
                }
            }
        } else {
            int saixuanSize = inventoryItemDatas2all.size();
            if (horizontalAdapter == null) {
                return;
            }
            if (arrayListSelect == null) {
                arrayListSelect = new ArrayList<>();
            }
            int size = arrayListSelect.size();


            for (int i = 0; i < saixuanSize; i++) {
                for (int j = 0; j < size; j++) {
                    // Selection indexes are stored as text and parsed back to chip positions.
                    int InsSelected = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity datum = colors.get(InsSelected);
                    if (datum.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(datum.getColorguid())) {

                            if (type == 1 && ispackagecount != 0 && packagecount != 1) {
                                changgegrop(i, thenum, 0);
                            } else {
                                changgeqan(i, thenum, 0);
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
     * Keeps rows that have pieces or groups; the result is a new list that shares the row objects.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> colorSizes) {
        ArrayList<InventoryItemData> colorSizesNoZero = new ArrayList<>();
        if (colorSizes != null) {
            for (InventoryItemData inventoryDateDetail : colorSizes) {
                // rows with neither groups nor pieces are skipped
                if (inventoryDateDetail.getPiececount() == 0 && inventoryDateDetail.getGroupcount() == 0) {
                } else {
                    colorSizesNoZero.add(inventoryDateDetail);
                }
            }
        }
        return colorSizesNoZero;
    }


    /**
     * Shows the line picture at 200 px width, or the no-picture image.
     */
    private void showPic(ArrayList<SkuEntity> colors, int actionBefor) {
        if (inventoryDateDetail.getPicurl() != null && !inventoryDateDetail.getPicurl().trim().equals("")) {
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl() + "?width=" + 200, ivOval);
        } else {
            ivOval.setImageResource(R.drawable.wutupian);
        }
    }

    /**
     * Sets the unit mode: -1 pieces only, 0 pieces on a packaged product, 1 packages, 2 packages
     * and pieces (shows the second row). The row adapter mode changes only when it differs.
     */
    private void show(int type) {
        switch (type) {
            case -1: {
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != -1) {
                    addGoodsItemAdapter.setIspackagecount(-1);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            }
            case 0: {
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 0) {
                    addGoodsItemAdapter.setIspackagecount(0);
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            }
            case 1: {
                if (addGoodsItemAdapter != null && addGoodsItemAdapter.ispackagecount() != 1) {
                    addGoodsItemAdapter.setIspackagecount(1);
                }
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;
            }
            case 2: {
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
    }

    /**
     * 原单退货
     */
    private void isreturn() {
        // Sets contanstwo when the draft's existing line has a positive row and a zero-or-negative
        // row for the same colour and size; soucreChange then builds return rows too. A value
        // already true stays true.
        if (inventoryDateDetail.isContanstwo()) {
            return;
        }
        int i = getPosition(type);
        if (i == -1) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas = inventoryDate.getDetails().get(i).getColorsizes();
        if (inventoryItemDatas == null || inventoryItemDatas.size() == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        ArrayList<InventoryItemData> yuandanlist = new ArrayList<>();
        ArrayList<InventoryItemData> tuihuolist = new ArrayList<>();
        int length = inventoryItemDatas.size();
        for (int j = 0; j < length; j++) {
            InventoryItemData inventoryItemData = inventoryItemDatas.get(j);
            if (inventoryItemData.getQuantity() > 0) {
                yuandanlist.add(inventoryItemData);
            } else {
                tuihuolist.add(inventoryItemData);
            }
        }
        int yuandanlistSize = yuandanlist.size();
        int tuihuolistSize = tuihuolist.size();
        if (yuandanlistSize == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        if (tuihuolistSize == 0) {
            inventoryDateDetail.setContanstwo(false);
            return;
        }
        inventoryDateDetail.setContanstwo(false);
        for (int l = 0; l < yuandanlistSize; l++) {
            for (int k = 0; k < tuihuolistSize; k++) {
                InventoryItemData yuan = yuandanlist.get(l);
                InventoryItemData tui = tuihuolist.get(k);
                if (yuan.getColorguid().equals(tui.getColorguid()) && yuan.getSizeguid().equals(tui.getSizeguid())) {
                    inventoryDateDetail.setContanstwo(true);
                    return;
                }
            }
        }

    }

    /**
     * Builds colorSizes from goodsinfo's colours: one sale row per colour and size (plus return
     * copies when contanstwo is set), filled with draft ids, stock and prices. The line is then
     * reset, and the quantities, prices and ids of the draft's existing line are merged in.
     * Reserve quantities are copied, the title is drawn and inventtotal is called with actionType.
     */
    private void soucreChange(int actionType) {
        isreturn();
        specialinfo = "";
        if (goodsinfo != null) {
            colorSizes = new ArrayList<>();
            ArrayList<SkuEntity> colors = goodsinfo.getColors();
            if (inventoryDate != null) {
                ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
                if (details != null && details.size() != 0) {
                    int size = details.size();
                    for (int i = 0; i < size; i++) {
                        InventoryDateDetail inventoryDateDetail = details.get(i);
                        if (inventoryDateDetail.getPguid().equals(type)) {
                            // The saved line's rebate replaces the current one.
                            rebate = inventoryDateDetail.getRebate();
                            break;
                        }
                    }
                }
            }


            if (colors != null) {
                int size2 = colors.size();
                ArrayList<Sku> items;
                Sku itemsize;
                InventoryItemData inventoryItemData;
                for (int i = 0; i < size2; i++) {
                    items = colors.get(i).getSizes();
                    if (items != null) {
                        int size3 = items.size();
                        for (int j = 0; j < size3; j++) {
                            itemsize = items.get(j);
                            inventoryItemData = new InventoryItemData();
                            inventoryItemData.setCguid(inventoryDate.getCguid());
                            inventoryItemData.setSguid(inventoryDate.getSguid());
                            inventoryItemData.setOguid(inventoryDate.getOrderid());
                            inventoryItemData.setPicurl(goodsinfo.getPicurl());
                            inventoryItemData.setPguid(goodsinfo.getGuid());
                            inventoryItemData.setPackagecount(packagecount);
                            inventoryItemData.setSizename(itemsize.getName());
                            inventoryItemData.setSizeguid(itemsize.getSizeguid());
                            inventoryItemData.setOriginstore(itemsize.getQuantity());// 创建明细商品类型时赋值原库存
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());
                            inventoryItemData.setSkuprice(itemsize.getTprice());
                            inventoryItemData.setCprice(goodsinfo.getCprice() + itemsize.getCprice());
                            // Row price in thousandths: (base + client level + SKU surcharge) *
                            // rate / 100, then * rebate / 100 unless the rebate is 100; a SKU's
                            // own price replaces the result. Example: base 100000, client 0, SKU
                            // 5000 and rate 90 give 94500; rebate 80 then gives 75600.
                            price = inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice();
                            double prices = price * goodsinfo.getRate() / 100.0;
                            inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(prices).doubleValue());
                            // The rebate applies to the rate-adjusted price, not to the raw sum.
                            if (rebate != 100) {
                                inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(prices * rebate / 100.0).doubleValue());
                            }
                            // -1 means the sku has no own price
                            if (itemsize.getPrice() != -1L) {
                                inventoryItemData.setPrice(itemsize.getPrice());
                            }
                            inventoryItemData.setColorguid(colors.get(i).getColorguid());
                            inventoryItemData.setColorname(colors.get(i).getName());
                            inventoryItemData.setAmount(0);
                            inventoryItemData.setQuantity(0);
                            inventoryItemData.setGroupcount(0);
                            inventoryItemData.setPiececount(0);
                            inventoryItemData.setId(0);
                            inventoryItemData.setSysprice(itemsize.getSysprice());
                            inventoryItemData.setSaleQuantity(itemsize.getSaleQuantity());
                            inventoryItemData.setOpttime(itemsize.getOpttime());
                            inventoryItemData.setReturngoods(false);
                            colorSizes.add(inventoryItemData);
                        }

                    }
                }
            }
            if (inventoryDateDetail.isContanstwo()) {
                int size1 = colorSizes.size();
                for (int i = 0; i < size1; i++) {
                    InventoryItemData inventoryItemData = colorSizes.get(i);
                    InventoryItemData inventoryItemData2 = new InventoryItemData();
                    inventoryItemData2.setCguid(inventoryItemData.getCguid());
                    inventoryItemData2.setSguid(inventoryItemData.getSguid());
                    inventoryItemData2.setOguid(inventoryItemData.getOguid());
                    inventoryItemData2.setPicurl(inventoryItemData.getPicurl());
                    inventoryItemData2.setPguid(inventoryItemData.getPguid());
                    inventoryItemData2.setPackagecount(inventoryItemData.getPackagecount());
                    inventoryItemData2.setSizename(inventoryItemData.getSizename());
                    inventoryItemData2.setSizeguid(inventoryItemData.getSizeguid());
                    inventoryItemData2.setOriginstore(inventoryItemData.getOriginstore());
                    inventoryItemData2.setClientprice(inventoryItemData.getClientprice());
                    inventoryItemData2.setBaseprice(inventoryItemData.getBaseprice());
                    inventoryItemData2.setSkuprice(inventoryItemData.getSkuprice());
                    inventoryItemData2.setCprice(inventoryItemData.getCprice());
                    inventoryItemData2.setPrice(inventoryItemData.getPrice());
                    inventoryItemData2.setColorguid(inventoryItemData.getColorguid());
                    inventoryItemData2.setColorname(inventoryItemData.getColorname());
                    inventoryItemData2.setAmount(0);
                    inventoryItemData2.setQuantity(0);
                    inventoryItemData2.setGroupcount(0);
                    inventoryItemData2.setPiececount(0);
                    inventoryItemData2.setId(0);
                    inventoryItemData2.setSaleQuantity(inventoryItemData.getSaleQuantity());
                    inventoryItemData2.setSysprice(inventoryItemData.getSysprice());
                    inventoryItemData2.setReturngoods(true);
                    colorSizes.add(inventoryItemData2);
                }
            }
            // The line is reset to empty counts here; the merge below brings back saved values.
            inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
            inventoryDateDetail.setCguid(inventoryDate.getCguid());
            inventoryDateDetail.setSguid(inventoryDate.getSguid());
            inventoryDateDetail.setOguid(inventoryDate.getOrderid());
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


            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details != null && details.size() != 0) {
                int size = details.size();
                int i = 0;
                for (; i < size; i++) {
                    InventoryDateDetail inventoryDateDetail = details.get(i);
                    // Merges the draft's existing line for this product, matched by pguid.
                    if (inventoryDateDetail.getPguid().equals(this.inventoryDateDetail.getPguid())) {
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                            if (i < inventoryDateSource.getDetails().size()) {
                                InventoryDateDetail detail = inventoryDateSource.getDetails().get(i);
                                if (detail.getPguid().equals(inventoryDateDetail.getPguid())) {
                                    // When the name has changed, the entry copy at the same index
                                    // takes the new item number, picture and name, so back()
                                    // writes current product text.
                                    if (!detail.getName().equals(inventoryDateDetail.getName())) {
                                        inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                        inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                        inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                        inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                                    }
                                }
                            }
                        }
                        rebate = inventoryDateDetail.getRebate();
                        this.inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate + "%");

                        specialinfo = inventoryDateDetail.getSpecialinfo();
                        // A null remark and the 空 tag are both stored as an empty remark.
                        if (specialinfo == null || specialinfo.equals("空")) {
                            specialinfo = "";
                            inventoryDateDetail.setSpecialinfo("");
                        }
                        position = i;
                        ArrayList<InventoryItemData> list = inventoryDateDetail.getColorsizes();
                        int lsystemp = list.size();
                        int cs = colorSizes.size();
                        for (int li = 0; li < lsystemp; li++) {
                            for (int ci = 0; ci < cs; ci++) {
                                if (list.get(li).getColorguid().equals(colorSizes.get(ci).getColorguid()) && list.get(li).getSizeguid().equals(colorSizes.get(ci).getSizeguid())) {
                                    // Only the first merged row picks the unit mode, from all
                                    // saved rows.
                                    if (packagecount != 1) {
                                        if (!isPackege) {
                                            isPackege = true;
                                            show(getType(list));
                                        }
                                    }
                                    // Rows with zero quantity keep the new price; the others take
                                    // the saved price and amount.
                                    if (list.get(li).getQuantity() == 0) {
                                        colorSizes.get(ci).setAmount(colorSizes.get(ci).getPrice() * list.get(li).getQuantity());
                                    } else {
                                        colorSizes.get(ci).setAmount(list.get(li).getAmount());
                                        colorSizes.get(ci).setPrice(list.get(li).getPrice());
                                    }

                                    colorSizes.get(ci).setPackagecount(packagecount);
                                    // The product went from packages to pieces: old groups * old
                                    // package count + pieces become pieces. Example: 2 groups of 6
                                    // plus 1 piece become 13 pieces and 0 groups.
                                    if (packagecountUp != 1 && packagecount == 1) {
                                        long quentity = list.get(li).getGroupcount() * packagecountUp + list.get(li).getPiececount();
                                        // With sale and return rows, a positive total goes to the
                                        // sale row and a negative one to the return row.
                                        if (this.inventoryDateDetail.isContanstwo()) {
                                            if (quentity > 0 && !colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setPiececount(quentity);
                                                colorSizes.get(ci).setQuantity(quentity);
                                                colorSizes.get(ci).setGroupcount(0);
                                            } else if (quentity < 0 && colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setPiececount(quentity);
                                                colorSizes.get(ci).setQuantity(quentity);
                                                colorSizes.get(ci).setGroupcount(0);
                                            }
                                        } else {
                                            colorSizes.get(ci).setPiececount(quentity);
                                            colorSizes.get(ci).setQuantity(quentity);
                                            colorSizes.get(ci).setGroupcount(0);
                                        }

                                    } else {
                                        // Package count unchanged: groups and pieces are copied as
                                        // they are. Example: 2 groups of 6 and 1 piece give
                                        // quantity 13.
                                        long quentity = list.get(li).getGroupcount() * packagecount + list.get(li).getPiececount();
                                        int Groupcount = list.get(li).getGroupcount();
                                        long Piececount = list.get(li).getPiececount();
                                        if (this.inventoryDateDetail.isContanstwo()) {
                                            if (quentity > 0 && !colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setGroupcount(Groupcount);
                                                colorSizes.get(ci).setPiececount(Piececount);
                                                colorSizes.get(ci).setQuantity(quentity);
                                            } else if (quentity < 0 && colorSizes.get(ci).isReturngoods()) {
                                                colorSizes.get(ci).setGroupcount(Groupcount);
                                                colorSizes.get(ci).setPiececount(Piececount);
                                                colorSizes.get(ci).setQuantity(quentity);
                                            }
                                        } else {
                                            colorSizes.get(ci).setGroupcount(Groupcount);
                                            colorSizes.get(ci).setPiececount(Piececount);
                                            colorSizes.get(ci).setQuantity(quentity);
                                        }
                                    }
                                    colorSizes.get(ci).setId(list.get(li).getId());
                                }
                            }
                        }
                        this.inventoryDateDetail.setColorsizes(colorSizes);
                        break;
                    }
                }
                // When the loop finds no line for the product, position is -1.
                if (i >= size) {
                    position = -1;
                }
            }
            int po = getPositionres(type);
            if (po != -1) {
                // Reserve quantities are matched to rows by colour and size.
                if (inventoryDateReserveInfo != null) {
                    InventoryDateDetail reserveInfoItem = inventoryDateReserveInfo.getDetails().get(po);
                    inventoryDateDetail.setFinishquantity(reserveInfoItem.getFinishquantity());
                    inventoryDateDetail.setUnfinishquantity(reserveInfoItem.getUnfinishquantity());
                    ArrayList<InventoryItemData> reserveInfoItemColorsizes = reserveInfoItem.getColorsizes();
                    int size = reserveInfoItemColorsizes.size();
                    int colorsizes = colorSizes.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < colorsizes; j++) {
                            if (reserveInfoItemColorsizes.get(i).getColorguid().equals(colorSizes.get(j).getColorguid()) && reserveInfoItemColorsizes.get(i).getSizeguid().equals(colorSizes.get(j).getSizeguid())) {
                                colorSizes.get(j).setFinishquantity(reserveInfoItemColorsizes.get(i).getFinishquantity());
                                colorSizes.get(j).setUnfinishquantity(reserveInfoItemColorsizes.get(i).getUnfinishquantity());
                                break;
                            }
                        }
                    }
                    this.inventoryDateDetail.setColorsizes(colorSizes);

                }
            }
            inventoryDateDetail.setPrice(goodsinfo.getTprice());
            if (packagecount == 1) {
                tv_packagecount.setVisibility(View.INVISIBLE);
            }
            tv_packagecount.setText("包装:" + packagecount);
            if (specialinfo.equals("空")) {
                specialinfo = "";
            }
            inventoryDateDetail.setSpecialinfo(specialinfo);
            String itemno;
            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null
                    && inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                itemno = inventoryDateDetail.getItemno();
            } else {
                itemno = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
            }
            // The title is "(remark)" followed by the item number, or by item number/name when the
            // two differ.
            tvName.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + itemno);
            inventtotal(actionType, colors);
        }

    }


    //查找库存信息中对应商品的下标
    private int getPositionres(String pguid) {
        // Index of the reserve line for this product, or -1 when there is none or no reserve
        // snapshot.
        int temp = -1;
        if (inventoryDateReserveInfo != null && inventoryDateReserveInfo.getDetails() != null) {
            int s = inventoryDateReserveInfo.getDetails().size();
            for (int i = 0; i < s; i++) {
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid() != null && inventoryDateReserveInfo.getDetails().get(i).getPguid().equals(pguid)) {
                    temp = i;
                    return temp;
                }
            }
        }
        return temp;
    }

    /**
     * 计算颜色 数量
     */
    private void inventtotal(int position, ArrayList<SkuEntity> skuEntities) {
        // Makes the line's rows the master list, totals each colour and shows the picture. In 货号级
        // mode it sets the quantity dialog's prefill, and on the first build (position 0), with no
        // split and an empty first row, it opens the dialog at once. Views then redraw, and the
        // table is built when it is on.
        inventoryItemDatas2all = inventoryDateDetail.getColorsizes();
        ArrayList<SkuEntity> ss = getColorNum(skuEntities, inventoryItemDatas2all);
        // After the product editor returns, the selection goes back to the first colour.
        if (onac == 1) {
            arrayListSelect = new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector = 0;
            onac = 0;
        }
        showPic(ss, colorSelector);
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail != null && inventoryDateDetail.getColorsizes() != null && inventoryDateDetail.getColorsizes().size() != 0) {
                if (packagecount == 1) {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getPiececount();
                } else {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }
            // position is the actionType passed down from soucreChange; 1 skips the automatic
            // dialog.
            if (position == 0 && !inventoryDateDetail.isContanstwo()) {
                if (inventoryDateDetail.getColorsizes().get(0).getQuantity() == 0) {
                    addnumAll(packagecount == 1 ? 2 : 1);
                }
            }
        }
        adapternotify();
        if (erwei) {
            showerwei();
        }
    }

    //判断是 一个都设置了0 还是都不是0
    private int getType(ArrayList<InventoryItemData> inventoryItemDatas) {
        // Chooses the unit mode from saved rows. A row with both groups and pieces gives 2 at
        // once. Otherwise each row sets 1 (no pieces) or 0 (pieces only), so the last row decides;
        // an empty list gives -1.
        int ss = inventoryItemDatas.size();
        int type = -1;
        for (int i = 0; i < ss; i++) {
            if (!(inventoryItemDatas.get(i).getPiececount() == 0) && !(inventoryItemDatas.get(i).getGroupcount() == 0)) {
                return 2;//两个不都是0
            }
            if (inventoryItemDatas.get(i).getPiececount() == 0) {
                if (type <= 1) {
                    //都是0
                    type = 1;
                }
            } else {
                //有一个不是0
                type = 0;
            }
        }
        return type;
    }

    /**
     * 计算颜色数量
     */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> color, ArrayList<InventoryItemData> inventoryItemData) {
        // Sums row quantities per colour into each SkuEntity. Example: colour A rows 2, 3 and -1
        // give 4. Returns the same list it was given.
        int s1 = color.size();
        int s2 = inventoryItemData.size();
        for (int i = 0; i < s1; i++) {
            int num = 0;
            for (int j = 0; j < s2; j++) {
                if (color.get(i).getColorguid().equals(inventoryItemData.get(j).getColorguid())) {
                    num += inventoryItemData.get(j).getQuantity();
                }
            }
            color.get(i).setQuantity(num);
        }
        return color;
    }

    /**
     * Row minus button; addItmenum chooses pieces or packages.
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
     * Piece row minus button; always changes pieces.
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
     * 点击数量 弹出数字键盘修改数量
     */
    @Override
    public void onClick3(final TextView textView, final int position) {
        // Quantity field of a row: prefilled with pieces or packages; pack 1 lets changeItmenum
        // choose by the unit mode.
        pack = 1;
        if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            String oldCount = "";
            if (packagecount == 1) {
                oldCount = "" + inventoryItemDatas2.get(position).getPiececount();
            } else {
                oldCount = "" + inventoryItemDatas2.get(position).getGroupcount();
            }
            KeyViewDialog dialog = new KeyViewDialog(activity, oldCount);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //确定按钮的操作
                    dialog.dismiss();
                    int num = 0;
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    changeItmenum(num, position);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //取消按钮的操作
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            dialog.show();
        }
    }

    /**
     * 点击件数 弹出数字键盘修改件数
     */
    @Override
    public void onClickNum2(int position) {
        // Piece field of a row: pack 2 forces pieces.
        pack = 2;
        if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size()) {
            String oldCount = "";
            oldCount = "" + inventoryItemDatas2.get(position).getPiececount();
            KeyViewDialog dialog = new KeyViewDialog(activity, oldCount);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //确定按钮的操作
                    dialog.dismiss();
                    int num = 0;
                    if (text != null && !text.equals("")) {
                        num = Integer.parseInt(text);
                    }
                    changeItmenum(num, position);
                }
            }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyViewDialog dialog, String text) {
                    //取消按钮的操作
                    dialog.dismiss();
                }
            }).setIsdecimal(2);
            dialog.show();
        }
    }


    /**
     * 每一个都 条用 计算总数
     */
    private void allNum() {
        // Recomputes the amounts of the master rows and the line totals; 件 is shown when the
        // product has no unit.
        int num = 0;
        long amount = 0;
        if (inventoryItemDatas2all != null) {
            for (int i = 0; i < inventoryItemDatas2all.size(); i++) {
                num += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(
                        inventoryItemDatas2all.get(i).getQuantity() * inventoryItemDatas2all.get(i).getPrice());
                amount += inventoryItemDatas2all.get(i).getAmount();
            }
        }

        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(num);
        tv_num_all.setText("已选" + num + (goodsinfo != null ? goodsinfo.getSunit() : "件"));
        tv_amout_all.setText("" + ToolString.getInstance().format(((double) amount / 1000)));

    }

    /**
     * 令 操作
     */
    private void addItmenumPie(int num, int position, int type) {
        // Changes pieces by num on rows that match the tapped row's size and return flag across
        // the selected colours; without colours only the tapped row changes.
        if (position == -1) {
            return;
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {

                            // Sale and return rows of the same size are kept apart.
                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                changgeqan(i, num, 0);
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                // Without colours the adapter's list becomes the master list first.
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                changgeqan(position, num, 0);
            }
        }
        adapternotify();
    }

    /**
     * Single refresh after any edit: totals first, then either the adapter list, the table, or the
     * colour chips plus the rows of the primary colour.
     */
    private void adapternotify() {
        allNum();
        if (selectNoColor) {
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        } else {
            // The table reads the whole master list instead of one colour's rows.
            if (erwei) {
                inventoryItemDatas2 = getdata();
                adapter();
            } else {
                colors = goodsinfo.getColors();
                ArrayList<SkuEntity> colorsl = getColorNum(colors, inventoryItemDatas2all);
                update(colorsl);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }

    /**
     * Makes the chips show the selection. With one or no entry the primary colour is flagged (and
     * added when missing); with several, every listed index is flagged and the first becomes
     * primary.
     */
    private void update(ArrayList<SkuEntity> colorsl) {
        if (colorsl == null) {

            colorsl = new ArrayList<>();
        }
        if (arrayListSelect.size() == 0 || arrayListSelect.size() == 1) {
            colorsl.get(colorSelector).setFlag(true);
            if (arrayListSelect.size() == 0) {
                arrayListSelect.add("" + colorSelector);
            }
        } else {
            int size = colorsl.size();
            colorSelector = Integer.parseInt(arrayListSelect.get(0));
            for (int i = 0; i < size; i++) {
                for (String index : arrayListSelect
                ) {
                    if (index.equals("" + i)) {
                        colorsl.get(i).setFlag(true);
                    }
                }

            }
        }
        horizontalAdapter.updateListView(colorsl);
    }


    /**
     * 修改数量
     *
     * @param position
     */
    private void changgeqan(int position, int sizecount, int type) {
        // type 0 adds sizecount to the pieces, type 1 sets them; quantity = groups * packagecount
        // + pieces. Example: packagecount 6, 2 groups and 1 piece, +1 gives 2 pieces and quantity
        // 14.
        long pc = inventoryItemDatas2all.get(position).getPiececount();
        long pl = inventoryItemDatas2all.get(position).getGroupcount();
        pc = pc + (long) sizecount;
        if (type == 1) {
            //直接设置
            pc = sizecount;
        }

        long allpicecount = pl * packagecount + pc;
        inventoryItemDatas2all.get(position).setPiececount(pc);
        inventoryItemDatas2all.get(position).setQuantity(allpicecount);
    }

    /**
     * 修改数量
     *
     * @param position
     */
    private void changgegrop(int position, int sizecount, int type) {
        // Same for groups. Example: packagecount 6, 2 groups and 1 piece, set to 3 gives quantity
        // 19.
        int pl = inventoryItemDatas2all.get(position).getGroupcount();
        pl = pl + sizecount;
        if (type == 1) {
            //直接设置
            pl = sizecount;
        }
        long pc = inventoryItemDatas2all.get(position).getPiececount();
        long allpicecount = pl * packagecount + pc;
        inventoryItemDatas2all.get(position).setGroupcount(pl);
        inventoryItemDatas2all.get(position).setQuantity(allpicecount);
    }

    /**
     * 点击颜色设置数量
     */
    private void addItmenum(int num, int position) {
        // Row buttons: rows with the same size and return flag across the selected colours change
        // (only the row itself without colours). Pieces change on piece-only products or in mode
        // 0; packages change otherwise.
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackage = 0;//包装方式
        if (addGoodsItemAdapter != null) {
            ispackage = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                // Mode 0 on a packaged product still counts pieces.
                                if (packagecount == 1 || ispackage == 0) {
                                    changgeqan(i, num, 0);
                                } else {
                                    changgegrop(i, num, 0);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                if (packagecount == 1 || ispackage == 0) {
                    changgeqan(position, num, 0);
                } else {
                    changgegrop(position, num, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * 设置所选颜色下全部尺码的数量
     */
    private void changeItmenum(int num) {
        // Sets every size of the selected colours (or every row without colours) to num: packages
        // when allpie is 1 on a packaged product, pieces otherwise.
        if (inventoryItemDatas2all != null) {
            colors = horizontalAdapter.getT();
            int l = inventoryItemDatas2all.size();
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.ispackagecount();
            }
            if (!selectNoColor) {
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            // allpie 1 is the package prompt of addnumAll.
                            if (allpie == 1 && packagecount != 1) {//是  不是一件模式
                                changgegrop(i, num, 1);
                            } else {
                                changgeqan(i, num, 1);
                            }
                        }
                    }
                }
            } else {
                //无颜色模式
                //从适配器取回数据
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    if (allpie == 1 && packagecount != 1) {//是  不是一件模式
                        changgegrop(i, num, 1);
                    } else {
                        changgeqan(i, num, 1);
                    }
                }
            }
            adapternotify();
        }
    }

    /**
     * 点击颜色设置数量
     */
    private void changeItmenum(int num, int position) {
        // Sets the tapped row's count using the same matching as addItmenum, but the value
        // replaces the count instead of adding to it; pack 2 forces pieces.
        if (position == -1) {
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackage = 0;//包装方式
        if (addGoodsItemAdapter != null) {
            ispackage = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor) {
            if (inventoryItemDatas2 != null && position < inventoryItemDatas2.size() && inventoryItemDatas2all != null) {
                int l = inventoryItemDatas2all.size();
                int l2 = arrayListSelect.size();
                for (int i = 0; i < l; i++) {
                    //循环添加
                    for (int j = 0; j < l2; j++) {
                        int k = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(k);
                        if (skuEntity.isFlag() && inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())
                                && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(position).getSizeguid())) {
                            if (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(position).isReturngoods()) {
                                // pack 2 comes from the piece field, so the typed value always
                                // sets pieces.
                                if (packagecount == 1 || ispackage == 0 || pack == 2) {
                                    changgeqan(i, num, 1);
                                } else {
                                    changgegrop(i, num, 1);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            //无颜色模式
            if (inventoryItemDatas2all != null && position < inventoryItemDatas2all.size()) {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();//先从适配器取回数据
                if (packagecount == 1 || ispackage == 0 || pack == 2) {
                    changgeqan(position, num, 1);
                } else {
                    changgegrop(position, num, 1);
                }
            }
        }
        adapternotify();
    }

    /**
     * Created in initView on the main thread, so messages run on its looper.
     */
    private class MyHandler extends Handler {
        /**
         * Handles only message 2 here: resets to the first colour and reruns initDate after the
         * sync.
         */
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

        /**
         * super.dispatchMessage runs handleMessage first; this switch then handles menu picks,
         * remark tags and unit choices.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 1:
                    int position = (int) msg.obj;
                    showtype(position);
                    break;
                case 3:
                    String s = (String) msg.obj;
                    // 空 clears the remark and marks the line iskong, which saveback(list) reads.
                    if (s.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);

                    } else {
                        specialinfo = s.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(s);

                    }

                    String s1;
                    if (inventoryDateDetail.getItemno()!=null&&inventoryDateDetail.getName()!=null&&inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())){
                        s1=inventoryDateDetail.getItemno();
                    }else {
                        s1=inventoryDateDetail.getItemno()+"/"+inventoryDateDetail.getName();
                    }

                    tvName.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + s1);


                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }

                    //赠
                    if (specialinfo.equals("赠")) {
                        int size = inventoryItemDatas2all.size();
                        for (int i = 0; i < size; i++) {
                            inventoryItemDatas2all.get(i).setPrice(0);
                        }
                        adapternotify();
                    }
                    break;
                case 10:
                    // arg1: 1 for packages, 0 for pieces, anything else for both.
                    int unitMode = msg.arg1;
                    String s10= (String) msg.obj;

                    if (unitMode==1) {
                        show(1);
                    }else {
                        if (unitMode==0){
                            show(0);
                        }else {
                            show(2);
                        }

                    }


                    break;
            }
        }
    }

    /**
     * Price editor for one row: shows the current price, with the original price in the title. OK
     * goes to sourceClickChange; 恢复原价 restores base + SKU + client and clears pricechange on the
     * matching rows.
     */
    @Override
    public void onClickChange(final int groupPosition) {
        if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
            return;
        }

        if (inventoryDate == null) {
            return;
        }

        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }

        if (addGoodsItemAdapter != null && groupPosition < addGoodsItemAdapter.getCount()) {


            final ArrayList<InventoryItemData> dates = addGoodsItemAdapter.getT();

            final KeyboardViewDialog dialog = new KeyboardViewDialog(activity, ToolString.getInstance().format(dates.get(groupPosition).getPrice() / 1000.0) + "",
                    "原价: " + ToolString.getInstance().format((dates.get(groupPosition).getBaseprice() + dates.get(groupPosition).getClientprice() + dates.get(groupPosition).getSkuprice()) / 1000.0));
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText("原价: " + ToolString.getInstance().format((dates.get(groupPosition).getBaseprice() + dates.get(groupPosition).getClientprice() + dates.get(groupPosition).getSkuprice()) / 1000.0));
            dialog.setShow("恢复原价");

            dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog keyboardDialog) {
                    keyboardDialog.dismiss();
                    String s = keyboardDialog.getText();

                    sourceClickChange(s, groupPosition);


                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            })
                    .setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog keyboardDialog) {
                            keyboardDialog.dismiss();
                            if (inventoryItemDatas2all != null) {

                                if (selectNoColor) {

                                    // Without colours only the tapped row is restored.
                                    inventoryItemDatas2all.get(groupPosition).setPrice(inventoryItemDatas2all.get(groupPosition).getBaseprice() + inventoryItemDatas2all.get(groupPosition).getSkuprice() + inventoryItemDatas2all.get(groupPosition).getClientprice());
                                    inventoryItemDatas2all.get(groupPosition).setPricechange(false);
                                } else {
                                    ArrayList<SkuEntity> t = horizontalAdapter.getT();


                                    int size = inventoryItemDatas2all.size();

                                    int size1 = arrayListSelect.size();
                                    //遍历
                                    for (int i = 0; i < size; i++) {


                                        for (int j = 0; j < size1; j++) {
                                            int i1 = Integer.parseInt(arrayListSelect.get(j));
                                            SkuEntity skuEntity = t.get(i1);
                                            if (skuEntity.isFlag()) {
                                                // Rows match on colour, size and return flag, so a
                                                // sale price change never touches the return row.
                                                if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())&&inventoryItemDatas2all.get(i).isReturngoods()==inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                                    inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice() + inventoryItemDatas2all.get(i).getSkuprice() + inventoryItemDatas2all.get(i).getClientprice());
                                                    inventoryItemDatas2all.get(i).setPricechange(false);

                                                }
                                            }
                                        }
                                    }

                                }
                                adapternotify();
                            }
                        }
                    }).setTop(true, true, 4, false);
            dialog.show();

        }
    }
    /**
     * Sets the typed price on rows matching the tapped row's size and return flag across the
     * selected colours, or on that row only in no-colour mode; a negative price is refused.
     */
    private void sourceClickChange(String s, int groupPosition) {

        if (groupPosition == -1) {
            return;
        }
        if (inventoryItemDatas2 == null || groupPosition >= inventoryItemDatas2.size()) {
            return;
        }


        double m = 0;
        if (s != null && !s.equals("") && ToolPhoneEmail.getInstance().isrealNumber(s)) {
            m = ToolPhoneEmail.getInstance().number(s);

        }
        if (m < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }

        colors = horizontalAdapter.getT();

        if (inventoryItemDatas2all != null) {

            if (selectNoColor) {
                inventoryItemDatas2all.get(groupPosition).setPrice((ToolPhoneEmail.getInstance().doubleToInt(m)));
                inventoryItemDatas2all.get(groupPosition).setPricechange(true);
            } else {

                //遍历
                int size = inventoryItemDatas2all.size();

                int size1 = arrayListSelect.size();
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size1; j++) {
                        int i1 = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(i1);

                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid()) && inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(groupPosition).getSizeguid())&&inventoryItemDatas2all.get(i).isReturngoods()==inventoryItemDatas2.get(groupPosition).isReturngoods()) {

                                inventoryItemDatas2all.get(i).setPrice((ToolPhoneEmail.getInstance().doubleToInt(m)));
                                inventoryItemDatas2all.get(i).setPricechange(true);

                            }
                        }
                    }
                }

            }
            adapternotify();
        }


    }

    /**
     * Shows stock/(unfinished + quantitycash - quantity) in a 5 s toast; needs the report_store
     * permission. Example: stock 10, unfinished 4, quantitycash 2 and quantity 3 give "10/3".
     */
    @Override
    public void onClickStockChange(int position, TextView textview) {


        if (!permisstionsUtils.getPermissions("report_store")){
            ToolDialog.dialogShow(activity,"没有权限");

         return;
        }
        if (addGoodsItemAdapter == null || position >= addGoodsItemAdapter.getCount()) {
            return;
        }
        final InventoryItemData data = addGoodsItemAdapter.getT().get(position);

        long originstore = data.getOriginstore();
        long quantity = data.getQuantity();


        String s1 = originstore + "/" + (data.getUnfinishquantity() + data.getQuantitycash() - quantity);
        MyToast.makeTextAnim(activity, s1, 5000, R.style.anim_view).show();

    }

    @Override
    public int setMenuResId() {return 0;}

    /**
     * Layout of the page.
     */
    @Override
    public int bindLayout() {return R.layout.activity_editor_addgoodshd;}

    @Override
    public boolean isNeedRefreshBroadcast() {return false;}

    @Override
    public void resume() {
    }

    private void savebackedit() {
    }

    /**
     * Returns the master list itself, so callers that edit it change the rows directly.
     */
    public ArrayList<InventoryItemData> getdata() {
        return inventoryItemDatas2all;
    }

    @Override
    public void onKeyClick(View view, int position, int tag) {

    }


    @Override
    public void onKeyDelClick(View view, int position, int tag) {

    }
}
