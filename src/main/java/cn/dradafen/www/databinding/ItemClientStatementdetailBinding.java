/*
 * Holds typed references to the views of the item_client_statementdetail layout, whose top-level
 * view is a SwipeItemLayout. Callers either inflate the layout through one of the inflate methods
 * or pass an already inflated root to bind. Both paths end in bind, which looks up every required
 * child by id in a fixed order. It builds the holder only when all of them are found; otherwise it
 * throws a NullPointerException that names the first missing id.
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
import cn.dradafen.www.widget.dialog.SwipeItemLayout;

public final class ItemClientStatementdetailBinding implements ViewBinding {
  /**
   * Same object as llRoot2, and the view handed back by getRoot, for example to an adapter that
   * needs the row's top-level view.
   */
  private final SwipeItemLayout rootView;

  public final LinearLayout holder;

  public final LinearLayout llDetail;

  public final LinearLayout llOrderno;

  /**
   * Found by the ll_root id among the root's descendants, unlike llRoot2, which is the root
   * itself.
   */
  public final LinearLayout llRoot;

  /**
   * Never looked up by id: bind fills it by casting the root, so it always refers to the same
   * instance as rootView.
   */
  public final SwipeItemLayout llRoot2;

  public final LinearLayout llShop;

  public final TextView tvActamount;

  public final TextView tvAmount;

  public final TextView tvAmountowing;

  public final TextView tvCancle;

  public final TextView tvClienttype;

  public final TextView tvOrderno;

  public final TextView tvSname;

  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every argument.
   */
  private ItemClientStatementdetailBinding(SwipeItemLayout rootView, LinearLayout holder,
      LinearLayout llDetail, LinearLayout llOrderno, LinearLayout llRoot,
      SwipeItemLayout llRoot2, LinearLayout llShop, TextView tvActamount, TextView tvAmount,
      TextView tvAmountowing, TextView tvCancle, TextView tvClienttype, TextView tvOrderno,
      TextView tvSname, TextView tvTime) {
    this.rootView = rootView;
    this.holder = holder;
    this.llDetail = llDetail;
    this.llOrderno = llOrderno;
    this.llRoot = llRoot;
    this.llRoot2 = llRoot2;
    this.llShop = llShop;
    this.tvActamount = tvActamount;
    this.tvAmount = tvAmount;
    this.tvAmountowing = tvAmountowing;
    this.tvCancle = tvCancle;
    this.tvClienttype = tvClienttype;
    this.tvOrderno = tvOrderno;
    this.tvSname = tvSname;
    this.tvTime = tvTime;
  }

  @Override
  public SwipeItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientStatementdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no container layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientStatementdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while returning the inflated root itself, which bind needs. Attaching is then done by hand,
    // so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_client_statementdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientStatementdetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holder;
      // findChildViewById returns null when no descendant of the root carries the id, and that
      // null is the signal to leave the block.
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_orderno;
      LinearLayout llOrderno = ViewBindings.findChildViewById(rootView, id);
      if (llOrderno == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // No missing-id check is needed because the root always exists; the cast throws
      // ClassCastException if the root is not a SwipeItemLayout.
      SwipeItemLayout llRoot2 = (SwipeItemLayout) rootView;

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_actamount;
      TextView tvActamount = ViewBindings.findChildViewById(rootView, id);
      if (tvActamount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amountowing;
      TextView tvAmountowing = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountowing == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_clienttype;
      TextView tvClienttype = ViewBindings.findChildViewById(rootView, id);
      if (tvClienttype == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_sname;
      TextView tvSname = ViewBindings.findChildViewById(rootView, id);
      if (tvSname == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; casting the root again for rootView
      // yields the same object as llRoot2.
      return new ItemClientStatementdetailBinding((SwipeItemLayout) rootView, holder, llDetail,
          llOrderno, llRoot, llRoot2, llShop, tvActamount, tvAmount, tvAmountowing, tvCancle,
          tvClienttype, tvOrderno, tvSname, tvTime);
    }
    // Turns the numeric id left by the failed step into its full resource name, of the form
    // package:id/tv_time when tv_time is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the checks run in order and stop at the first null, only one missing view is
    // reported even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
