/*
 * Hosts FinancesListFragment in fl_layout_invent and hands it the request values from the intent.
 * The start overloads put a title into the intent, and the fee-bill variants also add id,
 * querytype and isall. initView copies these into the fragment's arguments, or reuses the existing
 * fragment after recreation. Key presses are passed to the fragment, which decides whether they
 * are consumed.
 */
package cn.dradafen.www.pad.view.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.pad.view.finance.fragment.FinancesListFragment;

public class FinancesListActivity extends BaseActivity{
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;

    private FinancesListFragment fragment;
    /**
     * Opens the list with only a title and expects no result. The guard skips starting when a
     * FinancesListActivity is already on top.
     */
    public static void start(Fragment fragment, String method) {
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", method);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            fragment.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    public static void start(Activity activity, String method) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", method);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * 费用单
     * @param method
     * @param id
     * @param querytype
     * @param isall
     */
    public static void start(Fragment fragment, String method, int id, int querytype, boolean isall, int RequestCode) {
        // This variant opens for a result under the caller's RequestCode, so the fragment receives
        // the outcome.
        Activity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", method);
        intent.putExtra("id", id);
        intent.putExtra("querytype", querytype);
        intent.putExtra("isall",isall);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            fragment.startActivityForResult(intent, RequestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    /**
     * Activity form of the result variant; the calling activity receives the result.
     */
    public static void start(Activity activity, String method, int id, int querytype, boolean isall, int RequestCode) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesListActivity.class);
        intent.putExtra("title", method);
        intent.putExtra("id", id);
        intent.putExtra("querytype", querytype);
        intent.putExtra("isall",isall);
        if (!(MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesListActivity)) {
            activity.startActivityForResult(intent, RequestCode);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }
    @Override
    public void doBusiness() {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        String method = intent.getStringExtra("title");
        // These defaults apply when the extras are absent, as with the title-only start: id -1,
        // querytype 2 and isall true.
        int id = intent.getIntExtra("id",-1);
        int querytype = intent.getIntExtra("querytype",2);
        boolean isall = intent.getBooleanExtra("isall",true);
        // After recreation, fm already holds the fragment, so it is reused instead of a second
        // copy being added on top.
        if (savedInstanceState != null && fm.findFragmentById(R.id.fl_layout_invent) instanceof FinancesListFragment) {
            fragment = (FinancesListFragment) fm.findFragmentById(R.id.fl_layout_invent);
            return;
        }
        fragment = FinancesListFragment.newInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("id",id);
        bundle.putInt("querytype",querytype);
        bundle.putBoolean("isall",isall);
        bundle.putString("title",method);

        // The fragment reads its request values only from these arguments, not from the intent.
        fragment.setArguments(bundle);
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The instanceof test also fails while fragment is null, and then the default key handling
        // runs.
        if(fragment instanceof FinancesListFragment){//键盘事件交给fragment处理
            return fragment.onKeyDown(keyCode,event);
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
    @Override
    public void destroy() {
        // Drops the fragment reference first, then lets BaseActivity do its own teardown.
        fragment = null;
        super.destroy();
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

}
