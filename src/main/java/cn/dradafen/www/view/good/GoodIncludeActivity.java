/*
 * Shows a searchable, paged list of stored products and opens GoodsAddActivity for a tapped item.
 * Typing schedules delayRun 500 ms later on tvCenter's message queue, while an IME action or Enter
 * searches at once; both restart at page 1. getChange fills the shared ProductList from pageNumber
 * and keywork, ProductStoreList sends it, and source either replaces the adapter's data on page 1
 * or appends to it. Load-more advances pageNumber while totalcount, taken from the first page,
 * exceeds the loaded row count. Pull-to-refresh, back, item taps and new text cancel the running
 * request through progressSubscriber.
 */
package cn.dradafen.www.view.good;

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
import cn.dradafen.www.view.good.adapter.GoodsRecyclerIncludeAdapter;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProStoreAll;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.widget.edittext.ClearEditText;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class GoodIncludeActivity extends BaseActivity implements GoodsRecyclerIncludeAdapter.IOnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.cet_search)
    ClearEditText cetSearch;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;


    private GoodsRecyclerIncludeAdapter adapter;
    /**
     * Same object as this; used inside the anonymous classes and when launching GoodsAddActivity.
     */
    private GoodIncludeActivity activity;
    /**
     * 1-based page sent in each request. source compares it with 1 to choose between replacing and
     * appending, and a failed page above 1 is rolled back.
     */
    private int pageNumber = 1;
    private boolean isRefresh = false;
    /**
     * Current search text. When it is null, getChange sends an empty key.
     */
    private String keywork = null;

    /**
     * Subscriber of the most recent request, replaced on every ProductStoreList call. It is
     * cancelled before a new search, refresh, item tap or leaving the screen.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ProStoreAll>>> progressSubscriber;

    public static void start(Activity context) {
        Intent intent = new Intent(context, GoodIncludeActivity.class);
        // Launches only when this list is not already the top activity.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodIncludeActivity)) {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_goodsinclude;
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
    public void initView(View v, Bundle savedInstanceState) {
        tvCenter.setText("导入商品零价格设置");

        cetSearch.setHint("货号、名称");
        cetSearch.clearFocus();
        cetSearch.setInputType(InputType.TYPE_CLASS_TEXT);

        String name = SystemManager.getInstance().getDefaultInputMethodPkgName(this);
        // When the default input method's package name contains this substring, only the raw input
        // type is switched to number; other keyboards keep the text class set above.
        if (name.indexOf(".sogou.xiaomi") != -1) {
            /* 小米系统指定输入法 */
            cetSearch.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }

        activity = this;

        cetSearch.setOnEditorActionListener(this);
        setListener();

        // The adapter starts with an empty list, and rows arrive once doBusiness loads page 1.
        // setOnLoadMoreListener ties load-more to scrolling rl_list.
        ArrayList<Goodsinfo> dataList = new ArrayList<>();
        adapter = new GoodsRecyclerIncludeAdapter(R.layout.item_good_input, dataList, this);
        adapter.setOnLoadMoreListener(this, rl_list);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }

    /**
     * 关闭键盘事件
     */
    private void closemInputMethodManager() {
        if (cetSearch != null) {
            cetSearch.clearFocus();
            // 得到InputMethodManager的实例
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(cetSearch.getWindowToken(), 0);
        }
    }

    /**
     * Back is consumed; other keys get the default handling. On key down the pending search and
     * request are cancelled before finishing.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    closemInputMethodManager();
                    if (progressSubscriber != null)
                        progressSubscriber.onCancelProgress();
                    if (tvCenter != null && delayRun != null) {
                        tvCenter.removeCallbacks(delayRun);
                    }
                    activity.finish();
                }
                break;
        }

        // For Back, true is returned on both down and up, so the base handling never runs; other
        // keys fall through to super.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {

        // The queued search and the running request are stopped before leaving, so a search queued
        // just before the back tap is not started afterwards.
        if (tvCenter != null && delayRun != null) {
            tvCenter.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        switch (view.getId()) {
            case R.id.ll_back:
                closemInputMethodManager();
                activity.finish();
                break;
        }

    }

    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Each change stores the text and restarts the 500 ms timer. For example, typing "a" then
        // "b" quickly cancels the run queued after "a", so a single page-1 request for "ab" goes
        // out 500 ms after the last keystroke.
        if (s != null) {
            keywork = s.toString();
            if (delayRun != null) {
                if (tvCenter != null)
                    tvCenter.removeCallbacks(delayRun);
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
            }
            if (tvCenter != null)
                tvCenter.postDelayed(delayRun, 500);
        }
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Search, Next, Done and Send all search at once, as does a hardware Enter key-down.
        // Returning true marks the action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(cetSearch.getText().toString(), 1, false);
            return true;
        }
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cetSearch.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    /**
     * Body of the debounced search: it restarts at page 1 with the latest keywork. destroy removes
     * it from tvCenter's queue and sets it to null.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            pageNumber = 1;
            initData(true, keywork, 1);
        }
    };

    /**
     * pageIndex only decides whether the keyboard is toggled; the search itself always restarts at
     * page 1. An empty string is stored as null before the request is built.
     */
    private void goSearchGoodsInfoByWords(String keyWorks, int pageIndex, boolean isRefresh) {

        if (pageIndex == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = keyWorks;
        if (keywork.equals(""))
            keywork = null;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }

        pageNumber = 1;
        initData(true, keywork, 1);

    }


    /**
     * One request object reused for every page and search. getChange overwrites all of its fields
     * before each send.
     */
    private ProductList productList = null;

    private void getChange() {

        if (productList == null)
            productList = new ProductList();

        // Sort by createtime descending, price type 1 and both price bounds "0" are fixed; only
        // page and key vary between requests.
        productList.setPricetype(1);
        productList.setOrderfield("createtime");
        productList.setSort("desc");
        productList.setMaxprice("0");
        productList.setMinprice("0");
        productList.setPageindex(pageNumber);
        // Page size is fixed at 20 rows per request.
        productList.setPagesize(20);
        productList.setKey(keywork==null?"":keywork);
    }

    /**
     * Rebuilds the request from pageNumber and keywork, then sends it.
     */
    private void initData(boolean isShow, String deliverycode, int tyep) {

        getChange();
        ProductStoreList();

    }

    private int netType = 0;
    /**
     * Given to ToolLogin after a 1011 reply. While netType is 0, back() resends the last built
     * productList.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                ProductStoreList();
            }
        }
    };

    private void ProductStoreList() {

        // A fresh subscriber is made for every request and kept so later actions can cancel it. It
        // gets the swipe layout, no activity, and the flag false.
        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ProStoreAll>>() {
            @Override
            public void onNext(GlobalResponse<ProStoreAll> entity) {
                // Code 1011 re-logs in from the saved "loginPost" data, and callBack then repeats
                // this request.
                if (entity.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                    return;
                }

                if (entity.code == 0) {
                    source(entity);
                } else {
                    // A failed load-more undoes the page increment. For example, if page 3 fails,
                    // pageNumber returns to 2, so the next load-more asks for page 3 again; the
                    // adapter shows its failure state.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, entity.code, entity.message);
                }
            }
        }, null, false, sw_layout, api2+"Product/ProductStoreList");

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProductStoreList(productList).map(new HttpResultFuncAll<GlobalResponse<ProStoreAll>>())
                , progressSubscriber);
    }

    /*数据源*/
    private void source(GlobalResponse<ProStoreAll> entity) {
        ArrayList<Goodsinfo> data = entity.data.getProducts();
        if (pageNumber==1){
            // totalcount is read only from page 1 replies; it is what onLoadMoreRequested compares
            // against.
            totalcount = entity.data.getSummary().getTotalcount();
        }
        // An empty page 1 clears the list and stops the spinner. An empty later page only ends
        // load-more.
        if (data == null || data.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<Goodsinfo> dataList = new ArrayList<>();
                adapter.setNewData(dataList);
                sw_layout.setRefreshing(false);
            }
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 replaces the list and stops the spinner. Later pages append and mark load-more
        // complete so it can fire again.
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }

    }

    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The reload runs 30 ms later on sw_layout's queue. It hides the spinner, cancels
                // any running request and reloads page 1 with the current keyword.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {//这里用的是Handler做的延时处理
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        if (progressSubscriber != null)
                            progressSubscriber.onCancelProgress();
                        pageNumber = 1;
                        isRefresh = true;
                        initData(true, keywork, 0);
                    }
                }, 30);

            }
        });
    }

    @Override
    public void doBusiness() {
        // First load: page 1 with the current keyword.
        pageNumber = 1;
        initData(true, keywork, 0);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The adapter is emptied and dropped. delayRun is removed from tvCenter's queue and nulled
        // only while tvCenter is still present.
        if (adapter != null)
            adapter.setNewData(null);
        adapter = null;
        progressSubscriber = null;
        if (tvCenter != null && delayRun != null) {
            tvCenter.removeCallbacks(delayRun);
            delayRun = null;
        }
    }

    @Override
    public void onItemClick(View view, Goodsinfo goodsinfo) {
        // The queued search and the running request are cancelled before the editor opens for the
        // tapped product's guid.
        if (tvCenter != null && delayRun != null) {
            tvCenter.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        GoodsAddActivity.start(activity, goodsinfo.getGuid(), -1, 1, 0);
    }



    /**
     * Advances to the next page with the current keyword; if the reply is an error, onNext rolls
     * pageNumber back.
     */
    private void loadData() {
        pageNumber++;
        initData(true, keywork, 0);
    }

    private int totalcount = 0;
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter!= null && adapter.getData()!= null){
            // More rows are loaded only while totalcount exceeds the rows shown. For example, with
            // totalcount 45 and 40 rows loaded, page 3 is requested; at 45 of 45, load-more is
            // switched off.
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
        // Request code 1 reloads page 1. Request code 2 reads the "no" extra as the new keyword
        // and writes it into the search box, whose text-change handler then schedules the delayed
        // search.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    pageNumber = 1;
                    initData(true, keywork, 0);
                    break;
                case 2:
                    keywork = data.getStringExtra("no");
                    cetSearch.setText(keywork);
                    break;
            }
        }

    }
}
