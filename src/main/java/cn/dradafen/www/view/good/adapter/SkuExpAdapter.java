/*
 * Shows SKU entries as an expandable two-level list: each SkuEntity is a group drawn as a header
 * with its name, quantity and arrow, and each of its Sku sizes is a child row with a unit price
 * and a total. Child rows exist only while the entity's own expand flag is set, so
 * getChildrenCount, expandGroup and collapseGroup all read or write that flag on the data itself.
 * Every plus, minus, quantity and price tap goes to one OnAddClickListener with group and child
 * indices. typeId, set by setSource, picks which quantity and price fields rows read, and price is
 * added to each unit price for the total shown.
 */
package cn.dradafen.www.view.good.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Sku;
import cn.dradafen.www.view.modle.SkuEntity;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class SkuExpAdapter extends GroupedRecyclerViewAdapter {


    /**
     * Replaces the backing list, turning null into an empty list so getGroupCount and the bind
     * methods can index it, then redraws everything.
     */
    public void updateListView(ArrayList<SkuEntity> list) {
        sources = list == null ? new ArrayList<SkuEntity>() : list;
        notifyDataChanged();
    }

    /**
     * Held by reference, so the caller's list and this adapter see the same changes; it is null
     * when the constructor is given null, which getGroupCount reports as zero groups.
     */
    private ArrayList<SkuEntity> sources;
    /**
     * Mode flag: 2 makes headers show getNum2() and children read their price from getCprice();
     * any other value uses getNum() and getTprice().
     */
    private int typeId = 1;
    /**
     * Amount added to each size's unit price to give the figure in tv_price_show.
     */
    private double price;
    private int type = 1;

    public ArrayList<SkuEntity> getT() {
        return sources;
    }

    public SkuExpAdapter(double price, Activity activity, ArrayList<SkuEntity> list, OnAddClickListener mOnAddClickListener) {
        super(activity);
        this.sources = list;
        this.price = price;
        this.mOnAddClickListener = mOnAddClickListener;
    }

    /**
     * Empties the shared list in place without notifying, so the caller must trigger a redraw
     * afterwards.
     */
    public void clear() {
        sources.clear();
    }

    public void setGroups(ArrayList<SkuEntity> list) {
        sources = list == null ? new ArrayList<SkuEntity>() : list;
        notifyDataChanged();
    }

    public void addData(ArrayList<SkuEntity> list) {
        sources.addAll(list);
        // Group indices are not adapter row positions once groups are expanded, so the whole list
        // is refreshed.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group has no child rows; an expanded one has as many as its sizes list, or
        // none when that list is null, so an expanded entity with three sizes yields 3 and the
        // same entity collapsed yields 0.
        return isExpand(groupPosition) ? sources.get(groupPosition).getSizes() == null ? 0 : sources.get(groupPosition).getSizes().size() : 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group draws a header row, which carries the group's own name, quantity and arrow.
        return true;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_good_sku;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_good_sku_size;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // Out-of-range or null data leaves the header views as they were instead of throwing.
        if (sources == null) {
            return;
        }
        if (groupPosition >= sources.size()) {
            return;
        }
        final SkuEntity childEntity = sources.get(groupPosition);
        View itemView = holder.itemView;
        if (childEntity == null || itemView == null) {
            return;
        }

        TextView tv_num_color = (TextView) itemView.findViewById(R.id.tv_num_color);
        ImageView iv_down = (ImageView) itemView.findViewById(R.id.iv_down);
        TextView tv_price_show = (TextView) itemView.findViewById(R.id.tv_price_show);
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_add = (TextView) itemView.findViewById(R.id.tv_add);

        // Listeners are attached again on every bind, each capturing this group's index, so a
        // reused header always reports the group it currently shows.
        TextView tv_recede = (TextView) itemView.findViewById(R.id.tv_recede);

        //条目的绑定的监听  减号
        tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.onRecedeClick(v, groupPosition);
            }
        });
        //条目的绑定的监听  加号
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.onAddClick(v, groupPosition);
            }
        });

        //条目的绑定的监听 数量布局
        tv_num_color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.OnSkuAddNumClickListener(v, groupPosition);
            }
        });

        tv_name.setText(childEntity.getName());
            // 数量按千分之一存储
            if (typeId == 2) {
                // Values are divided by 1000d for display, so a stored 2500 reads as 2.5; mode 2
                // shows getNum2() instead of getNum().
                tv_num_color.setText(childEntity.getNum2() / 1000d + "");
            } else {
                tv_num_color.setText(childEntity.getNum() / 1000d + "");
            }
        // The flag field, not the expand state, chooses between the two arrow icons.
        if (childEntity.isFlag()) {
            iv_down.setImageResource(R.drawable.iconxll2);
        } else {
            iv_down.setImageResource(R.drawable.iconxll);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, int childPosition) {
        // Every index is checked against the current data before reading, so a bind for a removed
        // group or size draws nothing.
        if (sources != null && groupPosition < getGroupCount() && sources.get(groupPosition).getSizes() != null && childPosition < sources.get(groupPosition).getSizes().size()) {

            Sku item = sources.get(groupPosition).getSizes().get(childPosition);
            // Copied to a final local so the click listeners can capture it; each size callback
            // receives the child index first, then the group index.
            final int fchildPosition = childPosition;
            View itemView = holder.itemView;
            if (item == null || itemView == null) {
                return;
            }
            final Sku size = sources.get(groupPosition).getSizes().get(childPosition);

            final TextView tv_price_show = (TextView) itemView.findViewById(R.id.tv_price_show);//加上原价
            TextView cet_price = (TextView) itemView.findViewById(R.id.cet_price);//单价
            final TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            final TextView tv_add = (TextView) itemView.findViewById(R.id.tv_add);
            final TextView tv_recede = (TextView) itemView.findViewById(R.id.tv_recede);

            //条目的绑定的监听  减号

            tv_recede.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddClickListener.onRecedeSizeClick(v, fchildPosition, groupPosition);
                }
            });

            //条目的绑定的监听  加号

            tv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddClickListener.onAddSizeClick(v, fchildPosition, groupPosition);
                }
            });

            //条目的绑定的监听  单价
            cet_price.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddClickListener.onskuSizeClick(v, fchildPosition, groupPosition);
                }
            });

            if (size != null) {
                tv_name.setText(size.getName());

                // tprice is always rounded by ToolString.format and written back in thousandths,
                // even in mode 2, rounded to the nearest integer.
                size.setTprice((int) Math.round(ToolString.getInstance().format(size.getTprice() / 1000d).doubleValue() * 1000d));
                // nowprice is the unit price in whole units: the chosen field is divided by 1000d,
                // rounded through ToolString.format and written back multiplied by 1000d, so the
                // stored value matches the one shown.
                double nowprice = 0;
                if (typeId == 2) {

                    nowprice = ToolString.getInstance().format(size.getCprice() / 1000d).doubleValue();
                    size.setCprice((int) Math.round(nowprice * 1000d));
                } else {
                    nowprice = ToolString.getInstance().format(size.getTprice() / 1000d).doubleValue();
                    size.setTprice((int) Math.round(nowprice * 1000d));
                }
                // The total adds the adapter-wide price before formatting: a unit price of 12.0
                // with price 3.0 shows the formatted 15.0, while cet_price shows the 12.0 alone.
                tv_price_show.setText(ToolString.getInstance().format(nowprice + price) + "");
                cet_price.setText(ToolString.getInstance().format(nowprice) + "");
            }
        }
    }

    /**
     * Expansion lives on each SkuEntity, so it follows the data object rather than the row
     * position.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set before notifying so getChildrenCount already returns the new size count;
     * animate true reports only this group's children as inserted, false redraws the whole list.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        sources.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    /**
     * As in expandGroup, the flag is cleared first so getChildrenCount returns 0 for this group
     * when the change is reported.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


    public double getPrice() {
        return price;
    }

    public void setPrice(double money) {
        this.price = money;
    }

    /**
     * Sets the mode and the added amount together; rows already drawn keep their old text until
     * they are bound again.
     */
    public void setSource(int id, double allmoney) {
        typeId = id;
        price = allmoney;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Receives every tap from both row kinds; header callbacks get the group index, size callbacks
     * get (child index, group index) in that order.
     */
    public interface OnAddClickListener {
        void onAddClick(View view, int position);

        void onRecedeClick(View view, int position);

        void onAddSizeClick(View view, int sonPosition, int position);

        void onRecedeSizeClick(View view, int sonPosition, int position);

        void OnSkuAddNumClickListener(View view, int position);

        void onskuSizeClick(View view, int sonPosition, int position);
    }

    /**
     * Set once by the constructor and called without a null check from each click handler.
     */
    private OnAddClickListener mOnAddClickListener;

    /**
     * Returns the live list, the same object getT() returns.
     */
    public ArrayList<SkuEntity> getsources() {
        return sources;
    }


}
