/*
 * Shows a searchable, paged list of store products that can be opened for price setup, loading it
 * from the Product/ProductStoreList endpoint. Search text, swipe-to-refresh, load-more and
 * activity results all reset or advance pageNumber and then call initData, which refills the
 * shared productList request body and sends it through ProductStoreList. Typing is debounced with
 * delayRun posted on tvCenter, and the in-flight request held in progressSubscriber is cancelled
 * before most new loads and on exit. Responses are applied in source: page 1 replaces the list and
 * records the server's total count, and later pages append to the adapter.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.good.adapter.GoodsRecyclerIncludeAdapter;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProStoreAll;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GoodIncludeActivity extends BaseActivity implements GoodsRecyclerIncludeAdapter.IOnItemClickListener,
                        BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener{
    @BindView(R.id.tv_center) TextView tvCenter;
    @BindView(R.id.rl_list) RecyclerView rl_list;
    @BindView(R.id.sw_layout) SwipeRefreshLayout sw_layout;
    @BindView(R.id.cet_search) ClearEditText cetSearch;
    @BindView(R.id.ll_root) LinearLayout ll_root;
    /**
     * Page of the request most recently built; responses for any other page are ignored in
     * ProductStoreList.
     */
    private int pageNumber = 1;//页数
    private GoodsRecyclerIncludeAdapter adapter;
    private boolean isRefresh = false;
    /**
     * Null when the search box was submitted empty; getChange sends an empty key in that case.
     */
    private String keywork = null;//搜索框关键字
    private GoodIncludeActivity activity;
    /**
     * Latest request only; each new request overwrites it, so cancelling through it never reaches
     * an older request.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ProStoreAll>>> progressSubscriber;
    /**
     * Runs 500 ms after the last keystroke and searches from page 1 with the current keyword.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true, keywork, 1);
        }
    };
    private ProductList productList = null;

    /**
     * Only ever 0 here, so the relogin callback always re-sends the list request.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType == 0){
                ProductStoreList();
            }
        }
    };
    /**
     * Total product count reported with page 1, compared against the adapter size to decide
     * whether load-more may fetch another page.
     */
    private int totalcount = 0;

    @Override
    public void resume() {

    }

    /*
     *界面跳转
     */
    public static void start(Activity pre) {
        Intent intent = new Intent(pre, GoodIncludeActivity.class);
        // A second copy is not opened when this screen is already on top; with no tracked top
        // activity it always starts.
        if(MyApplication.getInstance().activityTop() != null){
            if (!(MyApplication.getInstance().activityTop() instanceof GoodIncludeActivity)) {
                pre.startActivity(intent);
                pre.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        }else{
            pre.startActivity(intent);
            pre.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goodsincludehd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("导入商品零价格设置");
        cetSearch.setHint("货号、名称");
        cetSearch.clearFocus();
        // The text input type is set first, then the raw input type switches the keyboard to
        // digits unless the default input method's package name contains ".sogou.xiaomi".
        cetSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        if(SystemManager.getInstance().getDefaultInputMethodPkgName(this).indexOf(".sogou.xiaomi")==-1) {
            cetSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        activity = this;
        cetSearch.setOnEditorActionListener(this);
        setListener();
        ArrayList<Goodsinfo> list = new ArrayList<>();
        adapter = new GoodsRecyclerIncludeAdapter(R.layout.item_good_inputhd, list, this);
        // Load-more is wired to this activity, so scrolling to the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);//适配 Nestedscrollview
        mLayoutManager.setSmoothScrollbarEnabled(true);//设置平滑滚动
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);//设置布局管理器
        rl_list.setHasFixedSize(true);//固定recylerView大小,如果确定通过适配器的内容更改不会更改RecyclerView布局的大小，则可以通过调用setHasFixedSize（boolean）来提高RecyclerView的性能。
        rl_list.setNestedScrollingEnabled(false);//关闭嵌套滚动
        rl_list.setAdapter(adapter);//为RecyclerView设置适配器
    }

    /*
    关闭键盘事件
     */
    private void closemInputMethodManager(){
        if(cetSearch !=null){
            cetSearch.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(cetSearch.getWindowToken(), 0);
        }
    }

    /**
     * 重写系统返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closemInputMethodManager();
            if(progressSubscriber != null){
                progressSubscriber.onCancelProgress();
            }
            // The pending search and request are dropped before finishing. Only back is
            // consumed; other keys fall through to the default handling.
            if(tvCenter != null && delayRun != null){
                tvCenter.removeCallbacks(delayRun);
            }
            activity.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        // The pending debounced search and the running request are dropped before any click is
        // handled, so no result arrives for a closing screen.
        if(tvCenter != null && delayRun != null){
            tvCenter.removeCallbacks(delayRun);
        }
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()){
            case R.id.ll_back:
                closemInputMethodManager();
                activity.finish();
                break;
        }
    }

    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence c) {
        // Each change cancels the search scheduled by the previous change and restarts the 500 ms
        // wait; typing "ab" quickly sends one request, 500 ms after "b".
        if (c != null) {
            keywork = c.toString();
            if (null != delayRun) {
                if(tvCenter != null){
                    tvCenter.removeCallbacks(delayRun);
                }
                if(progressSubscriber != null){
                    progressSubscriber.onCancelProgress();
                }
            }
            if(tvCenter != null){
                tvCenter.postDelayed(delayRun, 500);
            }
        }
    }

    //输入框软键盘事件
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Any of these keyboard actions, or a hardware Enter key-down, runs the search at once
        // instead of waiting for the debounce.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_NEXT) {
            goSearchGoodsInfoByWords(cetSearch.getText().toString(), 1, false);
            return true;
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cetSearch.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    private void goSearchGoodsInfoByWords(String words, int source, boolean invokeByScaner) {
        // Source 1 means the search came from the keyboard, so the soft keyboard is toggled away
        // first.
        if (source == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = words;
        if (words.equals("")) {
            keywork = null;
        }
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }
        // A new keyword always restarts paging, or the request would ask for a later page of the
        // new results.
        pageNumber = 1;
        initData(true, keywork, 1);
    }

    private void getChange(){
        // One ProductList is reused for every request; all fields are rewritten each time, so
        // nothing from the previous search is kept except what is set here.
        if(productList == null) productList = new ProductList();
        productList.setPricetype(1);
        productList.setOrderfield("createtime");//排序字段
        productList.setSort("desc");//排序方式
        productList.setMaxprice("0");
        productList.setMinprice("0");
        productList.setPageindex(pageNumber);//当前页码
        // With 20 per page, a total of 45 products needs pages 1, 2 and 3.
        productList.setPagesize(20);//页面大小
        productList.setKey(keywork == null ? "" : keywork);//关键字
    }

    private void initData(boolean show, String keywork, int type) {
        getChange();
        ProductStoreList();
    }

    private void ProductStoreList() {
        // Captured at send time so a late response can be compared with the page currently
        // expected.
        final int page = pageNumber;
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreAll>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreAll> response) {
                // A refresh or new search resets pageNumber, so an older response for page 3
                // arriving after the reset to 1 is discarded here.
                if(adapter == null || page != pageNumber){
                    return;
                }
                // For code 1011 the saved "loginPost" login is passed to ToolLogin with callBack,
                // whose back() re-sends this request.
                if(response.code == 1011){
                    netType = 0;
                    LoginPost l  = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(l, 0);
                }else if(response.code == 0){
                    source(response);
                }else{
                    // On failure of a later page the counter is rolled back, so the next load-more
                    // asks for the same page again; page 1 keeps its value.
                    if(pageNumber > 1){
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, response.code, response.message);
                }
            }
        }, null, false, sw_layout, api2 + "Product/ProductStoreList");
        String baseUrl = api2;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(baseUrl).ProductStoreList(productList).map(new HttpResultFuncAll<>()), progressSubscriber);
    }

    private void source(GlobalResponse<ProStoreAll> response){
        ArrayList<Goodsinfo> ws = response.data.getProducts();
        if(pageNumber == 1){
            // Only page 1 updates the total, so later pages are compared against the count seen
            // when the search started.
            totalcount = response.data.getSummary().getTotalcount();
        }
        if (ws != null && ws.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(ws);
            } else {
                adapter.addData(ws);
                adapter.loadMoreComplete();//完成本次加载
            }
        } else {
            // An empty first page clears the list shown for the previous search; an empty later
            // page keeps the rows already shown.
            if (pageNumber == 1) {
                ArrayList<Goodsinfo> xData = new ArrayList<>();
                adapter.setNewData(xData);
                sw_layout.setRefreshing(false);
            }
            // Reached on every empty result, so the adapter stops asking for further pages.
            adapter.loadMoreEnd();//加载完毕
        }
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is shown briefly, then hidden before the reload; the reload itself
                // restarts at page 1 with the current keyword.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != sw_layout) {
                            sw_layout.setRefreshing(false);
                        }
                        // The running request is cancelled so its response cannot append to the
                        // list being reloaded.
                        if (progressSubscriber != null) {
                            progressSubscriber.onCancelProgress();
                        }
                        pageNumber = 1;
                        isRefresh = true;
                        initData(true, keywork, 0);
                    }
                }, 30);
            }
        });
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // The first load always fetches page 1 with no keyword, since keywork starts as null.
        pageNumber = 1;
        initData(true, keywork, 0);
    }

    @Override
    public void destroy() {
        super.destroy();
        if(adapter !=null){
            // Clears the rows before the adapter is dropped; the pending debounce and request are
            // then cancelled so neither reaches this destroyed screen.
            adapter.setNewData(null);
        }
        adapter = null;
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }
        progressSubscriber =  null;
        if(tvCenter != null){
            if(delayRun != null){
                tvCenter.removeCallbacks(delayRun);
            }
            delayRun = null;
        }
    }

    @Override
    public void onItemClick(View view, Goodsinfo b) {
        // The pending search and request are dropped before opening the product, using its guid.
        if(null != tvCenter && delayRun != null){
            tvCenter.removeCallbacks(delayRun);
        }
        if(progressSubscriber != null){
            progressSubscriber.onCancelProgress();
        }
        GoodsAddActivity.start(activity, b.getGuid(), -1, 1, 0);
    }

    /*
     * 加载更多
     */
    private void loadData() {
        // The page is advanced before the request is built; a failed page is rolled back in
        // ProductStoreList.
        pageNumber = pageNumber + 1;
        initData(true,keywork,0);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if(adapter != null && adapter.getData() != null) {
            // With totalcount 45: 20 rows load page 2, 40 rows load page 3, and at 45 rows
            // load-more is switched off.
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK) {
            switch (requestCode) {
                // Request 1 reloads the list from page 1.
                case 1:
                    pageNumber = 1;
                    initData(true, keywork, 0);
                    break;
                case 2:
                    // Request 2 puts the returned "no" extra into the search box, and the text
                    // watcher then schedules the debounced search for it.
                    keywork = data.getStringExtra("no");
                    cetSearch.setText(keywork);
                    break;
                default:
                    break;
            }
        }
    }
}
