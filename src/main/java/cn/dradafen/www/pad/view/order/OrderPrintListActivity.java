/*
 * Shows the print history of one order, whose id arrives as the "oguid" intent extra. initView
 * sets up the title, pull-to-refresh and an empty list adapter, and then doBusiness requests the
 * list from the server. A successful reply replaces the adapter's rows, while any error code shows
 * a dialog and leaves the rows as they were. Pulling the list down runs the same request again
 * after a short delay, and destroy cancels pending handler work and drops the adapter and the
 * order id.
 */
package cn.dradafen.www.pad.view.order;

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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.PrintOrder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderPrintListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    /**
     * Order id sent with every list request; it is null if the caller left out the extra.
     */
    String oguid;

    private Handler handler = new Handler();

    public static void start(Activity context, String oguid) {
        Intent intent = new Intent(context, OrderPrintListActivity.class).putExtra("oguid", oguid);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when this screen is already the top activity, so repeated taps do not
        // stack duplicate copies.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrderPrintListActivity)) {
            context.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("打印记录");
        WindowUtils.showRight(this);

        // Read here, before doBusiness calls initdata, so the first request already carries the
        // id.
        oguid = getIntent().getStringExtra("oguid");

        setListener();
        ArrayList<PrintOrder> list = new ArrayList<>();
        // The list starts empty, and rows appear only when a reply from initdata calls setNewData.
        adapter = new OrderPrintListAdapter(R.layout.item_printorderhd, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);


    }

    @Override
    public void doBusiness() {

        initdata();
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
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

    @Override
    public void destroy() {
        super.destroy();
        if (handler != null) {
            // Drops every callback and message still queued on this handler before the reference
            // is cleared.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (adapter != null) {
            // Empties the list before the adapter reference is released.
            adapter.setNewData(null);
        }
        adapter = null;
        oguid = null;
    }

    private OrderPrintListAdapter adapter;

    /**
     * Renders each PrintOrder as one row holding a sentence about who printed and when, with a
     * background that alternates between rows.
     */
    private class OrderPrintListAdapter extends BaseQuickAdapter<PrintOrder, BaseViewHolder> {

        OrderPrintListAdapter(int layoutResId, List<PrintOrder> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PrintOrder item) {
            // A null item or holder leaves the row as it was instead of throwing.
            if (item == null || helper == null) {
                return;
            }
            // Stores the row's layout position on the item, and the colour check below reads it
            // back, so stripes follow screen order. For example, positions 0, 2 and 4 get bgf3 and
            // positions 1 and 3 get white.
            item.setPos(helper.getLayoutPosition());
            // Builds a sentence of the form "name (mobile) at <formatted print time> performed a
            // print" from the item's fields.
            String time = item.getName() + " (" + item.getMobile() + ") 于 " + ToolString.getInstance().geTime(item.getPrinttime()) + " 进行了打印操作 ";
            helper.setText(R.id.tv_print_name, time);
            View rl_item = helper.getView(R.id.rl_item);
            if (item.getPos() % 2 == 0) {
                rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                rl_item.setBackgroundColor(Color.WHITE);
            }
        }
    }

    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);

                if (sw_layout != null) {
                    // After 30 ms the spinner is hidden and the list is reloaded with the same
                    // order id.
                    sw_layout.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }

                            initdata();
                        }
                    }, 30);
                }
            }
        });
    }

    private void initdata() {

        // Calls orderprintlist on the api2 service and maps the raw reply through
        // HttpResultFuncAll. The subscriber is given this activity, the flag true and the endpoint
        // path.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .orderprintlist(oguid)
                .map(new HttpResultFuncAll<ArrayList<PrintOrder>>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<PrintOrder>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<PrintOrder>> response) {
                        // Code 0 means success. Null data is replaced by an empty list, so the
                        // adapter shows no rows instead of receiving null.
                        if (response.code == 0) {
                            ArrayList<PrintOrder> print = response.data == null ? new ArrayList<>() : response.data;
                            adapter.setNewData(print);
                        } else {
                            // Any other code shows the server's code and message in a dialog, and
                            // the rows already shown stay in place.
                            ToolDialog.dialogNetShow(OrderPrintListActivity.this, response.code, response.message);

                        }
                    }
                }, this, true, api2 + "/order/orderprintlist"));
    }


}
