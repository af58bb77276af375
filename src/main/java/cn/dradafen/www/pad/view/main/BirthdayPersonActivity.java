/*
 * Lists people with birthdays between two month-day dates, fetched page by page into a
 * RecyclerView with pull-to-refresh and load-more. initView sets the date range, the handler, the
 * swipe listener and the adapter, and doBusiness loads page 1. Every load goes through initData,
 * which reads the shared pageNumber, bdate and edate fields, so callers set those first. A picked
 * date reaches MyHandler, which updates the range and reloads from page 1. Scrolling to the end
 * raises pageNumber until the loaded count reaches totalcount.
 */
package cn.dradafen.www.pad.view.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.BirthdayPersonList;
import cn.dradafen.www.view.modle.LoginPost;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BirthdayPersonActivity extends BaseActivity {
    View.OnTouchListener touchListener = l; // 记下触摸坐标，日期弹窗按坐标定位


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_bdate)
    TextView tvBdate;
    @BindView(R.id.tv_edate)
    TextView tvEdate;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout swLayout;
    private BirthdayPersonListAdapter adapter;
    /**
     * 1-based page index sent to the server; only page 1 replaces the list, stores totalcount and
     * stops the spinner, while later pages append.
     */
    private int pageNumber = 1;
    private MyHandler mMyHandler;
    /**
     * These literals are replaced in initView by values based on the current date.
     */
    private String bdate = "11-23";
    private String edate = "12-30";
    /**
     * Read by callBack; the only assignment shown sets it to 0, in the branch that hands off to
     * ToolLogin.
     */
    private int netType = 0;
    /**
     * Passed to ToolLogin; when called, it repeats the current request with the same pageNumber
     * and dates.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) initData(true);
        }
    };

    @Override
    public void destroy() {
        super.destroy();
        // Emptying the adapter releases the row data, and removing the handler's pending posts
        // stops the delayed refresh runnable from running after destroy.
        if (adapter != null) adapter.setNewData(null);
        pageNumber = 0;
        bdate = null;
        edate = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }

    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BirthdayPersonActivity.class);
        // Skips the launch when this activity is already on top, so repeated taps don't stack
        // copies; a null top activity still launches.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BirthdayPersonActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_edate, R.id.tv_bdate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();

                break;
            case R.id.tv_bdate:
                // 99 and 100 mark which field the picked date belongs to; MyHandler switches on
                // the same codes, so the two places must match.
                TimePickerHelp.showDatePickerMY(BirthdayPersonActivity.this, tvBdate, mMyHandler, 99, x, y);
                break;
            case R.id.tv_edate:
                TimePickerHelp.showDatePickerMY(BirthdayPersonActivity.this, tvEdate, mMyHandler, 100, x, y);
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_birthdaypersonhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("生日列表");
        WindowUtils.showRight300(this);
        // bdate is today's month-day; edate comes from ToolDateTime applied to bdate with 30, and
        // both are shown in their TextViews.
        bdate = ToolDateTime.getInstance().getdateMMDD();
        edate = ToolDateTime.getInstance().getMMDDBefore(bdate, 30);
        tvBdate.setText(bdate);
        tvEdate.setText(edate);
        tvBdate.setOnTouchListener(touchListener);
        tvEdate.setOnTouchListener(touchListener);
        // Created before setListener and the adapter, because the swipe listener posts to it and
        // the date pickers are given it.
        mMyHandler = new MyHandler();
        setListener();


        List<BirthdayPersonList> listBeans = new ArrayList<>();
        adapter = new BirthdayPersonListAdapter(R.layout.item_birthdaypersonhd, listBeans);
        // Runs at the end of the list. With totalcount 95 and 80 rows loaded, pageNumber goes from
        // 2 to 3 and the last 15 rows are fetched; once 95 rows are loaded, 95 > 95 is false and
        // load more is turned off.
        adapter.setOnLoadMoreListener(() -> {
            if (adapter != null && adapter.getData() != null) {
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initData(true);
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rlList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(layoutManager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    private void setListener() {
        swLayout.setOnRefreshListener(() -> {
            swLayout.setRefreshing(true);
            // Stops the swipe spinner after 30 ms, then reloads page 1 with the current dates.
            mMyHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (swLayout != null) swLayout.setRefreshing(false);
                    pageNumber = 1;
                    initData(true);
                }
            }, 30);
        });

    }

    @Override
    public void resume() {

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
    public void doBusiness() {
        // pageNumber is still 1 here, so this response replaces the empty list and sets
        // totalcount.
        initData(true);
    }

    private void initData(boolean refresh) {
        // Asks for one page of 40 rows in the bdate to edate range, with pageNumber sent as a
        // string (page 2 becomes "2"); the response is mapped by HttpResultFuncAll before onNext
        // sees it.
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                        .BirthdayPerson(pageNumber + "", "40", bdate, edate)
                        .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<BirthdayPersonList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<BirthdayPersonList>> listGlobalResponse) {
                        // Code 1011 leaves the list untouched; the stored "loginPost" JSON is
                        // parsed into a LoginPost and handed to ToolLogin along with callBack,
                        // which can repeat this request.
                        if (listGlobalResponse.code == 1011) {
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin tool = new ToolLogin(null, 2, callBack);
                            tool.jump(loginPost, 0);
                        } else if (listGlobalResponse.code == 0) {
                            ArrayList<BirthdayPersonList> birthdayPersonList = listGlobalResponse.data;
                            // totalcount is read only from the first page, so later pages cannot
                            // change the load-more limit.
                            if (pageNumber == 1) totalcount = listGlobalResponse.totalcount;
                            // Null or empty page: on page 1 the list is cleared and the spinner
                            // stopped, and on any page loadMoreEnd marks that nothing more will
                            // come.
                            if (birthdayPersonList == null || birthdayPersonList.size() == 0) {
                                if (pageNumber == 1) {
                                    ArrayList<BirthdayPersonList> listBeans = new ArrayList<>();
                                    adapter.setNewData(listBeans);
                                    swLayout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                            } else {
                                // Page 1 replaces the data and stops the spinner; later pages
                                // append and call loadMoreComplete so the adapter can ask for the
                                // next page.
                                if (pageNumber == 1) {
                                    swLayout.setRefreshing(false);
                                    adapter.setNewData(birthdayPersonList);
                                } else {
                                    adapter.addData(birthdayPersonList);
                                    adapter.loadMoreComplete();
                                }
                            }
                        } else {
                            // Any other code keeps the current rows and shows a dialog with the
                            // code and message.
                            ToolDialog.dialogNetShow(BirthdayPersonActivity.this, listGlobalResponse.code, listGlobalResponse.message);
                        }
                    }

                }, this, true, api2 + "client/BirthdayList"));
    }

    /**
     * Inner, non-static class, so its handling of picker results writes straight into the
     * activity's fields and calls initData.
     */
    private class MyHandler extends Handler {


        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first; then the what code picks the field, with 99 for the
            // start date and 100 for the end date.
            super.dispatchMessage(msg);
            int what = msg.what;
            Bundle bundle = msg.getData();
            switch (what) {
                case 99:
                    // A null popvalue is ignored; otherwise the picked value is shown, stored as
                    // the range end and the list is reloaded from page 1.
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        tvBdate.setText(value);
                        pageNumber = 1;
                        bdate = value;
                        initData(true);
                    }
                    break;
                case 100:
                    if (bundle.getString("popvalue") != null) {
                        String value = bundle.getString("popvalue");
                        tvEdate.setText(value);
                        pageNumber = 1;
                        edate = value;
                        initData(true);
                    }
                    break;
            }
        }
    }


    public class BirthdayPersonListAdapter extends BaseQuickAdapter<BirthdayPersonList, BaseViewHolder> {

        public BirthdayPersonListAdapter(int layoutResId, List<BirthdayPersonList> datas) {
            super(layoutResId, datas);
        }

        @Override
        protected void convert(BaseViewHolder holder, final BirthdayPersonList item) {
            if (item == null || holder == null) return;
            View view1 = holder.getView(R.id.rl_item);
            // Rows are striped by layout position: positions 0, 2 and 4 get bgf3, and odd
            // positions get white.
            if (holder.getLayoutPosition() % 2 == 0) {
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
            holder.setText(R.id.tv_birthday, ToolString.getInstance().geTime3(item.getBirthday()));
            // Joins clientname and name with " / "; string concatenation prints a null part as
            // "null".
            holder.setText(R.id.tv_name, item.getClientname() + " / " + item.getName());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }
}
