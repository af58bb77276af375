/*
 * Gives typed, named access to the views of the activity_time_select layout, so callers read
 * fields instead of searching by id. Either inflate method inflates the layout and passes its root
 * to bind, or a caller hands an existing root straight to bind. bind resolves twelve required
 * views in a fixed order and wraps the toolbar view in its own binding. It returns an instance
 * only when every view was found, and otherwise throws a NullPointerException naming the first
 * missing id. Every field is final and assigned once in the private constructor.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityTimeSelectBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the given root to LinearLayout,
   * so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llClear;

  @NonNull
  public final TextView llSearch;

  @NonNull
  public final NumberPicker numberHourEnd;

  @NonNull
  public final NumberPicker numberHourStart;

  @NonNull
  public final NumberPicker numberMinisEnd;

  @NonNull
  public final NumberPicker numberMinisStart;

  @NonNull
  public final NumberPicker numberSecondEnd;

  @NonNull
  public final NumberPicker numberSecondStart;

  /**
   * Nested binding, not a raw view: bind finds the view with id toolbar and passes it to
   * IncludeToolbarTitleorder105Binding.bind.
   */
  @NonNull
  public final IncludeToolbarTitleorder105Binding toolbar;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ActivityTimeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull TextView llClear, @NonNull TextView llSearch,
      @NonNull NumberPicker numberHourEnd, @NonNull NumberPicker numberHourStart,
      @NonNull NumberPicker numberMinisEnd, @NonNull NumberPicker numberMinisStart,
      @NonNull NumberPicker numberSecondEnd, @NonNull NumberPicker numberSecondStart,
      @NonNull IncludeToolbarTitleorder105Binding toolbar, @NonNull TextView tvEnd,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llClear = llClear;
    this.llSearch = llSearch;
    this.numberHourEnd = numberHourEnd;
    this.numberHourStart = numberHourStart;
    this.numberMinisEnd = numberMinisEnd;
    this.numberMinisStart = numberMinisStart;
    this.numberSecondEnd = numberSecondEnd;
    this.numberSecondStart = numberSecondStart;
    this.toolbar = toolbar;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root receives no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given: the parent still supplies layout
    // parameters, and attaching is done below so the returned root is the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_time_select, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both tv_end and tv_start are absent, id
      // still holds tv_end when the block is left, so the message names tv_end.
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      TextView llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.ll_search;
      TextView llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.number_hour_end;
      NumberPicker numberHourEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberHourEnd == null) {
        break missingId;
      }

      id = R.id.number_hour_start;
      NumberPicker numberHourStart = ViewBindings.findChildViewById(rootView, id);
      if (numberHourStart == null) {
        break missingId;
      }

      id = R.id.number_minis_end;
      NumberPicker numberMinisEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberMinisEnd == null) {
        break missingId;
      }

      id = R.id.number_minis_start;
      NumberPicker numberMinisStart = ViewBindings.findChildViewById(rootView, id);
      if (numberMinisStart == null) {
        break missingId;
      }

      id = R.id.number_second_end;
      NumberPicker numberSecondEnd = ViewBindings.findChildViewById(rootView, id);
      if (numberSecondEnd == null) {
        break missingId;
      }

      id = R.id.number_second_start;
      NumberPicker numberSecondStart = ViewBindings.findChildViewById(rootView, id);
      if (numberSecondStart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If a later lookup such as tv_end fails, the toolbar binding built just below is discarded
      // along with the other views found so far.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorder105Binding binding_toolbar = IncludeToolbarTitleorder105Binding.bind(toolbar);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast rather than looked up.
      return new ActivityTimeSelectBinding((LinearLayout) rootView, llBottom, llClear, llSearch,
          numberHourEnd, numberHourStart, numberMinisEnd, numberMinisStart, numberSecondEnd,
          numberSecondStart, binding_toolbar, tvEnd, tvStart);
    }
    // Turns the numeric id into its resource name so the message names the view, e.g.
    // "cn.dradafen.www:id/tv_end".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
