/*
 * Binds the include_toolbar_transhd layout, exposing its Toolbar root, the back image and the
 * centre text view. inflate creates the view tree without letting the inflater attach it, adds it
 * to the parent when attachToParent is true, then calls bind. bind looks up ll_back and tv_center
 * in that order. It either returns a complete instance or throws a NullPointerException carrying
 * the missing id's resource name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class IncludeToolbarTranshdBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private IncludeToolbarTranshdBinding(@NonNull Toolbar rootView, @NonNull ImageView llBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarTranshdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarTranshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_toolbar_transhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarTranshdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      return new IncludeToolbarTranshdBinding((Toolbar) rootView, llBack, toolbar, tvCenter);
    }
    // id holds tv_center here only when ll_back was found and tv_center was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
