/*
 * Lists users by name and highlights in blue the user whose mobile equals the stored guid string;
 * all others use the dark colour. setGuid changes the highlighted user and redraws all rows. Each
 * bind writes the row position into the bean.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.graphics.Color;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.UsersBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class UserAdapter extends BaseQuickAdapter<UsersBean, BaseViewHolder> {

    private String guid = "";

    public void setGuid(String guid) {
        // Null is stored as an empty string, so the equals call in convert never runs on null.
        this.guid = guid == null ? "" : guid;
        notifyDataSetChanged();
    }

    public UserAdapter(int layoutResId, List<UsersBean> data, String guid) {
        super(layoutResId, data);
        this.guid = guid == null ? "" : guid;
    }

    @Override
    protected void convert(BaseViewHolder helper, UsersBean item) {
        if (item == null) {
            return;
        }
        if (helper == null) {
            return;
        }
        item.setPos(helper.getLayoutPosition());
        helper.setText(R.id.tv_show, item.getName() + "");
        // With a null mobile the text colour is set to the default colour.
        if (item.getMobile() != null) {
            helper.setTextColor(R.id.tv_show, Color.parseColor(guid.equals(item.getMobile()) ? "#58b6f4" : "#0d0d0d"));
        } else {
            helper.setTextColor(R.id.tv_show, Color.parseColor("#0d0d0d"));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
