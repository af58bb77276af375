/*
 * Shows a customer statement as a PDF and lets the user share it. A static start method puts
 * either a StatementList (type 1) or a StatementSave (type 2) into the intent. initView reads that
 * object back and derives a display name, and doBusiness sends the matching request. A successful
 * response carries Base64 text, which write decodes and saveFile writes to two PDF files on a
 * pooled thread; Handler message 3 then loads the first file into the PDFView on the main thread.
 * Sharing sends the second file, and back deletes both files before finishing.
 */
package cn.dradafen.www.pad.view.customer;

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
import cn.dradafen.www.utils.WindowUtils;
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

public class PDFStatementDetailActivity extends BaseActivity {

    /**
     * 跳转类型：1为对账列表，2为对账保存
     */
    public static final String TYPE = "type";
    /**
     * Intent key for the StatementList used by type 1; initView reads it only when TYPE is not 2.
     */
    public static final String EXTRA_NAME = "statementList";
    /**
     * Intent key for the StatementSave used by type 2.
     */
    public static final String EXTRA_NAME2 = "statementSave";

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.pdfview_share)
    PDFView pdfView;

    @BindView(R.id.text_show)
    TextView text_show;
    @BindView(R.id.tv_print)
    TextView tv_print;

    /**
     * Built in the instance initializer below, so it exists before any background copy can post
     * message 3.
     */
    private Handler handler;
    private StatementList statementList;
    private StatementSave statementSave;
    private BaseActivity activity;
    /**
     * Path of the first written copy, which is the one shown in the viewer. It is assigned before
     * any bytes are written, so back can delete even a partly written file.
     */
    private String filename;
    /**
     * Path of the second copy, used for sharing. It is assigned only after that copy is fully
     * written and closed, so the share button does nothing until then. It is volatile because the
     * pool thread writes it and the UI thread reads it.
     */
    private volatile String filename2;

    private int type;

    private String name;


    /**
     * Opens the screen in list mode (TYPE 1) with request code 1. The transition animation is
     * applied only when the activity is actually started.
     */
    public static void start(Activity activity, StatementList statementList) {
        Intent intent = new Intent(activity, PDFStatementDetailActivity.class);
        intent.putExtra(TYPE, 1);
        intent.putExtra(EXTRA_NAME, statementList);

        // 已经打开了该界面， 就不需要再次开启了
        if (!(MyApplication.getInstance().activityTop() instanceof PDFStatementDetailActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the list variant, but passes TYPE 2 with the StatementSave under EXTRA_NAME2, so
     * initView and doBusiness take the save path.
     */
    public static void start(Activity activity, StatementSave statementSave) {
        Intent intent = new Intent(activity, PDFStatementDetailActivity.class);
        intent.putExtra(TYPE, 2);
        intent.putExtra(EXTRA_NAME2, statementSave);

        // 已经打开了该界面， 就不需要再次开启了
        if (!(MyApplication.getInstance().activityTop() instanceof PDFStatementDetailActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    /**
     * Drops the activity's references to the extras, the name and the paths. The PDF files on disk
     * are removed only by back, not here.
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
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_webviewhd;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The print action is always hidden on this screen.
        tv_print.setVisibility(View.GONE);
        activity = this;
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        // Falls back to 1 when the extra is absent, so a missing TYPE is treated as a statement
        // list.
        type = intent.getIntExtra(TYPE, 1);
        if (type == 2) {
            statementSave = (StatementSave) intent.getSerializableExtra(EXTRA_NAME2);
            name = statementSave.getName();
        } else {
            statementList = (StatementList) intent.getSerializableExtra(EXTRA_NAME);
            name = statementList.getClientname();
        }
        // Removes every "/" and ":" so the name can safely form one file-name segment in saveFile.
        // For example, "A/B:C" becomes "ABC".
        name = name.replace("/", "").replace(":", "");
        tvCenter.setText(name + "  分享");
    }

    @Override
    public void doBusiness() {
        // Type 1 goes to initdata. Any other value, including 2, goes to initdata2.
        if (type == 1) {
            initdata();
        } else {
            initdata2();
        }
    }

    /**
     * Requests the PDF for a saved statement. On code 0 the Base64 payload goes to write. On any
     * other code except 1011, a dialog shows the code and message.
     */
    private void initdata2() {
        statementSave.setOutformat(3);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .StatementPDF(statementSave)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> smsYzm) {
                // Code 1011 triggers a fresh login with the stored "loginPost" JSON. Setting
                // netType to 1 first makes callBack repeat this same request once the login
                // completes.
                if (smsYzm.code==1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (smsYzm.code == 0) {
                    //先转成字节数组，再写入文件
                    write(smsYzm.data);
                } else {
                    ToolDialog.dialogNetShow(activity, smsYzm.code, smsYzm.message);
                }
            }
        }, activity, true, api2 + "client/StatementPDF"));
    }

    /**
     * Selects which request callBack repeats after a re-login: 0 runs initdata and 1 runs
     * initdata2. Each request sets it just before it starts the login, and any other value makes
     * back() do nothing.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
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
     * List-mode counterpart of initdata2. It sends the StatementList to StatementDetail2 and sets
     * netType to 0 before a re-login, so the retry comes back here.
     */
    private void initdata() {
        statementList.setOutformat(3);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .StatementDetail2(statementList)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<String>>() {
            @Override
            public void onNext(GlobalResponse<String> smsYzm) {
                if (smsYzm.code==1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                } else if (smsYzm.code == 0) {
                    //先转成字节数组，再写入文件
                    write(smsYzm.data);

                } else {
                    ToolDialog.dialogNetShow(activity, smsYzm.code, smsYzm.message);
                }
            }
        }, activity, true, api2 + "client/StatementDetail"));
    }

    private void write(String data) {

        // Decodes the whole PDF into memory with Base64.DEFAULT, which throws
        // IllegalArgumentException on malformed input. The bytes are wrapped in a stream so that
        // saveFile's chunked copy can read them.
        byte[] decode = Base64.decode(data.getBytes(), Base64.DEFAULT);
        InputStream inputStream = new ByteArrayInputStream(decode);
        saveFile(inputStream);
    }

    private void saveFile(InputStream inputStream) {
        // Without a thread pool nothing is written and message 3 is never sent, so the viewer
        // stays empty.
        if (null!=MyApplication.getInstance().cachedThreadPool){
            MyApplication.getInstance().cachedThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream fos = null;
                    FileInputStream fis = null;
                    FileOutputStream fos2 = null;
                    try {
                        String path = ConstantManager.path + "/ls";
                        File docFile = new File(path);
                        // Creates the "ls" directory, including any missing parents, under
                        // ConstantManager.path the first time.
                        if (!docFile.exists()) {
                            docFile.mkdirs();
                        }
                        // For the name "ABC", this gives ".../ls/ABC的对账单2.pdf". The second copy at
                        // 255 drops the "2": ".../ls/ABC的对账单.pdf".
                        filename = docFile.getAbsoluteFile() + "/" + name + "的对账单2.pdf";
                        fos = new FileOutputStream(filename);
                        byte[] k = new byte[1024];
                        int len = 0;
                        // Copies the data in 1024-byte chunks until read returns -1 at the end of
                        // the stream.
                        while ((len = inputStream.read(k)) != -1) {
                            fos.write(k, 0, len);
                        }

                        String path2 = docFile.getAbsoluteFile() + "/" + name + "的对账单.pdf";
                        // Reads back the file just written and copies it to path2. This inner
                        // stream shadows the method parameter only inside the try block; the
                        // finally block closes the parameter.
                        FileInputStream inputStream = new FileInputStream(filename);
                        fis = inputStream;
                        fos2 = new FileOutputStream(path2);
                        byte[] bytes = new byte[1024];
                        int len2 = 0;
                        while ((len2 = inputStream.read(bytes)) > 0) {
                            fos2.write(bytes, 0, len2);
                        }

                        inputStream.close();
                        fos2.close();
                        // Runs only if both copies completed without an exception, so filename2
                        // stays null after any earlier failure.
                        filename2 = path2;

                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (null != fos) {
                                fos.close();
                            }
                            if (null != fis) {
                                fis.close();
                            }
                            if (null != fos2) {
                                fos2.close();
                            }
                            // Because this send sits in the finally block, the preview is
                            // attempted whether or not copying succeeded. If any close above
                            // throws, the inner catch skips this send.
                            handler.sendEmptyMessage(3);
                        } catch (Exception e) {

                        }

                    }
                }
            });
        }
    }

    {
        // A Handler created with no Looper binds to the thread that constructs the activity, which
        // is the main thread. The PDFView is therefore only touched there, even though message 3
        // is sent from a pool thread.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Only message 3 is acted on. Returning true marks every message as handled.
                if (msg.what == 3) {
                    // 预览文件
                    if (filename != null) {
                        // Shows the first copy (filename), while sharing uses filename2.
                        File docFile = new File(filename);
                        //显示PDF
                        pdfView.fromFile(docFile)
                                .enableSwipe(true) // allows to block changing pages using swipe
                                .swipeHorizontal(false)
                                .enableDoubletap(true)
                                .defaultPage(0)
                                .onPageScroll(new OnPageScrollListener() {
                                    @Override
                                    public void onPageScrolled(int page, float positionOffset) {
                                        // Page indices start at 0, so page 0 of a 5-page file
                                        // displays as "1/5".
                                        text_show.setText((page + 1) + "/" + pdfView.getPageCount());
                                    }
                                })
                                .onError(new OnErrorListener() {
                                    @Override
                                    public void onError(Throwable t) {
                                        // Any load failure shows only a short "error" toast.
                                        Toast.makeText(PDFStatementDetailActivity.this, "error", Toast.LENGTH_SHORT).show();
                                    }
                                })
                                .enableAnnotationRendering(false)
                                .password(null)
                                .scrollHandle(null)
                                .load();
                    }

                }
                return true;
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and other keys reach the default handling. Back runs on
        // ACTION_DOWN only.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shared by the back key and the ll_back button. It deletes whichever copies exist and then
     * finishes, so the files never outlive the screen through these paths.
     */
    private void back() {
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


    @OnClick({R.id.ll_back, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
            case R.id.tv_share:
                // Does nothing until the second copy has been fully written.
                if (filename2 != null) {
                    File file = new File(filename2);
                    // 构建intent
                    Intent intent = new Intent();
                    // 设置分享到微信
                    intent.setPackage("com.tencent.mm");
                    // Sends the intent to a fixed package and activity of an external app rather
                    // than letting the user pick any receiver.
                    intent.setComponent(new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.tools.ShareImgUI"));
                    // The read and write grant flags let the receiving app open the content URI
                    // produced below.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    //实例化 URI ,设置URI
                    Uri FILE_PROVIDER_URL;
                    // On API 23 and above, the file is exposed through the FileProvider authority
                    // "<package>.fileprovider". Older versions pass a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        FILE_PROVIDER_URL = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
                    } else {
                        FILE_PROVIDER_URL = Uri.fromFile(file);
                    }
                    intent.putExtra(Intent.EXTRA_STREAM, FILE_PROVIDER_URL);
                    intent.setType("application/pdf");

                    // 开启分享
                    try {
                        // Wrapped in a chooser titled with the file name. Any exception while
                        // starting it is printed and otherwise ignored.
                        startActivity(Intent.createChooser(intent, file.getName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
        }
    }
}
