/*
 * Shows a paged list of import records from the server, filtered by a date range and an import
 * type, and lets the user download a record's source or result file or retry a failed import.
 * doBusiness first fetches the type list, and only when that succeeds does initData load page 1.
 * Later reloads come from the date pickers, the type popup, swipe-to-refresh, load-more and retry,
 * and all of them reuse the shared excelPost, pageNumber and exceltype. Every request treats code
 * 1011 as an expired login: it records the request in netType, logs in again with the stored
 * credentials, and callBack then replays that request.
 */
package cn.dradafen.www.view.uploadexcel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.ImpTypeList.ImpTypeList;
import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.ExcelListPost;
import cn.dradafen.www.view.modle.ImportList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.uploadexcel.adapter.ImportListAdapter;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class ImportListActivity extends BaseActivity {
    /**
     * Starts the screen only when the top activity is not already an ImportListActivity, so
     * repeated taps do not stack copies. The two extras become the initial exceltype and the type
     * label in initView.
     */
    public static void start(Activity activity, int exceltype, String importname ) {
        Intent intent = new Intent(activity, ImportListActivity.class);
        intent.putExtra("exceltype", exceltype);
        intent.putExtra("importname", importname);
        // When no top activity is recorded, the screen is opened without the duplicate check.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof ImportListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }
    }

    /** RecyclerView控件 */
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    /** 导入记录列表适配器 */
    private ImportListAdapter adapter;
    /** activity */
    private ImportListActivity activity;
    /** 刷新容器控件 */
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.tv_type)
    TextView tv_type;
    /**
     * Set true by swipe-to-refresh and false by load-more, just before each triggers a request.
     */
    private boolean isRefresh;
    /**
     * Stays null until the type-list request returns code 0; type(), getType and getname treat
     * null as "not loaded yet".
     */
    private ArrayList<ImpTypeList> impTypeLists;
    /**
     * One request body is reused for every list request. The date pickers change only the dates,
     * and initData overwrites the page, page size and type on each call.
     */
    private ExcelListPost excelPost;
    /**
     * Built without an explicit Looper, so it runs on the thread that created the activity. The
     * download worker in ToolExcel posts 0 or 2 here from a background thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            int what = msg.what;
            Bundle b = msg.getData();
            switch (what) {
                // The download succeeded, and obj holds the saved file path. The "complete" text
                // stays visible for 500 ms, then case 5 closes the dialog and toasts that path.
                case 0://文件下载完成
                    initProgressDialog("数据下载完成...");
                    // destroy sets mHandler to null, so a message handled after that must not
                    // schedule a follow-up.
                    if (mHandler != null) {
                        Message m = new Message();
                        m.obj = msg.obj;
                        m.what = 5;
                        mHandler.sendMessageDelayed(m, 500);
                    }
                    break;
                // The download failed. The failure text stays for 500 ms, then case 6 closes the
                // dialog without a toast.
                case 2://文件下载失败
                    initProgressDialog("数据下载失败...");
                    if (mHandler != null) {
                        mHandler.sendEmptyMessageDelayed(6, 500);
                    }
                    break;
                case 5:
                    dismissProgressDialog();
                    if (msg.obj != null)
                        Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_LONG).show();
                    break;
                // 99 and 100 are the codes given to TimePickerHelp for the start and end dates.
                // The picked value arrives under "popvalue". If it is null, nothing changes;
                // otherwise paging restarts at 1 with the new date.
                case 99:
                    if (b.getString("popvalue") != null) {
                        String value = b.getString("popvalue");
                        tvBdate.setText(value);
                        pageNumber = 1;
                        excelPost.bdate=value;
                        initData(true);
                    }
                    break;
                case 100:
                    if (b.getString("popvalue") != null) {
                        String value = b.getString("popvalue");
                        tvEdate.setText(value);
                        pageNumber = 1;
                        excelPost.edate=value;
                        initData(true);
                    }
                    break;
                case 6:
                    dismissProgressDialog();
                    break;
                // Sent by PopMenuView with the chosen type name in obj. getType maps the name back
                // to a typeid, and an unknown name becomes 0.
                case 70:
                    String str =  (String) msg.obj ;
                    exceltype=getType(str);
                    tv_type.setText(str);
                    pageNumber = 1;
                    initData(true);
                    break;
            }
            return false;
        }
    });
    private PopMenuView popSortMenuView;
    private ArrayList<String> mlistSort;
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_importlist;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        activity = this;
        setStatusBarTranslucent(this);
        // Defaults to 0 when the extra is missing.
        exceltype=getIntent().getIntExtra("exceltype",0);
        tv_type.setText(getIntent().getStringExtra("importname"));
        ArrayList<ImportList> importLists=new ArrayList<>();
        // Download callbacks pass state 0 for the uploaded source file (originname) and 1 for the
        // result file (excelname).
        adapter = new ImportListAdapter(this, R.layout.item_importlist, importLists, new ImportListAdapter.Clickdownexcel() {
            @Override
            public void downExcel(ImportList list) {
                //下载文件名称
                onNewsItemClick(list, 0);
            }

            @Override
            public void excelName(ImportList list) {
                //下载结果
                onNewsItemClick(list, 1);
            }

            @Override
            public void failExcel(ImportList list) {
                //允许重新导入
                if (list.importstate==2){
                    fail(list.id);
                }
            }
        });
        // Loads the next page while the server total is larger than the loaded count. For example,
        // with totalcount 45 and 40 rows loaded, page 3 is requested; once 45 rows are loaded,
        // load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null) {

                    if (adapter.getData() != null) {
                        if (totalcount > adapter.getData().size()) {
                            pageNumber++;
                            initData(true);
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }
            }
        }, rl_list);
        // The initial range runs from getdateOlderMonth(-1) to getdate, both trimmed. The same
        // strings go into the request body and the two date labels, so what is shown matches what
        // is sent.
        excelPost=new ExcelListPost();
        String bdate=ToolDateTime.getInstance().getdateOlderMonth(-1).trim();
        String edate=ToolDateTime.getInstance().getdate().trim();
        excelPost.bdate=bdate;
        excelPost.edate=edate;
        tvBdate.setText(bdate);
        tvEdate.setText(edate);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        // 设置是否允许滑动的
        layoutManager.setSmoothScrollbarEnabled(true);
        // 是否自动测量
        layoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter != null) {

                    if (adapter.getData() != null) {
                        if (totalcount > adapter.getData().size()) {
                            pageNumber++;
                            initData(true);
                        } else {
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }
            }
        }, rl_list);
        setListener();
    }

    /**
     * 导入记录的下载确认
     */
    private void onNewsItemClick(ImportList url, int state) {   //0文件下载 1结果下载
        // The confirm button builds the URL from getAPI2() + "importresult/" + the chosen name and
        // uses the same name for the local file. The download runs off the UI thread, and the
        // outcome comes back to mHandler as 0 or 2.
        DialogShowCancle cancle = new DialogShowCancle(this);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("确定下载 ?")
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        String downloadUrl = MyApplication.getInstance().getAPI2()+"importresult/"+( state == 1 ? url.excelname : url.originname );
                        initProgressDialog( "数据下载中");
                        ToolExcel.downloadExcel(downloadUrl, state == 1 ? url.excelname : url.originname, mHandler);
                    }
                }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        });
        cancle.show();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_bdate, R.id.tv_edate, R.id.tv_type})
    public void onViewClicked(View view) {
        // Any of these clicks first cancels the list request in flight, so a stale page cannot
        // overwrite the list after the filters change.
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_bdate:
                TimePickerHelp.showDatePicker(activity, tvBdate, mHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(activity, tvEdate, mHandler, 100);
                break;
            case R.id.tv_type:
                type();
                break;
        }

    }
    /**
     * Builds the name list and the popup once and reuses them afterwards. The selection comes back
     * as message 70 carrying the name, not an index.
     */
    private void type() {
        // 类型列表尚未加载时不弹出
        if (impTypeLists == null) {
            return;
        }
        if (null == mlistSort) {
            mlistSort = new ArrayList<>();
            for (ImpTypeList s : impTypeLists) {
                mlistSort.add(s.typename);
            }
        }

        if (null == popSortMenuView) {
            popSortMenuView = new PopMenuView(activity, mlistSort, mHandler, 70);
        }
        popSortMenuView.showAsDropDown(tv_type);
    }
    /**
     * 设置监听器
     */
    private void setListener() {
        // Swipe-to-refresh stops the spinner after 30 ms and reloads from page 1 with the current
        // filters.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
        // Only the type list is requested here; the first page is loaded from its success branch,
        // so impTypeLists is set before any list data appears.
        pageNumber = 1;
        ImpTypeList();

    }
    /**
     * Finds the first entry whose name matches, by linear search. It returns 0 when the list is
     * not loaded or no name matches, and exceltype 0 is then sent with the request.
     */
    private int getType(String typename){
        if (impTypeLists==null){
            return 0;
        }
        for (ImpTypeList i:impTypeLists){
            if (i.typename.equals(typename)){
                return i.typeid;
            }
        }
        return  0;
    }

    /**
     * The reverse of getType. It returns the first matching name, or "全部" when nothing matches or
     * the list is not loaded.
     */
    public String getname(int typeid){
        if (impTypeLists==null){
            return "全部";
        }
        for (ImpTypeList i:impTypeLists){
            if (i.typeid==typeid){
                return i.typename;
            }
        }
        return  "全部";
    }
    /**
     * 獲取類型
     */
    private void ImpTypeList() {
        //请求服务器数据
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .ImpTypeList()
                        .map(new HttpResultFuncAll<ArrayList<ImpTypeList>>()),
                new ProgressSubscriber<GlobalResponse<ArrayList<ImpTypeList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImpTypeList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ImpTypeList>> stringGlobalResponse) {
                        // 1011 sets netType 3, so callBack re-runs this request after login again.
                        // 0 stores the types and loads page 1. Any other code only shows a dialog.
                        if (stringGlobalResponse.code == 1011) {
                            netType = 3;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (stringGlobalResponse.code == 0) {
                            impTypeLists=stringGlobalResponse.data;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "import2/ImpTypeList"));
    }

    /**
     * Kept in a field so callBack can repeat the retry for the same record after logging in again.
     */
    private int failid = 0;
    /**
     * 处理导入失败的记录
     */
    private void fail(int id) {
        // Asks the server to allow this failed record to be imported again. On code 0 the list
        // reloads from page 1 so the new state appears.
        failid = id;
        //请求服务器数据
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .Import2Failed(failid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse stringGlobalResponse) {
                        if (stringGlobalResponse.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (stringGlobalResponse.code == 0) {
                            pageNumber = 1;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, stringGlobalResponse.code, stringGlobalResponse.message);
                        }
                    }
                }, activity, true, api2 + "Import2/Failed"));
    }
    /** 当前页(默认) */
    private int pageNumber = 1;
    /** 当前列表请求 */
    private ProgressSubscriber<GlobalResponse<ArrayList<ImportList>>> progressSubscriber = null;
    /** 导入类型 */
    private int exceltype=0 ;
    /**
     * 获取服务器数据
     */
    private void initData( final boolean isLoading) {
        // Each request is built from the shared state at call time, with a page size of 20. For
        // example, pageNumber 3 asks for rows 41 to 60.
        excelPost.pageindex=pageNumber;
        excelPost.pagesize=20;
        excelPost.importtype=exceltype;
        // Kept in a field so onViewClicked can cancel the request while it is pending.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ImportList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ImportList>> listGlobalResponse) {
                if (listGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (listGlobalResponse.code == 0) {
                    ArrayList<ImportList> result = listGlobalResponse.data;
                    if (pageNumber == 1) {
                        // The total is taken only from the page-1 response; later pages keep it
                        // for the load-more check.
                        totalcount = listGlobalResponse.totalcount;
                    }
                    // An empty page 1 clears the list. Whether on page 1 or a later page,
                    // loadMoreEnd then stops further load-more requests.
                    if (result == null || result.size() == 0) {
                        if (pageNumber == 1) {
                            ArrayList<ImportList> newsClassificationChildrenBeans = new ArrayList();
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(newsClassificationChildrenBeans);
                        }
                        adapter.loadMoreEnd();
                        return;
                    }
                    // Page 1 replaces the adapter data; later pages are appended, and
                    // loadMoreComplete lets the next load-more fire.
                    if (pageNumber == 1) {
                        sw_layout.setRefreshing(false);
                        adapter.setNewData(result);
                    } else {
                        adapter.addData(result);
                        adapter.loadMoreComplete();
                    }


                } else {
                    ToolDialog.dialogNetShow(activity, listGlobalResponse.code, listGlobalResponse.message);
                }
            }
        }, activity, true, sw_layout, api2 + "import2/ImportList");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .Import2List(excelPost)
                        .map(new HttpResultFuncAll<>()),
                progressSubscriber);
    }
    /**
     *  待处理事件的类型
     */
    private int netType = 0;
    /**
     *  回调
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                case 2:
                    fail(failid);
                    break;
                case 3:
                    ImpTypeList();
                    break;
                default:
                    break;
            }
        }
    };
}
