/*
 * Binds the views of the activity_statementdetail layout to typed fields. Inflating or binding an
 * existing view both end in bind. bind checks ten child ids in declaration order and fails fast
 * with the name of the first one it cannot find. The root LinearLayout is stored twice, as
 * rootView and llRootAdd. The toolbar is bound as a nested IncludeToolbarTitleorderBinding, so an
 * included layout's views are checked too.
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

public final class ActivityStatementdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Not a separate child: bind assigns the root itself here.
   */
  @NonNull
  public final LinearLayout llRootAdd;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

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
   * Private, so every instance comes from bind with all twelve references non-null.
   */
  private ActivityStatementdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRootAdd, @NonNull RecyclerView lvList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarTitleorderBinding toolbar,
      @NonNull TextView tvPrint, @NonNull TextView tvRemark, @NonNull TextView tvRequire,
      @NonNull TextView tvShare, @NonNull TextView tvStatementcancel) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRemark = llRemark;
    this.llRootAdd = llRootAdd;
    this.lvList = lvList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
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
  public static ActivityStatementdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from that parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.activity_statementdetail, parent, false);
    // The manual add needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementdetailBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the exception below.
    int id;
    // One labeled block with a break per lookup gives a single error exit. Because id is written
    // before each search, the exception names the right view.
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

      // A root that is not a LinearLayout fails here with ClassCastException. This comes after
      // ll_bottom and ll_remark are found but before lv_list is looked up.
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
      // The nested bind runs its own lookups on the toolbar view and can throw for views inside
      // it.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      return new ActivityStatementdetailBinding((LinearLayout) rootView, llBottom, llRemark,
          llRootAdd, lvList, swLayout, binding_toolbar, tvPrint, tvRemark, tvRequire, tvShare,
          tvStatementcancel);
    }
    // For example, if ll_bottom and ll_remark exist but lv_list does not, id equals R.id.lv_list,
    // and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
