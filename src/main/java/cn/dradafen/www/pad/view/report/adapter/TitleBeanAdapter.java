/*
 * Works like TitleAdapter but over SearchItemBean entries, and it also shows the bean's guid in
 * the phone view when that value is non-empty.
 */
package cn.dradafen.www.pad.view.report.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SearchItemBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TitleBeanAdapter extends BaseQuickAdapter<SearchItemBean, BaseViewHolder> {

    public TitleBeanAdapter(int layoutResId, List<SearchItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchItemBean item) {
        if (item == null || helper == null) return;
        TextView tvName = helper.itemView.findViewById(R.id.tv_name);
        TextView tvPhone = helper.itemView.findViewById(R.id.tv_phone);
        String phone = item.getGuid();
        // A null or empty guid hides the phone view; any other value is shown as it is, and the
        // visibility is set on each bind so a recycled row never keeps an old number.
        if (phone != null && !phone.equals("")) {
            tvPhone.setText(phone);
            tvPhone.setVisibility(View.VISIBLE);
        } else {
            tvPhone.setVisibility(View.GONE);
        }
        tvName.setText(item.getName());
        ImageView right = helper.itemView.findViewById(R.id.iv_right);
        int position = helper.getLayoutPosition();
        // As in TitleAdapter, the arrow is hidden only at the last position: with two items, only
        // position 0 shows it.
        right.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
