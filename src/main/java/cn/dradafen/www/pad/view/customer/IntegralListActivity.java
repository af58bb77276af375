/*
 * Shows one customer's points history in a pull-to-refresh list, and mirrors each loaded page onto
 * a second display when one is present. initView reads the customer id from the launch intent and
 * sets up an empty adapter, then doBusiness loads page 1 through initData. initData requests 20
 * rows per page for a date range, which it builds on first use. The refresh, load-more and
 * search-result paths each reset or advance pageNumber before calling initData. The response
 * handler then reads pageNumber to choose between replacing and appending rows. Response code 1011
 * triggers a re-login whose callback repeats the request.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemProperties;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.customer.adapter.IntegralListAdapter;
import cn.dradafen.www.pad.view.search.SearchStayListActivty;
import cn.dradafen.www.present.MyPresentationInterlist;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.IntegralList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.modle.StaySearch;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class IntegralListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private  IntegralListAdapter  adapter;
    /**
     * The page number starts at 1. Page 1 replaces the list and sets totalcount, while higher
     * pages append to it.
     */
    private int   pageNumber = 1;//页面加载启始位数
    private boolean isRefresh = true;

    private String clientguid;

    /**
     * This is set to 0 on every path shown here. The re-login callback retries the load only while
     * it is 0.
     */
    private int netType=0;

    /**
     * Holds the query's date range. It stays null until the first initData call and is replaced by
     * the search screen's result.
     */
    private StaySearch staySearch;


    /**
     * Created lazily, after the first non-empty page that loads successfully, and dismissed in
     * destroy.
     */
    MyPresentationInterlist mPresentation;


    /**
     * Skips the launch when the app's top activity is already this screen, so repeated taps don't
     * stack copies. The "clientguid" extra is read back in initView.
     */
    public static void start(Activity activity, String clientguid){
        Intent intent=new Intent();
        intent.setClass(activity, IntegralListActivity.class);
        intent.putExtra("clientguid",clientguid);
        if(!(MyApplication.getInstance().activityTop()!=null&& MyApplication.getInstance().activityTop() instanceof IntegralListActivity)){
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_interlisthd;
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    /**
     * Clears the adapter data and screen state, and dismisses the second-display presentation so
     * it does not outlive the activity.
     */
    @Override
    public void destroy() {
        super.destroy();
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
        staySearch=null;
        clientguid=null;
        pageNumber=0;
        isRefresh=false;

        if (null != mPresentation) {
            mPresentation.dismiss();

        }
    }
    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setText("积分记录");

        this.clientguid = getIntent().getStringExtra("clientguid");
        WindowUtils.showRight(this);
        setListener();
        // The list starts empty, and rows arrive from the first load in doBusiness.
        List<IntegralList.LongegralsBean> list=new ArrayList<IntegralList.LongegralsBean>();
        adapter = new IntegralListAdapter(R.layout.item_integrallisthd, list);
        // Ties load-more to rl_list, so reaching the end of the list calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rl_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // After a 30 ms delay, hides the spinner and reloads from page 1 with the current
                // date range.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed task can run after unbind has cleared sw_layout.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }

                        pageNumber = 1;
                        isRefresh = true;
                        initData(true);
                    }
                }, 30);
            }
        });
    }
    @Override
    public void doBusiness() {
        initData(true);

    }


    /**
     * Reads the device brand system property and the display list. The presentation goes on the
     * second display only when the brand equals the fixed value and exactly two displays exist.
     * Otherwise mPresentation stays null, and the next loaded page tries again.
     */
    public void showPresentatio(Context mContext) {
        DisplayManager dm = (DisplayManager) mContext.getSystemService(Context.DISPLAY_SERVICE);

        Display[] kDisplays = dm.getDisplays();
        Log.e("--------DISPLAY_SERVICE",kDisplays.length+"=====");
        String brand = SystemProperties.get("ro.product.brand");
        if (brand!=null &&brand.equals("SUNMI") &&kDisplays.length == 2) {
            mPresentation = new MyPresentationInterlist(mContext, kDisplays[1]);
            mPresentation.show();
        }
    }


