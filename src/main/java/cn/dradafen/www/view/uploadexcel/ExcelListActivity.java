/*
 * Shows a paged list of export records filtered by category, and lets the user download one file
 * and then share it. initData posts the page number, a page size of 20 and exceltype. Page 1
 * replaces the list and later pages append to it; both load-more and pull-to-refresh go through
 * initData. Category picks and download results arrive as messages on mHandler, which updates the
 * filter, the progress dialog and the downloaded item before passing the file to share. itemdown
 * holds the chosen item between the confirm click and the download result.
 */
package cn.dradafen.www.view.uploadexcel;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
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
import cn.dradafen.www.view.modle.ExcelPost;
import cn.dradafen.www.view.modle.ExportExcelList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.uploadexcel.adapter.ExcelListAdapter;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;

public class ExcelListActivity extends BaseActivity {


    private PopMenuView popSortMenuView;// 分类
    private ArrayList<String> mlistSort; // 分类
    /**
     * Self reference used as the Context inside anonymous listeners.
     */
    private ExcelListActivity activity;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    private ExcelListAdapter adapter;

    private boolean isRefresh;
    private ProgressSubscriber<GlobalResponse<ArrayList<ExportExcelList>>> progressSubscriber;
    /**
     * The 1-based page sent as pageindex; it is reset to 1 whenever the filter changes or the list
     * is pulled to refresh.
     */
    private int pageNumber = 1;

