/*
 * Shows GvDate names as tabs in which only the item whose num equals grouptype shows its bottom
 * marker. The selection can change alone through setGrouptype, or together with new data through
 * setNewData.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GvdateAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {
    private int grouptype;

    public GvdateAdapter(int layoutResId, List<GvDate> data, int type) {
        super(layoutResId, data);
        grouptype = type;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        notifyDataSetChanged();
    }

    public void setNewData(List<GvDate> data, int type) {
        // The type is stored before the base setNewData, so the redraw that call triggers already
        // uses the new selection.
        grouptype = type;
        super.setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GvDate item) {
        if(item == null || helper == null) return;
        TextView tvname = helper.itemView.findViewById(R.id.tv_name);
        View vbottom = helper.itemView.findViewById(R.id.v_bottom);
        tvname.setText(""+item.getName());
        // With grouptype 2, only the entry whose num is 2 shows the marker.
        if(item.getNum()==grouptype){
            vbottom.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE keeps the marker's space, so selected and unselected rows lay out at the
            // same height.
            vbottom.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getGrouptype() {
        return grouptype;
    }
}
