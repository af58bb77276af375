/*
 * Binds the activity_type_selecthd layout to typed view references. inflate builds the view tree,
 * then bind looks up each required child by id, and the private constructor stores what bind found
 * in final fields. The two RecycleInScrollView lists sit beside a ScrollView, and the toolbar is
 * held as a nested binding built from the included view. Every call to inflate or bind returns a
 * new instance over the given tree.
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

public final class ActivityTypeSelecthdBinding implements ViewBinding {
  /**
   * The outer LinearLayout of the layout. bind gets it by casting the view it is given, never by
   * looking up an id.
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
   * Nested binding for the included toolbar, made by passing the found toolbar view to that type's
   * own bind.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityTypeSelecthdBinding(@NonNull LinearLayout rootView,
      @NonNull RecycleInScrollView gvColors, @NonNull RecycleInScrollView gvSizes,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llContent, @NonNull TextView llSaomiao,
      @NonNull LinearLayout llSize, @NonNull ScrollView scrollView,
      @NonNull ToggleButton tgbtnSelect,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ActivityTypeSelecthdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTypeSelecthdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching is then done by
    // hand, so parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_type_selecthd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, so if several are absent the exception names the
   * earliest one; with gv_colors and gv_sizes both missing, only gv_colors is reported.
   */
  @NonNull
  public static ActivityTypeSelecthdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gv_colors;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when none carries this id.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      // Reached only after all nine lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTypeSelecthdBinding((LinearLayout) rootView, gvColors, gvSizes, llBottom,
          llContent, llSaomiao, llSize, scrollView, tgbtnSelect, binding_toolbar);
    }
    // id still holds the identifier whose lookup failed. getResourceName gives its full resource
    // name, so a missing ll_size produces a message ending in id/ll_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
