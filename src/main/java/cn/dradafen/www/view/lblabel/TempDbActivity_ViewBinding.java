/*
 * Binds a TempDbActivity's title text, list and swipe-refresh layout to its fields, routes taps on
 * the back control to its click handler, and reverses both in unbind. The constructor looks up
 * each view under the given root and stores it on the activity. unbind clears those same fields
 * and the listener, and it can succeed only once for each binding.
 */
package cn.dradafen.www.view.lblabel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class TempDbActivity_ViewBinding implements Unbinder {
  private TempDbActivity target;

  private View llBackView;

  public TempDbActivity_ViewBinding(TempDbActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public TempDbActivity_ViewBinding(final TempDbActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lvMain = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'lvMain'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed through, so a single handler can tell which control was
        // clicked.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TempDbActivity target = this.target;
    // A second call to unbind fails here, because the target reference is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lvMain = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
