/*
 * Shows order rows in a list, choosing the row layout by getId. For 6 and 7, a row shows the
 * remaining and total quantity and a state label. Other values show a finished badge, a payment
 * status worked out from actamount against payamount, and sale or purchase return counts.
 * Stocktake rows (3) have their client name shortened and no status. Amounts arrive in thousandths
 * and are divided by 1000 before ToolString applies the cost-price permission and inserts commas.
 * Clicking a row hands its OrderList to IOnItemClickListener, and only setOguid refreshes the list
 * at once.
 */
package cn.dradafen.www.pad.view.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.dradafen.www.R;
import cn.dradafen.www.utils.ToolString;
import cn.dradafen.www.view.modle.OrderList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class BuyRecyclerAdapter extends BaseQuickAdapter<OrderList, BaseViewHolder> {
    /**
     * Cost-price permission passed to ToolString when amounts are shown; set by
     * setProduct_costprice.
     */
    private boolean product_costprice;
    private BuyRecyclerAdapter.IOnItemClickListener listener;
    private String oguid = null;
    private boolean showShop = false;
    /**
     * Order kind tested in convert: 1 sale, 2 purchase, 3 stocktake, and 6 or 7 for the
     * remaining-quantity layout.
     */
    private int getId;

    private int ordertype = 0;
    private String payType = ToolString.getInstance().getPayType();//付款类型

    public void setOguid(String oguid) {
        this.oguid = oguid;
        // Unlike the other setters, this one redraws every bound row straight away.
        notifyDataSetChanged();
    }

    public BuyRecyclerAdapter(int layoutResId, List<OrderList> data, BuyRecyclerAdapter.IOnItemClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderList item) {

        if (item == null || helper == null) {
            return;
        }
        // The current layout position is stored on the item, so the click listener can tell which
        // row was tapped.
        item.setPosition(helper.getLayoutPosition());
        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onViewBuyClick(view, item);
            }
        });
        TextView tvClientName = helper.getView(R.id.tv_clientname);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvQuantity = helper.getView(R.id.tv_quantity);
        TextView tvActAmount = helper.getView(R.id.tv_actamount);
        TextView tvSname = helper.getView(R.id.tv_sname);
        TextView tvType = helper.getView(R.id.tv_type);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        TextView tvAmountType = helper.getView(R.id.tv_amounttype);

        // For 6 or 7 the badge and payment label are not used, and the amount has no currency
        // sign.
        if (getId == 6|| getId == 7){
            tvType.setText("");
            tvAmountType.setVisibility(View.GONE);

            // Shows the remaining quantity over the total, e.g. total 10 with 4 finished gives
            // "合计: 6 / 10".
            tvQuantity.setText("合计: " + (item.getTotalquantity() - item.getFinishquantity()) + " / " + item.getTotalquantity());
            // totalamount 12345000 becomes 12345.0 before the permission-aware ToolString getter
            // and insertComma with group size 3.
            tvActAmount.setText("" + ToolString.getInstance().insertComma("" +
                    ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, item.getTotalamount() * 1.0 / 1000), 3));

            int stateNum = item.getState();
            tvType.setText(ToolString.getInstance().getState(stateNum));
            tvClientName.setText(item.getClientname());

        }else {

            ImageView tvOver = (ImageView) helper.itemView.findViewById(R.id.tv_over);
            boolean isover = item.isIsover();
            tvOver.setVisibility(isover ? View.VISIBLE : View.GONE);
            // An ordertype above 10 selects the icon_overstater4 badge; other values use
            // icon_overstater.
            if (ordertype > 10 ){
                tvOver.setImageResource(R.drawable.icon_overstater4);
            }else {
                tvOver.setImageResource(R.drawable.icon_overstater);
            }
            // The payment label shows only for unfinished orders whose pay type is not "零售";
            // stocktake rows hide it again below.
            tvAmountType.setVisibility (!isover && !payType.equals("零售") ? View.VISIBLE : View.GONE);
            if (getId == 3) {//盘点
                String clientname = item.getClientname();
                // Each stocktake variant in the name collapses to "盘点", and a null name becomes
                // "盘点".
                clientname = clientname != null ? clientname.replace("部分盘点", "盘点").replace("门店盘点", "盘点").replace("部门分盘点", "盘点") : "盘点";
                tvClientName.setText(clientname);
            } else {
                tvClientName.setText(item.getClientname());
            }

            tvQuantity.setText("合计: " + item.getTotalquantity());
            tvActAmount.setText("¥" + ToolString.getInstance().insertComma(ToolString.getInstance().getCPriceFromPermosstion2Show(getId, product_costprice, item.getActamount() * 1.0 / 1000) + "", 3));
            boolean existsreturn = item.isExistsreturn();
            long returnquantity = item.getReturnquantity();
            // With a total of 10 and a return of 3, a sale row (getId 1) reads "销: 7 退：-3".
            long totalss = item.getTotalquantity() - returnquantity;
            if (existsreturn && (getId == 1 || getId == 2)) {//有退货
                tvQuantity.setText((getId == 2 ? "采: " : "销: ") + totalss + " 退：" + (0 - returnquantity));
            }
            // The colour is reset on every bind because rows are reused, and red is applied below
            // only for unfinished unpaid or part-paid orders.
            tvActAmount.setTextColor(mContext.getResources().getColor(R.color.text2a));

            if (getId == 3) {
                tvAmountType.setVisibility(View.GONE);
                tvOver.setVisibility(View.GONE);
            } else {
                long actamount = item.getActamount();
                long payamount = item.getPayamount();
                // Equal amounts mean settled, and a payamount of 0 means unpaid. Overpaid means
                // the payment passes the amount in the same direction: 100 against 150 is
                // overpaid, and so is -100 against -150. Anything else, such as 100 against 40,
                // counts as a partial payment.
                if (actamount == payamount) {
                    tvAmountType.setText("已结清");
                } else {
                    if (payamount == 0) {
                        tvAmountType.setText("未付款");
                        if (!isover) {
                            tvActAmount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                        }
                    } else {
                        if (!isover) {
                            tvActAmount.setTextColor(mContext.getResources().getColor(R.color.txtF13030));
                        }
                        if (actamount > 0 && actamount < payamount) {
                            tvAmountType.setText("超出付款");
                        } else if (actamount < 0 && actamount > payamount) {
                            tvAmountType.setText("超出付款");
                        } else {
                            tvAmountType.setText("部分付款");
                        }
                    }
                }
            }
        }

        // The icon is cleared first so a reused row does not keep the previous order's delivery
        // icon.
        ivIcon.setImageResource(0);

        if (getId == 1 || getId == 2) {
            int checkType = item.getChecktype();
            // For sale (1) and purchase (2) rows, checktype 4 or 5 means fully shipped or arrived,
            // 3 means partly, and any other value blanks the label.
            if (checkType == 4 || checkType == 5) {
                tvType.setText(getId == 1 ? "全部发货" : "全部到货");
                ivIcon.setImageResource(R.drawable.icon_allfa);
            } else if (checkType == 3) {
                tvType.setText(getId == 1 ? "部分发货" : "部分到货");
                ivIcon.setImageResource(R.drawable.icon_fa);
            } else {
                tvType.setText("");
            }
        }

        tvTime.setText(ToolString.getInstance().geTime2(item.getOrdertime()));

        if (item.getSname() != null) {
            // When showShop is true the shop name is blanked. A null sname leaves the view as it
            // is.
            tvSname.setText(showShop ? "" : "" + item.getSname());
        }
    }

    public int getGetId() {
        return getId;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change whenever rows are inserted or removed.
        return position;
    }

    public String getOguid() {
        return oguid;
    }

    public boolean isProduct_costprice() {
        return product_costprice;
    }

    public void setGetId(int getId, boolean showShop) {
        // The order kind also overwrites ordertype, so setOrdertype must be called afterwards to
        // give a different badge threshold.
        this.ordertype = getId;
        this.getId = getId;
        this.showShop = showShop;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public void setProduct_costprice(boolean product_costprice) {
        this.product_costprice = product_costprice;
    }

    public void setShowShop(boolean showShop) {
        this.showShop = showShop;
    }

    public interface IOnItemClickListener {
        void onViewBuyClick(View v, OrderList orders);

    }
}
