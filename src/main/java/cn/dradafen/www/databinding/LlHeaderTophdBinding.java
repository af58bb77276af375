/*
 * Gives typed access to the ll_header_tophd layout's views: llFa and llRemark containers, three
 * TextViews and tvRemark, which is typed LinearLayout. Both inflate overloads create the tree and
 * pass its root to bind. bind looks up the six ids in a fixed order and, if any is absent, throws
 * a NullPointerException naming the first one missing. Otherwise it builds an immutable instance
 * whose root must be a LinearLayout. Unlike ll_header_top, no tv_customer view is required.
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

public final class LlHeaderTophdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFa;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvFa;

  @NonNull
  public final TextView tvFa2;

  @NonNull
  public final TextView tvFa3;

  /**
   * Typed LinearLayout rather than TextView, matching the type used for its lookup in bind.
   */
  @NonNull
  public final LinearLayout tvRemark;

  private LlHeaderTophdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFa,
      @NonNull LinearLayout llRemark, @NonNull TextView tvFa, @NonNull TextView tvFa2,
      @NonNull TextView tvFa3, @NonNull LinearLayout tvRemark) {
    this.rootView = rootView;
    this.llFa = llFa;
    this.llRemark = llRemark;
    this.tvFa = tvFa;
    this.tvFa2 = tvFa2;
    this.tvFa3 = tvFa3;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LlHeaderTophdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LlHeaderTophdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root; a given parent only supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ll_header_tophd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LlHeaderTophdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each lookup, so after a break it names the failed one, e.g. R.id.tv_fa3
    // when the first four ids are found and tv_fa3 is not.
    missingId: {
      id = R.id.ll_fa;
      LinearLayout llFa = ViewBindings.findChildViewById(rootView, id);
      if (llFa == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_fa;
      TextView tvFa = ViewBindings.findChildViewById(rootView, id);
      if (tvFa == null) {
        break missingId;
      }

      id = R.id.tv_fa2;
      TextView tvFa2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFa2 == null) {
        break missingId;
      }

      id = R.id.tv_fa3;
      TextView tvFa3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFa3 == null) {
        break missingId;
      }

      // A tv_remark element of another type makes this assignment throw ClassCastException rather
      // than take the missing-view path.
      id = R.id.tv_remark;
      LinearLayout tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a LinearLayout root.
      return new LlHeaderTophdBinding((LinearLayout) rootView, llFa, llRemark, tvFa, tvFa2, tvFa3,
          tvRemark);
    }
    // Converts the failing id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
