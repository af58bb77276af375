/*
 * Binds the activity_integralsavehd layout to typed fields. inflate creates the view tree, and
 * bind collects five required children by id, uses the root LinearLayout as llRoot, and wraps the
 * included toolbar in its own binding class. A missing child stops binding at the first failure,
 * with an exception that names that id.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityIntegralsavehdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final TextView metIntegral;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding object for the included toolbar, created by that class's bind from the view
   * found at R.id.toolbar.
   */
  @NonNull
  public final IncludeToolbarTitleorderhdBinding toolbar;

  private ActivityIntegralsavehdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull TextView metIntegral, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderhdBinding toolbar) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llSave = llSave;
    this.metIntegral = metIntegral;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralsavehdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. Inflating against the parent while
   * attachToParent is false still builds the root's LayoutParams for that parent.
   */
  @NonNull
  public static ActivityIntegralsavehdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integralsavehd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralsavehdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The root itself is not a descendant, so it cannot be found by findChildViewById and is
      // cast instead, which fails with ClassCastException unless the layout root is a
      // LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_integral;
      // The generic lookup is cast to TextView on assignment, so a view at met_integral that is
      // not a TextView throws ClassCastException rather than taking the missing-view path.
      TextView metIntegral = ViewBindings.findChildViewById(rootView, id);
      if (metIntegral == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding's bind uses it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Exceptions from the nested bind pass through unchanged.
      IncludeToolbarTitleorderhdBinding binding_toolbar = IncludeToolbarTitleorderhdBinding.bind(toolbar);

      return new ActivityIntegralsavehdBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
          metIntegral, scrollView, binding_toolbar);
    }
    // id still holds the id whose lookup returned null, because every break leaves it at that
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
