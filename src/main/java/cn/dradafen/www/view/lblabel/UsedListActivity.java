/*
 * Shows a three-column, paged, searchable list of cloud templates and opens a tapped one in
 * TemplateInfoActivity. doBusiness, swipe-to-refresh, a delayed search on text change and the
 * keyboard's search action all reset to page 1 and go through initData, which builds the request
 * body, while load-more advances the page. UsedList sends the request and then replaces the list,
 * appends to it or rolls back the page. pageNumber, the field progressSubscriber and getid are
 * shared by these paths. A server code 1011 triggers a re-login whose callback repeats the request
 * chosen by netType.
 */
package cn.dradafen.www.view.lblabel;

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
import cn.dradafen.www.view.lblabel.adapter.UsedListRecyclerAdapter;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.Template;
import cn.dradafen.www.view.modle.TemplateList;
import cn.dradafen.www.view.modle.UsedList;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class UsedListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.et_name)
    ClearEditTextRed et_name;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private UsedListRecyclerAdapter adapter;
    /**
     * One-based page index for the list request; page 1 replaces the adapter's data and higher
     * pages append to it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;
    private UsedList usedList;
    /**
     * Holds the latest list request so a new search or keystroke can cancel its progress before
     * another starts; the template-detail request uses a local subscriber and is not affected.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<TemplateList>>>> progressSubscriber;
    private UsedListActivity activity;
    private String cateid;
    private int typeid = 1;
    private int isback = 1;
    /**
     * Posted from et_nameTextChanged; it searches for the current trimmed text from page 1 with
     * getid 1, so UsedList passes false as ProgressSubscriber's flag.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true,et_name.getText().toString().trim(),1);
        }
    };
    private int getid;

    /**
     * Starts this screen for a result under request code 1, passing cateid and typeid as extras,
     * and applies the layout_next transition.
     */
    public static void start(Activity activity,String cateid,int typeid){
        Intent intent = new Intent(activity,UsedListActivity.class);
        intent.putExtra("cateid",cateid);
        intent.putExtra("typeid",typeid);
        activity.startActivityForResult(intent,1);
        activity.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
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
     * Reports RESULT_OK with an empty Intent only while isback is 1, then closes.
     */
    private void back() {
        if (isback == 1) {
            setResult(RESULT_OK,new Intent());
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only Back key-down calls back() and is consumed. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        setListener();

        tvCenter.setText("云模版");
        activity = this;
        cateid = getIntent().getStringExtra("cateid");
        // typeid falls back to 1 when the caller gave no such extra; cateid is null in that case.
        typeid = getIntent().getIntExtra("typeid",1);
        final ArrayList<TemplateList> list = new ArrayList<>();
        // The adapter starts with an empty list that UsedList later fills or replaces.
        adapter = new UsedListRecyclerAdapter(R.layout.item_templatelist2, list);
        // Attaching the load-more listener to rl_list lets the adapter call onLoadMoreRequested
        // when the list nears its end.
        adapter.setOnLoadMoreListener(this, rl_list);
        GridLayoutManager manager = new GridLayoutManager(activity, 3);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the data list's size before it is indexed.
                if (position < UsedListActivity.this.adapter.getData().size()) {
                    TemplateList templateList = UsedListActivity.this.adapter.getData().get(position);
                    openCloudTemplate(templateList);
                }
            }
        });

        et_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any of these four IME actions, or a hardware Enter key-down, runs the search;
                // here the text is passed untrimmed, unlike the delayed path.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    //点击键盘搜索 进行数据查询
                    goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
                    return true;
                }
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(et_name.getText().toString(), 1, false);
                    return true;
                }
                return false;

            }
        });
    }
    /**
     * The parameter typeid shadows the field; the callers here pass 1, so the keyboard is toggled
     * off before the search.
     */
    private void goSearchGoodsInfoByWords(String code, int typeid, boolean isYunPan) {
        if (typeid == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        if (progressSubscriber != null)
            progressSubscriber.onCancelProgress();
        pageNumber = 1;
        initData(true, code,1);
    }
    private void openCloudTemplate(TemplateList templateList) {
        openCloudTemplate(templateList.getTguid());
    }
    String tguid;
    /**
     * Stores tguid so the re-login callback can repeat this request when netType is 0; a response
     * with null data opens nothing.
     */
    private void openCloudTemplate(String tguid){
        this.tguid = tguid;
        // This local subscriber shadows the field, so typing in the search box does not cancel a
        // detail request.
        ProgressSubscriber<GlobalResponse<Template>> progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Template>>() {
            @Override
            public void onNext(GlobalResponse<Template> result) {
                if (result.data != null)
                    TemplateInfoActivity.start(activity,result.data,cateid,typeid);
            }
        }, activity, true, api2 + "LBLabel/CloudTemplateInfo");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).CloudTemplateInfo(tguid).map(new HttpResultFuncAll<Template>()), progressSubscriber);

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent is ignored even when its code is RESULT_OK.
        if (data == null)return;
        if (resultCode == RESULT_OK && requestCode == 1) {
            isback = 1;
        }
    }
    private void setListener() {
        this.sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped after 30 ms and the list reloads from page 1 with getid
                // 0; the page-1 response also stops the spinner.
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
                            initData( true,et_name.getText().toString().trim(),0);
                        }
                    }, 30);
                }
            }

        });
    }


    private void loadData() {
        // Advances the page before sending; UsedList decrements it again if that page fails, so
        // the next load-more retries the same page.
        pageNumber = pageNumber + 1;
        initData( true,et_name.getText().toString().trim(),0);
    }

    @OnTextChanged(value = R.id.et_name, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_nameTextChanged(CharSequence text) {
        // Each keystroke removes the queued search and calls onCancelProgress on the in-flight
        // list request, so only the latest text's search stays queued.
        if (text == null) return;
        if (delayRun != null && tvCenter != null) {
            tvCenter.removeCallbacks(delayRun);
            if (progressSubscriber != null)
                progressSubscriber.onCancelProgress();
        }
        pageNumber = 1;
        // debounce: search 200 ms after the last keystroke
        tvCenter.postDelayed(delayRun, 200);
    }

    private void initData( boolean isShowProgressDialog,String key,int getid) {
        usedList = new UsedList();
        // getid is kept in a field because UsedList reads it when building its subscriber, also
        // when the re-login callback repeats the request.
        this.getid = getid;
        usedList.pageindex = pageNumber;
        usedList.key = key;
        // Pages hold 40 items; with totalcount 100, page 3 brings the loaded count from 80 to 100,
        // and load-more then stops.
        usedList.pagesize = 40;
        usedList.cguid = "00000000-0000-0000-0000-000000000000";
        UsedList();
    }
    private int netType = 0;
    /**
     * After a re-login, repeats the request that hit code 1011: 0 reopens the stored tguid and 1
     * resends the current usedList body; only the list handler sets netType, to 1.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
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
    private void UsedList(){
        // page captures pageNumber at send time, so a late response is applied to the page it
        // asked for even if pageNumber has changed since.
        final int page = pageNumber;
        progressSubscriber = new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<TemplateList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<TemplateList>> result) {
                // Code 1011 starts a login with the saved loginPost JSON and hands callBack to
                // ToolLogin, whose back() repeats this request.
                if (result.code == 1011) {
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,callBack).jump(loginPost,0);
                }else if (result.code == 0){
                    ArrayList<TemplateList> g = result.data;
                    // totalcount is taken only from the first page's response and bounds later
                    // load-more requests.
                    if (page == 1) {
                        totalcount = result.totalcount;
                    }
                    // An empty page ends load-more; on page 1 it also clears the list, so results
                    // from an earlier search disappear.
                    if (g == null || g.size() == 0){
                        if (page == 1) {
                            ArrayList<TemplateList> temp = new ArrayList<>();
                            adapter.setNewData(temp);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    }else{
                        if (page == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(g);
                        }else {
                            adapter.addData(g);
                            adapter.loadMoreComplete();
                        }
                    }
                }else {
                    ToolDialog.dialogNetShow(activity, result.code, result.message);
                    // When a later page fails, pageNumber is rolled back only if no newer request
                    // has moved it: page 3 failing leaves pageNumber 2, and the next load-more
                    // asks for page 3 again.
                    if (page > 1 && pageNumber == page) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }

        }, activity, getid == 0 ? true : false, sw_layout, api2 + "LBLabel/TemplateListType");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).UsedList(usedList).map(new HttpResultFuncAll<ArrayList<TemplateList>>()), progressSubscriber);

    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_usedlist;
    }

    @Override
    public void doBusiness() {
        // Initial load: first page with the current trimmed search text and getid 0.
        pageNumber = 1;
        isRefresh = true;
        initData(true,et_name.getText().toString().trim(),0);
    }

    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (adapter != null && adapter.getData() != null) {
            // More pages are requested only while the server's total exceeds the loaded item
            // count; otherwise load-more is switched off.
            if (totalcount > adapter.getData().size()) {
                loadData();
            }else
                adapter.setEnableLoadMore(false);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
