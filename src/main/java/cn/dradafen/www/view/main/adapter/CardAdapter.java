/*
 * Binds cart rows from CartModle: client name, accept time, total quantity, a displayed amount, a
 * payment status label and a state label from getstate. Optional views are null-checked before
 * use, so a layout without them still binds. The store name, icon and finished stamp are always
 * cleared or hidden.
 */
package cn.dradafen.www.view.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.CartModle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CardAdapter extends BaseQuickAdapter<CartModle, BaseViewHolder> {


    public CardAdapter(int layoutResId, List<CartModle> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseHolder, CartModle item) {
        if (item !=  null && baseHolder !=  null) {
            TextView clientname = baseHolder.getView(R.id.tv_clientname);
            TextView tv_time = baseHolder.getView(R.id.tv_time);
            TextView tv_quantity = baseHolder.getView(R.id.tv_quantity);
            TextView tv_actamount = baseHolder.getView(R.id.tv_actamount);
            TextView tv_sname = baseHolder.getView(R.id.tv_sname);
            TextView tv_type = baseHolder.getView(R.id.tv_type);
            TextView tv_amounttype = baseHolder.getView(R.id.tv_amounttype);
            ImageView iv_icon = baseHolder.getView(R.id.iv_icon);
            ImageView tv_over = baseHolder.getView(R.id.tv_over);

            clientname.setText(item.getClientname() == null ? "" : item.getClientname());
            tv_time.setText(ToolString.getInstance().geTime2(item.getAccepttime()));

            tv_quantity.setText("合计: " + item.getTotalquantity());

            // Shows the paid amount when there is one, otherwise the total. A total of 5000 with
            // nothing paid shows 5.0 before formatting.
            long actamount = item.getPayamount() == 0 ? item.getTotalamount() : item.getPayamount();

            tv_actamount.setText("¥" + ToolString.getInstance().insertComma(ToolString.getInstance().formatString(actamount / 1000.0), 3));


            if (tv_sname != null) tv_sname.setText("");
            if (iv_icon != null) iv_icon.setVisibility(View.GONE);
            if (tv_over != null) tv_over.setVisibility(View.GONE);
            String state = getstate(item.getState());
            if (tv_type != null) {
                // States that getstate does not map give an empty string, which hides tv_type.
                tv_type.setVisibility(state.isEmpty() ? View.GONE:View.VISIBLE);
                tv_type.setText(state);
            }
            if (tv_amounttype != null) {
                long totalamount = item.getTotalamount();
                long payamount = item.getPayamount();
                // Because of the non-zero check, a row with zero total and zero paid is labeled
                // 未付款, not settled.
                if (totalamount == payamount && totalamount != 0) {
                    tv_actamount.setTextColor(mContext.getResources().getColor(R.color.text2a));
                    tv_amounttype.setVisibility(View.VISIBLE);
                    tv_amounttype.setText("已结清");
                } else if (payamount == 0) {
                    tv_amounttype.setVisibility(View.VISIBLE);
                    tv_amounttype.setText("未付款");
                    tv_actamount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));

                } else if (payamount > 0 && payamount < totalamount) {
                    tv_amounttype.setVisibility(View.VISIBLE);
                    tv_amounttype.setText("部分付款");
                    tv_actamount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));

                } else {
                    tv_amounttype.setVisibility(View.GONE);
                    tv_actamount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                }
            }
        }

    }

    /**
     * Maps states 2, 3 and 4 to labels. Every other value yields the empty string.
     */
    private String getstate(int state) {
        switch (state){
            case 2:
                return "待处理";
            case 3:
                return "转销售";
            case 4:
                return "已撤销";
            default:
                return "";
        }
    }
}
