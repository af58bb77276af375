/*
 * Wraps the activity_busdy layout as an androidx view binding. inflate creates the tree from that
 * layout, and bind finds the three required children, llBottom, llRequest and llView, by id.
 * getRoot returns the root for setting as content. bind throws if any of the three is missing, so
 * every instance holds all of them.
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

public final class ActivityBusdyBinding implements ViewBinding {
  /**
   * The root, cast to LinearLayout in bind, so the layout's top element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llRequest;

  @NonNull
  public final LinearLayout llView;

  private ActivityBusdyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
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
  public static ActivityBusdyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusdyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; attaching
    // happens in addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_busdy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusdyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so that a break leaves it naming the first view not found,
    // in the order ll_bottom, ll_request, ll_view.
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

      return new ActivityBusdyBinding((LinearLayout) rootView, llBottom, llRequest, llView);
    }
    // If ll_request is missing, for example, id is R.id.ll_request here and the message ends with
    // its resource name, of the form package:id/ll_request.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
