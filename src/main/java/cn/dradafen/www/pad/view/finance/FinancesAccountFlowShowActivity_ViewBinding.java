/*
 * Connects the activity's annotated fields to views in its layout and routes ll_back clicks to
 * onViewClicked. The constructor fills each field from the source view, and unbind nulls them and
 * detaches the click listener. unbind may run only once, because a second call finds target
 * already null and throws.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountFlowShowActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses the null as its already-unbound
   * marker.
   */
  private FinancesAccountFlowShowActivity target;

  /**
   * Kept only so unbind can remove the click listener from ll_back.
   */
  private View view1450;

  /**
   * Uses the window's decor view as the root, so views are looked up across the whole activity
   * layout.
   */
  public FinancesAccountFlowShowActivity_ViewBinding(FinancesAccountFlowShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountFlowShowActivity_ViewBinding(final FinancesAccountFlowShowActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the layout lacks the id or the view has
    // another type, so the layout and the field declarations must stay in step.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvAname = Utils.findRequiredViewAsType(source, R.id.tv_aname, "field 'tvAname'", TextView.class);
    target.tvFname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tvFname'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvBalanceamount = Utils.findRequiredViewAsType(source, R.id.tv_balanceamount, "field 'tvBalanceamount'", TextView.class);
    target.tv_curramount = Utils.findRequiredViewAsType(source, R.id.tv_curramount, "field 'tv_curramount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvClientname1 = Utils.findRequiredViewAsType(source, R.id.tv_clientname1, "field 'tvClientname1'", TextView.class);
    target.tvClientname = Utils.findRequiredViewAsType(source, R.id.tv_clientname, "field 'tvClientname'", TextView.class);
    target.llClientname = Utils.findRequiredViewAsType(source, R.id.ll_clientname, "field 'llClientname'", LinearLayout.class);
    // vClientname is declared as a plain View, so no type check is applied.
    target.vClientname = Utils.findRequiredView(source, R.id.v_clientname, "field 'vClientname'");
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RecyclerView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
    // The description names the method for the error raised when ll_back is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view1450 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAccountFlowShowActivity target = this.target;
    // Reached by a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.tvCenter = null;
    target.tvAname = null;
    target.tvFname = null;
    target.tvShop = null;
    target.tvAccountType = null;
    target.tvAmount = null;
    target.tvBalanceamount = null;
    target.tv_curramount = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.tvClientname1 = null;
    target.tvClientname = null;
    target.llClientname = null;
    target.vClientname = null;
    target.ll_remark = null;
    target.iv_image = null;
    target.tv_uname = null;
    target.tv_save = null;

    // Detached so the view no longer holds the listener that refers to target.
    view1450.setOnClickListener(null);
    view1450 = null;
  }
}
