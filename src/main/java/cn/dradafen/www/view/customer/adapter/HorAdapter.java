/*
 * Binds SearchItemBean rows showing name and phone on alternating background colours, with an
 * empty string in place of a missing phone number.
 */
package cn.dradafen.www.view.customer.adapter;

import android.graphics.Color;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HorAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {
    public HorAdapter(int layoutResId, List<SearchItemBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchItemBean e) {
        if (e == null || helper == null) return;
        e.setPosition(helper.getLayoutPosition());
        helper.setText(R.id.tv_name, e.getName());
        helper.setText(R.id.tv_phone, e.getPhone() == null ? "" : e.getPhone());
        // Stripes the rows by layout position: rows 0, 2 and 4 get bgf3, and rows 1, 3 and 5 get
        // white.
        if (e.getPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            helper.itemView.setBackgroundColor(Color.WHITE);
        }

    }

    /**
     * The id equals the position, so it changes whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
