/*
 * Exposes five child views of the act_photo2 layout, plus the LinearLayout root, as final fields.
 * Either inflate overload builds the tree and passes it to bind. bind resolves iv_share, ll_all,
 * ll_bottom, ll_save and tv_load in that order and throws if any is missing, so a returned binding
 * has no null fields.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActPhoto2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivShare;

    @NonNull
    public final LinearLayout llAll;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Declared as a TextView, so the view under ll_save must be a TextView or a subclass for bind
     * to succeed.
     */
    @NonNull
    public final TextView llSave;

    @NonNull
    public final TextView tvLoad;

    /**
     * Private; instances come only from bind, after all five lookups succeed.
     */
    private ActPhoto2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivShare,
            @NonNull LinearLayout llAll, @NonNull LinearLayout llBottom,
            @NonNull TextView llSave, @NonNull TextView tvLoad) {
        this.rootView = rootView;
        this.ivShare = ivShare;
        this.llAll = llAll;
        this.llBottom = llBottom;
        this.llSave = llSave;
        this.tvLoad = tvLoad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives parent only for layout parameters. Attaching happens through addView
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ActPhoto2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_photo2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPhoto2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // If ll_save is the only absent view, id ends as R.id.ll_save, tv_load is not searched
        // for, and the message names ll_save's resource.
        missingId: {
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

            id = R.id.ll_save;
            TextView llSave = ViewBindings.findChildViewById(rootView, id);
            if (llSave == null) {
                break missingId;
            }

            id = R.id.tv_load;
            TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
            if (tvLoad == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new ActPhoto2Binding((LinearLayout) rootView, ivShare, llAll, llBottom, llSave,
                    tvLoad);
        }
        // getResourceName converts the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
