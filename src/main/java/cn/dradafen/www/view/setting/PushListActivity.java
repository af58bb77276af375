/*
 * Shows a paged notification list filtered by a date range, and lets the user mark one entry or
 * all entries as read. initView() fills a reused PushListPost and builds the adapter with
 * load-more, and doBusiness() loads page 1. initData() sends the page and range, and source()
 * either replaces the rows for page 1 or appends later pages. read() and NotifyReadAll() update
 * the server, then the local rows and the notifycount value in ToolFile. On code 1011, netType
 * records which request callBack should repeat after ToolLogin signs in again.
 */
package cn.dradafen.www.view.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.dradafen.www.utils.TimePickerHelp;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PushList;
import cn.dradafen.www.view.modle.PushListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PushListActivity extends BaseActivity {

    /**
     * Receives the date picker results; it is created in initView() before either picker can be
     * opened.
     */
    private MyHandler mMyHandler;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    @BindView(R.id.tv_bdate)
    TextView tv_bdate;
    @BindView(R.id.tv_edate)
    TextView tv_edate;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private PushAdapter pushAdapter;
    /**
     * A single request object reused by every initData() call, which rewrites its dates, page
     * index and page size before each send.
     */
    private PushListPost pushListPost;
    private String cguid;
    /**
     * Current filter range. MyHandler replaces either end, and initData() copies both into
     * pushListPost.
     */
    private String bdate, edate;
    private PushListActivity activity;
    /**
     * 1-based page of the latest list request. It is set back to 1 for any reload and stepped back
     * when a later page fails.
     */
    private int pageNumber = 1;

    /**
     * After the base teardown, empties the adapter and drops the adapter and self references.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (pushAdapter != null) {
            pushAdapter.setNewData(null);
        }
        pushAdapter = null;
        activity = null;
    }

    @Override
    public void resume() {

    }

    /**
     * Starts the screen unless the top activity is already a PushListActivity, then applies the
     * forward transition.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PushListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PushListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // When getActivityTop2() returns a PushListActivity, that instance is finished while this
        // one sets up.
        Activity activityTop2 = MyApplication.getInstance().getActivityTop2();
        if (activityTop2 instanceof PushListActivity) {
            activityTop2.finish();
        }
        mMyHandler = new MyHandler();
        cguid = ToolFile.getString(phone + "cguid");
        // Default range: bdate comes from getdateOlderMonth(-6) and edate from getdate(), and both
        // are shown in the two date fields.
        bdate = ToolDateTime.getInstance().getdateOlderMonth(-6);
        edate = ToolDateTime.getInstance().getdate();
        tv_bdate.setText(bdate);
        tv_edate.setText(edate);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("通知中心");

        pushListPost = new PushListPost();
        pushListPost.bdate = bdate;
        pushListPost.edate = edate;
        pushListPost.mobile = phone;
        pushListPost.cguid = ToolFile.getString(phone + "cguid");
        // Set before the layout manager below is built, since it takes this reference as its
        // context, and before any request or dialog uses it.
        activity = this;
        setListener();
        final ArrayList<PushList> list = new ArrayList<>();
        pushAdapter = new PushAdapter(R.layout.item_push, list);
        // Asks for the next page while totalcount is larger than the rows held. For example, with
        // totalcount 20 and 20 rows, load-more is switched off instead of sending a request.
        pushAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (pushAdapter != null && pushAdapter.getData() != null) {
                    if (totalcount > pushAdapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        pushAdapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        pushAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an unread row sends a request; tapping a row already marked read does
                // nothing.
                if (position < pushAdapter.getItemCount()) {
                    PushList pushList = pushAdapter.getItem(position);
                    if (!pushList.isread) {
                        read(position, pushList.id);
                    }
                }

            }
        });
        final MyLinearLayoutManager gridLayoutManager = new MyLinearLayoutManager(activity);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(gridLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(pushAdapter);
        // Each time the screen is set up, the value stored under phone + "push" is replaced with
        // null.
        ToolFile.putString(phone + "push", null);
    }

    /**
     * Row position and notification id of the last read() call, kept so callBack can repeat that
     * exact request after a re-login.
     */
    int pos, id;

    /**
     * Marks one notification read on the server. On code 0 it flags the row at pos as read,
     * redraws only that row, and lowers the stored notifycount by one, so 3 becomes 2.
     */
    private void read(final int pos, int id) {
        this.pos = pos;
        this.id = id;

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .NotifyRead(id)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                // Code 1011: re-login first, then callBack repeats read() because netType is 0.
                if (data.code == 1011) {

                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,
                            callBack)
                            .jump(loginPost, 0);
                    return;
                }
                if (data.code == 0) {
                    PushList pl = pushAdapter.getItem(pos);
                    pl.isread = true;
                    pushAdapter.notifyItemChanged(pos);
                    int pushcount = ToolFile.getInt(phone + "notifycount", 0);
                    ToolFile.putInt(phone + "notifycount", --pushcount);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, sw_layout, api2 + "LoginService/NotifyRead"));


    }

    /**
     * Selects the request callBack repeats after a re-login: 0 is read(), 1 is initData(false), 2
     * is NotifyReadAll(). Each response handler sets it just before starting ToolLogin.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    read(pos, id);
                    break;
                case 1:
                    initData(false);
                    break;
                case 2:
                    NotifyReadAll();
                    break;

            }
        }
    };

    /**
     * Marks every notification read on the server. On success it sets the stored notifycount to 0
     * and reloads page 1, so the rows show the server's read state.
     */
    private void NotifyReadAll() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .NotifyReadAll()
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse globalResponse) {
                if (globalResponse.code == 1011) {

                    netType = 2;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,
                            callBack)
                            .jump(loginPost, 0);
                    return;
                }
                if (globalResponse.code == 0) {
                    ToolFile.putInt(phone + "notifycount", 0);
                    pageNumber = 1;
                    initData(true);
                } else {
                    ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                }
            }
        }
                , activity, true, sw_layout, api2 + "LoginService/NotifyReadAll"));
    }

    /**
     * The first load after setup always starts at page 1.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);

    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_bdate, R.id.tv_edate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // Back applies the reverse transition before finishing.
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                NotifyReadAll();
                break;
            case R.id.tv_bdate:
                // Each date field opens a picker that reports through mMyHandler, with what 99 for
                // the start date and 100 for the end date.
                TimePickerHelp.showDatePicker(this, tv_bdate, mMyHandler, 99);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePicker(this, tv_edate, mMyHandler, 100);
                break;
        }
    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, hides it after 30 ms and reloads page 1.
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
     * Sends the current range and pageNumber with a fixed page size of 20, then handles re-login,
     * success or error.
     */
    private void initData(boolean isRefresh) {
        pushListPost.bdate = bdate;
        pushListPost.edate = edate;
        pushListPost.pageindex = pageNumber;
        pushListPost.pagesize = 20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .PushList(pushListPost)
                .map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PushList>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PushList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PushList>> data) {
                if (data.code == 1011) {

                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2,
                            callBack)
                            .jump(loginPost, 0);
                    return;
                }
                if (data.code == 0) {
                    // totalcount is taken only from the page-1 response, and load-more compares
                    // the row count against it.
                    if (pageNumber == 1) {
                        totalcount = data.totalcount;
                    }
                    source(data.data);
                } else {
                    // A failed later page steps pageNumber back, so the next load-more asks for
                    // the same page again. For example, a failing page 3 leaves pageNumber at 2,
                    // and the next attempt raises it to 3. A failed page 1 leaves the rows as they
                    // were.
                    if (pageNumber > 1) {
                        pageNumber--;
                        pushAdapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, sw_layout, api2 + "LoginService/PushList"));

    }

    /**
     * Applies one page of results. A null or empty result on page 1 clears the rows and stops the
     * spinner, and any empty result ends load-more. A filled page 1 replaces the rows, while later
     * pages are appended and the loading footer is released; 20 rows plus a page of 5 gives 25.
     */
    private void source(ArrayList<PushList> list) {
        if (list == null || list.size() == 0) {
            if (pageNumber == 1) {
                pushAdapter.setNewData(new ArrayList<PushList>());
                sw_layout.setRefreshing(false);
            }
            pushAdapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                pushAdapter.setNewData(list);
            } else {
                pushAdapter.addData(list);
                pushAdapter.loadMoreComplete();
            }
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activtiy_push;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * Binds one notification per row: title, updatetime formatted by geTime2, and content, each
     * turned into text by concatenating it with an empty string.
     */
    public class PushAdapter extends BaseQuickAdapter<PushList, BaseViewHolder> {

        public PushAdapter(int layoutResId, List<PushList> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, PushList pushList) {
            if (pushList == null || helper == null) {
                return;
            }
            helper.setText(R.id.tv_notifytype, "" + pushList.title);
            helper.setText(R.id.tv_updatetime, "" + ToolString.getInstance().geTime2(pushList.updatetime));
            helper.setText(R.id.tv_content, "" + pushList.content);

            TextView tv_read = (TextView) helper.convertView.findViewById(R.id.tv_read);
            // Read rows get the bgc6 background and unread rows the red one, each with its
            // matching label.
            if (pushList.isread) {
                tv_read.setText("已读");
                tv_read.setBackgroundColor(PushListActivity.this.getContext().getResources().getColor(R.color.bgc6));
            } else {
                tv_read.setText("未读");
                tv_read.setBackgroundColor(PushListActivity.this.getContext().getResources().getColor(R.color.red));
            }
        }

        /**
         * Item ids equal the adapter position.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * Picker results arrive as messages whose data bundle holds the chosen date under popvalue.
     * what 99 sets bdate and what 100 sets edate, and both reload from page 1.
     */
    private class MyHandler extends Handler {
        @Override
        public void dispatchMessage(Message msg) {
            if (null == msg) {
                return;
            }
            // The base dispatch runs first, so any callback or handleMessage sees the message
            // before the range changes.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 99:
                    Bundle bundle = msg.getData();
                    // A message without popvalue leaves the range and the list unchanged.
                    if (bundle.getString("popvalue") == null) {
                        return;
                    }
                    bdate = bundle.getString("popvalue");
                    pageNumber = 1;
                    initData(true);
                    break;
                case 100:
                    bundle = msg.getData();
                    if (bundle.getString("popvalue") == null) {
                        return;
                    }
                    edate = bundle.getString("popvalue");
                    pageNumber = 1;
                    initData(true);
                    break;
            }
        }
    }
}
