/*
 * Connects AreaCodeFragment to its inflated layout. The constructor looks up the title, the
 * toolbar and both lists by id, stores them in the fragment's fields and routes clicks on the back
 * row to onViewClicked. unbind reverses this by nulling those fields and removing the click
 * listener, and it may be called only once.
 */
package cn.dradafen.www.view.photo.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class AreaCodeFragment_ViewBinding implements Unbinder {
  private AreaCodeFragment target;

  /**
   * Kept only so unbind can detach the listener set in the constructor.
   */
  private View llBackView;

  public AreaCodeFragment_ViewBinding(final AreaCodeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.rl_list2 = Utils.findRequiredViewAsType(source, R.id.rl_view2, "field 'rl_list2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AreaCodeFragment target = this.target;
    // Clearing target first makes a second unbind fail at this check instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.toolbar = null;
    target.rl_list = null;
    target.rl_list2 = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
