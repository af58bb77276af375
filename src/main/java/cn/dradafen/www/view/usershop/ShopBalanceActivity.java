/*
 * Shows a searchable, paged list of one shop's suppliers, each row with a name and a balance, and
 * opens the fee screen for a tapped row. The shop is identified by the guid passed to start().
 * initView puts that guid into a reusable request object and sets up the list. doBusiness,
 * pull-to-refresh and search reset pageNumber to 1 and call initData, while scrolling to the end
 * increments it. initData fills the request from pageNumber and keywork and sends it; show()
 * replaces the list for page 1 and appends for later pages, and response code 1011 triggers a
 * re-login whose callback repeats the request.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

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
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerBack;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerPost;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopBalanceActivity extends BaseActivity implements TextView.OnEditorActionListener {



    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.et_customer)
    ClearEditTextRed etCustomer;
    private Adapter adapter;
    /**
     * One-based page for the next initData call; page 1 always means the list is replaced, higher
     * pages are appended.
     */
    private int pageNumber = 1;
    /**
     * Subscriber of the latest request, kept so a new search can cancel the progress display of
     * the previous one.
     */
    ProgressSubscriber<GlobalResponse<ArrayList<GetShopCustomerBack>>> progressSubscriber;
    boolean isRefresh = false;
    /**
     * Created once in initView and reused: sguid is set once there, and the paging and key fields
     * are overwritten on every request.
     */
    GetShopCustomerPost getShopCustomerPost = null;
    /**
     * Search text sent as the request key; an empty entry is stored as null rather than an empty
     * string.
     */
    private String keywork = "";
    private String guid;
    private int netType = 0; //0：重新登录后重新加载数据

    /**
     * Starts the screen with the shop guid under the extra "guid". It skips the launch when the
     * activity on top is already a ShopBalanceActivity, so a second instance is not stacked on the
     * first. When no top activity is tracked, it launches unconditionally.
     */
    public static void start(Activity context, String erp) {
        Intent intent = new Intent();
        intent.setClass(context, ShopBalanceActivity.class);
        intent.putExtra("guid", erp);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof ShopBalanceActivity)) {
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_shopbalance;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("门店供应商列表");
        // getShopCustomerPost has to exist before any initData call dereferences it; it is created
        // here with the shop guid.
        guid = getIntent().getStringExtra("guid");
        getShopCustomerPost = new GetShopCustomerPost();
        getShopCustomerPost.sguid = guid;
        adapter();
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // The first load always starts from page 1 with whatever keyword is current.
        pageNumber = 1;
        initData();
    }

    @Override
    public void destroy() {
        // Clears the adapter's rows before dropping it; the load-more listener checks adapter for
        // null, so a late callback after this returns without loading.
        super.destroy();
        isRefresh = false;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        guid = null;
        pageNumber = 0;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        // Any of these four IME actions, or a hardware Enter key-down, runs the search with type
        // 1; returning true consumes the event, and an Enter key-up falls through to false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
            return true;
        } else {
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
                return true;
            }
        }
        return false;
    }

    private void adapter() {
        etCustomer.clearFocus();
        etCustomer.setOnEditorActionListener(this);
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner, then 30 ms later hides it and reloads page 1; the null check
                // covers sw_layout having been nulled by unbinding in between.
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData();
                    }
                }, 30);
            }
        });

        List<GetShopCustomerBack> myAny = new ArrayList<GetShopCustomerBack>();
        adapter = new Adapter(R.layout.item_shopbalance, myAny);
        // Loads the next page only while the server's totalcount exceeds the rows held. With
        // totalcount 45 and 40 rows loaded, pageNumber goes from 2 to 3; once 45 rows are held,
        // load-more is switched off instead.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter == null) return;
                if (adapter.getData() != null) {
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initData();
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rlList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<GetShopCustomerBack> myAny = adapter.getData();
                // Clicks at a position past the end of the data are ignored; otherwise the fee
                // screen opens in mode 2 with the row's guid, name and raw balance.
                if (position < myAny.size()) {
                    GetShopCustomerBack getShopCustomerBack = myAny.get(position);
                    FeeForCustomerActivity.start(ShopBalanceActivity.this, 2, getShopCustomerBack.guid,getShopCustomerBack.getName(),getShopCustomerBack.getBalance());
                }
            }
        });
        rlList.setLayoutManager(linearLayoutManager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);
    }

    /**
     * Resets to page 1 and stores the keyword; type 1 toggles the soft keyboard with
     * HIDE_NOT_ALWAYS. The previous subscriber's progress is cancelled before initData sends a new
     * request.
     */
    private void goSearchGoodsInfoByWords(String words, int type, boolean isfromSpeech) {//搜索

        pageNumber = 1;
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = words;
        if (keywork.equals("")) keywork = null;
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData();
    }

    private class Adapter extends BaseQuickAdapter<GetShopCustomerBack, BaseViewHolder> {

        public Adapter(int layoutResId, List<GetShopCustomerBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetShopCustomerBack item) {
            if (item == null) return;
            if (helper == null) return;
            ((TextView) helper.getView(R.id.tv_name)).setText(item.getName());
            // The raw long balance is divided by 1000 before formatting, so a stored 12500 is
            // formatted from 12.5.
            long yh = item.getBalance();
            ((TextView) helper.getView(R.id.tv_balance)).setText("余额："+ToolString.getInstance().formatString((double) yh / 1000.0));
        }

        /**
         * Item ids equal positions, so an id follows the slot, not the supplier, when rows change.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

    }

    /**
     * Page size is fixed at 20 and exists is always true; only pageindex and key vary between
     * calls.
     */
    private void initData() {
        //显示提示框
        getShopCustomerPost.pageindex = pageNumber;
        getShopCustomerPost.exists = true;
        getShopCustomerPost.pagesize = 20;
        getShopCustomerPost.key = keywork;
        progressSubscriber = new ProgressSubscriber<GlobalResponse<ArrayList<GetShopCustomerBack>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetShopCustomerBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<GetShopCustomerBack>> getShopCustomerBackGlobalResponse) {
                // Code 1011 reads the saved login from the "loginPost" file entry and hands it to
                // ToolLogin together with callBack, which repeats initData while netType is 0.
                if (getShopCustomerBackGlobalResponse.code == 1011) {
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (getShopCustomerBackGlobalResponse.code == 0) {
                    show(getShopCustomerBackGlobalResponse);
                } else {
                    // For any other non-zero code an error dialog is shown. Past page 1 the page
                    // is rolled back so the next scroll retries it: if page 3 fails, pageNumber
                    // returns to 2 and the next load-more asks for 3 again.
                    ToolDialog.dialogNetShow(ShopBalanceActivity.this, getShopCustomerBackGlobalResponse.code, getShopCustomerBackGlobalResponse.message);
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, this, true, api2 + "client/GetShopCustomerListPage");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2)
                .GetShopSupplierListPage(getShopCustomerPost)
                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetShopCustomerBack>>>()), progressSubscriber);
    }

    private void show(GlobalResponse<ArrayList<GetShopCustomerBack>> responseData) {
        // totalcount is taken only from page 1 responses, so later pages are compared against the
        // first count.
        if (pageNumber == 1)
            totalcount = responseData.totalcount;
        List<GetShopCustomerBack> datas = responseData.data;
        // An empty or null page clears the list only when it is page 1; either way loadMoreEnd
        // marks that no further pages follow.
        if (datas == null || datas.size() == 0) {
            if (pageNumber == 1) {
                ArrayList<GetShopCustomerBack> getShopCustomerBacks = new ArrayList<>();
                sw_layout.setRefreshing(false);
                adapter.setNewData(getShopCustomerBacks);
            }
            adapter.loadMoreEnd();
            return;
        }
        // Page 1 stops the refresh spinner and replaces the rows; later pages append and signal
        // that load-more finished.
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(datas);
        } else {
            adapter.addData(datas);
            adapter.loadMoreComplete();
        }
    }

    /**
     * Called by ToolLogin after a re-login, and repeats the last request with the same page and
     * key only while netType is 0.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 0) {
                initData();
            }
        }
    };

}
