/*
 * Settings screen with a back button, an entry to the scan settings screen and a customer-points
 * reset. The reset runs in two steps. clearintegral asks for confirmation in a dialog, and only
 * that dialog's confirm button calls clearintegraldel. clearintegraldel sends the ClearIntegral
 * request and reports the outcome: a toast on success, or ToolDialog for any other code.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.MyToast;

public class ConfigSetActivity extends BaseActivity {

    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.toolbar) Toolbar toolbar;

    /**
     * Skips startActivity when MyApplication reports a ConfigSetActivity already on top, so
     * repeated taps do not stack copies. The transition override is applied either way.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ConfigSetActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop()!=null
                &&MyApplication.getInstance().activityTop() instanceof ConfigSetActivity){

        }else {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_configset;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    /**
     * One handler serves the three clickable rows and dispatches on view id; ids not listed in the
     * annotation never reach it.
     */
    @OnClick({R.id.ll_back, R.id.ll_clearintegral, R.id.ll_pz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_clearintegral:
                clearintegral();
                break;
            case R.id.ll_pz:
                OnlyScanSetActivity.start(this);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    private void clearintegral(){
        DialogShowCancle showCancle = new DialogShowCancle(this);
        // Touching outside the dialog closes it without running either button listener, so nothing
        // is cleared.
        showCancle.setCanceledOnTouchOutside(true);
        showCancle.setTitleText("确定清除客户积分 ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        // The dialog is closed first; this confirm path is the only way clearing
                        // starts.
                        dialog.dismiss();
                        clearintegraldel();
                    }
                })
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                });
        showCancle.show();
    }

    private void clearintegraldel(){
        // HttpResultFuncAll maps the raw response before it reaches onNext. The last
        // ProgressSubscriber argument joins api2 with the endpoint path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClearIntegral()
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse bean) {
                        // Code 0 means success. Every other code is passed, with the server's
                        // message, to ToolDialog.dialogNetShow.
                        if (bean.code==0){
                            MyToast.makeTextAnim(ConfigSetActivity.this,"客户积分清除成功",10000,R.style.anim_view).show();
                        }else {
                            ToolDialog.dialogNetShow(ConfigSetActivity.this, bean.code, bean.message);
                        }
                    }
                }, this, true, api2+"Client/ClearIntegral"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
