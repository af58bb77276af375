/*
 * Shows a numeric keypad dialog that edits one of two text fields and passes the result to
 * callbacks. Callers set options with the setters and setTop before show(). show() sizes the
 * window, fills the active field with the preset content, greys out the keys the mode forbids and
 * raises the soft keyboard. Key presses go through onClick to source() or back(), which apply
 * entry rules to the active field, and getText() normalises that field's value for reading.
 * Closing through cancel() or dismissWithAnimation() plays a slide-out animation, and its end
 * handler performs the real close.
 */
package cn.dradafen.www.pad.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import cn.dradafen.www.R;
import cn.dradafen.www.utils.OptAnimationLoader;
import cn.dradafen.www.utils.ToolString;

import java.lang.reflect.Method;

/**
 * Views are created in onCreate, which the platform runs on the first show(). Until then the view
 * fields are null, so the setters only store values for onCreate or show() to apply.
 */
public class KeyboardViewDialog extends AlertDialog implements View.OnClickListener {
	public static final int NORMAL_TYPE = 0;
	private EditText mEditText2;
	public EditText mEditText;
	private Button  btn_remark_dialog_sure,btn_remark_2;
	private ImageView iv_remark_dialog_cancer;
	private View mDialogView;
	private AnimationSet mModalInAnim;
	private AnimationSet mModalOutAnim;
	/**
	 * Set by dismissWithAnimation and read when the out animation ends, to choose between the
	 * platform cancel and dismiss.
	 */
	private boolean mCloseFromCancel;
	private OnCustomDialogClickListener mOkClickListener;
	private OnCustomDialogClickListener mOkClickListener2;
	/**
	 * Called by the close icon and cancel button, and also at the end of every out animation,
	 * whether the close came from cancel or dismiss.
	 */
	private OnCustomDialogClickListener mCancerClickListener;

	private String mTitleText;
	private String mLeftText = "确定";
	private String mRightText = "取消";
	private TextView tv_remark_dialog_title,tv_remark_dialog_title2;
	private TextView btnCan;
	private TextView btnOk;
	private LinearLayout ll_top, ll_show;
	/**
	 * True shows ll_top with mEditText; false shows ll_show with mEditText2. Key presses, showSoft
	 * and getText all follow this choice.
	 */
	private boolean isTop = true;
	/**
	 * Key mode: 2 disables '.', 3 disables '.' and '-', and 4 disables '-'. 1, the default, also
	 * makes getText append ".00" to whole numbers. Other values disable nothing.
	 */
	private int isdecimal = 1;
	/**
	 * Starts true and is only ever set false, so outside istext mode only the first key or delete
	 * press in the dialog's life wipes the preset content.
	 */
	private boolean isflag = true;
	/**
	 * Preset text put into the active field at each show(); setStr replaces it.
	 */
	String content = "0";
	String hint = null;
	private boolean isCheck = false;
	/**
	 * The most digits allowed after the point. The constructor overwrites this default with
	 * ToolString's scale, and 0 disables the '.' key.
	 */
	int xsindex = 2;

	int x = 0;
	int y = 0;
	boolean isshow = false;
	boolean isshowtitle = false;
    /**
     * When true, keys insert their characters as typed without source()'s number rules, and the
     * first delete does not clear the field.
     */
    boolean istext = false;
	private String name=null,name2=null;
    /**
     * content becomes the preset field text and hint becomes the field hint; both are applied at
     * show().
     */
    public KeyboardViewDialog(Context context, String content, String hint) {
		this(context, NORMAL_TYPE);
		mContext = context;
		this.content = content;
        this.hint = hint;
        istext = false;
	}

    public KeyboardViewDialog(Context context, String content, String hint, boolean istext) {
        this(context, NORMAL_TYPE);
        mContext = context;
        this.content = content;
        this.hint = hint;
        this.istext = istext;
    }

