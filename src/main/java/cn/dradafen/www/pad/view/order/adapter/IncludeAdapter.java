/*
 * Binds a list of ImportListBack records into rows where only a time label is filled in, from each
 * record's begin time. A delete-click listener is taken at construction and kept in a field. Row
 * ids are simply adapter positions.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ImportListBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IncludeAdapter extends BaseQuickAdapter<ImportListBack,BaseViewHolder> {


    private  IOnItemClickListener onItemClickListener;
    public IncludeAdapter(int layoutResId, List<ImportListBack> data, IOnItemClickListener onItemClickListener) {
        super(layoutResId, data);
        this.onItemClickListener=onItemClickListener;

    }
    @Override
    protected void convert(BaseViewHolder helper, ImportListBack item) {
        if(item==null){
            return;
        }
        if(helper==null){
            return;
        }
        TextView viewById = helper.itemView.findViewById(R.id.tv_del);
        // The begin time is formatted by ToolString's geTime before it is shown, so the raw value
        // never reaches the row.
        helper.setText(R.id.tv_time, ToolString.getInstance().geTime(item.getBegintime()));

    }
    public interface IOnItemClickListener{
        void onDelIncludeClick(View view,ImportListBack item,String msg);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
