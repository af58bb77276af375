/*
 * Binds OrderList rows like the balance order list, adding points earned, points deducted and the
 * deducted amount for each order. The show flag, set from outside before binding, chooses between
 * amount/owing and total/amount texts. Rows whose canceltime is set have all eight text fields
 * drawn in red instead of black, so cancelled orders stand out.
 */
package cn.dradafen.www.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceIntegOrderAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {
    /**
     * False by default, so rows show the total quantity and amount until setShow(true) is called.
     */
    private boolean show;

    public BalanceIntegOrderAdapter(int layoutResId, List<OrderList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderList item) {
        if (item == null || helper == null) {
            return;
        }
        helper.setGone(R.id.tv_clientname, item.getClientname() != null);
        helper.setText(R.id.tv_clientname, item.getClientname());
        // Show mode labels the two fields 金额 (amount) and 欠款 (owing). Both are divided by 1000.0,
        // so actamount 150000 reaches owing as 150.0.
        if (show) {
            helper.setText(R.id.tv_quantity, "金额:" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getActamount() / 1000.0) + "", 3));
            helper.setText(R.id.tv_actamount, "欠款:" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getOwing() / 1000.0) + "", 3));

        } else {
            helper.setText(R.id.tv_quantity, "合计: " + item.getTotalquantity());
            helper.setText(R.id.tv_actamount, ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.getActamount() / 1000.0) + "", 3));
        }
        TextView textView = helper.getView(R.id.tv_time);
        TextView sname = helper.getView(R.id.tv_sname);
        String time = ToolString.getInstance().geTime3(item.getOrderdate());
        // The time text is chosen as in the balance order list. With no ordertime the orderdate
        // text is used; a matching geTime3 day, or a null orderdate, switches to the geTime2 form
        // of ordertime.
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
        // The order number is wrapped in parentheses only when an sname exists; otherwise it
        // stands alone.
        if (item.getSname() != null) {
            sname.setText(item.getSname() + "(" + item.getOrderno() + ")");
        } else {
            sname.setText(item.getOrderno());
        }

        // A null canceltime marks a live order, and any value turns every text red. Despite its
        // name, true selects black.
        boolean blue = item.canceltime == null;
        helper.setTextColor(R.id.tv_clientname, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_quantity, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_actamount, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_time, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_sname, mContext.getResources().getColor(blue ? R.color.black : R.color.red));

        helper.setTextColor(R.id.tv_increasingintegral, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        helper.setTextColor(R.id.tv_consumptionintegral, mContext.getResources().getColor(blue ? R.color.black : R.color.red));
        // The condition is written negated, but the result matches the other fields: red only when
        // canceltime is set.
        helper.setTextColor(R.id.tv_consumptionamount, mContext.getResources().getColor(!blue ? R.color.red : R.color.black));

        // Labels read 获得积分 (points earned) and 抵扣积分 (points deducted); both counts are appended
        // unscaled.
        helper.setText(R.id.tv_increasingintegral, "获得积分：" + item.increasingintegral);
        helper.setText(R.id.tv_consumptionintegral, "抵扣积分：" + item.consumptionintegral);
        // consumptionamount is scaled by 1000 like the other amounts, so 2500 gives 2.5. A zero
        // amount skips the division and passes 0.
        helper.setText(R.id.tv_consumptionamount, "抵扣金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().owing(item.consumptionamount == 0 ? 0 : item.consumptionamount / 1000.0) + "", 3));
    }

    /**
     * Call before the rows bind, because this does not refresh the list by itself.
     */
    public void setShow(boolean show) {
        this.show = show;
    }


}
