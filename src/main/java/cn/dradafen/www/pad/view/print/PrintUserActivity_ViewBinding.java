/*
 * Looks up the views of a PrintUserActivity layout, stores them in the activity's fields and sends
 * their clicks to the activity's single onViewClicked handler, and unbind later undoes both. The
 * constructor walks the views in a fixed order. Each clickable view is found by id, type-checked,
 * written into its target field and also kept in a private holder field, because unbind nulls the
 * target fields first and still needs the views to detach their listeners. The title and toolbar
 * are bound as fields only, while tv_saveend gets a listener but no target field. A binding is
 * used once: it binds in the constructor and allows exactly one unbind.
 */
package cn.dradafen.www.pad.view.print;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

/**
 * Binds the views and listeners that PrintUserActivity declares with ButterKnife annotations.
 */
public class PrintUserActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats a
   * null value as the sign that the bindings were already cleared.
   */
  private PrintUserActivity target;

  /**
   * Holder fields, one per view that gets a click listener, in the same order as the bindings
   * below. They let unbind reach each view after the target's fields are nulled, and tvSaveendView
   * is the only one with no target field behind it.
   */
  private View llBackView;
  private View tvSale0View;
  private View tvSale1View;
  private View tvSale2View;
  private View tvFee0View;
  private View tvFee1View;
  private View tvFee2View;
  private View tvDa0View;
  private View tvDa1View;
  private View tvDa2View;
  private View tvSaleorder0View;
  private View tvSaleorder1View;
  private View tvSaleorder2View;
  private View tvDate0View;
  private View tvDate1View;
  private View tvDate2View;
  private View tvFa0View;
  private View tvFa1View;
  private View tvFa2View;
  private View tvSaleordertemp0View;
  private View tvSaleordertemp1View;
  private View tvSaleordertemp2View;
  private View tvOrdersticker0View;
  private View tvOrdersticker1View;
  private View tvOrdersticker2View;
  private View tvDeliversticker0View;
  private View tvDeliversticker1View;
  private View tvDeliversticker2View;
  private View tvSaveendView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be inflated when this runs; otherwise the required lookups find nothing and the first one
   * throws.
   */
  public PrintUserActivity_ViewBinding(PrintUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding stops at the first id that is missing from the layout or has the wrong type, because
   * the Utils helpers throw in that case. Fields assigned before that point stay set on the
   * target, and the half-built binding is never returned, so nothing can unbind it.
   */
  public PrintUserActivity_ViewBinding(final PrintUserActivity target, View source) {
    this.target = target;

    // One scratch variable reused for each clickable view. It carries the found view from the
    // lookup to the cast, the holder field and the listener.
    View view;
    // The description text only feeds the exception message. It names both the field and the
    // handler, so a failed lookup says which binding broke.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView, so the view with id ll_back must be an
    // ImageView in the layout or binding throws here.
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", ImageView.class);
    llBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the main thread
    // has run the re-enable it posts after an accepted click. That pause covers every such
    // listener, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so onViewClicked has to tell the sources apart by the
        // view's id; every listener in this constructor calls this same handler.
        target.onViewClicked(p0);
      }
    });
    // Title and toolbar are fields only: they get no listener and no holder field, and unbind just
    // nulls them.
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The sale views 0, 1 and 2 follow the same find, cast, keep and listen steps as ll_back, and
    // each must be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_sale0, "field 'tvSale0' and method 'onViewClicked'");
    target.tvSale0 = Utils.castView(view, R.id.tv_sale0, "field 'tvSale0'", TextView.class);
    tvSale0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale1, "field 'tvSale1' and method 'onViewClicked'");
    target.tvSale1 = Utils.castView(view, R.id.tv_sale1, "field 'tvSale1'", TextView.class);
    tvSale1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale2, "field 'tvSale2' and method 'onViewClicked'");
    target.tvSale2 = Utils.castView(view, R.id.tv_sale2, "field 'tvSale2'", TextView.class);
    tvSale2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_fee0 to tv_fee2: each id must exist in the layout as a TextView, because castView rejects
    // any other type.
    view = Utils.findRequiredView(source, R.id.tv_fee0, "field 'tvFee0' and method 'onViewClicked'");
    target.tvFee0 = Utils.castView(view, R.id.tv_fee0, "field 'tvFee0'", TextView.class);
    tvFee0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee1, "field 'tvFee1' and method 'onViewClicked'");
    target.tvFee1 = Utils.castView(view, R.id.tv_fee1, "field 'tvFee1'", TextView.class);
    tvFee1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee2, "field 'tvFee2' and method 'onViewClicked'");
    target.tvFee2 = Utils.castView(view, R.id.tv_fee2, "field 'tvFee2'", TextView.class);
    tvFee2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_da0 to tv_da2 are bound the same way. The holder fields tvDa0View to tvDa2View are what
    // unbind later uses to remove these listeners.
    view = Utils.findRequiredView(source, R.id.tv_da0, "field 'tvDa0' and method 'onViewClicked'");
    target.tvDa0 = Utils.castView(view, R.id.tv_da0, "field 'tvDa0'", TextView.class);
    tvDa0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_da1, "field 'tvDa1' and method 'onViewClicked'");
    target.tvDa1 = Utils.castView(view, R.id.tv_da1, "field 'tvDa1'", TextView.class);
    tvDa1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_da2, "field 'tvDa2' and method 'onViewClicked'");
    target.tvDa2 = Utils.castView(view, R.id.tv_da2, "field 'tvDa2'", TextView.class);
    tvDa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The saleorder views, then the date, fa and saleordertemp triples below, all use the same
    // lookup, cast and debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_saleorder0, "field 'tvSaleorder0' and method 'onViewClicked'");
    target.tvSaleorder0 = Utils.castView(view, R.id.tv_saleorder0, "field 'tvSaleorder0'", TextView.class);
    tvSaleorder0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saleorder1, "field 'tvSaleorder1' and method 'onViewClicked'");
    target.tvSaleorder1 = Utils.castView(view, R.id.tv_saleorder1, "field 'tvSaleorder1'", TextView.class);
    tvSaleorder1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saleorder2, "field 'tvSaleorder2' and method 'onViewClicked'");
    target.tvSaleorder2 = Utils.castView(view, R.id.tv_saleorder2, "field 'tvSaleorder2'", TextView.class);
    tvSaleorder2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The date ids are required, so a layout without them fails at construction rather than when a
    // view is tapped.
    view = Utils.findRequiredView(source, R.id.tv_date0, "field 'tvDate0' and method 'onViewClicked'");
    target.tvDate0 = Utils.castView(view, R.id.tv_date0, "field 'tvDate0'", TextView.class);
    tvDate0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date1, "field 'tvDate1' and method 'onViewClicked'");
    target.tvDate1 = Utils.castView(view, R.id.tv_date1, "field 'tvDate1'", TextView.class);
    tvDate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date2, "field 'tvDate2' and method 'onViewClicked'");
    target.tvDate2 = Utils.castView(view, R.id.tv_date2, "field 'tvDate2'", TextView.class);
    tvDate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fa0, "field 'tvFa0' and method 'onViewClicked'");
    target.tvFa0 = Utils.castView(view, R.id.tv_fa0, "field 'tvFa0'", TextView.class);
    tvFa0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fa1, "field 'tvFa1' and method 'onViewClicked'");
    target.tvFa1 = Utils.castView(view, R.id.tv_fa1, "field 'tvFa1'", TextView.class);
    tvFa1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fa2, "field 'tvFa2' and method 'onViewClicked'");
    target.tvFa2 = Utils.castView(view, R.id.tv_fa2, "field 'tvFa2'", TextView.class);
    tvFa2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saleordertemp0, "field 'tvSaleordertemp0' and method 'onViewClicked'");
    target.tvSaleordertemp0 = Utils.castView(view, R.id.tv_saleordertemp0, "field 'tvSaleordertemp0'", TextView.class);
    tvSaleordertemp0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saleordertemp1, "field 'tvSaleordertemp1' and method 'onViewClicked'");
    target.tvSaleordertemp1 = Utils.castView(view, R.id.tv_saleordertemp1, "field 'tvSaleordertemp1'", TextView.class);
    tvSaleordertemp1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_saleordertemp2, "field 'tvSaleordertemp2' and method 'onViewClicked'");
    target.tvSaleordertemp2 = Utils.castView(view, R.id.tv_saleordertemp2, "field 'tvSaleordertemp2'", TextView.class);
    tvSaleordertemp2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From the order sticker views on, the target fields are spelled with underscores
    // (tv_ordersticker0) while the holders keep camel case. The description strings use the target
    // field names, so error messages show the underscore form.
    view = Utils.findRequiredView(source, R.id.tv_ordersticker0, "field 'tv_ordersticker0' and method 'onViewClicked'");
    target.tv_ordersticker0 = Utils.castView(view, R.id.tv_ordersticker0, "field 'tv_ordersticker0'", TextView.class);
    tvOrdersticker0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordersticker1, "field 'tv_ordersticker1' and method 'onViewClicked'");
    target.tv_ordersticker1 = Utils.castView(view, R.id.tv_ordersticker1, "field 'tv_ordersticker1'", TextView.class);
    tvOrdersticker1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ordersticker2, "field 'tv_ordersticker2' and method 'onViewClicked'");
    target.tv_ordersticker2 = Utils.castView(view, R.id.tv_ordersticker2, "field 'tv_ordersticker2'", TextView.class);
    tvOrdersticker2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The deliver sticker triple is bound like the order stickers above, with its own holders for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_deliversticker0, "field 'tv_deliversticker0' and method 'onViewClicked'");
    target.tv_deliversticker0 = Utils.castView(view, R.id.tv_deliversticker0, "field 'tv_deliversticker0'", TextView.class);
    tvDeliversticker0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliversticker1, "field 'tv_deliversticker1' and method 'onViewClicked'");
    target.tv_deliversticker1 = Utils.castView(view, R.id.tv_deliversticker1, "field 'tv_deliversticker1'", TextView.class);
    tvDeliversticker1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliversticker2, "field 'tv_deliversticker2' and method 'onViewClicked'");
    target.tv_deliversticker2 = Utils.castView(view, R.id.tv_deliversticker2, "field 'tv_deliversticker2'", TextView.class);
    tvDeliversticker2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_saveend is wired for clicks only. Its description has no field part, nothing is written
    // to the target, and its view is kept solely in tvSaveendView.
    view = Utils.findRequiredView(source, R.id.tv_saveend, "method 'onViewClicked'");
    tvSaveendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears this binding. It may run once, after which the activity's bound fields are null and its
   * views no longer call back into it.
   */
  @Override
  public void unbind() {
    // Reads the target into a local before nulling the field, so the rest of the method can still
    // reach it.
    PrintUserActivity target = this.target;
    // A second call throws IllegalStateException; by then the holder fields below are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout. Code in the activity
    // that touches these fields after unbind sees null.
    target.llBack = null;
    target.tvCenter = null;
    target.toolbar = null;
    target.tvSale0 = null;
    target.tvSale1 = null;
    target.tvSale2 = null;
    target.tvFee0 = null;
    target.tvFee1 = null;
    target.tvFee2 = null;
    target.tvDa0 = null;
    target.tvDa1 = null;
    target.tvDa2 = null;
    target.tvSaleorder0 = null;
    target.tvSaleorder1 = null;
    target.tvSaleorder2 = null;
    target.tvDate0 = null;
    target.tvDate1 = null;
    target.tvDate2 = null;
    target.tvFa0 = null;
    target.tvFa1 = null;
    target.tvFa2 = null;
    target.tvSaleordertemp0 = null;
    target.tvSaleordertemp1 = null;
    target.tvSaleordertemp2 = null;
    target.tv_ordersticker0 = null;
    target.tv_ordersticker1 = null;
    target.tv_ordersticker2 = null;
    target.tv_deliversticker0 = null;
    target.tv_deliversticker1 = null;
    target.tv_deliversticker2 = null;

    // Each listener holds the target through the final constructor parameter. Removing the
    // listeners stops the views from keeping the activity reachable, and each holder is nulled
    // right after.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvSale0View.setOnClickListener(null);
    tvSale0View = null;
    tvSale1View.setOnClickListener(null);
    tvSale1View = null;
    tvSale2View.setOnClickListener(null);
    tvSale2View = null;
    tvFee0View.setOnClickListener(null);
    tvFee0View = null;
    tvFee1View.setOnClickListener(null);
    tvFee1View = null;
    tvFee2View.setOnClickListener(null);
    tvFee2View = null;
    tvDa0View.setOnClickListener(null);
    tvDa0View = null;
    tvDa1View.setOnClickListener(null);
    tvDa1View = null;
    tvDa2View.setOnClickListener(null);
    tvDa2View = null;
    tvSaleorder0View.setOnClickListener(null);
    tvSaleorder0View = null;
    tvSaleorder1View.setOnClickListener(null);
    tvSaleorder1View = null;
    tvSaleorder2View.setOnClickListener(null);
    tvSaleorder2View = null;
    tvDate0View.setOnClickListener(null);
    tvDate0View = null;
    tvDate1View.setOnClickListener(null);
    tvDate1View = null;
    tvDate2View.setOnClickListener(null);
    tvDate2View = null;
    tvFa0View.setOnClickListener(null);
    tvFa0View = null;
    tvFa1View.setOnClickListener(null);
    tvFa1View = null;
    tvFa2View.setOnClickListener(null);
    tvFa2View = null;
    tvSaleordertemp0View.setOnClickListener(null);
    tvSaleordertemp0View = null;
    tvSaleordertemp1View.setOnClickListener(null);
    tvSaleordertemp1View = null;
    tvSaleordertemp2View.setOnClickListener(null);
    tvSaleordertemp2View = null;
    tvOrdersticker0View.setOnClickListener(null);
    tvOrdersticker0View = null;
    tvOrdersticker1View.setOnClickListener(null);
    tvOrdersticker1View = null;
    tvOrdersticker2View.setOnClickListener(null);
    tvOrdersticker2View = null;
    tvDeliversticker0View.setOnClickListener(null);
    tvDeliversticker0View = null;
    tvDeliversticker1View.setOnClickListener(null);
    tvDeliversticker1View = null;
    tvDeliversticker2View.setOnClickListener(null);
    tvDeliversticker2View = null;
    // tv_saveend has no target field, so clearing this holder is its only cleanup step.
    tvSaveendView.setOnClickListener(null);
    tvSaveendView = null;
  }
}
