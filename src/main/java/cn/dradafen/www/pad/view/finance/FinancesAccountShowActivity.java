/*
 * Shows one finance account, fetched from the server by the id passed to start, and sends taps on
 * to the edit, flow, record, change and init screens. initView reads the id and three permission
 * flags. doBusiness then requests the account; on code 0 it stores the reply in accountInfo and
 * fills the text views through dosource. A 1011 reply passes the saved login data to ToolLogin,
 * whose callBack runs doBusiness again while netType is 0. Taps and the back key cancel any
 * pending request's progress before they act, and onActivityResult reloads the account when a
 * child returns RESULT_OK with request code 1.
 */
package cn.dradafen.www.pad.view.finance;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.LoginPost;

public class FinancesAccountShowActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_start_amount)
    TextView tvStartAmount;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    @BindView(R.id.tv_flow)
    TextView tvFlow;
    @BindView(R.id.tv_chenge)
    TextView tv_chenge;
    @BindView(R.id.tv_acccountinit)
    TextView tv_acccountinit;


    /**
     * Permission flags are read once in initView, and the click handlers check these copies
     * instead of asking again.
     */
    private boolean finance_accountedit;
    private boolean finance_feeedit;
    private boolean finance_accountview;
    private FinancesAccountShowActivity activity;
    /**
     * Subscriber of the current request, kept so that the back key and taps can cancel its
     * progress; destroy sets it to null.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<AccountInfo>>> progressSubscriber = null;
    /**
     * Only ever set to 0 here, and callBack retries the fetch only while it is 0.
     */
    private int netType = 0;
    /**
     * Stays null until the first successful fetch, and the edit, flow and change taps do nothing
     * while it is null.
     */
    private AccountInfo accountInfo;


    @Override
    public void destroy() {
        super.destroy();
        // The base cleanup runs first, then references are dropped and flags reset so nothing
        // keeps the activity or its data.
        progressSubscriber = null;
        finance_accountedit = false;
        finance_feeedit = false;
        finance_accountview = false;
        activity = null;
        accountInfo = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_showhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tv_more.setText("记一笔");

        tvCenter.setText("账户详情");
        tv_more.setVisibility(View.VISIBLE);
        activity = this;
        // -1 marks a launch with no id extra, and doBusiness then sends no request.
        getId = getIntent().getIntExtra("id", -1);
        finance_accountedit = permisstionsUtils.getPermissions("finance_accountedit");
        finance_accountview = permisstionsUtils.getPermissions("finance_accountview");
        finance_feeedit = permisstionsUtils.getPermissions("finance_feeedit");
    }

    private int getId;

    @Override
    public void doBusiness() {
        // With no id nothing is fetched, so accountInfo stays null.
        if (getId == -1) return;
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
            @Override
            public void onNext(GlobalResponse<AccountInfo> getEntity) {
                // 1011 replays the stored login data through ToolLogin, and callBack then calls
                // doBusiness, so the same account is requested again.
                if (getEntity.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (getEntity.code == 0) {
                    accountInfo = getEntity.data;
                    dosource();

                } else {
                    // Any other code is shown with its message, and the current views stay as they
                    // are.
                    ToolDialog.dialogNetShow(activity, getEntity.code, getEntity.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountInfo");
        // The id is sent as a string, and HttpResultFuncAll maps the raw reply before
        // progressSubscriber receives it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo(getId + "").map(new HttpResultFuncAll<>()), progressSubscriber);

    }

    private void dosource() {
        // For a system account the record, init and change actions are hidden.
        if(accountInfo.isIssys()){
            tv_more.setVisibility(View.GONE);
            tv_acccountinit.setVisibility(View.GONE);
            tv_chenge.setVisibility(View.GONE);
        }
        tvName.setText(accountInfo.getName());
        tvShop.setText("所属门店："+accountInfo.getSname());
        tvAccountType.setText("账户类型："+ToolString.getInstance().getTypeName(accountInfo.getAccounttype()));
        // Amounts arrive scaled by 1000, so a balance of 1234500 becomes 1234.5 before format.
        // Only the balance line then goes through insertComma with 3; the initial amount is
        // formatted without that step.
        tvAmount.setText("账户余额："+ToolString.getInstance().insertComma("" + ToolString.getInstance().format(accountInfo.getBalanceamount()/1000.0),3));
        tvStartAmount.setText("初期金额："+ToolString.getInstance().format(accountInfo.getInitamount()/1000.0));
    }





    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountShowActivity.class);
        intent.putExtra("id", id);
        // The launch is skipped when this screen is already on top, so a double tap cannot stack
        // two copies. Request code 1 lets the caller react to the RESULT_OK that this screen sets
        // on exit.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof FinancesAccountShowActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void resume() {

    }

    /**
     * Only a back press is consumed: it cancels progress and finishes with RESULT_OK. Other keys
     * go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            Intent intent = new Intent();
            // The intent is empty, but it still lets the caller's onActivityResult see RESULT_OK.
            activity.setResult(RESULT_OK, intent);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.ll_content, R.id.tv_flow, R.id.tv_more, R.id.tv_chenge, R.id.tv_acccountinit})
    public void onViewClicked(View view) {
        // Every tap first cancels the pending request's progress, even a tap that only shows a
        // dialog.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent = new Intent();
                activity.setResult(RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_content://编辑
                if (accountInfo == null) break;
                // A system account is refused before the permission is checked.
                if (!accountInfo.isIssys()) {
                    if (finance_accountedit) {
                        FinancesAccountAddActivity.start(this, getId, 1);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShow(activity, "系统账户不能编辑");
                }

                break;
            case R.id.tv_flow://资金流水
                if (accountInfo == null) break;
                if (finance_accountview) {
                    // The flow screen gets a label made of the shop name and the account name
                    // joined by a slash, plus the account guid.
                    FinancesAccountFlowActivity.start(this,accountInfo.getSname()+"/"+ accountInfo.getName(), accountInfo.getGuid());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
            case R.id.tv_more://记一笔
                // ispay gates recording before the permission flag is checked; when it is false, a
                // contact dialog is shown instead.
                if (ispay) {
                    if (finance_feeedit) {
                        FinancesAccountFeeActivity.start(activity, getId);
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else {
                    ToolDialog.dialogShowPer(activity, "请联系400-555-0-100，开通相关的功能");
                }
                break;
            case R.id.tv_chenge:
                if (accountInfo == null) break;
                if (finance_accountedit) {
                    // Uses the id from the fetched data, while edit and init use the launch id.
                    FinancesAccountChangeActivity.start(this, accountInfo.getId());
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }

                break;
            case R.id.tv_acccountinit:
                // This tap and the record tap act without fetched data and use only the launch id.
                if (finance_accountedit) {
                    FinancesAccountInitActivity.start(this, getId);
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child started with request code 1 that finishes with RESULT_OK triggers a fresh
        // fetch, so the view is rebuilt from new data.
        if (resultCode == RESULT_OK && requestCode == 1) {
            doBusiness();
        }
    }

    /**
     * ToolLogin calls this back after a 1011 reply, and it fetches again only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };
}
