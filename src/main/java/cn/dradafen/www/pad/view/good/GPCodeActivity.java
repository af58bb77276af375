/*
 * Shows a swipe-refreshable list of GBList rows loaded from Product/GBList. From this list the
 * user can mark one row as the default, delete a row, or open GPCodeAddActivity to add or edit a
 * row, and the list reloads after each successful change. Every request handles its response the
 * same way: code 0 is success, and 1011 reads the stored loginPost and hands it to ToolLogin
 * together with callBack. Any other code is shown in a dialog. Before that login starts, netType
 * records which request to repeat and gbList records the row it concerned, so callBack can replay
 * the request afterwards.
 */
package cn.dradafen.www.pad.view.good;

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
import cn.dradafen.www.widget.dialog.SwipeItemLayout;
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
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.GBList;
import cn.dradafen.www.view.modle.LoginPost;
import cn.dradafen.www.widget.recycler.MyLinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

/**
 * 国标码列表
 */
public class GPCodeActivity extends BaseActivity {
    
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.lv_list)
    RecyclerView lv_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    /**
     * Created in initView and released in destroy; initData's success path writes into it.
     */
    private Adapter adapter;

    /**
     * The row passed to the latest check or delete call, kept so callBack can replay that request
     * on the same row after a re-login.
     */
    private GBList gbList;

    /**
     * Opens the screen only when the top activity tracked by MyApplication is not already a
     * GPCodeActivity, so repeated taps do not stack copies. When no top activity is known, it
     * opens the screen unconditionally.
     */
    public static void start(Fragment activity) {

        Activity context = activity.getActivity();
        Intent intent = new Intent();
        intent.setClass(context, GPCodeActivity.class);
        if (MyApplication.getInstance().activityTop() != null) {
            if (!(MyApplication.getInstance().activityTop() instanceof GPCodeActivity)) {
                activity.startActivity(intent);
                context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
            }
        } else {
            activity.startActivity(intent);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (adapter != null) {
            // Drops the rows before the adapter reference is released.
            adapter.setNewData(null);
        }
        adapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_gpcodehd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        WindowUtils.showRight(GPCodeActivity.this);
        tvCenter.setText("国标码列表");
        setListener();


        // The list starts empty; rows arrive from the load that doBusiness starts.
        ArrayList<GBList> list = new ArrayList<>();
        adapter = new Adapter(R.layout.item_gpcodehd, list);
        MyLinearLayoutManager manager = new MyLinearLayoutManager(this);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        lv_list.setLayoutManager(manager);
        lv_list.setHasFixedSize(true);

        // Lets the SwipeItemLayout rows respond to swipe gestures inside this RecyclerView.
        lv_list. addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        lv_list.setNestedScrollingEnabled(false);
        lv_list.setAdapter(adapter);
    }

    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner shows briefly and is hidden after 30 ms, and then the list reloads.
                sw_layout.setRefreshing(true);
                if (sw_layout != null) {
                    sw_layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Guards against the field having been cleared by unbinding before the
                            // delayed runnable runs.
                            if (sw_layout != null) {
                                sw_layout.setRefreshing(false);
                            }
                            initData(true);
                        }
                    }, 30);
                }
            }
        });
    }

    @Override
    public void doBusiness() {
        // The first load runs here, after initView has created the adapter that the success path
        // fills.
        initData(true);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.ll_back)
    public void onViewBackClicked() {
        GPCodeActivity.this.overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
        finish();
    }

    /**
     * Opens the editor with an empty GBList, which the editor treats as a new entry because it
     * fills fields only for a non-zero id. Request code 1 is the one that onActivityResult checks.
     */
    @OnClick(R.id.tv_right_btn)
    public void onViewClicked() {
        // 添加国标码
        GPCodeAddActivity.start(this, new GBList(), 1);
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    /**
     * 加载国标码列表
     */
    private void initData(boolean initOk) {

        // On code 0, every row is replaced by the server list; null data becomes an empty list, so
        // the screen is cleared rather than left stale.
        RetrofitManager.getInstance().toSubscribe(
                RetrofitManager.getInstance().getApiService(api2)
                        .GBList()
                        .map(new HttpResultFuncAll<GlobalResponse<ArrayList<GBList>>>())
                , new ProgressSubscriber(new SubscriberOnNextListener<GlobalResponse<ArrayList<GBList>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<GBList>> response) {
                        if (response.code == 1011) {
                            // netType 0 tells callBack to repeat this list load after the
                            // re-login.
                            netType = 0;
                            LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                            ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                            toolLogin.jump(loginPost, 0);
                        } else if (response.code == 0) {
                            ArrayList<GBList> data = response.data;
                            if (data == null) {
                                data = new ArrayList<GBList>();
                            }
                            adapter.setNewData(data);

                        }else {
                            ToolDialog.dialogNetShow(GPCodeActivity.this, response.code, response.message);
                        }
                    }
                }, GPCodeActivity.this, true, api2 + "Product/GBList"));
    }

    /**
     * 设置默认
     */
    private void check(final GBList gbList) {
        // Kept so that a re-login can call check again with this same row.
        this.gbList = gbList;
        // A copy of the row flagged as default is sent; the bound row object stays as it is. On
        // success the reload replaces every row, so the server's answer decides which row shows as
        // default.
        GBList gb = BeanCloneUtil.getInstance().cloneTo(gbList);
        gb.setIsdefault(true);
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).GBSave(gb)
                                .map(new HttpResultFuncAll<GlobalResponse<Integer>>())
                        , new ProgressSubscriber<GlobalResponse<Integer>>(new SubscriberOnNextListener<GlobalResponse<Integer>>() {
                            @Override
                            public void onNext(GlobalResponse<Integer> value) {
                                // netType 1 tells callBack to repeat the set-default request on
                                // the stored gbList.
                                if (value.code == 1011) {
                                    netType = 1;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (value.code == 0) {
                                    // Reloading shows whichever row the server now reports as
                                    // default.
                                    initData(true);
                                }else {
                                    ToolDialog.dialogNetShow(GPCodeActivity.this, value.code, value.message);
                                }
                            }
                        }, GPCodeActivity.this, true, api2 + "Product/GBSave")
                );
    }

    /**
     * 删除
     */
    private void delete(GBList gbList) {
        // Kept so that a re-login can call delete again with this same row.
        this.gbList = gbList;
        // The id is sent as text through string concatenation; for example, id 42 becomes "42".
        RetrofitManager.getInstance()
                .toSubscribe(RetrofitManager.getInstance()
                                .getApiService(api2).GBDelete(gbList.getId() + "")
                                .map(new HttpResultFuncAll<GlobalResponse>())
                        , new ProgressSubscriber<GlobalResponse>(new SubscriberOnNextListener<GlobalResponse>() {
                            @Override
                            public void onNext(GlobalResponse value) {
                                if (value.code == 1011) {
                                    // netType 2 tells callBack to repeat the delete on the stored
                                    // gbList.
                                    netType = 2;
                                    LoginPost loginPost = ToolGson.getInstance().jsonToBean(ToolFile.getString("loginPost"), LoginPost.class);
                                    ToolLogin toolLogin = new ToolLogin(null, 2, callBack);
                                    toolLogin.jump(loginPost, 0);
                                } else if (value.code == 0) {
                                    initData(true);
                                }else {
                                    ToolDialog.dialogNetShow(GPCodeActivity.this, value.code, value.message);
                                }
                            }
                        }, GPCodeActivity.this, true, api2 + "Product/GBDelete")
                );
    }

    /**
     * Selects the request to repeat after a re-login: 0 reloads the list, 1 sets the default, and
     * 2 deletes. Only the latest value written is kept.
     */
    private int netType = 0;
    private CallBack callBack = new CallBack() {
        @Override
        public void back() {
            // Values other than 0, 1 and 2 do nothing; cases 1 and 2 reuse the gbList field.
            switch (netType) {
                case 0:
                    initData(false);
                    break;
                case 1:
                    check(gbList);
                    break;
                case 2:
                    delete(gbList);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent never triggers a reload, so the editor must return an Intent
        // to refresh this list.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case Activity.RESULT_OK:
                // Adding and editing both start the editor with request code 1, so either one
                // reloads the list on RESULT_OK.
                if(requestCode == 1){
                    //添加或者编辑
                    initData(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Binds each GBList to a row: the check icon shows the default flag, tapping the row opens the
     * editor, tapping the icon sets the default, and tapping holder deletes the row.
     */
    private class Adapter extends BaseQuickAdapter<GBList, BaseViewHolder> {

        public Adapter(int layoutResId, ArrayList<GBList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GBList item) {

            // Stores the row's current layout position on the bean itself.
            item.setPosition(helper.getLayoutPosition());

            TextView tvPrecode = helper.itemView.findViewById(R.id.tv_precode);
            ViewGroup holder = helper.itemView.findViewById(R.id.holder);
            SwipeItemLayout rootView = helper.itemView.findViewById(R.id.ll_root);
            LinearLayout llRootView = helper.itemView.findViewById(R.id.ll_root2);

            ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);

            if (item.isIsdefault()) {
                ivCheck.setImageResource(R.drawable.icon_checked);
            } else {
                ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
            }

            tvPrecode.setText(item.getPrecode());



            // Each clickable view carries the item bound to it, and the listeners read that tag
            // when tapped, so a recycled view acts on the item most recently bound to it.
            llRootView.setTag(item);
            ivCheck.setTag(item);
            holder.setTag(item);

            llRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GBList gbList1 = (GBList) view.getTag();
                    GPCodeAddActivity.start(GPCodeActivity.this, gbList1, 1);
                }
            });

            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GBList gbList1 = (GBList) view.getTag();
                    // Tapping the icon of the row that is already default sends no request.
                    if (!gbList1.isIsdefault()) {
                        check(gbList1);
                    }
                }
            });

            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GBList gbList1 = (GBList) view.getTag();
                    // delete stores this row in gbList, so a re-login repeats the delete on the
                    // same row.
                    delete(gbList1);
                }
            });


            // Rows alternate backgrounds by position: position 0 gets bgf3, position 1 gets white,
            // position 2 gets bgf3, and so on.
            if (helper.getLayoutPosition() % 2 == 0) {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }

        }


    }

}
