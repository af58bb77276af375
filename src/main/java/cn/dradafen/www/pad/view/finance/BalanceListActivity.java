/*
 * Hosts the store daily-settlement screen in a single fragment. initView adds a
 * BalanceListFragment to the fl_layout_invent container with an empty argument bundle. After that,
 * onKeyDown hands every key to the fragment and returns its answer. start launches the screen only
 * when it is not already on top.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.fragment.BalanceListFragment;

//门店日结界面
public class BalanceListActivity extends BaseActivity {
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BalanceListActivity.class);
        // The forward transition is applied before the launch check, so it runs even when no new
        // screen starts.
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BalanceListActivity)) {
            activity.startActivity(intent);
        }
    }


    @Override
    public void resume() {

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
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view,Bundle savedInstanceState) {
        Bundle bundle = new Bundle();
        // Kept in a field so onKeyDown can forward keys to it.
        fragment = BalanceListFragment.newInstance();
        fragment.setArguments(bundle);
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    private BalanceListFragment fragment;
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // False while fragment is still null, so keys before initView go to the default handling.
        if (fragment instanceof BalanceListFragment) {
            return fragment.onKeyDown(keyCode,event);
        }
        return super.onKeyDown(keyCode, event);
    }



}
