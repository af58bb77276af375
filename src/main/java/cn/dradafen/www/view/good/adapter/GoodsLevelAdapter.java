/*
 * Lists customer price levels. Each row shows a level's name, rate, price offset, final price and
 * rebate, computed from its CustomerPrice and the shared base price. Taps on the recede, add,
 * offset, rate and price views go to the IOnItemClickListener with the row's item; this adapter
 * changes no values itself.
 */
package cn.dradafen.www.view.good.adapter;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsLevelAdapter extends BaseQuickAdapter<CustomerPrice, BaseViewHolder> {
    /**
     * Base price added to every level's offset; setPrice stores a new one without notifying, so
     * rows show it only once they are rebound.
     */
    private double price;
    private IOnItemClickListener listener;

    public GoodsLevelAdapter(double price, int layoutResId, List<CustomerPrice> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.price = price;
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final CustomerPrice item) {
        if (item == null || baseViewHolder == null)
            return;
        // Listeners are set on each bind so a recycled holder passes the item it currently shows.
        baseViewHolder.setOnClickListener(R.id.tv_recede, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRecedeClick(view, item);
            }
        });
        baseViewHolder.setOnClickListener(R.id.tv_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAddClick(view, item);
            }
        });
        baseViewHolder.setOnClickListener(R.id.cet_price, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onlevleClick(view, item);
            }
        });
        //等级百分比
        baseViewHolder.setOnClickListener(R.id.tv_rabete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onlevleRateClick(view, item);
            }
        });
        //等级价格
        baseViewHolder.setOnClickListener(R.id.tv_price_show, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPriceClick(view, item);
            }
        });
        baseViewHolder.setText(R.id.tv_name, item.getName());
        //等级百分比
        baseViewHolder.setText(R.id.tv_rabete, item.getRate() + "");
        // tprice is kept in thousandths, so 12500 shows as 12.5.
        baseViewHolder.setText(R.id.cet_price, ToolString.getInstance().formatString(item.getTprice() / 1000.0));
        //等级价格
        double v = item.getTprice() / 1000.0 + price;
        // Final price is offset plus base: tprice 12500 with price 100 gives 112.5.
        baseViewHolder.setText(R.id.tv_price_show, ToolString.getInstance().formatString(v));
        //等级返点
        double v1 = v * item.getRate() / 100.0;
        baseViewHolder.setText(R.id.tv_rabete_price, ToolString.getInstance().formatString(v1));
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
        void onRecedeClick(View view, CustomerPrice item);

        void onAddClick(View view, CustomerPrice item);

        void onlevleClick(View view, CustomerPrice item);

        void onlevleRateClick(View view, CustomerPrice item);

        void onPriceClick(View view, CustomerPrice item);
    }

}
