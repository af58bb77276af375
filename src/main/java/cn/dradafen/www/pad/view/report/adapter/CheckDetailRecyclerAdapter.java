/*
 * Binds the per-order entries of a check report into a list, one row per order with order number,
 * originstore, quantity, breakqty and a break amount. The color and size text is hidden on every
 * row. product_costprice is passed to the stock price helper with each amount.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckDetailRecyclerAdapter extends BaseQuickAdapter<
        CheckReport.DetailsBean.ColorsizesBean.OrderBean, BaseViewHolder> {

    /**
     * Set once in the constructor; getCPriceFromPermosstionStock uses it to decide how the break
     * amount is shown.
     */
    boolean product_costprice;

    public CheckDetailRecyclerAdapter(int layoutResId, boolean product_costprice, List<CheckReport.DetailsBean.ColorsizesBean.OrderBean> data) {
        super(layoutResId, data);
        this.product_costprice = product_costprice;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final CheckReport.DetailsBean.ColorsizesBean.OrderBean mData) {
        if(mData == null) return;
        if(holder != null){
            holder.getLayoutPosition();
            LinearLayout ll_show = holder.itemView.findViewById(R.id.ll_show);
            TextView tv_orderno = holder.itemView.findViewById(R.id.tv_orderno);
            TextView tv_colorsize = holder.itemView.findViewById(R.id.tv_colorsize);
            TextView tv_originstore = holder.itemView.findViewById(R.id.tv_originstore);
            TextView tv_quantity = holder.itemView.findViewById(R.id.tv_quantity);
            TextView tv_breakqty = holder.itemView.findViewById(R.id.tv_breakqty);
            TextView tv_checkamount = holder.itemView.findViewById(R.id.tv_checkamount);
            // Concatenating with an empty string turns a null order number into the text null
            // rather than throwing.
            tv_orderno.setText(""+mData.getOrderno());
            tv_colorsize.setVisibility(View.GONE);
            // The leading spaces are part of the displayed text.
            tv_originstore.setText(" " + mData.getOriginstore());
            tv_quantity.setText(" " + mData.getQuantity());
            tv_breakqty.setText(" " + mData.getBreakqty());
            // breakamount is stored in thousandths, so 1500 becomes 1.5 before the stock price
            // helper and comma grouping.
            tv_checkamount.setText("  " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, (mData.getBreakamount() / 1000.0)).toString(), 3));
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

}
