/*
 * Binds single account cells inside the account grid, showing the name in red when the account is
 * stopped and dark otherwise. A click on the rl_show view calls the IOnItemClickListener given to
 * the constructor with the view and the bound account.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.graphics.Color;
import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.AccountList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancesAccountListItemAdapter extends BaseQuickAdapter<AccountList.AccountsBean, BaseViewHolder>{
    private IOnItemClickListener listener;

    public FinancesAccountListItemAdapter(int layoutResId, List<AccountList.AccountsBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountList.AccountsBean lb) {
        // The handler captures lb, so each cell reports the account it was last bound to.
        helper.setOnClickListener(R.id.rl_show, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, lb);
            }
        });

        if(lb == null || helper == null) {
            return;
        }
        // Both branches set a colour, so a reused cell never keeps a previous account's red.
        if(lb.isIsstop()) {
            helper.setTextColor(R.id.tv_name, Color.RED);
        }else {
            helper.setTextColor(R.id.tv_name, Color.parseColor("#0d0d0d"));
        }
        helper.setText(R.id.tv_name, lb.getName());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Called with the clicked view and its account.
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, AccountList.AccountsBean element);
    }

}
