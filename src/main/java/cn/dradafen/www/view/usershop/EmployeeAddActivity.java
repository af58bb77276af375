/*
 * Drives one screen that either adds a new employee or views and edits an existing one. The mode
 * depends on whether the "guid" extra, an employee mobile number, is present. initView builds the
 * form for that mode. doBusiness loads local shop names and, in edit mode, fetches the employee
 * from the server. Picker screens return shop, role and work-time choices through
 * onActivityResult, which updates the shared addUser and user objects that save later sends. Each
 * network method handles response code 1011 the same way: it stores its own netType, then passes
 * the stored login data to ToolLogin with callBack. callBack.back() re-runs whichever request
 * netType names.
 */
package cn.dradafen.www.view.usershop;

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
import cn.dradafen.www.view.usershop.adapter.SelectAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import java.util.ArrayList;

/**
 * 添加员工
 */
public class EmployeeAddActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_pas)
    TextView tvPas;
    @BindView(R.id.met_user_icode)
    EditText met_user_icode;
    @BindView(R.id.met_user_name)
    EditText metUserName;
    @BindView(R.id.met_user_pass)
    EditText metUserPass;
    @BindView(R.id.met_user_mobile)
    EditText metUserMobile;
    @BindView(R.id.tv_user_shop)

    TextView tv_user_shop;
    @BindView(R.id.met_user_mobile2)
    TextView metUserMobile2;
    @BindView(R.id.bt_get)
    TextView btnGet;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_del)
    TextView ll_del;
    @BindView(R.id.ll_phone)
    RelativeLayout ll_phone;
    @BindView(R.id.ll_phone2)
    RelativeLayout ll_phone2;
    @BindView(R.id.fl_user)
    FrameLayout fl_user;
    @BindView(R.id.ll_pwd)
    RelativeLayout ll_pwd;
    @BindView(R.id.gv_shop)
    RecycleInScrollView gv_shop;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_icode)
    LinearLayout ll_icode;
    @BindView(R.id.tv_role_group)
    RelativeLayout tv_role_group;
    @BindView(R.id.v_pwd)
    View v_pwd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_save)
    TextView llSave;
    /**
     * Self reference used as the Context for dialogs and requests. destroy nulls it, and TimeCount
     * checks for null before touching views.
     */
    private BaseActivity activity;
    private SelectAdapter adapter;
    /**
     * Countdown that locks the verification-code button after a code is requested. Built in
     * initView, cancelled and nulled in destroy.
     */
    private TimeCount timeCount;
    /**
     * Company id read from local storage under the key phone + "cguid". Only add mode copies it
     * into the new User.
     */
    private String cguid;
    /**
     * Request body for both adduser and UserUpDate, holding the user plus the shop list. Add mode
     * creates it in initView; edit mode replaces it with the server object in date().
     */
    private UserInfo addUser;

    private ShopDao shopDao;
    /**
     * Filled by doBusiness with the name of each locally stored shop.
     */
    private ArrayList<String> typesMain2;

    /**
     * Value of the "guid" extra. Null selects add mode. Otherwise it is the key sent to UserInfo,
     * DeleteUser and SetWorkTime, and the mobile compared against phone to block self-deletion.
     */
    private String mobile;

    /**
     * Permission flags, read once in initView. user_right gates the role picker, user_stop gates
     * deletion, and user_edit gates shop pickers and edit mode's bottom bar.
     */
    private boolean user_right;
    private boolean user_stop;
    private ArrayList<Shop> data;


    /**
     * The same User that addUser carries; the pickers and the save handlers write their changes
     * into it.
     */
    private User user;
    private boolean user_edit;

    /**
     * Set only by a request-code-3 result. When non-null after a successful adduser, it is filled
     * with the new mobile and name and sent through UserRoleSave.
     */
    private RoleGroupInfoSave roleGroupInfoSave = null;


    /**
     * Launches the screen with request code 1, putting the mobile under the "guid" key; pass null
     * to open in add mode. Nothing starts when MyApplication reports an EmployeeAddActivity
     * already on top, so repeated taps cannot stack a second copy.
     */
    public static void start(Activity activity, String mobile) {

        Intent intent = new Intent(activity, EmployeeAddActivity.class);
        intent.putExtra("guid", mobile);

        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof EmployeeAddActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        // Clears references and adapter data so that callbacks arriving after destroy find null
        // fields.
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
        // Cancelling stops further onTick/onFinish calls from a countdown still running when the
        // screen is torn down.
        if (timeCount != null) {
            timeCount.cancel();
        }
        timeCount = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 60 000 ms total with a tick every 1000 ms, so the button counts down for one minute
        // before becoming clickable again.
        timeCount = new TimeCount(60 * 1000, 1000);
        activity = this;

        user_right = permisstionsUtils.getPermissions("user_right");

        user_stop = permisstionsUtils.getPermissions("user_stop");

        mobile = getIntent().getStringExtra("guid");

        user_edit = permisstionsUtils.getPermissions("user_edit");
        // Read before the branch because only add mode uses it, to seed the new User.
        cguid = ToolFile.getString(phone + "cguid");
        // Add mode: builds an empty UserInfo/User pair, with the default shop taken from the shop
        // currently stored for this phone.
        if (mobile == null) {
            tvCenter.setText("新增员工");
            addUser = new UserInfo();
            tv_role_group.setVisibility(View.GONE);
            String name = ToolFile.getString(phone + "sname");
            String sguid = ToolFile.getString(phone + "sguid");
            tvName.setText("员工姓名");
            tvPhone.setText("员工手机号");

            tvPas.setText("员工初始密码");
            user = new User();
            user.setCguid(cguid);
            user.setSguid(sguid);
            user.setSname(name);
            addUser.setUser(user);
            roleGroupInfoSave = null;
            // The initial shop list holds the current shop unless its sguid equals the fixed
            // all-zero constant, in which case it stays empty. The grid adapter is created below
            // with its own empty list, so this entry lives in addUser but is not displayed until a
            // picker result replaces the list.
            ArrayList<UsersBean> shops = new ArrayList<>();
            if (!sguid.equals("00000000-0000-0000-0000-000000000000")) {
                UsersBean usersBean = new UsersBean();
                usersBean.setName(name);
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
            if (!user_edit) {
                tvCenter.setText("查看员工");
                ToolEditText.getInstance().stylegray(metUserName);
                ll_bottom.setVisibility(View.GONE);

            }
        }

        ArrayList<UsersBean> objects = new ArrayList<UsersBean>();
        adapter = new SelectAdapter(R.layout.item_shopuser_select, objects);
        // Two columns in portrait, four in landscape; orientation is read once here.
        int spanCount = 2;
        int ori = getResources().getConfiguration().orientation;
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 4;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(activity, spanCount);
        // Auto-measure plus disabled nested scrolling let the grid size itself to all its rows and
        // scroll with the surrounding ScrollView rather than on its own.
        layoutManager.setAutoMeasureEnabled(true);
        gv_shop.setLayoutManager(layoutManager);
        gv_shop.setHasFixedSize(true);
        gv_shop.setNestedScrollingEnabled(false);
        gv_shop.setAdapter(adapter);
        // Fills the password field with the last four digits whenever the trimmed phone text
        // reaches exactly 11 characters; other lengths leave the password untouched.
        metUserMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (metUserMobile != null && s != null) {
                    if (s.toString().trim().length() == 11) {
                        String sms = s.toString().trim();
                        // substring(7) of an 11-character string keeps indexes 7..10, e.g.
                        // "12345678901" gives "8901".
                        metUserPass.setText(sms.substring(7));
                    }
                }
            }
        });

        // Returning false leaves the event unconsumed, so the ScrollView still scrolls while the
        // keyboard is hidden on press or drag.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    //按下、移动时收起键盘
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE: {

                        ToolSoft.getInstance().hideKeyboard(activity);

                        break;
                    }
                }
                return false;
            }
        });


    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Each tick disables the button and shows the remaining whole seconds; onFinish restores the
     * label and makes it clickable. Both return early once activity is null or finishing, so late
     * callbacks do not touch a dying screen.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            btnGet.setClickable(false);
            // Integer division truncates, e.g. 59 400 ms left shows "(59)".
            btnGet.setText("(" + millisUntilFinished / 1000 + ") 秒后重发");
        }

        @Override
        public void onFinish() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            btnGet.setText("获取验证码");
            btnGet.setClickable(true);
        }
    }


    /**
     * Applies a server UserInfo to the screen. It replaces addUser and user with the fetched
     * objects, so later picker results and saves modify what the server returned. Mobile2 is only
     * overwritten when the server mobile is non-empty.
     */
    private void date(UserInfo userInfo) {

        ArrayList<UsersBean> shops = userInfo.getShops();
        adapter.setNewData(shops);
        addUser = userInfo;
        user = userInfo.getUser();
        tv_user_shop.setText(userInfo.getUser().getSname());
        metUserName.setText(userInfo.getUser().getName());
        if (!TextUtils.isEmpty(userInfo.getUser().getMobile())) {
            metUserMobile2.setText(userInfo.getUser().getMobile());
        }
        String worktime = user.getWorktime();
        showTime(worktime);
    }

    /**
     * Null, empty or "{}" clears the label. Any other value is parsed as a DateTimeLogin JSON and
     * shown as btime~etime, e.g. btime "09:00" and etime "18:00" give "09:00~18:00".
     */
    private void showTime(String worktime) {
        if (worktime == null || worktime.equals("") || worktime.equals("{}")) {
            DateTimeLogin time = new DateTimeLogin();
            worktime = "";

            tv_time.setText(worktime);
        } else {
            DateTimeLogin time = ToolGson.getInstance().jsonToBean(worktime, DateTimeLogin.class);
            worktime = time.getBtime() + "~" + time.getEtime();
            tv_time.setText(worktime);
        }
    }

    /**
     * Fetches the employee identified by mobile. Code 0 fills the form through date(), code 1011
     * sets netType 0 so the re-login callback repeats this fetch, and any other code shows the
     * server message.
     */
    private void UserInfo() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserInfo(mobile).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<UserInfo>>() {
            @Override
            public void onNext(GlobalResponse<UserInfo> results) {
                if (results.code == 1011) {
                    netType = 0;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {
                    date(results.data);
                } else {
                    ToolDialog.dialogNetShow(activity, results.code, results.message);
                }
            }
        }, activity, false, api2 + "sshop/UserInfo"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_emp;
    }

    /**
     * Opens the shop DAO lazily, then collects every shop name into typesMain2. Any exception is
     * handed to ToolSql instead of propagating, so the edit-mode fetch below still runs.
     */
    @Override
    public void doBusiness() {
        try {
            if (shopDao == null) {
                shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
            }
            ArrayList<Shop> list = (ArrayList<Shop>) shopDao.queryBuilder().list();
            typesMain2 = new ArrayList<String>();
            if (list != null) {
                for (Shop s : list) {
                    typesMain2.add(s.getName());
                }
            }
        } catch (Exception ex) {
            ToolSql.getInstance().down(activity, ex);
        }
        // Only edit mode has an employee to fetch; add mode starts from the blanks built in
        // initView.
        if (mobile != null) {
            UserInfo();
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Handles picker results by request code. Cancelled results and results without data are
     * ignored. Every case writes into user/addUser, so nothing is sent until save, except the
     * work-time change in edit mode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                //选择所属门店
                case 1:

                    // Replaces both the request's shop list and the grid contents with the
                    // selection.
                    ArrayList<UsersBean> shops = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    if (addUser != null) {
                        addUser.setShops(shops);
                    }
                    adapter.setNewData(shops);
                    break;
                //选择默认门店
                case 2:
                    // Sets the chosen shop as the user's default and makes sure it also appears in
                    // the shop list.
                    UsersBean shop = (UsersBean) data.getSerializableExtra("user");
                    tv_user_shop.setText(shop.getName());
                    if (user != null) {
                        user.setSguid(shop.getSguid());
                        user.setSname(shop.getName());
                    }
                    // flag stays -1 unless some entry's sguid matches the chosen one. E.g. list
                    // [A, B]: picking C appends to give [A, B, C], while picking B leaves the list
                    // unchanged.
                    int flag = -1;
                    if (adapter.getData().size() == 0) {
                        ArrayList<UsersBean> list = new ArrayList<>();
                        UsersBean usersBean = new UsersBean();
                        usersBean.setName(shop.getName());
                        usersBean.setSguid(shop.getSguid());
                        list.add(usersBean);
                        adapter.setNewData(list);
                        addUser.setShops(list);
                    } else {
                        for (UsersBean bean : adapter.getData()
                        ) {
                            if (shop.getSguid().equals(bean.getSguid())) {
                                flag = 1;
                            }
                        }
                        if (flag == -1) {
                            // Appends to the adapter's own list in place, then hands the same list
                            // back to the adapter and to addUser.
                            ArrayList<UsersBean> list = (ArrayList<UsersBean>) adapter.getData();
                            UsersBean usersBean = new UsersBean();
                            usersBean.setName(shop.getName());
                            usersBean.setSguid(shop.getSguid());
                            list.add(usersBean);
                            adapter.setNewData(list);
                            addUser.setShops(list);

                        }
                    }

                    break;

                case 3:

                    // Kept until adduser succeeds; it is sent afterwards, filled with the new
                    // employee's mobile and name.
                    roleGroupInfoSave = (RoleGroupInfoSave) data.getSerializableExtra("roleGroupInfoSave");

                    break;

                case 20:
                    //设置时间
                    {
                        // The picked work-time string is stored on user and shown right away. In
                        // edit mode it is also sent at once, for this single mobile, through
                        // SetWorkTime; in add mode it is sent later as part of the user on save.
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
                    }
                    break;
            }
        }
    }

    /**
     * Re-issues the request whose handler last stored netType before re-login. Each handler sets
     * its own code just before calling ToolLogin: 0 UserInfo, 1 SetWorkTime, 3 DeleteUser, 4
     * UserUpDate, 5 adduser, 6 UserRoleSave.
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
    private int netType = 0;

    /**
     * Every click first hides the keyboard and clears focus from each input, so no field keeps
     * focus while a picker or dialog opens.
     */
    @OnClick({R.id.fl_user, R.id.ll_back, R.id.ll_del, R.id.ll_save, R.id.tv_role_group, R.id.tv_user_shop, R.id.tv_time, R.id.bt_get})
    public void onViewClicked(View view) {
        ToolSoft.getInstance().hideKeyboard(activity);
        metUserName.clearFocus();

        metUserPass.clearFocus();
        metUserMobile.clearFocus();
        met_user_icode.clearFocus();
        String hint;
        switch (view.getId()) {
            case R.id.fl_user:

                if (user_edit) {
                    // Opens the multi-shop picker with the grid's current selection; the result
                    // comes back as request code 1.
                    UserShopActivity.start(EmployeeAddActivity.this, -1, "选择所属门店", (ArrayList<UsersBean>) adapter.getData(), -1, null, -1, 1);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;

            case R.id.tv_role_group:

                // Add mode opens the role picker with "-1" and request code 3, so the chosen group
                // returns as roleGroupInfoSave. Edit mode passes the user's mobile and no request
                // code here, so no role result is handled for that path.
                if (user_right) {
                    String s = "";

                    if (mobile == null) {
                        RoleInfoActivity.start(EmployeeAddActivity.this, -1, "-1", 3);
                    } else {
                        if (user != null) {
                            s = user.getMobile();
                        }
                        RoleInfoActivity.start(EmployeeAddActivity.this, -1, s);
                    }
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.tv_time:

                if (user != null) {

                    String worktime = user.getWorktime();
                    // The picker always receives JSON: an empty or "{}" work time is replaced by a
                    // serialized default DateTimeLogin, and the label is cleared. The result comes
                    // back as request code 20.
                    if (worktime == null || worktime.equals("") || worktime.equals("{}")) {
                        DateTimeLogin time = new DateTimeLogin();

                        worktime = ToolGson.getInstance().toJson(time);
                        tv_time.setText("");

                    } else {
                        DateTimeLogin time = ToolGson.getInstance().jsonToBean(worktime, DateTimeLogin.class);
                        tv_time.setText(time.getBtime() + "~" + time.getEtime());
                    }

                    TimeSelectActivity.start(EmployeeAddActivity.this, worktime, 20);


                }

                break;
            //默认门店
            case R.id.tv_user_shop:

                if (user_edit) {
                    // Single-shop picker preselected with the current default sguid; the result
                    // comes back as request code 2.
                    UserShopActivity.start(EmployeeAddActivity.this, 1, "选择默认门店", null, -1, user.getSguid(), -1, 2);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.bt_get:

                // Requires a non-empty phone that passes isMobileNO after trimming before a code
                // is requested.
                if (TextUtils.isEmpty(metUserMobile.getText().toString())) {
                    hint = "请输入手机号码";
                    ToolDialog.dialogShow(activity, hint);
                } else {
                    if (ToolPhoneEmail.getInstance().isMobileNO(metUserMobile.getText().toString().trim())) {
                        GetVerifyCode();
                    } else {
                        hint = "你输入的电话号码格式不正确";
                        ToolDialog.dialogShow(activity, hint);
                    }
                }
                break;
            case R.id.ll_del:

                // Delete is only visible in edit mode, so mobile is set here. It is compared with
                // the logged-in phone so an employee cannot delete themself. Without user_stop the
                // click does nothing; with it, DeleteUser runs only after the confirm button in
                // the dialog.
                if (!mobile.equals(phone)) {

                    if (user_stop) {
                        DialogShowCancle dialogCancel = new DialogShowCancle(activity);

                        dialogCancel.setCanceledOnTouchOutside(true);

                        dialogCancel.setTitleText("确定删除员工" + (user != null ? user.getName() : "") + "(" + mobile + ")?");


                        dialogCancel.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
                        dialogCancel.show();
                    }

                } else {

                    ToolDialog.dialogShow(activity, "员工不能删除自己");
                }
                break;

            case R.id.ll_back:

                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:

                // Edit save checks, in order: a non-empty name, a non-empty contact mobile, a
                // default shop (user present, sguid non-null and not the all-zero constant), and a
                // valid mobile format. It then writes name and mobile into user and sends
                // UserUpDate.
                if (mobile != null) {

                    if (TextUtils.isEmpty(metUserName.getText().toString())) {
                        hint = "你输入的数据不能为空";
                        ToolDialog.dialogShow(activity, hint);

                    } else if (TextUtils.isEmpty(metUserMobile2.getText().toString().trim())) {
                        hint = "你输入联系人电话号码不能为空";
                        ToolDialog.dialogShow(activity, hint);
                    } else {

                        if (user == null || user.getSguid() == null || user.getSguid().equals("00000000-0000-0000-0000-000000000000")) {
                            hint = "你选择默认门店不能为空";
                            ToolDialog.dialogShow(activity, hint);

                        } else {
                            if (!TextUtils.isEmpty(metUserMobile2.getText().toString().trim())) {
                                if (!ToolPhoneEmail.getInstance().isMobileNO(metUserMobile2.getText().toString().trim())) {
                                    hint = "你输入的联系人电话号码格式不正确";
                                    ToolDialog.dialogShow(activity, hint);
                                } else {
                                    user.setName(metUserName.getText().toString());
                                    user.setMobile(metUserMobile2.getText().toString());
                                    addUser.setUser(user);
                                    UserUpDate();

                                }
                            } else {

                                user.setName(metUserName.getText().toString());
                                user.setMobile(metUserMobile2.getText().toString());
                                addUser.setUser(user);
                                UserUpDate();

                            }
                        }
                    }
                } else {
                    // Add save needs all four fields (password, code, name, phone) non-empty, else
                    // it shows the generic empty-data hint. It then checks the default shop and
                    // phone format, copies every field into user and sends adduser.
                    boolean b = !TextUtils.isEmpty(metUserPass.getText().toString()) && !TextUtils.isEmpty(met_user_icode.getText().toString())
                            && !TextUtils.isEmpty(metUserName.getText().toString()) && !TextUtils.isEmpty(metUserMobile.getText().toString().trim());
                    if (b) {
                        if (TextUtils.isEmpty(metUserMobile.getText().toString().trim())) {
                            hint = "你输入联系人电话号码不能为空";
                            ToolDialog.dialogShow(activity, hint);

                        } else {
                            if (user == null ||
                                    user.getSguid() == null || user.getSguid().equals("00000000-0000-0000-0000-000000000000")) {
                                hint = "你选择默认门店不能为空";
                                ToolDialog.dialogShow(activity, hint);

                            } else {
                                if (!TextUtils.isEmpty(metUserMobile.getText().toString().trim())) {
                                    if (!ToolPhoneEmail.getInstance().isMobileNO(metUserMobile.getText().toString().trim())) {
                                        hint = "你输入的联系人电话号码格式不正确";
                                        ToolDialog.dialogShow(activity, hint);
                                    } else {
                                        if (TextUtils.isEmpty(met_user_icode.getText().toString().trim())) {
                                            hint = "你输入验证码不能为空";
                                            ToolDialog.dialogShow(activity, hint);
                                        } else {
                                            user.setPwd(metUserPass.getText().toString());
                                            user.setName(metUserName.getText().toString());
                                            user.setIcode(met_user_icode.getText().toString());
                                            user.setMobile(metUserMobile.getText().toString());
                                            addUser.setUser(user);
                                            adduser();

                                        }
                                    }
                                } else {
                                    user.setPwd(metUserPass.getText().toString());
                                    user.setName(metUserName.getText().toString());
                                    user.setIcode(met_user_icode.getText().toString());
                                    user.setMobile(metUserMobile.getText().toString());
                                    addUser.setUser(user);
                                    adduser();

                                }
                            }
                        }
                    } else {
                        hint = "你输入的数据不能为空";
                        ToolDialog.dialogShow(activity, hint);

                    }
                }
                break;

        }
    }

    /**
     * Sends the role group picked through request code 3. Code 0 returns RESULT_OK and closes the
     * screen; code 1011 sets netType 6 for a replay after re-login.
     */
    private void UserRoleSave() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserRoleSave(roleGroupInfoSave).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaveRoleBack>>() {
            @Override
            public void onNext(GlobalResponse<SaveRoleBack> results) {

                if (results.code == 1011) {
                    netType = 6;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {
                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(activity, results.code, results.message);
                }

            }
        }, activity, true, api2 + " LoginService/adduser"));
    }


    /**
     * Creates the employee from addUser. On code 0, a pending role group is completed from the
     * current name and mobile fields and sent through UserRoleSave, so the screen closes only
     * after that second call succeeds. Without one, the screen closes at once with RESULT_OK.
     */
    private void adduser() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).adduser(addUser).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse results) {
                if (results.code == 1011) {
                    netType = 5;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {

                    if (roleGroupInfoSave != null) {
                        roleGroupInfoSave.setMobile(metUserMobile.getText().toString());
                        roleGroupInfoSave.setName(metUserName.getText().toString());
                        UserRoleSave();
                    } else {
                        Intent intent = new Intent();
                        setResult(Activity.RESULT_OK, intent);
                        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        finish();
                    }
                } else {
                    ToolDialog.dialogNetShow(activity, results.code, results.message);

                }
            }
        }, activity, true, MyApplication.getInstance().getApi() + " app/adduser "));


    }

    /**
     * Sends the edited addUser. Code 0 returns RESULT_OK and closes the screen; code 1011 sets
     * netType 4 so the update is repeated after re-login.
     */
    private void UserUpDate() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserUpDate(addUser).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse results) {

                if (results.code == 1011) {
                    netType = 4;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(activity, results.code, results.message);
                }
            }
        }, activity, true, api2 + " shop/UserUpDate"));

    }


    /**
     * Deletes the employee by mobile. Code 0 returns RESULT_OK and closes the screen; code 1011
     * sets netType 3 for a replay.
     */
    private void DeleteUser() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DeleteUser(mobile).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse results) {

                if (results.code == 1011) {
                    netType = 3;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {

                    Intent intent = new Intent();
                    setResult(Activity.RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(activity, results.code, results.message);
                }
            }
        }, activity, true, MyApplication.getInstance().getApi() + " LoginService/DeleteUser"));
    }


    /**
     * Built in the request-code-20 handler and kept as a field, so a replay after re-login resends
     * the same body.
     */
    private WorkTime workTime;

    /**
     * Saves the work time immediately in edit mode. Success only shows a toast and the screen
     * stays open; code 1011 sets netType 1 for a replay.
     */
    private void SetWorkTime() {

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SetWorkTime(workTime).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse results) {
                if (results.code == 1011) {
                    netType = 1;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (results.code == 0) {
                    ToolAlert.showShortToast("操作成功。");
                } else {

                    ToolDialog.dialogNetShow(activity, results.code, results.message);
                }
            }
        }, activity, false, api2 + "shop/SetWorkTime"));
    }


    /**
     * Requests a verification code for the typed phone, passing type 1. The countdown starts on
     * every onNext, whatever code the response carries.
     */
    private void GetVerifyCode() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetVerifyCode(metUserMobile.getText().toString(), 1).map(new HttpResultFuncAll<>()), new ProgressSubscriber(new SubscriberOnNextListener() {
            @Override
            public void onNext(Object results) {
                timeCount.start();
            }
        }, activity, true, api2 + "LoginService/GetVerifyCode"));
    }


}
