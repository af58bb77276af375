/*
 * Fills one row per CouponsInfoList with the coupon name, creator, formatted validity period and a
 * status badge whose text and colour both follow couponStatus.
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CouponsInfoList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponsInfoList, BaseViewHolder> {


    public CouponAdapter(int layoutResId, List<CouponsInfoList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsInfoList item) {
        // couponStatus 0 maps to "创建" on text_b0d9e2, 1 to "上架" on ablue and 2 to "下架" on
        // textFFA33A. Any other value, such as 3 or -1, maps to "作废" on red, and the two ternary
        // chains must keep the same order.
        helper.setText(R.id.tv_activityName, "优惠券名称：" + item.couponName)
                .setText(R.id.tv_createUser, "发起人：" + item.createUser)
                .setText(R.id.tv_time, ToolString.getInstance().geTime2(item.couponStartTime) + "至" + ToolString.getInstance().geTime2(item.couponEndTime))
                .setText(R.id.tv_activityType, item.couponStatus == 0 ? "创建" : item.couponStatus == 1 ? "上架" : item.couponStatus == 2 ? "下架" : "作废")
                .setBackgroundRes(R.id.tv_activityType, item.couponStatus == 0 ? R.color.text_b0d9e2 :
                        item.couponStatus == 1 ? R.color.ablue : item.couponStatus == 2 ? R.color.textFFA33A : R.color.red);
    }
}
