/*
 * Hosts the stock report in InvoReportFragment inside a single container and passes key events
 * through to it. Either start method opens the screen unless it is already on top; the variant
 * taking a SearchItemBean also puts it in the intent for the fragment.
 */
package cn.dradafen.www.pad.view.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.main.fragment.InvoReportFragment;
import cn.dradafen.www.view.modle.SearchItemBean;

/**
 * 进销存报表
 */

public class InvoicingReportActivity extends BaseActivity {
    /**
     * The one hosted fragment; key handling goes to it once it is set.
     */
    InvoReportFragment fragment;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, InvoicingReportActivity.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof InvoicingReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    public static void start(Activity activity, SearchItemBean pGuid) {
        Intent intent = new Intent(activity, InvoicingReportActivity.class);
        // The "id" extra is not read anywhere in this class; the "goods" bean is handed to the
        // fragment in initView.
        intent.putExtra("id", 1);
        intent.putExtra("goods", pGuid);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof InvoicingReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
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
    public void initView(View view, Bundle savedInstanceState) {
        // On recreation the fragment already in the container is reused, so a second copy is not
        // added on top.
        if (savedInstanceState != null) {
            fragment = (InvoReportFragment) fm.findFragmentById(R.id.fl_layout_invent);
        }
        if (fragment == null) {
            // Without the "goods" extra, as from the no-argument start, null is passed to
            // newInstance.
            fragment = InvoReportFragment.newInstance((SearchItemBean) getIntent().getSerializableExtra("goods"));
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public void resume() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Once the fragment exists every key, back included, goes to it and its result is
        // returned; only while it is null does the superclass handle keys.
        if (fragment instanceof InvoReportFragment) {
            return fragment.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
