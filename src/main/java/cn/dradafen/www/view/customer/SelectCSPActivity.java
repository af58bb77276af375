/*
 * Shows a picker that lists either goods or customers/suppliers from the local greenDAO database,
 * 20 rows per page, filtered by a search box that waits 500 ms after the last keystroke. initView
 * reads the launch extras and configures the screen, doBusiness loads page 1, and each later query
 * goes through initData into source, which replaces or appends adapter data. The selection list
 * searchItemBeen is shared with the adapter: with only == 1 a tap returns one name/guid at once,
 * otherwise taps toggle entries. The confirm button then returns the list, or posts a MarktingSms
 * request when a content string was passed in. The load-more callback keeps fetching pages while
 * totalcount exceeds the rows already shown.
 */
package cn.dradafen.www.view.customer;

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

import androidx.appcompat.widget.Toolbar;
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
import cn.dradafen.www.widget.dialog.DialogShowCancle;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.customer.adapter.CspRecyclerListAdapter;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.modle.Customer;
import cn.dradafen.www.view.modle.CustomerDao;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.view.modle.MarktingSms;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class SelectCSPActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Extra key for the list kind: 3 lists goods, 1 lists customers or members, and any other
     * value lists suppliers (initView defaults it to 2).
     */
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SEARCH = "search";
    /**
     * Self reference used by callbacks and dialogs; set in initView and nulled in destroy.
     */
    private SelectCSPActivity activity;

    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    @BindView(R.id.cet_search)
    ClearEditTextRed cet_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.tv_save)
    TextView tv_save;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_clear)
    TextView llClear;

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ll_all)
    TextView llAll;
    @BindView(R.id.iv_saomiao)
    ImageView iv_saomiao;


    /**
     * One-based page index; initData skips (pageNumber - 1) * 20 rows, so page 3 starts at row
     * offset 40.
     */
    private int pageNumber = 1;
    /**
     * 1 means single-select, where a tap returns the row at once; the default 0 means multi-select
     * with the bottom bar shown.
     */
    private int only;
    /**
     * Passed through unchanged into MarktingSms.consume when addcontent builds the request.
     */
    private int consume;
    /**
     * When non-empty, the confirm button calls addcontent instead of returning the selection.
     */
    private String content;
    /**
     * Set true on swipe refresh and false when another page is requested.
     */
    private boolean isRefresh = true;
    private CspRecyclerListAdapter cspListAdapter = null;

    /**
     * Current search text; null makes initData match every row with the pattern "%".
     */
    private String keywork = "";
    private int type;
    /**
     * Word inserted into the title, search hint and send-confirmation dialog.
     */
    private String title = "";

    /**
     * Grid column count, toggled between 2 and 1; for goods it is restored from ToolFile under
     * phone + "num".
     */
    int num = 2;
    /**
     * Entries the user has selected, in tap order; the same list object is handed to the adapter
     * so rows can reflect selection.
     */
    private ArrayList<SearchItemBean> searchItemBeen;

    /**
     * Each start overload plays the forward transition and launches only if the top activity is
     * not already this screen, so a repeated tap does not stack a second picker.
     */
    public static void start(Activity activity, ArrayList<SearchItemBean> searchItemBeen, int type, int requestCode) {
        Intent intent = new Intent(activity, SelectCSPActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(EXTRA_TYPE, type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            activity.startActivityForResult(intent, requestCode);
    }

    /**
     * This variant uses startActivity, so the caller gets no result back; it carries content and
     * consume for the SMS send path.
     */
    public static void start(Activity activity, ArrayList<SearchItemBean> searchItemBeen, int type, String content, int consume) {
        Intent intent = new Intent(activity, SelectCSPActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("content", content);
        intent.putExtra("consume", consume);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            activity.startActivity(intent);
    }

    /**
     * Launches from a fragment so that the result is routed back to fragment.onActivityResult.
     */
    public static void start(Fragment fragment, ArrayList<SearchItemBean> searchItemBeen, int type, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SelectCSPActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(EXTRA_TYPE, type);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant that also passes only; 1 switches the screen to single-select.
     */
    public static void start(Fragment fragment, ArrayList<SearchItemBean> searchItemBeen, int type, int only, int requestCode) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, SelectCSPActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("only", only);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            fragment.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, ArrayList<SearchItemBean> searchItemBeen, int type, int only, int requestCode) {
        Intent intent = new Intent(activity, SelectCSPActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra("only", only);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof SelectCSPActivity))
            activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Debounced search task; the text listener re-posts it on every edit, so only the last edit
     * inside 500 ms triggers a query.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            //按当前关键字从第一页重新查询
            pageNumber = 1;
            initData(true, keywork);
        }
    };

    @Override
    public void destroy() {
        // Drops adapter data and references to the views' state holders; type and only are reset
        // to 0.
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

    @Override
    public int bindLayout() {
        return R.layout.act_select_csp;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        activity = this;
        // Missing extra falls back to 2, which takes the supplier branch below.
        type = intent.getIntExtra(EXTRA_TYPE, 2);
        // A missing selection extra becomes an empty list, so later add, remove and size calls
        // never see null.
        searchItemBeen = (ArrayList<SearchItemBean>) intent.getSerializableExtra(EXTRA_SEARCH);
        if (searchItemBeen == null) {
            searchItemBeen = new ArrayList<>();
        }
        only = intent.getIntExtra("only", 0);
        content = intent.getStringExtra("content");
        consume = intent.getIntExtra("consume", 0);
        // The goods mode shows the one/two-column toggle and the scan icon, and it always shows
        // the bottom bar regardless of only.
        if (type == 3) {
            // Column count is stored per phone value, so each account keeps its own layout choice.
            num = ToolFile.getInt(phone + "num", 2);
            tv_save.setText("切换一列");
            tv_save.setVisibility(View.VISIBLE);
            tvCenter.setText("选择商品");
            ll_bottom.setVisibility(View.VISIBLE);
            cet_search.setHint("搜索商品货号/名称");
            iv_saomiao.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            tv_save.setText("");
            // Picks between two labels depending on whether ToolString's pay type equals the 批发
            // string.
            title = ToolString.getInstance().getPayType().equals("批发") ? "客户" : "会员";
            // In single-select the bottom bar stays hidden, because a tap already returns the
            // choice.
            if (only == 0) {
                ll_bottom.setVisibility(View.VISIBLE);
            }
            tvCenter.setText("选择" + title);
            cet_search.setHint("搜索" + title + "姓名/手机号");
            iv_saomiao.setVisibility(View.GONE);
        } else {
            tv_save.setText("");
            title = "供应商";
            if (only == 0) {
                ll_bottom.setVisibility(View.VISIBLE);
            }
            tvCenter.setText("选择供应商");
            cet_search.setHint("搜索供应商姓名/手机号");
            iv_saomiao.setVisibility(View.GONE);
        }
        // Pull-to-refresh is disabled, but source still calls setRefreshing(false) after each
        // load.
        sw_layout.setEnabled(false);
        cet_search.setOnEditorActionListener(this);
        findViewById(R.id.tv_cancle).setVisibility(View.VISIBLE);
        llAll.setVisibility(View.VISIBLE);
        setListener();
        // The adapter starts empty and receives the selection list; doBusiness fills it later.
        cspListAdapter = new CspRecyclerListAdapter(R.layout.item_select_csp, new ArrayList<>(), searchItemBeen);
        cspListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores tap positions past the data list, so no index error is raised.
                if (position < cspListAdapter.getData().size())
                    onNewsItemClick(null, cspListAdapter.getData().get(position));
            }
        });
        // Registers onLoadMoreRequested, which decides whether another page is fetched.
        cspListAdapter.setOnLoadMoreListener(this, rl_list);
        // Non-goods lists keep the initial 2 columns because num is only read from ToolFile for
        // type 3.
        rl_list.setLayoutManager(new GridLayoutManager(this, num));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(cspListAdapter);
    }

    @OnTextChanged(R.id.cet_search)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        // An empty box leaves keywork as "", giving the pattern "%%", which like "%" matches any
        // non-null value.
        keywork = s.toString();
        // Cancelling the pending run before posting a new one means typing "abc" quickly runs one
        // query, 500 ms after the "c".
        if (delayRun != null && cet_search != null)// 每次editText有变化的时候，则移除上次发出的延迟线程
            cet_search.removeCallbacks(delayRun);
        if (cet_search != null)
            cet_search.postDelayed(delayRun, 500);// 延迟500毫秒
    }


    @Override
    public void doBusiness() {
        // First load uses page 1 and the current keyword, which starts as "".
        pageNumber = 1;
        initData(true, keywork);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Every common keyboard action key runs the search.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND)
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
        else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN)
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
        else
            return false;
        return true;
    }

    /**
     * With where == 1 the keyboard is toggled off first; the search then restarts from page 1.
     */
    private void goSearchGoodsInfoByWords(String words, int where, boolean type_number_decimal) {
        if (where == 1) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = words;
        // Empty text becomes null, so initData builds "%" rather than "%%".
        if (keywork.equals(""))
            keywork = null;
        pageNumber = 1;
        initData(true, keywork);
    }

    private void setListener() {
        // The refresh shows the spinner, then 30 ms later hides it and reloads page 1 with the
        // current keyword.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        pageNumber = 1;
                        isRefresh = true;
                        initData(true, keywork);
                    }
                }, 30L);
            }
        });
    }


    /**
     * Advances to the next page before querying, so source sees pages > 1 and appends.
     */
    private void loadData() {
        pageNumber++;
        initData(true, keywork);
    }

    private void initData(boolean loadMosy, String keyWord) {
        // Wraps the keyword for a substring LIKE match: "ab" becomes "%ab%", and null becomes "%".
        String words = keyWord == null ? "%" : "%" + keyWord + "%";
        MyApplication app = MyApplication.getInstance();
        try {
            if (type == 3) {
                // Goods match when the name, item number or short spelling contains the keyword,
                // sorted by item number.
                QueryBuilder<Goodsinfo> qb = app.getDaoSession2().getGoodsinfoDao().queryBuilder().whereOr(GoodsinfoDao.Properties.name.like(words), GoodsinfoDao.Properties.itemno.like(words), GoodsinfoDao.Properties.shortspell.like(words))
                        .orderAsc(GoodsinfoDao.Properties.itemno);
                // Counts every matching row before paging; onLoadMoreRequested compares this total
                // with the rows loaded.
                totalcount = (int) qb.count();
                // Takes 20 rows at the page offset; page 2 covers rows 21 to 40.
                QueryBuilder<Goodsinfo> qb2 = qb.offset((pageNumber - 1) * 20).limit(20);
                List<Goodsinfo> list = null;
                if (null != qb2) {
                    list = qb2.distinct().list();
                    ArrayList<SearchItemBean> data = new ArrayList<>();
                    if (list != null && list.size() != 0) {
                        for (Goodsinfo item : list) {
                            SearchItemBean spuCsp = new SearchItemBean();
                            spuCsp.setName(item.getName());
                            // For goods the phone slot holds the item number, null becoming "";
                            // the guid fills both guid and pguid.
                            spuCsp.setPhone(item.getItemno() == null ? "" : item.getItemno());
                            spuCsp.setGuid(item.getGuid());
                            spuCsp.setPguid(item.getGuid());
                            spuCsp.url = item.getPicurl();
                            data.add(spuCsp);
                        }
                    }
                    source(data, pageNumber);
                }
            } else {
                // greenDAO ANDs the where and whereOr conditions: clienttype must equal type, and
                // the mobile, name or short spelling must match.
                QueryBuilder<Customer> qb = app.getDaoSession2().getCustomerDao().queryBuilder().where(CustomerDao.Properties.clienttype.eq(type)).whereOr(CustomerDao.Properties.mobile.like(words), CustomerDao.Properties.name.like(words), CustomerDao.Properties.shortspell.like(words)).orderAsc(CustomerDao.Properties.shortspell);
                totalcount = (int) qb.count();
                QueryBuilder<Customer> qb2 = qb.offset((pageNumber - 1) * 20).limit(20);
                List<Customer> list2 = null;
                if (null != qb2) {
                    list2 = qb2.distinct().list();
                    ArrayList<SearchItemBean> data2 = new ArrayList<>();
                    if (list2 != null && list2.size() != 0) {
                        for (Customer item : list2) {
                            SearchItemBean spuCsp = new SearchItemBean();
                            spuCsp.setName(item.getName());
                            // A null mobile becomes "", which addcontent later skips when building
                            // recipients.
                            spuCsp.setPhone(item.getMobile() == null ? "" : item.getMobile());
                            spuCsp.setGuid(item.getGuid());
                            spuCsp.setPguid(item.getGuid());
                            data2.add(spuCsp);
                        }
                    }
                    source(data2, pageNumber);
                }
            }
        } catch (Exception e) {
            // Any query failure is handed to ToolSql.down with this activity.
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * Page 1 replaces the list and later pages append; an empty result on page 1 clears the list,
     * and any empty page ends load-more.
     */
    private void source(ArrayList<SearchItemBean> data, final int pages) {
        if (data == null || data.size() == 0) {
            if (pages == 1) {
                ArrayList<SearchItemBean> spuCsps = new ArrayList<SearchItemBean>();
                cspListAdapter.setNewData(spuCsps);
                sw_layout.setRefreshing(false);
            }
            // Runs for empty results on every page, including page 1, so the footer shows no
            // further loading.
            cspListAdapter.loadMoreEnd();
        } else {
            if (pages == 1) {
                sw_layout.setRefreshing(false);
                cspListAdapter.setNewData(data);
            } else {
                cspListAdapter.addData(data);
                // Tells the adapter this page finished, so it can ask for the next one.
                cspListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 关闭键盘事件
     */
    private void closemInputMethodManager() {
        if (null != cet_search) {
            cet_search.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_search.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back removes the pending debounced query, hides the keyboard, plays the reverse
        // transition and finishes; returning true stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (delayRun != null && cet_search != null)// 退出前移除尚未执行的延迟查询
                cet_search.removeCallbacks(delayRun);
            closemInputMethodManager();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
            return true;
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }


    private void camera() {
        // With camera permission the scanner opens with request code 2, matched in
        // onActivityResult; otherwise permission is requested first.
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {//已授权则直接打开扫描
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            // 请求权限
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Looks for the first denied permission; only when every permission is granted does it
        // call camera again, which now opens the scanner.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int hasPermissionDismiss = -1;//有权限没有通过
            for (int i = 0; i < permissions.length; i++) {//遍历列表
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    hasPermissionDismiss = i;
                    break;
                }
            }
            if (hasPermissionDismiss != -1) {
                //如果有没有被允许的权限
                String per = permissions[hasPermissionDismiss];
            } else {
                //全部权限通过，可以进行下一步操作。。。
                camera();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries the scanned "no" extra; setText fires the text listener, which
        // schedules the debounced query.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    String no = data.getStringExtra("no");
                    keywork = no;
                    cet_search.setText(no);
                    break;
            }
        }
    }

    @OnClick({R.id.ll_clear, R.id.tv_save, R.id.ll_all, R.id.tv_cancle, R.id.ll_back, R.id.iv_saomiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_saomiao:
                camera();
                break;
            case R.id.ll_all:
                closemInputMethodManager();
                if (searchItemBeen == null) {
                    searchItemBeen = new ArrayList<>();
                }
                // Single-select returns the first selected entry; with nothing selected it returns
                // an empty name and a fixed guid string.
                if (only == 1) {
                    //单选返回
                    if (searchItemBeen.size() == 0) {
                        Intent intent = new Intent();
                        intent.putExtra("name", "");
                        intent.putExtra("guid", "00000000-0000-0000-0000-000000000000");
                        activity.setResult(RESULT_OK, intent);//回传数据
                        activity.finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("name", searchItemBeen.get(0).getName());
                        intent.putExtra("guid", searchItemBeen.get(0).getGuid());
                        activity.setResult(RESULT_OK, intent);//回传数据
                        activity.finish();
                    }
                } else {
                    // Multi-select with content sends the SMS request and stays open; without
                    // content it returns the selection under "clients".
                    if (content != null && !content.equals("")) {
                        addcontent();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("clients", searchItemBeen);
                        activity.setResult(RESULT_OK, intent);//回传数据
                        activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                        activity.finish();
                    }
                }
                break;
            case R.id.ll_back:
                closemInputMethodManager();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.tv_cancle:
                // Clearing the text fires the text listener, which reloads all rows after 500 ms.
                cet_search.setText("");
                closemInputMethodManager();
                break;
            case R.id.ll_clear:
                // Replaces the selection with a new empty list instead of clearing the old one,
                // and hands it to the adapter.
                searchItemBeen = new ArrayList<SearchItemBean>();
                cspListAdapter.setAa(searchItemBeen);
                break;
            case R.id.tv_save:
                if (rl_list != null) {
                    // Flips between 2 and 1 columns, labels the button with the other choice,
                    // stores the value, then rebuilds the layout manager and redraws.
                    if (num == 2) {
                        num = 1;
                        tv_save.setText("切换二列");
                    } else {
                        num = 2;
                        tv_save.setText("切换一列");
                    }
                    ToolFile.putInt(phone + "num", num);
                    if (rl_list != null && cspListAdapter != null) {
                        rl_list.setLayoutManager(new GridLayoutManager(this, num));
                        cspListAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * Builds the request from selected entries with a non-empty phone, returns silently if none
     * qualify, and otherwise asks for confirmation first.
     */
    private void addcontent() {
        MarktingSms marktingSms = new MarktingSms();
        marktingSms.content = content;
        marktingSms.consume = consume;
        marktingSms.clients = new ArrayList<>();
        for (SearchItemBean searchItemBean : searchItemBeen) {
            // Entries with a null or empty phone, such as customers without a mobile, are left out
            // of the recipients.
            if (searchItemBean.getPhone() != null && !searchItemBean.getPhone().equals("")) {
                MarktingSms.ClientsBean clientsBean = new MarktingSms.ClientsBean();
                clientsBean.clientguid = searchItemBean.getGuid();
                clientsBean.name = searchItemBean.getName();
                clientsBean.mobile = searchItemBean.getPhone();
                marktingSms.clients.add(clientsBean);
            }
        }
        if (marktingSms.clients == null || marktingSms.clients.size() == 0) {
            return;
        }
        DialogShowCancle cancle = new DialogShowCancle(activity);
        cancle.setCanceledOnTouchOutside(true);
        cancle.setTitleText("选择指定" + title + "发送?").setCancerClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
            }
        }).setConfirmClickListener(new DialogShowCancle.OnCustomDialogClickListener() {
            @Override
            public void onClick(DialogShowCancle dialog) {
                dialog.dismiss();
                // On confirm the request is sent through RetrofitManager with a progress
                // subscriber; a non-zero response code is shown in a dialog.
                RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).MarktingSms(marktingSms).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse globalResponse) {
                        if (globalResponse.code != 0) {
                            ToolDialog.dialogNetShow(activity, globalResponse.code, globalResponse.message);
                        }
                    }
                }, activity, true, api2 + "company/MarktingSms"));
            }
        });
        cancle.show();
    }


    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (cspListAdapter != null && null != cspListAdapter.getData()) {
            if (totalcount > cspListAdapter.getData().size()) {
                loadData();
            } else
                cspListAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Single-select returns this row's name and guid and closes; multi-select toggles the row in
     * the selection by guid.
     */
    public void onNewsItemClick(View view, SearchItemBean item) {
        if (only == 1) {
            //单选返回
            closemInputMethodManager();
            Intent intent = new Intent();
            intent.putExtra("name", item.getName());
            intent.putExtra("guid", item.getGuid());
            activity.setResult(RESULT_OK, intent);//回传数据
            activity.finish();
        } else {
            // Tapping the same row twice adds it and then removes it, because getPos finds it by
            // guid on the second tap.
            int pos = getPos(item.getGuid());
            if (pos == -1) {
                searchItemBeen.add(item);
            } else {
                searchItemBeen.remove(pos);
            }
            cspListAdapter.setAa(searchItemBeen);
        }
    }


    /**
     * Linear scan that returns the index of the first entry whose guid equals the argument, or -1
     * when none does.
     */
    private int getPos(String guid) {
        int size = searchItemBeen.size();
        for (int i = 0; i < size; i++) {
            if (searchItemBeen.get(i).getGuid().equals(guid)) {
                return i;
            }
        }
        return -1;
    }

}
