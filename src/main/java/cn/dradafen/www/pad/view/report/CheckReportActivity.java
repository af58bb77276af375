/*
 * Hosts a CheckFragment in the shared fragment-container layout and forwards every key event to it
 * once it exists. The static start launches the screen with a forward transition unless a
 * CheckReportActivity is already the tracked top activity.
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
import cn.dradafen.www.pad.view.main.fragment.CheckFragment;

public class CheckReportActivity extends BaseActivity {

    CheckFragment fragment;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CheckReportActivity.class);

        // The transition is applied only when the activity is actually started, so a skipped
        // launch changes no animation.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else {
            if (!(MyApplication.getInstance().activityTop() instanceof CheckReportActivity)) {
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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

        // Before initView creates the fragment, the field is null and instanceof is false, so keys
        // go to the superclass. After that, the fragment's result is returned for every key.
        if (fragment instanceof CheckFragment)
            return fragment.onKeyDown(keyCode, event);
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Each call adds a new fragment to fl_layout_invent. The fm field comes from BaseActivity.
        fragment = CheckFragment.newInstance();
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
