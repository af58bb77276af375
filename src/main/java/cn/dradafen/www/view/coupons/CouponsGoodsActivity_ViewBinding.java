/*
 * Connects CouponsGoodsActivity to its layout: it finds the tv_pack, ll_back and lv_show views
 * under a root view and stores them in the activity's fields. It also sends clicks on ll_back,
 * iv_saomiao, tv_clear and tv_add to onViewClicked through debouncing listeners. unbind() reverses
 * all of this.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CouponsGoodsActivity_ViewBinding implements Unbinder {
    private CouponsGoodsActivity target;

    private View llBackView;
    private View saomiaoView;
    private View tvClearView;
    private View tvAddView;

    public CouponsGoodsActivity_ViewBinding(CouponsGoodsActivity target) {
        // Uses the activity window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public CouponsGoodsActivity_ViewBinding(final CouponsGoodsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted text names the field in the error.
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ImageView.class);
        llBackView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so quick double
        // taps do not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'rl_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "method 'onViewClicked'");
        saomiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CouponsGoodsActivity target = this.target;
        if (target == null) {
            // A second unbind throws because target is already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_pack = null;
        target.ll_back = null;
        target.rl_list = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        llBackView.setOnClickListener(null);
        llBackView = null;
        saomiaoView.setOnClickListener(null);
        saomiaoView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
