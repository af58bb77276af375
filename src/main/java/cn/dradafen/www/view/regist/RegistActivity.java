/*
 * Runs a company registration screen: the user enters phone, password, SMS code and company name,
 * picks an industry category and toggles agreement, then the form is sent to the server and, on
 * success, the same credentials are used to log in. Every button click arrives in onViewClicked,
 * which dispatches by view id. Category data is fetched once and cached in categoryLists, and the
 * picked category comes back from the popup through mMyHandler into company and cid. Requesting an
 * SMS code starts the 60-second TimeCount, which relabels tvText and keeps it unclickable until
 * the countdown ends.
 */
package cn.dradafen.www.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import cn.dradafen.www.utils.IdentityCodeCipher;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolView;
import cn.dradafen.www.view.modle.CategoryList;
import cn.dradafen.www.view.modle.Company;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.SendIdentityCodePost;
import cn.dradafen.www.widget.popmenu.PopListView;

import java.util.ArrayList;

public class RegistActivity extends BaseActivity {


    @BindView(R.id.tv_hy)
    TextView tvHy;
    @BindView(R.id.tv_cname)
    EditText tvCname;
    @BindView(R.id.tv_phone)
    EditText tvPhone;
    @BindView(R.id.tv_pwd)
    EditText tvPwd;
    @BindView(R.id.tv_code)
    EditText tvCode;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.iv_check)
    ImageView ivCheck;
    @BindView(R.id.tv_xieyi)
    TextView tvXieyi;
    @BindView(R.id.tv_ys)
    TextView tvYs;
    @BindView(R.id.ll_back)
    ImageView llBack;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.imageView)
    ImageView imageView;

    /**
     * Null until the first successful category fetch; later taps on tv_hy reuse it instead of
     * calling the server again.
     */
    private ArrayList<CategoryList> categoryLists;
    /**
     * -1 means no category has been chosen, which blocks registration; it is copied from
     * company.getCid() whenever a category is picked.
     */
    private int cid = -1;
    /**
     * Agreement flag toggled between 0 and 1 by ll_check; 1 means ticked.
     */
    private int check = 0;

    private PopListView ppMenuView;
    private Company company;

    private TimeCount timeCount;
    private ToolLogin toolLogin;
    /**
     * Empty until the first register attempt made without agreement; once set, the next attempt
     * proceeds even while check is still 0.
     */
    private String mobile = "";

    /**
     * 静态方法进入
     *
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegistActivity.class);
        // Opens only when the top activity is absent or not already a RegistActivity, so repeated
        // taps do not stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof RegistActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 60,000 ms in total with 1,000 ms ticks, so onTick runs about once a second.
        timeCount = new TimeCount(60 * 1000, 1000);// 构造CountDownTimer对象

        company = new Company();
        // With the MATRIX scale type the drawable is drawn unscaled and placed only by the matrix,
        // which here shifts it 45 dp to the left.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageResource(R.drawable.iconbgtp);
        Matrix matrix = new Matrix();
        matrix.setTranslate(ToolView.dip2px(this, -45), 0);
        imageView.setImageMatrix(matrix);

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (categoryLists != null)
            categoryLists = null;
        // The timer is cancelled, then onFinish() changes the label only while the activity is not
        // finishing. The timer object is then dropped.
        timeCount.cancel();
        timeCount.onFinish();
        timeCount = null;
        company = null;
        if (toolLogin != null) {
            toolLogin.destroy();
            toolLogin = null;
        }
        ppMenuView = null;
        mobile = null;
        cid = 0;
        check = 0;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.tv_regist, R.id.tv_hy, R.id.tv_text, R.id.tv_ys, R.id.tv_xieyi, R.id.ll_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                RegistActivity.this.finish();
                break;
            case R.id.tv_hy:
                // The first tap fetches the category list and then opens the picker; later taps
                // open the picker straight from the cached list.
                if (categoryLists == null)
                    RetrofitManager.getInstance()
                            .toSubscribe(RetrofitManager.getInstance().getApiService().CategoryList()
                                            .map(new HttpResultFuncAll<>()),
                                    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CategoryList>>>() {
                                        @Override
                                        public void onNext(GlobalResponse<ArrayList<CategoryList>> resultData) {
                                            if (resultData.code == 0) {
                                                categoryLists = new ArrayList<>();
                                                categoryLists.addAll(resultData.data);
                                                // The first entry becomes the default selection, so
                                                // the server's data must hold at least one category.
                                                String text = categoryLists.get(0).getName();
                                                if (tvHy != null)
                                                    tvHy.setText(text);
                                                company.setCid(categoryLists.get(0).getId());
                                                cid = company.getCid();
                                                selectorCategory();
                                                return;
                                            }
                                            String msg = resultData.message;
                                            int code = resultData.code;
                                            ToolDialog.dialogNetShow(RegistActivity.this, resultData.code, resultData.message);
                                        }
                                    }, RegistActivity.this, true, "app/CategoryList"));
                else
                    selectorCategory();
                break;

            case R.id.tv_text:// 获取验证码
                sendIdentityCode();
                break;

            case R.id.tv_xieyi:
                ProtocolActivity.start(RegistActivity.this, 2);
                break;

            case R.id.tv_ys:
                ProtocolActivity.start(RegistActivity.this, 1);
                break;
            case R.id.ll_check:
                // Toggles 0 to 1 and 1 back to 0, swapping the checkbox image to match.
                check = (check + 1) % 2;
                ivCheck.setImageResource(check == 0 ? R.drawable.iconxzloginw : R.drawable.iconxzlogin);
                break;
            case R.id.tv_regist:
                // The flag goes to ToolFile.putInt under the raw, untrimmed phone text plus
                // "ischeck", before any field is validated.
                ToolFile.putInt(tvPhone.getText().toString() + "ischeck", check);

                // The form is copied into company before validation, so company holds the latest
                // text even when a check below returns early.
                company.setMobile(tvPhone.getText().toString().trim());
                company.setPwd(tvPwd.getText().toString().trim());
                company.setIcode(tvCode.getText().toString().trim());
                company.setCname(tvCname.getText().toString().trim());

                // Checks run in the order phone, password, code, company name, category, and only
                // the first failing one is reported.
                if (TextUtils.isEmpty(tvPhone.getText().toString().trim())) {
                    ToolDialog.dialogShow(RegistActivity.this, "手机号不能为空");
                    return;
                }

                if (TextUtils.isEmpty(tvPwd.getText().toString().trim())) {
                    ToolDialog.dialogShow(RegistActivity.this, "密码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(tvCode.getText().toString().trim())) {
                    ToolDialog.dialogShow(RegistActivity.this, "验证码不能为空");
                    return;
                }

                if (TextUtils.isEmpty(tvCname.getText().toString().trim())) {
                    ToolDialog.dialogShow(RegistActivity.this, "公司名不能为空");
                    return;
                }

                if (cid == -1) {
                    ToolDialog.dialogShow(RegistActivity.this, "请选择行业类别");
                    return;
                }
                // Without agreement, the first tap stores the phone in mobile and shows a notice,
                // and a second tap registers with the flag stored as 0. Example: check 0 and
                // mobile "" gives the toast; tapping again finds mobile non-empty, so cre() runs.
                if (check == 1) {
                    ToolFile.putInt(company.getMobile() + "ischeck", 1);
                    cre();
                } else {
                    if (!mobile.equals("")) {
                        ToolFile.putInt(company.getMobile() + "ischeck", 0);
                        cre();
                    } else {
                        mobile = company.getMobile();
                        ToolAlert.showRegistToast(this, "您需要同意《用户协议》和《隐私政策》，以便我们给您提供更好的服务");
                    }
                }
                break;

            default:
        }
    }

    /**
     * 选择行业类别
     */
    private void selectorCategory() {
        // The soft keyboard is hidden first so that it does not cover the popup anchored at the
        // bottom of ll_root.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The popup is built once from categoryLists; on later opens setPos receives the current
        // category id before the popup is shown.
        if (ppMenuView == null) {
            ppMenuView = new PopListView(this, categoryLists, mMyHandler, 1);
            ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        } else {
            ppMenuView.setPos(company.getCid());
            ppMenuView.showAtLocation(ll_root, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * Receives the picker's choice: a message with what 1 carries a CategoryList, whose name fills
     * tvHy and whose id becomes both company's cid and cid.
     */
    Handler mMyHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    CategoryList category = (CategoryList) msg.obj;
                    String text = category.getName();
                    if (tvHy != null)
                        tvHy.setText(text);
                    company.setCid(category.getId());
                    cid = company.getCid();
                    break;

            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 移除所有回调和消息
        if (mMyHandler != null) {
            // Passing null removes every pending callback and message, so no category message is
            // handled after the activity is gone.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
    }

    private void cre() {
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().CreateCompany(company)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse resultData) {
                                // On success the registered phone and password are reused to build
                                // a login request for ToolLogin, which is kept in a field so
                                // destroy() can release it.
                                if (resultData.code == 0) {
                                    LoginPost loginPost = new LoginPost(company.getMobile(), company.getPwd());
                                    loginPost.setVersiontype(2);//手机
                                    toolLogin = new ToolLogin(RegistActivity.this, 0);
                                    toolLogin.jump(loginPost, 0);
                                    return;
                                }
                                String msg = resultData.message;
                                int code = resultData.code;
                                // Any non-zero code is shown through dialogNetShow with the
                                // server's message.
                                ToolDialog.dialogNetShow(RegistActivity.this, resultData.code, resultData.message);
                            }
                        }, RegistActivity.this, true, "app/CreateCompany"));
    }


    private void sendIdentityCode() {
        String stringPhone = tvPhone.getText().toString().trim();// 手机号
        if (TextUtils.isEmpty(stringPhone)) {
            ToolDialog.dialogShow(RegistActivity.this, "手机号不能为空");
            return;
        }
        //获取验证码
        SendIdentityCodePost post = new SendIdentityCodePost();
        // The cipher combines the phone with a fresh timestamp and random value; if building it
        // throws, a failure dialog is shown and no request is sent.
        try {
            String cipher = IdentityCodeCipher.encrypt(stringPhone, IdentityCodeCipher.timestamp(),
                    IdentityCodeCipher.random());
            post.cipher = cipher;
        } catch (Exception e) {
            ToolDialog.dialogShow(RegistActivity.this, "验证码发送失败");
            return;
        }
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService().SendIdentityCode_V2(post)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse resultData) {
                                // 开始计时
                                timeCount.start();
                            }
                        }, RegistActivity.this, true, "APP/SendIdentityCode_V2"));
    }

    /**
     * Drives the resend label, and both callbacks skip view updates while the activity is
     * finishing.
     */
    private class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // 计时完毕时触发
            if (!isFinishing()) {
                tvText.setText("获取验证码");
                tvText.setClickable(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // 计时过程显示
            if (!isFinishing()) {
                tvText.setClickable(false);
                // Integer division truncates, so 59,400 ms left shows as (59).
                tvText.setText("(" + millisUntilFinished / 1000 + ") 秒后重发");
            }
        }
    }
}
