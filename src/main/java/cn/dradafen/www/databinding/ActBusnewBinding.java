/*
 * Holds typed references to the views of the act_busnew layout so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated root to bind. Both routes end in bind, which looks up every child
 * id in a fixed order and calls the private constructor only when all of them are found. The
 * resulting object cannot change, since each field is final and set once in the constructor. A
 * missing id stops binding with a NullPointerException that names that id, so a partly filled
 * binding is never returned.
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
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so the static bind method is the only way to create an instance.
 */
public final class ActBusnewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot. It is typed
     * LinearLayout because bind casts the passed root to that type before construction.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * The card, image and text fields are plain references into the live view tree, and the
     * binding keeps no other state. Setting text, visibility or listeners through them changes the
     * on-screen views directly.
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
    public final ImageView ivGrossProfit;
    @NonNull
    public final ImageView ivPurchase;
    @NonNull
    public final ImageView ivSalesAmount;
    @NonNull
    public final ImageView ivSalesQuantity;
    /**
     * lineChart and pieCus are MPAndroidChart views. The binding only holds them, so the caller
     * must supply any data or styling.
     */
    @NonNull
    public final LineChart lineChart;
    /**
     * Declared as an ImageView whatever its prefix suggests, because bind reads ll_back as an
     * ImageView. Code using it must treat it as an ImageView.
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
    @NonNull
    public final PieChart pieCus;
    @NonNull
    public final Toolbar toolbar;
    /**
     * tvAccountlist, tvCrash, tvCrashout, tvDj and tvOrder are LinearLayout containers, while
     * their numbered siblings are TextViews. Each field type matches the local type used in bind,
     * not the name prefix.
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

    private ActBusnewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardGrossProfit,
            @NonNull LinearLayout cardPurchase, @NonNull LinearLayout cardSalesAmount,
            @NonNull LinearLayout cardSalesQuantity, @NonNull ImageView ivGrossProfit,
            @NonNull ImageView ivPurchase, @NonNull ImageView ivSalesAmount, @NonNull ImageView ivSalesQuantity,
            @NonNull LineChart lineChart, @NonNull ImageView llBack, @NonNull LinearLayout llFx,
            @NonNull LinearLayout llJh, @NonNull LinearLayout llPay, @NonNull LinearLayout llQs,
            @NonNull LinearLayout llTime, @NonNull LinearLayout llXs, @NonNull LinearLayout llXsqs,
            @NonNull LinearLayout llZj, @NonNull LinearLayout llZj2, @NonNull PieChart pieCus,
            @NonNull Toolbar toolbar, @NonNull LinearLayout tvAccountlist, @NonNull TextView tvAccountlist2,
            @NonNull TextView tvCenter, @NonNull LinearLayout tvCrash, @NonNull TextView tvCrash2,
            @NonNull LinearLayout tvCrashout, @NonNull TextView tvCrashout2, @NonNull TextView tvDay,
            @NonNull TextView tvDaytime, @NonNull LinearLayout tvDj, @NonNull TextView tvFxset,
            @NonNull TextView tvGrossProfit, @NonNull TextView tvGrossProfitRate, @NonNull TextView tvMonth,
            @NonNull TextView tvMore, @NonNull TextView tvNosource, @NonNull LinearLayout tvOrder,
            @NonNull TextView tvOrder2, @NonNull TextView tvPurchaseAmount, @NonNull TextView tvPurchaseGrowth,
            @NonNull TextView tvSalesAmount, @NonNull TextView tvSalesAmountGrowth,
            @NonNull TextView tvSalesQuantity, @NonNull TextView tvSalesQuantityGrowth,
            @NonNull TextView tvToday, @NonNull TextView tvToday2, @NonNull TextView tvToday3,
            @NonNull TextView tvTrendOrder, @NonNull TextView tvTrendQuantity, @NonNull TextView tvTrendSales,
            @NonNull TextView tvWeek, @NonNull TextView tvXsall, @NonNull TextView tvZdy,
            @NonNull TextView tvZjjh, @NonNull TextView tvZjsr, @NonNull TextView tvZjsr2) {
        // Each reference is stored as passed, in declaration order. Nothing here checks for null,
        // so the non-null guarantee rests entirely on bind.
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

    /**
     * Returns the LinearLayout given to bind, which was cast once there, so repeated calls return
     * the same instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container. The root therefore gets no layout params from a parent and is
     * attached nowhere, and the caller must add it to a window or view group.
     */
    @NonNull
    public static ActBusnewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the attach branch in the three-argument form is
        // skipped and no parent is touched.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then binds it. The parent may be null only when attachToParent is
     * false. With a null parent and true, parent.addView throws a NullPointerException after
     * inflation has already run.
     */
    @NonNull
    public static ActBusnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attachToRoot, so the inflater returns the layout's own
        // top view rather than the parent. When parent is non-null, it still supplies layout
        // params for that view.
        View root = inflater.inflate(R.layout.act_busnew, parent, false);
        if (attachToParent) {
            // Attaching by hand keeps root pointing at the layout's top view, which bind needs to
            // cast to LinearLayout. If the inflater had attached it, it would have returned parent
            // instead.
            parent.addView(root);
        }
        // Any missing id surfaces here as a NullPointerException from bind. When attachToParent
        // was true, the view has already been added to parent by then.
        return bind(root);
    }

    /**
     * Binds an existing view tree, whether it was inflated here or elsewhere. rootView must be the
     * layout's top LinearLayout, otherwise the cast in the constructor call throws
     * ClassCastException, but only after all lookups have succeeded.
     */
    @NonNull
    public static ActBusnewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each search, so when a
        // search fails and control jumps out of the block, it still names the view that was not
        // found.
        int id;
        // Labeled block used as a forward jump. Any break missingId skips the return at the end
        // and falls through to the error path, while reaching the return exits normally. The label
        // and the later local String share a name, which Java allows because labels and variables
        // live in separate namespaces.
        missingId: {
            id = R.id.card_gross_profit;
            // findChildViewById searches the children of rootView and returns null when the id is
            // absent. The result is generic, so a view with this id that is not a LinearLayout
            // throws ClassCastException at this assignment instead of taking the missing-id path.
            // If rootView is not a ViewGroup, this first search returns null and the error names
            // card_gross_profit.
            LinearLayout cardGrossProfit = ViewBindings.findChildViewById(rootView, id);
            if (cardGrossProfit == null) {
                break missingId;
            }

            // Lookups run in field order, so when several ids are missing, only the first one in
            // this sequence is reported. For example, if card_gross_profit is found but
            // card_purchase is not, id holds R.id.card_purchase when the break runs, and the
            // message names that entry.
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
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            id = R.id.ll_back;
            // Read as an ImageView. Any other view class under ll_back would throw
            // ClassCastException at this assignment.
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
            // Must be MPAndroidChart's PieChart or a subclass of it. A plain view with the pie_cus
            // id would fail the implicit cast here.
            PieChart pieCus = ViewBindings.findChildViewById(rootView, id);
            if (pieCus == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Must be the androidx.appcompat Toolbar, because the framework android.widget.Toolbar
            // would fail the cast at this assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_accountlist;
            // First of the containers whose id starts with tv_ but which is read as a
            // LinearLayout. If the layout turned such a view into a TextView, this line would
            // throw ClassCastException.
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

            id = R.id.tv_zjsr2;
            // Last of the 57 required lookups. Passing this check is the only way to reach the
            // constructor call below.
            TextView tvZjsr2 = ViewBindings.findChildViewById(rootView, id);
            if (tvZjsr2 == null) {
                break missingId;
            }

            // Every local is non-null here. The cast of rootView happens only at this point, so a
            // wrong root type is reported after all ids resolve, not before.
            return new ActBusnewBinding((LinearLayout) rootView, cardGrossProfit, cardPurchase, cardSalesAmount,
                    cardSalesQuantity, ivGrossProfit, ivPurchase, ivSalesAmount, ivSalesQuantity, lineChart, llBack,
                    llFx, llJh, llPay, llQs, llTime, llXs, llXsqs, llZj, llZj2, pieCus, toolbar, tvAccountlist,
                    tvAccountlist2, tvCenter, tvCrash, tvCrash2, tvCrashout, tvCrashout2, tvDay, tvDaytime, tvDj,
                    tvFxset, tvGrossProfit, tvGrossProfitRate, tvMonth, tvMore, tvNosource, tvOrder, tvOrder2,
                    tvPurchaseAmount, tvPurchaseGrowth, tvSalesAmount, tvSalesAmountGrowth, tvSalesQuantity,
                    tvSalesQuantityGrowth, tvToday, tvToday2, tvToday3, tvTrendOrder, tvTrendQuantity, tvTrendSales,
                    tvWeek, tvXsall, tvZdy, tvZjjh, tvZjsr, tvZjsr2);
        }
        // Reached only through a break. getResourceName turns the failing integer id into its full
        // resource name in package:type/entry form, for instance one ending in id/tv_week, so the
        // message is readable rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers are not forced to catch it. It propagates
        // out of bind and out of both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
