/*
 * Shows order or inventory lines as a grouped list: each InventoryDateDetail is a header, and its
 * colorsizes entries are the children. orderType is fixed per adapter and picks both the layouts
 * and the binding: type 3 shows counted quantities, original stock and gain/loss, while other
 * types show quantities, remaining counts and amounts. Each group keeps its own expanded flag,
 * which getChildrenCount reads, so expandGroup and collapseGroup set the flag first and then
 * notify. product_costprice masks prices for types 2, 4 and 7, and getId 1 switches quantities to
 * a remaining/total form. Taps go to IOnItemClickListener as group and child indices.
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

public class HomeAdapter extends GroupedRecyclerViewAdapter {

    private LayoutInflater inflater;
    private Activity mContext;
    private ArrayList<InventoryDateDetail> sources;
    private IOnItemClickListener onViewClick;
    private int currentposition = -1;
    private int orderType;
    /**
     * A value of 1 makes non-6/7 order types show unfinished-minus-quantity counts in headers and
     * children.
     */
    private int getId;
    /**
     * When false, prices and amounts for order types 2, 4 and 7 are replaced by asterisks; other
     * types always show them.
     */
    private boolean product_costprice;

    /**
     * A null list is replaced by an empty one; a non-null list is kept by reference, not copied.
     */
    public HomeAdapter(Activity context,
                       ArrayList<InventoryDateDetail> sources,
                       IOnItemClickListener onViewClick, int orderType, int id, boolean product_costprice) {
        super(context);
        this.orderType = orderType;
        this.product_costprice = product_costprice;
        this.getId = id;
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }

        this.mContext = context;
        this.onViewClick = onViewClick;
        inflater = LayoutInflater.from(mContext);
    }

    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    /**
     * Empties the list object itself, so a list passed in by the caller is emptied too; the screen
     * redraws only on a later notify.
     */
    public void clear() {
        this.sources.clear();
    }

    /**
     * Keeps the given list by reference and redraws the whole grouped list.
     */
    public void updateListView(ArrayList<InventoryDateDetail> sources) {
        this.sources = sources == null ? new ArrayList<InventoryDateDetail>() : sources;
        notifyDataChanged();
    }

    /**
     * Appends the groups and refreshes the whole list, since group indices are not flat adapter
     * positions. A null newData throws.
     */
    public void addData(ArrayList<InventoryDateDetail> newData) {
        sources.addAll(newData);
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group gets a header row, which carries the product summary and the expand arrow.
        return true;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    /**
     * viewType is ignored; only orderType chooses between the inventory-count header and the order
     * header.
     */
    @Override
    public int getHeaderLayout(int viewType) {

        if (orderType == 3) {
            return R.layout.item_activty_in_inventsockthd;
        } else {
            return R.layout.item_activty_in_vent2hd;
        }

    }

    @Override
    public int getChildLayout(int viewType) {
        if (orderType == 3) {
            return R.layout.item_activty_in_vent_item2hd;
        } else {
            return R.layout.item_activty_in_vent_itemhd2;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Collapsed groups report no children. isExpand reads the list directly, so an
        // out-of-range position throws here. An empty list yields -1, and missing colorsizes yields 0.
        if (!isExpand(groupPosition))
            return 0;
        if (sources.size() == 0)
            return -1;

        if (groupPosition == -1) {
            return -1;
        }
        if (sources.get(groupPosition).getColorsizes() == null) {
            return 0;
        }
        return sources.get(groupPosition).getColorsizes().size();
    }

    /**
     * The guards drop binds for positions past the end of the list. The click listeners report the
     * group position captured at bind time.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (sources == null || groupPosition >= sources.size()) {
            return;
        }
        final InventoryDateDetail product = sources.get(groupPosition);
        final View headerView = holder.itemView;

        if (product == null) {
            return;
        }
        if (headerView == null) {
            return;
        }


        final View iv_del = headerView.findViewById(R.id.iv_del);
        final View ll_return = headerView.findViewById(R.id.ll_return);
        ll_return.setOnClickListener(new View.OnClickListener() {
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


        // Both branches set the arrow from isFlag the same way and differ only in which header
        // fill method runs.
        if (orderType == 3) {
            ImageView iv_down = headerView.findViewById(R.id.iv_down);

            if (!product.isFlag()) {
                iv_down.setImageResource(R.drawable.iconxlllsoder);
            } else {
                iv_down.setImageResource(R.drawable.iconxll2lsorder);
            }
            sourceType(headerView, groupPosition, product);
        } else {
            ImageView iv_down = headerView.findViewById(R.id.iv_down);

            if (!product.isFlag()) {
                iv_down.setImageResource(R.drawable.iconxlllsoder);
            } else {
                iv_down.setImageResource(R.drawable.iconxll2lsorder);
            }

            source(headerView, groupPosition, product);
        }
    }

    /**
     * Header fill for inventory counting (orderType 3): picture, number/name title and the counted
     * quantity.
     */
    private void sourceType(View headerView, final int groupPosition, InventoryDateDetail product) {
        TextView tv_name = (TextView) headerView.findViewById(R.id.tv_name);
        TextView tv_name2 = (TextView) headerView.findViewById(R.id.tv_name2);
        ImageView iv_oval = (ImageView) headerView.findViewById(R.id.iv_oval);

        iv_oval.setImageBitmap(null);
        if (product != null) {


            if (product.getPicurl() == null) {
                product.setPicurl("");
            }
            // The view tag and background decide whether the default image is shown first; e.g. a
            // picurl of a.jpg is loaded as a.jpg?width=200, while the tag is compared with the URL
            // without the width query.
            String tag = (String) iv_oval.getTag();
            String picurl = product.getPicurl();

            if (picurl.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                picurl = picurl + "?width=200";
                if (tag == null) {
                    if (iv_oval.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    }
                } else {
                    if (tag.equals(product.getPicurl())) {
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    }
                }
            }

            if (product.getItemno() != null
                    && product.getName() != null
                    && product.getName().equals(product.getItemno())) {
//                        如果等于货号
                tv_name.setText(product.getItemno());
            } else {
                // If the number or name is null, string concatenation shows the word null in that
                // place.
                tv_name.setText(product.getItemno() + "/" + product.getName());
            }
            tv_name2.setText("实盘数：" + product.getQuantity());
        }
    }

    /**
     * Header fill for all other order types: picture, optional special-info prefix, quantity text
     * and amount subtotal.
     */
    private void source(View headerView, final int groupPosition, InventoryDateDetail product) {
        TextView tv_name = (TextView) headerView.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) headerView.findViewById(R.id.tv_num);
        TextView tv_num2 = (TextView) headerView.findViewById(R.id.tv_num2);
        ImageView iv_oval = (ImageView) headerView.findViewById(R.id.iv_oval);
        iv_oval.setImageBitmap(null);
        if (product != null) {


            if (product.getPicurl() == null) {
                product.setPicurl("");
            }
            if (product.getPicurl() == null) {
                product.setPicurl("");
            }
            String tag = (String) iv_oval.getTag();

            String picurl = product.getPicurl();
            if (picurl.equals("")) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                picurl = picurl + "?width=200";
                if (tag == null) {

                    if (iv_oval.getBackground() != null) {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    }
                } else {
                    if (tag.equals(product.getPicurl())) {
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    } else {
                        ImageShowManager.getInstance().defalt(iv_oval);
                        ImageShowManager.getInstance().setNormalImage(picurl, iv_oval);
                    }
                }
            }

            String title;

            if (product.getItemno() != null
                    && product.getName() != null
                    && product.getName().equals(product.getItemno())) {
//                        如果等于货号
                title = product.getItemno();
            } else {
                title = product.getItemno() + "/" + product.getName();
            }

            // Special info is added in parentheses before the title unless it is blank or equals
            // the placeholder string checked here.
            if (product.getSpecialinfo() != null
                    && !product.getSpecialinfo().trim().equals("")
                    && !product.getSpecialinfo().trim().equals("空")) {
                tv_name.setText("(" + product.getSpecialinfo() + ")" + title);
            } else {
                tv_name.setText(title);
            }

            // Worked example: quantity 10 with finishquantity 4 gives finish 6, shown as 6/10 for
            // types 6 and 7; unfinishquantity 15 gives unfinish 5, shown as 5/10 when getId is 1.
            long unfinish = product.getUnfinishquantity() - product.getQuantity();
            long finish = product.getQuantity() - product.getFinishquantity();
            // Negative quantities are rendered as HTML with a red font tag; the non-negative path
            // sets plain text and a fixed dark colour instead.
            if (product.getQuantity() < 0) {//负数

                String html = "数量：<font color=#ff0000>" +
                        product.getQuantity() + "</font>";

                if (orderType == 6 || orderType == 7) {
                    html = "未/订：<font color=#ff0000>" +
                            finish + "/" + product.getQuantity() + "</font>";
                } else {
                    if (getId == 1) {
                        html = "未/数：<font color=#ff0000>" +
                                unfinish + "/" + product.getQuantity() + "</font>";
                    }
                }
                tv_num.setText(Html.fromHtml(html));
            } else {
                tv_num.setText(
                        "数量：" + product.getQuantity());
                if (orderType == 6 || orderType == 7) {
                    tv_num.setText(
                            "数量：" + finish + "/" + product.getQuantity());
                } else {
                    if (getId == 1) {
                        tv_num.setText(
                                "数量：" + unfinish + "/" + product.getQuantity());
                    }
                }
                tv_num.setTextColor(Color.parseColor("#0d0d0d"));
            }


            // Amounts are stored in thousandths and divided by 1000 before formatting; a negative
            // subtotal is drawn red and any other in orange.
            if (orderType == 2 || orderType == 4 || orderType == 7) {
                if (product_costprice) {
                    if (product.getAmount() < 0) {//负数
                        tv_num2.setTextColor(mContext.getResources().getColor(R.color.red));
                        tv_num2.setText("小计：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(product.getAmount() / 1000d).toString(), 3));
                    } else {
                        tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                        tv_num2.setText("小计：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(product.getAmount() / 1000d).toString(), 3));
                    }
                } else {
                    tv_num2.setText("小计：***");
                    tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                }
            } else {
                if (product.getAmount() < 0) {//负数
                    tv_num2.setTextColor(mContext.getResources().getColor(R.color.red));
                    tv_num2.setText("小计：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(product.getAmount() / 1000d).toString(), 3));
                } else {
                    tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
                    tv_num2.setText("小计：" + ToolString.getInstance().insertComma(ToolString.getInstance().format(product.getAmount() / 1000d).toString(), 3));
                }
            }
        }
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * Returns early when the group or child index is out of range or the group has no colorsizes,
     * so stale positions bind nothing.
     */
    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int position) {
        if (sources == null || groupPosition >= getGroupCount() || sources.get(groupPosition).getColorsizes() == null || position >= sources.get(groupPosition).getColorsizes().size()) {
            return;
        }
        final InventoryItemData goodssize = sources.get(groupPosition).getColorsizes().get(position);
        final View childView = holder.itemView;

        if (goodssize == null) {
            return;
        }
        if (childView == null) {
            return;
        }

        ImageView iv_del = childView.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewChidenClick(groupPosition, position);
                }
            }
        });

        // Inventory-count children show colour/size, counted quantity, original stock and
        // gain/loss with no prices.
        if (orderType == 3) {
            TextView tv_color = (TextView) childView.findViewById(R.id.tv_color);
            TextView tv_num = (TextView) childView.findViewById(R.id.tv_num);
            TextView tv_sockt = (TextView) childView.findViewById(R.id.tv_sockt);
            TextView tv_breakty = (TextView) childView.findViewById(R.id.tv_breakty);

            LinearLayout ll_item = (LinearLayout) childView.findViewById(R.id.ll_item);

            tv_color.setText(goodssize.getColorname() + "/" + goodssize.getSizename());
            tv_num.setText("实盘数：" + goodssize.getQuantity());
            tv_sockt.setText("原库存：" + goodssize.getOriginstore());
            tv_breakty.setText("盈亏数：" + goodssize.getBreakqty());
        } else {
            TextView tv_num = (TextView) childView.findViewById(R.id.tv_num);
            TextView tv_color = (TextView) childView.findViewById(R.id.tv_color);
            TextView tv_amount = (TextView) childView.findViewById(R.id.tv_amount);
            LinearLayout ll_item = (LinearLayout) childView.findViewById(R.id.ll_item);

            TextView tv_nofish = (TextView) childView.findViewById(R.id.tv_nofish);

            tv_color.setText(goodssize.getColorname() + "/" + goodssize.getSizename());
            // The remaining-count column appears only for types 6 and 7 or when getId is 1, using
            // the same formulas as the header but per colour/size.
            if (orderType == 6 || orderType == 7 || getId == 1) {
                tv_nofish.setVisibility(View.VISIBLE);
                if (orderType == 6 || orderType == 7) {
                    tv_nofish.setText("" + (goodssize.getQuantity() - goodssize.getFinishquantity()));

                } else {
                    if (getId == 1) {
                        tv_nofish.setText("" + (goodssize.getUnfinishquantity() - goodssize.getQuantity()));
                    }
                }

            } else {
                tv_nofish.setVisibility(View.GONE);
            }

            // Loose pieces, meaning a package count of 1 or no full groups, are shown as piece
            // count times unit price, with the price red when the quantity is negative.
            if (goodssize.getPackagecount() == 1 || goodssize.getGroupcount() == 0) {

                if (orderType == 2 || orderType == 4 || orderType == 7) {
                    if (product_costprice) {
                        BigDecimal bigDecimalPrice = ToolString.getInstance().format(goodssize.getPrice() / 1000d);
                        if (goodssize.getQuantity() < 0) {
                            tv_num.setText(Html.fromHtml(goodssize.getPiececount() + " x " + "<font color=#ff0000>" +
                                    bigDecimalPrice + "</font>"));
                        } else
                            tv_num.setText(Html.fromHtml(goodssize.getPiececount() + " x " + "<font color=#FA952E>" + (bigDecimalPrice) + "</font>"));
                    } else {
                        tv_num.setText(goodssize.getQuantity() + " x " + "***");
                    }
                } else {
                    BigDecimal bigDecimalPrice = ToolString.getInstance().format(goodssize.getPrice() / 1000d);

                    if (goodssize.getQuantity() < 0) {
                        tv_num.setText(Html.fromHtml(goodssize.getPiececount() + " x " + "<font color=#ff0000>" +
                                bigDecimalPrice + "</font>"));
                    } else
                        tv_num.setText(
                                Html.fromHtml(goodssize.getPiececount() + " x " +
                                        "<font color=#FA952E>" +
                                        (bigDecimalPrice) + "</font>"));
                }
            } else {
                // Packed quantities read as groups x package size plus or minus loose pieces; e.g.
                // groupcount 3, packagecount 12 and piececount 5 give (3x12+5), piececount -2
                // gives (3x12-2), and 0 gives (3x12).
                String num = goodssize.getGroupcount() + "x" + goodssize.getPackagecount();
                if (goodssize.getPiececount() < 0 && goodssize.getPackagecount() != 1) {
                    num = num + "-" + (0 - goodssize.getPiececount());
                } else if (goodssize.getPiececount() > 0) {
                    num = num + "+" + (goodssize.getPiececount());
                } else {
                    num = num + "";
                }
                if (orderType == 2 || orderType == 4 || orderType == 7) {
                    if (product_costprice) {
                        BigDecimal bigDecimalPrice = ToolString.getInstance().format(goodssize.getPrice() / 1000d);
                        tv_num.setText("(" + num + ")" + "x " + bigDecimalPrice + "");

                        if (goodssize.getQuantity() < 0) {
                            tv_num.setText(Html.fromHtml("(" + num + ")" + "x " +
                                    "<font color=#ff0000>" +
                                    bigDecimalPrice + "</font>"));
                        } else
                            tv_num.setText(Html.fromHtml("(" + num + ")" + "x " +
                                    "<font color=#FA952E>" + bigDecimalPrice + "</font>"));
                    } else {
                        tv_num.setText("(" + num + ")" + " x ***");

                    }
                } else {
                    BigDecimal bigDecimalPrice = ToolString.getInstance().format(goodssize.getPrice() / 1000d);
                    tv_num.setText("(" + num + ")" + "x " + bigDecimalPrice + "");

                    if (goodssize.getQuantity() < 0) {
                        tv_num.setText(Html.fromHtml("(" + num + ")" + "x " +
                                "<font color=#ff0000>" +
                                bigDecimalPrice + "</font>"));
                    } else
                        tv_num.setText(Html.fromHtml("(" + num + ")" + "x " +
                                "<font color=#FA952E>" + bigDecimalPrice + "</font>"));
                }
            }


            // The line total follows the same masking rule as the unit price: types 2, 4 and 7
            // show asterisks without cost permission.
            if (orderType == 2 || orderType == 7 || orderType == 4) {
                if (product_costprice) {

                    tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(goodssize.getAmount() / 1000d) + "", 3));
                } else {
                    tv_amount.setText("***");
                }
            } else {
                tv_amount.setText(ToolString.getInstance().insertComma(ToolString.getInstance().format(goodssize.getAmount() / 1000d) + "", 3));
            }


            // The colour depends only on the sign of the stored amount, so a masked negative
            // amount still shows in red.
            if (goodssize.getAmount() < 0) {
                tv_amount.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_amount.setTextColor(Color.parseColor("#0d0d0d"));
            }


        }
    }

    /**
     * Reads the flag stored on the group itself; an out-of-range position throws.
     */
    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /**
     * 展开一个分组
     *
     * @param groupPosition 组位置
     * @param animate       是否展开动画
     */
    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set before notifying, because getChildrenCount reads it when the base
        // adapter asks how many children to insert.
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
     * 折叠一个分组
     *
     * @param groupPosition 组位置
     * @param animate       是否折叠动画
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        // Clearing the flag first makes getChildrenCount report 0 for this group once the removal
        // is handled.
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
     * Returns the live list, so changes made by callers need a notify call to appear.
     */
    public ArrayList<InventoryDateDetail> getT() {
        return sources;
    }

    /**
     * onViewClick and onDelClick come from the header row and its delete icon; onViewChidenClick
     * comes from a child's delete icon with group and child indices.
     */
    public interface IOnItemClickListener {
        void onViewClick(int poistion);

        void onViewChidenClick(int group, int child);

        void onDelClick(int poistion);

    }

    /**
     * Stored without a notify, so the new value takes effect only at the next binding.
     */
    public void setGetId(int id) {
        getId = id;
    }
}
