/*
 * Shows a searchable, paged list of product standard numbers and returns the chosen entry's sname
 * to the caller as the "name" extra with RESULT_OK. Data arrives through initData, which requests
 * one page of 20 rows for the current keyword and page number. source then replaces the adapter's
 * list for page 1 or appends to it for later pages. Typing, keyboard search actions,
 * pull-to-refresh and the first doBusiness call all reset to page 1, while the adapter's load-more
 * callback advances pageNumber. The shared fields value, pageNumber and totalcount connect these
 * paths, so each reset must set pageNumber before it calls initData.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProStandardList;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/***
 * 选择 产品规范编号
 *
 */
public class ProStandardListActivity extends BaseActivity {

    /**
     * Set in initView and used as the Context for the input method manager, the layout manager and
     * the error dialog.
     */
    private ProStandardListActivity activity;
    private Adapter adapter;
    /**
     * One-based page index sent with every request; it is reset to 1 before any fresh search and
     * incremented only by load-more.
     */
    private int pageNumber = 1;
    /**
     * Keyword sent to the server; the editor-action path turns an empty box into null, while the
     * typing path stores the raw text, so an empty string can also be sent.
     */
    private String value = "";//搜索关键字
    /**
     * Debounced search: it is posted 500 ms after each keystroke and cancelled by the next one, so
     * only a pause in typing reloads page 1.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true);
        }
    };
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cet_search)
    ClearEditTextRed cet_search;//搜索关键字
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Records which request to repeat after a re-login; callBack handles only 0, the list request.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin in the 1011 branch; when it runs it calls initData with the current
     * pageNumber, so the page that hit the session error is fetched again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
            }
        }
    };

    /**
     * Opens the picker for a result unless the top activity is already one, so a double tap cannot
     * stack two pickers; the slide-in transition is applied only when the picker actually starts.
     */
    public static void start(Activity activity, String title, int code) {
        Intent intent = new Intent(activity, ProStandardListActivity.class);
        intent.putExtra("name", title);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ProStandardListActivity)) {
            activity.startActivityForResult(intent, code);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        // Cancels a pending debounced search so it cannot call initData after teardown.
        if (cet_search != null) {
            cet_search.removeCallbacks(delayRun);
        }
        super.destroy();
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        pageNumber = 0;
        value = null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String name = getIntent().getStringExtra("name");
        tvCenter.setText(name);
        activity = this;
        ll_bottom.setVisibility(View.GONE);
        cet_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any of these keyboard actions, or a raw Enter key-down, starts the search at
                // once; other actions return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
                } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
                } else {

                    return false;
                }
                return true;
            }
        });
        setListener();
        List<ProStandardList> list = new ArrayList<>();
        adapter = new Adapter(R.layout.item_prostand, list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < adapter.getItemCount()) {
                    Intent intent = new Intent();
                    ProStandardList bean = (ProStandardList) adapter.getData().get(position);
                    intent.putExtra("name", bean.sname);
                    setResult(RESULT_OK, intent);
                    // 设置退出动画
                    overridePendingTransition(R.anim.layout_pre_in,
                            R.anim.layout_pre_out);
                    finish();
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {

                    // totalcount comes from page 1's response. With totalcount 45 and 40 rows
                    // loaded after two pages, page 3 is requested; once all 45 rows are loaded,
                    // the next callback disables load-more instead.
                    if (totalcount > adapter.getData().size()) {

                        pageNumber++;
                        initData(true);
                    } else {
                        // The disable is posted to the list rather than called directly from
                        // inside the adapter's own load-more callback.
                        rl_list.post(new Runnable() {
                            @Override
                            public void run() {

                                adapter.setEnableLoadMore(false);
                            }
                        });

                    }

                }


            }
        }, rl_list);
        MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(activity);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(mLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);


    }

    /**
     * With type 1, which both editor-action paths pass, the soft keyboard is toggled before the
     * search runs.
     */
    private void goSearchGoodsInfoByWords(String kv, int type, boolean kv1) {
        if (type == 1) {
            // 获取输入法管理器
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        value = kv;

        if (value.equals("")) {

            value = null;
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * 搜索关键字
     */
    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence text) {
        // value changes on every edit, but the request waits for delayRun. For example, typing
        // three letters quickly posts and cancels the search twice and fires it once, 500 ms after
        // the last letter.
        value = text.toString();
        if (delayRun != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            if (cet_search != null) {

                cet_search.removeCallbacks(delayRun);
            }


        }
        //延迟500ms，如果不再输入字符，则执行该线程的run方法
        if (cet_search != null) {

            cet_search.postDelayed(delayRun, 500);
        }

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:

                finish();
                break;
            default:
                break;
        }
    }

    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops the spinner after a 30 ms delay, then reloads page 1 with the current
                // keyword.
                sw_layout.setRefreshing(true);
                if (sw_layout == null) {
                    return;
                }
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        // 刷新从第一页重新加载
                        pageNumber = 1;
                        initData(true);
                    }
                }, 30);

            }
        });


    }

    /**
     * 获取数据
     */
    private void initData(boolean isView) {
        // Response codes: 1011 starts a re-login with the saved LoginPost and retries through
        // callBack, 0 passes the page to source, and any other code shows the server message in a
        // dialog.
        ProgressSubscriber subscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ProStandardList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ProStandardList>> bean) {
                switch (bean.code) {
                    case 1011:
                        netType = 0;
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                        break;
                    case 0:
                        source(bean);
                        break;
                    default:
                        ToolDialog.dialogNetShow(activity, bean.code, bean.message);
                        break;
                }
            }
        }, null, true, sw_layout, api2 + "LBLabel/ProStandardList");

        // Requests page pageNumber with a fixed page size of 20 for the current value from the
        // api2 service.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStandardList(this.value, pageNumber, 20)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProStandardList>>>()), subscriber);

    }

    private void source(GlobalResponse<ArrayList<ProStandardList>> bean) {
        if (adapter == null) {
            return;
        }
        // Only page 1 sets totalcount, so the load-more check compares against the count reported
        // at the start of the current search.
        if (pageNumber == 1) {
            totalcount = bean.totalcount;
        }
        List<ProStandardList> list = bean.data;
        // A null or empty page ends paging; on page 1 it also clears rows left from a previous
        // search, so the list shows empty.
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                adapter.setNewData(list);
            }
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 replaces the data, resetting the list after a new keyword or a refresh; later
        // pages are appended and that load is marked complete so load-more can fire again.
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_select_csp;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    public class Adapter extends BaseQuickAdapter<ProStandardList, BaseViewHolder> {

        public Adapter(int layoutResId, List<ProStandardList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProStandardList item) {
            if (item == null || helper == null) {
                return;
            }
            helper.getLayoutPosition();
            helper.setText(R.id.tv_sname, item.sname);//规范编号
            helper.setText(R.id.tv_catename, "行业：" + item.catename);//行业
            // The remark appears in full-width parentheses only when it is non-empty: pname A with
            // remark B renders A（B）, and with a null or "" remark it renders just A.
            helper.setText(R.id.tv_pname, item.pname + (item.remark == null || item.remark.equals("") ? "" : "（" + item.remark + "）"));//产品名称
            helper.setText(R.id.tv_scope, item.scope);//适用范围


        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


}
