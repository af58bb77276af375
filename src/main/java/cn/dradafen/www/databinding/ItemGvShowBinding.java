/*
 * Wraps the item_gv_show layout: one image view plus the LinearLayout root. The root is exposed
 * twice, through getRoot and through llRoot. Only the image is looked up by id, and bind throws if
 * it is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemGvShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llRoot;

  private ItemGvShowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gv_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvShowBinding bind(@NonNull View rootView) {
      // Keeping the id in one local makes the lookup and the error message refer to the same
      // resource.
      final int ID_SHOW = R.id.iv_show;
      final ImageView ivShow = (ImageView) ViewBindings.findChildViewById(rootView, ID_SHOW);
      // Without iv_show no binding is built; the exception message carries the resource name of
      // iv_show.
      if (ivShow == null) {
          String missingId = rootView.getResources().getResourceName(ID_SHOW);
          throw new NullPointerException("Missing required view with ID: " + missingId);
      }

      // The root layout doubles as llRoot
      return new ItemGvShowBinding((LinearLayout) rootView, ivShow, (LinearLayout) rootView);
  }
}
