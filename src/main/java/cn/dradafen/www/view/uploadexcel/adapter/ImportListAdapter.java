/*
 * Binds import-task records into list rows, showing a type name resolved by ImportListActivity, a
 * time, a state label, three counts and the import result. Taps on two file-name views, and on the
 * end-task label for state-2 tasks only, are forwarded with the row's record to a Clickdownexcel
 * callback given at construction.
 */
package cn.dradafen.www.view.uploadexcel.adapter;

import android.view.View;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ImportList;
import cn.dradafen.www.view.uploadexcel.ImportListActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ImportListAdapter extends BaseQuickAdapter<ImportList, BaseViewHolder> {
    /**
     * May be null; each tap handler checks it and does nothing when it is.
     */
    private Clickdownexcel clickdownexcel;
    private ImportListActivity activity;

    public ImportListAdapter(ImportListActivity activity, int layoutResId, ArrayList<ImportList> data, Clickdownexcel clickdownexcel) {
        super(layoutResId, data);
        this.clickdownexcel = clickdownexcel;
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, ImportList item) {
        if (item == null || holder == null) return;
        // The time shown is updatetime when it is non-null and non-empty, otherwise createtime, so
        // a task that was never updated shows its creation time. Only state 2 gets the end-task
        // text and handler. Other states get empty text and a null listener, which also clears a
        // handler left on a recycled row by an earlier state-2 item.
        holder.setText(R.id.tv_type, activity.getname(item.importtype))
                .setText(R.id.tv_time, ToolString.getInstance().geTime((item.updatetime != null && !item.updatetime.equals("")) ? item.updatetime : item.createtime))
                .setText(R.id.tv_state, getstate(item.importstate))
                .setText(R.id.tv_datacount, item.datacount + "")
                .setText(R.id.tv_successcount, item.successcount + "")
                .setText(R.id.tv_errorcount, item.errorcount + "")
                .setText(R.id.tv_importresult, item.importresult == null ? "" : item.importresult)
                .setText(R.id.tv_importstate, item.importstate == 2 ? "结束任务" : "")
                .setOnClickListener(R.id.tv_importstate, item.importstate == 2 ? new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickdownexcel != null)
                            clickdownexcel.failExcel(item);
                    }
                } : null)
                .setOnClickListener(R.id.tv_excelname, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickdownexcel != null)
                            clickdownexcel.excelName(item);
                    }
                })
                .setOnClickListener(R.id.tv_originname, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (clickdownexcel != null)
                            clickdownexcel.downExcel(item);
                    }
                });
    }

    /**
     * Maps the numeric import state to its label: 1 not started, 2 processing, 3 import done, 4
     * import failed. Any other value, including 0, yields an empty string.
     */
    private String getstate(int importState) {
        switch (importState) {
            case 1:
                return "未开始";
            case 2:
                return "正在处理";
            case 3:
                return "导入完成";
            case 4:
                return "导入失败";
        }
        return "";
    }

    /**
     * Implemented by the caller. failExcel fires from tv_importstate on state-2 rows, excelName
     * from tv_excelname, and downExcel from tv_originname.
     */
    public interface Clickdownexcel {
        void failExcel(ImportList importList);

        void excelName(ImportList importList);

        void downExcel(ImportList importList);
    }


}
