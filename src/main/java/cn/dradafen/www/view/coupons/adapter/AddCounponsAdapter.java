/*
 * Backs a list of InventoryItemData rows, each showing a size or colour label, stock, quantity and
 * add, reduce and quantity buttons. configValue picks which label appears, and setConfigValue
 * changes it and redraws every row. Taps are not handled here but passed with the row position to
 * the OnClickListener given to the constructor. updateListView swaps in new data.
 */
package cn.dradafen.www.view.coupons.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.InventoryItemData;

import java.util.ArrayList;

public class AddCounponsAdapter extends BaseAdapter {
    private ArrayList<InventoryItemData> list;
    private Activity mContext;
    /**
     * Receives every button tap. getView calls it without a null check, so it must be non-null.
     */
    private OnClickListener mOnClickListener;

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        this.notifyDataSetChanged();

    }

    /**
     * Values are compared after trimming. "尺码级" shows the size name and "货号级" hides the label. Any
     * other text, "颜色级" included, shows the colour name.
     */
    private String configValue = "货号级";//尺码级 颜色级 货号级

    public AddCounponsAdapter(Activity contexts, ArrayList<InventoryItemData> lists, OnClickListener onClickListener) {
        list = lists;
        mContext = contexts;
        mOnClickListener = onClickListener;
    }

    /**
     * A null list yields a fresh empty list that the adapter does not keep, so items added to it
     * never appear in the rows.
     */
    public ArrayList<InventoryItemData> getT() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }

    public interface OnClickListener {
        void onClickAdd(int position);

        void onClickRecede(int position);

        void onClick3(int position);
    }

    /**
     * A null argument is stored as an empty list, so getCount drops to 0 rather than the old rows
     * staying.
     */
    public void updateListView(ArrayList<InventoryItemData> lists) {
        if (lists == null) {
            list = new ArrayList<>();
        } else {
            list = lists;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list != null)
            return list.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        InventoryItemData bean = list.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addcounpons, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Even positions are tinted textE8F0F0 and odd ones white, so row 0 is tinted and row 1 is
        // white. The colour is set on every call because a recycled view keeps its previous row's
        // colour.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.textE8F0F0));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        // Listeners are replaced on every bind, not only when the holder is made. A recycled view
        // therefore reports its current position, not the one it was built for.
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd(position);
            }
        });
        holder.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickRecede(position);
            }
        });
        holder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick3(position);
            }
        });

        if (bean != null) {

            if (configValue.trim().equals("尺码级")) {
                holder.tv_size.setVisibility(View.VISIBLE);
                holder.tv_size.setText(bean.getSizename());
            } else if (configValue.trim().equals("货号级")) {
                holder.tv_size.setVisibility(View.GONE);
            } else {
                holder.tv_size.setText(bean.getColorname());
                holder.tv_size.setVisibility(View.VISIBLE);
            }
            holder.tv_price.setText("0.00");
            holder.tv_quantity.setText(bean.getPiececount() + "");
            // A negative getQuantity value turns the quantity text red; zero and above use
            // #63A2B4.
            if (bean.getQuantity() < 0) {
                holder.tv_quantity.setTextColor(Color.parseColor("#FF0000"));
            } else {
                holder.tv_quantity.setTextColor(Color.parseColor("#63A2B4"));
            }

            // Stock below zero is drawn red and otherwise near-black, so -3 shows "-3" in red.
            long stock = bean.getOriginstore();
            if (stock < 0) {
                holder.tv_invent.setTextColor(Color.parseColor("#FF0000"));

            } else {
                holder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
            }
            holder.tv_invent.setText(stock + "");
        }
        return convertView;
    }

    /**
     * Holds a row's six text views and is stored on the row with setTag, so findViewById runs only
     * when a row is first inflated.
     */
    private class ViewHolder {
        private TextView tv_size;
        private TextView tv_invent;
        private TextView tv_price;
        private TextView tv_quantity;
        private TextView tv_add;
        private TextView tv_recede;

        public ViewHolder(View view) {
            tv_size = view.findViewById(R.id.tv_size);
            tv_invent = view.findViewById(R.id.tv_invent);
            tv_price = view.findViewById(R.id.tv_price);
            tv_quantity = view.findViewById(R.id.tv_quantity);
            tv_add = view.findViewById(R.id.tv_add);
            tv_recede = view.findViewById(R.id.tv_recede);
        }
    }

    public String getConfigValue() {
        return configValue;
    }
}
