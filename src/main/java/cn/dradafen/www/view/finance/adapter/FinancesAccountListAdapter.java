/*
 * Renders account groups, where each row carries a name and a nested list of accounts. For each
 * AccountList it builds a new FinancesAccountListItemAdapter and layout manager for the row's
 * RecycleInScrollView, then loads the group's accounts into it. A tap on a nested account is
 * passed up to the listener with both the group and the account.
 */
package cn.dradafen.www.view.finance.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FinancesAccountListAdapter extends BaseQuickAdapter<AccountList, BaseViewHolder> {

    /**
     * Used only to build each nested LinearLayoutManager.
     */
    private Context context;
    private IOnItemClickListener listener;

    public FinancesAccountListAdapter(Context context,
                                      int layoutResId, List<AccountList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountList accountList) {
        if (accountList == null || helper == null) {
            return;
        }
        helper.setText(R.id.tv_name, accountList.getName());

        RecycleInScrollView rlData = helper.getView(R.id.rl_list);
        ArrayList<AccountList.AccountsBean> rListData = new ArrayList<>();
        // The nested adapter is created on every bind and starts with an empty list, which
        // setNewData below replaces.
        FinancesAccountListItemAdapter finacesItemAdapter = new FinancesAccountListItemAdapter(R.layout.item_fianacesaccount_item, rListData, new FinancesAccountListItemAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, AccountList.AccountsBean data) {
                // Captures this row's group, so the callback can tell which group the tapped
                // account belongs to.
                listener.onItemClick(view, accountList, data);
            }
        });

        LinearLayoutManager rLinearLayoutManager = new LinearLayoutManager(context);
        /**--- 滑动优化 -----*/
        rLinearLayoutManager.setSmoothScrollbarEnabled(true);
        rLinearLayoutManager.setAutoMeasureEnabled(true);
        rlData.setLayoutManager(rLinearLayoutManager);
        // The nested list reports a fixed size and leaves scrolling to the outer list.
        rlData.setHasFixedSize(true);
        rlData.setNestedScrollingEnabled(false);
        /**---------end------------*/
        rlData.setAdapter(finacesItemAdapter);
        // getAccounts is handed to setNewData as it is, after the adapter has been attached to the
        // nested list.
        finacesItemAdapter.setNewData(accountList.getAccounts());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the group and the tapped account, along with the clicked rl_show view.
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, AccountList accountList, AccountList.AccountsBean accountsBean);
    }
}
