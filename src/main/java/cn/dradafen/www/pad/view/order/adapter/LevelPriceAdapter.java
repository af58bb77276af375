/*
 * Shows customer price levels, each with a computed rebate price, and puts a checked icon on the
 * level whose guid matches the selected lguid. Calling setLguid changes the selection and redraws
 * every row. The tprice given at construction is added to each level's own price.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LevelPriceAdapter extends BaseQuickAdapter<CustomerPrice, BaseViewHolder> {

    private  String lguid;
    private double tprice;
    public void setLguid(String lguid) {
        this.lguid = lguid;
        // notifyDataSetChanged rebinds all rows, so the previously checked icon is cleared as well
        // as the new one set.
        notifyDataSetChanged();
    }

    public LevelPriceAdapter(int layoutResId, List<CustomerPrice> data, String lguid, double tprice) {
        super(layoutResId, data);
        this.lguid=lguid;
        this.tprice=tprice;
    }

    @Override
    protected void convert(BaseViewHolder holder, CustomerPrice item) {
        if (item == null) {
            return;
        }
        if (holder == null) {
            return;
        }
        holder.setText(R.id.tv_name,item.getName());
        // Prices are in thousandths and the rate is a percent. For example, item tprice 50000 plus
        // tprice 150000 gives 200000/1000 = 200, and rate 80 then gives 200*80/100 = 160.
        double result=(item.getTprice()+tprice)/(double)1000*item.getRate()/(double)100;
        holder.setText(R.id.tv_rabete_price, ToolString.getInstance().formatString(result));

        RelativeLayout rl_check = holder.itemView.findViewById(R.id.rl_check);

        ImageView iv_check = holder.itemView.findViewById(R.id.iv_check);

        // getGuid() is called on each item, so every item needs a non-null guid; a null lguid
        // leaves every row unchecked.
        if (item.getGuid().equals(lguid)) {
            iv_check.setImageResource(R.drawable.icon_checked);
        } else {

            iv_check.setImageResource(R.drawable.iconyuanweixuanzhong);
        }

    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}
