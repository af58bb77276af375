/*
 * Lists up to 100 records from the order list endpoint and lets the user tick several of them,
 * then sends the ticked ids in one merge request. initView builds the adapter and click handling,
 * doBusiness loads the first page, and each row tap goes through onViewClick, which flips the
 * row's flag and keeps the checks id list in step with it. Saving wraps checks in a CheckMerge
 * request; on code 0 the screen returns RESULT_OK to its caller and closes. A 1011 code from
 * either request hands the saved login data to ToolLogin, and callBack then reruns whichever
 * request netType names.
 */
package cn.dradafen.www.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckMerge;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.OrderUpList;
import cn.dradafen.www.view.modle.OrderUpPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Both network calls funnel replies into the same callBack, so the netType field must be set
 * before ToolLogin is started.
 */
public class CheckMergeActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_save)
    LinearLayout ll_save;

    /**
     * The adapter's data list is the same list that onViewClick reads and edits in place, so row
     * flags and checks change together.
     */
    private CheckMergeAdapter stayListAdapter;

    /**
     * Holds the selected row ids as strings, in tap order. source empties it on every reload and
     * the save button sends it as the merge ids.
     */
    private ArrayList<String> checks;
    /**
     * Kept as a field rather than a local so that the callBack retry (netType 1) can resend the
     * same request body.
     */
    private CheckMerge checkMerge = null;

    /**
     * Opens this screen for result with request code 22. Nothing opens when the top activity is
     * already a CheckMergeActivity, which keeps a second copy from stacking.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, CheckMergeActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);

        if (MyApplication.getInstance().activityTop() == null) {
            context.startActivityForResult(intent, 22);
        } else if (!(MyApplication.getInstance().activityTop() instanceof CheckMergeActivity)) {
            context.startActivityForResult(intent, 22);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check;
    }

    @Override
    public void destroy() {
        super.destroy();

        // Empties the adapter before dropping the references, so the RecyclerView stops holding
        // the old rows.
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

    @Override
    public void resume() {

    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("合并盘点");

        checks = new ArrayList<>();

        setListener();

        List<OrderUpList> submitList = new ArrayList<>();
        // The permission is read once here. The adapter uses it to decide how the amount column is
        // shown.
        boolean product_costprice = permisstionsUtils.getPermissions("product_costprice");
        stayListAdapter = new CheckMergeAdapter(R.layout.item_stay_list, submitList, product_costprice);

        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);

        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);

        rl_list.setAdapter(stayListAdapter);

        // The bounds check against the current data size skips taps whose position no longer
        // exists after a reload shrank the list.
        stayListAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            List list = stayListAdapter.getData();
            int size = list == null ? 0 : list.size();
            if (position < size) {
                onViewClick(stayListAdapter.getData().get(position));
            }
        });
    }

    @Override

    public void doBusiness() {
        initData(true);
    }

    @OnClick({R.id.ll_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_save:

                // A null or empty selection stops here: a dialog is shown and no request is sent.
                if(checks == null || checks.size() == 0){
                    ToolDialog.dialogShow(this, "合并盘点需要选择单据");
                }else{

                    checkMerge = new CheckMerge();
                    checkMerge.setIds(checks);
                    // The merge request always uses checktype 2, and the selection order is kept
                    // in ids.
                    checkMerge.setChecktype(2);
                    checkMerge();
                }
                break;
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;

        }
    }

    /**
     * Tells callBack which request to repeat after re-login: 0 repeats the list load, 1 repeats
     * the merge. The value is set just before ToolLogin is started.
     */
    private int netType = 0;

    //---------------------------------保存----------------------------------------------------------

    private void checkMerge() {

        RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).checkMerge(checkMerge)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse checkListGlobalResponse) {
                                // A 1011 code records netType 1 so that the retry after login
                                // calls checkMerge again, not the list load.
                                if (checkListGlobalResponse.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else {
                                    // Only code 0 counts as success. Any other code shows the
                                    // server's code and message and leaves the screen open.
                                    if (checkListGlobalResponse.code == 0) {
                                        setResult(RESULT_OK, new Intent());
                                        finish();
                                    } else {
                                        ToolDialog.dialogNetShow(CheckMergeActivity.this, checkListGlobalResponse.code, checkListGlobalResponse.message);
                                    }
                                }
                            }
                        }, this, true, api2 + "OrderCheck/Merge"));
    }

    /**
     * Shared by both requests. Any netType value other than 0 or 1 does nothing here.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:
                    checkMerge();
                    break;
            }
        }
    };

    private void setListener() {
        // Pull-to-refresh waits 30 ms, hides the spinner, then reloads the list from page 1.
        sw_layout.setOnRefreshListener(() -> {
            sw_layout.setRefreshing(true);
            if (sw_layout != null) {

                sw_layout.postDelayed(() -> {
                    if (sw_layout != null)
                        sw_layout.setRefreshing(false);

                    initData(true);
                }, 30);
            }
        });
    }

    private void initData(boolean isLogin) {
        OrderUpPost orderUpPost = new OrderUpPost();
        // The request is fixed at ordertype 3 with empty date bounds and a single page of 100
        // rows. Records beyond the first 100 are never fetched here.
        orderUpPost.ordertype = 3;
        orderUpPost.isauto = false;
        orderUpPost.bdate = "";
        orderUpPost.edate = "";
        orderUpPost.pageindex = 1;
        orderUpPost.pagesize = 100;

        RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2).List_V1(orderUpPost)
                                .map(new HttpResultFuncAll<>()),
                        new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<OrderUpList>>>() {
                            @Override
                            public void onNext(GlobalResponse<ArrayList<OrderUpList>> submitListGlobalResponse) {
                                if (submitListGlobalResponse.code == 1011) {
                                    netType = 0;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                                } else {
                                    if (submitListGlobalResponse.code == 0) {
                                        source(submitListGlobalResponse.data);
                                    } else {
                                        ToolDialog.dialogNetShow(CheckMergeActivity.this, submitListGlobalResponse.code, submitListGlobalResponse.message);
                                    }
                                }
                            }
                        }, this, true, sw_layout, api2 + "OrderUp/List"));
    }

    /**
     * A null list is replaced with an empty one, so the adapter always gets a list and the cast in
     * onViewClick holds.
     */
    private void source(ArrayList<OrderUpList> data) {

        if (data == null) {
            data = new ArrayList<>();
        }
        // The ids selected against the previous list are dropped, so none of them can be sent with
        // the new rows.
        if (checks != null) checks.clear();
        stayListAdapter.setNewData(data);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Toggles one row. For example, tapping the row with id 57 sets its flag and makes checks
     * ["57"]; tapping it again clears the flag and removes "57", leaving checks empty.
     */
    public void onViewClick(OrderUpList itemEntity) {

        if (stayListAdapter != null) {

            // This cast holds because source always passes an ArrayList as the adapter data.
            ArrayList<OrderUpList> maps = (ArrayList<OrderUpList>) stayListAdapter.getData();

            // The position comes from convert, which stores each row's layout position on its
            // item.
            int position = itemEntity.getPosition();

            boolean isCheck = itemEntity.isCheck();
            maps.get(position).setCheck(!isCheck);

            String id = itemEntity.getId() + "";

            if (checks == null) {
                checks = new ArrayList<>();
            }
            if (ischeck(id)) {
                checks.remove(id);
            } else {
                checks.add(id);
            }

            // The same list is passed back to force every row to rebind, which redraws the tick
            // icons.
            stayListAdapter.setNewData(maps);
        }
    }

    /**
     * Matches by string equality over the whole list, the same result as checks.contains(id).
     */
    private boolean ischeck(String id) {
        for (String str : checks) {
            if (str.equals(id)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Binds one record per row: name with its type label, total quantity, amount, a tick icon and
     * a time.
     */
    private class CheckMergeAdapter extends BaseQuickAdapter<OrderUpList, BaseViewHolder> {

        boolean product_costprice;

        public CheckMergeAdapter(int layoutResId, List<OrderUpList> data, boolean product_costprice) {
            super(layoutResId, data);
            this.product_costprice = product_costprice;
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderUpList item) {

            if (item == null || helper == null) {
                return;
            }

            // Records where this item is drawn so that onViewClick can find it in the data list
            // later.
            item.setPosition(helper.getLayoutPosition());

            String str = "盘点";

            if (item.getClientname() != null) {
                // Three longer labels in the client name are shortened to the same short label. A
                // null name keeps the default text.
                str = item.getClientname().replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点");
            }
            helper.setText(R.id.tv_clientname, item.sname + "(" + str + ")");

            helper.setText(R.id.tv_qan, "合计: " + item.getTotalquantity());
            // actamount is stored at 1000 times the shown value, so 125000 is passed on as 125.0.
            helper.setText(R.id.tv_amount, "" + ToolString.getInstance().getCPriceFromPermosstion2Show(3, product_costprice, item.getActamount() / 1000D));

            ImageView imageView = helper.itemView.findViewById(R.id.iv_del);

            imageView.setBackground(null);
            // The background is cleared first, and then the tick or empty-circle icon is chosen
            // from the item's flag.
            helper.setImageResource(R.id.iv_del, item.isCheck() ? R.drawable.iconxuanzhongdagou : R.drawable.iconyuanweixuanzhong);

            helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(item.getUptime()));
        }


        @Override
        public long getItemId(int position) {
            return position;
        }
    }
}
