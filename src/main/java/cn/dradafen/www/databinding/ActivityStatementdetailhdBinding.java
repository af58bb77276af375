/*
 * Binds the views of the activity_statementdetailhd layout to typed fields. Both inflate overloads
 * end in bind. bind finds each required child by id in a fixed sequence and builds the instance
 * only when all of them exist. Otherwise it throws a NullPointerException that names the first
 * absent id. The LinearLayout root fills both rootView and llRootAdd. The toolbar comes from an
 * included layout and is wrapped in its own IncludeToolbarTitleorderhdBinding.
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

public final class ActivityStatementdetailhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Same object as rootView, taken by casting the root rather than by searching.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * A nested binding whose bind has already checked the included layout's views.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvActamount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRequire;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatementcancel;

  /**
   * Reached only from bind, once all twelve lookups, the root cast and the nested toolbar bind
   * have succeeded.
   */
  private ActivityStatementdetailhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvActamount, @NonNull TextView tvAmount, @NonNull TextView tvPrint,
      @NonNull TextView tvRemark, @NonNull TextView tvRequire, @NonNull TextView tvShare,
      @NonNull TextView tvStatementcancel) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRemark = llRemark;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvActamount = tvActamount;
    this.tvAmount = tvAmount;
    this.tvPrint = tvPrint;
    this.tvRemark = tvRemark;
    this.tvRequire = tvRequire;
    this.tvShare = tvShare;
    this.tvStatementcancel = tvStatementcancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementdetailhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementdetailhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets the inflater size the root for that parent. Adding
    // it is left to the check below.
    View root = inflater.inflate(R.layout.activity_statementdetailhd, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementdetailhdBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared throw. id always holds the
    // id being searched when that happens.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a non-LinearLayout root. It runs after the
      // first two lookups and before the rest.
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
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Can throw on its own if the included toolbar layout lacks one of its required views.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      // tv_actamount and tv_amount are checked after the toolbar, so a missing toolbar is reported
      // even if these are also absent.
      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_require;
      TextView tvRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvRequire == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_statementcancel;
      TextView tvStatementcancel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementcancel == null) {
        break missingId;
      }

      return new ActivityStatementdetailhdBinding((LinearLayout) rootView, llBottom, llRemark,
          llRootAdd, lvList, swLayout, binding_toolbar, tvActamount, tvAmount, tvPrint, tvRemark,
          tvRequire, tvShare, tvStatementcancel);
    }
    // For example, if only tv_share is missing, every earlier lookup passes, id holds
    // R.id.tv_share, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
