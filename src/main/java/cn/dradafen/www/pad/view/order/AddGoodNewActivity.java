/*
 * Edits one product's quantities and prices, per color and size, inside an order draft read from
 * the phone + "order" file. initView loads the draft and an untouched clone used for undo.
 * doBusiness runs initDate off the main thread to read the product, SKUs, colors and sizes from
 * the local database; socktInfo then reuses or fetches stock and price data, price2 and
 * soucreChange build the colorSizes rows, and showview draws a list for one size or a
 * color-by-size grid. Keypad presses go through source into the highlighted cell etCurrent. save
 * runs checks and confirmations before saveback merges the detail into the draft, writes it and
 * finishes.
 */
package cn.dradafen.www.pad.view.order;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.view.good.GoodsAddActivity;
import cn.dradafen.www.pad.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsAdapter;
import cn.dradafen.www.pad.view.order.adapter.AddGoodsItemAllAdapter;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolindexSource;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowList;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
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
import cn.dradafen.www.utils.WindowUtils;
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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProInfo;
import cn.dradafen.www.view.modle.ProSizes;
import cn.dradafen.www.view.modle.ProStoreInfo;
import cn.dradafen.www.view.modle.ProStoreInfoV;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.view.modle.dao.DaoSession2;
import cn.dradafen.www.widget.popmenu.PopMenuGridViewString;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Most state lives in fields that the click handlers, the MyHandler messages, the Rx callbacks and
 * both adapters read and write. destroy releases the sound players and pending handler messages
 * and sets most fields to null or zero. MyHandler.handleMessage returns early once the activity
 * field is null.
 */
public class AddGoodNewActivity extends BaseActivity {


