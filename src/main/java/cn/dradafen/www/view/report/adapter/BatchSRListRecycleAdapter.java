/*
 * Renders BatchSRList rows with a quantity summary, a formatted date and an order count. The
 * ordertype passed in picks the quantity label.
 */
package cn.dradafen.www.view.report.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.BatchSRList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BatchSRListRecycleAdapter extends BaseQuickAdapter<BatchSRList, BaseViewHolder> {

    /**
     * A value of 9 labels the total "发货数量:", and any other value labels it "到货数量:".
     */
    private int ordertype;
    private Click click;

    public BatchSRListRecycleAdapter(int layoutResId, ArrayList<BatchSRList> data, int ordertype, Click click) {
        super(layoutResId, data);
        this.ordertype = ordertype;
        this.click = click;
    }

    @Override
    protected void convert(BaseViewHolder holder, BatchSRList item) {
        TextView tv_ordercount = holder.itemView.findViewById(R.id.tv_ordercount);
        TextView tv_srdate = holder.itemView.findViewById(R.id.tv_srdate);
        TextView tv_totalquantity = holder.itemView.findViewById(R.id.tv_totalquantity);
        if (item != null && holder != null) {
            // The error part is appended only when errorquantity is non-zero. For example, 10 and
            // 2 give the label, then 10, then "错误数量：2", while 10 and 0 give just the label and 10.
            holder.setText(R.id.tv_totalquantity, (ordertype == 9 ? "发货数量:" : "到货数量:") + item.totalquantity + (item.errorquantity == 0 ? "" : "错误数量：" + item.errorquantity));
            holder.setText(R.id.tv_srdate, ToolString.getInstance().geTime(item.srdate));
            holder.setText(R.id.tv_ordercount, "单据数量: " + item.ordercount);
        }
    }

    public interface Click {
        void onClickItem(BatchSRList item);
    }

}
