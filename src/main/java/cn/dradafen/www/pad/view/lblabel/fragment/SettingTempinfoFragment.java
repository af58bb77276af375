/*
 * Shows a row of template actions (setting, copy, delete, save) and reports each tap to an
 * IClickListener set from outside, as a position plus an action tag string. ButterKnife binds the
 * views and routes clicks to onViewClicked. Taps do nothing until setiClickListener has supplied a
 * listener, and destroy clears it.
 */
package cn.dradafen.www.pad.view.lblabel.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseFragmentV4;
import cn.dradafen.www.pad.view.lblabel.IClickListener;

public class SettingTempinfoFragment extends BaseFragmentV4 {

    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private IClickListener iClickListener;
    /**
     * Position sent with every event; it starts at 2, and in this class only destroy changes it,
     * to 0.
     */
    private int pos = 2;


    public static SettingTempinfoFragment newInstance() {
        return new SettingTempinfoFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_settingtempinfohd;
    }

    @Override
    public boolean isActionBusiness() {
        return false;
    }

    @Override
    public void destroy() {
        iClickListener = null;
        pos = 0;
    }

    @OnClick({R.id.tv_setting, R.id.tv_copy, R.id.tv_del, R.id.tv_save})
    public void onViewClicked(View view) {
        // Each case sends the same pos with the view's id name as the tag, e.g. tapping tv_del
        // sends (2, "tv_del"); if no listener is set, the tap is ignored.
        switch (view.getId()) {
            case R.id.tv_setting:
                if (iClickListener != null) iClickListener.onClick(pos, "tv_setting");
                break;
            case R.id.tv_copy:
                if (iClickListener != null) iClickListener.onClick(pos, "tv_copy");
                break;
            case R.id.tv_del:
                if (iClickListener != null) iClickListener.onClick(pos, "tv_del");
                break;
            case R.id.tv_save:
                if (iClickListener != null) iClickListener.onClick(pos, "tv_save");
                break;
        }
    }

    public IClickListener getiClickListener() {
        return iClickListener;
    }

    public void setiClickListener(IClickListener iClickListener) {
        this.iClickListener = iClickListener;
    }
}
