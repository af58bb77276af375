/*
 * Binds the act_configset layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up the two required LinearLayout children by id and wraps them together with
 * the root. If either child is absent, bind throws instead of returning a partial binding, so
 * callers can use both fields without null checks.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActConfigsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClearintegral;

  @NonNull
  public final LinearLayout llPz;

  private ActConfigsetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClearintegral, @NonNull LinearLayout llPz) {
    this.rootView = rootView;
    this.llClearintegral = llClearintegral;
    this.llPz = llPz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActConfigsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConfigsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attaching is left to addView below. When attachToParent is true the parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_configset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActConfigsetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_clearintegral;
      LinearLayout llClearintegral = ViewBindings.findChildViewById(rootView, id);
      if (llClearintegral == null) {
        break missingId;
      }

      id = R.id.ll_pz;
      LinearLayout llPz = ViewBindings.findChildViewById(rootView, id);
      if (llPz == null) {
        break missingId;
      }

      return new ActConfigsetBinding((LinearLayout) rootView, llClearintegral, llPz);
    }
    // Reached only through a break, and id still holds the lookup that failed. If ll_pz is
    // missing, for example, the message ends with that id's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
