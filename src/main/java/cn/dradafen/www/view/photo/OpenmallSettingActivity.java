/*
 * Shows and edits the online mall settings held in one ConfigInfo, which comes from the
 * "configInfo" intent extra or starts as a default. initView fills the views from that object
 * before it attaches the toggle listeners. Each later change writes into the same object and posts
 * all of it as JSON with configtype 32, whether it comes from a toggle, the sort-type popup, or a
 * result returned by RemarkActivity or ShopUserActivity. A save answered with code 1011 records
 * which save ran in netType and hands callBack to ToolLogin, whose back() repeats that save; code
 * 0 mirrors openmall into ToolFile.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.ConfigInfo;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.RemarkActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;

import java.util.ArrayList;

/**
 * OpenmallSettingActivity    微商城开通设置
 */
public class OpenmallSettingActivity extends BaseActivity {

    @BindView(R.id.tgbtn_payonline)
    ToggleButton tgbtn_payonline;
    @BindView(R.id.ll_payonline)
    LinearLayout ll_payonline;
    @BindView(R.id.tv_selelct_sale)
    TextView tv_selelct_sale;
    @BindView(R.id.ll_users)
    LinearLayout ll_users;
    @BindView(R.id.tv_selelct_sorttype)
    TextView tv_selelct_sorttype;
    @BindView(R.id.ll_sorttype)
    LinearLayout ll_sorttype;
    @BindView(R.id.ll_malhot)
    LinearLayout ll_malhot;
    @BindView(R.id.tv_mallhotline)
    TextView tv_mallhotline;
    @BindView(R.id.et_malladdress)
    TextView et_malladdress;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.ll_cateshowsetting)
    LinearLayout ll_cateshowsetting;
    @BindView(R.id.tgbtn_cateshow)
    ToggleButton tgbtn_cateshow;
    /**
     * Shared state for the whole screen: every handler changes it and both save methods serialize
     * all of it, so each save sends every setting, not only the one that changed.
     */
    ConfigInfo configInfo;
    /**
     * Sort-type choices for the popup, built on first use by showover and reused after that.
     */
    private ArrayList<GvDate> paytypes;

    /**
     * Puts configInfo in as a serializable extra and sets the transition animation. It launches
     * only when activityTop() is null or is not already an OpenmallSettingActivity, so a call made
     * while this screen is on top starts no new screen.
     */
    public static void start(Activity activity, ConfigInfo configInfo) {
        Intent starter = new Intent(activity, OpenmallSettingActivity.class);
        starter.putExtra("configInfo", configInfo);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OpenmallSettingActivity))
            activity.startActivity(starter);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_openmall;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tvCenter.setText("在线商城设置");
        tv_save.setVisibility(View.GONE);
        // A missing extra gives a default ConfigInfo, so later code reads its fields without a
        // null check.
        configInfo = (ConfigInfo) getIntent().getSerializableExtra("configInfo");
        if (configInfo == null)
            configInfo = new ConfigInfo();
        // The order matters: showinfo calls setChecked while no listener is attached yet, so
        // filling the toggles does not trigger a save.
        showinfo();
        onclick();
    }

    /**
     * 点击监听：
     */
    private void onclick() {
        //是否开通在线支付
        tgbtn_payonline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a real change from the stored value updates configInfo and saves; a
                // callback that reports the value already stored just refreshes visibility. For
                // example, with payonline false, checking the toggle sets it true and calls
                // ConfigSave.
                if (isChecked != configInfo.payonline) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.payonline = isChecked;
                    if (!isChecked && configInfo.payonline)
                        tgbtn_payonline.setChecked(false);
                    ConfigSave();
                }
                // The hotline row shows only when both payonline and openmall are true; this
                // screen only reads openmall and never sets it.
                ll_malhot.setVisibility(configInfo.payonline && configInfo.openmall ? View.VISIBLE : View.GONE);
            }
        });
        tgbtn_cateshow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern as the payment toggle: save only on a change, then show the
                // category row only while cateshow is true.
                if (isChecked != configInfo.cateshow) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.cateshow = isChecked;
                    if (!isChecked && configInfo.cateshow)
                        tgbtn_cateshow.setChecked(false);
                    ConfigSave();
                }
                ll_cateshowsetting.setVisibility(configInfo.cateshow ? View.VISIBLE : View.GONE);
            }
        });

    }

    /**
     * 配置保存
     * configtype 32 微商城设置
     */
    private void ConfigSave() {
        // The body carries the whole configInfo as a JSON string; HttpResultFuncAll maps the
        // response, which arrives through a ProgressSubscriber tagged with the ConfigSave_V1 path.
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson = ToolGson.getInstance().toJson(configInfo);
        configSaveBody.configtype = 32;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(configSaveBody).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // Code 1011 sets netType to 1 and starts ToolLogin with the stored
                        // "loginPost" JSON and callBack, so back() can repeat this save. Code 0
                        // shows a toast and stores openmall under the phone-prefixed key. Any
                        // other code goes to ToolDialog with the server message.
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolAlert.showShortToast("设置成功。");
                            ToolFile.putBoolean(phone + "openmall", OpenmallSettingActivity.this.configInfo.openmall);
                        } else
                            ToolDialog.dialogNetShow(null, response.code, response.message);

                    }
                }, null, true, api2 + "Photo/ConfigSave_V1"));
    }

    /**
     * Records which save back() repeats: 1 means ConfigSave and 3 means ConfigSave2; any other
     * value, including the starting 0, makes back() do nothing.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 1:
                    ConfigSave();
                    break;
                case 3:
                    ConfigSave2();
                    break;
            }
        }
    };


    /**
     * showinfo：  展示信息
     */
    private void showinfo() {
        tgbtn_payonline.setChecked(configInfo.payonline);
        // Writes openmall to ToolFile under phone + "openmall" each time the info is shown; both
        // saves write the same key on success.
        ToolFile.putBoolean(phone + "openmall", configInfo.openmall);
        tv_mallhotline.setText(configInfo.mallhotline == null ? "" : configInfo.mallhotline);
        et_malladdress.setText(configInfo.malladdress == null ? "" : configInfo.malladdress);
        ll_malhot.setVisibility(configInfo.payonline && configInfo.openmall ? View.VISIBLE : View.GONE);
        tgbtn_cateshow.setChecked(configInfo.cateshow);
        ll_cateshowsetting.setVisibility(configInfo.cateshow ? View.VISIBLE : View.GONE);
        showSale();
    }

    /**
     * Joins pushusers by putting a comma before each entry, so [a, b] shows as ",a,b" and a null
     * or empty list shows an empty string. The sort label reads creation time only for sorttype 1
     * and update time for any other value, including 0.
     */
    private void showSale() {
        ArrayList<String> users = configInfo.pushusers;
        if (users == null)
            users = new ArrayList<>();
        String s = "";
        for (String user : users)
            s = s + "," + user;
        tv_selelct_sale.setText(s);
        tv_selelct_sorttype.setText(configInfo.sorttype == 1 ? "按创建时间" : "按更新时间");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Codes 2 and 3 match the last argument passed
        // to RemarkActivity.start for the hotline and address rows, and both read the "remark"
        // extra. Code 5 matches ShopUserActivity.start and reads the "users" extra.
        if (resultCode == RESULT_OK) {
            Log.e("----onActivityResult-", ToolGson.getInstance().toJson(data));
            switch (requestCode) {
                case 2:
                    String mallhot = data.getStringExtra("remark");
                    tv_mallhotline.setText(mallhot);
                    if (configInfo != null)
                        configInfo.mallhotline = mallhot;
                    ConfigSave();
                    break;
                case 3:
                    String address = data.getStringExtra("remark");
                    et_malladdress.setText(address);
                    if (configInfo != null)
                        configInfo.malladdress = address;
                    ConfigSave();
                    break;
                case 5:
                    ArrayList<UsersBean> sendlist = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    // The returned users fully replace pushusers with their mobiles, in the
                    // returned order. Unlike the two text fields, this change is saved through
                    // ConfigSave2.
                    configInfo.pushusers = new ArrayList<>();
                    for (UsersBean bean : sendlist)
                        configInfo.pushusers.add(bean.getMobile());
                    showSale();
                    ConfigSave2();
                    break;
            }

        }
    }

    @OnClick({R.id.ll_back, R.id.ll_rule, R.id.ll_users, R.id.ll_sorttype, R.id.ll_mallhotline, R.id.ll_malladdress, R.id.ll_cateshowsetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_users:
                // Turns the stored mobiles into UsersBean objects with only the mobile set, then
                // opens ShopUserActivity with 5, the value onActivityResult handles.
                ArrayList<String> users = configInfo.pushusers;
                if (users == null)
                    users = new ArrayList<>();
                String title = "选择订单推送人员";
                ArrayList<UsersBean> usersBeans = new ArrayList<>();
                for (String user : users) {
                    UsersBean usersBean = new UsersBean();
                    usersBean.setMobile(user);
                    usersBeans.add(usersBean);
                }

                ShopUserActivity.start(this, -1, title, null, usersBeans, 5);
                break;
            case R.id.ll_sorttype:
                showover();
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_rule:
                RuleSettingActivity.start(this);
                break;
            case R.id.ll_cateshowsetting:
                CateListActivity.start(this);
                break;
            case R.id.ll_mallhotline:
                RemarkActivity.start(this, tv_mallhotline.getText().toString(), null, 10,"00000000-0000-0000-0000-000000000000",2);
                break;
            case R.id.ll_malladdress:
                RemarkActivity.start(this, et_malladdress.getText().toString(), null, 10,"00000000-0000-0000-0000-000000000000",3);
                break;
        }
    }

    /**
     * Each GvDate number is the sorttype it selects, and 0 is the cancel entry.
     */
    private void showover() {
        //列表
        if (paytypes == null) {
            paytypes = new ArrayList<>();
            paytypes.add(new GvDate(1, "按创建时间"));
            paytypes.add(new GvDate(2, "按更新时间"));
            paytypes.add(new GvDate(0, "取消"));
        }
        PopGvDateListDialog dialog = new PopGvDateListDialog(this, paytypes, new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg == null)
                    return false;
                // The handler acts on what == 3, the same 3 passed to the dialog constructor, and
                // choosing cancel (number 0) changes nothing. For example, picking 2 sets sorttype
                // to 2, relabels the row to update time and calls ConfigSave2.
                if (msg.what == 3) {
                    GvDate gvDate = (GvDate) msg.obj;
                    int type = gvDate.getNum();
                    if (type != 0) {
                        configInfo.sorttype = type;
                        tv_selelct_sorttype.setText(configInfo.sorttype == 1 ? "按创建时间" : "按更新时间");
                        ConfigSave2();
                    }
                }
                return false;
            }
        }), 3);
        dialog.showAsDropDown(tv_selelct_sorttype);
    }

    /**
     * Nothing to load here, because initView takes all data from the intent extra.
     */
    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 配置保存  选择推送人员，排序方式
     */
    private void ConfigSave2() {
        // Sends the same body and handles the same response codes as ConfigSave; the only
        // difference is netType 3, so a retry after ToolLogin calls this method again.
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson = ToolGson.getInstance().toJson(configInfo);
        configSaveBody.configtype = 32;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(configSaveBody).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolAlert.showShortToast("设置成功。");
                            ToolFile.putBoolean(phone + "openmall", OpenmallSettingActivity.this.configInfo.openmall);
                        } else
                            ToolDialog.dialogNetShow(null, response.code, response.message);

                    }
                }, null, true, api2 + "Photo/ConfigSave_V1"));
    }
}
