/*
 * Gives typed access to the three views of the include_sizemore layout: one
 * SyncHorizontalScrollView and two ListViewInScrollView instances. Either inflate overload builds
 * the tree and passes its root to bind, which finds the children in a fixed order and builds the
 * binding only if all three exist; otherwise it throws a NullPointerException naming the first id
 * not found.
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
import cn.dradafen.www.widget.listview.ListViewInScrollView;

public final class IncludeSizemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SyncHorizontalScrollView contentHorsv;

  @NonNull
  public final ListViewInScrollView leftContainerListview;

  @NonNull
  public final ListViewInScrollView rightContainerListview;

  private IncludeSizemoreBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView contentHorsv,
      @NonNull ListViewInScrollView leftContainerListview,
      @NonNull ListViewInScrollView rightContainerListview) {
    this.rootView = rootView;
    this.contentHorsv = contentHorsv;
    this.leftContainerListview = leftContainerListview;
    this.rightContainerListview = rightContainerListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSizemoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSizemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout parameters because the inflater never attaches;
    // addView does that afterwards, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.include_sizemore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSizemoreBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // Order matters only for the error: with both list views missing, id still holds
    // left_container_listview when the block exits.
    missingId: {
      id = R.id.content_horsv;
      SyncHorizontalScrollView contentHorsv = ViewBindings.findChildViewById(rootView, id);
      if (contentHorsv == null) {
        break missingId;
      }

      id = R.id.left_container_listview;
      ListViewInScrollView leftContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (leftContainerListview == null) {
        break missingId;
      }

      id = R.id.right_container_listview;
      ListViewInScrollView rightContainerListview = ViewBindings.findChildViewById(rootView, id);
      if (rightContainerListview == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new IncludeSizemoreBinding((LinearLayout) rootView, contentHorsv,
          leftContainerListview, rightContainerListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
