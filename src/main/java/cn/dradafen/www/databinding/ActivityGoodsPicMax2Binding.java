/*
 * Maps the activity_goods_pic_max2 layout onto typed, final fields so callers can use its views
 * without looking them up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required view in a fixed order and wraps the included toolbar in its own
 * binding before calling the private constructor. A binding object therefore exists only when
 * every lookup has succeeded, so all of its public fields are non-null.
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

public final class ActivityGoodsPicMax2Binding implements ViewBinding {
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
   * Holds a nested binding for the included toolbar layout rather than a plain View, so the
   * toolbar's children are reached through it.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActivityGoodsPicMax2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llChange, @NonNull TextView llPrint,
      @NonNull LinearLayout mainLinear, @NonNull RecyclerView mainViewpager,
      @NonNull IncludeToolbarTitleorderBinding toolbar) {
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
  public static ActivityGoodsPicMax2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsPicMax2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, and the parent serves only to
    // build layout params. Attaching is done just below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_goods_pic_max2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsPicMax2Binding bind(@NonNull View rootView) {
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
      // The toolbar view is found like the others and then wrapped in the binding type that the
      // toolbar field holds.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityGoodsPicMax2Binding((RelativeLayout) rootView, llBottom, llChange, llPrint,
          mainLinear, mainViewpager, binding_toolbar);
    }
    // This line is reached only through a break, and id still holds the lookup that failed. For
    // example, if ll_print is absent, ll_bottom and ll_change are found first, id is
    // R.id.ll_print, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
