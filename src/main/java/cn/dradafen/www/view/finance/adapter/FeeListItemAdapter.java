/*
 * Binds the detail entries inside one fee group. Each row gets a name line built from getTypeName2
 * of the fee type plus fname, a striped background, and the amount scaled down by 1000. Negative
 * amounts are wrapped in a colored font span.
 */
package cn.dradafen.www.view.finance.adapter;

import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeeListSumBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeeListItemAdapter extends BaseQuickAdapter<FeeListSumBack.ListDate.Detail, BaseViewHolder> {

    public FeeListItemAdapter(int layoutResId,
                              List<FeeListSumBack.ListDate.Detail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeListSumBack.ListDate.Detail item) {
        if (item == null || helper == null) {
            return;
        }
        helper.setText(R.id.tv_name, ToolString.getInstance().getTypeName2(item.getFeetype()) + ": " + item.getFname());

        // Stripes follow layout position: positions 0, 2 and 4 get bgf3, and 1, 3 and 5 get white.
        // Both branches set a color, so recycled rows never keep an old stripe.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // Only negative amounts are colored, so -2500 becomes -2.5 inside the span. Zero and
        // positive amounts show as plain text.
        if (item.getAmount() < 0) {
            helper.setText(R.id.tv_amount, Html.fromHtml("金额: <font color=#FA392E>" +
                    ToolString.getInstance().insertComma(ToolString.getInstance()
                            .format(item.getAmount() / 1000.0).toString(), 3) + "</font>"));
        } else {
            helper.setText(R.id.tv_amount, "金额: " + ToolString.getInstance().
                    insertComma(ToolString.getInstance()
                            .format(item.getAmount() / 1000.0).toString(), 3));
        }


    }

    /**
     * Ids equal adapter positions rather than anything in the detail.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
