/*
 * Binds ABC sales analysis rows with rank, item number and name, amount, quantity, gain share,
 * gain and a product image. The product_costprice flag chooses between real gain figures and
 * asterisks. Images load through ImageShowManager; the view is first reset to the default picture
 * when its tag names a different URL, or when it has no tag but still has a background.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.report.bussnew.entity.BusinessAbc;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销售ABC分析
 **/
public class SaleAbcAdapter extends BaseQuickAdapter<BusinessAbc.DetailsBean, BaseViewHolder> {

    /**
     * When false, gain share and gain are replaced by asterisks; by default they are shown.
     */
    private boolean product_costprice = true;

    public SaleAbcAdapter(int layoutResId, List<BusinessAbc.DetailsBean> listMap) {
        super(layoutResId, listMap);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BusinessAbc.DetailsBean map) {
        if(map==null||viewHolder==null){
            return;
        }
        viewHolder.setText(R.id.tv_name, map.getItemno() + "/" + map.getProductname());
        // Rank is one-based from the layout position, so position 0 shows 1.
        viewHolder.setText(R.id.tv_rank, "" + (viewHolder.getLayoutPosition() + 1));
        viewHolder.setText(R.id.tv_sale_margin, "金额：" + (map.getAmount() == 0 ? "0.00" : ""+ToolString.getInstance().insertComma(ToolString.getInstance().owing2(map.getAmount()),3)));
        if(!product_costprice){
            viewHolder.setText(R.id.tv_sale_salesShare, "毛利占比：****");
            viewHolder.setText(R.id.tv_sale_gain, "毛利：***");
        }else {
            // gainShare is a fraction, so -0.14 becomes -14 before owing and the percent sign are
            // applied; exactly 0 shows 0%.
            double salesShare = map.getGainShare()*100;
            viewHolder.setText(R.id.tv_sale_salesShare, "毛利占比：" + (salesShare == 0 ? "0%" : ToolString.getInstance().owing(salesShare) + "%"));
            viewHolder.setText(R.id.tv_sale_gain, "毛利：" + (map.getGainamount() == 0 ? "0.00" : ToolString.getInstance().insertComma(ToolString.getInstance().owing2(map.getGainamount()),3)));
        }
        viewHolder.setText(R.id.tv_qty, "数量：" + map.getQty());
        // A null picurl is replaced on the item itself, so the equals calls below cannot hit a
        // null.
        if (map.getPicurl() == null)
            map.setPicurl("");

        ImageView iv_goods = viewHolder.itemView.findViewById(R.id.iv_goods);
        String picUrl = map.getPicurl();
        String tag = (String) iv_goods.getTag();
        if (picUrl.equals("")) {
            ImageShowManager.getInstance().defalt(iv_goods);
        } else {
            // The width query is appended before the comparison with the tag, so the tag must hold
            // this suffixed URL to count as a match.
            picUrl = picUrl + "?" + "width=" + 200;

            if (tag == null) {
                if (iv_goods.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(iv_goods);
                    ImageShowManager.getInstance().setNormalImage(picUrl,iv_goods);
                } else {
                    ImageShowManager.getInstance().setNormalImage(picUrl,iv_goods);
                }
            } else {
                if (tag.equals(picUrl)) {
                    ImageShowManager.getInstance().setNormalImage(picUrl,iv_goods);
                } else {
                    ImageShowManager.getInstance().defalt(iv_goods);
                    ImageShowManager.getInstance().setNormalImage(picUrl,iv_goods);
                }
            }
        }
    }

    /**
     * This setter triggers no refresh, so rows already bound keep their text until they are bound
     * again.
     */
    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }
}
