/*
 * Lets the user pick which categories of company data to wipe, then runs an initialization request
 * verified by an SMS code. Tapping a row toggles one of five boolean flags and swaps its check
 * icon. Save requests an SMS code, show opens a dialog for entering it, and dataInit sends the
 * flags together with that code. When either request returns 1011, the matching netType is
 * recorded and the shared callBack is handed to ToolLogin; its back() replays whichever request
 * netType names. A successful initialization reloads ToolString, posts an RxList event on the
 * default EventBus and closes the screen.
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.widget.dialog.InputiCodeDialog;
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
import cn.dradafen.www.view.modle.DataInit;
import cn.dradafen.www.view.modle.LoginPost;

import org.greenrobot.eventbus.EventBus;

public class DataInitActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_clearcustomer)
    ImageView ivClearcustomer;
    @BindView(R.id.iv_clearsupplier)
    ImageView ivClearsupplier;
    @BindView(R.id.iv_clearproduct)
    ImageView ivClearproduct;
    @BindView(R.id.iv_clearfee)
    ImageView ivClearfee;
    @BindView(R.id.iv_cleardict)
    ImageView ivClearDict;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_select_date)
    TextView tv_select_date;

    /**
     * Each flag starts false and changes only through its row in onViewClicked; dataInit copies
     * all five into the request as they stand at send time.
     */
    private boolean cleardict = false; //是否清除数据字典
    private boolean clearcustomer = false;//是否清除客户资料
    private boolean clearsupplier = false;//是否清除供应商档案
    private boolean clearproduct = false;//是否清除商品档案
    private boolean clearfee = false;//是否清除资金帐户

    /**
     * Verification code last passed to dataInit; it is read again only when callBack replays with
     * netType 0.
     */
    String etremark; //验证码

    /**
     * Selects what callBack replays. With 0 it re-runs dataInit with etremark, and with 1 it
     * re-runs GetCompanySmsCode. Each request sets this value just before handing callBack to
     * ToolLogin.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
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

    private int type = 1;

    /**
     * Opens the screen with a slide transition unless a DataInitActivity is already the top
     * activity, so repeated calls from the caller do not stack copies.
     */
    public static void start(Activity activity) {
        Intent it = new Intent(activity, DataInitActivity.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof DataInitActivity)) {
            activity.startActivity(it);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public void destroy() {
        super.destroy();
        //清空参数
        cleardict = false;
        clearcustomer = false;
        clearsupplier = false;
        clearproduct = false;
        clearfee = false;
        api2 = null;
        type = 0;

    }

    @Override
    public void resume() {

    }



    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_inithd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("数据初始化");
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.lliv_clearcustomer, R.id.lliv_clearfee, R.id.lliv_clearproduct, R.id.lliv_clearsupplier, R.id.lliv_cleardict, R.id.tv_select_date})
    public void onViewClicked(View view) {
        // Save does not send the initialization directly: it starts the SMS step, because dataInit
        // needs the code the user enters in the dialog that follows.
        switch (view.getId()) {
            case R.id.tv_select_date:
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_save:
                GetCompanySmsCode();
                break;
            case R.id.lliv_clearcustomer:
                // The assignment inside the condition flips the flag and then tests its new value.
                // For example, false becomes true, so icon_checked is shown; a second tap turns it
                // back to false and shows the unchecked icon.
                if (clearcustomer = !clearcustomer) {
                    ivClearcustomer.setImageResource(R.drawable.icon_checked);
                } else {
                    ivClearcustomer.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearfee:
                if (clearfee = !clearfee) {
                    ivClearfee.setImageResource(R.drawable.icon_checked);
                } else {
                    ivClearfee.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearproduct:
                if (clearproduct = !clearproduct) {
                    ivClearproduct.setImageResource(R.drawable.icon_checked);
                } else {
                    ivClearproduct.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_clearsupplier:
                if (clearsupplier = !clearsupplier) {
                    ivClearsupplier.setImageResource(R.drawable.icon_checked);
                } else {
                    ivClearsupplier.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
            case R.id.lliv_cleardict:
                if (cleardict = !cleardict) {
                    ivClearDict.setImageResource(R.drawable.icon_checked);
                } else {
                    ivClearDict.setImageResource(R.drawable.iconyuanweixuanzhong);
                }
                break;
        }
    }


    private void GetCompanySmsCode() {
        // Asks the server, through api2, to send a verification code to the company. The
        // subscriber receives the full endpoint path built from api2.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .GetCompanySmsCode()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> response) {
                // On 1011 the stored loginPost JSON is rebuilt into a LoginPost and passed to
                // ToolLogin along with netType 1, so callBack can replay this request. On 0,
                // response.data is shown in the dialog as the number the code went to. Any other
                // code is reported through dialogNetShow.
                if (response.code == 1011) {
                    netType = 1;
                    LoginPost loginMsgBean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginMsgBean, 0);
                } else if (response.code == 0) {
                    show(response.data, 1);
                } else {
                    ToolDialog.dialogNetShow(DataInitActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "company/GetCompanySmsCode"));
    }


    private void dataInit(String etremark) {
        // Stored first, so that if the server answers 1011, the replay through callBack sends this
        // same code.
        this.etremark = etremark;
        DataInit dataInit = new DataInit();
        dataInit.setClearcustomer(clearcustomer);
        dataInit.setClearfee(clearfee);
        dataInit.setClearproduct(clearproduct);
        dataInit.setClearsupplier(clearsupplier);
        dataInit.setCleardict(cleardict);
        dataInit.setCode(etremark);
        // The flags are read when this runs, so a replay after login uses the selections current
        // at that moment.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .DataInit(dataInit)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // 1011 sets netType 0 so the replay comes back here. 0 means success, and anything
                // else shows the server's message.
                if (response.code == 1011) {
                    netType = 0;
                    LoginPost loginMsgBean = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginMsgBean, 0);
                } else if (response.code == 0) {
                    // On success the field names are reloaded and an RxList(1, true, 1) event goes
                    // to EventBus subscribers before this screen finishes.
                    ToolString.getInstance().init();//初始化资料管理字段名称
                    EventBus.getDefault().post(new RxList(1, true, 1));
                    finish();
                } else {
                    ToolDialog.dialogNetShow(DataInitActivity.this, response.code, response.message);
                }
            }
        }, this, true, api2 + "company/DataInit"));
    }

    /**
     * Builds the prompt from value and opens an InputiCodeDialog that ignores touches outside it,
     * so a stray tap cannot dismiss the code entry.
     */
    private void show(String value, int type) {
        this.type = type;
        String title = "验证码已发送到公司注册手机:\n" + value + ",请注意查收";

        InputiCodeDialog inputiCodeDialog = new InputiCodeDialog(this);
        inputiCodeDialog.setTitleText(title);
        inputiCodeDialog.setCanceledOnTouchOutside(false);
        inputiCodeDialog.setOkClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(final InputiCodeDialog dialog) {
                        String code = dialog.getText();
                        // A null or whitespace-only entry, such as "   ", keeps the dialog open
                        // with a prompt. Any other text closes the dialog and starts dataInit.
                        if (code == null || code.trim().equals("")) {
                            ToolDialog.dialogShow(DataInitActivity.this, "请输入验证码");
                        } else {
                            dialog.dismiss();
                            dataInit(code);
                        }
                    }
                }).setCancleClickListener(new InputiCodeDialog.OnCustomDialogClickListener() {
            // Cancel only dismisses the dialog: no request is sent, and the chosen flags stay as
            // they were.
            @Override
            public void onClick(InputiCodeDialog dialog) {
                dialog.dismiss();
            }
        }).show();

    }
}
