/*
 * Connects DeliverDetailActivity's fields and click handling to its layout. The title, pack text,
 * pinned-header list, root layout, swipe-refresh layout and "more" view are found by id, cast and
 * stored on the activity. The "more", back, share and print views each forward clicks through a
 * debouncing listener to onViewClicked. unbind clears those fields and listeners exactly once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.PinnedHeaderExpandableListView;

public class DeliverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards signals that the bindings are gone.
   */
  private DeliverDetailActivity target;

  /**
   * References to the four click targets, kept only so unbind can remove their listeners.
   */
  private View view2131231249;

  private View view2131232939;

  private View view2131232603;

  private View view2131232773;

  @UiThread
  public DeliverDetailActivity_ViewBinding(DeliverDetailActivity target) {
    // Roots the lookups at the window's decor view, which requires the activity's content to be in
    // place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverDetailActivity_ViewBinding(final DeliverDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.tv_pack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tv_pack'", TextView.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", PinnedHeaderExpandableListView.class);
    // The view with id ll_root is stored in the field ll_root_add.
    target.ll_root_add = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root_add'", LinearLayout.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    // "More" is the only view here that is both kept as a field and wired for clicks.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tv_more' and method 'onViewClicked'");
    target.tv_more = Utils.castView(view, R.id.tv_more, "field 'tv_more'", TextView.class);
    view2131232603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back, share and print get listeners but no activity field, so the activity can tell them
    // apart only by view id inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131232939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_print, "method 'onViewClicked'");
    view2131232773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverDetailActivity target = this.target;
    // Repeating unbind throws, since the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the six fields set in the constructor are cleared; the click-only views never had
    // fields.
    target.tvCenter = null;
    target.tv_pack = null;
    target.lvShow = null;
    target.ll_root_add = null;
    target.sw_layout = null;
    target.tv_more = null;

    // Detaching each stored listener drops the last link from these views back to the activity.
    view2131232603.setOnClickListener(null);
    view2131232603 = null;
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232939.setOnClickListener(null);
    view2131232939 = null;
    view2131232773.setOnClickListener(null);
    view2131232773 = null;
  }
}
