/*
 * Lets the user pick colours, sizes or properties for a product from groups stored in the local
 * PicDictSave table, and edit those groups. The "id" argument (1, 2 or 3) chooses which of the
 * three is shown. In edit mode (isshow 0) the product's current entries are first fetched from the
 * server into types and types2 and used to seed typesSelect. initdate then builds the group tree
 * and gives the same parents list to the left group list and the right grouped child list. Child
 * taps and per-group select-all keep typesSelect, the one record of what is chosen, in step with
 * the on-screen flags. Saving returns typesSelect to the caller, posting it first when the product
 * exists; group edits run a ToolSql sync that ends in a reload, and a 1011 reply logs in again and
 * replays the request recorded in netType.
 */
package cn.dradafen.www.pad.view.good.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import cn.dradafen.www.pad.view.good.GoodsType2Activity;
import cn.dradafen.www.pad.view.good.GoodsTypeSortActivity;
import cn.dradafen.www.pad.view.good.adapter.GoodsTypeRightAdapter;
import cn.dradafen.www.pad.view.good.adapter.GoodsTypeRyAdapter;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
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
import cn.dradafen.www.view.modle.ColorSave;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.widget.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for both adapters and as the search box's editor-action listener. The
 * handlers below share positionParent, parentGuid and typesSelect, so a tap in one list changes
 * what the other handlers see.
 */
