/*
 * Fills each list row from a Goodsinfo item with a thumbnail, a name line built from the item
 * number and name, and one price with its label. priceType picks the cost price (0) or the sale
 * price (any other value), and setPriceType rebinds every row when it changes. Prices are stored
 * scaled by 1000 and are divided back before formatting.
 */
package cn.dradafen.www.view.regist.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Goodsinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<Goodsinfo, BaseViewHolder> {
    boolean product_costprice;

    /**
     * Starts at 1, so rows show the sale price until setPriceType(0) is called.
     */
    int priceType = 1;

    public GoodListAdapter(int layoutResId, List<Goodsinfo> data,boolean product_costprice) {
        super(layoutResId, data);
        this.product_costprice=product_costprice;
    }

    public void setPriceType(int priceType) {
        this.priceType = priceType;
        // Rows already on screen keep the old price until they are rebound, so the whole list is
        // refreshed.
        notifyDataSetChanged();
    }

    /**
     * 页面内实体赋值
     *
     * @param holder   实体
     * @param goodsinfo 实体
     */
    @Override
    protected void convert(BaseViewHolder holder, Goodsinfo goodsinfo) {
        if (goodsinfo == null) return;
        View rootView = holder.itemView;
        ImageView iv_show = (ImageView) holder.itemView.findViewById(R.id.iv_show);
        TextView tv_name = (TextView) holder.itemView.findViewById(R.id.tv_name);
        TextView tv_price = (TextView) holder.itemView.findViewById(R.id.tv_price);
        TextView tv_pricename = (TextView) holder.itemView.findViewById(R.id.tv_pricename);

        if (goodsinfo != null) {
            String str;
            // An itemno of "A01" with a name of "Shirt" gives "A01/Shirt". When the two are equal
            // the value shows once, and a null or empty itemno shows the name alone.
            if (goodsinfo.getItemno() != null && goodsinfo.getName() != null && goodsinfo.getName().equals(goodsinfo.getItemno())) {
                str = goodsinfo.getItemno();
            } else {
                str = goodsinfo.getItemno() + "/" + goodsinfo.getName();
                if (goodsinfo.getItemno() == null || goodsinfo.getItemno().equals(""))
                    str = goodsinfo.getName();
            }
            tv_name.setText(str);

            // Stored prices are scaled by 1000, so 12500 becomes 12.5 before formatting and
            // grouping.
            String str_costPrice = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock( product_costprice,goodsinfo.getCprice() / 1000.0).toString(),3);
            String str_salePrice = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(goodsinfo.getTprice() / 1000.0).toString(),3);

            tv_price.setText(priceType == 0 ? str_costPrice : str_salePrice);
            tv_pricename.setText(priceType == 0 ? "成本价" : "销售价");

            // The null URL is replaced on the item itself, so later binds of the same item also
            // pass "".
            if (goodsinfo.getPicurl() == null) {
                goodsinfo.setPicurl("");
            }
            ImageShowManager.getInstance().loadProductThumbnail(goodsinfo.getPicurl(), iv_show);
        }
    }

}
