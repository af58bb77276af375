/*
 * Shows Shop names in a list, styling each name's background and text color by the shop's isSelect
 * flag. It also records each row's position on its Shop and offers a dp-to-pixel helper.
 */
package cn.dradafen.www.view.search.adapter;

import android.content.Context;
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
    protected void convert(final BaseViewHolder baseViewHolder, final Shop item) {
        // Marks the holder as not recyclable before the null check, so even a skipped bind keeps
        // it out of the reuse pool.
        baseViewHolder.setIsRecyclable(false);
        if (item == null || baseViewHolder == null) {
            return;
        }
        // Stores the row position on the shop so later code can find its row.
        item.setPos(baseViewHolder.getLayoutPosition());
        TextView tvName = baseViewHolder.itemView.findViewById(R.id.tv_name);
        tvName.setText(item.getName());
        boolean select = item.isSelect();
        tvName.setBackgroundResource(
                select ? R.drawable.bg58899d : R.drawable.bg_unchecked);
        tvName.setTextColor(select ?
                mContext.getResources().getColor(R.color.bg58899d) : mContext.getResources().getColor(R.color.texta6));
    }

    /**
     * dip转换px
     */
    public static int dip2px(Context context, float dipValue) {
        float m = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dipValue * m + 0.5f);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
