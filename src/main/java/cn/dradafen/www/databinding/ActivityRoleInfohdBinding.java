/*
 * Gives typed access to the views of layout activity_role_infohd. Both inflate overloads create
 * the view tree and pass it to bind. bind looks up each required child by id in a fixed order and
 * stops at the first one that is not found. It then raises an exception that names that id. When
 * every lookup succeeds, bind hands the views to the private constructor, so each public field is
 * set once and is never null afterwards.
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

public final class ActivityRoleInfohdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llName;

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

  private ActivityRoleInfohdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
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
  public static ActivityRoleInfohdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller places it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleInfohdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns this layout's own root. A parent, when
    // given, only supplies layout params. Attaching happens in the next step, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_infohd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleInfohdBinding bind(@NonNull View rootView) {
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

      // llRoot is the root view itself rather than a looked-up child, so it has no null check and
      // is the same object getRoot returns.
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
      EditText metRoleName = ViewBindings.findChildViewById(rootView, id);
      if (metRoleName == null) {
        break missingId;
      }

      id = R.id.tv_saveend;
      TextView tvSaveend = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveend == null) {
        break missingId;
      }

      return new ActivityRoleInfohdBinding((LinearLayout) rootView, llBottom, llName, llRoot,
          lvLeft, lvRight, metRoleName, tvSaveend);
    }
    // id still holds the id whose lookup returned null. This is the first absent view in check
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
