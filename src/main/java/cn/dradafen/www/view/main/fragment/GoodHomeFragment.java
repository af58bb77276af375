/*
 * Drives a product stock list screen: a paged, sortable and filterable list with a totals header,
 * per-product action menus, and expandable stock or pending-shipment tables. Search text, toolbar
 * clicks and returning screens all end in scheduleLoadGoodsList or runGoodsSearchRequest. Each of
 * these posts a runnable that calls initData. getChange then turns searchBean, keywork and
 * pageNumber (or a scanned product guid) into productList, show sends it, and source fills the
 * adapter and summary, replacing rows on page 1 and appending on later pages. The row that an
 * action targets is held in customer and currentPosition, which are shared by the popup menus
 * (their choices arrive as MyHandler messages), the expand logic and onActivityResult, which
 * patches that row and the summary in place. initView must run first, because it creates the
 * binding and handler that nearly every step checks or uses, and searchBean must exist before any
 * load builds its query.
 */
package cn.dradafen.www.view.main.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.bus.RxList;
import cn.dradafen.www.databinding.FragmentGoodsBinding;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.manager.ConstantManager;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ImgUtil;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.PhotoPickerLauncher;
import cn.dradafen.www.utils.SystemManager;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.ToolShare;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.ToolUpPic;
import cn.dradafen.www.view.customer.SelectCSPActivity;
import cn.dradafen.www.view.good.ActivityAllStop;
import cn.dradafen.www.view.good.CodeInfoListActivtiy;
import cn.dradafen.www.view.good.GPCodeActivity;
import cn.dradafen.www.view.good.GoodsActivity;
import cn.dradafen.www.view.good.GoodsAddActivity;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.good.TemplateProAttrInfoActivity;
import cn.dradafen.www.view.lblabel.GoodTempActivity;
import cn.dradafen.www.view.main.GoodsDetailStickyHelper;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.main.MainActivity;
import cn.dradafen.www.view.main.adapter.GoodAdapter;
import cn.dradafen.www.view.modle.BatchSRColorSizeVO;
import cn.dradafen.www.view.modle.GoodDefaultSave;
import cn.dradafen.www.view.modle.GoodStore;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GvDate;
import cn.dradafen.www.view.modle.ImagePic;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.PicUpLoad;
import cn.dradafen.www.view.modle.PicturePostBack;
import cn.dradafen.www.view.modle.ProStoreAll;
import cn.dradafen.www.view.modle.ProStoreAutoCheck;
import cn.dradafen.www.view.modle.ProductList;
import cn.dradafen.www.view.modle.ScanCodeOrder;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.ShareSave;
import cn.dradafen.www.view.modle.Shop;
import cn.dradafen.www.view.modle.ShopDao;
import cn.dradafen.www.view.modle.StockDetailBean;
import cn.dradafen.www.view.modle.StockDetailStock;
import cn.dradafen.www.view.order.BuyOrderActivity;
import cn.dradafen.www.view.order.InInventoryActivity;
import cn.dradafen.www.view.order.SaleOrderActivity;
import cn.dradafen.www.view.report.BuyReportActivity;
import cn.dradafen.www.view.report.DeliverReport3DetailActivity;
import cn.dradafen.www.view.report.InvoicingReportActivity;
import cn.dradafen.www.view.search.GoodSearchActivity;
import cn.dradafen.www.view.setting.SyncProListActivity;
import cn.dradafen.www.widget.dialog.DialogAddPic;
import cn.dradafen.www.widget.dialog.DialogQx;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.widget.dialog.DialogShowListShop;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.popmenu.PopMenuView;
import cn.dradafen.www.widget.popmenu.PopMenuViewGridview;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;
import cn.dradafen.www.wxapi.Constants;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 商品
 */
public class GoodHomeFragment extends BaseFragmentV4 implements TextView.OnEditorActionListener {
    /**
     * Window for dropping a repeated immediate search. If two keyboard search actions for "A12"
     * come 120 ms apart, the second is ignored because the gap is under 300 and the keyword is the
     * same.
     */
    private static final long SEARCH_THROTTLE_MS = 300;
    /**
     * Suffix of the ToolFile key that stores listDisplayMode. It is always prefixed with phone, so
     * each login keeps its own mode.
     */
    private static final String SP_LIST_DISPLAY_MODE = "listdisplaymode";
    /** 待发数量排序字段（后端 unquantity） */
    private static final String ORDER_FIELD_UNQUANTITY = "unquantity";

    /**
     * Null before initView and again after destroy, which is why most UI helpers below check it
     * before touching views.
     */
    private FragmentGoodsBinding binding;
    private String text;
    private GoodAdapter adapter;
    /**
     * One-based page index sent as pageindex. Every reload resets it to 1, and source() replaces
     * the list on page 1 and appends on any other page.
     */
    private int pageNumber = 1;
    private PopMenuView popSortMenuView;
    private PopMenuView popTypeMenView;
    private boolean report_store;
    private GoodDefaultSave goodDefaultSave;
    /**
     * Current search keyword, held as null when the field is empty. getChange and
     * ProductStoreListState send "" in that case.
     */
    private String keywork = null;
    /**
     * Totals from the page-1 response. Insertions and stock changes later adjust it locally.
     * Amounts are kept in thousandths and divided by 1000 before display.
     */
    private ProStoreAll.SummaryBean summary;
    private SearchBean searchBean;
    /**
     * Receives every popup menu choice as a Message and also runs the typing debounce (delayRun).
     * It is created in initView and nulled in destroy.
     */
    private MyHandler mMyHandler;
    /**
     * Index in the adapter's group list of the product that customer refers to. Menu actions,
     * expansions and returned results write back to this slot.
     */
    private int currentPosition = -1;
    /**
     * Detail tab to open on the next expansion in quantity mode (1 stock detail, 2 pending
     * shipment), so the tab the user last picked is kept.
     */
    private int lastExpandedDetailType = 1;
    /**
     * Kept so that a new pending-detail request can cancel the one still in flight before
     * replacing it.
     */
    private ProgressSubscriber<GlobalResponse<ArrayList<BatchSRColorSizeVO>>> progressSubscriberPending = null;
    /**
     * 0=价格模式，1=数量（待发）模式
     */
    private int listDisplayMode = 0;
    /**
     * In-flight list request. Every new list load, click and menu edit calls onCancelProgress on
     * it first, so a late response from an older query cannot overwrite a newer one.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ProStoreAll>>> progressSubscriber;
    /**
     * Debounce task posted 500 ms after typing. destroy sets it to null, and from then on
     * requestGoodsSearch no longer posts anything.
     */
    private Runnable delayRun = this::runGoodsSearchRequest;
    /**
     * Time and keyword of the last immediate search. shouldThrottleImmediateSearch compares
     * against them.
     */
    private long lastImmediateSearchAt;
    private String lastImmediateSearchKeyword;
    /**
     * True while code rewrites the search field itself, so that the TextWatcher ignores the echo.
     * It is cleared in a post() after setText, once the watcher has already fired.
     */
    private boolean normalizingSearchText;
    /**
     * Search path: resets to page 1 and calls initData(1). In show(), status 1 shows the progress
     * dialog only while isclear is set.
     */
    private final Runnable searchRequestRunnable = () -> {
        pageNumber = 1;
        initData(1);
    };
    /**
     * Normal list load. It creates searchBean if needed, skips entirely when this screen is not
     * the visible list, and loads page 1 with status 0, which always shows progress.
     */
    private final Runnable loadGoodsListRunnable = () -> {
        if (searchBean == null) {
            initBean();
        }
        if (!shouldLoadGoodsList()) {
            return;
        }
        pageNumber = 1;
        initData(0);
    };

    /**
     * Created in onCreate. Picked images come back to savePic.
     */
    private PhotoPickerLauncher photoPickerLauncher;

    /**
     * Built in adapter() from the sticky layout, list, adapter and the detail sticky bar. It is
     * refreshed after scrolls, expansions and reloads.
     */
    private GoodsDetailStickyHelper detailStickyHelper;

