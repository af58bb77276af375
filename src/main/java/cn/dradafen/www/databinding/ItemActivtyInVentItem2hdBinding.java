/*
 * Binds layout item_activty_in_vent_item2hd to typed fields under a RelativeLayout root. Both
 * inflate overloads inflate that layout and pass its root to bind. bind resolves seven children by
 * id one after another and builds the binding only if all are found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final and set once, in the
 * constructor bind calls.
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

public final class ItemActivtyInVentItem2hdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvBreakty;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSockt;

  @NonNull
  public final View vLine;

  private ItemActivtyInVentItem2hdBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDel, @NonNull LinearLayout rlItem, @NonNull TextView tvBreakty,
      @NonNull TextView tvColor, @NonNull TextView tvNum, @NonNull TextView tvSockt,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.rlItem = rlItem;
    this.tvBreakty = tvBreakty;
    this.tvColor = tvColor;
    this.tvNum = tvNum;
    this.tvSockt = tvSockt;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivtyInVentItem2hdBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivtyInVentItem2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the inflated layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_activty_in_vent_item2hd, parent, false);
    // With a null parent and attachToParent true, parent.addView throws, so true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivtyInVentItem2hdBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_del;
      // findChildViewById looks only among the root's descendants and returns null when none has
      // this id.
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      // The order of lookups decides which id is reported when several views are missing: iv_del
      // first, v_line last.
      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_breakty;
      TextView tvBreakty = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakty == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sockt;
      TextView tvSockt = ViewBindings.findChildViewById(rootView, id);
      if (tvSockt == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached when every lookup above returned non-null; the root must be a RelativeLayout
      // or the cast fails.
      return new ItemActivtyInVentItem2hdBinding((RelativeLayout) rootView, ivDel, rlItem,
          tvBreakty, tvColor, tvNum, tvSockt, vLine);
    }
    // id still holds the id whose lookup failed, since break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
