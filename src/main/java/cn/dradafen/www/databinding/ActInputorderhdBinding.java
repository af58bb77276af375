/*
 * Turns the act_inputorderhd layout into one object holding typed references to twenty views, one
 * of them the root itself as llRoot, plus one nested binding for the included toolbar. Callers
 * either use one of the two inflate methods, which both end in bind, or pass an already inflated
 * tree straight to bind. bind looks up each required child by resource id in a fixed order. It
 * stops at the first id it cannot find and reports that id by name in a NullPointerException. Once
 * built, the object only hands out the references it captured and keeps no other state.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

/**
 * Every field is final and is set once by the private constructor, so instances only come from
 * bind, after all its lookups have succeeded.
 */
public final class ActInputorderhdBinding implements ViewBinding {
    /**
     * The inflated layout root; bind casts it to LinearLayout, so a root of any other type fails
     * there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPricemantissa;

    /**
     * Same object as rootView, because bind assigns the cast root here rather than searching for a
     * child.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llTpricevalue;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final ClearEditText metInputOrder;

    @NonNull
    public final RelativeLayout rlShow;

    /**
     * A nested binding rather than a plain view; bind builds it from the view found under
     * R.id.toolbar, so the toolbar's inner views are resolved by
     * IncludeToolbarTitleorderhdBinding.
     */
    @NonNull
    public final IncludeToolbarTitleorderhdBinding toolbar;

    @NonNull
    public final TextView tvBai;

    @NonNull
    public final TextView tvModle;

    @NonNull
    public final TextView tvNoEr;

    @NonNull
    public final TextView tvPricemantissa;

    @NonNull
    public final LinearLayout tvSaveIvientoty;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvShow2;

    @NonNull
    public final TextView tvTpricetype1;

    @NonNull
    public final TextView tvTpricetype2;

    @NonNull
    public final TextView tvTpricetype3;

    @NonNull
    public final TextView tvTpricetype4;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValuename;

    @NonNull
    public final TextView tvWx;

