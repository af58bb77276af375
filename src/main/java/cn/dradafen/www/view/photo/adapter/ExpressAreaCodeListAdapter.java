/*
 * Binds the areas that belong to one freight rule, showing each area's full name, and stores the
 * row's layout position in the item's pos on every bind.
 */
package cn.dradafen.www.view.photo.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ExpressAreaCodeListByRule;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExpressAreaCodeListAdapter extends BaseQuickAdapter<ExpressAreaCodeListByRule, BaseViewHolder> {

    public ExpressAreaCodeListAdapter(int layoutResId, List<ExpressAreaCodeListByRule> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressAreaCodeListByRule item) {
        helper.setText(R.id.tv_areaname, item.areanamefull);
        item.pos = helper.getLayoutPosition();
    }
}
