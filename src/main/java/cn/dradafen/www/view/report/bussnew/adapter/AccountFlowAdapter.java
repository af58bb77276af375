/*
 * Binds account flow rows: each ShopBusinessDetailList item fills one row with two names, an
 * outgoing amount and an incoming amount. Each amount is divided by 1000.0 and passed through the
 * ToolString format and insertComma helpers. A negative amount is wrapped in an HTML font tag so
 * that it shows in red.
 */
package cn.dradafen.www.view.report.bussnew.adapter;

import android.text.Html;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.ShopBusinessDetailList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 账户流水
 **/
public class AccountFlowAdapter extends BaseQuickAdapter<ShopBusinessDetailList, BaseViewHolder> {

    public AccountFlowAdapter(int layoutResId, List<ShopBusinessDetailList> listMap) {
        super(layoutResId, listMap);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ShopBusinessDetailList map) {
        if(map==null||viewHolder==null){
            return;
        }
        viewHolder.setText(R.id.tv_clientname,map.getSname());
        viewHolder.setVisible(R.id.tv_clientname2,true);

        viewHolder.setText(R.id.tv_clientname2,map.getAname());
        // Negative values take the HTML branch for red text, while zero and positive values are
        // set as plain text. For example, an outamount of -1500 becomes -1.5 before formatting.
        if(map.getOutamount()<0)
            viewHolder.setText(R.id.tv_amountowing, Html.fromHtml("支出: <font color=#FA392E>"+ToolString.getInstance().insertComma(ToolString.getInstance().format(map.getOutamount()/1000.0).toString(),3)+"</font>"));
        else
            viewHolder.setText(R.id.tv_amountowing, "支出: "+ToolString.getInstance().insertComma(ToolString.getInstance().format(map.getOutamount()/1000.0).toString(),3));
        if(map.getInamount()<0)
            viewHolder.setText(R.id.tv_time, Html.fromHtml("收入: <font color=#FA392E>"+ToolString.getInstance().insertComma(ToolString.getInstance().format(map.getInamount()/1000.0).toString(),3)+"</font>"));
        else
            viewHolder.setText(R.id.tv_time, "收入: "+ ToolString.getInstance().insertComma(ToolString.getInstance().format(map.getInamount()/1000.0).toString(),3));
    }
    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so a row's id changes whenever items shift.
        return position;
    }
}
