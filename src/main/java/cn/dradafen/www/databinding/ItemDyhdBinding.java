/*
 * Binds the item_dyhd layout, a LinearLayout root with a RelativeLayout rlRemark, a ToggleButton
 * toggleSelect and the TextViews tvName and tvShow, to final typed fields. The view ids match
 * those of the item_dy holder. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves the four children in order and builds the holder only when all exist,
 * otherwise throwing a NullPointerException with the first missing id's name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemDyhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRemark;

  @NonNull
  public final ToggleButton toggleSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  /**
   * Private, so a holder exists only after bind has found every child it stores.
   */
  private ItemDyhdBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRemark,
      @NonNull ToggleButton toggleSelect, @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.rlRemark = rlRemark;
    this.toggleSelect = toggleSelect;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDyhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView after inflation, so the parent only informs layout params;
   * attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ItemDyhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dyhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows any attach, so a missing child still leaves the root inside parent.
    return bind(root);
  }

  /**
   * Example: if tv_show is the only view missing, the first three lookups succeed, id is left at
   * R.id.tv_show, and that resource name ends the exception message.
   */
  @NonNull
  public static ItemDyhdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rl_remark;
      RelativeLayout rlRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlRemark == null) {
        break missingId;
      }

      id = R.id.toggle_select;
      ToggleButton toggleSelect = ViewBindings.findChildViewById(rootView, id);
      if (toggleSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ItemDyhdBinding((LinearLayout) rootView, rlRemark, toggleSelect, tvName, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
