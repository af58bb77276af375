/*
 * Binds FeeDictList entries. Each row shows the remark after a label and the name, with the name
 * red for stopped entries and dark text otherwise.
 */
package cn.dradafen.www.view.finance.adapter;

import android.graphics.Color;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.FeeDictList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesListAdapter extends BaseQuickAdapter<FeeDictList, BaseViewHolder> {

    public FinancesListAdapter(int layoutResId,
                               List<FeeDictList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeDictList item) {
        if (item == null || helper == null) {
            return;
        }
        // The label 备注 (remark) is prefixed, and the remark is appended by string concatenation.
        helper.setText(R.id.tv_remark, "备注 :"+item.getRemark());
        helper.setText(R.id.tv_name, ""+item.getName());
        // The color is set in both cases, so recycled rows do not keep red from a stopped entry.
        helper.setTextColor(R.id.tv_name,item.isIsstop()? Color.RED:Color.parseColor("#0d0d0d"));
    }

    /**
     * Ids equal adapter positions, not anything stored in the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
