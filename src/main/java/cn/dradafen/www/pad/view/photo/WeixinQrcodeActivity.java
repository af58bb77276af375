/*
 * Fetches a QR code image url from the server, shows it, and mirrors it on a second display. start
 * passes a type and guid in the intent, and initView reads them and sets the title. doBusiness
 * then requests either the mini-program code (type 0) or the bind code (any other type). On
 * success the returned url is wrapped into a server image url kept in imageurl. show loads that
 * url into iv_share and, a second later, hands it to a presentation on the second screen. A 1011
 * response starts a re-login whose callback repeats the request recorded in netType.
 */
package cn.dradafen.www.pad.view.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.imgloader.LruImageLoader;
import cn.dradafen.www.present.MyPrePicQrcode;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.BindQrCode;
import cn.dradafen.www.view.modle.GetWeiQRCode;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;

public class WeixinQrcodeActivity extends BaseActivity {

    /**
     * 0 selects the mini-program request; any other value selects the bind request, but only 1
     * gets the bind title, so 2 would get the bind code under the member-code title.
     */
    private int type = 0;
    private String guid = "";
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    /**
     * Created only in showPresentatio and dismissed in onDestroy.
     */
    MyPrePicQrcode mPresentation;
    boolean check = false;

    /**
     * Skips the launch, and its transition, when the application reports this screen already on
     * top, so repeated taps do not stack copies.
     */
    public static void start(Activity act, int type,String guid) {
        Intent intent = new Intent(act, WeixinQrcodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop()==null||!(MyApplication.getInstance().activityTop() instanceof WeixinQrcodeActivity)) {
            act.startActivity(intent);
            act.overridePendingTransition(R.anim.layout_next_in,
                    R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        check = false;
        type = 0;
        guid = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_photohd2;
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        // A missing extra falls back to 0, the mini-program path.
        type = getIntent().getIntExtra("type", 0);
        guid = getIntent().getStringExtra("guid");
        // This title text is also passed to the second-screen presentation.
        tvCenter.setText(type == 1 ? "微信扫码绑定" : "云相册 会员码");

    }

    @OnClick({R.id.ll_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_save:
                if (Constants.wx_api.isWXAppInstalled()) {
                    // imageurl stays null until a request succeeds; the file comes from the image
                    // loader's cache for that url.
                    File file = LruImageLoader.getInstance().getimagesource(imageurl);
                    ToolShare.getInstance().sharePic(this, file);
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_back:
                // Drops the cached image for this url before closing; the back key does the same.
                LruImageLoader.getInstance().removeImage(imageurl);
                finish();
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Runs on the application's thread pool: writes the cached bitmap for imageurl to a local file
     * and hands it to the share helper. Nothing happens when the pool is null.
     */
    private void shareFir() {

        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    File file = NetCacheUtils.getInstance().setBitmap2Local(null, imageurl, LruImageLoader.getInstance().getimagesourceBitmap(imageurl));
                    ToolShare.getInstance().sharePicFird(WeixinQrcodeActivity.this, file);
                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 123 is handled; other codes do nothing.
        if (requestCode == 123) {
            // Ends as the index of the first denied permission, or -1 when all were granted; an
            // empty result array also leaves -1 and goes on to share.
            int j = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // the permission was denied
                    j = i;
                    break;
                }
            }
            if (j == -1) {
                shareFir();
            } else {
                // Only the first denied permission is named in the dialog.
                ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[j]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            }
            return;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a back press is consumed: it drops the cached code and finishes. Other key events
        // go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LruImageLoader.getInstance().removeImage(imageurl);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        if (type==0){
            MiniQRCode();
        }else {
            BindQrCode();
        }
    }

    /**
     * Requests the bind code for guid; the last subscriber argument labels the endpoint. Code 0
     * builds imageurl, and codes other than 0 and 1011 show an error dialog.
     */
    private void BindQrCode() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).BindQrCode(guid)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<BindQrCode>>() {
            @Override
            public void onNext(GlobalResponse<BindQrCode> data) {
                if (data.code== 1011){
                    // Tells callBack to repeat BindQrCode after login.
                    netType =0;
                    // Rebuilds the saved login request from the JSON string stored under
                    // "loginPost".
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost,0);
                }else if (data.code==0){
                    BindQrCode info = data.data;
                    // The returned url becomes the content parameter of a 300x300 image request on
                    // the same server, after passing through getUTF8XMLString.
                    imageurl =api2+"Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(info.url) ;
                    show();
                }else  ToolDialog.dialogNetShow(WeixinQrcodeActivity.this,data.code,data.message);
            }
        }, null,true,api2 + "Client/BindQrCode "));
    }

    /**
     * 获取小程序二维码
     */
    private void MiniQRCode() {
        // The company id is read from storage under the key phone + "cguid".
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GetWeiQRCode(ToolFile.getString(phone + "cguid"), 3)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<GetWeiQRCode>>() {
            @Override
            public void onNext(GlobalResponse<GetWeiQRCode> data) {
                if (data.code== 1011){
                    // Tells callBack to repeat MiniQRCode after login.
                    netType =1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost,0);
                }else if (data.code== 0){
                    String url = data.data.url;
                    imageurl = api2+"Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(url);
                    show();
                }else  ToolDialog.dialogNetShow(null,data.code,data.message);
            }
        }, null,true,api2+"company/GetWeiQRCode"));
    }

    /**
     * Read by show, both buttons, the back key and shareFir.
     */
    private String imageurl;

    /**
     * Posts to iv_share's queue so the load runs on the UI thread. Each step rechecks iv_share
     * because unbind sets it to null when the screen is torn down.
     */
    private void show() {
        if (iv_share != null) {
            iv_share.post(new Runnable() {
                @Override
                public void run() {
                    if (iv_share != null) {
                        ImageShowManager.getInstance().setNormalImage(imageurl,iv_share);
                        // The presentation starts 1000 ms after the image load is requested.
                        iv_share.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (iv_share == null) return;
                                showPresentatio(WeixinQrcodeActivity.this);
                            }
                        }, 1000);
                    }
                }
            });
        }
    }

    private int netType=0;
    /**
     * Called by ToolLogin after re-login; values of netType other than 0 and 1 do nothing.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    BindQrCode();
                    break;
                case 1:
                    MiniQRCode();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the second display stops showing the code once this screen is gone.
        if (mPresentation!=null){
            mPresentation.dismiss();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Shows the code only when the ro.product.brand property equals the literal checked and
     * exactly two displays are reported; displays[1] is taken as the second screen. In every other
     * case nothing is shown.
     */
    public void showPresentatio(Context context) {
        DisplayManager mDisplayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        Display[] displays = mDisplayManager.getDisplays();
        Log.e("--------DISPLAY_SERVICE", displays.length + "=====");
        final String brand = SystemProperties.get("ro.product.brand");
        if (brand != null && brand.equals("SUNMI")) {
            if (displays.length == 2) {
                mPresentation = new MyPrePicQrcode(context, displays[1]);
                mPresentation.setPic(imageurl,tvCenter.getText().toString());
                mPresentation.show();

            }
        }
    }

}
