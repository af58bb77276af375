/*
 * Shows a paged, sortable and filterable list of customers or suppliers (typeId 1 or 2) and runs
 * per-row actions against the server. Search text, header clicks, popup menus and returned screens
 * all edit the shared searchBean, keywork and pageNumber, then call initData. initData checks the
 * host tab and the view permission, copies the filters into postClientListSource and hands it to
 * show(int) for the network request. A reply for page 1 replaces the adapter rows and later pages
 * append to them; code 1011 starts a re-login whose callBack repeats the step chosen by netType.
 * Popups report back as Messages to MyHandler, whose what value picks sort (70), level filter (22)
 * or row action (2), and every row action works on the customer chosen in onNewsItemClick.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.bus.RxList;
import cn.dradafen.www.pad.view.coupons.ActivitySelectActivity;
import cn.dradafen.www.pad.view.coupons.CouponshowSelectActivity;
import cn.dradafen.www.pad.view.customer.ClientFeeInfoListActivity;
import cn.dradafen.www.pad.view.customer.CustomerAddActivity;
import cn.dradafen.www.pad.view.customer.CustomerBalanceActivity;
import cn.dradafen.www.pad.view.customer.CustomerSupplierActivity;
import cn.dradafen.www.pad.view.customer.DepositActivity;
import cn.dradafen.www.pad.view.customer.FeeForCustomerActivity;
import cn.dradafen.www.pad.view.customer.PushConfigActivity;
import cn.dradafen.www.pad.view.customer.StatementListActivity;
import cn.dradafen.www.pad.view.main.MainActivity;
import cn.dradafen.www.pad.view.main.ZdyLbActivity;
import cn.dradafen.www.pad.view.main.adapter.CustomerNewAdapter;
import cn.dradafen.www.pad.view.order.BuyActivity;
import cn.dradafen.www.pad.view.order.BuyListActivity;
import cn.dradafen.www.pad.view.order.InventOrderPicActivity;
import cn.dradafen.www.pad.view.order.SaleOrderNewActivity;
import cn.dradafen.www.pad.view.order.SaleOrderPicActivity;
import cn.dradafen.www.pad.view.report.BuyReportActivity;
import cn.dradafen.www.pad.view.search.CustomerSearchActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.pad.widget.popmenu.PopGvDateListMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopMenuView;
import cn.dradafen.www.pad.widget.popmenu.PopStringGridview;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolSoft;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.BatchDelete;
import cn.dradafen.www.view.modle.ClientPress;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Configsget;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerListSource;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.Level;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.PostClientListSource;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StatementList;
import cn.dradafen.www.view.modle.UsersBean;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the search box's editor-action listener, the row-click listener for CustomerNewAdapter
 * and the adapter's load-more listener, so all three input paths end in the same initData call.
 * Lifecycle-driven loads go through scheduleLoadCustomerList, while user-driven loads call
 * initData directly.
 */
