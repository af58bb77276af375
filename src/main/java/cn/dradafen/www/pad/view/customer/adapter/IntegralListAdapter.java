/*
 * Shows point-change records as rows with a formatted time, a remark, and the increase amount
 * after a "积分：" label, on alternating row backgrounds.
 */
package cn.dradafen.www.pad.view.customer.adapter;

import android.graphics.Color;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.IntegralList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IntegralListAdapter extends BaseQuickAdapter<IntegralList.LongegralsBean, BaseViewHolder> {

    public IntegralListAdapter(int layoutResId, List<IntegralList.LongegralsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralList.LongegralsBean item) {
        if(item==null||helper==null)
            return;
        String time = item.getCreatetime();
        // The raw createtime is passed through ToolString.geTime2 for display.
        helper.setText(R.id.tv_time, ""+ ToolString.getInstance().geTime2(time));
        // A null remark shows as an empty string.
        String orderno = item.getRemark() != null ? item.getRemark() : "";
        helper.setText(R.id.tv_orderno, orderno);
        helper.setText(R.id.tv_add, "积分：" + item.getIncreasingintegral());

        // Striping follows the layout position: even rows get a fixed color, and odd rows get 0,
        // which is transparent.
        if(helper.getLayoutPosition() % 2 ==0){
            //偶数行
            helper.setBackgroundColor(R.id.rl_item, Color.parseColor("#E7F1F5"));
        }else{
            //奇数行
            helper.setBackgroundColor(R.id.rl_item, 0);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
}
