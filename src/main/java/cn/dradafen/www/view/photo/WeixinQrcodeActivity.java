/*
 * Shows a QR code for one of two binding modes, chosen by the "type" extra. Type 0 requests a
 * mini-program code for the stored company value, and any other type requests a bind QR code for
 * the passed guid. A successful response becomes an image URL on the server's QR endpoint, and
 * show() loads it into iv_share. Save shares the cached image, reload evicts and reloads it, and
 * back evicts it and closes the screen. A 1011 response starts a login through ToolLogin, whose
 * callBack reruns the request recorded in netType. doBusiness relies on type having been read in
 * initView.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import cn.dradafen.www.utils.image.NetCacheUtils;
import cn.dradafen.www.view.modle.BindQrCode;
import cn.dradafen.www.view.modle.GetWeiQRCode;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.order.StockDetailActivity;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;

public class WeixinQrcodeActivity extends BaseActivity {
    private int type = 0;//0 小程序二维码绑定  1 微信扫码绑定
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.iv_share)
    ImageView iv_share;

    private String imageurl;
    private String guid = "";
    boolean check = false;

    /**
     * When an activity is on top and it is a StockDetailActivity, nothing is launched. Otherwise,
     * including when there is no top activity, the screen starts and the transition is applied
     * after startActivity.
     */
    public static void start(Activity activity, int type, String guid) {
        Intent intent = new Intent(activity, WeixinQrcodeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof StockDetailActivity)) {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Handles the back, save and reload views; the binding class routes all three clicks here.
     */
    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_save:
                if (Constants.wx_api.isWXAppInstalled()) {
                    // The file comes from the image loader's cache for imageurl, so sharing
                    // depends on the image having been loaded through that loader.
                    File file = LruImageLoader.getInstance().getimagesource(imageurl);
                    ToolShare.getInstance().sharePic(this, file);
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_back:
                LruImageLoader.getInstance().removeImage(imageurl);
                finish();
                break;
            case R.id.tv_load:
                // Reload acts only once a URL has been built. It evicts the cached copy and blanks
                // the view so show() fetches the image again.
                if (imageurl != null) {
                    LruImageLoader.getInstance().removeImage(imageurl);
                    iv_share.setImageResource(0);
                    show();
                }
                break;
        }
    }

    /**
     * Does its work on the app's cached thread pool: it writes the loaded bitmap to a local file
     * and then shares that file. If the pool is null, nothing happens.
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
        // For request 123, i becomes the index of the first denied permission. For example, with
        // grants [granted, denied] i is 1, and the dialog names permissions[1]. If none are
        // denied, including an empty array, i stays -1 and shareFir runs.
        if (requestCode == 123) {
            int i = -1;
            for (int j = 0; j < permissions.length; j++) {
                if (grantResults[j] != PackageManager.PERMISSION_GRANTED) {
                    i = j;
                    break;
                }
            }
            if (i != -1) {
                ToolDialog.dialogShow(this, "' " + PermissionMUtil.permisstionName(permissions[i]) + " ' 权限被拒绝，请在设置里面开启相应权限，若无相应权限会影响使用");
            } else {
                shareFir();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed here; it evicts the cached image and closes the screen. Other key
        // events go to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            LruImageLoader.getInstance().removeImage(imageurl);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Resets the mode fields along with the base teardown.
     */
    public void destroy() {
        super.destroy();
        check = false;
        type = 0;
        guid = null;
    }

    public void resume() {

    }

    /**
     * A missing "type" extra defaults to 0, the mini-program mode. Only type 1 gets the
     * scan-binding title.
     */
    public void initView(View rootView, Bundle savedInstanceState) {
        guid = getIntent().getStringExtra("guid");
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvCenter.setText("微信扫码绑定");
        } else {
            tvCenter.setText("云相册 会员码");
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_photo2;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Only type 0 requests the mini-program code; every other value, not just 1, goes to
     * BindQrCode.
     */
    public void doBusiness() {
        if (type == 0) {
            MiniQRCode();
        } else {
            BindQrCode();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Set just before a re-login so that callBack knows which request to retry. 0 means BindQrCode
     * and 1 means MiniQRCode.
     */
    private int netType = 0;// 0绑定二维码 1小程序码
    /**
     * Passed to ToolLogin on a 1011 response; back() reruns the request that netType names.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    BindQrCode();
                    break;
                case 1:
                    MiniQRCode();
                    break;
            }
        }
    };


    /**
     * 扫码绑定
     */
    private void BindQrCode() {
        // Code 1011 rebuilds the saved login from the "loginPost" string and logs in again, then
        // retries through callBack. Code 0 builds the image URL, and any other code shows the
        // server's message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .BindQrCode(guid).map(new HttpResultFuncAll<BindQrCode>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<BindQrCode>>() {
                    @Override
                    public void onNext(GlobalResponse<BindQrCode> data) {
                        if (data.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) {
                            BindQrCode bindQrCode = data.data;
                            // The returned url is encoded with getUTF8XMLString and sent as the
                            // content of a fixed 300×300 stream request, so the image is fetched
                            // from the QR endpoint rather than from the returned url directly.
                            imageurl = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(bindQrCode.url);
                            show();
                        } else {
                            ToolDialog.dialogNetShow(WeixinQrcodeActivity.this, data.code, data.message);
                        }
                    }
                }, null, true, api2 + "Client/BindQrCode "));
    }

    /**
     * 小程序码
     */
    private void MiniQRCode() {
        // The key is phone + "cguid", so the stored value depends on the current phone field. The
        // second argument is always 3.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .GetWeiQRCode(ToolFile.getString(phone + "cguid"), 3).map(new HttpResultFuncAll<GetWeiQRCode>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<GetWeiQRCode>>() {
                    @Override
                    public void onNext(GlobalResponse<GetWeiQRCode> data) {
                        if (data.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (data.code == 0) {
                            GetWeiQRCode getWeiQRCode = data.data;
                            String base64 = getWeiQRCode.url;
                            // The returned url is encoded and sent through the same 300×300 QR
                            // endpoint as in BindQrCode.
                            imageurl = api2 + "Print_v5/GetQrCode?width=300&height=300&format=stream&content=" + ToolString.getInstance().getUTF8XMLString(base64);
                            show();
                        } else {
                            ToolDialog.dialogNetShow(null, data.code, data.message);
                        }
                    }
                }, null, true, api2 + "company/GetWeiQRCode"));
    }

    /**
     * Loading is posted with a 100 ms delay, and iv_share is checked again inside the runnable
     * because unbind may have nulled it in between.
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
