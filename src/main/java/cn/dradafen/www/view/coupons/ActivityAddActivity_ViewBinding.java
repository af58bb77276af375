/*
 * Connects the activity's view fields and click handling to the inflated layout. The constructor
 * looks up each required view by id, assigns it to the matching field of target, and routes clicks
 * on the six clickable views to onViewClicked through a debouncing listener. unbind() reverses all
 * of this and may be called only once, since it clears target.
 */
package cn.dradafen.www.view.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ActivityAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null and uses that to detect a second call.
   */
  private ActivityAddActivity target;

  /**
   * The clickable views are kept so unbind() can detach their listeners.
   */
  private View viewSave;

  private View viewStarttime;

  private View viewActivityType;

  private View viewEndtime;

  private View viewCoupons;

  private View viewBack;

  public ActivityAddActivity_ViewBinding(ActivityAddActivity target) {
    // Binds against the window's decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with the given description if the id is missing or of the wrong type, so a
   * layout change that drops one of these views surfaces at bind time.
   */
  public ActivityAddActivity_ViewBinding(final ActivityAddActivity target, View source) {
    this.target = target;

    View view;
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    viewStarttime = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    viewEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activityType, "field 'tv_activityType' and method 'onViewClicked'");
    target.tv_activityType = Utils.castView(view, R.id.tv_activityType, "field 'tv_activityType'", TextView.class);
    viewActivityType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coupons, "field 'tv_coupons' and method 'onViewClicked'");
    target.tv_coupons = Utils.castView(view, R.id.tv_coupons, "field 'tv_coupons'", TextView.class);
    viewCoupons = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_totalAmount = Utils.findRequiredViewAsType(source, R.id.tv_totalAmount, "field 'tv_totalAmount'", TextView.class);
    target.tv_totalUse = Utils.findRequiredViewAsType(source, R.id.tv_totalUse, "field 'tv_totalUse'", TextView.class);
    target.ll_editor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'll_editor'", LinearLayout.class);
    // Back and save are only click targets; no activity field holds them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAddActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_center = null;
    target.met_name = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.tv_activityType = null;
    target.tv_coupons = null;
    target.tv_totalAmount = null;
    target.tv_totalUse = null;
    target.ll_editor = null;

    // Removing each listener drops its reference to the activity.
    viewStarttime.setOnClickListener(null);
    viewStarttime = null;
    viewEndtime.setOnClickListener(null);
    viewEndtime = null;
    viewActivityType.setOnClickListener(null);
    viewActivityType = null;
    viewCoupons.setOnClickListener(null);
    viewCoupons = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
