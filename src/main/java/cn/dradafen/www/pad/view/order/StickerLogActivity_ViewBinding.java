/*
 * Connects a StockLogActivity's title, list and refresh layout fields to views found in the source
 * view, and sends clicks on the back button to onViewClicked. The single-argument constructor
 * searches the activity window's decor view. unbind nulls those fields and detaches the click
 * listener. It may run only once: a second call finds target already cleared and throws.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class StickerLogActivity_ViewBinding implements Unbinder {
  private StickerLogActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor attached to the back
   * button.
   */
  private View view7f0a01e3;

  public StickerLogActivity_ViewBinding(StickerLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerLogActivity_ViewBinding(final StickerLogActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f0a01e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StickerLogActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind fails here before it touches any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.rlList = null;
    target.swLayout = null;

    view7f0a01e3.setOnClickListener(null);
    view7f0a01e3 = null;
  }
}
