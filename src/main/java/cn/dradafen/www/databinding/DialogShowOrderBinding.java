/*
 * Binds the dialog_show_order layout. It keeps typed references to two buttons, two images, two
 * LinearLayouts and a RecycleInScrollView beneath a LinearLayout root. Both inflate overloads
 * inflate that layout with attachment turned off, optionally add the root to the parent, and then
 * call bind. bind performs seven lookups in a fixed order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class DialogShowOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogCancle;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final ImageView ivEr;

    @NonNull
    public final ImageView ivRemarkDialogCancer;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llErweima;

    /**
     * RecycleInScrollView is an app class; the binding only keeps the reference, and list setup is
     * left to the caller.
     */
    @NonNull
    public final RecycleInScrollView rlShow;

    /**
     * Private, reached only from bind once all seven children are known to be non-null.
     */
    private DialogShowOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogCancle,
            @NonNull Button btnDialogConfirm, @NonNull ImageView ivEr, @NonNull ImageView ivRemarkDialogCancer,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llErweima, @NonNull RecycleInScrollView rlShow) {
        this.rootView = rootView;
        this.btnDialogCancle = btnDialogCancle;
        this.btnDialogConfirm = btnDialogConfirm;
        this.ivEr = ivEr;
        this.ivRemarkDialogCancer = ivRemarkDialogCancer;
        this.llBottom = llBottom;
        this.llErweima = llErweima;
        this.rlShow = rlShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout's root layout_ attributes are not turned into layout
     * params.
     */
    @NonNull
    public static DialogShowOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is left to the next statement, so the parent can shape layout params without
        // the root being added twice.
        View root = inflater.inflate(R.layout.dialog_show_order, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowOrderBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A break from any lookup skips the return and lands on the exception code below.
        missingId: {
            // The first lookup; if btn_dialog_cancle is absent, no later id is checked at all.
            id = R.id.btn_dialog_cancle;
            Button btnDialogCancle = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogCancle == null) {
                break missingId;
            }

            id = R.id.btn_dialog_confirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            id = R.id.iv_er;
            ImageView ivEr = ViewBindings.findChildViewById(rootView, id);
            if (ivEr == null) {
                break missingId;
            }

            id = R.id.iv_remark_dialog_cancer;
            ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
            if (ivRemarkDialogCancer == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_erweima;
            LinearLayout llErweima = ViewBindings.findChildViewById(rootView, id);
            if (llErweima == null) {
                break missingId;
            }

            id = R.id.rl_show;
            RecycleInScrollView rlShow = ViewBindings.findChildViewById(rootView, id);
            if (rlShow == null) {
                break missingId;
            }

            // Only reached when every lookup succeeded; the root cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogShowOrderBinding((LinearLayout) rootView, btnDialogCancle, btnDialogConfirm, ivEr,
                    ivRemarkDialogCancer, llBottom, llErweima, rlShow);
        }
        // id is the first failing id. For example, with ll_bottom and rl_show both absent,
        // ll_bottom is tried fifth and reported, and rl_show is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
