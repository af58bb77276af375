/*
 * Lists CustomerPrice levels in a RecyclerView. Each row shows the level's price offset, the total
 * from a shared base price, a rate, and the price after that rate. Five views per row pass taps
 * with the entity to the IOnItemClickListener, so edits happen outside the adapter and reach the
 * screen on the next bind.
 */
package cn.dradafen.www.pad.view.good.adapter;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsLevelAdapter extends BaseQuickAdapter<CustomerPrice, BaseViewHolder> {

    private IOnItemClickListener listener;

    /**
     * The base price is added to every level's offset. setPrice does not redraw, so bound rows
     * keep the old total until they are rebound.
     */
    private double price;

    public GoodsLevelAdapter(double price, int layoutResId, List<CustomerPrice> data, IOnItemClickListener l) {
        super(layoutResId, data);
        this.price = price;
        listener = l;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CustomerPrice entity) {
        if (entity == null || viewHolder == null)
            return;
        viewHolder.setOnClickListener(R.id.tv_recede, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecedeClick(view, entity);
            }
        });
        viewHolder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(view, entity);
            }
        });
        viewHolder.setOnClickListener(R.id.cet_price, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onlevleClick(view, entity);
            }
        });
        viewHolder.setOnClickListener(R.id.tv_rabete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onlevleRateClick(view, entity);
            }
        });
        viewHolder.setOnClickListener(R.id.tv_price_show, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPriceClick(view, entity);
            }
        });

        viewHolder.setText(R.id.tv_name, entity.getName());
        // Prefixing "" turns the rate value into text.
        viewHolder.setText(R.id.tv_rabete,""+entity.getRate());
        // tprice holds the offset in thousandths: 12500 / 1000.00 gives 12.5, which is passed to
        // formatString.
        viewHolder.setText(R.id.cet_price, ToolString.getInstance().formatString(entity.getTprice()/1000.00));
        // With tprice 12500 and a base price of 100, price1 is 12.5 + 100 = 112.5.
        double price1=entity.getTprice()/1000.00+price;
        viewHolder.setText(R.id.tv_price_show, ToolString.getInstance().formatString(price1));
        // The rate works as a percentage: with price1 at 112.5 and rate 80, v is 112.5 * 80 / 100
        // = 90.0.
        double v=price1*entity.getRate()/100;
        viewHolder.setText(R.id.tv_rabete_price, ToolString.getInstance().formatString(v));
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public interface IOnItemClickListener {
        void onRecedeClick(View views, CustomerPrice customerPrice);

        void onAddClick(View views, CustomerPrice customerPrice);

        void onlevleClick(View views, CustomerPrice customerPrice);

        void onlevleRateClick(View views, CustomerPrice customerPrice);

        void onPriceClick(View views, CustomerPrice customerPrice);
    }


}
