/*
 * Shows a fading modal dialog that edits one PrintModelModel's text, font size, inverse flag, word
 * wrap, font style and font type. onCreate binds the views and fills both spinners; onStart copies
 * the model into the remaining fields each time the dialog is shown. getMo() copies the fields
 * back into the same model object and returns it. Every close runs the fade-out animation first,
 * and its end callback closes the window. Callers that install the OK or tv_db listener take over
 * closing the dialog for that button.
 */
package cn.dradafen.www.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.view.modle.PrintModelModel;

import java.util.ArrayList;

public class InputTempTextDialog extends Dialog implements View.OnClickListener {
    public final static int NORMAL_TYPE = 0x00;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;//动画
    private View mDialogView;//弹框起始view
    /**
     * Set by dismissWithAnimation before the fade-out starts, and read when it ends to choose
     * between the cancel and dismiss paths.
     */
    private boolean mCloseFromCancel;//关闭时是否走cancel
    private TextView tv_db;
    private Button btn_remark_dialog_sure;//确定修改
    private EditText et_dialog_text, et_dialog_size;
    private PrintModelModel mo;
    private OnCustomDialogClickListener mOkClickListener, mDBClickListener;
    private Context context;
    private Spinner spinner_style, spinner_type;
    private ToggleButton tg_isInverse, tg_wordwrap;
    ArrayList<String> styles = null;
    /**
     * Holds the entries of the type spinner; gettype() matches the model's font type against these
     * names.
     */
    private ArrayList<String> templateFontList;

    /**
     * The list stays empty here, so the type spinner has no entries and gettype() returns 0.
     */
    public InputTempTextDialog(Context context, PrintModelModel mo) {
        this(context, NORMAL_TYPE);
        this.mo = mo;
        this.context = context;
        this.templateFontList = new ArrayList<>();

    }

    /**
     * The caller's list is kept by reference and used for both the spinner entries and the
     * position-to-name lookup.
     */
    public InputTempTextDialog(Context context, PrintModelModel mo, ArrayList<String> templateFontList) {
        this(context, NORMAL_TYPE);
        this.mo = mo;
        this.templateFontList = templateFontList;
        this.context = context;
    }

