/*
 * Shows a paged, searchable and sortable list of clients (typeId 1) or suppliers (typeId 2), with
 * a pop-up action menu for each row. Every load goes through initData. It checks the host tab and
 * the view permission, fills the reused PostClientListSource from searchBean, keywork and
 * pageNumber, and sends it through show. next then replaces the list for page 1 or appends later
 * pages. Typing, the sort menu, the order toggle, the search screen, swipe refresh and bus events
 * reset pageNumber to 1, and most of these paths cancel pending loads first. A row tap stores the
 * row in customer and groupPosition, and the menu's choice returns through MyHandler to
 * handleItemMenuAction, which acts on that stored row.
 */
package cn.dradafen.www.view.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.databinding.FragmentCustomerBinding;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.IntentLauncher;
import cn.dradafen.www.utils.PermissionLauncher;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.view.coupons.ActivitySelectActivity;
import cn.dradafen.www.view.coupons.CouponshowSelectActivity;
import cn.dradafen.www.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.view.customer.CustomerAddActivity;
import cn.dradafen.www.view.customer.CustomerBalanceActivity;
import cn.dradafen.www.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.view.customer.DepositActivity;
import cn.dradafen.www.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.view.customer.PushConfigActivity;
import cn.dradafen.www.view.customer.StatementListActivity;
import cn.dradafen.www.view.main.ClientShopListActivity;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.main.adapter.CustomerRecyclerAdapter;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.ClientPress;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerListSource;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.PostClientListSource;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.order.BuyActivity;
import cn.dradafen.www.view.order.BuyListActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.report.BuyReportActivity;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.view.search.CustomerSearchActivity;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The editor-action listener starts a search, the item-click listener opens the row menu, and the
 * load-more listener requests the next page while rows remain.
 */
