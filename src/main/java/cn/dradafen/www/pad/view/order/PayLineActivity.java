/*
 * Runs the camera screen where the operator scans the customer's payment code for the payment
 * identified by payguid. A decoded code, or one typed into the keypad dialog, is passed with
 * payguid and type to PayLine2Activity, and then this screen finishes. The ercode button hands
 * over to PayErcodeActivity instead. The camera starts in onStart and stops in onStop, and
 * isHandling lets only one scan result through per second. Back, cancel and the back key return
 * RESULT_CANCELED to the caller.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.pad.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.WindowUtils;

/**
 * 扫码支付界面（我扫客户界面）
 */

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
     * payguid and type are read from the launching intent and passed unchanged to each screen this
     * one opens.
     */
    private String payguid;
    private int type;
    /**
     * Tap counter for the flashlight: an odd value means on. onStop resets it, so the first tap
     * after coming back opens the light.
     */
    private int ifOpenLight;
    /**
     * Blocks further scan results while one is being handled; result() clears it again one second
     * later.
     */
    private volatile boolean isHandling;

    public static void start(Activity activity, String payguid,int type, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, PayLineActivity.class);
        intent.putExtra("payguid",payguid);
        intent.putExtra("type",type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when a PayLineActivity is already on top, so repeated taps don't stack
        // two scanners; the transition is still overridden in that case.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PayLineActivity)) {
            activity.startActivityForResult(intent, requestCode);
        }
    }



    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        // The scanner view is released before the base class tears the activity down.
        mQrcodeReaderView.onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void destroy() {
        payguid=null;
        phone=null;
        ifOpenLight = 0;
        api2=null;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_paylinehd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        payguid=getIntent().getStringExtra("payguid");
        type=getIntent().getIntExtra("type",0);
        tvCenter.setText("扫码支付(我扫客户)");

        // phone holds the saved user name and is used below as the prefix of a preference key.
        phone=ToolFile.getString("sp_user_name");

        ImageShowManager.getInstance().setNormalImage(R.drawable.iconshoudiantong, iv_light);

        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.setDelegate(new QRCodeView.Delegate() {
                @Override
                public void onScanQRCodeSuccess(String result) {
                    // Only the first result passes; later decodes are ignored until result()
                    // clears the flag. Spotting is restarted either way, so scanning goes on.
                    if(!isHandling){
                        isHandling = true;
                        PayLineActivity.this.result(result);
                    }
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

        // When the per-user "scan" preference is 1, the manual entry dialog opens by itself 800 ms
        // after start, unless a scan arrives first and removes the pending action.
        int ifsmsannounc = ToolFile.getInt(phone + "scan", 0);
        if(tvCenter!=null&&ifsmsannounc==1){
            tvCenter.postDelayed(action, 800);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mQrcodeReaderView != null) {
            mQrcodeReaderView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        }
        ifOpenLight = 0;

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mQrcodeReaderView != null) {
            // startCamera only opens the preview; startSpotAndShowRect is needed to begin decoding
            // again after onStop stopped the camera.
            mQrcodeReaderView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            mQrcodeReaderView.startSpotAndShowRect();
        }
    }

    @Override
    public void doBusiness() {

    }


    private void back(){
        setResult(RESULT_OK);
        finish();
    }

    private void backCancel(){
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns RESULT_CANCELED, as ll_back and tv_cancle do.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            backCancel();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    Runnable action = new Runnable() {
        @Override
        public void run() {
            dialog();
        }
    };

    private void dialog(){
        KeyboardViewDialog dialog=new KeyboardViewDialog(this,"","请输入条码数据");
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
                String pwd=dialog.getText();
                // Empty input leaves this screen open; any other text is treated like a scanned
                // code and passed to PayLine2Activity with request code 1000.
                if(pwd!=null&&!pwd.equals("")){
                    PayLine2Activity.start(PayLineActivity.this,payguid,pwd,type,1000);
                    finish();
                }
            }
        }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
            @Override
            public void onClick(KeyboardViewDialog dialog) {
                dialog.dismiss();
            }
        }).setTop(false,false,3,false);
        // Skips showing the dialog when the activity is already finishing, which can happen when
        // the delayed action fires late.
        if (!isFinishing()) {
            dialog.show();
        }
    }


    @OnClick({R.id.iv_light, R.id.ll_back, R.id.tv_cancle, R.id.tv_qsm, R.id.tv_ercodepay
            , R.id.tv_paystate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_light:
                IfOpenLight();
                break;
            case R.id.ll_back:
                backCancel();
                break;
            case R.id.tv_cancle:
                backCancel();
                break;
            case R.id.tv_qsm:
                dialog();
                break;
            case R.id.tv_ercodepay:
                PayErcodeActivity.start(PayLineActivity.this,payguid,type,1000);
                finish();
                break;
            case R.id.tv_paystate:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1000 this screen finishes on either OK or cancel; other request or result
        // codes are ignored.
        if(resultCode==RESULT_CANCELED){
            if(requestCode==1000){
                finish();
            }
        }else
        if(resultCode==RESULT_OK){
            if(requestCode==1000){
                finish();
            }
        }
    }

    private void result(String result){
        if(tvCenter!=null){
            // Clears isHandling after one second even for an empty result, so a bad decode blocks
            // new results for that long.
            tvCenter.postDelayed(() -> {
                    isHandling = false;
            }, 1000);
        }
        // A non-empty code cancels the pending auto-dialog so it can't open over the next screen,
        // then forwards the code and finishes.
        if(result!=null&&!result.equals("")) {
            if(tvCenter!=null){
                tvCenter.removeCallbacks(action);
            }
            PayLine2Activity.start(this,payguid,result,type,1000);
            finish();
        }
    }

    public void IfOpenLight() {
        // The counter is incremented before its parity is checked: the first tap gives 1 and opens
        // the light, the second gives 2 and closes it, and the third gives 3 and opens it again.
        ifOpenLight++;
        switch (ifOpenLight % 2) {
            case 0:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.closeFlashlight();
                }
                break;
            case 1:
                if (mQrcodeReaderView != null) {
                    mQrcodeReaderView.openFlashlight();
                }
                break;
        }
    }

}
