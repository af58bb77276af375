/*
 * Connects CouponsGoodsActivity's view fields and its click handler to the inflated layout. The
 * constructor finds tv_pack, ll_back and lv_show and stores them in the activity's fields. It also
 * gives ll_back, iv_saomiao, tv_clear and tv_add each a DebouncingOnClickListener, and every one
 * of these forwards to onViewClicked. unbind undoes all of this by clearing the fields and
 * listeners, and it throws if it is called a second time.
 */
package cn.dradafen.www.pad.view.coupons;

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

    /**
     * These fields keep each clickable view so unbind can remove its listener.
     */
    private View view2131231249;
    private View view2131231163;
    private View view2131232320;
    private View view2131232224;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be
     * set.
     */
    public CouponsGoodsActivity_ViewBinding(CouponsGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CouponsGoodsActivity_ViewBinding(final CouponsGoodsActivity target, View source) {
        this.target = target;

        // The required lookups fail when the id is absent from the layout, rather than leaving the
        // field null.
        target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
        // ll_back is both a field and a click source, so it is found once, cast for the field and
        // then given its listener.
        View view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
        target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", ImageView.class);
        view2131231249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_list = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'rl_list'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_saomiao, "method 'onViewClicked'");
        view2131231163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
        view2131232320 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
        view2131232224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

    }

    @Override
    public void unbind() {
        CouponsGoodsActivity target = this.target;
        // target is cleared before the views, so a second call reaches this check and throws
        // instead of clearing listeners again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_pack = null;
        target.ll_back = null;
        target.rl_list = null;

        view2131231249.setOnClickListener(null);
        view2131231249 = null;
        view2131231163.setOnClickListener(null);
        view2131231163 = null;
        view2131232320.setOnClickListener(null);
        view2131232320 = null;
        view2131232224.setOnClickListener(null);
        view2131232224 = null;

    }
}
