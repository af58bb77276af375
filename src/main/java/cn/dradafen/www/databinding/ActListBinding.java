/*
 * Holds typed references to the views of the act_list layout. This covers a toolbar with text and
 * image views, a RecyclerView and a SwipeRefreshLayout. Both inflate overloads end in bind, which
 * looks up nine child views in a fixed order and reuses the root itself as llRootAdd. The instance
 * is built only when all lookups succeed. Otherwise bind throws an exception naming the first
 * missing id.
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

public final class ActListBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout both for this field and for llRootAdd, so the two are one
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvDx;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * bind assigns the lookup to ImageView, so the view with id tv_right_btn must be an ImageView,
   * or ClassCastException is thrown.
   */
  @NonNull
  public final ImageView tvRightBtn;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActListBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack, @NonNull LinearLayout llRootAdd,
      @NonNull RecyclerView lvList, @NonNull SwipeRefreshLayout swLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvCenter, @NonNull TextView tvDx, @NonNull TextView tvLeft, @NonNull TextView tvRight,
      @NonNull ImageView tvRightBtn) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvDx = tvDx;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvRightBtn = tvRightBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root is detached and carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root receives layout params, because attachToRoot is false.
    // The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActListBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it holds the id that was not found. Only the
    // first missing view in this order gets reported.
    int id;
    missingId: {
      id = R.id.ll_back;
      // The assignment casts the result to ImageView. A view of another class under ll_back throws
      // ClassCastException instead of being reported as missing.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // llRootAdd needs no lookup because it is the root itself, so it can never trigger the
      // missing-view path.
      LinearLayout llRootAdd = (LinearLayout) rootView;

      id = R.id.lv_list;
      RecyclerView lvList = ViewBindings.findChildViewById(rootView, id);
      if (lvList == null) {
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

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_dx;
      TextView tvDx = ViewBindings.findChildViewById(rootView, id);
      if (tvDx == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_right_btn;
      ImageView tvRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBtn == null) {
        break missingId;
      }

      return new ActListBinding((LinearLayout) rootView, llBack, llRootAdd, lvList, swLayout, toolbar, tvCenter,
          tvDx, tvLeft, tvRight, tvRightBtn);
    }
    // Converts the id to its resource name for the message. For example, a missing sw_layout gives
    // package:id/sw_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
