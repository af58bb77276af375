/*
 * Hosts a DeliverFragment, built for the order type passed to start, in the shared
 * fragment-container layout. Every key event goes to the fragment once it exists. The static start
 * stores the order type as an Intent extra and skips launching when a DeliverReportActivity is
 * already the tracked top activity.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.fragment.DeliverFragment;

/**
 * 报表-出入库单
 */
public class DeliverReportActivity extends BaseActivity {

    DeliverFragment fragment;

    public static void start(Activity activity, int ordertype) {
        Intent intent = new Intent(activity, DeliverReportActivity.class);
        intent.putExtra("ordertype", ordertype);
        // The transition is set before startActivity and even when the launch is skipped, unlike
        // CheckReportActivity.start, which applies it after launching.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof DeliverReportActivity)) {
                activity.startActivity(intent);
            }
        }
    }

    @Override
    public void resume() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // A null fragment, before initView, fails instanceof, so keys fall back to the superclass
        // until the fragment is created.
        if (fragment instanceof DeliverFragment)
            return fragment.onKeyDown(keyCode, event);
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // 订单类型，默认为 1
        fragment = DeliverFragment.newInstance(getIntent().getIntExtra("ordertype", 1));
        // Adds the fragment into fl_layout_invent through the fm field from BaseActivity; a fresh
        // fragment is added each time initView runs.
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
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


}
