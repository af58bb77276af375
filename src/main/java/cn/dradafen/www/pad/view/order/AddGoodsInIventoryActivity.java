/*
 * Lets the user set quantities and prices for every color and size of one product inside an order
 * draft stored as a file. initView reads the draft; initDate loads the product, its colors, sizes
 * and prices from the local database, stock comes from the draft or ProStoreInfo_v2, and
 * soucreChange builds one row per color-size pair, merging saved lines. Every edit path changes
 * the shared row list inventoryItemDatas2all and calls adapternotify, which recomputes totals and
 * redraws the list or the color-by-size grid. Confirm saves non-zero rows into the draft; back
 * restores the starting copy. Requests answered with 1011 log in again and retry via callBack.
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
import cn.dradafen.www.pad.widget.dialog.KeyViewDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopDialogGridview;
import cn.dradafen.www.pad.widget.popmenu.MyToast;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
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
 * Receives the row callbacks of AddGoodsItemAllAdapter (plus, minus, keypads, price and stock
 * taps) and the color-strip taps of HorizontalListViewAdapter; initView creates both adapters with
 * this activity as their listener.
 */
public class AddGoodsInIventoryActivity extends BaseActivity implements AddGoodsItemAllAdapter.OnClickListener, HorizontalListViewAdapter.OnClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.iv_er)
    ImageView iv_er;
    @BindView(R.id.tv_er)
    TextView tv_er;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.explv_in)
    ListViewInScrollView explvIn;
    @BindView(R.id.left_container_listview)
    ListViewInScrollView leftListView;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.tv_num_all)
    TextView tv_num_all;
    @BindView(R.id.ll_requst_blue)
    TextView llRequstBlue;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_pro_num)
    TextView tv_pro_num;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.tv_pricename)
    TextView tv_pricename;
    @BindView(R.id.iv_oval)
    ImageView ivOval;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_pricechange)
    ImageView iv_pricechange;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add_num)
    TextView tvAddNum;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.gv_pro)
    GridViewInListView listView;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Color strip adapter; its list (getT) holds one SkuEntity per color, and isFlag on an entry
     * marks that color as selected.
     */
    private HorizontalListViewAdapter  horizontalAdapter;
    /**
     * List adapter for the rows of the current color, or of all rows when selectNoColor is set;
     * its ispackagecount value decides whether plus and minus act on package groups or on single
     * pieces.
     */
    private AddGoodsItemAllAdapter addGoodsItemAdapter;
    /**
     * Working reference to the color entities, reassigned from horizontalAdapter or goodsinfo
     * before loops that index it with the values stored in arrayListSelect.
     */
    private ArrayList<SkuEntity> colors;
    /**
     * Multi-color mode, toggled by iv_add_num: when true, taps on the color strip add colors to or
     * remove them from arrayListSelect instead of replacing the single selection.
     */
    boolean IS_ADDNUM = false;
    /**
     * Indices into the color strip, stored as strings, of the selected colors; bulk edits change
     * rows whose color is flagged at one of these indices.
     */
    private ArrayList<String> arrayListSelect = new ArrayList<>();
    /**
     * Price, scaled by 1000, of the last row built by soucreChange before rate and rebate are
     * applied; the discount dialog multiplies this single value for every row.
     */
    private long price=0;
    /**
     * Index of the color whose rows the list shows; getdata2 filters by it and update flags it.
     */
    private int colorSelector = 0;
    private ArrayList<InventoryDateDetail> details;
    /**
     * Discount percentage, where 100 means no discount; the discount dialog clamps input to 1..100
     * and soucreChange takes the saved value from the draft's line for this product.
     */
    private int rebate=100;
    /**
     * inventoryDate is the working draft; inventoryDateSource is a clone made at start that back()
     * writes out; inventoryDateEditor is a clone saved by upsource before the product is edited;
     * inventoryDateReserveInfo is a second draft, read from file only when the order has a reserve
     * guid.
     */
    private InventoryDate inventoryDate,inventoryDateSource,inventoryDateEditor,inventoryDateReserveInfo;
    /**
     * Extra tag shown in brackets before the product name; "赠" sets every price to 0, and "空" is
     * stored as an empty tag with the iskong flag set.
     */
    private String specialinfo="";
    /**
     * Index of this product's line in inventoryDate.getDetails(), or -1 when the draft has no line
     * for it yet.
     */
    private int position=-1;
    private boolean ishistory=false;
    private InventoryDateDetail inventoryDateDetail;
    /**
     * Every color-size row built by soucreChange; grid edits in source() change this list and then
     * make it the same list as inventoryItemDatas2all.
     */
    private ArrayList<InventoryItemData> colorSizes,detailsInventoryItemDataback;
    /**
     * inventoryItemDatas2all holds every color-size row of the product and is what the totals and
     * the save read; inventoryItemDatas2 is the subset shown in the list, normally the rows of
     * colorSelector.
     */
    private ArrayList<InventoryItemData> inventoryItemDatas2,inventoryItemDatas2all;
    /**
     * Product header built in initDate from the local goods table; it carries base prices, units,
     * package size, customer price and rate, and the color/size SKU tree.
     */
    private ProInfo goodsinfo;
    private ArrayList<GvDate> mlist;
    private PopDialogGridview ppMenuView =null;
    private ArrayList<String> mlist2,mlist3;
    /**
     * Text pre-filled in the bulk quantity keypad; for a product with one color and one size,
     * inventtotal sets it to the saved piece or group count.
     */
    private String num="0";//商品的数量
    /**
     * Layout level chosen in initDate from the color and size counts: "货号级" for one color and one
     * size, "颜色级" for one size and several colors, "尺码级" whenever there are several sizes.
     */
    private String configValue ="尺码级";
    /**
     * erwei selects the grid view instead of the list; selectNoColor means the list holds every
     * row and edits ignore the color selection; the last two flags are the permissions to edit the
     * product and to see cost prices.
     */
    private boolean erwei=false,selectNoColor=false,product_edit,product_costprice;
    /**
     * Saved preference for whether stock shows as a number (true) or as "有货/没货" text; rows whose
     * shownum is 0 fall back to it.
     */
    private boolean showstorenumber;
    private AddGoodsInIventoryActivity activity;
    /**
     * Saved default product; when its pguid equals this product's guid, price edits, gift pricing,
     * image taps and customer-price results are skipped.
     */
    private GoodDefaultSave goodDefaultSave=null;
    /**
     * Unit names for a package and for a single piece, the reserve guid (kept only for ordertype
     * 2), the camera output path and the URL of the last uploaded image.
     */
    private String packageUnit,productUnit,reserveguid,imageFilePath,url="";
    /**
     * isOffline blocks product editing, stock details and images; shownum true makes grid cells
     * show quantities, false makes them show prices.
     */
    private boolean isOffline,shownum=true;
    /**
     * onac, set to 1 after a product edit, makes inventtotal reset the selection to the first
     * color; ordertype comes from the draft; typeItem records whether the last grid tap hit a
     * header (0) or a cell (1).
     */
    private int onac=0,ordertype=1,typeItem;
    /**
     * Handler shared with the popup menus and with the reload polling in delayRun; destroy()
     * removes its messages and drops it.
     */
    private MyHandler mMyHandler;
    /**
     * Grid cell tapped last; it stays highlighted while its keypad is open and gets its normal
     * background back afterwards.
     */
    private TextView textView;
    /**
     * Broadcast action the receiver listens for when the device brand matches; the scanned code
     * arrives in the DATA extra.
     */
    private static final String ACTION_DATA_CODE_RECEIVED = "com.sunmi.scanner.ACTION_DATA_CODE_RECEIVED";
    private static final String DATA = "data";
    private static final String SOURCE = "source_byte";
    /**
     * Scanner service interface, set and cleared by the ServiceConnection built in
     * bindScannerService.
     */
    private IScanInterface scanInterface;
    private boolean isConn = false;
    private ServiceConnection conn;
    /**
     * Result of the last label-code lookup; sourceScan reads its product guid, color, size and
     * code.
     */
    private ScanCodeOrder scanCodeOrder =null;
    private BroadcastReceiver receiver;
    private MediaPlayer mediaPlayerFaile;
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;
    /**
     * Price level guid written into the detail line; taken from the draft on first load and
     * replaced when a customer price is chosen.
     */
    private String currentlguid;
    private boolean isclevel=false;
    /**
     * packagecount is the number of pieces in one package of this product, read from the goods
     * table; packagecountUp keeps the previous value across a product edit so saved groups can be
     * turned into pieces if the package size became 1.
     */
    private int packagecount=1,packagecountUp=1;
    /**
     * etcode keeps the last scanned code so that a retry after login can repeat barcodeAll with
     * it.
     */
    private String clevel = "[]", etcode;
    /**
     * Sizes and colors in dictionary order; right() may add "合计" total markers with dguid "-2" and
     * a header row with dguid "-1", so grid indices count those entries too.
     */
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors>proColorses;
    @BindView(R.id.ll_show_price)
    LinearLayout ll_show_price;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.include_size_lever)
    View include_size_lever;
    /**
     * The left adapter draws the color column of the grid, the right adapter draws one row of size
     * cells per color; initTableView creates both on first use and both are fed proColorses.
     */
    private AbsCommonAdapter<ProColors> mLeftAdapter;
    private AbsCommonAdapter<ProColors> mRightAdapter;
    /**
     * Stock response from ProStoreInfo_v2; it is handed to price right after it arrives.
     */
    private ProStoreInfoV proStoreInfoV=null;
    @BindView(R.id.iv_add_num)
    ImageView iv_add_num;
    @BindView(R.id.include_sizemore)
    View include_sizemore;
    @BindView(R.id.ll_show_tgb)
    LinearLayout ll_show_tgb;
    @BindView(R.id.ll_show_tgb2)
    LinearLayout ll_show_tgb2;
    @BindView(R.id.ll_tgb)
    LinearLayout ll_tgb;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_amout_all)
    TextView tv_amout_all;
    /**
     * Picks which request callBack repeats after a login: 0 scan lookup, 1 stock fetch, 2 image
     * save, 3 stock display change.
     */
    private int netType=0;
    /**
     * Arguments of the last UpDateUserShowStoreNumber call, kept so that the retry in callBack can
     * repeat it.
     */
    private int shownum2,groupPosition;
    private TextView tv_invent;
    private String type;
    private ToolSql toolSql=null;
    /**
     * Set by the first merge in soucreChange that switches the unit mode from saved counts, so
     * later merges keep the mode the user chose; cleared before the reload that follows a product
     * edit.
     */
    private boolean isPackege=false;

    @Override
    public int bindLayout() {
        return R.layout.activity_editor_addgoodshd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Opens this screen with the product guid in the "goods" extra and request code 70, but only
     * when this activity is not already on top, which keeps a second copy from being stacked.
     */
    public static void start(Activity activity,String type) {
        Intent intent = new Intent(activity, AddGoodsInIventoryActivity.class);
        intent.putExtra("goods", type);
        // The transition is set on the calling activity before the start check, so it is applied
        // whether or not the screen opens.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof AddGoodsInIventoryActivity)) {
            activity.startActivityForResult(intent, 70);
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Repeats the request that answered 1011 once ToolLogin has logged in again; the switch on
     * netType picks the call, which reuses arguments kept in fields (etcode, picUpLoad, shownum2,
     * groupPosition, tv_invent).
     */
    private CallBack callBack =new CallBack() {
        @Override
        public void back() {
            switch (netType){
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
                    UpDateUserShowStoreNumber(shownum2,groupPosition,tv_invent);
                    break;
            }
        }
    };

    /**
     * Runs before doBusiness: reads the draft and settings, creates both adapters with empty
     * lists, and prepares the sounds and, on the matching brand, the hardware scanner.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        shownum=true;
        activity = this;
        mMyHandler = new MyHandler();
        // Without a saved default product a new one with a fixed guid string is made, so later
        // getPguid() comparisons never see a null object.
        if ((goodDefaultSave = ToolString.getInstance().getGoodDefaultSave()) == null) {
            goodDefaultSave = new GoodDefaultSave();
            goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
        }
        // Permissions are read once here; later checks use these flags or ask permisstionsUtils
        // again.
        product_edit = permisstionsUtils.getPermissions("product_edit");
        type = getIntent().getStringExtra("goods");
        // The draft is stored as JSON under the phone number plus "order"; when it is missing,
        // inventoryDate stays null and doBusiness loads nothing.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"),InventoryDate.class);
         showstorenumber=ToolFile.getBoolean(phone+"showstorenumber",false);
        if (permisstionsUtils==null){
            permisstionsUtils = ToolPermisstionsUtils.getInstance();
        }
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        // The color strip is an 8-column grid.
        listView.setNumColumns(8);
        //初始化
        ArrayList<SkuEntity> initdata=new ArrayList<>();
        // Both adapters start empty; show, update and adapternotify fill them once the data is
        // loaded.
        horizontalAdapter = new HorizontalListViewAdapter(initdata,activity,this);
        listView.setAdapter(horizontalAdapter);
        ArrayList<InventoryItemData> initdata2=new ArrayList<>();
        addGoodsItemAdapter= new AddGoodsItemAllAdapter(activity,initdata2,this,showstorenumber);
        addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
        addGoodsItemAdapter.setSource(ordertype, reserveguid);
        addGoodsItemAdapter.setProduct_costprice(product_costprice);
        explvIn.setAdapter(addGoodsItemAdapter);
        if (inventoryDate!=null){
            erwei= ToolFile.getBoolean(phone+"erwei",true);
            ordertype = inventoryDate.getOrdertype();
            tv_editor.setText(ordertype==4?"价格":"进价");
            // Deep copy taken before any edit; back() writes this copy, so leaving without
            // confirming puts the draft back as it was.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            if (inventoryDate==null){
                reserveguid=null;
            }else {
                reserveguid = inventoryDate.getReserveguid();
            }
            // A reserve guid is kept only for ordertype 2; for other types, and for a blank value
            // or the fixed guid string, it is cleared and no reserve draft is read.
            if (ordertype!=2){
                reserveguid=null;
            }
            if (reserveguid==null||reserveguid.trim().equals("00000000-0000-0000-0000-000000000000")||reserveguid.trim().equals("")){
                inventoryDateReserveInfo =null;
                reserveguid=null;
            }else {
                // With a reserve order the stock column header changes and the reserve draft,
                // saved under phone plus "reserinfo", later supplies finished and unfinished
                // quantities.
                tv_show_stock.setText("库/未");
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone+"reserinfo"),InventoryDate.class);
            }
            // A client rebate of 0 in the draft is read as 100 and written back; for the default
            // product the rebate is set to 100.
            if ((rebate=inventoryDate.getClientrebate())==0){
                rebate=100;
                inventoryDate.setClientrebate(100);
            }else {
                if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&&type!=null&&goodDefaultSave.getPguid().equals(type)){
                    rebate=100;
                }
            }
            // Set again because ordertype and reserveguid are only known after the draft has been
            // read.
            addGoodsItemAdapter.setSource(ordertype, reserveguid);
            //单据类型
            if (ordertype==3){
                // Ordertype 3 hides the amount row; without cost-price permission the discount
                // control is hidden as well.
                ll_amount.setVisibility(View.GONE);
            }
            //权限
            if (!product_costprice){
                tvAmount.setVisibility(View.GONE);
            }
            // Shows how many product lines the draft already holds, 0 when it has no list.
            details = inventoryDate.getDetails();
            if (details==null){
                tv_pro_num.setText("0");
            }else {
                tv_pro_num.setText(details.size()+"");
            }
        }
        //扫码声音
        isplay = ToolString.getInstance().printAddRecede() == 1;
        mediaPlayerRecede = MediaPlayer.create(activity,R.raw.recede);
        mediaPlayerplus = MediaPlayer.create(activity,R.raw.plus);
        // Scanner binding and the scan broadcast receiver are set up only when the brand property
        // matches; on other devices scanned codes never reach saomiaocode.
        String brand = SystemProperties.get("ro.product.brand");
        String model = SystemProperties.get("ro.product.model");
        if (brand!=null&&brand.equals("SUNMI")){
            bindScannerService();
            registerReceiver();
        }
    }

    /**
     * Handles a tap on the color strip. In single mode the tapped color replaces the current one
     * and the list is filtered again. In multi mode the tap toggles the color, and the last
     * selected color cannot be unflagged. Example: colors 0 and 2 selected, tapping 2 removes "2",
     * one entry is left, so colorSelector becomes 0 and the list shows color 0.
     */
    @Override
    public void onClickHorizontalListView(int position) {
        // Taps past the end of the adapter's list are ignored.
        if (position<horizontalAdapter.getCount()){
            ArrayList<SkuEntity> data = horizontalAdapter.getT();
            SkuEntity sku = data.get(position);
            if (IS_ADDNUM){
                boolean flag = sku.isFlag();
                sku.setFlag(!flag);
                if (sku.isFlag()){
                    // With nothing selected yet, the tapped color starts a new selection and
                    // becomes the color shown in the list.
                    if (arrayListSelect.size()==0){
                        colorSelector =position;
                        arrayListSelect = new ArrayList<>();
                        arrayListSelect.add(""+colorSelector);
                        show(data);
                    }else {
                        arrayListSelect.add(""+position);
                    }
                }else {
                    // Keeps at least one color: unflagging the only selected color puts its flag
                    // back.
                    if (arrayListSelect.size()==1){
                        sku.setFlag(flag);
                    }else {
                        arrayListSelect.remove(""+position);
                    }
                    if (arrayListSelect.size()==1){
                        colorSelector =Integer.parseInt(arrayListSelect.get(0));
                        show(data);
                    }
                }
                horizontalAdapter.updateListView(data);
            }else {
                // Single mode: moves the flag from the previous color to the tapped one and makes
                // it the only selection.
                if (!sku.isFlag()){
                    data.get(colorSelector).setFlag(false);
                    data.get(position).setFlag(true);
                }
                colorSelector = position;
                arrayListSelect = new ArrayList<>();
                arrayListSelect.add(""+colorSelector);
                show(data);
            }

        }

    }


    /**
     * Filters the list rows again for colorSelector and redraws the strip with the given flags;
     * both views must be refreshed together or they would show different colors.
     */
    private void show(ArrayList<SkuEntity> data){
        inventoryItemDatas2 = getdata2();
        addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        horizontalAdapter.updateListView(data);
    }
    /**
     * Returns the rows of inventoryItemDatas2all whose color guid equals that of the strip entry
     * at colorSelector, in list order. Example: rows red S, red M and blue S with colorSelector on
     * red give red S and red M.
     */
    public ArrayList<InventoryItemData>getdata2(){
        ArrayList<InventoryItemData> inventoryItemDatas2=new ArrayList<>();
        ArrayList<SkuEntity> colors=horizontalAdapter.getT();
        for (int i=0;i<inventoryItemDatas2all.size();i++){
            if (inventoryItemDatas2all.get(i).getColorguid().equals(colors.get(colorSelector).getColorguid())){
                inventoryItemDatas2.add(inventoryItemDatas2all.get(i));
            }
        }
        return inventoryItemDatas2;
    }







    /**
     * Binds to the scanner service by package and action with BIND_AUTO_CREATE; isConn and
     * scanInterface follow the connection state.
     */
    public void bindScannerService() {
        //需要连接后才能使用相应的功能
        conn = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                scanInterface = IScanInterface.Stub.asInterface(service);
                isConn = true;
                if (isConn) {
                    Log.i("setting", "Scanner Service Connected!");
                }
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
        this.bindService(intent, conn, Context.BIND_AUTO_CREATE);
    }


    private void registerReceiver() {
        // Only non-empty scan data is handled, and only when the delivering context is this
        // activity; the code then goes through saomiaocode.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // 获取数据信息
                String data = intent.getStringExtra(DATA);
                // 在此用扫描内容处理其他业务逻辑
                if (context instanceof AddGoodsInIventoryActivity && data != null && !data.isEmpty()) {
                    // 当前页面，处理业务逻辑，停止当前扫描并在页面上展示
                    saomiaocode(data);
                }
            }
        };
        // 创建过滤条件
        IntentFilter filter = new IntentFilter();
// 输出流的过滤，仅接收数据信息
        filter.addAction(ACTION_DATA_CODE_RECEIVED);
// 注册广播
        this.registerReceiver(receiver, filter);
    }


    /**
     * Unregisters the receiver and unbinds the service only when they exist, which is only after
     * the brand check in initView passed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 注销服务  必须要
        if (receiver != null) {
            this.unregisterReceiver(receiver);
        }
        if (conn != null) {
            unbindService(conn);
        }
    }


    /**
     * A scanned code is looked up only when the scan setting equals "标签码"; under any other setting
     * it is dropped.
     */
    private void saomiaocode(String code) {
        if (ToolString.getInstance().valueSaomiao().trim().equals("标签码")) {
            barcodeAll(code);
        }
    }

    /**
     * Sends picUpLoad, built by savePic, to the server; on success it shows the new image in the
     * round icon at width 200, on 1011 it logs in again and retries with netType 2.
     */
    private void PicUpLoadsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PicUpLoad(picUpLoad).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {

                if (globalResponse.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                }else if (globalResponse.code == 0) {
                    ImageShowManager.getInstance().setNormalImageCircle(url+"?width=200",ivOval);
                } else {
                    ToolDialog.dialogNetShow(activity,globalResponse.code, globalResponse.message);
                }
            }
        }, activity, true, api2 + "product/picUpLoad"));
    }


    /**
     * Toggles one list row between showing stock as a number and as "有货/没货" after the server
     * accepts the new setting; a row shownum of 0 first takes its value from the showstorenumber
     * preference. Example: shownum 0 with the preference true counts as 2, becomes 1, the row
     * shows "有货" when quantity plus stock is above 0, and the preference is saved as false.
     */
    private void UpDateUserShowStoreNumber(int shownum, int groupPosition, TextView tv_invent) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        // Kept in fields so that callBack can repeat this call after a login.
        this.shownum2=shownum;
        this.groupPosition=groupPosition;
        this.tv_invent=tv_invent;
        // The flag sent to the server is true for every shownum value except 2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UpDateUserShowStoreNumber(phone,shownum!=2).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {

            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code==1011){
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(loginPost,0);
                }else if (globalResponse.code == 0) {
                    InventoryItemData inventoryItemDataold = addGoodsItemAdapter.getT().get(groupPosition);
                    int shownumold = inventoryItemDataold.getShownum();
                    if (shownumold==0){
                        shownumold = showstorenumber?2:1;
                    }
                    addGoodsItemAdapter.getT().get(groupPosition).setShownum(shownumold==2?1:2);
                    int shownumnew = addGoodsItemAdapter.getT().get(groupPosition).getShownum();
                    long originstore = inventoryItemDataold.getOriginstore();
                    // A row whose quantity plus stored stock is 0 or less counts as out of stock;
                    // in number mode the stock figure is shown either way.
                    if(inventoryItemDataold.getQuantity()+originstore<=0){
                        if (shownumnew==2){
                            tv_invent.setText( ""+originstore);
                        }else {
                            tv_invent.setText("没货");
                        }
                    }else{
                        if (shownumnew==2){
                            tv_invent.setText( ""+originstore);
                        }else {
                            tv_invent.setText("有货");
                        }
                    }
                    ToolFile.putBoolean(phone+"showstorenumber",shownumold!=2);
                } else {
                    ToolDialog.dialogNetShow(activity,globalResponse.code, globalResponse.message);
                }
            }
        }, null, true, api2 + "LoginService/UpDateUserShowStoreNumber "));


    }

    /**
     * Looks up a scanned label code on the server for the draft's client, price level and store; a
     * found code goes to sourceScan, an empty result shows a "no such label" dialog, and other
     * codes play the fail sound and show the message.
     */
    private void barcodeAll(String barcode) {
        // Stored before the request so that a retry after login repeats the same code.
        etcode=barcode;
        // One fixed URL string is ignored without any request.
        if (barcode.equals("http://weixin.qq.com/r/YOUR_QR_CODE")) {
            return;
        } else {
            // A null client or level guid is sent as a fixed guid string; the literal "1" and true
            // are passed as they stand.
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .ScanCodeOrder(barcode, (inventoryDate.getClientguid() == null) ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getClientguid(), (inventoryDate.getLguid() == null) ? "00000000-0000-0000-0000-000000000000" : inventoryDate.getLguid(), "1", inventoryDate.getSguid(), true).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ScanCodeOrder>>() {
                        @Override
                        public void onNext(GlobalResponse<ScanCodeOrder> scanCodeOrderGlobalResponse) {

                            if (scanCodeOrderGlobalResponse.code==1011){
                                netType = 0;
                                LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                new ToolLogin(null,2,callBack).jump(loginPost,0);
                            }else if (scanCodeOrderGlobalResponse.code == 0) {
                                scanCodeOrder = scanCodeOrderGlobalResponse.data;
                                if (scanCodeOrder==null){
                                    ToolDialog.dialogShow(activity, "系统中没有该标签码");
                                }else {
                                    scanCodeOrder.setCode(barcode);
                                    sourceScan();
                                }
                            } else {
                                // The fail sound uses a new player per failure, released when
                                // playback ends.
                                if (isplay) {//失败音效
                                    MediaPlayer mediaPlayerFaile = MediaPlayer.create(activity, R.raw.fail);
                                    mediaPlayerFaile.start();
                                    mediaPlayerFaile.setOnCompletionListener(MediaPlayer::release);
                                }
                                String messg=scanCodeOrderGlobalResponse.message;
                                String api=api2;
                                int code = scanCodeOrderGlobalResponse.code;
                                // Code 358 gets a red dialog that also shows the scanned code;
                                // every other failure code gets the standard network dialog.
                                if (scanCodeOrderGlobalResponse.code ==358){
                                    ToolDialog.dialogShowRed(activity,scanCodeOrderGlobalResponse.code, messg,barcode);
                                }else {
                                    ToolDialog.dialogNetShow(activity,scanCodeOrderGlobalResponse.code, messg);
                                }
                            }
                        }
                    },activity,false, api2 + "LBLabel/ScanCodeOrder "));

        }
    }

    /**
     * Adds one unit for a scanned label that belongs to this product: a row holding this code, or
     * a non-return row with the scanned color and size, gets one more piece, or one more package
     * when packagecount is not 1. Example: packagecount 6, 2 groups and 3 pieces, one scan gives 3
     * groups and quantity 21.
     */
    private void sourceScan() {
        // A code from another product, or a screen with no product guid, stops here with a
        // message.
        if (type==null||!scanCodeOrder.getPguid().equals(type)){
            ToolDialog.dialogShow(activity, "商品中没有该标签码");
            return;
        }
        // Nothing is counted while the shown list is empty, but adapternotify still runs.
        if (inventoryItemDatas2!=null&&inventoryItemDatas2.size()!=0&&inventoryItemDatas2all!=null){
            int size= inventoryItemDatas2all.size();
            for (int i = 0; i < size; i++) {
                if (inventoryItemDatas2all.get(i).getCode()!=null&&inventoryItemDatas2all.get(i).getCode().equals(scanCodeOrder.getCode())){
                    inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                    if (packagecount==1){
                        long piececount = inventoryItemDatas2all.get(i).getPiececount();
                        piececount++;
                        inventoryItemDatas2all.get(i).setPiececount(piececount);
                    }else {
                        int groupcount = inventoryItemDatas2all.get(i).getGroupcount();
                        groupcount++;
                        inventoryItemDatas2all.get(i).setGroupcount(groupcount);
                    }
                    // Quantity is recomputed from both counts as groups × packagecount + pieces
                    // rather than incremented.
                    inventoryItemDatas2all.get(i).setQuantity((inventoryItemDatas2all.get(i).getGroupcount())*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                }else if ( inventoryItemDatas2all.get(i).getColorguid().equals(scanCodeOrder.getColorguid() ) &&inventoryItemDatas2all.get(i).getSizeguid().equals(scanCodeOrder.getSizeguid())&&!inventoryItemDatas2all.get(i).isReturngoods()) {
                    inventoryItemDatas2all.get(i).setCode(scanCodeOrder.getCode());
                    if (packagecount==1){
                        long piececount = inventoryItemDatas2all.get(i).getPiececount();
                        piececount++;
                        inventoryItemDatas2all.get(i).setPiececount(piececount);
                    }else {
                        int groupcount = inventoryItemDatas2all.get(i).getGroupcount();
                        groupcount++;
                        inventoryItemDatas2all.get(i).setGroupcount(groupcount);
                    }
                    inventoryItemDatas2all.get(i).setQuantity((inventoryItemDatas2all.get(i).getGroupcount())*packagecount+inventoryItemDatas2all.get(i).getPiececount());
                    // For ordertype 3 the break quantity is the counted quantity minus stored
                    // stock, and a count of 0 is marked iszero so nozero keeps the row.
                    if (ordertype == 3) {//检查是否报损报溢有货或者0
                        inventoryItemDatas2all.get(i).setBreakqty(inventoryItemDatas2all.get(i).getQuantity() - inventoryItemDatas2all.get(i).getOriginstore() );
                        if (inventoryItemDatas2all.get(i).getQuantity()==0){
                            inventoryItemDatas2all.get(i).setIszero(true);
                        }
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * Loads the product only when a draft was read in initView.
     */
    @Override
    public void doBusiness() {
        if (inventoryDate!=null){
            initDate();
        }
    }


    /**
     * Builds the product model for the guid in type from the local database: header and units from
     * the goods table, the customer price from the level JSON, SKU price parts, and colors and
     * sizes in dictionary order. It picks the layout level and continues with socktInfo;
     * exceptions are handed to ToolSql.down.
     */
    private void initDate() {
        inventoryDateDetail = new InventoryDateDetail();
        inventoryDateDetail.setPguid(type);
        // The price level comes from the draft only on first load; after a customer-price choice
        // the chosen guid is kept across reloads.
        if (currentlguid==null){
            currentlguid= inventoryDate.getLguid();
        }
        if (currentlguid==null){
            currentlguid = "00000000-0000-0000-0000-000000000000";
        }
        inventoryDateDetail.setLguid(currentlguid);
        try {
            DaoSession2 daoSession2 = MyApplication.getInstance().getDaoSession2();
            if (type!=null){
                List<Goodsinfo> goodsinfos = daoSession2.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                // A product that is missing from the local goods table closes the screen with
                // result 2.
                if (goodsinfos.size()==0){
                    Intent dataIntent = new Intent();
                    activity.setResult(2, dataIntent);
                    activity.finish();
                    return;
                }else {
                    Goodsinfo goodsInfo = goodsinfos.get(0);
                    goodsinfo = new ProInfo();
                    // Package size drives the unit mode: a size other than 1 shows the package
                    // controls and starts in package mode (show(1)); size 1 hides them and uses
                    // mode -1.
                    packagecount =goodsInfo.getPackagecount();
                    goodsinfo.setPicurl(goodsInfo.getPicurl());
                    goodsinfo.setName(goodsInfo.getName());
                    goodsinfo.setGuid(type);
                    goodsinfo.setItemnum(goodsInfo.getItemnum());
                    goodsinfo.setItemno(goodsInfo.getItemno());
                    goodsinfo.setCprice(goodsInfo.getCprice());//进价
                    goodsinfo.setTprice(goodsInfo.getTprice());
                    goodsinfo.setClientprice(0);
                    goodsinfo.setPackagecount(goodsInfo.getPackagecount());
                    goodsinfo.setSunit(goodsInfo.getSunit());
                    goodsinfo.setBunit(goodsInfo.getBunit());
                    packageUnit= goodsinfo.getBunit();
                    productUnit=goodsinfo.getSunit();

                    // Units fall back to the saved defaults, then to "件" for pieces and "手" for
                    // packages.
                    if (productUnit==null){
                        productUnit= ToolString.getInstance().getProductUnit()==null?"件": ToolString.getInstance().getProductUnit();
                    }
                    if (packageUnit==null){
                        packageUnit=ToolString.getInstance().getPackageUnit()==null?"手": ToolString.getInstance().getPackageUnit();
                    }
                    addGoodsItemAdapter.set(productUnit, packageUnit);
                    tv_page.setText(packageUnit);
                    tv_page2.setText(productUnit);
                    if (packagecount!=1){
                        ll_package.setVisibility(View.VISIBLE);
                        tv_packagecount.setVisibility(View.VISIBLE);
                        show(1);
                    }else {
                        if (addGoodsItemAdapter!=null){
                            show(-1);
                            tv_packagecount.setVisibility(View.INVISIBLE);
                            ll_package.setVisibility(View.GONE);
                        }
                    }
                    //客户价格
                    String pricejson = goodsInfo.getSlevel();

                    // Sale orders (ordertype 4) with iscprice read the clevel JSON instead of
                    // slevel.
                    if (inventoryDate!=null){
                        if (inventoryDate.iscprice&&ordertype==4){
                            pricejson = goodsInfo.getClevel();
                        }
                    }

                    long clientprice=0;
                    int rate=100;
                    // The level entry whose guid equals the draft's lguid gives the client price
                    // part and the rate; with no entry or no match they stay 0 and 100. Example:
                    // an entry with tprice 2000 and rate 90 gives clientprice 2000 and rate 90.
                    if (pricejson!=null&&!pricejson.equals("[]")&&!pricejson.equals("")){


                        List<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(pricejson, CustomerPrice.class);
                        for (CustomerPrice customerPrice:customerPrices){
                            if (customerPrice.getGuid().equals(inventoryDate.getLguid())){
                                clientprice=customerPrice.getTprice();
                                goodsinfo.setClientprice(clientprice);
                                rate = customerPrice.getRate();
                                goodsinfo.setRate(rate);
                                break;
                            }
                        }
                    }
                    ArrayList<Sku> skuList = new ArrayList<>();
                    // SKU rows carry cost and trade price parts per color-size pair; a pair with
                    // no SKU row keeps 0 for both.
                    Cursor skus = MyApplication.getInstance().getDb2().rawQuery("select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{type});
                    if (skus!= null) {
                        skus.moveToFirst();
                        while (!skus.isAfterLast()){
                            Sku sku =  new Sku();
                            String dguid = skus.getString(skus.getColumnIndex("colorguid"));
                            String sguid = skus.getString(skus.getColumnIndex("sizeguid"));
                            long cprice = skus.getLong(skus.getColumnIndex("cprice"));
                            long tprice = skus.getLong(skus.getColumnIndex("tprice"));
                            sku.setColorguid(dguid);
                            sku.setSizeguid(sguid);
                            sku.setCprice(cprice);
                            sku.setTprice(tprice);
                            skuList.add(sku);
                            skus.moveToNext();
                        }
                        skus.close();
                    }
                    // Colors and sizes are sorted by ProDicts.orderno through a left join, so
                    // entries without a dictionary row still appear.
                    Cursor proColors = MyApplication.getInstance().getDb2().rawQuery("select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{type});
                    proColorses = new ArrayList<>();
                    if (proColors!= null) {
                        proColors.moveToFirst();
                        while (!proColors.isAfterLast()){
                            ProColors proColors1 =  new ProColors();
                            String dguid = proColors.getString(proColors.getColumnIndex("dguid"));
                            String name = proColors.getString(proColors.getColumnIndex("name"));
                            proColors1.setDguid(dguid);
                            proColors1.setName(name);
                            proColorses.add(proColors1);
                            proColors.moveToNext();
                        }
                        proColors.close();
                    }
                    Cursor proSizess = MyApplication.getInstance().getDb2().rawQuery("select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{type});
                    proSizes = new ArrayList<>();
                    if (proSizess!= null) {
                        proSizess.moveToFirst();
                        while (!proSizess.isAfterLast()){
                            ProSizes proSizes1 =  new ProSizes();
                            String dguid = proSizess.getString(proSizess.getColumnIndex("dguid"));
                            String name = proSizess.getString(proSizess.getColumnIndex("name"));
                            proSizes1.setDguid(dguid);
                            proSizes1.setName(name);
                            proSizes.add(proSizes1);
                            proSizess.moveToNext();
                        }
                        proSizess.close();
                    }


                    ArrayList<SkuEntity> skuEntities = new ArrayList<>();
                    int colors = proColorses.size();
                    int sizes = proSizes.size();
                    // One size with one color is item level and one size with several colors is
                    // color level; both hide the color strip and work on all rows at once
                    // (selectNoColor).
                    if (sizes==1){
                        if (colors==1){
                            configValue = "货号级";//货号级
                        }else{
                            configValue = "颜色级";//颜色级
                        }
                        listView.setVisibility(View.GONE);
                        ll_show_tgb.setVisibility(View.INVISIBLE);
                    }else {
                        configValue = "尺码级";
                        listView.setVisibility(View.VISIBLE);
                    }
                    if (addGoodsItemAdapter!=null){
                        addGoodsItemAdapter.setConfigValue(configValue);
                    }
                    if (configValue.equals("颜色级")){
                        selectNoColor=true;
                        erwei=false;
                        tv_sizecolorname.setText("颜色");
                    }else if (configValue.equals("货号级")){
                        selectNoColor=true;
                        erwei=false;
                        tv_sizecolorname.setText("颜色/尺码");
                    }else if (configValue.equals("尺码级")){
                        selectNoColor=false;
                        tv_sizecolorname.setText("尺码");
                        tv_sizecolorname.setVisibility(View.VISIBLE);
                        // Size level with a single color has no color strip and no grid switch,
                        // and erwei is forced off.
                        if (colors==1) {
                            erwei=false;
                            ll_tgb.setVisibility(View.GONE);
                            ll_show_tgb.setVisibility(View.INVISIBLE);
                        }else {
                            ll_tgb.setVisibility(View.VISIBLE);
                            ll_show_tgb.setVisibility(View.VISIBLE);
                        }
                    }
                    // Builds the color × size tree: each color gets one Sku per size in size
                    // order, with that pair's price parts from skuList when present. Example: 2
                    // colors and 3 sizes give 6 Sku entries.
                    for (int i = 0; i < colors; i++) {
                        ProColors proColors1 = proColorses.get(i);
                        SkuEntity skuEntity=new SkuEntity();
                        String dguid = proColors1.getDguid();
                        skuEntity.setColorguid(dguid);
                        skuEntity.setPicurl(proColors1.getPicurl());
                        skuEntity.setName(proColors1.getName());
                        ArrayList<Sku> skus2 = new ArrayList<>();
                        for (int j=0;j< sizes; j++) {
                            ProSizes proSizes1 = proSizes.get(j);
                            String dguid_size = proSizes1.getDguid();
                            Sku sku = new Sku(type, dguid, dguid_size, 0, 0);
                            sku.setName(proSizes1.getName());
                            if (skuList.size()!=0){
                                for (Sku sku1:skuList) {
                                    if (sku1.getColorguid().equals(dguid)&&sku1.getSizeguid().equals(dguid_size)){
                                        sku.setTprice(sku1.getTprice());
                                        sku.setCprice(sku1.getCprice());
                                        break;
                                    }
                                }
                            }
                            skus2.add(sku);
                        }
                        skuEntity.setSizes(skus2);
                        skuEntities.add(skuEntity);
                    }
                    if (goodsinfo!=null){
                        goodsinfo.setColors(skuEntities);
                    }else{
                        goodsinfo = new ProInfo();
                        goodsinfo.setPicurl(goodsInfo.getPicurl());
                        goodsinfo.setName(goodsInfo.getName());
                        goodsinfo.setGuid(type);
                        goodsinfo.setItemnum(goodsInfo.getItemnum());
                        goodsinfo.setItemno(goodsInfo.getItemno());
                        goodsinfo.setCprice(goodsInfo.getCprice());//进价
                        goodsinfo.setTprice(goodsInfo.getTprice());
                        goodsinfo.setClientprice(0);
                        goodsinfo.setPackagecount(packagecount);
                        goodsinfo.setColors(skuEntities);
                        goodsinfo.setClientprice(clientprice);
                        goodsinfo.setRate(rate);
                    }
                    // Continues with stock: the copy saved on the draft's line when there is one,
                    // otherwise a request.
                    socktInfo();
                }
            }
        } catch (Exception e) {
            // Any local database error in the steps above is handed to ToolSql.down with this
            // activity.
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Switches the screen to the grid and fills both grid adapters with the colors; right() runs
     * first so the header row and total markers are in the lists.
     */
    private void adapter() {
        include_sizemore.setVisibility(View.VISIBLE);
        include_size_lever.setVisibility(View.GONE);
        ll_show_price.setVisibility(View.VISIBLE);
        ll_package.setVisibility(View.GONE);
        tv_packagecount.setVisibility(View.INVISIBLE);
        // right() checks the first and last entries before adding markers, so repeated calls add
        // them only once.
        right();
        // The grid adapters are created on the first grid display and reused afterwards.
        if (mLeftAdapter==null){
            initTableView();
        }
        mLeftAdapter.addData(proColorses,false);
        mRightAdapter.addData(proColorses,false);
    }


    /**
     * 数据显示效果
     */
    public void initTableView() {

        // Menu item
        mLeftAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.item_include_buyorderhd) {
            // Draws one color name per row with the tag "row%-1", so a tap selects the whole row;
            // the header row's tag "0%-1" is read by source as every cell. The total row gets no
            // click handler.
            @Override
            public void convert(AbsViewHolder viewHolder, ProColors proColors, int position) {
                TextView view = (TextView) viewHolder.getView(R.id.tv_table_title_0);
                view.setText(proColors.getName());
                view.setTag(position+"%-1");
                TextView tv_price = (TextView) viewHolder.getView(R.id.tv_price);
                TextView tv_num = (TextView) viewHolder.getView(R.id.tv_num);
                // The count and price lines under a name appear only in price mode (shownum false)
                // and never on the header or total row.
                if (proColors.getName().equals("合计")){
                    tv_num.setVisibility(View.GONE);
                    tv_price.setVisibility(View.GONE);
                    view.setOnClickListener(null);
                }else {
                    if (position==0){
                        tv_num.setVisibility(View.GONE);
                        tv_price.setVisibility(View.GONE);
                    }else {
                        if (!shownum){
                            tv_num.setVisibility(View.VISIBLE);
                            tv_price.setVisibility(View.VISIBLE);
                        }else {
                            tv_num.setVisibility(View.GONE);
                            tv_price.setVisibility(View.GONE);
                        }
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickView(v,0);
                        }
                    });
                }
            }
        };

        // Main item
        mRightAdapter = new AbsCommonAdapter<ProColors>(activity, R.layout.table_buyorder_itemhd) {
            // Draws one grid row: one cell per size, inflated anew on each bind after
            // removeAllViews so reused rows do not pile up cells. Cell tags are "row%column",
            // indices into proColorses and proSizes.
            @Override
            public void convert(AbsViewHolder viewHolder, final ProColors itemInfo, final int position) {
                LinearLayout ll_item=(LinearLayout) viewHolder.getView(R.id.ll_item);
                ll_item.removeAllViews();
                final int size = proSizes.size();
                TextView view = null, view2 = null;
                View linearLayout = null;
                for (int i = 0; i < size; i++) {
                    linearLayout = LayoutInflater.from(activity).inflate(R.layout.item_include_report2hd, null);
                    view = (TextView) linearLayout.findViewById(R.id.tv_table_title_0);
                    view2 = (TextView) linearLayout.findViewById(R.id.tv_table_title_1);
                    if (!shownum){
                        view2.setVisibility(View.VISIBLE);
                    }else {
                        view2.setVisibility(View.GONE);
                    }
                    view.setTag(position+"%"+i);
                    // Header row: size names on the header background, tappable to edit a whole
                    // column (type 0).
                    if (itemInfo.getDguid().equals("-1") && !proSizes.get(i).getDguid().equals("-2")) {
                        view.setText(proSizes.get(i).getName());
                        view2.setVisibility(View.GONE);
                        view.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickView(v,0);
                            }
                        });
                    } else if (itemInfo.getDguid().equals("-2") || proSizes.get(i).getDguid().equals("-2")) {
                        // Total row or column: the header corner shows "合计", other cells show sums
                        // from getquantity, and none can be tapped.
                        if (proSizes.get(i).getDguid().equals("-2") && itemInfo.getDguid().equals("-1")) {
                            view.setText("合计");
                            view.setBackgroundColor(Color.parseColor("#F0F8F8"));
                        } else {
                            view.setText(getquantity(position, i));
                            view.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        }
                        view.setOnClickListener(null);
                        view2.setVisibility(View.GONE);
                    } else {
                        // Normal cell: quantity or price from getquantity, the stock text below it
                        // in price mode, and a tap opens the single-cell keypad (type 1).
                        String quantity = getquantity(position, i);
                        view.setText(quantity);
                        String stockquantity =getstorequantity(position,i);
                        // In quantity mode a negative value turns the text red; price mode always
                        // uses the dark text color.
                        if (shownum){
                            if (quantity.indexOf("-")!=-1){
                                view.setTextColor(Color.parseColor("#ff0000"));
                            }else {
                                view.setTextColor(Color.parseColor("#0D0D0D"));
                            }
                        }else {
                            view.setTextColor(Color.parseColor("#0D0D0D"));
                        }
                        view2.setText(stockquantity);
                        view.setBackgroundColor(Color.parseColor("#f5f5f5"));
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickView(v,1);
                            }
                        });
                    }
                    ll_item.addView(linearLayout);
                }
            }
        };

        // The list views get their adapters once; later redraws only change adapter data.
        leftListView.setAdapter(mLeftAdapter);
        rightListView.setAdapter(mRightAdapter);

    }

    /**
     * Highlights the tapped grid cell and parses its "row%column" tag into indices of proColorses
     * and proSizes. Example: tag "3%-1" gives row 3 and column -1, meaning the whole row.
     */
    private void onClickView(View v,int type) {
        textView = (TextView) v;
        typeItem =type;
        textView.setBackgroundColor(Color.parseColor("#58b6f4"));
        String tag = (String) v.getTag();
        String[] split = tag.split("%");
        int colorid = Integer.parseInt(split[0]);
        int sizeid = Integer.parseInt(split[1]);
        addnumAll(colorid,sizeid);
    }

    /**
     * Text for the stock line under a grid cell: "" for total markers and for pairs without a row.
     * Without a reserve order it is the stored stock, blank when 0; with one it is
     * "stock/(unfinished + cash quantity − stock)". Example: stock 10, unfinished 4 and cash 8
     * give "10/2".
     */
    private String getstorequantity(int colorid, int sizeid) {
        String colorguid = proColorses.get(colorid).getDguid();
        String sizeguid = proSizes.get(sizeid).getDguid();
        int size = colorSizes.size();
        String number = "";
        if (colorguid.equals("-2") || sizeguid.equals("-2")) {
//跳过
        } else {
            int h=-1;
            for (int i1=0;i1<size;i1++){
                if (colorSizes.get(i1).getColorguid().equals(colorguid) && colorSizes.get(i1).getSizeguid().equals(sizeguid)){
                    h=i1;
                    break;
                }
            }
            if (h==-1){
                //跳过
            }else {
                long quantity = colorSizes.get(h).getOriginstore();
                if (reserveguid==null){
                    if (quantity != 0) {
                        number = "" + quantity;
                    }
                }else {
                    quantity = colorSizes.get(h).getUnfinishquantity()+colorSizes.get(h).getQuantitycash()-quantity;
                    number = colorSizes.get(h).getOriginstore()+"/"+quantity;
                }
            }
        }
        return number;
    }

    /**
     * Text for a grid cell. A plain cell shows its quantity, blank for 0 unless marked iszero; in
     * price mode it shows "¥" and the price divided by 1000 through the permission formatter.
     * Totals are blank when 0 and in price mode. Example: rows red S 2 and red M 3 give "5" in the
     * red total cell.
     */
    private String getquantity(int colorid, int sizeid) {
        String colorguid = proColorses.get(colorid).getDguid();
        String sizeguid = proSizes.get(sizeid).getDguid();
        // The list is created on first use, so a grid drawn before soucreChange shows blank cells.
        if (colorSizes == null) {
            colorSizes = new ArrayList<>();
        }
        int size = colorSizes.size();
        String number = "";
        int quantityall = 0;
        // Both markers set: the corner cell sums every row.
        if (colorguid.equals("-2") && sizeguid.equals("-2")) {
            for (int i1 = 0; i1 < size; i1++) {
                quantityall += colorSizes.get(i1).getQuantity();
            }
            if (!shownum){}else {
                if (quantityall != 0) {
                    number = quantityall + "";
                }
            }
        } else if (colorguid.equals("-2")) {//颜色 合计
            // Color total marker: sums all rows of this column's size.
            for (int i1 = 0; i1 < size; i1++) {
                InventoryItemData inventoryItemData = colorSizes.get(i1);
                if (inventoryItemData.getSizeguid().equals(sizeguid)){
                    long quantity = inventoryItemData.getQuantity();
                    quantityall+=quantity;
                }
            }
            if (!shownum){}else {
                if (quantityall != 0) {
                    number = quantityall + "";
                }
            }
        } else if (sizeguid.equals("-2")) {//尺寸合计
            // Size total marker: sums all rows of this row's color.
            for (int i1 = 0; i1 < size; i1++) {
                InventoryItemData inventoryItemData =colorSizes.get(i1);
                if (inventoryItemData.getColorguid().equals(colorguid)) {
                    long quantity = inventoryItemData.getQuantity();
                    quantityall += quantity;
                }
            }
            if (!shownum){}else {
                if (quantityall != 0) {
                    number = quantityall + "";
                }
            }
        }
        else {
            for (int i1 = 0; i1 < size; i1++) {
                InventoryItemData inventoryItemData = colorSizes.get(i1);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    long quantity = inventoryItemData.getQuantity();
                    if (!shownum){
                        number = "¥" + ToolString.getInstance().getCPriceFromPermosstion2Show(inventoryDate.getOrdertype(), product_costprice, ((double) inventoryItemData.getPrice()) / 1000);
                        break;
                    }else {
                        // Quantity 0 stays blank unless the row was explicitly counted as zero
                        // (iszero).
                        if (quantity == 0) {
                            if (inventoryItemData.iszero()) {
                                number = "0";
                            }
                        } else {
                            number =  quantity + "";
                        }
                        break;
                    }
                }
            }

        }
        return number + "";
    }

    /**
     * Adds the grid markers: a "合计" size column and a "合计" color row (dguid "-2") when there are
     * at least two colors and two sizes, and a "颜色/尺码" header row (dguid "-1") at index 0.
     * Example: 3 colors and 4 sizes become 5 color rows and 5 size columns.
     */
    private void right() {
        int color = proColorses.size();
        int size = proSizes.size();
        if (size > 1 && color > 1 && !proSizes.get(size - 1).getDguid().equals("-2") ) {
            ProSizes proSizes1 =new ProSizes();
            proSizes1.setDguid("-2");
            proSizes1.setName("合计");
            proSizes.add(proSizes1);
        }
        if (color > 1 && size > 1 && !proColorses.get(color - 1).getDguid().equals("-2") ) {
            ProColors proColors1 = new ProColors();
            proColors1.setDguid("-2");
            proColors1.setName("合计");
            proColorses.add(proColors1);
        }
        // The header is inserted at index 0, which shifts every color index by one; grid tags
        // therefore use row 0 for the header.
        if (!proColorses.get(0).getDguid().equals("-1") ) {
            ProColors proColors1 = new ProColors();
            proColors1.setDguid("-1");
            proColors1.setName("颜色/尺码");
            proColorses.add(0, proColors1);
        }
    }

    /**
     * Uses the stock already stored on the draft's line for this product when there is one;
     * otherwise calls network.
     */
    private void socktInfo() {
            int position = getPosition(type);
            if (position!=-1){
                ProStoreInfoV proStoreInfoV = inventoryDate.getDetails().get(position).getProStoreInfoV();
                if (proStoreInfoV!=null){
                    price(proStoreInfoV);
                }else {
                    network();
                }
            }else {
                network();
            }
    }

    /**
     * The default product skips the stock request and is priced without stock.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }

    /**
     * Fetches stock per color and size for this product, store, client and order type; success
     * goes to price, and 1011 logs in again and retries with netType 1.
     */
    private void ProStoreInfo_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(),inventoryDate.getOrdertype()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> proStoreInfoGlobalResponse) {
                        if (proStoreInfoGlobalResponse.code==1011){
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        }else if (proStoreInfoGlobalResponse.code == 0) {
                            proStoreInfoV = proStoreInfoGlobalResponse.data;
                            price(proStoreInfoV);
                        } else {
                            ToolDialog.dialogNetShow(activity,proStoreInfoGlobalResponse.code, proStoreInfoGlobalResponse.message);
                        }
                    }
                }, activity, true, api2+"Product/ProStoreInfo_v2"));
    }

    /**
     * Copies each store entry's quantity into the Sku with the same color and size; null or empty
     * stock leaves 0. It then rebuilds every row through soucreChange.
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        if (proStoreInfoV!=null){
            ArrayList<ProStoreInfo> stores = proStoreInfoV.getStores();
            if (stores!=null){
                if (stores.size()!=0){
                    ArrayList<SkuEntity> colors = goodsinfo.getColors();
                    for (ProStoreInfo proStoreInfo:stores){
                        for (SkuEntity skuEntity:colors){
                            for (Sku sku:skuEntity.getSizes()){
                                if (sku.getColorguid().equals(proStoreInfo.getColorguid())&&sku.getSizeguid().equals(proStoreInfo.getSizeguid())){
                                    sku.setQuantity(proStoreInfo.getQuantity());
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        soucreChange();
    }
    /**
     * Writes the current non-zero rows into the draft's line for this product, moves that line to
     * the front and keeps a clone in inventoryDateEditor; request 1 in onActivityResult restores
     * this clone before reloading.
     */
    private void upsource() {
        ArrayList<InventoryItemData> inventoryItemDataNoZero = nozero(inventoryItemDatas2all);
        if (inventoryDateDetail!=null){
            inventoryDateDetail.setColorsizes(inventoryItemDataNoZero);
            position = getPosition(type);
            if (position==-1){
                if (inventoryDate.getDetails()==null){
                    ArrayList<InventoryDateDetail> inventoryDateDetails=new ArrayList<>();
                    inventoryDateDetails.add(inventoryDateDetail);
                    inventoryDate.setDetails(inventoryDateDetails);
                }else {
                    inventoryDate.getDetails().add(0,inventoryDateDetail);
                }
            }else {
                inventoryDate.getDetails().remove(position);
                inventoryDate.getDetails().add(0,inventoryDateDetail);
            }
        }
        inventoryDateEditor = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
    }
    /**
     * Saves the current edits before the product editor opens, so they survive the reload that
     * follows.
     */
    private void upToGoods(){
        upsource();
        GoodsAddActivity.start(activity,type,-1,1,1);
    }
    /**
     * Acts only on RESULT_OK: image picks and captures go to savePic, request 1 reloads the
     * product, and request 10 applies a chosen customer price.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK) {
            switch (requestCode) {
                // Single pick from the album: the returned content URI is turned into a file path
                // before the upload.
                case 144:
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                    ArrayList<String> s = new ArrayList<>();
                    s.add(imageFilePath);
                    savePic(s);
                    break;
                // Multiple picks, up to 9 through the helper call; nothing is uploaded when none
                // come back.
                case 244:
                    //本地相册选择照片的返回
                    Log.e("---------", "返回数据");
                    List<String> picurls1 = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                    if (picurls1==null){
                        picurls1=new ArrayList<>();
                    }
                    if (picurls1.size() != 0) {
                        savePic(picurls1);

                    }

                    break;
                // The camera wrote into imageFilePath, set in uppic, so that path is uploaded.
                case 44:
                    ArrayList<String> s2 = new ArrayList<>();
                    s2.add(imageFilePath);
                    savePic(s2);
                    break;

                // After a product edit: restores the draft saved by upsource and remembers the old
                // package size; ToolSql.sql runs when the helper reports complete, and delayRun
                // polls every 500 ms until it does, then message 2 reloads.
                case 1:
                    onac = 1;
                    isPackege = false;
                    packagecountUp = packagecount;
                    inventoryDate=inventoryDateEditor;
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
                // New price level: every row price becomes (level tprice + product tprice) × rate
                // / 100 in integer arithmetic. Example: 2000 + 100000 at rate 90 gives 91800. The
                // default product keeps its prices.
                case 10:
                    CustomerPrice CustomerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid=CustomerPrice.getGuid();
                    inventoryDateDetail.setLguid(currentlguid);
                    long price=CustomerPrice.getTprice()+goodsinfo.getTprice();
                    price= price*CustomerPrice.getRate()/100;
                    if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&&type!=null&&goodDefaultSave.getPguid().equals(type)){
                        return;
                    }
                    int size = inventoryItemDatas2all.size();
                    for (int j=0;j<size;j++){
                        inventoryItemDatas2all.get(j).setPrice(price);
                    }
                    adapternotify();
                    break;

            }
        }
    }

    /**
     * Uploads the chosen files through ToolUpPic; the callback hides the progress dialog after 300
     * ms and, on success, records the first file URL as the product image and builds picUpLoad,
     * which PicUpLoadsave sends 10 ms later.
     */
    private void savePic(List<String> picurls) {
        if (picurls != null) {
            ToolUpPic.getInstance().savePic(picurls, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> picturePostBacks) {
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    }
                    // A null result means the upload failed; only a toast is shown and picUpLoad
                    // is left as it was.
                    if (picturePostBacks == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        url=picturePostBacks.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail!=null){
                            inventoryDateDetail.setPicurl(url);
                        }
                        picUpLoad = new PicUpLoad();
                        List<ImagePic> proimages = new ArrayList<>();
                        for (PicturePostBack appraiseImgUps2 : picturePostBacks) {
                            ImagePic imagePic = new ImagePic();
                            // JPEG files are stored as pictures; other types keep the file as
                            // media and the returned preview as the picture.
                            if (appraiseImgUps2.getMinetype().equals("image/jpg") || appraiseImgUps2.getMinetype().equals("image/jpeg")) {
                                imagePic.setPicurl(appraiseImgUps2.getFileurl());
                            } else {
                                imagePic.setMediaurl(appraiseImgUps2.getFileurl());
                                imagePic.setPicurl(appraiseImgUps2.getPicurl());
                            }
                            imagePic.setPictype(appraiseImgUps2.getMinetype());
                            proimages.add(imagePic);
                        }
                        picUpLoad.setProimages(proimages);
                        picUpLoad.setGuid(goodsinfo.getGuid());
                        if (tvCenter!=null){
                            tvCenter.postDelayed(new Runnable() {
                                @Override
                                public void run() {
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
     * Request body shared by savePic and PicUpLoadsave, and reused by the retry in callBack.
     */
    PicUpLoad picUpLoad;

    /**
     * Polls every 500 ms until ToolSql reports complete, then removes itself and sends message 2,
     * which reloads the product.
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
            } else {
                if (mMyHandler != null) {
                    mMyHandler.postDelayed(delayRun, 500);
                }
            }
        }
    };

    /**
     * Index of this product's line in the reserve draft, or -1 when there is no reserve draft, no
     * detail list or no match.
     */
    private int getPositionres(String pguid){
        int positionres=-1;
        if (inventoryDateReserveInfo!=null&&inventoryDateReserveInfo.getDetails()!=null) {
            int size3 = inventoryDateReserveInfo.getDetails().size();
            for (int j = 0; j < size3; j++) {
                if (inventoryDateReserveInfo.getDetails().get(j).getPguid() != null && inventoryDateReserveInfo.getDetails().get(j).getPguid().equals(pguid)) {
                    positionres = j;
                    break;
                }
            }
        }
        return positionres;
    }

    /**
     * Handler for the popups and the reload: handleMessage reloads on message 2, and
     * dispatchMessage, after calling super (which reaches handleMessage for plain messages),
     * handles 1, 3 and 10.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Once destroy() has cleared activity, every message is ignored here.
            if (activity == null) {
                return;
            }
            // Reload after a product edit starts from the first color again.
            if (msg.what == 2) {
                colorSelector =0;
                initDate();
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            // Runnables posted with postDelayed also pass here with what 0, which no case matches.
            super.dispatchMessage(msg);
            switch (msg.what) {
                // Menu choice from the top-right popup: obj carries the item key given to
                // showtype.
                case 1:
                    int key = (int) msg.obj;
                    showtype(key);
                    break;
                // Special tag: "空" clears it and sets iskong; other text is trimmed and stored.
                // The name line is redrawn, and "赠" sets every row price to 0 unless this is the
                // default product.
                case 3:
                    String msg1 = (String) msg.obj;
                    if (msg1.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);
                    } else {
                        specialinfo = msg1.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(msg1);
                    }
                    String value2;
                    // Name text: only the item number when name and number are equal, otherwise
                    // "number/name", with a null part printed as "null".
                    if (inventoryDateDetail.getItemno() == null || inventoryDateDetail.getName() == null) {
                        value2 = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();

                    } else if (inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                        value2 = inventoryDateDetail.getItemno();
                    } else {
                        value2 = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
                    }
                    tvName.setText(((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + value2));
                    if (goodDefaultSave != null && goodDefaultSave.getPguid() != null && type != null && goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                    if (specialinfo.equals("赠")) {
                        int size = inventoryItemDatas2all.size();
                        for (int k = 0; k < size; k++) {
                            inventoryItemDatas2all.get(k).setPrice(0);
                        }
                        adapternotify();
                    }
                    break;
                // Unit mode choice: arg1 1 selects packages, 0 single pieces, any other value
                // both.
                case 10:
                    String text1 = (String) msg.obj;
                    int unitMode = msg.arg1;
                    if (unitMode == 1) {
                        show(1);
                    } else if (unitMode == 0) {
                        show(0);
                    } else {
                        show(2);
                    }
                    break;


            }
        }
    }

    /**
     * Removes handler callbacks and messages first so a pending reload cannot run, then drops
     * data, adapters and views; the grid adapters are given null data.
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
        inventoryDate=null;
        inventoryDateEditor=null;
        inventoryDateSource =null;
        goodsinfo=null;
        inventoryDateDetail=null;
        colorSizes=null;
        inventoryItemDatas2=null;
        inventoryItemDatas2all=null;
        details=null;

        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.clearall();
            addGoodsItemAdapter = null;
        }
        addGoodsItemAdapter = null;
        if (horizontalAdapter != null) {
            horizontalAdapter.updateListView(null);
        }
        horizontalAdapter = null;
        IS_ADDNUM = false;
        arrayListSelect = null;
        details = null;
        type = null;
        price = 0;
        colorSelector=0;
        rebate=0;
        inventoryDate=null;
        inventoryDateSource =null;
        inventoryDateEditor=null;
        inventoryDateReserveInfo=null;
        specialinfo=null;
        goodsinfo=null;
        position = 0;
        inventoryDateDetail=null;
        colorSizes=null;
        mlist=null;
        mlist2=null;
        mlist3=null;
        configValue =null;
        selectNoColor=false;
        product_edit=false;
        goodDefaultSave=null;
        packageUnit=null;
        productUnit=null;
        isOffline=false;
        activity=null;
        reserveguid=null;
        imageFilePath=null;
        url=null;
        onac=0;
        ishistory=false;
        proStoreInfoV=null;
        typeItem=0;
        textView=null;
        scanCodeOrder=null;
        mediaPlayerFaile=null;
        isplay = false;
        mediaPlayerRecede = null;
        mediaPlayerplus = null;
        currentlguid=null;
        isclevel=false;
        num=null;
        packagecount=0;
        packagecountUp=0;
        clevel=null;
        proSizes=null;
        proColorses=null;
        if (mLeftAdapter!=null){
            mLeftAdapter.addData(null,false);
        }
        if (mRightAdapter!=null){
            mRightAdapter.addData(null,false);
        }
    }


    /**
     * Key 1 opens product editing when permitted and online; key 26 opens stock details when
     * report_store is granted.
     */
    private void showtype(int key) {
        switch (key) {
            case 1:
                if (product_edit) {
                    if (!isOffline) {
                        upToGoods();
                    }else {
                        ToolDialog.dialogShow(activity,"离线登录不能编辑商品");
                    }
                } else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case 26://库存详情
                if (permisstionsUtils.getPermissions("report_store")){
                    StockDetailActivity.start(activity,goodsinfo.getGuid(),goodsinfo.getName() + "/" + goodsinfo.getItemno());
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
        }
    }

    /**
     * Consumes every key; only a back key press leaves the screen, through back().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Leaves without keeping changes: the draft file gets the copy taken at start (with any name
     * updates from soucreChange) and result 1 is returned.
     */
    private void back() {
        ToolFile.writeFile(phone+"order",ToolGson.getInstance().toJson(inventoryDateSource));
        Intent dataIntent = new Intent();
        activity.setResult(1, dataIntent);
        activity.finish();
    }




    /**
     * Returns the lines whose own quantity is non-zero or which hold at least one non-zero
     * color-size row, in their existing order.
     */
    private ArrayList<InventoryDateDetail> clear(ArrayList<InventoryDateDetail> inventoryDateDetails) {
        ArrayList<InventoryDateDetail> inventoryDateDetails1 = new ArrayList<>();
        for (InventoryDateDetail inventoryDateDetail : inventoryDateDetails) {
            boolean isok = false;
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetail.getColorsizes();
            for (InventoryItemData inventoryItemData2 : colorsizes) {
                if (inventoryItemData2.getQuantity() != 0) {
                    isok = true;
                    break;
                }
            }
            if (inventoryDateDetail.getQuantity() != 0 || isok) {
                inventoryDateDetails1.add(inventoryDateDetail);
            }
        }
        return inventoryDateDetails1;
    }

    /**
     * Sets a typed price on all rows (type 0) or on rows of the selected colors (type 1), marking
     * them pricechange; blank or non-numeric text counts as 0 and negative values are refused. The
     * typed value is converted with doubleToInt.
     */
    private void sourceChangeColorPrice(String price, int type) {
        double price2 =0;
        if (price!=null&&!price.equals("")&&ToolPhoneEmail.getInstance().isrealNumber(price)){
            price2 = ToolPhoneEmail.getInstance().number(price);
        }
        if (price2 < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (inventoryItemDatas2all == null) {
            return;
        }
        int size = inventoryItemDatas2all.size();
        // Item and color levels apply the price to every row of the adapter list.
        if (selectNoColor) {
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            for (int i = 0; i < size; i++) {
                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price2));
                inventoryItemDatas2all.get(i).setPricechange(true);
            }
        } else {
            ArrayList<SkuEntity> colors = horizontalAdapter.getT();
            int size1 = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                if (type==0){//所有价格
                    inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price2));
                    inventoryItemDatas2all.get(i).setPricechange(true);
                }else {//选择的
                    for (int j = 0; j < size1; j++) {
                        int position = Integer.parseInt(arrayListSelect.get(j));
                        SkuEntity skuEntity = colors.get(position);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price2));
                                inventoryItemDatas2all.get(i).setPricechange(true);
                            }
                        }
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * Opens the bulk quantity keypad; all 1 asks for packages when the product has them, 2 asks
     * for pieces. changeItmenum then sets the value as an absolute count on every selected row.
     */
    private void addnumAll(int all) {
        allpie = all;
        // Without an adapter, or in single-piece mode (0), input is always treated as pieces.
        if (addGoodsItemAdapter==null||addGoodsItemAdapter.ispackagecount()==0){
            allpie=2;
        }
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,num,"请输入"+(packagecount!=1&&all==1?packageUnit:productUnit)+"数");
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("请输入"+(packagecount!=1&&all==1?packageUnit:productUnit)+"数");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                int key = 0;
                if (text!=null&&!text.equals("")){
                    key = Integer.parseInt(text);
                }
                // Empty input sets 0.
                changeItmenum(key);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false,false,2,false);
        keyboardViewDialog.show();
    }

    /**
     * Unit of the last bulk keypad: 1 means packages, any other value pieces.
     */
    private int allpie=1;
    /**
     * Opens the keypad for a grid tap. In price mode without cost-price permission, ordertypes 2
     * and 3 only restore the cell background. A single cell is pre-filled with its current text;
     * header taps start empty.
     */
    private void addnumAll(int colorid,int sizeid) {
        if (!shownum&&!product_costprice){
            if (ordertype==2||ordertype==3){
                if (textView!=null){
                    if (typeItem==0){
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    }else {
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
                return;
            }
        }
        String title =shownum?"请输入数量":"请输入金额";
        String initialText="";
        if (typeItem==1){
            if (!proColorses.get(colorid).getDguid().equals("-2")&&!proSizes.get(sizeid).getDguid().equals("-2")){
                initialText = getquantity(colorid, sizeid);
            }
        }
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,initialText,title);
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                source(text,colorid,sizeid);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                if (textView!=null){
                    if (typeItem==0){
                        textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
                    }else {
                        textView.setBackgroundColor(Color.parseColor("#f5f5f5"));
                    }
                }
            }
        }).setTop(false,false,shownum?2:4,false);
        keyboardViewDialog.show();
    }
    /**
     * Applies keypad input from the grid: quantity mode sets the piece count (blank means 0) and
     * recomputes quantity, price mode sets the price. The target is every cell for (0, -1), a
     * column for row 0, a row for column -1, otherwise one cell. Totals and the right grid are
     * redrawn afterwards.
     */
    private void source(String text,int colorid, int sizeid) {
        long price2 = 0;
        int count=0;
        if (shownum){
            if (text==null||text.trim().equals("")||text.trim().length()==0){

            }else {
                count = Integer.parseInt(text);
            }
        }else {
            // Non-numeric price text leaves 0; negative values are refused with a message.
            if (ToolPhoneEmail.getInstance().isrealNumber(text)){
                double price = ToolPhoneEmail.getInstance().number(text);
                price2 = ToolPhoneEmail.getInstance().doubleToLong(price);
            }
            if (price2 < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
        }
        // Row 0 is the header, so (0, -1) is the header's own tag and means every cell.
        if (colorid==0&&sizeid==-1) {//全部
            int size = colorSizes.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (shownum){
                    inventoryItemData.setPiececount(count);
                    inventoryItemData.setQuantity(inventoryItemData.getPiececount()+inventoryItemData.getPackagecount()*(inventoryItemData.getGroupcount()));
                    if (ordertype == 3) {//检查是否报损报溢有货或者0
                        inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                        if (inventoryItemData.getQuantity()==0){
                            inventoryItemData.setIszero(true);
                        }
                    }
                }else {
                    inventoryItemData.setPrice(price2);
                }
            }
        }else if (colorid==0) {//整列尺码
            // Row 0 with a size index: every row of that size.
            int size = colorSizes.size();
            String sizeguid = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getSizeguid().equals(sizeguid)){
                    if (shownum){
                        inventoryItemData.setPiececount(count);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount()+inventoryItemData.getPackagecount()*(inventoryItemData.getGroupcount()));
                        if (ordertype == 3) {//检查是否报损报溢有货或者0
                            inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                            if (inventoryItemData.getQuantity()==0){
                                inventoryItemData.setIszero(true);
                            }
                        }
                    }else {
                        inventoryItemData.setPrice(price2);
                    }
                }
            }
        }else if (sizeid==-1) {//整行颜色
            // Column -1 with a color index: every size of that color.
            int size = colorSizes.size();
            String colorguid = proColorses.get(colorid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid)){
                    if (shownum){
                        inventoryItemData.setPiececount(count);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount()+inventoryItemData.getPackagecount()*(inventoryItemData.getGroupcount()));
                        if (ordertype == 3) {//检查是否报损报溢有货或者0
                            inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                            if (inventoryItemData.getQuantity()==0){
                                inventoryItemData.setIszero(true);
                            }
                        }
                    }else {
                        inventoryItemData.setPrice(price2);
                    }
                }
            }
        } else {
            int size = colorSizes.size();
            String colorguid = proColorses.get(colorid).getDguid();
            String sizeguid = proSizes.get(sizeid).getDguid();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid)) {
                    if (shownum){
                        inventoryItemData.setPiececount(count);
                        inventoryItemData.setQuantity(inventoryItemData.getPiececount()+inventoryItemData.getPackagecount()*(inventoryItemData.getGroupcount()));
                        if (ordertype == 3) {//检查是否报损报溢有货或者0
                            inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                            if (inventoryItemData.getQuantity()==0){
                                inventoryItemData.setIszero(true);
                            }
                        }
                    }else {
                        inventoryItemData.setPrice(price2);
                    }
                }
            }
        }
        // Totals come first; then only a header tap has its highlight cleared, since a single cell
        // is redrawn with the grid.
        allNumItem();
        if (typeItem==0){
            if (textView!=null){
                textView.setBackgroundColor(Color.parseColor("#F0F8F8"));
            }
        }
        // Makes the grid rows and the shared row list one list again, so the list view and the
        // save see these edits.
        inventoryItemDatas2all=colorSizes;
        mRightAdapter.clearData(true);
        mRightAdapter.addData(proColorses,true);

    }

    /**
     * Grid totals: recomputes each row's quantity from groups and pieces, sets amount = quantity ×
     * price, sums both into the detail line and labels. Example: 3 pieces at 12000 and 2 at 8000
     * give 5 and 52000, shown after division by 1000.
     */
    private void allNumItem() {
        int amount = 0;
        long amount2 = 0;
        int size = colorSizes.size();
        for (int i = 0; i < size; i++) {
            colorSizes.get(i).setQuantity(colorSizes.get(i).getPiececount()+colorSizes.get(i).getPackagecount()*(colorSizes.get(i).getGroupcount()));
            amount += colorSizes.get(i).getQuantity();
            colorSizes.get(i).setAmount(colorSizes.get(i).getQuantity()*colorSizes.get(i).getPrice());
            amount2+=colorSizes.get(i).getAmount();
        }
        inventoryDateDetail.setAmount(amount2);
        inventoryDateDetail.setQuantity(amount);
        tv_num_all.setText("已选" + amount + goodsinfo.getSunit());
        tv_amout_all.setText(""+ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, ((double)amount2 )/ 1000));
    }

    /**
     * Plays the add sound with a new player that releases itself when done, only when sounds are
     * on; recede does the same with the remove sound.
     */
    private void plus() {
        if (isplay) {
            mediaPlayerplus =MediaPlayer.create(activity,R.raw.plus);
            mediaPlayerplus.start();
            mediaPlayerplus.setOnCompletionListener(MediaPlayer::release);
        }
    }

    private void recede() {
        if (isplay) {
            mediaPlayerRecede = MediaPlayer.create(activity,R.raw.recede);
            mediaPlayerRecede.start();
            mediaPlayerRecede.setOnCompletionListener(MediaPlayer::release);
        }
    }

    /**
     * Shows the add-picture popup: album pick (request 144), camera capture into a file (44), or
     * multi-pick (244).
     */
    private void uppic() {
        PopAddPic popAddPic = new PopAddPic(activity, true);
        popAddPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic pop) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                pop.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic pop) {
                pop.dismissWithAnimation();
                // Camera output goes to a fixed file name under the app path; from Android M it is
                // shared through the app's FileProvider with read permission, before that as a
                // file URI.
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                File file = new File(imageFilePath);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                Uri uri;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(activity, authority, file);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(file);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intent, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic pop) {
                pop.dismissWithAnimation();
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent, 244);
            }
        });
        popAddPic.showAsDropDown(ivOval, 0, 0);
    }

    /**
     * Continues to the picture popup only if every requested permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int denied = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied = i;
                    break;
                }
            }
            if (denied != -1) {
                return;
            }
            pic();
        }
    }

    /**
     * Needs both storage and camera permissions; otherwise it requests them and
     * onRequestPermissionsResult calls back here.
     */
    private void pic() {
        boolean storage = PermissionMUtil.checkMPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
        boolean camera = PermissionMUtil.checkMPermission(activity, "android.permission.CAMERA");
        if (storage && camera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"});
        }
    }

    /**
     * Dispatches the screen's buttons by view id.
     */
    @OnClick({R.id.ll_back, R.id.iv_pricechange, R.id.tv_add, R.id.tv_add_num, R.id.tv_add2, R.id.tv_add_num2, R.id.tv_recede, R.id.tv_recede2, R.id.tv_amount, R.id.ll_requst_blue,R.id.tv_right_btn,R.id.tv_jian,R.id.iv_er,R.id.iv_oval,R.id.iv_add_num,R.id.tv_editor,R.id.iv_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Bulk price keypad, only for ordertype 2 after the default-product and price-edit
            // permission checks: OK sets the selected colors, the second button ("修改所有价格") sets
            // all rows.
            case R.id.tv_editor:
                if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&&type!=null&&goodDefaultSave.getPguid().equals(type)){
                    return;
                }
                if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")&&(ordertype==2||ordertype==3)){//要不要权限
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")&&(ordertype==4)){//要不要权限
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                if (!product_costprice){//要不要权限
                    if (ordertype==2) {
                        return;
                    }
                }
                    if (ordertype==2 ){
                        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,"0","请输入单价");
                        keyboardViewDialog.setCanceledOnTouchOutside(true);
                        keyboardViewDialog.setTitleText("请输入单价");
                        keyboardViewDialog.setShow("修改所有价格");
                        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String text = dialog.getText();
                                sourceChangeColorPrice(text,1);
                            }
                        }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                                String text = dialog.getText();
                                sourceChangeColorPrice(text,0);
                            }
                        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setTop(true,true,4,false);
                        keyboardViewDialog.show();
                }
                break;
            // Toggles multi-color mode; turning it off with several colors selected keeps only
            // colorSelector flagged.
            case R.id.iv_add_num:
                IS_ADDNUM = !IS_ADDNUM;
                if (IS_ADDNUM){
                    iv_add_num.setImageResource(R.drawable.btn_onls);
                }else {
                    iv_add_num.setImageResource(R.drawable.btn_offls);
                    if (arrayListSelect.size()==1){
//跳过
                    }else {
                        arrayListSelect= new ArrayList<>();
                        arrayListSelect.add("" + colorSelector);
                        if (colorSelector < horizontalAdapter.getCount()) {
                            ArrayList<SkuEntity> skuEntities = horizontalAdapter.getT();
                            int size = skuEntities.size();
                            for (int i = 0; i < size; i++) {
                                skuEntities.get(i).setFlag(false);
                            }
                            skuEntities.get(colorSelector).setFlag(true);
                            show(skuEntities);
                        }
                    }
                }
                break;
            // Product image: opens it full size, or, without an image and with product_image
            // permission, starts the picture upload; offline it only shows a message.
            case R.id.iv_oval:
                if (!isOffline&&inventoryDateDetail!=null){
                    GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                    // The default product, read fresh from settings, ignores image taps.
                    if (goodDefaultSave!=null&&goodDefaultSave.getPguid().equals(inventoryDateDetail.getPguid())){
                        return;
                    }
                    String url = inventoryDateDetail.getPicurl();
                    if (url==null||url.length()==0){
                        if (permisstionsUtils.getPermissions("product_image")){
                            pic();
                        }else {
                            ToolDialog.dialogShow(activity,"没有权限");
                        }
                    }else {
                        GoodsPicMaxActivity.start(activity, url,inventoryDateDetail.getPguid(),inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                    }
                }else {
                    ToolDialog.dialogShow(activity,"离线登录不能查看图片");
                }
                break;
            // Builds the top-right menu: product editing always, stock details only online; the
            // keys match showtype's cases.
            case R.id.tv_right_btn:
                mlist = new ArrayList<>();
                GvDate pdgvDate1 = new GvDate(1, "编辑商品", "iconbj");
                mlist.add(pdgvDate1);
                if (!isOffline){
                    GvDate pdgvDate = new GvDate(26, "库存详情", "iconkc");
                    mlist.add(pdgvDate);
                }
                ppMenuView = new PopDialogGridview(activity, mlist, mMyHandler, 1);
                ppMenuView.showUp(tvRightBtn);
                break;
            // Switches between grid and list view and saves the choice under phone plus "erwei".
            case R.id.iv_er:
                erwei = !erwei;
                ToolFile.putBoolean(phone+"erwei",erwei);
                showerwei();
                break;
            case R.id.ll_back:
                back();
                break;
            // Switches the grid between quantities and prices and redraws both grid adapters.
            case R.id.iv_pricechange:
                shownum = !shownum;
                if (shownum){
                    iv_pricechange.setImageResource(R.drawable.btn_offls);
                    tv_pricename.setText("价格输入界面");
                }else {
                    iv_pricechange.setImageResource(R.drawable.btn_onls);
                    tv_pricename.setText("数量输入界面");
                }
                mLeftAdapter.addData(proColorses,false);
                mRightAdapter.addData(proColorses,false);
                break;
            // Minus and plus: tv_recede and tv_add (typepie 1) change packages in a package mode,
            // tv_recede2 and tv_add2 (typepie 2) always change pieces.
            case R.id.tv_recede:
                recede();
                addnum(-1, 1);

                break;
            case R.id.tv_recede2:
                recede();
                addnum(-1, 2);
                break;
            case R.id.tv_add2:
                plus();
                addnum(1, 2);
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_add_num2:
                addnumAll(2);
                break;
            case R.id.tv_add_num:
                addnumAll(1);

                break;
            // Unit menu, built once, lists the piece unit, the package unit and both; the popup
            // gets the handler and code 10.
            case R.id.tv_jian:
                if (mlist3==null){
                    mlist3 = new ArrayList<>();
                    mlist3.add(productUnit);
                    mlist3.add(packageUnit);
                    mlist3.add(packageUnit+productUnit);
                }
                PopMenuView popMenuView = new PopMenuView(activity,mlist3,mMyHandler,10);
                popMenuView.showAsDropDown(tv_jian);
                break;
            // Discount keypad, after the default-product, cost-price and price-edit permission
            // checks.
            case R.id.tv_amount:
                if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&&type!=null&&goodDefaultSave.getPguid().equals(type)){
                    return;
                }
                if (!product_costprice){
                    return;
                }

                if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")&&(ordertype==2||ordertype==3)){
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")&&(ordertype==4)){
                    ToolDialog.dialogShow(activity,"没有权限");
                    return;
                }
                KeyboardViewDialog keyboardViewDialog2 = new KeyboardViewDialog(activity,rebate+"",  "请输入商品折扣(1-100)");
                keyboardViewDialog2.setCanceledOnTouchOutside(true);
                keyboardViewDialog2.setTitleText("请输入商品折扣(1-100)");
                keyboardViewDialog2.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        int key = 0;
                        if (text!=null&&!text.equals("")){
                            key = Integer.parseInt(text);
                        }
                        // Input is clamped to 1..100; blank input counts as 0 and becomes 1.
                        if (key>=100){
                            key=100;
                        }else if (key<1){
                            key=1;
                        }
                        tvAmount.setText(key+"%");
                        rebate = key;
                        inventoryDateDetail.setRebate(rebate);
                        int size = inventoryItemDatas2all.size();
                        for (int j=0;j<size;j++){
                            // Every row gets key × price / 100 from the price field, the
                            // undiscounted price of the last row built. Example: key 90 and price
                            // 105000 give 94500 for each row before format rounding.
                            inventoryItemDatas2all.get(j).setPrice( (int)ToolString.getInstance().format(key*price/100).doubleValue());
                        }
                        adapternotify();
                        iv_price.setBackgroundResource(R.drawable.btn_offls);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,3,false);
                keyboardViewDialog2.show();
                break;
            // Confirm: keeps non-zero rows, replaces this product's line in the draft (the default
            // product goes last, others first), writes the draft file and finishes with RESULT_OK;
            // with nothing counted it asks for a quantity.
            case R.id.ll_requst_blue:
                if (!(inventoryDateDetail == null || ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid()))){
                    ArrayList<InventoryItemData> inventoryItemDataNoZero = nozero(inventoryItemDatas2all);
                    if (inventoryItemDataNoZero!=null&&inventoryItemDataNoZero.size()!=0) {
                        inventoryDateDetail.setColorsizes(inventoryItemDataNoZero);
                        position = getPosition(type);
                        // Sets isAndroid and drops the customer price list and stock info before
                        // the line is serialized.
                        inventoryDateDetail.isAndroid=true;
                        inventoryDateDetail.customerPriceArrayList=null;
                        inventoryDateDetail.proStoreInfoV=null;
                        if (position==-1){
                            if (inventoryDate.getDetails()==null){
                                ArrayList<InventoryDateDetail> inventoryDateDetails=new ArrayList<>();
                                inventoryDateDetails.add(inventoryDateDetail);
                                inventoryDate.setDetails(inventoryDateDetails);
                            }else {
                                if (inventoryDateDetail!=null&&inventoryDateDetail.getPguid()!=null) {
                                    if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&& inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                                        inventoryDate.getDetails().add(inventoryDateDetail);
                                    }else {
                                        inventoryDate.getDetails().add(0,inventoryDateDetail);
                                    }
                                }else {
                                    inventoryDate.getDetails().add(0,inventoryDateDetail);
                                }
                            }
                        }else {
                            inventoryDate.getDetails().remove(position);
                            if (inventoryDateDetail!=null&&inventoryDateDetail.getPguid()!=null) {
                                if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&& inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                                    inventoryDate.getDetails().add(inventoryDateDetail);
                                }else {
                                    inventoryDate.getDetails().add(0,inventoryDateDetail);
                                }
                            }else {
                                inventoryDate.getDetails().add(0,inventoryDateDetail);
                            }
                        }
                        ToolFile.writeFile(phone+"order",ToolGson.getInstance().toJson(inventoryDate));
                        Intent dataIntent = new Intent();
                        activity.setResult(RESULT_OK, dataIntent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }else{
                        ToolDialog.dialogShow(activity,"请输入数量");
                    }
                }
                break;
        }
    }

    /**
     * Index of the first draft line whose pguid equals pguid; -1 when none match or the current
     * detail line has no pguid. A missing detail list is replaced by an empty one first.
     */
    private int getPosition(String pguid){
        int position=-1;
        if (inventoryDate!=null&&inventoryDate.getDetails() == null) {
            inventoryDate.setDetails(new ArrayList<InventoryDateDetail>());
        }
        for (int j = 0; j < inventoryDate.getDetails().size(); j++) {
            if (inventoryDate.getDetails().get(j).getPguid()!=null&&inventoryDateDetail!=null&&inventoryDateDetail.getPguid()!=null&&inventoryDate.getDetails().get(j).getPguid().equals(pguid)){
                position = j;
                break;
            }
        }
        return position;
    }

    /**
     * Adds more (+1 or −1) to the selected rows: every row at item and color level, otherwise the
     * rows of each flagged color in arrayListSelect. typepie 1 in a package mode changes groups,
     * otherwise pieces; totals and views are refreshed afterwards.
     */
    private void addnum( int more,int typepie) {
        //加减
        if (inventoryItemDatas2all==null){
            inventoryItemDatas2all=new ArrayList<>();
        }
        int ispackagecount=0;
        if (addGoodsItemAdapter!=null){
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (selectNoColor) {
            if (addGoodsItemAdapter==null){
                return;
            }
            inventoryItemDatas2all = addGoodsItemAdapter.getT();
            int size = inventoryItemDatas2all.size();
            for (int j = 0; j < size; j++) {
                // Package mode here means the adapter mode is not 0 and the product packs more
                // than one piece.
                if (typepie==1&&ispackagecount!=0&&packagecount!=1){
                    changgegrop(j, more,0);
                }else {
                    changgeqan(j, more,0);
                }
            }
        }
        else {
            if (horizontalAdapter==null){
                return;
            }
            colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            if (arrayListSelect==null){
                arrayListSelect = new ArrayList<>();
            }
            int size1 = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size1; j++) {
                    int position = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(position);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            if (typepie==1&&ispackagecount!=0&&packagecount!=1){
                                changgegrop(i, more,0);
                            }else {
                                changgeqan(i, more,0);
                            }
                        }
                    }
                }

            }
        }
        // Points colors back at the product's color tree before adapternotify recounts it.
        if (goodsinfo!=null){
            colors=goodsinfo.getColors();
        }
        adapternotify();
    }

    /**
     * Rows to save: any row with a piece or group count. Zero rows are kept only for ordertype 3
     * when marked iszero, so a count set to 0 still records its break quantity. Example: rows (0,
     * 0, iszero) and (2, 0) are both kept for ordertype 3, only the second for other types.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> inventoryItemDatas2all) {
        ArrayList<InventoryItemData> inventoryItemDataNoZero = new ArrayList<>();
        if (inventoryItemDatas2all!=null) {
            for (InventoryItemData inventoryItemData : inventoryItemDatas2all) {
                if (inventoryItemData.getPiececount() == 0 && inventoryItemData.getGroupcount()==0) {
                    if (ordertype==3&&inventoryItemData.getQuantity() == 0) {//检查是否报损报溢有货但是修改成0
                        if (inventoryItemData.iszero()){
                            inventoryItemDataNoZero.add(inventoryItemData);
                        }
                    }
                } else {
                    inventoryItemDataNoZero.add(inventoryItemData);
                }
            }
        }
        return inventoryItemDataNoZero;
    }

         /**
          * Shows the line's image at width 200 in the round icon, or the no-picture drawable when
          * the URL is empty.
          */
         private void showPic(ArrayList<SkuEntity> colors, int position) {
        if (inventoryDateDetail.getPicurl()!=null&&!inventoryDateDetail.getPicurl().trim().equals("")){
            ImageShowManager.getInstance().setNormalImageCircle(inventoryDateDetail.getPicurl()+"?width=200",ivOval);
        }else {
            ivOval.setImageResource(R.drawable.wutupian);
        }
    }


    /**
     * Sets the unit mode on the list adapter and labels: 1 packages, 0 single pieces, 2 both with
     * the second row shown, any other value (-1 for products without packages) pieces only.
     */
    private void show(int type) {
        switch (type) {
            case 1:
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                if (addGoodsItemAdapter!=null){
                    if (addGoodsItemAdapter.ispackagecount()!=1){
                        addGoodsItemAdapter.setIspackagecount(1);
                    }
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(packageUnit);
                break;
            case 0:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter!=null){
                    if (addGoodsItemAdapter.ispackagecount()!=0){
                        addGoodsItemAdapter.setIspackagecount(0);
                    }
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
            case 2:
                if (addGoodsItemAdapter!=null){
                    if (addGoodsItemAdapter.ispackagecount()!=2){
                        addGoodsItemAdapter.setIspackagecount(2);
                    }
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(packageUnit);
                tv_page2.setText(productUnit);
                tv_jian.setText(packageUnit+productUnit);
                break;
            default:
                tv_page.setText(productUnit);
                if (addGoodsItemAdapter!=null){
                    if (addGoodsItemAdapter.ispackagecount()!=-1){
                        addGoodsItemAdapter.setIspackagecount(-1);
                    }
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(productUnit);
                break;
        }
    }
    //变化数据
    private void soucreChange() {
        // Rebuilds every color-size row from goodsinfo: stored stock from the Sku, price from
        // base, client and SKU parts with rate and rebate, all counts 0. It then merges this
        // product's saved draft line and reserve line, fills the detail line and calls
        // inventtotal.
        colorSizes = new ArrayList<>();
        // The saved rebate for this product is read before any price is computed.
        if (inventoryDate!=null){
            ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
            if (details!=null&&details.size()!=0){
                int size = details.size();
                for (int i=0;i<size;i++){
                    InventoryDateDetail inventoryDateDetail1 = details.get(i);
                    if (inventoryDateDetail1.getPguid().equals(type)){
                        rebate= inventoryDateDetail1.getRebate();
                        break;
                    }
                }
            }
        }

        ArrayList<SkuEntity> colors3 = goodsinfo.getColors();
        if (colors3!=null){
            int size = colors3.size();
            for (int i=0;i<size;i++){
                ArrayList<Sku> sizes3 = colors3.get(i).getSizes();
                if (sizes3!=null){
                    int size1 = sizes3.size();
                    for (int j=0;j<size1;j++){
                        InventoryItemData inventoryItemData=new InventoryItemData();
                        inventoryItemData.setCguid(inventoryDate.getCguid());
                        inventoryItemData.setSguid(inventoryDate.getSguid());
                        inventoryItemData.setOguid(inventoryDate.getOrderid());
                        inventoryItemData.setPicurl(goodsinfo.getPicurl());
                        inventoryItemData.setPguid(goodsinfo.getGuid());
                        inventoryItemData.setPackagecount(packagecount);
                        inventoryItemData.setSizename(sizes3.get(j).getName());
                        inventoryItemData.setSizeguid(sizes3.get(j).getSizeguid());
                        inventoryItemData.setOriginstore(sizes3.get(j).getQuantity());
                        // Sale orders use cost or trade price parts depending on iscprice and also
                        // record cost price; other types use cost parts.
                        if(this.ordertype==4) {
                            inventoryItemData.setCprice(goodsinfo.getCprice()+sizes3.get(j).getCprice());//sku也需要加
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            if (inventoryDate!=null&&inventoryDate.iscprice){
                                inventoryItemData.setBaseprice(goodsinfo.getCprice());
                                inventoryItemData.setSkuprice(sizes3.get(j).getCprice());
                            }else{
                                inventoryItemData.setBaseprice(goodsinfo.getTprice());
                                inventoryItemData.setSkuprice(sizes3.get(j).getTprice());
                            }
                        }else {
                            inventoryItemData.setClientprice(goodsinfo.getClientprice());
                            inventoryItemData.setBaseprice(goodsinfo.getCprice());
                            inventoryItemData.setSkuprice(sizes3.get(j).getCprice());
                        }
                        // Price example: base 100000, client 0, SKU 5000, rate 100 and rebate 80
                        // give 105000, then 84000 before formatYuan rounding.
                        price=inventoryItemData.getBaseprice()+inventoryItemData.getClientprice()+inventoryItemData.getSkuprice();

                        double price2= price*goodsinfo.getRate()/100.0;
                        inventoryItemData.setPrice((int)ToolString.getInstance().formatYuan(price2).doubleValue());
                        if (rebate!=100){
                            inventoryItemData.setPrice((int)ToolString.getInstance().formatYuan(price2*rebate/100).doubleValue());
                        }
                        inventoryItemData.setColorguid(colors3.get(i).getColorguid());
                        inventoryItemData.setColorname(colors3.get(i).getName());
                        inventoryItemData.setAmount(0);//金额
                        inventoryItemData.setQuantity(0);//数量
                        inventoryItemData.setGroupcount(0);
                        inventoryItemData.setPiececount(0);
                        inventoryItemData.setId(0);
                        // For ordertype 3 a new row starts with break quantity −stock and without
                        // the zero mark.
                        if (ordertype == 3) {//检查是否报损报溢有货或者0
                            inventoryItemData.setBreakqty(inventoryItemData.getQuantity() - inventoryItemData.getOriginstore());
                            inventoryItemData.setIszero(false);
                        }
                        colorSizes.add(inventoryItemData);
                    }
                }
            }
        }
        //单据详情
        inventoryDateDetail.setPackagecount(packagecount);
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setLguid(inventoryDate.getLguid());
        inventoryDateDetail.setPguid(goodsinfo.getGuid());
        inventoryDateDetail.setClientguid(inventoryDate.getClientguid());
        inventoryDateDetail.setItemno(goodsinfo.getItemno());
        inventoryDateDetail.setItemnum(goodsinfo.getItemnum());
        inventoryDateDetail.setName(goodsinfo.getName());
        // Counts and amount start at 0; allNum fills them later.
        inventoryDateDetail.setQuantity(0);//需要初始为0
        inventoryDateDetail.setSunit(goodsinfo.getSunit());
        inventoryDateDetail.setBunit(goodsinfo.getBunit());
        inventoryDateDetail.setGroupcount(0);
        inventoryDateDetail.setPiececount(0);
        inventoryDateDetail.setAmount(0);
        inventoryDateDetail.setId(0);
        inventoryDateDetail.setColorsizes(colorSizes);
        inventoryDateDetail.setPicurl(goodsinfo.getPicurl());
        inventoryDateDetail.setRebate(rebate);
        tvAmount.setText(inventoryDateDetail.getRebate()+"%");
        //修改对照参数
        if (inventoryDate!=null) {
            ArrayList<InventoryDateDetail> details2 = inventoryDate.getDetails();
            if (details2!=null&&details2.size()!=0) {
                int size3 = details2.size();
                position = -1;
                for (int j = 0; j < size3; j++) {
                   InventoryDateDetail inventoryDateDetail1 = details2.get(j);
                    // The saved line for this product supplies rebate, tag, finished and
                    // unfinished amounts and each row's counts, price and id; in the start copy, a
                    // line whose name differs gets the current name, number and image.
                    if (inventoryDateDetail1.getPguid().equals(inventoryDateDetail.getPguid())) {
                        //同步名称 规格
                        if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                            for (InventoryDateDetail detail : inventoryDateSource.getDetails()) {
                            if (detail.getPguid().equals(inventoryDateDetail1.getPguid())) {
                                if (!detail.getName().equals(inventoryDateDetail1.getName())) {
                                    detail.setItemno(goodsinfo.getItemno());
                                    detail.setItemnum(goodsinfo.getItemnum());
                                    detail.setPicurl(goodsinfo.getPicurl());
                                    detail.setName(goodsinfo.getName());
                                }
                            }
                            }
                        }
                        inventoryDateDetail.setFinishquantity(inventoryDateDetail1.getFinishquantity());
                        inventoryDateDetail.setUnfinishquantity(inventoryDateDetail1.getUnfinishquantity());
                        rebate = inventoryDateDetail1.getRebate();
                        inventoryDateDetail.setRebate(rebate);
                        tvAmount.setText(rebate + "%");
                        specialinfo = inventoryDateDetail1.getSpecialinfo();
                        if (specialinfo==null||specialinfo.equals("空")){
                            specialinfo="";
                            inventoryDateDetail1.setSpecialinfo("");
                        }
                        position = j;
                        ArrayList<InventoryItemData> colorsizes = inventoryDateDetail1.getColorsizes();
                        int size1 = colorsizes.size();
                        int size2 = colorSizes.size();
                        for (int i1 = 0; i1 < size1; i1++) {
                            for (int j1 = 0; j1 < size2; j1++) {
                                if (colorsizes.get(i1).getColorguid().equals(colorSizes.get(j1).getColorguid()) && colorsizes.get(i1).getSizeguid().equals(colorSizes.get(j1).getSizeguid())) {
                                    //是否是组合
                                    if (packagecount != 1 && !isPackege) {//不是1 不是正常组合
                                        // The first merge sets the unit mode from the saved counts
                                        // through getType, only for products packing more than one
                                        // piece.
                                        isPackege = true;
                                            show(getType(colorsizes));
                                    }
                                    colorSizes.get(j1).setAmount(colorsizes.get(i1).getAmount());
                                    colorSizes.get(j1).setPrice(colorsizes.get(i1).getPrice());//更新价格
                                    colorSizes.get(j1).setPackagecount(packagecount);
                                    // The package size became 1 after an edit, so saved groups
                                    // become pieces at the old size. Example: old size 6, 2 groups
                                    // and 1 piece become 13 pieces.
                                    if (packagecountUp!=1 && packagecount==1){
                                        long quantity = colorsizes.get(i1).getGroupcount() * packagecountUp + colorsizes.get(i1).getPiececount();
                                        colorSizes.get(j1).setPiececount(quantity);
                                        colorSizes.get(j1).setQuantity(quantity);
                                        colorSizes.get(j1).setGroupcount(0);
                                    }else{
                                        colorSizes.get(j1).setGroupcount(colorsizes.get(i1).getGroupcount());
                                        colorSizes.get(j1).setPiececount(colorsizes.get(i1).getPiececount());
                                        colorSizes.get(j1).setQuantity(colorsizes.get(i1).getGroupcount() * packagecount+colorsizes.get(i1).getPiececount());
                                    }
                                    if (ordertype == 3) {//检查是否报损报溢有货或者0
                                        colorSizes.get(j1).setBreakqty(colorsizes.get(i1).getBreakqty());
                                        if (colorsizes.get(i1).getQuantity()==0){
                                        colorSizes.get(j1).setIszero(true);
                                        }
                                    }
                                    colorSizes.get(j1).setFinishquantity(colorsizes.get(i1).getFinishquantity());
                                    colorSizes.get(j1).setUnfinishquantity(colorsizes.get(i1).getUnfinishquantity());
                                    colorSizes.get(j1).setId(colorsizes.get(i1).getId());
                                    break;
                                }
                            }
                        }
                        inventoryDateDetail.setColorsizes(colorSizes);
                        break;
                    }
                }
            }
        }
        //同步预约单据详情
        int positionres = getPositionres(type);
        // Finished and unfinished quantities come from the reserve draft when this product is in
        // it.
        if (positionres!=-1&&inventoryDateReserveInfo!=null) {
            InventoryDateDetail inventoryDateDetailrse = inventoryDateReserveInfo.getDetails().get(positionres);
            inventoryDateDetail.setFinishquantity(inventoryDateDetailrse.getFinishquantity());
            inventoryDateDetail.setUnfinishquantity(inventoryDateDetailrse.getUnfinishquantity());
            ArrayList<InventoryItemData> colorsizes = inventoryDateDetailrse.getColorsizes();
            int size1 = colorsizes.size();
            int size2 = colorSizes.size();
            for (int i1 = 0; i1 < size1; i1++) {
                for (int j1 = 0; j1 < size2; j1++) {
                    if (colorsizes.get(i1).getColorguid().equals(colorSizes.get(j1).getColorguid()) && colorsizes.get(i1).getSizeguid().equals(colorSizes.get(j1).getSizeguid())) {
                        colorSizes.get(j1).setFinishquantity(colorsizes.get(i1).getFinishquantity());
                        colorSizes.get(j1).setUnfinishquantity(colorsizes.get(i1).getUnfinishquantity());
                        break;
                    }
                }
            }
            inventoryDateDetail.setColorsizes(colorSizes);
        }

        inventoryDateDetail.setPrice(goodsinfo.getCprice());
        if (inventoryDateDetail.getPackagecount()==1){
            tv_packagecount.setVisibility(View.INVISIBLE);
        }
        tv_packagecount.setText("包装:"+inventoryDateDetail.getPackagecount());
        // A "空" tag left on the line is shown as no tag.
        if (specialinfo.equals("空")){
            specialinfo="";
        }
        inventoryDateDetail.setSpecialinfo(specialinfo);
        String value2;
        if (inventoryDateDetail.getItemno() == null || inventoryDateDetail.getName() == null) {
            value2 = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();

        } else if (inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
            value2 = inventoryDateDetail.getItemno();
        } else {
            value2 = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
        }
        tvName.setText(((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + value2));


        // Hands the built rows to inventtotal, which draws them.
        inventtotal(0, goodsinfo.getColors());
    }

    /**
     * Unit mode implied by saved rows: 2 at the first row with both pieces and groups; otherwise
     * the last row decides, 1 when its piece count is 0 and 0 when not; -1 for an empty list.
     * Example: (0 pieces, 2 groups) then (3 pieces, 0 groups) gives 0.
     */
    private int getType(ArrayList<InventoryItemData> colorsizes) {//组合2 整手1 单件0 空-1
        int size = colorsizes.size();
        int onlyGroup = -1;
        for (int i = 0; i < size; i++) {
            if (colorsizes.get(i).getPiececount()!=0&&colorsizes.get(i).getGroupcount()!=0){
                return 2;//组合
            }
            if (colorsizes.get(i).getPiececount()==0){
                if (onlyGroup<=1){
                    onlyGroup=1;
                }
            }else {
                onlyGroup=0;
            }
        }
        return onlyGroup;
    }

    /*
    初始化数值
     */
    private void inventtotal(int price, ArrayList<SkuEntity> skuEntities) {
        // Makes the detail line's rows the shared list, updates the color counts and, after a
        // product edit, resets the selection to the first color.
        ArrayList<InventoryItemData> colors3 = inventoryDateDetail.getColorsizes();
        inventoryItemDatas2all = colors3;
        ArrayList<SkuEntity> colors2 =getColorNum(skuEntities ,colors3);
        if (onac==1){
            arrayListSelect= new ArrayList<>();
            arrayListSelect.add("0");
            colorSelector=0;
            onac=0;
        }
        showPic(colors2,colorSelector);
        // With a single SKU (item level) the keypad pre-fill is the saved count, and a zero
        // quantity opens the bulk keypad at once, in packages when the product has them.
        if (configValue.equals("货号级")) {
            if (inventoryDateDetail!=null&&inventoryDateDetail.getColorsizes()!=null&&inventoryDateDetail.getColorsizes().size()!=0){
                if (packagecount==1){
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getPiececount();
                }else {
                    num = "" + inventoryDateDetail.getColorsizes().get(0).getGroupcount();
                }
            }
            if (price == 0&&!inventoryDateDetail.isContanstwo()) {
                InventoryItemData inventoryItemData2 = inventoryDateDetail.getColorsizes().get(0);
                long quantity = inventoryItemData2.getQuantity();
                if (quantity==0){
                    addnumAll(packagecount==1?2:1);
                }
            }
        }
        adapternotify();
        // The grid is drawn only after the data is in place.
        if (erwei){
            showerwei();
        }
    }
    /**
     * Applies erwei: off shows the list with the color strip and, for packaged products, the
     * package controls; on builds the grid and hides them.
     */
    private void showerwei() {
        if (!erwei){
            iv_er.setImageResource(R.drawable.btn_offls);
            tv_er.setText("二维显示");
            ll_show_tgb.setVisibility(View.VISIBLE);
            ll_show_price.setVisibility(View.GONE);
            include_sizemore.setVisibility(View.GONE);
            include_size_lever.setVisibility(View.VISIBLE);
            if (packagecount!=1){
                ll_package.setVisibility(View.VISIBLE);
            }else {
                ll_package.setVisibility(View.GONE);
            }
            if (packagecount==1){
                tv_packagecount.setVisibility(View.INVISIBLE);
            }else {
                tv_packagecount.setVisibility(View.VISIBLE);
            }
            colors = goodsinfo.getColors();
            colors = getColorNum(colors,inventoryItemDatas2all);
            update(colors);
            inventoryItemDatas2= getdata2();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        }else {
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

    /*
    更新总数数据
     */
    private void adapternotify() {
        // Central refresh after any edit: totals first, then the full list at item and color
        // level, the grid in grid view, or the color strip counts and the selected color's rows in
        // list view.
        allNum();
        if (selectNoColor){
            inventoryItemDatas2 = getdata();
            addGoodsItemAdapter.updateListView(inventoryItemDatas2);
        }else {
            if (erwei){
                inventoryItemDatas2 = getdata();
                adapter();
            }else {
                colors = goodsinfo.getColors();
                colors = getColorNum(colors,inventoryItemDatas2all);
                update(colors);
                inventoryItemDatas2 = getdata2();
                addGoodsItemAdapter.updateListView(inventoryItemDatas2);
            }
        }
    }
    /**
     * Returns the shared row list itself, not a copy.
     */
    public ArrayList<InventoryItemData>getdata(){
        return inventoryItemDatas2all;
    }
    /*
    更新适配器
     */
    private void update(ArrayList<SkuEntity> colors) {
        // Flags colors for the strip: with zero or one selected, colorSelector is flagged (and
        // recorded when none was); with more, colorSelector becomes the first listed index and
        // each listed index is flagged.
        if (colors==null){
            colors = new ArrayList<>();
        }
        if (arrayListSelect.size()==0||arrayListSelect.size()==1){
            colors.get(colorSelector).setFlag(true);
            if (arrayListSelect.size()==0){
                arrayListSelect.add(colorSelector+"");
            }
        }else {
            int size = colors.size();
            colorSelector=Integer.parseInt(arrayListSelect.get(0));
            for (int i=0;i<size;i++){
                for (String s : arrayListSelect) {
                    if (s.equals("" + i)) {
                        colors.get(i).setFlag(true);
                    }
                }
            }
        }
        horizontalAdapter.updateListView(colors);
    }

    /**
     * Changes the piece count of row k: mode 0 adds quantity, mode 1 sets it. Quantity becomes
     * groups × packagecount + pieces, and nothing here keeps counts at or above 0. Example:
     * packagecount 12, 2 groups and 3 pieces, +1 gives 4 pieces and quantity 28.
     */
    private void changgeqan(int k, int quantity,int mode) {
        long piececount = inventoryItemDatas2all.get(k).getPiececount() + quantity;
        if (mode==1){
            piececount=quantity;
        }
        long grop =inventoryItemDatas2all.get(k).getGroupcount();
        long quantity2=grop*packagecount+piececount;
        inventoryItemDatas2all.get(k).setPiececount(piececount);
        inventoryItemDatas2all.get(k).setQuantity(quantity2);
        // Ordertype 3 keeps break quantity = quantity − stock and marks a zero count with iszero.
        if (ordertype == 3) {//检查是否报损报溢有货或者0
            inventoryItemDatas2all.get(k).setBreakqty(inventoryItemDatas2all.get(k).getQuantity() - inventoryItemDatas2all.get(k).getOriginstore());
            if (inventoryItemDatas2all.get(k).getQuantity()==0){
                inventoryItemDatas2all.get(k).setIszero(true);
            }
        }
    }

    /**
     * Same as changgeqan for the group count. Example: packagecount 6, 1 group and 2 pieces, +1
     * group gives quantity 14.
     */
    private void changgegrop(int k, int groupcount, int mode) {
        int grop =  inventoryItemDatas2all.get(k).getGroupcount()+groupcount;
        if (mode==1){
            grop=groupcount;
        }
        long quantity2=packagecount*grop+inventoryItemDatas2all.get(k).getPiececount();
        inventoryItemDatas2all.get(k).setGroupcount(grop);
        inventoryItemDatas2all.get(k).setQuantity(quantity2);
        if (ordertype == 3) {//检查是否报损报溢有货或者0
            inventoryItemDatas2all.get(k).setBreakqty(inventoryItemDatas2all.get(k).getQuantity() - inventoryItemDatas2all.get(k).getOriginstore());
            if (inventoryItemDatas2all.get(k).getQuantity()==0){
                inventoryItemDatas2all.get(k).setIszero(true);
            }
        }
    }

    /**
     * Set to 2 by onClickNum2 and to 1 by onClick3; 2 makes changeItmenum(key, position) edit
     * pieces even in a package mode.
     */
    private int pack =1;
    /**
     * Piece-only plus and minus for a list row: at size level it changes, for each flagged
     * selected color, the row with the same size and return flag as the tapped row.
     */
    private void addItmenumPie(int i,int positionGroup,int typeItem) {
        if (positionGroup==-1){
            return;
        }
        if (!selectNoColor){
            if (inventoryItemDatas2!=null&&positionGroup<inventoryItemDatas2.size()&&inventoryItemDatas2all!=null){
                int size = inventoryItemDatas2all.size();
                int size1 = arrayListSelect.size();
                for (int j=0;j<size;j++){
                    for (int k=0;k<size1;k++){
                        int position = Integer.parseInt(arrayListSelect.get(k));
                        SkuEntity skuEntity=colors.get(position);
                        if (skuEntity.isFlag()){
                            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())){
                                {
                                    if (inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(positionGroup).getSizeguid()) && (inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(positionGroup).isReturngoods())) {
                                        changgeqan(j, i,0);
                                    }
                                }

                            }
                        }
                    }
                }
            }


        }else {
            if (inventoryItemDatas2all!=null&&positionGroup<inventoryItemDatas2all.size()){
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                changgeqan(positionGroup, i,0);
            }
        }
        adapternotify();
    }

    /**
     * Plus and minus for a list row: like addItmenumPie, but changes groups when the product packs
     * more than one piece and the adapter is in a package mode.
     */
    private void addItmenum(int i,int positionGroup) {
        if (positionGroup==-1){
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackagecount=0;
        if (addGoodsItemAdapter!=null){
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor){
            if (inventoryItemDatas2!=null&&positionGroup<inventoryItemDatas2.size()&&inventoryItemDatas2all!=null){
                int size = inventoryItemDatas2all.size();
                int size1 = arrayListSelect.size();
                for (int j=0;j<size;j++){
                    for (int k=0;k<size1;k++){
                        int position = Integer.parseInt(arrayListSelect.get(k));
                        SkuEntity skuEntity=colors.get(position);
                        if (skuEntity.isFlag()){
                            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())){
                                {
                                        if (inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(positionGroup).getSizeguid()) && (inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(positionGroup).isReturngoods())) {
                                            if (packagecount!=1&&ispackagecount!=0){
                                                changgegrop(j, i,0);
                                            }else {
                                                changgeqan(j, i,0);
                                            }
                                        }
                                }

                            }
                        }
                    }
                }
            }


        }else {
            if (inventoryItemDatas2all!=null&&positionGroup<inventoryItemDatas2all.size()){
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount!=1&&ispackagecount!=0){
                    changgegrop(positionGroup, i,0);
                }else {
                    changgeqan(positionGroup, i,0);
                }
            }
        }
        adapternotify();
    }
    /**
     * Sets key as an absolute count on every row of the flagged selected colors, or on all rows at
     * item and color level; groups when the last bulk keypad asked for packages and the product
     * has them.
     */
    private void changeItmenum(int key) {
        if (inventoryItemDatas2all!=null){
            colors = horizontalAdapter.getT();
            int size = inventoryItemDatas2all.size();
            int ispackagecount=0;
            if (addGoodsItemAdapter!=null){
                ispackagecount = addGoodsItemAdapter.ispackagecount();
            }
            if (!selectNoColor) {
                int size1 = arrayListSelect.size();
                for (int j = 0; j < size; j++) {
                    for (int k = 0; k < size1; k++) {
                        int position = Integer.parseInt(arrayListSelect.get(k));
                        SkuEntity skuEntity = colors.get(position);
                        if (skuEntity.isFlag()) {
                            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())) {
                                if (allpie==1&&packagecount!=1){
                                    changgegrop(j, key,1);
                                }else {
                                    changgeqan(j, key,1);
                                }
                            }
                        }
                    }
                }
            } else {
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                for (int j=0;j<size;j++){
                    if (allpie==1&&packagecount!=1){
                        changgegrop(j, key,1);
                    }else {
                        changgeqan(j, key,1);
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * Sets key as an absolute count on the tapped list row and on its same-size rows in the
     * selected colors.
     */
    private void changeItmenum(int key,int positionGroup) {
        if (positionGroup==-1){
            return;
        }
        colors = horizontalAdapter.getT();
        int ispackagecount=0;
        if (addGoodsItemAdapter!=null){
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (!selectNoColor){
            if (inventoryItemDatas2!=null&&positionGroup<inventoryItemDatas2.size()&&inventoryItemDatas2all!=null){
                int size = inventoryItemDatas2all.size();
                int size1 = arrayListSelect.size();
                for (int j=0;j<size;j++){
                    for (int k=0;k<size1;k++){
                        int position = Integer.parseInt(arrayListSelect.get(k));
                        SkuEntity skuEntity=colors.get(position);
                        if (skuEntity.isFlag()){
                            if (inventoryItemDatas2all.get(j).getColorguid().equals(skuEntity.getColorguid())){
                                {
                                    if (inventoryItemDatas2all.get(j).getSizeguid().equals(inventoryItemDatas2.get(positionGroup).getSizeguid()) && (inventoryItemDatas2all.get(j).isReturngoods() == inventoryItemDatas2.get(positionGroup).isReturngoods())) {
                                        if (packagecount!=1&&ispackagecount!=0&&pack!=2){
                                            changgegrop(j, key,1);
                                        }else {
                                            changgeqan(j, key,1);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }


        }else {
            if (inventoryItemDatas2all!=null&&positionGroup<inventoryItemDatas2all.size()){
                inventoryItemDatas2all = addGoodsItemAdapter.getT();
                if (packagecount!=1&&ispackagecount!=0&&pack!=2){
                    changgegrop(positionGroup, key,1);
                }else {
                    changgeqan(positionGroup, key,1);
                }
            }
        }
        adapternotify();
    }

    /**
     * Keypad for a list row's main count, pre-filled with pieces or, for packaged products,
     * groups.
     */
    @Override
    public void onClick3(final TextView tv_invent, final int groupPosition) {
        pack=1;
        if (inventoryItemDatas2==null||groupPosition>=inventoryItemDatas2.size()){
            return;
        }
        int ispackagecount=0;
        if (addGoodsItemAdapter!=null){
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        String text ="";
        if (packagecount==1){
            text = "" + inventoryItemDatas2.get(groupPosition).getPiececount();
        }else {
            text =""+ inventoryItemDatas2.get(groupPosition).getGroupcount();
        }
            KeyViewDialog dialog = new KeyViewDialog(activity,text);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String text) {
                dialog.dismiss();
                int k=0;
                if (text!=null&&!text.equals("")){
                    k = Integer.parseInt(text);
                }
                changeItmenum(k, groupPosition);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String text) {
                dialog.dismiss();
            }
        }).setIsdecimal(2);
        dialog.show();
    }

    /**
     * Keypad for a list row's piece count; pack 2 makes the result set pieces.
     */
    @Override
    public void onClickNum2(int groupPosition) {
        pack=2;
        if (inventoryItemDatas2==null||groupPosition>=inventoryItemDatas2.size()){
            return;
        }
        String text ="" + inventoryItemDatas2.get(groupPosition).getPiececount();
            KeyViewDialog dialog = new KeyViewDialog(activity,text);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setmOkClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String text) {
                dialog.dismiss();
                int k=0;
                if (text!=null&&!text.equals("")){
                    k = Integer.parseInt(text);
                }
                changeItmenum(k, groupPosition);
            }
        }).setCancerClickListener(new KeyViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyViewDialog dialog, String text) {
                dialog.dismiss();
            }
        }).setIsdecimal(2);
        dialog.show();
    }

    /**
     * List totals: amount = quantity × price per row, summed with quantities into the detail line
     * and labels; amounts show divided by 1000 and the unit falls back to "件".
     */
    private void allNum() {
        int amount = 0;
        long amount2 = 0;
        if (inventoryItemDatas2all!=null){
            int size = inventoryItemDatas2all.size();
            for (int i = 0; i < size; i++) {
                amount += inventoryItemDatas2all.get(i).getQuantity();
                inventoryItemDatas2all.get(i).setAmount(inventoryItemDatas2all.get(i).getQuantity()*inventoryItemDatas2all.get(i).getPrice());
                amount2+=inventoryItemDatas2all.get(i).getAmount();
            }
        }
        inventoryDateDetail.setAmount(amount2);
        inventoryDateDetail.setQuantity(amount);
        tv_num_all.setText("已选" + amount + (goodsinfo!=null?goodsinfo.getSunit():"件"));
        tv_amout_all.setText(""+ToolString.getInstance().getCPriceFromPermosstion2Show(ordertype, product_costprice, ((double)amount2 ) / 1000));

    }

    /**
     * Row minus with sound; the row count steps through addItmenum.
     */
    @Override
    public void onClickRecede(int positionGroup) {
        recede();
        addItmenum(-1,positionGroup);
    }

    @Override
    public void onClickAdd(int positionGroup) {
        plus();
        addItmenum(1,positionGroup);
    }

    /**
     * Piece-only row minus and plus go through addItmenumPie.
     */
    @Override
    public void OnRecedeOnClickListener2(int positionGroup) {
        recede();
        addItmenumPie(-1,positionGroup,0);
    }

    @Override
    public void onClickAdd2(int positionGroup) {
        plus();
        addItmenumPie(1,positionGroup,1);
    }

    /**
     * Price keypad for a list row, pre-filled with the current price divided by 1000 and titled
     * with the full price (base + client + SKU). OK applies the typed price; "恢复原价" puts the full
     * price back on the matching rows.
     */
    @Override
    public void onClickChange(int positionGroup) {
        if (goodDefaultSave!=null&&goodDefaultSave.getPguid()!=null&&type!=null&&goodDefaultSave.getPguid().equals(type)){
            return;
        }
        if (permisstionsUtils.getPermissions("buyorder_cannoteditprice")&&(ordertype==2||ordertype==3)){
            ToolDialog.dialogShow(activity,"没有权限");
            return;
        }
        if (permisstionsUtils.getPermissions("sellorder_cannoteditprice")&&(ordertype==4)){
            ToolDialog.dialogShow(activity,"没有权限");
            return;
        }
        if (addGoodsItemAdapter == null || positionGroup >= addGoodsItemAdapter.getCount()) {
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas2222 = addGoodsItemAdapter.getT();
        KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,""+ToolString.getInstance().format(((double)inventoryItemDatas2222.get(positionGroup).getPrice())/1000),"原价: "+ToolString.getInstance().format(((double)(inventoryItemDatas2222.get(positionGroup).getBaseprice()+inventoryItemDatas2222.get(positionGroup).getClientprice()+inventoryItemDatas2222.get(positionGroup).getSkuprice())/1000)));
        keyboardViewDialog.setCanceledOnTouchOutside(true);
        keyboardViewDialog.setTitleText("原价: "+ToolString.getInstance().format(((double)(inventoryItemDatas2222.get(positionGroup).getBaseprice()+inventoryItemDatas2222.get(positionGroup).getClientprice()+inventoryItemDatas2222.get(positionGroup).getSkuprice())/1000))) ;
        keyboardViewDialog.setShow("恢复原价");
        keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String text = dialog.getText();
                sourceClickChange(text,positionGroup);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
            // Restores base + SKU + client price on the tapped row, or at size level on the
            // same-size rows of the selected colors.
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                if (inventoryItemDatas2all == null) {
                    return;
                }
                if (selectNoColor) {
                    inventoryItemDatas2all.get(positionGroup).setPrice(inventoryItemDatas2all.get(positionGroup).getBaseprice()+inventoryItemDatas2all.get(positionGroup).getSkuprice()+inventoryItemDatas2all.get(positionGroup).getClientprice());
                } else {
                    ArrayList<SkuEntity> colors = horizontalAdapter.getT();
                    int size = inventoryItemDatas2all.size();
                    int size1 = arrayListSelect.size();
                    for (int i = 0; i < size; i++) {
                        for (int j = 0; j < size1; j++) {
                            int position = Integer.parseInt(arrayListSelect.get(j));
                            SkuEntity skuEntity = colors.get(position);
                            if (skuEntity.isFlag()) {
                                if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                                    if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(positionGroup).getSizeguid()) && (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(positionGroup).isReturngoods())) {
                                        inventoryItemDatas2all.get(i).setPrice(inventoryItemDatas2all.get(i).getBaseprice()+inventoryItemDatas2all.get(i).getSkuprice()+inventoryItemDatas2all.get(i).getClientprice());
                                    }
                                }
                            }
                        }
                    }
                }
                adapternotify();
            }
        }).setTop(true,true,4,false);
        keyboardViewDialog.show();

    }

    /**
     * Applies a typed row price; blank or non-numeric text gives 0 and negative values are
     * refused; at size level it reaches the same-size rows of the selected colors.
     */
    private void sourceClickChange(String text, int positionGroup) {
        if (positionGroup==-1){
            return;
        }
        if (inventoryItemDatas2==null||positionGroup>=inventoryItemDatas2.size()){
            return;
        }
        double price2 = 0;
        if (text!=null&&!text.equals("")&&ToolPhoneEmail.getInstance().isrealNumber(text)){
            price2 = ToolPhoneEmail.getInstance().number(text);
        }
        if (price2 < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        colors = horizontalAdapter.getT();
        if (inventoryItemDatas2all == null) {
            return;
        }
        if (selectNoColor) {
            inventoryItemDatas2all.get(positionGroup).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price2));
        } else {
            int size = inventoryItemDatas2all.size();
            int size1 = arrayListSelect.size();
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size1; j++) {
                    int position = Integer.parseInt(arrayListSelect.get(j));
                    SkuEntity skuEntity = colors.get(position);
                    if (skuEntity.isFlag()) {
                        if (inventoryItemDatas2all.get(i).getColorguid().equals(skuEntity.getColorguid())) {
                            if (inventoryItemDatas2all.get(i).getSizeguid().equals(inventoryItemDatas2.get(positionGroup).getSizeguid()) && (inventoryItemDatas2all.get(i).isReturngoods() == inventoryItemDatas2.get(positionGroup).isReturngoods())) {
                                inventoryItemDatas2all.get(i).setPrice(ToolPhoneEmail.getInstance().doubleToInt(price2));
                            }
                        }
                    }
                }
            }
        }
        adapternotify();
    }

    /**
     * Stock tap on a list row, with report_store permission: a reserve order (adapter guid set)
     * shows a toast "stock/(unfinished + cash − quantity)"; otherwise it toggles number or text
     * stock display through the server.
     */
    @Override
    public void onClickStockChange(int positionGroup, TextView tv_invent) {
        if (!permisstionsUtils.getPermissions("report_store")) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        if (addGoodsItemAdapter == null || positionGroup >= addGoodsItemAdapter.getCount()) {
            return;
        }
        ArrayList<InventoryItemData> inventoryItemDatas2222 = addGoodsItemAdapter.getT();
        InventoryItemData inventoryItemData = inventoryItemDatas2222.get(positionGroup);
        if (addGoodsItemAdapter.getGuid()!=null){
            long quantity = inventoryItemData.getOriginstore();
            long finishquantity = inventoryItemData.getQuantity();
           String title = "" + quantity + "/" +  ( inventoryItemData.getUnfinishquantity()+inventoryItemData.getQuantitycash()-finishquantity);
            MyToast.makeTextAnim(activity, title, 5000, R.style.anim_view).show();
        }else {
            UpDateUserShowStoreNumber(inventoryItemData.getShownum(),positionGroup,tv_invent);
        }

    }

    /*
      颜色的数量变化
       */
    private ArrayList<SkuEntity> getColorNum(ArrayList<SkuEntity> colors, ArrayList<InventoryItemData> colorSizes) {
        // Sets each color's quantity to the sum of its rows' quantities and returns the same list.
        // Example: red rows 2 and 3 give red 5.
        int size = colors.size();
        int size2 = colorSizes.size();
        for (int i = 0; i < size; i++) {
            int sum=0;
            for (int j = 0; j < size2; j++) {
                    if (colors.get(i).getColorguid().equals(colorSizes.get(j).getColorguid()) ){
                        sum+=colorSizes.get(j).getQuantity();
               }
            }
            colors.get(i).setQuantity(sum);
        }

        return colors;
    }


    /**
     * Keypad callbacks required by the adapter interface; nothing happens here.
     */
    @Override
    public void onKeyClick(View button, int row, int column) {

    }

    @Override
    public void onKeyDelClick(View button, int row, int column) {

    }
}
