/*
 * Shows a paged list of coupons, lets the user pick an action for one, and sends status changes to
 * the server. Loading goes through initData, which fetches one page of 20 by pageNumber and either
 * replaces or appends the adapter's data. couponOrDown posts the change held in bean and reloads
 * the first page on success. Both requests handle response code 1011 by logging in again with the
 * saved login post, then through callBack repeating whichever request netType records.
 */
package cn.dradafen.www.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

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
import cn.dradafen.www.view.coupons.adapter.CouponAdapter;
import cn.dradafen.www.view.modle.CouponsInfoList;
import cn.dradafen.www.view.modle.CouponsPost;
import cn.dradafen.www.view.modle.CouponupOrDown;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.DialogList;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 优惠劵
 *
 */
public class CouponListActivity extends BaseActivity {

    @BindView(R.id.lv_list)
    RecyclerView  rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView  tv_center;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    private CouponAdapter adapter;
    /**
     * 1-based page of the current list request; raised by load-more, reset to 1 on refresh,
     * initial load and after a status change, and stepped back if a later page fails.
     */
    public int pageNumber =1;
    /**
     * Pending status change, kept as a field so a repeat after re-login resends the same id and
     * status.
     */
    private CouponupOrDown bean;


    /**
     * Opens this screen with a slide transition unless it is already the top activity, so repeated
     * taps don't stack copies.
     */
    public  static void start(Activity from){
        Intent intent = new Intent(from, CouponListActivity.class);
        if(MyApplication.getInstance().activityTop()==null) {
            from.startActivity(intent);
            from.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
        }else{
            if(!(MyApplication.getInstance().activityTop() instanceof  CouponListActivity)){
                from.startActivity(intent);
                from.overridePendingTransition(R.anim.layout_next_in,R.anim.layout_next_out);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
     
        tv_center.setText("优惠券");
        setListener();
        ArrayList<CouponsInfoList> data = new ArrayList<>();
        // Starts with an empty list that initData later replaces.
        adapter= new CouponAdapter(R.layout.item_actitem, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores positions beyond the data list.
                if(position<CouponListActivity.this.adapter.getData().size()) {
                    CouponsInfoList item = CouponListActivity.this.adapter.getItem(position);
                    ItemClick(item);
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if(adapter!=null && adapter.getData()!=null) {
                    // Requests the next page only while the server's total exceeds what is loaded;
                    // e.g. totalcount 45 with 40 rows loaded fetches page 3, while 45 of 45 turns
                    // load-more off.
                    if (totalcount > CouponListActivity.this.adapter.getData().size()) {
                        pageNumber++;
                        initData(true);
                    } else {
                        adapter.setEnableLoadMore(false);
                    }
                }
            }
        },rl_list);
        MyLinearLayoutManager ms = new MyLinearLayoutManager(this);
        ms.setSmoothScrollbarEnabled(true);
        ms.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(ms);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);

    }
 /**
  * Records which request got the login-expired code: 0 for the list load, 1 for a status change.
  */
 private int netType =0;
 /**
  * Runs once login is redone and repeats the request named by netType; any other value does
  * nothing.
  */
 private CallBack callBack = new CallBack(){
     @Override
     public void back() {
         switch (netType){
             case 0:
                 initData(true);
                 break;
             case 1:
                 couponOrDown();
                 break;
             default:
                 break;
         }
     }
 };
    /**
     * Builds the action menu from the coupon's status: edit is always offered; statuses 0 and 2
     * add list and void, 1 adds unlist, 3 adds list and delete, and any other status leaves only
     * edit.
     */
    private void ItemClick(CouponsInfoList item) {
        int couponStatus = item.couponStatus;
        ArrayList<String> arr = new ArrayList<>();
        arr.add("编辑");
        switch (couponStatus){
            case 0:
                arr.add("上架");
                arr.add("作废");
                break;
            case 1:
                arr.add("下架");
                break;
            case 2:
                arr.add("上架");
                arr.add("作废");
                break;
            case 3:
                arr.add("上架");
                arr.add("删除");
                break;
        }
        DialogList dialog = new DialogList(this);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setShow(new DialogList.OnDialogListClickListener() {
            @Override
            public void onItemClick(String tag) {
                if(tag.equals("编辑")){
                    CouponAddActivity.start(CouponListActivity.this,item.id);
                }else{
                    // Maps the chosen label to the status code sent: unlist 2, list 1, void 3, and
                    // anything else, here delete, 4.
                    int type = tag.equals("下架") ? 2: tag.equals("上架") ? 1: tag.equals("作废") ? 3: 4 ;
                    bean = new CouponupOrDown();
                    bean.id = item.id;
                    bean.couponStatus = type;
                    couponOrDown();
                }
            }
        },this,arr,item.couponName);
        dialog.show();
    }

