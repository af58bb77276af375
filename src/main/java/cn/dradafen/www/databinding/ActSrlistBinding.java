/*
 * Binds the act_srlist layout into typed fields: a toolbar, a date row, several text views, a
 * swipe-refresh container and a RecyclerView. inflate creates the tree and passes its root to
 * bind. bind searches the required children in a fixed order, takes the root itself as llRootAdd,
 * and treats tv_search as optional. As a result, every field except tvSearch is non-null on a
 * returned binding.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActSrlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBdate;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvEdate;

  /**
   * The only nullable field: it stays null when the layout has no tv_search view, so callers must
   * check it before use.
   */
  @Nullable
  public final ImageView tvSearch;

  @NonNull
  public final ImageView tvToexcel;

  private ActSrlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llRootAdd, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBdate,
      @NonNull TextView tvCenter, @NonNull TextView tvEdate, @Nullable ImageView tvSearch,
      @NonNull ImageView tvToexcel) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llDate = llDate;
    this.llRootAdd = llRootAdd;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvBdate = tvBdate;
    this.tvCenter = tvCenter;
    this.tvEdate = tvEdate;
    this.tvSearch = tvSearch;
    this.tvToexcel = tvToexcel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSrlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSrlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is the layout's own root. When
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.act_srlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSrlistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, because findChildViewById only searches below
      // the root. This cast runs before rl_list is looked up.
      LinearLayout llRootAdd = (LinearLayout) rootView;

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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_bdate;
      TextView tvBdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBdate == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // Example: if all views through tv_center are found but tv_edate is absent, id holds
      // R.id.tv_edate at the break, and tv_search and tv_toexcel are never looked up.
      id = R.id.tv_edate;
      TextView tvEdate = ViewBindings.findChildViewById(rootView, id);
      if (tvEdate == null) {
        break missingId;
      }

      // Optional view: may be absent from some layout variants
      ImageView tvSearch = ViewBindings.findChildViewById(rootView, R.id.tv_search);

      // The tv_search lookup left id untouched, so id moves straight from R.id.tv_edate to
      // R.id.tv_toexcel. An absent tv_search never triggers a break and never appears in the
      // message.
      id = R.id.tv_toexcel;
      ImageView tvToexcel = ViewBindings.findChildViewById(rootView, id);
      if (tvToexcel == null) {
        break missingId;
      }

      // Ten looked-up children plus the root go into the constructor. tvSearch may be null here,
      // while every other argument has passed its null check.
      return new ActSrlistBinding((LinearLayout) rootView, llBack, llDate, llRootAdd, rlList,
          swLayout, toolbar, tvBdate, tvCenter, tvEdate, tvSearch, tvToexcel);
    }
    // The message gets the full resource name, e.g. "cn.dradafen.www:id/tv_toexcel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
