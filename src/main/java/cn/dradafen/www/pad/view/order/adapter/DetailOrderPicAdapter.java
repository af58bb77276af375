/*
 * Shows order line items as an expandable grouped list. Each InventoryDateDetail becomes a header
 * row with picture, name and a quantity x unit price = amount line, and its colour/size entries
 * (InventoryItemData) become child rows that appear only while that item's expand flag is set. The
 * expand flag is stored on the data objects themselves: expandGroup, collapseGroup and
 * colseexpandGroup change it and then notify the grouped base adapter, and getChildrenCount reads
 * it back. orderType selects the display: type 3 shows counted against original stock, while in
 * the child rows types 2, 4 and 7 mask prices with *** unless product_costprice is true. Header
 * buttons and the child delete icon pass their group and child index to IOnItemClickListener.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryDateDetail;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class DetailOrderPicAdapter extends GroupedRecyclerViewAdapter {
    private Activity mContext;
    /**
     * Order kind that selects the display mode: 3 gives the stock-count layout, and 2, 4 and 7
     * hide child prices unless product_costprice is set. destroy resets it to 0.
     */
    private int orderType;
    /**
     * When true, child prices and amounts are shown even for order types 2, 4 and 7. It is also
     * passed to ToolString when the header price text is formatted.
     */
    private boolean product_costprice;
    private LayoutInflater inflater;
    /**
     * Backing list, one entry per group. The constructor and updateListView turn null into an
     * empty list. The adapter keeps the caller's list object itself, so clear and addData change
     * that same list.
     */
    private ArrayList<InventoryDateDetail> sources;
    private IOnItemClickListener onViewClick;
    private int currentposition = -1;
    /**
     * Latest header holder bound for each group position, filled in source(). It is public, so
     * other code can read a group's header views through it. destroy clears it and sets it to
     * null, and the next header bind creates it again.
     */
    public HashMap<Integer, BaseViewHolder> viewHolderMap;

    /**
     * Drops the references the adapter holds, but keeps sources and mContext. Afterwards header
     * clicks do nothing because each listener is checked for null, and the next header bind
     * creates viewHolderMap again.
     */
    public void destroy() {
        if (viewHolderMap != null) {
            viewHolderMap.clear();
        }
        viewHolderMap = null;
        onViewClick = null;
        orderType = 0;
        inflater = null;
        product_costprice = false;
    }

    /**
     * A null list is replaced with an empty one, so getGroupCount and the bind methods can index
     * sources without their own null checks.
     */
    public DetailOrderPicAdapter(Activity context, ArrayList<InventoryDateDetail> sources, IOnItemClickListener onViewClick, int orderType, boolean product_costprice) {
        super(context);
        this.orderType = orderType;
        this.product_costprice = product_costprice;
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }
        mContext = context;
        this.onViewClick = onViewClick;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the position and redraws every row through notifyDataSetChanged.
     */
    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    /**
     * Empties the backing list in place but sends no notify call, so the caller must refresh the
     * list for the change to show.
     */
    public void clear() {
        sources.clear();
    }

    //刷新
    public void updateListView(ArrayList<InventoryDateDetail> list) {
        // Replaces the list reference instead of copying its items, then redraws through the
        // grouped adapter's notifyDataChanged.
        if (list == null)
            list = new ArrayList<>();
        sources = list;
        notifyDataChanged();

    }

    //加载更多
    public void addData(ArrayList<InventoryDateDetail> results) {
        // Appends to the current list. results must not be null, because ArrayList.addAll throws
        // NullPointerException for a null collection.
        sources.addAll(results);
        notifyDataChanged();

    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group reports no children, and that is how collapsing hides its child rows.
        // An expanded group reports one child per colour/size entry, or 0 when that list is null.
        if (!isExpand(groupPosition))
            return 0;
        if (sources.size() == 0) {
            return -1;
        }
        if (groupPosition == -1) {
            return -1;
        }
        if (sources.get(groupPosition).getColorsizes() == null)
            return 0;
        return sources.get(groupPosition).getColorsizes().size();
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
        return R.layout.item_activty_in_vent2_pichd;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_activty_in_vent_itemhd;
    }

    @Override
    public void onBindHeaderViewHolder(final BaseViewHolder holder, final int groupPosition) {
        // Skips the bind when the position is past the end of the list, for example after
        // updateListView has put in a shorter list.
        if (sources != null && groupPosition < sources.size()) {
            final InventoryDateDetail data = sources.get(groupPosition);
            final View itemView = holder.itemView;
            if (data == null || itemView == null) {
                return;
            }
            source(holder, groupPosition, data);
        }

    }

    /**
     * Binds one header row. It records the holder, sets the negative-quantity notice, wires the
     * return and delete clicks, numbers the row, applies the expand styling, loads the picture and
     * writes the name and quantity text. It also stores a derived unit price back into data, so
     * the model changes on every bind.
     */
    private void source(final BaseViewHolder holder, final int groupPosition, InventoryDateDetail data) {
        if (viewHolderMap == null) {
            viewHolderMap = new HashMap<>();
        }
        // Overwrites any holder stored earlier for the same position, so the map keeps only the
        // latest holder per group.
        viewHolderMap.put(groupPosition, holder);
        View itemView = holder.itemView;
        ArrayList<InventoryItemData> colorsizes = data.getColorsizes();
        TextView tv_recedetext = (TextView) itemView.findViewById(R.id.tv_recedetext);
        if (orderType == 3 || orderType == 4) {

            tv_recedetext.setVisibility(View.GONE);
        }
        if (colorsizes != null && colorsizes.size() != 0) {
            int size = colorsizes.size();
            int vis = View.GONE;//默认为隐藏状态
            // The notice is shown when any colour/size entry has a negative quantity. For
            // quantities 2, -1, 3 the loop stops at the second entry and sets VISIBLE. An empty or
            // null list leaves it hidden.
            for (int i = 0; i < size; i++) {
                if (colorsizes.get(i).getQuantity() < 0) {
                    vis = View.VISIBLE;
                    break;
                }
            }
            tv_recedetext.setVisibility(vis);
        } else {
            tv_recedetext.setVisibility(View.GONE);
        }
        View iv_del = itemView.findViewById(R.id.iv_del);
        //退货按钮
        View ll_return = itemView.findViewById(R.id.ll_return);
        // Each listener captures groupPosition when the row is bound. A recycled holder gets new
        // listeners on its next bind, so a click reports the position that was bound last.
        ll_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null)
                    onViewClick.onViewClick(groupPosition);
            }
        });
        //头部删除按钮
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null)
                    onViewClick.onDelClick(groupPosition);
            }
        });
        TextView tv_no = (TextView) itemView.findViewById(R.id.tv_no);
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        ImageView iv_oval = (ImageView) itemView.findViewById(R.id.iv_oval);
        ImageView iv_down = (ImageView) itemView.findViewById(R.id.iv_down);
        View rl_item = itemView.findViewById(R.id.rl_item);
        rl_item.setTag(groupPosition);
        // Rows are numbered in reverse. With 5 groups, position 0 shows 5 and position 4 shows 1.
        tv_no.setText(sources.size() - groupPosition + "");
        // An expanded group uses the alternate arrow drawable and an aliceblue background, and a
        // collapsed one uses white. The child rows use the same background, so a group and its
        // children look like one block.
        if (data.isExpand()) {
            iv_down.setImageResource(R.drawable.iconxll2lsorder);
            itemView.setBackgroundResource(R.color.aliceblue);
        } else {
            iv_down.setImageResource(R.drawable.iconxlllsoder);
            itemView.setBackgroundResource(R.color.white);
        }
        // Clears the old bitmap first because holders are recycled, so the view does not keep
        // another group's picture while the new one loads.
        iv_oval.setImageBitmap(null);
        if (data != null) {
            // A null picture url is stored back as empty, so later binds go straight to the
            // default image.
            if (data.getPicurl() == null) data.setPicurl("");
            String tag = (String) iv_oval.getTag();
            String path = data.getPicurl();
            if (path.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                // Asks for a 200-wide image by adding a query parameter; for example, a picurl of
                // /p/1.jpg becomes /p/1.jpg?width=200.
                path = path + "?width=" + 200;
                // The view tag is compared with this sized url. When they match, the image loads
                // without showing the default first. When they differ, or when there is no tag but
                // the view has a background, the default is set before loading. With no tag and no
                // background, the image loads directly.
                if (tag == null) {
                    if (iv_oval.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(path, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(path, iv_oval);
                    }
                } else if (tag.equals(path)) {
                    ImageShowManager.getInstance().setNormalImage(path, iv_oval);
                } else {
                    ImageShowManager.getInstance().defalt(iv_oval);
                    ImageShowManager.getInstance().setNormalImage(path, iv_oval);
                }
            }
            String name = null;

            // When the item number equals the name, it is shown once. A null or empty item number
            // shows only the name. Otherwise both are joined by two spaces, so A01 and Shirt give
            // "A01  Shirt".
            if (data.getItemno() != null && data.getName() != null && data.getName().equals(data.getItemno())) {
                name = data.getItemno();
            } else {
                if (data.getItemno() == null || data.getItemno().equals(""))
                    name = data.getName();
                else
                    name = data.getItemno() + "  " + data.getName();
            }

            // The unit price is amount / quantity and is stored back into the model; for example,
            // amount 30000 and quantity 3 give 10000, which the /1000.0 scaling below turns into
            // 10.0. A zero amount or zero quantity sets the price to 0, which also keeps the code
            // from dividing by zero.
            if (data.getAmount() == 0 || data.getQuantity() == 0)
                data.setPrice(0);
            else
                data.setPrice(data.getAmount() / data.getQuantity());
            // A special-info prefix in parentheses is added unless the text is blank or is the
            // literal text 空.
            if (data.getSpecialinfo() != null && !data.getSpecialinfo().trim().equals("") && !data.getSpecialinfo().trim().equals("空"))
                tv_name.setText("(" + data.getSpecialinfo() + ")" + name);
            else tv_name.setText(name);
            String text = null;
            // Stock-count orders (type 3) show only the counted quantity. Every other type shows
            // quantity x unit price = amount: the stored values are divided by 1000 and
            // insertComma adds grouping marks every 3 digits.
            if (orderType == 3) {
                text = "实盘数：" + data.getQuantity();
                tv_num.setText(text);
            } else {
                String cPriceFromPermosstion2 = ToolString.getInstance().insertComma(
                        ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, data.getPrice() / 1000.0).toString(), 3);
                String cAmountFromPermosstion = ToolString.getInstance().insertComma(
                        ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, data.getAmount() / 1000.0).toString(), 3);

                // A zero or negative quantity shows the quantity and the amount in red through
                // Html font tags. The positive branch also passes its plain text through
                // Html.fromHtml.
                if (data.getQuantity() <= 0) {
                    text = " <font color=#ff0000>"+data.getQuantity()+"</font>" + "   x " + cPriceFromPermosstion2 + " = " +
                            "<font color=#ff0000>"+cAmountFromPermosstion+"</font> ";
                    tv_num.setText(Html.fromHtml(text));
                } else {
                    text = data.getQuantity() + " x " + cPriceFromPermosstion2 + " = " + cAmountFromPermosstion;
                    tv_num.setText(Html.fromHtml(text));
                }
            }
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Returns early when the group or child position no longer matches the data, so a stale
        // bind after the list shrinks does nothing.
        if (sources == null || groupPosition >= getGroupCount() || sources.get(groupPosition).getColorsizes() == null || childPosition >= sources.get(groupPosition).getColorsizes().size()) {
            return;
        }
        final InventoryDateDetail detaildata = sources.get(groupPosition);
        final InventoryItemData data = sources.get(groupPosition).getColorsizes().get(childPosition);
        final View itemView = holder.itemView;
        if (data == null)
            return;
        if (itemView == null)
            return;
        ImageView iv_del = (ImageView) itemView.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null)
                    onViewClick.onViewChidenClick(groupPosition, childPosition);
            }
        });
        TextView tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        TextView tv_color = (TextView) itemView.findViewById(R.id.tv_color);
        TextView tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
        LinearLayout ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
        TextView tv_nofish = (TextView) itemView.findViewById(R.id.tv_nofish);
        // getChildrenCount returns 0 for a collapsed group, so child rows are bound only while
        // their group is expanded and normally take the aliceblue branch.
        if (detaildata.isExpand()) {
            itemView.setBackgroundResource(R.color.aliceblue);
        } else {
            itemView.setBackgroundResource(R.color.white);
        }
        tv_color.setText(data.getColorname() + "/" + data.getSizename());
        tv_nofish.setVisibility(View.GONE);
        TextView tv_panshu = (TextView) itemView.findViewById(R.id.tv_panshu);
        // Type 3 shows counted (实) against original (原) stock and stores the difference as
        // breakqty. Counted 8 and original 10 give -2, shown in red as 亏 2. A difference of 0 or
        // more is shown in black as 盈.
        if (orderType == 3) {
            tv_panshu.setText("实:" + data.getQuantity());
            tv_num.setText("原:" + data.getOriginstore());
            data.setBreakqty(data.getQuantity() - data.getOriginstore());
            if (data.getBreakqty() >= 0) {
                tv_amount.setText("盈：" + data.getBreakqty());
                tv_amount.setTextColor(Color.BLACK);
            } else {
                tv_amount.setTextColor(Color.RED);
                tv_amount.setText("亏：" + (0 - data.getBreakqty()));
            }
            tv_panshu.setVisibility(View.VISIBLE);
        } else {
            tv_panshu.setVisibility(View.GONE);
            // The single-quantity form is used when the package count is 1 or there are no groups.
            // Otherwise the quantity is shown as groups x package size, with loose pieces added or
            // taken away.
            if (data.getPackagecount() == 1 || data.getGroupcount() == 0) {
                String text = "";
                // In Java && binds more tightly than ||, so this test means "type is not 2, 7 or
                // 4, or product_costprice is true". Prices are hidden only for those three types
                // when the cost-price permission is absent.
                if (orderType != 2 && orderType != 7 && orderType != 4 || product_costprice) { //成本价保密检查
                    BigDecimal fourdPrice = ToolString.getInstance().format(data.getPrice() / 1000.0);
                    String y = String.valueOf(data.getPiececount());
                    if (data.getQuantity() < 0)
                        text = "<font color=#ff0000>" + y + "</font>x " + fourdPrice;
                    else
                        text = "<font color=#000000>" + y + "</font>x " + fourdPrice;
                    tv_num.setText(Html.fromHtml(text));
                } else {
                    tv_num.setText((data.getQuantity()) + "x " + ("***"));
                }
            } else {

                // For example, 3 groups of 6 with piececount 2 give 3x6+2, and with piececount -2
                // they give 3x6-2. A piececount of 0 leaves plain 3x6.
                String piececount = data.getGroupcount() + "x" + data.getPackagecount();
                if (data.getPiececount() < 0 && data.getPackagecount() != 1) {
                    piececount += "-" + (-data.getPiececount());
                } else if (data.getPiececount() > 0) {
                    piececount += "+" + data.getPiececount();
                }
                String text = "";
                if (orderType != 2 && orderType != 7 && orderType != 4 || product_costprice) { //成本价保密检查
                    BigDecimal fourdPrice = ToolString.getInstance().format(data.getPrice() / 1000.0);
                    if (data.getQuantity() < 0)
                        text = "<font color=#ff0000>(" + piececount + ")</font> x " + fourdPrice;
                    else
                        text = "<font color=#000000>(" + piececount + ")</font>x " + fourdPrice;
                    tv_num.setText(Html.fromHtml(text));
                } else {
                    tv_num.setText("(" + piececount + ") x " + ("***"));
                }
            }
            // The same permission test decides whether the amount is shown or masked as ***.
            if (orderType != 2 && orderType != 7 && orderType != 4 || product_costprice) { //成本价保密检查
                tv_amount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format(data.getAmount() / 1000.0), 3));
            } else {
                tv_amount.setText("***");
            }
            // The colour follows the sign of the amount even when the amount is masked.
            if (data.getAmount() < 0) {
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
            }
        }
    }


    /**
     * Reads the flag stored on the data item. groupPosition must be a valid index into sources.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    /**
     * Group most recently opened through expandGroup or colseexpandGroup. collapseGroup(int) sets
     * it to -1, and setPoscurrent sets it directly.
     */
    int poscurrent = -1;

    public void expandGroup(int groupPosition) {
        this.poscurrent = groupPosition;
        expandGroup(groupPosition, true);
    }

    /**
     * Closes previousPosition (this step is skipped for -1), opens poscurrent, and then redraws
     * the whole list. poscurrent must be a valid index.
     */
    public void colseexpandGroup(int previousPosition, int poscurrent) {
        if (previousPosition != -1)
            sources.get(previousPosition).setExpand(false);
        this.poscurrent = poscurrent;
        sources.get(poscurrent).setExpand(true);
        notifyDataChanged();
    }

    /**
     * 打开一个分组
     *
     * @param groupPosition
     * @param animate
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, so any getChildrenCount call made during the
        // notification already counts this group as expanded.
        sources.get(groupPosition).setExpand(true);
        if (animate) {
            notifyChildrenInserted(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        poscurrent = -1;
        collapseGroup(groupPosition, true);
    }

    /**
     * 关闭一个分组
     *
     * @param groupPosition
     * @param animate
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // The flag is cleared before notifying, so any getChildrenCount call made during the
        // notification already sees 0 children for this group.
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    public int getCurrentposition() {
        return currentposition;
    }

    /**
     * Returns the live backing list rather than a copy. Changes made through it appear after the
     * next notify.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }

    public void setPoscurrent(int poscurrent) {
        this.poscurrent = poscurrent;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }


    public interface IOnItemClickListener {
        void onViewClick(int postion);

        void onViewChidenClick(int groupPosition, int postion);

        void onDelClick(int postion);
    }
}
