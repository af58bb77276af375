/*
 * Fetches a customer statement from the server as a PDF, saves it to local storage, shows it in a
 * PDFView and lets the user send it to another app. The start method used sets the type extra: 1
 * carries a StatementList, 2 a StatementSave, and doBusiness then runs initdata or initdata2 to
 * match. A code 0 response holds Base64 text, which write decodes and saveFile writes on the
 * shared thread pool as two copies before posting message 3, so the handler loads the first copy
 * into the viewer on the main thread. Code 1011 triggers a re-login whose callback repeats the
 * request recorded in netType. Leaving through back deletes both copies.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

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
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.StatementSave;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 对账单---分享
 */

public class PDFStatementDetailActivity extends BaseActivity  {

    /**
     * Intent extra keys: EXTRA_NAME holds the StatementList, EXTRA_NAME2 the StatementSave, and
     * TYPE tells initView which of the two to read.
     */
    public static final String EXTRA_NAME = "statementList";
    public static final String EXTRA_NAME2 = "statementSave";
    public static final String TYPE = "type";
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
    private StatementList statementList;
    private StatementSave statementSave;
    private int type;
    private String name;
    private BaseActivity activity;
    /**
     * Path of the copy shown in the viewer; back deletes it. It is set on the pool thread before
     * that file is written.
     */
    private String filename = null;
    /**
     * Path of the copy offered for sharing, assigned only after the copy has been fully written,
     * so the share button does nothing until then.
     */
    private volatile String filename2;
    /**
     * Records which request got code 1011 (0 for initdata, 1 for initdata2), so the login callback
     * repeats that same request.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {//登录回调
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initdata();
                    break;
                case 1:
                    initdata2();
                    break;
            }
        }
    };

    /**
     * Type 1 launch, with request code 1 and a slide animation.
     */
    public static void start(Activity activity, StatementList statementList) {
        Intent intent = new Intent(activity, PDFStatementDetailActivity.class);
        intent.putExtra(TYPE, 1);
        intent.putExtra(EXTRA_NAME, statementList);
        // Skips the launch when this screen is already on top, so repeated taps cannot stack
        // copies.
        if (!(MyApplication.getInstance().activityTop() instanceof PDFStatementDetailActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same launch as the other start method, but type 2 with a StatementSave.
     */
    public static void start(Activity activity, StatementSave statementSave) {
        Intent intent = new Intent(activity, PDFStatementDetailActivity.class);
        intent.putExtra(TYPE, 2);
        intent.putExtra(EXTRA_NAME2, statementSave);
        if (!(MyApplication.getInstance().activityTop() instanceof PDFStatementDetailActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_webview;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Drops the held references; the PDF files on disk are removed only by back.
     */
    @Override
    public void destroy() {
        super.destroy();
        statementSave = null;
        statementList = null;
        type = 0;
        name = null;
        activity = null;
        filename = null;
        filename2 = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The print button is hidden and the setting text blanked, leaving back and share as the
        // only actions.
        tv_print.setVisibility(View.GONE);
        tv_setting.setText("");
        activity = this;
        Intent intent = getIntent();
        // A missing TYPE defaults to 1, so any value other than 2 reads the StatementList.
        type = intent.getIntExtra(TYPE, 1);
        if (type == 2) {
            statementSave = (StatementSave) intent.getSerializableExtra(EXTRA_NAME2);
            name = statementSave.getName();
        } else {
            statementList = (StatementList) intent.getSerializableExtra(EXTRA_NAME);
            name = statementList.getClientname();
        }
        // The name becomes part of a file path, so "/" and ":" are removed; for example "A/B:C"
        // becomes "ABC".
        name = name.replace("/", "").replace(":", "");
        tvCenter.setText(name + "  分享");
    }

    @Override
    public void doBusiness() {
        // Only type 1 runs initdata; every other value runs initdata2.
        if (type == 1) {
            initdata();
        } else {
            initdata2();
        }
    }

    private void initdata2() {
        statementSave.setOutformat(3);//pdf返回3
        // The API call is mapped through HttpResultFuncAll and handed to a ProgressSubscriber
        // along with this activity and a tag string built from api2 and the endpoint.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).StatementPDF(statementSave)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> o) {
                        // Three outcomes: 1011 logs in again and then retries, 0 saves and shows
                        // the PDF, and any other code shows a dialog with the code and the server
                        // message.
                        if (o.code == 1011) {//登录
                            netType = 1;
                            //重新登录
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost login = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(login, 0);
                        } else if (o.code == 0) {
                            write(o.data);
                        } else {
                            ToolDialog.dialogNetShow(activity, o.code, o.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementPDF")
        );
    }

    /**
     * Same flow as initdata2, but it posts the StatementList to StatementDetail2 and records
     * netType 0 for the retry.
     */
    private void initdata() {
        statementList.setOutformat(3);//pdf返回3
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).StatementDetail2(statementList)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse<String>>(new SubscriberOnNextListener<GlobalResponse<String>>() {
                    @Override
                    public void onNext(GlobalResponse<String> o) {
                        if (o.code == 1011) {//登录
                            netType = 0;
                            //重新登录
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost login = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(login, 0);
                        } else if (o.code == 0) {
                            write(o.data);
                        } else {
                            ToolDialog.dialogNetShow(activity, o.code, o.message);
                        }
                    }
                }, activity, true, api2 + "client/StatementDetail")
        );
    }

    /**
     * Decodes the Base64 payload in memory; every 4 Base64 characters give up to 3 bytes, so 8
     * characters give 6 bytes or fewer when padded.
     */
    private void write(String data) {
        byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
        InputStream data2 = new ByteArrayInputStream(bytes);
        saveFile(data2);
    }

    private void saveFile(final InputStream is) {
        // When the thread pool is null nothing is written and message 3 is never sent, so the
        // viewer stays empty.
        if (MyApplication.getInstance().cachedThreadPool != null) {
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream fos = null;
                    FileInputStream inStream = null;
                    FileOutputStream fs = null;
                    try {
                        // Files go in the "ls" folder under ConstantManager.path, with any missing
                        // parent folders created first.
                        String Path = ConstantManager.path + "/ls";
                        File file = new File(Path);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        // The viewer's copy is the name plus a suffix ending in "2.pdf"; the
                        // shared copy below uses the same name without the "2".
                        filename = file.getAbsoluteFile() + "/" + name + "的对账单2.pdf";
                        fos = new FileOutputStream(filename);

                        // Copies the decoded bytes in 1024-byte chunks until read returns -1.
                        byte[] buffer = new byte[1024];
                        int i = is.available();
                        int len1;
                        while ((len1 = is.read(buffer)) != -1) {
                            fos.write(buffer, 0, len1);
                        }
                        //复制一份(方便分享)
                        String path2 = file.getAbsoluteFile() + "/" + name + "的对账单.pdf";
                        inStream = new FileInputStream(filename);
                        fs = new FileOutputStream(path2);
                        byte[] buffer2 = new byte[1024];
                        int length;
                        while ((length = inStream.read(buffer2)) > 0) {
                            fs.write(buffer2, 0, length);
                        }
                        inStream.close();
                        fs.close();
                        filename2 = path2;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (is != null) is.close();
                            if (fos != null) fos.close();
                            if (inStream != null) inStream.close();
                            if (fs != null) fs.close();
                            // This is reached even after a failed write, so the handler may load a
                            // missing or partial file, and the viewer's onError then shows the
                            // toast.
                            handler.sendEmptyMessage(3);
                        } catch (Exception e) {
                        }
                    }
                }
            });
        }
    }

    /**
     * Only a back key press is handled here; it goes through back so the saved files are deleted.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Deletes whichever copies have a path set, then closes the screen.
     */
    private void back() {
        //删除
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

    /**
     * ButterKnife routes taps on the back and share views here.
     */
    @OnClick({R.id.ll_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_share:
                // Nothing happens until saveFile has finished the shared copy.
                if (filename2 != null) {
                    final File f = new File(filename2);
                    //分享pdf
                    Intent share_intent = new Intent();
                    // The intent names one fixed external package and component, so it goes
                    // straight to that app's share screen.
                    share_intent.setPackage("com.tencent.mm");
                    ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    share_intent.setComponent(comp);
                    // The grant flags let the receiving app open the content URI from
                    // FileProvider.
                    share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    share_intent.setAction(Intent.ACTION_SEND);
                    share_intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // From API 23 a FileProvider URI with authority packageName + ".fileprovider"
                    // is used; getUriForFile needs a provider with that authority whose paths
                    // cover the file.
                    Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", f) : Uri.fromFile(f);   // 传输图片或者文件 采用流的方式
                    share_intent.putExtra(Intent.EXTRA_STREAM, uri);    // 分享的内容
                    share_intent.setType("application/pdf");      // 分享发送的数据类型
                    try {
                        // The chooser is titled with the file name, and any failure to start it is
                        // caught and printed.
                        startActivity(Intent.createChooser(share_intent, f.getName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Created while the activity is being built on the main thread, so it uses the main Looper,
     * and message 3 from the pool thread is handled where the views can be touched.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    if (filename != null) {
                        File file = new File(filename);
                        // Opens the first page, scrolls pages vertically and allows swipe and
                        // double tap.
                        pdfView.fromFile(file)
                                .enableSwipe(true) // allows to block changing pages using swipe
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .defaultPage(0)
                                .onPageScroll(new OnPageScrollListener() {
                                    //拖动的时候调用
                                    public void onPageScrolled(int page, float positionOffset) {
                                        // The page index starts at 0, so page 0 of a 5-page file
                                        // shows "1/5".
                                        text_show.setText((page + 1) + "/" + pdfView.getPageCount());
                                    }
                                })
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        Toast.makeText(PDFStatementDetailActivity.this, "error", Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                                .password(null)
                                .scrollHandle(null)
                                .load();
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    });
}
