/*
 * Works the same as ClearEditText, but its drawn fallback icon is red.
 */
package cn.dradafen.www.widget.edittext;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * 清除图标为红色的 ClearEditText。
 */
public class ClearEditTextRed extends ClearEditText {

    public ClearEditTextRed(Context context) {
        super(context);
    }

    public ClearEditTextRed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditTextRed(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int clearColor() {
        // This color applies only when no right drawable was set in XML, since only then is the
        // colored dot used.
        return Color.parseColor("#F44336");
    }
}
