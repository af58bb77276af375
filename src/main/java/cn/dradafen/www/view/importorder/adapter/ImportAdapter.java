/*
 * Shows an import order as an expandable grouped list: each DetailsBean in sources becomes a
 * header row with image, item number/name, quantity and subtotal, and its ColorSizesBean entries
 * become child rows, shown only while the bean's isExpand flag is set. Header binding, child
 * binding and the counts all index the same list by group position. Each mutator therefore changes
 * that list, or a flag in it, before the base adapter is told to redraw. Taps are forwarded to the
 * IOnItemClickListener given to the constructor, with the group and child indexes captured at bind
 * time.
 */
package cn.dradafen.www.view.importorder.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.glide.ImageShowManager;
import cn.dradafen.www.view.importorder.entity.ImportBody;
import cn.dradafen.www.widget.recycler.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import cn.dradafen.www.widget.recycler.groupedadapter.holder.BaseViewHolder;

import java.util.ArrayList;

public class ImportAdapter extends GroupedRecyclerViewAdapter {

    /**
     * Not null after construction or updateListView. It is stored by reference, so the list handed
     * in is the one that clear and addData edit and that getT returns.
     */
    private ArrayList<ImportBody.DetailsBean> sources;
    /**
     * Starts at -1; the setter stores the value and has the RecyclerView rebind every row.
     */
    private int currentposition = -1;
    private Activity mContext;
    private IOnItemClickListener onViewClick;

    public void setCurrentposition(int currentposition) {
        this.currentposition = currentposition;
        notifyDataSetChanged();
    }

    /**
     * A null list becomes a new empty one so later size and get calls work; a non-null list is
     * kept as given, not copied.
     */
    public ImportAdapter(Activity context, ArrayList<ImportBody.DetailsBean> sources, IOnItemClickListener onViewClick) {
        super(context);
        if (sources == null) {
            this.sources = new ArrayList<>();
        } else {
            this.sources = sources;
        }
        this.mContext = context;
        this.onViewClick = onViewClick;
    }

    /**
     * Empties the list in place, which also empties the caller's list when it was passed in. No
     * notify call is made here.
     */
    public void clear() {
        sources.clear();
    }

    public void updateListView(ArrayList<ImportBody.DetailsBean> list) {
        // Null becomes an empty list so getGroupCount and the bind methods can index it.
        // notifyDataChanged then has the base adapter rebuild its rows.
        sources = (list == null) ? new ArrayList<ImportBody.DetailsBean>() : list;
        notifyDataChanged();
    }

    /**
     * The list must not be null. The whole list is redrawn after the new groups are appended.
     */
    public void addData(ArrayList<ImportBody.DetailsBean> list) {
        sources.addAll(list);
        notifyDataChanged();

    }

    /**
     * The three tap targets are the header body, the child delete icon and the header delete icon.
     */
    public interface IOnItemClickListener {

        void onViewClick(int position);


        void onViewChidenClick(int groupPosition, int position);


        void onDelClick(int groupPosition);
    }