public class CustomerFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener, CustomerNewAdapter.IOnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created lazily by adapter() once rl_list is bound. destroy() nulls it and initData
     * re-creates it before use.
     */
    private CustomerNewAdapter adapter;

    /**
     * Chooses customer (1) or supplier (2) mode. It picks the view permission checked in initData,
     * the searchBean.type (9 or 10), the title, the row menu entries and the permission keys used
     * in MyHandler. initView reads it from the "type" argument and defaults to 1.
     */
    private int typeId = 1;//1客户2 供应商
    /**
     * Holds the most recent list request so it can be cancelled with onCancelProgress before a new
     * search, sort, row tap or back press. Each show(int) call replaces it.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<CustomerListSource>>> progressSubscriber;
    /**
     * Current search keyword. Null means no keyword, and initData sends it as an empty string.
     * Text changes and editor actions set it; initBean resets it.
     */
    private String keywork = null;
    /**
     * One-based page index sent with each list request. It is reset to 1 before any full reload
     * and incremented only by loadData for load-more. onNext uses it to decide between replacing
     * and appending rows.
     */
    private int pageNumber = 1;
    /**
     * Active filters and order: order field, asc/desc, state, levels, area codes, shops and bind
     * flag. changeSearch copies it into the request body, so it must be non-null before initData
     * runs.
     */
    private SearchBean searchBean = null;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_sort)
    TextView tvSort;

    @BindView(R.id.rl_sort)
    LinearLayout rlSort;
    @BindView(R.id.ll_back)
    ImageView ll_back;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.et_customer)
    ClearEditTextRed etCustomer;
    @BindView(R.id.tv_levelname)
    TextView tv_levelname;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_rebate)
    TextView tv_rebate;
    @BindView(R.id.tv_bind)
    TextView tv_bind;
    @BindView(R.id.tv_unquantity)
    TextView tv_unquantity;
    /**
     * Sortable column headers held as plain Views. show() toggles their visibility from the column
     * config, and each one is a click target in onViewClicked.
     */
    @BindView(R.id.tv_amount)
    View tv_amount;
    @BindView(R.id.tv_curramount)
    View tv_curramount;
    @BindView(R.id.tv_currcount)
    View tv_currcount;
    @BindView(R.id.tv_customer_name)
    View tv_customer_name;
    @BindView(R.id.tv_lasttime)
    View tv_lasttime;
    @BindView(R.id.tv_totalamount)
    View tv_totalamount;
    @BindView(R.id.tv_totalcount)
    View tv_totalcount;
    /**
     * Arrow icons beside the sortable headers. onViewClicked switches the clicked one between its
     * two direction images and resets the one tracked in ivsort.
     */
    @BindView(R.id.iv_curramount)
    ImageView iv_curramount;
    @BindView(R.id.iv_currcount)
    ImageView iv_currcount;
    @BindView(R.id.iv_customer_amount)
    ImageView iv_customer_amount;
    @BindView(R.id.iv_customer_name)
    ImageView iv_customer_name;
    @BindView(R.id.iv_lasttime)
    ImageView iv_lasttime;
    @BindView(R.id.iv_sort1)
    ImageView iv_sort1;
    @BindView(R.id.iv_sort2)
    ImageView iv_sort2;
    @BindView(R.id.iv_totalamount)
    ImageView iv_totalamount;
    @BindView(R.id.iv_totalcount)
    ImageView iv_totalcount;
    /**
     * Receives Messages from the sort, level and row-action popups and also runs the 500 ms search
     * debounce. destroy() clears its queue and nulls it.
     */
    private MyHandler mMyHandler;
    private PopGvDateListMenuView poplevelMenu;
    /**
     * Set by initBean when it empties the search box. While it is set, show(int) passes true as
     * the ProgressSubscriber flag even when isshow is 1. The start of every list onNext clears it.
     */
    private boolean isclear = false;
    /**
     * Guard that stops the text-change handler from scheduling a search while initBean empties the
     * search box in code.
     */
    private boolean normalizingSearchText = false;
    /**
     * Set to true by refresh() once a reload has been requested; destroy() resets it.
     */
    public boolean isComplete = false;
    /**
     * Full reload posted to the root view by scheduleLoadCustomerList. It rebuilds the default
     * filters only when destroy() has cleared searchBean, then requests page 1 with the current
     * keyword. It is kept as one final instance so removeCallbacks can find and drop a pending
     * post.
     */
    private final Runnable loadCustomerListRunnable = () -> {
        if (searchBean == null) {
            initBean();
        }
        pageNumber = 1;
        initData(true, keywork, 0);
    };

    /**
     * Creates the fragment with no arguments, so typeId stays 1 and initView hides the back arrow.
     */
    public static CustomerFragment newInstance() {
        return new CustomerFragment();
    }

    /**
     * Request body reused across calls. changeSearch creates it once and overwrites its filter
     * fields, then initData sets page, size, key, client type and state.
     */
    private PostClientListSource postClientListSource;

    /**
     * Load-more step. It advances pageNumber before the request, so with 20 rows per page the
     * second call asks for rows 21 to 40.
     */
    private void loadData() {
        pageNumber = pageNumber + 1;
        initData(true, keywork, 0);
    }

    /**
     * The label list and the sort popup are built on first use and then reused. The popup posts
     * the chosen label to mMyHandler with what 70.
     */
    private PopMenuView popSortMenuView;
    private ArrayList<String> mlistSort;

    /**
     * Shows the sort-field popup under tvSort. The order of the labels here is only display order.
     * MyHandler case 70 maps each label text to the server's order field, so a label changed here
     * must also change there.
     */
    public void onViewSortClicked() {
        if (mlistSort == null) {
            mlistSort = new ArrayList();
            mlistSort.add("名称");
            mlistSort.add("余额");
            mlistSort.add("交易时间");
            mlistSort.add("总交易额");
            mlistSort.add("总交易量");
            mlistSort.add("本年交易额");
            mlistSort.add("本年交易量");
        }
        if (popSortMenuView == null) {
            popSortMenuView = new PopMenuView(activity, mlistSort, mMyHandler, 70);
        }
        popSortMenuView.showAsDropDown(tvSort);
    }

    /**
     * Handles the back key on key-down only. It hides the keyboard, cancels the in-flight list
     * request and the pending debounced search, and finishes the host only when the host is a
     * CustomerSupplierActivity. It returns true for every key and action, so the event is always
     * reported as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            closemInputMethodManager();
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (delayRun != null) {
                mMyHandler.removeCallbacks(delayRun);
            }
            if (activity instanceof CustomerSupplierActivity) {
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
            }

        }
        return true;
    }

    /**
     * Reads the mode from the arguments, installs the default filters, derives the title from
     * typeId and payType, wires the listeners and adapter, applies the column config and registers
     * for EventBus events. Whether any arguments were passed also decides whether the back arrow
     * shows.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        // 禁止弹出软键盘
        etCustomer.clearFocus();
        // Created with the default constructor on the main thread, so popup messages and the
        // debounced search both run on the main thread.
        mMyHandler = new MyHandler();

        mHandler = null;
        Bundle extras = getArguments();
        if (extras != null) {
            typeId = extras.getInt("type", 1);
            ll_back.setVisibility(View.VISIBLE);
        } else {
            ll_back.setVisibility(View.GONE);
        }
        etCustomer.setOnEditorActionListener(this);

        //先默认
        searchBean = new SearchBean();
        // The defaults are order by name ascending, state 0 and no level or area filter. type is
        // set to 9 here and replaced further down once typeId is known.
        searchBean.setOrderfield("name");
        searchBean.setSort("asc");
        searchBean.setState(0);
        searchBean.type = 9;
        searchBean.setLevels(null);
        searchBean.setAreacodes(null);
        searchBean.shopshow = ToolString.getInstance().ShowShop();

        // payType falls back to 批发 when no stored value exists. It decides the customer title (客户
        // or 会员) and, later, which payment and coupon entries the row menu offers.
        if (payType == null) {
            payType = ToolString.getInstance().getPayType();
            if (payType == null) {
                payType = "批发";
            }
        }
        if (typeId == 1) {
            titlename = payType.equals("批发") ? "客户" : "会员";
        } else {
            titlename = "供应商";
        }

        // Supplier mode switches the search type to 10. initBean applies the same 9/10 rule when
        // it rebuilds the filters.
        if (typeId == 1) {
            searchBean.type = 9;
        } else {
            searchBean.type = 10;
        }
        etCustomer.setHint("查找" + titlename);
        tvCenter.setText(String.format("%s列表", titlename));
        // The adapter must exist before show() runs so that show() can pass the column config to
        // it.
        setListener();
        adapter();
        show();

        // The guard prevents a second register call when initView runs again, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears focus from the search box every time the fragment pauses.
        etCustomer.clearFocus();
    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, then after 30 ms hides it and reloads page 1. The
        // null check covers the case where the view is gone by the time the delayed runnable
        // fires.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        pageNumber = 1;
                        initData(true, keywork, 0);
                    }
                }, 30);
            }
        });

        rl_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag on the list hides the soft keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    ToolSoft.getInstance().hideKeyboard(activity);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    public void doBusiness() {
        super.doBusiness();
        // The first load goes through scheduleLoadCustomerList rather than initData, so it is
        // merged with any other pending load.
        scheduleLoadCustomerList();
    }

    /**
     * Cancels three kinds of pending work: the 500 ms debounced search, a posted full reload and
     * the in-flight list request. It is called before a new reload is posted, so only the latest
     * one runs.
     */
    private void cancelPendingListRequests() {
        if (delayRun != null && mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        View root = getView();
        if (root != null) {
            root.removeCallbacks(loadCustomerListRunnable);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * With no view yet, it only makes sure default filters exist and loads nothing. With a view,
     * it cancels pending work and posts loadCustomerListRunnable, so the load runs after the
     * current main-thread work. Several calls in a row collapse into one load because each call
     * removes the previous post.
     */
    private void scheduleLoadCustomerList() {
        View root = getView();
        if (root == null) {
            if (searchBean == null) {
                initBean();
            }
            return;
        }
        cancelPendingListRequests();
        root.post(loadCustomerListRunnable);
    }
    @Override
    public void destroy() {
        // Resets all list and selection state and empties the adapter. typeId becomes 0, which
        // neither permission branch in initData matches. searchBean becomes null, and
        // loadCustomerListRunnable and scheduleLoadCustomerList rebuild it through initBean.
        typeId = 0;
        keywork = null;
        pageNumber = 1;
        payType = null;
        searchBean = null;
        if (adapter != null) {
            adapter.setNewData(null);
        }
        adapter = null;
        if (mMyHandler != null) {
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
        permissiontype = 0;
        customer = null;
        groupPosition = -1;
        types = null;
        ppMenuView2 = null;
    }

    /**
     * Restores the default filters for the current typeId, resets keyword and page, resets the
     * sort label and empties the search box. It starts no load itself; the callers that want a
     * reload request one afterwards.
     */
    public void initBean() {
        adapter();
        searchBean = new SearchBean();
        searchBean.setOrderfield("name");
        searchBean.setSort("asc");
        searchBean.setState(0);
        searchBean.type = typeId == 1 ? 9 : 10;
        searchBean.setLevels(null);
        searchBean.setAreacodes(null);
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        show();
        keywork = null;
        pageNumber = 1;

        if (tvSort != null) {
            tvSort.setText("名称");
        }

        // Only a non-empty box is cleared. normalizingSearchText blocks the text-change handler
        // during setText and is lowered in a post to etCustomer, which runs after the synchronous
        // change callbacks. isclear changes the progress flag of the next list request.
        if (etCustomer != null && !Objects.requireNonNull(etCustomer.getText()).toString().isEmpty()) {
            normalizingSearchText = true;
            etCustomer.setText("");
            isclear = true;
            etCustomer.post(() -> normalizingSearchText = false);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_customerhd;
    }

    @Override
    public boolean isActionBusiness() {
        return true;
    }

    private void adapter() {
        // Builds the adapter and the list layout only once. This is skipped when the adapter
        // already exists or rl_list is not bound yet.
        if (adapter == null && rl_list != null) {
            ArrayList<Customer> mlistPro = new ArrayList<>();
            adapter = new CustomerNewAdapter(R.layout.item_customer_newhd, mlistPro, this);
            adapter.setOnLoadMoreListener(this, rl_list);//一定要加这个
            MyLinearLayoutManager myLinearLayoutManagerpro = new MyLinearLayoutManager(activity);
            myLinearLayoutManagerpro.setSmoothScrollbarEnabled(true);
            myLinearLayoutManagerpro.setAutoMeasureEnabled(true);
            rl_list.setLayoutManager(myLinearLayoutManagerpro);
            rl_list.setHasFixedSize(true);
            rl_list.setNestedScrollingEnabled(false);
            rl_list.setAdapter(adapter);

        }
    }

    /**
     * External reload entry. It stops the spinner, resets to page 1 and schedules a merged reload
     * when the adapter exists. It does nothing while sw_layout is unbound.
     */
    public void refresh() {
        if (sw_layout != null) {
            sw_layout.setRefreshing(false);
            pageNumber = 1;
            if (adapter != null) {
                scheduleLoadCustomerList();
            }
            isComplete = true;
        }
    }

    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList list) {
        // Only list-change events with value 3 and this mode's client type are handled. With a row
        // selected and an event carrying a non-zero amount and a non-empty guid, only a row with
        // the same guid has its balance patched in place: balance 500 with amount -200 becomes
        // 300. A different guid is ignored. A zero amount, an empty guid or no selection reloads
        // page 1.
        if (list.getValue() == 3 && list.getClienttype() == typeId) {
            if (customer != null) {
                long amount = list.amount;
                String guid = list.guid;
                if (amount != 0 && !guid.isEmpty()) {
                    if (customer.getGuid().equals(guid)) {
                        long balance = customer.getBalance();
                        balance = balance + amount;
                        customer.setBalance(balance);
                        if (adapter != null) {
                            adapter.setData(customer.getPosition(), customer);
                        }
                    }
                } else {
                    pageNumber = 1;
                    initData(true, keywork, 0);
                }
            } else {
                pageNumber = 1;
                initData(true, keywork, 0);
            }
        }
    }

    /**
     * Removes the posted reload and the debounce before the view goes away, then unregisters from
     * EventBus so events no longer reach a fragment without views. getView() is read before
     * super.onDestroyView runs.
     */
    @Override
    public void onDestroyView() {
        View root = getView();
        if (root != null) {
            root.removeCallbacks(loadCustomerListRunnable);
        }
        if (delayRun != null && mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent e) {
        // The Search, Next, Done and Send IME actions, or a hardware Enter key-down, run a search
        // with the text in the box. Other actions return false and are left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
            return true;
        } else if (null != e && e.getKeyCode() == KeyEvent.KEYCODE_ENTER && e.getAction() == KeyEvent.ACTION_DOWN) {
            // 先隐藏键盘
            goSearchGoodsInfoByWords(etCustomer.getText().toString(), 1, false);
            return true;
        }

        return false;
    }

    /**
     * Starts an immediate search. It resets to page 1, toggles the soft keyboard when type is 1,
     * turns an empty keyword into null, cancels the in-flight request and loads with isshow 1.
     */
    private void goSearchGoodsInfoByWords(String content, int type, boolean isRefresh) {
        pageNumber = 1;
        if (type == 1) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0,
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = content;
        if (keywork.isEmpty()) {
            keywork = null;
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        initData(true, keywork, 1);
    }

    /**
     * Single entry point for every list load. It returns silently when the host is MainActivity on
     * a tab other than position 2, when no permission helper exists, or when the view permission
     * for the mode is missing. Otherwise it refreshes the request body from searchBean and sets
     * page, size, key, type and state. It then reapplies the column config and sends the request.
     */
    private void initData(boolean isBind, String key, int isshow) {

        if (getActivity() instanceof MainActivity) {
            if (((MainActivity) getActivity()).getPosition() != 2) {
                return;
            }
        }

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
        // The adapter receives the current mode before every load.
        adapter.setTypeId(typeId);


        postClientListSource = changeSearch();
        postClientListSource.setPageindex(pageNumber);
        // Page size is fixed at 20. onLoadMoreRequested compares totalcount with the number of
        // loaded rows, so loaded rows grow as 20, 40, 60 and so on.
        postClientListSource.setPagesize(20);
        if (key == null) {
            key = "";
        }
        postClientListSource.setKey(key);
        postClientListSource.setClienttype(typeId);
        postClientListSource.setState(searchBean.getState());

        show();
        show(isshow);
    }

    /**
     * Creates the shared request body on first use and copies the bind flag, levels, area codes,
     * shops, sort and order field from searchBean. The list fields pass through ToolString helpers
     * to become the request's string forms.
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

    /**
     * Builds a new ProgressSubscriber for the list reply, stores it in progressSubscriber so it
     * can be cancelled later, and subscribes it to the client-list call with the current
     * postClientListSource. The subscriber's boolean argument is true when isshow is 0 or isclear
     * is still set.
     */
    private void show(int isshow) {

        progressSubscriber = new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<CustomerListSource>>() {

            @Override
            public void onNext(GlobalResponse<CustomerListSource> data) {
                isclear = false;
                // Code 1011 starts a re-login with the saved login data. netType 0 makes callBack
                // re-run show(0) once the re-login completes.
                if (data.code == 1011) {
                    netType = 0;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    CustomerListSource datas = data.data;
                    CustomerListSource.Summary summary = datas.getSummary();

                    // A missing summary is replaced by an empty one so the total count can still
                    // be read below.
                    if (summary == null) {
                        summary = new CustomerListSource.Summary();
                    }

                    ArrayList<Customer> details = datas.getDetails();
                    ArrayList<Customer> listSource = new ArrayList<>();
                    // An empty or missing page ends load-more. On page 1 the list is still
                    // replaced below, with an empty list.
                    if (details == null || details.isEmpty()) {
                        adapter.loadMoreEnd(true);
                    }
                    // Page 1 sets the total, writes it into the title (for example 客户(45)),
                    // replaces the rows and numbers them 0 to n-1. adapter.setData and
                    // BatchDelete_V1 rely on those positions.
                    if (pageNumber == 1) {
                        totalcount = summary.getTotalcount();
                        tvCenter.setText(String.format("%s(%d)", titlename, totalcount));

                        listSource.addAll(details == null ? new ArrayList<>() : details);
                        sw_layout.setRefreshing(false);
                        for (int i = 0, size = listSource.size(); i < size; i++) {
                            Customer b = listSource.get(i);
                            b.setPosition(i);
                        }
                        adapter.setNewData(listSource);
                        updateUnquantityHeader();
                    } else {
                        if (details != null) {
                            // Later pages continue the numbering from the current row count: with
                            // 20 rows loaded, the next 20 get positions 20 to 39.
                            for (int i = 0, start = adapter.getData().size(), size = details.size(); i < size; i++) {
                                details.get(i).setPosition(start + i);
                            }
                            adapter.addData(details);
                        }
                        adapter.loadMoreComplete();
                        updateUnquantityHeader();
                    }
                } else {
                    // Any other code shows the server's message in a dialog.
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, getActivity(), (isclear || isshow == 0), api2 + "Client/ClientList_Advance_V3");
        if (postClientListSource == null) {
            postClientListSource = new PostClientListSource();
        }
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClientList_Advance_V1(postClientListSource)
                        .map(new HttpResultFuncAll<>()), progressSubscriber);

    }


    /**
     * Debounced search. Each change stores the text, drops a pending search, cancels the in-flight
     * request and schedules delayRun 500 ms later, so typing three characters quickly sends one
     * request with all three. It is skipped while initBean empties the box.
     */
    @OnTextChanged({R.id.et_customer})
    void et_search_goods_infoonTextChanged(CharSequence text) {
        if (normalizingSearchText) {
            return;
        }
        keywork = text.toString();
        if (delayRun != null) {
            if (mMyHandler != null) {
                mMyHandler.removeCallbacks(delayRun);
            }
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
        }
        if (mMyHandler != null) {
            mMyHandler.postDelayed(delayRun, 500);
        }
    }

    /**
     * Body of the debounced search: page 1 with the latest keyword and isshow 1. Removal elsewhere
     * works by identity, so every caller refers to this one instance.
     */
    private Runnable delayRun = () -> {
        pageNumber = 1;
        initData(true, keywork, 1);
    };
    /**
     * Arrow icon of the header currently used for sorting. When another header is clicked, this
     * icon is reset to the neutral image.
     */
    ImageView ivsort = null;
    /**
     * Cached level choices. It stays null until the first successful fetch, so a failed fetch is
     * tried again on the next click.
     */
    private ArrayList<GvDate> levels = null;

    /**
     * On first use, fetches the level list for the current typeId, puts a fixed 全部 entry in front
     * and shows the popup under tv_levelname. Later uses reuse the cached list and popup. Choosing
     * an entry posts what 22 to mMyHandler, and that case uses getImg() as the level guid.
     */
    private void onViewLevelClicked() {
        if (levels == null) {
            ArrayList<GvDate> fetched = new ArrayList<>();
            GvDate date = new GvDate("全部", "00000000-0000-0000-0000-000000000000");
            fetched.add(date);
            RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).LevelList(typeId + "")
                    .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<Level>>>() {
                @Override
                public void onNext(GlobalResponse<ArrayList<Level>> data) {
                    if (data.code == 1011) {
                        netType = 0;
                        String fileString = ToolFile.getString("loginPost");
                        LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                        ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                        toolLogin.jump(loginPost, 0);
                    } else if (data.code == 0) {
                        ArrayList<Level> data1 = data.data;
                        if (data1 != null) {
                            for (int i = 0, size = data1.size(); i < size; i++) {
                                GvDate date = new GvDate(data1.get(i).getName(), data1.get(i).getGuid());
                                fetched.add(date);
                            }
                        }
                        levels = fetched;
                        if (poplevelMenu == null) {
                            poplevelMenu = new PopGvDateListMenuView(activity, levels, mMyHandler, 22);
                        }
                        poplevelMenu.showAsDropDown(tv_levelname);
                    }
                }
            }, null, true, api2 + "Client/LevelList "));
        } else {
            if (poplevelMenu == null) {
                poplevelMenu = new PopGvDateListMenuView(activity, levels, mMyHandler, 22);
            }
            poplevelMenu.showAsDropDown(tv_levelname);
        }
    }

    @OnClick({R.id.tv_zdy, R.id.tv_amount, R.id.tv_lasttime, R.id.tv_currcount, R.id.tv_curramount, R.id.tv_customer_name,
            R.id.tv_totalcount, R.id.tv_totalamount, R.id.ll_back, R.id.tv_levelname, R.id.rl_sort, R.id.tv_sort, R.id.iv_search, R.id.iv_add})
    public void onViewClicked(View view) {
        // Every handled click first drops the pending debounced search and cancels the in-flight
        // list request, so an older reply cannot overtake a header tap or filter change.
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        switch (view.getId()) {
            //增加
            case R.id.iv_add:
                // With no selected row, a result that reaches onActivityResult with request code 1
                // reloads the list instead of patching a row.
                customer = null;
                if (typeId == 1) {
                    if (permisstionsUtils.getPermissions("customer_edit")) {
                        add();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                } else if (typeId == 2) {
                    if (permisstionsUtils.getPermissions("supply_edit")) {
                        add();
                    } else {
                        ToolDialog.dialogShow(activity, "没有权限");
                    }
                }
                break;
            case R.id.iv_search://搜索
                CustomerSearchActivity.start(this, searchBean, 5, titlename + "搜索");
                break;
            case R.id.ll_back://左上角
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.rl_sort:
                // Flips only the direction and keeps the order field. The arrow pair shows the new
                // direction, so asc becomes desc and desc becomes asc.
                String sort = "desc";
                if (searchBean.getSort().equals("asc")) {
                    iv_sort1.setImageResource(R.drawable.iconxx);
                    iv_sort2.setImageResource(R.drawable.iconxs);
                    sort = "desc";
                } else {
                    iv_sort2.setImageResource(R.drawable.iconxx1);
                    iv_sort1.setImageResource(R.drawable.iconxs1);
                    sort = "asc";
                }
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_customer_name:// 客户名称排序
                // All headers share one direction. A header click switches the order field to its
                // own column and flips the current direction, so after sorting by name asc, a tap
                // on the balance header sorts by balance desc. Every header case below repeats
                // this pattern.
                sort = searchBean.getSort();
                searchBean.setOrderfield("name");
                if (ivsort != null && ivsort != iv_customer_name) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_customer_name.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_customer_name.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_customer_name.setVisibility(View.VISIBLE);
                ivsort = iv_customer_name;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_zdy: // 点击自定义，跳转自定义列表
                // Opens the column chooser. onActivityResult handles request code 16 by reapplying
                // the column config.
                ZdyLbActivity.start(this, 21, 16);
                break;
            case R.id.tv_amount:// 余额排序
                sort = searchBean.getSort();
                searchBean.setOrderfield("balance");
                if (ivsort != null && ivsort != iv_customer_amount) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_customer_amount.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_customer_amount.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_customer_amount.setVisibility(View.VISIBLE);
                ivsort = iv_customer_amount;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_lasttime:// 交易时间排序
                sort = searchBean.getSort();
                searchBean.setOrderfield("lasttime");
                if (ivsort != null && ivsort != iv_lasttime) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_lasttime.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_lasttime.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_lasttime.setVisibility(View.VISIBLE);
                ivsort = iv_lasttime;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_currcount:// 本期交易量
                sort = searchBean.getSort();
                searchBean.setOrderfield("currcount");
                if (ivsort != null && ivsort != iv_currcount) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_currcount.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_currcount.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_currcount.setVisibility(View.VISIBLE);
                ivsort = iv_currcount;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_curramount:// 本期交易额
                sort = searchBean.getSort();
                searchBean.setOrderfield("curramount");
                if (ivsort != null && ivsort != iv_curramount) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_curramount.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_curramount.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_curramount.setVisibility(View.VISIBLE);
                ivsort = iv_curramount;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_totalcount:
                sort = searchBean.getSort();
                searchBean.setOrderfield("totalcount");
                if (ivsort != null && ivsort != iv_totalcount) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_totalcount.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_totalcount.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_totalcount.setVisibility(View.VISIBLE);
                ivsort = iv_totalcount;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_totalamount: // 总交易额
                sort = searchBean.getSort();
                searchBean.setOrderfield("totalamount");
                if (ivsort != null && ivsort != iv_totalamount) {
                    ivsort.setImageResource(R.drawable.iconxllls0);
                }
                if (sort.equals("asc")) {
                    iv_totalamount.setImageResource(R.drawable.iconxll2ls);
                    sort = "desc";
                } else {
                    iv_totalamount.setImageResource(R.drawable.iconxllls);
                    sort = "asc";
                }
                iv_totalamount.setVisibility(View.VISIBLE);
                ivsort = iv_totalamount;
                searchBean.setSort(sort);
                pageNumber = 1;
                initData(true, keywork, 0);
                break;
            case R.id.tv_levelname:
                // The level filter and the sort popup both report back through mMyHandler, with
                // what 22 and 70.
                onViewLevelClicked();
                break;
            case R.id.tv_sort:
                onViewSortClicked();
                break;
            default:
                break;
        }
    }

    /**
     * Remembers which call was waiting for the phone permission: 2 dials the contact mobile and 3
     * the main mobile. onRequestPermissionsResult repeats that call once every requested
     * permission is granted.
     */
    private int permissiontype = 0;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finds the first denied permission. The pending call is retried only if none was denied
        // and index stays -1. Other request codes are ignored.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // 找到第一个被拒绝的权限
            int index = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    index = i;
                    break;
                }
            }
            if (index == -1) {
                switch (permissiontype) {
                    case 2:
                        call();
                        break;
                    case 3:
                        call2();
                        break;
                }
            }
        }

    }

    private void call2() {
        // Dials the selected row's mobile when CALL_PHONE is held, otherwise requests the
        // permission. A grant comes back through onRequestPermissionsResult, which calls this
        // method again for permissiontype 3.
        if (PermissionMUtil.checkMPermission(getActivity(), "android.permission.CALL_PHONE")) {
            ToolString.getInstance().call2(activity, customer.getMobile());
        } else {
            PermissionMUtil.requestMPermission(getActivity(), new String[]{"android.permission.CALL_PHONE"});
        }
    }

    private void call() {
        // Same as call2, but dials the contact mobile; it is repeated for permissiontype 2.
        if (PermissionMUtil.checkMPermission(getActivity(), "android.permission.CALL_PHONE")) {
            ToolString.getInstance().call2(activity, customer.getContractmobile());
        } else {
            PermissionMUtil.requestMPermission(getActivity(), new String[]{"android.permission.CALL_PHONE"});
        }
    }

    // 跳转增加器
    private void add() {
        // Drops a pending debounced search before leaving for the add screen.
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        CustomerAddActivity.start(this, null, typeId, 1);
    }

    @Override
    public void onNewsPushItemClick(View view, Customer item) {
        // The row's push button opens the push settings for that row.
        PushConfigActivity.start(this, item.getGuid(), item.getName());
    }

    @Override
    public void onNewsItemClick(View view, Customer item) {
        // Records the tapped row as the shared selection (customer, groupPosition) that later
        // actions in MyHandler and onActivityResult use, then builds the action grid and shows it
        // at the bottom. Pending searches and the in-flight list request are cancelled first.
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        customer = item;
        groupPosition = item.getPosition();
        types = new ArrayList<>();
        GvDate date = null;
        // A stopped row offers only enable and delete. The grid posts the number of the tapped
        // entry to mMyHandler with what 2, and those numbers line up with the cases in that
        // branch.
        if (customer.isstop()) {
            date = new GvDate(1, "启用", "iconqiyong", 2);
            types.add(date);
            date = new GvDate(8, "删除", "iconsc", 1);
            types.add(date);
        } else {
            date = new GvDate(70, "编辑", "iconbj");
            types.add(date);
            //只有客户才有回款
            if (typeId == 1) {
                // Customers get 回款 (4) in 批发 mode and 充值 (14) otherwise. Suppliers get 打款, which
                // reuses number 4 and therefore the same handler case.
                if (payType.equals("批发")) {
                    date = new GvDate(4, "回款", "iconhk");
                    types.add(date);
                } else {
                    date = new GvDate(14, "充值", "iconcz");
                    types.add(date);
                }
            } else {
                // 只有供应商有打款
                date = new GvDate(4, "打款", "icondk");
                types.add(date);
            }
            // The deliver/arrival entry appears only when delivery is enabled in the config and
            // the row has an unquantity above 0.
            if (ToolConfigid.getInstance().isDeliverEnabled() && customer.getUnquantity() > 0) {
                date = new GvDate(108, typeId == 1 ? "发货" : "到货", "iconfahuo");
                types.add(date);
            }
            date = new GvDate(12, "单据列表", "icondjlb");
            types.add(date);
            date = new GvDate(5, "对账单", "icondz");
            types.add(date);
            date = new GvDate(6, "报表", "icon_bb");
            types.add(date);
            date = new GvDate(2, "停用", "iconty", 1);
            types.add(date);
            date = new GvDate(15, "期初", "icondjrq");
            types.add(date);
            // Customer-only entries: clearing history prices; coupons and activities in 零售 mode;
            // and the dunning entry, only when the balance is negative, for example -120.
            if (typeId == 1) {
                date = new GvDate(23, "清历史价格", "iconqcjg", 1);
                types.add(date);
                if (payType.equals("零售")) {
                    date = new GvDate(24, "优惠券", "icon_avtivity", 1);
                    types.add(date);
                    date = new GvDate(25, "参与活动", "icon_join", 1);
                    types.add(date);
                }
                if (customer.getBalance() < 0) {
                    date = new GvDate(30, "催款", "icon_smspress", 1);
                    types.add(date);
                }
            }
            date = new GvDate(60, "平账", "icon_bb");
            types.add(date);
        }
        closemInputMethodManager();
        // A new grid is built on every tap because its entries depend on the row.
        ppMenuView2 = new PopStringGridview(activity, types, mMyHandler, 2);
        ppMenuView2.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Adapter position of the selected row, taken from the row's own position field.
     * BatchDelete_V1 removes this index, and -1 means no selection.
     */
    private int groupPosition = -1;
    private PopStringGridview ppMenuView2 = null;

    //平账
    private void BalanceAccount() {
        // Settles the selected row's account on the server and reloads page 1 on success, because
        // the balances shown change. On 1011, netType 11 makes callBack repeat this call after
        // re-login.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .BalanceAccount(customer.getGuid(), typeId).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 11;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    pageNumber = 1;
                    initData(true, keywork, 0);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Client/BalanceAccount "));
    }

    //批量删除
    private void BatchDelete_V1() {
        // Deletes only the selected row, sent as a one-element list. On success the row at
        // groupPosition is removed locally, the remaining rows are renumbered so positions stay
        // equal to indexes, and totalcount drops by one. With 20 rows and groupPosition 5, rows 6
        // to 19 become 5 to 18.
        BatchDelete batchDelete = new BatchDelete();
        List<String> strings = new ArrayList<>();
        strings.add(customer.getGuid());
        batchDelete.setClienttype(typeId);
        batchDelete.setClients(strings);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .BatchDelete_V1(batchDelete).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 1;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    List<Customer> listSource = adapter.getData();
                    listSource.remove(groupPosition);
                    for (int i = 0, size = listSource.size(); i < size; i++) {
                        Customer b = listSource.get(i);
                        b.setPosition(i);
                    }
                    adapter.setNewData(listSource);
                    totalcount = totalcount - 1;
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "Client/BatchDelete_V1 "));
    }

    //    restart
    private void clientStart() {
        // Re-enables the selected row. On success only that row is flipped and redrawn at its
        // stored position. On 1011 it sets netType 2 so callBack can repeat it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .clientStart(customer.getGuid(), typeId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 2;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    customer.setIsstop(false);
                    adapter.setData(customer.getPosition(), customer);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "client/Start_V1 "));
    }

    //    stop
    private void clientStop() {
        // Stops the selected row. On success only that row is flipped and redrawn at its stored
        // position. On 1011 it sets netType 3 so callBack can repeat it.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .clientStop(customer.getGuid(), typeId + "").map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 3;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    customer.setIsstop(true);
                    adapter.setData(customer.getPosition(), customer);
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "client/Stop_V1 "));
    }

    //催款
    private void clientpress() {
        // Returns when nothing is selected. Otherwise it sends a dunning request with the row's
        // balance, guid, mobile and name. Success shows nothing, other codes show the server
        // message, and 1011 re-logs in with netType 5.
        if (customer == null) {
            return;
        }
        ClientPress clientPress = new ClientPress();
        clientPress.balance = customer.getBalance();
        clientPress.guid = customer.getGuid();
        clientPress.mobile = customer.getMobile();
        clientPress.name = customer.getName();
        List<ClientPress> sendList = new ArrayList<>();
        sendList.add(clientPress);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ClientPress(sendList).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 5;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code != 0) {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "client/ClientPress"));
    }

    //清除历史价格
    private void ClearHistoryPrice() {
        // Clears the stored history prices for the selected row and shows a toast on success.
        // Codes other than 0 and 1011 show the server message.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2)
                .ClearHistoryPriceClient(customer.getGuid()).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse data) {
                if (data.code == 1011) {
                    netType = 0;
                    String fileString = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(fileString, LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                    toolLogin.jump(loginPost, 0);
                } else if (data.code == 0) {
                    ToolAlert.showShortToast("清除成功。");
                } else {
                    ToolDialog.dialogNetShow(activity, data.code, data.message);
                }
            }
        }, activity, true, api2 + "client/ClearHistoryPrice"));
    }

    /**
     * Applies the column config cached under "configsget21". Each header shows only if its key
     * appears in the parsed list, so removing a key hides its header. Supplier mode always hides
     * the bind header. The same list goes to the adapter for its row cells, and the unquantity
     * header is recomputed. It runs before every load and after the column chooser returns.
     */
    private void show() {
        String fileString = ToolFile.getString("configsget21");
        Configsget configsget = ToolGson.getInstance().jsonToBean(fileString, Configsget.class);
        ArrayList<ConfigsBean> configsBeans = null;
        if (configsget != null) {
            String configjson = configsget.getConfigjson();
            configsBeans = ToolGson.getInstance().jsonToList(configjson, ConfigsBean.class);
        }
        tv_phone.setVisibility(ToolString.getInstance().index(configsBeans, "mobile") == -1 ? View.GONE : View.VISIBLE);
        tv_levelname.setVisibility(ToolString.getInstance().index(configsBeans, "lname") == -1 ? View.GONE : View.VISIBLE);
        tv_rebate.setVisibility(ToolString.getInstance().index(configsBeans, "rebate") == -1 ? View.GONE : View.VISIBLE);
        tv_amount.setVisibility(ToolString.getInstance().index(configsBeans, "balance") == -1 ? View.GONE : View.VISIBLE);
        tv_lasttime.setVisibility(ToolString.getInstance().index(configsBeans, "lasttime") == -1 ? View.GONE : View.VISIBLE);
        tv_currcount.setVisibility(ToolString.getInstance().index(configsBeans, "currcount") == -1 ? View.GONE : View.VISIBLE);
        tv_curramount.setVisibility(ToolString.getInstance().index(configsBeans, "curramount") == -1 ? View.GONE : View.VISIBLE);
        tv_totalcount.setVisibility(ToolString.getInstance().index(configsBeans, "totalcount") == -1 ? View.GONE : View.VISIBLE);
        tv_totalamount.setVisibility(ToolString.getInstance().index(configsBeans, "totalamount") == -1 ? View.GONE : View.VISIBLE);
        tv_bind.setVisibility(ToolString.getInstance().index(configsBeans, "isbind") == -1 ? View.GONE : View.VISIBLE);
        if (typeId == 2) {
            tv_bind.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.setZdyDates(configsBeans);
        }
        updateUnquantityHeader();
    }

    /**
     * Shows the unquantity header (未发数 for customers, 未到数 for suppliers) only if some loaded row
     * has an unquantity above 0. The adapter is fully redrawn only when the column flag actually
     * changes, so a page that changes nothing does not redraw every row.
     */
    private void updateUnquantityHeader() {
        if (tv_unquantity == null) {
            return;
        }
        tv_unquantity.setText(typeId == 1 ? "未发数" : "未到数");
        boolean hasUnquantity = false;
        if (adapter != null && adapter.getData() != null) {
            for (Customer customer : adapter.getData()) {
                if (customer != null && customer.getUnquantity() > 0) {
                    hasUnquantity = true;
                    break;
                }
            }
        }
        tv_unquantity.setVisibility(hasUnquantity ? View.VISIBLE : View.GONE);
        if (adapter != null && adapter.isShowUnquantityColumn() != hasUnquantity) {
            adapter.setShowUnquantityColumn(hasUnquantity);
            adapter.notifyDataSetChanged();
        } else if (adapter != null) {
            adapter.setShowUnquantityColumn(hasUnquantity);
        }
    }

    /**
     * Dispatches popup results posted to mMyHandler. Permission lookups use the application's
     * helper and fall back to the shared ToolPermisstionsUtils instance.
     */
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void dispatchMessage(@NonNull Message msg) {
            // super.dispatchMessage runs first, so posted Runnables such as delayRun also pass
            // through here. They carry what 0, which matches no case.
            super.dispatchMessage(msg);
            int what = msg.what;
            ToolPermisstionsUtils permisstionsUtils = MyApplication.getInstance().getPermisstionsUtils();
            if (permisstionsUtils == null) {
                permisstionsUtils = ToolPermisstionsUtils.getInstance();
            }
            switch (what) {
                case 70: // 排序
                    // Maps the chosen label to an order field; an unknown label keeps name. The
                    // direction is left unchanged, the label is shown in tvSort, and page 1 is
                    // reloaded.
                    String sort = (String) msg.obj;
                    String sorts = "name";
                    switch (sort) {
                        case "名称":
                            sorts = "name";
                            break;
                        case "交易时间":
                            sorts = "lasttime";
                            break;
                        case "总交易额":
                            sorts = "totalamount";
                            break;
                        case "总交易量":
                            sorts = "totalcount";
                            break;
                        case "本年交易额":
                            sorts = "curramount";
                            break;
                        case "本年交易量":
                            sorts = "currcount";
                            break;
                        case "余额":
                            sorts = "balance";
                            break;
                    }
                    tvSort.setText(sort);
                    searchBean.setOrderfield(sorts);
                    pageNumber = 1;
                    initData(true, keywork, 0);
                    break;
                case 22:
                    // Replaces the level filter with the one chosen level, taking getImg() as its
                    // guid, and reloads page 1 with isshow 1.
                    GvDate date = (GvDate) msg.obj;
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    SearchItemBean shopsbean = new SearchItemBean();
                    shopsbean.setName(date.getName());
                    shopsbean.setGuid(date.getImg());
                    shops.add(shopsbean);
                    searchBean.setLevels(shops);
                    pageNumber = 1;
                    initData(true, keywork, 1);
                    break;
                case 2:
                    // Row actions for the selected customer; the integer is the number of the
                    // tapped grid entry. Each branch checks the permission key for the current
                    // mode and shows 没有权限 when it is missing.
                    int poistion = (int) msg.obj;
                    switch (poistion) {
                        // Enable and stop share this case. A stopped row is enabled at once; an
                        // active row is stopped only after the confirm dialog.
                        case 1:
                        case 2:
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("customer_stop")) {
                                    if (customer.isstop()) {
                                        clientStart();
                                    } else {
                                        DialogShowCancle dialog = new DialogShowCancle(activity);
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.setTitleText("是否停用?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                            @Override
                                            public void onClick(DialogShowCancle dialog) {
                                                dialog.dismiss();
                                            }
                                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                            @Override
                                            public void onClick(DialogShowCancle dialog) {
                                                dialog.dismiss();
                                                clientStop();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("supply_stop")) {
                                    if (customer.isstop()) {
                                        clientStart();
                                    } else {
                                        DialogShowCancle dialog = new DialogShowCancle(activity);
                                        dialog.setCanceledOnTouchOutside(true);
                                        dialog.setTitleText("是否停用?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                            @Override
                                            public void onClick(DialogShowCancle dialog) {
                                                dialog.dismiss();
                                            }
                                        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                            @Override
                                            public void onClick(DialogShowCancle dialog) {
                                                dialog.dismiss();
                                                clientStop();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 3: //销售订单
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("sellorder_save")) {
                                    // Writes an empty value under phone + "XS", then opens one of
                                    // two order screens based on the stored ordershow flag: 0
                                    // opens SaleOrderNewActivity, and any other value (default 1)
                                    // opens SaleOrderPicActivity.
                                    ToolFile.writeFile(phone + "XS", "");
                                    int booleanFile = ToolFile.getInt(phone + "ordershow", 1);
                                    if (booleanFile == 0) {
                                        SaleOrderNewActivity.start(getActivity(), 2, customer);//新销售订单
                                    } else {
                                        SaleOrderPicActivity.start(getActivity(), 2, customer);//新销售订单
                                    }
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("buyorder_save")) {
                                    ToolFile.writeFile(phone + "RK", "");
                                    InventOrderPicActivity.start(getActivity(), 1, customer);//入库
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 4: // 回款
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("customer_fee")) {
                                    FeeForCustomerActivity.start(CustomerFragment.this, 1, customer.getGuid(), customer.getName(), customer.getBalance());
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("supply_fee")) {
                                    FeeForCustomerActivity.start(CustomerFragment.this, 2, customer.getGuid(), customer.getName(), customer.getBalance());
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 5: // 对账单
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("customer_account")) {
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("supply_account")) {
                                    ClientFeeInfoListActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 6: // 报表
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("report_sell")) {
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("report_buy")) {
                                    BuyReportActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 10://打电话
                            // Both dial entries record permissiontype first, so a later permission
                            // grant repeats the right call. A row without that number does
                            // nothing.
                            if (!TextUtils.isEmpty(customer.getContractmobile())) {
                                permissiontype = 2;
                                call();
                            }
                            break;
                        case 11://打电话
                            if (!TextUtils.isEmpty(customer.getMobile())) {
                                permissiontype = 3;
                                call2();
                            }
                            break;
                        case 12:
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("sellorder_view")) {
                                    BuyActivity.start(activity, customer.getName(), customer.getGuid(), 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("buyorder_view")) {
                                    BuyListActivity.start(activity, customer.getName(), customer.getGuid(), 2);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 13:
                            // Opens the statement list with the mode, name and guid of the
                            // selected row.
                            StatementList statementList = new StatementList();
                            statementList.setClienttype(typeId);
                            statementList.setClientname(customer.getName());
                            statementList.setClientguid(customer.getGuid());
                            StatementListActivity.start(activity, statementList);
                            break;
                        case 14: // 充值
                            if (permisstionsUtils.getPermissions("customer_fee")) {
                                DepositActivity.start(CustomerFragment.this, customer.getGuid(), customer.getName(), customer.getBalance());
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 15://期初
                            CustomerBalanceActivity.start(CustomerFragment.this, 1, typeId, null, customer.getGuid());
                            break;
                        case 16:
                            PushConfigActivity.start(CustomerFragment.this, customer.getGuid(), customer.getName());
                            break;
                        case 23:
                            // History prices are cleared only after a confirmation that names the
                            // row.
                            DialogShowCancle dialog = new DialogShowCancle(activity);
                            dialog.setCanceledOnTouchOutside(true);
                            dialog.setTitleText("确定" + customer.getName() + "清历史价格吗?").setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                    ClearHistoryPrice();
                                }
                            }).setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                                @Override
                                public void onClick(DialogShowCancle dialog) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                            break;
                        case 24:// 优惠券
                            CouponshowSelectActivity.start(activity, customer.getGuid(), customer.getName());
                            break;
                        case 25:// 参与活动
                            ActivitySelectActivity.start(activity, customer.getGuid(), customer.getName());
                            break;
                        case 30:
                            clientpress();
                            break;
                        case 60: // 平账
                            BalanceAccount();
                            break;
                        case 108: // 发货/到货
                            // Opens the deliver detail for the selected partner when a row is
                            // selected.
                            if (customer != null) {
                                DeliverReport3DetailActivity.startForPartner(activity, customer.getGuid(), customer.getName());
                            }
                            break;
                        case 70: // 编辑
                            // Edit opens the add screen with the row's guid and the mode's type
                            // number.
                            if (delayRun != null) {
                                mMyHandler.removeCallbacks(delayRun);
                            }
                            if (typeId == 1) {
                                if (permisstionsUtils.getPermissions("customer_edit")) {
                                    CustomerAddActivity.start(CustomerFragment.this, customer.getGuid(), 1, 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else if (typeId == 2) {
                                if (permisstionsUtils.getPermissions("supply_edit")) {
                                    CustomerAddActivity.start(CustomerFragment.this, customer.getGuid(), 2, 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 8: // 删除客户
                            BatchDelete_V1();
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Entries of the last action grid, rebuilt on every row tap.
     */
    private ArrayList<GvDate> types;

    /**
     * 客户, 会员 or 供应商, set in initView. It is used for the search hint, the title with the count and
     * the search screen title.
     */
    private String titlename = "";

    // 重新登录后需要重试的请求
    private int netType = 0;
    /**
     * Read once from ToolString in initView with 批发 as the default; destroy() clears it.
     */
    private String payType = null;

    /**
     * After re-login, repeats the request whose code was stored in netType: 0 reruns the list with
     * show(0), 1 deletes, 2 enables, 3 stops, 4 clears history prices, 5 sends dunning and 11
     * settles. Other values do nothing.
     */
    private final CallBack callBack = () -> {
        switch (netType) {
            case 0:
                show(0);
                break;
            case 1:
                BatchDelete_V1();
                break;
            case 2:
                clientStart();
                break;
            case 3:
                clientStop();
                break;
            case 5:
                clientpress();
                break;
            case 4:
                ClearHistoryPrice();
                break;
            case 11:
                BalanceAccount();
                break;
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity context = activity;
        // Only RESULT_OK results are handled, so a cancelled screen leaves the list and filters
        // untouched.
        if (resultCode == Activity.RESULT_OK) {
            Customer customer = null;
            switch (requestCode) {
                case 1:
                    // After add or edit, if the returned row has the selected row's guid, its
                    // name, mobile and balance are patched in place at its stored position. A
                    // missing returned row, no selection, a missing guid or a different guid
                    // reloads page 1 instead.
                    customer = (Customer) data.getSerializableExtra("customer");
                    if (customer == null || this.customer == null) {
                        pageNumber = 1;
                        initData(true, keywork, 0);
                    } else if (customer.getGuid() == null || this.customer.getGuid() == null) {
                        pageNumber = 1;
                        initData(true, keywork, 0);
                    } else {
                        if (customer.getGuid().equals(this.customer.getGuid())) {
                            this.customer.setName(customer.getName());
                            this.customer.setMobile(customer.getMobile());
                            this.customer.setBalance(customer.getBalance());
                            adapter.setData(this.customer.getPosition(), this.customer);
                        } else {
                            pageNumber = 1;
                            initData(true, keywork, 0);
                        }
                    }
                    break;
                case 3:
                    pageNumber = 1;
                    initData(true, keywork, 1);
                    break;
                case 2://客户详情
                    if (delayRun != null) {
                        mMyHandler.removeCallbacks(delayRun);
                    }
                    // When used as a picker, the tapped customer is handed back to the host with
                    // name, guid, level guid, balance and rebate, and the host then finishes.
                    customer = (Customer) data.getSerializableExtra("customer");
                    Intent intent = new Intent();
                    intent.putExtra("name", customer.getName());
                    intent.putExtra("guid", customer.getGuid());
                    intent.putExtra("lguid", customer.getLguid());
                    intent.putExtra("balance", customer.getBalance());
                    intent.putExtra("rebate", customer.getRebate());
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                    break;
                // Request code 5 matches the search screen opened from iv_search. Its SearchBean
                // replaces all filters; the list keeps its own order.
                case 5: // 搜索条件
                    pageNumber = 1;
                    SearchBean result = (SearchBean) data.getSerializableExtra("bean");
                    result.setOrderfield(searchBean.getOrderfield());
                    result.setSort(searchBean.getSort());
                    this.searchBean = result;
                    initData(true, keywork, 1);
                    break;
                case 12: // 分店返回值
                    // Replaces the shop filter with the returned shops, using each bean's sguid as
                    // the guid, and reloads page 1.
                    ArrayList<UsersBean> listBind = (ArrayList<UsersBean>) data.getSerializableExtra("shops");
                    ArrayList<SearchItemBean> shops = new ArrayList<>();
                    for (UsersBean bean : listBind) {
                        SearchItemBean shopsbean = new SearchItemBean();
                        shopsbean.setName(bean.getName());
                        shopsbean.setGuid(bean.getSguid());
                        shops.add(shopsbean);
                    }
                    this.searchBean.setShops(shops);
                    pageNumber = 1;
                    initData(true, keywork, 0);
                    break;

                case 16:// 筛选字段
                    // Reapplies column visibility, then redraws the rows so their cells follow the
                    // new config.
                    show();
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void closemInputMethodManager() {
        // Clears focus and hides the keyboard; skipped when the box or the host activity is gone.
        if (etCustomer != null && getActivity() != null) {
            etCustomer.clearFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // 隐藏软键盘
            imm.hideSoftInputFromWindow(etCustomer.getWindowToken(), 0);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the next page while totalcount is above the number of loaded rows, otherwise
        // turns load-more off. With totalcount 45: 20 loaded loads page 2, 40 loaded loads page 3,
        // and 45 loaded turns load-more off.
        if (adapter != null && adapter.getData() != null) {
            if (totalcount > adapter.getData().size()) {
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }
        }
    }

    /**
     * Row selected by the last tap in onNewsItemClick. Every row action and the request-code-1
     * result read it, and most actions need it to be set.
     */
    private Customer customer;

}
