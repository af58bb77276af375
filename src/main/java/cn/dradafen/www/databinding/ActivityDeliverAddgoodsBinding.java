/*
 * Binds the views of the activity_deliver_addgoods layout to typed, final fields so callers reach
 * them without their own findViewById calls. Either inflate call builds the view tree and passes
 * its root to bind. bind looks up each required child by id, wraps the two included layouts in
 * their own binding objects, and hands everything to the private constructor. If any required view
 * is absent, bind throws a NullPointerException naming that id instead of returning a partly
 * filled object.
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

public final class ActivityDeliverAddgoodsBinding implements ViewBinding {
  /**
   * Same object as llRoot; kept as its own field because getRoot must return the layout's root
   * with a LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottom;

  /**
   * Nested binding built from the view found under include_size_lever, not the raw included view.
   */
  @NonNull
  public final IncludeSizeLeverDeliverBinding includeSizeLever;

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
   * The root LinearLayout itself rather than a child found by lookup; see the cast in bind.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tgbtnPackage;

  /**
   * Nested binding for the included toolbar layout, built the same way as includeSizeLever.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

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
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores them.
   */
  private ActivityDeliverAddgoodsBinding(@NonNull LinearLayout rootView, @NonNull View bottom,
      @NonNull IncludeSizeLeverDeliverBinding includeSizeLever, @NonNull ImageView ivOval,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llPackage, @NonNull TextView llRequstBlue, @NonNull LinearLayout llRoot,
      @NonNull ScrollView scrollView, @NonNull ToggleButton tgbtnPackage,
      @NonNull IncludeToolbarTitleorderBinding toolbar, @NonNull TextView tvJian,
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
   * No parent is given, so the root gets no layout params from a container; delegates to the
   * three-argument form.
   */
  @NonNull
  public static ActivityDeliverAddgoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliverAddgoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
    // returns the layout's own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_deliver_addgoods, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliverAddgoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The normal exit is the return inside this block; only a break reaches the code after it, so
    // id then holds the id of the lookup that failed.
    missingId: {
      id = R.id.bottom;
      // findChildViewById searches the root's descendants but not the root view itself.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.include_size_lever;
      View includeSizeLever = ViewBindings.findChildViewById(rootView, id);
      if (includeSizeLever == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind never receives null.
      IncludeSizeLeverDeliverBinding binding_includeSizeLever = IncludeSizeLeverDeliverBinding.bind(includeSizeLever);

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

      // Taken by cast, not lookup, since findChildViewById skips the root; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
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
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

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

      // Reached only when all fifteen lookups returned a view; rootView is cast again here, so
      // rootView and llRoot end up as the same object.
      return new ActivityDeliverAddgoodsBinding((LinearLayout) rootView, bottom,
          binding_includeSizeLever, ivOval, llBottom, llContent, llPackage, llRequstBlue, llRoot,
          scrollView, tgbtnPackage, binding_toolbar, tvJian, tvName, tvNumAmout, tvPackagecount,
          tvProNum);
    }
    // For example, if every lookup through ll_package succeeds but ll_requst_blue is absent, id
    // still holds R.id.ll_requst_blue and the message ends with a name of the form
    // package:id/ll_requst_blue; later views are never checked, so only the first absence is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
