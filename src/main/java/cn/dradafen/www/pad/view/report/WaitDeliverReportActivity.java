/*
 * Hosts WaitDeliverFragment full screen, created without arguments, and passes key presses to it.
 * The static start method launches this screen only when it is not already the top activity.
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
import cn.dradafen.www.pad.view.main.fragment.WaitDeliverFragment;

public class WaitDeliverReportActivity extends BaseActivity {
    WaitDeliverFragment fragment;

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // A new fragment is added into fl_layout_invent of activity_fragmenthd each time initView
        // runs.
        fragment = WaitDeliverFragment.newInstance();
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the fragment exists, its onKeyDown result is returned directly, so the activity's
        // default handling, back included, runs only while fragment is null.
        if (fragment instanceof WaitDeliverFragment)
            return fragment.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WaitDeliverReportActivity.class);
        // No launch happens when this screen is already on top, so repeated calls do not stack
        // duplicates.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof WaitDeliverReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
}
