/*
 * Lets the user edit a permission set: groups on the left, and the rights of the selected group on
 * the right. With no mobile extra it edits a role group: it loads by id, saves through
 * RoleGroupSaveRole and offers copy and delete. With a mobile extra it edits one user's rights, or
 * returns them to the caller when the mobile is "-1". Every handler works on the shared
 * roleGroupInfoSave and the selected group index postion. Each group's check value (0 none, 1
 * some, 2 all) is derived from its rights, with "cannoteditprice" counted inverted. A 1011
 * response from any call stores netType, logs in again and replays that call through callBack.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.RoleGroupCopy;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;
import cn.dradafen.www.view.modle.SaveRoleBack;
import cn.dradafen.www.view.usershop.adapter.RoleInfoLeftAdapter;
import cn.dradafen.www.view.usershop.adapter.RoleInfoRightAdapter;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.InputRemarkDialog;

import java.util.ArrayList;

public class RoleInfoActivity extends BaseActivity implements RoleInfoLeftAdapter.IOnItemClickListener, RoleInfoRightAdapter.IOnItemClickListener {
    private RoleInfoLeftAdapter adapter;
    private RoleInfoRightAdapter adapterRight;
    @BindView(R.id.lv_left)
    RecyclerView lvLeft;
    @BindView(R.id.lv_right)
    RecyclerView lvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_role_name)
    EditText met_role_name;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private RoleInfoActivity activity;
    /**
     * Index of the group selected in the left list. The header click, right(), getCheck() and the
     * recount methods all read rights through it. dosource() resets it to 0 on every load.
     */
    private int postion = 0;
    private RoleGroupInfoSave roleGroupInfoSave;
    /**
     * Chooses the mode. Null means role editing, "-1" means a new user whose rights go back to the
     * caller, and any other value is a user whose rights are saved on the server.
     */
    private String mobile = null;
    /**
     * Role id read from the intent, defaulting to -1. In role mode 0 means a new role;
     * onActivityResult replaces it with the role chosen in RoleListActivity.
     */
    private int getId = 0;
    /**
     * Set just before a re-login, so callBack knows which request to repeat. 0 replays doBusiness,
     * which picks the load that fits the current mode.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin after a 1011 response. When the login finishes, it reruns the request
     * that netType names.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    RoleGroupSaveRole();
                    break;
                case 2:
                    UserRoleSave();
                    break;
                case 3:
                    RoleGroupCopy();
                    break;
                case 4:
                    del();
                    break;

            }
        }
    };
    /**
     * Same list object as roleGroupInfoSave.getGroups(), as set in dosource(). Changes to its
     * entries change the data that is later saved.
     */
    private ArrayList<RoleGroupInfoSave.GroupsBean> groups;
    /**
     * Rights of the currently shown group, set by right(). OnViewCheckRightClick uses its size as
     * the loop bound, so right() must have run for the same postion.
     */
    private ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights;
    /**
     * Name typed in the copy dialog. RoleGroupCopy() reads it, including when callBack replays the
     * copy after a re-login.
     */
    String etRemark;

    /**
     * Always puts -1 as the id extra, so initView keeps the mobile and the screen opens in user
     * mode. No new screen opens if a RoleInfoActivity is already the top activity.
     */
    public static void start(Activity activity, int id, String mobile) {
        Intent intent = new Intent();
        intent.putExtra("id", -1);
        intent.setClass(activity, RoleInfoActivity.class);
        intent.putExtra("mobile", mobile);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof RoleInfoActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Passes both id and mobile. initView drops the mobile whenever the id is not -1, so a real
     * role id opens role mode. The result arrives under requestah.
     */
    public static void start(Activity activity, int id, String mobile, int requestah) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("mobile", mobile);
        intent.setClass(activity, RoleInfoActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof RoleInfoActivity) {
        } else {
            activity.startActivityForResult(intent, requestah);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Without a mobile the screen always opens in role mode. An id of 0 opens the "new role"
     * layout.
     */
    public static void start(Activity activity, int id, int requestah) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, RoleInfoActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof RoleInfoActivity) {
        } else {
            activity.startActivityForResult(intent, requestah);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Releases the adapters' data, the views' data holders and the menu dialog, and resets the ids
     * and index. This drops references held by the activity.
     */
    @Override
    public void destroy() {
        super.destroy();
        roleGroupInfoSave = null;
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        groups = null;
        if (adapterRight != null) adapterRight.setNewData(null);
        adapterRight = null;
        mlist = null;
        ppMenuView = null;
        getId = 0;
        activity = null;
        mobile = null;
        postion = 0;
        rights = null;

    }

    @Override
    public void resume() {


    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_role_info;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The id overrides the mobile: any id other than the -1 default clears the mobile and
        // selects role mode.
        mobile = getIntent().getStringExtra("mobile");
        getId = getIntent().getIntExtra("id", -1);
        if (getId != -1) {
            mobile = null;
        }
        activity = this;
        // Role mode shows the name field and hides the "choose role" button. The menu button
        // appears only for an existing role (getId not 0), because copy and delete need a saved
        // role.
        if (mobile == null) {
            tvSave.setVisibility(View.GONE);
            ll_name.setVisibility(View.VISIBLE);
            if (getId == 0) {
                tvCenter.setText("新增角色");
                tv_right_btn.setVisibility(View.GONE);
            } else {
                tvCenter.setText("编辑角色");
                tv_right_btn.setVisibility(View.VISIBLE);
                tv_right_btn.setImageResource(R.drawable.icongd);
            }
        } else {//业务员权限编辑
            tvSave.setText("选择角色");
            tv_right_btn.setVisibility(View.GONE);
            ll_name.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
            tvCenter.setText("编辑用户权限");
            if (mobile.equals("-1")) tvCenter.setText("新增用户权限");

        }
        // Both lists start empty. dosource() later fills them with setNewData once the server
        // answers.
        ArrayList<RoleGroupInfoSave.GroupsBean> groupList = new ArrayList<>();
        adapter = new RoleInfoLeftAdapter(R.layout.item_roleleft, groupList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        lvLeft.setLayoutManager(layoutManager);
        lvLeft.setHasFixedSize(true);
        lvLeft.setNestedScrollingEnabled(false);
        lvLeft.setAdapter(adapter);

        ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightList = new ArrayList<>();
        adapterRight = new RoleInfoRightAdapter(R.layout.item_role_left_info, rightList, this);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity);
        layoutManager2.setSmoothScrollbarEnabled(true);
        layoutManager2.setAutoMeasureEnabled(true);
        lvRight.setLayoutManager(layoutManager2);
        lvRight.setHasFixedSize(true);
        lvRight.setNestedScrollingEnabled(false);
        lvRight.setAdapter(adapterRight);

        // Header row of the right list that acts as the check box for the whole group. checkshow()
        // switches its icon between all, none and partial.
        headerview = LayoutInflater.from(this).inflate(R.layout.item_role_infohead, null);
        iv_check = headerview.findViewById(R.id.iv_check);
        headerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps before data has loaded, while roleGroupInfoSave is still null.
                if (postion != -1 && roleGroupInfoSave != null) {
                    checkckick();
                }
            }
        });
        adapterRight.setHeaderView(headerview);
    }

    @Override
    public void doBusiness() {
        // Also called by callBack after a re-login with netType 0. Role mode loads the role by
        // getId; user mode loads that user's current rights.
        if (mobile == null) {
            initData(true);
        } else {
            initDate();
        }

    }


    View headerview;
    ImageView iv_check;

    private void initDate() {
        // A new user ("-1") is requested with an empty mobile. The server then returns the blank
        // set of rights.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserRoleInfo(mobile.equals("-1") ? "" : mobile).map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
            @Override
            public void onNext(GlobalResponse<RoleGroupInfoSave> gson) {
                if (gson.code == 1011) {
                    netType = 0;
                    // Re-login reuses the login request stored as JSON under "loginPost". callBack
                    // then repeats the request when it is done.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (gson.code == 0) {
                    roleGroupInfoSave = gson.data;
                    // The title becomes the user's name only for an existing user; a new user
                    // keeps "新增用户权限".
                    if (!mobile.equals("-1"))
                        tvCenter.setText(roleGroupInfoSave.getName());
                    dosource();
                } else {
                    ToolDialog.dialogNetShow(activity, gson.code, gson.message);
                }
            }
        }, activity, true, api2 + "company/UserRoleInfo"));
    }

    private void initData(boolean isShow) {
        // In role mode this loads the role being edited. In user mode, after a role was picked in
        // RoleListActivity, it loads that role as a template.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RoleGroupInfo(getId + "").map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
            @Override
            public void onNext(GlobalResponse<RoleGroupInfoSave> gson) {
                if (gson.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (gson.code == 0) {
                    if (mobile == null) {//角色列表进入
                        // The loaded data gets the local id, so a later save or copy refers to
                        // this role. For a new role that id is 0.
                        roleGroupInfoSave = gson.data;
                        roleGroupInfoSave.setId(getId);
                        dosource();
                    } else {
                        // In user mode only the template's groups are taken. soureForEmployee
                        // keeps the user's object, so roleGroupInfoSave must already have been set
                        // by initDate.
                        RoleGroupInfoSave install = gson.data;
                        soureForEmployee(install);
                    }


                } else {
                    ToolDialog.dialogNetShow(activity, gson.code, gson.message);
                }
            }
        }, activity, true, api2 + "company/RoleGroupInfo"));
    }

    private void UserRoleSave() {
        // Sends the whole edited object. On success it finishes without setting a result.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).UserRoleSave(roleGroupInfoSave).map(new HttpResultFuncAll<GlobalResponse<SaveRoleBack>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<SaveRoleBack>>() {
            @Override
            public void onNext(GlobalResponse<SaveRoleBack> gson) {
                if (gson.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (gson.code == 0) {
                    ToolAlert.showShortToast("用户" + roleGroupInfoSave.getName() + "权限设置成功。");
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, gson.code, gson.message);
                }
            }
        }, activity, true, api2 + "company/UserRoleSave "));
    }

    private void del() {
        // Deletes the role by getId. On success it returns RESULT_OK, so the caller can refresh
        // its list.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RoleGroupDelete(getId + "").map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse gson) {
                if (gson.code == 1011) {
                    netType = 4;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (gson.code == 0) {
                    //删除角色
                    ToolAlert.showShortToast("角色" + roleGroupInfoSave.getName() + "删除成功。");
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();

                } else {
                    ToolDialog.dialogNetShow(activity, gson.code, gson.message);
                }
            }
        }, activity, true, api2 + "company/RoleGroupDelete"));
    }

    private void RoleGroupCopy() {
        RoleGroupCopy roleGroupCopy = new RoleGroupCopy();
        roleGroupCopy.setDestname(etRemark);
        // The source id is the id initData stamped on the loaded role. The copy's name is the
        // trimmed text taken from the dialog.
        roleGroupCopy.setSourceid(roleGroupInfoSave.getId() + "");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RoleGroupCopy(roleGroupCopy).map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
            @Override
            public void onNext(GlobalResponse<RoleGroupInfoSave> vipListbyPageResultGlobalRequest) {
                if (vipListbyPageResultGlobalRequest.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (vipListbyPageResultGlobalRequest.code == 0) {
                    // The toast names the copy that the server returned, not the source role.
                    ToolAlert.showShortToast("角色" + vipListbyPageResultGlobalRequest.data.getName() + "复制成功。");
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();

                } else {
                    ToolDialog.dialogNetShow(activity, vipListbyPageResultGlobalRequest.code, vipListbyPageResultGlobalRequest.message);
                }
            }
        }, activity, true, api2 + "company/RoleGroupCopy"));
    }

    private void RoleGroupSaveRole() {
        // Creates or updates the role with the name and rights set on roleGroupInfoSave. The id is
        // 0 for a new role.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).RoleGroupSaveRole(roleGroupInfoSave).map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
            @Override
            public void onNext(GlobalResponse<RoleGroupInfoSave> gson) {
                if (gson.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (gson.code == 0) {
                    ToolAlert.showShortToast("角色" + roleGroupInfoSave.getName() + "保存成功。");
                    Intent intent = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();

                } else {
                    ToolDialog.dialogNetShow(activity, gson.code, gson.message);
                }
            }
        }, activity, true, api2 + "company/RoleGroupSaveRole"));
    }


    /**
     * Needs at least one group, because group 0 is selected unconditionally. The name field is
     * filled only when editing an existing role; a new role or a user starts with no name there.
     */
    private void dosource() {
        postion = 0;
        if (mobile == null && getId != 0) {
            met_role_name.setText(roleGroupInfoSave.getName());
            met_role_name.setSelection(met_role_name.getText().toString().length());
            source();
        } else {
            // Every group's check value is recomputed from its rights before the left list binds.
            // The header icon and the left check boxes therefore match the loaded rights.
            source();
        }
        groups = roleGroupInfoSave.getGroups();
        groups.get(0).setSelect(true);
        int gourpsize = groups.size();
        // The adapters report taps through getPosition(), so every entry is numbered with its list
        // index before it is bound.
        for (int x = 0; x < gourpsize; x++) {
            groups.get(x).setPosition(x);
        }
        checkshow(groups.get(0).getCheck());
        adapter.setNewData(groups);
        right();
    }

    /**
     * Counts each group's rights that are set, counting "cannoteditprice" as set when it is off.
     * For example, with rights A on, B off and cannoteditprice off, the count is 2 of 3, so the
     * check is 1. If B were also on, the count would be 3 of 3, giving 2. A group with no rights
     * gets 2.
     */
    public void source() {
        int gourpsize = roleGroupInfoSave.getGroups().size();
        for (int x = 0; x < gourpsize; x++) {
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights = roleGroupInfoSave.getGroups().get(x).getRights();
            int rightsize = rights.size();
            int r = 0;
            for (int y = 0; y < rightsize; y++) {
                boolean bl = rights.get(y).isRight();
                if (rights.get(y).getValue()!=null&&rights.get(y).getValue().equals("cannoteditprice")){
                    bl =!bl;
                }
                if (bl) {
                    r++;
                }
            }
            int rightChild = 1;
            if (r == rightsize) {
                rightChild = 2;
            } else if (r == 0) {
                rightChild = 0;
            }
            roleGroupInfoSave.getGroups().get(x).setCheck(rightChild);
        }
    }

    private void right() {
        // Also stores the list in the rights field. OnViewCheckRightClick later reads its size
        // from there.
        rights = roleGroupInfoSave.getGroups().get(postion).getRights();
        int rightsize = rights.size();
        for (int x = 0; x < rightsize; x++) {
            rights.get(x).setPosition(x);
        }
        adapterRight.setNewData(rights);
    }


    @OnClick({R.id.tv_right_btn, R.id.tv_save, R.id.ll_back, R.id.ll_bottom})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // Leaving by the back bar returns RESULT_OK with an empty intent, the same as the
            // hardware back key.
            case R.id.ll_back:
                Intent i2 = new Intent();
                activity.setResult(Activity.RESULT_OK, i2);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_right_btn://复制或删除
                showOrder();
                break;
            case R.id.tv_save:
                // Request code 1 is handled in onActivityResult, which loads the chosen role's
                // rights as a template.
                RoleListActivity.start(this, 1);
                break;
            case R.id.ll_bottom://保存

                if (mobile == null) {//角色列表进入
                    // In role mode a name is required. The typed name is copied into
                    // roleGroupInfoSave just before it is saved.
                    if (TextUtils.isEmpty(met_role_name.getText().toString())) {
                        ToolDialog.dialogShow(activity, "请输入角色名称");
                    } else {
                        roleGroupInfoSave.setName(met_role_name.getText().toString());
                        RoleGroupSaveRole();
                    }
                } else {
                    // A new user is not saved here. The edited rights go back to the caller in the
                    // "roleGroupInfoSave" extra.
                    if (mobile.equals("-1")) {
                        Intent intent = new Intent();
                        intent.putExtra("roleGroupInfoSave", roleGroupInfoSave);
                        activity.setResult(Activity.RESULT_OK, intent);
                        activity.finish();
                    } else {
                        UserRoleSave();
                    }
                }


                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // Only a role chosen from RoleListActivity (request 1) is handled. The chosen id,
        // defaulting to 0, is loaded through initData, which in user mode merges its groups.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            getId = data.getIntExtra("id", 0);
            initData(true);
        }


    }


    private void soureForEmployee(RoleGroupInfoSave install) {
        // Takes only the template's groups into the user's object, so the user's name and other
        // fields stay as they were. The selection flag at the current index is cleared before
        // dosource() selects group 0.
        roleGroupInfoSave.setGroups(install.getGroups());
        roleGroupInfoSave.getGroups().get(postion).setSelect(false);
        dosource();
    }

    private ArrayList<String> mlist = null;
    DialogList ppMenuView = null;

    private void showOrder() {
        // The two menu entries are built once and reused. A new DialogList is still created on
        // each tap.
        if (mlist == null) {
            mlist = new ArrayList<>();
            mlist.add("复制");
            mlist.add("删除");
        }
        ppMenuView = new DialogList(activity);
        ppMenuView.setCanceledOnTouchOutside(true);
        ppMenuView.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String data) {
                if (data.trim().equals("复制")) {
                    InputRemarkDialog confirmPrint = new InputRemarkDialog(activity, "");
                    confirmPrint.setCanceledOnTouchOutside(true);
                    confirmPrint.setTitleText("请输入复制角色的名称");
                    confirmPrint.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(InputRemarkDialog dialog) {
                            dialog.dismiss();
                            etRemark = dialog.getEt_dialog_remark().getText().toString().trim();
                            // An empty name shows an error dialog and sends no request.
                            if (!etRemark.trim().equals("")) {
                                RoleGroupCopy();
                            } else {
                                ToolDialog.dialogShow(activity, "输入复制角色名称不能为空");
                            }
                        }
                    }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(InputRemarkDialog dialog) {
                            dialog.dismiss();
                        }
                    });
                    confirmPrint.show();
                } else if (data.trim().equals("删除")) {
                    // System roles (issys) cannot be deleted. Otherwise a confirmation dialog runs
                    // del() when confirmed.
                    if (!roleGroupInfoSave.issys) {
                        DialogShowCancle confirmPrint = new DialogShowCancle(activity);
                        confirmPrint.setCanceledOnTouchOutside(true);
                        confirmPrint.setTitleText("确定删除角色 " + roleGroupInfoSave.getName() + "?");
                        confirmPrint.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                            }
                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle dialog) {
                                dialog.dismiss();
                                del();
                            }
                        });
                        confirmPrint.show();
                    } else {
                        ToolDialog.dialogShow(activity, "系统角色不能被删除");
                    }

                }
            }
        }, activity, mlist);
        ppMenuView.show();
    }

    /**
     * 系统按键监听
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent();
            activity.setResult(Activity.RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Back is handled here and finishes with RESULT_OK. Other keys reach the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 点击选项框
     */
    private void checkckick() {
        // Toggling goes from all (2) to none (0), and from none or partial (0 or 1) to all (2).
        // For example, a partial group becomes 2, which turns every right on and cannoteditprice
        // off.
        ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
        int check = groups.get(postion).getCheck();
        groups.get(postion).setCheck(check == 2 ? 0 : 2);
        check = groups.get(postion).getCheck();
        int size = adapter.getData().size();
        // Loops over the adapter's size, which matches the groups list because dosource bound that
        // same list.
        for (int i = 0; i < size; i++) {
            groups.get(i).setSelect(false);
        }
        groups.get(postion).setSelect(true);

        // productPriceLeft matches only four exact group_right keys. When the group holds one, the
        // cost price right is forced on first.
        for (RoleGroupInfoSave.GroupsBean.RightsBean bean : groups.get(postion).getRights()) {
            if (productPriceLeft(groups.get(postion).getValue() + "_" + bean.getValue())) {//商品价格
                checkPoductPrice();
                break;
            }
        }
        int rightsize = groups.get(postion).getRights().size();
        // Each right is set to match the new group state. "cannoteditprice" gets the opposite
        // value, so it keeps counting as on in source().
        for (int y = 0; y < rightsize; y++) {
            if (groups.get(postion).getRights().get(y).getValue().equals("cannoteditprice")){
                groups.get(postion).getRights().get(y).setRight(!(check != 0));
            }else {
                groups.get(postion).getRights().get(y).setRight((check != 0));
            }

        }
        // The left list, the right list and the header icon are rebound, so all three show the new
        // state.
        ArrayList<RoleGroupInfoSave.GroupsBean> groups1 = roleGroupInfoSave.getGroups();
        int gsize = groups1.size();
        for (int x = 0; x < gsize; x++) {
            groups1.get(x).setPosition(x);
        }
        adapter.setNewData(groups1);
        right();
        checkshow(groups1.get(postion).getCheck());
    }

    /**
     * The value follows the 0/1/2 scale from source(). Any value other than 0 or 2 shows the
     * partial icon.
     */
    private void checkshow(int data) {
        if (data == 2) {
            iv_check.setImageResource(R.drawable.iconxuanzhongdagou);
        } else if (data == 0) {
            iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
        } else {
            iv_check.setImageResource(R.drawable.iconxzdg2);
        }
    }

    @Override
    public void onViewCheckClick(View view, RoleGroupInfoSave.GroupsBean data) {
        // A tap on a group's check box also makes that group the current one before it is toggled.
        postion = data.getPosition();
        if (data != null)
            checkckick();
    }

    /**
     * A tap on a group's row only changes the current group. Its rights are shown on the right
     * without changing any value.
     */
    @Override
    public void onViewSelctClick(View view, RoleGroupInfoSave.GroupsBean data) {
        if (data != null) {
            postion = data.getPosition();
            ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                groups.get(i).setSelect(false);
                groups.get(i).setPosition(i);
            }
            groups.get(postion).setSelect(true);
            adapter.setNewData(groups);
            right();
            checkshow(groups.get(postion).getCheck());
        }
    }

    /**
     * Takes a "group_right" key, like productPrice. Only the four buyorder keys return true.
     */
    public boolean productPriceLeft(String right) {
        boolean boo = false;
        if (right.equals("buyorder_return") || right.equals("buyorder_print") || right.equals("buyorder_printtemp") || right.equals("buyorder_share")) {
            boo = true;
        }
        return boo;
    }

    /**
     * Keys of the rights that depend on the cost price: the four buyorder keys plus product_sku
     * and product_supplierpriceset. Toggling any of them forces product_costprice on in getCheck.
     */
    public boolean productPrice(String right) {
        boolean boo = false;
        if (right.equals("buyorder_return") || right.equals("buyorder_print") || right.equals("buyorder_printtemp")|| right.equals("buyorder_share")
            || right.equals("product_sku") || right.equals("product_supplierpriceset")) {
            boo = true;
        }
        return boo;
    }

    /**
     * 右侧局的选择框
     */
    @Override
    public void OnViewCheckRightClick(View view, RoleGroupInfoSave.GroupsBean.RightsBean data) {
        if (adapterRight != null) {
            if (data != null) {
                Log.e("--------OnVRightClick", ToolGson.getInstance().toJson(data));
                // This is the current group's list, the same one right() bound. The tapped right's
                // index comes from the position numbered into it.
                ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights = roleGroupInfoSave.getGroups().get(postion).getRights();
                int postionRights = data.getPosition();
                // getCheck may change rights in other groups through the cost price rules. It
                // returns the tapped right's new value, which is the opposite of the old one.
                boolean bol = getCheck(postionRights, rights);
                ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
                rights.get(postionRights).setRight(bol);
                rights.get(postionRights).setRight(bol);
                int rightsize = this.rights.size();
                int rightChild = 0;
                int rightParent = 0;
                // Same count as source(), with cannoteditprice inverted. For example, with 4
                // rights and 3 counted the group becomes 1; with all 4 it becomes 2.
                for (int y = 0; y < rightsize; y++) {
                    boolean bl = rights.get(y).isRight();
                    if (rights.get(y).getValue()!=null&&rights.get(y).getValue().equals("cannoteditprice")){
                        bl =!bl;
                    }
                    if (bl) {
                        rightChild++;
                    }
                }
                if (rightChild == rightsize) {
                    rightParent = 2;
                } else if (rightChild == 0) {
                    rightParent = 0;
                } else {
                    rightParent = 1;
                }
                if (rightParent != groups.get(postion).getCheck())
                    groups.get(postion).setCheck(rightParent);
                groups.get(postion).setRights(rights);
                int gsize = groups.size();
                for (int x = 0; x < gsize; x++) {
                    groups.get(x).setPosition(x);
                }
                // Both lists are renumbered and rebound, because getCheck may have changed groups
                // other than the current one.
                adapter.setNewData(groups);
                roleGroupInfoSave.setGroups(groups);
                int rsize = rights.size();
                for (int r = 0; r < rsize; r++) {
                    rights.get(r).setPosition(r);
                }
                checkshow(rightParent);
                adapterRight.setNewData(rights);
            }
        }
    }


    //权限
    private boolean getCheck(int postion, ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights) {
        // The key is the group value, then "_", then the right value, for example
        // "product_costprice". The field this.postion picks the group, and the parameter picks the
        // right.
        boolean right = rights.get(postion).isRight();
        String value_star = roleGroupInfoSave.getGroups().get(this.postion).getValue() + "_" + rights.get(postion).getValue();
        boolean bol = true;
        // Toggling a dependent right either way forces the cost price on.
        if (productPrice(value_star)) {
            checkPoductPrice();
        } else if (value_star.equals("product_costprice")) {
            if (right) {
                ToolAlert.showShortToast("与成本价相关联权限已取消。");
                checkPoductPrice2();
            }
        }
        bol = !right;
        return bol;
    }


    /**
     * Walks all groups and turns off each of the six dependent rights that is on. After each one,
     * check() recomputes that group's value.
     */
    public void checkPoductPrice2() {
        ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
        int gpsize = groups.size();
        String value_star;
        for (int n = 0; n < gpsize; n++) {
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights = groups.get(n).getRights();
            int rightsize = rights.size();
            for (int y = 0; y < rightsize; y++) {
                value_star = groups.get(n).getValue() + "_" + rights.get(y).getValue();
                if (rights.get(y).isRight()) {
                    if (value_star.equals("buyorder_return")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    } else if (value_star.equals("buyorder_print")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    } else if (value_star.equals("buyorder_printtemp")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    } else if (value_star.equals("buyorder_share")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    } else if (value_star.equals("product_sku")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    } else if (value_star.equals("product_supplierpriceset")) {
                        rights.get(y).setRight(false);
                        check(n, rightsize, rights);
                    }
                }
            }
        }
    }

    /**
     * Recomputes group n's check value: 2 when all rights are set, 0 when none are, 1 otherwise.
     * "cannoteditprice" is counted inverted, as in source().
     */
    private void check(int n, int rightsize, ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights) {
        // Called once per cleared right. The group's check value is therefore current after every
        // change, whichever group it is in.
        int rightParent = 0;
        int rightChild = 0;
        ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
        for (int y = 0; y < rightsize; y++) {
            if (rights.get(y).isRight() != "cannoteditprice".equals(rights.get(y).getValue())) rightChild++;
        }
        if (rightChild == rightsize) {
            rightParent = 2;
        } else if (rightChild == 0) {
            rightParent = 0;
        } else {
            rightParent = 1;
        }
        if (rightParent != groups.get(n).getCheck())
            groups.get(n).setCheck(rightParent);
        groups.get(n).setRights(rights);
        roleGroupInfoSave.setGroups(groups);
    }

    /**
     * Finds the first "product_costprice" right in group order and turns it on if it is off. The
     * method returns after that first match, whether or not it changed anything.
     */
    public void checkPoductPrice() {
        int rightParent = 0;
        ArrayList<RoleGroupInfoSave.GroupsBean> groups = roleGroupInfoSave.getGroups();
        int gpsize = groups.size();
        for (int n = 0; n < gpsize; n++) {
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights = groups.get(n).getRights();
            int rightsize = rights.size();
            for (int y = 0; y < rightsize; y++) {
                String value_star = groups.get(n).getValue() + "_" + rights.get(y).getValue();
                if (value_star.equals("product_costprice")) {
                    if (!rights.get(y).isRight()) {
                        ToolAlert.showShortToast("成本价权限被选中。");
                        rights.get(y).setRight(true);
                        int rightChild = 0;
                        // Counts "cannoteditprice" inverted, as source() does.
                        for (int x = 0; x < rightsize; x++) {
                            if (rights.get(x).isRight() != "cannoteditprice".equals(rights.get(x).getValue())) rightChild++;
                        }
                        if (rightChild == rightsize) {
                            rightParent = 2;
                        } else if (rightChild == 0) {
                            rightParent = 0;
                        } else {
                            rightParent = 1;
                        }
                        // Only the group that holds the cost price is recomputed. Other groups,
                        // including the one being toggled, are updated by their callers.
                        if (rightParent != groups.get(n).getCheck())
                            groups.get(n).setCheck(rightParent);
                    }
                    groups.get(n).setRights(rights);
                    roleGroupInfoSave.setGroups(groups);
                    return;
                }
            }
        }
    }


}
