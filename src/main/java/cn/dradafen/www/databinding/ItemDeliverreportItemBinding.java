/*
 * Holds typed references to the views of the item_deliverreport_item layout: two ImageViews, three
 * LinearLayouts and five TextViews under a LinearLayout root. Callers either inflate the layout
 * through one of the inflate overloads, both of which end in bind, or pass an existing view
 * straight to bind. bind looks up each required child by id and builds the holder only when all
 * ten are present, so any holder that exists has every field filled. The fields are final and set
 * once in the private constructor, which only bind calls.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemDeliverreportItemBinding implements ViewBinding {
  /**
   * Root of the row, kept private and reached through getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCheckorderno;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckorderno;

  @NonNull
  public final LinearLayout llOrderno;

  @NonNull
  public final TextView tvColorname;

  @NonNull
  public final TextView tvFhorderno;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvOrderno;

  /**
   * Private so instances come only from bind after each lookup has succeeded; it stores the
   * references without checking them again.
   */
  private ItemDeliverreportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCheckorderno, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCheckorderno, @NonNull LinearLayout llOrderno,
      @NonNull TextView tvColorname, @NonNull TextView tvFhorderno, @NonNull TextView tvNum,
      @NonNull TextView tvNum2, @NonNull TextView tvOrderno) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCheckorderno = ivCheckorderno;
    this.llCheck = llCheck;
    this.llCheckorderno = llCheckorderno;
    this.llOrderno = llOrderno;
    this.tvColorname = tvColorname;
    this.tvFhorderno = tvFhorderno;
    this.tvNum = tvNum;
    this.tvNum2 = tvNum2;
    this.tvOrderno = tvOrderno;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ItemDeliverreportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater.inflate with attach false so its layout params can shape
   * the root, and attaching is done separately by addView. Passing attachToParent true with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ItemDeliverreportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliverreport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks the ten ids in declaration order and stops at the first absent one, so only that id is
   * named even when later views are missing too. Example: if tv_num is absent, ivCheck through
   * tvFhorderno resolve, id is left at R.id.tv_num, and the message ends with that id's resource
   * name.
   */
  @NonNull
  public static ItemDeliverreportItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_checkorderno;
      ImageView ivCheckorderno = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckorderno == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_checkorderno;
      LinearLayout llCheckorderno = ViewBindings.findChildViewById(rootView, id);
      if (llCheckorderno == null) {
        break missingId;
      }

      id = R.id.ll_orderno;
      LinearLayout llOrderno = ViewBindings.findChildViewById(rootView, id);
      if (llOrderno == null) {
        break missingId;
      }

      id = R.id.tv_colorname;
      TextView tvColorname = ViewBindings.findChildViewById(rootView, id);
      if (tvColorname == null) {
        break missingId;
      }

      id = R.id.tv_fhorderno;
      TextView tvFhorderno = ViewBindings.findChildViewById(rootView, id);
      if (tvFhorderno == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout; any other root type ends in
      // ClassCastException rather than the missing-view error.
      return new ItemDeliverreportItemBinding((LinearLayout) rootView, ivCheck, ivCheckorderno,
          llCheck, llCheckorderno, llOrderno, tvColorname, tvFhorderno, tvNum, tvNum2, tvOrderno);
    }
    // Reached only by a break, so id holds the last id tried, the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
