/*
 * Shows a row of date options as tabs. The tab whose getNum equals grouptype shows its v_bottom
 * marker and the text_requir colour. Every other tab hides the marker and uses bg_black. grouptype
 * can change on its own through setGrouptype, or together with the data through setNewData.
 */
package cn.dradafen.www.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.GvDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GvdateAdapter extends BaseQuickAdapter<GvDate, BaseViewHolder> {

    private int grouptype;
    public GvdateAdapter(int layoutResId, List<GvDate> datas, int grouptype) {
        super(layoutResId, datas);
        // grouptype holds the selected getNum value, and getGrouptype reads it back for callers.
        this.grouptype = grouptype;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        notifyDataSetChanged();
    }

    public void setNewData(List<GvDate> mDatas,int grouptype) {
        // grouptype is set before the new data is handed over, so the rebind that follows already
        // highlights the new tab.
        this.grouptype = grouptype;
        setNewData(mDatas);
    }

    @Override
    protected void convert(BaseViewHolder helper, GvDate bill) {
        if (bill == null || helper == null) {
            return;
        }
        GvDate mbill = bill;
        TextView tv_name;
        View v_bottom;
        tv_name = helper.itemView.findViewById(R.id.tv_name);
        v_bottom = helper.itemView.findViewById(R.id.v_bottom);
        // Prefixing with "" turns a null name into the text "null".
        tv_name.setText( "" +mbill.getName());
        if(mbill.getNum() == grouptype){
            v_bottom.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_requir));
        }else {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected tabs
            // stay the same height.
            v_bottom.setVisibility(View.INVISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.bg_black));
        }
    }

    public int getGrouptype() {
        return grouptype;
    }
}
