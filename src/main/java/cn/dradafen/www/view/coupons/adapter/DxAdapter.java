/*
 * Shows SMS templates, one row per SmsList, with the type name and a state label derived from the
 * numeric state.
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SmsList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * @packname cn.dradafen.www.view.coupons.adapter
 * @Description:短信模版
 */
public class DxAdapter extends BaseQuickAdapter<SmsList, BaseViewHolder> {

    public DxAdapter(int layoutResId, List<SmsList> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SmsList s) {
        // State 0 gives an empty label, 1 "已启用", 2 "审核", and any other value, such as 3 or -1,
        // falls through to "拒绝".
        helper.setText(R.id.tv_typename, s.typename).setText(R.id.tv_state, s.state == 0 ? "":(s.state == 1 ? "已启用":(s.state == 2?"审核":"拒绝")));

    }


}
