/*
 * Renders UsersBean entries as selectable labels. The entry whose guid, parsed as an int, equals
 * grouptype gets the bg_line_2hd background and colour 1577FF text, and every other entry gets the
 * unselected background and black text. setGrouptype moves the selection and redraws every row.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GrouptypeAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {
    private int grouptype;

    public GrouptypeAdapter(int layoutResId, List<UsersBean> data, int grouptype) {
        super(layoutResId, data);
        this.grouptype = grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean item) {
        if (item == null || helper == null) return;
        // Writes the row's layout position back onto the bean on each bind.
        item.setPos(helper.getLayoutPosition());
        TextView tvname = helper.itemView.findViewById(R.id.tv_name);
        String guid = item.getGuid();
        tvname.setText(item.getName());
        // guid must be a decimal integer string; e.g. guid "3" is selected when grouptype is 3.
        boolean isChoosse = Integer.parseInt(guid) == grouptype;
        tvname.setBackgroundResource(isChoosse?R.drawable.bg_line_2hd:R.drawable.bg_line_2hdun);
        tvname.setTextColor(isChoosse?mContext.getResources().getColor(R.color.color1577FF):mContext.getResources().getColor(R.color.black));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
