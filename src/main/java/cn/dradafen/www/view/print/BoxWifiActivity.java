/*
 * Shows and edits the Wi-Fi name and password of a cloud box identified by a MAC address. start
 * passes the MAC as an intent extra, and initView reads it. doBusiness then fetches the box record
 * with getinfo and fills the fields. A 1011 reply triggers a silent re-login whose callback calls
 * doBusiness again. The save button sends the loaded record, with the edited name and password,
 * through setwifi. The data field links the load and save paths.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import cn.dradafen.www.view.modle.BoxWifi;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.setting.WebViewActivity;

public class BoxWifiActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;



    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.met_wifi_name)
    EditText metWifiName;
    @BindView(R.id.met_wifi_pwd)
    EditText metWifiPwd;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.ll_setting)
    TextView llSetting;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;


    /**
     * Dispatches the three bound clicks: back closes the screen, the cloud-status entry opens a
     * web page with the current mac appended as a query parameter, and the settings entry saves.
     */
    @OnClick({R.id.ll_back, R.id.ll_setting,  R.id.tv_yunsetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_yunsetting:
                WebViewActivity.start(this,
                        "http://www.shop.example/cloudbox/BoxWIFI.html?mac=" + mac,
                        "检测云盒子状态");
                break;
            case R.id.ll_setting:
                // data is assigned only when the getinfo response in doBusiness arrives, so saving
                // depends on that load having finished; before it the tap is ignored. Edited name
                // and password overwrite the loaded values before sending.
                if (data == null) {
                    break;
                }
                data.setWifiname(metWifiName.getText().toString());
                data.setWifipwd(metWifiPwd.getText().toString());

                // The whole loaded record is sent, so ip, mac and the other fields from getinfo go
                // back unchanged. Code 0 shows a success dialog; any other code is shown with its
                // code and message.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager
                                .getInstance()
                                .getApiServiceWxpay()
                                .setwifi(data)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        if (response.code == 0) {
                            ToolDialog.dialogShow(BoxWifiActivity.this, "设置成功");
                        } else {
                            ToolDialog.dialogNetShow(BoxWifiActivity.this, response.code, response.message);
                        }
                    }
                }, BoxWifiActivity.this, true, "https://pay.shop.exampleWXPay/setwifi"));
                break;

        }
    }

    /**
     * Comes from the launching intent and is used as the getinfo argument and the cloud page
     * parameter; it may be null if the extra was absent.
     */
    private String mac;// mac
    /**
     * Holds the record from the last getinfo, or a fresh object carrying only mac when the server
     * returned none; null before loading and after destroy.
     */
    private BoxWifi data;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_boxwifi;
    }


    /**
     * Launches only when the recorded top activity is not already a BoxWifiActivity, so repeated
     * taps do not stack duplicate screens; with no recorded top activity it launches.
     */
    public static void start(Activity activity, String mac) {
        Intent intent = new Intent(activity, BoxWifiActivity.class);
        intent.putExtra("mac", mac);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof BoxWifiActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        mac = null;

        data = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setText("云盒子设置");
        // doBusiness sends this value, so the load relies on it having been read here first.
        mac = getIntent().getStringExtra("mac");
        tvMac.setText(mac);

    }


    @Override
    public void resume() {

    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Reset to 0 before each re-login; the callback reloads only while it is 0.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin on a 1011 reply so that, once login completes, getinfo is retried
     * through doBusiness.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };

    @Override
    public void doBusiness() {
        // Loads the box record for mac. The reply takes one of three branches: code 1011 re-logs
        // in, code 0 fills the form, and any other code shows an error dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                        .getApiServiceWxpay()
                        .getinfo(mac)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BoxWifi>>() {
            @Override
            public void onNext(GlobalResponse<BoxWifi> response) {
                if (response.code == 1011) {
                    netType = 0;
                    // Re-login reuses the login request saved as JSON under the key "loginPost".
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);
                } else if (response.code == 0) {
                    data = response.data;
                    if (data != null) {
                        tvIp.setText(data.getIpaddress());
                        metWifiName.setText(data.getWifiname());
                        // Focus is dropped after each programmatic fill so the field does not stay
                        // focused after loading.
                        metWifiName.clearFocus();
                        metWifiPwd.setText(data.getWifipwd());

                        metWifiPwd.clearFocus();

                        tvMac.setText(data.getMac());
                        tv_time.setText(ToolString.getInstance().geTime(data.getUpdatetime()));
                        tv_printname.setText(data.getPrintname());
                        // When the box has no stored network name, the field is prefilled with the
                        // network the phone is currently on.
                        if (data.getWifiname().equals("")) {
                            wifiname();
                        }
                    } else {
                        // With no record from the server, a new one holding only the mac is
                        // created, so the save button still has an object to send.
                        data = new BoxWifi();
                        data.setMac(mac);
                        wifiname();
                    }
                } else {
                    ToolDialog.dialogNetShow(BoxWifiActivity.this, response.code, response.message);
                }
            }
        }, BoxWifiActivity.this, true, "https://pay.shop.examplebox/getinfo"));
    }

    /**
     * Fills the name field from the phone's current Wi-Fi connection. Android reports a UTF-8 SSID
     * wrapped in double quotes, so they are stripped: a reported "\"Home\"" becomes Home. Any
     * exception, such as a missing service, is printed, and the field keeps its previous text.
     */
    private void wifiname() {

        try {
            WifiManager wifi_service = (WifiManager) getApplicationContext().getSystemService(getApplicationContext().WIFI_SERVICE);
            WifiInfo wifiInfo = wifi_service.getConnectionInfo();
            Log.d("wifiInfo", wifiInfo.toString());
            Log.d("SSID", wifiInfo.getSSID());
            metWifiName.setText(wifiInfo.getSSID().replace("\"", ""));
            metWifiName.clearFocus();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @BindView(R.id.tv_printname)
    TextView tv_printname;
    @BindView(R.id.tv_time)
    TextView tv_time;}
