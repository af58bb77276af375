/*
 * Connects the account-change screen's views to fields on FinancesAccountChangeActivity and sends
 * clicks on six views to its single onViewClicked handler. The constructor looks up each view by
 * id under a root view, casts it, and assigns it to the activity. It keeps each clickable view in
 * its own field so that unbind can detach the listener later. unbind reverses every step, and it
 * may run only once per binding.
 */
package cn.dradafen.www.pad.view.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountChangeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind then sets it to null, and that null value
   * is how a second call is detected.
   */
  private FinancesAccountChangeActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners; the activity
   * itself holds no field for ll_back or ll_save.
   */
  private View tvOutView;

  private View tvInView;

  private View metAmountView;

  private View tvBdateView;

  private View llBackView;

  private View llSaveView;

  public FinancesAccountChangeActivity_ViewBinding(FinancesAccountChangeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountChangeActivity_ViewBinding(final FinancesAccountChangeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // A view that is both a field and a click target is found once, then cast for the field, and
    // the same instance receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    tvOutView = view;
    // Every listener forwards the clicked view to target.onViewClicked, which tells the sources
    // apart by view id; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    tvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'metAmount' and method 'onViewClicked'");
    target.metAmount = Utils.castView(view, R.id.met_amount, "field 'metAmount'", TextView.class);
    metAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // ll_back and ll_save are only click sources, so no field on the activity is assigned for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancesAccountChangeActivity target = this.target;
    // A second unbind fails fast instead of running listener removal on views that were already
    // nulled.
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

    // Listeners are removed through the saved views because the activity's fields were cleared
    // just above.
    tvOutView.setOnClickListener(null);
    tvOutView = null;
    tvInView.setOnClickListener(null);
    tvInView = null;
    metAmountView.setOnClickListener(null);
    metAmountView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
