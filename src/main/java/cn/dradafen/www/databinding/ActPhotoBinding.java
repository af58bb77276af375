/*
 * Maps twenty-nine child views of the act_photo layout, together with its LinearLayout root, onto
 * final public fields of their declared types. The inflate overloads produce the view tree and
 * hand it to bind, and bind can also be given an already inflated root. bind searches for the ids
 * one by one in alphabetical order, from et_malladdress through tv_showprice. It stops at the
 * first id that cannot be found and throws an exception naming it. Only when all are present does
 * it call the private constructor, so no field of a returned object is ever null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * The 29 views are fifteen LinearLayouts, eight TextViews, five ToggleButtons and one ImageView.
 * Every field is final and assigned once in the constructor, so a binding never points at a
 * different view later.
 */
public final class ActPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so bind accepts any TextView subclass under et_malladdress, EditText
     * included; code that needs EditText methods must cast it.
     */
    @NonNull
    public final TextView etMalladdress;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCateshow;

    @NonNull
    public final LinearLayout llCateshowsetting;

    @NonNull
    public final LinearLayout llClosephoto;

    @NonNull
    public final LinearLayout llMalhot;

    @NonNull
    public final LinearLayout llMalladdress;

    @NonNull
    public final LinearLayout llMallhotline;

    @NonNull
    public final LinearLayout llOpenmall;

    @NonNull
    public final LinearLayout llOpensamllsetting;

    @NonNull
    public final LinearLayout llPayonline;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llRule;

    /**
     * Typed TextView, unlike the LinearLayout fields around it, so the view with id ll_save must
     * be a TextView for bind to succeed.
     */
    @NonNull
    public final TextView llSave;

    @NonNull
    public final LinearLayout llSorttype;

    @NonNull
    public final LinearLayout llUsers;

    /**
     * The five ToggleButton fields hand out the widgets themselves; their checked state lives in
     * the views, not in this binding.
     */
    @NonNull
    public final ToggleButton tgbtnCateshow;

    @NonNull
    public final ToggleButton tgbtnClosephoto;

    @NonNull
    public final ToggleButton tgbtnNotshowprice;

    @NonNull
    public final ToggleButton tgbtnOpenmall;

    @NonNull
    public final ToggleButton tgbtnPayonline;

    @NonNull
    public final TextView tvLoad;

    @NonNull
    public final TextView tvMallhotline;

    @NonNull
    public final TextView tvSelelctSale;

    @NonNull
    public final TextView tvSelelctSorttype;

    @NonNull
    public final TextView tvShare;

    @NonNull
    public final TextView tvShowprice;

    /**
     * Thirty parameters, fifteen of them LinearLayout and eight TextView. The compiler cannot tell
     * same-typed arguments apart, so the order here, the field assignments and the call in bind
     * must stay aligned, or views get bound to the wrong fields without any error.
     */
    private ActPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView etMalladdress,
            @NonNull ImageView ivShare, @NonNull LinearLayout llAll,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llCateshow,
            @NonNull LinearLayout llCateshowsetting, @NonNull LinearLayout llClosephoto,
            @NonNull LinearLayout llMalhot, @NonNull LinearLayout llMalladdress,
            @NonNull LinearLayout llMallhotline, @NonNull LinearLayout llOpenmall,
            @NonNull LinearLayout llOpensamllsetting, @NonNull LinearLayout llPayonline,
            @NonNull LinearLayout llPrice, @NonNull LinearLayout llRule,
            @NonNull TextView llSave, @NonNull LinearLayout llSorttype, @NonNull LinearLayout llUsers,
            @NonNull ToggleButton tgbtnCateshow, @NonNull ToggleButton tgbtnClosephoto,
            @NonNull ToggleButton tgbtnNotshowprice, @NonNull ToggleButton tgbtnOpenmall,
            @NonNull ToggleButton tgbtnPayonline, @NonNull TextView tvLoad,
            @NonNull TextView tvMallhotline, @NonNull TextView tvSelelctSale,
            @NonNull TextView tvSelelctSorttype, @NonNull TextView tvShare, @NonNull TextView tvShowprice) {
        this.rootView = rootView;
        this.etMalladdress = etMalladdress;
        this.ivShare = ivShare;
        this.llAll = llAll;
        this.llBottom = llBottom;
        this.llCateshow = llCateshow;
        this.llCateshowsetting = llCateshowsetting;
        this.llClosephoto = llClosephoto;
        this.llMalhot = llMalhot;
        this.llMalladdress = llMalladdress;
        this.llMallhotline = llMallhotline;
        this.llOpenmall = llOpenmall;
        this.llOpensamllsetting = llOpensamllsetting;
        this.llPayonline = llPayonline;
        this.llPrice = llPrice;
        this.llRule = llRule;
        this.llSave = llSave;
        this.llSorttype = llSorttype;
        this.llUsers = llUsers;
        this.tgbtnCateshow = tgbtnCateshow;
        this.tgbtnClosephoto = tgbtnClosephoto;
        this.tgbtnNotshowprice = tgbtnNotshowprice;
        this.tgbtnOpenmall = tgbtnOpenmall;
        this.tgbtnPayonline = tgbtnPayonline;
        this.tvLoad = tvLoad;
        this.tvMallhotline = tvMallhotline;
        this.tvSelelctSale = tvSelelctSale;
        this.tvSelelctSorttype = tvSelelctSorttype;
        this.tvShare = tvShare;
        this.tvShowprice = tvShowprice;
    }

    /**
     * Returns the same root that was passed into bind, typed as LinearLayout rather than View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as passing a null parent and false, so the returned root is detached and its XML layout
     * parameters are not applied.
     */
    @NonNull
    public static ActPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself. parent is used only for layout parameters, and the
     * addView below does the attaching, which needs parent non-null when attachToParent is true.
     */
    @NonNull
    public static ActPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing view throws while the root is already a child
        // of parent.
        return bind(root);
    }

    /**
     * Needs a root that is a LinearLayout and whose descendants hold all 29 ids; otherwise it
     * throws rather than returning.
     */
    @NonNull
    public static ActPhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step assigns id before searching, so a break carries out the id that failed.
        // Example: with et_malladdress through ll_rule present and ll_save absent, id is
        // R.id.ll_save and the thirteen lookups from ll_sorttype to tv_showprice are skipped. The
        // message names ll_save even if later views are also missing.
        missingId: {
            id = R.id.et_malladdress;
            // findChildViewById returns null when nothing under rootView has this id. A view of
            // the wrong class is instead rejected with ClassCastException by the cast to the local
            // type.
            TextView etMalladdress = ViewBindings.findChildViewById(rootView, id);
            if (etMalladdress == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.ll_all;
            LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
            if (llAll == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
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

            id = R.id.ll_closephoto;
            LinearLayout llClosephoto = ViewBindings.findChildViewById(rootView, id);
            if (llClosephoto == null) {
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

            id = R.id.ll_opensamllsetting;
            LinearLayout llOpensamllsetting = ViewBindings.findChildViewById(rootView, id);
            if (llOpensamllsetting == null) {
                break missingId;
            }

            id = R.id.ll_payonline;
            LinearLayout llPayonline = ViewBindings.findChildViewById(rootView, id);
            if (llPayonline == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.ll_rule;
            LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
            if (llRule == null) {
                break missingId;
            }

            id = R.id.ll_save;
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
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

            // Order among lookups matters only for which id is reported when several are missing;
            // on success the result is the same in any order.
            id = R.id.tgbtn_cateshow;
            ToggleButton tgbtnCateshow = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnCateshow == null) {
                break missingId;
            }

            id = R.id.tgbtn_closephoto;
            ToggleButton tgbtnClosephoto = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnClosephoto == null) {
                break missingId;
            }

            id = R.id.tgbtn_notshowprice;
            ToggleButton tgbtnNotshowprice = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnNotshowprice == null) {
                break missingId;
            }

            id = R.id.tgbtn_openmall;
            ToggleButton tgbtnOpenmall = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnOpenmall == null) {
                break missingId;
            }

            id = R.id.tgbtn_payonline;
            ToggleButton tgbtnPayonline = ViewBindings.findChildViewById(rootView, id);
            if (tgbtnPayonline == null) {
                break missingId;
            }

            id = R.id.tv_load;
            TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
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

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // tv_showprice is the last lookup; passing it means every required child view was
            // found.
            id = R.id.tv_showprice;
            TextView tvShowprice = ViewBindings.findChildViewById(rootView, id);
            if (tvShowprice == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout here, after all child lookups, so a root of another
            // type fails with ClassCastException only once every child has been found.
            return new ActPhotoBinding((LinearLayout) rootView, etMalladdress, ivShare, llAll,
                    llBottom, llCateshow, llCateshowsetting, llClosephoto, llMalhot, llMalladdress,
                    llMallhotline, llOpenmall, llOpensamllsetting, llPayonline, llPrice, llRule,
                    llSave, llSorttype, llUsers, tgbtnCateshow, tgbtnClosephoto, tgbtnNotshowprice,
                    tgbtnOpenmall, tgbtnPayonline, tvLoad, tvMallhotline, tvSelelctSale,
                    tvSelelctSorttype, tvShare, tvShowprice);
        }
        // getResourceName gives the full resource name for id, so the message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception reports the absent view at bind time, so no field is left null for a
        // caller to trip over later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
