/*
 * Binds the activity_integralsave layout to typed fields, including a nested binding for the
 * included toolbar. inflate builds the tree and hands its root to bind. bind checks five required
 * children in order, reuses the root LinearLayout as llRoot, and throws at the first child it
 * cannot find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityIntegralsaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView llSave;

  @NonNull
  public final EditText metIntegral;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds a binding object built from the included toolbar view, not the raw view.
   */
  @NonNull
  public final IncludeToolbarTitleorderBinding toolbar;

  private ActivityIntegralsaveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRoot, @NonNull TextView llSave,
      @NonNull EditText metIntegral, @NonNull ScrollView scrollView,
      @NonNull IncludeToolbarTitleorderBinding toolbar) {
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
  public static ActivityIntegralsaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The root is added only after inflation,
   * so bind still receives the layout root.
   */
  @NonNull
  public static ActivityIntegralsaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_integralsave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralsaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById searches only descendants. llRoot and
      // getRoot therefore return the same object, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_save;
      TextView llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.met_integral;
      EditText metIntegral = ViewBindings.findChildViewById(rootView, id);
      if (metIntegral == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the include's view has been found and receives that view
      // as its root. Any exception it throws passes out of this method, because nothing here
      // catches it.
      IncludeToolbarTitleorderBinding binding_toolbar = IncludeToolbarTitleorderBinding.bind(toolbar);

      // Reached only when all five lookups succeeded.
      return new ActivityIntegralsaveBinding((LinearLayout) rootView, llBottom, llRoot, llSave,
          metIntegral, scrollView, binding_toolbar);
    }
    // id holds the last value assigned before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
