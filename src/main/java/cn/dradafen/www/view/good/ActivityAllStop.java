/*
 * Shows the act_stopgoods layout, and its only working control is the back row, which closes the
 * screen. Callers open it through start, which does not launch when the activity on top is already
 * this screen, so repeated taps don't stack copies. The back click reaches onViewClicked through
 * ActivityAllStop_ViewBinding, which finds ll_back and forwards its clicks here.
 */
package cn.dradafen.www.view.good;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.app.MyApplication;
import cn.dradafen.www.base.BaseActivity;

public class ActivityAllStop extends BaseActivity {

    /**
     * The intent is started from the fragment. The guard reads the top activity twice and launches
     * when there is no top activity or it is of another type.
     */
    public static void start(Fragment fragment) {
        FragmentActivity activity = fragment.getActivity();
        Intent intent = new Intent();
        intent.setClass(activity, ActivityAllStop.class);
        if (MyApplication.getInstance().activityTop() == null ||
                !(MyApplication.getInstance().activityTop() instanceof ActivityAllStop)) {
            fragment.startActivity(intent);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.act_stopgoods;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

    }

    @Override
    public void doBusiness() {

    }

    @Override
    public boolean isNeedRefreshBroadcast() {
        return false;
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public int setMenuResId() {
        return 0;
    }
}
