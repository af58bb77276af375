/*
 * Binds the act_protocol layout, a FrameLayout root holding tvBack and webview. inflate builds the
 * tree from R.layout.act_protocol and passes the root to bind. bind looks up both children by id
 * and builds the binding through the private constructor. A missing child ends in a
 * NullPointerException naming its id instead of a null result.
 */
package cn.dradafen.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.dradafen.www.R;

public final class ActProtocolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final WebView webview;

  private ActProtocolBinding(@NonNull FrameLayout rootView, @NonNull ImageView tvBack,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.tvBack = tvBack;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false because an attached inflate returns the parent, not the new root. Attaching
    // happens only through the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.act_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_back is checked before webview, so if both are absent the message names tv_back.
      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActProtocolBinding((FrameLayout) rootView, tvBack, webview);
    }
    // Reached only through a break. id still holds the failed lookup, and getResourceName turns it
    // into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
