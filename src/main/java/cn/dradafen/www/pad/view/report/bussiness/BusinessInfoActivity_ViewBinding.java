/*
 * Binds BusinessInfoActivity's views by id and sends every click on fourteen of them to the same
 * onViewClicked(View). The clicked view is passed as the argument, so the one handler receives all
 * of these clicks. Each click-bound view is also kept in its own field, so that unbind can detach
 * its listener when it clears the activity's view fields.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.widget.MScrollView;

/**
 * Holds the target activity and each click-bound view between construction and unbind. Once unbind
 * has run, target is null and the object cannot be reused.
 */
public class BusinessInfoActivity_ViewBinding implements Unbinder {
  private BusinessInfoActivity target;

  /**
   * Each view field like this one holds one click-bound view. It exists only so that unbind can
   * remove that view's listener.
   */
  private View view2131231249;

  private View view2131232570;

  private View view2131232198;

  private View view2131232193;

  private View view2131232200;

  private View view2131232169;

  private View view2131232170;

  private View view2131232582;

  private View view2131232583;

  private View view2131232558;

  private View view2131232562;

  private View view2131232163;

  private View view2131232164;

  private View view2131232344;

  /**
   * Looks up every id under the activity window's decor view, so the activity's content must
   * already be set up.
   */
  public BusinessInfoActivity_ViewBinding(BusinessInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order. The first id missing from the layout, or a view of the wrong type,
   * throws before any later fields are set.
   */
  public BusinessInfoActivity_ViewBinding(final BusinessInfoActivity target, View source) {
    this.target = target;

    View view;
    // The back view is handled like all the other clickable views: it has no dedicated method and
    // goes to the shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view2131231249 = view;
    // The debounced listener passes the clicked view p0 on. p0 is the only thing onViewClicked
    // receives, which it can use to tell the fourteen sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // Each view from here on that has a listener is bound in the same three steps: the field is
    // cast to its type, the view is kept in its own field, and a debounced listener is attached
    // that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvmore' and method 'onViewClicked'");
    target.tvmore = Utils.castView(view, R.id.tv_more, "field 'tvmore'", TextView.class);
    view2131232570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three time views are each bound and each forward to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_timeup, "field 'tvTimeup' and method 'onViewClicked'");
    target.tvTimeup = Utils.castView(view, R.id.tv_timeup, "field 'tvTimeup'", TextView.class);
    view2131232198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131232193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_timedown, "field 'tvTimedown' and method 'onViewClicked'");
    target.tvTimedown = Utils.castView(view, R.id.tv_timedown, "field 'tvTimedown'", TextView.class);
    view2131232200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two sales name views both get listeners, while the container llXs just below is bound
    // without one.
    view = Utils.findRequiredView(source, R.id.tv_xsname, "field 'tvXsname' and method 'onViewClicked'");
    target.tvXsname = Utils.castView(view, R.id.tv_xsname, "field 'tvXsname'", TextView.class);
    view2131232169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xsname2, "field 'tvXsname2' and method 'onViewClicked'");
    target.tvXsname2 = Utils.castView(view, R.id.tv_xsname2, "field 'tvXsname2'", TextView.class);
    view2131232170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field: clicks on this container are not routed anywhere by this class.
    target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zjqkname, "field 'tvZjqkname' and method 'onViewClicked'");
    target.tvZjqkname = Utils.castView(view, R.id.tv_zjqkname, "field 'tvZjqkname'", TextView.class);
    view2131232582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zjqkname2, "field 'tvZjqkname2' and method 'onViewClicked'");
    target.tvZjqkname2 = Utils.castView(view, R.id.tv_zjqkname2, "field 'tvZjqkname2'", TextView.class);
    view2131232583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The in and out views follow the same forwarding pattern, and their containers llIn and llZj
    // are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onViewClicked'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    view2131232558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onViewClicked'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    view2131232562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llIn = Utils.findRequiredViewAsType(source, R.id.ll_in, "field 'llIn'", LinearLayout.class);
    target.llZj = Utils.findRequiredViewAsType(source, R.id.ll_zj, "field 'llZj'", LinearLayout.class);
    // Unlike the other name pairs, these two name views are bound without click listeners. Taps on
    // them reach no handler from this binder.
    target.tvZhlsname = Utils.findRequiredViewAsType(source, R.id.tv_zhlsname, "field 'tvZhlsname'", TextView.class);
    target.tvZhlsname2 = Utils.findRequiredViewAsType(source, R.id.tv_zhlsname2, "field 'tvZhlsname2'", TextView.class);
    target.llZhls = Utils.findRequiredViewAsType(source, R.id.ll_zhls, "field 'llZhls'", LinearLayout.class);
    target.llLs = Utils.findRequiredViewAsType(source, R.id.ll_ls, "field 'llLs'", LinearLayout.class);
    // The purchase name pair gets click forwarding again, in the same way as the sales and funds
    // pairs.
    view = Utils.findRequiredView(source, R.id.tv_jhname, "field 'tvJhname' and method 'onViewClicked'");
    target.tvJhname = Utils.castView(view, R.id.tv_jhname, "field 'tvJhname'", TextView.class);
    view2131232163 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jhname2, "field 'tvJhname2' and method 'onViewClicked'");
    target.tvJhname2 = Utils.castView(view, R.id.tv_jhname2, "field 'tvJhname2'", TextView.class);
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llJh = Utils.findRequiredViewAsType(source, R.id.ll_jh, "field 'llJh'", LinearLayout.class);
    // The cast checks that the view is an MScrollView, so a layout that declares a plain scroll
    // view under this id fails here.
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MScrollView.class);
    // This view is bound only for its click, so no activity field receives it and unbind has no
    // field to clear for it.
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131232344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: it nulls every bound field on the activity and then removes each
   * stored view's listener.
   */
  @Override
  public void unbind() {
    BusinessInfoActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before anything else, so a later call hits the check above even if
    // a step below throws.
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them after unbind
    // gets a NullPointerException.
    target.llBack = null;
    target.tvCenter = null;
    target.tvmore = null;
    target.tvTimeup = null;
    target.tvTime = null;
    target.tvTimedown = null;
    target.tvXsname = null;
    target.tvXsname2 = null;
    target.llXs = null;
    target.tvZjqkname = null;
    target.tvZjqkname2 = null;
    target.tvIn = null;
    target.tvOut = null;
    target.llIn = null;
    target.llZj = null;
    target.tvZhlsname = null;
    target.tvZhlsname2 = null;
    target.llZhls = null;
    target.llLs = null;
    target.tvJhname = null;
    target.tvJhname2 = null;
    target.llJh = null;
    target.scrollview = null;

    // The listeners are removed because each one holds the target activity, and they would
    // otherwise keep it reachable through the views.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232570.setOnClickListener(null);
    view2131232570 = null;
    view2131232198.setOnClickListener(null);
    view2131232198 = null;
    view2131232193.setOnClickListener(null);
    view2131232193 = null;
    view2131232200.setOnClickListener(null);
    view2131232200 = null;
    view2131232169.setOnClickListener(null);
    view2131232169 = null;
    view2131232170.setOnClickListener(null);
    view2131232170 = null;
    view2131232582.setOnClickListener(null);
    view2131232582 = null;
    view2131232583.setOnClickListener(null);
    view2131232583 = null;
    view2131232558.setOnClickListener(null);
    view2131232558 = null;
    view2131232562.setOnClickListener(null);
    view2131232562 = null;
    view2131232163.setOnClickListener(null);
    view2131232163 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
    // The settings view had no activity field, so removing its listener is the only cleanup it
    // needs.
    view2131232344.setOnClickListener(null);
    view2131232344 = null;
  }
}
