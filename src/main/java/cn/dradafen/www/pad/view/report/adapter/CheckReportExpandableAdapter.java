/*
 * Shows a stock-count report as an expandable grouped list: each DetailsBean is a group whose
 * header shows the product name or item number, a gain/loss label, the quantity and the amount,
 * and its colorsizes entries are child rows shown only while that bean is expanded. Expansion
 * state lives on the beans themselves in their flag field. expandGroup and collapseGroup write
 * that field, and getChildrenCount and the header arrow icon read it. Taps on child rows go to the
 * OnViewClickListener with the group and child indices. Every amount is divided by 1000 and then
 * formatted through ToolString along with product_costprice.
 */
package cn.dradafen.www.pad.view.report.adapter;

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

/**
 * desc：盘点列表
 */
public class CheckReportExpandableAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Used only to look up the bgf3 resource colour for the striped row backgrounds.
     */
    private Context mContext;
    private boolean product_costprice;//是否查看成本价
    
    /**
     * Backing list of groups; each bean's flag holds whether it is expanded, and its colorsizes
     * list supplies that group's child rows.
     */
    private ArrayList<CheckReport.DetailsBean> sources;

    private OnViewClickListener onViewClick;

    public CheckReportExpandableAdapter(Activity context, ArrayList<CheckReport.DetailsBean> mList, boolean product_costprice, OnViewClickListener onViewClick) {
        super(context);
        this.product_costprice = product_costprice;
        this.mContext = context;
        this.sources = mList;
        this.onViewClick = onViewClick;
    }

    /**
     * Empties the list in place but does not notify the view, so the caller must refresh it
     * afterwards.
     */
    public void clear() {
        sources.clear();
    }

    public void updateListView(ArrayList<CheckReport.DetailsBean> list) {
        // A null argument becomes a new empty list, so later calls never meet a null source; a
        // non-null list is kept by reference and not copied.
        sources = list == null ? new ArrayList<>() : list;
        notifyDataChanged();
    }

    public void addData(ArrayList<CheckReport.DetailsBean> list){
        sources.addAll(list);
        // Group indexes differ from flat item positions while a group is expanded, so the whole
        // list is refreshed.
        notifyDataChanged();
    }

    /**
     * Returns the live backing list, so changes made through it appear after the next refresh.
     */
    public ArrayList<CheckReport.DetailsBean> getT() {
        return sources;
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Collapsed groups report zero children even when colorsizes has entries; an expanded
        // group reports the colorsizes size, or zero when it is null, e.g. an expanded group with
        // 4 entries yields 4 child rows.
        return isExpand(groupPosition)?(sources.get(groupPosition).getColorsizes() == null ? 0 : sources.get(groupPosition).getColorsizes().size()):0;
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
        return R.layout.item_checkreport_headerhd;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_checkreport_itemhd;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Binding is skipped for a group index beyond the current list.
        if (sources != null && groupPosition < sources.size()) {
            source(holder.itemView, groupPosition);
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    private void source(View view, int groupPosition) {
        TextView tvNo = view.findViewById(R.id.tv_no);
        TextView tvCheckName = view.findViewById(R.id.tv_checkname);
        TextView tvCheckAmount = view.findViewById(R.id.tv_checkamount);
        TextView tvCheckNum = view.findViewById(R.id.tv_checknum);
        ImageView ivDown = view.findViewById(R.id.iv_down);

        // Even group indexes get the bgf3 colour and odd ones white; child rows apply the same
        // rule to their group index, so a group and its children share one stripe.
        if (groupPosition % 2 == 0) {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
        } else {
            view.setBackgroundColor(Color.WHITE);
        }

        CheckReport.DetailsBean info = sources.get(groupPosition);
        if (info != null) {
            if (!info.flag) {//展开/收起图标
                ivDown.setImageResource(R.drawable.iconxlllsoder);
            } else {
                ivDown.setImageResource(R.drawable.iconxll2lsorder);
            }
            // The name is shown alone when it equals the item number, otherwise as "name/number":
            // pname "Shirt" with itemno "S01" gives "Shirt/S01".
            if (info.getItemno() != null && info.getPname() != null && info.getPname().equals(info.getItemno()))
                tvNo.setText(info.getPname());
            else
                tvNo.setText(info.getPname() + "/" + info.getItemno());

            boolean isGain = info.getBreakqty() > 0;//盈多亏少
            // A breakqty of zero lands on the loss side and shows 盘亏 in red, the same as a
            // negative count; only a positive count shows 盘盈 in blue.
            tvCheckName.setText(isGain ? "盘盈" : "盘亏");
            tvCheckName.setTextColor(Color.parseColor(isGain ? "#58b6f4" : "#FF0000"));
            tvCheckNum.setText("盈亏数：" + info.getBreakqty());
            // breakamount is divided by 1000 before formatting, so a stored 12500 is passed as
            // 12.5, together with the cost-price flag.
            tvCheckAmount.setText("盈亏金额：" + ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, info.getBreakamount()/1000d));
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, final int childPosition) {
        // Both indices are checked against the current list and that group's colorsizes before
        // reading, so an out-of-range position binds nothing.
        if (sources != null && groupPosition < getGroupCount() && (sources.get(groupPosition).getColorsizes()!=null && childPosition < sources.get(groupPosition).getColorsizes().size())) {
            CheckReport.DetailsBean.ColorsizesBean info = sources.get(groupPosition).getColorsizes().get(childPosition);

            View view = holder.itemView;
            if (info == null || view == null) {
                return;
            }

            TextView tvorderno = view.findViewById(R.id.tv_orderno);
            TextView tvclsize = view.findViewById(R.id.tv_colorsize);
            TextView tvoriginstore = view.findViewById(R.id.tv_originstore);
            TextView tvquantity = view.findViewById(R.id.tv_quantity);
            TextView tvbreakqty = view.findViewById(R.id.tv_breakqty);
            TextView tvcheckamount = view.findViewById(R.id.tv_checkamount);

            if (groupPosition % 2 == 0) {
                view.setBackgroundColor(mContext.getResources().getColor(R.color.bgf3));
            } else {
                view.setBackgroundColor(Color.WHITE);
            }

            // A new listener is made on every bind so it carries this row's group index and child
            // index within the group, not adapter positions.
            view.setOnClickListener(new ViewChidenOnClickListener(groupPosition, childPosition));
            tvorderno.setText("" + info.getColorname());
            tvclsize.setText("" + info.getSizename());
            tvoriginstore.setText("原库存：" + info.getOriginstore());
            tvquantity.setText("实盘数：" + info.getQuantity());
            tvbreakqty.setText("盈亏数：" + info.getBreakqty());
            // Unlike the header, the child amount is also passed through insertComma with group
            // size 3 after the same division by 1000.
            tvcheckamount.setText("盈亏金额：" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(product_costprice, info.getBreakamount()/1000d).toString(), 3));
        }
    }

    public class ViewChidenOnClickListener implements View.OnClickListener {

        int mGroupPosition;
        int chidenPostion;

        public ViewChidenOnClickListener(int mGroupPosition, int chidenPostion) {
            this.mGroupPosition = mGroupPosition;
            this.chidenPostion = chidenPostion;
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when the constructor was given no listener.
            if (onViewClick != null) {
                onViewClick.onViewChidenClick(mGroupPosition, chidenPostion);
            }
        }
    }

    /**
     * Reads the expansion flag stored on the bean; the index must lie within the list or
     * ArrayList.get throws.
     */
    public boolean isExpand(int groupPosition) {
        CheckReport.DetailsBean info = sources.get(groupPosition);

        return info.flag;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set before notifying because getChildrenCount reads it to size the group;
     * animate true reports the children as inserted, false refreshes the whole list.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        CheckReport.DetailsBean info = sources.get(groupPosition);
        info.flag = true;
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
     * Mirror of expandGroup: the flag is cleared first, then the children are either reported as
     * removed or the whole list is refreshed.
     */
    public void collapseGroup(int groupPosition, boolean animate) {

        CheckReport.DetailsBean info = sources.get(groupPosition);
        info.flag = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Callback for taps on child rows, receiving the group index and the child's index within that
     * group.
     */
    public interface OnViewClickListener {
        void onViewChidenClick(int groupPosition, int childPosition);
    }
}
