/*
 * Shows goods from the local greenDAO goods table in a two-column grid so the user can build a
 * list of chosen goods with quantities, then returns that list to the caller as an activity
 * result. start() passes the caller's selection in, searchItemBeen holds it for the whole screen,
 * and every change is pushed to the adapter through setAa. Typing schedules a query 500 ms later,
 * while the keyboard search action, a scanned code and load-more also reach initData, which
 * filters with LIKE and pages 20 rows at a time into source(). Tapping an unselected item asks for
 * a quantity; tapping a selected one removes it.
 */
package cn.dradafen.www.view.coupons;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.PermissionMUtil;
import cn.dradafen.www.utils.ToolSql;
import cn.dradafen.www.view.coupons.adapter.CoupongoodAdapter;
import cn.dradafen.www.view.good.GoodsAddSufaceViewActivity;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.GoodsinfoDao;
import cn.dradafen.www.widget.dialog.KeyboardViewDialog;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 赠品选择
 */
public class CouponGoodActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Intent key under which start() sends the existing selection and initView reads it back.
     */
    public static final String EXTRA_SEARCH = "search";
    public static final String EXTRA_TYPE = "type";
    private CouponGoodActivity activity;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_saomiao)
    ImageView iv_saomiao;
    @BindView(R.id.cet_search)
    ClearEditTextRed cet_search;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.ll_clear)
    TextView llClear;
    @BindView(R.id.ll_all)
    TextView llAll;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * The current selection: entries are matched by pguid (see getPos) and carry their chosen
     * quantity in goodsNums. It is returned under "coupongoodss" on save.
     */
    private ArrayList<GoodsGiveListBean> searchItemBeen;

    /**
     * 1-based page of the current query. initData turns it into an offset of (pageNumber - 1) *
     * 20, so page 3 skips 40 rows. Every new search resets it to 1.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;// 是否刷新

    private CoupongoodAdapter cspListAdapter = null;


    /**
     * Search text shared by the debounced runnable, refresh, load-more and the scanner result.
     * null or "" makes initData match every row.
     */
    private String keywork = "";

    @Override
    public void resume() {

    }

    /**
     * Empties the adapter's data and nulls the shared fields, so the list and selection are
     * released when the screen is torn down.
     */
    @Override
    public void destroy() {
        if (cspListAdapter != null) {
            cspListAdapter.setNewData(null);
        }
        cspListAdapter = null;
        searchItemBeen = null;
        activity = null;
        keywork = null;
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A missing extra falls back to an empty list, so getPos, add and the save result never
        // see null.
        Intent extras = getIntent();
        activity = this;
        searchItemBeen = (ArrayList<GoodsGiveListBean>) extras.getSerializableExtra(EXTRA_SEARCH);
        if (searchItemBeen == null) {
            searchItemBeen = new ArrayList<>();
        }
        tvCenter.setText("选择商品");
        ll_bottom.setVisibility(View.VISIBLE);
        cet_search.setHint("搜索商品货号/名称");
        iv_saomiao.setVisibility(View.VISIBLE);
        // Swipe-to-refresh is disabled, so the listener set in setListener is not started by a
        // pull gesture while this stays false.
        sw_layout.setEnabled(false);
        cet_search.setOnEditorActionListener(this);
        tv_save.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_cancle).setVisibility(View.VISIBLE);
        setListener();

        ArrayList<GoodsGiveListBean> dataas = new ArrayList<>();
        // The adapter starts with an empty data list and also receives the selection list, which
        // it is given again through setAa after every selection change.
        cspListAdapter = new CoupongoodAdapter(R.layout.item_select_coupongood, dataas,searchItemBeen);
        //条目点击
        cspListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or beyond the data size are ignored, so only real goods rows reach
                // onNewsItemClick.
                if (position < cspListAdapter.getData().size()) {
                    onNewsItemClick(null, cspListAdapter.getData().get(position));
                }
            }
        });
        // When the grid scrolls to its end, onLoadMoreRequested decides whether another page is
        // fetched.
        cspListAdapter.setOnLoadMoreListener(this, rl_list);

        rl_list.setLayoutManager(new GridLayoutManager(this, 2));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(cspListAdapter);
    }

    /**
     * Each change stores the raw text and restarts a 500 ms timer. Typing "abc" quickly cancels
     * the first two posts and runs one query for "abc". Empty text stays "", which initData turns
     * into "%%" and so matches every row.
     */
    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        keywork = s.toString();
        if (delayRun != null ) {
            if (cet_search != null) {
                cet_search.removeCallbacks(delayRun);   // 每次点击触发都移除上次
            }
        }
        if (cet_search != null) {
            cet_search.postDelayed(delayRun, 500);
        }
    }

    /**
     * Restarts from page 1 with the latest keywork. It is posted on cet_search, so removeCallbacks
     * on that view cancels a pending run.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true,keywork);
        }
    };

    /**
     * First load: page 1 with the initial keyword "", which matches every row.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true,keywork);
    }

    /**
     * Sends the current selection under EXTRA_SEARCH and opens the screen for a result with
     * request code 1. If the app's top activity is already a CouponGoodActivity, nothing is
     * started, so a second copy is not stacked on the first.
     */
    public static void start(Activity activity, ArrayList<GoodsGiveListBean> searchItemBeen) {

        Intent intent = new Intent(activity, CouponGoodActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof CouponGoodActivity) {
            } else {
                activity.startActivityForResult(intent, 1);
            }
        } else {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The IME search, next, done and send actions, or a hardware Enter key-down, run the
        // search at once and consume the event. Any other action returns false.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        } else if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        return false;
    }


    private void goSearchGoodsInfoByWords(String keywork0, int isForceSearch, boolean searchByKwOnly) {
        // isForceSearch 1 toggles the soft keyboard.
        if (isForceSearch == 1) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = keywork0;
        // Empty text is turned into null, so initData uses the plain "%" pattern. The search
        // always restarts at page 1.
        if (keywork.equals("")) keywork = null;
        pageNumber = 1;
        initData(true,keywork);
    }

    /**
     * A refresh shows the spinner, then 30 ms later hides it and reloads page 1. The null check
     * covers the runnable firing after the views are unbound.
     */
    private void setListener() {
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
                        isRefresh = true;
                        initData(true,keywork);
                    }
                }, 30);
            }
        });
    }



    /**
     * The page is advanced before querying, so source() sees po > 1 and appends instead of
     * replacing.
     */
    private void loadData() {
        pageNumber++;
        initData(true,keywork);
    }

    /**
     * Builds key as "%keyword%" ("ab" gives "%ab%"), or "%" when the keyword is null. It then ORs
     * LIKE over name, item number and short spell, ordered by item number. Each row becomes a
     * GoodsGiveListBean, with a null item number replaced by "". Any exception goes to ToolSql's
     * down handler, and the adapter keeps its current data.
     */
    private void initData(boolean isRefresh,String keywork) {
        String key = "%";
        if (keywork != null) {
            key = "%" + keywork + "%";
        }
        MyApplication mApplication = MyApplication.getInstance();
        try {
            QueryBuilder<Goodsinfo> qb = mApplication.getDaoSession2().getGoodsinfoDao().queryBuilder()
                    .whereOr(GoodsinfoDao.Properties.name.like(key),
                            GoodsinfoDao.Properties.itemno.like(key),
                            GoodsinfoDao.Properties.shortspell.like(key)).orderAsc(GoodsinfoDao.Properties.itemno);
            // The count is taken before offset and limit are set, so totalcount holds every match.
            // onLoadMoreRequested compares it with the loaded size.
            totalcount = (int) qb.count();
            // One page of 20 rows: page 2 reads rows 20 to 39.
            QueryBuilder<Goodsinfo> qb2 = qb.offset((pageNumber - 1) * 20).limit(20);
            if (qb2 != null) {
                ArrayList<Goodsinfo> list = (ArrayList<Goodsinfo>) qb2.distinct().list();
                ArrayList<GoodsGiveListBean> stockBatchesList = new ArrayList<>();
                if (list != null && list.size() != 0) {
                    for (Goodsinfo goodsinfo : list) {
                        GoodsGiveListBean goodsStockBatchesBean = new GoodsGiveListBean();
                        goodsStockBatchesBean.pname = goodsinfo.getName();
                        goodsStockBatchesBean.itemno = goodsinfo.getItemno() == null ? "" : goodsinfo.getItemno();
                        goodsStockBatchesBean.pguid = goodsinfo.getGuid();
                        goodsStockBatchesBean.pguid = goodsinfo.getGuid();
                        goodsStockBatchesBean.url = goodsinfo.getPicurl();
                        stockBatchesList.add(goodsStockBatchesBean);
                    }
                }
                source(stockBatchesList, pageNumber);
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity,e);
        }


    }


    /**
     * An empty first page clears the grid and stops the spinner. An empty later page only ends
     * load-more. A non-empty page 1 replaces the data, and later pages are appended and load-more
     * is marked complete.
     */
    private void source(ArrayList<GoodsGiveListBean> list, int po) {
        if (list == null || list.size() == 0) {
            if (po == 1) {
                ArrayList dat = new ArrayList();
                cspListAdapter.setNewData(dat);
                sw_layout.setRefreshing(false);
            }
            cspListAdapter.loadMoreEnd();
        } else {
            if (po == 1) {
                sw_layout.setRefreshing(false);
                cspListAdapter.setNewData(list);
            } else {
                cspListAdapter.addData(list);
                cspListAdapter.loadMoreComplete();
            }
        }
    }

    /**
     * 关闭软键盘
     */
    private void closemInputMethodManager() {
        // Focus is cleared before hiding the keyboard through the field's window token. The null
        // check allows calls after the views are unbound.
        if (cet_search != null) {
            cet_search.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_search.getWindowToken(), 0);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_select_csp;
    }

    //启用onKeyDown
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down cancels any pending debounced search so it cannot run after finish. It
        // then hides the keyboard and closes without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (delayRun != null) {
                if (cet_search != null) {
                    cet_search.removeCallbacks(delayRun);
                }
            }
            closemInputMethodManager();
            activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            activity.finish();
        }
        return true;//return false启用系统的返回键
    }

    /**
     * With CAMERA granted, opens the scanner with request code 2, whose result onActivityResult
     * reads. Otherwise it asks for the permission, and onRequestPermissionsResult calls back here.
     */
    private void camera() {// 6.0权限判断
        if (PermissionMUtil.checkMPermission(this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(this, 2);
        } else {
            PermissionMUtil.requestMPermission(this, new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Finds the first denied permission. When all are granted, camera() runs again and now
        // passes its check; a denial leads to no further action here.
        if (requestCode == PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS) {
            int ps = -1;
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ps = i;
                    break;
                }
            }
            if (ps != -1) {
                String pe = permissions[ps];
            } else {
                camera();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned "no" value becomes the keyword and is written into the search field. That
        // fires the text watcher, so a debounced search follows 500 ms later.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            keywork = data.getStringExtra("no");
            cet_search.setText(keywork);

        }
    }

    @OnClick({R.id.iv_saomiao,R.id.ll_back, R.id.ll_clear, R.id.ll_all, R.id.tv_save, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Finishes without setResult, so the caller receives RESULT_CANCELED and no selection.
            case R.id.ll_back://返回
                closemInputMethodManager();//关闭软键盘
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.iv_saomiao:
                camera();
                break;
            case R.id.tv_cancle:
                // Emptying the field fires the text watcher, so a debounced query for all goods
                // follows.
                cet_search.setText("");
                closemInputMethodManager();//关闭软键盘
                break;
            case R.id.ll_clear:
                // A new empty list replaces the selection rather than clearing it in place. The
                // adapter is handed the new list so its idea of what is selected follows.
                searchItemBeen = new ArrayList<>();
                cspListAdapter.setAa(searchItemBeen);
                break;
            // ll_all falls through to tv_save: both return the current selection under
            // "coupongoodss" with RESULT_OK.
            case R.id.ll_all:
            case R.id.tv_save:
                closemInputMethodManager();//关闭软键盘
                Intent intent = new Intent();
                intent.putExtra("coupongoodss", searchItemBeen);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }


    @Override
    public void onLoadMoreRequested() {
        // Loads another page only while totalcount exceeds what is loaded. With 45 matches and 40
        // loaded, page 3 brings 5 more; the next call sees 45 not greater than 45 and disables
        // load-more.
        isRefresh = false;
        if (cspListAdapter != null && cspListAdapter.getData() != null) {
            if ((totalcount > cspListAdapter.getData().size())) {
                loadData();
            } else {
                cspListAdapter.setEnableLoadMore(false);//禁用
            }
        }
    }


    /**
     * Finds the tapped goods in the selection by pguid; a selected one is removed at once. An
     * unselected one opens a keypad dialog prefilled with its goodsNums. On OK, non-numeric text
     * closes the dialog with no change, and anything below 1 becomes 0. Because position is -1 in
     * this branch, a count of 0 adds nothing, while a positive count appends the bean and pushes
     * the selection through setAa.
     */
    public void onNewsItemClick(View view, GoodsGiveListBean goodsGiveListBean) {
        int position = getPos(goodsGiveListBean.pguid);
        if (position == -1) {
            KeyboardViewDialog keyboardViewDialog = new KeyboardViewDialog(activity,"" + goodsGiveListBean.goodsNums,"请输入数量");
            keyboardViewDialog.setCanceledOnTouchOutside(true);
            keyboardViewDialog.setTitleText("请输入数量");
            keyboardViewDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                    int nms = 0;
                    String val = dialog.getText();
                    if (val != null && !val.equals(""))
                        try {
                            nms = Integer.parseInt(val);
                        } catch (NumberFormatException e) {
                            return;
                        }
                    if (nms < 1) {
                        nms = 0;
                    }
                    goodsGiveListBean.goodsNums = nms;
                    if (goodsGiveListBean.goodsNums == 0) {//0.删除
                        if (position != -1) {
                            searchItemBeen.remove(position);
                            cspListAdapter.setAa(searchItemBeen);
                        }
                        return;
                    } else {
                        if (position == -1) {//1.添加
                            searchItemBeen.add(goodsGiveListBean);
                        } else {//2.修改
                            searchItemBeen.set(position, goodsGiveListBean);
                        }
                        cspListAdapter.setAa(searchItemBeen);
                    }
                }
            }).setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                @Override
                public void onClick(KeyboardViewDialog dialog) {
                    dialog.dismiss();
                }
            }).setTop(false, false, 3, false);
            keyboardViewDialog.show();
        } else {
            searchItemBeen.remove(position);
            cspListAdapter.setAa(searchItemBeen);
        }
    }

    /**
     * Linear scan comparing pguid with equals. It returns the first matching index, or -1 when
     * there is no match or the selection is empty.
     */
    private int getPos(String pguid) {
        int pos = -1;
        int size = searchItemBeen.size();
        for (int i = 0; i < size; i++) {
            if (searchItemBeen.get(i).pguid.equals(pguid)) {
                return i;
            }
        }
        return pos;
    }
}
