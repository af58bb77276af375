/*
 * Binds a list of InventoryDateDetail groups into a grouped recycler list. Each group shows a
 * header with the item's name, picture, check mark and remaining and current quantities. When a
 * group is expanded, it also shows one child row per colour/size entry. Because the child count is
 * read from each item's expand flag, expandGroup and collapseGroup change that flag before
 * notifying the base adapter. Header taps are passed to IOnItemClickListener with the group index,
 * and ordertype picks the label wording.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class HomeDeliverAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Setting this through setCurrentposition redraws every row.
     */
    private int currentposition = -1;
    private Activity mContext;
    private IOnItemClickListener onViewClick;
    private ArrayList<InventoryDateDetail> sources;
    /**
     * Only the value 9 selects the 未发货/本次发货 labels; any other value selects 未到货/本次到货.
     */
    private int ordertype;//9是发货单，其他按到货显示
    /**
     * 构造方法用来初始化需要的参数
     *
     * @param context
     * @param sources
     */
    public HomeDeliverAdapter(Activity context, ArrayList<InventoryDateDetail> sources, int ordertype, IOnItemClickListener onViewClick) {
        super(context);
        this.ordertype = ordertype;
        // A null list is replaced with an empty one. A non-null list is kept by reference, not
        // copied, so the caller's later edits show up on the next refresh.
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }
        this.mContext = context;
        this.onViewClick = onViewClick;
    }

    /**
     * The field is stored first and then notifyDataSetChanged runs, so every bound row sees the
     * new value.
     */
    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    /**
     * 清理数据源
     */
    public void clear() {
        // No notification is sent here, so the caller must refresh the adapter afterwards.
        sources.clear();
    }

    /**
     * 更新数据源
     *
     * @param sources
     */
    public void updateListView(ArrayList<InventoryDateDetail> sources) {
        // This uses the same null rule as the constructor and then refreshes the whole grouped
        // list.
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }
        notifyDataChanged();
    }

    public void addData(ArrayList<InventoryDateDetail> data) {
        // The data must not be null, because ArrayList.addAll throws on a null collection. The
        // entries are appended to the held list, which may be the caller's own list.
        sources.addAll(data);
        // The whole list is refreshed, since group indices are not flat adapter positions.
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children. For example, a group with three colour/size
        // entries gives 0 while collapsed and 3 once its expand flag is set.
        if (!isExpand(groupPosition)) {
            return 0;
        }
        if (sources.size() == 0) {
            return -1;
        }
        if (groupPosition == -1) {
            return -1;
        }
        // A null colour/size list counts as having no children.
        if (sources.get(groupPosition).getColorsizes() == null) {
            return 0;
        }
        return sources.get(groupPosition).getColorsizes().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header, and no group gets a footer.
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_activty_deliverhd;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_activty_deliver_itemhd;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        // This guard skips positions past the list end, such as when clear() has run without a
        // refresh.
        if (sources == null || groupPosition >= sources.size()) return;
        InventoryDateDetail inventoryDateDetail = sources.get(groupPosition);
        final View view = holder.itemView;
        if (inventoryDateDetail == null || view == null) {
            return;
        }
        ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
        // The arrow image follows isFlag, not the expand flag.
        if (!inventoryDateDetail.isFlag()) {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
        }
        source(view, groupPosition, inventoryDateDetail);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // This returns early when the group or child index is outside the current data.
        if (sources == null || groupPosition >= getGroupCount() || sources.get(groupPosition).getColorsizes() == null || childPosition >= sources.get(groupPosition).getColorsizes().size()) {
            return;
        }
        InventoryItemData inventoryItemData = sources.get(groupPosition).getColorsizes().get(childPosition);
        final View view = holder.itemView;

        if (inventoryItemData == null) {
            return;
        }
        if (view == null) {
            return;
        }
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_color = (TextView) view.findViewById(R.id.tv_color);
        TextView tv_unquantity = (TextView) view.findViewById(R.id.tv_unquantity);
        LinearLayout ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
        // For example, colour "Red" with size "M" is shown as "Red/M".
        tv_color.setText(inventoryItemData.getColorname() + "/" + inventoryItemData.getSizename());
        // Adding "" turns the number into text, so the CharSequence overload of setText is used
        // rather than the resource-id overload.
        tv_num.setText(inventoryItemData.getQuantity() + "");
        tv_unquantity.setText(inventoryItemData.getUnfinishquantity() + "");
    }

    /**
     * The expand state is stored on the data item itself, so it is kept only while the same item
     * objects remain in the list.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so the base adapter reads the new child count. The
        // animated path reports this group's children as inserted, and the other path refreshes
        // the whole list.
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
        // The flag is cleared before notifying, so the child count the base adapter reads is
        // already 0.
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * This returns the live list rather than a copy, so changes made through it affect what the
     * adapter shows.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }

    private void source(final View view, final int groupPosition, final InventoryDateDetail inventoryDateDetail) {
        view.findViewById(R.id.rl_item);

        final ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);

        // The listeners are created on every bind and capture the groupPosition passed in at that
        // moment. A tap therefore reports the position from the latest bind.
        view.findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClick != null) {
                    onViewClick.onViewItemClick(groupPosition);
                }
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onViewClick != null) {
                    onViewClick.oncheckClick(groupPosition);
                }
            }
        });

        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_num2 = (TextView) view.findViewById(R.id.tv_num2);
        ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);

        if (inventoryDateDetail != null) {
            // If the view's tag already equals the sized URL, the picture is requested directly.
            // If the tag differs, or is absent while the view has a background, defalt runs first
            // and the picture is then requested. For example, "a.jpg" becomes "a.jpg?width=200".
            String tag = (String) iv_oval.getTag();
            String picurl = inventoryDateDetail.getPicurl();
            // An empty picture URL only applies defalt, and no picture request is made.
            if (picurl.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                String parmpicurl = picurl + "?width=200";
                if (tag == null) {
                    if (iv_oval.getBackground() != null) {//加载默认图
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(parmpicurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(parmpicurl, iv_oval);
                    }
                } else {
                    if (tag.equals(parmpicurl)) {
                        ImageShowManager.getInstance().setNormalImage(parmpicurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(parmpicurl, iv_oval);
                    }
                }

            }

            // The check image is always shown, and its drawable follows isIscheck.
            iv_del.setVisibility(View.VISIBLE);
            if (inventoryDateDetail.isIscheck()) {
                iv_del.setImageResource(R.drawable.icon_checked);
            } else {
                iv_del.setImageResource(R.drawable.iconyuanweixuanzhong);
            }
            String name = "";
            // For example, item number "A1" with name "A1" gives "A1", while name "Coat" gives
            // "A1/Coat". A special info of "New" then makes it "(New)A1/Coat". Blank special info,
            // or special info equal to "空", adds nothing.
            if (inventoryDateDetail.getItemno() != null && inventoryDateDetail.getName() != null &&
                    inventoryDateDetail.getName().equals(inventoryDateDetail.getItemno())) {
                name = inventoryDateDetail.getItemno();
            } else {
                name = inventoryDateDetail.getItemno() + "/" + inventoryDateDetail.getName();
            }
            if (inventoryDateDetail.getSpecialinfo() != null &&
                    !inventoryDateDetail.getSpecialinfo().trim().equals("") &&
                    !inventoryDateDetail.getSpecialinfo().trim().equals("空")) {
                name = "(" + inventoryDateDetail.getSpecialinfo() + ")" + name;
            }
            tv_name.setText(name);
            // For example, with ordertype 9 and an unfinished quantity of 5, the text is "未发货：5".
            String totalstr = (ordertype == 9 ? "未发货：" : "未到货：");
            tv_num.setText(totalstr + inventoryDateDetail.getUnfinishquantity());
            tv_num2.setText((ordertype == 9 ? "本次发货：" : "本次到货：") + inventoryDateDetail.getQuantity());
        }
    }

    /**
     * Both callbacks receive the group index captured when the header was last bound.
     */
    public interface IOnItemClickListener {

        void onViewItemClick(int position);

        void oncheckClick(int position);
    }
}
