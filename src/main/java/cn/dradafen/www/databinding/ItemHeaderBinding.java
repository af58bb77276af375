/*
 * Binds the item_header layout, a FrameLayout root holding two text views. The root itself is also
 * exposed as the view field. The inflate overloads create the view, and bind checks the two text
 * views before wrapping the root.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final FrameLayout view;

  private ItemHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvNum, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvNum = tvNum;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for it; the boolean false leaves attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_action is checked before tv_num, so when both are absent the exception names tv_action.
      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // view is the root itself, cast rather than searched by id, so no lookup can fail for it and
      // view and getRoot() are the same object. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout view = (FrameLayout) rootView;

      // By this point both text views are non-null, which satisfies the constructor's non-null
      // fields.
      return new ItemHeaderBinding((FrameLayout) rootView, tvAction, tvNum, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
