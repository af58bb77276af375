/*
 * Fills one row per SelectActivity with name and creator labels, a time range and a badge that
 * always reads "参与" on ablue, whatever the item's status.
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.SelectActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ActivityItemAdapter extends BaseQuickAdapter<SelectActivity, BaseViewHolder> {


    public ActivityItemAdapter(int layoutResId, List<SelectActivity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectActivity item) {
        // Unlike ActivityAdapter, the start and end times are joined as stored, with no geTime2
        // formatting, after a "开始时间：" prefix.
        helper.setText(R.id.tv_activityName, "活动名称：" +  item.activityName)
                .setText(R.id.tv_createUser, "发起人：" +  item.createUser)
                .setText(R.id.tv_time, "开始时间：" + item.activityStartTime+"至"+ item.activityEndTime)
                .setText(R.id.tv_activityType,"参与")
                .setBackgroundRes(R.id.tv_activityType,R.color.ablue);
    }
}
