/*
 * Binds AccountList groups, each row showing the group name above a two-column grid of that
 * group's accounts in a nested RecycleInScrollView. Each bind creates a new
 * FinancesAccountListItemAdapter and GridLayoutManager and loads item.getAccounts() into them. A
 * tap on an account reaches the nested adapter's listener, which calls this adapter's
 * IOnItemClickListener with both the group and the account.
 */
package cn.dradafen.www.pad.view.finance.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.AccountList;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FinancesAccountListAdapter extends BaseQuickAdapter<AccountList, BaseViewHolder> {
    private IOnItemClickListener listener;
    /**
     * Context used for the grid layout managers, supplied by the caller.
     */
    private Context context;

    public FinancesAccountListAdapter(Context context, int layoutResId, List<AccountList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccountList item) {
        if (item == null || helper == null) {
            return;
        }

        helper.setText(R.id.tv_name, item.getName());

        RecycleInScrollView rl = helper.getView(R.id.rl_list);
        ArrayList<AccountList.AccountsBean> array = new ArrayList<>();
        // The anonymous listener captures this row's item, so the group reported on a tap is the
        // one that was bound when this nested adapter was created.
        FinancesAccountListItemAdapter adapter = new FinancesAccountListItemAdapter(R.layout.item_fianacesaccount_itemhd, array, new FinancesAccountListItemAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(View view, AccountList.AccountsBean bean) {
                listener.onItemClick(view, item, bean);
            }
        });
        // Two account cells per grid row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        gridLayoutManager.setAutoMeasureEnabled(true);
        rl.setLayoutManager(gridLayoutManager);
        rl.setHasFixedSize(true);
        rl.setNestedScrollingEnabled(false);
        rl.setAdapter(adapter);
        // The accounts list goes straight to the nested adapter; the empty array above serves only
        // until this call.
        adapter.setNewData(item.getAccounts());
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the tapped view, its group and the account.
     */
    public interface IOnItemClickListener {
        void onItemClick(View view, AccountList eItem, AccountList.AccountsBean element);
    }

}
