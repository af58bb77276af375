/*
 * Binds the title, list and refresh views of ShopBalanceActivity and sends clicks on the back view
 * to its no-argument onViewClicked. The back view is kept only in a private field here, not on the
 * activity, so that unbind can remove its listener. unbind may run once and throws on any later
 * call.
 */
package cn.dradafen.www.pad.view.usershop;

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

public class ShopBalanceActivity_ViewBinding implements Unbinder {
  private ShopBalanceActivity target;

  private View llBackView;

  @UiThread
  public ShopBalanceActivity_ViewBinding(ShopBalanceActivity target) {
    // Searches the decor view, so the activity's content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopBalanceActivity_ViewBinding(final ShopBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // This view is looked up only for its click handler, so a failed lookup names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling the stored target before clearing the fields makes a repeated unbind throw instead
    // of acting twice.
    ShopBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rlList = null;
    target.sw_layout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
