/*
 * A form for adding or editing one customer birthday, made of a name and a date. The launch
 * helpers set "id" to 0 for a new entry or 1 to edit a passed BirthdaySave, and startLocal also
 * sets localMode. initView reads these extras to fill the form or to build a new BirthdaySave. On
 * save the fields are checked and copied into birthdaySave. In local mode the object goes back to
 * the caller through the activity result. Otherwise it is posted to the server, and a 1011 reply
 * starts a re-login whose callBack sends the same save again.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.view.modle.BirthdaySave;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * 客户-生日详情
 */
public class BirthdayAddActivity extends BaseActivity {

    @BindView(R.id.met_name)
    EditText met_name;

    @BindView(R.id.cet_date)
    TextView cet_date;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    private String clientguid;
    private BirthdaySave birthdaySave;
    /**
     * When true, save returns the data to the caller instead of calling the server.
     */
    private boolean localMode;
    /**
     * Stays -1 unless startLocal passes an index; saveLocal returns it unchanged so the caller
     * knows which entry to replace.
     */
    private int editIndex = -1;

    public static void start(Activity mActivity, String clientguid) {
        Intent intent = new Intent(mActivity, BirthdayAddActivity.class);
        intent.putExtra("clientguid", clientguid);
        // An "id" of 0 makes initView build a new BirthdaySave instead of reading one from the
        // intent.
        intent.putExtra("id", 0);
        // The transition is set on the calling activity just before the start call.
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // No launch happens if a BirthdayAddActivity is already on top; request code 1 lets the
        // caller tell this form's result apart.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            mActivity.startActivityForResult(intent, 1);
        }
    }

    public static void start(Activity mActivity, String clientguid, BirthdaySave birthdaySave) {
        Intent intent = new Intent(mActivity, BirthdayAddActivity.class);
        intent.putExtra("clientguid", clientguid);
        intent.putExtra("birthdaySave", birthdaySave);
        intent.putExtra("id", 1);
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            mActivity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Always local mode: a null birthdaySave gives id 0 (a new entry), and a non-null one gives id
     * 1 (an edit of that entry).
     */
    public static void startLocal(Activity mActivity, String clientguid, BirthdaySave birthdaySave, int index) {
        Intent intent = new Intent(mActivity, BirthdayAddActivity.class);
        intent.putExtra("localMode", true);
        intent.putExtra("clientguid", clientguid);
        intent.putExtra("editIndex", index);
        if (birthdaySave != null) {
            intent.putExtra("birthdaySave", birthdaySave);
            intent.putExtra("id", 1);
        } else {
            intent.putExtra("id", 0);
        }
        mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayAddActivity)) {
            mActivity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_birthday_add;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        clientguid = getIntent().getStringExtra("clientguid");
        localMode = getIntent().getBooleanExtra("localMode", false);
        editIndex = getIntent().getIntExtra("editIndex", -1);
        // A missing "id" extra counts as 0, so the form opens as a new entry.
        int id = getIntent().getIntExtra("id", 0);
        tvCenter.setVisibility(View.VISIBLE);
        if (id == 1) {
            // Precondition: any launch with id 1 must also put a "birthdaySave" extra, because it
            // is read without a null check.
            birthdaySave = (BirthdaySave) getIntent().getSerializableExtra("birthdaySave");
            tvCenter.setText("修改生日");
            met_name.setText(birthdaySave.getName());
            // The date is shown through geTime3. Save later copies the shown text back into
            // birthday, so an edited entry keeps the form geTime3 produced.
            cet_date.setText(ToolString.getInstance().geTime3(birthdaySave.getBirthday()));
        } else {
            birthdaySave = new BirthdaySave();
            tvCenter.setText("新增生日");
            String userName = ToolFile.getString("sp_user_name");
            // The cguid key is the stored user name followed by "cguid"; for example, user "abc"
            // reads key "abccguid".
            String guid = ToolFile.getString(userName + "cguid");
            birthdaySave.setCguid(guid);
            birthdaySave.setClientguid(clientguid);
            // The model and the text view start with the same default date, so a save without
            // opening the picker sends 2000-01-01.
            birthdaySave.setBirthday("2000-01-01");
            cet_date.setText("2000-01-01");
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // The references are dropped only after the base destroy has run.
        clientguid = null;
        birthdaySave = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.cet_date})
    public void onViewClicked(View view) {
        // The keyboard is hidden before any click is handled, including back.
        ToolSoft.getInstance().hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                String name = met_name.getText().toString();
                // Names made only of whitespace are rejected, but a valid name is stored
                // untrimmed: " Li " is saved with its spaces.
                if (name.trim().length() == 0) {
                    ToolDialog.dialogShow(this, "你输入名称不能为空");
                    return;
                }
                // Only emptiness is checked here; the date text is not parsed.
                if (cet_date.getText().toString().equals("")) {
                    ToolDialog.dialogShow(this, "你输入生日不能为空");
                    return;
                }
                // The model changes only after both checks pass, so a rejected save leaves
                // birthdaySave as it was.
                birthdaySave.setBirthday(cet_date.getText().toString());
                birthdaySave.setName(name);
                if (localMode) {
                    saveLocal();
                } else
                    BirthdaySave();
                break;
            case R.id.cet_date:
                TimePickerHelp.showDatePicker(this, cet_date);
                break;
        }
    }

    /**
     * Hands the edited object and editIndex back with RESULT_OK and closes the form without any
     * network call.
     */
    private void saveLocal() {
        Intent intent = new Intent();
        intent.putExtra("birthdaySave", birthdaySave);
        intent.putExtra("editIndex", editIndex);
        setResult(RESULT_OK, intent);
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    /**
     * Posts birthdaySave through the api2 service, maps the reply with HttpResultFuncAll and
     * delivers it to a ProgressSubscriber tied to this activity and labelled with the full request
     * URL.
     */
    private void BirthdaySave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BirthdaySave(birthdaySave)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // Code 1011 runs a re-login with the login data stored as JSON under "loginPost";
                // the callBack passed to ToolLogin then repeats this save.
                if (response.code == 1011) {
                    netType = 0;
                    String loginPost3 = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginPost3, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                } else {
                    String url = api2;
                    String message = response.message;
                    int code = response.code;
                    // Any other code shows its code and message in a dialog, and the form stays
                    // open so the user can try again.
                    ToolDialog.dialogNetShow(BirthdayAddActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "client/BirthdaySave"));
    }

    //callback 异步回调
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Re-sends the save only when netType is 0, the value set just before the re-login
            // starts.
            if (netType == 0) {
                BirthdaySave();
            }
        }
    };
    /**
     * Chooses which request the re-login callback repeats; this class only ever sets it to 0, the
     * birthday save.
     */
    private int netType = 0;

}
