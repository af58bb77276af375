/*
 * ListView adapter for inventory rows. Each row shows an optional size or color label, quantity
 * counters in one or two units, a total, the unfinished quantity and the original stock.
 * ispackagecount chooses which units and which quantity field are shown, and configValue chooses
 * the label. Clicks on the two sets of add, recede and quantity controls go to OnClickListener
 * with the row position. The setters and updateListView redraw the list.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryItemData;

import java.util.ArrayList;

public class AddGoodsDeliverItemAllAdapter extends BaseAdapter {
    private ArrayList<InventoryItemData> list;
    private Activity mContext;
    private OnClickListener mOnClickListener;
    /**
     * In getView, 2 shows both the package row and the product-unit row, 1 shows only the package
     * unit, and any other value shows the product unit. For the quantity field, -1 uses quantity,
     * 0 uses piececount and any other value uses groupcount.
     */
    private int ispackagecount = -1;//    -1没有包装
    private String packageUnit;//包装单位
    private String productUnit;//商品单位
    /**
     * getView compares the trimmed value: "尺码级" shows the size name, "货号级" hides the label, and
     * any other value shows the color name.
     */
    private String configValue = "货号级";//多选款色尺码策略 *货号尺码级颜色级

    public void setIspackagecount(int ispackagecount) {
        this.ispackagecount = ispackagecount;
        notifyDataSetChanged();
    }

    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        notifyDataSetChanged();
    }

    public AddGoodsDeliverItemAllAdapter(Activity mContext, ArrayList<InventoryItemData> list, OnClickListener onClickListener) {
        this.list = list;
        this.mContext = mContext;
        this.mOnClickListener = onClickListener;
        // Unit labels are read once here, so later changes in ToolString are not picked up by this
        // adapter.
        packageUnit = (ToolString.getInstance().getPackageUnit());
        productUnit = (ToolString.getInstance().getProductUnit());
    }

    /**
     * Never returns null. The empty list built when the field is null is not stored, so edits to
     * it are lost.
     */
    public ArrayList<InventoryItemData> getT() {
        if (list == null) {
            return new ArrayList<>();
        }
        return list;
    }


    public void updateListView(ArrayList<InventoryItemData> list) {
        // A null argument becomes an empty list, which keeps getView's list.get safe after an
        // update.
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
    public Object getItem(int position) {
        // Returns null only when the list is null; an out-of-range position still throws.
        return list != null ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        InventoryItemData data = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoodshd, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled convertView still carries
        // listeners for its previous position. Each new listener captures the current position.
        // mOnClickListener must be non-null, or a click throws.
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
        holder.tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd2(position);
            }
        });
        holder.tv_recede2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.OnRecedeOnClickListener2(position);
            }
        });

        holder.tv_quantity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickNum2(position);
            }
        });


        if (data != null) {
            // With ispackagecount = 2 the second row (ll_size2) becomes visible and tv_page2 shows
            // the product unit, while tv_page shows the package unit.
            if (ispackagecount == 2) {
                holder.ll_size2.setVisibility(View.VISIBLE);
                holder.tv_page.setVisibility(View.VISIBLE);
                holder.tv_page.setText(packageUnit);
                holder.tv_page2.setText(productUnit);
            } else if (ispackagecount == 1) {
                holder.ll_size2.setVisibility(View.GONE);
                holder.tv_page.setVisibility(View.VISIBLE);
                holder.tv_page.setText(packageUnit);
            } else {
                holder.ll_size2.setVisibility(View.GONE);
                holder.tv_page.setVisibility(View.VISIBLE);
                holder.tv_page.setText(productUnit);
            }

            if (configValue.trim().equals("尺码级")) {
                holder.tv_size.setVisibility(View.VISIBLE);
                holder.tv_size.setText(data.getSizename());
            } else if (configValue.trim().equals("货号级")) {
                holder.tv_size.setVisibility(View.GONE);
            } else {
                holder.tv_size.setText(data.getColorname());
                holder.tv_size.setVisibility(View.VISIBLE);
            }
            holder.tv_all.setText("总数：" + data.getQuantity());
            // tv_price displays the unfinished quantity, not a price.
            holder.tv_price.setText("" + data.getUnfinishquantity());

            // For example, with ispackagecount 1, groupcount 3 and piececount 12, tv_quantity
            // shows "3" and tv_quantity2 shows "12".
            if (ispackagecount == -1) {
                holder.tv_quantity.setText("" + (data.getQuantity()));
                holder.tv_quantity2.setText("" + data.getPiececount());

            } else if (ispackagecount == 0) {
                holder.tv_quantity.setText(data.getPiececount() + "");
                holder.tv_quantity2.setText("" + data.getPiececount());

            } else {

                holder.tv_quantity.setText("" + data.getGroupcount());
                holder.tv_quantity2.setText("" + data.getPiececount());

            }

            // Both counters get a grey background when quantity is zero and a salmon background
            // for any other value, including negatives.
            if (data.getQuantity() == 0) {
                holder.tv_quantity.setBackgroundColor(Color.parseColor("#f3f3f3"));
                holder.tv_quantity2.setBackgroundColor(Color.parseColor("#f3f3f3"));
            } else {
                holder.tv_quantity.setBackgroundColor(Color.parseColor("#FA8072"));
                holder.tv_quantity2.setBackgroundColor(Color.parseColor("#FA8072"));
            }


            // A negative quantity colors tv_all red when packaging is on (not -1); otherwise
            // tv_quantity is colored red. The other view's text color is left as it was.
            if (ispackagecount != -1) {
                if (data.getQuantity() < 0) {
                    holder.tv_all.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    holder.tv_all.setTextColor(Color.parseColor("#58b6f4"));
                }
            } else {
                if (data.getQuantity() < 0) {
                    holder.tv_quantity.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    holder.tv_quantity.setTextColor(Color.parseColor("#58b6f4"));
                }
            }

            long originstore = data.getOriginstore();
            long quantity = data.getQuantity();
            holder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
            holder.tv_invent.setText("" + (originstore));
        }
        return convertView;
    }

    /**
     * Maps the no-package value -1 to 0; every other value is returned unchanged.
     */
    public int ispackagecount() {
        return ispackagecount == -1 ? 0 : ispackagecount;
    }

    /**
     * Caches the row's view lookups; it is stored as the convertView's tag so recycled rows skip
     * findViewById.
     */
    private class ViewHolder {
        private TextView tv_size;
        private TextView tv_invent;
        private TextView tv_price;
        private TextView tv_quantity;
        private TextView tv_add;
        private TextView tv_recede;
        private TextView tv_all;
        private LinearLayout ll_size2;
        private TextView tv_page;
        private TextView tv_page2;
        private TextView tv_quantity2;
        private TextView tv_add2;
        private TextView tv_recede2;

        public ViewHolder(View itemView) {
            tv_size = itemView.findViewById(R.id.tv_size);
            tv_invent = itemView.findViewById(R.id.tv_invent);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_quantity = itemView.findViewById(R.id.tv_quantity);
            tv_add = itemView.findViewById(R.id.tv_add);
            tv_recede = itemView.findViewById(R.id.tv_recede);

            ll_size2 = itemView.findViewById(R.id.ll_size2);
            tv_page = itemView.findViewById(R.id.tv_page);
            tv_page2 = itemView.findViewById(R.id.tv_page2);
            tv_all = itemView.findViewById(R.id.tv_all);
            tv_quantity2 = itemView.findViewById(R.id.tv_quantity2);
            tv_add2 = itemView.findViewById(R.id.tv_add2);
            tv_recede2 = itemView.findViewById(R.id.tv_recede2);
        }
    }

    /**
     * The first three callbacks come from the main add, recede and quantity views. The last three
     * come from the second-unit row, which is visible only when ispackagecount is 2.
     */
    public interface OnClickListener {
        void onClickAdd(int postion);

        void onClickRecede(int postion);

        void onClick3(int postion);

        void onClickAdd2(int postion);

        void OnRecedeOnClickListener2(int postion);

        void onClickNum2(int postion);
    }


    public String getConfigValue() {
        return configValue;
    }
}
