/*
 * Binds the act_pic layout, whose root is a RelativeLayout, to an ImageView, a TextView and the
 * root itself. The inflate overloads produce the tree and pass it to bind. bind looks up iv_show
 * and tv_name, and a missing one is named in a thrown NullPointerException. The root is not looked
 * up but cast, and it is stored twice: once as the private root and once as llBack.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActPicBinding implements ViewBinding {
  /**
   * The same object as llBack once bound. getRoot and llBack return one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final RelativeLayout llBack;

  @NonNull
  public final TextView tvName;

  private ActPicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout llBack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.llBack = llBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is done explicitly below
    // when asked.
    View root = inflater.inflate(R.layout.act_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      // llBack is the root itself, so it comes from a cast rather than a search. The lookup helper
      // searches only below the root and would never match the root's own id.
      RelativeLayout llBack = (RelativeLayout) rootView;

      // Looked up after the root cast, so a missing tv_name is still reported by name rather than
      // hidden by the cast.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActPicBinding((RelativeLayout) rootView, ivShow, llBack, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
