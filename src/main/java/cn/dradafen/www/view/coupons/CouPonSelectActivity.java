/*
 * Lets the user pick coupons from a paged, searchable, two-column server list and returns the
 * picks to the caller as JSON. The caller passes the current selection as JSON in the "coupons"
 * extra. initView parses it into the coupons list, which the adapter also receives so it can mark
 * chosen rows, and each row tap toggles a coupon in or out of that list. initData loads one page
 * of 20 for the search text in et_customer. Refresh, search and doBusiness restart at page 1,
 * while load-more advances pageNumber.
 */
package cn.dradafen.www.view.coupons;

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

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;       //刷新控件
    @BindView(R.id.et_customer)
    ClearEditTextRed et_customer;

    private CouponItemAdapter adapter;

    /**
     * Page to request next, starting at 1; it is also used to discard responses for a page that is
     * no longer current.
     */
    private int pageNumber = 1;
    /**
     * Only value 0 is handled here, so callBack always reloads the list after the login step.
     */
    private int netType = 0;
    /**
     * Current selection. It is non-null after initView, shared with the adapter, and serialized
     * back to the caller.
     */
    private List<CounponsBean> coupons;


    /**
     * Starts for a result with request code 1, so the caller's onActivityResult receives the
     * selection. It does nothing if a CouPonSelectActivity is already on top; the slide transition
     * runs only when a start actually happens.
     */
    public static void start(Activity activity, String data) {
        Intent intent = new Intent(activity, CouPonSelectActivity.class);
        intent.putExtra("coupons", data);
        if (MyApplication.getInstance().activityTop() != null) {
            if (MyApplication.getInstance().activityTop() instanceof CouPonSelectActivity) {
                return;
            } else {
                activity.startActivityForResult(intent, 1);
            }
        } else {
            activity.startActivityForResult(intent, 1);
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType) {
                case 0:
                    initData(true);
                    break;
            }
        }
    };

    // 返回已选列表中该优惠券的下标，未选中返回 -1
    private int getpsition(long position) {
        int size = coupons.size();
        // Linear match on couponId. With selected ids [5, 9], asking for 9 gives 1 and asking for
        // 7 gives -1.
        for (int i = 0; i < size; i++) {
            if (coupons.get(i).couponId == position) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        String data;
        data = getIntent().getStringExtra("coupons");
        coupons = ToolGson.getInstance().jsonToList(data, CounponsBean.class);
        // If the parse yields null, fall back to an empty selection so that add, remove and toJson
        // keep working.
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        setListener();
        ArrayList<CouponsInfoList> list = new ArrayList<>();
        adapter = new CouponItemAdapter(R.layout.item_select_coupon, list, coupons);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position < CouPonSelectActivity.this.adapter.getData().size()) {
                    CouponsInfoList itemBean = CouPonSelectActivity.this.adapter.getData().get(position);
                    // Toggles the tapped coupon: an unselected one is added with count 1, a
                    // selected one is removed by its index. For example, tapping id 9 when [5, 9]
                    // is selected leaves [5].
                    int postition = getpsition(itemBean.id);
                    if (postition == -1) {
                        CounponsBean counpon = new CounponsBean();
                        counpon.couponId = itemBean.id;
                        counpon.couponName = itemBean.couponName;
                        counpon.couponNums = 1;
                        coupons.add(counpon);
                    } else {
                        coupons.remove(postition);
                    }
                    // Hands the updated list back to the adapter so the rows' selected state is
                    // redrawn.
                    CouPonSelectActivity.this.adapter.setAa(coupons);
                }
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if ((CouPonSelectActivity.this.adapter != null) && (CouPonSelectActivity.this.adapter.getData() != null)) {
                    // Fetches the next page only while fewer rows are loaded than the total the
                    // server reported on page 1; once all are loaded, load-more is switched off.
                    if (CouPonSelectActivity.this.totalcount > CouPonSelectActivity.this.adapter.getData().size()) {
                        CouPonSelectActivity.this.pageNumber++;
                        initData(true);
                    } else {
                        CouPonSelectActivity.this.adapter.setEnableLoadMore(false);
                    }
                }
            }
        }, rl_list);

        GridLayoutManager LayoutManager = new GridLayoutManager(this, 2);
        rl_list.setLayoutManager(LayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        et_customer.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Only the keyboard's search action reloads from page 1 with the current text.
                // Returning false leaves the editor's default handling in place.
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

    @OnClick({R.id.ll_back, R.id.ll_save, R.id.ll_saveadd})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_back: {
                finish();
                break;
            }
            case R.id.ll_save: {
                intent = new Intent();
                // Returns the edited selection as JSON under the same "coupons" key the caller
                // used to send it.
                intent.putExtra("coupons", ToolGson.getInstance().toJson(coupons));
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.ll_saveadd: {
                // Replaces the selection with an empty list before returning it, so the caller
                // receives the JSON of an empty list and every coupon is cleared.
                coupons = new ArrayList<>();
                intent = new Intent();
                intent.putExtra("coupons", ToolGson.getInstance().toJson(coupons));
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
        }
    }

    @Override
    public void doBusiness() {
        pageNumber = 1;
        initData(true);
    }

    private void initData(final boolean refresh) {
        // The requested page is captured in post so the response can be matched against it.
        final CouponsPost post = new CouponsPost();
        post.pageNumber = pageNumber;
        post.pageSize = 20;
        post.couponName = et_customer.getText().toString();
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponList(post).map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> result) {
                // For code 1011 the stored LoginPost goes to ToolLogin, and callBack then reloads
                // with whatever pageNumber is current.
                if (result.code == 1011) {
                    netType = 0;
                    LoginPost post = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(post, 0);

                } else if (result.code == 0) {

                    ArrayList<CouponsInfoList> data = result.data;
                    // Drops stale responses. If a refresh or search reset pageNumber to 1 while
                    // page 3 was in flight, page 3's rows are ignored instead of appended.
                    if (post.pageNumber != CouPonSelectActivity.this.pageNumber) {
                        return;
                    }
                    // The total is taken only from page 1 and drives the load-more check.
                    if (CouPonSelectActivity.this.pageNumber == 1) {
                        CouPonSelectActivity.this.totalcount = result.totalCount;
                    }
                    // An empty page 1 clears the list; an empty later page only ends load-more and
                    // keeps the rows already shown.
                    if (data == null || data.size() == 0) {
                        if (CouPonSelectActivity.this.pageNumber == 1) {
                            ArrayList<CouponsInfoList> list = new ArrayList<>();
                            adapter.setNewData(list);
                            sw_layout.setRefreshing(false);
                        }
                        adapter.loadMoreEnd();
                    } else {
                        if (CouPonSelectActivity.this.pageNumber == 1) {
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(data);
                        } else {
                            // Later pages are appended below the existing rows.
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                    }
                } else {
                    // On error, a later page is rolled back so the next load-more retries it. For
                    // example, a failed page 3 sets pageNumber back to 2, and the next load-more
                    // increments it to 3 again.
                    if (CouPonSelectActivity.this.pageNumber > 1) {
                        CouPonSelectActivity.this.pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(CouPonSelectActivity.this, result.code, result.message);
                }
            }
        }, CouPonSelectActivity.this, true, api2 + "coupon/coupon/couponList"));
    }

    @Override
    public int bindLayout() {
        return R.layout.act_couselect;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
