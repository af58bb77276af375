/*
 * Holds typed references to the views of the activity_invo_report_searchhd layout, so callers can
 * reach them without looking each one up again. The inflate overloads build the view tree from the
 * layout resource and pass it to bind. bind finds each required child by ID and checks it is
 * present before it calls the private constructor, so every public field is non-null once an
 * instance exists. The root view is stored twice, as rootView for getRoot and as llRoot. If any
 * required child is absent, bind throws a NullPointerException that names that resource.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivityInvoReportSearchhdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout before storing it, so any other root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Same object as rootView: bind takes it from the root cast and never looks it up by ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Typed as a TextView, as is llSaveadd, so TextView methods apply to it directly.
   */
  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final RecycleInScrollView rlShopOut;

  @NonNull
  public final TextView tvColors2;

  @NonNull
  public final TextView tvEndDateallo;

  @NonNull
  public final TextView tvPropertys2;

  @NonNull
  public final TextView tvSelectPro;

  @NonNull
  public final TextView tvSelectSupplier2;

  @NonNull
  public final TextView tvSizes2;

  @NonNull
  public final TextView tvStartDateallo;

  /**
   * Private, so instances come only from bind, and only after every argument has been found
   * non-null.
   */
  private ActivityInvoReportSearchhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops,
      @NonNull RecycleInScrollView rlShopOut, @NonNull TextView tvColors2,
      @NonNull TextView tvEndDateallo, @NonNull TextView tvPropertys2, @NonNull TextView tvSelectPro,
      @NonNull TextView tvSelectSupplier2, @NonNull TextView tvSizes2,
      @NonNull TextView tvStartDateallo) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.rlShopOut = rlShopOut;
    this.tvColors2 = tvColors2;
    this.tvEndDateallo = tvEndDateallo;
    this.tvPropertys2 = tvPropertys2;
    this.tvSelectPro = tvSelectPro;
    this.tvSelectSupplier2 = tvSelectSupplier2;
    this.tvSizes2 = tvSizes2;
    this.tvStartDateallo = tvStartDateallo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoReportSearchhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and without layout params from a
    // parent, ready for the caller to attach, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoReportSearchhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, while a non-null parent
    // still supplies layout params for the root; with attachToParent true the parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_invo_report_searchhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoReportSearchhdBinding bind(@NonNull View rootView) {
    // Set to each ID just before its lookup, so after a failed lookup breaks out of the block, id
    // still holds the missing ID for the error message.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById returns null when no child of the root has the ID; lookups run in the
      // order below, so the first missing ID in this sequence is the one reported.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root is cast, not searched for, and this only happens after ll_bottom is found, so a
      // tree lacking ll_bottom reports that ID even when its root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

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

      id = R.id.rl_shop_out;
      RecycleInScrollView rlShopOut = ViewBindings.findChildViewById(rootView, id);
      if (rlShopOut == null) {
        break missingId;
      }

      id = R.id.tv_colors2;
      TextView tvColors2 = ViewBindings.findChildViewById(rootView, id);
      if (tvColors2 == null) {
        break missingId;
      }

      id = R.id.tv_end_dateallo;
      TextView tvEndDateallo = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateallo == null) {
        break missingId;
      }

      id = R.id.tv_propertys2;
      TextView tvPropertys2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertys2 == null) {
        break missingId;
      }

      id = R.id.tv_select_pro;
      TextView tvSelectPro = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPro == null) {
        break missingId;
      }

      id = R.id.tv_select_supplier2;
      TextView tvSelectSupplier2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSupplier2 == null) {
        break missingId;
      }

      id = R.id.tv_sizes2;
      TextView tvSizes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSizes2 == null) {
        break missingId;
      }

      id = R.id.tv_start_dateallo;
      TextView tvStartDateallo = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateallo == null) {
        break missingId;
      }

      return new ActivityInvoReportSearchhdBinding((LinearLayout) rootView, llBottom, llRoot,
          llSave, llSaveadd, llShops, rlShopOut, tvColors2, tvEndDateallo, tvPropertys2,
          tvSelectPro, tvSelectSupplier2, tvSizes2, tvStartDateallo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing tv_sizes2 gives a message ending in id/tv_sizes2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
