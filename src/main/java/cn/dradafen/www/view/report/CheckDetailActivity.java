/*
 * Shows the order lines of one color/size entry from a check report as a list. start passes the
 * entry as a serializable extra. initView reads it, builds the adapter with the cost-price
 * permission and fills it once. No network request is made, so doBusiness has nothing to do.
 * destroy clears the adapter's rows.
 */
package cn.dradafen.www.view.report;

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
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.view.report.adapter.CheckDetailRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/***
 * 盘点报表明细
 */
public class CheckDetailActivity extends BaseActivity {
    @BindView(R.id.rl_list)
    RecyclerView rlList;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_center)
    TextView tvCenter;
    /**
     * Holds the order rows of a single color/size entry; it is set once in initView and cleared in
     * destroy.
     */
    private CheckDetailRecyclerAdapter checkReportExpandableAdapter;

    @Override
    public void destroy() {
        super.destroy();
        if (checkReportExpandableAdapter != null) {
            checkReportExpandableAdapter.setNewData(null);
        }
        checkReportExpandableAdapter = null;
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_checkdetail;
    }

    /***
     * @param activity
     * @param colorsizeValue 商品属性
     */
    public static void start(Activity activity, CheckReport.DetailsBean.ColorsizesBean colorsizeValue) {
        Intent intent = new Intent(activity, CheckDetailActivity.class);
        intent.putExtra("colorsize", colorsizeValue);
        // Does nothing when the top activity is already this screen, so a repeated tap opens one
        // copy.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CheckDetailActivity))
            activity.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            // The transition is set before finish so the reverse animation is used when leaving.
            overridePendingTransition(R.anim.layout_pre_in, R.anim.layout_pre_out);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        tvCenter.setVisibility(View.VISIBLE);
        tvCenter.setText("盘点详情");
        Intent intent = getIntent();
        CheckReport.DetailsBean.ColorsizesBean colorsizeValue = (CheckReport.DetailsBean.ColorsizesBean) intent.getSerializableExtra("colorsize");
        // Stays false when there is no permission helper, and the adapter is then built without
        // the cost price.
        boolean product_costprice = false;
        if (ToolPermisstionsUtils.getInstance() != null) {
            product_costprice = ToolPermisstionsUtils.getInstance().getPermissions("product_costprice");
        }
        ArrayList<CheckReport.DetailsBean.ColorsizesBean.OrderBean> list = new ArrayList<>();
        checkReportExpandableAdapter = new CheckDetailRecyclerAdapter(R.layout.item_checkreport_item, product_costprice, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        rlList.setLayoutManager(layoutManager);
        rlList.setAdapter(checkReportExpandableAdapter);
        // A missing extra shows an empty list instead of failing.
        List<CheckReport.DetailsBean.ColorsizesBean.OrderBean> show = colorsizeValue == null ? new ArrayList<>() : colorsizeValue.getOrders();
        checkReportExpandableAdapter.setNewData(show);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }
}
