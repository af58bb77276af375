/*
 * Binds SharePicOldActivity's view fields to views in its layout and wires four views to its click
 * handlers, using Butter Knife. The constructor first fills the activity's fields by resource id
 * under a root view. It then finds the four clickable views, keeps references to them here, and
 * attaches debounced listeners that forward to the activity's methods. unbind() must follow
 * construction and run only once: it nulls every field it set on the activity, then removes each
 * listener. A missing id or mismatched widget type makes construction throw.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SharePicOldActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; cleared by unbind(), and a null here means the bindings are already gone.
   */
  private SharePicOldActivity target;

  /**
   * These four fields exist only for listener removal in unbind(); none of these views is also
   * stored on the activity.
   */
  private View tvSaveView;

  private View tvSavepicView;

  private View ivBackView;

  private View btnShareView;

  /**
   * Roots every lookup at the window's decor view, which holds the content only once the activity
   * has set its layout.
   */
  public SharePicOldActivity_ViewBinding(SharePicOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target must be final because each listener below captures it; source is searched for every id.
   */
  public SharePicOldActivity_ViewBinding(final SharePicOldActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted description if the id is missing
    // under source or the view is not the named class, so a layout change can surface here.
    target.tv_cname = Utils.findRequiredViewAsType(source, R.id.tv_cname, "field 'tv_cname'", TextView.class);
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tvOrderno = Utils.findRequiredViewAsType(source, R.id.tv_orderno, "field 'tvOrderno'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvSellusername = Utils.findRequiredViewAsType(source, R.id.tv_sellusername, "field 'tvSellusername'", TextView.class);
    target.tvCustomername = Utils.findRequiredViewAsType(source, R.id.tv_customername, "field 'tvCustomername'", TextView.class);
    target.ll_detail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'll_detail'", LinearLayout.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.ll_recede = Utils.findRequiredViewAsType(source, R.id.ll_recede, "field 'll_recede'", LinearLayout.class);
    target.tv_quantityrecede = Utils.findRequiredViewAsType(source, R.id.tv_quantityrecede, "field 'tv_quantityrecede'", TextView.class);
    target.tv_amountrecede = Utils.findRequiredViewAsType(source, R.id.tv_amountrecede, "field 'tv_amountrecede'", TextView.class);
    target.tv_quantityadd = Utils.findRequiredViewAsType(source, R.id.tv_quantityadd, "field 'tv_quantityadd'", TextView.class);
    target.tv_amountadd = Utils.findRequiredViewAsType(source, R.id.tv_amountadd, "field 'tv_amountadd'", TextView.class);
    target.tvPayamount = Utils.findRequiredViewAsType(source, R.id.tv_payamount, "field 'tvPayamount'", TextView.class);
    target.tvOwing = Utils.findRequiredViewAsType(source, R.id.tv_owing, "field 'tvOwing'", TextView.class);
    target.tvUpowing = Utils.findRequiredViewAsType(source, R.id.tv_upowing, "field 'tvUpowing'", TextView.class);
    target.tvOwingall = Utils.findRequiredViewAsType(source, R.id.tv_owingall, "field 'tvOwingall'", TextView.class);
    target.ll_upowing = Utils.findRequiredViewAsType(source, R.id.ll_upowing, "field 'll_upowing'", LinearLayout.class);
    target.tv_actamount = Utils.findRequiredViewAsType(source, R.id.tv_actamount, "field 'tv_actamount'", TextView.class);
    target.tvShopremark = Utils.findRequiredViewAsType(source, R.id.tv_shopremark, "field 'tvShopremark'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.llpic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llpic'", LinearLayout.class);
    target.tvPrinttime = Utils.findRequiredViewAsType(source, R.id.tv_printtime, "field 'tvPrinttime'", TextView.class);
    target.ivShow0 = Utils.findRequiredViewAsType(source, R.id.iv_show0, "field 'ivShow0'", ImageView.class);
    target.tvText0 = Utils.findRequiredViewAsType(source, R.id.tv_text0, "field 'tvText0'", TextView.class);
    target.llPic0 = Utils.findRequiredViewAsType(source, R.id.ll_pic0, "field 'llPic0'", LinearLayout.class);
    target.ivShow1 = Utils.findRequiredViewAsType(source, R.id.iv_show1, "field 'ivShow1'", ImageView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.tv_text1, "field 'tvText1'", TextView.class);
    target.llPic1 = Utils.findRequiredViewAsType(source, R.id.ll_pic1, "field 'llPic1'", LinearLayout.class);
    target.ivShow2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'ivShow2'", ImageView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.tv_text2, "field 'tvText2'", TextView.class);
    target.llPic2 = Utils.findRequiredViewAsType(source, R.id.ll_pic2, "field 'llPic2'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'scrollView'", ScrollView.class);
    target.ll_zk = Utils.findRequiredViewAsType(source, R.id.ll_zk, "field 'll_zk'", LinearLayout.class);
    target.tv_rebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tv_rebate'", TextView.class);
    target.tv_rebateamount = Utils.findRequiredViewAsType(source, R.id.tv_rebateamount, "field 'tv_rebateamount'", TextView.class);
    target.tv_small = Utils.findRequiredViewAsType(source, R.id.tv_small, "field 'tv_small'", TextView.class);
    target.tv_smallamount = Utils.findRequiredViewAsType(source, R.id.tv_smallamount, "field 'tv_smallamount'", TextView.class);
    target.tv_shopinfo = Utils.findRequiredViewAsType(source, R.id.tv_shopinfo, "field 'tv_shopinfo'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integer, "field 'll_integral'", LinearLayout.class);
    target.tv_interger = Utils.findRequiredViewAsType(source, R.id.tv_interger, "field 'tv_interger'", TextView.class);
    target.tv_integeramount = Utils.findRequiredViewAsType(source, R.id.tv_integeramount, "field 'tv_integeramount'", TextView.class);
    target.ll_ercode = Utils.findRequiredViewAsType(source, R.id.ll_ercode, "field 'll_ercode'", LinearLayout.class);
    target.iv_ercode = Utils.findRequiredViewAsType(source, R.id.iv_ercode, "field 'iv_ercode'", ImageView.class);
    // The field bindings end here. Unlike SharePicActivity_ViewBinding, no view is both a field
    // and a click target, so none needs a separate cast.
    target.tv_ercode = Utils.findRequiredViewAsType(source, R.id.tv_ercode, "field 'tv_ercode'", TextView.class);
    // Click-only views come back as plain View, which is enough for setOnClickListener, and need
    // no activity field.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
    // DebouncingOnClickListener ignores clicks until the main thread re-enables it, and that flag
    // is shared across listeners, so rapid or simultaneous taps reach only one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_save(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_savepic, "method 'tv_savepic'");
    tvSavepicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tv_savepic(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick(v);
      }
    });
    // btn_share is bound here only for shareview, with no field; the handler receives the tapped
    // view.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'shareview'");
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareview(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local, then clears the field, so a repeated unbind() sees null and
    // throws IllegalStateException.
    SharePicOldActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the view hierarchy be released apart from the activity; reading them
    // after unbind() yields null.
    target.tv_cname = null;
    target.iv_logo = null;
    target.tvOrderno = null;
    target.tvTime = null;
    target.tvShopname = null;
    target.tvUsername = null;
    target.tvSellusername = null;
    target.tvCustomername = null;
    target.ll_detail = null;
    target.tvQuantity = null;
    target.tvAmount = null;
    target.ll_recede = null;
    target.tv_quantityrecede = null;
    target.tv_amountrecede = null;
    target.tv_quantityadd = null;
    target.tv_amountadd = null;
    target.tvPayamount = null;
    target.tvOwing = null;
    target.tvUpowing = null;
    target.tvOwingall = null;
    target.ll_upowing = null;
    target.tv_actamount = null;
    target.tvShopremark = null;
    target.tv_remark = null;
    target.llpic = null;
    target.tvPrinttime = null;
    target.ivShow0 = null;
    target.tvText0 = null;
    target.llPic0 = null;
    target.ivShow1 = null;
    target.tvText1 = null;
    target.llPic1 = null;
    target.ivShow2 = null;
    target.tvText2 = null;
    target.llPic2 = null;
    target.ll_right = null;
    target.scrollView = null;
    target.ll_zk = null;
    target.tv_rebate = null;
    target.tv_rebateamount = null;
    target.tv_small = null;
    target.tv_smallamount = null;
    target.tv_shopinfo = null;
    target.tv_address = null;
    target.ll_integral = null;
    target.tv_interger = null;
    target.tv_integeramount = null;
    target.ll_ercode = null;
    target.iv_ercode = null;
    target.tv_ercode = null;

    // The listeners hold the captured target, so they are removed to stop the views from keeping
    // the activity reachable; the fields cannot be null here, since a constructor that returned
    // set all four.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSavepicView.setOnClickListener(null);
    tvSavepicView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
  }
}
