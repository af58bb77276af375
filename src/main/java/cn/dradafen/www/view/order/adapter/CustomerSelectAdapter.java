/*
 * Lists customers or suppliers for selection, giving rows alternating backgrounds. When a search
 * term is set, the name and mobile number go through StringInterceptionChangeRed before display. A
 * bean flagged by isIsnosource becomes a placeholder row saying that no customer (type 1) or no
 * supplier (any other type) was found.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomerSelectAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

    /**
     * Type 1 selects the customer wording for the not-found row; any other value selects the
     * supplier wording.
     */
    private int type;
    private String redText;

    public CustomerSelectAdapter(int layoutResId, List<Customer> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    public void clear() {
        setNewData(null);
        redText = null;
    }

    /**
     * Guards against getData() returning null, and reports 0 in that case.
     */
    public int getCount() {
        return getData() == null ? 0 : getData().size();
    }


    /**
     * Gives a new empty list rather than null when there is no data.
     */
    public List<Customer> getT() {
        return getData() == null ? new ArrayList<Customer>() : getData();
    }

    /**
     * The search term is stored before the data is replaced, so the rebind started by
     * super.setNewData already uses it; updateListView does the same.
     */
    public void setNewData(List<Customer> data, String redtext) {
        this.redText = redtext;
        super.setNewData(data);
    }

    public void updateListView(List<Customer> data, String redtext) {
        this.redText = redtext;
        super.setNewData(data);
    }


    @Override
    protected void convert(BaseViewHolder holder, Customer data) {
        View itemView = holder.itemView;
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_mobile = (TextView) itemView.findViewById(R.id.tv_mobile);
        TextView tvName2 = (TextView) itemView.findViewById(R.id.tv_name2);
        itemView.findViewById(R.id.ll_show);
        View ll_show2 = itemView.findViewById(R.id.ll_show2);
        View ll_item = itemView.findViewById(R.id.ll_item);
        int position = holder.getLayoutPosition();
        if (data.isIsnosource()) {
            tvName2.setText(type == 1 ? "客户没有找到" : "供应商没有找到");
            ll_item.setVisibility(View.GONE);
            ll_show2.setVisibility(View.VISIBLE);
            ll_item.setBackgroundResource(R.drawable.bg_whilte6);
        } else {
            // Odd layout positions get bg_f4f8f8_4 and even ones get bg_e7eff0_4. The background
            // is set on every bind because views are recycled and may carry the placeholder
            // background.
            ll_item.setBackgroundResource(position % 2 == 1 ? R.drawable.bg_f4f8f8_4 : R.drawable.bg_e7eff0_4);
            ll_show2.setVisibility(View.GONE);
            ll_item.setVisibility(View.VISIBLE);
            // A null or blank search term shows the plain text; anything else goes through
            // StringInterceptionChangeRed.
            if (redText == null || redText.trim().equals("")) {
                tv_mobile.setText(data.getMobile());
            } else {
                tv_mobile.setText(ToolString.getInstance().StringInterceptionChangeRed(data.getMobile(), redText));
            }
            if (redText == null || redText.trim().equals("")) {

                tv_name.setText(data.getName());
            } else {
                tv_name.setText(ToolString.getInstance().StringInterceptionChangeRed(data.getName(), redText));
            }
        }
    }

}
