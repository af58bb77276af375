/*
 * Connects ProperSearchActivity to its layout. The constructor looks up two required views into
 * the activity's fields and attaches click listeners to three more, which forward to
 * closeActivity, resettingClick and confirmClick. unbind reverses all of this. The one-argument
 * constructor searches the window's decor view, so the activity's content must already be set when
 * it runs. A missing view makes the constructor throw, with a message that names the field or
 * method that needed it.
 */
package cn.dradafen.www.pad.view.good;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

/**
 * Binds the views and listeners that ProperSearchActivity declares with ButterKnife annotations.
 */
public class ProperSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A second unbind call then finds null and throws.
   */
  private ProperSearchActivity target;

  /**
   * Kept only so unbind can remove the listener from the cancel view.
   */
  private View view2131231154;
  private View tvResetView;
  private View tvConfirmView;

  public ProperSearchActivity_ViewBinding(ProperSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProperSearchActivity_ViewBinding(final ProperSearchActivity target, View source) {
    this.target = target;

    View view;
    target.rl_view = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_view'", RecyclerView.class);
    target.sticky_layout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'sticky_layout'", StickyHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_remark_dialog_cancer, "method 'closeActivity'");
    view2131231154 = view;
    // The listener is debounced, so a rapid second tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeActivity(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'resettingClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resettingClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirmClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProperSearchActivity target = this.target;
    // Guards against unbinding twice, which would otherwise fail later on the nulled view
    // references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_view = null;
    target.sticky_layout = null;

    view2131231154.setOnClickListener(null);
    view2131231154 = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
