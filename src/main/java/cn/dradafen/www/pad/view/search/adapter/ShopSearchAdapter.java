/*
 * Shows each Shop as a name label whose background and text colour reflect the shop's selection
 * state, and records the row position on the model.
 */
package cn.dradafen.www.pad.view.search.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.Shop;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ShopSearchAdapter extends BaseQuickAdapter<Shop, BaseViewHolder> {

    public ShopSearchAdapter(int layoutResId, List<Shop> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Shop shop) {
        // Marks the holder as not recyclable, so a new view is created for each row instead of
        // reusing one.
        holder.setIsRecyclable(false);
        if (null == shop||null == holder) return;
        shop.setPos(holder.getLayoutPosition());
        TextView tv_name = holder.itemView.findViewById(R.id.tv_name);
        tv_name.setText(shop.getName());
        boolean select = shop.isSelect();
        // A selected shop gets the first drawable and the highlight colour; an unselected one gets
        // the second drawable and black text.
        tv_name.setBackgroundResource(select?R.drawable.bg_line_2hd : R.drawable.bg_line_2hdun);
        tv_name.setTextColor(select?mContext.getResources().getColor(R.color.color1577FF):mContext.getResources().getColor(R.color.black));
    }


    @Override
    public long getItemId(int position) {
        return position;
    }
}
