/*
 * Screen for wiping chosen company data groups. Five boolean toggles pick the groups, and saving
 * first requests an SMS verification code, then sends the choices together with the typed code in
 * a DataInit request. When either request answers with code 1011, a re-login runs through
 * ToolLogin, and netType records which request the shared callBack should repeat afterwards (0 for
 * DataInit, 1 for the SMS code). On success the activity resets ToolString, posts an RxList event,
 * returns RESULT_OK to its caller and finishes.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxList;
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
import cn.dradafen.www.view.modle.DataInit;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.InputiCodeDialog;

import org.greenrobot.eventbus.EventBus;

public class DataInitActivity extends BaseActivity {
    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_cleardict) ImageView ivClearDict;
    @BindView(R.id.iv_clearcustomer) ImageView ivClearcustomer;
    @BindView(R.id.iv_clearsupplier) ImageView ivClearsupplier;
    @BindView(R.id.iv_clearproduct) ImageView ivClearproduct;
    @BindView(R.id.iv_clearfee) ImageView ivClearfee;
    @BindView(R.id.tv_select_date) TextView tv_select_date;
    @BindView(R.id.tv_setting) TextView tvSave;

    /**
     * The five flags start false and flip on each tap of their row. Their values at the moment
     * dataInit runs are the ones sent.
     */
    private boolean cleardict = false;
    private boolean clearcustomer = false;
    private boolean clearsupplier = false;
    private boolean clearproduct = false;
    private boolean clearfee = false;
    /**
     * Last verification code passed to dataInit, kept so that a retry after re-login resends the
     * same code.
     */
    String etremark;
    /**
     * Selects what callBack repeats: 0 retries dataInit with etremark, 1 retries
     * GetCompanySmsCode, and any other value makes back() do nothing.
     */
    private int netType=0;
    /**
     * Handed to ToolLogin when a response carries code 1011, so that when back() is invoked the
     * interrupted request runs again.
     */
    private CallBack callBack=new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    dataInit(etremark);
                    break;
                case 1:
                    GetCompanySmsCode();
                    break;
            }
        }
    };

    /**
     * Started for result with request code 1, so the caller can react to RESULT_OK after a
     * successful wipe. Nothing starts when a DataInitActivity is already on top.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DataInitActivity.class);
        if (MyApplication.getInstance().activityTop()!=null
                &&MyApplication.getInstance().activityTop() instanceof DataInitActivity){

        }else {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_init;
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Once the screen is torn down, resets the toggle flags and type along with the inherited
     * api2.
     */
    @Override
    public void destroy() {
        super.destroy();
        cleardict = false;
        clearcustomer = false;
        clearsupplier = false;
        clearproduct = false;
        clearfee = false;
        api2=null;
        type=0;
    }

    /**
     * Holds the type passed to show; it starts at 1 and is set to 0 in destroy.
     */
    private int type = 1;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvSave.setText("");
        tvCenter.setText("数据初始化");
    }

    @Override
    public void resume() {
    }

    @OnClick({R.id.ll_back, R.id.lliv_cleardict, R.id.lliv_clearcustomer, R.id.lliv_clearsupplier,
            R.id.lliv_clearproduct, R.id.lliv_clearfee, R.id.tv_select_date, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each toggle case flips its flag and swaps the row icon between the checked and
            // unchecked drawables, keeping icon and flag in step. For example, two taps on the
            // customer row leave clearcustomer false with the unchecked icon.
            case R.id.lliv_cleardict:
                cleardict = !cleardict;
                if (cleardict) {
                    ivClearDict.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivClearDict.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearcustomer:
                clearcustomer = !clearcustomer;
                if (clearcustomer) {
                    ivClearcustomer.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivClearcustomer.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearsupplier:
                clearsupplier = !clearsupplier;
                if (clearsupplier) {
                    ivClearsupplier.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivClearsupplier.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearproduct:
                clearproduct = !clearproduct;
                if (clearproduct) {
                    ivClearproduct.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivClearproduct.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearfee:
                clearfee = !clearfee;
                if (clearfee) {
                    ivClearfee.setImageResource(R.drawable.iconxuanzhongdagou);
                } else {
                    ivClearfee.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            // Saving does not send the wipe directly. It starts with the SMS code request, and
            // only a code typed into the dialog lets dataInit run.
            case R.id.ll_save:
                GetCompanySmsCode();
                break;
        }
    }

    private void GetCompanySmsCode(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetCompanySmsCode()
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> bean) {
                        // On 1011, re-login uses the login request saved under loginPost in
                        // ToolFile, with netType 1 so the SMS request is repeated. On 0 the code
                        // was sent and bean.data is shown in the prompt. Any other code goes to
                        // ToolDialog.
                        if (bean.code==1011) {
                            netType=1;
                            String toolString = ToolFile.getString("loginPost");
                            LoginPost post=ToolGson.getInstance().jsonToBean(toolString, LoginPost.class);
                            new ToolLogin(null, 2,callBack).jump(post,0);
                        } else if (bean.code==0) {
                            show(bean.data, 1);
                        } else {
                            ToolDialog.dialogNetShow(DataInitActivity.this, bean.code, bean.message);
                        }
                    }
                }, this, true, api2+"company/GetCompanySmsCode"));
    }

    /**
     * Builds the prompt text around s, the data returned by GetCompanySmsCode, and opens a dialog
     * that touching outside cannot dismiss, so the user must confirm or cancel.
     */
    private void show(String s, final int type) {
        this.type = type;
        s = "验证码已发送到公司注册手机:\n" + s + ",请注意查收";
        InputiCodeDialog dialog = new InputiCodeDialog(this);
        dialog.setTitleText(s);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOkClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                String code = dialog.getText();
                // A null, empty or whitespace-only entry keeps the dialog open and shows a hint.
                // Any other text is sent to dataInit untrimmed.
                if (code == null || code.trim().equals("")) {
                    ToolDialog.dialogShow(DataInitActivity.this, "请输入验证码");
                } else {
                    dialog.dismiss();
                    dataInit(code);
                }
            }
        }).setCancleClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(InputiCodeDialog dialog) {
                dialog.dismiss();
            }
        }).show();
    }

    private void dataInit(String code) {
        // Saved before the request so that the 1011 path can retry with the same code through
        // callBack.
        etremark=code;
        DataInit dataInit=new DataInit();
        dataInit.setClearcustomer(clearcustomer);
        dataInit.setClearfee(clearfee);
        dataInit.setClearproduct(clearproduct);
        dataInit.setClearsupplier(clearsupplier);
        dataInit.setCleardict(cleardict);
        dataInit.setCode(code);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).DataInit(dataInit)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse bean) {
                        // On 1011, netType is set to 0, so after re-login callBack calls
                        // dataInit(etremark) with the flags as they stand at that moment.
                        if (bean.code==1011) {
                            netType=0;
                            String toolString = ToolFile.getString("loginPost");
                            LoginPost post=ToolGson.getInstance().jsonToBean(toolString, LoginPost.class);
                            new ToolLogin(null, 2,callBack).jump(post,0);
                        } else if (bean.code==0) {
                            // Success resets ToolString and posts RxList(1, true, 1) on the
                            // default EventBus for subscribers elsewhere, then reports RESULT_OK
                            // to the starting activity before closing.
                            ToolString.getInstance().init();
                            EventBus.getDefault().post(new RxList(1, true, 1));
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(DataInitActivity.this, bean.code, bean.message);
                        }
                    }
                }, this, true, api2+"company/DataInit"));
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
