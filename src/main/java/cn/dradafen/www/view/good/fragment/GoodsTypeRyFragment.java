/*
 * Lets the user pick dictionary values of one kind (colours, sizes or properties, per the "id"
 * argument), grouped under parent rows shown in a left list, with a right list of sections holding
 * child tags. Arguments seed the selection. Unless isnet or isshow is 1, doBusiness first fetches
 * this good's values from the server, and initdate then builds the parent/child tree from the
 * local PicDictSave table on an IO thread and gives it to both adapters. Adapter callbacks toggle
 * child flags and keep typesSelect, types and types2 in step. Confirming runs requirt, which
 * either returns typesSelect as the activity result (goodid -1) or posts it through the save call
 * for the current kind. Adding entries here, or an OK result for request 1 or 2, ends in sysy,
 * which waits for a ToolSql sync and then repeats doBusiness through MyHandler; a 1011 response
 * code on any request starts a login replay whose callBack re-runs that request by netType.
 */
package cn.dradafen.www.view.good.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.DisplayUtil;
import cn.dradafen.www.utils.RecycUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.good.GoodsType2Activity;
import cn.dradafen.www.view.good.GoodsTypeSortActivity;
import cn.dradafen.www.view.good.adapter.GoodsTypeRightAdapter;
import cn.dradafen.www.view.good.adapter.GoodsTypeRyAdapter;
import cn.dradafen.www.view.modle.ColorSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the click listener for both adapters and as the search box's editor listener, so
 * parent-row taps, tag taps and IME actions all come back into the methods below.
 */
