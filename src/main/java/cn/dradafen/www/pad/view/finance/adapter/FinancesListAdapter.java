/*
 * Renders each FeeDictList as a list row. The remark gets a fixed label prefix, and the name is
 * set as text, coloured red when isIsstop() is true and near-black otherwise. A null item or
 * holder leaves the row unchanged.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.graphics.Color;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.FeeDictList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesListAdapter extends BaseQuickAdapter<FeeDictList, BaseViewHolder> {

    public FinancesListAdapter(int layoutResId, List<FeeDictList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeDictList item) {
        if (item == null||helper == null)return;
        helper.setText(R.id.tv_remark,"备注 :"+item.getRemark());
        helper.setText(R.id.tv_name,""+item.getName());
        helper.setTextColor(R.id.tv_name,item.isIsstop()? Color.RED:Color.parseColor("#0d0d0d"));
    }

    /**
     * Row ids are positions, so an id follows the slot and not the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
