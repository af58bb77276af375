/*
 * Draws each Coupons entry as a read-only card with a type badge, a detail line chosen by
 * couponType and the number of days left before expiry.
 */
package cn.dradafen.www.view.coupons.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.Coupons;
import cn.dradafen.www.widget.edittext.RotateTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponItemshowAdapter extends BaseQuickAdapter<Coupons, BaseViewHolder> {


    public CouponItemshowAdapter(int layoutResId, List<Coupons> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Coupons item) {
        RotateTextView tv_couponType = helper.itemView.findViewById(R.id.tv_couponType);
        // Unlike CouponInventAdapter, the default branch labels every type other than 1 to 3 as a
        // gift coupon.
        switch (item.couponType){

            case 1://1：现金券
                tv_couponType.setText("现金券");
                tv_couponType.setBackgroundResource(R.color.textFA952E);
                break;
            case 2://2：满减券
                tv_couponType.setText("满减券");
                tv_couponType.setBackgroundResource(R.color.red);
                break;
            case 3://3：打折券
                tv_couponType.setText("打折券");
                tv_couponType.setBackgroundResource(R.color.ablue);
                break;
            default://4、赠送券
                tv_couponType.setText("赠送券");
                tv_couponType.setBackgroundResource(R.color.black0d);
                break;
        }
        // Type 1 shows the amount divided by 1000.0, so 5000 gives "¥：5.0". Type 2 shows threshold
        // and amount the same way, with a -1 threshold as 0.0, and type 3 shows the discount. Any
        // other type shows the first gift as "[itemno/pname]", or nothing when the gift list is
        // null or empty. surplusDays 3 shows "3天后过期".
        helper.setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_name2,item.couponType==1?"¥："+item.couponAmount/1000.0:item.couponType==2?"满"+(item.couponThreshold==-1?0:item.couponThreshold/1000.0)+"减"+item.couponAmount/1000.0+"":item.couponType==3?"折扣："+item.couponDiscount:item.goodsGiveList!=null&&item.goodsGiveList.size()!=0?"["+item.goodsGiveList.get(0).itemno+"/"+item.goodsGiveList.get(0).pname+"]":"")
                .setText(R.id.tv_surplusDays, item.surplusDays+"天后过期");
    }
}
