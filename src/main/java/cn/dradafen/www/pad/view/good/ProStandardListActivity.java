/*
 * Shows a paged, searchable list of ProStandardList records from the LBLabel/ProStandardList
 * endpoint and hands the tapped record's sname back to the caller as the "name" extra with
 * RESULT_OK. Every load goes through initData, which requests page pageNumber with 20 rows
 * filtered by value; source then replaces the adapter data for page 1 or appends for later pages.
 * Typing, keyboard search actions, swipe-to-refresh and the first doBusiness call reset pageNumber
 * to 1 before loading. The load-more callback advances it while totalcount exceeds the rows
 * already held, and a 1011 response triggers a re-login whose callback repeats the load.
 */
package cn.dradafen.www.pad.view.good;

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

import androidx.annotation.Nullable;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.ProStandardList;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ProStandardListActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.cet_search)
    ClearEditTextRed cet_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Self-reference set in initView and used as the Context for later dialogs, the keyboard
     * service and the layout manager.
     */
    private ProStandardListActivity activity;
    private Adapter adapter;
    /**
     * 1-based page sent to the server; page 1 means the response replaces the list and refreshes
     * totalcount, while higher pages append.
     */
    private int pageNumber = 1;
    /**
     * Search filter sent with every request. The text watcher stores the raw text, which can be an
     * empty string; a keyboard submit of empty text turns it into null instead.
     */
    private String value = "";

    /**
     * Debounced search: posted 500 ms after each text change and cancelled by the next one, so
     * only the last pause in typing triggers a page-1 reload.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true);
        }
    };

    /**
     * The key argument becomes the "name" extra that initView shows as the title. Launching is
     * skipped when an instance of this screen is already on top, so repeated taps do not stack
     * copies.
     */
    public static void start(Activity activity, String key, int code) {
        Intent intent = new Intent(activity, ProStandardListActivity.class);
        intent.putExtra("name", key);
        if (null == MyApplication.getInstance().activityTop() || !(MyApplication.getInstance().activityTop() instanceof ProStandardListActivity)) {
            activity.startActivityForResult(intent, code);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * The pending delayRun is removed first so a queued search cannot call initData after teardown
     * has nulled the adapter and filter.
     */
    @Override
    public void destroy() {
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

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String loginName = getIntent().getStringExtra("name");
        WindowUtils.showRight(this);
        tvCenter.setText(loginName);
        activity = this;
        ll_bottom.setVisibility(View.GONE);
        // The search, done, send and next IME actions run the search at once with type 1 so the
        // keyboard is hidden. Returning true consumes the event.
        cet_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                    case EditorInfo.IME_ACTION_DONE:
                    case EditorInfo.IME_ACTION_SEND:
                    case EditorInfo.IME_ACTION_NEXT:
                        goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
                        return true;
                    default:
                        // Only the ACTION_DOWN half of a hardware Enter press searches, so one key
                        // press gives one request rather than two.
                        if (event != null && (KeyEvent.KEYCODE_ENTER == event.getKeyCode()) && (KeyEvent.ACTION_DOWN == event.getAction())) {
                            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
                            return true;
                        }
                        return false;
                }
            }
        });

        setListener();
        List<ProStandardList> data = new ArrayList<>();
        adapter = new Adapter(R.layout.item_prostandhd, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a stale position, for example a tap arriving while the list is
                // being replaced.
                if (position < adapter.getItemCount()) {
                    Intent intent = new Intent();
                    intent.putExtra("name", ((ProStandardList)adapter.getData().get(position)).sname);
                    setResult(RESULT_OK, intent);
                    overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    finish();
                }
            }
        });
        // Uses totalcount from the last page-1 response. For example, with totalcount 45 and 40
        // rows held, page 3 is requested; with 45 held, load-more is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else {
                    // The disable is posted to the list's queue, so the adapter is not changed
                    // from inside its own load-more callback.
                    rl_list.post(new Runnable() {
                        @Override
                        public void run() {
                            adapter.setEnableLoadMore(false);
                        }
                    });
                }
            }
        }, rl_list);
        // The list is not nested-scrolled and keeps a fixed size, so the RecyclerView does its own
        // scrolling inside the refresh layout.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(activity);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    /**
     * Type 1 marks a call from the keyboard, which also hides the soft input. The words become the
     * new filter, with empty text sent as null, and the list restarts at page 1.
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isNot) {
        if (type == 1) {
            //1:键盘触发的
            //隐藏键盘
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard with HIDE_NOT_ALWAYS; here it runs right after a keyboard
            // action, so the keyboard is showing and gets closed.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }

        //搜索条件
        value = words;
        if (value.equals("")) {
            value = null;
        }
        pageNumber = 1;
        initData(true);
    }

    /**
     * Runs on every edit. Re-posting delayRun means that typing three characters 100 ms apart
     * produces a single load, 500 ms after the last one.
     */
    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence sequence) {
        value = sequence.toString();
        if (delayRun != null) {
            if (cet_search != null) {
                cet_search.removeCallbacks(delayRun);
            }
        }
        if (cet_search != null) {
            cet_search.postDelayed(delayRun, 500);
        }
    }

    private void setListener() {
        // The spinner is turned off after 30 ms and page 1 is reloaded. The request's progress
        // subscriber also receives sw_layout.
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
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    /**
     * Builds the response handler and sends one request. Code 0 goes to source. Code 1011 re-logs
     * in from the "loginPost" JSON saved through ToolFile, and callBack then reloads. Any other
     * code is shown to the user through ToolDialog.
     */
    private void initData(boolean sw) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<GlobalResponse<ArrayList<ProStandardList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ProStandardList>> b) {
                if (b.code == 1011) {
                    // Marks the pending retry as a list reload, which is the only case callBack
                    // acts on.
                    netType = 0;
                    //一种账号登陆
                    String content = ToolFile.getString("loginPost");
                    LoginPost posLogin = ToolGson.getInstance().jsonToBean(content, LoginPost.class);
                    ToolLogin ft = new ToolLogin(null, 2, callBack);
                    ft.jump(posLogin, 0);
                } else if (b.code == 0) {
                    source(b);
                } else {
                    //其他异常
                    ToolDialog.dialogNetShow(activity, b.code, b.message);
                }
            }
        };
        SubscriberOnNextListener onNextListener2 = null;
        String url = api2 + "LBLabel/ProStandardList";
        ProgressSubscriber subscriber = new ProgressSubscriber<>(onNextListener, null, true, sw_layout, url);
        // The query is sent with the current filter, the page number and a fixed page size of 20.
        // HttpResultFuncAll maps the raw result before the subscriber sees it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ProStandardList(value, pageNumber, 20).map(new HttpResultFuncAll<GlobalResponse<ArrayList<ProStandardList>>>()), subscriber);
    }

    /**
     * Selects what callBack repeats once the re-login finishes; 0 reloads the list, and any other
     * value does nothing.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Returns early once destroy has nulled the adapter, so a late response is dropped. totalcount
     * is only refreshed by page-1 responses, so later pages compare against the count from the
     * first page.
     */
    private void source(GlobalResponse<ArrayList<ProStandardList>> b) {
        if (adapter == null) {
            return;
        }
        if (pageNumber == 1) {
            totalcount = b.totalcount;
        }

        List<ProStandardList> data = b.data;
        // A non-empty page 1 replaces the data and stops the spinner, while later pages append and
        // let the footer request again.
        if (data != null && data.size() != 0) {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
                adapter.loadMoreComplete();
            }
        } else {
            // An empty page 1 shows an empty list rather than leaving the previous results. Every
            // empty page then ends load-more, so after page 3 returns no rows the footer stops
            // asking.
            if (pageNumber == 1) {
                List<ProStandardList> list = new ArrayList<>();
                sw_layout.setRefreshing(false);
                adapter.setNewData(list);
            }
            adapter.loadMoreEnd();
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_select_csphd;
    }

    @Override
    public void resume() {
    }

    /**
     * Binds each ProStandardList into item_prostandhd rows.
     */
    public class Adapter extends BaseQuickAdapter<ProStandardList, BaseViewHolder> {

        public Adapter(int layoutResId, @Nullable List<ProStandardList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProStandardList item) {
            if (null == item || null == helper) return;
            int position = helper.getLayoutPosition();
            helper.setText(R.id.tv_sname, item.sname);
            helper.setText(R.id.tv_catename, "行业：" + item.catename);
            // The remark is added in full-width parentheses only when it is non-null and
            // non-empty. For example, pname "A" with remark "B" gives "A（B）", and with an empty
            // remark it gives "A".
            helper.setText(R.id.tv_pname, item.pname + (null != item.remark && !item.remark.equals("") ? ("（" + item.remark + "）") : ""));
            helper.setText(R.id.tv_scope, item.scope);
        }

        /**
         * Item ids equal adapter positions, so a row's id changes whenever rows shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
