/*
 * Binds GoodsLeverActivity's views by resource id and routes clicks on tv_save, ll_back and
 * ll_save to its onViewClicked. Required lookups fail with an error naming the field when an id is
 * missing or has the wrong type. The clickable views are kept in fields so unbind() can remove
 * their listeners. unbind() also nulls every bound field on the activity and throws if called
 * twice.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodsLeverActivity_ViewBinding implements Unbinder {
    private GoodsLeverActivity target;

    /**
     * These fields keep the views given click listeners; ll_back and ll_save have no activity
     * field, so this is the only reference unbind() can use.
     */
    private View view7f08087c;
    private View view7f080211;
    private View view7f080318;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be in place.
     */
    public GoodsLeverActivity_ViewBinding(GoodsLeverActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodsLeverActivity_ViewBinding(final GoodsLeverActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // tv_save is both assigned to a field and made clickable, so it is found first and cast
        // separately.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
        target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
        view7f08087c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.lvColor = Utils.findRequiredViewAsType(source, R.id.lv_color, "field 'lvColor'", RecyclerView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_sjxj = Utils.findRequiredViewAsType(source, R.id.tv_sjxj, "field 'tv_sjxj'", TextView.class);
        // ll_back and ll_save only forward clicks to onViewClicked, which tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        view7f080318 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GoodsLeverActivity target = this.target;
        // A null target means unbind() has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.tv_save = null;
        target.toolbar = null;
        target.tvPrice = null;
        target.lvColor = null;
        target.ll_root = null;
        target.ll_bottom = null;
        target.tv_sjxj = null;

        // Detaching the listeners stops the views from keeping the activity reachable after
        // unbinding.
        view7f08087c.setOnClickListener(null);
        view7f08087c = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f080318.setOnClickListener(null);
        view7f080318 = null;
    }
}
