/*
 * Lists uploaded orders of one type and lets the user select several and merge them into one stock
 * check. initView builds the adapter and its click handling, and doBusiness loads the list through
 * initData. Tapping a row toggles the row's check flag and its id in checks, and the save button
 * sends the selected ids through checkMerge. Both network calls share netType and callBack: on
 * code 1011 each records which call to repeat, then starts ToolLogin with the stored login, and
 * callBack re-runs that call. A successful merge returns RESULT_OK and closes the screen.
 */
package cn.dradafen.www.pad.view.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CheckMerge;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CheckMergeActivity extends BaseActivity {

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;
    /**
     * Request body of the last merge, kept in a field so callBack can resend the same body.
     */
    private CheckMerge checkMerge = null;
    private CheckMergeAdapter stayListAdapter;
    /**
     * Ids of the selected orders as strings, in tap order and without duplicates; cleared whenever
     * a new list is loaded.
     */
    private ArrayList<String> checks;

    /**
     * Starts the screen for a result from a fragment, but skips the start when CheckMergeActivity
     * is already the top activity, so repeated taps do not stack copies. The result arrives in the
     * fragment's onActivityResult with requestCode.
     */
    public static void start(Fragment context, int requestCode) {
        Intent intent = new Intent(context.getActivity(), CheckMergeActivity.class);
        context.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivityForResult(intent, requestCode);
        } else if (!(MyApplication.getInstance().activityTop() instanceof CheckMergeActivity)) {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_checkhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("合并盘点");
        WindowUtils.showRight(this);

        checks = new ArrayList<>();

        setListener();
        ArrayList<OrderUpList> orderList = new ArrayList<>();
        // The cost-price permission is read once here and passed to the adapter, which uses it
        // when formatting each row's amount.
        boolean product_costprice = permisstionsUtils.getPermissions("product_costprice");
        stayListAdapter = new CheckMergeAdapter(R.layout.item_stay_listhd, orderList, product_costprice);

        MyLinearLayoutManager customLinearLayoutManager = new MyLinearLayoutManager(this);
        customLinearLayoutManager.setSmoothScrollbarEnabled(true);
        customLinearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(customLinearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(stayListAdapter);
        stayListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OrderUpList> list = stayListAdapter.getData();
                // Ignores a click position beyond the current data, treating a null list as empty.
                if (position < (list != null ? list : new ArrayList<OrderUpList>()).size())
                    onViewClick(stayListAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void doBusiness() {
        initData(true);
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        // Clearing the adapter data and dropping these references lets the list, selections and
        // merge body be released with the activity.
        if (stayListAdapter != null) {
            stayListAdapter.setNewData(null);
        }
        stayListAdapter = null;
        checks = null;
        checkMerge = null;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick({R.id.ll_back, R.id.ll_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.ll_save:
                // Merging needs at least one selected order; otherwise a dialog tells the user to
                // select documents. checktype 2 is sent as-is with the ids.
                if (checks != null && checks.size() != 0) {
                    checkMerge = new CheckMerge();
                    checkMerge.setIds(checks);
                    checkMerge.setChecktype(2);
                    checkMerge();

                } else {
                    ToolDialog.dialogShow(this, "合并盘点需要选择单据");
                }
                break;
        }
    }

    /**
     * Records which request got code 1011: 0 for the list load, 1 for the merge. callBack reads it
     * to choose the request to repeat, so each request sets it before starting ToolLogin.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0: {
                    // The repeated list load passes false, while the first load and
                    // pull-to-refresh pass true.
                    initData(false);
                    break;
                }
                case 1: {
                    checkMerge();
                    break;
                }
            }
        }
    };

    /**
     * Posts the current checkMerge body, which must already be built, as the save button does.
     * Code 0 ends the screen and 1011 triggers re-login with netType 1. Any other code shows the
     * server's message in a dialog and keeps the selections.
     */
    private void checkMerge() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).checkMerge(checkMerge).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 1;
                            String ld = ToolFile.getString("loginPost");
                            LoginPost login = ToolGson.getInstance().jsonToBean(ld, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (globalResponse.code == 0) {
                            Intent intent = new Intent();
                            // RESULT_OK tells the caller the merge
                            // succeeded.
                            setResult(RESULT_OK, intent);
                            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                            finish();
                        } else {
                            ToolDialog.dialogNetShow(CheckMergeActivity.this, globalResponse.code, globalResponse.message);
                        }
                    }
                }, this, true, api2 + "OrderCheck/Merge"));
    }

    private void setListener() {
        // A pull-to-refresh hides the spinner after 30 ms and then reloads the list from the first
        // page.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
                            initData(true);
                        }
                    }, 30);

                }
            }
        });
    }

    /**
     * Each call asks for the first page of up to 100 orders of type 3 with empty date bounds, so
     * at most 100 orders can be listed and merged.
     */
    private void initData(boolean isCainCangServer) {
        OrderUpPost post = new OrderUpPost();
        post.ordertype = 3;
        post.isauto = false;
        post.bdate = "";
        post.edate = "";
        post.pageindex = 1;
        post.pagesize = 100;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).List_V1(post).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<OrderUpList>> globalResponse) {
                        if (globalResponse.code == 1011) {
                            netType = 0;
                            // token失效 重新登录获取token
                            String ld = ToolFile.getString("loginPost");
                            LoginPost login = ToolGson.getInstance().jsonToBean(ld, LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(login, 0);
                        } else if (globalResponse.code == 0) {
                            ArrayList<OrderUpList> orderList = globalResponse.data;
                            source(orderList);
                        } else {
                            ToolDialog.dialogNetShow(CheckMergeActivity.this, globalResponse.code, globalResponse.message);
                        }
                    }
                }, this, true, sw_layout, api2 + "OrderUp/List"));
    }

    /**
     * Replaces the list with the server result, treating null as empty. checks is cleared because
     * ids picked in the previous list may not exist in the new one; the rows' check flags come
     * from the new data.
     */
    private void source(ArrayList<OrderUpList> orderList) {
        if (orderList == null) {
            orderList = new ArrayList<>();
        }
        if (checks != null) checks.clear();
        stayListAdapter.setNewData(orderList);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 多选
     */
    public void onViewClick(OrderUpList list) {
        if (stayListAdapter != null) {
            ArrayList<OrderUpList> orderUpLists = (ArrayList<OrderUpList>) stayListAdapter.getData();
            // The item is found by the position that convert stored on it, not by the click
            // position. Example: tapping the third row reads p = 2 and flips that item's flag. If
            // its id is 57, "57" is added to checks; tapping again flips the flag back and removes
            // "57".
            int p = list.getPosition();
            boolean check = list.isCheck();
            orderUpLists.get(p).setCheck(!check);
            String id = list.getId() + "";
            if (checks == null) {
                checks = new ArrayList<>();
            }
            if (ischeck(id)) {
                checks.remove(id);
            } else {
                checks.add(id);
            }
            // Setting the same list again makes the adapter redraw every row, so the changed check
            // icon appears.
            stayListAdapter.setNewData(orderUpLists);
        }
    }

    /**
     * Linear string-equality search over checks, comparing against the strings built in
     * onViewClick.
     */
    private boolean ischeck(String id) {
        for (String s : checks) {
            if (s.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Binds one order per row. Each bind also stores the row's layout position on the item, and
     * onViewClick later uses it to find the item to toggle.
     */
    private class CheckMergeAdapter extends BaseQuickAdapter<OrderUpList, BaseViewHolder> {
        private boolean product_costprice = false;

        public CheckMergeAdapter(int layoutResId, List<OrderUpList> data, boolean product_costprice) {
            super(layoutResId, data);
            this.product_costprice = product_costprice;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderUpList item) {
            if (item == null) return;
            if (helper == null) return;
            item.setPosition(helper.getLayoutPosition());
            // Shortens the three kinds of check name to the plain one and falls back to it when
            // there is no client name; for example, sname "A" with client name "门店盘点" shows
            // "A(盘点)".
            String string = item.getClientname() != null
                    ? item.getClientname().replace("部分盘点", "盘点")
                    .replace("门店盘点", "盘点")
                    .replace("部门分盘点", "盘点") : "盘点";
            helper.setText(R.id.tv_clientname, item.sname + "(" + string + ")");
            helper.setText(R.id.tv_qan, "合计: " + item.getTotalquantity());
            // The actual amount is divided by 1000 before formatting, so 12345 is passed as
            // 12.345, together with the cost-price permission.
            helper.setText(R.id.tv_amount, "" + ToolString.getInstance().getCPriceFromPermosstion2Show(
                    3, product_costprice, item.getActamount() / 1000.0));

            ImageView iv_del = helper.itemView.findViewById(R.id.iv_del);
            // The background is cleared so only the checked or unchecked icon set below shows,
            // following the item's check flag.
            iv_del.setBackground(null);
            int resid = item.isCheck() ? R.drawable.icon_checked : R.drawable.iconyuanweixuanzhong;
            helper.setImageResource(R.id.iv_del, resid);

            helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(item.getUptime()));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

    }
}
