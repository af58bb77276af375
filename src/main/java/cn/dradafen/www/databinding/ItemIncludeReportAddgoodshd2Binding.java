/*
 * Binds the item_include_report_addgoodshd2 layout, whose root is a RelativeLayout, to a nested
 * RelativeLayout and two title text views. inflate loads the layout and passes the root to bind.
 * Unlike a binding that casts its root to get rlItem, bind here looks rl_item up below the root,
 * so it is a view separate from getRoot. Lookups run in the order rl_item, tv_table_title_0,
 * tv_table_title_2, and the first one missing throws a NullPointerException naming that id.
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

public final class ItemIncludeReportAddgoodshd2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rlItem is the child view with id rl_item, found by bind, not the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvTableTitle0;

  @NonNull
  public final TextView tvTableTitle2;

  private ItemIncludeReportAddgoodshd2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvTableTitle0,
      @NonNull TextView tvTableTitle2) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvTableTitle0 = tvTableTitle0;
    this.tvTableTitle2 = tvTableTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncludeReportAddgoodshd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncludeReportAddgoodshd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here. When attachToParent is true, the addView below runs and
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_include_report_addgoodshd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncludeReportAddgoodshd2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rl_item;
      // The result is assigned to a RelativeLayout variable, so a view with id rl_item of another
      // type throws ClassCastException instead of reaching the null check.
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_table_title_0;
      TextView tvTableTitle0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle0 == null) {
        break missingId;
      }

      id = R.id.tv_table_title_2;
      TextView tvTableTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitle2 == null) {
        break missingId;
      }

      // All three views are non-null here. The root cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new ItemIncludeReportAddgoodshd2Binding((RelativeLayout) rootView, rlItem,
          tvTableTitle0, tvTableTitle2);
    }
    // Example: if rl_item is present but tv_table_title_2 is absent, the third lookup breaks and
    // the message names tv_table_title_2.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
