/*
 * Collects a code's content, width and height, plus a code type label, in a dialog that is
 * refilled each time it starts. The values come from the attached PrintModelModel when there is
 * one, else from defaults picked by codetype. The scan icon, confirm button, type label and tv_db
 * label each pass the dialog to their own listener. Without a listener they close it through the
 * fade-out animation, whose end listener hides the content view and runs Dialog's own cancel or
 * dismiss; onStart makes the view visible again for the next show.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.DigitsKeyListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.PrintModelModel;

public class InputDialogQrcode extends Dialog implements View.OnClickListener {


    //输入框
    private EditText et_dialog_height, et_dialog_width, et_dialog_content;
    //确定文本
    private Button btn_dialog_sure;
    private ImageView iv_scan;
    private TextView tv_db,tv_qrcodetype;
    private OnCustomDialogClickListener mOkClickListener;
    private OnCustomDialogClickListener mQRCodeClickListener;

    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private View mDialogView;
    private boolean mCloseFromCancel;
    Context context;
    private OnCustomDialogClickListener mDBClickListener;
    private OnCustomDialogClickListener mScanClickListener;
    /**
     * When set, onStart copies its content, size, barcode type and code type into the views on
     * every start, replacing whatever was typed before.
     */
    PrintModelModel printModelModel = null;

    /**
     * Read only when no model is set: 1 prefills 200 by 100, and any other value prefills 100 by
     * 100.
     */
    int codetype = 1;

    public EditText getEt_dialog_height() {
        return et_dialog_height;
    }

    /**
     * Only replaces the stored reference; a call made before onCreate is overwritten there by
     * findViewById.
     */
    public void setEt_dialog_height(EditText et_dialog_height) {
        this.et_dialog_height = et_dialog_height;
    }

    public EditText getEt_dialog_width() {
        return et_dialog_width;
    }

    public void setEt_dialog_width(EditText et_dialog_width) {
        this.et_dialog_width = et_dialog_width;
    }

    public EditText getEt_dialog_content() {
        return et_dialog_content;
    }

    public void setEt_dialog_content(EditText et_dialog_content) {
        this.et_dialog_content = et_dialog_content;
    }

    /**
     * Takes effect at the next onStart, so setting it while the dialog is showing does not refresh
     * the views.
     */
    public void setPrintModelModel(PrintModelModel printModelModel) {
        this.printModelModel = printModelModel;
    }

    /**
     * Both public constructors chain to the flag constructor, which does not use the flag. System
     * services are read through getContext().
     */
    public InputDialogQrcode(Context context) {
        this(context, 0);
        this.context = context;

    }

    public InputDialogQrcode(Context context, PrintModelModel printModelModel, int codetype) {
        this(context, 0);
        this.context = context;
        this.codetype = codetype;
        this.printModelModel = printModelModel;

    }


    // 普通款式
    public static final int NORMAL_TYPE = 0;

    public InputDialogQrcode(Context context, int flag) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        // Outside touches do not close the dialog; back still does, through the cancel override.
        setCanceledOnTouchOutside(false);

        mModalInAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_out_center);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view stays GONE after closing until onStart restores it.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        // These calls reach Dialog's cancel and dismiss rather than this class's
                        // overrides, so the animation is not restarted and the dismiss override's
                        // keyboard hiding does not run on this path.
                        if (mCloseFromCancel) {
                            InputDialogQrcode.super.cancel();
                        } else {
                            InputDialogQrcode.super.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_qrcode);

        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // mDialogView is null until here, so cancel and dismissWithAnimation need onCreate to have
        // run first.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_dialog_sure = (Button) findViewById(R.id.btn_dialog_sure);
        iv_scan = (ImageView) findViewById(R.id.iv_scan2);
        et_dialog_width = (EditText) findViewById(R.id.et_dialog_width);
        et_dialog_height = (EditText) findViewById(R.id.et_dialog_height);
        et_dialog_content = (EditText) findViewById(R.id.et_dialog_content);
        // Typed content is limited to ASCII digits and letters.
        et_dialog_content.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));


        tv_db = (TextView) findViewById(R.id.tv_db);
        tv_qrcodetype = (TextView) findViewById(R.id.tv_qrcodetype);
        iv_scan.setOnClickListener(this);
        btn_dialog_sure.setOnClickListener(this);
        tv_db.setOnClickListener(this);
        tv_qrcodetype.setOnClickListener(this);

        // Opens the keyboard if it is hidden, and asks the window to keep it visible, panning the
        // layout instead of resizing it.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Undoes the GONE set by an earlier fade-out so that a dialog shown again is visible.
        mDialogView.setVisibility(View.VISIBLE);

        if (printModelModel != null) {
            et_dialog_content.setText(printModelModel.getContentvalue());
            et_dialog_width.setText("" + printModelModel.getWidth());
            et_dialog_height.setText("" + printModelModel.getHeight());
            // A barcode type of 0 shows CODE128 and any other value EN13; the label is visible
            // only for code type 1.
            tv_qrcodetype.setText(printModelModel.getBarcodetype() == 0 ? "CODE128" : "EN13");
            if (printModelModel.getCodetype() == 1) {
                tv_qrcodetype.setVisibility(View.VISIBLE);
            } else {
                tv_qrcodetype.setVisibility(View.GONE);
            }

        } else {
            // Without a model the content text is left as it is, and the type label keeps whatever
            // visibility it already had.
            tv_qrcodetype.setText("CODE128");
            if (codetype == 1) {
                et_dialog_width.setText("200");
                et_dialog_height.setText("100");
            } else {
                et_dialog_width.setText("100");
                et_dialog_height.setText("100");
            }

        }

    }

    /**
     * Appends to the current content instead of replacing it and puts the caret at the end, e.g.
     * "AB" plus "12" gives "AB12" with the caret at 4. Does nothing before onCreate.
     */
    public void setContentValue(String type) {
        if (et_dialog_content != null) {
            String text = et_dialog_content.getText().toString();
            text += type;
            et_dialog_content.setText(text);
            et_dialog_content.setSelection(text.length());
        }
    }

    /**
     * Changes only the label text, and does nothing before onCreate.
     */
    public void setContentQrcodeValue(String qrcodetype) {
        if (tv_qrcodetype != null) {
            tv_qrcodetype.setText(qrcodetype);
        }
    }

    /**
     * Back presses reach this override, so they fade out before ending in Dialog.cancel.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Receives touches that no child view handled, such as taps on empty dialog space, and first
     * hides the keyboard from whichever view has focus.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * The window actually closes later, in the out-animation's end listener, which reads
     * mCloseFromCancel.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * All four clickable views follow one rule: call their listener if set, which then decides
     * when to close, else fade the dialog out.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_scan2) {
            if (mScanClickListener != null) {
                mScanClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }

        } else if (v.getId() == R.id.btn_dialog_sure) {
            if (mOkClickListener != null) {
                mOkClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.tv_qrcodetype) {
            if (mQRCodeClickListener != null) {
                mQRCodeClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        } else if (v.getId() == R.id.tv_db) {
            if (mDBClickListener != null) {
                mDBClickListener.onClick(this);
            } else {
                dismissWithAnimation();
            }
        }
    }

    @Override
    public void dismiss() {
        // A focused EditText counts because it is a TextView, and the keyboard is hidden while its
        // window token is still valid.
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager manager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    public TextView getTv_qrcodetype() {
        return tv_qrcodetype;
    }

    public void setTv_qrcodetype(TextView tv_qrcodetype) {
        this.tv_qrcodetype = tv_qrcodetype;
    }

    public PrintModelModel getPrintModelModel() {
        return printModelModel;
    }

    /**
     * Each callback receives the dialog itself, so the listener can read the fields through the
     * getters and close it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(InputDialogQrcode dialog);
    }

    public InputDialogQrcode setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public InputDialogQrcode setQRCodeClickListener(OnCustomDialogClickListener listener) {
        mQRCodeClickListener = listener;
        return this;
    }

    public InputDialogQrcode setDBClickListener(OnCustomDialogClickListener mDBListener) {
        this.mDBClickListener = mDBListener;
        return this;
    }

    public InputDialogQrcode setScanClickListener(OnCustomDialogClickListener listener) {
        mScanClickListener = listener;
        return this;
    }

}
