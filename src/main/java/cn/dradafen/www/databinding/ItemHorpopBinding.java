/*
 * Binds the item_horpop layout: a LinearLayout root that also serves as rlItem, plus one text
 * view. Only the text view is looked up by id. The inflate overloads create the view and end in
 * bind.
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

public final class ItemHorpopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvText;

  private ItemHorpopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlItem,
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
  public static ItemHorpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorpopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; attaching waits for the explicit
    // addView call.
    View root = inflater.inflate(R.layout.item_horpop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorpopBinding bind(@NonNull View rootView) {
      // The root layout doubles as rlItem
      final LinearLayout ll = (LinearLayout) rootView;

      // The root is cast before this lookup, so a root of the wrong type fails with
      // ClassCastException before tv_text is checked.
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      // A missing tv_text stops binding with a message carrying its resource name.
      if (tvText == null) {
          String missingId = rootView.getResources().getResourceName(R.id.tv_text);
          throw new NullPointerException("Missing required view with ID: " + missingId);
      }
      // ll fills both rootView and rlItem, so getRoot() and rlItem are always the same view.
      return new ItemHorpopBinding(ll, ll, tvText);
  }
}
