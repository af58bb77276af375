/*
 * Shows a dialog for entering the content, width and height of a printed code. Its controls are a
 * scan image, a confirm button, a code-type label and tv_db. Constructors may attach an existing
 * PrintModelModel and a codetype, and each time the dialog starts, onStart fills the fields either
 * from that model or from size defaults. Each control hands the dialog to its own callback, set
 * with a chained setter, and falls back to the shared exit animation when no callback is set.
 * Callers read the entered values back through the getters, and while the dialog is open they can
 * append scanned text or replace the type label.
 */
package cn.dradafen.www.pad.widget.dialog;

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

public class InputDialogQrcode extends Dialog implements View.OnClickListener
{
    public static final int NORMAL_TYPE = 0;

    /**
     * Leaves printModelModel null and codetype at 1, so onStart fills in the 200 by 100 default
     * size.
     */
    public InputDialogQrcode(Context context)
    {
        this(context, NORMAL_TYPE);
        this.context = context;
    }

    /**
     * The model being edited; when it is non-null, onStart copies its values into the fields.
     */
    PrintModelModel printModelModel = null;
    /**
     * Used only when there is no model: 1 selects the 200 by 100 default size, and any other value
     * gives 100 by 100.
     */
    int codetype = 1;

    public InputDialogQrcode(Context context, PrintModelModel model, int codetype)
    {
        this(context, NORMAL_TYPE);
        this.context = context;
        this.codetype = codetype;
        printModelModel = model;
    }


