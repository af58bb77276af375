/*
 * Binds each OrderUpList item of a recycler list to its row: total quantity, a name, an amount, a
 * customer or client label and an upload time, plus delete and open targets that report back
 * through IOnItemClickListener. The int getId, set by the owner, picks how a row renders. It
 * decides whether the amount view shows and is passed with product_costprice when the amount is
 * formatted. It also chooses the label: a shortened stocktaking label (3), a customer name masked
 * unless supply_view is on (2 and 7), or the plain customer name.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderUpList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class StayRecyclerAdapter extends BaseQuickAdapter<OrderUpList, BaseViewHolder> {
    private IOnItemClickListener listener;

    private boolean product_costprice;
    private boolean supply_view = false;
    /**
     * Display mode, 0 until setGetId is called, which falls through to the plain customer-name
     * branch and shows the amount.
     */
    private int getId;
    public interface IOnItemClickListener {
        void onItemClick(View view, OrderUpList bean);

        void onDelClick(View view, OrderUpList bean);
    }

    public StayRecyclerAdapter(int layoutResId, List<OrderUpList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderUpList item) {
        if (item == null || helper == null)
            return;
        // Stores the row's current layout position on the item, so the bean handed to the click
        // callbacks carries it.
        item.setPosition(helper.getLayoutPosition());
        TextView tv_custmer = helper.getView(R.id.tv_custmer);
        helper.setText(R.id.tv_qan, "合计: " + item.getTotalquantity());
        helper.setText(R.id.tv_sname, " " + item.sname);
        helper.setGone(R.id.tv_amount, getId != 4);
        // actamount is divided by 1000 as a double before formatting, so 123456 becomes 123.456.
        String acid = "" + ToolString.getInstance().getCPriceFromPermosstion2Show( getId,product_costprice,item.getActamount()/1000.00);

        helper.setText(R.id.tv_amount, "" + ToolString.getInstance().insertComma("" + acid, 3));
        if (getId == 3) {
            // Shorten the various stocktaking labels to a plain one
            String shopName = item.getClientname();
            if (shopName != null) {
                shopName = shopName.replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点");
            } else {
                shopName = "盘点";
            }
            tv_custmer.setText(shopName);
        } else if (getId == 7 || getId == 2) {
            tv_custmer.setText(supply_view ? item.getCustomername() : "***");
        } else {
            tv_custmer.setText(item.getCustomername());
        }
        if (item.isIsauto()) {
            // For automatic orders the bracketed suffix is 7 minus the day value: a day of 2 shows
            // [5], and a day above 7 shows a negative number.
            int day = ToolDateTime.getInstance().day(ToolString.getInstance().geTime3(item.getUptime()));
            helper.setText(R.id.tv_time, ToolString.getInstance().geTime2(item.getUptime()) + " [" + (7 - day) + "]");
        } else {
            helper.setText(R.id.tv_time, "" + ToolString.getInstance().geTime2(item.getUptime()));
        }
        // Both click targets call the listener given to the constructor directly, passing the item
        // bound to this row.
        helper.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClick(v, item);
            }
        });
        helper.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, item);
            }
        });
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    public void setGetId(int id) {
        this.getId = id;
    }

    public int getGetId() {
        return getId;
    }

    public void setSupply_view(boolean supply_view) {
        this.supply_view = supply_view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
