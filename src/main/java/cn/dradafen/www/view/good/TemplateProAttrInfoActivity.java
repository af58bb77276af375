/*
 * Loads, edits and saves the label print attributes of one product, identified by the pguid and id
 * extras. doBusiness starts a chain of requests: LabelGet_V2 fills the fields through
 * proAttrInfo(), which starts size(), and then calls colorback(), which calls sizeback() once the
 * colors arrive. Taps open a list of earlier values (ProAttrValue), a free-text editor
 * (RemarkProAttrInfoActivity, request 5), a standards list (request 2) or the per-size fill editor
 * (request 1); onActivityResult writes each result back into a field. Saving copies every field
 * into proAttrInfo with save() and then posts it with LabelSave_V2. The netType field and callBack
 * let any of these requests run again after a new login.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.KeyboardUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.view.modle.LabelSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ProAttrInfo;
import cn.dradafen.www.view.modle.ProSizeInfo;
import cn.dradafen.www.widget.dialog.DialogList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Screen for one product label; it returns RESULT_OK to its caller after a successful save or on
 * the back key.
 */
public class TemplateProAttrInfoActivity extends BaseActivity {
    /**
     * Set to this in initView and cleared in destroy; the network callbacks use it to show dialogs
     * and to finish the screen.
     */
    private TemplateProAttrInfoActivity activity;
    /**
     * Read in initView from ToolFile under the key phone + "cguid"; it is sent with every
     * ProAttrValue lookup and with the saved label.
     */
    private String cguid = "";
    /**
     * Comma-joined color names from ColorGet_V2, for example "A" and "B" give "A,B"; it stays null
     * when that list is empty, and ll_color_left and the ProAttrValue fallback both copy it into
     * metColor.
     */
    private String colorname;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.met_color)
    TextView metColor;
    @BindView(R.id.met_execstandard)
    TextView metExecstandard;
    @BindView(R.id.met_fabric)
    TextView metFabric;
    @BindView(R.id.met_filler)
    TextView metFiller;
    @BindView(R.id.met_ingredients)
    TextView metIngredients;
    @BindView(R.id.met_inside)
    TextView metInside;
    @BindView(R.id.met_qualitygrade)
    TextView metQualitygrade;
    @BindView(R.id.met_reserve1)
    TextView metReserve1;
    @BindView(R.id.met_reserve2)
    TextView metReserve2;
    @BindView(R.id.met_reserve3)
    TextView metReserve3;
    @BindView(R.id.met_reserve4)
    TextView metReserve4;
    @BindView(R.id.met_reserve5)
    TextView metReserve5;
    @BindView(R.id.met_reserve6)
    TextView metReserve6;
    @BindView(R.id.met_reserve7)
    TextView metReserve7;
    @BindView(R.id.met_reserve8)
    TextView metReserve8;
    @BindView(R.id.met_reserve9)
    TextView metReserve9;
    @BindView(R.id.met_safecategory)
    TextView metSafecategory;
    @BindView(R.id.met_safecode)
    TextView metSafecode;
    @BindView(R.id.met_size)
    TextView metSize;
    @BindView(R.id.met_sizecode)
    TextView metSizecode;
    /**
     * TextView that the last ProAttrValue call targets; the list picker and MyHandler write into
     * it, and callBack case 5 passes it back in when the call is retried.
     */
    private TextView met_cet;
    /**
     * Product key from the start extras; it is sent with every load request and becomes the guid
     * of the saved label.
     */
    private String pguid;
    /**
     * Raw color list from ColorGet_V2; null becomes an empty list before colorname is built from
     * it.
     */
    private ArrayList<PicDictSave> proColorses;
    private ArrayList<PicDictSave> proSizes;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Comma-joined size names from SizeGet_V2, built like colorname and used by ll_size_left and
     * the "sizes" fallback in ProAttrValue.
     */
    private String sizename;
    /**
     * Dialog title from the last ProAttrValue call, kept so a retry after login and the picker can
     * both use it.
     */
    String title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_fillcotton)
    TextView tvFillcotton;
    @BindView(R.id.tv_right_search)
    ImageView tvRightSearch;
    /**
     * Attribute key from the last ProAttrValue call (such as "colors" or "sizes"); it picks the
     * server list and the empty-list fallback.
     */
    String value;
    /**
     * Label id from the start extras, 0 when absent; it goes with the label, color, size and save
     * requests but not with size().
     */
    private int id = 0;
    /**
     * Label record from LabelGet_V2; proAttrInfo() replaces null with an empty record, and save()
     * writes the screen's values into it before LabelSave_V2 sends it.
     */
    private ProAttrInfo proAttrInfo = null;
    /**
     * Per-size fill rows; size(), the tv_fillcotton branch and request 1 in onActivityResult each
     * replace the list, and save() stores it as JSON in the fillcotton field.
     */
    private ArrayList<ProSizeInfo> proSizeInfos = null;
    /**
     * Id of the last clicked view, set before the click switch so that a request 5 result can be
     * written into the field that opened the editor.
     */
    int nextid = 0;
    /**
     * Tag of the last request that got code 1011: 0 label, 1 colors, 2 sizes, 3 size rows, 4 save,
     * 5 attribute list.
     */
    private int netType = 0;
    // Repeats the request that ran into an expired login, once the login is renewed
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Only the last tag is kept, so if two requests hit 1011 before the login returns,
            // only the later one is repeated; values outside 0 to 5 do nothing.
            switch (TemplateProAttrInfoActivity.this.netType) {
                case 0:
                    TemplateProAttrInfoActivity.this.LabelGet_V2();
                    return;
                case 1:
                    TemplateProAttrInfoActivity.this.colorback();
                    return;
                case 2:
                    TemplateProAttrInfoActivity.this.sizeback();
                    return;
                case 3:
                    TemplateProAttrInfoActivity.this.size();
                    return;
                case 4:
                    TemplateProAttrInfoActivity.this.LabelSave_V2();
                    return;
                case 5:
                    TemplateProAttrInfoActivity templateProAttrInfoActivity = TemplateProAttrInfoActivity.this;
                    // Repeats the list lookup with the field, key and title stored by the call
                    // that failed.
                    templateProAttrInfoActivity.ProAttrValue(templateProAttrInfoActivity.met_cet, TemplateProAttrInfoActivity.this.value, TemplateProAttrInfoActivity.this.title);
                    return;
                default:
                    return;
            }
        }
    };

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Opens the screen for a product and label id unless the top activity is already this screen,
     * so a double tap does not stack two copies.
     */
    public static void start(Activity context, String pguid, int id) {
        Intent intent = new Intent(context, TemplateProAttrInfoActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("id", id);
        // The transition is set on the calling activity before the start call.
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateProAttrInfoActivity)) {
            context.startActivity(intent);
        }
    }

    /**
     * Same as the other start, but with startActivityForResult so the caller gets RESULT_OK in
     * onActivityResult under requestCode.
     */
    public static void start(Activity context, String pguid, int id, int requestCode) {
        Intent intent = new Intent(context, TemplateProAttrInfoActivity.class);
        intent.putExtra("pguid", pguid);
        intent.putExtra("id", id);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof TemplateProAttrInfoActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        super.destroy();
        this.activity = null;
        this.pguid = null;
        this.cguid = null;
        this.colorname = null;
        this.sizename = null;
        this.proAttrInfo = null;
        this.proSizeInfos = null;
        this.met_cet = null;
        this.proColorses = null;
        this.proSizes = null;
    }

    @Override
    public void resume() {
    }

    @Override
    public int bindLayout() {
        return R.layout.act_temp_pro;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;
        this.tvCenter.setText("标签打印设置");
        this.pguid = getIntent().getStringExtra("pguid");
        this.id = getIntent().getIntExtra("id", 0);
        this.cguid = ToolFile.getString(this.phone + "cguid");
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // Runs on both down and move, so the keyboard closes as soon as a drag
                        // starts.
                        ToolSoft.getInstance().hideKeyboard(TemplateProAttrInfoActivity.this.activity);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
    }

    @Override
    public void doBusiness() {
        // Starts the load chain; the color and size names and the size rows all depend on this
        // first response.
        LabelGet_V2();
    }

    private void LabelGet_V2() {
        // Each request here maps its response through HttpResultFuncAll and runs through a
        // ProgressSubscriber; onNext then branches on code 1011, code 0 or any other code.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).LabelGet_V2(this.pguid, this.id).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ProAttrInfo>>() {
            @Override
            public void onNext(GlobalResponse<ProAttrInfo> t) {
                // Code 1011 stores this request's tag in netType and passes the saved "loginPost"
                // JSON to ToolLogin with callBack, which sends the request again after the login.
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 0;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    // proAttrInfo() must run before colorback() and before size() reads the
                    // record, since it replaces a null record with an empty one.
                    TemplateProAttrInfoActivity.this.proAttrInfo = t.data;
                    TemplateProAttrInfoActivity.this.proAttrInfo();
                    // Colors load only after the label arrives, and sizes only after the colors,
                    // so these three requests never run at the same time.
                    TemplateProAttrInfoActivity.this.colorback();
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    // Every code other than 0 and 1011 is shown to the user in a dialog, and the
                    // chain stops here.
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this.activity, true, this.api2 + "Product/LabelGet_V2"));
    }

    private void colorback() {
        // Fetches the color list for the same pguid and id as the label.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).ColorGet_V2(this.pguid, this.id).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> t) {
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 1;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    // A null list becomes empty, so size is 0 and colorname keeps its previous
                    // value.
                    TemplateProAttrInfoActivity.this.proColorses = (ArrayList) t.data;
                    if (TemplateProAttrInfoActivity.this.proColorses == null) {
                        TemplateProAttrInfoActivity.this.proColorses = new ArrayList();
                    }
                    int size = TemplateProAttrInfoActivity.this.proColorses.size();
                    if (size != 0) {
                        TemplateProAttrInfoActivity.this.colorname = TemplateProAttrInfoActivity.this.proColorses.get(0).getName();
                    }
                    // Starts at index 1 because index 0 seeded the string; for names X, Y, Z the
                    // result is "X,Y,Z" with no spaces.
                    for (int i = 1; i < size; i++) {
                        TemplateProAttrInfoActivity.this.colorname = TemplateProAttrInfoActivity.this.colorname + "," + TemplateProAttrInfoActivity.this.proColorses.get(i).getName();
                    }
                    // The size list loads only after the colors succeed, so a color failure also
                    // leaves sizename unset.
                    TemplateProAttrInfoActivity.this.sizeback();
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this, true, "Product/ColorGet_V2"));
    }

    private void sizeback() {
        // Fetches the size list and builds sizename the same way colorname is built; nothing is
        // chained after it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).SizeGet_V2(this.pguid, this.id).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> t) {
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 2;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    TemplateProAttrInfoActivity.this.proSizes = (ArrayList) t.data;
                    if (TemplateProAttrInfoActivity.this.proSizes == null) {
                        TemplateProAttrInfoActivity.this.proSizes = new ArrayList();
                    }
                    int size = TemplateProAttrInfoActivity.this.proSizes.size();
                    if (size != 0) {
                        TemplateProAttrInfoActivity.this.sizename = TemplateProAttrInfoActivity.this.proSizes.get(0).getName();
                    }
                    for (int i = 1; i < size; i++) {
                        TemplateProAttrInfoActivity.this.sizename = TemplateProAttrInfoActivity.this.sizename + "," + TemplateProAttrInfoActivity.this.proSizes.get(i).getName();
                    }
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this, true, "Product/SizeGet_V2"));
    }

    /**
     * Copies every stored attribute into its TextView, then loads the size rows; a null record is
     * replaced with an empty one so that size() and save() can use it.
     */
    private void proAttrInfo() {
        if (this.proAttrInfo != null) {
            this.metColor.setText(this.proAttrInfo.getColors());
            this.metSize.setText(this.proAttrInfo.getSizes());
            this.metSizecode.setText(this.proAttrInfo.getSizecode());
            this.metExecstandard.setText(this.proAttrInfo.getExecstandard());
            this.metFabric.setText(this.proAttrInfo.getFabric());
            this.metFiller.setText(this.proAttrInfo.getFiller());
            this.metIngredients.setText(this.proAttrInfo.getIngredients());
            this.metSafecode.setText(this.proAttrInfo.getSafecode());
            this.metSafecategory.setText(this.proAttrInfo.getSafecategory());
            this.metInside.setText(this.proAttrInfo.getInside());
            this.metQualitygrade.setText(this.proAttrInfo.getQualitygrade());
            this.metReserve1.setText(this.proAttrInfo.getReserve1());
            this.metReserve2.setText(this.proAttrInfo.getReserve2());
            this.metReserve3.setText(this.proAttrInfo.getReserve3());
            this.metReserve4.setText(this.proAttrInfo.getReserve4());
            this.metReserve5.setText(this.proAttrInfo.getReserve5());
            this.metReserve6.setText(this.proAttrInfo.getReserve6());
            this.metReserve7.setText(this.proAttrInfo.getReserve7());
            this.metReserve8.setText(this.proAttrInfo.getReserve8());
            this.metReserve9.setText(this.proAttrInfo.getReserve9());
        } else {
            this.proAttrInfo = new ProAttrInfo();
        }
        // size() runs whether or not a record came back.
        size();
    }

    private void size() {
        // Fetches size rows by pguid alone, without the label id.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).ProSizeInfo(this.pguid).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProSizeInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ProSizeInfo>> t) {
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 3;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    // A non-blank saved fillcotton JSON takes priority over the server rows, so
                    // rows edited earlier are kept.
                    String fillcotton = TemplateProAttrInfoActivity.this.proAttrInfo.getFillcotton();
                    if (fillcotton == null || fillcotton.trim().equals("")) {
                        ArrayList<ProSizeInfo> proSizeInfosNet = (ArrayList) t.data;
                        if (proSizeInfosNet != null) {
                            Iterator<ProSizeInfo> it = proSizeInfosNet.iterator();
                            while (it.hasNext()) {
                                ProSizeInfo proSizeInfo = it.next();
                                // A row with no size value takes its name as its size, for example
                                // name "M" with size "" becomes size "M", so the later match by
                                // size in the tv_fillcotton branch can find it.
                                if (proSizeInfo.getSize() == null || proSizeInfo.getSize().equals("")) {
                                    proSizeInfo.setSize(proSizeInfo.getName());
                                }
                            }
                        }
                        // A null list from the server stays null, and save() then stores "" for
                        // fillcotton.
                        TemplateProAttrInfoActivity.this.proSizeInfos = proSizeInfosNet;
                        return;
                    }
                    // Parses the saved JSON into the rows that the fill editor will open with.
                    TemplateProAttrInfoActivity.this.proSizeInfos = ToolGson.getInstance().jsonToList(fillcotton, ProSizeInfo.class);
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this.activity, true, this.api2 + "LBTemplate/ProAttrValue"));
    }

    @OnClick({R.id.tv_fillcotton, R.id.ll_color_red, R.id.ll_color_left, R.id.ll_size_red, R.id.ll_size_left, R.id.ll_zxbz_red, R.id.ll_zxbz, R.id.ll_back, R.id.ll_save, R.id.ll_color, R.id.ll_size, R.id.ll_sizecode, R.id.ll_execstandard, R.id.ll_fabric, R.id.ll_filler, R.id.ll_ingredients, R.id.ll_safecode, R.id.ll_safecategory, R.id.ll_inside, R.id.ll_qualitygrade, R.id.ll_reserve1, R.id.ll_reserve2, R.id.ll_reserve3, R.id.ll_reserve4, R.id.ll_reserve5, R.id.ll_reserve6, R.id.ll_reserve7, R.id.ll_reserve8, R.id.ll_reserve9, R.id.met_color, R.id.met_size, R.id.met_sizecode, R.id.met_execstandard, R.id.met_fabric, R.id.met_filler, R.id.met_ingredients, R.id.met_safecode, R.id.met_safecategory, R.id.met_inside, R.id.met_qualitygrade, R.id.met_reserve1, R.id.met_reserve2, R.id.met_reserve3, R.id.met_reserve4, R.id.met_reserve5, R.id.met_reserve6, R.id.met_reserve7, R.id.met_reserve8, R.id.met_reserve9})
    public void onViewClicked(View view) {
        // Hides the keyboard first and records the tapped id before the switch, because request 5
        // results are routed by nextid.
        KeyboardUtil.hideKeyboard(this.activity);
        this.nextid = view.getId();
        switch (view.getId()) {
            case R.id.ll_back:
                this.activity.finish();
                return;
            case R.id.ll_color:
                // The second argument is the attribute key that both the server and the empty-list
                // fallback use; the third is the picker title.
                ProAttrValue(this.metColor, "colors", "颜色");
                return;
            case R.id.ll_color_left:
                // Replaces the color text with the comma-joined names from ColorGet_V2.
                this.metColor.setText(this.colorname);
                return;
            case R.id.ll_color_red:
                // Shows a help dialog about the two drop-down arrows next to the color field and
                // the comma-separated input.
                ToolDialog.dialogShow(this.activity, " 左边的下拉箭头为数据库选择输出：右边的下拉箭头为最近打印记录记忆输出：也可以直接输入具体颜色信息，颜色间用\",\"为分隔");
                return;
            case R.id.ll_execstandard:
                ProAttrValue(this.metExecstandard, "execstandard", "执行标准");
                return;
            case R.id.ll_fabric:
                ProAttrValue(this.metFabric, "fabric", "面料成份");
                return;
            case R.id.ll_filler:
                ProAttrValue(this.metFiller, "filler", "填充物成份");
                return;
            case R.id.ll_ingredients:
                ProAttrValue(this.metIngredients, "ingredients", "配料成份");
                return;
            case R.id.ll_inside:
                ProAttrValue(this.metInside, "inside", "里料成份");
                return;
            case R.id.ll_qualitygrade:
                ProAttrValue(this.metQualitygrade, "qualitygrade", "质量等级");
                return;
            case R.id.ll_reserve1:
                ProAttrValue(this.metReserve1, "reserve1", "保留字段1");
                return;
            case R.id.ll_reserve2:
                ProAttrValue(this.metReserve2, "reserve2", "保留字段2");
                return;
            case R.id.ll_reserve3:
                ProAttrValue(this.metReserve3, "reserve3", "保留字段3");
                return;
            case R.id.ll_reserve4:
                ProAttrValue(this.metReserve4, "reserve4", "保留字段4");
                return;
            case R.id.ll_reserve5:
                ProAttrValue(this.metReserve5, "reserve5", "保留字段5");
                return;
            case R.id.ll_reserve6:
                ProAttrValue(this.metReserve6, "reserve6", "保留字段6");
                return;
            case R.id.ll_reserve7:
                ProAttrValue(this.metReserve7, "reserve7", "保留字段7");
                return;
            case R.id.ll_reserve8:
                ProAttrValue(this.metReserve8, "reserve8", "保留字段8");
                return;
            case R.id.ll_reserve9:
                ProAttrValue(this.metReserve9, "reserve9", "保留字段9");
                return;
            case R.id.ll_safecategory:
                ProAttrValue(this.metSafecategory, "safecategory", "安全类别");
                return;
            case R.id.ll_safecode:
                ProAttrValue(this.metSafecode, "safecode", "安全技术规范");
                return;
            case R.id.ll_save:
                if (this.proAttrInfo == null) {
                    // Guards against saving before the label has loaded.
                    this.proAttrInfo = new ProAttrInfo();
                }
                // save() has to run first, because LabelSave_V2 sends proAttrInfo as it stands.
                save();
                LabelSave_V2();
                return;
            case R.id.ll_size:
                ProAttrValue(this.metSize, "sizes", "尺码");
                return;
            case R.id.ll_size_left:
                // Replaces the size text with the comma-joined names from SizeGet_V2.
                this.metSize.setText(this.sizename);
                return;
            case R.id.ll_size_red:
                ToolDialog.dialogShow(this.activity, " 左边的下拉箭头为数据库选择输出：右边的下拉箭头为最近打印记录记忆输出：也可以直接输入具体尺码信息，尺码间用\",\"为分隔");
                return;
            case R.id.ll_sizecode:
                ProAttrValue(this.metSizecode, "sizecode", "码段");
                return;
            case R.id.ll_zxbz:
                // Opens the standards list with request code 2; onActivityResult puts the returned
                // "name" into metExecstandard.
                ProStandardListActivity.start(this.activity, "执行标准", 2);
                return;
            case R.id.ll_zxbz_red:
                ToolDialog.dialogShow(this.activity, " 左边的下拉箭头为系统预设的各行业对应执行标准参考库，可根据自身需求按需选择。右边的下拉箭头为最近打印记录记忆输出");
                return;
            case R.id.met_color:
                // Opens the text editor on the current value with request code 5; the returned
                // "remark" goes back to the field that nextid recorded.
                RemarkProAttrInfoActivity.start(this, this.metColor.getText().toString(), "颜色", 5);
                return;
            case R.id.met_execstandard:
                RemarkProAttrInfoActivity.start(this, this.metExecstandard.getText().toString(), "执行标准", 5);
                return;
            case R.id.met_fabric:
                RemarkProAttrInfoActivity.start(this, this.metFabric.getText().toString(), "面料成份", 5);
                return;
            case R.id.met_filler:
                RemarkProAttrInfoActivity.start(this, this.metFiller.getText().toString(), "填充物成份", 5);
                return;
            case R.id.met_ingredients:
                RemarkProAttrInfoActivity.start(this, this.metIngredients.getText().toString(), "配料成份", 5);
                return;
            case R.id.met_inside:
                RemarkProAttrInfoActivity.start(this, this.metInside.getText().toString(), "里料成份", 5);
                return;
            case R.id.met_qualitygrade:
                RemarkProAttrInfoActivity.start(this, this.metQualitygrade.getText().toString(), "质量等级", 5);
                return;
            case R.id.met_reserve1:
                RemarkProAttrInfoActivity.start(this, this.metReserve1.getText().toString(), "保留字段1", 5);
                return;
            case R.id.met_reserve2:
                RemarkProAttrInfoActivity.start(this, this.metReserve2.getText().toString(), "保留字段2", 5);
                return;
            case R.id.met_reserve3:
                RemarkProAttrInfoActivity.start(this, this.metReserve3.getText().toString(), "保留字段3", 5);
                return;
            case R.id.met_reserve4:
                RemarkProAttrInfoActivity.start(this, this.metReserve4.getText().toString(), "保留字段4", 5);
                return;
            case R.id.met_reserve5:
                RemarkProAttrInfoActivity.start(this, this.metReserve5.getText().toString(), "保留字段5", 5);
                return;
            case R.id.met_reserve6:
                RemarkProAttrInfoActivity.start(this, this.metReserve6.getText().toString(), "保留字段6", 5);
                return;
            case R.id.met_reserve7:
                RemarkProAttrInfoActivity.start(this, this.metReserve7.getText().toString(), "保留字段7", 5);
                return;
            case R.id.met_reserve8:
                RemarkProAttrInfoActivity.start(this, this.metReserve8.getText().toString(), "保留字段8", 5);
                return;
            case R.id.met_reserve9:
                RemarkProAttrInfoActivity.start(this, this.metReserve9.getText().toString(), "保留字段9", 5);
                return;
            case R.id.met_safecategory:
                RemarkProAttrInfoActivity.start(this, this.metSafecategory.getText().toString(), "安全类别", 5);
                return;
            case R.id.met_safecode:
                RemarkProAttrInfoActivity.start(this, this.metSafecode.getText().toString(), "安全技术规范", 5);
                return;
            case R.id.met_size:
                RemarkProAttrInfoActivity.start(this, this.metSize.getText().toString(), "尺码", 5);
                return;
            case R.id.met_sizecode:
                RemarkProAttrInfoActivity.start(this, this.metSizecode.getText().toString(), "码段", 5);
                return;
            case R.id.tv_fillcotton:
                // Builds the size rows for the fill editor from the size text and any saved
                // fillcotton JSON, then opens the editor with request code 1.
                if (this.proAttrInfo == null) {
                    this.proAttrInfo = new ProAttrInfo();
                }
                String proAttrInfoFillcotton = this.proAttrInfo.getFillcotton();
                // Only ASCII commas split the text below, so "S，M" with a full-width comma stays
                // one size until save() converts it.
                String sizes = this.metSize.getText().toString().trim();
                if (proAttrInfoFillcotton == null || proAttrInfoFillcotton.trim().equals("")) {
                    if (sizes != null && !sizes.equals("")) {
                        // With nothing saved, each listed size becomes a row with an empty fill,
                        // for example "S, M" gives rows S and M after trimming.
                        String[] temps = sizes.split(",");
                        int len = temps.length;
                        ArrayList<ProSizeInfo> proSizeInfosTemp = new ArrayList<>();
                        for (int i = 0; i < len; i++) {
                            proSizeInfosTemp.add(new ProSizeInfo(temps[i].trim(), ""));
                        }
                        this.proSizeInfos = proSizeInfosTemp;
                    } else {
                        // With no size text and nothing saved, the rows from size() are reused
                        // with size set to name; a null list just gives no rows.
                        Iterator<ProSizeInfo> it = this.proSizeInfos == null ? new ArrayList<ProSizeInfo>().iterator() : this.proSizeInfos.iterator();
                        while (it.hasNext()) {
                            ProSizeInfo proSizeInfo = it.next();
                            proSizeInfo.setSize(proSizeInfo.getName());
                        }
                    }
                } else if (sizes != null && !sizes.equals("")) {
                    // Keep the saved fill weight of every size that is still listed
                    ArrayList<ProSizeInfo> proSizeInfosSaved = ToolGson.getInstance().jsonToList(proAttrInfoFillcotton, ProSizeInfo.class);
                    // Each listed size becomes a new row, and a saved row with the same size
                    // passes on its fill, for example saved S=100 with text "S,M,L" gives S=100, M
                    // and L empty.
                    String[] temps2 = sizes.split(",");
                    int len2 = temps2.length;
                    ArrayList<ProSizeInfo> proSizeInfosTemp2 = new ArrayList<>();
                    for (int i2 = 0; i2 < len2; i2++) {
                        ProSizeInfo proSizeInfo2 = new ProSizeInfo(temps2[i2].trim(), "");
                        Iterator<ProSizeInfo> it2 = proSizeInfosSaved.iterator();
                        while (it2.hasNext()) {
                            ProSizeInfo proSizeInfo22 = it2.next();
                            // Matching is exact and case-sensitive on the trimmed size, and the
                            // first match wins.
                            if (proSizeInfo2.getSize().equals(proSizeInfo22.getSize())) {
                                // A null saved fill becomes "" so every row holds a string.
                                proSizeInfo2.setFillcotton(proSizeInfo22.getFillcotton() == null ? "" : proSizeInfo22.getFillcotton());
                                break;
                            }
                        }
                        proSizeInfosTemp2.add(proSizeInfo2);
                    }
                    this.proSizeInfos = proSizeInfosTemp2;
                } else {
                    // With saved rows but no size text, the saved rows are used unchanged.
                    this.proSizeInfos = ToolGson.getInstance().jsonToList(proAttrInfoFillcotton, ProSizeInfo.class);
                }
                // The editor returns its rows under "proSizeInfos" with request code 1.
                TempFillcottonActivity.start(this.activity, this.proSizeInfos, 1);
                return;
            default:
                return;
        }
    }

    private void LabelSave_V2() {
        // Stamps the record with this product and company before sending; proAttrInfo must not be
        // null here, which the save click and an earlier load both ensure.
        this.proAttrInfo.setPguid(this.pguid);
        this.proAttrInfo.setCguid(this.cguid);
        LabelSave labelSave = new LabelSave();
        // The LabelSave envelope carries the same guid, id and cguid next to the record.
        labelSave.guid = this.pguid;
        labelSave.id = this.id;
        labelSave.cguid = this.cguid;
        labelSave.lbpro = this.proAttrInfo;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).LabelSave_V2(labelSave).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse t) {
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 4;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    // A successful save returns RESULT_OK with an empty intent and closes the
                    // screen with the back transition.
                    Intent intent = new Intent();
                    TemplateProAttrInfoActivity.this.activity.setResult(RESULT_OK, intent);
                    TemplateProAttrInfoActivity.this.activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    TemplateProAttrInfoActivity.this.activity.finish();
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this.activity, false, this.api2 + "Product/LabelSave_V2"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The edited rows replace the list, and save() stores them as JSON.
                    this.proSizeInfos = (ArrayList) data.getSerializableExtra("proSizeInfos");
                    return;
                case 2:
                    String name = data.getStringExtra("name");
                    this.metExecstandard.setText(name);
                    return;
                case 5:
                    String remark2 = data.getStringExtra("remark");
                    // nextid still holds the id of the tapped text field, since no other tap can
                    // happen while the editor is open.
                    switch (this.nextid) {
                        case R.id.met_color:
                            this.metColor.setText(remark2);
                            return;
                        case R.id.met_execstandard:
                            this.metExecstandard.setText(remark2);
                            return;
                        case R.id.met_fabric:
                            this.metFabric.setText(remark2);
                            return;
                        case R.id.met_filler:
                            this.metFiller.setText(remark2);
                            return;
                        case R.id.met_ingredients:
                            this.metIngredients.setText(remark2);
                            return;
                        case R.id.met_inside:
                            this.metInside.setText(remark2);
                            return;
                        case R.id.met_qualitygrade:
                            this.metQualitygrade.setText(remark2);
                            return;
                        case R.id.met_reserve1:
                            this.metReserve1.setText(remark2);
                            return;
                        case R.id.met_reserve2:
                            this.metReserve2.setText(remark2);
                            return;
                        case R.id.met_reserve3:
                            this.metReserve3.setText(remark2);
                            return;
                        case R.id.met_reserve4:
                            this.metReserve4.setText(remark2);
                            return;
                        case R.id.met_reserve5:
                            this.metReserve5.setText(remark2);
                            return;
                        case R.id.met_reserve6:
                            this.metReserve6.setText(remark2);
                            return;
                        case R.id.met_reserve7:
                            this.metReserve7.setText(remark2);
                            return;
                        case R.id.met_reserve8:
                            this.metReserve8.setText(remark2);
                            return;
                        case R.id.met_reserve9:
                            this.metReserve9.setText(remark2);
                            return;
                        case R.id.met_safecategory:
                            this.metSafecategory.setText(remark2);
                            return;
                        case R.id.met_safecode:
                            this.metSafecode.setText(remark2);
                            return;
                        case R.id.met_size:
                            this.metSize.setText(remark2);
                            return;
                        case R.id.met_sizecode:
                            this.metSizecode.setText(remark2);
                            return;
                        default:
                            return;
                    }
                default:
                    return;
            }
        }
    }

    private void ProAttrValue(TextView met_cet, String value, String title) {
        // The arguments are stored in fields so that callBack case 5 can repeat this call and the
        // picker can write into the same TextView.
        this.met_cet = met_cet;
        this.value = value;
        this.title = title;
        // Asks the server for earlier values of this attribute key for the company.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(this.api2).ProAttrValue(this.cguid, this.value).map(new HttpResultFuncAll()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<String>> t) {
                if (t.code == 1011) {
                    TemplateProAttrInfoActivity.this.netType = 5;
                    String json = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(json, LoginPost.class);
                    new ToolLogin(null, 2, TemplateProAttrInfoActivity.this.callBack).jump(loginPost, 0);
                } else if (t.code == 0) {
                    ArrayList<String> proColorses = t.data;
                    // A non-empty list opens a picker titled with title, and the chosen value
                    // replaces the field's text.
                    if (proColorses != null && proColorses.size() != 0) {
                        DialogList dialog = new DialogList(TemplateProAttrInfoActivity.this.activity);
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setShow(new DialogList.OnDialogListClickListener() {
                            @Override
                            public void onItemClick(String value) {
                                // Writes into met_cet as it is when the item is picked, that is,
                                // the target of the latest ProAttrValue call.
                                TemplateProAttrInfoActivity.this.met_cet.setText(value);
                            }
                        }, TemplateProAttrInfoActivity.this.activity, proColorses, TemplateProAttrInfoActivity.this.title);
                        dialog.show();
                        return;
                    }
                    // With an empty or null list, only the color and size keys fall back to the
                    // server names, and only when the stored record has no value for that key.
                    if (TemplateProAttrInfoActivity.this.value.equals("colors")) {
                        if (TemplateProAttrInfoActivity.this.proAttrInfo.getColors() == null || TemplateProAttrInfoActivity.this.proAttrInfo.getColors().length() == 0) {
                            TemplateProAttrInfoActivity.this.metColor.setText(TemplateProAttrInfoActivity.this.colorname);
                            return;
                        }
                        return;
                    } else if (TemplateProAttrInfoActivity.this.value.equals("sizes") && (TemplateProAttrInfoActivity.this.proAttrInfo.getSizes() == null || TemplateProAttrInfoActivity.this.proAttrInfo.getSizes().length() == 0)) {
                        TemplateProAttrInfoActivity.this.metSize.setText(TemplateProAttrInfoActivity.this.sizename);
                        return;
                    } else {
                        return;
                    }
                } else {
                    String api = MyApplication.getInstance().getApi();
                    String massage = t.message;
                    int code = t.code;
                    // Other codes are shown in a dialog, as for the other requests.
                    ToolDialog.dialogNetShow(TemplateProAttrInfoActivity.this.activity, t.code, t.message);
                }
            }
        }, this.activity, true, this.api2 + "LBTemplate/ProAttrValue"));
    }

    /**
     * Copies the trimmed text of every field into proAttrInfo; the caller makes sure the record is
     * not null.
     */
    private void save() {
        // Only colors and sizes have full-width commas changed to ASCII ones, for example "A，B" is
        // stored as "A,B".
        String colors = this.metColor.getText().toString().trim().replace("，", ",");
        this.proAttrInfo.setColors(colors);
        String sizes = this.metSize.getText().toString().trim().replace("，", ",");
        this.proAttrInfo.setSizes(sizes);
        this.proAttrInfo.setSizecode(this.metSizecode.getText().toString().trim());
        this.proAttrInfo.setExecstandard(this.metExecstandard.getText().toString().trim());
        this.proAttrInfo.setFabric(this.metFabric.getText().toString().trim());
        this.proAttrInfo.setFiller(this.metFiller.getText().toString().trim());
        // The size rows go in as JSON, or "" when the list is null, so saving without opening the
        // fill editor keeps the rows that size() loaded.
        this.proAttrInfo.setFillcotton(this.proSizeInfos == null ? "" : ToolGson.getInstance().toJson(this.proSizeInfos));
        this.proAttrInfo.setIngredients(this.metIngredients.getText().toString().trim());
        this.proAttrInfo.setSafecode(this.metSafecode.getText().toString().trim());
        this.proAttrInfo.setSafecategory(this.metSafecategory.getText().toString().trim());
        this.proAttrInfo.setInside(this.metInside.getText().toString().trim());
        this.proAttrInfo.setQualitygrade(this.metQualitygrade.getText().toString().trim());
        this.proAttrInfo.setReserve1(this.metReserve1.getText().toString().trim());
        this.proAttrInfo.setReserve2(this.metReserve2.getText().toString().trim());
        this.proAttrInfo.setReserve3(this.metReserve3.getText().toString().trim());
        this.proAttrInfo.setReserve4(this.metReserve4.getText().toString().trim());
        this.proAttrInfo.setReserve5(this.metReserve5.getText().toString().trim());
        this.proAttrInfo.setReserve6(this.metReserve6.getText().toString().trim());
        this.proAttrInfo.setReserve7(this.metReserve7.getText().toString().trim());
        this.proAttrInfo.setReserve8(this.metReserve8.getText().toString().trim());
        this.proAttrInfo.setReserve9(this.metReserve9.getText().toString().trim());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns RESULT_OK and closes
        // without calling save().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            this.activity.setResult(RESULT_OK, intent);
            this.activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            this.activity.finish();
            // Returning true consumes the key, so the default back handling does not run as well.
            return true;
        }
        // Every other key goes on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handler that takes a string in msg.obj under what 1, changes full-width commas to ASCII and
     * writes the result into met_cet.
     */
    private class MyHandler extends Handler {
        private MyHandler() {
        }

        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then the switch acts on the message code.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    String str = (String) msg.obj;
                    String tem = str.replace("，", ",");
                    TemplateProAttrInfoActivity.this.met_cet.setText(tem);
                    return;
                default:
                    return;
            }
        }
    }
}
