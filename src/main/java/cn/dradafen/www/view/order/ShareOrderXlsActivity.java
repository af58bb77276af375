/*
 * Downloads one order's spreadsheet export, shows its rows in a list and lets the user share the
 * file. initView reads the order id and display name from the intent, and doBusiness calls
 * initdate, which requests the export over OkHttp and hands the response stream to saveFile on a
 * worker thread. saveFile writes the bytes to name + "2.xls" under ConstantManager.path/ls, copies
 * them to name + ".xls", and then, on the UI thread, parses the first file into ContentBean rows
 * for the adapter. The share button sends the second file, and back() deletes both files before
 * finishing.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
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
import cn.dradafen.www.retrofit.MyHttpLoggingInterceptor;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.FileUtil;
import cn.dradafen.www.view.main.adapter.AbsCommonAdapter;
import cn.dradafen.www.view.main.adapter.AbsViewHolder;
import cn.dradafen.www.view.modle.ContentBean;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ShareOrderXlsActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_setting)
    TextView tv_setting;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_container_listview)
    ListViewInScrollView rightListView;
    /**
     * Shared inflater for the adapter's convert; it is set in initView before the adapter is
     * built.
     */
    LayoutInflater from;
    private Activity activity;
    private AbsCommonAdapter<ContentBean> mRightAdapter;
    private String oguid;
    private String name;
    /**
     * Absolute path of the raw download. saveFile sets it before writing, and back() resets it to
     * null once the file is deleted.
     */
    private String filename = null;
    /**
     * Path of the copy that the share button sends. It stays null until saveFile reaches the copy
     * step, so pressing share before then does nothing.
     */
    private String filename2 = null;
    private int netType = 0;
    /**
     * Callback whose back() repeats the download when netType is 0, which is netType's initial
     * value.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initdate();
            }
        }
    };

    /**
     * Opens this screen for one order, passing its oguid and display name as extras, with request
     * code 1. The launch is skipped when MyApplication reports this screen as the top activity
     * already.
     */
    public static void start(Activity activity, String name, String oguid) {
        Intent intent = new Intent(activity, ShareOrderXlsActivity.class);
        intent.putExtra("oguid", oguid);
        intent.putExtra("name", name);
        // This is called on the calling activity even when the launch below is skipped.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (!(MyApplication.getInstance().activityTop() instanceof ShareOrderXlsActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    /**
     * Variant that puts a SearchBean under the "bean" extra and uses startActivity, so no result
     * comes back. It launches when no top activity is tracked or the top one is a different
     * screen.
     */
    public static void start(Activity activity, SearchBean bean) {
        Intent intent = new Intent(activity, ShareOrderXlsActivity.class);
        intent.putExtra("bean", bean);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ShareOrderXlsActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_share_webviewshow;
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
        super.destroy();
    }

    /**
     * Reads the extras and builds the list adapter. mRightAdapter must exist before saveFile's UI
     * callback adds rows to it.
     */
    @Override
    public void initView(View savedInstanceState, Bundle savedInstanceStateBundle) {
        tv_setting.setVisibility(View.GONE);
        activity = this;
        oguid = getIntent().getStringExtra("oguid");
        // name becomes part of a file name under ConstantManager.path/ls, so slashes are stripped
        // to keep it from creating subfolders, e.g. "A/B" gives "AB.xls". If the "name" extra is
        // absent, name is left empty.
        String nameExtra = getIntent().getStringExtra("name");
        name = nameExtra == null ? "" : nameExtra.replace("/", "");
        tvCenter.setText(name);
        from = LayoutInflater.from(activity);
        // Each row is rebuilt from scratch. convert inflates nine item_include_report cells into
        // ll_item, in the order code, itemno, itemname, colorname, sizename, quantity, price,
        // tagprice, amount.
        mRightAdapter = new AbsCommonAdapter<ContentBean>(activity, R.layout.table_right_item) {
            @Override
            public void convert(AbsViewHolder viewHolder, ContentBean bean, int state) {
                LinearLayout linList = (LinearLayout) viewHolder.getView(R.id.ll_item);
                // If the holder's view is reused for another bean, its old cells are still
                // attached; without clearing them, the new cells would pile up after them.
                linList.removeAllViews();
                View inflate = from.inflate(R.layout.item_include_report, null);
                TextView tvTitle0 = inflate.findViewById(R.id.tv_table_title_0);
                tvTitle0.setText(bean.code);
                linList.addView(inflate);

                View inflate1 = from.inflate(R.layout.item_include_report, null);
                TextView tvTitle1 = inflate1.findViewById(R.id.tv_table_title_0);
                tvTitle1.setText(bean.itemno);
                linList.addView(inflate1);

                View inflate2 = from.inflate(R.layout.item_include_report, null);
                TextView tvTitle2 = inflate2.findViewById(R.id.tv_table_title_0);
                tvTitle2.setText(bean.itemname);
                linList.addView(inflate2);

                View inflate3 = from.inflate(R.layout.item_include_report, null);
                TextView itemView3 = inflate3.findViewById(R.id.tv_table_title_0);
                itemView3.setText(bean.colorname);
                linList.addView(inflate3);

                View inflate4 = from.inflate(R.layout.item_include_report, null);
                TextView itemView4 = inflate4.findViewById(R.id.tv_table_title_0);
                itemView4.setText(bean.sizename);
                linList.addView(inflate4);

                View inflate5 = from.inflate(R.layout.item_include_report, null);
                TextView itemView5 = inflate5.findViewById(R.id.tv_table_title_0);
                itemView5.setText(bean.quantity);
                linList.addView(inflate5);

                View inflate6 = from.inflate(R.layout.item_include_report, null);
                TextView itemView6 = inflate6.findViewById(R.id.tv_table_title_0);
                itemView6.setText(bean.price);
                linList.addView(inflate6);

                View inflate7 = from.inflate(R.layout.item_include_report, null);
                TextView itemView7 = inflate7.findViewById(R.id.tv_table_title_0);
                itemView7.setText(bean.tagprice);
                linList.addView(inflate7);

                View inflate8 = from.inflate(R.layout.item_include_report, null);
                TextView itemView8 = inflate8.findViewById(R.id.tv_table_title_0);
                itemView8.setText(bean.amount);
                linList.addView(inflate8);
            }
        };
        rightListView.setAdapter(mRightAdapter);

    }

    @Override
    public void doBusiness() {
        initdate();
    }

    /**
     * Builds a new OkHttpClient on every call, with connection retry, 60-second connect and read
     * timeouts, RetrofitManager's sign interceptor and the logging interceptor. It then enqueues a
     * GET for this oguid's export. Both callbacks run on an OkHttp worker thread.
     */
    private void initdate() {
        String url = api2 + "order/OrderCodeExport?oguid=" + oguid;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Request request = new Request.Builder().get().url(url).build();
        builder.retryOnConnectionFailure(true).connectTimeout(60, TimeUnit.SECONDS).
                readTimeout(60, TimeUnit.SECONDS).
                addInterceptor(RetrofitManager.getInstance().getSignInterceptor()).
                addInterceptor(new MyHttpLoggingInterceptor().setLevel(MyHttpLoggingInterceptor.Level.BODY)).build().
                newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                showLoadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-success status is handled like a network failure. The response is closed
                // here because its body is never read on this path.
                if (!response.isSuccessful()) {
                    response.close();
                    showLoadFailed();
                    return;
                }
                // saveFile consumes and closes this stream, still on the worker thread.
                InputStream inputStream = response.body().byteStream();
                saveFile(inputStream);
            }
        });
    }
    /**
     * Common failure path for network errors, bad statuses and file errors. It can be called from
     * any thread because it posts the toast and the dismissProgressDialog call to the UI thread.
     */
    private void showLoadFailed() {
        // OkHttp calls back on a worker thread
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(ShareOrderXlsActivity.this, "数据加载失败", Toast.LENGTH_SHORT).show();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Creates the folder if needed, streams the body into name + "2.xls" in 1024-byte chunks, then
     * copies that file to name + ".xls". For a name of "A100", the folder ends up holding
     * A1002.xls and A100.xls. Any exception reports failure, and the finally block closes the
     * response stream and the first output stream either way.
     */
    private void saveFile(InputStream inputStream) {
        final String save = ConstantManager.path + "/ls";
        InputStream is = inputStream;
        byte[] buf = new byte[1024];
        int len;
        FileOutputStream fos = null;
        try {
            File file = new File(save);
            if (!file.exists()) {
                file.mkdirs();
            }
            // filename is set before the stream is opened, so back() can still delete a partial
            // file if the download fails midway.
            filename = file.getAbsoluteFile() + "/" + name + "2.xls";
            fos = new FileOutputStream(filename);

            is.available();
            // read returns -1 only at end of stream, and each pass writes just the len bytes
            // actually read.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
            // copy the download to a file named after the order for sharing
            filename2 = file.getAbsoluteFile() + "/" + name + ".xls";
            // This reads the first file while fos is still open. FileOutputStream keeps no buffer
            // of its own, so every byte written above is already in the file.
            FileInputStream fileInputStream=new FileInputStream(filename);
            try {
                FileOutputStream fileOutputStream=new FileOutputStream(filename2);
                try {
                    byte[] bytes=new byte[1024];
                    int l;
                    while ((l=fileInputStream.read(bytes))>0){
                        fileOutputStream.write(bytes,0,l);
                    }
                } finally {
                    fileOutputStream.close();
                }
            } finally {
                fileInputStream.close();
            }

            // Parsing and the list update are posted to the UI thread, because the adapter and its
            // views must be touched there.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // readExcel gets the folder and the base name name + "2", which is the first
                    // file written above, not the copy.
                    List<ContentBean> list = FileUtil.readExcel(ShareOrderXlsActivity.this, save, name + "2");
                    mRightAdapter.addData(list, false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showLoadFailed();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {

                }
            }
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns true for every key, so each key event counts as handled here. A back press goes
     * through back() so the files are deleted before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
        }
        return true;
    }

    /**
     * Deletes the download and its copy, then finishes. Each path is cleared only when its file
     * existed, so a path whose file is already gone keeps its value.
     */
    private void back() {
        if (filename != null) {
            File file1 = new File(filename);
            if (file1.exists()) {
                file1.delete();
                filename = null;
            }
        }
        if (filename2 != null) {
            File file2 = new File(filename2);
            if (file2.exists()) {
                file2.delete();
                filename2 = null;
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
                // Sharing needs Constants.wx_api to report the app as installed and a copy path in
                // filename2. If filename2 is null, the method returns without any message.
                if (Constants.wx_api.isWXAppInstalled()) {
                    if (filename2 == null) return;
                    Log.e("-------1", filename2);
                    File file = new File(filename2);
                    String packageName = "com.tencent.mm";
                    Intent intent = new Intent();
                    intent.setPackage(packageName);
                    Log.e("-------XLS2", filename2);
                    // The send is aimed at one fixed component of the package named in
                    // packageName, and the chooser below still wraps it.
                    intent.setComponent(new ComponentName(packageName, "com.tencent.mm.ui.tools.ShareImgUI"));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.setAction(Intent.ACTION_SEND);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    Uri uri;
                    // From API 23 the file is exposed through this app's FileProvider authority,
                    // the package name plus ".fileprovider", and the grant flags above give the
                    // receiver access. getUriForFile throws if that authority or the file's folder
                    // is not configured. Older releases pass a plain file URI instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        uri = FileProvider.getUriForFile(ShareOrderXlsActivity.this, getPackageName() + ".fileprovider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    Log.e("-------XLS3", uri == null ? "" : uri.toString());
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.setType("application/xls");
                    // If the chooser fails to start, the error is only printed and the user sees
                    // nothing.
                    try {
                        startActivity(Intent.createChooser(intent, file.getName()));
                        Log.e("-------XLS4", "分享数据");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Reloads the export only when an activity started with request code 3 returns RESULT_OK.
     * Other codes and results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {
                initdate();
            }
        }
    }

    /**
     * Scans the whole installed-package list for an exact package-name match. A null list counts
     * as not installed.
     */
    private boolean isInstallApp(Context context, String packageName) {
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (int n = 0; n < packageInfos.size(); n++) {
                if (packageName.equals(packageInfos.get(n).packageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
