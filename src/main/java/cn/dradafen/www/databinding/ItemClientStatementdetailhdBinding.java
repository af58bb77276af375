/*
 * Binds the item_client_statementdetailhd layout, another row rooted in a SwipeItemLayout, to
 * typed view fields. It carries the same amount, order, name and time text fields as the
 * statementdetail row, but it has no detail, order-number or shop containers. inflate builds the
 * view tree and hands its root to bind. bind checks ten ids in order and either returns a fully
 * populated holder or throws a NullPointerException naming the first id it could not find.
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

public final class ItemClientStatementdetailhdBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; it is the same instance as llRoot2.
   */
  private final SwipeItemLayout rootView;

  public final LinearLayout holder;

  /**
   * Looked up as a descendant with the ll_root id, so it is distinct from the SwipeItemLayout root
   * held in llRoot2.
   */
  public final LinearLayout llRoot;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be missing.
   */
  public final SwipeItemLayout llRoot2;

  public final TextView tvActamount;

  public final TextView tvAmount;

  public final TextView tvAmountowing;

  public final TextView tvCancle;

  public final TextView tvClienttype;

  public final TextView tvOrderno;

  public final TextView tvSname;

  public final TextView tvTime;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ItemClientStatementdetailhdBinding(SwipeItemLayout rootView, LinearLayout holder,
      LinearLayout llRoot, SwipeItemLayout llRoot2, TextView tvActamount, TextView tvAmount,
      TextView tvAmountowing, TextView tvCancle, TextView tvClienttype, TextView tvOrderno,
      TextView tvSname, TextView tvTime) {
    this.rootView = rootView;
    this.holder = holder;
    this.llRoot = llRoot;
    this.llRoot2 = llRoot2;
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
  public static ItemClientStatementdetailhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the result has no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientStatementdetailhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // container. The call returns the inflated root rather than the parent, and bind relies on
    // that. A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_client_statementdetailhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientStatementdetailhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.holder;
      // A null result means no view under the root has this id; breaking out keeps that id for the
      // error message.
      LinearLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // Throws ClassCastException rather than NullPointerException if the layout's root is not a
      // SwipeItemLayout.
      SwipeItemLayout llRoot2 = (SwipeItemLayout) rootView;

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

      // Only reached when all ten lookups succeeded; rootView and llRoot2 end up referring to one
      // object.
      return new ItemClientStatementdetailhdBinding((SwipeItemLayout) rootView, holder, llRoot,
          llRoot2, tvActamount, tvAmount, tvAmountowing, tvCancle, tvClienttype, tvOrderno, tvSname,
          tvTime);
    }
    // Resolves the id of the first failed lookup to a readable name such as package:id/tv_cancle,
    // so the exception points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
