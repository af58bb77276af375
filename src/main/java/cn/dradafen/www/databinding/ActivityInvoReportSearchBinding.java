/*
 * Binds the activity_invo_report_search layout to typed fields: TextViews, a ToggleButton, several
 * LinearLayouts and the app's RecycleInScrollView. inflate creates the tree, and bind resolves
 * fourteen children in field order and reuses the root LinearLayout as llRoot. bind builds the
 * binding only when all fourteen are present and otherwise throws a NullPointerException that
 * names the first missing resource.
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

/**
 * Each field is final and set once by the private constructor, which only bind in this class
 * calls, after every lookup has returned a view.
 */
public final class ActivityInvoReportSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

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
   * Resolved with the same generic lookup as the platform widgets, so the view at rl_shop_out must
   * be this class or a subclass of it, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RecycleInScrollView rlShopOut;

  /**
   * lltgbtnWithstopsguid and this toggle have separate ids and are each checked on their own;
   * either one missing stops binding.
   */
  @NonNull
  public final ToggleButton tgbtnWithstopsguid;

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
   * Stores the arguments as given. Because ten of the parameters are TextViews, their order can be
   * confused without any compile error.
   */
  private ActivityInvoReportSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView llSaveadd, @NonNull LinearLayout llShops,
      @NonNull LinearLayout lltgbtnWithstopsguid, @NonNull RecycleInScrollView rlShopOut,
      @NonNull ToggleButton tgbtnWithstopsguid, @NonNull TextView tvColors2,
      @NonNull TextView tvEndDateallo, @NonNull TextView tvPropertys2, @NonNull TextView tvSelectPro,
      @NonNull TextView tvSelectSupplier2, @NonNull TextView tvSizes2,
      @NonNull TextView tvStartDateallo) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.llSaveadd = llSaveadd;
    this.llShops = llShops;
    this.lltgbtnWithstopsguid = lltgbtnWithstopsguid;
    this.rlShopOut = rlShopOut;
    this.tgbtnWithstopsguid = tgbtnWithstopsguid;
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
  public static ActivityInvoReportSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflating against the parent still gives the root LayoutParams suited to it.
   */
  @NonNull
  public static ActivityInvoReportSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invo_report_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoReportSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast only after ll_bottom is found, so a layout that lacks ll_bottom reports
      // the missing id before any ClassCastException from a root that is not a LinearLayout.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the root's descendants; llRoot and
      // getRoot refer to the same view.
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

      id = R.id.rl_shop_out;
      // The lookup returns null if rl_shop_out is absent, which breaks out with id still set to
      // R.id.rl_shop_out.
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

      // Arguments must follow the constructor's parameter order exactly. Swapping two TextViews
      // here would still compile and silently bind each field to the wrong view.
      return new ActivityInvoReportSearchBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
          llSaveadd, llShops, lltgbtnWithstopsguid, rlShopOut, tgbtnWithstopsguid, tvColors2,
          tvEndDateallo, tvPropertys2, tvSelectPro, tvSelectSupplier2, tvSizes2, tvStartDateallo);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "cn.dradafen.www:id/tv_sizes2" when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. If ll_shops and tv_sizes2 are both
    // absent, the ll_shops lookup breaks first, so the message ends in id/ll_shops and tv_sizes2
    // is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