	/**
	 * With setCancelable(true) a back press goes through the overridden cancel(). Outside taps do
	 * not close the dialog.
	 */
	public KeyboardViewDialog(Context context, int dialogType) {
		super(context, R.style.custom_dialog);
		setCancelable(true);
		setCanceledOnTouchOutside(false);
		mContext = context;
		// The scale is read once per dialog, here.
		xsindex = ToolString.getInstance().newScale();
		isCheck = false;
		mModalInAnim = (AnimationSet) OptAnimationLoader.getInstance()
				.loadAnimation(getContext(), R.anim.dialogslide_in_bottom);

		mModalOutAnim = (AnimationSet) OptAnimationLoader.getInstance()
				.loadAnimation(getContext(), R.anim.dialogslide_out_bottom);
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
						// The soft keyboard is hidden before the view goes, while it still has focus.
						((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
								.hideSoftInputFromWindow(mDialogView.getWindowToken(), 0);
						if (mCancerClickListener != null) {
							mCancerClickListener.onClick(KeyboardViewDialog.this);
						}
						mDialogView.setVisibility(View.GONE);
						// The close is posted so it happens after this animation callback returns.
						// The super cancel call skips the overridden cancel(), which would
						// otherwise start the out animation again.
						mDialogView.post(new Runnable() {
							@Override
							public void run() {
								if (mCloseFromCancel) {
									KeyboardViewDialog.super.cancel();
								} else {
									KeyboardViewDialog.this.dismiss();
								}
							}
						});
					}
				});
	}


	String title2 = "";

	/**
	 * Stores the texts and writes them straight away once onCreate has found the views; before
	 * that, onCreate calls this again with the stored values. The main title also becomes the hint
	 * of tv_hint.
	 */
	public KeyboardViewDialog setTitleText(String mTitleText, String mLeftText,
			String mRightText) {
		this.mTitleText = mTitleText;
		this.mLeftText = mLeftText;
		this.mRightText = mRightText;
		if (tv_remark_dialog_title != null && mTitleText != null) {
			tv_remark_dialog_title.setText(mTitleText);
		}
		if (tv_remark_dialog_title2 != null && title2 != null) {
			tv_remark_dialog_title2.setText(title2);
		}
		if (tv_hint != null) {
			tv_hint.setHint(mTitleText);
		}
		return this;
	}
	/**
	 * Empties the second field and gives it focus; does nothing before onCreate.
	 */
	public void setSource(){
		if (mEditText2!=null) {
			mEditText2.setText("");
			mEditText2.requestFocus();
			mEditText2.setFocusable(true);
		}
	}
	/**
	 * After a 100 ms delay, focuses the active field, toggles the soft keyboard and sets the
	 * window to keep it visible, panning the content instead of resizing it.
	 */
	public void showSoft() {
		if (isTop) {
			if (mEditText != null) {
				mEditText.postDelayed(new Runnable() {
					@Override
					public void run() {
						mEditText.requestFocus();
						InputMethodManager inputManager = (InputMethodManager) mContext
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.toggleSoftInput(0,
								InputMethodManager.HIDE_NOT_ALWAYS);
						// 输入法
						getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					}
				}, 100);

			}
		} else {
			if (mEditText2 != null) {
				mEditText2.postDelayed(new Runnable() {
					@Override
					public void run() {
						mEditText2.requestFocus();
						InputMethodManager inputManager = (InputMethodManager) mContext
								.getSystemService(Context.INPUT_METHOD_SERVICE);
						inputManager.toggleSoftInput(0,
								InputMethodManager.HIDE_NOT_ALWAYS);

						// 输入法
						getWindow().setSoftInputMode(
								WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
					}
				}, 100);

			}
		}
	}

	/**
	 * Records v's position within its window into x and y.
	 */
	public void showint(View v) {
		int[] location = new int[2];
		v.getLocationInWindow(location); // 获取在当前窗口内的绝对坐标
		x = location[0];
		y = location[1];
	}

	@Override
	public void show() {
		// super.show() must come first because on the first call it runs onCreate, which creates
		// every view used below.
		super.show();
		mDialogView.setVisibility(View.VISIBLE);
		Window window = getWindow();
		// Anchors the wrap-content window in the bottom-right corner.
		window.setGravity(Gravity.BOTTOM| Gravity.RIGHT);
		WindowManager.LayoutParams lp = window.getAttributes();

		lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(lp);
		if (iv_remark_dialog_cancer!=null) {
			if (isshow) {
				iv_remark_dialog_cancer.setVisibility(View.VISIBLE);
			}else {
				iv_remark_dialog_cancer.setVisibility(View.GONE);
			}
		}

		if (isTop) {
			ll_top.setVisibility(View.VISIBLE);
			ll_show.setVisibility(View.GONE);
			if (name != null) {
				btn_remark_2.setText(name);
			}
			if (name2 != null) {
				btn_remark_dialog_sure.setText(name2);
			}
			if(isshowtitle){
				tv_remark_dialog_title2.setVisibility(View.VISIBLE);
			}else {
				tv_remark_dialog_title2.setVisibility(View.GONE);
			}
			// Stops the hidden field from raising the soft keyboard on focus, while showSoft
			// raises it for the active field.
			this.disableShowSoftInput(mEditText2);
			mEditText.setHint(hint);
			mEditText.setText(content);
			// Puts the cursor after the preset text.
			mEditText.setSelection(mEditText.getText().length() > 0 ? mEditText
					.getText().length() : 0);
		} else {
			ll_top.setVisibility(View.GONE);
			ll_show.setVisibility(View.VISIBLE);
			this.disableShowSoftInput(mEditText);
			mEditText2.setHint(hint);
			mEditText2.setText(content);
			mEditText2.setSelection(mEditText2.getText().length() > 0 ? mEditText2
					.getText().length() : 0);
		}

		// Restoring the saved colours and listeners first means a key greyed out by an earlier
		// show() becomes usable again if the mode now allows it.
		tv_num11.setTextColor(mNum11Colors);
		tv_num11.setOnClickListener(this);
		tv_num12.setTextColor(mNum12Colors);
		tv_num12.setOnClickListener(this);
		switch (isdecimal) {
		case 2: // 不为小数
			tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
			tv_num12.setOnClickListener(null);
			break;
		case 3:// 不为小数,负数
			tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
			tv_num12.setOnClickListener(null);
			tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
			tv_num11.setOnClickListener(null);
			break;
		case 4:// 不为负数
			tv_num11.setTextColor(Color.parseColor("#b3b3b3"));
			tv_num11.setOnClickListener(null);
			break;
		default:
			break;
		}
		// With no decimal places allowed, '.' is disabled whatever isdecimal says.
		if (xsindex == 0) {
			tv_num12.setTextColor(Color.parseColor("#b3b3b3"));
			tv_num12.setOnClickListener(null);
		}
		showSoft();
	}

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_keyboard2hd);
		// This content frame is what the out animation moves and what gets hidden before closing.
		mDialogView = getWindow().getDecorView().findViewById(
				android.R.id.content);
		btn_remark_dialog_sure = (Button) findViewById(R.id.btn_remark_dialog_sure);
		btn_remark_2 = (Button) findViewById(R.id.btn_remark_2);
		iv_remark_dialog_cancer = (ImageView) findViewById(R.id.iv_remark_dialog_cancer);
		mEditText = (EditText) findViewById(R.id.et_dialog_remark);
		mEditText2 = (EditText) findViewById(R.id.et_dialog_remark2);
		tv_remark_dialog_title2 = (TextView) findViewById(R.id.tv_remark_dialog_title2);
		tv_remark_dialog_title = (TextView) findViewById(R.id.tv_remark_dialog_title);
		ll_top = (LinearLayout) findViewById(R.id.ll_top);
		ll_show = (LinearLayout) findViewById(R.id.ll_show);
        tv_hint = (TextView) findViewById(R.id.tv_hint);

		btn_remark_dialog_sure.setOnClickListener(this);
		btn_remark_2.setOnClickListener(this);
		iv_remark_dialog_cancer.setOnClickListener(this);
		btnCan = (TextView) findViewById(R.id.btn_cancle);
		btnOk = (TextView) findViewById(R.id.btn_require);
		btnOk.setOnClickListener(this);
		btnCan.setOnClickListener(this);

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
		// Saved so that show() can undo the greying of these two keys.
		mNum11Colors = tv_num11.getTextColors();
		mNum12Colors = tv_num12.getTextColors();
		tv_numcom = (TextView) findViewById(R.id.tv_numcom);
		iv_numdel = (TextView) findViewById(R.id.iv_numdel);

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
		
		// 监听是否变化
				mEditText2.addTextChangedListener(new TextWatcher() {
					@Override
					public void onTextChanged(CharSequence charsequence, int start,
							int before, int count) {
						// On each change, any whitespace in the second field's text, such as a
						// typed newline, triggers the OK listener. The regex removes spaces, tabs
						// and line breaks, so a length difference means some were there. It fires
						// again on every later change while whitespace remains.
						if (charsequence != null) {
							String str = charsequence.toString();
							if (str.length() != str.replaceAll("\\s*|\r|\n|\t", "").length()) {
								if (mOkClickListener!=null) {
									mOkClickListener.onClick(KeyboardViewDialog.this);
								}
							}
						}
					}

					@Override
					public void beforeTextChanged(CharSequence arg0, int arg1,
							int arg2, int arg3) {

					}

					@Override
					public void afterTextChanged(Editable arg0) {

					}
				});

		// Applies the title values that were set before the views existed.
		setTitleText(mTitleText, mLeftText, mRightText);

	}
	/**
	 * Also resets both button texts to the class defaults.
	 */
	public KeyboardViewDialog setTitleText(String title) {
		return setTitleText(title, "确定", "取消");
	}

	/**
	 * title2 is stored first because the three-argument overload writes it to the second title
	 * view.
	 */
	public KeyboardViewDialog setTitleText(String title, String title2) {
		this.title2 = title2;
		return setTitleText(title, "确定", "取消");
	}

	public boolean isTop() {
		return isTop;
	}

	/**
	 * Only stores the flags; they take effect at the next show().
	 */
	public KeyboardViewDialog setTop(boolean isTop,boolean isshow,int isdecimal,boolean isshowtitle) {
		this.isTop = isTop;
		this.isdecimal = isdecimal;
		this.isshow=isshow;
		this.isshowtitle=isshowtitle;
		return this;
	}
	/**
	 * Calls an EditText method by name through reflection to stop focus from raising the soft
	 * keyboard, trying two method names. Each attempt that throws, for example because the method
	 * does not exist, is ignored, so the call may change nothing.
	 */
	public void disableShowSoftInput(EditText et) {
	    Class<EditText> cls = EditText.class;
	    Method method;
	    try {
	        method = cls.getMethod("setShowSoftInputOnFocus", boolean.class);
	        method.setAccessible(true);
	        method.invoke(et, false);
	    } catch (Exception e) {
	    }

	    try {
	        method = cls.getMethod("setSoftInputShownOnFocus", boolean.class);
	        method.setAccessible(true);
	        method.invoke(et, false);
	    } catch (Exception e) {
	    }
	}
	/**
	 * Back presses and cancel() calls play the out animation instead of closing at once; the real
	 * cancel happens when the animation ends.
	 */
	@Override
	public void cancel() {
		dismissWithAnimation(true);
	}

	public void dismissWithAnimation() {
		dismissWithAnimation(false);
	}

	/**
	 * The flag must be set before the animation starts, because its end handler reads it to pick
	 * cancel or dismiss.
	 */
	private void dismissWithAnimation(boolean fromCancel) {
		mCloseFromCancel = fromCancel;
		mDialogView.startAnimation(mModalOutAnim);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Without an OK listener these buttons just close the dialog; with one, closing is left to
		// the listener.
		case R.id.btn_remark_dialog_sure:
		case R.id.btn_require:
		case R.id.tv_numcom:
			if (mOkClickListener != null) {
				switch (v.getId()) {
				case R.id.tv_numcom:
					// Only the keypad's complete key marks isCheck, so the listener can tell it
					// apart from the other OK buttons.
					isCheck = true;
					break;
				default:
					break;
				}

				mOkClickListener.onClick(this);
			} else {
				dismissWithAnimation();
			}
			break;

		case R.id.iv_remark_dialog_cancer:
		case R.id.btn_cancle:
			if (mCancerClickListener != null) {
				mCancerClickListener.onClick(this);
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
			// Digits and delete act on whichever field isTop makes active, at that field's cursor.
			Editable et = mEditText.getText();
			int start = mEditText.getSelectionStart();
			if (!isTop) {
				et = mEditText2.getText();
				start = mEditText2.getSelectionStart();
			}
			switch (v.getId()) {
			case R.id.tv_num1:
				source(et, start, "1");
				break;
			case R.id.tv_num2:
				source(et, start, "2");
				break;
			case R.id.tv_num3:
				source(et, start, "3");
				break;
			case R.id.tv_num4:
				source(et, start, "4");
				break;
			case R.id.tv_num5:
				source(et, start, "5");
				break;
			case R.id.tv_num6:
				source(et, start, "6");
				break;
			case R.id.tv_num7:
				source(et, start, "7");
				break;
			case R.id.tv_num8:
				source(et, start, "8");
				break;
			case R.id.tv_num9:
				source(et, start, "9");
				break;
			case R.id.tv_num12:
				source(et, start, ".");
				break;
			case R.id.tv_num10:
				source(et, start, "0");
				break;
			case R.id.tv_num11:
				source(et, start, "-");
				break;
			case R.id.iv_numdel:
				// Outside istext mode, the first delete clears the preset content. Other presses
				// remove the character before the cursor.
				if (isflag && !istext) {
					et.clear();
					isflag = false;
				} else {
					back(et, start);
				}
				break;

			default:
				break;
			}
		}
	}

	public interface OnCustomDialogClickListener {
		public void onClick(KeyboardViewDialog dialog);
	}

	/**
	 * Reads the active field, trimmed, and normalises it. Empty or incomplete entries such as "-"
	 * or "0." become "0". A trailing point gets "00" ("12." gives "12.00"). One digit after the
	 * point gets "0" ("1.5" gives "1.50"), but only when the text is longer than two characters,
	 * so ".5" stays as it is. Then, in mode 1 with decimals allowed, a value with no point gets
	 * ".00" ("12" gives "12.00", "0" gives "0.00").
	 */
	public String getText() {
		String str = mEditText.getText().toString().trim();
		if (!isTop) {
			str = mEditText2.getText().toString().trim();
		}

		if (str.equals("") || str.equals("-") || str.equals(".-")
				|| str.equals("-.") || str.equals("-0.") || str.equals("0.")) {

			str = "0";
		} else {
			if (str.substring(str.length() - 1, str.length()).equals(".")) {
				str = str + "00";
			} else if (str.length() > 2
					&& str.substring(str.length() - 2, str.length() - 1)
							.equals(".")) {
				str = str + "0";
			}
		}

		if (str.indexOf(".") == -1 && isdecimal == 1 && xsindex != 0) {
			str = str + ".00";
		}

		return str;
	}

	/**
	 * Only marks isCheck true, as the complete key does; the keyboard is not touched.
	 */
	public void hideKeyboard() {

		isCheck = true;
	}

	/**
	 * Hides the soft keyboard when the focused view is a text view, then closes at once. The
	 * animated path also ends here when the close did not come from cancel.
	 */
	@Override
	public void dismiss() {

		View view = getCurrentFocus();
		if (view instanceof TextView) {
			InputMethodManager im = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			im.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
		super.dismiss();
	}

	private TextView iv_numdel;
	private TextView tv_num1, tv_num2, tv_num3;
	private TextView tv_num4, tv_num5, tv_num6;
	private TextView tv_num7, tv_num8, tv_num9, tv_hint;
	private TextView tv_num10, tv_numcom;
	private TextView tv_num11;
	private TextView tv_num12;
	private ColorStateList mNum11Colors;
	private ColorStateList mNum12Colors;
	/**
	 * Inserts key text la at start in the active field, applying number rules unless istext is
	 * set. The first press wipes the preset content and inserts at 0. A digit pressed while the
	 * text is "0" replaces it ("0" then 7 gives "7"), so a leading zero never stays in front of
	 * another digit.
	 */
	private void source(Editable et, int start, String la) {
		if(istext){
            et.insert(start, la);
            return;
        }

		if (isflag) {
			et.clear();
			isflag = false;
			start=0;
		}

		String s = et.toString().trim();
		if (!s.equals("")) {
			if (la.equals("-")) {
				// 只是负数
				if (!s.equals("0")) {
					return;
				} else {
					et.clear();
					start = 0;
				}
			}
			// After a lone "-", '.' gives "-0." and '0' gives "-0"; other digits fall through and
			// are inserted, as in "-5".
			if (s.equals("-")) {
				if (la.equals(".")) {
					et.clear();
					et.insert(0, "-0.");
					return;
				} else if (la.equals("0")) {
					et.insert(start, la);
					return;
				}
			
				
			}
			// Refuses every key once the part from the point onward is longer than xsindex,
			// wherever the cursor is. With xsindex 2, "1.2" gives ".2", two characters, so it
			// becomes "1.23"; ".23" is three characters, so later keys are refused.
			if (s.indexOf(".") != -1
					&& s.substring(s.indexOf(".")).length() > xsindex) {
				return;
			}
			// Treats "-0" like "0": a digit replaces the zero ("-0" then 5 gives "-5"), while '.'
			// is inserted at the cursor.
			if (s.equals("-0")) {
				if (la.equals(".")) {
					et.insert(start, la);

				} else {
					et.clear();
					et.insert(0, "-" + la);
				}
				return;
			}
		}

		// A point on an empty field becomes "0."; a second point inserts nothing.
		if (la.equals(".")) {
			if (s.equals("")) {
				la="0.";
			} else {
				if (s.indexOf(".") != -1) {

					la = "";
				}
			}

		} else {
			if (s.equals("0") && !la.equals(".")) {

				et.clear();
				start = 0;

			}
		}

		et.insert(start, la);

	}

	/**
	 * Deletes the character before the cursor. With the cursor at 0 and text present it clears the
	 * whole field; on an empty field it does nothing.
	 */
	private void back(Editable et, int start) {
		if (et != null) {
			if (et.length() > 0) {
				if (start > 0) {
					et.delete(start - 1, start);
				} else {

					et.clear();
				}
			}
		}
	}

	public String getTitleText() {
		return mTitleText;
	}

	/**
	 * True after the complete key or hideKeyboard(); only setCheck or a new dialog resets it.
	 */
	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	/**
	 * Null until onCreate has run.
	 */
	public EditText getmEditText2() {
		return mEditText2;
	}

	/**
	 * Used as the field text at the next show().
	 */
	public void setStr(String str) {
		this.content = str;
	}

	/**
	 * Besides the OK buttons, this listener also fires from the second field's whitespace watcher.
	 */
	public KeyboardViewDialog setOkClickListener(
			OnCustomDialogClickListener listener) {
		mOkClickListener = listener;
		return this;
	}


	/**
	 * Handles btn_remark_2 only; without it that button closes the dialog.
	 */
	public KeyboardViewDialog setOkClickListener2(
			OnCustomDialogClickListener listener) {
		mOkClickListener2 = listener;
		return this;
	}
	public KeyboardViewDialog setCancerClickListener(OnCustomDialogClickListener listener) {
		mCancerClickListener = listener;
		return this;
	}

	/**
	 * @param name
	 *            设置remark_2
	 */
	public void setShow(String name,String name2) {
		this.name = name;
		this.name2=name2;
	}

	/**
	 * @param name
	 *            设置remark_2
	 */
	public void setShow(String name) {
		this.name = name;
	}
}
