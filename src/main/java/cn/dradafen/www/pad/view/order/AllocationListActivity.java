/*
 * Hosts an AllocationListFragment in one container and passes key presses to it. start skips
 * launching when the application's top activity is already this screen. initView reuses a restored
 * fragment or adds a new one, and onKeyDown forwards keys to it.
 */
package cn.dradafen.www.pad.view.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.order.fragment.AllocationListFragment;

public class AllocationListActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AllocationListActivity.class);
        // A null top activity counts as not showing, so the screen still opens.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof AllocationListActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // After recreation the fragment is already restored into the container, so it is
            // looked up instead of being added twice.
            fragment = (AllocationListFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        if (fragment == null) {
            fragment = AllocationListFragment.newInstance();
            // Added only when no restored instance is already in the container.
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    AllocationListFragment fragment;

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The fragment's result decides whether the key is consumed. The super path runs only
        // while fragment is null.
        if (fragment instanceof AllocationListFragment) {
            return fragment.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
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
