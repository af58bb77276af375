/*
 * Binds the activity_fragmenthd layout, whose LinearLayout root holds one required FrameLayout
 * found by the id fl_layout_invent. inflate creates the tree and passes its root to bind, which
 * either returns the binding or throws naming the missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityFragmenthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutInvent;

  private ActivityFragmenthdBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flLayoutInvent) {
    this.rootView = rootView;
    this.flLayoutInvent = flLayoutInvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmenthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmenthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root reaches bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_fragmenthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmenthdBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold R.id.fl_layout_invent when the block is left early,
    // so that is the one name the error can report.
    missingId: {
      id = R.id.fl_layout_invent;
      FrameLayout flLayoutInvent = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutInvent == null) {
        break missingId;
      }

      // The root cast happens only after the frame was found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ActivityFragmenthdBinding((LinearLayout) rootView, flLayoutInvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
