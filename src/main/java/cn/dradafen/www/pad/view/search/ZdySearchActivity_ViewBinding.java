/*
 * Connects ZdySearchActivity's Butter Knife fields and click handler to its inflated layout, and
 * undoes that link. The constructor finds each view by id under a root view and stores it in the
 * activity's field. It gives every clickable view a debouncing listener that forwards to
 * onViewClicked, and keeps each clickable view in a field of its own. unbind then uses those
 * fields to null the activity's view fields and detach every listener, and may run only once per
 * binding.
 */
package cn.dradafen.www.pad.view.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Returned to the activity as an Unbinder; the activity must not touch its view fields after
 * unbind runs.
 */
public class ZdySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and later treats null as already unbound.
   */
  private ZdySearchActivity target;

  /**
   * Clickable views are held here, apart from the target's fields, so unbind can remove their
   * listeners after it nulls those fields. The three buttons have no field in the activity at all.
   */
  private View view7f080211;

  private View view7f080227;

  private View view7f08020b;

  private View view7f0804b2;

  private View view7f0804b3;

  private View view7f0804b4;

  private View view7f0804b5;

  private View view7f0804b6;

  private View view7f0804b7;

  private View view7f0804b8;

  private View view7f0804b9;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content is
   * reachable.
   */
  public ZdySearchActivity_ViewBinding(ZdySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws at once, and the
   * quoted text names the field or method in that error.
   */
  public ZdySearchActivity_ViewBinding(final ZdySearchActivity target, View source) {
    this.target = target;

    View view;
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_item1, "field 'rl_item1' and method 'onViewClicked'");
    // castView checks that the view found for this id is a RelativeLayout before assigning it.
    target.rl_item1 = Utils.castView(view, R.id.rl_item1, "field 'rl_item1'", RelativeLayout.class);
    view7f0804b2 = view;
    // The debouncing listener ignores a tap that arrives before the main thread re-enables clicks
    // after the previous one, so a double tap runs onViewClicked once. This includes taps on two
    // different views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check1 = Utils.findRequiredViewAsType(source, R.id.iv_check1, "field 'iv_check1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item2, "field 'rl_item2' and method 'onViewClicked'");
    target.rl_item2 = Utils.castView(view, R.id.rl_item2, "field 'rl_item2'", RelativeLayout.class);
    view7f0804b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check2 = Utils.findRequiredViewAsType(source, R.id.iv_check2, "field 'iv_check2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item3, "field 'rl_item3' and method 'onViewClicked'");
    target.rl_item3 = Utils.castView(view, R.id.rl_item3, "field 'rl_item3'", RelativeLayout.class);
    view7f0804b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check3 = Utils.findRequiredViewAsType(source, R.id.iv_check3, "field 'iv_check3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item4, "field 'rl_item4' and method 'onViewClicked'");
    target.rl_item4 = Utils.castView(view, R.id.rl_item4, "field 'rl_item4'", RelativeLayout.class);
    view7f0804b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check4 = Utils.findRequiredViewAsType(source, R.id.iv_check4, "field 'iv_check4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item5, "field 'rl_item5' and method 'onViewClicked'");
    target.rl_item5 = Utils.castView(view, R.id.rl_item5, "field 'rl_item5'", RelativeLayout.class);
    view7f0804b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check5 = Utils.findRequiredViewAsType(source, R.id.iv_check5, "field 'iv_check5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item6, "field 'rl_item6' and method 'onViewClicked'");
    target.rl_item6 = Utils.castView(view, R.id.rl_item6, "field 'rl_item6'", RelativeLayout.class);
    view7f0804b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check6 = Utils.findRequiredViewAsType(source, R.id.iv_check6, "field 'iv_check6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item7, "field 'rl_item7' and method 'onViewClicked'");
    target.rl_item7 = Utils.castView(view, R.id.rl_item7, "field 'rl_item7'", RelativeLayout.class);
    view7f0804b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check7 = Utils.findRequiredViewAsType(source, R.id.iv_check7, "field 'iv_check7'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_item8, "field 'rl_item8' and method 'onViewClicked'");
    target.rl_item8 = Utils.castView(view, R.id.rl_item8, "field 'rl_item8'", RelativeLayout.class);
    view7f0804b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iv_check8 = Utils.findRequiredViewAsType(source, R.id.iv_check8, "field 'iv_check8'", ImageView.class);
    // The back, clear and confirm buttons are bound only for clicks; the activity has no fields
    // for them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view7f080227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    view7f08020b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run at most once per binding; the order below is nulling the target reference, then its
   * view fields, then listeners.
   */
  @Override
  public void unbind() {
    ZdySearchActivity target = this.target;
    // A second call throws instead of failing silently on the already-null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the activity drop its references to the views; any later use of them in
    // the activity throws NullPointerException.
    target.tvCenter = null;
    target.rl_item1 = null;
    target.iv_check1 = null;
    target.rl_item2 = null;
    target.iv_check2 = null;
    target.rl_item3 = null;
    target.iv_check3 = null;
    target.rl_item4 = null;
    target.iv_check4 = null;
    target.rl_item5 = null;
    target.iv_check5 = null;
    target.rl_item6 = null;
    target.iv_check6 = null;
    target.rl_item7 = null;
    target.iv_check7 = null;
    target.rl_item8 = null;
    target.iv_check8 = null;

    // Each listener holds the target; removing it and dropping the view reference stops a late tap
    // from calling onViewClicked after unbinding.
    view7f0804b2.setOnClickListener(null);
    view7f0804b2 = null;
    view7f0804b3.setOnClickListener(null);
    view7f0804b3 = null;
    view7f0804b4.setOnClickListener(null);
    view7f0804b4 = null;
    view7f0804b5.setOnClickListener(null);
    view7f0804b5 = null;
    view7f0804b6.setOnClickListener(null);
    view7f0804b6 = null;
    view7f0804b7.setOnClickListener(null);
    view7f0804b7 = null;
    view7f0804b8.setOnClickListener(null);
    view7f0804b8 = null;
    view7f0804b9.setOnClickListener(null);
    view7f0804b9 = null;
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080227.setOnClickListener(null);
    view7f080227 = null;
    view7f08020b.setOnClickListener(null);
    view7f08020b = null;
  }
}
