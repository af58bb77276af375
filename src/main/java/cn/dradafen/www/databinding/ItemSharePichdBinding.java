/*
 * Binds the item_share_pichd layout, whose root is a single TextView, tv_name. inflate creates
 * that view and passes it to bind, which casts the root instead of searching by id, so no
 * missing-view error can occur.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dradafen.www.R;

public final class ItemSharePichdBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final TextView tvName;

  private ItemSharePichdBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharePichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharePichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the TextView itself is returned, not the parent.
    View root = inflater.inflate(R.layout.item_share_pichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharePichdBinding bind(@NonNull View rootView) {
    // A null root would get through both casts unchanged, so this check rejects it before a
    // binding with null fields is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a TextView.
    TextView tvName = (TextView) rootView;

    return new ItemSharePichdBinding((TextView) rootView, tvName);
  }
}
