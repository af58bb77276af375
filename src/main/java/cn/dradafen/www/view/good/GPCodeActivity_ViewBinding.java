/*
 * Binds GPCodeActivity's four view fields from the root view and wires two debounced clicks:
 * tv_right_btn to onViewClicked and ll_back to onViewBackClicked. Neither handler receives the
 * clicked view. unbind nulls the fields and detaches both listeners, and a repeated call throws
 * because target is cleared first.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GPCodeActivity_ViewBinding implements Unbinder {
  private GPCodeActivity target;

  private View view360;

  private View view361;

  public GPCodeActivity_ViewBinding(GPCodeActivity activity) {
    // The decor view is the search root, so views anywhere in the activity's layout are found.
    this(activity, activity.getWindow().getDecorView());
  }

  public GPCodeActivity_ViewBinding(final GPCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lv_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // tv_right_btn is looked up once, cast for the field, and the same view then gets the add
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    view360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewBackClicked'");
    view361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable for clearing its fields after this.target is
    // nulled.
    GPCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.lv_list = null;
    target.sw_layout = null;
    target.tv_right_btn = null;

    // Detaching the listeners stops the views from holding the anonymous listeners that point back
    // to the activity.
    view360.setOnClickListener(null);
    view360 = null;
    view361.setOnClickListener(null);
    view361 = null;
  }
}
