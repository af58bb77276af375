/*
 * Shows in-transit report rows, each with name and item number, quantity, amount and an optional
 * picture. The colour/size column is shown or hidden for all rows at once by iscolorsize. Pictures
 * are loaded through ImageShowManager. Tapping one opens GoodsPicMaxActivity with the item's
 * picture URL.
 */
package cn.dradafen.www.view.report.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolAlert;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.main.GoodsPicMaxActivity;
import cn.dradafen.www.view.report.onwayreport.entity.OnWayReportBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OnWayReportAdapter extends BaseQuickAdapter<OnWayReportBack, BaseViewHolder> {
    Activity activity;
    /**
     * The field is public, so a caller can change it; rows pick up the change only when they are
     * bound again.
     */
    public boolean iscolorsize;
    public OnWayReportAdapter(int layoutResId, List<OnWayReportBack> data, Activity activity, boolean iscolorsize) {
        super(layoutResId, data);
        this.iscolorsize = iscolorsize;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, OnWayReportBack item) {
        if (item == null || helper == null) {
            return;
        }
        String name = item.name;
        String itemno = item.itemno;
        // The item number goes on a second line only when it is non-empty and differs from the
        // name, so "Shirt" and "A1" gives "Shirt\nA1".
        helper.setText(R.id.tv_name,(itemno != null && !itemno.equals("") && !name.equals(itemno)) ? (name + "\n" + itemno) : name);
        helper.setText(R.id.tv_quantity,"" + item.quantity);
        // BaseQuickAdapter's setGone shows the view when the flag is true and sets it to GONE when
        // it is false.
        helper.setGone(R.id.tv_colorsize,iscolorsize);
        helper.setText(R.id.tv_colorsize, item.colorname + "\n" + item.sizename);
        // amount is divided by 1000.0 before format and insertComma, so 2500000 becomes 2500.0
        // ahead of formatting.
        helper.setText(R.id.tv_amount, ToolString.getInstance().insertComma(ToolString.getInstance().format(item.amount / 1000.0).toString(), 3));
        ImageView iv_pic;
        iv_pic = helper.itemView.findViewById(R.id.iv_pic);
        // A null picurl is written back to the item as "", so both the check below and the click
        // handler see an empty string.
        if (item.picurl == null) {
            item.picurl = "";
        }
        String picurl = item.picurl;
        if (picurl.equals("")) {
            iv_pic.setVisibility(View.GONE);
            // The listener is removed so a recycled row with no picture cannot open an earlier
            // item's picture.
            iv_pic.setOnClickListener(null);
        } else {
            String tag = (String) iv_pic.getTag();
            iv_pic.setVisibility(View.VISIBLE);
            // Only the local copy gets the width parameter. item.picurl keeps the plain URL that
            // the click handler passes on.
            picurl = picurl + "?width=200";
            // defalt is called first unless the tag already equals this sized URL, or there is no
            // tag and no background. In those two cases the image is loaded directly.
            if (tag == null) {
                if (iv_pic.getBackground() != null) {
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(picurl, iv_pic);
                } else {
                    ImageShowManager.getInstance().setNormalImage(picurl, iv_pic);
                }
            } else {
                if (tag.equals(picurl)) {
                    ImageShowManager.getInstance().setNormalImage(picurl, iv_pic);
                } else {
                    ImageShowManager.getInstance().defalt(iv_pic);
                    ImageShowManager.getInstance().setNormalImage(picurl, iv_pic);
                }
            }
            iv_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = item.name;
                    if (!name.equals(item.itemno)) {
                        name += "\n" + item.itemno;
                    }
                    // The toast branch runs only if item.picurl has been emptied after this row
                    // was bound.
                    if (item.picurl == null || item.picurl.equals("")) {
                        ToolAlert.showShortToast(name);
                    } else {
                        GoodsPicMaxActivity.start(activity, item.picurl, null,item.name,item.itemno);
                    }
                }
            });

        }
    }
}
