/*
 * Binds plain strings into popup rows. Each row shows its text, draws a divider under every row
 * except the last, and reports its text to the listener when tapped. A null item is shown and
 * reported as an empty string.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;

import cn.dradafen.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private IOnItemClickListener listener;

    public PopAdapter(int mItemLayout, List<String> mData,
                      IOnItemClickListener listener) {
        super(mItemLayout, mData);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        String item1 = item;
        if (item1 == null)
            item1 = "";
        if (item1 == null || helper == null)
            return;
        View v = helper.itemView.findViewById(R.id.rl_item);
        v.setOnClickListener(new ItemOnClickListener(item1));
        // The divider is hidden only on the last row; for example, with 3 items, rows 0 and 1 show
        // it and row 2 does not.
        helper.setVisible(R.id.v_view, helper.getLayoutPosition() != getData().size()-1);
        helper.setText(R.id.tv_text,item1);
    }

    /**
     * Holds the text the row was bound with, so a tap reports that value.
     */
    private class ItemOnClickListener implements View.OnClickListener{
        String item;

        public ItemOnClickListener(String item){
            this.item = item;
        }

        @Override
        public void onClick(View v) {
           listener.onViewClick(item);
        }

    }

    public interface IOnItemClickListener{
        void onViewClick(String item);
    }


}
