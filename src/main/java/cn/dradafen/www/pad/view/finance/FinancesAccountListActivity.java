/*
 * Host screen for the account list fragment. Each start overload packs a title, the isall and
 * showzero flags and an id into the intent. The overloads skip the launch when this screen is
 * already on top. initView copies those extras into the fragment's arguments and adds the fragment
 * to the frame, unless a restored one is already there. While the fragment reference is set, the
 * back key is handed to it.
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
import cn.dradafen.www.pad.view.finance.fragment.FinancesAccountListFragment;

/**
 * @describe <p>财务管理-》账户信息
 * 该activity 承载 fragment{@link FinancesAccountListFragment}
 *
 */
public class FinancesAccountListActivity extends BaseActivity {
    @BindView(R.id.fl_layout_invent)
    FrameLayout fl_layout;


    /**
     * Starts the screen without expecting a result. It sets showzero to true and passes no isall
     * or id, so initView falls back to isall true and id -1.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("showzero", true);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountListActivity) {
        } else {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * @param isAll        是否全部账户 默认true
     * @param showzero     是否显示金额为0的账户
     */
    public static void start(Fragment fragment, String title, boolean isAll, boolean showzero,int transrefid, int requestCode) {
        // Variant that starts the screen through the fragment, so the result comes back to that
        // fragment's onActivityResult under requestCode.
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), FinancesAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isall", isAll);
        intent.putExtra("showzero", showzero);
        intent.putExtra("id", transrefid);
        fragment.getActivity().overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountListActivity) {
        } else {
            fragment.startActivityForResult(intent,requestCode);
        }
    }


    /**
     * @param isAll        是否全部账户 默认true
     * @param showzero     是否显示金额为0的账户
     */
    public static void start(Activity activity, String title, boolean isAll, boolean showzero,int transrefid, int requestCode) {
        // The same as the fragment variant, except that the result goes to the calling activity.
        Intent intent = new Intent();
        intent.setClass(activity, FinancesAccountListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("isall", isAll);
        intent.putExtra("showzero", showzero);
        intent.putExtra("id", transrefid);
        activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof FinancesAccountListActivity) {
        } else {
            activity.startActivityForResult(intent,requestCode);
        }
    }

    private FinancesAccountListFragment fragment;

    @Override
    public void initView(View node, Bundle bundle) {
        // These defaults apply when an extra is missing: id -1, isall true, showzero false, and a
        // null title.
        int  transrefid=getIntent().getIntExtra("id", -1);
        boolean isall = getIntent().getBooleanExtra("isall", true);//是否全部账户
        boolean showzero = getIntent().getBooleanExtra("showzero", false);//是否显示金额为0的账户
        String title = getIntent().getStringExtra("title");

        Bundle arguments = new Bundle();
        arguments.putInt("id",transrefid );
        arguments.putBoolean("isall",isall );
        arguments.putString("title",title );
        arguments.putBoolean("showzero",showzero );
        // A new fragment is always built. If a restored one is found below, the new one is dropped
        // and the restored fragment keeps its own arguments.
        fragment = FinancesAccountListFragment.newInstance();
        fragment.setArguments(arguments);
        // The fragment is added unless one restored from saved state already sits in
        // fl_layout_invent.
        if (fm.findFragmentById(R.id.fl_layout_invent) instanceof FinancesAccountListFragment) {
            fragment = (FinancesAccountListFragment) fm.findFragmentById(R.id.fl_layout_invent);
        } else {
            fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public void doBusiness() {
    }

    //重写onKeyDown方法，在这里捕获返回键的动作
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // flag becomes 1 only when fragment is non-null, because instanceof is false for null.
        // After destroy the key therefore goes to the default handling.
        int flag = 0;
        if (fragment instanceof FinancesAccountListFragment) flag = 1;
        switch (flag) {
            case 1:
                return fragment.onKeyDown(keyCode, event);
            default:
                return super.onKeyDown(keyCode, event);

        }
    }

    @Override
    public void destroy() {
        // Dropping the reference before the base teardown means later key events no longer reach
        // the fragment.
        fragment = null;
        super.destroy();
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }


    @Override
    public void resume() {

    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
