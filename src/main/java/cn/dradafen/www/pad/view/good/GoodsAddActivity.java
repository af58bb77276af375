/*
 * A product detail screen that creates, copies, edits or views one goods record (Goodsinfo) and
 * keeps it in step with the server through Retrofit calls. initView picks the mode from the "guid"
 * extra, doBusiness loads an existing record through Info_V2, and date() copies the loaded record
 * into the form. On save, save() copies the form fields back into the shared goodsinfo object
 * before Save_V2 or save_v2 sends it. Sub-screens for colours, sizes, properties, price levels,
 * units, stock and barcodes return their data through onActivityResult, which writes it into
 * goodsinfo and the grids. Each request that gets code 1011 stores a netType, re-logs in through
 * ToolLogin, and the callBack it is given replays that request. Records saved during the visit are
 * collected in savedForList and returned as the activity result when the screen closes.
 */
package cn.dradafen.www.pad.view.good;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.good.adapter.GoodsTypeShowAdapter;
import cn.dradafen.www.pad.view.good.adapter.PicShowAdapter;
import cn.dradafen.www.view.order.BuyOrderActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.setting.ProServiceListActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.popmenu.PopAddPic;
import cn.dradafen.www.pad.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.AiPayUtils;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PayUtils;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.PhotoPickerLauncher;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.utils.WXpayUtils;
import cn.dradafen.www.view.modle.AddInit;
import cn.dradafen.www.view.modle.GoodStore;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImageListSave;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.LoginResponse;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsAddActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_right_more)
    View tv_right_btn;
    @BindView(R.id.tv_temaplate)
    TextView tv_temaplate;
    @BindView(R.id.tv_no_er)
    TextView tv_no_er;
    @BindView(R.id.tv_no_er2)
    TextView tv_no_er2;
    @BindView(R.id.rl_pic)
    RecyclerView rl_pic;
    @BindView(R.id.rl_adddpic)
    RelativeLayout rl_adddpic;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_sku)
    RelativeLayout ll_sku;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_gbcode)
    EditText met_gbcod;
    @BindView(R.id.met_packagecount)
    TextView met_packagecount;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_uptime)
    TextView tvUptime;
    @BindView(R.id.tv_CodeInfoList)
    TextView tv_CodeInfoList;
    @BindView(R.id.fl_pro)
    FrameLayout fl_pro;
    @BindView(R.id.gv_sizes)
    RecycleInScrollView gv_sizes;
    @BindView(R.id.gv_colors)
    RecycleInScrollView gv_colors;
    @BindView(R.id.gv_pro)
    RecycleInScrollView gv_pro;
    @BindView(R.id.tv_sunit)
    TextView tv_sunit;
    @BindView(R.id.tv_bunit)
    TextView tv_bunit;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_proper)
    TextView tv_proper;
    @BindView(R.id.tv_color)
    TextView tv_color;
    @BindView(R.id.met_product_costprice)
    TextView metProductCostprice;
    @BindView(R.id.met_product_tagprice)
    TextView metProductTagprice;
    @BindView(R.id.met_product_retailprice)
    TextView metProductRetailprice;

    @BindView(R.id.et_memo)
    EditText etProductMemo;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    @BindView(R.id.left_pic)
    ImageView left_pic;
    @BindView(R.id.tv_produce_price)
    TextView tv_produce_price;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.ll_add_stock)
    TextView ll_add_stock;//库存调整
    /**
     * Self-reference used inside listeners, callbacks and the handler; destroy() sets it to null.
     */
    private GoodsAddActivity activity;
    private MyHandler mMyHandler;
    /**
     * Holds the "id" extra, -1 when absent; destroy() sets it to 0.
     */
    private int getId = -1;
    private String guid;
    /**
     * Stop state last requested by the toggle; it is written into goodsinfo only after
     * ProductStart or ProductStop succeeds.
     */
    boolean Checked;
    /**
     * Holds the "sql" extra; only when it is 0 does Save_V2 run the ToolSql step after a
     * successful save.
     */
    private int sql = 0;
    private Goodsinfo goodsinfo;
    private String cguid;
    /**
     * Set only by Info_V2, so the back key and every click can cancel the progress of the initial
     * load.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Goodsinfo>>> progressSubscriber = null;
    /**
     * typeColors, typeSizes and typePro back the three grids at start-up; typeColors2 and
     * typeSizes2 keep the full lists, stopped entries included, while the grids show them filtered
     * by getNoStop.
     */
    private ArrayList<PicDictSave> typeColors, typeSizes, typePro, typeColors2, typeSizes2;
    private int screenHeight = 0;
    private int keyHeight = 0;
    private int width, height;
    private GoodsTypeShowAdapter colorsAdapter, sizeAdapter, typeAdapter;
    private PicShowAdapter picShowAdapter;
    /**
     * Permission flags are read once in initView and then gate the buttons, the cost price field
     * and the popup menu actions.
     */
    private boolean product_edit;
    private boolean checkorder_save;
    private boolean sellorder_save;
    private boolean buyorder_save;
    private boolean product_customerpriceset;
    private boolean product_supplierpriceset;
    private boolean product_sku;
    private boolean product_stop;
    private boolean product_costprice;
    private boolean product_labelprint;
    /**
     * True only while a change of the stop toggle made by date() is still to arrive, so that
     * change does not reach the server.
     */
    private boolean fistCheck = false;
    private String imageFilePath;
    /**
     * Records which action wanted the camera permission: 1 reopens the picture chooser, 2 and 3 go
     * to the scanner, and it also picks the target field of a scan result.
     */
    private int perimissiontype = 0;

    /**
     * Remaining days of the picture service (pstype 103) as read by add(); -1 until add() finds
     * one.
     */
    private long ispic = -1;
    private ToolSql toolSql = null;
    private String imageFilePath1 = "";
    /**
     * Current property list of the product, kept apart from goodsinfo because save() clears the
     * property list in goodsinfo before each upload.
     */
    private ArrayList<PicDictSave> type2;
    /**
     * Every record saved during this visit, in save order; finishWithSavedResult returns the last
     * one and the whole list to the caller.
     */
    private final ArrayList<Goodsinfo> savedForList = new ArrayList<>();

    /**
     * Opens the screen for a result from a fragment, passing the mode guid, an optional record to
     * copy, the tag as "id" and the sql flag.
     */
    public static void start(Fragment activity, String activityType, Goodsinfo goods, int tag, int requestcode, int sql) {
        Activity activity1 = activity.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity1, GoodsAddActivity.class);
        intent.putExtra("id", tag);
        intent.putExtra("goods", goods);
        intent.putExtra("guid", activityType);
        intent.putExtra("sql", sql);
        activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch while a GoodsAddActivity is already on top, so a repeated tap cannot
        // stack a second copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
            activity.startActivityForResult(intent, requestcode);
        }
    }

    public static void start(Activity activity, String activityType, Goodsinfo goods, int tag, int requestcode, int sql) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsAddActivity.class);
        intent.putExtra("id", tag);
        intent.putExtra("goods", goods);
        intent.putExtra("guid", activityType);
        intent.putExtra("sql", sql);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
            activity.startActivityForResult(intent, requestcode);
        }
    }

    /**
     * Fragment shortcut with no record to copy and sql 0, so Save_V2 will run the ToolSql step.
     */
    public static void start(Fragment activity, String activityType, int tag, int requestcode) {
        start(activity, activityType, null, tag, requestcode, 0);
    }

    public static void start(Activity activity, String activityType, int tag, int requestcode, int sql) {
        start(activity, activityType, null, tag, requestcode, sql);
    }

    /**
     * Starts without asking for a result, so any saved-record result set by finishWithSavedResult
     * has no receiver here.
     */
    public static void start(Activity activity, String activityType) {
        Intent intent = new Intent(activity, GoodsAddActivity.class);
        intent.putExtra("guid", activityType);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
            activity.startActivity(intent);
        }
    }

    /**
     * Fragment form of the no-result launch; it uses the same top-activity guard.
     */
    public static void start(Fragment fragment, String guid) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, GoodsAddActivity.class);
        intent.putExtra("guid", guid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
            fragment.startActivity(intent);
        }
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        // Drops every adapter list, handler message and cached field so nothing keeps the views
        // alive after the screen ends.
        super.destroy();

        layoutParams = null;
        goodsinfo = null;
        type2 = null;
        if (colorsAdapter != null) {
            colorsAdapter.setNewData(null);
        }
        colorsAdapter = null;
        if (sizeAdapter != null) {
            sizeAdapter.setNewData(null);
        }
        sizeAdapter = null;
        if (typeAdapter != null) {
            typeAdapter.setNewData(null);
        }
        typeAdapter = null;
        if (picShowAdapter != null) {
            picShowAdapter.setNewData(null);
        }
        picShowAdapter = null;
        progressSubscriber = null;
        typeSizes = null;
        typeColors = null;
        typePro = null;
        typeColors2 = null;
        typeSizes2 = null;
        // Removes pending popup menu messages before the handler is dropped, so a late menu choice
        // cannot run against a finished screen.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        type2 = null;
        goodsinfo = null;
        guid = null;
        cguid = null;
        getId = 0;
        sql = 0;
        typeColors = null;
        typeSizes = null;
        typePro = null;
        activity = null;
        progressSubscriber = null;
        screenHeight = 0;
        keyHeight = 0;
        width = 0;
        height = 0;

        product_edit = false;
        checkorder_save = false;
        sellorder_save = false;
        buyorder_save = false;
        product_customerpriceset = false;
        product_supplierpriceset = false;
        product_sku = false;
        product_stop = false;
        product_costprice = false;
        product_labelprint = false;

        fistCheck = false;

        imageFilePath = null;
        perimissiontype = 0;
        ispic = 0;
        imageFilePath1 = null;
        isvideo = false;

    }


    private LinearLayout.LayoutParams layoutParams;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Runs before doBusiness: it reads the extras and permissions, builds the grids, and picks
        // the title and buttons from the mode guid.
        activity = this;
        // Picked gallery images go straight to savePic for upload.
        photoPickerLauncher = new PhotoPickerLauncher(this, this::savePic);
        tvCenter.setText("商品信息");
        mMyHandler = new MyHandler();
        Intent intent = getIntent();
        // "sql" defaults to 0 and "id" to -1; a null "guid" means a new record.
        this.sql = intent.getIntExtra("sql", 0);
        this.guid = intent.getStringExtra("guid");
        getId = intent.getIntExtra("id", -1);
        // Each flag is a named permission looked up once; it is not checked again while the screen
        // is open.
        product_labelprint = permisstionsUtils.getPermissions("product_labelprint");
        product_costprice = permisstionsUtils.getPermissions("product_costprice");
        product_edit = permisstionsUtils.getPermissions("product_edit");
        product_sku = permisstionsUtils.getPermissions("product_sku");
        sellorder_save = permisstionsUtils.getPermissions("sellorder_save");
        product_stop = permisstionsUtils.getPermissions("product_stop");
        buyorder_save = permisstionsUtils.getPermissions("buyorder_save");
        checkorder_save = permisstionsUtils.getPermissions("checkorder_save");
        product_customerpriceset = permisstionsUtils.getPermissions("product_customerpriceset");
        product_supplierpriceset = permisstionsUtils.getPermissions("product_supplierpriceset");
        // Company guid stored under the phone-prefixed key; initobject and setempty copy it into
        // each new record.
        cguid = ToolFile.getString(phone + "cguid");

        typeColors = new ArrayList<>();
        typeSizes = new ArrayList<>();
        typePro = new ArrayList<>();

        // Sizes and colours use eight-column grids; auto-measure, a fixed size and no nested
        // scrolling let the grids sit inside the outer ScrollView.
        sizeAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshowhd, typeSizes, null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 8);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gv_sizes.setLayoutManager(gridLayoutManager);
        gv_sizes.setHasFixedSize(true);
        gv_sizes.setNestedScrollingEnabled(false);
        gv_sizes.setAdapter(sizeAdapter);

        colorsAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshowhd, typeColors, null);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(activity, 8);
        gridLayoutManager1.setAutoMeasureEnabled(true);
        gv_colors.setLayoutManager(gridLayoutManager1);
        gv_colors.setHasFixedSize(true);
        gv_colors.setNestedScrollingEnabled(false);
        gv_colors.setAdapter(colorsAdapter);

        typeAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshowhd, typePro, null);
        // Properties use a four-column grid with the same setup.
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(activity, 4);
        gridLayoutManager2.setAutoMeasureEnabled(true);
        gv_pro.setLayoutManager(gridLayoutManager2);
        gv_pro.setHasFixedSize(true);
        gv_pro.setNestedScrollingEnabled(false);
        gv_pro.setAdapter(typeAdapter);


        ArrayList<ImagePic> data = new ArrayList<>();
        // Delete handler for the picture strip: it removes the picture, picks the next one to show
        // in the large view, and then uploads the shortened list.
        picShowAdapter = new PicShowAdapter(R.layout.item_pichd, data, new PicShowAdapter.OnDelInteface() {
            @Override
            public void delClick(int position, ImagePic image) {
                // Only users with the product_image permission may delete; everyone else gets the
                // no-permission dialog.
                if (permisstionsUtils.getPermissions("product_image")) {
                    List<ImagePic> pics = picShowAdapter.getData();
                    // A position of -1 means the adapter could not resolve the row, so nothing is
                    // removed.
                    if (position == -1) {
                        return;
                    }
                    if (pics.size() > 0) {
                        if (position < pics.size()) {
                            String picurl = pics.get(position).getPicurl();
                            pics.remove(position);
                            // The image cache entry for the removed URL is dropped as well, so a
                            // later picture with the same URL is loaded again.
                            LruImageLoader.getInstance().removeImage(picurl);
                            // Choosing the next shown picture with three pictures: deleting index
                            // 2 leaves size 2 and shows index 1; deleting index 1 shows index 0;
                            // deleting index 0 shows index 0; deleting the only picture leaves
                            // size 0 and pos -1.
                            if (position >= pics.size()) {
                                pos = pics.size() - 1;
                            } else {
                                if (pics.size() == 0) {
                                    pos = -1;
                                }
                                if (position == 0) {
                                    pos = 0;
                                } else {
                                    pos = position - 1;
                                }
                            }
                            // The adapter is given back the same list it already holds, which
                            // forces a redraw after the removal.
                            picShowAdapter.setNewData(pics);
                            if (pics.size() != 0) {
                                if (pos == -1 || pos >= pics.size()) {
                                    pos = 0;
                                }
                                if (pics.get(pos).getPicurl() != null) {
                                    ImageShowManager.getInstance().setNormalImageMAX(pics.get(pos).getPicurl(), left_pic);
                                } else {
                                    left_pic.setImageResource(R.drawable.wutupian);
                                }
                            } else {
                                pos = -1;
                                left_pic.setImageResource(R.drawable.wutupian);
                            }
                            // The server copy of the list is replaced at once through savePicdel,
                            // so a delete needs no separate save.
                            savePicdel();
                        }
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        });
        rl_pic.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rl_pic.setHasFixedSize(true);
        rl_pic.setNestedScrollingEnabled(false);
        rl_pic.setAdapter(picShowAdapter);

        // Tapping a thumbnail shows it in the large view; the bounds check uses the adapter data
        // while the URL is read from imagePicsold.
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (picShowAdapter != null && picShowAdapter.getData() != null && position < picShowAdapter.getData().size()) {
                    pos = position;
                    if (imagePicsold.get(pos).getPicurl() != null) {
                        ImageShowManager.getInstance().setNormalImageMAX(imagePicsold.get(pos).getPicurl(), left_pic);
                    } else {
                        left_pic.setImageResource(R.drawable.wutupian);
                    }
                }


            }
        });
        // Without a camera the two scan buttons are made INVISIBLE, which keeps their space in the
        // layout.
        if (!ToolSysEnv.isCarmer(this)) {

            tv_no_er.setVisibility(View.INVISIBLE);
            tv_no_er2.setVisibility(View.INVISIBLE);
        }
        // New record: an empty goodsinfo and property list are made here, and the package count
        // starts from the app default.
        if (guid == null) {//新建的
            tvCenter.setText("新款建档");
            setemptydata();
            met_packagecount.setText("" + ToolString.getInstance().getPackcount());
        } else if (guid.equals("00000000-0000-0000-0000-000000000000")) {//复制新建的
            tvCenter.setText("新款建档");
            llSaveadd.setVisibility(View.GONE);
            goodsinfo = (Goodsinfo) intent.getSerializableExtra("goods");
            date(goodsinfo);
        } else {//编辑的
            // Edit mode: times are shown, stock adjustment, save-and-add and the top menu are
            // hidden, and the record itself arrives later from Info_V2.
            ll_time.setVisibility(View.VISIBLE);
            ll_add_stock.setVisibility(View.GONE);
            llSaveadd.setVisibility(View.GONE);
            tvCenter.setText("编辑商品");
            tv_right_btn.setVisibility(View.GONE);

            // Without product_edit the whole bottom bar goes, leaving a read-only view.
            if (!product_edit) {
                tvCenter.setText("查看商品");
                ll_bottom.setVisibility(View.GONE);
            }


        }
        // Registers for payment events handled in onDataSynEvent; the check avoids registering
        // twice if initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//EventBus注册
        }
        // Any touch or drag on the scroll area hides the soft keyboard.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                final int evroot = event.getAction();
                switch (evroot) {
                    case MotionEvent.ACTION_MOVE:
                    case MotionEvent.ACTION_DOWN:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                // Returning false leaves the event to the ScrollView, so scrolling still works.
                return false;
            }
        });
    }

    /**
     * Makes a blank record with zero prices, the default package count, this company's guid, no
     * guid yet and empty "[]" customer and supplier level lists.
     */
    private void initobject() {
        goodsinfo = new Goodsinfo();
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setCprice(0);
        goodsinfo.setTprice(0);
        goodsinfo.setRprice(0);
        goodsinfo.setGuid(null);
        goodsinfo.setItemno("");
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);
        goodsinfo.setClevel("[]");
        goodsinfo.setProimages(null);
        goodsinfo.setProimages(null);
        goodsinfo.setSlevel("[]");
        goodsinfo.setSkus(new ArrayList<>());
        goodsinfo.setGroupinfos(null);
    }

    /**
     * Blank record plus an empty property list; used when a new record starts and when a handler
     * finds goodsinfo missing.
     */
    private void setemptydata() {
        initobject();
        type2 = new ArrayList<>();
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
    public int bindLayout() {
        return R.layout.activity_goods_infohd;
    }


    /**
     * Only a real record guid triggers a server load; new and copy modes just get an empty
     * property list.
     */
    @Override
    public void doBusiness() {
        if (guid != null && !guid.equals("00000000-0000-0000-0000-000000000000")) {
            Info_V2();
        } else {
            type2 = new ArrayList<>();
        }
    }

    /**
     * Sends the whole goodsinfo; on success it records the save and closes the screen with the
     * result.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(response -> {
                    // The ToolSql step runs only when the caller passed sql 0 and ToolSql reports
                    // isComplete.
                    if (sql == 0) {
                        if (toolSql == null) {
                            toolSql = ToolSql.getInstance();
                        }
                        if (toolSql.isComplete()) {
                            toolSql.sql(null);
                        }
                    }
                    // Must come before finishWithSavedResult, which only returns the records
                    // already in savedForList.
                    rememberSavedGoods(goodsinfo);
                    finishWithSavedResult();
                }, activity, true, api2 + "Product/productsave_v2")
        );
    }

    /**
     * Save-and-add: after a successful upload the form is reset for the next record and the screen
     * stays open.
     */
    private void save_v2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(response -> {
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    if (toolSql.isComplete()) {
                        toolSql.sql(null);
                    }
                    // The saved guid is read before setempty replaces goodsinfo, because
                    // AddInit_V2 needs both the old guid and the new one.
                    String guid1 = goodsinfo.getGuid();
                    rememberSavedGoods(goodsinfo);
                    String guid2 = ToolString.getInstance().uuid();
                    AddInit_V2(guid2, guid1);
                    // setempty assigns a new Goodsinfo instead of changing the old one, so the
                    // object just added to savedForList keeps its saved values.
                    setempty();//清空数据
                    // The new record takes the guid already sent to AddInit_V2, so later requests
                    // for it use that same guid.
                    goodsinfo.setGuid(guid2);

                }, activity, true, api2 + "Product/productsave_v2")
        );
    }

    /**
     * Deletes the record by guid; on code 0 it finishes with RESULT_OK and no extras, while
     * savedForList is not returned.
     */
    private void ProductDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductDelete(goodsinfo.getGuid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // 1011 starts a re-login; netType 5 makes the callBack repeat the delete
                        // afterwards.
                        if (globalResponse.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            if (globalResponse.code == 0) {
                                Intent intent = new Intent();
                                activity.setResult(Activity.RESULT_OK, intent);
                                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                activity.finish();
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }
                }, activity, true, api2 + "Product/ProductDelete")
        );
    }

    /**
     * Loads the record in edit mode, and on code 0 makes it the screen's goodsinfo and fills the
     * form through date().
     */
    private void Info_V2() {

        // Kept in a field so onKeyDown and onViewClicked can cancel its progress dialog.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Goodsinfo>>() {
            @Override
            public void onNext(GlobalResponse<Goodsinfo> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if (globalResponse.code == 0) {
                        goodsinfo = globalResponse.data;
                        date(goodsinfo);
                    } else {
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }

                }
            }
        }, activity, true, api2 + "Product/Info_V2");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info_V2(guid, "2").map(new HttpResultFuncAll<>()),

                progressSubscriber);

    }

    /**
     * Copies a record into the form; prices are stored in thousandths, so a cprice of 12500 is
     * shown as format(12.5).
     */
    private void date(Goodsinfo goods) {
        if (goods.getItemno() != null) {
            metProductNo.setText(goods.getItemno());
        }
        metProductName.setText(goods.getName());
        met_gbcod.setText(goods.getGbcode());
        // Without product_costprice the field shows "***" and cannot take focus; save() then
        // leaves the existing cprice unchanged.
        if (product_costprice) {
            metProductCostprice.setText("" + ToolString.getInstance().format((double) goods.getCprice() / 1000));
        } else {
            metProductCostprice.setText("***");
            metProductCostprice.setFocusable(false);
        }
        met_packagecount.setText("" + goods.getPackagecount());

        // The tag price field shows rprice and the retail field shows tprice; save() writes them
        // back the same way.
        metProductTagprice.setText("" + ToolString.getInstance().format((double) goods.getRprice() / 1000));
        metProductRetailprice.setText("" + ToolString.getInstance().format((double) goods.getTprice() / 1000));
        if (!TextUtils.isEmpty(goods.getRemark())) {
            etProductMemo.setText(goods.getRemark());
        }
        // Set before setChecked so the change listener ignores the change this call makes.
        fistCheck = goods.isIsstop();
        tgbtnGoodsUpdateStopuse.setChecked(goods.isIsstop());
        tv_sunit.setText(goods.getSunit());
        tv_bunit.setText(goods.getBunit());

        // An empty or missing list shows the "none" hint; otherwise the full list is kept in
        // typeColors2 and the grid shows only entries that are not stopped.
        if (goods.getColors() != null) {
            if (goods.getColors().size() != 0) {
                tv_color.setVisibility(View.GONE);
                typeColors2 = goods.getColors();
                colorsAdapter.setNewData(getNoStop(goods.getColors()));
            } else {
                tv_color.setVisibility(View.VISIBLE);
            }
        } else {
            tv_color.setVisibility(View.VISIBLE);
        }
        if (goods.getSizes() != null) {
            if (goods.getSizes().size() != 0) {
                tv_size.setVisibility(View.GONE);
                typeSizes2 = goods.getSizes();
                sizeAdapter.setNewData(getNoStop(goods.getSizes()));
            } else {
                tv_size.setVisibility(View.VISIBLE);
            }
        } else {
            tv_size.setVisibility(View.VISIBLE);
        }
        // type2 always ends up non-null here, so later property work can use it directly.
        if (goods.getPropertys() != null) {
            if (goods.getPropertys().size() != 0) {
                tv_proper.setVisibility(View.GONE);
                type2 = goods.getPropertys();
                typeAdapter.setNewData(getNoStop(goods.getPropertys()));
            } else {
                type2 = new ArrayList<>();
                tv_proper.setVisibility(View.VISIBLE);
            }
        } else {
            type2 = new ArrayList<>();
            tv_proper.setVisibility(View.VISIBLE);
        }


        // Empty level strings become "[]", so the levels stay a JSON array.
        if (goods.getClevel() == null || goods.getClevel().equals("")) {
            goods.setClevel("[]");
        }
        if (goods.getSlevel() == null || goods.getSlevel().equals("")) {
            goods.setSlevel("[]");
        }
        goods.getPicurl();
        tvCreatetime.setText(ToolString.getInstance().geTime2(goods.getCreatetime()));
        tvUptime.setText(ToolString.getInstance().geTime2(goods.getUpdatetime()));
        // Ends by showing the record's pictures, which also resets the large-view index.
        showPic();


    }

    /**
     * Number of extra pictures the multi-picker may still return; it is also the limit passed when
     * the pick result is read under request 244.
     */
    int sizeall = 0;

    /**
     * Shows goodsinfo's picture list in the strip and keeps pos in range: an index past the end or
     * -1 falls back to 0, and an empty list sets -1 and the placeholder.
     */
    private void showPic() {
        // The adapter gets the record's own list object, so adding to or removing from one changes
        // the other.
        imagePicsold = goodsinfo.getProimages();
        if (imagePicsold == null) {
            imagePicsold = new ArrayList<>();
        }
        picShowAdapter.setNewData(imagePicsold);
        if (imagePicsold.size() != 0) {
            if (pos == -1 || pos >= imagePicsold.size()) {
                pos = 0;
            }
            if (imagePicsold.get(pos).getPicurl() != null) {
                ImageShowManager.getInstance().setNormalImageMAX(imagePicsold.get(pos).getPicurl(), left_pic);
            } else {
                left_pic.setImageResource(R.drawable.wutupian);
            }
        } else {
            pos = -1;
            left_pic.setImageResource(R.drawable.wutupian);
        }
    }

    /**
     * The picture list last shown or extended; savePic appends new uploads to it.
     */
    private List<ImagePic> imagePicsold;

    /**
     * Returns a new list without stopped entries; an entry counts as stopped only when isstop is
     * "true" or "True", so ["false","True","true"] keeps just the first.
     */
    private ArrayList<PicDictSave> getNoStop(ArrayList<PicDictSave> list) {
        ArrayList<PicDictSave> newlist = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PicDictSave picDictSave = list.get(i);
            if (!(picDictSave.getIsstop().equals("true") || picDictSave.getIsstop().equals("True"))) {
                newlist.add(picDictSave);
            }
        }
        return newlist;
    }


    /**
     * Tells the server to re-enable the record; only on code 0 is the local isstop set from
     * Checked.
     */
    private void ProductStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStart(goodsinfo.getGuid()
        ).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            // 1011 re-logs in with netType 1, so the callBack repeats the start
                            // call.
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            if (globalResponse.code == 0) {
                                goodsinfo.setIsstop(Checked);
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }
                        }
                    }
                }, activity, true, api2 + "Product/ProductStart"));
    }

    /**
     * Same as ProductStart but stops the record; netType 2 repeats it after re-login.
     */
    private void ProductStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStop(goodsinfo.getGuid()
        ).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            if (globalResponse.code == 0) {
                                goodsinfo.setIsstop(Checked);
                            } else {
                                ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                            }

                        }
                    }
                }, activity, true, api2 + "Product/ProductStop"));

    }

    /**
     * Sends the toggle's new state to the server, stopping the record when checked and starting it
     * when unchecked.
     */
    @OnCheckedChanged(R.id.tgbtn_goods_update_stopuse)
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton view, boolean tag) {
        // Consumes the one change caused by date() setting the loaded state, so loading a stopped
        // record does not call ProductStop.
        if (fistCheck) {
            fistCheck = false;
            return;
        }
        if (product_stop) {
            // The record may not exist yet, for example before a load finishes, in which case the
            // tap is dropped.
            if (goodsinfo == null) {
                return;
            }
            Checked = tag;
            if (!Checked) {
                ProductStart();
            } else {
                ProductStop();
            }
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }

    }


    /**
     * Back closes through finishWithSavedResult, so records saved through save-and-add still reach
     * the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Cancels the progress of a load still running before leaving.
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }

            finishWithSavedResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Takes focus off every form field, which closes any field editing before a button acts.
     */
    private void clearforce() {
        metProductCostprice.clearFocus();
        met_packagecount.clearFocus();
        metProductName.clearFocus();
        metProductNo.clearFocus();
        etProductMemo.clearFocus();
        metProductRetailprice.clearFocus();
        metProductTagprice.clearFocus();

    }

    /**
     * Index of the picture shown in the large view, or -1 when there is none.
     */
    private int pos = 0;
    /**
     * Which request the callBack repeats after re-login: 0 load, 1 start, 2 stop, 3 save, 4
     * add-init, 5 delete, 6 picture list, 7 save-and-add.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on each 1011 response; back() re-runs the request chosen by netType with
     * the data already kept in fields.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    Info_V2();
                    break;
                case 1:
                    ProductStart();
                    break;
                case 2:
                    ProductStop();
                    break;
                case 3:
                    Save_V2();
                    break;
                case 4:
                    AddInit_V2();
                    break;
                case 5:
                    ProductDelete();
                    break;
                case 6:
                    ImageListSave_V2(imageListSave2);
                    break;
                case 7:
                    save_v2();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Shows the add-picture popup under the add button with three choices: one gallery picture, a
     * camera shot, or several gallery pictures.
     */
    private void uppic() {
        PopAddPic addPic = new PopAddPic(activity, true);
        addPic.setChooseAlbumClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                photoPickerLauncher.launchSingle();
                dialog.dismissWithAnimation();
            }
        }).setTakePicClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                // The popup is closed first, and the camera opens only once the camera permission
                // is granted.
                PhotoPickerLauncher.runTakePhotoWithCameraPermission(activity,
                        () -> launchProductCamera());
            }
        }).setChooseMoreClickListener(new PopAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(PopAddPic dialog) {
                dialog.dismissWithAnimation();
                // Makes sure the record has a picture list before counting it, so the later upload
                // appends to a real list.
                List<ImagePic> imagePics = goodsinfo.getProimages();
                if (imagePics == null) {
                    imagePics = new ArrayList<>();
                    goodsinfo.setProimages(imagePics);
                }
                int size = imagePics.size();
                // With 7 or fewer service days the total is capped at 9, for example 3 pictures
                // leave 6; with more days up to 9 may be picked each time.
                sizeall = (ispic <= 7) ? 9 - size : 9;
                if (sizeall > 0) {
                    photoPickerLauncher.launchMultiple(sizeall);
                }

            }
        });
        addPic.showAsDropDown(rl_adddpic, 0, 0);

    }

    /**
     * Handles permission results; camera results go to PermissionMUtil first, and only the general
     * request code is handled here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionMUtil.dispatchCameraPermissionResult(
                activity, requestCode, permissions, grantResults)) {
            return;
        }
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                // index of the first permission that was not granted
                int dex = -1;
                // Finds the first denied permission; all of them must be granted before the action
                // resumes.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        dex = i;
                        break;
                    }
                }
                if (dex != -1) {
                    String permission = permissions[dex];
                } else {
                    // Resumes the action that asked for the permission: 1 reopens the picture
                    // popup, 2 and 3 start the scanner; 0 does nothing.
                    switch (perimissiontype) {
                        case 0:

                            return;
                        case 1:
                            pic();
                            break;
                        case 2:
                            ercode2();
                            break;
                        case 3:
                            ercode3();
                            break;
                    }

                }
                break;
        }
    }

    private void pic() {
        uppic();

    }

    /**
     * Opens the scanner with mode 1 when the camera is allowed; its result arrives as request 1
     * and fills the item number.
     */
    private void ercode3() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 1);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Opens the scanner with mode 3; the result arrives as request 3 and perimissiontype decides
     * which field it fills.
     */
    private void ercode2() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 3);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }

    }

    /**
     * Number pad for the package count, starting from the current value with a limit of 100.
     */
    private void pack() {
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity, "100", "请输入包装数");
        dialog.setCanceledOnTouchOutside(true);
        dialog.showint(met_packagecount);
        dialog.setTitleText("请输入包装数");
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog d) {
                        d.dismiss();
                        String num = d.getText();
                        // Empty input counts as 0, which the clamp below raises to 1.
                        int number = 0;
                        if (num != null && !num.equals("")) {
                            number = Integer.parseInt(num);
                        }
                        // Keeps the count between 1 and 100: "250" becomes 100 and "0" becomes 1.
                        if (number >= 100) {
                            number = 100;
                        } else if (number < 1) {
                            number = 1;
                        }
                        met_packagecount.setText("" + number);
                        // Written into goodsinfo at once as well as into the field; save() parses
                        // the field again later.
                        if (goodsinfo != null) {
                            goodsinfo.setPackagecount(number);
                        }

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog d) {
                d.dismiss();
            }
        }).setTop(false, false, 3, false);
        dialog.show();
    }

    /**
     * Number pad for one price: type 1 is cost, 2 retail, 3 tag; str is the field's current text.
     */
    private void tagprice(int type, String str) {
        KeyboardViewDialog dialog = new KeyboardViewDialog(activity, str, "请输价格");
        dialog.setCanceledOnTouchOutside(true);
        dialog.showint(type == 1 ? metProductCostprice : type == 2 ? metProductRetailprice : metProductTagprice);
        dialog.setTitleText("请输价格");
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog d) {
                        d.dismiss();
                        String num = d.getText();
                        double price = 0;

                        // Text that isrealNumber rejects, or empty text, gives 0, so the field
                        // never shows something that cannot be parsed.
                        if (num != null && !num.equals("")) {
                            if (ToolPhoneEmail.getInstance().isrealNumber(num)) {
                                price = ToolPhoneEmail.getInstance().number(num);
                            }
                        }
                        // Only the field text changes here; the value reaches goodsinfo in save(),
                        // where it is stored as a long.
                        switch (type) {
                            case 1:
                                metProductCostprice.setText("" + price);
                                break;
                            case 2:
                                metProductRetailprice.setText("" + price);
                                break;
                            case 3:
                                metProductTagprice.setText("" + price);
                                break;
                        }


                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog d) {
                d.dismiss();
            }
        }).setTop(false, false, 4, false);
        dialog.show();
    }


    /**
     * Single click handler for every button; it sets up shared state first and then branches on
     * the view id.
     */
    @OnClick({R.id.ll_back, R.id.fl_color, R.id.fl_size, R.id.left_pic, R.id.fl_pro, R.id.ll_stop,
            R.id.met_packagecount, R.id.met_product_costprice
            , R.id.met_product_tagprice, R.id.met_product_retailprice, R.id.ll_save, R.id.tv_sunit, R.id.tv_bunit, R.id.tv_CodeInfoList, R.id.ll_produce_price_set, R.id.ll_produce_price_supplier, R.id.ll_add_stock, R.id.tv_temaplate, R.id.tv_no_er, R.id.tv_no_er2, R.id.tv_produce_price, R.id.ll_saveadd, R.id.rl_adddpic, R.id.tv_right_more})
    public void onViewClicked(View view) {
        clearforce();
        // Any click cancels a load still in progress.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        int tag = view.getId();
        // Every branch below may use goodsinfo and its guid, so a blank record and a fresh uuid
        // are made here when missing.
        if (goodsinfo == null) {
            initobject();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        switch (tag) {
            // The property picker is open only on a paid account; its 8 matches the properties
            // case in onActivityResult.
            case R.id.fl_pro:
                if (ispay) {
                    GoodsTypeActivity.start(this, 3, goodsinfo.getGuid(), goodsinfo.getId(), 8, 0);
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0-000，开通相关的功能");

                }
                break;
            // Colour picker; its 2 matches the colour case that stores the chosen list in
            // onActivityResult.
            case R.id.fl_color:
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 2, 0);
                break;
            // Size picker; its 22 matches the size case in onActivityResult.
            case R.id.fl_size:
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            // The large picture only adds pictures while the strip is empty; with pictures present
            // a tap does nothing.
            case R.id.left_pic:
                if (picShowAdapter.getData() == null || picShowAdapter.getData().size() == 0) {
                    if (permisstionsUtils.getPermissions("product_image")) {
                        add();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
                break;
            // The row flips the toggle, which goes through the same change handler and permission
            // check as a direct tap.
            case R.id.ll_stop:
                tgbtnGoodsUpdateStopuse.setChecked(!tgbtnGoodsUpdateStopuse.isChecked());
                break;
            case R.id.tv_right_more:
                show();
                break;
            case R.id.ll_back:
                finishWithSavedResult();
                break;
            // Customer price levels need a paid account, the permission and a retail price; its 6
            // matches the case that stores the result as clevel JSON.
            case R.id.ll_produce_price_set:
                if (ispay) {
                    if (product_customerpriceset) {
                        if (metProductRetailprice.getText().toString().trim().equals("")) {
                            ToolDialog.dialogShow(activity, "请先输入销售价格");
                            return;
                        }
                        if (goodsinfo != null) {
                            GoodsLeverActivity.start(this, 1, metProductRetailprice.getText().toString(), goodsinfo.getGuid(), goodsinfo.getId(), 6);

                        }
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0-000，开通相关的功能");
                }
                break;
            case R.id.met_product_costprice:
                tagprice(1, metProductCostprice.getText().toString());
                break;
            case R.id.met_product_tagprice:
                tagprice(3, metProductTagprice.getText().toString());
                break;
            case R.id.met_product_retailprice:
                tagprice(2, metProductRetailprice.getText().toString());
                break;
            // Unit pickers get the current unit; 10 and 11 match the cases that store the chosen
            // big and small unit.
            case R.id.tv_bunit:
                GoodUnitActivity.start(activity, goodsinfo.getBunit(), 10);
                break;
            case R.id.tv_sunit:
                GoodUnitActivity.start(activity, goodsinfo.getSunit(), 11);
                break;

            case R.id.tv_CodeInfoList:
                if (goodsinfo != null) {
                    String name = metProductName.getText().toString().trim() + " / " + metProductNo.getText().toString().trim();

                    // The flag is 0 while the record has no id yet, which appears to be the case
                    // before its first save, and 1 otherwise.
                    CodeInfoListActivtiy.start(activity, goodsinfo.getSupplierguid(), goodsinfo.getGuid(), (goodsinfo.getId() == 0) ? 0 : 1, name, goodsinfo.getPicurl());
                }
                break;
            // Supplier price levels also need product_costprice, since they are based on the cost
            // price; 7 stores the result as slevel JSON.
            case R.id.ll_produce_price_supplier:
                if (ispay) {
                    if (product_supplierpriceset) {
                        if (metProductCostprice.getText().toString().trim().equals("")) {
                            ToolDialog.dialogShow(activity, "请先输入成本价格");
                            return;
                        }

                        if (goodsinfo != null) {
                            goodsinfo.getSlevel();

                            if (product_costprice) {
                                GoodsLeverActivity.start(this, 2, metProductCostprice.getText().toString(), goodsinfo.getGuid(), goodsinfo.getId(), 7);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }

                        }
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0-000，开通相关的功能");
                }
                break;
            // save() copies the form into goodsinfo first, so the stock screen gets current
            // values; its stores come back under 20.
            case R.id.ll_add_stock://库存调整
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    save();
                    BuyOrderActivity.start(GoodsAddActivity.this.activity, goodsinfo.getGuid(), 2, goodsinfo, 20);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.met_packagecount:
                pack();
                break;
            case R.id.tv_temaplate:
                if (product_labelprint && goodsinfo != null) {
                    TemplateProAttrInfoActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getId());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.rl_adddpic:
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Save: save() always runs first, then the name is checked for being non-empty and at
            // most 100 characters before a confirmation dialog.
            case R.id.ll_save: {
                save();
                final String name = metProductName.getText().toString().trim();
                if (!TextUtils.isEmpty(name)) {
                    if (name.length() > 100) {
                        ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        return;
                    }
                    DialogShowCancle dialog = new DialogShowCancle(activity);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("确定保存?")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle d) {
                                    d.dismiss();
                                    // The version is raised only after confirmation, right before
                                    // Save_V2 sends it.
                                    goodsinfo.version += 1;
                                    Save_V2();
                                }
                            })
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle d) {
                                    d.dismiss();
                                }
                            })
                            .show();
                } else {
                    ToolDialog.dialogShow(activity, "请输入商品名称");
                }
                break;
            }
            // Save-and-add repeats the same checks but confirms into save_v2, which keeps the
            // screen open for the next record.
            case R.id.ll_saveadd: {
                save();
                final String name1 = metProductName.getText().toString().trim();
                if (!TextUtils.isEmpty(name1)) {
                    if (name1.length() > 100) {
                        ToolDialog.dialogShow(activity, "商品名称最大长度100");
                        return;
                    }
                    DialogShowCancle dialog = new DialogShowCancle(activity);
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setTitleText("确定保存?")
                            .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle d) {
                                    d.dismiss();
                                    goodsinfo.version += 1;
                                    save_v2();
                                }
                            })
                            .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle d) {
                                    d.dismiss();
                                }
                            })
                            .show();
                } else {
                    ToolDialog.dialogShow(activity, "请输入商品名称");
                }
                break;
            }
            // The first scan button sets route 3, so the result fills the item number.
            case R.id.tv_no_er:
                perimissiontype = 3;
                ercode2();
                break;
            // The second scan button sets route 2, so the same scanner's result fills the barcode
            // field.
            case R.id.tv_no_er2:
                perimissiontype = 2;
                ercode2();
                break;
            // SKU editing needs a paid account, product_sku, product_costprice and a retail price,
            // and gets both current prices.
            case R.id.tv_produce_price:
                if (ispay) {
                    if (product_sku) {
                        if (metProductRetailprice.getText().toString().trim().equals("")) {
                            ToolDialog.dialogShow(activity, "请先输入销售价格");
                            return;
                        }
                        if (product_costprice) {
                            if (goodsinfo != null) {
                                GoodsSkuActivity.start(this, goodsinfo.getGuid(), goodsinfo.getId(), metProductRetailprice.getText().toString(), metProductCostprice.getText().toString());

                            }
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0-000，开通相关的功能");
                }
                break;
        }
    }

    /**
     * Kept in a field so the re-login replay for netType 4 can send it again.
     */
    AddInit addInit;

    /**
     * Builds the add-init request from the new guid and the one just saved, then sends it.
     */
    private void AddInit_V2(String guid1, String guid2) {
        addInit = new AddInit(guid1, guid2);
        AddInit_V2();
    }

    private void AddInit_V2() {


        // Sent without a progress dialog; only re-login and error codes are handled, and success
        // has no effect.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AddInit_V2(addInit)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code != 0) {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, null, false, "Product/AddInit_V2")
        );
    }

    private boolean isvideo = false;

    /**
     * Before picking pictures, reads the picture service days from the stored service list; if
     * several entries have pstype 103, the last one counts.
     */
    private void add() {
        if (goodsinfo == null) {
            setemptydata();
        }
        String service = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> list = ToolGson.getInstance().jsonToList(service, LoginResponse.ServiceBean.class);
        if (list != null) {
            for (LoginResponse.ServiceBean bean : list) {
                if (bean.getPstype() == 103) {
                    ispic = bean.getRemaindays();
                }
            }
        }
        // More than 7 remaining days allows picking at any time; otherwise the picture count
        // decides.
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> imagePics = goodsinfo.getProimages();
            if (imagePics == null) {
                imagePics = new ArrayList<>();
                goodsinfo.setProimages(imagePics);
            }
            int size = imagePics.size();
            // Without enough service days a record with 9 or more pictures opens the purchase flow
            // for service 103; for example 4 pictures leave room for 5 and open the picker.
            if (size > 9) {
                PayUtils.getInstance().setActivty(this);
                PayUtils.getInstance().pstypeinfo(103 + "", 1);
            } else {
                if ((9 - size) > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(this);
                    PayUtils.getInstance().pstypeinfo(103 + "", 1);
                }
            }

        }

    }


    /**
     * Popup for the top menu, built by show() and kept while it is on screen.
     */
    PopMenuViewGridview ppMenuView = null;

    /**
     * Receives choices from the top popup menu; show() hands it this handler and the value 1, and
     * only messages with what 1 are handled, with obj holding the chosen entry id.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    int type = (int) msg.obj;

                    switch (type) {

                        // Sales order: clears the stored "XS" value, opens the order screen chosen
                        // by the stored "ordershow" setting (default 1 picks the picture screen),
                        // and then closes this screen.
                        case 3://开销售单
                            if (sellorder_save) {
                                ToolFile.writeFile(phone + "XS", "");
                                int show = ToolFile.getInt(phone + "ordershow", 1);
                                if (show == 0) {
                                    SaleOrderNewActivity.start(activity, goodsinfo.getGuid(), 2);
                                } else {
                                    SaleOrderPicActivity.start(activity, goodsinfo.getGuid(), 2);
                                }
                                activity.finish();


                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        // Purchase order: clears the stored "RK" value, opens the order screen in
                        // mode 1 and closes.
                        case 4://开采购单
                            if (buyorder_save) {
                                ToolFile.writeFile(phone + "RK", "");
                                InventOrderPicActivity.start(activity, goodsinfo.getGuid(), 1);
                                activity.finish();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }

                            break;
                        // Inventory check: clears the stored "PD" value, opens the order screen in
                        // mode 5 and closes.
                        case 5://开盘点单
                            if (checkorder_save) {
                                ToolFile.writeFile(phone + "PD", "");
                                InventOrderPicActivity.start(activity, goodsinfo.getGuid(), 5);
                                activity.finish();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        // Delete, offered only for stopped records, goes straight to the server
                        // call with no confirmation.
                        case 8://删除商品
                            ProductDelete();
                            break;
                    }

                    break;

            }
        }
    }

    /**
     * Handles payment results sent through EventBus on the main thread; what 4 is a WeChat result
     * and what 5 an Alipay result.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)//订阅广播栈
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int what = rxList.getValue();
            if (what == 4) {
                // Acts only when the payment was started from the service list screen; other
                // payments are ignored here.
                if (WXpayUtils.getActivty() == null || !(WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                    return;
                }//微信
                // errCode 2 clears the stored activity, so a cancelled payment does not stay
                // active.
                if (rxList.errCode == 2) {//处理取消的无效问题
                    WXpayUtils.setActivty(null);
                } else {
                    // A successful WeChat payment shows a progress dialog and calls paySuccess
                    // after 5000 ms; the post goes through tvCenter and is skipped once the view
                    // is gone.
                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5000);
                    }

                }
            } else if (what == 5) {//支付宝
                if (AiPayUtils.getInstance().getActivty() == null || !(AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                    return;
                }
                if (rxList.errCode == 2) {//处理取消的无效问题
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }
        }

    }

    /**
     * Unregisters from EventBus so payment events no longer reach a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cguid = null;
    }

    /**
     * Binds each picked entry to this record: pguid becomes the record's guid, and guid and dguid
     * are made equal, with dguid winning when both are set.
     */
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> typecolors) {//设置主guid和pid
        int colorsize = typecolors.size();
        if (goodsinfo == null) {
            setemptydata();
        }
        for (int i = 0; i < colorsize; i++) {
            String mguid = goodsinfo.getGuid();
            if (mguid != null) {

                typecolors.get(i).setPguid(mguid);
                // With dguid "A" and guid "B" both become "A"; with no dguid and guid "B", dguid
                // becomes "B"; with neither set the entry only gets pguid.
                if (typecolors.get(i).getDguid() != null) {
                    typecolors.get(i).setGuid(typecolors.get(i).getDguid());
                } else {
                    if (typecolors.get(i).getGuid() != null) {
                        typecolors.get(i).setDguid(typecolors.get(i).getGuid());
                    }
                }
            }
        }
        return typecolors;

    }

    /**
     * Builds the top menu from the stop state: a stopped record offers only delete (id 8), an
     * active one offers sales, purchase and inventory orders (ids 3, 4, 5).
     */
    private void show() {
        ArrayList<GvDate> data = new ArrayList<>();
        if (goodsinfo.isIsstop()) {
            data.add(new GvDate(8, "删除", "iconsc", 1));
        } else {
            data.add(new GvDate(3, "开销售单", "iconkxs"));
            data.add(new GvDate(4, "开采购单", "iconkcg"));
            data.add(new GvDate(5, "开盘点单", "iconkpdty"));
        }
        ppMenuView = new PopMenuViewGridview(activity, data, mMyHandler, 1);
        ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sums the stock of every store into quantity and recomputes both totals: stores of 3 and 5
     * give 8, and a tprice of 12000 gives a tamount of 96000.
     */
    private void syncQuantityFromStores(Goodsinfo goodsinfo) {
        if (goodsinfo == null || goodsinfo.getStores() == null) {
            return;
        }
        long quantity = 0L;
        for (GoodStore store : goodsinfo.getStores()) {
            if (store != null) {
                quantity += store.getQuantity();
            }
        }
        // The sum is kept as a long and cast to int when stored; null stores are skipped.
        goodsinfo.setQuantity((int) quantity);
        goodsinfo.setTamount(goodsinfo.getTprice() * goodsinfo.getQuantity());
        goodsinfo.setCamount(goodsinfo.getCprice() * goodsinfo.getQuantity());
    }

    /**
     * Records without a guid are not remembered; the list keeps the object itself, with its
     * quantity updated first.
     */
    private void rememberSavedGoods(Goodsinfo goodsinfo) {
        if (goodsinfo == null || ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            return;
        }
        syncQuantityFromStores(goodsinfo);
        savedForList.add(goodsinfo);
    }

    /**
     * With saves, returns RESULT_OK with the last record's guid, the record and the full list;
     * with none, no result is set and the caller gets the default cancel.
     */
    private void finishWithSavedResult() {
        if (!savedForList.isEmpty()) {
            Intent intent = new Intent();
            Goodsinfo lastGoods = savedForList.get(savedForList.size() - 1);
            intent.putExtra("goods", lastGoods.getGuid());
            intent.putExtra("goodsinfo", lastGoods);
            intent.putExtra("goodsinfoList", savedForList);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Resets the form and goodsinfo for the next entry after save-and-add; the last record's
     * units, colours and properties are not copied into the new object.
     */
    private void setempty() {
        // A new object replaces the old reference, which savedForList still holds.
        goodsinfo = new Goodsinfo();
        goodsinfo.setGuid(null);
        goodsinfo.setId(0);
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setCprice(0);
        goodsinfo.setTprice(0);
        goodsinfo.setRprice(0);
        goodsinfo.setRefcount(-1);
        goodsinfo.setCguid(cguid);
        goodsinfo.setIsstop(false);

        goodsinfo.setItemno("");
        goodsinfo.setClevel("[]");
        goodsinfo.setSlevel("[]");

        met_gbcod.setText("");

        goodsinfo.setRemark("");
        goodsinfo.setStores(null);
        goodsinfo.setProimages(null);
        goodsinfo.setGroupinfos(null);
        goodsinfo.setProimages(null);
        // Empties the picture strip and large view, since the new record has no pictures.
        showPic();
        goodsinfo.setSizes(null);//规格
        // The previous product's colours and sizes leave the grids; the new one has none yet.
        colorsAdapter.setNewData(new ArrayList<>());
        sizeAdapter.setNewData(new ArrayList<>());

        if (goodsinfo.getColors() != null) {
            if (goodsinfo.getColors().size() != 0) {
                typeColors2 = goodsinfo.getColors();
                colorsAdapter.setNewData(getNoStop(goodsinfo.getColors()));
            }
        }
        if (goodsinfo.getSizes() != null) {
            if (goodsinfo.getSizes().size() != 0) {
                typeSizes2 = goodsinfo.getSizes();
                sizeAdapter.setNewData(getNoStop(goodsinfo.getSizes()));
            }
        }
        if (goodsinfo.getPropertys() != null) {
            if (goodsinfo.getPropertys().size() != 0) {
                type2 = goodsinfo.getPropertys();
                typeAdapter.setNewData(goodsinfo.getPropertys());
            } else {
                type2 = new ArrayList<>();
            }
        } else {
            type2 = new ArrayList<>();
        }
        met_packagecount.setText("" + ToolString.getInstance().getPackcount());
        met_packagecount.clearFocus();
        metProductTagprice.setText("0");
        metProductTagprice.clearFocus();
        metProductRetailprice.setText("0");
        metProductRetailprice.clearFocus();
        // The cost field shows 0 only to users allowed to see costs; everyone else keeps the "***"
        // mask.
        if (product_costprice) {
            metProductCostprice.setText("0");
        } else {
            metProductCostprice.setText("***");
            metProductCostprice.setFocusable(false);
        }
        metProductCostprice.clearFocus();
        metProductNo.setText("");
        metProductNo.clearFocus();
        etProductMemo.setText("");
        etProductMemo.clearFocus();
        // Focus goes to the name field, ready for the next product.
        metProductName.requestFocus();
        metProductName.setFocusable(true);
        if (goodsinfo != null) {
            goodsinfo.setPicurl(null);
        }
    }

    /**
     * Copies the form into goodsinfo before any upload or hand-off, giving it a uuid guid if it
     * has none.
     */
    private void save() {

        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            goodsinfo.setGuid(ToolString.getInstance().uuid());
        }
        goodsinfo.setPicurl(null);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        goodsinfo.setGbcode(met_gbcod.getText().toString());
        // An empty package count becomes 1; any other text is parsed as an int.
        if (!TextUtils.isEmpty(met_packagecount.getText().toString().trim())) {
            goodsinfo.setPackagecount(Integer.parseInt(met_packagecount.getText().toString()));
        } else {
            goodsinfo.setPackagecount(1);
        }
        // Cost is read only when the user may see it; without that permission the field holds
        // "***" and the existing cprice is kept.
        if (product_costprice) {
            if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
                double price = 0;
                if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                    price = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                    goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(price));
                } else {
                    goodsinfo.setCprice(0);
                }
            } else {
                goodsinfo.setCprice(0);
            }
        }//售价
        // Retail and tag prices go through the same check: text that isrealNumber rejects, or
        // empty text, stores 0.
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            double price = 0;
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                price = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
        if (!TextUtils.isEmpty(metProductTagprice.getText().toString().trim())) {
            double price = 0;
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductTagprice.getText().toString())) {
                price = ToolPhoneEmail.getInstance().number(metProductTagprice.getText().toString());
                goodsinfo.setRprice(ToolPhoneEmail.getInstance().doubleToLong(price));
            } else {
                goodsinfo.setRprice(0);
            }
        } else {
            goodsinfo.setRprice(0);
        }
        if (!TextUtils.isEmpty(etProductMemo.getText().toString())) {
            goodsinfo.setRemark(etProductMemo.getText().toString());
        } else {
            goodsinfo.setRemark("");
        }
        // Lists are cleared before the upload, so the saved request carries none of them; colours
        // and sizes stay in typeColors2 and typeSizes2, and properties in type2.
        goodsinfo.setColors(null);
        goodsinfo.setSizes(null);
        goodsinfo.setStores(null);
        goodsinfo.setPropertys(null);
        goodsinfo.setGroupinfos(null);
        goodsinfo.setSkus(null);


    }

    /**
     * Uploads local image paths through ToolUpPic, then appends the results to the record's
     * pictures and saves the full list on the server.
     */
    private void savePic(List<String> imagepickerlist) {
        ToolUpPic.getInstance().savePic(imagepickerlist, activity, new ToolUpPic.PicUpBack() {
            @Override
            public void picBack(ArrayList<PicturePostBack> values) {
                // The progress dialog is closed 300 ms later, success or not, as long as tvCenter
                // still exists.
                if (tvCenter != null) {
                    tvCenter.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            activity.dismissProgressDialog();
                        }
                    }, 300);
                }
                // A null result means the upload failed; a toast says so and the picture list
                // stays as it was.
                if (values == null) {
                    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    List<ImagePic> imagePics = new ArrayList<>();
                    for (PicturePostBack back : values) {
                        imagePics.add(ImgUtil.toImagePic(back));
                    }
                    // New pictures go after the ones the record already has, so the server gets
                    // the complete list, not only the new images.
                    imagePicsold = goodsinfo.getProimages();
                    if (imagePicsold == null) {
                        imagePicsold = new ArrayList<>();
                    }
                    imagePicsold.addAll(imagePics);
                    ImageListSave goodStoreSave = new ImageListSave();
                    goodStoreSave.setGuid(goodsinfo.getGuid());
                    goodStoreSave.setId(goodsinfo.getId());
                    goodStoreSave.setImages(imagePicsold);
                    // Saving the list and redrawing are posted through tvCenter after 10 ms, so
                    // they are skipped once the view is gone.
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageListSave_V2(goodStoreSave);
                                goodsinfo.setProimages(imagePicsold);
                                showPic();
                            }
                        }, 10);
                    }

                }

            }
        });

    }

    /**
     * Sends the adapter's current picture list, after a delete, as the record's full list and
     * stores it in goodsinfo too.
     */
    private void savePicdel() {
        ImageListSave goodStoreSave = new ImageListSave();
        goodStoreSave.setGuid(goodsinfo.getGuid());
        goodStoreSave.setId(goodsinfo.getId());
        goodStoreSave.setImages((ArrayList<ImagePic>) picShowAdapter.getData());
        goodsinfo.setProimages((ArrayList<ImagePic>) picShowAdapter.getData());
        ImageListSave_V2(goodStoreSave);
    }

    /**
     * The last picture list sent; the re-login replay for netType 6 sends it again.
     */
    private ImageListSave imageListSave2;

    /**
     * Replaces the record's pictures on the server; success has no extra step, while 1011 re-logs
     * in and other codes show an error dialog.
     */
    private void ImageListSave_V2(ImageListSave save) {
        imageListSave2 = save;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 6;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code != 0) {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }

                    }
                }, activity, true, "Product/ImageListSave")

        );
    }


    private PhotoPickerLauncher photoPickerLauncher;

    /**
     * Takes a photo into a fixed file under the app folder, so each shot overwrites the last; the
     * result comes back as request 44.
     */
    private void launchProductCamera() {
        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
        File outputImage = new File(imageFilePath);
        Intent pictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri imageUri = null;
        // From Android M on, the file is shared through this app's FileProvider with read
        // permission granted; older versions pass a plain file Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String authority = activity.getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(activity, authority, outputImage);
            pictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        pictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(pictureIntent, 44);
    }

    /**
     * Applies results from pickers, scanners and sub-screens to goodsinfo and the form; every case
     * except 144 and 244 relies on the request code given when the screen was started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Makes sure goodsinfo exists, even for a cancelled result, because the cases below write
        // into it.
        if (goodsinfo == null) {
            initobject();
        }
        // Cancelled or failed results change nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Scanner mode 1 result: the scanned value becomes the item number.
            case 1:
                String no = data.getStringExtra("no");
                metProductNo.setText(no);
                break;
            // Multi-pick result: paths are read up to sizeall, the number of pictures still
            // allowed, and uploaded when any are returned.
            case 244://选择照片
                Log.e("---------", "返回数据");
                List<String> paths = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, sizeall);
                if (paths == null) {
                    paths = new ArrayList<>();
                }
                if (paths.size() != 0) {
                    savePic(paths);
                }
                break;
            // Colours from the type picker are bound to this record, stored in full on goodsinfo,
            // and shown without stopped entries.
            case 2://设置颜色
                typeColors2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                typeColors2 = getTypeSource2(typeColors2);
                if (typeColors2 == null) {
                    typeColors2 = new ArrayList<>();
                }
                goodsinfo.setColors(typeColors2);
                colorsAdapter.setNewData(getNoStop(typeColors2));
                break;
            case 22://设置规格
                typeSizes2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                typeSizes2 = getTypeSource2(typeSizes2);
                if (typeSizes2 == null) {
                    typeSizes2 = new ArrayList<>();
                }
                goodsinfo.setSizes(typeSizes2);
                sizeAdapter.setNewData(getNoStop(typeSizes2));
                break;
            // Sizes returned under the "size" extra go through the same binding as request 22.
            case 12://设置规格
                typeSizes2 = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                typeSizes2 = getTypeSource2(typeSizes2);
                if (typeSizes2 == null) {
                    typeSizes2 = new ArrayList<>();
                }
                goodsinfo.setSizes(typeSizes2);
                sizeAdapter.setNewData(getNoStop(typeSizes2));
                break;
            // Scan result routed by perimissiontype: route 3 fills the item number, any other
            // route fills the barcode.
            case 3:
                String no2 = data.getStringExtra("no");
                if (perimissiontype == 3) {
                    metProductNo.setText(no2);
                } else {
                    met_gbcod.setText(no2);
                }
                break;
            // Camera result: the photo is already in imageFilePath, so only that path is uploaded.
            case 44://拍照
                List<String> imagesList = new ArrayList<>();
                imagesList.add(imageFilePath);
                savePic(imagesList);
                break;
            // Single gallery pick: the path is resolved from the returned data and uploaded.
            case 144:
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity, data);
                List<String> imagess = new ArrayList<>();
                imagess.add(imageFilePath);
                savePic(imagess);
                break;
            // SKU list from the SKU screen replaces the record's SKUs unchanged.
            case 5://规格
                ArrayList skus = (ArrayList) data.getSerializableExtra("skus");
                goodsinfo.setSkus(skus);
                break;
            // Customer price levels are stored as JSON in clevel; supplier levels under 7 go the
            // same way into slevel.
            case 6:
                ArrayList<PicDictSave> level = (ArrayList<PicDictSave>) data.getSerializableExtra("level");
                goodsinfo.setClevel(ToolGson.getInstance().toJson(level));
                break;
            case 7:
                ArrayList<PicDictSave> level2 = (ArrayList<PicDictSave>) data.getSerializableExtra("level");
                goodsinfo.setSlevel(ToolGson.getInstance().toJson(level2));
                break;
            // Properties: when the name is still empty, it is built from the system "品牌" (brand)
            // and "类别" (category) entries, with later matches winning, so brand X and category Y
            // give "XY".
            case 8:
                ArrayList<PicDictSave> typePro2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                if (typePro2 == null) {
                    typePro2 = new ArrayList<>();
                }
                if (metProductName != null && TextUtils.isEmpty(metProductName.getText().toString().trim())) {
                    int size = typePro2.size();
                    String brand = "";
                    String type = "";
                    for (int i = 0; i < size; i++) {
                        PicDictSave temp = typePro2.get(i);
                        String str = temp.getNameParent();
                        if (temp.getIssysParent().equals("True")) {
                            if (str != null) {
                                str = str.trim();
                                if (str.equals("品牌")) {
                                    brand = temp.getName();
                                } else if (str.equals("类别")) {
                                    type = temp.getName();
                                }
                            }
                        }
                    }

                    String title = brand + type;
                    metProductName.setText(title);
                }
                // Properties are bound to this record, then kept in type2 and goodsinfo, and shown
                // without stopped entries.
                typePro2 = getTypeSource2(typePro2);
                if (typePro2 == null) {
                    typePro2 = new ArrayList<>();
                }

                this.type2 = typePro2;
                goodsinfo.setPropertys(typePro2);
                typeAdapter.setNewData(getNoStop(typePro2));
                break;
            case 9: //设置颜色
                ArrayList<PicDictSave> typeColorsEd = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                typeColorsEd = getTypeSource2(typeColorsEd);
                if (typeColorsEd == null) {
                    typeColorsEd = new ArrayList<>();
                }
                typeColors2 = typeColorsEd;
                goodsinfo.setColors(typeColorsEd);
                colorsAdapter.setNewData(getNoStop(typeColorsEd));
                break;
            // Pictures and group info from another screen come back as a JSON string and a list,
            // and they replace the record's current ones.
            case 1000:
                String imagestring = data.getStringExtra("imagestring");
                ArrayList<String> groupinfos = data.getStringArrayListExtra("groupinfos");
                if (goodsinfo != null) {
                    goodsinfo.setGroupinfos(groupinfos);
                }

                ArrayList<ImagePic> imagePics = ToolGson.getInstance().jsonToList(imagestring, ImagePic.class);
                goodsinfo.setProimages(imagePics);
                showPic();
                break;
            case 10:
                String bunit2 = data.getStringExtra("name");
                goodsinfo.setBunit(bunit2);
                tv_bunit.setText(bunit2);
                break;
            case 11:
                String sunit2 = data.getStringExtra("name");
                goodsinfo.setSunit(sunit2);
                tv_sunit.setText(sunit2);
                break;
            // Stores from the stock screen replace goodsinfo's stores, and quantity and totals are
            // recomputed from them.
            case 20:
                ArrayList stores = (ArrayList) data.getSerializableExtra("store");
                goodsinfo.setStores(stores);
                syncQuantityFromStores(goodsinfo);
                break;
        }
    }

}
