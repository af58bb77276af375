/*
 * Connects FinancesAccountChangeActivity's fields to the views in its layout and sends clicks on
 * six of those views to onViewClicked. The constructor looks up each view by id in the source tree
 * and stores the views that get listeners, and unbind() later clears the fields and detaches those
 * listeners. Each lookup is required, so a layout that lacks one of these ids fails at bind time,
 * with an error message that names the field or method.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the bound target and the six clickable views so unbind() can detach their listeners.
 */
public class FinancesAccountChangeActivity_ViewBinding implements Unbinder {
  private FinancesAccountChangeActivity target;

  private View view7f0807c4;

  private View view7f080714;

  private View view7f0803e2;

  private View view7f08061a;

  private View view7f080211;

  private View view7f080318;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public FinancesAccountChangeActivity_ViewBinding(FinancesAccountChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every clickable view gets a DebouncingOnClickListener, which ignores a second click that
   * arrives at almost the same time, and each one calls onViewClicked. onViewClicked tells them
   * apart by view id. ll_back and ll_save have no field on the target and are kept only so their
   * listeners can be removed.
   */
  public FinancesAccountChangeActivity_ViewBinding(final FinancesAccountChangeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    view7f0807c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    view7f080714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    view7f0803e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    view7f08061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    view7f080318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Can run only once. A second call throws IllegalStateException because target has already been
   * set to null. The target's view fields are cleared first, then each stored view's listener is
   * removed and its reference dropped.
   */
  @Override
  public void unbind() {
    FinancesAccountChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvOut = null;
    target.tvIn = null;
    target.tvAmount = null;
    target.metAmount = null;
    target.etMemo = null;
    target.tv_bdate = null;
    target.scrollView = null;

    view7f0807c4.setOnClickListener(null);
    view7f0807c4 = null;
    view7f080714.setOnClickListener(null);
    view7f080714 = null;
    view7f0803e2.setOnClickListener(null);
    view7f0803e2 = null;
    view7f08061a.setOnClickListener(null);
    view7f08061a = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080318.setOnClickListener(null);
    view7f080318 = null;
  }
}
