/*
 * Attaches a BatchInfoActivity to its layout. The constructor looks up each required view inside
 * the source view and stores it in the matching activity field. It also gives the export icon and
 * the back container a debounced click listener that forwards to the activity's onViewClicked. A
 * lookup fails with a message naming the field when the id is absent or the view has another type.
 * unbind reverses everything once: it clears the fields, removes both listeners and drops the view
 * references.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BatchInfoActivity_ViewBinding implements Unbinder {
  private BatchInfoActivity target;

  /**
   * Kept only so unbind can detach the export icon's listener after the activity's own field has
   * been cleared.
   */
  private View view2131233039;

  /**
   * The back container has no field on the activity, so this reference is the only way unbind can
   * reach it.
   */
  private View view2131231249;

  public BatchInfoActivity_ViewBinding(BatchInfoActivity target) {
    // The decor view spans the whole window, so ids anywhere in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public BatchInfoActivity_ViewBinding(final BatchInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.tvBdate = Utils.findRequiredViewAsType(source, R.id.tv_bdate, "field 'tvBdate'", TextView.class);
    target.tvEdate = Utils.findRequiredViewAsType(source, R.id.tv_edate, "field 'tvEdate'", TextView.class);
    // Looked up once as a plain View, so the same instance both fills tv_toexcel and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "field 'tv_toexcel' and method 'onViewClicked'");
    target.tv_toexcel = Utils.castView(view, R.id.tv_toexcel, "field 'tv_toexcel'", ImageView.class);
    view2131233039 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked once.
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
  }

  @Override
  public void unbind() {
    BatchInfoActivity target = this.target;
    // A second unbind is rejected instead of silently nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_date = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tvBdate = null;
    target.tvEdate = null;
    target.tv_toexcel = null;

    // The listeners are removed as well as the references, so the views stop holding the anonymous
    // listeners, which in turn capture the activity.
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
  }
}