    /**
     * The view that keypad input goes to. Its String tag tells source where the value belongs:
     * "123" for the single total field, or the row index for a list row. In the grid it is four
     * parts joined by "&&" (row, column, color guid, size guid), where a column part of -1 marks a
     * row total, -2 the whole table and -3 a size column header.
     */
    private TextView etCurrent;
    /**
     * Grid adapter used when the product has more than one size. Its rows are proColorses and its
     * cells read colorSizes. getcurrent, source and showall find bound cells by row index through
     * its viewHolderMap.
     */
    private AddGoodsAdapter adapter;
    @BindView(R.id.rl_view)
    RecyclerView rl_view;
    /**
     * Usable table width in pixels: the display width minus 160dp, set in initView. titlewidth
     * starts as one eighth of it; a 1280-pixel display at density 2 gives 1280 - 320 = 960 and a
     * column width of 120.
     */
    int width = 0;
    int titlewidth = 0;
    /**
     * Remark choices for the tc popup, built on first use and reused afterwards.
     */
    private ArrayList<String> mlist2;
    @BindView(R.id.ll_top)
    LinearLayout ll_content;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.explv_in)
    ListView explvIn;
    @BindView(R.id.iv_pic)
    ImageView iv_pic;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.iv_th)
    ImageView iv_th;
    @BindView(R.id.ll_morecolor)
    LinearLayout ll_morecolor;
    @BindView(R.id.ll_morecolor2)
    LinearLayout ll_morecolor2;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.ll_price)
    LinearLayout ll_price;
    @BindView(R.id.ll_size)
    LinearLayout ll_size;
    @BindView(R.id.ll_size2)
    LinearLayout ll_size2;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_add2)
    TextView tvAdd2;
    @BindView(R.id.tv_add_num2)
    TextView tvAddNum2;
    @BindView(R.id.tv_alltext)
    TextView tvAll;
    @BindView(R.id.tv_recede)
    TextView tvRecede;
    @BindView(R.id.tv_recede2)
    TextView tvRecede2;
    @BindView(R.id.tv_add_num)
    TextView tv_add_num;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_baseprice)
    TextView tv_baseprice;
    @BindView(R.id.tv_djj)
    TextView tv_djj;
    @BindView(R.id.tv_editor)
    TextView tv_editor;
    @BindView(R.id.tv_itemname)
    TextView tv_itemname;
    @BindView(R.id.tv_itemno)
    TextView tv_itemno;
    @BindView(R.id.tv_jian)
    TextView tv_jian;
    @BindView(R.id.tv_jl)
    TextView tv_jl;
    @BindView(R.id.tv_packagecount)
    TextView tv_packagecount;
    @BindView(R.id.tv_page)
    TextView tv_page;
    @BindView(R.id.tv_page2)
    TextView tv_page2;
    @BindView(R.id.tv_price_name)
    TextView tv_price_name;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_show_stock)
    TextView tv_show_stock;
    @BindView(R.id.tv_sizecolorname)
    TextView tv_sizecolorname;
    @BindView(R.id.tv_tc)
    TextView tv_tc;
    @BindView(R.id.tv_zk)
    TextView tv_zk;
    @BindView(R.id.right_title_container)
    LinearLayout right_title_container;
    /**
     * Customer level guid used to pick a level price from the product's clevel or slevel JSON.
     * initDate takes it from this product's existing detail, else from the draft, else sets the
     * all-zero guid. Choosing a level in onActivityResult request 10 replaces it.
     */
    private String currentlguid;
    /**
     * 1 selects sale prices. 4 chooses sale or cost prices by inventoryDate.iscprice. Any other
     * value uses cost prices. The intent value is replaced by the draft's own order type whenever
     * a draft exists.
     */
    private int ordertype = 1;
    /**
     * Stock and price data for this product, either cached in the draft detail or fetched by
     * ProStoreInfo_v2, and handed to price2.
     */
    private ProStoreInfoV proStoreInfoV;
    /**
     * Default price setting read in initView and passed to ToolCprice.setPrice in price2.
     */
    private String pricedeafault;
    private boolean isclevel = false;
    /**
     * Whether history prices apply. It starts from the printPrice setting, is replaced by this
     * product's existing detail flag in initDate, and is saved with the detail.
     */
    private boolean ishistoryprice;
    /**
     * Picture list built by savePic and sent by PicUpLoadsave; kept in a field so the re-login
     * callback can send the same list again.
     */
    PicUpLoad picUpLoad;
    /**
     * Package count the product had before it was opened in the goods editor. It stays 1 until
     * onActivityResult request 1 sets it. soucreChange uses it to turn old package counts into
     * pieces when the package count has since become 1.
     */
    private int packagecountUp = 1;
    /**
     * Product header built by initDate and adjusted by price2: units, package count, prices, level
     * price, rate, and colors with their sizes. Most quantity code dereferences it, so it must be
     * loaded first.
     */
    private ProInfo goodsinfo;
    private ArrayList<ProSizes> proSizes;
    private ArrayList<ProColors> proColorses;
    /**
     * Remark text for the detail. The value 空 is turned into an empty string where it is read from
     * a detail or chosen in the popup.
     */
    private String specialinfo = "";
    /**
     * Index of this product's detail in inventoryDate.getDetails(), or -1 when the product is not
     * yet in the draft. getPosition recomputes it before each write.
     */
    private int position = -1;
    private MyHandler mMyHandler;
    /**
     * A saved default product. When its pguid equals type, prices and discounts cannot be edited,
     * the rebate and level rate are forced to 100, and the stock request is skipped. initView
     * gives a fresh instance an all-zero pguid, so these equality checks always have a value to
     * compare.
     */
    private GoodDefaultSave goodDefaultSave;
    /**
     * Discount percent from 1 to 100, where 100 means full price. A stored 0 is read as 100.
     */
    private int rebate;


    /**
     * 跳转
     */
    public static void start(Activity activity, String guid, int ordertype) {
        // The intent carries the product guid as "goods" and the order type as "ordertype";
        // initView reads both back.
        Intent intent = new Intent(activity, AddGoodNewActivity.class);
        intent.putExtra("goods", guid);
        intent.putExtra("ordertype", ordertype);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Request code 70 is used. The start is skipped while an instance of this screen is
        // already the top activity, so repeated taps do not stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AddGoodNewActivity)) {
            activity.startActivityForResult(intent, 70);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_new_addgoodshd;
    }

    /**
     * Handler callbacks and messages are removed first, so the blinking highlight and the delayRun
     * poll cannot run against fields that are about to be nulled.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        // Both sound players are released here because plus and recedeMed only release the
        // previous player when a new sound is played.
        if (mediaPlayerplus != null) {
            mediaPlayerplus.release();
            mediaPlayerplus = null;
        }
        if (mediaPlayerRecede != null) {
            mediaPlayerRecede.release();
            mediaPlayerRecede = null;
        }
        // Adapters are emptied before they are dropped; setNewData(null) clears the grid rows.
        if (adapter != null) {
            adapter.clearall();
            adapter.setNewData(null);
            adapter = null;
        }
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.clearall();
            addGoodsItemAdapter = null;
        }
        toolSql = null;
        type = null;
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
        mlist2 = null;
        goodDefaultSave = null;
        activity = null;
        reserveguid = null;
        imageFilePath = null;
        ishistory = false;
        proStoreInfoV = null;
        pricedeafault = null;
        ishistoryprice = false;
        currentlguid = null;
        isclevel = false;
        packagecountUp = 0;
        proSizes = null;
        proColorses = null;
    }

    /**
     * Non-zero rows captured at the start of save. Later dialog callbacks finish the save
     * asynchronously and read this field.
     */
    private ArrayList<InventoryItemData> detailsInventoryItemDataback;

    /**
     * Reads settings and the draft, sizes the table and creates both adapters. Without a draft
     * only the pay-type label is set, and doBusiness loads nothing.
     */
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        activity = this;
        // Key sounds play only when the printAddRecede setting returns 1.
        isplay = ToolString.getInstance().printAddRecede() == 1;
        WindowUtils.showWRAP_CONTENT(this);
        WindowManager wm = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        // A missing pay type falls back to 批发. payType decides the history label and several save
        // rules.
        payType = ToolString.getInstance().getPayType();
        if (payType == null) {
            payType = "批发";
        }
        width = width - DisplayUtil.dip2px(this, 160);
        titlewidth = width / 8;
        ordertype = getIntent().getIntExtra("ordertype", 1);
        // type holds the product guid. It is matched against detail pguids, database rows and
        // goodDefaultSave.
        type = getIntent().getStringExtra("goods");
        // The draft is read as JSON from the file named by the phone field plus "order". back and
        // saveback write the same file.
        inventoryDate = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "order"), InventoryDate.class);

        // The handler is created before the draft check, so edit, the popups and delayRun have a
        // handler even without a draft.
        mMyHandler = new MyHandler();
        if (inventoryDate != null) {
            pricedeafault = ToolString.getInstance().pricedeafault();
            // Deep copy of the draft taken before any edit. back writes it back, so leaving
            // without saving drops the changes made here.
            inventoryDateSource = BeanCloneUtil.getInstance().cloneTo(inventoryDate);
            ordertype = inventoryDate.getOrdertype();
            // ordertype 1 labels the price column 销售价, 4 labels it 价格, and anything else 进价.
            tv_editor.setText(ordertype == 1 ? "销售价" : ordertype == 4 ? "价格" : "进价");

            // The level price, history and special remark buttons stay visible only for order type
            // 1.
            if (ordertype != 1) {
                tv_djj.setVisibility(View.GONE);
                tv_jl.setVisibility(View.GONE);
                tv_tc.setVisibility(View.GONE);
            }
            goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
            // Both adapters are created here before any data exists; showview fills them later.
            adapter();
            adapter2();
            if (goodDefaultSave == null) {
                goodDefaultSave = new GoodDefaultSave();
                goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
            }
            reserveguid = inventoryDate == null ? null : inventoryDate.getReserveguid();
            // A null, blank or all-zero reserve guid means there is no reserve order. Otherwise
            // the reserve order is read from the phone + "reserinfo" file, and soucreChange copies
            // its finished and unfinished counts.
            if (reserveguid == null || reserveguid.trim().equals("00000000-0000-0000-0000-000000000000") || reserveguid.trim().equals("")) {
                inventoryDateReserveInfo = null;
                reserveguid = null;
            } else {
                inventoryDateReserveInfo = ToolGson.getInstance().jsonToBean(ToolFile.getRead(phone + "reserinfo"), InventoryDate.class);
            }
            // A client rebate of 0 is treated as no discount and written back to the draft as 100.
            // For the default product the local rebate is forced to 100, while the draft keeps its
            // own value.
            rebate = inventoryDate.getClientrebate();
            if (rebate == 0) {
                rebate = 100;
                inventoryDate.setClientrebate(100);
            } else {
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid() != null) {
                        if (type != null) {
                            if (goodDefaultSave.getPguid().equals(type)) {
                                rebate = 100;
                            }
                        }
                    }
                }
            }
        }
        // The history button text depends on whether payType equals 零售.
        tv_jl.setText(payType.equals("零售") ? "消费记录" : "拿货记录");
    }

    /**
     * 列表数据设置
     */
    private boolean product_costprice;

    /**
     * Sets up the grid with empty color and size lists in a vertical layout; showview later
     * supplies sizes, rows and colorSizes.
     */
    private void adapter() {
        // product_costprice records whether the user may see cost prices. Together with ordertype
        // 1 it decides whether amounts are shown, and it decides whether the below-cost check
        // runs.
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        ArrayList<ProSizes> proSizes = new ArrayList<>();
        ArrayList<ProColors> proColorses = new ArrayList<>();
        adapter = new AddGoodsAdapter(R.layout.table_right_itemhd, proColorses, proSizes, ordertype, activity, product_costprice, onClickListener);
        adapter.setTitlewidth(titlewidth);
        MyLinearLayoutManager gridLayoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_view.setLayoutManager(gridLayoutManager);
        rl_view.setHasFixedSize(true);
        rl_view.setNestedScrollingEnabled(false);
        rl_view.setAdapter(adapter);
    }

    /**
     * Read once in initView; false disables both key sounds.
     */
    private boolean isplay = false;
    private MediaPlayer mediaPlayerRecede = null;
    private MediaPlayer mediaPlayerplus = null;

    //加号声音
    private void plus() {
        // Any earlier player is released, and a fresh one is created and started, so quick
        // repeated taps restart the sound instead of piling up players.
        if (isplay) {
            if (mediaPlayerplus != null) {
                mediaPlayerplus.release();
            }
            mediaPlayerplus = MediaPlayer.create(activity, R.raw.plus);
            mediaPlayerplus.start();
        }
    }

    //减号声音
    private void recedeMed() {
        // Same pattern as plus, for the minus sound.
        if (isplay) {
            if (mediaPlayerRecede != null) {
                mediaPlayerRecede.release();
            }
            mediaPlayerRecede = MediaPlayer.create(activity, R.raw.recede);
            mediaPlayerRecede.start();
        }
    }

    private String payType;
    /**
     * Reserve order read from the reserinfo file; null when the draft has no usable reserve guid.
     */
    private InventoryDate inventoryDateReserveInfo;//定制单
    /**
     * Working copy of the draft; edits, upsource and saveback change it.
     */
    private InventoryDate inventoryDate;//传入数据
    /**
     * Copy kept for back. soucreChange only refreshes renamed product fields in it.
     */
    private InventoryDate inventoryDateSource;//传入数据
    /**
     * Clone made by upsource before the goods editor opens. onActivityResult request 1 makes it
     * the working draft.
     */
    private InventoryDate inventoryDateEditor;
    private String reserveguid;
    /**
     * List adapter used when the product has a single size, with one row per colorSizes entry.
     */
    private AddGoodsItemAllAdapter addGoodsItemAdapter;

    /**
     * Creates the list adapter and wires its callbacks. Minus and plus change one row by one, the
     * number cell selects a row for keypad input, and the price cell opens a price dialog.
     */
    private void adapter2() {

        ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
        addGoodsItemAdapter = new AddGoodsItemAllAdapter(activity, inventoryItemDatas, new AddGoodsItemAllAdapter.OnClickListener() {
            // Minus on a row plays the minus sound and subtracts one piece or package through
            // addItmenum.
            @Override
            public void onClickRecede(int position) {
                recedeMed();
                addItmenum(-1, position);
            }

            @Override
            public void onClickAdd(int position) {
                plus();
                addItmenum(1, position);
            }

            @Override
            public void onClickNum2(int position) {

            }

            // Selects a row's quantity cell for keypad entry with an empty buffer. List mode
            // (isrecylview 2) is set before edit, so the previous cell gets the list background
            // back. pos is only updated when a cell was already selected.
            @Override
            public void onClick3(TextView tv_cash, int position) {
                pack = 1;
                if (colorSizes != null && position < colorSizes.size()) {
                    if (etCurrent != null) {
                        AddGoodNewActivity.this.pos = position;
                    }
                    isrecylview = 2;
                    edit(tv_cash, 0);
                }
            }

            // Opens a price keypad for one row. It does nothing for the default product or without
            // a draft, and shows a no-permission message when sellorder_cannoteditprice is
            // granted.
            @Override
            public void onClickChange(int groupPosition) {
                if (goodDefaultSave != null) {
                    if (goodDefaultSave.getPguid() != null) {
                        if (type != null) {
                            if (goodDefaultSave.getPguid().equals(type)) {
                                return;
                            }
                        }
                    }
                }
                if (inventoryDate == null) {
                    //离线登陆
                    return;
                }
                boolean sellorder_cannoteditprice = permisstionsUtils.getPermissions("sellorder_cannoteditprice");
                if (sellorder_cannoteditprice) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                // Guards against a row index that no longer exists after the list was rebuilt.
                if (addGoodsItemAdapter == null || groupPosition >= addGoodsItemAdapter.getCount()) {
                    return;
                }
                ArrayList<InventoryItemData> datas = addGoodsItemAdapter.getT();
                // Prices are stored in thousandths, so both values are divided by 1000 for
                // display. The original price is base + client + SKU price; for example 40000 +
                // 5000 + 2000 = 47000 is shown as 47.
                KeyboardViewDialog singleInputDialog = new KeyboardViewDialog(activity, "" + ToolString.getInstance().format(datas.get(groupPosition).getPrice() / 1000.0) //详细价格
                        , "原价: " + ToolString.getInstance().format(
                        (datas.get(groupPosition).getBaseprice() + datas.get(groupPosition).getClientprice() + datas.get(groupPosition).getSkuprice()) / 1000.0));
                singleInputDialog.setCanceledOnTouchOutside(true);
                singleInputDialog.setTitleText("原价: " + ToolString.getInstance().format(
                        (datas.get(groupPosition).getBaseprice() + datas.get(groupPosition).getClientprice() + datas.get(groupPosition).getSkuprice()) / 1000.0));

                // The second button resets the row's price to that original sum and refreshes
                // totals.
                singleInputDialog.setShow("恢复原价");
                singleInputDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog kyewf) {
                        kyewf.dismiss();
                        String newamount = kyewf.getText();
                        // The typed text is parsed and checked in sourceClickChange.
                        sourceClickChange(newamount, groupPosition);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog kyewf) {
                        kyewf.dismiss();
                    }
                }).setOkClickListener2(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog kyewf) {
                        kyewf.dismiss();
                        if (colorSizes != null) {
                            colorSizes.get(groupPosition).setPrice(colorSizes.get(groupPosition).getBaseprice() + colorSizes.get(groupPosition).getSkuprice() + colorSizes.get(groupPosition).getClientprice());
                            adapternotify();
                        }
                    }
                }).setTop(true, true, 4, false);
                singleInputDialog.show();
                return;
            }

            @Override
            public void onClickStockChange(int position, TextView tv_quantity) {

            }

            @Override
            public void onKeyClick(View v, int groupPosition, int position) {
            }

            @Override
            public void onClickAdd2(int position) {

            }

            @Override
            public void OnRecedeOnClickListener2(int position) {

            }

            @Override
            public void onKeyDelClick(View v, int groupPosition, int position) {
            }
        });
        addGoodsItemAdapter.setSource(ordertype, reserveguid);
        addGoodsItemAdapter.setProduct_costprice(product_costprice);
        addGoodsItemAdapter.setReport_store(permisstionsUtils.getPermissions("report_store"));
        explvIn.setAdapter(addGoodsItemAdapter);
    }

    /**
     * Sets one row's price from the dialog text. An empty or non-numeric entry counts as 0, and a
     * negative value is refused with a message. Otherwise the value is converted by
     * ToolPhoneEmail.doubleToInt before totals and the list are refreshed.
     */
    private void sourceClickChange(String newamount, int position) {
        if (position == -1) {
            return;
        }
        if (colorSizes == null || position >= colorSizes.size()) {
            return;
        }
        double newprict = 0;
        boolean isrealNumber = false;
        if (newamount != null && !newamount.equals("")) {
            isrealNumber = ToolPhoneEmail.getInstance().isrealNumber(newamount);
            if (isrealNumber) {
                newprict = ToolPhoneEmail.getInstance().number(newamount);
            }
        }
        if (newprict < 0) {
            ToolDialog.dialogShow(activity, "输入价格不能是负数");
            return;
        }
        if (colorSizes != null) {
            colorSizes.get(position).setPrice(ToolPhoneEmail.getInstance().doubleToInt(newprict));
            adapternotify();
        }
    }

    /**
     * Sets one row to the absolute count i. The count goes to pieces when the package count is 1
     * or the list adapter's package mode is 0, and to packages otherwise. A row of -1 means
     * nothing is selected.
     */
    private void changeItmenum(int i, int configValue) {
        if (configValue == -1) {
            return;
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        if (colorSizes != null && configValue < colorSizes.size()) {
            if (goodsinfo.getPackagecount() == 1 || ispackagecount == 0) {
                changgeqan(configValue, i, 1);
            } else {
                changgegrop(configValue, i, 1);
            }
        }
        adapternotify();
    }

    /**
     * Adds i (1 or -1) to one row, using the same piece-or-package rule as changeItmenum.
     */
    private void addItmenum(int i, int configValue) {
        if (configValue == -1) {
            return;
        }
        int ispackagecount = 0;
        if (addGoodsItemAdapter != null) {
            ispackagecount = addGoodsItemAdapter.ispackagecount();
        }
        int packagecount = goodsinfo.getPackagecount();

        if (colorSizes != null && configValue < colorSizes.size()) {
            if (packagecount == 1 || ispackagecount == 0) {
                changgeqan(configValue, i, 0);
            } else {
                changgegrop(configValue, i, 0);
            }
        }
        adapternotify();
    }

    /**
     * Totals are recomputed before the list refresh, so the rows and the footer show the same
     * amounts.
     */
    private void adapternotify() {
        allNum();
        if (addGoodsItemAdapter != null) {
            addGoodsItemAdapter.updateListView(colorSizes);
        }
    }

    /**
     * Updates pieces: konest 0 adds i and konest 1 replaces the count with i. Quantity is then
     * packagecount × groupcount + pieces. For example, package count 6, 2 packages, 3 pieces and i
     * = 1 give 4 pieces and a quantity of 16.
     */
    private void changgeqan(int configValue, int i, int konest) {
        long piececount1 = colorSizes.get(configValue).getPiececount();
        long piececount = piececount1 + i;
        if (konest == 1) {
            piececount = i;
        }
        int packagecount = goodsinfo.getPackagecount();
        long quantity = packagecount * colorSizes.get(configValue).getGroupcount() + piececount;
        colorSizes.get(configValue).setPiececount(piececount);
        colorSizes.get(configValue).setQuantity(quantity);
    }

    /**
     * Updates packages the same way. For example, package count 6 and 2 packages plus i = 1, with
     * 1 piece, give 3 packages and a quantity of 19.
     */
    private void changgegrop(int configValue, int i, int konest) {
        int groupcount = colorSizes.get(configValue).getGroupcount();
        groupcount = groupcount + i;
        if (konest == 1) {
            groupcount = i;
        }
        int packagecount = goodsinfo.getPackagecount();
        long quantity = colorSizes.get(configValue).getPiececount() + packagecount * groupcount;
        colorSizes.get(configValue).setGroupcount(groupcount);
        colorSizes.get(configValue).setQuantity(quantity);
    }

    /**
     * Keypad buffer for the selected cell; source builds it one key at a time.
     */
    private String text;
    /**
     * Row index of the selected cell in proColorses (grid) or in the list; -1 when a header cell
     * is selected.
     */
    private int pos = -1;
    /**
     * Column (size) index of the selected grid cell, or -1 for a row total.
     */
    private int chirlpos = -1;
    /**
     * When true, the next key replaces the buffer instead of appending to it. A cell that shows
     * its current value is therefore overwritten by the first digit.
     */
    private boolean isfirst = false;
    /**
     * Where etCurrent lives: 0 the grid header, 1 a grid body cell, 2 the list or the single total
     * field.
     */
    private int isrecylview = 0;
    /**
     * true for quantity entry, false for price entry; toggled by ll_price.
     */
    private boolean shownum = true;
    /**
     * Polls every 500 ms until ToolSql reports the local data sync complete, then sends message 2
     * so MyHandler reloads the product through initDate. onActivityResult starts it after the
     * goods editor returns.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null && mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRun);//移除事件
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
     * Moves the highlight to tvquantity. The old cell loses its red frame (list cells get their
     * grey background back) and its blinking stops. The new cell gets the red frame, and blinking
     * starts after 100 ms via message 10. ispool 1 starts the buffer with the cell's current text;
     * 0 starts it empty.
     */
    private void edit(View tvquantity, int ispool) {
        if (etCurrent != null) {
            if (isrecylview == 2) {
                etCurrent.setBackgroundResource(R.drawable.bg_f4_e5_2);
            } else {
                etCurrent.setBackgroundResource(0);
            }
            if (mMyHandler != null) {
                mMyHandler.removeMessages(10);
            }
        }
        if (tvquantity != null) {
            etCurrent = (TextView) tvquantity;
            etCurrent.setBackgroundResource(R.drawable.bg_line_red);
            if (mMyHandler != null) {
                mMyHandler.sendEmptyMessageDelayed(10, 100);
            }
            if (ispool == 1) {
                text = etCurrent.getText().toString();
            } else {
                text = "";
            }
        }
    }

    /**
     * Finds the selected cell again after the grid has been rebound by a switch of input or return
     * mode, because the old view may be gone. It looks the cell up by its tag in the header, or by
     * row index and view id through adapter.viewHolderMap.
     */
    private void getcurrent() {
        if (etCurrent != null) {
            if (etCurrent.getTag() == null) {
                return;
            }
            String tags = (String) etCurrent.getTag();
            if (tags == null) {
                return;
            }
            if (isrecylview == 0) {
                String[] split = tags.split("&&");
                // The corner tag -2&&-2 maps back to the first header cell.
                if (split[0].equals("-2") && split[1].equals("-2")) {
                    //选第一个
                    TextView viewById = (TextView) right_title_container.getChildAt(0).findViewById(R.id.tv_table_title_0);
                    pos = -1;
                    isrecylview = 0;
                    edit(viewById, 0);
                } else {
                    // Size header views carry their size index as view id (set in showview), so
                    // the index from the tag finds the same header.
                    int tagpos = Integer.parseInt(split[0]);
                    if (tagpos < proSizes.size()) {
                        View viewById = right_title_container.findViewById(tagpos);
                        TextView viewById1 = viewById.findViewById(R.id.tv_table_title_0);
                        pos = -1;
                        isrecylview = 0;
                        edit(viewById1, 0);
                    }
                }
            } else {
                String[] split = tags.split("&&");
                if (split.length == 1) {
                    return;
                }
                // A row total has the id pos + 100 inside its row.
                if (split[1].equals("-1")) {
                    if (adapter.viewHolderMap.get(pos) != null) {
                        int he = pos + 100;
                        View viewById = adapter.viewHolderMap.get(pos).itemView.findViewById(he);
                        isrecylview = 1;
                        edit(viewById, 0);
                    }
                } else {
                    // A body cell keeps the same id in the rebound row. Its current text is kept
                    // in the buffer, and isfirst makes the next key replace it.
                    int id = etCurrent.getId();
                    chirlpos = Integer.parseInt(split[1]);
                    if (adapter.viewHolderMap.get(pos) != null) {
                        View viewById = adapter.viewHolderMap.get(pos).itemView.findViewById(id);
                        if (viewById != null && viewById instanceof TextView) {
                            isrecylview = 1;
                            isfirst = true;
                            edit(((TextView) viewById), 1);
                        }
                    }

                }
            }
        }
    }

    /**
     * 当前是否完成
     */
    public boolean isall() {
        // True when every body cell of the grid holds a count: the number of non-zero rows must
        // equal (colors - 1) × sizes, the minus one being the 合计 row added by showview. For
        // example, 3 colors plus the total row and 4 sizes need 12 filled cells. In list mode it
        // returns false.
        int size = nozero(colorSizes).size();
        if (size == 0) {
            return false;
        }
        int size1 = proColorses.size();
        Log.e("--------isall", size + "======" + size1);
        if (isrecylview == 2) {
            return false;
        }
        return size == ((size1 - 1) * proSizes.size());
    }

    /**
     * Works out the tag of the next empty cell for the finish key. The corner moves to the first
     * row's total; a tag starting with -2 scans row 0; a size header (-3) scans the row numbered
     * by its first part from column 0; a body cell scans its own row from the next column. null
     * means no next cell is left.
     */
    private String getTagNext() {
        String tag = (String) etCurrent.getTag();
        Log.e("--------getTagNext", tag + "");
        String[] split = tag.split("&&");
        if (split[0].equals("-2") && split[1].equals("-2")) {
            //合计到第一行
            return 0 + "&&-1&&" + proColorses.get(0).getDguid() + "&&-1";
        }

        if (split[0].equals("-2")) {
            int start = 0;
            return getBack(0, start);
        }
        if (split[1].equals("-3")) {
            int i = Integer.parseInt(split[0]);
            int start = 0;
            return getBack(i, start);
        }
        pos = Integer.parseInt(split[0]);
        chirlpos = Integer.parseInt(split[1]);

        Log.e("------getTagNextpos-", pos + "=====" + chirlpos);
        Log.e("------getTagNextpos-", proColorses.size() + "=====");

        if (pos < proColorses.size() && chirlpos < proSizes.size()) {
            int chir = chirlpos + 1;
            int finalPos = pos;
            return getBack(finalPos, chir);
        }

        return null;
    }


    /**
     * Scans row finalPos from column chir (from 0 when chir is -1) and returns the four-part tag
     * of the first cell whose entry has no packages and no pieces. If the row is full it returns
     * the next row's total tag, unless that next row is the last entry, the 合计 row, in which case
     * it returns null. With 3 colors plus 合计, a full row 1 leads to row 2, and a full row 2 gives
     * null.
     */
    private String getBack(int finalPos, int chir) {
        Log.e("-------tag2", finalPos + "=====" + chir);
        ProColors proColors = proColorses.get(finalPos);
        int start;
        if (chir == -1) {
            start = 0;
        } else {
            start = chir;
        }
        for (int i = start; i < proSizes.size(); i++) {
            ProSizes sizes = proSizes.get(i);
            String back = back(proColors.getDguid(), sizes.getDguid());
            if (back != null) {
                if (back.equals("")) {
                    String tag2 = finalPos + "&&" + i + "&&" + proColors.getDguid() + "&&" + sizes.getDguid();
                    Log.e("-------tag1", tag2);
                    return tag2;
                }
            }
        }
        int finalPos1;
        int size = proColorses.size();
        if (finalPos + 1 < (size - 1)) {
            finalPos1 = finalPos + 1;
            return finalPos1 + "&&" + -1 + "&&" + proColorses.get(finalPos1).getDguid() + "&&" + -1;
        }
        return null;
    }

    /**
     * 根据颜色  尺码  获取 当前是否有数据
     *
     * @return
     */
    private String back(String colorguid, String sizeguid) {
        // Returns an empty string when a colorSizes entry with these color and size guids has both
        // counts at 0, and null when there is none.
        int size = colorSizes.size();
        Log.e("---------back", colorguid + "=======" + sizeguid);
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.getSizeguid().equals(sizeguid) && inventoryItemData.getPiececount() == 0 && inventoryItemData.getGroupcount() == 0) {
                return "";
            }
        }
        return null;
    }

    /**
     * Applies one keypad key (a digit, -, ., del or com) to the buffer of etCurrent and pushes the
     * parsed value into colorSizes. com saves or moves the selection forward instead.
     */
    private void source(String code) {

        // With nothing selected, only the finish key does anything, and it saves.
        if (etCurrent == null || etCurrent.getTag() == null) {
            if (code.equals("com")) {
                save();
            }
            return;
        }
        String tag = (String) etCurrent.getTag();
        Log.e("----etCurrent", etCurrent.getTag() + "");

        if (code.equals("com")) {
            boolean aw = isall();
            Log.e("----etCurrent", code + "=======" + aw);
            // When every grid cell is filled, the finish key saves straight away.
            if (aw) {
                save();
            } else {
                // From the single total field, the finish key moves to the first list row with an
                // empty buffer.
                if (etCurrent.getTag().equals("123")) {
                    pos = 0;
                    AddGoodsItemAllAdapter.ViewHolder viewHolder = addGoodsItemAdapter.viewHolderMap.get(pos);
                    text = "";
                    isrecylview = 2;
                    edit(viewHolder.tv_quantity, 0);
                    return;
                }
                if (isrecylview == 2) {
                    if (tag == null) {
                        return;
                    }
                    // On a list row, the finish key saves at the last row and moves to the next
                    // one otherwise. In list mode proColorses has no 合计 row, so size - 1 is the
                    // last real row.
                    if (tag.equals("" + pos)) {
                        if (pos == proColorses.size() - 1) {
                            save();
                        } else {
                            pos = pos + 1;
                            AddGoodsItemAllAdapter.ViewHolder viewHolder = addGoodsItemAdapter.viewHolderMap.get(pos);
                            text = "";
                            isrecylview = 2;
                            edit(viewHolder.tv_quantity, 0);
                        }
                        return;
                    }
                } else if (isrecylview == 1) {
                    if (tag == null) {
                        return;
                    }
                    Log.e("-------isrecylview", tag + "======");
                    String[] split = tag.split("&&");
                    // On a grid body cell, the last size of the last entry of proColorses saves.
                    if (!split[1].equals("-1") && !split[1].equals("-2")) {
                        chirlpos = Integer.parseInt(split[1]);
                        if (chirlpos == proSizes.size() - 1 && pos == proColorses.size() - 1) {
                            save();
                            return;
                        }
                    }
                }
                if (isrecylview != 2) {
                    String tagNext = getTagNext();
                    Log.e("--tagNext---", tagNext + "========");
                    if (tagNext != null) {
                        String[] split1 = tagNext.split("&&");
                        pos = Integer.parseInt(split1[0]);
                        chirlpos = Integer.parseInt(split1[1]);
                        // A body cell is found by the id pos × proColorses.size() + column, and a
                        // row total by pos + 100; row 1, column 2 with 4 entries gives id 6.
                        // chirlpos is then advanced and isfirst set, so the first key overwrites
                        // the cell.
                        int ss = pos * proColorses.size() + chirlpos;
                        if (chirlpos == -1) {
                            ss = pos + 100;
                        }
                        if (adapter.viewHolderMap.get(pos) != null) {
                            View viewById = adapter.viewHolderMap.get(pos).itemView.findViewById(ss);
                            if (viewById != null && viewById instanceof TextView) {
                                chirlpos = chirlpos + 1;
                                isrecylview = 1;
                                isfirst = true;
                                edit(viewById, 0);
                            }
                        }
                    } else {
                        save();
                    }
                }
            }
            return;
        } else if (code.equals("del")) {
            int length = text.length();
            if (length == 0) {
            } else if (length == 1) {
                text = "";
            } else {
                if (isfirst) {
                    text = "";
                } else {
                    text = text.substring(0, text.length() - 1);
                }
            }
        } else if (code.equals("-")) {
            // "-" is accepted only as the first character, and "." only once.
            if (text.length() == 0) {
                text = text + code;
            }
        } else if (code.equals(".")) {
            if (!text.contains(".")) {
                text = text + code;
            }
        } else if (code.equals("0")) {
            // A leading 0 is ignored, so a number never starts with 0. With isfirst set, 0
            // replaces the buffer.
            if (text.length() == 0) {
            } else {
                if (isfirst) {
                    text = code;
                } else {
                    text = text + code;
                }
            }
        } else {
            // Other digits replace the buffer when isfirst is set and are appended otherwise.
            if (isfirst) {
                text = code;
            } else {
                text = text + code;
            }
        }

        // In list mode, the total field (tag 123) sets every row to the typed count, and a list
        // row sets only itself. An empty buffer or a lone minus counts as 0. Keys for a row other
        // than the selected pos are ignored.
        if (isrecylview == 2) {
            if (tag.equals("123")) {
                String o = text;
                if (o != null) {
                    o = o.trim();
                }
                int i;
                if (o == null || o.equals("") || o.equals("-")) {
                    i = 0;
                } else {
                    i = Integer.parseInt(o);
                }
                changeItmenum(i);
            } else {
                if (tag.equals(pos + "")) {
                    String o = text;
                    if (o != null) {
                        o = o.trim();
                    }
                    int i;
                    if (o == null || o.equals("") || o.equals("-")) {
                        i = 0;
                    } else {
                        i = Integer.parseInt(o);
                    }
                    changeItmenum(i, pos);
                } else {
                    return;
                }
            }
        } else {

            // isfirst lasts for one key only, so later keys append.
            isfirst = false;
            if (etCurrent != null) {
                if (tag != null) {
                    String[] split = tag.split("&&");
                    // Only body cells show the buffer directly; totals and headers are redrawn
                    // from colorSizes.
                    if (!split[1].equals("-1") && !split[1].equals("-2") && !split[1].equals("-3")) {
                        etCurrent.setText(text);
                        // A grid body cell turns red while its value starts with a minus sign.
                        if (etCurrent.getText().toString().trim().indexOf("-") == 0 && isrecylview == 1 && chirlpos != -1) {
                            etCurrent.setTextColor(activity.getResources().getColor(R.color.red));
                        } else {
                            etCurrent.setTextColor(activity.getResources().getColor(R.color.bg_black));
                        }
                    }
                }
            }
            // A lone sign or point, or their zero forms, are not parsed yet; the value is applied
            // once a digit makes it a number.
            if (text.equals("-") || text.equals(".") || text.equals("-0") || text.equals(".0")) {
                return;
            }
            if (shownum) {
                showall(text);
            } else {
                showall2(text);
            }
        }
    }

    /**
     * Set by save when any non-zero row has price 0; show then asks before saving.
     */
    private boolean zeroprice;

    /**
     * Price entry for the grid. A row total sets every size of that color, the corner sets all
     * rows, a size header sets that size in every color, and a body cell sets just its own entry.
     * Prices are stored in thousandths, so 12.5 becomes 12500.
     */
    private void showall2(String text2) {
        if (etCurrent == null) {
            return;
        }
        String tag = (String) etCurrent.getTag();
        String[] split = tag.split("&&");
        // Only four-part tags are handled; other tags are ignored.
        if (split == null || split.length != 4) {
            return;
        }
        if (split[1].equals("-1")) {
            addnumAll(text2, pos, -1, etCurrent);
            return;
        } else if (split[1].equals("-2")) {
            addnumAll(text2, -1, -1, etCurrent);
        } else if (split[1].equals("-3")) {
            addnumAll(text2, -1, Integer.parseInt(split[0]), etCurrent);
        }
        // After a -2 or -3 bulk update, the code still goes on to the single-entry lookup with the
        // guids in the tag.
        int i = get(split[2], split[3]);
        chirlpos = Integer.parseInt(split[1]);
        if (i != -1) {
            double newprice = 0;
            if (text2 == null || text2.trim().equals("") || text2.trim().length() == 0) {
                newprice = 0;
            } else {
                newprice = Double.parseDouble(text2);
            }
            colorSizes.get(i).setPrice((long) (newprice * 1000));
            allNum();
        }
    }

    /**
     * Quantity entry for the grid, with the same targets as showall2. A body cell's count goes to
     * pieces, or to packages in the adapter's package mode, and quantity is recomputed. The row
     * total, column total and grand total are then written straight into their views instead of
     * rebinding the grid.
     */
    private void showall(String text2) {
        if (etCurrent == null) {
            return;
        }
        String tag = (String) etCurrent.getTag();
        String[] split = tag.split("&&");
        if (split == null || split.length != 4) {
            return;
        }
        if (split[1].equals("-1")) {
            addnumAll(text2, pos, -1, etCurrent);
            return;
        } else if (split[1].equals("-2")) {
            addnumAll(text2, -1, -1, etCurrent);
        } else if (split[1].equals("-3")) {
            addnumAll(text2, -1, Integer.parseInt(split[0]), etCurrent);
        }
        int i = get(split[2], split[3]);
        chirlpos = Integer.parseInt(split[1]);
        if (i != -1) {
            int cuntnew = 0;
            if (text2 == null || text2.trim().equals("") || text2.trim().length() == 0) {
                cuntnew = 0;
            } else {
                cuntnew = Integer.parseInt(text2);
            }
            if (!adapter.getPackage()) {
                colorSizes.get(i).setPiececount(cuntnew);
            } else {
                colorSizes.get(i).setGroupcount(cuntnew);
            }
            long quantity = goodsinfo.getPackagecount() * colorSizes.get(i).getGroupcount() + colorSizes.get(i).getPiececount();
            colorSizes.get(i).setQuantity(quantity);
            // 更新当前颜色行的合计
            int he = pos + (proSizes.size() * (pos + 1)) + 100;
            // The row total id is pos + sizes × (pos + 1) + 100; with 3 sizes and pos 1 that is
            // 107. When the row is not bound, the text is simply not updated.
            if (adapter.viewHolderMap.get(pos) != null) {
                View viewById = adapter.viewHolderMap.get(pos).itemView.findViewById(he);
                if (viewById != null && viewById instanceof TextView) {
                    ((TextView) viewById).setText(ToolindexSource.getInstance().getquantity2(colorSizes, shownum, adapter.getTui(),
                            adapter.getPackage(), proColorses, pos));
                }
            }

            // The column total sits in the last row (the 合计 row) with id (sizes - 1) × entries +
            // column + 200. With 3 sizes, 4 entries and column 1 that is 209.
            int he1 = proSizes.size() - 1;
            int he2 = proColorses.size() - 1;
            int he3 = he1 * proColorses.size() + chirlpos + 200;
            if (adapter.viewHolderMap.get(he2) != null) {
                View viewById1 = adapter.viewHolderMap.get(he2).itemView.findViewById(he3);
                if (viewById1 != null && viewById1 instanceof TextView) {
                    ((TextView) viewById1).setText(ToolindexSource.getInstance().getquantity1(colorSizes, shownum, adapter.getTui(),
                            adapter.getPackage(), proSizes, chirlpos));
                }

                // The grand total id is last index + entries × sizes + 100, for example 3 + 4 × 3
                // + 100 = 115.
                int last1 = he2 + proColorses.size() * proSizes.size() + 100;
                View viewById2 = adapter.viewHolderMap.get(he2).itemView.findViewById(last1);
                if (viewById2 != null && viewById2 instanceof TextView) {
                    ((TextView) viewById2).setText(ToolindexSource.getInstance().getquantityall(colorSizes, shownum, adapter.getTui(), adapter.getPackage()));
                }
            }
            allNum();
        }
    }

    /**
     * Returns the index of the first colorSizes entry with these guids whose return flag matches
     * the adapter's current mode, or -1. With return rows, each color and size has two entries,
     * and the mode picks which one is edited.
     */
    private int get(String dguid, String sguid) {
        int l = -1;
        if (colorSizes == null || colorSizes.size() == 0) {
            return l;
        }
        int size = colorSizes.size();
        for (int i = 0; i < size; i++) {
            InventoryItemData inventoryItemData = colorSizes.get(i);
            if (inventoryItemData.getSizeguid().equals(sguid) && inventoryItemData.getColorguid().equals(dguid) && inventoryItemData.isReturngoods() == adapter.getTui()) {
                l = i;
                return l;
            }
        }
        return l;
    }

    @Override
    public void resume() {

    }

    // 计算总数量和总金额的逻辑，以及底部总数
    private void allNum() {
        // Sets each row's amount to quantity × price (price in thousandths) and writes the totals
        // to the detail and the footer. A sale row of 3 at 10000 and a return row of -1 at 10000
        // give quantity 2 and amount 20000, shown as 20, with a footer listing 退 -1 and 销 3.
        long amount = 0;
        int quantity = 0;
        int back = 0;
        if (colorSizes != null) {
            int size = colorSizes.size();
            for (int i = 0; i < size; i++) {
                quantity += colorSizes.get(i).getQuantity();
                colorSizes.get(i).setAmount(colorSizes.get(i).getQuantity() * colorSizes.get(i).getPrice());
                amount += colorSizes.get(i).getAmount();
                if (colorSizes.get(i).isReturngoods()) {
                    back += colorSizes.get(i).getQuantity();
                }
            }
        }
        // inventoryDateDetail must already have been created by initDate.
        inventoryDateDetail.setAmount(amount);
        inventoryDateDetail.setQuantity(quantity);

        if (quantity < 0) {
            tv_all.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv_all.setTextColor(getResources().getColor(R.color.colorF08356));
        }
        // The amount is shown only with the cost price permission or on a sale order; otherwise a
        // space takes its place.
        boolean costPrice = product_costprice || ordertype == 1;
        Object cprice = costPrice ? ToolString.getInstance().format(amount / 1000.0) : " ";
        if (back != 0) {
            tv_all.setText("退：" + back + "\n " + "销：" + (quantity - back) + "\n已选" + quantity + (goodsinfo != null ? goodsinfo.getSunit() : "件") + "\n" + cprice);
        } else {
            tv_all.setText("已选" + quantity + (goodsinfo != null ? goodsinfo.getSunit() : "件") + "\n" + cprice);
        }
    }

    /**
     * Blink phase, 0 to 2, for the highlighted cell; advanced by message 10.
     */
    private int isback = 0;

    /**
     * Every key is reported as handled. The back key leaves through back, which drops the edits.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    /**
     * Writes the untouched source draft back to the order file and finishes with result 1, so
     * changes made here are not kept.
     */
    private void back() {
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDateSource));
        Intent intent = new Intent();
        activity.setResult(1, intent);
        activity.finish();
    }

    /**
     * Puts the current non-zero rows into the detail, places the detail first in the draft
     * (replacing its old entry), and keeps a deep copy in inventoryDateEditor; the file is not
     * written. Details [A, B] while editing B become [B, A].
     */
    private void upsource() {
        ArrayList<InventoryItemData> result = nozero(colorSizes);
        if (inventoryDateDetail != null) {
            inventoryDateDetail.setColorsizes(result);
            position = getPosition(type);
            if (position == -1) {
                if (inventoryDate.getDetails() == null) {
                    ArrayList<InventoryDateDetail> details = new ArrayList<>();
                    details.add(inventoryDateDetail);
                    inventoryDate.setDetails(details);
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
     * 点击编辑跳转
     */
    private void upToGoods() {
        // The edits are kept in memory through upsource before the goods editor opens, so
        // onActivityResult request 1 can resume from inventoryDateEditor.
        upsource();
        GoodsAddActivity.start(AddGoodNewActivity.this.activity, type, -1, 1, 1);
    }

    /**
     * Adds i to every row. It uses packages when isgroup is 1, the list adapter is in a package
     * mode and the package count is not 1; otherwise it uses pieces.
     */
    private void addnum(int i, int isgroup) {
        if (colorSizes == null) {
            return;
        }
        int size = colorSizes.size();
        if (addGoodsItemAdapter != null && goodsinfo != null) {
            for (int s = 0; s < size; s++) {
                if (isgroup == 1 && addGoodsItemAdapter.ispackagecount() != 0 && goodsinfo.getPackagecount() != 1) {
                    changgegrop(s, i, 0);
                } else {
                    changgeqan(s, i, 0);
                }
            }
        }
        adapternotify();
    }

    /**
     * Sets every row to the count i. It uses packages when the list adapter's package mode is
     * exactly 1 and pieces otherwise. The single total field uses this.
     */
    private void changeItmenum(int i) {
        if (colorSizes != null) {
            int size = colorSizes.size();
            int ispackagecount = 0;
            if (addGoodsItemAdapter != null) {
                ispackagecount = addGoodsItemAdapter.ispackagecount();
            }
            for (int s = 0; s < size; s++) {
                if (ispackagecount == 1) {
                    changgegrop(s, i, 1);
                } else {
                    changgeqan(s, i, 1);
                }
            }
        }
        adapternotify();
    }

    //组合菜单
    private ArrayList<GvDate> pages;
    /**
     * pack is set to 1 when a list row is selected.
     */
    int pack = 1;

    // 包装间接
    private void packageselect() {
        // The two unit choices are built once: 0 for the single unit and 1 for the package unit.
        // The pick comes back as message 16.
        if (pages == null && goodsinfo != null) {
            pages = new ArrayList<>();
            pages.add(new GvDate(0, goodsinfo.getSunit()));
            pages.add(new GvDate(1, goodsinfo.getBunit()));
        }
        PopGvDateListDialog build = new PopGvDateListDialog(activity, pages, mMyHandler, 16);
        build.showAsDropDown(tv_jian);
    }

    private ArrayList<String> stringlist = null;
    private ArrayList<String> stringDatelist = null;
    private ArrayList<String> stringRecedeslist = null;
    boolean ishistory = false;

    /**
     * Loading starts only when initView found a draft.
     */
    @Override
    public void doBusiness() {
        if (inventoryDate != null) {
            initDate();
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

    @OnClick({R.id.iv_numdel, R.id.tv_num1, R.id.tv_num2, R.id.tv_num3, R.id.tv_num4,
            R.id.tv_num5, R.id.tv_num6, R.id.tv_num7, R.id.tv_num8, R.id.tv_num9, R.id.tv_numcom, R.id.tv_num12,
            R.id.tv_num11, R.id.tv_num10, R.id.iv_close, R.id.tv_recede, R.id.ll_recede, R.id.tv_add,
            R.id.tv_addcart, R.id.ll_price, R.id.tv_remark, R.id.iv_pic,
            R.id.tv_xq, R.id.tv_djj, R.id.tv_zk, R.id.tv_add_num, R.id.tv_jl, R.id.tv_jian, R.id.tv_bj, R.id.tv_tc,
            R.id.v_show, R.id.ll_back2})
    public void onClick(View v) {
        // Routes the toolbar buttons and the numeric keypad. Digits, del, point, minus and finish
        // all go through source.
        switch (v.getId()) {
            case R.id.tv_xq:
                // Stock details need the report_store permission.
                boolean report_store = permisstionsUtils.getPermissions("report_store");
                if (!report_store) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                StockDetailActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getName() + "/" + goodsinfo.getItemno());
                break;
            case R.id.tv_bj:
                // Editing the product needs product_edit.
                boolean product_edit = permisstionsUtils.getPermissions("product_edit");
                if (product_edit) {
                    upToGoods();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // All three close targets leave through back.
            case R.id.ll_back2:
            case R.id.v_show:
            case R.id.iv_close:
                back();
                break;
            case R.id.tv_jian:
                packageselect();
                break;
            case R.id.ll_price:
                // Switching between quantity and price entry clears the buffer, stops blinking and
                // rebinds the grid, then selects the same cell again. For cells inside the grid,
                // getcurrent waits on rl_view.post until the new rows exist.
                shownum = !shownum;
                tv_price_name.setText(shownum ? "价格输入界面" : "数量输入界面");
                if (!shownum) {
                    iv_price.setImageResource(R.drawable.btn_onls);
                } else {
                    iv_price.setImageResource(R.drawable.btn_offls);
                }
                text = "";
                if (mMyHandler != null) {
                    mMyHandler.removeMessages(10);
                }
                adapter.setShownum(shownum);
                if (isrecylview == 0) {
                    getcurrent();
                } else {
                    rl_view.post(new Runnable() {
                        @Override
                        public void run() {
                            getcurrent();
                        }
                    });
                }
                break;
            case R.id.tv_recede:
                // Minus and plus change every row by one package or piece.
                recedeMed();
                addnum(-1, 1);
                break;
            case R.id.ll_recede:
                // Toggling return mode uses the same clear-and-reselect steps.
                text = "";
                if (mMyHandler != null) {
                    mMyHandler.removeMessages(10);
                }
                recede();
                if (isrecylview == 0) {
                    getcurrent();
                } else {
                    rl_view.post(new Runnable() {
                        @Override
                        public void run() {
                            getcurrent();
                        }
                    });
                }
                break;
            case R.id.tv_add:
                plus();
                addnum(1, 1);
                break;
            case R.id.tv_add_num:
                // The single total field is selected in list mode with an empty buffer.
                etCurrent = tv_add_num;
                text = "";
                isrecylview = 2;
                edit(etCurrent, 0);
                break;
            case R.id.tv_addcart: //保存
                save();
                break;
            case R.id.tv_djj:  //等级价
                LevelPriceActivity.start(activity, goodsinfo.clevel, goodsinfo.getTprice(), currentlguid);
                break;
            case R.id.tv_tc:    //特殊提成
                tc();
                break;
            case R.id.tv_jl:
                // History needs a real customer on the draft.
                String clientguid = inventoryDate.getClientguid();
                if (clientguid == null || clientguid.equals("")) {
                    ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                } else {
                    DetailHistoryActivity.start(activity, type, clientguid);
                }
                break;
            case R.id.tv_remark:   //备注
                InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
                inputRemarkDialog.setCanceledOnTouchOutside(true);
                inputRemarkDialog.setTitleText("请输入商品备注信息");
                // The remark is trimmed and written to both specialinfo and the detail.
                inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(InputRemarkDialog inputRemarkDialog) {
                        inputRemarkDialog.dismiss();
                        specialinfo = inputRemarkDialog.getEt_dialog_remark().getText().toString().trim();
                        inventoryDateDetail.setSpecialinfo(specialinfo);
                        tv_remark.setText("备注：" + specialinfo);
                    }
                });
                inputRemarkDialog.show();
                break;
            case R.id.tv_zk: //商品 折扣 金额
                zk();
                break;
            case R.id.iv_pic: //商品 图片
                // Without a picture, the upload flow needs product_image; with one, the picture
                // opens large. A missing detail shows the offline message.
                if (inventoryDateDetail != null) {
                    String picurl = inventoryDateDetail.getPicurl();
                    if (picurl == null || picurl.length() == 0) {
                        if (permisstionsUtils.getPermissions("product_image")) {
                            pic();
                        } else {
                            ToolDialog.dialogShow(AddGoodNewActivity.this.activity, "没有权限");
                        }
                    } else {
                        GoodsPicMaxActivity.start(AddGoodNewActivity.this.activity, picurl, inventoryDateDetail.getPguid(),
                                inventoryDateDetail.getName() + "/" + inventoryDateDetail.getItemno());
                    }
                } else {
                    ToolDialog.dialogShow(AddGoodNewActivity.this.activity, "离线登录不能查看图片");
                }
                break;
            case R.id.iv_numdel: //删除一个数字
                source("del");
                break;
            case R.id.tv_num12:  //点
                // The decimal point only works in price mode, and the minus sign only in quantity
                // mode.
                if (!shownum) {
                    source(".");
                }
                break;
            case R.id.tv_num11: //负号
                if (shownum) {
                    source("-");
                }
                break;
            case R.id.tv_num1:
                source("1");
                break;
            case R.id.tv_num2:
                source("2");
                break;
            case R.id.tv_num3:
                source("3");
                break;
            case R.id.tv_num4:
                source("4");
                break;
            case R.id.tv_num5:
                source("5");
                break;
            case R.id.tv_num6:
                source("6");
                break;
            case R.id.tv_num7:
                source("7");
                break;
            case R.id.tv_num8:
                source("8");
                break;
            case R.id.tv_num9:
                source("9");
                break;
            case R.id.tv_num10:
                source("0");
                break;
            case R.id.tv_numcom: //完成
                source("com");
                break;
            default:
                break;
        }
    }

    // 切换退货输入，首次切换时为每个颜色尺码追加退货行
    private void recede() {
        // The first switch into return mode doubles colorSizes. It adds a sale copy of every entry
        // that keeps its counts only when its quantity is positive, then a return copy that keeps
        // them only when negative; a row at -2 becomes a sale row at 0 and a return row at -2.
        // Contanstwo records that this was done, and later switches only flip the adapter's mode.
        inventoryDateDetail.isContanstwo();
        boolean tui = adapter.getTui();
        if (!tui) {
            iv_th.setImageResource(R.drawable.btn_onls);
            if (!inventoryDateDetail.isContanstwo()) {
                inventoryDateDetail.setContanstwo(true);
                ArrayList<InventoryItemData> inventoryItemDatas = new ArrayList<>();
                int size = colorSizes.size();
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItemData = colorSizes.get(i);
                    InventoryItemData inventoryItemDatajz = new InventoryItemData();
                    inventoryItemDatajz.setCguid(inventoryItemData.getCguid());
                    inventoryItemDatajz.setSguid(inventoryItemData.getSguid());
                    inventoryItemDatajz.setOguid(inventoryItemData.getOguid());
                    inventoryItemDatajz.setPicurl(inventoryItemData.getPicurl());
                    inventoryItemDatajz.setPguid(inventoryItemData.getPguid());
                    inventoryItemDatajz.setPackagecount(inventoryItemData.getPackagecount());
                    inventoryItemDatajz.setSizename(inventoryItemData.getSizename());
                    inventoryItemDatajz.setSizeguid(inventoryItemData.getSizeguid());
                    inventoryItemDatajz.setOriginstore(inventoryItemData.getOriginstore());
                    inventoryItemDatajz.setClientprice(inventoryItemData.getClientprice());//等级价
                    inventoryItemDatajz.setBaseprice(inventoryItemData.getBaseprice());
                    inventoryItemDatajz.setSkuprice(inventoryItemData.getSkuprice());
                    inventoryItemDatajz.setCprice(inventoryItemData.getCprice());//成本价
                    inventoryItemDatajz.setPrice(inventoryItemData.getPrice());//销售价
                    inventoryItemDatajz.setColorguid(inventoryItemData.getColorguid());
                    inventoryItemDatajz.setColorname(inventoryItemData.getColorname());
                    if (inventoryItemData.getQuantity() > 0) {
                        inventoryItemDatajz.setAmount(inventoryItemData.getAmount());
                        inventoryItemDatajz.setGroupcount(inventoryItemData.getGroupcount());
                        inventoryItemDatajz.setPiececount(inventoryItemData.getPiececount());
                        // Quantity is rebuilt as packages × package count + pieces.
                        inventoryItemDatajz.setQuantity(inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount());
                        inventoryItemDatajz.setAmount(inventoryItemDatajz.getPrice() * inventoryItemDatajz.getQuantity());
                    }
                    // The first loop makes sale entries and the second makes return entries; get
                    // and sourceprice tell them apart by this flag.
                    inventoryItemDatajz.setReturngoods(false);   //是否退货
                    inventoryItemDatajz.setSaleQuantity(inventoryItemData.getSaleQuantity());
                    inventoryItemDatajz.setSysprice(inventoryItemData.getSysprice());
                    inventoryItemDatas.add(inventoryItemDatajz);
                }
                for (int i = 0; i < size; i++) {
                    InventoryItemData inventoryItemData = colorSizes.get(i);
                    InventoryItemData inventoryItemDatatj = new InventoryItemData();
                    inventoryItemDatatj.setCguid(inventoryItemData.getCguid());
                    inventoryItemDatatj.setSguid(inventoryItemData.getSguid());
                    inventoryItemDatatj.setOguid(inventoryItemData.getOguid());
                    inventoryItemDatatj.setPicurl(inventoryItemData.getPicurl());
                    inventoryItemDatatj.setPguid(inventoryItemData.getPguid());
                    inventoryItemDatatj.setPackagecount(inventoryItemData.getPackagecount());
                    inventoryItemDatatj.setSizename(inventoryItemData.getSizename());
                    inventoryItemDatatj.setSizeguid(inventoryItemData.getSizeguid());
                    inventoryItemDatatj.setOriginstore(inventoryItemData.getOriginstore());
                    inventoryItemDatatj.setClientprice(inventoryItemData.getClientprice());
                    inventoryItemDatatj.setBaseprice(inventoryItemData.getBaseprice());
                    inventoryItemDatatj.setSkuprice(inventoryItemData.getSkuprice());
                    inventoryItemDatatj.setCprice(inventoryItemData.getCprice());//成本价
                    inventoryItemDatatj.setPrice(inventoryItemData.getPrice());//销售价
                    inventoryItemDatatj.setColorguid(inventoryItemData.getColorguid());
                    inventoryItemDatatj.setColorname(inventoryItemData.getColorname());
                    if (inventoryItemData.getQuantity() < 0) {
                        inventoryItemDatatj.setQuantity(inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount());
                        inventoryItemDatatj.setGroupcount(inventoryItemData.getGroupcount());
                        inventoryItemDatatj.setPiececount(inventoryItemData.getPiececount());
                        inventoryItemDatatj.setAmount(inventoryItemDatatj.getPrice() * inventoryItemDatatj.getQuantity());
                    }
                    inventoryItemDatatj.quantitycount = inventoryItemData.quantitycount;
                    inventoryItemDatatj.hcount = inventoryItemData.hcount;
                    inventoryItemDatatj.setReturngoods(true);   //是否退货
                    inventoryItemDatatj.setSaleQuantity(inventoryItemData.getSaleQuantity());
                    inventoryItemDatatj.setSysprice(inventoryItemData.getSysprice());
                    inventoryItemDatas.add(inventoryItemDatatj);
                }
                // colorSizes is cleared and refilled rather than replaced, so every holder of this
                // list object sees the new entries.
                colorSizes.clear();
                colorSizes.addAll(inventoryItemDatas);
                if (adapter != null) {
                    adapter.setColorSizes(colorSizes);
                }
                allNum();
            }
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.updateListView(colorSizes);
            }
            adapter.setIstui(true);
        } else {
            // Leaving return mode keeps the extra entries and just switches the adapter back to
            // sale entries.
            if (addGoodsItemAdapter != null) {
                addGoodsItemAdapter.updateListView(colorSizes);
            }
            iv_th.setImageResource(R.drawable.btn_offls);
            if (adapter != null) {
                adapter.setIstui(false);
            }
        }
    }

    /**
     * Hands a bulk value to sourceprice for the given row or column.
     */
    private void addnumAll(String newamount, int pos, int chirlpos, TextView etCurrent) {
        sourceprice(newamount, pos, chirlpos);
    }

    /**
     * Applies one value to many entries. pos and chirlpos both -1 mean the whole table, chirlpos
     * -1 one color row, and pos -1 one size column. In quantity mode only entries of the current
     * sale or return mode change, as pieces or packages. In price mode a whole-table price sets
     * every entry, while row and column prices follow the mode.
     */
    private void sourceprice(String val, int pos, int chirlpos) {
        if (shownum) {
            int cuntnew = 0;
            if (val == null || val.trim().equals("") || val.trim().length() == 0) {
                cuntnew = 0;
            } else {
                // Typing 5 on the header of the second size sets that size to 5 pieces in every
                // color, or 5 packages in package mode.
                cuntnew = Integer.parseInt(val);
            }
            if (pos == -1 && chirlpos == -1) {
                for (InventoryItemData inventoryItemData : colorSizes) {
                    if (inventoryItemData.isReturngoods() == adapter.getTui()) {
                        if (!adapter.getPackage()) {
                            inventoryItemData.setPiececount(cuntnew);
                        } else {
                            inventoryItemData.setGroupcount(cuntnew);
                        }
                        inventoryItemData.setQuantity(inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount());
                    }
                }
            } else {
                if (chirlpos == -1) {
                    String colorguid = proColorses.get(pos).getDguid();
                    for (InventoryItemData inventoryItemData : colorSizes) {
                        if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.isReturngoods() == adapter.getTui()) {
                            if (!adapter.getPackage()) {
                                inventoryItemData.setPiececount(cuntnew);
                            } else {
                                inventoryItemData.setGroupcount(cuntnew);
                            }
                            inventoryItemData.setQuantity(inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount());
                        }
                    }
                } else if (pos == -1) {
                    String sizeguid = proSizes.get(chirlpos).getDguid();
                    for (InventoryItemData inventoryItemData : colorSizes) {
                        if (inventoryItemData.getSizeguid().equals(sizeguid) && inventoryItemData.isReturngoods() == adapter.getTui()) {
                            if (!adapter.getPackage()) {
                                inventoryItemData.setPiececount(cuntnew);
                            } else {
                                inventoryItemData.setGroupcount(cuntnew);
                            }
                            inventoryItemData.setQuantity(inventoryItemData.getGroupcount() * inventoryItemData.getPackagecount() + inventoryItemData.getPiececount());
                        }
                    }
                }
            }
        } else {
            boolean isrealNumber = false;
            double newprict = 0;
            isrealNumber = ToolPhoneEmail.getInstance().isrealNumber(val);
            if (isrealNumber) {
                newprict = ToolPhoneEmail.getInstance().number(val);
            }
            // The price is converted by doubleToLong; a negative result is refused with a message.
            long l = ToolPhoneEmail.getInstance().doubleToLong(newprict);
            if (l < 0) {
                ToolDialog.dialogShow(activity, "输入价格不能是负数");
                return;
            }
            if (pos == -1 && chirlpos == -1) {
                for (InventoryItemData inventoryItemData : colorSizes) {
                    inventoryItemData.setPrice(l);
                }

            } else {
                if (chirlpos == -1) {
                    String colorguid = proColorses.get(pos).getDguid();
                    for (InventoryItemData inventoryItemData : colorSizes) {
                        if (inventoryItemData.getColorguid().equals(colorguid) && inventoryItemData.isReturngoods() == adapter.getTui()) {
                            inventoryItemData.setPrice(l);
                        }
                    }
                } else if (pos == -1) {
                    String sizeguid = proSizes.get(chirlpos).getDguid();
                    for (InventoryItemData inventoryItemData : colorSizes) {
                        if (inventoryItemData.getSizeguid().equals(sizeguid) && inventoryItemData.isReturngoods() == adapter.getTui()) {
                            inventoryItemData.setPrice(l);
                        }
                    }
                }
            }
        }
        // Totals are recomputed and the grid rebound after every bulk change.
        allNum();
        adapter.setColorSizes(colorSizes);
        adapter.notifyDataSetChanged();
    }

    //单品折扣
    private void zk() {
        // Opens a discount keypad. It is skipped for the default product or without a draft, and
        // blocked when sellorder_cannoteditprice is granted.
        if (goodDefaultSave != null) {
            if (goodDefaultSave.getPguid() != null) {
                if (type != null) {
                    if (goodDefaultSave.getPguid().equals(type)) {
                        return;
                    }
                }
            }
        }
        if (inventoryDate == null) {
            //离线登陆
            return;
        }
        boolean sellorder_cannoteditprice = permisstionsUtils.getPermissions("sellorder_cannoteditprice");
        if (sellorder_cannoteditprice) {
            ToolDialog.dialogShow(activity, "没有权限");
        } else {
            KeyboardViewDialog singleInputDialog = new KeyboardViewDialog(activity, rebate + "", "请输入商品折扣(1-100)");
            singleInputDialog.setCanceledOnTouchOutside(true);
            singleInputDialog.showint(tv_zk);
            singleInputDialog.setTitleText("请输入商品折扣(1-100)");
            singleInputDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog kyewf) {
                    kyewf.dismiss();
                    String newamount = kyewf.getText();
                    int cuntnew = 0;
                    if (newamount != null && !newamount.equals("")) {
                        cuntnew = Integer.parseInt(newamount);
                    }
                    // The discount is clamped to 1 to 100. Every entry is then repriced from its
                    // original price as (base + client + SKU) × discount / 100, so 52000 at 90
                    // gives 46800.
                    if (cuntnew >= 100) {
                        cuntnew = 100;
                    } else if (cuntnew < 1) {
                        cuntnew = 1;
                    }
                    tv_zk.setText("折扣：" + cuntnew + " %");
                    rebate = cuntnew;
                    inventoryDateDetail.setRebate(rebate);
                    int size = colorSizes.size();
                    for (int i = 0; i < size; i++) {
                        long total = (colorSizes.get(i).getBaseprice() + colorSizes.get(i).getClientprice() + colorSizes.get(i).getSkuprice());
                        colorSizes.get(i).setPrice((int) ToolString.getInstance().format(total * cuntnew / 100.00).doubleValue());
                    }

                    adapter.setColorSizes(colorSizes);
                    // The grid is rebound here only in price mode.
                    if (!shownum) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog kyewf) {
                    kyewf.dismiss();
                }
            }).setTop(false, false, 3, false);
            singleInputDialog.show();
        }

    }

    //进货备注特殊提成
    private void tc() {
        // Shows the remark popup with seven choices; the chosen text comes back to MyHandler as
        // message 3.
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
        PopMenuGridViewString build = new PopMenuGridViewString(AddGoodNewActivity.this.activity, mlist2, mMyHandler, inventoryDateDetail.getSpecialinfo(), 3, 6);
        build.showAsDropDown(tv_tc);
    }

    /**
     * Keeps entries with a non-zero package or piece count and drops entries with both at 0.
     * Returns a new list, which is empty for null input.
     */
    public ArrayList<InventoryItemData> nozero(ArrayList<InventoryItemData> mColorSizes) {
        ArrayList<InventoryItemData> result = new ArrayList<>();
        if (mColorSizes != null) {
            for (InventoryItemData inventoryItemData : mColorSizes) {
                if (inventoryItemData.getPiececount() == 0 && inventoryItemData.getGroupcount() == 0) {

                } else {
                    result.add(inventoryItemData);
                }
            }
        }
        return result;
    }

    /**
     * Sale entries only (return flag false).
     */
    private ArrayList<InventoryItemData> nozero2(ArrayList<InventoryItemData> mColorSizes) {
        ArrayList<InventoryItemData> result = new ArrayList<>();
        if (mColorSizes != null) {
            for (InventoryItemData inventoryItemData : mColorSizes) {
                if (!inventoryItemData.isReturngoods()) {
                    result.add(inventoryItemData);
                }
            }
        }
        return result;
    }

    /**
     * Return entries only.
     */
    private ArrayList<InventoryItemData> nozeroReturn(ArrayList<InventoryItemData> mColorSizes) {
        ArrayList<InventoryItemData> result = new ArrayList<>();
        if (mColorSizes != null) {
            for (InventoryItemData inventoryItemData : mColorSizes) {
                if (inventoryItemData.isReturngoods()) {
                    result.add(inventoryItemData);
                }
            }
        }
        return result;
    }

    /**
     * Checks the entered rows, then runs the confirmation chain: repeat returns, zero prices and
     * price below cost. Over-return or late-return warnings come last, before saveback stores the
     * detail.
     */
    private void save() {
        if (inventoryDateDetail == null) {
            return;
        }
        // Nothing is saved while the detail has no product guid.
        if (ToolString.getInstance().isEmpty(inventoryDateDetail.getPguid())) {
            return;
        }
        // The non-zero rows are kept in a field because later dialogs finish the save
        // asynchronously.
        detailsInventoryItemDataback = nozero(colorSizes);
        if (detailsInventoryItemDataback == null || detailsInventoryItemDataback.size() == 0) {
            ToolDialog.dialogShow(activity, "请输入数量");
        } else {
            // With sale and return entries, a color and size filled in both may not be positive in
            // both, nor negative in both. For example, sale +2 with return +1 is refused.
            if (inventoryDateDetail.isContanstwo()) {
                ArrayList<InventoryItemData> nozeroReturn = nozeroReturn(detailsInventoryItemDataback);
                ArrayList<InventoryItemData> nozero2 = nozero2(detailsInventoryItemDataback);
                if (nozeroReturn.size() != 0 && nozero2.size() != 0) {
                    for (InventoryItemData inventoryItemData : nozero2) {
                        for (InventoryItemData inventoryItemData1 : nozeroReturn) {
                            if (inventoryItemData.getPguid().equals(inventoryItemData1.getPguid()) && inventoryItemData.getColorguid().equals(inventoryItemData1.getColorguid()) && inventoryItemData.getSizeguid().equals(inventoryItemData1.getSizeguid())) {
                                if (inventoryItemData1.getQuantity() >= 1 && inventoryItemData.getQuantity() >= 1) {
                                    ToolDialog.dialogShow(activity, "退货不能输入正数");
                                    return;
                                }
                                if (inventoryItemData1.getQuantity() <= -1 && inventoryItemData.getQuantity() <= -1) {
                                    ToolDialog.dialogShow(activity, "销售数量不能输入负数");
                                    return;
                                }
                            }
                        }
                    }
                }
            } else {
                // Without return entries, each color and size may appear only once among the
                // non-zero rows. A duplicate is reported, logged through ToolSql.logsave, and
                // stops the save.
                for (InventoryItemData inventoryItemData : detailsInventoryItemDataback) {
                    int count = 0;
                    for (InventoryItemData inventoryItemData1 : detailsInventoryItemDataback) {
                        if (inventoryItemData.getPguid().equals(inventoryItemData1.getPguid()) && inventoryItemData.getColorguid().equals(inventoryItemData1.getColorguid()) && inventoryItemData.getSizeguid().equals(inventoryItemData1.getSizeguid())) {
                            count++;
                        }
                    }
                    if (count != 1) {
                        ToolDialog.dialogShow(activity, "存在重复颜色尺码数据，请检查数据");
                        ArrayList<String> strings = new ArrayList<>();
                        strings.add("商品  " + inventoryItemData.getPguid() + " 颜色 " + inventoryItemData.getColorguid() + " 尺码" + inventoryItemData.getSizeguid());
                        ToolSql.getInstance().logsave(strings);
                        return;
                    }
                }
            }
            stringlist = new ArrayList<>();
            stringDatelist = new ArrayList<>();
            stringRecedeslist = new ArrayList<>();
            // Allowed return period in days, from settings; 0 turns the age check off.
            int toInt = ToolString.getInstance().getRebackNum();
            zeroprice = false;
            int size = detailsInventoryItemDataback.size();
            for (int i = 0; i < size; i++) {
                InventoryItemData inventoryItemData = detailsInventoryItemDataback.get(i);
                if (inventoryItemData.getPrice() == 0 && !zeroprice) {
                    zeroprice = true;
                }
                // For each returned row, an hcount of 2 or more adds a repeat-return line. A sale
                // older than days × 24 hours adds a late-return line; 7 days allow 168 hours, so
                // an opttime 170 hours ago is listed.
                if (inventoryItemData.getQuantity() < 0) {//量退货
                    if (inventoryItemData.hcount >= 2) {
                        String name = inventoryItemData.hcount + "次，" + inventoryItemData.getColorname() + "，" + inventoryItemData.getSizename() + " ";
                        stringRecedeslist.add(name);
                    }
                    if (toInt != 0) {
                        String opttime = inventoryItemData.getOpttime();
                        if (!opttime.equals("")) {
                            String dateTime = ToolDateTime.getInstance().getdateTime();
                            int timeDifference = ToolDateTime.getInstance().getTimeDifference(opttime.replace("T", " "), dateTime);//返回的是时间相差多少小时
                            Log.e("---------", timeDifference + "=====" + opttime + "============" + toInt);
                            if (timeDifference > toInt * 24) {
                                String name = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货日期";
                                stringDatelist.add(name);
                            }
                        }
                    }
                }
                Log.e("---------", inventoryItemData.getQuantity() + "=====" + inventoryItemData.getSaleQuantity());
                // A return larger than the sold quantity is listed with the excess; returning 5 of
                // 3 sold lists an excess of 2.
                if (inventoryItemData.getQuantity() < 0 && (0 - inventoryItemData.getQuantity()) > inventoryItemData.getSaleQuantity()) {
                    String name = inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename() + "超出退货--" + ((0 - inventoryItemData.getQuantity()) - inventoryItemData.getSaleQuantity());
                    stringlist.add(name);
                }
            }
            // Repeat returns are confirmed first. Continuing goes on to the zero-price check, and
            // cancelling stops the save.
            if (stringRecedeslist.size() != 0) {
                //弹窗展示提示
                DialogShowList cancleSaveItem = new DialogShowList(activity);
                cancleSaveItem.setCanceledOnTouchOutside(false);
                cancleSaveItem.setTitleText("补货退货信息", "仍然保存", "取消,不保存");
                cancleSaveItem.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowList cancleSaveItem1) {
                        cancleSaveItem1.dismiss();
                    }
                }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowList cancleSaveItem2) {
                        cancleSaveItem2.dismiss();
                        show(zeroprice);
                    }
                }).setArrayList(stringRecedeslist).setshow(false);
                cancleSaveItem.show();
            } else {
                show(zeroprice);
            }
        }
    }

    /**
     * Asks before saving when some price is 0. Confirming, or having no zero price, moves on to
     * the below-cost check.
     */
    private void show(boolean zeroprice) {
        if (zeroprice) {
            DialogShowCancle singleInputDialog2 = new DialogShowCancle(activity);
            singleInputDialog2.setCanceledOnTouchOutside(true);
            singleInputDialog2.setTitleText("存在价格为0的数据，是否确定保存?", "确定", "取消");
            singleInputDialog2.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle singleInputDialog2) {
                    singleInputDialog2.dismiss();
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle singleInputDialog1) {
                    singleInputDialog1.dismiss();
                    proceedSaveAfterPriceChecks();
                }
            }).setshow(false);
            singleInputDialog2.show();
        } else {
            proceedSaveAfterPriceChecks();
        }
    }

    /**
     * 价格为0的检查之后执行的逻辑
     */
    private void proceedSaveAfterPriceChecks() {
        // The below-cost warning applies only with the cost price permission and a draft. It also
        // requires ToolCprice to say this order type warns and some row to be below cost.
        if (product_costprice) {
            if (inventoryDate != null) {
                int ordertype1 = inventoryDate.getOrdertype();

                if (ToolCprice.getInstance().shouldWarnPriceBelowCost(ordertype1) &&
                        ToolCprice.getInstance().hasPriceBelowCost(detailsInventoryItemDataback)) {
                    showPriceBelowCostWarning();
                    return;
                }
            }

        }
        // 若条件不满足警告，直接执行保存逻辑
        doSaveback();
    }

    /**
     * 显示低于成本的警告弹窗
     */
    private void showPriceBelowCostWarning() {
        // Continuing past this warning goes on to doSaveback; cancelling stops the save.
        DialogShowCancle singleInputDialog2 = new DialogShowCancle(activity);
        singleInputDialog2.setCanceledOnTouchOutside(true);
        singleInputDialog2.setTitleText("请检查销售价是否正确", "继续", "取消");
        singleInputDialog2.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle singleInputDialog2) {
                singleInputDialog2.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle singleInputDialog1) {
                singleInputDialog1.dismiss();
                doSaveback();
            }
        }).setshow(false);
        singleInputDialog2.show();
    }

    /**
     * Saves directly when there are no over-return and no late-return lines; otherwise saveback2
     * decides whether to warn.
     */
    private void doSaveback() {
        if (stringlist.size() == 0 && stringDatelist.size() == 0) {   //直接保存返回
            saveback(detailsInventoryItemDataback);
        } else {
            saveback2();
        }
    }

    /**
     * Finishes the detail: rows, history price flag and level guid. When the getBu setting is 1
     * and the draft has a customer, it may fill in an automatic remark before saveback() writes
     * the draft.
     */
    private void saveback(ArrayList<InventoryItemData> result) {
        inventoryDateDetail.setColorsizes(result);
        inventoryDateDetail.setIshistoryprice(ishistoryprice);
        inventoryDateDetail.isAndroid = true;
        // The level price list and stock data are removed from the detail before it is stored in
        // the draft.
        inventoryDateDetail.customerPriceArrayList = null;
        inventoryDateDetail.proStoreInfoV = null;
        position = getPosition(type);
        inventoryDateDetail.setLguid(currentlguid);

        int size = result.size();
        boolean iskong = inventoryDateDetail.isIskong();
        boolean isFix = ToolString.getInstance().getBu() == 1;
        int k = 0;
        int tui = 0;
        // tui counts negative rows and k the rest.
        for (int i = 0; i < size; i++) {
            if (result.get(i).getQuantity() < 0) {
                tui++;
            } else {
                k++;
            }
        }
        if (isFix) {
            String clientguid = inventoryDate == null ? "" : inventoryDate.getClientguid();
            if (clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000")) {
                //没客户
                saveback();
                return;
            }
        }
        if (isFix) {
            // A remark counts as empty when it is null, blank or 空.
            boolean isnoremarks = specialinfo == null || specialinfo.trim().equals("") || specialinfo.trim().equals("空");
            if (!ishistory) {

                // Without history prices, the remark becomes 退 when every row is a return and
                // stays as entered otherwise.
                inventoryDateDetail.setSpecialinfo(tui == size ? "退" : specialinfo);
                saveback();
            } else {
                // With history prices, a retail sale is stored as is. Otherwise, an empty remark
                // not chosen as 空 becomes 退 when all rows are returns, 补 when none are, and stays
                // unchanged when they are mixed. Three rows of -1 get 退.
                if (payType.equals("零售")) {
                    saveback();
                    return;
                }
                String editlguid = inventoryDate.getEditlguid();
                if (!ToolString.getInstance().isEmpty(editlguid)) {
                    //编辑模式
                    if (iskong || !isnoremarks) {  //以前的备注才有用
                        saveback();
                    } else {
                        inventoryDateDetail.setSpecialinfo(tui == size ? "退" : k == size ? "补" : specialinfo);
                        saveback();
                    }
                } else {
                    if (iskong || !isnoremarks) {  //以前的备注才有用
                        saveback();
                    } else {
                        inventoryDateDetail.setSpecialinfo(tui == size ? "退" : k == size ? "补" : specialinfo);
                        saveback();
                    }
                }
            }
        } else {
            saveback();
        }

    }

    /**
     * Puts the detail into the draft at position, where -1 means new, writes the draft file and
     * finishes with RESULT_OK. The detail goes to the front, except the default product, which is
     * appended at the end. An existing detail is removed first, so editing B in [A, B] gives [B,
     * A].
     */
    private void saveback() {
        if (inventoryDateDetail != null) {
            inventoryDateDetail.isAndroid = true;
            inventoryDateDetail.customerPriceArrayList = null;
            inventoryDateDetail.proStoreInfoV = null;
        }
        if (position == -1) {

            if (inventoryDate.getDetails() == null) {
                ArrayList<InventoryDateDetail> details = new ArrayList<>();
                details.add(inventoryDateDetail);
                inventoryDate.setDetails(details);
            } else {
                if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                } else {
                    if (goodDefaultSave == null || goodDefaultSave.getPguid() == null) {
                        inventoryDate.getDetails().add(0, inventoryDateDetail);
                    } else {
                        if (inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                            inventoryDate.getDetails().add(inventoryDateDetail);
                        } else {
                            inventoryDate.getDetails().add(0, inventoryDateDetail);
                        }
                    }
                }

            }
        } else {
            inventoryDate.getDetails().remove(position);
            if (inventoryDateDetail == null || inventoryDateDetail.getPguid() == null) {
                inventoryDate.getDetails().add(0, inventoryDateDetail);
            } else {
                if (goodDefaultSave == null || goodDefaultSave.getPguid() == null) {
                    inventoryDate.getDetails().add(0, inventoryDateDetail);
                } else {
                    if (inventoryDateDetail.getPguid().equals(goodDefaultSave.getPguid())) {
                        inventoryDate.getDetails().add(inventoryDateDetail);
                    } else {
                        inventoryDate.getDetails().add(0, inventoryDateDetail);
                    }
                }
            }
        }
        ToolFile.writeFile(phone + "order", ToolGson.getInstance().toJson(inventoryDate));
        Intent intent = new Intent();
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    /**
     * Runs when over-return or late-return lines exist. A draft without a customer takes the
     * default customer's guid, balance, level, rebate and name. The save goes through without a
     * warning for the default customer or a retail pay type. Otherwise a list shows the
     * over-return lines, or the late-return lines when there are none; 确定 saves and 检查 opens the
     * customer's history.
     */
    private void saveback2() {
        String clientguid = inventoryDate.getClientguid();
        Customer l = ToolString.getInstance().getDefaultCustomer();
        if (ToolString.getInstance().isEmpty(clientguid) && l != null) { //有值
            clientguid = l.getGuid();
            inventoryDate.setHisbalance(l.getBalance());
            inventoryDate.setLguid(l.getLguid());
            inventoryDate.setClientrebate(l.getRebate());
            inventoryDate.setClientguid(clientguid);
            inventoryDate.setClientname(l.getName());
        }
        boolean isdefaultCustomer = false;
        if (l != null && l.getGuid() != null && clientguid != null && clientguid.equals(l.getGuid())) {
            isdefaultCustomer = true;
        }
        if (!isdefaultCustomer && payType.equals("零售") || isdefaultCustomer) {
            saveback(detailsInventoryItemDataback);
        } else {
            DialogShowList cancleSaveItem = new DialogShowList(activity);
            cancleSaveItem.setCanceledOnTouchOutside(false);
            cancleSaveItem.setTitleText("超退货预警", "确定", "检查");
            cancleSaveItem.setCancerClickListener(new DialogShowList.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowList cancleSaveItem2) {
                    cancleSaveItem2.dismiss();
                    String clientguid = inventoryDate.getClientguid();
                    if (clientguid == null || clientguid.equals("")) {
                        ToolDialog.dialogShow(activity, "拿货记录需要选择具体客户");
                    } else {
                        DetailHistoryActivity.start(activity, type, clientguid);
                    }
                }
            }).setConfirmClickListener(new DialogShowList.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowList cancleSaveItem1) {
                    cancleSaveItem1.dismiss();
                    saveback(detailsInventoryItemDataback);
                }
            }).setArrayList(stringlist.size() == 0 ? stringDatelist : stringlist).setshow(false);
            cancleSaveItem.show();
        }
    }

    /**
     * Returns the index of the first draft detail whose pguid equals type2, or -1. It creates an
     * empty details list when the draft has none, and returns -1 while inventoryDateDetail or its
     * pguid is null.
     */
    private int getPosition(String type2) {
        if (inventoryDate != null) {
            if (inventoryDate.getDetails() == null) {
                inventoryDate.setDetails(new ArrayList<>());
            }
        }

        for (int i = 0; i < inventoryDate.getDetails().size(); i++) {
            if (inventoryDate.getDetails().get(i).getPguid() != null) {
                if (inventoryDateDetail != null) {
                    if (inventoryDateDetail.getPguid() != null) {
                        String position = inventoryDate.getDetails().get(i).getPguid();
                        if (position.equals(type2)) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }


    /**
     * Sync helper, created on the first return from the goods editor.
     */
    private ToolSql toolSql = null;
    /**
     * Path of the camera photo or of the picked album image.
     */
    private String imageFilePath;
    /**
     * The detail being edited; initDate creates it fresh and soucreChange fills it.
     */
    private InventoryDateDetail inventoryDateDetail;
    /**
     * One entry per color and size, in color order then size order, and twice that when return
     * entries exist. The adapters display it, and save stores its non-zero part.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * Set in initView and cleared in destroy; MyHandler uses it to tell that the screen was
     * destroyed.
     */
    private AddGoodNewActivity activity;
    /**
     * The product guid from the intent extra "goods".
     */
    private String type;

    /**
     * 读取本地商品、颜色、尺码数据 和判断 是否存在重复颜色尺码
     */

    private void initDate() {
        // Loads the product on a computation thread and reports a code to the main thread. 1 means
        // the product is not in the local database, and the screen finishes with result 2. 0
        // follows an exception reported through ToolSql.down, and nothing more happens. 2 means
        // loading worked, and the flow continues with socktInfo.
        Observable.create(new Observable.OnSubscribe<String>() { // 创建被观察者
            @Override
            public void call(final Subscriber<? super String> subscriber) {
                // The history price flag, level guid, rebate and return mode are first taken from
                // this product's existing detail, if there is one.
                ishistoryprice = ToolString.getInstance().printPrice() == 1;
                boolean constanshow = false;
                if (type != null && inventoryDate != null) {
                    ArrayList<InventoryDateDetail> inventoryDateDetails = inventoryDate.getDetails();
                    if (inventoryDateDetails != null && inventoryDateDetails.size() != 0) {
                        int sizeoriginIG = inventoryDateDetails.size();
                        for (int i = 0; i < sizeoriginIG; i++) {
                            InventoryDateDetail inventoryDateDetail = inventoryDateDetails.get(i);
                            String pguidoriginIG = inventoryDateDetail.getPguid();
                            if (pguidoriginIG.equals(type)) {
                                ishistoryprice = inventoryDateDetail.ishistoryprice();
                                currentlguid = inventoryDateDetail.getLguid();
                                rebate = inventoryDateDetail.getRebate();
                                constanshow = inventoryDateDetail.isContanstwo();
                                // A detail not saved from this app is checked by constanshow for
                                // repeated color and size pairs, which turn on return entries.
                                if (!constanshow && !inventoryDateDetail.isAndroid) {
                                    constanshow = constanshow(inventoryDateDetail.getColorsizes());
                                }
                                break;
                            }
                        }
                    }
                }
                // A fresh detail is built on every load; the earlier rows are merged back in
                // soucreChange.
                inventoryDateDetail = new InventoryDateDetail();
                inventoryDateDetail.setContanstwo(constanshow);
                inventoryDateDetail.setPguid(type);//类型
                // Level guid fallback order: existing detail, then draft, then the all-zero guid.
                if (currentlguid == null) {
                    currentlguid = inventoryDate.getLguid();
                }
                if (currentlguid == null) {
                    currentlguid = "00000000-0000-0000-0000-000000000000";
                }
                inventoryDateDetail.setLguid(currentlguid);
                try {
                    DaoSession2 daoSession = MyApplication.getInstance().getDaoSession2();
                    if (type != null) {
                        List<Goodsinfo> listAll = daoSession.getGoodsinfoDao().queryBuilder().where(GoodsinfoDao.Properties.guid.eq(type)).distinct().list();
                        if (listAll.size() == 0) {
                            subscriber.onNext("1");
                            return;
                        } else {
                            Goodsinfo goodsinfo = listAll.get(0);

                            AddGoodNewActivity.this.goodsinfo = new ProInfo();
                            AddGoodNewActivity.this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                            AddGoodNewActivity.this.goodsinfo.setName(goodsinfo.getName());
                            AddGoodNewActivity.this.goodsinfo.setGuid(AddGoodNewActivity.this.type);
                            AddGoodNewActivity.this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                            AddGoodNewActivity.this.goodsinfo.setItemno(goodsinfo.getItemno());

                            AddGoodNewActivity.this.goodsinfo.setCprice(goodsinfo.getCprice());
                            AddGoodNewActivity.this.goodsinfo.setTprice(goodsinfo.getTprice());
                            AddGoodNewActivity.this.goodsinfo.setClientprice(0);
                            AddGoodNewActivity.this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                            AddGoodNewActivity.this.goodsinfo.setSunit(goodsinfo.getSunit());
                            AddGoodNewActivity.this.goodsinfo.setBunit(goodsinfo.getBunit());
                            AddGoodNewActivity.this.goodsinfo.clevel = goodsinfo.getClevel();
                            AddGoodNewActivity.this.goodsinfo.slevel = goodsinfo.getSlevel();

                            String bukeyongunit2 = AddGoodNewActivity.this.goodsinfo.getBunit();//1包装
                            String shikeyongunit1 = AddGoodNewActivity.this.goodsinfo.getSunit();

                            // Missing units fall back to the configured product or package unit,
                            // then to 件 and 手.
                            if (shikeyongunit1 == null) {
                                if (ToolString.getInstance().getProductUnit() == null) {
                                    shikeyongunit1 = "件";
                                } else {
                                    shikeyongunit1 = ToolString.getInstance().getProductUnit();
                                }
                            }
                            if (bukeyongunit2 == null) {
                                if (ToolString.getInstance().getPackageUnit() == null) {
                                    bukeyongunit2 = "手";
                                } else {
                                    bukeyongunit2 = ToolString.getInstance().getPackageUnit();
                                }
                            }
                            AddGoodNewActivity.this.goodsinfo.setSunit(shikeyongunit1);
                            AddGoodNewActivity.this.goodsinfo.setBunit(bukeyongunit2);

                            //Json格式 会员等级
                            String clevelstr = goodsinfo.getClevel();
                            // Order type 2 uses the slevel list instead of clevel.
                            if (ordertype == 2) {
                                clevelstr = goodsinfo.getSlevel();
                            }
                            int rate = 100;
                            long priceresult = 0;
                            // The level list is JSON. The entry matching currentlguid gives the
                            // client price added to every row and the rate percent, which is
                            // forced to 100 for the default product.
                            if (clevelstr != null && !clevelstr.equals("[]") && !clevelstr.equals("")) {
                                ArrayList<CustomerPrice> customerPrices = ToolGson.getInstance().jsonToList(clevelstr, CustomerPrice.class);
                                for (CustomerPrice customerPrice : customerPrices) {
                                    if (customerPrice.getGuid().equals(currentlguid)) {
                                        priceresult = customerPrice.getTprice();
                                        AddGoodNewActivity.this.goodsinfo.setClientprice(priceresult);
                                        rate = customerPrice.getRate();
                                        if (goodDefaultSave != null) {
                                            if (goodDefaultSave.getPguid() != null) {
                                                if (type != null) {
                                                    if (goodDefaultSave.getPguid().equals(type)) {
                                                        rate = 100;
                                                    }
                                                }
                                            }
                                        }
                                        AddGoodNewActivity.this.goodsinfo.setRate(rate);
                                        break;
                                    }
                                }
                            }
                            // SKU price offsets for each color and size of this product, read with
                            // a bound parameter.
                            Cursor cursor = MyApplication.getInstance().getDb2().rawQuery(
                                    "select ProSKUs.colorguid,ProSKUs.sizeguid,ProSKUs.cprice,ProSKUs.tprice from ProSKUs where ProSKUs.pguid = ?", new String[]{AddGoodNewActivity.this.type});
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

                            // Colors and sizes are ordered by their dictionary order number; the
                            // outer join keeps entries without a dictionary row.
                            Cursor cursorcolors = MyApplication.getInstance().getDb2().rawQuery(
                                    "select ProColors.dguid,ProColors.name,ProColors.picurl from ProColors left outer join ProDicts  on ProColors.dguid = ProDicts.guid where ProColors.pguid = ? order by ProDicts.orderno", new String[]{AddGoodNewActivity.this.type});
                            proColorses = new ArrayList<>();

                            if (cursorcolors != null) {
                                cursorcolors.moveToFirst();
                                while (!cursorcolors.isAfterLast()) {
                                    ProColors inventoryItemData = new ProColors();
                                    String dguid = cursorcolors.getString(cursorcolors.getColumnIndex("dguid"));
                                    String name = cursorcolors.getString(cursorcolors.getColumnIndex("name"));
                                    String picurl = cursorcolors.getString(cursorcolors.getColumnIndex("picurl"));
                                    inventoryItemData.setPicurl(picurl);
                                    inventoryItemData.setDguid(dguid);
                                    inventoryItemData.setName(name);
                                    proColorses.add(inventoryItemData);
                                    cursorcolors.moveToNext();
                                }
                                cursorcolors.close();
                            }
                            Cursor cursorsizes = MyApplication.getInstance().getDb2().rawQuery(
                                    "select ProSizes.dguid,ProSizes.name from ProSizes left outer join ProDicts  on ProSizes.dguid = ProDicts.guid where ProSizes.pguid = ? order by ProDicts.orderno", new String[]{AddGoodNewActivity.this.type});
                            proSizes = new ArrayList<>();
                            if (cursorsizes != null) {
                                cursorsizes.moveToFirst();
                                while (!cursorsizes.isAfterLast()) {
                                    ProSizes inventoryItemData = new ProSizes();
                                    String dguid = cursorsizes.getString(cursorsizes.getColumnIndex("dguid"));
                                    String name = cursorsizes.getString(cursorsizes.getColumnIndex("name"));
                                    inventoryItemData.setDguid(dguid);
                                    inventoryItemData.setName(name);
                                    proSizes.add(inventoryItemData);
                                    cursorsizes.moveToNext();
                                }
                                cursorsizes.close();
                            }

                            // Builds one Sku per size, in size order, for each color. An SKU
                            // without a ProSKUs row keeps the values passed to its constructor.
                            ArrayList<SkuEntity> colors = new ArrayList<>(); //颜色提取
                            int csize = proColorses.size();
                            int ssize = proSizes.size();
                            for (int i = 0; i < csize; i++) {
                                ProColors inventoryItemData = proColorses.get(i);
                                SkuEntity proColors = new SkuEntity();
                                String ccid = inventoryItemData.getDguid();
                                proColors.setColorguid(ccid);
                                proColors.setPicurl(inventoryItemData.getPicurl());
                                proColors.setName(inventoryItemData.getName());

                                ArrayList<Sku> sizes = new ArrayList<>();
                                for (int s = 0; s < ssize; s++) {
                                    ProSizes itemData = proSizes.get(s);
                                    String sizeid = itemData.getDguid();
                                    Sku sku = new Sku(AddGoodNewActivity.this.type, ccid, sizeid, 0, 0);
                                    sku.setName(itemData.getName());
                                    if (skus.size() != 0) {
                                        for (Sku sku1 : skus) {
                                            if (sku1.getColorguid().equals(ccid) && sku1.getSizeguid().equals(sizeid)) {
                                                sku.setTprice(sku1.getTprice());
                                                sku.setCprice(sku1.getCprice());
                                                break;
                                            }
                                        }
                                    }
                                    sizes.add(sku);
                                }
                                proColors.setSizes(sizes);
                                colors.add(proColors);
                            }
                            if (AddGoodNewActivity.this.goodsinfo != null) {
                                AddGoodNewActivity.this.goodsinfo.setColors(colors);
                            } else {
                                AddGoodNewActivity.this.goodsinfo = new ProInfo();
                                AddGoodNewActivity.this.goodsinfo.setPicurl(goodsinfo.getPicurl());
                                AddGoodNewActivity.this.goodsinfo.setName(goodsinfo.getName());
                                AddGoodNewActivity.this.goodsinfo.setGuid(AddGoodNewActivity.this.type);
                                AddGoodNewActivity.this.goodsinfo.setItemnum(goodsinfo.getItemnum());
                                AddGoodNewActivity.this.goodsinfo.setItemno(goodsinfo.getItemno());
                                AddGoodNewActivity.this.goodsinfo.setCprice(goodsinfo.getCprice());
                                AddGoodNewActivity.this.goodsinfo.setTprice(goodsinfo.getTprice());
                                AddGoodNewActivity.this.goodsinfo.setClientprice(0);
                                AddGoodNewActivity.this.goodsinfo.setPackagecount(goodsinfo.getPackagecount());
                                AddGoodNewActivity.this.goodsinfo.setColors(colors);
                                AddGoodNewActivity.this.goodsinfo.setClientprice(priceresult);
                                AddGoodNewActivity.this.goodsinfo.setRate(rate);
                                AddGoodNewActivity.this.goodsinfo.clevel = goodsinfo.getClevel();
                                AddGoodNewActivity.this.goodsinfo.slevel = goodsinfo.getSlevel();
                                String bukeyongunit = goodsinfo.getBunit();//1包装
                                String shikeyongunit = goodsinfo.getSunit();

                                if (shikeyongunit == null) {
                                    if (ToolString.getInstance().getProductUnit() == null) {
                                        shikeyongunit = "件";
                                    } else {
                                        shikeyongunit = ToolString.getInstance().getProductUnit();
                                    }
                                }
                                if (bukeyongunit == null) {
                                    if (ToolString.getInstance().getPackageUnit() == null) {
                                        bukeyongunit = "手";
                                    } else {
                                        bukeyongunit = ToolString.getInstance().getPackageUnit();
                                    }
                                }

                                AddGoodNewActivity.this.goodsinfo.setSunit(shikeyongunit);
                                AddGoodNewActivity.this.goodsinfo.setBunit(bukeyongunit);
                            }

                            subscriber.onNext("2");
                        }
                    }
                } catch (Exception e) {
                    subscriber.onNext("0");
                    ToolSql.getInstance().down(activity, e);
                    return;
                }
            }
        }).subscribeOn(Schedulers.computation()) // 创建一个子线程
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中执行
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // 0 does nothing, 1 finishes with result 2, and any other code continues
                        // loading stock and prices.
                        if (s.equals("0")) {

                        } else if (s.equals("1")) {
                            Intent intent = new Intent();
                            activity.setResult(2, intent);
                            activity.finish();
                        } else {
                            socktInfo();
                        }
                    }
                });

    }


    /**
     * Chooses the stock and price source. When the product is already in the draft and the draft
     * is not in edit mode (no editlguid), a cached ProStoreInfoV is reused if present. In every
     * other case the data goes through network.
     */
    private void socktInfo() {
        int positionposition = getPosition(type);
        if (positionposition != -1) {
            proStoreInfoV = inventoryDate.getDetails().get(positionposition).getProStoreInfoV();
            String editclguid = inventoryDate.getEditlguid();
            if (!ToolString.getInstance().isEmpty(editclguid)) { //编辑模式下
                network();
                return;
            }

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
     * The default product is priced without server data; any other product requests it.
     */
    private void network() {
        if (goodDefaultSave.getPguid().equals(type)) {
            price(null);
        } else {
            ProStoreInfo_v2();
        }
    }

    //库存和价格
    private void ProStoreInfo_v2() {
        // Requests stock and prices for the product, store, customer and order type. Code 1011
        // logs in again with the saved loginPost and, through callBack with netType 1, repeats
        // this request. Code 0 hands the data to price, and other codes show the server message.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .ProStoreInfo_v2(type, inventoryDate.getSguid(), inventoryDate.getClientguid(), inventoryDate.getOrdertype())
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreInfoV>>() {
                    @Override
                    public void onNext(GlobalResponse<ProStoreInfoV> returns) {
                        if (returns.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (returns.code == 0) {
                            proStoreInfoV = returns.data;
                            price(proStoreInfoV);
                        } else {
                            ToolDialog.dialogNetShow(activity, returns.code, returns.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProStoreInfo_v2"));
    }

    /**
     * Runs price2 on a computation thread, then showview on the main thread.
     */
    private void price(ProStoreInfoV proStoreInfoV) {
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                price2(proStoreInfoV);
                subscriber.onNext("");
            }
        })
                .subscribeOn(Schedulers.computation()) // 创建一个子线程
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程中执行
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        showview();
                    }
                });
    }

    /**
     * Sets the unit labels and the list adapter's package mode, which addItmenum and the bulk
     * counters read. -1 and 0 count in the single unit, 1 counts in packages, and 2 shows both the
     * package and piece rows with a combined unit label.
     */
    private void show(int configValue) {

        String bukeyongunit2 = goodsinfo.getBunit();//1包装
        String shikeyongunit1 = goodsinfo.getSunit();
        addGoodsItemAdapter.set(shikeyongunit1, bukeyongunit2);

        switch (configValue) {
            case -1:
                tv_page.setText(shikeyongunit1);

                if (addGoodsItemAdapter != null) {
                    if (addGoodsItemAdapter.ispackagecount() != -1) {
                        addGoodsItemAdapter.setIspackagecount(-1);
                    }
                }
                ll_size2.setVisibility(View.GONE);

                tv_jian.setText(shikeyongunit1);
                break;
            case 1:
                if (addGoodsItemAdapter != null) {
                    if (addGoodsItemAdapter.ispackagecount() != 1) {
                        addGoodsItemAdapter.setIspackagecount(1);
                    }
                }
                tv_page.setText(bukeyongunit2);
                tv_page2.setText(shikeyongunit1);
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(bukeyongunit2);
                break;
            case 0:
                tv_page.setText(shikeyongunit1);
                if (addGoodsItemAdapter != null) {
                    if (addGoodsItemAdapter.ispackagecount() != 0) {
                        addGoodsItemAdapter.setIspackagecount(0);
                    }
                }
                ll_size2.setVisibility(View.GONE);
                tv_jian.setText(shikeyongunit1);
                break;
            case 2:
                if (addGoodsItemAdapter != null) {
                    if (addGoodsItemAdapter.ispackagecount() != 2) {
                        addGoodsItemAdapter.setIspackagecount(2);
                    }
                }
                ll_size2.setVisibility(View.VISIBLE);
                tv_page.setText(bukeyongunit2);
                tv_page2.setText(shikeyongunit1);
                tv_jian.setText(bukeyongunit2 + shikeyongunit1);
                break;
        }
    }

    /**
     * Draws the product once the rows exist. With one size it uses the list, counting in packages
     * when the package count is not 1, and selects the total field. With several sizes it appends
     * a 合计 pseudo-color with the all-zero guid as the last row, builds the header cells and
     * selects the corner.
     */
    private void showview() {

        // A tinted background marks history prices.
        if (ishistory) {
            ll_content.setBackgroundColor(Color.parseColor("#FFEFD5"));
        } else {
            ll_content.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // A remark longer than one character goes to the remark field. A shorter one is shown in
        // brackets before the name, for example (赠) followed by the name.
        if (specialinfo.length() > 1) {
            tv_remark.setText("备注：" + specialinfo);
            tv_itemname.setText(inventoryDateDetail.getName());
        } else {
            tv_itemname.setText((specialinfo.equals("") ? "" : ("(" + specialinfo + ")")) + inventoryDateDetail.getName());
        }
        // The base price is shown in whole units with thousands separators.
        tv_baseprice.setText("销售基础价:" + ToolString.getInstance().insertComma(ToolString.getInstance().format(inventoryDateDetail.getPrice() / 1000.0).toString(), 3));
        tv_itemno.setText(inventoryDateDetail.getItemno() == null ? "" : inventoryDateDetail.getItemno());
        tv_zk.setText("折扣：" + rebate + " %");
        allNum();
        tv_packagecount.setText("包装：" + goodsinfo.getPackagecount());
        if (goodsinfo.getPackagecount() != 1) {
            tv_jian.setVisibility(View.VISIBLE);
            tv_jian.setText(goodsinfo == null ? "件" : goodsinfo.getSunit());
            ll_package.setVisibility(View.VISIBLE);
        } else {
            ll_package.setVisibility(View.INVISIBLE);
        }

        String picurl = inventoryDateDetail.getPicurl();
        if (picurl == null) {
            picurl = "";
            inventoryDateDetail.setPicurl(picurl);
        }
        // The placeholder is shown first and replaced by a 200-pixel-wide image when a picture
        // exists.
        if (picurl.equals("")) {
            iv_pic.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.wutupian));
        } else {
            iv_pic.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.wutupian));
            ImageShowManager.getInstance().setNormalImage(picurl + "?width=200", iv_pic);
        }

        if (proSizes.size() == 1) {
            ll_morecolor2.setVisibility(View.VISIBLE);
            ll_morecolor.setVisibility(View.GONE);
            tv_add_num.setTag("123");
            ll_price.setVisibility(View.GONE);
            if (addGoodsItemAdapter != null) {
                if (goodsinfo.getPackagecount() != 1) {
                    ll_package.setVisibility(View.VISIBLE);
                    tv_packagecount.setVisibility(View.VISIBLE);
                    show(1);
                } else {

                    if (addGoodsItemAdapter != null) {
                        show(0);
                        tv_packagecount.setVisibility(View.INVISIBLE);
                        ll_package.setVisibility(View.GONE);
                    }
                }

                // The label and the adapter's config value depend on whether colorSizes has
                // exactly one entry.
                tv_sizecolorname.setText(colorSizes.size() == 1 ? "颜色/尺码" : "颜色级");
                addGoodsItemAdapter.setConfigValue(colorSizes.size() == 1 ? "货号级" : "颜色级");

                addGoodsItemAdapter.updateListView(colorSizes);
            }
            etCurrent = tv_add_num;
            text = "";
            isrecylview = 2;
            edit(etCurrent, 0);
        } else {
            ll_price.setVisibility(View.VISIBLE);
            ll_morecolor2.setVisibility(View.GONE);
            ll_morecolor.setVisibility(View.VISIBLE);
            ProColors proColors = new ProColors();
            proColors.setPicurl("");
            proColors.setDguid("00000000-0000-0000-0000-000000000000");
            proColors.setName("合计");
            proColorses.add(proColors);
            //初始化 标头 循环尺码+合计
            if (right_title_container.getChildCount() != 0) {
                right_title_container.removeAllViews();
            }
            int size = proSizes.size();
            // With fewer than three sizes the default column width stays. Otherwise the width is
            // split over sizes + 2 columns, so 960 / (6 + 2) = 120.
            if (size + 2 < 5) {
                titlewidth = this.titlewidth;
            } else {
                titlewidth = width / (size + 2);
            }

            adapter.setTitlewidth(titlewidth);
            View tvtitle = LayoutInflater.from(activity).inflate(R.layout.item_include_report_addgoodshd, null);
            TextView tv_table_title_left = tvtitle.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item = tvtitle.findViewById(R.id.rl_item);

            ViewGroup.LayoutParams params = rl_item.getLayoutParams();
            params.width = titlewidth;
            // The header view gets id 1000, and the corner tag -2&&-2 means the whole table.
            tvtitle.setId(1000);
            rl_item.setLayoutParams(params);

            tv_table_title_left.setTag("-2&&-2&&0&&0");
            tv_table_title_left.setText("颜色尺码");
            tv_table_title_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pos = -1;
                    isrecylview = 0;
                    edit(v, 0);
                }
            });
            right_title_container.addView(tvtitle);
            for (int i = 0; i < size; i++) {
                ProSizes proSizeDictss = proSizes.get(i);
                View tvtitle1 = LayoutInflater.from(activity).inflate(R.layout.item_include_report_addgoodshd, null);
                TextView tv_table_title_right = tvtitle1.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item2 = tvtitle1.findViewById(R.id.rl_item);
                ViewGroup.LayoutParams params2 = rl_item2.getLayoutParams();
                params2.width = titlewidth;
                rl_item2.setLayoutParams(params2);
                // Each size header is tagged with its index and -3, and its view id is the size
                // index, which getcurrent relies on.
                tv_table_title_right.setTag(i + "&&" + "-3&&-2&&" + proSizeDictss.getDguid());
                tvtitle1.setId(i);
                tv_table_title_right.setText(proSizeDictss.getName());
                tv_table_title_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pos = -1;
                        isrecylview = 0;
                        edit(v, 0);
                    }
                });
                right_title_container.addView(tvtitle1);
            }
            View tvtitle2 = LayoutInflater.from(activity).inflate(R.layout.item_include_report_addgoodshd, null);
            TextView tv_table_title_right = tvtitle2.findViewById(R.id.tv_table_title_0);
            RelativeLayout rl_item2 = tvtitle2.findViewById(R.id.rl_item);
            ViewGroup.LayoutParams params3 = rl_item2.getLayoutParams();
            params3.width = titlewidth;
            rl_item2.setLayoutParams(params3);
            // The last header only shows the 合计 label and has no click listener.
            tv_table_title_right.setTag("-1" + "|" + "-2" + "|" + "-2" + "|" + "-2");
            tv_table_title_right.setText("合计");
            right_title_container.addView(tvtitle2);
            // Rows and cells are handed to the grid and the corner is selected, so the first key
            // applies to the whole table.
            adapter.setColorSizes(proSizes, colorSizes);
            adapter.setNewData(proColorses);
            pos = -1;
            isrecylview = 0;
            edit(tv_table_title_left, 0);
        }
    }

    //循环价格 集合
    private void price2(ProStoreInfoV proStoreInfoV2) {
        // With server data, ToolCprice merges stock and price entries into goodsinfo and reports
        // whether history prices apply; without it, goodsinfo stays as loaded. Either way
        // soucreChange then rebuilds the rows.
        InventoryDate inventoryDatecopy = inventoryDate;
        ArrayList<ProStoreInfo> preInfo;
        ArrayList<ProStoreInfoV.Price> afterInfo;
        if (proStoreInfoV2 == null) {

        } else {
            preInfo = ToolCprice.getInstance().pro(proStoreInfoV2, inventoryDatecopy, type);
            afterInfo = ToolCprice.getInstance().qan(proStoreInfoV2, inventoryDatecopy, type);
            ishistory = ToolCprice.getInstance().setPrice(preInfo, afterInfo, goodsinfo, ishistoryprice, pricedeafault);
        }
        soucreChange(0);
    }

    /**
     * handleMessage deals with the reload (2) and blink (10) messages. dispatchMessage handles the
     * popup results (16 for the unit, 3 for the remark) after the normal handling.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive after destroy are dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 2:
                    initDate();
                    break;
                case 10:
                    if (etCurrent != null) {
                        // The phase cycles 1, 2, 0 every 500 ms, showing bg_line_red,
                        // bg_white_line_white_0 and bg_white_line_0. It stops when edit, a mode
                        // switch or destroy removes message 10.
                        isback = isback + 1;
                        isback = isback % 3;
                        etCurrent.setBackgroundResource(isback == 0 ? R.drawable.bg_white_line_0 : isback == 2 ? R.drawable.bg_white_line_white_0 : R.drawable.bg_line_red);
                        if (mMyHandler != null) {
                            mMyHandler.sendEmptyMessageDelayed(10, 500);
                        }
                    }
                    break;
                default:
                    break;
            }
        }


        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    ((Integer) msg.obj).intValue();
                    break;
                case 16:
                    // A unit pick of 1 switches the grid and the list to packages, and any other
                    // pick to single units; the buffer is cleared.
                    GvDate date = (GvDate) msg.obj;
                    tv_jian.setText(date.getName());
                    adapter.setIspackage(date.getNum() == 1);
                    text = "";
                    if (date.getNum() == 1) {
                        show(1);
                    } else {
                        show(0);
                    }
                    break;
                case 3:
                    String remark = (String) msg.obj;
                    // 空 clears the remark and marks the detail iskong, so saveback does not fill
                    // in a remark. Any other choice is stored as the remark.
                    if (remark.trim().equals("空")) {
                        specialinfo = "";
                        inventoryDateDetail.setSpecialinfo("");
                        inventoryDateDetail.setIskong(true);
                    } else {
                        specialinfo = remark.trim();
                        inventoryDateDetail.setIskong(false);
                        inventoryDateDetail.setSpecialinfo(remark);
                    }
                    tv_itemname.setText((specialinfo.equals("") ? "" : "(" + specialinfo + ")") + inventoryDateDetail.getName());

                    if (goodDefaultSave != null) {
                        if (goodDefaultSave.getPguid() != null) {
                            if (type != null) {
                                if (goodDefaultSave.getPguid().equals(type)) {
                                    return;
                                }
                            }
                        }
                    }
                    // Choosing 赠 sets every price to 0, except for the default product.
                    if (specialinfo.equals("赠")) {
                        int size = colorSizes.size();
                        for (int i = 0; i < size; i++) {
                            colorSizes.get(i).setPrice(0);
                        }
                        adapter.setColorSizes(colorSizes);
                    }
                    break;
            }
        }
    }


    private TextView tv_showselect;
    private int netType = 0;
    /**
     * Called after a re-login. netType tells which request to repeat: 1 the stock request, 2 the
     * picture save.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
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
     * URL of the first uploaded picture.
     */
    private String url = "";

    /**
     * Builds colorSizes from goodsinfo's colors and sizes, with zero counts and computed prices,
     * and adds return entries when the detail has them. It then fills the detail header and merges
     * in the counts and prices of this product's existing detail and any reserve order counts.
     */
    private void soucreChange(int flag) {
        if (goodsinfo == null) {
            return;
        }
        //循环生成 颜色 尺码 货号级 goodsinfo

        colorSizes = new ArrayList<InventoryItemData>();

        ArrayList<SkuEntity> colors = goodsinfo.getColors();
        if (colors != null) {
            int csize = colors.size();
            for (int c = 0; c < csize; c++) {
                ArrayList<Sku> sizes = colors.get(c).getSizes();
                if (sizes == null) {
                    continue;
                }
                int ssize = sizes.size();
                for (int s = 0; s < ssize; s++) {
                    Sku ProSkuDicts = sizes.get(s);

                    InventoryItemData inventoryItemData = new InventoryItemData();

                    inventoryItemData.setCguid(inventoryDate.getCguid());
                    inventoryItemData.setSguid(inventoryDate.getSguid());
                    inventoryItemData.setOguid(inventoryDate.getOrderid());
                    inventoryItemData.setPicurl(goodsinfo.getPicurl());
                    inventoryItemData.setPguid(goodsinfo.getGuid());
                    inventoryItemData.setPackagecount(goodsinfo.getPackagecount());
                    inventoryItemData.setSizename(ProSkuDicts.getName());
                    inventoryItemData.setSizeguid(ProSkuDicts.getSizeguid());
                    inventoryItemData.setOriginstore(ProSkuDicts.getQuantity());//库存
                    // Base and SKU prices come from sale prices for order type 1 and from cost
                    // prices for other types. Type 4 uses cost prices only when the draft sets
                    // iscprice.
                    if (ordertype == 4) {
                        inventoryItemData.setCprice(goodsinfo.getCprice() + sizes.get(s).getCprice());
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        if (inventoryDate != null && inventoryDate.iscprice) {
                            inventoryItemData.setBaseprice(goodsinfo.getCprice());//成本价
                            inventoryItemData.setSkuprice(sizes.get(s).getCprice());//成本价
                        } else {
                            inventoryItemData.setBaseprice(goodsinfo.getTprice());//销售价
                            inventoryItemData.setSkuprice(sizes.get(s).getTprice());//销售价
                        }
                    } else if (ordertype == 1) {
                        inventoryItemData.setCprice(goodsinfo.getCprice() + sizes.get(s).getCprice());
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        inventoryItemData.setBaseprice(goodsinfo.getTprice());
                        inventoryItemData.setSkuprice(sizes.get(s).getTprice());
                    } else {
                        inventoryItemData.setClientprice(goodsinfo.getClientprice());
                        inventoryItemData.setBaseprice(goodsinfo.getCprice());
                        inventoryItemData.setSkuprice(sizes.get(s).getCprice());
                    }
                    // Price = (base + client + SKU) × rate / 100, then × rebate / 100 when the
                    // rebate is not 100, each step passed through formatYuan. For example, 50000
                    // at rate 90 gives 45000, and a rebate of 80 then gives 36000. A server SKU
                    // price other than -1 replaces the result.
                    double total = (inventoryItemData.getBaseprice() + inventoryItemData.getClientprice() + inventoryItemData.getSkuprice()) * goodsinfo.getRate() / 100.00;
                    inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(total).doubleValue());

                    if (rebate != 100) {
                        inventoryItemData.setPrice((int) ToolString.getInstance().formatYuan(total * rebate / 100.00).doubleValue());
                    }
                    if (ProSkuDicts.getPrice() != -1) {
                        inventoryItemData.setPrice(ProSkuDicts.getPrice());
                    }
                    inventoryItemData.setColorguid(colors.get(c).getColorguid());
                    inventoryItemData.setColorname(colors.get(c).getName());

                    inventoryItemData.setAmount(0);
                    inventoryItemData.setQuantity(0);
                    inventoryItemData.setGroupcount(0);
                    inventoryItemData.setPiececount(0);
                    inventoryItemData.setId(0);
                    inventoryItemData.setSysprice(ProSkuDicts.getSysprice());//原价
                    inventoryItemData.setSaleQuantity(ProSkuDicts.getSaleQuantity());
                    inventoryItemData.setOpttime(ProSkuDicts.getOpttime());
                    inventoryItemData.hcount = ProSkuDicts.hcount;
                    inventoryItemData.quantitycount = ProSkuDicts.quantitycount;
                    inventoryItemData.setReturngoods(false); //是否退货

                    colorSizes.add(inventoryItemData);
                }
            }
        }

        // In return mode every entry gets a return twin with zero counts.
        if (inventoryDateDetail.isContanstwo()) {
            int tuisize = colorSizes.size();
            for (int i = 0; i < tuisize; i++) {
                InventoryItemData inventoryItemData = colorSizes.get(i);
                InventoryItemData inventoryItemDatajz = new InventoryItemData();
                inventoryItemDatajz.setCguid(inventoryItemData.getCguid());
                inventoryItemDatajz.setSguid(inventoryItemData.getSguid());
                inventoryItemDatajz.setOguid(inventoryItemData.getOguid());
                inventoryItemDatajz.setPicurl(inventoryItemData.getPicurl());
                inventoryItemDatajz.setPguid(inventoryItemData.getPguid());
                inventoryItemDatajz.setPackagecount(inventoryItemData.getPackagecount());
                inventoryItemDatajz.setSizename(inventoryItemData.getSizename());
                inventoryItemDatajz.setSizeguid(inventoryItemData.getSizeguid());
                inventoryItemDatajz.setOriginstore(inventoryItemData.getOriginstore());
                inventoryItemDatajz.setClientprice(inventoryItemData.getClientprice());//等级价
                inventoryItemDatajz.setBaseprice(inventoryItemData.getBaseprice());
                inventoryItemDatajz.setSkuprice(inventoryItemData.getSkuprice());
                inventoryItemDatajz.setCprice(inventoryItemData.getCprice());//成本价
                inventoryItemDatajz.setPrice(inventoryItemData.getPrice());//销售价
                inventoryItemDatajz.setColorguid(inventoryItemData.getColorguid());
                inventoryItemDatajz.setColorname(inventoryItemData.getColorname());

                inventoryItemDatajz.setAmount(0);
                inventoryItemDatajz.setQuantity(0);
                inventoryItemDatajz.setGroupcount(0);
                inventoryItemDatajz.setPiececount(0);
                inventoryItemDatajz.setId(0);

                inventoryItemDatajz.setSaleQuantity(inventoryItemData.getSaleQuantity());
                inventoryItemDatajz.setSysprice(inventoryItemData.getSysprice());
                inventoryItemDatajz.setReturngoods(true);   //是否退货
                inventoryItemDatajz.hcount = inventoryItemData.hcount;
                inventoryItemDatajz.quantitycount = inventoryItemData.quantitycount;
                colorSizes.add(inventoryItemDatajz);
            }
        }

        inventoryDateDetail.setPackagecount(goodsinfo.getPackagecount());
        inventoryDateDetail.setCguid(inventoryDate.getCguid());
        inventoryDateDetail.setSguid(inventoryDate.getSguid());
        inventoryDateDetail.setOguid(inventoryDate.getOrderid());
        inventoryDateDetail.setPguid(goodsinfo.getGuid());
        if (ordertype == 4) {
            if (inventoryDate != null && inventoryDate.iscprice) {
                inventoryDateDetail.setPrice(goodsinfo.getCprice());//销售基础价
            } else {
                inventoryDateDetail.setPrice(goodsinfo.getTprice());//销售基础价
            }
        } else if (ordertype == 1) {
            inventoryDateDetail.setPrice(goodsinfo.getTprice());//销售基础价
        } else {
            inventoryDateDetail.setPrice(goodsinfo.getCprice());//销售基础价
        }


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

        ArrayList<InventoryDateDetail> details = inventoryDate.getDetails();
        if (details != null && details.size() != 0) {
            int size = details.size();
            position = -1;
            for (int i = 0; i < size; i++) {
                InventoryDateDetail inventoryDateDetailback = details.get(i);
                if (inventoryDateDetailback.getPguid().equals(inventoryDateDetail.getPguid())) { //已经存在传入的值里面
                    // When the copy kept for back holds a different name at the same index, its
                    // item number, picture and name are refreshed, so leaving still stores current
                    // product data.
                    if (inventoryDateSource.getDetails() != null && inventoryDateSource.getDetails().size() != 0) {
                        if (i < inventoryDateSource.getDetails().size()) {
                            InventoryDateDetail inventoryDateDetailback2 = inventoryDateSource.getDetails().get(i);
                            if (inventoryDateDetailback2.getPguid().equals(inventoryDateDetailback.getPguid())) {
                                if (!inventoryDateDetailback2.getName().equals(inventoryDateDetailback.getName())) {
                                    //外部数据与 服务端不同 更新数据
                                    inventoryDateSource.getDetails().get(i).setItemno(goodsinfo.getItemno());
                                    inventoryDateSource.getDetails().get(i).setItemnum(goodsinfo.getItemnum());
                                    inventoryDateSource.getDetails().get(i).setPicurl(goodsinfo.getPicurl());
                                    inventoryDateSource.getDetails().get(i).setName(goodsinfo.getName());
                                }
                            }
                        }
                    }

                    //外部数据存在 直接取值
                    position = i;
                    // The existing detail supplies the rebate and remark, and its rows are matched
                    // to the new ones by color and size.
                    rebate = inventoryDateDetailback.getRebate();
                    inventoryDateDetail.setRebate(rebate);

                    this.specialinfo = inventoryDateDetailback.getSpecialinfo();
                    if (this.specialinfo == null || this.specialinfo.equals("空")) {
                        this.specialinfo = "";
                        inventoryDateDetailback.setSpecialinfo("");
                    }
                    ArrayList<InventoryItemData> colorSizesback = inventoryDateDetailback.getColorsizes();
                    int OLDsize = colorSizesback.size();
                    int size2 = colorSizes.size();
                    for (int j = 0; j < OLDsize; j++) {
                        for (int s = 0; s < size2; s++) {
                            if (colorSizesback.get(j).getColorguid().equals(colorSizes.get(s).getColorguid()) && colorSizesback.get(j).getSizeguid().equals(colorSizes.get(s).getSizeguid())) {
                                // A zero old quantity keeps the newly computed price; otherwise
                                // the old price and amount are kept.
                                if (colorSizesback.get(j).getQuantity() == 0) {             //数量为0   直接更新 数量等数据
                                    colorSizes.get(s).setAmount(colorSizes.get(s).getPrice() * colorSizesback.get(j).getQuantity());
                                } else {
                                    colorSizes.get(s).setAmount(colorSizesback.get(j).getAmount());
                                    colorSizes.get(s).setPrice(colorSizesback.get(j).getPrice());
                                }
                                int packagecount = goodsinfo.getPackagecount();//包装数
                                // When the package count was changed to 1 in the goods editor, old
                                // packages become pieces: 2 packages of 6 plus 1 piece become 13
                                // pieces.
                                if (packagecountUp != 1 && packagecount == 1) { //包装数量 改变了 变换单位计数
                                    long quantity = colorSizesback.get(j).getGroupcount() * packagecountUp + colorSizesback.get(j).getPiececount();
                                    // With return entries, positive old quantities go to sale
                                    // entries and negative ones to return entries; an entry of the
                                    // other kind keeps 0.
                                    if (inventoryDateDetail.isContanstwo()) {
                                        if (quantity > 0 && !colorSizes.get(s).isReturngoods()) {
                                            colorSizes.get(s).setPiececount(quantity);
                                            colorSizes.get(s).setQuantity(quantity);
                                            colorSizes.get(s).setGroupcount(0);
                                        } else if (quantity < 0 && colorSizes.get(s).isReturngoods()) {
                                            colorSizes.get(s).setPiececount(quantity);
                                            colorSizes.get(s).setQuantity(quantity);
                                            colorSizes.get(s).setGroupcount(0);
                                        }
                                    } else {
                                        colorSizes.get(s).setPiececount(quantity);
                                        colorSizes.get(s).setQuantity(quantity);
                                        colorSizes.get(s).setGroupcount(0);
                                    }
                                } else {
                                    long quantity = colorSizesback.get(j).getGroupcount() * colorSizesback.get(j).getPackagecount() + colorSizesback.get(j).getPiececount();
                                    int goroup = colorSizesback.get(j).getGroupcount();
                                    long peices = colorSizesback.get(j).getPiececount();
                                    if (inventoryDateDetail.isContanstwo()) {
                                        if (quantity > 0 && !colorSizes.get(s).isReturngoods()) {
                                            colorSizes.get(s).setGroupcount(goroup);
                                            colorSizes.get(s).setPiececount(peices);
                                            colorSizes.get(s).setQuantity(quantity);
                                        } else if (quantity < 0 && colorSizes.get(s).isReturngoods()) {
                                            colorSizes.get(s).setGroupcount(goroup);
                                            colorSizes.get(s).setPiececount(peices);
                                            colorSizes.get(s).setQuantity(quantity);
                                        }
                                    } else {
                                        colorSizes.get(s).setGroupcount(goroup);
                                        colorSizes.get(s).setPiececount(peices);
                                        colorSizes.get(s).setQuantity(quantity);
                                    }
                                }

                                // The stored id and the current package count are carried over.
                                colorSizes.get(s).setId(colorSizesback.get(j).getId());
                                colorSizes.get(s).setPackagecount(packagecount);
                            }
                        }
                    }
                    inventoryDateDetail.setColorsizes(colorSizes);
                    break;
                }
            }
        }
        int reservesositon = getPositionres(type);
        adapter.isreserver = false;

        // When the product is also in the reserve order, its finished and unfinished counts are
        // copied per color and size, and the grid is told it is a reserve item.
        if (reservesositon != -1 && inventoryDateReserveInfo != null) {   //定制单 栏里有此商品
            adapter.isreserver = true;

            InventoryDateDetail inventoryDateDetailreserve = inventoryDateReserveInfo.getDetails().get(reservesositon);
            inventoryDateDetail.setFinishquantity(inventoryDateDetailreserve.getFinishquantity());
            inventoryDateDetail.setUnfinishquantity(inventoryDateDetailreserve.getUnfinishquantity());

            ArrayList<InventoryItemData> detailsoldreserve = inventoryDateDetailreserve.getColorsizes();
            int OLDSIZE = detailsoldreserve.size();
            int SIZE = colorSizes.size();
            for (int i = 0; i < OLDSIZE; i++) {
                for (int s = 0; s < SIZE; s++) {
                    if (detailsoldreserve.get(i).getColorguid().equals(colorSizes.get(s).getColorguid()) && detailsoldreserve.get(i).getSizeguid().equals(colorSizes.get(s).getSizeguid())) {
                        colorSizes.get(s).setFinishquantity(detailsoldreserve.get(i).getFinishquantity());
                        colorSizes.get(s).setUnfinishquantity(detailsoldreserve.get(i).getUnfinishquantity());
                        break;
                    }
                }
            }
            inventoryDateDetail.setColorsizes(colorSizes);
        }

        // The remark 空 is stored as empty.
        if (specialinfo.equals("空")) {
            specialinfo = "";
        }
        inventoryDateDetail.setSpecialinfo(specialinfo);

    }

    //判断  是否  事例退货入库 出货的同一个商品取两次的时候
    private boolean constanshow(ArrayList<InventoryItemData> result) {
        // Returns true when two entries share a color and size, as in a detail that holds both a
        // sale and a return line for the same SKU.
        int size = result.size();
        for (int i = 0; i < size - 1; i++) {
            InventoryItemData inventoryItemData = result.get(i);
            for (int s = i + 1; s < size; s++) {
                InventoryItemData inventoryItemData1 = result.get(s);
                if (inventoryItemData.getColorguid().equals(inventoryItemData1.getColorguid()) && inventoryItemData.getSizeguid().equals(inventoryItemData1.getSizeguid())) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Grid cell callbacks. Plain cells are selected with an empty buffer, and the last row (合计) is
     * ignored. Editable text cells keep their current value, which the first key then replaces.
     */
    private AddGoodsAdapter.OnClickListener onClickListener = new AddGoodsAdapter.OnClickListener() {
        @Override
        public void onViewTextClick(int chirlposition, int position, View viewetCurrent) {
            if (chirlposition >= adapter.getData().size() - 1) {

            } else {
                pos = chirlposition;
                isrecylview = 1;
                edit(viewetCurrent, 0);
            }
        }

        @Override
        public void OnEdittextClick(int chirlposition, int position, View viewetCurrent) {
            if (viewetCurrent.getTag() == null) {

            } else if (viewetCurrent instanceof TextView) {
                isfirst = true;
                pos = chirlposition;
                isrecylview = 1;
                edit(viewetCurrent, 1);
            }
        }
    };

    /**
     * Index of this product in the reserve order's details, or -1 when there is no reserve order
     * or no match.
     */
    private int getPositionres(String type2) {
        if (inventoryDateReserveInfo == null || inventoryDateReserveInfo.getDetails() == null) {

        } else {
            int isize = inventoryDateReserveInfo.getDetails().size();
            for (int i = 0; i < isize; i++) {
                if (inventoryDateReserveInfo.getDetails().get(i).getPguid() != null) {
                    String guidisize = inventoryDateReserveInfo.getDetails().get(i).getPguid();
                    if (guidisize.equals(type2)) {
                        return i;
                    }
                }
            }
        }

        return -1;
    }

    /**
     * 上传图片
     */
    private void uppic() {
        // Offers the album (request 144), the camera (request 44, writing to filename.jpg under
        // ConstantManager.pathAbsolutePath) and a multi-pick album (request 244); results arrive
        // in onActivityResult.
        PopAddPic pology = new PopAddPic(activity, true);
        pology.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic customDialog) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 144);
                customDialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic customDialog) {
                customDialog.dismissWithAnimation();
                imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
                Uri uri = null;
                File outputImage = new File(imageFilePath);
                Intent intentcamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // From API level M the camera gets a FileProvider content URI with a read grant;
                // older versions get a file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String authority = activity.getPackageName() + ".fileprovider";
                    uri = FileProvider.getUriForFile(AddGoodNewActivity.this.activity, authority, outputImage);
                    intentcamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(outputImage);
                }
                intentcamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                startActivityForResult(intentcamera, 44);
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic customDialog) {
                customDialog.dismissWithAnimation();
                Intent intent5 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent5.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                startActivityForResult(intent5, 244);
            }
        });
        pology.showAsDropDown(iv_pic, 0, 0);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After the permission dialog, any denial ends quietly. When all are granted, pic runs
        // again and opens the picker.
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int grantposition = -1;
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        continue;
                    }
                    grantposition = i;
                    break;
                }
                if (grantposition != -1) {
                    String permission = permissions[grantposition];
                    return;
                }
                pic();
                break;
            }
        }
    }

    private void pic() {
        // Needs write storage and camera. If either is missing it asks for both and waits for
        // onRequestPermissionsResult.
        boolean per1 = PermissionMUtil.checkMPermission(AddGoodNewActivity.this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean per2 = PermissionMUtil.checkMPermission(AddGoodNewActivity.this.activity, Manifest.permission.CAMERA);
        if (per1 && per2) {
        } else {
            PermissionMUtil.requestMPermission(AddGoodNewActivity.this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            return;
        }
        uppic();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Back from the goods editor: the old package count is kept and the clone
                    // saved by upsource becomes the draft. A sync starts if none is running, and
                    // delayRun reloads the product once the sync completes.
                    packagecountUp = goodsinfo.getPackagecount();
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
                case 44://相机
                    ArrayList<String> imageFilePaths = new ArrayList<>();
                    imageFilePaths.add(imageFilePath);
                    savePic(imageFilePaths);
                    break;
                case 144://相册
                    // Album and camera results are uploaded through savePic; a multi-pick that
                    // returns no images is ignored.
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(AddGoodNewActivity.this.activity, data);
                    ArrayList<String> imageFilePaths2 = new ArrayList<>();
                    imageFilePaths2.add(imageFilePath);
                    savePic(imageFilePaths2);
                    break;
                case 244:
                    Log.e("---------", "返回数据");
                    ArrayList<String> result = new ArrayList<>();
                    List<String> list = ImgUtil.getInstance().handleImageOnKitKatList(AddGoodNewActivity.this.activity, data, 9);
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    if (list.size() != 0) {
                        savePic(list);
                    }
                    break;
                case 10://客户等级
                    // A chosen customer level sets the new level guid and gives every entry the
                    // price (product tprice + level tprice) × rate / 100, for example (50000 +
                    // 5000) × 90 / 100 = 49500. For the default product only the guid changes.
                    CustomerPrice customerPrice = (CustomerPrice) data.getSerializableExtra("customerPrice");
                    currentlguid = customerPrice.getGuid();
                    inventoryDateDetail.setLguid(currentlguid);
                    long r = (goodsinfo.getTprice() + customerPrice.getTprice()) * customerPrice.getRate() / 100;
                    if (goodDefaultSave != null) {
                        if (goodDefaultSave.getPguid() != null) {
                            if (type != null) {
                                if (goodDefaultSave.getPguid().equals(type)) {
                                    return;
                                }
                            }
                        }
                    }
                    int size = colorSizes.size();
                    for (int i = 0; i < size; i++) {
                        colorSizes.get(i).setPrice(r);
                    }
                    adapter.setColorSizes(colorSizes);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    /**
     * Uploads the images through ToolUpPic and closes the progress dialog 300 ms later. A null
     * result shows a failure toast. Otherwise the first URL becomes the product and detail
     * picture, and every result is listed for the server: jpg and jpeg as pictures, other types as
     * media with their preview URL.
     */
    private void savePic(List<String> list) {
        if (list == null) {

        } else {
            ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
                @Override
                public void picBack(ArrayList<PicturePostBack> back) {
                    if (ll_content != null) {
                        ll_content.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                activity.dismissProgressDialog();
                            }
                        }, 300);
                    }
                    if (back == null) {
                        Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                    } else {
                        AddGoodNewActivity.this.url = back.get(0).getFileurl();
                        goodsinfo.setPicurl(url);
                        if (inventoryDateDetail != null) {
                            inventoryDateDetail.setPicurl(url);
                        }
                        picUpLoad = new PicUpLoad();
                        List<ImagePic> listpic = new ArrayList<>();
                        for (PicturePostBack picturePostBack : back) {
                            ImagePic imagePic = new ImagePic();
                            if (picturePostBack.getMinetype().equals("image/jpg") || picturePostBack.getMinetype().equals("image/jpeg")) {
                                imagePic.setPicurl(picturePostBack.getFileurl());
                            } else {
                                imagePic.setMediaurl(picturePostBack.getFileurl());
                                imagePic.setPicurl(picturePostBack.getPicurl());
                            }
                            imagePic.setPictype(picturePostBack.getMinetype());
                            listpic.add(imagePic);
                        }
                        picUpLoad.setProimages(listpic);
                        picUpLoad.setGuid(goodsinfo.getGuid());
                        PicUpLoadsave();
                    }
                }
            });
        }
    }

    //保存到服务端
    private void PicUpLoadsave() {
        // Sends the picture list. Code 1011 logs in again and, with netType 2, sends it again.
        // Code 0 shows the first picture in the header, and other codes show the server message.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance()
                        .getApiService(api2)
                        .PicUpLoad(picUpLoad)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse returns) {
                        if (returns.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack)
                                    .jump(loginPost, 0);
                        } else if (returns.code == 0) {
                            String mediaurl = picUpLoad.getProimages().get(0).getPicurl();
                            ImageShowManager.getInstance().setNormalImageCircle(mediaurl + "?width=200", iv_pic);
                        } else {
                            ToolDialog.dialogNetShow(activity, returns.code, returns.message);
                        }
                    }
                }, activity, true, api2 + "product/picUpLoad"));
    }
}
