/*
 * Binds each CouponsInvenDate to a card: couponType picks the label text, the label color and the
 * detail line, and useFlag decides whether the availability badge reads available or unavailable
 * and whether it is dimmed.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.GoodsGiveListBean;
import cn.dradafen.www.widget.edittext.RotateTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CouponsInvenDateShowAdapter extends BaseQuickAdapter<CouponsInvenDate, BaseViewHolder> {

    public CouponsInvenDateShowAdapter(int layoutResId, List<CouponsInvenDate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final CouponsInvenDate item) {
        RotateTextView tv_couponType = (RotateTextView) helper.itemView.findViewById(R.id.tv_couponType);
        TextView tv_name2 = (TextView) helper.itemView.findViewById(R.id.tv_name2);
        // Types 1 to 4 are handled; any other value leaves the label and detail views as a
        // recycled holder last set them.
        switch (item.couponType) {
            case 1:
                tv_couponType.setText("现金券");
                tv_couponType.setBackgroundResource(R.color.textFA952E);
                // Amounts are stored in thousandths and truncated to an int before dividing, so
                // 12500 shows as "¥：12.5".
                tv_name2.setText("¥：" + item.couponAmount.intValue() / 1000d);
                break;
            case 2:
                tv_couponType.setText("满减券");
                tv_couponType.setBackgroundResource(R.color.red);
                // A threshold of -1 is shown as 0; a threshold of 100000 with an amount of 20000
                // gives "满 100.0减 20.0".
                tv_name2.setText("满 " + (item.couponThreshold == -1 ? 0 : item.couponThreshold / 1000d) + "减 " + item.couponAmount.intValue() / 1000d + "");
                break;
            case 3:
                tv_couponType.setText("打折券");
                tv_couponType.setBackgroundResource(R.color.ablue);
                tv_name2.setText("折扣：" + item.couponDiscount);
                break;
            case 4:
                tv_couponType.setText("赠送券");
                tv_couponType.setBackgroundResource(R.color.black0d);
                String goodstr = "";
                // Each gift product name is followed by ";", so two items named A and B give
                // "A;B;".
                for (GoodsGiveListBean giveListBean : item.goodsGiveList)
                    goodstr += giveListBean.pname + ";";
                tv_name2.setText("" + goodstr);
                break;
        }
        // A useFlag of 1 shows the badge at full opacity with the available text; any other value
        // shows the unavailable text at half opacity.
        helper.setText(R.id.tv_name, item.couponName)
                .setText(R.id.tv_surplusDays, item.useFlag == 1 ? "可用" : "不可用")
                .setBackgroundRes(R.id.tv_surplusDays, R.color.ablue)
                .setAlpha(R.id.tv_surplusDays, item.useFlag == 1 ? 1f : 0.5f);
    }

}
