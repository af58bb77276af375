/*
 * Binds DeliverOrderActivity's views to its fields and sends clicks from five views to its single
 * onViewClicked handler. Each lookup goes through the source root, by default the window's decor
 * view, and fails through Utils when an id is missing from the layout. The clickable views are
 * remembered so unbind can clear their listeners. unbind also nulls every bound field and throws
 * if the binding was already cleared.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class DeliverOrderActivity_ViewBinding implements Unbinder {
  private DeliverOrderActivity target;

  /**
   * One reference per clickable view; ll_back and iv_saomiao have no activity field and are
   * reached only through these.
   */
  private View tvRightMoreClick;
  private View tvAllClick;
  private View tvSendClick;
  private View llBackClick;
  private View scanClick;

  public DeliverOrderActivity_ViewBinding(DeliverOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverOrderActivity_ViewBinding(final DeliverOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_more, "field 'tv_right_more' and method 'onViewClicked'");
    // tv_right_more is cast to LinearLayout, so the layout must declare a view of that type under
    // this id or the cast fails.
    target.tv_right_more = Utils.castView(view, R.id.tv_right_more, "field 'tv_right_more'", LinearLayout.class);
    tvRightMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Only a listener is attached here; the activity holds no field for the back view.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The scan icon likewise gets click handling only, through the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_saomiao, "method 'onViewClicked'");
    scanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeliverOrderActivity target = this.target;
    // Nulling target first marks the binding as cleared, so a later unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared."); {
      this.target = null;

      target.tvCenter = null;
      target.tv_right_more = null;
      target.toolbar = null;
      target.tvPack = null;
      target.lvShow = null;
      target.stickyLayout = null;
      target.tvAll = null;
      target.tvSend = null;
      target.ll_root = null;
      // Listeners are removed through the remembered views, which stay reachable after the
      // activity's fields are nulled.
      tvRightMoreClick.setOnClickListener(null);
      tvRightMoreClick = null;
      tvAllClick.setOnClickListener(null);
      tvAllClick = null;
      tvSendClick.setOnClickListener(null);
      tvSendClick = null;
      llBackClick.setOnClickListener(null);
      llBackClick = null;
      scanClick.setOnClickListener(null);
      scanClick = null;
    }
  }
}
