/*
 * Screen that lists SMS templates fetched from the server and opens one of two detail screens when
 * one is tapped. doBusiness loads the list, a pull-to-refresh reloads it, and a RESULT_OK return
 * for request 1 reloads it again. Every load posts the cguid read from stored preferences and
 * replaces the adapter data. The refresh spinner is turned off by the success callback and also
 * when the request terminates, so a failed request stops it as well.
 */
package cn.dradafen.www.view.coupons.dx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.view.coupons.SmListActivity;
import cn.dradafen.www.view.coupons.SminfoActivity;
import cn.dradafen.www.view.coupons.adapter.DxAdapter;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @packname cn.dradafen.www.view.coupons.dx
 * @Description:短信列表
 */
public class DxListActivity extends BaseActivity {

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;

    private MyLinearLayoutManager linearLayoutManagerdx;
    private DxAdapter dxAdapter; // 适配器
    @BindView(R.id.tv_center)
    TextView tvCenter;

    /**
     * Starts the screen only if MyApplication reports no top activity or a top activity of another
     * type, so a repeated call does not stack a second copy. The transition is set on the calling
     * activity.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, DxListActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in,
                R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof cn.dradafen.www.view.coupons.dx.DxListActivity)) {
            context.startActivity(intent);
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The refresh listener and the adapter are set up here, while the first load is left to
        // doBusiness.
        tvCenter.setText("短信模版");
        setListener();//设置刷新监听
        adapterdx();//recycleview的适配器
    }

    //recycleview的适配器
    private void adapterdx() {
        // Starts with an empty list; rows arrive through setNewData once the request returns.
        List<SmsList> scheduleList = new ArrayList<SmsList>();
        dxAdapter = new DxAdapter(R.layout.item_dx, scheduleList);
        dxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The size check ignores click positions beyond the current data. Templates with
                // smstype 7 open SmListActivity, and all others open SminfoActivity.
                if (position < dxAdapter.getData().size()) {
                    SmsList smsList = dxAdapter.getItem(position);
                    if (smsList.smstype == 7) {
                        SmListActivity.start(DxListActivity.this,smsList);
                    }else {
                        SminfoActivity.start(DxListActivity.this,smsList);
                    }
                }
            }
        });
        // Smooth scrollbars and auto-measure are enabled on the custom manager before it is
        // attached to the list.
        linearLayoutManagerdx = new MyLinearLayoutManager(this);
        linearLayoutManagerdx.setSmoothScrollbarEnabled(true);
        linearLayoutManagerdx.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerdx);
        rl_list.setAdapter(dxAdapter);
    }


    @Override
    public int setMenuResId() {
        return 0;
    }

    //设置刷新监听
    private void setListener() {

        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The spinner is shown at once, and the load runs 30 ms later through a post on
                // the layout rather than inside the callback.
                sw_layout.setRefreshing(true); //显示刷新图标
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initData(true);
                        }
                    }, 30);
                }

            }
        });

    }

    @Override
    public void doBusiness() {
        //加载数据
        initData(true);
    }

    private void initData(boolean isStartProgress) {

        SmsListPost post = new SmsListPost();
        // The cguid is stored under a key made of the saved user name plus "cguid", so user "bob"
        // reads "bobcguid".
        String qx_user_name = ToolFile.getString("sp_user_name");
        post.cguid=ToolFile.getString(qx_user_name + "cguid");

        // The response is mapped by HttpResultFuncAll, and doOnTerminate clears the spinner on
        // success or error by posting to the layout. ProgressSubscriber receives the success
        // handler, this activity, true, and the path api2 + "Sms/List".
        RetrofitManager
                .getInstance()
                .toSubscribe(
                        RetrofitManager
                                .getInstance()
                                .getApiService(api2)
                                .SmsList(post)
                                .map(new HttpResultFuncAll<>())
                                .doOnTerminate(() -> sw_layout.post(() -> sw_layout.setRefreshing(false))),
                        new ProgressSubscriber<ArrayList<SmsList>>((GlobalResponse<ArrayList<SmsList>> response) -> {
                                ArrayList<SmsList> list = response.data;
                                // A null data field becomes an empty list, so setNewData clears
                                // the rows rather than receiving null.
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                sw_layout.setRefreshing(false);
                                if (dxAdapter != null) dxAdapter.setNewData(list);
                                // Every successful load writes the whole list as JSON to the error
                                // log.
                                Log.e("-----", ToolGson.getInstance().toJson(list));
                        }, this, true, api2 + "Sms/List"));
    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The back button only finishes this screen; no result is set.
            case R.id.ll_back:
                DxListActivity.this.finish();
                break;
            default:
                break;
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when request 1 comes back with RESULT_OK.
        if (requestCode==1&&resultCode==RESULT_OK){
            initData(true);
        }
    }


}
