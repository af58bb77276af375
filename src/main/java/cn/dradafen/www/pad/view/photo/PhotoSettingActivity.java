/*
 * Loads a settings record for the cloud album, lets the user edit it, and shows a QR image that
 * can be shared and mirrored on a second screen. doBusiness starts two requests. ConfigInfo fills
 * configInfo and sets the toggles, and when the album is not closed it fetches the QR image again.
 * MiniQRCode resolves the image address into imageurl, which show() draws. Toggle listeners and
 * the recipient picker result change configInfo and send the whole record back through ConfigSave.
 * A 1011 reply from either settings call logs in again, and callBack then repeats whichever call
 * netType names.
 */
package cn.dradafen.www.pad.view.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Display;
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
import cn.dradafen.www.pad.view.usershop.ShopUserActivity;
import cn.dradafen.www.present.MyPrePic;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigInfo;
import cn.dradafen.www.view.modle.ConfigSaveBody;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.UsersBean;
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


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tgbtn_notshowprice)
    ToggleButton tgbtn_notshowprice;
    @BindView(R.id.tgbtn_closephoto)
    ToggleButton tgbtn_closephoto;
    @BindView(R.id.tgbtn_openmall)
    ToggleButton tgbtn_openmall;
    @BindView(R.id.ll_users)
    LinearLayout ll_users;

    @BindView(R.id.ll_save)
    TextView llSave;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.tv_selelct_sale)
    TextView tv_selelct_sale;

    /**
     * Skips the launch when this screen is already on top, so repeated taps don't stack a second
     * copy.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PhotoSettingActivity.class);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof PhotoSettingActivity) {
            return;
        }
        activity.startActivity(intent);
        // overridePendingTransition applies to the transition just started, so it has to follow
        // startActivity.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    /**
     * Settings record being edited. It stays null until ConfigInfo succeeds, unless a listener
     * first creates an empty one, and destroy sets it back to null.
     */
    private ConfigInfo configInfo;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        tvCenter.setText("云相册");
        tv_save.setText("会员码");


        tgbtn_notshowprice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // ConfigInfo's setChecked calls also fire this listener. Comparing against the
                // stored value stops those updates from saving the record straight back; a user
                // change differs from it and is saved.
                if(configInfo==null) configInfo=new  ConfigInfo();
                if(isChecked!=configInfo.showprice){
                    configInfo.showprice=isChecked;
                    ConfigSave();
                }
            }
        });
        tgbtn_closephoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(configInfo==null) configInfo=new  ConfigInfo();
                if(isChecked!=configInfo.closephoto){
                    configInfo.closephoto=isChecked;
                    // Closing the album hides the whole QR section. Reopening it shows the section
                    // again and needs an image to draw.
                    if(configInfo.closephoto){
                        ll_all.setVisibility(View.GONE);
                    }else{
                        ll_all.setVisibility(View.VISIBLE);
                        // With no address yet the QR is requested, and getUrl calls show() when it
                        // arrives; otherwise the address already held is redrawn.
                        if(imageurl==null){
                            MiniQRCode();
                        }else {
                            show();
                        }
                    }

                    ConfigSave();
                }
            }
        });
        tgbtn_openmall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(configInfo==null) configInfo=new  ConfigInfo();
                if(isChecked!=configInfo.openmall){
                    configInfo.openmall=isChecked;

                    // The local flag is written right away, before the save reply comes back, and
                    // again by ConfigSave on success.
                    ToolFile.putBoolean(phone+"openmall",isChecked);

                    ConfigSave();
                }
                // This sits outside the change check, so the recipient row follows the toggle even
                // when nothing was saved.
                ll_users.setVisibility(configInfo.openmall?View.VISIBLE:View.GONE);
            }
        });

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_photohd;
    }

    @Override
    public void destroy() {
        super.destroy();
        configInfo=null;
    }

    @Override
    public void resume() {
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    // 0: 重新登录后读取设置，1: 重新登录后保存设置
    private int netType = 0;


    /**
     * ToolLogin runs this after logging in again. It repeats the request that got the 1011 reply,
     * read from netType, which that reply's handler set just before starting the login.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    ConfigInfo();
                    break;
                case 1:
                    ConfigSave();
                    break;
            }
        }
    };
    /**
     * 保存接口
     */

    private void ConfigSave() {
        // The entire configInfo is serialized, so every flag and the recipient list are sent on
        // each save, not only the field that changed.
        ConfigSaveBody configSaveBody = new ConfigSaveBody();
        configSaveBody.configjson=ToolGson.getInstance().toJson(configInfo);
        // The type number 32 matches the one ConfigInfo reads, so a save and a later load address
        // the same record.
        configSaveBody.configtype=32;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().
                        getApiService(api2).
                        ConfigSaveBody(configSaveBody)
                        .map(new HttpResultFuncAll()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse response) {
                        // A 1011 reply leads to a login with the stored loginPost; netType = 1
                        // makes callBack run this save again afterwards.
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.
                                            getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ToolAlert.showShortToast("设置成功。");
                            // On success the local openmall flag is brought in line with the value
                            // just saved.
                            ToolFile.putBoolean(phone+"openmall",configInfo.openmall);
                        } else
                            ToolDialog.dialogNetShow(null, response.code, response.message);
                    }
                }, null, true, api2 + "User/ConfigSave"));
    }

    /**
     * 读取设置
     */

    private void ConfigInfo() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().
                        getApiService(api2).
                        ConfigInfo(32)
                        .map(new HttpResultFuncAll()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ConfigInfo>>() {
                    @Override
                    public void onNext(GlobalResponse<ConfigInfo> response) {
                        // As in ConfigSave, except that netType = 0 makes callBack reload the
                        // settings after the login.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.
                                            getString("loginPost"),
                                    LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            configInfo=response.data;
                            // A success reply with no data falls back to default values, so the
                            // toggle and list code below never reads a null record.
                            if(configInfo==null)configInfo=new  ConfigInfo();
                            // Each setChecked fires its listener, but configInfo already holds the
                            // same value, so no save is triggered.
                            tgbtn_closephoto.setChecked(configInfo.closephoto);
                            tgbtn_notshowprice.setChecked(configInfo.showprice);
                            tgbtn_openmall.setChecked(configInfo.openmall);
                            showSale();
                            ll_users.setVisibility(configInfo.openmall?View.VISIBLE:View.GONE);
                            ToolFile.putBoolean(phone+"openmall",configInfo.openmall);

                            if(configInfo.closephoto) {
                                ll_all.setVisibility(View.GONE);
                            }else {
                                ll_all.setVisibility(View.VISIBLE);
                                // The QR is fetched again here, even though doBusiness has already
                                // requested it.
                                MiniQRCode();
                            }
                        } else
                            ToolDialog.dialogNetShow(null, response.code, response.message);
                    }
                }, null, true, api2 + "Photo/ConfigInfo_V1"));
    }

    /**
     * Joins the recipient ids, putting a comma before each one: for example ["a","b"] gives
     * ",a,b", and an empty or null list gives "".
     */
    private void showSale() {
        ArrayList<String> sale=configInfo.pushusers;
        if(sale==null)sale=new ArrayList<>();

        String value = "";
        for (String sid : sale) {
            value += ("," + sid);
        }
        tv_selelct_sale.setText(value);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 pairs with the ShopUserActivity.start(..., 5) call in the ll_users click.
        // The returned users replace pushusers by their mobile numbers, and the list is then shown
        // and saved.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 5:
                    ArrayList<UsersBean> users= (ArrayList<UsersBean>) data.getSerializableExtra("users");
                    configInfo.pushusers=new ArrayList<>();
                    for (UsersBean usersBean : users){
                        configInfo.pushusers.add(usersBean.getMobile());
                    }

                    showSale();
                    ConfigSave();
                    break;

            }
        }

    }
    @OnClick({R.id.ll_save, R.id.ll_back,R.id.ll_users, R.id.tv_share,R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_save:
                // Shares imageurl directly, with no local file. It needs the client that
                // Constants.wx_api checks to be installed.
                if (Constants.wx_api.isWXAppInstalled()) {
                    ToolShare.getInstance().sharePic(this, imageurl);
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_share:
                // Same client check, but this path goes through the permission check and writes
                // the image to a file in shareFir.
                if (Constants.wx_api.isWXAppInstalled()) {
                    writepic();
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_users:
                // With no record loaded there is no current list to pass to the picker.
                if(configInfo==null) break;
                ArrayList<String> users=configInfo.pushusers;
                if(users==null) users=new ArrayList<>();
                // The current recipients go to the picker as UsersBean objects that carry only a
                // mobile number.
                ArrayList<UsersBean> arrayList=new ArrayList<>();
                for (String sid:users){
                    UsersBean usersBean=new UsersBean();
                    usersBean.setMobile(sid);
                    arrayList.add(usersBean);
                }
                ShopUserActivity.start(this, -1, "选择订单推送人员",null,arrayList, 5);
                break;
            case R.id.tv_save:
                WeixinQrcodeActivity.start(this,0,null);
                break;
        }
    }

    /**
     * Runs off the UI thread on the app's shared pool and does nothing if that pool is null. The
     * bitmap comes from LruImageLoader's cache for imageurl. If it is missing or recycled, the
     * user is asked to retry instead of getting an empty file.
     */
    private void shareFir() {
        if (MyApplication.getInstance().cachedThreadPool == null) return;
        MyApplication.getInstance().cachedThreadPool.execute(()-> {
            try {
                Bitmap bitmap= LruImageLoader.getInstance().getimagesourceBitmap(imageurl);
                if(null == bitmap || bitmap.isRecycled()){
                    runOnUiThread(() -> Toast.makeText(this, "图片未加载完成，请稍后重试", Toast.LENGTH_SHORT).show());
                    return;
                }
                File cacheDir = this.getExternalCacheDir();
                // Uses external cache storage when available, otherwise internal cache. The fixed
                // file name means each share overwrites the last one.
                if (cacheDir == null) cacheDir = this.getCacheDir();
                File file = new File(cacheDir, "cloud_photo_pyq.jpg");
                FileOutputStream outStream = new FileOutputStream(file);
                // The finally block closes the stream even if compress or flush throws. The outer
                // catch then shows the failure toast.
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                    outStream.flush();
                } finally {
                    outStream.close();
                }

                // The share UI is started back on the main thread, once the file is fully written
                // and closed.
                runOnUiThread(() -> ToolShare.getInstance().sharePicFird(PhotoSettingActivity.this, file));
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> Toast.makeText(PhotoSettingActivity.this, "获取资源失败，无法分享", Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * With the image permissions already granted this shares at once. Otherwise it requests them,
     * and onRequestPermissionsResult continues the share.
     */
    private void writepic() {
        if (PermissionMUtil.hasImagePickPermission(this)) {
            shareFir();
        } else {
            PermissionMUtil.requestMPermission(this,
                    PermissionMUtil.getImagePickRequestPermissions(this)
            );
        }
    }
    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] paramArrayOfInt
    ) {
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:

                boolean isAcceptAll = true;
                int acceptPosition = -1;

                // Stops at the first denied entry. For example, results [GRANTED, DENIED] give
                // acceptPosition 1, and the dialog names permissions[1]. Empty arrays leave
                // isAcceptAll true, so shareFir runs.
                for (int i = 0; i < permissions.length; i++) {
                    if (paramArrayOfInt[i] != PackageManager.PERMISSION_GRANTED) {
                        acceptPosition = i;
                        isAcceptAll = false;
                        break;
                    }
                }

                if (!isAcceptAll) {
                    ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[acceptPosition]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");

                } else {
                    shareFir();
                }
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back on press closes the screen. Other key events go to default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK&&event.getAction()==KeyEvent.ACTION_DOWN){

            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void doBusiness() {
        // Both requests start together; ConfigInfo may request the QR a second time when it
        // succeeds.
        ConfigInfo() ;
        MiniQRCode();
    }

    /**
     * 获取图片
     */
    private void MiniQRCode() {
        getUrl(api2 + "Photo/MiniQRCode");
    }


    /**
     * Final address of the QR image, or null until getUrl resolves one. show, the two share paths
     * and the second screen read it.
     */
    private String imageurl;
    /**
     * Builds its own client with redirects turned off, so that a 30x reply stays visible and its
     * Location can be kept as the image address without the image being downloaded. The sign
     * interceptor is added as for the app's other requests.
     */
    private void getUrl(String url) {
        initProgressDialog("数据加载中");
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .followRedirects(false)
                .followSslRedirects(false)
                .addInterceptor(RetrofitManager.getInstance().getSignInterceptor())//统一增加签名校验
                .addInterceptor(new MyHttpLoggingInterceptor().setLevel(MyHttpLoggingInterceptor.Level.BODY))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so the toast and closing the dialog
                // are posted to the UI thread.
                e.printStackTrace();
                runOnUiThread(() -> {
                    Toast.makeText(PhotoSettingActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                    dismissProgressDialog();
                });

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // The body is never read; only the status and headers decide the result. The
                    // finally block closes the response on every path.
                    String resolved = resolveQrImageUrl(response);
                    if (resolved == null || resolved.isEmpty()) {
                        runOnUiThread(() -> {
                            Toast.makeText(PhotoSettingActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        });
                        return;
                    }
                    // The address is set on the OkHttp thread before show() is posted, so show()
                    // reads the new value.
                    imageurl = resolved;
                    runOnUiThread(() -> {
                        show();
                        dismissProgressDialog();
                    });
                } finally {
                    response.close();
                }
            }
        });
    }

    private String resolveQrImageUrl(Response response) {
        int code = response.code();
        boolean redirect = code == 301 || code == 302 || code == 303 || code == 307 || code == 308;
        if (redirect) {
            String location = response.header("Location");
            if (location == null || location.isEmpty()) return null;
            HttpUrl resolved = response.request().url().resolve(location);
            return resolved != null ? resolved.toString() : location;
        }

        if (response.isSuccessful()) {
            return response.request().url().toString();
        }
        return null;
    }
    /*
     * 查看图片
     * */
    private void show() {
        // iv_share becomes null after unbind. The check is repeated inside each posted runnable
        // because the screen may be destroyed before it runs.
        if (iv_share == null) return;
        // Posting to the view runs the image load on the UI thread. The second-screen window is
        // scheduled 1000 ms after the image load starts.
        iv_share.post(new Runnable() {
            @Override
            public void run() {
                if (iv_share == null) return;
                ImageShowManager.getInstance().setNormalImage(imageurl, iv_share);
                iv_share.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (iv_share == null) return;
                        showPresentatio(PhotoSettingActivity.this);
                    }
                }, 1000);


            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the second-screen window together with this screen.
        if (mPresentation != null)
            mPresentation.dismiss();
    }

    /**
     * Window currently shown on the second display, or null. Each call to showPresentatio replaces
     * it.
     */
    MyPrePic mPresentation;

    public void showPresentatio(Context context) {

        // The display count is checked below; displays[1] is taken as the second screen.
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = mDisplayManager.getDisplays();

        // 多屏异显
        Log.e("--------DISPLAY_SERVICE", displays.length + "=====");
        String model = SystemProperties.get("ro.product.brand");//获取设备品牌，仅商米双屏设备在副屏显示
        // A window appears only when the brand property equals the value checked here and exactly
        // two displays are present; otherwise nothing is shown.
        if (model != null && model.equals("SUNMI") && displays.length == 2) {
            // A later load replaces the window that an earlier load put up.
            if (mPresentation != null)
                mPresentation.dismiss();
            mPresentation = new MyPrePic(context, displays[1]);
            mPresentation.setPic(imageurl, "云相册");
            mPresentation.show();
        }
    }
}
