/*
 * Collects the views of the activity_type_select layout: two RecycleInScrollView lists, a
 * ScrollView, containers, a text view, a ToggleButton and the toolbar binding. Both inflate
 * overloads end in bind, which also accepts a root inflated elsewhere. bind looks up nine required
 * ids in order, converts the toolbar view into an IncludeToolbarTitleorderBinding as its last
 * step, and then constructs the binding. Any missing id stops it with a NullPointerException
 * naming that id. Final fields set once in the private constructor keep an instance tied to the
 * same views.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

public final class ActivityTypeSelectBinding implements ViewBinding {
  /**
   * Handed back by getRoot; bind casts the root to LinearLayout, so another root type ends in
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecycleInScrollView gvColors;

  @NonNull
  public final RecycleInScrollView gvSizes;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView llSaomiao;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToggleButton tgbtnSelect;

  /**
   * Nested binding built from the view with id toolbar, not the view itself.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActivityTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleInScrollView gvColors, @NonNull RecycleInScrollView gvSizes,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView llSaomiao,
      @NonNull LinearLayout llSize, @NonNull ScrollView scrollView,
      @NonNull ToggleButton tgbtnSelect, @NonNull IncludeToolbarTitleorderBinding toolbar) {
    this.rootView = rootView;
    this.gvColors = gvColors;
    this.gvSizes = gvSizes;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llSaomiao = llSaomiao;
    this.llSize = llSize;
    this.scrollView = scrollView;
    this.tgbtnSelect = tgbtnSelect;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root; the parent, if any, only
    // shapes its layout parameters here.
    View root = inflater.inflate(R.layout.activity_type_select, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If gv_colors is missing nothing else is checked: id still holds gv_colors when the block
      // is left, and the message names it.
      id = R.id.gv_colors;
      RecycleInScrollView gvColors = ViewBindings.findChildViewById(rootView, id);
      if (gvColors == null) {
        break missingId;
      }

      id = R.id.gv_sizes;
      RecycleInScrollView gvSizes = ViewBindings.findChildViewById(rootView, id);
      if (gvSizes == null) {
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

      id = R.id.ll_saomiao;
      TextView llSaomiao = ViewBindings.findChildViewById(rootView, id);
      if (llSaomiao == null) {
        break missingId;
      }

      id = R.id.ll_size;
      LinearLayout llSize = ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tgbtn_select;
      ToggleButton tgbtnSelect = ViewBindings.findChildViewById(rootView, id);
      if (tgbtnSelect == null) {
        break missingId;
      }

      // The toolbar comes last, so its nested binding is built only after the other eight views
      // were found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // Reached only when every lookup succeeded.
      return new ActivityTypeSelectBinding((LinearLayout) rootView, gvColors, gvSizes, llBottom,
          llContent, llSaomiao, llSize, scrollView, tgbtnSelect, binding_toolbar);
    }
    // Converts the numeric id into its resource name, for example one ending in id/ll_saomiao, for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
