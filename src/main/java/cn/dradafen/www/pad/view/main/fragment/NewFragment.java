/*
 * Pad fragment that inflates the fragmt_newhd layout and adds no behaviour of its own: view setup
 * and doBusiness only delegate to the base class, and destroy has no state to release.
 */
package cn.dradafen.www.pad.view.main.fragment;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;

public class NewFragment extends BaseFragmentV4 {

    public static NewFragment newInstance() {
        return new NewFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragmt_newhd;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

    }

    @Override
    public void doBusiness() {
        super.doBusiness();

    }

    /**
     * Returns false, where HomeFragment returns true.
     */
    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void destroy() {

    }
}
