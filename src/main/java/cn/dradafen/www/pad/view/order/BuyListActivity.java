/*
 * Opens a screen holding one BuyHomeFragment, created with a fixed id of 2 and a clienttype taken
 * from the intent, plus optional name and guid. Each start overload sets clienttype, with 1 in the
 * shorter forms. Each launches only when the application's top activity is not already a
 * BuyListActivity. initView keeps a restored fragment when one of the right type sits in the
 * container, and otherwise adds a new one. onKeyDown forwards keys to it.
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

public class BuyListActivity extends BaseActivity {

    public static void start(Activity activity,String name,String guid,int order,int clienttype) {
        Intent intent = new Intent(activity, BuyListActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        intent.putExtra("clienttype", clienttype);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyListActivity)) {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity,int order,int clienttype) {
        Intent intent = new Intent(activity, BuyListActivity.class);
        intent.putExtra("clienttype", clienttype);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyListActivity)) {
            activity.startActivity(intent);
        }
    }

    public static void start(Activity activity,String name,String guid,int order){
        // Delegates with clienttype 1, the same value initView falls back to.
        start(activity,name,guid, (order), 1);
    }

    public static void start(Activity activity,int order) {
        Intent intent = new Intent(activity, BuyListActivity.class);
        // Writes clienttype 1 explicitly and no name or guid, so the fragment receives null for
        // both.
        intent.putExtra("clienttype", 1);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof BuyListActivity)) {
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
        // Defaults to 1, matching the value the shorter start overloads write.
        int clienttype = intent.getIntExtra("clienttype", 1);
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        // The instanceof test covers both an empty container and a fragment of another type. Only
        // a BuyHomeFragment is reused, and the early return keeps a second one from being added on
        // top.
        if (savedInstanceState != null && fm.findFragmentById(R.id.fl_layout_invent) instanceof BuyHomeFragment) {
            fragment = (BuyHomeFragment) fm.findFragmentById(R.id.fl_layout_invent);
            return;
        }
        // The third argument here is always 2, unlike BuyActivity, which passes its id extra. This
        // four-argument newInstance also carries clienttype.
        fragment = BuyHomeFragment.newInstance(name, guid, 2, clienttype);
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    BuyHomeFragment fragment;

    @Override
    public void doBusiness() {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys go to the fragment whenever it exists, and its result decides whether the key is
        // consumed. The super path runs only while fragment is null.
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
