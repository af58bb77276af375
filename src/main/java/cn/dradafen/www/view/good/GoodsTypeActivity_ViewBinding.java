/*
 * Looks up the fl_layout_invent view and stores it in GoodsTypeActivity.fl_layout, then clears
 * that field again on unbind.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsTypeActivity_ViewBinding implements Unbinder {
    private GoodsTypeActivity target;

    @UiThread
    public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target) {
        // With no root view given, the lookup searches the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTypeActivity_ViewBinding(GoodsTypeActivity target, View source) {
        this.target = target;

        target.fl_layout = Utils.findRequiredViewAsType(source, R.id.fl_layout_invent, "field 'fl_layout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTypeActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fl_layout = null;
    }
}
