/*
 * Binds the views of the activity_groupprolisthd layout to typed final fields, so callers reach
 * each child without looking it up themselves. Both inflate overloads load that layout and pass
 * its root to bind. bind finds each required child by id and returns an instance only when every
 * one is present, otherwise it throws. The root must be a LinearLayout, and it is reachable
 * through getRoot and also as llRoot. The fields never change after the private constructor sets
 * them.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityGroupprolisthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvAddPil;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvUncheck;

  @NonNull
  public final View vCheck;

  @NonNull
  public final View vUncheck;

  /**
   * Reached only from bind, after every view argument was checked against null, so each NonNull
   * field really holds a view.
   */
  private ActivityGroupprolisthdBinding(@NonNull LinearLayout rootView, @NonNull EditText cetSearch,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvAddPil, @NonNull TextView tvCheck,
      @NonNull TextView tvUncheck, @NonNull View vCheck, @NonNull View vUncheck) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.tvAddPil = tvAddPil;
    this.tvCheck = tvCheck;
    this.tvUncheck = tvUncheck;
    this.vCheck = vCheck;
    this.vUncheck = vUncheck;
  }

  /**
   * Gives back the LinearLayout passed to bind, the same object stored in llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving placement of the returned root
   * to the caller.
   */
  @NonNull
  public static ActivityGroupprolisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupprolisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as the layout's own top view. With
    // true, inflate would hand back the parent, and bind would search from the wrong view. A
    // non-null parent still lends the root its layout params.
    View root = inflater.inflate(R.layout.activity_groupprolisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in order from cet_search to v_uncheck and quits at the first one missing. For
   * example, if tv_check is absent, the exception names tv_check, and tv_uncheck, v_check and
   * v_uncheck are never searched.
   */
  @NonNull
  public static ActivityGroupprolisthdBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cet_search;
      EditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Uses the root itself as llRoot instead of searching for it, so this cast throws
      // ClassCastException if the root is some other view type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.rl_list;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_pil;
      TextView tvAddPil = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPil == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_uncheck;
      TextView tvUncheck = ViewBindings.findChildViewById(rootView, id);
      if (tvUncheck == null) {
        break missingId;
      }

      id = R.id.v_check;
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_uncheck;
      View vUncheck = ViewBindings.findChildViewById(rootView, id);
      if (vUncheck == null) {
        break missingId;
      }

      // Only reached once all nine lookups returned views.
      return new ActivityGroupprolisthdBinding((LinearLayout) rootView, cetSearch, llBottom, llRoot,
          rlList, swLayout, tvAddPil, tvCheck, tvUncheck, vCheck, vUncheck);
    }
    // Reached only through a break, which leaves id set to the lookup that failed. getResourceName
    // expands that id into a package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
