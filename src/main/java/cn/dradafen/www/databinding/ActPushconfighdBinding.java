/*
 * Binds the views of the act_pushconfighd layout to typed fields, so callers can reach them
 * without looking them up by id. Either inflate overload creates the view tree and hands it to
 * bind. bind can also be called directly on a tree that was inflated elsewhere. bind looks up
 * thirty views in a fixed order, all of them required, and builds the object only if every one is
 * found; otherwise it throws, naming the first id that was absent. The object holds nothing beyond
 * these final references, so each field keeps pointing at the same view for the binding's
 * lifetime.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * there and never changes afterwards.
 */
public final class ActPushconfighdBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot. bind casts the view it receives to
     * LinearLayout, so a layout whose root is another type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The eight ImageView fields from ivPushbirth to ivSyncbalance are non-null once bind returns,
     * like every other field in this class, because any lookup that returns null aborts bind.
     */
    @NonNull
    public final ImageView ivPushbirth;

    @NonNull
    public final ImageView ivPushdeposit;

    @NonNull
    public final ImageView ivPushfee;

    @NonNull
    public final ImageView ivPushorder;

    @NonNull
    public final ImageView ivPushshipper;

    @NonNull
    public final ImageView ivPushsms;

    @NonNull
    public final ImageView ivPushwx;

    @NonNull
    public final ImageView ivSyncbalance;

    /**
     * Thirteen LinearLayout fields follow, from llBottom to llpaytype. Further down, rlShow and
     * rlSpplier are also typed LinearLayout while rlCustomer is a RelativeLayout, so code that
     * casts or replaces them must use these exact types.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCus;

    @NonNull
    public final LinearLayout llCustomer;

    @NonNull
    public final LinearLayout llPushbirth;

    @NonNull
    public final LinearLayout llPushdeposit;

    @NonNull
    public final LinearLayout llPushfee;

    @NonNull
    public final LinearLayout llPushorder;

    @NonNull
    public final LinearLayout llPushshipper;

    @NonNull
    public final LinearLayout llPushsms;

    @NonNull
    public final LinearLayout llPushwx;

    @NonNull
    public final LinearLayout llSyncbalance;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final LinearLayout llpaytype;

    /**
     * bind only checks that this RecyclerView exists and sets no adapter or layout manager on it,
     * so the caller must configure both before it shows any rows.
     */
    @NonNull
    public final RecyclerView lvisSupplier;

    @NonNull
    public final RelativeLayout rlCustomer;

    @NonNull
    public final LinearLayout rlShow;

    @NonNull
    public final LinearLayout rlSpplier;

    /**
     * Typed as the app's ClearEditTextRed widget, so the view with id tv_customer must be that
     * class or a subclass; otherwise the generic lookup in bind fails with a ClassCastException
     * when its result is assigned.
     */
    @NonNull
    public final ClearEditTextRed tvCustomer;

    @NonNull
    public final TextView tvCustomerShow;

    @NonNull
    public final TextView tvSavePay;

    @NonNull
    public final TextView tvShow;

    @NonNull
    public final TextView tvUbing;

    /**
     * Takes the root followed by the thirty views in field order, and bind passes them by
     * position. Adding or removing a view therefore means changing the parameter list, the
     * assignments and the call in bind together.
     */
    private ActPushconfighdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPushbirth,
            @NonNull ImageView ivPushdeposit, @NonNull ImageView ivPushfee,
            @NonNull ImageView ivPushorder, @NonNull ImageView ivPushshipper,
            @NonNull ImageView ivPushsms, @NonNull ImageView ivPushwx,
            @NonNull ImageView ivSyncbalance, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCus, @NonNull LinearLayout llCustomer,
            @NonNull LinearLayout llPushbirth, @NonNull LinearLayout llPushdeposit,
            @NonNull LinearLayout llPushfee, @NonNull LinearLayout llPushorder,
            @NonNull LinearLayout llPushshipper, @NonNull LinearLayout llPushsms,
            @NonNull LinearLayout llPushwx, @NonNull LinearLayout llSyncbalance,
            @NonNull LinearLayout llWx, @NonNull LinearLayout llpaytype,
            @NonNull RecyclerView lvisSupplier, @NonNull RelativeLayout rlCustomer,
            @NonNull LinearLayout rlShow, @NonNull LinearLayout rlSpplier,
            @NonNull ClearEditTextRed tvCustomer, @NonNull TextView tvCustomerShow,
            @NonNull TextView tvSavePay, @NonNull TextView tvShow, @NonNull TextView tvUbing) {
        this.rootView = rootView;
        this.ivPushbirth = ivPushbirth;
        this.ivPushdeposit = ivPushdeposit;
        this.ivPushfee = ivPushfee;
        this.ivPushorder = ivPushorder;
        this.ivPushshipper = ivPushshipper;
        this.ivPushsms = ivPushsms;
        this.ivPushwx = ivPushwx;
        this.ivSyncbalance = ivSyncbalance;
        this.llBottom = llBottom;
        this.llCus = llCus;
        this.llCustomer = llCustomer;
        this.llPushbirth = llPushbirth;
        this.llPushdeposit = llPushdeposit;
        this.llPushfee = llPushfee;
        this.llPushorder = llPushorder;
        this.llPushshipper = llPushshipper;
        this.llPushsms = llPushsms;
        this.llPushwx = llPushwx;
        this.llSyncbalance = llSyncbalance;
        this.llWx = llWx;
        this.llpaytype = llpaytype;
        this.lvisSupplier = lvisSupplier;
        this.rlCustomer = rlCustomer;
        this.rlShow = rlShow;
        this.rlSpplier = rlSpplier;
        this.tvCustomer = tvCustomer;
        this.tvCustomerShow = tvCustomerShow;
        this.tvSavePay = tvSavePay;
        this.tvShow = tvShow;
        this.tvUbing = tvUbing;
    }

    /**
     * Returns the root stored at construction: the freshly inflated tree for inflate, or the exact
     * view passed to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
     * into layout params and the caller must place the view in a hierarchy itself.
     */
    @NonNull
    public static ActPushconfighdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added with
     * parent.addView. With a null parent and false, this behaves exactly like the one-argument
     * overload.
     */
    @NonNull
    public static ActPushconfighdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root that suit the parent's
        // type. Passing false keeps the inflater from attaching the view, so it returns the root
        // itself rather than the parent, and attaching happens only in the next step.
        View root = inflater.inflate(R.layout.act_pushconfighd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing the exception is thrown
        // while the root is already added to parent.
        return bind(root);
    }

    /**
     * findChildViewById searches the descendants of rootView for each id, not rootView itself, so
     * a required id placed on the root element is never found.
     */
    @NonNull
    public static ActPushconfighdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing required view.
        int id;
        // The labeled block sends every failed lookup to the single throw after it. A complete
        // pass returns from inside the block, so the code after the block runs only on failure.
        missingId: {
            // id is reassigned before each lookup so that, at a break, it still holds the id that
            // was just not found.
            id = R.id.iv_pushbirth;
            // Lookups run in this fixed order and stop at the first null; if both iv_pushbirth and
            // tv_ubing were absent, only iv_pushbirth would be reported.
            ImageView ivPushbirth = ViewBindings.findChildViewById(rootView, id);
            if (ivPushbirth == null) {
                break missingId;
            }

            id = R.id.iv_pushdeposit;
            ImageView ivPushdeposit = ViewBindings.findChildViewById(rootView, id);
            if (ivPushdeposit == null) {
                break missingId;
            }

            id = R.id.iv_pushfee;
            ImageView ivPushfee = ViewBindings.findChildViewById(rootView, id);
            if (ivPushfee == null) {
                break missingId;
            }

            id = R.id.iv_pushorder;
            ImageView ivPushorder = ViewBindings.findChildViewById(rootView, id);
            if (ivPushorder == null) {
                break missingId;
            }

            id = R.id.iv_pushshipper;
            ImageView ivPushshipper = ViewBindings.findChildViewById(rootView, id);
            if (ivPushshipper == null) {
                break missingId;
            }

            id = R.id.iv_pushsms;
            ImageView ivPushsms = ViewBindings.findChildViewById(rootView, id);
            if (ivPushsms == null) {
                break missingId;
            }

            id = R.id.iv_pushwx;
            ImageView ivPushwx = ViewBindings.findChildViewById(rootView, id);
            if (ivPushwx == null) {
                break missingId;
            }

            id = R.id.iv_syncbalance;
            ImageView ivSyncbalance = ViewBindings.findChildViewById(rootView, id);
            if (ivSyncbalance == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_cus;
            LinearLayout llCus = ViewBindings.findChildViewById(rootView, id);
            if (llCus == null) {
                break missingId;
            }

            id = R.id.ll_customer;
            LinearLayout llCustomer = ViewBindings.findChildViewById(rootView, id);
            if (llCustomer == null) {
                break missingId;
            }

            id = R.id.ll_pushbirth;
            LinearLayout llPushbirth = ViewBindings.findChildViewById(rootView, id);
            if (llPushbirth == null) {
                break missingId;
            }

            id = R.id.ll_pushdeposit;
            LinearLayout llPushdeposit = ViewBindings.findChildViewById(rootView, id);
            if (llPushdeposit == null) {
                break missingId;
            }

            id = R.id.ll_pushfee;
            LinearLayout llPushfee = ViewBindings.findChildViewById(rootView, id);
            if (llPushfee == null) {
                break missingId;
            }

            id = R.id.ll_pushorder;
            LinearLayout llPushorder = ViewBindings.findChildViewById(rootView, id);
            if (llPushorder == null) {
                break missingId;
            }

            id = R.id.ll_pushshipper;
            LinearLayout llPushshipper = ViewBindings.findChildViewById(rootView, id);
            if (llPushshipper == null) {
                break missingId;
            }

            id = R.id.ll_pushsms;
            LinearLayout llPushsms = ViewBindings.findChildViewById(rootView, id);
            if (llPushsms == null) {
                break missingId;
            }

            id = R.id.ll_pushwx;
            LinearLayout llPushwx = ViewBindings.findChildViewById(rootView, id);
            if (llPushwx == null) {
                break missingId;
            }

            id = R.id.ll_syncbalance;
            LinearLayout llSyncbalance = ViewBindings.findChildViewById(rootView, id);
            if (llSyncbalance == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.llpaytype;
            LinearLayout llpaytype = ViewBindings.findChildViewById(rootView, id);
            if (llpaytype == null) {
                break missingId;
            }

            id = R.id.lvis_supplier;
            RecyclerView lvisSupplier = ViewBindings.findChildViewById(rootView, id);
            if (lvisSupplier == null) {
                break missingId;
            }

            id = R.id.rl_customer;
            RelativeLayout rlCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rlCustomer == null) {
                break missingId;
            }

            id = R.id.rl_show;
            LinearLayout rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            id = R.id.rl_spplier;
            LinearLayout rlSpplier = ViewBindings.findChildViewById(rootView, id);
            if (rlSpplier == null) {
                break missingId;
            }

            id = R.id.tv_customer;
            ClearEditTextRed tvCustomer = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomer == null) {
                break missingId;
            }

            id = R.id.tv_customer_show;
            TextView tvCustomerShow = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerShow == null) {
                break missingId;
            }

            id = R.id.tv_save_pay;
            TextView tvSavePay = ViewBindings.findChildViewById(rootView, id);
            if (tvSavePay == null) {
                break missingId;
            }

            id = R.id.tv_show;
            TextView tvShow = ViewBindings.findChildViewById(rootView, id);
            if (tvShow == null) {
                break missingId;
            }

            id = R.id.tv_ubing;
            TextView tvUbing = ViewBindings.findChildViewById(rootView, id);
            if (tvUbing == null) {
                break missingId;
            }

            // Reached only when all thirty lookups succeeded. The root is cast only here, after
            // the searches, so a wrong root type shows up only once every child has been found.
            return new ActPushconfighdBinding((LinearLayout) rootView, ivPushbirth, ivPushdeposit,
                    ivPushfee, ivPushorder, ivPushshipper, ivPushsms, ivPushwx, ivSyncbalance,
                    llBottom, llCus, llCustomer, llPushbirth, llPushdeposit, llPushfee,
                    llPushorder, llPushshipper, llPushsms, llPushwx, llSyncbalance, llWx,
                    llpaytype, lvisSupplier, rlCustomer, rlShow, rlSpplier, tvCustomer,
                    tvCustomerShow, tvSavePay, tvShow, tvUbing);
        }
        // getResourceName turns the numeric id into a name of the form package:type/entry; for
        // example, a missing tv_save_pay yields a message ending in ":id/tv_save_pay".
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is not caught here, so it reaches whoever called bind or either inflate
        // overload and reports a layout that lacks a view this binding requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
