/*
 * Builds a typed holder for the info_gravity_top layout. Both inflate overloads create the view
 * tree and pass it to bind, which looks up the single TextView by ID and wraps it together with
 * the root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class InfoGravityTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idIvTip;

  private InfoGravityTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView idIvTip) {
    this.rootView = rootView;
    this.idIvTip = idIvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoGravityTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoGravityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params, while attaching is left to
    // the step below. An attachToParent of true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.info_gravity_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoGravityTopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    missingId: {
      id = R.id.id_iv_tip;
      TextView idIvTip = ViewBindings.findChildViewById(rootView, id);
      if (idIvTip == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new InfoGravityTopBinding((RelativeLayout) rootView, idIvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
