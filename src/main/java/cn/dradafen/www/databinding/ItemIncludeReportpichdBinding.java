/*
 * Binds the item_include_reportpichd layout, a LinearLayout root holding an ImageView iv_pic and a
 * LinearLayout ll_pic. inflate produces the tree and delegates to bind. bind finds iv_pic first
 * and ll_pic second, and returns both with the root or throws naming the first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemIncludeReportpichdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llPic;

  private ItemIncludeReportpichdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportpichdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportpichdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_include_reportpichd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportpichdBinding bind(@NonNull View rootView) {
    int id;
    // If both children are missing, the block exits at iv_pic, so the error names iv_pic and says
    // nothing of ll_pic.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      // ll_pic has to sit below the root, because findChildViewById does not match the root's own
      // id. An ll_pic id placed on the root would land in the error path.
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      return new ItemIncludeReportpichdBinding((LinearLayout) rootView, ivPic, llPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
