/*
 * Binds InventoryItemData rows from item_addgoods for goods entry across several order types and
 * hands each tap back to the listener with the row position. As well as the unit mode and spec
 * level, binding depends on orderType and guid (set together by setSource), the cost-price
 * permission, the report_store stock flag and the showstorenumber default. The unit mode, spec
 * level, report_store and showstorenumber setters redraw at once. setSource, setProduct_costprice
 * and set(...) only store their values, which take effect on the next redraw. getView stripes
 * rows, wires the quantity, price and stock taps, formats the price through ToolString and chooses
 * among masked, availability and numeric stock texts.
 */
package cn.dradafen.www.view.order.adapter;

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

public class AddGoodsItemAllAdapter extends BaseAdapter {

    /**
     * Display mode: -1 unset, 2 shows the second quantity row, and 1 or any other value picks the
     * unit label in getView; -1 also changes the quantity mapping.
     */
    private int ispackagecount = -1;
    /**
     * When false, the stock cell shows a mask and its tap listener is cleared.
     */
    private boolean report_store = true;
    /**
     * Order type compared against 1, 2, 3, 6 and 7 in getView; it gates price taps, the price
     * background, blank zero quantities and the stock text.
     */
    private int orderType = 1;
    /**
     * Counter-party id from setSource. Outside types 6 and 7, a non-null value shows stock as a
     * two-part figure and enables stock taps for types other than 2.
     */
    private String guid = null;
    private String configValue = "货号级";
    private ArrayList<InventoryItemData> list;
    private Activity mContext;
    private AddGoodsItemAllAdapter.OnClickListener mOnClickListener;
    private String packageUnit;
    private String productUnit;
    /**
     * Fallback stock style for type 2 rows whose own shownum is 0: true shows the number, false
     * shows an in-stock or out-of-stock word.
     */
    private boolean showstorenumber;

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

    public AddGoodsItemAllAdapter(Activity context, ArrayList<InventoryItemData> list,
                                  OnClickListener listener) {
        this.list = list;
        this.mContext = context;
        this.mOnClickListener = listener;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
    }

    /**
     * Same as the three-argument constructor but also seeds showstorenumber, without a redraw.
     */
    public AddGoodsItemAllAdapter(Activity context, ArrayList<InventoryItemData> list,
                                  OnClickListener listener, boolean showstorenumber) {
        this.list = list;
        this.mContext = context;
        this.mOnClickListener = listener;
        this.showstorenumber = showstorenumber;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
    }

    /**
     * Null arguments fall back to ToolString's units, and then to "件" and "手" if those are null
     * too. Example: set(null, null) with ToolString returning null stores packageUnit "手" and
     * productUnit "件". No redraw is triggered.
     */
    public void set(String packageUnit, String productUnit) {
        if (productUnit == null) {
            productUnit = ToolString.getInstance().getProductUnit() == null ? "件" : ToolString.getInstance().getProductUnit();
        }
        if (packageUnit == null) {
            packageUnit = ToolString.getInstance().getPackageUnit() == null ? "手" : ToolString.getInstance().getPackageUnit();
        }
        this.packageUnit = packageUnit;
        this.productUnit = productUnit;

    }

    /**
     * 获取Adapter 数组
     */
    public ArrayList<InventoryItemData> getT() {
        // A null list yields a new empty list the adapter does not keep.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 刷新列表
     */
    public void updateListView(ArrayList<InventoryItemData> list) {
        // An empty list replaces null so getCount is 0 and no row is bound.
        if (list == null) {
            this.list = new ArrayList<>();
        } else {
            this.list = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = 0;
        if (list != null)
            size = list.size();
        return size;
    }

    @Override
    public Object getItem(int position) {
        Object item = null;
        if (list != null)
            item = list.get(position);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        final InventoryItemData data = list.get(position);
        // Inflate and look up views once per new row; recycled rows get their holder back from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoods, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Stripes are set on every bind, since a recycled view may carry the other stripe. Even
        // positions get the tinted colour and odd positions white.
        if (position % 2 == 0) {
            convertView.setBackgroundColor(mContext.getResources().getColor(R.color.textE8F0F0));
        } else {
            convertView.setBackgroundColor(Color.WHITE);
        }

        mViewHolder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd(position);
            }
        });

