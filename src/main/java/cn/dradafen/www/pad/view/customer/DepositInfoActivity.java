/*
 * Shows one deposit record passed in through the intent and lets the user edit it, convert it or
 * delete it. It returns a result to the caller only when something changed. start puts the record
 * in the "depositSave" extra, initView reads it back, and source fills the text views from it.
 * Edits and conversions run as child screens under request code 20, and onActivityResult replaces
 * the current record with the one they return. Deletion asks for confirmation before calling del,
 * which may log in again and then retry through callBack. The refresh flag, set by a successful
 * child or by a delete, decides in finishback whether RESULT_OK is sent.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DepositList;
import cn.dradafen.www.view.modle.LoginPost;

/**
 * 定金详情
 */
public class DepositInfoActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_des_amount)
    TextView tv_des_amount;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_res_amount)
    TextView tv_res_amount;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.ll_chenge)
    TextView tv_change;

    /**
     * Set in initView from the intent and replaced on each successful child result; source and del
     * dereference it, so it must be non-null while the screen is alive.
     */
    private DepositList depositSave = null;
    /**
     * 0 means nothing changed, so finishback just closes; 1 means the record was edited or deleted
     * and the caller receives RESULT_OK.
     */
    private int refresh = 0;
    /**
     * Selects what callBack retries after a login; 0, the only value assigned in this class, means
     * del.
     */
    private int netType = 0;
    public static void start(Activity context, DepositList depositSave, int requestCode) {
        Intent intent = new Intent(context, DepositInfoActivity.class);
        intent.putExtra("depositSave", depositSave);
        // Skips the launch when the top activity is already this class, so repeated taps cannot
        // stack two detail screens; a null top still launches.
        if ((MyApplication.getInstance().activityTop()==null) ||
                !(MyApplication.getInstance().activityTop() instanceof DepositInfoActivity)) {
            context.startActivityForResult(intent, requestCode);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_depositinfohd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("定金详情");
        tvSave.setVisibility(View.GONE);
        depositSave=(DepositList)getIntent().getSerializableExtra("depositSave");
        // The record's title becomes the label of the convert control bound to ll_chenge.
        tv_change.setText(depositSave.getTitle());
        source();

    }

    private void source(){
        tv_name.setText(depositSave.getName());
        tv_remark.setText(depositSave.getRemark()==null?"":depositSave.getRemark());
        tv_bdate.setText(ToolString.getInstance().geTime3(depositSave.getDepositdate()));
        // Stored amounts are divided by 1000.0 before formatting, so 12500 is passed as 12.5.
        tv_des_amount.setText(""+ToolString.getInstance().format(depositSave.getDepositamount()/1000.0));
        tv_res_amount.setText(""+ToolString.getInstance().format(depositSave.getReceiveamount()/1000.0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes only through finishback(); every other key reaches the
        // default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK://返回键

                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    finishback();
                }
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }
    @Override
    public void doBusiness() {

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

    @OnClick({R.id.ll_del,  R.id.ll_back,R.id.rl_mod,R.id.ll_chenge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mod:
                // Both child screens use request code 20, so onActivityResult handles an edit and
                // a conversion the same way.
                DepositSaveActivity .start(this, depositSave, 20);
                break;
            case R.id.ll_chenge:
                DepositToReceiveActivity.start(this, depositSave, 20);
                break;
            case R.id.ll_back:
                finishback();
                break;
            case R.id.ll_del:
                DialogShowCancle dialog = new DialogShowCancle(this);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("确定删除 ?")
                        .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                                del();
                            }
                        })
                        .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(DialogShowCancle sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        });
                dialog.show();
                break;
        }
    }
    private void del() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).DepositDelete(depositSave.getId() + "").map(new HttpResultFuncAll<GlobalResponse>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse o) {
                // Code 1011 starts a login from the saved "loginPost" JSON, after which callBack
                // runs del again. Code 0 means the record was deleted. Any other code is shown in
                // a dialog and the screen stays open.
                if (o.code==1011){
                    netType=0;
                    LoginPost administor = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null,2,callBack).jump(administor,0);
                }else if (o.code==0){
                    // refresh must be set before finishback so that the caller is sent RESULT_OK
                    // and can reload.
                    refresh=1;
                    finishback();
                }else{
                    ToolDialog.dialogNetShow(DepositInfoActivity.this,o.code,o.message);
                }
            }
        }, this, true, api2 + "order/DepositDelete"));
    }

    private void finishback() {
        // With no change the screen closes with no result set and no custom exit animation, so the
        // caller sees the default RESULT_CANCELED.
        if (refresh == 0) {
            finish();
            return;
        }

        setResult(Activity.RESULT_OK, new Intent());
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }
    // 登录回调
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType==0){
                del();
            }
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 20) {
            // data is read without a null check, so a child that returns RESULT_OK must also put
            // the updated record under "depositSave".
            depositSave=(DepositList)data.getSerializableExtra("depositSave");
            refresh = 1;
            source();
        }
    }
    @Override
    public void destroy() {
        super.destroy();
        depositSave=null;
        refresh = 0;
    }


}
