/*
 * Binds the act_openmall layout, holding sixteen views found by id beneath the root: ten
 * LinearLayouts, four TextViews and two ToggleButtons. Unlike holders that reuse the root, none of
 * these fields aliases the root; it is reachable only through getRoot. The inflate overloads
 * inflate the tree and delegate to bind. bind looks up each id in field order and either returns a
 * holder with every field non-null or throws NullPointerException with the resource name of the
 * first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Immutable holder; it keeps references into one inflated tree and adds no behaviour beyond
 * getRoot.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class ActOpenmallBinding implements ViewBinding {
    // The only field without a public accessor of its own; getRoot exposes it.
    @NonNull
    private final LinearLayout rootView;

    // Declared as TextView even though its id starts with et, so bind casts the found view to
    // TextView, and any TextView subclass also passes.
    @NonNull
    public final TextView etMalladdress;

    @NonNull
    public final LinearLayout llCateshow;

    @NonNull
    public final LinearLayout llCateshowsetting;

    @NonNull
    public final LinearLayout llMalhot;

    @NonNull
    public final LinearLayout llMalladdress;

    @NonNull
    public final LinearLayout llMallhotline;

    // One of ten LinearLayout references; bind checks them in declaration order, so the first
    // missing one is the one reported.
    @NonNull
    public final LinearLayout llOpenmall;

    @NonNull
    public final LinearLayout llPayonline;

    @NonNull
    public final LinearLayout llRule;

    @NonNull
    public final LinearLayout llSorttype;

    @NonNull
    public final LinearLayout llUsers;

    // Both toggles are separate views from their ll_ wrappers, so the layout must provide each
    // toggle id as well as its container.
    @NonNull
    public final ToggleButton tgbtnCateshow;

    @NonNull
    public final ToggleButton tgbtnPayonline;

    @NonNull
    public final TextView tvMallhotline;

    // The name is kept exactly as the layout id tv_selelct_sale spells it, because the field name
    // follows the id.
    @NonNull
    public final TextView tvSelelctSale;

    @NonNull
    public final TextView tvSelelctSorttype;

    // Takes seventeen arguments: the root plus sixteen views, in field order. bind's return must
    // keep this order, because many parameters share LinearLayout or TextView types and a swap
    // still compiles.
    private ActOpenmallBinding(@NonNull LinearLayout rootView, @NonNull TextView etMalladdress,
            @NonNull LinearLayout llCateshow, @NonNull LinearLayout llCateshowsetting,
            @NonNull LinearLayout llMalhot, @NonNull LinearLayout llMalladdress,
            @NonNull LinearLayout llMallhotline, @NonNull LinearLayout llOpenmall,
            @NonNull LinearLayout llPayonline, @NonNull LinearLayout llRule,
            @NonNull LinearLayout llSorttype, @NonNull LinearLayout llUsers,
            @NonNull ToggleButton tgbtnCateshow, @NonNull ToggleButton tgbtnPayonline,
            @NonNull TextView tvMallhotline, @NonNull TextView tvSelelctSale,
            @NonNull TextView tvSelelctSorttype) {
        this.rootView = rootView;
        this.etMalladdress = etMalladdress;
        this.llCateshow = llCateshow;
        this.llCateshowsetting = llCateshowsetting;
        this.llMalhot = llMalhot;
        this.llMalladdress = llMalladdress;
        this.llMallhotline = llMallhotline;
        this.llOpenmall = llOpenmall;
        this.llPayonline = llPayonline;
        this.llRule = llRule;
        this.llSorttype = llSorttype;
        this.llUsers = llUsers;
        this.tgbtnCateshow = tgbtnCateshow;
        this.tgbtnPayonline = tgbtnPayonline;
        this.tvMallhotline = tvMallhotline;
        this.tvSelelctSale = tvSelelctSale;
        this.tvSelelctSorttype = tvSelelctSorttype;
    }

    // Covariant override: callers receive a LinearLayout rather than a plain View, so they need no
    // cast to use it.
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOpenmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): the result is detached and its root has no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOpenmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params,
        // and the explicit addView below does any attaching. attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.act_openmall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOpenmallBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Sixteen lookups run in sequence, with no root alias. Each assigns id before searching,
        // so a break at any step leaves id pointing at that step. If ll_rule and ll_users are both
        // absent, only ll_rule is reported.
        missingId: {
            id = R.id.et_malladdress;
            // findChildViewById looks only at descendants of the root and gives null when the id
            // is missing there; a view found under the id but of an incompatible class throws
            // ClassCastException instead.
            TextView etMalladdress = ViewBindings.findChildViewById(rootView, id);
            if (etMalladdress == null) {
                break missingId;
            }

            id = R.id.ll_cateshow;
            LinearLayout llCateshow = ViewBindings.findChildViewById(rootView, id);
            if (llCateshow == null) {
                break missingId;
            }

            id = R.id.ll_cateshowsetting;
            LinearLayout llCateshowsetting = ViewBindings.findChildViewById(rootView, id);
            if (llCateshowsetting == null) {
                break missingId;
            }

            id = R.id.ll_malhot;
            LinearLayout llMalhot = ViewBindings.findChildViewById(rootView, id);
            if (llMalhot == null) {
                break missingId;
            }

            id = R.id.ll_malladdress;
            LinearLayout llMalladdress = ViewBindings.findChildViewById(rootView, id);
            if (llMalladdress == null) {
                break missingId;
            }

            id = R.id.ll_mallhotline;
            LinearLayout llMallhotline = ViewBindings.findChildViewById(rootView, id);
            if (llMallhotline == null) {
                break missingId;
            }

            id = R.id.ll_openmall;
            LinearLayout llOpenmall = ViewBindings.findChildViewById(rootView, id);
            if (llOpenmall == null) {
                break missingId;
            }

            id = R.id.ll_payonline;
            LinearLayout llPayonline = ViewBindings.findChildViewById(rootView, id);
            if (llPayonline == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.ll_sorttype;
            LinearLayout llSorttype = ViewBindings.findChildViewById(rootView, id);
            if (llSorttype == null) {
                break missingId;
            }

            id = R.id.ll_users;
            LinearLayout llUsers = ViewBindings.findChildViewById(rootView, id);
            if (llUsers == null) {
                break missingId;
            }

            id = R.id.tgbtn_cateshow;
            // The declared type is ToggleButton, so a plain button placed under tgbtn_cateshow
            // fails at this cast, not at the null check.
            ToggleButton tgbtnCateshow = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnCateshow == null) {
                break missingId;
            }

            id = R.id.tgbtn_payonline;
            ToggleButton tgbtnPayonline = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnPayonline == null) {
                break missingId;
            }

            id = R.id.tv_mallhotline;
            TextView tvMallhotline = ViewBindings.findChildViewById(rootView, id);
            if (tvMallhotline == null) {
                break missingId;
            }

            id = R.id.tv_selelct_sale;
            TextView tvSelelctSale = ViewBindings.findChildViewById(rootView, id);
            if (tvSelelctSale == null) {
                break missingId;
            }

            id = R.id.tv_selelct_sorttype;
            TextView tvSelelctSorttype = ViewBindings.findChildViewById(rootView, id);
            if (tvSelelctSorttype == null) {
                break missingId;
            }

            // The only cast of the root in this method: it happens after all sixteen lookups, so a
            // missing id is reported before a wrong root type would be.
            return new ActOpenmallBinding((LinearLayout) rootView, etMalladdress, llCateshow,
                    llCateshowsetting, llMalhot, llMalladdress, llMallhotline, llOpenmall,
                    llPayonline, llRule, llSorttype, llUsers, tgbtnCateshow, tgbtnPayonline,
                    tvMallhotline, tvSelelctSale, tvSelelctSorttype);
        }
        // Runs only after a break, so id always names a lookup that returned null, e.g.
        // "cn.dradafen.www:id/ll_users" when ll_users is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
