/*
 * Gives typed, non-null access to the children of the dialog_list layout under a LinearLayout
 * root: a RecyclerView, a RelativeLayout, an ImageView and a TextView. Both inflate overloads lead
 * to bind. bind looks up each child in a fixed order and calls the private constructor only when
 * all of them are found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final RelativeLayout llShow;

  @NonNull
  public final RecyclerView lvShow;

  @NonNull
  public final TextView tvShow;

  /**
   * Every argument comes from a lookup bind has already checked, so each field is non-null once
   * set.
   */
  private DialogListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancle,
      @NonNull RelativeLayout llShow, @NonNull RecyclerView lvShow, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.llShow = llShow;
    this.lvShow = lvShow;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied as layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the manual add below.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      // Checks stop at the first miss in this order, so if iv_cancle and tv_show are both absent
      // the message names iv_cancle.
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.ll_show;
      RelativeLayout llShow = ViewBindings.findChildViewById(rootView, id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.lv_show;
      // The declared RecyclerView type sets the cast of the generic lookup, so a different view
      // class under lv_show throws ClassCastException.
      RecyclerView lvShow = ViewBindings.findChildViewById(rootView, id);
      if (lvShow == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogListBinding((LinearLayout) rootView, ivCancle, llShow, lvShow, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