    /**
     * 上架 下架 作废
     */
    private void couponOrDown() {
        // Sends bean; code 0 reloads page 1 so the list shows the new status, 1011 starts re-login
        // with netType 1, and other codes show an error dialog.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponOrDown(bean).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
                    @Override
                    public void onNext(GlobalResponse model) {
                        if (model.code == 1011) {
                            netType = 1;
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                            // Hands callBack to ToolLogin, whose back() repeats the request chosen
                            // by netType.
                            new ToolLogin(null,2,callBack).jump(post,0);
                        }else if(model.code == 0){
                            pageNumber=1;
                            initData(true);
                        }else{
                            ToolDialog.dialogNetShow(CouponListActivity.this,model.code,model.message);
                        }
                    }
                }, this, true, api2+"coupon/coupon/upOrDown"));
    }

    private void setListener() {
        // Pull-to-refresh shows the spinner, clears it after 30 ms, then reloads page 1, replacing
        // the list.
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if(sw_layout!=null) {
                    sw_layout.postDelayed((new Runnable() {
                        @Override
                        public void run() {
                            if(sw_layout!=null) {
                                sw_layout.setRefreshing(false);
                            }
                            pageNumber = 1;
                            initData(true);
                        }
                    }), 30);
                }
            }
        });

    }



    /**
     * Back closes the screen; the right button opens the add screen with id 0 instead of an
     * existing coupon's id.
     */
    @OnClick({R.id.ll_back, R.id.tv_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_btn:
                CouponAddActivity.start(this,0L);
                break;
        }
    }


    @Override
    public int setMenuResId() {
        return 0;
    }


    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {
        // The first load always starts from page 1.
        pageNumber =1;
        initData(true);
    }

    private void initData(boolean showDialog) {
        // This local CouponsPost is separate from the bean field used for status changes.
        CouponsPost bean = new CouponsPost();
        bean.pageNumber=pageNumber;
        bean.pageSize=20;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).couponList(bean).
                        map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CouponsInfoList> >>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CouponsInfoList>> model) {
                        if (model.code == 1011) {
                            netType = 0;
                            String loginPost = ToolFile.getString("loginPost");
                            LoginPost post = ToolGson.getInstance().jsonToBean(loginPost, LoginPost.class);
                            new ToolLogin(null,2,callBack).jump(post,0);
                         }else if (model.code == 0){

                            ArrayList<CouponsInfoList> data = model.data;
                            // totalCount is taken only from the first page and drives the
                            // load-more check.
                            if (pageNumber == 1) {
                                totalcount=model.totalCount;
                            }
                            // An empty page ends paging; on page 1 it also clears the list and
                            // stops the spinner, so a refresh that returns nothing shows an empty
                            // list.
                            if (data == null || data.size() == 0) {
                                if (pageNumber == 1) {
                                    ArrayList<CouponsInfoList> data1 = new ArrayList<>();
                                    adapter.setNewData(data1);
                                    sw_layout.setRefreshing(false);
                                }
                                adapter.loadMoreEnd();
                                return;
                            }
                            // Page 1 replaces the data; later pages append and mark the load-more
                            // as finished.
                            if (pageNumber == 1) {
                                sw_layout.setRefreshing(false);
                                adapter.setNewData(data);
                            }else{
                                adapter.addData(data);
                                adapter.loadMoreComplete();
                            }
                        }else{
                            // A failed later page steps pageNumber back so the next load-more asks
                            // for the same page again; e.g. failing on page 3 leaves pageNumber at
                            // 2.
                            if (pageNumber > 1) {
                                pageNumber--;
                                adapter.loadMoreFail();
                            }
                            ToolDialog.dialogNetShow(CouponListActivity.this,model.code,model.message);
                        }
                    }
                },this,true,api2+"coupon/coupon/couponList"));
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads page 1 only for request code 1 with a non-null result intent.
        if(data!=null){
            switch (requestCode){
                case 1:
                    pageNumber=1;
                    initData(true);
                    break;
                default:
                    break;
            }
        }
    }
}
