/*
 * Lists plain strings, one per row, each put into tv_name padded with one space on both sides, so
 * "A" shows as " A ".
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DxItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DxItemAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String s) {

        helper.setText(R.id.tv_name, " " + s + " ");

    }


}
