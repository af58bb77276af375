/*
 * Lets the user pick one configuration entry and returns it to the caller. The ConfigAll endpoint,
 * called with argument 1, sends groups of entries. The outer adapter shows one row per group, and
 * each row holds a nested list of that group's entries. The entry whose trimmed fieldvalue equals
 * that of the passed-in ConfigsBean gets a check mark and the highlight color. Tapping an entry
 * sends it back as the "configAll" extra with RESULT_OK and closes the screen, and tapping an
 * entry's remark area shows the remark in a dialog.
 */
package cn.dradafen.www.view.report.bussiness;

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
import cn.dradafen.www.view.modle.ConfigAll;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据选择
 */

public class BusinessConfiAllActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_list)
    RecyclerView rl_list;
    @BindView(R.id.sw_layout)
    SwipeRefreshLayout sw_layout;
    @BindView(R.id.tv_center)
    TextView tvCenter;


    private Adapter adapter;

    private String payType = "";

    /**
     * The current selection from the caller, used only to mark the matching entry. If it is null,
     * no entry is marked and the colors are left as they are.
     */
    private ConfigsBean configsBean;

    /**
     * The animation is set before startActivityForResult. The caller gets the chosen entry in
     * onActivityResult under requestCode.
     */
    public static void start(Activity activity, ConfigsBean configsBean, int requestCode) {
        Intent starter = new Intent(activity, BusinessConfiAllActivity.class);
        starter.putExtra("configsBean", configsBean);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_stay_recycler;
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
    public void initView(View view, Bundle savedInstanceState) {

        tvCenter.setText("数据选择");

        payType = ToolString.getInstance().getPayType();

        Intent intent = getIntent();
        // Read back with getSerializableExtra, so ConfigsBean has to be Serializable for the cast
        // to work.
        configsBean = (ConfigsBean) intent.getSerializableExtra("configsBean");


        ArrayList<ConfigAll> demoList = new ArrayList<>();
        adapter = new Adapter(R.layout.item_configall, demoList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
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
                // The back button plays the reverse slide before closing, unlike a tap on an
                // entry.
                overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
                finish();
                break;
            default:
                break;

        }
    }


    @Override
    public void doBusiness() {
        // Loads the groups once. After that, only pull-to-refresh reloads them.
        ConfigAll();

    }

    private void ConfigAll() {
        // On success, the refresh spinner is stopped and the whole list is replaced. On a nonzero
        // code, an error dialog is shown and the list stays as it was.
        RetrofitManager.getInstance().toSubscribe(RetrofitManager.getInstance().getApiService(api2).ConfigAll(1)
                .map(new HttpResultFuncAll<>()), new ProgressSubscriber<>(new SubscriberOnNextListener<GlobalResponse<ArrayList<ConfigAll>>>() {
            @Override
            public void onNext(GlobalResponse<ArrayList<ConfigAll>> o) {
                if (o.code == 0) {
                    sw_layout.setRefreshing(false);
                    ArrayList<ConfigAll> list = o.data;
                    adapter.setNewData(list);
                } else {
                    ToolDialog.dialogNetShow(BusinessConfiAllActivity.this, o.code, o.message);
                }
            }
        }, null, true, api2 + "User/ConfigAll2"));
    }


    private void setListener() {
        sw_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                sw_layout.setRefreshing(true);
                // The spinner is hidden after 30 ms and the groups are fetched again.
                sw_layout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != sw_layout) {
                            sw_layout.setRefreshing(false);
                        }
                        ConfigAll();
                    }
                }, 30);
            }

        });
    }

    /**
     * Outer adapter with one row per group. The id is the position, so ids change when the list is
     * replaced.
     */
    private class Adapter extends BaseQuickAdapter<ConfigAll, BaseViewHolder> {
        public Adapter(int layoutResId, List<ConfigAll> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfigAll item) {
            if (item == null) return;

            if (helper == null) return;


            helper.setText(R.id.tv_name, item.getGroupname());

            ArrayList<ConfigsBean> list = item.getBiinfoes();

            // The cast needs rl_show in item_configall to be a RecycleInScrollView. Any other view
            // type throws ClassCastException.
            RecyclerView rl_show = (RecycleInScrollView) (helper.itemView.findViewById(R.id.rl_show));

            // Each bind builds a new nested adapter and layout manager, so a recycled row always
            // shows the entries of the group it is now bound to.
            ItemAdapter itemAdapter = new ItemAdapter(R.layout.item_configall_item, list);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BusinessConfiAllActivity.this);
            linearLayoutManager.setSmoothScrollbarEnabled(true);
            linearLayoutManager.setAutoMeasureEnabled(true);

            rl_show.setLayoutManager(linearLayoutManager);
            rl_show.setHasFixedSize(true);
            rl_show.setNestedScrollingEnabled(false);
            rl_show.setAdapter(itemAdapter);

        }
    }

    /**
     * Inner adapter for the entries of one group. Its click handlers either finish the screen with
     * the entry or open its remark.
     */
    private class ItemAdapter extends BaseQuickAdapter<ConfigsBean, BaseViewHolder> {
        public ItemAdapter(int layoutResId, List<ConfigsBean> data) {
            super(layoutResId, data);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        protected void convert(BaseViewHolder helper, ConfigsBean configAll) {
            if (configAll == null) return;

            if (helper == null) return;


            TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
            RelativeLayout rl_item = helper.itemView.findViewById(R.id.rl_item);
            ImageView iv_check = helper.itemView.findViewById(R.id.iv_check);

            // The entry name is passed through getFilename before it is shown.
            tv_name.setText(ToolString.getInstance().getFilename(configAll.getFieldname()));

            if (configsBean != null) {
                // Surrounding spaces are trimmed before comparing, so " A " matches "A". Both
                // fieldvalues must be non-null here.
                if (configsBean.getFieldvalue().trim().equals(configAll.getFieldvalue().trim())) {
                    iv_check.setVisibility(View.VISIBLE);
                    tv_name.setTextColor(getResources().getColor(R.color.bg84cecc));
                } else {
                    iv_check.setVisibility(View.GONE);
                    tv_name.setTextColor(getResources().getColor(R.color.black_383838));
                }
            }

            String remark = configAll.getRemark();

            View rl_remark = helper.itemView.findViewById(R.id.rl_remark);
            // A null or empty remark hides the remark area.
            if (remark != null && !remark.equals("")) {
                rl_remark.setVisibility(View.VISIBLE);
            } else {
                rl_remark.setVisibility(View.GONE);
            }
            // The remark is stored on the view and read again when it is clicked, so the dialog
            // shows the text of the entry bound at that moment.
            rl_remark.setTag(configAll.getRemark());

            rl_remark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String tag = (String) v.getTag();
                    if (tag == null || tag.equals("")) return;
                    ToolDialog.dialogShow(BusinessConfiAllActivity.this, tag);
                }
            });

            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The result carries the whole selected ConfigsBean under "configAll". The
                    // caller reads it from the data intent.
                    Intent intent = new Intent();
                    intent.putExtra("configAll", configAll);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
