/*
 * A picker screen that fetches all configuration groups, lists each group with its options, marks
 * the option matching the value it was started with, and returns a tapped option to its caller.
 * start passes the current ConfigsBean and launches for a result with the caller's request code;
 * initView reads that bean back, and doBusiness issues the first load, which pull-to-refresh
 * repeats. Adapter binds one group per row and builds a nested list driven by ItemAdapter, whose
 * rows carry the highlight, an optional remark dialog and the result.
 */
package cn.dradafen.www.pad.view.report.bussiness;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.retrofit.GlobalResponse;
import cn.dradafen.www.retrofit.HttpResultFuncAll;
import cn.dradafen.www.retrofit.ProgressSubscriber;
import cn.dradafen.www.retrofit.RetrofitManager;
import cn.dradafen.www.retrofit.SubscriberOnNextListener;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.ConfigAll;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BusinessConfiAllActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private Adapter adapter;
    /**
     * Selection passed in by the caller; when it is null, no row gets the check mark.
     */
    private ConfigsBean configsBean;
    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recyclerhd;
    }

    /**
     * code is the request code the caller receives back together with the picked option.
     */
    public static void start(Activity activity, ConfigsBean configsBean, int code) {
        Intent intent = new Intent(activity, BusinessConfiAllActivity.class);
        intent.putExtra("configsBean", configsBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(intent, code);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public void initView(View rootView, Bundle savedInstance) {
        tvCenter.setText("数据选择");
        WindowUtils.showRight300(BusinessConfiAllActivity.this);
        configsBean = (ConfigsBean) getIntent().getSerializableExtra("configsBean");
        List<ConfigAll> list3=new ArrayList<>();
        adapter = new Adapter(R.layout.item_configallhd, list3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessConfiAllActivity.this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl_list.setLayoutManager(linearLayoutManager);
        rl_list.setHasFixedSize(true);
        rl_list.setNestedScrollingEnabled(false);
        rl_list.setAdapter(adapter);
        setListener();
    }
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
        }
    }
    @Override
    public void doBusiness() {
        ConfigAll();
    }
    /**
     * Requests the list with the argument 1; a success stops the spinner and replaces every group,
     * while an error code shows a dialog and keeps the current list.
     */
    private void ConfigAll(){
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAll(1).map(new HttpResultFuncAll<>())
                , new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigAll>>>() {
                    @Override
                    public void onNext(GlobalResponse<ArrayList<ConfigAll>> voData) {
                        if (voData.code == 0) {
                            sw_layout.setRefreshing(false);
                            ArrayList<ConfigAll> list2 = voData.data;
                            adapter.setNewData(list2);
                        } else {
                            ToolDialog.dialogNetShow(BusinessConfiAllActivity.this, voData.code, voData.message);
                        }
                    }
                }, null, true, api2 + "User/ConfigAll2"));
    }
    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is turned off after 30 ms, and then the whole list is fetched again.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (sw_layout != null)
                            sw_layout.setRefreshing(false);
                        ConfigAll();
                    }
                }, 30);
            }
        });
    }
    /**
     * Each bind creates a fresh ItemAdapter and layout manager for the row's nested list, so a
     * recycled row does not keep another group's options.
     */
    private class Adapter extends BaseQuickAdapter<ConfigAll, BaseViewHolder> {

        public Adapter(int layoutResId, List<ConfigAll> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            // The position itself serves as the item id.
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfigAll item) {
            // A null item or holder leaves the row unbound.
            if(item==null)
                return;
            if(helper==null)
                return;
            helper.setText(R.id.tv_name, item.getGroupname());
            ArrayList<ConfigsBean> biinfoes=item.getBiinfoes();
            RecycleInScrollView rl_show = (RecycleInScrollView) helper.itemView.findViewById(R.id.rl_show);
            ItemAdapter adapter = new ItemAdapter(R.layout.item_configall_itemhd, biinfoes);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessConfiAllActivity.this);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rl_show.setLayoutManager(linearLayoutManager);
            rl_show.setHasFixedSize(true);
            rl_show.setNestedScrollingEnabled(false);
            rl_show.setAdapter(adapter);
        }
    }
    private class ItemAdapter extends BaseQuickAdapter<ConfigsBean, BaseViewHolder> {

        public ItemAdapter(int layoutResId, List<ConfigsBean> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfigsBean item) {
            if(item==null)
                return;
            if(helper==null)
                return;
            TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
            RelativeLayout rl_item = (RelativeLayout) helper.itemView.findViewById(R.id.rl_item);
            ImageView iv_check = (ImageView) helper.itemView.findViewById(R.id.iv_check);
            tv_name.setText(ToolString.getInstance().getFilename(item.getFieldname()));
            // Both field values must be non-null, since each is trimmed, and surrounding spaces
            // are ignored in the match; with no configsBean the check mark and text colour stay as
            // this view last had them.
            if (configsBean != null) {
                if (configsBean.getFieldvalue().trim().equals(item.getFieldvalue().trim())) {
                    iv_check.setVisibility(View.VISIBLE);
                    tv_name.setTextColor(getResources().getColor(R.color.color1577FF));
                } else {
                    iv_check.setVisibility(View.GONE);
                    tv_name.setTextColor(getResources().getColor(R.color.black_383838));
                }
            }
            String remark = item.getRemark();
            View view = helper.itemView.findViewById(R.id.rl_remark);
            // The remark button is shown only for a non-empty remark.
            if (remark == null || remark.equals("")) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
            }
            // The remark rides in the view's tag, so the listener reads the value of the item
            // bound to this row when it is clicked.
            view.setTag(item.getRemark());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String remark = (String) view.getTag();
                    if (remark != null && !remark.equals("")) {
                        ToolDialog.dialogShow(BusinessConfiAllActivity.this,remark);
                    }
                }
            });
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped ConfigsBean goes back under the key configAll with RESULT_OK, and
                    // the screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("configAll", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
