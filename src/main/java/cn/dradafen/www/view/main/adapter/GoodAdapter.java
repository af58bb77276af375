/*
 * Adapts a list of goods records to a grouped recycler list in which each group is one header card
 * plus at most one child panel, and that panel holds one color-by-size quantity table per store.
 * Two settings steer every bind: listDisplayMode picks between a price view (price, amount, stock)
 * and a pending view (pending quantity, stock, detail tabs), and priceType picks cost, sale or
 * weighted-average figures for the price view. The expand flag and the detail type live on each
 * Goodsinfo record, and getChildrenCount, the header arrow, the tab row and the detail panel all
 * read them from there. Clicks on the arrow, tabs, picture and return area only pass the group
 * position to the IOnItemClickListener. The caller is then expected to update the record and call
 * expandGroup, collapseGroup or notifyExpandContentChanged so the group structure matches.
 */
package cn.dradafen.www.view.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.Goodsinfo;
import cn.dradafen.www.view.modle.SearchItemBean;
import cn.dradafen.www.view.modle.StockDetailStock;
import cn.dradafen.www.widget.SyncHorizontalScrollView;
import cn.dradafen.www.widget.listview.ListViewInScrollView;
import cn.dradafen.www.widget.popmenu.MyToast;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Values for listDisplayMode; the price mode value 0 is also the starting priceType, where 0
     * means cost price.
     */
    public static final int DISPLAY_MODE_PRICE = 0;
    public static final int DISPLAY_MODE_PENDING = 1;
    /**
     * Uses the same condition as bindHeaderDetailTabs: store access on, pending mode, and an
     * expanded group at a valid position. Out-of-range positions and a null list give false
     * instead of throwing.
     */
    public boolean shouldShowHeaderDetailTabs(int groupPosition) {
        if (!report_store || listDisplayMode != DISPLAY_MODE_PENDING || mGroups == null
                || groupPosition < 0 || groupPosition >= mGroups.size()) {
            return false;
        }
        Goodsinfo goodsinfo = mGroups.get(groupPosition);
        return goodsinfo != null && goodsinfo.isExpand();
    }

    /**
     * Returns the store at storePosition from the list the expanded panel would show for that
     * group, using the same choice between stock and pending details as getDisplayDetails. Gives
     * null rather than throwing for any out-of-range group or store index.
     */
    public StockDetailStock getDisplayDetailStore(int groupPosition, int storePosition) {
        if (mGroups == null || groupPosition < 0 || groupPosition >= mGroups.size()) {
            return null;
        }
        ArrayList<StockDetailStock> stores = getDisplayDetails(mGroups.get(groupPosition));
        if (stores == null || storePosition < 0 || storePosition >= stores.size()) {
            return null;
        }
        return stores.get(storePosition);
    }


    /**
     * 0 shows cost price and amount, 2 shows weighted average, and any other value shows sale
     * figures; see the ternaries in the header bind.
     */
    private int priceType = DISPLAY_MODE_PRICE;
    private int listDisplayMode = DISPLAY_MODE_PRICE;
    /**
     * Refreshes only on an actual change, because the mode decides the column order, the visible
     * cells and which detail list each group shows.
     */
    public void setListDisplayMode(int mode) {
        if (listDisplayMode != mode) {
            listDisplayMode = mode;
            notifyDataChanged();
        }
    }


    private IOnItemClickListener listener;
    /**
     * Held by reference, not copied, so clear and addData change the caller's list as well.
     */
    private ArrayList<Goodsinfo> mGroups;
    /**
     * When false, stock quantity is masked as "**", the amount is hidden and the expand arrow
     * stays inert.
     */
    private boolean report_store;
    /**
     * Passed to ToolString when formatting cost figures, and it gates the long-press full-amount
     * toast in cost mode.
     */
    private boolean product_costprice;
    private static final int SIZE_COLUMN_LAYOUT = R.layout.item_include_report_goods;

    public GoodAdapter(Context context, ArrayList<Goodsinfo> data,IOnItemClickListener listener) {
        super(context);
        this.listener = listener;
        this.mGroups = data;
    }

    /**
     * Empties the shared list in place without notifying, so the caller must refresh the view
     * afterwards.
     */
    public void clear(){
        this.mGroups.clear();
    }
    /**
     * A null argument becomes an empty list, so getGroupCount and the other checks never see null
     * after this call.
     */
    public void setGroups(ArrayList<Goodsinfo> data) {
        this.mGroups = data == null ? new ArrayList<>() : data;
        notifyDataChanged();
    }

    /**
     * Drops incoming records whose guid matches one of the last 20 records already held, which
     * guards against a repeated page being appended twice. Records with a null guid are never
     * treated as duplicates, and records inside the new batch are not compared with each other.
     */
    public void addData(ArrayList<Goodsinfo> data){
        // The check runs only when at least 20 records exist; with fewer, every incoming record is
        // appended unchecked.
        if (mGroups != null && mGroups.size() - 20 >= 0) {
            ArrayList<Goodsinfo> filtered = new ArrayList<>();
            // With 25 records held, start is 5 and end is 25, so indices 5 to 24 form the
            // comparison window.
            int start = mGroups.size() - 20;
            int end = mGroups.size();
            // A live view of the tail; it is only read inside the loop, and the list is not
            // changed until addAll after the loop.
            List<Goodsinfo> recentItems = mGroups.subList(start, end);
            for (Goodsinfo newItem : data) {
                boolean isDuplicate = false;
                for (Goodsinfo item : recentItems) {
                    if (item != null && newItem != null &&
                            item.getGuid() != null && newItem.getGuid() != null &&
                            item.getGuid().equals(newItem.getGuid())) {
                        isDuplicate = true;
                        break;
                    }
                }
                if (!isDuplicate) {
                    filtered.add(newItem);
                }
            }
            mGroups.addAll(filtered);
            // 刷新分组结构，使条目位置与分组一致
            notifyDataChanged();
        } else {
            mGroups.addAll(data);
            // 刷新分组结构，使条目位置与分组一致
            notifyDataChanged();
        }

    }
    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    /**
     * True only when the pending tab of a pending-mode group is chosen (detail type 2) and the
     * pending quantity is 0. If pending details exist, the first one must also have type 1. In
     * that case the panel shows only the empty-pending text instead of store tables.
     */
    private boolean shouldShowPendingEmpty(Goodsinfo goods) {
        if (goods == null || listDisplayMode != DISPLAY_MODE_PENDING) {
            return false;
        }
        if (goods.getExpandDetailType() != 2) {
            return false;
        }
        ArrayList<StockDetailStock> pendings = goods.getPendingDetails();
        if (pendings != null && !pendings.isEmpty()) {
            return goods.getUnquantity() == 0
                    && pendings.get(0).getType() == 1;
        }
        return goods.getUnquantity() == 0;
    }

    /**
     * Each group has either no child or exactly one child, because a single panel view holds every
     * store. An expanded group with nothing to list still gets its child when the pending-empty
     * text must show.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        if (!isExpand(groupPosition)) {
            return 0;
        }
        Goodsinfo goods = mGroups.get(groupPosition);
        ArrayList<StockDetailStock> StockDetailStocks = getDisplayDetails(goods);
        if (StockDetailStocks != null && !StockDetailStocks.isEmpty()) {
            return 1;
        }
        return shouldShowPendingEmpty(goods) ? 1 : 0;
    }

    // 获取展开区要渲染的数据：收货 = details，待收货 = pendingDetails
    private ArrayList<StockDetailStock> getDisplayDetails(Goodsinfo goods) {
        if (goods == null) {
            return new ArrayList<>();
        }
        if (listDisplayMode == DISPLAY_MODE_PENDING) {
            if (goods.getExpandDetailType() == 2) {
                ArrayList<StockDetailStock> pendings = goods.getPendingDetails();
                return pendings == null ? new ArrayList<>() : pendings;
            }
            ArrayList<StockDetailStock> details = goods.getDetails();
            return details == null ? new ArrayList<>() : details;
        }
        ArrayList<StockDetailStock> details = goods.getDetails();
        return details == null ? new ArrayList<>() : details;
    }

    /** 尺码表列单元 */
    private View inflateSizeColumnCell(ViewGroup parent) {
        View cell = LayoutInflater.from(mContext).inflate(SIZE_COLUMN_LAYOUT, parent, false);
        int columnWidth = mContext.getResources().getDimensionPixelSize(R.dimen.goods_size_column_width);
        int rowHeight = mContext.getResources().getDimensionPixelSize(R.dimen.goods_detail_row_height);
        ViewGroup.LayoutParams lp = cell.getLayoutParams();
        if (lp == null) {
            lp = new LinearLayout.LayoutParams(columnWidth, rowHeight);
        } else {
            lp.width = columnWidth;
            lp.height = rowHeight;
        }
        cell.setLayoutParams(lp);
        return cell;
    }

    /** 尺码表头单元 */
    private View inflateSizeHeaderCell(ViewGroup parent) {
        View cell = inflateSizeColumnCell(parent);
        View rlItem = cell.findViewById(R.id.rl_item);
        if (rlItem != null) {
            rlItem.setBackgroundResource(R.drawable.bg_f4f8f8_line_gray05);
        }
        return cell;
    }

    /**
     * Each bind reapplies every visibility, color and listener, because recycled holders keep the
     * state of the group they showed last.
     */
    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        View itemView = holder.itemView;
        // Clears any click left on the row root from an earlier bind, so only the sub-views bound
        // below react to taps.
        itemView.setClickable(false);
        itemView.setOnClickListener(null);
        if (mGroups == null || groupPosition >= mGroups.size()) {
            return;
        }
        Goodsinfo goodsinfo = mGroups.get(groupPosition);
        View llGoodsCard = itemView.findViewById(R.id.ll_goods_group_card);
        if (llGoodsCard != null) {
            llGoodsCard.setVisibility(View.VISIBLE);
        }

        ImageView iv_down = (ImageView) holder.get(R.id.iv_down);
        ImageView ivStatExpand = itemView.findViewById(R.id.iv_stat_expand);
        ImageView ivUnquantityExpand = itemView.findViewById(R.id.iv_unquantity_expand);
        TextView tv_price = (TextView) itemView.findViewById(R.id.tv_price);
        TextView tv_pricename = (TextView) itemView.findViewById(R.id.tv_pricename);
        TextView tv_qan = (TextView) itemView.findViewById(R.id.tv_qan);
        TextView tv_qan_label = (TextView) itemView.findViewById(R.id.tv_qan_label);
        TextView tv_amount = (TextView) itemView.findViewById(R.id.tv_amount);
        TextView tv_amount_label = (TextView) itemView.findViewById(R.id.tv_amount_label);
        ImageView iv_show = (ImageView) itemView.findViewById(R.id.iv_show);
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        LinearLayout ll_price = (LinearLayout) itemView.findViewById(R.id.ll_price);

        LinearLayout ll_qan = itemView.findViewById(R.id.ll_qan);
        LinearLayout ll_unquantity = (LinearLayout) itemView.findViewById(R.id.ll_unquantity);
        TextView tv_unquantity = itemView.findViewById(R.id.tv_unquantity);
        TextView tv_unquantity_label = itemView.findViewById(R.id.tv_unquantity_label);
        View ll_middle = itemView.findViewById(R.id.ll_middle);
        View ll_return = itemView.findViewById(R.id.ll_return);
        LinearLayout llHeaderDetailTabs = itemView.findViewById(R.id.ll_header_detail_tabs);
        TextView tvHeaderTabStock = itemView.findViewById(R.id.tv_header_tab_stock);
        TextView tvHeaderTabPending = itemView.findViewById(R.id.tv_header_tab_pending);

        View ll_amout = itemView.findViewById(R.id.ll_amout);
        boolean pendingMode = listDisplayMode == DISPLAY_MODE_PENDING;
        // ll_price must be present, because its parent is taken as the stat row whose children get
        // reordered.
        reorderListStatColumns((ViewGroup) ll_price.getParent(), ll_price, ll_amout, ll_qan,
                ll_unquantity, pendingMode);

        if (goodsinfo != null) {
            applyHeaderCardStyle(llGoodsCard, goodsinfo.isExpand);
            iv_down.setImageResource(goodsinfo.isExpand ? R.drawable.iconxll2 : R.drawable.iconxll);

            // Item number "A1" with name "Shirt" gives "A1/Shirt". When both are "A1" only "A1"
            // shows, and when the item number is null or empty only the name shows, which also
            // overwrites the "null/..." text built first.
            String strName = goodsinfo.getItemno() + "/" + goodsinfo.getName();
            if (goodsinfo.getItemno() != null && goodsinfo.getName() != null && goodsinfo.getName().equals(goodsinfo.getItemno())) {
                strName = goodsinfo.getItemno();
            }
            if (goodsinfo.getItemno() == null || goodsinfo.getItemno().isEmpty()) {
                strName = goodsinfo.getName();
            }

            tv_name.setText(strName);
            if (goodsinfo.isIsstop()) {
                // Stopped goods are drawn in red, and all other goods use the dark text color.
                tv_name.setTextColor(Color.parseColor("#FF0000"));
            } else {
                tv_name.setTextColor(Color.parseColor("#0d0d0d"));
            }
            // Masks stock quantity when store access is off, but the stock column itself stays
            // visible.
            tv_qan.setText(report_store ? goodsinfo.getQuantity() + "" : "**");
            ll_qan.setVisibility(View.VISIBLE);
            // 待收货模式：隐藏价格与金额，显示待收数量
            if (pendingMode) {
                // The price cell stays VISIBLE while its texts go INVISIBLE, so it keeps its width
                // as a spacer in the pending column order.
                ll_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.INVISIBLE);
                tv_pricename.setVisibility(View.INVISIBLE);
                ll_price.setClickable(false);
                ll_price.setEnabled(false);
                ll_price.setOnClickListener(null);
                ll_amout.setVisibility(View.GONE);
                ll_amout.setClickable(false);
                ll_amout.setEnabled(false);
                ll_amout.setOnClickListener(null);
                tv_amount.setOnLongClickListener(null);
                int qtyValue = goodsinfo.getUnquantity();
                ll_unquantity.setVisibility(View.VISIBLE);
                int statSelectedColor = Color.parseColor("#0d0d0d");
                int statLabelColor = ContextCompat.getColor(mContext, R.color.bg9a);
                int unquantityColor = ContextCompat.getColor(mContext, R.color.color2ecc71);
                boolean pendingVisible = goodsinfo.isExpand;
                ll_unquantity.setClickable(false);
                ll_unquantity.setEnabled(false);
                ll_unquantity.setOnClickListener(null);
                tv_unquantity.setOnClickListener(null);
                tv_unquantity_label.setOnClickListener(null);
                ll_qan.setClickable(false);
                ll_qan.setEnabled(false);
                ll_qan.setOnClickListener(null);
                tv_unquantity.setText(String.valueOf(qtyValue));
                // A pending quantity of 0 is drawn in the gray label color; any other value uses
                // the highlight color resource.
                tv_unquantity.setTextColor(qtyValue == 0 ? statLabelColor : unquantityColor);
                tv_unquantity_label.setTextColor(statLabelColor);
                tv_qan.setTextColor(statSelectedColor);
                tv_qan_label.setTextColor(statLabelColor);
                // Both passes with clickable false hide the inline arrows and clear their
                // listeners; the two visibility calls that follow repeat that hiding.
                applyExpandArrow(ivStatExpand, false, false);
                applyExpandArrow(ivUnquantityExpand, false, false);
                if (ivStatExpand != null) {
                    ivStatExpand.setVisibility(View.GONE);
                }
                if (ivUnquantityExpand != null) {
                    ivUnquantityExpand.setVisibility(View.GONE);
                }
                if (report_store) {
                    // The arrow is made VISIBLE before binding, because bindClick skips views that
                    // are GONE.
                    iv_down.setVisibility(View.VISIBLE);
                    iv_down.setImageResource(pendingVisible ? R.drawable.iconxll2 : R.drawable.iconxll);
                    // In pending mode the expand click is bound here; the bind after the mode
                    // branches only covers the price mode.
                    bindExpandClick(groupPosition, iv_down);
                } else {
                    iv_down.setVisibility(View.GONE);
                    iv_down.setClickable(false);
                    iv_down.setOnClickListener(null);
                }
            } else {
                // 收货模式：上方 icon 仅展开收货明细
                ll_qan.setClickable(false);
                ll_qan.setEnabled(false);
                ll_qan.setOnClickListener(null);
                tv_qan.setTextColor(Color.parseColor("#0d0d0d"));
                tv_qan_label.setTextColor(ContextCompat.getColor(mContext, R.color.bg9a));
                applyExpandArrow(ivStatExpand, false, false);
                applyExpandArrow(ivUnquantityExpand, false, false);
                if (ivStatExpand != null) {
                    ivStatExpand.setVisibility(View.GONE);
                }
                if (ivUnquantityExpand != null) {
                    ivUnquantityExpand.setVisibility(View.GONE);
                }
                iv_down.setVisibility(View.VISIBLE);

                // Money fields are stored in thousandths: a cprice of 12500 becomes 12.5 before
                // formatting, and insertComma then groups the digits in threes.
                String sprice = ToolString.getInstance().getCPriceFromPermosstionStock(this.product_costprice, goodsinfo.getCprice() / 1000.0) + "";
                sprice = ToolString.getInstance().insertComma(sprice, 3);
                String sprice_sale = ToolString.getInstance().insertComma(ToolString.getInstance().formatString(goodsinfo.getTprice() / 1000.0) + "", 3);
                // The average price arrives as a string of thousandths; a null string counts as
                // "0".
                String sprice_avg = goodsinfo.getAvgprice();
                if (sprice_avg == null) {
                    sprice_avg = "0";
                }
                long avg = goodsinfo.getCprice();
                // Only strings shorter than 8 characters are parsed. "12500" gives 12500 and shows
                // as 12.5, while a string of 8 or more characters, or one that fails to parse,
                // keeps the cost price as the average.
                if (sprice_avg.length() < 8) {
                    try {
                        avg = Long.parseLong(sprice_avg);
                    } catch (Exception e) {
                    }
                }
                sprice_avg = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(this.product_costprice, avg / 1000.0) + "", 3);

				ll_price.setVisibility(View.VISIBLE);
				tv_price.setVisibility(View.VISIBLE);
				tv_pricename.setVisibility(View.VISIBLE);
                tv_price.setTextColor(Color.parseColor("#0d0d0d"));
                tv_pricename.setTextColor(ContextCompat.getColor(mContext, R.color.bg9a));
                ll_price.setClickable(false);
                ll_price.setEnabled(false);
                ll_price.setOnClickListener(null);
                ll_amout.setClickable(false);
                ll_amout.setEnabled(false);
                ll_amout.setOnClickListener(null);
                // priceType 2 shows the weighted average, 0 shows cost, and any other value shows
                // sale price; the label beside it follows the same choice.
                tv_price.setText(priceType == 2 ? sprice_avg : (priceType == 0 ? sprice : sprice_sale));
                tv_pricename.setText(priceType == 2 ? "加权平均价" : (priceType == 0 ? "成本价" : "销售价"));
				String ssamount = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(this.product_costprice, goodsinfo.getCamount() / 1000.0) + "", 3);
				String am0unt_sale1 = ToolString.getInstance().insertComma(ToolString.getInstance().owing(goodsinfo.getTamount() / 1000.0) + "", 3);
				String saamount = ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstionStock(this.product_costprice, goodsinfo.getAvgamount() / 1000.0) + "", 3);
				// The amount uses the same three-way choice as the price: average amount, cost
				// amount, or sale amount through owing.
				tv_amount.setText(priceType == 2 ? saamount : (priceType == 0 ? ssamount : am0unt_sale1));
                if (!report_store) {
                    // Without store access the amount cell becomes INVISIBLE rather than GONE, so
                    // it still holds its place in the row.
                    ll_amout.setVisibility(View.INVISIBLE);
                    tv_amount.setVisibility(View.GONE);
                } else {
                    ll_amout.setVisibility(View.VISIBLE);
                    tv_amount.setVisibility(View.VISIBLE);
                }
                // Picks the raw amount for the long-press toast: sale amount for type 1, cost
                // amount for every other type, including the average mode.
                double amount = goodsinfo.getCamount() / 1000.0;
                if (priceType == 1)
                    amount = goodsinfo.getTamount() / 1000.0;
                double longAmount = amount / 100000;
                final double finalLongAmount = amount;
                // Dividing by 100000 makes this true only when the amount is above 100000 in
                // either sign. A camount of 150000000 gives 150000, which divides to 1.5, so a
                // long press shows the full unformatted value in a toast.
                if (longAmount < -1 || longAmount > 1) {
                    if (priceType == 0) {
                        // In cost mode the full amount is only revealed when cost-price permission
                        // is on; the sale and average modes always offer it past the threshold.
                        if (product_costprice) {
                            tv_amount.setOnLongClickListener(new View.OnLongClickListener() {
                                @Override
                                public boolean onLongClick(View v) {
                                    MyToast.makeTextAnim(mContext, ToolString.getInstance().format(finalLongAmount) + "", 10000, R.style.anim_view).show();
                                    return true;
                                }
                            });
                        } else {
                            tv_amount.setOnLongClickListener(null);
                        }
                    } else {
                        tv_amount.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                MyToast.makeTextAnim(mContext, ToolString.getInstance().format(finalLongAmount) + "", 10000, R.style.anim_view).show();
                                return true;
                            }
                        });
                    }
                } else {
                    tv_amount.setOnLongClickListener(null);
                }
				// The pending-quantity cell is removed from the price layout and reset to neutral
				// colors, so a holder reused later in pending mode starts plain.
				ll_unquantity.setVisibility(View.GONE);
                ll_unquantity.setOnClickListener(null);
                tv_unquantity.setTextColor(Color.parseColor("#0d0d0d"));
                tv_unquantity_label.setTextColor(ContextCompat.getColor(mContext, R.color.bg9a));
                ll_unquantity.setClickable(false);
                ll_unquantity.setEnabled(false);
            }

            // Writes an empty string back into the record, so the thumbnail loader never receives
            // null.
            if (goodsinfo.getPicurl() == null) {
                goodsinfo.setPicurl("");
            }
            ImageShowManager.getInstance().loadProductThumbnail(goodsinfo.getPicurl(), iv_show);
            iv_show.setOnClickListener(new ViewPicClickListener(groupPosition));

            // In price mode the arrow only expands when store access is on; otherwise it is
            // disabled. Pending mode already bound or cleared it above.
            if (report_store && !pendingMode) {
                bindExpandClick(groupPosition, iv_down);
            } else if (!pendingMode) {
                iv_down.setClickable(false);
                iv_down.setEnabled(false);
                iv_down.setOnClickListener(null);
            }

            if (ll_return != null) {
                ll_return.setClickable(true);
                ll_return.setFocusable(true);
                // The return area reports the group through onViewClick, using the position
                // captured at bind time.
                ll_return.setOnClickListener(new ViewOnClickListener(groupPosition));
            }

            if (ll_middle != null) {
                ll_middle.setClickable(false);
                ll_middle.setFocusable(false);
                ll_middle.setOnClickListener(null);
            }

            // Runs last so the tab row reflects the expand state and detail type already applied
            // to this header.
            bindHeaderDetailTabs(groupPosition, goodsinfo, llHeaderDetailTabs,
                    tvHeaderTabStock, tvHeaderTabPending, pendingMode);
        }
    }

    /**
     * Fills the single child panel. The store host is emptied first so a rebind does not stack
     * stores, then the panel shows either the pending-empty text or one inflated table per store
     * from getDisplayDetails.
     */
    private void bindExpandedDetail(int groupPosition, Goodsinfo goods, View detailPanel,
                                    LinearLayout llStores, TextView tvPendingEmpty) {
        if (detailPanel == null || goods == null) {
            return;
        }
        // The negative top margin pulls the panel up under the expanded card, whose background and
        // elevation were set to join it.
        applyDetailPanelOverlap(detailPanel);
        detailPanel.setVisibility(View.VISIBLE);
        if (llStores != null) {
            llStores.setVisibility(View.VISIBLE);
            llStores.removeAllViews();
        }

        boolean showPendingEmpty = shouldShowPendingEmpty(goods);
        if (tvPendingEmpty != null) {
            tvPendingEmpty.setVisibility(showPendingEmpty ? View.VISIBLE : View.GONE);
        }
        // An empty pending panel gets no store rows even when a stock list exists.
        if (showPendingEmpty) {
            return;
        }

        ArrayList<StockDetailStock> stores = getDisplayDetails(goods);
        if (stores == null || stores.isEmpty() || llStores == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        for (int i = 0; i < stores.size(); i++) {
            View storeView = inflater.inflate(R.layout.item_good_detail_store, llStores, false);
            bindDetailStore(storeView, stores.get(i));
            llStores.addView(storeView);
        }
    }

    /**
     * The tab row shows only in pending mode, with store access, for an expanded group; in every
     * other case it is GONE and its tabs are left untouched.
     */
    private void bindHeaderDetailTabs(int groupPosition, Goodsinfo goods, LinearLayout tabsHost,
                                      TextView tabStock, TextView tabPending, boolean pendingMode) {
        if (tabsHost == null) {
            return;
        }
        boolean show = pendingMode && report_store && goods != null && goods.isExpand;
        tabsHost.setVisibility(show ? View.VISIBLE : View.GONE);
        if (!show) {
            return;
        }
        bindDetailTabs(groupPosition, tabStock, tabPending);
    }

    /**
     * Fills an external sticky header view with the store name and size titles of one store in a
     * group, using the same lists as the expanded panel. The view is hidden when the pending-empty
     * text applies; for an out-of-range store index it returns and leaves the view as it was.
     */
    public void bindDetailStickySection(View sticky, int groupPosition, int storePosition) {
        if (sticky == null || mGroups == null || groupPosition >= mGroups.size()) {
            return;
        }
        Goodsinfo goods = mGroups.get(groupPosition);
        if (shouldShowPendingEmpty(goods)) {
            sticky.setVisibility(View.GONE);
            return;
        }
        ArrayList<StockDetailStock> stores = getDisplayDetails(goods);
        if (stores == null || storePosition >= stores.size()) {
            return;
        }

        StockDetailStock store = stores.get(storePosition);
        TextView tvSname = sticky.findViewById(R.id.tv_sticky_sname);
        LinearLayout sizeTitleContainer = sticky.findViewById(R.id.sticky_right_title_container);
        TextView tvCorner = sticky.findViewById(R.id.tv_sticky_table_corner_title);
        sticky.setVisibility(View.VISIBLE);

        if (tvSname != null) {
            // Only stores of type 0 that carry a store name show it; other types hide the name
            // line.
            if (store.getType() == 0 && store.getSname() != null) {
                tvSname.setVisibility(View.VISIBLE);
                tvSname.setText(store.getSname().getName());
            } else {
                tvSname.setVisibility(View.GONE);
            }
        }
        if (tvCorner != null) {
            tvCorner.setText("颜色/尺码");
        }
        if (sizeTitleContainer != null) {
            // Header cells are rebuilt on every call, one per size, so the titles match the store
            // now shown.
            sizeTitleContainer.removeAllViews();
            ArrayList<SearchItemBean> sizeList = store.getSizes();
            if (sizeList != null) {
                for (int i = 0; i < sizeList.size(); i++) {
                    View headerCell = inflateSizeHeaderCell(sizeTitleContainer);
                    ((TextView) headerCell.findViewById(R.id.tv_table_title_0)).setText(sizeList.get(i).getName());
                    sizeTitleContainer.addView(headerCell);
                }
            }
        }
    }
    /**
     * The listener reads groupPosition when tapped, so the position captured at bind time is
     * reported; the caller decides whether to expand or collapse.
     */
    private void bindExpandClick(int groupPosition, View... views) {
        bindClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpandClick(groupPosition);
                }
            }
        }, views);
    }

    /**
     * Detaches and re-adds the four stat cells in the order the mode needs. Pending mode gives
     * price, pending, stock, amount; price mode gives price, amount, stock, pending. All four
     * cells must be children of statRow, so removeAllViews frees them before addView.
     */
    private void reorderListStatColumns(ViewGroup statRow, View priceCell, View amountCell,
                                        View stockCell, View unquantityCell, boolean pendingMode) {
        if (statRow == null) {
            return;
        }
        statRow.removeAllViews();
        if (pendingMode) {
            statRow.addView(priceCell);
            statRow.addView(unquantityCell);
            statRow.addView(stockCell);
            statRow.addView(amountCell);
        } else {
            statRow.addView(priceCell);
            statRow.addView(amountCell);
            statRow.addView(stockCell);
            statRow.addView(unquantityCell);
        }
    }

    /**
     * With clickable false the icon is hidden, disabled and loses its listener. With true it is
     * shown with the expanded or collapsed drawable, but no listener is attached here.
     */
    private void applyExpandArrow(ImageView iconView, boolean clickable, boolean expanded) {
        if (iconView == null) {
            return;
        }
        if (!clickable) {
            iconView.setVisibility(View.GONE);
            iconView.setClickable(false);
            iconView.setEnabled(false);
            iconView.setOnClickListener(null);
            return;
        }
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageResource(expanded ? R.drawable.iconxll2 : R.drawable.iconxll);
    }

    /**
     * An expanded card gets the top-rounded background and no elevation so it merges with the
     * detail panel below. A collapsed card gets the standalone background and dimen_2 elevation.
     */
    private void applyHeaderCardStyle(View llGoodsCard, boolean expanded) {
        if (llGoodsCard == null) {
            return;
        }
        float cardElevation = mContext.getResources().getDimension(R.dimen.dimen_2);
        if (expanded) {
            llGoodsCard.setBackgroundResource(R.drawable.bg_goods_card_top);
            llGoodsCard.setElevation(0f);
        } else {
            llGoodsCard.setBackgroundResource(R.drawable.bg_whilte4);
            llGoodsCard.setElevation(cardElevation);
        }
    }

    private void applyDetailPanelOverlap(View detailPanel) {
        if (detailPanel == null) {
            return;
        }
        // Assumes the panel's parent gives margin layout params; the cast would fail otherwise.
        ViewGroup.MarginLayoutParams lp =
                (ViewGroup.MarginLayoutParams) detailPanel.getLayoutParams();
        if (lp != null) {
            lp.topMargin = -mContext.getResources().getDimensionPixelSize(R.dimen.dimen_1);
            detailPanel.setLayoutParams(lp);
        }
    }

    /**
     * Binds one store table: a left column of color names, a row of size titles, and a grid with
     * one cell per size for each color. Type 0 shows the store name with the corner title, type 1
     * shows only the corner title, and types 2 and above hide the name and leave the corner text
     * as inflated.
     */
    private void bindDetailStore(View storeView, StockDetailStock ss) {
        if (storeView == null || ss == null) {
            return;
        }
        TextView tvSname = storeView.findViewById(R.id.tv_sname);
        TextView tvCorner = storeView.findViewById(R.id.tv_table_corner_title);
        LinearLayout titleContainer = storeView.findViewById(R.id.right_title_container);
        LinearLayout detailTable = storeView.findViewById(R.id.ll_detail_table);
        SyncHorizontalScrollView titleHorsv = storeView.findViewById(R.id.title_horsv);
        ListViewInScrollView leftLv = storeView.findViewById(R.id.left_container_listview);
        ListViewInScrollView rightLv = storeView.findViewById(R.id.right_container_listview);
        SyncHorizontalScrollView contentHorsv = storeView.findViewById(R.id.content_horsv);

        int type = ss.getType();
        if (type == 0) {
            tvSname.setVisibility(View.VISIBLE);
            tvSname.setText(ss.getSname() != null ? ss.getSname().getName() : "");
            if (tvCorner != null) {
                tvCorner.setText("颜色/尺码");
                tvCorner.setBackgroundResource(R.drawable.bg_f4f8f8_line_gray05);
            }
        } else if (type == 1) {
            tvSname.setVisibility(View.GONE);
            if (tvCorner != null) {
                tvCorner.setText("颜色/尺码");
                tvCorner.setBackgroundResource(R.drawable.bg_f4f8f8_line_gray05);
            }
        } else if (type == 2) {
            tvSname.setVisibility(View.GONE);
        } else {
            tvSname.setVisibility(View.GONE);
        }
        if (detailTable != null) {
            detailTable.setVisibility(View.VISIBLE);
        }

        // The size header is rebuilt from this store's size list. A null list gives no columns,
        // though each color row still lays out its own size entries.
        titleContainer.removeAllViews();
        ArrayList<SearchItemBean> sizeList = ss.getSizes();
        int sizeCount = sizeList == null ? 0 : sizeList.size();
        for (int i = 0; i < sizeCount; i++) {
            View headerCell = inflateSizeHeaderCell(titleContainer);
            ((TextView) headerCell.findViewById(R.id.tv_table_title_0)).setText(sizeList.get(i).getName());
            titleContainer.addView(headerCell);
        }

        // Each left row shows only the color name on the header background; the second text view
        // is hidden.
        AbsCommonAdapter<StockDetailStock.ColorItemData> leftAdapter =
                new AbsCommonAdapter<StockDetailStock.ColorItemData>(mContext, R.layout.table_left_item_goods) {
                    @Override
                    public void convert(AbsViewHolder holder, StockDetailStock.ColorItemData item, int position) {
                        View ll_item = holder.getView(R.id.ll_item);
                        TextView tvNo = (TextView) holder.getView(R.id.tv_table_no);
                        TextView tvName = (TextView) holder.getView(R.id.tv_table_name);
                        ll_item.setBackgroundResource(R.drawable.bg_f4f8f8_line_gray05);
                        tvName.setVisibility(View.GONE);
                        tvNo.setText(item.getColorname());
                    }
                };
        leftLv.setAdapter(leftAdapter);
        // The left and right lists take the same color list, so row i on both sides is the same
        // color.
        leftAdapter.addData(ss.getColorItemDatas(), false);

        AbsCommonAdapter<StockDetailStock.ColorItemData> rightAdapter =
                new AbsCommonAdapter<StockDetailStock.ColorItemData>(mContext, R.layout.table_right_item_goods) {
                    @Override
                    public void convert(AbsViewHolder holder, StockDetailStock.ColorItemData item, int position) {
                        LinearLayout ll_item = (LinearLayout) holder.getView(R.id.ll_item);
                        // The row is emptied first because list rows are recycled, then one
                        // fixed-size cell is added per size entry of this color.
                        ll_item.removeAllViews();
                        ArrayList<StockDetailStock.ColorItemData.SizeItemData> sizeDatas = item.getSizeItemDatas();
                        int len = sizeDatas.size();
                        for (int i = 0; i < len; i++) {
                            View cell = inflateSizeColumnCell(ll_item);
                            TextView qty = (TextView) cell.findViewById(R.id.tv_table_title_0);
                            long quantity = sizeDatas.get(i).getQuantity();
                            // A size named "-1" and a quantity of 0 both show as blank cells, so
                            // only real nonzero quantities appear.
                            if (sizeDatas.get(i).getSizename().equals("-1")) {
                                qty.setText("");
                            } else {
                                qty.setText(quantity == 0 ? "" : quantity + "");
                            }
                            ll_item.addView(cell);
                        }
                    }
                };
        rightLv.setAdapter(rightAdapter);
        rightAdapter.addData(ss.getColorItemDatas(), false);

        // Each horizontal scroll view is handed the other, so the size header and the quantity
        // grid are paired in both directions.
        titleHorsv.setScrollView(contentHorsv);
        contentHorsv.setScrollView(titleHorsv);
    }

    /**
     * Null entries and views already GONE are skipped, so callers must set visibility before
     * binding. Every other view is made clickable and enabled and gets the shared listener.
     */
    private void bindClick(View.OnClickListener listener, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view == null || view.getVisibility() == View.GONE) {
                continue;
            }
            view.setClickable(true);
            view.setEnabled(true);
            view.setOnClickListener(listener);
        }
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        // Only child 0 exists per group, since getChildrenCount returns at most 1; other positions
        // and stale group indices are ignored.
        if (mGroups == null || groupPosition >= getGroupCount() || childPosition != 0) {
            return;
        }
        Goodsinfo goods = mGroups.get(groupPosition);
        View detailPanel = holder.itemView.findViewById(R.id.ll_detail_expand_panel);
        LinearLayout llStores = (LinearLayout) holder.itemView.findViewById(R.id.ll_detail_stores_host);
        TextView tvPendingEmpty = (TextView) holder.itemView.findViewById(R.id.tv_pending_empty);
        bindExpandedDetail(groupPosition, goods, detailPanel, llStores, tvPendingEmpty);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {
    }

    /**
     * The stock tab is selected unless the detail type is 2, which includes the 0 that
     * collapseGroup writes. The selected tab gets white text, the gradient background and dimen_1
     * elevation, and the other is dimmed with no background. Taps report detail type 1 for stock
     * and 2 for pending, and the caller is expected to store it and refresh.
     */
    private void bindDetailTabs(int groupPosition, TextView tabStock, TextView tabPending) {
        if (tabStock == null || tabPending == null || mGroups == null
                || groupPosition >= mGroups.size()) {
            return;
        }
        boolean isStockTab = mGroups.get(groupPosition).getExpandDetailType() != 2;
        int selectedTextColor = ContextCompat.getColor(mContext, R.color.white);
        int dimTextColor = ContextCompat.getColor(mContext, R.color.bg36);
        if (isStockTab) {
            tabStock.setTextColor(selectedTextColor);
            tabStock.setBackgroundResource(R.drawable.shape_gradientview33);
            tabStock.setElevation(mContext.getResources().getDimension(R.dimen.dimen_1));
            tabPending.setTextColor(dimTextColor);
            tabPending.setBackgroundResource(0);
            tabPending.setElevation(0f);
        } else {
            tabPending.setTextColor(selectedTextColor);
            tabPending.setBackgroundResource(R.drawable.shape_gradientview33);
            tabPending.setElevation(mContext.getResources().getDimension(R.dimen.dimen_1));
            tabStock.setTextColor(dimTextColor);
            tabStock.setBackgroundResource(0);
            tabStock.setElevation(0f);
        }
        tabStock.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailTabClick(groupPosition, 1);
            }
        });
        tabPending.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDetailTabClick(groupPosition, 2);
            }
        });
    }
    /**
     * Reads the flag from the record; no bounds check, so the position must be valid.
     */
    public boolean isExpand(int groupPosition) {
        Goodsinfo category = mGroups.get(groupPosition);
        return category.isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    /** 展开状态下按子项数变化刷新分组 */
    public void notifyExpandContentChanged(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return;
        }
        int oldChildren = groupPosition < mStructures.size()
                ? mStructures.get(groupPosition).getChildrenCount()
                : 0;
        int newChildren = getChildrenCount(groupPosition);
        if (newChildren > oldChildren) {
            notifyChildrenInserted(groupPosition);
            // The header is refreshed as well, because its tabs and arrow depend on the same state
            // that changed the child count.
            notifyHeaderChanged(groupPosition);
        } else if (newChildren < oldChildren) {
            notifyChildrenRemoved(groupPosition);
            notifyHeaderChanged(groupPosition);
        } else {
            notifyGroupChanged(groupPosition);
        }
    }

    /**
     * Sets the flag on the record before any notify, because getChildrenCount reads it. When the
     * group was already expanded, the call is treated as a content change so no second child is
     * inserted. Without animation the whole list is rebuilt.
     */
    public void expandGroup(int groupPosition, boolean animate) {
        Goodsinfo category = mGroups.get(groupPosition);
        boolean wasExpanded = category.isExpand();
        category.setExpand(true);
        if (animate) {
            if (wasExpanded) {
                notifyExpandContentChanged(groupPosition);
            } else {
                notifyChildrenInserted(groupPosition);
                notifyGroupChanged(groupPosition);
            }
        } else {
            notifyDataChanged();
        }
    }

    public void collapseGroup(int groupPosition) {
        collapseGroup(groupPosition, true);
    }

    /**
     * Resets the detail type to 0 along with the flag, so the next expand opens on the stock tab.
     */
    public void collapseGroup(int groupPosition, boolean animate) {
        Goodsinfo category = mGroups.get(groupPosition);
        category.setExpand(false);
        category.setExpandDetailType(0);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
            // 收起时 header 仍在布局里，必须 notify 否则下箭头不会从 iconxll2 恢复 iconxll
            notifyGroupChanged(groupPosition);
        } else {
            notifyDataChanged();
        }
    }


    /**
     * Every group uses one panel layout, which holds the store host and the pending-empty text
     * that onBindChildViewHolder looks up.
     */
    @Override
    public int getChildLayout(int groupPosition) {
        return R.layout.item_good_detail_panel;
    }

    @Override
    public int getFooterLayout(int groupPosition) {
        return 0;
    }

    @Override
    public int getHeaderLayout(int groupPosition) {
        return R.layout.item_goods;
    }

    public int getListDisplayMode() {
        return listDisplayMode;
    }

    public int getPriceType() {
        return priceType;
    }

    /**
     * Returns the live list, so changes made through it bypass the adapter's notify calls.
     */
    public ArrayList<Goodsinfo> getmGroups() {
        return mGroups;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    /**
     * Does not refresh; the new price type appears when headers are next bound.
     */
    public void setPriceType(int priceType) {
        this.priceType = priceType;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    /**
     * Does not refresh; masking, amount visibility, the expand arrow and the tabs change on the
     * next bind.
     */
    public void setReport_store(boolean report_store) {
        this.report_store = report_store;
    }

    /**
     * All callbacks carry the group position captured at bind time; onDetailTabClick passes 1 for
     * the stock tab and 2 for the pending tab.
     */
    public interface IOnItemClickListener {

        void onDetailTabClick(int groupPosition, int detailType);

        void onViewClick(int groupPosition);

        void onExpandClick(int groupPosition);

        void onPicClick(View view, int groupPosition);
    }

    /**
     * Bound to the header's return area and forwards its stored group position to onViewClick.
     */
    public class ViewOnClickListener implements View.OnClickListener {

        int mGroupPosition;

        public ViewOnClickListener(int groupPosition) {

            this.mGroupPosition = groupPosition;

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onViewClick(mGroupPosition);
            }

        }

    }

    /**
     * Bound to the thumbnail and forwards the tapped view with its stored group position to
     * onPicClick.
     */
    public class ViewPicClickListener implements View.OnClickListener {

        int mGroupPosition;

        public ViewPicClickListener(int groupPosition) {

            this.mGroupPosition = groupPosition;

        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onPicClick(view, mGroupPosition);
            }

        }

    }


}
