/*
 * Binds each gift-goods row in a list and marks the rows whose pguid also appears in a separate
 * selected list. For each row, convert fills the name and item number, hides the name when it
 * repeats the item number, and loads a width-limited picture through ImageShowManager. It then
 * looks the row's pguid up in selectedGoods to show the chosen count and pick the text color. The
 * selected list is held by reference from the caller, and setAa swaps it and redraws the rows.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.GoodsGiveListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @packname cn.dradafen.www.view.coupons.adapter
 * @Description:礼品卷规则
 */
public class CoupongoodAdapter extends BaseQuickAdapter<GoodsGiveListBean, BaseViewHolder> {

    /**
     * Every bind reads this list through getpsition, so it must be non-null before the first row
     * is drawn.
     */
    private ArrayList<GoodsGiveListBean> selectedGoods;

    public CoupongoodAdapter(int layoutResId, List<GoodsGiveListBean> list, ArrayList<GoodsGiveListBean> selectedGoods) {
        super(layoutResId, list);
        this.selectedGoods = selectedGoods;
    }

    /**
     * Replaces the selection and calls notifyDataSetChanged, so each visible row runs convert
     * again against the new list.
     */
    public void setAa(ArrayList<GoodsGiveListBean> selectedGoods) {
        this.selectedGoods = selectedGoods;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsGiveListBean bean) {
        if (bean == null || helper == null) return;
        final View text = helper.itemView.findViewById(R.id.tv_add_money);
        helper.setText(R.id.tv_add_money, bean.pname);
        helper.setText(R.id.cet_add_money, bean.itemno + "");

        // When pname equals itemno, the name view is hidden so the same text is not shown twice; a
        // null on either side keeps it visible.
        if (bean.itemno != null && bean.pname != null && bean.pname.equals(bean.itemno)) {
            text.setVisibility(View.GONE);
        } else {
            text.setVisibility(View.VISIBLE);
        }

        //获得图片
        ImageView iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        String url = bean.url;
        String tag = (String) iv_pic.getTag();
        if (url != null && !url.equals("")) {
            iv_pic.setVisibility(View.VISIBLE);
            // The width suffix is added before the tag comparison, so "a.jpg" becomes
            // "a.jpg?width=200" and only a tag stored with that same suffix counts as a match.
            url = url + "?width=200";
            // The view is passed to defalt before loading when it has no tag but has a background,
            // or when its tag names another url; a tag equal to the url loads directly.
            if (tag == null) {
                if (iv_pic.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                } else {
                    ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                }
            } else {
                if (tag.equals(url)) {
                    ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                } else {
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(url, iv_pic);
                }
            }
        } else {
            iv_pic.setVisibility(View.GONE);
        }

        // A selected entry with the same pguid turns all three texts to bg4a8096 and shows its
        // goodsNums; no match gives black_383838 and a count of "0".
        GoodsGiveListBean abean = getpsition(bean.pguid);
        int textcolor = mContext.getResources().getColor(abean==null? R.color.black_383838:R.color.bg4a8096);
        TextView iv_check = helper.getView(R.id.iv_check);
        if (abean != null){
            iv_check.setText(abean.goodsNums+"");
        }else{
            iv_check.setText("0");
        }

        helper.setTextColor(R.id.iv_check, textcolor);
        helper.setTextColor(R.id.tv_add_money, textcolor);
        helper.setTextColor(R.id.cet_add_money, textcolor);
    }

    /**
     * Linear scan that returns the first entry with an equal pguid, or null when there is none;
     * later duplicates are never reached. equals is called on each stored entry's pguid, so those
     * entries need a non-null pguid.
     */
    private GoodsGiveListBean getpsition(String pguid) {
        int size = selectedGoods.size();
        for (int i = 0; i < size; i++) {
            GoodsGiveListBean goodsGiveListBean = selectedGoods.get(i);
            if (goodsGiveListBean.pguid.equals(pguid)){
                return goodsGiveListBean;
            }
        }
        return null;
    }

    /**
     * The id is simply the row's position, so it changes whenever rows are inserted or removed
     * above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

}
