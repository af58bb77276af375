/*
 * A LinearLayout that is always vertical, meant to be filled with rows from code.
 */
package cn.dradafen.www.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 放在 ScrollView 里、由代码 addView 填入各行的竖向 LinearLayout。
 */
public class LinearLayoutInScrollView extends LinearLayout {

    public LinearLayoutInScrollView(Context context) {
        super(context);
        // Each constructor sets the orientation after super has read the XML attributes, so any
        // orientation given there is replaced.
        setOrientation(VERTICAL);
    }

    public LinearLayoutInScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public LinearLayoutInScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
