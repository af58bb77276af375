/*
 * Binds goods rows in a BaseQuickAdapter list, showing each item's number, name, picture, selected
 * count and, for order type 1, a price. Callers load rows with updateListView, which also sets a
 * search text that convert highlights inside the item number and name; clear drops both together.
 * A row flagged isIsnosource only swaps which panel is visible and skips all other binding. The
 * selected count picks the panel background: zero, negative and positive counts each get a
 * different drawable.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Goodsinfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodsSelectGridViewAdapter extends BaseQuickAdapter<Goodsinfo, BaseViewHolder> {

    /**
     * Search text to highlight; null or blank turns highlighting off. convert reads it, so it has
     * to be set before the rows are refreshed.
     */
    private String redText;

    /**
     * Dropping the data and the highlight together keeps a later load from being highlighted with
     * an old search text.
     */
    public void clear() {
        setNewData(null);
        redText = null;
    }

    public GoodsSelectGridViewAdapter(int layoutResId, ArrayList<Goodsinfo> data) {
        super(layoutResId,data);
    }
    /**
     * Returns 0 instead of failing when the adapter holds no list.
     */
    public int getCount() {
        List<Goodsinfo> datas=getData();
        if(datas==null){
            return 0;
        }
        return datas.size();
    }

    /**
     * Gives callers an empty list rather than null, so they can iterate without a check; otherwise
     * the adapter's own list is returned, not a copy.
     */
    public List<Goodsinfo> getT() {
        List<Goodsinfo> datas=getData();
        if(datas==null){
            return new ArrayList<Goodsinfo>();
        }
        return getData();
    }

    /**
     * redText is assigned before setNewData, which refreshes the list, so the rows bound by that
     * refresh already use the new highlight.
     */
    public void updateListView(List<Goodsinfo> goodsinfos, String redText) {
        this.redText = redText;
        super.setNewData(goodsinfos);
    }


    @Override
    protected void convert(BaseViewHolder viewHolder, Goodsinfo goodsinfo) {
        TextView number = viewHolder.itemView.findViewById(R.id.tv_add_money);
        TextView name = viewHolder.itemView.findViewById(R.id.cet_add_money);
        TextView tvaddMoney2 =  viewHolder.itemView.findViewById(R.id.cet_add_money2);
        View tv_pro_num_sub = viewHolder.itemView.findViewById(R.id.rl_show);
        LinearLayout tv_pro_num_sub2 = viewHolder.itemView.findViewById(R.id.ll_show);
        View tv_pro_num_sub3 = viewHolder.itemView.findViewById(R.id.ll_show2);
        View ll_item =  viewHolder.itemView.findViewById(R.id.ll_item);
        TextView exitedit =  viewHolder.itemView.findViewById(R.id.tv_pro_num);
        ImageView iv_goods_pic =  viewHolder.itemView.findViewById(R.id.iv_goods_pic);
        final int position = viewHolder.getLayoutPosition();
        if(goodsinfo.isIsnosource()){
            tv_pro_num_sub.setVisibility(View.GONE);
            tv_pro_num_sub3.setVisibility(View.VISIBLE);
        }else{
            // Tprice is held in thousandths: 12500 becomes 12.5 before owing and insertComma turn
            // it into the shown text, which gets the "¥ " prefix.
            String  price = "¥ " + ToolString.getInstance().insertComma(ToolString.getInstance()
                    .owing((goodsinfo.getTprice()/1000.0)).toString(), 3);
            if (ordertype == 1){
                tvaddMoney2.setVisibility(View.VISIBLE);
                tvaddMoney2.setText( price);
            }else{
                tvaddMoney2.setVisibility(View.GONE);
            }
            tv_pro_num_sub.setVisibility(View.VISIBLE);
            tv_pro_num_sub3.setVisibility(View.GONE);
            exitedit.setText(goodsinfo.num + "");
            // A count of zero hides the count and uses the white background; a negative count such
            // as -2 shows "-2" on the recede background, and a positive count uses the add
            // background.
            if (goodsinfo.num == 0) {
                exitedit.setVisibility(View.GONE);
                tv_pro_num_sub.setBackgroundResource(R.drawable.bg_whilte6);
            } else {
                exitedit.setVisibility(View.VISIBLE);
                if (goodsinfo.num < 0) {
                    tv_pro_num_sub.setBackgroundResource(R.drawable.bg_recede_e7_3dp);
                } else {
                    tv_pro_num_sub.setBackgroundResource(R.drawable.bg_add_e7_3dp);
                }
            }

            if (redText != null && !redText.trim().equals("")) {
                number.setText(ToolString.getInstance().StringInterceptionChangeRed(goodsinfo.getItemno(), redText));
                name.setText(ToolString.getInstance().StringInterceptionChangeRed(goodsinfo.getName(), redText));
            } else {
                number.setText(goodsinfo.getItemno());
                name.setText(goodsinfo.getName());
            }

            // The number line is hidden when it would only repeat the name, or when the item
            // number is null or empty.
            if (goodsinfo.getItemno() != null && goodsinfo.getName() != null
                    && goodsinfo.getName().equals(goodsinfo.getItemno())) {
                number.setVisibility(View.GONE);
            } else if (goodsinfo.getItemno() != null && !goodsinfo.getItemno().equals("")) {
                number.setVisibility(View.VISIBLE);
            } else {
                number.setVisibility(View.GONE);
            }
            // A null picture URL is written back to the item as "", so the equals checks below
            // never see null.
            if (goodsinfo.getPicurl() == null) {
                goodsinfo.setPicurl("");
            }
            String url = goodsinfo.getPicurl();
            // The view's tag is compared with the new URL. When the two differ, or there is no tag
            // but the view already has a background, the default image is set before the new
            // picture is requested. A matching URL is simply requested again.
            String urlold = (String) iv_goods_pic.getTag();
            if (url.equals("")) {
                ImageShowManager.getInstance().defalt(iv_goods_pic);
            } else {
                // Every request asks for the picture at width 200, and the tag comparison uses
                // this full string.
                String newurl = url + "?width=200";
                if (urlold == null) {
                    if (iv_goods_pic.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_goods_pic);
                        //已有图片
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_goods_pic);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_goods_pic);
                    }
                } else {
                    if (urlold.equals(newurl)) {
                        //重复请求
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_goods_pic);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_goods_pic);
                        //请求新的图片
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_goods_pic);
                    }
                }
            }

        }
    }

    /**
     * Order type 1 shows the price line; any other value, including the default 0, hides it.
     * Setting it does not refresh rows that are already bound.
     */
    int ordertype;
    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }
}
