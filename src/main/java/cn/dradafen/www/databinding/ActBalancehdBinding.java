/*
 * Binds the act_balancehd layout, whose LinearLayout root holds thirty descendants found by ID:
 * thirteen LinearLayouts, a RecycleInScrollView, a SwipeRefreshLayout and fifteen TextViews. Both
 * inflate overloads feed bind. bind checks those thirty in alphabetical field order, uses the root
 * itself as llRoot, and calls the private constructor only when all thirty are present. Every
 * field is final and set once, so a binding's handles never change after it is built.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActBalancehdBinding implements ViewBinding {
    /**
     * The same object as llRoot. It is also kept here because getRoot returns it for the
     * ViewBinding interface.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llConsumptionamount;

    @NonNull
    public final LinearLayout llConsumptionintegral;

    @NonNull
    public final LinearLayout llIncreasingintegral;

    @NonNull
    public final LinearLayout llIntegral;

    /**
     * Not a child: bind fills this with rootView itself, so llRoot and getRoot() return one and
     * the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final LinearLayout llSave;

    @NonNull
    public final LinearLayout llShop;

    @NonNull
    public final LinearLayout llSmallmoney;

    /**
     * Each lltv field is a separate view from the tv field with the matching suffix. Both are
     * looked up and both must exist for bind to succeed.
     */
    @NonNull
    public final LinearLayout lltvCustomerowing;

    @NonNull
    public final LinearLayout lltvIn;

    @NonNull
    public final LinearLayout lltvInamount;

    @NonNull
    public final LinearLayout lltvInother;

    @NonNull
    public final LinearLayout lltvOutamount;

    @NonNull
    public final LinearLayout lltvSupplierowing;

    /**
     * Typed as RecycleInScrollView, so the generic return of findChildViewById is inferred as that
     * class. A view of another class under lv_show fails with ClassCastException at that
     * assignment.
     */
    @NonNull
    public final RecycleInScrollView lvShow;

    /**
     * Declared as TextView, so the view under met_diffamount may be a TextView or any subclass of
     * it.
     */
    @NonNull
    public final TextView metDiffamount;

    @NonNull
    public final TextView metPettyamount;

    /**
     * Found by ID like the other children, not by cast, so it must sit somewhere below the root
     * rather than be the root.
     */
    @NonNull
    public final SwipeRefreshLayout swLayout;

    @NonNull
    public final TextView tvConsumptionamount;

    @NonNull
    public final TextView tvConsumptionintegral;

    @NonNull
    public final TextView tvCustomerowing;

    @NonNull
    public final TextView tvIn;

    @NonNull
    public final TextView tvInall;

    @NonNull
    public final TextView tvInamount;

    @NonNull
    public final TextView tvIncreasingintegral;

    @NonNull
    public final TextView tvInother;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvOutamount;

    @NonNull
    public final TextView tvSave2;

    @NonNull
    public final TextView tvShop;

    @NonNull
    public final TextView tvSupplierowing;

    /**
     * Private, and bind is its only caller. bind passes the root view twice, once as rootView and
     * once as llRoot.
     */
    private ActBalancehdBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llConsumptionamount, @NonNull LinearLayout llConsumptionintegral,
            @NonNull LinearLayout llIncreasingintegral, @NonNull LinearLayout llIntegral,
            @NonNull LinearLayout llRoot, @NonNull LinearLayout llSave, @NonNull LinearLayout llShop,
            @NonNull LinearLayout llSmallmoney, @NonNull LinearLayout lltvCustomerowing,
            @NonNull LinearLayout lltvIn, @NonNull LinearLayout lltvInamount,
            @NonNull LinearLayout lltvInother, @NonNull LinearLayout lltvOutamount,
            @NonNull LinearLayout lltvSupplierowing, @NonNull RecycleInScrollView lvShow,
            @NonNull TextView metDiffamount, @NonNull TextView metPettyamount,
            @NonNull SwipeRefreshLayout swLayout, @NonNull TextView tvConsumptionamount,
            @NonNull TextView tvConsumptionintegral, @NonNull TextView tvCustomerowing,
            @NonNull TextView tvIn, @NonNull TextView tvInall, @NonNull TextView tvInamount,
            @NonNull TextView tvIncreasingintegral, @NonNull TextView tvInother,
            @NonNull TextView tvOut, @NonNull TextView tvOutamount, @NonNull TextView tvSave2,
            @NonNull TextView tvShop, @NonNull TextView tvSupplierowing) {
      this.rootView = rootView;
      this.llConsumptionamount = llConsumptionamount;
      this.llConsumptionintegral = llConsumptionintegral;
      this.llIncreasingintegral = llIncreasingintegral;
      this.llIntegral = llIntegral;
      this.llRoot = llRoot;
      this.llSave = llSave;
      this.llShop = llShop;
      this.llSmallmoney = llSmallmoney;
      this.lltvCustomerowing = lltvCustomerowing;
      this.lltvIn = lltvIn;
      this.lltvInamount = lltvInamount;
      this.lltvInother = lltvInother;
      this.lltvOutamount = lltvOutamount;
      this.lltvSupplierowing = lltvSupplierowing;
      this.lvShow = lvShow;
      this.metDiffamount = metDiffamount;
      this.metPettyamount = metPettyamount;
      this.swLayout = swLayout;
      this.tvConsumptionamount = tvConsumptionamount;
      this.tvConsumptionintegral = tvConsumptionintegral;
      this.tvCustomerowing = tvCustomerowing;
      this.tvIn = tvIn;
      this.tvInall = tvInall;
      this.tvInamount = tvInamount;
      this.tvIncreasingintegral = tvIncreasingintegral;
      this.tvInother = tvInother;
      this.tvOut = tvOut;
      this.tvOutamount = tvOutamount;
      this.tvSave2 = tvSave2;
      this.tvShop = tvShop;
      this.tvSupplierowing = tvSupplierowing;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActBalancehdBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent, the root gets no container layout params and stays detached until the
      // caller adds it.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActBalancehdBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false so that inflate hands back the layout root for bind. The parent,
      // if given, only supplies layout params here.
      View root = inflater.inflate(R.layout.act_balancehd, parent, false);
      // Attaching is done by hand after inflating, which requires a non-null parent whenever
      // attachToParent is true.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attach, so a missing view throws after the root has already been added
      // to the parent.
      return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout that
     * contains every ID below.
     */
    @NonNull
    public static ActBalancehdBinding bind(@NonNull View rootView) {
      // The first missing view breaks out to the error below with its ID.
      int id;
      // The thirty lookups run in alphabetical field order, and that order alone decides which ID
      // is reported when several are absent.
      missingId: {
        id = R.id.ll_consumptionamount;
        LinearLayout llConsumptionamount = ViewBindings.findChildViewById(rootView, id);
        if (llConsumptionamount == null) {
          break missingId;
        }

        id = R.id.ll_consumptionintegral;
        LinearLayout llConsumptionintegral = ViewBindings.findChildViewById(rootView, id);
        if (llConsumptionintegral == null) {
          break missingId;
        }

        id = R.id.ll_increasingintegral;
        LinearLayout llIncreasingintegral = ViewBindings.findChildViewById(rootView, id);
        if (llIncreasingintegral == null) {
          break missingId;
        }

        id = R.id.ll_integral;
        LinearLayout llIntegral = ViewBindings.findChildViewById(rootView, id);
        if (llIntegral == null) {
          break missingId;
        }

        // The root is taken by cast rather than searched for, because findChildViewById looks only
        // below rootView. This step therefore never breaks out. A root that is not a LinearLayout
        // throws ClassCastException here, before ll_save is checked.
        LinearLayout llRoot = (LinearLayout) rootView;

        id = R.id.ll_save;
        LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
        if (llSave == null) {
          break missingId;
        }

        id = R.id.ll_shop;
        LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
        if (llShop == null) {
          break missingId;
        }

        id = R.id.ll_smallmoney;
        LinearLayout llSmallmoney = ViewBindings.findChildViewById(rootView, id);
        if (llSmallmoney == null) {
          break missingId;
        }

        id = R.id.lltv_customerowing;
        LinearLayout lltvCustomerowing = ViewBindings.findChildViewById(rootView, id);
        if (lltvCustomerowing == null) {
          break missingId;
        }

        id = R.id.lltv_in;
        LinearLayout lltvIn = ViewBindings.findChildViewById(rootView, id);
        if (lltvIn == null) {
          break missingId;
        }

        id = R.id.lltv_inamount;
        LinearLayout lltvInamount = ViewBindings.findChildViewById(rootView, id);
        if (lltvInamount == null) {
          break missingId;
        }

        id = R.id.lltv_inother;
        LinearLayout lltvInother = ViewBindings.findChildViewById(rootView, id);
        if (lltvInother == null) {
          break missingId;
        }

        id = R.id.lltv_outamount;
        LinearLayout lltvOutamount = ViewBindings.findChildViewById(rootView, id);
        if (lltvOutamount == null) {
          break missingId;
        }

        id = R.id.lltv_supplierowing;
        LinearLayout lltvSupplierowing = ViewBindings.findChildViewById(rootView, id);
        if (lltvSupplierowing == null) {
          break missingId;
        }

        id = R.id.lv_show;
        RecycleInScrollView lvShow = ViewBindings.findChildViewById(rootView, id);
        if (lvShow == null) {
          break missingId;
        }

        id = R.id.met_diffamount;
        TextView metDiffamount = ViewBindings.findChildViewById(rootView, id);
        if (metDiffamount == null) {
          break missingId;
        }

        id = R.id.met_pettyamount;
        TextView metPettyamount = ViewBindings.findChildViewById(rootView, id);
        if (metPettyamount == null) {
          break missingId;
        }

        id = R.id.sw_layout;
        SwipeRefreshLayout swLayout = ViewBindings.findChildViewById(rootView, id);
        if (swLayout == null) {
          break missingId;
        }

        id = R.id.tv_consumptionamount;
        TextView tvConsumptionamount = ViewBindings.findChildViewById(rootView, id);
        if (tvConsumptionamount == null) {
          break missingId;
        }

        id = R.id.tv_consumptionintegral;
        TextView tvConsumptionintegral = ViewBindings.findChildViewById(rootView, id);
        if (tvConsumptionintegral == null) {
          break missingId;
        }

        id = R.id.tv_customerowing;
        TextView tvCustomerowing = ViewBindings.findChildViewById(rootView, id);
        if (tvCustomerowing == null) {
          break missingId;
        }

        id = R.id.tv_in;
        TextView tvIn = ViewBindings.findChildViewById(rootView, id);
        if (tvIn == null) {
          break missingId;
        }

        id = R.id.tv_inall;
        TextView tvInall = ViewBindings.findChildViewById(rootView, id);
        if (tvInall == null) {
          break missingId;
        }

        id = R.id.tv_inamount;
        TextView tvInamount = ViewBindings.findChildViewById(rootView, id);
        if (tvInamount == null) {
          break missingId;
        }

        id = R.id.tv_increasingintegral;
        TextView tvIncreasingintegral = ViewBindings.findChildViewById(rootView, id);
        if (tvIncreasingintegral == null) {
          break missingId;
        }

        id = R.id.tv_inother;
        TextView tvInother = ViewBindings.findChildViewById(rootView, id);
        if (tvInother == null) {
          break missingId;
        }

        id = R.id.tv_out;
        TextView tvOut = ViewBindings.findChildViewById(rootView, id);
        if (tvOut == null) {
          break missingId;
        }

        id = R.id.tv_outamount;
        TextView tvOutamount = ViewBindings.findChildViewById(rootView, id);
        if (tvOutamount == null) {
          break missingId;
        }

        id = R.id.tv_save2;
        TextView tvSave2 = ViewBindings.findChildViewById(rootView, id);
        if (tvSave2 == null) {
          break missingId;
        }

        // tv_shop is looked up separately from ll_shop, and both must be present, so removing
        // either from the layout makes bind throw.
        id = R.id.tv_shop;
        TextView tvShop = ViewBindings.findChildViewById(rootView, id);
        if (tvShop == null) {
          break missingId;
        }

        // This is the last lookup, so reaching the return below means all thirty were non-null.
        id = R.id.tv_supplierowing;
        TextView tvSupplierowing = ViewBindings.findChildViewById(rootView, id);
        if (tvSupplierowing == null) {
          break missingId;
        }

        // The cast on rootView cannot fail here, because the same cast already succeeded when
        // llRoot was assigned.
        return new ActBalancehdBinding((LinearLayout) rootView, llConsumptionamount,
            llConsumptionintegral, llIncreasingintegral, llIntegral, llRoot, llSave, llShop,
            llSmallmoney, lltvCustomerowing, lltvIn, lltvInamount, lltvInother, lltvOutamount,
            lltvSupplierowing, lvShow, metDiffamount, metPettyamount, swLayout,
            tvConsumptionamount, tvConsumptionintegral, tvCustomerowing, tvIn, tvInall, tvInamount,
            tvIncreasingintegral, tvInother, tvOut, tvOutamount, tvSave2, tvShop, tvSupplierowing);
      }
      // Example: if every view up to met_pettyamount is found but sw_layout is missing, id still
      // holds R.id.sw_layout and the message ends with sw_layout. The thirteen tv lookups after it
      // never run.
      String missingId = rootView.getResources().getResourceName(id);
      // Views already found are simply dropped and no binding object is produced, so a caller that
      // catches this holds no partly built binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
