/*
 * Binds the act_usb layout, whose LinearLayout root must hold one required TextView, tv_printetr.
 * inflate builds the tree and delegates to bind, which throws a NullPointerException naming that
 * id when the view is absent.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActUsbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrintetr;

  private ActUsbBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrintetr) {
    this.rootView = rootView;
    this.tvPrintetr = tvPrintetr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActUsbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUsbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.act_usb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUsbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_printetr;
      TextView tvPrintetr = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the exception below can only ever name tv_printetr.
      if (tvPrintetr == null) {
        break missingId;
      }

      // Any root type other than LinearLayout raises a ClassCastException here.
      return new ActUsbBinding((LinearLayout) rootView, tvPrintetr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
