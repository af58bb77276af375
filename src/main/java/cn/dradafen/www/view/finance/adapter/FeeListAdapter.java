/*
 * Renders a list of dated fee groups, where each row holds its own nested list. For each ListDate
 * it shows the date and the day's income and expense totals. It then builds a new
 * FeeListItemAdapter and layout manager for the row's RecycleInScrollView and loads the group's
 * details into it. Taps on a nested detail are forwarded to the IOnItemClickListener given at
 * construction.
 */
package cn.dradafen.www.view.finance.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.FeeListSumBack;
import cn.dradafen.www.widget.recycler.RecycleInScrollView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeeListAdapter extends BaseQuickAdapter<FeeListSumBack.ListDate, BaseViewHolder> {
    /**
     * May be null; the nested click handler checks it before calling.
     */
    private IOnItemClickListener listener;

    public FeeListAdapter(int layoutResId,
                          List<FeeListSumBack.ListDate> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper,  FeeListSumBack.ListDate bean) {
        if (bean == null || helper == null) {
            return;
        }

        helper.setText(R.id.tv_date,   ToolString.getInstance().geTime3(bean.getFeedate()));
        // Both totals are scaled down by 1000 before format and insertComma, so inamount 20000 and
        // outamount 5000 are passed as 20.0 and 5.0.
        helper.setText(R.id.tv_date_title, "收入："+ToolString.getInstance().insertComma(ToolString.getInstance().format(bean.getInamount()/1000.0)+"",3)+"    支出："+ToolString.getInstance().insertComma(ToolString.getInstance().format(bean.getOutamount()/1000.0)+"",3));

        List<FeeListSumBack.ListDate.Detail> detail = bean.getDetails();
        // A missing details list becomes empty, so the nested adapter still receives a list.
        if (detail == null) {
            detail = new ArrayList<>();
        }
        RecycleInScrollView rlData = helper.getView(R.id.rl_list);
        ArrayList<FeeListSumBack.ListDate.Detail> rListData = new ArrayList<>();
        // A fresh nested adapter is created on every bind, so a recycled row never keeps the
        // previous group's details.
        FeeListItemAdapter feeListItemAdapter = new FeeListItemAdapter(R.layout.item_feelist_item, rListData);
        feeListItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bounds check and the listener check keep a stale position or an absent
                // listener from throwing. The view argument is passed as null.
                if (position < adapter.getData().size() && listener != null) {
                    listener.onNewsItemClick(null,(FeeListSumBack.ListDate.Detail) adapter.getData().get(position));
                }
            }
        });
        // The layout manager uses the nested list's own context and is replaced on each bind along
        // with the adapter.
        LinearLayoutManager rLinearLayoutManager = new LinearLayoutManager(rlData.getContext());
        /**--- 滑动优化 -----*/
        rLinearLayoutManager.setSmoothScrollbarEnabled(true);
        rLinearLayoutManager.setAutoMeasureEnabled(true);
        rlData.setLayoutManager(rLinearLayoutManager);
        // setHasFixedSize tells the nested list that changes to its data will not change its own
        // size.
        rlData.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not scroll on its own and the outer list
        // moves the whole row.
        rlData.setNestedScrollingEnabled(false);
        /**---------end------------*/
        rlData.setAdapter(feeListItemAdapter);
        // Data is set after the adapter is attached and replaces the empty placeholder list.
        feeListItemAdapter.setNewData(detail);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Receives the tapped detail; this adapter always passes null for the view.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View view, FeeListSumBack.ListDate.Detail data);
    }
}
