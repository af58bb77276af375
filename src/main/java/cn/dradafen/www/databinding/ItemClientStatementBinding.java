/*
 * Inflates the item_client_statement layout and holds typed references to its LinearLayout root
 * and eleven child views: ten text views and one image view. inflate passes the inflated root to
 * bind. bind uses the root itself as llRoot and then looks up the children one by one, from
 * tv_balance through tv_time. The first absent child ends the search with a NullPointerException
 * naming its ID. Only when every lookup succeeds is the binding built, with the root passed both
 * as itself and as llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ItemClientStatementBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind assigns it by casting the root, so it is never
   * looked up and cannot be missing.
   */
  public final LinearLayout llRoot;

  public final TextView tvBalance;

  public final TextView tvInitamount;

  public final TextView tvInitcount;

  public final TextView tvOrderamount;

  public final TextView tvOrdercount;

  public final TextView tvOrderno;

  /**
   * Typed as ImageView despite its tv prefix, so callers get image APIs, not text APIs, from this
   * field.
   */
  public final ImageView tvOver;

  public final TextView tvPayamount;

  public final TextView tvPaycount;

  public final TextView tvRemark;

  public final TextView tvTime;

  private ItemClientStatementBinding(LinearLayout rootView, LinearLayout llRoot,
                                     TextView tvBalance, TextView tvInitamount, TextView tvInitcount,
                                     TextView tvOrderamount, TextView tvOrdercount, TextView tvOrderno,
                                     ImageView tvOver, TextView tvPayamount, TextView tvPaycount,
                                     TextView tvRemark, TextView tvTime) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvBalance = tvBalance;
    this.tvInitamount = tvInitamount;
    this.tvInitcount = tvInitcount;
    this.tvOrderamount = tvOrderamount;
    this.tvOrdercount = tvOrdercount;
    this.tvOrderno = tvOrderno;
    this.tvOver = tvOver;
    this.tvPayamount = tvPayamount;
    this.tvPaycount = tvPaycount;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemClientStatementBinding inflate(LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout_* attributes get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  public static ItemClientStatementBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
    // The parent is passed with false so it can supply layout params while inflate still returns
    // the layout root for bind to search.
    View root = inflater.inflate(R.layout.item_client_statement, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemClientStatementBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // Each lookup stores its ID in id first, so a break always leaves the failing ID behind for
      // the message below.
      id = R.id.tv_balance;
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

      id = R.id.tv_ordercount;
      TextView tvOrdercount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdercount == null) {
        break missingId;
      }

      id = R.id.tv_orderno;
      TextView tvOrderno = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderno == null) {
        break missingId;
      }

      // This lookup expects an ImageView; a differently typed view under this ID would fail with a
      // ClassCastException at this assignment instead of the missing-view error.
      id = R.id.tv_over;
      ImageView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = R.id.tv_payamount;
      TextView tvPayamount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayamount == null) {
        break missingId;
      }

      id = R.id.tv_paycount;
      TextView tvPaycount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaycount == null) {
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

      // Both casts of rootView, here and for llRoot above, throw if the root is not a
      // LinearLayout.
      return new ItemClientStatementBinding((LinearLayout) rootView, llRoot, tvBalance, tvInitamount,
          tvInitcount, tvOrderamount, tvOrdercount, tvOrderno, tvOver, tvPayamount, tvPaycount,
          tvRemark, tvTime);
    }
    // For example, if only tv_remark is absent, the nine lookups before it succeed, tv_time is
    // never reached, and the exception names tv_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
