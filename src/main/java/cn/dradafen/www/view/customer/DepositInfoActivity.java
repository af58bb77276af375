/*
 * Shows one deposit record passed in the launch intent and lets the user delete it, edit it, or
 * open the transfer screen, then tells the caller whether anything changed. initView reads the
 * DepositList extra, and source() copies it into the text views. Both child screens start with
 * request code 20. When one returns RESULT_OK, onActivityResult swaps in the returned record, sets
 * refresh and redraws. refresh is the state that finishback reads: at 0 it just finishes,
 * otherwise it first sets RESULT_OK. del() posts the delete; on code 1011 it logs in again through
 * ToolLogin, whose callBack repeats del because netType is 0.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.widget.dialog.DialogShowCancle;

/**
 * 功能：定金详情
 */

public class DepositInfoActivity extends BaseActivity {

    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.tv_des_amount) TextView tv_des_amount;
    @BindView(R.id.tv_name) TextView tv_name;
    @BindView(R.id.tv_res_amount) TextView tv_res_amount;
    @BindView(R.id.tv_bdate) TextView tv_bdate;
    @BindView(R.id.tv_remark) TextView tv_remark;
    /**
     * Bound to R.id.ll_chenge. It shows the record's title and is also the click target that opens
     * DepositToReceiveActivity.
     */
    @BindView(R.id.ll_chenge) TextView tv_change;

    /**
     * The record on screen. It is set from the intent, replaced by onActivityResult and nulled in
     * destroy.
     */
    private DepositList depositSave=null;

    /**
     * Stays 0 until a delete succeeds or a child screen returns RESULT_OK. finishback uses it to
     * choose between a plain finish and RESULT_OK.
     */
    private int refresh = 0;
    /**
     * Chooses what callBack repeats after a fresh login. Only 0 is handled.
     */
    private int netType = 0;//0-删除
    /**
     * Handed to ToolLogin in del. Its back() reruns del when netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType==0){
                del();
            }
        }
    };

    /**
     * Sends the record under "depositSave". Nothing is launched, and no animation runs, when
     * MyApplication reports a DepositInfoActivity already on top.
     */
    public static void start(Activity activity, DepositList depositSave, int requestCode) {
        Intent intent = new Intent(activity, DepositInfoActivity.class);
        intent.putExtra("depositSave",depositSave);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof DepositInfoActivity)){
            activity.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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
        return R.layout.activity_depositinfo;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("定金详情");
        tvSave.setVisibility(View.GONE);

        // Precondition: the "depositSave" extra must be present, because the next lines
        // dereference it without a null check.
        depositSave = (DepositList) getIntent().getSerializableExtra("depositSave");
        tv_change.setText(depositSave.getTitle());
        source();
    }

    /**
     * Called on creation and again after a child returns an edited record. A null remark shows as
     * empty. Amounts are stored in thousandths, so 12500 is divided into 12.5 before format.
     */
    private void source() {
        tv_name.setText(depositSave.getName());
        tv_remark.setText(depositSave.getRemark()==null?"":depositSave.getRemark());
        tv_bdate.setText(ToolString.getInstance().geTime3(depositSave.getDepositdate()));
        tv_des_amount.setText(""+ToolString.getInstance().format(depositSave.getDepositamount()/1000.0));
        tv_res_amount.setText(""+ToolString.getInstance().format(depositSave.getReceiveamount()/1000.0));
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and goes through finishback, so a change is still reported to
        // the caller. Other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            finishback();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * ll_chenge and rl_mod both use request code 20, so onActivityResult treats a result from
     * either screen the same way.
     */
    @OnClick({R.id.ll_back, R.id.ll_del, R.id.ll_chenge, R.id.rl_mod})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finishback();
                break;
            case R.id.ll_chenge:
                DepositToReceiveActivity.start(DepositInfoActivity.this,depositSave,20);
                break;
            case R.id.ll_del:
                // del runs only from the confirm button. Cancel or a touch outside just closes the
                // dialog.
                DialogShowCancle dialogShow = new DialogShowCancle(this);
                dialogShow.setCanceledOnTouchOutside(true);
                dialogShow.setTitleText("确定删除 ?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        del();
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
                dialogShow.show();
                break;
            case R.id.rl_mod:
                DepositSaveActivity.start(DepositInfoActivity.this,depositSave,20);
                break;
            default:
                break;
        }
    }

    /**
     * Sends the record id as a string. Code 1011 rebuilds the saved "loginPost" JSON and logs in
     * again, then callBack retries. Code 0 sets refresh and leaves with RESULT_OK. Any other code
     * is shown in a dialog and the screen stays open.
     */
    private void del(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DepositDelete("" + depositSave.getId()).map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse bean) {
                        if (bean.code == 1011) {
                            netType=0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(loginPost,0);
                        } else if (bean.code == 0 ) {
                            refresh=1;
                            finishback();
                        } else {
                            ToolDialog.dialogNetShow(DepositInfoActivity.this, bean.code, bean.message);
                        }
                    }
                }, DepositInfoActivity.this, true, api2 + "order/DepositDelete"));
    }

    /**
     * With refresh 0 the activity finishes without setting a result. Otherwise it returns
     * RESULT_OK with an empty intent and plays the reverse slide animation.
     */
    private void finishback() {
        if (refresh==0){
            finish();
        }else {
            Intent intent2 = new Intent();
            DepositInfoActivity.this.setResult(Activity.RESULT_OK, intent2);
            DepositInfoActivity.this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 20 with RESULT_OK is handled. data must then carry a "depositSave" extra,
        // which replaces the shown record. refresh is set so the caller is told on exit.
        if (resultCode==RESULT_OK && requestCode==20){
            depositSave =(DepositList) data.getSerializableExtra("depositSave");
            refresh=1;
            source();
        }
    }

    /**
     * Clears the record and the change flag when the base class tears the screen down.
     */
    @Override
    public void destroy() {
        super.destroy();
        this.depositSave=null;
        refresh=0;
    }
}
