/*
 * Binds FeesBean records into fee rows. Each row shows the sname, the amount scaled down by 1000
 * inside a colored font span, the fee date through geTime3, and the fee name prefixed as expense
 * or income.
 */
package cn.dradafen.www.view.finance.adapter;

import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeesBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DateClientFeeListRecyclerAdapter extends BaseQuickAdapter<FeesBean, BaseViewHolder> {

    public DateClientFeeListRecyclerAdapter(int layoutResId,
                                            List<FeesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeesBean bean) {
        if (bean == null || helper == null) {
            return;
        }
        helper.getView(R.id.rl_item);
        helper.setText(R.id.tv_sname, bean.getSname());
        // The cast to double comes before the division, so 1500 becomes 1.5, not 1.
        helper.setText(R.id.tv_amount, Html.fromHtml("金额: <font color=#F13030>" +
                ToolString.getInstance().insertComma(ToolString.getInstance()
                        .formatString((double) bean.getAmount() / 1000), 3) + "</font>"));
        helper.setText(R.id.tv_time, ToolString.getInstance().geTime3(bean.getFeedate()) + "");
        int feetype = bean.getFeetype();
        // Only feetype 1 is labelled 支出 (expense); every other value, including unknown ones, is
        // labelled 收入 (income).
        helper.setText(R.id.tv_fname, (feetype == 1 ? "支出: " : "收入: ") + bean.getFname() + "");
        helper.setVisible(R.id.tv_sname, true);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
