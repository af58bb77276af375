/*
 * Shows one of two bundled HTML pages from the app's assets in a WebView, chosen by the integer
 * "type" extra that start() puts into the intent. initView loads the page and installs a
 * WebViewClient that handles every link itself: it loads only four fixed external URLs and records
 * the last one in urlindex. The back button reads urlindex to choose between stepping the WebView
 * back and closing the activity, and destroy() tears the WebView down.
 */
package cn.dradafen.www.view.regist;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

public class ProtocolActivity extends BaseActivity {


    @BindView(R.id.tv_back)
    ImageView tv_back;
    @BindView(R.id.webview)
    WebView webview;


    private String url = "";

    /**
     * @param activity
     * @param type     1:隐私 2：协议
     */
    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ProtocolActivity.class);
        intent.putExtra("type", type);
        // Launches only when no activity is on top or the top one is not already a
        // ProtocolActivity, so repeated taps do not stack copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProtocolActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_protocol;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra defaults to 1, so any value other than 2 opens protoco2.html.
        if (getIntent().getIntExtra("type",1) == 2)
            url = "file:///android_asset/protocol.html";
        else
            url = "file:///android_asset/protoco2.html";
        webview.loadUrl(url);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自适应屏幕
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
    public void destroy() {
        super.destroy();
        if(webview!=null) {
            webview.removeAllViews();
            // Every teardown call sits inside a catch of Throwable, so a WebView error here is
            // swallowed and the fields below are still cleared.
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
        }
        webViewClient = null;
        url = null;
        urlindex = null;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // urlindex stays empty until an external link is loaded, so back from the asset page
        // closes the screen; after a link, back resets urlindex to the asset URL and steps the
        // WebView back, so the next press closes.
        if (urlindex.equals("") || urlindex.equals(url)) {
            finish();
        } else {
            urlindex = url;
            webview.goBack();
        }
    }

    private String urlindex = "";
    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true for every URL, so the WebView never follows a link by itself; only
            // these four addresses are loaded, through loadUrl, and recorded in urlindex, and any
            // other link is ignored.
            if (url.equals("https://www.mob.com/about/policy") ||
                    url.equals("https://www.getui.com/privacy") ||
                    url.equals("https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2") ||
                    url.equals("http://bugly.qq.com/v2/contract")) {
                urlindex = url;
                webview.loadUrl(urlindex);
                return true;
            }
            return true;

        }
    };

}
