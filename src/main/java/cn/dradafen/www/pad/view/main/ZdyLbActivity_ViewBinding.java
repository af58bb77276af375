/*
 * Binds ZdyLbActivity's views for ButterKnife: it finds the title text, the search view and the
 * list by id, and links the back and require views to the activity's click methods through
 * debouncing listeners. unbind() clears those fields and listeners so the views no longer reach
 * the activity, and it may run only once.
 */
package cn.dradafen.www.pad.view.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ZdyLbActivity_ViewBinding implements Unbinder {
  private ZdyLbActivity target;

  private View viewLlBack;

  private View viewBtnRequire;

  public ZdyLbActivity_ViewBinding(ZdyLbActivity target) {
    // The window's decor view is searched, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ZdyLbActivity_ViewBinding(final ZdyLbActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_right_search = Utils.findRequiredView(source, R.id.tv_right_search, "field 'tv_right_search'");
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the member in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'll_backClick'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ll_backClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_require, "method 'btn_requireClick'");
    viewBtnRequire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_requireClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZdyLbActivity target = this.target;
    // A second unbind() throws instead of failing on the listeners that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_search = null;
    target.rl_list = null;

    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewBtnRequire.setOnClickListener(null);
    viewBtnRequire = null;
  }
}
