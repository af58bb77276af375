/*
 * Binds the views of the act_select_csp layout, whose root is a LinearLayout, using the same
 * inflate-then-bind path as the other bindings. Five ids are looked up without a null check:
 * ll_all, ll_back, toolbar, tv_center and tv_save. Their fields are marked Nullable and may be
 * null. Every other lookup is required, and a missing one throws a NullPointerException naming its
 * id.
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
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public final class ActSelectCspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditTextRed cetSearch;

  @NonNull
  public final ImageView ivSaomiao;

  /**
   * Null when the bound layout has no ll_all view, so callers must check before use.
   */
  @Nullable
  public final TextView llAll;

  @Nullable
  public final ImageView llBack;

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
   * A plain Toolbar widget that may be null, since bind accepts its absence.
   */
  @Nullable
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancle;

  @Nullable
  public final TextView tvCenter;

  @Nullable
  public final TextView tvSave;

  private ActSelectCspBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditTextRed cetSearch, @NonNull ImageView ivSaomiao,
      @Nullable TextView llAll, @Nullable ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull TextView llClear, @NonNull LinearLayout llRoot, @NonNull RecyclerView rlList,
      @NonNull SwipeRefreshLayout swLayout, @Nullable Toolbar toolbar, @NonNull TextView tvCancle,
      @Nullable TextView tvCenter, @Nullable TextView tvSave) {
    this.rootView = rootView;
    this.cetSearch = cetSearch;
    this.ivSaomiao = ivSaomiao;
    this.llAll = llAll;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llRoot = llRoot;
    this.rlList = rlList;
    this.swLayout = swLayout;
    this.toolbar = toolbar;
    this.tvCancle = tvCancle;
    this.tvCenter = tvCenter;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSelectCspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectCspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root is returned; if attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_select_csp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectCspBinding bind(@NonNull View rootView) {
    // Only required lookups assign id, so after a break it names the required view that was
    // missing, never an optional one.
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

      // Optional views: may be absent in some layout variants
      TextView llAll = ViewBindings.findChildViewById(rootView, R.id.ll_all);

      // No null check here: a missing ll_back just leaves llBack null, and the next required
      // lookup goes on.
      ImageView llBack = ViewBindings.findChildViewById(rootView, R.id.ll_back);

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

      // The root itself is cast, not looked up; a root that is not a LinearLayout throws a
      // ClassCastException rather than the missing-id message.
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

      // The toolbar is optional here, so bind still succeeds on a layout without one and stores
      // null in toolbar.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      TextView tvCenter = ViewBindings.findChildViewById(rootView, R.id.tv_center);

      TextView tvSave = ViewBindings.findChildViewById(rootView, R.id.tv_save);

      // Optional results go in as found, null included, while required ones are known to be
      // non-null by this point.
      return new ActSelectCspBinding((LinearLayout) rootView, cetSearch, ivSaomiao, llAll, llBack,
          llBottom, llClear, llRoot, rlList, swLayout, toolbar, tvCancle, tvCenter, tvSave);
    }
    // Reached only after a required lookup broke out of the block; the id is turned into its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
