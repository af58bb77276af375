/*
 * Shows a customer statement as a PDF and lets the user share or print it. The flow starts in
 * doBusiness: for order type 1 a config string is fetched first and kept as remark. Then initdate
 * posts the filter from the intent's SearchBean, decodes the Base64 reply into PDF bytes and hands
 * them to saveFile. saveFile writes two PDF files on a pool thread and signals the handler to load
 * the first into pdfView; the second is what share sends, and back() deletes both. Any request
 * answered with code 1011 records its kind in netType and logs in again, and callBack then repeats
 * that request.
 */
package cn.dradafen.www.view.customer;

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
import cn.dradafen.www.inteface.PrintInteface;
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
import cn.dradafen.www.utils.ToolPrint;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ClientFeeList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PrintBack;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.wxapi.Constants;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ShareWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.pdfview_share)
    PDFView pdfView;
    @BindView(R.id.text_show)
    TextView text_show;
    /**
     * Set in initView so the anonymous listeners can use the activity as a Context; the print
     * helper's back callback checks it for null.
     */
    private  ShareWebViewActivity activity;
    private ToolPrint toolPrint;

    /**
     * Holds the flag reported by the print helper's prinyType callback; destroy resets it to
     * false.
     */
    private boolean isprint;

    @Override
    public void resume() {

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
    public void destroy() {
        super.destroy();
        // Removes pending messages, including a queued PDF load, and drops the handler so no load
        // runs after teardown.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if(isprint) {
            isprint = false;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_webview;
    }

    /**
     * Filter passed in by start() under the "bean" extra. Every request and both file names are
     * built from it, so it must be present when initView reads it.
     */
    SearchBean searchBean = null;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        // Reads the SearchBean that start() stored as a Serializable extra.
        searchBean = (SearchBean) getIntent().getSerializableExtra("bean");
        tvCenter.setText(ToolString.getInstance().setSourceBean(searchBean.getClientguids()) + "的对账单");
    }

    /**
     * One request object reused for loading, printing and retries; it stays null until initdate
     * first builds it.
     */
    private ClientFeeList clientFeeInfoList = null;

    /**
     * Refills every filter field from searchBean on each call, so a changed filter or remark is
     * picked up on reload. The printer list set by print2 is not touched here, so it stays on the
     * object.
     */
    private ClientFeeList getClientFeeList() {
        if (clientFeeInfoList == null) {
            clientFeeInfoList = new ClientFeeList();
        }
        clientFeeInfoList.setBdate(searchBean.getBdate());
        clientFeeInfoList.isoptime = searchBean.isoptime;
        clientFeeInfoList.setClientguids(ToolString.getInstance().getArrayString(searchBean.getClientguids()));
        clientFeeInfoList.setClienttype(searchBean.getOrdertype());
        clientFeeInfoList.setShowcancel(searchBean.isShowcancel());
        clientFeeInfoList.setEdate(searchBean.getEdate());
        clientFeeInfoList.setShopguids(ToolString.getInstance().getArrayString(searchBean.getShops()));
        clientFeeInfoList.setFeeguids(ToolString.getInstance().getArrayString(searchBean.getFeeguids()));
        clientFeeInfoList.setShowover(searchBean.getShowover());
        // Always asks for the first page, with output format 3.
        clientFeeInfoList.setPageindex(1);
        clientFeeInfoList.setOutformat(3);
        // The customer id is read from stored settings under the current user name followed by
        // "cguid"; for example, user name "u1" reads the key "u1cguid".
        String cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        clientFeeInfoList.setCguid(cguid);
        return clientFeeInfoList;
    }

    @Override
    public void doBusiness() {
        // Order type 1 needs config entry 41 as the statement remark before loading; other types
        // load at once with an empty remark.
        if (searchBean.getOrdertype() == 1) {
            ConfigGetString();
        } else {
            remark = "";
            initdate();
        }
    }

    private void ConfigGetString() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigGetString(41)
                        .map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<String>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        // Code 1011 starts a new login; netType 2 tells callBack to repeat this
                        // config request after it.
                        if (response.code == 1011) {
                            netType = 2;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else {
                            // The config value becomes the remark sent with the statement request.
                            remark = response.data;
                            initdate();
                        }
                    }
                }, null, false, ""));
    }


    /**
     * Remark sent with the statement. It comes from the config request, from a returned settings
     * result, or stays empty, and it is passed on to the settings screen.
     */
    private String remark = "";

    /**
     * Copies the current remark onto the freshly filled request and posts it. On code 0 the data
     * is the PDF as Base64 text; any code other than 0 and 1011 shows an error dialog.
     */
    private void initdate() {
        clientFeeInfoList = getClientFeeList();
        clientFeeInfoList.remark = remark;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientFeeInfoList_detail(clientFeeInfoList)
                        .map(new HttpResultFuncAll<String>()),
                new ProgressSubscriber<String>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> response) {
                        // netType 0 makes callBack rerun initdate once the login finishes.
                        if (response.code == 1011) {
                            netType = 0;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (response.code == 0) {
                            // The decoded bytes are the raw PDF file contents, streamed into
                            // saveFile.
                            byte[] buffer = Base64.decode(response.data.getBytes(), Base64.DEFAULT);
                            InputStream resultStream = new ByteArrayInputStream(buffer);
                            saveFile(resultStream);
                        } else {
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "client/ClientFeeInfoList_detail_V3"));
    }


    /**
     * Path of the PDF shown in pdfView; it is set on the pool thread and reset to null after a
     * failed save.
     */
    String filename = null;
    /**
     * Path of the copy used for sharing. It is volatile because the pool thread sets it while
     * click handlers read it on the main thread, and it is set only after the copy finishes.
     */
    volatile String filename2 = null;

    /**
     * Writes the PDF off the main thread. When the application's cachedThreadPool is null, nothing
     * is written and the handler is never signalled.
     */
    private void saveFile(InputStream is) {
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    InputStream inputStream = null;
                    FileOutputStream fos = null;
                    FileInputStream copyIs = null;
                    FileOutputStream os = null;
                    String path2 = null;
                    try {
                        inputStream = is;
                        // Files go into an ls folder under ConstantManager.path; missing parent
                        // folders are created too.
                        String patString = ConstantManager.path + "/ls";
                        File file = new File(patString);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String name = ToolString.getInstance().setSourceBean(searchBean.getClientguids());
                        // Slashes and colons are removed so the customer name forms a single file
                        // name; for example, " A/B:C " becomes "ABC".
                        name = name.trim().replace("/", "").replace(":", "");
                        // Both files are named after the customer. The displayed one has an extra
                        // 2 before .pdf so the two paths differ.
                        filename = file.getAbsoluteFile() + "/" + name + "的对账单2" + ".pdf";
                        fos = new FileOutputStream(filename);
                        byte[] buf = new byte[1024];
                        int len;
                        inputStream.available();
                        while ((len = inputStream.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                        }
                        //复制文件写到另一个文件 中

                        path2 = file.getAbsoluteFile() + "/" + name + "的对账单" + ".pdf";
                        //创建输出流
                        copyIs = new FileInputStream(filename);
                        // The second file is a byte-for-byte copy of the first, read back from
                        // disk after the first write loop has ended.
                        os = new FileOutputStream(path2);
                        byte buffer[] = new byte[1024];
                        int temp;
                        //循环读取文件 并赋值到新文件中
                        while ((temp = copyIs.read(buffer)) > 0) {
                            os.write(buffer, 0, temp);
                        }
                        // filename2 is set last, so a non-null value means the copy is complete.
                        filename2 = path2;
                    } catch (Exception e) {
                        e.printStackTrace();
                        // On any failure both partial files are deleted and both paths are reset.
                        // As a result, the handler skips loading and share ignores clicks.
                        if (filename != null) {
                            new File(filename).delete();
                        }
                        if (path2 != null) {
                            new File(path2).delete();
                        }
                        filename = null;
                        filename2 = null;
                    } finally {
                        try {
                            if (is != null) {
                                is.close();
                            }
                            if (fos != null) {
                                fos.close();
                            }
                            if (copyIs != null) {
                                copyIs.close();
                            }
                            if (os != null) {
                                os.close();
                            }
                            // Message 3 is sent after the streams are closed, whether or not the
                            // save worked; the handler checks filename to tell the two cases
                            // apart.
                            handler.sendEmptyMessage(3);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }

    /**
     * Created while the activity is constructed on the main thread, with no explicit Looper, so
     * its callback runs on that thread and may update pdfView.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Loads the saved file with vertical scrolling from page 0; other message codes and
            // failed saves are ignored.
            if (msg.what == 3 && filename != null) {
                File file = new File(filename);
                pdfView.fromFile(file)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .enableDoubletap(true)
                        .defaultPage(0)
                        //滑动监听
                        .onPageScroll(new OnPageScrollListener() {
                            @Override
                            public void onPageScrolled(int page, float positionOffset) {
                                // Pages are counted from zero, so page 0 of a 5-page file shows as
                                // "1/5".
                                text_show.setText((page + 1) + "/" + pdfView.getPageCount());
                            }

                        })
                        .onError(new OnErrorListener() {
                            @Override
                            public void onError(Throwable t) {
                                Toast.makeText(ShareWebViewActivity.this, "error", Toast.LENGTH_SHORT).show();

                            }
                        })
                        .enableAnnotationRendering(false)
                        .password(null)
                        .scrollHandle(null)
                        .load();
            }
            return true;
        }
    });

    /**
     * Only back is consumed; every other key reaches the default handling. Back is routed through
     * back() so the temporary files get deleted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() runs only for the down event, so one press finishes once, while the matching up
        // event is still consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Deletes both temporary PDFs, then finishes; a path that is null or a file that no longer
     * exists is skipped.
     */
    private void back() {
        //每次推出时删除
        if (filename != null) {
            File file = new File(filename);
            if (file.exists()) {
                file.delete();
            }
        }
        if (filename2 != null) {
            File file = new File(filename2);
            if (file.exists()) {
                file.delete();
            }
        }
        finish();
    }

    @OnClick({R.id.ll_back, R.id.tv_share, R.id.tv_print, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_share:
                //分享到微信
                if (filename2 == null) {
                    // There is nothing to share until the copy has been written.
                    break;
                }
                // Sends the copy as an application/pdf stream to a fixed component of the app
                // checked through Constants.wx_api.
                if (Constants.wx_api.isWXAppInstalled()) {
                    Log.e("-------1", filename2);
                    File filedoc = new File(filename2);
                    Intent intent = new Intent();
                    intent.setPackage("com.tencent.mm");
                    Log.e("-------对账单2", filename2);
                    intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setAction("android.intent.action.SEND");
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri;
                    // From Android M upward, a content Uri from the FileProvider with authority
                    // "<package>.fileprovider" is used, covered by the grant flags set above.
                    // Older versions pass a plain file Uri.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", filedoc);
                    } else {
                        uri = Uri.fromFile(filedoc);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/pdf");
                    try {
                        // The chooser is titled with the file name; a failure to start it is only
                        // logged.
                        startActivity(Intent.createChooser(intent, filedoc.getName()));
                        Log.e("-------对账单4", "分享数据");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(activity, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.tv_print:
                printnet();
                break;
            case R.id.tv_setting:
                // Opens the settings screen with the order type and the current remark. A
                // RESULT_OK result with request code 3 reloads the statement in onActivityResult.
                PDFConfigActivity.start(this, searchBean.getOrdertype(),remark);
                break;
        }
    }

    /**
     * Binds the shared ToolPrint instance to this activity and starts it in mode 1 with a confirm
     * prompt. The printers chosen there come back through printprinters into print2.
     */
    private void printnet() {
        toolPrint = ToolPrint.getInstance();
        toolPrint.setActivity(this);
        if (toolPrint != null) {
            toolPrint.start(new PrintInteface() {
                @Override
                public void printprinters(List<String> printer) {
                    print2(printer);
                }

                @Override
                public void sucess() {

                }

                @Override
                public void faile() {

                }

                @Override
                public void share(String name) {

                }

                // Dismisses the progress dialog when the print helper backs out, unless the
                // activity field was never set.
                @Override
                public void back() {
                    if (activity == null) {
                        return;
                    }
                    dismissProgressDialog();
                }



                @Override
                public void prinyType(boolean isp) {
                    isprint = isp;
                }

            }, 1, "确定打印？", "确定", "取消");
        }
    }

    /**
     * Needs the request built by initdate; before that it only dismisses the dialog. The chosen
     * printers are stored on the shared request, so a retry after a new login resends them through
     * getPrinters.
     */
    private void print2(List<String> printer) {
        if (clientFeeInfoList == null) {
            dismissProgressDialog();
            return;
        }
        clientFeeInfoList.setPrinters(printer);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(MyApplication.getInstance().getAPI2()).ClientFeeDetail(clientFeeInfoList)
                        .map(new HttpResultFuncAll<ArrayList<PrintBack>>()),
                new ProgressSubscriber<ArrayList<PrintBack>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintBack>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintBack>> response) {
                        // netType 1 makes callBack resend this print job with the same printers
                        // after login.
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(post, 0);
                        } else if (response.code == 0) {
                            ArrayList<PrintBack> printBack = response.data;
                            // The print records returned by the server go to the print helper for
                            // output.
                            if (toolPrint != null) {
                                toolPrint.Print(printBack);
                            }
                        } else {
                            dismissProgressDialog();
                            ToolDialog.dialogNetShow(activity, response.code, response.message);
                        }
                    }
                }, null, true, api2 + "Print_V5/ClientFeeDetail"));
    }

    /**
     * 接口回调
     */

    private CallBack callBack = new CallBack() {


        @Override
        public void back() {
            // Repeats the request that got code 1011, chosen by netType: 0 reloads the statement,
            // 1 resends the print job and 2 fetches the remark config again.
            switch (netType) {
                case 0:
                    initdate();
                    break;
                case 1:
                    if (clientFeeInfoList != null) {
                        print2(clientFeeInfoList.getPrinters());
                    }
                    break;
                case 2:
                    ConfigGetString();
                    break;
            }

        }
    };
    /**
     * Tells callBack which request to repeat after login; the default 0 means the statement load.
     */
    private int netType = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check, so a RESULT_OK result with request code 3 must carry
        // an Intent with a "remark" extra.
        if (resultCode == Activity.RESULT_OK && requestCode == 3) {
            remark = data.getStringExtra("remark");
            initdate();
        }
    }

    /**
     * Scans the installed packages in order, comparing package names; a null list counts as not
     * installed.
     */
    private boolean isInstallApp(Context context, String packageName) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                if (packageName.equals(installedPackages.get(i).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 一个页面只打开一次
     */
    public static void start(Activity activity, SearchBean bean) {
        Intent intent = new Intent(activity, ShareWebViewActivity.class);
        intent.putExtra("bean", bean);
        // Skips the launch when the top activity is already this screen, so repeated taps do not
        // stack copies of it.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShareWebViewActivity)) {
            activity.startActivity(intent);
        }
    }

}
