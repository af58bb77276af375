/*
 * Shows one finance account's name, balance and opening amount, and lets the user set a new
 * opening amount with a remark. start passes the account id as the "id" extra, initView reads it,
 * and doBusiness loads the account from Finance/AccountInfo. dosource then shows the amounts,
 * which the server sends scaled by 1000. save builds an AccountInit body and, after a confirm
 * dialog, AccountInit posts it to Finance/AccountInit. When either request answers code 1011, the
 * screen logs in again through ToolLogin with the stored login data, and callBack repeats the
 * request chosen by netType.
 */
package cn.dradafen.www.view.finance;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import cn.dradafen.www.utils.KeyboardUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AccountInfo;
import cn.dradafen.www.view.modle.AccountInit;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

public class FinancesAccountInitActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.met_initamount)
    TextView metInitamount;
    @BindView(R.id.et_memo)
    EditText etMemo;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Holds this activity so the anonymous listeners and response handlers can use it; it is set
     * in initView.
     */
    private FinancesAccountInitActivity activity;
    /**
     * Account id from the "id" extra, or -1 when the extra is missing; it is sent as a decimal
     * string in both requests.
     */
    private int getId;
    /**
     * Refers only to the AccountInfo load from doBusiness; the back key and every bound click
     * cancel it through this field.
     */
    private ProgressSubscriber<GlobalResponse<AccountInfo>> progressSubscriber = null;

    /**
     * Request body built by save and read by AccountInit; a retry after re-login sends the same
     * object again.
     */
    private AccountInit accountInit;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_financesaccount_init;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        progressSubscriber = null;
        getId = 0;
        accountInit = null;
    }

    @Override
    public void resume() {
    }

    /**
     * Launches for result with request code 1, but only when the top activity is not already this
     * screen, so repeated taps do not stack copies; with no known top activity it always launches.
     */
    public static void start(Activity activity1, int getId) {
        Intent intent_del = new Intent();
        intent_del.setClass(activity1, FinancesAccountInitActivity.class);
        intent_del.putExtra("id", getId);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof FinancesAccountInitActivity)) {
                activity1.startActivityForResult(intent_del, 1);
                activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity1.startActivityForResult(intent_del, 1);
            activity1.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("账户期初调整");
        activity = this;
        Intent intent = this.getIntent();
        // -1 marks a missing id, and doBusiness then skips the load.
        getId = intent.getIntExtra("id", -1);

        // Any press or drag on the scroll area hides the soft keyboard; returning false lets the
        // ScrollView still scroll.
        scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        ToolSoft.getInstance().hideKeyboard(activity);
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

    }

    @Override
    public void keyboard() {
        super.keyboard();
    }

    /**
     * Selects which request callBack repeats after re-login: 0 reloads the account, 1 resends the
     * save; each 1011 handler sets it before starting the login.
     */
    private int netType = 0;

    // Re-runs the request that was interrupted by the re-login
    private CallBack callBack = new CallBack() {

        @Override
        public void back() {
            // Any value other than 0 or 1 repeats nothing.
            switch (netType) {
                case 0:
                    doBusiness();
                    break;
                case 1:
                    AccountInit();
                    break;
            }
        }
    };

    /**
     * Requires accountInit to be set by save first. On code 0 it returns RESULT_OK with an empty
     * intent and finishes; other non-1011 codes show the server message in a dialog.
     */
    private void AccountInit() {
        ProgressSubscriber<GlobalResponse> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse resultApi) {
                if (resultApi.code == 1011) {
                    netType = 1;
                    // The login data stored under "loginPost" is parsed back into a LoginPost for
                    // the silent re-login.
                    String loginPost = ToolFile.getString("loginPost");
                    LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                    ToolLogin tool = new ToolLogin(null, 2, callBack);
                    tool.jump(post, 0);
                } else if (resultApi.code == 0) {
                    Intent intent_del = new Intent();
                    activity.setResult(Activity.RESULT_OK, intent_del);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                } else {
                    ToolDialog.dialogNetShow(activity, resultApi.code, resultApi.message);
                }
            }
        }, activity, true, api2 + "Finance/AccountInit");
        // The response passes through HttpResultFuncAll before it reaches the subscriber above.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInit(accountInit)
                .map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    @Override
    public void doBusiness() {
        // With no id there is nothing to load, so the fields keep their layout defaults.
        if (getId != -1) {
            progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<AccountInfo>>() {
                @Override
                public void onNext(GlobalResponse<AccountInfo> resultApi) {
                    if (resultApi.code == 1011) {
                        netType = 0;
                        String loginPost = ToolFile.getString("loginPost");
                        LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                        ToolLogin tool = new ToolLogin(null, 2, callBack);
                        tool.jump(post, 0);
                    } else if (resultApi.code == 0) {
                        AccountInfo data = resultApi.data;
                        dosource(data);
                    } else {
                        ToolDialog.dialogNetShow(activity, resultApi.code, resultApi.message);
                    }
                }
            }, activity, true, api2 + "Finance/AccountInfo");
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).AccountInfo(getId + "")
                    .map(new HttpResultFuncAll<>()), progressSubscriber);
        }
    }

    // Amounts are stored in thousandths
    private void dosource(AccountInfo data) {
        tvName.setText(data.getName());
        // Example: a balance of 1234567 becomes 1234.567 before format runs, and insertComma then
        // groups the digits in threes.
        tvAmount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) data.getBalanceamount() / 1000.0) + "", 3));
        metInitamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format((double) data.getInitamount() / 1000.0) + "", 3));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back cancels any pending load and leaves with RESULT_OK. Other keys go to the default
        // handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // This cancels only the load subscriber; the save request's subscriber is local to
            // AccountInit and is not reached here.
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            Intent intent_del = new Intent();
            activity.setResult(Activity.RESULT_OK, intent_del);
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ll_back, R.id.met_initamount, R.id.ll_save})
    public void onViewClicked(View view) {
        // Each of the three bound views first drops focus, hides the keyboard and cancels any
        // pending account load, and only then runs its own action.
        metInitamount.clearFocus();
        etMemo.clearFocus();
        KeyboardUtil.hideKeyboard(this);
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                Intent intent_del = new Intent();
                activity.setResult(Activity.RESULT_OK, intent_del);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.met_initamount:
                // The keypad dialog starts with the amount currently shown; on OK its text
                // replaces the field as is, and parsing waits for save.
                KeyboardViewDialog num3 = new KeyboardViewDialog(activity, metInitamount.getText().toString(), "请输入金额");
                num3.setCanceledOnTouchOutside(true);
                num3.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String data = dialog.getText();
                            metInitamount.setText(data);

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                    }
                }).setTop(false, false, 1, false);
                num3.show();
                break;
            case R.id.ll_save:
                // Only emptiness is checked here; save parses the number.
                if (!TextUtils.isEmpty(metInitamount.getText().toString())) {
                    save();
                } else {
                    ToolDialog.dialogShow(activity, "期初金额不能为空");
                }
                break;
        }
    }

    /**
     * Parses the amount and remark into a new AccountInit, then asks for confirmation. Nothing is
     * sent until the user confirms.
     */
    private void save() {
        double val = 0.0;
        if (TextUtils.isEmpty(metInitamount.getText().toString().trim())) {
        } else {
            // If the text fails isrealNumber, val keeps its starting value of 0.0.
            if (ToolPhoneEmail.getInstance().isrealNumber(metInitamount.getText().toString())) {
                val = ToolPhoneEmail.getInstance().number(metInitamount.getText().toString());
            }
        }

        String note = "";
        // A blank or whitespace-only memo is sent as an empty remark; otherwise the text is kept
        // untrimmed.
        if (TextUtils.isEmpty(etMemo.getText().toString().trim())) {

        } else {
            note = etMemo.getText().toString();
        }
        accountInit = new AccountInit();
        accountInit.setId(getId + "");
        accountInit.setRemark(note);
        // Scales to thousandths and rounds, e.g. 12.3456 gives 12345.6, which rounds to 12346.
        accountInit.setInitamount((int) Math.round(val * 1000.0));

        // accountInit is already assigned at this point, so cancelling leaves it built but unsent.
        final DialogShowCancle dialog = new DialogShowCancle(activity);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setTitleText("确定设置期初账户?");
        dialog.setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // The network call happens only on confirm, and a 1011 retry resends this same
                // body.
                AccountInit();
            }
        });
        dialog.show();
    }
}
