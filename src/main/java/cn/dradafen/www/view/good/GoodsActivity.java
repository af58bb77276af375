/*
 * Hosts a GoodHomeFragment in R.id.fl_layout_invent and passes it the "id" and "text" values from
 * the launching intent. The two start methods differ in where they are called from: from an
 * activity the id is 0 and the text comes from the caller, and from a fragment the id is 1 and the
 * text is the fixed title "商品目录". Both skip the launch when a GoodsActivity is already on top.
 * Once the fragment exists, every key press is handed to it.
 */
package cn.dradafen.www.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.main.fragment.GoodHomeFragment;

public class GoodsActivity extends BaseActivity {
    private GoodHomeFragment fragment;

    @Override
    public int bindLayout() {
        return R.layout.act_fragment;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    public static void start(Activity activity, String text) {
        Intent intent = new Intent(activity, GoodsActivity.class);
        intent.putExtra("id", 0);
        intent.putExtra("text", text);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    public static void start(Fragment fragment) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.putExtra("id", 1);
        intent.putExtra("text", "商品目录");
        intent.setClass(activity, GoodsActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * 1. 获取参数
     * 2.加载Fragment
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no "id".
        int id = getIntent().getIntExtra("id", 0);
        String text = getIntent().getStringExtra("text");
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        bundle.putString("text", text);

        // After recreation the fragment manager has already restored the fragment, so it is looked
        // up by container id instead of being added a second time.
        if (savedInstanceState != null) {
            fragment = (GoodHomeFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        // Adds a new fragment only on a fresh start, or when no restored fragment was found in the
        // container.
        if (fragment == null) {
            fragment = GoodHomeFragment.newInstance();
            fragment.setArguments(bundle);
            fm.beginTransaction()
                    .add(R.id.fl_layout_invent, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (fragment != null) {
            // The fragment's answer is final, and super.onKeyDown is not called, so back handling
            // depends entirely on the fragment.
            return fragment.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void doBusiness() {

    }
}
