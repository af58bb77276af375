/*
 * Renders BatchInfo.OrdersBean rows showing client name, origin and order numbers, and a quantity,
 * marking cancelled orders in red. A tap on the export icon hands the row's item to the Click
 * callback.
 */
package cn.dradafen.www.view.report.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.BatchInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BatchinfoRecycleAdapter extends BaseQuickAdapter<BatchInfo.OrdersBean, BaseViewHolder> {

    private Click click;

    public BatchinfoRecycleAdapter(int layoutResId, List<BatchInfo.OrdersBean> data, Click click) {
        super(layoutResId, data);
        this.click = click;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BatchInfo.OrdersBean item) {
        TextView tv_srdate = holder.itemView.findViewById(R.id.tv_srdate);
        TextView tv_totalquantity = holder.itemView.findViewById(R.id.tv_totalquantity);
        if (item != null && holder != null) {
            // Cancelled orders get red text and normal ones black, set on each bind because views
            // are recycled.
            tv_srdate.setTextColor(item.iscancel ? Color.RED : Color.BLACK);
            // The total-quantity view is hidden, and the export icon is shown only for
            // non-cancelled orders. A tap on it is ignored when no Click was supplied.
            holder.setGone(R.id.tv_totalquantity, false)
                    .setText(R.id.tv_srdate, item.clientname + "\n" + item.originorderno + " -- " + item.orderno)
                    .setText(R.id.tv_ordercount, "数量: " + item.totalquantity)
                    .setVisible(R.id.tv_toexcel, !item.iscancel)
                    .setImageResource(R.id.tv_toexcel, R.drawable.icondy)
                    .setOnClickListener(R.id.tv_toexcel, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (click != null) {
                                click.onClickItem(item);
                            }
                        }
                    });
        }
    }

    public interface Click {
        void onClickItem(BatchInfo.OrdersBean item);
    }

}
