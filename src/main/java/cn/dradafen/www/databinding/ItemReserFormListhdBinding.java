/*
 * Holds the RelativeLayout root of layout item_reser_form_listhd and five of its text views in
 * final fields. Both inflate overloads create the tree and delegate to bind. bind resolves the
 * text views by id in order and builds the binding through the private constructor only when all
 * exist. Otherwise it stops at the first missing one and throws with its id.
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

/**
 * Every field is final and assigned once in the constructor, so a binding stays bound to one view
 * tree.
 */
public final class ItemReserFormListhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvResAmount;

  @NonNull
  public final TextView tvResDate;

  @NonNull
  public final TextView tvResOrderno;

  @NonNull
  public final TextView tvResQun;

  @NonNull
  public final TextView tvResSalename;

  private ItemReserFormListhdBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvResAmount, @NonNull TextView tvResDate, @NonNull TextView tvResOrderno,
      @NonNull TextView tvResQun, @NonNull TextView tvResSalename) {
    this.rootView = rootView;
    this.tvResAmount = tvResAmount;
    this.tvResDate = tvResDate;
    this.tvResOrderno = tvResOrderno;
    this.tvResQun = tvResQun;
    this.tvResSalename = tvResSalename;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReserFormListhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserFormListhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below does that only for attachToParent
    // true, and then throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_reser_form_listhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserFormListhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // Lookups run tv_res_amount, tv_res_date, tv_res_orderno, tv_res_qun, tv_res_salename. For
    // example, with the first two present and tv_res_qun missing, id holds R.id.tv_res_qun on
    // exit, and tv_res_salename is never checked.
    missingId: {
      id = R.id.tv_res_amount;
      TextView tvResAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvResAmount == null) {
        break missingId;
      }

      id = R.id.tv_res_date;
      TextView tvResDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResDate == null) {
        break missingId;
      }

      id = R.id.tv_res_orderno;
      TextView tvResOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvResOrderno == null) {
        break missingId;
      }

      id = R.id.tv_res_qun;
      TextView tvResQun = ViewBindings.findChildViewById(rootView, id);
      if (tvResQun == null) {
        break missingId;
      }

      id = R.id.tv_res_salename;
      TextView tvResSalename = ViewBindings.findChildViewById(rootView, id);
      if (tvResSalename == null) {
        break missingId;
      }

      // The root is cast only after all five children are found; a root of another type then
      // throws ClassCastException here.
      return new ItemReserFormListhdBinding((RelativeLayout) rootView, tvResAmount, tvResDate,
          tvResOrderno, tvResQun, tvResSalename);
    }
    // The error names the full resource, for example cn.dradafen.www:id/tv_res_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
