/*
 * Shows one finance account fetched from the Finance/AccountInfo endpoint by its id extra, and
 * offers actions to edit it, initialise it, adjust it, record an entry or view its flow. initView
 * reads the id and three permissions, doBusiness requests the data, and dosource fills the text
 * views. The click handler gates each action on the loaded account, the cached permissions and the
 * inherited ispay flag. A RESULT_OK under request code 1 and the 1011 re-login path both call
 * doBusiness again to reload.
 */
package cn.dradafen.www.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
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
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.LoginPost;

public class FinancesAccountShowActivity extends BaseActivity {

    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_start_amount)
    TextView tvStartAmount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_acccountinit)
    TextView tv_acccountinit;
    @BindView(R.id.tv_chenge)
    TextView tv_chenge;

    /**
     * Account id from the extra, -1 when absent; with -1, doBusiness sends no request.
     */
    private int getId;
    private boolean finance_accountedit;//编辑
    private boolean finance_accountview;//查阅流水
    private boolean finance_feeedit;//记一笔
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> progressSubscriber = null;
    private FinancesAccountShowActivity activity;
    /**
     * Stays null until the first successful response, which is why the edit, adjust and flow
     * actions check it first.
     */
    private AccountInfo accountInfo;

    /**
     * Chooses what callBack re-runs after the login flow; only 0 is set, and it maps to
     * doBusiness.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
            }
        }
    };

    /**
     * Always uses request code 1, which the list screen's onActivityResult treats as a reload
     * trigger; nothing is started when this class is already on top.
     */
    public static void start(Activity context, int id) {
        Intent intent = new Intent();
        intent.setClass(context, FinancesAccountShowActivity.class);
        intent.putExtra("id", id);
        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivityForResult(intent, 1);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }else {
            if (MyApplication.getInstance().activityTop() instanceof FinancesAccountShowActivity) {

            } else {
                context.startActivityForResult(intent, 1);
                context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_show;
    }

    /**
     * Calls super.destroy first, then clears the request, the permissions and the loaded account.
     */
    @Override
    public void destroy() {
        super.destroy();
        progressSubscriber = null;
        finance_accountedit=false;
        finance_feeedit=false;
        finance_accountview=false;
        activity=null;
        accountInfo=null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View root, Bundle savedInstanceState) {
        tv_more.setText("记一笔");
        tvCenter.setText("账户详情");
        tv_more.setVisibility(View.VISIBLE);
        activity = FinancesAccountShowActivity.this;
        getId = getIntent().getIntExtra("id", -1);
        // The permissions are cached here, and the click handler tests these values.
        finance_accountedit=permisstionsUtils.getPermissions("finance_accountedit");
        finance_accountview=permisstionsUtils.getPermissions("finance_accountview");
        finance_feeedit=permisstionsUtils.getPermissions("finance_feeedit");
    }

    @Override
    public void doBusiness() {
        // With no id extra nothing is fetched, so the text views keep their layout content and
        // accountInfo stays null.
        if (getId!=-1){
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> result) {
                    if (result.code==1011){
                        netType=0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost,0);
                    }else if (result.code == 0) {
                        // Stores the account before rendering so the click handler can use it
                        // afterwards.
                        accountInfo=result.data;
                        dosource();
                    } else {
                        ToolDialog.dialogNetShow(activity,result.code,result.message);
                    }
                }
            }, activity, true, api2 +"Finance/AccountInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                    .AccountInfo(getId+"").map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

    private void dosource() {
        // For system accounts the record, initialise and adjust actions are hidden.
        if (accountInfo.isIssys()){
            tv_more.setVisibility(View.GONE);
            tv_acccountinit.setVisibility(View.GONE);
            tv_chenge.setVisibility(View.GONE);
        }
        tvName.setText(accountInfo.getName());
        tvShop.setText("所属门店：" + accountInfo.getSname());
        tvAccountType.setText("账户类型：" + ToolString.getInstance().getTypeName(accountInfo.getAccounttype()));
        // The balance and the opening amount are divided by 1000.0 before ToolString formatting,
        // and the balance also goes through insertComma with 3; for example, 1234500 enters the
        // formatting as 1234.5.
        tvAmount.setText("账户余额：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(accountInfo.getBalanceamount() / 1000.0) + "", 3));
        tvStartAmount.setText("初期金额：" + ToolString.getInstance().format(accountInfo.getInitamount() / 1000.0));
    }

    /**
     * Back always reports RESULT_OK, even when nothing changed, so the caller reloads every time.
     * Only back is consumed; other keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            Intent intent = new Intent();
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back, R.id.ll_content, R.id.tv_chenge, R.id.tv_more, R.id.tv_acccountinit, R.id.tv_flow})
    public void onViewClicked(View view) {
        // Every click cancels the pending progress first, including the actions that open another
        // screen.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back://返回
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_content://编辑
                // Editing needs a loaded account, and system accounts are refused before the
                // permission is checked.
                if (accountInfo == null) break;
                if (accountInfo.isIssys()){
                    ToolDialog.dialogShow(activity,"系统账户不能编辑");
                }else {
                    if (finance_accountedit){
                        FinancesAccountAddActivity.start(this,getId,1);
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }
                break;
            case R.id.tv_acccountinit://账户初始化
                // Initialising uses getId directly, so it does not wait for the account to load.
                if (finance_accountedit){
                    FinancesAccountInitActivity.start(this,getId);
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case R.id.tv_chenge://账户调账
                if (accountInfo == null) break;
                if (finance_accountedit){
                    FinancesAccountChangeActivity.start(this,accountInfo.getId());
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case R.id.tv_flow://查阅流水
                if (accountInfo == null) break;
                if (finance_accountview){
                    // The flow screen gets a title made of the store name, a slash and the account
                    // name, plus the account guid.
                    FinancesAccountFlowActivity.start(this,accountInfo.getSname()+"/"+accountInfo.getName(),accountInfo.getGuid());
                }else {
                    ToolDialog.dialogShow(activity,"没有权限");
                }
                break;
            case R.id.tv_more://记一笔
                // Recording an entry is gated first by ispay, then by the fee permission.
                if (ispay){
                    if (finance_feeedit){
                        FinancesAccountFeeActivity.start(activity,getId);
                    }else {
                        ToolDialog.dialogShow(activity,"没有权限");
                    }
                }else {
                    ToolDialog.dialogShowPer(activity,"请联系400-000-0000，开通相关的功能");
                }

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1 fetches the account again; other results leave the
        // view unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode){
                case 1:
                    doBusiness();
                    break;
            }
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
