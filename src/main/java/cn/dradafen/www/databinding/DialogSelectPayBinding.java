/*
 * Binds the dialog_select_pay layout, a LinearLayout root holding a confirm button, three image
 * views, containers named ll_pay, ll_wx and ll_zfb, and three text views. Either inflate overload
 * ends in bind, which can also take an existing root. Unlike the other bindings, three of its
 * fields are optional: ll_pay, tv_baseprice and tv_typename are looked up but never checked. bind
 * throws only when one of the seven required IDs is absent, so callers must null-check the three
 * optional fields before use.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class DialogSelectPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogConfirm;

  @NonNull
  public final ImageView ivCheckWx;

  @NonNull
  public final ImageView ivCheckZfb;

  @NonNull
  public final ImageView ivClose;

  /**
   * May be null, as may tvBaseprice and tvTypename; bind stores whatever the lookup returned
   * without checking it.
   */
  @Nullable
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llZfb;

  @Nullable
  public final TextView tvBaseprice;

  @NonNull
  public final TextView tvPrice;

  @Nullable
  public final TextView tvTypename;

  /**
   * Private; required arguments arrive already null-checked, while the three nullable ones may be
   * null.
   */
  private DialogSelectPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialogConfirm,
      @NonNull ImageView ivCheckWx, @NonNull ImageView ivCheckZfb, @NonNull ImageView ivClose,
      @Nullable LinearLayout llPay, @NonNull LinearLayout llWx, @NonNull LinearLayout llZfb,
      @Nullable TextView tvBaseprice, @NonNull TextView tvPrice, @Nullable TextView tvTypename) {
    this.rootView = rootView;
    this.btnDialogConfirm = btnDialogConfirm;
    this.ivCheckWx = ivCheckWx;
    this.ivCheckZfb = ivCheckZfb;
    this.ivClose = ivClose;
    this.llPay = llPay;
    this.llWx = llWx;
    this.llZfb = llZfb;
    this.tvBaseprice = tvBaseprice;
    this.tvPrice = tvPrice;
    this.tvTypename = tvTypename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater; a true attachToParent with a
    // null parent fails there.
    View root = inflater.inflate(R.layout.dialog_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Required lookups store their ID in id before searching, and a break leaves id on the first
    // one not found.
    missingId: {
      id = R.id.btn_dialog_confirm;
      Button btnDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogConfirm == null) {
        break missingId;
      }

      id = R.id.iv_check_wx;
      ImageView ivCheckWx = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWx == null) {
        break missingId;
      }

      id = R.id.iv_check_zfb;
      ImageView ivCheckZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckZfb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, R.id.ll_pay);

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout llZfb = ViewBindings.findChildViewById(rootView, id);
      if (llZfb == null) {
        break missingId;
      }

      // Like ll_pay, this lookup passes the ID directly and never touches id, so an absent
      // optional view cannot change which ID a later failure reports.
      TextView tvBaseprice = ViewBindings.findChildViewById(rootView, R.id.tv_baseprice);

      // Required again; if tv_price is absent, id holds R.id.tv_price even though the optional
      // tv_baseprice lookup ran just before.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      TextView tvTypename = ViewBindings.findChildViewById(rootView, R.id.tv_typename);

      // Built even when any of the optional lookups returned null.
      return new DialogSelectPayBinding((LinearLayout) rootView, btnDialogConfirm, ivCheckWx,
          ivCheckZfb, ivClose, llPay, llWx, llZfb, tvBaseprice, tvPrice, tvTypename);
    }
    // Converts the required ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
