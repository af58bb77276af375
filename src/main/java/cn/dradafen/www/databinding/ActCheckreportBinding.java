/*
 * Wraps the act_checkreport layout so callers reach its views through typed fields instead of
 * repeated lookups. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each required child by id, stops at the first one it cannot find, and
 * otherwise passes all of them to the private constructor. The root must be a LinearLayout, and no
 * field is reassigned after construction, so a binding stays tied to the one tree it was made
 * from.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public final class ActCheckreportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final RecyclerView rlView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final TextView tvTotalamount;

  @NonNull
  public final TextView tvTotalcount;

  @NonNull
  public final TextView tvTotalquantity;

  private ActCheckreportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootAdd,
      @NonNull LinearLayout llShow, @NonNull RecyclerView rlView,
      @NonNull StickyHeaderLayout stickyLayout, @NonNull SwipeRefreshLayout swLayout,
      @NonNull TextView tvTotalamount, @NonNull TextView tvTotalcount,
      @NonNull TextView tvTotalquantity) {
    this.rootView = rootView;
    this.llRootAdd = llRootAdd;
    this.llShow = llShow;
    this.rlView = rlView;
    this.stickyLayout = stickyLayout;
    this.swLayout = swLayout;
    this.tvTotalamount = tvTotalamount;
    this.tvTotalcount = tvTotalcount;
    this.tvTotalquantity = tvTotalquantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCheckreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCheckreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_checkreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCheckreportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.ll_show;
      // findChildViewById searches the root's descendants rather than the root itself, which is
      // why the root is cast directly instead of being looked up.
      LinearLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.rl_view;
      RecyclerView rlView = ViewBindings.findChildViewById(rootView, id);
      if (rlView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyLayout == null) {
        break missingId;
      }

      id = R.id.sw_layout;
      SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
      if (swLayout == null) {
        break missingId;
      }

      id = R.id.tv_totalamount;
      TextView tvTotalamount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalamount == null) {
        break missingId;
      }

      id = R.id.tv_totalcount;
      TextView tvTotalcount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalcount == null) {
        break missingId;
      }

      id = R.id.tv_totalquantity;
      TextView tvTotalquantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalquantity == null) {
        break missingId;
      }

      return new ActCheckreportBinding((LinearLayout) rootView, llRootAdd, llShow, rlView,
          stickyLayout, swLayout, tvTotalamount, tvTotalcount, tvTotalquantity);
    }
    // If rl_view were absent, id would be R.id.rl_view here, and getResourceName turns it into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
