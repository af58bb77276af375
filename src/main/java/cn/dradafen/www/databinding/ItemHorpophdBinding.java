/*
 * Binds the item_horpophd layout: a LinearLayout root that doubles as rlItem, plus one text view
 * found by id. Each inflate overload creates the view and passes it to bind.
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

public final class ItemHorpophdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvText;

  private ItemHorpophdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorpophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorpophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the view stays detached, and addView runs only when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.item_horpophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorpophdBinding bind(@NonNull View rootView) {
      // The root layout doubles as rlItem
      final LinearLayout linearLayout = (LinearLayout) rootView;

      // The root type is checked by the cast before this lookup, so a non-LinearLayout root throws
      // ClassCastException before tv_text is searched.
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      // Without tv_text no binding is built; the message reports the resource name of tv_text.
      if (tvText == null) {
          String missingId = rootView.getResources().getResourceName(R.id.tv_text);
          throw new NullPointerException("Missing required view with ID: " + missingId);
      }

      // The same root object is passed twice, making rlItem another name for getRoot().
      return new ItemHorpophdBinding(linearLayout, linearLayout, tvText);
  }
}
