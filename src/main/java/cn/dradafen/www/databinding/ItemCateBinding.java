/*
 * Binds the item_cate layout: a LinearLayout root, also stored as rlItem, and one required text
 * child, tv_name. The inflate overloads build the tree and call bind. bind returns the binding, or
 * throws naming tv_name if that child is absent.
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
 * Both public fields are non-null; rlItem and rootView are the same view.
 */
public final class ItemCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemCateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; addView below attaches and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCateBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // when tv_name is present.
    LinearLayout rlItem = (LinearLayout) rootView;

    // On a missing child view, break out with its id and report it.
    int id;
    // id is assigned only on the failing path, just before the single break, so it always holds a
    // value when the code after the block reads it.
    missingId: {
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      return new ItemCateBinding((LinearLayout) rootView, rlItem, tvName);
    }
    // Example: without tv_name the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
