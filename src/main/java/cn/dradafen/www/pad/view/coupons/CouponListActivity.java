/*
 * Shows a paged list of coupons in which each row opens an action dialog to edit, list, unlist,
 * void or delete that coupon. doBusiness, pull-to-refresh, a successful status change and a result
 * with request code 1 each reset pageNumber to 1 and call initData. Load-more raises pageNumber
 * and appends the next page. Both network calls share one recovery path: on code 1011 they set
 * netType, log in again through ToolLogin, and callBack replays the matching request. The
 * status-change request body is kept in the bean field so that it can be resent unchanged after
 * that re-login.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.widget.dialog.DialogList;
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
import cn.dradafen.www.view.coupons.adapter.CouponAdapter;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.CouponupOrDown;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CouponListActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout) SwipeRefreshLayout sw_layout;
    /**
     * Page index sent with each list request. It starts at 1, load-more raises it, and it steps
     * back when a later page fails, so after a failure it names the last page that loaded.
     */
    public int pageNumber = 1;
    @BindView(R.id.ll_save) LinearLayout ll_save;
    private CouponAdapter adapter;//列表适配器
    @BindView(R.id.tv_center) TextView tv_center;//标题名称
    /**
     * Body of the latest status-change request, kept in a field so couponOrDown can resend it
     * after a re-login.
     */
    private CouponupOrDown bean;
    /**
     * The transition is set only when the screen is started.
     */
    public static void start(Activity context) {
        Intent it = new Intent(context, CouponListActivity.class);
        // Skips the launch when the activity that MyApplication reports as top is already a
        // CouponListActivity, so repeated calls don't stack duplicate screens.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CouponListActivity)) {
            context.startActivity(it);
            //页面切换动画
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    // 初始化不需要刷新接收
    @Override
    public boolean isNeedRefreshBroadcast(){
        return false;
    }


    @Override
    public int bindLayout() {
        return R.layout.act_list;
    }

    @Override
    public void initView(View view, Bundle saveInstanceState) {
        WindowUtils.showRight(this);
        ll_save.setVisibility(View.GONE);
        tv_center.setText("优惠券");
        setListener();
        ArrayList<CouponsInfoList>itemList=new ArrayList<>();
        adapter = new CouponAdapter(R.layout.item_actitem,itemList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions past the loaded rows, so a click there never reaches getItem.
                if(position < CouponListActivity.this.adapter.getData().size()){

                    ItemClick(CouponListActivity.this.adapter.getItem(position));
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (adapter != null){
                    if(adapter.getData() != null){
                        // totalcount comes from the first page's response. For example, with 45
                        // coupons and 40 loaded, page 3 is requested; once all 45 are loaded,
                        // load-more is switched off.
                        if(totalcount > adapter.getData().size()){
                            pageNumber++;
                            initData(true);
                        }else{
                            adapter.setEnableLoadMore(false);
                        }
                    }
                }
            }
        },rl_list);
        MyLinearLayoutManager linear = new MyLinearLayoutManager(this);
        linear.setSmoothScrollbarEnabled(true);
        linear.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linear);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }
    private void ItemClick(CouponsInfoList itemList) {
        int couponStatus = itemList.couponStatus;
        ArrayList<String> listType = new ArrayList<>();
        listType.add("编辑");

        // The status decides which actions follow the edit entry: 0 and 2 offer list and void, 1
        // offers unlist, and 3 offers list and delete. Any other value leaves only edit.
        switch (couponStatus){
            case 0:
                listType.add("上架");
                listType.add("作废");
                break;
            case 1:
                listType.add("下架");
                break;
            case 2:
                listType.add("上架");
                listType.add("作废");
                break;
            case 3:
                listType.add("上架");
                listType.add("删除");
                break;
        }
        DialogList dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String title) {
                if(title.equals("编辑")){
                    CouponAddActivity.start(CouponListActivity.this,itemList.id);
                }else{
                    // Maps the chosen title to the status code sent to the server: unlist is 2,
                    // list is 1, void is 3, and anything else, which this dialog can only offer as
                    // delete, is 4.
                    int newOperate;
                    if(title.equals("下架")){
                        newOperate = 2;
                    }else if(title.equals("上架")){
                        newOperate = 1;
                    }else if(title.equals("作废")){
                        newOperate = 3;
                    }else{
                        newOperate = 4;
                    }
                    // Stored in the field rather than passed as an argument, so the re-login
                    // callback can resend this same request.
                    bean = new CouponupOrDown();
                    bean.id = itemList.id;
                    bean.couponStatus = newOperate;
                    couponOrDown();
                }
            }
        },this,listType,itemList.couponName);
        dialog.show();
    }
    private void couponOrDown(){
        SubscriberOnNextListener<GlobalResponse> listener = new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse Response) {
                // Code 1011 starts a re-login with the saved loginPost. netType 1 makes callBack
                // retry this status change rather than the list load.
                if (Response.code==1011){
                    netType = 1;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                    toolLogin.jump(loginPost,0);
                }else if (Response.code == 0){
                    // On success the list is reloaded from the first page so the changed status
                    // shows.
                    pageNumber = 1;
                    initData(true);
                }else{
                    ToolDialog.dialogNetShow(CouponListActivity.this, Response.code, Response.message );
                }
            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponOrDown(bean).map(new HttpResultFuncAll()),new ProgressSubscriber(listener, this, true,api2 + "coupon/coupon/upOrDown"));

    }
    //刷新状态
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // Clears the refresh spinner after 30 ms and reloads page 1; initData also
                    // clears it when page 1 arrives.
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
        pageNumber = 1;
        initData(true);
    }

    /**
     * Requests page pageNumber with 20 items, then uses pageNumber to choose between replacing and
     * appending. Page 1 replaces the adapter data and records totalCount; later pages append and
     * complete the load-more state. isLoadMore is only forwarded to ProgressSubscriber.
     */
    private void initData(boolean isLoadMore) {
        CouponsPost post =  new CouponsPost();
        post.pageNumber = pageNumber;
        post.pageSize = 20;
        SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>> listener = new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> Response) {
                if (Response.code==1011){
                    netType = 0;
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"),LoginPost.class);
                    ToolLogin toolLogin = new ToolLogin(null,2,callBack);
                    toolLogin.jump(loginPost,0);
                }else if (Response.code == 0){
                    ArrayList<CouponsInfoList> data = Response.data;
                    // Only page 1 updates totalcount, which the load-more listener compares with
                    // the number of loaded rows.
                    if (pageNumber == 1) {
                        totalcount = Response.totalCount;
                    }
                    // An empty page ends load-more. On page 1 the list is cleared first, so rows
                    // from an earlier load don't stay visible.
                    if (data == null || data.size() == 0) {
                        //请求成功无数据操作
                        if (pageNumber == 1) {
                            ArrayList<CouponsInfoList>categoryitem =new ArrayList<>();
                            adapter.setNewData(categoryitem);
                            sw_layout.setRefreshing(false);
                        }

                        adapter.loadMoreEnd();
                    } else {
                        //首次请求
                        if (pageNumber == 1) {
                            //最重要的setData新数据
                            sw_layout.setRefreshing(false);
                            adapter.setNewData(data);
                        } else {
                            //加载更多调用
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                    }
                }else{
                    // A failed later page steps pageNumber back, so the next load-more asks for
                    // the same page again instead of skipping it.
                    if (pageNumber > 1) {
                        pageNumber--;
                        adapter.loadMoreFail();
                    }
                    ToolDialog.dialogNetShow(CouponListActivity.this, Response.code, Response.message );
                }

            }
        };
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponList(post).map(new HttpResultFuncAll<ArrayList<CouponsInfoList>>()),new ProgressSubscriber(listener,this,isLoadMore,api2 + "coupon/coupon/couponList"));
    }

    @OnClick({R.id.ll_back,R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_btn:
                // Opens CouponAddActivity with id 0, whereas the edit action passes the selected
                // coupon's id.
                CouponAddActivity.start(CouponListActivity.this, 0L);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with a non-null result Intent triggers a reload from page 1; a
        // result without data changes nothing.
        if (data !=null && requestCode == 1) {
            pageNumber = 1;
            initData(true);
        }
    }

    /**
     * Records which request callBack replays after a re-login: 0 reloads the list at the current
     * pageNumber, and 1 resends bean through couponOrDown. Each 1011 branch sets it just before
     * starting the login.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    initData(true);
                    break;
                case 1:
                    //重新提交上下架
                    couponOrDown();
                    break;
            }
        }
    };

}
