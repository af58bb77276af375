/*
 * Edits one goods-type dictionary entry handed in by the caller. The user can rename it, move it
 * under another parent entry, delete it, or switch it between stopped and active, and each action
 * goes to the server through RetrofitManager. start() opens the screen for a result, initView()
 * reads the intent extras and adjusts the layout, and doBusiness() loads candidate parent entries
 * from the local database into two parallel lists. Clicks go through onViewClicked(), which calls
 * one of four request methods; each records its kind in netType so that a 1011 response can log in
 * again and replay the same request through callBack. On code 0 the screen returns RESULT_OK with
 * an "id" extra and closes.
 */
package cn.dradafen.www.view.good;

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
import cn.dradafen.www.view.modle.PicDictSave;
import cn.dradafen.www.view.modle.PicDictSaveDao;
import cn.dradafen.www.widget.dialog.DialogGoodsType;

import java.util.ArrayList;

/**
 * Implements the dialog listener so the picker in DialogGoodsType reports the chosen row back
 * through onItemClick.
 */
public class GoodsType2Activity extends BaseActivity implements DialogGoodsType.OnCustomDialogClickListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Entry being edited; its name and pguid are changed in place before save, and its guid
     * identifies it for start and delete.
     */
    private PicDictSave type;
    @BindView(R.id.met_type_name)
    EditText met_type_name;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    /**
     * Candidate parent entries read in doBusiness(); their indexes match typesMain2, so a picker
     * position maps back to an entry.
     */
    private ArrayList<PicDictSave> typesMain;
    /**
     * Names of typesMain in the same order, shown as the picker dialog's rows.
     */
    private ArrayList<String> typesMain2;
    @BindView(R.id.tv_del)
    TextView tv_del;
    @BindView(R.id.ll_type)
    RelativeLayout llType;
    /**
     * Which request last got a 1011 response: 0 ProDictSave, 1 ProDictDelete, 2 ProdictStart, 3
     * ProDictDelete1; callBack reads it to choose what to rerun.
     */
    private int netType = 0;
    private GoodsType2Activity activity;
    /**
     * dtype used to filter parent candidates in doBusiness().
     */
    private int getId;
    /**
     * When 1, the parent picker is hidden, no candidates are loaded and the delete button deletes
     * instead of toggling the stop state.
     */
    private int typeId;
    /**
     * Guid of the parent picked in the dialog; stays null until a pick, and while null, save keeps
     * the existing pguid.
     */
    private String parentPosition;

    /**
     * Opens the editor only when the top activity tracked by MyApplication is not already this
     * screen, so a second call while it is on top does nothing; with no tracked top activity it
     * always opens. The request code comes back to the fragment's onActivityResult.
     */
    public static void start(Fragment fragment, int id, int typeid, PicDictSave type, int request) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GoodsType2Activity.class);
        intent.putExtra("id", id);
        intent.putExtra("typeid", typeid);
        intent.putExtra("type", type);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof GoodsType2Activity)) {
                fragment.startActivityForResult(intent, request);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            fragment.startActivityForResult(intent, request);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        // Drops the references held by the screen after the base teardown.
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
    public void initView(View rootView, Bundle savedInstanceState) {
        activity = this;
        tvCenter.setText("编辑");
        // Both ids default to 1 when the extras are missing, which selects the hidden-picker,
        // plain-delete path.
        getId = getIntent().getIntExtra("id", 1);
        typeId = getIntent().getIntExtra("typeid", 1);
        type = (PicDictSave) getIntent().getSerializableExtra("type");
        // Entries with typeId 1 get no parent picker; others show it, and a stopped entry (isstop
        // "True") has its button relabelled to enable.
        if (typeId == 1) {
            llType.setVisibility(View.GONE);
        } else {
            llType.setVisibility(View.VISIBLE);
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
                // Loads entries of the same dtype whose pguid equals the fixed GUID literal,
                // sorted by isstop, then orderno.
                typesMain = (ArrayList<PicDictSave>) MyApplication.getInstance().getDaoSession2().getPicDictSaveDao().queryBuilder().where(PicDictSaveDao.Properties.dtype.eq(getId), PicDictSaveDao.Properties.pguid.eq("00000000-0000-0000-0000-000000000000")).orderAsc(PicDictSaveDao.Properties.isstop, PicDictSaveDao.Properties.orderno).list();
                int size = typesMain.size();
                typesMain2 = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    // Shows the current parent by matching the entry's pguid against each
                    // candidate guid; if none matches, the label keeps its layout text.
                    if (type.getPguid().equals(typesMain.get(i).getGuid())) {
                        tvType2.setText(typesMain.get(i).getName());
                    }
                    typesMain2.add(typesMain.get(i).getName());
                }
            } catch (Exception e) {
                // Any query failure is passed to ToolSql with the activity instead of being
                // thrown.
                ToolSql.getInstance().down(activity, e);
            }
        }
    }


    /**
     * Posts the whole edited entry. Code 0 returns id 1 and closes, 1011 sets netType 0 and logs
     * in again so callBack can rerun this save, and any other code shows the server message.
     */
    private void ProDictSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictSave(type)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> response) {
                if (response.code == 1011) {
                    netType = 0;
                    // Re-login uses the stored "loginPost" JSON; netType is set first because
                    // callBack picks the request to repeat from it.
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", 1);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(GoodsType2Activity.this.activity, response.code, response.message);
                }
            }
        }, GoodsType2Activity.this.activity, true, api2 + "Product/ProDictSave"));
    }

    /**
     * Re-enables a stopped entry by guid; the response is handled as in save, with netType 2 on
     * 1011.
     */
    private void ProdictStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProdictStart(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 2;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", 1);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(GoodsType2Activity.this.activity, response.code, response.message);
                }
            }
        }, GoodsType2Activity.this.activity, true, api2 + "Product/ProdictStart"));
    }


    /**
     * Used for entries that have a parent picker and are not stopped. On success the result
     * carries the entry's guid and name so the caller can find it.
     */
    private void ProDictDelete1() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<PicDictSave>>() {
            @Override
            public void onNext(GlobalResponse<PicDictSave> response) {
                if (response.code == 1011) {
                    netType = 3;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    // A response whose data is null returns id 2, as plain deletion does; any data
                    // returns id 1.
                    intent.putExtra("id", response.data == null ? 2 : 1);
                    intent.putExtra("guid", type.getGuid());
                    intent.putExtra("name", type.getName());
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(GoodsType2Activity.this.activity, response.code, response.message);
                }
            }
        }, GoodsType2Activity.this.activity, true, api2 + "Product/ProDictDelete"));

    }


    /**
     * Deletes a typeId 1 entry by guid; success always returns id 2, and 1011 sets netType 1.
     */
    private void ProDictDelete() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProDictDelete(type.getGuid())
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost login = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(login, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("id", 2);
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(GoodsType2Activity.this.activity, response.code, response.message);
                }
            }
        }, GoodsType2Activity.this.activity, true, api2 + "Product/ProDictDelete"));
    }


    // 0表示保存，1表示删除，2表示启用，3表示停用
    private CallBack callBack = new CallBack() {
        // Replays the request that hit 1011; a netType outside 0 to 3 does nothing.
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

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_type2;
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
    public void resume() {
    }

    /**
     * Every click first clears the name field's focus and hides the keyboard; a click on the name
     * field itself matches no case, so it does only that.
     */
    @OnClick({R.id.ll_back, R.id.tv_save_pro, R.id.tv_type2, R.id.tv_del, R.id.met_type_name})
    public void onViewClicked(View view) {
        met_type_name.clearFocus();
        ToolSoft.getInstance().hideKeyboard(activity);
        switch (view.getId()) {
            case R.id.ll_back:
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_save:
            case R.id.tv_save_pro:
                // Empty names are rejected with a dialog. The name is written into type before the
                // request, so a failed save still leaves the new name on the in-memory entry.
                if (!TextUtils.isEmpty(met_type_name.getText().toString())) {
                    type.setName(met_type_name.getText().toString());
                    // pguid changes only after a pick in the dialog, and only when the picked guid
                    // differs from the entry's dguid.
                    if (parentPosition != null && !parentPosition.equals(type.getDguid())) {
                        type.setPguid(parentPosition);
                    }
                    ProDictSave();
                } else {
                    ToolDialog.dialogShow(activity, "输入名称不能为空");
                }
                break;
            case R.id.tv_del:
                // System entries (issys "True") are never deleted or toggled.
                if (type.issys().equals("True")) {
                    ToolDialog.dialogShow(activity, "系统定义不能删除");
                } else {
                    if (typeId == 1) {
                        // A typeId 1 entry can be deleted only when refcount is exactly -1; any
                        // other value, including 0, shows the in-use message.
                        if (type.getRefcount() == -1) {
                            ProDictDelete();
                        } else {
                            ToolDialog.dialogShow(activity, "子系已经使用过不能删除");
                        }
                    } else {
                        // Other entries toggle: a stopped one is restarted and an active one goes
                        // through ProDictDelete1.
                        if (type.getIsstop().equals("True")) {
                            ProdictStart();
                        } else {
                            ProDictDelete1();
                        }
                    }
                }
                break;
            case R.id.tv_type2:
                // Shows the parent names; the chosen index returns through onItemClick.
                DialogGoodsType dialogGoodsType = new DialogGoodsType(activity);
                dialogGoodsType.setCanceledOnTouchOutside(true);  //外部点击取消
                dialogGoodsType.setShow(this, activity, typesMain2);
                dialogGoodsType.show();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes typesMain directly because typesMain2 was filled in the same loop
        // order; the choice is held only in parentPosition until save.
        PicDictSave entity = typesMain.get(position);
        tvType2.setText(entity.getName());
        parentPosition = entity.getGuid();
    }
}
