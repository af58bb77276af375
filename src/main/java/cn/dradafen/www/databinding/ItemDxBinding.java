/*
 * Binds the item_dx layout, a RelativeLayout root with the TextViews tv_state and tv_typename, to
 * final typed fields. The inflate overloads inflate the layout and pass the root to bind, which
 * looks up both views in that order. The holder is returned only when both are found; otherwise
 * bind throws a NullPointerException naming the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemDxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTypename;

  private ItemDxBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvState,
      @NonNull TextView tvTypename) {
    this.rootView = rootView;
    this.tvState = tvState;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, and attaching is done only by addView;
   * with attachToParent true, a null parent throws at that call.
   */
  @NonNull
  public static ItemDxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tv_state is found and tv_typename is not, the second break leaves id at
   * R.id.tv_typename, which is the name placed in the message.
   */
  @NonNull
  public static ItemDxBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_typename;
      TextView tvTypename = ViewBindings.findChildViewById(rootView, id);
      if (tvTypename == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // both lookups succeed.
      return new ItemDxBinding((RelativeLayout) rootView, tvState, tvTypename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
