/*
 * Binds a list of plain strings as names, showing the right-hand image on every row except the
 * last, so the final entry has no trailing marker. Null items or holders are skipped and leave the
 * recycled row as it was.
 */
package cn.dradafen.www.view.report.adapter;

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

        final TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        final ImageView iv_right = helper.itemView.findViewById(R.id.iv_right);
        tv_name.setText(item);

        // Compares against the current item count at bind time; rows already drawn are not rebound
        // when items are appended, so an earlier last row keeps its hidden image.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            iv_right.setVisibility(View.GONE);
        } else {
            iv_right.setVisibility(View.VISIBLE);
        }

    }


}
