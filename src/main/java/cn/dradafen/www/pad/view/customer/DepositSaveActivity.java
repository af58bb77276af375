/*
 * Lets the user enter or edit one order deposit (amount, date and remark), submit it to the server
 * and return the saved deposit to the caller. The screen opens either with only an order guid,
 * which creates a fresh deposit dated today, or with an existing DepositList for editing; initView
 * picks the mode and fills the views. Tapping the amount opens a keypad dialog, and tapping the
 * date opens a date picker whose result arrives through MyHandler as message 99. save validates
 * the amount and asks for confirmation, then DepositSave posts the object, and a re-login response
 * leads callBack to repeat the post.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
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
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DepositList;
import cn.dradafen.www.view.modle.LoginPost;

public class DepositSaveActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位


    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.met_amount)
    TextView met_amount;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.et_memo)
    EditText etMemo;


    /**
     * The single deposit object for this screen: initView fills it, the date handler and save
     * change it, and DepositSave sends it and returns it in the result intent.
     */
    private DepositList depositSave;
    /**
     * Created in initView and passed to the date picker; destroy clears its queue and drops the
     * reference.
     */
    private MyHandler mMyHandler = null;
    //0 新增定金，1 修改定金
    private int id = 0;


    /**
     * Opens the screen for a new deposit on the given order. The launch is skipped when a
     * DepositSaveActivity is already the top activity, so repeated taps cannot stack two copies.
     * On success the caller receives RESULT_OK with the saved deposit under "depositSave".
     */
    public static void start(Activity activity, String oguid, int requestCode) {
        Intent intent = new Intent(activity, DepositSaveActivity.class);
        intent.putExtra("oguid", oguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (!(MyApplication.getInstance().activityTop() instanceof DepositSaveActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Same duplicate-launch guard as the other overload, but it passes an existing deposit, so the
     * screen opens in edit mode.
     */
    public static void start(Activity activity, DepositList depositList, int requestCode) {
        Intent intent = new Intent(activity, DepositSaveActivity.class);
        intent.putExtra("depositSave", depositList);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (!(MyApplication.getInstance().activityTop() instanceof DepositSaveActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 设置layout layout的id
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_depositsavehd;
    }
    /**
     * 控件绑定
     * @param view
     */


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("订单定金");
        String oguid=getIntent().getStringExtra("oguid");
        // The extra is set only by the DepositList overload of start; otherwise this is null and
        // the new-deposit branch runs.
        depositSave= (DepositList) getIntent().getSerializableExtra("depositSave");

        mMyHandler = new MyHandler();
        // In new mode the shown date and the stored date are the same string, so saving without
        // opening the picker records today.
        if (depositSave == null) {
            String date = ToolDateTime.getInstance().getdate();
            tvBdate.setText(date);
            depositSave = new DepositList();
            depositSave.setOguid(oguid);
            depositSave.setDepositdate(date);
            id = 0;
        } else {
            id = 1;
            tvBdate.setText(ToolString.getInstance().geTime3(depositSave.getDepositdate()));
            // The stored amount is divided by 1000 before formatting, so a stored 12500 is passed
            // to format as 12.5. A null remark is shown as empty text.
            met_amount.setText(ToolString.getInstance().format(depositSave.getDepositamount() / 1000.) + "");
            etMemo.setText(depositSave.getRemark()==null?"":depositSave.getRemark());
        }
        // The touch listener is attached here so the touch position is recorded before the click
        // on this view opens the date picker.
        tvBdate.setOnTouchListener(touchListener);

    }



    /**
     * 销毁
     */
    @Override
    public void destroy() {
        super.destroy();
        depositSave = null;
        // Drops any queued date-picker message so that none is delivered after the screen is torn
        // down.
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
        }
        mMyHandler = null;
        id = 0;
    }

    /**
     * 数据加载
     */

    public void doBusiness() {

    }

    /**
     * 显示 menu 资源
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Activity 是否需要更新
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void keyboard() {
        super.keyboard();
    }

    @Override
    public void resume() {

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        // Only Back is consumed; other keys reach the default handling. Back finishes without
        // setResult, so the caller sees RESULT_CANCELED.
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ll_back, R.id.met_amount, R.id.tv_bdate, R.id.tv_save_ivientoty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.met_amount:
                // The keypad is prefilled with the current amount text. OK copies the typed text
                // back unchecked; number validation is left to save.
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, met_amount.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String strCh = dialog.getText();

                        met_amount.setText(strCh);


                    }
                })
                        .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .setTop(false, false, 1, false);
                keyboardViewDialog.show();
                break;
            case R.id.tv_bdate:
                // The request code 99 must match the case handled in MyHandler, or the picked date
                // is ignored.
                TimePickerHelp.showDatePicker(this, tvBdate, mMyHandler, 99,x,y);
                break;
            case R.id.tv_save_ivientoty:
                save();
                break;
        }
    }

    private void save() {
        // The amount stays 0 when the text is blank or isrealNumber rejects it, so input such as
        // "abc" ends in the zero-amount dialog.
        double amount = 0.00;
        if (!TextUtils.isEmpty(met_amount.getText().toString().trim()) && ToolPhoneEmail.getInstance().isrealNumber(met_amount.getText().toString())) {
            amount = ToolPhoneEmail.getInstance().number(met_amount.getText().toString());
        }
        // The amount and remark are written to depositSave before the zero check, so a rejected
        // attempt still leaves them on the object.
        depositSave.setDepositamount(ToolPhoneEmail.getInstance().doubleToLong(amount));
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            String memo = etMemo.getText().toString();
            depositSave.setRemark(memo);
        } else {
            depositSave.setRemark("");
        }

        // This is an exact comparison: only an amount that parsed to zero, or was never parsed,
        // stops here.
        if (amount == 0.00) {
            ToolDialog.dialogShow(this, "定金不能为0.00");
        } else {
            DialogShowCancle dialogShowCancle = new DialogShowCancle(this);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            // id selects between the edit prompt and the new-deposit prompt.
            dialogShowCancle.setTitleText(id == 1 ? "确定修改定金?" : "确定付定金?");
            dialogShowCancle
                    .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(DialogShowCancle dialog) {
                            dialog.dismiss();
                        }
                    }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    // The network call happens only after the user confirms in this dialog.
                    DepositSave();
                }
            });
            dialogShowCancle.show();

        }
    }

    /**
     * The only value ever assigned is 0, and callBack repeats the post only while it is 0.
     */
    private int netType = 0;

    private void DepositSave() {
        // Posts depositSave to the API2 service. The ProgressSubscriber gets this activity, true,
        // and the same endpoint URL.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DepositSave(depositSave).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        // Code 1011 triggers a re-login from the login data saved under
                        // "loginPost"; once ToolLogin calls callBack, the same deposit is posted
                        // again.
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("depositSave", depositSave);
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            String url = MyApplication.getInstance().getAPI2() + "order/DepositSave";
                            ToolDialog.dialogNetShow(DepositSaveActivity.this, globalResponse.code, globalResponse.message);

                        }

                    }
                }, this, true, MyApplication.getInstance().getAPI2() + "order/DepositSave"));
    }

    /**
     * The retry hook handed to ToolLogin, which reposts the deposit after re-login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                DepositSave();
            }
        }
    };


    /**
     * 接收handler信息
     */

    private class MyHandler extends Handler {

        /**
         * The default dispatch runs first and the date handling afterwards. A null message is
         * ignored.
         */
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null)
                return;
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                // Message 99 comes from the date picker, and its bundle carries the picked date
                // string under "popvalue".
                case 99:
                    if (bundle.getString("popvalue") != null) {
                        String tag = bundle.getString("popvalue");
                        int timeDay = ToolDateTime.getInstance().getTimeDay(tag);
                        // When getTimeDay returns a positive value for the picked date, today's
                        // date replaces it in both the label and the deposit. Otherwise the picked
                        // string is used as it is. The null checks cover a message arriving after
                        // destroy cleared depositSave.
                        if (timeDay > 0) {
                            tvBdate.setText(ToolDateTime.getInstance().getdate());
                            if (depositSave != null) {
                                depositSave.setDepositdate(ToolDateTime.getInstance().getdate());
                            }
                        } else {
                            tvBdate.setText(tag);
                            if (depositSave != null) {
                                depositSave.setDepositdate(tag);
                            }
                        }
                    }
                    break;
            }
        }

    }

}
