/*
 * Hosts a BuyOrderFragment in a container layout, handing it the integer passed to start, and
 * forwards key presses to it. The fragment is created and added in initView, so key handling
 * reaches it only after that call.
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
import cn.dradafen.www.pad.view.main.fragment.BuyOrderFragment;

public class ReserveActivity extends BaseActivity {

    public static void start(Activity activity, int type) {
        Intent intent = new Intent(activity, ReserveActivity.class);
        intent.putExtra("id", type);
        // Starts the screen only when no activity is recorded as on top or the top one is not
        // already a ReserveActivity, so repeated calls do not stack copies.
        if (MyApplication.getInstance().activityTop() == null)
            activity.startActivity(intent);
        else if (!(MyApplication.getInstance().activityTop() instanceof ReserveActivity))
            activity.startActivity(intent);
    }

    BuyOrderFragment fragment;
    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without an "id" extra the fragment receives 6.
        fragment = BuyOrderFragment.newInstance(getIntent().getIntExtra("id", 6));
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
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
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The instanceof test is false while fragment is still null, so key events go to the base
        // class until initView has run; after that the fragment's result decides whether the event
        // is consumed.
        return fragment instanceof BuyOrderFragment?fragment.onKeyDown(keyCode,event):super.onKeyDown(keyCode,event);
    }

}
