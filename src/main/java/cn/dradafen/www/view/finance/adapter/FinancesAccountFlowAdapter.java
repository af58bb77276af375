/*
 * Binds FeesBean records into an account flow list. Each row shows a time chosen from feedate and
 * opttime, a label of the fee type name plus fname, and the amount scaled down by 1000. Cancelled
 * entries show amount, label and time in red. Other entries use a dark default, a separate label
 * color for fee type 3, and a colored span for negative amounts.
 */
package cn.dradafen.www.view.finance.adapter;

import android.graphics.Color;
import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesAccountFlowAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder> {

    public FinancesAccountFlowAdapter(int layoutResId,
                                      List<FeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesBean item) {
        if (item == null || helper == null) {
            return;
        }
        // Stores the bound layout position on the item, refreshed on every bind.
        item.setPosition(helper.getLayoutPosition());
        String time = ToolString.getInstance().geTime3(item.getFeedate());
        String time2 = ToolString.getInstance().geTime3(item.getOpttime());
        String time3 = ToolString.getInstance().geTime2(item.getOpttime());
        // If feedate and opttime give the same geTime3 text, the geTime2 form of opttime is shown;
        // otherwise the feedate text is shown.
        helper.setText(R.id.tv_time, time.equals(time2) ? time3 : time);
        boolean iscancelorder = item.iscancelorder();
        helper.setText(R.id.tv_clientname, ToolString.getInstance().getTypeName2(item.getFeetype()) + ": " + item.getFname());
        // Cancelled entries show the amount as plain text with no span, even when negative, and
        // color every field red.
        if (iscancelorder) {
            helper.setText(R.id.tv_amountowing, "金额: " + ToolString.getInstance().insertComma(ToolString.getInstance()
                    .format(item.getAmount() / 1000.0).toString(), 3));
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_clientname, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0000"));
        } else {
            // Colors are reset in this branch too, since a recycled row may still carry the red of
            // a cancelled entry.
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#0d0d0d"));
            // Fee type 3 gets its own label color; every other type uses the default dark text.
            helper.setTextColor(R.id.tv_clientname, item.getFeetype() == 3 ? Color.parseColor("#63A2B4") : Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#0d0d0d"));
            // For example, -12000 shows as -12.0 inside the colored span, while zero and positive
            // amounts stay plain.
            if (item.getAmount() < 0) {
                helper.setText(R.id.tv_amountowing, Html.fromHtml("金额: <font color=#FA392E>" +
                        ToolString.getInstance().insertComma(ToolString.getInstance()
                                .format(item.getAmount() / 1000.0).toString(), 3) + "</font>"));
            } else {
                helper.setText(R.id.tv_amountowing, "金额: " + ToolString.getInstance().insertComma(ToolString.getInstance()
                        .format(item.getAmount() / 1000.0).toString(), 3));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
