/*
 * Renders a coupon list in which each row's label, label background and detail text depend on
 * couponType. Amounts and thresholds are held in thousandths and divided by 1000.0 for display.
 * Gift coupons list every detail item, together with its color and size lines. The default color
 * and size names are read once in the constructor, and they decide when a gift item's single
 * color/size line is left out.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CouponsInvenDate;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.edittext.RotateTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CouponshowAdapter extends BaseQuickAdapter<CouponsInvenDate, BaseViewHolder> {

    /**
     * Default color and size names from ToolString; a gift item whose only color/size entry
     * matches both is printed without that entry.
     */
    String colorNameShow , sizeNameShow ;

    public CouponshowAdapter(int layoutResId, List<CouponsInvenDate> list) {
        super(layoutResId, list);
        colorNameShow ="";//默认颜色
        sizeNameShow = "";//默认尺码

        colorNameShow = ToolString.getInstance().getColorNameShow();//默认颜色
        sizeNameShow = ToolString.getInstance().getSizeNameShow();//默认尺码
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponsInvenDate s) {

        RotateTextView tv_couponType = helper.itemView.findViewById(R.id.tv_couponType);
        TextView tv_name2 = helper.itemView.findViewById(R.id.tv_name2);

        switch (s.couponType){
            case 1://现金券
                tv_couponType.setText("现金券");
                tv_couponType.setBackgroundResource(R.color.textFA952E);
                // The integer value of couponAmount is divided by 1000.0, so 12500 shows as
                // "¥：12.5".
                tv_name2.setText("¥：" + s.couponAmount.intValue()/1000.0 );
                break;
            case 2://满减券
                tv_couponType.setText("满减券");
                tv_couponType.setBackgroundResource(R.color.red);
                // A threshold of -1 displays as 0; otherwise a threshold of 50000 with an amount
                // of 5000 reads "满 50.0 减 5.0".
                tv_name2.setText("满 " + (s.couponThreshold == -1 ? 0 : s.couponThreshold/1000.0) + " 减 " +s.couponAmount.intValue()/1000.0 );
                break;
            case 3://打折券
                tv_couponType.setText("打折券");
                tv_couponType.setBackgroundResource(R.color.ablue);
                tv_name2.setText("折扣：" + (s.couponDiscount!=null?s.couponDiscount:""));
                break;
            case 4://赠送券
                tv_couponType.setText("赠送券");
                tv_couponType.setBackgroundResource(R.color.black0d);

                String couponGive = "";
                // Each detail adds "itemno/name quantity ", then one "color/size quantity," per
                // color/size entry unless that is the lone default pair, and ends with a newline.
                for (InventoryDateDetail d : s.details) {
                    couponGive += d.getItemno() + "/" + d.getName() + " " + d.getQuantity() + " ";
                    ArrayList<InventoryItemData> colorsizes = d.getColorsizes();
                    if (colorsizes.size() == 1 && colorsizes.get(0).getColorname().equals(colorNameShow) && colorsizes.get(0).getSizename().equals(sizeNameShow)) {
                    } else {
                        for (InventoryItemData data : colorsizes) {
                            couponGive += data.getColorname() + "/" + data.getSizename() + " " + data.getQuantity() + ",";
                        }
                    }
                    couponGive += "\n";
                }
                tv_name2.setText(couponGive );
                break;
            // Any other type value sets neither the label nor the detail text.
            default:
                break;
        }
        // Every row gets the coupon name and has tv_surplusDays hidden, whatever its type.
        helper.setText(R.id.tv_name, s.couponName).setGone(R.id.tv_surplusDays,false);//券名称


    }

}
