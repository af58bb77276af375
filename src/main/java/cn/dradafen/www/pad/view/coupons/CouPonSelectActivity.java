/*
 * Lets the user pick coupons from a paged, searchable server list and returns the picks to the
 * launching screen as JSON. start passes the current selection as JSON under "coupons". initView
 * parses it into the coupons list and builds the three-column grid with its click and load-more
 * listeners, and doBusiness then fetches page 1. initData requests one page at a time, keyed by
 * the shared pageNumber field, which search, pull-to-refresh and load-more each change before
 * calling it. Tapping a card toggles it in coupons, and the two save buttons serialize coupons
 * into the result Intent and finish.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.CouponItemAdapter;
import cn.dradafen.www.view.modle.CounponsBean;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.edittext.ClearEditTextRed;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouPonSelectActivity extends BaseActivity {
    public int bindLayout() {
        return R.layout.act_couselect;
    }
    public int setMenuResId() {
        return 0;
    }
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private CouponItemAdapter adapter;
    /**
     * 1-based page index shared by every request path: search and refresh reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int pageNumber = 1;
    @BindView(R.id.et_customer)
    ClearEditTextRed et_customer;

    /**
     * Selects what callBack reruns after a re-login; only 0 is ever assigned, and 0 maps to
     * reloading the list through initData.
     */
    private int netType = 0;
    /**
     * Handed to ToolLogin when the server answers with code 1011, so that back() can repeat the
     * list request that failed.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Current selection, one CounponsBean per coupon id. It is filled from the launch extra,
     * toggled by item clicks, passed to the adapter through setAa and serialized back as the
     * result.
     */
    private List<CounponsBean> coupons;


    /**
     * Opens the picker for a result with request code 1, unless the top activity is already a
     * CouPonSelectActivity, so a double tap does not stack two pickers; coupons is the JSON of the
     * current selection.
     */
    public static void start(Activity activity, String coupons) {
        Intent intent = new Intent(activity, CouPonSelectActivity.class);
        intent.putExtra("coupons", coupons);
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof CouPonSelectActivity)) {
            activity.startActivityForResult(intent, 1);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }

    }

    /**
     * Linear scan of coupons by couponId that returns the index or -1 when absent; e.g. with ids
     * [5, 9], id 9 gives 1 and id 7 gives -1.
     */
    private int getpsition(long id) {
        int size = coupons.size();
        for (int i = 0; i < size; i++) {
            if (coupons.get(i).couponId == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        String data = getIntent().getStringExtra("coupons");
        // When parsing yields null, the empty list keeps getpsition and the click toggle from
        // failing on a null list.
        coupons = ToolGson.getInstance().jsonToList(data, CounponsBean.class);
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        setListener();
        // The grid starts empty and the first initData response fills it; coupons is passed in so
        // the adapter receives the current selection.
        ArrayList<CouponsInfoList> data1 = new ArrayList<>();
        adapter = new CouponItemAdapter(R.layout.item_select_coupon, data1, coupons);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Skips positions outside the current data before the cast.
                if (position < adapter.getData().size()) {
                    CouponsInfoList tempmodel = (CouponsInfoList) adapter.getData().get(position);
                    // Toggle: an unselected coupon is added with couponNums 1 and a selected one
                    // is removed; e.g. tapping id 9 twice adds it and then removes it.
                    int pp = getpsition(tempmodel.id);
                    if (pp == -1) {
                        CounponsBean couponsBean = new CounponsBean();
                        couponsBean.couponId = tempmodel.id;
                        couponsBean.couponName = tempmodel.couponName;
                        couponsBean.couponNums = 1;
                        coupons.add(couponsBean);
                    } else {
                        coupons.remove(pp);
                    }

                    ((CouponItemAdapter) adapter).setAa(coupons);
                }

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null && adapter.getData() != null) {
                    // Requests the next page only while the server total exceeds what is shown.
                    // With totalcount 45 and 40 rows loaded, pageNumber goes from 2 to 3; with all
                    // 45 shown, load-more is switched off.
                    if (totalcount > adapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);
        // Three columns; setHasFixedSize lets the list skip a relayout when only item contents
        // change.
        rl_list.setLayoutManager(new GridLayoutManager(this, 3));
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);


    }

    private void setListener() {
        et_customer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query from page 1 with the
                // current text; returning false leaves the event unconsumed so default handling
                // still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.i("---", "搜索操作执行");
                    pageNumber = 1;
                    initData(true);
                }
                return false;
            }


        });

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // After a 30 ms delay the spinner stops and page 1 reloads. The null checks
                    // cover sw_layout being cleared by unbind before the delay ends.
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }, 30);
                }

            }
        });
    }

    @Override
    public void doBusiness() {
        // Initial load. initData's response handler uses adapter, so initView must have built it
        // first.
        pageNumber = 1;
        initData(true);
    }


    private void initData(boolean isfirst) {
        // Capturing pageNumber in the request lets the response detect that later paging has
        // overtaken it.
        CouponsPost couponsPost = new CouponsPost();
        couponsPost.pageNumber = pageNumber;
        // Fixed page size of 20; the search box text goes out as couponName on every page, not
        // only on the first.
        couponsPost.pageSize = 20;
        couponsPost.couponName = et_customer.getText().toString();
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).couponList(couponsPost).map(new HttpResultFuncAll<ArrayList<CouponsInfoList>>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> response) {

                        // 1011: login expired, log in again and retry
                        if (response.code == 1011) {
                            netType = 0;
                            // Rebuilds the saved login request from the loginPost file entry and
                            // hands callBack to ToolLogin, so the list load can be repeated.
                            LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(post, 0);
                        } else if (response.code == 0) {
                            ArrayList<CouponsInfoList> lis = response.data;
                            // Drops a response whose page no longer matches. For example, a page-2
                            // request still in flight when a search resets pageNumber to 1 carries
                            // 2, and 2 != 1, so it is ignored.
                            if (couponsPost.pageNumber != pageNumber) {
                                return;
                            }
                            // totalCount is read only from page 1, and that value then drives the
                            // load-more check.
                            if (pageNumber == 1) {
                                totalcount = response.totalCount;
                            }
                            // An empty page 1 clears the grid and stops the spinner; an empty
                            // later page only ends load-more.
                            if (lis == null || lis.size() == 0) {
                                if (pageNumber == 1) {
                                    ArrayList<CouponsInfoList> data = new ArrayList<>();
                                    adapter.setNewData(data);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces the data, while later pages are appended and release
                            // the load-more footer.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(lis);
                            } else {
                                adapter.addData(lis);
                                adapter.loadMoreComplete();
                            }

                        } else {
                            // Steps back after a failed later page so the next load-more asks for
                            // the same page again; e.g. page 3 fails, pageNumber returns to 2, and
                            // load-more raises it to 3 once more.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                            ToolDialog.dialogNetShow(CouPonSelectActivity.this, response.code, response.message);
                        }
                    }
                }, this, true, api2 + "coupon/coupon/couponList"));
    }


    @OnClick({R.id.ll_back, R.id.ll_saveadd, R.id.ll_save})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Back finishes without setResult, so the caller gets Android's default cancelled
            // result and keeps its own selection.
            case R.id.ll_back:
                finish();
                break;
            // Discards the selection and returns an empty JSON list with RESULT_OK.
            case R.id.ll_saveadd:
                coupons = new ArrayList<>();
                intent = new Intent();
                intent.putExtra("coupons", ToolGson.getInstance().toJson(coupons));
                setResult(RESULT_OK, intent);
                finish();
                break;
            // Returns the current selection as JSON under the same "coupons" key that start used.
            case R.id.ll_save:
                intent = new Intent();
                intent.putExtra("coupons", ToolGson.getInstance().toJson(coupons));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }




}
