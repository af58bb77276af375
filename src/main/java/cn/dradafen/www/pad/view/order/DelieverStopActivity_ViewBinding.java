/*
 * Connects DelieverStopActivity's fields and click handling to its layout. Each view is looked up
 * by id under a root view, cast to the field's type and stored on the activity. The four clickable
 * views (back, completion option, termination option and save) each get a debouncing listener that
 * forwards to onViewClicked. unbind nulls the activity fields and removes those listeners, and it
 * can run only once.
 */
package cn.dradafen.www.pad.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class DelieverStopActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value here marks the bindings as already cleared.
   */
  private DelieverStopActivity target;

  /**
   * These four fields keep the clickable views so unbind can detach their listeners, including the
   * save view, which has no field on the activity.
   */
  private View view2131231249;

  private View view2131232897;

  private View view2131232477;

  private View view2131232316;

  @UiThread
  public DelieverStopActivity_ViewBinding(DelieverStopActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelieverStopActivity_ViewBinding(final DelieverStopActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view2131231249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_checktype, "field 'tv_checktype' and method 'onViewClicked'");
    target.tv_checktype = Utils.castView(view, R.id.tv_checktype, "field 'tv_checktype'", TextView.class);
    view2131232316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_checktypeshow = Utils.findRequiredViewAsType(source, R.id.tv_checktypeshow, "field 'tv_checktypeshow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tv_finish' and method 'onViewClicked'");
    target.tv_finish = Utils.castView(view, R.id.tv_finish, "field 'tv_finish'", TextView.class);
    view2131232477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_finishtvshow = Utils.findRequiredViewAsType(source, R.id.tv_finishtvshow, "field 'tv_finishtvshow'", TextView.class);
    // The save view is bound for clicks only; the activity keeps no reference to it.
    view = Utils.findRequiredView(source, R.id.tv_save_end, "method 'onViewClicked'");
    view2131232897 = view;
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
    DelieverStopActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding detached views after unbinding.
    target.llBack = null;
    target.tvCenter = null;
    target.tv_checktype = null;
    target.tv_checktypeshow = null;
    target.tv_finish = null;
    target.tv_finishtvshow = null;

    // Each listener holds the activity, so removing it lets the activity be released while the
    // view still exists.
    view2131231249.setOnClickListener(null);
    view2131231249 = null;
    view2131232316.setOnClickListener(null);
    view2131232316 = null;
    view2131232477.setOnClickListener(null);
    view2131232477 = null;
    view2131232897.setOnClickListener(null);
    view2131232897 = null;
  }
}
