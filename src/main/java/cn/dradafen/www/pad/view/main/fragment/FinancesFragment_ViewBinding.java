/*
 * Connects FinancesFragment to its layout. The constructor finds the pager, the title list and the
 * add button in the source view, writes them into the fragment and routes add-button taps to
 * click(). unbind() undoes this once.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

public class FinancesFragment_ViewBinding implements Unbinder {
  private FinancesFragment target;

  private View tvRightAddView;

  public FinancesFragment_ViewBinding(final FinancesFragment target, View source) {
    this.target = target;

    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", NoSlideViewPager.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right_add, "field 'tv_right_add' and method 'click'");
    target.tv_right_add = view;
    // Kept here so that unbind can still detach the listener after the fragment's field has been
    // cleared.
    tvRightAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click();
      }
    });
  }

  @Override
  public void unbind() {
    FinancesFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_pager = null;
    target.rl_title = null;
    target.tv_right_add = null;

    tvRightAddView.setOnClickListener(null);
    tvRightAddView = null;
  }
}