        mViewHolder.tv_recede.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickRecede(position);
            }
        });
        mViewHolder.tv_quantity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both quantity taps also pass the tapped TextView, so the host can edit or read
                // that cell directly.
                mOnClickListener.onClick3(position, (TextView) v);
            }
        });
        mViewHolder.tv_add2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickAdd2(position);
            }
        });

        mViewHolder.tv_recede2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.OnRecedeOnClickListener2(position);
            }
        });
        mViewHolder.tv_quantity2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnClickListener.onClickNum2(position, (TextView) v);
            }
        });
        // Price taps are wired unless the type is 3, and then only with cost-price permission or
        // for types 1 and 6.
        if (orderType != 3) {
            if (product_costprice || orderType == 1 || orderType == 6) {
                mViewHolder.tv_price.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickListener.onClickChange(position);
                    }
                });
            }
        }

        if (data != null) {

            // Unit labels here are the reverse of the delivery adapter: mode 2 labels tv_page with
            // the product unit and tv_page2 with the package unit, mode 1 shows the product unit,
            // and other modes show the package unit.
            if (ispackagecount == 2) {
                mViewHolder.ll_size2.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(productUnit);
                mViewHolder.tv_page2.setText(packageUnit);
            } else if (ispackagecount == 1) {
                mViewHolder.ll_size2.setVisibility(View.GONE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(productUnit);
            } else {
                mViewHolder.ll_size2.setVisibility(View.GONE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(packageUnit);
            }
            if (configValue.trim().equals("尺码级")) {
                mViewHolder.tv_size.setVisibility(View.VISIBLE);
                mViewHolder.tv_size.setText(data.getSizename());

            } else if (configValue.trim().equals("货号级")) {
                mViewHolder.tv_size.setVisibility(View.GONE);
            } else {
                mViewHolder.tv_size.setText(data.getColorname());
                mViewHolder.tv_size.setVisibility(View.VISIBLE);
            }
            mViewHolder.tv_all.setText("总数：" + data.getQuantity());

            // The stored price is divided by 1000 before ToolString formats it by order type and
            // permission. For example, a stored 12500 is passed as 12.5.
            mViewHolder.tv_price.setText(ToolString.getInstance().getCPriceFromPermosstion2Show(orderType, product_costprice, data.getPrice() / 1000d));
            // Types 1 and 6, or type 2 with cost-price permission, keep the layout's price
            // background; every other case clears it.
            if (orderType == 1 || orderType == 6 || (orderType == 2 && product_costprice)) {

            } else {
                mViewHolder.tv_price.setBackgroundResource(0);
            }
            // Unset mode shows quantity and piece count; modes other than 0 show group count and
            // piece count; mode 0 shows the piece count twice.
            if (ispackagecount == -1) {
                mViewHolder.tv_quantity.setText(data.getQuantity() + "");
                mViewHolder.tv_quantity2.setText(data.getPiececount() + "");

            } else {
                if (ispackagecount != 0) {
                    mViewHolder.tv_quantity.setText(data.getGroupcount() + "");
                    mViewHolder.tv_quantity2.setText(data.getPiececount() + "");

                } else {
                    mViewHolder.tv_quantity.setText(data.getPiececount() + "");
                    mViewHolder.tv_quantity2.setText(data.getPiececount() + "");
                }

            }
            // A negative quantity turns the total line red when a mode is set, or the first
            // quantity cell red when unset.
            if (ispackagecount != -1) {
                if (data.getQuantity() < 0) {
                    mViewHolder.tv_all.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mViewHolder.tv_all.setTextColor(Color.parseColor("#63A2B4"));
                }
            } else {
                if (data.getQuantity() < 0) {
                    mViewHolder.tv_quantity.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mViewHolder.tv_quantity.setTextColor(Color.parseColor("#63A2B4"));
                }
            }
            // For type 3, a zero quantity not flagged by iszero is shown as blank. This overwrites
            // the text set by the mapping above.
            if (orderType == 3) {
                if (data.getQuantity() == 0 && !data.iszero()) {
                    mViewHolder.tv_quantity.setText("");
                }
            }
            long invent = data.getOriginstore();
            long quantity = data.getQuantity();
            // The stock cell takes one of three forms: masked when stock reporting is off, an
            // availability view for type 2, and the raw store count otherwise.
            if (!report_store) {
                mViewHolder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
                if (orderType != 6 && orderType != 7) {
                    if (guid != null) {
                        mViewHolder.tv_invent.setText("**/**");
                    } else {
                        mViewHolder.tv_invent.setText(MASK_STOCK);
                    }
                } else {
                    mViewHolder.tv_invent.setText(MASK_STOCK);
                }
                mViewHolder.tv_invent.setOnClickListener(null);
            } else if (orderType == 2) {
                // A per-item shownum of 0 means unset and falls back to showstorenumber (2 if
                // true, 1 if false); 2 shows the number and any other value shows a word. Example:
                // store 5 with quantity -5 sums to 0, so the cell is red and shows "没货" when
                // shownum is 1.
                int shownum = data.getShownum();
                if (shownum == 0) {
                    shownum = showstorenumber ? 2 : 1;
                }
                if (invent + quantity <= 0) {
                    if (shownum == 2) {
                        mViewHolder.tv_invent.setText(invent + "");
                    } else {
                        mViewHolder.tv_invent.setText("没货");
                    }
                    mViewHolder.tv_invent.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mViewHolder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
                    if (shownum == 2) {
                        mViewHolder.tv_invent.setText(invent + "");
                    } else {
                        mViewHolder.tv_invent.setText("有货");
                    }
                }
                mViewHolder.tv_invent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnClickListener.onClickStockChange(position, ((TextView) v));
                    }
                });
            } else {
                // The raw count is red when negative, and taps are wired only when a guid is set.
                if (invent < 0) {
                    mViewHolder.tv_invent.setTextColor(Color.parseColor("#FF0000"));
                } else {
                    mViewHolder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
                }
                mViewHolder.tv_invent.setText(invent + "");
                if (guid != null) {
                    mViewHolder.tv_invent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mOnClickListener.onClickStockChange(position, (TextView) v);
                        }
                    });
                }
            }
            // This runs after the branches above and can replace their text while keeping their
            // colour. Types 6 and 7 show quantity minus finished quantity. Other types with a guid
            // show store count, then a slash, then unfinished plus cash minus quantity. Example:
            // store 10, unfinished 4, cash 1 and quantity 2 give "10/3".
            if (report_store) {
                if (orderType == 6 || orderType == 7) {
                    mViewHolder.tv_invent.setText((quantity - data.getFinishquantity()) + "");
                } else {
                    if (guid != null) {
                        mViewHolder.tv_invent.setText(invent + "/" + (data.getUnfinishquantity() + data.getQuantitycash() - quantity));
                    }
                }
            }

        }
        return convertView;
    }

    /**
     * 全局监听
     */
    public interface OnClickListener {
        //加
        void onClickAdd(int position);

        //减
        void onClickRecede(int position);

        //数量点击
        void onClick3(int positon, TextView view);

        //加
        void onClickAdd2(int position);

        //减
        void OnRecedeOnClickListener2(int position);

        //数量点击
        void onClickNum2(int position, TextView view);

        /**
         * Called from price taps, which are wired only under the order-type and permission rule in
         * getView.
         */
        void onClickChange(int position);


        /**
         * Called from stock taps with the tapped cell, for type 2 rows and for other types when a
         * guid is set, all only when stock reporting is on.
         */
        void onClickStockChange(int position, TextView view);

    }

    /**
     * 规格尺码
     */
    public String getConfigValue() {
        return configValue;
    }

    public String getGuid() {
        return guid;
    }

    public int ispackagecount() {
        // Callers see the unset value -1 reported as mode 0.
        return ispackagecount == -1 ? 0 : ispackagecount;
    }

    /**
     * Stock mask shown when reporting is off, except for the guid case outside types 6 and 7.
     */
    private static final String MASK_STOCK = "**";

    /**
     * viewholder
     */
    private class ViewHolder {
        private TextView tv_size;
        private TextView tv_invent;
        private TextView tv_price;
        private TextView tv_quantity;
        private TextView tv_add;
        private TextView tv_recede;
        private TextView tv_all;
        private LinearLayout ll_size2;
        private TextView tv_page;
        private TextView tv_page2;
        private TextView tv_quantity2;
        private TextView tv_add2;
        private TextView tv_recede2;

        /**
         * Resolves every row view once; the second-row views are expected inside ll_size2 of the
         * same layout.
         */
        public ViewHolder(View view) {
            tv_size = view.findViewById(R.id.tv_size);
            tv_invent = view.findViewById(R.id.tv_invent);
            tv_price = view.findViewById(R.id.tv_price);
            tv_quantity = view.findViewById(R.id.tv_quantity);
            tv_add = view.findViewById(R.id.tv_add);
            tv_recede = view.findViewById(R.id.tv_recede);
            ll_size2 = view.findViewById(R.id.ll_size2);
            tv_page = view.findViewById(R.id.tv_page);
            tv_page2 = view.findViewById(R.id.tv_page2);
            tv_all = view.findViewById(R.id.tv_all);

            tv_quantity2 = view.findViewById(R.id.tv_quantity2);
            tv_add2 = view.findViewById(R.id.tv_add2);
            tv_recede2 = view.findViewById(R.id.tv_recede2);

        }
    }

    /**
     * Read by getView for price taps, the price background and price formatting; no redraw is
     * triggered here.
     */
    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    private boolean product_costprice;

    /**
     * Sets order type and counter-party id together without a redraw, so call it before the list
     * is shown or follow it with a refresh.
     */
    public void setSource(int orderType, String otherPartGuid) {
        this.orderType = orderType;
        guid = otherPartGuid;
    }

}
