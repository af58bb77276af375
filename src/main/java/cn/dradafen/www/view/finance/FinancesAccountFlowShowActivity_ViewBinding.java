/*
 * Links the activity's annotated fields to the views in its layout for ButterKnife, and sends
 * clicks on ll_back to onViewClicked. The one-argument constructor searches the activity window's
 * decor view, and the two-argument constructor does the lookups. unbind drops every view reference
 * and the click listener, and it can run only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountFlowShowActivity_ViewBinding implements Unbinder {
  private FinancesAccountFlowShowActivity target;

  /**
   * Holds the ll_back view so unbind can remove its click listener.
   */
  private View view2131231249;

  public FinancesAccountFlowShowActivity_ViewBinding(FinancesAccountFlowShowActivity target) {
    // Searches from the whole window, so the activity's layout has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountFlowShowActivity_ViewBinding(final FinancesAccountFlowShowActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tv_save'", TextView.class);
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
    // vClientname only has to be a View, so no type is checked.
    target.vClientname = Utils.findRequiredView(source, R.id.v_clientname, "field 'vClientname'");
    target.ll_remark = Utils.findRequiredViewAsType(source, R.id.ll_remark, "field 'll_remark'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", RecyclerView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    target.lltime2 = Utils.findRequiredViewAsType(source, R.id.lltime2, "field 'lltime2'", LinearLayout.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    // DebouncingOnClickListener drops clicks that come right after one it has handled, so a quick
    // double tap on back reaches onViewClicked once.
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
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_save = null;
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
    target.lltime2 = null;
    target.tv_time2 = null;

    // Removing the listener stops the back view from holding on to target through the listener.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
