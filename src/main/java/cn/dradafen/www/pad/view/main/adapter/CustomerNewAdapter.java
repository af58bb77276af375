/*
 * Binds customer rows in which every statistic has its own view, then hides the views whose keys
 * are absent from the field list in zdyDates. Callers supply that list through setZdyDates and may
 * change typeId and showUnquantityColumn. convert reads these values each time a row is bound, so
 * changing them does not redraw rows already on screen. Taps go to an IOnItemClickListener: the
 * whole row reports onNewsItemClick and the bind area reports onNewsPushItemClick. Money fields
 * are held in thousandths and divided by 1000.0 before formatting.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.modle.Customer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CustomerNewAdapter extends BaseQuickAdapter<Customer, BaseViewHolder> {
    /**
     * Field list consulted through ToolString.index; a view stays visible only when index returns
     * something other than -1 for its key.
     */
    private ArrayList<ConfigsBean> zdyDates;
    private IOnItemClickListener listener;
    /**
     * Starts at 1, which enables the bind area; any other value hides that area for every row.
     */
    private int typeId = 1;
    /**
     * False by default, so the unquantity view stays hidden until setShowUnquantityColumn(true) is
     * called.
     */
    private boolean showUnquantityColumn;

    public CustomerNewAdapter(int layoutResId, List<Customer> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;

    }

    @Override
    protected void convert(BaseViewHolder holder, final Customer customer) {
        if (customer == null || holder == null) {
            return;
        }

        // Records the holder's current layout position on the customer, so listeners receive an
        // item that carries its row.
        customer.setPosition(holder.getLayoutPosition());
        int pos = customer.getPosition();

        TextView tv_amount = holder.itemView.findViewById(R.id.tv_amount);
        // A balance of 12500 thousandths becomes 12.5 before format and insertComma; a negative
        // balance is coloured red below.
        tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(customer.getBalance() / 1000.0).toString(), 3));
        if (customer.getBalance() < 0) {
            tv_amount.setTextColor(Color.parseColor("#FF0000"));
        } else {
            tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
        }

        TextView tv_levelname = holder.itemView.findViewById(R.id.tv_levelname);
        tv_levelname.setText(customer.getLname());
        TextView tv_rebate = holder.itemView.findViewById(R.id.tv_rebate);
        // The rebate is shown as a whole percentage, e.g. 15 becomes "15%".
        tv_rebate.setText(String.format("%d%%", customer.getRebate()));
        TextView tv_lasttime = holder.itemView.findViewById(R.id.tv_lasttime); //最后交易时间
        if (customer.getLasttime() != null && !customer.getLasttime().isEmpty()) {
            tv_lasttime.setText(ToolString.getInstance().geTime3(customer.getLasttime()));
        } else {
            // A missing or empty last time shows two spaces and skips geTime3.
            tv_lasttime.setText("  ");
        }
        TextView tv_currcount = holder.itemView.findViewById(R.id.tv_currcount);  //本年交易量
        tv_currcount.setText(" " + customer.getCurrcount());
        TextView tv_curramount = holder.itemView.findViewById(R.id.tv_curramount); //本年交易额
        tv_curramount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(customer.getCurramount() / 1000.0).toString(), 3));
        TextView tv_totalcount = holder.itemView.findViewById(R.id.tv_totalcount); //总交易量
        tv_totalcount.setText(" " + customer.getTotalcount());
        TextView tv_totalamount = holder.itemView.findViewById(R.id.tv_totalamount); //总交易额
        tv_totalamount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(customer.getTotalamount() / 1000.0).toString(), 3));

        TextView tv_phone = holder.itemView.findViewById(R.id.tv_phone);

        // Stopped customers get a red name; the else branch resets the colour because views are
        // reused between customers.
        if (customer.isstop()) {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#FF0000"));
        } else {
            holder.setTextColor(R.id.tv_name, Color.parseColor("#0d0d0d"));
        }

        holder.setText(R.id.tv_name, customer.getName());
        TextView tvUnquantity = holder.itemView.findViewById(R.id.tv_unquantity);
        int unsettlement = customer.getUnquantity();
        // The null check lets layouts without tv_unquantity use this adapter.
        if (tvUnquantity != null) {
            if (!showUnquantityColumn) {
                tvUnquantity.setVisibility(View.GONE);
            } else {
                tvUnquantity.setVisibility(View.VISIBLE);
                // Counts of zero or below leave the cell blank instead of showing 0.
                if (unsettlement > 0) {
                    tvUnquantity.setText(String.valueOf(unsettlement));
                } else {
                    tvUnquantity.setText("");
                }
            }
        }

        tv_phone.setText(customer.getMobile() != null ? customer.getMobile() : "");
        // A new listener is set on every bind, so a reused view reports the customer it currently
        // shows and not the one it held before.
        holder.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onNewsItemClick(v, customer);
                }

            }
        });

        LinearLayout ll_bing = holder.itemView.findViewById(R.id.ll_bing);
        // The bind icon and the bind text are mutually exclusive: a bound customer shows iv_bind,
        // and an unbound one shows tv_bind.
        if (typeId == 1) {
            TextView tv_bind = holder.itemView.findViewById(R.id.tv_bind);
            ImageView iv_bind = holder.itemView.findViewById(R.id.iv_bind);
            iv_bind.setVisibility(customer.isbind ? View.VISIBLE : View.GONE);
            tv_bind.setVisibility(customer.isbind ? View.GONE : View.VISIBLE);
            ll_bing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onNewsPushItemClick(v, customer);
                    }

                }
            });
            // Even with typeId 1, the area is hidden when the field list lacks "isbind".
            ll_bing.setVisibility(ToolString.getInstance().index(zdyDates, "isbind") == -1 ? View.GONE : View.VISIBLE);
        } else {
            ll_bing.setVisibility(View.GONE);
        }

        // Each view below follows the same rule keyed by its field name, so a new view needs its
        // key in zdyDates and a matching line here.
        tv_phone.setVisibility(ToolString.getInstance().index(zdyDates, "mobile") == -1 ? View.GONE : View.VISIBLE);
        tv_levelname.setVisibility(ToolString.getInstance().index(zdyDates, "lname") == -1 ? View.GONE : View.VISIBLE);
        tv_rebate.setVisibility(ToolString.getInstance().index(zdyDates, "rebate") == -1 ? View.GONE : View.VISIBLE);
        tv_amount.setVisibility(ToolString.getInstance().index(zdyDates, "balance") == -1 ? View.GONE : View.VISIBLE);
        tv_lasttime.setVisibility(ToolString.getInstance().index(zdyDates, "lasttime") == -1 ? View.GONE : View.VISIBLE);
        tv_currcount.setVisibility(ToolString.getInstance().index(zdyDates, "currcount") == -1 ? View.GONE : View.VISIBLE);
        tv_curramount.setVisibility(ToolString.getInstance().index(zdyDates, "curramount") == -1 ? View.GONE : View.VISIBLE);
        tv_totalcount.setVisibility(ToolString.getInstance().index(zdyDates, "totalcount") == -1 ? View.GONE : View.VISIBLE);
        tv_totalamount.setVisibility(ToolString.getInstance().index(zdyDates, "totalamount") == -1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the list without refreshing; rows bound after this call use it.
     */
    public void setZdyDates(ArrayList<ConfigsBean> zdyDates) {
        this.zdyDates = zdyDates;
    }

    public ArrayList<ConfigsBean> getZdyDates() {
        return zdyDates;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    /**
     * Row-tap and bind-area-tap callbacks; both receive the clicked view and the bound customer.
     */
    public interface IOnItemClickListener {
        void onNewsItemClick(View v, Customer customer);

        void onNewsPushItemClick(View v, Customer customer);
    }

    public boolean isShowUnquantityColumn() {
        return showUnquantityColumn;
    }

    public void setShowUnquantityColumn(boolean showUnquantityColumn) {
        this.showUnquantityColumn = showUnquantityColumn;
    }
}
