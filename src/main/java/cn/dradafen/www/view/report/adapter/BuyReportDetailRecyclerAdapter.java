/*
 * Renders OrderList rows for purchase/order reports: date, order number, quantity, and either
 * completed quantity with state (types 6 and 7) or amount and gross profit (other types). The row
 * whose order id equals orderno gets a highlighted background, and setOrderno changes that choice
 * and redraws every row. product_costprice and ordertype are passed to ToolString price helpers,
 * which decide how amounts are shown.
 */
package cn.dradafen.www.view.report.adapter;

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
    private boolean product_costprice;
    private int ordertype;
    /**
     * Compared with each item's getOrderid, not its order number, to pick the highlighted row. An
     * empty or null value highlights nothing.
     */
    private String orderno = "";

    /**
     * Ids are positions, so they do not follow an item when the data moves.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public BuyReportDetailRecyclerAdapter(int layoutResId, List<OrderList> data, boolean product_costprice, int ordertype) {
        super(layoutResId, data);
        this.product_costprice = product_costprice;
        this.ordertype = ordertype;
    }


    public void setOrderno(String orderno) {
        this.orderno = orderno;
        // Redraws every row so the old highlight is cleared and the new one applied.
        notifyDataSetChanged();
    }

    public String getOrderno() {
        return orderno;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderList item) {
        if (item == null || helper == null)
            return;
        // Writes the layout position into the item itself, and the stripe color below is based on
        // that value.
        item.setPosition(helper.getLayoutPosition());
        View view = helper.getView(R.id.rl_item);
        // Even rows get the bgf3 color and odd rows white. The setBackgroundResource call below
        // replaces this background on every row.
        if (item.getPosition() % 2 == 0) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }
        if (item == null)
            return;
        if (item.getOrderid() != null && orderno != null && item.getOrderid().equals(orderno)) {
            view.setBackgroundResource(R.drawable.bg_search_e9_4);
        } else {
            view.setBackgroundResource(R.drawable.bg_search_whilte4);
        }

        String orderDate = ToolString.getInstance().geTime3(item.getOrderdate());
        // With no order time, only the date is shown. When the time's date part differs from
        // orderdate, the date is still shown. Otherwise the geTime2 form of the order time is
        // used.
        if (item.getOrdertime() == null || item.getOrdertime().equals("")) {
            helper.setText(R.id.tv_time, "日期：" + orderDate);
        }else{
            String ordertime = ToolString.getInstance().geTime3(item.getOrdertime());
            if (item.getOrderdate() != null && !orderDate.equals(ordertime)) {
                helper.setText(R.id.tv_time, "日期：" + orderDate);
            }else{
                helper.setText(R.id.tv_time, "日期：" + ToolString.getInstance().geTime2(item.getOrdertime()));
            }
        }


        helper.setText(R.id.tv_num, "数量 " + item.getTotalquantity());
        helper.setText(R.id.tv_orderid, "单号：" + item.getOrderno());
        // `|` on booleans evaluates both sides, but the result is the same as `||`: true for type
        // 6 or 7.
        if (ordertype == 6 | ordertype == 7) {
            helper.setText(R.id.tv_amount, "完工数量: " + item.getFinishquantity());
            helper.setText(R.id.tv_gain, "");
            helper.setText(R.id.tv_orderid, "单号：" + item.getOrderno() + "(" + ToolString.getInstance().getState(item.getState()) + ")");
        } else {
            ImageView tv_over = (ImageView) helper.itemView.findViewById(R.id.tv_over);
            tv_over.setVisibility(item.isIsover() ? View.VISIBLE : View.GONE);
            // Amounts are stored in thousandths: 12500 gives 12.5 before the permission-aware
            // formatting and comma grouping.
            helper.setText(R.id.tv_amount, "金额 " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionOwingShow(ordertype, product_costprice, item.getActamount() / 1000d).toString(), 3));
            // Type 1 shows the gross profit and type 2 clears it. Other types leave whatever
            // tv_gain held from a recycled row.
            if (ordertype == 1) {
                helper.setText(R.id.tv_gain, "毛利 " + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, item.getGainamount() / 1000d).toString(), 3));
            } else if (ordertype == 2) {
                helper.setText(R.id.tv_gain, "");
            }
        }

    }

    public interface IOnItemClickListener {
        void onNewsItemClick(View v, OrderList data);
    }

}
