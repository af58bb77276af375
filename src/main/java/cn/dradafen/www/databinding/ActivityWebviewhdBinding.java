/*
 * Binds the activity_webviewhd layout. bind finds the toolbar view and the WebView by id, wraps
 * the toolbar in an IncludeToolbarTitlehdBinding, and stores both, with the LinearLayout root,
 * through the private constructor. inflate feeds bind from a fresh inflation. A missing view ends
 * bind with a NullPointerException naming it.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityWebviewhdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar layout, not a raw view; its inner views are read
   * through this object.
   */
  @NonNull
  public final IncludeToolbarTitlehdBinding toolbar;

  @NonNull
  public final WebView webview;

  private ActivityWebviewhdBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarTitlehdBinding toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns this layout's root; when attachToParent is
    // true, the root is added to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_webviewhd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewhdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the webview lookup, so the nested binding is built even if
      // the webview turns out to be missing.
      IncludeToolbarTitlehdBinding binding_toolbar = IncludeToolbarTitlehdBinding.bind(toolbar);

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Built only when both lookups succeeded; a root that is not a LinearLayout fails on this
      // cast.
      return new ActivityWebviewhdBinding((LinearLayout) rootView, binding_toolbar, webview);
    }
    // If the toolbar is missing, the webview is never looked up, and the message names the toolbar
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
