/*
 * Shows one of two bundled HTML agreement pages in a WebView and keeps navigation inside a fixed
 * list of policy pages. start passes the page type and does not launch when a ProtocolActivity is
 * already on top. initView picks the page and installs the WebViewClient, which loads only the
 * listed URLs and records the last one in urlindex. The back button uses url and urlindex to
 * decide between going back in the WebView and closing the screen. destroy tears the WebView down.
 */
package cn.dradafen.www.pad.view.regist;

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
import cn.dradafen.www.utils.WindowUtils;

public class ProtocolActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    ImageView tv_back;
    @BindView(R.id.webview)
    WebView webview;

    /**
     * The asset page chosen in initView; the back button compares urlindex with it.
     */
    private String url = "";

    @Override
    public int bindLayout() {
        return R.layout.act_protocolhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * The launch is skipped when the top activity is already a ProtocolActivity, so repeated taps
     * do not stack screens.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("type", type);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProtocolActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);
        String str;
        // Type 2 selects protocol.html; any other value, including the default of 1 when no extra
        // is passed, selects protoco2.html.
        if (getIntent().getIntExtra("type", 1) == 2) {
            str = "file:///android_asset/protocol.html";
        } else {
            str = "file:///android_asset/protoco2.html";
        }
        url = str;
        webview.loadUrl(str);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setSupportZoom(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.setWebViewClient(webViewClient);
    }

    @Override
    public void resume() {

    }


    String mobUrl = "https://www.mob.com/about/policy";
    String getiuUrl = "https://www.getui.com/privacy";
    String wxURl = "https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2";

    String buglyurl = "http://bugly.qq.com/v2/contract";
    /**
     * Last allowed policy URL that was opened; an empty string means the user is still on the
     * asset page.
     */
    private String urlindex = "";
    private WebViewClient webViewClient = new WebViewClient() {
        // Returning true blocks every navigation the WebView would do by itself. Only the four
        // listed URLs are loaded, explicitly, and recorded; any other link is ignored.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only the listed third-party policy pages may be opened
            if (url.equals(mobUrl) || url.equals(getiuUrl) || url.equals(wxURl) || url.equals(buglyurl)) {
                urlindex = url;
                webview.loadUrl(url);
            }

            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }
    };

    @Override
    public void doBusiness() {

    }

    /**
     * Stops and destroys the WebView inside a try that swallows any Throwable, then drops the
     * references so this activity no longer holds the WebView or its client.
     */
    @Override
    public void destroy() {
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
        }
        webViewClient = null;
        url = null;
        urlindex = null;

    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Example: after a listed policy opens, urlindex holds its URL, so back calls goBack and
        // sets urlindex to url; the next back finishes the screen.
        if (!urlindex.equals("") && !urlindex.equals(url)) {
            urlindex = url;
            webview.goBack();
        } else {
            finish();
        }
    }


}
