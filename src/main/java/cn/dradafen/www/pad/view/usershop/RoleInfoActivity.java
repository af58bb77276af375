/*
 * Edits permission sets in one of two modes chosen from the launch intent: a role, which is new
 * when the id is 0, or the rights of the user given by the mobile extra, where "-1" means a user
 * not yet saved. A single RoleGroupInfoSave is loaded from the server and shared by every handler.
 * Its groups fill the left list, and the rights of the group at postion fill the right list. Each
 * group carries a check state of 0, 1 or 2, recounted from its rights after every change, and cost
 * price is kept linked to six dependent rights. On code 1011 each request records its kind in
 * netType and hands callBack to ToolLogin so that request can be rerun.
 */
package cn.dradafen.www.pad.view.usershop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import cn.dradafen.www.pad.view.usershop.adapter.RoleInfoLeftAdapter;
import cn.dradafen.www.pad.view.usershop.adapter.RoleInfoRightAdapter;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.InputRemarkDialog;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.RoleGroupCopy;
import cn.dradafen.www.view.modle.RoleGroupInfoSave;
import cn.dradafen.www.view.modle.SaveRoleBack;

import java.util.ArrayList;

/**
 * Implements both adapters' click interfaces: group rows call onViewSelctClick or
 * onViewCheckClick, and rights rows call OnViewCheckRightClick.
 */
public class RoleInfoActivity extends BaseActivity implements RoleInfoLeftAdapter.IOnItemClickListener, RoleInfoRightAdapter.IOnItemClickListener {

