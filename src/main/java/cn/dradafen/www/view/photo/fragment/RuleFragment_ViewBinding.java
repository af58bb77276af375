/*
 * Binds RuleFragment's view fields from an already inflated root view and sends clicks on
 * tv_right_btn and ll_back to the fragment's onViewClicked(View). unbind undoes both steps. Each
 * lookup is required, so a layout that lacks one of these ids fails inside the constructor. A
 * second unbind call throws, because target is already null by then.
 */
package cn.dradafen.www.view.photo.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.edittext.ClearEditText;

public class RuleFragment_ViewBinding implements Unbinder {
  /**
   * Kept so that unbind can clear the fragment's fields. It becomes null after the first unbind,
   * and that is how a repeated call is detected.
   */
  private RuleFragment target;

  private View view7f080211;

  private View view7f080863;

  public RuleFragment_ViewBinding(final RuleFragment target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", ClearEditText.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rl_list'", RecyclerView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // tv_right_btn is both a bound field and a click source. The view is found once untyped, then
    // cast for the field and also stored so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    view7f080863 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks. Both handlers pass the
    // clicked view, so onViewClicked can tell the two sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ll_back has a click method here but no field. It is stored only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    RuleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.rl_list = null;
    target.sw_layout = null;
    target.tv_right_btn = null;
    target.tvCenter = null;
    target.toolbar = null;

    // Removing the listeners drops the fragment reference that each anonymous listener captured.
    view7f080863.setOnClickListener(null);
    view7f080863 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
  }
}
