/*
 * Connects the views of a goods search screen to fields of a GoodSearchActivity, routes their
 * events back to it, and later undoes both. The constructor looks up each view by resource id
 * under a root view and stores it in the activity's field. For interactive views it also installs
 * a listener that calls an activity method: every click goes to the single onViewClicked, and each
 * toggle goes to its own OnCheckedChanged method. Each view that gets a listener is also kept in a
 * private field here, so unbind can detach the listener even where the activity holds no reference
 * to that view. The constructor must run after the layout exists, and unbind may run only once.
 */
package cn.dradafen.www.pad.view.search;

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
 * Implements Unbinder so the owning activity can keep this binding as an Unbinder and release it
 * through unbind without naming this concrete class.
 */
public class GoodSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose handler methods are called. It is set in the
   * constructor and cleared first in unbind, which is what makes a second unbind call fail.
   */
  private GoodSearchActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners set below, one field per view
   * that gets a listener. Views bound without a listener, such as tvCenter, toolbar, rl_list,
   * ll_date, metQuantity, llWithquantity, ll_price and ll_shop, have no field here.
   */
  private View view7f080211;

  private View view7f080893;

  private View view7f08009c;

  private View view7f08009b;

  private View view7f0808d9;

  private View view7f0808db;

  private View view7f0808da;

  private View view7f080670;

  private View view7f080918;

  private View view7f08089b;

  private View view7f08081b;

  private View view7f080652;

  private View view7f0808c3;

  private View view7f080573;

  private View view7f0808d0;

  private View view7f0806c7;

  private View view7f080575;

  private View view7f080574;

  private View view7f080655;

  private View view7f0805b6;

  private View view7f0805b2;

  private View view7f080580;

  private View view7f080227;

  private View view7f080283;

  private View view7f080280;

  private View view7f08035d;

  private View view7f080296;

  private View view7f080298;

  private View view7f080243;

  private View view7f0802a6;

  private View view7f08036d;

  /**
   * Searches the whole window starting from its decor view, so it only works once the activity's
   * content view has been set. Until then the ids are absent and the two-argument constructor
   * throws on the first lookup.
   */
  public GoodSearchActivity_ViewBinding(GoodSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one view at a time. If a required id is absent under source, or a view
   * has an unexpected type, the Utils call throws, and the fields and listeners already bound
   * before that point stay set on target.
   */
  public GoodSearchActivity_ViewBinding(final GoodSearchActivity target, View source) {
    this.target = target;

    // A reused scratch variable. Each view that needs both a field and a listener is found once
    // here, then cast for the field and kept as a plain View for the listener and the private
    // field.
    View view;
    // findRequiredView returns the plain View so the same instance can receive the listener. The
    // description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the given description if
    // it is not, so a layout change to another widget type fails here rather than later.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    view7f080211 = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops a repeat click that
    // arrives too soon after the previous one. A quick double tap on back therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself. Since all click listeners in this class call this same
        // method, onViewClicked must tell the sources apart from v, for example by its id.
        target.onViewClicked(v);
      }
    });
    // Bound with no listener: findRequiredViewAsType finds and type-checks in one call because no
    // plain View reference is needed afterwards.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view7f080893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The check is against the androidx Toolbar class, so a framework Toolbar placed in the layout
    // would fail the cast and throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cet_minprice, "field 'cet_minprice' and method 'onViewClicked'");
    // Bound as TextView, so any TextView subclass in the layout passes the check, but the field
    // only exposes TextView methods.
    target.cet_minprice = Utils.castView(view, R.id.cet_minprice, "field 'cet_minprice'", TextView.class);
    view7f08009c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cet_maxprice, "field 'cet_maxprice' and method 'onViewClicked'");
    target.cet_maxprice = Utils.castView(view, R.id.cet_maxprice, "field 'cet_maxprice'", TextView.class);
    view7f08009b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvStateAll, tvStateStop and tvStateStart each get their own listener and private field but
    // the same handler. Which of the three was tapped is known only from the view passed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_state_all, "field 'tvStateAll' and method 'onViewClicked'");
    target.tvStateAll = Utils.castView(view, R.id.tv_state_all, "field 'tvStateAll'", TextView.class);
    view7f0808d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_stop, "field 'tvStateStop' and method 'onViewClicked'");
    target.tvStateStop = Utils.castView(view, R.id.tv_state_stop, "field 'tvStateStop'", TextView.class);
    view7f0808db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state_start, "field 'tvStateStart' and method 'onViewClicked'");
    target.tvStateStart = Utils.castView(view, R.id.tv_state_start, "field 'tvStateStart'", TextView.class);
    view7f0808da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCprice and tvTprice follow the same click pattern; nothing here records which was last
    // chosen, so any selection state lives in the activity.
    view = Utils.findRequiredView(source, R.id.tv_cprice, "field 'tvCprice' and method 'onViewClicked'");
    target.tvCprice = Utils.castView(view, R.id.tv_cprice, "field 'tvCprice'", TextView.class);
    view7f080670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tprice, "field 'tvTprice' and method 'onViewClicked'");
    target.tvTprice = Utils.castView(view, R.id.tv_tprice, "field 'tvTprice'", TextView.class);
    view7f080918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field rl_list is looked up under the id rl_shop. Renaming either the field or the layout
    // id means updating this pairing, or the lookup throws.
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_shop, "field 'rl_list'", RecycleInScrollView.class);
    // The description names the field as tvSelectSupplier2 and the id as tv_select_supplier2. Both
    // must still exist in the activity and the layout for the binding to compile and run.
    view = Utils.findRequiredView(source, R.id.tv_select_supplier2, "field 'tvSelectSupplier2' and method 'onViewClicked'");
    target.tvSelectSupplier2 = Utils.castView(view, R.id.tv_select_supplier2, "field 'tvSelectSupplier2'", TextView.class);
    view7f08089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_propertys, "field 'tv_propertys' and method 'onViewClicked'");
    target.tv_propertys = Utils.castView(view, R.id.tv_propertys, "field 'tv_propertys'", TextView.class);
    view7f08081b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_colors, "field 'tv_colors' and method 'onViewClicked'");
    target.tv_colors = Utils.castView(view, R.id.tv_colors, "field 'tv_colors'", TextView.class);
    view7f080652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sizes, "field 'tv_sizes' and method 'onViewClicked'");
    target.tv_sizes = Utils.castView(view, R.id.tv_sizes, "field 'tv_sizes'", TextView.class);
    view7f0808c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Toggle buttons get a checked-change listener instead of a click listener. The cast to
    // CompoundButton is needed because View has no setOnCheckedChangeListener. castView has
    // already confirmed the view is a ToggleButton, which is a CompoundButton.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_date, "field 'tgbtn_goods_date' and method 'tgbtn_goods_dateOnCheckedChanged'");
    target.tgbtn_goods_date = Utils.castView(view, R.id.tgbtn_goods_date, "field 'tgbtn_goods_date'", ToggleButton.class);
    view7f080573 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Android calls this whenever the checked state changes, including changes made by
        // setChecked in code, so restoring a toggle's state programmatically also runs this
        // handler. Unlike the click listeners, it is not debounced.
        target.tgbtn_goods_dateOnCheckedChanged(button, isChecked);
      }
    });
    // The start and end date views only forward clicks; any date values are handled in the
    // activity's onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view7f0808d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view7f0806c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_date is stored without a listener, so this class never reacts to it; the activity can
    // only use it through the field.
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    // Each remaining toggle, for no picture, detail store, with quantity, type and is price, is
    // wired the same way to its own handler, so each handler receives only its own button.
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_nopic, "field 'tgbtn_goods_nopic' and method 'tgbtn_goods_nopicOnCheckedChanged'");
    target.tgbtn_goods_nopic = Utils.castView(view, R.id.tgbtn_goods_nopic, "field 'tgbtn_goods_nopic'", ToggleButton.class);
    view7f080575 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_goods_nopicOnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_goods_isdetailstore, "field 'tgbtn_goods_isdetailstore' and method 'tgbtn_goods_isdetailstoreOnCheckedChanged'");
    target.tgbtn_goods_isdetailstore = Utils.castView(view, R.id.tgbtn_goods_isdetailstore, "field 'tgbtn_goods_isdetailstore'", ToggleButton.class);
    view7f080574 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_goods_isdetailstoreOnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comparesymbol, "field 'tvComparesymbol' and method 'onViewClicked'");
    target.tvComparesymbol = Utils.castView(view, R.id.tv_comparesymbol, "field 'tvComparesymbol'", TextView.class);
    view7f080655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No text watcher is attached, so nothing in this class reacts to typing in metQuantity.
    target.metQuantity = Utils.findRequiredViewAsType(source, R.id.met_quantity, "field 'metQuantity'", EditText.class);
    // ll_withquantity is only stored as a field. The clickable row is the separate
    // ll_withquantity2 bound at the end.
    target.llWithquantity = Utils.findRequiredViewAsType(source, R.id.ll_withquantity, "field 'llWithquantity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tgbtn_withquantity, "field 'tgbtn_withquantity' and method 'tgbtn_withquantityOnCheckedChanged'");
    target.tgbtn_withquantity = Utils.castView(view, R.id.tgbtn_withquantity, "field 'tgbtn_withquantity'", ToggleButton.class);
    view7f0805b6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_withquantityOnCheckedChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tgbtn_type, "field 'tgbtn_type' and method 'tgbtn_typeOnCheckedChanged'");
    target.tgbtn_type = Utils.castView(view, R.id.tgbtn_type, "field 'tgbtn_type'", ToggleButton.class);
    view7f0805b2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_typeOnCheckedChanged(button, isChecked);
      }
    });
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tgbtn_isprice, "field 'tgbtn_isprice' and method 'tgbtn_ispriceOnCheckedChanged'");
    target.tgbtn_isprice = Utils.castView(view, R.id.tgbtn_isprice, "field 'tgbtn_isprice'", ToggleButton.class);
    view7f080580 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.tgbtn_ispriceOnCheckedChanged(button, isChecked);
      }
    });
    // ll_shop is a different id from rl_shop above; both are bound, one as a LinearLayout field
    // and one as the list.
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    // From here on, views are bound only for their click listener. The description names just the
    // method, and the activity gets no field, so the private field is this class's only reference
    // to each of them.
    view = Utils.findRequiredView(source, R.id.ll_clear, "method 'onViewClicked'");
    view7f080227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Rows such as ll_isprice and ll_isdetailstore have click listeners of their own, separate
    // from the toggles inside them. A tap on the row goes to onViewClicked, while a change to the
    // toggle goes to its checked handler.
    view = Utils.findRequiredView(source, R.id.ll_isprice, "method 'onViewClicked'");
    view7f080283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_isdetailstore, "method 'onViewClicked'");
    view7f080280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view7f08035d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_maxprice, "method 'onViewClicked'");
    view7f080296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_minprice, "method 'onViewClicked'");
    view7f080298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_data, "method 'onViewClicked'");
    view7f080243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_nopic, "method 'onViewClicked'");
    view7f0802a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding; once the constructor returns without throwing, every listed view has been
    // found and type-checked.
    view = Utils.findRequiredView(source, R.id.ll_withquantity2, "method 'onViewClicked'");
    view7f08036d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases in two passes. First it sets every activity field bound above to null, then it
   * removes each stored view's listener and drops the reference. It is valid only after the
   * constructor has completed.
   */
  @Override
  public void unbind() {
    GoodSearchActivity target = this.target;
    // A repeated call throws here, before any view field is touched. Going further would hit a
    // NullPointerException on the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest means a failure part-way through still leaves the binding
    // marked as released.
    this.target = null;

    // Setting these fields to null stops the activity from holding on to the views. Activity code
    // that reads them after unbind sees null.
    target.llBack = null;
    target.tvCenter = null;
    target.tvSearch = null;
    target.toolbar = null;
    target.cet_minprice = null;
    target.cet_maxprice = null;
    target.tvStateAll = null;
    target.tvStateStop = null;
    target.tvStateStart = null;
    target.tvCprice = null;
    target.tvTprice = null;
    target.rl_list = null;
    target.tvSelectSupplier2 = null;
    target.tv_propertys = null;
    target.tv_colors = null;
    target.tv_sizes = null;
    target.tgbtn_goods_date = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.ll_date = null;
    target.tgbtn_goods_nopic = null;
    target.tgbtn_goods_isdetailstore = null;
    target.tvComparesymbol = null;
    target.metQuantity = null;
    target.llWithquantity = null;
    target.tgbtn_withquantity = null;
    target.tgbtn_type = null;
    target.ll_price = null;
    target.tgbtn_isprice = null;
    target.ll_shop = null;

    // Removing each listener drops the anonymous listener object that captures target. A view that
    // outlives this binding then no longer keeps the activity reachable or calls into it.
    view7f080211.setOnClickListener(null);
    view7f080211 = null;
    view7f080893.setOnClickListener(null);
    view7f080893 = null;
    view7f08009c.setOnClickListener(null);
    view7f08009c = null;
    view7f08009b.setOnClickListener(null);
    view7f08009b = null;
    view7f0808d9.setOnClickListener(null);
    view7f0808d9 = null;
    view7f0808db.setOnClickListener(null);
    view7f0808db = null;
    view7f0808da.setOnClickListener(null);
    view7f0808da = null;
    view7f080670.setOnClickListener(null);
    view7f080670 = null;
    view7f080918.setOnClickListener(null);
    view7f080918 = null;
    view7f08089b.setOnClickListener(null);
    view7f08089b = null;
    view7f08081b.setOnClickListener(null);
    view7f08081b = null;
    view7f080652.setOnClickListener(null);
    view7f080652 = null;
    view7f0808c3.setOnClickListener(null);
    view7f0808c3 = null;
    ((CompoundButton) view7f080573).setOnCheckedChangeListener(null);
    // Toggle views are cleared with setOnCheckedChangeListener(null), matching how they were
    // registered. setOnClickListener(null) would leave the checked listener in place.
    view7f080573 = null;
    view7f0808d0.setOnClickListener(null);
    view7f0808d0 = null;
    view7f0806c7.setOnClickListener(null);
    view7f0806c7 = null;
    ((CompoundButton) view7f080575).setOnCheckedChangeListener(null);
    view7f080575 = null;
    ((CompoundButton) view7f080574).setOnCheckedChangeListener(null);
    view7f080574 = null;
    view7f080655.setOnClickListener(null);
    view7f080655 = null;
    ((CompoundButton) view7f0805b6).setOnCheckedChangeListener(null);
    view7f0805b6 = null;
    ((CompoundButton) view7f0805b2).setOnCheckedChangeListener(null);
    view7f0805b2 = null;
    ((CompoundButton) view7f080580).setOnCheckedChangeListener(null);
    view7f080580 = null;
    // The click-only views from the end of the constructor are released the same way, leaving this
    // class with no references to them.
    view7f080227.setOnClickListener(null);
    view7f080227 = null;
    view7f080283.setOnClickListener(null);
    view7f080283 = null;
    view7f080280.setOnClickListener(null);
    view7f080280 = null;
    view7f08035d.setOnClickListener(null);
    view7f08035d = null;
    view7f080296.setOnClickListener(null);
    view7f080296 = null;
    view7f080298.setOnClickListener(null);
    view7f080298 = null;
    view7f080243.setOnClickListener(null);
    view7f080243 = null;
    view7f0802a6.setOnClickListener(null);
    view7f0802a6 = null;
    // After this final step the binding holds no views and no target, so it cannot be reused; a
    // new binding has to be constructed.
    view7f08036d.setOnClickListener(null);
    view7f08036d = null;
  }
}
