/*
 * Lets the user edit one PicDictSave entry handed over in the Intent: rename it, optionally pick a
 * new parent from entries stored locally, then save, delete or re-enable it on the server.
 * initView reads the extras and must run before doBusiness, which loads the parent candidates into
 * typesMain and the parallel name list typesMain2 that the picker dialog shows. onItemClick maps a
 * dialog position back to typesMain and keeps the chosen guid until a save applies it. Each
 * request finishes the screen with RESULT_OK on code 0; on code 1011 it records netType, logs in
 * again, and callBack re-sends the same request.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogGoodsType;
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
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;

import java.util.ArrayList;

/**
 * Implementing the dialog listener is what lets DialogGoodsType report the picked row back through
 * onItemClick.
 */
public class GoodsType2Activity extends BaseActivity implements DialogGoodsType.OnCustomDialogClickListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.met_type_name)
    EditText met_type_name;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    private GoodsType2Activity activity;
    private PicDictSave type;
    /**
     * Parent candidates loaded in doBusiness; typesMain2 holds their names in the same order, so a
     * dialog position is also an index into this list.
     */
    private ArrayList<PicDictSave> typesMain;
    private ArrayList<String> typesMain2;
    /**
     * getId comes from the "id" extra and is the dtype used in the local query; typeId comes from
     * "typeid", where 1 hides the parent row and changes how delete behaves.
     */
    private int getId, typeId;
    /**
     * Guid of the parent picked in the dialog; it stays null until a row is chosen and is only
     * written into type on save.
     */
    private String parentPosition;

    /**
     * The activity is launched only when the top activity is not already a GoodsType2Activity, so
     * a second tap cannot stack a duplicate; the slide transition is applied only in that case.
     */
    public static void start(Fragment fragment, int id, int typeid, PicDictSave type, int requestCode) {
        Activity act = fragment.getActivity();
        Intent it = new Intent();
        it.setClass(act, GoodsType2Activity.class);
        it.putExtra("id", id);
        it.putExtra("typeid", typeid);
        it.putExtra("type", type);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsType2Activity)) {
            fragment.startActivityForResult(it, requestCode);
            act.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        type = null;
        typesMain = null;
        typesMain2 = null;
        getId = 0;
        typeId = 0;
        activity = null;
        parentPosition = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_type2hd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        WindowUtils.showRight(this);
        tvCenter.setText("编辑");
        getId = getIntent().getIntExtra("id", 1);
        typeId = getIntent().getIntExtra("typeid", 1);
        type = (PicDictSave) getIntent().getSerializableExtra("type");
        if (typeId == 1) {
            llType.setVisibility(View.GONE);
        } else {
            llType.setVisibility(View.VISIBLE);
            // getIsstop is compared as the text "True", so it must be non-null when typeId is not
            // 1; a stopped entry relabels tv_del, which then re-enables instead of deleting.
            if (type.getIsstop().equals("True")) {
                tv_del.setText("启用");
            }
        }
        met_type_name.setText(type.getName());
    }

    @Override
    public void doBusiness() {
        if (typeId != 1) {
            try {
                typesMain = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().
                        where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).
                        orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                int size = typesMain.size();
                typesMain2 = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    if (type.getPguid().equals(typesMain.get(i).getGuid())) {
                        tvType2.setText(typesMain.get(i).getName());
                    }
                    typesMain2.add(typesMain.get(i).getName());
                }
            } catch (Exception e) {
                ToolSql.getInstance().down(activity, e);
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.met_type_name, R.id.tv_save_pro, R.id.tv_type2, R.id.tv_del, R.id.ll_back})
    public void onViewClicked(View view) {
        // Focus is cleared and the keyboard hidden before the switch, so this happens for every
        // bound click, back included.
        met_type_name.clearFocus();
        ToolSoft.getInstance().hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_type2:
                DialogGoodsType dialog = new DialogGoodsType(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setShow(this, activity, typesMain2);
                dialog.show();
                break;
            case R.id.met_type_name:
                break;
            case R.id.tv_save_pro:
            case R.id.tv_save:
                // isEmpty is checked on the raw text, so a name made only of spaces still passes.
                // The parent guid replaces pguid only when one was picked and it differs from the
                // entry's dguid.
                if (!TextUtils.isEmpty(met_type_name.getText().toString())) {
                    type.setName(met_type_name.getText().toString());
                    if (parentPosition != null && !parentPosition.equals(type.getDguid()))
                        type.setPguid(parentPosition);
                    ProDictSave();
                } else {
                    ToolDialog.dialogShow(activity, "输入名称不能为空");
                }
                break;
            case R.id.tv_del:
                // Entries flagged issys "True" are never deleted or re-enabled from here.
                if (type.issys().equals("True")) {//系统定义不能删除
                    ToolDialog.dialogShow(activity, "系统定义不能删除");
                } else {
                    if (typeId == 1) {
                        // With typeId 1, deletion is allowed only when refcount is exactly -1; any
                        // other value shows a dialog instead.
                        if (type.getRefcount() == -1) {
                            ProDictDelete();
                        } else {
                            ToolDialog.dialogShow(activity, "子系已经使用过不能删除");
                        }
                    } else {
                        // For other type levels the same button toggles: a stopped entry is
                        // re-enabled, an active one goes through ProDictDelete1.
                        if (type.getIsstop().equals("True")) {
                            ProdictStart();
                        } else {
                            ProDictDelete1();
                        }

                    }
                }
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        PicDictSave m = typesMain.get(position);
        tvType2.setText(m.getName());
        parentPosition = m.getGuid();
    }

    /**
     * Holds which request last got code 1011, so callBack can retry it: 0 save, 1 ProDictDelete, 2
     * ProdictStart, 3 ProDictDelete1.
     */
    private int netType = 0;
    // 重新登录后重试上次的请求
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ProDictSave();
                    break;
                case 1:
                    ProDictDelete();
                    break;
                case 2:
                    ProdictStart();
                    break;
                case 3:
                    ProDictDelete1();
                    break;
            }
        }
    };

    /**
     * 保存
     */
    private void ProDictSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictSave(type)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent it = new Intent();
                    it.putExtra("id", 1);
                    activity.setResult(RESULT_OK, it);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Product/ProDictSave"));
    }

    /**
     * 启用
     */
    private void ProdictStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProdictStart(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent it = new Intent();
                    it.putExtra("id", 1);
                    activity.setResult(RESULT_OK, it);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Product/ProdictStart"));
    }

    /**
     * 删除
     */
    private void ProDictDelete1() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent it = new Intent();
                    it.putExtra("id", response.data != null ? 1 : 2);
                    it.putExtra("guid", type.getGuid());
                    activity.setResult(RESULT_OK, it);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Product/ProDictDelete"));
    }

    /**
     * 删除
     */
    private void ProDictDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin login = new ToolLogin(null, 2, callBack);
                    login.jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent it = new Intent();
                    it.putExtra("id", 2);
                    activity.setResult(RESULT_OK, it);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, activity, true, api2 + "Product/ProDictDelete"));
    }
}
