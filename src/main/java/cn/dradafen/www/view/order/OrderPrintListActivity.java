/*
 * Shows the print history of one order in a pull-to-refresh list. start() opens the screen with
 * the order id as the "oguid" extra. initView reads that id, wires the refresh listener and
 * attaches an adapter over an empty list, and doBusiness then runs the first load through
 * initdata. Each load asks the server for that id's print records and replaces the whole list on
 * success, and swipe-to-refresh simply repeats the load. destroy drops pending handler work, the
 * adapter data and the id.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.PrintOrder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印操作记录
 */
public class OrderPrintListActivity extends BaseActivity {

    /**
     * These four views are assigned by OrderPrintListActivity_ViewBinding from the layout ids in
     * the annotations, and its unbind sets them back to null.
     */
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private OrderPrintListAdapter adapter;
    /**
     * Order id read from the launching intent. It is the only argument of the orderprintlist
     * request, and destroy clears it.
     */
    String oguid;

    public static void start(Activity activity, String oguid) {
        Intent intent = new Intent(activity, OrderPrintListActivity.class);
        intent.putExtra("oguid", oguid);
        // The transition is set before startActivity is reached. The launch is skipped when the
        // application's top activity is already this screen, so a second call does not stack a
        // duplicate.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrderPrintListActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void resume() {
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("打印记录");
        oguid = getIntent().getStringExtra("oguid");
        setListener();
        ArrayList<PrintOrder> printOrders = new ArrayList<>();
        adapter = new OrderPrintListAdapter(R.layout.item_printorder, printOrders);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        initdata();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // Passing null empties the adapter's rows before the reference itself is dropped.
        if (adapter != null) adapter.setNewData(null);
        adapter = null;
        oguid = null;
    }

    /**
     * Created with the activity; destroy removes any pending callbacks and messages, then nulls
     * it.
     */
    private Handler handler = new Handler();

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown at once and hidden after a 30 ms delay, just before the
                // reload starts, so it does not stay up while the request runs.
                sw_layout.setRefreshing(true);//设置正在刷新数据
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);//取消正在刷新
                            }
                            initdata();
                        }
                    }, 30L);
                }
            }
        });
    }

    /**
     * 查询列表
     */
    private void initdata() {
        // Fetches the records for oguid. HttpResultFuncAll maps the response before
        // ProgressSubscriber passes it to onNext, with this activity as context and the request
        // path given as the last argument.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .orderprintlist(oguid
                ).map(new HttpResultFuncAll<GlobalResponse<ArrayList<PrintOrder>>>())
                , new ProgressSubscriber<GlobalResponse<ArrayList<PrintOrder>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintOrder>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<PrintOrder>> printOrderGlobalResponse) {
                // Code 0 counts as success. A null data field becomes an empty list, so setNewData
                // clears old rows instead of keeping them. Any other code shows the server's code
                // and message in a dialog and leaves the current list unchanged.
                if (0 == printOrderGlobalResponse.code) {
                    ArrayList<PrintOrder> list = printOrderGlobalResponse.data;
                    if (list == null) list = new ArrayList<>();
                    adapter.setNewData(list);
                } else {
                    ToolDialog.dialogNetShow(OrderPrintListActivity.this, printOrderGlobalResponse.code, printOrderGlobalResponse.message);
                }
            }
        }, OrderPrintListActivity.this, true, api2 + "/order/orderprintlist"));
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 列表适配器
     */
    private class OrderPrintListAdapter extends BaseQuickAdapter<PrintOrder, BaseViewHolder> {
        public OrderPrintListAdapter(int i, List<PrintOrder> data) {
            super(i,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrintOrder item) {
            // The layout position is stored on the item and then drives row striping: positions 0,
            // 2 and 4 get the bgf3 color, while 1, 3 and 5 get white.
            if (item == null || helper == null) return;
            item.setPos(helper.getLayoutPosition());
            // The print time goes through ToolString.geTime before being joined with the name and
            // the bracketed mobile number into one sentence.
            helper.setText(R.id.tv_print_name, item.getName() + " (" + item.getMobile() + ") 于 " + ToolString.getInstance().geTime(item.getPrinttime()) + " 进行了打印操作 ");
            View parent = helper.getView(R.id.rl_item);
            if (item.getPos() % 2 == 0) {
                parent.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                parent.setBackgroundColor(Color.WHITE);
            }
        }
    }
}
