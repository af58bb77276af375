/*
 * Shows a dialog that slides in and out from the bottom and edits a Template in place: name,
 * width, height, thickness, column count, gap, direction, a toggle flag, a font chosen in a
 * spinner, and a category label looked up in a per-user JSON list read through ToolFile. The
 * three-argument constructor stores the template and font list, then onCreate binds the views and
 * copies the template into them, after which setId and setTemplateFontList can update the category
 * and font. Stepper rows, direction tabs, the toggle and the spinner write into the template at
 * once. The typed fields are parsed and copied only when the cancel or confirm button is pressed,
 * just before the matching listener runs. Closing through cancel or dismissWithAnimation plays the
 * slide-out animation first and closes the window only when it ends.
 */
package cn.dradafen.www.widget.dialog;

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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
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

/**
 * 创建dialog
 */
public class SettingDialog extends Dialog implements View.OnClickListener {
    private TextView btn_dialog_cancle, btn_dialog_confirm;//取消按钮,确认按钮
    private ImageView iv_select;//图库
    private ImageView iv_close;//关闭
    private LinearLayout ll_recede_num,ll_add_num;//列数
    private LinearLayout ll_recede_space,ll_add_space;//间隙
    private LinearLayout ll_recede_th,ll_add_th;//粗细
    private ClearEditText cet_height,cet_linum,cet_space,cet_th,cet_name,cet_width;
    private ToggleButton tg_iscmd;//交快
    /**
     * Three callbacks: the first serves iv_select, the second the cancel button and the third the
     * confirm button. When a callback is null, its control just closes the dialog with the
     * animation.
     */
    private OnCustomDialogClickListener mPicClickListener, mCarmerClickListerner,mConfirmClickListener;
    private Context context;
    private TextView tv_or1,tv_or2,tv_type;
    /**
     * Set by dismissWithAnimation(boolean) and read when the slide-out ends, to choose between
     * Dialog.cancel and Dialog.dismiss.
     */
    private boolean mCloseFromCancel;
    /**
     * The window's content container, assigned in onCreate. The slide-out animation runs on it, so
     * cancel and dismissWithAnimation need onCreate to have run first.
     */
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    /**
     * Edited in place by the controls and the buttons. getTemplate returns this same object.
     */
    private Template template;
    private Spinner spinner_type;
    public static final int NORMAL_TYPE = 0;
    private ArrayList<String> templateFontList;
    /**
     * User name read in showtext and used as a key prefix for the category list and the stored
     * font, so it is null until onCreate has run.
     */
    private String phone;
    /**
     * Finds the category whose numeric id equals the argument, shows its name and copies its
     * cateid into the template. It reads phone and tv_type, which are set in onCreate, so it must
     * be called after the dialog has been shown. If no entry matches, nothing changes.
     */
    public void setId(int id){
        String lbCatelist = ToolFile.getRead(phone + "lbCateListArrayList");
        ArrayList<LBCateList> lbCateLists = ToolGson.getInstance().jsonToList(lbCatelist, LBCateList.class);
        for(int i = 0,size = lbCateLists.size();i<size;i++){
            LBCateList lbCateList =lbCateLists.get(i);
            if(lbCateList.getId()==id){
                tv_type.setText(lbCateList.getName());
                template.setCateid(lbCateList.getCateid());
                break;
            }
        }
    }

    public Template getTemplate() {
        return template;
    }

    /**
     * showtext reads the template with no null check, so a dialog that will be shown needs this
     * constructor or a non-null template.
     */
    public SettingDialog(Context context, Template template,ArrayList<String> templateFontList) {
        this(context,NORMAL_TYPE);
        this.templateFontList = templateFontList;
        this.template = template;
    }

