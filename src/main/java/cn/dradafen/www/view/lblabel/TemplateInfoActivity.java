/*
 * Edits a label or ticket print template on a CanvasView. The template comes from one of three
 * places: JSON in an intent extra, the server (looked up by id or by guid), or a new empty
 * template. Its elements live in printModelModels, and drawCancle2 has CanvasBitmap rebuild the
 * canvas drawables from that list. Canvas touch listeners, the two pager fragments (through
 * iClickListener) and the toolbar buttons edit both the models and the drawables, matching them by
 * tag. Single selection is held in indexpostion, while multi-selection mode (llshow 9) gathers
 * elements in indexArray. Network replies with code 1011 store netType, and callBack later repeats
 * the matching request.
 */
package cn.dradafen.www.view.lblabel;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.PictureAddNetwork;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.CanvasBitmap;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPicture;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.lblabel.fragment.CaozuoFragment;
import cn.dradafen.www.pad.view.lblabel.fragment.InsertFragment;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintModelModel;
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.view.usershop.UserShopActivity;
import cn.dradafen.www.widget.canvas.CanvasView;
import cn.dradafen.www.widget.canvas.view.CDrawable;
import cn.dradafen.www.widget.canvas.view.ScaleView;
import cn.dradafen.www.widget.canvas.view.ScaleViewVertical;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputDialogQrcode;
import cn.dradafen.www.widget.dialog.InputDialogShape;
import cn.dradafen.www.widget.dialog.InputTempTextDialog;
import cn.dradafen.www.widget.dialog.SettingDialog;

import com.isseiaoki.simplecropview.simple.RxActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * api2, phone and dismissProgressDialog are not declared here and come from BaseActivity; the
 * abstract hooks below (bindLayout, initView, doBusiness, resume, destroy) are overridden from it.
 */
public class TemplateInfoActivity extends BaseActivity {
    /**
     * Template id taken from the intent. 0 means a new template, -1 means load by toguid, and any
     * other value loads by that id. After a save that is not mode 0, it holds the id the server
     * returned, and info() reloads with it.
     */
    private int getId = 0;
    private String cateid = "";
    private String toguid = "";
    private TemplateInfoActivity activity;
    private int typeid = 1;
    /**
     * Counter that init() uses for the next element's tag. drawCancle2 resets it to the element
     * count on each redraw, and destroy sets it to 0.
     */
    private int tag = 1000;
    /**
     * The working list of the template's elements. Every edit updates it, and save, setting and
     * clear copy it into template before use. The list is matched to the canvas drawables by tag,
     * not by position.
     */
    private ArrayList<PrintModelModel> printModelModels = null;
    private int allwidth;
    private int allHeight;
    private ArrayList<String> templateFontList;
    private ArrayList<Fragment> fragments;
    /**
     * The tab last chosen in onViewClicked: 0 for insert, 1 for operations, 2 for settings. It
     * tells which tab label to reset when another is picked.
     */
    int oldpos = 0;
    private SettingDialog settingDialog;
    /**
     * Selection mode. -1 is single selection; 9 is multi-selection, entered with tv_selecttrue and
     * left with tv_selectfalse. Most canvas and toolbar handlers branch on it, and destroy sets it
     * to 0.
     */
    public int llshow = -1;

