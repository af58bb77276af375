/*
 * Fills one row per SelectActivity with its name and creator, each with a label prefix, its
 * formatted start and end times joined by "至", and a status badge.
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.SelectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivityAdapter extends BaseQuickAdapter<SelectActivity, BaseViewHolder> {


    public ActivityAdapter(int layoutResId, List<SelectActivity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectActivity item) {
        // Only activityStatus 1 counts as running, shown as "活动进行时" on ablue. Every other value,
        // such as 0 or 2, shows "已结束" on colorF08356, and the text and colour tests must stay
        // alike.
        helper.setText(R.id.tv_activityName, "活动名称：" + item.activityName)
                .setText(R.id.tv_createUser, "发起人：" + item.createUser)
                .setText(R.id.tv_time, ToolString.getInstance().geTime2(item.activityStartTime) + "至" + ToolString.getInstance().geTime2(item.activityEndTime))
                .setText(R.id.tv_activityType, item.activityStatus == 1 ? "活动进行时" : "已结束")
                .setBackgroundRes(R.id.tv_activityType, item.activityStatus == 1 ? R.color.ablue : R.color.colorF08356);
    }
}
