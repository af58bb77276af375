/*
 * Binds each SyncProList record to a row showing the name, the phone number with a label prefix,
 * and a state label chosen from applystate. Each item's layout position is written back into it
 * during binding.
 */
package cn.dradafen.www.view.setting.adapter;

import android.widget.RelativeLayout;

import cn.dradafen.www.R;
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

        // Records the row's layout position on the model each time the row is bound.
        item.setPosition(helper.getLayoutPosition());

        helper.setText(R.id.tv_name, item.getOthername());

        helper.setText(R.id.tv_phone, "手机号:" + item.getOthermobile());

        int applystate = item.getApplystate();

        // 1 reads as applying, 2 as rejected, and every other value as approved.
        helper.setText(R.id.tv_state, applystate == 1 ? "(申请中)" : applystate == 2 ? "(已拒绝)" : "(已通过)");
        RelativeLayout view = helper.getView(R.id.rl_item);

    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the item id, so ids shift when rows move.
        return position;
    }
}
