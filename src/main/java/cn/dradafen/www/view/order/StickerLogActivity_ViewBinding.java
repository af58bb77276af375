/*
 * Binds StickerLogActivity's title text, right-side image, list and swipe-refresh layout from the
 * inflated view tree, and sends clicks on the back area to the activity's onViewClicked. The
 * constructor must run before the activity touches those fields. unbind then nulls them and
 * detaches the click listener, and it may be called only once.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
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
   * Back-area view, held only so unbind can detach its click listener again.
   */
  private View llBackView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this runs.
   */
  public StickerLogActivity_ViewBinding(StickerLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StickerLogActivity_ViewBinding(final StickerLogActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_right_btn = Utils.findRequiredViewAsType(source, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StickerLogActivity target = this.target;
    // A second unbind fails here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenter = null;
    target.tv_right_btn = null;
    target.rlList = null;
    target.swLayout = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
