/*
 * Wraps the activity_groupcustomerlist layout in an object whose fields hold a search field, a
 * list inside a swipe-refresh container, a bottom bar and several text and plain views, under a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which can also bind an
 * existing tree. bind looks up each required child by id in a fixed order and either returns a
 * binding with every field set or throws, naming the first missing view. llRoot is not looked up:
 * it is the root itself, so llRoot and getRoot() return one object.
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

public final class ActivityGroupcustomerlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cetSearch;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object as rootView, set by casting the root rather than by an id lookup.
   */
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

  /**
   * Typed as plain View, so any view class under this id is accepted; only its absence makes bind
   * fail.
   */
  @NonNull
  public final View vCheck;

  @NonNull
  public final View vUncheck;

  /**
   * Private, so instances only come from bind after every argument was found non-null.
   */
  private ActivityGroupcustomerlistBinding(@NonNull LinearLayout rootView,
      @NonNull EditText cetSearch, @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView rlList, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvAddPil, @NonNull TextView tvCheck, @NonNull TextView tvUncheck,
      @NonNull View vCheck, @NonNull View vUncheck) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupcustomerlistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupcustomerlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_groupcustomerlist, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupcustomerlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every lookup and left as is on a break. For example, with cet_search
    // and ll_bottom present but rl_list absent, the block exits with id equal to R.id.rl_list.
    missingId: {
      id = R.id.cet_search;
      // Cast to EditText, so a view of another class under cet_search throws a ClassCastException
      // instead of counting as missing.
      EditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast from rootView, not searched for, so this field can never be the missing view; a
      // non-LinearLayout root throws a ClassCastException here.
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
      // A plain View lookup, so no cast can fail; only a null result breaks out.
      View vCheck = ViewBindings.findChildViewById(rootView, id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.v_uncheck;
      View vUncheck = ViewBindings.findChildViewById(rootView, id);
      if (vUncheck == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first and fourth arguments are the same
      // object.
      return new ActivityGroupcustomerlistBinding((LinearLayout) rootView, cetSearch, llBottom,
          llRoot, rlList, swLayout, tvAddPil, tvCheck, tvUncheck, vCheck, vUncheck);
    }
    // Reached only through a break, so id is the first required view in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
