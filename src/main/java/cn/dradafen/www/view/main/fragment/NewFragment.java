/*
 * Minimal fragment that only supplies a layout and a factory method, has nothing to release in
 * destroy, and returns false from isActionBusiness.
 */
package cn.dradafen.www.view.main.fragment;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;

public class NewFragment extends BaseFragmentV4 {


    @Override
    public void destroy() {

    }

    public static NewFragment newInstance() {
        return new NewFragment();
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_about;
    }
}
