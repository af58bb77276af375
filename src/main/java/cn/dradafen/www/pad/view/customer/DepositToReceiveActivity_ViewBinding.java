/*
 * Connects DepositToReceiveActivity to its layout by looking up each view field by id and casting
 * it to its type. The date text, save button and back area get debounced click listeners, and all
 * three call onViewClicked. Those three views are kept so that unbind can detach their listeners
 * and null every reference.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositToReceiveActivity_ViewBinding implements Unbinder {
  private DepositToReceiveActivity target;

  private View view7f08061a;

  private View view7f080883;

  private View view7f080211;

  public DepositToReceiveActivity_ViewBinding(DepositToReceiveActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DepositToReceiveActivity_ViewBinding(final DepositToReceiveActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, with the quoted field name in its message, when the id is
    // missing or the view is of another type.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_des_amount = Utils.findRequiredViewAsType(source, R.id.tv_des_amount, "field 'tv_des_amount'", TextView.class);
    target.tv_res_amount = Utils.findRequiredViewAsType(source, R.id.tv_res_amount, "field 'tv_res_amount'", TextView.class);
    // tv_bdate is both a bound field and a click source, so it is found once, then cast and wired.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    view7f08061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    target.ll_add_money = Utils.findRequiredViewAsType(source, R.id.ll_add_money, "field 'll_add_money'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "method 'onViewClicked'");
    view7f080883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DepositToReceiveActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_des_amount = null;
    target.tv_res_amount = null;
    target.tvBdate = null;
    target.etMemo = null;
    target.ll_add_money = null;
    target.scrollView = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the released activity.
    view7f08061a.setOnClickListener(null);
    view7f08061a = null;
    view7f080883.setOnClickListener(null);
    view7f080883 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
