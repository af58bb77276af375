/*
 * Connects DeliverReport3DetailActivity's view fields to the views of its layout and routes clicks
 * on six of them to onViewClicked. The constructor looks up every id once and throws if any view
 * is absent or of the wrong type. It keeps the clickable views in fields. unbind may run only
 * once; it clears the activity's fields and then detaches those listeners.
 */
package cn.dradafen.www.view.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.groupedadapter.widget.StickyHeaderLayout;

public class DeliverReport3DetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private DeliverReport3DetailActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the activity fields
   * are nulled.
   */
  private View llBackView;
  private View llAllView;
  private View tvAllView;
  private View tvSendView;
  private View tvDesignatedSendView;
  private View tvToexcelView;

  /**
   * Searches the activity's decor view, so the content view must already be set; otherwise the
   * first required lookup throws.
   */
  public DeliverReport3DetailActivity_ViewBinding(DeliverReport3DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliverReport3DetailActivity_ViewBinding(final DeliverReport3DetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message thrown when R.id.ll_back is absent
    // from source.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // Every listener here is Butter Knife's debouncing one, which drops further clicks until a
    // re-enable posted to the main thread has run; the five clickable views below repeat this
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only assigned, so nothing about them is kept for unbind.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.lv_show = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lv_show'", RecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.sticky_layout, "field 'stickyLayout'", StickyHeaderLayout.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'll_all' and method 'onViewClicked'");
    target.ll_all = Utils.castView(view, R.id.ll_all, "field 'll_all'", LinearLayout.class);
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all' and method 'onViewClicked'");
    target.tv_all = Utils.castView(view, R.id.tv_all, "field 'tv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
    target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_designated_send, "field 'tv_designated_send' and method 'onViewClicked'");
    target.tv_designated_send = Utils.castView(view, R.id.tv_designated_send, "field 'tv_designated_send'", TextView.class);
    tvDesignatedSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_toexcel, "field 'tv_toexcel' and method 'onViewClicked'");
    target.tv_toexcel = Utils.castView(view, R.id.tv_toexcel, "field 'tv_toexcel'", ImageView.class);
    tvToexcelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the activity's fields be cleared after this.target is nulled.
    DeliverReport3DetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCenter = null;
    target.lv_show = null;
    target.stickyLayout = null;
    target.iv_all = null;
    target.ll_all = null;
    target.tv_all = null;
    target.tv_send = null;
    target.tv_designated_send = null;
    target.tv_toexcel = null;

    // Each listener holds the activity through the captured target, so detaching it stops the
    // views from referencing the activity after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvDesignatedSendView.setOnClickListener(null);
    tvDesignatedSendView = null;
    tvToexcelView.setOnClickListener(null);
    tvToexcelView = null;
  }
}
