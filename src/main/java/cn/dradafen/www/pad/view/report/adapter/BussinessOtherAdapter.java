/*
 * Binds BusNextDetail rows into a list; each row shows a field name, its value and an optional
 * remark control. Amount fields are stored as integer thousandths and are converted and
 * comma-grouped before display. Rows with a remark open a dialog with that text on tap.
 */
package cn.dradafen.www.pad.view.report.adapter;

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
    public BussinessOtherAdapter(int layoutResId, ArrayList<BusNextDetail> mData) {
        super(layoutResId, mData);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BusNextDetail item) {
        View rl_remark = helper.itemView.findViewById(R.id.rl_remark);
        TextView tv_name = (TextView) helper.itemView.findViewById(R.id.tv_name);
        TextView tv_count = (TextView) helper.itemView.findViewById(R.id.tv_count);
        ImageView iv_right = (ImageView) helper.itemView.findViewById(R.id.iv_right);

        // A null item binds nothing.
        if (item != null) {
            if (item.getRemark() != null && !item.getRemark().isEmpty()) {
                rl_remark.setVisibility(View.VISIBLE);
                // The remark is stored as the view's tag, so the listener reads the text of the
                // row as currently bound rather than a value captured from an earlier item.
                rl_remark.setTag(item.getRemark());
                rl_remark.setOnClickListener(v -> {
                    String tag = (String) v.getTag();
                    if (tag != null && !tag.isEmpty()) {
                        // mContext must be a BaseActivity for this cast to succeed.
                        ToolDialog.dialogShow((BaseActivity) mContext, tag);
                    }
                });
            } else rl_remark.setVisibility(View.GONE);

            tv_name.setText(ToolString.getInstance().getFilename(item.getFieldname()));
            String value = item.getValue();
            // For amount fields the value must parse as a long or Long.parseLong throws; for
            // example, 1234500 becomes 1234.5 before formatString and insertComma with group size
            // 3.
            if (item.getFieldtype().equals("金额")) {
                value = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(Long.parseLong(value) / 1000.0).toString(), 3);
            }
            tv_count.setText(value);
        }
    }
}
