/*
 * Runs the cloud album settings screen. doBusiness loads a ConfigInfo object from the server into
 * configInfo, and showinfo copies it into toggles, labels and panel visibility. Each toggle change
 * or child-screen result then writes the whole object back as JSON. When the photo display is on,
 * the screen asks the Photo/MiniQRCode endpoint for a QR image without following redirects. The
 * final image address goes into imageurl, is shown through ImageShowManager, and can be shared to
 * WeChat from the LruImageLoader cache. The netType field records which request to replay once
 * ToolLogin calls callBack after a 1011 response.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.pad.widget.dialog.PopGvDateListDialog;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.MyHttpLoggingInterceptor;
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
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.view.modle.ConfigInfo;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.order.RemarkActivity;
import cn.dradafen.www.view.usershop.ShopUserActivity;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class PhotoSettingActivity extends BaseActivity {


    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_save)
    TextView tv_save;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Address of the QR image, set by getUrl from the redirect target or the request URL. It stays
     * null until the first load succeeds and is the cache key used by LruImageLoader and both
     * share actions.
     */
    private String imageurl;
    /**
     * Stays null until ConfigInfo() gets a 0 response, and destroy() resets it to null. Every
     * toggle listener returns early while it is null, so toggles the user flips before the load
     * are not saved.
     */
    ConfigInfo configInfo;
    @BindView(R.id.tgbtn_closephoto)
    ToggleButton tgbtn_closephoto;
    @BindView(R.id.tgbtn_notshowprice)
    ToggleButton tgbtn_notshowprice;
    @BindView(R.id.tgbtn_openmall)
    ToggleButton tgbtn_openmall;
    @BindView(R.id.tgbtn_payonline)
    ToggleButton tgbtn_payonline;
    @BindView(R.id.tgbtn_cateshow)
    ToggleButton tgbtn_cateshow;
    @BindView(R.id.ll_users)
    LinearLayout ll_users;
    @BindView(R.id.tv_selelct_sale)
    TextView tv_selelct_sale;
    @BindView(R.id.tv_selelct_sorttype)
    TextView tv_selelct_sorttype;
    @BindView(R.id.ll_sorttype)
    LinearLayout ll_sorttype;
    @BindView(R.id.tv_mallhotline)
    TextView tv_mallhotline;
    @BindView(R.id.et_malladdress)
    TextView et_malladdress;

    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_malhot)
    LinearLayout ll_malhot;
    @BindView(R.id.ll_opensamllsetting)
    LinearLayout ll_opensamllsetting;
    @BindView(R.id.ll_payonline)
    LinearLayout ll_payonline;
    @BindView(R.id.ll_cateshowsetting)
    LinearLayout ll_cateshowsetting;
    @BindView(R.id.tv_showprice)
    TextView tv_showprice;
    /**
     * Sort-type choices, built lazily by showover on first use and reused afterwards. The entry
     * with number 0 means cancel.
     */
    private ArrayList<GvDate> paytypes;

    /**
     * Does nothing if the top activity is already a PhotoSettingActivity, so repeated taps do not
     * stack duplicate screens. Otherwise it starts the screen with the custom slide animation.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoSettingActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof PhotoSettingActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_photo;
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
        // Clearing the config makes any toggle callback that arrives after destruction return at
        // its null check.
        configInfo = null;
    }

    @Override
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setText("云相册");
        tv_save.setText("会员码");
        // Listeners are attached before the config is loaded. They are inert until ConfigInfo()
        // fills configInfo.
        CheckedChange();
    }

    private void CheckedChange() {
        // A save runs only when the new state differs from the stored field. When showinfo calls
        // setChecked with the stored value, the listener sees equal values and sends no request.
        tgbtn_notshowprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (configInfo == null) return;
                if (isChecked != configInfo.showprice) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.showprice = isChecked;
                    ConfigSave();
                }
            }
        });
        // Turning the photo display back on needs the QR image. If none was ever resolved
        // (imageurl null), it fetches one; otherwise it redisplays the cached address.
        tgbtn_closephoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (configInfo == null) return;
                if (isChecked != configInfo.closephoto) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.closephoto = isChecked;
                    applyClosePhotoVisibility();
                    if (!configInfo.closephoto) {
                        if (imageurl == null) {
                            MiniQRCode();
                        } else {
                            show();
                        }
                    }
                    ConfigSave();
                }
            }
        });
        // The new state is mirrored to local storage under phone + "openmall" before the save. The
        // panel visibility is set each time the listener fires, even when the value is unchanged.
        tgbtn_openmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (configInfo == null) return;
                Log.e("-----", isChecked + "=====" + configInfo.openmall);
                if (isChecked != configInfo.openmall) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.openmall = isChecked;
                    ToolFile.putBoolean(phone + "openmall", isChecked);
                    ConfigSave();
                }
                ll_opensamllsetting.setVisibility(configInfo.openmall ? View.VISIBLE : View.GONE);

            }
        });

        // The hotline row is shown only when both payonline and openmall are true. For example,
        // payonline true with openmall false gives GONE.
        tgbtn_payonline.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (configInfo == null) return;
                if (isChecked != configInfo.payonline) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.payonline = isChecked;
                    if (!isChecked && configInfo.payonline == true) {
                        tgbtn_payonline.setChecked(false);
                    }
                    ConfigSave();
                }
                ll_malhot.setVisibility(configInfo.payonline && configInfo.openmall ? View.VISIBLE : View.GONE);
            }
        });

        // The category settings row follows cateshow each time the listener fires, whether or not
        // a save was sent.
        tgbtn_cateshow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (configInfo == null) return;
                if (isChecked != configInfo.cateshow) {
                    if (configInfo == null)
                        configInfo = new ConfigInfo();
                    configInfo.cateshow = isChecked;
                    if (!isChecked && configInfo.cateshow == true) {
                        tgbtn_cateshow.setChecked(false);
                    }
                    ConfigSave();
                }
                ll_cateshowsetting.setVisibility(configInfo.cateshow ? View.VISIBLE : View.GONE);

            }
        });
    }

    /**
     * Serialises the entire configInfo, not just the changed field, so every setting is sent on
     * each save under configtype 32. Replays through callBack use netType 1.
     */
    private void ConfigSave() {
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson = ToolGson.getInstance().toJson(configInfo);
        configSaveBody.configtype = 32;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(configSaveBody).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse info) {
                        // On 1011, netType is set to 1 and ToolLogin.jump is called with the
                        // stored login post and callBack. callBack.back() dispatches on netType,
                        // which routes back to this method.
                        if (info.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (info.code == 0) {
                            ToolAlert.showShortToast("设置成功。");
                            // After a 0 response, the local openmall flag is written again so it
                            // matches what the server accepted.
                            ToolFile.putBoolean(phone + "openmall", configInfo.openmall);
                        } else
                            ToolDialog.dialogNetShow(null, info.code, info.message);
                    }
                }, null, true, api2 + "Photo/ConfigSave_V1"));
    }

    /**
     * Selects the replay target in callBack.back(): 1 is ConfigSave, 3 is ConfigSave2 and 0 is
     * ConfigInfo. Any other value replays nothing.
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
                case 0:
                    ConfigInfo();
                    break;
            }
        }
    };

    @Override
    public void resume() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. The request codes match those passed in
        // onViewClicked: 5 from ShopUserActivity, 2 and 3 from RemarkActivity.
        if (resultCode == Activity.RESULT_OK) {
            Log.e("----onActivityResult-", ToolGson.getInstance().toJson(data));
            switch (requestCode) {
                case 5:
                    // Replaces the push list with just the mobiles of the returned users. For
                    // example, two selected users give a two-entry pushusers list, which showSale
                    // then renders.
                    ArrayList<UsersBean> user = (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    configInfo.pushusers = new ArrayList<>();
                    for (UsersBean u : user) {
                        configInfo.pushusers.add(u.getMobile());
                    }
                    showSale();
                    ConfigSave2();
                    break;
                case 2:
                    // The edited hotline text is shown even if configInfo is null, but it is
                    // stored in the config only when the config exists.
                    String msg_hotline = data.getStringExtra("remark");
                    tv_mallhotline.setText(msg_hotline);
                    if (configInfo != null)
                        configInfo.mallhotline = msg_hotline;
                    ConfigSave();
                    break;
                case 3:
                    String msg_addres = data.getStringExtra("remark");
                    et_malladdress.setText(msg_addres);
                    if (configInfo != null)
                        configInfo.malladdress = msg_addres;
                    ConfigSave();
                    break;
            }

        }
    }

    /**
     * Sends the same request as ConfigSave. The only difference is that a 1011 response sets
     * netType 3, so the replay comes back here. The push-user and sort-type changes use this path.
     */
    private void ConfigSave2() {
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson = ToolGson.getInstance().toJson(configInfo);
        configSaveBody.configtype = 32;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigSaveBody(configSaveBody).map(new HttpResultFuncAll<GlobalResponse>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse info) {
                        if (info.code == 1011) {
                            netType = 3;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (info.code == 0) {
                            ToolAlert.showShortToast("设置成功。");
                            ToolFile.putBoolean(phone + "openmall", configInfo.openmall);
                        } else
                            ToolDialog.dialogNetShow(null, info.code, info.message);
                    }
                }, null, true, api2 + "Photo/ConfigSave_V1"));
    }

    /**
     * Shows a dropdown under the sort label. PopGvDateListDialog is given request number 3, and
     * the handler acts only on messages whose what is 3.
     */
    private void showover() {
        if (paytypes == null) {
            paytypes = new ArrayList<GvDate>();
            paytypes.add(new GvDate(1, "按创建时间"));
            paytypes.add(new GvDate(2, "按更新时间"));
            paytypes.add(new GvDate(0, "取消"));
        }
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg == null)
                    return false;
                switch (msg.what) {
                    case 3:
                        int types = ((GvDate) msg.obj).getNum();
                        // Choosing "取消" (num 0) leaves sorttype unchanged and sends nothing.
                        // Choosing 1 or 2 stores the value, updates the label and saves.
                        if (types != 0) {
                            configInfo.sorttype = types;
                            // Any sorttype other than 1 is labelled as update-time order.
                            tv_selelct_sorttype.setText((configInfo.sorttype == 1 ? "按创建时间" : "按更新时间"));
                            ConfigSave2();
                        }
                        break;
                }

                return false;
            }
        });
        new PopGvDateListDialog(this, paytypes, handler, 3).showAsDropDown(tv_selelct_sorttype);
    }

    /**
     * Fetches the stored config for configtype 32. A 1011 response sets netType 0 so the replay
     * reloads it.
     */
    private void ConfigInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ConfigInfo(32).map(new HttpResultFuncAll<GlobalResponse<ConfigInfo>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ConfigInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ConfigInfo> info) {
                        if (info.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (info.code == 0) {
                            // A null data field is replaced by a default ConfigInfo, so showinfo
                            // and the listeners can dereference configInfo without further checks.
                            configInfo = info.data;
                            if (configInfo == null)
                                configInfo = new ConfigInfo();
                            showinfo();
                        } else
                            ToolDialog.dialogNetShow(null, info.code, info.message);
                    }
                }, null, true, api2 + "Photo/ConfigInfo_V1"));
    }

    /**
     * Hides ll_all and ll_bottom when closephoto is true, and shows them otherwise, including when
     * configInfo is null. Each view is null-checked before use.
     */
    private void applyClosePhotoVisibility() {
        int v = (configInfo != null && configInfo.closephoto) ? View.GONE : View.VISIBLE;
        if (ll_all != null)
            ll_all.setVisibility(v);
        if (ll_bottom != null)
            ll_bottom.setVisibility(v);
    }

    /**
     * Runs after configInfo is assigned, so each setChecked below either leaves the toggle
     * unchanged or fires a listener that finds equal values and does not save. Only the openmall
     * and payonline listeners set visibility in that case.
     */
    private void showinfo() {
        tgbtn_closephoto.setChecked(configInfo.closephoto);
        tgbtn_notshowprice.setChecked(configInfo.showprice);
        tgbtn_openmall.setChecked(configInfo.openmall);
        ToolFile.putBoolean(phone + "openmall", configInfo.openmall);
        applyClosePhotoVisibility();
        // The QR image is requested only while the photo display is on.
        if (!configInfo.closephoto)
            MiniQRCode();
        // Hotline and address fall back to empty text when the config has no value.
        tgbtn_payonline.setChecked(configInfo.payonline);
        tv_mallhotline.setText(configInfo.mallhotline == null ? "" : configInfo.mallhotline);
        et_malladdress.setText(configInfo.malladdress == null ? "" : configInfo.malladdress);
        ll_malhot.setVisibility(configInfo.payonline && configInfo.openmall ? View.VISIBLE : View.GONE);
        tgbtn_cateshow.setChecked(configInfo.cateshow);
        ll_cateshowsetting.setVisibility(configInfo.cateshow ? View.VISIBLE : View.GONE);
        showSale();
    }

    private void showSale() {
        // Builds the text by prefixing each mobile with a comma. For example, ["a","b"] becomes
        // ",a,b", and an empty or null list gives "".
        ArrayList<String> sales = configInfo.pushusers == null ? new ArrayList<>() : configInfo.pushusers;
        String salesstr = "";
        for (String sale : sales) {
            salesstr += "," + sale;
        }
        tv_selelct_sale.setText(salesstr);
        tv_selelct_sorttype.setText((configInfo.sorttype == 1 ? "按创建时间" : "按更新时间"));
    }

    @OnClick({R.id.ll_back, R.id.tv_save, R.id.tv_load, R.id.ll_save, R.id.ll_users, R.id.ll_sorttype, R.id.ll_mallhotline, R.id.ll_malladdress, R.id.tv_share, R.id.ll_cateshowsetting, R.id.ll_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The cached QR image is evicted before finishing; the back key in onKeyDown does
                // the same.
                LruImageLoader.getInstance().removeImage(imageurl);
                finish();
                break;
            case R.id.tv_save://微信二维码
                WeixinQrcodeActivity.start(this, 0, null);
                break;
            case R.id.tv_load:
                // Reloading evicts the cache entry and blanks the image so show() loads the
                // address again. It does nothing before an address exists.
                if (imageurl != null) {
                    LruImageLoader.getInstance().removeImage(imageurl);
                    iv_share.setImageResource(0);
                    show();
                }
                break;
            case R.id.ll_save:
                // Shares the cached image file for imageurl through ToolShare.sharePic, but only
                // if WeChat is installed.
                if (Constants.wx_api.isWXAppInstalled()) {
                    File file = LruImageLoader.getInstance().getimagesource(imageurl);
                    ToolShare.getInstance().sharePic(this, file);
                } else
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                break;
            case R.id.tv_share:
                // The timeline share goes through writepic, which checks permissions before the
                // bitmap is written to a file.
                if (Constants.wx_api.isWXAppInstalled()) {
                    writepic();
                } else
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_users:
                if (configInfo == null)
                    break;
                // Rebuilds UsersBean objects carrying only the mobile so ShopUserActivity can
                // preselect them. The result returns with request code 5.
                ArrayList<String> sales = configInfo.pushusers == null ? new ArrayList<>() : configInfo.pushusers;
                ArrayList<UsersBean> userList = new ArrayList<>();
                for (String sale : sales) {
                    UsersBean usersBean = new UsersBean();
                    usersBean.setMobile(sale);
                    userList.add(usersBean);
                }
                ShopUserActivity.start(this, -1, "选择订单推送人员", null, userList, 5);
                break;
            case R.id.ll_sorttype:
                showover();
                break;
            case R.id.ll_mallhotline:
                // The current label text is passed as the starting value. The result returns with
                // request code 2 for the hotline and 3 for the address.
                RemarkActivity.start(this, tv_mallhotline.getText().toString(), null, 10, "00000000-0000-0000-0000-000000000000", 2);
                break;
            case R.id.ll_malladdress:
                RemarkActivity.start(this, et_malladdress.getText().toString(), null, 10, "00000000-0000-0000-0000-000000000000", 3);
                break;
            case R.id.ll_cateshowsetting:
                CateListActivity.start(this);
                break;
            case R.id.ll_rule:
                RuleSettingActivity.start(this);
                break;
        }
    }

    private void shareFir() {
        // Without the shared thread pool the share is skipped without any message.
        if (MyApplication.getInstance().cachedThreadPool == null)
            return;
        MyApplication.getInstance().cachedThreadPool.execute(() -> {
            try {
                // Runs on a pool thread. A missing or recycled bitmap means the image has not
                // finished loading, so the user is asked to retry on the UI thread.
                Bitmap bitmap = LruImageLoader.getInstance().getimagesourceBitmap(imageurl);
                if (bitmap == null || bitmap.isRecycled()) {
                    runOnUiThread(() -> Toast.makeText(PhotoSettingActivity.this, "图片未加载完成，请稍后重试", Toast.LENGTH_SHORT).show());
                    return;
                }
                // Prefers external cache and falls back to internal cache when external storage is
                // unavailable. The fixed file name means each share overwrites the previous file.
                File cacheDir = getExternalCacheDir();
                if (cacheDir == null) {
                    cacheDir = getCacheDir();
                }
                final File tempFile = new File(cacheDir, "cloud_photo_pyq.jpg");
                FileOutputStream fos = new FileOutputStream(tempFile);
                try {
                    // Writes a JPEG at quality 100. The finally block closes the stream even if
                    // compress or flush throws, and the outer catch then reports the failure.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // The share itself is started on the UI thread with the file just written.
                runOnUiThread(() -> ToolShare.getInstance().sharePicFird(PhotoSettingActivity.this, tempFile));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(PhotoSettingActivity.this, "获取资源失败，无法分享", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void writepic() {
        // With permission the share runs at once. Otherwise the request is made and
        // onRequestPermissionsResult continues the share once permission is granted.
        if (PermissionMUtil.hasImagePickPermission(this)) {
            shareFir();
        } else {
            PermissionMUtil.requestMPermission(this, PermissionMUtil.getImagePickRequestPermissions(this));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                // Holds the index of the first denied permission, or -1 if all were granted. The
                // dialog names that permission and the share is abandoned.
                int ok = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        ok = i;
                        break;
                    }
                }
                if (ok != -1) {
                    ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[ok]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
                    return;
                }
                // Also reached when the permissions array is empty, because the loop then leaves
                // ok at -1.
                shareFir();
            }
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled here alone. Other key events go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LruImageLoader.getInstance().removeImage(imageurl);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void doBusiness() {
        // The only starting point of the config load; showinfo and the QR fetch follow from its
        // response.
        ConfigInfo();

    }

    private void MiniQRCode() {
        ToolFile.getString(phone + "cguid").replace("-", "");
        // The request goes to the Photo/MiniQRCode endpoint on api2 with no query parameters.
        String url = api2 + "Photo/MiniQRCode";
        getUrl(url);
    }

    private void getUrl(String url) {
        // The progress dialog is dismissed in every callback path below, including failure and
        // empty resolution.
        initProgressDialog("数据加载中");
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        // A new client is built per call. Redirects are disabled so the 3xx response itself
        // reaches resolveQrImageUrl and its Location header becomes the image address. The sign
        // interceptor from RetrofitManager is added to the request.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                //防止请求失败
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(RetrofitManager.getInstance().getSignInterceptor())
                .addInterceptor(new MyHttpLoggingInterceptor().setLevel(MyHttpLoggingInterceptor.Level.BODY))
                .build();
        // OkHttp callbacks run off the main thread, so every toast, dialog and view change below
        // is posted with runOnUiThread.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    Toast.makeText(PhotoSettingActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String resolved = resolveQrImageUrl(response);
                    if (resolved == null || resolved.isEmpty()) {
                        runOnUiThread(() -> {
                            Toast.makeText(PhotoSettingActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        });
                        return;
                    }
                    // imageurl is assigned on the network thread, then its cache entry is evicted
                    // so show() loads the new image instead of a stale one.
                    imageurl = resolved;
                    LruImageLoader.getInstance().removeImage(imageurl);
                    runOnUiThread(() -> {
                        show();
                        dismissProgressDialog();
                    });
                } finally {
                    // The response is closed in finally because only its code, headers and request
                    // are read, never the body.
                    response.close();
                }
            }
        });
    }

    /**
     * MiniQRCode 多为 302 跳转图片，取最终成功地址或 Location 解析结果
     */
    private String resolveQrImageUrl(Response response) {
        int code = response.code();
        if (code == 301 || code == 302 || code == 303 || code == 307 || code == 308) {
            String location = response.header("Location");
            if (location == null || location.isEmpty()) {
                return null;
            }
            HttpUrl resolved = response.request().url().resolve(location);
            return resolved != null ? resolved.toString() : location;
        }
        if (response.isSuccessful()) {
            return response.request().url().toString();
        }
        return null;
    }

    /**
     * Loading is posted with a 100 ms delay on the image view, and iv_share is checked for null
     * again when the task runs. Nothing happens if the view is already null.
     */
    private void show() {
        if (iv_share != null) {
            iv_share.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (iv_share != null)
                        ImageShowManager.getInstance().setNormalImage(imageurl, iv_share);
                }
            }, 100);
        }
    }

}
