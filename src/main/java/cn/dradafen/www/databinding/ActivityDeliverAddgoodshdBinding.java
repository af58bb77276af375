/*
 * Builds a typed binding for the activity_deliver_addgoodshd layout, giving callers direct final
 * fields for its views. inflate creates the view tree from that layout and forwards the root to
 * bind. bind resolves each required child by id in a fixed order and turns the include_size_lever
 * and toolbar views into their hd nested bindings. When every view is present it constructs the
 * object; otherwise it throws a NullPointerException carrying the missing view's resource name.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityDeliverAddgoodshdBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout in llRoot as well.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  /**
   * Holds the hd size-lever nested binding, not the View found under include_size_lever.
   */
  @NonNull
  public final IncludeSizeLeverDeliverhdBinding includeSizeLever;

  @NonNull
  public final ImageView ivOval;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llPackage;

  @NonNull
  public final TextView llRequstBlue;

  /**
   * Not looked up by id; bind fills it by casting the root view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tgbtnPackage;

  /**
   * Holds the hd toolbar nested binding created from the included view.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  @NonNull
  public final TextView tvJian;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumAmout;

  @NonNull
  public final TextView tvPackagecount;

  @NonNull
  public final TextView tvProNum;

  /**
   * Only bind calls this, after every argument has passed its null check, so each field is
   * non-null from construction on.
   */
  private ActivityDeliverAddgoodshdBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull IncludeSizeLeverDeliverhdBinding includeSizeLever, @NonNull ImageView ivOval,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPackage, @NonNull TextView llRequstBlue, @NonNull LinearLayout llRoot,
      @NonNull ScrollView scrollView, @NonNull ToggleButton tgbtnPackage,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar, @NonNull TextView tvJian,
      @NonNull TextView tvName, @NonNull TextView tvNumAmout, @NonNull TextView tvPackagecount,
      @NonNull TextView tvProNum) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.includeSizeLever = includeSizeLever;
    this.ivOval = ivOval;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llPackage = llPackage;
    this.llRequstBlue = llRequstBlue;
    this.llRoot = llRoot;
    this.scrollView = scrollView;
    this.tgbtnPackage = tgbtnPackage;
    this.toolbar = toolbar;
    this.tvJian = tvJian;
    this.tvName = tvName;
    this.tvNumAmout = tvNumAmout;
    this.tvPackagecount = tvPackagecount;
    this.tvProNum = tvProNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload: inflates with no parent and nothing attached.
   */
  @NonNull
  public static ActivityDeliverAddgoodshdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverAddgoodshdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout root rather
    // than parent; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_deliver_addgoodshd, parent, false);
    // Attaching is done by hand after inflation; this requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverAddgoodshdBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Any break jumps past the return at the end of this block to the error code, so a normal
    // return never runs that code.
    missingId: {
      id = R.id.bottom;
      // Searches only below rootView; a view whose own id is bottom at the root would not count.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.include_size_lever;
      View includeSizeLever = ViewBindings.findChildViewById(rootView, id);
      if (includeSizeLever == null) {
        break missingId;
      }
      // Runs after the null check above, so the nested bind is always given a real view.
      IncludeSizeLeverDeliverhdBinding binding_includeSizeLever = IncludeSizeLeverDeliverhdBinding.bind(includeSizeLever);

      id = R.id.iv_oval;
      ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
      if (ivOval == null) {
        break missingId;
      }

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

      id = R.id.ll_package;
      LinearLayout llPackage = ViewBindings.findChildViewById(rootView, id);
      if (llPackage == null) {
        break missingId;
      }

      id = R.id.ll_requst_blue;
      TextView llRequstBlue = ViewBindings.findChildViewById(rootView, id);
      if (llRequstBlue == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, so it is cast instead; a root of another
      // type fails here with ClassCastException.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgbtn_package;
      ToggleButton tgbtnPackage = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnPackage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as the size-lever include: check for null first, then build the nested
      // binding.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      id = R.id.tv_jian;
      TextView tvJian = ViewBindings.findChildViewById(rootView, id);
      if (tvJian == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num_amout;
      TextView tvNumAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvNumAmout == null) {
        break missingId;
      }

      id = R.id.tv_packagecount;
      TextView tvPackagecount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackagecount == null) {
        break missingId;
      }

      id = R.id.tv_pro_num;
      TextView tvProNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProNum == null) {
        break missingId;
      }

      // All fifteen required lookups succeeded; the root cast here yields the same object stored
      // in llRoot.
      return new ActivityDeliverAddgoodshdBinding((LinearLayout) rootView, bottom,
          binding_includeSizeLever, ivOval, llBottom, llContent, llPackage, llRequstBlue, llRoot,
          scrollView, tgbtnPackage, binding_toolbar, tvJian, tvName, tvNumAmout, tvPackagecount,
          tvProNum);
    }
    // id is whatever was assigned just before the failing lookup; with tv_jian missing, for
    // example, the message ends with a name of the form package:id/tv_jian, and tv_name onward are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