    /**
     * Sets up the window and animations only; the model constructors call this first and then set
     * mo and context, which spinner() and onStart() read.
     */
    public InputTempTextDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_in_center);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogfade_out_center);


        /**
         * 设置关闭动画
         *
         * */
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the content keeps it from flashing back at full opacity after the
                // animation ends and before the window goes away.
                mDialogView.setVisibility(View.GONE);
                // Posting moves the real close out of the animation callback and onto the next
                // pass of the UI thread.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // The super calls skip this class's cancel(), which would start the
                            // fade-out again instead of closing.
                            InputTempTextDialog.super.cancel();
                        } else {
                            InputTempTextDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    public interface OnCustomDialogClickListener {
        void onClick(InputTempTextDialog loadDialog);

    }

    /**
     * Must run after onCreate, because it reads the views. It writes into the same model object it
     * returns.
     */
    public PrintModelModel getMo() {

        mo.setContentvalue(et_dialog_text.getText().toString().trim());
        String s = et_dialog_size.getText().toString().trim();
        // An empty size field stores 17; anything else must be an integer, since Integer.parseInt
        // throws NumberFormatException otherwise.
        if (s.equals("")) {
            mo.setFontsize(17);
        } else {
            // For example, "  24 " is trimmed to "24" and stored as 24.
            mo.setFontsize(Integer.parseInt(s));
        }

        mo.setInverse(tg_isInverse.isChecked());
        mo.wordwrap =tg_wordwrap.isChecked();

        // "正常" stores style 1 and any other entry stores 2, the same values the spinner listener
        // writes.
        mo.setFontstyle(spinner_style.getSelectedItem().toString().equals("正常") ? 1 : 2);
        return mo;
    }

    /**
     * Appends s to the text already typed, stores the result in the model, and puts the cursor at
     * the end.
     */
    public void setText(String s) {
        // The field is null until onCreate, so calls made before then change nothing.
        if (et_dialog_text != null) {
            String value = et_dialog_text.getText().toString() + s;
            et_dialog_text.setText(value);
            mo.setContentvalue(value);
            et_dialog_text.setSelection(value.length());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The content root is the view the in and out animations act on.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        et_dialog_size = (EditText) findViewById(R.id.et_dialog_size);
        et_dialog_text = (EditText) findViewById(R.id.et_dialog_text);
        tv_db = (TextView) findViewById(R.id.tv_db);
        tg_isInverse = (ToggleButton) findViewById(R.id.tg_isInverse);
        spinner_style = (Spinner) findViewById(R.id.spinner_style);
        spinner_type = (Spinner) findViewById(R.id.spinner_type);
        tg_wordwrap = (ToggleButton) findViewById(R.id.tg_wordwrap);
        // Runs after the findViewById calls, because it uses both spinners.
        spinner();
        btn_remark_dialog_sure.setOnClickListener(this);
        tv_db.setOnClickListener(this);
    }

    private void spinner() {
        styles = new ArrayList<>();
        styles.add("正常");
        styles.add("加粗");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.item_spinner, styles);

        spinner_style.setAdapter(adapter);
//设置下拉菜单显示的样式
        adapter.setDropDownViewResource(R.layout.item_spinner);
        //设置选中事件
        spinner_style.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                // Position 0 stores style 1 and position 1 stores style 2.
                mo.setFontstyle(position + 1);

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The reverse mapping: style 1 selects position 0 and style 2 selects position 1.
        spinner_style.setSelection(mo.getFontstyle() - 1, true);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(context, R.layout.item_spinner, templateFontList);

        spinner_type.setAdapter(adapter1);
//设置下拉菜单显示的样式
        adapter1.setDropDownViewResource(R.layout.item_spinner);
        //设置选中事件
        spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent,
                                       View view, int position, long id) {

                // Stores the font name itself, not its index.
                mo.setFonttype(templateFontList.get(position));

            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the entry that matches the model's current font type.
        spinner_type.setSelection(gettype());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent only receives touches that no view handled, so tapping an empty area
        // hides the keyboard.
        if (this.getCurrentFocus() != null) {/** 如果不是落在EditText区域，则需要关闭输入法 */
            InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Needed when the dialog is shown again, because the last fade-out left the content GONE.
        mDialogView.setVisibility(View.VISIBLE);
        if (mo.getContentvalue() != null)
            et_dialog_text.setText(mo.getContentvalue());
        // The int size is turned into text by concatenating it with "".
        et_dialog_size.setText(mo.getFontsize() + "");
        tg_isInverse.setChecked(mo.isInverse());
        tg_wordwrap.setChecked(mo.wordwrap);
    }

    /**
     * Returns the index of the first name equal to the model's font type. It returns 0 when
     * nothing matches or the list is empty.
     */
    private int gettype() {
        int size = templateFontList.size();
        for (int i = 0; i < size; i++) {
            if (templateFontList.get(i).equals(mo.getFonttype())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Back presses and outside taps reach this method, so they also fade out before closing.
     */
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

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_remark_dialog_sure:
                // Once a listener is set, this button no longer closes the dialog; the listener
                // must call dismissWithAnimation itself.
                if (mOkClickListener != null) {
                    mOkClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }


                break;

            case R.id.tv_db:
                if (mDBClickListener != null) {
                    mDBClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;


        }

    }

    @Override
    public void dismiss() {
        /** 关闭输入法 */
        View currentFocus = this.getCurrentFocus();
        // EditText extends TextView, so a focused input field has its keyboard hidden before the
        // window closes.
        if (currentFocus instanceof TextView) {
            InputMethodManager m = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            m.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Both setters return this, so calls can be chained.
     */
    public InputTempTextDialog setDBClickListener(OnCustomDialogClickListener DBClickListener) {
        mDBClickListener = DBClickListener;
        return this;
    }

    //确定点击事件
    public InputTempTextDialog setOkClickListener(OnCustomDialogClickListener okClickListener) {
        mOkClickListener = okClickListener;
        return this;
    }
}
