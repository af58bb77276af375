/*
 * Exposes the RelativeLayout root of layout item_reser_form_list and five of its text views as
 * final fields. The inflate overloads inflate the layout and pass the tree to bind. bind looks up
 * each text view by id in a fixed order. Only when all five are found does it call the private
 * constructor; on the first absent one it leaves the block and throws with that id.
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
 * Fields are final and set only through bind, so a binding never changes which views it holds.
 */
public final class ItemReserFormListBinding implements ViewBinding {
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

  private ItemReserFormListBinding(@NonNull RelativeLayout rootView,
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
  public static ItemReserFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReserFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater. addView below attaches only when attachToParent is
    // true, and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_reser_form_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReserFormListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // The order tv_res_amount, tv_res_date, tv_res_orderno, tv_res_qun, tv_res_salename decides
    // what gets reported. For example, if tv_res_orderno and tv_res_salename were both absent, id
    // would hold R.id.tv_res_orderno when the block is left.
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

      // The cast is checked only after every lookup succeeds, so a root that is not a
      // RelativeLayout throws ClassCastException here, not the missing-view error.
      return new ItemReserFormListBinding((RelativeLayout) rootView, tvResAmount, tvResDate,
          tvResOrderno, tvResQun, tvResSalename);
    }
    // The message carries the full resource name, for example cn.dradafen.www:id/tv_res_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
