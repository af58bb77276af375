/*
 * Binds a list of InventoryItemDataTemp rows into a ListView, one inflated item_addgoodstempsize
 * row per entry. Taps on each row's add, recede and quantity views go to a single
 * OnClickRecedeListener with the row's position. configValue decides what the size column shows,
 * and setConfigValue or updateListView redraws every row. The listener handles any change to the
 * quantities; this adapter only displays the list it holds.
 */
package cn.dradafen.www.view.good.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.InventoryItemDataTemp;

import java.util.ArrayList;

public class AddGoodsTempItemAdapter extends android.widget.BaseAdapter {
    /**
     * Compared after trim in getView; the default "货号级" hides the size column until setConfigValue
     * changes it.
     */
    private String configValue = "货号级";
    private ArrayList<InventoryItemDataTemp> list;
    private Activity mContext;
    private OnClickRecedeListener mOnClickListener;

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        notifyDataSetChanged();
    }

    public AddGoodsTempItemAdapter(Activity context, ArrayList<InventoryItemDataTemp> list, OnClickRecedeListener l) {
        this.list = list;
        mContext = context;
        mOnClickListener = l;
    }

    /**
     * Returns a fresh empty list when none is held, without storing it, so adding to that result
     * does not reach the adapter.
     */
    public ArrayList<InventoryItemDataTemp> getT() {
        if (list == null)
            return new ArrayList<>();
        return list;
    }

    /**
     * Keeps the given reference rather than a copy, so later edits to it show after the next
     * notify; null becomes an empty list.
     */
    public void updateListView(ArrayList<InventoryItemDataTemp> list) {
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list != null ? list.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Relies on list being non-null: when it is null, getCount returns 0 and no row is
        // requested.
        final InventoryItemDataTemp info = list.get(position);
        final int pos = position;
        ViewHolder ho = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoodstempsize, parent, false);
            ho = new ViewHolder(convertView);
            convertView.setTag(ho);
        } else {
            ho = (ViewHolder) convertView.getTag();
        }
        // Listeners are replaced on every bind because convertView may be a recycled row; the
        // captured pos makes each tap report this row's current position.
        ho.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd(pos);
            }
        });
        // Both branches set a background so a recycled row never keeps the stripe of its old
        // position: even positions (0, 2, ...) get bgf3, odd ones white.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        ho.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickRecede(pos);
            }
        });
        ho.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClick3(pos);
            }
        });
        if (info != null) {
            // "尺码级" shows the size name, "货号级" hides the column, and any other value shows the
            // colour name instead; a null size name prints as "null" because of the + ""
            // concatenation.
            if (configValue.trim().equals("尺码级")) {
                ho.tv_size.setVisibility(View.VISIBLE);
                ho.tv_size.setText(info.getSizename() + "");
            } else if (configValue.trim().equals("货号级")) {
                ho.tv_size.setVisibility(View.GONE);
            } else {
                ho.tv_size.setText(info.getColorname());
                ho.tv_size.setVisibility(View.VISIBLE);
            }
            ho.tv_store.setText(info.originstore + "");
            ho.tv_quantity.setText(info.getQuantity() + "");
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tv_quantity;
        private TextView tv_add, tv_recede;
        private TextView tv_size, tv_store;

        public ViewHolder(View v) {
            tv_store = (TextView) v.findViewById(R.id.tv_store);
            tv_size = (TextView) v.findViewById(R.id.tv_size);
            tv_quantity = (TextView) v.findViewById(R.id.tv_add_num);
            tv_add = (TextView) v.findViewById(R.id.tv_add);
            tv_recede = (TextView) v.findViewById(R.id.tv_recede);
        }
    }


    public interface OnClickRecedeListener {
        void onClickAdd(int position);

        void onClickRecede(int position);

        void onClick3(int position);
    }
}
