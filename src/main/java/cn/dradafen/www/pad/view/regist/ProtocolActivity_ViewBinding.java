/*
 * Connects ProtocolActivity's back button and WebView to its fields, and sends back-button clicks
 * through a debouncing listener to onViewClicked. A missing or mistyped view fails the constructor
 * at once. unbind clears both fields and the listener and may be called only once.
 */
package cn.dradafen.www.pad.view.regist;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.dradafen.www.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    private View viewTvBack;

    /**
     * Looks views up from the window's decor view, so the content view must already be set.
     */
    public ProtocolActivity_ViewBinding(ProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'onViewClicked'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", ImageView.class);
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    /**
     * Throws if called again after the bindings were cleared; the stored back view lets the
     * listener be removed after the field is nulled.
     */
    @Override
    public void unbind() {
        ProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_back = null;
        target.webview = null;

        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
