/*
 * Binds a layout that has no child views to expose: inflate inflates it, and bind only checks and
 * casts the root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.dradafen.www.R;

/**
 * Binds include_goods_detail_sticky, the sticky bar included in fragment_goods. It exposes no child
 * views; only the root is held, and it must be a LinearLayout.
 */
public final class IncludeGoodsDetailStickyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeGoodsDetailStickyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsDetailStickyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsDetailStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is the layout root; when
    // attachToParent is true, addView attaches it afterwards.
    View root = inflater.inflate(R.layout.include_goods_detail_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsDetailStickyBinding bind(@NonNull View rootView) {
    // The null check comes first, so a null root fails with a message that names it rather than
    // failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new IncludeGoodsDetailStickyBinding((LinearLayout) rootView);
  }
}
