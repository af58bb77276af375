/*
 * Binds the act_stopgoods layout, a LinearLayout root holding an ImageView, a Toolbar and a
 * TextView, to typed fields. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id, so an instance exists only when all three are
 * present.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActStopgoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  private ActStopgoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView llBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvCenter) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActStopgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStopgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; the add happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_stopgoods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStopgoodsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run ll_back, then toolbar, then tv_center. If toolbar and tv_center are both
      // absent, the message names toolbar.
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root and is reached only after all three lookups succeed.
      return new ActStopgoodsBinding((LinearLayout) rootView, llBack, toolbar, tvCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
