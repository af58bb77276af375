/*
 * A bottom-anchored dialog with its own numeric keypad that edits one EditText, plus a list of
 * CustomerPrice rows; tapping a row fills the field with a computed price. onCreate inflates the
 * layout and routes every key, button and list item back to this dialog. show() resets the
 * first-key flag, plays the slide-in animation and greys out keys according to isdecimal and
 * xsindex. Key presses go from onClick to source() or back(), which edit the text at the caret
 * under sign, leading-zero and decimal-place rules. Every animated close goes through
 * dismissWithAnimation, and the end of the slide-out animation performs the real cancel or
 * dismiss.
 */
package cn.dradafen.www.widget.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.view.order.adapter.LevelPriceAdapter;
import cn.dradafen.www.widget.recycler.MaxHeightRecyclerView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;

public class KeyboardLevelDialog extends AlertDialog implements View.OnClickListener {

    public static final int NORMAL_TYPE = 0;

    private ImageView iv_numdel;
    public EditText mEditText;
    private Button btn_remark_dialog_sure;
    private Button btn_remark_2;
    private ImageView iv_remark_dialog_cancer;
    private TextView tv_num1;
    private TextView tv_num2;
    private TextView tv_num3;
    private TextView tv_num4;
    private TextView tv_num5;
    private TextView tv_num6;
    private TextView tv_num7;
    private TextView tv_num8;
    private TextView tv_num9;
    private TextView tv_num10;
    private TextView tv_num11;
    private TextView tv_num12;
    private TextView tv_numcom;
    private MaxHeightRecyclerView rl_list;

    private LinearLayout ll_top;
    private boolean isTop = true;
    /**
     * Chooses which keys show() disables; set through setTop as numFloat.
     */
    private int isdecimal = 1;

    /**
     * True from each show() until the first key or delete press.
     */
    private boolean isflag = true;
    /**
     * Set when the keypad's own confirm key fires the OK listener or hideKeyboard() is called;
     * callers read it with isCheck() and reset it with setCheck().
     */
    private boolean isCheck = false;
    /**
     * True only while the cancel listener runs from the close icon, so a dismissWithAnimation call
     * made inside that listener sets mSkipCancerListener and the listener is not called a second
     * time at animation end.
     */
    private boolean mInCancerClick;
    private boolean mSkipCancerListener;
    /**
     * Maximum number of digits allowed after "." in source(); 0 also disables the "." key in
     * show().
     */
    int xsindex = 2;
    /**
     * Controls whether show() makes the close icon visible.
     */
    boolean isshow = false;
    boolean isshowtitle = false;
    private Context mContext;
    private LevelPriceAdapter adapter;
    /**
     * Guid of the selected price row; handed to the adapter and replaced on each row tap.
     */
    private String lguid;
    /**
     * Added to each row's own tprice in the price formula used on row tap.
     */
    double tprice;
    private ArrayList<CustomerPrice> customerPriceArrayList;

    /**
     * onCreate reads customerPriceArrayList.size(), so a list must be supplied through this
     * constructor before the dialog is first shown.
     */
    public KeyboardLevelDialog(Context context, ArrayList<CustomerPrice> customerPriceArrayList, String lguid, double tprice) {
        this(context, NORMAL_TYPE);
        mContext = context;
        this.lguid = lguid;
        this.tprice = tprice;
        this.customerPriceArrayList = customerPriceArrayList;
    }

