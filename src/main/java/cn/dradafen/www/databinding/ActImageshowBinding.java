/*
 * Binds the act_imageshow layout, rooted at a LinearLayout, to twenty-three typed child fields:
 * four LinearLayout cards, one ImageView, one Toolbar and seventeen TextViews. The two inflate
 * methods only create the view tree and then delegate to bind. bind looks up each child by ID in a
 * fixed order and throws a NullPointerException naming the first ID it cannot find. Once bind
 * succeeds, the private constructor stores all the references, so every public field is non-null
 * for the object's lifetime. Unlike the child views, the root has no public field and is reached
 * only through getRoot. Nothing here sets text, listeners or selection state.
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

public final class ActImageshowBinding implements ViewBinding {
  /**
   * Never looked up like the children; it is simply the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup in bind returns whatever view carries this ID, and assigning it to a LinearLayout
   * field checks the type. A layout that gives card_gross_profit another view class therefore
   * fails with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final LinearLayout cardGrossProfit;

  @NonNull
  public final LinearLayout cardPurchase;

  @NonNull
  public final LinearLayout cardSalesAmount;

  @NonNull
  public final LinearLayout cardSalesQuantity;

  @NonNull
  public final ImageView llBack;

  /**
   * A plain androidx Toolbar found directly by ID, not a nested binding; no views inside it are
   * exposed as fields here.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCenter;

  /**
   * tvDay, tvWeek, tvMonth and tvYear are four independent TextViews. Nothing in this class links
   * them or records which one is chosen.
   */
  @NonNull
  public final TextView tvDay;

  /**
   * Each figure and its growth or rate counterpart are separate views. This class sets no text, so
   * each starts with whatever the layout declares.
   */
  @NonNull
  public final TextView tvGrossProfit;

  @NonNull
  public final TextView tvGrossProfitRate;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMore;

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
  public final TextView tvTrendOrder;

  @NonNull
  public final TextView tvTrendQuantity;

  @NonNull
  public final TextView tvTrendSales;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores twenty-four references in exactly the order bind passes them. Adding or removing a view
   * means changing the field, this parameter list and the call in bind together.
   */
  private ActImageshowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardGrossProfit, @NonNull LinearLayout cardPurchase,
      @NonNull LinearLayout cardSalesAmount, @NonNull LinearLayout cardSalesQuantity,
      @NonNull ImageView llBack, @NonNull Toolbar toolbar, @NonNull TextView tvCenter,
      @NonNull TextView tvDay, @NonNull TextView tvGrossProfit, @NonNull TextView tvGrossProfitRate,
      @NonNull TextView tvMonth, @NonNull TextView tvMore, @NonNull TextView tvPurchaseAmount,
      @NonNull TextView tvPurchaseGrowth, @NonNull TextView tvSalesAmount,
      @NonNull TextView tvSalesAmountGrowth, @NonNull TextView tvSalesQuantity,
      @NonNull TextView tvSalesQuantityGrowth, @NonNull TextView tvTrendOrder,
      @NonNull TextView tvTrendQuantity, @NonNull TextView tvTrendSales, @NonNull TextView tvWeek,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.cardGrossProfit = cardGrossProfit;
    this.cardPurchase = cardPurchase;
    this.cardSalesAmount = cardSalesAmount;
    this.cardSalesQuantity = cardSalesQuantity;
    this.llBack = llBack;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvDay = tvDay;
    this.tvGrossProfit = tvGrossProfit;
    this.tvGrossProfitRate = tvGrossProfitRate;
    this.tvMonth = tvMonth;
    this.tvMore = tvMore;
    this.tvPurchaseAmount = tvPurchaseAmount;
    this.tvPurchaseGrowth = tvPurchaseGrowth;
    this.tvSalesAmount = tvSalesAmount;
    this.tvSalesAmountGrowth = tvSalesAmountGrowth;
    this.tvSalesQuantity = tvSalesQuantity;
    this.tvSalesQuantityGrowth = tvSalesQuantityGrowth;
    this.tvTrendOrder = tvTrendOrder;
    this.tvTrendQuantity = tvTrendQuantity;
    this.tvTrendSales = tvTrendSales;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
  }

  /**
   * Satisfies ViewBinding with a LinearLayout return type, so callers need no cast to use the
   * root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActImageshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: a null parent and no attaching, giving a detached tree with no layout
    // params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActImageshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Passing true would
    // return parent, and bind would then search under parent and cast parent to LinearLayout.
    View root = inflater.inflate(R.layout.act_imageshow, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActImageshowBinding bind(@NonNull View rootView) {
    // A missing required child view breaks out to the exception below with its ID.
    int id;
    missingId: {
      // The four card views are checked first. If the whole body of the layout were missing, the
      // message would name card_gross_profit.
      id = R.id.card_gross_profit;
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

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found under the root like any other child, so the Toolbar may sit at any depth of the
      // tree.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root's type is checked only here. A root of another class throws ClassCastException,
      // and only after all twenty-three lookups have succeeded.
      return new ActImageshowBinding((LinearLayout) rootView, cardGrossProfit, cardPurchase,
          cardSalesAmount, cardSalesQuantity, llBack, toolbar, tvCenter, tvDay, tvGrossProfit,
          tvGrossProfitRate, tvMonth, tvMore, tvPurchaseAmount, tvPurchaseGrowth, tvSalesAmount,
          tvSalesAmountGrowth, tvSalesQuantity, tvSalesQuantityGrowth, tvTrendOrder, tvTrendQuantity,
          tvTrendSales, tvWeek, tvYear);
    }
    // id is left at the value assigned just before the failing lookup, so it always identifies the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case surfaces as a NullPointerException even though nothing was
    // dereferenced, so code handling a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
