/*
 * Wires GoodsAddActivity to its layout. The constructor resolves each required id under source,
 * checks its type, writes it into the activity's field and attaches listeners that call back into
 * the activity. Most views that get a listener get a debounced click listener forwarding to
 * onViewClicked; the one exception is the stop-use toggle, whose checked-change listener forwards
 * to tgbtn_goods_update_stopOnCheckedChanged. Views carrying a listener are also held here, so
 * unbind can null the activity's fields first and then strip those listeners; unbind may run only
 * once and only after construction.
 */
package cn.dradafen.www.view.good;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Binds the views and listeners that GoodsAddActivity declares with ButterKnife annotations.
 */
public class GoodsAddActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, or null once unbind has run; the listeners use the captured constructor
   * parameter, not this field.
   */
  private GoodsAddActivity target;

  /**
   * Own references to each view that received a listener, including views the activity has no
   * field for, such as ll_stop and tv_add_stock.
   */
  private View llSaveView;
  private View llSaveaddView;
  private View tvRightBtnView;
  private View tgbtnGoodsUpdateStopuseView;
  private View tvBunitView;
  private View tvSunitView;
  private View flProView;
  private View tvProducePriceView;
  private View tvTemaplateView;
  private View llProductMoreView;
  private View tvCodeInfoListView;
  private View llStopView;
  private View tvNoErView;
  private View flColorView;
  private View flSizeView;
  private View tvProducePriceSetView;
  private View llProducePriceSetView;
  private View tvProducePriceSupplierView;
  private View llProducePriceSupplierView;
  private View tvNoEr2View;
  private View llBackView;
  private View tvAddpicView;
  private View tvAddStockView;

  /**
   * Searches the window decor view, so the activity must have set its content view first, or the
   * first required lookup throws.
   */
  public GoodsAddActivity_ViewBinding(GoodsAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it; they keep the activity reachable
   * until unbind removes them.
   */
  public GoodsAddActivity_ViewBinding(final GoodsAddActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a missing ll_save id throws with a
    // message pointing at both.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", TextView.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llSaveadd is bound exactly like llSave, with its own listener, so onViewClicked has to tell
    // the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_saveadd, "field 'llSaveadd' and method 'onViewClicked'");
    target.llSaveadd = Utils.castView(view, R.id.ll_saveadd, "field 'llSaveadd'", TextView.class);
    llSaveaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_right_btn is checked against ImageView, not TextView; the layout view for this id must be
    // an ImageView or a subclass.
    view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tv_right_btn' and method 'onViewClicked'");
    target.tv_right_btn = Utils.castView(view, R.id.tv_right_btn, "field 'tv_right_btn'", ImageView.class);
    tvRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_time and ll_add_stock are bound only as fields, with no listener.
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    target.ll_add_stock = Utils.findRequiredViewAsType(source, R.id.ll_add_stock, "field 'll_add_stock'", RelativeLayout.class);
    // The description names the checked-change method, so a missing tgbtn_goods_update_stopuse id
    // fails with a message naming both the field and that handler.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse' and method 'tgbtn_goods_update_stopOnCheckedChanged'");
    target.tgbtnGoodsUpdateStopuse = Utils.castView(view, R.id.tgbtn_goods_update_stopuse, "field 'tgbtnGoodsUpdateStopuse'", ToggleButton.class);
    // Stored as a plain View; the CompoundButton casts here and in unbind are valid because
    // castView has already confirmed a ToggleButton, which is a CompoundButton.
    tgbtnGoodsUpdateStopuseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Unlike the click listeners, this one is not debounced, and Android calls it whenever the
      // checked state changes, including through setChecked in code, so the handler also runs on
      // toggles made by code.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p1 is the new checked state; it is passed through unchanged together with the button.
        target.tgbtn_goods_update_stopOnCheckedChanged(p0, p1);
      }
    });
    // The product text inputs are bound as plain EditText fields, and no listener is attached to
    // them here.
    target.etProductMemo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'etProductMemo'", EditText.class);
    target.metProductNo = Utils.findRequiredViewAsType(source, R.id.met_product_no, "field 'metProductNo'", EditText.class);
    target.metProductName = Utils.findRequiredViewAsType(source, R.id.met_product_name, "field 'metProductName'", EditText.class);
    target.metProductCostprice = Utils.findRequiredViewAsType(source, R.id.met_product_costprice, "field 'metProductCostprice'", EditText.class);
    target.metProductRetailprice = Utils.findRequiredViewAsType(source, R.id.met_product_retailprice, "field 'metProductRetailprice'", EditText.class);
    target.metProductTagprice = Utils.findRequiredViewAsType(source, R.id.met_product_tagprice, "field 'metProductTagprice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bunit, "field 'tv_bunit' and method 'onViewClicked'");
    target.tv_bunit = Utils.castView(view, R.id.tv_bunit, "field 'tv_bunit'", TextView.class);
    tvBunitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sunit, "field 'tv_sunit' and method 'onViewClicked'");
    target.tv_sunit = Utils.castView(view, R.id.tv_sunit, "field 'tv_sunit'", TextView.class);
    tvSunitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // gv_sizes, gv_colors and gv_pro must be RecycleInScrollView instances in the layout, while
    // rl_pic is checked against RecyclerView; castView rejects any other type.
    target.gv_sizes = Utils.findRequiredViewAsType(source, R.id.gv_sizes, "field 'gv_sizes'", RecycleInScrollView.class);
    target.gv_colors = Utils.findRequiredViewAsType(source, R.id.gv_colors, "field 'gv_colors'", RecycleInScrollView.class);
    target.rl_pic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rl_pic'", RecyclerView.class);
    // fl_pro is both kept as a FrameLayout field and made clickable, while gv_pro, bound next,
    // gets no listener of its own.
    view = Utils.findRequiredView(source, R.id.fl_pro, "field 'fl_pro' and method 'onViewClicked'");
    target.fl_pro = Utils.castView(view, R.id.fl_pro, "field 'fl_pro'", FrameLayout.class);
    flProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gv_pro = Utils.findRequiredViewAsType(source, R.id.gv_pro, "field 'gv_pro'", RecycleInScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_produce_price, "field 'tv_produce_price' and method 'onViewClicked'");
    target.tv_produce_price = Utils.castView(view, R.id.tv_produce_price, "field 'tv_produce_price'", TextView.class);
    tvProducePriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_temaplate, "field 'tv_temaplate' and method 'onViewClicked'");
    target.tv_temaplate = Utils.castView(view, R.id.tv_temaplate, "field 'tv_temaplate'", TextView.class);
    tvTemaplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreatetime = Utils.findRequiredViewAsType(source, R.id.tv_createtime, "field 'tvCreatetime'", TextView.class);
    target.tvUptime = Utils.findRequiredViewAsType(source, R.id.tv_uptime, "field 'tvUptime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_product_more, "field 'llProductMore' and method 'onViewClicked'");
    target.llProductMore = Utils.castView(view, R.id.ll_product_more, "field 'llProductMore'", LinearLayout.class);
    llProductMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductAddMore = Utils.findRequiredViewAsType(source, R.id.ll_product_add_more, "field 'llProductAddMore'", LinearLayout.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // toolbar is checked against the androidx Toolbar class, so a platform android.widget.Toolbar
    // in the layout would fail the type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Field met_gbcod is filled from the id met_gbcode. Ids and fields are paired explicitly here,
    // so their names need not match, and a failure message names the field.
    target.met_gbcod = Utils.findRequiredViewAsType(source, R.id.met_gbcode, "field 'met_gbcod'", EditText.class);
    target.met_packagecount = Utils.findRequiredViewAsType(source, R.id.met_packagecount, "field 'met_packagecount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_CodeInfoList, "field 'tv_CodeInfoList' and method 'onViewClicked'");
    target.tv_CodeInfoList = Utils.castView(view, R.id.tv_CodeInfoList, "field 'tv_CodeInfoList'", TextView.class);
    tvCodeInfoListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sku = Utils.findRequiredViewAsType(source, R.id.ll_sku, "field 'll_sku'", RelativeLayout.class);
    // scrollView is the last field binding; the views after it get a listener but no activity
    // field.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // With no field to fill, the description names only onViewClicked, and llStopView is the only
    // reference to this view here.
    view = Utils.findRequiredView(source, R.id.ll_stop, "method 'onViewClicked'");
    llStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_er, "method 'onViewClicked'");
    tvNoErView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_color, "method 'onViewClicked'");
    flColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_size, "method 'onViewClicked'");
    flSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_produce_price_set and ll_produce_price_set are separate ids with separate listeners, and
    // both reach onViewClicked, each passing its own view.
    view = Utils.findRequiredView(source, R.id.tv_produce_price_set, "method 'onViewClicked'");
    tvProducePriceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_produce_price_set, "method 'onViewClicked'");
    llProducePriceSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The supplier pair below follows the same pattern: two ids, two listeners, one handler.
    view = Utils.findRequiredView(source, R.id.tv_produce_price_supplier, "method 'onViewClicked'");
    tvProducePriceSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_produce_price_supplier, "method 'onViewClicked'");
    llProducePriceSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_er2, "method 'onViewClicked'");
    tvNoEr2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addpic, "method 'onViewClicked'");
    tvAddpicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_add_stock is the last click registration; ll_add_stock, bound earlier, is a
    // RelativeLayout field without a listener.
    view = Utils.findRequiredView(source, R.id.tv_add_stock, "method 'onViewClicked'");
    tvAddStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Marks the binding cleared, nulls each activity field the constructor set, then removes each
   * listener and forgets its view.
   */
  @Override
  public void unbind() {
    // Taking the target into a local and nulling the field at once makes a repeated unbind throw
    // IllegalStateException rather than touch the already-nulled views.
    GoodsAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned; views bound only for a listener have no activity
    // field and are handled further down.
    target.llSave = null;
    target.llSaveadd = null;
    target.tv_right_btn = null;
    target.ll_time = null;
    target.ll_add_stock = null;
    target.tgbtnGoodsUpdateStopuse = null;
    target.etProductMemo = null;
    target.metProductNo = null;
    target.metProductName = null;
    target.metProductCostprice = null;
    target.metProductRetailprice = null;
    target.metProductTagprice = null;
    target.tv_bunit = null;
    target.tv_sunit = null;
    target.gv_sizes = null;
    target.gv_colors = null;
    target.rl_pic = null;
    target.fl_pro = null;
    target.gv_pro = null;
    target.tv_produce_price = null;
    target.tv_temaplate = null;
    target.tvCreatetime = null;
    target.tvUptime = null;
    target.llProductMore = null;
    target.llProductAddMore = null;
    target.ll_bottom = null;
    target.ll_root = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.met_gbcod = null;
    target.met_packagecount = null;
    target.tv_CodeInfoList = null;
    target.ll_sku = null;
    target.scrollView = null;

    // Listeners are removed after the fields are nulled, which works because this binding kept its
    // own references to these views.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llSaveaddView.setOnClickListener(null);
    llSaveaddView = null;
    tvRightBtnView.setOnClickListener(null);
    tvRightBtnView = null;
    ((CompoundButton) tgbtnGoodsUpdateStopuseView).setOnCheckedChangeListener(null);
    // The line above clears the checked-change listener through the same CompoundButton cast used
    // to set it; setOnClickListener(null) would have left that listener attached.
    tgbtnGoodsUpdateStopuseView = null;
    tvBunitView.setOnClickListener(null);
    tvBunitView = null;
    tvSunitView.setOnClickListener(null);
    tvSunitView = null;
    flProView.setOnClickListener(null);
    flProView = null;
    tvProducePriceView.setOnClickListener(null);
    tvProducePriceView = null;
    tvTemaplateView.setOnClickListener(null);
    tvTemaplateView = null;
    llProductMoreView.setOnClickListener(null);
    llProductMoreView = null;
    tvCodeInfoListView.setOnClickListener(null);
    tvCodeInfoListView = null;
    llStopView.setOnClickListener(null);
    llStopView = null;
    tvNoErView.setOnClickListener(null);
    tvNoErView = null;
    flColorView.setOnClickListener(null);
    flColorView = null;
    flSizeView.setOnClickListener(null);
    flSizeView = null;
    tvProducePriceSetView.setOnClickListener(null);
    tvProducePriceSetView = null;
    llProducePriceSetView.setOnClickListener(null);
    llProducePriceSetView = null;
    tvProducePriceSupplierView.setOnClickListener(null);
    tvProducePriceSupplierView = null;
    llProducePriceSupplierView.setOnClickListener(null);
    llProducePriceSupplierView = null;
    tvNoEr2View.setOnClickListener(null);
    tvNoEr2View = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvAddpicView.setOnClickListener(null);
    tvAddpicView = null;
    // Removing this last listener drops its captured target, so tv_add_stock can no longer reach
    // the activity or call onViewClicked after unbind.
    tvAddStockView.setOnClickListener(null);
    tvAddStockView = null;
  }
}
