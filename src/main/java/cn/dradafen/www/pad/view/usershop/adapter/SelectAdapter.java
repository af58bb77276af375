/*
 * Binds users into plain rows that show only the name in tv_show, with no click handling of its
 * own.
 */
package cn.dradafen.www.pad.view.usershop.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    public SelectAdapter(int layoutResId, List<UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean bean) {
        if (bean == null || helper == null) {
            return;
        }
        // Stores the row's current layout position on the bean so callers can map a user back to
        // its row; a null name shows as the text "null".
        bean.setPos(helper.getLayoutPosition());
        helper.setText(R.id.tv_show, bean.getName()+"");
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
