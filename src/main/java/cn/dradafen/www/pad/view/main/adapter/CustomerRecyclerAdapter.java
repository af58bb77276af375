/*
 * Binds customer rows that show a name, a phone and one value chosen by orderfiled, with a label
 * naming that value. orderfiled selects the current-year count or amount, the total count or
 * amount, the last trade time, or by default the balance. The adapter also maps between list
 * positions and the first character of each customer's firstletter, so a caller can jump to the
 * first row that starts with a given character. Row taps go to IOnItemClickListener.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CustomerRecyclerAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {
  
    private IOnItemClickListener listener;
    /**
     * Kept non-null because a switch on a null String throws NullPointerException, which is why
     * both accessors turn null into "name".
     */
    private String orderfiled = "name";
    private int typeId;


    public CustomerRecyclerAdapter(int layoutResId, List<Customer> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, final Customer customer) {
        if (customer == null || holder == null) {
            return;
        }

        // Stores the layout position on the customer, so the click listener receives an item that
        // carries its row.
        customer.setPosition(holder.getLayoutPosition());
        int pos = customer.getPosition();

        TextView tv_amount = holder.itemView.findViewById(R.id.tv_amount);
        TextView tv_text = holder.itemView.findViewById(R.id.tv_text);

        // Any value not listed, including "name", falls through to the default balance display.
        switch (orderfiled) {
            case "currcount":
                tv_amount.setText(" " + customer.getCurrcount());
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                tv_text.setText("本年交易量");
                break;
            case "curramount":
                tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(customer.getCurramount() / 1000.0).toString(), 3));
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                tv_text.setText("本年交易额");
                break;
            case "totalcount":
                tv_amount.setText(" " + customer.getTotalcount());
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                tv_text.setText("总交易量");
                break;
            case "totalamount":

                tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(customer.getTotalamount() / 1000.0).toString(), 3));
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                tv_text.setText("总交易额");
                break;
            case "lasttime":
                // A null or empty last time clears the label and shows two spaces.
                if (customer.getLasttime() != null && !customer.getLasttime().equals("") && customer.getLasttime().length() != 0) {
                    tv_amount.setText(ToolString.getInstance().geTime3(customer.getLasttime()));
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("最后交易时间");
                } else {
                    tv_text.setText("");
                    tv_amount.setText("  ");
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                }

                break;
            default:
                // A negative balance is shown as its positive size in red under 欠款, e.g. -2500
                // becomes 2.5; zero and positive balances show under 余额 in the normal colour.
                if (customer.getBalance() < 0) {
                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(-customer.getBalance() / 1000.0), 3));
                    tv_amount.setTextColor(Color.parseColor("#FF0000"));
                    tv_text.setText("欠款");
                } else {
                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().formatString(customer.getBalance() / 1000.0), 3));
                    tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
                    tv_text.setText("余额");
                }

                break;
        }

        // The colour is set in both branches because reused views keep the previous row's colour.
        if (customer.isstop()) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#FF0000"));
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#0d0d0d"));
        }
        holder.setText(R.id.tv_name, customer.getName());
        holder.setText(R.id.tv_phone, customer.getMobile() != null ? customer.getMobile() : "");
        holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNewsItemClick(customer, v);

            }
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public String getOrderfiled() {
        if (orderfiled == null) {
            orderfiled = "name";
        }
        return orderfiled;
    }


    public interface IOnItemClickListener {
        void onNewsItemClick(Customer customer, View v);
    }

    public void setOrderfiled(String orderfiled) {
        this.orderfiled = orderfiled == null ? "name" : orderfiled;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }


    /**
     * Returns the character code of the first firstletter character, e.g. "B" gives 66, or -1 when
     * the position is past the end or the letter is missing or empty.
     */
    public int getSectionForPosition(int position) {

        if (position >= getCount()) {
            return -1;
        }
        List<Customer> d = getData();

        if (d == null || d.get(position) == null || d.get(position).getFirstletter() == null || d.get(position).getFirstletter().length() == 0) {
            return -1;
        }else {
            return (int) d.get(position).getFirstletter().charAt(0);
        }
    }

    /**
     * Size of the adapter's backing data list, used as the bound for both section lookups.
     */
    public int getCount() {
        return getData().size();
    }

    /**
     * Scans in order and returns the first row whose firstletter starts with the character code
     * section, or -1 if none does; this reverses getSectionForPosition for the first row of each
     * section.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getCount(); i++) {
            List<Customer> d = getData();
            if (d == null || d.get(i) == null || d.get(i).getFirstletter() == null || d.get(i).getFirstletter().length() == 0) {
                continue;
            }
            // The comparison widens the char to int, so section must be a character code such as
            // 66, not a letter index.
            char firstChar = d.get(i).getFirstletter().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }
}
