/*
 * Binds the act_fragment layout, whose only required child is the FrameLayout fl_layout_invent
 * under a LinearLayout root. inflate hands the new tree to bind. bind returns an instance only if
 * that child exists, and otherwise throws naming its id.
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

public final class ActFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flLayoutInvent;

  private ActFragmentBinding(@NonNull LinearLayout rootView,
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
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.act_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_layout_invent;
      // A view with this id that is not a FrameLayout throws ClassCastException here.
      FrameLayout flLayoutInvent = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutInvent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActFragmentBinding((LinearLayout) rootView, flLayoutInvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
