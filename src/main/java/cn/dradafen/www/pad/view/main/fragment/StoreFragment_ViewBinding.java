/*
 * Attaches a StoreFragment's view fields to views found under a root view, wires two click
 * handlers, and undoes both when unbind is called. The constructor looks up each required view by
 * id and casts it to the field's type. It keeps the two clickable views in its own fields so that
 * unbind can detach their listeners later. unbind works once after construction, and a second call
 * throws.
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

public class StoreFragment_ViewBinding implements Unbinder {
  private StoreFragment target;

  /**
   * Holds the search view only so that unbind can remove its listener.
   */
  private View view7f0801bf;

  private View view7f080144;

  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'iv_searchClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", LinearLayout.class);
    view7f0801bf = view;
    // Each accepted click is forwarded to iv_searchClick on the bound fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_searchClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'iv_addClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", LinearLayout.class);
    view7f080144 = view;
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
    StoreFragment target = this.target;
    // A null target means unbind has already run, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.iv_search = null;
    target.iv_add = null;
    target.rl_title = null;

    // Removing the listener drops the anonymous class's hold on the fragment.
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f080144.setOnClickListener(null);
    view7f080144 = null;
  }
}
