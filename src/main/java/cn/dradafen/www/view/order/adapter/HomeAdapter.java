/*
 * Shows inventory or order lines as expandable groups: each InventoryDateDetail is a header row,
 * and its colorsizes list supplies the child rows, which appear only while the group's own expand
 * flag is set. orderType picks the mode. Type 3 uses stock-count layouts with counted, original
 * and gain/loss figures, while other types show quantities, unit prices and subtotals. Expanding
 * or collapsing writes the flag on the data item and then notifies the grouped base adapter, which
 * reads row counts back through getGroupCount and getChildrenCount. Taps on headers and children
 * are passed to an IOnItemClickListener as group and child positions, and money values are divided
 * by 1000 before formatting.
 */
package cn.dradafen.www.view.order.adapter;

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

public class HomeAdapter extends GroupedRecyclerViewAdapter {

    /**
     * The groups. This is never null after construction and is held by reference, so the caller's
     * list and this adapter see the same changes.
     */
    private ArrayList<InventoryDateDetail> sources;
    private LayoutInflater inflater;
    private Activity mContext;
    private int orderType;

    /**
     * When false, money figures are replaced by *** for order types 2, 4 and 7; other types always
     * show them.
     */
    private boolean product_costprice;

    private IOnItemClickListener onViewClick;
    /**
     * When 1, the header's tv_cm label is shown. It is read at bind time, so a change appears only
     * after the next refresh.
     */
    public int cm = 0;
    /**
     * When 1, and the order type is not 6 or 7, quantities are shown against the outstanding
     * amount, unfinishquantity minus quantity.
     */
    private int getId;
    /**
     * ShowShop is consulted only for order type 3, so showshop stays false for every other type. A
     * null list is replaced by an empty one.
     */
    public HomeAdapter(Activity context, ArrayList<InventoryDateDetail> list, IOnItemClickListener onViewClick, int ordertype, int getId, boolean product_costprice) {
        super(context);
        this.orderType = ordertype;
        this.product_costprice = product_costprice;
        this.getId = getId;
        if (ordertype == 3) {
            showshop = ToolString.getInstance().ShowShop();
        }
        if (list == null) {
            this.sources = new ArrayList<InventoryDateDetail>();
        } else {
            this.sources = list;
        }
        this.mContext = context;
        this.onViewClick = onViewClick;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Empties the shared list in place without notifying, so the screen changes only when a
     * refresh follows.
     */
    public void clear() {
        this.sources.clear();
    }

    /**
     * Keeps the given list itself rather than a copy, then redraws everything.
     */
    public void updateListView(ArrayList<InventoryDateDetail> list) {
        if (list == null) {
            this.sources = new ArrayList<InventoryDateDetail>();
        } else {
            this.sources = list;
        }
        notifyDataChanged();
    }

    /**
     * Appends to the current list, so the argument must not be null, because ArrayList.addAll
     * throws NullPointerException on null.
     */
    public void addData(ArrayList<InventoryDateDetail> list) {
        sources.addAll(list);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    /**
     * A collapsed group reports no children, and that is how collapsing hides rows. An expanded
     * group reports one child per colorsizes entry, or none when that list is null.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {//没有展开
            return 0;
        }
        if (sources.size() == 0) {
            return -1;
        }
        if (groupPosition == -1) {
            return -1;
        }
        if (sources.get(groupPosition).getColorsizes() == null) {
            return 0;
        }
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
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        // Returns without binding when the position is past the end of the list or when the item
        // or view is null.
        if (sources == null || groupPosition >= sources.size()) {
            return;
        }
        final InventoryDateDetail inventory = sources.get(groupPosition);
        final View itemView = holder.itemView;
        if (inventory == null || itemView == null) {
            return;
        }

        View iv_del = itemView.findViewById(R.id.iv_del);
        View tv_cm = itemView.findViewById(R.id.ll_return);
        // The listeners capture groupPosition at bind time, so a tap reports the position the row
        // had when it was last bound.
        tv_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewClick(groupPosition);
                }
            }
        });
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onDelClick(groupPosition);
                }
            }
        });
        // In both modes the arrow icon follows isFlag. Only the text binding differs: sourceType
        // handles stock counts and source handles every other type.
        if (orderType == 3) {
            ImageView tv_order_num = (ImageView) itemView.findViewById(R.id.iv_down);
            if (inventory.isFlag()) {
                tv_order_num.setImageResource(R.drawable.iconxll);
            } else {
                tv_order_num.setImageResource(R.drawable.iconxll2);
            }
            sourceType(itemView, groupPosition, inventory);
        } else {
            ImageView tv_order_num = (ImageView) itemView.findViewById(R.id.iv_down);
            if (inventory.isFlag()) {
                tv_order_num.setImageResource(R.drawable.iconxll);
            } else {
                tv_order_num.setImageResource(R.drawable.iconxll2);
            }
            source(itemView, groupPosition, inventory);
        }

    }

    /**
     * Set only in the constructor, for order type 3. When true, the header adds the summed
     * gain/loss figure.
     */
    boolean showshop = false;

    /**
     * Binds a stock-count header: the picture, the item number and name, and the counted quantity.
     */
    private void sourceType(final View itemView, final int groupPosition, InventoryDateDetail inventory) {
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) itemView.findViewById(R.id.tv_name2);
        ImageView iv_pic =  itemView.findViewById(R.id.iv_oval);
        // Clears any bitmap left by a recycled row before the new picture is chosen.
        iv_pic.setImageBitmap(null);
        if (inventory != null){
            if (inventory.getPicurl() == null) {
                inventory.setPicurl("");
            }
            // The tag is compared with the width-limited URL. When they differ, or there is no tag
            // but the view has a background, the default picture is set before loading; a matching
            // URL is simply requested again.
            String urlold = (String) iv_pic.getTag();
            String url = inventory.getPicurl();
            if (url.equals("")) {
                ImageShowManager.getInstance().defalt(iv_pic);
            } else {
                String newurl = url + "?width=200";
                if (urlold == null) {
                    if (iv_pic.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_pic);
                        //已有图片
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_pic);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_pic);
                    }
                } else {
                    if (urlold.equals(newurl)) {
                        //重复请求
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_pic);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_pic);
                        //请求新的图片
                        ImageShowManager.getInstance().setNormalImage(newurl, iv_pic);
                    }
                }
            }
            String name;
            // When name and item number are equal, only one of them is shown; otherwise the text
            // is "itemno/name".
            if (inventory.getItemno() != null && inventory.getName() != null && inventory.getName().equals(inventory.getItemno())) {
                name = inventory.getItemno();
            } else {
                name = inventory.getItemno() + "/" + inventory.getName();
            }
            tv_name.setText(name);
            if (!showshop) {
                tv_num.setText("实盘数：" + inventory.getQuantity());
            } else {
                // Gain/loss is summed over all colour/size entries: breakqty values 2 and -5 give
                // -3, shown as "盈亏数：-3". A sum of 0, including 3 and -3 cancelling out, shows only
                // the counted quantity.
                long fish = 0;
                if (inventory.getColorsizes() != null)
                for (InventoryItemData item : inventory.getColorsizes()) {
                    fish += item.getBreakqty();
                }
                if (fish == 0) {
                    tv_num.setText("实盘数：" + inventory.getQuantity());
                } else {
                    tv_num.setText("实盘数：" + inventory.getQuantity() + "    盈亏数：" + fish);
                }
            }
        }


    }

    /**
     * Binds a header for non-stock-count types: the picture, the name with an optional
     * special-info prefix, the quantity line and the subtotal.
     */
    private void source(final View itemView, final int groupPosition, InventoryDateDetail inventory) {

        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        TextView amount = (TextView) itemView.findViewById(R.id.tv_num2);
        TextView tv_cm = (TextView) itemView.findViewById(R.id.tv_cm);
        ImageView iv_pic =  itemView.findViewById(R.id.iv_oval);
        iv_pic.setImageBitmap(null);
        if (cm == 1) {
            tv_cm.setVisibility(View.VISIBLE);
        } else {
            tv_cm.setVisibility(View.GONE);
        }
        // The listener is attached even while the label is hidden, and a GONE view takes no taps,
        // so it fires only once cm is 1.
        tv_cm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewCmClick(groupPosition);
                }
            }
        });
        if (inventory != null){
            if (inventory.getPicurl() == null) {
                inventory.setPicurl("");
            }
            // No tag comparison is made here: an empty URL shows the default picture, and any
            // other URL is loaded at width 200.
            if (inventory.getPicurl().length() == 0) {
                ImageShowManager.getInstance().defalt(iv_pic);
            } else {
                ImageShowManager.getInstance().setNormalImage(inventory.getPicurl() + "?width=200", iv_pic);
            }

            String name;
            if (inventory.getItemno() != null && inventory.getName() != null && inventory.getName().equals(inventory.getItemno())) {
                name = inventory.getItemno();
            } else {
                name = inventory.getItemno() + "/" + inventory.getName();
            }
            // Special info is put in front in parentheses unless it is blank or the literal "空",
            // giving for example "(A)123/Shirt".
            if (inventory.getSpecialinfo() != null && !inventory.getSpecialinfo().trim().equals("")
                    && !inventory.getSpecialinfo().trim().equals("空")) {
                name = "(" + inventory.getSpecialinfo() + ")" + name;
            }
            tv_name.setText(name);
            // Both differences are computed every time, but at most one is shown: finishnum for
            // types 6 and 7, unfinishnum when getId is 1, and neither otherwise. With quantity 10
            // and finishquantity 4, type 6 shows "数量：6/10".
            long unfinishnum = inventory.getUnfinishquantity() - inventory.getQuantity();
            long finishnum = inventory.getQuantity() - inventory.getFinishquantity();
            // A negative quantity goes through Html.fromHtml so the figures show in red, and the
            // label becomes "未/订" or "未/数". For example, quantity -3 with finishquantity 0 in type
            // 7 shows "未/订：-3/-3".
            if (inventory.getQuantity() < 0) {
                String text = "数量：<font color=#ff0000>%s</font>";
                if (orderType == 6 || orderType == 7) {
                    text = "未/订：<font color=#ff0000>%s/%s</font>";
                    text = String.format(text, finishnum+"",inventory.getQuantity()+"");
                } else if (getId == 1) {
                    text = "未/数：<font color=#ff0000>%s/%s</font>";
                    text = String.format(text, unfinishnum+"",inventory.getQuantity()+"");
                } else {
                    text = String.format(text, inventory.getQuantity()+"");
                }
                tv_num.setText(Html.fromHtml(text));
            } else {

                String text = "数量：%s";
                if (orderType == 6 || orderType == 7) {
                    text = "数量：%s";
                    text = String.format(text, finishnum+"/"+inventory.getQuantity());
                } else if (getId == 1) {
                    text = "数量：%s";
                    text = String.format(text, unfinishnum+"/"+inventory.getQuantity());
                } else {
                    text = String.format(text, inventory.getQuantity()+"");
                }
                tv_num.setText(text);
                tv_num.setTextColor(Color.parseColor("#0d0d0d"));
            }
            // Types 2, 4 and 7 hide the subtotal as *** unless product_costprice is true.
            // Otherwise the amount is shown in red when negative and orange when not. An amount of
            // 1234500 becomes 1234.5 before format and insertComma.
            if (orderType == 2 || orderType == 7 || orderType == 4) {
                if (!product_costprice) {
                    amount.setText("小计：***");
                    amount.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                } else {
                    if (inventory.getAmount() < 0) {
                        amount.setTextColor(mContext.getResources().getColor(R.color.red));
                        amount.setText("小计：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format((inventory.getAmount() / 1000.0)), 3));
                    } else {
                        amount.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                        amount.setText("小计：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format((inventory.getAmount() / 1000.0)), 3));
                    }
                }
            } else {
                if (inventory.getAmount() < 0) {
                    amount.setTextColor(mContext.getResources().getColor(R.color.red));
                    amount.setText("小计：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format((inventory.getAmount() / 1000.0)), 3));
                } else {
                    amount.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                    amount.setText("小计：" + ToolString.getInstance().insertComma("" + ToolString.getInstance().format((inventory.getAmount() / 1000.0)), 3));
                }
            }
        }


    }

    /**
     * Kept for callers through getCurrentposition; the binding methods here do not read it.
     */
    private int currentposition = -1;

    /**
     * Setting it redraws the whole list with notifyDataSetChanged.
     */
    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }


    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Returns without binding when the group or child index is out of range or when the item
        // or view is null.
        if (sources == null || groupPosition >= getGroupCount()) {
            return;
        }
        if (sources.get(groupPosition).getColorsizes() == null || childPosition >= sources.get(groupPosition).getColorsizes().size()) {
            return;
        }
        InventoryItemData item = sources.get(groupPosition).getColorsizes().get(childPosition);
        View itemView = holder.itemView;
        if (item == null) {
            return;
        }
        if (itemView == null) {
            return;
        }
        View iv_del = itemView.findViewById(R.id.iv_del);
        // Captures both positions at bind time and reports them to onViewChidenClick.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewChidenClick(groupPosition, childPosition);
                }
            }
        });
        // Stock-count children show colour/size, counted quantity, original stock and gain/loss,
        // with no money figures.
        if (orderType == 3) {
            TextView name = (TextView) itemView.findViewById(R.id.tv_color);
            TextView nofish = (TextView) itemView.findViewById(R.id.tv_num);
            TextView fish = (TextView) itemView.findViewById(R.id.tv_sockt);
            TextView breakty = (TextView) itemView.findViewById(R.id.tv_breakty);

            LinearLayout ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            name.setText(item.getColorname() + "/" + item.getSizename());
            nofish.setText("实盘数：" + item.getQuantity());
            fish.setText("原库存：" + item.getOriginstore());
            breakty.setText("盈亏数：" + item.getBreakqty());
        } else {
            TextView tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            TextView name = (TextView) itemView.findViewById(R.id.tv_color);
            TextView amount = (TextView) itemView.findViewById(R.id.tv_amount);
            LinearLayout ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            TextView tv_nofish = (TextView) itemView.findViewById(R.id.tv_nofish);

            name.setText(item.getColorname() + "/" + item.getSizename());
            //未/订：*/*
            if ((orderType == 6 || orderType == 7) || (getId == 1)) {
                tv_nofish.setVisibility(View.VISIBLE);
                if (orderType == 6 || orderType == 7) {
                    tv_nofish.setText(item.getQuantity() - item.getFinishquantity() + "");
                } else if (getId == 1) {
                    tv_nofish.setText(item.getUnfinishquantity() - item.getQuantity() + "");
                }
            } else {
                tv_nofish.setVisibility(View.GONE);
            }
            // A row counts as a single item when packagecount is 1 or groupcount is 0, and shows
            // "piececount x price", with the price red for a negative quantity and orange
            // otherwise. The masked form shows quantity in place of piececount.
            if (item.getPackagecount() == 1 || item.getGroupcount() == 0) {
                //非套餐
                if (orderType == 2 || orderType == 7 || orderType == 4) {
                    if (!product_costprice) {
                        tv_num.setText(item.getQuantity() + " x ***");
                    } else {
                        BigDecimal price = ToolString.getInstance().format((item.getPrice() / 1000.0));
                        String text = item.getPiececount() + " x ";
                        if (item.getQuantity() < 0) {
                            tv_num.setText(Html.fromHtml(text + "<font color=#ff0000>" + price + "</font>"));
                        } else {
                            tv_num.setText(Html.fromHtml(text + "<font color=#FA952E>" + price + "</font>"));
                        }
                    }
                } else {
                    BigDecimal price = ToolString.getInstance().format((item.getPrice() / 1000.0));
                    String text = item.getPiececount() + " x ";
                    if (item.getQuantity() < 0) {
                        tv_num.setText(Html.fromHtml(text + "<font color=#ff0000>" + price + "</font>"));
                    } else {
                        tv_num.setText(Html.fromHtml(text + "<font color=#FA952E>" + price + "</font>"));
                    }
                }
            } else {
                //套餐
                String str = item.getGroupcount() + "x" + item.getPackagecount();
                // Package rows show "groupcount x packagecount" with loose pieces added:
                // groupcount 2, packagecount 6 and piececount -1 give "(2x6-1)". Piececount 3
                // gives "(2x6+3)", and piececount 0 adds nothing.
                if (item.getPiececount() < 0 && item.getPackagecount() != 1) {
                    str = str + "-" + (0 - item.getPiececount());
                } else if (item.getPiececount() > 0) {
                    str = str + "+" + (item.getPiececount());
                }
                if (orderType == 2 || orderType == 7 || orderType == 4) {
                    if (!product_costprice) {
                        tv_num.setText("(" + str + ") x ***");
                    } else {
                        BigDecimal price = ToolString.getInstance().format((item.getPrice() / 1000.0));
                        tv_num.setText("(" + str + ")x " + price);
                        if (item.getQuantity() < 0) {
                            tv_num.setText(Html.fromHtml("(" + str + ")x <font color=#ff0000>" + price + "</font>"));
                        } else {
                            tv_num.setText(Html.fromHtml("(" + str + ")x <font color=#FA952E>" + price + "</font>"));
                        }
                    }
                } else {
                    BigDecimal price = ToolString.getInstance().format((item.getPrice() / 1000.0));
                    tv_num.setText("(" + str + ")x " + price);
                    if (item.getQuantity() < 0) {
                        tv_num.setText(Html.fromHtml("(" + str + ")x <font color=#ff0000>" + price + "</font>"));
                    } else {
                        tv_num.setText(Html.fromHtml("(" + str + ")x <font color=#FA952E>" + price + "</font>"));
                    }
                }
            }
            // The subtotal uses the same masking rule as the header. Its colour depends only on
            // the sign of the amount, so a masked negative amount still shows *** in red.
            if (orderType == 2 || orderType == 7 || orderType == 4) {
                if (!product_costprice) {
                    amount.setText("***");
                } else {
                    amount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((item.getAmount() / 1000.0)), 3));
                }
            } else {
                amount.setText(ToolString.getInstance().insertComma("" + ToolString.getInstance().format((item.getAmount() / 1000.0)), 3));
            }

            if (item.getAmount() < 0) {
                amount.setTextColor(Color.parseColor("#FF0000"));
            } else {
                amount.setTextColor(Color.parseColor("#0d0d0d"));
            }
        }


    }


    /**
     * Reads the flag stored on the data item, so expansion state travels with the item rather than
     * with the row position.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * The flag is set before notifying, so any child count read during or after the notification
     * is already the new one. With animate false the whole list is redrawn instead.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        this.sources.get(groupPosition).setExpand(true);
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
     * The flag is cleared before notifying, so any count read during or after the notification is
     * 0. With animate false the whole list is redrawn.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        this.sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /**
     * Receives taps: onViewClick from the header's ll_return area, onDelClick from the header's
     * delete icon, onViewCmClick from tv_cm, and onViewChidenClick from a child's delete icon.
     */
    public interface IOnItemClickListener {
        void onViewClick(int position);

        void onViewChidenClick(int position, int chidenPosition);

        void onViewCmClick(int position);

        void onDelClick(int position);
    }


    /**
     * Order type 3 uses the stock-count layouts for both children and headers. The view ids looked
     * up in each binding branch have to exist in the matching layout.
     */
    @Override
    public int getChildLayout(int viewType) {
        if (orderType == 3) {
            return R.layout.item_activty_in_vent_item2;
        }
        return R.layout.item_activty_in_vent_item;
    }


    @Override
    public int getHeaderLayout(int viewType) {
        if (orderType == 3) {
            return R.layout.item_activty_in_inventsockt;
        }
        return R.layout.item_activty_in_vent2;
    }

    public int getCurrentposition() {
        return currentposition;
    }


    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }


    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }


    /**
     * Does not refresh, so rows already bound keep the old display until they are bound again.
     */
    public void setGetId(int getId) {
        this.getId = getId;
    }
}
