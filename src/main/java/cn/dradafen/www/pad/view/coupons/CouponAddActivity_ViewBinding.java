/*
 * Connects CouponAddActivity to its layout. The constructor looks up each bound view into the
 * activity's fields, casting each to the class given, and routes taps on eleven views to the same
 * onViewClicked method, passing the tapped view. Nine of those views are also stored as activity
 * fields, while back and save are click-only. unbind reverses all of it, nulling the activity's
 * fields and detaching each listener, and it can run only once.
 */
package cn.dradafen.www.pad.view.coupons;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class CouponAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and unbind uses that to detect a repeated call.
   */
  private CouponAddActivity target;

  /**
   * Each of the eleven View fields here holds a view whose click listener this binding set, so
   * unbind can remove that listener. They are separate from the activity's own fields.
   */
  private View couponTypeView;

  private View couponTimeTypeView;

  private View startTimeView;

  private View endTimeView;

  private View zscpView;

  private View goodsAvailableView;

  private View goodsDisableView;

  private View goodsAvailableListView;

  private View goodsDisableListView;

  private View backView;

  private View saveView;

  /**
   * The single-argument form searches from the window's decor view, covering the whole content of
   * the activity.
   */
  public CouponAddActivity_ViewBinding(CouponAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CouponAddActivity_ViewBinding(final CouponAddActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view across its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing from the
    // layout or has another class, so layout edits that break binding surface as soon as the
    // screen binds.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    // Views that are both fields and click targets are first found as a plain View, and castView
    // then checks their class; the description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_couponType, "field 'tv_couponType' and method 'onViewClicked'");
    target.tv_couponType = Utils.castView(view, R.id.tv_couponType, "field 'tv_couponType'", TextView.class);
    // The uncast reference is kept for unbind, which only needs to clear its listener.
    couponTypeView = view;
    // All click targets share onViewClicked and differ only in the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain field lookups from here have no listener, so unbind only nulls them.
    target.met_couponTotalCount = Utils.findRequiredViewAsType(source, R.id.met_couponTotalCount, "field 'met_couponTotalCount'", EditText.class);
    target.ll_editor = Utils.findRequiredViewAsType(source, R.id.ll_editor, "field 'll_editor'", LinearLayout.class);
    target.tv_couponUseCount = Utils.findRequiredViewAsType(source, R.id.tv_couponUseCount, "field 'tv_couponUseCount'", TextView.class);
    target.tv_couponReceiveCount = Utils.findRequiredViewAsType(source, R.id.tv_couponReceiveCount, "field 'tv_couponReceiveCount'", TextView.class);
    target.tv_couponStatus = Utils.findRequiredViewAsType(source, R.id.tv_couponStatus, "field 'tv_couponStatus'", TextView.class);
    target.rl_couponAmount = Utils.findRequiredViewAsType(source, R.id.rl_couponAmount, "field 'rl_couponAmount'", RelativeLayout.class);
    target.met_couponAmount = Utils.findRequiredViewAsType(source, R.id.met_couponAmount, "field 'met_couponAmount'", EditText.class);
    target.rl_couponThreshold = Utils.findRequiredViewAsType(source, R.id.rl_couponThreshold, "field 'rl_couponThreshold'", RelativeLayout.class);
    target.met_couponThreshold = Utils.findRequiredViewAsType(source, R.id.met_couponThreshold, "field 'met_couponThreshold'", EditText.class);
    target.rl_couponDiscount = Utils.findRequiredViewAsType(source, R.id.rl_couponDiscount, "field 'rl_couponDiscount'", RelativeLayout.class);
    target.met_couponDiscount = Utils.findRequiredViewAsType(source, R.id.met_couponDiscount, "field 'met_couponDiscount'", EditText.class);
    // Time type selector. Its detail containers are bound as LinearLayout for ll_couponTimeType1
    // and as RelativeLayout for the other two, and each class must match the layout or binding
    // fails.
    view = Utils.findRequiredView(source, R.id.tv_couponTimeType, "field 'tv_couponTimeType' and method 'onViewClicked'");
    target.tv_couponTimeType = Utils.castView(view, R.id.tv_couponTimeType, "field 'tv_couponTimeType'", TextView.class);
    couponTimeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_couponTimeType1 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType1, "field 'll_couponTimeType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ll_couponTimeType2 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType2, "field 'll_couponTimeType2'", RelativeLayout.class);
    // Bound as EditText despite the tv_ prefix, as is tv_couponIntervalDays, so changing the
    // widget type in the layout breaks this lookup.
    target.tv_couponEffectiveDays = Utils.findRequiredViewAsType(source, R.id.tv_couponEffectiveDays, "field 'tv_couponEffectiveDays'", EditText.class);
    target.ll_couponTimeType3 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType3, "field 'll_couponTimeType3'", RelativeLayout.class);
    target.tv_couponIntervalDays = Utils.findRequiredViewAsType(source, R.id.tv_couponIntervalDays, "field 'tv_couponIntervalDays'", EditText.class);
    target.rl_zscp = Utils.findRequiredViewAsType(source, R.id.rl_zscp, "field 'rl_zscp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zscp, "field 'tv_zscp' and method 'onViewClicked'");
    target.tv_zscp = Utils.castView(view, R.id.tv_zscp, "field 'tv_zscp'", TextView.class);
    zscpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as LinearLayout; the rl_ prefix does not reflect its class.
    target.rl_GoodsAvailable = Utils.findRequiredViewAsType(source, R.id.rl_GoodsAvailable, "field 'rl_GoodsAvailable'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsAvailable, "field 'tv_couponGoodsAvailable' and method 'onViewClicked'");
    target.tv_couponGoodsAvailable = Utils.castView(view, R.id.tv_couponGoodsAvailable, "field 'tv_couponGoodsAvailable'", TextView.class);
    goodsAvailableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsDisable, "field 'tv_couponGoodsDisable' and method 'onViewClicked'");
    target.tv_couponGoodsDisable = Utils.castView(view, R.id.tv_couponGoodsDisable, "field 'tv_couponGoodsDisable'", TextView.class);
    goodsDisableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The available and disabled goods lists each pair a container field with a clickable text
    // view.
    target.rl_couponGoodsAvailablelist = Utils.findRequiredViewAsType(source, R.id.rl_couponGoodsAvailablelist, "field 'rl_couponGoodsAvailablelist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsAvailablelist, "field 'tv_couponGoodsAvailablelist' and method 'onViewClicked'");
    target.tv_couponGoodsAvailablelist = Utils.castView(view, R.id.tv_couponGoodsAvailablelist, "field 'tv_couponGoodsAvailablelist'", TextView.class);
    goodsAvailableListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rl_couponGoodsDisablelist = Utils.findRequiredViewAsType(source, R.id.rl_couponGoodsDisablelist, "field 'rl_couponGoodsDisablelist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsDisablelist, "field 'tv_couponGoodsDisablelist' and method 'onViewClicked'");
    target.tv_couponGoodsDisablelist = Utils.castView(view, R.id.tv_couponGoodsDisablelist, "field 'tv_couponGoodsDisablelist'", TextView.class);
    goodsDisableListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Back and save are click-only: no activity field receives them, and only backView and
    // saveView keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * May run at most once. Afterwards the activity's bound fields are null and its tap targets no
   * longer reach onViewClicked.
   */
  @Override
  public void unbind() {
    CouponAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call fails even though this call still
    // holds the activity in a local.
    this.target = null;

    // Each field set in the constructor is nulled, including the nine that also had listeners.
    target.tv_center = null;
    target.met_name = null;
    target.tv_couponType = null;
    target.met_couponTotalCount = null;
    target.ll_editor = null;
    target.tv_couponUseCount = null;
    target.tv_couponReceiveCount = null;
    target.tv_couponStatus = null;
    target.rl_couponAmount = null;
    target.met_couponAmount = null;
    target.rl_couponThreshold = null;
    target.met_couponThreshold = null;
    target.rl_couponDiscount = null;
    target.met_couponDiscount = null;
    target.tv_couponTimeType = null;
    target.ll_couponTimeType1 = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.ll_couponTimeType2 = null;
    target.tv_couponEffectiveDays = null;
    target.ll_couponTimeType3 = null;
    target.tv_couponIntervalDays = null;
    target.rl_zscp = null;
    target.tv_zscp = null;
    target.rl_GoodsAvailable = null;
    target.tv_couponGoodsAvailable = null;
    target.tv_couponGoodsDisable = null;
    target.rl_couponGoodsAvailablelist = null;
    target.tv_couponGoodsAvailablelist = null;
    target.rl_couponGoodsDisablelist = null;
    target.tv_couponGoodsDisablelist = null;

    // Detaching the listeners stops these views' click handlers from reaching the activity after
    // unbind, even if the views outlive it.
    couponTypeView.setOnClickListener(null);
    couponTypeView = null;
    couponTimeTypeView.setOnClickListener(null);
    couponTimeTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    zscpView.setOnClickListener(null);
    zscpView = null;
    goodsAvailableView.setOnClickListener(null);
    goodsAvailableView = null;
    goodsDisableView.setOnClickListener(null);
    goodsDisableView = null;
    goodsAvailableListView.setOnClickListener(null);
    goodsAvailableListView = null;
    goodsDisableListView.setOnClickListener(null);
    goodsDisableListView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
