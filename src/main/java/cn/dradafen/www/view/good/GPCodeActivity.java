/*
 * Lists GBList entries from the server, and lets the user reload by pulling down, mark an entry as
 * default, delete one, or add and edit entries in GPCodeAddActivity. The list load, the default
 * save and the delete share one response rule: code 0 is success, 1011 logs in again with the
 * saved loginPost, and any other code opens an error dialog. Before logging in again, netType
 * records which request was interrupted, and gbList holds its entry, so callBack can repeat that
 * request. A successful save or delete, or a RESULT_OK return from the editor under request code
 * 1, reloads the whole list instead of patching rows.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import cn.dradafen.www.utils.BeanCloneUtil;
import cn.dradafen.www.utils.CallBack;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolLogin;
import cn.dradafen.www.view.modle.GBList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.dialog.SwipeItemLayout;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class GPCodeActivity extends BaseActivity {


    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_right_btn)
    ImageView tv_right_btn;
    private Adapter adapter;
    /**
     * Does not launch when GPCodeActivity is already on top. When it does launch, the calling
     * activity plays the forward slide animation.
     */
    public static void start(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, GPCodeActivity.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof GPCodeActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gpcode;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if(adapter!=null){
            adapter.setNewData(null);
        }
        adapter=null;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("国标码列表");
        tv_right_btn.setVisibility(View.VISIBLE);
        tv_right_btn.setImageResource(R.drawable.icon_add_blue);
        setListener();
        ArrayList<GBList> dataList = new ArrayList<>();
        adapter = new Adapter(R.layout.item_gpcode,dataList);
        MyLinearLayoutManager lin_manager = new MyLinearLayoutManager(this);
        lin_manager.setSmoothScrollbarEnabled(true);
        lin_manager.setAutoMeasureEnabled(true);
        lv_list.setLayoutManager(lin_manager);
        lv_list.setHasFixedSize(true);
        lv_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        lv_list.setNestedScrollingEnabled(false);
        lv_list.setAdapter(adapter);
    }
    private void setListener() {
        //设置下拉刷新
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is shown, then hidden after 30 ms just before initData runs, so it
                // is visible only for that delay.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (sw_layout != null)
                                sw_layout.setRefreshing(false);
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
    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    @OnClick(R.id.tv_right_btn)
    public void onViewClicked() {
        // A blank entry is passed with request code 1, the same code the row editor uses, so a
        // RESULT_OK return from either reloads the list.
        GBList gbList =  new GBList();
        GPCodeAddActivity.start(this,gbList,1);
    }
    /**
     * The last entry passed to check or delete, kept so that a retry after logging in again acts
     * on the same entry.
     */
    private GBList gbList;
    /**
     * Fetches all entries. On code 1011, netType is set to 0 before logging in again, so callBack
     * re-runs this load. On code 0, null data becomes an empty list, so the adapter shows no rows
     * instead of keeping the old ones.
     */
    private void initData(final boolean is) {
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GBList().map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<GBList>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<GBList>> result) {
                if(result.code == 1011){
                    netType = 0;
                    String loginJson = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginJson, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(result.code == 0){
                    ArrayList<GBList> beans = result.data;
                    if (beans == null)
                        beans = new ArrayList<>();
                    adapter.setNewData(beans);

                }else{
                    ToolDialog.dialogNetShow(GPCodeActivity.this, result.code, result.message);
                }
            }
        }, this, true, api2+"Product/GBList"));
    }
    /**
     * Selects the request that callBack repeats: 0 reloads the list, 1 repeats check, 2 repeats
     * delete. Each request's 1011 branch sets it.
     */
    private int netType =0;//网络类型
    /**
     * Handed to ToolLogin on each 1011 response. When ToolLogin calls back, the request recorded
     * in netType is sent again.
     */
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            switch (netType){
                case 0:
                    //列表
                    initData(false);
                    break;
                case 1:
                    //设置默认
                    check(gbList);
                    break;
                case 2:
                    //删除
                    delete(gbList);
                    break;
            }

        }
    };
    /**
     * The entry is stored first so that a netType 1 retry sends the same entry.
     */
    private void check(GBList gbList){
        this.gbList = gbList;
        // A copy of the entry, flagged as default, is saved; the shown entry stays as it is. On
        // success the list is reloaded from the server.
        GBList gb = BeanCloneUtil.getInstance().cloneTo(gbList);
        gb.setIsdefault(true);
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GBSave(gb).map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
            @Override
            public void onNext(GlobalResponse<Integer>result) {
                if(result.code == 1011){
                    netType = 1;
                    String loginJson = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginJson, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(result.code == 0){
                    initData(true);
                }else{
                    ToolDialog.dialogNetShow(GPCodeActivity.this, result.code, result.message);
                }
            }
        }, this, true, api2+"Product/GBSave"));
    }
    /**
     * The id is sent as a string, made by concatenation. Success reloads the list from the server
     * instead of removing the row locally.
     */
    private void delete(GBList gbList){
        this.gbList = gbList;
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).GBDelete(gbList.getId()+"").map(new HttpResultFuncAll<>()),
                new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse>() {
            @Override
            public void onNext(GlobalResponse result) {
                if(result.code == 1011){
                    netType = 2;
                    String loginJson = ToolFile.getString("loginPost");
                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(loginJson, LoginPost.class);
                    new ToolLogin(null, 2, callBack).jump(loginPost, 0);
                }else if(result.code == 0){
                    initData(true);
                }else{
                    ToolDialog.dialogNetShow(GPCodeActivity.this, result.code, result.message);
                }
            }
        }, this, true, api2+"Product/GBDelete"));
    }
    /**
     * Binds one GBList per row. Each row's tap, check mark and holder area call back into the
     * activity.
     */
    private class Adapter extends BaseQuickAdapter<GBList, BaseViewHolder> {
        public Adapter(int layoutResId, ArrayList<GBList> s) {
            super(layoutResId, s);
        }
        @Override
        protected void convert(BaseViewHolder helper, final GBList item) {
            // Records the row's current layout position on the item itself.
            item.setPosition(helper.getLayoutPosition());
            TextView tv_precode = helper.getView(R.id.tv_precode);
            ViewGroup holder = helper.getView(R.id.holder);
            SwipeItemLayout rootView = helper.getView(R.id.ll_root);
            LinearLayout llRoot2 = helper.getView(R.id.ll_root2);
            final ImageView ivCheck = helper.getView(R.id.iv_check);
            if(item.isIsdefault()){
                ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
            }else{
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            tv_precode.setText(item.getPrecode());
            // Each clickable view carries the item as its tag, and the listeners read the entry
            // back from the clicked view.
            llRoot2.setTag(item);
            ivCheck.setTag(item);
            holder.setTag(item);
            llRoot2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GBList gbList = (GBList) v.getTag();
                    // Opens the editor with request code 1; onActivityResult reloads the list when
                    // it returns RESULT_OK.
                    GPCodeAddActivity.start(GPCodeActivity.this, gbList, 1);
                }
            });
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GBList gbList = (GBList) v.getTag();
                    // A tap on an entry that is already the default does nothing. Otherwise the
                    // entry is saved as the default.
                    if(!gbList.isIsdefault()){
                        check(gbList);
                    }
                }
            });
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GBList gbList = (GBList) v.getTag();
                    // Deletes without asking first; the list reloads after success.
                    delete(gbList);
                }
            });



            // Alternates row colours: even positions (0, 2, 4…) get bgf3, and odd positions get
            // white.
            if (helper.getLayoutPosition() % 2 ==0 ) {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return with no Intent is ignored even if it is RESULT_OK, so the editor must send data
        // for the list to refresh.
        if(data == null)
            return;
        if(resultCode == RESULT_OK && requestCode == 1){
            initData(true);
        }
    }
}
