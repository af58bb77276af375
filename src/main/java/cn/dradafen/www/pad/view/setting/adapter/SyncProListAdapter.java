/*
 * Binds each SyncProList record into one list row showing name, phone, a formatted sync time and a
 * status label taken from the apply state. No background is set for the status. The bound layout
 * position is written back into each record, so the item can later be matched to its row.
 */
package cn.dradafen.www.pad.view.setting.adapter;

import android.widget.RelativeLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.SyncProList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SyncProListAdapter extends BaseQuickAdapter<SyncProList, BaseViewHolder> {


    public SyncProListAdapter(int layoutResId, List<SyncProList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SyncProList item) {
        if (item == null || helper == null) {
            return;
        }
        item.setPosition(helper.getLayoutPosition());
        helper.setText(R.id.tv_name, item.getOthername());
        helper.setText(R.id.tv_phone, "手机号:" + item.getOthermobile());
        // The empty-string prefix turns whatever geTime returns into text for setText.
        helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime(item.getSynctime()));
        int applyState = item.getApplystate();
        // 1 shows the pending label, 2 the rejected label, and any other value the approved label.
        helper.setText(R.id.tv_state, applyState == 1 ? "(申请中)" : applyState == 2 ? "(已拒绝)" : "(已通过)");
        RelativeLayout rlItem = helper.getView(R.id.rl_item);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
