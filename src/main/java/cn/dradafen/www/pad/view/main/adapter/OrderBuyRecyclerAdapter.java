/*
 * Binds OrderList rows for a purchase-style order list: order number, state text, client name,
 * total and unfinished quantities, a formatted amount, order time and shop name. Setters supply
 * the display state, and they must run before rows bind. getId and ordertype pick the amount field
 * and decide whether the client name is masked, product_costprice feeds the price permission
 * helper, and zdyDates lists which columns stay visible. A tap on the row or on the "more" view
 * forwards the item to the listener when one is set.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderBuyRecyclerAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    private IOnItemClickListener listener;
    /**
     * When true, the shop name is hidden whatever the column configuration says.
     */
    private boolean showShop = false;
    /**
     * Column configuration; a column is shown only when ToolString.index finds that column's key
     * in this list.
     */
    private ArrayList<ConfigsBean> zdyDates;
    private boolean product_costprice;
    private int getId;
    /**
     * Picks the amount field: 6 or 7 use the total amount and any other value uses the actual
     * amount. setGetId overwrites this with getId, so setOrdertype must be called after setGetId
     * to take effect.
     */
    private int ordertype = 0;
    private boolean supply_view = false;

    public OrderBuyRecyclerAdapter(int mItemLayout, List<OrderList> mData,
                                   IOnItemClickListener listener) {
        super(mItemLayout, mData);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final OrderList item) {
        if (item == null || helper == null)
            return;
        // Records the current layout position on the item, so the item handed to listeners carries
        // its row.
        item.setPosition(helper.getLayoutPosition());
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewBuyClick(v,item);
            }
        });
        helper.getView(R.id.tv_more_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewMoreClick(v,item);
            }
        });
        TextView tv_clientname = helper.getView(R.id.tv_clientname);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_quantity = helper.getView(R.id.tv_quantity);
        TextView tv_actamount = helper.getView(R.id.tv_actamount);
        TextView tv_sname = helper.getView(R.id.tv_sname);
        TextView tv_unfinishquantity = helper.getView(R.id.tv_unfinishquantity);
        TextView tv_state = helper.getView(R.id.tv_state);
        TextView tv_orderno = helper.getView(R.id.tv_orderno_buy);
        tv_orderno.setText(item.getOrderno());
        tv_state.setText(ToolString.getInstance().getState(item.getState()));
        // For getId 7 or 2, the client name is replaced by "***" unless supply_view is set.
        if (getId == 7 || getId == 2) {
            tv_clientname.setText(supply_view ? item.getClientname() : "***");
        } else {
            tv_clientname.setText(item.getClientname());
        }
        tv_quantity.setText(" " + item.getTotalquantity());
        // The unfinished quantity is the total minus the finished quantity; for example, 10
        // ordered and 4 finished shows " 6".
        tv_unfinishquantity.setText(" " + (item.getTotalquantity() - item.getFinishquantity()));
        // Amounts are stored scaled by 1000 and divided here before the permission helper and
        // comma formatting; for example, 12345678 becomes 12345.678.
        if (ordertype == 6 ||ordertype == 7)
            tv_actamount.setText(" " + ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwingShow(getId,product_costprice,item.getTotalamount()/1000.0),3));
        else
            tv_actamount.setText(" " + ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwingShow(getId,product_costprice,item.getActamount()/1000.0),3));
        tv_time.setText(ToolString.getInstance().geTime2(item.getOrdertime()));
        tv_sname.setText("" + item.getSname());
        // A true showShop hides the shop name first; otherwise the sname column setting decides.
        tv_sname.setVisibility(showShop == true ? View.GONE : ToolString.getInstance().index(zdyDates,"sname") == -1 ? View.GONE : View.VISIBLE);
        tv_quantity.setVisibility(ToolString.getInstance().index(zdyDates,"totalquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_unfinishquantity.setVisibility(ToolString.getInstance().index(zdyDates, "unfinishquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_state.setVisibility(ToolString.getInstance().index(zdyDates,"state") == -1 ? View.GONE : View.VISIBLE);
        tv_orderno.setVisibility(ToolString.getInstance().index(zdyDates,"orderno") == -1 ? View.GONE : View.VISIBLE);
        tv_actamount.setVisibility(ToolString.getInstance().index(zdyDates,"actamount") == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onViewBuyClick(View view, OrderList item);
        void onViewMoreClick(View view, OrderList item);
    }

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    public void setZdyDates(ArrayList<ConfigsBean> zdyDates) {
        this.zdyDates = zdyDates;
    }

    public ArrayList<ConfigsBean> getZdyDates() {
        return zdyDates;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    /**
     * Sets getId and ordertype to the same value and replaces showShop.
     */
    public void setGetId(int getId,boolean showShop) {
        this.ordertype = getId;
        this.getId = getId;
        this.showShop = showShop;
    }

    public int getGetId() {
        return getId;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setSupply_view(boolean supply_view) {
        this.supply_view = supply_view;
    }
}
