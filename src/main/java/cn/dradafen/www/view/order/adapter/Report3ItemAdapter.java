/*
 * Lists color/size rows of delivery reports grouped by oguid, showing an order header with a date
 * label above the first row of each run of equal oguid values. Each row has two check marks, one
 * for the order and one for the row, driven by checkorder and check. Taps on them go to
 * OnClickItem.onclick, and taps on tv_fhorderno or tv_num2 go to onclickNum. Type 1 marks
 * order-level taps and 0 marks row-level taps. The adapter passes itself so the listener can
 * change its data and refresh it.
 */
package cn.dradafen.www.view.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.view.modle.DeliverReportColorSizeBack;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Report3ItemAdapter extends BaseQuickAdapter<DeliverReportColorSizeBack, BaseViewHolder> {

    /**
     * Receives all taps; when null, taps do nothing.
     */
    OnClickItem onClickItem;


    public Report3ItemAdapter(int activty_report3_items, List<DeliverReportColorSizeBack> backs, OnClickItem onClickItem) {
        super(activty_report3_items, backs);
        this.onClickItem=onClickItem;
    }

    /**
     * Returns true only when there are at least two rows and the first and last share an oguid;
     * for rows grouped by oguid, that means every row belongs to one order. A single row returns
     * false. Row 0 is read before the size check, so at least one row is needed.
     */
    public boolean isonly() {
        List<DeliverReportColorSizeBack> data = getData();
        String noStr = data.get(0).oguid;
        int size = data.size();
        if (size == 1) {
            return false;
        }
        String lastStr = data.get(size - 1).oguid;
        if (noStr.equals(lastStr)) {
            return true;
        }
        return false;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DeliverReportColorSizeBack item) {
        if (item == null || helper == null) {
            return;
        }
       ImageView ivCheckOrderno = helper.itemView.findViewById(R.id.iv_checkorderno);
       ImageView ivCheck = helper.itemView.findViewById(R.id.iv_check);
        LinearLayout ll_orderno=helper.itemView.findViewById(R.id.ll_orderno);
        TextView tv_orderno=helper.itemView.findViewById(R.id.tv_orderno);
        // Captured once per bind and used by all four listeners, so each reports the position the
        // row had when it was bound.
        final int layoutPosition = helper.getLayoutPosition();
        // The order header shows on row 0 and wherever oguid differs from the previous row's. For
        // example, oguids A, A, B show headers on rows 0 and 2. Equal values must be adjacent for
        // this grouping to hold.
        if(layoutPosition==0){
            ll_orderno.setVisibility(View.VISIBLE);
        }else{
            String lastorderno= getData().get(layoutPosition-1).oguid;
            if(lastorderno.equals(item.oguid)){
                ll_orderno.setVisibility(View.GONE);
            }else{
                ll_orderno.setVisibility(View.VISIBLE);
            }
        }
        helper.setOnClickListener(R.id.ll_checkorderno, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem!=null){
                    onClickItem.onclick(item,layoutPosition,item.oguid,1,Report3ItemAdapter.this);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_fhorderno, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem!=null){
                    onClickItem.onclickNum(item,layoutPosition,item.oguid,1,Report3ItemAdapter.this);
                }
            }
        });
        helper.setOnClickListener(R.id.tv_num2, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem!=null){
                    onClickItem.onclickNum(item,layoutPosition,item.oguid,0,Report3ItemAdapter.this);
                }
            }
        });



        helper.setOnClickListener(R.id.ll_check, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickItem!=null){
                    onClickItem.onclick(item,layoutPosition,item.oguid,0,Report3ItemAdapter.this);
                }
            }
        });

        if(item.checkorder){
            ivCheckOrderno.setImageResource(R.drawable.iconxuanzhongdagou);
        }else{
            ivCheckOrderno.setImageResource(R.drawable.iconyuanweixuanzhong);
        }
        if (item.check) {
            ivCheck.setImageResource(R.drawable.iconxuanzhongdagou);
        } else {
            ivCheck.setImageResource(R.drawable.iconyuanweixuanzhong);
        }





        // A non-empty orderno needs at least six characters: characters 0–1, 2–3 and 4–5 become
        // the year, month and day parts of the label.
        if(item.orderno!=null&&!item.orderno.equals("")){
            String orderno = item.orderno;
            String substring = orderno.substring(0, 5);
            String year=orderno.substring(0,2);
            String month=orderno.substring(2,4);
            String day=orderno.substring(4,6);
            tv_orderno.setText(year+"年"+month+"月"+day+"日");
        }else{
            tv_orderno.setText("");
        }

        helper.setText(R.id.tv_colorname, item.colorname+"/"+item.sizename);
        // The unfinished quantity and this delivery's quantity go into tv_num and tv_num2. tv_num2
        // is also the target of the row-level onclickNum tap.
        helper.setText(R.id.tv_num, "未发货："+item.getUnfinishquantity());
        helper.setText(R.id.tv_num2, "本次发货："+item.quantity);

    }





    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Package-private, so only classes in this package can implement it. The orderno parameter
     * receives the row's oguid, not its orderno field.
     */
    interface OnClickItem{
        void onclick(DeliverReportColorSizeBack item, int position,String orderno, int type, Report3ItemAdapter adapter);
        void onclickNum(DeliverReportColorSizeBack item, int position,String orderno, int type, Report3ItemAdapter adapter);
    }


}
