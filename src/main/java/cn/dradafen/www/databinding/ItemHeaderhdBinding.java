/*
 * Binds the item_headerhd layout: a FrameLayout root with two text views and a further FrameLayout
 * child whose id is view. All three children are required, and bind looks them up in order. Either
 * inflate overload feeds the new view to bind.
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

public final class ItemHeaderhdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final FrameLayout view;

  private ItemHeaderhdBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAction,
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
  public static ItemHeaderhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeaderhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at this step; attaching is done explicitly afterward so
    // it can be skipped.
    View root = inflater.inflate(R.layout.item_headerhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeaderhdBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is tv_action, tv_num, view. If only the view child is missing, id was last set
    // to R.id.view and the exception names it.
    missingId: {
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

      id = R.id.view;
      // This view is a separate FrameLayout found among the root's children by id, unlike
      // getRoot(); a null result means no such child exists.
      FrameLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout for this cast to succeed.
      return new ItemHeaderhdBinding((FrameLayout) rootView, tvAction, tvNum, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
