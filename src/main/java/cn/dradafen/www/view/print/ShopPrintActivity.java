/*
 * Shows a shop's print-settings menu, loads that shop's print configuration (type "1") when the
 * screen starts, and hands the configuration to the QR-code and other-settings screens. The three
 * content rows open ShopRemarkActivity with only the shop id and name. The two
 * configuration-dependent rows need showPrintRemarkInfo and start a reload instead of navigating
 * while it is still null. A 1011 reply logs in again with the saved login data and then repeats
 * the load through callBack. A child screen that finishes with RESULT_OK and an "info" extra
 * replaces the held configuration, so later navigation carries the edited values.
 */
package cn.dradafen.www.view.print;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ShowPrintRemarkInfo;

import java.io.Serializable;

/**
 * 门店打印设置菜单：抬头、明细、页脚三项进入门店打印内容设置（ShopRemarkActivity），二维码和其它
 * 进入各自的设置页，并带上本页读到的门店打印配置；子页保存后以 "info" 带回的配置替换本页的。
 */
public class ShopPrintActivity extends BaseActivity {

    ImageView llBack;
    TextView tvCenter;
    TextView tvSetting;
    Toolbar toolbar;
    LinearLayout llPrintbt;
    LinearLayout llPrintmx;
    LinearLayout llPrintyj;
    LinearLayout llErwei;
    LinearLayout llQita;

    private String sguid;
    private String sname;
    private ShowPrintRemarkInfo showPrintRemarkInfo;

    /**
     * Stores the id and name under "guid" and "name", which initView reads back. The launch is
     * skipped when the top activity tracked by MyApplication is already a ShopPrintActivity, so
     * repeated taps do not stack copies; a null top activity still launches.
     */
    public static void start(Activity context, String sguid, String sname) {
        Intent intent = new Intent(context, ShopPrintActivity.class);
        intent.putExtra("guid", sguid);
        intent.putExtra("name", sname);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShopPrintActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopprint;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        sguid = getIntent().getStringExtra("guid");
        sname = getIntent().getStringExtra("name");
        // A missing name extra gives a fixed default title instead of a null label.
        tvCenter.setText(sname == null ? "打印设置" : sname);
    }

    @Override
    public void doBusiness() {
        initdate();
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_printbt:
            case R.id.ll_printmx:
            case R.id.ll_printyj:
                ShopRemarkActivity.start(this, sguid, sname);
                break;
            case R.id.ll_erwei:
                // With no configuration held yet, because the first load is still pending or has
                // failed, a tap only requests it again; the user has to tap again once the reply
                // has arrived.
                if (showPrintRemarkInfo == null) {
                    initdate();
                } else {
                    PrintErcodeActivity.start(this, showPrintRemarkInfo, sguid);
                }
                break;
            case R.id.ll_qita:
                if (showPrintRemarkInfo == null) {
                    initdate();
                } else {
                    PrintOhterActivity.start(this, showPrintRemarkInfo, sguid, sname);
                }
                break;
        }
    }

    /**
     * 读门店打印配置（类型 1，与 ShopRemarkActivity 相同）
     */
    private void initdate() {
        // The request runs through a ProgressSubscriber bound to this activity. Only code 0 stores
        // result.data; every other code leaves the previous configuration in place.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).ShopPrintConfigInfo(sguid, "1")
                .map(new HttpResultFuncAll<GlobalResponse<ShowPrintRemarkInfo>>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ShowPrintRemarkInfo>>() {
            @Override
            public void onNext(GlobalResponse<ShowPrintRemarkInfo> result) {
                // For 1011, LoginPost is rebuilt from the JSON saved under "loginPost" and
                // callBack is handed to ToolLogin; callBack's back() repeats this same request.
                if (result.code == 1011) {
                    LoginPost info = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(info, 0);
                } else if (result.code == 0) {
                    showPrintRemarkInfo = result.data;
                } else {
                    ToolDialog.dialogNetShow(ShopPrintActivity.this, result.code, result.message);
                }
            }
        }, this, true, api2 + "shop/ShopPrintConfigInfo"));
    }

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            initdate();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The instanceof test also rejects a null or differently typed "info" extra, so cancelled
        // or unrelated results keep the current configuration.
        if (resultCode == Activity.RESULT_OK && data != null) {
            Serializable result = data.getSerializableExtra("info");
            if (result instanceof ShowPrintRemarkInfo) {
                showPrintRemarkInfo = (ShowPrintRemarkInfo) result;
            }
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Releases the held configuration reference after the base teardown has run.
        showPrintRemarkInfo = null;
    }
}
