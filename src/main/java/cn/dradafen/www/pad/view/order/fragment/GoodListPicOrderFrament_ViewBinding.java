/*
 * Connects a GoodListPicOrderFrament instance to its inflated layout. The constructor looks up
 * each required view by resource id, assigns it to the fragment's field with a checked cast, and
 * attaches click listeners that forward to the fragment's handler methods. The views that only
 * carry a click handler (fl_pic, fl_show_size, iv_close, fl_show, tv_zdysx) get no fragment field
 * and are kept only in this object's own fields. unbind reverses all of it and may run once. The
 * constructor must run first, because unbind uses every stored listener view.
 */
package cn.dradafen.www.pad.view.order.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class GoodListPicOrderFrament_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private GoodListPicOrderFrament target;

  /**
   * Views that received a click listener, kept so unbind can detach each one. A view bound for
   * both a field and a method appears both here and in the fragment.
   */
  private View rlAllView;
  private View tvAddgoodsMoreView;
  private View llAddgoodsView;
  private View flPicView;
  private View flShowSizeView;
  private View ivCloseView;
  private View flShowView;
  private View zdysxView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup is required, so a layout
   * missing any of these ids, or holding a view of a different class, fails here. The exception
   * message names the field or method given in the quoted description, rather than leaving a null
   * field behind.
   */
  public GoodListPicOrderFrament_ViewBinding(final GoodListPicOrderFrament target, View source) {
    this.target = target;

    target.rl_pro = Utils.findRequiredViewAsType(source, R.id.rl_pro, "field 'rl_pro'", RecyclerView.class);
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    // Shared temporary for views that need both a field assignment and a click listener, so the
    // same instance is cast, stored and wired.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'allpic'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    rlAllView = view;
    // The debouncing listener drops a click that arrives before it has re-enabled itself on the
    // main thread, so a rapid double tap calls allpic once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allpic();
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Assigned as a plain View, so v_select and view_addgoods accept any view class in the layout.
    target.v_select = Utils.findRequiredView(source, R.id.v_select, "field 'v_select'");
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RecyclerView.class);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
    target.tv_show_pic = Utils.findRequiredViewAsType(source, R.id.tv_show_pic, "field 'tv_show_pic'", TextView.class);
    target.ivPicShow = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'ivPicShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_addgoods_more, "field 'tvAddgoodsMore' and method 'tv_addgoods_more'");
    target.tvAddgoodsMore = Utils.castView(view, R.id.tv_addgoods_more, "field 'tvAddgoodsMore'", TextView.class);
    tvAddgoodsMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_addgoods_more();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addgoods, "field 'llAddgoods' and method 'll_addgoods'");
    // Cast to TextView, so the view with id ll_addgoods must be a TextView in the layout, even
    // though it is also wired as a click target.
    target.llAddgoods = Utils.castView(view, R.id.ll_addgoods, "field 'llAddgoods'", TextView.class);
    llAddgoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_addgoods();
      }
    });
    target.tv_color = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tv_color'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.view_addgoods = Utils.findRequiredView(source, R.id.view_addgoods, "field 'view_addgoods'");
    target.ll_fragment_root = Utils.findRequiredViewAsType(source, R.id.ll_fragment_root, "field 'll_fragment_root'", LinearLayout.class);
    // From here on, views are looked up only to wire click handlers. The fragment has no field for
    // them, and only this binding holds them.
    view = Utils.findRequiredView(source, R.id.fl_pic, "method 'fl_pic'");
    flPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_pic();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show_size, "method 'fl_show_size'");
    flShowSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_show_size();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'iv_close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_close();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_show, "method 'fl_show'");
    flShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fl_show();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zdysx, "method 'zdyPro'");
    zdysxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zdyPro();
      }
    });
  }

  /**
   * Must be called at most once, after the constructor. A second call throws IllegalStateException
   * because target was cleared by the first call.
   */
  @Override
  public void unbind() {
    GoodListPicOrderFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be collected while the fragment instance
    // lives on. Any fragment code that reads these fields after unbind sees null.
    target.rl_pro = null;
    target.ll_left = null;
    target.rl_all = null;
    target.tv_name = null;
    target.v_select = null;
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
    target.ll_fragment_root = null;

    // Each listener captures the fragment. Removing the listener stops a view that outlives this
    // binding from keeping the fragment reachable or calling into it.
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    tvAddgoodsMoreView.setOnClickListener(null);
    tvAddgoodsMoreView = null;
    llAddgoodsView.setOnClickListener(null);
    llAddgoodsView = null;
    flPicView.setOnClickListener(null);
    flPicView = null;
    flShowSizeView.setOnClickListener(null);
    flShowSizeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    flShowView.setOnClickListener(null);
    flShowView = null;
    zdysxView.setOnClickListener(null);
    zdysxView = null;
  }
}
