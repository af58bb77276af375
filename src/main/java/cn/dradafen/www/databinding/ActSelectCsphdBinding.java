/*
 * Binds the views of the act_select_csphd layout, whose root is a LinearLayout, using the same
 * inflate-then-bind path. Every lookup here is required, so all fields are non-null and bind
 * throws a NullPointerException naming the first id it cannot find. The view under toolbar is not
 * stored as a view; it is passed to IncludeToolbarSshdBinding.bind, and that nested binding fills
 * the toolbar field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActSelectCsphdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed cetSearch;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Required here, so bind never yields a binding without ll_all.
   */
  @NonNull
  public final TextView llAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swLayout;

  /**
   * A nested binding built from the view with id toolbar, not a Toolbar widget itself.
   */
  @NonNull
  public final IncludeToolbarSshdBinding toolbar;

  @NonNull
  public final TextView tvCancle;

  private ActSelectCsphdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextRed cetSearch, @NonNull ImageView ivSaomiao,
      @NonNull TextView llAll, @NonNull LinearLayout llBottom, @NonNull TextView llClear,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @NonNull IncludeToolbarSshdBinding toolbar,
      @NonNull TextView tvCancle) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.ivSaomiao = ivSaomiao;
    this.llAll = llAll;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectCsphdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectCsphdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; with attachToParent true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_select_csphd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectCsphdBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it holds the id that was missing.
    int id;
    missingId: {
      id = R.id.cet_search;
      ClearEditTextRed cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.iv_saomiao;
      ImageView ivSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (ivSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_all;
      TextView llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a LinearLayout raises a
      // ClassCastException, not the missing-id message.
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

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed on to a nested bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view serves as the root of the nested binding, and only the binding is kept for
      // the toolbar field.
      IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded and the nested toolbar binding has been
      // built.
      return new ActSelectCsphdBinding((LinearLayout) rootView, cetSearch, ivSaomiao, llAll,
          llBottom, llClear, llRoot, rlList, swLayout, binding_toolbar, tvCancle);
    }
    // For example, if tv_cancle was missing, id still holds R.id.tv_cancle and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
