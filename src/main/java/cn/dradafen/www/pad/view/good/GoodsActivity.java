/*
 * Hosts GoodHomeFragment in fl_layout_invent and hands it the launch extras "id" and "text" as its
 * arguments. One start variant launches from an Activity with id 0 and a caller-supplied title.
 * The other launches from a Fragment with id 1 and a fixed title, so the result goes back to that
 * Fragment. Key events go to the fragment whenever it exists.
 */
package cn.dradafen.www.pad.view.good;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.fragment.GoodHomeFragment;

public class GoodsActivity extends BaseActivity {
    private GoodHomeFragment fragment;

    public static void start(Activity context, String name) {
        Intent starter = new Intent(context, GoodsActivity.class);
        starter.putExtra("id", 0);
        starter.putExtra("text", name);
        // Skips the launch when a GoodsActivity is already on top, which prevents duplicates from
        // repeated taps.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsActivity)) {
            context.startActivity(starter);
            context.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    public static void start(Fragment context, int requestCode) {
        Activity activity = context.getActivity();
        Intent intent = new Intent();
        intent.putExtra("id", 1);
        intent.putExtra("text", "商品目录");
        intent.setClass(activity, GoodsActivity.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof GoodsActivity)) {
            // Starting through the Fragment delivers the result to that Fragment's
            // onActivityResult rather than to its host activity.
            context.startActivityForResult(intent, requestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_fragmenthd;
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent.
        int intent = getIntent().getIntExtra("id", 0);
        String text = getIntent().getStringExtra("text");

        Bundle initBundle = new Bundle();
        initBundle.putInt("id", intent);
        initBundle.putString("text", text);
        if (savedInstanceState != null) {
            // After recreation the fragment manager has already restored the fragment. Reusing it
            // avoids adding a second copy on top.
            fragment = (GoodHomeFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        if (fragment == null) {
            fragment = GoodHomeFragment.newInstance();
            fragment.setArguments(initBundle);
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the fragment exists, its onKeyDown alone decides whether the key is consumed. The
        // super handler runs only while fragment is null, because instanceof is false for null.
        if (fragment instanceof GoodHomeFragment) {
            if (fragment == null) fragment = GoodHomeFragment.newInstance();
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
