/*
 * Binds the ll_root_remark_item layout, whose root is a RelativeLayout holding two ImageViews, a
 * LinearLayout and three TextViews. inflate builds the tree and hands the root to bind, which
 * looks up the six ids in a fixed order and constructs the binding only if all are present. The
 * first absent id is reported by a NullPointerException, so a built binding has no null fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

/**
 * Unlike the other bindings here, the root type is RelativeLayout, so getRoot and the cast in bind
 * both depend on the layout's outermost element being a RelativeLayout.
 */
public final class LlRootRemarkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivShow;

  @NonNull
  public final LinearLayout llIv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTime;

  private LlRootRemarkItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull ImageView ivShow, @NonNull LinearLayout llIv, @NonNull TextView tvName,
      @NonNull TextView tvRemark, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivShow = ivShow;
    this.llIv = llIv;
    this.tvName = tvName;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlRootRemarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlRootRemarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned here, not parent, so bind can cast it to RelativeLayout.
    // The manual addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ll_root_remark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlRootRemarkItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups stop at the first null, so if iv_show and tv_time are both absent only iv_show is
      // reported. The two ImageView targets and the LinearLayout target also throw
      // ClassCastException when the view found has another type.
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.ll_iv;
      LinearLayout llIv = ViewBindings.findChildViewById(rootView, id);
      if (llIv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a RelativeLayout still
      // fails here with ClassCastException.
      return new LlRootRemarkItemBinding((RelativeLayout) rootView, ivDel, ivShow, llIv, tvName,
          tvRemark, tvTime);
    }
    // id holds the failing lookup's id, so a missing tv_remark, for example, yields a message
    // ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