public class GoodsTypeRyFragment extends BaseFragmentV4 implements GoodsTypeRyAdapter.IOnItemClickListener, GoodsTypeRightAdapter.IOnItemClickListener, TextView.OnEditorActionListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_main)
    RecyclerView lvMain;
    @BindView(R.id.gv_start)
    RecyclerView gvStart;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.cet_search)
    EditText cet_search;
    @BindView(R.id.ll_topshow)
    LinearLayout ll_topshow;
    @BindView(R.id.ll_topshow2)
    LinearLayout ll_topshow2;
    @BindView(R.id.iv_cha)
    ImageView iv_cha;
    @BindView(R.id.iv_cs)
    ImageView iv_cs;
    @BindView(R.id.toggle_stop)
    ToggleButton toggle_stop;

    private LinearLayout.LayoutParams layoutParams;
    /**
     * Server values with stopped entries filtered out. In property mode, initdate copies parent
     * guid and system-parent tags onto its items by guid, and the ll_save button empties it.
     */
    private ArrayList<PicDictSave> types;
    /**
     * Holds all fetched values, filled alongside types. requirt refreshes matching selected
     * entries from it by dguid, and the brand/category rule and request-2 results remove entries
     * from it.
     */
    private ArrayList<PicDictSave> types2;
    /**
     * Parent rows read from the local table, each carrying its children after initdate. The same
     * list instance goes to both adapters, and when isshow is 0 its last element is the "+"
     * placeholder.
     */
    ArrayList<PicDictSave> typesParent;
    private GoodsTypeRightAdapter adapterIsNotStop;
    private GoodsTypeRyAdapter adapterListView;
    private int width;
    private int height;
    /**
     * Default display height minus 80dp, in pixels; onNext in initdate derives the right list's
     * padding from it.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    /**
     * Runs the debounced search and the sync poll, and receives message 2, which reloads the
     * screen; destroy empties its queue and drops it.
     */
    private MyHandler mMyHandler;
    /**
     * Read from the "id" argument with 1 as the default. It picks the fetch and save calls, the
     * dtype filter for the local table and which permission keys are read.
     */
    int getId = 1; //商品属性1颜色 2尺码 3 参数
    /**
     * Also used as a 0/1 offset in loop bounds. With 0, the trailing "+" parent or child is left
     * out; with 1, no placeholders exist and the bound reaches the last element.
     */
    int isshow = 0;//1是 需要
    /**
     * When 1, doBusiness skips the server fetch and starts from empty lists, dropping the
     * selection supplied in the arguments.
     */
    int isnet = 0;
    /**
     * In this mode onTypeNotStopClick returns the tapped child under the "picDictSave" extra and
     * finishes without touching typesSelect.
     */
    int only = 0;// 1 单选，点击小类直接返回该项
    /**
     * Parent guid given to a new main entry in addMain. Long presses on a parent with this guid,
     * or on a child whose section has it, are ignored.
     */
    private String pguid = "00000000-0000-0000-0000-000000000000";//父guid
    /**
     * Guid of the parent section the user last touched. onTypeNotStopAdd needs it non-null and
     * sets it as the pguid of the new child.
     */
    private String parentGuid;
    /**
     * True means stopped entries are included in the local queries. It is stored under the
     * phone-prefixed "isstop" key and flipped by ll_topshow2.
     */
    private boolean isstop = true;
    /**
     * Permission flags read in initView for the current kind only; per and per2 consult them
     * before any add or edit.
     */
    private boolean product_property;
    private boolean product_propertygroup;
    private boolean product_color;
    private boolean product_size;
    /**
     * Label of the extra entry that initdate puts at the front of the first parent's children:
     * colorname in colour mode, sizename in size mode.
     */
    private String colorname;
    private String sizename;
    private LinearLayoutManager lLeft;
    private LinearLayoutManager lright;
    private boolean rightClick = false;
    /**
     * Keeps a single "stopped can't be selected" dialog on screen during rapid taps.
     */
    private DialogShow dialognshow = null;
    /**
     * Current search text, or null when the box is blank; delayRunSearch reads it.
     */
    private String keywork = null;
    /**
     * Set by message 2 so that the next source call re-applies the keyword once to the reloaded
     * data; source then clears it.
     */
    private boolean searchFlag = true;
    /**
     * Switches existPosition, remove, getFlag and the matching in requirt from guid comparison to
     * trimmed-name comparison.
     */
    private boolean isname = false;  //true 名字相同 认为是同一个
    /**
     * The chosen values. The right adapter holds this list too, so when a method reassigns the
     * field, the new list reaches the adapter through setCurrentppos or setTypesSelect.
     */
    private ArrayList<PicDictSave> typesSelect = new ArrayList<>();
    /**
     * Which request to replay after re-login: 0, 1 and 2 are the colour, size and property
     * fetches, 4 to 6 the matching saves, 7 a new main entry and 8 a new child entry.
     */
    private int netType = 0;

    /* 重新登录后按 netType 重发请求 */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Re-runs the request that met code 1011. The save calls reuse the colorSave payload
            // and the dictionary saves reuse the PicDictSave field; both are still set from the
            // first attempt.
            switch (netType) {
                case 0:
                    color();
                    break;
                case 1:
                    size();
                    break;
                case 2:
                    property();
                    break;
                case 4:
                    colorsave(colorSave);
                    break;
                case 5:
                    sizesave(colorSave);
                    break;
                case 6:
                    propertysave(colorSave);
                    break;
                case 7:
                    ProDictSave();
                    break;
                case 8:
                    ProDictSave2();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_type;
    }

    @Override
    public void destroy() {
        // Drops adapter data and references. The handler's queue is emptied so that a pending
        // delayRun or delayRunSearch cannot run against the torn-down fragment.
        layoutParams = null;
        types = null;
        types2 = null;
        if (adapterIsNotStop != null) {
            adapterIsNotStop.setNewData(null);
        }
        if (adapterListView != null) {
            adapterListView.setNewData(null);
        }
        adapterListView = null;
        adapterIsNotStop = null;
        if (mMyHandler != null) {
            // A null token removes every pending runnable and message at once.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        screenHeight = 0;
        keyHeight = 0;
        width = 0;
        height = 0;
        getId = 0;
        isshow = 0;
        pguid = null;
        parentGuid = null;
        isstop = false;
        product_property = false;
        product_propertygroup = false;
        product_color = false;
        product_size = false;
        colorname = null;
        sizename = null;
        lLeft = null;
        lright = null;
        guid = null;
        goodid = 0;
        rightClick = false;
        dialognshow = null;
        positionParent = 0;
        keywork = null;
        searchFlag = false;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    public static GoodsTypeRyFragment newInstance() {
        return new GoodsTypeRyFragment();
    }

    @Override
    public void initView(View view) {
        mHandler = null;
        mMyHandler = new MyHandler();
        tvSave.setText("设置");

        // newInstance sets no arguments, so the host must attach this Bundle before the view is
        // built; otherwise these reads fail on null.
        Bundle activityBundle = getArguments();
        getId = activityBundle.getInt("id", 1);
        isshow = activityBundle.getInt("isshow");
        isnet = activityBundle.getInt("isnet");
        goodid = activityBundle.getInt("goodid");
        guid = activityBundle.getString("guid");
        only = activityBundle.getInt("only", 0);
        isname = activityBundle.getBoolean("isname", false);
        // Stored per phone, so the choice to show stopped entries persists; ll_topshow2 flips it.
        isstop = ToolFile.getBoolean(phone + "isstop", true);
        // The toggle's click is not bound, so taps on it go on to ll_topshow2.
        toggle_stop.setClickable(false);
        // The hint banner stays visible until iv_cha writes false under the phone-prefixed "istop"
        // key.
        ll_topshow.setVisibility(Boolean.valueOf(ToolFile.getBoolean(phone + "istop", true)) ? View.VISIBLE : View.GONE);
        // Example: if the display is 2000px and dip2px turns 80dp into 240px, screenHeight is
        // 1760.
        screenHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight() - DisplayUtil.dip2px(activity, 80);
        if (isshow == 1) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
        }
        // Only the permissions for the current kind are read and the others stay false, so per and
        // per2 deny adds and edits for any other getId.
        if (getId == 1) {
            product_color = permisstionsUtils.getPermissions("product_color");
            colorname = ToolString.getInstance().getColorNameShow();
        } else if (getId == 2) {
            product_size = permisstionsUtils.getPermissions("product_size");
            sizename = ToolString.getInstance().getSizeNameShow();
        } else if (getId == 3) {
            product_property = permisstionsUtils.getPermissions("product_property");
            product_propertygroup = permisstionsUtils.getPermissions("product_propertygroup");
        }
        cet_search.setOnEditorActionListener(this);
        // Values passed in under "color" become the initial selection, so they show checked once
        // initdate computes flags.
        types = (ArrayList<PicDictSave>) activityBundle.getSerializable("color");
        if (types == null) {
            types = new ArrayList<>();
        }
        if (types2 == null) {
            types2 = new ArrayList<>();
            types2.addAll(types);
        }
        if (typesSelect == null) {
            typesSelect = new ArrayList<>();
        }
        // The passed values are appended to typesSelect rather than replacing it.
        typesSelect.addAll(types);
        ArrayList<PicDictSave> defaults = new ArrayList<>();
        // Both adapters start empty; initdate later fills them with typesParent.
        adapterListView = new GoodsTypeRyAdapter(R.layout.item_goods_type_listview, defaults, this, getId);
        lLeft = new LinearLayoutManager(activity);
        lLeft.setSmoothScrollbarEnabled(true);
        lLeft.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(lLeft);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(adapterListView);

        ArrayList<PicDictSave> defaults2 = new ArrayList<>();
        // Six columns in landscape and four in portrait, passed to the right adapter.
        int spanCount = getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 6 : 4;
        // The adapter receives the typesSelect instance itself, which stays shared until a method
        // reassigns the field.
        adapterIsNotStop = new GoodsTypeRightAdapter(R.layout.item_goods_type_listview_right, defaults2, this, typesSelect, isshow, spanCount, getActivity());
        adapterIsNotStop.setGetid(getId);

        lright = new LinearLayoutManager(activity);
        lright.setSmoothScrollbarEnabled(true);
        lright.setAutoMeasureEnabled(true);
        gvStart.setLayoutManager(lright);
        gvStart.setHasFixedSize(true);
        gvStart.setNestedScrollingEnabled(false);
        gvStart.setAdapter(adapterIsNotStop);
    }

    @Override
    public void doBusiness() {
        // With isnet 1, the screen starts over with empty lists and reads only the local table.
        // With isshow 1, the fetch is also skipped but the argument selection is kept. Otherwise
        // the server values for this good are fetched first, and initdate runs from their success
        // branch.
        if (isnet == 1) {
            types = new ArrayList<>();//全部
            types2 = new ArrayList<>();//全部
            typesSelect = new ArrayList<>();//选中的
            initdate();
        } else {
            if (isshow == 0) {
                if (getId == 3) {
                    property();
                } else if (getId == 2) {
                    size();
                } else {
                    color();
                }
            } else {//不显示+好和加号 也没有确定按钮
                initdate();
            }
        }
    }

    /**
     * Fetches this good's colour values, sending goodid -1 as 0. Any code other than 0 or 1011
     * shows the server message in a dialog.
     */
    private void color() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<ArrayList<PicDictSave>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicDictSave>> globalResponse) {
                        // Code 1011 records netType 0 and replays the saved loginPost through
                        // ToolLogin; callBack then calls color again.
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // Only non-stopped values are kept. types2 is a separate list holding
                            // the same objects, so field changes made through one show in the
                            // other.
                            types = getTypeSource2(globalResponse.data);
                            types2 = new ArrayList<PicDictSave>();//全部
                            types2.addAll(types);
                            // typesSelect is seeded from the fetch only when it is empty, so a
                            // selection passed in or built by taps takes precedence.
                            if (typesSelect == null || typesSelect.size() == 0) {
                                typesSelect = new ArrayList<>();//选中的
                                typesSelect.addAll(types);
                            }
                            initdate();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/ColorGet_V2"));
    }


    /**
     * Same flow as color, for size values, with netType 1 for the login replay.
     */
    private void size() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SizeGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<ArrayList<PicDictSave>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicDictSave>> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            types = getTypeSource2(globalResponse.data);
                            types2 = new ArrayList<PicDictSave>();//全部
                            types2.addAll(types);
                            if (typesSelect == null || typesSelect.size() == 0) {
                                typesSelect = new ArrayList<>();//选中的
                                typesSelect.addAll(types);
                            }
                            initdate();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/SizeGet_V2"));
    }

    /*选择 未停用的*/
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> source) {
        // Keeps entries whose isstop string is exactly "false", fills a missing guid from dguid
        // and a missing dguid from guid, and changes the source objects in place. Example: {guid
        // null, dguid "d1", isstop "false"} comes out with guid "d1"; an entry with isstop "true"
        // is dropped. A null source gives an empty list.
        ArrayList<PicDictSave> data = new ArrayList<>();
        if (source == null)
            return data;
        int len = source.size();
        for (int i = 0; i < len; i++) {
            if (source.get(i).getIsstop().equals("false")) {
                if (source.get(i).getGuid() == null) {//以新派Id
                    source.get(i).setGuid(source.get(i).getDguid());
                }
                if (source.get(i).getDguid() == null) {//以新派Id
                    source.get(i).setDguid(source.get(i).getGuid());
                }

                data.add(source.get(i));
            }
        }
        return data;
    }


    /**
     * Same flow as color, for property values, with netType 2.
     */
    private void property() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PropertyGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<ArrayList<PicDictSave>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PicDictSave>> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            getTypeSource2(globalResponse.data);
                            types = getTypeSource2(globalResponse.data);
                            types2 = new ArrayList<PicDictSave>();//全部
                            types2.addAll(types);
                            if (typesSelect == null || typesSelect.size() == 0) {
                                typesSelect = new ArrayList<>();//选中的
                                typesSelect.addAll(types);
                            }
                            initdate();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/PropertyGet_V2"));
    }

    private void ProDictCommon() {
        initdate();
    }

    private void initdate() {
        try {
            // Builds the tree on an IO thread and touches the adapters on the main thread;
            // typesParent is written in the background and read in onNext.
            Observable.create(new Observable.OnSubscribe<Object>() {
                @Override
                public void call(Subscriber<? super Object> subscriber) {
                    // With isstop set, stopped top-level rows are included. Both queries order by
                    // isstop, then orderno.
                    if (isstop) {
                        typesParent = (ArrayList<PicDictSave>) instance.getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                    } else {
                        typesParent = (ArrayList<PicDictSave>) instance.getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000"), PicDictSaveDao.Properties.isstop.eq("False")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                    }
                    if (typesParent == null) {
                        typesParent = new ArrayList<>();
                    }

                    // Editable mode appends a "+" parent with guid "-1"; tapping it opens addMain.
                    if (isshow == 0) {
                        PicDictSave defaut = new PicDictSave();
                        defaut.setName("+");
                        defaut.flag = false;
                        defaut.setGuid("-1");
                        typesParent.add(defaut);
                    }

                    ArrayList<PicDictSave> types3;

                    // All values of this kind, the pool from which each parent's children are
                    // picked.
                    if (isstop) {
                        types3 = (ArrayList<PicDictSave>) instance.getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId)).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                    } else {
                        types3 = (ArrayList<PicDictSave>) instance.getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.isstop.eq("False")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                    }
                    if (types3 == null) {
                        types3 = new ArrayList<>();
                    }
                    int len = typesParent.size();
                    int len2 = types3.size();//全局
                    // The bound len - 1 + isshow skips the "+" parent in editable mode. Example:
                    // three real parents plus "+" give len 4, so i runs 0 to 2; with isshow 1 and
                    // three parents, i also runs 0 to 2.
                    for (int i = 0; i < len - 1 + isshow; i++) {
                        PicDictSave parent = typesParent.get(i);
                        ArrayList<PicDictSave> childs = new ArrayList<>();
                        for (int j = 0; j < len2; j++) {
                            PicDictSave chiy = types3.get(j);
                            // A value belongs to a parent when its pguid equals the parent's guid;
                            // a value with no matching parent appears under none.
                            if (parent.getGuid().equals(chiy.getPguid())) {
                                childs.add(chiy);
                            }
                        }
                        // Each real parent ends with a "+" child (guid "-1", refcount -1), which
                        // the tap handlers return on.
                        if (isshow == 0) {
                            PicDictSave defaut = new PicDictSave("+");
                            defaut.setGuid("-1");
                            defaut.setRefcount(-1);
                            childs.add(defaut);
                        }
                        parent.setChilds(childs);//把颜色加入到父类中
                    }

                    // The first parent gets an extra entry labelled colorname or sizename, built
                    // with pguid. It goes to the front unless the first child already carries the
                    // constant guid; property mode adds none.
                    ArrayList<PicDictSave> childs = typesParent.get(0).getChilds();//子类
                    if (childs != null) {
                        PicDictSave picDict = new PicDictSave(colorname, pguid);
                        if (getId == 1) {//颜色
                            if (childs.size() == 0) {
                                childs.add(picDict);
                            } else {
                                if (!childs.get(0).getGuid().equals("00000000-0000-0000-0000-000000000000")) {
                                    childs.add(0, picDict);
                                }
                            }
                        } else if (getId == 2) {
                            picDict.setName(sizename);
                            if (childs.size() == 0) {
                                childs.add(picDict);
                            } else {
                                if (!childs.get(0).getGuid().equals("00000000-0000-0000-0000-000000000000")) {
                                    childs.add(0, picDict);
                                }
                            }
                        }
                    }

                    // In editable property mode, each child of a system parent named 品牌 (brand) or
                    // 类别 (category) is tagged with that parent's guid, issys and name. The same
                    // tags are copied onto matching entries in types2 (by dguid) and in types and
                    // typesSelect (by guid). onTypeNotStopClick relies on these pguid values to
                    // find an earlier pick under the same parent.
                    if (getId == 3 && isshow == 0) {
                        int len3 = typesParent.size();
                        for (int i = 0; i < len3; i++) {
                            PicDictSave tempParent = typesParent.get(i);
                            if (tempParent.issys().equals("True") && (tempParent.getName().equals("品牌") || tempParent.getName().equals("类别"))) {
                                //获取品牌的子类
                                ArrayList<PicDictSave> child = tempParent.getChilds();
                                int len31 = child.size();
                                for (int j = 0; j < len31; j++) {
                                    PicDictSave tempCHild = child.get(j);
                                    tempCHild.setIssysParent(tempParent.getIssys());
                                    tempCHild.setNameParent(tempParent.getName());
                                    int len32 = types2.size();
                                    for (int k = 0; k < len32; k++) {
                                        PicDictSave tempTypes2 = types2.get(k);
                                        if (tempTypes2.getDguid() != null && tempTypes2.getDguid().equals(tempCHild.getGuid())) {
                                            tempTypes2.setPguid(tempParent.getGuid());
                                            tempTypes2.setIssysParent(tempParent.getIssys());
                                            tempTypes2.setNameParent(tempParent.getName());
                                        }
                                    }
                                    int len33 = types.size();
                                    for (int k = 0; k < len33; k++) {
                                        PicDictSave tempTypes = types.get(k);
                                        if (tempTypes.getGuid() != null && tempTypes.getGuid().equals(tempCHild.getGuid())) {
                                            tempTypes.setPguid(tempParent.getGuid());
                                            tempTypes.setIssysParent(tempParent.getIssys());
                                            tempTypes.setNameParent(tempParent.getName());
                                        }
                                    }
                                    int len34 = typesSelect.size();
                                    for (int k = 0; k < len34; k++) {
                                        PicDictSave tempTypes01 = typesSelect.get(k);
                                        if (tempTypes01.getGuid() != null && tempTypes01.getGuid().equals(tempCHild.getGuid())) {
                                            typesSelect.get(k).setPguid(tempParent.getGuid());
                                            typesSelect.get(k).setIssysParent(tempParent.getIssys());
                                            typesSelect.get(k).setNameParent(tempParent.getName());
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Parent flags restart false, and each real parent's child flags are
                    // recomputed by getFlag from typesSelect, so checks follow the current
                    // selection after every reload.
                    int len01 = typesParent.size();//父类
                    for (int p = 0; p < len01 - 1 + isshow; p++) {
                        typesParent.get(p).flag = false;
                        ArrayList<PicDictSave> childs01 = typesParent.get(p).getChilds();
                        if (childs01 == null || childs01.size() == 0) {
                        } else {
                            int len02 = childs01.size();//获取子类
                            for (int k = 0; k < len02; k++) {
                                boolean flag = getFlag(childs01.get(k).getGuid(), childs01.get(k).getName());
                                childs01.get(k).flag = flag;
                            }
                        }
                    }
                    // Keeps the remembered parent index within the real parents. Example:
                    // positionParent 3 with three real parents plus "+" (size 4, isshow 0) fails 3
                    // < 3 and falls back to 0.
                    if (positionParent >= typesParent.size() - 1 + isshow) {
                        positionParent = 0;
                    }
                    //处理 选中的颜色
                    if (typesParent.size() == 0) {
                        parentGuid = "";
                    } else {
                        // parentGuid follows the restored index, so an add targets the section now
                        // in view.
                        parentGuid = typesParent.get(positionParent).getGuid();
                    }
                    subscriber.onNext(new Object());
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(Object o) {
                    Log.e("-----", "发生错误0");
                    if (typesParent == null) {
                        typesParent = new ArrayList<>();
                    }
                    // The left and right adapters receive the same list, so flag changes made
                    // through one are seen by the other.
                    adapterListView.setNewData(typesParent);

                    // position is the number of real parents minus one.
                    int position = typesParent.size() - 1;
                    if (isshow == 0) {
                        position = typesParent.size() - 2;
                    }
                    int height2 = DisplayUtil.dip2px(getActivity(), 40);
                    // Padding = screenHeight - position × 40dp - 160dp. Example: with 40dp as
                    // 120px, 160dp as 480px, screenHeight 1760 and five real parents plus "+"
                    // (position 4): 1760 - 480 - 480 = 800px. More parents give less padding.
                    int temp = screenHeight - (position * height2) - DisplayUtil.dip2px(getActivity(), 160);
                    adapterIsNotStop.setPadding(temp);
                    adapterIsNotStop.setNewData(typesParent);
                }
            });
        } catch (Exception ex) {
            Log.e("-----", "发生错误1");
        }
    }

    /**
     * Index of the current parent in typesParent, shared by both lists; taps, adds and reloads set
     * it.
     */
    private int positionParent = 0;

    /**
     * Ignores its argument: it hands the current parent index and the current typesSelect list to
     * the right adapter, then re-runs a stored search once after each reload.
     */
    private void source(String gui) {
        //数据源
        adapterIsNotStop.setCurrentppos(positionParent,typesSelect);
        if (keywork != null && searchFlag) {
            searchFlag = false;
            goSearchGoodsInfoByWords(keywork, 1, false);
        }
    }


    /**
     * Index of the first entry matching by name (entry name trimmed, given name not) when isname
     * is set, otherwise by trimmed guid. Returns -1 for null input, no match, or the "+"
     * placeholder (guid "-1" with name "+"). Example: guid " a1 " matches an entry whose guid is
     * "a1".
     */
    private int existPosition(String guid, String name, ArrayList<PicDictSave> data) {
        Log.e("------existPosition",guid+"==="+name+"==="+ToolGson.getInstance().toJson(data));
        if (data == null||guid==null||name==null)
            return -1;

        if (guid.equals("-1")&&name.equals("+")) {//+ 号不算
            return -1;
        }

        int len = data.size();
        for (int i = 0; i < len; i++) {//type2与 选中相等
            if (isname) {
                if (data.get(i).getName() != null && name.equals(data.get(i).getName().trim())) {
                    return i;
                }
            } else {
                if (data.get(i).getGuid() != null && guid.trim().equals(data.get(i).getGuid().trim())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Index of the first entry whose trimmed pguid equals guid. The scan stops with -1 at the
     * first entry with a null pguid, even if a later entry would match.
     */
    private int existParentPosition(String guid, ArrayList<PicDictSave> data) {
        if (data == null || guid == null)
            return -1;
        int len = data.size();
        for (int i = 0; i < len; i++) {//type2与 选中相等
            PicDictSave dataP = data.get(i);
            if (data.get(i).getPguid() == null) {//一般不跑不运行
                return -1;
            }
            if (guid.trim().equals(dataP.getPguid().trim())) {
                return i;
            }
        }
        return -1;
    }

    private int existParentPosition(PicDictSave typesPick, ArrayList<PicDictSave> data) {
        if (data == null || typesPick == null)
            return -1;
        int len = data.size();
        for (int i = 0; i < len; i++) {//type2与 选中相等
            PicDictSave dataP = data.get(i);
            if (isname) {
                if (typesPick.getName().trim().equals(dataP.getName())) {
                    return i;
                }
            } else {
                if (data.get(i).getPguid() == null) {//一般不跑不运行
                    return -1;
                }
                if (typesPick.getGuid().trim().equals(dataP.getPguid().trim())) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Used by requirt: matches typesPick's guid against each entry's dguid, or matches names when
     * isname is set; -1 when absent.
     */
    private int existPosition(ArrayList<PicDictSave> data, PicDictSave typesPick) {
        if (data == null || data == null)
            return -1;
        String guid = typesPick.getGuid();
        int len = data.size();
        for (int i = 0; i < len; i++) {//type2与 选中相等
            PicDictSave dataP = data.get(i);
            if (isname) {
                if (typesPick.getName().trim().equals(dataP.getName())) {
                    return i;
                }
            } else {
                if (guid.trim().equals(dataP.getDguid().trim())) {
                    return i;
                }
            }

        }
        return -1;
    }

    /**
     * Returns a new list without the entries that match the given item by trimmed name or guid.
     * Entries whose compared field is null are dropped too, a null item returns the input
     * unchanged, and null data becomes an empty list. Callers must store the result, as in
     * typesSelect = remove(...).
     */
    private ArrayList<PicDictSave> remove(PicDictSave guid, ArrayList<PicDictSave> data) {
        ArrayList<PicDictSave> newdata = new ArrayList<>();
        if (data == null) {
            data = new ArrayList<>();
        }
        if (guid == null)
            return data;

        int len = data.size();
        for (int i = 0; i < len; i++) {
            if (isname) {
                if (guid.getName() != null && data.get(i) != null && data.get(i).getName() != null && !(guid.getName().trim().equals(data.get(i).getName().trim()))) {
                    newdata.add(data.get(i));
                }
            } else {
                if (guid.getGuid() != null && data.get(i) != null && data.get(i).getGuid() != null && !(guid.getGuid().trim().equals(data.get(i).getGuid().trim()))) {
                    newdata.add(data.get(i));
                }
            }
        }
        return newdata;
    }


    /* 返回 按键*/
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Cancels pending search and sync runnables before finishing; true is returned for any
        // key, not only Back.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (delayRun != null) {
                mMyHandler.removeCallbacks(delayRun);
            }
            if (delayRunSearch != null) {
                mMyHandler.removeCallbacks(delayRunSearch);
            }
            activity.finish();
        }
        return true;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_save, R.id.ll_saveadd, R.id.ll_topshow2, R.id.iv_cha, R.id.iv_cs, R.id.toggle_stop})
    public void onViewClicked(View view) {
        // Pending search and sync runs are dropped before any button acts, so they do not redraw a
        // screen that is closing or being reset.
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (delayRunSearch != null) {
            mMyHandler.removeCallbacks(delayRunSearch);
        }
        cet_search.clearFocus();
        switch (view.getId()) {
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_save:
                // Resets the screen: all three lists are emptied and the tree reloads from the
                // local table, so no value stays checked.
                types.clear();
                types2.clear();
                typesSelect.clear();
                initdate();
                break;
            case R.id.tv_save:
                // The good's guid is passed only when editing an existing good (goodid neither -1
                // nor 0) in editable mode; otherwise an empty string is passed.
                String guid = "";
                if (goodid != -1 && goodid != 0 && isshow != 1) {//编辑
                    guid = GoodsTypeRyFragment.this.guid;
                }
                GoodsTypeSortActivity.start(this, getId, guid);
                break;
            case R.id.ll_saveadd:
                requirt();
                break;
            case R.id.ll_topshow2:
                // The flag is stored per phone, and the list is reloaded with it.
                isstop = !isstop;
                toggle_stop.setChecked(isstop);
                ToolFile.putBoolean(phone + "isstop", isstop);
                initdate();
                break;
            case R.id.iv_cha:
                // Hides the banner for good by writing false under the phone-prefixed key that
                // initView reads.
                ToolFile.putBoolean(phone + "istop", false);
                ll_topshow.setVisibility(View.GONE);
                break;
            case R.id.iv_cs:
                ToolDialog.dialogShow(activity, "点击 x 永久关闭");
                break;
        }
    }

    /*新增或者编辑的时候点击确定*/
    private void requirt() {
        // First pass: each types2 value that is also selected (matched by dguid, or by name)
        // replaces the selected entry at the same index. The replacement is a fresh PicDictSave
        // built from the types2 fields, with guid set to dguid and the system-parent tags kept, so
        // changed names or prices reach the result.
        int len = types2.size();
        for (int i = 0; i < len; i++) {//type2与 选中相等
            int postion = existPosition(types2.get(i).getDguid(), types2.get(i).getName(), typesSelect);
            Log.e("------existPosition",postion+"=="+  types2.get(i).getDguid()+"==="+types2.get(i).getName()+"==="+ToolGson.getInstance().toJson(typesSelect));
            if (postion != -1) {
                //处理 更改名字的颜色 部分信息变了 选中的替换已选的 typeSelect无论如何都要替换掉
                PicDictSave typesPick = new PicDictSave(types2.get(i).getCprice(), types2.get(i).getTprice(), types2.get(i).getPicurl(), types2.get(i).getPguid(), types2.get(i).getDguid(), types2.get(i).getName());
                typesPick.setGuid(types2.get(i).getDguid());
                typesPick.setIssysParent(types2.get(i).getIssysParent());  //系统属性的申明
                typesPick.setNameParent(types2.get(i).getNameParent());  //系统属性名字的申明
                typesSelect.remove(postion);
                typesSelect.add(postion, typesPick);
            }
        }


        // Second pass: selected entries absent from types2 get dguid = guid and refcount -1.
        int len2 = typesSelect.size();
        for (int i = 0; i < len2; i++) {//type2与 选中相等
            if (existPosition(types2, typesSelect.get(i)) == -1) {
                typesSelect.get(i).setDguid(typesSelect.get(i).getGuid());
                typesSelect.get(i).setRefcount(-1);
            }
        }


        int len01 = typesSelect.size();


        // isshow 1 goes straight to the result. In editable mode, an empty selection is refused
        // with a dialog for colour and size, while property mode may save an empty list.
        if (isshow == 1) {//只有点击
            intentSource();
        } else if (len01 == 0 && getId != 3) {


            if (len01 == 0) {
                ToolDialog.dialogShow(activity, "至少选中一个标签");
            } else {
                intentSource();
            }
        } else {
            intentSource();
        }
    }

    /**
     * goodid -1 means there is no good to save: the list goes back to the caller under "type" and
     * the screen closes. Otherwise a ColorSave is built with the good's id and guid and one Bean
     * per selected value, leaving out "+" placeholders, and sent to the save call for the current
     * kind.
     */
    private void intentSource() {
        if (goodid == -1) {
            Intent intent = new Intent();
            intent.putExtra("type", typesSelect);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            ColorSave save = new ColorSave();

            save.setId(goodid);
            save.setGuid(guid);
            ArrayList<ColorSave.Bean> dictvalues = new ArrayList<>();
            for (PicDictSave p : typesSelect) {
                Log.e("-----", ToolGson.getInstance().toJson(p));
                ColorSave.Bean b = new ColorSave.Bean(p.getGuid(), p.getName());
                if (p.getGuid() != null && (p.getGuid().equals("-1"))) {
                } else {
                    dictvalues.add(b);
                }
            }
            save.setDictvalues(dictvalues);
            if (getId == 3) {//属性
                propertysave(save);
            } else if (getId == 2) {
                sizesave(save);
            } else {
                colorsave(save);
            }
        }
    }


    /**
     * Last save payload, kept so callBack can resend it after re-login.
     */
    private ColorSave colorSave;


    /**
     * 商品编辑的颜色
     */
    private void colorsave(ColorSave save) {
        this.colorSave = save;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorSave_V2(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/ColorSave_V2"));
    }

    private void sizesave(ColorSave save) {
        this.colorSave = save;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SizeSave_V2(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/SizeSave_V2"));
    }

    private void propertysave(ColorSave save) {
        this.colorSave = save;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PropertySave_V2(save).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 6;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            String api = MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, "Product/PropertySave_V2"));
    }




/*Adapter回调*/

    /* typeadapter主分类 长按 */

    @Override
    public void onLongTypeClick(View view, PicDictSave typesPick) {
        // A long press on a parent opens GoodsType2Activity to edit it. Rows with the constant
        // guid, and every row in view-only mode, are ignored, and per2 gates the rest.
        List<PicDictSave> types = adapterListView.getData();
        cet_search.clearFocus();
        if (!typesPick.getGuid().equals("00000000-0000-0000-0000-000000000000")) {
            if (isshow == 1) {//只可以点击不可以长按修改
                return;
            }
            if (!typesPick.getGuid().equals(pguid)) {
                if (per2()) {
                    longTurn(typesPick);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    private void longTurn(PicDictSave typesPick) {
        GoodsType2Activity.start(this, getId, 1, typesPick, 1);
    }


    /*
    * typeadapter主分类
    * */

    @Override
    public void onTypeClick(View view, PicDictSave typesPick) {
        /*点击主系*/
        int position = typesPick.getPos();
        // The "+" parent (guid "-1") opens addMain when per2 allows; any other parent becomes
        // current. position comes from the item's stored pos.
        cet_search.clearFocus();
        ArrayList<PicDictSave> types = (ArrayList<PicDictSave>) adapterListView.getData();
        if (typesPick.getGuid().equals("-1")) {
            if (per2()) {
                addMain();
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        } else {
            changeparent(types, position);
        }
    }

    private void changeparent(ArrayList<PicDictSave> types, int position) {
        // Highlights the parent on the left, makes it current and refreshes the right list, then
        // scrolls the right list to that section through RecycUtil. positionParent is set before
        // source because source reads it.
        adapterListView.setCurrentposition(position);
        parentGuid = types.get(position).getGuid();
        positionParent = position;
        source(parentGuid);
        RecycUtil.moveToPositAndTop(position, lright, gvStart, lvMain, mMyHandler);
    }

    /**
     * 添加商城主系
     */
    private void addMain() {
        // Asks for a main-entry name. A blank name is refused; otherwise a top-level PicDictSave
        // of the current kind is stored in the PicDictSave field and posted by ProDictSave, whose
        // success triggers sysy(2).
        InputRemarkDialog  dialog2 = new InputRemarkDialog(activity, "");
        dialog2.setCanceledOnTouchOutside(true);
        dialog2.setTitleText("请输入主系");
        dialog2.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String spec = dialog.getEt_dialog_remark().getText().toString().trim();
                if (!spec.trim().equals("")) {
                    PicDictSave = new PicDictSave(getId, spec, pguid);
                    ProDictSave();
                } else {
                    ToolDialog.dialogShow(activity, "输入主系不能为空");
                }
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog2.show();
    }

    /**
     * Pending new-entry payload shared by addMain, onTypeNotStopAdd and the two dictionary save
     * calls. It is cleared on success and reused by callBack after re-login.
     */
    PicDictSave PicDictSave;

    /**
     * Posts a new child entry. On code 0 the payload is cleared and sysy(1) waits for the local
     * sync before reloading; netType 8 covers re-login.
     */
    private void ProDictSave2() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictSave(PicDictSave).map(new HttpResultFuncAll<PicDictSave>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
                    @Override
                    public void onNext(GlobalResponse<PicDictSave> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 8;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            PicDictSave = null;
                            sysy(1);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProDictSave "));
    }

    /**
     * Posts a new main entry. On code 0, sysy(2) reloads after the sync; netType 7 covers
     * re-login.
     */
    private void ProDictSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictSave(PicDictSave).map(new HttpResultFuncAll<PicDictSave>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
                    @Override
                    public void onNext(GlobalResponse<PicDictSave> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 7;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin login = new ToolLogin(null, 2, callBack);
                            login.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            PicDictSave = null;
                            sysy(2);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Product/ProDictSave"));
    }


    /* typeadapter小分类*/
    @Override
    public void onLongTypeNotStopClick(View view, PicDictSave child, int position) {
        // Long press on a child. The "+" child is ignored, and position is the parent section
        // index, which becomes current even in view-only mode. Editing opens GoodsType2Activity
        // when the section's guid differs from pguid and per allows.
        cet_search.clearFocus();
        if (child.getGuid().equals("-1")){//+号
            return;
        }

        positionParent = position;

        List<PicDictSave> data = adapterIsNotStop.getData();
        parentGuid = data.get(position).getGuid();
        if (isshow == 1) {//只可以点击不可以长按修改
        } else {
            if (parentGuid != null && pguid != null && !parentGuid.equals(pguid)) {
                if (per()) {
                    onLongTypeNotStop(child);/*长按小类*/
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }

    }

    private void onLongTypeNotStop(PicDictSave typesPick) {
        GoodsType2Activity.start(this, getId, 2, typesPick, 2);
    }

    /**
     * 添加商城主系的小类
     */
    private void onTypeNotStopAdd() {
        // Needs a current parent. The new name is checked against the children of every row except
        // the last, which is the "+" placeholder in editable mode. A match switches to that parent
        // instead of creating a duplicate; a parent with null children ends the check early and
        // counts as no match.
        if (parentGuid != null) {
            InputRemarkDialog  dialog3 = new InputRemarkDialog(activity, "");
            dialog3.setCanceledOnTouchOutside(true);
            dialog3.setTitleText("请输入主类 " + adapterListView.getData().get(positionParent).getName() + " 的小类");
            dialog3.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    String name = dialog.getEt_dialog_remark().getText().toString().trim();
                    List<PicDictSave> data = adapterListView.getData();
                    if (!name.trim().equals("")) {

                        if (data == null) {
                            return;
                        }
                        //小类名是否存在
                        int len = data.size();
                        int indexp = -1;
                        int indexc = -1;
                        for (int i = 0; i < len - 1; i++) {
                            ArrayList<PicDictSave> childs = data.get(i).getChilds();
                            if (childs == null) {
                                indexc = -1;
                                break; //未加载完成
                            }

                            if (childs != null) {
                                int len3 = childs.size();
                                for (int j = 0; j < len3; j++) {
                                    if (childs.get(j).getName().trim().equals(name.trim())) {
                                        indexp = i;
                                        indexc = j;
                                        break;
                                    }
                                }
                            }
                            if (indexc != -1) {
                                break;
                            }
                        }
                        if (indexc != -1) {// 已存在则切换到所在主类
                            ArrayList<PicDictSave> types = (ArrayList<PicDictSave>) adapterListView.getData();
                            changeparent(types, indexp);
                            return;
                        } else {
                            // The constructor gets the constant parent guid, and setPguid then
                            // replaces it with the current parent's guid.
                            PicDictSave = new PicDictSave(getId, name, "00000000-0000-0000-0000-000000000000");//注意父类guid 生成
                            PicDictSave.setPguid(parentGuid);
                            ProDictSave2();
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "输入小类色系不能为空");
                    }
                }
            }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                }
            });
            dialog3.show();
        }
    }

    /**
     * True when the child is in typesSelect: by name (selected name trimmed, child name not) when
     * isname is set, otherwise by exact guid. A null childGuid gives false even in name mode, and
     * in guid mode a selected entry with a null guid ends the scan with false.
     */
    private boolean getFlag(String childGuid, String name) {
        int len2 = typesSelect.size();
        if (childGuid == null)
            return false;
        for (int j = 0; j < len2; j++) {//type2与 选中相等
            if (isname) {
                if (typesSelect.get(j).getName().trim().equals(name)) {
                    return true;
                }

            } else {
                if (typesSelect.get(j).getGuid() == null)
                    return false;
                if (typesSelect.get(j).getGuid().equals(childGuid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* typeadapter小分类*/
    @Override
    public void onTypeNotStopClick(View view, PicDictSave typesPick2, int position, ImageView iv_check) {
        // Tap on a child tag: position is the parent section index and position2 the child's
        // stored pos. It toggles the child's flag, updates typesSelect, recomputes the parent's
        // all-checked flag and repaints the tapped view.
        cet_search.clearFocus();
        if (typesPick2.getGuid().equals("-1")) {//+号
            return;
        }
        // Single-pick mode returns the tapped child right away under "picDictSave".
        if (only == 1) {
            Intent intent = new Intent();
            intent.putExtra("picDictSave", typesPick2);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        positionParent = position;
        lLeft.scrollToPositionWithOffset(positionParent, 0);
        int position2 = typesPick2.getPos();
        List<PicDictSave> data = adapterIsNotStop.getData();

        PicDictSave picDictSave = data.get(position);
        parentGuid = picDictSave.getGuid();
        ArrayList<PicDictSave> childs = picDictSave.getChilds();

        // In editable mode the trailing "+" is left out of the range, except for parent 0, whose
        // size is not reduced. Example: parent 2 with children a, b and "+" has size 2, so a tap
        // with position2 2 is ignored.
        int size = childs.size();
        if (isshow == 0 && positionParent != 0) {
            size = size - 1;
        }
        if (position2 < size) {
            boolean istrade = false;
            // istrade marks a system parent named 品牌 or 类别, where the one-pick rule below applies.
            if (picDictSave.issys().equals("True") && (picDictSave.getName().equals("品牌") || picDictSave.getName().equals("类别"))) {
                istrade = true;
            }
            // flagtemp keeps the state before the toggle.
            boolean flagtemp = childs.get(position2).flag;
            childs.get(position2).flag = !flagtemp;


//配合商城同步 一个info当列表中存在一个 name相同的系统属性（品牌或者类别） 属性把属性列表的值赋值给typeselect
            if (childs.get(position2).flag && getId == 3 && istrade && isshow == 0 && !childs.get(position2).getIsstop().equals("True")) {
                // Brand/category rule in editable property mode: such a parent allows one pick. An
                // earlier selection with the same pguid is unticked among the visible children and
                // its cell refreshed, then removed from typesSelect and, by pguid, from types2.
                // This depends on the pguid tags that initdate copies.
                int p3 = existParentPosition(parentGuid, typesSelect);
                if (p3 != -1) {//存在父guid相同的不能选的替换
                    //注意父关闭的时候 无法获取父类
                    childs.get(position2).flag = true;
                    String p2guid = typesSelect.get(p3).getGuid();
                    for (int i = 0; i < size; i++) {
                        PicDictSave tempPic = childs.get(i);
                        if (tempPic.getGuid() != null && tempPic.getGuid().equals(p2guid)) {
                            tempPic.setFlag(false);
                            adapterIsNotStop.adapters.get(position).notifyItemChanged(i);
                        }
                    }
                    typesSelect.remove(p3);

                    int p4 = existParentPosition(parentGuid, types2);
                    if (p4 != -1) {
                        types2.remove(p4);
                    }
                }
            }


            if (childs.get(position2).flag) {//当点击了
                // A stopped value cannot be ticked: the flag is reverted and a single dialog is
                // shown.
                if (childs.get(position2).getIsstop().equals("True")) {
                    if (dialognshow == null || !dialognshow.isShowing()) {
                        dialognshow = ToolDialog.dialogShow(activity, "停用的不能被选中");
                    }
                    childs.get(position2).flag = false;
                } else {//可以选中
                    // A new pick is added once, with refcount -1; an entry already present is left
                    // as it is.
                    int postion = existPosition(childs.get(position2).getGuid(), childs.get(position2).getName(), typesSelect);
                    Log.e("-------exist", postion + "======");
                    if (postion == -1) {
                        childs.get(position2).setRefcount(-1);
                        typesSelect.add(childs.get(position2));
                    }
                }
            } else {
                // Unticking rebuilds typesSelect without this value; the adapter receives the new
                // list on the next source call or message 2.
                int postion3 = existPosition(childs.get(position2).getGuid(), childs.get(position2).getName(), typesSelect);
                childs.get(position2).flag = false;
                if (postion3 != -1) {
                    typesSelect = remove(childs.get(position2), typesSelect);
                }
            }
            picDictSave.setChilds(childs);
            if (childs == null || childs.size() == 0) {
            } else {
                // The parent is all-checked when every real child is flagged; len2 leaves out the
                // trailing "+" in editable mode. Example: children a (on), b (on) and "+" give
                // len2 2 and a true flag.
                int len2 = childs.size() - 1 + isshow;
                boolean allFlag = true;
                for (int i = 0; i < len2; i++) {
                    if (!childs.get(i).flag) {
                        allFlag = false;
                    }
                }
                picDictSave.flag = allFlag;

            }
            // The section's check icon follows the recomputed parent flag when the adapter
            // supplies one.
            if (iv_check != null) {
                iv_check.setImageResource(picDictSave.flag ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
            }

            // Writes the parent back at positionParent, which was just set to this section's
            // index.
            adapterIsNotStop.getData().set(positionParent, picDictSave);
            // view must be the tag's TextView. Its colours follow the flag as it stands after the
            // stopped and brand checks.
            TextView view1 = (TextView) view;
            // A tag is drawn as selected only when its flag is set after the tap.
            if (!childs.get(position2).flag) {
                view1.setTextColor(Color.parseColor("#535353"));
                view1.setBackgroundResource(R.drawable.shape_53_line_3);
            } else {
                view1.setTextColor(0xffffffff);
                view1.setBackgroundResource(R.drawable.bg_58899d_5);
            }
        }
    }

    /**
     * Copies the flag of childs[position2] onto every child with the same guid across the parent
     * sections, so a value listed under several parents shows one state; "+" children are forced
     * off. The last parent row is left out when isshow is 0 and positionParent is not 0.
     */
    private void data(ArrayList<PicDictSave> childs, int position2) {
        List<PicDictSave> data = adapterIsNotStop.getData();
        int len = data.size();
        Log.e("--220----", len + "===");
        if (isshow == 0 && positionParent != 0) {
            len = len - 1;
        }
        Log.e("--220=----", len + "====" + isshow+"==="+positionParent);
        for (int i = 0; i < len; i++) {
            ArrayList<PicDictSave> child = data.get(i).getChilds();
            if (child == null || child.size() == 0) {

            } else {
                int len2 = child.size() - 1 + isshow;
                Log.e("--22----", child.size() + "====" + len2);
                for (int i2 = 0; i2 < len2; i2++) {
                    if (data.get(i).getChilds().get(i2).getGuid().equals("-1") && data.get(i).getChilds().get(i2).getName().equals("+")) {
                        data.get(i).getChilds().get(i2).flag = false;
                    } else {
                        if (data.get(i).getChilds().get(i2).getGuid() != null && childs.get(position2).getGuid() != null && data.get(i).getChilds().get(i2).getGuid().equals(childs.get(position2).getGuid())) {
                            data.get(i).getChilds().get(i2).flag = childs.get(position2).flag;
                        }
                    }
                }
            }
        }


        if (position2 < data.size()) {
            ArrayList<PicDictSave> child2 = data.get(position2).getChilds();
            if (child2 == null || child2.size() == 0) {
            } else {
                int len22 = child2.size() - 1 + isshow;
                Log.e("--222----", child2.size() + "====" + len22);
                boolean allFlag = true;
                for (int i1 = 0; i1 < len22; i1++) {
                    if (!child2.get(i1).flag) {
                        allFlag = false;
                    }
                }
                adapterIsNotStop.getData().get(position2).flag = allFlag;

            }

        }
    }


    /**
     * Add button on a section: that parent becomes current, the left list scrolls to it, and per
     * gates the child-add dialog.
     */
    @Override
    public void onAddClick(View view, PicDictSave picDictSave) {
        positionParent = picDictSave.getPos();
        lLeft.scrollToPositionWithOffset(positionParent, 0);
        parentGuid = picDictSave.getGuid();
        if (per()) {
            onTypeNotStopAdd();
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Select-all on a section. If the parent is not all-checked, every real child is ticked and
     * missing ones are added to typesSelect; otherwise every real child is unticked and removed.
     * Only children whose membership changes pass through data, which spreads the change to
     * same-guid children in other sections.
     */
    @Override
    public void onAllClick(View view, PicDictSave picDictSave) {
        positionParent = picDictSave.getPos();
        ArrayList<PicDictSave> typesPick = picDictSave.getChilds();
        int len = typesPick.size() - 1 + isshow;
        if (!picDictSave.flag) {
            for (int i = 0; i < len; i++) {
                typesPick.get(i).flag = true;
                if (existPosition(typesPick.get(i).getGuid(), typesPick.get(i).getName(), typesSelect) == -1) {//不相等 加入数组
                    typesPick.get(i).setRefcount(-1);
                    PicDictSave picDictSave1 = typesPick.get(i);
                    data(typesPick, i);
                    typesSelect.add(picDictSave1);
                }
            }
        } else {
            for (int i = 0; i < len; i++) {
                typesPick.get(i).flag = false;
                if (existPosition(typesPick.get(i).getGuid(), typesPick.get(i).getName(), typesSelect) != -1) {
                    PicDictSave picDictSave1 = typesPick.get(i);
                    data(typesPick, i);
                    typesSelect = remove(picDictSave1, typesSelect);
                }
            }
        }
        // The parent flag comes from a count. Example: len 3 with 3 children ticked gives true; 2
        // ticked gives false.
        int count = 0;
        for (int i = 0; i < len; i++) {
            if (typesPick.get(i).flag)
                count++;
        }
        if (count == len) {
            picDictSave.flag = true;
        } else {
            picDictSave.flag = false;
        }

        picDictSave.setChilds(typesPick);
        adapterIsNotStop.getData().set(picDictSave.getPos(), picDictSave);
        adapterIsNotStop.notifyItemChanged(picDictSave.getPos());
    }


    /**
     * Results from the edit screens. Request 1 re-reads the stored isstop setting, syncs the
     * toggle and starts a sync. Request 2 with id 2 removes the returned guid from typesSelect and
     * types2 before syncing, so the returned value is no longer selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity activity = this.activity;
        // Any other result than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 1:
                // isstop is read back from storage, so a value stored while this screen was away
                // is picked up before the reload.
                isstop = ToolFile.getBoolean(phone + "isstop", true);
                toggle_stop.setChecked(isstop);
                sysy(0);
                break;
            case 2:
                int id = data.getIntExtra("id", 1);
                if (id == 2) {
                    String tempguid = data.getStringExtra("guid");
                    String tempguid2 = data.getStringExtra("guid");

                    int position01 = existPosition(tempguid, tempguid2, typesSelect);
                    if (position01 != -1) {
                        typesSelect.remove(position01);
                    }
                    int position02 = existPosition(tempguid, tempguid2, types2);
                    if (position02 != -1) {
                        types2.remove(position02);
                    }
                }
                sysy(0);
                break;
        }
    }


    private class MyHandler extends Handler {
        /**
         * Message 2 arrives after a finished sync. searchFlag lets the next source call re-apply
         * the keyword, the adapter gets the current typesSelect because the field may have been
         * replaced, and doBusiness reloads; with isnet 1, that reload also empties the selection.
         */
        @Override
        public void handleMessage(Message msg) {
            if (activity == null) {
                return;
            }
            if (msg.what == 2) {
                searchFlag = true;
                cet_search.clearFocus();
                if (adapterIsNotStop != null && typesSelect != null) {
                    adapterIsNotStop.setTypesSelect(typesSelect);
                }
                doBusiness();
            }
        }
    }

    private void sysy(int id) {
        // Starts a ToolSql sync when none is running, then polls every 500 ms through delayRun;
        // sysyId records the caller's code.
        sysyId = id;
        if (toolSql == null) {
            toolSql = ToolSql.getInstance();
        }
        if (toolSql.isComplete()) {
            toolSql.sql((BaseActivity) getActivity());
        }
        // The first poll is queued 500 ms later whether or not a sync was started here.
        mMyHandler.postDelayed(delayRun, 500);
    }

    private ToolSql toolSql = null;
    private int sysyId = 0;


    private Runnable delayRun = new Runnable() {
        // Poll: once the sync reports complete, it removes queued copies of itself and sends
        // message 2; otherwise it checks again in 500 ms. Example: a sync lasting 1.2 s is seen as
        // complete on the third check, about 1.5 s after sysy.
        @Override
        public void run() {
            //正常步骤
            if (toolSql.isComplete()) {
                if (delayRun != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                mMyHandler.sendEmptyMessage(2);
            } else {
                mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };

    private Runnable delayRunSearch = new Runnable() {
        @Override
        public void run() {
            // Sets like = 1 on children whose name contains the keyword or whose shortspell
            // contains it in upper case, and like = 1 on any parent with a hit. Children lacking a
            // name or shortspell keep their old mark. Example: keyword "hz" matches shortspell
            // "HZS".
            ArrayList<PicDictSave> type = (ArrayList<PicDictSave>) adapterListView.getData();
            if (keywork != null) {
                for (int i = 0; i < type.size(); i++) {
                    PicDictSave typesPick = type.get(i);
                    typesPick.like = 0;
                    ArrayList<PicDictSave> tempList = typesPick.getChilds();
                    if (tempList != null) {
                        for (PicDictSave data : tempList) {
                            if (data.getShortspell() == null || data.getName() == null) {
                                continue;
                            }
                            if (data.getName().indexOf(keywork) != -1 || data.getShortspell().indexOf(keywork.toUpperCase()) != -1) {
                                data.like = 1;
                                typesPick.like=1;
                            } else {
                                data.like = 0;
                            }
                        }
                    }
                }
                // setNewData with the same list redraws the left rows with the new marks; source
                // then refreshes the right list.
                adapterListView.setNewData(type);
                source(parentGuid);
            } else {
                // A null keyword clears every mark on parents and children.
                for (int i = 0; i < type.size(); i++) {
                    PicDictSave typesPick = type.get(i);
                    ArrayList<PicDictSave> tempList = typesPick.getChilds();
                    typesPick.like = 0;
                    if (tempList != null) {
                        for (PicDictSave data : tempList) {
                            data.like = 0;
                        }
                    }
                }
                adapterListView.setNewData(type);
                source(parentGuid);
            }
            // Drops any duplicate run still queued once this one finishes.
            if (delayRunSearch != null && mMyHandler != null) {
                mMyHandler.removeCallbacks(delayRunSearch);
            }
        }
    };


    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Typing searches without hiding the keyboard (type 0).
        goSearchGoodsInfoByWords(text.toString(), 0, false);
    }

    /**
     * Search, next, done and send actions, or an Enter key-down, run the search and hide the
     * keyboard; returning true consumes the event.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    private void goSearchGoodsInfoByWords(String goNo, int type, boolean clear) {
        // Debounces input. Type 1 toggles the soft keyboard, blank text becomes null so the search
        // clears marks, and any queued search is replaced by a new one 500 ms later. Example:
        // typing "abc" quickly leaves a single run, for "abc".
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = goNo;
        if (keywork.trim().equals("")) {
            keywork = null;
        }
        if (delayRunSearch != null) {
            mMyHandler.removeCallbacks(delayRunSearch);
        }
        mMyHandler.postDelayed(delayRunSearch, 500);
    }


    /**
     * From the "goodid" argument. -1 returns the pick without saving and is sent as 0 to the fetch
     * calls; tv_save treats both -1 and 0 as no existing good.
     */
    private int goodid;
    /***************fragment商品编辑的参数***************/
    private String guid;

    /**
     * Child-level permission for the current kind: colour and size use their own flag and property
     * uses product_property; any other getId is denied.
     */
    private boolean per() {
        if (getId == 1) {
            if (product_color) {
                return true;
            }
        } else if (getId == 2) {
            if (product_size) {
                return true;
            }
        } else if (getId == 3) {
            if (product_property) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parent-level permission: like per, except that property mode needs product_propertygroup.
     */
    private boolean per2() {
        if (getId == 1) {
            if (product_color) {
                return true;
            }
        } else if (getId == 2) {
            if (product_size) {
                return true;
            }
        } else if (getId == 3) {
            if (product_propertygroup) {
                return true;
            }
        }
        return false;
    }

    private void thread() {
    }
}
