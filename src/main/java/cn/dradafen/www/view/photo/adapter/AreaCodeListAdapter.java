/*
 * Binds plain area rows that show only the area name, and on each bind stores the row's layout
 * position in the item's pos so later code can map an item back to its row.
 */
package cn.dradafen.www.view.photo.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ExpressAreaCodeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaCodeListAdapter extends BaseQuickAdapter<ExpressAreaCodeList, BaseViewHolder> {

    public AreaCodeListAdapter(int layoutResId, List<ExpressAreaCodeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressAreaCodeList item) {
        helper.setText(R.id.tv_areaname, item.areaname);
        item.pos = helper.getLayoutPosition();
    }
}
