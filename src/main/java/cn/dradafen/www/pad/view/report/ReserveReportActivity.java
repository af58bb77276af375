/*
 * Hosts ReseverFragment full screen for a reservation report filtered by a SearchBean. One start
 * overload takes a ready SearchBean; the other builds a default one from an order type and
 * delegates. Either way the bean travels in the bean extra, and initView hands it to the fragment.
 * Key presses go to the fragment once it exists.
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
import cn.dradafen.www.pad.view.main.fragment.ReseverFragment;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.view.modle.SearchBean;

public class ReserveReportActivity extends BaseActivity {
    /**
     * Set in initView and null until then.
     */
    ReseverFragment fragment;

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
        // The cast expects the bean extra to hold a SearchBean; a missing extra passes null to
        // newInstance.
        fragment = ReseverFragment.newInstance(((SearchBean) getIntent().getSerializableExtra("bean")));
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }

    @Override
    public void resume() {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // instanceof is false while fragment is null, so keys reach super only before initView.
        // After that the fragment's answer is returned and super never sees the key, back
        // included.
        if (fragment instanceof ReseverFragment)
            return fragment.onKeyDown(keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    public static void start(Activity activity, SearchBean orderType) {
        Intent intent = new Intent(activity, ReserveReportActivity.class);
        intent.putExtra("bean", orderType);
        // Skips the launch when this screen is already the top activity, so repeated calls do not
        // stack copies.
        if (MyApplication.getInstance().activityTop() == null) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        } else if (!(MyApplication.getInstance().activityTop() instanceof ReserveReportActivity)) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Builds default filters: dates run from getdateOlderMonth(-6) to getdate(), every shop,
     * client, product, color, property and size list is null, and grouping, ordering and state get
     * fixed values.
     */
    public static void start(Activity activity, int type) {
        SearchBean bean = new SearchBean();
        bean.setOrdertype(type);
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setShops(null);
        bean.setClientguids(null);
        bean.setPguids(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        // The bean type is the order type plus 10; for example, type 3 gives 13.
        bean.type = 10 + type;
        bean.setGrouptype(1);
        bean.setOrderkind(2);
        bean.setOrderby(0);
        bean.setOrderfield("name");
        bean.setSort("desc");
        bean.setReservestate(0);
        bean.setState(0);
        start(activity, bean);
    }
}
