/*
 * Binds WebVideoActivity's webview field and sends ll_back clicks to onViewClicked through a
 * debouncing listener. unbind clears the field and the listener, and it throws if called a second
 * time.
 */
package cn.dradafen.www.view.main;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class WebVideoActivity_ViewBinding implements Unbinder {
    private WebVideoActivity target;

    private View llBackView;

    public WebVideoActivity_ViewBinding(WebVideoActivity target) {
        // Looks views up in the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public WebVideoActivity_ViewBinding(final WebVideoActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view is not a WebView.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WebVideoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
