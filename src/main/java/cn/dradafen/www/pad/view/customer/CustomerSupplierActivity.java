/*
 * Hosts CustomerFragment in fl_layout_invent and forwards key presses to it. start passes the
 * issale and type extras, and initView copies them into the fragment's arguments. If a
 * CustomerFragment is already in the container, it is reused and no new fragment is added.
 */
package cn.dradafen.www.pad.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.fragment.CustomerFragment;

public class CustomerSupplierActivity extends BaseActivity {

    private CustomerFragment fragment;

    /**
     * 入口跳转activity方法
     *
     * @param activity 跳转来源界面
     */
    public static void start(Activity activity, int issale, int type) {
        Intent intent = new Intent(activity, CustomerSupplierActivity.class);
        intent.putExtra("issale", issale);
        intent.putExtra("type", type);
        //是否已经在跳转的界面
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof CustomerSupplierActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Missing extras give issale 2 and type 1.
        int issale = intent.getIntExtra("issale", 2);
        int type = intent.getIntExtra("type", 1);
        // Reusing a fragment already in the container keeps a second copy from being added on top
        // of it.
        Object existing = fm.findFragmentById(R.id.fl_layout_invent);
        if (existing instanceof CustomerFragment) {
            fragment = (CustomerFragment) existing;
            return;
        }
        fragment = CustomerFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("issale", issale);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        // commit is not immediate, so the fragment may not be attached yet when initView returns.
        fm.beginTransaction()
                .add(R.id.fl_layout_invent, fragment)
                .commit();
    }

    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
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
        // When a fragment is held, it decides whether the key event is consumed. With no fragment,
        // the default handling applies.
        if (fragment instanceof CustomerFragment) {
            if (null == fragment) {
                fragment = CustomerFragment.newInstance();
            }
            return fragment.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
