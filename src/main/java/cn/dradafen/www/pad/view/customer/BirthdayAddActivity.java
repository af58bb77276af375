/*
 * Form screen for adding or editing one birthday entry of a client. The start methods put the
 * client id, an "id" flag (0 for new, 1 for edit) and, when editing, the BirthdaySave entry into
 * the Intent, and initView reads them back to fill the form. On save, the name and date are
 * checked and copied into birthdaySave. The entry is then either handed back to the caller as an
 * activity result (local mode) or sent to the server. A server reply of 1011 triggers a re-login
 * whose callback repeats the save, 0 closes the screen with RESULT_OK, and any other code shows a
 * dialog.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.LoginPost;

public class BirthdayAddActivity extends BaseActivity {
    @BindView(R.id.met_name)
    EditText met_name;
    @BindView(R.id.cet_date)
    TextView cet_date;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    private BirthdaySave birthdaySave;
    private String clientguid;
    private boolean localMode;
    /**
     * Row index in the caller's list, or -1 for a new entry; in local mode it is returned
     * unchanged so the list can decide whether to replace a row or append one.
     */
    private int editIndex = -1;

    /**
     * Opens an empty form for a new server-side entry. Request code 1 is the code
     * BirthdayListActivity checks in onActivityResult. The activityTop check skips the launch when
     * this screen is already on top, so a double tap does not stack two forms.
     */
    public static void start(Activity context, String clientguid) {
        Intent intent = new Intent(context, BirthdayAddActivity.class);
        intent.putExtra("clientguid", clientguid);
        intent.putExtra("id", 0);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            context.startActivityForResult(intent, 1);
        }
    }

    public static void start(Activity context, String clientguid, BirthdaySave birthdaySave) {
        Intent intent = new Intent(context, BirthdayAddActivity.class);
        intent.putExtra("clientguid", clientguid);
        intent.putExtra("birthdaySave", birthdaySave);
        intent.putExtra("id", 1);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            context.startActivityForResult(intent, 1);
        }
    }

    /**
     * 本地模式跳转
     */
    public static void startLocal(Activity context, String clientguid, BirthdaySave birthdaySave, int position) {
        // A null entry means "add": id becomes 0 and no entry is put, so initView builds a fresh
        // one. The position is still sent, and the list passes -1 for adds.
        Intent intent = new Intent(context, BirthdayAddActivity.class);
        intent.putExtra("localMode", true);
        intent.putExtra("clientguid", clientguid);
        intent.putExtra("editIndex", position);
        if (birthdaySave != null) {
            intent.putExtra("birthdaySave", birthdaySave);
            intent.putExtra("id", 1);
        } else {
            intent.putExtra("id", 0);
        }
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            context.startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        clientguid = null;
        birthdaySave = null;
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_birthday_addhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        clientguid = getIntent().getStringExtra("clientguid");
        localMode = getIntent().getBooleanExtra("localMode", false);
        editIndex = getIntent().getIntExtra("editIndex", -1);
        int id = getIntent().getIntExtra("id", 0);
        WindowUtils.showRight300(this);
        tvCenter.setVisibility(View.VISIBLE);
        // Edit mode needs the birthdaySave extra, since its name and birthday are read at once.
        if (id == 1) {
            birthdaySave = (BirthdaySave) getIntent().getSerializableExtra("birthdaySave");
            tvCenter.setText("修改生日");
            met_name.setText(birthdaySave.getName());
            cet_date.setText(ToolString.getInstance().geTime3(birthdaySave.getBirthday()));
        } else {
            birthdaySave = new BirthdaySave();
            tvCenter.setText("新增生日");
            // New entries get the company id read through ToolFile under a key made of the stored
            // sp_user_name value plus "cguid". For example, user "u1" reads key "u1cguid".
            String cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
            birthdaySave.setCguid(cguid);
            birthdaySave.setClientguid(clientguid);
            // The model and the field both start at 2000-01-01, so the date is never empty when
            // the form opens.
            birthdaySave.setBirthday("2000-01-01");
            cet_date.setText("2000-01-01");
        }

        cet_date.setOnTouchListener(l);
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public void resume() {

    }

    @OnClick({R.id.cet_date, R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        // Runs before every action, including back, so the soft keyboard never stays open over the
        // next screen.
        ToolSoft.getInstance().hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_save: {
                String name = met_name.getText().toString();
                // Only the trimmed name is checked, but the untrimmed text is stored. For example,
                // "  " is rejected while " A " is saved with its spaces.
                if (name.trim().length() == 0) {
                    ToolDialog.dialogShow(this, "你输入名称不能为空");
                } else if (cet_date.getText().toString().equals("")) {
                    ToolDialog.dialogShow(this, "你输入生日不能为空");
                } else {
                    birthdaySave.setBirthday(cet_date.getText().toString());
                    birthdaySave.setName(name);
                    if (localMode) {
                        saveLocal();
                    } else {
                        BirthdaySave();
                    }
                }
            }
            break;
            case R.id.cet_date: {
                TimePickerHelp.showDatePicker(this, cet_date, x, y);

            }
            break;
            case R.id.ll_back: {
                // Back sets no result, so the caller's onActivityResult sees no RESULT_OK and
                // neither updates nor reloads.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
            }
            break;
        }
    }

    /**
     * 本地模式保存，通过Intent返回数据
     */
    private void saveLocal() {
        Intent intent = new Intent();
        intent.putExtra("birthdaySave", birthdaySave);
        intent.putExtra("editIndex", editIndex);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    private void BirthdaySave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirthdaySave(birthdaySave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                // On 1011, netType is set to 0 and a login is run again with the stored loginPost
                // JSON. callBack then calls this method again, so the same entry is resent after
                // re-login.
                if (o.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);

                } else if (o.code == 0) {
                    // On success an empty RESULT_OK Intent is returned. The list then reloads from
                    // the server rather than reading anything from the result.
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    ToolDialog.dialogNetShow(BirthdayAddActivity.this, o.code, o.message);
                }
            }
        }, this, true, api2 + "client/BirthdaySave"));
    }

    /**
     * Selects which request callBack repeats after a re-login; this screen only uses 0, the save.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    BirthdaySave();
                    break;

            }
        }
    };
}
