/*
 * Connects IntegralSaveActivity's six annotated view fields and its onViewClicked handler to the
 * views in the layout, and undoes that on unbind. The constructor looks up each id through Utils,
 * which fails on a missing or wrongly typed view. Clicks on the save button and the back area
 * reach onViewClicked through DebouncingOnClickListener. unbind clears every field and listener
 * and may run only once.
 */
package cn.dradafen.www.view.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class IntegralSaveActivity_ViewBinding implements Unbinder {
  private IntegralSaveActivity target;

  /**
   * Kept so unbind can detach the save listener.
   */
  private View viewSave;

  private View viewBack;

  public IntegralSaveActivity_ViewBinding(IntegralSaveActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralSaveActivity_ViewBinding(final IntegralSaveActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.met_integral = Utils.findRequiredViewAsType(source, R.id.met_integral, "field 'met_integral'", EditText.class);
    target.etMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etMemo'", EditText.class);
    // One lookup serves both the llSave field and the click handler.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // The back area has no field and is bound only for clicks.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralSaveActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.met_integral = null;
    target.etMemo = null;
    target.llSave = null;
    target.ll_bottom = null;
    target.ll_root = null;

    // Removing the listeners releases the anonymous classes that hold target.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
