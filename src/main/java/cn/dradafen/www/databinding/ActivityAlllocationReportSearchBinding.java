/*
 * Binds the views of the activity_alllocation_report_search layout to typed, final fields so
 * callers reach them without doing their own lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind can also be called directly on a tree inflated elsewhere. bind finds
 * each required child by id in a fixed order and hands all of them to the private constructor. An
 * instance exists only when every required view was found; otherwise bind throws rather than
 * returning a partial binding. The root must be a LinearLayout, and it is exposed through both
 * getRoot and llRoot.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivityAlllocationReportSearchBinding implements ViewBinding {
  /**
   * Same object as llRoot; it stays private because getRoot is how the ViewBinding contract hands
   * it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOrdertype;

  /**
   * Not a child found by id but the root view itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView llSaveadd;

  @NonNull
  public final LinearLayout llShops;

  @NonNull
  public final LinearLayout lltgbtnWithstopsguid;

  /**
   * Like every field here, its declared type is enforced when bind assigns the lookup result, so a
   * view of another class under rl_shop_in fails there with a ClassCastException.
   */
  @NonNull
  public final RecycleInScrollView rlShopIn;

  @NonNull
  public final RecycleInScrollView rlShopOut;

  @NonNull
  public final ToggleButton tgbtnWithstopsguid;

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
   * Private so that instances come only from bind, which has already null-checked every argument;
   * each field is assigned exactly once.
   */
  private ActivityAlllocationReportSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOrdertype,
      @NonNull LinearLayout llRoot, @NonNull TextView llSave, @NonNull TextView llSaveadd,
      @NonNull LinearLayout llShops, @NonNull LinearLayout lltgbtnWithstopsguid,
      @NonNull RecycleInScrollView rlShopIn, @NonNull RecycleInScrollView rlShopOut,
      @NonNull ToggleButton tgbtnWithstopsguid, @NonNull TextView tvColors2,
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
    this.lltgbtnWithstopsguid = lltgbtnWithstopsguid;
    this.rlShopIn = rlShopIn;
    this.rlShopOut = rlShopOut;
    this.tgbtnWithstopsguid = tgbtnWithstopsguid;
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
  public static ActivityAlllocationReportSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlllocationReportSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params for the
    // root; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_alllocation_report_search, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException. The view is attached before bind runs, so it stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each id is stored in id before its lookup, so a break leaves id naming exactly the view that
   * was absent. If several are absent, only the first in this order is reported.
   */
  @NonNull
  public static ActivityAlllocationReportSearchBinding bind(@NonNull View rootView) {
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

      // llRoot needs no lookup because it is the root passed in. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only after ll_bottom and
      // ll_ordertype were found, since a missing one breaks out first.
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

      id = R.id.lltgbtn_withstopsguid;
      LinearLayout lltgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
      if (lltgbtnWithstopsguid == null) {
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

      id = R.id.tgbtn_withstopsguid;
      ToggleButton tgbtnWithstopsguid = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnWithstopsguid == null) {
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

      // Reached only when every lookup succeeded; the root is cast again and passed next to
      // llRoot, so both constructor slots receive the same object.
      return new ActivityAlllocationReportSearchBinding((LinearLayout) rootView, llBottom,
          llOrdertype, llRoot, llSave, llSaveadd, llShops, lltgbtnWithstopsguid, rlShopIn, rlShopOut,
          tgbtnWithstopsguid, tvColors2, tvEndDateallo, tvOrdertype14, tvOrdertype152, tvOrdertype4,
          tvOrdertype5, tvPropertys2, tvSelectPro, tvSizes2, tvStartDateallo);
    }
    // Converts the numeric id left by the break into a resource name of the form package:id/entry
    // for the message; getResourceName throws Resources.NotFoundException if the id cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to recover from a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
