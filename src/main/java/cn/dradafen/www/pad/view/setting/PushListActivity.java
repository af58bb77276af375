/*
 * Shows notices for a date range, 20 rows per page, with pull-to-refresh, load-more, mark-one-read
 * and mark-all-read requests. initView sets the starting range, fills pushListPost, builds
 * PushAdapter and clears the stored push entry, and doBusiness then loads page 1 through initData.
 * initData hands its rows to source(), which replaces the list for page 1 and appends later pages.
 * Tapping an unread row calls read, and ll_save calls NotifyReadAll, and both keep the per-phone
 * notifycount in ToolFile up to date. Each request answers code 1011 by setting netType and
 * starting a re-login, and callBack then repeats that request.
 */
package cn.dradafen.www.pad.view.setting;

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
import cn.dradafen.www.pad.widget.dialog.PopDialogDate;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PushList;
import cn.dradafen.www.view.modle.PushListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */

public class PushListActivity extends BaseActivity {

    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;

    /**
     * Set in initView and used as the context for dialogs and subscribers; destroy nulls it.
     */
    private PushListActivity activity;
    private String cguid;

    /**
     * One-based page sent as pageindex: every reload resets it to 1, load-more raises it, and it
     * is lowered again when a later page fails.
     */
    private int pageNumber = 1;

    /**
     * Picks the request callBack repeats after re-login: 0 for read, 1 for initData and 2 for
     * NotifyReadAll.
     */
    private int netType = 0;
    private PushAdapter pushAdapter;
    /**
     * One request object reused for every page; initData rewrites its dates, page index and size
     * before each call.
     */
    private PushListPost pushListPost;
    /**
     * Current range, shown in tv_date as bdate 到 edate and copied into pushListPost on each load.
     */
    private String bdate, edate;
    /**
     * Position and notice id from the last read call, kept so callBack can repeat it after a
     * re-login.
     */
    int pos, id;

