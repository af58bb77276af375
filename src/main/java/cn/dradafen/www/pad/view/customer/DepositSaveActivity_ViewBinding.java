/*
 * Connects DepositSaveActivity's annotated fields and click handler to its layout views, and
 * undoes that wiring on unbind. The constructor looks up each required view, throwing if it is
 * absent or of the wrong type, and assigns it to the activity field. For the four clickable views
 * it installs a debouncing listener that forwards every click to onViewClicked. Those four views
 * are kept in fields so that unbind can detach their listeners.
 */
package cn.dradafen.www.pad.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DepositSaveActivity_ViewBinding implements Unbinder {
  private DepositSaveActivity target;

  private View view2131231249;
  private View view2131232282;
  private View view2131232899;
  private View view2131231714;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public DepositSaveActivity_ViewBinding(DepositSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DepositSaveActivity_ViewBinding(final DepositSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'met_amount' and method 'onViewClicked'");
    target.met_amount = Utils.castView(view, R.id.met_amount, "field 'met_amount'", TextView.class);
    view2131231714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    view2131232282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // The save and back views are bound only for clicks and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "method 'onViewClicked'");
    view2131232899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DepositSaveActivity target = this.target;
    // A second unbind throws. Clearing target first is what marks the bindings as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.met_amount = null;
    target.tvBdate = null;
    target.etMemo = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // forwarding callbacks.
    view2131231714.setOnClickListener(null);
    view2131231714 = null;
    view2131232282.setOnClickListener(null);
    view2131232282 = null;
    view2131232899.setOnClickListener(null);
    view2131232899 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
