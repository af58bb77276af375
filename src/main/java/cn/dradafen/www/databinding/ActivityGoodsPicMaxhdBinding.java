/*
 * Binds the views of the activity_goods_pic_maxhd layout to typed, final fields. These are the
 * same top bar, image buttons and ViewPager as the non-hd picture layout, plus two extra image
 * views, iv_left and iv_right. inflate creates the tree and delegates to bind. bind checks ten
 * required ids in a fixed order and constructs the object only when all are present. The result is
 * a binding whose public fields are all non-null, or an exception naming the first missing id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.dradafen.www.R;

public final class ActivityGoodsPicMaxhdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivLeft and ivRight are what set this binding apart from the non-hd one. Their lookups run
   * first in bind, so a layout lacking them fails before anything else is searched.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * Typed as the androidx ViewPager, so main_viewpager in the layout must be that class.
   */
  @NonNull
  public final ViewPager mainViewpager;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final ImageView tvLoad;

  @NonNull
  public final ImageView tvSave;

  @NonNull
  public final ImageView tvShareinfo;

  private ActivityGoodsPicMaxhdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView llBack, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout mainLinear, @NonNull ViewPager mainViewpager, @NonNull TextView tvCenter,
      @NonNull ImageView tvLoad, @NonNull ImageView tvSave, @NonNull ImageView tvShareinfo) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.llTopBar = llTopBar;
    this.mainLinear = mainLinear;
    this.mainViewpager = mainViewpager;
    this.tvCenter = tvCenter;
    this.tvLoad = tvLoad;
    this.tvSave = tvSave;
    this.tvShareinfo = tvShareinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsPicMaxhdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPicMaxhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach the view. The parent, when given, only supplies layout
    // params, and the attaching below requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_pic_maxhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPicMaxhdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_left;
      // The order of lookups matters only for failures: whichever required view is missing first
      // is the one named in the exception.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      ViewPager mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_load;
      ImageView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_save;
      ImageView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_shareinfo;
      ImageView tvShareinfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShareinfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityGoodsPicMaxhdBinding((RelativeLayout) rootView, ivLeft, ivRight, llBack,
          llTopBar, mainLinear, mainViewpager, tvCenter, tvLoad, tvSave, tvShareinfo);
    }
    // Here id is the lookup that came back null. For example, if only tv_save were absent, the
    // first eight lookups succeed, id is R.id.tv_save, and the message names that resource while
    // tv_shareinfo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
