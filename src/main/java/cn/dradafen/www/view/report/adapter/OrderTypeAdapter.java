/*
 * Shows document types as tabs. The UsersBean whose guid, read as an integer, equals grouptype
 * shows its v_bottom marker and the text_requir colour. Other rows hide the marker and use
 * bg_black. setGrouptype moves the selection and rebinds every row.
 */
package cn.dradafen.www.view.report.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;
import java.util.Objects;

/**
 * 单据类型
 */
public class OrderTypeAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {
    private int grouptype;
    public OrderTypeAdapter(int layoutResId, List<UsersBean> datas, int grouptype) {
        super(layoutResId, datas);
        this.grouptype = grouptype;
    }

    public void setGrouptype(int grouptype) {
        this.grouptype = grouptype;
        // Every row is rebound, because the old and the new selected tab both change appearance.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean bill) {
        if (bill == null || helper == null) {
            return;
        }
        UsersBean mbill = bill;
        // Stores the row's layout position in the bean, which changes the caller's data item.
        mbill.setPos(helper.getLayoutPosition());
        TextView tv_name;
        View v_bottom;
        tv_name = helper.itemView.findViewById(R.id.tv_name);
        v_bottom = helper.itemView.findViewById(R.id.v_bottom);
        // Objects.toString gives the text "null" for a missing name instead of failing.
        tv_name.setText(Objects.toString(mbill.getName()));
        // guid must hold a decimal integer, because parseInt throws NumberFormatException on
        // anything else.
        int guid = Integer.parseInt(mbill.getGuid());
        if (guid == grouptype ) {
            v_bottom.setVisibility(View.VISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.text_requir));
        } else {
            // INVISIBLE keeps the marker's space, so tabs do not shift when the selection changes.
            v_bottom.setVisibility(View.INVISIBLE);
            tv_name.setTextColor(mContext.getResources().getColor(R.color.bg_black));
        }
    }
}
