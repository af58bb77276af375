/*
 * Binds the item_client_statementhd layout, whose root is a plain LinearLayout, to eleven TextView
 * fields plus the root. inflate creates the view tree from that layout and passes its root to
 * bind; bind can also be used directly on a root inflated elsewhere. bind casts the root for
 * llRoot, then checks each text view id in a fixed order. It returns the holder only if all are
 * present and otherwise throws a NullPointerException with the missing id's resource name.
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

public final class ItemClientStatementhdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it with the same object as llRoot.
   */
  private final LinearLayout rootView;

  /**
   * Not a separate child: it is the root cast to LinearLayout, so it holds the same reference as
   * rootView.
   */
  public final LinearLayout llRoot;

  public final TextView tvBalance;

  public final TextView tvInitamount;

  public final TextView tvInitcount;

  public final TextView tvOrderamount;

  public final TextView tvOrderno;

  public final TextView tvOrdernum;

  public final TextView tvOver;

  public final TextView tvPayamount;

  public final TextView tvPaynum;

  public final TextView tvRemark;

  public final TextView tvTime;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * view.
   */
  private ItemClientStatementhdBinding(LinearLayout rootView, LinearLayout llRoot,
      TextView tvBalance, TextView tvInitamount, TextView tvInitcount, TextView tvOrderamount,
      TextView tvOrderno, TextView tvOrdernum, TextView tvOver, TextView tvPayamount,
      TextView tvPaynum, TextView tvRemark, TextView tvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
    this.tvInitamount = tvInitamount;
    this.tvInitcount = tvInitcount;
    this.tvOrderamount = tvOrderamount;
    this.tvOrderno = tvOrderno;
    this.tvOrdernum = tvOrdernum;
    this.tvOver = tvOver;
    this.tvPayamount = tvPayamount;
    this.tvPaynum = tvPaynum;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientStatementhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientStatementhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params for that parent
    // while still returning the root itself for bind. A manual addView follows when asked, which
    // requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_client_statementhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientStatementhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned and needs no null check. If the root is not a
      // LinearLayout it throws ClassCastException instead of reaching the missing-id path.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_balance;
      // findChildViewById searches beneath the root and gives null when no view has the id, ending
      // the block with id still set.
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_initamount;
      TextView tvInitamount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitamount == null) {
        break missingId;
      }

      id = R.id.tv_initcount;
      TextView tvInitcount = ViewBindings.findChildViewById(rootView, id);
      if (tvInitcount == null) {
        break missingId;
      }

      id = R.id.tv_orderamount;
      TextView tvOrderamount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderamount == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      id = R.id.tv_ordernum;
      TextView tvOrdernum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdernum == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_paynum;
      TextView tvPaynum = ViewBindings.findChildViewById(rootView, id);
      if (tvPaynum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all eleven text views were found; rootView and llRoot are the same
      // LinearLayout.
      return new ItemClientStatementhdBinding((LinearLayout) rootView, llRoot, tvBalance,
          tvInitamount, tvInitcount, tvOrderamount, tvOrderno, tvOrdernum, tvOver, tvPayamount,
          tvPaynum, tvRemark, tvTime);
    }
    // Maps the id left by the failed step to its resource name; for example a missing tv_remark
    // gives a name ending in id/tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    // Later ids are never checked after a miss, so the message names only the first absent view in
    // lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
