/*
 * Binds the activity_webview layout, whose root is a RelativeLayout. inflate builds the tree and
 * passes it to bind, which finds three views by id and builds the object through the private
 * constructor, or throws a NullPointerException naming the first view it could not find.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * Unlike most bindings here, the root is a RelativeLayout, and bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view under R.id.ll_back must be one for the lookup's cast to
   * succeed.
   */
  @NonNull
  public final ImageView llBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final WebView webview;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView llBack,
      @NonNull TextView tvCenter, @NonNull WebView webview) {
    this.rootView = rootView;
    this.llBack = llBack;
    this.tvCenter = tvCenter;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the layout's own root is returned; it is added to parent afterwards
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the earliest
      // of ll_back, tv_center and webview.
      id = R.id.ll_back;
      ImageView llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast to RelativeLayout fails with ClassCastException if the layout's root is changed
      // to another type.
      return new ActivityWebviewBinding((RelativeLayout) rootView, llBack, tvCenter, webview);
    }
    // id still holds the lookup that broke out, so a missing webview yields a message ending in
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
