/*
 * Fetches a delivery or arrival report as Base64 PDF data, writes it to two files under
 * ConstantManager.path, shows the first in a PDFView and shares the second with a chat app.
 * initView reads the search bean and display name from the intent, and doBusiness calls initdate.
 * A successful response goes to saveFile, which writes on the application's thread pool and then
 * sends message 3 so the handler loads the viewer on the main thread. A login-expired code logs in
 * again and refetches through callBack, and a settings result also triggers another fetch.
 * filename and filename2 are shared between the worker thread, the share button and back(), which
 * deletes both files before finishing.
 */
package cn.dradafen.www.view.report;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.customer.PDFConfigActivity;
import cn.dradafen.www.view.modle.DeliverReportSearch;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.wxapi.Constants;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

/**
 * Shows a delivery/arrival list as a PDF and shares it via WeChat.
 */
public class DeliverPDFActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.pdfview_share)
    PDFView pdfView;
    @BindView(R.id.text_show)
    TextView text_show;
    @BindView(R.id.tv_print)
    TextView tv_print;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    /**
     * Search criteria passed in by start() under EXTRA_BEAN. initView forces pageindex 1 and
     * outformat 3 before the bean is posted.
     */
    DeliverReportSearch searchBean = null;
    /**
     * Created during field initialisation on the UI thread, so it runs on the main looper.
     * saveFile's worker thread sends message 3 when writing ends, and the PDF is loaded here
     * because view calls need the UI thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 3) {
                // Opens the path of the copy whose name ends in "2". saveFile assigns filename
                // before it sends the message.
                File file = new File(filename);
                pdfView.fromFile(file)
                        .enableSwipe(true) // allows to block changing pages using swipe
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        .onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int i, float v) {
                                // The page index is zero-based, so the first page shows as "1/N".
                                text_show.setText((i + 1) + "/" + pdfView.getPageCount());
                            }
                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(DeliverPDFActivity.this, "error", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                        .password(null)
                        .scrollHandle(null)
                        .load();
            }
            // Every message is reported as handled, including codes other than 3, which do
            // nothing.
            return true;
        }
    });
    /**
     * Absolute paths of the viewed copy and the shared copy. Both stay null until saveFile assigns
     * them, which is why back() and the share button check for null.
     */
    String filename = null;
    String filename2 = null;
    private String remark = "";
    /**
     * Only 0 is ever assigned, so callBack always refetches after a re-login.
     */
    private int netType = 0;

    public DeliverPDFActivity() {
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Removing callbacks and messages drops any pending message 3, so the viewer is not loaded
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;

        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    private DeliverPDFActivity activity;
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_BEAN = "bean";
    /**
     * The title built in initView. It is also the base of both PDF file names.
     */
    private String name;

    /**
     * Skips the launch when the top activity is already a DeliverPDFActivity, so two never stack.
     * The transition is overridden only after a launch.
     */
    public static void start(Activity activity, String name, DeliverReportSearch search) {
        Intent intent = new Intent(activity, DeliverPDFActivity.class);
        intent.putExtra(EXTRA_BEAN, search);
        intent.putExtra(EXTRA_NAME, name);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof DeliverPDFActivity) {
                return;
            }
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_webview;
    }

    @Override
    public void initView(View mainView, Bundle savedInstanceState) {
        activity = this;
        searchBean = (DeliverReportSearch) getIntent().getSerializableExtra(EXTRA_BEAN);
        searchBean.setPageindex(1);
        // The value is sent with the request unchanged. A code-0 response is then treated as
        // Base64 PDF bytes.
        searchBean.outformat = 3;
        tv_print.setVisibility(View.GONE);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        // The company name is read through ToolFile under a key formed from phone followed by
        // "cname".
        String company = ToolFile.getString(phone +"cname");
        // Example: name "X", company "Y" and ordertype 1 give X在「Y」的发货清单. Any other ordertype
        // picks 到货 instead.
        this.name = name + "在「" + company + "」的" + (searchBean.getOrdertype() == 1 ? "发货" : "到货") + "清单";
        tvCenter.setText(this.name);
    }

    @Override
    public void doBusiness() {
        initdate();
    }

    private void initdate() {
        // Posts searchBean to DeliverReport2_detail on the api2 service. HttpResultFuncAll maps
        // the raw result before it reaches onNext.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .DeliverReport2_detail(searchBean)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> resultBase) {
                        // Code 1011 logs in again with the LoginPost saved under "loginPost".
                        // callBack then repeats this fetch.
                        if (resultBase.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString(
                                    "loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (resultBase.code == 0) {
                            // On code 0, data holds the whole PDF in Base64. It is decoded fully
                            // in memory and handed to saveFile as a stream.
                            byte[] decode = Base64.decode(resultBase.data.getBytes(), Base64.DEFAULT);
                            ByteArrayInputStream stream = new ByteArrayInputStream(decode);
                            saveFile(stream);
                        } else {
                            // Any other code is shown in a dialog together with the server's
                            // message.
                            ToolDialog.dialogNetShow(DeliverPDFActivity.this, resultBase.code, resultBase.message);
                        }
                    }
                }, DeliverPDFActivity.this, true, api2 +
                        "OrderSR/Report_V2"));
    }

    /**
     * Runs after the re-login started in onNext. Because netType is 0 there, it calls initdate
     * again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initdate();
            }
        }
    };

    private void saveFile(InputStream is) {
        // When the application's thread pool is null, nothing is written and no message is sent.
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    String savePath;
                    // The files go into the "ls" folder under ConstantManager.path, which is
                    // created when absent.
                    savePath = ConstantManager.path + "/ls";
                    File file = null;
                    FileOutputStream os = null;
                    try {
                        file = new File(savePath);
                        // 判断文件目录是否存在
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // Example: name "Q" gives Q2.pdf for viewing and Q.pdf for sharing, both
                        // in the same folder.
                        filename = file.getAbsoluteFile() + "/" + name + "2" + ".pdf";
                        os = new FileOutputStream(filename);
                        int len;
                        byte[] buf = new byte[1024];
                        len = is.available();
                        // Copies the stream in 1 KB chunks until read returns -1.
                        while ((len = is.read(buf)) != -1) {
                            os.write(buf, 0, len);
                        }
                        // The second copy is read back from the first file. FileOutputStream
                        // writes straight to the file, so those bytes are readable here before os
                        // is closed.
                        filename2 = file.getAbsoluteFile() + "/" + name + ".pdf";
                        FileInputStream fis = new FileInputStream(filename);
                        FileOutputStream fos = new FileOutputStream(filename2);
                        byte[] b = new byte[1024];
                        int n;
                        // The copy loop stops when read returns 0 or -1.
                        while ((n = fis.read(b)) > 0) {
                            fos.write(b, 0, n);
                        }
                        fis.close();
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                            if (os != null)
                                os.close();
                            // This sits in finally, so message 3 goes out even after a failed
                            // write.
                            handler.sendEmptyMessage(3);
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
    }


    /**
     * Returns true for the back key, and other keys go to default handling. Back only calls back() on
     * ACTION_DOWN, which keeps the key-up from acting twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                back();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Removes both written PDFs so they do not remain in the folder after the screen closes. A
     * null path means that file was never named.
     */
    private void back() {
        if (filename != null) {
            File file = new File(filename);
            if (file.exists()) {
                file.delete();
            }
        }
        if (filename2 != null) {
            File file2 = new File(filename2);
            if (file2.exists()) {
                file2.delete();
            }
        }
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned remark is kept for the next settings call, and the report
        // is fetched again.
        if (resultCode == RESULT_OK && requestCode == 3) {
            remark = data.getStringExtra("remark");

            initdate();
        }

    }

    @Override
    public int setMenuResId() {
        return 0;
    }


    /**
     * Clicks from all three bound views arrive here, and the branch is chosen by view id.
     */
    @OnClick({R.id.ll_back, R.id.tv_share, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting:
                // Opens the settings screen with the order type and the current remark.
                PDFConfigActivity.start(this, searchBean.getOrdertype(), remark);
                break;
            case R.id.tv_share:
                // Sharing does nothing until saveFile has set filename2.
                if (filename2 == null) {
                    break;
                }
                if (Constants.wx_api.isWXAppInstalled()) {//如果安装了微信客户端
                    Log.e("-------1", this.filename2 );
                    File f = new File(filename2);
                    Intent intent = new Intent();
                    intent.setPackage("com.tencent.mm");
                    Log.e("-------对账单2", this.filename2 );
                    // The explicit component sends the intent only to that package's share screen,
                    // so the chooser wrapper has a single target.
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    intent.setComponent(comp);
                    // The read grant lets the receiving app open the content URI built below.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri;
                    // From API 23 the file is offered as a content URI through the authority
                    // packageName + ".fileprovider", which must match a provider declared in the
                    // manifest. Older versions pass a plain file URI.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);
                    } else {
                        uri = Uri.fromFile(f);
                    }
                    Log.e("-------对账单3", uri==null ? "":uri.toString());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/pdf");

                    try {
                        // A failure to launch is caught and only printed, so the screen stays
                        // open.
                        startActivity(Intent.createChooser(intent, f.getName()));
                        Log.e("-------对账单4", "分享数据");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }

                break;
            case R.id.ll_back:
                back();
                break;
        }
    }

    /**
     * 判断是否安装了指定的应用
     *
     * @param context     上下文
     * @param packageName 包名
     * @return 已安装返回 true
     */
    private boolean isInstallApp(Context context, String packageName) {
        // Scans every installed package for an exact name match. It returns false when the list is
        // null or empty.
        List<PackageInfo> packageInfos = context.getPackageManager()
                .getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String mPackageName = packageInfos.get(i).packageName;
                if (packageName.equals(mPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
