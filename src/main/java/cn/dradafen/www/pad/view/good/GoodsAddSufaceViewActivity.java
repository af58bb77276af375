/*
 * Lets the user supply a goods or order code in one of three ways: live camera scanning with the
 * ZXingView, decoding a picture picked from the gallery, or typing it into a KeyboardViewDialog.
 * The camera callbacks and the dialog both pass their text to result(), which then hands it to
 * barcode(). When the launch extra "id" is 1, barcode() opens InputOrderActivity with the code and
 * closes this screen. For any other id it returns the code to the caller under the extra "no" with
 * RESULT_OK. The camera is opened in onStart, stopped in onStop and destroyed in onDestroy, and
 * the isHandling flag keeps a burst of camera hits down to one handled code per second.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.view.importorder.InputOrderActivity;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.WindowUtils;

public class GoodsAddSufaceViewActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;    //扫描二维码

    @BindView(R.id.tv_saomiao)
    TextView tv_saomiao;

    @BindView(R.id.ll_saomiao)
    RelativeLayout llSaomiao;
    @BindView(R.id.ll_saomiaoqiang)
    RelativeLayout llSaomiaoqiang;

    @BindView(R.id.iv_light)
    ImageView iv_light;
    @BindView(R.id.tv_inputtext)
    TextView tv_inputtext;
    @BindView(R.id.tv_inputtext2)
    TextView tv_inputtext2;
    /**
     * Read from the launch intent in initView; 1 selects the order-import route in barcode() and
     * in the manual-entry click, and any other value returns the code to the caller.
     */
    private int id = 0;
    private int netType = 0;
    /**
     * Holds the manual-entry dialog while it is shown; it is cleared when the dialog is cancelled
     * and again in destroy().
     */
    private KeyboardViewDialog customDialogShowNumber;
    /**
     * Tap counter for the flashlight: an odd count means it was just switched on. It is reset to 0
     * in onStop, so the first tap after returning is count 1, which turns the light on.
     */
    private int ifOpenLight;
    /**
     * Compared with each code on the id == 1 route, where a code equal to it is skipped; null is
     * first turned into an empty string so equals() can be called.
     */
    private String etcodesao;

    /**
     * Set by the scan callback and cleared by the delayed runnable posted in result(); volatile so
     * each side sees the other's write.
     */
    private volatile boolean isHandling;


    /**
     * Launches with id 0, so the scanned code comes back to the caller's onActivityResult. Nothing
     * is started when the application's top activity is already this scanner, so two scanners are
     * never stacked.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", 0);
        intent.setClass(activity, GoodsAddSufaceViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddSufaceViewActivity))
            activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the three-argument form with id 0.
     */
    public static void start(Fragment fragment, int requestCode) {
        start(fragment, 0, requestCode);
    }

    /**
     * Started through the fragment, so the result is delivered to the fragment's onActivityResult
     * rather than the host activity's.
     */
    public static void start(Fragment fragment, int id, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsAddSufaceViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddSufaceViewActivity))
            fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, int id, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(activity, GoodsAddSufaceViewActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddSufaceViewActivity))
            activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Releases the scanner before the base class tears the activity down.
     */
    @Override
    protected void onDestroy() {
        mQrcodeReaderView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceviewhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        // Defaults to 0 when the extra is absent, which selects the return-to-caller route.
        id = this.getIntent().getIntExtra("id", 0);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("扫描");
        tvMore.setText("相册");
        tvMore.setVisibility(View.VISIBLE);
        phone = ToolFile.getString("sp_user_name");

        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        tv_saomiao.setVisibility(View.GONE);

        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    // Only the first hit is processed; later hits are dropped until result()
                    // clears the flag 1000 ms later.
                    if (!isHandling) {
                        isHandling = true;
                        result(result);
                    }
                    // Spotting is restarted after every callback, so the camera keeps scanning
                    // when the screen stays open, for example after a failed or skipped code.
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.startSpotAndShowRect();
                    }
                }

                @Override
                public void onCameraAmbientBrightnessChanged(boolean isDark) {

                }

                @Override
                public void onScanQRCodeOpenCameraError() {

                }
            });
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is stopped while the screen is hidden and reopened in onStart.
        if (mQrcodeReaderView != null) mQrcodeReaderView.stopCamera();
        ifOpenLight = 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null) {
            // Runs on every return to the foreground, pairing with stopCamera in onStop; spotting
            // has to be restarted along with the camera.
            mQrcodeReaderView.startCamera();
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here so the closing uses the reverse slide animation in back().
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private void back() {
        // The transition is set before finish() so it applies to this closing.
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            // 144 is the request code selectpic() uses for the gallery pick.
            if (requestCode == 144) {
                if (intent != null && intent.getData() != null) {
                    if (mQrcodeReaderView != null) {
                        mQrcodeReaderView.startSpotAndShowRect();
                    }
                    // Turns the picked content URI into a file path; an empty result means the
                    // image can't be read and only a toast is shown.
                    String picturePath = ImgUtil.getInstance().resolveMediaPath(this, intent.getData());
                    if (TextUtils.isEmpty(picturePath)) {
                        ToolAlert.showShortToast("无法读取图片");
                    } else {
                        ZXingView qrCodeView = mQrcodeReaderView;
                        if (qrCodeView != null) {
                            // Decodes the file and reports the outcome through the delegate set in
                            // initView, so the code takes the same isHandling / result() path as a
                            // camera hit.
                            qrCodeView.decodeQRCode(picturePath);
                        }
                    }
                } else {
                    ToolAlert.showShortToast("未获取到图片");
                }
            }
        }
    }

    /**
     * Sends a non-null code straight to barcode(), bypassing the isHandling guard and its
     * one-second reset.
     */
    public void handleQrCode(String res) {
        if (res == null) {
            Toast.makeText(this, "识别失败", Toast.LENGTH_SHORT).show();
        } else {
            barcode(res);
        }
    }

    /**
     * Finishing after the launch means going back from the input screen does not return to the
     * scanner.
     */
    private void ImportURLVertify(String contents) {
        //扫码跳转录入
        InputOrderActivity.start(this, contents);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop finds the first permission that was not granted. If the result arrays are
        // empty, index stays -1 and selectpic() runs again, re-checking permissions before opening
        // the picker.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                String permission = permissions[index];
            } else {
                selectpic();
            }
        }

    }

    private void selectpic() {
        // Without permission a request is made instead; once every requested permission is
        // granted, onRequestPermissionsResult calls this method again.
        if (PermissionMUtil.hasImagePickPermission(this)) {
            Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(i, 144);
        } else {
            PermissionMUtil.requestMPermission(GoodsAddSufaceViewActivity.this, PermissionMUtil.getImagePickRequestPermissions(this));
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_more, R.id.iv_light, R.id.tv_inputtext, R.id.tv_inputtext2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_more:
                selectpic();
                break;
            case R.id.iv_light:
                IfOpenLight();
                break;
            case R.id.tv_inputtext:
            case R.id.tv_inputtext2:
                // On the import route, manual entry skips the dialog and opens the input screen
                // with empty contents.
                if (id == 1) {
                    InputOrderActivity.start(this, "");
                    this.finish();
                    return;
                }
                dialog();
                break;
            default:
                break;
        }
    }

    private void dialog() {
        // The OK button passes the typed text through result(), so empty text shows a failure
        // toast and a valid code closes this screen via barcode().
        customDialogShowNumber = new KeyboardViewDialog(this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                String txt = dialog.getText();
                result(txt);
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                customDialogShowNumber = null;
            }
        }).setTop(false, false, 3, false);
        customDialogShowNumber.show();
    }

    @Override
    public void doBusiness() {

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
    public void resume() {

    }

    @Override
    public void destroy() {
        // Resets the screen's state fields to their initial values.
        id = 0;
        phone = null;
        customDialogShowNumber = null;
        ifOpenLight = 0;
        etcodesao = null;
        api2 = null;
    }

    private void result(String res) {
        if (tvCenter != null) {
            // The reset is scheduled whether or not the code is valid, and it runs on the UI
            // thread via the view's handler. If tvCenter is already null, no reset is posted and
            // isHandling stays true, so further camera hits are ignored.
            tvCenter.postDelayed(() -> isHandling = false, 1000);
        }
        if (res == null || res.isEmpty()) {
            ToolAlert.showShortToast("识别失败");
        } else {
            barcode(res);
        }
    }

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0)
                ImportURLVertify(etcodesao);
        }
    };

    /**
     * Example: with id 1, res "A1" and etcodesao null, etcodesao becomes an empty string, "A1"
     * differs from it, and ImportURLVertify("A1") runs. With id 0, the result intent carries no =
     * "A1" and the activity finishes with RESULT_OK.
     */
    private void barcode(String res) {
        if (id == 1) {
            //导入订单
            if (etcodesao == null) etcodesao = "";
            if (!etcodesao.equals(res)) {
                ImportURLVertify(res);  //扫码跳转录入
            }
        } else {
            Intent intent = new Intent();    //创建Intent对象
            // When res is null the intent has no "no" extra, but RESULT_OK is still returned.
            if (res != null) {
                intent.putExtra("no", res);
            }
            setResult(RESULT_OK, intent);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            GoodsAddSufaceViewActivity.this.finish();
        }
    }

    /**
     * Parity of the counter picks the action: counts 1, 2, 3 give on, off, on. Taps are ignored
     * while the scanner view is null, but they still advance the counter.
     */
    public void IfOpenLight() {
        ifOpenLight++;
        switch (ifOpenLight % 2) {
            case 0:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight();
                }
                return;
            case 1:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight();
                }
                return;
        }
    }
}
