/*
 * Binds PromodifyInfoActivity's title, toolbar, list and refresh-layout fields from a root view
 * with ButterKnife's required lookups, which throw if an id is missing or has the wrong type. The
 * back button and the right-hand button both forward clicks to onViewClicked through debouncing
 * listeners. Both views are kept so that unbind can remove those listeners. unbind clears
 * everything once and throws on a second call.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PromodifyInfoActivity_ViewBinding implements Unbinder {
  private PromodifyInfoActivity target;

  private View view2131231249;

  private View view2131232867;

  public PromodifyInfoActivity_ViewBinding(PromodifyInfoActivity target) {
    // Uses the decor view as the root, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PromodifyInfoActivity_ViewBinding(final PromodifyInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "method 'onViewClicked'");
    view2131232867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target before anything else makes any later unbind hit the IllegalStateException.
    PromodifyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.sw_layout = null;

    // Removing the listeners drops their references to the activity before the view fields are
    // nulled.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232867.setOnClickListener(null);
    view2131232867 = null;
  }
}
