/*
 * Connects GoodSearchActivity's annotated fields to views in its layout and routes their clicks
 * and toggle changes to the activity's handlers. The constructor looks up each view by id under a
 * root view and assigns it to the matching field on the target. For views that take input, it also
 * stores the view here and attaches a listener that forwards to onViewClicked or to a handler for
 * that toggle. unbind() undoes all of this using the stored views and must be called at most once
 * after construction; a second call throws. The only shared state is the target reference and the
 * stored view references.
 */
package cn.dradafen.www.view.search;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Binds the views and listeners that GoodSearchActivity declares with ButterKnife annotations.
 */
public class GoodSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(); a null value is what marks the
   * bindings as cleared.
   */
  private GoodSearchActivity target;

  /**
   * Each of these fields exists only so unbind() can detach the listener set on that view. Where
   * the target also has a field for the view, both point at the same object. The ll* views bound
   * only for clicks have no field on the target, so this is their only reference.
   */
  private View llBackView;
  private View cetMinpriceView;
  private View cetMaxpriceView;
  private View tvSearchView;
  private View tvPropertysView;
  private View tvColorsView;
  private View tvSizesView;
  private View tvSelectProView;
  private View tvStartDateView;
  private View tvEndDateView;
  private View tvSelectSupplier2View;
  private View tvComparesymbolView;
  private View tvStateStartView;
  private View tvStateStopView;
  private View tvStateAllView;
  private View tgbtnGoodsDateView;
  private View tgbtnWithquantityView;
  private View tgbtnIspriceView;
  private View tgbtnTypeView;
  private View tgbtnGoodsIsdetailstoreView;
  private View tgbtnGoodsNopicView;
  private View tvTpriceView;
  private View tvCpriceView;
  private View tvAvgpriceView;
  private View llWithquantity2View;
  private View llClearView;
  private View llNopicView;
  private View llDataView;
  private View llIsdetailstoreView;
  private View llIspriceView;
  private View llTypeView;
  private View llMinpriceView;
  private View llMaxpriceView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window. The content view must already be set, or the required lookups fail.
   */
  public GoodSearchActivity_ViewBinding(GoodSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
    this.target = target;

    // A single temporary that is reused for every lookup that also needs a listener; after each
    // block its value is copied into the matching stored field.
    View view;
    // The quoted description appears only in the error raised when the id is missing or the view
    // has the wrong type. It names both the field and the handler so that error points to what
    // failed.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // A debouncing listener ignores a repeat tap that arrives before the previous click has been
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click listener in this constructor calls the same onViewClicked with the clicked
        // view, so the activity must tell views apart by their id.
        target.onViewClicked(p0);
      }
    });
    // Views that get no listener are looked up and type-checked in one call and are not stored
    // here, because unbind() has nothing to detach from them.
    target.metQuantity = Utils.findRequiredViewAsType(source, R.id.met_quantity, "field 'metQuantity'", EditText.class);
    target.llWithquantity = Utils.findRequiredViewAsType(source, R.id.ll_withquantity, "field 'llWithquantity'", LinearLayout.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // cet_minprice and cet_maxprice are bound as plain TextViews that react to clicks, not as
    // editable fields.
    view = Utils.findRequiredView(source, R.id.cet_minprice, "field 'cet_minprice' and method 'onViewClicked'");
    target.cet_minprice = Utils.castView(view, R.id.cet_minprice, "field 'cet_minprice'", TextView.class);
    cetMinpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_maxprice, "field 'cet_maxprice' and method 'onViewClicked'");
    target.cet_maxprice = Utils.castView(view, R.id.cet_maxprice, "field 'cet_maxprice'", TextView.class);
    cetMaxpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar field expects the androidx Toolbar class, so a layout using a different toolbar
    // class fails this type check.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is named rl_list but is bound to the id rl_shop, so the layout must keep the
    // rl_shop id for this lookup to succeed.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    // The property, colour, size and product selectors are all clickable text views that share the
    // common click handler.
    view = Utils.findRequiredView(source, R.id.tv_propertys, "field 'tv_propertys' and method 'onViewClicked'");
    target.tv_propertys = Utils.castView(view, R.id.tv_propertys, "field 'tv_propertys'", TextView.class);
    tvPropertysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors, "field 'tv_colors' and method 'onViewClicked'");
    target.tv_colors = Utils.castView(view, R.id.tv_colors, "field 'tv_colors'", TextView.class);
    tvColorsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes, "field 'tv_sizes' and method 'onViewClicked'");
    target.tv_sizes = Utils.castView(view, R.id.tv_sizes, "field 'tv_sizes'", TextView.class);
    tvSizesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pro, "field 'tv_select_pro' and method 'onViewClicked'");
    target.tv_select_pro = Utils.castView(view, R.id.tv_select_pro, "field 'tv_select_pro'", TextView.class);
    tvSelectProView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_date has no listener; the clickable row further down is the separate id ll_data.
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The supplier selector, comparison symbol and the three state options all forward to
    // onViewClicked like the other text views.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tvSelectSupplier2' and method 'onViewClicked'");
    target.tvSelectSupplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tvSelectSupplier2'", TextView.class);
    tvSelectSupplier2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comparesymbol, "field 'tvComparesymbol' and method 'onViewClicked'");
    target.tvComparesymbol = Utils.castView(view, R.id.tv_comparesymbol, "field 'tvComparesymbol'", TextView.class);
    tvComparesymbolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_start, "field 'tvStateStart' and method 'onViewClicked'");
    target.tvStateStart = Utils.castView(view, R.id.tv_state_start, "field 'tvStateStart'", TextView.class);
    tvStateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_stop, "field 'tvStateStop' and method 'onViewClicked'");
    target.tvStateStop = Utils.castView(view, R.id.tv_state_stop, "field 'tvStateStop'", TextView.class);
    tvStateStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_all, "field 'tvStateAll' and method 'onViewClicked'");
    target.tvStateAll = Utils.castView(view, R.id.tv_state_all, "field 'tvStateAll'", TextView.class);
    tvStateAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Toggle buttons take a checked-change listener instead of a click listener, so they are not
    // debounced. Each one calls its own handler with the button and its new state. Android also
    // fires this listener when code calls setChecked() with a different value, not only on taps.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_date, "field 'tgbtn_goods_date' and method 'tgbtn_goods_dateOnCheckedChanged'");
    target.tgbtn_goods_date = Utils.castView(view, R.id.tgbtn_goods_date, "field 'tgbtn_goods_date'", ToggleButton.class);
    tgbtnGoodsDateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_goods_dateOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_withquantity, "field 'tgbtn_withquantity' and method 'tgbtn_withquantityOnCheckedChanged'");
    target.tgbtn_withquantity = Utils.castView(view, R.id.tgbtn_withquantity, "field 'tgbtn_withquantity'", ToggleButton.class);
    tgbtnWithquantityView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_withquantityOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_isprice, "field 'tgbtn_isprice' and method 'tgbtn_ispriceOnCheckedChanged'");
    target.tgbtn_isprice = Utils.castView(view, R.id.tgbtn_isprice, "field 'tgbtn_isprice'", ToggleButton.class);
    tgbtnIspriceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_ispriceOnCheckedChanged(p0, p1);
      }
    });
    // ll_shop and ll_price are bound for the activity's own use and need no listener here.
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    // The type, detail-store and no-picture toggles follow the same pattern as the date toggle
    // above, each with its own handler method.
    view = Utils.findRequiredView(source, R.id.tgbtn_type, "field 'tgbtn_type' and method 'tgbtn_typeOnCheckedChanged'");
    target.tgbtn_type = Utils.castView(view, R.id.tgbtn_type, "field 'tgbtn_type'", ToggleButton.class);
    tgbtnTypeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_typeOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_isdetailstore, "field 'tgbtn_goods_isdetailstore' and method 'tgbtn_goods_isdetailstoreOnCheckedChanged'");
    target.tgbtn_goods_isdetailstore = Utils.castView(view, R.id.tgbtn_goods_isdetailstore, "field 'tgbtn_goods_isdetailstore'", ToggleButton.class);
    tgbtnGoodsIsdetailstoreView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_goods_isdetailstoreOnCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_nopic, "field 'tgbtn_goods_nopic' and method 'tgbtn_goods_nopicOnCheckedChanged'");
    target.tgbtn_goods_nopic = Utils.castView(view, R.id.tgbtn_goods_nopic, "field 'tgbtn_goods_nopic'", ToggleButton.class);
    tgbtnGoodsNopicView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.tgbtn_goods_nopicOnCheckedChanged(p0, p1);
      }
    });
    // The three price text views use the shared click handler, so onViewClicked must treat each of
    // them by id.
    view = Utils.findRequiredView(source, R.id.tv_tprice, "field 'tvTprice' and method 'onViewClicked'");
    target.tvTprice = Utils.castView(view, R.id.tv_tprice, "field 'tvTprice'", TextView.class);
    tvTpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cprice, "field 'tvCprice' and method 'onViewClicked'");
    target.tvCprice = Utils.castView(view, R.id.tv_cprice, "field 'tvCprice'", TextView.class);
    tvCpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_avgprice, "field 'tv_avgprice' and method 'onViewClicked'");
    target.tv_avgprice = Utils.castView(view, R.id.tv_avgprice, "field 'tv_avgprice'", TextView.class);
    tvAvgpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click, this view gets no target field, as the description string shows.
    // Only the stored reference keeps it reachable for unbind().
    view = Utils.findRequiredView(source, R.id.ll_withquantity2, "method 'onViewClicked'");
    llWithquantity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining ll_* rows, from clear to max price, are all click-only bindings that forward
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    llClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nopic, "method 'onViewClicked'");
    llNopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onViewClicked'");
    llDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isdetailstore, "method 'onViewClicked'");
    llIsdetailstoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isprice, "method 'onViewClicked'");
    llIspriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minprice, "method 'onViewClicked'");
    llMinpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maxprice, "method 'onViewClicked'");
    llMaxpriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first, so the field can be cleared before the remaining work
    // while the activity's fields can still be nulled through the local.
    GoodSearchActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout, so those views can be
    // garbage-collected even if the activity object is still referenced.
    target.llBack = null;
    target.metQuantity = null;
    target.llWithquantity = null;
    target.tvCenter = null;
    target.cet_minprice = null;
    target.cet_maxprice = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.rl_list = null;
    target.tv_propertys = null;
    target.tv_colors = null;
    target.tv_sizes = null;
    target.tv_select_pro = null;
    target.ll_date = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvSelectSupplier2 = null;
    target.tvComparesymbol = null;
    target.tvStateStart = null;
    target.tvStateStop = null;
    target.tvStateAll = null;
    target.tgbtn_goods_date = null;
    target.tgbtn_withquantity = null;
    target.tgbtn_isprice = null;
    target.ll_shop = null;
    target.ll_price = null;
    target.tgbtn_type = null;
    target.tgbtn_goods_isdetailstore = null;
    target.tgbtn_goods_nopic = null;
    target.tvTprice = null;
    target.tvCprice = null;
    target.tv_avgprice = null;

    // Listeners are removed through the stored references, not the target's fields. The target's
    // fields are already null at this point, and the click-only rows never had them.
    llBackView.setOnClickListener(null);
    llBackView = null;
    cetMinpriceView.setOnClickListener(null);
    cetMinpriceView = null;
    cetMaxpriceView.setOnClickListener(null);
    cetMaxpriceView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvPropertysView.setOnClickListener(null);
    tvPropertysView = null;
    tvColorsView.setOnClickListener(null);
    tvColorsView = null;
    tvSizesView.setOnClickListener(null);
    tvSizesView = null;
    tvSelectProView.setOnClickListener(null);
    tvSelectProView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvSelectSupplier2View.setOnClickListener(null);
    tvSelectSupplier2View = null;
    tvComparesymbolView.setOnClickListener(null);
    tvComparesymbolView = null;
    tvStateStartView.setOnClickListener(null);
    tvStateStartView = null;
    tvStateStopView.setOnClickListener(null);
    tvStateStopView = null;
    tvStateAllView.setOnClickListener(null);
    tvStateAllView = null;
    ((CompoundButton) tgbtnGoodsDateView).setOnCheckedChangeListener(null);
    tgbtnGoodsDateView = null;
    ((CompoundButton) tgbtnWithquantityView).setOnCheckedChangeListener(null);
    tgbtnWithquantityView = null;
    ((CompoundButton) tgbtnIspriceView).setOnCheckedChangeListener(null);
    tgbtnIspriceView = null;
    ((CompoundButton) tgbtnTypeView).setOnCheckedChangeListener(null);
    tgbtnTypeView = null;
    ((CompoundButton) tgbtnGoodsIsdetailstoreView).setOnCheckedChangeListener(null);
    tgbtnGoodsIsdetailstoreView = null;
    ((CompoundButton) tgbtnGoodsNopicView).setOnCheckedChangeListener(null);
    tgbtnGoodsNopicView = null;
    // The price text views are cleared like the other click bindings, after the toggles; the order
    // matches the order in which the constructor bound them.
    tvTpriceView.setOnClickListener(null);
    tvTpriceView = null;
    tvCpriceView.setOnClickListener(null);
    tvCpriceView = null;
    tvAvgpriceView.setOnClickListener(null);
    tvAvgpriceView = null;
    // Last come the click-only rows, whose stored field is their only reference in this binding;
    // each listener is detached before the reference is dropped.
    llWithquantity2View.setOnClickListener(null);
    llWithquantity2View = null;
    llClearView.setOnClickListener(null);
    llClearView = null;
    llNopicView.setOnClickListener(null);
    llNopicView = null;
    llDataView.setOnClickListener(null);
    llDataView = null;
    llIsdetailstoreView.setOnClickListener(null);
    llIsdetailstoreView = null;
    llIspriceView.setOnClickListener(null);
    llIspriceView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llMinpriceView.setOnClickListener(null);
    llMinpriceView = null;
    llMaxpriceView.setOnClickListener(null);
    llMaxpriceView = null;
  }
}
