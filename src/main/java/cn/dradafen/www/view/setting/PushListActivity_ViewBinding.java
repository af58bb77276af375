/*
 * Binds PushListActivity's views and click handling to its layout. The constructor looks up each
 * required view and assigns it to the activity's fields. It routes clicks on four views to the
 * single onViewClicked method and keeps its own references to those clickable views. unbind
 * reverses this once: it nulls the activity's fields and detaches the listeners so the activity
 * and its views can be released.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class PushListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the bindings as already released.
   */
  private PushListActivity target;

  /**
   * Kept only so unbind can remove the click listeners; ll_back is bound to the click method
   * without a matching activity field.
   */
  private View llSaveView;
  private View tvBdateView;
  private View tvEdateView;
  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window.
   */
  public PushListActivity_ViewBinding(PushListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushListActivity_ViewBinding(final PushListActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has a different type, and the quoted
    // description names the missing binding.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    // All four listeners forward to the same onViewClicked, which tells the views apart by id; the
    // debouncing wrapper drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bdate, "field 'tv_bdate' and method 'onViewClicked'");
    target.tv_bdate = Utils.castView(view, R.id.tv_bdate, "field 'tv_bdate'", TextView.class);
    tvBdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edate, "field 'tv_edate' and method 'onViewClicked'");
    target.tv_edate = Utils.castView(view, R.id.tv_edate, "field 'tv_edate'", TextView.class);
    tvEdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushListActivity target = this.target;
    // A second call throws rather than passing silently, since the target reference was already
    // cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.ll_save = null;
    target.tv_bdate = null;
    target.tv_edate = null;

    llSaveView.setOnClickListener(null);
    llSaveView = null;
    tvBdateView.setOnClickListener(null);
    tvBdateView = null;
    tvEdateView.setOnClickListener(null);
    tvEdateView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
