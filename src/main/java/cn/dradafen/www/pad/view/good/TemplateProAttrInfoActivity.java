/*
 * Edits the label print attributes of one product, identified by pguid and a label id: it loads
 * them from the server, lets the user change them, and saves them back. On start it runs a chain
 * of requests. The label record fills the text fields and starts the per-size query, then the
 * color list is fetched and then the size list, which give the comma-joined defaults colorname and
 * sizename. Any request answered with code 1011 records its step in netType and runs a re-login,
 * and callBack then repeats that same step. Picker buttons show stored values in a list dialog,
 * two child screens report back through onActivityResult, and Save copies every field into
 * proAttrInfo, posts it and finishes with RESULT_OK.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LabelSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.ProAttrInfo;
import cn.dradafen.www.view.modle.ProSizeInfo;
import cn.dradafen.www.view.good.TempFillcottonActivity;

import java.util.ArrayList;

public class TemplateProAttrInfoActivity extends BaseActivity {


    /**
     * Self reference used inside the anonymous listeners, dialogs and Handler. destroy sets it to
     * null.
     */
    private TemplateProAttrInfoActivity activity;
    @BindView(R.id.met_color)
    EditText metColor;
    @BindView(R.id.met_size)
    EditText metSize;
    @BindView(R.id.met_sizecode)
    EditText metSizecode;
    @BindView(R.id.met_execstandard)
    EditText metExecstandard;
    @BindView(R.id.met_fabric)
    EditText metFabric;
    @BindView(R.id.met_filler)
    EditText metFiller;
    @BindView(R.id.tv_fillcotton)
    TextView tvFillcotton;
    @BindView(R.id.met_ingredients)
    EditText metIngredients;
    @BindView(R.id.met_safecode)
    EditText metSafecode;
    @BindView(R.id.met_safecategory)
    EditText metSafecategory;
    @BindView(R.id.met_inside)
    EditText metInside;
    @BindView(R.id.met_qualitygrade)
    EditText metQualitygrade;
    @BindView(R.id.met_reserve1)
    EditText metReserve1;
    @BindView(R.id.met_reserve2)
    EditText metReserve2;
    @BindView(R.id.met_reserve3)
    EditText metReserve3;
    @BindView(R.id.met_reserve4)
    EditText metReserve4;
    @BindView(R.id.met_reserve5)
    EditText metReserve5;
    @BindView(R.id.met_reserve6)
    EditText metReserve6;
    @BindView(R.id.met_reserve7)
    EditText metReserve7;
    @BindView(R.id.met_reserve8)
    EditText metReserve8;
    @BindView(R.id.met_reserve9)
    EditText metReserve9;
    /**
     * Value of the "pguid" extra. It is passed to every load request and copied into the saved
     * record.
     */
    private String pguid;
    private int id = 0;//LB ID
    /**
     * Read in initView from ToolFile under the key made of the phone value followed by "cguid". It
     * is sent with the attribute-value query and with the save.
     */
    private String cguid = "";
    /**
     * Record being edited. A load replaces it with the server data, and proAttrInfo() and the
     * click handlers replace null with an empty instance, so size(), save() and ProAttrValue can
     * call its getters and setters.
     */
    private ProAttrInfo proAttrInfo = null;
    /**
     * Per-size fill-cotton rows. They are set by size(), by the fill-cotton click or by the
     * editor's result, and save() writes them as JSON into the record's fillcotton.
     */
    private ArrayList<ProSizeInfo> proSizeInfos = null;

    private int netType = 0;//0 ProAttrInfo;1 ProColors;2 ProSize;3 size;4 save;5 ProAttrValue;
    /**
     * Passed to ToolLogin after a 1011 reply, so back() can switch on netType and repeat the
     * request that failed. Case 0 calls LabelGet_V2, which restarts the whole load chain. Case 5
     * reuses the met_cet, value and title fields stored by the last ProAttrValue call.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    LabelGet_V2();
                    break;
                case 1:
                    colorback();
                    break;
                case 2:
                    sizeback();
                    break;
                case 3:
                    size();
                    break;
                case 4://LabelSave
                    LabelSave_V2();
                    break;
                case 5://ProAttrValue
                    ProAttrValue(met_cet, value, title);
                    break;
            }
        }
    };

    /**
     * Puts the pguid and id extras into the intent and applies the forward transition on the
     * caller. The activity starts only when MyApplication reports no top activity, or a top
     * activity of another class, so a second tap while this screen is on top starts nothing.
     */
    public static void start(Activity context, String pguid, int id) {
        Intent intent2 = new Intent(context, TemplateProAttrInfoActivity.class);
        intent2.putExtra("pguid", pguid);
        intent2.putExtra("id", id);
        //开启动画
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof TemplateProAttrInfoActivity)) {
                context.startActivity(intent2);
            }
        } else {
            context.startActivity(intent2);
        }
    }
    /**
     * Uses the same guard as the other start, but launches for a result under requestCode. The
     * caller then gets the RESULT_OK set on Back or after a successful save.
     */
    public static void start(Activity context, String pguid, int id, int requestCode) {
        Intent intent2 = new Intent(context, TemplateProAttrInfoActivity.class);
        intent2.putExtra("pguid", pguid);
        intent2.putExtra("id", id);
        //开启动画
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof TemplateProAttrInfoActivity)) {
                context.startActivityForResult(intent2, requestCode);
            }
        } else {
            context.startActivityForResult(intent2, requestCode);
        }
    }

    /**
     * Drops the references to loaded data, joined names, lists and the pending picker target when
     * the base class tears the screen down.
     */
    @Override
    public void destroy() {
        super.destroy();
        activity = null;
        pguid = null;
        cguid = null;
        colorname = null;
        sizename = null;
        proAttrInfo = null;
        proSizeInfos = null;
        met_cet = null;
        proColorses = null;
        proSizes = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_temp_prohd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        this.activity = this;
        WindowUtils.showRight(this);
        tvCenter.setText("标签打印设置");
        // id falls back to 0 when the extra is missing.
        pguid = getIntent().getStringExtra("pguid");
        id = getIntent().getIntExtra("id", 0);
        cguid = ToolFile.getString(phone+"cguid");
        // Touching or dragging the scroll area hides the soft keyboard. Returning false leaves the
        // event to the ScrollView, so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                return false;
            }
        });
    }


    @Override
    public void doBusiness() {
        // Starts the load chain only. Colors, sizes and per-size rows are requested from inside
        // the replies that follow.
        LabelGet_V2();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 获取标签商品属性
     */
    private void LabelGet_V2() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LabelGet_V2(pguid, id)
                .map(new HttpResultFuncAll<GlobalResponse<ProAttrInfo>>()), new ProgressSubscriber<GlobalResponse<ProAttrInfo>>(new SubscriberOnNextListener<GlobalResponse<ProAttrInfo>>() {
            @Override
            public void onNext(GlobalResponse<ProAttrInfo> response) {
                // Code 1011 calls for a new login. The saved loginPost JSON is parsed and
                // ToolLogin runs with callBack, and netType 0 makes back() call this method again.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if(response.code == 0){
                        // data may be null. In that case proAttrInfo() leaves the fields unchanged
                        // and creates an empty record.
                        proAttrInfo = response.data;
                        proAttrInfo();
                        // Fields are filled, which also starts size(), before the color and then
                        // the size requests run. Any other code shows the server message in a
                        // dialog and ends the chain here.
                        colorback();
                    }else{
                        String tip = MyApplication.getInstance().getApi();
                        int whatC = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, null, true, api2 + "Product/LabelGet_V2"));
    }


    /**
     * 获取单据商品颜色尺码lList
     */
    private String colorname;
    /**
     * Requests the color dictionary for pguid and id and joins its names into colorname, then
     * moves on to the size list.
     */
    private void colorback() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorGet_V2(pguid, id)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> response) {
                if (response.code == 1011) {
                    // netType 1 makes the re-login repeat this color request.
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if(response.code == 0){
                        proColorses = response.data;
                        // A null list counts as empty, so the loop below never sees null.
                        if(proColorses==null)proColorses = new ArrayList<>();
                        // Joins the names with commas: names Red and Blue give "Red,Blue". With an
                        // empty list, colorname keeps its earlier value, which is null on the
                        // first load.
                        int length = proColorses.size();
                        if(length!=0) {
                            colorname = proColorses.get(0).getName();
                        }
                        for (int i = 1; i < length; i++) {
                            colorname = colorname+","+proColorses.get(i).getName();
                        }
                        // The size list is only requested after a successful color reply.
                        sizeback();
                    }else{
                        String tip = MyApplication.getInstance().getApi();
                        int whatC = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, null, true, "Product/ColorGet_V2"));
    }

    /**
     * Color and size dictionaries from the last successful replies. Only their names are used,
     * joined into colorname and sizename.
     */
    private ArrayList<PicDictSave> proColorses;
    private ArrayList<PicDictSave> proSizes;
    private String sizename;
    /**
     * Builds sizename the same way colorname is built. This is the last step of the load chain and
     * makes no further call.
     */
    private void sizeback() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SizeGet_V2(pguid, id)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> response) {
                if (response.code == 1011) {
                    // netType 2 makes the re-login repeat this size request.
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if(response.code == 0){
                        proSizes = response.data;
                        if(proSizes==null)proSizes = new ArrayList<>();
                        int length = proSizes.size();
                        if(length!=0){
                            sizename = proSizes.get(0).getName();
                        }
                        for (int i = 1; i < length; i++) {
                            sizename = sizename+","+proSizes.get(i).getName();
                        }
                    }else{
                        String tip = MyApplication.getInstance().getApi();
                        int whatC = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, null, true, "Product/SizeGet_V2"));
    }

    /**
     * Copies each attribute of the loaded record into its text field. With no record it creates an
     * empty one so later getters work, and in both cases it then requests the per-size rows.
     */
    private void proAttrInfo() {
        if(proAttrInfo!=null) {
            metColor.setText(proAttrInfo.getColors());
            metSize.setText(proAttrInfo.getSizes());
            metSizecode.setText(proAttrInfo.getSizecode());
            metExecstandard.setText(proAttrInfo.getExecstandard());
            metFabric.setText(proAttrInfo.getFabric());
            metFiller.setText(proAttrInfo.getFiller());
            metIngredients.setText(proAttrInfo.getIngredients());
            metSafecode.setText(proAttrInfo.getSafecode());
            metSafecategory.setText(proAttrInfo.getSafecategory());
            metInside.setText(proAttrInfo.getInside());
            metQualitygrade.setText(proAttrInfo.getQualitygrade());

            metReserve1.setText(proAttrInfo.getReserve1());
            metReserve2.setText(proAttrInfo.getReserve2());
            metReserve3.setText(proAttrInfo.getReserve3());
            metReserve4.setText(proAttrInfo.getReserve4());
            metReserve5.setText(proAttrInfo.getReserve5());
            metReserve6.setText(proAttrInfo.getReserve6());
            metReserve7.setText(proAttrInfo.getReserve7());
            metReserve8.setText(proAttrInfo.getReserve8());
            metReserve9.setText(proAttrInfo.getReserve9());
        }else{
            proAttrInfo = new ProAttrInfo();
        }
        size();
    }

    /**
     * 尺码查询
     */
    private void size() {
        // Decides where the per-size fill-cotton rows come from. It runs after proAttrInfo() has
        // made sure a record exists.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProSizeInfo(pguid)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProSizeInfo>>>()), new ProgressSubscriber<GlobalResponse<ArrayList<ProSizeInfo>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProSizeInfo>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ProSizeInfo>> response) {
                if (response.code == 1011) {
                    // netType 3 repeats only this query, because the record is already loaded.
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    if(response.code == 0){
                        // A non-blank saved fillcotton wins and is parsed as a JSON list of
                        // ProSizeInfo, ignoring the server rows. Otherwise the server rows are
                        // used, and any row with a null or empty size takes its name as its size.
                        String proSizeInfoss = proAttrInfo.getFillcotton();
                        if (proSizeInfoss == null || proSizeInfoss.trim().equals("")) {
                            ArrayList<ProSizeInfo> proSizesInfoList = response.data;
                            if(proSizesInfoList!=null){
                                for (ProSizeInfo c : proSizesInfoList) {
                                    if(c.getSize()==null||c.getSize().equals(""))c.setSize(c.getName());
                                }
                            }
                            proSizeInfos = proSizesInfoList;
                        } else {
                            proSizeInfos = ToolGson.getInstance().jsonToList(proSizeInfoss, ProSizeInfo.class);
                        }
                    }else{
                        String tip = MyApplication.getInstance().getApi();
                        int whatC = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, activity, true, api2 + "LBTemplate/ProAttrValue"));
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            //数据回传
            Intent intent = new Intent();
            // ll_back finishes without setResult, so its caller gets RESULT_CANCELED. Hardware
            // Back reports RESULT_OK instead, and in both cases the typed changes are not sent to
            // the server.
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Back closes the screen with RESULT_OK and an empty intent. Every other key goes on to
        // the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_right_search)
    android.view.View tvRightSearch;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_save)
    TextView llSave;

    /**
     * Handles every tap on the form. The keyboard is hidden first, so dialogs and new screens open
     * over a closed keyboard.
     */
    @OnClick({R.id.ll_back, R.id.ll_color_red, R.id.ll_color_left, R.id.ll_size_red, R.id.ll_size_left, R.id.ll_color, R.id.ll_size, R.id.ll_sizecode, R.id.ll_execstandard, R.id.ll_fabric, R.id.ll_filler, R.id.ll_ingredients, R.id.ll_save, R.id.ll_safecode, R.id.ll_safecategory, R.id.ll_inside, R.id.ll_qualitygrade, R.id.ll_reserve1, R.id.ll_reserve2, R.id.ll_reserve3, R.id.ll_reserve4, R.id.ll_reserve5
            , R.id.ll_reserve6, R.id.ll_reserve7, R.id.ll_reserve8, R.id.ll_reserve9, R.id.tv_fillcotton,R.id.ll_zxbz_red,R.id.ll_zxbz})
    public void onViewClicked(View view) {
        KeyboardUtil.hideKeyboard(activity);
        ArrayList<ProSizeInfo> proSizesInfoList;
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            // The red markers show help text for the color, size and standard fields. The help
            // text explains the left and right drop-down arrows and the comma separator.
            case R.id.ll_color_red:
                 ToolDialog.dialogShow(activity, " 左边的下拉箭头为数据库选择输出：右边的下拉箭头为最近打印记录记忆输出：也可以直接输入具体颜色信息，颜色间用\",\"为分隔");
                break;
            case R.id.ll_size_red:
                ToolDialog.dialogShow(activity, " 左边的下拉箭头为数据库选择输出：右边的下拉箭头为最近打印记录记忆输出：也可以直接输入具体尺码信息，尺码间用\",\"为分隔");
                break;
            case R.id.ll_zxbz_red:
                ToolDialog.dialogShow(activity, " 左边的下拉箭头为系统预设的各行业对应执行标准参考库，可根据自身需求按需选择。右边的下拉箭头为最近打印记录记忆输出");
                break;
            // colorname, and sizename below, may still be null if their request failed or returned
            // nothing, and then the field is emptied.
            case R.id.ll_color_left:
                metColor.setText(colorname);
                break;
            case R.id.ll_size_left:
                metSize.setText(sizename);
                break;
            // Each attribute button asks the server for the stored values of one attribute key and
            // shows them under the given dialog title. The chosen value goes into the matching
            // field.
            case R.id.ll_color:
                ProAttrValue(metColor, "colors", "颜色");
                break;
            case R.id.ll_size:
                ProAttrValue(metSize, "sizes", "尺码");
                break;
            case R.id.ll_sizecode:
                ProAttrValue(metSizecode, "sizecode", "码段");
                break;
            // Opens the standard list with request code 2. The selected name arrives in
            // onActivityResult.
            case R.id.ll_zxbz:
                ProStandardListActivity.start(activity,"执行标准",2);
                break;
            case R.id.ll_execstandard:
                ProAttrValue(metExecstandard, "execstandard", "执行标准");
                break;
            case R.id.ll_fabric:
                ProAttrValue(metFabric, "fabric", "面料成分");
                break;
            case R.id.ll_filler:
                ProAttrValue(metFiller, "filler", "填充物成分");
                break;
            case R.id.ll_ingredients:
                ProAttrValue(metIngredients, "ingredients", "配料成分");
                break;
            case R.id.ll_safecode:
                ProAttrValue(metSafecode, "safecode", "安全技术规范");
                break;
            case R.id.ll_safecategory:
                ProAttrValue(metSafecategory, "safecategory", "安全类别");
                break;
            case R.id.ll_inside:
                ProAttrValue(metInside, "inside", "里料成分");
                break;
            case R.id.ll_qualitygrade:
                ProAttrValue(metQualitygrade, "qualitygrade", "质量等级");
                break;
            case R.id.ll_reserve1:
                ProAttrValue(metReserve1, "reserve1", "保留字段1");
                break;
            case R.id.ll_reserve2:
                ProAttrValue(metReserve2, "reserve2", "保留字段2");
                break;
            case R.id.ll_reserve3:
                ProAttrValue(metReserve3, "reserve3", "保留字段3");
                break;
            case R.id.ll_reserve4:
                ProAttrValue(metReserve4, "reserve4", "保留字段4");
                break;
            case R.id.ll_reserve5:
                ProAttrValue(metReserve5, "reserve5", "保留字段5");
                break;
            case R.id.ll_reserve6:
                ProAttrValue(metReserve6, "reserve6", "保留字段6");
                break;
            case R.id.ll_reserve7:
                ProAttrValue(metReserve7, "reserve7", "保留字段7");
                break;
            case R.id.ll_reserve8:
                ProAttrValue(metReserve8, "reserve8", "保留字段8");
                break;
            case R.id.ll_reserve9:
                ProAttrValue(metReserve9, "reserve9", "保留字段9");
                break;
            // save() must run first: it copies the fields and the per-size rows into proAttrInfo,
            // which LabelSave_V2 then sends.
            case R.id.ll_save:
                if(proAttrInfo==null)proAttrInfo = new ProAttrInfo();
                save();
                LabelSave_V2();
                break;
            case R.id.tv_fillcotton://填充棉
                if(proAttrInfo==null)proAttrInfo = new ProAttrInfo();
                // Builds the rows to edit from two sources: the record's saved fillcotton JSON and
                // the sizes typed in the size field.
                String proSizeInfoss = proAttrInfo.getFillcotton();
                String metSizes = metSize.getText().toString().trim();
                // With no saved fillcotton and no typed sizes, the existing rows just take their
                // name as their size. With typed sizes, one empty row per comma-separated size
                // replaces the list.
                if (proSizeInfoss == null || proSizeInfoss.trim().equals("")) {
                    if (metSizes == null || metSizes.equals("")) {
                        if (proSizeInfos != null) {
                            for (ProSizeInfo c : proSizeInfos) {
                                c.setSize(c.getName());
                            }
                        }
                    } else {
                        // Only the ASCII comma splits the sizes here, so a full-width comma stays
                        // inside one size. For example "S, M" gives rows S and M after trimming.
                        String[] metSizess = metSizes.split(",");
                        int length0 = metSizess.length;
                        proSizesInfoList = new ArrayList<>();
                        for (int i = 0; i < length0; i++) {
                            ProSizeInfo s = new ProSizeInfo(metSizess[i].trim(), "");
                            proSizesInfoList.add(s);
                        }
                        proSizeInfos = proSizesInfoList;
                    }
                } else {
                    // With saved fillcotton and no typed sizes, the saved JSON list is used as it
                    // is.
                    if (metSizes == null || metSizes.equals("")) {
                        proSizeInfos = ToolGson.getInstance().jsonToList(proSizeInfoss, ProSizeInfo.class);
                    } else {
                        ArrayList<ProSizeInfo> proSizes = ToolGson.getInstance().jsonToList(proSizeInfoss, ProSizeInfo.class);
                        // keep the saved fillcotton of sizes that are still entered
                        String[] metSizess = metSizes.split(",");
                        int length0 = metSizess.length;
                        proSizesInfoList = new ArrayList<>();
                        // Example: saved rows M=100 and L=120 with typed "S,M" give S with an
                        // empty fillcotton and M with 100, and L is dropped. The first saved row
                        // with an equal size wins, and a null saved value becomes "".
                        for (int i = 0; i < length0; i++) {
                            ProSizeInfo s = new ProSizeInfo(metSizess[i].trim(), "");
                            for (ProSizeInfo c : proSizes) {
                                if (s.getSize().equals(c.getSize())) {
                                    String fillcotton = c.getFillcotton();
                                    s.setFillcotton(fillcotton==null?"":fillcotton);
                                    break;
                                }
                            }
                            proSizesInfoList.add(s);
                        }
                        proSizeInfos = proSizesInfoList;
                    }
                }
                // The editor gets the current rows under request code 1 and returns the edited
                // list through onActivityResult.
                TempFillcottonActivity.start(activity, proSizeInfos, 1);
                break;
        }
    }


    /**
     * 保存
     */
    private void LabelSave_V2() {
        // Stamps the record with pguid and cguid and wraps it together with the label id. The 1011
        // retry (netType 4) resends this same record without reading the fields again.
        proAttrInfo.setPguid(pguid);
        proAttrInfo.setCguid(cguid);
        LabelSave labelSave = new LabelSave();
        labelSave.guid = pguid;
        labelSave.id = id;
        labelSave.cguid = cguid;
        labelSave.lbpro = proAttrInfo;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LabelSave_V2(labelSave)
                .map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else {
                    // On success the screen closes with RESULT_OK and the backward transition. Any
                    // other code keeps the screen open and shows the server message.
                    if(response.code == 0){
                        Intent intent = new Intent();
                        activity.setResult(RESULT_OK, intent);
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }else{
                        String tip = MyApplication.getInstance().getApi();
                        int whatC = response.code;
                        ToolDialog.dialogNetShow(activity, response.code, response.message);
                    }
                }
            }
        }, activity, false, api2 + "Product/LabelSave_V2"));
    }

    /**
     * Only RESULT_OK results are read. Request 1 replaces the per-size rows with the editor's
     * serialized list, which save() later writes as JSON, and request 2 puts the chosen standard
     * name into the standard field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<ProSizeInfo> proSizeInfoss;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1://填充棉
                    proSizeInfoss = (ArrayList<ProSizeInfo>) data.getSerializableExtra("proSizeInfos");
                    proSizeInfos = proSizeInfoss;
                    break;
                case 2://执行标准
                    String name = data.getStringExtra("name");
                    metExecstandard.setText(name);
                    break;
            }
        }
    }

    /**
     * Dialog title, attribute key and target field of the last picker request. They are kept so
     * the netType 5 retry and the dialog's click listener use the same values.
     */
    String title;
    String value;
    private EditText met_cet;
    /**
     * Queries the values stored under cguid for one attribute key. It stores its arguments first,
     * so a re-login can repeat the call through callBack.
     */
    private void ProAttrValue(EditText met_cet, String value, String title) {
        this.met_cet = met_cet;
        this.value = value;
        this.title = title;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProAttrValue(cguid,value)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<String>>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<String>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<String>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<String>> response) {
                        if (response.code == 1011) {
                            // netType 5 repeats this query with the stored met_cet, value and
                            // title.
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else {
                            if(response.code == 0){
                                ArrayList<String> data = response.data;
                                // An empty answer for colors or sizes falls back to the joined
                                // dictionary names, but only when the loaded record has no value
                                // for that attribute. Other keys change nothing.
                                if(data==null||data.size()==0){
                                    if(TemplateProAttrInfoActivity.this.value.equals("colors")){
                                        if(proAttrInfo.getColors()==null||proAttrInfo.getColors().length()==0) {
                                            metColor.setText(colorname);
                                        }
                                    }else if(TemplateProAttrInfoActivity.this.value.equals("sizes")){
                                        if(proAttrInfo.getSizes()==null||proAttrInfo.getSizes().length()==0) {
                                            metSize.setText(sizename);
                                        }
                                    }
                                }else{
                                    // Otherwise a list dialog shows the values. Tapping one writes
                                    // it into the EditText held in met_cet at the moment of the
                                    // tap.
                                    DialogList dialog = new DialogList(activity);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.setShow(new DialogList.OnDialogListClickListener() {
                                        @Override
                                        public void onItemClick(String name) {
                                            TemplateProAttrInfoActivity.this.met_cet.setText(name);
                                        }
                                    }, activity, data, TemplateProAttrInfoActivity.this.title);
                                    dialog.show();
                                }
                            }else{
                                String tip = MyApplication.getInstance().getApi();
                                int whatC = response.code;
                                ToolDialog.dialogNetShow(activity, response.code, response.message);
                            }
                        }
                    }
                }, activity, true, api2 + "LBTemplate/ProAttrValue"));
    }

    /**
     * Copies the trimmed field text into proAttrInfo. Colors and sizes also turn full-width commas
     * into ASCII ones, so "A，B" becomes "A,B".
     */
    private void save() {
        String colors = metColor.getText().toString().trim();
        colors = colors.replace("，",",");
        proAttrInfo.setColors(colors);

        String sizes = metSize.getText().toString().trim();
        sizes = sizes.replace("，",",");
        proAttrInfo.setSizes(sizes);

        proAttrInfo.setSizecode(metSizecode.getText().toString().trim());
        proAttrInfo.setExecstandard(metExecstandard.getText().toString().trim());
        proAttrInfo.setFabric(metFabric.getText().toString().trim());
        proAttrInfo.setFiller(metFiller.getText().toString().trim());
        // Null rows store an empty fillcotton. Otherwise the list is stored as JSON, the same form
        // that size() and the fill-cotton click parse back.
        proAttrInfo.setFillcotton(proSizeInfos == null ? "" : ToolGson.getInstance().toJson(proSizeInfos));//填充棉
        proAttrInfo.setIngredients(metIngredients.getText().toString().trim());
        proAttrInfo.setSafecode(metSafecode.getText().toString().trim());
        proAttrInfo.setSafecategory(metSafecategory.getText().toString().trim());
        proAttrInfo.setInside(metInside.getText().toString().trim());
        proAttrInfo.setQualitygrade(metQualitygrade.getText().toString().trim());

        proAttrInfo.setReserve1(metReserve1.getText().toString().trim());
        proAttrInfo.setReserve2(metReserve2.getText().toString().trim());
        proAttrInfo.setReserve3(metReserve3.getText().toString().trim());
        proAttrInfo.setReserve4(metReserve4.getText().toString().trim());
        proAttrInfo.setReserve5(metReserve5.getText().toString().trim());
        proAttrInfo.setReserve6(metReserve6.getText().toString().trim());
        proAttrInfo.setReserve7(metReserve7.getText().toString().trim());
        proAttrInfo.setReserve8(metReserve8.getText().toString().trim());
        proAttrInfo.setReserve9(metReserve9.getText().toString().trim());
    }

    /**
     * A message with what equal to 1 carries a String. Its full-width commas become ASCII commas
     * and the result becomes the text of met_cet, the last picker target. Other what values get
     * only the default dispatch.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            int what = msg.what;
            switch (what) {
                case 1:
                    String changed = (String) msg.obj;
                    changed = changed.replace("，",",");
                    met_cet.setText(changed);
                    break;
            }
        }
    }
}
