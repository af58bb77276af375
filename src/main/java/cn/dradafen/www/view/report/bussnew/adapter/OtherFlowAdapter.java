/*
 * Lists configurable business fields: each ConfigsBean row shows its field name and a value read
 * from a JSON copy of a BussniessAll. When ToolBus.isPer returns false for the config, the row
 * shows *** instead.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolBus;
import cn.dradafen.www.utils.ToolGson;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ConfigsBean;
import cn.dradafen.www.view.report.bussnew.entity.BussniessAll;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 其他企业流水
 **/
public class OtherFlowAdapter extends BaseQuickAdapter<ConfigsBean, BaseViewHolder> {

    /**
     * The JSON is built once in the constructor and every row reads from this string, so later
     * changes to the BussniessAll object do not show up.
     */
    private String bussinessInfo;

    public OtherFlowAdapter(int layoutResId, List<ConfigsBean> listMap, BussniessAll bussinessAll) {
        super(layoutResId, listMap);
        bussinessInfo = ToolGson.getInstance().toJson(bussinessAll);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ConfigsBean map) {
        if(map==null||viewHolder==null){
            return;
        }
        viewHolder.setText(R.id.tv_name, map.getFieldname());
        // ToolString.read gets both the config and the full JSON, so every row pulls its own value
        // out of the same captured text.
        viewHolder.setText(R.id.tv_count, ToolBus.getInstance().isPer(map)?ToolString.getInstance().read(map,bussinessInfo):"***");

    }
    @Override
    public long getItemId(int position) {
        return position;
    }
}
