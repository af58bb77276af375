/*
 * Lists UsersBean names as tabs and shows the v_bottom underline only on the entry whose guid,
 * parsed as an int, equals grouptype. setGrouptype switches the selection and redraws all rows.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrderTypeAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {
    private int grouptype;

    public OrderTypeAdapter(int layoutResId, List<UsersBean> data, int guid) {
        super(layoutResId, data);
        // The constructor's guid argument is the guid selected at first.
        this.grouptype = guid;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean item) {
        if(item == null || helper == null) return;
        // Each bind records the row's layout position on the bean.
        item.setPos(helper.getLayoutPosition());
        TextView tvname = helper.itemView.findViewById(R.id.tv_name);
        View line = helper.itemView.findViewById(R.id.v_bottom);
        tvname.setText(""+item.getName());
        // guid must be a decimal integer string, otherwise parseInt throws NumberFormatException.
        boolean isChoosse = Integer.parseInt(item.getGuid()) == grouptype;
        if(isChoosse){
            line.setVisibility(View.VISIBLE);
        }else {
            line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
