/*
 * Wraps the item_picdel layout, a RelativeLayout root holding two images, iv_del and iv_show. Both
 * inflate overloads route through bind, which requires both images. The holder's fields are final,
 * so one binding stays tied to one inflated view.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemPicdelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShow;

  private ItemPicdelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivShow) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicdelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the RelativeLayout gets LayoutParams only once a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. The root is added by hand when requested, and
    // a null parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_picdel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicdelBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // iv_del is checked first, then iv_show. If only iv_show is missing, iv_show is named.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root. Any other type throws ClassCastException after
      // both images are found.
      return new ItemPicdelBinding((RelativeLayout) rootView, ivDel, ivShow);
    }
    // Reached only through a break, so the message names exactly the image that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
