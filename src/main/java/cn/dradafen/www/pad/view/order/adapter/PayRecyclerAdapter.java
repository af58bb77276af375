/*
 * Lists payment accounts with their amounts, showing a pay-line marker only for accounts that have
 * a non-placeholder payguid. Amounts are stored in thousandths. For type 10 they are shown
 * directly; for any other type they go through ToolString's permission-based price display with
 * getId and the product_costprice flag. Both paths group digits with commas.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Pay;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PayRecyclerAdapter extends BaseQuickAdapter<Pay, BaseViewHolder> {

    private int getId;
    private  int type;
    private boolean product_costprice;
    public PayRecyclerAdapter(int layoutResId, List<Pay> data, int type, int getId, boolean product_costprice) {
        super(layoutResId, data);
        this.getId=getId;
        this.type=type;
        this.product_costprice=product_costprice;
    }

    @Override
    protected void convert(BaseViewHolder helper, Pay item) {

        if (item==null){
            return;
        }
        if (helper==null){
            return;
        }

        View itemView = helper.itemView;
        TextView tvname = itemView.findViewById(R.id.tv_name);
        TextView tvselect = itemView.findViewById(R.id.tv_select);
        tvname.setText(item.getAccountname());
        String payguid = item.payguid;
        TextView viewById = helper.itemView.findViewById(R.id.tv_payline);
        // Null, empty and the all-zero GUID are treated the same way and all hide the pay line.
        if (payguid==null||payguid.equals("")||payguid.equals("00000000-0000-0000-0000-000000000000")){
            viewById.setVisibility(View.GONE);
        }else {
            viewById.setVisibility(View.VISIBLE);
        }
        if (type == 10) {
            // An amount of 1234500 becomes 1234.5 before it is formatted and commas are inserted
            // in groups of three.
            tvselect.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().formatString((double) item.getAmount() / (double) 1000), 3));
        }else {
            // The division is the same as above, but what is displayed depends on the permission
            // check with getId and product_costprice.
            tvselect.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice,(double) item.getAmount() / (double) 1000), 3));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
