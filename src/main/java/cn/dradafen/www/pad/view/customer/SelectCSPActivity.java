/*
 * Lets the user pick customers, suppliers or goods from the local greenDAO database and returns
 * the choice to the caller; the `type` extra (1, 2 or 3) selects the table, titles and hints.
 * Typing in the search box, pressing a keyboard action key or returning from the scanner all reset
 * `pageNumber` to 1 and call `initData`, which runs a LIKE query and passes a page of up to 20
 * `SearchItemBean` rows to `source` for the grid adapter. `searchItemBeen` is the running
 * selection, shared with `cspListAdapter` through its constructor and `setAa`, and toggled by item
 * taps. The bottom button either returns the selection, or sends an SMS request when a message
 * `content` was passed in. In single mode (`only` == 1) a tap on a customer or goods row returns
 * at once.
 */
package cn.dradafen.www.pad.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.adapter.CspRecyclerListAdapter;
import cn.dradafen.www.pad.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.ToolSysEnv;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.MarktingSms;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 选择客户、供应商和商品
 */
public class SelectCSPActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {
    /**
     * Holds `this`, set in initView and cleared in destroy; all the dialogs, results and finish
     * calls go through it.
     */
    private SelectCSPActivity activity;
    /**
     * One-based page index; page n reads rows (n-1)*20 to n*20-1 in initData.
     */
    private int pageNumber = 1;
    private int type;//1=选择客户    2=选择供应商  3=商品
    @BindView(R.id.cet_search)
    ClearEditTextRed cet_search;

