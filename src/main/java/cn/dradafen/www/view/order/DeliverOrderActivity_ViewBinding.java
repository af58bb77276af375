/*
 * Binds DeliverOrderActivity's view fields to the views in its layout and sends clicks on five
 * views to the activity's onViewClicked(View). The constructor looks up each required view by id
 * and casts it to the field's type. It also keeps every clickable view in a field of its own, so
 * unbind can later take its listener off. unbind may run once: it nulls the target's fields and
 * removes each listener, and a second call throws IllegalStateException.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class DeliverOrderActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value here marks the binding as already cleared.
     */
    private DeliverOrderActivity target;

    /**
     * Each of these view fields holds one clickable view (this one holds tv_send), so unbind can
     * detach its listener without looking the view up again.
     */
    private View view7f0808a6;

    private View view7f080863;

    private View view7f080211;

    private View view7f0805f7;

    private View view7f0801bb;

    public DeliverOrderActivity_ViewBinding(DeliverOrderActivity target) {
        // Lookups search the whole window's decor view, so the activity's content must already be
        // in place, or a required view will not be found.
        this(target, target.getWindow().getDecorView());
    }

    public DeliverOrderActivity_ViewBinding(final DeliverOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // tv_right_btn is both a field and a click source, so the raw view is kept first. It is
        // then cast for the field and given a listener.
        view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
        target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
        view7f080863 = view;
        // DebouncingOnClickListener drops rapid repeat clicks before they reach the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked, so the activity has to tell them
                // apart by the id of the view passed in.
                target.onViewClicked(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
        target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
        target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
        view7f0805f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
        target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
        view7f0808a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        // ll_back and iv_saomiao have no field on the activity. Only their listener is bound, and
        // the view is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080211 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "method 'onViewClicked'");
        view7f0801bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        DeliverOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind call hits the guard above.
        this.target = null;

        target.tvCenter = null;
        target.tv_right_btn = null;
        target.toolbar = null;
        target.tvPack = null;
        target.lvShow = null;
        target.stickyLayout = null;
        target.tvAll = null;
        target.tvSend = null;
        target.ll_root = null;

        // Each anonymous listener captures target, so removing the listeners drops those
        // references to the activity.
        view7f080863.setOnClickListener(null);
        view7f080863 = null;
        view7f0805f7.setOnClickListener(null);
        view7f0805f7 = null;
        view7f0808a6.setOnClickListener(null);
        view7f0808a6 = null;
        view7f080211.setOnClickListener(null);
        view7f080211 = null;
        view7f0801bb.setOnClickListener(null);
        view7f0801bb = null;
    }
}
