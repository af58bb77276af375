/*
 * Wires a DuelistSearchActivity to its layout: the title, balance field, shop list and shop
 * container are looked up and stored on the activity. The back, reset and save views get debounced
 * click listeners that call onViewClicked. Those three views are remembered here so unbind can
 * detach their listeners, and unbind throws if called a second time.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DuelistSearchActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private DuelistSearchActivity target;

    private View llBackView;
    private View llSaveaddView;
    private View llSaveView;

    /**
     * Searches the window's decor view, so the activity's content must already be set.
     */
    public DuelistSearchActivity_ViewBinding(DuelistSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is missing or the view is of another type. The three clickable
     * views are stored only here and not on the activity, which reaches them through the view
     * passed to onViewClicked.
     */
    public DuelistSearchActivity_ViewBinding(final DuelistSearchActivity target, View source) {
        this.target = target;

        View view;
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.etBalance = Utils.findRequiredViewAsType(source, R.id.et_balance, "field 'etBalance'", EditText.class);
        target.llShops = Utils.findRequiredViewAsType(source, R.id.ll_shops, "field 'llShops'", LinearLayout.class);
        target.rlShop = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rlShop'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
        llSaveaddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
        llSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears the activity's view fields, then removes the listeners, each of which holds the
        // activity.
        DuelistSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCenter = null;
        target.etBalance = null;
        target.llShops = null;
        target.rlShop = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        llSaveaddView.setOnClickListener(null);
        llSaveaddView = null;
        llSaveView.setOnClickListener(null);
        llSaveView = null;
    }
}
