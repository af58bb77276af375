/*
 * Connects a TemplateListActivity to its layout. The constructor looks up two RecyclerViews, a
 * SwipeRefreshLayout and the title TextView by id and stores them in the activity's fields. It
 * then gives the back and save views debounced click listeners that both forward to onViewClicked.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set. unbind undoes each step and works only once.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TemplateListActivity_ViewBinding implements Unbinder {
  private TemplateListActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View view2131231249;

  /**
   * Kept for the same reason, for the save view.
   */
  private View view2131231874;

  @UiThread
  public TemplateListActivity_ViewBinding(TemplateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemplateListActivity_ViewBinding(final TemplateListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails naming the field when the id is absent or the view has another
    // type, so a layout change shows up at bind time.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.lv_main, "field 'lvMain'", RecyclerView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view2131231874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemplateListActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_list = null;
    target.sw_layout = null;
    target.lvMain = null;
    target.tvCenter = null;

    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131231874.setOnClickListener(null);
    view2131231874 = null;
  }
}
