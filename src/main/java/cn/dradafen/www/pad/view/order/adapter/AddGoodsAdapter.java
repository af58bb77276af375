/*
 * Renders a table in which each adapter row is a color and each column is a size from proSizes.
 * Every row gets a title cell, one cell per size and a trailing cell. Cell text comes from
 * ToolindexSource, computed from the selected inventory items in colorSizes and the display flags.
 * The last data row is drawn differently, as one cell per size filled by getquantity1. Setters
 * redraw the whole list. clearall() nulls the lists and the listener, so no binding may happen
 * after it.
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

public class AddGoodsAdapter extends BaseQuickAdapter<ProColors, BaseViewHolder> {
    /**
     * Selected inventory items. Their contents are replaced in place by setColorSizes, and
     * getColorSizes hands out this same list.
     */
    private ArrayList<InventoryItemData> colorSizes;
    /**
     * Column definitions; its size decides how many size cells each row gets.
     */
    private ArrayList<ProSizes> proSizes;
    private Context activity;
    /**
     * Passed to getquantity0 as its flag, except when ordertype is 1, which forces true.
     */
    private boolean product_costprice;
    private OnClickListener onClickListener;
    private boolean shownum = true;   //显示数量
    private boolean istui = false; //是否是退货单
    private boolean ispackage = false; //是否按照包装来显示
    /**
     * Applied as the width of every cell on each bind, so a change needs the full redraw that
     * setTitlewidth triggers.
     */
    private int titlewidth = 0;
    private int ordertype;//单据类型
    /**
     * Also nulls the base class's mContext and the shared holder map and resets every flag to
     * false or 0; convert() would fail afterwards because proSizes is null.
     */
    public void clearall(){
        if(proSizes!=null){
            proSizes.clear();
        }
        proSizes =null;
        if(colorSizes!=null){
            colorSizes.clear();
        }
        colorSizes =null;
        mContext =null;
        if(viewHolderMap!=null){
            viewHolderMap.clear();
        }
        viewHolderMap =null;
        onClickListener =null;
        ispackage = false;
        shownum = false;
        istui = false;
        isreserver = false;
        ordertype = 0;
        titlewidth = 0;
        product_costprice = false;
    }
    public void setTitlewidth(int titlewidth) {
        this.titlewidth = titlewidth;
        notifyDataSetChanged();
    }

    /**
     * Public and read only when building the store text, via getStorestr.
     */
    public boolean isreserver = false;
    public void setIspackage(boolean ispackage) {
        this.ispackage = ispackage;
        notifyDataSetChanged();
    }
    public void setIstui(boolean istui) {
        this.istui = istui;
        notifyDataSetChanged();
    }
    public void setShownum(boolean shownum) {
        this.shownum = shownum;
        notifyDataSetChanged();
    }

    public AddGoodsAdapter(int layoutResId, ArrayList<ProColors> data, ArrayList<ProSizes> proSizes, int ordertype, Context activity, boolean product_costprice, OnClickListener addGoodsAdapter) {
        super(layoutResId, data);
        this.onClickListener = addGoodsAdapter;
        this.proSizes = proSizes;
        this.activity = activity;
        this.ordertype = ordertype;
        colorSizes = new ArrayList<>();
        this.product_costprice = product_costprice;
        viewHolderMap = new HashMap<>();

        from = LayoutInflater.from(activity);
    }

    /**
     * Copies into the existing list rather than keeping the argument, and does not notify, so the
     * caller must refresh the view itself.
     */
    public void setColorSizes(ArrayList<InventoryItemData> checkedColorSizes) {
        this.colorSizes.clear();
        this.colorSizes.addAll(checkedColorSizes);
    }

    public void setColorSizes(ArrayList<ProSizes> tempproSizes,ArrayList<InventoryItemData> checkedColorSizes) {
        this.colorSizes.clear();
        this.proSizes.clear();
        this.proSizes.addAll(tempproSizes);
        this.colorSizes.addAll(checkedColorSizes);
    }

    /**
     * Holders keyed by layout position, overwritten on every bind. An entry may point to a holder
     * that has since been recycled for another position.
     */
    public HashMap<Integer, BaseViewHolder> viewHolderMap;

    /**
     * Inflater created once from the constructor's context and reused for every cell.
     */
    LayoutInflater from;

    @Override
    protected void convert(BaseViewHolder helper, final ProColors item) {
        if(item==null||helper==null){
            return;
        }
        viewHolderMap.put(helper.getLayoutPosition(), helper);
        LinearLayout llItem = helper.itemView.findViewById(R.id.ll_item);
        // Recycled holders still contain the previous row's cells, so they are cleared before
        // rebuilding.
        if (llItem.getChildCount() != 0) {
            llItem.removeAllViews();
        }
        int layoutPostion = helper.getLayoutPosition();

        int colorsize = proSizes.size();

        View view = from.inflate(R.layout.item_include_report_addgoodshd, null);
        TextView tvTableTitle0 = view.findViewById(R.id.tv_table_title_0);
        RelativeLayout rll_item = view.findViewById(R.id.rl_item);
        ViewGroup.LayoutParams la = rll_item.getLayoutParams();
        la.width = titlewidth;
        rll_item.setLayoutParams(la);
        // The tag format is "row&&column&&colorDguid&&sizeDguid", with -1 standing for no column
        // and no size. Row 2 with color guid "c" gives "2&&-1&&c&&-1".
        tvTableTitle0.setId(100 + layoutPostion);
        tvTableTitle0.setTag(layoutPostion + "&&" + -1 + "&&" + item.getDguid() + "&&" + -1);
        Log.e("--------", item.getName() + "======" + tvTableTitle0.getTag());
        tvTableTitle0.setText(item.getName());
        //给颜色添加事件
        tvTableTitle0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onClickListener) {
                    onClickListener.onViewTextClick(layoutPostion, -1, v);
                }
            }
        });

        llItem.addView(view);

        // Only the last data row takes the else branch below.
        int lastindex = getData().size() - 1;
        if (layoutPostion != lastindex) {
            for (int i = 0; i < colorsize; i++) {

                final ProSizes size = proSizes.get(i);
                View view0 = from.inflate(R.layout.item_include_report_addgoodshd2, null);
                TextView tvTableTitle00 = view0.findViewById(R.id.tv_table_title_0);
                TextView tvTableTitle2 = view0.findViewById(R.id.tv_table_title_2);
                tvTableTitle2.setText(ToolindexSource.getInstance().getStorestr(isreserver, colorSizes, shownum, istui, ispackage, item.getDguid(), size.getDguid()));
                RelativeLayout rll_item0 = view0.findViewById(R.id.rl_item);
                ViewGroup.LayoutParams la0 = rll_item0.getLayoutParams();
                la0.width = titlewidth;
                rll_item0.setLayoutParams(la0);
                // Id is rowCount × row + column. With 5 rows, row 2 and column 3 it is 13.
                tvTableTitle00.setId(getData().size() * layoutPostion + i);
                tvTableTitle00.setTag(layoutPostion + "&&" + i + "&&" + item.getDguid() + "&&" + size.getDguid());
                // Order type 1 always passes true; other types pass product_costprice through.
                boolean isc = ordertype == 1 ? true : product_costprice;
                String str = ToolindexSource.getInstance().getquantity0(colorSizes, isc, shownum, istui, ispackage, item.getDguid(), size.getDguid());
                tvTableTitle00.setText(str);
                // Text whose first non-blank character is '-' is drawn red. For example " -3"
                // trims to "-3", '-' is at index 0, so the cell turns red.
                if (str.trim().indexOf("-") == 0) {
                    tvTableTitle00.setTextColor(activity.getResources().getColor(R.color.red));
                } else {
                    tvTableTitle00.setTextColor(activity.getResources().getColor(R.color.bg_black));
                }

                tvTableTitle00.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getTag() == null) {
                            return;
                        }
                        if (null != onClickListener) {
                            // The second argument is always -1, so the receiver must read the size
                            // column from the view's tag.
                            onClickListener.OnEdittextClick(layoutPostion, -1, v);
                        }
                    }
                });

                llItem.addView(view0);
            }
        } else {
            // The last row shows one cell per size from getquantity1, keyed by the column index.
            // Its click listener does nothing.
            for (int i = 0; i < colorsize; i++) {
                ProSizes onesize = proSizes.get(i);
                View view0 = from.inflate(R.layout.item_include_report_addgoodshd, null);
                TextView tvTableTitle00 = view0.findViewById(R.id.tv_table_title_0);
                RelativeLayout rll_item00 = view0.findViewById(R.id.rl_item);
                ViewGroup.LayoutParams la00 = rll_item00.getLayoutParams();
                la00.width = titlewidth;
                rll_item00.setLayoutParams(la00);
                // Id is 200 + column + (sizeCount − 1) × rowCount. With 4 sizes, 5 rows and column
                // 1 it is 216.
                tvTableTitle00.setId(200 + i + (colorsize - 1) * getData().size());
                tvTableTitle00.setTag(layoutPostion + "&&" + i + "&&" + item.getDguid() + "&&" + onesize.getDguid());

                String str = ToolindexSource.getInstance().getquantity1(colorSizes, shownum, istui, ispackage, proSizes, i);
                tvTableTitle00.setText(str);

                tvTableTitle00.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                llItem.addView(view0);
            }
        }

        View view1 = from.inflate(R.layout.item_include_report_addgoodshd, null);
        TextView tvTableTitle01 = view1.findViewById(R.id.tv_table_title_0);
        RelativeLayout rll_item01 = view1.findViewById(R.id.rl_item);
        ViewGroup.LayoutParams la01 = rll_item01.getLayoutParams();
        la01.width = titlewidth;
        rll_item01.setLayoutParams(la01);
        // The trailing cell uses the whole data list and this row's position. The cast requires
        // getData() to be an ArrayList, or this throws ClassCastException.
        String str1 = ToolindexSource.getInstance().getquantity2(colorSizes, shownum, istui, ispackage, (ArrayList<ProColors>) getData(), layoutPostion);
        tvTableTitle01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Id is 100 + row + sizeCount × (row + 1). With 4 sizes, row 0 gives 104 and row 1 gives
        // 109.
        tvTableTitle01.setId(100 + layoutPostion + colorsize * (layoutPostion + 1));
        tvTableTitle01.setText(str1);
        llItem.addView(view1);
    }

    /**
     * onViewTextClick comes from a color title cell, OnEdittextClick from a size cell. Both pass
     * the row position and -1, with the clicked view carrying the tag.
     */
    public interface OnClickListener {
        void onViewTextClick(int postion, int postion2, View v);
        void OnEdittextClick(int postion, int postion2, View v);
    }

    /**
     * Returns the live internal list, so changes by the caller affect what the next bind shows.
     */
    public ArrayList<InventoryItemData>  getColorSizes() {
        return colorSizes;
    }

    public boolean getPackage() {
        return ispackage;
    }

    public boolean getTui() {
        return istui;
    }
}
