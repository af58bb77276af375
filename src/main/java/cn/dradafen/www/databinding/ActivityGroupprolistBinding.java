/*
 * Binds the views of the activity_groupprolist layout to typed final fields, so callers reach each
 * child without looking it up themselves. Either inflate method loads the layout and passes its
 * root to bind. bind finds each required child by id and builds an instance only when every one is
 * present. The root must be a LinearLayout, and it is exposed both through getRoot and as llRoot.
 * Every field is set once, in the private constructor.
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

public final class ActivityGroupprolistBinding implements ViewBinding {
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
   * Only bind calls this constructor, and only after each looked-up view proved non-null, so the
   * NonNull annotations hold for every field.
   */
  private ActivityGroupprolistBinding(@NonNull LinearLayout rootView, @NonNull EditText cetSearch,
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
   * Returns the LinearLayout that bind received, the same object that llRoot holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the returned root
   * goes.
   */
  @NonNull
  public static ActivityGroupprolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupprolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps root pointing at the inflated layout itself.
    // With true, LayoutInflater returns the parent instead, and bind would search the wrong view.
    // A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_groupprolist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in order from cet_search to v_uncheck and stops at the first absent one. For
   * example, if ll_bottom is absent, the exception names it, and rl_list and later ids are never
   * looked up.
   */
  @NonNull
  public static ActivityGroupprolistBinding bind(@NonNull View rootView) {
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

      // Needs no lookup because the root itself serves as llRoot, so this cast throws
      // ClassCastException when the layout's root is not a LinearLayout.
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

      // Reached only when all nine lookups found their views.
      return new ActivityGroupprolistBinding((LinearLayout) rootView, cetSearch, llBottom, llRoot,
          rlList, swLayout, tvAddPil, tvCheck, tvUncheck, vCheck, vUncheck);
    }
    // Runs only after a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