public class CustomerFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener, CustomerRecyclerAdapter.IOnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Read from the "type" argument in initView. It also picks the permission keys, the title and
     * the menu entries, and destroy sets it to 0.
     */
    private int typeId = 1;              //客户类型：1 客户，2 供应商
    /**
     * A null or empty keyword is sent as "". The editor search turns empty text into null, while
     * the text watcher stores the raw text, which may be "".
     */
    private String keywork = null;           //查询的关键字
    /**
     * 1-based page index. loadData increments it before requesting, and next checks for 1 to
     * decide between replacing and appending.
     */
    private int pageNumber = 1;               //当前页
    /**
     * Holds the filter and sort state sent with every request. Search-screen results replace it
     * but keep its orderfield and sort.
     */
    private SearchBean searchBean = null;   //查询条件

    /**
     * Set by initBean after it clears the search field. show ORs it into the ProgressSubscriber
     * flag, and next resets it.
     */
    private boolean isclear = false;
    /**
     * 程序化清空 EditText 内容时避免触发搜索
     */
    private boolean normalizingSearchText = false;
    /**
     * Rebuilt each time the sort menu opens. applySortField matches these exact labels back to
     * server field names, so the two lists must stay in step.
     */
    private ArrayList<String> mlistSort;
    private PopMenuView popSortMenuView;
    private String titlename;       //标题名称（客户/会员/供应商）
    /**
     * Main-looper handler that carries the grid menu's choices (what 2), the sort menu's choices
     * (what 70) and the 500 ms debounced search delayRun.
     */
    private MyHandler mMyHandler;
    /**
     * Set to true by refresh and back to false by destroy.
     */
    public boolean isComplete = false;

    /**
     * Subscriber of the latest list request. Other paths call onCancelProgress on it before
     * starting another load or leaving the screen.
     */
    private ProgressSubscriber<GlobalResponse<CustomerListSource>> progressSubscriber;
    /**
     * Request body reused across loads. changeSearch creates it lazily, and each request
     * overwrites its fields in place.
     */
    private PostClientListSource postClientListSource;
    private PermissionLauncher permissionLauncher;
    private IntentLauncher intentLauncher;
    private FragmentCustomerBinding binding;

    /**
     * Holds the fragment weakly, so queued messages do not keep a finished fragment reachable.
     * Messages that arrive after the fragment is detached are dropped.
     */
    private static class MyHandler extends Handler {
        private final WeakReference<CustomerFragment> fragmentRef;

        MyHandler(CustomerFragment fragment) {
            // Uses the main looper so handleMessage runs on the UI thread, where the menu actions
            // touch views.
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            CustomerFragment fragment = fragmentRef.get();
            // Once the fragment is no longer added, the menu actions would run against a missing
            // activity and view.
            if (fragment == null || !fragment.isAdded()) {
                return;
            }
            fragment.onHandlerMessage(msg);
        }
    }

    public CustomerFragment() {
        // Required empty public constructor
    }


    public static CustomerFragment newInstance() {
        return new CustomerFragment();
    }

    private CustomerRecyclerAdapter adapter;
    private Customer customer;
    /**
     * Posted to the root view by scheduleLoadCustomerList. It rebuilds searchBean if destroy
     * cleared it, then loads page 1 with type 0.
     */
    private final Runnable loadCustomerListRunnable = () -> {
        if (searchBean == null) {
            initBean();
        }
        pageNumber = 1;
        initData(keywork, 0);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view exists. destroy sets both to null, and every caller checks
        // them for null before use.
        permissionLauncher = new PermissionLauncher(this);
        intentLauncher = new IntentLauncher(this);
    }

    /**
     * Fetches the next page. Because pageNumber is then above 1, next appends the rows instead of
     * replacing them.
     */
    private void loadData() {
        pageNumber++;
        initData(keywork, 0);
    }


    /**
     * Builds the sort labels and shows them below tvSort. The PopMenuView gets mMyHandler and code
     * 70, so the chosen label returns as a what-70 message to applySortField.
     */
    public void onViewSortClicked() {
        mlistSort = new ArrayList<>();
        mlistSort.add("名称");
        mlistSort.add("余额");
        mlistSort.add("交易时间");
        mlistSort.add("总交易额");
        mlistSort.add("总交易量");
        mlistSort.add("本年交易额");
        mlistSort.add("本年交易量");
        // The 积分 label appears only when this setting parses to a non-zero number, the pay type is
        // 零售, and the list shows customers.
        if (Integer.parseInt(ToolString.getInstance().getIntegralget()) != 0) {
            if (payType != null && payType.equals("零售") && typeId == 1) {
                mlistSort.add("积分");
            }
        }
        if (typeId == 1 && ToolConfigid.getInstance().isDeliverEnabled()) {
            mlistSort.add(getString(R.string.goods_list_detail_pending_title));
        }

        popSortMenuView = new PopMenuView(activity, mlistSort, mMyHandler, 70);
        if (binding != null) {
            popSortMenuView.showAsDropDown(binding.tvSort);
        }
    }


    /*返回键*/
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back key-down. It hides the keyboard and cancels the request and the
        // debounce, but it closes the host, with the reverse transition, only inside
        // CustomerSupplierActivity. Other keys and key-up events return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closemInputMethodManager();
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (mMyHandler != null) {
                mMyHandler.removeCallbacks(delayRun);
            }
            if (activity instanceof CustomerSupplierActivity) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                return true;
            }
            return true;
        }
        return false;
    }

    /**
     * Binds the layout, reads the type argument, resolves payType and the title, wires listeners,
     * creates the adapter and registers on EventBus. The list itself loads later, from doBusiness.
     */
    @Override
    public void initView(View v) {
        super.initView(v);
        binding = FragmentCustomerBinding.bind(v);
        mMyHandler = new MyHandler(this);
        // Sets the inherited mHandler to null. This class routes its own messages through
        // mMyHandler.
        mHandler = null;
        Bundle arguments = getArguments();
        // Any argument bundle shows the back button and reads "type", defaulting to 1. With no
        // bundle, typeId keeps its current value.
        if (arguments != null) {
            typeId = arguments.getInt("type", 1);
            binding.llBack.setVisibility(View.VISIBLE);
        } else {
            binding.llBack.setVisibility(View.GONE);
        }
        binding.etCustomer.clearFocus();
        binding.etCustomer.setOnEditorActionListener(this);
        // Built after typeId is set, because createDefaultSearchBean copies typeId into the bean.
        searchBean = createDefaultSearchBean();
        // payType is resolved only while null, so once per view until destroy clears it. When
        // nothing is stored it falls back to 批发.
        if (payType == null) {
            // This local shadows the field; the assignments below copy it into this.payType.
            String payType = ToolString.getInstance().getPayType();
            if (payType != null) {
                this.payType = payType;
            } else {
                payType = "批发";
                this.payType = payType;
            }
        }
        // The count-and-amount bar is shown only for 零售 customers.
        if (payType.equals("零售") && typeId == 1) {
            binding.llNumAmount.setVisibility(View.VISIBLE);
        }
        // The title is 客户 for 批发 customers, 会员 for other customers and 供应商 for suppliers. It feeds
        // the hint, the header, the search title and the call-menu label.
        if (typeId == 1) {
            if (payType.equals("批发")) {
                titlename = "客户";
            } else {
                titlename = "会员";
            }
        } else {
            titlename = "供应商";
        }
        binding.etCustomer.setHint("查找" + titlename);
        binding.tvCenter.setText(String.format("%s列表", titlename));
        setListener();
        setViewClickListeners();
        adapter();
        // The guard prevents double registration if initView runs again. onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding != null) {
            binding.etCustomer.clearFocus();
        }
    }

    /**
     * Swipe refresh shows the spinner, then after 30 ms hides it and reloads page 1 with type 0.
     * The binding check covers the view being destroyed during that delay.
     */
    private void setListener() {
        binding.swLayout.setOnRefreshListener(() -> {
            binding.swLayout.setRefreshing(true);
            binding.swLayout.postDelayed(() -> {
                if (binding == null) {
                    return;
                }
                binding.swLayout.setRefreshing(false);
                pageNumber = 1;
                initData(keywork, 0);
            }, 30);
        });
    }


    /**
     * Schedules the first list load once the base class runs its business step.
     */
    @Override
    public void doBusiness() {
        super.doBusiness();
        scheduleLoadCustomerList();
    }

    /**
     * Clears all three sources of list loads: the debounced search, the posted load runnable and
     * the in-flight request. Every clickable control calls it before acting.
     */
    private void cancelPendingListRequests() {
        if (mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (binding != null) {
            binding.getRoot().removeCallbacks(loadCustomerListRunnable);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * Without a view, this only restores searchBean. Otherwise it removes any posted load before
     * posting one, so several calls in the same UI pass end in a single load.
     */
    private void scheduleLoadCustomerList() {
        if (binding == null) {
            if (searchBean == null) {
                initBean();
            }
            return;
        }
        cancelPendingListRequests();
        binding.getRoot().post(loadCustomerListRunnable);
    }

    /**
     * Returns fields to their initial values and drops views and helpers. typeId becomes 0, not 1.
     */
    @Override
    public void destroy() {
        typeId = 0;
        keywork = null;
        pageNumber = 1;
        payType = null;
        searchBean = null;
        if (adapter != null) {
            // Empties the adapter before releasing it, so the RecyclerView no longer shows the old
            // rows.
            adapter.setNewData(null);
        }
        adapter = null;

        if (mMyHandler != null) {
            // Removes every queued message and callback, including delayRun and pending menu
            // choices, before the handler is dropped.
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
        }
        mlistSort = null;
        popSortMenuView = null;

        isclear = false;
        normalizingSearchText = false;
        isComplete = false;
        progressSubscriber = null;
        postClientListSource = null;
        permissionLauncher = null;
        intentLauncher = null;
        customer = null;
        groupPosition = -1;
        types = null;
        ppMenuView2 = null;
        binding = null;
    }

    /**
     * Default search: order by name ascending, state 0, no level or area filter, and shopshow
     * taken from settings. It reads typeId at call time, so typeId must already be set.
     */
    private SearchBean createDefaultSearchBean() {
        SearchBean bean = new SearchBean();
        bean.setOrderfield("name");
        bean.setSort("asc");
        bean.setState(0);
        bean.type = typeId;
        bean.setLevels(null);
        bean.setAreacodes(null);
        bean.shopshow = ToolString.getInstance().ShowShop();
        return bean;
    }

    /**
     * Resets the adapter, search state, keyword, page and sort label to their defaults. It clears
     * the search text without starting the debounced search.
     */
    public void initBean() {
        adapter();
        searchBean = createDefaultSearchBean();
        keywork = null;
        pageNumber = 1;
        if (binding != null) {
            binding.tvSort.setText("名称");
            // The field is cleared only when it holds text.
            if (!Objects.requireNonNull(binding.etCustomer.getText()).toString().isEmpty()) {
                // setText calls the TextWatcher synchronously, so the flag must be true before
                // setText and still true while the watcher runs.
                normalizingSearchText = true;
                binding.etCustomer.setText("");
                isclear = true;
                // The flag is cleared on the next main-thread pass, after the synchronous watcher
                // call has been ignored.
                binding.etCustomer.post(() -> normalizingSearchText = false);
            }
        }
    }


    private void adapter() {
        // Creates the adapter at most once, and only while a view exists. initData calls it again
        // in case the first attempt had no view.
        if (adapter != null || binding == null) {
            return;
        }
        ArrayList<Customer> list = new ArrayList<>();
        // The adapter starts empty; next fills it.
        adapter = new CustomerRecyclerAdapter(R.layout.item_customer, list, this);
        adapter.setOnLoadMoreListener(this, binding.rlView);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        binding.rlView.setLayoutManager(manager);
        binding.rlView.setHasFixedSize(true);
        binding.rlView.setNestedScrollingEnabled(false);
        binding.rlView.setAdapter(adapter);
    }


    /**
     * Public reload hook. It stops the spinner and schedules page 1 only when the adapter exists,
     * and it always marks isComplete.
     */
    public void refresh() {
        if (binding == null) {
            return;
        }
        binding.swLayout.setRefreshing(false);
        pageNumber = 1;
        if (adapter != null) {
            scheduleLoadCustomerList();
        }
        isComplete = true;
    }

    /**
     * Runs on the main thread. EventBus delivers it ahead of lower-priority subscribers on the
     * same thread.
     */
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList rx) {
        // Only events with value 3 for this list's client type are handled.
        if (rx.getValue() != 3 || rx.getClienttype() != typeId) {
            return;
        }

        // Handles an event with a non-zero amount and a non-empty guid while a row is selected. If
        // the guid matches the stored row, the amount is added to that row's balance and the row
        // is redrawn in place; a balance of 5000 with an amount of -2000 becomes 3000. A
        // non-matching guid returns without reloading. Any other event reloads the list.
        if (customer != null) {
            long rxAmount = rx.amount;
            String rxGuid = rx.guid;
            if (rxAmount != 0 && !rxGuid.isEmpty()) {
                if (customer.getGuid().equals(rxGuid)) {
                    customer.setBalance(customer.getBalance() + rxAmount);
                    if (adapter != null) {
                        adapter.setData(customer.getPosition(), customer);
                    }
                }
                return;
            }
        }
        scheduleLoadCustomerList();
    }

    /**
     * Removes the view-posted load and the debounce while binding is still set. It unregisters
     * from EventBus so no event reaches a null binding.
     */
    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.getRoot().removeCallbacks(loadCustomerListRunnable);
        }
        if (mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME search, send, done and next actions, and a hardware Enter key-down, all start an
        // immediate search with type 1. Enter key-up falls through to false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
            if (binding == null) {
                return false;
            }
            goSearchGoodsInfoByWords(Objects.requireNonNull(binding.etCustomer.getText()).toString());
            return true;
        }
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    if (binding == null) {
                        return false;
                    }
                    goSearchGoodsInfoByWords(Objects.requireNonNull(binding.etCustomer.getText()).toString());
                    return true;
            }
        }
        return false;
    }

    /**
     * An empty string becomes a null keyword, which is sent as "". The in-flight request is
     * cancelled and page 1 loads with type 1.
     */
    private void goSearchGoodsInfoByWords(String s) {
        pageNumber = 1;

        closemInputMethodManager();
        keywork = s;
        if (keywork.isEmpty()) {
            keywork = null;
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData(keywork, 1);
    }

    private void initData(String key, int type) {
        // Inside MainActivity, lists load only while tab position 3 is current. This keeps hidden
        // tabs from sending requests.
        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getPosition() != 3) {
                return;
            }
        }
        // Needs the inherited permission helper. Type 1 requires customer_view and type 2 requires
        // supply_view, and any other type skips both checks.
        if (permisstionsUtils == null) {
            return;
        }
        if (typeId == 1) {
            if (!permisstionsUtils.getPermissions("customer_view")) {
                return;
            }
        } else if (typeId == 2) {
            if (!permisstionsUtils.getPermissions("supply_view")) {
                return;
            }
        }
        if (adapter == null) {
            adapter();
        }

        // The request always carries the current searchBean filters, a page size of 20 and the
        // current client type. On page 3, for example, pageindex is 3.
        adapter.setClienttype(typeId);
        postClientListSource = changeSearch();
        postClientListSource.setPageindex(pageNumber);
        postClientListSource.setPagesize(20);
        postClientListSource.setKey(key == null ? "" : key);
        postClientListSource.setClienttype(typeId);
        postClientListSource.setState(searchBean.getState());
        show(type);
    }

    /**
     * Copies the filters and sort from searchBean into the reused body. Levels and shops go
     * through getArrayString, and area codes through stringSource2. Key and page are set by
     * initData.
     */
    private PostClientListSource changeSearch() {
        if (postClientListSource == null) {
            postClientListSource = new PostClientListSource();
        }
        postClientListSource.setIsbind(searchBean.getIsbind());
        postClientListSource.setLevels(ToolString.getInstance().getArrayString(searchBean.getLevels()));
        postClientListSource.setAreacodes(ToolString.getInstance().stringSource2(searchBean.getAreacodes()));
        postClientListSource.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        postClientListSource.setSort(searchBean.getSort());
        postClientListSource.setOrderfield(searchBean.getOrderfield());
        return postClientListSource;
    }

    private void show(int type) {
        // The third ProgressSubscriber argument is true for type 0 loads and after initBean
        // cleared the field, and false for typed searches of type 1. The result goes to next.
        progressSubscriber = new ProgressSubscriber<>((GlobalResponse t) -> next(t), getActivity(), isclear || type == 0, api2 + "Client/ClientList_Advance_V3");
        if (postClientListSource == null) {
            postClientListSource = new PostClientListSource();
        }
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().
                getApiService(api2).ClientList_Advance_V1(postClientListSource).map(new HttpResultFuncAll<>()), progressSubscriber);
    }


    /**
     * Page 1 resets the total and replaces the rows; later pages append, or end load-more when
     * empty. positions set here are what setData, groupPosition and delete rely on.
     */
    private void next(GlobalResponse<CustomerListSource> t) {
        isclear = false;
        adapter.setOrderfiled(searchBean.getOrderfield());
        CustomerListSource source = t.data;
        //绑定总条数和总余额
        CustomerListSource.Summary summary = source.getSummary();
        // A missing summary is replaced by an empty one, so the totals show zero.
        if (summary == null) {
            summary = new CustomerListSource.Summary();
        }
        ArrayList<Customer> list = source.getDetails();
        if (pageNumber == 1) {//第一页
            totalcount = summary.getTotalcount();
            if (binding != null) {
                updateTotalCountUi();
                // The balance is shown after division by 1000. A balanceamount of 1234500, for
                // example, goes into formatString as 1234.5 before insertComma.
                if (summary.getBalanceamount() == 0) {
                    binding.tvTotalamount.setText("总余额：0.00");
                } else {
                    binding.tvTotalamount.setText("总余额：" + ToolString.getInstance().insertComma(ToolString.getInstance().
                            formatString(summary.getBalanceamount() / 1000.0), 3));
                }
                // Re-registers load-more for the fresh first page, after onLoadMoreRequested may
                // have disabled it.
                adapter.setOnLoadMoreListener(this, binding.rlView);
                binding.swLayout.setRefreshing(false);
            }
            // Copies the rows into a new list, treating a null list as empty. Positions 0 to n-1
            // are then written into each Customer.
            List<Customer> temp = new ArrayList<>(list == null ? new ArrayList<>() : list);
            int size = temp.size();
            for (int i = 0; i < size; i++) {
                temp.get(i).setPosition(i);
            }
            adapter.setNewData(temp);
            // An empty first page ends load-more at once, so no page 2 is requested.
            if (temp.isEmpty()) {
                adapter.loadMoreEnd(true);
            }
        } else {
            if (list == null || list.isEmpty()) {
                adapter.loadMoreEnd(true);
                return;
            }
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    /**
     * Shows the title with the count, for example 客户(42), and the quantity label. Called after
     * page 1 loads and after a delete.
     */
    private void updateTotalCountUi() {
        if (binding == null) {
            return;
        }
        binding.tvCenter.setText(String.format(Locale.getDefault(), "%s(%d)", titlename, totalcount));
        binding.tvTotalquantity.setText("数量：" + totalcount);
    }

    /**
     * Debounces typing. Each change cancels the pending delayRun and the in-flight request, then
     * restarts the 500 ms timer. Changes made by initBean are ignored.
     */
    private void onSearchTextChanged(CharSequence s) {
        if (normalizingSearchText) {
            return;
        }
        keywork = s.toString();
        if (mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        if (mMyHandler != null) {
            mMyHandler.postDelayed(delayRun, 500);
        }
    }

    private void setViewClickListeners() {
        // Every control cancels pending loads before navigating or changing the list, so a stale
        // load cannot overwrite the new state.
        binding.llBack.setOnClickListener(v -> {
            cancelPendingListRequests();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        });
        binding.ivSearch.setOnClickListener(v -> {
            cancelPendingListRequests();
            if (intentLauncher == null) {
                return;
            }
            // Opens the search screen with the current filters. On OK, the returned filters
            // replace searchBean but keep this screen's orderfield and sort, and page 1 reloads
            // even when no bean came back.
            CustomerSearchActivity.startWith(intentLauncher, activity, searchBean, titlename + "搜索", (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    SearchBean result = getSerializableExtra(data, "bean", SearchBean.class);
                    if (result != null) {
                        result.setOrderfield(searchBean.getOrderfield());
                        result.setSort(searchBean.getSort());
                        searchBean = result;
                    }
                    pageNumber = 1;
                    initData(keywork, 1);
                }
            });
        });
        binding.ivAdd.setOnClickListener(v -> {
            cancelPendingListRequests();
            // Clearing customer makes onCustomerEditResult treat the result as new and reload the
            // list.
            customer = null;
            requirePermByType("customer_edit", "supply_edit", this::add);
        });
        binding.tvSort.setOnClickListener(v -> {
            cancelPendingListRequests();
            onViewSortClicked();
        });
        // Toggles between asc and desc, swaps the arrow icons and reloads page 1 with the field
        // unchanged.
        binding.rlSort.setOnClickListener(v -> {
            cancelPendingListRequests();
            String sort = searchBean.getSort();
            if (sort.equals("asc")) {
                sort = "desc";
                binding.ivSort1.setImageResource(R.drawable.iconxx);
                binding.ivSort2.setImageResource(R.drawable.iconxs);
            } else {
                sort = "asc";
                binding.ivSort2.setImageResource(R.drawable.iconxx1);
                binding.ivSort1.setImageResource(R.drawable.iconxs1);
            }
            searchBean.setSort(sort);
            pageNumber = 1;
            initData(keywork, 0);

        });
        binding.etCustomer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence str, int start, int before, int count) {
                onSearchTextChanged(str);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Debounced search posted by onSearchTextChanged. It loads page 1 with the current keyword and
     * type 1.
     */
    private final Runnable delayRun = () -> {
        pageNumber = 1;
        initData(keywork, 1);
    };

    /**
     * Looks for a permission helper in order: the fragment's, then the application's, then the
     * singleton. It runs the action when the permission is held and otherwise shows the 没有权限
     * dialog.
     */
    private void requirePerm(String permission, Runnable runnable) {
        ToolPermisstionsUtils perms = permisstionsUtils;
        if (perms == null) {
            perms = MyApplication.getInstance().getPermisstionsUtils();
            if (perms == null) {
                perms = ToolPermisstionsUtils.getInstance();
            }
        }
        if (perms.getPermissions(permission)) {
            runnable.run();
        } else {
            ToolDialog.dialogShow(activity, "没有权限");
        }
    }

    private void requirePermByType(String customerPermission, String supplyPermission, Runnable runnable) {
        // typeId 1 uses the customer key; any other value uses the supplier key.
        requirePerm(typeId == 1 ? customerPermission : supplyPermission, runnable);
    }

    /**
     * On success, marks the stored row stopped and redraws it at its stored position without
     * reloading the list.
     */
    private void clientStop() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                clientStop(customer.getGuid(), typeId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(t -> {
            customer.setIsstop(true);
            adapter.setData(customer.getPosition(), customer);
        }, activity, true, api2 + "client/Stop_V1"));
    }

    private void clientStart() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                clientStart(customer.getGuid(), typeId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(t -> {
            customer.setIsstop(false);
            adapter.setData(customer.getPosition(), customer);
        }, activity, true, api2 + "client/Start_V1 "));
    }

    /**
     * On success, reloads the whole list, since balances change.
     */
    private void BalanceAccount() {//平账
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                BalanceAccount(customer.getGuid(), typeId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(t -> {
            scheduleLoadCustomerList();
        }, activity, true, api2 + "Client/BalanceAccount "));
    }

    /**
     * Deletes only the stored row's guid. On success, the row at groupPosition is removed and
     * every row renumbered, so later setData calls hit the right index; deleting row 2 of 5 shifts
     * rows 3 and 4 to 2 and 3. totalcount drops by one, floored at 0.
     */
    private void BatchDelete_V1() {//删除
        final BatchDelete delete = new BatchDelete();
        final List<String> list = new ArrayList<>();
        list.add(customer.getGuid());
        delete.setClienttype(typeId);
        delete.setClients(list);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).
                BatchDelete_V1(delete).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(
                t -> {
                    List<Customer> dates = adapter.getData();
                    dates.remove(groupPosition);
                    for (int i = 0; i < dates.size(); i++) {
                        dates.get(i).setPosition(i);
                    }
                    adapter.setNewData(dates);
                    totalcount = Math.max(0, totalcount - 1);
                    updateTotalCountUi();
                }, activity, true, api2 + "Client/BatchDelete_V1 "));
    }

    /**
     * what 2 comes from the row grid menu with an int item id, and what 70 from the sort menu with
     * a String label. Each cast depends on that pairing.
     */
    private void onHandlerMessage(Message msg) {
        switch (msg.what) {
            case 2:
                handleItemMenuAction((int) msg.obj);
                break;
            case 70:
                applySortField((String) msg.obj);
                break;
        }
    }

    /**
     * Item ids come from buildItemMenu, and every branch acts on the customer stored by
     * onNewsItemClick.
     */
    private void handleItemMenuAction(int itemId) {
        switch (itemId) {
            // Ids 1 and 2 share one branch, which picks start or stop from the row's current
            // isstop state.
            case 1:
            case 2:
                requirePermByType("customer_stop", "supply_stop", () -> {
                    if (customer.isstop()) {
                        clientStart();
                    } else {
                        clientStop();
                    }
                });
                break;
            case 3:
                if (typeId == 1) {
                    requirePerm("sellorder_save", () -> {
                        ToolFile.writeFile(phone + "XS", "");
                        SaleOrderActivity.start(getActivity(), 2, customer);
                    });
                } else {
                    requirePerm("buyorder_save", () -> {
                        ToolFile.writeFile(phone + "RK", "");
                        if (intentLauncher != null) {
                            // Reloads the list only when the inbound screen returns OK.
                            InInventoryActivity.startWith(intentLauncher, activity, 1, customer, (resultCode, data) -> {
                                if (resultCode == Activity.RESULT_OK) {
                                    scheduleLoadCustomerList();
                                }
                            });
                        }
                    });
                }
                break;
            case 4:
                requirePermByType("customer_fee", "supply_fee", () ->
                        FeeForCustomerActivity.start(this, typeId, customer.getGuid(),
                                customer.getName(), customer.getBalance()));
                break;
            case 5:
                requirePermByType("customer_account", "supply_account", () ->
                        ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), typeId));
                break;
            case 6:
                requirePermByType("report_sell", "report_buy", () ->
                        BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), typeId));
                break;
            case 8:
                BatchDelete_V1();
                break;
            case 10:
                callPhone(customer.getContractmobile());
                break;
            case 11:
                callPhone(customer.getMobile());
                break;
            case 12:
                if (typeId == 1) {
                    requirePerm("sellorder_view", () ->
                            BuyActivity.start(activity, customer.getName(), customer.getGuid(), 1));
                } else {
                    requirePerm("buyorder_view", () ->
                            BuyListActivity.start(activity, customer.getName(), customer.getGuid(), 2));
                }
                break;
            case 13: {
                StatementList sl_intent = new StatementList();
                sl_intent.setClienttype(typeId);
                sl_intent.setClientname(customer.getName());
                sl_intent.setClientguid(customer.getGuid());
                StatementListActivity.start(activity, sl_intent);
                break;
            }
            case 14:
                requirePerm("customer_fee", () ->
                        DepositActivity.start(this, customer.getGuid(), customer.getName(), customer.getBalance()));
                break;
            case 15:
                CustomerBalanceActivity.start(this, 1, typeId, null, customer.getGuid());
                break;
            case 16:
                PushConfigActivity.start(this, customer.getGuid(), customer.getName());
                break;
            // Asks for confirmation before clearing the row's history prices.
            case 23: {
                DialogShowCancle dialog = new DialogShowCancle(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setTitleText("确定" + customer.getName() + "清历史价格吗?")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            ClearHistoryPrice();
                        })
                        .setCancerClickListener(DialogShowCancle::dismiss);
                dialog.show();
                break;
            }
            case 24:
                CouponshowSelectActivity.start(activity, customer.getGuid(), customer.getName());
                break;
            case 25:
                ActivitySelectActivity.start(activity, customer.getGuid(), customer.getName());
                break;
            case 30:
                clientpress();
                break;
            case 31:
                ClientShopListActivity.start(activity, customer.getGuid(), customer.getName());
                break;
            case 60:
                BalanceAccount();
                break;
            // Cancels the debounced search before opening the editor on this guid. A matching
            // result then updates the row in place.
            case 70:
                if (mMyHandler != null) {
                    mMyHandler.removeCallbacks(delayRun);
                }
                requirePermByType("customer_edit", "supply_edit", () ->
                        openCustomerEdit(customer.getGuid(), typeId));
                break;
            case 108: // 发货待办（去客户级待发货报表）
                if (customer != null) {
                    DeliverReport3DetailActivity.startForPartner(activity, customer.getGuid(), customer.getName());
                }
                break;
        }
    }

    /**
     * Index of the tapped row at tap time, or -1 before any tap or after destroy. Only delete
     * reads it.
     */
    private int groupPosition = -1;

    /**
     * Maps a sort label to its server field. The pending label is compared first because it comes
     * from a string resource, not a constant. Unknown labels keep "name". For example, 余额 becomes
     * balance, and the sort direction is left as it is.
     */
    private void applySortField(String msgObj) {
        String vlaue = "name";
        if (getString(R.string.goods_list_detail_pending_title).equals(msgObj)) {
            vlaue = "unquantity";
        } else {
            switch (msgObj) {
                case "名称":
                    vlaue = "name";
                    break;
                case "余额":
                    vlaue = "balance";
                    break;
                case "交易时间":
                    vlaue = "lasttime";
                    break;
                case "总交易额":
                    vlaue = "totalamount";
                    break;
                case "总交易量":
                    vlaue = "totalcount";
                    break;
                case "本年交易量":
                    vlaue = "currcount";
                    break;
                case "本年交易额":
                    vlaue = "curramount";
                    break;
                case "积分":
                    vlaue = "integral";
                    break;
                default:
                    break;
            }
        }
        // Shows the chosen label, then reloads page 1 with type 0.
        if (binding != null) {
            binding.tvSort.setText(msgObj);
        }
        searchBean.setOrderfield(vlaue);
        pageNumber = 1;
        initData(keywork, 0);
    }

    private void callPhone(String phone) {
        // Does nothing for an empty number. With CALL_PHONE already granted it dials at once;
        // otherwise the request goes through permissionLauncher, which runs the call only if the
        // permission is granted.
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        final Runnable callAction = () -> ToolString.getInstance().call2(activity, phone);
        if (PermissionMUtil.checkMPermission(getActivity(), Manifest.permission.CALL_PHONE)) {
            callAction.run();
        } else {
            Runnable requestPermissionAction = () -> {
                if (permissionLauncher != null) {
                    permissionLauncher.runIfGranted(callAction, Manifest.permission.CALL_PHONE);
                }
            };
            // On devices for which this ToolSysEnv check returns true, a dialog explaining the
            // permission appears before the system request. Cancelling it requests nothing.
            if (ToolSysEnv.getInstance().isHuaWei()) {
                DialogQx dg = new DialogQx(getActivity());
                dg.setCanceledOnTouchOutside(false);
                dg.setTitleText("申请拨打电话权限\n  方便用户通过客户列表联系自己的客户")
                        .setCancerClickListener(DialogQx::dismiss)
                        .setConfirmClickListener(sweetAlertDialog1 -> {
                            sweetAlertDialog1.dismiss();
                            requestPermissionAction.run();
                        });
                dg.show();
            } else {
                requestPermissionAction.run();
            }
        }
    }

    /**
     * Cancels the debounced search and opens the editor with a null guid, which the editor
     * receives as create mode.
     */
    private void add() {
        if (mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        openCustomerEdit(null, typeId);
    }

    private void openCustomerEdit(String guid, int clientType) {
        if (intentLauncher == null) {
            return;
        }
        CustomerAddActivity.startWith(intentLauncher, activity, guid, clientType,
                this::onCustomerEditResult);
    }

    /**
     * Ignores results other than OK. When the returned customer has the same guid as the stored
     * row, name, mobile and balance are copied into it and that row is redrawn. Otherwise,
     * including after add with customer null, the list reloads.
     */
    private void onCustomerEditResult(int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Customer afterCustomer = data == null ? null : getSerializableExtra(data, "customer", Customer.class);

        if (afterCustomer == null || customer == null) {
            scheduleLoadCustomerList();
            return;
        }
        if (afterCustomer.getGuid() != null && customer.getGuid() != null
                && afterCustomer.getGuid().equals(customer.getGuid()) && adapter != null) {
            customer.setName(afterCustomer.getName());
            customer.setMobile(afterCustomer.getMobile());
            customer.setBalance(afterCustomer.getBalance());
            adapter.setData(customer.getPosition(), customer);
        } else {
            scheduleLoadCustomerList();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Serializable> T getSerializableExtra(Intent data, String key, Class<T> type) {
        if (data == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return data.getSerializableExtra(key, type);
        }
        Serializable value = data.getSerializableExtra(key);
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /**
     * Entries of the last row menu built.
     */
    private ArrayList<GvDate> types;

    @Override
    public void onNewsItemClick(Customer bean) {
        if (mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        customer = bean;
        groupPosition = customer.getPosition();
        if (adapter == null || binding == null) {
            return;
        }
        types = buildItemMenu(bean);
        closemInputMethodManager();
        ppMenuView2 = new PopMenuViewGridview(activity, types, mMyHandler, 2);
        ppMenuView2.showAtLocation(binding.llRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stopped rows get only 启用 and 删除. Other rows get edit first and 平账 last. Customer-only
     * entries, the delivery entry (when enabled and unquantity is above 0) and call entries (when
     * a number exists) are added conditionally.
     */
    private ArrayList<GvDate> buildItemMenu(Customer bean) {
        ArrayList<GvDate> list = new ArrayList<>();

        if (bean.isstop()) {
            list.add(new GvDate(1, "启用", "iconqiyong", 2));
            list.add(new GvDate(8, "删除", "iconsc", 1));
            return list;
        }

        boolean isWholesale = "批发".equals(payType);
        list.add(new GvDate(70, "编辑", "iconbj"));

        // For 批发 customers, 回款 (id 4) comes near the top and 充值 (id 14) further down; for other
        // customers the order is reversed.
        if (typeId == 1) {
            if (isWholesale) {
                list.add(new GvDate(4, "回款", "iconhk"));
            } else {
                list.add(new GvDate(14, "充值", "iconcz"));
            }
        } else {
            list.add(new GvDate(4, "打款", "icondk"));
        }

        list.add(new GvDate(3, typeId == 1 ? "开销售单" : "开采购单", typeId == 1 ? "iconkxs" : "iconkcg"));
        if (ToolConfigid.getInstance().isDeliverEnabled() && bean.getUnquantity() > 0) {
            list.add(new GvDate(108, typeId == 1 ? "发货" : "到货", "iconfahuo"));
        }
        list.add(new GvDate(12, "单据列表", "icondjlb"));
        list.add(new GvDate(5, "对账单", "icondz"));
        list.add(new GvDate(6, "报表", "icon_bb"));
        list.add(new GvDate(2, "停用", "iconty", 1));
        if (typeId == 1) {
            if (isWholesale) {
                list.add(new GvDate(14, "充值", "iconcz"));
            } else {
                list.add(new GvDate(4, "回款", "iconhk"));
            }
        }

        list.add(new GvDate(15, "期初", "icondjrq"));

        if (typeId == 1) {
            list.add(new GvDate(16, "推送设置", "icontuisong"));
            list.add(new GvDate(23, "清历史价格", "iconqcjg", 1));
            if ("零售".equals(payType)) {
                list.add(new GvDate(24, "优惠券", "icon_avtivity", 1));
                list.add(new GvDate(25, "参与活动", "icon_join", 1));
            }
            list.add(new GvDate(31, "门店关系", "iconmdxz", 1));
            // 催款 is offered only for a negative balance.
            if (bean.getBalance() < 0) {
                list.add(new GvDate(30, "催款", "icon_smspress", 1));
            }
        }

        if (bean.getContractmobile() != null && !bean.getContractmobile().isEmpty()) {
            list.add(new GvDate(10, "拨打联系人电话", "iconbddh"));
        }
        if (bean.getMobile() != null && !bean.getMobile().isEmpty()) {
            list.add(new GvDate(11, "拨打" + titlename + "电话", "iconbddh"));
        }
        list.add(new GvDate(60, "平账", "icon_bb"));

        return list;
    }

    /**
     * Sends a one-element list holding the row's balance, guid, mobile and name, and shows a toast
     * on success. It does nothing when no row is selected.
     */
    private void clientpress() {//催款
        if (customer == null) {
            return;
        }
        ClientPress clientPress = new ClientPress();
        clientPress.balance = customer.getBalance();
        clientPress.guid = customer.getGuid();
        clientPress.mobile = customer.getMobile();
        clientPress.name = customer.getName();
        List<ClientPress> list = new ArrayList<>();
        list.add(clientPress);

        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClientPress(list).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(t -> ToolAlert.showShortToast("催款短信已发送"), activity, true, api2 + "client/ClientPress"));
    }

    /**
     * Clears the stored row's history prices and shows a toast on success. Reached only from the
     * confirm dialog.
     */
    private void ClearHistoryPrice() {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ClearHistoryPriceClient(customer.getGuid()).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(t -> ToolAlert.showShortToast("清除成功。"), activity, true, api2 + "client/ClearHistoryPrice"));

    }

    /**
     * Resolved in initView, set to null by destroy, and compared against 批发 and 零售 throughout.
     */
    private String payType = null;

    /**
     * Clears focus and hides the soft keyboard for the search field. It does nothing without a
     * view or activity.
     */
    private void closemInputMethodManager() {
        if (binding == null || getActivity() == null) {
            return;
        }
        binding.etCustomer.clearFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etCustomer.getWindowToken(), 0);
        }
    }

    private PopMenuViewGridview ppMenuView2 = null;

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_customer;
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter == null) {
            return;
        }
        if (totalcount > adapter.getData().size()) {
            loadData();
        } else {
            adapter.setEnableLoadMore(false);
        }
    }
}
