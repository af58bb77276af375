/*
 * Lets the user pick goods from the local goods database for a coupon, each with a quantity, and
 * returns the picked list to the caller. The caller's current selection arrives as a serializable
 * list extra and becomes searchItemBeen, which the adapter also holds. A debounced edit, an editor
 * action, a scan result or the refresh listener each reset to page 1 and call initData, which runs
 * a paged LIKE query of 20 rows and hands the rows to source to replace or extend the grid.
 * Tapping an item asks for a quantity and adds it, or removes it if already chosen; Save returns
 * the list under "coupongoodss".
 */
package cn.dradafen.www.pad.view.coupons;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.InputType;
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
import cn.dradafen.www.utils.WindowUtils;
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
 * 选择优惠券商品
 */

public class CouponGoodActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, TextView.OnEditorActionListener {

    /**
     * Intent extra key for the already selected goods; start writes it and initView reads it.
     */
    public static final String EXTRA_SEARCH = "search";
    private CouponGoodActivity activity;
    /**
     * 1-based page index. initData turns it into the query offset; every new search resets it to 1
     * and loadData increments it.
     */
    private int pageNumber = 1;
    private boolean isRefresh = true;

    /**
     * adapter
     */
    private CoupongoodAdapter cspListAdapter = null;
    /**
     * Working selection shared with the adapter through its constructor and setAa, and the list
     * Save returns. It is never null after initView.
     */
    private ArrayList<GoodsGiveListBean> searchItemBeen;
    public static final String EXTRA_TYPE = "type";

