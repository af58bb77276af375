/*
 * Binds the item_userhd layout: a LinearLayout root holding a TextView with id tv_show, published
 * as tvShow. Both inflate overloads end in bind, which resolves tv_show and throws a
 * NullPointerException carrying its resource name when it is absent.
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

/**
 * Generated ViewBinding for @layout/item_userhd
 */
public final class ItemUserhdBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvShow;

  private ItemUserhdBinding(LinearLayout rootView, TextView tvShow) {
    this.rootView = rootView;
    this.tvShow = tvShow;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only for layout parameters. Attaching happens afterwards with
   * addView, so a true attachToParent with a null parent is not allowed.
   */
  @NonNull
  public static ItemUserhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_userhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserhdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      return new ItemUserhdBinding((LinearLayout) rootView, tvShow);
    }
    // Only one id is searched, so id here is always tv_show's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
