/*
 * Binds the activity_goods_levelhd layout's views to typed final fields, with the included toolbar
 * held as an IncludeToolbarTitleorderhdBinding. inflate builds the tree and passes its root to
 * bind. bind looks up each child in a fixed order and throws, naming the first missing id. The
 * root must be a LinearLayout and doubles as llRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityGoodsLevelhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  /**
   * Typed as the library RecyclerView, so bind accepts any RecyclerView or subclass found under
   * the lv_color id.
   */
  @NonNull
  public final RecyclerView lvColor;

  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSjxj;

  private ActivityGoodsLevelhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull RecyclerView lvColor, @NonNull IncludeToolbarTitleorderhdBinding toolbar,
      @NonNull TextView tvPrice, @NonNull TextView tvSjxj) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.lvColor = lvColor;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvSjxj = tvSjxj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsLevelhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLevelhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.activity_goods_levelhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLevelhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The same object as the root passed to the constructor, so llRoot and getRoot() are
      // identical.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.lv_color;
      RecyclerView lvColor = ViewBindings.findChildViewById(rootView, id);
      if (lvColor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field keeps this nested binding rather than the toolbar View found above.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_sjxj is absent, every earlier view is found and the
      // exception names the tv_sjxj id.
      id = R.id.tv_sjxj;
      TextView tvSjxj = ViewBindings.findChildViewById(rootView, id);
      if (tvSjxj == null) {
        break missingId;
      }

      return new ActivityGoodsLevelhdBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
          lvColor, binding_toolbar, tvPrice, tvSjxj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view shows up at bind time rather than as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
