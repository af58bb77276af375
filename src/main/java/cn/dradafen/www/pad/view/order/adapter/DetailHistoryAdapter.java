/*
 * Grouped list of order history: each DetailHistory is a group whose header shows order number,
 * store name, quantity, amount and date, and whose children are its EntityData lines of color,
 * size, quantity, price and amount. A group's flag field is its expanded state; getChildrenCount
 * returns zero while the flag is false, so a collapsed group shows only its header. The expand and
 * collapse methods set that flag and then tell the grouped base adapter either which children
 * changed or that everything changed. Groups have no footers, and money values are divided by 1000
 * before formatting.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.DetailHistory;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class DetailHistoryAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Holds the caller's list itself, not a copy, so changes made to it show only after a notify.
     */
    private ArrayList<DetailHistory> mGroups;
    private Context mContext;

    public DetailHistoryAdapter(ArrayList<DetailHistory> groups, Context mContext) {
        super(mContext);
        this.mGroups = groups;
        this.mContext = mContext;
    }

    /**
     * Empties the list without notifying, so the caller must refresh afterwards.
     */
    public void clear() {
        mGroups.clear();
    }

    public void updateListView(ArrayList<DetailHistory> groups) {
        // A null argument is replaced by an empty list so that addData, expandGroup and isExpand
        // have a list to work on.
        this.mGroups = groups == null ? new ArrayList<DetailHistory>() : groups;
        notifyDataChanged();
    }

    public void addData(ArrayList<DetailHistory> datas) {
        mGroups.addAll(datas);
        // Expanded groups shift flat positions, so the whole list is refreshed.
        notifyDataChanged();
    }

    public ArrayList<DetailHistory> getT() {
        return mGroups;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying because getChildrenCount reads it through isExpand;
        // with the flag still false, the group would report no children.
        mGroups.get(groupPosition).flag = true;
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
        // Same order as in expandGroup: once the flag is cleared, the group reports zero children.
        mGroups.get(groupPosition).flag = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public boolean hasHeader(int i) {
        return true;
    }

    @Override
    public boolean hasFooter(int i) {
        return false;
    }

    @Override
    public int getChildrenCount(int i) {
        // A collapsed group contributes no child rows; an expanded group with null data also gives
        // 0.
        if (!isExpand(i)) {
            return 0;
        }
        ArrayList<DetailHistory.EntityData> children = mGroups.get(i).getData();
        return children != null ? children.size() : 0;
    }

    @Override
    public int getHeaderLayout(int i) {
        return R.layout.item_activity_detailhd;
    }

    @Override
    public int getFooterLayout(int i) {

        // Never used, since hasFooter returns false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int i) {
        return R.layout.item_activity_detail_itemhd;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        if (mGroups == null || groupPosition >= mGroups.size()) return;
        source(holder.itemView, groupPosition);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Returns without binding when the group or child position is outside the current data or
        // the group has no children list.
        if (mGroups == null || groupPosition >= getGroupCount() || mGroups.get(groupPosition).getData() == null || childPosition >= mGroups.get(groupPosition).getData().size())
            return;
        final DetailHistory.EntityData items = mGroups.get(groupPosition).getData().get(childPosition);
        final View view = holder.itemView;
        if (items == null || view == null) return;
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
        TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);
        tv_name.setText(items.getColorname() + "/" + items.getSizename());
        // Shows quantity and unit price; quantity 3 with price 45000 gives "3*" followed by 45.0
        // as formatted by ToolString.
        tv_quantity.setText(items.getQuantity() + "*" + ToolString.getInstance().formatString(items.getPrice() / 1000d));
        tv_amount.setText(ToolString.getInstance().formatString(items.getAmount() / 1000d));
    }

    private void source(View view, int groupPosition) {
        final DetailHistory g = mGroups.get(groupPosition);
        ImageView iv_down = view.findViewById(R.id.iv_down);
        LinearLayout ll_content = view.findViewById(R.id.ll_content);

        TextView tv_no = view.findViewById(R.id.tv_no);
        TextView tv_num = view.findViewById(R.id.tv_num);
        TextView tv_amount = view.findViewById(R.id.tv_amount);
        TextView tv_date = view.findViewById(R.id.tv_date);
        if (g != null) {

            // The arrow icon follows the group's flag at the moment the header is bound.
            if (!g.flag) {
                iv_down.setImageResource(R.drawable.iconxlllsoder);
            } else {
                iv_down.setImageResource(R.drawable.iconxll2lsorder);
            }
            tv_no.setText(g.getOrderno() + "---" + g.sname);
            tv_num.setText("数量:  " + g.getQuantity());
            tv_amount.setText("金额:" + ToolString.getInstance().formatString(g.getAmount() / 1000d));
            tv_date.setText(ToolString.getInstance().geTime3(g.getOrderdate()));
        }
    }

    /**
     * Throws when mGroups is null or the position is out of range, so callers must pass a position
     * below getGroupCount.
     */
    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).flag;
    }
}
