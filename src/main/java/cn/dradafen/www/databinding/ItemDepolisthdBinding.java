/*
 * Binds the item_depolisthd layout to final typed fields: a RelativeLayout root, a LinearLayout
 * called swipeLayout and four TextViews, looked up with the same ids as the item_depolist holder.
 * Both inflate overloads inflate the layout and pass the root to bind, which constructs the holder
 * only when every one of the five children is found. When one is absent, bind throws a
 * NullPointerException carrying that view's resource name.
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

public final class ItemDepolisthdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout swipeLayout;

  @NonNull
  public final TextView tvDlAmount;

  @NonNull
  public final TextView tvDlDate;

  @NonNull
  public final TextView tvDlName;

  @NonNull
  public final TextView tvReAmount;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * view.
   */
  private ItemDepolisthdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout swipeLayout, @NonNull TextView tvDlAmount, @NonNull TextView tvDlDate,
      @NonNull TextView tvDlName, @NonNull TextView tvReAmount) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvDlAmount = tvDlAmount;
    this.tvDlDate = tvDlDate;
    this.tvDlName = tvDlName;
    this.tvReAmount = tvReAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepolisthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is left to addView after inflation, so the parent only supplies layout params;
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemDepolisthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_depolisthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still leaves the root added to parent.
    return bind(root);
  }

  /**
   * Lookups run in field order and the first null ends the search. Example: if swipeLayout is
   * missing, id stays at R.id.swipeLayout and none of the four TextViews are looked up.
   */
  @NonNull
  public static ItemDepolisthdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.swipeLayout;
      LinearLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_dl_amount;
      TextView tvDlAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDlAmount == null) {
        break missingId;
      }

      id = R.id.tv_dl_date;
      TextView tvDlDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDlDate == null) {
        break missingId;
      }

      id = R.id.tv_dl_name;
      TextView tvDlName = ViewBindings.findChildViewById(rootView, id);
      if (tvDlName == null) {
        break missingId;
      }

      id = R.id.tv_re_amount;
      TextView tvReAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ItemDepolisthdBinding((RelativeLayout) rootView, swipeLayout, tvDlAmount, tvDlDate,
          tvDlName, tvReAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
