/*
 * Binds SharePicActivity's view fields to views in its layout and routes clicks on six views to
 * its handler methods, using Butter Knife. The constructor finds each view by resource id under a
 * root view and stores it in the activity's field. For each clickable view it also keeps its own
 * reference, so the listener can be removed later. unbind() reverses this and may run only once
 * after construction: it clears the activity's fields, then detaches each listener. Any missing id
 * or wrong widget type makes construction throw, so the layout and these ids must stay in step.
 */
package cn.dradafen.www.view.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class SharePicActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null, and that null is also the marker
   * that the bindings were already cleared.
   */
  private SharePicActivity target;

  /**
   * Clickable views are held here only so unbind() can clear their listeners. ivBackView,
   * tvSaveView, tvSavepicView and llQhView have no matching field on the activity at all.
   */
  private View ivShowGoodsPicView;

  private View btnShareView;

  private View ivBackView;

  private View tvSaveView;

  private View tvSavepicView;

  private View llQhView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * before this runs; otherwise the lookups below find nothing and throw.
   */
  public SharePicActivity_ViewBinding(SharePicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; source is the root searched
   * for every id.
   */
  public SharePicActivity_ViewBinding(final SharePicActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the description string, when
    // the id is absent under source or the view is not of the given class.
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same object gets both the field and the listener; the description names both uses for
    // the error message.
    view = Utils.findRequiredView(source, R.id.iv_show_goods_pic, "field 'iv_show_goods_pic' and method 'onShowGoodsPicClick'");
    target.iv_show_goods_pic = Utils.castView(view, R.id.iv_show_goods_pic, "field 'iv_show_goods_pic'", ImageView.class);
    ivShowGoodsPicView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // quick double tap calls the handler once. Its flag is shared by all such listeners, so two of
    // these views tapped at the same moment also yield a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShowGoodsPicClick(v);
      }
    });
    // btn_share, like iv_show_goods_pic, needs both a field and a listener; shareview receives the
    // clicked View as its argument.
    view = Utils.findRequiredView(source, R.id.btn_share, "field 'btn_share' and method 'shareview'");
    target.btn_share = Utils.castView(view, R.id.btn_share, "field 'btn_share'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareview(v);
      }
    });
    // The plain field bindings from here on get no listener and no local reference, so unbind()
    // clears them only on the target.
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
    target.tv_ercode = Utils.findRequiredViewAsType(source, R.id.tv_ercode, "field 'tv_ercode'", TextView.class);
    // The last four lookups exist only for their click handlers, with no activity field, so the
    // description string lists just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'tv_save'");
    tvSaveView = view;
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
    // findRequiredView returns a plain View with no cast, which is all setOnClickListener needs,
    // even though ll_qh names a layout.
    view = Utils.findRequiredView(source, R.id.ll_qh, "method 'qh'");
    llQhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.qh(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing this.target, so a second call finds null and
    // throws instead of running again.
    SharePicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its hold on the view tree; any code that reads these
    // fields after unbind() gets null.
    target.iv_show = null;
    target.iv_show_goods_pic = null;
    target.btn_share = null;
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

    // Each listener captures target, so the views would keep the activity reachable until their
    // listeners are removed. These fields are non-null here, because the constructor either set
    // all of them or threw.
    ivShowGoodsPicView.setOnClickListener(null);
    ivShowGoodsPicView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvSavepicView.setOnClickListener(null);
    tvSavepicView = null;
    llQhView.setOnClickListener(null);
    llQhView = null;
  }
}
