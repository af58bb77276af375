/*
 * Binds the views of the activity_goods_pic_max2hd layout to typed, final fields. It follows the
 * same path as its sibling binding, except that the included toolbar uses the hd toolbar binding.
 * The inflate overloads create the tree and hand it to bind. bind resolves every required id in
 * order and constructs the object only when none is missing. A missing view ends binding with an
 * exception that names its id, so no partly filled binding is ever returned.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityGoodsPicMax2hdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llChange;

  @NonNull
  public final TextView llPrint;

  @NonNull
  public final LinearLayout mainLinear;

  @NonNull
  public final RecyclerView mainViewpager;

  /**
   * Holds the hd toolbar binding, so the included toolbar's views are reached through this nested
   * object.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityGoodsPicMax2hdBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llChange, @NonNull TextView llPrint,
      @NonNull LinearLayout mainLinear, @NonNull RecyclerView mainViewpager,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llChange = llChange;
    this.llPrint = llPrint;
    this.mainLinear = mainLinear;
    this.mainViewpager = mainViewpager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsPicMax2hdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPicMax2hdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches the view itself; the parent, if given, only
    // supplies layout params. Attaching happens below and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_pic_max2hd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPicMax2hdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_change;
      TextView llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      id = R.id.ll_print;
      TextView llPrint = ViewBindings.findChildViewById(rootView, id);
      if (llPrint == null) {
        break missingId;
      }

      id = R.id.main_linear;
      LinearLayout mainLinear = ViewBindings.findChildViewById(rootView, id);
      if (mainLinear == null) {
        break missingId;
      }

      id = R.id.main_viewpager;
      RecyclerView mainViewpager = ViewBindings.findChildViewById(rootView, id);
      if (mainViewpager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is turned into the hd toolbar binding before the object is
      // constructed.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      // The cast means the layout's root must be a RelativeLayout, or the call fails here even
      // after all lookups passed.
      return new ActivityGoodsPicMax2hdBinding((RelativeLayout) rootView, llBottom, llChange,
          llPrint, mainLinear, mainViewpager, binding_toolbar);
    }
    // id holds the failed lookup at this point. For example, a missing main_linear leaves id as
    // R.id.main_linear after three successful lookups, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
