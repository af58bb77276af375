/*
 * Binds GoodListOrderFrament's view fields and eight click handlers to a layout root through
 * ButterKnife's Utils. Each required view is found in source and, for typed fields, cast to
 * EditText, TextView, ImageView or RecyclerView, so a missing or mismatched view fails in the
 * constructor. Clicks reach tv_addgoods_more, ll_addgoods, closefragment, iv_close, iv_close2,
 * fl_pic, fl_show_size and fl_show through debounced listeners. unbind() reverses all of this
 * once: it clears fifteen fragment fields and removes all eight listeners, and it throws
 * IllegalStateException if called again.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodListOrderFrament_ViewBinding implements Unbinder {
  /**
   * Kept until unbind(); a null value means the bindings were already cleared.
   */
  private GoodListOrderFrament target;

  /**
   * Each View field keeps one clickable view so that unbind can detach its listener. iv_close2,
   * fl_pic, fl_show_size and fl_show have no field on the fragment, so these fields are the only
   * references to them.
   */
  private View view7f090888;

  private View view7f09051d;

  private View view7f0902c2;

  private View view7f090448;

  private View view7f090449;

  private View view7f090301;

  private View view7f090248;

  private View view7f0902ea;

  public GoodListOrderFrament_ViewBinding(final GoodListOrderFrament target, View source) {
    this.target = target;

    View view;
    // Typed lookups name the field in their error text, so a layout that lacks or retypes one of
    // these views reports which field broke.
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
    target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
    target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
    // Where a view is both a field and a click target, it is found once and then cast, and the
    // same reference serves the field, the listener and unbind.
    view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'tv_addgoods_more'");
    target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
    view7f090888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_addgoods_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'll_addgoods'");
    target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_addgoods();
      }
    });
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
    target.v_top_shape = Utils.findRequiredView(source, R.id.v_top_shape, "field 'v_top_shape'");
    // ll_fragment_root is stored on the fragment as a plain View, without a cast, and is also
    // clickable.
    view = Utils.findRequiredView(source, R.id.ll_fragment_root, "field 'll_fragment_root' and method 'closefragment'");
    target.ll_fragment_root = view;
    view7f0902c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closefragment();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'iv_close'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    // These four views are bound only for their clicks and never stored on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_close2, "method 'iv_close2'");
    view7f090449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close2();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_pic, "method 'fl_pic'");
    view7f090301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_pic();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'fl_show_size'");
    view7f090248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_show_size();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show, "method 'fl_show'");
    view7f0902ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_show();
      }
    });
  }

  @Override
  public void unbind() {
    GoodListOrderFrament target = this.target;
    // A second unbind throws here instead of failing later on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled before listeners are removed; the order does not matter, since the
    // listeners only call methods on the captured target.
    target.rl_goods = null;
    target.metProductName = null;
    target.metProductCostprice = null;
    target.metProductNo = null;
    target.metProductRetailprice = null;
    target.tv_show_pic = null;
    target.ivPicShow = null;
    target.tvAddgoodsMore = null;
    target.llAddgoods = null;
    target.tv_color = null;
    target.tv_size = null;
    target.view_addgoods = null;
    target.v_top_shape = null;
    target.ll_fragment_root = null;
    target.iv_close = null;

    // Removing each listener releases the anonymous class that captured target, so the views stop
    // holding the fragment.
    view7f090888.setOnClickListener(null);
    view7f090888 = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f0902c2.setOnClickListener(null);
    view7f0902c2 = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    view7f090449.setOnClickListener(null);
    view7f090449 = null;
    view7f090301.setOnClickListener(null);
    view7f090301 = null;
    view7f090248.setOnClickListener(null);
    view7f090248 = null;
    view7f0902ea.setOnClickListener(null);
    view7f0902ea = null;
  }
}
