/*
 * Binds the accounts of one group. Each row shows the account name, red when the account is
 * stopped and dark otherwise, plus an empty amount field. A click on the rl_show area hands the
 * account to the listener supplied by the parent adapter.
 */
package cn.dradafen.www.view.finance.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.AccountList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesAccountListItemAdapter extends BaseQuickAdapter<AccountList.AccountsBean, BaseViewHolder> {
    private IOnItemClickListener listener;
    public FinancesAccountListItemAdapter( int layoutResId,
                                           List<AccountList.AccountsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountList.AccountsBean bean) {
        // The click handler is attached on each bind and captures this row's bean, so a recycled
        // row reports its current account.
        helper.setOnClickListener(R.id.rl_show, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, bean);
            }
        });
        if (bean == null || helper == null) {
            return;
        }
        // Both branches set a color, so a recycled row does not keep the red of a stopped account.
        if (bean.isIsstop()){
            helper.setTextColor(R.id.tv_name,Color.RED);
        }else{
            helper.setTextColor(R.id.tv_name,Color.parseColor("#0d0d0d"));
        }
        helper.setText(R.id.tv_name, bean.getName());
        // The amount text is blanked on every bind, so a reused row shows no amount.
        helper.setText(R.id.tv_amount, "");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface IOnItemClickListener {
        void onItemClick(View view, AccountList.AccountsBean data);
    }
}
