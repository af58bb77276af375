/*
 * Connects the input-order activity to its layout: each view it needs is looked up by resource id,
 * cast to the expected type and stored in a field on the activity. Twelve views get a debounced
 * click listener, and every one of them calls the same target.onViewClicked. The views that carry
 * a listener are also kept in this object's own fields, so unbind can detach the listeners later.
 * Build it only after the activity's layout is in place. Call unbind once, when the activity is
 * torn down; a second call throws.
 */
package cn.dradafen.www.pad.view.importorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class InputOrderActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    private InputOrderActivity target;

    /**
     * These references exist only so unbind can remove the click listeners; ll_back and rl_show
     * have no field on the activity, so this is the only place they are held.
     */
    private View tvModleView;
    private View tvNoErView;
    private View tvSaveIvientotyView;
    private View tvTpricetype1View;
    private View tvTpricetype2View;
    private View tvTpricetype3View;
    private View tvTpricetype4View;
    private View tvValueView;
    private View tvWxView;
    private View tvPricemantissaView;
    private View llBackView;
    private View rlShowView;

    public InputOrderActivity_ViewBinding(InputOrderActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set; otherwise every required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    public InputOrderActivity_ViewBinding(final InputOrderActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, findRequiredViewAsType throws
        // IllegalStateException, and the description string names the field in that message.
        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // The lookup and the cast are separate steps because the same view is needed both for the
        // activity field and for the listener.
        view = Utils.findRequiredView(source, R.id.tv_modle, "field 'tvModle' and method 'onViewClicked'");
        target.tvModle = Utils.castView(view, R.id.tv_modle, "field 'tvModle'", TextView.class);
        tvModleView = view;
        // A DebouncingOnClickListener ignores a rapid repeat click, so a double tap leads to one
        // onViewClicked call; the activity then tells the views apart by the clicked view passed
        // in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The field is bound from met_input_order; the binding follows the resource id, not the
        // field name.
        target.metinputcode = Utils.findRequiredViewAsType(source, R.id.met_input_order, "field 'metinputcode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_no_er, "field 'tvNoEr' and method 'onViewClicked'");
        target.tvNoEr = Utils.castView(view, R.id.tv_no_er, "field 'tvNoEr'", TextView.class);
        tvNoErView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tvSaveIvientoty' and method 'onViewClicked'");
        // This view is cast to LinearLayout, so the layout element must be a LinearLayout or
        // castView throws.
        target.tvSaveIvientoty = Utils.castView(view, R.id.tv_save_ivientoty, "field 'tvSaveIvientoty'", LinearLayout.class);
        tvSaveIvientotyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // These are display-only views with no listener, so nothing extra is kept for unbind.
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
        target.ll_pricemantissa = Utils.findRequiredViewAsType(source, R.id.ll_pricemantissa, "field 'll_pricemantissa'", LinearLayout.class);
        // The four price-type views all share the same handler, so onViewClicked must check the id
        // to know which one was tapped.
        view = Utils.findRequiredView(source, R.id.tv_tpricetype1, "field 'tvTpricetype1' and method 'onViewClicked'");
        target.tvTpricetype1 = Utils.castView(view, R.id.tv_tpricetype1, "field 'tvTpricetype1'", TextView.class);
        tvTpricetype1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpricetype2, "field 'tvTpricetype2' and method 'onViewClicked'");
        target.tvTpricetype2 = Utils.castView(view, R.id.tv_tpricetype2, "field 'tvTpricetype2'", TextView.class);
        tvTpricetype2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpricetype3, "field 'tvTpricetype3' and method 'onViewClicked'");
        target.tvTpricetype3 = Utils.castView(view, R.id.tv_tpricetype3, "field 'tvTpricetype3'", TextView.class);
        tvTpricetype3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tpricetype4, "field 'tvTpricetype4' and method 'onViewClicked'");
        target.tvTpricetype4 = Utils.castView(view, R.id.tv_tpricetype4, "field 'tvTpricetype4'", TextView.class);
        tvTpricetype4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvValuename = Utils.findRequiredViewAsType(source, R.id.tv_valuename, "field 'tvValuename'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
        target.tvValue = Utils.castView(view, R.id.tv_value, "field 'tvValue'", TextView.class);
        tvValueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
        target.ll_tpricevalue = Utils.findRequiredViewAsType(source, R.id.ll_tpricevalue, "field 'll_tpricevalue'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
        target.tv_wx = Utils.castView(view, R.id.tv_wx, "field 'tv_wx'", TextView.class);
        tvWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.ll_wx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_pricemantissa, "field 'tv_pricemantissa' and method 'onViewClicked'");
        target.tv_pricemantissa = Utils.castView(view, R.id.tv_pricemantissa, "field 'tv_pricemantissa'", TextView.class);
        tvPricemantissaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Only the click is bound here; there is no activity field for ll_back, and the view
        // survives only in llBackView.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same applies to rl_show: a click handler, and no field on the activity.
        view = Utils.findRequiredView(source, R.id.rl_show, "method 'onViewClicked'");
        rlShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so the field can be cleared first while the activity's
        // fields are still reachable.
        InputOrderActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these stops the activity from holding views after it is torn down; any later
        // use of these fields in the activity will hit null.
        target.tvCenter = null;
        target.tvModle = null;
        target.metinputcode = null;
        target.tvNoEr = null;
        target.tvSaveIvientoty = null;
        target.tv_show = null;
        target.tv_show2 = null;
        target.ll_pricemantissa = null;
        target.tvTpricetype1 = null;
        target.tvTpricetype2 = null;
        target.tvTpricetype3 = null;
        target.tvTpricetype4 = null;
        target.tvValuename = null;
        target.tvValue = null;
        target.tv_bai = null;
        target.ll_tpricevalue = null;
        target.tv_wx = null;
        target.ll_wx = null;
        target.tv_pricemantissa = null;

        // Each anonymous listener captures the activity, so removing it breaks the link from the
        // view back to the activity before the reference is dropped.
        tvModleView.setOnClickListener(null);
        tvModleView = null;
        tvNoErView.setOnClickListener(null);
        tvNoErView = null;
        tvSaveIvientotyView.setOnClickListener(null);
        tvSaveIvientotyView = null;
        tvTpricetype1View.setOnClickListener(null);
        tvTpricetype1View = null;
        tvTpricetype2View.setOnClickListener(null);
        tvTpricetype2View = null;
        tvTpricetype3View.setOnClickListener(null);
        tvTpricetype3View = null;
        tvTpricetype4View.setOnClickListener(null);
        tvTpricetype4View = null;
        tvValueView.setOnClickListener(null);
        tvValueView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvPricemantissaView.setOnClickListener(null);
        tvPricemantissaView = null;
        // The views that have no activity field are released the same way as the others.
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlShowView.setOnClickListener(null);
        rlShowView = null;

    }
}
