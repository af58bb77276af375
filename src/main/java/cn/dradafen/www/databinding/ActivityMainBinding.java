/*
 * Binds the nine views of activity_main, under a LinearLayout root, to typed, non-null fields.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks the ids one by
 * one in a fixed order and throws with the name of the first absent id. The private constructor
 * runs only after all nine checks pass.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.viewpager.NoSlideViewPager;

/**
 * Use this class to access {@code activity_main.xml} views by id via {@code binding.<viewId>}.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomNavigationContainer;

  @NonNull
  public final RelativeLayout btnExport;

  @NonNull
  public final RadioButton rbExport;

  @NonNull
  public final RadioButton rbFile;

  @NonNull
  public final RadioButton rbHome;

  @NonNull
  public final RadioButton rbSet;

  @NonNull
  public final RadioButton rbWork;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Typed as the app's NoSlideViewPager, so the view with id view_pager in the layout must be that
   * class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomNavigationContainer, @NonNull RelativeLayout btnExport,
      @NonNull RadioButton rbExport, @NonNull RadioButton rbFile, @NonNull RadioButton rbHome,
      @NonNull RadioButton rbSet, @NonNull RadioButton rbWork, @NonNull RadioGroup rgBottom,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.btnExport = btnExport;
    this.rbExport = rbExport;
    this.rbFile = rbFile;
    this.rbHome = rbHome;
    this.rbSet = rbSet;
    this.rbWork = rbWork;
    this.rgBottom = rgBottom;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, the type bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach; the caller has to add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag. Attaching is done below by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then, if its lookup is null, breaks to the code after this block, so
    // id there holds the first missing view in this order.
    missingId: {
      id = R.id.bottom_navigation_container;
      RelativeLayout bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.btn_export;
      RelativeLayout btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.rb_export;
      // rb_export is looked up on its own, not through rg_bottom; every lookup searches the whole
      // tree under rootView, so how deeply the view is nested in the layout does not matter.
      RadioButton rbExport = ViewBindings.findChildViewById(rootView, id);
      if (rbExport == null) {
        break missingId;
      }

      id = R.id.rb_file;
      RadioButton rbFile = ViewBindings.findChildViewById(rootView, id);
      if (rbFile == null) {
        break missingId;
      }

      id = R.id.rb_home;
      RadioButton rbHome = ViewBindings.findChildViewById(rootView, id);
      if (rbHome == null) {
        break missingId;
      }

      id = R.id.rb_set;
      RadioButton rbSet = ViewBindings.findChildViewById(rootView, id);
      if (rbSet == null) {
        break missingId;
      }

      id = R.id.rb_work;
      RadioButton rbWork = ViewBindings.findChildViewById(rootView, id);
      if (rbWork == null) {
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

      // The LinearLayout cast means the layout root must be a LinearLayout; another type would
      // throw ClassCastException, not the missing-id exception.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNavigationContainer, btnExport,
          rbExport, rbFile, rbHome, rbSet, rbWork, rgBottom, viewPager);
    }
    // Runs only when a lookup returned null. It turns the numeric id into a readable name such as
    // "cn.dradafen.www:id/rg_bottom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
