/*
 * Binds OrderList rows for a balance view. The two amount fields switch between an amount/owing
 * pair and a total-quantity/amount pair, according to a flag set from outside. Each bind also
 * picks which time text to show from orderdate and ordertime, and labels the row with sname plus
 * the order number.
 */
package cn.dradafen.www.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceDateOrderAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {
    /**
     * Defaults to false, so rows show the total quantity until setShow(true) is called. It is read
     * afresh on each bind.
     */
    private boolean show;
    public BalanceDateOrderAdapter(int layoutResId,
                                   List<OrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList item) {
        if (item == null || helper == null) {
            return;
        }
        // setGone keeps the client name visible only when it is non-null and otherwise removes it
        // from the layout.
        helper.setGone(R.id.tv_clientname, item.getClientname()!=null);
        helper.setText(R.id.tv_clientname,item.getClientname());
        // In show mode both amounts are scaled down by 1000 before owing and insertComma. For
        // example, actamount 150000 is passed on as 150.0.
        if (show){
            helper.setText(R.id.tv_quantity,"金额:" +ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getActamount() / 1000.0)+"",3));
            helper.setText(R.id.tv_actamount,"欠款:" +ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getOwing() / 1000.0)+"",3));

        }else {
            helper.setText(R.id.tv_quantity, "合计: " + item.getTotalquantity());
            helper.setText(R.id.tv_actamount,ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getActamount() / 1000.0)+"",3));
        }
        TextView textView = helper.getView(R.id.tv_time);
        TextView sname = helper.getView(R.id.tv_sname);
        String time = ToolString.getInstance().geTime3(item.getOrderdate());
        // With no order time, the orderdate text is used. Otherwise, when orderdate is null or
        // both values give the same geTime3 text, the geTime2 form of ordertime is shown instead.
        if (item.getOrdertime() == null || item.getOrdertime().equals("")) {
            textView.setText(time);
        } else {
            String time2 = ToolString.getInstance().geTime3(item.getOrdertime());
            if (item.getOrderdate() == null || time.equals(time2)) {
                textView.setText(ToolString.getInstance().geTime2(item.getOrdertime()));
            } else {
                textView.setText(time);
            }
        }
        // For example, sname A with order number 7 gives A(7); without an sname only the order
        // number shows.
        if (item.getSname() != null) {
            sname.setText(item.getSname() + "(" + item.getOrderno() + ")");
        } else {
            sname.setText(item.getOrderno());
        }

    }

    /**
     * Affects only rows bound afterwards, since nothing here refreshes the list.
     */
    public void setShow(boolean show) {
        this.show = show;
    }


}
