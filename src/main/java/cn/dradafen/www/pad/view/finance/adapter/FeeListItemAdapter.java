/*
 * Binds the per-date detail rows shown inside FeeListAdapter's nested lists. Each row shows a
 * "type: name" label, built from getTypeName2 and the fee name, and the amount with a "金额: "
 * prefix. Rows alternate between the bgf3 and white backgrounds by layout position. Negative
 * amounts are coloured through an HTML font tag. Amounts are thousandths divided by 1000.0.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeeListSumBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FeeListItemAdapter extends BaseQuickAdapter<FeeListSumBack.ListDate.Detail, BaseViewHolder>{

    public FeeListItemAdapter(int layoutResId, List<FeeListSumBack.ListDate.Detail> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeListSumBack.ListDate.Detail listBean) {
        if(listBean == null || helper == null) {
            return;
        }
        helper.setText(R.id.tv_name, ToolString.getInstance().getTypeName2(listBean.getFeetype()) + ": " + listBean.getFname());
        // 当前项为偶数时，条目使用 bgf3 背景色，否则为白色
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

        // For -300, the text is "金额: " followed by the formatted -0.3 inside the font tag; zero
        // and positive amounts stay plain.
        if(listBean.getAmount() < 0) {
            helper.setText(R.id.tv_amount, Html.fromHtml("金额: <font color=#FA392E>" + ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3) + "</font>"));
        }else {
            helper.setText(R.id.tv_amount, "金额: " + ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3));
        }
    }

    /**
     * Ids equal positions and move when items shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
