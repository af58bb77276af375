/*
 * Shows a fee list by hosting one FeeListFragment in the fl_layout_invent frame, while
 * BaseActivity drives the lifecycle through initView, doBusiness and the other overrides. The
 * static start method opens it with a slide animation. Key presses go to the fragment once it
 * exists.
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
import cn.dradafen.www.pad.view.finance.fragment.FeeListFragment;

public class FeeListActivity extends BaseActivity {

    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;

    private FeeListFragment fragment;

    /**
     * Does nothing when the application's top activity is already a FeeListActivity, so repeated
     * taps do not stack copies. A null top activity still starts it.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, FeeListActivity.class);
        if(MyApplication.getInstance().activityTop()==null || !(MyApplication.getInstance().activityTop() instanceof FeeListActivity)) {
            activity.startActivity(starter);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // After recreation the framework has already restored the fragment in the container.
        // Looking it up by container id avoids adding a second copy on top.
        if (savedInstanceState != null) {
            fragment = (FeeListFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        if (fragment == null) {
            Bundle bundle=new Bundle();
            fragment = FeeListFragment.newInstance();
            fragment.setArguments(bundle);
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
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The instanceof test also covers null: before initView assigns the fragment, keys fall
        // through to the default handling.
        if(fragment instanceof  FeeListFragment){
            return  fragment.onKeyDown(keyCode,event);
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

}
