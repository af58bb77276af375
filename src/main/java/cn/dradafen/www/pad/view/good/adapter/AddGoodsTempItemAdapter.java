/*
 * Binds a list of InventoryItemDataTemp entries into a ListView, one row per entry showing store,
 * quantity and, depending on configValue, a size or colour column. Clicks on the add, recede and
 * quantity views go to the OnClickRecedeListener with the row position, so the caller makes every
 * data change. The caller then hands a new list back through updateListView, which triggers a
 * redraw.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
    private ArrayList<InventoryItemDataTemp> list;
    private Activity mContext;
    private LayoutInflater from;
    private OnClickRecedeListener mOnClickListener;
    /**
     * Chooses what the tv_size column shows in getView: "尺码级" shows the size name, "货号级" hides the
     * column, and any other value shows the colour name.
     */
    private String configValue="货号级";//货号级，尺码级

    /**
     * Redraws every row, because the column mode affects all visible items at once.
     */
    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        notifyDataSetChanged();
    }

    public AddGoodsTempItemAdapter(Activity mContext, ArrayList<InventoryItemDataTemp> data, OnClickRecedeListener listener) {
        this.list = data;
        this.mContext = mContext;
        mOnClickListener = listener;
        from = LayoutInflater.from(mContext);
    }

    /**
     * When list is null this returns a fresh list that is not attached to the adapter, so adding
     * to it changes nothing on screen.
     */
    public ArrayList<InventoryItemDataTemp> getT() {
        return list == null ? new ArrayList<InventoryItemDataTemp>() : list;
    }

    /**
     * A null argument becomes an empty list, so getCount and getView work on a non-null list
     * afterwards.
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
        if (list != null) {
            return list.get(i);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reads list directly, so this relies on getCount having reported a nonzero size from a
        // non-null list.
        InventoryItemDataTemp entity = list.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = from.inflate(R.layout.item_addgoodstempsizehd, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Even positions get bgf3 and odd ones white. A recycled view keeps its previous
        // background, so the colour is set again on every bind.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }
        // Listeners are replaced on every bind so that a recycled view reports its current
        // position, not the one it was first bound to.
        viewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClickAdd(position);
            }
        });
        viewHolder.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClickRecede(position);
            }
        });
        viewHolder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClick3(position);
            }
        });
        if (entity != null) {
            // trim lets the config value carry surrounding whitespace; for example " 尺码级 " still
            // selects the size name.
            if(configValue.trim().equals("尺码级")) {
                viewHolder.tv_size.setVisibility(View.VISIBLE);
                // Prefixing "" turns the size name into text even when it is null, which displays
                // as "null".
                viewHolder.tv_size.setText("" + entity.getSizename());
            }else if(configValue.trim().equals("货号级")){
                viewHolder.tv_size.setVisibility(View.GONE);
            }else{
                viewHolder.tv_size.setText(entity.getColorname());
                viewHolder.tv_size.setVisibility(View.VISIBLE);
            }

            // originstore and quantity are concatenated with an empty string so that their values
            // are shown as text.
            viewHolder.tv_store.setText("" + entity.originstore);
            viewHolder.tv_quantity.setText("" + entity.getQuantity());
        }
        return convertView;
    }

    /**
     * Every callback carries only the row position, which indexes into the adapter's list.
     */
    public interface OnClickRecedeListener {
        void onClickRecede(int pos);
        void onClickAdd(int pos);
        void onClick3(int pos);
    }

    private class ViewHolder {
        private TextView tv_size, tv_store,  tv_quantity, tv_add, tv_recede;

        public ViewHolder(View itemView) {
            tv_store = itemView.findViewById(R.id.tv_store);
            tv_size = itemView.findViewById(R.id.tv_size);
            // The quantity text is the tv_add_num widget, separate from tv_add, which drives
            // onClickAdd.
            tv_quantity = itemView.findViewById(R.id.tv_add_num);
            tv_add = itemView.findViewById(R.id.tv_add);
            tv_recede = itemView.findViewById(R.id.tv_recede);
        }

    }

    public String getConfigValue() {
        return configValue;
    }
}
