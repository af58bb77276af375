/*
 * Binds OrderList rows for a report detail list. Each row shows date, quantity and order number,
 * plus either finished quantity and state or an amount and gross profit, depending on ordertype.
 * setOrderno tracks the selected order: every row whose order id matches gets the highlighted
 * background, and changing it rebinds the whole list. Money values arrive as thousandths and are
 * divided by 1000 before permission-based formatting that uses product_costprice.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyReportDetailRecyclerAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    /**
     * Chooses the row content: 6 and 7 show finished quantity and state, 1 adds gross profit, and
     * 2 blanks it.
     */
    private int ordertype;

    /**
     * Passed into the ToolString price helpers together with each amount.
     */
    private boolean product_costprice;

    /**
     * Compared with each row's order id; null matches no row.
     */
    private String orderno = "";

    public BuyReportDetailRecyclerAdapter(int layoutResId, List<OrderList> data, boolean product_costprice, int ordertype) {
        super(layoutResId, data);
        this.product_costprice = product_costprice;
        this.ordertype = ordertype;
    }

    /**
     * 选中对象id
     */
    public void setOrderno(String orderno) {
        this.orderno = orderno;
        // A full refresh is needed because the old and new selected rows can be anywhere in the
        // list.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder holder, final OrderList mData) {
        if (mData == null) return;
        if (holder != null) {
            // The row's layout position is written back into the item, and the stripe below
            // depends on it: even positions get bgf3 and odd ones get white.
            mData.setPosition(holder.getLayoutPosition());
            View rl_item = holder.getView(R.id.rl_item);
            //刷斑马纹
            if (mData.getPosition() % 2 == 0) {
                rl_item.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                rl_item.setBackgroundColor(Color.WHITE);
            }
            if (mData == null) return;
            else {
                // A row is highlighted only when both ids are non-null and equal.
                if (mData.getOrderid() != null && orderno != null && mData.getOrderid().equals(orderno)) {
                    rl_item.setBackgroundResource(R.drawable.bg_search_e9_4);
                } else {
                    rl_item.setBackgroundResource(R.drawable.bg_search_whilte4);
                }

                holder.setText(R.id.tv_time, "日期：" + ToolString.getInstance().geTime3(mData.getOrderdate()));
                holder.setText(R.id.tv_num, "数量 " + mData.getTotalquantity());
                holder.setText(R.id.tv_orderid, "单号：" + mData.getOrderno());
                if (ordertype == 7 || ordertype == 6) {
                    holder.setText(R.id.tv_amount, "完工数量: " + mData.getFinishquantity());
                    holder.setText(R.id.tv_gain, "");
                    holder.setText(R.id.tv_orderid, "单号：" + mData.getOrderno() + "(" + ToolString.getInstance().getState(mData.getState()) + ")");
                } else {
                    ImageView tv_over = holder.itemView.findViewById(R.id.tv_over);
                    tv_over.setVisibility(mData.isIsover() ? View.VISIBLE : View.GONE);
                    // The amount is actamount divided by 1000.0 (for example, 25000 gives 25.0),
                    // then passed through the permission helper for this ordertype and
                    // comma-grouped.
                    holder.setText(R.id.tv_amount, "金额 " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, (mData.getActamount() / 1000.0)).toString(), 3));
                    if (ordertype == 1) {
                        holder.setText(R.id.tv_gain,"毛利 " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, (mData.getGainamount() / 1000.0)).toString(), 3));
                    }else if (ordertype == 2){
                        holder.setText(R.id.tv_gain,"");
                    }
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so they change when rows move.
        return position;
    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View view, OrderList newsBean);
    }

    public String getOrderno() {
        return orderno;
    }
}
