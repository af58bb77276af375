/*
 * Binds the item_goods_notstop_colors layout. inflate loads it detached and optionally adds it to
 * parent, then bind looks up four descendant views by id in order. bind throws a
 * NullPointerException that names the first absent id. Unlike the colors bindings, llRoot here is
 * found by searching for ll_root, so it is a descendant of the root and a different object from
 * getRoot().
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

public final class ItemGoodsNotstopColorsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  /**
   * A descendant found under ll_root, distinct from the view getRoot returns.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final TextView tvIslike;

  @NonNull
  public final TextView tvName;

  private ItemGoodsNotstopColorsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull RelativeLayout llRoot, @NonNull TextView tvIslike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.llRoot = llRoot;
    this.tvIslike = tvIslike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsNotstopColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsNotstopColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams because attachToRoot is false; addView below requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_notstop_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsNotstopColorsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the written order, so with ll_root and tv_islike both absent, the message
    // names ll_root.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_root;
      // Searched among the root's descendants only, so ll_root must sit on a child view for this
      // lookup to succeed.
      RelativeLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_islike;
      TextView tvIslike = ViewBindings.findChildViewById(rootView, id);
      if (tvIslike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the top of item_goods_notstop_colors; it runs only
      // after all four lookups have succeeded.
      return new ItemGoodsNotstopColorsBinding((RelativeLayout) rootView, ivDel, llRoot, tvIslike,
          tvName);
    }
    // id holds the value set just before the failing lookup; getResourceName turns it into the
    // package:type/name text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
