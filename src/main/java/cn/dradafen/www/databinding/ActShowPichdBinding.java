/*
 * Binds the act_show_pichd layout to typed fields. It has the same five children as the
 * act_show_pic binding, but its toolbar is wrapped in IncludeToolbarTitleorderhdBinding.
 * Construction goes through inflate, which creates the tree and forwards its root, or straight
 * through bind on an existing tree. bind returns only after every required child is found;
 * otherwise it throws NullPointerException naming the first id it could not find.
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

public final class ActShowPichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvSavepic;

  @NonNull
  public final View vShow;

  private ActShowPichdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvSavepic, @NonNull View vShow) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.toolbar = toolbar;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSavepic = tvSavepic;
    this.vShow = vShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActShowPichdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActShowPichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_show_pichd, parent, false);
    // parent must be non-null when attachToParent is true, because it is dereferenced here
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActShowPichdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Once the toolbar view is found, its nested binding is built at once, before
      // tv_dialog_title and the rest are looked up.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_savepic;
      TextView tvSavepic = ViewBindings.findChildViewById(rootView, id);
      if (tvSavepic == null) {
        break missingId;
      }

      id = R.id.v_show;
      View vShow = ViewBindings.findChildViewById(rootView, id);
      if (vShow == null) {
        break missingId;
      }

      return new ActShowPichdBinding((LinearLayout) rootView, ivPic, binding_toolbar, tvDialogTitle,
          tvSavepic, vShow);
    }
    // The message gets the full resource name, e.g. "cn.dradafen.www:id/iv_pic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
