/*
 * Binds GroupLevelList rows and forwards taps on each row's tv_show button to the listener. Unlike
 * the customer and product adapters, each row takes its remove/add look from that item's own
 * isIsselect flag: 移除 on red, or 加入 on the fixed color #63A2B4. As a result, a caller can flip a
 * single item's flag and rebind only that row. convert also writes the row's layout position into
 * the item.
 */
package cn.dradafen.www.pad.view.photo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GroupLevelList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupLevelListAdapter extends BaseQuickAdapter<GroupLevelList, BaseViewHolder> {

    private PhotoGroupLevelListAdapter.IOnItemClickListener listener;

    public PhotoGroupLevelListAdapter(int layoutResId, List<GroupLevelList> data,
                                      PhotoGroupLevelListAdapter.IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupLevelList item) {
        // The position is written on every bind, so it reflects the row's position as of its last
        // bind; inserts or removals above the row leave it stale until the row is rebound.
        item.setPos(helper.getLayoutPosition());

        TextView tvName, tvSelect;
        tvName = helper.itemView.findViewById(R.id.tv_name);
        tvSelect = helper.itemView.findViewById(R.id.tv_show);

        // The listener is built per bind, so a recycled view reports its current item.
        tvSelect.setOnClickListener(new ViewClickListener(item));

        tvName.setText(item.getName());

        if(item.isIsselect()){
            tvSelect.setText("移除");
            tvSelect.setBackgroundColor(Color.RED);
        } else {
            tvSelect.setText("加入");
            tvSelect.setBackgroundColor(Color.parseColor("#63A2B4"));
        }
    }

    public class ViewClickListener implements View.OnClickListener {

        GroupLevelList item;

        public ViewClickListener(GroupLevelList item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            // Without a listener, taps are dropped.
            if (listener != null) {
                listener.onViewClick(view, item);
            }
        }
    }

    public interface IOnItemClickListener {
        void onViewClick(View view, GroupLevelList item);
    }
}
