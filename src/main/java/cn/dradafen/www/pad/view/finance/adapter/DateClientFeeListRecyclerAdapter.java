/*
 * Binds FeesBean rows showing the operation time, the fee type name from getTypeName2, the client
 * name and the amount. Fees that iscancelorder reports as cancelled are drawn in red, with a "金额:
 * " prefix on the amount. Other rows use the dark text colour and show negative amounts in a
 * separate colour through an HTML font tag. Amounts are thousandths divided by 1000.0.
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

public class DateClientFeeListRecyclerAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder>{

    public DateClientFeeListRecyclerAdapter(int layoutResId, List<FeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesBean listBean) {
        if(listBean == null || helper == null) {
            return;
        }
        // Stores the current layout position on the bean at each bind.
        listBean.setPosition(helper.getLayoutPosition());
        helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime3(listBean.getFeedate()));
        boolean isCanceltime = listBean.iscancelorder();
        // tv_time shows the operation time in its geTime2 form.
        helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(listBean.getOpttime()));
        String typename = ToolString.getInstance().getTypeName2(listBean.getFeetype());
        helper.setText(R.id.tv_type, typename);
        helper.setText(R.id.tv_clientname, listBean.getFname());
        // Only the amount, client-name and time colours are set in either branch; the colour of
        // tv_type is not touched here.
        if(isCanceltime) {
            helper.setText(R.id.tv_amountowing, "金额: " + ToolString.getInstance().insertComma(ToolString.getInstance().format(listBean.getAmount() / 1000.0).toString(), 3));
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_clientname, Color.parseColor("#FF0000"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#FF0000"));
        }else {
            helper.setTextColor(R.id.tv_amountowing, Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_clientname, Color.parseColor("#0d0d0d"));
            helper.setTextColor(R.id.tv_time, Color.parseColor("#0d0d0d"));
            // For -1200, the text is built from -1.2 and wrapped in the font tag, whose colour
            // overrides the dark colour set just above. Zero and positive amounts stay plain text.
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
