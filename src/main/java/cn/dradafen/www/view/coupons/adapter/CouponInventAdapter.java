/*
 * Draws each CouponsInvenDate as a coupon card. couponType sets the rotated badge and the second
 * line, while the name and an availability tag come from other fields.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.widget.edittext.RotateTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponInventAdapter extends BaseQuickAdapter<CouponsInvenDate, BaseViewHolder> {


    public CouponInventAdapter(int layoutResId, List<CouponsInvenDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsInvenDate item) {
      RotateTextView tv_couponType = helper.itemView.findViewById(R.id.tv_couponType);
      TextView tv_name2 = helper.itemView.findViewById(R.id.tv_name2);
        // Only types 1 to 4 have a case. Any other value leaves the badge and tv_name2 showing
        // what the holder last held.
        switch (item.couponType){

            case 1://1：现金券
                tv_couponType.setText("现金券");
                tv_couponType.setBackgroundResource(R.color.textFA952E);
                // The amount is shown divided by 1000.0, after intValue drops any fraction, so a
                // couponAmount of 5000 gives "¥：5.0".
                tv_name2.setText("¥："+item.couponAmount.intValue()/1000.0);
                break;
            case 2://2：满减券
                tv_couponType.setText("满减券");
                tv_couponType.setBackgroundResource(R.color.red);
                // A threshold of -1 prints as 0.0, because the ternary mixes 0 with a double. For
                // example, threshold 100000 and amount 20000 give "满 100.0减 20.0".
                tv_name2.setText("满 "+(item.couponThreshold==-1?0:item.couponThreshold/1000.0)+"减 "+item.couponAmount.intValue()/1000.0+"");
                break;
            case 3://3：打折券
                tv_couponType.setText("打折券");
                tv_couponType.setBackgroundResource(R.color.ablue);
                tv_name2.setText("折扣："+item.couponDiscount);
                break;
            case 4://4、赠送券
                tv_couponType.setText("赠送券");
                tv_couponType.setBackgroundResource(R.color.black0d);
                String pnames="";
                // Each gift name is followed by ";", so gifts A and B show "A;B;", and an empty
                // list shows nothing.
                for (GoodsGiveListBean bean:item.goodsGiveList){
                    pnames+=bean.pname+";";
                }
                tv_name2.setText(pnames+"");
                break;
        }

        // useFlag 1 gives "可用" at full opacity. Any other value gives "不可用" at half opacity on the
        // same ablue background.
        helper.setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_surplusDays, item.useFlag==1?"可用":"不可用")
                .setBackgroundRes(R.id.tv_surplusDays,R.color.ablue)
                .setAlpha(R.id.tv_surplusDays,item.useFlag==1?1.0F:0.5F);
    }
}
