/*
 * Lists GvDate names and highlights one row chosen by its layout position rather than by any field
 * of the item. The selected row shows the v_line marker with bg84cecc text, and the other rows
 * hide the marker and use text9f.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {
    /**
     * Selected layout position; it starts at 1, the second row, until setPosition changes it.
     */
    private int position = 1;

    public void setPosition(int position) {
        this.position = position;
        notifyDataSetChanged();
    }

    public TimeAdapter(int layoutResId, List<GvDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GvDate item) {
        if (item == null || helper == null) return;
        TextView tvname = helper.itemView.findViewById(R.id.tv_name);
        View vbottom = helper.itemView.findViewById(R.id.v_line);
        tvname.setText(item.getName());
        if (position == helper.getLayoutPosition()) {
            vbottom.setVisibility(View.VISIBLE);
            tvname.setTextColor(mContext.getResources().getColor(R.color.bg84cecc));
            tvname.setTextSize(16);
        } else {
            // GONE also removes the marker's space on unselected rows; the text size is 16 in both
            // branches, so only the colour and the marker differ.
            vbottom.setVisibility(View.GONE);
            tvname.setTextColor(mContext.getResources().getColor(R.color.text9f));
            tvname.setTextSize(16);
        }
    }

    public int getPosition() {
        return position;
    }
}
