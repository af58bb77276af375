/*
 * Binds OrderList rows for a sales or purchase order list that shows return, write-off, payment
 * and delivery status. Setters supply getId, product_costprice, supply_view, showShop and the
 * zdyDates column list, and these must be set before rows bind. getId also picks the labels: getId
 * 2 marks quantities as purchase and other values as sales, while getId 1 uses shipping wording
 * and other values use arrival wording. Status texts come from the order's quantities, amounts and
 * checktype, and the zdyDates settings then decide each column's visibility last. Row and "more"
 * taps go to the listener when one is set.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OrderRecyclerAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    private IOnItemClickListener listener;
    private boolean showShop = false;
    private ArrayList<ConfigsBean> zdyDates;
    private boolean product_costprice;
    private int getId;
    private boolean supply_view = false;

    private int ordertype = 0;

    public OrderRecyclerAdapter(int mItemLayout, List<OrderList> mData,
                                IOnItemClickListener listener) {
        super(mItemLayout, mData);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderList item) {
        if (item == null || helper == null)
            return;
        // Stores the row's layout position on the item, so listeners receive an item that knows
        // its row.
        item.setPosition(helper.getLayoutPosition());
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewBuyClick(v,item);
            }
        });
        TextView tv_clientname = helper.getView(R.id.tv_clientname);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_quantity = helper.getView(R.id.tv_quantity);
        TextView tv_actamount = helper.getView(R.id.tv_actamount);
        TextView tv_sname = helper.getView(R.id.tv_sname);
        TextView tv_checktype = helper.getView(R.id.tv_checktype);
        TextView tv_paystate = helper.getView(R.id.tv_paystate);
        TextView tv_recedetype = helper.getView(R.id.tv_recedetype);
        TextView tv_orderno = helper.getView(R.id.tv_orderno_buy);
        tv_orderno.setText(item.getOrderno());
        TextView tv_type = helper.getView(R.id.tv_type);
        helper.getView(R.id.tv_more_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onViewMoreClick(v,item);
            }
        });
        // For getId 7 or 2, the client name shows as "***" unless supply_view is true.
        if (getId == 7 || getId == 2) {
            tv_clientname.setText(supply_view ? item.getClientname() : "***");
        } else {
            tv_clientname.setText(item.getClientname());
        }
        tv_quantity.setText(" " + item.getTotalquantity());
        // The stored amount is divided by 1000 before formatting; for example, 250000 becomes
        // 250.0.
        tv_actamount.setText(" " + ToolString.getInstance().insertComma(""+ToolString.getInstance().getCPriceFromPermosstionOwingShow(getId,product_costprice,item.getActamount()/1000.0),3));
        boolean hasExchange = item.isExistsreturn();

        long returnquantity = item.getReturnquantity();
        // This is the quantity net of returns; for example, a total of 10 with 3 returned gives 7.
        long nomarquantity = item.getTotalquantity() - returnquantity;
        // With returns, the quantity cell shows two lines. For a total of 10 with 3 returned, a
        // sales order (any getId except 2) shows " 销:7\n退:-3", and getId 2 uses the 采 prefix
        // instead.
        if (hasExchange)
            tv_quantity.setText((getId==2?" 采:":" 销:") + nomarquantity + "\n退:" + (0 - returnquantity));
        // No returns gives 不含退货, a net quantity of 0 (everything returned) gives 全部退货, and any
        // other case gives 存在退货.
        tv_recedetype.setText(!hasExchange?"不含退货":nomarquantity ==0? "全部退货":"存在退货");
        tv_checktype.setText(item.isIsover() ? "已核销" : "未核销");
        // The payment state is checked in order. Equal actual and paid amounts mean settled, which
        // also covers 0 and 0. Nothing paid means unpaid. Paying beyond the actual amount in that
        // amount's own sign means overpaid, such as 500 due with 800 paid, or -500 due with -800
        // paid. Anything else, such as 500 due with 200 paid, is partial.
        if(item.getActamount()==item.getPayamount())
            tv_paystate.setText("已结清");
        else if (item.getPayamount() == 0){
            tv_paystate.setText("未付款");
        }else if(item.getActamount() > 0 && item.getActamount() < item.getPayamount()){
            tv_paystate.setText("超出付款");
        }else if(item.getActamount() < 0 && item.getActamount() > item.getPayamount()){
            tv_paystate.setText("超出付款");
        }
        else tv_paystate.setText("部分付款");

        // This sets the visibility from the deliver-UI check, but the checktype column setting at
        // the end of convert sets it again, and the row keeps that later value.
        if (ToolConfigid.getInstance().shouldShowDeliverUi(getId))
            tv_type.setVisibility(View.VISIBLE);
        else {
            tv_type.setVisibility(View.GONE);
        }
        // Checktype 4 or 5 means fully shipped or arrived. Checktype 3 compares the unfinished
        // quantity with the total: equal means none yet, otherwise partial; for example, 10 total
        // and 10 unfinished gives 未发货 for getId 1. Any other checktype shows the none-yet text.
        if (item.getChecktype() == 4 || item.getChecktype() == 5)
            tv_type.setText(getId==1? "全部发货" : "全部到货");
        else if (item.getChecktype() == 3) {
            String typeString;
            if (getId == 1) {
                typeString = item.getUnfinishquantity() == item.getTotalquantity() ? "未发货" : "部分发货";
            } else {
                typeString = item.getUnfinishquantity() == item.getTotalquantity() ? "未到货" : "部分到货";
            }
            tv_type.setText(typeString);
        } else
            tv_type.setText(getId == 1 ? "未发货" : "未到货");
        tv_time.setText(ToolString.getInstance().geTime2(item.getOrdertime()));
        // A null shop name shows as empty text rather than the string "null".
        tv_sname.setText(item.getSname() != null ? "" + item.getSname() : "");
        // A true showShop hides the shop name regardless of the sname column setting.
        tv_sname.setVisibility(showShop == true ? View.GONE : ToolString.getInstance().index(zdyDates,"sname") == -1 ? View.GONE : View.VISIBLE);
        tv_quantity.setVisibility(ToolString.getInstance().index(zdyDates,"totalquantity") == -1 ? View.GONE : View.VISIBLE);
        tv_paystate.setVisibility(ToolString.getInstance().index(zdyDates,"paystate") == -1 ? View.GONE : View.VISIBLE);
        tv_recedetype.setVisibility(ToolString.getInstance().index(zdyDates,"recedetype") == -1 ? View.GONE : View.VISIBLE);
        tv_checktype.setVisibility(ToolString.getInstance().index(zdyDates,"isover") == -1 ? View.GONE : View.VISIBLE);
        tv_type.setVisibility(ToolString.getInstance().index(zdyDates,"checktype") == -1 ? View.GONE : View.VISIBLE);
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
