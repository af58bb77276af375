/*
 * Binds FeesBean rows for an account flow list, showing a time, the fee type name, the client name
 * and the amount. Fees that iscancelorder reports as cancelled show all four texts in red, with
 * the plain amount. Other rows use the dark colour, mark fee type 3 by colouring the client name,
 * and colour negative amounts through an HTML font tag. Amounts are stored in thousandths and
 * divided by 1000.0.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.graphics.Color;
import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesAccountFlowAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder>{

    public FinancesAccountFlowAdapter(int layoutResId, List<FeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesBean listBean) {
        if(listBean == null || helper == null) {
            return;
        }
        // Saves the layout position on the bean at each bind.
        listBean.setPosition(helper.getLayoutPosition());
        String collectTime = ToolString.getInstance().geTime3(listBean.getFeedate());
        String opttime = ToolString.getInstance().geTime3(listBean.getOpttime());
        String optTime = ToolString.getInstance().geTime2(listBean.getOpttime());
        // When the fee date and the operation time have the same geTime3 form, the operation time
        // is shown in its geTime2 form; otherwise the fee date's geTime3 form is shown. The
        // variable opttime is reused to hold the chosen text.
        opttime = collectTime.equals(opttime) ? optTime : collectTime;
        helper.setText(R.id.tv_time, opttime);
        boolean isCanceltime = listBean.iscancelorder();
        String typename = ToolString.getInstance().getTypeName2(listBean.getFeetype());
        helper.setText(R.id.tv_type, typename);
        helper.setText(R.id.tv_clientname, listBean.getFname());
        if(isCanceltime) {
            helper.setText(R.id.tv_amountowing, ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3));
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_clientname, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_type, Color.parseColor("#FF0000"));
        }else {
            // Fee type 3 draws the client name in #63A2B4 instead of #0d0d0d; all other texts stay
            // dark.
            boolean isTransfer = listBean.getFeetype() == 3;
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_clientname, isTransfer ? Color.parseColor("#63A2B4") : Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_type, Color.parseColor("#0d0d0d"));
            // Zero and positive amounts stay plain text. For -4500, the formatted -4.5 is wrapped
            // in a font tag whose colour overrides the dark amount colour.
            if(listBean.getAmount() < 0) {
                helper.setText(R.id.tv_amountowing, Html.fromHtml("<font color=#FA392E>" + ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3) + "</font>"));
            }else {
                helper.setText(R.id.tv_amountowing, ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3));
            }
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
