/*
 * Shows order history as a grouped RecyclerView. Each DetailHistory is a header row with order
 * number, date, quantity and amount, and its EntityData entries become color/size child rows.
 * Expansion is kept in each group's flag, and getChildrenCount reports 0 for a collapsed group, so
 * expandGroup and collapseGroup change the flag and then notify the grouped adapter. Amounts and
 * prices are stored in thousandths and divided by 1000.0 before formatString.
 */
package cn.dradafen.www.view.order.adapter;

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
    private ArrayList<DetailHistory> mGroups;
    private Context mContext;

    public DetailHistoryAdapter(ArrayList<DetailHistory> groups, Context context) {
        super(context);
        mGroups = groups;
        mContext = context;
    }

    /**
     * Empties the list without notifying; callers refresh through updateListView or another
     * notify.
     */
    public void clear() {
        mGroups.clear();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it alter the
     * adapter's data; null becomes an empty list.
     */
    public void updateListView(ArrayList<DetailHistory> list) {
        mGroups = list == null ? new ArrayList<DetailHistory>() : list;
        notifyDataChanged();
    }

    /**
     * Appends to the current list, which must be non-null; a list given as null at construction
     * would throw here.
     */
    public void addData(ArrayList<DetailHistory> list) {
        mGroups.addAll(list);
        notifyDataChanged();
    }


    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports 0 children even when it has data, and an expanded group with
        // null data also reports 0.
        return isExpand(groupPosition) ? (mGroups.get(groupPosition).getData() == null ? 0 : mGroups.get(groupPosition).getData().size()) : 0;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    /**
     * All headers share one layout whatever the view type, and all children share another.
     */
    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_activity_detail;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_activity_detail_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Skips binding when the group position lies beyond the current list.
        if (mGroups != null && groupPosition < mGroups.size()) {
            source(holder.itemView, groupPosition);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    private void source(View itemView, int groupPosition) {
        DetailHistory bean = mGroups.get(groupPosition);
        ImageView ivDown = (ImageView) itemView.findViewById(R.id.iv_down);
        LinearLayout llContent = (LinearLayout) itemView.findViewById(R.id.ll_content);
        TextView tvNo = (TextView) itemView.findViewById(R.id.tv_no);
        TextView tvNum = (TextView) itemView.findViewById(R.id.tv_num);
        TextView tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        TextView tvDate = (TextView) itemView.findViewById(R.id.tv_date);
        TextView tvSname = (TextView) itemView.findViewById(R.id.tv_sname);
        // The views are looked up before this check, but nothing is written for a null group, so a
        // recycled header keeps its previous text.
        if (bean == null) return;
        if (!bean.flag) {
            ivDown.setImageResource(R.drawable.iconxll);
        } else {
            ivDown.setImageResource(R.drawable.iconxll2);
        }
        tvSname.setText(bean.sname);
        tvNo.setText(bean.getOrderno());
        tvNum.setText("数量:  " + bean.getQuantity());
        // An amount of 125000 shows as 125 after scaling.
        tvAmount.setText("金额:" + ToolString.getInstance().formatString(bean.getAmount() / 1000.0));
        tvDate.setText(ToolString.getInstance().geTime3(bean.getOrderdate()));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Checks every index, so a bind for a position outside the data returns without touching
        // the views.
        if (mGroups == null || groupPosition >= getGroupCount() || mGroups.get(groupPosition).getData() == null || childPosition >= mGroups.get(groupPosition).getData().size())
            return;
        DetailHistory.EntityData bean = mGroups.get(groupPosition).getData().get(childPosition);
        //下面进行子布局的内容加载
        View itemView = holder.itemView;
        if (bean == null || itemView == null) return;
        TextView tvName = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tvQuantity = (TextView) itemView.findViewById(R.id.tv_quantity);
        TextView tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        tvName.setText(bean.getColorname() + "/" + bean.getSizename());
        // Shown as quantity*price: quantity 2 and price 15000 give "2*" followed by formatString
        // of 15.0.
        tvQuantity.setText(bean.getQuantity() + "*" + ToolString.getInstance().formatString(bean.getPrice() / 1000.0));
        tvAmount.setText(ToolString.getInstance().formatString(bean.getAmount() / 1000.0));
    }

    public boolean isExpand(int groupPosition) {
        return mGroups.get(groupPosition).flag;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set first, so getChildrenCount already reports the group's children when the
     * notify call runs. Without animation the whole list is refreshed instead.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).flag = true;
        if (animate) notifyChildrenInserted(groupPosition);
        else notifyDataChanged();
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    /**
     * Works like expandGroup in reverse: clearing the flag makes getChildrenCount return 0 before
     * notifyChildrenRemoved runs.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        mGroups.get(groupPosition).flag = false;
        if (animate) notifyChildrenRemoved(groupPosition);
        else notifyDataChanged();
    }

    /**
     * Returns the live list rather than a copy.
     */
    public ArrayList<DetailHistory> getT() {
        return mGroups;
    }
}
