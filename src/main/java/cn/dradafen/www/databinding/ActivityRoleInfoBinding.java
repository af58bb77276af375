/*
 * Binds the role detail layout: a LinearLayout root holding two RecyclerViews, an EditText with id
 * met_role_name and a TextView, plus two inner layouts. The inflate overloads inflate
 * R.layout.activity_role_info and call bind. bind resolves each id in order, takes the root itself
 * as llRoot, and throws a NullPointerException with the name of the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityRoleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

  /**
   * Always the same object as rootView, because bind assigns the root itself here instead of
   * searching for it by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView lvLeft;

  @NonNull
  public final RecyclerView lvRight;

  @NonNull
  public final EditText metRoleName;

  @NonNull
  public final TextView tvSaveend;

  private ActivityRoleInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llName, @NonNull LinearLayout llRoot, @NonNull RecyclerView lvLeft,
      @NonNull RecyclerView lvRight, @NonNull EditText metRoleName, @NonNull TextView tvSaveend) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llName = llName;
    this.llRoot = llRoot;
    this.lvLeft = lvLeft;
    this.lvRight = lvRight;
    this.metRoleName = metRoleName;
    this.tvSaveend = tvSaveend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout as the returned view. When attaching is requested,
    // addView does it below, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_role_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // The cast happens after ll_bottom and ll_name are found, so a root that is not a
      // LinearLayout throws ClassCastException only when those two ids exist.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.lv_left;
      RecyclerView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.lv_right;
      RecyclerView lvRight = ViewBindings.findChildViewById(rootView, id);
      if (lvRight == null) {
        break missingId;
      }

      id = R.id.met_role_name;
      // met_role_name must be an EditText; a view of another type under that id fails the cast on
      // assignment with ClassCastException.
      EditText metRoleName = ViewBindings.findChildViewById(rootView, id);
      if (metRoleName == null) {
        break missingId;
      }

      id = R.id.tv_saveend;
      TextView tvSaveend = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveend == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llRoot, so getRoot() and llRoot can be used
      // interchangeably.
      return new ActivityRoleInfoBinding((LinearLayout) rootView, llBottom, llName, llRoot, lvLeft,
          lvRight, metRoleName, tvSaveend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
