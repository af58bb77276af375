/*
 * Shows the page given in the "url" extra in a WebView, with JavaScript, zoom and wide-viewport
 * layout turned on. webViewClient intercepts link navigation: it loads only four fixed addresses,
 * in the same view, and records the one loaded in urlindex. Every other link is consumed without
 * loading. The back control uses urlindex to choose between going back in the WebView and
 * finishing. destroy tears the WebView down and clears the fields.
 */
package cn.dradafen.www.view.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

public class WebVideoActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    private String url;
    /**
     * Passes the address as the "url" extra, and does nothing when this activity is already on
     * top.
     */
    public static void start(Activity act,String url){
        Intent intent = new Intent(act,WebVideoActivity.class);
        intent.putExtra("url",url);
        if (!(MyApplication.getInstance().activityTop() instanceof WebVideoActivity)) {
            act.startActivity(intent);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        webview.loadUrl(url);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.setWebViewClient(webViewClient);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }
        @Override
        public void onPageFinished(WebView view, String url) {

        }

        // Returning true stops the WebView from navigating by itself, so only the matched
        // addresses load, through the explicit loadUrl.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.equals("https://www.mob.com/about/policy")||url.equals("https://www.getui.com/privacy")
                    ||url.equals("https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2")
                    ||url.equals("http://bugly.qq.com/v2/contract")){
                urlindex = url;
                webview.loadUrl(urlindex);
                return true;
            }
            return true;
        }
    };

    /**
     * Empty until a listed link is followed. Example: start at A, follow a listed link B and
     * urlindex becomes B; back calls goBack and resets urlindex to A; a second back finds it equal
     * to url and finishes.
     */
    private String urlindex = "";
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        if (!urlindex.equals("") && !urlindex.equals(url)){
            urlindex = url;
            webview.goBack();
        }else {
            this.finish();
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // Removes child views, stops loading, turns JavaScript off, clears history and destroys
        // the WebView. Any Throwable from these calls is ignored, so the field clearing below
        // still runs.
        if (webview != null) {
            webview.removeAllViews();
            try {
                webview.stopLoading();
                webview.getSettings().setJavaScriptEnabled(false);
                webview.clearHistory();
                webview.clearView();
                webview.removeAllViews();
                webview.destroy();
            } catch (Throwable e) {
            }
            webview = null;
        }
        webViewClient = null;
        url = null;
        urlindex = null;
    }



}
