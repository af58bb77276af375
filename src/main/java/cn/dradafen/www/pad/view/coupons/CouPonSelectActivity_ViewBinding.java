/*
 * Connects CouPonSelectActivity to its layout. The constructor looks up the search box, grid and
 * refresh layout into the activity's fields and sends taps on back and the two save buttons to
 * onViewClicked; unbind undoes both.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

public class CouPonSelectActivity_ViewBinding implements Unbinder {
  private CouPonSelectActivity target;

  /**
   * Kept only so unbind can detach this listener; the same holds for saveAddView and saveView.
   */
  private View backView;

  private View saveAddView;

  private View saveView;

  /**
   * Uses the window's decor view as the root, so ids are looked up across the whole activity
   * content.
   */
  public CouPonSelectActivity_ViewBinding(CouPonSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouPonSelectActivity_ViewBinding(final CouPonSelectActivity target, View source) {
    this.target = target;

    View view;
    target.et_customer = Utils.findRequiredViewAsType(source, R.id.et_customer, "field 'et_customer'", ClearEditTextRed.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops repeated taps in quick succession, so a double tap cannot
    // run the finish path twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "method 'onViewClicked'");
    saveAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CouPonSelectActivity target = this.target;
    // A second unbind throws instead of passing silently; clearing target first marks the binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, activity code that runs later, such as the delayed refresh
    // runnable, must check them for null.
    target.et_customer = null;
    target.rl_list = null;
    target.sw_layout = null;

    backView.setOnClickListener(null);
    backView = null;
    saveAddView.setOnClickListener(null);
    saveAddView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
