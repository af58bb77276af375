/*
 * Binds BuyListFragment's pager, title list and two header buttons from its layout. Taps on the
 * search and add buttons are routed through debouncing listeners to iv_searchClick and
 * iv_addClick. unbind() works once: it nulls the four fragment fields and then detaches both
 * listeners, and a second call throws IllegalStateException.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public class BuyListFragment_ViewBinding implements Unbinder {
  private BuyListFragment target;

  private View ivSearchView;
  private View ivAddView;

  public BuyListFragment_ViewBinding(final BuyListFragment target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
    // The header button ids are bound as LinearLayout, so the layout must use that class or a
    // subclass under iv_search and iv_add.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'iv_searchClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", LinearLayout.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'iv_addClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", LinearLayout.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_addClick();
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.iv_search = null;
    target.iv_add = null;
    target.rl_title = null;

    // Detaching the listeners drops the captured fragment reference that the views would otherwise
    // keep.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
