/*
 * Wires the views of InputOrderActivity's layout into the activity's fields and routes clicks from
 * sixteen views to its single onViewClicked method. The two-argument constructor does all lookups
 * and listener setup in one pass over the source view tree. unbind reverses this by nulling the
 * activity's fields and detaching each stored click listener. Between those two calls the binding
 * holds the activity and every clickable view. unbind must therefore run once, when the views are
 * torn down, to release those references.
 */
package cn.dradafen.www.view.importorder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class InputOrderActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses a null value here to detect a second
     * call.
     */
    private InputOrderActivity target;
    /**
     * Clickable views are kept here, apart from the activity's fields, so unbind can still reach
     * them after it has nulled those fields. Three of them (back, show and add-picture) have no
     * activity field at all.
     */
    private View tvModleView;
    private View tvNoErView;
    private View tvSaveIventotyView;
    private View tvTpricetype1View;
    private View tvTpricetype2View;
    private View tvTpricetype3View;
    private View tvTpricetype4View;
    private View tvImgflag0View;
    private View tvImgflag1View;
    private View tvValueView;
    private View tvWxView;
    private View tvPricemantissaView;
    private View llSizesView;
    private View llBackView;
    private View rlShowView;
    private View tvAddpicView;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set.
     * If it is not, the first required lookup, tv_center, throws.
     */
    public InputOrderActivity_ViewBinding(InputOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException when its id is absent from source, and the
     * quoted description goes into the message. A layout missing any of these ids therefore fails
     * here, not later with a null field.
     */
    public InputOrderActivity_ViewBinding(final InputOrderActivity target, View source) {
        this.target = target;

        target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
        // For each clickable field the view is found once, then cast to the field's type, stored
        // for unbind and given a listener. castView throws if the layout's view is not an instance
        // of the declared class.
        View view  = Utils.findRequiredView(source, R.id.tv_modle, "field 'tvModle' and method 'onViewClicked'");
        target.tvModle = Utils.castView(view , R.id.tv_modle, "field 'tvModle'", TextView.class);
        tvModleView = view ;
        // ButterKnife's debouncing listener drops a click that arrives after another debounced
        // click until the main thread re-enables clicks. A quick double tap therefore reaches
        // onViewClicked once.
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is passed through unchanged, so the one shared handler receives
                // whichever of the sixteen views fired and can branch on it.
                target.onViewClicked(clickedView);
            }
        });
        target.metinputcode = Utils.findRequiredViewAsType(source, R.id.met_input_order, "field 'metinputcode'", ClearEditText.class);
        view  = Utils.findRequiredView(source, R.id.tv_no_er, "field 'tvNoEr' and method 'onViewClicked'");
        target.tvNoEr = Utils.castView(view , R.id.tv_no_er, "field 'tvNoEr'", TextView.class);
        tvNoErView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The field is typed LinearLayout, so the view at tv_save_ivientoty must be a LinearLayout
        // or a subclass for the cast to succeed.
        view  = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "field 'tvSaveIvientoty' and method 'onViewClicked'");
        target.tvSaveIvientoty = Utils.castView(view , R.id.tv_save_ivientoty, "field 'tvSaveIvientoty'", LinearLayout.class);
        tvSaveIventotyView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views bound only as fields get no listener and no binding-side reference, so unbind only
        // has to null the activity's field for them.
        target.tv_show = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tv_show'", TextView.class);
        target.tv_show2 = Utils.findRequiredViewAsType(source, R.id.tv_show2, "field 'tv_show2'", TextView.class);
        target.ll_pricemantissa = Utils.findRequiredViewAsType(source, R.id.ll_pricemantissa, "field 'll_pricemantissa'", LinearLayout.class);
        view  = Utils.findRequiredView(source, R.id.tv_tpricetype1, "field 'tvTpricetype1' and method 'onViewClicked'");
        target.tvTpricetype1 = Utils.castView(view , R.id.tv_tpricetype1, "field 'tvTpricetype1'", TextView.class);
        tvTpricetype1View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_tpricetype2, "field 'tvTpricetype2' and method 'onViewClicked'");
        target.tvTpricetype2 = Utils.castView(view , R.id.tv_tpricetype2, "field 'tvTpricetype2'", TextView.class);
        tvTpricetype2View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_tpricetype3, "field 'tvTpricetype3' and method 'onViewClicked'");
        target.tvTpricetype3 = Utils.castView(view , R.id.tv_tpricetype3, "field 'tvTpricetype3'", TextView.class);
        tvTpricetype3View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_tpricetype4, "field 'tvTpricetype4' and method 'onViewClicked'");
        target.tvTpricetype4 = Utils.castView(view , R.id.tv_tpricetype4, "field 'tvTpricetype4'", TextView.class);
        tvTpricetype4View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_imgflag0, "field 'tv_imgflag0' and method 'onViewClicked'");
        target.tv_imgflag0 = Utils.castView(view , R.id.tv_imgflag0, "field 'tv_imgflag0'", TextView.class);
        tvImgflag0View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_imgflag1, "field 'tv_imgflag1' and method 'onViewClicked'");
        target.tv_imgflag1 = Utils.castView(view , R.id.tv_imgflag1, "field 'tv_imgflag1'", TextView.class);
        tvImgflag1View = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvValuename = Utils.findRequiredViewAsType(source, R.id.tv_valuename, "field 'tvValuename'", TextView.class);
        view  = Utils.findRequiredView(source, R.id.tv_value, "field 'tvValue' and method 'onViewClicked'");
        target.tvValue = Utils.castView(view , R.id.tv_value, "field 'tvValue'", TextView.class);
        tvValueView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_bai = Utils.findRequiredViewAsType(source, R.id.tv_bai, "field 'tv_bai'", TextView.class);
        target.ll_tpricevalue = Utils.findRequiredViewAsType(source, R.id.ll_tpricevalue, "field 'll_tpricevalue'", LinearLayout.class);
        view  = Utils.findRequiredView(source, R.id.tv_wx, "field 'tv_wx' and method 'onViewClicked'");
        target.tv_wx = Utils.castView(view , R.id.tv_wx, "field 'tv_wx'", TextView.class);
        tvWxView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ll_wx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'll_wx'", LinearLayout.class);
        view  = Utils.findRequiredView(source, R.id.tv_pricemantissa, "field 'tv_pricemantissa' and method 'onViewClicked'");
        target.tv_pricemantissa = Utils.castView(view , R.id.tv_pricemantissa, "field 'tv_pricemantissa'", TextView.class);
        tvPricemantissaView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // ll_sizes is a container that is itself clickable, so taps anywhere inside it that
        // children do not consume reach the handler.
        view  = Utils.findRequiredView(source, R.id.ll_sizes, "field 'll_sizes' and method 'onViewClicked'");
        target.ll_sizes = Utils.castView(view , R.id.ll_sizes, "field 'll_sizes'", LinearLayout.class);
        llSizesView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tv_sizes = Utils.findRequiredViewAsType(source, R.id.tv_sizes, "field 'tv_sizes'", TextView.class);
        target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RecyclerView.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.ll_url = Utils.findRequiredViewAsType(source, R.id.ll_url, "field 'll_url'", LinearLayout.class);
        // Back, show and add-picture are click targets only. The activity gets no field for them,
        // so the binding's own reference is the only handle unbind has to detach their listeners.
        view  = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.rl_show, "method 'onViewClicked'");
        rlShowView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view  = Utils.findRequiredView(source, R.id.tv_addpic, "method 'onViewClicked'");
        tvAddpicView = view ;
        view .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying to a local and clearing this.target before any other work makes a second unbind
        // throw instead of silently repeating the teardown.
        InputOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the view tree be collected even if the activity
        // object lives on. Code that reads these fields after unbind sees null.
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
        target.tv_imgflag0 = null;
        target.tv_imgflag1 = null;
        target.tvValuename = null;
        target.tvValue = null;
        target.tv_bai = null;
        target.ll_tpricevalue = null;
        target.tv_wx = null;
        target.ll_wx = null;
        target.tv_pricemantissa = null;
        target.ll_sizes = null;
        target.tv_sizes = null;
        target.rl_pic = null;
        target.ll_pic = null;
        target.ll_url = null;

        // Each anonymous listener captures the activity, so leaving a listener attached would keep
        // the activity reachable from the view. Both steps are needed: the listener is removed
        // first, then the binding's reference to the view is dropped.
        tvModleView.setOnClickListener(null);
        tvModleView = null;
        tvNoErView.setOnClickListener(null);
        tvNoErView = null;
        tvSaveIventotyView.setOnClickListener(null);
        tvSaveIventotyView = null;
        tvTpricetype1View.setOnClickListener(null);
        tvTpricetype1View = null;
        tvTpricetype2View.setOnClickListener(null);
        tvTpricetype2View = null;
        tvTpricetype3View.setOnClickListener(null);
        tvTpricetype3View = null;
        tvTpricetype4View.setOnClickListener(null);
        tvTpricetype4View = null;
        tvImgflag0View.setOnClickListener(null);
        tvImgflag0View = null;
        tvImgflag1View.setOnClickListener(null);
        tvImgflag1View = null;
        tvValueView.setOnClickListener(null);
        tvValueView = null;
        tvWxView.setOnClickListener(null);
        tvWxView = null;
        tvPricemantissaView.setOnClickListener(null);
        tvPricemantissaView = null;
        llSizesView.setOnClickListener(null);
        llSizesView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        rlShowView.setOnClickListener(null);
        rlShowView = null;
        tvAddpicView.setOnClickListener(null);
        tvAddpicView = null;
    }
}
