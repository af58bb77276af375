/*
 * Shows the SMS settings list in a swipeable RecyclerView and opens SminfoActivity for a tapped
 * row or for a new entry. dx posts a list request and replaces the adapter's rows with the reply.
 * It runs from doBusiness, after a swipe-to-refresh, and whenever a screen started with request
 * code 1 returns RESULT_OK. The SmsList passed in through start is kept in item and reused as the
 * base for a new entry.
 */
package cn.dradafen.www.pad.view.coupons;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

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
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.coupons.adapter.DxAdapter;
import cn.dradafen.www.view.modle.SmsList;
import cn.dradafen.www.view.modle.SmsListPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SmListActivity extends BaseActivity {
    @BindView(R.id.lv_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private DxAdapter dxAdapter;
    private SmsList item;

    /**
     * The launch is skipped when an SmListActivity is already on top, so repeated taps do not
     * stack copies. Request code 1 lets the calling screen react to the result.
     */
    public static void start(Activity activity, SmsList item) {
        Intent intent = new Intent(activity, SmListActivity.class);
        intent.putExtra("item", item);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof SmListActivity)) {
            activity.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void initView(
            View view,
            Bundle savedInstanceState) {
        item = (SmsList) getIntent().getSerializableExtra("item");
        WindowUtils.showRight(this);
        ArrayList<SmsList> list = new ArrayList<>();
        dxAdapter = new DxAdapter(R.layout.item_dx, list);
        dxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The index check drops a click for a position the data no longer holds, for
                // example after setNewData has shrunk the list.
                if (i < dxAdapter.getData().size()) {
                    SmsList item = dxAdapter.getItem(i);
                    SminfoActivity.start((Activity) SmListActivity.this, item);
                }
            }
        });
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(manager);
        rl_list.setAdapter(dxAdapter);
        setListener();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shown here is cleared by dx's reply handler, and the reload itself
                // is posted 30 ms later.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        public void run() {
                            dx();
                        }
                    }, 30L);
                }
            }
        });
    }


    @OnClick(R.id.ll_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.tv_right_btn)
    public void addnew(View view) {
        // An id of 0 marks the entry as having no server record. SminfoActivity then saves it with
        // id 0, and clearing its template sends no delete request.
        item.id = 0;
        SminfoActivity.start((Activity) SmListActivity.this, item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Row taps and addnew both open SminfoActivity with request code 1, and it sets RESULT_OK
        // after each successful save or delete, so any change there reloads this list.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            dx();
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.act_smlist;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void doBusiness()
    {
        dx();
    }
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }
    private void dx() {
        SmsListPost post = new SmsListPost();
        post.ispromote = "true";
        // The cguid is stored under a key built from the saved user name plus "cguid"; for a user
        // name "a" the key read is "acguid".
        post.cguid = ToolFile.getString(ToolFile.getString("sp_user_name") + "cguid");
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance()
                .getApiService(api2).SmsList(post)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<SmsList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<SmsList>> response) {
                ArrayList<SmsList> smss = response.data;
                // A missing data field is treated as an empty list, so the rows are cleared rather
                // than left stale.
                if (smss == null){
                    smss = new ArrayList<>();
                }
                // This stops the spinner started by a swipe; without it the spinner keeps running
                // after the reload.
                sw_layout.setRefreshing(false);
                if(dxAdapter != null) {
                    dxAdapter.setNewData(smss);
                }
                Log.e("-----", ToolGson.getInstance().toJson(smss));
            }
        }, this, true, api2 + "Sms/List"));
    }
}