    @BindView(R.id.tv_center)
    TextView tvCenter;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.rl_list)
    RecyclerView rl_list;

    @BindView(R.id.iv_saomiao)
    ImageView iv_saomiao;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_all)
    TextView llAll;
    @BindView(R.id.ll_clear)
    TextView llClear;

    /**
     * Set to true on pull-to-refresh and false on load-more, but no branch in this class reads it.
     */
    private boolean isRefresh = true;
    /**
     * Created in initView, so every callback that touches it must run after initView and before
     * destroy nulls it.
     */
    private CspRecyclerListAdapter cspListAdapter = null;

    /**
     * The same list object is handed to the adapter, so adding or removing here changes what the
     * adapter was given until a new list replaces it via setAa.
     */
    private ArrayList<SearchItemBean> searchItemBeen;//选择的商品或者 客户

    /**
     * Starts the picker for a result with multi-select (`only` stays 0 in initView); the chosen
     * list comes back under "clients".
     */
    public static void start(Activity context, ArrayList<SearchItemBean> searchItemBeen, int type, int code) {
        Intent intent = new Intent(context, SelectCSPActivity.class);
        intent.putExtra(SelectCSPActivity.EXTRA_SEARCH, searchItemBeen);//选择商品或客户
        intent.putExtra(SelectCSPActivity.EXTRA_TYPE, type);//type  1=客户  2=供应商  3=商品
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        // Skips the launch when the top activity is already a SelectCSPActivity, so two pickers
        // are never stacked by a double tap.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            context.startActivityForResult(intent, code);
    }

    /**
     * 从fragment 跳转
     *
     * @param fragment
     * @param searchItemBeen
     * @param type
     */
    public static void start(Fragment fragment, ArrayList<SearchItemBean> searchItemBeen, int type, int code) {
        // Same as the Activity overload, but the result is delivered to the fragment because
        // fragment.startActivityForResult is used.
        Activity context = fragment.getActivity();
        Intent intent = new Intent(context, SelectCSPActivity.class);
        intent.putExtra(SelectCSPActivity.EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(SelectCSPActivity.EXTRA_TYPE, type);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            fragment.startActivityForResult(intent, code);
    }

    /**
     * 选择客户  单选
     *
     * @param fragment
     * @param searchItemBeen
     * @param type
     * @param only
     */
    public static void start(Fragment fragment, ArrayList<SearchItemBean> searchItemBeen, int type, int only, int code) {
        Activity context = fragment.getActivity();
        Intent intent = new Intent(context, SelectCSPActivity.class);
        intent.putExtra(SelectCSPActivity.EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(SelectCSPActivity.EXTRA_TYPE, type);
        // `only` = 1 puts the picker in single mode: customer and goods taps return "name" and
        // "guid" at once.
        intent.putExtra("only", only);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            fragment.startActivityForResult(intent, code);
    }

    /**
     * 选择客户  单选
     *
     * @param context
     * @param searchItemBeen
     * @param type
     * @param only
     */
    public static void start(Activity context, ArrayList<SearchItemBean> searchItemBeen, int type, int only, int code) {
        Intent intent = new Intent(context, SelectCSPActivity.class);
        intent.putExtra(SelectCSPActivity.EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(SelectCSPActivity.EXTRA_TYPE, type);
        intent.putExtra("only", only);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            context.startActivityForResult(intent, code);
    }

    /**
     * Intent keys shared by every start overload and by initView.
     */
    public static final String EXTRA_SEARCH = "search";
    public static final String EXTRA_TYPE = "type";

    /**
     * 全部发送
     *
     * @param context
     * @param searchItemBeen
     * @param type
     */
    public static void start(Activity context, ArrayList<SearchItemBean> searchItemBeen, int type, String content, int consume) {
        Intent intent = new Intent(context, cn.dradafen.www.view.customer.SelectCSPActivity.class);
        intent.putExtra(SelectCSPActivity.EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(SelectCSPActivity.EXTRA_TYPE, type);
        intent.putExtra("content", content);
        intent.putExtra("consume", consume);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof cn.dradafen.www.view.customer.SelectCSPActivity))
            context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        // Layout inflated by BaseActivity; the @BindView fields above refer to views in it.
        return R.layout.act_select_csphd;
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
        // Empties the adapter before dropping it, then clears the selection and search state.
        if (cspListAdapter != null) {
            cspListAdapter.setNewData(null);
        }
        cspListAdapter = null;
        searchItemBeen = null;
        activity = null;
        keywork = null;
        type = 0;
        only = 0;
    }

    /**
     * Current search text; null means match everything, while an empty string from the text
     * watcher builds the pattern "%%".
     */
    private String keywork = "";
    private int only = 0; //0 多选  1 单选
    private String content;//短信信息
    private int consume;//短信费用
    /**
     * Reads the extras, sets titles, hints and the visibility of the scan button and bottom bar
     * per type, then builds a 3-column grid whose adapter starts empty; data arrives later from
     * doBusiness.
     */
    @Override
    public void initView(View root, Bundle savedInstanceState) {
        Intent in = getIntent();
        activity = this;
        WindowUtils.showRight300(activity);
        // A missing extra defaults to 2, so the screen behaves as the supplier picker.
        type = in.getIntExtra(EXTRA_TYPE, 2);//1=选择客户    2=选择供应商  3=商品
        // The caller's earlier selection is preselected; null becomes an empty list so later add,
        // remove and size calls need no null checks.
        searchItemBeen = (ArrayList<SearchItemBean>) in.getSerializableExtra(EXTRA_SEARCH);
        if (searchItemBeen == null)
            searchItemBeen = new ArrayList<>();
        only = in.getIntExtra("only", 0);
        content = in.getStringExtra("content");//短信内容
        consume = in.getIntExtra("consume", 0);//短信费用
        // Goods mode always shows the bottom bar, even when `only` is 1.
        if (type == 3) {//商品
            tvCenter.setText("选择商品");
            ll_bottom.setVisibility(View.VISIBLE);
            cet_search.setHint("搜索商品货号/名称");

            PackageManager pm = getPackageManager();
            // The scan button is shown only when ToolSysEnv.isCarmer returns true for this
            // activity.
            boolean permission = ToolSysEnv.isCarmer(activity);
            if (!permission) {
                iv_saomiao.setVisibility(View.GONE);
            } else {
                iv_saomiao.setVisibility(View.VISIBLE);
            }
        } else if (type == 1) {//客户
            // In single mode the bottom bar stays hidden, because a tap returns the choice
            // directly.
            if (only == 0) ll_bottom.setVisibility(View.VISIBLE);
            // 批发 显示客户，否则显示会员
            String hintName = ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
            tvCenter.setText(
                    "选择" + hintName
            );
            cet_search.setHint("搜索"+hintName+"姓名/手机号");
            iv_saomiao.setVisibility(View.GONE);
        } else {//供应商
            if (only == 0) ll_bottom.setVisibility(View.VISIBLE);
            tvCenter.setText("选择供应商");
            cet_search.setHint("搜索供应商姓名/手机号");
            iv_saomiao.setVisibility(View.GONE);
        }
        // Pull-to-refresh is disabled here, so the listener set in setListener does not fire from
        // a pull gesture.
        sw_layout.setEnabled(false);
        llAll.setVisibility(View.VISIBLE);
        cet_search.setOnEditorActionListener(this);
        findViewById(R.id.tv_cancle).setVisibility(View.VISIBLE);

        setListener();
        ArrayList<SearchItemBean> nulList = new ArrayList<>();
        // The adapter gets the empty row list plus the selection list and type.
        cspListAdapter = new CspRecyclerListAdapter(R.layout.item_select_csphd, nulList, searchItemBeen, type);
        cspListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards taps that land outside the data list, such as on the load-more footer,
                // which would otherwise throw on get.
                if (position < cspListAdapter.getData().size())
                    onNewsItemClick(null, cspListAdapter.getData().get(position));
            }
        });
        // Ties load-more to the RecyclerView; the adapter then calls onLoadMoreRequested when the
        // user scrolls near the end.
        cspListAdapter.setOnLoadMoreListener(this, rl_list);
        // Three items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(gridLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(cspListAdapter);
    }

    /**
     * Debounces the search: each change removes the pending run and posts a new one 500 ms later,
     * so typing "a" then "ab" within 500 ms runs a single query for "ab".
     */
    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // Stored before the post so delayRun reads the latest text when it finally runs.
        keywork = s.toString();
        if (delayRun != null && cet_search != null) {
            //每次editText有变化的时候，则移除上次发出的延迟线程
            cet_search.removeCallbacks(delayRun);
        }
        if (cet_search != null)
            cet_search.postDelayed(delayRun, 500);//延迟500毫秒
    }

    // 创建Runnable
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            // Each new search restarts at page 1 so source replaces the list instead of appending.
            pageNumber = 1;
            initData(true, keywork);
        }
    };

    @Override
    public void doBusiness() {
        // First load after the view is ready; keywork is still "" at this point.
        pageNumber = 1;
        initData(true, keywork);
    }

    /**
     * Runs the search immediately, without the 500 ms delay, on Send, Done, Search or Next, or on
     * an Enter key-down from a hardware keyboard.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the action, so the keyboard does not move focus or submit
        // anything else.
        if (actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
        ) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    /**
     * 根据输入查找商品
     */
    private void goSearchGoodsInfoByWords(String keywork, int CscMode, boolean isClickCancel) {
        // Mode 1 is the keyboard-action path; toggleSoftInput flips the keyboard, hiding it when
        // it is shown.
        if (CscMode == 1) {//搜索框  点击键盘上的搜索
            InputMethodManager imm1 = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm1.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
        // Updates the shared field so later load-more pages use the same keyword.
        this.keywork = keywork;
        // An empty text is turned into null, which initData reads as match-all.
        if (this.keywork.equals(""))
            this.keywork = null;
        pageNumber = 1;
        initData(true, this.keywork);
    }


    // 设置各种监听
    private void setListener() {

        // 设置刷新的监听function
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Shows the spinner for 30 ms, then clears it and reloads page 1 with the current
                // keyword.
                sw_layout.setRefreshing(true); // 刷新数据的时候始终显示刷新的进度框
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        isRefresh = true;
                        // 加载数据
                        initData(true, keywork);
                    }
                }, 30);
            }
        });
    }

    /**
     * 上拉加载数据
     */
    private void loadData() {
        pageNumber++;
        initData(true, keywork);
    }

    /**
     * 加载数据
     * <p>
     * keyWorks == null 代表 匹配全部
     */
    private void initData(boolean showpop, String keyWorks) {
        // Null keyword gives "%"; "ab" gives "%ab%", a substring match on each searched column.
        String keys = "%";// 匹配全部
        if (keyWorks != null)
            keys = "%" + keyWorks + "%";
        MyApplication context = MyApplication.getInstance();
        try {
            if (type == 3) {
                // Goods rows match when name, item number or short spell contains the keyword,
                // sorted by item number.
                QueryBuilder<Goodsinfo> where = context.getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(
                        GoodsinfoDao.Properties.name.like(keys),
                        GoodsinfoDao.Properties.itemno.like(keys),
                        GoodsinfoDao.Properties.shortspell.like(keys)
                ).orderAsc(GoodsinfoDao.Properties.itemno);
                // Total hits across all pages; onLoadMoreRequested compares it with the loaded row
                // count to decide whether more pages remain.
                totalcount = (int) where.count();

                // Page 3, for example, gives offset 40 and limit 20, rows 41 to 60.
                QueryBuilder<Goodsinfo> tmplist = where.offset((pageNumber - 1) * 20).limit(20);
                if (tmplist == null)
                    return;
                ArrayList<Goodsinfo> bmlist = (ArrayList<Goodsinfo>) tmplist.distinct().list();
                ArrayList<SearchItemBean> list = new ArrayList<>();
                if (bmlist == null || bmlist.size() == 0) {
                } else {
                    SearchItemBean o;
                    for (Goodsinfo goodsinfo : bmlist) {
                        o = new SearchItemBean();
                        o.setName(goodsinfo.getName());
                        // The item number is carried in the phone slot, with null mapped to "" so
                        // it is never null.
                        o.setPhone(goodsinfo.getItemno() == null ? "" : goodsinfo.getItemno());
                        o.setGuid(goodsinfo.getGuid());
                        // The picture URL is carried in the pguid slot.
                        o.setPguid(goodsinfo.getPicurl());
                        list.add(o);
                    }
                }
                // Receives the page number read at query time so it can choose between replacing
                // and appending.
                source(list, pageNumber);
            } else {
                // Matches rows whose clienttype equals `type` (1 customer, 2 supplier) and whose
                // mobile, name or short spell contains the keyword; greenDAO joins the where and
                // whereOr parts with AND.
                QueryBuilder<Customer> where = context.getDaoSession2().getCustomerDao().queryBuilder().where(
                        CustomerDao.Properties.clienttype.eq(type)).whereOr(
                        CustomerDao.Properties.mobile.like(keys),
                        CustomerDao.Properties.name.like(keys),
                        CustomerDao.Properties.shortspell.like(keys)
                ).orderAsc(CustomerDao.Properties.shortspell);
                // Counted with the same conditions as the page query, so totalcount and the pages
                // agree.
                totalcount = (int) where.count();

                QueryBuilder<Customer> tmplist = where.offset((pageNumber - 1) * 20).limit(20);
                if (tmplist == null)
                    return;
                ArrayList<Customer> bmlist = (ArrayList<Customer>) tmplist.distinct().list();
                ArrayList<SearchItemBean> list = new ArrayList<>();
                if (bmlist == null || bmlist.size() == 0) {
                } else {
                    SearchItemBean o;
                    for (Customer goodsinfo : bmlist) {
                        o = new SearchItemBean();
                        o.setName(goodsinfo.getName());
                        o.setPhone(goodsinfo.getMobile() == null ? "" : goodsinfo.getMobile());
                        o.setGuid(goodsinfo.getGuid());
                        // Customers have no picture, so their guid fills pguid as well.
                        o.setPguid(goodsinfo.getGuid());
                        list.add(o);
                    }
                }
                source(list, pageNumber);
            }
        } catch (Exception e) {
            // Any query or mapping error is passed to ToolSql.down along with this activity.
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Applies one page of results to the adapter: page 1 replaces the data, later pages append.
     */
    private void source(ArrayList<SearchItemBean> list, int pageNumberTmp) {
        if (list == null || list.size() == 0) {
            // An empty first page clears old rows, so a search with no hits shows an empty grid.
            if (pageNumberTmp == 1) {
                ArrayList<SearchItemBean> nulList = new ArrayList<>();
                cspListAdapter.setNewData(nulList);
                sw_layout.setRefreshing(false);
            }
            // An empty page on any number ends load-more, so the footer stops requesting pages.
            cspListAdapter.loadMoreEnd();//标记数据加载结束
            return;
        }
        if (pageNumberTmp == 1) {// 下拉刷新出来的数据，直接替换原数据
            sw_layout.setRefreshing(false);
            cspListAdapter.setNewData(list);
        } else {
            // loadMoreComplete after addData lets the adapter request the next page again.
            cspListAdapter.addData(list);
            cspListAdapter.loadMoreComplete();
        }
    }

    /**
     * 关闭软键盘
     */
    private void closemInputMethodManager() {
        // Drops focus and hides the keyboard from the search field's window; a null field is
        // skipped.
        if (cet_search != null) {
            cet_search.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_search.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the picker without setting a result, so the caller receives the
        // framework's RESULT_CANCELED.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Cancels a pending debounced search so no query runs against the finishing
                    // activity.
                    if (delayRun != null && cet_search != null) {
                        cet_search.removeCallbacks(delayRun);
                    }
                    closemInputMethodManager();
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            default:
                break;
        }
        // Back is always consumed here; other keys go to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 相机
     */
    private void camera() {
        // Opens the scanner with request code 2 when camera permission is held; otherwise asks for
        // it, and onRequestPermissionsResult calls camera() again once it is granted.
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(activity, 2);
        } else {
            PermissionMUtil.requestMPermission(activity, new String[]{Manifest.permission.CAMERA});
        }
    }

    /**
     * api 23 权限回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                int deniedIndex = -1;// 第一个被拒绝的权限下标
                // Stops at the first denied permission; only when none are denied does it retry
                // camera().
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                        deniedIndex = index;
                        break;
                    }
                }
                if (deniedIndex != -1) {
                    String err_permissions = permissions[deniedIndex];
                } else {
                    camera();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the number camera() passes when it opens
        // GoodsAddSufaceViewActivity.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // Putting the scanned "no" value into the search box fires the text watcher, which
            // runs the debounced search for it.
            keywork = data.getStringExtra("no");
            cet_search.setText(keywork);
        }
    }

    @OnClick({R.id.ll_back, R.id.ll_all, R.id.iv_saomiao, R.id.tv_cancle, R.id.ll_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saomiao:// 二维码
                // Does nothing when ToolSysEnv.isCarmer returns false, matching the hidden-button
                // rule in initView.
                if (!ToolSysEnv.isCarmer(this))
                    return;
                camera();
                break;
            case R.id.tv_cancle:
                // Clearing the text also triggers the debounced search with an empty keyword,
                // reloading the full list.
                cet_search.setText("");
                closemInputMethodManager();
                break;
            case R.id.ll_clear:
                // A fresh empty list replaces the selection; the adapter must be given it through
                // setAa because it still holds the old list.
                searchItemBeen = new ArrayList<>();
                cspListAdapter.setAa(searchItemBeen);
                break;
            case R.id.ll_all:
                closemInputMethodManager();
                if (searchItemBeen == null)
                    searchItemBeen = new ArrayList<>();

                // Single mode returns one "name" and "guid": the first selected item, or, with
                // nothing selected, an empty name and the fixed GUID string below.
                if (only == 1) {//单选
                    if (searchItemBeen.size() == 0) {//返回空 name  guid
                        Intent intent = new Intent();
                        intent.putExtra("name", "");
                        intent.putExtra("guid", "00000000-0000-0000-0000-000000000000");
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                        return;
                    } else {//返回选中的 name  guid
                        Intent intent = new Intent();
                        intent.putExtra("name", searchItemBeen.get(0).getName());
                        intent.putExtra("guid", searchItemBeen.get(0).getGuid());
                        activity.setResult(RESULT_OK, intent);
                        activity.finish();
                        return;
                    }
                }

                // A non-empty message text turns the confirm button into an SMS send; otherwise
                // the whole selection goes back under "clients".
                if (content != null && !content.equals("")) {
                    addcontent();
                } else {
                    // The list is put into the Intent as a Serializable extra, matching how
                    // initView reads EXTRA_SEARCH.
                    Intent intent = new Intent();
                    intent.putExtra("clients", searchItemBeen);// 返回，关闭当前页面
                    activity.setResult(RESULT_OK, intent);
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
                break;
            case R.id.ll_back:
                // Closes without setting a result, like the back key.
                closemInputMethodManager();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * 短信
     */
    private void addcontent() {
        // Builds the SMS request from the message text, the fee and each selected item that has a
        // non-empty phone.
        final MarktingSms req = new MarktingSms();
        req.content = content;
        req.consume = consume;
        req.clients = new ArrayList<>();
        for (SearchItemBean mSearchItemBean : searchItemBeen) {
            if (mSearchItemBean.getPhone() == null || mSearchItemBean.getPhone().equals(""))
                continue;
            MarktingSms.ClientsBean mClientsBean = new MarktingSms.ClientsBean();
            mClientsBean.clientguid = mSearchItemBean.getGuid();
            mClientsBean.name = mSearchItemBean.getName();
            mClientsBean.mobile = mSearchItemBean.getPhone();
            req.clients.add(mClientsBean);
        }
        // If no selected item has a phone, it returns without a dialog or request.
        if (req.clients == null || req.clients.size() == 0)
            return;
        // The request is sent only after the user confirms; cancel or a touch outside just
        // dismisses.
        final DialogShowCancle dialogMsg = new DialogShowCancle(activity);
        dialogMsg.setCanceledOnTouchOutside(true);
        dialogMsg.setTitleText("选择指定客户发送?")
                .setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                    }
                })
                .setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
                    @Override
                    public void onClick(DialogShowCancle dialog) {
                        dialog.dismiss();
                        // Posts the request through RetrofitManager with a progress indicator; the
                        // URL string is passed to ProgressSubscriber with it.
                        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).MarktingSms(req)
                                        .map(new HttpResultFuncAll<>())
                                , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                                    @Override
                                    public void onNext(GlobalResponse cbBean) {
                                        // Code 0 counts as success and shows nothing; any other
                                        // code is shown through ToolDialog.dialogNetShow with the
                                        // server message.
                                        if (cbBean.code != 0)
                                            ToolDialog.dialogNetShow(activity, cbBean.code, cbBean.message);
                                    }
                                }, activity, true, api2 + "company/MarktingSms"));
                    }
                });
        dialogMsg.show();
    }

    /**
     * 滑动监听
     */
    @Override
    public void onLoadMoreRequested() {
        // Loads the next page only while loaded rows are fewer than totalcount; for example, 45
        // hits with 40 loaded fetches page 3, and at 45 loaded load-more is turned off.
        isRefresh = false;
        if (cspListAdapter == null || cspListAdapter.getData() == null) {
            return;
        }
        if (totalcount > cspListAdapter.getData().size()) {// 有数据
            loadData();
        } else {// 无新数据
            // Without this the adapter keeps calling back when no rows remain.
            cspListAdapter.setEnableLoadMore(false);// 设置禁止自动加载更多，防止一直走该方法
        }
    }

    /**
     * 点击选择
     */
    public void onNewsItemClick(View view, SearchItemBean item) {
        
        // Single mode for customers and goods returns the tapped item at once; for suppliers the
        // selection is reset so the toggle below leaves just the tapped item.
        if (only == 1) {//单选
            if (type != 2)//客户
            {
                closemInputMethodManager();
                Intent intent = new Intent();
                intent.putExtra("name", item.getName());
                intent.putExtra("guid", item.getGuid());
                activity.setResult(RESULT_OK, intent);
                activity.finish();
                return;
            } else//供应商
            {
                // With an empty list getPos returns -1, so the tapped supplier is always added,
                // even if it was already selected.
                searchItemBeen = new ArrayList<>();
            }
        }

        // Toggles by guid: an item not yet chosen is added, a chosen one is removed.
        int pos = getPos(item.getGuid());//是否存在
        if (pos == -1)
            searchItemBeen.add(item);
        else
            searchItemBeen.remove(pos);
        // Passes the updated list to the adapter's setAa after each toggle.
        cspListAdapter.setAa(searchItemBeen);
    }

    private int getPos(String guid) {
        // Linear search by guid that returns the first match's index, or -1 when there is none;
        // each stored item must have a non-null guid, because getGuid().equals is called on it.
        int total = searchItemBeen.size();
        for (int y = 0; y < total; y++) {
            if (searchItemBeen.get(y).getGuid().equals(guid))
                return y;
        }
        return -1;
    }
}
