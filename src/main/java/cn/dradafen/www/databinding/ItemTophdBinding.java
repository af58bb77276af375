/*
 * Binds the item_tophd layout: a LinearLayout root containing a LinearLayout with id rl_top,
 * reached through the public rlTop field. inflate builds the tree and passes it to bind, which
 * throws a NullPointerException naming rl_top if that child is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Generated ViewBinding for @layout/item_tophd
 */
public final class ItemTophdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout rlTop;

  private ItemTophdBinding(LinearLayout rootView, LinearLayout rlTop) {
    this.rootView = rootView;
    this.rlTop = rlTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ItemTophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTophdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_top;
      LinearLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of another type fails with ClassCastException.
      return new ItemTophdBinding((LinearLayout) rootView, rlTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
