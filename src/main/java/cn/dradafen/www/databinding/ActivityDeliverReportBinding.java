/*
 * Binds the activity_deliver_report layout to typed fields, mixing required views with four
 * optional ones. inflate builds the tree and passes its root to bind, which resolves children by
 * id, converts the include_size_lever view into its nested binding, and calls the private
 * constructor. Required views stop bind with a NullPointerException naming the missing id.
 * Optional views are stored as whatever the lookup returned, possibly null.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.listview.GridViewInListView;

public final class ActivityDeliverReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required: bind fails if it is absent.
   */
  @NonNull
  public final View bottom;

  /**
   * Optional: bind stores the lookup result without a check, so callers must test for null before
   * use.
   */
  @Nullable
  public final GridViewInListView gvPro;

  @NonNull
  public final IncludeSizeLeverReportBinding includeSizeLever;

  @NonNull
  public final ImageView ivOval;

  /**
   * Optional, found under ll_back and typed as an ImageView; may be null.
   */
  @Nullable
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llRequstBlue;

  /**
   * Required alongside llRequstBlue; both must be present for bind to succeed.
   */
  @NonNull
  public final TextView llRequstBlue2;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Optional plain Toolbar stored directly rather than wrapped in a nested binding; may be null.
   */
  @Nullable
  public final Toolbar toolbar;

  /**
   * Optional; null when tv_center is not in the inflated layout.
   */
  @Nullable
  public final TextView tvCenter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPackagecount;

  @NonNull
  public final TextView tvShow;

  private ActivityDeliverReportBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @Nullable GridViewInListView gvPro, @NonNull IncludeSizeLeverReportBinding includeSizeLever,
      @NonNull ImageView ivOval, @Nullable ImageView llBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull TextView llRequstBlue,
      @NonNull TextView llRequstBlue2, @NonNull LinearLayout llRoot,
      @NonNull ScrollView scrollView, @Nullable Toolbar toolbar, @Nullable TextView tvCenter,
      @NonNull TextView tvName, @NonNull TextView tvPackagecount, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.gvPro = gvPro;
    this.includeSizeLever = includeSizeLever;
    this.ivOval = ivOval;
    this.llBack = llBack;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llRequstBlue = llRequstBlue;
    this.llRequstBlue2 = llRequstBlue2;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvCenter = tvCenter;
    this.tvName = tvName;
    this.tvPackagecount = tvPackagecount;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliverReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects,
    // not the parent.
    View root = inflater.inflate(R.layout.activity_deliver_report, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    // Optional views (not in every layout variant) may be null.
    int id;
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.gv_pro;
      // No null check, so a missing gv_pro leaves gvPro null without stopping bind; id is
      // overwritten here, but the next required lookup reassigns it before any break, so the error
      // still names a required view.
      GridViewInListView gvPro = ViewBindings.findChildViewById(rootView, id);

      id = R.id.include_size_lever;
      View includeSizeLever = ViewBindings.findChildViewById(rootView, id);
      if (includeSizeLever == null) {
        break missingId;
      }
      IncludeSizeLeverReportBinding binding_includeSizeLever = IncludeSizeLeverReportBinding.bind(includeSizeLever);

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

      id = R.id.ll_back;
      // Optional like gvPro; a null result is stored as is.
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue2;
      TextView llRequstBlue2 = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue2 == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById skips the root itself.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Optional; a null here is passed on to the constructor unchanged.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_packagecount;
      TextView tvPackagecount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagecount == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached after all eleven required lookups succeed; the four optional fields may still be
      // null.
      return new ActivityDeliverReportBinding((LinearLayout) rootView, bottom, gvPro,
          binding_includeSizeLever, ivOval, llBack, llBottom, llContent, llRequstBlue,
          llRequstBlue2, llRoot, scrollView, toolbar, tvCenter, tvName, tvPackagecount, tvShow);
    }
    // For example, with ll_requst_blue2 absent, id is R.id.ll_requst_blue2 and the message ends
    // with a name of the form package:id/ll_requst_blue2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
