/*
 * Shows a form for adding a new shop or for viewing and editing an existing one, chosen by whether
 * a "guid" extra was passed in. initView reads that extra, the merchant id and three permission
 * flags, then sets up the title and the staff grid; doBusiness either builds an empty ShopInfo
 * locally or loads one from the server into the form. The ShopInfo in shopInfo and the Shop in
 * shopSave are the shared state that the form, the picker results in onActivityResult and the save
 * request all read and write. Any request that gets response code 1011 records its kind in netType
 * and hands the stored login to ToolLogin with callBack, whose back() reruns the matching request.
 */
package cn.dradafen.www.view.usershop;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopInfo;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.print.ShopRemarkActivity;
import cn.dradafen.www.view.search.SelectProAreaActivity;
import cn.dradafen.www.view.usershop.adapter.SelectAdapter;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

public class ShopAddActivity extends BaseActivity {
    @BindView(R.id.ll_print)
    RelativeLayout ll_print;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.ll_start)
    TextView ll_start;
    @BindView(R.id.ll_stop)
    TextView ll_stop;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.met_shop_name)
    EditText metShopName;
    @BindView(R.id.met_shop_linkmanmobile)
    TextView metShopLinkmanmobile;
    @BindView(R.id.met_shop_phone)
    EditText metShopPhone;
    @BindView(R.id.tv_shop_province)
    TextView tvShopProvince;
    @BindView(R.id.met_shop_row)
    EditText metShopRow;
    @BindView(R.id.tv_shop_managename)
    TextView tv_shop_managename;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_right_btn)
    ImageView ivMore;

    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.gv_user)
    RecycleInScrollView gv_user;
    @BindView(R.id.ll_gx)
    LinearLayout ll_gx;
    @BindView(R.id.fl_user)
    FrameLayout flUser;

    /**
     * Holds this instance so the anonymous listeners and callbacks can reach it; destroy sets it
     * back to null.
     */
    private ShopAddActivity activity;
    private String cguid = null;//商家编号

    private String shop;//门店编号

    /**
     * Once a shop is created or loaded, this is the same object as shopInfo's shop, so the field
     * edits and picker results written here are what ShopSave sends.
     */
    private Shop shopSave;//返回的门店数据

    /**
     * Stays null until doBusiness builds it or shopinfo() succeeds, which is why the click
     * handlers check it before opening pickers.
     */
    private ShopInfo shopInfo;
    /**
     * The permission flags are read once in initView: shop_edit gates saving and the status
     * buttons, shop_stop gates start and stop, and shop_print gates the remark screen.
     */
    private boolean shop_print;
    private boolean shop_stop;
    private boolean shop_edit;
    private SelectAdapter adapter;
    /**
     * Selects which request callBack reruns: 0 save, 1 delete, 2 stop, 3 start, 4 load. It starts
     * at 0, so back() before any request has set it runs ShopSave.
     */
    private int netType=0;
    /**
     * Each request's handler sets netType before passing callBack to ToolLogin, so back() repeats
     * the same request that got code 1011.
     */
    private CallBack callBack=new CallBack() {
        @Override
        public void back() {
            switch (netType){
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
                case 0:
                    ShopSave();
                    break;
            }
        }
    };

    /**
     * Launches with request code 1 and a slide-in animation, but only when MyApplication reports
     * no top activity or a top activity that is not a ShopAddActivity, so a second copy is not
     * stacked on itself. A null shop opens the add form.
     */
    public static void start(Activity activity, String shop) {
        Intent intent = new Intent(activity, ShopAddActivity.class);
        intent.putExtra("guid", shop);
        if (MyApplication.getInstance().activityTop()==null) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }else if (!(MyApplication.getInstance().activityTop() instanceof ShopAddActivity)){
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopadd;
    }

    /**
     * Empties the adapter's list and clears every field, so the finished screen keeps no
     * references to the shop data.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adapter!=null) {
            adapter.setNewData(null);
        }
        cguid = null;
        activity = null;
        shop_print=false;
        shop_stop=false;
        shop_edit=false;
        shopInfo=null;
        shop=null;
        adapter=null;
        shopSave=null;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runs before doBusiness, which relies on shop, cguid and the permission flags set here.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;

        // shop stays null when no extra is given, and that null is what selects add mode in the
        // rest of this class.
        shop = getIntent().getStringExtra("guid");//门店编号
        // The merchant id is read from local storage under a key made from the phone value and
        // "cguid".
        cguid = ToolFile.getString(phone + "cguid");//商家编号
        shop_print=permisstionsUtils.getPermissions("shop_print");
        shop_stop=permisstionsUtils.getPermissions("shop_stop");
        shop_edit=permisstionsUtils.getPermissions("shop_edit");
        // The grid starts empty; date() or the staff picker result fills it later.
        ArrayList<UsersBean> datas = new ArrayList<>();
        adapter = new SelectAdapter(R.layout.item_shopuser_select, datas);
        // Two columns. Auto measuring and disabled nested scrolling let the grid take its full
        // content height inside the ScrollView, so only the outer view scrolls.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        layoutManager.setAutoMeasureEnabled(true);
        gv_user.setLayoutManager(layoutManager);
        gv_user.setHasFixedSize(true);
        gv_user.setNestedScrollingEnabled(false);
        gv_user.setAdapter(adapter);
        ivMore.setVisibility(View.GONE);
        tvCenter.setVisibility(View.VISIBLE);
        // Add mode hides ll_print. Edit mode shows it, shows ll_gx only with shop_edit, and
        // without shop_edit retitles the screen as view-only.
        if (shop == null) {
            tvCenter.setText("新增门店");
            ll_print.setVisibility(View.GONE);
        } else {
            tvCenter.setText("编辑门店");
            ll_print.setVisibility(View.VISIBLE);
            if (!shop_edit) {
                tvCenter.setText("查看门店");
            }else{
                ll_gx.setVisibility(View.VISIBLE);
            }
        }
        // Hiding the keyboard on both down and move closes it whenever the user taps or drags the
        // form; returning false leaves the event to the ScrollView so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                return false;
            }
        });
    }
    /**
     * Copies a loaded ShopInfo into the form. Mobile and manager name are set together only when
     * mobile is non-null; tel, address and the full area name are skipped when null or empty, so
     * those views keep their prior text. With shop_edit, a stopped shop shows start and delete and
     * hides save and stop, and an active shop shows the reverse; without shop_edit none of the
     * four buttons change here.
     */
    private void date(ShopInfo ret){
        ArrayList<UsersBean> users = ret.getUsers();
        adapter.setNewData(users);
        if (ret.getShop().getMobile() != null) {
            metShopLinkmanmobile.setText(ret.getShop().getMobile());
            tv_shop_managename.setText(ret.getShop().getMname());
        }
        // shopInfo is assigned to ret before this method is called, so shopSave becomes the loaded
        // Shop and later edits land in the object that ShopSave sends.
        shopSave = shopInfo.getShop();
        metShopName.setText(ret.getShop().getName());
        if (ret.getShop().getTel() != null) {
            metShopPhone.setText(ret.getShop().getTel());
        }
        if (ret.getShop().getAddress() != null) {
            metShopRow.setText(ret.getShop().getAddress());
        }
        Shop shops = ret.getShop();
        if (!TextUtils.isEmpty(shops.getAreanamefull())) {
            tvShopProvince.setText(shops.getAreanamefull());
        }

        if (shop_edit) {
            if (ret.getShop().isstop()) {
                llSave.setVisibility(View.GONE);
                ll_stop.setVisibility(View.GONE);
                ll_start.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.VISIBLE);
            } else {
                llSave.setVisibility(View.VISIBLE);
                ll_stop.setVisibility(View.VISIBLE);
                ll_start.setVisibility(View.GONE);
                ll_del.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Add mode builds a fresh ShopInfo with an empty staff list and a new Shop attached to it,
     * sets the merchant id and a fixed guid, and prefills the contact with the stored name and the
     * phone value. Edit mode fetches the shop instead.
     */
    @Override
    public void doBusiness() {
        if (shop == null) {
            shopInfo = new ShopInfo();
            shopSave = new Shop();
            ArrayList<UsersBean> datas = new ArrayList<>();
            shopInfo.setUsers(datas);
            shopInfo.setShop(shopSave);

            shopSave.setCguid(cguid);
            shopSave.setGuid("00000000-0000-0000-0000-000000000000");
            String uname = ToolFile.getString(phone+"uname");
            tv_shop_managename.setText(uname);
            metShopLinkmanmobile.setText(phone);
            shopSave.setMobile(phone);
            shopSave.setMname(uname);
        } else {
            shopinfo();
        }
    }

    /**
     * Loads the shop by id. Code 0 stores the data in shopInfo and fills the form through date();
     * code 1011 sets netType to 4 and goes through ToolLogin; any other code shows a dialog with
     * the server's code and message.
     */
    private void shopinfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .shopinfo(shop)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopInfo> shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code==1011){
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                            return ;
                        }
                        if (shopInfoGlobalResponse.code == 0) {
                            shopInfo = shopInfoGlobalResponse.data;
                            date(shopInfo);
                        } else {
                            ToolDialog.dialogNetShow(activity,shopInfoGlobalResponse.code,shopInfoGlobalResponse.message);
                        }
                    }
                }, activity, false, api2 + "shop/Shopinfo "));
    }

    /**
     * Permission checks happen here for save and print and inside start() and stop() for status
     * changes; the delete button itself is only made visible by date(), for stopped shops under
     * shop_edit.
     */
    @OnClick({R.id.ll_back, R.id.ll_del, R.id.ll_stop, R.id.ll_start, R.id.tv_shop_managename, R.id.tv_shop_province, R.id.ll_save, R.id.tv_print, R.id.ll_hzhb, R.id.fl_user,R.id.ll_kh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_hzhb:
                shopbalance();
                break;
            case R.id.ll_kh:
                shopcustomer();
                break;
            case R.id.fl_user:
                if (shopInfo != null) {
                    // Opens the staff picker with the current staff list; its result comes back
                    // under request code 1.
                    ShopUserNetActivity.start(this, -1, "选择店员", null, shopInfo.getUsers(), 1);
                }
                break;
            case R.id.ll_del:
                shopdelete();
                break;
            case R.id.ll_start:
                start();
                break;
            case R.id.ll_stop:
                stop();
                break;
            case R.id.tv_shop_managename:
                if (shopInfo != null)
                    ShopUserNetActivity.start(this, 1, "选择联系人", shopInfo.getShop().getMobile(), null, 2);
                break;
            case R.id.tv_shop_province:
                // The area picker opens only when the stored "issaveDB" value is "1"; with the
                // default "0" the tap does nothing.
                if (ToolFile.getString("issaveDB","0").equals("1")){
                    selectorPro();
                }
                break;
            case R.id.ll_save:
                if (!shop_edit){
                    ToolDialog.dialogShow(activity, "没有权限");
                }else{
                    save();
                }
                break;
            case R.id.tv_print:
                if (!shop_print){
                    ToolDialog.dialogShow(activity, "没有权限");
                }else if (shopInfo != null) {
                    ShopRemarkActivity.start(activity,shopInfo.getShop().getGuid(),shopInfo.getShop().getName());
                }
                break;
        }
    }

    private void shopbalance() {
        // Passes the shop id, which is null in add mode.
        ShopBalanceActivity.start(activity,shop);
    }

    private void shopcustomer() {
        // Passes the name as currently typed in the form, not the last saved name.
        ShopCustomerActivity.start(activity,shop,metShopName.getText().toString());
    }

    /**
     * Gated by shop_stop and sent straight away, with no confirmation dialog as in stop().
     */
    private void start() {
        if (shop_stop){
            ShopStart();
        }else {
            ToolDialog.dialogShow(activity, "没有权限");

        }
    }
    /**
     * On code 0, asks ToolSql to run sql(null) when isComplete() is true, then marks shopSave as
     * not stopped; code 1011 sets netType to 3 and goes through ToolLogin.
     */
    private void ShopStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ShopStart(shop)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code==1011){
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                            return ;
                        }
                        if (shopInfoGlobalResponse.code == 0) {
                            ToolSql toolSql = ToolSql.getInstance();
                            if (toolSql.isComplete()){
                                toolSql.sql(null);
                            }
                            shopSave.setIsstop(false);
                        } else {
                            ToolDialog.dialogNetShow(activity,shopInfoGlobalResponse.code,shopInfoGlobalResponse.message);
                        }
                    }
                }, activity, false, api2 + "shop/ShopStart"));
    }

    /**
     * Asks for confirmation first, with a title that includes the shop name, or an empty prefix
     * when shopSave is null. Confirm dismisses the dialog and sends ShopStop; cancel dismisses it
     * and sets isstop false on shopSave.
     */
    private void stop() {
        if (shop_stop) {
            final DialogShowCancle dialog = new DialogShowCancle(activity);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setTitleText((shopSave != null ? shopSave.getName() : "") + " 门店停用，该店库存将被清零，是否继续？ ", "继续", "取消")
                    .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle customDialog) {
                            customDialog.dismiss();
                            ShopStop();
                        }
                    })
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle customDialog) {
                            customDialog.dismiss();
                            shopSave.setIsstop(false);
                        }
                    });
            dialog.show();
        }else{
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    /**
     * Same flow as ShopStart with netType 2, except that success marks shopSave as stopped.
     */
    private void ShopStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ShopStop(shop)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code==1011){
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                            return ;
                        }
                        if (shopInfoGlobalResponse.code == 0) {
                            ToolSql toolSql = ToolSql.getInstance();
                            if (toolSql.isComplete()){
                                toolSql.sql(null);
                            }
                            shopSave.setIsstop(true);
                        } else {
                            ToolDialog.dialogNetShow(activity,shopInfoGlobalResponse.code,shopInfoGlobalResponse.message);
                        }
                    }
                }, activity, false, api2 + "shop/ShopStop"));
    }

    /**
     * On code 0, sets RESULT_OK with an empty intent and finishes with the back animation, so the
     * screen that launched this one with request code 1 receives the result.
     */
    private void shopdelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .shopdelete(shop)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code==1011){
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                            return ;
                        }
                        if (shopInfoGlobalResponse.code == 0) {
                            Intent intent = new Intent();
                            activity.setResult(activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity,shopInfoGlobalResponse.code,shopInfoGlobalResponse.message);
                        }
                    }
                }, activity, false, api2 + "shop/shopdelete"));
    }

    /**
     * Passes the current area code and request code 3; nothing happens while shopSave is null.
     */
    private void selectorPro() {
        if (shopSave != null) {
            SelectProAreaActivity.start(this, shopSave.getAreacode(),3);
        }
    }

    /**
     * Only RESULT_OK results are handled, and each case reads its extras from data without a null
     * check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // The staff picker returns the whole list under "users", which replaces both
                    // the grid data and shopInfo's users, so the next save sends that list.
                    ArrayList<UsersBean> user = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    adapter.setNewData(user);
                    shopInfo.setUsers(user);
                    break;
                case 2:
                    // Sets the chosen person as contact in the views and in shopSave, then makes
                    // sure they also appear in the staff list, matched by mobile. For example,
                    // with staff mobiles A and B, choosing C appends a copy of C, while choosing A
                    // changes only the contact.
                    UsersBean usersBean = (UsersBean) data.getSerializableExtra("user");
                    tv_shop_managename.setText(usersBean.getName());
                    metShopLinkmanmobile.setText(usersBean.getMobile());
                    shopSave.setMobile(usersBean.getMobile());
                    shopSave.setMname(usersBean.getName());
                    if (adapter.getData().size()==0){
                        ArrayList<UsersBean> userList = new ArrayList<>();
                        UsersBean bean = new UsersBean();
                        bean.setName(usersBean.getName());
                        bean.setMobile(usersBean.getMobile());
                        userList.add(bean);
                        adapter.setNewData(userList);
                        shopInfo.setUsers(userList);
                    }else{
                        boolean isHave =false;
                        for (UsersBean bean:adapter.getData()) {
                            if (usersBean.getMobile().equals(bean.getMobile())){
                                isHave=true;
                            }
                        }
                        if (!isHave){
                            // Appends to the adapter's own list, cast to ArrayList, and hands it
                            // back, so the adapter and shopInfo end up holding the same list.
                            ArrayList<UsersBean> userList = (ArrayList<UsersBean>) adapter.getData();
                            UsersBean bean = new UsersBean();
                            bean.setName(usersBean.getName());
                            bean.setMobile(usersBean.getMobile());
                            userList.add(bean);
                            adapter.setNewData(userList);
                            shopInfo.setUsers(userList);
                        }
                    }
                    break;
                case 3:
                    String area = data.getStringExtra("area");
                    String areacode = data.getStringExtra("areacode");
                    // The area string is split on spaces: the last part becomes areaname and the
                    // whole string becomes areanamefull, so "P C D" stores "D". A string made only
                    // of spaces splits to an empty array, which the length check skips.
                    String[] areas = area.split(" ");
                    if (areas != null && areas.length != 0) {
                        shopSave.setAreaname(areas[areas.length - 1]);
                    }
                    shopSave.setAreanamefull(area);
                    shopSave.setAreacode(areacode);
                    tvShopProvince.setText(area);
                    break;
            }
        }
    }

    /**
     * Copies the name, tel and address from the form into shopSave, storing "" for an empty tel or
     * address, then attaches shopSave to shopInfo. The name is checked after trimming, so an
     * all-space name is rejected with a dialog, but the untrimmed text is what gets stored.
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
            if (!TextUtils.isEmpty(metShopName.getText().toString().trim())) {
                ShopSave();
            } else {
                ToolDialog.dialogShow(activity,"你输入门店名称不能为空");
            }
        }
    }



    /**
     * Sends the whole shopInfo, including its staff list. On code 0 it asks ToolSql to run
     * sql(null) when isComplete() is true, then returns RESULT_OK and finishes; code 1011 sets
     * netType to 0 and goes through ToolLogin.
     */
    private void ShopSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ShopSave(shopInfo)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShopInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ShopInfo> shopInfoGlobalResponse) {
                        if (shopInfoGlobalResponse.code==1011){
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                            return ;
                        }
                        if (shopInfoGlobalResponse.code == 0) {
                            ToolSql toolSql = ToolSql.getInstance();
                            if (toolSql.isComplete()){
                                toolSql.sql(null);
                            }

                            Intent intent = new Intent();
                            activity.setResult(activity.RESULT_OK, intent);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity,shopInfoGlobalResponse.code,shopInfoGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "shop/ShopSave "));
    }
}