public class GoodsTypeRyFragment extends BaseFragmentV4 implements GoodsTypeRyAdapter.IOnItemClickListener, GoodsTypeRightAdapter.IOnItemClickListener, TextView.OnEditorActionListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_topshow)
    LinearLayout ll_topshow;
    @BindView(R.id.ll_topshow2)
    LinearLayout ll_topshow2;
    @BindView(R.id.iv_cha)
    ImageView iv_cha;
    @BindView(R.id.iv_cs)
    ImageView iv_cs;
    @BindView(R.id.lv_main)
    RecyclerView lvMain;
    @BindView(R.id.gv_start)
    RecyclerView gvStart;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cet_search)
    EditText cet_search;
    @BindView(R.id.toggle_stop)
    ToggleButton toggle_stop;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Usable height in pixels: display height minus 80dp, set in initView and used by initdate to
     * work out the right adapter's padding.
     */
    private int screenHeight = 0;
    private int keyHeight = 0;
    private int width, height;
    /**
     * Dictionary type shown: 1 colour, 2 size, 3 property, read from the "id" argument. It is the
     * dtype filter of every local query and picks the server endpoints and the permission flags.
     */
    int getId = 1;
    /**
     * 0 is edit mode: server load, '+' add rows, the sort button and group editing. 1 is selection
     * only: read straight from the local table, with no '+' rows. Many loop bounds use "size - 1 +
     * isshow" so the trailing '+' is skipped only when it exists.
     */
    int isshow = 0;
    private MyHandler mMyHandler;
    /**
     * All-zero guid that marks top-level groups in the local table. It is also the guid checked
     * for the colour/size placeholder child, and entries carrying it cannot be long-pressed for
     * editing.
     */
    private String pguid = "00000000-0000-0000-0000-000000000000";
    /**
     * Guid of the group currently focused in the right list. Taps, long presses and add requests
     * set it, and a child can only be added while it is non-null.
     */
    private String parentGuid;
    /**
     * When true, stopped entries are listed too, sorted after active ones by the isstop column.
     * When false, the queries keep only rows whose isstop is "False". Persisted per phone under
     * phone + "isstop".
     */
    private boolean isstop = true;
    /**
     * Permission flags, loaded in initView only for the current getId. The others stay false, so
     * per() and per2() deny actions for any other type.
     */
    private boolean product_property;
    private boolean product_propertygroup;
    private boolean product_color;
    private boolean product_size;
    /**
     * Display names for the placeholder child that initdate puts at the front of the first group
     * in colour or size mode.
     */
    private String colorname;
    private String sizename;
    /**
     * Copy of the product's entries as they came from the argument or the server. requirt uses it
     * to refresh saved selections with the product's fields, and a single-choice property pick
     * removes entries from it.
     */
    private ArrayList<PicDictSave> types2;
    /**
     * lLeft aligns the left list to the active group. lright is handed to RecycUtil to move the
     * right list.
     */
    private LinearLayoutManager lLeft;
    private LinearLayoutManager lright;
    /**
     * guid and goodid identify the product. goodid -1 means the selection is only returned to the
     * caller, and the fetch calls send -1 as 0.
     */
    private String guid;
    private int goodid;
    private boolean rightClick = false;
    /**
     * Holds the "stopped entries can't be selected" dialog so repeated taps don't stack another
     * one while it is showing.
     */
    private DialogShow dialognshow = null;
    /**
     * Index of the focused group in the shared parents list. initdate resets it to 0 when it no
     * longer points at a real group.
     */
    private int positionParent = 0;
    /**
     * Current search text, or null when blank. It is kept so that a reload can apply the highlight
     * again.
     */
    private String keywork = null;
    /**
     * Lets source() rerun the pending search once. MyHandler sets it after a sync reload, and
     * source() clears it before searching.
     */
    private boolean searchFlag = true;
    /**
     * Which request to replay after a 1011 re-login: 0-2 the fetches, 4-6 the saves, 7 and 8 the
     * group and child creates. Each handler sets it just before starting the login.
     */
    private int netType = 0;

    /**
     * Given to ToolLogin, which calls back() after logging in again; back() reruns the request
     * recorded in netType. The saves resend colorSave and the creates resend the PicDictSave
     * field, so those fields must still hold the request body when it fires.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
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
                case 3:
                    ProDictCommon();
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
            }
        }
    };

    /**
     * The caller must set arguments before the fragment is attached. initView reads id, isshow,
     * goodid, guid and color from them and would fail on a null bundle.
     */
    public static GoodsTypeRyFragment newInstance() {
        return new GoodsTypeRyFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_typehd;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public void destroy() {
        layoutParams = null;
        types = null;
        types2 = null;
        if (adapterIsNotStop != null)
            adapterIsNotStop.setNewData(null);

        if (adapterListView != null)
            adapterListView.setNewData(null);
        adapterListView = null;
        adapterIsNotStop = null;

        if (mMyHandler != null) {
            // Passing null removes every queued runnable and message, including delayRunSearch and
            // any pending message 2.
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
    public void initView(View view) {
        // Sets the base class handler field to null; every post and message in this fragment goes
        // through its own MyHandler.
        this.mHandler = null;
        mMyHandler = new MyHandler();
        tvSave.setText("设置");
        Bundle bundle = getArguments();

        // Defaults: id 1 (colour), isshow 0 when the key is absent. The bundle itself must not be
        // null.
        getId = bundle.getInt("id", 1);
        isshow = bundle.getInt("isshow");

        goodid = bundle.getInt("goodid");
        guid = bundle.getString("guid");

        // Restores the show-stopped preference for this phone, default true.
        isstop = ToolFile.getBoolean(phone + "isstop", true);
        // The toggle's click is not bound, so taps on it go on to ll_topshow2.
        toggle_stop.setClickable(false);
        // The tip bar stays hidden for this phone once it has been closed with iv_cha.
        boolean top =  ToolFile.getBoolean(phone + "istop", true);
        ll_topshow.setVisibility(top ?View.VISIBLE:View.GONE);
        // Display height minus 80dp; e.g. a 1280px display at 2x density gives 1280 - 160 =
        // 1120px.
        screenHeight = this.getActivity().getWindowManager().getDefaultDisplay().getHeight() - DisplayUtil.dip2px(activity, 80);
        if (isshow == 1) {
            tvSave.setVisibility(View.GONE);
        } else {
            tvSave.setVisibility(View.VISIBLE);
        }
        // Only the permissions of the shown type are read. Property mode needs two:
        // product_property for child entries and product_propertygroup for groups.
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

        // Entries already chosen by the caller; null becomes an empty list. In selection-only mode
        // this is the whole starting selection, since no fetch follows.
        types = (ArrayList<PicDictSave>) bundle.getSerializable("color");
        if (types == null) types = new ArrayList<PicDictSave>();

        // types2 is still null on first creation, so this copies the argument list; a later fetch
        // replaces it.
        if (types2 == null) {
            types2 = new ArrayList<PicDictSave>();
            types2.addAll(types);
        }

        if (typesSelect == null)
            typesSelect = new ArrayList<PicDictSave>();
        // typesSelect is created at declaration, so on first creation it becomes exactly the
        // argument list. Because the fetches only seed an empty selection, entries passed in take
        // priority over fetched ones.
        typesSelect.addAll(types);

        ArrayList<PicDictSave> parents = new ArrayList<>();
        // Both adapters start empty; initdate fills them with the same parents list.
        adapterListView = new GoodsTypeRyAdapter(R.layout.item_goods_type_listviewhd, parents, this, getId);
        lLeft = new LinearLayoutManager(activity);
        lLeft.setSmoothScrollbarEnabled(true);
        lLeft.setAutoMeasureEnabled(true);
        lvMain.setLayoutManager(lLeft);
        lvMain.setHasFixedSize(true);
        lvMain.setNestedScrollingEnabled(false);
        lvMain.setAdapter(adapterListView);

        ArrayList<PicDictSave> childs = new ArrayList<>();
        // The right adapter gets typesSelect here and again through setCurrentppos. remove()
        // replaces typesSelect with a new list, and only the second path picks up the replacement.
        adapterIsNotStop = new GoodsTypeRightAdapter(R.layout.item_goods_type_listview_righthd, childs, this, typesSelect, isshow);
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
        // Edit mode loads the product's entries from the server first, and each fetch ends in
        // initdate. Selection-only mode builds from the local table straight away. MyHandler calls
        // this again after every sync.
        if (isshow == 0)
            if (getId == 3) {
                property();
            } else if (getId == 2) {
                size();
            } else {
                color();
            }
        else
            initdate();
    }


    private void color() {
        // Fetches the colours already on the product. Code 0 replaces types and types2 and
        // rebuilds; 1011 logs in again and replays as netType 0; any other code shows the server
        // message.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ColorGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> addLineGlobalResponse) {
                if (addLineGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(info, 0);
                } else if (addLineGlobalResponse.code == 0) {
                    // color(), size() and property() keep an existing selection and only seed
                    // typesSelect when it is empty.
                    types = getTypeSource2(addLineGlobalResponse.data);
                    types2 = new ArrayList<PicDictSave>();
                    types2.addAll(types);

                    if (typesSelect == null || typesSelect.size() == 0) {
                        typesSelect = new ArrayList<PicDictSave>();
                        typesSelect.addAll(types);
                    }
                    initdate();
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                }
            }
        }
                , activity, true, "Product/ColorGet_V2"));
    }

    private void size() {

        // Same flow as color() for sizes; a 1011 reply is replayed as netType 1.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).SizeGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> addLineGlobalResponse) {
                if (addLineGlobalResponse.code == 1011) {
                    netType = 1;

                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(info, 0);
                } else if (addLineGlobalResponse.code == 0) {
                    types = getTypeSource2(addLineGlobalResponse.data);
                    types2 = new ArrayList<PicDictSave>();
                    types2.addAll(types);

                    if (typesSelect == null || typesSelect.size() == 0) {
                        typesSelect = new ArrayList<PicDictSave>();
                        typesSelect.addAll(types);
                    }

                    initdate();
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                }


            }
        }
                , activity, true, "Product/SizeGet_V2"));
    }

    /**
     * Copies the server list into a new list after making guid and dguid agree: whichever is null
     * takes the other's value. For example {guid null, dguid "d1"} becomes {guid "d1", dguid
     * "d1"}. This lets existPosition match by guid and its overload match by dguid. Items are
     * changed in place, and null input yields an empty list.
     */
    private ArrayList<PicDictSave> getTypeSource2(ArrayList<PicDictSave> addLineGlobalResponse) {
        ArrayList<PicDictSave> types = new ArrayList<>();
        if (addLineGlobalResponse == null)
            addLineGlobalResponse = new ArrayList<>();

        int sum = addLineGlobalResponse.size();
        for (int i = 0; i < sum; i++) {
            if (addLineGlobalResponse.get(i).getGuid() == null) {
                addLineGlobalResponse.get(i).setGuid(addLineGlobalResponse.get(i).getDguid());
            }
            if (addLineGlobalResponse.get(i).getDguid() == null) {
                addLineGlobalResponse.get(i).setDguid(addLineGlobalResponse.get(i).getGuid());
            }
            types.add(addLineGlobalResponse.get(i));
        }
        return types;
    }

    private void property() {
        // Same flow as color() for properties; a 1011 reply is replayed as netType 2.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PropertyGet_V2(guid, goodid == -1 ? 0 : goodid).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PicDictSave>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PicDictSave>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PicDictSave>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PicDictSave>> addLineGlobalResponse) {
                if (addLineGlobalResponse.code == 1011) {
                    netType = 2;
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(info, 0);
                } else if (addLineGlobalResponse.code == 0) {
                    types = getTypeSource2(addLineGlobalResponse.data);
                    types2 = new ArrayList<PicDictSave>();
                    types2.addAll(types);

                    if (typesSelect == null || typesSelect.size() == 0) {
                        typesSelect = new ArrayList<PicDictSave>();
                        typesSelect.addAll(types);
                    }
                    initdate();
                } else {
                    MyApplication.getInstance().getApi();
                    ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                }
            }

        }
                , activity, true, "Product/PropertyGet_V2"));
    }

    /**
     * types holds the product's entries as last fetched. typesSelect is the live selection that
     * every tap and save reads, and the right adapter holds it too.
     */
    private ArrayList<PicDictSave> types;
    private ArrayList<PicDictSave> typesSelect = new ArrayList<PicDictSave>();
    private GoodsTypeRyAdapter adapterListView;

    /**
     * Rebuilds the group tree from the local table. Top-level rows become parents, every row whose
     * pguid equals a parent's guid becomes its child, child flags mirror typesSelect, and both
     * adapters get the same list. Failures go to ToolSql.down instead of being thrown.
     */
    private void initdate() {

        try {
            ArrayList<PicDictSave> parents;
            // Top-level groups of this type, active before stopped, then by orderno. When isstop
            // is false, stopped groups are left out.
            if (isstop)
                parents = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().
                        where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).
                        orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
            else
                parents = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().
                        where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000"),
                                PicDictSaveDao.Properties.isstop.eq("False")).
                        orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();

            if (parents == null)
                parents = new ArrayList<>();

            // Edit mode appends a '+' group with guid "-1"; onTypeClick turns a tap on it into the
            // add-group dialog.
            if (isshow == 0) {
                PicDictSave picdict = new PicDictSave();
                picdict.setName("+");
                picdict.flag = false;
                picdict.setGuid("-1");
                parents.add(picdict);
            }

            ArrayList<PicDictSave> list;
            // All rows of the type, groups included. Only rows whose pguid matches a group's guid
            // end up as children.
            if (isstop)
                list = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().
                        where(PicDictSaveDao.Properties.dtype.eq(getId)).
                        orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
            else
                list = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().
                        where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.isstop.eq("False")).
                        orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();

            if (list == null)
                list = new ArrayList<>();

            int sum = parents.size();
            int chyq = list.size();

            // In edit mode the last parent is the '+' and gets no child list; e.g. 3 groups plus
            // '+' gives sum 4, so i runs 0..2. In selection mode every parent is covered.
            for (int i = 0; i < sum - 1 + isshow; i++) {
                PicDictSave picDictSave = parents.get(i);
                ArrayList<PicDictSave> childs = new ArrayList<>();

                // A row is added under every group whose guid equals its pguid, in query order.
                for (int j = 0; j < chyq; j++) {
                    PicDictSave childOther = list.get(j);
                    if (picDictSave.getGuid().equals(childOther.getPguid())) {
                        childs.add(childOther);
                    }
                }
                // Each group ends with a '+' child (guid "-1", refcount -1). The tap handlers
                // ignore guid "-1", and the counting loops leave out the last child.
                if (isshow == 0) {
                    PicDictSave picdict = new PicDictSave("+");
                    picdict.setGuid("-1");
                    picdict.setRefcount(-1);
                    childs.add(picdict);
                }
                picDictSave.setChilds(childs);
            }


            // The first group gets a leading placeholder child built from the colour or size
            // display name and pguid. It is only inserted when the first child's guid isn't
            // already the all-zero value, so reloads don't add a second one. Property mode gets
            // none.
            ArrayList<PicDictSave> chy = parents.size() == 0 ? null : parents.get(0).getChilds();
            if (chy != null) {
                PicDictSave chychy = new PicDictSave(colorname, pguid);

                if (getId == 1) {
                    if (chy.size() == 0) {
                        chy.add(chychy);
                    } else if (!chy.get(0).getGuid().equals("00000000-0000-0000-0000-000000000000")) {
                        chy.add(0, chychy);
                    }
                } else if (getId == 2) {
                    chychy.setName(sizename);
                    if (chy.size() == 0) {
                        chy.add(chychy);
                    } else if (!chy.get(0).getGuid().equals("00000000-0000-0000-0000-000000000000")) {
                        chy.add(0, chychy);
                    }
                }
            }


            // For system property groups named 品牌 (brand) or 类别 (category), each child is tagged
            // with the group's issys and name. Matching entries in types2 (by dguid) and in types
            // and typesSelect (by guid) also get the group's guid as pguid. onTypeNotStopClick
            // relies on these pguid tags to find an earlier pick in the same group.
            if (getId == 3 && isshow == 0) {
                int parentsize = parents.size();
                for (int i = 0; i < parentsize; i++) {
                    PicDictSave parent = parents.get(i);
                    if (parent.issys().equals("True") && (parent.getName().equals("品牌") || (parent.getName().equals("类别")))) {
                        ArrayList<PicDictSave> childs = parent.getChilds();
                        int size2 = childs.size();
                        for (int j = 0; j < size2; j++) {
                            PicDictSave child = childs.get(j);
                            child.setIssysParent(parent.getIssys());

                            child.setNameParent(parent.getName());
                            int typessum = types2.size();
                            for (int k = 0; k < typessum; k++) {
                                PicDictSave picDictSave = types2.get(k);
                                if (picDictSave.getDguid() != null) {
                                    if (picDictSave.getDguid().equals(child.getGuid())) {
                                        picDictSave.setPguid(parent.getGuid());
                                        picDictSave.setIssysParent(parent.getIssys());
                                        picDictSave.setNameParent(parent.getName());
                                    }
                                }
                            }

                            int typessum2 = types.size();
                            for (int k = 0; k < typessum2; k++) {
                                PicDictSave picDictSave = types.get(k);
                                if (picDictSave.getGuid() != null) {
                                    if (picDictSave.getGuid().equals(child.getGuid())) {
                                        picDictSave.setPguid(parent.getGuid());
                                        picDictSave.setIssysParent(parent.getIssys());
                                        picDictSave.setNameParent(parent.getName());
                                    }
                                }
                            }


                            int typessum3 = typesSelect.size();
                            for (int k = 0; k < typessum3; k++) {
                                PicDictSave picDictSave = typesSelect.get(k);
                                if (picDictSave.getGuid() != null) {
                                    if (picDictSave.getGuid().equals(child.getGuid())) {
                                        typesSelect.get(k).setPguid(parent.getGuid());
                                        typesSelect.get(k).setIssysParent(parent.getIssys());
                                        typesSelect.get(k).setNameParent(parent.getName());

                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Group flags start false here, and each child's flag is whether its guid is in
            // typesSelect. A group's select-all state is recomputed only by the tap handlers.
            int size = parents.size();
            for (int i = 0; i < size - 1 + isshow; i++) {
                parents.get(i).flag = false;
                ArrayList<PicDictSave> chyChy = parents.get(i).getChilds();
                if (chyChy == null) {
                    continue;
                } else if (chyChy.size() == 0) {
                    continue;
                }

                int chysum = chyChy.size();
                for (int j = 0; j < chysum; j++) {
                    boolean flag = getFlag(chyChy.get(j).getGuid());
                    chyChy.get(j).flag = flag;
                }
            }

            // Keeps the focused group valid after the list shrinks; e.g. positionParent 4 with 3
            // real groups falls back to 0.
            if (positionParent >= parents.size() - 1 + isshow) {
                positionParent = 0;
            }

            if (parents.size() == 0)
                parentGuid = "";
            else
                parentGuid = parents.get(positionParent).getGuid();

            adapterListView.setNewData(parents);
            // Padding for the right adapter: screen height, minus 32dp for each group row after
            // the first (the '+' row not counted), minus 60dp. E.g. screenHeight 1120px at 2x with
            // 4 groups plus '+': scrollEnableLen = 5 - 2 = 3, need = 1120 - 3 * 64 = 928, padding
            // = 928 - 120 = 808.
            int scrollEnableLen = parents.size() - 1;
            if (isshow == 0)
                scrollEnableLen = parents.size() - 2;
            int singlePix = DisplayUtil.dip2px(getActivity(), 32);
            int need = screenHeight - scrollEnableLen * singlePix;
            int szie = DisplayUtil.dip2px(getActivity(), 60);
            int scan = need - szie;
            adapterIsNotStop.setPadding(scan);
            // The right adapter gets the same parents list, each group already holding its child
            // list.
            adapterIsNotStop.setNewData(parents);
        } catch (Exception e) {
            // Any failure while querying or building is reported through ToolSql.down with the
            // host activity.
            ToolSql.getInstance().down((BaseActivity) getActivity(), e);
        }


    }

    private GoodsTypeRightAdapter adapterIsNotStop;

    private void source(String parentId) {
        // Pushes the focused group index and the current typesSelect to the right adapter;
        // parentId is not read. When a keyword is pending and searchFlag is set, the search runs
        // once more. searchFlag is cleared first, so the search's own later call back into
        // source() doesn't repeat it.
        adapterIsNotStop.setCurrentppos(positionParent, typesSelect);
        if (this.keywork != null && searchFlag) {
            searchFlag = false;
            goSearchGoodsInfoByWords(this.keywork, 1, false);
        }
    }

    /**
     * Index of the first entry whose trimmed guid equals the given value, skipping entries whose
     * guid is null. Returns -1 when absent or on null input. Despite the parameter name, the
     * comparison is against guid.
     */
    private int existPosition(String dguid, ArrayList<PicDictSave> typesSelect) {
        if (typesSelect == null || dguid == null) {
            return -1;
        }
        String guid = dguid;
        int size = typesSelect.size();

        for (int i = 0; i < size; i++) {
            if (typesSelect.get(i).getGuid() == null) continue;
            if (guid.trim().equals(typesSelect.get(i).getGuid().trim())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Index of the first entry whose trimmed pguid equals the given group guid, or -1. An entry
     * with a null pguid ends the scan with -1, so entries after it are not checked.
     */
    private int existParentPosition(String dguid, ArrayList<PicDictSave> typesSelect) {
        if (typesSelect == null || dguid == null) {
            return -1;
        }
        String guid = dguid;
        if (guid == null) {
            return -1;
        }
        int size = typesSelect.size();

        for (int i = 0; i < size; i++) {
            if (typesSelect.get(i).getPguid() == null) return -1;
            if (guid.trim().equals(typesSelect.get(i).getPguid().trim())) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Same kind of search with the arguments in the other order, comparing against each entry's
     * dguid. Every entry needs a non-null dguid; getTypeSource2 ensures this for fetched lists.
     */
    private int existPosition(ArrayList<PicDictSave> types, String guid) {
        if (types == null || guid == null) {
            return -1;
        }

        int size = types.size();

        for (int i = 0; i < size; i++) {
            if (guid.trim().equals(types.get(i).getDguid().trim())) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Returns a new list of the entries whose trimmed guid differs from picDictSave's; null
     * entries and entries with a null guid are dropped too. A null picDictSave returns the input
     * list (empty for null input), and a picDictSave with a null guid yields an empty list.
     * Callers must reassign typesSelect to the result.
     */
    private ArrayList<PicDictSave> remove(PicDictSave picDictSave, ArrayList<PicDictSave> types) {
        ArrayList<PicDictSave> picDictSaves = new ArrayList<>();
        if (types == null)
            types = new ArrayList<>();

        if (picDictSave == null)
            return types;

        int size = types.size();
        for (int i = 0; i < size; i++) {
            if (picDictSave.getGuid() != null) {
                if (types.get(i) == null) continue;
                if (types.get(i).getGuid() == null) continue;
                if (picDictSave.getGuid().trim().equals(types.get(i).getGuid().trim())) continue;

                picDictSaves.add(types.get(i));
            }
        }
        return picDictSaves;
    }


    /**
     * Back press cancels pending sync polling and search, then finishes the host activity. It
     * returns true for every key, so no key event is passed on.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (delayRun != null) mMyHandler.removeCallbacks(delayRun);
            if (delayRunSearch != null) mMyHandler.removeCallbacks(delayRunSearch);
            activity.finish();
        }
        return true;

    }

    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.ll_save, R.id.iv_cha, R.id.iv_cs, R.id.tv_save, R.id.ll_topshow2})
    public void onViewClicked(View view) {
        if (delayRun != null) mMyHandler.removeCallbacks(delayRun);
        if (delayRunSearch != null) mMyHandler.removeCallbacks(delayRunSearch);
        cet_search.clearFocus();
        switch (view.getId()) {
            case R.id.iv_cha:
                // Closes the tip bar for good for this phone; iv_cs only shows how to do that.
                ToolFile.putBoolean(phone + "istop", false);
                ll_topshow.setVisibility(View.GONE);
                break;
            case R.id.iv_cs:
                ToolDialog.dialogShow(activity, "点击 x 永久关闭");
                break;
            case R.id.ll_back:
                activity.finish();
                break;
            case R.id.ll_save:
                // Clears the selection and both fetched lists, then rebuilds, so every entry shows
                // unchecked.
                types.clear();
                types2.clear();
                typesSelect.clear();
                initdate();
                break;
            case R.id.ll_saveadd:
                requirt();
                break;
            case R.id.tv_save:
                String guid2 = "";
                // The sort screen gets the product guid only when a saved product (goodid not -1
                // or 0) is edited in edit mode; otherwise it gets an empty string.
                if (goodid != -1 && goodid != 0 && isshow != 1)
                    guid2 = guid;

                GoodsTypeSortActivity.start(this, getId, guid2);
                break;
            case R.id.ll_topshow2:
                // The flag is stored per phone, and the list is reloaded with it.
                isstop = !isstop;
                toggle_stop.setChecked(isstop);
                ToolFile.putBoolean(phone + "isstop", isstop);
                initdate();
                break;
        }
    }

    private void requirt() {
        // Prepares typesSelect for saving. First, each selected entry that also came from the
        // product is replaced at the same index by a fresh copy. The copy carries the product's
        // prices, picture, pguid, dguid, name and group info, with guid set to dguid.
        int size = types2.size();

        for (int i = 0; i < size; i++) {
            int index = existPosition(types2.get(i).getDguid(), typesSelect);
            if (index != -1) {
                PicDictSave picOther = new PicDictSave(types2.get(i).getCprice(), types2.get(i).getTprice(), types2.get(i).getPicurl(), types2.get(i).getPguid(), types2.get(i).getDguid(), types2.get(i).getName());
                picOther.setGuid(types2.get(i).getDguid());
                picOther.setIssysParent(types2.get(i).getIssysParent());
                picOther.setNameParent(types2.get(i).getNameParent());
                typesSelect.remove(index);
                typesSelect.add(index, picOther);
            }
        }

        // Entries not found in types2 by dguid are treated as new picks: dguid takes the guid, and
        // refcount is set to -1.
        int typessSize = typesSelect.size();
        for (int i = 0; i < typessSize; i++) {
            int index = existPosition(types2, typesSelect.get(i).getGuid());
            if (index == -1) {
                typesSelect.get(i).setDguid(typesSelect.get(i).getGuid());
                typesSelect.get(i).setRefcount(-1);
            }
        }

        int sizetype = typesSelect.size();
        // Selection-only mode always goes on. Edit mode refuses an empty selection for colours and
        // sizes, while properties can be saved empty.
        if (isshow == 1)
            intentSource();
        else {
            if (sizetype == 0 && getId != 3) {
                if (sizetype == 0)
                    ToolDialog.dialogShow(activity, "至少选中一个标签");
                else
                    intentSource();
            } else {
                intentSource();
            }
        }
    }

    private void intentSource() {
        // goodid -1 means the product is not saved, so typesSelect goes back as the "type" extra
        // with RESULT_OK. Otherwise the selection becomes a ColorSave of (guid, name) pairs,
        // skipping '+' entries with guid "-1", and is posted to the endpoint for getId.
        if (goodid == -1) {
            Intent intent = new Intent();
            intent.putExtra("type", typesSelect);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        } else {
            ColorSave colorsave = new ColorSave();
            colorsave.setId(goodid);
            colorsave.setGuid(guid);

            ArrayList<ColorSave.Bean> bean = new ArrayList<>();
            for (PicDictSave picDictSave : typesSelect) {
                ColorSave.Bean bean1 = new ColorSave.Bean(picDictSave.getGuid(), picDictSave.getName());
                if (picDictSave.getGuid() != null) {
                    if (picDictSave.getGuid().equals("-1")) {
                        continue;
                    }
                }
                bean.add(bean1);
            }

            colorsave.setDictvalues(bean);
            if (getId == 3) {
                propertysave(colorsave);
            } else if (getId == 2) {
                sizesave(colorsave);
            } else {
                colorsave(colorsave);
            }
        }
    }

    /**
     * Last save request body, kept so the 1011 replay (netType 4-6) can resend it.
     */
    ColorSave colorSave;

    private void colorsave(ColorSave colorsave) {

        // On code 0 the activity finishes with typesSelect as the "type" result, as on the unsaved
        // path. 1011 logs in again and resends; any other code shows the server message and keeps
        // the screen open.
        this.colorSave = colorsave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ColorSave_V2(colorsave).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse addLineGlobalResponse) {
                        if (addLineGlobalResponse.code == 1011) {
                            netType = 4;
                            LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(info, 0);
                        } else if (addLineGlobalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                        }
                    }
                }, activity, true, "Product/ColorSave_V2"));
    }


    private void sizesave(ColorSave colorsave) {
        // Same as colorsave for sizes, replayed as netType 5.
        this.colorSave = colorsave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SizeSave_V2(colorsave).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse addLineGlobalResponse) {
                        if (addLineGlobalResponse.code == 1011) {
                            netType = 5;
                            LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(info, 0);
                        } else if (addLineGlobalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                        }

                    }
                }, activity, true, "Product/SizeSave_V2"));
    }

    private void propertysave(ColorSave colorsave) {
        // Same as colorsave for properties, replayed as netType 6.
        this.colorSave = colorsave;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).PropertySave_V2(colorsave).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse addLineGlobalResponse) {
                        if (addLineGlobalResponse.code == 1011) {
                            netType = 6;
                            LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(info, 0);
                        } else if (addLineGlobalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("type", typesSelect);
                            activity.setResult(Activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            MyApplication.getInstance().getApi();
                            ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                        }
                    }
                }, activity, true, "Product/PropertySave_V2"));
    }


    @Override
    public void onLongTypeClick(View view, PicDictSave picDictSave) {
        // Long press on a group opens GoodsType2Activity to edit it, if per2() grants group
        // permission. The all-zero group and selection-only mode are ignored.
        List<PicDictSave> parents = adapterListView.getData();
        cet_search.clearFocus();


        if (picDictSave.getGuid().equals("00000000-0000-0000-0000-000000000000"))
            return;

        int sum = parents.size();
        if (isshow == 1)
            return;

        if (picDictSave.getGuid().equals(pguid)) return;
        if (per2())
            longTurn(picDictSave);
        else
            ToolDialog.dialogShow(activity, "没有权限");
    }

    // 跳转数据
    private void longTurn(PicDictSave childsNotStop) {
        GoodsType2Activity.start(this, getId, 1, childsNotStop, 1);
    }

    /**
     * Item的点击监听
     *
     * @param view
     */
    @Override
    public void onTypeClick(View view, PicDictSave picDictSave) {
        // Left list tap. The '+' group (guid "-1") opens the add-group dialog if per2() allows;
        // any other group becomes focused and the right list scrolls to it. getPos() is the index
        // the adapter stored on the item.
        int postion = picDictSave.getPos();
        cet_search.clearFocus();

        ArrayList<PicDictSave> picDictSaves = (ArrayList<PicDictSave>) adapterListView.getData();

        if (!picDictSave.getGuid().equals("-1")) {
            changeparent(picDictSaves, postion, true);
        } else {
            if (per2())
                addMain();
            else
                ToolDialog.dialogShow(activity, "没有权限");
        }

    }

    private void changeparent(ArrayList<PicDictSave> picDictSaves, int postion, boolean notSource) {
        // Focuses group postion: marks it in the left adapter, records its guid and index,
        // refreshes the right adapter and scrolls both lists through RecycUtil. notSource is not
        // read.
        adapterListView.setCurrentposition(postion);
        parentGuid = picDictSaves.get(postion).getGuid();
        positionParent = postion;
        source(parentGuid);
        RecycUtil.moveToPositAndTop2(postion, lright, gvStart, lvMain, mMyHandler);
    }

    // 添加主系
    private void addMain() {
        // Asks for a group name. A blank name is rejected; otherwise a new top-level row of this
        // type under pguid is sent with ProDictSave.
        InputRemarkDialog dialog = new InputRemarkDialog(activity, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入主系");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String escrow = dialog.getEt_dialog_remark().getText().toString().trim();
                if (!escrow.trim().equals("")) {
                    // The request body stays in the PicDictSave field so a re-login can resend it.
                    PicDictSave = new PicDictSave(getId, escrow, pguid);
                    ProDictSave();
                } else
                    ToolDialog.dialogShow(activity, "输入主系不能为空");
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Pending create request shared by ProDictSave and ProDictSave2. The field has the same name
     * as its type, and in the expressions below the name refers to this field.
     */
    PicDictSave PicDictSave;

    private void ProDictSave() {
        // Creates a group. Success clears the body and runs sysy(2), a local sync followed by a
        // reload; 1011 replays as netType 7.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProDictSave(PicDictSave).map(new HttpResultFuncAll<GlobalResponse<PicDictSave>>())
                , new ProgressSubscriber<GlobalResponse<PicDictSave>>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> addLineGlobalResponse) {


                if (addLineGlobalResponse.code == 1011) {
                    netType = 7;
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(info, 0);
                } else if (addLineGlobalResponse.code == 0) {
                    PicDictSave = null;
                    sysy(2);
                } else {
                    ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                }
            }
        }
                , activity, true, api2 + "Product/ProDictSave"));

    }

    /**
     * Item的长按监听
     *
     * @param view
     * @param parent
     */
    @Override
    public void onLongTypeNotStopClick(View view, PicDictSave picDictSave, int parent) {
        // Long press on a child opens GoodsType2Activity to edit it, if per() allows.
        // positionParent and parentGuid move to the child's group before the isshow check, so
        // focus changes even in selection mode. Groups whose guid equals pguid are not editable.
        cet_search.clearFocus();

        if (picDictSave.getGuid().equals("-1"))
            return;

        positionParent = parent;
        PicDictSave parParent = adapterIsNotStop.getData().get(parent);
        parentGuid = parParent.getGuid();

        if (isshow == 1)
            return;

        // Both guids must be set; destroy() nulls pguid.
        if (parParent.getGuid() == null || pguid == null) return;

        if (parParent.getGuid().equals(pguid)) {
            return;
        }
        if (per())
            onLongTypeNotStop(picDictSave);
        else
            ToolDialog.dialogShow(activity, "没有权限");

    }

    private void onLongTypeNotStop(PicDictSave childsNotStop) {
        GoodsType2Activity.start(this, getId, 2, childsNotStop, 2);
    }

    private void onTypeNotStopAdd() {
        // Adds a child to the focused group. If any group already has a child with the same
        // trimmed name, the list jumps to that group instead of creating a duplicate; e.g.
        // entering " Red " when group 2 holds "Red" focuses group 2.
        if (parentGuid == null)
            return;
        InputRemarkDialog dialog = new InputRemarkDialog(activity, "");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("请输入主类 " + adapterListView.getData().get(positionParent).getName() + " 的小类");
        dialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
                String escrow = dialog.getEt_dialog_remark().getText().toString().trim();
                List<PicDictSave> parents = adapterListView.getData();
                if (!escrow.trim().equals("")) {
                    if (parents == null) return;
                    int sum = parents.size();
                    int parentIndex = -1;
                    int childIndex = -1;
                    // Searches every parent except the last, which is the '+' group in edit mode.
                    // A group without a child list stops the search, and a new child is created.
                    for (int i = 0; i < sum - 1; i++) {
                        PicDictSave pic = parents.get(i);

                        ArrayList<PicDictSave> childs = pic.getChilds();
                        if (childs == null) {
                            childIndex = -1;
                            break;
                        }
                        if (childs != null) {
                            int size = childs.size();
                            for (int j = 0; j < size; j++) {
                                PicDictSave picDictSave = childs.get(j);
                                if (picDictSave.getName().trim().equals(escrow.trim())) {
                                    childIndex = j;
                                    parentIndex = i;
                                    break;
                                }
                            }
                        }
                        if (childIndex != -1) {
                            break;
                        }
                    }

                    if (childIndex != -1) {
                        ArrayList<PicDictSave> picDictSaves = (ArrayList<PicDictSave>) adapterListView.getData();
                        changeparent(picDictSaves, parentIndex, false);
                    } else {
                        // New child: built with the all-zero parent, then its pguid is set to the
                        // focused group.
                        PicDictSave = new PicDictSave(getId, escrow, "00000000-0000-0000-0000-000000000000");
                        PicDictSave.setPguid(parentGuid);
                        ProDictSave2();
                    }

                } else
                    ToolDialog.dialogShow(activity, "输入小类色系不能为空");
            }
        }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputRemarkDialog dialog) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void ProDictSave2() {
        // Creates a child. Success clears the body and runs sysy(1); 1011 replays as netType 8.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProDictSave(PicDictSave).map(new HttpResultFuncAll<GlobalResponse<PicDictSave>>())
                , new ProgressSubscriber<GlobalResponse<PicDictSave>>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> addLineGlobalResponse) {

                if (addLineGlobalResponse.code == 1011) {
                    netType = 8;
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(info, 0);
                } else if (addLineGlobalResponse.code == 0) {
                    PicDictSave = null;
                    sysy(1);
                } else {
                    ToolDialog.dialogNetShow(activity, addLineGlobalResponse.code, addLineGlobalResponse.message);
                }
            }
        }
                , activity, true, api2 + "Product/ProDictSave "));
    }


    private boolean getFlag(String guid) {
        // True when typesSelect holds an entry with this guid. An entry with a null guid ends the
        // scan with false.
        int size = typesSelect.size();
        if (guid == null) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            if (typesSelect.get(i).getGuid() == null) {
                return false;
            }
            if (typesSelect.get(i).getGuid().equals(guid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * @param view
     * @param parent
     */
    @Override
    public void onTypeNotStopClick(View view, PicDictSave picDictSave, int parent, ImageView iv_icon) {
        // Toggles one child in the right list and keeps typesSelect in step. It then refreshes the
        // group's select-all state and icon and restyles the tapped view, which must be a
        // TextView. The '+' child is ignored.
        cet_search.clearFocus();

        if (picDictSave.getGuid().equals("-1"))
            return;
        positionParent = parent;
        // Keeps the left list aligned with the group the tap came from.
        lLeft.scrollToPositionWithOffset(parent, 0);
        int postion = picDictSave.getPos();
        PicDictSave parent2 = adapterIsNotStop.getData().get(parent);
        parentGuid = parent2.getGuid();
        ArrayList<PicDictSave> chy = parent2.getChilds();
        int size = chy.size();
        // In edit mode the trailing '+' is left out of the count, except in the first group.
        if (isshow == 0 && parent != 0) size = size - 1;

        if (postion < size) {
            boolean issys = false;
            if (parent2.issys().equals("True") && (parent2.getName().equals("品牌") || (parent2.getName().equals("类别"))))
                issys = true;
            boolean ischy = chy.get(postion).flag;
            chy.get(postion).flag = !ischy;

            // In a system 品牌 or 类别 group of properties, selection is single-choice. Picking an
            // active child clears the earlier pick of the same group on screen and removes it from
            // typesSelect and types2.
            if (chy.get(postion).flag && getId == 3 && issys && isshow == 0 && !chy.get(postion).getIsstop().equals("True")) {
                // Finds the earlier pick by its pguid matching this group's guid; initdate tags
                // typesSelect entries of these groups for this.
                int index = existParentPosition(parentGuid, typesSelect);
                if (index != -1) {
                    chy.get(postion).flag = true;
                    String gui = typesSelect.get(index).getGuid();
                    for (int j = 0; j < size; j++) {
                        PicDictSave picDictSave2 = chy.get(j);
                        if (picDictSave2.getGuid() != null) {
                            if (picDictSave2.getGuid().equals(gui)) {
                                picDictSave2.setFlag(false);
                                (adapterIsNotStop.adapters.get(parent)).notifyItemChanged(j);
                            }
                        }
                    }

                    // The earlier pick leaves the selection, and the first types2 entry tagged
                    // with this group is removed as well.
                    typesSelect.remove(index);
                    int child = existParentPosition(parentGuid, types2);
                    if (child != -1) {
                        types2.remove(child);
                    }
                }

            }
            // A stopped child can't be selected: a dialog is shown and the flag reverted. A new
            // pick gets refcount -1 and is added only if its guid isn't already selected.
            if (chy.get(postion).flag) {
                if (!chy.get(postion).getIsstop().equals("True")) {
                    int position = existPosition(chy.get(postion).getGuid(), typesSelect);
                    if (position == -1) {
                        chy.get(postion).setRefcount(-1);
                        typesSelect.add(chy.get(postion));
                    }

                } else {
                    if (dialognshow == null || !dialognshow.isShowing())
                        dialognshow = ToolDialog.dialogShow(activity, "停用的不能被选中");
                    chy.get(postion).flag = false;
                }
            } else {
                // Deselect: the entry is removed by guid; remove() returns a new list, so
                // typesSelect is reassigned.
                int position = existPosition(chy.get(postion).getGuid(), typesSelect);
                chy.get(postion).flag = false;
                if (position != -1) {
                    typesSelect = remove(chy.get(postion), typesSelect);
                }
            }


            // The group counts as fully selected when every child before the trailing '+' is
            // flagged (every child in selection mode). E.g. 3 children plus '+' gives size 3, and
            // picking the last unpicked one sets the group flag.
            if (chy != null && chy.size() != 0) {
                size = chy.size() - 1 + isshow;
                int pos = 0;
                for (int i = 0; i < size; i++) {
                    if (!chy.get(i).flag) {
                        pos = 1;
                    }
                }
                if (pos == 1) {
                    parent2.flag = false;
                } else {
                    parent2.flag = true;
                }
            }

            if (iv_icon != null) {
                iv_icon.setImageResource(parent2.flag ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);
            }

            parent2.setChilds(chy);
            (adapterIsNotStop.getData()).set(parent, parent2);

            // Selected children show white text on the blue-outline background; unselected ones
            // show grey #535353 on the plain outline.
            if (chy.get(postion).flag) {/*选中*/
                ((TextView) view).setTextColor(Color.WHITE);
                ((TextView) view).setBackgroundResource(R.drawable.bg_1577ff_line_9e);
            } else {
                /*失去选中*/
                ((TextView) view).setTextColor(android.graphics.Color.parseColor("#535353"));
                ((TextView) view).setBackgroundResource(R.drawable.shape_53_line_3);
            }
        }


    }

    private void data(ArrayList<PicDictSave> picDictSaves, int postion) {
        // Copies the flag of picDictSaves[postion] onto every child with the same guid in any
        // group, then recomputes each group's flag from its children. When isshow is 0 and the
        // focused group isn't the first, both passes leave out the last group and the second pass
        // ignores each group's last child.
        List<PicDictSave> parent = adapterIsNotStop.getData();
        int parentSiz = parent.size();
        if (isshow == 0 && positionParent != 0) parentSiz -= 1;
        for (int i = 0; i < parentSiz; i++) {
            ArrayList<PicDictSave> chys = parent.get(i).getChilds();
            if (chys == null || chys.size() == 0) continue;
            int sum = chys.size();
            for (int j = 0; j < sum; j++) {
                if ((parent.get(i).getChilds().get(j)).getGuid() != null && picDictSaves.get(postion).getGuid() != null) {
                    if ((parent.get(i).getChilds().get(j)).getGuid().equals(picDictSaves.get(postion).getGuid())) {
                        (parent.get(i).getChilds().get(j)).flag = picDictSaves.get(postion).flag;
                    }
                }
            }
        }

        for (int i = 0; i < parentSiz; i++) {
            ArrayList<PicDictSave> chys = parent.get(i).getChilds();
            if (chys == null || chys.size() == 0) continue;
            int childsize = chys.size();
            if (isshow == 0 && positionParent != 0) {
                childsize = childsize - 1;
            }
            int pos = 0;
            for (int k = 0; k < childsize; k++) {
                if (!chys.get(k).flag) {
                    pos = 1;
                }
            }

            if (pos == 1) {
                parent.get(i).flag = false;
            } else {
                parent.get(i).flag = true;
            }
        }
    }

    /**
     * @param view
     * @param picDictSave
     */
    @Override
    public void onAddClick(View view, PicDictSave picDictSave) {

        // Add request for a group's children. Focus and the left list move to that group, then
        // per() decides whether the add dialog opens.
        positionParent = picDictSave.getPos();
        lLeft.scrollToPositionWithOffset(positionParent, 0);
        parentGuid = picDictSave.getGuid();

        if (per())
            onTypeNotStopAdd();
        else
            ToolDialog.dialogShow(activity, "没有权限");
    }




    /**
     * Message 2 arrives when a sync has finished. It re-arms searchFlag so the current keyword is
     * applied again, and reloads through doBusiness, so edit mode fetches from the server before
     * rebuilding. Ignored once the activity is gone.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (activity == null)
                return;
            switch (msg.what) {
                case 2:
                    searchFlag = true;
                    cet_search.clearFocus();
                    doBusiness();
                    break;
            }


        }
    }

    /**
     * Select-all for one group. If the group isn't fully selected, every child is flagged and
     * missing ones get refcount -1, are copied to same-guid children in other groups and are added
     * to typesSelect. Otherwise every child is cleared and removed. Only a trailing child with
     * guid "-1" is excluded.
     */
    @Override
    public void onAllClick(View view, PicDictSave picDictSave) {

        positionParent = picDictSave.getPos();
        ArrayList<PicDictSave> chyp = picDictSave.getChilds();
        int size = chyp.size();
        if (isshow == 0) {
            if (size > 0 && "-1".equals(chyp.get(size - 1).getGuid())) {
                size -= 1;
            }
        }

        boolean b = picDictSave.flag;
        if (!b) {
            for (int i = 0; i < size; i++) {
                chyp.get(i).flag = true;
                int position = existPosition(chyp.get(i).getGuid(), typesSelect);
                if (position == -1) {
                    chyp.get(i).setRefcount(-1);
                    PicDictSave pic = chyp.get(i);
                    data(chyp, i);
                    typesSelect.add(pic);

                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                chyp.get(i).flag = false;
                int position = existPosition(chyp.get(i).getGuid(), typesSelect);
                if (position != -1) {
                    PicDictSave pic = chyp.get(i);
                    data(chyp, i);
                    typesSelect = remove(pic, typesSelect);
                }
            }
        }
        int pos = 0;

        for (int i = 0; i < size; i++) {
            if (chyp.get(i).flag) {
                pos++;
            }
        }


        // The group flag is set when the number of flagged children equals size, so a group with
        // no real children ends up flagged.
        if (pos == size) {
            picDictSave.flag = true;
        } else {
            picDictSave.flag = false;
        }
        picDictSave.setChilds(chyp);
        (this.adapterIsNotStop.getData()).set(picDictSave.getPos(), picDictSave);
        // Only this group's row is redrawn; flags copied into other groups by data() show up when
        // those rows are rebound.
        this.adapterIsNotStop.notifyItemChanged(picDictSave.getPos());

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK is handled. Code 1 rereads the stopped preference and updates the toggle
        // before syncing. Code 2 with "id" 2 in the result first drops the returned guid from
        // typesSelect and types2. Code 2 needs a non-null data intent.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1:
                        isstop = ToolFile.getBoolean(phone + "isstop", true);
                        toggle_stop.setChecked(isstop);
                        sysy(0);
                        break;
                    case 2:
                        int type = data.getIntExtra("id", 1);
                        if (type == 2) {
                            String guid1 = data.getStringExtra("guid");
                            int index = existPosition(guid1, typesSelect);
                            if (index != -1) {
                                typesSelect.remove(index);
                            }

                            int index2 = existPosition(guid1, types2);
                            if (index2 != -1) {
                                types2.remove(index2);
                            }
                        }
                        sysy(0);
                        break;
                }
                break;
        }
    }

    // ☆   检测  异步 开始
    private Runnable delayRun = new Runnable() {
        // Polls every 500ms until ToolSql reports completion, then removes any queued copy of
        // itself and sends message 2 to MyHandler.
        @Override
        public void run() {
            if (toolSql.isComplete()) {
                if (delayRun != null) mMyHandler.removeCallbacks(delayRun);
                mMyHandler.sendEmptyMessage(2);
            } else {
                mMyHandler.postDelayed(delayRun, 500);
            }
        }
    };

    private ToolSql toolSql = null;
    private int sysyId = 0;

    private void sysy(int id) {
        // Starts a local sync only if none is running, then always starts polling. A call made
        // during a running sync therefore waits for that sync to finish before the reload.
        sysyId = id;
        if (toolSql == null) toolSql = ToolSql.getInstance();
        if (toolSql.isComplete()) {/*是否执行完成*/
            /*开始检测本地是否已经同步过*/
            toolSql.sql((BaseActivity) getActivity());
        }
        mMyHandler.postDelayed(delayRun, 500);

    }

    // ☆   检测  异步 结束


    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // Every edit in the search box schedules a search without touching the keyboard.
        goSearchGoodsInfoByWords(text.toString(), 0, false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Search, send, done and next IME actions, or a hardware Enter press, search at once and
        // toggle the soft keyboard. Other actions return false so the default handling applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            // 操作
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 操作
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    private void goSearchGoodsInfoByWords(String value, int showKey, boolean isFrist) {

        // toggleSoftInput flips the keyboard with HIDE_NOT_ALWAYS as the hide flag.
        if (showKey == 1) {
            // 切换键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    activity.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        this.keywork = value;
        // Blank text clears keywork, which makes the search reset every highlight.
        if (keywork.trim().equals(""))
            keywork = null;

        // Debounce: each call replaces the pending search, so only the last input within 500ms
        // runs; isFrist is not read.
        if (delayRunSearch != null) mMyHandler.removeCallbacks(delayRunSearch);
        mMyHandler.postDelayed(delayRunSearch, 500);
    }


    /**
     * Marks matching children and their groups with like = 1. A child matches when its name
     * contains the keyword or its shortspell contains the upper-cased keyword; e.g. "hs" matches
     * shortspell "HS". Children with a null name or shortspell are skipped and keep their old
     * mark. A null keyword resets every mark to 0.
     */
    private Runnable delayRunSearch = new Runnable() {
        @Override
        public void run() {

            List<PicDictSave> parent = adapterListView.getData();
            if (keywork != null) {
                for (PicDictSave picDictSave : parent) {
                    picDictSave.like = 0;
                    ArrayList<PicDictSave> chys = picDictSave.getChilds();

                    if (chys != null)
                        for (PicDictSave picDictSave2 : chys) {
                            if (picDictSave2.getShortspell() == null || picDictSave2.getName() == null) continue;
                            if (picDictSave2.getName().indexOf(keywork) == -1
                                    && picDictSave2.getShortspell().indexOf(keywork.toUpperCase()) == -1) {
                                picDictSave2.like = 0;
                            } else {
                                picDictSave2.like = 1;
                                picDictSave.like = 1;
                            }
                        }
                }
                adapterListView.setNewData(parent);
                // source() passes the new highlights on to the right adapter along with the
                // current selection.
                source(parentGuid);
            } else {
                for (PicDictSave picDictSave : parent) {
                    picDictSave.like = 0;
                    ArrayList<PicDictSave> chys = picDictSave.getChilds();
                    if (chys != null)
                        for (PicDictSave picDictSave2 : chys) {
                            picDictSave2.like = 0;
                        }
                }
                adapterListView.setNewData(parent);
                source(parentGuid);
            }
            if (delayRunSearch != null && mMyHandler != null) mMyHandler.removeCallbacks(delayRunSearch);
        }
    };


    private void ProDictCommon() {
    }

    private boolean per() {
        // Permission for child entries: product_color, product_size, or product_property in
        // property mode.
        if (getId == 1 && product_color)
            return true;
        else if (getId == 2 && product_size)
            return true;
        else if (getId == 3 && product_property)
            return true;
        return false;
    }

    private boolean per2() {
        // Permission for groups: the same as per() for colours and sizes, but
        // product_propertygroup in property mode.
        if (getId == 1 && product_color)
            return true;
        else if (getId == 2 && product_size)
            return true;
        else if (getId == 3 && product_propertygroup)
            return true;
        return false;
    }

}
