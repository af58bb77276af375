/*
 * Shows a form to create or edit one store record and the staff list attached to it, choosing the
 * mode from the "guid" intent extra. initView reads that extra and the permission flags, and
 * doBusiness then either builds a blank ShopInfo locally or loads it through shopinfo, whose
 * result date copies into the form. Picker screens return through onActivityResult with request
 * codes 1 (staff), 2 (contact) and 3 (area), and each changes shopInfo or shopSave in place. save
 * copies the text fields into shopSave and sends the whole shopInfo. Every request handles server
 * code 1011 by storing its own netType before a re-login, so callBack can repeat the same request
 * afterwards.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.print.ShopRemarkActivity;
import cn.dradafen.www.pad.view.search.SelectProAreaActivity;
import cn.dradafen.www.pad.view.usershop.adapter.SelectAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopInfo;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

public class ShopAddActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_right_more)
    View ivMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.met_shop_name)
    EditText metShopName;
    @BindView(R.id.met_shop_linkmanmobile)
    TextView metShopLinkmanmobile;
    @BindView(R.id.met_shop_phone)
    EditText metShopPhone;
    @BindView(R.id.met_shop_row)
    EditText metShopRow;
    @BindView(R.id.tv_shop_province)
    TextView tvShopProvince;
    @BindView(R.id.gv_user)
    RecycleInScrollView gv_user;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_print)
    RelativeLayout ll_print;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_shop_managename)
    TextView tv_shop_managename;
    @BindView(R.id.fl_user)
    FrameLayout flUser;

    /**
     * The Shop held inside shopInfo: a new record gets it through setShop, and a loaded one gets
     * it in date. Edits made here are therefore what ShopSave sends.
     */
    private Shop shopSave;
    private ShopInfo shopInfo;
    private ShopAddActivity activity;
    /**
     * The guid extra, or null in create mode; it is the id passed to the load, start, stop and
     * delete requests.
     */
    private String shop;
    /**
     * Read from local storage under the key phone + "cguid" and copied into a newly created Shop.
     */
    private String cguid = null;
    private boolean shop_edit;
    private boolean shop_print;
    /**
     * Rebuilt on every call to show, so the menu always reflects the current isstop value.
     */
    private ArrayList<String> mlist;
    private boolean shop_stop;
    private SelectAdapter adapter;

    /**
     * Set by each request just before it triggers a re-login; the default 0 maps to ShopSave.
     */
    private int netType = 0;
    /**
     * Runs after ToolLogin finishes a re-login and repeats whichever request received code 1011.
     * For example, ShopStop sets netType to 2, so back() calls ShopStop again. Values outside 0 to
     * 4 do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ShopSave();
                    break;
                case 1:
                    shopdelete();
                    break;
                case 2:
                    ShopStop();
                    break;
                case 3:
                    ShopStart();
                    break;
                case 4:
                    shopinfo();
                    break;
            }
        }
    };


    /**
     * Opens this screen with request code 1, so the caller receives RESULT_OK after a save or a
     * delete. The launch is skipped when the top activity is already a ShopAddActivity, which
     * prevents a second copy from stacking up.
     */
    public static void start(Activity activity, String guid) {
        Intent intent = new Intent(activity, ShopAddActivity.class);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopAddActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in,
                    R.anim.layout_next_out);
        }
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        activity = this;
        // A null guid means create mode; it drives the title and visibility branches below and the
        // choice made in doBusiness.
        shop = getIntent().getStringExtra("guid");
        cguid = ToolFile.getString(phone + "cguid");
        // Each permission flag is read once here; shop_print gates the print row, shop_stop gates
        // start and stop, and shop_edit gates saving and the more menu.
        shop_print = permisstionsUtils.getPermissions("shop_print");
        shop_stop = permisstionsUtils.getPermissions("shop_stop");
        shop_edit = permisstionsUtils.getPermissions("shop_edit");
        ArrayList<UsersBean> adds = new ArrayList<>();
        adapter = new SelectAdapter(R.layout.item_shopuser_selecthd, adds);
        // A four-column grid. Nested scrolling is turned off below because the list sits inside
        // the outer ScrollView.
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        manager.setAutoMeasureEnabled(true);
        gv_user.setLayoutManager(manager);
        gv_user.setHasFixedSize(true);
        gv_user.setNestedScrollingEnabled(false);
        gv_user.setAdapter(adapter);
        tvCenter.setVisibility(View.VISIBLE);
        // Create mode hides the print row and the more menu, since nothing exists yet to print,
        // stop or delete. An existing store without shop_edit gets a read-only title and no menu.
        if (shop == null) {
            tvCenter.setText("新增门店");
            ll_print.setVisibility(View.GONE);
            ivMore.setVisibility(View.GONE);
        } else {
//          设置标题
            tvCenter.setText("编辑门店");
            ll_print.setVisibility(View.VISIBLE);
            if (!shop_edit) {
                tvCenter.setText("查看门店");
                ivMore.setVisibility(View.GONE);
            } else {
                ivMore.setVisibility(View.VISIBLE);
            }
        }


        // Any touch-down or drag on the form hides the soft keyboard. Returning false leaves the
        // event unconsumed, so scrolling still works.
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
    public int bindLayout() {
        return R.layout.activity_shopaddhd;
    }

    @Override
    public void keyboard() {
        super.keyboard();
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
    public void doBusiness() {
        // Create mode builds the ShopInfo locally with an empty users list and shopSave as its
        // shop. It prefills the manager from the stored name under phone + "uname" and from the
        // current phone, so that save can work without a load.
        if (shop == null) {
            shopInfo = new ShopInfo();
            shopSave = new Shop();
            ArrayList<UsersBean> userBeans = new ArrayList<>();
            shopInfo.setUsers(userBeans);
            shopInfo.setShop(shopSave);
            shopSave.setCguid(cguid);
            shopSave.setGuid("00000000-0000-0000-0000-000000000000");
            String uname = ToolFile.getString(phone + "uname");
            tv_shop_managename.setText(uname);
            metShopLinkmanmobile.setText(phone);
            shopSave.setMobile(phone);
            shopSave.setMname(uname);
        } else {
            shopinfo();
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Empties the adapter and resets every field to null or false.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        cguid = null;
        activity = null;
        shop_print = false;
        shop_stop = false;
        shop_edit = false;
        shopInfo = null;
        shop = null;
        adapter = null;
        shopSave = null;
    }


    /**
     * Loads the store by guid. On code 0 it stores the result in the shopInfo field and fills the
     * form through date; code 1011 sets netType 4 so the load repeats after re-login; any other
     * code shows the server message.
     */
    private void shopinfo() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        shopinfo(shop).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopInfo> shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin trueOrFalse = new ToolLogin(null, 2, callBack);
                            trueOrFalse.jump(loginPost, 0);
                        } else if (shopInfoGlobalResponse.code == 0) {
                            shopInfo = shopInfoGlobalResponse.data;
                            date(shopInfo);
                        } else {
                            ToolDialog.dialogNetShow(activity, shopInfoGlobalResponse.code, shopInfoGlobalResponse.message);
                        }

                    }


                }, activity, false, api2 + "shop/Shopinfo "));


    }

    /**
     * Pushes the users into the grid and the shop fields into the form. Manager name and mobile
     * are written only when the mobile is non-null, and tel, address and area only when present,
     * so empty values leave the existing view text alone.
     */
    private void date(ShopInfo shopInfo) {
        ArrayList<UsersBean> users = shopInfo.getUsers();
        adapter.setNewData(users);
        if (shopInfo.getShop().getMobile() != null) {
            metShopLinkmanmobile.setText(shopInfo.getShop().getMobile());
            tv_shop_managename.setText(shopInfo.getShop().getMname());
        }
        // Reads from the field rather than the parameter; both refer to the same object when
        // called from shopinfo, which assigns the field first.
        shopSave = this.shopInfo.getShop();
        metShopName.setText(shopInfo.getShop().getName());
        if (shopInfo.getShop().getTel() != null) {
            metShopPhone.setText(shopInfo.getShop().getTel());
        }
        if (shopInfo.getShop().getAddress() != null)
            metShopRow.setText(shopInfo.getShop().getAddress());

//        设置区域
        Shop shop = shopInfo.getShop();
        String areaname = shop.getAreanamefull();
        if (!TextUtils.isEmpty(areaname))
            tvShopProvince.setText(shop.getAreanamefull());
    }


    /**
     * The staff and contact pickers need a non-null shopInfo, which exists only after doBusiness
     * has built one or shopinfo has loaded one. The staff picker gets request code 1 with the
     * current users, and the contact picker gets request code 2 with the current mobile.
     */
    @OnClick({R.id.fl_user, R.id.tv_shop_managename, R.id.tv_print, R.id.ll_save, R.id.ll_back, R.id.tv_shop_province, R.id.tv_right_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_user:
                if (shopInfo != null)
                    ShopUserActivity.start(this, -1, "选择店员", null, shopInfo.getUsers(),  1);
                break;
            case R.id.tv_shop_managename:
                if (shopInfo != null)
                    ShopUserActivity.start(this, 1, "选择联系人", shopInfo.getShop().getMobile(), null, 2);
                break;
            case R.id.tv_print:
                if (shop_print) {
                    if (shopInfo != null)
                        ShopRemarkActivity.start(activity, shopInfo.getShop().getGuid(), shopInfo.getShop().getName());
                } else
                    ToolDialog.dialogShow(activity, "没有权限");
                break;
            case R.id.ll_save:
                if (shop_edit)
                    save();
                else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_shop_province:
                // The area picker opens only when the stored "issaveDB" value is "1"; when the key
                // is missing the default "0" keeps the click inert.
                if (ToolFile.getString("issaveDB", "0").equals("1")) selectorPro();
                break;
            case R.id.tv_right_more:
                show();
                break;
        }
    }


    /**
     * Builds the menu from isstop: a stopped store offers delete and enable, while an active store
     * offers only disable. The method returns without showing anything until both shopInfo and
     * shopSave exist.
     */
    private void show() {
        mlist = new ArrayList<>();
        if (shopInfo == null || shopSave == null)
            return;
        if (shopSave.isstop())
            mlist.add("删除");
        if (shopSave.isstop()) {
            mlist.add("启用");
        } else {
            mlist.add("停用");
        }

        DialogList dialogList = new DialogList(activity);
        dialogList.setCanceledOnTouchOutside(true);
        dialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String content) {
                // Choices are matched by their trimmed label, so these strings must match the ones
                // added to mlist above.
                if (content.trim().equals("启用")) {
                    start();
                } else if (content.trim().equals("停用")) {
                    stop();
                } else if (content.trim().equals("删除")) {
                    shopdelete();
                }
            }
        }, activity, mlist);
        dialogList.showUp(ivMore);
    }

    private void shopbalance() {
        // Opens the balance screen for the current guid.
        ShopBalanceActivity.start(activity, shop);
    }

    /**
     * Enabling requires shop_stop; without it only a no-permission dialog appears.
     */
    private void start() {
        if (shop_stop)
            ShopStart();
        else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * On success, runs ToolSql.sql(null) when isComplete() reports true, then clears isstop
     * locally so the next menu offers disable. Code 1011 sets netType 3 so the request repeats
     * after re-login.
     */
    private void ShopStart() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ShopStart(shop).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin trueOrFalse = new ToolLogin(null, 2, callBack);
                            trueOrFalse.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolSql instance = ToolSql.getInstance();
                            if (instance.isComplete()) {
                                instance.sql(null);
                            }
                            shopSave.setIsstop(false);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }


                }, activity, false, api2 + "shop/ShopStart"));
    }


    private void stop() {
        // Disabling requires shop_stop and goes through a confirmation that warns the stock will
        // be cleared; the shop name falls back to an empty string when shopSave is null.
        if (shop_stop) {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            dialogShowCancle.setTitleText(((shopSave == null) ? "" : shopSave.getName()) + " 门店停用，该店库存将被清零，是否继续？ ", "继续", "取消").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    ShopStop();
                }
            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    shopSave.setIsstop(false);
                }
            });
            dialogShowCancle.show();
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * On success, runs the same ToolSql step as ShopStart and sets isstop locally, so the menu
     * then offers delete and enable. Code 1011 sets netType 2.
     */
    private void ShopStop() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        ShopStop(shop).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin trueOrFalse = new ToolLogin(null, 2, callBack);
                            trueOrFalse.jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolSql instance = ToolSql.getInstance();
                            if (instance.isComplete()) {
                                instance.sql(null);
                            }
                            shopSave.setIsstop(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }


                }, activity, false, api2 + "shop/ShopStop"));
    }

    /**
     * On success, returns RESULT_OK and closes with the back animation so the caller can refresh
     * its list. Code 1011 sets netType 1.
     */
    private void shopdelete() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                        shopdelete(shop).map(new HttpResultFuncAll<>()),

                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse globalResponse) {
                                if (globalResponse.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin trueOrFalse = new ToolLogin(null, 2, callBack);
                                    trueOrFalse.jump(loginPost, 0);
                                } else if (globalResponse.code == 0) {
                                    Intent intent = new Intent();
                                    activity.setResult(Activity.RESULT_OK, intent);
                                    activity.overridePendingTransition(R.anim.layout_pre_in,
                                            R.anim.layout_pre_out);
                                    activity.finish();
                                } else {
                                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                                }

                            }


                        }, activity, false, api2 + "shop/shopdelete"));
    }


    /**
     * Opens the area picker with request code 3 and the current area code, so that picker can
     * start from the saved area.
     */
    private void selectorPro() {
        if (shopSave != null) {
            SelectProAreaActivity.start(this, shopSave.getAreacode(), 3);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the form unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Request 1 replaces the staff list in both the grid and shopInfo with the
                    // list the picker returned.
                    ArrayList<UsersBean> users = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    adapter.setNewData(users);
                    shopInfo.setUsers(users);
                    break;
                case 2:
                    // Request 2 sets the contact on shopSave and the form, then makes sure the
                    // contact also appears in the staff list.
                    UsersBean user = (UsersBean) data.getSerializableExtra("user");
                    tv_shop_managename.setText(user.getName());
                    metShopLinkmanmobile.setText(user.getMobile());
                    shopSave.setMobile(user.getMobile());
                    shopSave.setMname(user.getName());
                    if (adapter == null)
                        return;
                    if (adapter.getData() == null)
                        return;
                    ArrayList<UsersBean> userArr = new ArrayList<>();
                    // With an empty staff list, the contact becomes the only member: a new
                    // UsersBean carrying just the name and mobile.
                    if (adapter.getData().size() == 0) {
                        UsersBean newUser = new UsersBean();
                        newUser.setName(user.getName());
                        newUser.setMobile(user.getMobile());
                        userArr.add(newUser);
                        adapter.setNewData(userArr);
                        shopInfo.setUsers(userArr);
                        return;
                    }

//                    判断增还是不增加人员
                    userArr = (ArrayList<UsersBean>) adapter.getData();
                    boolean add = false;
                    for (UsersBean bean : adapter.getData()) {
                        if (user.getMobile().equals(bean.getMobile()))
                            add = true;
                    }
                    if (!add) {
                        UsersBean newUser = new UsersBean();
                        newUser.setName(user.getName());
                        newUser.setMobile(user.getMobile());
                        userArr.add(newUser);
                        adapter.setNewData(userArr);
                        shopInfo.setUsers(userArr);
                    }

                    break;
                case 3:
                    // Request 3 keeps the full area text and the code. The last space-separated
                    // piece becomes the short name, so "X Y Z" gives "Z".
                    String area = data.getStringExtra("area");
                    String areacode = data.getStringExtra("areacode");
                    String citys[] = area.split(" ");
                    if (citys != null && citys.length != 0)
                        shopSave.setAreaname(citys[citys.length - 1]);
                    shopSave.setAreanamefull(area);
                    shopSave.setAreacode(areacode);
                    tvShopProvince.setText(area);
                    break;
            }
        }

    }

    /**
     * Does nothing until shopInfo and shopSave exist. Name, phone and address are copied into
     * shopSave before validation, with blank phone or address stored as empty strings.
     */
    private void save() {
        if (shopInfo == null || shopSave == null)
            return;
        shopSave.setName(metShopName.getText().toString());
        if (!TextUtils.isEmpty(metShopPhone.getText().toString())) {
            shopSave.setTel(metShopPhone.getText().toString());
        } else {
            shopSave.setTel("");
        }
        if (!TextUtils.isEmpty(metShopRow.getText().toString())) {
            shopSave.setAddress(metShopRow.getText().toString());
        } else {
            shopSave.setAddress("");
        }
        shopInfo.setShop(shopSave);


        if (shopInfo != null) {

            // A name made only of spaces trims to empty, so it shows the warning and nothing is
            // sent, though the untrimmed text is already set on shopSave.
            if (!TextUtils.isEmpty(metShopName.getText().toString().trim())) {
                ShopSave();
            }
            else {
                ToolDialog. dialogShow(activity, "你输入门店名称不能为空");
            }
        }

    }

    /**
     * Sends the whole shopInfo, including the users list and shopSave. On success it runs the
     * ToolSql step, returns RESULT_OK and finishes. Code 1011 sets netType 0, so callBack resends
     * the same shopInfo after re-login.
     */
    private void ShopSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).ShopSave(shopInfo).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopInfo>>() {
            @Override
            public void onNext(GlobalResponse<ShopInfo> shopInfoGlobalResponse) {
                if (shopInfoGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin trueOrFalse = new ToolLogin(null, 2, callBack);
                    trueOrFalse.jump(loginPost, 0);
                } else if (shopInfoGlobalResponse.code == 0) {
                    ToolSql instance = ToolSql.getInstance();
                    if (instance.isComplete()) {
                        instance.sql(null);
                    }
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in,
                            R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, shopInfoGlobalResponse.code, shopInfoGlobalResponse.message);
                }
            }

        }, activity, true, api2 + "shop/ShopSave "));
    }

}
