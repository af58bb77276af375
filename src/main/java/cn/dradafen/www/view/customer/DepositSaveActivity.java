/*
 * Creates a new deposit or edits an existing one, then posts it to the server. With a
 * "depositSave" extra it edits (id 1) and prefills the form; with only "oguid" it builds a new
 * DepositList dated today (id 0). The amount is typed through KeyboardViewDialog. The date comes
 * from TimePickerHelp, whose result reaches MyHandler as message 99. save() writes the amount and
 * remark into the model, refuses zero and asks for confirmation. DepositSave() then posts, and on
 * success returns the model as "depositSave" with RESULT_OK. Code 1011 triggers a fresh login,
 * after which callBack retries.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

/**
 * 功能：定金保存
 */

public class DepositSaveActivity extends BaseActivity {

    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.met_amount) TextView met_amount;
    @BindView(R.id.tv_bdate) TextView tvBdate;
    @BindView(R.id.et_memo) EditText etMemo;

    /**
     * The model that is posted, either the one passed in or one built in initView. The date
     * handler and save() write into it.
     */
    private DepositList depositSave;
    /**
     * Receives the date picker's result. It is created in initView, and destroy clears its pending
     * messages.
     */
    private MyHandler mMyHandler=null;
    /**
     * Set in initView. It only selects the confirmation title in save().
     */
    private int id = 0;//0-添加,1-修改
    private int netType = 0;//0-定金保存
    /**
     * Handed to ToolLogin in DepositSave. Its back() repeats the save when netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType==0){
                DepositSave();
            }
        }
    };

    /**
     * Opens the screen to add a deposit for the given oguid. Nothing is launched while a
     * DepositSaveActivity is already on top.
     */
    public static void start(Activity activity, String oguid, int requestCode) {
        Intent intent = new Intent(activity, DepositSaveActivity.class);
        intent.putExtra("oguid",oguid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof DepositSaveActivity)){
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Opens the screen to edit the given record, with the same on-top check as the other overload.
     */
    public static void start(Activity activity, DepositList depositSave, int requestCode) {
        Intent intent = new Intent(activity, DepositSaveActivity.class);
        intent.putExtra("depositSave",depositSave);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof DepositSaveActivity)){
            activity.startActivityForResult(intent, requestCode);
        }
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
    public int bindLayout() {
        return R.layout.activity_depositsave;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("订单定金");
        // oguid is only read when no record was passed, that is, for a new deposit.
        String oguid = getIntent().getStringExtra("oguid");
        depositSave = (DepositList) getIntent().getSerializableExtra("depositSave");
        mMyHandler = new MyHandler();
        // For a new deposit, today's date goes into both the label and the model, so saving
        // without opening the picker still sends a date.
        if (depositSave==null){
            String nowDate = ToolDateTime.getInstance().getdate();
            tvBdate.setText(nowDate);
            depositSave =new DepositList();
            depositSave.setOguid(oguid);
            depositSave.setDepositdate(nowDate);
            id=0;
        }else {
            // For an edit, the stored amount is in thousandths: 12500 shows as 12.5.
            id=1;
            tvBdate.setText(ToolString.getInstance().geTime3(depositSave.getDepositdate()));
            met_amount.setText(""+ToolString.getInstance().format(depositSave.getDepositamount()/1000.0));
            etMemo.setText(depositSave.getRemark()!=null?depositSave.getRemark():"");
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void keyboard() {
        super.keyboard();

    }

    /**
     * Removing pending messages keeps a late date result from reaching MyHandler after teardown.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.depositSave=null;
        if (mMyHandler!=null){
            mMyHandler.removeCallbacksAndMessages(null);
        }
        mMyHandler=null;
        id=0;
    }

    /**
     * Back finishes without setting a result, so the caller sees no RESULT_OK and keeps its old
     * data.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_save_ivientoty, R.id.met_amount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.met_amount:
                // The dialog starts with the current text. OK copies its text into met_amount
                // unchecked, and save() parses it later.
                KeyboardViewDialog numDialog = new KeyboardViewDialog(DepositSaveActivity.this,met_amount.getText().toString(), "请输入金额");
                numDialog.setCanceledOnTouchOutside(true);
                numDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String num = dialog.getText();
                        met_amount.setText(num);
                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false,false,1,false);
                numDialog.show();
                break;
            case R.id.tv_bdate:
                // 99 is the message id that MyHandler matches for the picked date.
                TimePickerHelp.showDatePicker(DepositSaveActivity.this, tvBdate, mMyHandler, 99);
                break;
            case R.id.tv_save_ivientoty:
                save();
                break;
            default:
                break;
        }
    }

    private void save(){
        double aprice;
        // Empty or non-numeric text counts as 0.0, which the zero check below rejects.
        if (!TextUtils.isEmpty(met_amount.getText().toString().trim())&&ToolPhoneEmail.getInstance().isrealNumber(met_amount.getText().toString())){
            aprice= ToolPhoneEmail.getInstance().number(met_amount.getText().toString());
        }else {
            aprice =0.0;
        }
        // Converted to thousandths and rounded to the nearest one, e.g. 12.5 becomes 12500. The model
        // is updated before the zero check, even when saving is refused.
        depositSave.setDepositamount(ToolPhoneEmail.getInstance().doubleToLong(aprice));

        // A remark of only whitespace is stored as empty. Any other remark is stored untrimmed.
        if (!TextUtils.isEmpty(etMemo.getText().toString().trim())) {
            String remark = etMemo.getText().toString();
            depositSave.setRemark(remark);
        } else {
            depositSave.setRemark("");
        }

        if (aprice==0.0){
            ToolDialog.dialogShow(this,"定金不能为0.00");
        }else {
            DialogShowCancle dialogShow = new DialogShowCancle(DepositSaveActivity.this);
            dialogShow.setCanceledOnTouchOutside(true);
            dialogShow.setTitleText(id==1?"确定修改定金?":"确定付定金?");
            dialogShow.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                }
            }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                @Override
                public void onClick(DialogShowCancle dialog) {
                    dialog.dismiss();
                    DepositSave();
                }
            });
            dialogShow.show();
        }
    }


    /**
     * Posts the whole model. On code 0 it hands that same model back as "depositSave", which
     * DepositInfoActivity.onActivityResult reads. Other codes besides 1011 are shown in a dialog
     * and the screen stays open.
     */
    private void DepositSave() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).DepositSave(depositSave).map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse bean) {
                        if (bean.code == 1011) {
                            netType=0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        } else if (bean.code == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("depositSave", depositSave);
                            DepositSaveActivity.this.setResult(Activity.RESULT_OK, intent);
                            DepositSaveActivity.this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(DepositSaveActivity.this, bean.code, bean.message);
                        }
                    }
                }, DepositSaveActivity.this, true, MyApplication.getInstance().getAPI2() + "order/DepositSave"));
    }

    /**
     * Overrides dispatchMessage and calls super first, so normal handling still runs before case
     * 99 is applied. A null message is ignored.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int msgId = msg.what;
            Bundle bu = msg.getData();

            switch (msgId){
                case 99:
                    // Without "popvalue" the shown date and the model stay unchanged.
                    if (bu.getString("popvalue")!=null){
                        String bdate = bu.getString("popvalue");
                        // a date later than today falls back to today
                        if (ToolDateTime.getInstance().getTimeDay(bdate)>0){
                            tvBdate.setText(ToolDateTime.getInstance().getdate());
                            // depositSave may already be null after destroy, hence the check
                            // before writing the date.
                            if (depositSave!=null){
                                depositSave.setDepositdate(ToolDateTime.getInstance().getdate());
                            }
                        }else {
                            tvBdate.setText(bdate);
                            if (depositSave!=null){
                                depositSave.setDepositdate(bdate);
                            }
                        }
                    }
                    break;
                default:;
            }
        }
    }

}