private void initData(final boolean isShow){



    // The default range is built once, with type 1, from getdateOlderMonth2 to the current date,
    // both taken from ToolDateTime.
    if (staySearch==null){
        staySearch=new StaySearch();
        staySearch.setType(1);
        staySearch.setBdate(ToolDateTime.getInstance().getdateOlderMonth2());
        staySearch.setEdate(ToolDateTime.getInstance().getdate());

    }
    // The page number and page size are sent as strings, with the size fixed at "20". The dates
    // come from staySearch, whether default or from the search screen.
    RetrofitManager.getInstance().toSubscribe(
    RetrofitManager.getInstance().getApiService(api2)
            .IntegralList(pageNumber+"","20",clientguid,staySearch.getBdate(),staySearch.getEdate())
            .map(new HttpResultFuncAll <IntegralList>()),
    new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<IntegralList>>() {
        @Override
        public void onNext(GlobalResponse<IntegralList> globalResponse) {
            // Code 1011 reloads the saved login from the "loginPost" file value and logs in again.
            // callBack then reruns initData(false).
            if(globalResponse.code==1011){
                netType=0;
                LoginPost  loginPost= ToolGson.getInstance().jsonToBean( ToolFile.getString("loginPost") ,LoginPost.class);
                ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                toolLogin.jump(loginPost, 0);
            }else  if(globalResponse.code==0){

                IntegralList integralList=globalResponse.data;
                List<IntegralList.LongegralsBean> list = new ArrayList<>();
                list=integralList==null?null:integralList.getIntegrals();
                // totalcount changes only on page 1. A missing body or summary gives 0, which
                // makes the next load-more request disable loading.
                if(pageNumber==1){
                    totalcount=(integralList==null || integralList.getSummary()==null)?0:integralList.getSummary().getTotalcount();
                }

                // On an empty page, page 1 shows an empty list. In every case loadMoreEnd stops
                // further loading, and the return skips the presentation update.
                if(list==null || list.size()==0){
                    if(pageNumber==1){
                        list=new ArrayList<IntegralList.LongegralsBean>() ;
                        adapter.setNewData(list);
                        sw_layout.setRefreshing(false);
                    }
                    adapter.loadMoreEnd();
                    return;
                }else if(pageNumber == 1){
                    sw_layout.setRefreshing(false);
                    adapter.setNewData(list);
                }else{
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }

                // The presentation receives the page number and only this page's rows, not the
                // whole list.
                if (mPresentation == null)
                    showPresentatio(getContext());
                if (mPresentation != null) {
                    mPresentation.setsource(pageNumber, list);
                }
            } else {
                // Any other code is shown in a dialog with the server's code and message.
                ToolDialog.dialogNetShow(IntegralListActivity.this, globalResponse.code, globalResponse.message);
            }
        }

    }, this, true,sw_layout, api2+ "Finance/FeeList"));
}

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if(netType==0){
                initData(false);
            }
        }
    };

    @Override
    public void resume() {

    }

    private void loadData() {
        // The page is advanced before the request, so onNext sees pageNumber above 1 and appends.
        pageNumber++;
        initData(true);
    }



    /**
     * Back is consumed and closes the screen on the down event only. Other keys reach the default
     * handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if( keyCode == KeyEvent.KEYCODE_BACK ){
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick({R.id.ll_back, R.id.tv_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            case R.id.tv_right_search:
                // Opens the search screen with the current range under request code 2, which
                // onActivityResult handles.
                SearchStayListActivty.start(this,staySearch,2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK with request code 2 reloads. It resets to page 1 and takes the new range
        // from the returned "staySearch" extra.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 2:
                        pageNumber = 1;
                        staySearch = (StaySearch) data.getSerializableExtra("staySearch");
                        initData(true);
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * Example: with totalcount 45 and 40 rows shown, 45 > 40 loads page 3. After its 5 rows
     * arrive, 45 > 45 is false, so load-more is disabled.
     */
    @Override
    public void onLoadMoreRequested() {
        isRefresh = false;
        //加载更多
        if(adapter!=null &&  adapter.getData()!=null ){
            if (totalcount > adapter.getData().size()) {
                //更新数据
                loadData();
            } else {
                adapter.setEnableLoadMore(false);
            }

        }
    }
}