    /**
     * Private so the lookups and null checks in bind cannot be bypassed; it only copies the
     * arguments, which must arrive in the order bind passes them.
     */
    private ActInputorderhdBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPricemantissa, @NonNull LinearLayout llRoot,
            @NonNull LinearLayout llTpricevalue, @NonNull LinearLayout llWx,
            @NonNull ClearEditText metInputOrder, @NonNull RelativeLayout rlShow,
            @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvBai,
            @NonNull TextView tvModle, @NonNull TextView tvNoEr, @NonNull TextView tvPricemantissa,
            @NonNull LinearLayout tvSaveIvientoty, @NonNull TextView tvShow,
            @NonNull TextView tvShow2, @NonNull TextView tvTpricetype1,
            @NonNull TextView tvTpricetype2, @NonNull TextView tvTpricetype3,
            @NonNull TextView tvTpricetype4, @NonNull TextView tvValue, @NonNull TextView tvValuename,
            @NonNull TextView tvWx) {
        this.rootView = rootView;
        this.llPricemantissa = llPricemantissa;
        this.llRoot = llRoot;
        this.llTpricevalue = llTpricevalue;
        this.llWx = llWx;
        this.metInputOrder = metInputOrder;
        this.rlShow = rlShow;
        this.toolbar = toolbar;
        this.tvBai = tvBai;
        this.tvModle = tvModle;
        this.tvNoEr = tvNoEr;
        this.tvPricemantissa = tvPricemantissa;
        this.tvSaveIvientoty = tvSaveIvientoty;
        this.tvShow = tvShow;
        this.tvShow2 = tvShow2;
        this.tvTpricetype1 = tvTpricetype1;
        this.tvTpricetype2 = tvTpricetype2;
        this.tvTpricetype3 = tvTpricetype3;
        this.tvTpricetype4 = tvTpricetype4;
        this.tvValue = tvValue;
        this.tvValuename = tvValuename;
        this.tvWx = tvWx;
    }

    /**
     * Returns the same object that llRoot holds.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActInputorderhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly.
     */
    @NonNull
    public static ActInputorderhdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps it
        // from attaching, so the returned view is the layout root itself; attaching here instead
        // would make inflate return the parent and bind would get the wrong view.
        View root = inflater.inflate(R.layout.act_inputorderhd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActInputorderhdBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it still names the missing view,
        // which the error message relies on.
        int id;
        // Each failed lookup breaks out of this labeled block, which skips the constructor call
        // and falls through to the exception.
        missingId: {
            id = R.id.ll_pricemantissa;
            // findChildViewById searches beneath the root, not the root itself, so every looked-up
            // view must be a descendant; the result is cast to the declared type on assignment.
            LinearLayout llPricemantissa = ViewBindings.findChildViewById(rootView, id);
            if (llPricemantissa == null) {
                break missingId;
            }

            // Taken from the root directly, since a child lookup would never match the root's own
            // id.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ll_tpricevalue;
            LinearLayout llTpricevalue = ViewBindings.findChildViewById(rootView, id);
            if (llTpricevalue == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.met_input_order;
            ClearEditText metInputOrder = ViewBindings.findChildViewById(rootView, id);
            if (metInputOrder == null) {
                break missingId;
            }

            id = R.id.rl_show;
            RelativeLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Found as a plain View and then passed to IncludeToolbarTitleorderhdBinding.bind,
            // which builds the nested binding stored in toolbar.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

            id = R.id.tv_bai;
            TextView tvBai = ViewBindings.findChildViewById(rootView, id);
            if (tvBai == null) {
                break missingId;
            }

            id = R.id.tv_modle;
            TextView tvModle = ViewBindings.findChildViewById(rootView, id);
            if (tvModle == null) {
                break missingId;
            }

            id = R.id.tv_no_er;
            TextView tvNoEr = ViewBindings.findChildViewById(rootView, id);
            if (tvNoEr == null) {
                break missingId;
            }

            id = R.id.tv_pricemantissa;
            TextView tvPricemantissa = ViewBindings.findChildViewById(rootView, id);
            if (tvPricemantissa == null) {
                break missingId;
            }

            id = R.id.tv_save_ivientoty;
            LinearLayout tvSaveIvientoty = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveIvientoty == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_show2;
            TextView tvShow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShow2 == null) {
                break missingId;
            }

            id = R.id.tv_tpricetype1;
            TextView tvTpricetype1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpricetype1 == null) {
                break missingId;
            }

            id = R.id.tv_tpricetype2;
            TextView tvTpricetype2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpricetype2 == null) {
                break missingId;
            }

            id = R.id.tv_tpricetype3;
            TextView tvTpricetype3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpricetype3 == null) {
                break missingId;
            }

            id = R.id.tv_tpricetype4;
            TextView tvTpricetype4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTpricetype4 == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.tv_valuename;
            TextView tvValuename = ViewBindings.findChildViewById(rootView, id);
            if (tvValuename == null) {
                break missingId;
            }

            id = R.id.tv_wx;
            TextView tvWx = ViewBindings.findChildViewById(rootView, id);
            if (tvWx == null) {
                break missingId;
            }

            // Reached only when all twenty lookups found a view; the root is passed twice, once as
            // rootView and once as llRoot.
            return new ActInputorderhdBinding((LinearLayout) rootView, llPricemantissa, llRoot,
                    llTpricevalue, llWx, metInputOrder, rlShow, binding_toolbar, tvBai, tvModle,
                    tvNoEr, tvPricemantissa, tvSaveIvientoty, tvShow, tvShow2, tvTpricetype1,
                    tvTpricetype2, tvTpricetype3, tvTpricetype4, tvValue, tvValuename, tvWx);
        }
        // Example: if ll_pricemantissa through rl_show are found but the toolbar lookup returns
        // null, id still equals R.id.toolbar and getResourceName turns it into its full
        // package:id/toolbar name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly here means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
