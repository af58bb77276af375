/*
 * Hosts an OrderCheckFragment inside a plain container activity. start launches it with an int
 * stored under "id" unless it is already the top activity. initView builds the fragment from that
 * id and the optional "guid" and "name" extras and adds it to the container. Key presses are then
 * handed to the fragment.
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
import cn.dradafen.www.pad.view.main.fragment.OrderCheckFragment;

public class OrdercheckActivity extends BaseActivity {

    private OrderCheckFragment fragment;

    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, OrdercheckActivity.class)
                .putExtra("id", type);
        // Does not start a second copy when this activity is already on top.
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof OrdercheckActivity)) {
            context.startActivity(intent);
        }


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to 1 without an "id" extra. start never sets "guid" or "name", so both are
        // null unless another caller supplies them.
        int id = intent.getIntExtra("id", 1);
        String guid = intent.getStringExtra("guid");
        String name = intent.getStringExtra("name");
        fragment = OrderCheckFragment.newInstance(name, guid, id);

        // Adds the fragment on every creation of this activity, into the fl_layout_invent
        // container of the layout.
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


    @Override
    public void resume() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // This check passes only after initView has assigned the fragment. The fragment's answer
        // is then returned as it is, and super.onKeyDown does not run even when the fragment
        // returns false.
        if (fragment instanceof OrderCheckFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);

    }
}
