/*
 * Shows a dialog for editing a Template: name, width, height, column count, gap, thickness,
 * direction, a toggle flag, a category and a font. The Template passed in is edited in place.
 * onCreate fills the fields from it through showtext, and the steppers, direction tabs and toggle
 * write to it at once. The cancel and confirm buttons copy the typed values into it before calling
 * their listener. Most closes go through dismissWithAnimation, which plays the slide-out and only
 * then ends the dialog; setId and setTemplateFontList update the shown category and font label.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.modle.LBCateList;
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.widget.edittext.ClearEditText;

import java.util.ArrayList;

public class SettingDialog extends Dialog implements View.OnClickListener {
    /**
     * Content view of the dialog window; the slide-out animation runs on it, and it is hidden when
     * that animation ends.
     */
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Set by dismissWithAnimation and read when the slide-out ends, to choose between
     * Dialog.cancel and Dialog.dismiss.
     */
    private boolean mCloseFromCancel;
    private Context context;

    private ImageView iv_close;
    private View iv_select;
    private ClearEditText cet_name, cet_width, cet_height, cet_linum, cet_space, cet_th;
    private LinearLayout ll_recede_num, ll_add_num, ll_recede_space, ll_add_space, ll_recede_th, ll_add_th;
    private TextView tv_or1, tv_or2, tv_type;
    private TextView btn_dialog_cancle, btn_dialog_confirm;
    /**
     * Called by btn_dialog_cancle after the fields are copied into template; when null, that
     * button only closes the dialog with the animation.
     */
    private OnCustomDialogClickListener mCarmerClickListerner;
    /**
     * Called when iv_select is tapped; when null, the tap closes the dialog with the animation.
     */
    private OnCustomDialogClickListener mPicClickListerner;
    private Template template;
    /**
     * Read in showtext from the stored user name; it is the prefix of the key under which the
     * category list is saved.
     */
    private String phone;
    private ToggleButton tg_iscmd;
    /**
     * Shows template.fonttype; tapping it calls onFontClick.
     */
    private TextView spinner_type;
    private ArrayList<String> templateFontList;
    private OnCustomDialogClickListener onFontClick;

    /**
     * Looks through the JSON category list saved under phone plus the list key. For the first
     * entry whose id matches, it shows that entry's name and copies its cateid into template; with
     * no match nothing changes. It reads phone and tv_type, which are set only in onCreate, so it
     * must run after the dialog has been shown.
     */
    public void setId(int id) {
        String lbCateLists = ToolFile.getString(phone + "lbCateListArrayList");
        ArrayList<LBCateList> lbCateListslist = ToolGson.getInstance().jsonToList(lbCateLists, LBCateList.class);
        for (int i = 0, size = lbCateListslist.size(); i < size; i++) {
            LBCateList ls = lbCateListslist.get(i);
            int s = ls.getId();
            if (s == id) {
                tv_type.setText(ls.getName());
                template.setCateid(ls.getCateid());
                break;
            }
        }
    }

    /**
     * The template is kept by reference and edited in place; the font list is applied later in
     * onCreate.
     */
    public SettingDialog(Context context, Template template, ArrayList<String> templateFontList) {
        this(context, NORMAL_TYPE);
        this.templateFontList = templateFontList;
        this.template = template;
    }

    public static final int NORMAL_TYPE = 0;

    public SettingDialog(Context context, int type) {
        super(context, R.style.custom_dialog);
        this.context = context;
        // The back key cancels the dialog, but a touch outside the window does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        // Both results are cast to AnimationSet, so these animation resources must have a set as
        // their root.
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(context, R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(context, R.anim.dialogslide_out_bottom);

        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the content at the end of the slide-out, then posts the close so it runs
                // on a later pass of the main loop rather than inside the animation callback.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Calls Dialog's own cancel or dismiss so the cancel override here is
                        // skipped; calling cancel() on this class would start the slide-out again
                        // instead of closing.
                        if (mCloseFromCancel) {
                            SettingDialog.super.cancel();
                        } else {
                            SettingDialog.super.dismiss();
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
    public void show() {
        // super.show runs onCreate on the first show; only after that is the window made full
        // width and centered.
        super.show();
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs for touches that no child view handled, so tapping empty space hides the keyboard
        // of the focused field.
        if (this.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_settinghd);
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        iv_select = findViewById(R.id.iv_select);
        iv_close = findViewById(R.id.iv_close);
        cet_name = findViewById(R.id.cet_name);
        cet_width = findViewById(R.id.cet_width);
        cet_height = findViewById(R.id.cet_height);
        cet_linum = findViewById(R.id.cet_linum);
        cet_space = findViewById(R.id.cet_space);
        cet_th = findViewById(R.id.cet_th);
        ll_recede_num = findViewById(R.id.ll_recede_num);
        ll_add_num = findViewById(R.id.ll_add_num);
        ll_recede_space = findViewById(R.id.ll_recede_space);
        ll_add_space = findViewById(R.id.ll_add_space);
        ll_recede_th = findViewById(R.id.ll_recede_th);
        ll_add_th = findViewById(R.id.ll_add_th);
        tv_or1 = findViewById(R.id.tv_or1);
        tv_or2 = findViewById(R.id.tv_or2);
        tv_type = findViewById(R.id.tv_type);
        btn_dialog_cancle = findViewById(R.id.btn_dialog_cancle);
        btn_dialog_confirm = findViewById(R.id.btn_dialog_confirm);
        iv_select.setOnClickListener(this);
        ll_recede_num.setOnClickListener(this);
        ll_add_num.setOnClickListener(this);
        ll_recede_space.setOnClickListener(this);
        ll_add_space.setOnClickListener(this);
        ll_recede_th.setOnClickListener(this);
        ll_add_th.setOnClickListener(this);
        tv_or1.setOnClickListener(this);
        tv_or2.setOnClickListener(this);
        btn_dialog_cancle.setOnClickListener(this);
        btn_dialog_confirm.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        spinner_type = findViewById(R.id.spinner_type);
        tg_iscmd = (ToggleButton) findViewById(R.id.tg_iscmd);
        // Labels are adjusted before showtext fills the fields, and the toggle listener is
        // attached only after showtext has set the toggle's state.
        applyLabelTexts();
        showtext();
        tg_iscmd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (template != null) {
                    template.iscmd = isChecked;
                }
            }
        });

        // Refreshes the font label when a list was given to the constructor.
        if (templateFontList != null) {
            setTemplateFontList(templateFontList);
        }
        spinner_type.setOnClickListener(this);

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Pan mode shifts the window instead of resizing it when the keyboard opens, and the
        // visible state asks for the keyboard when the window takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Before onCreate has bound spinner_type, this only stores the list; afterwards it also shows
     * template.fonttype.
     */
    public void setTemplateFontList(ArrayList<String> list) {
        templateFontList = list;
        if (spinner_type != null) {
            spinner_type.setText(template.fonttype);
        }
    }

    private void applyLabelTexts() {
        if (template == null) return;
        // Only typeid 2 changes the labels. Each view is null-checked, so a layout without one of
        // them skips that label.
        if (template.getTypeid() == 2) {
            TextView tvLabelName = (TextView) findViewById(R.id.tv_label_name);
            TextView tvLabelSize = (TextView) findViewById(R.id.tv_label_size);
            TextView tvLabelColcount = (TextView) findViewById(R.id.tv_label_colcount);
            TextView tvLabelSpace = (TextView) findViewById(R.id.tv_label_space);
            if (tvLabelName != null) tvLabelName.setText("菲票名称");
            if (tvLabelSize != null) tvLabelSize.setText("菲票尺寸（宽/高）");
            if (tvLabelColcount != null) tvLabelColcount.setText("菲票列数");
            if (tvLabelSpace != null) tvLabelSpace.setText("菲票间隙");
        }
    }

    /**
     * Requires a non-null template. Numbers are shown by string concatenation, so a colcount of 3
     * appears as "3".
     */
    private void showtext() {
        cet_name.setText(template.getName());
        cet_linum.setText(template.getColcount() + "");
        cet_width.setText(template.getWidth() + "");
        cet_height.setText(template.getHeight() + "");
        cet_th.setText(template.getThickness() + "");
        cet_space.setText(template.getSpace() + "");
        tg_iscmd.setChecked(template.iscmd);
        showDir();
        phone = ToolFile.getString("sp_user_name");
        String lbCateLists = ToolFile.getString(phone + "lbCateListArrayList");
        ArrayList<LBCateList> lbCateListslist = ToolGson.getInstance().jsonToList(lbCateLists, LBCateList.class);
        // Matches each saved entry's cateid against the template's; if none matches, tv_type keeps
        // the text from the layout.
        for (int i = 0, size = lbCateListslist.size(); i < size; i++) {
            LBCateList ls = lbCateListslist.get(i);
            String s = ls.getCateid();
            if (s.equals(template.getCateid())) {
                tv_type.setText(ls.getName());
                break;
            }
        }
        spinner_type.setText(template.fonttype + "");
    }

    @Override
    public void cancel() {
        // The back key reaches here too, so it also plays the slide-out before closing.
        dismissWithAnimation(true);
    }

    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    private void showDir() {
        boolean direction = template.isDirection();
        // A direction of true gives tv_or1 white text on the highlighted background and greys
        // tv_or2; false swaps the two.
        tv_or1.setTextColor(context.getResources().getColor(direction ? R.color.white : R.color.textc6));
        tv_or2.setTextColor(context.getResources().getColor(direction ? R.color.textc6 : R.color.white));
        tv_or1.setBackgroundResource(direction ? R.drawable.bg_1577ff_line_9e : R.drawable.shap_eee_1_white);
        tv_or2.setBackgroundResource(direction ? R.drawable.shap_eee_1_white : R.drawable.bg_1577ff_line_9e);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_select) {
            if (mPicClickListerner != null) {
                mPicClickListerner.onClick(v, this);
            } else {
                dismissWithAnimation();
            }
            return;
        }
        // The minus steppers stop at 1 or below. The plus steppers have no upper bound.
        if (i == R.id.ll_recede_num) {
            // The steppers start from the value stored in template, not from the text field. If
            // colcount is 2 and the user has typed 5, plus sets both the template and the field to
            // 3.
            int i1 = template.getColcount();
            if (i1 <= 1) {
                return;
            }
            i1--;
            template.setColcount(i1);
            cet_linum.setText(i1 + "");

        } else if (i == R.id.ll_add_num) {
            int i1 = template.getColcount();
            i1++;
            template.setColcount(i1);
            cet_linum.setText(i1 + "");

        } else if (i == R.id.ll_recede_space) {
            int i1 = template.getSpace();
            if (i1 <= 1) {
                return;
            }
            i1--;
            template.setSpace(i1);
            cet_space.setText(i1 + "");

        } else if (i == R.id.ll_add_space) {
            int i1 = template.getSpace();
            i1++;
            template.setSpace(i1);
            cet_space.setText(i1 + "");

        } else if (i == R.id.ll_recede_th) {
            int i1 = template.getThickness();
            if (i1 <= 1) {
                return;
            }
            i1--;
            template.setThickness(i1);
            cet_th.setText(i1 + "");

        } else if (i == R.id.ll_add_th) {
            int i1 = template.getThickness();
            i1++;
            template.setThickness(i1);
            cet_th.setText(i1 + "");

        } else if (i == R.id.tv_or1) {
            template.setDirection(true);
            showDir();

        } else if (i == R.id.tv_or2) {
            template.setDirection(false);
            showDir();

        } else if (i == R.id.btn_dialog_cancle) {
            // An empty name shows a prompt but does not return. The fields are then not copied,
            // and the listener still runs with the template as it was.
            if (mCarmerClickListerner != null) {
                String trim = cet_name.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToolDialog.dialogShow((BaseActivity) context, "请填写名称");
                }
                // A non-empty name with a field that is not a plain int stops here, so nothing is
                // copied and the dialog stays open.
                if (!TextUtils.isEmpty(trim) && !sizeFieldsValid()) {
                    ToolDialog.dialogShow((BaseActivity) context, "请填写正确的数字");
                    return;
                }
                if (!TextUtils.isEmpty(trim)) {
                    template.setName(trim);
                    // Blank fields become width 0, height 0, thickness 0, columns 1 and gap 0.
                    // Text that is not a plain int shows a prompt instead, and the listener is
                    // then not reached.
                    String trim1 = cet_width.getText().toString().trim();
                    if (trim1.equals("")) {
                        template.setWidth(0);
                    } else {
                        // parseInt cannot throw here, because sizeFieldsValid has already accepted
                        // every non-blank field.
                        template.setWidth(Integer.parseInt(trim1));
                    }
                    String trim2 = cet_height.getText().toString().trim();
                    if (trim2.equals("")) {
                        template.setHeight(0);
                    } else {
                        template.setHeight(Integer.parseInt(trim2));
                    }
                    String trim3 = cet_th.getText().toString().trim();
                    if (trim3.equals("")) {
                        template.setThickness(0);
                    } else {
                        template.setThickness(Integer.parseInt(trim3));
                    }
                    String trim4 = cet_linum.getText().toString().trim();
                    if (trim4.equals("")) {
                        template.setColcount(1);
                    } else {
                        template.setColcount(Integer.parseInt(trim4));
                    }
                    String trim5 = cet_space.getText().toString().trim();
                    if (trim5.equals("")) {
                        template.setSpace(0);
                    } else {
                        template.setSpace(Integer.parseInt(trim5));
                    }
                }
                mCarmerClickListerner.onClick(v, this);
            } else {
                dismissWithAnimation();
            }
        } else if (i == R.id.btn_dialog_confirm) {
            // Same checks and copying as the btn_dialog_cancle branch, but the result goes to
            // mConfirmClickListener.
            if (mConfirmClickListener != null) {
                String trim = cet_name.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    ToolDialog.dialogShow((BaseActivity) context, "请填写名称");
                }
                if (!TextUtils.isEmpty(trim) && !sizeFieldsValid()) {
                    ToolDialog.dialogShow((BaseActivity) context, "请填写正确的数字");
                    return;
                }
                if (!TextUtils.isEmpty(trim)) {
                    template.setName(trim);
                    String trim1 = cet_width.getText().toString().trim();
                    if (trim1.equals("")) {
                        template.setWidth(0);
                    } else {
                        template.setWidth(Integer.parseInt(trim1));
                    }
                    String trim2 = cet_height.getText().toString().trim();
                    if (trim2.equals("")) {
                        template.setHeight(0);
                    } else {
                        template.setHeight(Integer.parseInt(trim2));
                    }
                    String trim3 = cet_th.getText().toString().trim();
                    if (trim3.equals("")) {
                        template.setThickness(0);
                    } else {
                        template.setThickness(Integer.parseInt(trim3));
                    }
                    String trim4 = cet_linum.getText().toString().trim();
                    if (trim4.equals("")) {
                        template.setColcount(1);
                    } else {
                        template.setColcount(Integer.parseInt(trim4));
                    }
                    String trim5 = cet_space.getText().toString().trim();
                    if (trim5.equals("")) {
                        template.setSpace(0);
                    } else {
                        template.setSpace(Integer.parseInt(trim5));
                    }
                }
                mConfirmClickListener.onClick(v, this);
            } else {
                dismissWithAnimation();
            }
        } else if (i == R.id.iv_close) {
            // Closes at once, with no slide-out and no listener.
            dismiss();
        } else if (i == R.id.spinner_type) {
            if (onFontClick != null) {
                onFontClick.onClick(v, this);
            } else {
                dismissWithAnimation();
            }
            return;
        }
    }

    @Override
    public void dismiss() {
        // Hides the keyboard only when the focused view is a TextView. The animated close calls
        // Dialog.dismiss directly and skips this override, but Dialog.cancel calls dismiss() and
        // so comes through here.
        View focusedChild = getCurrentFocus();
        if (focusedChild instanceof TextView) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusedChild.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Blank fields count as valid, and the first field that Integer.parseInt rejects returns
     * false. For example "12", "-3" and "" pass, while "1.5" and "3000000000" (above
     * Integer.MAX_VALUE) fail.
     */
    private boolean sizeFieldsValid() {
        ClearEditText[] fields = {cet_width, cet_height, cet_th, cet_linum, cet_space};
        for (ClearEditText field : fields) {
            String text = field.getText().toString().trim();
            if (text.equals("")) {
                continue;
            }
            try {
                Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * 自定义对话框的接口
     */
    public interface OnCustomDialogClickListener {
        /**
         * Gets the tapped view and this dialog, so the handler can read getTemplate and close the
         * dialog itself.
         */
        void onClick(View v, SettingDialog d);
    }

    /**
     * Returns the object passed to the constructor, which already holds every edit made so far,
     * including stepper, direction and toggle changes.
     */
    public Template getTemplate() {
        return template;
    }

    /**
     * Each setter returns this so calls can be chained; leaving a listener null makes its control
     * close the dialog with the animation.
     */
    public SettingDialog setOnFontClick(OnCustomDialogClickListener onFontClick) {
        this.onFontClick = onFontClick;
        return this;
    }

    public SettingDialog setmCarmerClickListerner(OnCustomDialogClickListener mCarmerClickListerner) {
        this.mCarmerClickListerner = mCarmerClickListerner;
        return this;
    }

    /**
     * Called by btn_dialog_confirm after the fields are copied into template.
     */
    private OnCustomDialogClickListener mConfirmClickListener;

    public SettingDialog setmConfirmClickListener(OnCustomDialogClickListener mConfirmClickListener) {
        this.mConfirmClickListener = mConfirmClickListener;
        return this;
    }

    public SettingDialog setmPicClickListener(OnCustomDialogClickListener mPicClickListerner) {
        this.mPicClickListerner = mPicClickListerner;
        return this;
    }
}
