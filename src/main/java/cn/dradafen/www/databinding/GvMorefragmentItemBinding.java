/*
 * Binds the gv_morefragment_item layout: a RelativeLayout root with two ImageViews and a TextView.
 * rlItem is the root view itself rather than a separate child, so it and getRoot() are one object.
 * inflate builds the tree and calls bind. bind resolves iv_check, iv_show and tv_show in that
 * order and throws naming the first id it cannot find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class GvMorefragmentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivShow;

  /**
   * Set from the root in bind, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvShow;

  private GvMorefragmentItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivShow, @NonNull RelativeLayout rlItem, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivShow = ivShow;
    this.rlItem = rlItem;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvMorefragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvMorefragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params; addView attaches the root, which fails if
    // the flag is true and parent is null.
    View root = inflater.inflate(R.layout.gv_morefragment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvMorefragmentItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps the value iv_show. This step cannot report a missing
      // view, but it throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new GvMorefragmentItemBinding((RelativeLayout) rootView, ivCheck, ivShow, rlItem,
          tvShow);
    }
    // If iv_check and iv_show are found but tv_show is not, id was set to tv_show just before the
    // failed lookup, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
