/*
 * Binds the table_buyorder_item layout, whose root is the SyncHorizontalScrollView widget. getRoot
 * returns that root, and the inner ll_item LinearLayout is exposed as a field. inflate produces
 * the tree, and bind checks for ll_item, throwing with its resource name if it is absent.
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
import cn.dradafen.www.widget.SyncHorizontalScrollView;

public final class TableBuyorderItemBinding implements ViewBinding {
  @NonNull
  private final SyncHorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llItem;

  private TableBuyorderItemBinding(@NonNull SyncHorizontalScrollView rootView,
      @NonNull LinearLayout llItem) {
    this.rootView = rootView;
    this.llItem = llItem;
  }

  @Override
  @NonNull
  public SyncHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBuyorderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBuyorderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets layout params from parent without being added;
    // addView attaches it only when asked.
    View root = inflater.inflate(R.layout.table_buyorder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBuyorderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SyncHorizontalScrollView, so this binding cannot
      // be used on a tree whose root is any other type.
      return new TableBuyorderItemBinding((SyncHorizontalScrollView) rootView, llItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
