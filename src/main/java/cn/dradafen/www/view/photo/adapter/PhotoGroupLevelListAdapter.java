/*
 * Binds group level rows whose button follows each level's own isselect flag, so selected and
 * unselected levels can sit side by side. Each bind records the row's position in the item and
 * wires the button to IOnItemClickListener, which receives the tapped view and the level.
 */
package cn.dradafen.www.view.photo.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GroupLevelList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PhotoGroupLevelListAdapter extends BaseQuickAdapter<GroupLevelList, BaseViewHolder> {

    private IOnItemClickListener listener;

    public PhotoGroupLevelListAdapter(int layoutResId, List<GroupLevelList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GroupLevelList item) {
        int pos = helper.getLayoutPosition();
        item.setPos(pos);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        final TextView tv_show = (TextView) helper.itemView.findViewById(R.id.tv_show);
        tv_show.setOnClickListener(new ViewClickListener(item));

        tv_name.setText(item.getName());
        // A selected level offers 移除 (remove), an unselected one 加入 (add).
        if (item.isIsselect()) {
            tv_show.setText("移除");
            tv_show.setBackgroundColor(0xFFFF0000);
        } else {
            tv_show.setText("加入");
            tv_show.setBackgroundColor(Color.parseColor("#63A2B4"));
        }
    }


    /**
     * Holds the item it was built with; a new instance on each bind keeps recycled rows from
     * reporting a stale level.
     */
    public class ViewClickListener implements View.OnClickListener {
        GroupLevelList item;

        public ViewClickListener(GroupLevelList item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onViewClick(view, item);
            }
        }
    }


    public interface IOnItemClickListener {
        void onViewClick(View v, GroupLevelList item);
    }

}