    @Override
    public int bindLayout() {
        return R.layout.activtiy_pushhd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    /**
     * Starts the screen and overrides the transition only when the top activity is not already a
     * PushListActivity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PushListActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof PushListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }


    @Override
    public void resume() {


    }

    /**
     * Empties the adapter before dropping it and the activity reference, so late callbacks find
     * null.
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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight300(this);//显示右边
        //关闭右测消息栏
        Activity activityTop2 = MyApplication.getInstance().getActivityTop2();
        // If getActivityTop2 returns a PushListActivity, that instance is finished, so opening
        // this one replaces it.
        boolean isClose = activityTop2 instanceof PushListActivity;
        if (isClose) {
            activityTop2.finish();
        }
        mMyHandler = new MyHandler();
        // Both cguid and pushListPost.cguid are read from ToolFile under the phone-prefixed key.
        cguid = ToolFile.getString(phone + "cguid");
        // bdate comes from getdateOlderMonth(-6) and edate from getdate(), and together they form
        // the starting range.
        bdate = ToolDateTime.getInstance().getdateOlderMonth(-6);
        edate = ToolDateTime.getInstance().getdate();
        tv_date.setText(bdate + " 到 " + edate);
        tv_date.setOnTouchListener(l);
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("通知中心");
        pushListPost = new PushListPost();
        pushListPost.bdate = bdate;
        pushListPost.edate = edate;
        pushListPost.mobile = phone;
        pushListPost.cguid = ToolFile.getString(phone + "cguid");
        activity = this;
        setListener();

        ArrayList<PushList> items = new ArrayList<>();
        pushAdapter = new PushAdapter(R.layout.item_pushhd, items);
        // Load-more pages on while fewer rows are held than totalcount: with totalcount 45 and 40
        // rows loaded, pageNumber goes from 2 to 3 and page 3 is requested, and at 45 rows
        // load-more is switched off.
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
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                // The position is checked against the item count, and rows already read are
                // skipped, so only unread ones reach the server.
                if (position < pushAdapter.getItemCount()) {
                    PushList item = pushAdapter.getItem(position);
                    if (!item.isread) {
                        read(position, item.id);
                    }
                }

            }
        });
        MyLinearLayoutManager linearLayoutManager1 = new MyLinearLayoutManager(activity);
        linearLayoutManager1.setSmoothScrollbarEnabled(true);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager1);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(pushAdapter);

        // Clears the phone's stored push entry once the list is opened.
        ToolFile.putString(phone + "push", null);
    }

    /**
     * Marks one notice read on the server, saving position and id first so callBack can repeat the
     * call after a 1011 re-login.
     */
    private void read(final int position, int id) {
        pos = position;
        this.id = id;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).NotifyRead(id).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // On success only the tapped row is updated and redrawn, and the
                            // stored notifycount is lowered by one.
                            pushAdapter.getItem(position).isread = true;
                            pushAdapter.notifyItemChanged(position);
                            int notifycount = ToolFile.getInt(phone + "notifycount", 0);
                            notifycount--;
                            ToolFile.putInt(phone + "notifycount", notifycount);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, sw_layout, api2 + "LoginService/NotifyRead"));
    }

    /**
     * Marks every notice read; on code 0 the stored notifycount is set to 0 and the list reloads
     * from page 1 so the rows show as read.
     */
    private void NotifyReadAll() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).NotifyReadAll().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse result) {
                        if (result.code == 1011) {
                            netType = 2;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            ToolFile.putInt(phone + "notifycount", 0);
                            pageNumber = 1;
                            initData(true);
                        } else {
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }
                    }
                }, activity, true, sw_layout, api2 + "LoginService/NotifyReadAll"));
    }

    /**
     * Inner class so that convert can reach the activity's context for row colours; each row shows
     * the title, the formatted updatetime and the content.
     */
    public class PushAdapter extends BaseQuickAdapter<PushList, BaseViewHolder> {

        public PushAdapter(int layoutResId, List<PushList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder myViewHolder, PushList item) {
            if (item != null && myViewHolder != null) {
                // Prefixing the empty string turns every value into a String, so a null title or
                // content shows as the text null.
                myViewHolder.setText(R.id.tv_notifytype, "" + item.title);
                myViewHolder.setText(R.id.tv_updatetime, "" + ToolString.getInstance().geTime2(item.updatetime));
                myViewHolder.setText(R.id.tv_content, "" + item.content);
                TextView r = myViewHolder.convertView.findViewById(R.id.tv_read);
                // The read label and its background switch between the bgc6 colour for read rows
                // and red for unread rows.
                if (item.isread) {
                    r.setText("已读");
                    r.setBackgroundColor(PushListActivity.this.getContext().getResources().getColor(R.color.bgc6));

                } else {
                    r.setText("未读");
                    r.setBackgroundColor(PushListActivity.this.getContext().getResources().getColor(R.color.red));

                }
            }

        }

        /**
         * Item ids are row positions, so an id changes when rows shift.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    private MyHandler mMyHandler;

    /**
     * Runs the base dispatch first, then what 99 sets bdate and what 100 sets edate from the
     * bundle's popvalue and reloads page 1; a null popvalue or any other what leaves the state
     * unchanged.
     */
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle data = msg.getData();
            switch (what) {
                case 99:
                    if (data.getString("popvalue") != null) {
                        bdate = data.getString("popvalue");
                        pageNumber = 1;
                        initData(true);
                    }
                    break;
                case 100:
                    if (data.getString("popvalue") != null) {
                        edate = data.getString("popvalue");
                        pageNumber = 1;
                        initData(true);
                    }
                    break;

            }
        }
    }


    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);

    }

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.tv_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The back transition is set before finish so it applies to this exit.
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.ll_save:
                NotifyReadAll();
                break;
            case R.id.tv_date:
                // The date dialog opens with the current range, and its callback stores both
                // dates, updates tv_date and reloads from page 1.
                PopDialogDate popDialogDate = new PopDialogDate(this, bdate, edate, new PopDialogDate.DateBack() {
                    @Override
                    public void date(String bdate, String edate) {
                        PushListActivity.this.bdate = bdate;
                        PushListActivity.this.edate = edate;
                        PushListActivity.this.tv_date.setText(PushListActivity.this.bdate + " 到 " + PushListActivity.this.edate);
                        pageNumber = 1;
                        initData(true);
                    }
                });
                popDialogDate.showUp(tv_date);
                break;

        }
    }

    /**
     * A pull shows the spinner, and a Runnable posted 30 ms later hides it and reloads page 1; the
     * check inside the Runnable covers the view being unbound during the delay.
     */
    private void setListener() {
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
     * Sends pushListPost with the current range, pageNumber and a page size of 20, and sw_layout
     * is handed to the subscriber along with the request.
     */
    private void initData(final boolean isAnima) {
        pushListPost.bdate = bdate;
        pushListPost.edate = edate;
        pushListPost.pageindex = pageNumber;
        pushListPost.pagesize = 20;

        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PushList(pushListPost).map(new HttpResultFuncAll<ArrayList<PushList>>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<PushList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PushList>> result) {

                        if (result.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (result.code == 0) {
                            // totalcount is taken only from the first page, so later pages cannot
                            // move the limit that load-more checks.
                            if (pageNumber == 1) {
                                totalcount = result.totalcount;
                            }
                            source(result.data);
                        } else {
                            // A failed later page steps pageNumber back and marks load-more
                            // failed, so the next scroll requests the same page again; page 1
                            // failures only show the dialog.
                            if (pageNumber > 1) {
                                pageNumber--;
                                pushAdapter.loadMoreFail();
                            }
                            ToolDialog.dialogNetShow(activity, result.code, result.message);
                        }

                    }
                }, activity, true, sw_layout, api2 + "LoginService/PushList"));
    }

    /**
     * Run by ToolLogin after a re-login and repeats the request named by netType; read reuses the
     * saved pos and id.
     */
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
     * An empty or null result on page 1 replaces the list with an empty one, and load-more ends
     * for any empty result. Rows on page 1 replace the data, while rows on later pages are
     * appended and finish the current load-more round.
     */
    private void source(ArrayList<PushList> source) {
        if (source == null || source.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<PushList> items = new ArrayList<>();
                pushAdapter.setNewData(items);
                sw_layout.setRefreshing(false);
            }
            pushAdapter.loadMoreEnd();
        } else {
            if (pageNumber == 1) {
                sw_layout.setRefreshing(false);
                pushAdapter.setNewData(source);
            } else {
                pushAdapter.addData(source);
                pushAdapter.loadMoreComplete();
            }
        }
    }


}
