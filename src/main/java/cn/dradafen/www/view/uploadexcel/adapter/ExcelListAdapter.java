/*
 * Renders each export record in a RecyclerView list through BaseQuickAdapter, filling in the
 * exporter, the date with its export type, the status, the file name and the download address. A
 * tap on a row's download view goes to a ClickDown callback supplied at construction. Before
 * binding, the row's layout position is written into the record, so the callback receives the
 * position along with the record.
 */
package cn.dradafen.www.view.uploadexcel.adapter;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ExportExcelList;
import cn.dradafen.www.view.uploadexcel.ToolExcel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ExcelListAdapter extends BaseQuickAdapter<ExportExcelList, BaseViewHolder> {

    private ClickDown clickDown;

    public ExcelListAdapter(int layoutResId, ArrayList<ExportExcelList> data, ClickDown clickDown) {
        super(layoutResId, data);
        this.clickDown = clickDown;
    }

    @Override
    protected void convert(BaseViewHolder holder, ExportExcelList item) {
        if (item == null || holder == null) return;
        //当前的item的位置
        item.pos = holder.getLayoutPosition();
        // Status reads as finished once updatetime is set and as in progress while it is null. The
        // address line is GONE when address is null or empty, so its blank placeholder text is
        // never shown.
        holder.setText(R.id.tv_dc, "导出人：" + item.username).setText(R.id.tv_date, ToolString.getInstance().geTime(item.createtime) + "(" + ToolExcel.getExCel(item.exceltype) + ")").setText(R.id.tv_type, "状态： " + (item.updatetime == null ? "处理中" : "已完成") + "     " + item.filename).setText(R.id.tv_address, "下载地址：" + ((item.address == null || item.address.equals("")) ? " " : item.address)).setGone(R.id.tv_address, (item.address != null && !item.address.equals(""))).setOnClickListener(R.id.tv_down, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null callback makes the download tap do nothing.
                if (clickDown != null)
                    clickDown.OnClickListenerDown(item);
            }
        });
    }

    public interface ClickDown {
        void OnClickListenerDown(ExportExcelList exportExcelList);
    }
}