    @SuppressLint("SetTextI18n")
    public KeyboardLevelDialog(Context context, int type) {
        // Back press still closes the dialog, through the cancel() override and its animation,
        // while touches outside the window are ignored.
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        xsindex = ToolString.getInstance().newScale();
        isCheck = false;
        // Both animations are loaded once and reused on every show and close; the casts require
        // the animation resources to be sets.
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Only a cancel reports to the cancel listener, and the close icon already ran it
                // when it started this close.
                if (mCloseFromCancel && mCancerClickListener != null && !mSkipCancerListener) {
                    mCancerClickListener.onClick(KeyboardLevelDialog.this);
                }
                // Hides the content so it does not reappear at its resting position between the
                // end of the animation and the removal of the window.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            // The superclass methods are called directly because this class's
                            // cancel() would start the slide-out animation again.
                            KeyboardLevelDialog.super.cancel();
                        } else {
                            KeyboardLevelDialog.super.dismiss();
                        }

                    }
                });
            }
        });
    }

    @Override
    public void show() {
        // super.show() comes first because the first show runs onCreate, which creates the views
        // used below.
        super.show();
        // The next key or delete then replaces whatever text is already in the field instead of
        // editing it.
        isflag = true;
        mDialogView.setVisibility(View.VISIBLE);
        mDialogView.startAnimation(mModalInAnim);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM); //此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        if (iv_remark_dialog_cancer != null) {
            if (isshow) {
                iv_remark_dialog_cancer.setVisibility(View.VISIBLE);
            } else {
                iv_remark_dialog_cancer.setVisibility(View.GONE);
            }
        }
        // When isTop is false the top bar is hidden and focus no longer opens the soft keyboard,
        // so the field can be edited only through the keypad.
        if (isTop) {
            ll_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
            disableShowSoftInput(mEditText);
        }
        // 2 disables the "." key (tv_num12), 3 disables "." and "-" (tv_num11), 4 disables only
        // "-", and 1 or any other value leaves both keys active. show() only removes listeners and
        // onCreate wires them once, so a key disabled here stays disabled for later shows of the
        // same dialog.
        switch (isdecimal) {
            case 1:
                break;
            case 2:
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                break;
            case 3:
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            case 4:
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
        }
        // With no decimal places allowed, "." is disabled whatever isdecimal says.
        if (xsindex == 0) {
            tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
            tv_num12.setOnClickListener(null);
        }
        // Moves the caret to the end so keypad input appends to the existing text.
        mEditText.setSelection(mEditText.getText().length() > 0 ? mEditText.getText().length() : 0);
    }


    /*** 隐藏软键盘 */
    public void disableShowSoftInput(EditText editText) {
        // Each method name is tried in its own try block, so if one is missing on the running
        // platform, the other attempt is still made.
        Class<EditText> cls = EditText.class;
        Method method;
        try {
            method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
        try {
            method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
            method.setAccessible(true);
            method.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboardlevel);
        // The content frame is the view that both animations move.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);
        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        btn_remark_2 = (Button) findViewById(R.id.btn_remark_2);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        TextView tv_show = (TextView) findViewById(R.id.tv_show);
        mEditText = (EditText) findViewById(R.id.et_dialog_remark);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        btn_remark_dialog_sure.setOnClickListener(this);
        btn_remark_2.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);

        tv_num1 = (TextView) findViewById(R.id.tv_num1);
        tv_num2 = (TextView) findViewById(R.id.tv_num2);
        tv_num3 = (TextView) findViewById(R.id.tv_num3);
        tv_num4 = (TextView) findViewById(R.id.tv_num4);
        tv_num5 = (TextView) findViewById(R.id.tv_num5);
        tv_num6 = (TextView) findViewById(R.id.tv_num6);
        tv_num7 = (TextView) findViewById(R.id.tv_num7);
        tv_num8 = (TextView) findViewById(R.id.tv_num8);
        tv_num9 = (TextView) findViewById(R.id.tv_num9);
        tv_num10 = (TextView) findViewById(R.id.tv_num10);
        tv_num11 = (TextView) findViewById(R.id.tv_num11);
        tv_num12 = (TextView) findViewById(R.id.tv_num12);
        tv_numcom = (TextView) findViewById(R.id.tv_numcom);
        iv_numdel = (ImageView) findViewById(R.id.iv_numdel);
        tv_num1.setOnClickListener(this);
        tv_num2.setOnClickListener(this);
        tv_num3.setOnClickListener(this);
        tv_num4.setOnClickListener(this);
        tv_num5.setOnClickListener(this);
        tv_num6.setOnClickListener(this);
        tv_num7.setOnClickListener(this);
        tv_num8.setOnClickListener(this);
        tv_num9.setOnClickListener(this);
        tv_num10.setOnClickListener(this);
        tv_num11.setOnClickListener(this);
        tv_num12.setOnClickListener(this);
        tv_numcom.setOnClickListener(this);
        iv_numdel.setOnClickListener(this);

        rl_list = (MaxHeightRecyclerView) findViewById(R.id.rl_list);
        // An empty list hides the list and prompts for typed entry; otherwise the user is prompted
        // to choose a row.
        int listSize = customerPriceArrayList.size();
        if (listSize == 0) {
            rl_list.setVisibility(View.GONE);
        } else {
            rl_list.setVisibility(View.VISIBLE);
        }
        mEditText.setHint(listSize == 0 ? "请输入价格" : "请选择价格");
        tv_show.setText(listSize != 0 ? "请选择价格" : "请输入价格");
        adapter = new LevelPriceAdapter(R.layout.item_level_price, customerPriceArrayList, lguid, tprice);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Ignores positions outside the adapter's current data.
                if (position < adapter.getItemCount()) {
                    CustomerPrice customerPrice = adapter.getData().get(position);
                    lguid = customerPrice.getGuid();
                    adapter.setLguid(lguid);
                    // Example: row tprice 5000, dialog tprice 1000, rate 90 gives 6000 / 1000 =
                    // 6.0, times 90 = 540, divided by 100 = 5.4, shown as "5.4". The value is
                    // written directly, without source()'s decimal limit, and isflag is unchanged,
                    // so if no key has been pressed since show(), the next key replaces this
                    // price.
                    double price = (customerPrice.getTprice() + tprice) / 1000.00 * customerPrice.getRate() / 100.00;
                    mEditText.setText(price + "");
                    mEditText.setSelection(mEditText.getText().length() > 0 ? mEditText.getText().length() : 0);
                }
            }
        });
    }

    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Chooses superclass cancel or dismiss at animation end; only a close that came from cancel()
     * notifies the cancel listener.
     */
    private boolean mCloseFromCancel;


    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        // Captures whether this close was started from inside the close icon's cancel listener.
        mSkipCancerListener = mInCancerClick;
        mDialogView.startAnimation(mModalOutAnim);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog's confirm button and the keypad confirm key share one path; the keypad
            // key first sets isCheck so the listener can tell them apart. Without an OK listener
            // either one just closes the dialog.
            case R.id.btn_remark_dialog_sure:
            case R.id.tv_numcom:
                if (mOkClickListener != null) {
                    if (v.getId() == R.id.tv_numcom) {
                        isCheck = true;
                    }
                    mOkClickListener.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.iv_remark_dialog_cancer:
                // With a listener set, closing is left to that listener; without one, the icon
                // closes the dialog as a dismissal.
                if (mCancerClickListener != null) {
                    mInCancerClick = true;
                    mCancerClickListener.onClick(this);
                    mInCancerClick = false;
                } else {
                    dismissWithAnimation();
                }
                break;
            case R.id.btn_remark_2:
                if (mOkClickListener2 != null) {
                    mOkClickListener2.onClick(this);
                } else {
                    dismissWithAnimation();
                }
                break;
            default:
                // Edits happen at the caret start; any selected range is not deleted first.
                Editable editable = mEditText.getText();  //获取EditText的文字
                int start = mEditText.getSelectionStart();
                switch (v.getId()) {
                    case R.id.tv_num1:
                        source(editable, start, "1");
                        break;
                    case R.id.tv_num2:
                        source(editable, start, "2");
                        break;
                    case R.id.tv_num3:
                        source(editable, start, "3");
                        break;
                    case R.id.tv_num4:
                        source(editable, start, "4");
                        break;
                    case R.id.tv_num5:
                        source(editable, start, "5");
                        break;
                    case R.id.tv_num6:
                        source(editable, start, "6");
                        break;
                    case R.id.tv_num7:
                        source(editable, start, "7");
                        break;
                    case R.id.tv_num8:
                        source(editable, start, "8");
                        break;
                    case R.id.tv_num9:
                        source(editable, start, "9");
                        break;
                    case R.id.tv_num10:
                        source(editable, start, "0");
                        break;
                    case R.id.tv_num11:
                        source(editable, start, "-");
                        break;
                    case R.id.tv_num12:
                        source(editable, start, ".");
                        break;
                    case R.id.iv_numdel:
                        // The first delete after show() clears the whole field rather than one
                        // character.
                        if (isflag) {
                            editable.clear();
                            isflag = false;
                        } else {
                            back(editable, start);
                        }
                        break;
                }
        }

    }

    /**
     * Inserts str at start after applying the input rules. Traces: "" + "." gives "0."; "0" + "5"
     * gives "5"; "0" + "-" gives "-"; "-" + "." gives "-0."; "-" + "0" gives "-0"; "-0" + "7"
     * gives "-7"; "12" + "-" is rejected.
     */
    private void source(Editable editable, int start, String str) {
        if (isflag) {
            editable.clear();
            start = 0;
            isflag = false;
        }
        // Checks use the trimmed text while edits go to the editable itself.
        String text = editable.toString().trim();
        if (!text.equals("")) {
            // A minus is accepted on non-empty text only when the text is exactly "0", and that 0
            // is cleared so the minus starts the number.
            if (str.equals("-")) {
                if (!text.equals("0")) //如果最前面的字符不是0,则退出
                    return;
                else {
                    editable.clear();
                    start = 0;
                }
            }
            // After a lone minus, "." and "0" are handled here; other digits fall through and are
            // appended normally, e.g. "-" + "5" gives "-5".
            if (text.equals("-")) {
                if (str.equals(".")) {
                    editable.clear();
                    editable.insert(0, "-0.");
                    return;
                } else if (str.equals("0")) {
                    editable.insert(start, str);
                    return;
                }
            }
            // The limit applies to the whole text wherever the caret is: with xsindex 2, "3.14"
            // gives ".14", of length 3, which is greater than 2, so even a digit typed before the
            // dot is rejected.
            int index = text.indexOf("."); //获取"."符号的位置
            if (index != -1) {
                String subDot = text.substring(index);  //截取"."后面的字符串
                if (subDot.length() > xsindex) { //超过小数点的规定位数,则退出不能输入
                    return;
                }
            }
            if (text.equals("-0")) {   //如果前前面的字符是-0
                if (str.equals(".")) { //如果后面输入的是小数点,则在0的后面跟一个小数点
                    editable.insert(start, ".");// -0.
                } else {//否则就输入的数字,在0前面加负号
                    editable.clear();
                    editable.insert(0, "-" + str);
                }
                return;
            }
        }
        if (str.equals(".")) {  //如果输入的字符是"."
            if (text.equals("")) { //第一次输入的时候,就是小数点的话,那么附加一个0
                str = "0" + str;
            } else {    //当第一次输入的不是小数点时候,判断原来的字符里面有没有.
                if (text.indexOf(".") != -1) { //如果有小数点,则退出
                    str = "";
                }
            }
        } else if (text.equals("0") && !str.equals(".")) {  //如果0 后面输入不是小数点,则把原来的0清除
            editable.clear();
            start = 0;
        }
        // str may be empty here after a second "." was refused, so the insert leaves the text
        // unchanged; start was reset to 0 wherever the editable was cleared.
        editable.insert(start, str);
    }


    /**
     * Returns the field's content with surrounding whitespace removed, as typed or filled from a
     * row.
     */
    public String getText() {
        return mEditText.getText().toString().trim();
    }

    @Override
    public void dismiss() {
        //当dialog消失的时候,隐藏键盘
        View view = getCurrentFocus();
        if (view instanceof TextView) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /**
     * Deletes the character before the caret, e.g. "12|3" gives "13"; with the caret at 0, the
     * whole text is cleared; an empty field is left as is.
     */
    private void back(Editable editable, int start) {
        if (editable != null && editable.length() > 0) {
            if (start > 0) {
                editable.delete(start - 1, start);
            } else {
                editable.clear();
            }
        }

    }

    /*隐藏键盘*/
    public void hideKeyboard() {
        // Only sets the flag read by isCheck(); it does not change any view.
        isCheck = true;
    }

    //获取键盘收起状态
    public boolean isCheck() {
        return isCheck;
    }

    public boolean isTop() {
        return isTop;
    }

    /**
     * The setters return the dialog so they can be chained before show().
     */
    public KeyboardLevelDialog setCancerClickListener(OnCustomDialogClickListener iDialogClickListener) {
        this.mCancerClickListener = iDialogClickListener;
        return this;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public KeyboardLevelDialog setOkClickListener(OnCustomDialogClickListener iDialogClickListener) {
        this.mOkClickListener = iDialogClickListener;
        return this;
    }

    public KeyboardLevelDialog setOkClickListener2(OnCustomDialogClickListener iDialogClickListener) {
        this.mOkClickListener2 = iDialogClickListener;
        return this;
    }

    //设置悬浮布局
    public KeyboardLevelDialog setTop(boolean top, boolean show, int numFloat, boolean showtitle) {
        isTop = top;
        this.isdecimal = numFloat;
        this.isshow = show;
        this.isshowtitle = showtitle;
        return this;
    }

    /**
     * A null listener makes its button close the dialog with the animation instead.
     */
    private OnCustomDialogClickListener mOkClickListener, mCancerClickListener, mOkClickListener2;
    private View mDialogView;
    private AnimationSet mModalOutAnim;
    private AnimationSet mModalInAnim;


    /**
     * The callback receives the dialog so it can read getText() and close it.
     */
    public interface OnCustomDialogClickListener {
        void onClick(KeyboardLevelDialog dialog);
    }

}
