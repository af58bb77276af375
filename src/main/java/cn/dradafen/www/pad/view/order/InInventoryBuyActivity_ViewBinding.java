/*
 * Binds InInventoryBuyActivity to its layout the same way: required views are found by id in a
 * source view and stored on the activity. Six of them forward debounced clicks to the shared
 * handler onViewClicked. Each of those six is also held here so unbind can detach its listener
 * after nulling the activity's nine bound fields. Unbind throws if called twice.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public class InInventoryBuyActivity_ViewBinding implements Unbinder {
    private InInventoryBuyActivity target;

    private View tvMoreView;
    private View tvShareView;
    private View tvSaveIvientotyView;
    private View tvOpenView;
    private View llBack33View;
    private View tvPrintView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set or
     * every required lookup throws.
     */
    public InInventoryBuyActivity_ViewBinding(InInventoryBuyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target parameter is final so the click listeners can capture it; a missing id or wrong
     * view type throws here, before any later code can see a half-bound activity.
     */
    public InInventoryBuyActivity_ViewBinding(final InInventoryBuyActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a field only; no listener is attached.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
        target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onViewClicked'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        tvShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", PinnedHeaderExpandableListView.class);
        target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
        // Field and id names differ here: the activity field ll_root_add is filled from the id
        // ll_root.
        target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty' and method 'onViewClicked'");
        target.tv_save_ivientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tv_save_ivientoty'", LinearLayout.class);
        tvSaveIvientotyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tv_open' and method 'onViewClicked'");
        target.tv_open = Utils.castView(view, R.id.tv_open, "field 'tv_open'", TextView.class);
        tvOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_back33 and tv_print have no activity field; only their click listener is set, so
        // unbind clears the listener and nothing on the activity.
        view = Utils.findRequiredView(source, R.id.ll_back33, "method 'onViewClicked'");
        llBack33View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
        tvPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nulls this.target first so a repeat call throws, then clears the nine fields set above and
     * removes the six click listeners through the saved view references.
     */
    @Override
    public void unbind() {
        InInventoryBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvCenter = null;
        target.tv_more = null;
        target.tv_share = null;
        target.tv_pack = null;
        target.lvShow = null;
        target.sw_layout = null;
        target.ll_root_add = null;
        target.tv_save_ivientoty = null;
        target.tv_open = null;

        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        tvShareView.setOnClickListener(null);
        tvShareView = null;
        tvSaveIvientotyView.setOnClickListener(null);
        tvSaveIvientotyView = null;
        tvOpenView.setOnClickListener(null);
        tvOpenView = null;
        llBack33View.setOnClickListener(null);
        llBack33View = null;
        tvPrintView.setOnClickListener(null);
        tvPrintView = null;
    }
}
