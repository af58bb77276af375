/*
 * Attaches a BatchSRListActivity to its layout. The constructor looks up the required views in the
 * source view and stores them in the activity's fields. It gives the start date, end date, back
 * container and export view each a debounced listener that calls onViewClicked. unbind clears the
 * fields, removes every listener and throws if it is called a second time.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BatchSRListActivity_ViewBinding implements Unbinder {
  private BatchSRListActivity target;

  /**
   * These four references keep the clickable views so unbind can remove their listeners; only
   * tvBdate and tvEdate are also activity fields.
   */
  private View view2131232282;

  private View view2131232451;

  private View view2131231249;

  private View view2131233039;

  public BatchSRListActivity_ViewBinding(BatchSRListActivity target) {
    // The decor view lets the lookup reach any id in the window.
    this(target, target.getWindow().getDecorView());
  }

  public BatchSRListActivity_ViewBinding(final BatchSRListActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // The same found view is cast into tvBdate and given the listener, so the field and the
    // clickable view are one instance.
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tvBdate' and method 'onViewClicked'");
    target.tvBdate = Utils.castView(view, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    view2131232282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tvEdate' and method 'onViewClicked'");
    target.tvEdate = Utils.castView(view, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    view2131232451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_toexcel is looked up only for its click here, since this activity keeps no field for it,
    // unlike BatchInfoActivity.
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "method 'onViewClicked'");
    view2131233039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BatchSRListActivity target = this.target;
    // A second unbind fails instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvBdate = null;
    target.tvEdate = null;

    // Removing the listeners releases the reference chain from each view through its listener to
    // the activity.
    view2131232282.setOnClickListener(null);
    view2131232282 = null;
    view2131232451.setOnClickListener(null);
    view2131232451 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
  }
}
