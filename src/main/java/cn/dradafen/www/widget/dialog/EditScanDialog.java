/*
 * Edits two integer lengths for scanned codes, prefilled from a ConfigGetOnly, and keeps a label
 * showing how many positions are dropped, which is the origin length minus the code length. Both
 * fields share one text watcher, so editing either one recomputes the label. Confirm builds a new
 * ConfigGetOnly from the fields and hands it to the ok listener, leaving the passed-in one
 * untouched. The soft keyboard is forced open on create and hidden on every close path, including
 * the animated one, which ends in the base dismiss or cancel chosen by mCloseFromCancel.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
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
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigGetOnly;

public class EditScanDialog extends Dialog implements View.OnClickListener {


    public static final int NORMAL_TYPE = 0;
    private OnCustomDialogClickListener mOkClickListener;
    private OnCustomDialogClickListener mCancerClickListener;
    private String mTitleText;

    private EditText et_codelen;
    private EditText et_originlen;
    private TextView et_code2;


    private ImageView iv_remark_dialog_cancer;
    private Button btn_remark_dialog_cancle;
    private Button btn_remark_dialog_sure;

    private boolean mCloseFromCancel;

    private View mDialogView;

    private AnimationSet mModalInAnim;

    private AnimationSet mModalOutAnim;

    /**
     * Set only by the constructor that takes a ConfigGetOnly; when it is null, closeinput does
     * nothing.
     */
    Context context;

    /**
     * Chains first, so the window and animations are ready before the config and context are
     * stored; the config must be set before onCreate for setEdit to fill the fields.
     */
    public EditScanDialog(Context context, ConfigGetOnly configGetOnly) {
        this(context, NORMAL_TYPE);
        this.configGetOnly=configGetOnly;
        this.context=context;
    }

    public EditScanDialog(Context context, int dialogType) {
        super(context, R.style.custom_dialogedit);
        setCancelable(true);
        // Outside touches and back presses go through the overridden cancel and animate out,
        // unlike a tap on the dismiss icon.
        setCanceledOnTouchOutside(true);


        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance()
                .loadAnimation(getContext(), R.anim.dialogfade_out_center);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Needed here because the base dismiss called below bypasses this class's dismiss
                // override, which is where the keyboard is otherwise hidden.
                closeinput();

                mDialogView.setVisibility(View.GONE);
                // Posted so the close runs after the animation callback; the super calls avoid
                // re-entering the overridden cancel, which would restart the animation.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            EditScanDialog.super.cancel();
                        } else {
                            EditScanDialog.super.dismiss();
                        }
                    }
                });

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scan);
        // Transparent window background, so only the layout's own drawing shows around the dialog.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        btn_remark_dialog_cancle = (Button) findViewById(R.id.btn_remark_dialog_cancle);
        et_codelen = (EditText) findViewById(R.id.et_codelen);
        et_originlen = (EditText) findViewById(R.id.et_originlen);
        et_code2 = (TextView) findViewById(R.id.et_code2);

        btn_remark_dialog_sure.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);
        btn_remark_dialog_cancle.setOnClickListener(this);
        setEdit();
        // 强制键盘模式
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up on open; the pan mode keeps the focused field visible above it
        // instead of resizing the layout.
        imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    private void setEdit() {
        // Without a config, the fields keep the layout's defaults and no watcher is attached, so
        // the drop label never updates.
        if(configGetOnly!=null&&et_codelen!=null){
            // Text is set before the watcher is added, so prefilling does not trigger a recompute.
            et_codelen.setText(configGetOnly.getCodelen()+"");
            et_originlen.setText(configGetOnly.getOriginlen()+"");
            // Origin length 20 and code length 13 give a label dropping 7 positions; here the
            // value is shown even when it is zero or negative.
            int re=configGetOnly.getOriginlen()-configGetOnly.getCodelen();
            et_code2.setText("位开始，舍弃掉"+re+"位");

            TextWatcher textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    shwcode2();

                }
            };
            et_codelen.addTextChangedListener(textWatcher);
            et_originlen.addTextChangedListener(textWatcher);

        }

    }
    /**
     * Non-numeric or empty fields count as zero, so clearing the code length shows the whole
     * origin length as dropped.
     */
    private void shwcode2() {
        if(et_originlen==null){
            return;
        }
        String origin=et_originlen.getText().toString().trim();
        int o=0;
        if (ToolString.getInstance().isNumber(origin)) {
            o=Integer.parseInt(origin);
        }
        String code=et_codelen.getText().toString().trim();
        int c=0;
        if (ToolString.getInstance().isNumber(code)) {
            c=Integer.parseInt(code);
        }
        int re=o-c;
        Log.e("------",o+"====" +c+"===="+re);
        // A zero or negative difference leaves the previous label in place; origin 10 and code 12
        // keep the old text.
        if(re>0){
            et_code2.setText("位开始，舍弃掉"+re+"位");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Restores the content that the out animation hid, so a reused dialog shows again.
        mDialogView.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }
/**
 * Null unless supplied through the config constructor.
 */
ConfigGetOnly configGetOnly=null;
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_remark_dialog_sure) {
            if (mOkClickListener != null) {

                // Fields whose text is not a number keep the new object's defaults; they are not
                // copied from the original config.
                ConfigGetOnly configcopyGetOnly=new ConfigGetOnly();
                String ol = et_originlen.getText().toString();
                if (ToolString.getInstance().isNumber(ol)) {
                    configcopyGetOnly.setOriginlen(Integer.parseInt(ol));

                }
                String cl = et_codelen.getText().toString();
                if (ToolString.getInstance().isNumber(cl)) {
                    configcopyGetOnly.setCodelen(Integer.parseInt(cl));
                }

                // The dialog stays open; the listener must dismiss it.
                mOkClickListener.onClick(this,configcopyGetOnly);
            } else {
                dismissWithAnimation();
            }


        } else if (view.getId() == R.id.iv_remark_dialog_cancer) {
            // Goes through the dismiss override below, so the keyboard is hidden but no animation
            // plays.
            dismiss();

        }else if (view.getId() == R.id.btn_remark_dialog_cancle) {
            if (mCancerClickListener != null) {
                // Cancel passes no config.
                mCancerClickListener.onClick(this,null);
            } else {
                dismissWithAnimation();
            }

        }

    }

    /**
     * Hides the keyboard before the window goes away, while the field still has a window token.
     */
    @Override
    public void dismiss() {
        closeinput();
        super.dismiss();
    }

    /**
     * Uses the code-length field when present and falls back to the origin-length field; the null
     * token check skips hiding once the field is detached.
     */
    private void closeinput() {
        if (context != null) {
            if (et_codelen != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (et_codelen.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(et_codelen.getWindowToken(), 0);
                }
            } else if (et_originlen != null) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (et_originlen.getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(et_originlen.getWindowToken(), 0);
                }
            }
        }

    }


    public EditScanDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        this.mCancerClickListener = listener;
        return this;
    }

    public EditScanDialog setOkClickListener(OnCustomDialogClickListener listener) {
        this.mOkClickListener = listener;
        return this;
    }


    /**
     * The second argument is the edited copy on confirm and null on cancel.
     */
    public interface OnCustomDialogClickListener {

        void onClick(EditScanDialog dialog, ConfigGetOnly configcopyGetOnly);

    }
}
