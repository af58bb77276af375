/*
 * Shows and edits the Wi-Fi name and password stored for a box identified by a MAC passed in the
 * launch intent. initView reads the MAC, then doBusiness asks the server for the box's record and
 * fills the name, password, IP, MAC, print name and update time. When the record has an empty
 * Wi-Fi name or is absent, the phone's current SSID fills the name instead. A reply code of 1011
 * replays the saved login, whose callback reruns doBusiness. Tapping the setting view copies the
 * edited fields into the fetched record and posts it back, and another entry opens a web page for
 * the box.
 */
package cn.dradafen.www.pad.view.print;

import android.app.Activity;
import android.content.Context;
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
import cn.dradafen.www.view.setting.WebViewActivity;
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
import cn.dradafen.www.view.modle.BoxWifi;
import cn.dradafen.www.view.modle.LoginPost;

public class BoxWifiActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.met_wifi_name)
    EditText metWifiName;
    @BindView(R.id.met_wifi_pwd)
    EditText metWifiPwd;
    @BindView(R.id.tv_ip)
    TextView tvIp;
    @BindView(R.id.tv_mac)
    TextView tvMac;
    @BindView(R.id.ll_setting)
    TextView llSetting;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.tv_printname)
    TextView tv_printname;
    @BindView(R.id.tv_time)
    TextView tv_time;

    private BoxWifi data;
    private String mac;

    /**
     * Passes the MAC as the "mac" extra. It skips starting when the top activity tracked by
     * MyApplication is already a BoxWifiActivity, so repeated taps do not stack copies.
     */
    public static void start(Activity activity, String mac) {
        Intent intent = new Intent(activity, BoxWifiActivity.class);
        intent.putExtra("mac", mac);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BoxWifiActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the MAC and the fetched record after the base cleanup.
        this.mac = null;
        this.data = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("云盒子设置");
        WindowUtils.showRight(this);
        // The MAC from the intent is shown at once, and a successful reply later overwrites it
        // with the record's own MAC.
        mac = getIntent().getStringExtra("mac");
        tvMac.setText(mac);

    }

    /**
     * Set to 0 before the re-login, and callBack reruns doBusiness only while it is 0.
     */
    private int netType = 0;

    @Override
    public void doBusiness() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceWxpay().getinfo(mac)
                        .map(new HttpResultFuncAll<GlobalResponse<BoxWifi>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BoxWifi>>() {
                    @Override
                    public void onNext(GlobalResponse<BoxWifi> response) {
                        // 1011 reads the saved LoginPost JSON and replays it through ToolLogin
                        // with callBack, which fetches the record again when called back.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost data = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(data, 0);
                        } else if (response.code == 0) {
                            data = response.data;
                            if (data != null) {
                                tvIp.setText(data.getIpaddress());
                                metWifiName.setText(data.getWifiname());
                                metWifiName.clearFocus();
                                metWifiPwd.setText(data.getWifipwd());
                                metWifiPwd.clearFocus();
                                tvMac.setText(data.getMac());
                                tv_time.setText(ToolString.getInstance().geTime(data.getUpdatetime()));
                                tv_printname.setText(data.getPrintname());
                                // An empty stored name falls back to the SSID the device is
                                // connected to.
                                if (data.getWifiname().equals("")) {
                                    wifiname();
                                }

                            } else {
                                // With no record in the reply, a fresh one holding just the MAC is
                                // built, so the setting tap still has something to send.
                                data = new BoxWifi();
                                data.setMac(mac);
                                wifiname();
                            }
                        } else {
                            String msg = response.message;
                            int code = response.code;
                            ToolDialog.dialogNetShow(BoxWifiActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, "https://pay.shop.examplebox/getinfo"));

    }

    /**
     * Bridges the re-login back into this screen by repeating the info request.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                doBusiness();
            }
        }
    };

    /**
     * Fills the name field from the current connection's SSID, stripping the double quotes Android
     * wraps around it, so a quoted "Office" becomes Office. Any exception, such as a null service
     * or connection info, is printed and the field keeps its previous text.
     */
    private void wifiname() {

        try {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            Log.d("wifiInfo", wifiInfo.toString());
            String wifiSSID = wifiInfo.getSSID();
            Log.d("SSID", wifiSSID);
            metWifiName.setText(wifiInfo.getSSID().replace("\"", ""));
            metWifiName.clearFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_boxwifihd;
    }

    @Override
    public void resume() {

    }


    /**
     * One handler for three ids, registered by the generated binding, which debounces the clicks.
     */
    @OnClick({R.id.ll_back, R.id.ll_setting, R.id.tv_yunsetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_setting:
                // Precondition: data was set by a getinfo reply with code 0. The edited name and
                // password are copied into it before sending. Without it the tap is ignored.
                if (data == null) {
                    break;
                }
                data.setWifiname(metWifiName.getText().toString());
                data.setWifipwd(metWifiPwd.getText().toString());
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiServiceWxpay().setwifi(data)
                                .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse response) {
                                // Code 0 shows a success dialog. Any other code goes to the shared
                                // network-error dialog with the server's code and message.
                                if (response.code == 0) {
                                    ToolDialog.dialogShow(BoxWifiActivity.this, "设置成功");
                                } else {
                                    String msg = response.message;
                                    int code = response.code;
                                    ToolDialog.dialogNetShow(BoxWifiActivity.this, response.code, response.message);
                                }
                            }
                        }, this, true, "https://pay.shop.exampleWXPay/setwifi"));
                break;
            case R.id.tv_yunsetting:
                // Builds the page address from the MAC passed at launch, not the MAC in the server
                // reply.
                WebViewActivity.start(BoxWifiActivity.this, "http://www.shop.example/cloudbox/BoxWIFI.html?mac=" + mac, "检测云盒子状态");
                break;
            default:
                break;
        }
    }
}
