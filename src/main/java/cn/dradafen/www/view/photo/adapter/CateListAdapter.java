/*
 * Binds category rows whose label puts the order number in brackets before the name, so orderno 3
 * and name "Tea" show "[3]Tea". Each bind also records the row's layout position in the item.
 */
package cn.dradafen.www.view.photo.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CateList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CateListAdapter extends BaseQuickAdapter<CateList, BaseViewHolder> {

    public CateListAdapter(int layoutResId, List<CateList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CateList item) {
        item.pos = helper.getLayoutPosition();
        int mPos = item.pos;
        helper.setText(R.id.tv_name, "[" + item.orderno + "]" + item.name);
    }
}
