/*
 * Shows the photo categories stored for the current account's cguid and lets the user open one for
 * editing or add a new one. initView builds an empty adapter and the swipe-to-refresh listener,
 * then doBusiness runs the first CateList fetch. Swipe refresh, a successful return from
 * CateSaveActivity and a finished re-login all run that same fetch again. A reply code of 1011
 * starts a re-login through ToolLogin, and because netType is set to 1 first, the callback repeats
 * the fetch. Code 0 replaces the whole adapter data, and any other code is shown in a dialog.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import cn.dradafen.www.view.modle.CateList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.view.photo.adapter.CateListAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class CateListActivity extends BaseActivity {
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.rl_view)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    private CateListAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.act_catelist;
    }

    /**
     * Opens the category list unless MyApplication reports it is already the top activity, so
     * repeated taps do not stack a second copy.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CateListActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (!(MyApplication.getInstance().activityTop() instanceof CateListActivity) || MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        }
    }

    @Override
    public void initView(View view, Bundle saveInstanceState) {
        tv_center.setText("分类数据设定");
        tv_right_btn.setVisibility(View.VISIBLE);
        adapter();
        setListener();
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is held for 30 ms and then hidden before the list is fetched again;
                // the fetch itself does not touch the spinner.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view field becomes null once the ButterKnife binding is unbound, so
                        // the delayed task checks it before use.
                        if (sw_layout != null) {
                            sw_layout.setRefreshing(false);
                        }
                        CateList();
                    }
                }, 30);
            }
        });
    }

    //初始化Adapter
    private void adapter() {
        ArrayList<CateList> data = new ArrayList<>();
        adapter = new CateListAdapter(R.layout.item_cate, data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the current data size because a click may arrive
                // after setNewData has swapped in a shorter list.
                if (CateListActivity.this.adapter != null && CateListActivity.this.adapter.getData() != null
                        && position < CateListActivity.this.adapter.getData().size()) {
                    CateList item = CateListActivity.this.adapter.getData().get(position);
                    if (item != null) {
                        // Editing passes the tapped item with request code 1, which
                        // onActivityResult uses to fetch the list again after a RESULT_OK save.
                        CateSaveActivity.start(CateListActivity.this, item, 1);
                    }
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(layoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {
        CateList();
    }


    @OnClick({R.id.tv_right_btn, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right_btn:
                // A null item opens the save screen for a new category; it shares request code 1
                // with editing, so either path refreshes the list on RESULT_OK.
                CateSaveActivity.start(CateListActivity.this, null, 1);
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK triggers the fetch; a cancelled save leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            CateList();
        }
    }

    private void CateList() {
        // The category owner id is read from local storage under the inherited phone value
        // followed by "cguid", so each phone number keeps its own cguid.
        String cguid = ToolFile.getString(phone + "cguid");
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2).CateList(cguid)
                        .map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<CateList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<CateList>> response) {
                        // Code 1011 means the session must be renewed: netType records this
                        // request so the callback can repeat it once ToolLogin finishes with the
                        // stored loginPost JSON.
                        if (response.code == 1011) {
                            netType = 1;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                        } else if (response.code == 0) {
                            Log.e("-----", adapter.toString());
                            if (adapter != null) {
                                // setNewData replaces the whole list, so deleted or renamed
                                // categories disappear on refresh instead of new rows being
                                // appended.
                                adapter.setNewData(response.data);
                            }
                        } else {
                            ToolDialog.dialogNetShow(null, response.code, response.message);
                        }
                    }
                }, null, true, api2 + "photo/CateList")
        );
    }

    /**
     * Marks which request the login callback should repeat; it starts at 0, for which back does
     * nothing, and this screen only sets it to 1, for the category fetch.
     */
    private int netType = 0;

    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            if (netType == 1) {
                CateList();
            }
        }
    };

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

}
