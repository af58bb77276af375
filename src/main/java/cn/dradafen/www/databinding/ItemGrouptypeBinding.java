/*
 * Binds the item_grouptype layout, whose only tracked child is one text view under a LinearLayout
 * root. Both inflate overloads end in bind, which checks that child before wrapping the root.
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

public final class ItemGrouptypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  private ItemGrouptypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrouptypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrouptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grouptype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGrouptypeBinding bind(@NonNull View rootView) {
      final TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
      // A missing tv_name stops binding at once with a NullPointerException whose message carries
      // the resource name of tv_name, instead of leaving a null field.
      if (tvName == null) {
          String missingId = rootView.getResources().getResourceName(R.id.tv_name);
          throw new NullPointerException("Missing required view with ID: " + missingId);
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemGrouptypeBinding((LinearLayout) rootView, tvName);
  }
}
