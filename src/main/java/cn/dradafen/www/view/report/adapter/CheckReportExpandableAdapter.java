/*
 * Shows a check report as an expandable list. Each DetailsBean is a group with a header row, and
 * its colorsizes entries are child rows; no group has a footer. Each bean's flag field holds that
 * group's expanded state. getChildrenCount, the header icon and expandGroup/collapseGroup all read
 * or write this flag, so the list and the flags must stay in step. A click on a child row reports
 * its group and child positions through OnViewClickListener.
 */
package cn.dradafen.www.view.report.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CheckReport;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class CheckReportExpandableAdapter extends GroupedRecyclerViewAdapter {
    private boolean product_costprice;
    /**
     * Holds the caller's list by reference, not a copy, so changes made through clear, addData or
     * getT are seen by both sides.
     */
    private ArrayList<CheckReport.DetailsBean> sources;
    private Context mContext;
    private OnViewClickListener onViewClick;

    public CheckReportExpandableAdapter(Activity mContext, ArrayList<CheckReport.DetailsBean> sources, boolean product_costprice,OnViewClickListener onViewClick) {
        super(mContext);
        this.product_costprice = product_costprice;
        this.mContext = mContext;
        this.sources = sources;
        this.onViewClick = onViewClick;
    }

    /**
     * Empties the list without notifying, so a refresh must follow before the view matches the now
     * empty data.
     */
    public void clear() {
        sources.clear();
    }

    public void updateListView(ArrayList<CheckReport.DetailsBean> sources) {
        // A null list is replaced by an empty one, so later calls such as addData and
        // getGroupCount never see null here.
        this.sources = sources == null ? new ArrayList<>() : sources;
        notifyDataChanged();
    }

    public void addData(ArrayList<CheckReport.DetailsBean> datas) {
        // datas must not be null. Group indexes differ from flat item positions while a group is
        // expanded, so the whole list is refreshed.
        sources.addAll(datas);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The expanded state lives in the bean's flag. groupPosition must be a valid index,
        // because isExpand reads sources.get without a bounds check.
        if (!isExpand(groupPosition)) {
            //分组收起则不显示子项
            return 0;
        }
        ArrayList<CheckReport.DetailsBean.ColorsizesBean> clist = sources.get(groupPosition).getColorsizes();
        // A group whose colorsizes list is null counts as having zero children.
        return clist != null ? clist.size() : 0;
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
        return R.layout.item_checkreport_header;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_checkreport_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Skips binding for an index past the end of the list, for example after the list has
        // shrunk.
        if (sources == null || groupPosition >= sources.size()) {
            return;
        }
        source(holder.itemView, groupPosition);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /**
     * Binds the group header row at the given position.
     */
    private void source(View itemView, int pos) {
        TextView tv_no;
        TextView tv_checkname;
        TextView tv_checkamount;
        TextView tv_checknum;

        ImageView iv_down;

        tv_no = itemView.findViewById(R.id.tv_no);
        tv_checkname = itemView.findViewById(R.id.tv_checkname);
        tv_checkamount = itemView.findViewById(R.id.tv_checkamount);
        tv_checknum = itemView.findViewById(R.id.tv_checknum);

        iv_down = itemView.findViewById(R.id.iv_down);

        // Header striping uses the group index, so groups 0, 2, 4 are shaded and the children
        // below match their header.
        if (pos % 2 == 0) {
            itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            itemView.setBackgroundColor(Color.WHITE);
        }

        CheckReport.DetailsBean detailsbean = sources.get(pos);
        if (detailsbean == null) {
            return;
        }
        // The arrow drawable follows the flag: iconxll when collapsed and iconxll2 when expanded.
        if (!detailsbean.flag) {
            iv_down.setImageResource(R.drawable.iconxll);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2);
        }
        // When pname and itemno are equal the name is shown once, so "A1" and "A1" gives "A1".
        // Otherwise both are joined, so "Shirt" and "A1" gives "Shirt/A1". A null part prints as
        // "null".
        if (detailsbean.getItemno() != null && detailsbean.getPname() != null && detailsbean.getPname().equals(detailsbean.getItemno())) {
            tv_no.setText(detailsbean.getPname());
        } else {
            tv_no.setText(detailsbean.getPname() + "/" + detailsbean.getItemno());
        }

        // Only a positive breakqty is labelled 盘盈. Zero counts as 盘亏 along with negatives and gets
        // the second colour.
        boolean b = detailsbean.getBreakqty() > 0;
        tv_checkname.setText(b ? "盘盈" : "盘亏");
        tv_checkname.setTextColor(Color.parseColor(b ? "#63A2B4" : "#FF0000"));
        tv_checknum.setText("盈亏数：" + detailsbean.getBreakqty());
        // Header amounts are divided by 1000.0 and passed through getCPriceFromPermosstionStock,
        // but unlike child rows they do not go through insertComma.
        tv_checkamount.setText("盈亏金额：" + ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice,detailsbean.getBreakamount() / 1000.0));
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Guards against every stale or missing index before the nested lookup on the next line: a
        // missing list, a group past the end, null colorsizes, or a child past the end.
        if (sources == null || groupPosition >= getGroupCount() || sources.get(groupPosition).getColorsizes() == null || childPosition >= sources.get(groupPosition).getColorsizes().size()) {
            return;
        }
        CheckReport.DetailsBean.ColorsizesBean colorsizesBean = sources.get(groupPosition).getColorsizes().get(childPosition);
        View itemView = holder.itemView;
        if (colorsizesBean == null || itemView == null) {
            return;
        }
        TextView tv_orderno, tv_checkamount, tv_originstore, tv_quantity, tv_breakqty, tv_colorsize;
        tv_orderno = itemView.findViewById(R.id.tv_orderno);
        tv_colorsize = itemView.findViewById(R.id.tv_colorsize);
        tv_originstore = itemView.findViewById(R.id.tv_originstore);
        tv_quantity = itemView.findViewById(R.id.tv_quantity);
        tv_breakqty = itemView.findViewById(R.id.tv_breakqty);
        tv_checkamount = itemView.findViewById(R.id.tv_checkamount);
        // Children are shaded by their group index, not the child index, so every child of a group
        // has its header's colour.
        if (groupPosition % 2 == 0) {
            itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            itemView.setBackgroundColor(Color.WHITE);
        }
        // A new listener is set on each bind so that a recycled row reports its current positions,
        // not the ones it had before.
        itemView.setOnClickListener(new ViewChidenOnClickListener(groupPosition, childPosition));
        tv_orderno.setText(colorsizesBean.getColorname() + "");
        tv_colorsize.setText(colorsizesBean.getSizename() + "");
        tv_originstore.setText("原库存：" + colorsizesBean.getOriginstore());
        tv_quantity.setText("实盘数：" + colorsizesBean.getQuantity());
        tv_breakqty.setText("盈亏数：" + colorsizesBean.getBreakqty());
        tv_checkamount.setText("盈亏金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice,colorsizesBean.getBreakamount() / 1000.0).toString(),3));
    }

    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).flag;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, because getChildrenCount reads it to find how many
        // rows now exist.
        sources.get(groupPosition).flag = true;
        if (animate) {
            //使用展开动画
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared first, so getChildrenCount returns 0 for this group from now on.
        sources.get(groupPosition).flag = false;
        if (animate) {
            //使用收起动画
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Returns the live list itself, so changes the caller makes to it need a notify before the
     * view matches.
     */
    public ArrayList<CheckReport.DetailsBean> getT() {
        return sources;
    }

    /**
     * Captures the group and child positions at bind time. A null onViewClick makes the click do
     * nothing.
     */
    public class ViewChidenOnClickListener implements View.OnClickListener {

        int mGroupPosition;
        int chidenPostion;

        public ViewChidenOnClickListener(int groupPosition, int position) {
            mGroupPosition = groupPosition;
            chidenPostion = position;
        }

        @Override
        public void onClick(View v) {
            if (onViewClick != null) {
                onViewClick.onViewChidenClick(mGroupPosition,chidenPostion);
            }
        }
    }

    public interface OnViewClickListener{
        void onViewChidenClick(int groupPosition, int position);
    }

}
