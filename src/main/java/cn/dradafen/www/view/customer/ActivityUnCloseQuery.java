/*
 * A screen that only shows the act_unclose layout and closes itself when the back row is tapped;
 * it loads no data, takes no refresh broadcast and has no menu.
 */
package cn.dradafen.www.view.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

/**
 * 未结算查询
 */
public class ActivityUnCloseQuery extends BaseActivity {

    /**
     * Opens the screen unless the activity that activityTop() reports is already an
     * ActivityUnCloseQuery, so a second call while it is showing does not stack another copy.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityUnCloseQuery.class);
        if (MyApplication.getInstance().activityTop() == null || !(MyApplication.getInstance().activityTop() instanceof ActivityUnCloseQuery)) {
            activity.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_unclose;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back row is the only bound click, so this is the only case.
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        // False opts this screen out of the refresh broadcast.
        return false;
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
