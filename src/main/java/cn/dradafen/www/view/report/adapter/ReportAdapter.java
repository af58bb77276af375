/*
 * Shows a two-level expandable list in which each header is one DeliverReport3Back and its
 * children are that record's DeliverReportColorSizeBack detail rows. The sources list is the
 * shared state: headers, children and the expand/collapse methods all read it by group and child
 * position. Each header's expand flag decides whether its children are counted at all. Totals
 * shown on screen are recomputed from the detail quantities on every bind rather than read from
 * stored fields. Taps on the header check area, the per-order total and the per-row quantity are
 * passed to an OnClickItem callback as group and child positions, for the owning screen to handle.
 */
package cn.dradafen.www.view.report.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.DeliverReport3Back;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;
import cn.dradafen.www.view.report.ReportUnFinish3DetailActivity;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Used for colour resources when binding the per-order total.
     */
    private Activity mContext;
    private LayoutInflater inflater;
    /**
     * Chosen once in the constructor, so whether header pictures are shown depends only on the
     * hosting activity.
     */
    private boolean pic = false;//是否有照片

    private OnClickItem onClickItem;

    private ArrayList<DeliverReport3Back> sources;
    /**
     * Label text joined into every count string, e.g. "本次" + fh + ":" + 5.
     */
    private String fh;

    public ReportAdapter(String fh, Activity context, ArrayList<DeliverReport3Back> sources, OnClickItem onClickItem) {
        super(context);
        this.fh = fh;
        this.onClickItem = onClickItem;
        // Inside ReportUnFinish3DetailActivity headers never load a picture; in any other activity
        // they may.
        if (context instanceof ReportUnFinish3DetailActivity) {
            pic = false;
        } else {
            pic = true;
        }
        // A null list becomes an empty one so later size and get calls do not meet null.
        if (sources == null) {
            sources = new ArrayList<>();
        }
        // The caller's list is kept by reference, not copied, so changes made through either side
        // are seen by both.
        this.sources = sources;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the shared list in place, which also empties the list the caller passed in; it does
     * not refresh the view by itself.
     */
    public void clear() {
        this.sources.clear();
    }

    /**
     * Swaps in a new list reference (null becomes empty) and then triggers a full rebind.
     */
    public void updateListView(ArrayList<DeliverReport3Back> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        this.sources = list;
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, so expandGroup and collapseGroup change the
        // visible row count simply by flipping the flag.
        boolean expand = isExpand(groupPosition);
        if (!expand)
            return 0;
        if (sources.size() == 0)
            return -1;
        if (groupPosition == -1)
            return -1;
        if (sources.get(groupPosition).details == null)
            return -1;
        return sources.get(groupPosition).details.size();
    }

    /**
     * Reports whether a record has no client: true for null, for "" and for the one fixed literal
     * tested below.
     */
    private boolean isempty(String clientguid) {
        if (clientguid == null || clientguid.equals("") || clientguid.equals("00000000-0000-0000-0000-000000000000")) {
            return true;
        }
        return false;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (sources == null) return;
        if (groupPosition >= sources.size()) return;
        DeliverReport3Back t = sources.get(groupPosition);
        final View itemView = holder.itemView;
        if (t == null || itemView == null){
            return;
        }
        // Records with no client show item number, product name and maybe a picture; records with
        // a client show only the client name.
        boolean clientempty = isempty(t.clientguid);
        ImageView iv_oval = itemView.findViewById(R.id.iv_oval);
        ImageView iv_check = itemView.findViewById(R.id.iv_check);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_num2 = itemView.findViewById(R.id.tv_num2);//本次发货
        TextView tv_num = itemView.findViewById(R.id.tv_num);
        ImageView iv_down = itemView.findViewById(R.id.iv_down);

        if (t.expand) {
            iv_down.setImageResource(R.drawable.iconxll2);
        } else {
            iv_down.setImageResource(R.drawable.iconxll);
        }

        if (clientempty) {
            tv_name.setText(t.itemno + "/" + t.productname);
            if (pic) {
                iv_oval.setVisibility(View.VISIBLE);
                // The view's tag is compared with the URL about to be loaded to decide whether the
                // default image is set first.
                String imgurl = (String) iv_oval.getTag();
                String picurl = t.picurl == null ? "" : t.picurl;
                if (picurl.equals("")) {
                    ImageShowManager.getInstance().defalt(iv_oval);
                } else {
                    // The picture URL gets a width query, e.g. "a.jpg" becomes "a.jpg?width=200".
                    String newUrl = picurl + "?width=" + 200;
                    // When the tag is null and the view has a background, or when the tag differs
                    // from the new URL, the default image is applied before loading; when it
                    // matches, the load runs directly.
                    if (imgurl == null) {
                        if (iv_oval.getBackground() != null) {
                            ImageShowManager.getInstance().defalt(iv_oval);
                            ImageShowManager.getInstance().setNormalImage(newUrl, iv_oval);
                        } else {
                            ImageShowManager.getInstance().setNormalImage(newUrl, iv_oval);
                        }
                    } else if (imgurl.equals(newUrl)) {
                        ImageShowManager.getInstance().setNormalImage(newUrl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(newUrl, iv_oval);
                    }
                }
            } else {
                iv_oval.setVisibility(View.GONE);
            }
        } else {
            iv_oval.setVisibility(View.GONE);
            tv_name.setText(t.clientname);
        }
        tv_num.setText("未"+fh + ":" + t.unfinishquantity);

        // The header total is summed from the detail rows at bind time, so edits to a child
        // quantity show here after a rebind without updating the group record.
        int sumquantity = sumQuantity(t.details);
        tv_num2.setText(String.format("本次%s:%d",fh, sumquantity));
        // The equality test comes first, so with unfinishquantity 10, detail sums of 10, 0 and 3
        // give the checked, unchecked and third icon; when unfinishquantity is 0 and the sum is 0
        // the checked icon wins.
        iv_check.setImageResource(
                (sumquantity == t.unfinishquantity) ? R.drawable.iconxuanzhongdagou :
                        (sumquantity == 0) ? R.drawable.iconyuanweixuanzhong :
                                R.drawable.icondgg);

        //checkbox
        final View llcheck = itemView.findViewById(R.id.ll_check);
        // The position is stored on the view and read back in the listener, so a recycled view
        // reports the group it was last bound to.
        llcheck.setTag(groupPosition);
        llcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int g = (int) v.getTag();
                if (null != onClickItem) {
                    onClickItem.onCheckClick(g);
                }
            }
        });

        //本次数量
        tv_num2.setTag(groupPosition);
    }

    //子titles中的view内容
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        if (sources == null) return;
        // Out-of-range positions and missing details end the bind quietly and leave the recycled
        // view unchanged.
        if (groupPosition >= this.getGroupCount()) return;

        if (sources.get(groupPosition).details == null) return;
        if (childPosition >= sources.get(groupPosition).details.size()) return;

        final List<DeliverReportColorSizeBack> datas = sources.get(groupPosition).details;
        final DeliverReportColorSizeBack t = sources.get(groupPosition).details.get(childPosition);
        final View itemView = holder.itemView;
        if (t == null) {
            return;
        }
        LinearLayout ll_orderno = itemView.findViewById(R.id.ll_orderno);
        TextView tv_orderno = itemView.findViewById(R.id.tv_orderno);
        TextView tv_fhorderno = itemView.findViewById(R.id.tv_fhorderno);
        TextView tv_num2 = itemView.findViewById(R.id.tv_num2);//本次发货
        TextView tv_num = itemView.findViewById(R.id.tv_num);
        TextView tv_colorname = itemView.findViewById(R.id.tv_colorname);

        // The order header row shows on the first child and wherever oguid changes from the row
        // above; oguids A, A, B give visible, gone, visible.
        if (childPosition == 0) {
            ll_orderno.setVisibility(View.VISIBLE);
        } else {
            DeliverReportColorSizeBack lastobj = datas.get(childPosition - 1);
            // A null oguid on the row above never matches, so the header shows even if both rows
            // have null oguid.
            if (lastobj.oguid != null && lastobj.oguid.equals(t.oguid)) {
                ll_orderno.setVisibility(View.GONE);
            } else {
                ll_orderno.setVisibility(View.VISIBLE);
            }
        }

        if (ll_orderno.getVisibility() == View.VISIBLE) {
            //定货单号
            tv_fhorderno.setVisibility(View.VISIBLE);
            // The total counts every row in the group with this oguid, not only the adjacent run;
            // oguids A, B, A with quantities 2, 3, 4 give A a total of 6.
            int subquantity = sumQuantityByOguid(datas, t.oguid);
            tv_fhorderno.setText(String.format("本次%s:%d",fh, subquantity));
            tv_fhorderno.setTextColor(mContext.getResources().getColor(R.color.bg84cfcc));
            tv_fhorderno.setOnClickListener((View v) -> {
                if (onClickItem != null) {
                    onClickItem.onOrderQuantityClick(groupPosition, childPosition);
                }
            });
        } else {
            tv_fhorderno.setVisibility(View.GONE);
            // The listener is cleared as well as hidden, so a recycled view cannot report a stale
            // order tap.
            tv_fhorderno.setOnClickListener(null);
        }
        // Child quantity views are tagged "group|child", unlike the plain group position set on
        // the header's view.
        tv_num2.setTag(groupPosition + "|" + childPosition);
        tv_num2.setOnClickListener((View v) -> {
            if (onClickItem != null) {
                // Type 0 marks a tap on the colour/size quantity, as the interface documents.
                onClickItem.onViewChidenQuantityClick(groupPosition, childPosition, 0);
            }
        });
        if (t.orderno != null && !t.orderno.isEmpty()) {
            tv_orderno.setText(t.orderno);
        } else {
            tv_orderno.setText("");
        }

        tv_colorname.setText(String.format("%s/%s", t.colorname == null ? "" : t.colorname, t.sizename == null ? "" : t.sizename));
        tv_num.setText(String.format("未%s:%d", fh, t.getUnfinishquantity()));
        tv_num2.setText(String.format("本次%s:%d", fh, t.quantity));

    }

    /**
     * Returns 0 when the list or oguid is null; otherwise adds the quantity of every row whose
     * oguid equals the given one.
     */
    private int sumQuantityByOguid(List<DeliverReportColorSizeBack> datas, String oguid) {
        int quantity = 0;
        if (datas == null || oguid == null) return quantity;
        for (DeliverReportColorSizeBack t : datas) {
            if (oguid.equals(t.oguid)) {
                quantity += t.quantity;
            }
        }
        return quantity;
    }

    /**
     * Adds all detail quantities; a null list gives 0 and an empty list also gives 0.
     */
    private static int sumQuantity(List<DeliverReportColorSizeBack> details) {
        int quantity = 0;
        if (details == null) return quantity;
        for (DeliverReportColorSizeBack t : details) {
            quantity += t.quantity;
        }
        return quantity;
    }

    /**
     * Writes the detail sum into the group's own quantity, e.g. details of 4 and 6 make quantity
     * 10, for callers that need the stored field to match what the header shows.
     */
    public static void syncGroupQuantity(DeliverReport3Back t) {
        t.quantity = sumQuantity(t.details);
    }

    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).expand;
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set before notifying, so getChildrenCount already returns the new child count
     * when the adapter asks; animate false falls back to a full refresh.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        sources.get(groupPosition).expand = true;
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
        // Cleared before notifying so the group reports 0 children during removal.
        sources.get(groupPosition).expand = false;
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_deliverreport_item;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // Returns 0 because hasFooter is false for every group, so no footer layout is ever
        // inflated.
        return 0;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_deliverreport;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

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
     * Returns the live list, not a copy; edits through it change what the adapter binds.
     */
    public ArrayList<DeliverReport3Back> getT() {
        return sources;
    }

    public interface OnClickItem {
        /**
         * checkbox
         *
         * @param groupPosition
         */
        void onCheckClick(int groupPosition);

        /**
         * 小计Quantity
         *
         * @param groupPosition
         */
        void onCheckQuantityClick(int groupPosition);

        /**
         * 定货单号的订单数量
         *
         * @param groupPosition
         * @param childPosition
         */
        void onOrderQuantityClick(int groupPosition, int childPosition);

        /**
         * @param groupPosition
         * @param childPosition
         * @param type          点击详情的类型， 0 款色码数量的是数量
         */
        void onViewChidenQuantityClick(int groupPosition, int childPosition, int type);
    }
}
