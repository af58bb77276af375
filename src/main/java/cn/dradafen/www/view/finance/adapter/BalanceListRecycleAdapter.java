/*
 * Binds one DateSettleListBack per row. It shows the settlement date through geTime3, plus the
 * income and expense amounts scaled down by 1000 and passed through format and insertComma. Each
 * bind also stores the row's layout position on the item.
 */
package cn.dradafen.www.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DateSettleListBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceListRecycleAdapter extends BaseQuickAdapter<DateSettleListBack, BaseViewHolder> {

    public BalanceListRecycleAdapter(int layoutResId,
                                     List<DateSettleListBack> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateSettleListBack item) {
        if (item == null || helper == null) {
            return;
        }
        // Refreshed on every bind, so the item holds the position it was last shown at.
        item.setPosition(helper.getLayoutPosition());
        TextView date = (TextView) helper.getView(R.id.tv_date);
        TextView inamount = (TextView) helper.getView(R.id.tv_inamount);
        TextView outamount = (TextView) helper.getView(R.id.tv_outamount);

        date.setText(ToolString.getInstance().geTime3(item.getSdate()));
        // Division by 1000.0 keeps fractions, so 98765 becomes 98.765 before formatting; the
        // expense line below works the same way.
        inamount.setText("收入: " + ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getInamount() / 1000.0) + "", 3));
        outamount.setText("支出: " + ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getOutamount() / 1000.0) + "", 3));
    }

    /**
     * Ids equal adapter positions, so they follow the slot rather than the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
