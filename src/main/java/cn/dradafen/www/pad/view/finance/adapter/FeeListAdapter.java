/*
 * Binds one row per fee date. Each row holds a header with the date and the income and expense
 * totals, plus a nested RecycleInScrollView listing that date's details. Every bind creates a new
 * FeeListItemAdapter and layout manager for the nested list and then loads the details, so the
 * nested list always matches the bound element. Taps on a detail row are forwarded to the
 * IOnItemClickListener given to the constructor, with the Detail object and a null view.
 */
package cn.dradafen.www.pad.view.finance.adapter;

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
     * May be null, in which case detail taps are ignored.
     */
    private IOnItemClickListener listener;

    public FeeListAdapter(int layoutResId, List<FeeListSumBack.ListDate> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, FeeListSumBack.ListDate element) {
        if (element == null || helper == null) {
            return;
        }

        helper.setText(R.id.tv_date, ToolString.getInstance().geTime3(element.getFeedate()));
        // The header shows income and expense, each in thousandths divided by 1000.0 and
        // formatted, separated by four spaces.
        helper.setText(R.id.tv_date_title, "收入：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(element.getInamount() / 1000.0).toString(), 3) +
                "    支出：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(element.getOutamount() / 1000.0).toString(), 3));

        List<FeeListSumBack.ListDate.Detail> list = null;
        // Null details become an empty list, so the nested adapter still receives data and shows
        // no rows.
        if ((list = element.getDetails()) == null) {
            list = new ArrayList<>();
        }

        RecycleInScrollView rl = helper.getView(R.id.rl_list);
        ArrayList<FeeListSumBack.ListDate.Detail> array = new ArrayList<>();
        // The adapter starts from an empty list; the real data arrives through setNewData only
        // after the RecyclerView is wired up.
        FeeListItemAdapter adapter = new FeeListItemAdapter(R.layout.item_feelist_itemhd, array);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores a position that lies beyond the nested adapter's current data size.
                if (position < adapter.getData().size()) {
                    if (listener != null) {
                        listener.onNewsItemClick(null, (FeeListSumBack.ListDate.Detail) adapter.getData().get(position));
                    }
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rl.getContext());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rl.setLayoutManager(linearLayoutManager);
        rl.setHasFixedSize(true);
        // Nested scrolling is switched off for the inner list, and auto-measure lets it size
        // itself to its rows inside the outer row.
        rl.setNestedScrollingEnabled(false);
        rl.setAdapter(adapter);
        adapter.setNewData(list);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Callback for a tapped detail row; this adapter always passes null as the view.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View view, FeeListSumBack.ListDate.Detail element);
    }

}
