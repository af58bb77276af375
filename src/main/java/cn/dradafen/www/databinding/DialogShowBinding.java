/*
 * Binds the dialog_show layout. Its LinearLayout root is exposed twice: through getRoot and
 * through the llBack field. bind finds three child views under the root and fails on the first one
 * that is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogConfirm;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final View vShow;

    private DialogShowBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConfirm,
            @NonNull LinearLayout llBack, @NonNull TextView tvDialogTitle, @NonNull View vShow) {
        this.rootView = rootView;
        this.btnDialogConfirm = btnDialogConfirm;
        this.llBack = llBack;
        this.tvDialogTitle = tvDialogTitle;
        this.vShow = vShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_show, parent, false);
        // Attaching needs a non-null parent; the inflater call above never attaches by itself.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btn_dialog_confirm;
            Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogConfirm == null) {
                break missingId;
            }

            // llBack is the root view itself, not a child, so it needs no lookup and can never be
            // the missing id. It is the same object that getRoot returns.
            LinearLayout llBack = (LinearLayout) rootView;

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.v_show;
            // Declared as plain View, so any view class carrying v_show satisfies this lookup.
            View vShow = ViewBindings.findChildViewById(rootView, id);
            if (vShow == null) {
                break missingId;
            }

            // The root is cast twice, here and for llBack above. A root that is not a LinearLayout
            // throws ClassCastException at the earlier cast, before tv_dialog_title is looked up.
            return new DialogShowBinding((LinearLayout) rootView, btnDialogConfirm, llBack, tvDialogTitle, vShow);
        }
        // id holds whichever of the three lookups failed first; for example, with v_show absent it
        // is R.id.v_show.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