    /**
     * 长按金额：数值较大时弹出完整金额
     */
    private boolean onLongViewClicked(View view) {
        // Quantity mode shows a pending count, not an amount, so the long press is consumed
        // without a toast.
        if (listDisplayMode == 1) {
            return true;
        }
        // Price type 0 is cost price. The summary amount is in thousandths, and dividing by 100000
        // flags values beyond ±100000. For example, camount 250000000 gives amount 250000.0 and
        // scaled 2.5, so the full figure is toasted, but only with product_costprice.
        if (searchBean.getPriceType() == 0) {
            double amount = summary.getCamount() / 1000.0;
            double scaled = amount / 100000.0;
            if ((scaled < -1.0 || scaled > 1.0) && product_costprice) {
                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount), 10000, R.style.anim_view).show();
                return true;
            }
        } else {
            // Weighted average (2) shows the header's average amount, which also needs
            // product_costprice.
            boolean avg = searchBean.getPriceType() == 2;
            // Type 2 uses the weighted-average total and still needs product_costprice. Any other
            // type uses the sale total and needs no permission.
            double amount = (avg ? summary.getAvgamount() : summary.getTamount()) / 1000.0;
            double scaled = amount / 100000.0;
            if ((scaled < -1.0 || scaled > 1.0) && (!avg || product_costprice)) {
                MyToast.makeTextAnim(activity, "" + ToolString.getInstance().format(amount), 10000, R.style.anim_view).show();
                return true;
            }
        }
        // Returning false leaves the long press unconsumed when the amount is small enough to show
        // in full.
        return false;
    }

    /**
     * Takes no arguments, so initView keeps the default title and id 1, and the back button stays
     * hidden.
     */
    public static GoodHomeFragment newInstance( ) {
        return new GoodHomeFragment();
    }

    /**
     * Drops references when the fragment is torn down. Removing the handler callbacks and nulling
     * delayRun stops any queued debounce search. pageNumber stays 0 until the next load resets it
     * to 1.
     */
    @Override
    public void destroy() {
        if (adapter != null) {
            adapter.setGroups(null);
        }
        adapter = null;
        progressSubscriber = null;
        if (mMyHandler != null) {
            mMyHandler.removeCallbacksAndMessages(null);
            mMyHandler = null;
            delayRun = null;
        }
        customer = null;
        types = null;
        searchBean = null;
        pageNumber = 0;
        report_store = false;
        keywork = null;
        progressSubscriberDetail = null;
        currentPosition = 0;
        text = null;
        typesstop = null;
        typesBb = null;
        gvDate = null;
        ppMenuView = null;
        imageViewPic = null;
        permisiontype = 0;
        awaitingScanCodeOrder = false;
        scanProductPguid = null;
        goodDefaultSave = null;
        mlistSort = null;
        mlistType = null;
        popSortMenuView = null;
        popTypeMenView = null;
        imageFilePath = null;
        url = null;
        isclear = false;
        endlessScrollListener = null;
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here, before the view exists, with savePic as the callback for picked files.
        photoPickerLauncher = new PhotoPickerLauncher(this, this::savePic);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Later methods reach every view through this binding.
        binding = FragmentGoodsBinding.bind(view);
        binding.etGoods.setHint("货号、名称");
        binding.etGoods.clearFocus();
        mHandler = null;
        Bundle mBundle = getArguments();
        // Default title. Arguments override it, and id 0 (also the fallback when the bundle lacks
        // "id") shows the back button. Without arguments, id stays 1 and the button stays hidden.
        text="商品目录";
        int id = 1;
        if (mBundle != null) {
            text=mBundle.getString("text");
            id = mBundle.getInt("id",0);
        }
        binding.tvCenter2.setText(text);
        if (id==0)binding.llBack.setVisibility(View.VISIBLE);
        // Must exist before setViewClickListeners and before any search, both of which post to it.
        mMyHandler = new MyHandler();
        binding.etGoods.setInputType(InputType.TYPE_CLASS_TEXT);
        // The default input method's package name is checked for one substring. When it is absent,
        // the raw input type is switched to numeric, so the keyboard opens on digits.
        String sougou= SystemManager.getInstance().getDefaultInputMethodPkgName(requireActivity());
        if (!sougou.contains(".sogou.xiaomi")) {
            binding.etGoods.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        }
        binding.etGoods.setOnEditorActionListener(this);
        binding.rlView.setItemViewCacheSize(6);
        // Runs before adapter() so the adapter is created with the persisted display mode.
        initListDisplayMode();
        adapter();
        // Guarded so that repeated initView calls do not register twice. onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setViewClickListeners();

    }

    /**
     * Builds the list once. It returns at once if an adapter already exists or no binding is
     * present, so showper and initData can call it freely.
     */
    private void adapter() {
        if (adapter != null || binding == null) {
            return;
        }
        product_costprice = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
        binding.rlView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        ArrayList<Goodsinfo> goodsinfos = new ArrayList<>();
        adapter = new GoodAdapter(getActivity(), goodsinfos, new GoodAdapter.IOnItemClickListener() {
            @Override
            public void onViewClick(int position) {
                // The click position may be stale if the list was replaced after binding, so
                // out-of-range clicks are dropped.
                if (adapter == null || position >= adapter.getGroupCount()) {
                    return;
                }
                onItemClick(position);
            }

            @Override
            public void onPicClick(View view, int position) {
                if (adapter == null || position >= adapter.getGroupCount()) {
                    return;
                }
                onPicItemClick((ImageView) view, position);
            }

            @Override
            public void onExpandClick(int position) {
                // Rereads the report_store permission on every click instead of using the cached
                // field, so a revoked permission blocks expansion at once.
                if (!ToolPermisstionsUtils.getInstance().getPermissions("report_store")) {
                    return;
                }
                onGroupExpand(position);
            }
            @Override
            public void onDetailTabClick(int position, int detailType) {
                if (!ToolPermisstionsUtils.getInstance().getPermissions("report_store")) {
                    return;
                }
                onDetailTabSwitch(position, detailType);
            }
        });
        report_store = ToolPermisstionsUtils.getInstance().getPermissions("report_store");
        adapter.setReport_store(report_store);
        adapter.setProduct_costprice(product_costprice);
        adapter.setListDisplayMode(listDisplayMode);
        // Usually a no-op on the first build, because searchBean is still null until doBusiness
        // runs initBean.
        refreshSummaryBarVisibility();
        binding.rlView.setAdapter(adapter);
        binding.stickyLayout.setSticky(true);
        detailStickyHelper = new GoodsDetailStickyHelper(
                binding.stickyLayout,
                binding.rlView,
                adapter,
                binding.detailStickyBar.getRoot());
        // Added only once. onDestroyView removes it and clears the field.
        if (endlessScrollListener == null) {
            endlessScrollListener = new EndlessRecyclerOnScrollListener();
            binding.rlView.addOnScrollListener(endlessScrollListener);
        }
        setListener();
    }

    /**
     * Refreshes permission-dependent UI. doBusiness and EventBus values 2 and 5 call it. Because
     * binding is non-null here, adapter() has guaranteed an adapter before the setters run.
     */
    public void showper(){
        adapter();
        if (binding != null) {
            product_costprice = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
            report_store = ToolPermisstionsUtils.getInstance().getPermissions("report_store");
            adapter.setReport_store(report_store);
            adapter.setProduct_costprice(product_costprice);
            initListDisplayMode();
            refreshSummaryBarVisibility();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Without product_costprice, the cost-price total is made INVISIBLE rather than GONE, so the
     * header keeps its layout.
     */
    private void refreshSummaryBarVisibility() {
        if (binding == null || searchBean == null) {
            return;
        }
        binding.llTotal.setVisibility(report_store ? View.VISIBLE : View.GONE);
        if (searchBean.getPriceType() == 0) {
            binding.llAmount.setVisibility(product_costprice ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.llAmount.setVisibility(View.VISIBLE);
        }
        updateDisplayToggleState();
    }

    /**
     * 去空格、回车、换行、制表符后，键盘停顿后进行搜索。
     */
    private void et_search_goods_infoonTextChanged(CharSequence s) {
        // Skips the echo from code that rewrites the field, and null input.
        if (s == null || normalizingSearchText) {
            return;
        }
        String raw = s.toString();
        // The \s* alternative already covers \r, \n and \t, so every whitespace character is
        // removed. For example, " A 12\n" becomes "A12".
        String normalized = raw.replaceAll("\\s*|\r|\n|\t", "");
        boolean normalizedChanged = !raw.equals(normalized);
        // Rewritten text (for example, a pasted or scanned value with spaces) is searched
        // immediately after the rewrite settles. Ordinary typing falls to the 500 ms debounce.
        if (normalizedChanged) {
            normalizingSearchText = true;
            binding.etGoods.setText(normalized);
            binding.etGoods.setSelection(normalized.length());
            binding.etGoods.post(() -> {
                normalizingSearchText = false;
                requestGoodsSearch(normalized, true);
            });
        } else {
            requestGoodsSearch(normalized, false);
        }
    }

    /**
     * Any typed search first cancels queued and in-flight loads. It also clears scanProductPguid,
     * so a leftover scan cannot replace the keyword query. An empty keyword is held as null.
     */
    private void requestGoodsSearch(String keyWord, boolean immediate) {
        cancelPendingListRequests();
        scanProductPguid = null;
        keywork = keyWord.isEmpty() ? null : keyWord;
        pageNumber = 1;
        if (immediate) {
            // Immediate searches go through the throttle. Debounced ones are simply re-posted, and
            // cancelPendingListRequests has already removed the previous post.
            if (shouldThrottleImmediateSearch(keyWord)) {
                return;
            }
            runGoodsSearchRequest();
        } else if (delayRun != null) {
            // After destroy, delayRun is null and nothing is posted.
            mMyHandler.postDelayed(delayRun, 500L);
        }
    }

    /**
     * Returns true only when the same keyword repeats within SEARCH_THROTTLE_MS. Otherwise it
     * records the time and keyword. A null keyword is stored as "".
     */
    private boolean shouldThrottleImmediateSearch(String keyWord) {
        long now = SystemClock.uptimeMillis();
        String key = keyWord == null ? "" : keyWord;
        if (now - lastImmediateSearchAt < SEARCH_THROTTLE_MS
                && Objects.equals(lastImmediateSearchKeyword, key)) {
            return true;
        }
        lastImmediateSearchAt = now;
        lastImmediateSearchKeyword = key;
        return false;
    }

    /**
     * 取消排队中的防抖请求与进行中的搜索请求（软键盘搜索时立即执行，避免 500ms 延迟）。
     */
    private void cancelPendingListRequests() {
        // Removes the debounce task and both posted load runnables, then cancels the in-flight
        // list request. After this, no earlier list request will reach source().
        if (delayRun != null && mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (binding != null) {
            binding.getRoot().removeCallbacks(searchRequestRunnable);
            binding.getRoot().removeCallbacks(loadGoodsListRunnable);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
    }

    /**
     * Without a binding there is nothing to post on, so the load runs directly. Otherwise the
     * runnable is removed first so that at most one search is queued.
     */
    private void runGoodsSearchRequest() {
        if (binding == null) {
            initData(1);
            return;
        }
        binding.getRoot().removeCallbacks(searchRequestRunnable);
        binding.getRoot().post(searchRequestRunnable);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Treats the search, next, done and send keyboard actions, as well as a hardware Enter
        // key-down, as a search request. It returns true so the keyboard does not also move focus.
        final boolean isEnterAction = actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND;
        final boolean isEnterEvent = event != null
                && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (isEnterAction || isEnterEvent) {
            // requireNonNull throws if the field has no Editable.
            String getTrim = Objects.requireNonNull(binding.etGoods.getText()).toString();
            goSearchGoodsInfoByWords(getTrim);
            return true;
        }
        return false;
    }

    /**
     *  跳转搜索货号
     * */
    private void goSearchGoodsInfoByWords(String type) {
        // Hides the keyboard, then strips whitespace the same way the TextWatcher does. Unlike
        // typing, both branches search immediately.
        closemInputMethodManager();
        if (type == null) {
            type = "";
        }
        String kw = type.replaceAll("\\s*|\r|\n|\t", "");
        boolean changed = !type.equals(kw);
        if (changed) {
            normalizingSearchText = true;
            binding.etGoods.setText(kw);
            binding.etGoods.setSelection(kw.length());
            binding.etGoods.post(() -> {
                normalizingSearchText = false;
                requestGoodsSearch(kw, true);
            });
        } else {
            requestGoodsSearch(kw, true);
        }
    }

    @Override
    public void onPause() {
        // Drops focus so the keyboard does not reopen when the screen returns.
        binding.etGoods.clearFocus();
        super.onPause();
    }

    public void onItemClick(int item) {
        // mMyHandler and delayRun are nulled together in destroy, so mMyHandler is non-null
        // whenever delayRun is.
        if (delayRun != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        if (progressSubscriber != null) {
            progressSubscriber.onCancelProgress();
        }
        // customer is the same object as the adapter row, so later in-place changes show once the
        // row is notified.
        customer = adapter.getmGroups().get(item);
        currentPosition=item;
        if (customer != null) {
            closemInputMethodManager();
            // A stopped product gets a short menu: edit (70), enable (1) and delete (8). The list
            // is built once and reused.
            if (customer.isIsstop()) {
                if (typesstop == null) {
                    typesstop = new ArrayList<>();
                    gvDate = new GvDate(70, "编辑商品", "iconbj");
                    typesstop.add(gvDate);
                    gvDate = new GvDate(1, "启用", "iconqiyong",2);
                    typesstop.add(gvDate);
                    gvDate = new GvDate(8, "删除", "iconsc",1);
                    typesstop.add(gvDate);
                }
                ppMenuView = new PopMenuViewGridview(
                        activity, typesstop, mMyHandler, 1);
                ppMenuView.showAtLocation(binding.llRoot, Gravity.BOTTOM, 0, 0);
                return;
            }
            // The active-product menu is rebuilt on every click, so the deliver entry and the
            // supplier label match this product.
            types = new ArrayList<>();
            types();
            // The deliver entry (108) goes at index 2, only when delivery is enabled and the
            // product has unquantity above 0.
            if (ToolConfigid.getInstance().isDeliverEnabled() && customer.getUnquantity() > 0) {
                gvDate = new GvDate(108, "发货", "iconfahuo");
                types.add(2, gvDate);
            }
            applySupplierMenuName(types);
            // An empty supplier guid is stored as null. onActivityResult case 13 uses that null to
            // skip the remove call.
            if (ToolString.getInstance().isEmpty(customer.getSupplierguid())) {
                customer.setSupplierguid(null);
            }
            showpp();
        }
    }

    /**
     * Returns the first item with id 13, which is the supplier entry, or null.
     */
    private GvDate findMenuItem(ArrayList<GvDate> menuItems) {
        if (menuItems == null) {
            return null;
        }
        for (GvDate item : menuItems) {
            if (item != null && item.getNum() == 13) {
                return item;
            }
        }
        return null;
    }

    /**
     * Relabels the supplier entry with the product's supplier name, or the default label when none
     * is set. It needs supply_view.
     */
    private void applySupplierMenuName(ArrayList<GvDate> menuItems) {
        if (!ToolPermisstionsUtils.getInstance().getPermissions("supply_view") || customer == null) {
            return;
        }
        GvDate supplierItem = findMenuItem(menuItems);
        if (supplierItem == null) {
            return;
        }
        if (ToolString.getInstance().isEmpty(customer.getSupplierguid())) {
            supplierItem.setName("供应商");
        } else {
            supplierItem.setName(customer.getSuppliername());
        }
    }

    /**
     * The ids here are the keys that MyHandler's what=1 switch handles. The order matters because
     * onItemClick inserts the deliver entry at index 2.
     */
    private void types() {
        gvDate = new GvDate(70, "编辑商品", "iconbj");
        types.add(gvDate);
        gvDate = new GvDate(15, "添加库存", "iconkcg");
        types.add(gvDate);
        gvDate = new GvDate(2, "停用", "iconty",1);
        types.add(gvDate);
        gvDate = new GvDate(12, "标签打印", "iconbq");
        types.add(gvDate);
        gvDate = new GvDate(5, "开盘点单", "iconkpdty");
        types.add(gvDate);
        gvDate = new GvDate(16, "报表", "icon_bb");
        types.add(gvDate);
        gvDate = new GvDate(13, "供应商", "icongys2");
        types.add(gvDate);
        gvDate = new GvDate(17, "分享", "iconfx");
        types.add(gvDate);
        gvDate = new GvDate(20, "标签打印设置", "icon_bb");
        types.add(gvDate);
        gvDate = new GvDate(14, "设定条码", "icon_bb");
        types.add(gvDate);
        gvDate = new GvDate(19, "国标码", "iconbb");
        types.add(gvDate);
        gvDate = new GvDate(21, "库存清零", "iconkcql");
        types.add(gvDate);
        gvDate = new GvDate(23, "清历史价格", "iconqcjg");
        types.add(gvDate);
    }

    /**
     * Ids 6, 7 and 18 are handled under MyHandler what=15.
     */
    private ArrayList<GvDate> buildReportMenuItems() {
        ArrayList<GvDate> reportItems = new ArrayList<>();
        reportItems.add(new GvDate(6, "采购报表", "iconcgbb"));
        reportItems.add(new GvDate(7, "销售报表", "iconxsbb"));
        reportItems.add(new GvDate(18, "进销存报表", "iconjxc"));
        return reportItems;
    }


    /**
     * The 1 passed here matches the what=1 branch of MyHandler that handles these menu ids.
     */
    private void showpp(){
        ppMenuView = new PopMenuViewGridview(
                activity, types, mMyHandler, 1);
        ppMenuView.showAtLocation(binding.llRoot, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 关闭软键盘
     */
    private void closemInputMethodManager() {
        // No-op without a binding or host activity. Clearing focus first keeps the field from
        // pulling the keyboard back.
        if (binding != null && getActivity() != null) {
            binding.etGoods.clearFocus();
            InputMethodManager mInputMethodManager =
                    (InputMethodManager) getActivity()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(binding.etGoods.getWindowToken(), 0);
        }
    }

    // 图片
    private void uppic() {
        // Offers three sources. Album picks one image, camera goes through the camera permission
        // check to launchProductCamera, and multiple allows up to 9 files. All of them end in
        // savePic.
        DialogAddPic dialogAddPic=new DialogAddPic(activity,true);
        dialogAddPic.setCanceledOnTouchOutside(true);
        dialogAddPic.setTitleText("选择要上传的照片或视频")
                .setChooseAlbumClickListener(sweetAlertDialog -> {
                    photoPickerLauncher.launchSingle();
                    sweetAlertDialog.dismissWithAnimation();
                })
                .setTakePicClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    PhotoPickerLauncher.runTakePhotoWithCameraPermission(requireActivity(), this::launchProductCamera);
                })
                .setChooseMoreClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismissWithAnimation();
                    photoPickerLauncher.launchMultiple(9);
                }).show();
    }
    public void onPicItemClick(ImageView img, int item) {
        Goodsinfo goodsinfo = adapter.getmGroups().get(item);
        GoodDefaultSave  goodDefaultSave=ToolString.getInstance().getGoodDefaultSave();
        // Tapping the image of the product recorded in GoodDefaultSave does nothing.
        if(goodDefaultSave!=null&&goodDefaultSave.getPguid().equals(goodsinfo.getGuid())){
        }else {
            currentPosition=item;
            customer=goodsinfo;
            String url = goodsinfo.getPicurl();
            // A product with a picture opens the full-size viewer. Otherwise the tapped ImageView
            // is remembered so PicUpLoad can update it, and the picker opens when product_image is
            // granted.
            if (url != null && !url.isEmpty()) {
                GoodsPicMaxActivity.start(activity, url, goodsinfo.getGuid(),goodsinfo.getName(),goodsinfo.getItemno());
            } else {
                imageViewPic = img;
                permisiontype = 1;
                if (ToolPermisstionsUtils.getInstance().getPermissions("product_image")) {
                    pic();
                } else {
                    ToolDialog.dialogShow(activity, "没有权限");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionMUtil consumes camera permission results first, so the code below handles only
        // the generic ask-permissions request.
        if (PermissionMUtil.dispatchCameraPermissionResult(getActivity(), requestCode, permissions, grantResults)) {
            return;
        }
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            // Only replays the action when this fragment is on tab 1 of MainActivity. Otherwise
            // getpos returns -1 or another tab and nothing happens.
            int pos = getpos();
            boolean hasPermissions = true;
            // Any single denial blocks the replay. An empty permissions array counts as granted.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermissions = false;
                    break;
                }
            }
            switch (pos) {
                case 1:
                    if (hasPermissions) {
                        // permisiontype records which action asked for the permission: 1 reopens
                        // the picture picker and 2 reopens the scanner.
                        switch (permisiontype){
                            case 0:
                                break;
                            case 1:
                                pic();
                                break;
                            case 2:
                                camera();
                                break;
                        }
                    }
                    break;
            }
        }
    }
    /**
     * Returns -1 outside MainActivity, which the permission switch ignores.
     */
    private int getpos() {
        if (getActivity() instanceof MainActivity) {
            MainActivity homeActivity = (MainActivity) getActivity();
            return homeActivity.getPosition();
        } else {
            return -1;
        }
    }

    /**
     * 0 no pending action, 1 picture picking, 2 barcode scan. Set before the action so a
     * permission grant can resume it.
     */
    private int permisiontype=0;

    /**
     * 打开相机
     */
    private void camera() {
        // With camera permission, the scan screen opens with request code 2. Its result is handled
        // in onActivityResult case 2.
        if (PermissionMUtil.checkMPermission(getActivity(),Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this,2);
        } else {
            // On devices where the ToolSysEnv brand check is true, an explanation dialog shows
            // before the system prompt. Elsewhere the permission is requested directly.
            if (ToolSysEnv.getInstance().isHuaWei()){
                DialogQx dialogQx =new DialogQx(getActivity());
                dialogQx.setCanceledOnTouchOutside(false);
                dialogQx.setTitleText("申请相机权限\n  扫描吊牌上的条码，快速查找商品数据")
                        .setCancerClickListener(DialogQx::dismiss)
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismiss();
                            PermissionMUtil.requestMPermission(getActivity(),new String[]{Manifest.permission.CAMERA});
                        });
                dialogQx.show();
            }else {
                PermissionMUtil.requestMPermission(getActivity(),new String[]{Manifest.permission.CAMERA});
            }
        }
    }
    /**
     * 选择图片
     */
    private void pic() {
       uppic();
    }

    private String imageFilePath;
    private void launchProductCamera() {
        // The same file name is reused every time, so each capture overwrites the previous one.
        // Request code 44 reads this path back.
        imageFilePath = ConstantManager.pathAbsolutePath + "/filename.jpg";
        File file = new File(imageFilePath);
        Uri imageUri;
        final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From API 23 on, the camera gets a FileProvider content URI with authority packageName +
        // ".fileprovider" plus a grant flag. Older versions get a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String authority = activity.getPackageName() + ".fileprovider";
            imageUri = FileProvider.getUriForFile(activity, authority, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            imageUri = Uri.fromFile(file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 44);
    }

    // 清历史价格
    private void ClearHistoryPrice(){
        // Clears price history for customer and toasts on success. The list is not reloaded.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ClearHistoryPrice(customer.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> ToolAlert.showShortToast("清除成功。"),
                        activity, true, api2 + "Product/ClearHistoryPrice"));
    }
    // 批量启用/停用
    private void ProductStoreListState() {
        // Applies the batch enable or stop to everything matching the current filters. The request
        // is built from searchBean like getChange, but with querytype 2 and the current keyword.
        // On success the list reloads from page 1.
        ProductList productList = new ProductList();
        productList.setWithoutpic(searchBean.isWithoutpic());
        productList.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList.setPropertys(searchBean.getPropertys());
        productList.setStopstate(searchBean.getState());
        productList.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        productList.setMaxprice(searchBean.getMaxprice());
        productList.setMinprice(searchBean.getMinprice());
        productList.setOrderfield(searchBean.getOrderfield());
        productList.setSort(searchBean.getSort());
        productList.setQuerytype(2);
        productList.setBdate(searchBean.getBdate());
        productList.setEdate(searchBean.getEdate());
        productList.setPricetype(searchBean.getPriceType());
        productList.setQuantity(searchBean.getQuantity());
        productList.setWithquantity(searchBean.isExistsowing());
        productList.setComparesymbol(searchBean.getComparesymbol());
        productList.setMaxprice(searchBean.getMaxprice());
        productList.setMinprice(searchBean.getMinprice());
        productList.setPageindex(pageNumber);
        productList.setPagesize(20);
        String keyword=this.keywork;
        if(keyword==null){
            keyword="";
        }
        productList.setKey(keyword);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProductStoreListState(productList)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    pageNumber =1;
                    scheduleLoadGoodsList();
                },
                        activity, false, binding.swLayout, api2 + "Product/ProductStoreList"));
    }
    /**
     * Opens the sync screen only while attached to an activity.
     */
    private void SyncProManual(){
        if (getActivity()!=null) {
            SyncProListActivity.start(getActivity());
        }
    }
    private void clearStore( List<Shop> shops) {
        // Sends the guids of shops whose isSelect is false. For shops A (selected) and B (not
        // selected), sguids is [B]. On success the list reloads from page 1.
        dataclearStore=shops;
        ProStoreAutoCheck check=new ProStoreAutoCheck();
        check.setGuid(customer.getGuid());
        ArrayList<String> guids=new ArrayList<>();
        for (Shop shop1:shops
        ) {
            if (!shop1.isSelect()) {
                guids.add(shop1.getGuid());
            }
        }
        check.setSguids(guids);
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProStoreAutoCheck_V1(check)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    pageNumber =1;
                    scheduleLoadGoodsList();
                }, activity, true, api2 + "Product/ProStoreAutoCheck_V1"));
    }

    /**
     * Reads the mode saved for this phone. Any value other than 0 or 1 falls back to 0, the price
     * mode.
     */
    private void initListDisplayMode() {
        listDisplayMode = ToolFile.getInt(phone + SP_LIST_DISPLAY_MODE, 0);
        if (listDisplayMode != 0 && listDisplayMode != 1) {
            listDisplayMode = 0;
        }
        if (adapter != null) {
            adapter.setListDisplayMode(listDisplayMode);
        }
        updateDisplayToggleState();
    }

    private void saveListDisplayMode() {
        ToolFile.putInt(phone + SP_LIST_DISPLAY_MODE, listDisplayMode);
    }

    private void toggleListDisplayMode() {
        // The quantity mode exists only when delivery is enabled, so the toggle is ignored
        // otherwise.
        if (!ToolConfigid.getInstance().isDeliverEnabled()) {
            return;
        }
        // Order matters here. The adapter learns the mode, all rows collapse, the sort field is
        // migrated (and a reload queued), the menus and sticky views reset, then the header shows
        // the new figures and the mode is saved.
        listDisplayMode = listDisplayMode == 0 ? 1 : 0;
        if (adapter != null) {
            adapter.setListDisplayMode(listDisplayMode);
        }
        collapseAllExpandedGroups();
        migrateSortFieldOnDisplayModeSwitch(true);
        onListDisplayModeChanged();
        updateDisplayToggleState();
        updateSummaryHeader();
        saveListDisplayMode();
    }

    /**
     * 切换量/价展示模式时，同步 orderfield（待发 unquantity / 金额 camount|tamount|avgamount）
     */
    private void migrateSortFieldOnDisplayModeSwitch(boolean reload) {
        // Keeps the sort field meaningful for the mode. In quantity mode an amount field becomes
        // unquantity. In price mode unquantity becomes the amount field for the price type. For
        // example, "tamount" switched to quantity mode becomes "unquantity", and back with price
        // type 0 becomes "camount". Other fields are left as they are.
        String orderfield = searchBean.getOrderfield();
        if (listDisplayMode == 1) {
            if (!"camount".equals(orderfield)
                    && !"tamount".equals(orderfield)
                    && !"avgamount".equals(orderfield)) {
                return;
            }
            applySortSelection(ORDER_FIELD_UNQUANTITY, false);
        } else {
            if (!ORDER_FIELD_UNQUANTITY.equals(orderfield)) {
                return;
            }
            applySortSelection(getAmountOrderField(), false);
        }
        if (reload) {
            pageNumber = 1;
            scheduleLoadGoodsList();
        }
    }

    /**
     * 量/价切换后重置排序菜单、收起展开项并刷新吸顶与悬浮条
     */
    private void onListDisplayModeChanged() {
        // Dropping the cached sort menu makes the next sort click rebuild it with the pending or
        // amount label that fits the mode.
        invalidateSortMenu();
        collapseAllExpandedGroups();
        refreshStickyOnExpandChange();
    }

    private void updateDetailStickyBar() {
        if (detailStickyHelper == null) {
            return;
        }
        if (binding != null) {
            // Posted so the helper measures after the current layout pass.
            binding.stickyLayout.post(() -> detailStickyHelper.update());
        } else {
            detailStickyHelper.update();
        }
    }

    /**
     * 展开/折叠/切换明细 Tab 后刷新吸顶 Header、悬浮条与 StickyNestedScrollLayout 测量
     */
    private void refreshStickyOnExpandChange() {
        // Order: clear the helper's cached sticky content, remeasure the sticky layout, then
        // refresh the floating detail bar.
        if (detailStickyHelper != null) {
            detailStickyHelper.invalidateStickyContent();
        }
        if (binding != null) {
            binding.stickyLayout.updateStickyView();
        }
        updateDetailStickyBar();
    }

    /**
     * 重置吸顶 Header 与 NestedScrollLayout 状态
     */
    private void resetListStickyUi() {
        // Used after the list is replaced. It hides the detail bar and resets the sticky layout,
        // then updates the sticky view after layout.
        if (detailStickyHelper != null) {
            detailStickyHelper.hide();
        }
        if (binding != null) {
            binding.stickyLayout.resetStickyState();
            binding.stickyLayout.post(() -> binding.stickyLayout.updateStickyView());
        }
    }

    /**
     * 列表是否已滚到顶部（供下拉刷新判断）
     */
    private boolean isListAtTrueTop() {
        if (binding == null) {
            return true;
        }
        // The pull-to-refresh child callback uses this, so a refresh can only start when the list
        // cannot scroll further up.
        return !binding.rlView.canScrollVertically(-1);
    }

    /**
     * 排序菜单选项，随列表展示模式变化
     */
    private ArrayList<String> buildGoodsSortOptions() {
        // These labels must match the strings MyHandler case 70 maps back to order fields.
        ArrayList<String> list = new ArrayList<>();
        list.add("商品货号");
        list.add("商品名称");
        list.add("库存");
        if (listDisplayMode == 1 && ToolConfigid.getInstance().isDeliverEnabled()) {
            list.add(getString(R.string.goods_list_detail_pending_title));
        } else {
            list.add(getString(R.string.goods_list_detail_stock_amount));
        }
        list.add("销售时间");
        list.add("建档时间");
        return list;
    }

    /**
     * 列表展示模式切换按钮与金额行是否可见
     */
    private void updateDisplayToggleState() {
        if (binding == null) {
            return;
        }
        // The button text names the mode it switches to. In price mode it offers the quantity
        // mode, and the reverse.
        if (ToolConfigid.getInstance().isDeliverEnabled()) {
            binding.tvDisplayToggle.setVisibility(View.VISIBLE);
            String modeLabel = listDisplayMode == 0 ? "数量" : "价格";
            binding.tvDisplayToggle.setText(String.format("切换至\n%s", modeLabel));
            updateSummaryHeader();
        } else {
            binding.tvDisplayToggle.setVisibility(View.GONE);
            // With delivery disabled, a saved quantity mode is forced back to price mode in
            // memory. ToolFile is not updated.
            if (listDisplayMode != 0) {
                listDisplayMode = 0;
                if (adapter != null) {
                    adapter.setListDisplayMode(0);
                }
                onListDisplayModeChanged();
            }
        }
    }

    /**
     * 更新汇总区：数量模式显示待发数量；价格模式按定价类型显示库存额
     */
    private void updateSummaryHeader() {
        // Nothing to show until the first page has set summary.
        if (summary == null || binding == null) {
            return;
        }
        binding.tvNum.setText(String.valueOf(summary.getQuantity()));
        if (listDisplayMode == 1) {
            binding.llType.setVisibility(View.GONE);
            // In quantity mode the amount slot shows the pending count, grey when 0. It stays
            // visible only with report_store.
            int waitPickQuantity = summary.getUnquantity();
            binding.tvAmountshow.setText(R.string.goods_list_detail_pending_title);
            binding.tvAmount.setText(String.valueOf(waitPickQuantity));
            binding.tvAmount.setTextColor(waitPickQuantity == 0
                    ? ContextCompat.getColor(activity, R.color.bg9a)
                    : Color.parseColor("#0d0d0d"));
            binding.llAmount.setVisibility(report_store ? View.VISIBLE : View.INVISIBLE);
            return;
        }

        binding.llType.setVisibility(View.VISIBLE);
        // Amounts arrive in thousandths. For example, 123456789 becomes 123456.789 before
        // formatting, and insertComma groups the digits in threes. The cost and average figures
        // pass through the permission-aware formatters.
        String camountText = ToolString.getInstance().insertComma(
                ToolString.getInstance().getCPriceFromPermosstionStock(
                        product_costprice, summary.getCamount() / 1000.0), 3);
        String tamountText = ToolString.getInstance().insertComma(
                ToolString.getInstance().owing(summary.getTamount() / 1000.0), 3);
        String avgamountText = ToolString.getInstance().insertComma(
                ToolString.getInstance().getCPriceFromPermosstionStockall(
                        product_costprice, summary.getAvgamount() / 1000.0), 3);
        // Price type 2 shows the weighted-average total, 0 the cost total, and anything else the
        // sale total.
        int priceType = searchBean.getPriceType();
        binding.tvAmount.setText(priceType == 2 ? avgamountText
                : priceType == 0 ? camountText : tamountText);
        binding.tvAmountshow.setText(priceType == 2 ? "库存额(加权平均价)"
                : priceType == 0 ? "库存额(成本价)" : "库存额(销售价)");
        binding.tvAmount.setTextColor(Color.parseColor("#0d0d0d"));
        if (priceType == 0) {
            binding.llAmount.setVisibility(product_costprice ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.llAmount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 按定价类型返回金额排序字段
     */
    private String getAmountOrderField() {
        // 0 maps to camount, 2 to avgamount, and anything else to tamount, matching
        // updateSummaryHeader.
        int priceType = searchBean.getPriceType();
        if (priceType == 0) {
            return "camount";
        }
        if (priceType == 2) {
            return "avgamount";
        }
        return "tamount";
    }

    /**
     * 排序字段转展示文案（与排序弹窗文案一致，金额字段统一显示库存额）
     */
    private String orderFieldToSortLabel(String orderfield) {
        // Null, empty or unknown fields show the generic "排序" label. All three amount fields share
        // one label.
        if (orderfield == null || orderfield.isEmpty()) {
            return "排序";
        }
        switch (orderfield) {
            case "quantity":
                return "库存";
            case ORDER_FIELD_UNQUANTITY:
                return getString(R.string.goods_list_detail_pending_title);
            case "itemno":
                return "商品货号";
            case "name":
                return "商品名称";
            case "tamount":
            case "camount":
            case "avgamount":
                return getString(R.string.goods_list_detail_stock_amount);
            case "lastselltime":
                return "销售时间";
            case "createtime":
                return "建档时间";
            default:
                return "排序";
        }
    }

    /**
     * 工具栏排序方向箭头（iconxx / iconxx1）
     */
    private void syncToolbarSortDirectionUi() {
        if (binding == null) {
            return;
        }
        // Ascending swaps the two arrow images one way. Any other value, including null, shows the
        // descending pair.
        boolean asc = "asc".equals(searchBean.getSort());
        if (asc) {
            binding.ivSort2.setImageResource(R.drawable.iconxx1);
            binding.ivSort1.setImageResource(R.drawable.iconxs1);
        } else {
            binding.ivSort1.setImageResource(R.drawable.iconxx);
            binding.ivSort2.setImageResource(R.drawable.iconxs);
        }
    }

    /**
     * 汇总区库存 / 待发 / 金额列的排序箭头
     */
    private void syncSummarySortArrowsUi() {
        if (binding == null) {
            return;
        }
        // Both arrows are hidden and cleared first, so at most one is visible afterwards.
        binding.ivSortqan.setVisibility(View.GONE);
        binding.ivSortamount.setVisibility(View.GONE);
        binding.ivSortqan.setImageResource(0);
        binding.ivSortamount.setImageResource(0);

        ImageView active = null;
        String orderfield = searchBean.getOrderfield();
        // quantity lights the stock arrow. unquantity and the three amount fields share the amount
        // arrow. Any other field shows none.
        if ("quantity".equals(orderfield)) {
            active = binding.ivSortqan;
        } else if (ORDER_FIELD_UNQUANTITY.equals(orderfield)
                || "camount".equals(orderfield)
                || "tamount".equals(orderfield)
                || "avgamount".equals(orderfield)) {
            active = binding.ivSortamount;
        }
        if (active == null) {
            return;
        }
        active.setVisibility(View.VISIBLE);
        boolean asc = "asc".equals(searchBean.getSort());
        if (asc) {
            active.setImageResource(R.drawable.iconxll2);
        } else {
            active.setImageResource(R.drawable.iconxll);
        }
    }

    /**
     * 应用排序字段选择（排序弹窗 / 展示模式切换共用）
     */
    private void applySortSelection(String orderfield, boolean reload) {
        // Changes only the field. The current sort direction is kept.
        searchBean.setOrderfield(orderfield);
        if (binding != null) {
            binding.tvSort.setText(orderFieldToSortLabel(orderfield));
        }
        syncToolbarSortDirectionUi();
        syncSummarySortArrowsUi();
        if (reload) {
            pageNumber = 1;
            scheduleLoadGoodsList();
        }
    }

    /**
     * 同字段点击切换升/降序（仅排序方向，不重置为默认字段）
     */
    private void toggleSortDirectionOnly() {
        // desc becomes asc. Anything else, including null, becomes desc.
        if ("desc".equals(searchBean.getSort())) {
            searchBean.setSort("asc");
        } else {
            searchBean.setSort("desc");
        }
        syncToolbarSortDirectionUi();
        syncSummarySortArrowsUi();
    }

    /**
     * 搜索条同步（搜索页返回、恢复保存的排序）
     */
    private void restoreSortUiFromSearchBean() {
        if (searchBean == null || binding == null) {
            return;
        }
        binding.tvSort.setText(orderFieldToSortLabel(searchBean.getOrderfield()));
        syncToolbarSortDirectionUi();
        syncSummarySortArrowsUi();
    }

    /**
     * 点击「库存」：切换库存排序（按量）
     */
    private void sortBySummaryQuantity() {
        // Switching to stock sorting starts descending. Tapping while already on stock only flips
        // the direction. The list then reloads from page 1.
        if (!"quantity".equals(searchBean.getOrderfield())) {
            searchBean.setOrderfield("quantity");
            searchBean.setSort("desc");
        } else {
            toggleSortDirectionOnly();
        }
        if (binding != null) {
            binding.tvSort.setText("库存");
        }
        syncToolbarSortDirectionUi();
        syncSummarySortArrowsUi();
        pageNumber = 1;
        scheduleLoadGoodsList();
    }

    /**
     * 点击「待发数量 / 库存额」：同字段再次点击切换升降序
     */
    private void sortBySummaryAmountOrPending() {
        String orderfield;
        String label;
        // The field depends on the mode. For example, in price mode with price type 2 it is
        // avgamount. The first tap starts descending and later taps flip direction.
        if (listDisplayMode == 1) {
            orderfield = ORDER_FIELD_UNQUANTITY;
            label = getString(R.string.goods_list_detail_pending_title);
        } else {
            orderfield = getAmountOrderField();
            label = getString(R.string.goods_list_detail_stock_amount);
        }
        if (!orderfield.equals(searchBean.getOrderfield())) {
            searchBean.setOrderfield(orderfield);
            searchBean.setSort("desc");
        } else {
            toggleSortDirectionOnly();
        }
        if (binding != null) {
            binding.tvSort.setText(label);
        }
        syncToolbarSortDirectionUi();
        syncSummarySortArrowsUi();
        pageNumber = 1;
        scheduleLoadGoodsList();
    }

    private void more() {
        ArrayList<GvDate> types = new ArrayList<>();
        types.add(new GvDate(5, "上下游", "icontongbuguanli"));
        // The batch entry appears only for state 0 or 1 with querytype 1. State 0 offers batch
        // stop and state 1 batch start, both with id 2. ProductStoreListState then sends the
        // current state as stopstate.
        int state = searchBean.getState();
        int pguids = searchBean.getQuerytype();
        if (state != 2 && pguids == 1) {
            if (state == 0) {
                types.add(new GvDate(2, "批量停用", "iconty", 1));
            } else {
                types.add(new GvDate(2, "批量启用", "iconqiyong", 2));
            }
        }
        types.add(new GvDate(29, "批量下架引导", "iconty"));
        closemInputMethodManager();
        // The 2 routes these choices to MyHandler what=2.
        PopMenuViewGridview ppMenuView = new PopMenuViewGridview(
                activity, types, mMyHandler, 2);
        ppMenuView.showAtLocation(binding.llRoot, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Every toolbar and header click calls this first, so no queued or in-flight list load
     * finishes after the user has acted.
     */
    private void cancelPendingClickWork() {
        cancelPendingListRequests();
    }

    private void setViewClickListeners() {
        binding.tvDisplayToggle.setOnClickListener(v -> {
            cancelPendingClickWork();
            toggleListDisplayMode();
        });
        binding.ivSaomiao.setOnClickListener(v -> {
            cancelPendingClickWork();
            permisiontype = 2;
            camera();
        });
        // 点击"库存"按库存排序，点击"待发数量 / 库存额"按对应字段排序
        binding.tvQanshow.setOnClickListener(v -> {
            cancelPendingClickWork();
            sortBySummaryQuantity();
        });
        binding.tvNum.setOnClickListener(v -> {
            cancelPendingClickWork();
            sortBySummaryQuantity();
        });
        binding.tvAmountshow.setOnClickListener(v -> {
            cancelPendingClickWork();
            sortBySummaryAmountOrPending();
        });
        binding.tvAmount.setOnClickListener(v -> {
            cancelPendingClickWork();
            sortBySummaryAmountOrPending();
        });
        binding.tvAmount.setOnLongClickListener(this::onLongViewClicked);
        binding.llBack.setOnClickListener(v -> {
            cancelPendingClickWork();
            closemInputMethodManager();
            requireActivity().finish();
        });
        binding.tvType.setOnClickListener(v -> {
            cancelPendingClickWork();
            onViewType();
        });
        binding.tvSort.setOnClickListener(v -> {
            cancelPendingClickWork();
            onViewSortClicked();
        });
        // 只切换排序方向，并更新排序箭头
        binding.rlSort.setOnClickListener(v -> {
            cancelPendingClickWork();
            // Sets the arrows inline instead of through syncToolbarSortDirectionUi, then reloads
            // page 1. getSort must not be null here.
            if (searchBean.getSort().equals("asc")) {
                binding.ivSort1.setImageResource(R.drawable.iconxx);
                binding.ivSort2.setImageResource(R.drawable.iconxs);
                searchBean.setSort("desc");
            } else {
                binding.ivSort2.setImageResource(R.drawable.iconxx1);
                binding.ivSort1.setImageResource(R.drawable.iconxs1);
                searchBean.setSort("asc");
            }
            syncSummarySortArrowsUi();
            pageNumber = 1;
            scheduleLoadGoodsList();
        });
        binding.llMoreleft.setOnClickListener(v -> {
            cancelPendingClickWork();
            more();
        });
        binding.ivAdd.setOnClickListener(v -> {
            cancelPendingClickWork();
            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                // With customer cleared, the product returned from the add screen cannot match a
                // row in applyGoodsResult, so it is inserted at the top.
                customer=null;
                GoodsAddActivity.start(this, null,-1, 1);
            } else {
                ToolDialog.dialogShow(activity, "没有权限");
            }
        });
        binding.ivSearch.setOnClickListener(v -> {
            cancelPendingClickWork();
            // The search screen edits a copy of searchBean. The result returns through
            // onActivityResult case 3.
            GoodSearchActivity.start(this, searchBean,3);
        });

        binding.etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is used. It fires for programmatic setText too, which is why
                // normalizingSearchText exists.
                et_search_goods_infoonTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void onViewType() {
        // Built once. The chosen label returns as a what=10 message, where 在售, 下架 and anything
        // else map to state 0, 1 and 2.
        if (mlistType == null) {
            mlistType = new ArrayList<>();
            mlistType.add("在售");
            mlistType.add("下架");
            mlistType.add("全部");
        }
        if (popTypeMenView == null) {
            popTypeMenView = new PopMenuView(activity, mlistType, mMyHandler, 10);
        }
        popTypeMenView.showAsDropDown(binding.tvType);
    }

    /**
     * 排序菜单，选项随列表展示模式变化。
     */
    public void onViewSortClicked() {
        // Rebuilt on every open, so the options match the current display mode.
        mlistSort = buildGoodsSortOptions();
        popSortMenuView = new PopMenuView(activity, mlistSort, mMyHandler, 70);
        popSortMenuView.showAsDropDown(binding.tvSort);
    }

    private ArrayList<SearchItemBean> getSearchItemBeans() {
        ArrayList<SearchItemBean> cusomerlist = new ArrayList<>();
        // Preselects the product's current supplier in the selection screen. A null, empty or
        // all-zero guid sends an empty list.
        String supplierguid = customer.getSupplierguid();
        if (supplierguid != null
                && !supplierguid.isEmpty()
                && !supplierguid.equals("00000000-0000-0000-0000-000000000000")
        ) {
            SearchItemBean searchItemBean = new SearchItemBean();
            searchItemBean.setName(customer.getSuppliername());
            searchItemBean.setGuid(customer.getSupplierguid());
            cusomerlist.add(searchItemBean);
        }
        return cusomerlist;
    }

    /**
     *  获取门店列表
     * */
    private void netshop(String keyword) {
        // Runs when the local shop table cannot be read. The server's shop list then goes to
        // source(list, keyword) like the local one.
        strshop=keyword;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).shoplist("","1")
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>((GlobalResponse<ArrayList<Shop>> result) -> source(result.data,keyword),
                        activity,false,binding.swLayout, api2 + "shop/shoplist"));
    }
    String strshop;
    List<Shop> dataclearStore=null;
    private void source(ArrayList<Shop> data, String keyword) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // With no shops nothing happens. With one shop a confirmation names it. With several, a
        // picker dialog hands its list to clearStore.
        int size = data.size();
        if (size == 0) {
            return;
        }
        if (size == 1) {
            ArrayList<Shop> shops = data;
            DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
            dialogShowCancle.setCanceledOnTouchOutside(true);
            String title="确定"+keyword+"在门店  "+data.get(0).getName()+" 库存清零吗?";
            dialogShowCancle.setTitleText(title)
                    .setConfirmClickListener(sweetAlertDialog1 -> {
                        sweetAlertDialog1.dismiss();
                        clearStore( shops);
                    })
                    .setCancerClickListener(DialogShowCancle::dismiss);
            dialogShowCancle.show();
        }else{
            DialogShowListShop shop=new DialogShowListShop(activity);
            shop.setArrayList(data);
            shop.setCanceledOnTouchOutside(true);
            shop.setTitleText("请选择门店")
                    .setConfirmClickListener((sweetAlertDialog, sourceitem) -> {
                        sweetAlertDialog.dismiss();
                        clearStore(sourceitem);
                    })
                    .setCancerClickListener((sweetAlertDialog, sourceitem) -> {
                        sweetAlertDialog.dismiss();
                    });
            shop.show();
        }
    }
    /**
     *  设置供应商
     * */
    private void SupplierProAdd(String guid) {
        // Links the chosen supplier to customer, then reloads page 1 so the list shows the new
        // supplier.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).SupplierProAdd(customer.getGuid(),guid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                },
                        activity, true, api2 + "Client/SupplierProAdd?clientguid=" + guid+"&pguid="+customer.getGuid()));
    }
    /**
     * Kept as a field so the stock-detail request stays reachable after it is sent.
     */
    private ProgressSubscriber<GlobalResponse<GlobalResponse<ArrayList<StockDetailBean>>>> progressSubscriberDetail=null;
    /**
     *  请求商品库存明细
     * */
    private void ProStore_AdvanceDetail_V5() {
        // Sends the current filters (changeSearch, without keyword or paging) plus this product's
        // guid. sort() turns the rows into tables.
        Goodsinfo bean = adapter.getmGroups().get(currentPosition);
        String guid=bean.getGuid();
        ProductList list=changeSearch();
        list.setPguid(guid);
        progressSubscriberDetail=
                new ProgressSubscriber<>((GlobalResponse<ArrayList<StockDetailBean>> result) -> sort(result.data),
                        activity, true, api2 + "Product/ProStore_AdvanceDetail_V5");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProStore_AdvanceDetail_V5(list)
                        .map(new HttpResultFuncAll<>()),
                progressSubscriberDetail);
    }
    // 删除供应商
    private void SupplierProRemove() {
        // Unlinks customer from its supplier and reloads page 1.
        ArrayList<String> guids=new ArrayList<>();
        guids.add(customer.getGuid());
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).SupplierProRemove(guids)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    pageNumber = 1;
                    scheduleLoadGoodsList();
                },
                        activity, true, api2 + "Client/SupplierProRemove"));
    }
    /**
     *  分享商品详情
     * */
    private void shareorder() {
        // Shows a toast and stops when Constants.wx_api reports the app is not installed.
        if (!Constants.wx_api.isWXAppInstalled()) {
            ToolAlert.showShortToast("您还未安装微信客户端。");
        }else {
            ShareSave bean = new ShareSave();
            // Saves a share record of type 6 whose parameter is the product guid as JSON. The
            // returned id goes into the shared page path, and the picture link gets a width=200
            // thumbnail suffix.
            bean.setSharetype(6);
            ShareSave.ShareSaveEntity entity = new ShareSave.ShareSaveEntity();
            entity.setPguid(customer.getGuid());
            bean.setShareparam(ToolGson.getInstance().toJson(entity));
            RetrofitManager.getInstance().toSubscribe(
                    RetrofitManager.getInstance().getApiService(api2).save(bean).map(new HttpResultFuncAll<>()),
                    new ProgressSubscriber<>((GlobalResponse result) -> {
                        String cname = ToolFile.getString(phone + "cname");
                        String url = customer.getPicurl();
                        if (url != null && !url.isEmpty()) {
                            url = url + "?width=200";
                        } else {
                            url = "";
                        }
                        ToolShare.getInstance().showShareDemoNoPic("/pages/product/product?shareguid=" + result.data,
                                "「" + cname + "」" + customer.getName() + "/" + customer.getItemno() + "款的高清图片下载链接",
                                customer.getName() + "/" + customer.getItemno(),
                                url);
                    },
                            activity, true, api2 + "LoginService/sharesave"));
        }
    }
    private void applyGoodsResult(Goodsinfo data) {
        if (data == null) {
            return;
        }
        // Updates the row in place only when the returned product is the one being acted on and
        // currentPosition is still inside the list. Any other result is treated as new and
        // inserted.
        if (customer != null && data.getGuid() != null && customer.getGuid() != null
                && data.getGuid().equals(customer.getGuid())
                && currentPosition >= 0 && adapter != null
                && currentPosition < adapter.getmGroups().size()) {
            customer.setName(data.getName());
            customer.setItemno(data.getItemno());
            String mainPic = data.getPicurl();
            List<ImagePic> proimages = data.getProimages();
            // The first gallery image, when present, replaces picurl as the row's main picture.
            if (proimages != null && !proimages.isEmpty()) {
                mainPic = proimages.get(0).getPicurl();
            }
            customer.setPicurl(mainPic);
            customer.setTprice(data.getTprice());
            if (data.getStores() != null && !data.getStores().isEmpty()) {
                fillListQuantityFromStores(data);
                customer.setQuantity(data.getQuantity());
                customer.setStores(data.getStores());
            }
            // Both amounts are recomputed as price × quantity. The summary header is not adjusted
            // on this path.
            customer.setTamount(customer.getTprice() * customer.getQuantity());
            customer.setCamount(customer.getCprice() * customer.getQuantity());
            customer.setIsstop(false);
            adapter.getmGroups().set(currentPosition, customer);
            adapter.notifyGroupChanged(currentPosition);
            return;
        }
        insertGoodsToList(data);
    }
    /** 新建商品为第一个，按 guid 去重后插入列表顶部 */
    private void insertGoodsToList(Goodsinfo data) {
        if (data == null) {
            return;
        }
        if (adapter == null) {
            adapter();
        }
        fillListQuantityFromStores(data);
        String mainPic = data.getPicurl();
        List<ImagePic> proimages = data.getProimages();
        if ((mainPic == null || mainPic.isEmpty())
                && proimages != null && !proimages.isEmpty()) {
            data.setPicurl(proimages.get(0).getPicurl());
        }
        ArrayList<Goodsinfo> groups = adapter.getmGroups();
        if (groups == null) {
            groups = new ArrayList<>();
            adapter.setGroups(groups);
        }
        String newGuid = data.getGuid();
        // A product already in the list is replaced in place, and the count and summary are left
        // unchanged, so a returning edit never inflates the totals.
        if (newGuid != null) {
            for (int i = 0; i < groups.size(); i++) {
                Goodsinfo exist = groups.get(i);
                if (exist != null && newGuid.equals(exist.getGuid())) {
                    groups.set(i, data);
                    adapter.notifyGroupChanged(i);
                    return;
                }
            }
        }
        // A new product goes to the top. The title count and the summary grow by its quantity and
        // amounts, and the list scrolls to show it.
        groups.add(0, data);
        adapter.notifyGroupInserted(0);
        totalcount++;
        if (binding != null && binding.tvCenter2 != null) {
            binding.tvCenter2.setText(String.format(Locale.getDefault(), "%s (%d)", text, totalcount));
        }
        if (summary != null) {
            summary.setTotalcount(summary.getTotalcount() + 1);
            summary.setQuantity(summary.getQuantity() + data.getQuantity());
            summary.setTamount(summary.getTamount() + data.getTamount());
            summary.setCamount(summary.getCamount() + data.getCamount());
            updateSummaryHeader();
        }
        if (binding != null && binding.rlView != null) {
            binding.rlView.scrollToPosition(0);
        }
    }
    /** 按门店库存汇总数量与金额 */
    private void fillListQuantityFromStores(Goodsinfo data) {
        // No stores means the existing totals stay. Each store quantity is truncated to int before
        // summing. For example, stores of 3 and 2 with tprice 5000 give quantity 5 and tamount
        // 25000.
        if (data == null || data.getStores() == null || data.getStores().isEmpty()) {
            return;
        }
        int quantity = 0;
        for (GoodStore store : data.getStores()) {
            if (store != null) {
                quantity += (int) store.getQuantity();
            }
        }
        data.setQuantity(quantity);
        data.setTamount(data.getTprice() * quantity);
        data.setCamount(data.getCprice() * quantity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        ArrayList<String> listUrl = new ArrayList<>();
        switch (requestCode) {
            case 1:
                if(data!=null) {
                    // The edit screen may return a list of products or a single one. Each goes
                    // through applyGoodsResult.
                    Serializable goodsinfoList = data.getSerializableExtra("goodsinfoList");
                    if (goodsinfoList instanceof ArrayList) {
                        for (Object item : (ArrayList<?>) goodsinfoList) {
                            if (item instanceof Goodsinfo) {
                                applyGoodsResult((Goodsinfo) item);
                            }
                        }
                    } else {
                        Serializable goodsinfo = data.getSerializableExtra("goodsinfo");
                        if (goodsinfo instanceof Goodsinfo) {
                            applyGoodsResult((Goodsinfo) goodsinfo);
                        }
                    }
                }
                break;
            case 2:
                // 相机
                String no = data.getStringExtra("no");
                // When the scan setting is the label-code mode, the code is decoded by the server.
                // Otherwise the scanned text goes into the search field and the TextWatcher
                // searches it.
                String scan_code= ToolString.getInstance().valueSaomiao();
                if(scan_code.trim().equals("标签码")){
                    ScanCodeOrder(no);
                }else {
                    keywork = no;
                    binding.etGoods.setText(keywork);
                }
                break;
            case 44:// 相机拍照
                listUrl.add(imageFilePath);
                savePic(listUrl);
                break;
            case 3:// 保存修改搜索条件
                pageNumber = 1;
                // Adopts the edited filters, syncs the type and amount labels, and saves the price
                // type under phone + "pricetype", because initData rereads it from there. Then
                // page 1 reloads.
                searchBean = (SearchBean) data.getSerializableExtra("bean");
                int state=searchBean.getState();
                binding.tvType.setText(state==0?"在售":state==1?"下架":"全部");
                binding.llTotal.setVisibility(report_store?View.VISIBLE:View.GONE);
                int priceType=searchBean.getPriceType();
                if(priceType==0||priceType==2){
                    binding.llAmount.setVisibility(product_costprice?View.VISIBLE:View.INVISIBLE);
                }else{
                    binding.llAmount.setVisibility(View.VISIBLE);
                }
                int priceTypesave= searchBean.getPriceType();
                ToolFile.putInt(phone + "pricetype", priceTypesave);
                restoreSortUiFromSearchBean();
                scheduleLoadGoodsList();
                break;
            case 144: // 单张图片
                imageFilePath = ImgUtil.getInstance().handleImageOnKitKat(activity,data);
                ArrayList<String> list = new ArrayList<>();
                list.add(imageFilePath);
                savePic(list);
                break;
            case 244: // 多张图片
                // Up to 9 files. An empty result uploads nothing.
                List<String> list1 = ImgUtil.getInstance().handleImageOnKitKatList(activity, data, 9);
                if (list1 == null) {
                    list1 = new ArrayList<>();
                }
                if (!list1.isEmpty()) {
                    savePic(list1);
                }
                break;
            case 10:// 库存变动
                Serializable storedata = data == null ? null : data.getSerializableExtra("store");
                // A full store list replaces the row's stores and becomes the new total. For
                // example, stores of 4 and 6 set quantity 10.
                if (storedata instanceof ArrayList
                        && customer != null) {
                    ArrayList<GoodStore> stores = (ArrayList<GoodStore>) storedata;
                    int quantity = 0;
                    for (GoodStore store : stores) {
                        quantity += store.getQuantity();
                    }
                    customer.setStores(stores);
                    applyCurrentProductQuantity(quantity);
                } else if (customer != null
                        && data != null
                        && data.hasExtra("num")) {
                    // Otherwise num is a delta. Type 3 uses the exact change from the colour/size
                    // rows instead and skips the update when that change is unknown (MIN_VALUE).
                    int num = data.getIntExtra("num", 0);
                    int ordertype = data.getIntExtra("ordertype", 2);
                    int colorSizeQuantityChange = applyCurrentProductStoreColorSize(data, ordertype);
                    if (ordertype == 3) {
                        if (colorSizeQuantityChange != Integer.MIN_VALUE) {
                            applyCurrentProductQuantity(customer.getQuantity() + colorSizeQuantityChange);
                        }
                    } else {
                        applyCurrentProductQuantity(customer.getQuantity() + num);
                    }
                }
                break;
            case 13://供应商
                String guid1 = data.getStringExtra("guid");
                // The all-zero guid removes the current supplier if one is set. Any other guid
                // links that supplier.
                if(guid1.equals("00000000-0000-0000-0000-000000000000")){
                    if (customer.getSupplierguid()!=null) {
                        SupplierProRemove();
                    }
                }else {
                    SupplierProAdd(guid1);
                }
                break;
            case 70:
                //编辑商品
                String getTitle = data.getStringExtra("title");
                ToolDialog.dialogShow(activity,getTitle);
                break;
            default:break;
        }

    }
    //扫码
    private void loadGoodsListByScannedProduct(ScanCodeOrder scanCodeOrder) {
        // A null result or an empty or all-zero pguid stops here with a message, and the list is
        // left untouched.
        if (scanCodeOrder == null) {
            ToolDialog.dialogShow(activity, "扫码结果无效");
            return;
        }
        String pguid = scanCodeOrder.getPguid();
        if (pguid == null || pguid.isEmpty()
                || "00000000-0000-0000-0000-000000000000".equals(pguid)) {
            ToolDialog.dialogShow(activity, "未找到对应商品");
            return;
        }
        if (searchBean == null) {
            initBean();
        }
        // getChange consumes this pguid once to query only that product. The field is cleared with
        // the flag set, so the TextWatcher does not start a keyword search.
        scanProductPguid = pguid;
        keywork = null;
        pageNumber = 1;
        if (binding != null) {
            normalizingSearchText = true;
            binding.etGoods.setText("");
            binding.etGoods.post(() -> normalizingSearchText = false);
        }
        scheduleLoadGoodsList();
    }

    /** 扫码进行中，避免重复拉取列表 */
    private boolean awaitingScanCodeOrder = false;
    /** 扫码查商品：加载列表时按 pguid 精确查询 */
    private String scanProductPguid = null;

    //标签码解码
    private  void ScanCodeOrder(String no) {
        // The flag stays set until the decode request terminates. Meanwhile doBusiness skips its
        // default reload, which would otherwise replace the scanned result.
        awaitingScanCodeOrder = true;
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ScanCodeOrder(no,
                                "00000000-0000-0000-0000-000000000000",
                                "00000000-0000-0000-0000-000000000000",
                                "1",
                                "00000000-0000-0000-0000-000000000000",
                                true)
                        .map(new HttpResultFuncAll<>())
                        .doOnTerminate(() -> awaitingScanCodeOrder = false),
                new ProgressSubscriber<>((GlobalResponse<ScanCodeOrder> result) ->
                        loadGoodsListByScannedProduct(result.data),
                        activity, false, api2 + "LBLabel/ScanCodeOrder "));
    }

    private  void savePic( final List<String> data) {
        // The progress dialog is dismissed 300 ms after the upload callback. A null result only
        // toasts.
        ToolUpPic.getInstance().savePicOSS(data, (BaseActivity) getActivity(), picturePostBacks -> {
            if (binding != null) {
                binding.llBack.postDelayed(() -> ((BaseActivity) requireActivity()).dismissProgressDialog(), 300);
            }
            if (picturePostBacks == null) {
                Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
            } else {
               // The first uploaded file's URL becomes the row's picture. The metadata is sent 10
               // ms later through PicUpLoad.
               url= picturePostBacks.get(0).getFileurl();
                PicUpLoad bean=getPicUpLoad(picturePostBacks);
                if (binding != null) {
                    binding.llBack.postDelayed(() -> PicUpLoad(bean), 10);
                }
            }
        });
    }
    private PicUpLoad getPicUpLoad(ArrayList<PicturePostBack> data) {
        PicUpLoad picUpLoad = new PicUpLoad();
        List<ImagePic> pics=new ArrayList<>();
        for (PicturePostBack pic : data
        ) {
            ImagePic pic1=new ImagePic();
            // JPEG files are stored as pictures. Any other mime type is stored as media with its
            // own cover picurl.
            if (pic.getMinetype().equals("image/jpg")||pic.getMinetype().equals("image/jpeg")){
                pic1.setPicurl(pic.getFileurl());
            }else {
                pic1.setMediaurl(pic.getFileurl());
                pic1.setPicurl(pic.getPicurl());
            }
            pic1.setPictype(pic.getMinetype());
            pics.add(pic1);
        }
        picUpLoad.setProimages(pics);
        // Attaches the images to customer, the product chosen before the picker opened.
        picUpLoad.setGuid(customer.getGuid());
        return picUpLoad;
    }
    private String url="";
    private void PicUpLoad(PicUpLoad bean) {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).PicUpLoad(bean)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    // Only after the server accepts the images does the row and the remembered
                    // ImageView switch to the new picture.
                    customer.setPicurl(url);
                    if (imageViewPic != null) {
                        imageViewPic.setTag(url + "?width=200");
                        ImageShowManager.getInstance().setNormalImageCircle(url + "?width=200",imageViewPic);
                    }
                    adapter.getmGroups().set(currentPosition,customer);
                },
                        activity, true, api2 + "product/picUpLoad"));
    }
    private void setListener() {
        // A refresh can start only when the list is at its true top (see isListAtTrueTop).
        binding.swLayout.setOnChildScrollUpCallback((parent, child) -> !isListAtTrueTop());
        binding.swLayout.setOnRefreshListener(() -> {
            binding.swLayout.setRefreshing(true);
            // The spinner shows first. refresh runs 30 ms later, stops it and schedules page 1.
            binding.swLayout.postDelayed(this::refresh, 30);
        });
    }
    @Override
    public boolean isActionBusiness() {
        return true;
    }
    public void refresh() {
        // Does nothing without a binding or adapter.
        if (binding != null) {
            binding.swLayout.setRefreshing(false);
            pageNumber = 1;
            if (adapter != null) {
                scheduleLoadGoodsList();
            }
        }
    }
    @Override
    public void doBusiness() {
        super.doBusiness();
        // Permissions are refreshed first. While a scan decode is pending the reload is skipped,
        // so the scanned result is not overwritten.
        showper();
        if (awaitingScanCodeOrder) {
            return;
        }
        // Starts from default filters. The false argument skips the filters saved under goodseach,
        // which the public initBean() would load.
        initBean(false);
        scheduleLoadGoodsList();
    }

    private boolean shouldLoadGoodsList() {
        // Loads only when this is tab 1 of MainActivity or the host is GoodsActivity.
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof MainActivity) {
            return ((MainActivity) fragmentActivity).getPosition() == 1;
        }
        return fragmentActivity instanceof GoodsActivity;
    }

    /**
     * 点击展开/收起，重置其他展开数据
     */
    private void onGroupExpand(int position) {
        if (adapter == null || position >= adapter.getGroupCount()) {
            return;
        }
        Goodsinfo goods = adapter.getmGroups().get(position);
        // A tap on an expanded row collapses it. Otherwise price mode always opens stock detail,
        // and quantity mode reopens the tab used last.
        if (goods != null && goods.isExpand) {
            adapter.collapseGroup(position);
            refreshStickyOnExpandChange();
            return;
        }
        int expandDetailType;
        if (listDisplayMode == 0) {
            expandDetailType = 1;
        } else {
            expandDetailType = lastExpandedDetailType;
        }
        openDetailExpand(position, expandDetailType);
    }

    /**
     * 数量模式下点击「库存 / 待发」Tab
     */
    private void onDetailTabSwitch(int position, int detailType) {
        // The tab is remembered even when the position is stale. Choosing the tab already open
        // does nothing.
        lastExpandedDetailType = detailType;
        if (adapter == null || position >= adapter.getGroupCount()) {
            return;
        }
        Goodsinfo goods = adapter.getmGroups().get(position);
        if (goods != null && goods.isExpand) {
            if (goods.getExpandDetailType() == detailType) {
                return;
            }
            openDetailExpand(position, detailType);
            return;
        }
        openDetailExpand(position, detailType);
    }

    /**
     * 展开前关闭其他商品的库存明细/待发，避免多商品同时展开
     */
    private void collapseOtherExpandedGroups(int exceptPosition) {
        // Collapses without per-row animation (the false argument), so only the target row stays
        // open.
        if (adapter == null) {
            return;
        }
        ArrayList<Goodsinfo> groups = adapter.getmGroups();
        if (groups == null) {
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            if (i == exceptPosition) {
                continue;
            }
            Goodsinfo item = groups.get(i);
            if (item == null || !item.isExpand) {
                continue;
            }
            adapter.collapseGroup(i, false);
        }
    }

    /**
     * 打开库存明细（detailType=1）或出货待发（detailType=2）
     */
    private void openDetailExpand(int position, int detailType) {
        if (adapter == null || position >= adapter.getGroupCount()) {
            return;
        }
        // No report_store permission, no expansion.
        if (!report_store) {
            return;
        }
        collapseOtherExpandedGroups(position);
        currentPosition = position;
        customer = adapter.getmGroups().get(currentPosition);
        if (listDisplayMode != 0) {
            lastExpandedDetailType = detailType;
        }
        customer.setExpandDetailType(detailType);
        // Stock detail has three stages. Built tables are shown at once, a cached raw list is
        // rebuilt in the background, and otherwise the rows are fetched.
        if (detailType == 1) {
            if (customer.getDetails() != null && customer.getDetailBeanArrayList() != null) {
                customer.setExpandDetailType(1);
                if (customer.isExpand) {
                    adapter.notifyExpandContentChanged(currentPosition);
                } else {
                    adapter.expandGroup(currentPosition);
                }
                scrollExpandedGroupToTopIfNeeded(currentPosition);
                refreshStickyOnExpandChange();
            } else if (customer.getDetailBeanArrayList() != null) {
                sort(customer.getDetailBeanArrayList());
            } else {
                ProStore_AdvanceDetail_V5();
            }
        } else if (detailType == 2) {
            // Pending detail reuses the cached raw list when present, and otherwise fetches it.
            if (customer.getPendingColorSizeList() != null) {
                applyPendingDetailsUi();
            } else {
                loadShipperColorSizeByProduct();
            }
        }
    }

    /**
     * 展开后在下一帧检查分组头位置，必要时对齐到列表顶部
     */
    private void scrollExpandedGroupToTopIfNeeded(int groupIndex) {
        if (binding == null || adapter == null || groupIndex < 0) {
            return;
        }
        // Waits a frame so the expanded row has been laid out before it is measured.
        binding.rlView.post(() -> alignExpandedGroupIfNeeded(groupIndex));
    }

    /**
     * 分组头超出列表可见区时滚到顶部，布局变化后再校正一次
     */
    private void alignExpandedGroupIfNeeded(int groupIndex) {
        // A second check one frame later corrects for the layout shifting after the first scroll.
        if (!isGroupHeaderOutsideScreen(groupIndex)) {
            return;
        }
        scrollGroupHeaderToTop(groupIndex);
        binding.rlView.post(() -> {
            if (isGroupHeaderOutsideScreen(groupIndex)) {
                scrollGroupHeaderToTop(groupIndex);
            }
        });
    }

    /**
     * 分组头是否在容器上/下边界之外（未布局出来也视为在外）；容器未测量时不触发。
     */
    private boolean isGroupHeaderOutsideScreen(int groupIndex) {
        if (binding == null || adapter == null) {
            return false;
        }
        // Only a LinearLayoutManager can report and align positions here.
        RecyclerView.LayoutManager lm = binding.rlView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return false;
        }
        int flatPosition = adapter.getPositionForGroupHeader(groupIndex);
        if (flatPosition < 0) {
            return true;
        }
        View headerView = lm.findViewByPosition(flatPosition);
        // A header that is not laid out counts as outside. A container that has not been measured
        // does not trigger a scroll.
        if (headerView == null) {
            return true;
        }
        int containerHeight = binding.rlView.getHeight();
        if (containerHeight <= 0) {
            return false;
        }
        int top = headerView.getTop();
        int bottom = headerView.getBottom();
        // For example, with height 800, a header at top -40 or bottom 830 is outside, and top 0
        // with bottom 120 is inside.
        return top < 0 || bottom > containerHeight;
    }

    /**
     * 把分组头对齐到容器顶（offset=0），基于 getPositionForGroupHeader 定位。
     */
    private void scrollGroupHeaderToTop(int groupIndex) {
        if (binding == null || adapter == null) {
            return;
        }
        RecyclerView.LayoutManager lm = binding.rlView.getLayoutManager();
        if (!(lm instanceof LinearLayoutManager)) {
            return;
        }
        int flatPosition = adapter.getPositionForGroupHeader(groupIndex);
        if (flatPosition < 0) {
            return;
        }
        ((LinearLayoutManager) lm).scrollToPositionWithOffset(flatPosition, 0);
    }

    /**
     * 出货待发：复用 pendingColorSizeList 缓存展开
     */
    private void applyPendingDetailsUi() {
        if (customer == null || adapter == null) {
            return;
        }
        // Tables are built from the cached raw list only when missing, so repeated expansions
        // reuse them.
        if (customer.getPendingDetails() == null && customer.getPendingColorSizeList() != null) {
            ArrayList<StockDetailStock> updataBeen = buildPendingDetailStock(customer.getPendingColorSizeList());
            customer.setPendingDetails(updataBeen);
        }
        customer.setExpandDetailType(2);
        if (customer.isExpand) {
            adapter.notifyExpandContentChanged(currentPosition);
        } else {
            adapter.expandGroup(currentPosition);
        }
        scrollExpandedGroupToTopIfNeeded(currentPosition);
        refreshStickyOnExpandChange();
    }

    /** 收起列表中所有展开项，重置待发/详情状态，避免切换模式或刷新后残留展开 */
    private void collapseAllExpandedGroups() {
        if (adapter == null) {
            return;
        }
        // Sets every row to collapsed with detail type 0, then refreshes the whole list and the
        // sticky views once.
        ArrayList<Goodsinfo> groups = adapter.getmGroups();
        if (groups == null) {
            return;
        }
        for (Goodsinfo item : groups) {
            if (item == null) {
                continue;
            }
            item.setExpand(false);
            item.setExpandDetailType(0);
        }
        adapter.notifyDataChanged();
        refreshStickyOnExpandChange();
    }

    /**
     * 出货待发 按商品请求
     */
    private void loadShipperColorSizeByProduct() {
        // The row at currentPosition supplies the guid. Any earlier pending request is cancelled
        // first.
        Goodsinfo bean = adapter.getmGroups().get(currentPosition);
        String guid = bean.getGuid();
        if (progressSubscriberPending != null) {
            progressSubscriberPending.onCancelProgress();
        }
        progressSubscriberPending =
                new ProgressSubscriber<>(
                        (GlobalResponse<ArrayList<BatchSRColorSizeVO>> result) -> sortPendingDetail(result.data),
                        activity, true, api2 + "OrderSR/ShipperColorSizeByProduct");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ShipperColorSizeByProduct(guid)
                        .map(new HttpResultFuncAll<>()),
                progressSubscriberPending);
    }

    /**
     * 出货待发明细：异步构建后缓存到 customer，展开时优先复用缓存
     */
    private void sortPendingDetail(final ArrayList<BatchSRColorSizeVO> list) {
        // The tables are built on an IO thread and applied on the main thread. The raw list and
        // the tables are both cached on customer before the row at currentPosition expands.
        Observable.<ArrayList<StockDetailStock>>create(subscriber ->
                        subscriber.onNext(buildPendingDetailStock(list))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updataBeen -> {
                    customer.setPendingColorSizeList(list);
                    customer.setPendingDetails(updataBeen);
                    customer.setExpandDetailType(2);
                    adapter.expandGroup(currentPosition);
                    scrollExpandedGroupToTopIfNeeded(currentPosition);
                    refreshStickyOnExpandChange();
                });
    }

    /**
     * 后台构建出货待发展开用的表格数据（颜色×尺码）
     */
    private ArrayList<StockDetailStock> buildPendingDetailStock(ArrayList<BatchSRColorSizeVO> pendingList) {
        // Builds one table (type 1) with colours and sizes in first-seen order, skipping null
        // guids. A 合计 column with guid "-1" is added when there is more than one size.
        ArrayList<StockDetailStock> updataBeen = new ArrayList<>();
        ArrayList<BatchSRColorSizeVO> list = pendingList == null ? new ArrayList<>() : pendingList;
        ArrayList<SearchItemBean> colors = new ArrayList<>();
        ArrayList<SearchItemBean> sizes = new ArrayList<>();
        int listSize = list.size();
        for (int i = 0; i < listSize; i++) {
            BatchSRColorSizeVO colorSize = list.get(i);
            if (colorSize.getColorguid() != null && index(colorSize.getColorguid(), colors) == -1) {
                SearchItemBean colorBean = new SearchItemBean();
                colorBean.setName(colorSize.getColorname());
                colorBean.setGuid(colorSize.getColorguid());
                colors.add(colorBean);
            }
            if (colorSize.getSizeguid() != null && index(colorSize.getSizeguid(), sizes) == -1) {
                SearchItemBean sizeBean = new SearchItemBean();
                sizeBean.setName(colorSize.getSizename());
                sizeBean.setGuid(colorSize.getSizeguid());
                sizes.add(sizeBean);
            }
        }
        if (sizes.size() > 1) {
            SearchItemBean sizeBean = new SearchItemBean();
            sizeBean.setName("合计");
            sizeBean.setGuid("-1");
            sizes.add(sizeBean);
        }
        int colorSize = colors.size();
        int sizes1 = sizes.size();
        StockDetailStock updatabean = new StockDetailStock();
        updatabean.setType(1);
        updatabean.setSizes(sizes);
        updatabean.setColors(colors);
        ArrayList<StockDetailStock.ColorItemData> colorItemDatas = new ArrayList<>();
        for (int i = 0; i < colorSize; i++) {
            StockDetailStock.ColorItemData itemData = new StockDetailStock.ColorItemData();
            itemData.setColorname(colors.get(i).getName());
            itemData.setColorguid(colors.get(i).getGuid());
            ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas = new ArrayList<>();
            for (int i1 = 0; i1 < sizes1; i1++) {
                StockDetailStock.ColorItemData.SizeItemData sizeItemData =
                        new StockDetailStock.ColorItemData.SizeItemData();
                sizeItemData.setSizename(sizes.get(i1).getName());
                sizeItemData.setSizeguid(sizes.get(i1).getGuid());
                long quantity = 0;
                // Rows (red,S,2), (red,M,3) and (blue,S,1) give sizes S, M and 合计. Red reads 2, 3,
                // 5 and blue reads 1, 0, 1. The 合计 column sums the colour's unfinished quantity,
                // and other cells take the first exact match.
                if (sizes.get(i1).getName().equals("合计")) {
                    for (int p = 0; p < listSize; p++) {
                        BatchSRColorSizeVO size = list.get(p);
                        if (itemData.getColorguid().equals(size.getColorguid())) {
                            quantity += size.getUnfinishquantity();
                        }
                    }
                } else {
                    for (int p = 0; p < listSize; p++) {
                        BatchSRColorSizeVO size = list.get(p);
                        if (itemData.getColorguid().equals(size.getColorguid())
                                && sizeItemData.getSizeguid().equals(size.getSizeguid())) {
                            quantity = size.getUnfinishquantity();
                            break;
                        }
                    }
                }
                sizeItemData.setQuantity(quantity);
                sizeItemDatas.add(sizeItemData);
            }
            itemData.setSizeItemDatas(sizeItemDatas);
            colorItemDatas.add(itemData);
        }
        updatabean.setColorItemDatas(colorItemDatas);
        updataBeen.add(updatabean);
        return updataBeen;
    }

    /**
     * 异步构建库存明细后展开
     */
    private void sort(final ArrayList<StockDetailBean> list) {
        // Tables are built off the main thread. On delivery the raw list and tables are cached on
        // customer and the row at currentPosition expands on the stock tab.
        Observable.<ArrayList<StockDetailStock>>create(subscriber ->
                        subscriber.onNext(showadapterBack(list))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updataBeen -> {
                    customer.setDetails(updataBeen);
                    customer.setDetailBeanArrayList(list);
                    customer.setExpandDetailType(1);
                    adapter.expandGroup(currentPosition);
                    scrollExpandedGroupToTopIfNeeded(currentPosition);
                    refreshStickyOnExpandChange();
                });
    }

    /**
     * 按门店、颜色、尺码补全库存明细
     */
    private ArrayList<StockDetailStock> showadapterBack(ArrayList<StockDetailBean> stockbeans) {
        ArrayList<StockDetailBean> list = new ArrayList<>();
        // Caches the raw rows on customer before building, so later stock changes can patch them.
        customer.setDetailBeanArrayList(stockbeans);
        ArrayList<SearchItemBean> colors = new ArrayList<>();
        ArrayList<SearchItemBean> sizes = new ArrayList<>();
        ArrayList<SearchItemBean> shops = new ArrayList<>();
        int listSize = stockbeans.size();
        for (int i = 0; i < listSize; i++) {
            StockDetailBean stockDetailBean = stockbeans.get(i);
            if (index(stockDetailBean.getSguid(), shops) == -1) {
                SearchItemBean shopBeen = new SearchItemBean();
                shopBeen.setName(stockDetailBean.getSname());
                shopBeen.setGuid(stockDetailBean.getSguid());
                shops.add(shopBeen);
            }

            if (index(stockDetailBean.getColorguid(), colors) == -1) {
                SearchItemBean colorBean = new SearchItemBean();
                colorBean.setName(stockDetailBean.getColorname());
                colorBean.setGuid(stockDetailBean.getColorguid());
                colors.add(colorBean);
            }

            if (index(stockDetailBean.getSizeguid(), sizes) == -1) {
                SearchItemBean sizeBean = new SearchItemBean();
                sizeBean.setName(stockDetailBean.getSizename());
                sizeBean.setGuid(stockDetailBean.getSizeguid());
                sizes.add(sizeBean);
            }
        }
        // As in the pending table, a 合计 size with guid "-1" is appended when there is more than
        // one size.
        if (sizes.size() > 1) {
            SearchItemBean sizeBean = new SearchItemBean();
            sizeBean.setName("合计");
            sizeBean.setGuid("-1");
            sizes.add(sizeBean);
        }
        // With zero or one row, the raw rows go straight to showadapter.
        if (listSize == 0 || listSize == 1) {
            return showadapter(stockbeans, colors, sizes, shops);
        }
        int shops1 = shops.size();
        int colorSize = colors.size();
        int sizes1 = sizes.size();
        // Otherwise it expands to a full shop × colour × size grid, 合计 included, and fills each
        // cell from the matching raw row. For example, 2 shops, 2 colours and 2 sizes plus 合计 give
        // 12 cells. Unmatched cells keep the bean's default quantity.
        for (int i = 0; i < shops1; i++) {
            SearchItemBean shopBeen = shops.get(i);
            String shopName = shopBeen.getName();
            String shopId = shopBeen.getGuid();
            for (int i2 = 0; i2 < colorSize; i2++) {
                SearchItemBean colorBean = colors.get(i2);
                for (int p = 0; p < sizes1; p++) {
                    SearchItemBean sizeBean = sizes.get(p);
                    StockDetailBean stockDetailBean1 = new StockDetailBean();
                    stockDetailBean1.setSizename(sizeBean.getName());
                    stockDetailBean1.setColorname(colorBean.getName());
                    stockDetailBean1.setSname(shopName);
                    stockDetailBean1.setColorguid(colorBean.getGuid());
                    stockDetailBean1.setSizeguid(sizeBean.getGuid());
                    stockDetailBean1.setSguid(shopId);
                    for (int i1 = 0; i1 < listSize; i1++) {
                        StockDetailBean stockDetailBean2 = stockbeans.get(i1);
                        if (stockDetailBean2.getSizeguid().equals(sizeBean.getGuid())
                                && stockDetailBean2.getColorguid().equals(colorBean.getGuid())
                                && stockDetailBean2.getSguid().equals(shopId)
                                ) {
                            stockDetailBean1.setQuantity(stockDetailBean2.getQuantity());
                        }
                    }
                    list.add(stockDetailBean1);
                }
            }
        }
        return showadapter(list, colors, sizes, shops);
    }

    /**
     * 颜色尺码转换
     */
    private ArrayList<StockDetailStock> showadapter(ArrayList<StockDetailBean> list, ArrayList<SearchItemBean> colors,
                                                    ArrayList<SearchItemBean> sizes, ArrayList<SearchItemBean> shops) {
        ArrayList<StockDetailStock> updataBeen = new ArrayList<>();
        StockDetailStock updatabean;
        // 得到所有门店和颜色以及 尺码
        ArrayList<StockDetailStock.ColorItemData> colorItemDatas;
        int listSize = list.size();
        int shop1 = shops.size();
        int colorSize = colors.size();
        int sizes1 = sizes.size();
        StockDetailBean stockDetailBean;
        ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeItemDatas;
        StockDetailStock.ColorItemData.SizeItemData format;
        // searchBean's type picks the layout: 0 gives one table per shop, 1 gives one combined
        // table over all shops.
        int type = searchBean.getType();// 按门店 type=0 按所有门店 type=1
        switch (type) {
            case 0:// 按门店--------门店
                for (int i = 0; i < shop1; i++) {
                    updatabean = new StockDetailStock();
                    updatabean.setSizes(sizes);
                    updatabean.setColors(colors);
                    updatabean.setSname(shops.get(i));
                    colorItemDatas = new ArrayList<>();
                    // 颜色--------尺码
                    for (int e = 0; e < colorSize; e++) {
                        StockDetailStock.ColorItemData itemData = new StockDetailStock.ColorItemData();
                        itemData.setColorname(colors.get(e).getName());
                        itemData.setColorguid(colors.get(e).getGuid());
                        sizeItemDatas = new ArrayList<>();
                        for (int i1 = 0; i1 < sizes1; i1++) {
                            format = new StockDetailStock.ColorItemData.SizeItemData();
                            format.setSizename(sizes.get(i1).getName());
                            format.setSizeguid(sizes.get(i1).getGuid());
                            int quantity;
                            // Per shop, 合计 sums that colour's quantities in the shop. Other sizes
                            // take the first exact shop, colour and size match.
                            if (sizes.get(i1).getName().equals("合计")) {
                                quantity = 0;
                                for (int i3 = 0; i3 < listSize; i3++) {
                                    stockDetailBean = list.get(i3);
                                    if (stockDetailBean.getSguid().equals(updatabean.getSname().getGuid())
                                            && stockDetailBean.getColorguid().equals(itemData.getColorguid())) {
                                        quantity += stockDetailBean.getQuantity();
                                    }
                                }
                                format.setQuantity(quantity);
                            } else {
                                for (int i3 = 0; i3 < listSize; i3++) {
                                    stockDetailBean = list.get(i3);
                                    if (stockDetailBean.getSguid().equals(updatabean.getSname().getGuid())
                                            && stockDetailBean.getColorguid().equals(itemData.getColorguid())
                                            && stockDetailBean.getSizeguid().equals(format.getSizeguid())) {
                                        format.setQuantity(stockDetailBean.getQuantity());
                                        break;
                                    }
                                }
                            }
                            // 尺码结束
                            sizeItemDatas.add(format);
                        }
                        itemData.setSizeItemDatas(sizeItemDatas);
                        // 颜色结束
                        colorItemDatas.add(itemData);
                    }
                    updatabean.setType(0);
                    updatabean.setColorItemDatas(colorItemDatas);
                    updataBeen.add(updatabean);
                }
                break;
            // Every cell sums across all shops. For example, red S with 2 in one shop and 3 in
            // another reads 5.
            case 1: // 按所有门店
                updatabean = new StockDetailStock();
                updatabean.setSizes(sizes);
                updatabean.setColors(colors);
                SearchItemBean stringBeen = new SearchItemBean();
                stringBeen.setName("所有门店");
                updatabean.setSname(stringBeen);
                colorItemDatas = new ArrayList<>();
                // 颜色--------尺码
                int quantity;
                for (int e = 0; e < colorSize; e++) {
                    StockDetailStock.ColorItemData itemData = new StockDetailStock.ColorItemData();
                    itemData.setColorname(colors.get(e).getName());
                    itemData.setColorguid(colors.get(e).getGuid());
                    sizeItemDatas = new ArrayList<>();
                    for (int i1 = 0; i1 < sizes1; i1++) {
                        format = new StockDetailStock.ColorItemData.SizeItemData();
                        format.setSizename(sizes.get(i1).getName());
                        format.setSizeguid(sizes.get(i1).getGuid());
                        if (sizes.get(i1).getName().equals("合计")) {
                            quantity = 0;
                            for (int i3 = 0; i3 < listSize; i3++) {
                                stockDetailBean = list.get(i3);
                                if (stockDetailBean.getColorguid().equals(itemData.getColorguid())) {
                                    quantity += stockDetailBean.getQuantity();
                                }
                            }
                        } else {
                            quantity = 0;
                            for (int i3 = 0; i3 < listSize; i3++) {
                                stockDetailBean = list.get(i3);
                                if (stockDetailBean.getColorguid().equals(itemData.getColorguid())
                                        && stockDetailBean.getSizeguid().equals(format.getSizeguid())) {
                                    quantity += stockDetailBean.getQuantity();
                                }
                            }
                        }
                        // 尺码结束
                        format.setQuantity(quantity);
                        sizeItemDatas.add(format);
                    }
                    itemData.setSizeItemDatas(sizeItemDatas);
                    // 颜色结束
                    colorItemDatas.add(itemData);
                }
                updatabean.setType(0);
                updatabean.setColorItemDatas(colorItemDatas);
                updataBeen.add(updatabean);
                break;
            default:break;
        }
        return updataBeen;
    }

    /**
     * Returns 0 when the guid is present and -1 when absent or null. Callers only compare against
     * -1, so this is a presence test, not a position.
     */
    private int index(String guid, ArrayList<SearchItemBean> list) {
        if (list == null || guid == null) {
            return -1;
        }
        int size = list.size();
        if (size == 0) {
            return -1;
        }
        for (int i = 0; i < size; i++) {
            SearchItemBean bean = list.get(i);
            if (guid.equals(bean.getGuid())) {
                return 0;
            }
        }
        return -1;
    }

    /**
     * Public entry that also restores the filters saved under goodseach.
     */
    public void initBean() {
        initBean(true);
    }

    private void initBean(boolean loadSavedFilters) {
        // Clears any scanned product and the keyword, so the next load is a plain filtered list.
        scanProductPguid = null;
        searchBean = new SearchBean();
        keywork = null;
        searchBean.type = 0;
        searchBean.setKey(null);
        searchBean.setPropertys(null);
        searchBean.setSizes(null);
        searchBean.setColors(null);
        searchBean.setState(0);
        searchBean.setSupplierguids(null);
        searchBean.setPguids(null);
        searchBean.setQuerytype(0);
        searchBean.setComparesymbol("");
        searchBean.setExistsowing(false);
        searchBean.setWithoutpic(false);
        searchBean.setIsdetailstore(false);
        searchBean.setMaxprice("");
        searchBean.setMinprice("");
        searchBean.setQuantity(0);
        // The price type comes from phone + "pricetype", 1 when unset. A saved filter may override
        // it below.
        int priceType = ToolFile.getInt(phone + "pricetype", 1);
        searchBean.setPriceType(priceType);
        searchBean.setBdate("");
        searchBean.setEdate("");
        searchBean.setSort("desc");
        searchBean.setType(0);
        searchBean.setShops(null);
        searchBean.shopshow = ToolString.getInstance().ShowShop();
        if (loadSavedFilters) {
            String jsonString = ToolFile.getString(phone + "goodseach", null);
            if (jsonString != null) {
                SearchBean cache = ToolGson.getInstance().jsonToBean(jsonString,
                        SearchBean.class);
                searchBean.setType(cache.getType());
                ArrayList<SearchItemBean> shops = cache.getShops();
                List<Shop> sources = null;
                try {
                    ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                    if (shopDao != null) {
                        sources = shopDao.queryBuilder().list();
                    } else {
                        sources = new ArrayList<>();
                    }
                } catch (Exception e) {
                    sources = new ArrayList<>();
                }
                boolean aBoolean = false;

                // Saved shop filters are kept only if the saved shops match the local shop table
                // in count and every saved guid exists there. For example, 3 saved and 3 local
                // shops with one unknown guid drop the shop filter and rewrite the cache without
                // it.
                if (shops != null && sources != null && sources.size() == shops.size()) {
                    label:
                    for (SearchItemBean bean : shops) {
                        for (Shop bean1 : sources) {
                            if (bean.getGuid().equals(bean1.getGuid())) {
                                continue label;
                            }
                        }
                        aBoolean = true;
                        break;
                    }

                    searchBean.setShops(aBoolean ? null : shops);
                    if (aBoolean) {
                        cache.setShops(null);
                        ToolFile.putString(phone + "goodseach",
                                ToolGson.getInstance().toJson(cache));
                    }
                } else {
                    searchBean.setShops(null);
                }
                // Restores the detail-store flag, price type, sort field, non-empty sort direction
                // and state from the cache.
                searchBean.setIsdetailstore(cache.isIsdetailstore());
                searchBean.setPriceType(cache.getPriceType());
                if (cache.getOrderfield() != null) {
                    searchBean.setOrderfield(cache.getOrderfield());
                }
                if (cache.getSort() != null && !cache.getSort().isEmpty()) {
                    searchBean.setSort(cache.getSort());
                }
                searchBean.setState(cache.getState());
            }
        }
        if (binding != null) {
            // Adjusts the restored sort field to the current display mode without reloading, then
            // syncs the sort labels and the type label.
            migrateSortFieldOnDisplayModeSwitch(false);
            restoreSortUiFromSearchBean();
            int state = searchBean.getState();
            binding.tvType.setText(state == 0 ? "在售" : state == 1 ? "下架" : "全部");
        }
        pageNumber = 1;
        // With an empty search field there is nothing to clear. Otherwise the debounce is
        // cancelled and the field is cleared silently, and isclear makes the next list load show
        // progress.
        if (binding == null
                || Objects.requireNonNull(binding.etGoods.getText()).toString().isEmpty()) {
            return;
        }
        if (delayRun != null && mMyHandler != null) {
            mMyHandler.removeCallbacks(delayRun);
        }
        normalizingSearchText = true;
        binding.etGoods.setText("");
        isclear = true;
        binding.etGoods.post(() -> normalizingSearchText = false);
    }

    private void applyCurrentProductQuantity(int quantity) {
        if (customer == null || adapter == null
                || currentPosition < 0
                || currentPosition >= adapter.getmGroups().size()) {
            return;
        }
        // Adjusts the summary by the difference. For example, old quantity 10 and new 12 with
        // tprice 5000 raise the row's tamount from 50000 to 60000 and add 2 and 10000 to the
        // summary.
        int oldQuantity = customer.getQuantity();
        long oldTamount = customer.getTamount();
        long oldCamount = customer.getCamount();
        customer.setQuantity(quantity);
        customer.setTamount(customer.getTprice() * quantity);
        customer.setCamount(customer.getCprice() * quantity);
        adapter.getmGroups().set(currentPosition, customer);
        adapter.notifyGroupChanged(currentPosition);
        if (summary != null) {
            summary.setQuantity(summary.getQuantity() - oldQuantity + quantity);
            summary.setTamount(summary.getTamount() - oldTamount + customer.getTamount());
            summary.setCamount(summary.getCamount() - oldCamount + customer.getCamount());
            updateSummaryHeader();
        }
    }

    private int applyCurrentProductStoreColorSize(Intent data, int ordertype) {
        if (customer == null || data == null) {
            // MIN_VALUE signals that no colour/size change could be computed, and the caller then
            // skips the quantity update.
            return Integer.MIN_VALUE;
        }
        Serializable serializableExtra = data.getSerializableExtra("colorsizes");
        if (!(serializableExtra instanceof ArrayList)) {
            // A missing colour/size list drops both detail caches, so the next expansion refetches
            // from the server.
            customer.setDetails(null);
            customer.setDetailBeanArrayList(null);
            return Integer.MIN_VALUE;
        }
        ArrayList<InventoryItemData> colorSizeList = (ArrayList<InventoryItemData>) serializableExtra;
        if (colorSizeList.isEmpty()) {
            return Integer.MIN_VALUE;
        }
        ArrayList<StockDetailBean> stockBeans = customer.getDetailBeanArrayList();
        if (stockBeans == null) {
            return Integer.MIN_VALUE;
        }
        String shopGuid = normalizeStockGuid(data.getStringExtra("sguid"));
        String shopName = data.getStringExtra("sname");
        int quantityChange = 0;
        for (InventoryItemData colorSize : colorSizeList) {
            // Skips rows whose colour or size guid is "-1" or "-2", which never match a stock row.
            if (colorSize == null
                    || colorSize.getColorguid() == null
                    || colorSize.getSizeguid() == null
                    || "-1".equals(colorSize.getColorguid())
                    || "-2".equals(colorSize.getColorguid())
                    || "-1".equals(colorSize.getSizeguid())
                    || "-2".equals(colorSize.getSizeguid())) {
                continue;
            }
            String rowShopGuid = normalizeStockGuid(colorSize.getSguid());
            // A row without its own shop uses the shop sent with the result.
            if (rowShopGuid.isEmpty()) {
                rowShopGuid = shopGuid;
            }
            StockDetailBean existingStock = findStockDetailBean(stockBeans, rowShopGuid,
                    colorSize.getColorguid(), colorSize.getSizeguid());
            int oldQuantity = existingStock != null ? existingStock.getQuantity() : 0;
            int newQuantity;
            // Type 3 sets the new quantity outright. Other types add to the existing cell, or
            // start a new cell from originstore plus the change. For example, existing 4 plus 3
            // gives 7, a delta of 3, and type 3 with 3 gives 3, a delta of -1.
            if (ordertype == 3) {
                newQuantity = (int) colorSize.getQuantity();
            } else if (existingStock != null) {
                newQuantity = oldQuantity + (int) colorSize.getQuantity();
            } else {
                newQuantity = (int) (colorSize.getOriginstore() + colorSize.getQuantity());
            }
            quantityChange += newQuantity - oldQuantity;
            if (existingStock != null) {
                existingStock.setQuantity(newQuantity);
                if (shopName != null && !shopName.isEmpty()) {
                    existingStock.setSname(shopName);
                }
            } else {
                StockDetailBean addStock = new StockDetailBean();
                addStock.setSguid(rowShopGuid);
                addStock.setSname(shopName);
                addStock.setColorguid(colorSize.getColorguid());
                addStock.setColorname(colorSize.getColorname());
                addStock.setSizeguid(colorSize.getSizeguid());
                addStock.setSizename(colorSize.getSizename());
                addStock.setQuantity(newQuantity);
                stockBeans.add(addStock);
            }
        }
        customer.setDetailBeanArrayList(stockBeans);
        // A row expanded on the stock tab is rebuilt now. Otherwise the built tables are dropped,
        // so the next expansion rebuilds from the patched raw rows.
        if (customer.isExpand && customer.getExpandDetailType() == 1) {
            sort(stockBeans);
        } else {
            customer.setDetails(null);
        }
        return quantityChange;
    }

    /**
     * Maps null, empty and the all-zero guid to "", so shop comparisons treat them as one value.
     */
    private static String normalizeStockGuid(String guid) {
        if (guid == null || guid.isEmpty()
                || "00000000-0000-0000-0000-000000000000".equals(guid)) {
            return "";
        }
        return guid;
    }

    /**
     * shopGuid must already be normalized and non-null, because it is compared against the
     * normalized guid of each bean.
     */
    private static StockDetailBean findStockDetailBean(ArrayList<StockDetailBean> stockBeans,
                                                       String shopGuid, String colorGuid,
                                                       String sizeGuid) {
        if (stockBeans == null) {
            return null;
        }
        for (StockDetailBean stockBean : stockBeans) {
            if (stockBean == null) {
                continue;
            }
            String beanShopGuid = normalizeStockGuid(stockBean.getSguid());
            if (shopGuid.equals(beanShopGuid)
                    && colorGuid.equals(stockBean.getColorguid())
                    && sizeGuid.equals(stockBean.getSizeguid())) {
                return stockBean;
            }
        }
        return null;
    }

    private void scheduleLoadGoodsList() {
        // Without a view it only makes sure searchBean exists. The load happens once doBusiness or
        // a refresh runs with a binding.
        if (binding == null) {
            if (searchBean == null) {
                initBean();
            }
            return;
        }
        // Cancelling first removes any queued copy, so at most one load runnable is pending.
        cancelPendingListRequests();
        binding.getRoot().post(loadGoodsListRunnable);
    }

    @Override
    public void onDestroyView() {
        // Removes queued loads, the scroll listener and the EventBus registration before the view
        // goes away.
        if (binding != null) {
            binding.getRoot().removeCallbacks(loadGoodsListRunnable);
            binding.getRoot().removeCallbacks(searchRequestRunnable);
            if (endlessScrollListener != null) {
                binding.rlView.removeOnScrollListener(endlessScrollListener);
            }
        }
        endlessScrollListener = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
    @Subscribe(priority = 100, threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(RxList data) {
        // Only refresh events act. Value 5 updates the permission-dependent UI, and value 2 does
        // that and reloads page 1.
        if (!data.isRefresh()) {
            return;
        }
        if (data.getValue() == 5) {
            showper();
        } else if (data.getValue() == 2) {
            showper();
            pageNumber = 1;
            scheduleLoadGoodsList();
        }
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every back key-down. It cancels pending loads and finishes the host only when
        // that host is GoodsActivity and not already finishing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (progressSubscriber != null) {
                progressSubscriber.onCancelProgress();
            }
            if (delayRun != null && mMyHandler != null) {
                mMyHandler.removeCallbacks(delayRun);
            }
            Activity mActivity = getActivity();
            if (mActivity instanceof GoodsActivity) {
                if (!mActivity.isFinishing()) {
                    closemInputMethodManager();
                    mActivity.finish();
                }
            }
            return true;
        }
        return false;
    }

    private void initData(int status) {
        // Inside MainActivity it loads only on tab 1.
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            int position = ((MainActivity) getActivity()).getPosition();
            if (position != 1) {
                return;
            }
        }
        if (adapter == null) {
            adapter();
        }
        // The stored price type wins over the one in searchBean, which is why case 3 saves it
        // before reloading. searchBean must be non-null here.
        int priceType = ToolFile.getInt(phone + "pricetype", 1);
        searchBean.setPriceType(priceType);
        getChange();
        show(status);
    }

    /**
     * The product row targeted by menus, expansions and returned results. It is the same object as
     * the adapter's row, so in-place edits show after a notify.
     */
    private Goodsinfo customer=null;
    /** 请求商品列表 */
    private void show(int position) {
        int status=position;
        // Shows progress when status is 0 or isclear is set. Code 0 goes to source, code 229
        // refreshes the current rows, and every non-zero code shows an error dialog.
        progressSubscriber = new ProgressSubscriber<>(
                (GlobalResponse<ProStoreAll> result) -> {
                    isclear=false;
                    if (result.code == 0) {
                        source(result.data);
                    } else {
                        if(result.code==229){
                            adapter.notifyDataChanged();
                        }
                        ToolDialog.dialogNetShow(activity,result.code, result.message);
                    }
                },
                getActivity(), isclear||status==0, binding.swLayout,
                api2 + "Product/ProductStoreList");
        // Sends the productList that getChange just built.
        Observable<GlobalResponse<GlobalResponse<ProStoreAll>>> observable =
                RetrofitManager.getInstance().getApiService(api2)
                        .ProductStoreList(productList).map(new HttpResultFuncAll<>());
        RetrofitManager.getInstance().toSubscribe(observable, progressSubscriber);
    }
    // 启用
    private void ProductStart() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProductStart(customer.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    // Marks the row active and redraws it, without reloading the list.
                    customer.setIsstop(false);
                    adapter.getmGroups().set(currentPosition,customer);
                    adapter.notifyGroupChanged(currentPosition);
                },
                        activity, true, api2 + "Product/ProductStart"));
    }
    // 停用
    private void ProductStop() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProductStop(customer.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    customer.setIsstop(true);
                    adapter.getmGroups().set(currentPosition,customer);
                    adapter.notifyGroupChanged(currentPosition);
                },
                        activity, true, api2 + "Product/ProductStop"));
    }
    /**
     * Removes the row at currentPosition and lowers the title count. The summary totals are not
     * adjusted.
     */
    private void BatchDelete_V1() {
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).ProductDelete(customer.getGuid())
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(result -> {
                    adapter.getmGroups().remove(currentPosition);
                    adapter.notifyDataChanged();
                    totalcount--;
                    if (totalcount >= 0) {
                        binding.tvCenter2.setText(String.format(Locale.getDefault(), "%s(%d)", text, totalcount));
                    }
                },
                        activity, true, api2 + "Product/ProductDelete"));
    }

    private void source(ProStoreAll data) {
        ArrayList<Goodsinfo> products = data.getProducts();
        // Page 1 takes the new summary, scrolls to the top, and updates the title count, header
        // and sort labels.
        if (pageNumber == 1) {
            summary = data.getSummary();
            binding.rlView.scrollToPosition(0);
            totalcount = summary.getTotalcount();
            binding.tvCenter2.setText(String.format(Locale.getDefault(), "%s (%d)", text, totalcount));
            updateSummaryHeader();
            restoreSortUiFromSearchBean();
        }
        // An empty page 1 clears the list. An empty later page leaves the list as it is.
        if (products == null || products.isEmpty()) {
            if (pageNumber == 1) {
                products=new ArrayList<>();
                adapter.clear();
                adapter.setGroups(products);
                resetListStickyUi();
                binding.swLayout.setRefreshing(false);
            }
        } else {
            if (pageNumber == 1) {
                binding.swLayout.setRefreshing(false);
                adapter.clear();
                adapter.setGroups(products);
                resetListStickyUi();
            } else {
                // Later pages append to the loaded rows.
                adapter.addData(products);
            }
        }
    }

    /**
     * 扫码查商品时按 pguid 构建查询条件
     */
    private boolean fillProductListForScanSearch() {
        // Consumes the scanned guid once. It builds a fresh query for only that product with
        // neutral filters and stopstate 2, the value the type menu uses for all products.
        String guid = scanProductPguid;
        if (guid == null) {
            return false;
        }
        scanProductPguid = null;
        productList = new ProductList();
        ArrayList<String> pguids = new ArrayList<>();
        pguids.add(guid);
        productList.setPguids(pguids);
        productList.setWithoutpic(false);
        productList.setShops(null);
        productList.setColors(null);
        productList.setSizes(null);
        productList.setPropertys(null);
        productList.setStopstate(2);
        productList.setSupplierguids(null);
        productList.setMaxprice("");
        productList.setMinprice("");
        productList.setOrderfield(null);
        productList.setSort("desc");
        productList.setQuerytype(0);
        productList.setBdate("");
        productList.setEdate("");
        productList.setIsdetailstore(false);
        int priceType = ToolFile.getInt(phone + "pricetype", 1);
        productList.setPricetype(priceType);
        if (adapter != null) {
            adapter.setPriceType(priceType);
        }
        productList.setQuantity(0);
        productList.setWithquantity(false);
        productList.setComparesymbol(null);
        productList.setPageindex(pageNumber);
        productList.setPagesize(20);
        productList.setKey("");
        return true;
    }

    /**
     * Reused between loads. getChange rewrites its fields, and the scan path replaces it with a
     * fresh object.
     */
    private ProductList productList = null;

    /**
     * 构建商品列表查询条件
     */
    private void getChange() {
        // The scan query, when pending, takes the place of the filter query.
        if (fillProductListForScanSearch()) {
            return;
        }
        if (productList == null) {
            productList = new ProductList();
        }
        productList.setWithoutpic(searchBean.isWithoutpic());
        productList.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList.setPropertys(searchBean.getPropertys());
        productList.setPguids(ToolString.getInstance().getArrayString(searchBean.getPguids()));
        productList.setStopstate(searchBean.getState());
        productList.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        productList.setMaxprice(searchBean.getMaxprice());
        productList.setMinprice(searchBean.getMinprice());
        productList.setOrderfield(searchBean.getOrderfield());
        productList.setSort(searchBean.getSort());
        int priceType = searchBean.getPriceType();
        productList.setQuerytype(searchBean.getQuerytype());
        productList.setBdate(searchBean.getBdate());
        productList.setEdate(searchBean.getEdate());
        productList.setIsdetailstore(searchBean.isIsdetailstore());
        if (adapter != null) {
            adapter.setPriceType(priceType);
        }
        productList.setPricetype(priceType);
        productList.setQuantity(searchBean.getQuantity());
        productList.setWithquantity(searchBean.isExistsowing());
        productList.setComparesymbol(searchBean.getComparesymbol());
        productList.setPageindex(pageNumber);
        productList.setPagesize(20);
        String keyword=this.keywork;
        if (keyword==null) {
            keyword="";
        }
        productList.setKey(keyword);
    }
    /**
     * A separate request for the stock detail. It copies the filters but sets no keyword or
     * paging.
     */
    private  ProductList changeSearch(){
        ProductList productList1 = new ProductList();
        productList1.setShops(ToolString.getInstance().getArrayString(searchBean.getShops()));
        productList1.setColors(ToolString.getInstance().getArrayString(searchBean.getColors()));
        productList1.setSizes(ToolString.getInstance().getArrayString(searchBean.getSizes()));
        productList1.setPropertys(searchBean.getPropertys());
        productList1.setStopstate(searchBean.getState());
        productList1.setSupplierguids(ToolString.getInstance().getArrayString(searchBean.getSupplierguids()));
        productList1.setMaxprice(searchBean.getMaxprice());
        productList1.setMinprice(searchBean.getMinprice());
        productList1.setOrderfield(searchBean.getOrderfield());
        productList1.setSort(searchBean.getSort());
        productList1.setQuerytype(searchBean.getQuerytype());
        productList1.setBdate(searchBean.getBdate());
        productList1.setEdate(searchBean.getEdate());
        productList1.setIsdetailstore(searchBean.isIsdetailstore());
        productList1.setPricetype(searchBean.getPriceType());
        productList1.setQuantity(searchBean.getQuantity());
        productList1.setComparesymbol(searchBean.getComparesymbol());
        return productList1;
    }

    /**
     * The next sort click rebuilds both the options and the popup.
     */
    private void invalidateSortMenu() {
        mlistSort = null;
        popSortMenuView = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_goods;
    }

    private ArrayList<String> mlistSort;
    private ArrayList<String> mlistType;
    /**
     * Created in initView on the main thread, so menu messages are handled there. Codes: 1 product
     * menu, 2 more menu, 10 type filter, 15 report submenu, 70 sort choice.
     */
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            SearchItemBean searchItemBean = new SearchItemBean();
            switch (what) {
                case 15://弹出框回调
                    // Report choices check their own permission, then open the report for
                    // customer.
                    int num = (int) msg.obj;
                    switch (num) {
                        case 6:
                            searchItemBean.setName(customer.getName());
                            searchItemBean.setPhone(customer.getItemno()!=null?customer.getItemno():"");
                            searchItemBean.setGuid(customer.getGuid());
                            searchItemBean.setPguid(customer.getGuid());
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_buy")) {
                                BuyReportActivity.start(activity, null, null, searchItemBean, 2);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 7:
                            searchItemBean.setName(customer.getName());
                            searchItemBean.setPhone(customer.getItemno()!=null?customer.getItemno():"");
                            searchItemBean.setGuid(customer.getGuid());
                            searchItemBean.setPguid(customer.getGuid());
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_sell")) {
                                BuyReportActivity.start(activity, null, null,searchItemBean, 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 18://进销存报表
                            if (ToolPermisstionsUtils.getInstance().getPermissions("report_bussiness")) {
                                SearchItemBean itemBean=new SearchItemBean();
                                itemBean.setName(customer.getName());
                                itemBean.setPhone(customer.getItemno()!=null?customer.getItemno():"");
                                itemBean.setGuid(customer.getGuid());
                                itemBean.setPguid(customer.getGuid());
                                InvoicingReportActivity.start(activity,itemBean);
                            }else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        default:break;
                    }
                    break;
                case 10://筛选类型回调
                    String type = (String) msg.obj;
                    binding.tvType.setText(type);
                    pageNumber =1;
                    // Maps 在售 to 0, 下架 to 1, and anything else to 2, then reloads.
                    searchBean.setState(type.equals("在售") ? 0 : type.equals("下架") ? 1 : 2);
                    scheduleLoadGoodsList();
                    break;
                case 70://排序回调
                    String sort = "";
                    String sort1 = (String) msg.obj;
                    // An unknown label leaves the field as "", which shows the generic sort label.
                    if (getString(R.string.goods_list_detail_stock_amount).equals(sort1)) {
                        sort = getAmountOrderField();
                    } else if (getString(R.string.goods_list_detail_pending_title).equals(sort1)) {
                        sort = ORDER_FIELD_UNQUANTITY;
                    } else {
                        switch (sort1) {
                            case "商品货号":
                                sort = "itemno";
                                break;
                            case "商品名称":
                                sort = "name";
                                break;
                            case "库存":
                                sort = "quantity";
                                break;
                            case "销售时间":
                                sort = "lastselltime";
                                break;
                            case "建档时间":
                                sort = "createtime";
                                break;
                            default:
                                break;
                        }
                    }
                    applySortSelection(sort, true);
                    break;
                case 1:
                    int num1 = (int) msg.obj;
                    switch (num1) {
                        case 1:
                        case 2://启用 / 停用
                            // The stored default product is loaded once into goodDefaultSave. If
                            // none is stored, a placeholder object is created so the guid
                            // comparison below has a value.
                            if (goodDefaultSave == null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }if(customer.getGuid().equals(goodDefaultSave.getPguid())){
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能停用");
                            }else if (ToolPermisstionsUtils.getInstance().getPermissions("product_stop")) {
                                if (customer.isIsstop()) {
                                    ProductStart();
                                } else {
                                    DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                                    dialogShowCancle.setCanceledOnTouchOutside(true);
                                    dialogShowCancle.setTitleText("是否停用?")
                                            .setCancerClickListener(DialogShowCancle::dismiss)
                                            .setConfirmClickListener(sweetAlertDialog -> {
                                                sweetAlertDialog.dismiss();
                                                ProductStop();
                                            });
                                    dialogShowCancle.show();
                                }
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 3:// 销售
                            boolean sellPermissions = ToolPermisstionsUtils.getInstance().getPermissions("sellorder_save");
                            if (sellPermissions) {
                                ToolFile.writeFile(phone + "XS", "");
                                SaleOrderActivity.start(getActivity(), customer.getGuid(), 2);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 4:// 入库
                            boolean buyPermissions = ToolPermisstionsUtils.getInstance().getPermissions("buyorder_save");
                            if (buyPermissions) {
                                ToolFile.writeFile(phone + "RK", "");
                                InInventoryActivity.start(getActivity(), customer.getGuid(), 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 5:// 盘点单
                            // Needs the default-product check, the ispay flag, and
                            // checkorder_save. The stock-check order opens with request code 10,
                            // so its result patches quantities in case 10.
                            if(goodDefaultSave==null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                           if(customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能盘点");
                            } else if (ispay) {
                                boolean permissions = ToolPermisstionsUtils.getInstance().getPermissions("checkorder_save");
                                if (permissions) {
                                    ToolFile.writeFile(phone + "PD", "");
                                    BuyOrderActivity.start(GoodHomeFragment.this, customer.getGuid(),3,10);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            } else {
                                ToolDialog.dialogShowPer(activity, "请联系400-000-0000，开通相关的功能");
                            }
                            break;
                        case 8:// 删除
                            if(goodDefaultSave==null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if(customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能删除");
                            }else{
                                if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                    BatchDelete_V1();
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 12://标签打印
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_labelprint")) {
                                GoodTempActivity.start(GoodHomeFragment.this, customer.getGuid());
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 70:
                            // 编辑商品
                            if (delayRun != null) {
                                mMyHandler.removeCallbacks(delayRun);
                            }
                            if (progressSubscriber != null) {
                                progressSubscriber.onCancelProgress();
                            }
                            if(goodDefaultSave==null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if(customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能修改");
                            }else {
                                if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                    GoodsAddActivity.start(GoodHomeFragment.this, customer.getGuid(), -1, 1);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 13:
                            // 供应商
                            if( goodDefaultSave==null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if( customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能设置供应商");
                            }else {
                                if (ToolPermisstionsUtils.getInstance().getPermissions("supply_view")) {
                                    ArrayList<SearchItemBean> searchItemBeans = getSearchItemBeans();
                                    SelectCSPActivity.start(GoodHomeFragment.this, searchItemBeans, 2, 1, 13);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 14:
                            // 设定条码
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                String name = customer.getName() + " / " + customer.getItemno();
                                CodeInfoListActivtiy.start(activity, customer.getGuid(), 1,name,customer.getPicurl());
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 15://添加库存
                            if( goodDefaultSave==null) {
                                goodDefaultSave = ToolString.getInstance().getGoodDefaultSave();
                                if (goodDefaultSave==null) {
                                    goodDefaultSave=new GoodDefaultSave();
                                    goodDefaultSave.setPguid("00000000-0000-0000-0000-000000000000");
                                }
                            }
                            if(customer.getGuid().equals(goodDefaultSave.getPguid())) {
                                ToolDialog.dialogShow((BaseActivity) getActivity(), "系统定义不能添加库存");
                            }else {
                                boolean permissions = ToolPermisstionsUtils.getInstance().getPermissions("buyorder_save");
                                if (permissions) {
                                    ToolFile.writeFile(phone + "RK", "");
                                    // Opens the buy order with the product and its supplier.
                                    // Request code 10 sends the stock change back to
                                    // onActivityResult case 10.
                                    BuyOrderActivity.start(GoodHomeFragment.this, customer.getGuid(), customer.getSupplierguid(),10);
                                } else {
                                    ToolDialog.dialogShow(activity, "没有权限");
                                }
                            }
                            break;
                        case 16://报表
                            // The report submenu is centred and posts its choice as what=15.
                            typesBb = buildReportMenuItems();
                            PopMenuViewGridview popMenuViewGridview = new PopMenuViewGridview(
                                    activity, typesBb, mMyHandler, 15, 1,4);
                            popMenuViewGridview.showAtLocation(binding.llRoot, Gravity.CENTER, 0, 0);
                            break;
                        case 17://分享
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                shareorder();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 19:// 国标码
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                GPCodeActivity.start(GoodHomeFragment.this);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 20:// 标签打印设置
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_edit")) {
                                TemplateProAttrInfoActivity.start(getActivity(), customer.getGuid(), 1);
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 21:// 库存清零

                            if (ToolPermisstionsUtils.getInstance().getPermissions("checkorder_save")) {
                                 // The name and item number form the label in the confirmation
                                 // title. Local shops are read from the DAO, and the server list
                                 // is used when the DAO is null or throws.
                                 String keyword = customer.getName();
                                if (customer.getItemno() != null) {
                                    keyword=keyword+ "/"+customer.getItemno();
                                }
                                try {
                                    ShopDao shopDao = MyApplication.getInstance().getDaoSession2().getShopDao();
                                    ArrayList<Shop> shops=null;
                                    if (shopDao != null) {
                                        shops = (ArrayList<Shop>) shopDao.queryBuilder().list();
                                        source(shops, keyword);
                                    } else {
                                        netshop(keyword);

                                    }
                                } catch (Exception e) {
                                    netshop(keyword);
                                }
                            }else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 23:// 清历史价格
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_costprice")) {
                                String name = customer.getName();
                                if (customer.getItemno() != null) {
                                    name += "/" + customer.getItemno();
                                }
                                DialogShowCancle dialogShowCancle = new DialogShowCancle(activity);
                                dialogShowCancle.setCanceledOnTouchOutside(true);
                                dialogShowCancle.setTitleText("确定"+name+"清历史价格吗?" )
                                        .setConfirmClickListener(sweetAlertDialog -> {
                                            sweetAlertDialog.dismiss();
                                            ClearHistoryPrice();
                                        })
                                        .setCancerClickListener(DialogShowCancle::dismiss);
                                dialogShowCancle.show();
                            }else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 108: // 发货
                            // Needs sellorder_deliver. It opens delivery details for the selected
                            // product.
                            if (!ToolPermisstionsUtils.getInstance().getPermissions("sellorder_deliver")) {
                                ToolDialog.dialogShow(activity, "没有权限");
                                break;
                            }else {
                                if (customer != null) {
                                    DeliverReport3DetailActivity.startForProduct(activity, customer);
                                }
                            }
                            break;
                        default:break;
                    }
                    break;
                case 2:
                    int num2 = (int) msg.obj;
                    switch (num2) {
                        // Batch start and batch stop share id 2. ProductStoreListState sends the
                        // current state filter.
                        case 2://批量停用
                            if (ToolPermisstionsUtils.getInstance().getPermissions("product_stop")) {
                                ProductStoreListState();
                            } else {
                                ToolDialog.dialogShow(activity, "没有权限");
                            }
                            break;
                        case 5:
                            SyncProManual();
                            break;
                        case 29:
                            ActivityAllStop.start(GoodHomeFragment.this);
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Menu lists. types is rebuilt on every click, while typesstop and typesBb hold the last built
     * lists. gvDate is scratch space while building them.
     */
    private ArrayList<GvDate> types;
    private ArrayList<GvDate> typesstop;
    private ArrayList<GvDate> typesBb;
    private GvDate gvDate = null;
    private PopMenuViewGridview ppMenuView = null;
    // 添加凭证
    private ImageView imageViewPic;

    /**
     * Set when initBean clears a typed keyword. The next list load then shows progress, and the
     * response clears the flag.
     */
    private boolean isclear=false;


    /**
     * Loads the next page when scrolling settles with the last item fully visible after an upward
     * swipe. Every scroll also refreshes the detail sticky bar.
     */
    public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
        private boolean isSlidingUpward = false;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // 当不滚动时
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 获取最后一个完全显示的ItemPosition
                int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                int totalItemCount = manager.getItemCount();
                // 判断是否滚动到底部,并且是向上滑动
                if (lastVisibleItem == (totalItemCount - 1) && isSlidingUpward) {
                    // 加载更多功能的代码
                    onLoadMore();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A positive dy means the content moved up, which is the gesture that asks for more
            // rows.
            isSlidingUpward = dy > 0;
            updateDetailStickyBar();
        }
        public void onLoadMore() {
            // Requests another page only while the server total exceeds the loaded rows. For
            // example, with 45 total and 40 loaded on page 2, page 3 is requested.
            if (totalcount > adapter.getGroupCount()) {
                pageNumber++;
                initData(0);
            }
        }
    }
    /**
     * Created once in adapter() and removed in onDestroyView.
     */
    private EndlessRecyclerOnScrollListener endlessScrollListener = null;
}
