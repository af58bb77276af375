/*
 * Shows a paged, searchable grid of the templates the user has used, and opens one by fetching its
 * details. doBusiness, pull-to-refresh, debounced typing and the keyboard search action all reset
 * to page 1 and go through initData, which builds the UsedList request that UsedList() sends.
 * onLoadMoreRequested advances pageNumber through loadData. Page 1 responses replace the adapter
 * data and later pages append to it. Code 1011 starts a token refresh whose callback reruns the
 * request chosen by netType. Tapping an item calls openCloudTemplate, which on success starts
 * TemplateInfoActivity with the cateid and typeid from the launching intent.
 */
package cn.dradafen.www.pad.view.lblabel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.lblabel.adapter.UsedListRecyclerAdapter;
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
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.view.modle.UsedList;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 已使用模板记录的模板列表
 */
public class UsedListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.et_name)
    ClearEditTextRed et_name;

    private UsedListActivity activity;
    /**
     * Page to request next, starting at 1. Every fresh search resets it to 1, each load-more
     * raises it by one, and it drops by one again when that later page fails.
     */
    private int pageNumber = 1;
    /**
     * Request body built by initData and read by UsedList(), so a token-refresh replay resends the
     * same page and key.
     */
    private UsedList usedList;
    /**
     * Set by initData. UsedList() passes getid == 0 as the third ProgressSubscriber argument:
     * keyboard search and debounced typing pass 1, while refresh, load-more and doBusiness pass 0.
     */
    private int getid;
    private UsedListRecyclerAdapter adapter;
    private String cateid;
    private boolean isRefresh = true;
    private int typeid = 1;
    /**
     * Last template id opened, kept so the token-refresh callback can reopen it while netType is
     * 0.
     */
    String tguid;
    private int isback = 1;

    /**
     * Runs 200 ms after a text change and is cancelled by the next change, so only the last edit
     * in a burst queries page 1 with the trimmed text.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true, et_name.getText().toString().trim(), 1);
        }
    };
    /**
     * Subscriber of the latest list request, kept so a new search can call onCancelProgress on it
     * first.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<TemplateList>>>> progressSubscriber;

    /**
     * Launches with request code 1 unless the top activity is already a UsedListActivity, so a
     * fast double tap opens one screen. The transition is applied only when the launch happens.
     */
    public static void start(Activity activity, String cateid, int typeid) {
        Intent intent = new Intent(activity, UsedListActivity.class);
        intent.putExtra("cateid", cateid);
        intent.putExtra("typeid", typeid);
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof UsedListActivity))) {//禁断二次点击
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);//第一个参数进入，第二个退出
        }
    }

    private int netType = 0;//0是打开云模板；1是UsedList
    /**
     * 当刷新token的时候没有回调的解决办法
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Only UsedList's 1011 branch sets netType, to 1, and nothing here sets it back to 0.
            // Once a list request has needed a refresh, later replays rerun the list request.
            switch (netType) {
                case 0:
                    openCloudTemplate(tguid);
                    break;
                case 1:
                    UsedList();
                    break;
            }
        }
    };

    /**
     * The result is set before finish() so the caller's onActivityResult sees RESULT_OK with an
     * empty intent; both ll_back and the Back key end here.
     */
    private void back() {
        if (isback == 1)
            setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                back();
                break;
        }
    }

    /**
     * Back acts only on ACTION_DOWN, so one press calls back() once, and is consumed. Other keys go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usedlisthd;
    }

    @Override
    public void initView(View view, final Bundle savedInstanceState) {
        setListener();
        tvCenter.setText("云模版");
        activity = this;
        // cateid and typeid come from start(). They are not part of the list request and are only
        // passed on to TemplateInfoActivity.
        cateid = getIntent().getStringExtra("cateid");
        typeid = getIntent().getIntExtra("typeid", 1);

        ArrayList<TemplateList> templateListlist = new ArrayList<>();
        // Starts empty; UsedList() fills it through setNewData on page 1.
        adapter = new UsedListRecyclerAdapter(
                R.layout.item_templatelist2hd, templateListlist);
        // Scrolling rl_list to its end calls onLoadMoreRequested on this activity.
        adapter.setOnLoadMoreListener(this, rl_list);
        // Five columns, so the page size of 40 set in initData fills eight full rows.
        GridLayoutManager manager = new GridLayoutManager(activity, 5);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or beyond the data size are ignored, so only real items open a
                // template.
                if (position < UsedListActivity.this.adapter.getData().size()) {
                    TemplateList templateList = UsedListActivity.this.adapter.getData().get(position);
                    openCloudTemplate(templateList);
                }
            }
        });
        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the search, send, done or next IME actions, or a hardware Enter
                // key-down. Anything else returns false and is left to the editor.
                if (actionId != EditorInfo.IME_ACTION_SEARCH
                        && actionId != EditorInfo.IME_ACTION_SEND
                        && actionId != EditorInfo.IME_ACTION_DONE
                        && actionId != EditorInfo.IME_ACTION_NEXT) {
                    if (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER
                            || event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }

                }
                // Passes the untrimmed text, whereas the debounced path trims it.
                goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
                return true;
            }
        });
    }

    /**
     * 根据字词搜索产品信息
     *
     * @param words
     * @param type               是否是直接点击搜索按钮搜索，1点击搜索框搜索
     * @param isNotSyncProdTypes
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isNotSyncProdTypes) {
        // Only type 1 hides the soft keyboard, and the one caller here passes 1.
        if (type == 1) {
            //隐藏键盘
            InputMethodManager window = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            window.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Cancels the progress of any list request still running before a new page-1 request
        // replaces progressSubscriber.
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        pageNumber = 1;
        initData(true, words, 1);
    }

    private void openCloudTemplate(TemplateList templateList) {
        openCloudTemplate(templateList.getTguid());
    }

    /**
     * 打开模板，并获取页面信息
     *
     * @param tguid
     */
    private void openCloudTemplate(String tguid) {
        // Stored before the request so the token-refresh callback can reopen the same template.
        this.tguid = tguid;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).CloudTemplateInfo(tguid)
                .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Template>>() {

                    @Override
                    public void onNext(GlobalResponse<Template> response) {
                        // A null data field starts nothing and leaves the screen as it is.
                        if (response.data != null)
                            TemplateInfoActivity.start(activity, response.data, cateid, typeid);
                    }
                }, activity, true, api2 + "LBLabel/CloudTemplateInfo"));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with a non-null intent for request code 1 reaches the switch.
        if (data != null && resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    isback = 1;
                    break;
            }
        }
    }

    /**
     * 设置监听
     */
    private void setListener() {
        //设置下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload waits 30 ms. The spinner is hidden before initData, then page 1 is
                // fetched with the trimmed text and getid 0.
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
                            initData(true, et_name.getText().toString().trim(), 0);
                        }
                    }, 30L);
                }
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadData() {
        // The page is raised before the request; UsedList() lowers it again if that page fails.
        pageNumber++;
        initData(true, et_name.getText().toString().trim(), 0);
    }

    @OnTextChanged(R.id.et_name)
    void et_nameTextChanged(CharSequence s) {
        if (s != null) {//搜索框
            // Removing the pending run first makes each new character restart the 200 ms wait
            // instead of queuing a second search.
            if (delayRun != null && tvCenter != null) {
                //每次editText有变化的时候，则移除上次发出的延迟线程
                tvCenter.removeCallbacks(delayRun);
                if (progressSubscriber != null)
                    progressSubscriber.onCancelProgress();
            }
            pageNumber = 1;
            //延迟200ms，如果不再输入字符，则执行该线程的run方法
            tvCenter.postDelayed(delayRun, 200);
        }
    }

    /**
     * 刷新数据
     *
     * @param mBinder 是否绑定进度

     */
    private void initData(boolean mBinder, String key, int getid) {
        // Each call builds a new request from the current pageNumber and key. For example, page 3
        // is sent as pageindex 3 with pagesize 40.
        usedList = new UsedList();
        this.getid = getid;
        usedList.pageindex = pageNumber;
        usedList.key = key;
        usedList.pagesize = 40;//8的整数倍
        usedList.cguid = "00000000-0000-0000-0000-000000000000";
        UsedList();
    }

    /**
     * 已使用的模版列表
     */
    private void UsedList() {
        // Captures the requested page, because pageNumber can change through a new search or
        // another load-more before this response arrives. The handlers compare against this copy.
        final int page = pageNumber;
        progressSubscriber = new ProgressSubscriber(
                new SubscriberOnNextListener<GlobalResponse<ArrayList<TemplateList>>>() {

                    @Override
                    public void onNext(GlobalResponse<ArrayList<TemplateList>> ret) {
                        if (ret.code == 1011) {//刷新令牌，判断是否刷新成功
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            // Refreshes the token with the saved login; callBack then reruns the
                            // list request through the stored usedList.
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (ret.code == 0) {
                            ArrayList<TemplateList> productTypes = ret.data;
                            // totalcount is taken only from page 1 and caps later load-more calls
                            // in onLoadMoreRequested.
                            if (page == 1)
                                totalcount = ret.totalcount;
                            // On an empty result, page 1 clears the list, and any page then ends
                            // load-more.
                            if (productTypes == null || productTypes.size() == 0) {
                                if (page == 1) {
                                    ArrayList<TemplateList> clearlist = new ArrayList<>();
                                    adapter.setNewData(clearlist);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();//加载结束，展示没有更多数据
                            } else {
                                // Page 1 replaces the list and later pages append. After pages 1
                                // and 2 of 40 items each, the adapter holds 80.
                                if (page == 1) {
                                    sw_layout.setRefreshing(false);
                                    adapter.setNewData(productTypes);
                                } else {
                                    adapter.addData(productTypes);
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            ToolDialog.dialogNetShow(activity, ret.code, ret.message);
                            // Rolls back only a load-more page that is still the latest request,
                            // so the same page is asked for next time. For example, page 3 failing
                            // while pageNumber is 3 sets it back to 2.
                            if (page > 1 && pageNumber == page) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                        }
                    }
                }

                , activity, getid == 0, sw_layout,
                api2 + "LBLabel/TemplateListType");

        // progressSubscriber is assigned before subscribing, so a later search or text change can
        // cancel it.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UsedList(usedList)
                        .map(new HttpResultFuncAll<>()), progressSubscriber
        );
    }

    @Override
    public void resume() {
    }

    @Override
    public void doBusiness() {
        // Initial load: page 1 with getid 0, the same as pull-to-refresh.
        pageNumber = 1;
        isRefresh = true;
        initData(true, et_name.getText().toString().trim(), 0);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // Loads more while fewer items are shown than totalcount. With totalcount 90, 80 shown
            // fetches page 3, and 90 shown turns load-more off.
            if (totalcount > adapter.getData().size())
                loadData();
            else
                adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
