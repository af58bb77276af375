/*
 * Lists customer price levels, each with a computed price, and marks the one whose guid equals
 * lguid as selected. setLguid changes the selection and redraws every row.
 */
package cn.dradafen.www.view.order.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CustomerPrice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LevelPriceAdapter extends BaseQuickAdapter<CustomerPrice, BaseViewHolder> {


    private String lguid;
    private double tprice;


    public void setLguid(String lguid) {
        this.lguid = lguid;
        notifyDataSetChanged();
    }

    public LevelPriceAdapter(int adapter_level_price, List<CustomerPrice> levels, String lguid, double tprice) {
        super(adapter_level_price, levels);
        this.lguid = lguid;
        this.tprice = tprice;
    }
    @Override
    protected void convert(final BaseViewHolder helper, final CustomerPrice item) {
        if (item == null || helper == null) {
            return;
        }
        helper.setText(R.id.tv_name, item.getName());
        // Adds the adapter's tprice to the level's tprice, divides by 1000, then scales by rate as
        // a percent. For example, 5000 and 3000 with rate 80 give 8000 / 1000 * 80 / 100 = 6.4.
        double retail = (item.getTprice() + tprice)/ 1000 * item.getRate() / 100;
        helper.setText(R.id.tv_rabete_price, ToolString.getInstance().formatString(retail));
        RelativeLayout rlChecK = helper.itemView.findViewById(R.id.rl_check);
        ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        // equals is called on getGuid(), so each level needs a non-null guid. A null lguid matches
        // no row.
        if (item.getGuid().equals(lguid)) {
            ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