    /**
     * Self reference used as the context for dialogs, requests and finishing; cleared in destroy.
     */
    private RoleInfoActivity activity;
    private RoleGroupInfoSave roleGroupInfoSave;
    /**
     * Null selects role mode; otherwise it is the user key, and "-1" marks a new user whose rights
     * are returned to the caller instead of being saved.
     */
    private String mobile = null;
    /**
     * Role id: 0 for a new role, the intent id otherwise, and -1 when launched for a user. It is
     * replaced by the id picked in RoleListActivity.
     */
    private int getId = 0;
    private ArrayList<RoleGroupInfoSave.GroupsBean> groups;
    private RoleInfoLeftAdapter adapter;
    private RoleInfoRightAdapter adapterRight;
    private ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights;
    /**
     * Receives the item picked in the menu built by showOrder, which tags its messages with what
     * 1, and routes the item's name to copy.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    GvDate gvDate = (GvDate) msg.obj;
                    String name = gvDate.getName();
                    copy(name);
                    break;
            }
            return false;
        }
    });
    /**
     * Which request callBack reruns: 0 load, 1 role save, 2 user save, 3 copy, 4 delete. Each
     * request sets it just before handing callBack to ToolLogin.
     */
    private int netType = 0;
    /**
     * For 0 it reruns doBusiness, so the load again picks initData or initDate according to the
     * mode.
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
     * Writes -1 as the id whatever id is passed, so initView keeps the mobile extra and opens user
     * mode; the screen is not started for a result. Nothing opens while this screen is already the
     * top activity.
     */
    public static void start(Activity context, int id, String month) {
        Intent intent = new Intent();
        intent.putExtra("id", -1);
        intent.setClass(context, RoleInfoActivity.class);
        intent.putExtra("mobile", month);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof RoleInfoActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Same guard as above, but here the id is passed through, so any id other than -1 makes
     * initView drop mobile and open role mode.
     */
    public static void start(Activity context, int id, String month, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.putExtra("mobile", month);
        intent.setClass(context, RoleInfoActivity.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof RoleInfoActivity)) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Role mode with a result: there is no mobile extra, so mobile stays null, and an id of 0
     * opens a new role.
     */
    public static void start(Activity activity, int id, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, RoleInfoActivity.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof RoleInfoActivity)) {
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops the references held by the activity and by the two adapters. Removing handler
     * callbacks and messages keeps a queued menu pick from reaching copy after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        roleGroupInfoSave = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        groups = null;
        if (adapterRight != null) {
            adapterRight.setNewData(null);
        }
        adapterRight = null;
        rights = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        getId = 0;
        activity = null;
        mobile = null;
        postion = 0;
        rights = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Bottom bar that saves; what it does depends on the mode, see onViewClicked.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    @Override
    public int bindLayout() {
        return R.layout.activity_role_infohd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        mobile = getIntent().getStringExtra("mobile");
        // -1 is the default when the extra is absent. Any other id means role mode, so mobile is
        // discarded even if it was passed.
        getId = getIntent().getIntExtra("id", -1);
        if (getId != -1) {
            mobile = null;
        }
        activity = this;
        // Role mode hides the pick-role button and shows the name field; the copy/delete menu
        // appears only when editing an existing role. User mode does the reverse.
        if (mobile == null) {
            tvSave.setVisibility(View.GONE);
            ll_name.setVisibility(View.VISIBLE);
            if (getId == 0) { //新增
                tvCenter.setText("新增角色");
                tv_right_more.setVisibility(View.GONE);
            } else { //编辑
                tvCenter.setText("编辑角色");
                tv_right_more.setVisibility(View.VISIBLE);
            }
        } else {
            tvSave.setText("选择角色");
            tv_right_more.setVisibility(View.GONE);
            ll_name.setVisibility(View.GONE);
            tvSave.setVisibility(View.VISIBLE);
            tvCenter.setText("编辑用户权限");
            // "-1" switches the title to the one for a new user.
            if (mobile.equals("-1")) {
                tvCenter.setText("新增用户权限");
            }
        }

        //左边
        ArrayList<RoleGroupInfoSave.GroupsBean> groupsList = new ArrayList<>();
        // The left list of groups starts empty and is filled by dosource after the load.
        adapter = new RoleInfoLeftAdapter(R.layout.item_rolelefthd, groupsList, this);
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lvLeft.setLayoutManager(manager);
        lvLeft.setHasFixedSize(true);
        lvLeft.setNestedScrollingEnabled(false);
        lvLeft.setAdapter(adapter);
        //右边
        ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightsList = new ArrayList<>();
        // The right list starts empty and is filled by right() with the rights of the selected
        // group.
        adapterRight = new RoleInfoRightAdapter(R.layout.item_role_left_infohd, rightsList, this);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        manager2.setSmoothScrollbarEnabled(true);
        manager2.setAutoMeasureEnabled(true);
        lvRight.setLayoutManager(manager2);
        lvRight.setHasFixedSize(true);
        lvRight.setNestedScrollingEnabled(false);
        lvRight.setAdapter(adapterRight);

        //头部
        headerview = LayoutInflater.from(this).inflate(R.layout.item_role_infohead, null);
        iv_check = headerview.findViewById(R.id.iv_check);
        headerview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (postion != -1 && roleGroupInfoSave != null) {
                    checkckick();
                }
            }
        });
        adapterRight.setHeaderView(headerview);
    }

    /**
     * Initial load: role mode reads the role by getId, and user mode reads the user's rights. Also
     * rerun through callBack after re-login.
     */
    @Override
    public void doBusiness() {
        // 业务操作
        if (mobile == null) {
            initData(true);
        } else {
            initDate();
        }
    }

    /**
     * Name typed for a copy. It is kept in a field so that a copy rerun after re-login reuses it.
     */
    String etRemark = "";
    /**
     * Loads the rights of the user given by mobile, sending an empty key for a new user. On code 0
     * the result becomes the shared model, and the title shows its name except for a new user;
     * other codes show a dialog.
     */
    private void initDate() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).UserRoleInfo(mobile.equals("-1") ? "" : mobile).
                map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
                    @Override
                    public void onNext(GlobalResponse<RoleGroupInfoSave> globalResponse) {
                        // Code 1011 records netType 0 and passes the stored loginPost to ToolLogin
                        // with callBack so the load can run again; code 0 is success.
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            roleGroupInfoSave = globalResponse.data;
                            if (!mobile.equals("-1")) {
                                tvCenter.setText(roleGroupInfoSave.getName());
                            }
                            dosource();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/UserRoleInfo"));
    }

    /**
     * Loads role getId. In role mode the result replaces the model and gets getId stamped as its
     * id, which RoleGroupCopy later sends as the source id. In user mode only its groups are
     * merged into the user's model.
     */
    private void initData(boolean order) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).RoleGroupInfo(getId + "").
                map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
                    @Override
                    public void onNext(GlobalResponse<RoleGroupInfoSave> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            // mobile is non-null here only after onActivityResult has picked a
                            // role for the user.
                            if (mobile == null) {
                                roleGroupInfoSave = globalResponse.data;
                                roleGroupInfoSave.setId(getId);
                                dosource();
                            } else {
                                soureForEmployee(globalResponse.data);
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/RoleGroupInfo"));
    }

    /**
     * Rebuilds both lists from the model. It resets postion to 0, fills the name field (cursor at
     * the end) when editing an existing role, recounts each group with source, selects and indexes
     * the groups, and shows group 0's rights. It needs at least one group, since group 0 is read
     * directly.
     */
    private void dosource() {
        postion = 0;
        if (mobile == null && getId!=0) {
            met_role_name.setText(roleGroupInfoSave.getName());
            met_role_name.setSelection(met_role_name.getText().toString().length());
            source();
        }else{
            source();
        }
        groups = roleGroupInfoSave.getGroups();
        groups.get(0).setSelect(true);
        int size = groups.size();
        for (int i = 0; i < size; i++) {
            groups.get(i).setPosition(i);
        }
        checkshow(groups.get(0).getCheck());
        adapter.setNewData(groups);
        right();
    }

    /**
     * Derives each group's state by counting granted rights, where a cannoteditprice right counts
     * when it is unchecked. Example: checked, checked, and cannoteditprice unchecked give a count
     * of 3 of 3, so state 2. A count of 0 gives 0, and anything in between gives 1.
     */
    public void source() {
        int size2 = roleGroupInfoSave.getGroups().size();
        for (int i = 0; i < size2; i++) {
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights = roleGroupInfoSave.getGroups().get(i).getRights();
            int sizeTemp = rights.size();
            int count = 0;
            for (int j = 0; j < sizeTemp; j++) {
                boolean value = rights.get(j).isRight();
                if (rights.get(j).getValue()!=null&&rights.get(j).getValue().equals("cannoteditprice")){
                    value = !value;
                }
                count = count + (value ? 1 : 0);
            }
            int typeP = 0;
            if (count == sizeTemp) {
                typeP = 2;
            } else if (count == 0) {
                typeP = 0;
            } else {
                typeP = 1;
            }
            roleGroupInfoSave.getGroups().get(i).setCheck(typeP);
        }

    }

    /**
     * iv_check shows the state of the group at postion through checkshow.
     */
    ImageView iv_check;
    View headerview;

    /**
     * Shows the rights of the group at postion and stores each right's index, which
     * OnViewCheckRightClick reads back through getPosition. After this, rights refers to that
     * group's list.
     */
    private void right() {
        rights = roleGroupInfoSave.getGroups().get(postion).getRights();
        int size = rights.size();
        for (int i = 0; i < size; i++) {
            rights.get(i).setPosition(i);
        }
        adapterRight.setNewData(rights);
    }

    @BindView(R.id.met_role_name)
    EditText met_role_name;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_right_more)
    View tv_right_more;
    @BindView(R.id.lv_left)
    RecyclerView lvLeft;
    @BindView(R.id.lv_right)
    RecyclerView lvRight;
    /**
     * ll_back finishes with RESULT_OK and an empty intent, the same result as the back key.
     */
    @OnClick({R.id.ll_back, R.id.ll_bottom, R.id.tv_right_more, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_bottom:
                if (mobile == null) {    //保存修改 角色保存
                    // A role save needs a non-empty name, and the typed name is written into the
                    // model before sending.
                    if (TextUtils.isEmpty(met_role_name.getText().toString())) {
                        ToolDialog.dialogShow(activity,"请输入角色名称");
                    } else {
                        roleGroupInfoSave.setName(met_role_name.getText().toString());
                        RoleGroupSaveRole();
                    }
                } else {
                    // A new user's rights are handed back to the caller in the intent instead of
                    // being saved here; an existing user's rights are sent by UserRoleSave.
                    if (mobile.equals("-1")) {
                        Intent intent1 = new Intent();
                        intent1.putExtra("roleGroupInfoSave", roleGroupInfoSave);
                        activity.setResult(RESULT_OK, intent1);
                        activity.finish();
                    } else {
                        UserRoleSave();
                    }
                }
                break;
            case R.id.tv_right_more:
                showOrder();
                break;
            case R.id.tv_save:
                RoleListActivity.start(this, 1);
                break;
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returns early on a null intent, since the picked id is read from it.
        if (intent == null) {
            return;
        }
        // requestCode 1 matches RoleListActivity.start(this, 1). The returned
        // role id is loaded into the current user.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // An absent extra gives id 0. Because mobile is set in this mode, initData routes the
            // loaded role to soureForEmployee instead of replacing the model.
            getId = intent.getIntExtra("id", 0);
            initData(true);
        }
    }

    /**
     * Copies the picked role's groups into the user's model and keeps its other fields, such as
     * the name. It relies on the model from initDate being loaded first. The select flag at the
     * old postion is cleared; dosource then resets postion to 0 and selects the first group.
     */
    private void soureForEmployee(RoleGroupInfoSave roleGroupInfoSave1) {
        roleGroupInfoSave.setGroups(roleGroupInfoSave1.getGroups());
        roleGroupInfoSave.getGroups().get(postion).setSelect(false);
        dosource();
    }

    DialogList ppMenuView = null;


    /**
     * Acts on the trimmed menu label. The copy item asks for a new name and runs RoleGroupCopy
     * only if the trimmed name is non-empty, otherwise it shows a dialog. The delete item asks for
     * confirmation and then calls del, but only when the role's issys flag is false.
     */
    private void copy(String text) {
        if (text.trim().equals("复制")) {
            InputRemarkDialog inputRemarkDialog = new InputRemarkDialog(activity, "");
            inputRemarkDialog.setCanceledOnTouchOutside(true);
            inputRemarkDialog.setTitleText("请输入复制角色的名称");
            inputRemarkDialog.setOkClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                    etRemark = dialog.getEt_dialog_remark().getText().toString().trim();
                    if (!etRemark.trim().equals("")) {
                        RoleGroupCopy();
                    }else{
                        ToolDialog.dialogShow(activity,"输入复制角色名称不能为空");
                    }
                }
            }).setCancerClickListener(new InputRemarkDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(InputRemarkDialog dialog) {
                    dialog.dismiss();
                }
            });
            inputRemarkDialog.show();

        } else if (text.trim().equals("删除")) { //删除
            if (!roleGroupInfoSave.issys) {
                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                dialogShowCancle.setCanceledOnTouchOutside(true);
                dialogShowCancle.setTitleText("确定删除角色 " + roleGroupInfoSave.getName() + "?");
                dialogShowCancle.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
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
                dialogShowCancle.show();
            } else {
                ToolDialog.dialogShow(activity,"系统角色不能被删除");
            }
        }
    }

    /**
     * Sends the whole model for the user. On success it shows a toast and finishes without setting
     * a result; on 1011 it sets netType 2 for the rerun.
     */
    private void UserRoleSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).UserRoleSave(roleGroupInfoSave).
                map(new HttpResultFuncAll<GlobalResponse<SaveRoleBack>>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<SaveRoleBack>>() {
                    @Override
                    public void onNext(GlobalResponse<SaveRoleBack> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolAlert.showShortToast("用户" + roleGroupInfoSave.getName() + "权限设置成功。");
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/UserRoleSave "));
    }

    /**
     * Deletes role getId. On success it returns RESULT_OK with the back animation; on 1011 it sets
     * netType 4.
     */
    private void del() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).RoleGroupDelete(getId + "").
                map(new HttpResultFuncAll<GlobalResponse>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 4;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolAlert.showShortToast("角色" + roleGroupInfoSave.getName() + "删除成功。");
                            Intent intent1 = new Intent();
                            activity.setResult(RESULT_OK, intent1);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/RoleGroupDelete"));
    }


    /**
     * Copies the loaded role under the name in etRemark. The source id comes from the model's id,
     * which initData set to getId; the toast takes the new name from the response data.
     */
    private void RoleGroupCopy() {
        RoleGroupCopy roleGroupCopy = new RoleGroupCopy();
        roleGroupCopy.setDestname(etRemark);
        roleGroupCopy.setSourceid(roleGroupInfoSave.getId() + "");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).RoleGroupCopy(roleGroupCopy).
                map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
                    @Override
                    public void onNext(GlobalResponse<RoleGroupInfoSave> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolAlert.showShortToast("角色" + globalResponse.data.getName() + "复制成功。");
                            Intent intent1 = new Intent();
                            activity.setResult(RESULT_OK, intent1);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/RoleGroupCopy"));
    }

    /**
     * Saves the model as edited, including the name taken from the field. On success it returns
     * RESULT_OK; on 1011 it sets netType 1.
     */
    private void RoleGroupSaveRole() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).RoleGroupSaveRole(roleGroupInfoSave).
                map(new HttpResultFuncAll<GlobalResponse<RoleGroupInfoSave>>()), new
                ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<RoleGroupInfoSave>>() {
                    @Override
                    public void onNext(GlobalResponse<RoleGroupInfoSave> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            ToolAlert.showShortToast("角色" + roleGroupInfoSave.getName() + "保存成功。");
                            Intent intent1 = new Intent();
                            activity.setResult(RESULT_OK, intent1);
                            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            activity.finish();
                        } else {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/RoleGroupSaveRole"));
    }

    /**
     * Shows a drop-down under the more button with the copy and delete items. The pick arrives in
     * mMyHandler as what 1 and goes on to copy.
     */
    private void showOrder() {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<GvDate> gvDates = new ArrayList<>();
        gvDates.add(new GvDate("复制", "0"));
        gvDates.add(new GvDate("删除", "0"));
        PopGvDateListDialog ppMenuViewStock = new PopGvDateListDialog(activity, gvDates, mMyHandler, 1);
        ppMenuViewStock.showAsDropDown(tv_right_more);
    }

    /**
     * The back key closes the screen with RESULT_OK, the same result as ll_back.
     * Other keys reach the default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent1 = new Intent();
            activity.setResult(RESULT_OK, intent1);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Index of the group whose rights are shown on the right. Group clicks set it, and dosource
     * resets it to 0.
     */
    private int postion=0;

    /**
     * Toggles the whole group at postion: state 2 becomes 0, and 0 or 1 becomes 2. If any right of
     * the group forms a cost-price dependent key, cost price is forced on first. Every right is
     * then set to match the new state, except cannoteditprice, which is set the opposite way so it
     * still counts as granted. Example: a group at 1 becomes 2, its plain rights are checked and
     * cannoteditprice is cleared.
     */
    private void checkckick(){
        ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
        int check = groupsBeans.get(postion).getCheck();
        if (check == 2) {
            groupsBeans.get(postion).setCheck(0);
        } else {
            groupsBeans.get(postion).setCheck(2);
        }
        int end = groupsBeans.get(postion).getCheck();
        int size = adapter.getData().size();
        // The adapter holds the groups list, so its size is the group count. Every select flag is
        // cleared, then only postion is marked.
        for (int i = 0; i < size; i++) {
            groupsBeans.get(i).setSelect(false);
        }
        groupsBeans.get(postion).setSelect(true);
        for (RoleGroupInfoSave.GroupsBean.RightsBean rightBean : groupsBeans.get(postion).getRights()) {
            // This check runs whether the toggle sets or clears the group. One match is enough, so
            // the loop stops there.
            if (productPriceLeft(groupsBeans.get(postion).getValue() + "_" + rightBean.getValue())) {
                checkPoductPrice();
                break;
            }
        }
        int sizeRight = groupsBeans.get(postion).getRights().size();
        for (int j = 0; j < sizeRight; j++) {
            if (groupsBeans.get(postion).getRights().get(j).getValue().equals("cannoteditprice")) {
                groupsBeans.get(postion).getRights().get(j).setRight(end == 0);
            } else {
                groupsBeans.get(postion).getRights().get(j).setRight(end == 0 ? false : true);
            }
        }
        ArrayList<RoleGroupInfoSave.GroupsBean> groupss = roleGroupInfoSave.getGroups();
        int size3 = groupss.size();
        for (int i = 0; i < size3; i++) {
            groupss.get(i).setPosition(i);
        }
        adapter.setNewData(groupss);
        right();
        checkshow(groupss.get(postion).getCheck());
    }

    // 0 - 未选 1 - 部分选中 2 - 全选
    private void checkshow(int type){
        if (type == 2) {
            iv_check.setImageResource(R.drawable.icon_checked);
        } else if (type == 0) {
            iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
        } else {
            iv_check.setImageResource(R.drawable.iconxzdg2hd);
        }
    }

    @Override
    public void onViewCheckClick(View view, RoleGroupInfoSave.GroupsBean groupsBean) {
        postion = groupsBean.getPosition();
        if (groupsBean!=null){
            checkckick();
        }
    }

    @Override
    public void onViewSelctClick(View view, RoleGroupInfoSave.GroupsBean groupsBean) {
        if (adapter!=null&&adapter.getData()!=null&&groupsBean!=null) {
            postion = groupsBean.getPosition();
            ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
            int size = adapter.getData().size();
            for (int i = 0; i < size; i++) {
                groupsBeans.get(i).setSelect(false);
                groupsBeans.get(i).setPosition(i);
            }
            groupsBeans.get(postion).setSelect(true);
            adapter.setNewData(groupsBeans);
            right();
            checkshow(groupsBeans.get(postion).getCheck());
        }
    }

    /**
     * Matches a group_right key against the cost-price dependents. When any right of the toggled
     * group matches, cost price is forced on first.
     */
    public boolean productPriceLeft(String val){
        if(val.equals("buyorder_return")||val.equals("buyorder_print")
                ||val.equals("buyorder_printtemp")||val.equals("buyorder_share")){
            return true;
        }
        return false;
    }

    /**
     * The six keys (group value, underscore, right value) that require cost price: the four from
     * productPriceLeft plus two product rights. checkPoductPrice2 clears these same six when cost
     * price is removed.
     */
    public boolean productPrice(String val){
        if(val.equals("buyorder_return")||val.equals("buyorder_print")
                ||val.equals("buyorder_printtemp")||val.equals("buyorder_share")
                ||val.equals("product_sku")||val.equals("product_supplierpriceset")){
            return true;
        }
        return false;
    }

    @Override
    public void OnViewCheckRightClick(View view, RoleGroupInfoSave.GroupsBean.RightsBean rightsBean) {
        if (adapterRight!=null&&rightsBean != null) {
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightsBeans = roleGroupInfoSave.getGroups().get(postion).getRights();
            int position =  rightsBean.getPosition();
            boolean leftClick =   getCheck(position, rightsBeans);
            ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
            rightsBeans.get(position).setRight(leftClick);
            rightsBeans.get(position).setRight(leftClick); //选中或取消
            int size = rights.size();
            int count = 0;
            for (int j = 0; j < size; j++) {
                boolean value = rightsBeans.get(j).isRight();
                if (rightsBeans.get(j).getValue()!=null&&rightsBeans.get(j).getValue().equals("cannoteditprice")){
                    value = !value;
                }
                count = count + (value ? 1 : 0);
            }
            int type = 0;
            if (count == size) {
                type = 2;
            } else if (count == 0) {
                type = 0;
            } else {
                type = 1;
            }
            if (type != groupsBeans.get(postion).getCheck()) {
                groupsBeans.get(postion).setCheck(type);
            }
            groupsBeans.get(postion).setRights(rightsBeans);
            int size1 = groupsBeans.size();
            for (int i = 0; i < size1; i++) {
                groupsBeans.get(i).setPosition(i);
            }
            checkshow(type);
            adapter.setNewData(groupsBeans);
            roleGroupInfoSave.setGroups(groupsBeans);
            int size2 = rightsBeans.size();
            for (int i = 0; i < size2; i++) {
                rightsBeans.get(i).setPosition(i);
            }
            adapterRight.setNewData(rightsBeans);
        }
    }

    /**
     * Builds the key from the group value and the right value. Clicking a dependent right in
     * either direction forces cost price on. Unchecking product_costprice itself, which is checked
     * at this point, clears all six dependents. Returns the negated current value for the caller
     * to store; example: an unchecked buyorder_print forces cost price on and returns true.
     */
    private boolean getCheck(int position, ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rights1){
        boolean leftClick = rights1.get(position).isRight(); //true 选中
        String key = roleGroupInfoSave.getGroups().get(postion).getValue()+"_"+rights1.get(position).getValue();
        if(productPrice(key)){
            checkPoductPrice();
        }else{
            if(key.equals("product_costprice")&&leftClick){
                ToolAlert.showShortToast("与成本价相关联权限已取消。");
                checkPoductPrice2();
            }
        }
        return !leftClick;
    }

    /**
     * Scans every group and unchecks each checked dependent right. After each change it recounts
     * that group through check, so every group touched ends with a state matching its rights.
     */
    public void checkPoductPrice2(){
        ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
        int size = groupsBeans.size();
        for(int i=0;i<size;i++){
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightsBeans = groupsBeans.get(i).getRights();
            int sizeRights = rightsBeans.size();
            for(int j=0;j<sizeRights;j++){
                String key = groupsBeans.get(i).getValue()+"_"+rightsBeans.get(j).getValue();
                if(rightsBeans.get(j).isRight()){
                    if(key.equals("buyorder_return")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }else if(key.equals("buyorder_print")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }else if(key.equals("buyorder_printtemp")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }else if(key.equals("buyorder_share")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }else if(key.equals("product_sku")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }else if(key.equals("product_supplierpriceset")){
                        rightsBeans.get(j).setRight(false);
                        check(i, sizeRights, rightsBeans);
                    }
                }
            }
        }
    }

    /**
     * Recounts group i with isGranted and stores state 2, 0 or 1 when it differs. The rights list
     * and the groups are then assigned back into the model.
     */
    private void check(int i,int sizeRights, ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightsBeans){
        ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
        int type = 0;
        int count1 = 0;
        for(int k=0;k<sizeRights;k++){
            count1 = count1 + (isGranted(rightsBeans.get(k)) ? 1 : 0);
        }
        if (count1 == sizeRights) {
            type = 2;
        } else if (count1 == 0) {
            type = 0;
        } else {
            type = 1;
        }
        if (type != groupsBeans.get(i).getCheck()) {
            groupsBeans.get(i).setCheck(type);
        }
        groupsBeans.get(i).setRights(rightsBeans);
        roleGroupInfoSave.setGroups(groupsBeans);
    }

    /**
     * A cannoteditprice right is granted when it is unchecked, so its flag is inverted; a null
     * value is treated as a plain right.
     */
    private boolean isGranted(RoleGroupInfoSave.GroupsBean.RightsBean rightsBean) {
        boolean value = rightsBean.isRight();
        if (rightsBean.getValue() != null && rightsBean.getValue().equals("cannoteditprice")) {
            value = !value;
        }
        return value;
    }

    /**
     * Finds the first product_costprice right in any group. If it is unchecked, it shows a toast,
     * checks it and recounts that group's state. It stops at that first match, and nothing changes
     * if there is none.
     */
    public void checkPoductPrice(){
        ArrayList<RoleGroupInfoSave.GroupsBean> groupsBeans = roleGroupInfoSave.getGroups();
        int sizeLeft = groupsBeans.size();
        for(int i=0;i<sizeLeft;i++){
            ArrayList<RoleGroupInfoSave.GroupsBean.RightsBean> rightsBeans = groupsBeans.get(i).getRights();
            int sizeRights = rightsBeans.size();
            for(int j=0;j<sizeRights;j++){
                String key = groupsBeans.get(i).getValue()+"_"+rightsBeans.get(j).getValue();
                if(key.equals("product_costprice")){
                    if(rightsBeans.get(j).isRight()==false){
                        ToolAlert.showShortToast("成本价权限被选中。");
                        rightsBeans.get(j).setRight(true);
                        int count = 0;
                        for(int k=0;k<sizeRights;k++){
                            count = count + (isGranted(rightsBeans.get(k)) ? 1 : 0);
                        }
                        int type = 0;
                        if (count == sizeRights) {
                            type = 2;
                        } else if (count == 0) {
                            type = 0;
                        } else {
                            type = 1;
                        }
                        if (type != groupsBeans.get(i).getCheck()) {
                            groupsBeans.get(i).setCheck(type);
                        }
                    }
                    groupsBeans.get(i).setRights(rightsBeans);
                    roleGroupInfoSave.setGroups(groupsBeans);
                    return;
                }
            }
        }
    }
}
