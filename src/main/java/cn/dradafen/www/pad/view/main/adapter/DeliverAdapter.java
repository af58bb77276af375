/*
 * Binds order rows that show the order number, client name, total quantity, amount and order time.
 * Each row wires two taps to IOnItemClickListener: the whole row to onViewBuyClick and tv_more_buy
 * to onViewMoreClick, and both pass the bound order. The amount goes through
 * getCPriceFromPermosstionOwingShow with getId from the constructor and the product_costprice
 * flag, which stays false until setProduct_costprice is called.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ListSRBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeliverAdapter extends BaseQuickAdapter<ListSRBack, BaseViewHolder> {
    /**
     * Fixed at construction and passed with each amount to getCPriceFromPermosstionOwingShow.
     */
    private int getId;
    private IOnItemClickListener listener;
    private boolean product_costprice;


    public DeliverAdapter(int layoutResId, int getId, List<ListSRBack> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.getId = getId;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, ListSRBack item) {
        if (item == null || holder == null) {
            return;
        }

        // Keeps the current layout position on the order, so listeners can tell which row was
        // tapped.
        item.pos = holder.getLayoutPosition();
        // Listeners are reset on every bind, so a reused view reports the order it now shows.
        holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewBuyClick(v, item);
                }
            }
        });

        holder.getView(R.id.tv_more_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onViewMoreClick(v, item);
                }
            }
        });

        TextView supplier = (TextView) holder.getView(R.id.tv_clientname);
        TextView time = (TextView) holder.getView(R.id.tv_time);
        TextView qty = (TextView) holder.getView(R.id.tv_quantity);
        TextView money = (TextView) holder.getView(R.id.tv_actamount);
        TextView orderno = (TextView) holder.getView(R.id.tv_orderno_buy);

        orderno.setText(item.getOrderno());
        supplier.setText(item.getClientname());
        qty.setText(" " + item.getTotalquantity());
        // actamount is held in thousandths, so 12500 is passed as 12.5; the result is turned into
        // a string before insertComma.
        money.setText(" " + ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstionOwingShow(getId, product_costprice, item.getActamount() / 1000.0),3));

        time.setText(ToolString.getInstance().geTime2(item.getOrdertime()));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public interface IOnItemClickListener {
        void onViewBuyClick(View v, ListSRBack order);

        void onViewMoreClick(View v, ListSRBack order);
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    /**
     * Only stores the flag; rows bound after this call use it.
     */
    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }
}
