/*
 * Hosts a `ReportFragment` built from a `SearchBean` passed in the intent. The longer `start`
 * overload builds that bean from an optional client and an optional product type. It fills in
 * fixed sort settings and a date range, and, for `ordertype` 1 with view-self permission, a
 * single-user filter. Key events are handed to the fragment when it exists.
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
import cn.dradafen.www.pad.view.main.fragment.ReportFragment;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolFile;
import cn.dradafen.www.utils.ToolPermisstionsUtils;
import cn.dradafen.www.view.modle.SearchBean;
import cn.dradafen.www.view.modle.SearchItemBean;

import java.util.ArrayList;

public class BuyReportActivity extends BaseActivity {
    /**
     * Does nothing when the top activity is already a `BuyReportActivity`. The bean travels as a
     * Serializable extra, and `initView` reads it back that way.
     */
    public static void start(Activity mActivity, SearchBean bean) {
        Intent intent = new Intent(mActivity, BuyReportActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("ordertype", bean.getOrdertype());
        if (MyApplication.getInstance().activityTop() != null && MyApplication.getInstance().activityTop() instanceof BuyReportActivity) {
        } else {
            mActivity.startActivity(intent);
            mActivity.overridePendingTransition(R.anim.layout_next_in, R.anim.layout_next_out);
        }
    }

    /**
     * Same as the overload below with no product-type filter.
     */
    public static void start(Activity mActivity, String mstype, String guid, int ordertype) {
        start(mActivity, mstype, guid, null, ordertype);
    }

    /**
     * `Grouptype` traced: a `guid` with no `typeBean` gives 3, then 1 at the client step. No
     * `guid` with a `typeBean` gives 1, then 3. Both give 3, and neither gives 1.
     */
    public static void start(Activity mActivity, String mstype, String guid, SearchItemBean typeBean, int ordertype) {
        SearchItemBean searchItemBean = null;
        // A client filter entry exists only when `guid` is non-null; `mstype` becomes its name.
        if (guid != null) {
            searchItemBean = new SearchItemBean();
            searchItemBean.setGuid(guid);
            searchItemBean.setName(mstype);
        }
        SearchBean bean = new SearchBean();
        bean.type = 2;
        ToolFile.getString("sp_user_name");
        bean.setGrouptype(searchItemBean != null ? 3 : 1);
        bean.setOrdertype(ordertype);
        bean.setOrderkind(2);
        bean.setOrderfield("name");
        // Begin and end dates come from `ToolDateTime`, and the end date is today's date as that
        // helper returns it.
        bean.setBdate(ToolDateTime.getInstance().getdateOlderMonth(-6));
        bean.setEdate(ToolDateTime.getInstance().getdate());
        bean.setReportover(0);
        bean.setOverstate(2);
        bean.setClientguids(null);
        if (searchItemBean != null) {
            ArrayList<SearchItemBean> clientguids = new ArrayList<>();
            clientguids.add(searchItemBean);
            bean.setClientguids(clientguids);
            bean.setGrouptype(1);
        }
        bean.setPguids(null);
        if (typeBean != null) {
            ArrayList<SearchItemBean> pguids = new ArrayList<>();
            pguids.add(typeBean);
            bean.setPguids(pguids);
            bean.setGrouptype(3);
        }
        bean.setSupplierguids(null);
        bean.setShops(null);
        bean.setColors(null);
        bean.setPropertys(null);
        bean.setSizes(null);
        // With view-self permission and `ordertype` 1, the report is limited to the stored user.
        // The stored user name serves as phone and guid, and the display name is read under the
        // key made of that user name plus "uname".
        if (ToolPermisstionsUtils.getInstance().isViewSelf()
                && ordertype == 1) {
            ArrayList<SearchItemBean> mobiles = new ArrayList<>();
            SearchItemBean mobileBean = new SearchItemBean();
            String username = ToolFile.getString("sp_user_name");
            mobileBean.setName(ToolFile.getString(username + "uname"));
            mobileBean.setPhone(username);
            mobileBean.setGuid(username);
            mobiles.add(mobileBean);
            bean.setMobiles(mobiles);
        } else {
            bean.setMobiles(null);
        }
        bean.setSalemobiles(null);
        start(mActivity, bean);
    }

    ReportFragment fragment;

    @Override
    public int bindLayout() {
        return R.layout.activity_fragmenthd;
    }

    @Override
    public int setMenuResId() {
        return 0;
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

    /**
     * Reads the bean back from the intent and adds the fragment to `fl_layout_invent`, using the
     * `fm` fragment manager from the base class.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        SearchBean bean = (SearchBean) getIntent().getSerializableExtra("bean");
        fragment = ReportFragment.newInstance(bean);
        fm.beginTransaction().add(R.id.fl_layout_invent, fragment).commit();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The `instanceof` test is false when `fragment` is null, so keys then get the default
        // handling.
        if (fragment instanceof ReportFragment) {
            return fragment.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
