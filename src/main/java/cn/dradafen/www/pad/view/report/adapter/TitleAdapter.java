/*
 * Shows a row of string labels with a right-pointing icon after each one except the last.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TitleAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item == null || helper == null) return;
        TextView tvName = helper.itemView.findViewById(R.id.tv_name);
        ImageView right = helper.itemView.findViewById(R.id.iv_right);
        tvName.setText(item);
        int position = helper.getLayoutPosition();
        // The icon is hidden when the layout position equals the last index: with three items,
        // positions 0 and 1 show it and position 2 does not.
        right.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
