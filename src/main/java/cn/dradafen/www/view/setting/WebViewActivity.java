/*
 * Shows a web page and a title that start() passes in as intent extras. A WebView loads the page
 * with JavaScript and DOM storage on and file access off. Its client passes http subresource
 * requests to the base client with the scheme changed to https. It loads tapped links in the same
 * view. The back control steps back through the view's history before it closes the screen, and
 * destroy() tears the WebView down.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

import java.util.Map;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Holds the starting address from the "url" extra. The back handler also copies it into
     * urlindex.
     */
    private String url;

    /**
     * Both extras go into the intent before the guard below, so an intent is built even when
     * nothing gets started.
     */
    public static void start(Activity context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Nothing opens while the app's top activity is already a WebViewActivity, and that
        // includes a call made from inside one.
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof WebViewActivity)//重复点击跳转
            return;
        context.startActivity(intent);
        // Applies the slide pair in place of the default transition. It runs only when an activity
        // was actually started.
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // The local url shadows both the field and the outer parameter; it is the address of
            // this single request.
            Uri url = request.getUrl();
            if ("http".equals(url.getScheme())) {
               final Uri newUri = new Uri.Builder().
                        scheme("https").
                        authority(url.getHost()).
                        path(url.getPath()).
                        query(url.getQuery()).
                        build();
                // The wrapper reports not-main-frame, no redirect, no gesture, and null method and
                // headers. Whatever the base client returns for it is returned unchanged.
                WebResourceResponse webResourceResponse = super.shouldInterceptRequest(view, new WebResourceRequest() {
                    @Override
                    public Uri getUrl() {
                        return newUri;
                    }

                    @Override
                    public boolean isForMainFrame() {
                        return false;
                    }

                    @Override
                    public boolean isRedirect() {
                        return false;
                    }

                    @Override
                    public boolean hasGesture() {
                        return false;
                    }

                    @Override
                    public String getMethod() {
                        return null;
                    }

                    @Override
                    public Map<String, String> getRequestHeaders() {
                        return null;
                    }
                });
                return webResourceResponse;
            }
            return super.shouldInterceptRequest(view, request);
        }

        // Records the link in urlindex and loads it in this same view. Returning true tells
        // WebView that the app has handled the navigation.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.e("-----1-", url);
            urlindex=url;
            webview.loadUrl(url);
            return true;
        }
    };


    /**
     * Written on link loads and on back, reset to null in destroy(), and read only by the log in
     * onViewClicked.
     */
    private String urlindex = "";

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The title and url extras come from start(); url is what gets loaded below.
        Intent intent = getIntent();
        tvCenter.setText(intent.getStringExtra("title"));
        url = intent.getStringExtra("url");

        WebSettings settings = webview.getSettings();
        settings.setSupportZoom(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        settings.setBuiltInZoomControls(true);  //设置内置的缩放控件。若为false，则该WebView不可缩放
        settings.setUseWideViewPort(true);   //设定支持viewport
        settings.setLoadWithOverviewMode(true);  //设定WebView是否为概览模式,让WebView的内容是否超出Screen来决定是否允许多窗口
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);   //设置WebView布局算法。若将其设置为SINGLE_COLUMN,在有些情况会使WebView不能正常显示。


        settings.setJavaScriptEnabled(true);  //设置支持javascript脚本
        settings.setDomStorageEnabled(true);  //设置启用或禁用DOM缓存。

        settings.setAllowFileAccess(false);   //设置可否访问文件
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);


        // An https page will not load http subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);    //禁止HTTP和HTTPS混合使用
        Log.e("-----0-", url);
        webview.loadUrl(url);
        // The client is attached only after loadUrl is issued.
        webview.setWebViewClient(webViewClient);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // Runs the base teardown first, then stops and empties the WebView before destroying it.
        // Any Throwable along the way is swallowed, and the fields are still nulled.
        super.destroy();
        if (webview != null) {
            webview.removeAllViews();
            try {
                webview.stopLoading();
                webview.getSettings().setJavaScriptEnabled(false);
                webview.clearHistory();
                webview.clearView();
                webview.removeAllViews();
                webview.destroy();
            } catch (Throwable ex) {
            }
            webview = null;
            webViewClient = null;
        }
        url = null;
        urlindex = null;
    }

    /**
     * If the WebView has history, it goes back one page and resets urlindex to the starting url;
     * otherwise the activity finishes.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        Log.e("--------", urlindex + "===" + url);
        if (webview.canGoBack()) {
            urlindex = url;
            webview.goBack();
        } else {
            finish();
        }
    }
}
