/*
 * Binds DateSettleListBack rows, one per settlement date, showing the date through geTime3 along
 * with the in and out amounts. Both amounts are thousandths divided by 1000.0 and then passed
 * through format and insertComma, so an in amount of 250000 becomes 250.0 before formatting.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DateSettleListBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceListRecycleAdapter extends BaseQuickAdapter<DateSettleListBack, BaseViewHolder>{

    public BalanceListRecycleAdapter(int layoutResId, List<DateSettleListBack> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateSettleListBack listBean) {
        if(listBean == null || helper == null) {
            return;
        }
        // Records the row's layout position on the bean at every bind.
        listBean.setPosition(helper.getLayoutPosition());
        TextView tv_date = (TextView) helper.getView(R.id.tv_date);
        TextView tv_inamount = (TextView) helper.getView(R.id.tv_inamount);
        TextView tv_outamount = (TextView) helper.getView(R.id.tv_outamount);

        tv_date.setText(ToolString.getInstance().geTime3(listBean.getSdate()));
        tv_inamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(listBean.getInamount() / 1000.0), 3));
        tv_outamount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(listBean.getOutamount() / 1000.0), 3));
    }
    /**
     * Positions serve as ids, so an item's id changes when rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
