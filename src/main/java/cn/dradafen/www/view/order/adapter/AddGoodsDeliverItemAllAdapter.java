/*
 * Backs a list of InventoryItemData rows, each inflated from item_addgoods, and leaves every
 * quantity change to the listener passed in at construction. Two display settings, the package
 * mode in ispackagecount and the spec level in configValue, steer the binding. Each of their
 * setters calls notifyDataSetChanged, so visible rows are rebound with the new setting. getView
 * reuses a ViewHolder stored in the row's tag and re-wires six tap targets to listener callbacks
 * by row position. It then picks the unit labels, the size or colour caption, the quantity texts
 * and the colours from the row's counts.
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

public class AddGoodsDeliverItemAllAdapter extends BaseAdapter {

    /**
     * Display mode read by getView: -1 means unset, 2 shows the second quantity row with both
     * units, 1 shows the package unit, and any other value shows the product unit. The unset value
     * also changes which counts fill the quantity fields and where a negative total is coloured.
     */
    private int ispackagecount = -1;
    /**
     * Spec level compared after trim: "尺码级" shows the size name, "货号级" hides the caption, and any
     * other text shows the colour name.
     */
    private String configValue = "货号级";
    private ArrayList<InventoryItemData> list;
    private Activity mContext;
    private AddGoodsDeliverItemAllAdapter.OnClickListener mOnClickListener;
    /**
     * Unit labels are read from ToolString once, in the constructor, and are not re-read later.
     */
    private String packageUnit;
    private String productUnit;

    public void setIspackagecount(int ispackagecount) {
        this.ispackagecount = ispackagecount;
        notifyDataSetChanged();
    }


    public void setConfigValue(String configValue) {
        this.configValue = configValue;
        notifyDataSetChanged();
    }

    public AddGoodsDeliverItemAllAdapter(Activity context, ArrayList<InventoryItemData> list,
                                         OnClickListener listener) {
        this.list = list;
        this.mContext = context;
        this.mOnClickListener = listener;
        packageUnit = ToolString.getInstance().getPackageUnit();
        productUnit = ToolString.getInstance().getProductUnit();
    }

    /**
     * 获取Adapter 数组
     */
    public ArrayList<InventoryItemData> getT() {
        // A null list yields a new empty list that the adapter does not keep, so additions to that
        // result never reach the rows.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 刷新列表
     */
    public void updateListView(ArrayList<InventoryItemData> list) {
        // Storing an empty list in place of null keeps getCount at 0, so getView is not asked to
        // bind a row.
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
        // The id is the position itself, so ids are not stable when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder = null;
        final InventoryItemData data = list.get(position);
        // Views are looked up once per inflated row and the holder rides in the tag; recycled rows
        // skip inflation and the findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_addgoods, parent, false);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }


        // Listeners are re-set on every bind because a recycled row may still carry handlers tied
        // to an earlier position.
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
                mOnClickListener.onClick3(position);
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
                mOnClickListener.onClickNum2(position);
            }
        });

        if (data != null) {

            // Example: with mode 2, both the second quantity row and tv_page are visible, labelled
            // package unit and product unit; with mode 0, the second row is hidden and tv_page
            // shows the product unit.
            if (ispackagecount == 2) {
                mViewHolder.ll_size2.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(packageUnit);
                mViewHolder.tv_page2.setText(productUnit);
            } else if (ispackagecount == 1) {
                mViewHolder.ll_size2.setVisibility(View.GONE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(packageUnit);
            } else {
                mViewHolder.ll_size2.setVisibility(View.GONE);
                mViewHolder.tv_page.setVisibility(View.VISIBLE);
                mViewHolder.tv_page.setText(productUnit);
            }
            // Each branch sets visibility itself, so a recycled row never keeps the caption state
            // of its previous item.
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

            // tv_price carries the unfinished quantity in this adapter, not a price.
            mViewHolder.tv_price.setText(data.getUnfinishquantity() + "");

            // Field mapping: unset mode shows quantity and piece count; modes other than 0 show
            // group count and piece count; mode 0 shows the piece count in both fields.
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
            // Quantity cells get one background when the quantity is 0 and another for any other
            // value, negatives included.
            if (data.getQuantity() == 0) {
                mViewHolder.tv_quantity.setBackgroundColor(Color.parseColor("#f3f3f3"));
                mViewHolder.tv_quantity2.setBackgroundColor(Color.parseColor("#f3f3f3"));
            } else {
                mViewHolder.tv_quantity.setBackgroundColor(Color.parseColor("#FA8072"));
                mViewHolder.tv_quantity2.setBackgroundColor(Color.parseColor("#FA8072"));

            }
            // A negative quantity is marked red on the total line when a mode is set, and on the
            // first quantity cell when it is unset. For example, quantity -3 in mode 1 turns
            // tv_all red and leaves tv_quantity's colour as it was.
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
            // The stock cell shows the item's original store count in dark text.
            long invent = data.getOriginstore();
            long quantity = data.getQuantity();
            mViewHolder.tv_invent.setTextColor(Color.parseColor("#0d0d0d"));
            mViewHolder.tv_invent.setText(invent + "");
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
        void onClick3(int position);

        //加
        void onClickAdd2(int position);

        //减
        void OnRecedeOnClickListener2(int position);

        //数量点击
        void onClickNum2(int position);

    }

    /**
     * 规格尺码
     */
    public String getConfigValue() {
        return configValue;
    }


    public int ispackagecount() {
        // Callers see the unset value -1 reported as mode 0.
        return ispackagecount == -1 ? 0 : ispackagecount;
    }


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
         * Resolves every row view once; tv_page2 and the second-row controls are expected inside
         * ll_size2 of the same layout.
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
}
