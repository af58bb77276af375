/*
 * Looks up the list activity's views by id under a root view, stores them in its fields, and sends
 * clicks on tv_right_btn and ll_back to onViewClicked through debouncing listeners. The two
 * clickable views are kept so that unbind can detach their listeners and clear every field it set.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class FinancesAccountListActivity_ViewBinding implements Unbinder {
  private FinancesAccountListActivity target;

  private View view7f080211;

  private View view7f080863;

  /**
   * Uses the activity's decor view as the search root, so each id must exist somewhere in the
   * window.
   */
  public FinancesAccountListActivity_ViewBinding(FinancesAccountListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinancesAccountListActivity_ViewBinding(final FinancesAccountListActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups fail with the quoted field description when an id is missing from the
    // layout.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onViewClicked'");
    target.tvRightBtn = Utils.castView(view, R.id.tv_right_btn, "field 'tvRightBtn'", ImageView.class);
    view7f080863 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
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
    FinancesAccountListActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tvRightBtn = null;
    target.rl_list = null;
    target.sw_layout = null;

    // The listeners are detached as well, since each one holds a reference to the target activity.
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
