/*
 * Binds sales trend rows, one per BusinessSalesTrend period, showing its display date, total
 * amount, total quantity and order count.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.report.bussnew.entity.BusinessSalesTrend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SaleAdapter extends BaseQuickAdapter<BusinessSalesTrend, BaseViewHolder> {

    public SaleAdapter(int layoutResId, List<BusinessSalesTrend> listMap) {
        super(layoutResId, listMap);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BusinessSalesTrend map) {
        if(map==null||viewHolder==null){
            return;
        }
        viewHolder.setText(R.id.tv_date,map.getDisplayDate());
        // A zero amount shows the literal 0.00; any other amount goes through ToolString owing2
        // and then insertComma.
        viewHolder.setText(R.id.tv_amount,map.getSellTotalAmount()==0?"0.00":""+ToolString.getInstance().insertComma(ToolString.getInstance().owing2(map.getSellTotalAmount()),3));
        // Concatenating with an empty string is needed here, because passing the int directly
        // would pick the setText overload that treats it as a string resource id.
        viewHolder.setText(R.id.tv_qty,""+map.getSellTotalQty());
        viewHolder.setText(R.id.tv_order,""+map.getSellordercount());
    }
}
