/*
 * Shows users by name in a plain list with no tap handling, and stores each user's row position on
 * the user as it is bound.
 */
package cn.dradafen.www.view.usershop.adapter;

import androidx.annotation.Nullable;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SelectAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    public SelectAdapter(int layoutResId, @Nullable List<UsersBean> data) {
        super(layoutResId, data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean item) {
        if (item == null || helper == null) {
            return;
        }
        item.setPos(helper.getLayoutPosition());
        // Appending an empty string turns a null name into the text "null" rather than passing
        // null.
        helper.setText(R.id.tv_show, item.getName() + "");
    }
}
