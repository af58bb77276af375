/*
 * Binds OrderList rows showing the client name, a quantity or owing column, the actual amount, an
 * order time and a store-and-number label. The show flag, set through setShow, chooses what the
 * quantity column holds. convert reads the flag on each bind, so a change appears only once rows
 * are bound again. Amounts are stored in thousandths and divided by 1000.0 before ToolString's
 * owing and insertComma helpers process them.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceDateOrderAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {
    /**
     * When true, tv_quantity shows the owing amount instead of the total quantity; the default is
     * false.
     */
    private boolean show;

    public BalanceDateOrderAdapter(int layoutResId, List<OrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList listBean) {
        if(listBean == null || helper == null) {
            return;
        }

        // setGone hides the client-name view when the name is null and shows it otherwise.
        helper.setGone(R.id.tv_clientname, listBean.getClientname() != null);
        helper.setText(R.id.tv_clientname, listBean.getClientname());
        if(show) {
            helper.setText(R.id.tv_quantity, ToolString.getInstance().insertComma("" + ToolString.getInstance().owing(listBean.getOwing() / 1000.0), 3));
            helper.setText(R.id.tv_actamount, ToolString.getInstance().insertComma("" + ToolString.getInstance().owing(listBean.getActamount() / 1000.0), 3));
        }else {
            helper.setText(R.id.tv_quantity, "" + listBean.getTotalquantity());
            helper.setText(R.id.tv_actamount, ToolString.getInstance().insertComma("" + ToolString.getInstance().owing(listBean.getActamount() / 1000.0), 3));
        }

        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_sname = (TextView) helper.getView(R.id.tv_sname);
        String orderdate = ToolString.getInstance().geTime3(listBean.getOrderdate());
        // With a null or empty order time, the geTime3 form of the order date is shown. Otherwise,
        // if the order date exists and its geTime3 form differs from the order time's, the order
        // date is shown; else the order time is shown in its geTime2 form.
        if(listBean.getOrdertime() != null && !listBean.getOrdertime().equals("")) {
            String ordertime = ToolString.getInstance().geTime3(listBean.getOrdertime());
            if(listBean.getOrderdate() != null && !orderdate.equals(ordertime)) {
                tv_time.setText(orderdate);
            }else {
                tv_time.setText(ToolString.getInstance().geTime2(listBean.getOrdertime()));
            }
        }else {
            tv_time.setText(orderdate);
        }
        // With a store name such as "A" and order number 12, the label reads "A(12)"; without a
        // store name it is just the order number.
        if(listBean.getSname() != null) {
            tv_sname.setText(listBean.getSname() + "(" + listBean.getOrderno() + ")");
        }else {
            tv_sname.setText(listBean.getOrderno());
        }
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
