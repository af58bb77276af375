/*
 * Wraps the activity_busdyhd layout as an androidx view binding, with the same three required
 * children as activity_busdy. inflate builds the tree and passes the root to bind. bind resolves
 * llBottom, llRequest and llView by id into final fields and returns the binding only when all are
 * present. Callers reach the root through getRoot.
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

public final class ActivityBusdyhdBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The cast in bind throws ClassCastException unless the top element
   * is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llRequest;

  @NonNull
  public final LinearLayout llView;

  private ActivityBusdyhdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull TextView llRequest, @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRequest = llRequest;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusdyhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusdyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters to the inflater here; the root joins it only
    // through the addView call, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_busdyhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusdyhdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups share one id variable, assigned just before each search, so the code after the
    // block always knows which view caused a break.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_request;
      TextView llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      return new ActivityBusdyhdBinding((LinearLayout) rootView, llBottom, llRequest, llView);
    }
    // For example, if ll_view is the only missing child, the first two lookups succeed, id stays
    // R.id.ll_view, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