    /*************************************** 头部布局 *******************************************/

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.item_activty_import;
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Every group has a header and footers are off below, so a group is its header plus, when
        // expanded, its children.
        return true;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, final int groupPosition) {
        if (sources == null) return;
        if (groupPosition >= sources.size()) {
            return;
        }
        final ImportBody.DetailsBean bean = sources.get(groupPosition);
        View view = holder.itemView;
        if (bean == null || view == null) return;
        View iv = view.findViewById(R.id.iv_del);
        view.findViewById(R.id.ll_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewClick(groupPosition);
                }
            }
        });
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onDelClick(groupPosition);
                }
            }
        });
        ImageView iv_down = (ImageView) view.findViewById(R.id.iv_down);
        // The arrow icon follows the bean's public flag field: true picks iconxll, false picks
        // iconxll2.
        if (bean.flag) {
            iv_down.setImageResource(R.drawable.iconxll);
        } else {
            iv_down.setImageResource(R.drawable.iconxll2);
        }
        source(view, groupPosition, bean);

    }

    /**
     * Binding also writes to the bean: a null picurl becomes "" and a null or empty amount becomes
     * "0", so neither is null afterwards.
     */
    private void source(View view, int groupPosition, ImportBody.DetailsBean bean) {
        TextView name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_num2 = (TextView) view.findViewById(R.id.tv_num2);
        ImageView iv_oval = (ImageView) view.findViewById(R.id.iv_oval);
        // Drops any bitmap left from the group this recycled view showed before.
        iv_oval.setImageBitmap(null);
        if (bean != null) {
            if (bean.getPicurl() == null) {
                bean.setPicurl("");
            }
            if (bean.getPicurl().length() == 0) {
                ImageShowManager.getInstance().defalt(iv_oval);
            } else {
                ImageShowManager.getInstance().loadProductImage(bean.getPicurl(), iv_oval);
            }
            name.setText(bean.getMapitemno() + "/" + bean.getMapname());
            tv_num.setText("数量：" + bean.getQuantity());
            if (bean.getAmount() == null || bean.getAmount().equals("")) {
                bean.setAmount("0");
            }
            // Worked example: mapcprice 12500 with quantity "4" gives zj 50000.0 and the text
            // 小计：50.0. Quantity must hold a plain integer string, since Integer.parseInt throws
            // NumberFormatException on null, empty or decimal text.
            double zj = (bean.getMapcprice()) * Integer.parseInt(bean.getQuantity());
            String zj2 = zj / 1000 + "";
            if (zj == 0) {
                tv_num2.setTextColor(mContext.getResources().getColor(R.color.text4));
            } else {
                tv_num2.setTextColor(mContext.getResources().getColor(R.color.textFA952E));
            }
            tv_num2.setText("小计：" + zj2);
        }
    }

    /*************************************** 脚部布局 *******************************************/

    @Override
    public int getFooterLayout(int viewType) {
        return 0;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    /*************************************** 内容布局 *******************************************/

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_activty_import_item;
    }

    @Override
    public int getGroupCount() {
        return sources == null ? 0 : sources.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A collapsed group has no children. An expanded one has as many as its colorSizes list,
        // or 0 when that list is null. isExpand indexes sources, so groupPosition must be valid.
        if (!isExpand(groupPosition)) {
            return 0;
        } else {
            if (sources.size() == 0) {
                return -1;
            }
            if (groupPosition == -1) {
                return -1;
            }
            if (sources.get(groupPosition).getColorSizes() == null) {
                return 0;
            }
            return sources.get(groupPosition).getColorSizes().size();
        }

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, final int groupPosition, final int childPosition) {
        // Each guard returns before indexing, so a stale group or child index binds nothing
        // instead of throwing.
        if (sources == null) return;
        if (groupPosition >= getGroupCount()) {
            return;
        }
        if (sources.get(groupPosition).getColorSizes() == null) {
            return;
        }
        if (childPosition >= sources.get(groupPosition).getColorSizes().size()) {
            return;
        }
        final ImportBody.DetailsBean bean = sources.get(groupPosition);
        final ImportBody.DetailsBean.ColorSizesBean bean1 = sources.get(groupPosition).getColorSizes().get(childPosition);
        View view = holder.itemView;
        if (bean1 == null) return;
        if (view == null) return;
        ImageView iv_del = (ImageView) view.findViewById(R.id.iv_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClick != null) {
                    onViewClick.onViewChidenClick(groupPosition, childPosition);
                }
            }
        });
        TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
        TextView tv_color = (TextView) view.findViewById(R.id.tv_color);
        TextView tv_amount = (TextView) view.findViewById(R.id.tv_amount);

        tv_color.setText(bean1.getMapcolorname() + "/" + bean1.getMapsizename());
        // Worked example: mapquantity 3 with the parent's mapcprice 12500 shows "3 x 12.5", and
        // amountlong 37500 shows "37.5".
        tv_num.setText(bean1.getMapquantity() + " x " + bean.getMapcprice() / 1000.00);
        tv_amount.setText(bean1.amountlong / 1000.0 + "");
    }

    /*************************************** isExpand ********************************************/

    public boolean isExpand(int groupPosition) {
        return sources.get(groupPosition).isExpand();
    }

    public void expandGroup(int groupPosition) {
        expandGroup(groupPosition, true);
    }

    public void expandGroup(int groupPosition, boolean animate) {
        // The flag is set first because getChildrenCount reads it to know how many rows to add.
        // With animate, only that group's children are inserted; otherwise the whole list
        // refreshes.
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
        // Cleared before notifying, as in expandGroup, so getChildrenCount returns 0 for this
        // group from then on.
        sources.get(groupPosition).setExpand(false);
        if (animate) {
            notifyChildrenRemoved(groupPosition);
        } else {
            notifyDataChanged();
        }
    }

    /*************************************** 源数据 **********************************************/

    public ArrayList<ImportBody.DetailsBean> getT() {
        // Returns the live list, not a copy. Changes made through it appear only after a notify
        // call on this adapter.
        return sources;
    }

    public int getCurrentposition() {
        return currentposition;
    }


}
