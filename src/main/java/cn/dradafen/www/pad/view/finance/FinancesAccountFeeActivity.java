/*
 * Hosts FinancesAccountFeeFragment in the fl_layout_invent container and hands it the "id" extra
 * the activity was launched with. Key presses are handed to the fragment once it exists.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.fragment.FinancesAccountFeeFragment;

public class FinancesAccountFeeActivity extends BaseActivity {
    FinancesAccountFeeFragment fragment;

    /**
     * Puts the id in the intent and applies the forward transition. The launch is skipped when
     * this activity is already on top, so repeated calls do not stack copies; the caller gets a
     * result under request code 1.
     */
    public static void start(Activity activity, int id) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountFeeActivity.class);
        intent.putExtra("id", id);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() == null || (!(MyApplication.getInstance().activityTop() instanceof FinancesAccountFeeActivity))) {
            activity.startActivityForResult(intent, 1);
        }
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
    public void resume() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // If the extra is absent, -1 is used; the value is forwarded to the fragment unchanged
        // through its arguments Bundle.
        int id = getIntent().getIntExtra("id", -1);
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment = FinancesAccountFeeFragment.newInstance();
        fragment.setArguments(bundle);
        fm.beginTransaction()
                .add(R.id.fl_layout_invent, fragment)
                .commit();
    }

    @Override
    public void doBusiness() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // instanceof is false while fragment is still null, so key presses before initView fall
        // through to the default handling.
        if (fragment instanceof FinancesAccountFeeFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
