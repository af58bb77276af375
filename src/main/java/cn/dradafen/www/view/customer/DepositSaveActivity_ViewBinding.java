/*
 * ButterKnife-style binding for DepositSaveActivity. The constructor finds each view under the
 * root, fills the activity's fields, and gives the four clickable views debouncing listeners that
 * call onViewClicked. unbind nulls the fields, detaches those listeners, and throws if called a
 * second time.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Holds the activity and the four clicked views so unbind can remove their listeners.
 */
public class DepositSaveActivity_ViewBinding implements Unbinder {
  private DepositSaveActivity target;

  private View metAmountView;
  private View bdateView;
  private View saveView;
  private View backView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set.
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
    // met_amount is both a field and a click target: it is found as a View, cast into the field,
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.met_amount, "field 'met_amount' and method 'onViewClicked'");
    target.met_amount = Utils.castView(view, R.id.met_amount, "field 'met_amount'", TextView.class);
    metAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvBdate is bound the same way, and its click opens the date picker.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    bdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The memo field is only read by save(), so it gets no listener.
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // The save button is only a click target and gets no field. A click routes to save() through
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_save_ivientoty, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails fast. It then nulls the fields and removes every
   * listener it set.
   */
  @Override
  public void unbind() {
    DepositSaveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvSave = null;
    target.toolbar = null;
    target.met_amount = null;
    target.tvBdate = null;
    target.etMemo = null;

    metAmountView.setOnClickListener(null);
    metAmountView = null;
    bdateView.setOnClickListener(null);
    bdateView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
