/*
 * Wraps the activity_share_pichd2 layout in an object holding typed references to its root and
 * eight child views. Both inflate overloads inflate the layout and hand the root to bind, which
 * finds each child by id and builds the binding only when every one is present. If any child is
 * missing, bind throws a NullPointerException naming the resource of the first id that failed.
 * After construction the references never change.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivitySharePichd2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnShare;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivShow;

    @NonNull
    public final ImageView ivShowGoodsPic;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCenter;

    @NonNull
    public final ImageView tvSave;

    @NonNull
    public final ImageView tvSavepic;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has returned a non-null view.
     */
    private ActivitySharePichd2Binding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
            @NonNull ImageView ivBack, @NonNull ImageView ivShow, @NonNull ImageView ivShowGoodsPic,
            @NonNull Toolbar toolbar, @NonNull TextView tvCenter, @NonNull ImageView tvSave,
            @NonNull ImageView tvSavepic) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.ivBack = ivBack;
        this.ivShow = ivShow;
        this.ivShowGoodsPic = ivShowGoodsPic;
        this.toolbar = toolbar;
        this.tvCenter = tvCenter;
        this.tvSave = tvSave;
        this.tvSavepic = tvSavepic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySharePichd2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached, and its layout attributes are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySharePichd2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the parent is passed only so the root gets matching
        // layout params, and attaching is done by hand below. When attachToParent is true, parent
        // must be non-null or addView fails.
        View root = inflater.inflate(R.layout.activity_share_pichd2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySharePichd2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block and skips the return, so control reaches the error
        // path with id still holding the lookup that failed; for example, a missing tv_center
        // leaves id set to R.id.tv_center.
        missingId: {
            id = R.id.btn_share;
            Button btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_show;
            ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
            if (ivShow == null) {
                break missingId;
            }

            id = R.id.iv_show_goods_pic;
            ImageView ivShowGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivShowGoodsPic == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_center;
            TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvCenter == null) {
                break missingId;
            }

            id = R.id.tv_save;
            ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_savepic;
            ImageView tvSavepic = ViewBindings.findChildViewById(rootView, id);
            if (tvSavepic == null) {
                break missingId;
            }

            // The cast requires the passed root to be a LinearLayout; any other view type makes it
            // throw ClassCastException.
            return new ActivitySharePichd2Binding((LinearLayout) rootView, btnShare, ivBack, ivShow,
                    ivShowGoodsPic, toolbar, tvCenter, tvSave, tvSavepic);
        }
        // getResourceName gives the full package:type/entry form, so a missing save button would
        // be reported as something like cn.dradafen.www:id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
