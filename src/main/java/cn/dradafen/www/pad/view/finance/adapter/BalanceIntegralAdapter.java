/*
 * Binds OrderList rows for an integral listing: client name, total quantity, actual amount, order
 * time, a store-and-number label, gained and used integral, and consumption amount. The time and
 * label follow the same rules as the order rows: the order date is shown when its geTime3 form
 * differs from a non-empty order time, otherwise the order time is shown via geTime2. Every text
 * view in the row turns red when the order has a cancel time and black otherwise. The colours are
 * set on each bind, since holders are reused. Money fields are thousandths divided by 1000.0.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceIntegralAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {

    public BalanceIntegralAdapter(int layoutResId, List<OrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList listBean) {
        if (listBean == null || helper == null) {
            return;
        }

        // The client-name view is GONE when the name is null and visible otherwise.
        helper.setGone(R.id.tv_clientname, listBean.getClientname() != null);
        helper.setText(R.id.tv_clientname, listBean.getClientname());
        helper.setText(R.id.tv_quantity, "" + listBean.getTotalquantity());
        helper.setText(R.id.tv_actamount, ToolString.getInstance().insertComma("" + ToolString.getInstance().owing(listBean.getActamount() / 1000.0), 3));

        TextView tv_time = (TextView) helper.getView(R.id.tv_time);
        TextView tv_sname = (TextView) helper.getView(R.id.tv_sname);
        String orderdate = ToolString.getInstance().geTime3(listBean.getOrderdate());
        // A null or empty ordertime falls back to the order date's geTime3 form.
        if (listBean.getOrdertime() != null && !listBean.getOrdertime().equals("")) {
            String ordertime = ToolString.getInstance().geTime3(listBean.getOrdertime());
            if (listBean.getOrderdate() != null && !orderdate.equals(ordertime)) {
                tv_time.setText(orderdate);
            } else {
                tv_time.setText(ToolString.getInstance().geTime2(listBean.getOrdertime()));
            }
        } else {
            tv_time.setText(orderdate);
        }
        if (listBean.getSname() != null) {
            tv_sname.setText(listBean.getSname() + "(" + listBean.getOrderno() + ")");
        } else {
            tv_sname.setText(listBean.getOrderno());
        }

        // A null canceltime keeps the row black. Any non-null value switches all eight text
        // colours from R.color.black to R.color.red.
        boolean isCanceltime = listBean.canceltime == null;
        helper.setTextColor(R.id.tv_clientname, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_quantity, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_actamount, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_sname, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));

        helper.setTextColor(R.id.tv_increasingintegral, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_consumptionintegral, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_consumptionamount, mContext.getResources().getColor(isCanceltime ? R.color.black : R.color.red));
        helper.setText(R.id.tv_increasingintegral, "" + listBean.increasingintegral);
        helper.setText(R.id.tv_consumptionintegral, "" + listBean.consumptionintegral);
        // A zero consumption amount is passed on as 0; any other value is divided by 1000.0, so
        // 1500 becomes 1.5 before the owing and insertComma helpers.
        helper.setText(R.id.tv_consumptionamount,  ToolString.getInstance().insertComma("" + ToolString.getInstance().owing(listBean.consumptionamount == 0 ? 0 : (listBean.consumptionamount / 1000.0)) + "", 3));
    }
}
