/*
 * Binds the act_import_item layout, whose root is a RelativeLayout, to eight child views: a
 * LinearLayout, six TextViews and a plain View. Both inflate paths end in bind. bind finds each
 * child by ID and throws a NullPointerException naming the first one absent. Otherwise it returns
 * a binding whose fields are all non-null.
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

public final class ActImportItemBinding implements ViewBinding {
  /**
   * The row's outer view, returned by getRoot; rlItem, by contrast, is a LinearLayout somewhere
   * below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout rlItem;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecede;

  @NonNull
  public final TextView tvSize;

  /**
   * Typed as plain View, so bind accepts any view class under v_line without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; reached only from bind after every lookup has succeeded.
   */
  private ActImportItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout rlItem,
      @NonNull TextView tvAdd, @NonNull TextView tvAmount, @NonNull TextView tvColor,
      @NonNull TextView tvNum, @NonNull TextView tvRecede, @NonNull TextView tvSize,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.tvAdd = tvAdd;
    this.tvAmount = tvAmount;
    this.tvColor = tvColor;
    this.tvNum = tvNum;
    this.tvRecede = tvRecede;
    this.tvSize = tvSize;
    this.vLine = vLine;
  }

  /**
   * Returns the RelativeLayout type directly, so callers adding this row to a container need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while attachToRoot false leaves
    // attaching to the flag and keeps the returned view the row root.
    View root = inflater.inflate(R.layout.act_import_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImportItemBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // Checked first, so a layout missing all its children reports rl_item.
      id = R.id.rl_item;
      LinearLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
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

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recede;
      TextView tvRecede = ViewBindings.findChildViewById(rootView, id);
      if (tvRecede == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups pass.
      return new ActImportItemBinding((RelativeLayout) rootView, rlItem, tvAdd, tvAmount, tvColor,
          tvNum, tvRecede, tvSize, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the last ID tried. For example, if only v_line
    // is absent, it ends with cn.dradafen.www:id/v_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
