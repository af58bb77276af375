/*
 * Runs an order-import screen: the user types or scans a receipt code, picks a product mode and
 * price options, then submits everything to the server in one request. On start, doBusiness loads
 * the last import settings and the WeChat notification status. The settings object importOrderSet
 * is shared state: the settings load, the mode dropdown, the keyboard dialog, the save button and
 * activity results all fill it, and ImportCreate_V5 sends it as the request body. Each request
 * that gets code 1011 records itself in netType and logs in again, and callBack then reruns that
 * request. A finished submit opens the buy list and closes this screen.
 */
package cn.dradafen.www.pad.view.importorder;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.pad.view.order.BuyListActivity;
import cn.dradafen.www.widget.dialog.DialogShow;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPhoneEmail;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImportGetPicBack;
import cn.dradafen.www.view.modle.ImportGetURLBack;
import cn.dradafen.www.view.modle.ImportOrderSet;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.WXNotifyStatus;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.wxapi.Constants;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public class InputOrderActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.met_input_order)
    ClearEditText metinputcode;
    @BindView(R.id.tv_no_er)
    TextView tvNoEr;
    @BindView(R.id.tv_modle)
    TextView tvModle;
    @BindView(R.id.tv_save_ivientoty)
    LinearLayout tvSaveIvientoty;

    @BindView(R.id.ll_tpricevalue)
    LinearLayout ll_tpricevalue;
    @BindView(R.id.tv_value)
    TextView tvValue;
    @BindView(R.id.tv_valuename)
    TextView tvValuename;
    @BindView(R.id.tv_wx)
    TextView tv_wx;
    @BindView(R.id.ll_wx)
    LinearLayout ll_wx;

    @BindView(R.id.ll_pricemantissa)
    LinearLayout ll_pricemantissa;
    @BindView(R.id.tv_pricemantissa)
    TextView tv_pricemantissa;

    @BindView(R.id.tv_tpricetype1)
    TextView tvTpricetype1;
    @BindView(R.id.tv_tpricetype2)
    TextView tvTpricetype2;
    @BindView(R.id.tv_tpricetype3)
    TextView tvTpricetype3;
    @BindView(R.id.tv_tpricetype4)
    TextView tvTpricetype4;
    @BindView(R.id.tv_show)
    TextView tv_show;
    @BindView(R.id.tv_show2)
    TextView tv_show2;

    @BindView(R.id.tv_bai)
    TextView tv_bai;

    /**
     * Last WeChat status from WXNotifyStatus; while it is null, a tv_wx tap does nothing.
     */
    private WXNotifyStatus data;

    /**
     * Holds the fetched order text (setOrderdata) and is the body ImportGetOrder sends.
     */
    private ImportGetPicBack importGetPicBack;
    /**
     * Supplies the URL, method, headers, post mode and parameter string that HttpURLConnection()
     * uses to build its request.
     */
    private ImportGetURLBack importGetURLBack;

    /**
     * The receipt code, taken from the "url" extra or the input field; it is set back to "" after
     * a submit.
     */
    private String url = "";

    /**
     * When this is 1, onResume fetches the WeChat status once and then clears it; the tv_wx
     * handler sets it back to 1 before starting authorization, so the status is fetched again when
     * the user returns.
     */
    private int shoquan = 1;//第一次收权
    /**
     * Null until the settings load succeeds; the handler, the save button and the load itself
     * create a default with importimg true and productmode 3 when they find it null.
     */
    private ImportOrderSet importOrderSet = null;

    /**
     * Picks which request callBack reruns after an automatic login: 0 status, 1 settings, 2
     * create, 3 order import.
     */
    private int netType = 0;
    /**
     * ToolLogin receives this object and calls back() after logging in again, so the request that
     * hit code 1011 is sent once more with the current fields.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch(netType){
                case 0:
                    WXNotifyStatus();
                    break;
                case 1:
                    ImportOrderSet();
                    break;
                case 2:
                    ImportCreate_V5();
                    break;
                case 3:
                    ImportGetOrder();
                    break;
            }
        }
    };

    /**
     * Passes the code as the "url" extra, which initView puts into the input field. The guard
     * skips the launch when the top activity is already this screen.
     */
    public static void start(Activity activity, String url){
        final Intent intent = new Intent(activity, InputOrderActivity.class);
        intent.putExtra("url", url);
        if(!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Starts for a result with request code num; no url extra is added, so the input starts empty.
     */
    public static void start(Activity activity, int num){
        final Intent intent = new Intent(activity, InputOrderActivity.class);
        if(!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivityForResult(intent, num);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Plain launch with no extra, guarded the same way against opening over itself.
     */
    public static void start(Activity activity){
        final Intent intent = new Intent(activity, InputOrderActivity.class);
        if(!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof InputOrderActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_inputorderhd;
    }

    @Override
    public int setMenuResId() {
        // 0 means this screen has no menu resource.
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("单据导入");
        // getStringExtra returns null when the launch had no url extra; falling back to "" lets
        // setText and later trim and equals calls work.
        url = getIntent().getStringExtra("url");
        if(url == null)
            url = "";
        metinputcode.setText(url);

        // When ToolSysEnv.isCarmer returns false, the scan entry is hidden; INVISIBLE keeps its
        // space in the layout.
        if(!ToolSysEnv.isCarmer(InputOrderActivity.this)){
            tvNoEr.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void doBusiness() {
        // Both requests start at once without waiting for each other; each handles its own
        // response and login retry.
        ImportOrderSet();
        WXNotifyStatus();
    }

    @Override
    public void resume() {

    }

    /**
     * Resets the screen state and removes pending handler messages, so a dropdown selection posted
     * late cannot reach views that are gone.
     */
    @Override
    public void destroy() {
        super.destroy();
        importOrderSet = null;
        importGetPicBack = null;
        importGetURLBack = null;
        url = null;
        importtype = 0;
        isinput = false;
        mlistmodel = null;

        if (mMyHandler != null){
            // Passing null removes every pending callback and message for this handler.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        data = null;
        shoquan = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 微信授权
        if(shoquan == 1) {
            WXNotifyStatus();
            shoquan = 0;
        }
    }

    /**
     * Asks the server for the WeChat status and shows it in ll_wx and tv_wx: status 0 hides the
     * prompt row, and 1 or 2 show it with the matching label. Any other status leaves the views as
     * they are.
     */
    private void WXNotifyStatus() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .WXNotifyStatus()
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<WXNotifyStatus>>() {
            @Override
            public void onNext(GlobalResponse<WXNotifyStatus> response) {
                if (response.code == 1011) {//登录过期，自动登录
                    netType = 0;
                    // Reads the saved login JSON under the key "loginPost" and logs in again
                    // through ToolLogin; since netType is 0, callBack then calls WXNotifyStatus
                    // again.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (response.code != 0) {
                    // Errors go to dialogNetShow with a null context here, while ImportOrderSet
                    // passes this activity.
                    ToolDialog.dialogNetShow(null, response.code, response.message);
                } else {
                    data = response.data;
                    switch (data.getStatus()) {
                        case 0://0=已授权已关注
                            tv_wx.setText("已授权 已关注 ");
                            ll_wx.setVisibility(View.GONE);
                            break;
                        case 1://1=已关注，未授权
                            ll_wx.setVisibility(View.VISIBLE);
                            tv_wx.setText("未授权");
                            break;
                        case 2://2=未关注
                             ll_wx.setVisibility(View.VISIBLE);
                            tv_wx.setText("未关注");
                            break;
                    }
                }
            }
        }, null, true, api2 + "Order/WXNotifyStatus"));
    }


    /**
     * 获取最近一次数据和综合配置
     */
    private void ImportOrderSet() {
        // Loads the last import settings into importOrderSet and shows its product mode: 1 and 2
        // get their own labels, and any other value, 3 included, gets the color-and-size label.
        // When the data is null, a default with mode 3 is made, but tvModle is not updated on that
        // path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LastImportSet_V2().map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ImportOrderSet>>() {
            @Override
            public void onNext(GlobalResponse<ImportOrderSet> response) {
                if(response.code == 1011){//登录过期，自动登录
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                }else if (response.code != 0){
                    ToolDialog.dialogNetShow(InputOrderActivity.this, response.code, response.message);
                }else{
                    importOrderSet = response.data;
                    if(importOrderSet != null) {
                        switch (importOrderSet.getProductmode()) {
                            case 1:
                                tvModle.setText("不分色、不分码");
                                break;
                            case 2:
                                tvModle.setText("分色、不分码");
                                break;
                            default:
                                tvModle.setText("分色、分码");
                                break;
                        }
                    }else {
                        importOrderSet = new ImportOrderSet();
                        importOrderSet.setImportimg(true);
                        importOrderSet.setProductmode(3);
                    }
                    // After a successful load the price set is never null, and its pricetype is
                    // always reset to 1. The tv_value and tv_pricemantissa clicks do nothing before
                    // that; result code 5 calls getPriceset() directly.
                    if(importOrderSet. getPriceset() == null){
                        ImportOrderSet. PriceSet priceset = new ImportOrderSet. PriceSet();
                        priceset.setPricetype(1);
                        importOrderSet. setPriceset(priceset);
                    }else{
                        importOrderSet. getPriceset().setPricetype(1);
                    }
                    // A null or empty mantissa clears the view, so an older value is not left on
                    // screen.
                    if(importOrderSet. getPriceset().pricemantissa != null && !importOrderSet. getPriceset().pricemantissa.equals("")){
                        tv_pricemantissa.setText(importOrderSet. getPriceset().pricemantissa);
                    }else{
                        tv_pricemantissa.setText("");
                    }
                }
            }
        }, null, true, api2 + "order/importOrderSet"));
    }

    /**
     * Opens the scanner only when no requested permission was denied; a denial is noted in index
     * and nothing more happens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                int index = -1;
                // If the request was interrupted and permissions is empty, index stays -1 and
                // camera() runs; it checks the permission again and asks once more instead of
                // opening the scanner.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        index = i;
                        break;
                    }
                }
                if (index != -1) {
                    String permission = permissions[index];
                } else {
                    //跳转摄像头
                    camera();
                }
                break;
            }
            default:
                break;
        }
    }


    /**
     * Opens the scanner with request code 2, which onActivityResult handles by reading the "no"
     * extra. Without the camera permission it asks for it, and onRequestPermissionsResult calls
     * this method again once the permission is granted.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 2);
        }else{
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * Without the WeChat app it shows a toast and returns. Otherwise it sends a SendAuth request
     * with the userinfo scope and a fixed state string, and onResume later fetches the status
     * because shoquan was set to 1.
     */
    private void wx() {
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        Constants.wx_api.sendReq(req);
    }

    private boolean isinput = false;
    /**
     * Set to 2 when a scanned code arrives in onActivityResult and back to 1 after a create
     * response.
     */
    private int importtype = 1;//1.手输, 2扫码
    private ArrayList<GvDate> mlistmodel;
    /**
     * Builds the three mode choices once and reuses them; each GvDate number is the productmode
     * value the handler stores.
     */
    private void onViewtype() {
        if(mlistmodel == null) {
            mlistmodel = new ArrayList<>();
            mlistmodel.add(new GvDate(1, "不分色不分码"));
            mlistmodel.add(new GvDate(2, "分色不分码"));
            mlistmodel.add(new GvDate(3, "分色、分码"));
        }
        // The dialog reports the choice as a Message to mMyHandler.
        new PopGvDateListDialog(this, mlistmodel, mMyHandler, 3).showAsDropDown(tvModle);
    }

    /**
     * For messages with what 1, 2 or 3, obj is the chosen GvDate: its name goes to tvModle and its
     * number becomes productmode. Choosing "分色不分码", for example, stores 2. Returning false lets
     * Handler.handleMessage run as well.
     */
    private Handler mMyHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what ==1 || msg.what ==2 || msg.what ==3) {
                GvDate bean = (GvDate) msg.obj;
                if (tvModle != null)
                    tvModle.setText(bean.getName());

                // A choice made before the settings load finishes still has an object to store
                // into.
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                importOrderSet.setProductmode(bean.getNum());
            }
            return false;
        }
    });

    @OnClick({R.id.ll_back, R.id.tv_modle, R.id.tv_no_er, R.id.tv_tpricetype1, R.id.tv_tpricetype2, R.id.tv_tpricetype3, R.id.tv_tpricetype4, R.id.tv_value, R.id.tv_save_ivientoty, R.id.rl_show, R.id.tv_wx, R.id.tv_pricemantissa})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_modle:
                onViewtype();
                break;
            case R.id.tv_pricemantissa: //下单金额尾数
                // Does nothing until the settings load has made a price set; the edited value
                // comes back in onActivityResult case 5.
                if (importOrderSet == null || importOrderSet.getPriceset() == null)
                    break;
                ImportNumberActivity.start(InputOrderActivity.this, importOrderSet.getPriceset().pricemantissa);
                break;

            case R.id.tv_no_er: // 打开扫描
                camera();
                break;
            // Status 1 sets shoquan and starts authorization, status 2 opens ImportPicActivity,
            // and status 0 or any other value does nothing.
            case R.id.tv_wx: // 微信授权或关注
                if (data == null)
                    break;
                switch (data.getStatus()) {
                    case 1://1=已关注，未授权
                        shoquan = 1;
                        wx();
                        break;
                    case 2://2=未关注
                        ImportPicActivity. start(InputOrderActivity.this);
                        break;
                }
                break;

            case R.id.tv_value:

                if (importOrderSet == null || importOrderSet.getPriceset() == null)
                    break;
                // The pricetype is read once, when the dialog opens; it picks both the keyboard
                // mode passed to setTop and the field the OK handler writes.
                int pricetype =importOrderSet. getPriceset().getPricetype();
                KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(this, tvValue.getText().toString(), "请输入金额");
                keyboardViewDialog.setCanceledOnTouchOutside(true);
                keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(KeyboardViewDialog dialog) {
                        dialog.dismiss();
                        String text = dialog.getText();
                        // Empty or non-numeric input leaves val at 0.00. For example, "abc" gives
                        // 0, so amount becomes 0 and the text turns red, while tvValue still shows
                        // "abc".
                        double val = 0.00;
                        if(!TextUtils.isEmpty(text) && ToolPhoneEmail.getInstance().isrealNumber(text)){
                            val = ToolPhoneEmail.getInstance().number(text);
                        }
                        long mTprice = ToolPhoneEmail.getInstance().doubleToLong(val);
                        if(pricetype == 3){
                            // mTprice / 1000 is long division and drops the remainder; values of
                            // 100 or less turn the text red.
                            importOrderSet. getPriceset().precent = mTprice / 1000;
                            if(importOrderSet. getPriceset().precent <= 100){
                                tvValue.setTextColor(Color.RED);
                            }else{
                                tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                            }
                        }else{
                            // Any other pricetype stores the amount itself; zero or below turns
                            // the text red.
                            importOrderSet. getPriceset().amount = mTprice;
                            if(importOrderSet. getPriceset().amount <= 0){
                                tvValue.setTextColor(Color.RED);
                            }else{
                                tvValue.setTextColor(getResources().getColor(R.color.text_requir));
                            }
                        }
                        // The view shows the raw typed text, not the parsed number.
                        tvValue.setText(text);

                    }
                }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                            @Override
                            public void onClick(KeyboardViewDialog dialog) {
                                dialog.dismiss();
                            }
                        }).setTop(false, false, pricetype == 3 ? 3  : 1, false);
                keyboardViewDialog.show();


                break;

            case R.id.rl_show://关注引导
                ToolDialog.dialogShow(InputOrderActivity.this,"授权微信，并关注 \"蓝鲸软件\"公众号，以便及时获悉导入结果。");
                break;
            case R.id.tv_save_ivientoty:
                // The field text is trimmed and written into importOrderSet before the check, so a
                // later retry sends this value even after the field is cleared.
                url = metinputcode.getText().toString().trim();
                if (importOrderSet == null) {
                    importOrderSet = new ImportOrderSet();
                    importOrderSet.setImportimg(true);
                    importOrderSet.setProductmode(3);
                }
                importOrderSet.setUrl(url);
                // An empty code shows a prompt and sends no request.
                if (!url.equals("")) {
                    ImportCreate_V5();
                } else {
                    ToolDialog.dialogShow(InputOrderActivity.this,"请输入或扫码小票二维码");
                }
                break;
        }
    }

    /**
     * Shows a confirm dialog with the given title; confirming sends ImportCreate_V5 again with the
     * current importOrderSet, and cancelling only closes it.
     */
    private void show(String title) {
        DialogShowCancle showCancle = new DialogShowCancle(InputOrderActivity.this);
        showCancle.setCanceledOnTouchOutside(true);
        showCancle. setTitleText(title)
                . setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle Dialog) {
                        Dialog.dismiss();
                        ImportCreate_V5();
                    }
                })
                . setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle Dialog) {
                        Dialog.dismiss();
                    }
                })
        ;
        showCancle.show();
    }

    /**
     * 添加导入数据
     */
    private void ImportCreate_V5() {
        // Sends importOrderSet to create the import. A 1011 response logs in again with netType 2,
        // and callBack resends the same object. Any other response leads to the buy list: an error
        // first shows a dialog with its message and code, while success goes there straight away.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ImportCreate_V5(importOrderSet)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse response) {
                // The input field is cleared before the code is checked, so it is empty after
                // every response, the login-retry case included.
                metinputcode.setText("");
                if(response.code == 1011){//登录过期，自动登录
                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                }else if (response.code != 0) {
                    importtype = 1;//1.手输, 2扫码
                    url = "";
                    DialogShow show = new DialogShow(InputOrderActivity.this);
                    show.setCanceledOnTouchOutside(true);
                    show. setTitleText(response.message + "("+ response.code+")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow Dialog) {
                                    Dialog.dismiss();
                                    // Closing the error dialog still goes to the buy list. A
                                    // BuyListActivity returned by getActivityTop2 is removed
                                    // first, then a new one starts with 2, 2 and this screen
                                    // finishes.
                                    Activity top2 = MyApplication.getInstance().getActivityTop2();
                                    if(top2 != null && top2 instanceof BuyListActivity){
                                        MyApplication.getInstance().removeTop2();
                                    }
                                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                                    finish();
                                }
                            });
                    show.show();
                } else {
                    importtype = 1;//1.手输, 2扫码
                    url = "";
                    isinput = false;

                    // Success takes the same path as closing the error dialog: the BuyListActivity
                    // under this screen is removed, a new one starts and this screen finishes.
                    Activity top2 = MyApplication.getInstance().getActivityTop2();
                    if(top2 != null && top2 instanceof BuyListActivity){
                        MyApplication.getInstance().removeTop2();
                    }
                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                    finish();
                }
            }
        }, this, true, api2 + "order/ImportCreate_V5"));

    }

    /**
     * Fetches order data from the address in importGetURLBack on cachedThreadPool; when the pool
     * is null, nothing runs. A 200 response is read into importGetPicBack and ImportGetOrder is
     * called from this worker thread. Any other code clears isinput and dismisses the progress
     * dialog, and exceptions are only printed.
     */
    private void HttpURLConnection() {
        if(MyApplication.getInstance().cachedThreadPool != null)
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                BufferedReader reader = null;
                try {
                    String ur = importGetURLBack.getUrl();
                    Log.e("-------",  ur);
                    connection = (HttpURLConnection) new URL(ur).openConnection();
                    // Connecting and reading each time out after 8000 ms; the timeout goes to the
                    // catch block.
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);

                    HashMap<String, String> heads = importGetURLBack.getHeads();

                    connection.setRequestMethod(importGetURLBack.getRequestmode());//请求方式
                    if(heads != null) {
                        // Custom headers are added before the POST defaults are set.
                        for (Map.Entry<String, String> entry : heads.entrySet()) {
                            connection.addRequestProperty(entry.getKey(),entry.getValue());//添加请求头
                        }
                    }
                    // Only POST gets output enabled and the fixed User-Agent, Accept, encoding and
                    // connection headers.
                    if(importGetURLBack.getRequestmode().equals("POST")){
                        //POST请求需要加入这两行
                        connection.setDoOutput(true);
                        connection.setDoInput(true);
                        connection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1;SV1)");
                        connection.setRequestProperty("Accept", "*/*");
                        connection.setRequestProperty("Accept-Encoding", "gzip,deflate,br");
                        connection.setRequestProperty("Connection", "Keep-Alive");

                        String postmode = importGetURLBack.getPostmode();
                        // For one host the Content-Type is set from the post mode, which replaces
                        // any value added earlier. For other hosts a mode that is not "raw"
                        // becomes application/<mode>, and a null or "raw" mode gets JSON.
                        if(ur.indexOf("jht1.erp321.com") != -1){
                            connection.setRequestProperty("Content-Type", "application/"+ importGetURLBack.getPostmode() +";charset=UTF-8");
                        }else{
                            if(postmode != null && !postmode.equals("raw")){
                                connection.addRequestProperty("Content-Type", "application/"+
                                        importGetURLBack.getPostmode()+";charset=UTF-8");
                            }else{
                                connection.addRequestProperty("Content-Type", "application/json;charset=UTF-8");
                            }
                        }
                    }
                    String parastring = importGetURLBack.getParamstring();
                    if(parastring != null){
                        Log.e("-------",  parastring + "======");
                        parastring.replace("\\\"","\"");
                        Log.e("-------",  parastring + "======");

                        // Form-encoded bodies also get an explicit Content-Length; other modes
                        // write the bytes without one. getBytes uses the default charset, which is
                        // UTF-8 on Android.
                        if(importGetURLBack.getPostmode() != null && importGetURLBack.getPostmode().equals("x-www-form-urlencoded")){
                            if(parastring != null) {
                                byte[] data = parastring.getBytes();//把参数转换为字节数组
                                connection.setRequestProperty("Content-Length", String.valueOf(data.length));//设置参数长度
                                OutputStream outputStream = connection.getOutputStream();
                                outputStream.write(data);//向连接中写入数据
                                outputStream.flush();
                                outputStream.close();
                            }
                        }else{
                            OutputStream outputStream = connection.getOutputStream();
                            outputStream.write(parastring.getBytes());//向连接中写入数据
                            outputStream.flush();
                            outputStream.close();
                        }
                    }

                    int responseCode = connection.getResponseCode();
                    Log.e("-------",  responseCode + "======");
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        InputStream in = connection.getInputStream();
                        // Responses from the two named hosts are gzip-decoded and read as UTF-8;
                        // the rest are read as plain text in the default charset.
                        if(ur.indexOf("app-wp.myjuniu.com") != -1||ur.indexOf("jht1.erp321.com") != -1)  {
                            GZIPInputStream gzipInputStream = new GZIPInputStream(in);
                            InputStreamReader streamReader = new InputStreamReader(gzipInputStream, "utf-8");
                            reader = new BufferedReader(streamReader);
                        }else{
                            reader = new BufferedReader(new InputStreamReader(in));
                        }
                        StringBuilder builder = new StringBuilder();
                        String line;
                        // readLine drops line breaks, so the stored order text is every line
                        // joined with no separators.
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        String result = builder.toString();
                        importGetPicBack.setOrderdata(result);

                        ImportGetOrder();
                    }else{
                        isinput = false;
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * 提交导入的订单数据
     */
    private void ImportGetOrder() {
        // Sends importGetPicBack to the server as the fetched order. A 1011 response logs in again
        // with netType 3. An error shows a dialog whose close button goes to the buy list, and
        // success goes there directly; both clear isinput first.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).OrderImport_V2(importGetPicBack)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer> response) {
                if(response.code == 1011){//登录过期，自动登录
                    netType = 3;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                }else if (response.code != 0) {
                    isinput = false;
                    DialogShow show = new DialogShow(InputOrderActivity.this);
                    show.setCanceledOnTouchOutside(true);
                    show. setTitleText(response.message + "("+ response.code+")")
                            .setCancerClickListener(new DialogShow.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShow Dialog) {
                                    Dialog.dismiss();
                                    Activity top2 = MyApplication.getInstance().getActivityTop2();
                                    if(top2 != null && top2 instanceof BuyListActivity){
                                        MyApplication.getInstance().removeTop2();
                                    }
                                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                                    finish();
                                }
                            });
                    show.show();
                } else {
                    isinput = false;
                    Activity top2 = MyApplication.getInstance().getActivityTop2();
                    if(top2 != null && top2 instanceof BuyListActivity){
                        MyApplication.getInstance().removeTop2();
                    }
                    BuyListActivity.start(InputOrderActivity.this, 2, 2);
                    finish();
                }
            }
        }, null, true, api2 + "order/ /OrderImport_Async"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored, and only RESULT_OK is handled.
        if (data == null)
            return;
        /**
         * 根据返回码来处理不同的Activity返回的数据
         */
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2://二维码图片获取
                        // A scanned code fills the input and sets importtype to 2; nothing is sent
                        // until the save button is tapped.
                        String no = data.getStringExtra("no");
                        metinputcode.setText(no);
                        importtype = 2;
                        break;
                    case 5: //下单金额尾数
                        String str = data.getStringExtra("str");
                        // The trimmed value is both shown and stored in the price set, so the next
                        // ImportCreate_V5 sends it.
                        tv_pricemantissa.setText(str.trim());
                        importOrderSet. getPriceset().pricemantissa = str.trim();
                        break;
                }
                break;
        }
    }
}
