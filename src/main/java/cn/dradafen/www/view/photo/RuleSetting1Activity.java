/*
 * Hosts one RuleFragment, created with argument 1, inside the fl_layout_invent frame, and forwards
 * key presses to it. start() opens the screen from a fragment, and destroy() drops the fragment
 * reference so later key events get the default handling.
 */
package cn.dradafen.www.view.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.view.photo.fragment.RuleFragment;

import java.util.ArrayList;

public class RuleSetting1Activity extends BaseActivity {
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;

    private RuleFragment fragment;
    private ArrayList<Fragment> fragments;
    int getId = 0;

    /**
     * Always uses request code 2, so the calling fragment receives this screen's result under that
     * code.
     */
    public static void start(Fragment fragment, int id) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent(activity, RuleSetting1Activity.class);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        fragment.startActivityForResult(intent, 2);
    }

    @Override
    public int setMenuResId() {
        return 0;
    }

    @Override
    public int bindLayout() {
        return R.layout.act_rule1;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        fragment = RuleFragment.newInstance(1);
        // Puts the fragment into the frame bound as fl_layout.
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    @Override
    public void doBusiness() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The instanceof test also fails when fragment is null, so after destroy() keys fall back
        // to super. Otherwise the fragment alone decides, for every key, whether it is consumed.
        if (fragment instanceof RuleFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }


    @Override
    public void destroy() {
        fragment = null;
        super.destroy();
    }
}
