/*
 * A bottom-anchored dialog for editing one number, pairing a custom numeric keypad with a list of
 * price levels. The constructors load the slide animations and store the list data. onCreate,
 * which the first show runs, binds the views and builds the list adapter; show then applies the
 * options stored by setTop. Keypad presses go through onClick into source and back, which apply
 * sign and decimal rules to the EditText, while picking a list row writes a computed price into
 * it. Closing runs the out-animation, whose end calls the platform cancel or dismiss; getText
 * gives callers a normalised string.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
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

import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.order.adapter.LevelPriceAdapter;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * One OnClickListener serves every keypad key, both buttons and the close icon; onClick tells them
 * apart by view id.
 */
public class KeyboardLevelDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Set by dismissWithAnimation; the animation-end handler reads it to pick super.cancel or
     * super.dismiss and to decide whether the cancel listener runs.
     */
    private boolean mCloseFromCancel;
    private View mDialogView;
    private AnimationSet mModalInAnim;
    private AnimationSet mModalOutAnim;
    private Button btn_remark_dialog_sure;
    private OnCustomDialogClickListener mOkClickListener;
    private Button btn_remark_2;
    private OnCustomDialogClickListener mOkClickListener2;
    private ImageView iv_remark_dialog_cancer;
    private OnCustomDialogClickListener mCancerClickListener;
    public EditText mEditText;
    /**
     * When false, show hides ll_top and tries to stop the soft keyboard opening on mEditText.
     */
    private boolean isTop = true;
    /**
     * Read in show: 2 disables the "." key (tv_num12), 3 disables both "." and "-", 4 disables "-"
     * (tv_num11), and any other value disables neither. getText appends ".00" only when it is 1.
     */
    private int isdecimal = 1;
    private LinearLayout ll_top;
    private TextView tv_num1, tv_num2, tv_num3, tv_num4, tv_num5, tv_num6, tv_num7, tv_num8, tv_num9, tv_num10, tv_num11, tv_num12, tv_numcom;
    private ImageView iv_numdel;
    /**
     * Reset to true by every show. The first digit or delete press afterwards clears the whole
     * field, so typing replaces the preset value instead of extending it.
     */
    private boolean isflag = true;
    /**
     * Set true when tv_numcom fires the OK listener, or by hideKeyboard, so an OK listener can
     * tell that key from btn_remark_dialog_sure through isCheck().
     */
    private boolean isCheck = false;
    /**
     * True only while the close icon's listener runs. dismissWithAnimation copies it into
     * mSkipCancerListener, so a close started inside that listener does not call the listener a
     * second time at animation end.
     */
    private boolean mInCancerClick;
    private boolean mSkipCancerListener;
    public static final int NORMAL_TYPE = 0;
    /**
     * Maximum digits after the decimal point that source accepts; 0 also disables the "." key in
     * show.
     */
    int xsindex = 2;
    private Context mContext;
    boolean isshow = false;
    boolean isshowtitle = false;
    private RecyclerView rl_list;
    private LevelPriceAdapter adapter;
    /**
     * Guid of the currently selected price level; shared with the adapter and replaced on row
     * clicks.
     */
    private String lguid;
    /**
     * Base amount added to a picked row's price before dividing by 1000.
     */
    double tprice;
    private ArrayList<CustomerPrice> customerPriceArrayList;

    /**
     * The list data must be stored here, before the first show, because onCreate builds the
     * adapter from these fields. The other constructor leaves the list null.
     */
    public KeyboardLevelDialog(Context context, ArrayList<CustomerPrice> customerPriceArrayList, String lguid, double tprice) {
        this(context, NORMAL_TYPE);
        this.mContext = context;
        this.lguid = lguid;
        this.tprice = tprice;
        this.customerPriceArrayList = customerPriceArrayList;
    }

    /**
     * Cancelable by the back key but not by touching outside. Both animation resources must load
     * as AnimationSet, or the casts throw.
     */
    public KeyboardLevelDialog(Context context, int alertType) {
        super(context, R.style.custom_dialog);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        this.mContext = context;
        xsindex = ToolString.getInstance().newScale();//小数点位数
        isCheck = false;
        mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_in_bottom);
        mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance().loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
        mModalOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The cancel listener runs after an animated cancel, unless the close icon
                // already ran it.
                if (mCloseFromCancel && mCancerClickListener != null && !mSkipCancerListener) {
                    mCancerClickListener.onClick(KeyboardLevelDialog.this);
                }

                // The view is hidden and the real close is posted, so it runs after this callback
                // returns. Calling the super methods skips this class's cancel override, which
                // would start the out-animation again.
                mDialogView.setVisibility(View.GONE);
                mDialogView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCloseFromCancel) {
                            KeyboardLevelDialog.super.cancel();
                        } else {
                            KeyboardLevelDialog.super.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    /**
     * super.show comes first because it triggers onCreate on the first call, and every view used
     * below is bound there.
     */
    @Override
    public void show() {
        super.show();
        isflag = true;
        mDialogView.setVisibility(View.VISIBLE);
        mDialogView.startAnimation(mModalInAnim);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//设置dialog的大小
        window.setAttributes(params);

        if (iv_remark_dialog_cancer != null) {
            if (isshow) {
                iv_remark_dialog_cancer.setVisibility(View.VISIBLE);
            } else {
                iv_remark_dialog_cancer.setVisibility(View.GONE);
            }
        }

        if (isTop) {
            ll_top.setVisibility(View.VISIBLE);
        } else {
            ll_top.setVisibility(View.GONE);
            disableShowSoftInput(mEditText);
        }

        // Keys disabled here lose their listener for the life of the instance, because onCreate
        // binds listeners only once. A later show with a different isdecimal does not re-enable
        // them.
        switch (isdecimal) {
            case 2: {
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);
                break;
            }
            case 3: {
                tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num12.setOnClickListener(null);

                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            }
            case 4: {
                tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
                tv_num11.setOnClickListener(null);
                break;
            }
        }

        // With no decimal places allowed, "." is disabled whatever isdecimal says.
        if (xsindex == 0) {
            tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
            tv_num12.setOnClickListener(null);
        }

        // Puts the cursor at the end of any preset text.
        mEditText.setSelection(mEditText.getText().length() > 0 ? mEditText.getText().length() : 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_keyboardlevelhd);
        // The content view is what both animations move and what the out-animation hides.
        mDialogView = getWindow().getDecorView().findViewById(android.R.id.content);

        btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
        btn_remark_2 = (Button) findViewById(R.id.btn_remark_2);
        iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
        mEditText = (EditText) findViewById(R.id.et_dialog_remark);
        ll_top = (LinearLayout) findViewById(R.id.ll_top);
        btn_remark_dialog_sure.setOnClickListener(this);
        btn_remark_2.setOnClickListener(this);
        iv_remark_dialog_cancer.setOnClickListener(this);

        tv_num1 = findViewById(R.id.tv_num1);
        tv_num2 = findViewById(R.id.tv_num2);
        tv_num3 = findViewById(R.id.tv_num3);
        tv_num4 = findViewById(R.id.tv_num4);
        tv_num5 = findViewById(R.id.tv_num5);
        tv_num6 = findViewById(R.id.tv_num6);
        tv_num7 = findViewById(R.id.tv_num7);
        tv_num8 = findViewById(R.id.tv_num8);
        tv_num9 = findViewById(R.id.tv_num9);
        tv_num10 = findViewById(R.id.tv_num10);
        tv_num11 = findViewById(R.id.tv_num11);
        tv_num12 = findViewById(R.id.tv_num12);
        tv_numcom = findViewById(R.id.tv_numcom);
        iv_numdel = findViewById(R.id.iv_numdel);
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


        rl_list = findViewById(R.id.rl_list);

        // The adapter receives the level list and the current lguid and tprice from the first
        // constructor.
        adapter = new LevelPriceAdapter(R.layout.item_level_pricehd, customerPriceArrayList, lguid, tprice);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a position beyond the adapter's data.
                if (position < KeyboardLevelDialog.this.adapter.getItemCount()) {
                    CustomerPrice customerPrice = KeyboardLevelDialog.this.adapter.getData().get(position);
                    // Clicking the already selected row changes nothing. The row's guid must be
                    // non-null, since equals is called on it.
                    if (!customerPrice.getGuid().equals(lguid)) {
                        lguid = customerPrice.getGuid();
                        KeyboardLevelDialog.this.adapter.setLguid(lguid);

                        // Example: row tprice 1500 and base tprice 500 give (1500 + 500) / 1000.0
                        // = 2.0, so the field shows "2.0". This text is set directly and is not
                        // checked against xsindex.
                        double auditprice = (customerPrice.getTprice() + tprice) / 1000.0;
                        mEditText.setText("" + auditprice);
                    }
                }
            }
        });
    }

    /**
     * 禁用键盘
     *
     * @param editText
     */
    public void disableShowSoftInput(EditText editText) {
        // Each reflective call has its own try, so if the first method name is missing the second
        // is still tried. Failures are swallowed; if neither public method exists, the keyboard is
        // simply not disabled.
        Class<EditText> c = EditText.class;
        try {
            Method setShowSoftInputOnFocus = c.getMethod("setShowSoftInputOnFocus", boolean.class);
            setShowSoftInputOnFocus.setAccessible(true);
            setShowSoftInputOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }

        try {
            Method setSoftInputShownOnFocus = c.getMethod("setSoftInputShownOnFocus", boolean.class);
            setSoftInputShownOnFocus.setAccessible(true);
            setSoftInputShownOnFocus.invoke(editText, false);
        } catch (Exception e) {
        }
    }

    /**
     * Back-key and programmatic cancels also animate out; the cancel listener then runs at
     * animation end.
     */
    @Override
    public void cancel() {
        dismissWithAnimation(true);
    }

    /**
     * Animated close that ends in dismiss, so the cancel listener is not called.
     */
    public void dismissWithAnimation() {
        dismissWithAnimation(false);
    }

    /**
     * Each call starts the out-animation again from the beginning.
     */
    private void dismissWithAnimation(boolean fromCancel) {
        mCloseFromCancel = fromCancel;
        mSkipCancerListener = mInCancerClick;
        mDialogView.startAnimation(mModalOutAnim);
    }

    /**
     * When a button or icon has a listener, the dialog stays open and closing is left to that
     * listener. Without one, the dialog closes with animation.
     */
    @Override
    public void onClick(View v) {
        Editable editable = null;
        int curlen = 0;

        switch (v.getId()) {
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
                // The text and cursor are read only for keypad keys, and passed on to source or
                // back.
                editable = mEditText.getText();
                curlen = mEditText.getSelectionStart();

                switch (v.getId()) {
                    case R.id.tv_num1:
                        source(editable, curlen, "1");
                        break;
                    case R.id.tv_num2:
                        source(editable, curlen, "2");
                        break;
                    case R.id.tv_num3:
                        source(editable, curlen, "3");
                        break;
                    case R.id.tv_num4:
                        source(editable, curlen, "4");
                        break;
                    case R.id.tv_num5:
                        source(editable, curlen, "5");
                        break;
                    case R.id.tv_num6:
                        source(editable, curlen, "6");
                        break;
                    case R.id.tv_num7:
                        source(editable, curlen, "7");
                        break;
                    case R.id.tv_num8:
                        source(editable, curlen, "8");
                        break;
                    case R.id.tv_num9:
                        source(editable, curlen, "9");
                        break;
                    case R.id.tv_num10:
                        source(editable, curlen, "0");
                        break;
                    case R.id.tv_num11:
                        source(editable, curlen, "-");
                        break;
                    case R.id.tv_num12:
                        source(editable, curlen, ".");
                        break;
                    case R.id.iv_numdel:
                        // The first delete after show clears the whole field, matching source's
                        // first-key rule.
                        if (isflag) {
                            editable.clear();    //清空.
                            isflag = false;
                        } else {
                            back(editable, curlen);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Inserts one key at the cursor. The rules are checked against the trimmed text as it was
     * before this key.
     */
    private void source(Editable editable, int curlen, String source_1) {

        // curlen is reset because the text it pointed into was just cleared.
        if (isflag) {
            editable.clear();
            isflag = false;
            curlen = 0;
        }

        String etstr = editable.toString().trim();

        if (!etstr.equals("")) {
            // "-" is accepted only into empty text or over a lone "0". Example: "0" is cleared
            // here, then the final branch inserts "-" and the field reads "-". Any other non-empty
            // text ignores "-".
            if (source_1.equals("-")) {
                if (etstr.equals("0")) {
                    editable.clear();
                    curlen = 0;
                } else {
                    return;
                }
            }

            // After a lone "-", "." gives "-0." and "0" gives "-0". Other digits fall through to
            // the plain insert, for example "-" then "5" gives "-5".
            if (etstr.equals("-")) {
                if (source_1.equals(".")) {
                    editable.clear();
                    editable.insert(0, "-0.");
                    return;
                }

                if (source_1.equals("0")) {
                    editable.insert(curlen, source_1);
                    return;
                }
            }

            //限制小数点后位数
            int posDot = etstr.indexOf(".");
            // The substring includes the dot, so with xsindex 2, "1.2" (".2" has length 2) still
            // accepts a key. "1.23" (length 3) refuses every key, even one inserted before the
            // dot.
            if (posDot != -1) {
                if (etstr.substring(posDot).length() > xsindex) {
                    return;
                }
            }

            // "-0" followed by "." becomes "-0.". Any other key replaces the zero, so "-0" then
            // "7" gives "-7".
            if (etstr.equals("-0")) {
                if (source_1.equals(".")) {
                    editable.insert(curlen, ".");
                } else {
                    editable.clear();
                    editable.insert(0, "-" + source_1);
                }
                return;
            }
        }

        // "." on empty text gives "0.". A second "." inserts an empty string, so it has no effect.
        if (source_1.equals(".")) {
            if (etstr.equals("")) {
                editable.insert(curlen, "0" + source_1);
            } else {
                if (etstr.indexOf(".") != -1) {
                    source_1 = "";
                }
                editable.insert(curlen, source_1);
            }

        } else {
            // A leading lone "0" is replaced, so "0" then "5" gives "5" rather than "05".
            if (etstr.equals("0") && !source_1.equals(".")) {
                editable.clear();
                curlen = 0;
            }
            editable.insert(curlen, source_1);
        }
    }

    /**
     * Empty or unfinished entries such as "-", "0." and "-0." become "0". A trailing dot is padded
     * to two places ("3." gives "3.00"), and one decimal digit is padded to two ("3.5" gives
     * "3.50") whatever xsindex is. A two-character text such as ".5" is not padded.
     */
    public String getText() {
        String text = mEditText.getText().toString().trim();
        if (text.equals("") || text.equals("-") || text.equals(".-") || text.equals("-.") || text.equals("-0.") || text.equals("0.")) {
            text = "0";
        } else {
            if (text.substring(text.length() - 1, text.length()).equals(".")) {
                text = text + "00";
            } else if (text.length() > 2 && text.substring(text.length() - 2, text.length() - 1).equals(".")) {
                text = text + "0";
            }
        }

        // Whole numbers, including the "0" set above, get ".00" only when isdecimal is 1 and
        // decimals are allowed. For example, "12" gives "12.00" and "-5" gives "-5.00".
        if (text.indexOf(".") == -1 && isdecimal == 1 && xsindex != 0) {
            text = text + ".00";
        }

        return text;
    }

    /**
     * Closes at once with no animation, hiding the soft keyboard first if a TextView holds focus.
     */
    @Override
    public void dismiss() {
        View child = getCurrentFocus();
        if (child instanceof TextView) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(child.getWindowToken(), 0);
        }
        super.dismiss();
    }

    /*
     * 退格键功能
     *
     * editable 编辑框
     * curlen 指针位置
     * */
    private void back(Editable editable, int curlen) {
        // Deletes the character before the cursor. With the cursor at the start, it clears the
        // whole non-empty field instead.
        if (editable != null && editable.length() > 0) {
            if (curlen > 0) {
                editable.delete(curlen - 1, curlen);
            } else {
                editable.clear();
            }
        }
    }

    /**
     * Only sets isCheck to true; it touches no view or input method.
     */
    public void hideKeyboard() {
        isCheck = true;
    }

    public boolean isCheck() {
        return isCheck;
    }


    public boolean isTop() {
        return isTop;
    }


    public KeyboardLevelDialog setCancerClickListener(OnCustomDialogClickListener listener) {
        mCancerClickListener = listener;
        return this;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public KeyboardLevelDialog setOkClickListener(OnCustomDialogClickListener listener) {
        mOkClickListener = listener;
        return this;
    }

    public KeyboardLevelDialog setOkClickListener2(OnCustomDialogClickListener listener) {
        mOkClickListener2 = listener;
        return this;
    }

    /**
     * Only stores values; show applies them. It must therefore be called before show, and keys
     * already disabled by an earlier show stay disabled.
     */
    public KeyboardLevelDialog setTop(boolean isTop, boolean isshow, int isdecimal, boolean isshowtitle) {
        this.isTop = isTop;
        this.isdecimal = isdecimal;
        this.isshow = isshow;
        this.isshowtitle = isshowtitle;
        return this;
    }

    /**
     * Passes the dialog itself, so a listener can read getText or isCheck and close the dialog
     * with dismissWithAnimation.
     */
    public interface OnCustomDialogClickListener {
        void onClick(KeyboardLevelDialog keyboardDialog);
    }
}
