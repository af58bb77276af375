/*
 * Wraps the item_acountitem2 layout in an object that exposes its three TextViews and two
 * LinearLayouts as final fields. Callers either inflate a fresh tree, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which fetches each child by ID
 * in a fixed order and builds the holder only once all five are present.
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

public final class ItemAcountitem2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAcountitemamount;

  @NonNull
  public final TextView itemAcountitemamountleft;

  @NonNull
  public final TextView itemAcountitemname;

  @NonNull
  public final LinearLayout llAcountitemamount;

  @NonNull
  public final LinearLayout llAcountitemamountleft;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private ItemAcountitem2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAcountitemamount, @NonNull TextView itemAcountitemamountleft,
      @NonNull TextView itemAcountitemname, @NonNull LinearLayout llAcountitemamount,
      @NonNull LinearLayout llAcountitemamountleft) {
    this.rootView = rootView;
    this.itemAcountitemamount = itemAcountitemamount;
    this.itemAcountitemamountleft = itemAcountitemamountleft;
    this.itemAcountitemname = itemAcountitemname;
    this.llAcountitemamount = llAcountitemamount;
    this.llAcountitemamountleft = llAcountitemamountleft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcountitem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root gets no parent-derived layout
    // params, and the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcountitem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attachment happens explicitly below. A true
    // attachToParent with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_acountitem2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcountitem2Binding bind(@NonNull View rootView) {
    int id;
    // This labeled block gives one exit for every failed lookup, and id still holds the ID just
    // tried. For example, if item_acountitemname is missing, the block breaks after two successful
    // lookups and the two LinearLayouts are never searched.
    missingId: {
      id = R.id.item_acountitemamount;
      TextView itemAcountitemamount = ViewBindings.findChildViewById(rootView, id);
      if (itemAcountitemamount == null) {
        break missingId;
      }

      id = R.id.item_acountitemamountleft;
      TextView itemAcountitemamountleft = ViewBindings.findChildViewById(rootView, id);
      if (itemAcountitemamountleft == null) {
        break missingId;
      }

      id = R.id.item_acountitemname;
      TextView itemAcountitemname = ViewBindings.findChildViewById(rootView, id);
      if (itemAcountitemname == null) {
        break missingId;
      }

      id = R.id.ll_acountitemamount;
      LinearLayout llAcountitemamount = ViewBindings.findChildViewById(rootView, id);
      if (llAcountitemamount == null) {
        break missingId;
      }

      id = R.id.ll_acountitemamountleft;
      LinearLayout llAcountitemamountleft = ViewBindings.findChildViewById(rootView, id);
      if (llAcountitemamountleft == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type would throw
      // ClassCastException here instead of the missing-ID error.
      return new ItemAcountitem2Binding((LinearLayout) rootView, itemAcountitemamount,
          itemAcountitemamountleft, itemAcountitemname, llAcountitemamount, llAcountitemamountleft);
    }
    // The message holds the full resource name, e.g. "cn.dradafen.www:id/item_acountitemname".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
