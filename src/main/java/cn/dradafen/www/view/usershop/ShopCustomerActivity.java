/*
 * Shows a paged, searchable list of one shop's customers, split into two tabs, and lets the user
 * grant or revoke each customer's access to that shop. initView reads the shop guid into a
 * reusable request object, adapter wires pull-to-refresh and load-more, and doBusiness loads page
 * 1. Every list load goes through initData, which copies pageNumber, the tab held in typeId and
 * the search keyword into that request; show then replaces or appends rows depending on whether
 * pageNumber is 1. When a response carries code 1011, a re-login is started and callBack replays
 * the request chosen by netType.
 */
package cn.dradafen.www.view.usershop;

import android.app.Activity;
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
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.usershop.entity.ClientShopAuth;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerBack;
import cn.dradafen.www.view.usershop.entity.GetShopCustomerPost;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShopCustomerActivity extends BaseActivity  implements TextView.OnEditorActionListener{
    private String guid;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Holds the subscriber of the latest list request, so the back button and a new search can
     * cancel its progress; each initData call replaces it.
     */
    ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<GetShopCustomerBack>>>> progressSubscriber;

    @BindView(R.id.et_customer)
    ClearEditTextRed etCustomer;
    private Adapter adapter;
    /**
     * 1-based page sent as pageindex; it is reset to 1 before any reload so that show replaces the
     * rows rather than appending to them.
     */
    private int pageNumber = 1;
    boolean isRefresh = false;
    /**
     * Built once in initView with the shop guid and mutated before every list request.
     */
    GetShopCustomerPost getShopCustomerPost = null;
    /**
     * The customer from getDefaultCustomer; a row whose guid matches it gets no authorize button.
     */
    Customer dataDefault;

    /**
     * Opens the list for the shop mGuid, but does nothing when the top activity is already a
     * ShopCustomerActivity, so repeated taps do not stack copies; the transition is set before
     * startActivity is called.
     */
    public static void start(Activity activity,String mGuid,String mName){
        Intent intent = new Intent();
        intent.setClass(activity, ShopCustomerActivity.class);
        intent.putExtra("guid", mGuid);
        intent.putExtra("name", mName);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof ShopCustomerActivity) {
        } else {
            activity.startActivity(intent);
        }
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
    public int bindLayout() {
        return R.layout.activity_shopcus;
    }

    /**
     * Empties the adapter before releasing it and resets the paging, tab-independent flags and
     * shop guid.
     */
    @Override
    public void destroy() {
        super.destroy();
        isRefresh = false;
        if (null != adapter) {
            adapter.setNewData(null);
        }
        adapter = null;
        guid = null;
        pageNumber = 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("门店客户列表");
        // Only the guid extra is read here; the request object carries it as sguid into every list
        // call.
        guid = getIntent().getStringExtra("guid");
        getShopCustomerPost = new GetShopCustomerPost();
        getShopCustomerPost.sguid = guid;
        dataDefault= ToolString.getInstance().getDefaultCustomer();
        etCustomer.clearFocus();
        etCustomer.setOnEditorActionListener(this);;
        adapter();
    }

    private void adapter(){
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is shown, then after 30 ms it is hidden and page 1 is requested; the
                // null check covers sw_layout having been set to null by the time the post runs.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != sw_layout) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData();
                    }
                }, 30L);
            }
        });

        List list = new ArrayList();
        adapter = new Adapter(R.layout.item_shopcustomer, list);
        // Asks for the next page only while fewer rows are shown than totalcount: with totalcount
        // 45 and pages of 20, pages 2 and 3 are requested, and once 45 rows are present load more
        // is switched off.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isRefresh = false;
                if (adapter == null || adapter.getData() == null) {
                    return;
                }
                if (totalcount > adapter.getData().size()) {
                    pageNumber++;
                    initData();
                } else {
                    adapter.setEnableLoadMore(false);
                }
            }
        }, rlList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(mLayoutManager);
        rlList.setHasFixedSize(true);
        rlList.setNestedScrollingEnabled(false);
        rlList.setAdapter(adapter);

    }



    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData();
    }


    /**
     * Selects what callBack replays after a re-login: 0 reruns initData, 1 repeats the
     * authorization call for the row kept in item.
     */
    private  int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData();
                    break;
                case 1:
                     ClientShopAuth(item);
                    break;
            }
        }
    };
    private void initData() {
        // typeId 1 (left tab) asks for exists true and typeId 2 (right tab) for exists false; key
        // is null when the search box was empty.
        getShopCustomerPost.pageindex = pageNumber;
        getShopCustomerPost.exists = typeId ==1;
        getShopCustomerPost.pagesize = 20;
        getShopCustomerPost.key=keywork;
        progressSubscriber = new ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<GetShopCustomerBack>>>>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GetShopCustomerBack>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<GetShopCustomerBack>> result) {
                // 1011: login expired, log in again and retry
                if (result.code == 1011) {
                    netType = 0;
                    // The saved login request is read back from file storage and replayed through
                    // ToolLogin with callBack, which then reruns initData because netType is 0.
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                    return;
                }
                // Any other non-zero code shows the server message in a dialog and leaves the list
                // as it was.
                if (result.code == 0)
                {
                    show(result);}
                    else{
                    ToolDialog.dialogNetShow(ShopCustomerActivity.this, result.code, result.message);
                }
            }
        }, this, true, api2 + "client/GetShopCustomerListPage");
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .GetShopCustomerListPage(getShopCustomerPost)
                                .map(new HttpResultFuncAll<GlobalResponse<ArrayList<GetShopCustomerBack>>>())
                        , progressSubscriber);
    }


    /**
     * Page 1 replaces the rows and updates totalcount; later pages append and finish the load-more
     * spinner.
     */
    private void show(GlobalResponse<ArrayList<GetShopCustomerBack>> result) {
        // totalcount is taken only from the first page, so the load-more check compares against
        // the count seen at the last reload.
        if (pageNumber == 1)
            totalcount = result.totalcount;

        final List<GetShopCustomerBack> tmp = result.data;
        // An empty page ends load more; on page 1 it also clears the previous rows, so a search
        // with no hits shows an empty list.
        if (tmp == null || tmp.size() == 0) {
            if (pageNumber == 1) {
                List emptyList = new ArrayList();
                sw_layout.setRefreshing(false);
                adapter.setNewData(emptyList);
            }
            adapter.loadMoreEnd();
            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            adapter.setNewData(tmp);
        } else {
            adapter.addData(tmp);
            adapter.loadMoreComplete();
        }
    }


    /**
     * 1 for the left tab, 2 for the right; it picks the exists filter, the row button label and
     * whether authorization adds or removes.
     */
    public int typeId = 1;

    @OnClick({R.id.ll_back, R.id.tv_left, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                // The running request's progress is cancelled before the screen closes.
                if (progressSubscriber != null) {
                    progressSubscriber.onCancelProgress();
                }
                finish();
                break;
            case R.id.tv_left:
                // Highlights the left tab, dims the right and reloads from page 1 with exists
                // true; the right-tab case below mirrors it with exists false.
                tvLeft.setTextColor(getResources().getColor(R.color.white));
                tvLeft.setBackgroundResource(R.drawable.shape_gradientview33);
                tvRight.setTextColor(getResources().getColor(R.color.bg36));
                tvRight.setBackgroundResource(0);
                typeId=1;
                pageNumber = 1;
                initData();
                break;
            case R.id.tv_right:
                tvRight.setTextColor(getResources().getColor(R.color.white));
                tvRight.setBackgroundResource(R.drawable.shape_gradientview33);
                tvLeft.setTextColor(getResources().getColor(R.color.bg36));
                tvLeft.setBackgroundResource(0);
                typeId=2;
                pageNumber = 1;
                initData();
                break;
        }
    }


    /**
     * 搜索监听
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The IME actions search, next, done and send all start a search; a hardware Enter
        // key-down does the same, and anything else returns false so the default handling applies.
        if (i != EditorInfo.IME_ACTION_SEARCH
                && i != EditorInfo.IME_ACTION_NEXT
                && i != EditorInfo.IME_ACTION_DONE
                && i != EditorInfo.IME_ACTION_SEND) {
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
                return true;
            }
            return false;
        }
        goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
        return true;
    }

    private String keywork = "";

    private void goSearchGoodsInfoByWords(String str, int type, boolean ax) {
        // Resets to page 1 and stores the keyword, mapping an empty box to null; with type 1 the
        // soft keyboard is toggled away first, and the running request's progress is cancelled
        // before the new one starts.
        pageNumber = 1;
        if (type == 1)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        keywork = str;
        if (keywork.equals("")) {
            keywork = null;}
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData();
    }

    /**
     * Binds a GetShopCustomerBack to a row: name and mobile, balance, the authorize toggle, and a
     * tap area that opens the customer's fee screen.
     */
    private class Adapter extends BaseQuickAdapter<GetShopCustomerBack, BaseViewHolder> {
        public Adapter(int layoutResId, List<GetShopCustomerBack> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GetShopCustomerBack item) {
            if (item == null || helper == null) {
                return;
            }
            // Read at bind time; a tab switch reloads with setNewData, so rows are rebound with
            // the new label.
            boolean isAdd =typeId ==1;
            TextView mView = helper.getView(R.id.tv_name);
            mView.setText(item.getName() +"  "+item.mobile);

            mView = helper.getView(R.id.tv_balance);
            long money = item.getBalance();
            // Balance is divided by 1000 before formatting, so 12345 becomes 12.345 before
            // formatString.
            mView.setText("余额：" + ToolString.getInstance().formatString(money / 1000.d));
            mView = helper.getView(R.id.tv_exists);

             // the default customer cannot be authorized or revoked
             if(dataDefault!=null){
                 String gu1 = dataDefault.getGuid();
              String gu2 = item.guid;
                 // Both guids must be non-null to match; a null on either side keeps the button
                 // visible.
                 if(gu1!=null&&gu2!=null&&gu1.equals(gu2)){
                     mView.setVisibility(View.GONE);}
                 else   mView.setVisibility(View.VISIBLE);
             }else
                 mView.setVisibility(View.VISIBLE);


            // The label follows the tab, while ClientShopAuth sends the opposite flag: on tab 1
            // isadd is false, on tab 2 it is true.
            mView.setText(isAdd ? "取消授权" : "授权");
            // The row item is kept as the view's tag and read back on click, so a recycled view
            // acts on the item it was last bound to.
            mView.setTag(item);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetShopCustomerBack item = (GetShopCustomerBack) v.getTag();
                    ClientShopAuth(item);
                }
            });
            View vleft = helper.itemView.findViewById(R.id.v_left);
            vleft.setTag(item);
            vleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetShopCustomerBack item = (GetShopCustomerBack) v.getTag();
                    ClientItem(item);
                }
            });

        }

        /**
         * Uses the adapter position as the item id.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    /**
     * The last row sent to ClientShopAuth, kept so callBack can resend it after a re-login.
     */
    GetShopCustomerBack item;

    /**
     * Opens the fee screen with mode 1 and the customer's guid, name and raw balance.
     */
    private void ClientItem(GetShopCustomerBack item) {
        FeeForCustomerActivity.start(this,1,item.guid,item.getName(),item.getBalance());
    }

    /**
     * Sends the grant or revoke request for target in the current shop; success reloads the list
     * from page 1, and code 1011 sets netType 1 so that the re-login retries this call with item.
     */
    private void ClientShopAuth(GetShopCustomerBack target) {
        item=target;
     boolean isAdd = typeId ==1;

        ClientShopAuth clientShopAuth = new ClientShopAuth();
        clientShopAuth.clientguid = target.guid;
        clientShopAuth.sguid = guid;
        clientShopAuth.isadd = !isAdd;
        RetrofitManager.getInstance()
                .toSubscribe(
                        RetrofitManager.getInstance().getApiService(api2)
                                .ClientShopAuth(clientShopAuth)
                                .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse result) {
                                if (result.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                    return;
                                }
                                if (result.code == 0) {
                                    pageNumber = 1;
                                    initData();

                                }else {
                                    ToolDialog.dialogNetShow(ShopCustomerActivity.this, result.code, result.message);
                                }
                            }
                        }, this, true, api2 + "Client/ClientShopAuth"));
    }


}
