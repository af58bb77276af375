/*
 * Gives typed access to the views of the activity_alllocation_report_searchhd layout. Either
 * inflate overload builds the tree and passes it to bind, which collects each required child by id
 * and feeds them to the private constructor. The result is immutable: every field is final and set
 * once. A binding is produced only when all listed views exist and the root is a LinearLayout; any
 * gap ends in an exception naming the absent id.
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

public final class ActivityAlllocationReportSearchhdBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout instance as llRoot and is what getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrdertype;

  /**
   * Refers to the root itself rather than a descendant, so it is never looked up by id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  /**
   * bind assigns the lookup result to this declared type, so a view of another class carrying
   * rl_shop_in raises ClassCastException in bind.
   */
  @NonNull
  public final RecycleInScrollView rlShopIn;

  @NonNull
  public final RecycleInScrollView rlShopOut;

  @NonNull
  public final TextView tvColors2;

  @NonNull
  public final TextView tvEndDateallo;

  @NonNull
  public final TextView tvOrdertype14;

  @NonNull
  public final TextView tvOrdertype152;

  @NonNull
  public final TextView tvOrdertype4;

  @NonNull
  public final TextView tvOrdertype5;

  @NonNull
  public final TextView tvPropertys2;

  @NonNull
  public final TextView tvSelectPro;

  @NonNull
  public final TextView tvSizes2;

  @NonNull
  public final TextView tvStartDateallo;

  /**
   * Only bind calls this, after confirming each view is non-null, so the non-null annotations hold
   * for every instance.
   */
  private ActivityAlllocationReportSearchhdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOrdertype,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull LinearLayout llShops, @NonNull RecycleInScrollView rlShopIn,
      @NonNull RecycleInScrollView rlShopOut, @NonNull TextView tvColors2,
      @NonNull TextView tvEndDateallo, @NonNull TextView tvOrdertype14,
      @NonNull TextView tvOrdertype152, @NonNull TextView tvOrdertype4,
      @NonNull TextView tvOrdertype5, @NonNull TextView tvPropertys2, @NonNull TextView tvSelectPro,
      @NonNull TextView tvSizes2, @NonNull TextView tvStartDateallo) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llOrdertype = llOrdertype;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.rlShopIn = rlShopIn;
    this.rlShopOut = rlShopOut;
    this.tvColors2 = tvColors2;
    this.tvEndDateallo = tvEndDateallo;
    this.tvOrdertype14 = tvOrdertype14;
    this.tvOrdertype152 = tvOrdertype152;
    this.tvOrdertype4 = tvOrdertype4;
    this.tvOrdertype5 = tvOrdertype5;
    this.tvPropertys2 = tvPropertys2;
    this.tvSelectPro = tvSelectPro;
    this.tvSizes2 = tvSizes2;
    this.tvStartDateallo = tvStartDateallo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlllocationReportSearchhdBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the returned root detached and
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlllocationReportSearchhdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while keeping the
    // choice to attach separate.
    View root = inflater.inflate(R.layout.activity_alllocation_report_searchhd, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException; attaching
    // precedes bind, so a failing bind still leaves the view added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlllocationReportSearchhdBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_ordertype;
      LinearLayout llOrdertype = ViewBindings.findChildViewById(rootView, id);
      if (llOrdertype == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout, but this line
      // is reached only after ll_bottom and ll_ordertype were found.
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

      id = R.id.rl_shop_in;
      RecycleInScrollView rlShopIn = ViewBindings.findChildViewById(rootView, id);
      if (rlShopIn == null) {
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

      id = R.id.tv_ordertype14;
      TextView tvOrdertype14 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype14 == null) {
        break missingId;
      }

      id = R.id.tv_ordertype152;
      TextView tvOrdertype152 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype152 == null) {
        break missingId;
      }

      id = R.id.tv_ordertype4;
      TextView tvOrdertype4 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype4 == null) {
        break missingId;
      }

      id = R.id.tv_ordertype5;
      TextView tvOrdertype5 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrdertype5 == null) {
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

      // The same root reference fills both the rootView and llRoot parameters.
      return new ActivityAlllocationReportSearchhdBinding((LinearLayout) rootView, llBottom,
          llOrdertype, llRoot, llSave, llSaveadd, llShops, rlShopIn, rlShopOut, tvColors2,
          tvEndDateallo, tvOrdertype14, tvOrdertype152, tvOrdertype4, tvOrdertype5, tvPropertys2,
          tvSelectPro, tvSizes2, tvStartDateallo);
    }
    // Resolves the numeric id into a readable package:id/entry name for the message; an unknown id
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
