/*
 * A ScrollView that, on each scroll computation, shows at most one of four views supplied from
 * outside, picked by the section the scroll position lies in. setTop supplies the section start
 * offsets in dp, and setV1 supplies the four views. Until setV1 gives a non-null first view, the
 * class behaves like a plain ScrollView. Section bounds are converted to pixels with
 * DisplayUtil.dip2px and compared with getScrollY on every call.
 */
package cn.dradafen.www.pad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import cn.dradafen.www.utils.DisplayUtil;

public class MScrollView extends ScrollView {
    public MScrollView(Context context) {
        super(context);
    }

    public MScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    // Shows at most one of the four section views, depending on the section the scroll position is in
    @Override
    public void computeScroll() {
        // The view system calls this while scrolling and drawing, so visibility follows flings as
        // well as drags; once v1 is set, all four views must be set, because the branches use them
        // without checks.
        if(v1!=null) {
            int y1 = DisplayUtil.dip2px(getContext(), top[0]);
            // Only the later bounds get 10 dp added before conversion, so sections 2 to 4 begin 10
            // dp after their top values.
            int y2 = DisplayUtil.dip2px(getContext(), top[1]+10);
            int y3 = DisplayUtil.dip2px(getContext(), top[2]+10);
            int y4 = DisplayUtil.dip2px(getContext(),top[3]+10);
            // edgeMargin is a 37 dp margin: a section's view stays hidden within 37 dp of either edge of
            // that section.
            int edgeMargin = DisplayUtil.dip2px(getContext(), 37);
            // Both middle tops at zero means no sections were given, so only v1 is hidden. Equal
            // non-zero middle tops mean section 3 is empty, so v3 stays hidden and y4 closes
            // section 2.
            if (top[1]==top[2]&&top[1]==0){
                v1.setVisibility(GONE);
            }else if (top[1]==top[2]){
                v3.setVisibility(GONE);
                if ((getScrollY() < 0) || ((getScrollY() >= y1) && (getScrollY() < y2))) {
                    if (((getScrollY() - edgeMargin) >= 0) && ((getScrollY() + edgeMargin) <= y2)){
                        v1.setVisibility(VISIBLE);
                    }else{
                        v1.setVisibility(GONE);
                    }
                    v2.setVisibility(GONE);
                    v4.setVisibility(GONE);
                }else if ((getScrollY() >= y2) && ((getScrollY() < y4))) {
                    if (((getScrollY() - edgeMargin) >= y2) && ((getScrollY() + edgeMargin) <= y4)) {
                        v2.setVisibility(VISIBLE);
                    } else {
                        v2.setVisibility(GONE);
                    }
                    v4.setVisibility(GONE);
                    v1.setVisibility(GONE);
                }else{
                    if (((getScrollY() - edgeMargin) < y4)) {
                        v4.setVisibility(GONE);
                    } else {
                        v4.setVisibility(VISIBLE);
                    }
                    v3.setVisibility(GONE);
                    v2.setVisibility(GONE);
                    v1.setVisibility(GONE);
                }
            }else if ((getScrollY() < 0) || ((getScrollY() >= y1) && (getScrollY() < y2))) {
                if (((getScrollY() + edgeMargin) > y2)) {
                    v1.setVisibility(GONE);
                } else {
                    v1.setVisibility(VISIBLE);
                }
                v2.setVisibility(GONE);
                v4.setVisibility(GONE);
                v3.setVisibility(GONE);
            } else if ((getScrollY() >= y2) && ((getScrollY() < y3))) {
                if (((getScrollY() - edgeMargin) >= y2) && ((getScrollY() + edgeMargin) <= y3)) {
                    v2.setVisibility(VISIBLE);
                } else {
                    v2.setVisibility(GONE);
                }
                v4.setVisibility(GONE);
                v3.setVisibility(GONE);
                v1.setVisibility(GONE);
            } else if ((getScrollY() >= y3) && ((getScrollY() < y4))) {
                if (((getScrollY() - edgeMargin) >= y3) && ((getScrollY() + edgeMargin) <= y4)) {
                    v3.setVisibility(VISIBLE);
                } else {
                    v3.setVisibility(GONE);
                }
                v2.setVisibility(GONE);
                v4.setVisibility(GONE);
                v1.setVisibility(GONE);
            } else {
                if (((getScrollY() - edgeMargin) < y4)) {
                    v4.setVisibility(GONE);
                } else {
                    v4.setVisibility(VISIBLE);
                }
                v3.setVisibility(GONE);
                v2.setVisibility(GONE);
                v1.setVisibility(GONE);
            }
        }
        // ScrollView's own scroll computation must still run to keep flings animating.
        super.computeScroll();
    }

    View v1;
    View v2;
    View v3;
    View v4;
    /**
     * Start offsets in dp of the four sections; entries 0 to 3 are read, and setTop keeps the
     * caller's array itself rather than a copy.
     */
    int[] top = new int[]{0,0,0,0};
    public void setTop(int[] top) {

        this.top = top;
    }
    public void setV1(View v1, View v2, View v3, View v4) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
    }

}
