/*
 * Shows a sales summary screen. start opens it from another activity with a slide transition. The
 * base class hooks supply its layout and fill it: initView writes fixed, preformatted figures into
 * the four cards and then calls the chart setters in turn.
 */
package cn.dradafen.www;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.base.BaseActivity;

import java.text.DecimalFormat;

public class ImageShowActivity extends BaseActivity {
    // 千分位格式化
    private DecimalFormat df = new DecimalFormat("#,##0");

    /**
     * 跳转页面
     */
    public static void start(Activity activity) {
        // No extras are put on the intent, so the screen takes no input from its caller.
        Intent intent = new Intent(activity, ImageShowActivity.class);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        activity.startActivity(intent);
    }

    /**
     * Returns 0 as this screen's menu resource value for the base class.
     */
    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_imageshow;
    }

    @Override
    public void doBusiness() {

    }

    /**
     * Runs once the layout from bindLayout is inflated, which findViewById in setCardData needs.
     */
    @Override
    public void initView(final View view, Bundle savedInstanceState) {
        // 初始化卡片数据
        setCardData();

        // 初始化图表
        setLineChart();
        setPieChart();
    }

    /**
     * Returns false, which this screen gives the base class for refresh broadcasts.
     */
    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    /**
     * 设置卡片数据
     */
    private void setCardData() {
        // 销售额
        ((TextView) findViewById(R.id.tv_sales_amount)).setText("¥128,560");
        ((TextView) findViewById(R.id.tv_sales_amount_growth)).setText("+12.5%");
        // 销售数量
        ((TextView) findViewById(R.id.tv_sales_quantity)).setText("3,256");
        ((TextView) findViewById(R.id.tv_sales_quantity_growth)).setText("+8.3%");
        // 采购额
        ((TextView) findViewById(R.id.tv_purchase_amount)).setText("¥86,230");
        ((TextView) findViewById(R.id.tv_purchase_growth)).setText("-3.2%");
        // 毛利额
        ((TextView) findViewById(R.id.tv_gross_profit)).setText("¥42,330");
        ((TextView) findViewById(R.id.tv_gross_profit_rate)).setText("33.0%");
    }

    /**
     * 设置折线图
     */
    private void setLineChart() {
    }

    /**
     * 设置饼图
     */
    private void setPieChart() {
    }
}
