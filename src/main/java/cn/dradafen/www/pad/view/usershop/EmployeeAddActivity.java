/*
 * Lets the user add a new employee or view, edit and delete an existing one, with the mode chosen
 * by whether an employee mobile number arrives in the launching intent. initView sets up the
 * fields for the mode, and doBusiness loads local shop names and, when editing, fetches the
 * employee from the server. Child screens send back shop lists, the default shop, a role group and
 * a work time through onActivityResult, which writes them into the shared addUser/user objects
 * that the save request sends. Every request handles code 1011 by recording itself in netType and
 * re-logging in; the callback then repeats the request that netType names.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.usershop.adapter.SelectAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolEditText;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.DateTimeLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;
import cn.dradafen.www.view.modle.SaveRoleBack;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.User;
import cn.dradafen.www.view.modle.UserInfo;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.modle.WorkTime;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

/**
 * Each network reply is handled in one of three ways: code 0 is success, code 1011 starts a
 * re-login, and any other code shows the server message in a dialog. On success, a save or delete
 * sets RESULT_OK and finishes, so the caller that used request code 1 can refresh.
 */
public class EmployeeAddActivity extends BaseActivity {
    @BindView(R.id.fl_user)
    FrameLayout fl_user;
    @BindView(R.id.v_pwd)
    View v_pwd;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_role_group)
    RelativeLayout tv_role_group;
    @BindView(R.id.ll_pwd)
    RelativeLayout ll_pwd;

    @BindView(R.id.met_user_name)
    EditText metUserName;
    @BindView(R.id.met_user_mobile)
    EditText metUserMobile;
    @BindView(R.id.met_user_icode)
    EditText met_user_icode;
    @BindView(R.id.met_user_pass)
    EditText metUserPass;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_pas)
    TextView tvPas;

    @BindView(R.id.ll_icode)
    LinearLayout ll_icode;
    @BindView(R.id.ll_phone)
    RelativeLayout ll_phone;
    @BindView(R.id.bt_get)
    TextView btnGet;

    @BindView(R.id.met_user_mobile2)
    TextView metUserMobile2;
    @BindView(R.id.ll_phone2)
    RelativeLayout ll_phone2;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Same object as this; kept as a field so that anonymous listeners and the countdown can use
     * it and test it against null after destroy().
     */
    private BaseActivity activity;
    /**
     * Employee mobile taken from the "guid" extra. It marks the mode (null means add, non-null
     * means edit or view) and is the key for the UserInfo, DeleteUser and SetWorkTime calls.
     */
    private String mobile;
    /**
     * Permission flags read once in initView. user_edit allows changing shops and enables saving
     * in edit mode, user_right opens the role screen, and user_stop allows deleting.
     */
    private boolean user_edit;
    private boolean user_right;
    private boolean user_stop;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Request body for both adduser and UserUpDate. In add mode it is built locally; in edit mode
     * date() replaces it with the object the server returned.
     */
    private UserInfo addUser;
    private String cguid;
    /**
     * The User held inside addUser, so changes made through this reference (default shop, work
     * time, name) reach the body sent on save.
     */
    private User user;
    private ShopDao shopDao;
    /**
     * Body for SetWorkTime. It is built in onActivityResult before the call, and a retry after
     * re-login sends this same object again.
     */
    private WorkTime workTime;

    /**
     * The intent carries the mobile under the key "guid"; pass null to open the add form. Nothing
     * starts when the top activity is already an EmployeeAddActivity, which keeps a double tap
     * from stacking two copies. Request code 1 lets the caller learn about a save or delete.
     */
    public static void start(Activity activity, String mobile) {
        Intent intent = new Intent(activity, EmployeeAddActivity.class);
        intent.putExtra("guid", mobile);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof EmployeeAddActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emphd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * The countdown is cancelled here so that no onTick or onFinish touches the views after
     * teardown. The other fields are nulled, which is what the activity null checks in TimeCount
     * test for.
     */
    @Override
    public void destroy() {
        super.destroy();
        mobile = null;
        cguid = null;
        typesMain2 = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        user_edit = false;
        user_right = false;
        activity = null;
        addUser = null;
        user = null;
        data = null;
        roleGroupInfoSave = null;

        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
    }

    /**
     * Sets up the form for its mode before doBusiness runs. Add mode builds a blank UserInfo
     * seeded with the current company and shop from ToolFile. Edit mode hides the mobile, password
     * and code inputs, shows the mobile read-only, and enables delete.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // 60000 ms total with a 1000 ms tick, so the resend button counts down from 59 to 0 about
        // once a second.
        timeCount = new TimeCount(60000, 1000);
        activity = this;
        this.user_right = permisstionsUtils.getPermissions("user_right");
        this.user_stop = permisstionsUtils.getPermissions("user_stop");

        mobile = getIntent().getStringExtra("guid");
        this.user_edit = permisstionsUtils.getPermissions("user_edit");
        // The stored values are keyed by the inherited phone value plus a suffix, so each
        // logged-in account reads its own company, shop name and shop id.
        cguid = ToolFile.getString(phone + "cguid");
        if (mobile == null) {
            tvCenter.setText("新增员工");
            addUser = new UserInfo();
            tv_role_group.setVisibility(View.GONE);
            String sname = ToolFile.getString(phone + "sname");
            String sguid = ToolFile.getString(phone + "sguid");
            tvName.setText("员工姓名");
            tvPhone.setText("员工手机号");
            tvPas.setText("员工初始密码");

            user = new User();
            user.setCguid(cguid);
            user.setSguid(sguid);
            user.setSname(sname);
            addUser.setUser(user);
            // No role group has been picked yet. adduser only chains UserRoleSave once case 3 of
            // onActivityResult has set this.
            roleGroupInfoSave = null;
            ArrayList<UsersBean> shops = new ArrayList<>();
            // A sguid equal to the fixed all-zero GUID string is not added, so the shop list
            // starts empty. The save checks also reject that value until a default shop is chosen.
            if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
                UsersBean usersBean = new UsersBean();
                usersBean.setName(sname);
                usersBean.setSguid(sguid);
                shops.add(usersBean);
            }
            addUser.setShops(shops);

            ll_del.setVisibility(View.GONE);
            ll_phone2.setVisibility(View.GONE);
        } else {
            ll_phone2.setVisibility(View.VISIBLE);
            ll_phone.setVisibility(View.GONE);
            v_pwd.setVisibility(View.GONE);
            ll_icode.setVisibility(View.GONE);
            ll_pwd.setVisibility(View.GONE);
            tvCenter.setText("编辑员工");
            ll_del.setVisibility(View.VISIBLE);

            // Without user_edit the screen is read-only: the name field is greyed out and the
            // bottom bar holding save is hidden. The delete and role entries are still checked
            // against their own permissions on click.
            if (!user_edit) {
                tvCenter.setText("查看员工");
                ToolEditText.getInstance().stylegray(metUserName);
                ll_bottom.setVisibility(View.GONE);
            }
        }
        ArrayList<UsersBean> list = new ArrayList<>();
        adapter = new SelectAdapter(R.layout.item_shopuser_selecthd, list);
        // Four columns in landscape and two in portrait. The count is read once here, so it only
        // changes if the activity is recreated.
        int spanCount = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 4 : 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, spanCount);
        gridLayoutManager.setAutoMeasureEnabled(true);
        gv_shop.setLayoutManager(gridLayoutManager);
        gv_shop.setHasFixedSize(true);
        // The grid sits inside a ScrollView, so nested scrolling is turned off and the outer view
        // does all the scrolling.
        gv_shop.setNestedScrollingEnabled(false);
        gv_shop.setAdapter(adapter);
        metUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fills the password field only when the trimmed text is exactly 11 characters. For
            // example, "13800001234" gives substring(7) = "1234". Shorter or longer input leaves
            // the password field as it is.
            @Override
            public void afterTextChanged(Editable s) {
                if (metUserMobile != null && s != null) {
                    if (s.toString().trim().length() == 11) {
                        //手机号后四位作为初始密码
                        String toString = s.toString().trim();
                        String pwd = toString.substring(7);
                        metUserPass.setText(pwd);
                    }
                }
            }
        });
        // Hides the soft keyboard on any touch-down or drag over the form.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls.
                return false;
            }
        });
    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Copies the server's UserInfo into the screen. The shop grid, default shop, name and
     * read-only mobile are shown, and addUser/user now point at the server objects, so the edits a
     * later save makes go onto what the server sent.
     */
    private void date(UserInfo data) {
        ArrayList<UsersBean> shops = data.getShops();
        adapter.setNewData(shops);

        addUser = data;
        user = data.getUser();
        tv_user_shop.setText(data.getUser().getSname());
        metUserName.setText(data.getUser().getName());
        // An empty mobile from the server leaves the read-only field unchanged.
        if (!TextUtils.isEmpty(data.getUser().getMobile())) {
            metUserMobile2.setText(data.getUser().getMobile());
        }
        showTime(user.getWorktime());


    }

    /**
     * Turns the stored work-time JSON into the "begin~end" label. For example, parsing to btime
     * "09:00" and etime "18:00" shows "09:00~18:00". Null, "" and "{}" skip parsing, and the label
     * is cleared to "".
     */
    private void showTime(String worktime) {
        String time = "";
        //查看是否有后台的时间
        DateTimeLogin login = null;
        if (worktime != null) {
            if (!worktime.equals("")) {
                if (!worktime.equals("{}")) {
                    login = ToolGson.getInstance().jsonToBean(worktime, DateTimeLogin.class);
                    time = login.getBtime() + "~" + login.getEtime();
                }
            }
        }
        // The fresh DateTimeLogin made here is only stored in a local, so the result is the same
        // as when time is empty: a blank label.
        if (TextUtils.isEmpty(time)) {
            login = new DateTimeLogin();
        }
        tv_time.setText(time);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    /**
     * Runs after initView. It reads all locally stored shops through the second DAO session and
     * collects their names into typesMain2. Any exception there is handed to ToolSql and does not
     * stop the server fetch that follows in edit mode.
     */
    @Override
    public void doBusiness() {
        try {
            if (shopDao == null) {
                shopDao = MyApplication.getInstance()
                        .getDaoSession2()
                        .getShopDao();
            }
            ArrayList<Shop> shop = (ArrayList<Shop>) shopDao.queryBuilder().list();
            typesMain2 = new ArrayList<>();
            if (shop != null) {
                for (Shop childShop : shop) {
                    String typesMain = childShop.getName();
                    typesMain2.add(typesMain);
                }
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }

        // Only edit mode has an employee to load; add mode works entirely from the local values
        // set in initView.
        if (mobile != null) {
            UserInfo();
        }
    }

    /**
     * Loads the employee by mobile and fills the form through date(). The final false is passed to
     * ProgressSubscriber here, while the save and delete calls pass true.
     */
    private void UserInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .UserInfo(mobile)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<UserInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<UserInfo> data) {
                        // netType must be set before the re-login starts, because the shared
                        // callBack reads it to decide which request to repeat; 0 repeats this
                        // fetch.
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {

                            UserInfo userInfo = data.data;

                            date(userInfo);

                        } else {
                            String api = api2;
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, false, api2 + "sshop/UserInfo"));
    }

    /**
     * Sends the chosen work time for the employee in workTime. It is only called in edit mode, and
     * success shows a toast without closing the screen.
     */
    private void SetWorkTime() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .SetWorkTime(workTime)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        // 1 in netType makes the re-login callback resend this same workTime body.
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            ToolAlert.showShortToast("操作成功。");
                        } else {
                            String api = api2;
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, false, api2 + "shop/SetWorkTime"));
    }

    /**
     * Backs the shop grid. Its data list is what the shop picker receives and what addUser's shops
     * are set to after a pick.
     */
    private SelectAdapter adapter;
    private ArrayList<Shop> data;
    /**
     * Names of all locally stored shops, rebuilt on each doBusiness call and cleared in destroy().
     */
    private ArrayList<String> typesMain2;
    @BindView(R.id.tv_user_shop)
    TextView tv_user_shop;
    @BindView(R.id.gv_shop)
    RecycleInScrollView gv_shop;

    /**
     * Collects results from the child screens by request code: 1 is the shop list, 2 the default
     * shop, 3 the role group and 20 the work time. Results without data or without RESULT_OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The picker returns the whole chosen list, and it replaces both the grid and
                // addUser's shops.
                case 1:
                    //用户选择列表请求
                    ArrayList<UsersBean> mData = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    if (addUser != null) {
                        addUser.setShops(mData);
                    }
                    adapter.setNewData(mData);
                    break;
                // Sets the default shop on user and makes sure it also appears in the shop list,
                // matched by sguid. For example, with shops A and B listed, choosing B changes
                // only the default, while choosing C appends C to both the grid and addUser.
                case 2:
                    //用户选择列表请求
                    UsersBean shook = (UsersBean) data.getSerializableExtra("user");

                    tv_user_shop.setText(shook.getName());
                    if (user != null) {
                        user.setSguid(shook.getSguid());
                        user.setSname(shook.getName());
                    }
                    // A null adapter or data list returns early; by then the default shop on user
                    // and the label are already updated.
                    if (adapter == null || adapter.getData() == null) {
                        return;
                    }
                    if (adapter.getData().size() == 0) {
                        ArrayList<UsersBean> shops = new ArrayList<>();
                        UsersBean usersBean = new UsersBean();
                        usersBean.setName(shook.getName());
                        usersBean.setSguid(shook.getSguid());
                        shops.add(usersBean);

                        adapter.setNewData(shops);
                        addUser.setShops(shops);
                    } else {
                        boolean isadd = true;
                        for (UsersBean usersBean : adapter.getData()) {
                            if (shook.getSguid().equals(usersBean.getSguid())) {
                                isadd = false;
                            }
                        }
                        if (isadd) {
                            // Adds to the adapter's own list and then sets it again, so the grid
                            // and addUser share one list instance.
                            ArrayList<UsersBean> shops = (ArrayList<UsersBean>) adapter.getData();
                            UsersBean usersBean = new UsersBean();
                            usersBean.setName(shook.getName());
                            usersBean.setSguid(shook.getSguid());
                            shops.add(usersBean);

                            adapter.setNewData(shops);
                            addUser.setShops(shops);
                        }
                    }
                    break;
                // The role group is only held here. In add mode it is saved after the employee is
                // created, in adduser's success branch.
                case 3:
                    //用户选择列表请求
                    roleGroupInfoSave = (RoleGroupInfoSave) data.getSerializableExtra("roleGroupInfoSave");
                    break;
                // TimeSelectActivity returns the work-time JSON string. It is always stored on
                // user, and in edit mode it is also sent right away for this one mobile; in add
                // mode it goes out with adduser.
                case 20:
                    String value = data.getStringExtra("value");
                    user.setWorktime(value);
                    showTime(value);
                    if (mobile != null) {
                        workTime = new WorkTime();
                        workTime.setWorktime(value);
                        ArrayList<String> mobiles = new ArrayList<>();
                        mobiles.add(mobile);
                        workTime.setMobiles(mobiles);
                        SetWorkTime();
                    }
                    break;
            }
        }
    }

    /**
     * Set only by case 3 (add mode). When non-null, a successful adduser is followed by
     * UserRoleSave before the screen closes.
     */
    private RoleGroupInfoSave roleGroupInfoSave = null;

    /**
     * One handler for all clickable views. Before switching on the view it hides the keyboard and
     * clears focus from each input, so no field is still being edited while the values are read.
     */
    @OnClick({R.id.bt_get, R.id.ll_back, R.id.ll_save, R.id.tv_user_shop, R.id.fl_user, R.id.tv_role_group, R.id.ll_del, R.id.tv_time})
    public void onViewClicked(View view) {
        ToolSoft.getInstance().hideKeyboard(activity);
        metUserName.clearFocus();
        metUserPass.clearFocus();
        metUserMobile.clearFocus();
        met_user_icode.clearFocus();
        switch (view.getId()) {
            // An empty mobile and a badly formed mobile each get their own dialog. Only a number
            // accepted by isMobileNO requests a code.
            case R.id.bt_get:
                if (TextUtils.isEmpty(metUserMobile.getText().toString())) {
                    ToolDialog.dialogShow(activity, "请输入手机号码");
                } else {
                    if (ToolPhoneEmail.getInstance().isMobileNO(metUserMobile.getText().toString().trim())) {
                        GetVerifyCode();
                    } else {
                        ToolDialog.dialogShow(activity, "你输入的电话号码格式不正确");
                    }
                }
                break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            // Opens the time picker with the current work time. When none is set, a default
            // DateTimeLogin serialized to JSON is passed instead, so the picker always gets a JSON
            // string. Request code 20 brings the result back to onActivityResult.
            case R.id.tv_time:
                if (user != null) {
                    String time = "";
                    //查看是否有后台的时间
                    String worktime = user.getWorktime();
                    DateTimeLogin login;
                    if (worktime != null) {
                        if (!worktime.equals("")) {
                            if (!worktime.equals("{}")) {
                                login = ToolGson.getInstance().jsonToBean(worktime, DateTimeLogin.class);
                                time = login.getBtime() + "~" + login.getEtime();
                            }
                        }
                    }
                    if (TextUtils.isEmpty(time)) {
                        login = new DateTimeLogin();
                        worktime = ToolGson.getInstance().toJson(login);
                        tv_time.setText("");
                    } else {
                        tv_time.setText(time);
                    }

                    TimeSelectActivity.start(this, worktime, 20);
                }
                break;
            // Validates the fields, then sends a save. Edit mode checks the name, the read-only
            // mobile, the default shop and the mobile format, then calls UserUpDate. Add mode also
            // needs the password and verification code and calls adduser. Each failed check shows
            // a dialog, and nothing is sent.
            case R.id.ll_save:
                if (mobile != null) {
                    if (!TextUtils.isEmpty(metUserName.getText().toString())) {
                        if (!TextUtils.isEmpty(metUserMobile2.getText().toString().trim())) {
                            // A missing default shop, or one equal to the all-zero GUID string, is
                            // rejected with the default-shop message.
                            if (user != null && user.getSguid() != null && !user.getSguid().equals("00000000-0000-0000-0000-000000000000")) {
                                if (TextUtils.isEmpty(metUserMobile2.getText().toString().trim()) || ToolPhoneEmail.getInstance().isMobileNO(metUserMobile2.getText().toString().trim())) {
                                    user.setName(metUserName.getText().toString());
                                    user.setMobile(metUserMobile2.getText().toString());
                                    addUser.setUser(user);
                                    UserUpDate();
                                } else {
                                    ToolDialog.dialogShow(activity, "你输入的联系人电话号码格式不正确");
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "你选择默认门店不能为空");
                            }
                        } else {
                            ToolDialog.dialogShow(activity, "你输入联系人电话号码不能为空");
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入的数据不能为空");
                    }
                } else {
                    // Checks run in order: password, code, name, mobile, default shop, mobile
                    // format, code. Only the first failure is reported, so one dialog can stand
                    // for several empty fields.
                    if (!TextUtils.isEmpty(metUserPass.getText().toString())) {
                        if (!TextUtils.isEmpty(met_user_icode.getText().toString())) {
                            if (!TextUtils.isEmpty(metUserName.getText().toString())) {
                                if (!TextUtils.isEmpty(metUserMobile.getText().toString().trim())) {
                                    if (!TextUtils.isEmpty(metUserMobile.getText().toString().trim())) {
                                        if (user != null && user.getSguid() != null && !user.getSguid().equals("00000000-0000-0000-0000-000000000000")) {
                                            if (TextUtils.isEmpty(metUserMobile.getText().toString().trim()) || ToolPhoneEmail.getInstance().isMobileNO(metUserMobile.getText().toString().trim())) {
                                                if (!TextUtils.isEmpty(met_user_icode.getText().toString().trim())) {
                                                    // The password, name, code and mobile are copied
                                                    // onto user, the same object held by addUser, before
                                                    // the request reads addUser.
                                                    user.setPwd(metUserPass.getText().toString());
                                                    user.setName(metUserName.getText().toString());
                                                    user.setIcode(met_user_icode.getText().toString());
                                                    user.setMobile(metUserMobile.getText().toString());
                                                    addUser.setUser(user);
                                                    adduser();
                                                } else {
                                                    ToolDialog.dialogShow(activity, "你输入验证码不能为空");
                                                }
                                            } else {
                                                ToolDialog.dialogShow(activity, "你输入的联系人电话号码格式不正确");
                                            }
                                        } else {
                                            ToolDialog.dialogShow(activity, "你选择默认门店不能为空");
                                        }
                                    } else {
                                        ToolDialog.dialogShow(activity, "你输入联系人电话号码不能为空");
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "你输入的数据不能为空");
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "你输入的数据不能为空");
                            }
                        } else {
                            ToolDialog.dialogShow(activity, "你输入的数据不能为空");
                        }
                    } else {
                        ToolDialog.dialogShow(activity, "你输入的数据不能为空");
                    }
                }
                break;
            // Opens the shop picker with the current grid list, and the result comes back as
            // request 1. Without user_edit only a no-permission dialog appears.
            case R.id.fl_user:
                if (user_edit) {
                    ArrayList<UsersBean> shops = (ArrayList<UsersBean>) adapter.getData();

                    UserShopActivity.start(this, -1, "选择所属门店",
                            shops, -1, null, -1, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            // Opens the default-shop picker with the current sguid, and the result comes back as
            // request 2.
            case R.id.tv_user_shop:
                if (user_edit) {
                    UserShopActivity.start(this, 1, "选择默认门店",
                            null, -1, user.getSguid(), -1, 2);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.ll_del:
                // The logged-in account cannot delete itself: the target mobile is compared with
                // the inherited phone value.
                if (!mobile.equals(phone)) {
                    // Without user_stop the click does nothing. With it, a confirm dialog asks
                    // first and DeleteUser runs only after confirmation.
                    if (user_stop) {
                        final DialogShowCancle dialogPren = new DialogShowCancle(activity);
                        dialogPren.setCanceledOnTouchOutside(true);
                        dialogPren.setTitleText("确定删除员工" + (user != null ? user.getName() : "") + "(" + mobile + ")?");
                        dialogPren.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                DeleteUser();
                            }
                        });
                        dialogPren.show();
                    }
                } else {
                    ToolDialog.dialogShow(activity, "员工不能删除自己");
                }
                break;
            // In add mode the role picker returns its choice as request 3 for saving after
            // creation. In edit mode it is opened for the employee's mobile through the overload
            // without a request code, so nothing comes back here.
            case R.id.tv_role_group:
                if (user_right) {
                    if (mobile == null) {
                        RoleInfoActivity.start(this, -1, "-1", 3);
                    } else {
                        String mobile = user != null ? user.getMobile() : "";
                        RoleInfoActivity.start(this, -1, mobile);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    /**
     * Run after a re-login triggered by code 1011. It repeats the request that netType names: 0
     * fetch, 1 work time, 3 delete, 4 update, 5 add, 6 role save.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    UserInfo();
                    break;
                case 1:
                    SetWorkTime();
                    break;
                case 3:
                    DeleteUser();
                    break;
                case 4:
                    UserUpDate();
                    break;
                case 5:
                    adduser();
                    break;
                case 6:
                    UserRoleSave();
                    break;
            }
        }
    };
    /**
     * Written by each request just before it starts a re-login; read only by callBack.
     */
    private int netType = 0;

    /**
     * Saves the role group for the employee just created. Success closes the screen with
     * RESULT_OK, and 6 in netType repeats it after re-login.
     */
    private void UserRoleSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .UserRoleSave(roleGroupInfoSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaveRoleBack>>() {
                    @Override
                    public void onNext(GlobalResponse<SaveRoleBack> data) {
                        if (data.code == 1011) {
                            netType = 6;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            String api = api2;
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + " LoginService/adduser"));
    }

    /**
     * Creates the employee from addUser. On success it chains UserRoleSave when a role group was
     * picked, filling in the mobile and name from the form first; otherwise it sets RESULT_OK and
     * finishes.
     */
    private void adduser() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .adduser(addUser)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 5;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {
                            if (roleGroupInfoSave != null) {
                                roleGroupInfoSave.setMobile(metUserMobile.getText().toString());
                                roleGroupInfoSave.setName(metUserName.getText().toString());
                                UserRoleSave();
                            } else {

                                Intent intent = new Intent();
                                setResult(RESULT_OK, intent);
                                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                                finish();
                            }
                        } else {
                            MyApplication.getInstance().getApi();
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, MyApplication.getInstance().getApi() + " app/adduser "));
    }

    /**
     * Sends the edited addUser. Success closes the screen with RESULT_OK, and 4 in netType repeats
     * it after re-login.
     */
    private void UserUpDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .UserUpDate(addUser)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            String api = api2;
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, api2 + " shop/UserUpDate"));
    }

    /**
     * Deletes the employee by mobile. Success closes the screen with RESULT_OK so the caller can
     * refresh, and 3 in netType repeats it after re-login.
     */
    private void DeleteUser() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .DeleteUser(mobile)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        if (data.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (data.code == 0) {

                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            MyApplication.getInstance().getApi();
                            String msg = data.message;
                            int code = data.code;
                            ToolDialog.dialogNetShow(activity, data.code, data.message);
                        }
                    }
                }, activity, true, MyApplication.getInstance().getApi() + " LoginService/DeleteUser"));
    }


    /**
     * Created in initView and cancelled and nulled in destroy(); GetVerifyCode starts it.
     */
    private TimeCount timeCount;

    /**
     * Requests a verification code for the typed mobile, sending 1 as the second argument.
     */
    private void GetVerifyCode() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .GetVerifyCode(metUserMobile.getText().toString(), 1)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse data) {
                        // Any reply that reaches onNext starts the countdown, whatever its code,
                        // and no re-login branch exists for this request.
                        timeCount.start();
                    }
                }, activity, true, api2 + "LoginService/GetVerifyCode"));
    }

    /**
     * Drives the resend button. Each tick disables it and shows the seconds left, and the finish
     * restores the label and makes it clickable again.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Skips view updates once the activity is gone or finishing, since a tick can still
            // arrive after teardown has begun.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            btnGet.setText("获取验证码");
            btnGet.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            if (activity == null || activity.isFinishing()) {
                return;
            }
            btnGet.setClickable(false);
            // Whole seconds left by integer division; for example, 59500 ms shows as 59.
            btnGet.setText("(" + millisUntilFinished / 1000 + ") 秒后重发");
        }

    }
}
