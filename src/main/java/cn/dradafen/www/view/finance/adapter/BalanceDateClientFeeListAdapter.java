/*
 * Binds each DateClientFeeList to a row. The amount is scaled down by 1000 and shown inside a
 * colored font span, the fee date goes through geTime3, and the fname and aname texts are set,
 * with tv_sname forced visible. Each bind also writes the row's layout position back into the
 * item.
 */
package cn.dradafen.www.view.finance.adapter;

import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DateClientFeeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceDateClientFeeListAdapter extends BaseQuickAdapter<DateClientFeeList, BaseViewHolder> {


    public BalanceDateClientFeeListAdapter(int layoutResId,
                                           List<DateClientFeeList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, DateClientFeeList item) {
        if (item == null || helper == null) {
            return;
        }
        // The position is refreshed on every bind, so the item holds the slot it was last shown
        // in.
        item.setPosition(helper.getLayoutPosition());
        // The amount is cast to double before dividing, so 12345 becomes 12.345 before
        // formatString and insertComma run. The font tag colors only the number, not the 金额 label.
        helper.setText(R.id.tv_amount, Html.fromHtml("金额: <font color=#F13030>" +
                ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString((double) item.getAmount() / 1000).toString(), 3) + "</font>"));
        helper.setText(R.id.tv_time, ToolString.getInstance().geTime3(item.getFeedate()) + "");
        helper.setText(R.id.tv_fname, item.getFname()+"");
        helper.setVisible(R.id.tv_sname, true);
        helper.setText(R.id.tv_sname, item.getAname() + "");

    }

    /**
     * Ids equal adapter positions, so they follow the slot rather than the item shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