    /**
     * Uses the custom_dialog style. The back key can cancel the dialog, but a touch outside it
     * does not.
     */
    public SettingDialog(Context context, int TYPE) {
        super(context, R.style.custom_dialog);
        this.context = context;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        // The cast requires both animation resources to load as an AnimationSet.
        mModalInAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(context, R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader
                .getInstance().loadAnimation(context, R.anim.dialogslide_out_bottom);
        // Only the end of the slide-out matters: the view is hidden so it does not flash back at
        // its resting place before the window goes.
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mDialogView.setVisibility(View.GONE);
                // Posting defers the real close until after the animation callback has returned,
                // instead of removing the window from inside it.
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // super is used here so the overridden cancel is not re-entered, which
                            // would start the animation again.
                            SettingDialog.super.cancel();
                        } else {
                            SettingDialog.super.dismiss();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are set after super.show(), because show() runs onCreate and attaches
        // the window. The width then stretches the dialog across the screen.
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog.onTouchEvent receives touches that no view inside the dialog consumed. Those
        // touches hide the keyboard of whatever view has focus.
        if(this.getCurrentFocus() != null) {
            /**点击空白位置 隐藏软键盘*/
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_setting);
        // Animating android.R.id.content moves the whole inflated layout at once.
        mDialogView= getWindow().getDecorView().findViewById(android.R.id.content);
        iv_select = (ImageView) findViewById(R.id.iv_select);
        iv_close= (ImageView) findViewById(R.id.iv_close);
        cet_name= (ClearEditText) findViewById(R.id.cet_name);
        cet_width= (ClearEditText) findViewById(R.id.cet_width);
        tg_iscmd= (ToggleButton) findViewById(R.id.tg_iscmd);
        cet_height= (ClearEditText) findViewById(R.id.cet_height);
        cet_linum= (ClearEditText) findViewById(R.id.cet_linum);
        cet_space= (ClearEditText) findViewById(R.id.cet_space);
        cet_th= (ClearEditText) findViewById(R.id.cet_th);
        ll_recede_num= (LinearLayout) findViewById(R.id.ll_recede_num);
        ll_add_num= (LinearLayout) findViewById(R.id.ll_add_num);
        ll_recede_space= (LinearLayout) findViewById(R.id.ll_recede_space);
        ll_add_space= (LinearLayout) findViewById(R.id.ll_add_space);
        ll_recede_th= (LinearLayout) findViewById(R.id.ll_recede_th);
        ll_add_th= (LinearLayout) findViewById(R.id.ll_add_th);
        tv_or1= (TextView) findViewById(R.id.tv_or1);
        tv_or2= (TextView) findViewById(R.id.tv_or2);

        tv_type= (TextView) findViewById(R.id.tv_type);
        btn_dialog_cancle = (TextView) findViewById(R.id.btn_dialog_cancle);
        btn_dialog_confirm = (TextView) findViewById(R.id.btn_dialog_confirm);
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
        spinner_type= (Spinner) findViewById(R.id.spinner_type);
        // applyLabelTexts and showtext both need the views found above. showtext also sets phone,
        // which the spinner listener uses to build its key.
        applyLabelTexts();
        showtext();
        // A list passed to the constructor is applied here, because before onCreate the spinner
        // does not exist yet.
        if (templateFontList != null) {
            setTemplateFontList(templateFontList);
        }
        // Attached after showtext has set the toggle's initial state. From here on, each flip
        // writes iscmd into the template at once, not on button press.
        tg_iscmd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (template != null) {
                    template.iscmd = isChecked;
                }
            }
        });
        //显示键盘
        InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the keyboard open, and the soft-input mode keeps it visible and pans the window
        // so the focused field stays on screen.
        mInputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Before onCreate the spinner is null, so the list is only stored and onCreate applies it
     * later. After that, the adapter and the listener are replaced right away.
     */
    public void setTemplateFontList(final ArrayList<String> templateFontList) {
        this.templateFontList = templateFontList;
        if (spinner_type != null) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                    context, R.layout.item_spinner, templateFontList);
            spinner_type.setAdapter(arrayAdapter);
            arrayAdapter.setDropDownViewResource(R.layout.item_spinner);
            spinner_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes the same list the adapter shows. The chosen font is
                    // written to the template and saved under the user-name-prefixed key.
                    template.fonttype = templateFontList.get(position);
                    ToolFile.putString(phone + "fonttype", template.fonttype);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // When fonttype matches no entry, gettype gives 0, so the first entry is shown and the
            // selection listener can overwrite fonttype with it.
            spinner_type.setSelection(gettype());
        }
    }

    /**
     * Linear search with equals. For a list of three fonts where fonttype equals the third, it
     * returns 2. With no match or a null fonttype, it returns 0.
     */
    private int gettype() {
        int size=templateFontList.size();
        for(int i=0;i<size;i++){
            if(templateFontList.get(i).equals(template.fonttype)){
                return i;
            }
        }
        return 0;
    }

    private void applyLabelTexts() {
        // Only templates with typeid 2 get the alternative labels. Every other typeid keeps the
        // labels from the layout.
        if (template == null || template.getTypeid() != 2) {
            return;
        }
        TextView tvLabelName = (TextView) findViewById(R.id.tv_label_name);
        TextView tvLabelSize = (TextView) findViewById(R.id.tv_label_size);
        TextView tvLabelColcount = (TextView) findViewById(R.id.tv_label_colcount);
        TextView tvLabelSpace = (TextView) findViewById(R.id.tv_label_space);
        // Each label is null-checked, so any id that is not in the inflated layout is just
        // skipped.
        if (tvLabelName != null) {
            tvLabelName.setText("菲票名称");
        }
        if (tvLabelSize != null) {
            tvLabelSize.setText("菲票尺寸（宽/高）");
        }
        if (tvLabelColcount != null) {
            tvLabelColcount.setText("菲票列数");
        }
        if (tvLabelSpace != null) {
            tvLabelSpace.setText("菲票间隙");
        }
    }

    private void  showtext(){
        cet_name.setText(template.getName());
        // The empty-string concatenation turns the int getters into text for the fields. For
        // example, a colcount of 3 shows as "3".
        cet_linum.setText(""+template.getColcount());
        cet_width.setText(""+template.getWidth());
        cet_height.setText(""+template.getHeight());
        cet_th.setText(""+template.getThickness());
        cet_space.setText(""+template.getSpace());
        tg_iscmd.setChecked(template.iscmd);
        showDir();
        // phone must be read before the category list, since the file key is built from it.
        phone = ToolFile.getString("sp_user_name");
        String lbCatelist = ToolFile.getRead(phone + "lbCateListArrayList");
        ArrayList<LBCateList> lbCateLists = ToolGson.getInstance().jsonToList(lbCatelist, LBCateList.class);
        for(int i = 0,size = lbCateLists.size();i<size;i++){
            LBCateList lbCateList =lbCateLists.get(i);
            // Matches on the cateid string, unlike setId, which matches on the numeric id. Without
            // a match, tv_type keeps its layout text.
            if(lbCateList.getCateid().equals(template.getCateid())){
                tv_type.setText(lbCateList.getName());
                break;
            }
        }
    }
    /**
     * Also reached from the back key, because the dialog is cancelable. The close is routed
     * through the slide-out animation.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Public close that plays the slide-out and ends in Dialog.dismiss, not cancel.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * Highlights the tab for the current direction: true marks tv_or1 with the black0d text colour
     * and the shape_53_line_5 outline, and tv_or2 gets the other pair. The two tabs always show
     * opposite styles.
     */
    private void showDir(){
        boolean d=template.isDirection();
        tv_or1.setTextColor(context.getResources().getColor(d?R.color.black0d:R.color.textc6));
        tv_or2.setTextColor(context.getResources().getColor(d?R.color.textc6:R.color.black0d));
        tv_or1.setBackgroundResource(d?R.drawable.shape_53_line_5:R.drawable.shap_eee_1_white);
        tv_or2.setBackgroundResource(d?R.drawable.shap_eee_1_white:R.drawable.shape_53_line_5);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Without a picture listener, this control just closes the dialog.
            case R.id.iv_select:
                if (mPicClickListener != null) {
                    mPicClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.btn_dialog_cancle:
                if (mCarmerClickListerner != null) {
                    String s = cet_name.getText().toString().trim();
                    // With an empty name the prompt is shown and no field is copied, but the
                    // listener below is still called.
                    if (TextUtils.isEmpty(s)) {
                        ToolDialog.dialogShow((BaseActivity) context, "请填写名称");
                    }
                    // A value such as "1.5", "abc" or "3000000000" makes sizeFieldsValid return
                    // false, so the prompt is shown and the method returns before the listener
                    // runs.
                    if (!TextUtils.isEmpty(s) && !sizeFieldsValid()) {
                        ToolDialog.dialogShow((BaseActivity) context, "请填写正确的数字");
                        return;
                    }
                    if (!TextUtils.isEmpty(s)) {
                        template.setName(s);
                        // Text that is not a plain int shows a prompt above instead, and the
                        // listener is then not reached. Empty fields become 0, except column
                        // count, which becomes 1.
                        String width = cet_width.getText().toString().trim();
                        if (width.equals("")) {
                            template.setWidth(0);
                        } else {
                            template.setWidth(Integer.parseInt(width));
                        }
                        String height = cet_height.getText().toString().trim();
                        if (height.equals("")) {
                            template.setHeight(0);
                        } else {
                            template.setHeight(Integer.parseInt(height));
                        }
                        String thickness = cet_th.getText().toString().trim();
                        if (thickness.equals("")) {
                            template.setThickness(0);
                        } else {
                            template.setThickness(Integer.parseInt(thickness));
                        }
                        String colcount = cet_linum.getText().toString().trim();
                        if (colcount.equals("")) {
                            template.setColcount(1);
                        } else {
                            template.setColcount(Integer.parseInt(colcount));
                        }
                        String space = cet_space.getText().toString().trim();
                        if (space.equals("")) {
                            template.setSpace(0);
                        } else {
                            template.setSpace(Integer.parseInt(space));
                        }
                    }
                    mCarmerClickListerner.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.iv_close:
                // Closes at once, with no slide-out, through the overridden dismiss that hides the
                // keyboard.
                dismiss();
                break;
            case R.id.btn_dialog_confirm:
                // Same steps as the cancel button: name check, number check, copying the fields,
                // then the confirm listener.
                if (mConfirmClickListener != null) {
                    String s=cet_name.getText().toString().trim();
                    if(TextUtils.isEmpty(s)){
                        ToolDialog.dialogShow((BaseActivity)context,"请填写名称");
                    }
                    if(!TextUtils.isEmpty(s) && !sizeFieldsValid()){
                        ToolDialog.dialogShow((BaseActivity)context,"请填写正确的数字");
                        return;
                    }
                    if(!TextUtils.isEmpty(s)){
                        template.setName(s);
                        String width=cet_width.getText().toString().trim();
                        if(width.equals("")){
                            template.setWidth(0);
                        }else{
                            template.setWidth(Integer.parseInt(width));
                        }
                        String height=cet_height.getText().toString().trim();
                        if(height.equals("")){
                            template.setHeight(0);
                        }else{
                            template.setHeight(Integer.parseInt(height));
                        }
                        String thickness=cet_th.getText().toString().trim();
                        if(thickness.equals("")){
                            template.setThickness(0);
                        }else{
                            template.setThickness(Integer.parseInt(thickness));
                        }
                        String colcount=cet_linum.getText().toString().trim();
                        // An empty column-count field becomes 1, not 0, matching the lower limit
                        // the minus stepper keeps.
                        if(colcount.equals("")){
                            template.setColcount(1);
                        }else{
                            template.setColcount(Integer.parseInt(colcount));
                        }
                        String space=cet_space.getText().toString().trim();
                        if(space.equals("")){
                            template.setSpace(0);
                        }else{
                            template.setSpace(Integer.parseInt(space));
                        }
                    }
                    mConfirmClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.ll_recede_num:
                // Steppers start from the template's current value, not from the field text. With
                // colcount 3 and "7" typed but not yet applied, pressing plus shows 4.
                int n1 = template.getColcount();
                // Decrementing stops when the value is 1 or below.
                if (n1 <= 1) {
                    return;
                }
                // From 2, one press gives 1. At 1 the guard above returns and the value stays.
                template.setColcount(--n1);
                cet_linum.setText(""+n1);
                break;
            case R.id.ll_add_num:
                int n2 = template.getColcount();
                template.setColcount(++n2);
                cet_linum.setText(""+n2);
                break;
            case R.id.ll_recede_space:
                int n3 = template.getSpace();
                // Same lower limit of 1 as the column count. A gap of 0 typed into the field
                // cannot be stepped down, but plus raises it to 1.
                if (n3 <= 1) {
                    return;
                }
                template.setSpace(--n3);
                cet_space.setText(""+n3);
                break;
            case R.id.ll_add_space:
                int n4 = template.getSpace();
                template.setSpace(++n4);
                cet_space.setText(""+n4);
                break;
            case R.id.ll_recede_th:
                int n5 = template.getThickness();
                // The thickness minus stepper uses the same floor of 1.
                if (n5 <= 1) {
                    return;
                }
                template.setThickness(--n5);
                cet_th.setText(""+n5);
                break;
            case R.id.ll_add_th:
                int n6 = template.getThickness();
                template.setThickness(++n6);
                cet_th.setText(""+n6);
                break;
            case R.id.tv_or1:
                // Stores the direction and restyles both tabs at once.
                template.setDirection(true);
                showDir();
                break;
            case R.id.tv_or2:
                template.setDirection(false);
                showDir();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The focused view is checked as a TextView, which covers the edit fields. Dialog.cancel
        // reaches this override through its own dismiss call, while the animated dismiss path
        // calls Dialog.dismiss directly.
        View v= this.getCurrentFocus();
        if(v instanceof TextView){
            InputMethodManager mInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Each setter returns the dialog, so the calls can be chained before show().
     */
    public SettingDialog setmCarmerClickListerner(OnCustomDialogClickListener listerner) {
        mCarmerClickListerner = listerner;
        return this;
    }
    public SettingDialog setmConfirmClickListener( OnCustomDialogClickListener mConfirmClickListener) {
        this.mConfirmClickListener = mConfirmClickListener;
        return this;
    }
    public SettingDialog setmPicClickListener(OnCustomDialogClickListener listerner) {
        mPicClickListener = listerner;
        return this;
    }
    private boolean sizeFieldsValid() {
        // Covers the five numeric fields. A blank field is skipped, since the buttons turn blanks
        // into defaults.
        ClearEditText[] fields = {cet_width, cet_height, cet_th, cet_linum, cet_space};
        for (ClearEditText field : fields) {
            String text = field.getText().toString().trim();
            if (text.equals("")) {
                continue;
            }
            try {
                // parseInt accepts an optional sign, so "-3" passes. Decimals, letters and values
                // outside the int range throw, and that gives false.
                Integer.parseInt(text);
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * The callback receives the dialog, so the caller can read getTemplate() and close it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(SettingDialog dialog);
    }



}
