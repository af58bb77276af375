/*
 * Lets the user create a coupon activity (id 0) or edit an existing one (nonzero id passed through
 * start). initView seeds a fresh ActivitySave with defaults for the create case, while doBusiness
 * fetches the record through info() for edits and show() copies it into the views. Clicks, the
 * date-picker handler and the coupon picker result all write back into the shared activitySave,
 * which addsave() posts to the server; on success the screen returns RESULT_OK to its caller. When
 * either request answers code 1011, netType records which request to repeat and callBack reruns it
 * after ToolLogin.
 */
package cn.dradafen.www.view.coupons;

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
import cn.dradafen.www.view.modle.ActivitySave;
import cn.dradafen.www.view.modle.Activityget;
import cn.dradafen.www.view.modle.CounponsBean;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogList;

import java.util.ArrayList;
import java.util.List;

public class ActivityAddActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.met_name)
    EditText met_name;
    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;
    @BindView(R.id.tv_activityType)
    TextView tv_activityType;
    @BindView(R.id.tv_coupons)
    TextView tv_coupons;
    @BindView(R.id.tv_totalAmount)
    TextView tv_totalAmount;
    @BindView(R.id.tv_totalUse)
    TextView tv_totalUse;
    @BindView(R.id.ll_editor)
    LinearLayout ll_editor;


    /**
     * Model edited on this screen and sent by addsave(); it is null in edit mode until info()
     * succeeds, which is why the save, coupon and picker paths check for null.
     */
    private ActivitySave activitySave;
    private Activityget activityget;
    /**
     * Record id read from the launching Intent; 0 means create mode, any other value means edit
     * mode, which shows ll_editor and loads the record.
     */
    private long id = 0;
    private MyHandler mMyHandler;
    /**
     * Which request to repeat after re-login: 0 reruns addsave(), 1 reruns info(). It is set just
     * before ToolLogin starts, so it always names the request that got code 1011.
     */
    private int netType = 0;

    /**
     * Handed to ToolLogin; back() repeats the request chosen by netType, and a netType other than
     * 0 or 1 does nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    addsave();
                    break;
                case 1:
                    info();
                    break;
            }
        }
    };

    /**
     * Opens the screen for a result with request code 1 and a slide animation. If MyApplication
     * reports this screen as already on top, nothing is started, so a double tap does not stack
     * two editors; when no top activity is known it starts unconditionally.
     */
    public static void start(Activity activity, long id) {
        Intent intent = new Intent(activity, ActivityAddActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ActivityAddActivity)) {
                activity.startActivityForResult(intent, 1);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra defaults to 0, which selects create mode.
        id = getIntent().getLongExtra("id", 0);
        mMyHandler = new MyHandler();
        ll_editor.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
        tv_center.setText(id == 0 ? "新增活动" : "编辑活动");
        if (id == 0) {
            activitySave = new ActivitySave();
            // Defaults for a new activity: start now, end from getdateOldertime(2), type 5 (the
            // last label in showtype), status 2, level type 1, and empty lists so later code can
            // assign and serialize them.
            activitySave.activityStartTime = ToolDateTime.getInstance().formatDateTime(System.currentTimeMillis());
            activitySave.activityEndTime = ToolDateTime.getInstance().getdateOldertime(2);
            tv_starttime.setText(activitySave.activityStartTime);
            tv_endtime.setText(activitySave.activityEndTime);
            activitySave.activityType = 5;
            activitySave.activityStatus = 2;
            activitySave.activityLevelLimit = new ArrayList<>();
            activitySave.coupons = new ArrayList<>();
            activitySave.activityLevelType = 1;
        }
    }

    @Override
    public void doBusiness() {
        // New activities have nothing to load; only edits fetch the record.
        if (id != 0)
            info();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Posts the id to coupon/activity/get with a progress subscriber. Code 0 replaces activitySave
     * with the server copy and refreshes the views, 1011 logs in again and retries through
     * callBack with netType 1, and any other code is shown in a dialog.
     */
    private void info() {
        Activityget activityget = new Activityget();
        activityget.id = id;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2)
                .activityget(activityget).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ActivitySave>>() {
            @Override
            public void onNext(GlobalResponse<ActivitySave> globalResponse) {
                if (globalResponse.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (globalResponse.code == 0) {
                    activitySave = globalResponse.data;
                    show();
                } else {
                    ToolDialog.dialogNetShow(ActivityAddActivity.this, globalResponse.code, globalResponse.message);
                }
            }
        }, this, true, api2 + "coupon/activity/get"));
    }


    private void show() {
        tv_starttime.setText(activitySave.activityStartTime);
        tv_endtime.setText(activitySave.activityEndTime);
        tv_activityType.setText(showtype(activitySave.activityType));
        met_name.setText(activitySave.activityName);
        // The amount is cast to double and divided by 1000, so 12500 becomes 12.5 before
        // formatString formats it.
        tv_totalAmount.setText(ToolString.getInstance().formatString((double) activitySave.totalAmount / 1000).toString());
        tv_totalUse.setText(activitySave.totalUse + "");
        tv_coupons.setText(show(activitySave.coupons));
    }

    /**
     * Maps activity types 1 to 5 to their labels; any other value yields an empty string. This is
     * the inverse of the mapping in activityType().
     */
    private String showtype(int activityType) {
        switch (activityType) {
            case 1:
                return "充值";
            case 2:
                return "生日";
            case 3:
                return "注册";
            case 4:
                return "会员码";
            case 5:
                return "全场";
        }
        return "";
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_starttime, R.id.tv_endtime, R.id.tv_activityType, R.id.tv_coupons})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                // Save does nothing until a model exists, as in edit mode before info() returns.
                if (activitySave == null)
                    break;
                // The name is copied into the model before validation; an empty name shows a
                // dialog and sends no request.
                activitySave.activityName = met_name.getText().toString();
                if (TextUtils.isEmpty(met_name.getText().toString()))
                    ToolDialog.dialogShow(this, "你输入活动名称不能为空");
                else addsave();
                break;
            case R.id.tv_starttime:
                // The picker reports its choice back through mMyHandler with what 99 for the start
                // time or 100 for the end time.
                TimePickerHelp.showDatePickerregular1(this, tv_starttime, mMyHandler, 99);
                break;
            case R.id.tv_endtime:
                TimePickerHelp.showDatePickerregular1(this, tv_endtime, mMyHandler, 100);
                break;
            case R.id.tv_activityType:
                activityType();
                break;
            case R.id.tv_coupons:
                // Passes the current coupon list as JSON; the selection comes back through
                // onActivityResult.
                if (activitySave != null)
                    CouPonSelectActivity.start(this, ToolGson.getInstance().toJson(activitySave.coupons));
                break;
        }
    }

    /**
     * Posts activitySave to coupon/activity/save. Code 0 finishes with RESULT_OK so the caller can
     * react, 1011 logs in again and reruns this method through callBack with netType 0, and any
     * other code shows the error dialog.
     */
    private void addsave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2)
                .activitysave(activitySave).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse emptyResponse) {
                if (emptyResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (emptyResponse.code == 0) {
                    Intent intent = new Intent();
                    ActivityAddActivity.this.setResult(Activity.RESULT_OK, intent);
                    ActivityAddActivity.this.finish();
                } else {
                    ToolDialog.dialogNetShow(ActivityAddActivity.this, emptyResponse.code, emptyResponse.message);
                }
            }
        }, this, true, api2 + "coupon/activity/save"));
    }

    private ArrayList<String> data;

    /**
     * The label list is built once and reused each time the dialog opens.
     */
    private void activityType() {
        if (data == null || data.size() == 0) {
            data = new ArrayList<>();
            data.add("充值");
            data.add("生日");
            data.add("注册");
            data.add("会员码");
            data.add("全场");
        }
        DialogList dialog;
        dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String item) {
                tv_activityType.setText(item);
                if (activitySave != null) {
                    // Converts the chosen label back to its type number, falling back to 5 for an
                    // unknown label. While activitySave is null only the label changes.
                    activitySave.activityType = item.equals("全场") ? 5 : item.equals("充值") ? 1 : item.equals("生日") ? 2 : item.equals("注册") ? 3 : item.equals("会员码") ? 4 : 5;
                }
            }
        }, this, data, "活动类型");
        dialog.show();
    }

    /**
     * Receives date-picker results; the chosen text is under the "popvalue" key, and a null value
     * leaves both the view and the model untouched.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            // Calls super first so normal callback and handleMessage dispatch still runs, then
            // reads the picker result.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            // 99: start time picked, 100: end time picked
            switch (what) {
                case 99:
                    if (data.getString("popvalue") != null) {
                        String value = data.getString("popvalue");
                        tv_starttime.setText(value);
                        if (activitySave != null)
                            activitySave.activityStartTime = value;
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        String value = data.getString("popvalue");
                        tv_endtime.setText(value);
                        if (activitySave != null)
                            activitySave.activityEndTime = value;
                    }
                    break;
            }
        }
    }

    /**
     * Accepts only request code 1 with RESULT_OK and non-null data; the JSON under "coupons"
     * replaces the model's list and the label is redrawn.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1 && resultCode == RESULT_OK) {
            String coupons = data.getStringExtra("coupons");
            ArrayList<CounponsBean> lists = ToolGson.getInstance().jsonToList(coupons, CounponsBean.class);
            activitySave.coupons = lists;
            tv_coupons.setText(show(lists));
        }
    }

    /**
     * Joins coupon names, each followed by ";": coupons named A and B give "A;B;", while a null or
     * empty list gives "".
     */
    private String show(List<CounponsBean> lists) {
        String value = "";
        if (lists != null && lists.size() != 0) {
            for (CounponsBean list : lists) {
                value += list.couponName + ";";
            }
        }
        return value;
    }

    /**
     * Drops pending picker messages so none reach the views after the screen is destroyed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }
}
