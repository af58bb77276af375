/*
 * Shows the order lines of one colour/size entry from a check report in a vertical list. The entry
 * arrives as a serializable Intent extra set by start. initView reads it, checks the
 * "product_costprice" permission and fills a CheckDetailRecyclerAdapter. Both the back key and the
 * back button close the screen.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.report.adapter.CheckDetailRecyclerAdapter;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.utils.WindowUtils;
import cn.dradafen.www.view.modle.CheckReport;

import java.util.ArrayList;

/**
 * 报表-盘点单
 */
public class CheckDetailActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    @BindView(R.id.rl_list)
    RecyclerView rlList;

    private CheckDetailRecyclerAdapter checkReportExpandableAdapter;

    /**
     * Launches only when no top activity is tracked or the top one is not already a
     * CheckDetailActivity, so quick repeated taps do not stack duplicate detail screens.
     */
    public static void start(Activity activity, CheckReport.DetailsBean.ColorsizesBean colorsizesBean) {
        Intent intent = new Intent(activity, CheckDetailActivity.class);
        intent.putExtra("colorsize", colorsizesBean);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof CheckDetailActivity)) {
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Sets the adapter's data to null and drops the adapter so the list data is not kept after the
     * activity is destroyed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (checkReportExpandableAdapter != null)
            checkReportExpandableAdapter.setNewData(null);
        checkReportExpandableAdapter = null;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_checkdetailhd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("盘点详情");
        WindowUtils.showRight(this);
        // The key "colorsize" must match the key used in start; a missing extra gives null, which
        // is handled below.
        CheckReport.DetailsBean.ColorsizesBean colorsizesBean = (CheckReport.DetailsBean.ColorsizesBean) getIntent().getSerializableExtra("colorsize");

        // If ToolPermisstionsUtils has no instance, the flag defaults to false rather than
        // throwing; the flag is passed to the adapter's constructor.
        boolean per = ToolPermisstionsUtils.getInstance() == null ? false : ToolPermisstionsUtils.getInstance()
                .getPermissions("product_costprice");
        ArrayList<CheckReport.DetailsBean.ColorsizesBean.OrderBean> orderBeanList = new ArrayList<>();
        // The adapter starts with an empty list, and the real rows are supplied after it is
        // attached to the RecyclerView.
        checkReportExpandableAdapter = new CheckDetailRecyclerAdapter(R.layout.item_checkreport_itemhd, per, orderBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(linearLayoutManager);
        rlList.setAdapter(checkReportExpandableAdapter);
        // A null entry shows an empty list, so the screen still opens without data.
        checkReportExpandableAdapter.setNewData(colorsizesBean == null ? new ArrayList<>() : colorsizesBean.getOrders());
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {


    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Reacts only on ACTION_DOWN, so one press closes the screen once, with the reverse
        // transition; other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The on-screen back button finishes without the custom transition used by the hardware back
     * key.
     */
    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

}
