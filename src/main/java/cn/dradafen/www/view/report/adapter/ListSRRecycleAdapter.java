/*
 * Binds each ListSRBack record into one row: client name, order time formatted by geTime, style
 * count, sname, total quantity and order number. The setText calls are chained, each returning the
 * helper.
 */
package cn.dradafen.www.view.report.adapter;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ListSRBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

public class ListSRRecycleAdapter extends BaseQuickAdapter<ListSRBack,BaseViewHolder>{
    private int ordertype;
    /**
     * ordertype is stored as given and is not read during binding.
     */
    public ListSRRecycleAdapter(int layoutResId,  ArrayList<ListSRBack> data,int ordertype) {
        super(layoutResId, data);
        this.ordertype = ordertype;
    }

    @Override
    protected void convert(BaseViewHolder helper, ListSRBack back) {
        if(back == null || helper == null){
            return;
        }
        // sname and the order number are concatenated with "", so numbers become text and a null
        // prints as "null".
        helper.setText(R.id.tv_clientname,back.getClientname())
                .setText(R.id.tv_time, ToolString.getInstance().geTime(back.getOrdertime()))
                .setText(R.id.tv_ks,"款数: "+back.getTotalcount())
                .setText(R.id.tv_sname,""+back.sname)
                .setText(R.id.tv_quantity,"合计: "+back.getTotalquantity())
                .setText(R.id.tv_orderno,""+back.getOrderno());
    }
}
