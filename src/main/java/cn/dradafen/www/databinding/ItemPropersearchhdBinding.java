/*
 * Gives typed access to the RelativeLayout root of layout item_propersearchhd and its three child
 * views, so callers avoid repeated lookups. Both inflate overloads build the view tree and hand it
 * to bind. The private constructor is called from nowhere but bind. bind finds the children in a
 * fixed order and either returns a filled instance or throws with the first id it could not find.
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

/**
 * Every field is final and set once, so a binding always refers to the one view tree it was built
 * from.
 */
public final class ItemPropersearchhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivProperOpen;

  @NonNull
  public final ImageView ivPropercheck;

  @NonNull
  public final TextView tvProperName;

  private ItemPropersearchhdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivProperOpen, @NonNull ImageView ivPropercheck,
      @NonNull TextView tvProperName) {
    this.rootView = rootView;
    this.ivProperOpen = ivProperOpen;
    this.ivPropercheck = ivPropercheck;
    this.tvProperName = tvProperName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropersearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no container to take layout params from, and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropersearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the root takes layout params from
    // parent but is added to it only by the explicit addView below. With attachToParent true and a
    // null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_propersearchhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropersearchhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    missingId: {
      id = R.id.iv_proper_open;
      ImageView ivProperOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivProperOpen == null) {
        break missingId;
      }

      id = R.id.iv_propercheck;
      ImageView ivPropercheck = ViewBindings.findChildViewById(rootView, id);
      if (ivPropercheck == null) {
        break missingId;
      }

      id = R.id.tv_proper_name;
      TextView tvProperName = ViewBindings.findChildViewById(rootView, id);
      if (tvProperName == null) {
        break missingId;
      }

      // The cast is checked only after all three lookups succeed, so a root of another type fails
      // with ClassCastException here rather than with the missing-view error.
      return new ItemPropersearchhdBinding((RelativeLayout) rootView, ivProperOpen, ivPropercheck,
          tvProperName);
    }
    // The message carries the full resource name, for example cn.dradafen.www:id/tv_proper_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