    /**
     * Category index taken from the start extra or the popup; 0 is the first popup entry.
     */
    private int exceltype = 0;
    /**
     * A single reused request body whose fields are overwritten before each call.
     */
    private ExcelPost excelPost;

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }

            switch (msg.what) {
                // Code 70 comes from the category popup built in type(): arg1 is the picked index
                // and obj is its label. The list restarts at page 1 under the new filter.
                case 70:
                    int index_sort = msg.arg1;
                    exceltype = index_sort;
                    pageNumber = 1;
                    String type = (String) msg.obj;
                    tv_type.setText(type);
                    initData(true);
                    break;
                // Code 0 is taken as a finished download whose obj is the saved file path. The
                // path is forwarded as message 5 after 500 ms, so the completion text stays
                // visible before the dialog closes.
                case 0:
                    initProgressDialog("数据下载完成...");
                    // mHandler is null after destroy, so no follow-up message is queued then.
                    if (mHandler != null) {
                        Message msg2 = new Message();
                        msg2.obj = msg.obj;
                        msg2.what = 5;
                        mHandler.sendMessageDelayed(msg2, 500);
                    }
                    break;
                // Code 2 is taken as a failed download: the failure text shows for 500 ms, then
                // message 6 only closes the dialog.
                case 2:
                    initProgressDialog("数据下载失败...");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(6, 500);
                    }
                    break;
                case 5:
                    dismissProgressDialog();
                    if (msg.obj != null) {
                        String path = (String) msg.obj;
                        Toast.makeText(activity, path, Toast.LENGTH_LONG).show();

                        // Stores the local path on the remembered item and redraws its row at
                        // itemdown.pos before sharing.
                        if (itemdown != null) {
                            itemdown.address = path;
                        }
                        adapter.setData(itemdown.pos, itemdown);
                        share(path);
                    }
                    break;
                case 6:
                    dismissProgressDialog();
                    break;
            }

            return false;
        }
    });
    /**
     * The item chosen in the download dialog; it is read again when message 5 arrives.
     */
    ExportExcelList itemdown = null;
    /**
     * Only 0 is ever assigned, so after a re-login the callback always reloads.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin when the server answers 1011; back() repeats initData with the same page
     * and filter.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData(true);
            }
        }
    };

    /**
     * Opens the screen only when the top activity is not already an ExcelListActivity, so repeated
     * taps do not stack copies. The category index travels as the "exceltype" extra.
     */
    public static void start(Activity activity, int i) {
        Intent intent = new Intent(activity, ExcelListActivity.class);
        intent.putExtra("exceltype", i);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof ExcelListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_exportlist;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        Intent intent = getIntent();
        // A missing extra falls back to 0, the first category.
        exceltype = intent.getIntExtra("exceltype", 0);
        tv_type.setText(ToolExcel.getExCel(exceltype));

        ArrayList<ExportExcelList> list = new ArrayList<>();
        adapter = new ExcelListAdapter(R.layout.item_excel, list, new ExcelListAdapter.ClickDown() {
            @Override
            public void OnClickListenerDown(ExportExcelList item) {
                onNewsItemClick(item); // 下载并分享
            }
        });
        // Load-more compares loaded rows with totalcount. For example, with totalcount 45 and 40
        // rows loaded, page 3 is requested. Once 45 rows are loaded, 45 > 45 fails and load-more
        // is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null && adapter.getData() != null) {
                    int count = adapter.getData().size();
                    if (totalcount > count) {
                        pageNumber++;
                        initData(true);
                    } else {
                        // 数量已经加载完成
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);

        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

        setListener();
    }


    /**
     * 确认下载, 下载完成后分享
     */
    private void onNewsItemClick(ExportExcelList item) {

        DialogShowCancle myDialog = new DialogShowCancle(this);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setTitleText("确定下载 ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle myDialog) {
                        myDialog.dismiss();
                        // On confirm the item is remembered and its file is fetched from API2 +
                        // "importresult/" + filename. For example, filename "a.xls" gives
                        // ".../importresult/a.xls". The result comes back through mHandler as
                        // message 0 or 2.
                        itemdown = item;
                        String api = MyApplication.getInstance().getAPI2() + "importresult/";
                        String url = api + item.filename;
                        initProgressDialog("数据下载中");
                        ToolExcel.downloadExcel(url, item.filename, mHandler);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle myDialog) {
                myDialog.dismiss();
            }
        });
        myDialog.show();

    }


    @Override
    public void destroy() {
        super.destroy();

        // Drops every queued message, including delayed 5 and 6, and nulls the handler so cases 0
        // and 2 stop re-posting.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null); // 清空所有
            mHandler = null;
        }
    }


    @OnClick({R.id.ll_back, R.id.tv_type})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_type:
                type();
                break;
        }
    }

    /**
     * 分类
     */
    private void type() {
        // The labels are built once, and their order fixes the index sent as arg1: the first entry
        // is 0 and the eleventh is 10. Reordering or inserting entries changes which exceltype the
        // server receives.
        if (mlistSort == null) {
            mlistSort = new ArrayList<>();
            mlistSort.add("全部");
            mlistSort.add("产品");
            mlistSort.add("库存");
            mlistSort.add("报表");
            mlistSort.add("单据");
            mlistSort.add("客户");
            mlistSort.add("供应商");
            mlistSort.add("对账单");
            mlistSort.add("订货会");
            mlistSort.add("收发货报表");
            mlistSort.add("订单报表");
        }
        if (popSortMenuView == null) {
            // The popup reports picks to mHandler with what 70, which handleMessage turns into a
            // reload.
            popSortMenuView = new PopMenuView(activity, mlistSort, mHandler, 70);
        }
        popSortMenuView.showAsDropDown(tv_type);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 分享
     *
     * @param path
     */
    private void share(String path) {
        // Sharing needs the app checked by Constants.wx_api; without it, only a toast asks the
        // user to install it.
        if (Constants.wx_api.isWXAppInstalled()) {
            if(path==null){
                return;
            }
            Log.e("-------1", path);
            File f = new File(path);
            Intent intent = new Intent();
            intent.setPackage("com.tencent.mm");
            Log.e("-------XLS2", path);
            // Targets that app's share screen component directly, so the chooser below offers it
            // together with the file.
            ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
            intent.setComponent(comp);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setAction(Intent.ACTION_SEND);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri;
            // From API 23, the file is sent as a content URI from the FileProvider registered
            // under the package name plus ".fileprovider". Older versions pass a raw file URI. The
            // grant flags above let the receiving app open the content URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", f);
            } else {
                uri = Uri.fromFile(f);
            }
            Log.e("-------XLS3", uri == null ? "" : uri.toString() + "");

            intent.putExtra(Intent.EXTRA_STREAM, uri);

            intent.setType("application/xls");
            // startActivity can throw if the target cannot be resolved; the exception is only
            // printed.
            try {
                startActivity(Intent.createChooser(intent, f.getName()));
                Log.e("-------XLS4", "分享数据");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
        }
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Turns the spinner on and then off again 30 ms later; the reload itself restarts
                // at page 1.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            isRefresh = true;
                            initData(true);

                        }
                    }, 30);
                }
            }
        });
    }


    @Override
    public void doBusiness() {
        // The first load always starts at page 1.
        pageNumber = 1;
        initData(true);
    }

    //处理数据 取出需要的数据
    private void initData(boolean show) {

        if (excelPost == null) {
            excelPost = new ExcelPost();
        }

        excelPost.pageindex = pageNumber;
        // Fixed page size of 20; the load-more check counts rows fetched in these pages.
        excelPost.pagesize = 20;
        excelPost.exceltype = exceltype;

        progressSubscriber = new ProgressSubscriber<>(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<ExportExcelList>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<ExportExcelList>> o) {

                        // Code 1011 triggers a silent re-login from the stored loginPost JSON;
                        // callBack then repeats this request.
                        if (o.code == 1011) {
                            netType = 0;
                            String string = ToolFile.getString("loginPost");
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(string, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (o.code == 0) {
                            ArrayList<ExportExcelList> list = o.data;
                            // totalcount is read only on page 1, so later pages leave the
                            // load-more limit unchanged.
                            if (pageNumber == 1) {
                                totalcount = o.totalcount;
                            }
                            // An empty page ends load-more. On page 1 it also clears the list, so
                            // rows from the previous filter disappear.
                            if (list == null || list.size() == 0) {
                                if (pageNumber == 1) {
                                    // 表示数据为0
                                    ArrayList<ExportExcelList> list2 = new ArrayList<>();
                                    sw_layout.setRefreshing(false); // 停止刷新
                                    adapter.setNewData(list2);
                                }
                                adapter.loadMoreEnd();
                            } else {
                                // Page 1 replaces the rows and stops the spinner; later pages
                                // append and clear the loading footer.
                                if (pageNumber == 1) {
                                    sw_layout.setRefreshing(false); // 停止刷新
                                    adapter.setNewData(list);
                                } else {
                                    //刷新完成  - 增加更多数据
                                    adapter.addData(list);
                                    adapter.loadMoreComplete();    // 清除刷新完成状态
                                }
                            }
                        } else {
                            // Any other code is shown to the user in a dialog with the server
                            // message.
                            ToolDialog.dialogNetShow(activity, o.code, o.message);
                        }
                    }
                },
                activity, true, sw_layout, api2 + "import2/ExportExcelList");

        // Sends excelPost to the ExportExcelList endpoint on api2; HttpResultFuncAll maps the raw
        // result before progressSubscriber's onNext receives it.
        RetrofitManager.getInstance().
                toSubscribe(RetrofitManager.getInstance().
                        getApiService(api2).
                        ExportExcelList(excelPost).
                        map(new HttpResultFuncAll<>()), progressSubscriber);
    }
}
