/*
 * Binds the item_gv_showhd layout: a card view and an image view found by id, plus the
 * LinearLayout root. The root is exposed both through getRoot and as llRoot. Each inflate overload
 * creates the view and passes it to bind, which checks the children in a fixed order.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemGvShowhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llRoot;

  private ItemGvShowhdBinding(@NonNull LinearLayout rootView, @NonNull CardView cardview,
      @NonNull ImageView ivShow, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.ivShow = ivShow;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvShowhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvShowhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the new view detached so addView below attaches it only on request; a null
    // parent then is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_gv_showhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvShowhdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cardview first, then iv_show. If cardview is missing, iv_show is never searched
    // and the message names cardview.
    missingId: {
      id = R.id.cardview;
      CardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // The same root object fills both rootView and llRoot, so llRoot and getRoot() always refer
      // to one view. A root that is not a LinearLayout throws ClassCastException.
      return new ItemGvShowhdBinding((LinearLayout) rootView, cardview, ivShow, (LinearLayout) rootView);
    }
    // id still holds whichever lookup failed, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
