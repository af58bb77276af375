/*
 * Builds one horizontal table row for each ProColors item: a leading title cell with the color
 * name, one cell for each ProSizes entry, and a trailing total cell, all set to the width held in
 * titlewidth. Cell text comes from the shared ToolindexSource helper, which reads the
 * InventoryItemData list in colorSizes together with proSizes and the ispackage, isstore and
 * isreserver flags. The last data row is bound differently from the others: its size cells show
 * per-size values instead of per color-and-size quantities. Clicks on the title and on ordinary
 * quantity cells go to the OnClickListener, and the flag setters trigger a full rebind.
 */
package cn.dradafen.www.pad.view.order.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.pad.view.order.adapter.utils.ToolindexSource;
import cn.dradafen.www.view.modle.InventoryItemData;
import cn.dradafen.www.view.modle.ProColors;
import cn.dradafen.www.view.modle.ProSizes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

public class BuyOrderAdapter extends BaseQuickAdapter<ProColors, BaseViewHolder> {

    private ArrayList<ProSizes> proSizes;

    private Context activity;

    private ArrayList<InventoryItemData> colorSizes;

    /**
     * Holders keyed by layout position and filled on each bind; a later bind to the same position
     * overwrites the entry, and entries are only removed by clearall.
     */
    public HashMap<Integer, BaseViewHolder> viewHolderMap;

    private OnClickListener onClickListener;

    LayoutInflater from;

    private boolean ispackage = false, isstore = false;

    private int titlewidth = 0;
    public boolean isreserver = false;

    /**
     * Drops both lists, the context and the holder map; convert dereferences proSizes, colorSizes
     * and viewHolderMap, so the adapter must not be bound again after this call.
     */
    public void clearall() {
        if (proSizes != null)
            proSizes.clear();
        proSizes = null;
        if (colorSizes != null)
            colorSizes.clear();
        colorSizes = null;
        mContext = null;
        if (viewHolderMap != null)
            viewHolderMap.clear();
        viewHolderMap = null;
        onClickListener = null;
        ispackage = false;
        titlewidth = 0;
        isreserver = false;
    }

    /**
     * The store flag changes the title cell's second text and is passed inverted to getStorestr,
     * so every visible row is rebound.
     */
    public void setIsstore(boolean isstore) {
        this.isstore = isstore;
        notifyDataSetChanged();
    }

    public void setTitlewidth(int titlewidth) {
        this.titlewidth = titlewidth;
        notifyDataSetChanged();
    }

    public void setIspackage(boolean ispackage) {
        this.ispackage = ispackage;
        notifyDataSetChanged();
    }

    public boolean getPackage() {
        return ispackage;
    }

    public BuyOrderAdapter(int layoutResId, ArrayList<ProColors> datas, ArrayList<ProSizes> proSizes, Context activity, OnClickListener onClickListener) {
        super(layoutResId, datas);
        this.onClickListener = onClickListener;
        this.proSizes = proSizes;
        this.activity = activity;
        colorSizes = new ArrayList<>();
        viewHolderMap = new HashMap<>();
        from = LayoutInflater.from(activity);
    }

    /**
     * Replaces the contents of the existing list in place, so a reference from getColorSizes stays
     * valid; it does not notify, so the caller must refresh the view afterwards.
     */
    public void setColorSizes(ArrayList<InventoryItemData> colorSizes) {
        this.colorSizes.clear();
        this.colorSizes.addAll(colorSizes);
    }

