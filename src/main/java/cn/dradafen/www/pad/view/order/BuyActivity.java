/*
 * Opens a screen holding one BuyHomeFragment, built from the name, guid and id extras that start
 * puts on the intent. Both start overloads skip launching when the application's top activity is
 * already a BuyActivity. initView takes the fragment from the container after recreation or
 * creates one, and onKeyDown forwards keys to it.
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
import cn.dradafen.www.pad.view.main.fragment.BuyHomeFragment;

public class BuyActivity extends BaseActivity {
    public static void start(Activity activity,String name,String guid,int order) {
        Intent intent = new Intent(activity, BuyActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        // The order argument travels under the key id, which initView reads back.
        intent.putExtra("id", order);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyActivity)) {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity,int order) {
        Intent intent = new Intent(activity, BuyActivity.class);
        // This overload sends no name or guid, so initView reads null for both and passes them to
        // the fragment.
        intent.putExtra("id", order);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyActivity)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to 1 when the intent has no id extra.
        int id = intent.getIntExtra("id", 1);
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        if (savedInstanceState != null) {
            fragment = (BuyHomeFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        // The fragment's arguments come only from the first launch. When a fragment is restored,
        // the extras read above go unused.
        if (fragment == null) {
            fragment = BuyHomeFragment.newInstance(name,guid,id);
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    private BuyHomeFragment fragment;

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the fragment whenever it exists, and its result decides whether the key is
        // consumed.
        if (fragment instanceof BuyHomeFragment) {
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
