/*
 * Binds one order line of a check report per row: order number, original stock, counted quantity,
 * surplus/shortage quantity and amount. Rows are shaded by position, and the amount shown depends
 * on the product_costprice flag given to the constructor.
 */
package cn.dradafen.www.view.report.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CheckDetailRecyclerAdapter extends BaseQuickAdapter<CheckReport.DetailsBean.ColorsizesBean.OrderBean, BaseViewHolder> {
    /**
     * Stored once at construction and passed to getCPriceFromPermosstionStock for every row, so
     * changing it means building a new adapter.
     */
    boolean product_costprice;
    public CheckDetailRecyclerAdapter(int layoutResId, boolean product_costprice, List<CheckReport.DetailsBean.ColorsizesBean.OrderBean> datas) {
        super(layoutResId, datas);
        this.product_costprice = product_costprice;
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckReport.DetailsBean.ColorsizesBean.OrderBean item) {
        if (item == null || helper == null) {
            return;
        }
        // The layout position drives the striping below, so moving a row changes its shade only
        // when it is bound again.
        int pos = helper.getLayoutPosition();
        TextView tv_orderno, tv_checkamount, tv_originstore, tv_quantity, tv_breakqty, tv_colorsize;
        LinearLayout ll_show;
        ll_show = helper.itemView.findViewById(R.id.ll_show);
        tv_orderno = helper.itemView.findViewById(R.id.tv_orderno);
        tv_colorsize = helper.itemView.findViewById(R.id.tv_colorsize);
        tv_originstore = helper.itemView.findViewById(R.id.tv_originstore);
        tv_quantity = helper.itemView.findViewById(R.id.tv_quantity);
        tv_breakqty = helper.itemView.findViewById(R.id.tv_breakqty);
        tv_checkamount = helper.itemView.findViewById(R.id.tv_checkamount);
        // Even positions get the bgf3 colour and odd positions white, so for example position 0 is
        // shaded and position 1 is white.
        if (pos % 2 == 0) {
            ll_show.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            ll_show.setBackgroundColor(Color.WHITE);
        }
        // Concatenating with "" turns a null order number into the text "null" rather than
        // failing.
        tv_orderno.setText(item.getOrderno() + "");
        // Colour and size always start out blank in this layout, which keeps a recycled row from
        // showing old text.
        tv_colorsize.setText("");
        tv_originstore.setText("原库存：" + item.getOriginstore());
        tv_quantity.setText("实盘数：" + item.getQuantity());
        tv_breakqty.setText("盈亏数：" + item.getBreakqty());
        // breakamount is divided by 1000.0 before formatting, so 12500 becomes 12.5; that result
        // is passed through getCPriceFromPermosstionStock and then to insertComma with 3.
        tv_checkamount.setText("盈亏金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice,item.getBreakamount() / 1000.0).toString(),3));
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so an id follows the slot, not the data in it.
        return position;
    }
}
