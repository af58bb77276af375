/*
 * Binds each stock-check detail row to a list item: a product label, a gain or loss label coloured
 * by the sign of the break quantity, the quantity itself, and an amount formatted through
 * ToolString using the product_costprice flag fixed at construction.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckAdapter extends BaseQuickAdapter<CheckReport.DetailsBean, BaseViewHolder> {

    /**
     * Passed with every amount to getCPriceFromPermosstionStock; it is set only in the
     * constructor, so the adapter has to be rebuilt to change it.
     */
    private boolean product_costprice;

    public CheckAdapter(int layoutResId, List<CheckReport.DetailsBean> data, boolean product_costprice) {
        super(layoutResId, data);
        this.product_costprice = product_costprice;
    }

    @Override
    protected void convert(BaseViewHolder holder, CheckReport.DetailsBean medicine) {
        if (medicine == null || holder == null) {
            return;
        }
        View v = holder.itemView;
        TextView tv_no = v.findViewById(R.id.tv_no);
        TextView tv_checkname = v.findViewById(R.id.tv_checkname);
        TextView tv_checkamount = v.findViewById(R.id.tv_checkamount);
        TextView tv_checknum = v.findViewById(R.id.tv_checknum);
        ImageView iv_down = v.findViewById(R.id.iv_down);

        String itemno = medicine.getPname() + "/" + medicine.getItemno();

        // Shows just pname when both fields are present and equal, e.g. "A1" and "A1" gives "A1";
        // otherwise it shows the joined "pname/itemno" text built above.
        if (medicine.getItemno() == null || medicine.getPname() == null || !medicine.getPname().equals(medicine.getItemno())) {
            tv_no.setText(itemno);
        }else {
            tv_no.setText(medicine.getPname());
        }

        // Only a positive quantity counts as a gain (盘盈, blue); zero and negative values get the
        // loss label (盘亏, red).
        boolean isad = medicine.getBreakqty() > 0;

        tv_checkname.setText(isad ? "盘盈" : "盘亏");
        tv_checkname.setTextColor(Color.parseColor(isad ? "#63A2B4" : "#FF0000"));
        tv_checknum.setText(" " + medicine.getBreakqty());
        // The amount is held in thousandths, so a breakamount of 12500 is passed on as 12.5.
        tv_checkamount.setText(" " + ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice,medicine.getBreakamount() / 1000.0));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
