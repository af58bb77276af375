/*
 * Wraps one inflated item view whose root is a LinearLayout and holds typed references to its name
 * TextView and its RecycleInScrollView. Both inflate overloads end in bind, which finds each child
 * once and throws as soon as one is missing. After that, the object only returns the views it
 * stored.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ItemConfigallhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecycleInScrollView rlShow;

  @NonNull
  public final TextView tvName;

  private ItemConfigallhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RecycleInScrollView rlShow, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rlShow = rlShow;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfigallhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfigallhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching happens separately below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_configallhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfigallhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // llItem is the root itself, reached by a cast rather than a lookup, since findChildViewById
      // searches only below the root. A root that is not a LinearLayout throws ClassCastException
      // here, before any child lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rl_show;
      RecycleInScrollView rlShow = ViewBindings.findChildViewById(rootView, id);
      if (rlShow == null) {
        break missingId;
      }

      // Reached only when rl_show was found. If tv_name is absent, the exception names tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemConfigallhdBinding((LinearLayout) rootView, llItem, rlShow, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
