/*
 * Binds the WebView and title fields of a WebViewActivity and sends taps on the back view to its
 * no-argument onViewClicked(). unbind() nulls those fields and detaches the listener; a second
 * call throws.
 */
package cn.dradafen.www.view.setting;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View llBackView;

  /**
   * Searches from the window's decor view, so the layout must already be set.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    // ll_back is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  /**
   * After the first call target is null, so a repeated call fails at the check below.
   */
  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.tvCenter = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
