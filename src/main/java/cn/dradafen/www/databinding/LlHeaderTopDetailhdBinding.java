/*
 * Gives typed access to the two LinearLayout children of ll_header_top_detailhd, which share their
 * ids with ll_header_top_detail. inflate builds the tree from the hd layout and passes its root to
 * bind. bind looks up ll_remark, then tv_remark, and builds an immutable instance only when both
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class LlHeaderTopDetailhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout tvRemark;

  private LlHeaderTopDetailhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout tvRemark) {
    this.rootView = rootView;
    this.llRemark = llRemark;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlHeaderTopDetailhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlHeaderTopDetailhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself; a separate addView attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.ll_header_top_detailhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlHeaderTopDetailhdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break skips the return below and reaches the error code with id still on the failed
    // lookup.
    missingId: {
      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      LinearLayout tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LlHeaderTopDetailhdBinding((LinearLayout) rootView, llRemark, tvRemark);
    }
    // getResourceName gives the package:id/entry name quoted in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
