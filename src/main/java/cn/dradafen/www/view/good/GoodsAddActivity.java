/*
 * Shows one product record in a form that creates, edits or only views it, and writes it back to
 * the server. initView picks the mode from the launch intent's guid and reads the user's
 * permission flags. doBusiness then loads an existing record through Info_V2, and date() copies
 * the Goodsinfo into the fields. The shared goodsinfo object is filled by save() from the fields
 * and by onActivityResult from child screens (colours, sizes, properties, units, price levels,
 * stock, pictures) before Save_V2 or save_v2 sends it. Request handlers re-log in on code 1011 and
 * record in netType which request callBack should repeat. Records saved in this session are
 * collected in savedForList and handed back to the caller when the screen closes.
 */
package cn.dradafen.www.view.good;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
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
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.manager.ConstantManager;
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
import cn.dradafen.www.utils.ToolConfigid;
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
import cn.dradafen.www.view.good.adapter.GoodsTypeShowAdapter;
import cn.dradafen.www.view.good.adapter.PicShowAdapter;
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
import cn.dradafen.www.view.modle.PriceSet;
import cn.dradafen.www.view.order.BuyOrderActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.setting.ProServiceListActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品添加、修改、查看
 **/
public class GoodsAddActivity extends BaseActivity {
    /**
     * Set to this in initView and cleared in destroy(). The anonymous listeners, the request
     * callbacks and MyHandler use it as their Activity context.
     */
    private GoodsAddActivity activity;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_saveadd)
    TextView llSaveadd;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_add_stock)
    RelativeLayout ll_add_stock;
    @BindView(R.id.tgbtn_goods_update_stopuse)
    ToggleButton tgbtnGoodsUpdateStopuse;
    /**
     * Record id read from the "id" extra, or -1 when the intent carries none. destroy() resets it
     * to 0.
     */
    private int getId = -1;
    /**
     * Copied from the "sql" extra. When it is 0, a successful Save_V2 refreshes ToolSql if ToolSql
     * reports that it is complete.
     */
    private int sql = 0;
    /**
     * The record on screen and the shared state of the whole activity. save() and onActivityResult
     * write into it, and the request methods read its guid. It stays null until initobject(),
     * setemptydata(), the "goods" extra or Info_V2 supplies one.
     */
    private Goodsinfo goodsinfo;
    /**
     * Launch guid. Null means a new empty record. The fixed constant compared in initView means a
     * new record prefilled from the "goods" extra. Any other value is an existing record that
     * Info_V2 loads.
     */
    private String guid;
    /**
     * Read from ToolFile under the key phone + "cguid" and written into every blank Goodsinfo that
     * initobject() and setempty() create.
     */
    private String cguid;
    /**
     * typeSizes, typeColors and typePro are only the initial backing lists of the three grid
     * adapters. typeColors2 and typeSizes2 hold the full lists, stopped entries included, while
     * the grids show only what getNoStop keeps.
     */
    private ArrayList<PicDictSave> typeSizes, typeColors, typePro, typeColors2, typeSizes2;
    /**
     * Full property list, set from the loaded record or from result code 8. date(), setemptydata()
     * and doBusiness give it an empty list instead of null.
     */
    private ArrayList<PicDictSave> type2;
    private GoodsTypeShowAdapter typeAdapter;
    private PicShowAdapter picShowAdapter;
    /**
     * Kept so that the back key, every bound click and destroy() can cancel the Info_V2 progress
     * through onCancelProgress.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<Goodsinfo>>> progressSubscriber = null;
    private GoodsTypeShowAdapter sizeAdapter, colorsAdapter;
    @BindView(R.id.et_memo)
    EditText etProductMemo;
    @BindView(R.id.met_product_no)
    EditText metProductNo;
    @BindView(R.id.met_product_name)
    EditText metProductName;
    @BindView(R.id.met_product_costprice)
    EditText metProductCostprice;
    @BindView(R.id.met_product_retailprice)
    EditText metProductRetailprice;

    @BindView(R.id.met_product_tagprice)
    EditText metProductTagprice;

    @BindView(R.id.tv_bunit)
    TextView tv_bunit;

    @BindView(R.id.tv_sunit)
    TextView tv_sunit;

    @BindView(R.id.gv_sizes)
    RecycleInScrollView gv_sizes;

    @BindView(R.id.gv_colors)
    RecycleInScrollView gv_colors;

    //图片
    @BindView(R.id.rl_pic)
    RecyclerView rl_pic;
    //自定义
    @BindView(R.id.fl_pro)
    FrameLayout fl_pro;

    @BindView(R.id.gv_pro)
    RecycleInScrollView gv_pro;

    //制造成本价
    @BindView(R.id.tv_produce_price)
    TextView tv_produce_price;
    @BindView(R.id.tv_temaplate)
    TextView tv_temaplate;
    @BindView(R.id.tv_createtime)
    TextView tvCreatetime;
    @BindView(R.id.tv_uptime)
    TextView tvUptime;

    @BindView(R.id.ll_product_more)
    LinearLayout llProductMore;

    @BindView(R.id.ll_product_add_more)
    LinearLayout llProductAddMore;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.met_gbcode)
    EditText met_gbcod;

    @BindView(R.id.met_packagecount)
    EditText met_packagecount;
    /**
     * The toggle state the user asked for. ProductStart and ProductStop copy it into goodsinfo
     * only after the server answers with code 0, so a failed request leaves isstop as it was.
     */
    boolean Checked;

    /**
     * Permission flags are read once in initView. The three *_save flags decide which order
     * entries of the popup menu MyHandler will open.
     */
    private boolean checkorder_save;
    private boolean sellorder_save;

    /**
     * product_edit false turns an existing record into a view-only screen. product_costprice false
     * masks the cost field with "***" and stops save() from touching cprice.
     */
    private boolean product_edit;
    private boolean product_sku;
    private boolean product_stop;
    private boolean product_costprice;

    private boolean product_labelprint;

    private boolean buyorder_save;
    private boolean product_customerpriceset;
    private boolean product_supplierpriceset;

    /**
     * True while the toggle still has to absorb the setChecked call made by date(). date() sets it
     * to the record's isstop value. setChecked(false) on an unchecked button raises no change
     * event, so the flag only matters when the loaded record is stopped.
     */
    private boolean fistCheck = false;
    /**
     * Request body of AddInit_V2. It is kept as a field so that callBack case 4 resends exactly
     * the same body after re-login.
     */
    AddInit addInit;

    /**
     * Remembers which scan asked for the camera permission: 3 from tv_no_er, 2 from tv_no_er2.
     * onRequestPermissionsResult uses it to resume the scan, and result code 3 uses it to choose
     * the target field.
     */
    private int perimissiontype = 0;
    /**
     * Remaining days of the service entry with pstype 103, read by add(); it is -1 until then.
     * Above 7, add() skips the nine-picture check and uppic() fixes the multi-pick limit at 9.
     */
    private long ispic = -1;
    private ToolSql toolSql = null;

    @BindView(R.id.tv_CodeInfoList)
    TextView tv_CodeInfoList;
    @BindView(R.id.ll_sku)
    RelativeLayout ll_sku;
    /**
     * Created in initView with savePic as its callback, so the pictures it returns go straight to
     * upload.
     */
    private PhotoPickerLauncher photoPickerLauncher;
    /**
     * Combined picture list built in savePic: the record's existing pictures followed by the new
     * uploads. The delayed runnable both sends and displays this list.
     */
    private List<ImagePic> imagePicsold;
    /**
     * Last picture list sent by ImageListSave_V2, kept so that callBack case 6 can resend it after
     * re-login.
     */
    private ImageListSave imageListSave2;

    private boolean isvideo;
    private String imageFilePath1 = "";

    /**
     * Puts id, goods, guid and sql into the intent and starts for a result through the fragment,
     * so the result is delivered to that fragment. When MyApplication reports a GoodsAddActivity
     * already on top, nothing is started, so a second call while the form is showing opens no
     * second copy. The transition override is applied in both cases.
     */
    public static void start(Fragment fragmentfrom, String guid, Goodsinfo goodsinfo, int Id, int requestCode, int sql) {
        Activity activity = fragmentfrom.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GoodsAddActivity.class);
        intent.putExtra("id", Id);
        intent.putExtra("goods", goodsinfo);
        intent.putExtra("guid", guid);
        intent.putExtra("sql", sql);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            fragmentfrom.startActivityForResult(intent, requestCode);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
                fragmentfrom.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Same as the fragment version, but the calling activity receives the result.
     */
    public static void start(Activity activity, String guid, Goodsinfo goodsinfo, int Id, int requestCode, int sql) {
        Intent intent = new Intent();
        intent.setClass(activity, GoodsAddActivity.class);
        intent.putExtra("id", Id);
        intent.putExtra("goods", goodsinfo);
        intent.putExtra("guid", guid);
        intent.putExtra("sql", sql);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /**
     * Overload without a prefilled Goodsinfo. It passes sql 0, so a successful Save_V2 also runs
     * the ToolSql refresh.
     */
    public static void start(Fragment fragmentfrom, String guid, int Id, int requestCode) {
        start(fragmentfrom, guid, null, Id, requestCode, 0);
    }

    /**
     * Overload without a prefilled Goodsinfo that keeps the caller's sql value.
     */
    public static void start(Activity activity, String guid, int Id, int requestCode, int sql) {
        start(activity, guid, null, Id, requestCode, sql);
    }

    /**
     * Starts with only the guid extra and without startActivityForResult. id therefore defaults to
     * -1 and sql to 0, and the result set by finishWithSavedResult reaches no one.
     */
    public static void start(Activity activity, String guid) {
        Intent intent = new Intent(activity, GoodsAddActivity.class);
        intent.putExtra("guid", guid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Fragment counterpart of the plain start above, with the same single guid extra and no
     * result.
     */
    public static void start(Fragment fragmentfrom, String guid) {
        Activity activity = fragmentfrom.getActivity();
        Intent intent = new Intent(activity, GoodsAddActivity.class);
        intent.putExtra("guid", guid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            fragmentfrom.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof GoodsAddActivity)) {
                fragmentfrom.startActivity(intent);
            }
        }
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Release hook of BaseActivity. Each adapter is emptied before the reference is dropped.
     * Pending MyHandler messages are removed, so no queued menu tap is dispatched after this
     * point. Flags and paths go back to their defaults.
     */
    @Override
    public void destroy() {
        super.destroy();
        goodsinfo = null;
        type2 = null;
        if (colorsAdapter != null)
            colorsAdapter.setNewData(null);
        colorsAdapter = null;
        if (sizeAdapter != null)
            sizeAdapter.setNewData(null);
        sizeAdapter = null;
        if (typeAdapter != null)
            typeAdapter.setNewData(null);
        typeAdapter = null;
        if (picShowAdapter != null)
            picShowAdapter.setNewData(null);
        picShowAdapter = null;
        progressSubscriber = null;
        typeSizes = null;
        typeColors = null;
        typePro = null;
        typeColors2 = null;
        typeSizes2 = null;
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

    /**
     * Builds the three tag grids and the horizontal picture strip, then chooses the screen mode
     * from the guid extra. For an existing record the fields stay empty here; doBusiness fills
     * them.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // The method reference hands the picker's chosen paths directly to savePic for upload.
        photoPickerLauncher = new PhotoPickerLauncher(this, this::savePic);
        tvCenter.setText("商品信息");
        tv_right_btn.setImageResource(R.drawable.icongd);
        // show() passes mMyHandler to the popup menu, so the handler has to exist before the menu
        // button can be used.
        mMyHandler = new MyHandler();
        //添加模式
        Intent intent = getIntent();
        sql = intent.getIntExtra("sql", 0);
        guid = intent.getStringExtra("guid");
        getId = intent.getIntExtra("id", -1);
        // Permissions are captured once. buyorder_save and product_image are also read again at
        // tap time in onViewClicked; the others keep the value they had when the screen opened.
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
        cguid = ToolFile.getString(phone + "cguid");
        typeColors = new ArrayList<>();
        typeSizes = new ArrayList<>();
        typePro = new ArrayList<>();
        // Each grid adapter starts on its own empty list. date(), onActivityResult and setempty()
        // later swap in new data through setNewData.
        sizeAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshow, typeSizes, null);
        // Landscape gets six columns. Portrait gets three.
        int span = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 3;
        GridLayoutManager manager = new GridLayoutManager(activity, span);
        manager.setAutoMeasureEnabled(true);
        gv_sizes.setLayoutManager(manager);
        gv_sizes.setHasFixedSize(true);
        gv_sizes.setNestedScrollingEnabled(false);
        gv_sizes.setAdapter(sizeAdapter);
        //颜色
        colorsAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshow, typeColors, null);
        GridLayoutManager manager1 = new GridLayoutManager(activity, span);
        manager1.setAutoMeasureEnabled(true);
        gv_colors.setLayoutManager(manager1);
        gv_colors.setHasFixedSize(true);
        gv_colors.setNestedScrollingEnabled(false);
        gv_colors.setAdapter(colorsAdapter);

        typeAdapter = new GoodsTypeShowAdapter(R.layout.item_goods_typeshow, typePro, null);
        GridLayoutManager manager2 = new GridLayoutManager(activity, span);
        manager2.setAutoMeasureEnabled(true);
        gv_pro.setLayoutManager(manager2);
        gv_pro.setHasFixedSize(true);
        gv_pro.setNestedScrollingEnabled(false);
        gv_pro.setAdapter(typeAdapter);
        //图片适配器
        ArrayList<ImagePic> groupinfos = new ArrayList<>();
        picShowAdapter = new PicShowAdapter(R.layout.item_pic, groupinfos);
        LinearLayoutManager m = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        rl_pic.setLayoutManager(m);
        rl_pic.setHasFixedSize(true);
        rl_pic.setNestedScrollingEnabled(false);
        rl_pic.setAdapter(picShowAdapter);
        // The click handler returns early for a null adapter, null data or a position past the end
        // of the data. Otherwise it opens the multi-picture screen with goodsinfo's group list,
        // the tapped index and the number 1000, the same number that onActivityResult handles for
        // the returned image list.
        picShowAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (adapter == null) {
                    return;
                }
                if (adapter.getData() == null) {
                    return;
                }
                int size = adapter.getData().size();
                if (position >= size) {
                    return;
                }
                ArrayList<String> groupinfos = goodsinfo.getGroupinfos();
                GoodsMorePicActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getId(), groupinfos, position, 1000);
            }
        });

        //新建
        if (guid == null) {
            printset();
            tvCenter.setText("新款建档");
            llProductMore.setVisibility(View.VISIBLE);
            llProductAddMore.setVisibility(View.GONE);
            setemptydata();
            met_packagecount.setText(ToolString.getInstance().getPackcount() + "");
            llSave.setBackgroundResource(R.drawable.bg_white_e7_19dp);
            llSave.setTextColor(Color.parseColor("#333333"));
        } else if (guid.equals("00000000-0000-0000-0000-000000000000")) {
            tvCenter.setText("新款建档");
            llSaveadd.setVisibility(View.GONE);
            llSave.setBackgroundResource(R.drawable.shape_gradient);
            llSave.setTextColor(Color.WHITE);
            llProductMore.setVisibility(View.VISIBLE);
            llProductAddMore.setVisibility(View.GONE);
            printset();
            goodsinfo = (Goodsinfo) intent.getSerializableExtra("goods");
            date(goodsinfo);
        } else {
            ll_time.setVisibility(View.VISIBLE);
            ll_add_stock.setVisibility(View.GONE);
            llSaveadd.setVisibility(View.GONE);
            llSave.setBackgroundResource(R.drawable.shape_gradient);
            llSave.setTextColor(Color.WHITE);
            tvCenter.setText("编辑商品");
            tv_right_btn.setVisibility(View.GONE);
            llProductMore.setVisibility(View.GONE);
            llProductAddMore.setVisibility(View.VISIBLE);
            if (!product_edit) {//没有修改权限
                tvCenter.setText("查看商品");
                ll_bottom.setVisibility(View.GONE);
            }
        }
        // Subscribes to RxList payment events. The check avoids registering twice, which EventBus
        // rejects with an exception; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Any press or drag on the form hides the soft keyboard. Returning false leaves the event
        // to the ScrollView, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        break;
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Set by printset from configuration entry 46. It is null when that entry is missing, empty,
     * "{}" or has pricetype 0 or 1.
     */
    PriceSet priceSet = null;

    /**
     * Parses configuration entry 46 as a PriceSet JSON. If the user may see cost prices and a
     * usable PriceSet remains, it is passed with the cost and retail fields to
     * ToolPhoneEmail.printset. Only the two new-record modes call this.
     */
    private void printset() {
        String value = ToolConfigid.getInstance().isconfigValue(46);
        if (value == null || value.equals("") || value.equals("{}")) {
            priceSet = null;
        } else {
            priceSet = ToolGson.getInstance().jsonToBean(value, PriceSet.class);
            // pricetype 0 and 1 are treated as no PriceSet at all. jsonToBean's result is read
            // without a null check, so the value must parse whenever it is non-empty.
            if (priceSet.pricetype == 0 || priceSet.pricetype == 1) {
                priceSet = null;
            }
        }
        if (product_costprice) {
            if (priceSet != null) {
                ToolPhoneEmail.getInstance().printset(priceSet, metProductCostprice, metProductRetailprice);
            }
        }
    }

    /**
     * Blank record: prices 0, refcount -1, this user's cguid, "[]" for both level strings and an
     * empty sku list. guid stays null; onViewClicked or save() assigns a uuid on first use.
     */
    private void initobject() {
        goodsinfo = new Goodsinfo();
        goodsinfo.setPackagecount(ToolString.getInstance().getPackcount());
        goodsinfo.setCprice(0);
        goodsinfo.setTprice(0);
        goodsinfo.setRprice(0);
        goodsinfo.setGuid(null);
        goodsinfo.setId(0);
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
     * Used where both goodsinfo and type2 must exist before anything is written into them.
     */
    private void setemptydata() {
        initobject();
        type2 = new ArrayList<>();
    }

    /**
     * Both new-record modes skip the server load; type2 just gets an empty list. Only an existing
     * guid triggers Info_V2.
     */
    @Override
    public void doBusiness() {
        if (guid == null || guid.equals("00000000-0000-0000-0000-000000000000")) {
            type2 = new ArrayList<>();
            return;
        }
        Info_V2();
    }

    /**
     * Loads the record by guid, with "2" as the second request argument. Code 0 stores data in
     * goodsinfo and fills the form. Code 1011 sets netType 0 and starts ToolLogin with the stored
     * loginPost JSON; callBack.back() then calls Info_V2 again. Any other code shows the server's
     * message. The subscriber is kept so it can be cancelled.
     */
    private void Info_V2() {
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Goodsinfo>>() {
            @Override
            public void onNext(GlobalResponse<Goodsinfo> goodsInfoGlobalResponse) {
                if (goodsInfoGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loinPost, 0);
                } else if (goodsInfoGlobalResponse.code == 0) {
                    goodsinfo = goodsInfoGlobalResponse.data;
                    date(goodsinfo);
                } else {
                    String api2 = GoodsAddActivity.this.api2;
                    String msg = goodsInfoGlobalResponse.message;
                    int code = goodsInfoGlobalResponse.code;
                    ToolDialog.dialogNetShow(activity, goodsInfoGlobalResponse.code, goodsInfoGlobalResponse.message);
                }
            }
        }, activity, true, api2 + "Product/Info_V2");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Info_V2(guid, "2").map(new HttpResultFuncAll<>())
                , progressSubscriber);
    }

    /**
     * Copies a record into the form. Prices arrive as integers and are divided by 1000.0 before
     * ToolString formats them; a cprice of 12500, for example, becomes 12.5. tprice fills the
     * retail field and rprice the tag field.
     */
    private void date(Goodsinfo mgoodsInfo) {
        if (mgoodsInfo.getItemno() != null)
            metProductNo.setText(mgoodsInfo.getItemno());
        metProductName.setText(mgoodsInfo.getName());
        met_gbcod.setText(mgoodsInfo.getGbcode());
        // Without product_costprice the real cost is never put on screen, and save() skips cprice,
        // so the loaded value is sent back unchanged.
        if (product_costprice) {
            metProductCostprice.setText(ToolString.getInstance().format(mgoodsInfo.getCprice() / 1000.0) + "");
        } else {
            metProductCostprice.setText("***");
            metProductCostprice.setFocusable(false);
        }
        met_packagecount.setText(mgoodsInfo.getPackagecount() + "");
        metProductTagprice.setText(ToolString.getInstance().format(mgoodsInfo.getRprice() / 1000.0) + "");
        metProductRetailprice.setText(ToolString.getInstance().format(mgoodsInfo.getTprice() / 1000.0) + "");
        if (!TextUtils.isEmpty(mgoodsInfo.getRemark())) {
            etProductMemo.setText(mgoodsInfo.getRemark());
        }
        fistCheck = mgoodsInfo.isIsstop();
        tgbtnGoodsUpdateStopuse.setChecked(fistCheck);
        tv_sunit.setText(mgoodsInfo.getSunit());
        tv_bunit.setText(mgoodsInfo.getBunit());
        // A null or empty colour list leaves both the grid and typeColors2 as they were. A
        // non-empty list is kept whole in typeColors2, and only its active entries are shown.
        if (mgoodsInfo.getColors() != null && mgoodsInfo.getColors().size() != 0) {
            typeColors2 = mgoodsInfo.getColors();
            colorsAdapter.setNewData(getNoStop(mgoodsInfo.getColors()));
        }
        if (mgoodsInfo.getSizes() != null && mgoodsInfo.getSizes().size() != 0) {
            typeSizes2 = mgoodsInfo.getSizes();
            sizeAdapter.setNewData(getNoStop(mgoodsInfo.getSizes()));
        }
        // The else branch makes sure type2 is never null after a load, even when the record has no
        // properties.
        if (mgoodsInfo.getPropertys() != null && mgoodsInfo.getPropertys().size() != 0) {
            type2 = mgoodsInfo.getPropertys();
            typeAdapter.setNewData(getNoStop(mgoodsInfo.getPropertys()));
        } else {
            type2 = new ArrayList<>();
        }
        // Blank level strings are normalised to "[]", so later readers always get a JSON array.
        if (mgoodsInfo.getClevel() == null || mgoodsInfo.getClevel().equals("")) {
            mgoodsInfo.setClevel("[]");
        }
        if (mgoodsInfo.getSlevel() == null || mgoodsInfo.getSlevel().equals("")) {
            mgoodsInfo.setSlevel("[]");
        }
        String icon = mgoodsInfo.getPicurl();
        tvCreatetime.setText(ToolString.getInstance().geTime2(mgoodsInfo.getCreatetime()));
        tvUptime.setText(ToolString.getInstance().geTime2(mgoodsInfo.getUpdatetime()));
        showPic();
    }

    /**
     * Refreshes the picture strip from goodsinfo. A missing list shows an empty strip instead of
     * keeping old pictures.
     */
    private void showPic() {
        List<ImagePic> groupinfos = goodsinfo.getProimages();
        if (groupinfos == null) {
            groupinfos = new ArrayList<>();
        }
        picShowAdapter.setNewData(groupinfos);
    }

    /**
     * 获得未停用
     */
    private ArrayList<PicDictSave> getNoStop(ArrayList<PicDictSave> typeColors2) {
        // Keeps, in order, the entries whose isstop string is neither "true" nor "True", and
        // leaves the input list untouched. For example, red "false", blue "True" and green "0"
        // give a list of red and green.
        ArrayList<PicDictSave> stops = new ArrayList<>();
        int size = typeColors2.size();
        for (int i = 0; i < size; i++) {
            PicDictSave type = typeColors2.get(i);
            if (!type.getIsstop().equals("true") && !type.getIsstop().equals("True")) {
                stops.add(type);
            }
        }
        return stops;
    }

    /**
     * Re-enables the record by guid. On code 0, goodsinfo.isstop takes Checked, which is false on
     * this path. Re-login retries through netType 1.
     */
    private void ProductStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStart(goodsinfo.getGuid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loinPost, 0);
                        } else if (globalResponse.code == 0) {
                            goodsinfo.setIsstop(Checked);
                        } else {
                            String api2 = GoodsAddActivity.this.api2;
                            String msg = globalResponse.message;
                            int code = globalResponse.code;
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProductStart"));
    }


    /**
     * Stops the record by guid. On code 0, goodsinfo.isstop takes Checked, which is true on this
     * path. Re-login retries through netType 2.
     */
    private void ProductStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStop(goodsinfo.getGuid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loinPost, 0);
                        } else if (globalResponse.code == 0) {
                            goodsinfo.setIsstop(Checked);
                        } else {
                            String api2 = GoodsAddActivity.this.api2;
                            String msg = globalResponse.message;
                            int code = globalResponse.code;
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }

                    }
                }, activity, true, api2 + "Product/ProductStop"));

    }

    /**
     * Without product_stop the user only sees a dialog and nothing is sent. Checked is stored
     * before the null check, and the server is called only when goodsinfo exists: unchecked calls
     * ProductStart, checked calls ProductStop.
     */
    @OnCheckedChanged({R.id.tgbtn_goods_update_stopuse})
    void tgbtn_goods_update_stopOnCheckedChanged(CompoundButton view, boolean checked) {
        // the first change comes from showing the loaded state, not from the user
        if (fistCheck) {
            fistCheck = false;
            return;
        }
        if (!product_stop) {
            ToolDialog.dialogShow(activity, "没有权限");
            return;
        }
        Checked = checked;
        if(goodsinfo == null)
            return;

        if (!checked) {
            ProductStart();
        } else {
            ProductStop();
        }
    }

    /**
     * Back cancels a running load and leaves through finishWithSavedResult, so records saved
     * during the session still reach the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            finishWithSavedResult();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Drops focus from every text field before a button acts on their values.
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
     * Offers three choices: a single album pick through photoPickerLauncher, a camera shot after
     * the camera permission is checked, or a multi pick whose limit is computed into sizeall.
     */
    private void uppic() {
        DialogAddPic dialog = new DialogAddPic(activity, true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("选择要上传的照片或视频")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        photoPickerLauncher.launchSingle();
                        dialog.dismissWithAnimation();
                    }
                }).setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                PhotoPickerLauncher.runTakePhotoWithCameraPermission(activity, () -> launchProductCamera());
            }
        }).setChooseMoreClickListener(new DialogAddPic.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogAddPic dialog) {
                dialog.dismissWithAnimation();
                //最多可以选择的数量
                List<ImagePic> groupinfos = goodsinfo.getProimages();
                if (groupinfos == null) {
                    groupinfos = new ArrayList<>();
                    goodsinfo.setProimages(groupinfos);
                }
                int allpic = groupinfos.size();
                // For example, 4 existing pictures with ispic 0 give a limit of 5, while ispic 30
                // gives 9 whatever the count. More than nine existing pictures with ispic of 7 or
                // less gives a negative value, and no picker opens.
                sizeall = (ispic > 7) ? 9 : (9 - allpic);
                if (sizeall >= 0) {
                    photoPickerLauncher.launchMultiple(sizeall);
                }
            }
        }).show();
    }

    /**
     * Multi-pick limit. Result code 244 also caps its selection at the smaller of this value and
     * 9.
     */
    int sizeall = 0;
    PopMenuViewGridview ppMenuView = null;

    /**
     * Camera results are first offered to PermissionMUtil; if it handles them, nothing else runs.
     * For REQUEST_CODE_ASK_PERMISSIONS, the first denied entry ends handling silently. When
     * everything is granted, the action saved in perimissiontype resumes: 1 opens the picture
     * dialog, 2 runs ercode2, 3 runs ercode3.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (PermissionMUtil.dispatchCameraPermissionResult(activity, requestCode, permissions, grantResults)) {
            return;
        }
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            boolean flag = true;
            int py = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    flag = false;
                    py = i;
                    break;
                }
            }
            if (!flag) {
                String permion = permissions[py];
                return;
            }
            switch (perimissiontype) {
                case 1://图片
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

    }

    private void pic() {
        uppic();
    }

    /**
     * Writes the photo to a fixed filename.jpg under ConstantManager.pathAbsolutePath, so each
     * shot replaces the previous file. From Android M the file is exposed through FileProvider
     * with the authority package name + ".fileprovider" and a read grant; earlier versions get a
     * plain file Uri. Result code 44 uploads imageFilePath.
     */
    private void launchProductCamera() {
        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
        File outputImage = new File(imageFilePath);
        Intent intentCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String authority = activity.getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(activity, authority, outputImage);
            intentCapture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(outputImage);
        }
        intentCapture.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intentCapture, 44);
    }

    /**
     * With the camera granted, opens the scan screen with 1; result code 1 puts the scanned "no"
     * into the item-number field. Otherwise it requests CAMERA, first through an explanatory
     * DialogQx on devices that ToolSysEnv flags, and directly on other devices.
     */
    private void ercode3() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 1);
        } else {
            if (ToolSysEnv.getInstance().isHuaWei()) {
                final DialogQx dialogTool = new DialogQx(activity);
                dialogTool.setCanceledOnTouchOutside(false);
                dialogTool.setTitleText("申请相机权限" + "\n" + "  扫描吊牌上的条码，设置商品国标码")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogTool) {
                                dialogTool.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogTool) {
                                dialogTool.dismiss();
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                            }
                        });
                dialogTool.show();
            } else {
                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
            }
        }
    }

    /**
     * With the camera granted, opens the scan screen with 3. Result code 3 writes the scanned
     * value into the item number when perimissiontype is 3 and into the national barcode field
     * otherwise. The permission request works the same way as in ercode3.
     */
    private void ercode2() {
        if (PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 3);
        } else {
            if (ToolSysEnv.getInstance().isHuaWei()) {
                final DialogQx dialogTool = new DialogQx(activity);
                dialogTool.setCanceledOnTouchOutside(false);
                dialogTool.setTitleText("申请相机权限" + "\n" + "  扫描吊牌上的条码，设置商品货号数据")
                        .setCancerClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogTool) {
                                dialogTool.dismiss();
                            }
                        })
                        .setConfirmClickListener(new DialogQx.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogQx dialogTool) {
                                dialogTool.dismiss();
                                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
                            }
                        });
                dialogTool.show();
            } else {
                PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
            }
        }
    }


    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Sends goodsinfo, whose version the ll_save dialog has already raised. The handler does not
     * branch on the response code. It refreshes ToolSql when sql is 0, records the saved copy in
     * savedForList and closes the screen with the result.
     */
    private void Save_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>((globalResponse) -> {
                    if (sql == 0) {
                        if (toolSql == null) {
                            toolSql = ToolSql.getInstance();
                        }
                        if (toolSql.isComplete())
                            toolSql.sql(null);
                    }
                    rememberSavedGoods(goodsinfo);
                    finishWithSavedResult();
                }, activity, true, api2 + "Product/productsave_v2"));
    }

    /**
     * Save-and-add raises version itself, so the ll_saveadd dialog does not. After the response,
     * ToolSql is refreshed whatever sql is, and the saved record is remembered. AddInit_V2 is then
     * sent a fresh uuid with the saved guid, and the form is reset for the next record.
     */
    private void save_v2() {
        goodsinfo.version++;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).Save_V2(goodsinfo).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>((globalResponse) -> {
                    if (toolSql == null) {
                        toolSql = ToolSql.getInstance();
                    }
                    if (toolSql.isComplete())
                        toolSql.sql(null);
                    String guid1 = goodsinfo.getGuid();
                    rememberSavedGoods(goodsinfo);
                    String uuid = ToolString.getInstance().uuid();
                    AddInit_V2(uuid, guid1);
                    // setempty() replaces goodsinfo with a record whose guid is null, so the new
                    // uuid has to be assigned after it; the blank record then saves under the same
                    // uuid that AddInit_V2 was sent.
                    setempty();
                    goodsinfo.setGuid(uuid);
                }, activity, true, api2 + "Product/productsave_v2"));
    }

    /**
     * Deletes by guid. On code 0 it finishes directly with RESULT_OK and an empty intent instead
     * of going through finishWithSavedResult, so savedForList is not returned on this path.
     * Re-login retries through netType 5.
     */
    private void ProductDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductDelete(goodsinfo.getGuid()).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 5;
                            LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loinPost, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            String api2 = GoodsAddActivity.this.api2;
                            String msg = globalResponse.message;
                            int code = globalResponse.code;
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }

                    }
                }, activity, true, api2 + "Product/ProductDelete"));
    }

    /**
     * Every bound click first clears field focus, cancels a running load and makes sure goodsinfo
     * exists with a guid. A new record therefore gets its uuid on the first tap, and the child
     * screens opened below receive that guid before any save.
     */
    @OnClick({R.id.ll_stop, R.id.tv_no_er,
            R.id.fl_color, R.id.fl_size, R.id.ll_saveadd, R.id.ll_save,
            R.id.fl_pro, R.id.tv_produce_price_set, R.id.ll_produce_price_set,
            R.id.tv_produce_price_supplier, R.id.ll_produce_price_supplier,
            R.id.tv_no_er2, R.id.ll_back,
            R.id.tv_bunit, R.id.tv_sunit, R.id.tv_temaplate, R.id.tv_addpic,
            R.id.ll_product_more, R.id.tv_produce_price, R.id.tv_right_btn,
            R.id.tv_CodeInfoList, R.id.tv_add_stock
    })
    public void onViewClicked(View view) {
        clearforce();
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        int id = view.getId();
        if (goodsinfo == null) {
            initobject();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            String uuid = ToolString.getInstance().uuid();
            goodsinfo.setGuid(uuid);
        }
        switch (id) {
            case R.id.ll_back:
                finishWithSavedResult();
                break;
            case R.id.tv_CodeInfoList:
                if (goodsinfo != null) {
                    String name = metProductName.getText().toString().trim() + " / " + metProductNo.getText().toString().trim();
                    CodeInfoListActivtiy.start(activity, goodsinfo.getGuid(), goodsinfo.getId(), name, goodsinfo.getPicurl());
                }
                break;
            case R.id.tv_right_btn:
                show();
                break;
            case R.id.ll_product_more:
                llProductAddMore.setVisibility(View.VISIBLE);
                llProductMore.setVisibility(View.GONE);
                break;
            // save() copies the form into goodsinfo, clearing its lists, before the purchase
            // screen receives it. The stock entries come back in the "store" extra handled by case
            // 20.
            case R.id.tv_add_stock:// 添加库存
                if (permisstionsUtils.getPermissions("buyorder_save")) {
                    save();
                    BuyOrderActivity.start(activity, goodsinfo.getGuid(), 2, goodsinfo, 20);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // product_image is read at tap time. add() then chooses between the picture dialog and
            // the purchase flow.
            case R.id.tv_addpic://添加图片
                if (permisstionsUtils.getPermissions("product_image")) {
                    add();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // The label template screen needs product_labelprint and works on the record's guid
            // and id.
            case R.id.tv_temaplate://定义标签
                if (!product_labelprint || goodsinfo == null) {
                    ToolDialog.dialogShow(activity, "没有权限");
                    return;
                }
                TemplateProAttrInfoActivity.start(activity, goodsinfo.getGuid(), goodsinfo.getId());
                break;
            // save() runs before validation so goodsinfo already holds the form values. An empty
            // name, or one longer than 100 characters, stops here with a dialog. Confirming raises
            // version and calls Save_V2, which closes the screen.
            case R.id.ll_save:
                save();
                String name1 = metProductName.getText().toString().trim();
                if (TextUtils.isEmpty(name1)) {
                    ToolDialog.dialogShow(activity, "请输入商品名称");
                    return;
                }
                if (name1.length() > 100) {
                    ToolDialog.dialogShow(activity, "商品名称最大长度100");
                    return;
                }
                DialogShowCancle dialog = new DialogShowCancle(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("确定保存?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                goodsinfo.version++;
                                Save_V2();
                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // Same checks as ll_save, but confirming calls save_v2, which keeps the screen open
            // and resets it for another record.
            case R.id.ll_saveadd:
                save();
                String name2 = metProductName.getText().toString().trim();
                if (TextUtils.isEmpty(name2)) {
                    ToolDialog.dialogShow(activity, "请输入商品名称");
                    return;
                }
                if (name2.length() > 100) {
                    ToolDialog.dialogShow(activity, "商品名称最大长度100");
                    return;
                }
                DialogShowCancle dialog1 = new DialogShowCancle(activity);
                dialog1.setCanceledOnTouchOutside(true);
                dialog1.setTitleText("确定保存?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                save_v2();
                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            // Flips the toggle, whose listener then reacts.
            case R.id.ll_stop:
                tgbtnGoodsUpdateStopuse.setChecked(!tgbtnGoodsUpdateStopuse.isChecked());
                break;
            // The numbers 2 and 22 passed here match the colour and size cases of
            // onActivityResult.
            case R.id.fl_color:
                GoodsTypeActivity.start(this, 1, goodsinfo.getGuid(), goodsinfo.getId(), 2, 0);
                break;
            case R.id.fl_size:
                GoodsTypeActivity.start(this, 2, goodsinfo.getGuid(), goodsinfo.getId(), 22, 0);
                break;
            // Custom properties need ispay; the chosen list comes back as result code 8.
            case R.id.fl_pro:
                if (ispay) {
                    GoodsTypeActivity.start(this, 3, goodsinfo.getGuid(), goodsinfo.getId(), 8, 0);
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-000-0-000，开通相关的功能");
                }
                break;

            // Customer level prices need ispay, product_customerpriceset and a non-empty retail
            // price. The chosen levels return as a list that case 6 stores as JSON in clevel.
            case R.id.ll_produce_price_set:
            case R.id.tv_produce_price_set://制定客户等级价格
                if (ispay) {
                    if (product_customerpriceset) {
                        String saleprice = metProductRetailprice.getText().toString().trim();
                        if (saleprice.equals("")) {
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
            // Supplier level prices also need product_costprice, because they are based on the
            // cost field. The result is stored in slevel by case 7.
            case R.id.tv_produce_price_supplier://供货商等级
            case R.id.ll_produce_price_supplier:
                if (ispay) {
                    if (product_supplierpriceset) {
                        String saleprice1 = metProductCostprice.getText().toString().trim();
                        if (saleprice1.equals("")) {
                            ToolDialog.dialogShow(activity, "请先输入成本价格");
                            return;
                        }
                        if (goodsinfo != null) {
                            String clevel = goodsinfo.getSlevel();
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
            // tv_no_er and tv_no_er2 both call ercode2. They differ only in perimissiontype, which
            // decides whether case 3 fills the item number or the barcode.
            case R.id.tv_no_er:
                perimissiontype = 3;
                ercode2();
                break;
            case R.id.tv_no_er2:
                perimissiontype = 2;
                ercode2();
                break;
            // The unit screens return the chosen name under codes 10 and 11, which write it both
            // to goodsinfo and to the label.
            case R.id.tv_bunit:
                GoodUnitActivity.start(activity, goodsinfo.getBunit(), 10);
                break;
            case R.id.tv_sunit://标准单位修改
                GoodUnitActivity.start(activity, goodsinfo.getSunit(), 11);
                break;
            // The sku screen needs ispay, product_sku, a non-empty retail price and
            // product_costprice, and receives both prices as typed text. Returned skus are stored
            // by case 5.
            case R.id.tv_produce_price://制造价格
                if (ispay) {
                    if (product_sku) {
                        String retailprice = metProductRetailprice.getText().toString().trim();
                        if (retailprice.equals("")) {
                            ToolDialog.dialogShow(activity, "请先输入销售价格");
                            return;
                        }
                        if (product_costprice) {
                            if (goodsinfo != null) {
                                GoodsSkuActivity.start(this, goodsinfo.getGuid(), goodsinfo.getId(), metProductRetailprice.getText().toString(), metProductCostprice.getText().toString());
                            }
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                            return;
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
     * Builds the request body and keeps it in addInit, so a retry after re-login resends the same
     * body. save_v2 passes the previously saved guid as the second argument.
     */
    private void AddInit_V2(String guid, String cguid) {
        addInit = new AddInit(guid, cguid);
        AddInit_V2();
    }

    /**
     * Only failures are handled: 1011 re-logs in with netType 4, and any other non-zero code shows
     * the message. Code 0 does nothing.
     */
    private void AddInit_V2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AddInit_V2(addInit).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 4;
                    LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loinPost, 0);
                } else if (globalResponse.code != 0) {
                    MyApplication.getInstance().getApi();
                    String msg = globalResponse.message;
                    int code = globalResponse.code;
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }, null, false, "Product/AddInit_V2"));
    }


    /**
     * Reads the services list stored under phone + "services" and copies the remaining days of the
     * pstype 103 entry into ispic. The last match wins, and no match keeps the old value. For
     * example, 3 pictures with ispic 0 leave 6 free slots and open the dialog, while 9 pictures
     * leave 0 and start the PayUtils flow for "103".
     */
    private void add() {
        if (goodsinfo == null) {
            setemptydata();
        }
        String listSrt = ToolFile.getString(phone + "services");
        List<LoginResponse.ServiceBean> listService = ToolGson.getInstance().jsonToList(listSrt, LoginResponse.ServiceBean.class);
        if (listService != null) {
            for (LoginResponse.ServiceBean serviceBean : listService) {
                if (serviceBean.getPstype() == 103) {
                    ispic = serviceBean.getRemaindays();
                }
            }
        }
        if (ispic > 7) {
            pic();
        } else {
            List<ImagePic> groupinfos = goodsinfo.getProimages();
            if (groupinfos == null) {
                groupinfos = new ArrayList<>();
                goodsinfo.setProimages(groupinfos);
            }
            int allpic = groupinfos.size();
            if (allpic <= 9) {
                int sum = 9 - allpic;
                if (sum > 0) {
                    pic();
                } else {
                    PayUtils.getInstance().setActivty(this);
                    PayUtils.getInstance().pstypeinfo("103", 1);
                }
            } else {
                PayUtils.getInstance().setActivty(this);
                PayUtils.getInstance().pstypeinfo("103", 1);
            }
        }
    }

    /**
     * Payment results arrive as RxList events. Code 4 is handled only while WXpayUtils holds a
     * ProServiceListActivity, and code 5 only while AiPayUtils holds one. errCode 2 clears that
     * reference; any other errCode continues into the success path.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rxList) {
        if (rxList.isRefresh()) {
            int code = rxList.getValue();
            if (code == 4) {
                if (WXpayUtils.getActivty() == null) {
                    return;
                } else {
                    if (!(WXpayUtils.getActivty() instanceof ProServiceListActivity)) {
                        return;
                    }
                }
                if (rxList.errCode == 2) {
                    WXpayUtils.setActivty(null);
                } else {
                    activity.initProgressDialog("微信支付中...");
                    if (tvCenter != null) {
                        // The success call runs five seconds later, with a progress dialog shown
                        // meanwhile; it is skipped if tvCenter is already gone.
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PayUtils.getInstance().paySuccess();
                            }
                        }, 5 * 1000);
                    }

                }
            } else if (code == 5) {
                if (AiPayUtils.getInstance().getActivty() == null) {
                    return;
                } else {
                    if (!(AiPayUtils.getInstance().getActivty() instanceof ProServiceListActivity)) {
                        return;
                    }
                }
                if (rxList.errCode == 2) {
                    AiPayUtils.getInstance().setActivty(null);
                } else {
                    PayUtils.getInstance().payAliSuccess();
                }
            }
        }
    }

    private MyHandler mMyHandler;

    /**
     * Receives the popup menu's taps as message 1, with the GvDate id from show() in obj. The
     * order entries check their permission, write an empty string under the matching
     * phone-prefixed key, open the order screen with this guid and close this screen. Id 8 deletes
     * the record.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                int position = (int) msg.obj;
                switch (position) {
                    case 3: //销售单
                        if (sellorder_save) {
                            ToolFile.writeFile(phone + "XS", "");
                            SaleOrderActivity.start(activity, goodsinfo.getGuid(), 2);
                            activity.finish();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;

                    case 4: //入库单
                        if (buyorder_save) {
                            ToolFile.writeFile(phone + "RK", "");
                            InInventoryActivity.start(activity, goodsinfo.getGuid(), 1);
                            activity.finish();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;

                    case 5: //盘点单
                        if (checkorder_save) {
                            ToolFile.writeFile(phone + "PD", "");
                            InInventoryActivity.start(activity, goodsinfo.getGuid(), 5);
                            activity.finish();
                        } else {
                            ToolDialog.dialogShow(activity, "没有权限");
                        }
                        break;

                    case 8: //商品删除
                        ProductDelete();
                        break;
                }
            }
        }
    }

    /**
     * Unregisters from EventBus so payment events stop reaching a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        cguid = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_info;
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
     * 拍照图片路径
     */
    private String imageFilePath;

    /**
     * goodsinfo is created if missing so that every case can write into it. Only RESULT_OK results
     * are applied, so a cancelled child screen changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (goodsinfo == null) {
            initobject();
        }
        if (resultCode == Activity.RESULT_OK) { // 数据采集成功后返回
            switch (requestCode) {
                case 8: //自定义
                    // Custom properties come back under "type"; a missing list becomes empty.
                    ArrayList<PicDictSave> typePro = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    if (typePro == null) {
                        typePro = new ArrayList<>();
                    }
                    // Only an empty name is filled in: the brand entry's name followed by the
                    // category entry's name, for example "Acme" and "Shirt" give "AcmeShirt". Only
                    // entries whose parent is flagged exactly "True" count, and later matches
                    // overwrite earlier ones.
                    if (metProductName != null && TextUtils.isEmpty(metProductName.getText().toString().trim())) {
                        int size = typePro.size();
                        String firstName = "";
                        String lastName = "";
                        for (int i = 0; i < size; i++) {
                            PicDictSave type = typePro.get(i);
                            String parent = type.getNameParent();
                            if (type.getIssysParent().equals("True") && parent != null) {
                                if (parent.trim().equals("品牌")) {
                                    firstName = type.getName();
                                } else if (parent.trim().equals("类别")) {
                                    lastName = type.getName();
                                }
                            }
                        }
                        String goodName = firstName + lastName;
                        metProductName.setText(goodName);
                    }

                    // The list is stamped with the record's guid, stored whole on goodsinfo, and
                    // shown without its stopped entries.
                    type2 = getTypeSource2(typePro);
                    if (type2 == null) {
                        type2 = new ArrayList<>();
                    }
                    goodsinfo.setPropertys(type2);
                    typeAdapter.setNewData(getNoStop(type2));
                    break;
                // Codes 9 and 2 both replace the colours from the "type" extra.
                case 9: //颜色
                    typeColors2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    typeColors2 = getTypeSource2(typeColors2);
                    if (typeColors2 == null) {
                        typeColors2 = new ArrayList<>();
                    }
                    goodsinfo.setColors(typeColors2);
                    colorsAdapter.setNewData(getNoStop(typeColors2));
                    break;
                // Code 12 reads sizes from the "size" extra, while code 22 below reads them from
                // "type"; both end the same way.
                case 12:
                    typeSizes2 = (ArrayList<PicDictSave>) data.getSerializableExtra("size");
                    typeSizes2 = getTypeSource2(typeSizes2);
                    if (typeSizes2 == null) {
                        typeSizes2 = new ArrayList<>();
                    }
                    goodsinfo.setSizes(typeSizes2);
                    sizeAdapter.setNewData(getNoStop(typeSizes2));
                    break;

                // Stock lines replace goodsinfo's stores, and the total quantity and amounts are
                // recomputed from them.
                case 20: //库存
                    ArrayList<GoodStore> stores = (ArrayList<GoodStore>) data.getSerializableExtra("store");
                    goodsinfo.setStores(stores);
                    syncQuantityFromStores(goodsinfo);
                    break;
                case 22://规格
                    typeSizes2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    typeSizes2 = getTypeSource2(typeSizes2);
                    if (typeSizes2 == null) {
                        typeSizes2 = new ArrayList<>();
                    }
                    goodsinfo.setSizes(typeSizes2);
                    sizeAdapter.setNewData(getNoStop(typeSizes2));
                    break;
                // The level list is stored as a JSON string, for example ["a","b"] for two
                // entries; date() relies on that field holding "[]" rather than being blank.
                case 6://销售等级
                    ArrayList<String> showdata = (ArrayList<String>) data.getSerializableExtra("level");
                    goodsinfo.setClevel(ToolGson.getInstance().toJson(showdata));
                    break;
                case 7://成本等级
                    ArrayList<String> showdata1 = (ArrayList<String>) data.getSerializableExtra("level");
                    goodsinfo.setSlevel(ToolGson.getInstance().toJson(showdata1));
                    break;
                case 1:
                    String unit = data.getStringExtra("no");
                    metProductNo.setText(unit);
                    break;
                case 2: //颜色
                    typeColors2 = (ArrayList<PicDictSave>) data.getSerializableExtra("type");
                    typeColors2 = getTypeSource2(typeColors2);
                    if (typeColors2 == null) {
                        typeColors2 = new ArrayList<>();
                    }
                    goodsinfo.setColors(typeColors2);
                    colorsAdapter.setNewData(getNoStop(typeColors2));
                    break;
                // Scanner result: perimissiontype 3 targets the item number, and any other value
                // the national barcode field.
                case 3:
                    String size = data.getStringExtra("no");
                    if (perimissiontype == 3) {
                        metProductNo.setText(size);
                    } else {
                        met_gbcod.setText(size);
                    }
                    break;
                case 5:
                    ArrayList skuinfos = (ArrayList) data.getSerializableExtra("skus");
                    goodsinfo.setSkus(skuinfos);
                    break;
                // At most min(sizeall, 9) paths are taken from the gallery result; an empty
                // selection uploads nothing.
                case 244://建档的图片
                    List<String> chooseList = new ArrayList<>();
                    int maxallcount = sizeall > 9 ? 9 : sizeall;
                    chooseList = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, maxallcount);
                    if (chooseList == null) {
                        chooseList = new ArrayList<>();
                    }
                    if (chooseList.size() == 0) {
                        break;
                    }
                    savePic(chooseList);
                    break;
                // Single gallery pick: the resolved path is also kept in imageFilePath before
                // upload.
                case 144: //建档的图片
                    imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(this.activity, data);
                    List<String> allList = new ArrayList<>();
                    allList.add(imageFilePath);
                    savePic(allList);
                    break;
                case 10: //标准单位修改
                    String bunitS = data.getStringExtra("name");
                    goodsinfo.setBunit(bunitS);
                    tv_bunit.setText(bunitS);
                    break;
                case 11: //标准单位修改
                    String sunit = data.getStringExtra("name");
                    goodsinfo.setSunit(sunit);
                    tv_sunit.setText(sunit);
                    break;
                // Camera result: the photo is read from the path that launchProductCamera set
                // before starting the camera.
                case 44: //拍照
                    List<String> allList1 = new ArrayList<>();
                    allList1.add(imageFilePath);
                    savePic(allList1);
                    break;
                // The picture screen returns the full image list as JSON and the group list. Both
                // replace goodsinfo's lists, and the strip is redrawn.
                case 1000:
                    String allffes = data.getStringExtra("imagestring");
                    ArrayList<String> groupinfosd = data.getStringArrayListExtra("groupinfos");
                    if (goodsinfo != null) {
                        goodsinfo.setGroupinfos(groupinfosd);
                    }
                    List<ImagePic> groupinfos = ToolGson.getInstance().jsonToList(allffes, ImagePic.class);
                    goodsinfo.setProimages(groupinfos);
                    showPic();
                    break;
            }
        }
    }

    /**
     * 为每项设置当前商品的 guid，并同步 guid 与 dguid
     */
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> types) {
        // Changes and returns the same list. Each entry's pguid gets the record's guid; when dguid
        // is set it overwrites guid, otherwise guid is copied into dguid. For example, {guid A,
        // dguid null} becomes {A, A} and {guid A, dguid B} becomes {B, B}. With no record guid the
        // entries are left unchanged.
        int size = types.size();
        if (goodsinfo == null) {
            setemptydata();
        }
        for (int i = 0; i < size; i++) {
            String currguid = goodsinfo.getGuid();
            if (currguid == null) {
                continue;
            }
            types.get(i).setPguid(currguid);
            if (types.get(i).getDguid() != null) {
                types.get(i).setGuid(types.get(i).getDguid());
            } else {
                if (types.get(i).getGuid() != null) {
                    types.get(i).setDguid(types.get(i).getGuid());
                }
            }
        }
        return types;
    }

    /**
     * A stopped record offers only delete; an active one offers the sale, purchase and stock-count
     * orders. The numeric ids are the cases that MyHandler switches on.
     */
    private void show() {
        ArrayList<GvDate> gvDates = new ArrayList<>();
        if (goodsinfo.isIsstop()) {
            gvDates.add(new GvDate(8, "删除", "iconsc", 1));
        } else {
            gvDates.add(new GvDate(3, "开销售单", "iconkxs"));
            gvDates.add(new GvDate(4, "开采购单", "iconkcg"));
            gvDates.add(new GvDate(5, "开盘点单", "iconkpdty"));
        }
        ppMenuView = new PopMenuViewGridview(activity, gvDates, mMyHandler, 1);
        ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
    }

    // which request to repeat after re-login
    private int netType = 0;

    /**
     * Repeats after re-login the request that netType names; each request sets its own number
     * before calling ToolLogin.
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
            }
        }
    };


    /**
     * Adds up the store quantities as a long, skipping null entries, then stores the sum as an int
     * and derives both amounts from it. For example, stores of 3, null and 5 give 8, and tamount =
     * tprice × 8. A null store list leaves everything unchanged.
     */
    private void syncQuantityFromStores(Goodsinfo goods) {
        if (goods == null || goods.getStores() == null) {
            return;
        }
        long quantity = 0L;
        for (GoodStore stock : goods.getStores()) {
            if (stock != null) {
                quantity += stock.getQuantity();
            }
        }
        goods.setQuantity((int) quantity);
        goods.setTamount(goods.getTprice() * goods.getQuantity());
        goods.setCamount(goods.getCprice() * goods.getQuantity());
    }

    /**
     * Grows by one entry on each successful save in this session, save-and-add rounds included,
     * with the newest last.
     */
    private final ArrayList<Goodsinfo> savedForList = new ArrayList<>();

    /**
     * Records without a guid are skipped. Quantities are recomputed first; since save() nulls
     * stores, this only has an effect when stores were set again after it.
     */
    private void rememberSavedGoods(Goodsinfo savedGoods) {
        if (savedGoods == null || ToolString.getInstance().isEmpty(savedGoods.getGuid())) {
            return;
        }
        syncQuantityFromStores(savedGoods);
        savedForList.add(savedGoods);
    }

    /**
     * RESULT_OK is set only when at least one save happened: the caller gets the last guid under
     * "goods", the last record under "goodsinfo" and every saved record under "goodsinfoList".
     * With no saves, no result is set before finish.
     */
    private void finishWithSavedResult() {
        if (!savedForList.isEmpty()) {
            Intent intent = new Intent();
            Goodsinfo last = savedForList.get(savedForList.size() - 1);
            intent.putExtra("goods", last.getGuid());
            intent.putExtra("goodsinfo", last);
            intent.putExtra("goodsinfoList", savedForList);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        activity.finish();
    }

    /**
     * Resets for the next record after save-and-add: a fresh Goodsinfo with default prices,
     * package count and "[]" levels, empty grids and pictures, zeroed price fields and focus on
     * the name field. Cost stays masked without product_costprice.
     */
    private void setempty() {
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
        showPic();
        // Sizes are nulled before the checks below. Empty colour and size lists clear those grids,
        // while the property grid is only replaced when the record has properties.
        goodsinfo.setSizes(null);
        if (goodsinfo.getColors() != null && goodsinfo.getColors().size() != 0) {
            typeColors2 = goodsinfo.getColors();
            colorsAdapter.setNewData(getNoStop(goodsinfo.getColors()));
        } else {
            colorsAdapter.setNewData(new ArrayList<>());
        }
        if (goodsinfo.getSizes() != null && goodsinfo.getSizes().size() != 0) {
            typeSizes2 = goodsinfo.getSizes();
            sizeAdapter.setNewData(getNoStop(goodsinfo.getSizes()));
        } else {
            sizeAdapter.setNewData(new ArrayList<>());
        }
        if (goodsinfo.getPropertys() != null && goodsinfo.getPropertys().size() != 0) {
            type2 = goodsinfo.getPropertys();
            typeAdapter.setNewData(goodsinfo.getPropertys());
        } else {
            type2 = new ArrayList<>();
        }
        met_packagecount.setText(ToolString.getInstance().getPackcount() + "");
        met_packagecount.clearFocus();
        metProductTagprice.setText("0");
        metProductTagprice.clearFocus();
        metProductRetailprice.setText("0");
        metProductRetailprice.clearFocus();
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
        metProductName.requestFocus();
        metProductName.setFocusable(true);
        if (goodsinfo != null) {
            goodsinfo.setPicurl(null);
        }
    }

    /**
     * Copies the form into goodsinfo, creating the object and a uuid guid if needed. Each price
     * accepts only a real number in ToolPhoneEmail's sense and falls back to 0; it is then
     * converted with doubleToLong, the inverse direction of the division by 1000.0 in date().
     */
    private void save() {
        if (goodsinfo == null) {
            goodsinfo = new Goodsinfo();
        }
        if (ToolString.getInstance().isEmpty(goodsinfo.getGuid())) {
            String uuid = ToolString.getInstance().uuid();
            goodsinfo.setGuid(uuid);
        }
        String picurl = null;
        goodsinfo.setPicurl(picurl);
        goodsinfo.setItemno(metProductNo.getText().toString().trim());
        goodsinfo.setName(metProductName.getText().toString());
        goodsinfo.setGbcode(met_gbcod.getText().toString());
        // An empty package count becomes 1.
        if (!TextUtils.isEmpty(met_packagecount.getText().toString().trim())) {
            goodsinfo.setPackagecount(Integer.parseInt(met_packagecount.getText().toString()));
        } else {
            goodsinfo.setPackagecount(1);
        }
        // Without product_costprice the cost field shows "***", so cprice keeps whatever goodsinfo
        // already had.
        if (product_costprice) {
            if (!TextUtils.isEmpty(metProductCostprice.getText().toString().trim())) {
                if (ToolPhoneEmail.getInstance().isrealNumber(metProductCostprice.getText().toString())) {
                    double costprice = ToolPhoneEmail.getInstance().number(metProductCostprice.getText().toString());
                    goodsinfo.setCprice(ToolPhoneEmail.getInstance().doubleToLong(costprice));
                } else {
                    goodsinfo.setCprice(0);
                }
            } else {
                goodsinfo.setCprice(0);
            }
        }
        if (!TextUtils.isEmpty(metProductRetailprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductRetailprice.getText().toString())) {
                double retailprice = ToolPhoneEmail.getInstance().number(metProductRetailprice.getText().toString());
                goodsinfo.setTprice(ToolPhoneEmail.getInstance().doubleToLong(retailprice));
            } else {
                goodsinfo.setTprice(0);
            }
        } else {
            goodsinfo.setTprice(0);
        }
        if (!TextUtils.isEmpty(metProductTagprice.getText().toString().trim())) {
            if (ToolPhoneEmail.getInstance().isrealNumber(metProductTagprice.getText().toString())) {
                double taprice =
                        ToolPhoneEmail.getInstance().number(metProductTagprice.getText().toString());
                goodsinfo.setRprice(ToolPhoneEmail.getInstance().doubleToLong(taprice));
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
        // The list fields are nulled last, so goodsinfo carries no colours, sizes, stock,
        // properties, groups or skus until a later result sets them again.
        goodsinfo.setColors(null);
        goodsinfo.setSizes(null);
        goodsinfo.setStores(null);
        goodsinfo.setPropertys(null);
        goodsinfo.setGroupinfos(null);
        goodsinfo.setSkus(null);
    }

    /**
     * Uploads the paths through ToolUpPic and dismisses the progress dialog 300 ms later. A null
     * result only shows an upload-failed toast. Otherwise the uploaded pictures are converted to
     * ImagePic, appended to the record's existing list, and after 10 ms the whole list is sent
     * with the record's guid and id and shown.
     */
    private void savePic(List<String> list) {
        ToolUpPic.getInstance().savePic(list, activity, new ToolUpPic.PicUpBack() {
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
                if (picturePostBacks == null) {
                    Toast.makeText(activity, "上传失败", Toast.LENGTH_SHORT).show();
                } else {
                    List<ImagePic> imagePics = new ArrayList<>();
                    for (PicturePostBack pic : picturePostBacks) {
                        ImagePic imagePic = ImgUtil.toImagePic(pic);
                        imagePics.add(imagePic);
                    }
                    imagePicsold = goodsinfo.getProimages();
                    if (imagePicsold == null) {
                        imagePicsold = new ArrayList<>();
                    }
                    imagePicsold.addAll(imagePics);
                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageListSave imageListSave = new ImageListSave();
                                imageListSave.setGuid(goodsinfo.getGuid());
                                imageListSave.setId(goodsinfo.getId());
                                imageListSave.setImages(imagePicsold);
                                ImageListSave_V2(imageListSave);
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
     * 保存图片列表
     */
    private void ImageListSave_V2(ImageListSave imageListSave) {
        // Kept for the netType 6 retry. Only failures are handled: 1011 re-logs in, and any other
        // non-zero code shows the message; code 0 changes nothing on screen.
        this.imageListSave2 = imageListSave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImageListSave_V2(imageListSave).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>((GlobalResponse globalResponse) -> {
                    if (globalResponse.code == 1011) {
                        netType = 6;
                        LoginPost loinPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loinPost, 0);
                    } else if (globalResponse.code != 0) {
                        MyApplication.getInstance().getApi();
                        String msg = globalResponse.message;
                        int code = globalResponse.code;
                        ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                    }

                }, activity, true, "Product/ImageListSave"));
    }
}