    /**
     * Sets only the theme and the animations; code here and in onCreate uses getContext() rather
     * than the context field. Outside taps do not close this dialog.
     */
    public InputDialogQrcode(Context context, int type)
    {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(getContext(),
                        R.anim.dialogfade_out_center);
        mModalOutAnim
                .setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Hides the panel so it does not reappear between the animation end and
                        // the posted close; onStart makes it visible again on the next show.
                        mDialogView.setVisibility(View.GONE);
                        // The close runs on a later pass of the message queue. Calling super
                        // avoids re-entering the overridden cancel, and the non-cancel branch goes
                        // straight to the base dismiss, so this class's dismiss, with its keyboard
                        // hiding, is not run on that path.
                        mDialogView.post(new Runnable() {
                            @Override
                            public void run() {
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
        setContentView(R.layout.dialog_input_qrcodehd);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_dialog_sure = findViewById(R.id.btn_dialog_sure);//确认

        iv_scan = findViewById(R.id.iv_scan2);
        et_dialog_width = findViewById(R.id.et_dialog_width);
        et_dialog_height = findViewById(R.id.et_dialog_height);

        et_dialog_content = findViewById(R.id.et_dialog_content);
        // Typing into the content field is limited to ASCII letters and digits.
        et_dialog_content.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));


        tv_db = findViewById(R.id.tv_db);


        tv_qrcodetype = findViewById(R.id.tv_qrcodetype);

        iv_scan.setOnClickListener(this);
        btn_dialog_sure.setOnClickListener(this);
        tv_db.setOnClickListener(this);
        tv_qrcodetype.setOnClickListener(this);


        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The keyboard is toggled open, and the window keeps it visible, panning the content so
        // the focused field stays uncovered.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Runs on each show, so the fields are refilled from the model or the defaults every time,
     * replacing whatever was typed before an earlier close. Visibility is restored here because
     * the exit animation left the panel hidden.
     */
    @Override
    protected void onStart()
    {
        super.onStart();
        mDialogView.setVisibility(View.VISIBLE);
        if (printModelModel != null)
        {
            et_dialog_content.setText(printModelModel.getContentvalue());
            et_dialog_width.setText(printModelModel.getWidth() + "");
            et_dialog_height.setText(printModelModel.getHeight() + "");
            // A barcode type of 0 shows CODE128; any other value shows EN13.
            tv_qrcodetype.setText(printModelModel.getBarcodetype() == 0 ? "CODE128" : "EN13");
            // The type selector is shown only for models whose codetype is 1.
            if (printModelModel.getCodetype() == 1)
                tv_qrcodetype.setVisibility(View.VISIBLE);
            else
                tv_qrcodetype.setVisibility(View.GONE);

        }
        else
        {
            // Without a model, the selector keeps whatever visibility it already has; only its
            // label and the size defaults are written, e.g. a codetype of 1 gives width 200 and
            // height 100.
            tv_qrcodetype.setText("CODE128");
            if (codetype == 1)
            {
                et_dialog_width.setText("200");
                et_dialog_height.setText("100");
            }
            else
            {
                et_dialog_width.setText("100");
                et_dialog_height.setText("100");
            }
        }

    }

    /**
     * Appends rather than replaces: with "AB" already entered, "12" gives "AB12" and moves the
     * cursor to 4. The call is ignored before onCreate.
     */
    public void setContentValue(String str)
    {
        if (et_dialog_content != null)
        {
            str = et_dialog_content.getText().toString() + str;
            et_dialog_content.setText(str);
            et_dialog_content.setSelection(str.length());
        }
    }

    /**
     * Replaces the code-type label; the call is ignored before onCreate.
     */
    public void setContentQrcodeValue(String str)
    {
        if (tv_qrcodetype != null)
        {
            tv_qrcodetype.setText(str);
        }
    }


    /**
     * Back-key presses end up here, so they also play the exit animation before the base cancel
     * runs.
     */
    @Override
    public void cancel()
    {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation()
    {
        dismissWithAnimation(false);
    }

    /**
     * Touches that reach the dialog itself, rather than one of its views, hide the keyboard of the
     * focused field before the normal handling runs.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        if (getCurrentFocus() != null)
        {
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);

    }


    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private OnCustomDialogClickListener mScanClickListener;
    private OnCustomDialogClickListener mDBClickListener;
    private OnCustomDialogClickListener mQRCodeClickListener;

    private OnCustomDialogClickListener mOkClickListener;
    private boolean mCloseFromCancel;
    private EditText et_dialog_content, et_dialog_width, et_dialog_height;

    private Button btn_dialog_sure;
    private ImageView iv_scan;
    private TextView tv_db;
    private TextView tv_qrcodetype;


    /**
     * Records whether the base cancel or the base dismiss runs once the exit animation ends, then
     * starts that animation.
     */
    private void dismissWithAnimation(boolean fromCancel)
    {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Each control hands the dialog to its own listener. Without one, even the scan, type and
     * tv_db controls just close the dialog with the animation.
     */
    @Override
    public void onClick(View v)
    {

        if (v.getId() == R.id.iv_scan2)
        {
            if (mScanClickListener != null)
            {
                mScanClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }
        else if (v.getId() == R.id.btn_dialog_sure)
        {
            if (mOkClickListener != null)
            {
                mOkClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }
        else if (v.getId() == R.id.tv_qrcodetype)
        {
            if (mQRCodeClickListener != null)
            {
                mQRCodeClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }
        else if (v.getId() == R.id.tv_db)
        {
            if (mDBClickListener != null)
            {
                mDBClickListener.onClick(this);
            }
            else
            {
                dismissWithAnimation();
            }
        }

    }

    Context context;

    /**
     * Hides the keyboard only when the focused view is a TextView, which includes the EditText
     * fields.
     */
    @Override
    public void dismiss()
    {
        // 调用隐藏键盘的方法
        View localView = this.getCurrentFocus();
        if (localView instanceof TextView)
            ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(localView.getWindowToken(), 0);

        super.dismiss();
    }


    public EditText getEt_dialog_content()
    {
        return et_dialog_content;
    }

    public EditText getEt_dialog_height()
    {
        return et_dialog_height;
    }

    public EditText getEt_dialog_width()
    {
        return et_dialog_width;
    }

    public PrintModelModel getPrintModelModel()
    {
        return printModelModel;
    }

    public TextView getTv_qrcodetype()
    {
        return tv_qrcodetype;
    }

    public InputDialogQrcode setDBClickListener(OnCustomDialogClickListener listener)
    {
        mDBClickListener = listener;
        return this;
    }

    /**
     * Swaps the stored field reference; onStart, setContentValue and the getters then use the
     * given view instead.
     */
    public void setEt_dialog_content(EditText et_dialog_content)
    {
        this.et_dialog_content = et_dialog_content;
    }

    public void setEt_dialog_height(EditText et_dialog_height)
    {
        this.et_dialog_height = et_dialog_height;
    }

    public void setEt_dialog_width(EditText et_dialog_width)
    {
        this.et_dialog_width = et_dialog_width;
    }

    public InputDialogQrcode setOkClickListener(OnCustomDialogClickListener listener)
    {
        mOkClickListener = listener;
        return this;
    }

    public void setPrintModelModel(PrintModelModel printModelModel)
    {
        this.printModelModel = printModelModel;
    }

    public InputDialogQrcode setQRCodeClickListener(OnCustomDialogClickListener listener)
    {
        mQRCodeClickListener = listener;
        return this;
    }

    public InputDialogQrcode setScanClickListener(OnCustomDialogClickListener listener)
    {
        mScanClickListener = listener;
        return this;
    }

    public void setTv_qrcodetype(TextView tv_qrcodetype)
    {
        this.tv_qrcodetype = tv_qrcodetype;
    }

    public interface OnCustomDialogClickListener
    {
        void onClick(InputDialogQrcode dialog);
    }

}