    /**************************界面缓存****************************/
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
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.tv_save)
    TextView tv_save;

    /**
     * Current search text. Null and empty both match every goods row, because initData turns them
     * into "%" and "%%".
     */
    private String keywork = "";

    /**
     * Starts the picker for result with request code 1, passing the current selection. The launch
     * is skipped when this activity is already on top, so a second copy is not stacked.
     */
    public static void start(Activity context, ArrayList<GoodsGiveListBean> searchItemBeen) {
        Intent intent = new Intent(context, CouponGoodActivity.class);
        intent.putExtra(EXTRA_SEARCH, searchItemBeen);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CouponGoodActivity)) {
            context.startActivityForResult(intent, 1);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void destroy() {
        if (cspListAdapter != null) cspListAdapter.setNewData(null);
        cspListAdapter = null;
        searchItemBeen = null;
        activity = null;
        keywork = null;
    }

    /**
     * Reads the incoming selection, using an empty list if there is none. Shows the scan, save and
     * cancel controls and builds a 3-column grid whose adapter starts empty until the first
     * initData call fills it.
     */
    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        Intent intent = getIntent();
        activity = this;
        searchItemBeen = (ArrayList<GoodsGiveListBean>) intent.getSerializableExtra(EXTRA_SEARCH);
        if (searchItemBeen == null) {
            searchItemBeen = new ArrayList<>();
        }
        ll_bottom.setVisibility(View.VISIBLE);
        cet_search.setHint("搜索商品货号/名称");

        iv_saomiao.setVisibility(View.VISIBLE);
        // Swipe-to-refresh is turned off, so the listener from setListener fires only if it is
        // enabled again.
        sw_layout.setEnabled(false);
        cet_search.setOnEditorActionListener(this);
        tv_save.setVisibility(View.VISIBLE);
        findViewById(R.id.tv_cancle).setVisibility(View.VISIBLE);
        setListener();
        ArrayList<GoodsGiveListBean> data = new ArrayList<>();
        // The adapter receives the shown page (data) and the selection list as separate lists.
        cspListAdapter = new CoupongoodAdapter(R.layout.item_select_coupongood, data, searchItemBeen);
        cspListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions at or past the data size are ignored.
                if (position < cspListAdapter.getData().size()) {
                    GoodsGiveListBean appGoods = cspListAdapter.getData().get(position);
                    onNewsItemClick(null, appGoods);
                }

            }
        });
        cspListAdapter.setOnLoadMoreListener(this, rl_list);
        rl_list.setLayoutManager(new GridLayoutManager(this, 3));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(cspListAdapter);
    }

    /**
     * Debounces typing: each change cancels the pending search and schedules a new one 500 ms
     * later, so only the last change in a burst runs a query. Typing "abc" quickly queues one
     * search for "abc". The null checks cover a search box already cleared by unbind.
     */
    @OnTextChanged(value = R.id.cet_search, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void et_search_goods_infoonTextChanged(CharSequence s) {
        keywork = s.toString();
        if (delayRun != null && cet_search != null) {
            cet_search.removeCallbacks(delayRun);
        }
        if (cet_search != null)
            cet_search.postDelayed(delayRun, 500L);
    }

    /**
     * First load: page 1 with the current keyword, which starts empty and so matches all goods.
     */
    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true, keywork);
    }

    @Override
    public int bindLayout() {
        return R.layout.act_select_csp;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * Shared debounced search task. Back-key handling removes it so it cannot run after finish.
     */
    private Runnable delayRun = new Runnable() {
        @Override
        public void run() {
            pageNumber = 1;
            initData(true, keywork);
        }
    };


    /**
     * Search, next, done or send IME actions, or a hardware Enter key down, run the search at once
     * and consume the event. Anything else returns false so default handling continues.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_NEXT
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_SEND) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            goSearchGoodsInfoByWords(cet_search.getText().toString(), 1, false);
            return true;
        }
        return false;
    }

    /**
     * An iskeyboard of 1 toggles the soft keyboard after submitting. An empty string becomes null,
     * so the query matches all goods.
     */
    private void goSearchGoodsInfoByWords(String words, int iskeyboard, boolean isNamejia) {

        if (iskeyboard == 1) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        keywork = words;
        if (keywork.equals("")) keywork = null;
        pageNumber = 1;
        initData(true, keywork);
    }


    /**
     * Shows the spinner, then after 30 ms hides it and reloads page 1 of the current keyword.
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
                        initData(true, keywork);
                    }
                }, 30);
            }
        });
    }

    /**
     * Moves to the next page of the current keyword. source appends the rows because pageNumber is
     * no longer 1.
     */
    private void loadData() {
        pageNumber++;
        initData(true, keywork);
    }

    /**
     * Wraps the keyword as a LIKE pattern: null gives "%", "ab" gives "%ab%". Rows match on name,
     * item number or short spelling and are ordered by item number. Offset 20*(page-1) and limit
     * 20 select one page, so page 3 reads rows 40 to 59. A null item number becomes "". Any
     * exception goes to ToolSql.getInstance().down and leaves the grid unchanged.
     */
    private void initData(boolean isRefresh, String searchVal) {
        if (searchVal != null) {
            searchVal = "%" + searchVal + "%";
        } else {
            searchVal = "%";
        }
        MyApplication myApplication = MyApplication.getInstance();
        QueryBuilder queryBuilder;
        try {
            queryBuilder = myApplication.getDaoSession2().getGoodsinfoDao().queryBuilder();
            queryBuilder = queryBuilder.whereOr(GoodsinfoDao.Properties.name.like(searchVal), GoodsinfoDao.Properties.itemno.like(searchVal), GoodsinfoDao.Properties.shortspell.like(searchVal))
                    .orderAsc(GoodsinfoDao.Properties.itemno);
            // Counted before offset and limit, so totalcount is the full match count that
            // onLoadMoreRequested compares with the loaded size.
            totalcount = (int) queryBuilder.count();
            queryBuilder = queryBuilder.offset(20 * (pageNumber - 1)).limit(20);
            if (queryBuilder != null) {
                ArrayList<Goodsinfo> appGoodsinfos = (ArrayList<Goodsinfo>) queryBuilder.distinct().list();
                ArrayList<GoodsGiveListBean> searchItemBeens = new ArrayList<>();
                if (appGoodsinfos != null && appGoodsinfos.size() != 0) {
                    for (Goodsinfo item : appGoodsinfos) {
                        GoodsGiveListBean bean = new GoodsGiveListBean();
                        bean.pname = item.getName();
                        bean.itemno = item.getItemno() == null ? "" : item.getItemno();
                        bean.pguid = item.getGuid();
                        bean.pguid = item.getGuid();
                        bean.url = item.getPicurl();
                        searchItemBeens.add(bean);
                    }
                }
                source(searchItemBeens, pageNumber);
            }
        } catch (Exception e) {
            ToolSql.getInstance().down(activity, e);
        }
    }

    /**
     * An empty page 1 clears the grid; an empty later page only ends load-more. A non-empty page 1
     * replaces the grid data, while later pages are appended and the load-more spinner is marked
     * complete.
     */
    private void source(ArrayList<GoodsGiveListBean> searchItemBeens, int pageNumber) {

        if (searchItemBeens == null || searchItemBeens.size() == 0) {
            if (pageNumber == 1) {
                searchItemBeens = new ArrayList<>();
                cspListAdapter.setNewData(searchItemBeens);
                sw_layout.setRefreshing(false);
            }
            cspListAdapter.loadMoreEnd();
            return;
        }
        if (pageNumber == 1) {
            sw_layout.setRefreshing(false);
            cspListAdapter.setNewData(searchItemBeens);
        } else {
            cspListAdapter.addData(searchItemBeens);
            cspListAdapter.loadMoreComplete();
        }
    }

    /**
     * 关闭输入法
     */
    private void closemInputMethodManager() {
        if (cet_search != null) {
            cet_search.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(cet_search.getWindowToken(), 0);
        }
    }

    /**
     * Back key down cancels the pending search, hides the keyboard and finishes without a result.
     * Every key event is reported as handled, back key up and other keys included.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (delayRun != null && cet_search != null) {
                        cet_search.removeCallbacks(delayRun);
                    }
                    closemInputMethodManager();
                    activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                    activity.finish();
                }
        }
        return true;
    }

    /**
     * Opens the scanner with request code 2 when camera permission is held, otherwise requests it.
     * onRequestPermissionsResult calls this again once every permission is granted.
     */
    private void camera() {
        if (PermissionMUtil.checkMPermission(CouponGoodActivity.this, Manifest.permission.CAMERA)) {
            GoodsAddSufaceViewActivity.start(CouponGoodActivity.this, 2);
        } else {
            PermissionMUtil.requestMPermission(CouponGoodActivity.this, new String[]{Manifest.permission.CAMERA});
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PermissionMUtil.REQUEST_CODE_ASK_PERMISSIONS:
                // Index of the first denied permission, or -1 when all were granted.
                int flag = -1;
                for (int i = 0; i < permissions.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        flag = i;
                        break;
                    }
                }
                if (flag == -1) {
                    camera();
                } else {
                    String permission = permissions[flag];
                }
                break;
        }
    }

    /**
     * A scan result (request 2, RESULT_OK) puts the scanned number into the search box. setText
     * then fires the text watcher, which schedules the debounced search.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 2:
                        keywork = data.getStringExtra("no");
                        cet_search.setText(keywork);
                        break;
                }
                break;
        }
    }

    /**
     * ll_clear hands the adapter a new empty selection. tv_cancle clears the search text, which
     * through the watcher reloads all goods. tv_save returns searchItemBeen with RESULT_OK.
     * ll_back finishes without setting a result.
     */
    @OnClick({R.id.iv_saomiao, R.id.ll_clear, R.id.tv_cancle, R.id.tv_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                closemInputMethodManager();
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
            case R.id.iv_saomiao:
                camera();
                break;
            case R.id.ll_clear:
                searchItemBeen = new ArrayList<>();
                cspListAdapter.setAa(searchItemBeen);
                break;
            case R.id.tv_cancle:
                cet_search.setText("");
                closemInputMethodManager();
                break;
            case R.id.tv_save:
                closemInputMethodManager();
                Intent intent = new Intent();
                intent.putExtra("coupongoodss", searchItemBeen);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                activity.finish();
                break;
        }
    }

    /**
     * Loads the next page only while totalcount exceeds the rows shown. With totalcount 45, 40
     * shown rows load page 3, but 45 shown rows turn load-more off.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        if (cspListAdapter != null && cspListAdapter.getData() != null) {
            if (totalcount > cspListAdapter.getData().size()) {
                loadData();
            } else {
                cspListAdapter.setEnableLoadMore(false);
            }
        }
    }


    /**
     * Toggles a goods item in the selection by pguid. An item already selected is removed at once;
     * otherwise a numeric dialog asks for a quantity, prefilled with the item's goodsNums.
     */
    public void onNewsItemClick(View convertView, GoodsGiveListBean appGoodsSalelist) {
        int pos = getPos(appGoodsSalelist.pguid);
        if (pos == -1) {
            KeyboardViewDialog customDialog = new KeyboardViewDialog(activity, "" + appGoodsSalelist.goodsNums, "请输入数量");
            customDialog.setCanceledOnTouchOutside(true);
            customDialog.setTitleText("请输入数量");
            customDialog.setOkClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                            String spnumber = dialog.getText();
                            int number = 0;
                            // Blank input counts as 0. Text that is not a whole number within
                            // int range is ignored.
                            if (spnumber != null && !spnumber.equals("")) {
                                try {
                                    number = Integer.parseInt(spnumber);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                            }
                            // Zero or negative quantities become 0 and nothing is added. A
                            // positive quantity is stored on the bean, and the bean joins the
                            // selection and is pushed to the adapter.
                            if (number < 1) number = 0;
                            appGoodsSalelist.goodsNums = number;
                            if (number == 0) {
                                if (pos != -1) {
                                    searchItemBeen.remove(pos);
                                    cspListAdapter.setAa(searchItemBeen);
                                }
                            } else {
                                if (pos == -1) {
                                    searchItemBeen.add(appGoodsSalelist);
                                } else {
                                    searchItemBeen.set(pos, appGoodsSalelist);
                                }
                                cspListAdapter.setAa(searchItemBeen);
                            }
                        }
                    })
                    .setCancerClickListener(new KeyboardViewDialog.OnCustomDialogClickListener() {
                        @Override
                        public void onClick(KeyboardViewDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setTop(false, false, InputType.TYPE_CLASS_PHONE, false);
            customDialog.show();
        } else {
            searchItemBeen.remove(pos);
            cspListAdapter.setAa(searchItemBeen);
        }
    }


    /**
     * Linear scan by pguid that returns the first matching index, or -1.
     */
    private int getPos(String pguid) {
        int size = searchItemBeen.size();
        for (int i = 0; i < size; i++) {
            if (searchItemBeen.get(i).pguid.equals(pguid))
                return i;
        }
        return -1;
    }


}
