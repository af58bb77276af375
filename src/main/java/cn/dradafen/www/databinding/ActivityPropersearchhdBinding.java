/*
 * Binds the activity_propersearchhd layout, whose root is a RelativeLayout, to six typed child
 * fields. The inflate overloads create the view tree from that layout and pass its root to bind.
 * bind resolves each id in turn and either returns a fully populated binding or throws a
 * NullPointerException naming the first id it could not resolve. Callers read the public fields
 * directly; nothing is looked up again after bind.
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
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Every public field is non-null because the private constructor is reached only after all six
 * lookups succeed.
 */
public final class ActivityPropersearchhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemarkDialogCancer;

  @NonNull
  public final LinearLayout llProperBottom;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final TextView tvSaveConfirm;

  @NonNull
  public final TextView tvSaveResetting;

  private ActivityPropersearchhdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRemarkDialogCancer, @NonNull LinearLayout llProperBottom,
      @NonNull RecyclerView rlView, @NonNull StickyHeaderLayout stickyLayout,
      @NonNull TextView tvSaveConfirm, @NonNull TextView tvSaveResetting) {
    this.rootView = rootView;
    this.ivRemarkDialogCancer = ivRemarkDialogCancer;
    this.llProperBottom = llProperBottom;
    this.rlView = rlView;
    this.stickyLayout = stickyLayout;
    this.tvSaveConfirm = tvSaveConfirm;
    this.tvSaveResetting = tvSaveResetting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the view to attach or set as content.
    return rootView;
  }

  @NonNull
  public static ActivityPropersearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is inflated without container layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropersearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A true attachToParent with a null parent ends
    // in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_propersearchhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropersearchhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run from iv_remark_dialog_cancer down to tv_save_resetting. If, say, both
    // sticky_layout and tv_save_confirm are absent, the message names sticky_layout.
    missingId: {
      id = R.id.iv_remark_dialog_cancer;
      ImageView ivRemarkDialogCancer = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkDialogCancer == null) {
        break missingId;
      }

      id = R.id.ll_proper_bottom;
      LinearLayout llProperBottom = ViewBindings.findChildViewById(rootView, id);
      if (llProperBottom == null) {
        break missingId;
      }

      id = R.id.rl_view;
      // rl_view is bound here as a plain RecyclerView.
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.tv_save_confirm;
      TextView tvSaveConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveConfirm == null) {
        break missingId;
      }

      id = R.id.tv_save_resetting;
      TextView tvSaveResetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveResetting == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all
      // lookups have passed.
      return new ActivityPropersearchhdBinding((RelativeLayout) rootView, ivRemarkDialogCancer,
          llProperBottom, rlView, stickyLayout, tvSaveConfirm, tvSaveResetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message carries the full resource name, from getResourceName, of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
