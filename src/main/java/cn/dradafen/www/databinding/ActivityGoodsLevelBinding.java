/*
 * Binds the activity_goods_level layout's views to typed final fields, including a nested binding
 * for the included toolbar. inflate builds the tree and hands its root to bind. bind finds each
 * child by id in order and throws, naming the first id it cannot find. The root must be a
 * LinearLayout and is also kept as llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivityGoodsLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final RecycleInScrollView lvColor;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a nested binding, not a View. bind finds the view with the toolbar id and passes it to
   * IncludeToolbarTitleorderBinding.bind.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  @NonNull
  public final TextView tvPrice;

  private ActivityGoodsLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull RecycleInScrollView lvColor, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.lvColor = lvColor;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the layout's own root. A true attachToParent needs
    // a non-null parent because addView is called on it, and the root stays added even if bind
    // then throws.
    View root = inflater.inflate(R.layout.activity_goods_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLevelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root itself, cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.lv_color;
      RecycleInScrollView lvColor = ViewBindings.findChildViewById(rootView, id);
      if (lvColor == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding uses it. The null check comes
      // before that bind, so a missing toolbar is reported by this method with the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityGoodsLevelBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
          lvColor, scrollView, binding_toolbar, tvPrice);
    }
    // id still holds the lookup that failed. For example, it holds the tv_price id when every view
    // before it was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
