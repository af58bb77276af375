/*
 * Shows a clear icon in the right compound-drawable slot only while the field has focus and holds
 * text, and empties the text when a touch is released over that slot. The focus and text-change
 * callbacks both call setClearIconVisible, which swaps the right drawable in or out. Because the
 * class registers itself as its own focus listener, setOnFocusChangeListener only stores an
 * outside listener, which is called after the icon is updated.
 */
package cn.dradafen.www.widget.edittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 带清除按钮的输入框：有内容且获得焦点时右侧显示清除图标，点击图标清空内容。
 */
public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    /**
     * 右侧的清除图标
     */
    private Drawable mClearDrawable;
    /**
     * 是否获得焦点
     */
    private boolean hasFoucs;
    /**
     * Listener passed to setOnFocusChangeListener; onFocusChange calls it after updating the icon.
     */
    private OnFocusChangeListener mOuterFocusListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // 取设置在右边的图标，没有就用一个灰色小圆点作清除图标
        mClearDrawable = getCompoundDrawables()[2];
        if (mClearDrawable == null) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(clearColor());
            // The fallback dot is 0.9 times the text size, so 40px text gives a 36px dot.
            int size = (int) (getTextSize() * 0.9f);
            d.setSize(size, size);
            mClearDrawable = d;
        }
        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set
        // once here from its intrinsic size.
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        setClearIconVisible(false);
        // Calls the superclass directly because the override below only stores outside listeners.
        super.setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    /**
     * 清除图标的颜色
     */
    protected int clearColor() {
        // Called from the constructor, so an override must not depend on fields of its own class.
        return Color.parseColor("#BBBBBB");
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        // 外部的焦点监听与清除图标的显示一起生效
        mOuterFocusListener = l;
    }

    /**
     * 按下的位置在清除图标的范围内就清空内容
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Once init has run, the right slot holds the icon only while it is shown, so taps
            // there do nothing while it is hidden.
            Drawable right = getCompoundDrawables()[2];
            if (right != null) {
                // The hit area runs from the start of the right padding band, which includes the
                // icon, to the inner edge of the plain padding. With width 600, padding 20, a 36px
                // icon and 8px drawable padding, x must be between 536 and 580.
                boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight())
                        && (event.getX() < ((getWidth() - getPaddingRight())));
                if (touchable) {
                    this.setText("");
                }
            }
        }
        // The event still goes to the superclass, so cursor placement and focus work as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.hasFoucs = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText() != null && getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOuterFocusListener != null) {
            mOuterFocusListener.onFocusChange(v, hasFocus);
        }
    }

    /**
     * 显示或隐藏清除图标
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        // Only the right slot changes; the other three drawables are passed back as they are.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int count, int after) {
        // Ignored without focus, so text set in code on an unfocused field does not show the icon.
        if (hasFoucs) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
