/*
 * Holds typed references to the views of the act_busnewhd layout, so screen code can reach each
 * view through a field instead of looking it up by id. The two inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up every listed child id in turn, stops
 * at the first one it cannot find, and otherwise hands all the views to the private constructor,
 * which stores them in final fields. Instances come only from inflate or bind, and bind throws
 * when the given tree lacks any of the required ids.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * An immutable holder: every field is final and set once in the constructor, so a binding always
 * reflects the tree it was built from. Rebinding after a layout change means calling bind or
 * inflate again.
 */
public final class ActBusnewhdBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout; bind's cast is what makes that type hold.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardGrossProfit;

  @NonNull
  public final LinearLayout cardPurchase;

  @NonNull
  public final LinearLayout cardSalesAmount;

  @NonNull
  public final LinearLayout cardSalesQuantity;

  @NonNull
  public final ImageView ivGrossProfit;

  @NonNull
  public final ImageView ivPurchase;

  @NonNull
  public final ImageView ivSalesAmount;

  @NonNull
  public final ImageView ivSalesQuantity;

  /**
   * A chart view from the MPAndroidChart library, found under the line_chart id; this class only
   * stores it and does no chart setup.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Typed as ImageView even though its name starts with ll; bind looks up ll_back as an ImageView.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llFx;

  @NonNull
  public final LinearLayout llJh;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llQs;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llXs;

  @NonNull
  public final LinearLayout llXsqs;

  @NonNull
  public final LinearLayout llZj;

  @NonNull
  public final LinearLayout llZj2;

  /**
   * A PieChart from the same charting library, found under the pie_cus id.
   */
  @NonNull
  public final PieChart pieCus;

  /**
   * The appcompat Toolbar, not the framework one, matching the import; casting it to the platform
   * Toolbar would fail.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * A LinearLayout despite the tv prefix, while tvAccountlist2 is a TextView; tvCrash, tvCrashout,
   * tvDj and tvOrder follow the same LinearLayout pattern.
   */
  @NonNull
  public final LinearLayout tvAccountlist;

  @NonNull
  public final TextView tvAccountlist2;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final LinearLayout tvCrash;

  @NonNull
  public final TextView tvCrash2;

  @NonNull
  public final LinearLayout tvCrashout;

  @NonNull
  public final TextView tvCrashout2;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDaytime;

  @NonNull
  public final LinearLayout tvDj;

  @NonNull
  public final TextView tvFxset;

  @NonNull
  public final TextView tvGrossProfit;

  @NonNull
  public final TextView tvGrossProfitRate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNosource;

  @NonNull
  public final LinearLayout tvOrder;

  @NonNull
  public final TextView tvOrder2;

  @NonNull
  public final TextView tvPurchaseAmount;

  @NonNull
  public final TextView tvPurchaseGrowth;

  @NonNull
  public final TextView tvSalesAmount;

  @NonNull
  public final TextView tvSalesAmountGrowth;

  @NonNull
  public final TextView tvSalesQuantity;

  @NonNull
  public final TextView tvSalesQuantityGrowth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvToday2;

  @NonNull
  public final TextView tvToday3;

  @NonNull
  public final TextView tvTrendOrder;

  @NonNull
  public final TextView tvTrendQuantity;

  @NonNull
  public final TextView tvTrendSales;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvXsall;

  @NonNull
  public final TextView tvZdy;

  @NonNull
  public final TextView tvZjjh;

  @NonNull
  public final TextView tvZjsr;

  @NonNull
  public final TextView tvZjsr2;

  /**
   * Called only from bind, which has already checked every argument for null, so the constructor
   * does no checks of its own. The parameter order must match the argument order in bind's final
   * call, because many adjacent parameters share a type and a swap would still compile.
   */
  private ActBusnewhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardGrossProfit, @NonNull LinearLayout cardPurchase,
      @NonNull LinearLayout cardSalesAmount, @NonNull LinearLayout cardSalesQuantity,
      @NonNull ImageView ivGrossProfit, @NonNull ImageView ivPurchase,
      @NonNull ImageView ivSalesAmount, @NonNull ImageView ivSalesQuantity,
      @NonNull LineChart lineChart, @NonNull ImageView llBack, @NonNull LinearLayout llFx,
      @NonNull LinearLayout llJh, @NonNull LinearLayout llPay, @NonNull LinearLayout llQs,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llXs, @NonNull LinearLayout llXsqs,
      @NonNull LinearLayout llZj, @NonNull LinearLayout llZj2, @NonNull PieChart pieCus,
      @NonNull Toolbar toolbar, @NonNull LinearLayout tvAccountlist,
      @NonNull TextView tvAccountlist2, @NonNull TextView tvCenter,
      @NonNull LinearLayout tvCrash, @NonNull TextView tvCrash2,
      @NonNull LinearLayout tvCrashout, @NonNull TextView tvCrashout2, @NonNull TextView tvDay,
      @NonNull TextView tvDaytime, @NonNull LinearLayout tvDj, @NonNull TextView tvFxset,
      @NonNull TextView tvGrossProfit, @NonNull TextView tvGrossProfitRate,
      @NonNull TextView tvMonth, @NonNull TextView tvMore, @NonNull TextView tvNosource,
      @NonNull LinearLayout tvOrder, @NonNull TextView tvOrder2,
      @NonNull TextView tvPurchaseAmount, @NonNull TextView tvPurchaseGrowth,
      @NonNull TextView tvSalesAmount, @NonNull TextView tvSalesAmountGrowth,
      @NonNull TextView tvSalesQuantity, @NonNull TextView tvSalesQuantityGrowth,
      @NonNull TextView tvToday, @NonNull TextView tvToday2, @NonNull TextView tvToday3,
      @NonNull TextView tvTrendOrder, @NonNull TextView tvTrendQuantity,
      @NonNull TextView tvTrendSales, @NonNull TextView tvWeek, @NonNull TextView tvXsall,
      @NonNull TextView tvZdy, @NonNull TextView tvZjjh, @NonNull TextView tvZjsr,
      @NonNull TextView tvZjsr2) {
    // Stores each view exactly as passed; no copies are made and no listeners are attached, so the
    // fields point at the same objects that live in the view tree.
    this.rootView = rootView;
    this.cardGrossProfit = cardGrossProfit;
    this.cardPurchase = cardPurchase;
    this.cardSalesAmount = cardSalesAmount;
    this.cardSalesQuantity = cardSalesQuantity;
    this.ivGrossProfit = ivGrossProfit;
    this.ivPurchase = ivPurchase;
    this.ivSalesAmount = ivSalesAmount;
    this.ivSalesQuantity = ivSalesQuantity;
    this.lineChart = lineChart;
    this.llBack = llBack;
    this.llFx = llFx;
    this.llJh = llJh;
    this.llPay = llPay;
    this.llQs = llQs;
    this.llTime = llTime;
    this.llXs = llXs;
    this.llXsqs = llXsqs;
    this.llZj = llZj;
    this.llZj2 = llZj2;
    this.pieCus = pieCus;
    this.toolbar = toolbar;
    this.tvAccountlist = tvAccountlist;
    this.tvAccountlist2 = tvAccountlist2;
    this.tvCenter = tvCenter;
    this.tvCrash = tvCrash;
    this.tvCrash2 = tvCrash2;
    this.tvCrashout = tvCrashout;
    this.tvCrashout2 = tvCrashout2;
    this.tvDay = tvDay;
    this.tvDaytime = tvDaytime;
    this.tvDj = tvDj;
    this.tvFxset = tvFxset;
    this.tvGrossProfit = tvGrossProfit;
    this.tvGrossProfitRate = tvGrossProfitRate;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvNosource = tvNosource;
    this.tvOrder = tvOrder;
    this.tvOrder2 = tvOrder2;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseGrowth = tvPurchaseGrowth;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesAmountGrowth = tvSalesAmountGrowth;
    this.tvSalesQuantity = tvSalesQuantity;
    this.tvSalesQuantityGrowth = tvSalesQuantityGrowth;
    this.tvToday = tvToday;
    this.tvToday2 = tvToday2;
    this.tvToday3 = tvToday3;
    this.tvTrendOrder = tvTrendOrder;
    this.tvTrendQuantity = tvTrendQuantity;
    this.tvTrendSales = tvTrendSales;
    this.tvWeek = tvWeek;
    this.tvXsall = tvXsall;
    this.tvZdy = tvZdy;
    this.tvZjjh = tvZjjh;
    this.tvZjsr = tvZjsr;
    this.tvZjsr2 = tvZjsr2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top LinearLayout of the inflated or bound tree, the view a caller passes to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActBusnewhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is not attached anywhere. With no
    // parent, LayoutInflater does not create LayoutParams from the root element's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBusnewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent. The parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.act_busnewhd, parent, false);
    // Attaching is done by hand after inflation, so bind receives the layout root either way. A
    // true flag needs a non-null parent; with null, the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a tree inflated here and one inflated elsewhere go through
    // the same checks.
    return bind(root);
  }

  @NonNull
  public static ActBusnewhdBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break the code below the block can
    // report which view was missing.
    int id;
    // Labeled block used as a single failure exit: any failed lookup breaks out to the error code
    // after the block, and the return at the block's end is reached only when every lookup
    // succeeds.
    missingId: {
      // Ids are checked in this fixed order, and only the first missing one is reported. For
      // example, if both tv_day and tv_week are absent, the exception names tv_day, because that
      // lookup comes first.
      id = R.id.card_gross_profit;
      // findChildViewById searches the views below rootView and returns null when no view has the
      // id. The generic return is assigned to LinearLayout, so a view of another type under this
      // id would throw ClassCastException instead of breaking out.
      LinearLayout cardGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (cardGrossProfit == null) {
        break missingId;
      }

      id = R.id.card_purchase;
      LinearLayout cardPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cardPurchase == null) {
        break missingId;
      }

      id = R.id.card_sales_amount;
      LinearLayout cardSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (cardSalesAmount == null) {
        break missingId;
      }

      id = R.id.card_sales_quantity;
      LinearLayout cardSalesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cardSalesQuantity == null) {
        break missingId;
      }

      id = R.id.iv_gross_profit;
      ImageView ivGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivGrossProfit == null) {
        break missingId;
      }

      id = R.id.iv_purchase;
      ImageView ivPurchase = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchase == null) {
        break missingId;
      }

      id = R.id.iv_sales_amount;
      ImageView ivSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesAmount == null) {
        break missingId;
      }

      id = R.id.iv_sales_quantity;
      ImageView ivSalesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (ivSalesQuantity == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // Expects the line_chart id to be a LineChart; a different view type under this id fails
      // with a cast error, not with the missing-id message.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // The ll_back id is bound as an ImageView, so the layout element with that id must be an
      // ImageView or a subclass of it.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_fx;
      LinearLayout llFx = ViewBindings.findChildViewById(rootView, id);
      if (llFx == null) {
        break missingId;
      }

      id = R.id.ll_jh;
      LinearLayout llJh = ViewBindings.findChildViewById(rootView, id);
      if (llJh == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_qs;
      LinearLayout llQs = ViewBindings.findChildViewById(rootView, id);
      if (llQs == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_xs;
      LinearLayout llXs = ViewBindings.findChildViewById(rootView, id);
      if (llXs == null) {
        break missingId;
      }

      id = R.id.ll_xsqs;
      LinearLayout llXsqs = ViewBindings.findChildViewById(rootView, id);
      if (llXsqs == null) {
        break missingId;
      }

      id = R.id.ll_zj;
      LinearLayout llZj = ViewBindings.findChildViewById(rootView, id);
      if (llZj == null) {
        break missingId;
      }

      id = R.id.ll_zj2;
      LinearLayout llZj2 = ViewBindings.findChildViewById(rootView, id);
      if (llZj2 == null) {
        break missingId;
      }

      id = R.id.pie_cus;
      // Expects the pie_cus id to be a PieChart from the charting library.
      PieChart pieCus = ViewBindings.findChildViewById(rootView, id);
      if (pieCus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found under the toolbar id and typed as the appcompat Toolbar, so the layout must use that
      // class or a subclass.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accountlist;
      // tv_accountlist is bound as a LinearLayout while tv_accountlist2 below is bound as a
      // TextView, so each id's element type in the layout must match these lookups.
      LinearLayout tvAccountlist = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountlist == null) {
        break missingId;
      }

      id = R.id.tv_accountlist2;
      TextView tvAccountlist2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountlist2 == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      // tv_crash and tv_crashout are containers (LinearLayout), each with a TextView partner
      // ending in 2, looked up separately.
      LinearLayout tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tv_crash2;
      TextView tvCrash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash2 == null) {
        break missingId;
      }

      id = R.id.tv_crashout;
      LinearLayout tvCrashout = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashout == null) {
        break missingId;
      }

      id = R.id.tv_crashout2;
      TextView tvCrashout2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCrashout2 == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_daytime;
      TextView tvDaytime = ViewBindings.findChildViewById(rootView, id);
      if (tvDaytime == null) {
        break missingId;
      }

      id = R.id.tv_dj;
      // tv_dj is also bound as a LinearLayout, like tv_order further down.
      LinearLayout tvDj = ViewBindings.findChildViewById(rootView, id);
      if (tvDj == null) {
        break missingId;
      }

      id = R.id.tv_fxset;
      TextView tvFxset = ViewBindings.findChildViewById(rootView, id);
      if (tvFxset == null) {
        break missingId;
      }

      id = R.id.tv_gross_profit;
      TextView tvGrossProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossProfit == null) {
        break missingId;
      }

      id = R.id.tv_gross_profit_rate;
      TextView tvGrossProfitRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossProfitRate == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_nosource;
      TextView tvNosource = ViewBindings.findChildViewById(rootView, id);
      if (tvNosource == null) {
        break missingId;
      }

      id = R.id.tv_order;
      LinearLayout tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order2;
      TextView tvOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder2 == null) {
        break missingId;
      }

      id = R.id.tv_purchase_amount;
      TextView tvPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_purchase_growth;
      TextView tvPurchaseGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseGrowth == null) {
        break missingId;
      }

      id = R.id.tv_sales_amount;
      TextView tvSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmount == null) {
        break missingId;
      }

      id = R.id.tv_sales_amount_growth;
      TextView tvSalesAmountGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesAmountGrowth == null) {
        break missingId;
      }

      id = R.id.tv_sales_quantity;
      TextView tvSalesQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sales_quantity_growth;
      TextView tvSalesQuantityGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesQuantityGrowth == null) {
        break missingId;
      }

      // tv_today, tv_today2 and tv_today3 are three separate required TextViews; removing any one
      // from the layout makes bind throw.
      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today2;
      TextView tvToday2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday2 == null) {
        break missingId;
      }

      id = R.id.tv_today3;
      TextView tvToday3 = ViewBindings.findChildViewById(rootView, id);
      if (tvToday3 == null) {
        break missingId;
      }

      id = R.id.tv_trend_order;
      TextView tvTrendOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendOrder == null) {
        break missingId;
      }

      id = R.id.tv_trend_quantity;
      TextView tvTrendQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendQuantity == null) {
        break missingId;
      }

      id = R.id.tv_trend_sales;
      TextView tvTrendSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTrendSales == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_xsall;
      TextView tvXsall = ViewBindings.findChildViewById(rootView, id);
      if (tvXsall == null) {
        break missingId;
      }

      id = R.id.tv_zdy;
      TextView tvZdy = ViewBindings.findChildViewById(rootView, id);
      if (tvZdy == null) {
        break missingId;
      }

      id = R.id.tv_zjjh;
      TextView tvZjjh = ViewBindings.findChildViewById(rootView, id);
      if (tvZjjh == null) {
        break missingId;
      }

      id = R.id.tv_zjsr;
      TextView tvZjsr = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsr == null) {
        break missingId;
      }

      // The last required lookup; when it succeeds, control falls through to the constructor call
      // instead of to the error path.
      id = R.id.tv_zjsr2;
      TextView tvZjsr2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZjsr2 == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child was found, so a root of another type
      // fails with ClassCastException rather than with the missing-id message. The arguments
      // follow the constructor's parameter order.
      return new ActBusnewhdBinding((LinearLayout) rootView, cardGrossProfit, cardPurchase,
          cardSalesAmount, cardSalesQuantity, ivGrossProfit, ivPurchase, ivSalesAmount,
          ivSalesQuantity, lineChart, llBack, llFx, llJh, llPay, llQs, llTime, llXs, llXsqs, llZj,
          llZj2, pieCus, toolbar, tvAccountlist, tvAccountlist2, tvCenter, tvCrash, tvCrash2,
          tvCrashout, tvCrashout2, tvDay, tvDaytime, tvDj, tvFxset, tvGrossProfit,
          tvGrossProfitRate, tvMonth, tvMore, tvNosource, tvOrder, tvOrder2, tvPurchaseAmount,
          tvPurchaseGrowth, tvSalesAmount, tvSalesAmountGrowth, tvSalesQuantity,
          tvSalesQuantityGrowth, tvToday, tvToday2, tvToday3, tvTrendOrder, tvTrendQuantity,
          tvTrendSales, tvWeek, tvXsall, tvZdy, tvZjjh, tvZjsr, tvZjsr2);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into its
    // package:type/entry name, so the message is readable. It throws Resources.NotFoundException
    // if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing, never by returning null. Callers can therefore use
    // the returned binding's fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
