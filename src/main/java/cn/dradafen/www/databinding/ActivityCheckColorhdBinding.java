/*
 * Binds the views of the activity_check_colorhd layout to typed fields. inflate builds the tree
 * and passes its root to bind, which looks up the title row and the list and then calls the
 * private constructor; bind throws if either is missing, so an instance always has both.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityCheckColorhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object that getRoot returns, exposed under this field name.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rlView;

  private ActivityCheckColorhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootAdd, @NonNull LinearLayout llTitle, @NonNull RecyclerView rlView) {
    this.rootView = rootView;
    this.llRootAdd = llRootAdd;
    this.llTitle = llTitle;
    this.rlView = rlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckColorhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckColorhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_check_colorhd, parent, false);
    // A true flag needs a non-null parent because addView is called on it directly; the inflater
    // itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckColorhdBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llRootAdd = (LinearLayout) rootView;

      // Checked before rl_view, so when both are missing the exception names ll_title.
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      return new ActivityCheckColorhdBinding((LinearLayout) rootView, llRootAdd, llTitle, rlView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
