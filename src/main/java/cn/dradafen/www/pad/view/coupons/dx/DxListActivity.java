/*
 * Lists message templates fetched from the server and opens a detail screen for the one tapped.
 * doBusiness and pull-to-refresh both call initData, which posts an SmsListPost carrying the
 * stored cguid and replaces the adapter's data with the reply. The refresh spinner is stopped when
 * the request ends either way. Taps route by smstype, and a RESULT_OK for request code 1 triggers
 * a reload.
 */
package cn.dradafen.www.pad.view.coupons.dx;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.coupons.SmListActivity;
import cn.dradafen.www.pad.view.coupons.SminfoActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.DxAdapter;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

/**
 * 短信模版列表
 */
public class DxListActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Created empty in adapterdx and filled only by initData's reply.
     */
    private DxAdapter dxAdapter;
    private MyLinearLayoutManager linearLayoutManagerdx;

    /**
     * Opens the screen unless the app's recorded top activity is already a DxListActivity,
     * avoiding duplicates on repeated taps.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, DxListActivity.class);
        context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof DxListActivity)) {
            context.startActivity(intent);
        }

    }


    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(this);
        tvCenter.setText("短信模版");

        setListener();
        adapterdx();
    }

    private void adapterdx() {
        ArrayList<SmsList> datadx = new ArrayList<SmsList>();
        dxAdapter = new DxAdapter(R.layout.item_dx, datadx);
        dxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Checks the position against the data size before reading, so a stale position is
                // ignored.
                if (i < dxAdapter.getData().size()) {
                    SmsList bean = dxAdapter.getItem(i);
                    // smstype 7 opens SmListActivity and any other value opens SminfoActivity; for
                    // example a template with smstype 3 goes to SminfoActivity.
                    if (bean.smstype == 7) {
                        SmListActivity.start(DxListActivity.this, bean);
                    } else {
                        SminfoActivity.start(DxListActivity.this, bean);
                    }
                }
            }
        });

        linearLayoutManagerdx = new MyLinearLayoutManager(this);
        linearLayoutManagerdx.setSmoothScrollbarEnabled(true);
        linearLayoutManagerdx.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManagerdx);
        rl_list.setAdapter(dxAdapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    // The reload starts 30 ms after the pull; the spinner is already shown by
                    // then.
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
        initData(true);
    }


    private void initData(boolean isReFresh) {
        SmsListPost post = new SmsListPost();
        // The cguid is read under a key built from the stored user name plus "cguid", e.g. user
        // name "u1" gives key "u1cguid".
        post.cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        // doOnTerminate posts setRefreshing(false) when the request completes or fails, so the
        // spinner does not stay on after an error.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).SmsList(post).map(new HttpResultFuncAll<>()).doOnTerminate(() -> sw_layout.post(() -> sw_layout.setRefreshing(false))), new ProgressSubscriber<>((GlobalResponse object) -> {

            ArrayList<SmsList> posts = (ArrayList<SmsList>) object.data;
            // A null data field becomes an empty list, so the adapter is cleared rather than
            // keeping stale rows.
            if (posts == null) {
                posts = new ArrayList<SmsList>();
            }
            // The spinner also stops on any other end of the request (doOnTerminate above).
            sw_layout.setRefreshing(false);
            if (dxAdapter != null) {
                // setNewData replaces the whole list rather than appending to it.
                dxAdapter.setNewData(posts);
            }
            Log.e("-----", ToolGson.getInstance().toJson(posts));

        }, this, true, api2 + "Sms/List"));


    }

    /**
     * Only ll_back is routed here by the binding, so the switch has a single case.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                DxListActivity.this.finish();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK for request code 1 reloads; other results leave the list as it is.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                initData(true);
            }
        }

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
}
