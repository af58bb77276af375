/*
 * Binds each SyncProList record into one list row. The row shows the other party's name and phone,
 * a status label and a background drawable, both picked from the record's apply state. The row's
 * layout position is written back into the record, so code that holds the item later can find its
 * row.
 */
package cn.dradafen.www.pad.view.setting.adapter;

import android.widget.RelativeLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SyncProList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProListAdapter extends BaseQuickAdapter<SyncProList, BaseViewHolder> {


    public ProListAdapter(int layoutResId, List<SyncProList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SyncProList item) {
        if (item == null || helper == null) {
            return;
        }
        // Set on every bind, so the stored position is the one from the item's latest rebind.
        item.setPosition(helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.getOthername());
        helper.setText(R.id.tv_phone, "手机号:" + item.getOthermobile());
        int applyState = item.getApplystate();
        // State 1 gives the pending label, 2 the rejected label, and any other value, including 0,
        // the approved label; the background below follows the same three-way split.
        helper.setText(R.id.tv_state, applyState == 1 ? "(申请中)" : applyState == 2 ? "(已拒绝)" : "(已通过)");
        helper.setBackgroundRes(R.id.tv_state, applyState == 1 ? R.drawable.bg_74b4bc_4 : applyState == 2 ? R.drawable.bg_red_4 : R.drawable.bg_4c5962_4);
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
    }

    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so an item's id changes when it moves to another
        // position.
        return position;
    }

}
