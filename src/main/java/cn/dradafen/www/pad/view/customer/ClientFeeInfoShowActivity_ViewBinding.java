/*
 * Finds the views of a fee detail screen by resource id, stores them in fields of the given
 * ClientFeeInfoShowActivity, and sends clicks on the "more" view and the back area to its
 * onViewClicked. The constructor does all the lookups and wiring in one pass. unbind undoes it,
 * clearing every field it set and detaching both listeners, and may run once per binding.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public class ClientFeeInfoShowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  private ClientFeeInfoShowActivity target;

  /**
   * This field and llBackView keep the clickable views reachable after unbind nulls the activity's
   * fields. ll_back has no activity field at all, so llBackView is its only handle.
   */
  private View tvRightMoreView;

  private View llBackView;

  /**
   * Searches the whole window decor, so this must run after the content view is set. Otherwise the
   * first required lookup finds nothing and throws.
   */
  public ClientFeeInfoShowActivity_ViewBinding(ClientFeeInfoShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClientFeeInfoShowActivity_ViewBinding(final ClientFeeInfoShowActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A layout that drops or retypes one of these
    // views therefore fails here, not later with a null field.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tv_right_more' and method 'onViewClicked'");
    target.tv_right_more = view;
    tvRightMoreView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_fname = Utils.findRequiredViewAsType(source, R.id.tv_fname, "field 'tv_fname'", TextView.class);
    target.tv_uname = Utils.findRequiredViewAsType(source, R.id.tv_uname, "field 'tv_uname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tv_balanceamount = Utils.findRequiredViewAsType(source, R.id.tv_balanceamount, "field 'tv_balanceamount'", TextView.class);
    target.tv_curramount = Utils.findRequiredViewAsType(source, R.id.tv_curramount, "field 'tv_curramount'", TextView.class);
    target.tv_balanceamount2 = Utils.findRequiredViewAsType(source, R.id.tv_balanceamount2, "field 'tv_balanceamount2'", TextView.class);
    target.tv_curramount2 = Utils.findRequiredViewAsType(source, R.id.tv_curramount2, "field 'tv_curramount2'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv_opttime = Utils.findRequiredViewAsType(source, R.id.tv_opttime, "field 'tv_opttime'", TextView.class);
    target.ll_opttime = Utils.findRequiredViewAsType(source, R.id.ll_opttime, "field 'll_opttime'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ll_aguid = Utils.findRequiredViewAsType(source, R.id.ll_aguid, "field 'll_aguid'", LinearLayout.class);
    target.rl_show = Utils.findRequiredViewAsType(source, R.id.rl_show, "field 'rl_show'", RecycleInScrollView.class);
    target.tv_shop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tv_shop'", TextView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_up = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'll_up'", LinearLayout.class);
    target.ll_amount = Utils.findRequiredViewAsType(source, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
    target.tvClientname1 = Utils.findRequiredViewAsType(source, R.id.tv_clientname1, "field 'tvClientname1'", TextView.class);
    target.tvClientname = Utils.findRequiredViewAsType(source, R.id.tv_clientname, "field 'tvClientname'", TextView.class);
    target.tv_aname = Utils.findRequiredViewAsType(source, R.id.tv_aname, "field 'tv_aname'", TextView.class);
    // Looked up only to attach the listener; the description names no field because the activity
    // keeps none.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClientFeeInfoShowActivity target = this.target;
    // this.target is cleared before anything else, so any second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_more = null;
    target.tv_fname = null;
    target.tv_uname = null;
    target.tv_phone = null;
    target.tvAmount = null;
    target.tv_balanceamount = null;
    target.tv_curramount = null;
    target.tv_balanceamount2 = null;
    target.tv_curramount2 = null;
    target.tvTime = null;
    target.tv_opttime = null;
    target.ll_opttime = null;
    target.tvRemark = null;
    target.ll_aguid = null;
    target.rl_show = null;
    target.tv_shop = null;
    target.ll_root = null;
    target.ll_up = null;
    target.ll_amount = null;
    target.tvClientname1 = null;
    target.tvClientname = null;
    target.tv_aname = null;

    // Removing the listeners drops their captured reference to the activity. This works through
    // the private copies because the matching activity field is already null.
    tvRightMoreView.setOnClickListener(null);
    tvRightMoreView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
