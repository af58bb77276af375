/*
 * Hosts the allocation report screen as a thin activity that places an AllocationReportFragment in
 * its layout and hands every key press to it. Title, menu and refresh handling are turned off.
 * Callers open it through start, which skips the launch when this screen is already on top of the
 * app's activity stack.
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
import cn.dradafen.www.pad.view.main.fragment.AllocationReportFragment;

/**
 * 调拨单报表
 *
 */
public class AllocationReportActivity extends BaseActivity {
    AllocationReportFragment fragment;

    public static void start(Activity activity) {
        Intent toIntent = new Intent(activity, AllocationReportActivity.class);

        // The check against the top activity keeps repeated taps from stacking a second copy of
        // this screen. The transition animation is requested even when the launch is skipped.
        if (MyApplication.getInstance().activityTop() == null
                || !(MyApplication.getInstance().activityTop() instanceof AllocationReportActivity)) {
            activity.startActivity(toIntent);
        }
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The fragment is added into fl_layout_invent unless one was restored from saved state.
        if (savedInstanceState != null) {
            fragment = (AllocationReportFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        if (fragment == null) {
            fragment = AllocationReportFragment.newInstance();
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    @Override
    public void resume() {

    }

    /**
     * A null fragment fails the instanceof test, so keys fall back to the base handling only
     * before initView has run. After that the fragment's return value decides whether the key is
     * consumed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.fragment instanceof AllocationReportFragment){
            return this.fragment.onKeyDown(keyCode,event);
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }

    @Override
    public void doBusiness() {

    }


}
