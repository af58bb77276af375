/*
 * Draws a row of title tabs from plain strings and marks the one whose layout position equals pos
 * by showing its bottom bar and raising its text size from 10 to 11. pos starts at 4, the fifth
 * tab.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleReportAdapter extends BaseQuickAdapter<String, BaseViewHolder>
{
    int pos = 4;

    public void setPos(int pos)
    {
        this.pos = pos;
        // Rebinds every row, since both the old and the new highlighted tab must change.
        notifyDataSetChanged();
    }

    public TitleReportAdapter(int layoutResId, List<String> data)
    {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String data)
    {
        if (null == data || null == helper)
        {
            return;
        }
        TextView v = helper.itemView.findViewById(R.id.tv_name);
        v.setText(data);
        View bottom = helper.itemView.findViewById(R.id.v_bottom);
        int position = helper.getLayoutPosition();
        bottom.setVisibility(position == pos ? View.VISIBLE : View.GONE);
        v.setTextSize(position == pos ? 11 : 10);
    }
}
