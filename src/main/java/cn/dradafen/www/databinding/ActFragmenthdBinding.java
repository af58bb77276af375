/*
 * Binds the act_fragmenthd layout, whose LinearLayout root must contain a FrameLayout with ID
 * fl_layout_invent. inflate builds the tree detached, adds it to the parent by hand when asked,
 * and passes it to bind, which returns the binding or throws a NullPointerException naming the
 * missing ID.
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

public final class ActFragmenthdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutInvent;

  private ActFragmenthdBinding(@NonNull LinearLayout rootView,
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
  public static ActFragmenthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmenthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.act_fragmenthd, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmenthdBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    missingId: {
      id = R.id.fl_layout_invent;
      FrameLayout flLayoutInvent = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutInvent == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, else ClassCastException.
      return new ActFragmenthdBinding((LinearLayout) rootView, flLayoutInvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
