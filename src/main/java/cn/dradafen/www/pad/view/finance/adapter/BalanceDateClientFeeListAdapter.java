/*
 * Binds DateClientFeeList rows for a RecyclerView through BaseQuickAdapter, filling the time, type
 * name, client name and a signed amount on each bind. Amounts are held in thousandths, so they are
 * divided by 1000.0 before ToolString's format and insertComma helpers process them. Negative
 * values are wrapped in an HTML font tag so they show in a separate colour.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.graphics.Color;
import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DateClientFeeList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BalanceDateClientFeeListAdapter extends BaseQuickAdapter<DateClientFeeList, BaseViewHolder> {

    public BalanceDateClientFeeListAdapter(int layoutResId, List<DateClientFeeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DateClientFeeList listBean) {
        if (listBean == null || helper == null) {
            return;
        }
        // Writes the holder's current layout position back onto the bean on every bind, so the
        // stored value follows the row after rebinding.
        listBean.setPosition(helper.getLayoutPosition());
        helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(listBean.getFeedate()));
        helper.setText(R.id.tv_type, listBean.getAname());
        helper.setText(R.id.tv_clientname, listBean.getFname());
        helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#0d0d0d"));
        helper.setTextColor(R.id.tv_clientname, Color.parseColor("#0d0d0d"));
        helper.setTextColor(R.id.tv_time, Color.parseColor("#0d0d0d"));
        // Zero counts as non-negative. For an amount of -2500, the text is built from -2.5 and
        // placed inside a font tag whose colour overrides the dark text colour set just above.
        if(listBean.getAmount() < 0) {
            helper.setText(R.id.tv_amountowing, Html.fromHtml("<font color=#FA392E>" + ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3) + "</font>"));
        }else {
            helper.setText(R.id.tv_amountowing, ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3));
        }
    }

    /**
     * Ids are the adapter positions, so an item's id shifts when rows before it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