    /**
     * Position in mCanvasView.mDrawableList of the singly selected element, or -1 for none. Some
     * handlers also use it as an index into printModelModels. It is only updated in
     * single-selection mode.
     */
    private int indexpostion = -1;
    /**
     * Elements chosen in multi-selection mode. They are kept in tap order until sortleft or
     * sorttop reorders them, and they are read by the alignment, spacing, resize and delete
     * actions.
     */
    private ArrayList<PrintModelModel> indexArray = null;
    private InputTempTextDialog mInputRemarkDialog = null;
    /**
     * Kind of code a new element from picdialog gets: 1 from the barcode button, 2 from the QR
     * button. It is set to -1 before editing an existing code element and again after each
     * confirm.
     */
    private int codetype = 0;
    private InputDialogQrcode inputDialogQrcode = null;
    /**
     * Code size and kind (barcodetype 0 for CODE128, 1 for any other choice) are remembered here.
     * They pass between the code dialog, the lookup activity and the scanner result.
     */
    private int qrwidth = 100;
    private int qrheight = 100;
    private int barcodetype = 0;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.ac_canvasView)
    CanvasView mCanvasView;

    @BindView(R.id.tv_savetemp)
    TextView tv_savetemp;

    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_downup)
    ImageView iv_downup;


    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.tv_selectprint)
    TextView tv_selectprint;
    @BindView(R.id.ll_canvas)
    LinearLayout ll_canvas;
    @BindView(R.id.sc)
    ScaleView sc;
    @BindView(R.id.scv)
    ScaleViewVertical scv;
    @BindView(R.id.ll_topalp)
    LinearLayout ll_topalp;
    @BindView(R.id.tv_insert)
    TextView tvInsert;
    @BindView(R.id.tv_caozuo)
    TextView tvCaozuo;
    @BindView(R.id.viewpager)
    ViewPager view_pager;

    /**
     * Opens the editor for a template by numeric id with typeid 1.
     */
    public static void start(Activity activity, String cateid, int id) {
        start(activity, cateid, id, 1);
    }

    /**
     * Starts this screen for result with request code 1, passing id, cateid and typeid as extras.
     * The caller's pending transition is set before the start.
     */
    public static void start(Activity activity, String cateid, int id, int typeid) {
        Intent intent = new Intent(activity, TemplateInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("cateid", cateid);
        intent.putExtra("typeid", typeid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the editor for a template identified by guid with typeid 1.
     */
    public static void start(Activity activity, String toguid, String groupid) {
        start(activity, toguid, groupid, 1);
    }

    /**
     * Passing id -1 makes doBusiness load the template through TemplateInfo_tguid. groupid travels
     * as the cateid extra.
     */
    public static void start(Activity activity, String toguid, String groupid, int typeid) {
        Intent intent = new Intent(activity, TemplateInfoActivity.class);
        intent.putExtra("toguid", toguid);
        intent.putExtra("id", -1);
        intent.putExtra("cateid", groupid);
        intent.putExtra("typeid", typeid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Passes the whole template as JSON so doBusiness can draw it without a network call. The guid
     * is added only when the template has one, and id -1 is still set, though the preload branch
     * is checked first.
     */
    public static void start(Activity activity, Template template, String groupid, int typeid) {
        Intent intent = new Intent(activity, TemplateInfoActivity.class);
        intent.putExtra("id", -1);
        intent.putExtra("cateid", groupid);
        intent.putExtra("typeid", typeid);
        intent.putExtra("preloadTemplate", ToolGson.getInstance().toJson(template));
        if (!TextUtils.isEmpty(template.tguid)) {
            intent.putExtra("toguid", template.tguid);
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_templateinfonew;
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
     * Releases the CanvasBitmap instance and sets the fields back to empty values. tag and llshow
     * end at 0 rather than their starting values, and codetype and the code size end at 0.
     */
    @Override
    public void destroy() {
        super.destroy();
        tag = 0;
        if (instance != null) {
            instance.destory();
        }
        activity = null;
        printModelModels = null;
        allwidth = 0;
        allHeight = 0;
        templateFontList = null;
        fragments = null;
        settingDialog = null;
        oldpos = 0;
        mlist = null;
        scalex = 0;
        llshow = 0;
        indexpostion = 0;
        indexArray = null;
        codetype = 0;
        mInputRemarkDialog = null;
        printModelModel = null;
        draw = 0;
        inputDialogQrcode = null;
        qrwidth = 0;
        qrheight = 0;
        barcodetype = 0;
    }

    /**
     * Reads the intent extras and sets the title and visible buttons by typeid. It stores the
     * screen size in pixels for the scale math, then starts the font request and builds the pager
     * and canvas listeners.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        getId = getIntent().getIntExtra("id", -1);
        cateid = getIntent().getStringExtra("cateid");
        toguid = getIntent().getStringExtra("toguid");
        typeid = getIntent().getIntExtra("typeid", 1);
        // An empty cateid is replaced with a fixed default GUID string before any request or
        // template uses it.
        if (cateid.equals("")) {
            cateid = "00000000-0000-0000-0000-000000000000";
        }
        tvCenter.setVisibility(View.VISIBLE);
        // typeid 2 selects the ticket wording and hides both print buttons; any other typeid uses
        // the label wording.
        tvCenter.setText(typeid == 2 ? "编辑菲票" : "编辑标签");
        tv_save.setText("复制");
        tv_save.setVisibility(View.VISIBLE);
        if (typeid == 2) {
            tv_print.setVisibility(View.GONE);
            tv_selectprint.setVisibility(View.GONE);
        }
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        // Raw display width and height in pixels. drawall, drawCancle2, show and the panel toggle
        // derive the scale and canvas height from them.
        allwidth = wm.getDefaultDisplay().getWidth();
        allHeight = wm.getDefaultDisplay().getHeight();
        // getId 0 marks a new template, so the title switches to the wording for adding.
        if (getId == 0) {
            tvCenter.setText(typeid == 2 ? "新增菲票" : "新增标签");
        }
        mCanvasView.setBackgroundMode(0);
        mCanvasView.setBackgroundColor(Color.WHITE);
        TemplateFontList();
        setViewPager();
        initEvent();
        // The vertical ruler is handed to the canvas so the two stay in step.
        mCanvasView.setScrollView(scv);
    }

    /**
     * Fetches the font names that the text and settings dialogs offer. On code 0 the list is
     * stored and, if a settings dialog is open, pushed into it. On 1011, netType 5 makes callBack
     * repeat this request after login. Any other code is shown in an error dialog.
     */
    private void TemplateFontList() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateFontList()
                .map(new HttpResultFuncAll<ArrayList<String>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<String>> data) {
                if (data.code == 1011) {
                    netType = 5;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (data.code == 0) {
                    templateFontList = data.data;
                    if (settingDialog != null) {
                        settingDialog.setTemplateFontList(templateFontList);
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "LBLabel/TemplateFontList"));
    }

    /**
     * Builds the insert and operations fragments and wires both to iClickListener. That listener's
     * rid argument tells the insert tab (0) from the operations tab (1).
     */
    private void setViewPager() {
        fragments = new ArrayList<>();
        InsertFragment insertFragment = InsertFragment.newInstance();
        insertFragment.setiClickListener(iClickListener::onClick);
        fragments.add(insertFragment);
        CaozuoFragment caozuoFragment = CaozuoFragment.newInstance();
        caozuoFragment.setiClickListener(iClickListener);
        fragments.add(caozuoFragment);

        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // The limit of 3 covers both pages, so neither fragment is destroyed when switching tabs.
        view_pager.setOffscreenPageLimit(3);
    }

    /**
     * The template being edited. Its width and height set the canvas and ruler scale, and its
     * element list is refreshed from printModelModels before save, settings and exit.
     */
    private Template template;

    /**
     * Mode of the last save or info call. It is kept in a field so callBack can repeat the call
     * with the same mode.
     */
    int type;

    /**
     * Set to 1 by an edit. clear() then asks whether to save before leaving instead of closing at
     * once.
     */
    private int back = 0;

    /**
     * Loads the template by toguid. On success the cateid and typeid from the intent override the
     * server values, a null element list becomes an empty one, and drawall draws it. netType 0
     * makes callBack repeat this call after login.
     */
    private void TemplateInfo_tguid() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_tguid(toguid)
                .map(new HttpResultFuncAll<Template>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Template>>() {
            @Override
            public void onNext(GlobalResponse<Template> data) {
                if (data.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (data.code == 0) {
                    template = data.data;
                    template.setCateid(cateid);
                    template.setTypeid(typeid);
                    printModelModels = template.getContentjsonModel();
                    if (printModelModels == null) {
                        printModelModels = new ArrayList<>();
                    }
                    drawall();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "LBLabel/TemplateInfo_tguid"));
    }

    /**
     * Loads the template by numeric id. Unlike the guid load, it keeps the server's cateid and
     * typeid. netType 1 selects this call for repeat after login.
     */
    private void TemplateInfo_V1() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_V1(getId)
                .map(new HttpResultFuncAll<Template>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Template>>() {
            @Override
            public void onNext(GlobalResponse<Template> data) {
                if (data.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (data.code == 0) {
                    template = data.data;
                    printModelModels = template.getContentjsonModel();
                    if (printModelModels == null) {
                        printModelModels = new ArrayList<>();
                    }
                    drawall();
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "LBLabel/TemplateInfo_V1"));
    }

    /**
     * Chooses where the template comes from, in this order: a preloaded JSON template, the server
     * by guid (id -1) or by id, or a new empty template. A new template also opens the settings
     * dialog right away so its size can be chosen.
     */
    @Override
    public void doBusiness() {
        // The top tool row starts dimmed because nothing is selected yet.
        alpha(0.5f);
        String preloadTemplate = getIntent().getStringExtra("preloadTemplate");
        if (!TextUtils.isEmpty(preloadTemplate)) {
            template = ToolGson.getInstance().jsonToBean(preloadTemplate, Template.class);
            template.setCateid(cateid);
            template.setTypeid(typeid);
            printModelModels = template.getContentjsonModel();
            // A preloaded template with no parsed element list but with contentjson text gets its
            // elements parsed from that text.
            if ((printModelModels == null || printModelModels.isEmpty()) && !TextUtils.isEmpty(template.getContentjson())) {
                printModelModels = ToolGson.getInstance().jsonToList(template.getContentjson(), PrintModelModel.class);
            }
            if (printModelModels == null) {
                printModelModels = new ArrayList<>();
            }
            drawall();
        } else {
            if (getId != 0) {
                if (getId == -1) {
                    TemplateInfo_tguid();
                } else {
                    TemplateInfo_V1();
                }
            } else {
                // A new template has direction true, space 2, a default name by typeid and no
                // elements.
                template = new Template();
                template.setDirection(true);
                template.setTypeid(typeid);
                template.setName(typeid == 2 ? "菲票" : "标签");
                template.setCateid(cateid);
                template.setSpace(2);
                printModelModels = new ArrayList<>();
                drawall();
                setting();
            }
        }
    }

    /**
     * Sets the ruler and canvas scale dx = (screen width - 60) / template width, so a 1080 px
     * screen and width 40 give 1020 / 40 = 25.5 px per unit. The canvas height leaves room for the
     * tool panel: 288 dp when it is shown, 138 dp when hidden.
     */
    private void drawall() {
        float dx = (allwidth - 60) * 1.0f / template.getWidth();
        sc.setDy(dx, template.getWidth());
        scv.setDy(dx, template.getHeight());
        int visible = ll_show.getVisibility();
        mCanvasView.setDy(dx, allHeight - 60 - DisplayUtil.dip2px(activity, visible == View.VISIBLE ? 288 : 138));
        // The redraw is posted to run 100 ms later on the UI thread instead of inline.
        tvCenter.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawCancle2(template.getWidth(), template.getHeight());
            }
        }, 100);
    }

    /**
     * View scale set on mCanvasView in each drawCancle2.
     */
    private float scalex;
    /**
     * CanvasBitmap singleton that rebuilds the canvas. It is released in destroy.
     */
    private CanvasBitmap instance;

    /**
     * Full redraw. The canvas is removed from ll_canvas, CanvasBitmap rebuilds its drawables from
     * printModelModels, and it is rescaled and added back. Adds, edits, resizes, rotations and
     * multi-deletes all end here; single delete and the nudge and alignment actions only
     * invalidate.
     */
    private void drawCancle2(int width, int h) {
        ll_canvas.removeAllViews();
        int count = printModelModels == null ? 0 : printModelModels.size();
        if (printModelModels == null) {
            printModelModels = new ArrayList<>();
        }
        // Drawables are rebuilt from scratch, so any change kept only in a drawable and not in
        // printModelModels is lost on the next redraw.
        mCanvasView.mDrawableList = new ArrayList<>();
        // The tag counter restarts at the element count, so init() hands out tags from there. With
        // three elements tagged 0, 5 and 9, the next init tag is 3.
        tag = count;
        instance = CanvasBitmap.getInstance();
        // drawCancle returns the canvas to use, and the field is reassigned to that return value.
        mCanvasView = instance.drawCancle(mCanvasView, printModelModels, width, h);
        // scalex = (screen width - 60) / 8 / template width. A 1080 px screen with width 40 gives
        // 1020 / 8 / 40 = 3.1875.
        // A new template has no width until the settings dialog is confirmed: keep scale 1 meanwhile.
        scalex = width > 0 ? (float) ((allwidth - 60) / 8.0 / width) : 1f;
        mCanvasView.setScaleX(scalex);
        mCanvasView.setScaleY(scalex);
        mCanvasView.resetView();
        ll_canvas.addView(mCanvasView);
    }

    /**
     * Every key event is consumed by returning true. A Back press goes through clear(), so unsaved
     * changes are offered for saving instead of the default finish.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            clear();
        }
        return true;
    }

    /**
     * Registers four canvas listeners. Move selects the dragged element, click selects or toggles,
     * up writes the drop position back into the models, and double click opens the matching
     * editor.
     */
    private void initEvent() {
        mCanvasView.setOnWidgetMoveListener(new CanvasView.onWidgetMoveListener() {
            @Override
            public void onWidgetMove(int position, int x, int y) {
                // When a different element is dragged, the old highlight (isline) is cleared and
                // the new one set. The position is stored only in single-selection mode.
                if (position != -1) {
                    if (position != indexpostion) {
                        if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                            if (indexpostion == mCanvasView.mDrawableList.size()) {
                                indexpostion = mCanvasView.mDrawableList.size() - 1;
                            }
                            if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                CDrawable mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                                PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                                printModelModel.isline = false;
                            }
                        }
                        // A drag counts as a change for the exit prompt.
                        back = 1;
                        CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                        mDrawable.getPrintModelModel().isline = true;
                        alpha(1f);
                    }
                    if (llshow == -1) {
                        indexpostion = position;
                    }
                }
            }
        });
        mCanvasView.setOnWidgetClickListener(new CanvasView.onWidgetClickListener() {
            @Override
            public void onWidgetClick(int position, int x, int y) {
                // position -1 means the tap hit no element.
                if (position != -1) {
                    // In multi-selection mode a tap toggles the element. pos() looks it up in
                    // indexArray by tag: a found element is removed and unhighlighted, otherwise
                    // it is added and highlighted. The model is then written back at its tag's
                    // index.
                    if (llshow == 9) {
                        PrintModelModel printModelModel;
                        CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                        printModelModel = mDrawable.getPrintModelModel();
                        int tag = printModelModel.getTag();
                        int pos = pos(tag);
                        if (pos != -1) {
                            indexArray.remove(pos);
                            mDrawable = mCanvasView.mDrawableList.get(position);
                            mDrawable.getPrintModelModel().isline = false;
                            printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                        } else {
                            indexArray.add(printModelModel);
                            mDrawable = mCanvasView.mDrawableList.get(position);
                            mDrawable.getPrintModelModel().isline = true;
                            alpha(1f);
                            printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                        }
                        mCanvasView.invalidate();
                    } else {
                        // In single mode a tap on a different element moves the highlight. Each
                        // model is written back into printModelModels at the index getPos finds
                        // for its tag.
                        if (position != indexpostion) {
                            if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                CDrawable mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                                PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                                printModelModel.isline = false;
                                printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                            }
                            PrintModelModel printModelModel;
                            CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                            printModelModel = mDrawable.getPrintModelModel();
                            printModelModel.isline = true;
                            printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                            mCanvasView.invalidate();
                            alpha(1f);
                            if (llshow == -1) {
                                indexpostion = position;
                            }
                        }
                    }
                } else {
                    // A tap on empty canvas clears the single selection and dims the top row. In
                    // multi-selection mode empty taps change nothing.
                    if (llshow != 9) {
                        if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                            CDrawable mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                            PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                            printModelModel.isline = false;
                            printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                            mCanvasView.invalidate();
                            indexpostion = -1;
                            alpha(0.5f);
                        }
                    }
                }
            }
        });
        // When a drag ends, x and y become the left and top of both the printModelModels entry
        // with the same tag and the drawable's model, so the next redraw keeps the new place.
        mCanvasView.setOnWidgetUpListener(new CanvasView.onWidgetUpListener() {
            @Override
            public void onWidgetUp(int position, int x, int y) {
                if (position != -1) {
                    CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                    PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                    int tag = printModelModel.getTag();
                    int size = printModelModels.size();
                    // With no elements there is nothing to match, so the drop is ignored.
                    if (size == 0)
                        return;
                    for (int i = 0; i < size; i++) {
                        if (printModelModels.get(i).getTag() == tag) {
                            printModelModels.get(i).setLeft(x);
                            printModelModels.get(i).setTop(y);
                            printModelModel.setLeft(x);
                            printModelModel.setTop(y);
                            mDrawable.setPrintModelModel(printModelModels.get(i));
                            mCanvasView.mDrawableList.set(position, mDrawable);
                            printModelModels.set(i, printModelModel);
                            break;
                        }
                    }
                }
            }
        });
        // Double click selects the element and opens its editor. Type 2 (codes) goes to picdialog
        // with codetype -1 so it edits instead of adding; type 1 (text) goes to textDialog in edit
        // mode. Other types are only selected, and multi-selection mode ignores double clicks.
        mCanvasView.setOnTwoClickListener(new CanvasView.onTwoClickListener() {
            @Override
            public void onTwoClick(int position, int left, int top) {
                if (llshow == 9) {
                    return;
                }
                if (position == -1) {
                    return;
                }
                if (position != indexpostion) {
                    if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                        CDrawable mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                        PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                        printModelModel.isline = false;
                        printModelModels.set(getPos(printModelModel.getTag()), printModelModel);
                    }
                    CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                    mDrawable.getPrintModelModel().isline = true;
                }
                indexpostion = position;
                CDrawable mDrawable = mCanvasView.mDrawableList.get(position);
                PrintModelModel printModelModel = mDrawable.getPrintModelModel();
                int type = printModelModel.getType();
                if (type == 2) {
                    codetype = -1;
                    picdialog(printModelModel);
                } else if (type == 1) {
                    textDialog(printModelModel, 1);
                }
            }
        });
    }

    /**
     * Linear search of printModelModels by tag. It returns the first matching index, or -1 when no
     * element carries the tag or the list is empty.
     */
    private int getPos(int tag) {
        int size = printModelModels.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                if (printModelModels.get(i).getTag() == tag) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * One above the highest tag in printModelModels, or 0 when the list is empty.
     */
    private int nextTag() {
        int max = -1;
        for (PrintModelModel m : printModelModels) {
            if (m.getTag() > max) {
                max = m.getTag();
            }
        }
        return max + 1;
    }

    /**
     * Toggles the top tool row between 0.5 (nothing selected) and 1 (something selected). Any
     * other pair of current and requested alpha leaves the row unchanged.
     */
    private void alpha(float f) {
        if ((ll_topalp.getAlpha() == 1f && f == 0.5f)) {
            ll_topalp.setAlpha(f);
        } else if ((ll_topalp.getAlpha() == 0.5f && f == 1f)) {
            ll_topalp.setAlpha(f);
        }
    }

    /**
     * Leaves multi-selection. It always turns off the canvas select flag. If any elements were
     * chosen, it also empties indexArray and clears every highlight in both the models and the
     * drawables. With nothing chosen it stops after the flag.
     */
    private void initSource() {
        mCanvasView.setIsselect(false);
        if (indexArray == null || indexArray.size() == 0) {
            return;
        }
        indexArray = new ArrayList<>();
        int size = printModelModels.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                printModelModels.get(i).isline = false;
            }
        }
        ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
        int size1 = mDrawableList.size();
        if (size1 != 0) {
            for (int i = 0; i < size1; i++) {
                mDrawableList.get(i).getPrintModelModel().isline = false;
            }
        }
        mCanvasView.invalidate();
    }

    /**
     * Which request callBack repeats after re-login: 0 guid load, 1 id load, 2 OCR, 3 save, 4
     * info, 5 font list. Each request sets it just before starting ToolLogin.
     */
    private int netType = 0;

    // Repeats the request that failed because the login had expired
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // save and info are repeated with the mode kept in type. OCR reuses the stored url but
            // sends a fixed 40 x 40 image size rather than the size from the upload.
            switch (netType) {
                case 0:
                    TemplateInfo_tguid();
                    break;
                case 1:
                    TemplateInfo_V1();
                    break;
                case 2:
                    upback(url, 40, 40);
                    break;
                case 3:
                    save(TemplateInfoActivity.this.type);
                    break;
                case 4:
                    info(TemplateInfoActivity.this.type);
                    break;
                case 5:
                    TemplateFontList();
                    break;
            }
        }
    };


    /**
     * Left of the first chosen element. Callers run sortleft first, so this is the smallest left.
     * indexArray must not be empty.
     */
    private int minleft() {
        return indexArray.get(0).getLeft();
    }

    /**
     * Smallest right edge (left + width) among the chosen elements, or 0 when none are chosen.
     */
    private int minright() {
        int size = indexArray == null ? 0 : indexArray.size();
        int r = 0;
        if (size > 0) {
            int min = indexArray.get(0).getLeft() + indexArray.get(0).getWidth();
            for (int i = 1; i < size; i++) {
                PrintModelModel printModelModel = indexArray.get(i);
                r = printModelModel.getLeft() + printModelModel.getWidth();
                if (r < min) {
                    min = r;
                }
            }
            r = min;
        }
        return r;
    }

    /**
     * Vertical gap for even spacing. After sorting by top it computes (lowest bottom edge -
     * smallest top - sum of heights) / (count - 1). Tops 0, 30, 80 with heights 10, 10, 20 give
     * (100 - 0 - 40) / 2 = 30. Fewer than three elements return 0, and integer division truncates.
     */
    private int exci() {
        int size = indexArray == null ? 0 : indexArray.size();
        int r = 0;
        if (size > 2) {
            sorttop();
            int min = minTop();
            int max = maxTop();
            r = (max - min - allheight()) / (size - 1);
        }
        return r;
    }

    /**
     * Largest right edge (left + width) among the chosen elements, or 0 for none. It is the shared
     * edge for right alignment and an input to the horizontal spacing.
     */
    private int maxleft() {
        int size = indexArray == null ? 0 : indexArray.size();
        int r = 0;
        if (size > 0) {
            int max = indexArray.get(0).getLeft() + indexArray.get(0).getWidth();
            for (int i = 1; i < size; i++) {
                PrintModelModel printModelModel = indexArray.get(i);
                r = printModelModel.getLeft() + printModelModel.getWidth();
                if (r > max) {
                    max = r;
                }
            }
            r = max;
        }
        return r;
    }

    /**
     * Horizontal counterpart of exci. Lefts 0, 50, 70 with widths 20, 10, 30 give (100 - 0 - 60) /
     * 2 = 20. It sorts indexArray by left as a side effect, which the spacing loop relies on.
     */
    private int excileft() {
        int size = indexArray == null ? 0 : indexArray.size();
        int r = 0;
        if (size > 2) {
            sortleft();
            int min = minleft();
            int max = maxleft();
            r = (max - min - allwidth()) / (size - 1);
        }
        return r;
    }

    /**
     * In-place bubble sort of indexArray by top, ascending. Elements with equal tops keep their
     * order, and one or no element leaves it as is.
     */
    private void sorttop() {
        if (indexArray == null || indexArray.size() <= 1)
            return;
        int size = indexArray.size();
        for (int i = 0; i < size - 1; ++i) {
            for (int j = 0; j < size - 1 - i; ++j) {
                if (indexArray.get(j).getTop() > indexArray.get(j + 1).getTop()) {
                    PrintModelModel displayModelBean = indexArray.get(j);
                    indexArray.set(j, indexArray.get(j + 1));
                    indexArray.set(j + 1, displayModelBean);
                }
            }
        }
    }

    /**
     * Same bubble sort by left, ascending, in place.
     */
    private void sortleft() {
        if (indexArray == null || indexArray.size() <= 1)
            return;
        int size = indexArray.size();
        for (int i = 0; i < size - 1; ++i) {
            for (int j = 0; j < size - 1 - i; ++j) {
                if (indexArray.get(j).getLeft() > indexArray.get(j + 1).getLeft()) {
                    PrintModelModel displayModelBean = indexArray.get(j);
                    indexArray.set(j, indexArray.get(j + 1));
                    indexArray.set(j + 1, displayModelBean);
                }
            }
        }
    }

    /**
     * Sum of the chosen elements' widths, added as a double and truncated to int. It differs from
     * the field of the same name, which holds the screen width.
     */
    private int allwidth() {
        int size = indexArray == null ? 0 : indexArray.size();
        double r = 0;
        for (int i = 0; i < size; i++) {
            r += indexArray.get(i).getWidth();
        }
        return (int) r;
    }

    /**
     * Sum of the chosen elements' heights. It is unrelated to the allHeight field, which holds the
     * screen height.
     */
    private int allheight() {
        int size = indexArray == null ? 0 : indexArray.size();
        double r = 0;
        for (int i = 0; i < size; i++) {
            r += indexArray.get(i).getHeight();
        }
        return (int) r;
    }

    /**
     * Top of the first chosen element. It is the smallest top only after sorttop, and indexArray
     * must not be empty.
     */
    private int minTop() {
        return indexArray.get(0).getTop();
    }

    /**
     * Despite the name, this returns the lowest bottom edge (top + height) among the chosen
     * elements, or 0 for none.
     */
    private int maxTop() {
        int size = indexArray == null ? 0 : indexArray.size();
        int r = 0;
        if (size > 0) {
            int max = indexArray.get(0).getTop() + indexArray.get(0).getHeight();
            for (int i = 1; i < size; i++) {
                PrintModelModel printModelModel = indexArray.get(i);
                r = printModelModel.getTop() + printModelModel.getHeight();
                if (r > max) {
                    max = r;
                }
            }
            r = max;
        }
        return r;
    }


    /**
     * Element handed to the text dialog that is currently open.
     */
    private PrintModelModel printModelModel;
    /**
     * 0 when the text dialog adds a new element, 1 when it edits an existing one. The OK handler
     * reads the field, not the parameter.
     */
    private int draw = 0;

    /**
     * Opens the text editor for printModel. On OK a blank result shows an error instead. Draw 0
     * appends the result as a new element; draw 1 replaces the element with the same tag. Both
     * paths redraw and mark the template changed.
     */
    private void textDialog(PrintModelModel printModel, int draw) {
        printModelModel = printModel;
        this.draw = draw;
        // templateFontList may still be null if the font request has not returned yet.
        mInputRemarkDialog = new InputTempTextDialog(activity, printModelModel, templateFontList);
        mInputRemarkDialog.setCanceledOnTouchOutside(true);
        mInputRemarkDialog.setOkClickListener(new InputTempTextDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputTempTextDialog dialog) {
                dialog.dismiss();
                PrintModelModel printModel = dialog.getMo();
                if (!printModel.getContentvalue().trim().equals("")) {
                    if (TemplateInfoActivity.this.draw == 0) {
                        printModel.isline = true;
                        // A new text element takes a tag one above the highest existing tag before
                        // it is added, replacing the tag from init(). With tags 0, 1 and 2 it gets 3.
                        printModel.setTag(nextTag());
                        printModelModels.add(printModel);
                        // In single mode the new last element becomes the selection and all
                        // earlier ones lose their highlight. In multi mode it joins indexArray
                        // instead.
                        if (llshow == -1) {
                            indexpostion = printModelModels.size() - 1;
                            if (indexpostion != 0)
                                for (int i = 0; i < indexpostion; i++) {
                                    printModelModels.get(i).isline = false;
                                }
                            alpha(1f);
                        } else {
                            if (indexArray == null) {
                                indexArray = new ArrayList<>();
                            }
                            indexArray.add(printModel);
                        }
                        drawCancle2(template.getWidth(), template.getHeight());
                    } else {
                        // Edit path: every highlight is cleared during the scan, and the entry
                        // whose tag matches is swapped for the dialog's result and highlighted.
                        int tag = printModel.getTag();
                        int size = printModelModels.size();
                        if (size != 0) {
                            PrintModelModel mediumPrintModelModel;
                            for (int i = 0; i < size; i++) {
                                mediumPrintModelModel = printModelModels.get(i);
                                printModelModels.get(i).isline = false;
                                if (mediumPrintModelModel.getTag() == tag) {
                                    printModel.isline = true;
                                    printModelModels.set(i, printModel);
                                }
                            }
                        }
                        drawCancle2(template.getWidth(), template.getHeight());
                    }
                    back = 1;
                } else {
                    ToolDialog.dialogShow(activity, "内容不能为空");
                }
            }
        }).setDBClickListener(new InputTempTextDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputTempTextDialog dialog) {
                // The lookup activity answers with request code 5, and onActivityResult writes
                // that value into this dialog's text.
                TempDbActivity.start(activity, TemplateInfoActivity.this.template.getTypeid(), 5);
            }
        }).show();
    }

    /**
     * Adds or updates a code element. Note the parameter order: height comes before width. With
     * printModel null, init makes a new type 2 element with the given codetype. Otherwise the
     * existing one gets the new value and its image data set to null. Either way the size and
     * barcode kind are applied.
     */
    private void image(int codetype, String no, int qrheight, int qrwidth, int barcodetype, PrintModelModel printModel) {
        PrintModelModel printModelModel = printModel;
        if (printModelModel == null) {
            printModelModel = init(2, codetype, no);
        } else {
            printModelModel.setContentvalue(no);
            printModelModel.setImgDataBase(null);
        }
        back = 1;
        printModelModel.setBarcodetype(barcodetype);
        printModelModel.setWidth(qrwidth);
        printModelModel.setHeight(qrheight);
        // Update path: the entry with the same tag is replaced, selected by that index, and the
        // canvas redrawn.
        if (printModel != null) {
            int tag = printModelModel.getTag();
            int size = printModelModels.size();
            if (size != 0) {
                PrintModelModel mediumPrintModelModel;
                for (int i = 0; i < size; i++) {
                    mediumPrintModelModel = printModelModels.get(i);
                    if (mediumPrintModelModel.getTag() == tag) {
                        printModelModel.isline = true;
                        printModelModels.set(i, printModelModel);
                        indexpostion = i;
                        break;
                    }
                }
            }
            drawCancle2(template.getWidth(), template.getHeight());
        } else {
            printModelModel.isline = true;
            printModelModels.add(printModelModel);
            if (llshow == -1) {
                alpha(1f);
                indexpostion = printModelModels.size() - 1;
                if (indexpostion != 0)
                    for (int i = 0; i < indexpostion; i++) {
                        printModelModels.get(i).isline = false;
                    }
            } else {
                if (indexArray == null) {
                    indexArray = new ArrayList<>();
                }
                indexArray.add(printModelModel);
            }
            drawCancle2(template.getWidth(), template.getHeight());
        }
    }

    /**
     * Builds a new element model of the given type. It takes the current tag counter, font size
     * 17, scale 1, angle 0 and left 10. Its top is 10 below the canvas's top offset when a canvas
     * exists. The counter advances on every call, even if the element is later dropped.
     */
    private PrintModelModel init(int type, int codetype, String no) {
        PrintModelModel printModelModel = new PrintModelModel();
        printModelModel.setTag(tag);
        tag++;
        printModelModel.setType(type);
        printModelModel.setCodetype(codetype);
        printModelModel.setFontsize(17);
        printModelModel.setInverse(false);
        printModelModel.setLeft(10);
        printModelModel.setTop(mCanvasView != null ? 10 + mCanvasView.getTopy() : 10);
        printModelModel.setLeft(10);
        printModelModel.setScale(1);
        printModelModel.setAngle(0);
        printModelModel.setContentvalue(no);
        printModelModel.setImgDataBase(null);
        return printModelModel;
    }

    /**
     * Opens the code dialog for printModel, or for a new element when null, using the current
     * codetype. OK needs a non-empty value, width and height. The kind label CODE128 maps to
     * barcodetype 0 and any other to 1.
     */
    public void picdialog(PrintModelModel printModel) {
        inputDialogQrcode = new InputDialogQrcode(activity, printModel, codetype);
        inputDialogQrcode.setCanceledOnTouchOutside(true);
        inputDialogQrcode.setOkClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogQrcode dialog) {
                dialog.dismiss();
                String no = dialog.getEt_dialog_content().getText().toString().trim();
                String width = dialog.getEt_dialog_width().getText().toString().trim();
                String height = dialog.getEt_dialog_height().getText().toString().trim();
                String type = dialog.getTv_qrcodetype().getText().toString().trim();
                if (!no.equals("") && !width.equals("") && !height.equals("")) {
                    PrintModelModel printModelModel = dialog.getPrintModelModel();
                    qrheight = Integer.parseInt(height);
                    qrwidth = Integer.parseInt(width);
                    barcodetype = type.equals("CODE128") ? 0 : 1;
                    image(codetype, no, qrheight, qrwidth, barcodetype, printModelModel);
                    // codetype is reset after use, so the next new code element needs the barcode
                    // or QR button to set it again.
                    codetype = -1;
                } else {
                    ToolDialog.dialogShow(activity, "代码不能为空");
                }
            }
        }).setDBClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogQrcode dialog) {
                // Size and kind are kept so they apply when the looked-up value returns. An empty
                // size field keeps the size kept before.
                String width = dialog.getEt_dialog_width().getText().toString().trim();
                String height = dialog.getEt_dialog_height().getText().toString().trim();

                String type = dialog.getTv_qrcodetype().getText().toString().trim();
                if (!height.equals("")) {
                    qrheight = Integer.parseInt(height);
                }
                if (!width.equals("")) {
                    qrwidth = Integer.parseInt(width);
                }
                barcodetype = type.equals("CODE128") ? 0 : 1;
                // The lookup activity answers with request code 3, which fills this dialog's value
                // field.
                TempDbActivity.start(activity, template.getTypeid(), 3);
            }
        }).setQRCodeClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogQrcode dialog) {
                // Shows the list of barcode kinds; the choice is written into this dialog's kind
                // label.
                showOrder(dialog.getTv_qrcodetype());
            }
        }).setScanClickListener(new InputDialogQrcode.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogQrcode dialog) {
                // permissiontype 3 makes a granted camera permission reopen the scanner. Its
                // result (request 2) then fills this dialog's value instead of adding an element.
                permissiontype = 3;
                camera();
            }
        });
        inputDialogQrcode.show();
    }

    /**
     * Asks for a shape's size: type 0 line, 1 rectangle, 2 circle or ellipse. The last
     * setTitleText argument is true only for lines, and the OK handler then requires just length
     * and line width.
     */
    public void sharedialog(int type) {
        InputDialogShape inputDialogShape = new InputDialogShape(activity);
        inputDialogShape.setCanceledOnTouchOutside(true);
        inputDialogShape.setTitleText(type == 0 ? "线" : (type == 1 ? "矩形" : "圆/椭圆"),
                type == 0 ? "请依次输入线的长度和宽度,单位为像素" : (type == 1 ? "请依次输入矩形的长、宽、线宽，单位为像素" : "请依次输入圆/椭圆的长、宽、线宽，单位为像素"), type == 0);
        inputDialogShape.setOkClickListener(new InputDialogShape.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogShape dialog) {
                dialog.dismiss();
                String width = dialog.getEt_dialog_width().getText().toString().trim();
                String height = dialog.getEt_dialog_height().getText().toString().trim();
                String line = dialog.getEt_dialog_line().getText().toString().trim();
                // Lines ignore the height field and pass height 0 to pic.
                if (type == 0) {
                    if (width.equals("") || line.equals("")) {
                        ToolDialog.dialogShow(activity, "线的长度和宽度不能为空");
                    } else
                        pic(Integer.parseInt(width), 0, Integer.parseInt(line), type);
                } else {
                    if (width.equals("") || line.equals("") || height.equals("")) {
                        ToolDialog.dialogShow(activity, (type == 1 ? "矩形的" : "圆/椭圆") + "长、宽、线宽不能为空");
                    } else
                        pic(Integer.parseInt(width), Integer.parseInt(height), Integer.parseInt(line), type);
                }
            }
        }).setCancerClickListener(new InputDialogShape.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputDialogShape dialog) {
                dialog.dismiss();
            }
        });
        inputDialogShape.show();
    }

    /**
     * Renders a shape into a white RGB_565 bitmap and stores it as Base64 in a new type 3 element.
     * A line of length 100 becomes a 110 x 20 bitmap with the stroke along y 10 from x 5 to 105.
     * Rectangles and ovals get 10 px margins, so 100 x 50 becomes 120 x 70.
     */
    private void pic(int width, int height, int line, int type) {
        PrintModelModel printModelModel = init(3, 0, "");
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(line);
        Bitmap bitmap = null;
        Canvas canvas;
        switch (type) {
            case 0:
                bitmap = Bitmap.createBitmap(width + 10, height + 20, Bitmap.Config.RGB_565);
                printModelModel.setWidth(width + 10);
                printModelModel.setHeight(height + 20);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawLine(5, height + 10, width + 5, height + 10, paint);
                break;
            case 1:
                width = width + 20;
                height = height + 20;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                printModelModel.setWidth(width);
                printModelModel.setHeight(height);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawRect(10, 10, width - 10, height - 10, paint);
                break;
            case 2:
                width = width + 20;
                height = height + 20;
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                printModelModel.setWidth(width);
                printModelModel.setHeight(height);
                canvas = new Canvas(bitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawOval(10, 10, width - 10, height - 10, paint);
                break;
        }

        // NO_WRAP keeps the Base64 on one line. Gallery pictures in savePic use DEFAULT instead.
        printModelModel.setImgDataBase(Base64.encodeToString(ToolPicture.getInstance().toBtyeArray(
                bitmap), Base64.NO_WRAP));
        if (printModelModels == null) {
            printModelModels = new ArrayList<>();
        }
        printModelModel.isline = true;
        printModelModels.add(printModelModel);
        // Same selection handling as other additions: single mode selects the new element, multi
        // mode adds it to indexArray.
        if (llshow == -1) {
            indexpostion = printModelModels.size() - 1;
            if (indexpostion != 0)
                for (int i = 0; i < indexpostion; i++) {
                    printModelModels.get(i).isline = false;
                }
        } else {
            if (indexArray == null) {
                indexArray = new ArrayList<>();
            }
            indexArray.add(printModelModel);
        }
        drawCancle2(template.getWidth(), template.getHeight());
    }

    /**
     * Barcode kinds offered by showOrder, built on first use.
     */
    private ArrayList<String> mlist = null;

    /**
     * The chosen item is written into inputDialogQrcode, so this only works while that dialog
     * exists. The view argument is not read.
     */
    private void showOrder(View v) {
        if (mlist == null) {
            mlist = new ArrayList<>();
            mlist.add("CODE128");
            mlist.add("EN13");
        }
        DialogList dialogList = new DialogList(activity);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String item) {
                inputDialogQrcode.setContentQrcodeValue(item);
            }
        }, activity, mlist);

        dialogList.show();
    }

    /**
     * Index in indexArray of the element with this tag, searched from the end, or -1. A null
     * indexArray counts as empty.
     */
    private int pos(int tag) {
        int size = indexArray == null ? 0 : indexArray.size();
        for (int i = size - 1; i >= 0; i--) {
            if (indexArray.get(i).getTag() == tag) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Exit path for the Back key and the back button. It first copies the element list into
     * template. When back is 1 it asks whether to save; otherwise it destroys the drawables and
     * finishes with RESULT_OK.
     */
    private void clear() {
        if (template != null)
            template.setContentjsonModel(printModelModels);

        if (back == 1) {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText("数据发生变化是否重新保存?")
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                            // Discarding changes still returns RESULT_OK to the caller.
                            template = null;
                            for (CDrawable drawable : mCanvasView.mDrawableList) {
                                drawable.destory();
                            }
                            mCanvasView.mDrawableList = null;
                            Intent intent = new Intent();
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // Choosing save calls save(0), which finishes the screen only after the server
                    // accepts it.
                    TemplateInfoActivity.this.save(0);
                }
            });
            dialogShowCancle.show();
        } else {
            for (CDrawable drawable : mCanvasView.mDrawableList) {
                drawable.destory();
            }
            mCanvasView.mDrawableList = null;
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            activity.finish();
        }
    }

    /**
     * 1 while the settings dialog was opened by the copy button. Confirming it then saves the
     * template as a new one, and cancel or a later save resets it.
     */
    private int copy = 0;

    /**
     * The confirm handler in setting() reads copy to choose between saving a copy and just
     * applying the settings.
     */
    private void copy() {
        copy = 1;
        setting();
    }

    /**
     * Handles the fragment buttons. rid 0 comes from the insert tab and adds elements. rid 1 comes
     * from the operations tab and handles selection mode, alignment, spacing and one-unit nudges.
     * tag is the button's id name as a string.
     */
    private IClickListener iClickListener = new IClickListener() {
        @Override
        public void onClick(int rid, String tag) {
            switch (rid) {
                case 0:
                    switch (tag) {
                        // The scan button resets the size to 100 x 100 and the kind to CODE128.
                        // permissiontype 2 makes the scan result (request 2) add a new code
                        // element directly.
                        case "iv_scan":
                            qrwidth = qrheight = 100;
                            barcodetype = 0;
                            permissiontype = 2;
                            camera();
                            break;
                        case "iv_barcode":
                            codetype = 1;
                            picdialog(null);
                            break;
                        case "iv_qrcode":
                            codetype = 2;
                            picdialog(null);
                            break;
                        case "iv_text": {
                            // A new text element takes the template's font. Its tag from init is
                            // replaced with nextTag() when the dialog confirms.
                            PrintModelModel mo = init(1, 0, "");
                            mo.setFonttype(template.fonttype);
                            textDialog(mo, 0);
                            break;
                        }
                        case "iv_img":
                            // permissiontype 1 reopens the gallery after the storage permissions
                            // are granted. The pick returns with request 144.
                            permissiontype = 1;
                            pic();
                            break;
                        case "iv_line":
                            sharedialog(0);
                            break;
                        case "iv_rectangular":
                            sharedialog(1);
                            break;
                        case "iv_round":
                            sharedialog(2);
                            break;
                        case "iv_flag":
                            // The chosen stock picture comes back with request 8.
                            TempPicActivity.start(activity, 8);
                            break;
                    }
                    break;
                case 1:
                    switch (tag) {
                        // Enters multi-selection. It drops the single selection, starts an empty
                        // indexArray, dims the top row and clears every highlight.
                        case "tv_selecttrue": {
                            indexpostion = -1;
                            llshow = 9;
                            indexArray = new ArrayList<>();
                            alpha(0.5f);
                            int size = printModelModels.size();
                            if (size != 0) {
                                for (int i = 0; i < size; i++) {
                                    printModelModels.get(i).isline = false;
                                }
                            }

                            ArrayList<CDrawable> mDrawableList = mCanvasView.mDrawableList;
                            int size1 = mDrawableList.size();
                            if (size1 != 0) {
                                for (int i = 0; i < size1; i++) {
                                    mDrawableList.get(i).getPrintModelModel().isline = false;
                                }
                            }
                            mCanvasView.invalidate();
                            break;
                        }
                        // Leaves multi-selection. initSource clears the choice and highlights only
                        // if something was chosen.
                        case "tv_selectfalse":
                            alpha(0.5f);
                            initSource();
                            llshow = -1;
                            break;

                        // Spreads three or more chosen elements evenly along x. After sorting by
                        // left, the first stays and each next one starts at the previous right
                        // edge plus excileft(). Lefts 0, 50, 70 with widths 20, 10, 30 become 0,
                        // 40, 70. Fewer than three elements do not move.
                        case "iv_label_v": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                ArrayList<CDrawable> mCDrawableList = mCanvasView.mDrawableList;
                                int size3 = indexArray.size();
                                if (size3 > 2) {
                                    int exc = excileft();
                                    for (int i = 0; i < size3; i++) {
                                        PrintModelModel printModelModel = indexArray.get(i);
                                        int left;
                                        if (i == 0) {
                                            left = minleft();
                                        } else {
                                            PrintModelModel printModelModelbefore = indexArray.get(i - 1);
                                            left = printModelModelbefore.getLeft() + printModelModelbefore.getWidth();
                                        }
                                        // The new left goes into the chosen model, then into the
                                        // drawable and the printModelModels entry with the same
                                        // tag, so the next redraw keeps it.
                                        left = left + (i == 0 ? 0 : exc);
                                        printModelModel.setLeft(left);
                                        int s3 = mCDrawableList.size();
                                        for (int j = 0; j < s3; j++) {
                                            CDrawable drawable = mCDrawableList.get(j);
                                            PrintModelModel printModelModel2 = drawable.getPrintModelModel();
                                            if (printModelModel.getTag() == printModelModel2.getTag()) {
                                                printModelModel2.setLeft(printModelModel.getLeft());
                                                drawable.setXcoords(printModelModel.getLeft());
                                                break;
                                            }
                                        }
                                        int size4 = printModelModels.size();
                                        for (int j = 0; j < size4; j++) {
                                            PrintModelModel model = printModelModels.get(j);
                                            if (printModelModel.getTag() == model.getTag()) {
                                                model.setLeft(printModelModel.getLeft());
                                                break;
                                            }
                                        }
                                    }
                                    mCanvasView.invalidate();
                                }
                            }
                            break;
                        }
                        // Even spacing along y using exci(). Tops 0, 30, 80 with heights 10, 10,
                        // 20 (gap 30) become 0, 40, 80. Fewer than three chosen elements do not
                        // move.
                        case "iv_label_h": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                ArrayList<CDrawable> mCDrawableList = mCanvasView.mDrawableList;
                                int size3 = indexArray.size();
                                if (size3 > 2) {
                                    int exc = exci();
                                    for (int i = 0; i < size3; i++) {
                                        PrintModelModel printModelModel = indexArray.get(i);
                                        int top;
                                        if (i == 0) {
                                            top = minTop();
                                        } else {
                                            PrintModelModel printModelModelbefore = indexArray.get(i - 1);
                                            top = printModelModelbefore.getTop() + printModelModelbefore.getHeight();
                                        }
                                        top = top + (i == 0 ? 0 : exc);
                                        printModelModel.setTop(top);
                                        int s3 = mCDrawableList.size();
                                        for (int j = 0; j < s3; j++) {
                                            CDrawable drawable = mCDrawableList.get(j);
                                            PrintModelModel printModelModel2 = drawable.getPrintModelModel();
                                            if (printModelModel.getTag() == printModelModel2.getTag()) {
                                                printModelModel2.setTop(printModelModel.getTop());
                                                drawable.setYcoords(printModelModel.getTop());
                                                break;
                                            }
                                        }
                                        int size4 = printModelModels.size();
                                        for (int j = 0; j < size4; j++) {
                                            PrintModelModel model = printModelModels.get(j);
                                            if (printModelModel.getTag() == model.getTag()) {
                                                model.setTop(printModelModel.getTop());
                                                break;
                                            }
                                        }
                                    }
                                    mCanvasView.invalidate();
                                }
                            }
                            break;
                        }
                        // Moves every chosen element one unit right, updating the drawable, its x
                        // coordinate and the matching printModelModels entry. With nothing chosen
                        // it moves the single selection instead.
                        case "iv_label_right": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int s3 = indexArray.size();
                                ArrayList<CDrawable> ccDrawableList = mCanvasView.mDrawableList;
                                for (int i = 0; i < s3; i++) {
                                    PrintModelModel printModels = indexArray.get(i);
                                    int s5 = ccDrawableList.size();
                                    for (int j = 0; j < s5; j++) {
                                        CDrawable drawable = ccDrawableList.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModels.getTag() == printModelModel1.getTag()) {
                                            int cleft = printModelModel1.getLeft() + 1;
                                            drawable.getPrintModelModel().setLeft(cleft);
                                            drawable.setXcoords(cleft);
                                            printModels.setLeft(cleft);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModels.getTag() == model.getTag()) {
                                            model.setLeft(printModels.getLeft());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            } else if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                // Here indexpostion, a drawable position, also indexes
                                // printModelModels, so this path assumes both lists keep the same
                                // order.
                                PrintModelModel current = printModelModels.get(indexpostion);
                                ArrayList<CDrawable> ccDrawableList = mCanvasView.mDrawableList;
                                int s5 = ccDrawableList.size();
                                for (int j = 0; j < s5; j++) {
                                    CDrawable drawable = ccDrawableList.get(j);
                                    PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                    if (current.getTag() == printModelModel1.getTag()) {
                                        int cleft = printModelModel1.getLeft() + 1;
                                        drawable.getPrintModelModel().setLeft(cleft);
                                        drawable.setXcoords(cleft);
                                        current.setLeft(cleft);
                                        break;
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Sorts the chosen elements by left and moves each to the smallest left.
                        // The selection is cleared first.
                        case "iv_left_aligent": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                sortleft();
                                int left = minleft();
                                int sk = indexArray.size();
                                ArrayList<CDrawable> drawables = mCanvasView.mDrawableList;
                                for (int i = 0; i < sk; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int size2 = drawables.size();
                                    for (int j = 0; j < size2; j++) {
                                        CDrawable drawable = drawables.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            drawable.getPrintModelModel().setLeft(left);
                                            drawable.setXcoords(left);
                                            printModelModel.setLeft(left);
                                            break;
                                        }
                                    }

                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setLeft(printModelModel.getLeft());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Sorts the chosen elements by top and moves each to the smallest top.
                        case "iv_top_aligent": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                sorttop();
                                int top = minTop();
                                int s2 = indexArray.size();
                                ArrayList<CDrawable> cDrawREaders = mCanvasView.mDrawableList;
                                for (int i = 0; i < s2; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int size2 = cDrawREaders.size();
                                    for (int j = 0; j < size2; j++) {
                                        CDrawable drawable = cDrawREaders.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            drawable.getPrintModelModel().setTop(top);
                                            drawable.setYcoords(top);
                                            printModelModel.setTop(top);
                                            break;
                                        }
                                    }
                                    int size3 = printModelModels.size();
                                    for (int j = 0; j < size3; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setTop(printModelModel.getTop());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }

                        // Aligns right edges to the largest one, so each left becomes maxleft() -
                        // width. Right edges 60 and 100 with widths 20 and 30 give lefts 80 and
                        // 70.
                        case "iv_right_aligent": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int rigthit = maxleft();
                                ArrayList<CDrawable> ccDrawableList = mCanvasView.mDrawableList;
                                int size3 = indexArray.size();
                                for (int i = 0; i < size3; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int ss4 = ccDrawableList.size();
                                    for (int j = 0; j < ss4; j++) {
                                        CDrawable drawable = ccDrawableList.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            int left = rigthit - printModelModel1.getWidth();
                                            drawable.getPrintModelModel().setLeft(left);
                                            drawable.setXcoords(left);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setLeft(rigthit - model.getWidth());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Aligns bottom edges to the lowest one: each top becomes maxTop() -
                        // height. Bottoms 40 and 90 with heights 10 and 30 give tops 80 and 60.
                        case "iv_bottom_aligent": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int maxTop = maxTop();
                                int sss = indexArray.size();
                                ArrayList<CDrawable> mcCDrawable = mCanvasView.mDrawableList;
                                for (int i = 0; i < sss; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int ss1 = mcCDrawable.size();
                                    for (int j = 0; j < ss1; j++) {
                                        CDrawable drawable = mcCDrawable.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            int maxh = maxTop - printModelModel1.getHeight();
                                            drawable.getPrintModelModel().setTop(maxh);
                                            drawable.setYcoords(maxh);
                                            printModelModel.setTop(maxh);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setTop(maxTop - model.getHeight());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Moves the chosen elements, or else the single selection, one unit left.
                        case "iv_label_left": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int s3 = indexArray.size();
                                ArrayList<CDrawable> ccDrawableList = mCanvasView.mDrawableList;
                                for (int i = 0; i < s3; i++) {
                                    PrintModelModel printModels = indexArray.get(i);
                                    int s5 = ccDrawableList.size();
                                    for (int j = 0; j < s5; j++) {
                                        CDrawable drawable = ccDrawableList.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModels.getTag() == printModelModel1.getTag()) {
                                            int cleft = printModelModel1.getLeft() - 1;
                                            drawable.getPrintModelModel().setLeft(cleft);
                                            drawable.setXcoords(cleft);
                                            printModels.setLeft(cleft);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModels.getTag() == model.getTag()) {
                                            model.setLeft(printModels.getLeft());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            } else if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                PrintModelModel current = printModelModels.get(indexpostion);
                                ArrayList<CDrawable> ccDrawableList = mCanvasView.mDrawableList;
                                int s5 = ccDrawableList.size();
                                for (int j = 0; j < s5; j++) {
                                    CDrawable drawable = ccDrawableList.get(j);
                                    PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                    if (current.getTag() == printModelModel1.getTag()) {
                                        int cleft = printModelModel1.getLeft() - 1;
                                        drawable.getPrintModelModel().setLeft(cleft);
                                        drawable.setXcoords(cleft);
                                        current.setLeft(cleft);
                                        break;
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Moves the chosen elements, or else the single selection, one unit up.
                        case "iv_label_top": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int size2 = indexArray.size();
                                ArrayList<CDrawable> mcCDrawable = mCanvasView.mDrawableList;
                                for (int i = 0; i < size2; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int ss1 = mcCDrawable.size();
                                    for (int j = 0; j < ss1; j++) {
                                        CDrawable drawable = mcCDrawable.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            int ctop = printModelModel1.getTop() - 1;
                                            drawable.getPrintModelModel().setTop(ctop);
                                            drawable.setYcoords(ctop);
                                            printModelModel.setTop(ctop);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setTop(printModelModel.getTop());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            } else if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                PrintModelModel current = printModelModels.get(indexpostion);
                                ArrayList<CDrawable> mcCDrawable = mCanvasView.mDrawableList;
                                int ss1 = mcCDrawable.size();
                                for (int j = 0; j < ss1; j++) {
                                    CDrawable drawable = mcCDrawable.get(j);
                                    PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                    if (current.getTag() == printModelModel1.getTag()) {
                                        int ctop = printModelModel1.getTop() - 1;
                                        drawable.getPrintModelModel().setTop(ctop);
                                        drawable.setYcoords(ctop);
                                        current.setTop(ctop);
                                        break;
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                        // Moves the chosen elements, or else the single selection, one unit down.
                        case "iv_label_down": {
                            if (indexArray != null && indexArray.size() != 0) {
                                indexpostion = -1;
                                int s2 = indexArray.size();
                                ArrayList<CDrawable> mcCDrawable = mCanvasView.mDrawableList;
                                for (int i = 0; i < s2; i++) {
                                    PrintModelModel printModelModel = indexArray.get(i);
                                    int size1 = mcCDrawable.size();
                                    for (int j = 0; j < size1; j++) {
                                        CDrawable drawable = mcCDrawable.get(j);
                                        PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                        if (printModelModel.getTag() == printModelModel1.getTag()) {
                                            int ctop = printModelModel1.getTop() + 1;
                                            drawable.getPrintModelModel().setTop(ctop);
                                            drawable.setYcoords(ctop);
                                            printModelModel.setTop(ctop);
                                            break;
                                        }
                                    }
                                    int size4 = printModelModels.size();
                                    for (int j = 0; j < size4; j++) {
                                        PrintModelModel model = printModelModels.get(j);
                                        if (printModelModel.getTag() == model.getTag()) {
                                            model.setTop(printModelModel.getTop());
                                            break;
                                        }
                                    }
                                }
                                mCanvasView.invalidate();
                            } else if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                                PrintModelModel current = printModelModels.get(indexpostion);
                                ArrayList<CDrawable> mcCDrawable = mCanvasView.mDrawableList;
                                int size1 = mcCDrawable.size();
                                for (int j = 0; j < size1; j++) {
                                    CDrawable drawable = mcCDrawable.get(j);
                                    PrintModelModel printModelModel1 = drawable.getPrintModelModel();
                                    if (current.getTag() == printModelModel1.getTag()) {
                                        int ctop = printModelModel1.getTop() + 1;
                                        drawable.getPrintModelModel().setTop(ctop);
                                        drawable.setYcoords(ctop);
                                        current.setTop(ctop);
                                        break;
                                    }
                                }
                                mCanvasView.invalidate();
                            }
                            break;
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Opens the settings dialog on the template. The current element list is copied in first, and
     * an empty font is filled from the saved default. Cancel clears the copy flag. Confirm takes
     * the dialog's template and either saves it as a copy (id 0, mode 4) or applies it with
     * show(), which rescales the elements.
     */
    private void setting() {
        template.setContentjsonModel(printModelModels);
        // The saved default font is stored under a key built from phone, with a fixed font name
        // used when none is saved.
        String fonttype = ToolFile.getString(phone + "fonttype", "黑体");
        if (TextUtils.isEmpty(template.fonttype)) {
            template.fonttype = fonttype;
        }
        settingDialog = new SettingDialog(activity, template, templateFontList);
        settingDialog.setCanceledOnTouchOutside(true);
        settingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                settingDialog = null;
                copy = 0;
            }
        });
        settingDialog.setmConfirmClickListener(new SettingDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(SettingDialog dialog) {
                template = dialog.getTemplate();
                dialog.dismiss();
                settingDialog = null;
                if (copy == 1) {
                    template.setId(0);
                    template.setCateid(cateid);
                    save(4);
                } else
                    show(template);
            }
        }).setmPicClickListener(new SettingDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(SettingDialog dialog) {
                Template template1 = dialog.getTemplate();
                // The template type picker returns with request 10, and onActivityResult passes
                // the chosen id to this dialog.
                UserShopActivity.start(TemplateInfoActivity.this, 46, "选择模版类型", null,
                        template1.getId(), null, -1, 10);
            }
        }).setmCarmerClickListerner(new SettingDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(SettingDialog dialog) {
                // Photo import for OCR. The dialog's template is kept so the recognized elements
                // can be added to it, and picinfo checks permissions first.
                template = dialog.getTemplate();
                picinfo();
            }
        });
        // The font list is handed over again in case it arrived after the dialog was built.
        if (!settingDialog.isShowing()) {
            if (templateFontList != null) {
                settingDialog.setTemplateFontList(templateFontList);
            }
            settingDialog.show();
        }
    }


    /**
     * Toolbar and panel buttons. Resize and delete act on indexArray in multi-selection mode and
     * on the single selection otherwise. Rotate and edit only act on a single selection.
     */
    @OnClick({R.id.ll_back, R.id.tv_insert, R.id.tv_caozuo, R.id.tv_setting, R.id.tv_setting2, R.id.iv_downup,
            R.id.tv_savetemp, R.id.iv_big, R.id.iv_small, R.id.iv_del, R.id.iv_rote, R.id.iv_edit, R.id.tv_save
            , R.id.tv_print, R.id.tv_selectprint

    })
    public void onViewClicked(View view) {
        CDrawable mDrawable;
        PrintModelModel printModelModel;
        switch (view.getId()) {
            case R.id.ll_back:
                clear();
                break;
            case R.id.tv_insert:
                // Tab labels are restyled by select(), and oldpos tells which one to reset. Only
                // the pager's current item changes; the fragments stay alive.
                if (oldpos != 0) {
                    select(tvInsert, true);
                    select(oldpos == 1 ? tvCaozuo : tvSetting, false);
                    view_pager.setCurrentItem(0, false);
                    oldpos = 0;
                }
                break;
            case R.id.tv_caozuo:
                if (oldpos != 1) {
                    select(tvCaozuo, true);
                    select(oldpos == 0 ? tvInsert : tvSetting, false);
                    view_pager.setCurrentItem(1, false);
                    oldpos = 1;
                }
                break;
            case R.id.tv_setting:

                if (oldpos != 2) {
                    select(tvSetting, true);
                    select(oldpos == 0 ? tvInsert : tvCaozuo, false);
                    view_pager.setCurrentItem(2, false);
                    oldpos = 2;
                }

                break;
            case R.id.tv_setting2:
                setting();
                break;
            case R.id.iv_downup:
                // Hides or shows the tool panel and resizes the canvas to match. It subtracts 100
                // dp from the screen height when hidden and 288 dp when shown.
                if (ll_show.getVisibility() == View.VISIBLE) {
                    ll_show.setVisibility(View.GONE);
                    iv_downup.setImageResource(R.drawable.iconxll2);
                    mCanvasView.setmHeight(allHeight - 60 - DisplayUtil.dip2px(activity, 100));
                } else {
                    ll_show.setVisibility(View.VISIBLE);
                    mCanvasView.setmHeight(allHeight - 60 - DisplayUtil.dip2px(activity, 288));
                    iv_downup.setImageResource(R.drawable.iconxll);
                }
                break;
            case R.id.tv_savetemp:
                // Save-and-close requires a non-blank template name.
                if (template.getName() != null && !template.getName().trim().equals("")) {
                    save(0);
                } else {
                    ToolDialog.dialogShow(activity, "名称不能为空");
                }
                break;
            case R.id.tv_save:
                // The button labelled copy opens the settings dialog in copy mode.
                copy();
                break;
            case R.id.iv_big:
                // With at least two elements chosen, each grows: text by one font size, other
                // types by 10 percent truncated to int, so 55 x 21 becomes 60 x 23. The canvas is
                // redrawn even if fewer were chosen.
                if (llshow == 9) {
                    if (indexArray != null && indexArray.size() > 1) {
                        int size2 = indexArray.size();
                        for (int i = 0; i < size2; i++) {
                            for (PrintModelModel c : printModelModels) {
                                if (c.getTag() == indexArray.get(i).getTag()) {
                                    if (c.getType() == 1) {
                                        c.setFontsize(c.getFontsize() + 1);
                                    } else {
                                        c.setWidth((int) (c.getWidth() * 1.1));
                                        c.setHeight((int) (c.getHeight() * 1.1));
                                    }
                                }
                            }
                        }
                    }
                    drawCancle2(template.getWidth(), template.getHeight());
                } else {
                    if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                        back = 1;
                        mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                        printModelModel = mDrawable.getPrintModelModel();
                        int type = printModelModel.getType();
                        // Single text element: font size grows by one and the model replaces the
                        // entry with the same tag.
                        if (type == 1) {
                            printModelModel.setFontsize(printModelModel.getFontsize() + 1);
                            int tag = printModelModel.getTag();
                            int size = printModelModels.size();
                            if (size != 0) {
                                for (int i = 0; i < size; i++) {
                                    PrintModelModel model = printModelModels.get(i);
                                    if (model.getTag() == tag) {
                                        printModelModels.set(i, printModelModel);
                                        printModelModels.get(i).isline = true;
                                        break;
                                    }
                                }
                            }
                            drawCancle2(template.getWidth(), template.getHeight());
                        } else if (type == 2) {
                            // Code elements grow by 10 percent in double math and are replaced at
                            // indexpostion in printModelModels.
                            printModelModel.setWidth((int) (printModelModel.getWidth() * 1.1));
                            printModelModel.setHeight((int) (printModelModel.getHeight() * 1.1));
                            printModelModel.isline = true;
                            printModelModels.set(indexpostion, printModelModel);
                            drawCancle2(template.getWidth(), template.getHeight());
                        } else if (type == 3) {
                            Paint paint = new Paint();
                            paint.setColor(Color.BLACK);
                            // Image and shape elements use integer math, width * 11 / 10, so 55
                            // becomes 60. The Paint made just above is not used.
                            printModelModel.setWidth(printModelModel.getWidth() * 11 / 10);
                            printModelModel.setHeight(printModelModel.getHeight() * 11 / 10);
                            printModelModel.isline = true;
                            printModelModels.set(indexpostion, printModelModel);
                            drawCancle2(template.getWidth(), template.getHeight());
                        }
                    }
                }

                break;
            case R.id.iv_small:
                // Shrinks by one font size, or to 10/11 of the size with integer division. 60 x 23
                // becomes 54 x 20, so growing 55 x 21 and then shrinking ends at 54 x 20, not the
                // starting size.
                if (llshow == 9) {
                    if (indexArray != null && indexArray.size() > 1) {
                        int size2 = indexArray.size();
                        for (int i = 0; i < size2; i++) {
                            for (PrintModelModel c : printModelModels) {
                                if (c.getTag() == indexArray.get(i).getTag()) {
                                    if (c.getType() == 1) {
                                        c.setFontsize(c.getFontsize() - 1);
                                    } else {
                                        c.setWidth(c.getWidth() * 10 / 11);
                                        c.setHeight(c.getHeight() * 10 / 11);
                                    }
                                }
                            }
                        }
                    }
                    drawCancle2(template.getWidth(), template.getHeight());
                } else {
                    if (indexpostion != -1 && mCanvasView != null && mCanvasView.mDrawableList != null && indexpostion < mCanvasView.mDrawableList.size()) {
                        back = 1;
                        mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                        printModelModel = mDrawable.getPrintModelModel();
                        int type = printModelModel.getType();
                        if (type == 1) {
                            printModelModel.setFontsize(printModelModel.getFontsize() - 1);
                            int tag = printModelModel.getTag();
                            int size = printModelModels.size();
                            if (size != 0) {
                                for (int i = 0; i < size; i++) {
                                    PrintModelModel model = printModelModels.get(i);
                                    if (model.getTag() == tag) {
                                        printModelModels.set(i, printModelModel);
                                        printModelModels.get(i).isline = true;
                                        break;
                                    }
                                }
                            }
                            drawCancle2(template.getWidth(), template.getHeight());
                        } else {
                            if (type == 2) {
                                Paint paint = new Paint();
                                paint.setColor(Color.BLACK);
                                printModelModel.setWidth(printModelModel.getWidth() * 10 / 11);
                                printModelModel.setHeight(printModelModel.getHeight() * 10 / 11);
                                printModelModel.isline = true;
                                printModelModels.set(indexpostion, printModelModel);
                                drawCancle2(template.getWidth(), template.getHeight());
                            } else if (type == 3) {
                                printModelModel.setWidth(printModelModel.getWidth() * 10 / 11);
                                printModelModel.setHeight(printModelModel.getHeight() * 10 / 11);
                                printModelModel.isline = true;
                                printModelModels.set(indexpostion, printModelModel);
                                drawCancle2(template.getWidth(), template.getHeight());
                            }
                        }
                    }
                }
                break;
            // Rotates by quarter turns: the angle goes 0, 0.5, 1, 1.5, 2, and 2 counts as 0. Each
            // step shifts left and top by half the width in opposite directions, flipping sign
            // each time, so two steps cancel. Width 40 at (10, 10) goes to (30, -10), then back to
            // (10, 10).
            case R.id.iv_rote:
                if (llshow == 9) {
                    return;
                }
                if (indexpostion == -1) {
                    return;
                }
                if (mCanvasView == null || mCanvasView.mDrawableList == null || indexpostion >= mCanvasView.mDrawableList.size())
                    return;
                else
                    back = 1;
                CDrawable mDrawable1 = mCanvasView.mDrawableList.get(indexpostion);
                printModelModel = mDrawable1.getPrintModelModel();
                int width = printModelModel.getWidth();
                double scale = printModelModel.getAngle();
                if (printModelModel.getType() == 1) {
                    printModelModel.isline = true;
                    if (scale == 0 || scale == 2) {
                        printModelModel.setAngle(0.5);
                        printModelModel.setLeft(printModelModel.getLeft() + width / 2);
                        printModelModel.setTop(printModelModel.getTop() - width / 2);
                    } else if (scale == 0.5) {
                        printModelModel.setAngle(1);
                        printModelModel.setLeft(printModelModel.getLeft() - width / 2);
                        printModelModel.setTop(printModelModel.getTop() + width / 2);
                    } else if (scale == 1) {
                        printModelModel.setAngle(1.5);
                        printModelModel.setLeft(printModelModel.getLeft() + width / 2);
                        printModelModel.setTop(printModelModel.getTop() - width / 2);
                    } else if (scale == 1.5) {
                        printModelModel.setAngle(2);
                        printModelModel.setLeft(printModelModel.getLeft() - width / 2);
                        printModelModel.setTop(printModelModel.getTop() + width / 2);
                    }
                    printModelModels.set(indexpostion, printModelModel);
                    drawCancle2(template.getWidth(), template.getHeight());
                } else {
                    // Non-text elements compute the half width as a double and truncate the
                    // result. With an odd width, a positive result can end one unit below the text
                    // path: top 30 and width 41 give 9 instead of 10.
                    if (scale == 0 || scale == 2) {
                        printModelModel.setAngle(0.5);
                        printModelModel.setLeft((int) (printModelModel.getLeft() + width * 1.0 / 2));
                        printModelModel.setTop((int) (printModelModel.getTop() - width * 1.0 / 2));
                    } else if (scale == 0.5) {
                        printModelModel.setAngle(1);
                        printModelModel.setLeft((int) (printModelModel.getLeft() - width * 1.0 / 2));
                        printModelModel.setTop((int) (printModelModel.getTop() + width * 1.0 / 2));
                    } else if (scale == 1) {
                        printModelModel.setAngle(1.5);
                        printModelModel.setLeft((int) (printModelModel.getLeft() + width * 1.0 / 2));
                        printModelModel.setTop((int) (printModelModel.getTop() - width * 1.0 / 2));
                    } else if (scale == 1.5) {
                        printModelModel.setAngle(2);
                        printModelModel.setLeft((int) (printModelModel.getLeft() - width * 1.0 / 2));
                        printModelModel.setTop((int) (printModelModel.getTop() + width * 1.0 / 2));
                    }
                    printModelModel.isline = true;
                    printModelModels.set(indexpostion, printModelModel);
                    drawCancle2(template.getWidth(), template.getHeight());
                }
                break;
            // Opens the same editors as a double click. It does nothing in multi-selection mode or
            // without a valid selection.
            case R.id.iv_edit:
                if (llshow == 9) {
                    return;
                }
                if (indexpostion == -1) {
                    return;
                }
                if (mCanvasView == null || mCanvasView.mDrawableList == null || indexpostion >= mCanvasView.mDrawableList.size())
                    return;
                mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                printModelModel = mDrawable.getPrintModelModel();
                int type = printModelModel.getType();
                if (type == 2) {
                    codetype = -1;
                    picdialog(printModelModel);
                } else if (type == 1) {
                    textDialog(printModelModel, 1);
                }
                break;
            // With at least two elements chosen, deletes them. All are removed at once when the
            // counts match; otherwise each is removed by tag. A single chosen element is not
            // deleted, but the canvas is still redrawn.
            case R.id.iv_del:
                if (llshow == 9) {
                    if (indexArray == null)
                        indexArray = new ArrayList<>();
                    if (indexArray != null && indexArray.size() > 1) {
                        if (printModelModels == null) {
                            printModelModels = new ArrayList<>();
                        }
                        if (indexArray.size() == printModelModels.size()) {
                            printModelModels.clear();
                        } else {
                            for (PrintModelModel printModel : indexArray) {
                                int s = printModelModels.size();
                                for (int i = 0; i < s; i++) {
                                    if (printModel.getTag() == printModelModels.get(i).getTag()) {
                                        printModelModels.remove(i);
                                        break;
                                    }
                                }
                            }
                        }
                        back = 1;
                        indexArray.clear();
                    }
                    drawCancle2(template.getWidth(), template.getHeight());
                } else {
                    // Single delete removes the element from printModelModels by tag and its
                    // drawable by position, then invalidates without a full redraw.
                    if (indexpostion == -1) {
                        return;
                    }
                    if (mCanvasView == null || mCanvasView.mDrawableList == null || indexpostion >= mCanvasView.mDrawableList.size())
                        return;
                    back = 1;
                    mDrawable = mCanvasView.mDrawableList.get(indexpostion);
                    printModelModel = mDrawable.getPrintModelModel();
                    int tag = printModelModel.getTag();

                    int size = printModelModels.size();
                    if (size != 0) {
                        for (int i = 0; i < size; i++) {
                            PrintModelModel model = printModelModels.get(i);
                            if (model.getTag() == tag) {
                                if (indexpostion == -1) {
                                    return;
                                }
                                if (mCanvasView == null || mCanvasView.mDrawableList == null || indexpostion >= mCanvasView.mDrawableList.size())
                                    return;
                                printModelModels.remove(model);
                                mCanvasView.mDrawableList.remove(indexpostion);
                                mCanvasView.invalidate();
                                indexpostion = -1;
                                alpha(0.5f);
                                break;
                            }
                        }
                    }
                }
                break;
            case R.id.tv_print:
                // Print saves first in mode 1. The info reply then opens the goods template screen
                // with the saved guid.
                save(1);
                break;
            case R.id.tv_selectprint:
                // Mode 2 saves, then lets the user pick an entry (request 18) before the goods
                // template screen opens.
                save(2);
                break;
        }
    }

    /**
     * Applies a template from the settings dialog or request 1. Each element's position and size
     * are multiplied by template width / (canvas width / 8). With a canvas width of 800 and
     * template width 50 the factor is 50 / 100 = 0.5, so left 40 becomes 20. The rulers and canvas
     * are then rescaled and redrawn.
     */
    private void show(Template template) {
        cateid = template.getCateid();
        printModelModels = template.getContentjsonModel();
        int size = printModelModels.size();
        float scale = (float) (template.getWidth() * 1.0 / ((mCanvasView.width / 8)));
        PrintModelModel mediumPrintModelModel;
        // Applying a template counts as a change, so leaving will ask to save.
        back = 1;
        for (int i = 0; i < size; i++) {
            mediumPrintModelModel = printModelModels.get(i);
            mediumPrintModelModel.setLeft(((int) (mediumPrintModelModel.getLeft() * scale)));
            mediumPrintModelModel.setTop(((int) (mediumPrintModelModel.getTop() * scale)));
            mediumPrintModelModel.setWidth(((int) (mediumPrintModelModel.getWidth() * scale)));
            mediumPrintModelModel.setHeight(((int) (mediumPrintModelModel.getHeight() * scale)));
            printModelModels.set(i, mediumPrintModelModel);
        }
        mCanvasView.mDrawableList = new ArrayList<>();
        float dx = (allwidth - 60) * 1.0f / template.getWidth();
        sc.setDy(dx, template.getWidth());
        scv.setDy(dx, template.getHeight());
        int visible = ll_show.getVisibility();
        mCanvasView.setDy(dx, allHeight - 60 - DisplayUtil.dip2px(activity, visible == View.VISIBLE ? 288 : 138));
        drawCancle2(template.getWidth(), template.getHeight());
    }

    /**
     * Writes the elements into template and posts it. On success, mode 0 shows a toast and
     * finishes with RESULT_OK. Other modes store the returned id, show the save-and-close button
     * and call info with the same mode. netType 3 repeats the call after login.
     */
    private void save(int i) {
        type = i;
        template.setContentjsonModel(printModelModels);
        // The image loader's entry for template.imgurl is removed before the request is sent.
        LruImageLoader.getInstance().removeImage(template.imgurl);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateSave_V1(template)
                .map(new HttpResultFuncAll<Integer>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> data) {
                if (data.code == 1011) {
                    netType = 3;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (data.code == 0) {
                    if (i == 0) {
                        Toast toast = Toast.makeText(TemplateInfoActivity.this, "保存成功", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        for (CDrawable drawable : mCanvasView.mDrawableList) {
                            drawable.destory();
                        }
                        mCanvasView.mDrawableList = null;

                        Intent intent = new Intent();
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                    } else {
                        // Later saves update this id instead of creating another template, and
                        // info() reloads by it.
                        template.setId(data.data);
                        getId = data.data;
                        tv_savetemp.setVisibility(View.VISIBLE);
                        info(i);
                        // copy is reset once the template has an id, so a later settings confirm
                        // applies changes rather than copying again.
                        copy = 0;
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "LBLabel/TemplateSave_V1"));
    }


    /**
     * Reloads the saved template by getId and acts by mode. 0 finishes, 1 opens the goods template
     * screen for the saved default goods entry, and 2 opens the selection list with request 18. 4
     * shows a copy toast and keeps the local template; other modes just replace template. netType
     * 4 repeats the call after login.
     */
    private void info(int i) {
        type = i;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateInfo_V1(getId)
                .map(new HttpResultFuncAll<Template>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<Template>>() {
            @Override
            public void onNext(GlobalResponse<Template> data) {
                if (data.code == 1011) {
                    netType = 4;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (data.code == 0) {
                    if (i == 0) {
                        for (CDrawable drawable : mCanvasView.mDrawableList) {
                            drawable.destory();
                        }
                        mCanvasView.mDrawableList = null;

                        Intent intent = new Intent();
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                    } else if (i == 1) {
                        template = data.data;
                        GoodDefaultSave goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                        // Without a saved default goods entry, mode 1 stops after replacing the
                        // template.
                        if (goodDefaultSave == null)
                            return;
                        GoodTempActivity.start(TemplateInfoActivity.this,
                                goodDefaultSave.getPguid(), template.tguid,
                                template.imgurl, 1);
                    } else if (i == 2) {
                        template = data.data;
                        SelectCSPActivity.start(TemplateInfoActivity.this, null, 3, 1, 18);
                    } else if (i == 4) {
                        Toast toast = Toast.makeText(TemplateInfoActivity.this, "复制成功,生产相同模版", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else
                        template = data.data;
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, null, true, api2 + "LBLabel/TemplateInfo_V1"));
    }


    /**
     * Highlights or resets a tab label with fixed text and background colors.
     */
    private void select(TextView tv, boolean b) {
        if (b) {
            tv.setTextColor(Color.parseColor("#63A2B4"));
            tv.setBackgroundColor(Color.parseColor("#E5E5E5"));
        } else {
            tv.setTextColor(Color.parseColor("#0d0d0d"));
            tv.setBackgroundColor(Color.WHITE);
        }
    }

    /**
     * Handles the reply to the permission request. If any permission was denied it stops there.
     * When all are granted, permissiontype picks what to retry: 1 the gallery, 2 and 3 the
     * scanner, 4 photo import.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int position = -1;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    position = i;
                    break;
                }
            }
            if (position != -1) {
                String pname = permissions[position];
                return;
            }
            switch (permissiontype) {
                case 1:
                    pic();
                    break;
                case 2:
                    camera();
                    break;
                case 3:
                    camera();
                    break;
                case 4:
                    picinfo();
                    break;
            }
        }
    }

    /**
     * Action to retry after a permission grant; set by the button or dialog that asked for it.
     */
    private int permissiontype = 0;

    /**
     * Starts the scanner activity, which answers with request 2, when the camera permission is
     * held. Otherwise it requests the permission, and onRequestPermissionsResult calls back here.
     */
    private void camera() {
        boolean install = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);
        if (install) {
            GoodsAddSufaceViewActivity.start(activity, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Opens the gallery with request 144 once both storage permissions are held, and otherwise
     * requests them.
     */
    private void pic() {
        boolean install = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean rinstall = PermissionMUtil.checkMPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);

        if (install && rinstall) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 144);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        }
    }

    /**
     * Photo import for OCR. It needs the storage and camera permissions, then shows the
     * album-or-camera chooser.
     */
    private void picinfo() {
        permissiontype = 4;
        boolean install = PermissionMUtil.checkMPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean camera = PermissionMUtil.checkMPermission(activity, Manifest.permission.CAMERA);

        if (install && camera) {
            uppic();
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        }
    }

    /**
     * Camera output path and URI. imageFileUri is read when the camera returns with request 44.
     */
    private String imageFilePath = null;
    private Uri imageFileUri;
    private String image = null;

    /**
     * Album picks return with request 244. Camera shots are written to a fixed file under
     * ConstantManager.pathAbsolutePath and return with request 44, so each shot overwrites the
     * last.
     */
    private void uppic() {
        DialogAddPic dialogAddPic = new DialogAddPic(activity);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片")
                .setChooseAlbumClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 244);
                        dialog.dismissWithAnimation();
                    }
                })
                .setTakePicClickListener(new DialogAddPic.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogAddPic dialog) {
                        dialog.dismissWithAnimation();
                        imageFilePath = ConstantManager.pathAbsolutePath + "/aa.jpg";
                        File file = new File(imageFilePath);
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // From API 23 the file is shared through a FileProvider whose authority is
                        // the package name plus a suffix, with a read grant added. Older versions
                        // pass a plain file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String authority = activity.getPackageName() + ".fileprovider";
                            imageFileUri = FileProvider.getUriForFile(activity, authority, file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        } else {
                            imageFileUri = Uri.fromFile(file);
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUri);
                        startActivityForResult(intent, 44);
                    }
                })
                .show();
    }

    /**
     * Uploads the image through ToolUpPic. A null url shows a failure toast and closes the
     * progress dialog 300 ms later. Otherwise the url and image size go to OCR.
     */
    private void savePic(Uri uri) {
        ToolUpPic.getInstance().savePic(uri, activity, new ToolUpPic.PicUpBack2() {
            @Override
            public void picBack(String url, int imgwidth, int imgheight) {
                if (url == null) {
                    Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();

                    if (tvCenter != null) {
                        tvCenter.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        }, 300);
                    }
                } else {
                    upback(url, imgwidth, imgheight);
                }
            }
        });
    }

    /**
     * Sends the image to the crop screen; the cropped image returns with request 60.
     */
    private void savePicUri(Uri uri) {
        startActivityForResult(RxActivity.createIntent(this, uri), 60);
    }

    /**
     * Results other than RESULT_OK are ignored. Request codes: 1 template, 2 scanner value, 3 and
     * 5 lookup values, 8 stock picture, 244 and 44 photo import, 60 cropped photo, 18 chosen goods
     * entry, 144 gallery picture, 10 template type.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    if (intent == null) {
                        return;
                    }
                    // Request 1 returns a Template that replaces the current one and is rescaled
                    // by show().
                    template = ((Template) intent.getSerializableExtra("template"));
                    show(template);
                    break;
                case 2:
                    if (intent == null) {
                        return;
                    }
                    String no = intent.getStringExtra("no");
                    // permissiontype 2 means the scan button started the scan, so a new code
                    // element is added. Otherwise the scan came from the code dialog and fills its
                    // value field.
                    if (permissiontype == 2)
                        image(2, no, qrwidth, qrheight, barcodetype, null);
                    else
                        inputDialogQrcode.setContentValue(no);
                    break;
                case 3:
                    if (intent == null) {
                        return;
                    }
                    no = intent.getStringExtra("no");
                    inputDialogQrcode.setContentValue(no);
                    break;
                case 5:
                    if (intent == null) {
                        return;
                    }
                    no = intent.getStringExtra("no");
                    mInputRemarkDialog.setText(no);
                    break;
                case 8:
                    if (intent == null) {
                        return;
                    }
                    String url = intent.getStringExtra("url");
                    // A stock picture becomes a type 3 element whose content is the url. savePic
                    // with type 1 fixes it at 64 x 64 and stores no image data.
                    Bitmap bitmap = LruImageLoader.getInstance().getimagesourceBitmap(url);
                    PrintModelModel printModelModel = init(3, 0, "");
                    printModelModel.setContentvalue(url);
                    savePic(bitmap, 1, printModelModel);
                    break;
                case 244:
                    if (intent != null) {
                        Uri uri = intent.getData();
                        // A pick from the downloads document provider is turned into a downloads
                        // content URI. Only a numeric document id is converted; others keep the
                        // document URI.
                        if (DocumentsContract.isDocumentUri(this, uri)) {
                            String docId = DocumentsContract.getDocumentId(uri);
                            if ("com.android.providers.downloads.documents".equals(uri.getAuthority()) && TextUtils.isDigitsOnly(docId)) {
                                Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                                uri = contentUri;
                            }
                        }
                        savePicUri(uri);
                    }
                    break;
                case 44:
                    if (imageFileUri != null)
                        savePicUri(imageFileUri);
                    break;
                case 60:
                    // The crop screen returns the cropped image URI in the uri extra, which is
                    // then uploaded.
                    if (intent == null) break;
                    savePic((Uri) intent.getParcelableExtra("uri"));
                    break;
                case 18:
                    if (intent == null)
                        break;
                    String pguid = intent.getStringExtra("guid");
                    // Mode 2 print continues here: the goods template screen opens for the chosen
                    // guid with the saved template's guid, image and type.
                    if (template != null)
                        GoodTempActivity.start(TemplateInfoActivity.this,
                                pguid, template.tguid,
                                template.imgurl, template.getTypeid());
                    break;
                case 144:
                    if (intent == null) return;
                    // The gallery picture's file path is resolved, then decoded and compressed
                    // before being embedded as a new type 3 element.
                    String picPath = ImgUtil.getInstance().handleImageOnKitKat(TemplateInfoActivity.this, intent);
                    Bitmap bitmap1 = PictureAddNetwork.compressImageBitmap(picPath, picPath, 50, 150);
                    PrintModelModel printModelModel1 = init(3, 0, "");
                    printModelModel1.isline = false;
                    savePic(bitmap1, 0, printModelModel1);
                    break;
                case 10:
                    if (intent == null) return;
                    String name = intent.getStringExtra("name");
                    // Only the returned id is passed on, to the settings dialog if it is still
                    // open.
                    int pid = intent.getIntExtra("id", 1);
                    if (settingDialog != null) {
                        settingDialog.setId(pid);
                    }
                    break;
            }
        }
    }

    /**
     * Adds a picture element. Type 1 gives a fixed 64 x 64 element with no image data. Other types
     * take the bitmap's own pixel size and embed it as Base64. The new element is selected like
     * other additions and the canvas redrawn.
     */
    private void savePic(Bitmap bitmap, int type, PrintModelModel printModelModel) {
        if (type == 1) {
            printModelModel.setWidth(64);
            printModelModel.setHeight(64);
        } else {
            printModelModel.setWidth(100);
            printModelModel.setHeight(100);
            byte[] bytes = ToolPicture.getInstance().toBtyeArray(bitmap);
            printModelModel.setWidth(bitmap.getWidth());
            printModelModel.setHeight(bitmap.getHeight());
            printModelModel.setImgDataBase(Base64.encodeToString(bytes, Base64.DEFAULT));
        }
        back = 1;
        printModelModel.isline = true;
        printModelModels.add(printModelModel);
        if (llshow == -1) {
            alpha(1f);
            indexpostion = printModelModels.size() - 1;
            if (indexpostion != 0)
                for (int i = 0; i < indexpostion; i++) {
                    printModelModels.get(i).isline = false;
                }
        } else {
            if (indexArray == null) {
                indexArray = new ArrayList<>();
            }
            indexArray.add(printModelModel);
        }
        drawCancle2(template.getWidth(), template.getHeight());
    }

    /**
     * Uploaded image url, kept so callBack can repeat the OCR request.
     */
    String url;

    /**
     * Sends the uploaded image to the OCR service with the image size and the template size. The
     * returned elements are appended to the template's own list, and show() rescales and redraws
     * them. If there is no template, a 40 x 40 one is made first.
     */
    private void upback(String url, int width, int height) {
        // The url is converted by ToolString before it is sent; the raw url is what is kept for
        // retries.
        String base64string = ToolString.getInstance().getUTF8XMLString(url);
        this.url = url;
        Log.e("---------", width + "=====" + height);
        if (template == null) {
            template = new Template();
            template.setWidth(40);
            template.setHeight(40);
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).TemplateOCR(base64string, width, height, template.getWidth(), template.getHeight())
                .map(new HttpResultFuncAll<ArrayList<PrintModelModel>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintModelModel>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintModelModel>> data) {
                if (data.code == 1011) {
                    netType = 2;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else {
                    // Any reply other than 1011 closes both the settings dialog, if still open,
                    // and the progress dialog.
                    if (settingDialog != null) {
                        settingDialog.dismiss();
                    }
                    dismissProgressDialog();
                    if (data.code == 0) {
                        ArrayList<PrintModelModel> printModelModels1 = data.data;
                        // The OCR elements go into template's list, not into printModelModels.
                        // show() then makes that list the working one.
                        ArrayList<PrintModelModel> printModelModels = template.getContentjsonModel();
                        if (printModelModels == null) {
                            printModelModels = new ArrayList<>();
                        }
                        printModelModels.addAll(printModelModels1);
                        show(template);
                    } else {
                        ToolDialog.dialogNetShow(activity, data.code, data.message);
                    }
                }
            }
        }, null, false, api2 + "LBLabel/TemplateOCR"));
    }
}
