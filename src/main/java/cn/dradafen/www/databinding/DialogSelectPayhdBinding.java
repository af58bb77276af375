/*
 * Holds typed references to the views in the dialog_select_payhd layout, so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up ten required descendants in a fixed order and hands them, with the root, to the private
 * constructor. bind can also be called on a tree inflated elsewhere, as long as its root is a
 * LinearLayout.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogSelectPayhdBinding implements ViewBinding {
    /**
     * Root of the bound tree; getRoot returns this exact view, and every public field refers to a
     * view found under it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final ImageView ivCheckWx;

    @NonNull
    public final ImageView ivCheckZfb;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llWx;

    @NonNull
    public final LinearLayout llZfb;

    @NonNull
    public final TextView tvBaseprice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTypename;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private DialogSelectPayhdBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConfirm,
            @NonNull ImageView ivCheckWx, @NonNull ImageView ivCheckZfb, @NonNull ImageView ivClose,
            @NonNull LinearLayout llPay, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
            @NonNull TextView tvBaseprice, @NonNull TextView tvPrice, @NonNull TextView tvTypename) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.ivCheckWx = ivCheckWx;
        this.ivCheckZfb = ivCheckZfb;
        this.ivClose = ivClose;
        this.llPay = llPay;
        this.llWx = llWx;
        this.llZfb = llZfb;
        this.tvBaseprice = tvBaseprice;
        this.tvPrice = tvPrice;
        this.tvTypename = tvTypename;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_ attributes on the layout's root element have nothing to build
     * layout params from, so they are not applied.
     */
    @NonNull
    public static DialogSelectPayhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectPayhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false here; parent only supplies layout params, and attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.dialog_select_payhd, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectPayhdBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A failed lookup breaks to the error path after this block, so reaching the return means
        // all ten views were found.
        missingId: {
            id = R.id.btn_dialog_confirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.iv_check_wx;
            ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckWx == null) {
                break missingId;
            }

            id = R.id.iv_check_zfb;
            ImageView ivCheckZfb = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckZfb == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_pay;
            LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
            if (llPay == null) {
                break missingId;
            }

            id = R.id.ll_wx;
            LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
            if (llWx == null) {
                break missingId;
            }

            id = R.id.ll_zfb;
            LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
            if (llZfb == null) {
                break missingId;
            }

            id = R.id.tv_baseprice;
            TextView tvBaseprice = ViewBindings.findChildViewById(rootView, id);
            if (tvBaseprice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_typename;
            TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
            if (tvTypename == null) {
                break missingId;
            }

            // The cast runs only after every lookup succeeds; a root that is not a LinearLayout
            // fails here with ClassCastException, not the missing-view error.
            return new DialogSelectPayhdBinding((LinearLayout) rootView, btnDialogConfirm, ivCheckWx, ivCheckZfb,
                    ivClose, llPay, llWx, llZfb, tvBaseprice, tvPrice, tvTypename);
        }
        // id still holds the first id that was not found. For example, if iv_close is absent, the
        // three lookups before it pass, id is R.id.iv_close, and the message ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
