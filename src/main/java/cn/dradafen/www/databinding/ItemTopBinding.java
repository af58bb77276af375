/*
 * Wraps the item_top layout, whose root must be a LinearLayoutInScrollView holding two
 * RecycleInScrollView children, rl_top and rl_topnew. Both inflate overloads build the view tree
 * and pass it to bind, which resolves the two children and fails with a NullPointerException
 * naming the first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.LinearLayoutInScrollView;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Generated ViewBinding for @layout/item_top
 */
public final class ItemTopBinding implements ViewBinding {
  private final LinearLayoutInScrollView rootView;

  public final RecycleInScrollView rlTop;

  public final RecycleInScrollView rlTopnew;

  private ItemTopBinding(LinearLayoutInScrollView rootView, RecycleInScrollView rlTop,
      RecycleInScrollView rlTopnew) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.rlTopnew = rlTopnew;
  }

  @Override
  public LinearLayoutInScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters. When attachToParent is true, parent must
   * be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static ItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is stored before each lookup, so breaking out of missingId leaves it holding the first
   * child not found. For example, it holds rl_topnew when rl_top exists but rl_topnew does not.
   */
  @NonNull
  public static ItemTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_top;
      RecycleInScrollView rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_topnew;
      RecycleInScrollView rlTopnew = ViewBindings.findChildViewById(rootView, id);
      if (rlTopnew == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // LinearLayoutInScrollView.
      return new ItemTopBinding((LinearLayoutInScrollView) rootView, rlTop, rlTopnew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
