/*
 * Binds the activity's views and click handlers by id, and releases them in unbind. The
 * constructor looks up each required view, stores it in the matching activity field and, for the
 * four clickable ids, sets a DebouncingOnClickListener that forwards to onViewClicked. unbind may
 * run only once per binding, because a second call throws.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PrintShopShowActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null target marks the bindings as already cleared.
     */
    private PrintShopShowActivity target;

    /**
     * Clickable views are kept so that unbind can remove their listeners.
     */
    private View llBackClick;
    private View tvAddClick;
    private View tvPrintClick;
    private View tvPrint2Click;

    public PrintShopShowActivity_ViewBinding(PrintShopShowActivity activity) {
        // Uses the window's decor view as the search root, so every bound id must be in the
        // activity's layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public PrintShopShowActivity_ViewBinding(PrintShopShowActivity target, View source) {
        this.target = target;
        View view;
        // If the id is absent, findRequiredView throws using this description, which names both
        // the field and the click method.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
        llBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        tvPrintClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ll_notnv = Utils.findRequiredViewAsType(source, R.id.ll_notnv, "field 'll_notnv'", CheckBox.class);
        target.ll_wxqrcode = Utils.findRequiredViewAsType(source, R.id.ll_wxqrcode, "field 'll_wxqrcode'", CheckBox.class);
        target.et_wxqrname = Utils.findRequiredViewAsType(source, R.id.et_wxqrname, "field 'et_wxqrname'", EditText.class);
        // tv_print2 is wired only for clicks; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_print2, "method 'onViewClicked'");
        tvPrint2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls the view fields and detaches the listeners so the activity no longer holds the views;
     * a second call throws IllegalStateException.
     */
    @Override
    public void unbind() {
        PrintShopShowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvCenter = null;
        target.toolbar = null;
        target.rl_list = null;
        target.tvAdd = null;
        target.tvPrint = null;
        target.ll_notnv = null;
        target.ll_wxqrcode = null;
        target.et_wxqrname = null;

        llBackClick.setOnClickListener(null);
        llBackClick = null;
        tvAddClick.setOnClickListener(null);
        tvAddClick = null;
        tvPrintClick.setOnClickListener(null);
        tvPrintClick = null;
        tvPrint2Click.setOnClickListener(null);
        tvPrint2Click = null;
    }
}
