/*
 * Binds the views of the activity_goods_pic_max layout, which include a top bar, several image
 * buttons and a ViewPager, to typed, final fields. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up eight required views in a fixed order and calls the private
 * constructor only after all of them are found. Every public field is therefore non-null for the
 * binding's lifetime. A view missing from the layout stops binding with an exception that names
 * the first id not found.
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

public final class ActivityGoodsPicMaxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView llBack;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout mainLinear;

  /**
   * The pager field has the androidx ViewPager type, so the layout must declare main_viewpager as
   * that class for the lookup's typed result to match.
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

  private ActivityGoodsPicMaxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView llBack,
      @NonNull LinearLayout llTopBar, @NonNull LinearLayout mainLinear,
      @NonNull ViewPager mainViewpager, @NonNull TextView tvCenter, @NonNull ImageView tvLoad,
      @NonNull ImageView tvSave, @NonNull ImageView tvShareinfo) {
    this.rootView = rootView;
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
  public static ActivityGoodsPicMaxBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPicMaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent forced to false here, the inflater never attaches the view, and the
    // parent only shapes layout params. Attaching is done just below, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_pic_max, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPicMaxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_back;
      // Lookups run in field order; the first view that is not found decides which id the
      // exception reports.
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

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityGoodsPicMaxBinding((RelativeLayout) rootView, llBack, llTopBar, mainLinear,
          mainViewpager, tvCenter, tvLoad, tvSave, tvShareinfo);
    }
    // Only reachable through a break, with id set to the failed lookup. For example, if tv_center
    // is missing, ll_back, ll_top_bar, main_linear and main_viewpager are found, id becomes
    // R.id.tv_center, and tv_load, tv_save and tv_shareinfo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
