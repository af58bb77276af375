/*
 * Binds a row of sales category chips and highlights the one whose guid matches dguid. setDguid
 * changes the selection and redraws every row.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.report.bussnew.entity.PropertyClassList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 销售分类
 **/
public class SaleProAdapter extends BaseQuickAdapter<PropertyClassList, BaseViewHolder> {

    /**
     * Guid compared against each item's guid to decide the highlight. When it is null, no row is
     * highlighted.
     */
    private String dguid = "00000000-0000-0000-0000-000000000000";

    public void setDguid(String dguid) {
        this.dguid = dguid;
        // A full redraw is needed so that the old selection loses its highlight and the new one
        // gains it.
        notifyDataSetChanged();
    }

    public SaleProAdapter(int layoutResId, List<PropertyClassList> listMap) {
        super(layoutResId, listMap);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, PropertyClassList map) {
        if(map==null||viewHolder==null){
            return;
        }
        viewHolder.setText(R.id.tv_name, map.getName());
        TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.tv_name);
        textView.setText(map.getName());
        // Recycled views keep their earlier styling, so the else branch must restore the white
        // background and the grey text.
        if(dguid != null && dguid.equals(map.getGuid())){
            textView.setBackgroundResource(R.drawable.bg_1577ff_line_9e);
            textView.setTextColor(Color.WHITE);
        }else{
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(Color.parseColor("#4D4D4D"));
        }
    }
}
