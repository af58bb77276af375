/*
 * Runs a camera QR/barcode scanner screen and turns each decoded string into one of two outcomes,
 * chosen by the "id" extra. With id 1 it opens InputOrderActivity with the text and finishes.
 * Otherwise it returns the text to the caller as the "no" extra with RESULT_OK. Codes come from
 * live camera frames, from a gallery image decoded by the same ZXingView, or from a keyboard
 * dialog, and all three funnel through result() and barcode(). The camera is opened in onStart and
 * stopped in onStop, and pertype records which gallery flow to resume once runtime permissions are
 * granted.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.importorder.InputOrderActivity;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;

public class GoodsAddSufaceViewActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_right_btn)
    ImageView tvRightBtn;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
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
    @BindView(R.id.tv_dr)
    TextView tv_dr;
    @BindView(R.id.tv_inputlist)
    TextView tv_inputlist;

    /**
     * Mode read from the "id" extra in initView: only 1 enables the import buttons and the import
     * path in barcode(), and any other value means return-the-code mode.
     */
    private int id = 0;
    /**
     * Which gallery flow to rerun after a permission grant: 0 resumes selectpic(), which decodes a
     * code from the image, and 1 resumes pic(), which sends the image to the order import.
     */
    private int pertype = 0;

    /**
     * Starts the scanner in return-the-code mode (id 0); the caller receives the code in its
     * onActivityResult under requestCode.
     */
    public static void start(Activity mAty, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", 0);
        intent.setClass(mAty, GoodsAddSufaceViewActivity.class);
        mAty.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when MyApplication's top activity is already this scanner, so repeated
        // taps do not stack a second scanner; the transition override above runs either way.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddSufaceViewActivity)) {
            mAty.startActivityForResult(intent, requestCode);
        }
    }

    public static void start(Fragment mAty, int requestCode) {
        start(mAty, 0, requestCode);
    }

    /**
     * The transition is applied to the host activity, but startActivityForResult is called on the
     * fragment, so the result is delivered to the fragment.
     */
    public static void start(Fragment mAty, int id, int requestCode) {
        Activity mAtyap = mAty.getActivity();
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(mAtyap, GoodsAddSufaceViewActivity.class);
        mAtyap.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsAddSufaceViewActivity)) {
            mAty.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Unlike the other overloads, this one has no top-activity check and always launches.
     */
    public static void start(Activity mAty, int id, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(mAty, GoodsAddSufaceViewActivity.class);
        mAty.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        mAty.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class tears the activity down.
        mQrcodeReaderView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView(View parent, Bundle savedInstanceState) {
        // A missing extra defaults to 0, which means return-the-code mode.
        id = getIntent().getIntExtra("id", 0);
        tv_dr.setVisibility(id == 1 ? View.VISIBLE : View.GONE);
        tv_inputlist.setVisibility(id == 1 ? View.VISIBLE : View.GONE);

        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("二维码/条码");
        tvMore.setText("相册");
        tvMore.setVisibility(View.VISIBLE);
        phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        tv_saomiao.setVisibility(View.GONE);
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(final String result) {
                    // Accepts a decoded string only when none is in flight; result() clears
                    // isHandling 1000 ms later, so the same code seen twice within a second is
                    // processed once.
                    if (!isHandling) {
                        isHandling = true;
                        result(result);
                    }
                    // Re-arms spotting after every callback, including ignored ones, so scanning
                    // continues while a result is being handled.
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
            // Begins spotting immediately; the camera itself is opened in onStart.
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goods_sufaceview;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.stopCamera();
        }
        // Keeps the flashlight counter in step with the stopped camera: the next tap on iv_light
        // computes 1 and calls openFlashlight.
        ifOpenLight = 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.startCamera();
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles back on key-down so the exit goes through back() and its reverse transition
        // rather than the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//攔截系统返回键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // Sets the backward transition before finish(); both the toolbar back view and the system
        // back key end up here.
        this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        GoodsAddSufaceViewActivity.this.finish();
    }

    /**导入商品确认完善
     */
    private void ImportURLVertify(String url) {
        // Hands the scanned text to the import screen with mode 0 and closes the scanner, so
        // returning from that screen does not land back here.
        InputOrderActivity.start(this, url,0);
        GoodsAddSufaceViewActivity.this.finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS: {
                // Returns at the first permission that was not granted and does nothing further;
                // the flow resumes only when every requested permission was granted.
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        if (i != -1) {
                            return;
                        }
                    }
                }
                // pertype was set before the request. Both flows re-check the permission, so after
                // a grant they go straight to the picker.
                if (pertype == 0) {
                    selectpic();
                } else {
                    pic();
                }
                break;
            }
        }
    }

    /**选择相册
     */
    private void selectpic() {
        // Marks this flow so that a permission grant resumes it.
        pertype = 0;
        if (PermissionMUtil.hasImagePickPermission(this)) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Request code 144 makes onActivityResult decode a code from the picked image.
            startActivityForResult(intent, 144);
        } else {
            PermissionMUtil.requestMPermission(this, PermissionMUtil.getImagePickRequestPermissions(this));
        }
    }
    /**从相册选择导入图片
     */
    private void pic() {
        if (PermissionMUtil.hasImagePickPermission(this)) {
            piccamera();
        } else {
            String[] premissiones = PermissionMUtil.getImagePickRequestPermissions(this);
            // When ToolSysEnv.isHuaWei() is true, an explanation dialog comes first and the system
            // request is made only from its confirm button; cancel just dismisses it.
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx mDialog = new DialogQx(this);
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.setTitleText("申请照片权限" + "\n  " + "商品上传图片时需要读取相册图片" + "\n\n")
                        .setCancerClickListener((DialogQx::dismiss))
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            PermissionMUtil.requestMPermission(this, premissiones);
                        });
                mDialog.show();
            } else {
                PermissionMUtil.requestMPermission(this, premissiones);
            }
        }
    }

    private void piccamera() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 244 makes onActivityResult pass the picked image to the import screen
        // instead of decoding it.
        startActivityForResult(intent, 244);
    }

    @OnClick({R.id.ll_back, R.id.tv_more,  R.id.iv_light,R.id.tv_inputtext,R.id.tv_inputtext2,R.id.tv_dr,R.id.tv_inputlist})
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
                // Manual entry: in import mode it opens the import screen with empty text and
                // closes, otherwise it asks for the code in a keyboard dialog.
                if(id==1){
                    InputOrderActivity.start(this, "",0);
                    GoodsAddSufaceViewActivity.this.finish();
                }else {
                    dialog();
                }
                break;
            case R.id.tv_dr:
                // Set before pic() so that a permission grant resumes the import flow rather than
                // the decode flow.
                pertype = 1;
                pic();
                break;
            case R.id.tv_inputlist:
                BuyListActivity.start(GoodsAddSufaceViewActivity.this, 2, 2);
                GoodsAddSufaceViewActivity.this.finish();
                break;
            default:
                break;
        }
    }
    /**弹出输入框
     */
    private KeyboardViewDialog customDialogShowNumber;
    /**
     * OK sends the typed text through result(), the same path as a camera hit, and does not
     * dismiss the dialog here; cancel dismisses it and drops the reference.
     */
    private void dialog() {
        customDialogShowNumber = new KeyboardViewDialog(GoodsAddSufaceViewActivity.this, 0);
        customDialogShowNumber.setCanceledOnTouchOutside(true);
        customDialogShowNumber.setOkClickListener(sweetAlertDialog -> {
            result(sweetAlertDialog.getText());
        }).setCancerClickListener(sweetAlertDialog -> {
            sweetAlertDialog.dismiss();
            customDialogShowNumber=null;
        }).setTop(false,false,5,false);
        customDialogShowNumber.show();

    }

    @Override
    public void destroy() {
        // Clears per-screen state, including the flashlight counter and the compared text, so
        // nothing carries over.
        id=0;
        phone=null;
        customDialogShowNumber=null;
        ifOpenLight=0;
        etcodesao=null;
        api2=null;
    }

    /**
     * Guard used by the camera delegate; it is cleared only by the delayed runnable posted in
     * result().
     */
    private volatile boolean isHandling;
    private void result(String result) {
        if (tvCenter != null) {
            // The one-second reset is scheduled for every result, including manual and gallery
            // ones, and needs tvCenter to be bound in order to post.
            tvCenter.postDelayed(() -> {
                isHandling = false;
            }, 1000);
        }

        // Null or empty text shows a failure toast and goes no further.
        if (result == null || result.isEmpty()) {
            ToolAlert.showShortToast("识别失败");
        } else {
            barcode(result);
        }
    }

    /**
     * Text that each import-mode result is compared against; the shown code sets it only to null
     * or the empty string, so any non-empty result passes.
     */
    private String etcodesao = null;

    private void barcode(String result) {
        if (id == 1) {
            // Defaults lazily to an empty string so that equals() below cannot throw.
            if (etcodesao == null) {
                etcodesao = "";
            }
            if (!etcodesao.equals(result)) {
                ImportURLVertify(result);
            }
        } else {
            // Return-the-code mode: hands the text back under "no" with RESULT_OK and closes with
            // the backward transition.
            Intent intent = new Intent();
            if (result != null) {
                intent.putExtra("no", result);
            }
            setResult(Activity.RESULT_OK, intent);
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
        }
    }

    /**
     * Tap counter for the flashlight; its parity decides the next action, and onStop resets it to
     * 0.
     */
    private int ifOpenLight;

    public void IfOpenLight() {
        // Increments first, then takes the remainder: starting from 0, the first tap gives 1 and
        // opens the light, and the second gives 2 % 2 = 0 and closes it.
        switch (++ifOpenLight % 2) {
            case 0: {
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight();
                }
                break;
            }
            case 1: {
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight();
                }
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and the scanner keeps running.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 144:// 相册
                    if (data != null && data.getData() != null) {
                        if (mQrcodeReaderView != null) {
                            // Re-arms spotting before decoding the file; decodeQRCode reports its
                            // result through the delegate set in initView, which then flows into
                            // result().
                            mQrcodeReaderView.startSpotAndShowRect();
                        }
                        // Converts the picked content Uri into a file path; an empty path is
                        // reported as unreadable and is not decoded.
                        String imageFilePath = ImgUtil.getInstance().resolveMediaPath(this, data.getData());
                        Log.e("--------imageFilePath",imageFilePath+"==========");
                        if (TextUtils.isEmpty(imageFilePath)) {
                            ToolAlert.showShortToast("无法读取图片");
                        } else {
                            if (mQrcodeReaderView != null) {
                                mQrcodeReaderView.decodeQRCode(imageFilePath);
                            }
                        }
                    } else {
                        ToolAlert.showShortToast("未获取到图片");
                    }
                    break;
                case 244:// 导入图片
                    // Passes the picked image, converted by ImgUtil, to the import screen with
                    // mode 1 and closes the scanner.
                    InputOrderActivity.start(this, ImgUtil.getInstance().handleImageOnKitKatUri(this, data),1);
                    GoodsAddSufaceViewActivity.this.finish();

                    break;
            }
        }

    }
}
