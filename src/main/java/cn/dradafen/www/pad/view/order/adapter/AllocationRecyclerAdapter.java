/*
 * Binds AllocationinfosBean items into a BaseQuickAdapter list showing from and to names, order
 * number, total quantity and formatted date, and routes row and delete taps to
 * IOnItemClickListener. Two caller-set ints pick the row variant: ordertype 1 with typeId 2 swaps
 * the order number for a delete control, and ordertype 2 with typeId 3 appends a cancel label
 * chosen by the item's own ordertype. The setters do not refresh, so callers must notify the
 * adapter after changing them.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AllocationinfosBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllocationRecyclerAdapter extends BaseQuickAdapter<AllocationinfosBean, BaseViewHolder>{

    private int ordertype = 1;
    private int typeId = 1;

    public AllocationRecyclerAdapter(int layoutResId, List<AllocationinfosBean> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }
    private IOnItemClickListener listener;
    public interface IOnItemClickListener {
        void onViewBuyClick(View view, AllocationinfosBean bean);
        void onViewDelClick(View view, AllocationinfosBean bean);
    }

    @Override
    protected void convert(BaseViewHolder helper, AllocationinfosBean item) {
        if (item != null && helper != null) {
            // Writes the current layout position into the bean on every bind, so the stored value
            // follows the latest binding.
            item.setPosition(helper.getLayoutPosition());
            View rl_item = helper.getView(R.id.rl_item);
            LinearLayout ll_del = helper.getView(R.id.ll_del);
            TextView tv_fromname = helper.getView(R.id.tv_fromname);
            TextView tv_toname = helper.getView(R.id.tv_toname);
            TextView tv_orderno = helper.getView(R.id.tv_orderno);
            TextView tv_quantity = helper.getView(R.id.tv_quantity);
            TextView tv_time = helper.getView(R.id.tv_time);
            rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewBuyClick(v, item);
                }
            });

            // Delete mode hides the order number and wires the delete control; every other
            // combination hides the control.
            if (ordertype ==1 && typeId == 2){
                tv_orderno.setVisibility(View.GONE);
                ll_del.setVisibility(View.VISIBLE);
                ll_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onViewDelClick(v,item);
                    }
                });


            }else {
                tv_orderno.setVisibility(View.VISIBLE);
                ll_del.setVisibility(View.GONE);
            }

            // Concatenation with "" turns a null field into the text "null".
            tv_orderno.setText(item.getOrderno() + "");
            tv_toname.setText(" " + item.getToname());
            tv_fromname.setText(item.getFromname() + "");
            tv_quantity.setText(item.getTotalquantity() + "");
            tv_time.setText(ToolString.getInstance().geTime(item.getOrderdate()));
            // Runs after the order number text is set, so it replaces it: item ordertype 151
            // appends "直接撤销", and any other value appends "确定撤销".
            if (ordertype == 2 && typeId == 3) {
                if (item.getOrdertype() == 151) {
                    tv_orderno.setText(item.getOrderno() + "直接撤销");
                } else {
                    tv_orderno.setText(item.getOrderno() + "确定撤销");
                }
            }
        }
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so they shift when items move.
        return position;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Neither setter refreshes; bound rows change only on their next convert.
     */
    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
