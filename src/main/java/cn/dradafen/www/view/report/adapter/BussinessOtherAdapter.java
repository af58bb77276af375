/*
 * Lists BusNextDetail fields as name/value rows, showing a remark button only when a remark
 * exists. A tap on that button opens the remark in a dialog, and values of the "金额" type are
 * scaled down by 1000 and comma-grouped before display.
 */
package cn.dradafen.www.view.report.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.base.BaseActivity;
import cn.dradafen.www.utils.ToolDialog;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.BusNextDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class BussinessOtherAdapter extends BaseQuickAdapter<BusNextDetail, BaseViewHolder> {

    public BussinessOtherAdapter(int layoutResId, ArrayList<BusNextDetail> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusNextDetail item) {
        View rl_remark = helper.itemView.findViewById(R.id.rl_remark);
        TextView tv_name = helper.itemView.findViewById(R.id.tv_name);
        TextView tv_count = helper.itemView.findViewById(R.id.tv_count);
        ImageView iv_right = helper.itemView.findViewById(R.id.iv_right);
        if (item != null) {
            String remark = item.getRemark();
            // A null or empty remark hides the button, so a recycled row does not keep an old
            // remark.
            if (remark != null && !remark.equals("")) {
                rl_remark.setVisibility(View.VISIBLE);
                // The remark is stored on the view and read back at tap time. The dialog call
                // casts the adapter's mContext to BaseActivity, so the host must be one.
                rl_remark.setTag(item.getRemark());
                rl_remark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String remark = (String) v.getTag();
                        if (remark != null && !remark.equals("")) {
                            ToolDialog.dialogShow((BaseActivity) mContext, remark);
                        }
                    }
                });
            } else {
                rl_remark.setVisibility(View.GONE);
            }
            tv_name.setText(ToolString.getInstance().getFilename(item.getFieldname()));
            String count = item.getValue();
            // For "金额", the value must parse as a whole number or Long.parseLong throws
            // NumberFormatException. "1234000" becomes 1234.0 before formatting, and insertComma
            // then groups the digits by 3.
            if (item.getFieldtype().equals("金额")) {
                tv_count.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(Long.parseLong(count) / 1000d).toString(), 3));
            } else {
                tv_count.setText(count);
            }

        }
    }
}
