/*
 * Binds a horizontal-style list of GvDate items and highlights exactly one of them, chosen by a
 * stored index. The index starts at 1, so the second item is highlighted until setPosition is
 * called; setPosition rebinds every row so the old and new highlight both update.
 */
package cn.dradafen.www.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {

    /**
     * Compared with each row's layout position; it is not bounds-checked, so a value outside the
     * list highlights nothing.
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

        final TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        final View v_line = helper.itemView.findViewById(R.id.v_line);
        tv_name.setText(item.getName());


        // The selected row shows the underline view and the accent colour; others hide the line
        // and use the grey colour. Text size is 16 in both branches, so only colour and line
        // change.
        if (position == helper.getLayoutPosition()) {
            v_line.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.bg84cecc));
            tv_name.setTextSize(16);
        } else {
            v_line.setVisibility(View.GONE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text9f));
            tv_name.setTextSize(16);

        }

    }


    public int getPosition() {
        return this.position;
    }
}
