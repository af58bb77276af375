/*
 * Binds thirteen views of activity_main_hd, under a LinearLayout root, into final typed fields.
 * Callers reach bind either directly with an inflated root or through inflate. bind searches each
 * id in a fixed order, leaves its labelled block on the first null, and throws with that id's
 * resource name. Two fields use app classes, RadiuImageView and NoSlideViewPager, so the layout
 * must give those ids views of those types or subclasses.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.RadiuImageView;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

/**
 * Use this class to access {@code activity_main_hd.xml} views by id via {@code binding.<viewId>}.
 */
public final class ActivityMainHdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigationContainer;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Shares the iv_show id with the ImageView field in ActivityLoginhdBinding. That works because
   * each bind searches only under its own root, but here the view must be a RadiuImageView.
   */
  @NonNull
  public final RadiuImageView ivShow;

  /**
   * The eight radio buttons are separate fields from rgBottom; bind finds each by its own id
   * rather than through the group.
   */
  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbCus;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbMoney;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RadioButton rbWare;

  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Reached only from bind after all thirteen lookups returned non-null, so the references are
   * stored without checks.
   */
  private ActivityMainHdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomNavigationContainer, @NonNull ImageView ivAdd,
      @NonNull RadiuImageView ivShow, @NonNull RadioButton rbBuy, @NonNull RadioButton rbCus,
      @NonNull RadioButton rbGood, @NonNull RadioButton rbHome, @NonNull RadioButton rbMoney,
      @NonNull RadioButton rbReport, @NonNull RadioButton rbSale, @NonNull RadioButton rbWare,
      @NonNull RadioGroup rgBottom, @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.ivAdd = ivAdd;
    this.ivShow = ivShow;
    this.rbBuy = rbBuy;
    this.rbCus = rbCus;
    this.rbGood = rbGood;
    this.rbHome = rbHome;
    this.rbMoney = rbMoney;
    this.rbReport = rbReport;
    this.rbSale = rbSale;
    this.rbWare = rbWare;
    this.rgBottom = rgBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainHdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainHdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainHdBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any of the thirteen null checks jump straight to the error path with
    // id still set. For example, if rb_money is absent, the lookups from rb_report through
    // view_pager never run.
    missingId: {
      id = R.id.bottom_navigation_container;
      RelativeLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_show;
      // Assigning to a RadiuImageView local narrows the found view; a plain ImageView at iv_show
      // in this layout would throw ClassCastException here, not the missing-id error.
      RadiuImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_cus;
      RadioButton rbCus = ViewBindings.findChildViewById(rootView, id);
      if (rbCus == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_money;
      RadioButton rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = ViewBindings.findChildViewById(rootView, id);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rb_ware;
      RadioButton rbWare = ViewBindings.findChildViewById(rootView, id);
      if (rbWare == null) {
        break missingId;
      }

      id = R.id.rg_bottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; only this line is reached when every id was found.
      return new ActivityMainHdBinding((LinearLayout) rootView, bottomNavigationContainer, ivAdd,
          ivShow, rbBuy, rbCus, rbGood, rbHome, rbMoney, rbReport, rbSale, rbWare, rgBottom,
          viewPager);
    }
    // Reached only after a break. getResourceName gives "package:type/entry" text, for example
    // "cn.dradafen.www:id/rb_ware".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
