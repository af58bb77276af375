/*
 * Binds SearchItemBean rows, showing each name and, when present, the bean's guid in a second text
 * view. As in the plain title list, the right-hand image appears on every row except the last.
 */
package cn.dradafen.www.view.report.adapter;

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

        final TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        final TextView tv_phone = helper.itemView.findViewById(R.id.tv_phone);
        final ImageView iv_right = helper.itemView.findViewById(R.id.iv_right);
        // The guid, not a phone number, fills the tv_phone view; a null or empty guid hides that
        // view instead of leaving old text from a recycled row.
        String tag = item.getGuid();
        if (tag != null && !tag.equals("")) {
            tv_phone.setText(tag);
            tv_phone.setVisibility(View.VISIBLE);
        } else {
            tv_phone.setVisibility(View.GONE);
        }
        tv_name.setText(item.getName());

        // The last row is found by comparing layout position with getItemCount() - 1, e.g. the row
        // at position 2 of 3 hides its image.
        if (helper.getLayoutPosition() == getItemCount() - 1) {
            iv_right.setVisibility(View.GONE);
        } else {
            iv_right.setVisibility(View.VISIBLE);
        }

    }


}
