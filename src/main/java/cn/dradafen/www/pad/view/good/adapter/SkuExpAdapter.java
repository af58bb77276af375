/*
 * Shows a grouped list of SkuEntity groups. Each group has a header row and, while expanded, one
 * row per Sku from getSizes(). Stored quantities and prices are integers that are divided by
 * 1000.0 for display. typeId, set through setSource, picks getNum or getNum2 for the header
 * quantity and cprice or tprice for the size price. Binding a size row writes the rounded prices
 * back into the Sku, so the model changes as rows come into view. Plus, minus, quantity and price
 * taps go to the OnAddClickListener with group and size indices, and expansion sets the entity
 * flag before notifying.
 */
package cn.dradafen.www.pad.view.good.adapter;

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
     * Base amount added to each size row's price in the tv_price_show text. It is set by the
     * constructor, setSource or setPrice.
     */
    private double price;
    /**
     * Only the value 2 changes behaviour: it selects getNum2 and cprice. Any other value uses
     * getNum and tprice.
     */
    private int typeId = 1;

    /**
     * Returns the type field, which is separate from typeId. The shown binding code never reads
     * type.
     */
    public int getType() {
        return type;
    }

    private int type = 1;
    /**
     * The caller's list is kept by reference. The constructor does not replace null, while
     * updateListView and setGroups do.
     */
    private ArrayList<SkuEntity> sources;
    /**
     * Called without a null check from every click handler, so a tap with a null listener throws.
     */
    private OnAddClickListener mOnAddClickListener;


    /**
     * Behaves like setGroups: it swaps the reference, turns null into an empty list and refreshes
     * everything.
     */
    public void updateListView(ArrayList<SkuEntity> list) {
        this.sources = list == null ? new ArrayList<>() : list;
        notifyDataChanged();
    }


    public SkuExpAdapter(double price, Activity context, ArrayList<SkuEntity> sources, OnAddClickListener listener) {
        super(context);
        this.sources = sources;
        this.price = price;
        this.mOnAddClickListener = listener;
    }

    /**
     * Empties the list in place without notifying; rows on screen stay until the next refresh.
     */
    public void clear() {
        sources.clear();
    }

    public void setGroups(ArrayList<SkuEntity> list) {
        this.sources = list == null ? new ArrayList<>() : list;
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
        // Collapsed groups contribute only their header row.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        // A null sizes list counts as zero child rows.
        ArrayList<Sku> skus = sources.get(groupPosition).getSizes();
        return skus != null ? skus.size() : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_good_skuhd;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_good_sku_sizehd;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (sources == null || groupPosition >= sources.size()) {
            return;
        }
        final SkuEntity skuEntity = sources.get(groupPosition);
        final View itemView = holder.itemView;
        // A null entity or view leaves the recycled header showing its previous content.
        if (skuEntity == null || itemView == null) return;
        final TextView tv_num = itemView.findViewById(R.id.tv_num_color);
        final ImageView iv_down = itemView.findViewById(R.id.iv_down);
        final TextView tv_price = itemView.findViewById(R.id.tv_price_show);
        final TextView tv_name = itemView.findViewById(R.id.tv_name);
        final TextView tv_add = itemView.findViewById(R.id.tv_add);
        final TextView tv_recede = itemView.findViewById(R.id.tv_recede);


        // Header callbacks receive only the group index captured at this bind.
        tv_recede.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mOnAddClickListener.onRecedeClick(v, groupPosition);

            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.onAddClick(v, groupPosition);
            }
        });

        tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.OnSkuAddNumClickListener(v, groupPosition);
            }
        });

        tv_name.setText(skuEntity.getName());
        // With typeId 2, a stored num2 of 2500 displays as "2.5". Otherwise getNum is shown with
        // the same scaling.
        if (typeId == 2) {
            tv_num.setText("" + (skuEntity.getNum2() / 1000.0));
        } else {
            tv_num.setText("" + (skuEntity.getNum() / 1000.0));
        }

        // isFlag only picks the arrow icon. The child count is driven by isExpand, which is a
        // separate field.
        if (skuEntity.isFlag()) {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
        } else {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
        }


    }

    /**
     * Despite its name, childLayout holds the group index: it is checked against getGroupCount and
     * indexes sources.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int childLayout, final int childPosition) {
        // Returns early when the group index is out of range, the sizes list is null, or
        // childPosition is past its end.
        if (sources == null || childLayout >= getGroupCount() || sources.get(childLayout).getSizes() == null || childPosition >= sources.get(childLayout).getSizes().size()) {
            return;
        }
        Sku obj = sources.get(childLayout).getSizes().get(childPosition);
        View itemView = holder.itemView;
        if (obj == null || itemView == null) return;
        // outTtem is the same element as obj, already known to be non-null.
        Sku outTtem = sources.get(childLayout).getSizes().get(childPosition);
        TextView tv_price = itemView.findViewById(R.id.tv_price_show);
        final TextView cet_price = itemView.findViewById(R.id.cet_price);

        final TextView tv_name = itemView.findViewById(R.id.tv_name);
        final TextView tv_add = itemView.findViewById(R.id.tv_add);
        final TextView tv_recede = itemView.findViewById(R.id.tv_recede);

        tv_recede.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Size callbacks take (size index, group index), in that order, matching the
                // interface's (position, groupPosition).
                mOnAddClickListener.onRecedeSizeClick(v, childPosition, childLayout);

            }
        });

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.onAddSizeClick(v, childPosition, childLayout);
            }
        });
        cet_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAddClickListener.onskuSizeClick(v, childPosition, childLayout);
            }
        });
        if (outTtem != null) {
            tv_name.setText(outTtem.getName());
            // Binding rewrites tprice in the model. The value is rounded through
            // ToolString.format, rescaled by 1000, and rounded to the nearest integer. Each
            // bind applies this to the already-rounded value.
            outTtem.setTprice((int) Math.round(ToolString.getInstance().format(outTtem.getTprice() / 1000.0).doubleValue() * 1000.0));
            double disPrice = 0d;
            // disPrice is in display units, so a stored cprice of 12000 becomes 12.0 before
            // formatting. The rounded value is then scaled back and stored.
            if (typeId == 2) {
                disPrice = ToolString.getInstance().format(outTtem.getCprice() / 1000.0).doubleValue();
                outTtem.setCprice((int) Math.round(disPrice * 1000.0));
            } else {
                // For any typeId other than 2, tprice is passed through the same rounding a second
                // time in this bind.
                disPrice = ToolString.getInstance().format(outTtem.getTprice() / 1000.0).doubleValue();
                outTtem.setTprice((int) Math.round(disPrice * 1000.0));
            }
            // Adds the base price to the size price. price 50.0 and disPrice 12.0 pass 62.0 to
            // format.
            tv_price.setText("" + ToolString.getInstance().format((price + disPrice)));
            // The clickable price field shows only the size's own amount, without the base price.
            cet_price.setText("" + ToolString.getInstance().format(disPrice));
        }


    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Reads the entity's expand flag with no bounds check.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying so getChildrenCount reports the group's sizes when they
        // are inserted.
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

    public void collapseGroup(int groupPosition, boolean animate) {
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            // Animated collapse removes only this group's child rows; the other path rebinds
            // everything.
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


    /**
     * Header callbacks take the group index. The three size callbacks take the size index first
     * and the group index second.
     */
    public interface OnAddClickListener {
        void onAddClick(View view, int position);

        void onRecedeClick(View view, int position);

        void onskuSizeClick(View view, int position, int groupPosition);

        void onAddSizeClick(View view, int position, int groupPosition);

        void onRecedeSizeClick(View view, int position, int groupPosition);

        void OnSkuAddNumClickListener(View view, int position);
    }

    /**
     * getT and getsources both return the same live list.
     */
    public ArrayList<SkuEntity> getT() {
        return sources;
    }

    public double getPrice() {
        return price;
    }

    public ArrayList<SkuEntity> getsources() {
        return sources;
    }

    /**
     * Changes typeId and price without a refresh, so rows already bound keep their old quantity
     * and price until rebound.
     */
    public void setSource(int type, double price) {
        this.typeId = type;
        this.price = price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Sets only the type field, which the shown binding does not read.
     */
    public void setType(int type) {
        this.type = type;
    }
}
