/*
 * Runs the screen that creates or edits one coupon activity record held in activitySave. A zero id
 * builds a new record with defaults; any other id loads it from the server through info(). The
 * date pickers, the type dialog and the coupon picker each write into activitySave as the user
 * picks. Saving posts the whole record and finishes with RESULT_OK. If either request answers with
 * code 1011, the code records which request it was in netType, runs ToolLogin, and callBack
 * repeats that request once the login calls back.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ActivitySave;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.CounponsBean;
import cn.dradafen.www.view.modle.LoginPost;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddActivity extends BaseActivity {
    /**
     * Zero means a new record; any other value is the record to load. Read from the launching
     * intent in initView.
     */
    private long id = 0;
    /**
     * Which request last got code 1011 (0 for save, 1 for load), so callBack can repeat that one
     * request.
     */
    private int netType = 0;
    /**
     * Opens the screen for a result with request code 1 and the slide animation. Nothing is
     * started when the top activity is already an ActivityAddActivity, but it is started when
     * there is no top activity at all.
     */
    public static void start(Activity from, long id) {
        Intent intent = new Intent(from, ActivityAddActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ActivityAddActivity)) {
                from.startActivityForResult(intent, 1);
                from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

            }
        } else {
            from.startActivityForResult(intent, 1);
            from.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @BindView(R.id.met_name)
    EditText met_name;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_totalUse)
    TextView tv_totalUse;
    @BindView(R.id.tv_coupons)
    TextView tv_coupons;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.tv_activityType)
    TextView tv_activityType;

    @BindView(R.id.ll_editor)
    LinearLayout ll_editor;


    /**
     * The record that every handler reads and writes. It is filled with defaults in initView when
     * id is 0; otherwise it stays null until info() succeeds, which is why the click and pick
     * handlers check for null.
     */
    private ActivitySave activitySave;

    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler!=null){
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }

    @Override
    public int bindLayout() {

        return R.layout.act_addact;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Called by ToolLogin after a re-login and repeats whichever request netType names. Any other
     * netType value does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    addsave();
                    break;
                case 1:
                    info();
                    break;
            }
        }
    };
    @Override
    public void initView(View parentView, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        id = getIntent().getLongExtra("id", 0);
        mMyHandler = new MyHandler();
        // The ll_editor section is shown only when editing an existing record.
        ll_editor.setVisibility(id == 0 ? View.GONE: View.VISIBLE);
        tv_center.setText(id == 0 ?"新增活动":"编辑活动");
        if(id==0){
            activitySave = new ActivitySave();
            // A new record starts now and ends at the value from getdateOldertime(2). It gets type
            // 5, status 2, level type 1 and empty lists, so later code can add coupons without a
            // null check.
            activitySave.activityStartTime = ToolDateTime.getInstance().formatDateTime(System.currentTimeMillis());
            activitySave.activityEndTime = ToolDateTime.getInstance().getdateOldertime(2);
            tv_starttime.setText(activitySave.activityStartTime);
            tv_endtime.setText(activitySave.activityEndTime);
            activitySave.activityType =5;
            activitySave.activityStatus = 2;
            activitySave.activityLevelLimit = new ArrayList<>();
            activitySave.coupons = new ArrayList<>();
            activitySave.activityLevelType = 1;

        }

    }

    @Override
    public void doBusiness() {
        // New records need no load, because initView has already built them.
        if (id != 0)
            info();
    }

    /**
     * Fetches the record by id. On code 0 it replaces activitySave with the server copy and
     * refreshes the views; on 1011 it sets netType to 1 so the retry reloads; any other code shows
     * the server message.
     */
    private void info() {
        Activityget activityget = new Activityget();
        activityget.id = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).activityget(activityget).map(new HttpResultFuncAll<GlobalResponse<ActivitySave>>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ActivitySave>>() {
            @Override
            public void onNext(GlobalResponse<ActivitySave> response) {
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {

                    activitySave = response.data;
                    show();
                } else {
                    ToolDialog.dialogNetShow(ActivityAddActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "coupon/activity/get"));
    }

    private void show() {
        tv_starttime.setText(activitySave.activityStartTime);
        tv_endtime.setText(activitySave.activityEndTime);
        tv_activityType.setText(showtype(activitySave.activityType));
        met_name.setText(activitySave.activityName);
        // The stored amount is divided by 1000 before formatting, so 12500 is passed in as 12.5.
        tv_totalAmount.setText(ToolString.getInstance().formatString(activitySave.totalAmount / 1000.0) + "");
        tv_totalUse.setText(activitySave.totalUse + "");
        tv_coupons.setText(show(activitySave.coupons));
    }

    /**
     * Joins the coupon names, each followed by a semicolon: coupons A and B give "A;B;". A null or
     * empty list gives "".
     */
    private String show(List<CounponsBean> coupons) {
        String s = "";
        if (coupons != null && coupons.size() != 0) {
            for (CounponsBean b : coupons
                    ) {
                s += b.couponName + ";";
            }
        }
        return s;
    }

    /**
     * Posts the whole activitySave. Code 0 returns RESULT_OK to the caller and closes the screen;
     * code 1011 sets netType to 0 so the retry saves again.
     */
    private void addsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).activitysave(activitySave).map(new HttpResultFuncAll<GlobalResponse>()), new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();

                } else {
                    ToolDialog.dialogNetShow(ActivityAddActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "coupon/activity/save"));
    }

    private MyHandler mMyHandler;

    private ArrayList<String> data;

    /**
     * Builds the five type labels once and reuses them. Their order does not set the numeric type;
     * the mapping inside onItemClick does that.
     */
    private void activityType() {
        if (data == null || data.size() == 0) {
            data = new ArrayList<String>();
            data.add("充值");
            data.add("生日");
            data.add("注册");
            data.add("会员码");
            data.add("全场");
        }

        DialogList DialogList = new DialogList(this);
        DialogList.setCanceledOnTouchOutside(true);
        DialogList.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String value) {
                tv_activityType.setText(value);
                if (activitySave != null) {
                    // Maps the label to its type code, for example the second label becomes 2. A
                    // label that is not recognised falls back to 5. showtype performs the reverse
                    // mapping.
                    activitySave.activityType = value.equals("全场") ? 5 : value.equals("充值") ? 1 : value.equals("生日") ? 2 : value.equals("注册") ? 3 : value.equals("会员码") ? 4 : 5;
                }
            }
        }, this, data, "活动类型");
        DialogList.show();
    }


    @OnClick({R.id.ll_back, R.id.tv_coupons, R.id.ll_save,
            R.id.tv_endtime, R.id.tv_starttime, R.id.tv_activityType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_endtime:
                // The codes 100 and 99 come back as msg.what in MyHandler, which uses them to tell
                // the end time from the start time.
                TimePickerHelp.showDatePickerregular1(ActivityAddActivity.this, tv_endtime, mMyHandler, 100);
                break;
            case R.id.tv_starttime:
                TimePickerHelp.showDatePickerregular1(ActivityAddActivity.this, tv_starttime, mMyHandler, 99);
                break;
            case R.id.tv_activityType:
                activityType();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // In edit mode a save tap before the load finishes is ignored, because nothing has
                // been loaded to send.
                if (activitySave == null) {
                    break;
                }
                // The name is copied before the empty check, so an empty name is still written
                // into the record even though no save happens.
                activitySave.activityName = met_name.getText().toString();
                if (TextUtils.isEmpty(met_name.getText().toString())) {
                    ToolDialog.dialogShow(this, "你输入活动名称不能为空");
                    return;
                }
                addsave();

                break;
            case R.id.tv_coupons:
                if (activitySave != null) {
                    // Sends the current coupon list as JSON. onActivityResult expects the chosen
                    // list back under the "coupons" extra with request code 1.
                    CouPonSelectActivity.start(this, ToolGson.getInstance().toJson(activitySave.coupons));
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored, whatever its code.
        if(data!=null){
            switch (requestCode) {
                case 1:
                    if (resultCode == RESULT_OK) {
                        String couponStr = data.getStringExtra("coupons");
                        ArrayList<CounponsBean> list = ToolGson.getInstance().jsonToList(couponStr, CounponsBean.class);
                        // The returned list replaces the old one rather than being merged with it.
                        activitySave.coupons = list;
                        tv_coupons.setText(show(list));
                        break;
                    }
                // A code 1 result that is not RESULT_OK falls through to here and changes nothing.
                default:
                    break;
            }
        }
    }

    /**
     * Turns type codes 1 to 5 into their labels. Any other code gives an empty string.
     */
    private String showtype(int type) {
        String s = "";
        switch (type) {
            case 1:
                s = "充值";
                break;
            case 2:
                s = "生日";
                break;
            case 3:
                s = "注册";
                break;
            case 4:
                s = "会员码";
                break;
            case 5:
                s = "全场";
                break;

        }
        return s;
    }

    /**
     * Receives the date chosen by TimePickerHelp. The chosen text is in the "popvalue" bundle
     * entry, and msg.what says which field it belongs to.
     */
    class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Normal dispatch runs first; the date is applied after it.
            super.dispatchMessage(msg);
            int model = msg.what;

            Bundle bundlde = msg.getData();
            switch (model) {
                case 99:
                    // A missing value leaves both the view and the record unchanged.
                    if (bundlde.getString("popvalue") != null) {
                        String title = bundlde.getString("popvalue");
                        tv_starttime.setText(title);
                        if (activitySave != null) {
                            activitySave.activityStartTime = title;
                        }
                    }
                    break;
                case 100:
                    if (bundlde.getString("popvalue") != null) {
                        String title = bundlde.getString("popvalue");
                        tv_endtime.setText(title);
                        if (activitySave != null) {
                            activitySave.activityEndTime = title;
                        }
                    }
                    break;
            }
        }
    }


}
