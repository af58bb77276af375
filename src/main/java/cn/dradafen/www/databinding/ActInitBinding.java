/*
 * Holds typed references to the act_init layout: a LinearLayout root and two LinearLayout
 * descendants found by ID. Inflation always goes through bind, which throws a NullPointerException
 * naming the first ID it cannot find.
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

public final class ActInitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInit;

  @NonNull
  public final LinearLayout llSphy;

  private ActInitBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llInit,
      @NonNull LinearLayout llSphy) {
    this.rootView = rootView;
    this.llInit = llInit;
    this.llSphy = llSphy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching, when requested, is the
    // separate addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInitBinding bind(@NonNull View rootView) {
    int id;
    // ll_init is checked before ll_sphy, so if both are missing the message names ll_init.
    missingId: {
      id = R.id.ll_init;
      LinearLayout llInit = ViewBindings.findChildViewById(rootView, id);
      if (llInit == null) {
        break missingId;
      }

      id = R.id.ll_sphy;
      LinearLayout llSphy = ViewBindings.findChildViewById(rootView, id);
      if (llSphy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActInitBinding((LinearLayout) rootView, llInit, llSphy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
