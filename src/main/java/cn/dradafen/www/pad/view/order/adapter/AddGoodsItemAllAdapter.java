/*
 * Binds a list of InventoryItemData rows to a ListView for adding goods to an order. Each row
 * shows a size or colour label, stock, price and one or two quantity fields, and passes every tap
 * to the OnClickListener callback together with the row position. How a row looks depends on
 * adapter-wide state set through setters. ispackagecount, configValue, report_store and
 * showstorenumber call notifyDataSetChanged, so visible rows redraw. setSource, set and
 * setProduct_costprice do not, so they take effect on the next bind. viewHolderMap keeps the
 * holder last bound for each position, so outside code can reach a row's views.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.InventoryItemData;

import java.util.ArrayList;
import java.util.HashMap;

public class AddGoodsItemAllAdapter extends BaseAdapter {
    private Activity mContext;
    private ArrayList<InventoryItemData> list;
    private OnClickListener mOnClickListener;
    private boolean product_costprice;
    /**
     * Picks the unit and quantity layout: 2 shows the second size row with both units, 1 shows the
     * package unit, 0 the product unit, and -1 the product unit with quantity colouring moved onto
     * the quantity field.
     */
    private int ispackagecount = 0;
    private String packageUnit, productUnit;
    /**
     * Compared against 1, 2, 3, 6 and 7 in getView to decide price tapping, price background,
     * stock text and blanking of zero quantities; default 1, clearall sets 0.
     */
    private int orderType = 1;
    /**
     * When non-null, enables the stock tap callback outside orderType 2 and the
     * "originstore/remaining" stock text.
     */
    private String guid = null;
    /**
     * Position to holder for the latest bind; recycled views mean one holder can end up stored
     * under several positions, and only the latest binding for a holder reflects what it shows.
     */
    public HashMap<Integer, ViewHolder> viewHolderMap;
    /**
     * Holds the trimmed text of the tapped quantity field, taken just before onClick3 runs.
     */
    public String str;
    /**
     * True hides the price field; there is no setter, so it is read directly on each bind.
     */
    public boolean isprice;
    /**
     * Chooses the row label: "尺码级" shows size only, "货号级" shows colour/size, and any other value
     * shows colour only.
     */
    private String configValue = "货号级";
    /**
     * False replaces all stock figures with masks and removes the stock tap.
     */
    private boolean report_store = true;
    /**
     * Used in orderType 2 only when an item's shownum is 0: true shows the stock number, false
     * shows "有货"/"没货".
     */
    private boolean showstorenumber;

    /**
     * Looks up each row's views once per inflated layout and is stored as the view's tag, so
     * recycled views skip findViewById.
     */
    public class ViewHolder {
        private TextView tv_size;
        private TextView tv_invent;
        private TextView tv_price;
        public TextView tv_quantity;
        private TextView tv_add;
        private TextView tv_recede;
        private LinearLayout ll_size2;
        private TextView tv_page;
        private TextView tv_page2;
        private TextView tv_all;
        private TextView tv_quantity2;
        private TextView tv_add2;
        private TextView tv_recede2;

        public ViewHolder(View view) {
            tv_size = (TextView) view.findViewById(R.id.tv_size);//尺码
            tv_invent = (TextView) view.findViewById(R.id.tv_invent);//库存
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_quantity = (TextView) view.findViewById(R.id.tv_quantity);
            tv_add = (TextView) view.findViewById(R.id.tv_add);
            tv_recede = (TextView) view.findViewById(R.id.tv_recede);
            ll_size2 = (LinearLayout) view.findViewById(R.id.ll_size2);
            tv_page = (TextView) view.findViewById(R.id.tv_page);
            tv_page2 = (TextView) view.findViewById(R.id.tv_page2);
            tv_all = (TextView) view.findViewById(R.id.tv_all);
            tv_quantity2 = (TextView) view.findViewById(R.id.tv_quantity2);
            tv_add2 = (TextView) view.findViewById(R.id.tv_add2);
            tv_recede2 = (TextView) view.findViewById(R.id.tv_recede2);
        }
    }

    /**
     * Drops the list, context, holder map and listener and resets the flags; with list null,
     * getCount returns 0, so no rows are bound afterwards.
     */
    public void clearall() {
        if (list != null) {
            list.clear();
        }
        list = null;
        mContext = null;
        if (viewHolderMap != null) {
            viewHolderMap.clear();
        }
        viewHolderMap = null;
        mOnClickListener = null;
        product_costprice = false;
        ispackagecount = 0;
        packageUnit = null;
        productUnit = null;
        orderType = 0;
        guid = null;
        configValue = null;
        showstorenumber = false;
    }

    /**
     * Like the three setters below, refreshes the list so visible rows rebind with the new value.
     */
    public void setShowstorenumber(boolean showstorenumber) {
        this.showstorenumber = showstorenumber;
        notifyDataSetChanged();
    }

    public void setReport_store(boolean report_store) {
        this.report_store = report_store;
        notifyDataSetChanged();
    }

    public void setIspackagecount(int ispackagecount) {
        this.ispackagecount = ispackagecount;
        notifyDataSetChanged();
    }


    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        notifyDataSetChanged();
    }

    /**
     * Reads unit names from the ToolString singleton; these can be null until set() applies its
     * fallbacks.
     */
    public AddGoodsItemAllAdapter(Activity mContext, ArrayList<InventoryItemData> list, OnClickListener onClickListener) {
        this.list = list;
        this.mContext = mContext;
        this.mOnClickListener = onClickListener;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        viewHolderMap = new HashMap<>();
    }

    /**
     * Same as above but also sets the initial showstorenumber; no refresh is needed because
     * nothing is bound yet.
     */
    public AddGoodsItemAllAdapter(Activity mContext, ArrayList<InventoryItemData> list, OnClickListener onClickListener, boolean showstorenumber) {
        this.list = list;
        this.mContext = mContext;
        this.mOnClickListener = onClickListener;
        this.showstorenumber = showstorenumber;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
        viewHolderMap = new HashMap<>();
    }

    /**
     * A null argument falls back to ToolString's unit, then to "件" or "手"; e.g. set(null, "箱")
     * with no ToolString product unit gives productUnit "件" and packageUnit "箱". No refresh is
     * triggered.
     */
    public void set(String productUnit, String packageUnit) {
        if (productUnit == null) {
            if (ToolString.getInstance().getProductUnit() == null) {
                productUnit = "件";
            } else {
                productUnit = ToolString.getInstance().getProductUnit();
            }
        }
        if (packageUnit == null) {
            if (ToolString.getInstance().getPackageUnit() == null) {
                packageUnit = "手";
            } else {
                packageUnit = ToolString.getInstance().getPackageUnit();
            }
        }
        this.packageUnit = packageUnit;
        this.productUnit = productUnit;
    }

    /**
     * Returns the adapter's own list; when it is null, a new empty list is returned that the
     * adapter does not keep, so additions to it are not displayed.
     */
    public ArrayList<InventoryItemData> getT() {
        return list == null ? new ArrayList<InventoryItemData>() : list;
    }

    /**
     * Null becomes an empty list so getCount and getView still work; the given list is held by
     * reference.
     */
    public void updateListView(ArrayList<InventoryItemData> list1) {
        if (list1 == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list1;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list != null) {
            return list.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // ListView calls this only for positions below getCount, so the list is non-null here.
        final InventoryItemData data = list.get(position);
        ViewHolder holder = null;
        View _convertView;
        // Inflate and tag a new row only when there is no recycled view; otherwise reuse the
        // holder stored in its tag.
        if (convertView == null) {
            _convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoodshd, parent, false);
            holder = new ViewHolder(_convertView);
            _convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            _convertView = convertView;
        }
        viewHolderMap.put(position, holder);

        // Alternating stripes: even positions get the shaded colour, odd ones white.
        if (position % 2 == 0) {
            _convertView.setBackgroundColor(mContext.getResources().getColor(R.color.textE8F0F0));
        } else {
            _convertView.setBackgroundColor(0xFFFFFFFF);
        }
        //数量+1
        holder.tv_add.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured per bind; listeners are replaced on every bind, so a
                // recycled view reports the row it currently shows.
                int row = position;
                mOnClickListener.onClickAdd(row);

            }
        });
        //数量-1
        holder.tv_recede.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int row = position;
                mOnClickListener.onClickRecede(row);


            }
        });
        //数量输入
        holder.tv_quantity.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int row = position;
                // Store the field's text before calling back, so str matches the value at the
                // moment of the tap.
                str = ((TextView) v).getText().toString().trim();
                mOnClickListener.onClick3((TextView) v, row);
            }
        });
        // Tags the quantity field with its position as a string, letting code that holds only the
        // view find its row.
        holder.tv_quantity.setTag("" + position);

        //数量2
        holder.tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClickAdd2(position);
                }
            }
        });
        holder.tv_recede2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.OnRecedeOnClickListener2(position);
                }
            }
        });
        holder.tv_quantity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClickNum2(position);
                }
            }
        });
        // Price tapping is attached only when orderType is not 3 and either cost price is
        // permitted or orderType is 1 or 6.
        if (orderType != 3) {
            if (product_costprice || orderType == 1 || orderType == 6) {
                holder.tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickListener.onClickChange(position);
                    }
                });
            }
        }
        // A null item keeps the listeners set above but skips all text, so the row keeps whatever
        // the recycled view showed.
        if (data == null) {
            return _convertView;
        }
        // Unit captions per packaging mode; in mode 2 the first row shows the product unit and the
        // second the package unit.
        if (ispackagecount == 2) {
            holder.ll_size2.setVisibility(View.VISIBLE);
            holder.tv_page.setVisibility(View.VISIBLE);
            holder.tv_page.setText(productUnit);
            holder.tv_page2.setText(packageUnit);
        } else if (ispackagecount == 1) {
            holder.ll_size2.setVisibility(View.GONE);
            holder.tv_page.setVisibility(View.VISIBLE);
            holder.tv_page.setText(packageUnit);
        } else {
            holder.ll_size2.setVisibility(View.GONE);
            holder.tv_page.setVisibility(View.VISIBLE);
            holder.tv_page.setText(productUnit);
        }
        if (configValue.trim().equals("尺码级")) {
            holder.tv_size.setVisibility(View.VISIBLE);
            holder.tv_size.setText(data.getSizename());
        } else if (configValue.trim().equals("货号级")) {
            holder.tv_size.setText(data.getColorname() + "/" + data.getSizename());
        } else {
            holder.tv_size.setText(data.getColorname());
            holder.tv_size.setVisibility(View.VISIBLE);
        }
        holder.tv_price.setVisibility(isprice ? View.GONE : View.VISIBLE);
        holder.tv_all.setText("总数：" + data.getQuantity());
        // Price is stored in thousandths: 12500 becomes 12.5, which ToolString formats according
        // to orderType and cost-price permission.
        holder.tv_price.setText(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, data.getPrice() / 1000.0));

        // Editable price cases keep the background; all others have it removed.
        if (orderType == 1 || orderType == 6 || (orderType == 2 && product_costprice)) {
        } else {
            holder.tv_price.setBackgroundResource(0);
        }

        // Mode -1 shows quantity and piececount, mode 0 shows piececount in both fields, and any
        // other mode shows groupcount and piececount.
        if (ispackagecount == -1) {//无小量规格
            holder.tv_quantity.setText(data.getQuantity() + "");
            holder.tv_quantity2.setText(data.getPiececount() + "");
        } else if (ispackagecount == 0) {
            holder.tv_quantity.setText(data.getPiececount() + "");
            holder.tv_quantity2.setText(data.getPiececount() + "");
        } else {
            holder.tv_quantity.setText(data.getGroupcount() + "");
            holder.tv_quantity2.setText(data.getPiececount() + "");
        }
        // A negative total, or a zero total with iszero set, is red; otherwise the total is blue.
        // Mode -1 applies the same rule to the quantity field, using black instead of blue.
        if (ispackagecount != -1) {
            if (data.getQuantity() < 0) {
                holder.tv_all.setTextColor(Color.parseColor("#FF0000"));
            } else if (data.getQuantity() == 0 && data.iszero()) {
                holder.tv_all.setTextColor(Color.RED);
            } else {
                holder.tv_all.setTextColor(Color.parseColor("#58b6f4"));
            }
        } else {
            if (data.getQuantity() < 0) {
                holder.tv_quantity.setTextColor(Color.RED);
            } else if (data.getQuantity() == 0 && data.iszero()) {
                holder.tv_quantity.setTextColor(Color.RED);
            } else {
                holder.tv_quantity.setTextColor(Color.BLACK);
            }
        }
        // For orderType 3, a zero quantity is shown blank unless the item's iszero flag is set.
        if (orderType == 3) {
            if (data.getQuantity() == 0 && !data.iszero()) {
                holder.tv_quantity.setText("");
            }
        }

        long originstore = data.getOriginstore();
        final long quantity = data.getQuantity();

        if (!report_store) {
            holder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
            if (orderType == 6 || orderType == 7) {
                holder.tv_invent.setText(MASK_STOCK);
            } else {
                if (guid != null) {
                    holder.tv_invent.setText("**/**");
                } else {
                    holder.tv_invent.setText(MASK_STOCK);
                }
            }
            holder.tv_invent.setOnClickListener(null);
        } else {
            // A shownum of 0 falls back to showstorenumber. Example: originstore 3 and quantity -3
            // sum to 0, so the text is red and reads "3" when shownum is 2, or "没货" otherwise.
            if (orderType == 2) {
                int shownum = data.getShownum();
                if (shownum == 0) {
                    shownum = showstorenumber ? 2 : 1;
                }
                if (originstore + quantity <= 0) {
                    if (shownum == 2) {
                        holder.tv_invent.setText("" + originstore);
                    } else {
                        holder.tv_invent.setText("没货");
                    }
                    holder.tv_invent.setTextColor(Color.parseColor("#FF0000"));

                } else {
                    holder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
                    if (shownum == 2) {
                        holder.tv_invent.setText("" + originstore);
                    } else {
                        holder.tv_invent.setText("有货");
                    }
                }
                holder.tv_invent.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickListener.onClickStockChange(position, (TextView) v);
                    }
                });
            } else {
                // Other order types show the raw stock, in red when negative; the tap callback is
                // attached only when guid is set.
                if (originstore < 0) {
                    holder.tv_invent.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    holder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
                }
                holder.tv_invent.setText("" + originstore);
                if (guid != null) {
                    holder.tv_invent.setOnClickListener(new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnClickListener.onClickStockChange(position, (TextView) v);
                        }
                    });
                }
            }
            // This runs after the text set above, so it replaces it while keeping the colour. For
            // 6 or 7, quantity 10 and finishquantity 4 give "6". Otherwise, with guid set,
            // originstore 20, unfinish 5, cash 3 and quantity 2 give "20/6".
            if (report_store) {
                if (orderType == 6 || orderType == 7) {
                    holder.tv_invent.setText("" + (quantity - data.getFinishquantity()));
                } else {
                    if (guid != null) {
                        holder.tv_invent.setText(originstore + "/" + (data.getUnfinishquantity() + data.getQuantitycash() - quantity));
                    }
                }
            }
        }
        return _convertView;
    }

    /**
     * Callbacks receive the adapter position of the row that was tapped.
     */
    public interface OnClickListener {
        void onKeyDelClick(View v, int row, int column);

        void onKeyClick(View v, int row, int column);

        void onClick3(TextView v, int position);

        void OnRecedeOnClickListener2(int position);

        void onClickAdd2(int position);

        void onClickNum2(int position);

        void onClickStockChange(int position, TextView v);

        void onClickChange(int position);

        void onClickAdd(int position);

        void onClickRecede(int position);
    }

    public String getConfigValue() {
        return configValue;
    }

    public String getGuid() {
        return guid;
    }

    /**
     * Reports -1 as 0, so callers cannot tell mode -1 from mode 0; 1 and 2 pass through.
     */
    public int ispackagecount() {
        return ispackagecount == -1 ? 0 : ispackagecount;
    }

    /**
     * Takes effect on the next bind; no refresh is triggered.
     */
    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;

    }

    /**
     * @param orderType 订单类型
     * @param guid      guid
     */
    public void setSource(int orderType, String guid) {
        // Sets both values read by getView but does not refresh, so callers must notify the
        // adapter for visible rows to change.
        this.orderType = orderType;
        this.guid = guid;
    }

    /**
     * Mask shown in place of stock figures when stock reporting is off.
     */
    private static final String MASK_STOCK = "**";
}
