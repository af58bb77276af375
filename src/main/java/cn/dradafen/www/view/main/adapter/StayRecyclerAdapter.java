/*
 * Shows a list of order records with a name line, total quantity, an amount, an upload time and an
 * optional countdown tag, and forwards row and delete taps to the listener. Which name and amount
 * appear depends on the getId value set by the caller, with the supply_view and product_costprice
 * flags also shaping the output. addData drops incoming records whose ids repeat near the end of
 * the list before appending.
 */
package cn.dradafen.www.view.main.adapter;

import android.view.View;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolDateTime;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderUpList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StayRecyclerAdapter extends BaseQuickAdapter<OrderUpList, BaseViewHolder> {
    private boolean product_costprice;
    private int getId;
    public void setGetId(int getId){
        this.getId=getId;
    }
    public int getGetId(){
        return getId;
    }
    private boolean supply_view;
    public void setSupply_view(boolean view){
        this.supply_view=view;
    }
    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }
    public boolean isProduct_costprice() {
        return product_costprice;
    }
    private IOnItemClickListener listener;

    public StayRecyclerAdapter(int layoutResId, List<OrderUpList> data, IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    public void addData(Collection<? extends OrderUpList> newData) {
        List<OrderUpList> _data=getData();
        // skip items whose id already appears among the last 20 entries
        if(_data!=null&&_data.size()-20>=0){
            List<OrderUpList> lst=new ArrayList<>();

            List<OrderUpList> sl = _data.subList(_data.size() - 20, _data.size());
            for (OrderUpList d_new : newData) {
                boolean bl=true;
                for(OrderUpList d_old:sl){
                    if(d_old!=null&&d_new!=null&&d_old.getId()!=0
                            &&d_new.getId()!=0
                            &&d_old.getId() == d_new.getId()) {
                        bl = false;
                        break;
                    }
                }
                if(bl){
                    lst.add(d_new);
                }
            }
            super.addData(lst);
        }else{
            super.addData(newData);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderUpList data) {
        if (data == null) {
            return;
        }

        if (helper == null) {
            return;
        }
        // Records the row's layout position on the item at each bind, so it reflects where the
        // item was last shown.
        data.setPosition(helper.getLayoutPosition());

        TextView view=(TextView)helper.getView(R.id.tv_clientname);
        helper.setText(R.id.tv_qan, "合计: "+data.getTotalquantity());
        // getId 3 shows sname with a "(部分盘点)" suffix; 2 and 7 show "***" unless supply_view is
        // true; other values show the customer name. Value 4 then overwrites the name with an
        // "调入：" label and blanks the amount.
        if(getId==3){
            view.setText(data.sname+"(部分盘点)");
        }else if(getId==2||getId==7){
            view.setText(!supply_view?"***":data.getCustomername());
        }else{
            view.setText(data.getCustomername());
        }
        if(getId==4){
            helper.setText(R.id.tv_amount, "");
            view.setText("调入："+data.getCustomername());
        }else {
            // actamount is divided by 1000 before formatting, so 12345 is passed on as 12.345; the
            // result then goes through insertComma with 3.
            helper.setText(R.id.tv_amount, "¥" + ToolString.getInstance().insertComma("" + ToolString.getInstance().getCPriceFromPermosstion2Show(getId,product_costprice, data.getActamount() / 1000d), 3));
        }
        boolean isauto=data.isIsauto();
        helper.setText(R.id.tv_time, ""+ToolString.getInstance().geTime2(data.getUptime()));
        if(isauto){
            // For auto records the tag is 7 minus the day count that ToolDateTime.day gives for
            // the upload time, e.g. a count of 2 shows "[5]".
            helper.setText(R.id.tv_isauto,("["+(7-ToolDateTime.getInstance().day(ToolString.getInstance().geTime3(data.getUptime()))))+"]");
        }else{
            helper.setText(R.id.tv_isauto, (" "));
        }
        helper.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClick(v, data);
            }
        });
        helper.setOnClickListener(R.id.ll_view, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, data);
            }
        });

    }

    public interface IOnItemClickListener {
        void onItemClick(View view, OrderUpList data);
        void onDelClick(View view, OrderUpList data);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