    /**
     * Replaces both lists in place, keeping the list object passed to the constructor for
     * proSizes; like the one-argument form, it does not notify.
     */
    public void setColorSizes(ArrayList<ProSizes> proSizes, ArrayList<InventoryItemData> colorSizes) {
        this.colorSizes.clear();
        this.proSizes.clear();
        this.proSizes.addAll(proSizes);
        this.colorSizes.addAll(colorSizes);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ProColors item) {
        if (item == null || helper == null) return;
        viewHolderMap.put(helper.getLayoutPosition(), helper);
        LinearLayout linearLayout = helper.itemView.findViewById(R.id.ll_item);
        // A recycled holder still holds the cells from its last bind, so they are removed before
        // new ones are added.
        if (linearLayout.getChildCount() != 0)
            linearLayout.removeAllViews();
        final int layoutPosition = helper.getLayoutPosition();
        View rootview2 = from.inflate(R.layout.item_include_report_addgoodshd2, null);
        TextView title = rootview2.findViewById(R.id.tv_table_title_0);

        TextView tv_num = rootview2.findViewById(R.id.tv_table_title_2);
        // Only the title cell shows the store label, and only while isstore is set; otherwise the
        // label is blanked so a recycled view keeps no old text.
        tv_num.setText(isstore ? "库存" : "");

        RelativeLayout rl_item = rootview2.findViewById(R.id.rl_item);
        ViewGroup.LayoutParams lp = rl_item.getLayoutParams();
        //给手机宽度设置deiwidth
        lp.width = titlewidth;
        rl_item.setLayoutParams(lp);

        // View ids are derived from position, so the title of row 2 gets id 102.
        title.setId(layoutPosition + 100);
        // Tags join the row index, the size index, the color dguid and the size dguid with "&&",
        // with -1 meaning no size on the title cell; row 0 becomes "0&&-1&&", then the color
        // dguid, then "&&-1".
        title.setTag(layoutPosition + "&&" + "-1" + "&&" + item.getDguid() + "&&" + "-1");
        Log.e("--------", item.getName() + "======" + title.getTag());
        title.setText(item.getName());

        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null)
                    onClickListener.onViewTextClick(layoutPosition, -1, v);
            }
        });
        linearLayout.addView(rootview2);

        int size = proSizes.size();
        final int count = mData.size();
        View rootview = null;
        int mposition = 0;
        // The final data row is treated as the size row: each cell shows getquantity1 for size
        // index i and does nothing on click, while every other row shows the stored quantity for
        // its color and size.
        if (layoutPosition == count - 1) {  //尺码行
            for (int i = 0; i < size; i++) {
                final ProSizes sizes = proSizes.get(i);
                rootview = from.inflate(R.layout.item_include_report_addgoodshd, null);
                final TextView title2 = rootview.findViewById(R.id.tv_table_title_0);
                RelativeLayout rl_item2 = rootview.findViewById(R.id.rl_item);
                ViewGroup.LayoutParams lp2 = rl_item2.getLayoutParams();
                //给手机宽度设置deiwidth
                lp2.width = titlewidth;
                rl_item2.setLayoutParams(lp2);

                // With 3 rows and 4 sizes, cell i=1 in the last row gets id 3*3+1+200 = 210.
                title2.setId(mData.size() * (size - 1) + i + 200);
                title2.setTag(layoutPosition + "&&" + i + "&&" + item.getDguid() + "&&" + sizes.getDguid());
                title2.setText(ToolindexSource.getInstance().getquantity1(colorSizes, true, false, ispackage, proSizes, i));
                title2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                linearLayout.addView(rootview);
            }
        } else {
            //计算数量
            for (int i = 0; i < size; i++) {
                mposition = i;
                final ProSizes sizes = proSizes.get(mposition);
                rootview = from.inflate(R.layout.item_include_report_addgoodshd2, null);
                final TextView title2 = rootview.findViewById(R.id.tv_table_title_0);

                TextView tv_num2 = rootview.findViewById(R.id.tv_table_title_2);
                // Each cell's second text holds store information from getStorestr, with isstore
                // passed inverted.
                tv_num2.setText(ToolindexSource.getInstance().getStorestr(isreserver, colorSizes, !isstore, false, ispackage, item.getDguid(), sizes.getDguid()));

                RelativeLayout rl_item2 = rootview.findViewById(R.id.rl_item);
                ViewGroup.LayoutParams lp2 = rl_item2.getLayoutParams();
                //给手机宽度设置deiwidth
                lp2.width = titlewidth;
                rl_item2.setLayoutParams(lp2);

                // With 3 rows, cell i=2 in row 1 gets id 3*1+2 = 5.
                title2.setId(mData.size() * layoutPosition + i);
                title2.setTag(layoutPosition + "&&" + i + "&&" + item.getDguid() + "&&" + sizes.getDguid());
                String quantity = ToolindexSource.getInstance().getquantity0(colorSizes, true, true, false, ispackage, item.getDguid(), sizes.getDguid());
                title2.setText(quantity);
                // A quantity whose trimmed text starts with a minus sign, such as "-2", is painted
                // red, and anything else, such as "4", black; both branches set a color so
                // recycled cells do not keep the previous one.
                if (quantity.trim().indexOf("-") == 0) {
                    title2.setTextColor(activity.getResources().getColor(R.color.red));
                } else {
                    title2.setTextColor(activity.getResources().getColor(R.color.bg_black));
                }
                title2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() != null && onClickListener != null) {
                            // The size argument is always -1 here; listeners read the size index
                            // and both dguids from the view's tag.
                            onClickListener.OnEdittextClick(layoutPosition, -1, v);
                        }
                    }
                });
                linearLayout.addView(rootview);
            }
        }

        View rootview3 = from.inflate(R.layout.item_include_report_addgoodshd, null);
        TextView title3 = rootview3.findViewById(R.id.tv_table_title_0);

        RelativeLayout rl_item3 = rootview3.findViewById(R.id.rl_item);
        ViewGroup.LayoutParams lp3 = rl_item3.getLayoutParams();
        //给手机宽度设置deiwidth
        lp3.width = titlewidth;
        rl_item3.setLayoutParams(lp3);

        // The row total is computed from the whole data list and this row's position; the cast
        // requires the backing list to be an ArrayList, as passed to the constructor.
        String quantity = ToolindexSource.getInstance().getquantity2(colorSizes, true, false, ispackage, (ArrayList<ProColors>) getData(), layoutPosition);

        title3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // With 4 sizes, the total cell of row 1 gets id 1 + 4*2 + 100 = 109.
        title3.setId(layoutPosition + size * (layoutPosition + 1) + 100);
        title3.setText(quantity);
        linearLayout.addView(rootview3);
    }

    public ArrayList<InventoryItemData> getColorSizes() {
        return colorSizes;
    }

    /**
     * This adapter passes the row position as Color and -1 as Size; the clicked view's tag holds
     * the full coordinates.
     */
    public interface OnClickListener {
        void OnEdittextClick(int Color, int Size, View view);

        void onViewTextClick(int Color, int Size, View view);
    }
}
