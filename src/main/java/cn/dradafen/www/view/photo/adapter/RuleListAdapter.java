/*
 * Binds freight rule rows that show the rule name, a check on the default rule and a summary of
 * base and extra charges. Only the summary text is clickable; it carries the rule as its tag and
 * passes the rule to IOnClickListener.onViewClick.
 */
package cn.dradafen.www.view.photo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.ExpressRuleList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

public class RuleListAdapter extends BaseQuickAdapter<ExpressRuleList, BaseViewHolder> {

    private IOnClickListener listener;

    public RuleListAdapter(int layoutResId, List<ExpressRuleList> data, IOnClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressRuleList item) {
        ImageView iv_check = (ImageView) helper.itemView.findViewById(R.id.iv_check);
        // Resource 0 leaves no check image on rules that aren't the default.
        iv_check.setImageResource(item.isdefault == 1 ? R.drawable.iconxuanzhongdagou : 0);

        helper.setText(R.id.tv_name, item.name);
        item.pos = helper.getLayoutPosition();
        // The per-step part shows only when an extra amount or quantity is set. For example,
        // baseamount 12500 with basequantity 1 gives "基础运费：12.5元1件", and 10000 strips to 1E+1,
        // which toPlainString prints as "10".
        if (item.addamount != 0 || item.addquantity != 0) {
            // Amounts are kept in thousandths and shown in 元 with their fraction.
            helper.setText(R.id.tv_rule, "基础运费：" + BigDecimal.valueOf(item.baseamount, 3).stripTrailingZeros().toPlainString() + "元" + item.basequantity + "件  每增加" + item.addquantity + "件" + BigDecimal.valueOf(item.addamount, 3).stripTrailingZeros().toPlainString() + "元");
        } else {
            helper.setText(R.id.tv_rule, "基础运费：" + BigDecimal.valueOf(item.baseamount, 3).stripTrailingZeros().toPlainString() + "元" + item.basequantity + "件");
        }
        TextView tv_rule = (TextView) helper.itemView.findViewById(R.id.tv_rule);
        // The tag lets code that holds only the view get the rule back.
        tv_rule.setTag(item);
        tv_rule.setOnClickListener(new ViewClickListener(item));
    }


    public class ViewClickListener implements View.OnClickListener {
        ExpressRuleList item;

        public ViewClickListener(ExpressRuleList item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onViewClick(item);
            }
        }
    }


    public interface IOnClickListener {
        void onViewClick(ExpressRuleList item);
    }
}
