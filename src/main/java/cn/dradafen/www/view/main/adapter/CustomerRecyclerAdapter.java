/*
 * Binds customer rows where the right-hand figure depends on orderfiled. It can be last trade
 * time, a count, an amount or integral, and falls back to balance for name and for any
 * unrecognized key. Stopped customers get a red name. When clienttype is 1 and delivery is
 * enabled, the phone column shows the pending delivery count instead. setClienttype and
 * setOrderfiled do not refresh the list, so changes appear the next time rows bind. Row taps pass
 * the Customer to IOnItemClickListener.
 */
package cn.dradafen.www.view.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolConfigid;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerRecyclerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {

    private final IOnItemClickListener listener;
    private int clienttype;
    /**
     * The default name has no case of its own, so it falls into the balance branch of the switch.
     */
    private String orderfiled = "name";

    public CustomerRecyclerAdapter(int layoutResId, List<Customer> data, IOnItemClickListener listener) {
        super(layoutResId, data);

        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, Customer item) {
        if (item != null && baseHolder != null) {
            // Writes the holder's current layout position into the item on each bind.
            item.setPosition(baseHolder.getLayoutPosition());

            TextView tv_amount = baseHolder.itemView.findViewById(R.id.tv_amount);
            TextView tv_text = baseHolder.itemView.findViewById(R.id.tv_text);
            // orderfiled is never null here because setOrderfiled maps null to name. Switching on
            // a null String would throw a NullPointerException.
            switch (orderfiled) {
                case "lasttime":
                    // A missing or empty last trade time blanks the label and puts two spaces in
                    // the amount view.
                    if (item.getLasttime() == null || item.getLasttime().isEmpty()) {
                        tv_text.setText("");
                        tv_amount.setText("  ");
                        tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    } else {
                        tv_amount.setText(ToolString.getInstance().geTime3(item.getLasttime()));
                        tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                        tv_text.setText("最后交易时间");
                    }
                    break;
                case "currcount":
                    tv_amount.setText(" " + item.getCurrcount());
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("本年交易量");
                    break;
                case "curramount":
                    // Amounts are stored in thousandths, so 250000 becomes 250.0 before format and
                    // comma grouping.
                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getCurramount() / 1000.0).toString(), 3));
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("本年交易额");
                    break;
                case "totalcount":
                    tv_amount.setText(String.format(" %d", item.getTotalcount()));
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("总交易量");
                    break;
                case "totalamount":
                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(item.getTotalamount() / 1000.0).toString(), 3));
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("总交易额");
                    break;
                case "integral":
                    tv_amount.setText(" " + item.getIntegral());
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("积分");
                    break;
                default:
                    // A negative balance is treated as debt. A balance of -2500 shows as 2.5 in
                    // red under 欠款, while zero or positive shows under 余额 in the dark color.
                    if (item.getBalance() < 0) {
                        tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(-item.getBalance() / 1000.0), 3));
                        tv_amount.setTextColor(Color.parseColor("#FF0000"));
                        tv_text.setText("欠款");
                    } else {
                        tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(item.getBalance() / 1000.0), 3));
                        tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                        tv_text.setText("余额");
                    }
                    break;
            }

            // The name color is set on every bind, so a recycled row never keeps red from a
            // stopped customer.
            if (item.isstop()) {
                baseHolder.setTextColor(R.id.tv_name, Color.parseColor("#FF0000"));
            } else {
                baseHolder.setTextColor(R.id.tv_name, Color.parseColor("#0d0d0d"));
            }
            // -------------------------------------------------------------------------------------属性的赋值
            String phone = item.getMobile() == null ? "" : item.getMobile();
            int unquantity = item.getUnquantity();

            // The pending quantity shows only when clienttype is 1 and delivery is enabled. A
            // count of 0 leaves the column empty; 7 shows 待发货:7.
            if (clienttype == 1 && ToolConfigid.getInstance().isDeliverEnabled()) {
                // 手机号码为空时只显示名称，否则名称拼接手机号码；第二栏显示待发货数量
                String name = item.getName();
                baseHolder.setText(R.id.tv_name, phone.isEmpty() ? name : name + "/" + phone)
                        .setText(R.id.tv_phone, unquantity == 0 ? "" : String.format("待发货:%d", unquantity));
            } else { // 显示【客商名称】和【手机号码】
                baseHolder.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_phone, phone);
            }

            baseHolder.setGone(R.id.iv_bang, item.isbind);
            // The lambda captures the item from this bind, so each tap reports the item the holder
            // was last bound to.
            baseHolder.getView(R.id.rl_item).setOnClickListener((v) -> listener.onNewsItemClick(item));


        }
    }


    public int getClienttype() {
        return clienttype;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setClienttype(int clienttype) {
        this.clienttype = clienttype;
    }

    public void setOrderfiled(String orderfiled) {
        // Null is mapped to name so that the switch in convert always has a key and shows balance.
        this.orderfiled = orderfiled == null ? "name" : orderfiled;

    }

    public interface IOnItemClickListener {
        void onNewsItemClick(Customer item);

    }


}
