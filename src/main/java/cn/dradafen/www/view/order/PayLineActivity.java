/*
 * Runs a camera QR scanner for one payment, identified by the payguid and int type extras, and
 * hands the decoded code to PayLine2Activity. A successful scan, or text typed into a
 * KeyScanDialog, starts that next screen with request code 1000 and closes this one. The
 * isHandling flag drops further scan callbacks for a second after each one is handled. If a
 * per-user setting stored under the phone value plus "scan" equals 1, the manual-entry dialog
 * opens by itself 800 ms after setup, unless a scan arrives first. Leaving by the back key or the
 * cancel and back buttons posts an RxPay event on EventBus before finishing.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.bus.RxPay;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.widget.dialog.KeyScanDialog;

import org.greenrobot.eventbus.EventBus;

public class PayLineActivity extends BaseActivity {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.qrcodeView)
    ZXingView mQrcodeReaderView;
    @BindView(R.id.ll_saomiao)
    RelativeLayout llSaomiao;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    /**
     * Guards against handling several decodes at once: it is set in the scan callback and cleared
     * 1000 ms later by a runnable that result() posts.
     */
    private volatile boolean isHandling;
    private String payguid;
    private int type;
    /**
     * Tap counter for the flashlight: an odd count means on and an even count means off. onStop
     * and destroy reset it to 0.
     */
    private int ifOpenLight;
    /**
     * Posted from initView to open the manual-entry dialog automatically. result() removes it once
     * a real code is scanned, so a scan inside the 800 ms window cancels it.
     */
    private Runnable action = new Runnable() {
        @Override
        public void run() {
            dialog();
        }
    };

    /**
     * Opens the scan screen for a result, passing the payment id and the product value, which
     * arrives as the "type" extra. It returns without starting anything when the application's top
     * activity is already a PayLineActivity, so a second copy is not stacked.
     */
    public static void start(Activity activity, String payguid, int productValue, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayLineActivity.class);
        intent.putExtra("payguid", payguid);
        intent.putExtra("type", productValue);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null
                && MyApplication.getInstance().activityTop() instanceof PayLineActivity)
            return;
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class tears the activity down.
        mQrcodeReaderView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void destroy() {
        payguid = null;
        phone = null;
        ifOpenLight = 0;
        api2 = null;
    }

    @Override
    public void initView(View v, Bundle b) {
        payguid = getIntent().getStringExtra("payguid");
        type = getIntent().getIntExtra("type", 0);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("扫码支付(我扫客户)");
        // The stored user name is read here and later forms the key for the auto-dialog setting.
        phone = ToolFile.getString("sp_user_name");
        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    // Only the first decode in a burst goes to result(); later ones are ignored
                    // until isHandling is cleared. Spotting is restarted in every case, so the
                    // preview keeps looking for codes.
                    if (!isHandling) {
                        isHandling = true;
                        result(result);
                    }
                    if (mQrcodeReaderView != null)
                        mQrcodeReaderView.startSpotAndShowRect();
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
        // Example: for a stored user name X the key is X + "scan". A value of 1 schedules the
        // manual-entry dialog after 800 ms; any other value, including the default 0, does not.
        int i = ToolFile.getInt(phone + "scan", 0);
        if (tvCenter != null && i == 1)
            tvCenter.postDelayed(action, 800);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The camera is released whenever the screen is hidden and reopened in onStart. The light
        // counter is reset, so the next tap on the light icon makes it 1 and opens the flashlight.
        if (mQrcodeReaderView != null)
            mQrcodeReaderView.stopCamera();
        ifOpenLight = 0;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.startCamera();
            mQrcodeReaderView.startSpotAndShowRect();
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
    public int bindLayout() {
        return R.layout.act_payline;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here, so leaving always goes through backCancel and its RxPay
        // event instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        EventBus.getDefault().post(new RxPay(1, ""));
        finish();
    }

    /**
     * Posts a no-argument RxPay on the default EventBus, then finishes. The back key and the
     * cancel and back buttons all use it.
     */
    private void backCancel() {
        EventBus.getDefault().post(new RxPay());
        finish();
    }

    private void dialog() {
        KeyScanDialog dialog = new KeyScanDialog(this, 0);
        dialog.setCanceledOnTouchOutside(true);
        // A null or empty entry only dismisses the dialog and leaves the scan screen open.
        // Otherwise the typed code takes the same route as a scanned one.
        dialog.setOkClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean confirmOrcancel) {
                dialog.dismiss();
                String s = dialog.getText();
                if (s == null || s.equals(""))
                    return;
                PayLine2Activity.start(PayLineActivity.this, payguid, s, type, 1000);
                finish();
            }
        }).setCancerClickListener(new KeyScanDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyScanDialog dialog, boolean confirmOrcancel) {
                dialog.dismiss();
            }
        });
        // The delayed action can run after the activity has started finishing, for example after a
        // scan, so the dialog is shown only while the activity is not finishing.
        boolean b = isFinishing();
        if (!b)
            dialog.show();
    }

    @OnClick({R.id.tv_cancle, R.id.ll_back, R.id.tv_qsm, R.id.tv_ercodepay, R.id.tv_paystate, R.id.iv_light})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                backCancel();
                break;
            // Switches to PayErcodeActivity with the same payment id and type, using request code
            // 1000, and closes this screen.
            case R.id.tv_ercodepay:
                PayErcodeActivity.start(this, payguid, type, 1000);
                finish();
                break;
            case R.id.ll_back:
                backCancel();
                break;
            case R.id.tv_qsm:
                dialog();
                break;
            case R.id.iv_light:
                IfOpenLight();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 1000, whether ok or canceled, closes this screen as well.
        if (resultCode == RESULT_CANCELED) {
            if (requestCode == 1000) {
                finish();
            }
        } else if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                finish();
            }
        }
    }

    private void result(String s) {
        // The flag is cleared 1000 ms after each handled decode, even when the text is empty. An
        // empty read therefore blocks handling for one second, after which it resumes.
        if (tvCenter != null)
            tvCenter.postDelayed(() -> isHandling = false, 1000);
        if (s == null || s.equals(""))
            return;
        // A real code cancels the pending auto-dialog before moving on to PayLine2Activity.
        if (tvCenter != null)
            tvCenter.removeCallbacks(action);
        PayLine2Activity.start(PayLineActivity.this, payguid, s, type, 1000);
        finish();
    }

    public void IfOpenLight() {
        // Example: taps 1, 2 and 3 give remainders 1, 0 and 1, so the flashlight goes on, off,
        // then on.
        ifOpenLight++;
        int i = ifOpenLight % 2;
        if (i == 0) {
            if (mQrcodeReaderView != null)
                mQrcodeReaderView.closeFlashlight();
        } else if (i == 1) {
            if (mQrcodeReaderView != null)
                mQrcodeReaderView.openFlashlight();
        }
    }

}
