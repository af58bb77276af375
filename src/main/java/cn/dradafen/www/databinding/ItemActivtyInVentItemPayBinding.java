/*
 * Typed view access for layout item_activty_in_vent_item_pay under a RelativeLayout root. Both
 * inflate overloads end in bind. bind looks up rl_item, tv_amount, tv_color, tv_nofish, tv_num and
 * v_line in that order and returns a binding holding all six, or throws naming the first that is
 * missing.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemActivtyInVentItemPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id as a descendant of the root, so it is a separate LinearLayout from getRoot().
   */
  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvNofish;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View vLine;

  private ItemActivtyInVentItemPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout rlItem, @NonNull TextView tvAmount, @NonNull TextView tvColor,
      @NonNull TextView tvNofish, @NonNull TextView tvNum, @NonNull View vLine) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAmount = tvAmount;
    this.tvColor = tvColor;
    this.tvNofish = tvNofish;
    this.tvNum = tvNum;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivtyInVentItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivtyInVentItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is the layout's own root view, which is what bind and
    // getRoot() work with.
    View root = inflater.inflate(R.layout.item_activty_in_vent_item_pay, parent, false);
    // A null parent with attachToParent true makes addView throw, so true requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivtyInVentItemPayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    // Lookup order sets which id is reported when several views are absent: rl_item first, v_line
    // last.
    missingId: {
      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_nofish;
      TextView tvNofish = ViewBindings.findChildViewById(rootView, id);
      if (tvNofish == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; all six fields are non-null here.
      return new ItemActivtyInVentItemPayBinding((RelativeLayout) rootView, rlItem, tvAmount,
          tvColor, tvNofish, tvNum, vLine);
    }
    // For example, a layout lacking tv_amount gives a message ending in :id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
