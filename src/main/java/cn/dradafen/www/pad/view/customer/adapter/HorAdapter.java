/*
 * Lists SearchItemBean rows with a name and a phone (empty when missing) on alternating row
 * backgrounds.
 */
package cn.dradafen.www.pad.view.customer.adapter;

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
    protected void convert(BaseViewHolder helper, SearchItemBean item) {
        if(item==null||helper==null)
            return;
        int position = helper.getLayoutPosition();
        // The stored position drives the striping: even positions such as 0 and 2 get bgf3, and
        // odd ones get white.
        item.setPosition(position);
        helper.setText(R.id.tv_name, item.getName());
        String name = item.getPhone() == null ? "" : item.getPhone();
        helper.setText(R.id.tv_phone, name);
        if (item.getPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            helper.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
