/*
 * Binds CouponAddActivity's coupon form: 31 view fields on the activity, and 11 views whose taps
 * all go to the activity's single onViewClicked. The constructor walks the fields in layout order
 * from one root view. For each clickable view it keeps a private reference, so unbind can clear
 * that view's listener. Nine of the clickable views are also activity fields, while the back and
 * save views are bound only for taps. unbind may run once; afterwards every bound field on the
 * activity is null.
 */
package cn.dradafen.www.view.coupons;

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
   * The activity whose fields are filled in. Set to null by unbind to mark the bindings as
   * released.
   */
  private CouponAddActivity target;

  /**
   * This and the following private View fields exist only so unbind can reach each clickable view
   * again and remove its listener.
   */
  private View viewTvCouponType;

  private View viewTvCouponTimeType;

  private View viewTvStarttime;

  private View viewTvEndtime;

  private View viewTvZscp;

  private View viewTvCouponGoodsAvailable;

  private View viewTvCouponGoodsDisable;

  private View viewTvCouponGoodsAvailablelist;

  private View viewTvCouponGoodsDisablelist;

  private View viewLlBack;

  private View viewLlSave;

  public CouponAddActivity_ViewBinding(CouponAddActivity target) {
    // Searches from the window's decor view, so this form only works after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public CouponAddActivity_ViewBinding(final CouponAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws at once if the id is missing from the layout or the found view
    // is not of the requested class.
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.met_name = Utils.findRequiredViewAsType(source, R.id.met_name, "field 'met_name'", EditText.class);
    // A view that is both a field and a click target is found once, then cast into the field. The
    // same object is also kept for the listener, so the field and the clickable view are one
    // instance.
    view = Utils.findRequiredView(source, R.id.tv_couponType, "field 'tv_couponType' and method 'onViewClicked'");
    target.tv_couponType = Utils.castView(view, R.id.tv_couponType, "field 'tv_couponType'", TextView.class);
    viewTvCouponType = view;
    // The debouncing listener filters rapid repeat taps before calling doClick. Every listener
    // here calls the same onViewClicked with the tapped view, so the id of p0 is the only thing
    // that tells the taps apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // EditText fields take typed input, while the TextView fields beside them only show values.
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
    view = Utils.findRequiredView(source, R.id.tv_couponTimeType, "field 'tv_couponTimeType' and method 'onViewClicked'");
    target.tv_couponTimeType = Utils.castView(view, R.id.tv_couponTimeType, "field 'tv_couponTimeType'", TextView.class);
    viewTvCouponTimeType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The first time-type group is cast as a LinearLayout, while the second and third groups below
    // are cast as RelativeLayout. The class passed here must match both the layout's actual view
    // and the field's declared type.
    target.ll_couponTimeType1 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType1, "field 'll_couponTimeType1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tv_starttime' and method 'onViewClicked'");
    target.tv_starttime = Utils.castView(view, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    viewTvStarttime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tv_endtime' and method 'onViewClicked'");
    target.tv_endtime = Utils.castView(view, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    viewTvEndtime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_couponTimeType2 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType2, "field 'll_couponTimeType2'", RelativeLayout.class);
    // Cast to EditText even though its name begins with tv_, so the activity field has to be
    // declared as a type an EditText can be assigned to.
    target.tv_couponEffectiveDays = Utils.findRequiredViewAsType(source, R.id.tv_couponEffectiveDays, "field 'tv_couponEffectiveDays'", EditText.class);
    target.ll_couponTimeType3 = Utils.findRequiredViewAsType(source, R.id.ll_couponTimeType3, "field 'll_couponTimeType3'", RelativeLayout.class);
    target.tv_couponIntervalDays = Utils.findRequiredViewAsType(source, R.id.tv_couponIntervalDays, "field 'tv_couponIntervalDays'", EditText.class);
    target.rl_zscp = Utils.findRequiredViewAsType(source, R.id.rl_zscp, "field 'rl_zscp'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_zscp, "field 'tv_zscp' and method 'onViewClicked'");
    target.tv_zscp = Utils.castView(view, R.id.tv_zscp, "field 'tv_zscp'", TextView.class);
    viewTvZscp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cast as a LinearLayout although its name begins with rl_. The cast follows the class
    // argument, not the prefix.
    target.rl_GoodsAvailable = Utils.findRequiredViewAsType(source, R.id.rl_GoodsAvailable, "field 'rl_GoodsAvailable'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsAvailable, "field 'tv_couponGoodsAvailable' and method 'onViewClicked'");
    target.tv_couponGoodsAvailable = Utils.castView(view, R.id.tv_couponGoodsAvailable, "field 'tv_couponGoodsAvailable'", TextView.class);
    viewTvCouponGoodsAvailable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsDisable, "field 'tv_couponGoodsDisable' and method 'onViewClicked'");
    target.tv_couponGoodsDisable = Utils.castView(view, R.id.tv_couponGoodsDisable, "field 'tv_couponGoodsDisable'", TextView.class);
    viewTvCouponGoodsDisable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_couponGoodsAvailablelist = Utils.findRequiredViewAsType(source, R.id.rl_couponGoodsAvailablelist, "field 'rl_couponGoodsAvailablelist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsAvailablelist, "field 'tv_couponGoodsAvailablelist' and method 'onViewClicked'");
    target.tv_couponGoodsAvailablelist = Utils.castView(view, R.id.tv_couponGoodsAvailablelist, "field 'tv_couponGoodsAvailablelist'", TextView.class);
    viewTvCouponGoodsAvailablelist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl_couponGoodsDisablelist = Utils.findRequiredViewAsType(source, R.id.rl_couponGoodsDisablelist, "field 'rl_couponGoodsDisablelist'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_couponGoodsDisablelist, "field 'tv_couponGoodsDisablelist' and method 'onViewClicked'");
    target.tv_couponGoodsDisablelist = Utils.castView(view, R.id.tv_couponGoodsDisablelist, "field 'tv_couponGoodsDisablelist'", TextView.class);
    viewTvCouponGoodsDisablelist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and save views are registered last and have no activity field; only their listeners
    // and the private references below are kept.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_save, "method 'onViewClicked'");
    viewLlSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CouponAddActivity target = this.target;
    // Reading target into a local and nulling this.target first makes a second call throw here
    // instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 31 bound fields so the activity stops holding the views of its released layout.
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

    // Each of the 11 clickable views loses its listener, which captured the activity. The private
    // reference to the view is then dropped as well.
    viewTvCouponType.setOnClickListener(null);
    viewTvCouponType = null;
    viewTvCouponTimeType.setOnClickListener(null);
    viewTvCouponTimeType = null;
    viewTvStarttime.setOnClickListener(null);
    viewTvStarttime = null;
    viewTvEndtime.setOnClickListener(null);
    viewTvEndtime = null;
    viewTvZscp.setOnClickListener(null);
    viewTvZscp = null;
    viewTvCouponGoodsAvailable.setOnClickListener(null);
    viewTvCouponGoodsAvailable = null;
    viewTvCouponGoodsDisable.setOnClickListener(null);
    viewTvCouponGoodsDisable = null;
    viewTvCouponGoodsAvailablelist.setOnClickListener(null);
    viewTvCouponGoodsAvailablelist = null;
    viewTvCouponGoodsDisablelist.setOnClickListener(null);
    viewTvCouponGoodsDisablelist = null;
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewLlSave.setOnClickListener(null);
    viewLlSave = null;
  }
}
