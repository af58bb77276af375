/*
 * Binds each SyncProList record to one list row. The row shows the name, the phone number with a
 * label prefix, the formatted sync time, and a state badge whose text and background both follow
 * applystate. Binding also writes the row's layout position back into the item.
 */
package cn.dradafen.www.view.setting.adapter;

import android.widget.RelativeLayout;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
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

        // Writes the row's current layout position into the model, so the item carries its place
        // in the list.
        item.setPosition(helper.getLayoutPosition());

        helper.setText(R.id.tv_name, item.getOthername());

        helper.setText(R.id.tv_phone, "手机号:" + item.getOthermobile());

        helper.setText(R.id.tv_time, "" +
                ToolString.getInstance().geTime(item.getSynctime()));

        int applystate = item.getApplystate();

        // applystate 1 shows the applying label and 2 the rejected label; any other value,
        // including 0, shows approved. The background on the next line follows the same three-way
        // split.
        helper.setText(R.id.tv_state, applystate == 1 ? "(申请中)" : applystate == 2 ? "(已拒绝)" : "(已通过)");
        helper.setBackgroundRes(R.id.tv_state, applystate == 1 ? R.drawable.bg_74b4bc_4 : applystate == 2 ? R.drawable.bg_red_4 : R.drawable.bg_4c5962_4);
        RelativeLayout view = helper.getView(R.id.rl_item);

    }

    @Override
    public long getItemId(int position) {
        // Item ids are plain positions, so a row's id changes when rows above it are inserted or
        // removed.
        return position;
    }
}
