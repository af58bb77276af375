/*
 * Holds typed references to the views of the report search layout that other code needs, so
 * callers use fields instead of repeated id lookups. Instances come only from bind. bind can be
 * called on a view that is already inflated, or through the inflate overloads, which inflate
 * R.layout.activity_report_searchhd and then call bind. bind looks up each required id under the
 * given root in a fixed order. On the first id it cannot find, it throws a NullPointerException
 * naming that id; otherwise it passes the root, every found view and a nested toolbar binding to
 * the private constructor.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot. Every field is final
 * and set once in the constructor, so a binding always refers to the one inflated tree it was
 * built from.
 */
public final class ActivityReportSearchhdBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and it is the same object
   * as llRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llColor2;

  @NonNull
  public final LinearLayout llOrdertype;

  @NonNull
  public final RelativeLayout llPam;

  @NonNull
  public final RelativeLayout llPeo;

  @NonNull
  public final RelativeLayout llPro;

  @NonNull
  public final LinearLayout llReportover;

  @NonNull
  public final LinearLayout llReturnstate;

  /**
   * Not found by id like the other fields: bind assigns the root view itself here, so llRoot and
   * getRoot() are the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RelativeLayout llSale;

  /**
   * Typed as a TextView, not a layout, despite the name. bind assigns the lookup to a TextView
   * variable, so the view with id ll_save must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final LinearLayout llShowPro;

  @NonNull
  public final LinearLayout llShowexpress;

  @NonNull
  public final RelativeLayout llSize2;

  @NonNull
  public final LinearLayout llSupplier;

  @NonNull
  public final LinearLayout lltgbtnWithstopsguid;

  @NonNull
  public final RecycleInScrollView rlGrouptype;

  @NonNull
  public final RecycleInScrollView rlShop;

  @NonNull
  public final ToggleButton tgbtnShowexpress;

  @NonNull
  public final ToggleButton tgbtnWithstopsguid;

  /**
   * Holds the binding that IncludeToolbarSshdBinding.bind builds from the view with id toolbar,
   * not that view itself.
   */
  @NonNull
  public final IncludeToolbarSshdBinding toolbar;

  @NonNull
  public final TextView tvColors2;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrdertype;

  @NonNull
  public final TextView tvOrdertypecancle;

  @NonNull
  public final TextView tvPropertys2;

  @NonNull
  public final TextView tvReportover0;

  @NonNull
  public final TextView tvReportover1;

  @NonNull
  public final TextView tvReportover2;

  @NonNull
  public final TextView tvReturnstate0;

  @NonNull
  public final TextView tvReturnstate1;

  @NonNull
  public final TextView tvReturnstate2;

  @NonNull
  public final TextView tvSelectPro;

  @NonNull
  public final TextView tvSelectSupplier;

  @NonNull
  public final TextView tvSelectSupplier2;

  @NonNull
  public final TextView tvSelelctPeo;

  @NonNull
  public final TextView tvSelelctSale;

  @NonNull
  public final TextView tvSizes2;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvSuname;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument without checking
   * it, because bind has already stopped at any lookup that returned null.
   */
  private ActivityReportSearchhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout llColor2,
      @NonNull LinearLayout llOrdertype, @NonNull RelativeLayout llPam,
      @NonNull RelativeLayout llPeo, @NonNull RelativeLayout llPro,
      @NonNull LinearLayout llReportover, @NonNull LinearLayout llReturnstate,
      @NonNull LinearLayout llRoot, @NonNull RelativeLayout llSale, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops, @NonNull LinearLayout llShowPro,
      @NonNull LinearLayout llShowexpress, @NonNull RelativeLayout llSize2,
      @NonNull LinearLayout llSupplier, @NonNull LinearLayout lltgbtnWithstopsguid,
      @NonNull RecycleInScrollView rlGrouptype, @NonNull RecycleInScrollView rlShop,
      @NonNull ToggleButton tgbtnShowexpress, @NonNull ToggleButton tgbtnWithstopsguid,
      @NonNull IncludeToolbarSshdBinding toolbar, @NonNull TextView tvColors2,
      @NonNull TextView tvEndDate, @NonNull TextView tvOrdertype,
      @NonNull TextView tvOrdertypecancle, @NonNull TextView tvPropertys2,
      @NonNull TextView tvReportover0, @NonNull TextView tvReportover1,
      @NonNull TextView tvReportover2, @NonNull TextView tvReturnstate0,
      @NonNull TextView tvReturnstate1, @NonNull TextView tvReturnstate2,
      @NonNull TextView tvSelectPro, @NonNull TextView tvSelectSupplier,
      @NonNull TextView tvSelectSupplier2, @NonNull TextView tvSelelctPeo,
      @NonNull TextView tvSelelctSale, @NonNull TextView tvSizes2, @NonNull TextView tvStartDate,
      @NonNull TextView tvSuname) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llColor2 = llColor2;
    this.llOrdertype = llOrdertype;
    this.llPam = llPam;
    this.llPeo = llPeo;
    this.llPro = llPro;
    this.llReportover = llReportover;
    this.llReturnstate = llReturnstate;
    this.llRoot = llRoot;
    this.llSale = llSale;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.llShowPro = llShowPro;
    this.llShowexpress = llShowexpress;
    this.llSize2 = llSize2;
    this.llSupplier = llSupplier;
    this.lltgbtnWithstopsguid = lltgbtnWithstopsguid;
    this.rlGrouptype = rlGrouptype;
    this.rlShop = rlShop;
    this.tgbtnShowexpress = tgbtnShowexpress;
    this.tgbtnWithstopsguid = tgbtnWithstopsguid;
    this.toolbar = toolbar;
    this.tvColors2 = tvColors2;
    this.tvEndDate = tvEndDate;
    this.tvOrdertype = tvOrdertype;
    this.tvOrdertypecancle = tvOrdertypecancle;
    this.tvPropertys2 = tvPropertys2;
    this.tvReportover0 = tvReportover0;
    this.tvReportover1 = tvReportover1;
    this.tvReportover2 = tvReportover2;
    this.tvReturnstate0 = tvReturnstate0;
    this.tvReturnstate1 = tvReturnstate1;
    this.tvReturnstate2 = tvReturnstate2;
    this.tvSelectPro = tvSelectPro;
    this.tvSelectSupplier = tvSelectSupplier;
    this.tvSelectSupplier2 = tvSelectSupplier2;
    this.tvSelelctPeo = tvSelelctPeo;
    this.tvSelelctSale = tvSelelctSale;
    this.tvSizes2 = tvSizes2;
    this.tvStartDate = tvStartDate;
    this.tvSuname = tvSuname;
  }

  /**
   * Returns the root that bind received; after inflate, that is the freshly inflated layout root,
   * not any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityReportSearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static ActivityReportSearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so parent only supplies layout params for the new root. If true were
    // passed, inflate would return parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_report_searchhd, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws NullPointerException before
      // any binding happens.
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains every required id. Lookups run in declaration
   * order and stop at the first miss, so when several ids are absent, only the earliest is
   * reported; for example, with ll_bottom and tv_suname both missing, the message names ll_bottom.
   */
  @NonNull
  public static ActivityReportSearchhdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    // The block ends in a return, so the code after it runs only through a break, and id then
    // still holds the id that failed.
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById searches the root's children and their descendants and returns null when
      // no view has the id. A view of the wrong type is not null; it fails the implicit cast on
      // assignment with ClassCastException instead.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_color2;
      RelativeLayout llColor2 = ViewBindings.findChildViewById(rootView, id);
      if (llColor2 == null) {
        break missingId;
      }

      id = R.id.ll_ordertype;
      LinearLayout llOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (llOrdertype == null) {
        break missingId;
      }

      id = R.id.ll_pam;
      RelativeLayout llPam = ViewBindings.findChildViewById(rootView, id);
      if (llPam == null) {
        break missingId;
      }

      id = R.id.ll_peo;
      RelativeLayout llPeo = ViewBindings.findChildViewById(rootView, id);
      if (llPeo == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      RelativeLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.ll_reportover;
      LinearLayout llReportover = ViewBindings.findChildViewById(rootView, id);
      if (llReportover == null) {
        break missingId;
      }

      id = R.id.ll_returnstate;
      LinearLayout llReturnstate = ViewBindings.findChildViewById(rootView, id);
      if (llReturnstate == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the lookup searches below the root and
      // would not return the root itself. If rootView is not a LinearLayout, this throws
      // ClassCastException here, and only after the eight lookups above have succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_sale;
      RelativeLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_saveadd;
      TextView llSaveadd = ViewBindings.findChildViewById(rootView, id);
      if (llSaveadd == null) {
        break missingId;
      }

      id = R.id.ll_shops;
      LinearLayout llShops = ViewBindings.findChildViewById(rootView, id);
      if (llShops == null) {
        break missingId;
      }

      id = R.id.ll_show_pro;
      LinearLayout llShowPro = ViewBindings.findChildViewById(rootView, id);
      if (llShowPro == null) {
        break missingId;
      }

      id = R.id.ll_showexpress;
      LinearLayout llShowexpress = ViewBindings.findChildViewById(rootView, id);
      if (llShowexpress == null) {
        break missingId;
      }

      id = R.id.ll_size2;
      RelativeLayout llSize2 = ViewBindings.findChildViewById(rootView, id);
      if (llSize2 == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.lltgbtn_withstopsguid;
      LinearLayout lltgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
      if (lltgbtnWithstopsguid == null) {
        break missingId;
      }

      id = R.id.rl_grouptype;
      // The declared type is RecycleInScrollView, so the view under rl_grouptype must be that type
      // for the assignment to succeed.
      RecycleInScrollView rlGrouptype = ViewBindings.findChildViewById(rootView, id);
      if (rlGrouptype == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RecycleInScrollView rlShop = ViewBindings.findChildViewById(rootView, id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.tgbtn_showexpress;
      // Both toggle buttons are only located here; their checked state is neither read nor set
      // during binding.
      ToggleButton tgbtnShowexpress = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnShowexpress == null) {
        break missingId;
      }

      id = R.id.tgbtn_withstopsguid;
      ToggleButton tgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnWithstopsguid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View and checked only for null before being handed to the nested bind
      // below, whose result is what gets stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the nested bind is thrown
      // before tv_colors2 and the later ids are checked.
      IncludeToolbarSshdBinding binding_toolbar = IncludeToolbarSshdBinding.bind(toolbar);

      id = R.id.tv_colors2;
      TextView tvColors2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColors2 == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_ordertype;
      TextView tvOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype == null) {
        break missingId;
      }

      id = R.id.tv_ordertypecancle;
      TextView tvOrdertypecancle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertypecancle == null) {
        break missingId;
      }

      id = R.id.tv_propertys2;
      TextView tvPropertys2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertys2 == null) {
        break missingId;
      }

      id = R.id.tv_reportover0;
      TextView tvReportover0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportover0 == null) {
        break missingId;
      }

      id = R.id.tv_reportover1;
      TextView tvReportover1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportover1 == null) {
        break missingId;
      }

      id = R.id.tv_reportover2;
      TextView tvReportover2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReportover2 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate0;
      TextView tvReturnstate0 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate0 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate1;
      TextView tvReturnstate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate1 == null) {
        break missingId;
      }

      id = R.id.tv_returnstate2;
      TextView tvReturnstate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnstate2 == null) {
        break missingId;
      }

      id = R.id.tv_select_pro;
      TextView tvSelectPro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPro == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier;
      TextView tvSelectSupplier = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier2;
      TextView tvSelectSupplier2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier2 == null) {
        break missingId;
      }

      id = R.id.tv_selelct_peo;
      TextView tvSelelctPeo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelelctPeo == null) {
        break missingId;
      }

      id = R.id.tv_selelct_sale;
      TextView tvSelelctSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSelelctSale == null) {
        break missingId;
      }

      id = R.id.tv_sizes2;
      TextView tvSizes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizes2 == null) {
        break missingId;
      }

      // tv_start_date and tv_end_date are separate required ids; binding does not relate them, so
      // any order between the two dates is left to callers.
      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_suname;
      TextView tvSuname = ViewBindings.findChildViewById(rootView, id);
      if (tvSuname == null) {
        break missingId;
      }

      // Reached only when all 41 lookups found a view. rootView goes in twice, as the root and as
      // llRoot, which is why the constructor takes 43 arguments.
      return new ActivityReportSearchhdBinding((LinearLayout) rootView, llBottom, llColor2,
          llOrdertype, llPam, llPeo, llPro, llReportover, llReturnstate, llRoot, llSale, llSave,
          llSaveadd, llShops, llShowPro, llShowexpress, llSize2, llSupplier, lltgbtnWithstopsguid,
          rlGrouptype, rlShop, tgbtnShowexpress, tgbtnWithstopsguid, binding_toolbar, tvColors2,
          tvEndDate, tvOrdertype, tvOrdertypecancle, tvPropertys2, tvReportover0, tvReportover1,
          tvReportover2, tvReturnstate0, tvReturnstate1, tvReturnstate2, tvSelectPro,
          tvSelectSupplier, tvSelectSupplier2, tvSelelctPeo, tvSelelctSale, tvSizes2, tvStartDate,
          tvSuname);
    }
    // getResourceName turns the int id back into its full resource name, so the message names a
    // view the developer can find in the layout, for example one ending in id/tv_suname.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception instead of returning null, so the @NonNull
    // result of bind holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
