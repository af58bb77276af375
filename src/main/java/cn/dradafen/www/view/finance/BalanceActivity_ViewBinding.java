/*
 * Connects BalanceActivity's fields to the views of its layout by id and sends clicks from
 * fourteen views to the activity's single onViewClicked, which has to tell them apart by view id.
 * A view that is both a field and a click source is looked up once and then cast, so the field and
 * the kept listener view are the same object. Views that only take clicks keep just the View
 * reference. unbind clears every field and listener and may run only once.
 */
package cn.dradafen.www.view.finance;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class BalanceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  private BalanceActivity target;

  /**
   * Each of these private views holds a view that received a click listener, kept only so unbind
   * can remove that listener.
   */
  private View tvShopView;

  private View metPettyamountView;

  private View metDiffamountView;

  private View llSaveView;

  private View llBackView;

  private View lltvInamountView;

  private View lltvOutamountView;

  private View lltvInView;

  private View lltvInotherView;

  private View lltvSupplierowingView;

  private View lltvCustomerowingView;

  private View llIncreasingintegralView;

  private View llConsumptionintegralView;

  private View llConsumptionamountView;

  /**
   * Searches the whole window, starting at its decor view.
   */
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched type makes construction throw, with the quoted description naming
   * the field or method concerned.
   */
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    View view;
    // The description names both the field and the method because this one view serves both;
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    // The click is passed on with the view itself, so onViewClicked must switch on its id; closely
    // repeated clicks are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInamount = Utils.findRequiredViewAsType(source, R.id.tv_inamount, "field 'tvInamount'", TextView.class);
    target.tvCustomerowing = Utils.findRequiredViewAsType(source, R.id.tv_customerowing, "field 'tvCustomerowing'", TextView.class);
    target.tvIn = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tvIn'", TextView.class);
    target.tv_inother = Utils.findRequiredViewAsType(source, R.id.tv_inother, "field 'tv_inother'", TextView.class);
    target.tv_inall = Utils.findRequiredViewAsType(source, R.id.tv_inall, "field 'tv_inall'", TextView.class);
    target.tvOutamount = Utils.findRequiredViewAsType(source, R.id.tv_outamount, "field 'tvOutamount'", TextView.class);
    target.tvSupplierowing = Utils.findRequiredViewAsType(source, R.id.tv_supplierowing, "field 'tvSupplierowing'", TextView.class);
    target.tvOut = Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tvOut'", TextView.class);
    // lvShow is bound as a LinearLayout; the type passed here must match the layout's view or the
    // lookup throws.
    target.lvShow = Utils.findRequiredViewAsType(source, R.id.lv_show, "field 'lvShow'", LinearLayout.class);
    // metPettyamount and metDiffamount are bound as TextView and also send their clicks to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.met_pettyamount, "field 'metPettyamount' and method 'onViewClicked'");
    target.metPettyamount = Utils.castView(view, R.id.met_pettyamount, "field 'metPettyamount'", TextView.class);
    metPettyamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.met_diffamount, "field 'metDiffamount' and method 'onViewClicked'");
    target.metDiffamount = Utils.castView(view, R.id.met_diffamount, "field 'metDiffamount'", TextView.class);
    metDiffamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // et_memo and tv_save2 are plain field bindings with no listener.
    target.et_memo = Utils.findRequiredViewAsType(source, R.id.et_memo, "field 'et_memo'", EditText.class);
    target.tv_save2 = Utils.findRequiredViewAsType(source, R.id.tv_save2, "field 'tv_save2'", TextView.class);
    // ll_save is both a field and a click source, handled the same way as tvShop.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onViewClicked'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_shop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'll_shop'", LinearLayout.class);
    target.ll_integral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'll_integral'", LinearLayout.class);
    target.tv_increasingintegral = Utils.findRequiredViewAsType(source, R.id.tv_increasingintegral, "field 'tv_increasingintegral'", TextView.class);
    target.tv_consumptionintegral = Utils.findRequiredViewAsType(source, R.id.tv_consumptionintegral, "field 'tv_consumptionintegral'", TextView.class);
    target.tv_consumptionamount = Utils.findRequiredViewAsType(source, R.id.tv_consumptionamount, "field 'tv_consumptionamount'", TextView.class);
    target.sw_layout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'sw_layout'", SwipeRefreshLayout.class);
    target.ll_smallmoney = Utils.findRequiredViewAsType(source, R.id.ll_smallmoney, "field 'll_smallmoney'", LinearLayout.class);
    // v_smallmoney is kept as a plain View, so no type check is made.
    target.v_smallmoney = Utils.findRequiredView(source, R.id.v_smallmoney, "field 'v_smallmoney'");
    // From here on the views only take clicks and have no field in the activity, so only the View
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_inamount, "method 'onViewClicked'");
    lltvInamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_outamount, "method 'onViewClicked'");
    lltvOutamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_in, "method 'onViewClicked'");
    lltvInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_inother, "method 'onViewClicked'");
    lltvInotherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_supplierowing, "method 'onViewClicked'");
    lltvSupplierowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltv_customerowing, "method 'onViewClicked'");
    lltvCustomerowingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The integral and consumption rows also share onViewClicked, like the amount rows above.
    view = Utils.findRequiredView(source, R.id.ll_increasingintegral, "method 'onViewClicked'");
    llIncreasingintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consumptionintegral, "method 'onViewClicked'");
    llConsumptionintegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click source bound; its listener is the last one removed in unbind.
    view = Utils.findRequiredView(source, R.id.ll_consumptionamount, "method 'onViewClicked'");
    llConsumptionamountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every bound field is set back to null, so the activity holds no views once unbound and
    // reading them afterwards yields null.
    target.tvCenter = null;
    target.tvShop = null;
    target.tvInamount = null;
    target.tvCustomerowing = null;
    target.tvIn = null;
    target.tv_inother = null;
    target.tv_inall = null;
    target.tvOutamount = null;
    target.tvSupplierowing = null;
    target.tvOut = null;
    target.lvShow = null;
    target.metPettyamount = null;
    target.metDiffamount = null;
    target.et_memo = null;
    target.tv_save2 = null;
    target.ll_save = null;
    target.ll_root = null;
    target.ll_shop = null;
    target.ll_integral = null;
    target.tv_increasingintegral = null;
    target.tv_consumptionintegral = null;
    target.tv_consumptionamount = null;
    target.sw_layout = null;
    target.ll_smallmoney = null;
    target.v_smallmoney = null;

    // Each listener is removed before its kept view is nulled, which ends every view's reference
    // to this binding and its target.
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    metPettyamountView.setOnClickListener(null);
    metPettyamountView = null;
    metDiffamountView.setOnClickListener(null);
    metDiffamountView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    lltvInamountView.setOnClickListener(null);
    lltvInamountView = null;
    lltvOutamountView.setOnClickListener(null);
    lltvOutamountView = null;
    lltvInView.setOnClickListener(null);
    lltvInView = null;
    lltvInotherView.setOnClickListener(null);
    lltvInotherView = null;
    lltvSupplierowingView.setOnClickListener(null);
    lltvSupplierowingView = null;
    lltvCustomerowingView.setOnClickListener(null);
    lltvCustomerowingView = null;
    llIncreasingintegralView.setOnClickListener(null);
    llIncreasingintegralView = null;
    llConsumptionintegralView.setOnClickListener(null);
    llConsumptionintegralView = null;
    llConsumptionamountView.setOnClickListener(null);
    llConsumptionamountView = null;
  }
}
