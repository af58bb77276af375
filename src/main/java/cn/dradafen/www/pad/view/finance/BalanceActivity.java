/*
 * Hosts a single BalanceFragment in a frame container and hands it the guid and name from the
 * launching intent. start packs those two extras and opens the screen with a slide animation,
 * unless the app's top activity is already this screen. initView copies the extras into a Bundle,
 * attaches it as the fragment's arguments and adds the fragment. Key presses go to the fragment
 * once it exists.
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
import cn.dradafen.www.pad.view.finance.fragment.BalanceFragment;

/**
 * 财务日结详情Activity
 */
public class BalanceActivity extends BaseActivity {

    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;
    private BalanceFragment fragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    /**
     * Does nothing when a BalanceActivity is already on top, so repeated taps cannot stack
     * duplicate screens; a null top activity still allows the launch.
     */
    public static void start(Activity activity, String guid, String name) {
        Intent intent = new Intent(activity, BalanceActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("guid", guid);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof BalanceActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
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
        // instanceof is false while fragment is still null, so keys arriving before initView fall
        // through to the default handling.
        if(fragment instanceof BalanceFragment){
            return fragment.onKeyDown(keyCode,event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        String title=getIntent().getStringExtra("name");
        String guid=getIntent().getStringExtra("guid");
        Bundle bundle=new Bundle();
        bundle.putString("guid",guid);
        bundle.putString("name",title);
        fragment= BalanceFragment.newInstance();
        // The arguments are attached while the fragment is still unadded, before the transaction
        // below commits.
        fragment.setArguments(bundle);
        fm.beginTransaction()
                .add(R.id.fl_layout_invent,fragment)
                .commit();
    }
}
