/*
 * Binds transfer-order rows (AllocationinfosBean) into a RecyclerView list. The owner sets two
 * adapter-wide switches, ordertype and typeId, and together they decide which text fields, colors
 * and icons each row shows. Each bind stores the row's layout position on the item. It also routes
 * row taps to onViewBuyClick, and routes delete-icon taps to onViewDelClick only when ordertype is
 * 1 and typeId is 2.
 */
package cn.dradafen.www.view.order.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.AllocationinfosBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AllocationRecyclerAdapter extends BaseQuickAdapter<AllocationinfosBean, BaseViewHolder> {
    /**
     * Both switches default to 1. With ordertype 1 and typeId 1, a row shows the red total, the
     * order number and both transfer names, with no delete icon.
     */
    private int ordertype = 1;
    private int typeId    = 1;
    private IOnItemClickListener listener;

    /**
     * Setting a switch does not notify the adapter, so rows already on screen keep their old
     * layout until they are rebound.
     */
    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Ids equal adapter positions, so an item gets a different id whenever it moves to another
     * position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public AllocationRecyclerAdapter(int layoutResId, List<AllocationinfosBean> temp, IOnItemClickListener listener) {
        super(layoutResId, temp);
        this.listener = listener;
    }


    public int getOrdertype() {
        return ordertype;
    }

    public int getTypeId() {
        return typeId;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllocationinfosBean item) {
        if (item == null || holder == null) return;
        // Stored on the bean because the listener callbacks receive only the view and the item,
        // and this lets them tell which row was tapped.
        item.setPosition(holder.getLayoutPosition());
        View rlItem = holder.getView(R.id.rl_item);
        ImageView ivDel = (ImageView) holder.getView(R.id.iv_del);
        TextView tvSname = (TextView) holder.getView(R.id.tv_sname);
        TextView tvClientname = (TextView) holder.getView(R.id.tv_clientname);
        TextView tvTime = (TextView) holder.getView(R.id.tv_time);
        TextView tvQuantity = (TextView) holder.getView(R.id.tv_quantity);
        TextView tvActamount = (TextView) holder.getView(R.id.tv_actamount);
        // A new listener is attached on every bind, so a recycled view reports the item it shows
        // now rather than one bound earlier.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onViewBuyClick(v, item);
            }
        });
        if (ordertype == 1 && (typeId == 2)) {
            ivDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onViewDelClick(v, item);
                }
            });
        }

        // With ordertype 1 and typeId 2, the row shows the date, the transfer-in name and a delete
        // icon; other ordertype 1 rows show the order number and both names, and typeId 3 adds a
        // revoked label. With ordertype 2, typeId 1 repeats that layout, typeId 2 blanks the
        // total, and typeId 3 puts the transfer-in name in the quantity field. Any other ordertype
        // gets only the click wiring.
        if (ordertype == 1) {
            tvQuantity.setText("合计: " + item.getTotalquantity());
            tvQuantity.setVisibility(View.VISIBLE);
            tvQuantity.setTextColor(Color.parseColor("#FF0000"));
            // Cleared first because a recycled view may still carry the revoked label from a
            // typeId 3 binding.
            tvActamount.setText("");
            if (typeId == 2) {
                tvSname.setText(ToolString.getInstance().geTime2(item.getOrderdate()));
                tvClientname.setText("调入： " + item.getToname());
                tvActamount.setText("");
                ivDel.setVisibility(View.VISIBLE);
                tvTime.setVisibility(View.GONE);
            } else {
                tvTime.setText("" + item.getOrderno());
                tvSname.setText("调入：" + item.getToname());
                tvClientname.setText("调出：" + item.getFromname());
                tvTime.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.GONE);
                if (typeId == 3) {
                    tvActamount.setText("已撤销");
                }
            }
        } else if (ordertype == 2) {
            if (typeId == 1) {
                tvQuantity.setText("合计: " + item.getTotalquantity());
                tvQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setTextColor(Color.parseColor("#FF0000"));
                tvActamount.setText("");
                tvTime.setText("" + item.getOrderno());
                tvSname.setText("调入：" + item.getToname());
                tvClientname.setText("调出：" + item.getFromname());
                tvTime.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.GONE);
            } else if (typeId == 2) {
                tvQuantity.setText("");
                tvQuantity.setVisibility(View.VISIBLE);
                tvActamount.setText("");
                tvTime.setText("" + item.getOrderno());
                tvSname.setText("调入：" + item.getToname());
                tvClientname.setText("调出：" + item.getFromname());
                tvTime.setVisibility(View.VISIBLE);
                ivDel.setVisibility(View.GONE);
            } else if (typeId == 3) {
                tvTime.setText("" + item.getOrderno());
                tvSname.setText("" + ToolString.getInstance().geTime3(item.getOrderdate()));
                tvQuantity.setText("调入：" + item.getToname());
                tvQuantity.setVisibility(View.VISIBLE);
                // The quantity field holds a name here, so its color is set to near-black instead
                // of the red used for totals.
                tvQuantity.setTextColor(Color.parseColor("#0d0d0d"));
                tvClientname.setText("调出：" + item.getFromname());

                // An item whose own ordertype is 151 gets the direct-revoke label; any other value
                // gets the confirm-revoke label.
                if (item.getOrdertype() == 151) {
                    tvActamount.setText("直接撤销");
                } else {
                    tvActamount.setText("确定撤销");
                }
            }
        }
    }

    public interface IOnItemClickListener {
        void onViewBuyClick(View v, AllocationinfosBean item);
        void onViewDelClick(View v, AllocationinfosBean item);
    }
}
